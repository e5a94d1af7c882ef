/*
 * Drives a screen for recording a temperature reading with a date and a time. initView sets the
 * title and wires the listeners. initData fills both fields with the current moment, so the
 * selections start non-null. Tapping the date or time label opens a wheel picker that is built on
 * first use, kept in a field and reshown after that; its callback rewrites the matching string and
 * label. The confirm button runs commit, which joins the two strings into one timestamp and
 * rejects it if either part is missing or the result is later than now.
 */
package com.zt.sczs.home.viewmodel

import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.zt.sczs.commonview.R
import com.zt.sczs.commonview.utils.SystemTools
import com.zt.sczs.home.activity.AddTemperatureActivity
import com.zt.sczs.home.databinding.ActivityAddTemperatureBinding
import com.zt.sczs.home.repository.AddTemperatureRepository
import com.obvolin.common.common.utils.ToastUtils
import com.obvolin.common.common.utils.singleClick
import com.obvolin.common.viewmodel.BaseViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class AddTemperatureViewModel : BaseViewModel<AddTemperatureRepository, ActivityAddTemperatureBinding>() {
    /**
     * Cast lazily on first access, so the lifecycle owner must be an AddTemperatureActivity or
     * this throws ClassCastException.
     */
    private val mActivity by lazy{
        mLifecycleOwner as AddTemperatureActivity
    }
    private val params by lazy {
    }
    /**
     * Holds the date as "yyyy-MM-dd"; timeSelect holds "HH:mm:ss" with seconds fixed at 00, so
     * commit can parse the two joined by a space.
     */
    private var dateSelect:String?=null
    private var isCommitSuccess:Boolean=false
    private var timeSelect:String?=null
    private var datePicker:TimePickerView?=null
    private var timePicker:TimePickerView?=null

    override fun initView() {
        mTitle = "记录体温"
        mBinding.include.setTitle(mTitle)
        initListener()
    }

    override fun initData() {
        dateSelect= SystemTools.getFormat(Date(),"yyyy-MM-dd")
        // Seconds are appended by hand, e.g. 14:07 becomes "14:07:00", to match the HH:mm:ss
        // pattern parsed in commit.
        timeSelect= SystemTools.getFormat(Date(),"HH:mm")+":00"
        mBinding.tvDate.text=dateSelect
        mBinding.tvTime.text=timeSelect
    }

    private fun initListener() {
        // Mirrors each value reported by the scale into the tvValue1 label.
        mBinding.scaleView1.setOnScaleChangeListener {
            mBinding.tvValue1.text=it.toString()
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

    private fun showDatePickerDialog(){
        // Only the first tap builds the picker; later taps reshow the cached one, which keeps the
        // last chosen value.
        if (datePicker!=null){
            datePicker?.show()
            return
        }
        val startDate = Calendar.getInstance()
        // Calendar months are zero-based, so (2014, 0, 1) is 1 January 2014; the selectable range
        // runs from then to the moment this picker is built.
        startDate.set(2014, 0, 1)
        datePicker = TimePickerBuilder(mActivity) { date, _ ->
            this@AddTemperatureViewModel.dateSelect = SimpleDateFormat("yyyy-MM-dd").format(date)
            mBinding.tvDate.text = this@AddTemperatureViewModel.dateSelect
        }
            .isDialog(false)
            .setDividerColor(mActivity.resources.getColor(R.color.black))
            .setTextColorCenter(mActivity.resources.getColor(R.color.black))
            .isCenterLabel(false)
            .setRangDate(startDate, Calendar.getInstance())
            .setDate(Calendar.getInstance()) //设置系统时间
            .setType(booleanArrayOf(true, true, true, false, false, false)) //分别对应年月日时分秒
            .build()
        datePicker?.show()
    }
    private fun showTimePickerDialog(){
        if (timePicker!=null){
            timePicker?.show()
            return
        }
        // Shows only hours and minutes and sets no range, so a time later today can be picked;
        // commit catches that case.
        timePicker = TimePickerBuilder(mActivity) { date, _ ->
            this@AddTemperatureViewModel.timeSelect =
                SimpleDateFormat("HH:mm").format(date)+":00"
            mBinding.tvTime.text = this@AddTemperatureViewModel.timeSelect
        }
            .isDialog(false)
            .setDividerColor(mActivity.resources.getColor(R.color.black))
            .setTextColorCenter(mActivity.resources.getColor(R.color.black))
            .isCenterLabel(false)
            .setType(booleanArrayOf(false, false, false, true, true, false)) //分别对应年月日时分秒
            .build()
        timePicker?.show()
    }

    fun commit(){
        if (dateSelect==null){
            ToastUtils.showShort("请选择日期",mActivity)
            return
        }
        if (timeSelect==null){
            ToastUtils.showShort("请选择时间",mActivity)
            return
        }
        // Produces "yyyy-MM-dd HH:mm:ss", e.g. today's date, a space, then "14:07:00".
        val dateTime=dateSelect+" "+timeSelect
        // Compares the parsed instant with now in milliseconds, so picking today together with a
        // time still to come is rejected.
        if (SystemTools.getDate(dateTime,"yyyy-MM-dd HH:mm:ss").time>System.currentTimeMillis()){
            ToastUtils.showShort("选择时间不能大于当前时间",mActivity)
            return
        }
    }

}
