/*
 * Catch-style handler that drops the error and emits nothing to the collector.
 */
package com.zt.sczs.home.viewmodel

import kotlinx.coroutines.flow.FlowCollector

internal class UpdateSwitchIgnoreCatchAction : suspend (FlowCollector<Any>, Throwable) -> Unit {
	override suspend fun invoke(collector: FlowCollector<Any>, cause: Throwable) {
		// Errors are ignored.
	}
}
