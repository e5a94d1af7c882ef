/*
 * Sends a switch change through the repository flow and wraps each emitted value with
 * CommonTransformHandler. Errors go to handleUpdateSwitchError and the end of the flow goes to
 * updateSwitchCompletion. Each successful value then stores the private blood pressure state in
 * UserUtils.
 */
package com.zt.sczs.mine.viewmodel

import com.zt.sczs.commonview.bean.SwitchBean
import com.zt.sczs.commonview.utils.CommonTransformHandler
import com.zt.sczs.commonview.utils.UserUtils
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transform

internal suspend fun BraceletDetailViewModel.collectSwitchUpdate(switch: SwitchBean) {
    // If the update throws, catch emits nothing, so the stored flag is not changed; on success the
    // flag comes from the requested switch, not from the emitted result.
    mRepository.updateSwitch(switch)
        .onStart { }
        .transform { emit(CommonTransformHandler(it)) }
        .catch { handleUpdateSwitchError(it) }
        .onCompletion(::updateSwitchCompletion)
        .collectLatest {
            // A private switch value of 0 means private blood pressure is open
            if (switch.bloodPressurePrivateSwitch == 0) {
                UserUtils.setIsOpenPrivateBloodPressure(true)
            } else {
                UserUtils.setIsOpenPrivateBloodPressure(false)
            }
        }
}
