/*
 * Adapts a flow catch handler to CommonExceptionHandler, reporting the error through the view
 * model's activity and a callback that toasts failure messages.
 */
package com.zt.sczs.mine.viewmodel

import androidx.lifecycle.MutableLiveData
import com.zt.sczs.commonview.utils.CommonExceptionHandler
import com.obvolin.common.common.utils.State
import kotlinx.coroutines.flow.FlowCollector

class MsgNoticeToggleCatch(
    private val viewModel: SetupViewModel
) {
    suspend operator fun invoke(collector: FlowCollector<Any>, throwable: Throwable) {
        CommonExceptionHandler.handler(
            throwable,
            MutableLiveData<State>(),
            viewModel.mActivity,
            MsgNoticeToggleFailToast(viewModel)
        )
    }
}
