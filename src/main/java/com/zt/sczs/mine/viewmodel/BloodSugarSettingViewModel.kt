/*
 * Drives a screen where the user picks a blood glucose adjustment value on a wheel, sends it to
 * the connected device, and then saves it to the server. initView fills the wheel with values and
 * wires the save button. initData loads the saved switch and value and scrolls the wheel to that
 * value. The two private fields are shared state: the wheel and the server load write them, and
 * the save handler reads them. A device success callback triggers updateSwitch, which closes the
 * activity when the server save completes.
 */
package com.zt.sczs.mine.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.evmero.protocol.VPOperateManager
import com.evmero.protocol.listener.base.IBleWriteResponse
import com.evmero.protocol.listener.data.AbsBloodGlucoseChangeListener
import com.zt.sczs.commonview.bean.SwitchBean
import com.zt.sczs.commonview.repository.CommonRepository
import com.zt.sczs.commonview.utils.CommonExceptionHandler
import com.zt.sczs.commonview.utils.CommonTransformHandler
import com.zt.sczs.mine.activity.BloodSugarSettingActivity
import com.zt.sczs.mine.databinding.ActivityBloodSugarSettingBinding
import com.obvolin.common.common.utils.State
import com.obvolin.common.common.utils.ToastUtils
import com.obvolin.common.common.utils.singleClick
import com.obvolin.common.viewmodel.BaseViewModel

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * Description : 血糖私人模式
 */
class BloodSugarSettingViewModel : BaseViewModel<CommonRepository, ActivityBloodSugarSettingBinding>() {

    /**
     * Casts on first use, so the lifecycle owner must be BloodSugarSettingActivity or a
     * ClassCastException is thrown.
     */
    private val mActivity by lazy { mLifecycleOwner as BloodSugarSettingActivity }

    /*血糖私人-数据*/
    private val datas: MutableList<String> = mutableListOf()

    /** 血糖私人模式开关*/
    private var mBloodSugarPrivateSwitch = 1

    /*血糖私人-设置数据*/
    private var mBloodSugarPrivateNum = 3.0f


    /**
     * View Initialization
     */
    override fun initView() {
        mTitle = "血糖私人模式"
        mBinding.include.setTitle(mTitle)
        mBinding.include.setBackground(mActivity.resources.getColor(com.zt.sczs.commonview.R.color.color_lan))

        // Adds the whole value and then the half step below the next one. For example, i=3 adds
        // "3.0" and "3.5", and i=15 adds only "15.0". The result is 25 entries from 3.0 to 15.0.
        var i = 3
        while (i < 16) {
            datas.add(charValueSet((i++).toString()))
            if (i < 16) { //最大值15.0
                datas.add(charValueSet((i - 0.5).toString()))
            }
        }
        // The selection listener parses the chosen text back to a float, so every entry must be
        // numeric text.
        mBinding.wheelview1.adapter = ArrayWheelAdapter(datas)
        // 设置是否循环播放
        mBinding.wheelview1.setCyclic(false)
        // 滚动监听
        mBinding.wheelview1.setOnItemSelectedListener { index -> mBloodSugarPrivateNum = datas[index].toFloat() }

        mBinding.tvSave.singleClick {
            // A switch value of 0 is sent as true. The number sent is the last value chosen on the
            // wheel or loaded from the server.
            VPOperateManager.getInstance().setBloodGlucoseAdjustingData(
                    mBloodSugarPrivateNum, mBloodSugarPrivateSwitch == 0, object : IBleWriteResponse {
                // The write result code is ignored, and the outcome is handled only through the
                // glucose listener below.
                override fun onResponse(i: Int) {
                }

            }, object : AbsBloodGlucoseChangeListener() {
                override fun onBloodGlucoseAdjustingSettingSuccess(isOpen: Boolean, value: Float) {
                    super.onBloodGlucoseAdjustingSettingSuccess(isOpen, value)
                    // The bean is built from this view model's fields, not from the isOpen and
                    // value passed to the callback.
                    val bean = SwitchBean()
                    bean.bloodSugarPrivateSwitch = mBloodSugarPrivateSwitch
                    bean.bloodSugarPrivateNum = mBloodSugarPrivateNum
                    updateSwitch(bean)
                }

                override fun onBloodGlucoseAdjustingSettingFailed() {
                    super.onBloodGlucoseAdjustingSettingFailed()
                    // On failure, only a toast is shown and the server is not updated.
                    ToastUtils.showShort("设置失败",mActivity)
                }
            })
        }

    }

    /**
     * 对长度小于等于2的字符串补".0" 方便匹配adapter数据源
     */
    private fun charValueSet(s: String): String {
        // Adds ".0" to integers so they match Float.toString output. For example, "3" becomes
        // "3.0", while "3.5" and "15" become "3.5" and "15.0".
        return if (s.length <= 2) {
            "${s}.0"
        } else {
            s
        }
    }

    /**
     * Data Initialization
     */
    override fun initData() {
        viewModelScope.launch {
            mRepository.getSwitchStatus()
                    .onStart {

                    }.map {
                        CommonTransformHandler(it)
                    }.catch {
                        // A new local LiveData is created for each error and is not observed
                        // anywhere in this class.
                        val state = MutableLiveData<State>()
                        CommonExceptionHandler.handler(it, state, mActivity) {
                        }
                    }.onCompletion {

                    }.collectLatest {
                        it?.let {
                            // Null fields from the server fall back to the same defaults the
                            // fields start with.
                            mBloodSugarPrivateSwitch = it.bloodSugarPrivateSwitch ?: 1
                            mBloodSugarPrivateNum = it.bloodSugarPrivateNum ?: 3.0f
                            // The lookup matches on Float.toString, so a stored value of 7.5f
                            // becomes "7.5" and is found at index 9.
                            val position = datas.indexOf(mBloodSugarPrivateNum.toString())
                            mBinding.wheelview1.setCurrentItem(position)
                        }
                    }
        }
    }



    /**
     * 提交血糖私人模式设置接口
     */
    private fun updateSwitch(bean: SwitchBean) {
        viewModelScope.launch {
            // Runs only after the device has reported success.
            mRepository.updateSwitch(bean)
                    .onStart {

                    }.map {
                        CommonTransformHandler(it)
                    }.catch {
                        val state = MutableLiveData<State>()
                        CommonExceptionHandler.handler(it, state, mActivity) {
                        }
                    }.onCompletion {

                    }.collectLatest {
                        // Each emitted result shows success and finishes the screen.
                        ToastUtils.showShort("设置成功", mActivity)
                        mActivity.finish()
                    }
        }
    }
}
