/*
 * Backs the blood-fat entry screen. Four scale views each write one lipid value into the shared
 * params bean and echo it with two decimals, while the date and time labels open pickers that
 * update dateSelect and timeSelect. The OK button calls commit, which joins date and time, rejects
 * future moments, stamps the bean and submits it through the repository flow. The collector raises
 * isCommitSuccess, and onCompletion reads it to choose between just dismissing the wait dialog and
 * finishing the activity. initData seeds the current date and time, so a user who never opens a
 * picker still submits "now".
 */
package com.zt.sczs.home.viewmodel

import android.content.Intent
import android.os.Handler
import android.view.View
import androidx.lifecycle.viewModelScope
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.kongzue.dialogx.dialogs.TipDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import com.zt.sczs.commonview.R
import com.zt.sczs.commonview.bean.BloodFatBean
import com.zt.sczs.commonview.bean.ResultCode
import com.zt.sczs.commonview.utils.CommonExceptionHandler
import com.zt.sczs.commonview.utils.CommonTransformHandler
import com.zt.sczs.commonview.utils.SystemTools
import com.zt.sczs.home.activity.AddBlodFatActivity
import com.zt.sczs.home.databinding.ActivityAddBloodfatBinding
import com.zt.sczs.home.repository.AddBlodFatRepository
import com.obvolin.common.common.utils.ToastUtils
import com.obvolin.common.common.utils.singleClick
import com.obvolin.common.viewmodel.BaseViewModel
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch

/**
 * Description: 血脂记录
 */
class AddBloodFatViewModel : BaseViewModel<AddBlodFatRepository, ActivityAddBloodfatBinding>() {
    /**
     * Fixes the shown precision at two places, so a scale value of 5.2 is displayed as "5.20".
     */
    private val decimalFormat: DecimalFormat by lazy {
        DecimalFormat("0.00")
    }
    internal val mActivity: AddBlodFatActivity by lazy {
        // Casting the lifecycle owner ties this view model to AddBlodFatActivity; any other owner
        // makes the first access throw ClassCastException.
        mLifecycleOwner as AddBlodFatActivity
    }
    /**
     * A single bean collects all four scale values and the record time, and commit sends it as it
     * stands at that moment.
     */
    private val params: BloodFatBean by lazy {
        BloodFatBean()
    }
    private var datePicker: TimePickerView? = null
    private var dateSelect: String? = null
    private var timePicker: TimePickerView? = null
    private var timeSelect: String? = null
    /**
     * Set in the flow collector and read in onCompletion, which runs after collection, so it tells
     * success from failure there.
     */
    internal var isCommitSuccess = false

    override fun initView() {
        mTitle = "记录血脂"
        mBinding.include.title = mTitle
        initListener()
    }

    override fun initData() {
        dateSelect = SystemTools.getFormat(Date(), "yyyy-MM-dd")
        // Seconds are fixed at zero so that the joined string in commit matches the "yyyy-MM-dd
        // HH:mm:ss" pattern; 09:30 becomes "09:30:00".
        timeSelect = SystemTools.getFormat(Date(), "HH:mm") + ":00"
        mBinding.tvDate.text = dateSelect
        mBinding.tvTime.text = timeSelect
    }

    private fun initListener() {
        mBinding.scaleView1.setOnScaleChangeListener { data: Double ->
            params.totalCholesterolValue = data
            mBinding.tvValue1.text = (decimalFormat.format(data))
        }
        mBinding.scaleView2.setOnScaleChangeListener { data: Double ->
            params.triglycerideValue = data
            mBinding.tvValue2.text = (decimalFormat.format(data))
        }
        mBinding.scaleView3.setOnScaleChangeListener { data: Double ->
            params.highDensityLipoproteinValue = data
            mBinding.tvValue3.text = (decimalFormat.format(data))
        }
        mBinding.scaleView4.setOnScaleChangeListener { data: Double ->
            params.lowDensityLipoproteinValue = data
            mBinding.tvValue4.text = (decimalFormat.format(data))
        }
        mBinding.tvDate.setOnClickListener {
            showDatePickerDialog()
        }
        mBinding.tvTime.setOnClickListener {
            showTimePickerDialog()
        }
        mBinding.tvOk.singleClick {
            commit()
        }
    }

