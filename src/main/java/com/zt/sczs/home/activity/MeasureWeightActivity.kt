/*
 * Hosts the weight measuring screen, which slides in and out with the translate_down_to_between
 * and translate_between_to_down animations. While the view model reports a measurement in
 * progress, every key press is swallowed. On destroy, the screen stops QNBleApi device discovery
 * and clears all three of its listeners.
 */
package com.zt.sczs.home.activity

import android.view.KeyEvent
import com.qn.device.out.QNBleApi
import com.zt.sczs.home.databinding.ActivityMeasureWeightBinding
import com.zt.sczs.home.viewmodel.MeasureWeightViewModel
import com.obvolin.common.view.BaseActivity

class MeasureWeightActivity :
    BaseActivity<MeasureWeightViewModel, ActivityMeasureWeightBinding>() {

    override fun enterActivityAnim(): Int = com.obvolin.common.R.anim.translate_down_to_between

    override fun exitActivityAnim(): Int = com.obvolin.common.R.anim.translate_between_to_down

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Returning true consumes the key, so not even Back can close the screen mid-measurement.
        if (mViewModel.isMeasureing) {
            return true
        }
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish()
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the discovery, connection and data listeners afterwards stops further callbacks
        // from reaching this destroyed screen.
        QNBleApi.getInstance(this).stopBleDeviceDiscovery { _, _ -> }
        QNBleApi.getInstance(this).setBleDeviceDiscoveryListener(null)
        QNBleApi.getInstance(this).setBleConnectionChangeListener(null)
        QNBleApi.getInstance(this).setDataListener(null)
    }
}
