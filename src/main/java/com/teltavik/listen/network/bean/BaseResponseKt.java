/*
 * Unwraps a BaseResponse into its data, raising FailRequestException with the response message on
 * failure and NoDataException when a successful response has null data.
 */
package com.teltavik.listen.network.bean;

import androidx.annotation.NonNull;

import com.teltavik.listen.exception.FailRequestException;
import com.teltavik.listen.exception.NoDataException;

public final class BaseResponseKt {

    /**
     * 获取网络请求结果，封装异常情况
     */
    @NonNull
    public static final <T> T getResult(@NonNull BaseResponse<T> response) throws FailRequestException, NoDataException {
        // Success is checked first, so a failed response throws even if it carries data.
        if (!response.isSuccessful()) {
            throw new FailRequestException(response.getMsg());
        }
        T data = response.getData();
        if (data == null) {
            throw new NoDataException();
        } else {
            return data;
        }

    }
}
