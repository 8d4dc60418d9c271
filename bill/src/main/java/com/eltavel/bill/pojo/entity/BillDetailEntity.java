/*
 * A MyBatis-Plus entity for bill_detail that inherits the key and the two times from BaseEntity.
 * Each camelCase field maps to a snake_case column, as the SQL in BillJobsTest on app_code,
 * transaction_id and x_create_time shows. The account's running balances are not kept here but in
 * BillObjectEntity, and adding a bill changes both tables. BillJobsTest expects one row per
 * accepted bill.
 */
package com.eltavel.bill.pojo.entity;

import com.baomidou.mybatisplus.annotation.TableName;

import java.math.BigDecimal;

/**
 * One bill row: a doctor's or team's income, refund or settlement.
 */
@TableName("bill_detail")
public class BillDetailEntity extends BaseEntity {

    /**
     * The doctor or team the row belongs to. It is a String, although BillDetailListVO carries the
     * doctor as a Long.
     */
    private String objectId;
    private String organCode;
    private String servCode;
    private String orderId;
    /**
     * BillJobsTest expects orderMoney to move the account's sysBalanceMoney and sysTotalMoney, and
     * billMoney to move its balanceMoney and totalMoney. The test sends both as positive amounts
     * for every type.
     */
    private BigDecimal orderMoney;
    private BigDecimal billMoney;
    /**
     * BillJobsTest expects type 1 to add billMoney to the balance and the total, type 2 to take it
     * from both, and type 3 to take it from the balance only. The Excel export shows a type 3
     * amount as negative.
     */
    private Integer billType;
    private Integer billStatus;
    private String creator;
    /**
     * The key for repeats. BillJobsTest expects a second bill with the same transactionId to be
     * refused with code -1 and to change nothing, even when four copies arrive at the same time.
     */
    private String transactionId;
    /**
     * The names are stored on the row itself. BillJobsTest expects BillObjectListReqVO.name to
     * find rows by doctorName.
     */
    private String doctorName;
    private String hospitalName;
    private String deptName;
    private String consumerName;
    /**
     * Every query in BillJobsTest filters on this column, which keeps each test run's rows apart.
     */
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

    @Override
    public String toString() {
        // Reads xId through the getter because the field is private to BaseEntity. The two
        // inherited times are not printed.
        return "BillDetailEntity{" +
                "xId=" + getxId() +
                ", objectId='" + objectId + '\'' +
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
