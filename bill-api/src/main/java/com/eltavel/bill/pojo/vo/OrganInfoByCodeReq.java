/*
 * Request carrying a single organisation code, with no other fields or checks.
 */
package com.eltavel.bill.pojo.vo;

public class OrganInfoByCodeReq {

    private String organCode;

    public String getOrganCode() {
        return organCode;
    }

    public void setOrganCode(String organCode) {
        this.organCode = organCode;
    }
}
