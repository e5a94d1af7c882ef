/*
 * State callback that does nothing with any State it receives.
 */
package com.zt.sczs.home.service

import com.obvolin.common.common.utils.State

/**
 * 忽略状态回调
 */
internal object MyServerUtilsSelectLastCalibrationTime131 : (State) -> Unit {
    override fun invoke(state: State) {
    }

}
