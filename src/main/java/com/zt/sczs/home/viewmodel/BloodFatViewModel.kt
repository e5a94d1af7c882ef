/*
 * Drives a blood-lipid trend screen with four indicator tabs, a day, week or month time mode,
 * reference colour bars and a line chart. The selected date lives in three LiveData fields, one
 * per mode, and every change to them, every tab change and every mode click ends in refresh().
 * refresh() turns the date into a start and end time string, updates the date label and calls
 * getRunChartData(), whose results go through BloodFatRunChartHandler to initChart() and
 * setValue(). initData() must run first: its latest-data request posts today's date to
 * dayLiveData, success or failure, which triggers the first chart load.
 */
package com.zt.sczs.home.viewmodel

import android.content.Intent
import android.graphics.Color
import android.view.MotionEvent
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.flyco.tablayout.listener.OnTabSelectListener
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.listener.ChartTouchListener
import com.github.mikephil.charting.listener.OnChartGestureListener
import com.zt.sczs.commonview.bean.InfluxData
import com.zt.sczs.commonview.bean.TimeValueBean
import com.zt.sczs.commonview.marker.DetailsMarkerView
import com.zt.sczs.commonview.utils.SystemTools
import com.zt.sczs.commonview.utils.UserUtils
import com.zt.sczs.commonview.views.RoundMultiColorView
import com.zt.sczs.home.R
import com.zt.sczs.home.activity.BloodFatActivity
import com.zt.sczs.home.activity.DataRecordActivity
import com.zt.sczs.home.databinding.ActivityBloodfatBinding
import com.zt.sczs.home.fragment.UnDoFragment
import com.zt.sczs.home.repository.BloodFatRepository
import com.obvolin.common.common.utils.isEmpty
import com.obvolin.common.common.utils.singleClick
import com.obvolin.common.viewmodel.BaseViewModel
import java.text.DecimalFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch

/**
 * 血脂趋势
 */
class BloodFatViewModel : BaseViewModel<BloodFatRepository, ActivityBloodfatBinding>(){
    /**
     * Lazy cast of the lifecycle owner, so the first access throws ClassCastException unless the
     * owner is a BloodFatActivity.
     */
    internal val mActivity  by lazy { mLifecycleOwner as BloodFatActivity }
    internal var indexType:Int = 0// 0总胆固醇，1甘油三酯，2高密度脂蛋白，3低密度脂蛋白
    /**
     * Stays null until bloodFatGetLatestData posts a date, and refresh() does nothing in day mode
     * until then; week and month fall back to it.
     */
    internal val dayLiveData =  MutableLiveData<Date>()
    private val weekLiveData = MutableLiveData<Date>()
    private val monthLiveData = MutableLiveData<Date>()
    /**
     * Index by indexType and by setValue's position, so those must stay in 0..3; the order matches
     * the comment on indexType.
     */
    private val titles:List<String> = mutableListOf("总胆固醇","甘油三酯","高密度脂蛋白","低密度脂蛋白")
    private var startTime: String? = null
    private var endTime:String? = null
    /**
     * One of "day", "week" or "month"; refresh(), the date picker and the x-axis formatter each
     * compare against these exact strings, so any other value makes them do nothing or fall to the
     * non-day format.
     */
    internal var timeType = "day"
    /**
     * Gates the visible x-range limit in initChart; nothing shown here assigns it again.
     */
    private var isLineCanScoll = true //能否滑动
    /**
     * Shared by showDatePickerDialog between openings, so the picker opens on the last date set
     * for the current mode, or on the previous one if that mode has no date yet.
     */
    private val showDateCalendar: Calendar = Calendar.getInstance()

