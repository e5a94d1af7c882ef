/*
 * Drives a screen for the watch's night turn-wrist screen-wake setting over Bluetooth and then
 * syncs it to the app's own API. initView starts a device read whose callback fills the shared
 * startTime, endTime and level fields and their labels, and wires the three pickers, which change
 * the same fields. Save checks that the end is not before the start, then toggleTurnWrist(true)
 * sends a NightTurnWristSetting to the device. When the device reply reports the feature open, a
 * SwitchBean is built and passed to updateSwitch, which on success closes the activity with result
 * 200. The bean reads its times from the label text, so the labels must stay in step with the
 * fields.
 */
package com.zt.sczs.mine.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.evmero.protocol.VPOperateManager
import com.evmero.protocol.listener.data.INightTurnWristeDataListener
import com.evmero.protocol.model.datas.NightTurnWristeData
import com.evmero.protocol.model.datas.TimeData
import com.evmero.protocol.model.settings.NightTurnWristSetting
import com.zt.sczs.commonview.R
import com.zt.sczs.commonview.bean.SwitchBean
import com.zt.sczs.commonview.repository.CommonRepository
import com.zt.sczs.commonview.utils.CommonExceptionHandler
import com.zt.sczs.commonview.utils.CommonTransformHandler
import com.zt.sczs.mine.activity.TurnWristActivity
import com.zt.sczs.mine.databinding.ActivityTurnWristBinding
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

