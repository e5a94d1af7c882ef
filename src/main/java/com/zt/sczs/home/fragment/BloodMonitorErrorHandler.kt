/*
 * Passes a failure of the monitoring status request to the shared exception handler, along with
 * the view model's load state, the fragment context and a state callback that does nothing.
 */
package com.zt.sczs.home.fragment

import com.zt.sczs.commonview.bean.BloodDeviceBean
import com.zt.sczs.commonview.utils.CommonExceptionHandler
import kotlinx.coroutines.flow.FlowCollector

/**请求监测状态
 */
class BloodMonitorErrorHandler(private val model: HomeViewModel) {

    suspend operator fun invoke(send: FlowCollector<BloodDeviceBean>, t: Throwable) {
        // requireContext throws if the fragment is not attached when the failure arrives.
        CommonExceptionHandler.handler(
            t, model.loadState,
            model.mFragment.requireContext(),
            BloodMonitorStateIgnore()
        )
    }
}
