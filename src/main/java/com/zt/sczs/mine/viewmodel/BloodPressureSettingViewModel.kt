/*
 * Edits the watch's private blood-pressure mode by letting the user pick systolic and diastolic
 * values on two wheels. initView fills the wheels, reads the watch's current setting to preset
 * them, and keeps highBloodPress and lowBloodPress in step with the user's selections. On save,
 * toggleBloodPress checks the connection and the gap between the two values, then writes the
 * setting to the watch. Only when the watch reports private-setting success are the values stored
 * locally and sent to the repository through updateSwitch, whose result closes the activity.
 */
package com.zt.sczs.mine.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.evmero.protocol.VPOperateManager
import com.evmero.protocol.listener.data.IBPSettingDataListener
import com.evmero.protocol.model.datas.BpSettingData
import com.evmero.protocol.model.enums.EBPStatus
import com.evmero.protocol.model.settings.BpSetting
import com.zt.sczs.commonview.CommonviewApp
import com.zt.sczs.commonview.R
import com.zt.sczs.commonview.bean.SwitchBean
import com.zt.sczs.commonview.repository.CommonRepository
import com.zt.sczs.commonview.utils.CommonExceptionHandler
import com.zt.sczs.commonview.utils.CommonTransformHandler
import com.zt.sczs.mine.activity.BloodPressureSettingActivity
import com.zt.sczs.mine.databinding.ActivityBloodPressureSettingBinding
import com.obvolin.common.common.utils.State
import com.obvolin.common.common.utils.ToastUtils
import com.obvolin.common.common.utils.singleClick
import com.obvolin.common.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch

class BloodPressureSettingViewModel :
    BaseViewModel<CommonRepository, ActivityBloodPressureSettingBinding>() {

    /**
     * Both values start at 0 and are changed by the watch read or by a wheel selection; save sends
     * whatever they hold.
     */
    internal var highBloodPress = 0
    internal var lowBloodPress = 0
    /**
     * The cast runs on first use and throws if the lifecycle owner is a different activity.
     */
    internal val mActivity by lazy {
        mLifecycleOwner as BloodPressureSettingActivity
    }
    private val mVpoperateManager by lazy {
        VPOperateManager.getInstance()
    }
    private val highDatas = mutableListOf<String>()
    private val lowDatas = mutableListOf<String>()

    override fun initData() {

    }

    override fun initView() {
        mTitle = "血压私人模式"
        mBinding.include.setTitle(mTitle)
        mBinding.include.setBackground(mActivity.resources.getColor(R.color.color_lan))

        // The lists must be filled before the watch reply arrives, so that indexOf can find the
        // values read from the watch.
        initWheelData()

        mVpoperateManager.readDetectBP({}, object : IBPSettingDataListener {
            override fun onDataChange(p0: BpSettingData?) {
                p0?.let {
                    highBloodPress = it.highPressure
                    lowBloodPress = it.lowPressure
                    // A wheel index equals the value minus the list's first entry, for example 120
                    // gives index 39 on the high wheel.
                    mBinding.wheelview1.setCurrentItem(
                        highDatas.indexOf(
                            highBloodPress.toString()
                        )
                    )
                    mBinding.wheelview2.setCurrentItem(
                        lowDatas.indexOf(
                            lowBloodPress.toString()
                        )
                    )
                }
            }
        })
        mBinding.wheelview1.setCyclic(false)//禁止循环
        mBinding.wheelview2.setCyclic(false)//禁止循环
        //设置选择监听
        mBinding.wheelview1.setOnItemSelectedListener {
            // The listener receives the wheel index, which maps back to a value, for example index
            // 39 gives "120", which becomes 120.
            highBloodPress = highDatas[it].toInt()
        }
        mBinding.wheelview2.setOnItemSelectedListener {
            lowBloodPress = lowDatas[it].toInt()
        }
        mBinding.tvSave.singleClick {
            toggleBloodPress(true)
        }
    }

    /**
     * The high list holds 129 entries (81 to 209) and the low list holds 134 entries (46 to 179).
     */
    private fun initWheelData() {
        for (i in 81..209) {
            highDatas.add(i.toString())
        }
        for (i in 46..179) {
            lowDatas.add(i.toString())
        }
        mBinding.wheelview1.adapter = ArrayWheelAdapter<String>(highDatas)
        mBinding.wheelview2.adapter = ArrayWheelAdapter<String>(lowDatas)
    }

    internal fun toggleBloodPress(isOpen: Boolean) {
        // An unknown connection state (null) is rejected in the same way as disconnected.
        if (CommonviewApp.watchIsConnect == null || CommonviewApp.watchIsConnect == false) {
            ToastUtils.showShort("请先连接手表", mActivity)
            return
        }
        // The high value must exceed the low value by at least 24, so 120/100 is rejected and
        // 120/96 passes.
        if (highBloodPress - lowBloodPress < 24) {
            ToastUtils.showShort("高压要比低压大24", mActivity)
            return
        }
        val bpSetting = BpSetting(isOpen, highBloodPress, lowBloodPress)

        mVpoperateManager.settingDetectBP(
            {},
            object : IBPSettingDataListener {
                override fun onDataChange(p0: BpSettingData?) {
                    if (p0 != null) {
                        // Any other status, or a null reply, leaves local storage and the
                        // repository untouched.
                        if (p0.status == EBPStatus.SETTING_PRIVATE_SUCCESS) {
                            SPUtils.saveBloodPress(highBloodPress, lowBloodPress)
                            val switchBean = SwitchBean()
                            // The stored flag is inverted: 0 means the mode is on and 1 means it
                            // is off.
                            if (isOpen) {
                                switchBean.bloodPressurePrivateSwitch = 0
                            } else {
                                switchBean.bloodPressurePrivateSwitch = 1
                            }
                            switchBean.bloodPressurePrivateHigh = highBloodPress
                            switchBean.bloodPressurePrivateLow = lowBloodPress
                            updateSwitch(switchBean)
                        }
                    }
                }
            },
            bpSetting
        )
    }

    internal fun updateSwitch(switchBean: SwitchBean) {
        viewModelScope.launch {
            mRepository.updateSwitch(switchBean)
                .onStart {

                }.transform {
                    emit(CommonTransformHandler(it))
                }.catch {
                    // Errors are reported with a fresh throwaway state holder, and the activity
                    // stays open.
                    CommonExceptionHandler.handler(it, MutableLiveData<State>(), mActivity) {

                    }
                }.onCompletion {

                }.collectLatest {
                    // This runs only for items that reach the collector, so a failed request never
                    // sets the result or finishes the activity.
                    ToastUtils.showShort("设置成功", mActivity)
                    mActivity.setResult(200)
                    mActivity.finish()
                }
        }
    }
}