    /**
     * 初始化布局
     */
    override fun initView() {
        //初始化标题
        mTitle = "血脂"
        // Shown by the chart whenever it holds no data, which is what initChart leaves after a
        // clear with an empty list.
        mBinding.lineChart.setNoDataText("暂无数据")
        mBinding.lineChart.setNoDataTextColor(mActivity.resources.getColor(R.color.black))
        initListener()
        // Each of the four pages is a new UnDoFragment; the adapter's page titles feed the tab
        // layout bound below.
        mBinding.vp.adapter = object : FragmentPagerAdapter(mActivity.supportFragmentManager)  {
            override fun getCount(): Int {
                return titles.size
            }

            override fun getItem(p0: Int): Fragment {
                return UnDoFragment()
            }

            override fun getPageTitle(position: Int): CharSequence? {
                return titles[position]
            }
        }

        mBinding.slidingTablayout.setViewPager(mBinding.vp)
        mBinding.slidingTablayout.setOnTabSelectListener(object: OnTabSelectListener{
            override fun onTabSelect(position: Int) {
                // Stores the tab index before refresh() so the chart request and handler see the
                // new indicator.
                indexType = position
                refresh()
            }

            override fun onTabReselect(position: Int) {

            }

        })
        // Sets tab 1 and then tab 0, so tab 0 ends up selected.
        mBinding.slidingTablayout.currentTab = 1
        mBinding.slidingTablayout.currentTab = 0


        val items: MutableList<RoundMultiColorView.ItemBean> = ArrayList<RoundMultiColorView.ItemBean>()
        items.add(RoundMultiColorView.ItemBean("偏低", "#66E4FF"))
        items.add(RoundMultiColorView.ItemBean("正常", "#36EB7F"))
        items.add(RoundMultiColorView.ItemBean("偏高", "#F75318"))
        // Each bar gets two boundary strings and the same three labelled colours.
        mBinding.colorView1.setData(mutableListOf("2.8","5.17"), items)
        mBinding.colorView2.setData(mutableListOf("0.56","1.7"), items)
        // colorView3's boundaries depend on whether getCurrentUserSex() returns "0".
        if (UserUtils.getCurrentUserSex() == "0") {
            mBinding.colorView3.setData(mutableListOf("0.96","1.15"), items)
        } else {
            mBinding.colorView3.setData(mutableListOf("0.90","1.55"), items)
        }
        mBinding.colorView4.setData(mutableListOf("0","3.1"), items)

        // Every post to any of the three date LiveData, from startup or the picker, reloads the
        // chart through refresh().
        dayLiveData.observe( mActivity) {
            refresh()
        }

        weekLiveData.observe(mActivity) {
            refresh()
        }
        monthLiveData.observe(mActivity) {
            refresh()
        }
    }

    /**
     * 初始化数据
     */
    override fun initData() {
        bloodFatGetLatestData()
    }

