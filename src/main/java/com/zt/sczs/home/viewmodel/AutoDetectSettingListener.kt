/*
 * Mirrors a received CustomSetting's automatic temperature detection status onto the switch
 * button, then passes a SwitchBean to the view model's updateSwitch.
 */
package com.zt.sczs.home.viewmodel

import com.evmero.protocol.model.enums.EFunctionStatus
import com.evmero.protocol.model.settings.CustomSetting
import com.zt.sczs.commonview.bean.SwitchBean

internal class AutoDetectSettingListener(private val viewModel: TemperatureViewModel) :
	(CustomSetting) -> Unit {
	override fun invoke(it: CustomSetting) {
		viewModel.mBinding.btnSwitch.setOpened(it.isOpenAutoTemperatureDetect == EFunctionStatus.SUPPORT_OPEN)
		val bean = SwitchBean()
		// SUPPORT_OPEN maps to 0, and every other status maps to 1.
		if (it.isOpenAutoTemperatureDetect == EFunctionStatus.SUPPORT_OPEN) {
			bean.temperatureAutomaticSwitch = 0
		} else {
			bean.temperatureAutomaticSwitch = 1
		}
		viewModel.updateSwitch(bean)
	}
}
