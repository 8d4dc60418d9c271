/*
 * Result of one settlement for an organisation: its number, the organisation code, the start date
 * of the period, and three amounts (the settled amount, the combined deduction and the total). It
 * is a plain mutable bean, and nothing here checks or computes the amounts.
 */
package com.eltavel.bill.pojo.vo;

import java.math.BigDecimal;
import java.time.LocalDate;

/**
 * @ClassName BillSettlementResVO
 * @Description 结算出参
 */
public class BillSettlementResVO {
    //结算编号
    private String objectId;
    //机构代码
    private String organCode;
    //结算起始时间
    private LocalDate settlementDate;
    //结算金额
    private BigDecimal settlementMoney;
    //综合扣款
    private BigDecimal taxMoney;
    //结算总金额
    private BigDecimal totalMoney;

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

    /**
     * Holds a date only, with no time of day or zone; toString prints it in ISO year-month-day
     * form.
     */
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

    /**
     * Stored as given and independent of settlementMoney and taxMoney; no code here ties the total
     * to the other two, so each amount has to be set on its own.
     */
    public void setTotalMoney(BigDecimal totalMoney) {
        this.totalMoney = totalMoney;
    }

    @Override
    public String toString() {
        return "BillSettlementResVO{" +
                "objectId='" + objectId + '\'' +
                ", organCode='" + organCode + '\'' +
                ", settlementDate=" + settlementDate +
                ", settlementMoney=" + settlementMoney +
                ", taxMoney=" + taxMoney +
                ", totalMoney=" + totalMoney +
                '}';
    }
}
