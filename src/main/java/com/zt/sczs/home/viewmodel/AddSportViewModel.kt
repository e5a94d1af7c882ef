/*
 * Drives the add-sport-record screen. Click listeners open a dictionary list activity for the
 * sport type and three pickers for duration, start date and start time. Each picker stores its
 * formatted choice in a field and echoes it into its text view. The add button checks the
 * monitoring state and every field, builds an EventRecordBean of type SPORT and passes it to
 * commit. Commit runs the repository flow under a wait dialog and, on a collected result,
 * broadcasts success, shows a toast and finishes the activity.
 */
package com.zt.sczs.home.viewmodel

import android.content.Intent
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.kongzue.dialogx.dialogs.WaitDialog
import com.zt.sczs.commonview.R
import com.zt.sczs.commonview.bean.EventRecordBean
import com.zt.sczs.commonview.utils.CommonExceptionHandler
import com.zt.sczs.commonview.utils.CommonTransformHandler
import com.zt.sczs.commonview.utils.UserUtils
import com.zt.sczs.home.activity.bloodsugar.AddSportActivity
import com.zt.sczs.home.activity.bloodsugar.DictListActivity
import com.zt.sczs.home.databinding.ActivityAddSportBinding
import com.zt.sczs.home.repository.AddSportRepository
import com.obvolin.common.common.utils.ToastUtils
import com.obvolin.common.common.utils.isEmpty
import com.obvolin.common.common.utils.singleClick
import com.obvolin.common.viewmodel.BaseViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch

class AddSportViewModel : BaseViewModel<AddSportRepository, ActivityAddSportBinding>() {

    override fun initView() {
        mTitle = "添加用运动记录"
        mBinding.include.setTitle(mTitle)
        initListener()
    }

    override fun initData() {
    }

    private fun initListener() {
        mBinding.tvType.setOnClickListener {
            // Launched for a result with request code 100, passing the dictionary kind as the type
            // extra; nothing in this class reads the result.
            mActivity.startActivityForResult(Intent().setClass(mActivity, DictListActivity::class.java)
                .putExtra("type", "busi_sport_type"), 100)
        }
        mBinding.tvDuration.setOnClickListener {
            showDurationPickerDialog()
        }
        mBinding.tvDate.setOnClickListener {
            showDatePickerDialog()
        }
        mBinding.tvTime.setOnClickListener {
            showTimePickerDialog()
        }
        mBinding.tvAdd.singleClick(1000L) {
            // Guards run in this order and the first failure shows its toast and returns, so the
            // monitoring-cycle and device-initialisation check wins over any empty field.
            if (UserUtils.bloodMonitorCycleId == 0 || !UserUtils.mqDeviceIsInitComplete) {
               ToastUtils.showShort("只有在监测周期内且完成设备初始化后才能上传事件信息！",mActivity);
                return@singleClick
            }
            if (isEmpty(sportType)) {
                ToastUtils.showShort("请选择运动类型",mActivity);
                return@singleClick
            }
            if (isEmpty(durationSelect)) {
                ToastUtils.showShort("请选择运动时长",mActivity);
                return@singleClick
            }
            if (isEmpty(dateSelect)) {
                ToastUtils.showShort("请选择开始日期",mActivity);
                return@singleClick
            }
            if (isEmpty(timeSelect)) {
                ToastUtils.showShort("请选择开始时间",mActivity);
                return@singleClick
            }
            val strValue = mBinding.etRemark.text.toString().trim()
            val eventBean = EventRecordBean()
            eventBean.eventType = "SPORT"
            // Joins the two picker outputs with a space, e.g. date 2024-05-03 and time 08:30:00
            // give "2024-05-03 08:30:00".
            eventBean.recordDate = "${dateSelect} ${timeSelect}"
            eventBean.remark = strValue
            eventBean.sportType = sportType
            eventBean.sportLength = durationSelect
            commit(eventBean)
        }
    }

