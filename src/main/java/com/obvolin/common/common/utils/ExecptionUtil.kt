/*
 * Turns a failed request into one line of text that starts with the owner's class name.
 */
package com.obvolin.common.common.utils

import retrofit2.HttpException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

object ExecptionUtil {
    /**
     * A readable text for a failed request of the given view model.
     */
    fun getExceptionMessage(owner: Any, e: Throwable): String {
        // An HTTP failure shows its status code, and errors not listed here show their class name.
        val kind = when (e) {
            is HttpException -> "HTTP ${e.code()}"
            is SocketTimeoutException -> "连接超时"
            is ConnectException, is UnknownHostException -> "网络连接失败"
            else -> e.javaClass.simpleName
        }
        // trim drops the trailing space that a null message leaves.
        return "${owner.javaClass.simpleName}: $kind ${e.message ?: ""}".trim()
    }
}
