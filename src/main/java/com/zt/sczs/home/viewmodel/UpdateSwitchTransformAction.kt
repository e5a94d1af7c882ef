/*
 * Flow block that collects the given response flow and re-emits each item after passing it through
 * CommonTransformHandler.
 */
package com.zt.sczs.home.viewmodel

import com.zt.sczs.commonview.bean.HttpResponse
import com.zt.sczs.commonview.utils.CommonTransformHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class UpdateSwitchTransformAction(private val thisTransform: Flow<HttpResponse<Any>>) :
	suspend (FlowCollector<Any>) -> Unit {
	override suspend fun invoke(collector: FlowCollector<Any>) {
		thisTransform.collect {
			// Each response gives exactly one output, in upstream order.
			collector.emit(CommonTransformHandler(it))
		}
	}
}