     /**
      * Public and never assigned inside this class, so the add handler rejects the record until
      * something outside sets it.
      */
     var sportType: String? = null
    /**
     * 提交接口
     */
    private fun commit(event: EventRecordBean) {
        // Step order matters: the dialog opens on start, and catch sits before collectLatest so a
        // failed request skips the success branch. onCompletion then closes the dialog on both
        // success and failure.
        viewModelScope.launch {
            mRepository.addEvent(event)
                .onStart {
                    WaitDialog.show("提交中")
                }.transform {
                    emit(CommonTransformHandler(it))
                }.catch {
                    // Failures are handed to the shared handler together with loadState, with an
                    // empty callback, so the screen stays open for another try.
                    CommonExceptionHandler.handler(it, loadState, mActivity, {
                    })
                }.onCompletion {
                    WaitDialog.dismiss()
                }.collectLatest {
                    // Broadcast goes out before finish so listeners learn of the new record while
                    // this activity still exists.
                    mActivity.sendBroadcast(Intent("action_eventrecord_add_success"))
                    ToastUtils.showShort("添加成功",mActivity);
                    mActivity.finish()
                }
        }
    }


    private var durationSelect: String? = null //运动时长
    private var durationPicker: TimePickerView? = null //运动时长选择器
    private fun showDurationPickerDialog() {
        // Built on first use and then reused, so reopening shows the last position and the
        // callback keeps overwriting durationSelect.
        if (durationPicker == null) {
            // Only the hour and minute columns are enabled, and the chosen Date is formatted as
            // two-digit hours and minutes with unit labels, e.g. 1 h 30 min gives 01 and 30 with
            // their labels.
            durationPicker = TimePickerBuilder(
                mActivity
            ) { date, _ ->
                durationSelect = SimpleDateFormat("HH小时mm分钟").format(date)
                mBinding.tvDuration.text = durationSelect
            }
                .isDialog(false)
                .setDividerColor(mActivity.resources.getColor(R.color.black))
                .setTextColorCenter(mActivity.resources.getColor(R.color.black))
                .isCenterLabel(false)
                .setType(booleanArrayOf(false, false, false, true, true, false))
                .build()
        }
        durationPicker!!.show()
    }

    private var dateSelect: String? = null//日期
    private var datePicker: TimePickerView? = null//日期选择器
    private fun showDatePickerDialog() {
        if (datePicker == null) {
            val s=Calendar.getInstance()
            // Calendar months are zero-based, so this is 1 January 2014, the earliest selectable
            // date.
            s.set(2014, 0, 1)
            // The range end and the initial date are taken when the picker is first built, so the
            // latest selectable day stays fixed for the life of this cached picker.
            datePicker =
                TimePickerBuilder(
                    mActivity
                ) { date, _ ->
                    dateSelect = SimpleDateFormat("yyyy-MM-dd").format(date)
                    mBinding.tvDate.text = dateSelect
                }
                    .isDialog(false)
                    .setDividerColor(mActivity.resources.getColor(R.color.black))
                    .setTextColorCenter(mActivity.resources.getColor(R.color.black))
                    .isCenterLabel(false)
                    .setRangDate(s,Calendar.getInstance())
                    .setDate(Calendar.getInstance())
                    .setType(booleanArrayOf(true, true, true, false, false, false))
                    .build()
        }
        datePicker!!.show()
    }

    private var timePicker: TimePickerView? = null //时间选择器
    private var timeSelect: String? = null//时间
    private fun showTimePickerDialog() {
        if (timePicker == null) {
            // Only hour and minute columns are shown, so seconds are appended as ":00" to give
            // HH:mm:ss, e.g. 08:30:00.
            timePicker = TimePickerBuilder(
                mActivity
            ) { date, _ ->
                timeSelect = SimpleDateFormat("HH:mm").format(date) + ":00"
                mBinding.tvTime.text = timeSelect
            }
                .isDialog(false)
                .setDividerColor(mActivity.resources.getColor(R.color.black))
                .setTextColorCenter(mActivity.resources.getColor(R.color.black))
                .isCenterLabel(false)
                .setType(booleanArrayOf(false, false, false, true, true, false))
                .build()
        }
        timePicker!!.show()
    }


    /**
     * Resolved on first access by casting the lifecycle owner, so any other owner type makes the
     * first use throw ClassCastException.
     */
    private val mActivity: AddSportActivity by lazy {
        mLifecycleOwner as AddSportActivity
    }

}
