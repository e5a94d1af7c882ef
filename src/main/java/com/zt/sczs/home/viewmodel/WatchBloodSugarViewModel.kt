/*
 * Shows one day of watch blood-sugar readings as a line chart, a max/min/average summary and a
 * grouped list, and reloads all three whenever the selected day changes. The Date in dayLiveData
 * drives everything: its observer formats paramsDate and the header text, then calls getData,
 * which cancels any running load and starts a coroutine that queries the repository three times in
 * order. Chart results go to initChart, summary results are written straight to the bound text
 * views, and list results are converted into tree nodes for initRecycle. The date picker and the
 * list adapter are built lazily on first use and reused afterwards.
 */
package com.zt.sczs.home.viewmodel

import android.graphics.Color
import android.view.MotionEvent
import android.view.View
import android.widget.Checkable

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.chad.library.adapter.base.entity.node.BaseNode
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.listener.ChartTouchListener
import com.github.mikephil.charting.listener.OnChartGestureListener
import com.zt.sczs.commonview.bean.FirstNode
import com.zt.sczs.commonview.bean.InfluxData
import com.zt.sczs.commonview.bean.SecondNode
import com.zt.sczs.commonview.marker.MyMarkerView
import com.zt.sczs.commonview.render.MyLineChartPathRenderer
import com.zt.sczs.commonview.repository.CommonRepository
import com.zt.sczs.commonview.utils.CommonExceptionHandler
import com.zt.sczs.commonview.utils.CommonTransformHandler
import com.zt.sczs.commonview.utils.SystemTools
import com.zt.sczs.home.R
import com.zt.sczs.home.activity.WatchBloodSugarActivity
import com.zt.sczs.home.adapter.NodeTreeAdapter
import com.zt.sczs.home.databinding.ActivityWatchBloodSugarBinding
import com.obvolin.common.common.utils.State
import com.obvolin.common.common.utils.isEmpty
import com.obvolin.common.common.utils.lastClickTime
import com.obvolin.common.viewmodel.BaseViewModel

import java.text.DecimalFormat
import java.util.Calendar
import java.util.Date

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transform

/**
 * Owns the chart, summary and list state for the activity and relies on the base class to supply
 * mLifecycleOwner, mBinding and mRepository before initView and initData run.
 */
class WatchBloodSugarViewModel : BaseViewModel<CommonRepository, ActivityWatchBloodSugarBinding>() {

    /**
     * Lazy so the cast happens only after mLifecycleOwner is set; it fails if the owner is any
     * other activity type.
     */
    internal val mActivity: WatchBloodSugarActivity by lazy {
        mLifecycleOwner as WatchBloodSugarActivity
    }

    /**
     * Day sent to every repository query in yyyy-MM-dd form; starts as today and is replaced by
     * the dayLiveData observer before the first load.
     */
    private var paramsDate = SystemTools.getFormat(Date(), "yyyy-MM-dd")

    /**
     * 日期选择器
     */
    private var datePicker: TimePickerView? = null

    /**
     * Single source of the selected day; both the intent date and picker selections go through it
     * so the header, paramsDate and reload stay in step.
     */
    private val dayLiveData = MutableLiveData<Date>()

    /**
     * Holds the date passed in by the intent and is used as the picker's initial selection.
     */
    private var defaultDate = Date()
    /**
     * Kept so a new date can cancel the previous load and its late results cannot overwrite the
     * newly chosen day.
     */
    private var loadJob: Job? = null

    // 界面适配器
    private var adapter: NodeTreeAdapter? = null

    /**
     * Both flags control chart styling: circles at data points and value labels on the line.
     */
    private var isShowDataPoint = false
    private var isShowPointValue = false

