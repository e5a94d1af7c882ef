/*
 * Drives the uric acid screen, showing the latest record, a colour-banded reference bar and a line
 * chart of readings for a day, week or month. initView wires the click listeners and observes
 * three date LiveData fields, and initData fetches the latest record, whose time is posted to
 * dayLiveData so that its observer calls refresh. refresh turns timeType and the matching date
 * into the startTime/endTime query strings and the header text, then getRunChartData loads the
 * points and hands them to initChart. Tab clicks change timeType and refresh, and the date picker
 * posts to the LiveData of the current mode, which again ends in refresh.
 */
package com.zt.sczs.home.viewmodel

import android.content.Intent
import android.graphics.Color
import android.view.MotionEvent
import android.widget.TextView

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.listener.ChartTouchListener
import com.github.mikephil.charting.listener.OnChartGestureListener
import com.kongzue.dialogx.dialogs.WaitDialog
import com.zt.sczs.commonview.bean.InfluxData
import com.zt.sczs.commonview.marker.DetailsMarkerView
import com.zt.sczs.commonview.utils.CommonExceptionHandler
import com.zt.sczs.commonview.utils.CommonTransformHandler
import com.zt.sczs.commonview.utils.SystemTools
import com.zt.sczs.commonview.utils.UserUtils
import com.zt.sczs.commonview.views.RoundMultiColorView
import com.zt.sczs.home.R
import com.zt.sczs.home.activity.AddUricAcidActivity
import com.zt.sczs.home.activity.DataRecordActivity
import com.zt.sczs.home.activity.UricAcidActivity
import com.zt.sczs.home.databinding.ActivityUricAcidBinding
import com.zt.sczs.home.repository.UricAcidRepository
import com.obvolin.common.common.utils.isEmpty
import com.obvolin.common.common.utils.singleClick
import com.obvolin.common.viewmodel.BaseViewModel

