package com.obvolin.common.common.net

/**
 * The outcome of a request as a screen consumes it.
 */
sealed class ApiResult<out T> {
    data class Success<out T>(val data: T?) : ApiResult<T>()
    data class Error(val code: Int, val message: String?) : ApiResult<Nothing>()
    object Loading : ApiResult<Nothing>()
}
