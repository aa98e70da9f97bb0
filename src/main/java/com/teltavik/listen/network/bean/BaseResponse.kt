/*
 * Response wrapper whose isSuccessful holds only when code is 0.
 */
package com.teltavik.listen.network.bean

data class BaseResponse<T>(
    val msg: String = "",
    val code: Int = -1,
    val data: T
) {
    val isSuccessful: Boolean
        // 是否成功
        get() = code == 0
}
