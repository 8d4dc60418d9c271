/*
 * Request body of findBillDetailMonthAndTotal, naming the object and the app code whose balances
 * are asked for.
 */
package com.eltavel.bill.pojo.vo;

import io.swagger.annotations.ApiModelProperty;

public class BillMonthListReqVO {

    /**
     * The only filters are objectId and appCode; there are no month, organ or paging fields.
     */
    private String objectId;

    @ApiModelProperty("平台节点code")
    private String appCode;

    public String getObjectId() {
        return objectId;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public String getAppCode() {
        return appCode;
    }

    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }

    @Override
    public String toString() {
        return "BillMonthListReqVO{" +
            "objectId='" + objectId + '\'' +
            "appCode='" + appCode + '\'' +
            '}';
    }
}
