/*
 * Shows a short toast through the model's activity when a switch update has heartRateAlarmSwitch
 * set to 1.
 */
package com.zt.sczs.home.viewmodel

import android.content.Context
import com.zt.sczs.commonview.bean.SwitchBean
import com.obvolin.common.common.utils.ToastUtils

internal fun showHeartRateAlarmClosedToast(switch: SwitchBean, model: WatchHrViewModel) {
    val heartRateAlarmSwitch = switch.heartRateAlarmSwitch
    // A null flag or any value other than 1 shows nothing.
    if (heartRateAlarmSwitch != null && heartRateAlarmSwitch == 1) {
        ToastUtils.showShort("心率报警已关闭", model.mActivity)
    }
}