    private fun initListener() {
        // Opens the manual-entry flow; the click handling lives in AddBloodFatClickListener.
        mBinding.tvManual.setOnClickListener(AddBloodFatClickListener(800, mBinding.tvManual, this))
        mBinding.tvRecord.singleClick {
            mActivity.startActivity(Intent(mActivity, DataRecordActivity::class.java).putExtra("type", 1))
        }
        mBinding.tvTime.singleClick {
            showDatePickerDialog()
        }
        mBinding.tvDay.singleClick {
            // Each mode button sets timeType, moves the highlight with colorSet, then reloads; the
            // order matters because refresh() reads timeType.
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

    private fun bloodFatGetLatestData(){
        viewModelScope.launch {

            // The response is unwrapped to its data field before collection.
            mRepository.bloodFatGetLatestData().onStart { }
                .transform { emit(it.data) }
                .catch { dayLiveData.postValue(Date()) }
                .onCompletion { }
                .collectLatest {
                    // Passes the latest data to BloodFatLatestDataBean, then posts today, which
                    // makes the observer call refresh() in day mode.
                    BloodFatLatestDataBean(this@BloodFatViewModel)(it)
                    dayLiveData.postValue(Date())
                }
        }
    }

    /**
     * Reads startTime and endTime set by refresh(); a null one is sent as an empty string.
     */
    private fun getRunChartData() {
        viewModelScope.launch {
            mRepository.bloodFatRunChatData(
                timeType,
                startTime ?: "",
                endTime ?: ""
            ).onStart { }
                .transform { it.data?.let { data -> emit(data) } }
                .catch { initChart(mBinding.lineChart, arrayListOf()) }
                .onCompletion { }
                .collectLatest { BloodFatRunChartHandler(this@BloodFatViewModel).handle(it) }
        }
    }

    /**
     * 设置指标数据
     */
    internal fun setValue(it: TimeValueBean, position: Int){
        // The time string is parsed as yyyy-MM-dd HH:mm:ss and redisplayed in Chinese date form;
        // an empty time gives an empty label.
        mBinding.tvIndexTime.text = if (!it.time.isEmpty()) SystemTools.getFormat(SystemTools.getDate(it.time,"yyyy-MM-dd HH:mm:ss"), "yyyy年MM月dd日 HH:mm:ss") else ""
        mBinding.tvIndexName.text = titles[position]
        // A null value shows as 0.00; any other is rounded to two decimals.
        mBinding.tvIndexValue.text = DecimalFormat("0.00").format(it.value?:0.0f)
    }


    /**
     * 设置x轴
     */
    internal fun initChart(
        linechart: LineChart,
        datas: List<InfluxData>
    ) {
        // Clearing, resetting zoom to 1x1 and resetting touch tracking happen before the empty
        // check so an empty list still wipes the previous chart.
        linechart.clear()
        linechart.setScaleMinima(1f, 1f)
        linechart.resetTracking()

        if (datas.isEmpty()) {
            return
        }
        // The marker receives the whole list and the unit string used for its popup.
        val mv = DetailsMarkerView(mActivity, datas, "mmol/L", false)
        mv.setChartView(linechart) // For bounds control
        linechart.marker = mv
        linechart.setScaleYEnabled(false)

        // Dragging and horizontal zoom are enabled only when there are at least two points.
        val weekLimit = datas.size > 1
        linechart.setScaleXEnabled(weekLimit) // scale distance
        linechart.setDragEnabled(weekLimit) // open drag

        //X轴设置显示位置在底部
        val xAxis = linechart.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM


        xAxis.isEnabled = true
        xAxis.setDrawGridLines(false)
        //虚线
        xAxis.enableGridDashedLine(5f, 5f, 0f)
        xAxis.textColor = Color.parseColor("#909090")
        xAxis.textSize = 10f
        xAxis.axisLineColor = Color.BLACK
        xAxis.setDrawAxisLine(true)

        xAxis.granularity = 1f
        xAxis.axisMinimum = 0f
        // The x axis is in list indices, not time: with 5 items it runs 0..4, and the formatter
        // maps each index back to that item's time.
        xAxis.axisMaximum =  (datas.size - 1).toFloat()
        // Under 7 items, one label per item; from 7 upwards, exactly 7 forced labels and the
        // gesture listener from dodo().
        if(datas.size < 7){
            xAxis.setLabelCount(datas.size, false)
        }else{
            xAxis.setLabelCount(7, true)
            dodo(linechart, xAxis)
        }

        xAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                val index = value.toInt()
                // Indices outside the list or items with an empty time get no label.
                if (index < 0 || index >= datas.size || datas[index].time.isEmpty()) {
                    return ""
                }
                val date = SystemTools.getDate(datas[index].time, "yyyy-MM-dd HH:mm:ss")
                // Day mode labels show hour and minute; week and month labels show month and day.
                return if (timeType == "day") SystemTools.getFormat(date, "HH:mm") else SystemTools.getFormat(date, "MM-dd")
            }
        }

        //Y坐标设置
        val axisRight = linechart.axisLeft
        axisRight.axisMinimum = 0.0f
        axisRight.axisMaximum = 10f
        axisRight.setDrawGridLines(true)
        axisRight.enableGridDashedLine(5f, 5f, 0f)
        axisRight.textColor = Color.parseColor("#909090")
        axisRight.textSize = 10f
        axisRight.axisLineColor = Color.BLACK
        axisRight.gridColor = Color.parseColor("#335566")
        axisRight.setLabelCount(7, true)
        axisRight.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                return DecimalFormat("0.0").format(value)
            }
        }
        linechart.axisLeft.isEnabled = true
        linechart.axisRight.isEnabled = false

        //数据设置
        val entries = ArrayList<Entry>()
        var lastIndex: Float? = null
        if (!datas.isEmpty()) {
            // x is the item's index; items with an empty time or a time later than now are left
            // out, so the line can have gaps.
            for (k in datas.indices) {
                //用来设置图表的数据，把数据转接成chartData格式传递给lineChart
                val bidui = bidui(datas, k)
                // 只取有时间且不晚于当前时间的数据
                if (!datas[k].time.isEmpty() && SystemTools.getDate(
                        datas[k].time,
                        "yyyy-MM-dd HH:mm:ss"
                    ).time <= Date().time
                ) {
                    // Values of zero or less, and null values via bidui, are plotted at 0, but
                    // only positive values move lastIndex.
                    if (bidui > 0f) {
                        lastIndex = k.toFloat()
                        entries.add(Entry(k.toFloat(), bidui))
                    } else {
                        entries.add(Entry(k.toFloat(), 0f))
                    }
                }
            }
        }

        //p1是Y轴
        val set = LineDataSet(entries, "")
        set.color = Color.parseColor("#22AEAD")
        set.lineWidth = 1.5f
        set.setCircleColor(Color.parseColor("#22AEAD"))
        set.circleRadius = 2f

        set.setDrawCircleHole(true)

        set.setDrawFilled(true)
        //显示点的值
        set.valueTextColor = Color.parseColor("#22AEAD")
        set.valueTextSize = 12f
        set.mode = LineDataSet.Mode.CUBIC_BEZIER
        set.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                return DecimalFormat("0.00").format(value)
            }
        }
        val linedateset = ArrayList<LineDataSet>()
        linedateset.add(set)
        linechart.data = LineData(linedateset)
        // Visible width is size minus 1 for 2 to 6 items, so all of them fit, and 6 units from 7
        // items up; for example 4 items give 3, and 20 items give 6, letting the rest scroll.
        if (isLineCanScoll && datas.size > 1) {
            var xMax = datas.size
            if (xMax <= 1) {
                xMax = 1
            } else if (xMax in 2..6) {
                xMax -= 1
            } else if (xMax >= 7) {
                xMax = 6
            }
            linechart.setVisibleXRangeMaximum(xMax.toFloat())
            linechart.setVisibleXRange(0f, xMax.toFloat())
        }


        (lastIndex?.div(6))?.toInt()?.let {
            lastIndex?.let { index ->
                if (index > 6) {
                    linechart.moveViewToX(it * 6f)
                }
            }
        }

        linechart.description.isEnabled = false
        linechart.legend.isEnabled = false
        linechart.setTouchEnabled(true)

        // 设置动画效果
        linechart.animateY(500)
    }


    /**
     * Returns the item's value, or 0 for a null value or an index past the end.
     */
    private fun bidui(datas: List<InfluxData>, k: Int): Float {
        if (k < datas.size) {
            if(datas[k].value != null){
                return datas[k].value!!
            }
        }
        return 0f
    }

    /**
     * After a fling or drag, granularity is set again to 1 so labels stay on whole indices; the
     * other gestures do nothing.
     */
    private fun dodo(lineChart: LineChart, xAxis: XAxis) {
        lineChart.onChartGestureListener =
            object : OnChartGestureListener {
                override fun onChartGestureStart(
                    me: MotionEvent, lastPerformedGesture: ChartTouchListener.ChartGesture
                ) {
                }

                override fun onChartGestureEnd(
                    me: MotionEvent, lastPerformedGesture: ChartTouchListener.ChartGesture
                ) {
                }

                override fun onChartLongPressed(me: MotionEvent) {}
                override fun onChartDoubleTapped(me: MotionEvent) {}
                override fun onChartSingleTapped(me: MotionEvent) {}
                override fun onChartFling(
                    me1: MotionEvent, me2: MotionEvent, velocityX: Float,
                    velocityY: Float
                ) {
                    xAxis.granularity = 1f
                    xAxis.isGranularityEnabled = true
                }

                override fun onChartScale(
                    me: MotionEvent,
                    scaleX: Float,
                    scaleY: Float
                ) {
                }

                override fun onChartTranslate(
                    me: MotionEvent, dX: Float,
                    dY: Float
                ) {
                    xAxis.granularity = 1f
                    xAxis.isGranularityEnabled = true
                }
            }
    }

    /**
     * 获取某日期所在星期（周一起）的第position天
     */
    private fun getWeek(date: Date, position: Int): Date {
        // Fixes the week start to Monday before moving DAY_OF_WEEK, so position counts from
        // Monday.
        val cal = Calendar.getInstance()
        cal.firstDayOfWeek = Calendar.MONDAY
        cal.time = date
        val day = cal.firstDayOfWeek + position
        cal[Calendar.DAY_OF_WEEK] = day
        return cal.time
    }

    /**
     * 获取某月份的第一天
     */
    private fun getMonthStart(date: Date):Date {
        val calendar = Calendar.getInstance()
        calendar.time = date
        // Sets year, month and day at once, keeping the year and month and putting the day at the
        // month's first (or, below, last) valid day.
        calendar[calendar[Calendar.YEAR], calendar[Calendar.MONTH]] =
            calendar.getActualMinimum(Calendar.DATE)
        return calendar.time
    }

    /**
     * 获取某月份的最后一天
     */
    private fun getMonthEnd(date: Date): Date {
        val calendar = Calendar.getInstance()
        calendar.time = date
        calendar[calendar[Calendar.YEAR], calendar[Calendar.MONTH]] =
            calendar.getActualMaximum(Calendar.DATE)
        return calendar.time
    }

    // 日期选择器
    internal fun showDatePickerDialog() {

        // The flags pick which picker wheels show, in the order year, month, day, hour, minute,
        // second; month mode hides the day.
        var type = booleanArrayOf(true, true, true, false, false, false) //选中的代表显示，依次是 年 月 日 时 分 秒
        var str = "日"
        // Starts the picker at the stored date of the current mode, if any, and sets the title;
        // week mode picks a single day and refresh() widens it to its Monday-to-Sunday range.
        when (timeType) {
            "day" -> {
                type = booleanArrayOf(true, true, true, false, false, false)
                dayLiveData.value?.let {
                    showDateCalendar.time = it
                }
            }
            "month" -> {
                type = booleanArrayOf(true, true, false, false, false, false)
                monthLiveData.value?.let {
                    showDateCalendar.time = it
                }
                str = "月"
            }
            "week" -> {
                type = booleanArrayOf(true, true, true, false, false, false)
                weekLiveData.value?.let {
                    showDateCalendar.time = it
                }
                str = "自动选择所在周范围"
            }
        }


        val c: Calendar = Calendar.getInstance()
        // Calendar months are zero-based, so this is 1 January 2014, the earliest selectable date;
        // the latest is now.
        c.set(2014, 0, 1)

        // The picked date goes to the LiveData of whichever mode is current when it is confirmed,
        // and that LiveData's observer reloads the chart.
        val pvTime = TimePickerBuilder(
            mActivity,
            OnTimeSelectListener { date, v ->
                when (timeType) {
                    "day" -> dayLiveData.postValue(date)
                    "month" -> monthLiveData.postValue(date)
                    "week" -> weekLiveData.postValue(date)
                }
            }).isDialog(false)
            .setDividerColor(mActivity.resources.getColor(com.zt.sczs.commonview.R.color.black))
            .setTextColorCenter(mActivity.resources.getColor(com.zt.sczs.commonview.R.color.black))
            .isCenterLabel(false)
            .setDate(showDateCalendar)
            .setRangDate(c, Calendar.getInstance())
            .setTitleText(str)
            .setType(type)
            .build()

        pvTime?.show()
    }

    /**
     * Each mode sets startTime and endTime from midnight to 23:59:00 of the range, writes the date
     * label, then requests data; with no date available the branch skips everything.
     */
    internal fun refresh(){
        when(timeType){
            "day" -> {
                dayLiveData.value?.let {
                    startTime = SystemTools.getFormat(it,"yyyy-MM-dd 00:00:00")
                    endTime = SystemTools.getFormat(it,"yyyy-MM-dd 23:59:00")
                    mBinding.tvTime.text = SystemTools.getFormat(it,"yyyy年MM月dd日")
                    getRunChartData()
                }
            }
            "week" -> {
                ( weekLiveData.value ?: dayLiveData.value)?.let {
                    val mondayDate = getWeek(it, 0)
                    val sundayDate = getWeek(it, 6)
                    startTime = SystemTools.getFormat(mondayDate,"yyyy-MM-dd 00:00:00")
                    endTime = SystemTools.getFormat(sundayDate,"yyyy-MM-dd 23:59:00")
                    mBinding.tvTime.text = SystemTools.getFormat(mondayDate,"yyyy年MM月dd日") + " - " + SystemTools.getFormat(sundayDate,"yyyy年MM月dd日")
                    getRunChartData()
                }

            }
            "month" -> {
                ( monthLiveData.value ?: dayLiveData.value) ?.let {
                    val mondayDate = getMonthStart(it)
                    val sundayDate = getMonthEnd(it)
                    startTime = SystemTools.getFormat(mondayDate,"yyyy-MM-dd 00:00:00")
                    endTime = SystemTools.getFormat(sundayDate,"yyyy-MM-dd 23:59:00")
                    mBinding.tvTime.text = SystemTools.getFormat(it,"yyyy年MM月")
                    getRunChartData()
                }
            }
        }
    }

    /**
     * Resets all three mode labels and underlines, then highlights the given pair, so exactly one
     * mode looks selected.
     */
    internal fun colorSet(textView: TextView, textViewIndex: TextView){
        mBinding.tvDay.setTextColor(mActivity.resources.getColor(com.zt.sczs.commonview.R.color.black))
        mBinding.tvWeek.setTextColor(mActivity.resources.getColor(com.zt.sczs.commonview.R.color.black))
        mBinding.tvMonth.setTextColor(mActivity.resources.getColor(com.zt.sczs.commonview.R.color.black))
        textView.setTextColor(mActivity.resources.getColor(com.zt.sczs.commonview.R.color.color_lan))
        mBinding.tvDayIndex.setBackgroundColor(Color.TRANSPARENT)
        mBinding.tvWeekIndex.setBackgroundColor(Color.TRANSPARENT)
        mBinding.tvMonthIndex.setBackgroundColor(Color.TRANSPARENT)
        textViewIndex.setBackgroundColor(mActivity.resources.getColor(com.zt.sczs.commonview.R.color.color_lan))

    }
}
