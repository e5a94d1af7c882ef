/*
 * Lets the user view and change a reminder time window and a minute threshold stored on a BLE
 * device reached through VPOperateManager. On start it reads the device's current values into the
 * shared fields startHour, startMiute, endHour, endMinute and threshold and shows them as labels.
 * Three picker dialogs overwrite those same fields. Saving checks that the end is not before the
 * start and writes a LongSeatSetting to the device. Only when the device answers OPEN_SUCCESS is a
 * SwitchBean sent to the repository, whose emission closes the activity with result 200.
 */
package com.zt.sczs.mine.viewmodel

import android.annotation.SuppressLint

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.evmero.protocol.VPOperateManager
import com.evmero.protocol.listener.base.IBleWriteResponse
import com.evmero.protocol.listener.data.ILongSeatDataListener
import com.evmero.protocol.model.datas.LongSeatData
import com.evmero.protocol.model.enums.ELongSeatStatus
import com.evmero.protocol.model.settings.LongSeatSetting
import com.zt.sczs.commonview.R
import com.zt.sczs.commonview.bean.SwitchBean
import com.zt.sczs.commonview.repository.CommonRepository
import com.zt.sczs.commonview.utils.CommonExceptionHandler
import com.zt.sczs.commonview.utils.CommonTransformHandler
import com.zt.sczs.mine.activity.LongSeatSettingActivity
import com.zt.sczs.mine.databinding.ActivityLongSeatSettingBinding
import com.obvolin.common.common.utils.ToastUtils
import com.obvolin.common.common.utils.singleClick
import com.obvolin.common.viewmodel.BaseViewModel

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch

