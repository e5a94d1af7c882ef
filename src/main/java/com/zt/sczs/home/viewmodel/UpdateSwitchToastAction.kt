/*
 * For each value received, shows a short toast on the view model's activity only when the captured
 * switch value is 1.
 */
package com.zt.sczs.home.viewmodel

import com.zt.sczs.commonview.bean.SwitchBean
import com.obvolin.common.common.utils.ToastUtils

internal class UpdateSwitchToastAction(
	private val switch: SwitchBean,
	private val viewModel: TemperatureViewModel,
) : suspend (Any) -> Unit {
	override suspend fun invoke(value: Any) {
		if (switch.temperatureAutomaticSwitch == 1) {
			ToastUtils.showShort("体温自动监测已关闭", viewModel.mActivity)
		}

	}
}
