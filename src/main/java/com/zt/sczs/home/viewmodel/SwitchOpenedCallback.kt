/*
 * Sets btnSwitch's opened state to the Boolean it receives; mBinding must be an
 * ActivityWatchHrBinding, otherwise the cast throws.
 */
package com.zt.sczs.home.viewmodel

import com.zt.sczs.home.databinding.ActivityWatchHrBinding

internal class SwitchOpenedCallback(private val model: WatchHrViewModel) : Function1<Boolean, Unit> {
    override fun invoke(it: Boolean) {
        val binding = model.mBinding as ActivityWatchHrBinding
        binding.btnSwitch.setOpened(it)
    }
}
