/*
 * Input for a manual settlement, naming the reconciliation record by objectId together with the
 * organisation code and the platform node code.
 */
package com.eltavel.bill.pojo.vo;

import io.swagger.annotations.ApiModelProperty;

/**
 * @ClassName SettleMentReqVO
 * @Description 手动结算入参
 */
public class SettleMentReqVO {
    //对账唯一标识
    private String objectId;
    //机构代码
    private String organCode;
    //平台节点code
    @ApiModelProperty(value = "平台节点code")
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

    /**
     * appCode is the only field with a Swagger ApiModelProperty annotation, so it alone gets a
     * description in the generated API docs.
     */
    public String getAppCode() {
        return appCode;
    }

    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }

    @Override
    public String toString() {
        return "SettleMentReqVO{" +
                "objectId='" + objectId + '\'' +
                ", organCode='" + organCode + '\'' +
                ", appCode='" + appCode + '\'' +
                '}';
    }
}
