/*
 * Ignores a get-data error, because the body does nothing with it.
 */
package com.zt.sczs.message.viewmodel

import com.zt.sczs.commonview.bean.MsgResultBean
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<MsgResultBean>.ignoreGetDataError(e: Throwable) {

}
