/*
 * Wraps a generic reply in a status code, a message and nullable data.
 */
package com.zt.sczs.commonview.bean

data class HttpResponse<T>(
    val code: Int,
    val msg: String,
    val data: T?
) {
    /**
     * Computed on each read, and true says nothing about whether data is non-null.
     */
    val isSucceed: Boolean get() = code == ResultCode.SUCCESS
}
