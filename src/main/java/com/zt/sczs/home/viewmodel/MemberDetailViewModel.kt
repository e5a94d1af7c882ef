/*
 * Drives a member's health chart screen. It reads the member id, device code and tenant id from
 * the launching intent into one shared params object. It lets the user switch between day, week
 * and month ranges and pick a date. Each change turns the chosen date into start and end time
 * strings, requests chart data from the repository, and maps every returned series into a
 * ChartBean for a vertical RecyclerView. Three LiveData hold the chosen date per range, and each
 * of them triggers refresh(), which reads timeType to pick the date and range. initView must run
 * before initData so the observers exist when today's date is posted.
 */
package com.zt.sczs.home.viewmodel

import android.view.View
import android.widget.TextView

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.kongzue.dialogx.dialogs.WaitDialog
import com.zt.sczs.commonview.R
import com.zt.sczs.commonview.bean.ChartBean
import com.zt.sczs.commonview.bean.InfluxData
import com.zt.sczs.commonview.bean.MemberParamsBean
import com.zt.sczs.commonview.utils.CommonExceptionHandler
import com.zt.sczs.commonview.utils.CommonTransformHandler
import com.zt.sczs.commonview.utils.SystemTools
import com.zt.sczs.commonview.utils.UserUtils
import com.zt.sczs.commonview.views.ListItemDivider
import com.zt.sczs.home.activity.MemberDetailActivity
import com.zt.sczs.home.adapter.ChartRecycleAdapter
import com.zt.sczs.home.databinding.ActivityMemberDetailBinding
import com.zt.sczs.home.repository.MemberDetailRepository
import com.obvolin.common.common.utils.singleClick
import com.obvolin.common.viewmodel.BaseViewModel

import java.util.Calendar
import java.util.Date

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch

/**
 * 成员详情：按日/周/月查看健康指标图表
 */
