/*
 * Drives the screen for recording a blood pressure reading. initView sets the title and wires the
 * listeners, and initData fills the date and time labels with the current moment. The two scale
 * views mirror their values into text labels, while the date and time labels open pickers that are
 * built on first tap and then reused. Each picker stores its choice as a formatted string, and
 * commit joins the two strings, parses them and rejects missing or future values.
 */
package com.zt.sczs.home.viewmodel

import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.zt.sczs.commonview.R
import com.zt.sczs.commonview.utils.SystemTools
import com.zt.sczs.home.activity.AddBloodPressureActivity
import com.zt.sczs.home.databinding.ActivityAddBloodPressureBinding
import com.zt.sczs.home.repository.AddBloodPressureRepository
import com.obvolin.common.common.utils.ToastUtils
import com.obvolin.common.common.utils.singleClick
import com.obvolin.common.viewmodel.BaseViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class AddBloodPressureViewModel : BaseViewModel<AddBloodPressureRepository,ActivityAddBloodPressureBinding>() {
    private var isCommitSuccess = false
    /**
     * Lazy, so the cast runs on first use; it throws ClassCastException if the lifecycle owner is
     * not an AddBloodPressureActivity.
     */
    private val mActivity by lazy { mLifecycleOwner as AddBloodPressureActivity }
    /**
     * Cached after the first build, so later taps reopen the same dialog along with its last
     * selection.
     */
    private var datePicker: TimePickerView? = null
    private var timePicker: TimePickerView? = null
    /**
     * Held as "yyyy-MM-dd" and "HH:mm:00" strings so that commit can join them and parse the
     * result with "yyyy-MM-dd HH:mm:ss".
     */
    private var dateSelect:String? = null
    private var timeSelect:String? = null

    private val params by lazy {

    }
    override fun initView() {
        mTitle = "记录血压"
        mBinding.include.setTitle(mTitle)
        initListener()
    }

    override fun initData() {
        dateSelect = SystemTools.getFormat(Date(), "yyyy-MM-dd")
        // Seconds are forced to 00, so a current time of 14:37:52 becomes "14:37:00".
        timeSelect = SystemTools.getFormat(Date(), "HH:mm:00")
        mBinding.tvDate.text = dateSelect
        mBinding.tvTime.text = timeSelect
    }
    private fun initListener(){

        mBinding.scaleView1.setOnScaleChangeListener { progress ->
            mBinding.tvValue1.text = progress.toString()
        }

        mBinding.scaleView2.setOnScaleChangeListener { progress ->
            mBinding.tvValue2.text = progress.toString()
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
    private fun showDatePickerDialog(){
        // If the picker was already built, it is shown again and the method returns, so the
        // builder below runs only once.
        datePicker?.run {
            datePicker!!.show()
            return
        }
        val startDate: Calendar = Calendar.getInstance()
        // Calendar months start at 0, so the range begins on 1 January 2014. The range ends now,
        // which means future dates cannot be picked.
        startDate.set(2014, 0, 1)
        val endDate: Calendar = Calendar.getInstance()
        datePicker = TimePickerBuilder(mActivity, OnTimeSelectListener { date, v ->
            dateSelect = SimpleDateFormat("yyyy-MM-dd").format(date)
            mBinding.tvDate.text = dateSelect
        })
                .isDialog(false)
                .setDividerColor(mActivity.resources.getColor(R.color.black))
                .setTextColorCenter(mActivity.resources.getColor(R.color.black))
                .isCenterLabel(false)// 是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setRangDate(startDate, endDate)
                .setDate(Calendar.getInstance())
                .setType(booleanArrayOf(true, true, true, false, false, false))
                .build()
        datePicker?.show()
    }
    /**
     * 选择时间
     */
    private fun showTimePickerDialog(){
        timePicker?.run {
            timePicker!!.show()
            return
        }
        timePicker = TimePickerBuilder(mActivity, OnTimeSelectListener { date, v ->
            timeSelect = SimpleDateFormat("HH:mm:00").format(date)
            mBinding.tvTime.text = timeSelect
        })
                .isDialog(false)
                .setDividerColor(mActivity.resources.getColor(R.color.black))
                .setTextColorCenter(mActivity.resources.getColor(R.color.black))
                .isCenterLabel(false)// 是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setType(booleanArrayOf(false, false, false, true, true, false))
                .build()
        timePicker?.show()
    }

    private fun commit(){
        // initData fills both fields, so these messages appear only if it has not run.
        if (dateSelect == null){
            ToastUtils.showShort("请选择日期",mActivity)
            return
        }
        if (timeSelect == null){
            ToastUtils.showShort("请选择时间",mActivity)
            return
        }
        val dateTime = dateSelect +" "+timeSelect
        val selectTime = SystemTools.getDate(dateTime,"yyyy-MM-dd HH:mm:ss")
        // Because seconds are 00, a time in the current minute passes. A later time on today's
        // date is rejected.
        if (selectTime.time > System.currentTimeMillis()){
            ToastUtils.showShort("选择时间不能大于当前时间",mActivity)
            return
        }

    }

}