    override fun initView() {
        mTitle = "无创血糖"

        mBinding.lineChart.setNoDataText("暂无该日数据")
        mBinding.lineChart.setNoDataTextColor(mActivity.resources.getColor(R.color.black))

        // Every posted date, including the first one from initData, updates the two date formats
        // and triggers a full reload.
        dayLiveData.observe(mActivity) {
            paramsDate = SystemTools.getFormat(it, "yyyy-MM-dd")
            mBinding.tvTime.text = SystemTools.getFormat(it, "yyyy年MM月dd日")
            getData()
        }

        mBinding.tvTime.setOnClickListener {
            // 1秒内的重复点击不响应
            val currentTimeMillis = System.currentTimeMillis()
            // A click within 1000 ms of the shared lastClickTime is ignored, unless the clicked
            // view is Checkable.
            if (currentTimeMillis - lastClickTime > 1000L || it is Checkable) {
                lastClickTime = currentTimeMillis
                showDatePickerDialog()
            }
        }
    }

    override fun initData() {
        // Expects a Date under the "time" extra; the cast throws if the extra is missing or of
        // another type.
        val time = mActivity.intent.getSerializableExtra("time")
        defaultDate = time as Date
        // Posting instead of calling getData directly lets the observer do the formatting and
        // loading in one place.
        dayLiveData.postValue(defaultDate)
    }

