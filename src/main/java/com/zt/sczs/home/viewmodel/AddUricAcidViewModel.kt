/*
 * Records one uric acid reading. A scale widget sets the value, and two pickers, each built once,
 * set the date and time strings. commit joins those strings into the record time and submits the
 * bean through the repository. initData fills date and time with the current moment. commit
 * rejects a missing or future time and shows a wait dialog while the request runs. On success it
 * shows a tip, then after 700 ms broadcasts an update, sets result 200 and finishes the activity.
 * isCommitSuccess links the collector to the completion handler.
 */
package com.zt.sczs.home.viewmodel

import android.content.Intent
import android.os.Handler
import androidx.lifecycle.viewModelScope
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.kongzue.dialogx.dialogs.TipDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import com.zt.sczs.commonview.R
import com.zt.sczs.commonview.bean.ResultCode
import com.zt.sczs.commonview.bean.UricAcidBean
import com.zt.sczs.commonview.utils.CommonExceptionHandler
import com.zt.sczs.commonview.utils.CommonTransformHandler
import com.zt.sczs.commonview.utils.SystemTools
import com.zt.sczs.home.activity.AddUricAcidActivity
import com.zt.sczs.home.databinding.ActivityAddUricacidBinding
import com.zt.sczs.home.repository.AddUricAcidRepository
import com.obvolin.common.common.utils.ToastUtils
import com.obvolin.common.common.utils.singleClick
import com.obvolin.common.viewmodel.BaseViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch

class AddUricAcidViewModel : BaseViewModel<AddUricAcidRepository, ActivityAddUricacidBinding>() {

    /**
     * The cast throws if the lifecycle owner is not an AddUricAcidActivity.
     */
    private val mActivity by lazy {
        mLifecycleOwner as AddUricAcidActivity
    }

    /**
     * One bean is reused for every commit, and its value and recordTime are overwritten in place.
     */
    private val params: UricAcidBean by lazy {
        UricAcidBean()
    }

    /**
     * Set only by the collector. onCompletion reads it to choose between closing the screen after
     * a delay or just dismissing the wait dialog.
     */
    private var isCommitSuccess = false

    override fun initView() {
        mTitle = "记录尿酸"

        mBinding.include.setTitle(mTitle)

        initListener()
    }

    override fun initData() {

        dateSelect = SystemTools.getFormat(Date(), "yyyy-MM-dd")
        // Seconds are fixed to ":00" so the joined string fits the "yyyy-MM-dd HH:mm:ss" pattern
        // parsed in commit; for example 14:05 becomes "14:05:00".
        timeSelect = SystemTools.getFormat(Date(), "HH:mm") + ":00"
        mBinding.tvDate.text = dateSelect
        mBinding.tvTime.text = timeSelect
    }

    private fun initListener() {
        // If the scale is never moved, params keeps whatever uricAcidValue the bean starts with.
        mBinding.scaleView1.setOnScaleChangeListener {
            params.uricAcidValue = it
            mBinding.tvValue1.text = it.toString()
        }

        mBinding.tvDate.setOnClickListener { showDatePickerDialog() }
        mBinding.tvTime.setOnClickListener { showTimePickerDialog() }

        mBinding.tvOk.singleClick { commit() }

    }

    //选择日期控件
    private var datePicker: TimePickerView? = null
    private var dateSelect: String? = null

    private fun showDatePickerDialog() {

        // The picker is built on the first tap only, and later taps just show it again.
        if (datePicker != null) {
            datePicker?.show()
            return
        }

        val startDate = Calendar.getInstance()
        // Calendar.set(year, month, day) takes a zero-based month, so this is 1 January 2014, the
        // earliest selectable date.
        startDate[2014, 0] = 1

        datePicker = TimePickerBuilder(mActivity) { date, _ ->

            dateSelect = SimpleDateFormat("yyyy-MM-dd").format(date)
            mBinding.tvDate.text = dateSelect

        }.isDialog(false)
            .setDividerColor(mActivity.resources.getColor(R.color.black))
            .setTextColorCenter(mActivity.resources.getColor(R.color.black))
            .isCenterLabel(false)
            .setRangDate(startDate, Calendar.getInstance())
            .setDate(Calendar.getInstance())
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .build()

        datePicker?.show()
    }

    //选择时间控件
    private var timePicker: TimePickerView? = null
    private var timeSelect: String? = null

    private fun showTimePickerDialog() {

        if (timePicker != null) {
            timePicker?.show()
            return
        }

        // No range is set, so a time later than now can be picked; commit then rejects it when the
        // date is today.
        timePicker =
            TimePickerBuilder(mActivity) { date, _ ->
                timeSelect = SimpleDateFormat("HH:mm").format(date) + ":00"
                mBinding.tvTime.text = timeSelect

            }.isDialog(false)
                .setDividerColor(mActivity.resources.getColor(R.color.black))
                .setTextColorCenter(mActivity.resources.getColor(R.color.black))
                .isCenterLabel(false)
                .setType(booleanArrayOf(false, false, false, true, true, false)).build()

        timePicker?.show()
    }

    fun commit() {

        // Both strings are filled in initData, so these checks only catch commit running before
        // it.
        if (dateSelect == null) {
            ToastUtils.showShort("请选择日期", mActivity)
            return
        }

        if (timeSelect == null) {
            ToastUtils.showShort("请选择时间", mActivity)
            return
        }

        val rTime = "$dateSelect $timeSelect"
        val date = SystemTools.getDate(rTime, "yyyy-MM-dd HH:mm:ss")
        // For example, today's date with a time one hour ahead is later than now, and the request
        // is not sent.
        if (date.time > System.currentTimeMillis()) {
            ToastUtils.showShort("选择时间不能大于当前时间", mActivity)
            return
        }

        params.recordTime = rTime

        viewModelScope.launch {
            mRepository.add(params)
                .onStart { WaitDialog.show("提交中...") }
                .transform {
                    // Each response is passed through CommonTransformHandler before it reaches the
                    // collector.
                    emit(CommonTransformHandler(it))
                }.catch {
                    // Errors from add or from the transform end here. A result with code FAIL also
                    // shows its message as a toast.
                    CommonExceptionHandler.handler(it, loadState, mActivity) {
                        if (it.code == ResultCode.FAIL) {
                            ToastUtils.showShort(it.message, mActivity)
                        }
                    }
                }
                .onCompletion {
                    if (isCommitSuccess) {
                        // The 700 ms delay keeps the success tip visible before the screen closes.
                        Handler().postDelayed({
                            WaitDialog.dismiss()
                            mActivity.sendBroadcast(Intent("action_update_indicators"))
                            // Result code 200 tells the calling screen that a record was added.
                            mActivity.setResult(200)// 回调成功
                            mActivity.finish()
                        }, 700)
                    } else {
                        WaitDialog.dismiss()
                    }
                }
                .collectLatest {
                    // This runs before onCompletion, so the flag is already true when completion
                    // checks it.
                    isCommitSuccess = true
                    TipDialog.show("添加成功", WaitDialog.TYPE.SUCCESS)
                }
        }
    }
}
