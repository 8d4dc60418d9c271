/*
 * Request holder for a single organCode, used to look up hospital details.
 */
package com.eltavel.bill.pojo.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel("根据organCode查询医院信息")
public class QueryOrganNameDTO {

    /**
     * The field is public as well as behind accessors, so callers can set it directly and bypass
     * setOrganCode.
     */
    @ApiModelProperty("医院code/机构code")
    public String organCode;

    public String getOrganCode() {
        return organCode;
    }

    public void setOrganCode(String organCode) {
        this.organCode = organCode;
    }

    @Override
    public String toString() {
        return "QueryOrganNameDTO{" +
                "organCode='" + organCode + '\'' +
                '}';
    }
}
