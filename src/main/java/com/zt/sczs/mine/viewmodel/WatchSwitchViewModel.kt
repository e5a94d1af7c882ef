/*
 * Drives a watch settings screen of automatic-measurement switches for night blood oxygen, heart
 * rate, blood pressure, temperature, blood glucose and sleep. initData reads the device state
 * through VPOperateManager, sets each switch, hides rows the device reports as unsupported, and
 * caches a CustomSetting built from the read data. Each switch click writes the new state to the
 * device, and the device's reply is turned into a SwitchBean that updateSwitch sends through the
 * repository. Server fields are inverted: 0 means on and 1 means off. The heart rate, blood
 * pressure, temperature, glucose and sleep handlers work on the cached customSetting, so a click
 * sends nothing until readCustomSetting has answered.
 */
package com.zt.sczs.mine.viewmodel

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.github.iielse.switchbutton.SwitchView
import com.evmero.protocol.VPOperateManager
import com.evmero.protocol.listener.data.IAllSetDataListener
import com.evmero.protocol.listener.data.ICustomSettingDataListener
import com.evmero.protocol.model.datas.AllSetData
import com.evmero.protocol.model.enums.EAllSetStatus
import com.evmero.protocol.model.enums.EAllSetType
import com.evmero.protocol.model.enums.EBloodGlucoseUnit
import com.evmero.protocol.model.enums.EFunctionStatus
import com.evmero.protocol.model.enums.ETemperatureUnit
import com.evmero.protocol.model.settings.AllSetSetting
import com.evmero.protocol.model.settings.CustomSetting
import com.evmero.protocol.model.settings.CustomSettingData
import com.evmero.protocol.shareprence.VpSpGetUtil
import com.zt.sczs.commonview.bean.SwitchBean
import com.zt.sczs.commonview.repository.CommonRepository
import com.zt.sczs.commonview.utils.CommonExceptionHandler
import com.zt.sczs.commonview.utils.CommonTransformHandler
import com.zt.sczs.mine.activity.WatchSwitchActivity
import com.zt.sczs.mine.databinding.ActivityWatchSwitchBinding
import com.obvolin.common.common.utils.LoggerUtil
import com.obvolin.common.common.utils.State
import com.obvolin.common.common.utils.ToastUtils
import com.obvolin.common.viewmodel.BaseViewModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class WatchSwitchViewModel() :
    BaseViewModel<CommonRepository, ActivityWatchSwitchBinding>() {

    /**
     * Lazy cast of the lifecycle owner; the first access throws ClassCastException if the owner is
     * not a WatchSwitchActivity.
     */
    private val mActivity by lazy {
        (mLifecycleOwner as WatchSwitchActivity)
    }

    /**
     * Null until the readCustomSetting callback fills it. The click handlers change this one
     * shared instance, so each write to the device carries the latest values of every field, not
     * just the one tapped.
     */
    private var customSetting: CustomSetting? = null
    override fun initView() {
        mTitle = "开关设置"
        mBinding.include.setTitle("开关设置")
        mBinding.include.setBackground(mActivity.resources.getColor(com.zt.sczs.commonview.R.color.color_16ccd9))
        initListener()
    }

    private fun initListener() {

        mBinding.sbOxy.setOnClickListener {

            // Example: the switch is opened, so isOpen is true and the setting's last argument is
            // 1. The device replies with isOpen 1, and bloodOxygenAutomaticSwitch is sent as 0,
            // meaning on.
            toggleAutoNightMonitorBloodOxygen((it as SwitchView).isOpened) {
                val bean = SwitchBean()
                if (it.isOpen == 1) {
                    bean.bloodOxygenAutomaticSwitch = 0
                } else {
                    bean.bloodOxygenAutomaticSwitch = 1
                }
                updateSwitch(bean)
            }
        }

        mBinding.sbXl.setOnClickListener {
            // Mutates the cached setting in place, so the heart-rate flag stays changed in later
            // writes from other switches.
            customSetting?.apply {
                isOpenAutoHeartDetect = (it as SwitchView).isOpened
                toggle(this) {
                    // Resets the switch to the state the device reports, so the UI follows the
                    // device's answer rather than the tap.
                    mBinding.sbXl.isOpened = it.isOpenAutoHeartDetect
                    val bean = SwitchBean()
                    if (it.isOpenAutoHeartDetect) {
                        bean.heartRateAutomaticSwitch = 0
                    } else {
                        bean.heartRateAutomaticSwitch = 1
                    }
                    updateSwitch(bean)
                }
            }
        }
        // Same pattern as heart rate, using the blood-pressure flag and the
        // bloodPressureAutomaticSwitch field.
        mBinding.sbXy.setOnClickListener {
            customSetting?.apply {
                isOpenAutoBpDetect = (it as SwitchView).isOpened
                toggle(this) {
                    mBinding.sbXy.isOpened = it.isOpenAutoBpDetect
                    val bean = SwitchBean()
                    if (it.isOpenAutoBpDetect) {
                        bean.bloodPressureAutomaticSwitch = 0
                    } else {
                        bean.bloodPressureAutomaticSwitch = 1
                    }
                    updateSwitch(bean)
                }
            }
        }
        mBinding.sbTw.setOnClickListener {
            // The support flag comes from VpSpGetUtil. When it is false, a toast is shown and the
            // handler returns before the cached setting is touched.
            if (!VpSpGetUtil.getVpSpVariInstance(mActivity).isSupportCheckTemptureByApp) {
                ToastUtils.showShort("暂不支持", mActivity)
                return@setOnClickListener
            }
            customSetting?.apply {
                // Temperature is stored as an EFunctionStatus rather than a boolean, so the switch
                // position is mapped to SUPPORT_OPEN or SUPPORT_CLOSE.
                isOpenAutoTemperatureDetect =
                    if ((it as SwitchView).isOpened) EFunctionStatus.SUPPORT_OPEN else EFunctionStatus.SUPPORT_CLOSE
                toggle(this) {
                    mBinding.sbTw.isOpened = it.autoTemperatureDetect == EFunctionStatus.SUPPORT_OPEN
                    val bean = SwitchBean()
                    if (it.autoTemperatureDetect == EFunctionStatus.SUPPORT_OPEN) {
                        bean.temperatureAutomaticSwitch = 0
                    } else {
                        bean.temperatureAutomaticSwitch = 1
                    }
                    updateSwitch(bean)
                }
            }
        }
        mBinding.sbXt.setOnClickListener {
            // Support is read before apply. If glucose is unsupported, UNSUPPORT is written
            // whatever the switch position is.
            val isSupportBs = VpSpGetUtil.getVpSpVariInstance(mActivity).isSupportBloodGlucoseDetect
            customSetting?.apply {
                val isOpen = (it as SwitchView).isOpened
                if (isSupportBs) {
                    isOpenBloodGlucoseDetect =
                        if (isOpen) EFunctionStatus.SUPPORT_OPEN else EFunctionStatus.SUPPORT_CLOSE
                } else {
                    isOpenBloodGlucoseDetect = EFunctionStatus.UNSUPPORT
                }
                // This reply does not set sbXt's position; it only derives the server field.
                toggle(this) {
                    val bean = SwitchBean()
                    // Any status other than SUPPORT_OPEN, including UNSUPPORT, is sent as 1.
                    if (it.bloodGlucoseDetection == EFunctionStatus.SUPPORT_OPEN) {
                        bean.bloodSugarAutomaticSwitch = 0
                    } else {
                        bean.bloodSugarAutomaticSwitch = 1
                    }
                    updateSwitch(bean)
                }
            }
        }
        mBinding.sbScienceSleep.setOnClickListener {
            // Sleep is gated on precise-sleep support and writes the PPG status.
            if (!VpSpGetUtil.getVpSpVariInstance(mActivity).isSupportPreciseSleep) {
                ToastUtils.showShort("暂不支持", mActivity)
                return@setOnClickListener
            }
            customSetting?.apply {
                isOpenPPG = if ((it as SwitchView).isOpened) EFunctionStatus.SUPPORT_OPEN else EFunctionStatus.SUPPORT_CLOSE
                toggle(this) {
                    mBinding.sbScienceSleep.isOpened = it.ppg == EFunctionStatus.SUPPORT_OPEN
                    val bean = SwitchBean()
                    if (it.ppg == EFunctionStatus.SUPPORT_OPEN) {
                        bean.sleepSwitch = 0
                    } else {
                        bean.sleepSwitch = 1
                    }
                    updateSwitch(bean)
                }
            }
        }


    }

    override fun initData() {
        // The first lambda, the write-result listener, is ignored. Only the data listener updates
        // the UI.
        VPOperateManager.getInstance().readSpo2hAutoDetect(
            { },
            object : IAllSetDataListener {
                override fun onAllSetDataChangeListener(data: AllSetData?) {
                    data?.let {
                        mBinding.sbOxy.isOpened = it.isOpen == 1
                        // If the operation result is UNSUPPORT, the whole oxygen row is hidden;
                        // the switch position was already set just before.
                        if (it.oprateResult == EAllSetStatus.UNSUPPORT) {
                            mBinding.llOxygen.visibility = View.GONE
                        }
                    }
                }
            }
        )
        VPOperateManager.getInstance().readCustomSetting(
            { },
            object : ICustomSettingDataListener {
                override fun OnSettingDataChange(data: CustomSettingData?) {
                    data?.let {
                        // Only the first five constructor arguments come from the read data. The
                        // rest are filled with SUPPORT_OPEN, and the three statuses on the
                        // following lines are then overwritten from the device.
                        customSetting = CustomSetting(
                            it.isHaveMetricSystem,
                            true,
                            it.is24Hour,
                            it.isOpenAutoHeartDetect,
                            it.isOpenAutoBpDetect,
                            EFunctionStatus.SUPPORT_OPEN,
                            EFunctionStatus.SUPPORT_OPEN,
                            EFunctionStatus.SUPPORT_OPEN,
                            EFunctionStatus.SUPPORT_OPEN,
                            EFunctionStatus.SUPPORT_OPEN,
                            EFunctionStatus.SUPPORT_OPEN,
                            EFunctionStatus.SUPPORT_OPEN,
                            EFunctionStatus.SUPPORT_OPEN,
                            EFunctionStatus.SUPPORT_OPEN
                        )
                        //设置 未变的参数
                        customSetting?.isOpenAutoTemperatureDetect = it.autoTemperatureDetect
                        customSetting?.isOpenBloodGlucoseDetect = it.bloodGlucoseDetection
                        customSetting?.isOpenPPG = it.ppg


                        mBinding.sbXl.isOpened = it.isOpenAutoHeartDetect
                        mBinding.sbXy.isOpened = it.isOpenAutoBpDetect
                        mBinding.sbTw.isOpened =
                            it.autoTemperatureDetect == EFunctionStatus.SUPPORT_OPEN
                        mBinding.sbXt.isOpened =
                            it.bloodGlucoseDetection == EFunctionStatus.SUPPORT_OPEN
                        mBinding.sbScienceSleep.isOpened = it.ppg == EFunctionStatus.SUPPORT_OPEN


                        // Each row is hidden independently. A hidden row's switch has still been
                        // set above, and its field is still sent by toggle.
                        if (it.autoHeartDetect == EFunctionStatus.UNSUPPORT) {
                            mBinding.rlHr.visibility = View.GONE
                        }
                        if (it.autoBpDetect == EFunctionStatus.UNSUPPORT) {
                            mBinding.rlBp.visibility = View.GONE
                        }
                        if (it.autoTemperatureDetect == EFunctionStatus.UNSUPPORT) {
                            mBinding.rlTemp.visibility = View.GONE
                        }
                        if (it.bloodGlucoseDetection == EFunctionStatus.UNSUPPORT) {
                            mBinding.rlBs.visibility = View.GONE
                        }
                        if (it.ppg == EFunctionStatus.UNSUPPORT) {
                            mBinding.rlScienceSleep.visibility = View.GONE
                        }
                    }
                }
            }
        )
    }

    private fun toggleAutoNightMonitorBloodOxygen(isOpen: Boolean, callBack: (AllSetData) -> Unit) {
        // Every argument except the last is fixed. The last argument is 1 to open and 0 to close.
        val allSetting = AllSetSetting(
            EAllSetType.SPO2H_NIGHT_AUTO_DETECT,
            22, 0, 8, 0, 0, if (isOpen) 1 else 0
        )
        VPOperateManager.getInstance().settingSpo2hAutoDetect(
            { },
            {
                // The second lambda receives the device's AllSetData reply, which is logged and
                // then passed to the caller.
                LoggerUtil.v(it.toString())
                callBack(it)
            },
            allSetting
        )
    }

    private fun toggle(
        customSetting: CustomSetting,
        callBack: (CustomSettingData) -> Unit
    ) {
        // Before every write, the temperature unit is set to CELSIUS if the device supports unit
        // setting, otherwise NONE. The glucose unit is forced to mmol_L. Because callers pass the
        // cached instance, these units stay in it afterwards.
        customSetting.temperatureUnit =
            if (VpSpGetUtil.getVpSpVariInstance(mActivity).isSupportSettingsTemperatureUnit) ETemperatureUnit.CELSIUS else ETemperatureUnit.NONE
        customSetting.bloodGlucoseUnit = EBloodGlucoseUnit.mmol_L
        VPOperateManager.getInstance().changeCustomSetting(
            { },
            {
                // Logs the setting that was sent, then hands the device's CustomSettingData reply
                // to the caller.
                LoggerUtil.v(customSetting.toString())
                callBack(it)
            },
            customSetting
        )
    }

    /***
     * 开关设置修改
     */
    private fun updateSwitch(switchBean: SwitchBean) {
        // Runs in viewModelScope, so the request is cancelled when the ViewModel is cleared.
        // Errors go to CommonExceptionHandler with a throwaway LiveData. Collected values are
        // ignored, and the empty onStart and onCompletion blocks do nothing.
        viewModelScope.launch {
            mRepository.updateSwitch(switchBean)
                .onStart {
                }
                .map {
                    //数据转换
                    CommonTransformHandler(it)
                }
                .catch { e ->
                    //异常处理
                    CommonExceptionHandler.handler(
                        e, MutableLiveData<State>(), mActivity
                    ) {
                    }
                }
                .onCompletion {
                }
                .collectLatest {
                    //接收数据

                }
        }
    }
}
