/*
 * Carries one bill entry to addBillDetail: the owner (objectId, organCode, appCode), the service
 * and order it comes from, the order and billed amounts, type, status, creator, a transaction id
 * and the display names of doctor, hospital, department and consumer. Callers fill it through
 * setters and the receiver reads it through getters, and nothing here checks the fields or links
 * them to each other. Two static constants give default values for status and creator.
 */
package com.eltavel.bill.pojo.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

@ApiModel("添加账单信息")
public class AddBillDetailDTO {
    @ApiModelProperty(value = "机构code",example = "1")
    private String objectId;
    @ApiModelProperty(value = "机构code",example = "hx")
    private String organCode;
    @ApiModelProperty(value = "机构code",example = "zxmz")
    private String servCode;
    @ApiModelProperty(value = "机构code",example = "21")
    private String orderId;
    /**
     * BigDecimal keeps amounts exact; the documented examples, 221 and 22.22, show that the billed
     * amount can differ from the order amount.
     */
    @ApiModelProperty(value = "机构code",example = "221")
    private BigDecimal orderMoney;
    @ApiModelProperty(value = "机构code",example = "22.22")
    private BigDecimal billMoney;
    /**
     * Integer, so a missing type or status stays null instead of defaulting to 0.
     */
    @ApiModelProperty(value = "机构code",example = "1,2")
    private Integer billType;
    @ApiModelProperty(value = "机构code",example = "1")
    private Integer billStatus;
    @ApiModelProperty(value = "机构code",example = "sys")
    private String creator;
    /**
     * The documented example describes this id as the order number combined with the status.
     */
    @ApiModelProperty(value = "机构code",example = "订单号+状态")
    private String transactionId;
    /**
     * Names are held as plain strings beside the ids, and nothing here keeps them in step with
     * objectId or organCode.
     */
    @ApiModelProperty("医生名字")
    private String doctorName;
    @ApiModelProperty("医院名称")
    private String hospitalName;
    @ApiModelProperty("科室名称")
    private String deptName;
    @ApiModelProperty("消费者名称")
    private String consumerName;
    @ApiModelProperty("平台节点code")
    private String appCode;

    /**
     * Accessors only read and assign the field, with no validation, trimming or copying, so a null
     * stays null all the way into toString.
     */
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

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public BigDecimal getOrderMoney() {
        return orderMoney;
    }

    public void setOrderMoney(BigDecimal orderMoney) {
        this.orderMoney = orderMoney;
    }

    public BigDecimal getBillMoney() {
        return billMoney;
    }

    public void setBillMoney(BigDecimal billMoney) {
        this.billMoney = billMoney;
    }

    public Integer getBillType() {
        return billType;
    }

    public void setBillType(Integer billType) {
        this.billType = billType;
    }

    public Integer getBillStatus() {
        return billStatus;
    }

    public void setBillStatus(Integer billStatus) {
        this.billStatus = billStatus;
    }

    public String getCreator() {
        return creator;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getConsumerName() {
        return consumerName;
    }

    public void setConsumerName(String consumerName) {
        this.consumerName = consumerName;
    }

    public String getAppCode() {
        return appCode;
    }

    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }

    /**
     * These are static, so they are not bean properties and neither JSON binding nor toString
     * includes them; their values, 1 and "sys", match the documented examples for billStatus and
     * creator and give callers defaults to assign.
     */
    public static final Integer DEFAULT_STATUS =1;
    public static final String DEFAULT_CREATOR ="sys";

    /**
     * Lists every instance field in declaration order; string fields are quoted, so an unset one
     * prints as 'null' inside quotes while unset numbers print as a bare null.
     */
    @Override
    public String toString() {
        return "AddBillDetailDTO{" +
                "objectId='" + objectId + '\'' +
                ", organCode='" + organCode + '\'' +
                ", servCode='" + servCode + '\'' +
                ", orderId='" + orderId + '\'' +
                ", orderMoney=" + orderMoney +
                ", billMoney=" + billMoney +
                ", billType=" + billType +
                ", billStatus=" + billStatus +
                ", creator='" + creator + '\'' +
                ", transactionId='" + transactionId + '\'' +
                ", doctorName='" + doctorName + '\'' +
                ", hospitalName='" + hospitalName + '\'' +
                ", deptName='" + deptName + '\'' +
                ", consumerName='" + consumerName + '\'' +
                ", appCode='" + appCode + '\'' +
                '}';
    }
}
