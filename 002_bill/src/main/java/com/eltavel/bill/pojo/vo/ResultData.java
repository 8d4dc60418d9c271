package com.eltavel.bill.pojo.vo;

/**
 * Answer of the team service. It succeeded when its code is CODE_COMMON_SUCCESS_STATUS.
 */
public class ResultData<T> {

    private String code;

    private String msg;

    private T data;

    public boolean isSuccess() {
        return SystemConstants.CODE_COMMON_SUCCESS_STATUS.equals(code);
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
