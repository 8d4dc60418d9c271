package com.eltavel.bill.pojo.vo;

import com.ebaiyihui.framework.response.BaseResponse;

/**
 * Answer of the team service: a code, a message and data. It succeeded when its code is
 * CODE_COMMON_SUCCESS_STATUS.
 */
public class ResultData<T> extends BaseResponse<T> {

    public boolean isSuccess() {
        return SystemConstants.CODE_COMMON_SUCCESS_STATUS.equals(getCode());
    }
}