@SuppressLint("SetTextI18n")
class LongSeatSettingViewModel :
    BaseViewModel<CommonRepository, ActivityLongSeatSettingBinding>() {
    /**
     * The lifecycle owner is cast on first access, so this view model only works when owned by
     * LongSeatSettingActivity; any other owner throws ClassCastException the first time the
     * activity is needed.
     */
    private val mActivity by lazy { mLifecycleOwner as LongSeatSettingActivity }

    private val mVpoperateManager: VPOperateManager by lazy { VPOperateManager.getInstance() }

    override fun initView() {
        mTitle = "久坐提醒设置"
        mBinding.include.setTitle("久坐提醒设置")
        mBinding.include.setBackground(mActivity.resources.getColor(R.color.color_lan))
        //获取当前的久坐提醒
        mVpoperateManager.readLongSeat(IBleWriteResponse {

        }, object : ILongSeatDataListener {
            // Fields and labels change only on READ_SUCCESS; on null or any other status the
            // defaults 08:00, 18:00 and 60 stay. For example, 9 and 5 become "09:05"; the outer
            // characterHandler call leaves that five-character string unchanged.
            override fun onLongSeatDataChange(bean: LongSeatData?) {
                if (bean != null && bean.status == ELongSeatStatus.READ_SUCCESS) {
                    startHour = bean.startHour
                    startMiute = bean.startMinute
                    endHour = bean.endHour
                    endMinute = bean.endMinute
                    threshold = bean.threshold
                    mBinding.tvStartTime.text =
                        characterHandler(characterHandler(startHour.toString()) + ":" + characterHandler(
                            startMiute.toString()
                        ))
                    mBinding.tvEndTime.text =
                        characterHandler(characterHandler(endHour.toString()) + ":" + characterHandler(
                            endMinute.toString()
                        ))
                    mBinding.tvThreshold.text =
                        characterHandler(threshold.toString() + "min")

                }
            }

        })

        mBinding.tvSave.singleClick {
            // Compares hours first, then minutes only when the hours are equal. For example, 10:30
            // to 10:15 is rejected by the second branch, while 10:30 to 10:30 passes and is saved.
            if (endHour < startHour) {
                ToastUtils.showShort("结束时间不能小于开始时间", mActivity)
            } else if (endHour == startHour && endMinute < startMiute) {
                ToastUtils.showShort("结束时间不能小于开始时间!", mActivity)
            } else {
                val longSeatSetting = LongSeatSetting(
                    startHour, startMiute, endHour,
                    endMinute, threshold, true
                )
                mVpoperateManager.settingLongSeat(IBleWriteResponse {

                }, longSeatSetting, object : ILongSeatDataListener {
                    override fun onLongSeatDataChange(bean: LongSeatData?) {
                        // The repository update waits for the device to confirm with OPEN_SUCCESS;
                        // any other status or a null bean ends the flow with no message and the
                        // screen stays open.
                        if (bean != null && bean.status == ELongSeatStatus.OPEN_SUCCESS) {
                            val switchBean = SwitchBean()
                            if (true) {
                                switchBean.sitTimeSwitch = 0
                            } else {
                                switchBean.sitTimeSwitch = 1
                            }
                            // The start and end strings come from the labels, which the read
                            // callback and pickers keep in zero-padded HH:mm form. The minute
                            // count is taken from the device's reply rather than from the
                            // threshold field.
                            switchBean.sitTimeStart = mBinding.tvStartTime.text.toString()
                            switchBean.sitTimeEnd = mBinding.tvEndTime.text.toString()
                            switchBean.sitTimeNum = bean.threshold
                            updateSwitch(switchBean)
                        }
                    }

                })
            }
        }
        mBinding.rlStartTime.singleClick {
            showStartPickTime()
        }
        mBinding.rlEndTime.singleClick {
            showEndPickTime()
        }
        mBinding.rlMin.singleClick {
            showMinPickTime()
        }

    }

    /**
     * Built on the first tap and then reused, so later taps reopen the same dialog with its last
     * selection.
     */
    private var startPickTimeOptions: OptionsPickerView<Int>? = null

    private var startHour = 8
    private var startMiute = 0

    private fun showStartPickTime() {
        if (startPickTimeOptions != null) {
            startPickTimeOptions?.show()
            return
        }
        val options1Items: MutableList<Int> = ArrayList()
        val options2Items = ArrayList<MutableList<Int>>()
        // The first column holds hours 8 through 18, and each hour gets its own list of minutes 0
        // through 59. A picked index maps straight back to a value, for example options1 = 2 gives
        // hour 10.
        for (i in 8..18) {
            options1Items.add(i)
            val options2Items1: MutableList<Int> = ArrayList()
            for (j in 0..59) {
                options2Items1.add(j)
            }
            options2Items.add(options2Items1)
        }
        startPickTimeOptions = OptionsPickerBuilder(
            mActivity
        ) { options1, option2, options3, v ->
            mBinding.tvStartTime.text =
                characterHandler(options1Items[options1].toString()) + ":" + characterHandler(
                    options2Items[options1][option2].toString()
                )
            // Only a confirmed pick updates the fields; closing the dialog without confirming
            // keeps the previous values.
            startHour = options1Items[options1]
            startMiute = options2Items[options1][option2]
        }.build()
        startPickTimeOptions?.setTitleText("开始时间")
        startPickTimeOptions?.setPicker(options1Items, options2Items)
        startPickTimeOptions?.show()
    }


    private var endPickTimeOptions: OptionsPickerView<Int>? = null

    private var endHour = 18
    private var endMinute = 0

    private fun showEndPickTime() {
        if (endPickTimeOptions != null) {
            endPickTimeOptions?.show()
            return
        }
        val options1Items: MutableList<Int> = ArrayList()
        val options2Items = ArrayList<MutableList<Int>>()
        // End hours run from 9 through 18, so the earliest end that can be picked is 09:00 and the
        // latest is 18:59.
        for (i in 9..18) {
            options1Items.add(i)
            val options2Items1: MutableList<Int> = ArrayList()
            for (j in 0..59) {
                options2Items1.add(j)
            }
            options2Items.add(options2Items1)
        }
        endPickTimeOptions = OptionsPickerBuilder(
            mActivity
        ) { options1, option2, options3, v ->
            mBinding.tvEndTime.text =
                characterHandler(options1Items[options1].toString()) + ":" + characterHandler(
                    options2Items[options1][option2].toString()
                )
            endHour = options1Items[options1]
            endMinute = options2Items[options1][option2]
        }.build()
        endPickTimeOptions?.setTitleText("结束时间")
        endPickTimeOptions?.setPicker(options1Items, options2Items)
        endPickTimeOptions?.show()
    }

    private var minPickTimeOptions: OptionsPickerView<Int>? = null

    private var threshold = 60

    private fun showMinPickTime() {
        if (minPickTimeOptions != null) {
            minPickTimeOptions?.show()
            return
        }
        val options1Items: MutableList<Int> = ArrayList()
        // The list holds 211 values from 30 to 240 minutes, so a picked index i means i + 30
        // minutes.
        for (i in 30..240) {
            options1Items.add(i)
        }
        minPickTimeOptions = OptionsPickerBuilder(
            mActivity
        ) { options1, option2, options3, v ->
            mBinding.tvThreshold.text = characterHandler(options1Items[options1].toString()) + "min"
            threshold = options1Items[options1]
        }.build()
        minPickTimeOptions?.setTitleText("多久提醒")
        minPickTimeOptions?.setPicker(options1Items)
        // The argument is an index, not a value: index 30 shows 60 minutes, which matches the
        // default threshold.
        minPickTimeOptions?.setSelectOptions(30)
        minPickTimeOptions?.show()
    }

    /**
     * Pads a one-character string with a leading zero, for example "5" becomes "05", and returns
     * longer strings as they are, for example "12".
     */
    private fun characterHandler(value: String) = if (value.length < 2) "0$value" else value


    private fun updateSwitch(data: SwitchBean) {
        // Runs in viewModelScope, so the request is cancelled when the view model is cleared.
        viewModelScope.launch {
            mRepository.updateSwitch(data).onStart {}
                .transform {
                    // Each repository result is wrapped by CommonTransformHandler before it
                    // reaches the collector.
                    emit(
                        CommonTransformHandler(
                            it
                        )
                    )
                }
                .catch {
                    // A failure is handed to CommonExceptionHandler with a new, unobserved
                    // MutableLiveData, and the collector body does not run, so the activity stays
                    // open.
                    CommonExceptionHandler.handler(
                        it,
                        MutableLiveData(),
                        mActivity
                    ) {}
                }
                .onCompletion { }
                .collectLatest {
                    // Each emitted value shows a success toast, sets result code 200 for the
                    // caller and finishes the activity.
                    ToastUtils.showShort("设置成功", mActivity)
                    mActivity.setResult(200)
                    mActivity.finish()
                }
        }
    }

    /**
     * Left empty because the initial values are loaded from the device in initView.
     */
    override fun initData() {
    }
}
