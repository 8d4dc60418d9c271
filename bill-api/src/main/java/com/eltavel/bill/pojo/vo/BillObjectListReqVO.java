/*
 * A filter bean bound from the JSON query of a paged bill request. Any field left out stays null,
 * and the accessors pass values through as given. toString prints every field, so the whole
 * request can be logged in one line.
 */
package com.eltavel.bill.pojo.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * Filter of the paged bill list. A single objectId replaces objectIds in the service.
 */
@ApiModel("账单列表查询")
public class BillObjectListReqVO {

    @ApiModelProperty(value = "医生id")
    private String objectId;

    /**
     * The setter keeps the caller's list itself and not a copy, so later changes to that list show
     * here.
     */
    @ApiModelProperty(value = "医生id集")
    private List<String> objectIds;

    @ApiModelProperty("平台节点code")
    private String appCode;

    @ApiModelProperty(value = "机构code",example = "hx")
    private String organCode;

    @ApiModelProperty(value = "服务编码",example = "zxmz")
    private String servCode;

    /**
     * One text is matched against three columns. BillJobsTest expects "Doctor" to match rows whose
     * doctorName is "Doctor d1" or "Doctor d2", so a leading part of a name is enough.
     */
    @ApiModelProperty("科室/医生/医院名称")
    private String name;

    /**
     * BillJobsTest expects a month outside 01 to 12, such as "2024-00", to be refused with code
     * -1. It also expects a startDate alone, without endDate, to take in rows from that month
     * onward.
     */
    @ApiModelProperty(value = "开始时间",example = "2019-04")
    private String startDate;

    @ApiModelProperty(value = "结束时间",example = "2019-04")
    private String endDate;

    public String getObjectId() {
        return objectId;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public List<String> getObjectIds() {
        return objectIds;
    }

    public void setObjectIds(List<String> objectIds) {
        this.objectIds = objectIds;
    }

    public String getAppCode() {
        return appCode;
    }

    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }

    public String getOrganCode() {
        return organCode;
    }

    public void setOrganCode(String organCode) {
        this.organCode = organCode;
    }

    public String getServCode() {
        return servCode;
    }

    public void setServCode(String servCode) {
        this.servCode = servCode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    @Override
    public String toString() {
        return "BillObjectListReqVO{" +
                "objectId='" + objectId + '\'' +
                ", objectIds=" + objectIds +
                ", appCode='" + appCode + '\'' +
                ", organCode='" + organCode + '\'' +
                ", servCode='" + servCode + '\'' +
                ", name='" + name + '\'' +
                ", startDate='" + startDate + '\'' +
                ", endDate='" + endDate + '\'' +
                '}';
    }
}