    /**
     * 选择日期
     */
    private fun showDatePickerDialog() {
        // The picker is built once and reused, so reopening it keeps the previous wheel position.
        if (datePicker != null) {
            datePicker?.show()
            return
        }
        val startDate = Calendar.getInstance()
        // Kotlin turns this into Calendar.set(2014, 0, 1), meaning January 1 of 2014 because
        // months count from 0, which becomes the earliest pickable day.
        startDate[2014, 0] = 1
        datePicker = TimePickerBuilder(mActivity) { date: Date?, v: View? ->
            dateSelect = SimpleDateFormat("yyyy-MM-dd").format(date!!)
            mBinding.tvDate.text = (dateSelect)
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

    /**
     * 选择时间
     */
    private fun showTimePickerDialog() {
        if (timePicker != null) {
            timePicker?.show()
            return
        }
        timePicker = TimePickerBuilder(mActivity) { date: Date?, v: View? ->
            timeSelect = SimpleDateFormat("HH:mm").format(date!!) + ":00"
            mBinding.tvTime.text = (timeSelect)
        }.isDialog(false)
            .setDividerColor(mActivity.resources.getColor(R.color.black))
            .setTextColorCenter(mActivity.resources.getColor(R.color.black))
            .isCenterLabel(false)
            .setType(booleanArrayOf(false, false, false, true, true, false))
            .build()
        timePicker?.show()
    }

    /**
     * 提交数据
     */
    internal fun commit() {
        if (dateSelect == null) {
            ToastUtils.showShort("请选择日期", mActivity)
            return
        }
        if (timeSelect == null) {
            ToastUtils.showShort("请选择时间", mActivity)
            return
        }
        // A time of "09:30:00" is joined after the date with one space, giving the format parsed
        // on the next line.
        val selectDateTime = dateSelect + " " + timeSelect
        val date = SystemTools.getDate(selectDateTime, "yyyy-MM-dd HH:mm:ss")
        // The date picker stops at today, but the time picker has no range, so a later hour on
        // today is only caught here.
        if (date.time > System.currentTimeMillis()) {
            ToastUtils.showShort("选择时间不能大于当前时间", mActivity)
            return
        }
        params.recordTime = (selectDateTime)
        viewModelScope.launch {
            mRepository
                .add(params)
                .onStart {
                    // Shows the wait dialog before the request is made, and onCompletion always
                    // closes it.
                    WaitDialog.show("提交中...")
                }
                .transform {
                    emit(CommonTransformHandler(it))
                }
                .catch {
                    // Errors end up here, and a toast with the message appears only when the
                    // result code is FAIL.
                    CommonExceptionHandler.handler(it, loadState, mActivity){ resultBean ->
                        if (resultBean.code == ResultCode.FAIL) {
                            ToastUtils.showShort(resultBean.message, mActivity)
                        }
                    }
                }.onCompletion {
                    // onCompletion runs both after normal completion and after catch has handled
                    // an error, so the flag decides which path follows.
                    if (isCommitSuccess) {
                        // The 700 ms delay leaves the success tip visible before the broadcast,
                        // result code 200 and finish.
                        Handler().postDelayed({
                            WaitDialog.dismiss()
                            mActivity.sendBroadcast(Intent("action_update_indicators"))
                            mActivity.setResult(200)
                            mActivity.finish()
                        }, 700)
                    } else {
                        WaitDialog.dismiss()
                    }
                }
                .collectLatest {
                    // Set before the tip is shown so that onCompletion sees success.
                    isCommitSuccess = true
                    TipDialog.show("添加成功", WaitDialog.TYPE.SUCCESS)
                }
        }
    }
}
