/*
 * Request body of queryBillObjectList, holding name, object, organ and service filters, a start
 * and end date, the app code, and a list of detail ids used for export. Fields are set and read
 * through plain accessors.
 */
package com.eltavel.bill.pojo.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel("账单对象查询")
public class BillObjectReqVO {

    /**
     * The only field without an ApiModelProperty description; it still binds from JSON through
     * getName and setName.
     */
    private String name;


    @ApiModelProperty(value = "医生id",required = true)
    private String objectId;

    @ApiModelProperty(value = "机构code",example = "hx")
    private String organCode;

    @ApiModelProperty(value = "服务编码",example = "zxmz")
    private String servCode;

    /**
     * Both dates are plain strings; no order or format is checked here, so an end date before the
     * start date passes through unchanged.
     */
    @ApiModelProperty(value = "开始时间",example = "209-04")
    private String startDate;

    @ApiModelProperty(value = "结束时间",example = "209-04")
    private String endDate;

    /**
     * Kept as a List<String>, whereas excelExport in BillApi takes the ids as one String
     * parameter.
     */
    @ApiModelProperty(value = "导出使用字段",example = "id集")
    private List<String> billDetailIds;

    @ApiModelProperty("平台节点code")
    private String appCode;

    public String getObjectId() {
        return objectId;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public String getServCode() {
        return servCode;
    }

    public void setServCode(String servCode) {
        this.servCode = servCode;
    }

    public String getOrganCode() {
        return organCode;
    }

    public void setOrganCode(String organCode) {
        this.organCode = organCode;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that edits it edits this request.
     */
    public List<String> getBillDetailIds() {
        return billDetailIds;
    }

    public void setBillDetailIds(List<String> billDetailIds) {
        this.billDetailIds = billDetailIds;
    }

    public String getAppCode() {
        return appCode;
    }

    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }

    @Override
    public String toString() {
        return "BillObjectReqVO{}";
    }
}
