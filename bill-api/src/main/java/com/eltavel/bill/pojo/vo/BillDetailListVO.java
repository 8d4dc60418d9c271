/*
 * A request bean bound from JSON that holds paging, a month range, and the doctor and appCode to
 * filter by. Its accessors make no checks.
 */
package com.eltavel.bill.pojo.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * Request of the doctor's paged bill list (queryBillDetailListV2). The dates are "yyyy-MM" months.
 */
@ApiModel("医生收入列表查询")
public class BillDetailListVO {

    /**
     * This is an Integer, so an absent page arrives as null. BillJobsTest sends only pageSize and
     * expects the first page back.
     */
    private Integer pageNum;

    private Integer pageSize;

    @ApiModelProperty(value = "开始月份",example = "2019-04")
    private String startDate;

    @ApiModelProperty(value = "结束月份",example = "2019-04")
    private String endDate;

    /**
     * This is a Long, while bill rows keep objectId as a String. BillJobsTest expects a request
     * without it to be refused with code -1.
     */
    @ApiModelProperty(value = "医生id",required = true)
    private Long doctorId;

    @ApiModelProperty(value = "平台节点code",required = true)
    private String appCode;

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

    public Long getDoctorId() {
        return doctorId;
    }

    public void setDoctorId(Long doctorId) {
        this.doctorId = doctorId;
    }

    public String getAppCode() {
        return appCode;
    }

    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }
}
