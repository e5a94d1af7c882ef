/*
 * Calls the success callback once; the received value is never read.
 */
package com.zt.sczs.mine.adapter

suspend fun updateOrderSuccess(
    successCallBack: () -> Unit,
    value: Any?
) {
    successCallBack()
}