import java.text.DecimalFormat
import java.util.Calendar
import java.util.Date

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class UricAcidViewModel : BaseViewModel<UricAcidRepository, ActivityUricAcidBinding>() {
    /**
     * The cast happens on first use, so the lifecycle owner must be a UricAcidActivity or the
     * first access throws a ClassCastException.
     */
    val mActivity by lazy { mLifecycleOwner as UricAcidActivity }

    /**
     * Holds the date picked for day mode. It is also the fallback date for week and month mode
     * when those have no date of their own.
     */
    val dayLiveData = MutableLiveData<Date>()
    private val weekLiveData = MutableLiveData<Date>()
    private val monthLiveData = MutableLiveData<Date>()
    /**
     * Written by refresh and read by getRunChartData; a null value is sent to the repository as an
     * empty string.
     */
    private var startTime: String? = null
    private var endTime: String? = null
    var timeType: String = "day"
    private var isLineCanScoll = true
    /**
     * A single Calendar reused for every picker opening, so the picker starts at the last date
     * known for the current mode.
     */
    private val showDateCalendar = Calendar.getInstance()

    override fun initView() {
        mTitle = "尿酸"
        mBinding.lineChart.setNoDataText("暂无数据")
        mBinding.lineChart.setNoDataTextColor(mActivity.resources.getColor(R.color.black))
        initListener()

        val colorDatas = mutableListOf<RoundMultiColorView.ItemBean>()
        colorDatas.add(RoundMultiColorView.ItemBean("偏低", "#66E4FF"))
        colorDatas.add(RoundMultiColorView.ItemBean("正常", "#36EB7F"))
        colorDatas.add(RoundMultiColorView.ItemBean("偏高", "#F75318"))
        // The two strings passed to colorView differ by the value of the current user's sex field;
        // they go along with the three coloured bands.
        if (UserUtils.getCurrentUserSex()=="0"){
            mBinding.colorView.setData(mutableListOf("150","420"),colorDatas)
        }else{
            mBinding.colorView.setData(mutableListOf("90","357"),colorDatas)
        }

        // Each of the three observers calls refresh, which reads timeType rather than which
        // LiveData fired. A date posted for one mode therefore reloads whatever mode is currently
        // selected.
        dayLiveData.observe(mActivity) {
            refresh()
        }
        weekLiveData.observe(mActivity) {
            refresh()
        }
        monthLiveData.observe(mActivity) {
            refresh()
        }

    }

    override fun initData() {
        uricacidGetLatestData()
    }

    /**
     * Resets all three tab labels and their underline views to the plain style, then highlights
     * only the passed pair, so exactly one tab looks selected after each call.
     */
    fun colorSet(textView: TextView, textViewIndex: TextView) {
        mBinding.tvDay.setTextColor(mActivity.resources.getColor(com.zt.sczs.commonview.R.color.black))
        mBinding.tvWeek.setTextColor(mActivity.resources.getColor(com.zt.sczs.commonview.R.color.black))
        mBinding.tvMonth.setTextColor(mActivity.resources.getColor(com.zt.sczs.commonview.R.color.black))
        textView.setTextColor(mActivity.resources.getColor(com.zt.sczs.commonview.R.color.color_lan))
        mBinding.tvDayIndex.setBackgroundColor(Color.TRANSPARENT)
        mBinding.tvWeekIndex.setBackgroundColor(Color.TRANSPARENT)
        mBinding.tvMonthIndex.setBackgroundColor(Color.TRANSPARENT)
        textViewIndex.setBackgroundColor(
            mActivity.resources.getColor(com.zt.sczs.commonview.R.color.color_lan)
        )
    }

    private fun initListener() {
        // Starts the add screen with request code 100. Any reload after it returns depends on the
        // activity's result handling.
        mBinding.tvManual.singleClick {
            mActivity.startActivityForResult(
                Intent().setClass(mActivity, AddUricAcidActivity::class.java), 100
            )
        }
        mBinding.tvRecord.singleClick {
            mActivity.startActivity(
                Intent().setClass(mActivity, DataRecordActivity::class.java)
                    .putExtra("type", 2)
            )
        }
        mBinding.tvTime.singleClick {
            showDatePickerDialog()
        }
        // Switching tabs keeps the stored dates, so refresh rebuilds the range around the existing
        // date for the new mode.
        mBinding.tvDay.singleClick {
            timeType = "day"
            colorSet(it, mBinding.tvDayIndex)
            refresh()
        }
        mBinding.tvWeek.singleClick {
            timeType = "week"
            colorSet(it, mBinding.tvWeekIndex)
            refresh()
        }
        mBinding.tvMonth.singleClick {
            timeType = "month"
            colorSet(it, mBinding.tvMonthIndex)
            refresh()
        }
    }

    /**
     * 最新尿酸数据
     */
    private fun uricacidGetLatestData() {
        // Loads the latest record once, from initData. The chart's first load only happens if this
        // record carries a recordTime.
        viewModelScope.launch {
            mRepository.uriAcidRecordGetLatest().onStart { }.map {
                CommonTransformHandler(it)
            }.catch {
                CommonExceptionHandler.handler(it, loadState, mActivity) {

                }
            }.onCompletion {

            }.collectLatest {
                mBinding.uricacid = it
                if (it?.recordTime != null) {
                    mBinding.tvIndexTime.text = SystemTools.getFormat(
                        SystemTools.getDate(it.recordTime ?: "", "yyyy-MM-dd HH:mm:ss"),
                        "yyyy年MM月dd日 HH:mm:ss"
                    )
                    // Posting the parsed record time to dayLiveData fires its observer, which
                    // calls refresh and loads the day chart for that date.
                    dayLiveData.postValue(SystemTools.getDate(it.recordTime!!, "yyyy-MM-dd HH:mm:ss"))
                }
            }
        }
    }

    /**
     * Uses the current timeType, startTime and endTime, so refresh must set the range before
     * calling this. The wait dialog is shown on start and dismissed on completion, whether the
     * load succeeds or fails.
     */
    private fun getRunChartData() {
        viewModelScope.launch {
            mRepository.uriAcidRunChat(timeType, startTime ?: "", endTime ?: "").onStart {
                WaitDialog.show("加载中...")
            }.map {
                CommonTransformHandler(it)
            }.catch {
                CommonExceptionHandler.handler(it, loadState, mActivity) {

                }
            }.onCompletion {
                WaitDialog.dismiss()
            }.collectLatest {
                val dataList = mutableListOf<InfluxData>()
                it.uricAcidValue?.forEach {
                    // A point with a null value is kept as 0f, so the index positions stay aligned
                    // with the time list used by the axis formatter and the marker.
                    dataList.add(InfluxData(it.time, it.value?.toFloat() ?: 0f))
                }
                initChart(mBinding.lineChart, dataList)
            }
        }
    }

    /**
     * Rebuilds the chart from scratch on every load. The x position of each point is its list
     * index, and the axis labels look up the time at that index.
     */
    fun initChart(linechart: LineChart, datas: List<InfluxData>) {
        // Clearing the chart and resetting the zoom and touch tracking first stops the previous
        // range's data or zoom level from carrying over.
        linechart.clear()
        linechart.setScaleMinima(1f, 1f)
        linechart.resetTracking()

        // With no data the method stops after clearing, so the chart shows its no-data text.
        if (datas.isEmpty()) {
            return
        }
        val detailsMarkerView = DetailsMarkerView(mActivity, datas, "μmol/L", false)
        detailsMarkerView.chartView = linechart
        linechart.setMarker(detailsMarkerView)
        linechart.setScaleYEnabled(false)
        // With a single point, zooming and dragging are turned off because there is nothing to
        // scroll to.
        linechart.setScaleXEnabled(datas.size > 1)
        linechart.setDragEnabled(datas.size > 1)

        val xAxis = linechart.xAxis
        xAxis?.position = XAxis.XAxisPosition.BOTTOM
        xAxis?.isEnabled = true
        xAxis?.setDrawGridLines(false)
        xAxis?.enableGridDashedLine(5f, 5f, 0f)
        xAxis?.textColor = Color.parseColor("#909090")
        xAxis?.textSize = 10f
        xAxis?.axisLineColor = Color.BLACK
        //设置X轴底部显示
        xAxis?.setDrawAxisLine(true)

        // 设置X轴点的间隔1
        xAxis?.granularity = 1f //设置间隔
        // 设置X轴点的范围
        xAxis?.axisMinimum = 0f
        // The axis spans index 0 to size-1. For example, 5 points give a range of 0 to 4.
        xAxis?.axisMaximum = (datas.size - 1).toFloat()
        // Fewer than 7 points get one unforced label each. With 7 or more, exactly 7 labels are
        // forced and the gesture listener is installed to manage the label count while zooming.
        if (datas.size < 7) {
            xAxis?.setLabelCount(datas.size, false)
        } else {
            xAxis?.setLabelCount(7, true)
            dodo(linechart, xAxis)
        }
        xAxis?.valueFormatter = object : ValueFormatter() {
            override fun getAxisLabel(value: Float, axis: AxisBase?): String {
                // The axis value is truncated to an index modulo the list size. A value that gives
                // -1 is mapped to the first entry.
                var index = datas.size
                var mms = value.toInt() % index
                if (mms == -1) {
                    mms = 0
                }
                val strTime = datas[mms].time
                val date = SystemTools.getDate(strTime, "yyyy-MM-dd HH:mm:ss")
                // Day mode labels show the time of day, and week and month modes show month/day.
                // Any other type shows both.
                val sFormat = when (timeType) {
                    "day" -> {
                        "HH:mm"
                    }

                    "week", "month" -> {
                        "MM/dd"
                    }

                    else -> {
                        "MM/dd HH:mm"
                    }
                }
                // With one point, only the label at x=0 is shown, so extra ticks are not labelled
                // with that same time.
                return if (datas.size == 1 && value != 0f) {
                    ""
                } else {
                    SystemTools.getFormat(date, sFormat)
                }
            }
        }
        val leftAxis: YAxis = linechart.getAxisLeft()
        leftAxis.axisMinimum = 0f
        // Range starts at 0–600 with 7 forced labels, and grows to the largest value when the data
        // goes higher.
        leftAxis.axisMaximum = maxOf(600f, datas.maxOf { it.value ?: 0f })
        leftAxis.setDrawGridLines(true)
        leftAxis.enableGridDashedLine(5f, 5f, 0f)
        leftAxis.textColor = Color.parseColor("#909090")
        leftAxis.textSize = 10f
        leftAxis.axisLineColor = Color.BLACK
        leftAxis.gridColor = Color.parseColor("#335566")


        leftAxis.setLabelCount(7, true)


        leftAxis.valueFormatter = object : ValueFormatter() {
            override fun getAxisLabel(value: Float, axis: AxisBase?): String {
                // Left axis labels are whole numbers with no decimals.
                return DecimalFormat("0").format(value.toDouble())
            }
        }
        // 右侧不显示
        linechart.getAxisLeft().isEnabled = true
        linechart.getAxisRight().isEnabled = false

        val yVals = ArrayList<Entry>()
        var lastIndex: Float? = null
        if (!datas.isNullOrEmpty()) {
            // Points with an empty time, or a time later than now, are skipped entirely. Points
            // with a value of 0 or below are plotted at 0.
            for (i in datas.indices) {
                val dataBidui = bidui(datas, i)
                if (!isEmpty(datas[i].time) && SystemTools.getDate(datas[i].time, "yyyy-MM-dd HH:mm:ss")
                        .getTime() <= Date().getTime()
                ) {
                    if (dataBidui > 0) {   //0处理数据
                        // lastIndex ends as the index of the last point with a positive value and
                        // is used below to scroll the view toward it.
                        lastIndex = i.toFloat()
                        yVals.add(Entry(i.toFloat(), dataBidui))
                    } else {
                        yVals.add(Entry(i.toFloat(), 0.0f))
                    }
                }
            }
        }
        val set1 = LineDataSet(yVals, "")
        set1.color = Color.parseColor("#22AEAD")
        set1.lineWidth = 1.5f
        set1.setCircleColor(Color.parseColor("#22AEAD"))
        set1.circleRadius = 2f
        set1.setDrawCircleHole(true)
        set1.setDrawFilled(true)
        set1.valueTextColor = Color.parseColor("#22AEAD")
        set1.valueTextSize = 12f
        set1.mode = LineDataSet.Mode.CUBIC_BEZIER
        // Points plotted at 0 get no value label. All other points show one decimal place.
        set1.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                return if (value == 0f) {
                    ""
                } else {
                    DecimalFormat("0.0").format(value.toDouble())
                }
            }
        }
        val dataSets = ArrayList<LineDataSet>()
        dataSets.add(set1) // add the datasets
        // create a data object with the data sets
        val data = LineData(dataSets)
        // set data
        linechart.data = data

        if (isLineCanScoll && datas.size > 1) {
            // This limits how many x units are visible at once. For example, 5 points give a width
            // of 4 (all shown), and 10 points give a width of 6, so the rest are reached by
            // dragging.
            var endx: Int = datas.size
            if (endx <= 1) {
                endx = 1
            } else if (2 <= endx && endx < 7) {
                endx -= 1
            } else if (endx >= 7) {
                endx = 6
            }
            linechart.setVisibleXRangeMaximum(endx.toFloat())
            linechart.setVisibleXRange(
                0f, endx.toFloat()
            )
        }
        if (lastIndex != null) {
            // The view jumps in blocks of 6 units toward the last positive point. For example,
            // lastIndex 14 gives 14/6 = 2 and moves to x=12, while lastIndex 6 or below leaves the
            // view at the start.
            val moveXIndex = (lastIndex / 6).toInt()
            if (lastIndex > 6f) {
                linechart.moveViewToX((moveXIndex * 6).toFloat())
            }
        }
        linechart.description.isEnabled = false
        linechart.legend.isEnabled = false
        linechart.setTouchEnabled(true)
        linechart.animateY(500)
    }

    private fun bidui(datas: List<InfluxData>, index: Int): Float {
        // Returns the value at the index, or 0 when the index is past the end or the value is
        // null.
        return (if (index < datas.size) datas[index].value ?: 0f else 0f)
    }

    private fun dodo(lineChart: LineChart, xAxis: XAxis?) {
        // The flag is set when any gesture starts and cleared by a scale callback or a double tap.
        // A gesture that ends as an X zoom with the flag still set forces 7 labels again, while
        // scaling and double taps switch back to 7 unforced labels.
        lineChart.onChartGestureListener = object : OnChartGestureListener {
            var isZoomInMax = false
            override fun onChartGestureStart(
                me: MotionEvent?,
                lastPerformedGesture: ChartTouchListener.ChartGesture?
            ) {
                isZoomInMax = true
            }

            override fun onChartGestureEnd(
                me: MotionEvent?,
                lastPerformedGesture: ChartTouchListener.ChartGesture
            ) {
                if (isZoomInMax && lastPerformedGesture == ChartTouchListener.ChartGesture.X_ZOOM) {
                    //放大最大值了
                    xAxis?.setLabelCount(7, true)
                }
            }

            override fun onChartLongPressed(me: MotionEvent?) {}
            override fun onChartDoubleTapped(me: MotionEvent?) {
                isZoomInMax = false
                xAxis?.setLabelCount(7)
            }


            override fun onChartSingleTapped(me: MotionEvent?) {}
            override fun onChartFling(
                me1: MotionEvent?,
                me2: MotionEvent?,
                velocityX: Float,
                velocityY: Float
            ) {
            }

            override fun onChartScale(me: MotionEvent?, scaleX: Float, scaleY: Float) {
                isZoomInMax = false
                xAxis?.setLabelCount(7)
            }

            override fun onChartTranslate(me: MotionEvent?, dX: Float, dY: Float) {}
        }
    }

    private fun updateTimeTv() {

        if (startTime != null) {
            val startDate = SystemTools.getDate(startTime!!, "yyyy-MM-dd HH:mm:ss")
            when (timeType) {
                "day" -> {
                    mBinding.tvTime.text = SystemTools.getFormat(startDate, "yyyy年MM月dd日")
                }

                "week" -> {
                    val week0 = getWeek(startDate, 0)
                    val week6 = getWeek(startDate, 6)
                    mBinding.tvTime.text =
                        SystemTools.getFormat(week0, "yyyy年MM月dd日") + " - " + SystemTools.getFormat(week6, "yyyy年MM月dd日")
                }

                "month" -> {
                    mBinding.tvTime.text = SystemTools.getFormat(startDate, "yyyy年MM月")
                }
            }
        }

    }

    /**
     * 获取日期所在周的所有时间
     */
    private fun getWeek(date: Date, index: Int): Date {
        // Uses Monday as the first day of the week and sets DAY_OF_WEEK to Monday plus index.
        // refresh uses index 0 and 6 for the first and last days of the range.
        val c = Calendar.getInstance()
        //设置为周一，默认周日为一周第一天
        c.setFirstDayOfWeek(Calendar.MONDAY)
        c.setTime(date)
        //指定日中的哪一天 例内week === Calendar.WEDNESDAY = 4 表示星期三
        c[Calendar.DAY_OF_WEEK] = c.firstDayOfWeek + index
        // 获得本周内星期一到星期日
        return c.time
    }

    /**
     * 获得月份的开始日期
     */
    private fun getMonthStart(date: Date): Date {
        // Sets the day of month to its smallest valid value while keeping the year, month and time
        // of day.
        val c = Calendar.getInstance()
        c.setTime(date)
        c[c[Calendar.YEAR], c[Calendar.MONTH]] =
            c.getActualMinimum(Calendar.DAY_OF_MONTH) //月份的开始日期
        return c.time
    }

    /**
     * 获取月份的结束日期
     */
    private fun getMonthEnd(date: Date): Date {
        val c = Calendar.getInstance()
        c.setTime(date)
        // Uses the month's own length, so a date in a 30-day month gives day 30 and February
        // follows the year's leap status.
        c[c[Calendar.YEAR], c[Calendar.MONTH]] = c.getActualMaximum(Calendar.DAY_OF_MONTH)
        return c.time
    }

    /**
     * 时间界面选择器
     */
    fun showDatePickerDialog() {
        // The six flags choose the picker columns. Day and week show three columns, and month
        // shows only the first two, so no day is picked.
        var checkedType = booleanArrayOf(true, true, true, false, false, false)
        var title = "日"
        when (timeType) {
            "day" -> {
                title = "日"
                checkedType = booleanArrayOf(true, true, true, false, false, false)
                // Preselects the date last stored for the current mode. If none is stored yet,
                // showDateCalendar keeps its previous or initial time.
                dayLiveData.value?.let { showDateCalendar.time = it }
            }

            "week" -> {
                title = "自动选择所在周范围"
                checkedType = booleanArrayOf(true, true, true, false, false, false)
                weekLiveData.value?.let { showDateCalendar.time = it }
            }

            "month" -> {
                title = "月"
                checkedType = booleanArrayOf(true, true, false, false, false, false)
                monthLiveData.value?.let { showDateCalendar.time = it }
            }
        }

        var startDate = Calendar.getInstance()
        // Dates can be picked from 1 January 2014 (month 0 is January) up to the moment the picker
        // is built.
        startDate.set(2014, 0, 1)

        val pvTime =
            TimePickerBuilder(
                mActivity
            ) { date, v ->//选中事件回调
                when (timeType) {
                    "day" -> {
                        // The picked date is posted to the current mode's LiveData, and that
                        // observer calls refresh to reload the chart.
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
                .setDividerColor(mActivity.resources.getColor(com.zt.sczs.commonview.R.color.black))
                .setTextColorCenter(mActivity.resources.getColor(com.zt.sczs.commonview.R.color.black))
                .isCenterLabel(false)
                .setDate(showDateCalendar)
                .setRangDate(startDate, Calendar.getInstance())
                .setTitleText(title).setType(checkedType).build()
        pvTime?.show()
    }

    /**
     * Does nothing if the needed date is still null, or if timeType is not one of the three known
     * values.
     */
    fun refresh() {
        when (timeType) {
            "day" -> {
                dayLiveData.value?.let {
                    // A day runs from 00:00:00 to 23:59:00 of the chosen date, and the header
                    // shows that date.
                    startTime = SystemTools.getFormat(it, "yyyy-MM-dd 00:00:00")
                    endTime = SystemTools.getFormat(it, "yyyy-MM-dd 23:59:00")
                    mBinding.tvTime.text = SystemTools.getFormat(it, "yyyy年MM月dd日")
                    getRunChartData()
                }
            }

            "week" -> {
                (weekLiveData.value ?: dayLiveData.value)?.let {
                    // Week mode takes the Monday-start week containing the picked date, falling
                    // back to the day date. It queries from the week's first day at 00:00:00 to
                    // its seventh day at 23:59:00.
                    val date0 = getWeek(it, 0)
                    val date6 = getWeek(it, 6)
                    startTime = SystemTools.getFormat(date0, "yyyy-MM-dd 00:00:00")
                    endTime = SystemTools.getFormat(date6, "yyyy-MM-dd 23:59:00")
                    mBinding.tvTime.text = SystemTools.getFormat(date0, "yyyy年MM月dd日")
                        .plus(" - ").plus(SystemTools.getFormat(date6, "yyyy年MM月dd日"))
                    getRunChartData()
                }
            }

            "month" -> {
                (monthLiveData.value ?: dayLiveData.value)?.let {
                    // Month mode spans the first to the last day of the month containing the date,
                    // and the header shows only the year and month.
                    startTime = SystemTools.getFormat(getMonthStart(it), "yyyy-MM-dd 00:00:00")
                    endTime = SystemTools.getFormat(getMonthEnd(it), "yyyy-MM-dd 23:59:00")
                    mBinding.tvTime.text = SystemTools.getFormat(it, "yyyy年MM月")
                    getRunChartData()
                }
            }
        }

    }
}
