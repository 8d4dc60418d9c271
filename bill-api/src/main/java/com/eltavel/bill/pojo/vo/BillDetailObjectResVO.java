/*
 * Holds one row of a bill detail listing, returned in pages by the three detail-list endpoints of
 * BillApi. It repeats the fields of an added entry (ids, service, order, amounts, type, status,
 * creator, transaction id, names). It adds the detail and bill-object ids, a creation time, a
 * service name, and balance and total figures for the doctor and the platform. All state is per
 * instance and, being private, moves only through plain getters and setters.
 */
package com.eltavel.bill.pojo.vo;

import java.math.BigDecimal;
import java.util.Date;

public class BillDetailObjectResVO {

	private static final long serialVersionUID = 1L;

	/**
	 * Its accessors are named getxCreateTime and setxCreateTime, keeping the field's lowercase x;
	 * renaming them changes the property name that bean-based mappers derive.
	 */
	private Date xCreateTime;

    /**
     * Primitive int, so an unset detail id reads 0 and is never null, unlike the Integer type and
     * status fields below.
     */
    private int billDetailId;

    private String objectId;

    private String organCode;

    private String servCode;

    /**
     * Has no counterpart in AddBillDetailDTO, which carries only servCode.
     */
    private String servName;

    private String orderId;

    /**
     * Both amounts are BigDecimal, so sums of entries stay exact; a null amount stays null here
     * rather than becoming zero.
     */
    private BigDecimal orderMoney;

    private BigDecimal billMoney;

    private Integer billType;

    private Integer billStatus;

    private String creator;

    private String transactionId;

    //医生余额
    private BigDecimal balanceMoney;

    //医生总计余额
    private BigDecimal totalMoney;

    //平台余额
    private BigDecimal sysBalanceMoney;
    //平台总计余额
    private BigDecimal sysTotalMoney;

    /**
     * Primitive int like billDetailId, so a missing bill-object id also reads 0 and a row cannot
     * tell 0 from absent.
     */
    private int billObjectId;

    /**
     * Display names are held as plain strings, independent of the ids beside them.
     */
    private String doctorName;
    private String hospitalName;
    private String deptName;
    private String consumerName;

    /**
     * Accessors only read and assign, with no copying: the Date returned by getxCreateTime is the
     * same mutable object that is stored, so changing it changes this row.
     */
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

    public BigDecimal getBalanceMoney() {
        return balanceMoney;
    }

    public void setBalanceMoney(BigDecimal balanceMoney) {
        this.balanceMoney = balanceMoney;
    }

    public BigDecimal getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(BigDecimal totalMoney) {
        this.totalMoney = totalMoney;
    }

    public BigDecimal getSysBalanceMoney() {
        return sysBalanceMoney;
    }

    public void setSysBalanceMoney(BigDecimal sysBalanceMoney) {
        this.sysBalanceMoney = sysBalanceMoney;
    }

    public BigDecimal getSysTotalMoney() {
        return sysTotalMoney;
    }

    public void setSysTotalMoney(BigDecimal sysTotalMoney) {
        this.sysTotalMoney = sysTotalMoney;
    }

    public int getBillObjectId() {
        return billObjectId;
    }

    public void setBillObjectId(int billObjectId) {
        this.billObjectId = billObjectId;
    }

    public String getServName() {
        return servName;
    }

    public void setServName(String servName) {
        this.servName = servName;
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

    /**
     * Prints every instance field except serialVersionUID; the Date goes through Date.toString,
     * which renders in the JVM's default time zone, and unset int ids print as 0.
     */
    @Override
    public String toString() {
        return "BillDetailObjectResVO{" +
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
                ", balanceMoney=" + balanceMoney +
                ", totalMoney=" + totalMoney +
                ", sysBalanceMoney=" + sysBalanceMoney +
                ", sysTotalMoney=" + sysTotalMoney +
                ", billObjectId=" + billObjectId +
                ", doctorName='" + doctorName + '\'' +
                ", hospitalName='" + hospitalName + '\'' +
                ", deptName='" + deptName + '\'' +
                ", consumerName='" + consumerName + '\'' +
                '}';
    }
}
