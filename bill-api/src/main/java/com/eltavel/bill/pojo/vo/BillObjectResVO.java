/*
 * Carries one reconciliation summary for an organisation and a platform access point. It holds a
 * sequence number, the reconciliation id, the organisation and platform codes and name, and the
 * detail rows behind the summary. It also holds two pairs of amounts: balance and total from the
 * reconciliation side, and the same pair from the system side. It is a plain mutable bean with no
 * validation or derived values, so every getter returns what its setter last stored.
 */
package com.eltavel.bill.pojo.vo;

import java.math.BigDecimal;
import java.util.List;

/**
 * @ClassName BillObjectResVO
 * @Description 对账明细对象
 */
public class BillObjectResVO {
    //序号
    private int xId;
    //对账流水号
    private String objectId;
    //机构代码
    private String organCode;
    //平台接入id/code
    private String servCode;
    //平台接入名称
    private String servName;
    //对账余额(微信等支付所得钱)
    private BigDecimal balanceMoney;
    //对账总金额(实收金额)
    private BigDecimal totalMoney;
    //系统余额(握到微信等支付所得钱)
    private BigDecimal sysBalanceMoney;
    //系统总金额(实收金额)
    private BigDecimal sysTotalMoney;
    //对账明细
    private List<BillDetaiResVO> billList;

    /**
     * xId is a primitive int, so it reads 0 until set, while every other field reads null. These
     * accessors keep the lowercase x; renaming them to getXId/setXId would make JavaBeans
     * introspection report the property as XId instead of xId.
     */
    public int getxId() {
        return xId;
    }

    public void setxId(int xId) {
        this.xId = xId;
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

    public List<BillDetaiResVO> getBillList() {
        return billList;
    }

    /**
     * The list is stored by reference, so later changes the caller makes to it show through
     * getBillList and toString.
     */
    public void setBillList(List<BillDetaiResVO> billList) {
        this.billList = billList;
    }

    public String getServName() {
        return servName;
    }

    public void setServName(String servName) {
        this.servName = servName;
    }

    @Override
    public String toString() {
        // Nulls print as null, and BigDecimal values keep their scale, so 10.50 prints as 10.50,
        // not 10.5; billList prints through each element's own toString.
        return "BillObjectResVO{" +
                "xId=" + xId +
                ", objectId='" + objectId + '\'' +
                ", organCode='" + organCode + '\'' +
                ", servCode='" + servCode + '\'' +
                ", servName='" + servName + '\'' +
                ", balanceMoney=" + balanceMoney +
                ", totalMoney=" + totalMoney +
                ", sysBalanceMoney=" + sysBalanceMoney +
                ", sysTotalMoney=" + sysTotalMoney +
                ", billList=" + billList +
                '}';
    }
}
