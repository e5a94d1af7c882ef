/*
 * Runs a blood-pressure alarm settings screen. Two wheels pick an upper and a lower threshold, a
 * switch turns the alarm on or off, and a save button stores the thresholds. Both the switch and
 * the save paths build a SwitchBean and send it through updateSwitch, which collects the
 * repository flow and then runs a callback. The two selected values are fields that change when a
 * wheel moves and when saved settings load. initView must run before initData, because initData
 * looks up loaded values in the wheel lists that initView fills.
 */
package com.zt.sczs.home.viewmodel

import android.view.View
import android.widget.Checkable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.github.iielse.switchbutton.SwitchView
import com.zt.sczs.commonview.R
import com.zt.sczs.commonview.bean.SwitchBean
import com.zt.sczs.commonview.repository.CommonRepository
import com.zt.sczs.commonview.utils.CommonExceptionHandler
import com.zt.sczs.commonview.utils.CommonTransformHandler
import com.zt.sczs.home.activity.BpWaringSetingActivity
import com.zt.sczs.home.databinding.ActivityBpwaringSetingBinding
import com.obvolin.common.common.utils.State
import com.obvolin.common.common.utils.ToastUtils
import com.obvolin.common.common.utils.lastClickTime
import com.obvolin.common.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch

class BpWaringSetingViewModel: BaseViewModel<CommonRepository, ActivityBpwaringSetingBinding>() {

    private val mActivity: BpWaringSetingActivity by lazy { mLifecycleOwner as BpWaringSetingActivity }
    private val highDatas = mutableListOf<String>()
    private val lowDatas = mutableListOf<String>()

    /**
     * These start at the first wheel entry ("81" here, "46" below), so an untouched wheel and its
     * field agree.
     */
    private var highBloodPress: Int = 81
    private var lowBloodPress: Int = 46

    override fun initView() {
        mTitle = "血压过高提醒"
        mBinding.include.setTitle(mTitle)
        mBinding.include.setBackground(mActivity.resources.getColor(R.color.color_lan))

        initWheelData()

        mBinding.wheelview1.setCyclic(false)
        mBinding.wheelview2.setCyclic(false)

        // The listener gets an item index, and parsing that entry gives the reading, e.g. index 39
        // -> "120" -> 120.
        mBinding.wheelview1.setOnItemSelectedListener { highBloodPress = highDatas[it].toInt() }
        mBinding.wheelview2.setOnItemSelectedListener { lowBloodPress = lowDatas[it].toInt() }

        mBinding.sb.setOnClickListener {
            val switchBean = SwitchBean()
            val isOpen = (it as SwitchView).isOpened
            // 0 means the alarm is enabled, 1 means disabled
            if (isOpen) {
                switchBean.bloodPressureAlarm = 0
            }else {
                switchBean.bloodPressureAlarm = 1
            }
            switchBean.bloodPressureHighNum = highBloodPress
            switchBean.bloodPressureLowNum = lowBloodPress
            // The toast is chosen from isOpen as it was read at click time, not after the request.
            updateSwitch(switchBean){
                if (isOpen) {
                    ToastUtils.showShort("打开成功", mActivity)
                }else{
                    ToastUtils.showShort("关闭成功", mActivity)
                }
            }
        }

        mBinding.tvSave.setOnClickListener {
            val currentTime = System.currentTimeMillis()
            // A tap within 1000 ms of the shared lastClickTime is dropped unless the view is
            // Checkable.
            if (currentTime - lastClickTime > 1000 || it is Checkable) {
                lastClickTime = currentTime
                // For example, 120 over 95 differs by 25 and is saved, but 120 over 97 differs by
                // 23 and only shows a toast, with no request sent.
                if (highBloodPress - lowBloodPress < 24) {
                    ToastUtils.showShort("高压要比低压大24", mActivity)
                    return@setOnClickListener
                }
                // Only the thresholds are set here, and the alarm flag is left unset.
                val switchBean = SwitchBean()
                switchBean.bloodPressureHighNum = highBloodPress
                switchBean.bloodPressureLowNum = lowBloodPress
                updateSwitch(switchBean){
                    ToastUtils.showShort("保存成功", mActivity)
                    mActivity.finish()

                }
            }
        }
    }

    override fun initData() {
        viewModelScope.launch {
            mRepository.getSwitchStatus().onStart {

            }.transform {
                emit(CommonTransformHandler(it))
            }.catch {
                CommonExceptionHandler.handler(it, MutableLiveData(), mActivity){

                }
            }.onCompletion {

            }.collectLatest {
                it?.run {
                    // A null alarm field reads as off, and only the value 0 turns the switch on.
                    mBinding.sb.isOpened = this.bloodPressureAlarm?.run { this == 0 }?:false
                    bloodPressureHighNum?.also {bp->
                        highBloodPress = bp
                        // The wheel position comes from matching the number as a string, e.g. 120
                        // is found at index 39 of the 81..209 list.
                        mBinding.wheelview1.currentItem = highDatas.indexOf(bp.toString())
                    }
                    bloodPressureLowNum?.also { bp->
                        lowBloodPress = bp
                        mBinding.wheelview2.currentItem = lowDatas.indexOf(bp.toString())

                    }
                }
            }
        }
    }

    private fun initWheelData() {
        // until leaves out the upper bound, so the lists run 81..209 (129 entries) and 46..179
        // (134 entries).
        for (i in 81 until 210 ){
            highDatas.add(i.toString())
        }
        for (i in 46 until 180 ){
            lowDatas.add(i.toString())
        }
        mBinding.wheelview1.adapter = ArrayWheelAdapter(highDatas)
        mBinding.wheelview2.adapter = ArrayWheelAdapter(lowDatas)
    }

    private fun updateSwitch(bean: SwitchBean, callBack: () -> Unit) {
        viewModelScope.launch {
            mRepository.updateSwitch(bean).onStart {

            }.transform {
                emit(CommonTransformHandler(it))
            }.catch {
                CommonExceptionHandler.handler(it, MutableLiveData(), mActivity){

                }
            }.onCompletion {

            }.collectLatest {
                // This runs once for each emitted result, while a failure caught above goes to
                // CommonExceptionHandler and ends the flow without reaching this callback.
                callBack()
            }
        }

    }
}
