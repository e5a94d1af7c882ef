/*
 * Takes a FlowCollector of HttpResponse, emits nothing and returns at once.
 */
package com.zt.sczs.home.viewmodel

import com.zt.sczs.commonview.bean.HttpResponse
import kotlinx.coroutines.flow.FlowCollector

internal class UpdateSwitchCollectAction : suspend (FlowCollector<HttpResponse<Any>>) -> Unit {
	override suspend fun invoke(it: FlowCollector<HttpResponse<Any>>) {
		// Nothing to do here.
	}
}
