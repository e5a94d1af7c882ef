/*
 * Declares a private inline suspend function that takes a message-response collector and whose
 * body never touches it.
 */
package com.zt.sczs.message.viewmodel

import com.zt.sczs.commonview.bean.HttpResponse
import com.zt.sczs.commonview.bean.MsgResultBean
import kotlinx.coroutines.flow.FlowCollector

private suspend inline fun getDataCollectLambda(collector: FlowCollector<HttpResponse<MsgResultBean>>) {

}
