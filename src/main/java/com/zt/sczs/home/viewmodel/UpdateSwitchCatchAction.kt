/*
 * Catch-style handler that passes the error to CommonExceptionHandler along with the view model's
 * activity.
 */
package com.zt.sczs.home.viewmodel

import androidx.lifecycle.MutableLiveData
import com.zt.sczs.commonview.utils.CommonExceptionHandler
import com.obvolin.common.common.utils.State
import kotlinx.coroutines.flow.FlowCollector

internal class UpdateSwitchCatchAction(private val viewModel: TemperatureViewModel) :
	suspend (FlowCollector<Any>, Throwable) -> Unit {
	override suspend fun invoke(collector: FlowCollector<Any>, cause: Throwable) {
		// A new MutableLiveData is created on each call, so nothing observes the state the handler
		// posts.
		CommonExceptionHandler.handler(cause, MutableLiveData<State>(), viewModel.mActivity) {
			// The resulting state is not used.
		}
	}

}
