/*
 * A MyBatis-Plus entity for bill_settlement that inherits the BaseEntity key and times.
 * BillJobsTest inserts one row straight through BillSettlementMapper and reads it back by appCode.
 */
package com.eltavel.bill.pojo.entity;

import com.baomidou.mybatisplus.annotation.TableName;

import java.math.BigDecimal;
import java.time.LocalDate;

/**
 * One settlement of an account.
 */
@TableName("bill_settlement")
public class BillSettlementEntity extends BaseEntity {

    private String objectId;
    private String organCode;
    /**
     * A LocalDate, with no time of day. BillJobsTest expects it back in JSON as a plain yyyy-MM-dd
     * string.
     */
    private LocalDate settlementDate;
    /**
     * settlementMoney, taxMoney and totalMoney are independent columns, and nothing here derives
     * one from the others. The test leaves taxMoney and totalMoney null.
     */
    private BigDecimal settlementMoney;
    private BigDecimal taxMoney;
    private BigDecimal totalMoney;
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

    public LocalDate getSettlementDate() {
        return settlementDate;
    }

    public void setSettlementDate(LocalDate settlementDate) {
        this.settlementDate = settlementDate;
    }

    public BigDecimal getSettlementMoney() {
        return settlementMoney;
    }

    public void setSettlementMoney(BigDecimal settlementMoney) {
        this.settlementMoney = settlementMoney;
    }

    public BigDecimal getTaxMoney() {
        return taxMoney;
    }

    public void setTaxMoney(BigDecimal taxMoney) {
        this.taxMoney = taxMoney;
    }

    public BigDecimal getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(BigDecimal totalMoney) {
        this.totalMoney = totalMoney;
    }

    public String getAppCode() {
        return appCode;
    }

    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }
}
