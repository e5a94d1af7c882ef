/*
 * Unwraps server responses into their payloads, or throws BizException when the status check
 * fails. The generic handler requires a code equal to ResultCode.SUCCESS, and the extension form
 * passes its receiver to that handler. The district handler requires status "1" and returns the
 * districts list.
 */
package com.zt.sczs.commonview.utils

import com.zt.mvvm.network.exception.BizException
import com.zt.sczs.commonview.bean.CountryeBean
import com.zt.sczs.commonview.bean.GaodeMapResultDataBean
import com.zt.sczs.commonview.bean.HttpResponse
import com.zt.sczs.commonview.bean.ResultCode

fun <T> CommonTransformHandler(
    response: HttpResponse<T>,
): T {
    if (response.code != ResultCode.SUCCESS) {
        // Sets code and msg on BizException from the response before throwing it.
        throw BizException.apply {
            code = response.code
            msg = response.msg
        }
    }
    if (response.data is List<*>) {
        (response.data as List<*>).isEmpty()
    }

    // Unchecked cast: erasure means a wrong T fails only where the caller uses the value.
    return response.data as T
}

/**
 * The same check, called on the response.
 */
@JvmName("transformResponse")
fun <T> HttpResponse<T>.CommonTransformHandler(): T = CommonTransformHandler(this)

fun GaodeMapCommonTransformHandler(
    response: GaodeMapResultDataBean,
): List<CountryeBean> {
    if (response.status != "1") {
        throw BizException.apply {
            code = ResultCode.FAIL
            msg = ""
        }
    }

    return response.districts
}
