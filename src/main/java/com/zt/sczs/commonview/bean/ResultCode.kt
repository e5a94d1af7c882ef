/*
 * Numeric status codes: 200 marks success and 500 marks failure.
 */
package com.zt.sczs.commonview.bean

object ResultCode {
    /**
     * 成功
     */
    val SUCCESS = 200

    /**
     * 失败
     */
    val FAIL = 500
}