//转腕开关 主要涉及功能结合蓝牙
//进入此页面时候 请求蓝牙 (`INightTurnWristeDataListener`回调中获取到开始时间, 结束时间, 等级)
//保存时通过蓝牙设置转腕, 设置成功后同步到接口 (蓝牙开关和接口开关状态相反)
class TurnWristViewModel constructor() :
        BaseViewModel<CommonRepository, ActivityTurnWristBinding>() {
    /**
     * Lazy, so the cast runs on first use; it throws ClassCastException if the lifecycle owner is
     * not a TurnWristActivity.
     */
    private val mActivity: TurnWristActivity by lazy { mLifecycleOwner as TurnWristActivity }
    private val mVpoperateManager: VPOperateManager by lazy { VPOperateManager.getInstance() }

    /**
     * The pickers set hour and minute on this object in place, so after a device read they change
     * the TimeData instance the device returned.
     */
    private var startTime = TimeData()
    private var endTime = TimeData()
    /**
     * Stays 5 until a device read or the level picker replaces it.
     */
    private var level: Int = 5

    private var startPickTimeOptions: OptionsPickerView<Int>? = null
    private var endPickTimeOptions: OptionsPickerView<Int>? = null
    private var leavePickTimeOptions: OptionsPickerView<Int>? = null

    override fun initData() {

    }

    override fun initView() {
        mTitle = "转腕亮屏设置"
        mBinding.include.setTitle("转腕亮屏设置");
        mBinding.include.setBackground(mActivity.resources.getColor(R.color.color_lan))
        // The reply may arrive after the click handlers below are wired; a null reply leaves the
        // defaults and the current label text unchanged.
        mVpoperateManager.readNightTurnWriste({}, object : INightTurnWristeDataListener {
            override fun onNightTurnWristeDataChange(p0: NightTurnWristeData?) {
                p0?.let {
                    startTime = it.startTime
                    endTime = it.endTime
                    level = it.level
                    mBinding.tvStartTime.text =
                        "${characterHandler(startTime.hour.toString())}:${characterHandler(startTime.minute.toString())}"
                    mBinding.tvEndTime.text =
                        "${characterHandler(endTime.hour.toString())}:${characterHandler(endTime.minute.toString())}"
                    mBinding.tvLeave.text = level.toString()
                }
            }

        });

        mBinding.rlStartTime.singleClick {
            showStartPickTime()
        }
        mBinding.rlEndTime.singleClick {
            showEndPickTime()
        }
        mBinding.rlLeave.singleClick {
            showLeavePickTime()
        }
        mBinding.tvSave.singleClick {
            // Hours are compared first, then minutes on a tie, and equal times pass; for example,
            // start 22:00 and end 06:00 is rejected because 6 < 22, so a window that crosses
            // midnight cannot be saved.
            if (endTime.hour < startTime.hour) {
                ToastUtils.showShort("结束时间不能小于开始时间", mActivity);
            } else if (endTime.hour == startTime.hour && endTime.minute < startTime.minute) {
                ToastUtils.showShort("结束时间不能小于开始时间!", mActivity);
            } else {
                // Save always sends true here, so the switch value sent to the API is always 0.
                toggleTurnWrist(true)
            }
        }
    }

    private fun showStartPickTime() {
        // Each picker is built once and then reused, so later opens keep the last selection.
        startPickTimeOptions?.let {
            startPickTimeOptions?.show()
        } ?: let {
            // There are 24 hours, each with its own 0–59 list, and values equal indices. For
            // example, options1 = 7 and option2 = 5 give 07:05.
            val hours = ArrayList<Int>()
            val minss = ArrayList<ArrayList<Int>>()
            for (temp in 0 until 24) {
                hours.add(temp)
                val mins = ArrayList<Int>()
                for (temp1 in 0 until 60) {
                    mins.add(temp1)
                }
                minss.add(mins)
            }
            startPickTimeOptions = OptionsPickerBuilder(mActivity
            ) { options1, option2, options3, v -> //返回的分别是三个级别的选中位置
                mBinding.tvStartTime.text =
                    "${characterHandler(hours[options1].toString())}:${
                        characterHandler(
                            minss[options1][option2].toString()
                        )
                    }"
                // Only the fields change here; nothing is sent until Save is pressed.
                startTime.hour = hours[options1];
                startTime.minute = minss[options1][option2]
            }.build()
            startPickTimeOptions?.setTitleText("开始时间")
            startPickTimeOptions?.setPicker(hours, minss)
            startPickTimeOptions?.show()
        }
    }

    private fun showEndPickTime() {
        endPickTimeOptions?.let {
            endPickTimeOptions?.show()
        } ?: let {
            val hours = ArrayList<Int>()
            val minss = ArrayList<ArrayList<Int>>()
            for (temp in 0 until 24) {
                hours.add(temp)
                val mins = ArrayList<Int>()
                for (temp1 in 0 until 60) {
                    mins.add(temp1)
                }
                minss.add(mins)
            }
            endPickTimeOptions = OptionsPickerBuilder(mActivity
            ) { options1, option2, options3, v -> //返回的分别是三个级别的选中位置
                mBinding.tvEndTime.text =
                    "${characterHandler(hours[options1].toString())}:${
                        characterHandler(
                            minss[options1][option2].toString()
                        )
                    }"
                endTime.hour = hours[options1];
                endTime.minute = minss[options1][option2]
            }.build()
            endPickTimeOptions?.setTitleText("结束时间")
            endPickTimeOptions?.setPicker(hours, minss)
            endPickTimeOptions?.show()
        }
    }

    private fun showLeavePickTime() {
        leavePickTimeOptions?.let {
            leavePickTimeOptions?.show()
        } ?: let {
            // Levels run 1 to 9, so a picker index equals the level minus 1.
            val mins = ArrayList<Int>()
            for (temp in 1..9) {
                mins.add(temp)
            }
            leavePickTimeOptions = OptionsPickerBuilder(mActivity
            ) { options1, option2, options3, v -> //返回的分别是三个级别的选中位置
                mBinding.tvLeave.text = "${
                    characterHandler(
                        mins[options1].toString()
                    )
                }"
                level = mins[options1];
            }.build()
            leavePickTimeOptions?.setTitleText("翻腕等级")
            leavePickTimeOptions?.setPicker(mins)
            // Index 4 is level 5, the default, and not whatever level the device reported; it is
            // set only when the picker is first built.
            leavePickTimeOptions?.setSelectOptions(4)
            leavePickTimeOptions?.show()
        }
    }

    /**
     * Left-pads a single character with "0", so "7" becomes "07" and "12" is unchanged; it is also
     * applied to the level, so a picked 5 shows "05" while a device read shows "5".
     */
    private fun characterHandler(time: String): String =
        if (time.length < 2) "0$time" else time

    private fun toggleTurnWrist(isOpen: Boolean) {
        val setting = NightTurnWristSetting(isOpen, startTime, endTime, level)
        mVpoperateManager.settingNightTurnWriste({},
            object : INightTurnWristeDataListener {
                override fun onNightTurnWristeDataChange(data: NightTurnWristeData?) {
                    data?.let {
                        // The API is updated only when the device reply reports the feature open;
                        // a null reply or a closed status does nothing, with no message.
                        if (data.isNightTureWirsteStatusOpen()) {
                            //设置成功之后 同步数据到自己接口
                            val bean = SwitchBean().apply {
                                // The API value is the inverse of the Bluetooth flag: isOpen true
                                // gives 0, and false gives 1.
                                if (isOpen) { //蓝牙开关和自身接口开关状态相反
                                    this.wristBrightenSwitch = 0
                                } else {
                                    this.wristBrightenSwitch = 1
                                }
                                this.wristBrightenTimeStart = mBinding.tvStartTime.text.toString()
                                this.wristBrightenTimeEnd = mBinding.tvEndTime.text.toString()
                                // The level comes from the device's reply, not from the local
                                // level field.
                                this.wristBrightenNum = data.level
                            };
                            updateSwitch(bean)
                        }
                    }
                }
            }, setting
        )
    }

    private fun updateSwitch(bean: SwitchBean) {
        viewModelScope.launch {
            // Each response is wrapped by CommonTransformHandler; any error is handed to
            // CommonExceptionHandler with a throwaway LiveData, so nothing observes that state,
            // and the activity stays open.
            mRepository.updateSwitch(bean).onStart {
            }
                    .transform { emit(CommonTransformHandler(it)) }
                    .catch {
                        //请求出错
                        CommonExceptionHandler.handler(it, MutableLiveData<State>(), mActivity) { }
                    }
                    .onCompletion { }
                    .collectLatest {
                        //请求成功
                        ToastUtils.showShort("设置成功", mActivity)
                        // The caller receives result code 200 only after the API update succeeds.
                        mActivity.setResult(200);
                        mActivity.finish();
                    }
        }
    }

}
