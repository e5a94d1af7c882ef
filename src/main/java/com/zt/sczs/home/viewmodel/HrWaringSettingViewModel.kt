/*
 * Lets the user pick an upper heart-rate limit for a paired watch's alarm and save it. On view
 * setup it reads the watch's current warning values into heartHigh and heartLow and shows the
 * upper one. The picker changes only heartHigh and the label. Save sends both values to the watch,
 * and the watch's reply is forwarded to the repository as a switch record. When the repository
 * emits a result, the screen closes with result code 200.
 */
package com.zt.sczs.home.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.evmero.protocol.VPOperateManager
import com.evmero.protocol.listener.data.IHeartWaringDataListener
import com.evmero.protocol.model.datas.HeartWaringData
import com.evmero.protocol.model.enums.EHeartWaringStatus
import com.evmero.protocol.model.settings.HeartWaringSetting
import com.zt.sczs.commonview.CommonviewApp
import com.zt.sczs.commonview.bean.SwitchBean
import com.zt.sczs.commonview.repository.CommonRepository
import com.zt.sczs.commonview.utils.CommonExceptionHandler
import com.zt.sczs.commonview.utils.CommonTransformHandler
import com.zt.sczs.home.R
import com.zt.sczs.home.activity.HrWaringSettingActivity
import com.zt.sczs.home.databinding.ActivityHrWaringSettingBinding
import com.obvolin.common.common.utils.LoggerUtil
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

class HrWaringSettingViewModel : BaseViewModel<CommonRepository, ActivityHrWaringSettingBinding>() {


    /**
     * Defaults that stay in use until the watch's read callback replaces them.
     */
    var heartHigh: Int = 180
    var heartLow: Int = 30

    /**
     * Built once on first open and then reused, so the list and first selection are set only once.
     */
    private var sportModelCustomOptions: OptionsPickerView<String>? = null

    private val vpoperateManager: VPOperateManager by lazy { VPOperateManager.getInstance() }

    /**
     * Assumes the lifecycle owner is always HrWaringSettingActivity; any other owner makes the
     * first access throw ClassCastException.
     */
    private val mActivity: HrWaringSettingActivity by lazy { mLifecycleOwner as HrWaringSettingActivity }

    override fun initData() {

    }

    override fun initView() {

        mTitle = "心率过高提醒"
        mBinding.include.setTitle(mTitle)
        mBinding.include.setBackground(mActivity.resources.getColor(com.zt.sczs.commonview.R.color.color_lan))

        // Only the callback's data updates state; a null HeartWaringData leaves the defaults and
        // the label unchanged.
        vpoperateManager.readHeartWarning({ },
            object : IHeartWaringDataListener {
                override fun onHeartWaringDataChange(data: HeartWaringData?) {
                    data?.let {
                        heartHigh = it.heartHigh
                        heartLow = it.heartLow
                        mBinding.tvHr.text = heartHigh.toString() + "bpm"
                    }

                }
            })




        mBinding.tvSave.singleClick {
            // Written as == true, so any value other than true counts as not connected and shows a
            // toast instead.
            if (CommonviewApp.watchIsConnect == true) {
                toggle(heartHigh, heartLow, true)
            } else {
                ToastUtils.showShort("请先连接手表", mActivity)
            }
        }


        mBinding.rl.singleClick {
            showPopDialog()
        }

    }


    /**
     * The only shown caller passes the current fields with isOpen = true. The switch record is
     * written from the watch's reply, not from the request.
     */
    private fun toggle(heartHigh: Int, heartLow: Int, isOpen: Boolean) {
        val setting = HeartWaringSetting(heartHigh, heartLow, isOpen)
        vpoperateManager.settingHeartWarning({ },
            object : IHeartWaringDataListener {
                override fun onHeartWaringDataChange(data: HeartWaringData?) {
                    LoggerUtil.v("toggle: $data")
                    data?.let {
                        // Reads the parameter, which shadows the property, so the record stores
                        // the value that was sent even if the field changes later.
                        val i = heartHigh
                        updateSwitch(SwitchBean().apply {
                            // The mapping is inverted: OPEN_SUCCESS is stored as 0, and every
                            // other status, including failures, is stored as 1.
                            heartRateAlarmSwitch = if (it.status == EHeartWaringStatus.OPEN_SUCCESS) 0 else 1
                            heartRateNum = i
                        })
                    }
                }
            },
            setting
        )
    }

    private fun showPopDialog() {
        if (sportModelCustomOptions != null) {
            sportModelCustomOptions?.show()
            return
        }

        val list = mutableListOf<String>()
        // Gives 111 entries where index = bpm - 70; for example, the default 180 maps to index 110
        // and 120 maps to index 50.
        for (i in 70..180) {
            list.add(i.toString())
        }
        // Falls back to the first entry when the current value is outside the list
        val index = list.indexOfFirst {
            heartHigh == it.toInt()
        }.coerceAtLeast(0)

        sportModelCustomOptions = OptionsPickerBuilder(mActivity) { options1, _, _, _ ->


            heartHigh = list[options1].toInt()
            mBinding.tvHr.text = list[options1] + "bpm"

        }.isDialog(false)
            .setOutSideCancelable(true)
            .setTitleText("静息心率上限")

            .setDividerColor(mActivity.resources.getColor(R.color.black))
            .setTextColorCenter(mActivity.resources.getColor(R.color.black))
            .setSubCalSize(15)
            .setContentTextSize(17)
            .setSelectOptions(index)
            .build()

        sportModelCustomOptions?.setPicker(list)
        sportModelCustomOptions?.show()
    }

    /**
     * A failure is passed to CommonExceptionHandler with a throwaway LiveData, so it leaves the
     * screen open. Each collected emission shows the toast, sets result 200 and finishes the
     * activity.
     */
    private fun updateSwitch(bean: SwitchBean) {
        viewModelScope.launch {
            mRepository.updateSwitch(bean).onStart {

            }.transform {
                emit(CommonTransformHandler(it))
            }.catch { e ->
                CommonExceptionHandler.handler(e, MutableLiveData<State>(), mActivity) {
                }
            }.onCompletion {

            }.collectLatest {
                ToastUtils.showShort("设置成功", mActivity)
                mActivity.setResult(200)
                mActivity.finish()
            }
        }

    }
}
