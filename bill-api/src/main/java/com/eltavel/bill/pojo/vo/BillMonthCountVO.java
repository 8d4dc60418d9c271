/*
 * Holds one row of the list that findBillDetailMonthAndTotal returns. The row has an organ name
 * and code, the current month's balance and the total balance, along with a service code, object
 * id, a short type code and an item name.
 */
package com.eltavel.bill.pojo.vo;

import java.math.BigDecimal;

public class BillMonthCountVO {

    /**
     * 自增id
     */
    private int xId;

    //机构名称
    private String organName;

    /**
     * 本月余额
     */
    private BigDecimal monthMoney;

    /**
     * 总余额
     */
    private BigDecimal totalMoney;

    private String servCode;


    private String organCode;

    private String objectId;

    /**
     * Primitive short, so an unset type reads 0 rather than null; its values are not interpreted
     * in this class.
     */
    private short type;

    private String itemName;

    public String getOrganName() {
        return organName;
    }

    public void setOrganName(String organName) {
        this.organName = organName;
    }

    public BigDecimal getMonthMoney() {
        return monthMoney;
    }

    public void setMonthMoney(BigDecimal monthMoney) {
        this.monthMoney = monthMoney;
    }

    public BigDecimal getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(BigDecimal totalMoney) {
        this.totalMoney = totalMoney;
    }

    public String getServCode() {
        return servCode;
    }

    public void setServCode(String servCode) {
        this.servCode = servCode;
    }

    public String getOrganCode() {
        return organCode;
    }

    public void setOrganCode(String organCode) {
        this.organCode = organCode;
    }

    public String getObjectId() {
        return objectId;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    /**
     * Accessors getxId and setxId keep the field's lowercase x, and the bean property name that
     * mappers derive follows these method names.
     */
    public int getxId() {
        return xId;
    }

    public void setxId(int xId) {
        this.xId = xId;
    }

    public short getType() {
        return type;
    }

    public void setType(short type) {
        this.type = type;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    /**
     * Lists all nine fields; an unset xId and type print as 0, while unset money fields print as
     * null.
     */
    @Override
    public String toString() {
        return "BillMonthCountVO{" +
            "xId=" + xId +
            ", organName='" + organName + '\'' +
            ", monthMoney=" + monthMoney +
            ", totalMoney=" + totalMoney +
            ", servCode='" + servCode + '\'' +
            ", organCode='" + organCode + '\'' +
            ", objectId='" + objectId + '\'' +
            ", type=" + type +
            ", itemName='" + itemName + '\'' +
            '}';
    }
}
