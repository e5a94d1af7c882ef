/*
 * Passes a failure of the terminal info upload to the shared exception handler with the view
 * model's load state, the fragment context and a callback that ignores state.
 */
package com.zt.sczs.home.fragment

import com.zt.sczs.commonview.utils.CommonExceptionHandler
import kotlinx.coroutines.flow.FlowCollector

/**上报终端信息
 */
class UploadPhoneInfoErrorHandler(private val model: HomeViewModel) {

    suspend operator fun invoke(send: FlowCollector<Any>, t: Throwable) {
        // requireContext throws if the fragment is detached at this point.
        CommonExceptionHandler.handler(
            t, model.loadState,
            model.mFragment.requireContext(),
            UploadPhoneInfoStateIgnore()
        )
    }
}
