/*
 * Screen logic for adding a fingertip blood sugar record: the view model wires the binding's
 * scale, time text, brand field and meal grid to private fields, checks them on submit, and sends
 * an EventRecordBean through the repository's flow. The time is kept as a formatted string in a
 * LiveData that a lazily built picker writes to. The brand comes from deviceBrand, and the meal
 * grid gets its adapter in initData. On success it broadcasts an action string and finishes the
 * activity.
 */
package com.zt.sczs.home.viewmodel

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.kongzue.dialogx.dialogs.WaitDialog
import com.zt.sczs.commonview.R
import com.zt.sczs.commonview.bean.EventRecordBean
import com.zt.sczs.commonview.utils.CommonExceptionHandler
import com.zt.sczs.commonview.utils.CommonTransformHandler
import com.zt.sczs.commonview.utils.SystemTools
import com.zt.sczs.commonview.views.FourRaoundGridItemDivider
import com.zt.sczs.home.activity.bloodsugar.AddFingerBloodActivity
import com.zt.sczs.home.activity.bloodsugar.DictListActivity
import com.zt.sczs.home.adapter.SingleClickAdapter
import com.zt.sczs.home.databinding.ActivityAddFingerBloodBinding
import com.zt.sczs.home.repository.AddFingerBloodRepository
import com.obvolin.common.common.utils.ToastUtils
import com.obvolin.common.common.utils.isEmpty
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

class AddFingerBloodViewModel : BaseViewModel<AddFingerBloodRepository, ActivityAddFingerBloodBinding>() {
    /**
     * The lazy cast runs on first use and throws ClassCastException if the owner is not an
     * AddFingerBloodActivity.
     */
    private val mActivity by lazy { mLifecycleOwner as AddFingerBloodActivity }
    /**
     * Holds the chosen time as text; this string itself becomes recordDate on submit.
     */
    private val datetimeLiveData = MutableLiveData<String>()
    /**
     * This pattern must match the one passed to SystemTools.getDate on submit, so the text can be
     * parsed back.
     */
    private val sdf: SimpleDateFormat by lazy { SimpleDateFormat("yyyy-MM-dd HH:mm:ss") }

    private var datetimePicker: TimePickerView? = null

    override fun initView() {
        mTitle = "指尖血添加"
        mBinding.include.title = mTitle

        // postValue delivers later on the main thread, so value can still be null right after this
        // call; the submit check allows for that.
        datetimeLiveData.postValue(sdf.format(Date()))
        datetimeLiveData.observe(mActivity) {
            mBinding.tvDatetime.text = it
        }

        // Each scale change overwrites the value that will be sent and mirrors it in tvValue.
        mBinding.scaleView.setOnScaleChangeListener {
            fingerBloodValue = it
            mBinding.tvValue.text = fingerBloodValue.toString()
        }
        mBinding.tvDatetime.setOnClickListener {
            showDatePickerDialog()
        }
        mBinding.tvBrand.setOnClickListener {
            val mActivity = mActivity as AppCompatActivity
            val intent = Intent()
            intent.setClass(mActivity, DictListActivity::class.java)
            intent.putExtra("type", "busi_finger_blood_name")
            mActivity.startActivityForResult(intent, 100)
        }
        mBinding.tvAdd.singleClick {
            // Submission stops here until a brand is set; deviceBrand is public and starts as
            // null.
            if (deviceBrand.isEmpty()) {
                ToastUtils.showShort("请选择品牌", mActivity)
                return@singleClick
            }
            // If no time has been delivered yet, the future-time check is skipped and recordDate
            // is sent as null.
            if (datetimeLiveData.value != null) {
                val dt = SystemTools.getDate(datetimeLiveData.value!!, "yyyy-MM-dd HH:mm:ss")
                if (dt.time > System.currentTimeMillis()) {
                    ToastUtils.showShort("选择的时间不能大于当前", mActivity)
                    return@singleClick
                }
            }

            val eventRecordBean = EventRecordBean()
            eventRecordBean.eventType = "FINGER_BLOOD"
            eventRecordBean.recordDate = datetimeLiveData.value
            // The reading is sent as text, for example 5.6 becomes "5.6".
            eventRecordBean.fingerNum =  fingerBloodValue.toString()
            eventRecordBean.fingerDeviceName = deviceBrand
            eventRecordBean.diningState = mealStatus
            commit(eventRecordBean)
        }
    }

    override fun initData() {
        val dataSet = mutableListOf<String>()
        // The first cell is the current mealStatus, which is "空腹" when the fields are first set.
        dataSet.add(mealStatus)
        dataSet.add("早餐后")
        dataSet.add("午餐前")
        dataSet.add("午餐后")
        dataSet.add("晚餐前")
        dataSet.add("晚餐后")
        dataSet.add("睡前")
        dataSet.add("凌晨")
        dataSet.add("随机")

        // Four columns, so the nine entries fill rows of 4, 4 and 1.
        mBinding.recycleview.layoutManager = GridLayoutManager(mActivity, 4)
        mBinding.recycleview.addItemDecoration(
            FourRaoundGridItemDivider(
                SystemTools.dp2px(
                    10f,
                    mActivity
                ),
                0
            )
        )
        // A tap on a cell replaces mealStatus with that cell's text.
        val adapter = SingleClickAdapter(dataSet) {
            mealStatus = it
        }
        mBinding.recycleview.adapter = adapter

    }

    /**
     * If the scale never fires, 1.0 is submitted.
     */
    private var fingerBloodValue: Double = 1.0
    private var mealStatus: String = "空腹"
    var deviceBrand: String? = null

    private fun showDatePickerDialog() {
        // The picker is built only once; later taps reuse it, so its range end stays at the time
        // it was first built.
        if (datetimePicker != null) {
            datetimePicker?.show()
            return
        }
        //起始时间
        val startDate = Calendar.getInstance()
        // Indexed set maps to Calendar.set(year, month, day); month is zero-based, so this is 1
        // January 2014.
        startDate[2014, 0] = 1

        // All six type flags show year through second; the range ends at build time, so the picker
        // itself cannot pick a later time.
        datetimePicker = TimePickerBuilder(mActivity, OnTimeSelectListener { date, v ->
            datetimeLiveData.postValue(sdf.format(date))
        })
            .isDialog(false)
            .setDividerColor(mActivity.resources.getColor(R.color.black))
            .setTextColorCenter(mActivity.resources.getColor(R.color.black)) //设置选中项文字颜色
            .isCenterLabel(false)
            .setRangDate(startDate, Calendar.getInstance())
            .setDate(Calendar.getInstance())
            .setType(booleanArrayOf(true, true, true, true, true, true))
            .build()
        datetimePicker?.show()
    }


    /**
     * WaitDialog shows on start and onCompletion dismisses it on both success and failure; errors
     * are handed to CommonExceptionHandler.
     */
    internal fun commit(eventRecordBean: EventRecordBean) {
        viewModelScope.launch {
            mRepository.addEvent(eventRecordBean).onStart {
                WaitDialog.show("提交中")
            }.transform {
                emit(CommonTransformHandler(it))
            }.catch { e ->
                CommonExceptionHandler.handler(e, loadState, mActivity) {}
            }.onCompletion {
                WaitDialog.dismiss()
            }.collectLatest {
                // Other receivers can react to a new record through this action string before this
                // screen closes.
                mActivity.sendBroadcast(Intent("action_eventrecord_add_success"))
                ToastUtils.showShort("添加成功", mActivity)
                mActivity.finish()
            }
        }

    }
}