class MemberDetailViewModel :
    BaseViewModel<MemberDetailRepository, ActivityMemberDetailBinding>() {

    /**
     * Resolved on first use; the lifecycle owner must be a MemberDetailActivity or that first
     * access throws ClassCastException.
     */
    private val mActivity: MemberDetailActivity by lazy { mLifecycleOwner as MemberDetailActivity }

    /**
     * One request object reused for every load: the member fields are set once in initView, while
     * refresh overwrites startTime and endTime before each request.
     */
    private val params by lazy { MemberParamsBean() }

    /**
     * Each range keeps its own chosen date; while the week or month date is unset, refresh falls
     * back to the day date.
     */
    private val dayLiveData = MutableLiveData<Date>()
    private val weekLiveData = MutableLiveData<Date>()
    private val monthLiveData = MutableLiveData<Date>()

    /**
     * Holds "day", "week" or "month"; refresh has no branch for any other value and then sends no
     * request.
     */
    private var timeType = "day"
    private var adapter: ChartRecycleAdapter? = null

    override fun initView() {
        mTitle = mActivity.intent.getStringExtra("title")
        mBinding.include.setTitle(mActivity.intent.getStringExtra("title"))
        // Missing extras yield 0 for the ids, and deviceCode can be null.
        params.memberId = mActivity.intent.getIntExtra("id", 0)
        params.deviceCode = mActivity.intent.getStringExtra("deviceCode")
        params.tenantId = mActivity.intent.getIntExtra("tenantId", 0)

        // All three observers call the same refresh, which decides by timeType rather than by
        // which LiveData changed.
        dayLiveData.observe(mActivity) {
            refresh()
        }
        weekLiveData.observe(mActivity) {
            refresh()
        }
        monthLiveData.observe(mActivity) {
            refresh()
        }

        initListener()
    }

    override fun initData() {
        // postValue hands the value over asynchronously; the observer fires once the activity is
        // active, giving the first load for today.
        dayLiveData.postValue(Date())
    }


    private fun initListener() {
        mBinding.tvTime.singleClick {
            showDatePickerDialog()
        }

        mBinding.tvDay.singleClick {
            // timeType must be set before refresh so the matching branch runs; switching tabs
            // keeps each range's stored date.
            timeType = "day"
            colorSet(mBinding.tvDay, mBinding.tvDayIndex)
            refresh()
        }

        mBinding.tvWeek.singleClick {
            timeType = "week"
            colorSet(mBinding.tvWeek, mBinding.tvWeekIndex)
            refresh()
        }

        mBinding.tvMonth.singleClick {
            timeType = "month"
            colorSet(mBinding.tvMonth, mBinding.tvMonthIndex)
            refresh()
        }
    }

    /**
     * Resets all three labels to black and all three indicators to transparent (ARGB 0), then
     * highlights only the passed pair, so exactly one tab appears selected.
     */
    private fun colorSet(textView: TextView, textViewIndex: TextView) {
        mBinding.tvDay.setTextColor(mActivity.resources.getColor(R.color.black))
        mBinding.tvWeek.setTextColor(mActivity.resources.getColor(R.color.black))
        mBinding.tvMonth.setTextColor(mActivity.resources.getColor(R.color.black))
        textView.setTextColor(mActivity.resources.getColor(R.color.color_lan))

        mBinding.tvDayIndex.setBackgroundColor(0)
        mBinding.tvWeekIndex.setBackgroundColor(0)
        mBinding.tvMonthIndex.setBackgroundColor(0)
        textViewIndex.setBackgroundColor(mActivity.resources.getColor(R.color.color_lan))
    }


    /**
     * Builds the range from the stored date. A day is 00:00:00 to 23:59:00 of that date. A week
     * runs Monday to Sunday, so a Wednesday gives the Monday two days earlier through the Sunday
     * four days later. A month runs from the first to the last day of that month.
     */
    private fun refresh() {
        when (timeType) {
            "day" -> {
                dayLiveData.value?.let {
                    params.startTime = SystemTools.getFormat(it, "yyyy-MM-dd 00:00:00")
                    params.endTime = SystemTools.getFormat(it, "yyyy-MM-dd 23:59:00")
                    mBinding.tvTime.text = SystemTools.getFormat(it, "yyyy年MM月dd日")
                    getRunChartData()
                }
            }

            "week" -> {
                (if (weekLiveData.value != null) weekLiveData.value else dayLiveData.value)?.let {
                    // position 0 yields the Monday of the week and position 6 yields its Sunday.
                    val start = getWeek(it, 0)
                    val end = getWeek(it, 6)
                    params.startTime = SystemTools.getFormat(start, "yyyy-MM-dd 00:00:00")
                    params.endTime = SystemTools.getFormat(end, "yyyy-MM-dd 23:59:00")
                    mBinding.tvTime.text =
                        "${SystemTools.getFormat(start, "yyyy年MM月dd日")} - ${SystemTools.getFormat(end, "yyyy年MM月dd日")}"
                    getRunChartData()
                }
            }

            "month" -> {
                (if (monthLiveData.value != null) monthLiveData.value else dayLiveData.value)?.let {
                    val start = getMonthStart(it)
                    val end = getMonthEnd(it)
                    params.startTime = SystemTools.getFormat(start, "yyyy-MM-dd 00:00:00")
                    params.endTime = SystemTools.getFormat(end, "yyyy-MM-dd 23:59:00")
                    // The month label shows only year and month of the chosen date, not the
                    // computed bounds.
                    mBinding.tvTime.text = SystemTools.getFormat(it, "yyyy年MM月")
                    getRunChartData()
                }
            }
        }
    }

    // 以周一为一周的第一天，取所在周的第 position 天
    private fun getWeek(date: Date, position: Int): Date {
        // Weeks here start on Monday. For position 6, MONDAY + 6 lies past SATURDAY, and the
        // lenient Calendar resolves it as six days after that Monday, which is the Sunday closing
        // the same week. The time of day is kept but dropped later by formatting.
        val cal1 = Calendar.getInstance()
        cal1.firstDayOfWeek = Calendar.MONDAY
        cal1.time = date
        cal1[Calendar.DAY_OF_WEEK] = cal1.firstDayOfWeek + position
        return cal1.time
    }

    /**
     * Sets the day to the month's real last day, so a February in a leap year gives 29 and a
     * 30-day month gives 30.
     */
    private fun getMonthEnd(date: Date): Date {
        val instance = Calendar.getInstance()
        instance.time = date
        instance[instance[Calendar.YEAR], instance[Calendar.MONTH]] =
            instance.getActualMaximum(Calendar.DAY_OF_MONTH)
        return instance.time
    }

    /**
     * For the Gregorian calendar the actual minimum day of month is 1, so this returns the first
     * of the month.
     */
    private fun getMonthStart(date: Date): Date {
        val instance = Calendar.getInstance()
        instance.time = date
        instance[instance[Calendar.YEAR], instance[Calendar.MONTH]] =
            instance.getActualMinimum(Calendar.DAY_OF_MONTH)
        return instance.time
    }

    /**
     * Shared across picker openings. If the current range has no stored date yet, the picker opens
     * at whatever this calendar last held, which starts as the current moment.
     */
    private val showDateCalendar = Calendar.getInstance()

    private fun showDatePickerDialog() {
        // 选择器显示的列：年、月、日、时、分、秒
        var type = booleanArrayOf(true, true, true, false, false, false)
        // Title and column set are overridden per timeType below; these are the values for the day
        // view.
        var title = "日"

        when (timeType) {
            "day" -> {
                type = booleanArrayOf(true, true, true, false, false, false)
                title = "日"
                dayLiveData.value?.let {
                    showDateCalendar.time = it
                }
            }
            "week" -> {
                type = booleanArrayOf(true, true, true, false, false, false)
                // Any day may be picked; refresh expands it to its whole Monday-to-Sunday week.
                title = "自动选择所在周范围"
                weekLiveData.value?.let {
                    showDateCalendar.time = it
                }
            }
            "month" -> {
                // Only the year and month columns are shown for the month range.
                type = booleanArrayOf(true, true, false, false, false, false)
                title = "月"
                monthLiveData.value?.let {
                    showDateCalendar.time = it
                }
            }
        }

        // 创建时间选择器
        val startDate = Calendar.getInstance()
        // Lower bound of the selectable range; Calendar months are zero-based, so 0 is January.
        startDate.set(2014, 0, 1)

        // Upper bound is the current moment, so future dates cannot be chosen.
        val endDate = Calendar.getInstance()
        // The confirm callback stores the pick in the LiveData for the current timeType; its
        // observer then calls refresh to reload.
        val pvTime = TimePickerBuilder(mActivity) { date: Date, v: View? ->
            when (timeType) {
                "day" -> {
                    dayLiveData.postValue(date)
                }
                "week" -> {
                    weekLiveData.postValue(date)
                }
                "month" -> {
                    monthLiveData.postValue(date)
                }
            }
        }
            .isDialog(false)
            .setDividerColor(mActivity.resources.getColor(R.color.black))
            .setTextColorCenter(mActivity.resources.getColor(R.color.black))
            .isCenterLabel(false)
            .setDate(showDateCalendar)
            .setRangDate(startDate, endDate)
            .setTitleText(title)
            .setType(type)
            .build()
        pvTime?.show()
    }

    /**
     * Launches one load per call in viewModelScope, so a pending load is cancelled when the
     * ViewModel is cleared.
     */
    private fun getRunChartData(){

        viewModelScope.launch {
            mRepository.memberChart(params)
                .onStart {
                    // Shown before the upstream request starts.
                    WaitDialog.show("加载中")
                }
                .transform {
                    // What collectLatest receives is the value CommonTransformHandler returns for
                    // each response.
                    emit(CommonTransformHandler(it))
                }
                .catch {
                    // Failures from the request or the transform end here, and collectLatest is
                    // then never reached, so the list keeps its previous charts.
                    CommonExceptionHandler.handler(it, loadState, mActivity) {}
                }
                .onCompletion {
                    // Runs on success, failure or cancellation, so the loading dialog is always
                    // dismissed.
                    WaitDialog.dismiss()
                }
                .collectLatest {

                    // Always builds the same eleven charts in a fixed order. A null series from
                    // the response still yields its chart, just with no points.
                    val allChart = arrayListOf<ChartBean>()

                    val tizhong = ChartBean().apply {
                        name = "体重"

                        unit = "kg"

                        format = "0.0"

                        // Each chart carries its own fixed maximum together with its display unit
                        // and number format.
                        maxValue = 200f
                    }
                    it.weight?.forEach {
                        // Points keep the server's time, and a null value stays null instead of
                        // becoming 0.
                        tizhong.datas1.add(InfluxData(it.time, it.value?.toFloat()))
                    }
                    allChart.add(tizhong)

                    val tizhifanglv = ChartBean().apply {
                        name = "体脂率"

                        unit = "%"

                        format = "0.0"

                        maxValue = 100f
                    }
                    it.fatRate?.forEach {
                        tizhifanglv.datas1.add(InfluxData(it.time, it.value?.toFloat()))
                    }
                    allChart.add(tizhifanglv)

                    val dongguchun = ChartBean().apply {
                        name = "总胆固醇"

                        unit = "mmol/L"

                        format = "0.00"

                        maxValue = 10f
                    }
                    it.totalCholesterolValue?.forEach {
                        dongguchun.datas1.add(InfluxData(it.time, it.value?.toFloat()))
                    }
                    allChart.add(dongguchun)

                    val xuetang = ChartBean().apply {
                        name = "血糖"

                        unit = "mmol/L"

                        format = "0.00"

                        maxValue = 40f
                    }
                    it.bloodSugar?.forEach {
                        xuetang.datas1.add(InfluxData(it.time, it.value?.toFloat()))
                    }
                    allChart.add(xuetang)

                    val shoubiao_xietang = ChartBean().apply {
                        name = "手表血糖"

                        unit = "mmol/L"

                        format = "0.00"

                        maxValue = 40f
                    }
                    it.shBloodGlucose?.forEach {
                        shoubiao_xietang.datas1.add(InfluxData(it.time, it.value?.toFloat()))
                    }
                    allChart.add(shoubiao_xietang)

                    val shoubiao_xinlv = ChartBean().apply {
                        name = "手表心率"

                        unit = "bpm"

                        format = "0"

                        maxValue = 220f
                    }
                    it.shHeartRate?.forEach {
                        shoubiao_xinlv.datas1.add(InfluxData(it.time, it.value?.toFloat()))
                    }
                    allChart.add(shoubiao_xinlv)

                    val shoubiao_xueyang = ChartBean().apply {
                        name = "手表血氧"

                        unit = "%"

                        format = "0"

                        maxValue = 100f
                    }
                    it.shBloodOxygen?.forEach {
                        shoubiao_xueyang.datas1.add(InfluxData(it.time, it.value?.toFloat()))
                    }
                    allChart.add(shoubiao_xueyang)

                    val shoubiao_wendu = ChartBean().apply {
                        name = "体温"

                        unit = "°C"

                        format = "0.0"

                        maxValue = 45f
                    }
                    it.shTemperature?.forEach {
                        shoubiao_wendu.datas1.add(InfluxData(it.time, it.value?.toFloat()))
                    }
                    allChart.add(shoubiao_wendu)

                    val shoubiao_xueya = ChartBean().apply {
                        name = "手表血压"

                        unit = "mmHg"

                        format = "0"

                        maxValue = 250f
                    }
                    // Blood pressure is one chart with two series: systolic values in datas1 and
                    // diastolic values in datas2.
                    it.shBloodPressureHigh?.forEach {
                        shoubiao_xueya.datas1.add(InfluxData(it.time, it.value?.toFloat()))
                    }
                    it.shBloodPressureLow?.forEach {
                        shoubiao_xueya.datas2.add(InfluxData(it.time, it.value?.toFloat()))
                    }
                    allChart.add(shoubiao_xueya)

                    val shSleep = ChartBean().apply {
                        name = "睡眠"

                        unit = "分钟"

                        format = "0"

                        maxValue = 600f
                    }
                    it.shSleep?.forEach {
                        shSleep.datas1.add(InfluxData(it.time, it.value?.toFloat()))
                    }
                    allChart.add(shSleep)

                    val jibu = ChartBean().apply {
                        name = "计步"

                        unit = "步"

                        format = "0"

                        // The step chart's maximum comes from the user's step target instead of a
                        // fixed constant.
                        maxValue = UserUtils.getTargetFooter().toFloat()
                    }
                    it.shStep?.forEach {
                        jibu.datas1.add(InfluxData(it.time, it.value?.toFloat()))
                    }
                    allChart.add(jibu)

                    refreshUI(allChart)
                }
        }
    }

    /**
     * The first call sets up the layout manager, the divider and the adapter. Later calls keep
     * that adapter and only swap its data.
     */
    private fun refreshUI(datas: List<ChartBean>){
        // Updates the range of an existing adapter before its data is replaced; on the first call
        // adapter is still null, so this sets nothing.
        adapter?.timeType = timeType
        if(adapter==null){
            mBinding.recycleview.layoutManager = LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false)
            // Prevents a second divider being stacked if the RecyclerView already has a
            // decoration.
            if (mBinding.recycleview.itemDecorationCount == 0) {
                mBinding.recycleview.addItemDecoration(
                    ListItemDivider(
                        mActivity,
                        0,
                        SystemTools.dp2px(8f, mActivity),
                        mActivity.resources.getColor(com.obvolin.common.R.color.color_main_background)
                    )
                )
            }
            adapter = ChartRecycleAdapter(mActivity, datas)
            mBinding.recycleview.adapter = adapter
        }else{
            // The adapter's list is emptied and then refilled with the eleven new charts.
            adapter?.data?.clear()
            adapter?.addData(datas)
        }
    }


}
