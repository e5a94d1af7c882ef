/*
 * Drives the low blood-oxygen reminder settings screen, where users turn the alert on or off and
 * pick a threshold. initData loads the current switch state and threshold from the repository and
 * shows them. The picker lets the user choose a threshold from 80 to 100. The switch and the save
 * button each send a SwitchBean through updateSwitch. bloodOygenWaringValue holds the threshold
 * shared by the load, the picker, the switch and save, and defaults to 80 until the load returns.
 */
package com.zt.sczs.home.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.github.iielse.switchbutton.SwitchView
import com.zt.sczs.commonview.bean.SwitchBean
import com.zt.sczs.commonview.repository.CommonRepository
import com.zt.sczs.commonview.utils.CommonExceptionHandler
import com.zt.sczs.commonview.utils.CommonTransformHandler
import com.zt.sczs.home.R
import com.zt.sczs.home.activity.BloodOxygenWaringSetingActivity
import com.zt.sczs.home.databinding.ActivityBloodoxygenWaringsetingBinding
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

/**
 * 血氧报警设置
 */
class BloodOxygenWaringSetingViewModel() : BaseViewModel<CommonRepository, ActivityBloodoxygenWaringsetingBinding>() {
    /**
     * Casting the lifecycle owner to the activity assumes this view model is only bound to
     * BloodOxygenWaringSetingActivity.
     */
    val mActivity by lazy { mLifecycleOwner as BloodOxygenWaringSetingActivity }

    /**
     * Built on the first showPopDialog call and reused afterwards.
     */
    private var customOptions: OptionsPickerView<String>? = null
    var bloodOygenWaringValue = 80
    override fun initView() {
        mTitle = "较低血氧提醒"
        mBinding?.include?.setTitle(mTitle)
        mBinding?.include?.setBackground(mActivity.resources.getColor(com.zt.sczs.commonview.R.color.color_lan))
        mBinding?.rl?.singleClick(1000) {
            showPopDialog()
        }
        // The alarm field uses 0 for the opened switch and 1 for closed, the same mapping initData
        // reads back. Each toggle also resends the current threshold.
        mBinding?.sb?.setOnClickListener {
            val isOpen = (it as SwitchView).isOpened
            val bean = SwitchBean()
            if (isOpen) {
                bean.bloodOxygenAlarm = 0
            } else {
                bean.bloodOxygenAlarm = 1
            }
            bean.bloodOxygenNum = bloodOygenWaringValue
            updateSwitch(bean) {
                if (isOpen) {
                    ToastUtils.showShort("打开成功", mActivity)
                } else {
                    ToastUtils.showShort("关闭成功", mActivity)
                }
            }
        }
        // Save sends only the threshold, sets no alarm flag, and closes the activity once the
        // update succeeds.
        mBinding?.tvSave?.singleClick(1000) {
            val bean = SwitchBean()
            bean.bloodOxygenNum = bloodOygenWaringValue
            updateSwitch(bean) {
                ToastUtils.showShort("设置成功", mActivity)
                mActivity.finish()
            }
        }
    }

    override fun initData() {
        viewModelScope.launch {
            mRepository.getSwitchStatus().onStart {}
                .transform { value ->
                    var data = CommonTransformHandler(value)
                    emit(data)
                }
                .catch { e ->
                    CommonExceptionHandler.handler(e, MutableLiveData<State>(), mActivity) {}
                }
                .onCompletion {}
                .collectLatest { data ->
                    data?.let {
                        // An alarm value of 0 shows the switch as opened.
                        mBinding?.sb?.isOpened = (it.bloodOxygenAlarm == 0)
                        // The threshold is kept only when the response carries one, so the default
                        // of 80 remains otherwise.
                        data.bloodOxygenNum?.let { num ->
                            mBinding?.tvBo?.text = num.toString() + "%"
                            bloodOygenWaringValue = num
                        }
                    }
                }
        }
    }

    /**
     * 选择血氧值
     */
    fun showPopDialog() {
        // A later call reopens the cached picker, so the starting selection below is set only when
        // the picker is first built.
        if (customOptions != null) {
            customOptions?.show()
            return
        }
        val options1Items = ArrayList<String>()
        for (i in 80..100) {
            options1Items.add(i.toString())
        }
        // If the threshold is outside 80 to 100, index stays 0 and the picker opens on 80. For
        // example, a threshold of 95 gives index 15.
        var index = 0
        for ((i, item) in options1Items.withIndex()) {
            if (bloodOygenWaringValue == item.toInt()) {
                index = i
                break
            }
        }
        // The selection listener updates both the shared threshold and the label, but nothing is
        // saved until the save button or the switch sends it.
        customOptions = OptionsPickerBuilder(
            mActivity
        ) { options1, option2, options3, v ->
            bloodOygenWaringValue = options1Items[options1].toInt()
            mBinding?.tvBo?.text = (options1Items[options1] + "%")
        }
            .isDialog(false)
            .setOutSideCancelable(true) //点击外部dismiss
            .setTitleText("血氧提醒值")
            .setDividerColor(mActivity.resources.getColor(R.color.black))
            .setTextColorCenter(mActivity.resources.getColor(R.color.black))
            .setSubCalSize(15)
            .setContentTextSize(17)
            .setSelectOptions(index)
            .build()

        customOptions?.setPicker(options1Items)
        customOptions?.show()
    }

    /**
     * The callback runs only for values that come through the transform. Errors are passed to
     * CommonExceptionHandler by catch, so a failed update never calls the callback.
     */
    fun updateSwitch(bean: SwitchBean, callback: () -> Unit) {
        viewModelScope.launch {
            mRepository.updateSwitch(bean)
                .onStart { }
                .transform { data ->
                    val value = CommonTransformHandler(data)
                    emit(value)
                }
                .catch { e ->
                    CommonExceptionHandler.handler(e, MutableLiveData<State>(), mActivity) {
                    }
                }
                .onCompletion {
                }
                .collectLatest {
                    callback( )
                }
        }
    }

}
