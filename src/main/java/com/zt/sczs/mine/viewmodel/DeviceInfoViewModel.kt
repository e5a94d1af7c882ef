/*
 * Drives the screen for one bound device: it shows the name and battery level, and its unbind
 * button refuses while a heart-rate measurement runs and otherwise asks for confirmation. A
 * confirmed unbind calls the repository in viewModelScope and passes each response through
 * CommonTransformHandler. Errors go to CommonExceptionHandler. On success it clears the local BLE
 * binding and closes the screen with a result.
 */
package com.zt.sczs.mine.viewmodel

import android.content.Intent
import androidx.lifecycle.viewModelScope
import com.jalroto.ble.BleMainProxy
import com.jalroto.ble.utils.DeviceCmdUtil
import com.kongzue.dialogx.dialogs.MessageDialog
import com.zt.sczs.commonview.bean.UnBindDeviceParams
import com.zt.sczs.commonview.utils.CommonExceptionHandler
import com.zt.sczs.commonview.utils.CommonTransformHandler
import com.zt.sczs.commonview.utils.UserUtils
import com.zt.sczs.mine.MineApp
import com.zt.sczs.mine.activity.DeviceInfoActivity
import com.zt.sczs.mine.databinding.ActivityDeviceInfoBinding
import com.zt.sczs.mine.repository.DeviceInfoRepository
import com.obvolin.common.common.utils.LoggerUtil
import com.obvolin.common.common.utils.singleClick
import com.obvolin.common.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch

class DeviceInfoViewModel :
    BaseViewModel<DeviceInfoRepository, ActivityDeviceInfoBinding>() {

    /**
     * Lazy, so the cast runs on first use, after mLifecycleOwner is set. Any owner other than
     * DeviceInfoActivity throws ClassCastException here.
     */
    private val mActivity: DeviceInfoActivity by lazy {
        mLifecycleOwner as DeviceInfoActivity
    }

    override fun initView() {
        mTitle = "设备详情"
        // The mac extra is sent in the unbind request and handed back in the result, so the
        // launching intent must supply it.
        val mac = mActivity.intent.getStringExtra("mac") ?: ""
        val name = mActivity.intent.getStringExtra("name")
        mBinding.tvName.text = name
        // The battery level is read once from the current connection during setup and is not
        // refreshed afterwards.
        mBinding.tvBattery.text = "剩余电量：" + BleMainProxy.BLE_CUR_CONNECT.battery + "%"
        mBinding.tvUnbind.singleClick {
            // The measuring flag blocks unbinding during a heart-rate measurement.
            if (!UserUtils.hrisMeasureing) {
                MessageDialog.show("提示", "确定要解除" + name + "设备的绑定吗?", "确定", "取消")
                    .setOkButtonClickListener { _, _ ->
                        viewModelScope.launch {
                            val params = UnBindDeviceParams(
                                mac,
                                "AMSU"
                            )

                            // An error caught by catch ends the flow, so the collectLatest block
                            // runs only for responses that pass the transform.
                            mRepository.unBindeDevice(params)
                                .onStart {
                                }
                                // Unwrap each server response before it reaches the collector
                                .transform {
                                    emit(CommonTransformHandler(it))
                                }
                                .catch {
                                    CommonExceptionHandler.handler(it, loadState, mActivity) {
                                    }
                                }
                                .onCompletion {
                                }
                                .collectLatest {
                                    mActivity.sendBuryingPoint("解除绑定设备")
                                    // After the server confirms, the connection is released, the
                                    // connected flag and saved mac are cleared, and other
                                    // listeners are told by broadcast.
                                    val ble = DeviceCmdUtil.releaseBle()
                                    LoggerUtil.v("心电带解除绑定：$ble")
                                    MineApp.app?.isConnect = false
                                    UserUtils.setDeviceMac("")
                                    mActivity.sendBroadcast(Intent("action_msg_disconnect_ecg_device"))
                                    val intent = Intent()
                                    intent.putExtra("mac", mac)
                                    // Result code 101 carries the unbound mac back to the calling
                                    // screen.
                                    mActivity.setResult(
                                        101,
                                        intent
                                    )
                                    mActivity.finish()
                                }
                        }
                        false
                    }
            } else {
                MessageDialog.show("提示", "心率正在测量中,请先结束测量", "知道了")
            }


        }
    }

    override fun initData() {

    }
}
