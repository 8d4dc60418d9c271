/*
 * A MyBatis-Plus entity for bill_object that holds the running totals each accepted bill updates.
 * It inherits the key and times from BaseEntity. BillJobsTest expects bills that repeat all four
 * key fields to land on one account, not to open new ones.
 */
package com.eltavel.bill.pojo.entity;

import com.baomidou.mybatisplus.annotation.TableName;

import java.math.BigDecimal;

/**
 * An account: the balances of one appCode, objectId, organCode and servCode.
 */
@TableName("bill_object")
public class BillObjectEntity extends BaseEntity {

    private String objectId;
    private String organCode;
    private String servCode;
    private String appCode;
    /**
     * The balanceMoney and totalMoney pair follows billMoney. After bills of 100 and 50 of type 1,
     * 20 of type 2 and 30 of type 3, BillJobsTest expects a balance of 100 (150 - 20 - 30) and a
     * total of 130 (150 - 20).
     */
    private BigDecimal balanceMoney;
    private BigDecimal totalMoney;
    /**
     * In the same test, with orderMoney values of 120, 60, 5 and 10, sysTotalMoney is 180 - 5 =
     * 175 and sysBalanceMoney is 175 - 10 = 165.
     */
    private BigDecimal sysBalanceMoney;
    private BigDecimal sysTotalMoney;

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

    public String getAppCode() {
        return appCode;
    }

    public void setAppCode(String appCode) {
        this.appCode = appCode;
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
}
