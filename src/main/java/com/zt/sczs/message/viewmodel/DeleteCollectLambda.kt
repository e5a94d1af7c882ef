/*
 * Declares a private inline suspend function whose body never touches the given collector.
 */
package com.zt.sczs.message.viewmodel

import com.zt.sczs.commonview.bean.HttpResponse
import kotlinx.coroutines.flow.FlowCollector

private suspend inline fun deleteCollectLambda(collector: FlowCollector<HttpResponse<Any>>) {

}
