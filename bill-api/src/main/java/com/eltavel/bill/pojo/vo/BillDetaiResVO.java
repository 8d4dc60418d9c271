/*
 * A plain bean for one bill row as a response returns it. Its getters and setters pass each value
 * through unchanged, and toString prints every field for logs. Its fields are the bill columns of
 * BillDetailEntity plus xCreateTime. In place of the entity's xId and appCode it has billDetailId
 * and servName.
 */
package com.eltavel.bill.pojo.vo;

import java.math.BigDecimal;
import java.util.Date;

/**
 * One bill row of an account in BillObjectResVO.billList: the row's own fields, its service name
 * and its id.
 */
public class BillDetaiResVO {

    /**
     * The matching entity column is marked to be filled on insert. The accessors keep the
     * lowercase x right after get and set.
     */
    private Date xCreateTime;
    /**
     * This is a primitive int, so an unset id reads as 0 and not null, unlike the Integer fields
     * below.
     */
    private int billDetailId;
    private String objectId;
    private String organCode;
    private String servCode;
    /**
     * BillDetailEntity has no servName field, so this value is set apart from the row's own stored
     * columns.
     */
    private String servName;
    private String orderId;
    /**
     * orderMoney and billMoney are separate amounts. BillJobsTest expects billMoney to move the
     * account's balanceMoney and totalMoney, and orderMoney to move its sysBalanceMoney and
     * sysTotalMoney.
     */
    private BigDecimal orderMoney;
    private BigDecimal billMoney;
    /**
     * BillJobsTest expects type 1 to add to the balance and the total, type 2 to subtract from
     * both, and type 3 to subtract from the balances only. As an Integer it may be null.
     */
    private Integer billType;
    private Integer billStatus;
    private String creator;
    private String transactionId;
    private String doctorName;
    private String hospitalName;
    private String deptName;
    private String consumerName;

    public Date getxCreateTime() {
        return xCreateTime;
    }

    public void setxCreateTime(Date xCreateTime) {
        this.xCreateTime = xCreateTime;
    }

    public int getBillDetailId() {
        return billDetailId;
    }

    public void setBillDetailId(int billDetailId) {
        this.billDetailId = billDetailId;
    }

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

    public String getServName() {
        return servName;
    }

    public void setServName(String servName) {
        this.servName = servName;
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

    @Override
    public String toString() {
        // Strings are quoted and the other fields are not. A null field prints as null, so an
        // empty bean still prints without throwing.
        return "BillDetaiResVO{" +
                "xCreateTime=" + xCreateTime +
                ", billDetailId=" + billDetailId +
                ", objectId='" + objectId + '\'' +
                ", organCode='" + organCode + '\'' +
                ", servCode='" + servCode + '\'' +
                ", servName='" + servName + '\'' +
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
                '}';
    }
}
