/*
 * Shared constants: cache names, a default page size, response status and error codes, token map
 * keys and a CA success code. The String constants are compile-time constants, so classes that use
 * them copy the values in and must be recompiled when a value changes.
 */
package com.eltavel.bill.pojo.vo;

public class SystemConstants {

    public static final String EHCACHE_NAME_TOKEN = "token";

    public static final String EHCACHE_NAME_REGIST_GETBACK_VALIDATION = "registGetbackValidation";
    public static final String EHCACHE_NAME_CHANGEPASSWORD_VALIDATION = "changePassword";
    public static final String EHCACHE_NAME_UNBIND_VALIDATION = "unbindValidation"; //绑定解绑，修改侧电话通用

    public static final String EHCACHE_NAME_FINDPASSWORD_RANDOM = "findpasswordrandom";

    /**
     * PAGE_SIZE is a boxed Integer, so unlike the String constants it is not a compile-time
     * constant and is read at run time.
     */
    public static final Integer PAGE_SIZE = 20;

    /**
     * Status codes are Strings, so callers compare them by value with equals, not ==.
     */
    public static final String CODE_COMMON_SUCCESS_STATUS = "1";
    public static final String CODE_COMMON_FAILED_STATUS = "-1";

    /**
     * The specific error codes run from -10000 to -10009, one per failure cause, and stay distinct
     * from the general -1 failure.
     */
    public static final String CODE_PARAMETER_VALID_ERROR = "-10000"; /*参数校验异常*/
    public static final String CODE_AUTHCODE_VALID_ERROR = "-10001"; /*验证码校验错误*/
    public static final String CODE_UNIFORM_INVOK_ERROR = "-10002"; /*外部接口调用失败*/
    public static final String CODE_HIS_INVOK_ERROR = "-10003"; /*HIS接口调用失败*/
    public static final String CODE_PAYMENT_INVOKE_ERROR = "-10004"; /*支付接口调用失败*/
    public static final String CODE_FEIGN_INVOK_ERROR = "-10005"; /*内部微服务调用失败*/
    public static final String CODE_TOKEN_EXPIRE_ERROR = "-10006"; /*token过期*/
    public static final String CODE_ATTESTATION_DATA_MISS = "-10007"; /*尚未进行实名认证*/
    public static final String CODE_ILLEGALITY_REQUEST = "-10008"; /*非法请求*/
    public static final String CODE_HIS_SERVICE_BLOCK = "-10009"; /*HIS服务异常*/

    public static final String TOKEN_SECRET_KEY = "<TOKEN_SECRET_KEY>";
    public static final String TOKEN_MAP_KEY_VALUE = "tokenValues";
    public static final String TOKEN_MAP_ACCOUNT_CODE = "accountCode";
    public static final String TOKEN_MAP_DOCTOR_ID = "doctorId";
    public static final String TOKEN_MAP_USER_ID = "userId";


    public static final String CA_SUCCESS="0";




}
