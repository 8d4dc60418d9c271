/*
 * Request body of queryBillDetailListServicePage: filters by object, organ, service and month plus
 * an app code, with paging given inline by pageNum and pageSize instead of through a PageRequest
 * wrapper.
 */
package com.eltavel.bill.pojo.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel("查询账单明细")
public class BillMonthInfoListVO {

    /**
     * required = true only marks the field in the Swagger docs; nothing in this class rejects a
     * missing objectId.
     */
    @ApiModelProperty(value = "医生id",required = true)
    private String objectId;
    @ApiModelProperty(value = "机构code",example = "hx")
    private String organCode;
    @ApiModelProperty(value = "服务编码",example = "zxmz")
    private String servCode;
    /**
     * The month stays a plain string; this class neither parses it nor checks its format.
     */
    @ApiModelProperty(value = "时间",example = "209-04")
    private String monthTime;
    /**
     * Integer, so an omitted page number or size arrives as null rather than 0.
     */
    private Integer pageNum;
    private Integer pageSize;
    @ApiModelProperty("平台节点code")
    private String appCode;

    public String getObjectId() {
        return objectId;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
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

    public String getMonthTime() {
        return monthTime;
    }

    public void setMonthTime(String monthTime) {
        this.monthTime = monthTime;
    }

    public Integer getPageNum() {
        return pageNum;
    }

    public void setPageNum(Integer pageNum) {
        this.pageNum = pageNum;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public String getAppCode() {
        return appCode;
    }

    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }

    /**
     * Prints all seven fields; appCode is printed without the quotes used for the other strings.
     */
    @Override
    public String toString() {
        return "BillMonthInfoListVO{" +
                "objectId='" + objectId + '\'' +
                ", organCode='" + organCode + '\'' +
                ", servCode='" + servCode + '\'' +
                ", monthTime='" + monthTime + '\'' +
                ", pageNum=" + pageNum +
                ", pageSize=" + pageSize +
                ", appCode=" + appCode +
                '}';
    }
}