    /**
     * collectLatest returns only when its flow completes, so the three requests run one after
     * another inside the same job, and cancelling loadJob stops whichever one is in progress.
     */
    private fun getData() {
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            // 1.获取图表数据
            mRepository.getWatchBloodSugarChart(paramsDate)
                .onStart { }
                .transform {
                    // CommonTransformHandler turns each raw response into the payload the
                    // collectors below receive.
                    emit(CommonTransformHandler(it))
                }
                .catch { e ->
                    mBinding.lineChart.clear()
                    // A failed chart request first clears the chart so the previous day's curve is
                    // not left on screen; the State LiveData is a fresh one that nothing observes.
                    CommonExceptionHandler.handler(e, MutableLiveData<State>(), mActivity) {

                    }
                }
                .onCompletion { }
                .collectLatest {
                    // Loads go through the "data_size" mode, so x positions are list indices and
                    // labels come from each item's own time.
                    initChart(mBinding.lineChart, it.toMutableList(), "data_size")
                }

            // 2.获取最大最小和平均值
            mRepository.getWatchBloodSugarMaxMinAvg(paramsDate)
                .onStart { }
                .transform {
                    emit(CommonTransformHandler(it))
                }
                .catch { e ->
                    CommonExceptionHandler.handler(e, MutableLiveData<State>(), mActivity) {

                    }
                }
                .onCompletion { }
                .collectLatest {
                    // Each value is shown with two decimals plus the unit, e.g. 6.5 becomes
                    // "6.50mmol/L"; a missing value shows "--", while missing times below show
                    // "-".
                    if (it?.highValue != null) {
                        it.highValue?.let { it1 -> mBinding.tvMax.text = DecimalFormat("0.00").format(it1) + "mmol/L" }
                    } else {
                        mBinding.tvMax.text = "--"
                    }
                    if (it?.lowValue != null) {
                        it.lowValue?.let { it1 -> mBinding.tvMin.text = DecimalFormat("0.00").format(it1) + "mmol/L" }
                    } else {
                        mBinding.tvMin.text = "--"
                    }

                    if (it?.avgValue != null) {
                        it.avgValue?.let { it1 -> mBinding.tvAvg.text = DecimalFormat("0.00").format(it1) + "mmol/L" }
                    } else {
                        mBinding.tvAvg.text = "--"
                    }

                    // Times arrive as yyyy-MM-dd HH:mm:ss and only the HH:mm part is displayed,
                    // e.g. "2 PM thirty" stored as 14:30:00 shows 14:30.
                    if (it?.highTime != null) {
                        it.highTime?.let { it1 ->
                            mBinding.tvTimeMax.text = SystemTools.getFormat(
                                SystemTools.getDate(it1, "yyyy-MM-dd HH:mm:ss"),
                                "HH:mm"
                            )
                        }
                    } else {
                        mBinding.tvTimeMax.text = "-"
                    }
                    if (it?.lowTime != null) {
                        it.lowTime?.let { it1 ->
                            mBinding.tvTimeMin.text = SystemTools.getFormat(
                                SystemTools.getDate(it1, "yyyy-MM-dd HH:mm:ss"),
                                "HH:mm"
                            )
                        }
                    } else {
                        mBinding.tvTimeMin.text = "-"
                    }

                    // The average time text is built only when both ends are present and is
                    // written as "start-end" in HH:mm.
                    if (it?.avgStartTime != null && it?.avgEndTime != null) {
                        val text1 =
                            if (it.avgStartTime == null) "" else SystemTools.getFormat(
                                SystemTools.getDate(it.avgStartTime, "yyyy-MM-dd HH:mm:ss"),
                                "HH:mm"
                            )
                        val text2 =
                            if (it.avgEndTime == null) "" else SystemTools.getFormat(
                                SystemTools.getDate(it.avgEndTime, "yyyy-MM-dd HH:mm:ss"),
                                "HH:mm"
                            )
                        mBinding.tvTimeAvg.text = "$text1-$text2"
                    } else {
                        mBinding.tvTimeAvg.text = "-"
                    }
                }

            // 3.获取列表
            mRepository.getWatchBloodSugarList(paramsDate)
                .onStart { }
                .transform {
                    // List errors leave the current list untouched, since initRecycle is not
                    // called.
                    emit(CommonTransformHandler(it))
                }
                .catch { e ->
                    CommonExceptionHandler.handler(e, MutableLiveData<State>(), mActivity) {

                    }
                }
                .onCompletion { }
                .collectLatest {
                    // 进行样本类型转换
                    it?.forEach { item ->
                        val data = mutableListOf<BaseNode>()
                        // Each group's raw readings become SecondNode children so the tree adapter
                        // can expand them under their FirstNode.
                        item.data.forEach { secondItem ->
                            data.add(SecondNode(null, secondItem.time, secondItem.value))
                        }
                        item.childNode = data
                    }
                    // A null or empty result reaches initRecycle, which then empties any existing
                    // list.
                    initRecycle(it.toMutableList())
                }
        }
    }

    /**
     * 显示日期选择器dialog
     */
    private fun showDatePickerDialog() {
        // The picker is built once; later taps reuse it, so its range and initial date are fixed
        // by the values at first creation.
        if (datePicker != null) {
            datePicker!!.show()
            return
        }
        val startDate = Calendar.getInstance()
        // Kotlin's indexed set calls Calendar.set(year, month, day) with these three values, month
        // zero being the first month, which fixes the earliest selectable day.
        startDate[2014, 0] = 1
        val endDate = Calendar.getInstance()
        endDate.time = defaultDate

        // The picker callback posts the chosen date, which goes through the same observer path as
        // the intent date and reloads all data.
        datePicker = TimePickerBuilder(mActivity) { date, _ ->
            dayLiveData.postValue(date)
        }.setDividerColor(mActivity.resources.getColor(com.zt.sczs.commonview.R.color.black))
            .setTextColorCenter(mActivity.resources.getColor(com.zt.sczs.commonview.R.color.black))
            .setDate(endDate)
            .isDialog(false)
            .isCenterLabel(false).setRangDate(startDate, Calendar.getInstance())
            .setTitleText("选择时间")
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .build()
        // Only year, month and day are enabled by the setType flags, so the returned Date carries
        // no chosen time of day.
        datePicker?.show()
    }

    /**
     * Resets the chart, sets up the axes for the given mode, converts the items into entries,
     * attaches limit lines and a custom renderer, then scrolls toward the last positive reading.
     */
    private fun initChart(linechart: LineChart, datas: MutableList<InfluxData>?, type: String) {

        // 先清空图表再初始化坐标轴
        linechart.clear()
        // Resetting zoom and touch tracking keeps a previous day's zoom level from carrying over
        // to the new data.
        linechart.setScaleMinima(1f, 1f)
        linechart.resetTracking()

        // With no data the chart stays cleared, showing its no-data text, and the range tip is
        // hidden.
        if (datas.isNullOrEmpty()) {
            mBinding.rlTipRange.visibility = View.GONE
            return
        }

        mBinding.rlTipRange.visibility = View.VISIBLE

        // 自定义点击对应的数据弹出框
        val mv = MyMarkerView(mActivity, datas, "mmol/L", "0.00", "HH:mm")
        // The marker gets the same list as the chart so a tapped x index can be looked up in it.
        mv.chartView = linechart
        linechart.marker = mv

        linechart.isDragEnabled = true //图表滑动操作
        linechart.setScaleYEnabled(false) //能否进行y轴上的缩放操作
        linechart.setScaleXEnabled(true) //能否进行x轴上的缩放操作

        val xAxis = linechart.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.isEnabled = true
        xAxis.setDrawGridLines(false)
        xAxis.enableGridDashedLine(5f, 5f, 0f)
        xAxis.textColor = Color.parseColor("#909090")
        xAxis.textSize = 10f
        xAxis.axisLineColor = Color.BLACK
        xAxis.setDrawAxisLine(true)
        xAxis.granularity = 1f
        val xLabels = ArrayList<String>()
        when (type) {
            "week" -> {
                xAxis.axisMinimum = 0f
                xAxis.axisMaximum = 6f
                xAxis.setLabelCount(7, false)
            }
            "day" -> {
                xAxis.axisMinimum = 0f
                xAxis.axisMaximum = 24f
                xAxis.setLabelCount(24, false)
            }
            "hour" -> {
                xAxis.axisMinimum = 0f
                xAxis.axisMaximum = 60f
                xAxis.setLabelCount(60, false)
            }
            "data_size" -> {
                // The axis spans exactly the item indices; for example 5 items give 0 to 4 with 5
                // labels, while 25 items give 0 to 24 with 10 forced labels and the zoom gesture
                // listener.
                xAxis.axisMinimum = 0f
                xAxis.axisMaximum = (datas!!.size - 1).toFloat()
                if (datas.size < 10) {
                    xAxis.setLabelCount(datas.size, false)
                } else {
                    xAxis.setLabelCount(10, true)
                    dodo(linechart, xAxis)
                }
            }
        }

        // Labels are chosen by the same mode string as the axis range: hour numbers, "H:00" for
        // day, week dates via getCurrentWeekOfDay, or the item's HH:mm time for data_size.
        xAxis.valueFormatter = object : ValueFormatter() {
            override fun getAxisLabel(value: Float, axis: AxisBase): String? {
                if (type == "hour") {
                    return value.toInt().toString()
                } else if (type == "day") {
                    return value.toInt().toString() + ":00"
                } else if (type == "week") {
                    return getCurrentWeekOfDay(value.toInt())
                } else if (type == "data_size") {
                    // The modulo keeps the index within the list, so x = 3 on a 5-item list reads
                    // item 3 and x = 7 would read item 2.
                    return SystemTools.getFormat(
                        SystemTools.getDate(
                            datas.get(value.toInt() % datas.size).time,
                            "yyyy-MM-dd HH:mm:ss"
                        ), "HH:mm"
                    )
                }
                return xLabels[value.toInt() % xLabels.size]
            }
        }

        val leftAxis = linechart.axisLeft
        leftAxis.axisMinimum = 0f
        // The left axis is fixed from 0 to 16 with 8 labels and whole-number formatting, whatever
        // the data's range.
        leftAxis.axisMaximum = 16f
        leftAxis.setDrawGridLines(true)
        leftAxis.enableGridDashedLine(5f, 5f, 0f)
        leftAxis.textColor = Color.parseColor("#909090")
        leftAxis.textSize = 10f
        leftAxis.axisLineColor = Color.BLACK
        leftAxis.gridColor = Color.parseColor("#335566")
        (leftAxis.setLabelCount(8, false))

        leftAxis.valueFormatter = object : ValueFormatter() {
            override fun getAxisLabel(value: Float, axis: AxisBase?): String {
                return DecimalFormat("0").format(value.toDouble())
            }
        }

        linechart.axisLeft.isEnabled = true
        linechart.axisRight.isEnabled = false

        val entries = mutableListOf<Entry>()
        var fillCount: Float? = null
        if (datas.isNotEmpty()) {
            if (type == "hour" || type == "day") {
                // In hour and day modes a zero-valued item is inserted at index 0, shifting every
                // real reading one position right.
                datas.add(0, InfluxData("2002-08-26 12:00:00", 0F))
            }
            for (i in datas.indices) {
                // The x position is always the list index, so items skipped below leave a gap at
                // their index rather than shifting later points.
                val value = bidui(datas, i)
                // 不显示未监测到的数据
                if (!datas[i].time.isEmpty() &&
                    SystemTools.getDate(datas[i].time, "yyyy-MM-dd HH:mm:ss").time <= Date().time
                ) {
                    // Readings without a time or with a time later than now are skipped; kept
                    // readings that are not positive are drawn at zero.
                    if (value > 0) {
                        // Ends up as the index of the last positive reading, used to pick the page
                        // to scroll to.
                        fillCount = i.toFloat()
                        entries.add(Entry(i.toFloat(), value))
                    } else {
                        entries.add(Entry(i.toFloat(), 0f))
                    }
                }
            }
        }

        // Both limit lines go on the left axis, and the renderer receives the same two values plus
        // the line colour.
        val llHIGH = LimitLine(3.9f)
        llHIGH.lineColor = Color.RED

        leftAxis.addLimitLine(llHIGH)
        val llLOW = LimitLine(11.1f)
        llLOW.lineColor = Color.parseColor("#F88C65")

        leftAxis.addLimitLine(llLOW)

        val mltr: MyLineChartPathRenderer = MyLineChartPathRenderer(
            mActivity, linechart,
            linechart.animator, linechart.viewPortHandler, 3.9f, 11.1f, Color.parseColor("#22aead")
        )
        // set rendered for custom display
        linechart.renderer = mltr

        val lineDataSet = LineDataSet(entries, "")
        lineDataSet.color = Color.parseColor("#22AEAD")
        lineDataSet.lineWidth = 1.5f
        lineDataSet.setCircleColor(Color.parseColor("#22AEAD")) // 设置圆圈颜色
        lineDataSet.circleRadius = 0.75f // 设置圆圈半径
        lineDataSet.setDrawCircleHole(true) // 设置是否绘制圆圈中心
        // Circles and value labels both depend on the flags at the top of the class.
        lineDataSet.setDrawCircles(isShowDataPoint)
        lineDataSet.setDrawFilled(true)
        lineDataSet.fillColor = Color.WHITE
        lineDataSet.valueTextColor = Color.parseColor("#22AEAD")
        lineDataSet.valueTextSize = 12f
        lineDataSet.mode = LineDataSet.Mode.CUBIC_BEZIER
        lineDataSet.setDrawHorizontalHighlightIndicator(false)

        // When value labels are on, zero points get an empty label and others show two decimals;
        // otherwise every label is empty.
        lineDataSet.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                if (isShowPointValue) {
                    return if (value == 0f) {
                        ""
                    } else {
                        DecimalFormat("0.00").format(value)
                    }
                }
                return ""
            }
        }

        val iLineDataSets = mutableListOf<ILineDataSet>()
        iLineDataSets.add(lineDataSet)
        val lineData = LineData(iLineDataSets)
        linechart.data = lineData
        // Hour, day and week modes cap how many x units are visible at once; data_size sets no
        // such window here.
        if (type == "hour") {
            linechart.setVisibleXRangeMaximum(11f)
            linechart.setVisibleXRange(0f, 11f)
        }
        if (type == "day") {
            linechart.setVisibleXRangeMaximum(9f)
            linechart.setVisibleXRange(0f, 9f)
        }
        if (type == "week") {
            linechart.setVisibleXRangeMaximum(19f)
            linechart.setVisibleXRange(0f, 19f)
        }
        if (type == "data_size") {
            datas.size
        }
        // 滚动到最后一个有效数据所在的页
        fillCount?.let {
            when (type) {
                "hour" -> {
                    val page = (it / 11).toInt()
                    if (it > 11f) {
                        linechart.moveViewToX((page * 11).toFloat())
                    }
                }
                "day" -> {
                    val page = (it / 9).toInt()
                    if (it > 9f) {
                        linechart.moveViewToX((page * 9).toFloat())
                    }
                }
                "data_size" -> {
                    // Scrolls to the start of the 19-wide page holding the last positive reading,
                    // e.g. index 45 gives page 2 and x = 38; indexes up to 19 leave the view at
                    // the start.
                    val page = (it / 19).toInt()
                    if (it > 19f) {
                        linechart.moveViewToX((page * 19).toFloat())
                    }
                }
            }
        }
        linechart.description.isEnabled = false
        linechart.legend.isEnabled = false
        linechart.setTouchEnabled(true) // 设置是否可以触摸
        // Animating after data and renderer are set makes the curve grow upward from the axis each
        // time a day loads.
        linechart.animateY(500)
    }

    /**
     * Returns the date, as M/dd, of the day x days after Monday in the current week, with weeks
     * starting on Monday: 0 gives that Monday and 6 gives the following Sunday.
     */
    private fun getCurrentWeekOfDay(x: Int): String {
        val c = Calendar.getInstance()
        c.firstDayOfWeek = Calendar.MONDAY //将每周第一天设为星期一，默认是星期天
        c.time = Date()
        // DAY_OF_WEEK constants run from SUNDAY = 1 to SATURDAY = 7, so MONDAY + 6 is 8, which the
        // lenient Calendar rolls to the Sunday after that Saturday.
        c[Calendar.DAY_OF_WEEK] = c.firstDayOfWeek + x //设置周几
        val m = c.time
        return SystemTools.getFormat(m, "M/dd")
    }


    /**
     * Returns the item's value, or 0 when the value is null or the position is past the end of the
     * list.
     */
    private fun bidui(datas: MutableList<InfluxData>, position: Int): Float {
        return if (position < datas.size) {
            (datas.get(position).value ?: 0f)
        } else {
            0f
        }
    }

    /**
     * Installed for data_size charts with at least 10 items; it replaces any earlier gesture
     * listener on the chart and switches the x axis to 7 labels after zooming or double tapping.
     */
    private fun dodo(lineChart: LineChart, xAxis: XAxis) {
        lineChart.setOnChartGestureListener(object : OnChartGestureListener {
            // Set at the start of every gesture and cleared by scaling or double tap, so the
            // forced 7-label count at gesture end applies only if neither happened during that
            // gesture.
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
                    xAxis.setLabelCount(7, true)
                }
            }

            override fun onChartLongPressed(me: MotionEvent?) {}
            override fun onChartDoubleTapped(me: MotionEvent?) {
                isZoomInMax = false
                xAxis.setLabelCount(7)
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
                xAxis.setLabelCount(7)
            }

            override fun onChartTranslate(me: MotionEvent?, dX: Float, dY: Float) {}
        })
    }

    /**
     * Reuses a single adapter: a null or empty list clears the existing rows, the first non-empty
     * list creates the adapter and attaches it, and later lists replace its data.
     */
    private fun initRecycle(datas: MutableList<FirstNode>?) {
        if (datas.isNullOrEmpty()) {
            if (adapter != null) {
                adapter?.data?.clear()
                adapter?.notifyDataSetChanged()
            }
            return
        }
        // The layout manager and adapter are attached once, on the first non-empty result; until
        // then the RecyclerView has no adapter at all.
        if (adapter == null) {
            adapter = NodeTreeAdapter("0.00")

            mBinding.recycleview.layoutManager = LinearLayoutManager(mActivity)
            mBinding.recycleview.adapter = adapter
            adapter?.setList(datas)
        } else {
            adapter?.setList(datas)
        }
    }
}
