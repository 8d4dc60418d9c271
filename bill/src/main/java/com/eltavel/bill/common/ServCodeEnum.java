/*
 * Maps each billable service type to a short lowercase code and a display name, both held in
 * fields set by the constructor. The static getServName(String) turns a stored code back into its
 * name by scanning every constant in declaration order. The setters change a constant in place, so
 * any change is seen by every caller in the JVM.
 */
package com.eltavel.bill.common;

import org.springframework.util.StringUtils;

/**
 * zxmz 在线门诊
 * zbfw 专病服务
 * remote 远程会诊
 * hzgl 患者管理
 * zxzx 在线咨询
 * sf 随访
 * jcjy 检查检验医嘱
 * yp 药品医嘱
 * ryz 入院证医嘱
 *  zkfw 专科服务
 * */
public enum ServCodeEnum {

    /**
     * 在线门诊
     */
    ZXMZ("\u5728\u7ebf\u95e8\u8bca","zxmz"),
    /**
     * 专病服务
     */
    ZBFW("\u4e13\u75c5\u670d\u52a1","zbfw"),
    /**
     * 远程会诊
     */
    REMOTE("\u8fdc\u7a0b\u4f1a\u8bca","remote"),
    /**
     * 患者管理
     */
    HZGL("\u60a3\u8005\u7ba1\u7406","hzgl"),
    /**
     * 在线咨询
     */
    ZXZX("\u5728\u7ebf\u54a8\u8be2","zxzx"),
    /**
     * 随访
     */
    SF("\u968f\u8bbf","sf"),
    /**
     * 检查检验医嘱
     */
    JCJY("\u68c0\u67e5\u68c0\u9a8c\u533b\u5631","jcjy"),
    /**
     * 药品医嘱
     */
    YP("\u836f\u54c1\u533b\u5631","yp"),
    /**
     * 入院证医嘱
     */
    RYZ("\u5165\u9662\u8bc1\u533b\u5631","ryz"),
    /**
     * 专科服务
     */
    ZKFQ("\u4e13\u79d1\u670d\u52a1","zkfw"),
    /**
     * 余额提现
     */
    YETX("\u4f59\u989d\u63d0\u73b0","yetx"),
    /**
     * 医联体图文会诊
     */
    YLTTW("\u533b\u8054\u4f53\u56fe\u6587\u4f1a\u8bca","ylttw"),
    /**
     * 医联体视频
     */
    YLTSP("\u533b\u8054\u4f53\u89c6\u9891\u4f1a\u8bca","yltsp"),
    /**
     * 专家图文
     */
    ZJTW("\u4e13\u5bb6\u56fe\u6587\u4f1a\u8bca","zjtw"),
    /**
     * 其它
     */
    OTHER("\u5176\u5b83","other"),
    /**
     * 专家视频
     */
    ZJSP("\u4e13\u5bb6\u89c6\u9891\u4f1a\u8bca","zjsp")

    ;

    private String servName;
    private String servCode;
    ServCodeEnum(String servName,String servCode) {
        this.servName=servName;
        this.servCode=servCode;
    }

    public String getServName() {
        return servName;
    }

    /**
     * Enum constants are singletons, so calling this or setServCode changes the value for all
     * later lookups, including the static getServName below.
     */
    public void setServName(String servName) {
        this.servName = servName;
    }

    public String getServCode() {
        return servCode;
    }

    public void setServCode(String servCode) {
        this.servCode = servCode;
    }


    /**
     * Returns null both for a null or empty code and for a code no constant carries. The match is
     * exact and case-sensitive, so "ZXMZ" finds nothing while "zxmz" does.
     */
    public static String getServName(String servCode){
        if(StringUtils.isEmpty(servCode)) {
            return null;
        }
        for (ServCodeEnum serviceTypeEnum : ServCodeEnum.values()) {
            if(serviceTypeEnum.getServCode().equals(servCode)) {
                return serviceTypeEnum.getServName();
            }
        }
        return null;
    }


}
