/*
 * Fills a sport-detail screen from a record passed in the launching intent, then loads that
 * session's time series from the repository and draws them into three line charts. initView reads
 * the record, fills the summary text views, builds the CrcParams used for the request and wires
 * the segment tab so that each selection re-runs initData. initData collects the repository flow
 * and, depending on currentTabPosition, draws steps, calories or distance into lineChartFoot,
 * while heart rate always goes to lineChartHr and sportCount to lineChartSport. initChart does all
 * chart setup, and for long series it also attaches the gesture listener built in dodo. initView
 * must run before initData, because params stays null until then and initData does nothing while
 * it is null.
 */
package com.zt.sczs.home.viewmodel

import android.graphics.Color
import android.view.MotionEvent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.flyco.tablayout.listener.OnTabSelectListener
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.listener.ChartTouchListener
import com.github.mikephil.charting.listener.OnChartGestureListener
import com.evmero.protocol.model.datas.TimeData
import com.evmero.protocol.model.enums.ESportType
import com.zt.sczs.commonview.bean.CrcParams
import com.zt.sczs.commonview.bean.InfluxData
import com.zt.sczs.commonview.bean.MySportModelOriginHeadData
import com.zt.sczs.commonview.marker.DetailsMarkerView
import com.zt.sczs.commonview.repository.CommonRepository
import com.zt.sczs.commonview.utils.CommonExceptionHandler
import com.zt.sczs.commonview.utils.CommonTransformHandler
import com.zt.sczs.commonview.utils.SystemTools
import com.zt.sczs.home.activity.WatchSportDetailActivity
import com.zt.sczs.home.databinding.ActivityWatchSportDetailBinding
import com.obvolin.common.common.utils.State
import com.obvolin.common.common.utils.isEmpty
import com.obvolin.common.viewmodel.BaseViewModel
import java.text.DecimalFormat
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transform

class WatchSportDetailViewModel :
    BaseViewModel<CommonRepository, ActivityWatchSportDetailBinding>() {

    /**
     * Lazy so the cast runs on first use, after mLifecycleOwner has been set; it throws if the
     * owner is not a WatchSportDetailActivity.
     */
    private val mActivity: WatchSportDetailActivity by lazy {
        mLifecycleOwner as WatchSportDetailActivity
    }
    /**
     * Selects which series goes into lineChartFoot: 0 steps, 1 calories, 2 distance, matching the
     * tab order set in initView. It is read when data arrives, not when the request starts.
     */
    private var currentTabPosition = 0

    /**
     * Built once in initView from the record's start time, stop time and crc; it is the only input
     * to the chart request.
     */
    private var params: CrcParams? = null

    /**
     * Both flags are constant true and are read by initChart to draw joint circles and value
     * labels on every line.
     */
    private val isShowDataPoint = true
    private val isShowPointValue = true

    override fun initView() {
        // The cast is to a non-null type, so a missing or differently typed "data" extra throws
        // here.
        val bean = mActivity.intent.getSerializableExtra("data") as MySportModelOriginHeadData
        mTitle = "运动详情(${getTitleName(bean.sportType)})"
        mBinding.include.setTitle(getTitleName(bean.sportType))
        mBinding.include.setBackground(
            mActivity.resources.getColor(
                com.zt.sczs.commonview.R.color.color_42D99B
            )
        )
        mBinding.lineChartFoot.let {
            it.setNoDataText("暂无数据")
            it.setNoDataTextColor(mActivity.resources.getColor(com.zt.sczs.commonview.R.color.grgray))
        }
        mBinding.lineChartHr.let {
            it.setNoDataText("暂无数据")
            it.setNoDataTextColor(mActivity.resources.getColor(com.zt.sczs.commonview.R.color.grgray))
        }
        mBinding.lineChartSport.let {
            it.setNoDataText("暂无数据")
            it.setNoDataTextColor(mActivity.resources.getColor(com.zt.sczs.commonview.R.color.grgray))
        }
        // A missing start or stop time becomes an empty string, and crc is widened to Long for the
        // request.
        params = CrcParams(
            bean.startTime ?: "", bean.stopTime ?: "", bean.crc.toLong()
        )
        mBinding.data = bean
        // Durations are stored in seconds and converted to milliseconds for formatting, e.g. 90
        // becomes 90000.
        mBinding.tvDuration.text = SystemTools.getTimeString(bean.sportTime * 1000L)
        mBinding.tvPeisu.text = getPeisuFormat(bean.peisu)
        // Clamps the oxygen duration so it never shows more than the total sport time.
        if (bean.oxsporttimes > bean.sportTime) bean.oxsporttimes = bean.sportTime
        mBinding.tvOxyDuration.text = SystemTools.getTimeString(bean.oxsporttimes * 1000L)
        mBinding.tvPauseDuration.text = SystemTools.getTimeString(bean.pauseTime * 1000L)
        mBinding.segmentTablayout.setTabData(arrayOf("步数", "卡路里", "距离"))
        // Each tab selection triggers a full refetch and redraws all three charts, not just
        // lineChartFoot.
        mBinding.segmentTablayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                currentTabPosition = position
                initData()
            }

            override fun onTabReselect(position: Int) {
            }
        })
        // For these three machine types the calories series is shown first and hind is set to
        // true. Only currentTabPosition and the unit labels change here; the tab widget is not
        // told to move.
        if (bean.sportType == ESportType.TREADMILLS.value || bean.sportType == ESportType.ELLIPTICAL.value || bean.sportType == ESportType.ROWING_MACHINE.value) {
            currentTabPosition = 1
            mBinding.tvUnitName.text = "卡路里"
            mBinding.tvUnit.text = "千卡/分"
            mBinding.hind = true
        } else {
            mBinding.hind = false
        }
    }

    /**
     * Each call launches a separate coroutine in viewModelScope, so two quick tab changes can give
     * two collections that both draw into the same charts.
     */
    override fun initData() {
        params?.let {
            viewModelScope.launch {
                // Responses pass through CommonTransformHandler before reaching collectLatest.
                // Errors go to CommonExceptionHandler with a fresh MutableLiveData that nothing
                // observes, so any state posted there is only seen by the handler itself.
                mRepository.getWatchSportChart(it)
                    .onStart {
                    }
                    .transform { response ->
                        emit(CommonTransformHandler(response))
                    }
                    .catch { e ->
                        CommonExceptionHandler.handler(e, MutableLiveData<State>(), mActivity) {
                        }
                    }
                    .onCompletion {
                    }
                    .collectLatest { data ->
                        when (currentTabPosition) {
                            // All three tab branches draw into the same lineChartFoot; initChart
                            // clears it first, so the previous series is replaced.
                            0 -> {
                                mBinding.tvUnitName.text = "步数"
                                mBinding.tvUnit.text = "步/分"
                                // The y maximum is the series maximum plus 15, e.g. 100 becomes
                                // 115. If the series or its maximum is missing, 25 is used
                                // instead.
                                initChart(
                                    mBinding.lineChartFoot,
                                    data.stepCount?.data?.toMutableList(),
                                    "data_size",
                                    data.stepCount?.maxValue?.plus(15) ?: 25f,
                                    Color.parseColor("#686868"),
                                    Color.parseColor("#686868"),
                                    7
                                )
                            }
                            1 -> {
                                mBinding.tvUnitName.text = "卡路里"
                                mBinding.tvUnit.text = "千卡/分"
                                initChart(
                                    mBinding.lineChartFoot,
                                    data.kcal?.data?.toMutableList(),
                                    "data_size",
                                    data.kcal?.maxValue?.plus(15) ?: 8f,
                                    Color.parseColor("#686868"),
                                    Color.parseColor("#686868"),
                                    7
                                )
                            }
                            2 -> {
                                mBinding.tvUnitName.text = "距离"
                                mBinding.tvUnit.text = "公里/分"
                                initChart(
                                    mBinding.lineChartFoot,
                                    data.distance?.data?.toMutableList(),
                                    "data_size",
                                    data.distance?.maxValue?.plus(15) ?: 3f,
                                    Color.parseColor("#686868"),
                                    Color.parseColor("#686868"),
                                    7
                                )
                            }
                        }
                        // Heart rate is redrawn on every emission, whatever tab is selected, with
                        // a fallback ceiling of 180.
                        initChart(
                            mBinding.lineChartHr,
                            data.rate?.data?.toMutableList(),
                            "data_size",
                            data.rate?.maxValue?.plus(15) ?: 180f,
                            Color.parseColor("#686868"),
                            Color.parseColor("#686868"),
                            7
                        )
                        // sportCount is drawn the same way, with a fallback ceiling of 42.
                        initChart(
                            mBinding.lineChartSport,
                            data.sportCount?.data?.toMutableList(),
                            "data_size",
                            data.sportCount?.maxValue?.plus(15) ?: 42f,
                            Color.parseColor("#686868"),
                            Color.parseColor("#686868"),
                            7
                        )
                    }
            }
        }
    }

    /**
     * peisu is in seconds per km: for 345, the minutes part is 345 / 60 = 5 and the seconds part
     * is 345 % 60 = 45. Each part goes through TimeData.getTwoStr and they are joined with ' and
     * ''/km.
     */
    private fun getPeisuFormat(peisu: Int): String {
        return TimeData.getTwoStr(peisu / 60) + "'" + TimeData.getTwoStr(peisu % 60) + "''/km"
    }

    /**
     * Resets a chart and redraws it from datas. type picks the x-axis layout and labels; every
     * caller in this class passes "data_size". maxY caps the left axis and section sets its label
     * count.
     */
    private fun initChart(
        linechart: LineChart, datas: MutableList<InfluxData>?,
        type: String, maxY: Float,
        axisColor: Int, lineColor: Int, section: Int
    ) {
        // Clearing and resetting come before the empty check, so an empty or null series leaves a
        // blank chart showing the no-data text set in initView.
        linechart.clear()
        linechart.setScaleMinima(1f, 1f)
        linechart.resetTracking()
        if (datas.isNullOrEmpty()) return
        // The marker gets the same list, so it can show details for a highlighted index.
        val mv: DetailsMarkerView = DetailsMarkerView(mActivity, datas, "", false)
        mv.setChartView(linechart) // For bounds control
        linechart.setMarker(mv) // Set the marker to the chart
        // Enable touch gestures
        linechart.setDragEnabled(true)
        linechart.setScaleYEnabled(false)
        linechart.setScaleXEnabled(true)
        // x coordinate axis
        val xAxis = linechart.getXAxis()
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM) //Set the x-coordinate axis to be displayed at the bottom of the chart
        xAxis.setEnabled(true)
        xAxis.setDrawGridLines(false)
        xAxis.enableGridDashedLine(5f, 5f, 0f) //The solid line 5px is enabled, and 5px blank is alternated:
        xAxis.setTextColor(axisColor)
        xAxis.textSize = 10f
        xAxis.setAxisLineColor(Color.BLACK)
        xAxis.setDrawAxisLine(true)
        // Granularity 1 keeps x labels on whole indices, which the label formatter uses to index
        // into datas.
        xAxis.setGranularity(1f)
        xAxis.axisMinimum = 0f
        xAxis.axisMaximum =
            (datas.size - 1).toFloat()
        val quarterStrs = ArrayList<String>()
        when (type) {
            "data_size" -> {
                xAxis.axisMinimum = 0f
                xAxis.axisMaximum = (datas.size - 1).toFloat()
                // Fewer than 10 points get one label per point. With 10 or more, exactly 10 labels
                // are forced and the zoom listener from dodo is attached.
                if (datas.size < 10)
                    xAxis.setLabelCount(datas.size, false)
                else {
                    xAxis.setLabelCount(10, true)
                    dodo(linechart, xAxis)
                }
            }
            "hour" -> {
                xAxis.axisMinimum = 0f
                xAxis.axisMaximum = 60f
                xAxis.setLabelCount(60, false)
            }

            "day" -> {
                xAxis.axisMinimum = 0f
                xAxis.axisMaximum = 24f
                xAxis.setLabelCount(24, false)
            }

            "week" -> {
                xAxis.axisMinimum = 0f
                xAxis.axisMaximum = 6f
                xAxis.setLabelCount(7, false)
            }
        }
        // For "data_size", a label value is used as a list index and shown as the HH:mm of that
        // point's time. The modulo keeps it in range: with 5 points, value 5 maps back to index 0.
        xAxis.valueFormatter = object : ValueFormatter() {
            override fun getAxisLabel(value: Float, axis: AxisBase?): String {
                if (type == "hour") {
                    return value.toInt().toString()
                }
                if (type == "day") {
                    return value.toInt().toString() + ":00"
                }
                if (type == "week") {
                    return getCurrentWeekOfDay(value.toInt())
                }
                return if (type == "data_size") {
                    val data = datas[value.toInt() % datas.size]
                    val date = SystemTools.getDate(data.time, "yyyy-MM-dd HH:mm:ss")
                    SystemTools.getFormat(date, "HH:mm")
                } else {
                    if (quarterStrs.size <= 0) "" else quarterStrs[value.toInt() % quarterStrs.size]
                }
            }
        }
        // Y-coordinate axis left
        val axisLeft = linechart.getAxisLeft()
        // The axis runs from 0 to maxY, so values above maxY fall outside the plot. Because
        // callers pass the series maximum plus 15, real data normally fits.
        axisLeft.axisMinimum = 0f
        axisLeft.axisMaximum = maxY
        axisLeft.setDrawGridLines(true)
        axisLeft.enableGridDashedLine(5f, 5f, 0f) //The solid line 5px is enabled, and 5px blank is alternated:
        axisLeft.textColor = axisColor
        axisLeft.textSize = 10f
        axisLeft.setAxisLineColor(Color.BLACK)
        axisLeft.gridColor = Color.parseColor("#335566")
        // section is a requested label count, not a forced one, so the chart may space labels
        // differently.
        axisLeft.setLabelCount(section, false)
        axisLeft.valueFormatter = object : ValueFormatter() {
            override fun getAxisLabel(value: Float, axis: AxisBase?): String {
                // Axis labels are rounded to whole numbers, e.g. 12.6 shows as 13.
                return DecimalFormat("0").format(value.toDouble())
            }
        }
        linechart.getAxisLeft().setEnabled(true)
        linechart.getAxisRight().setEnabled(false)
        val entries = ArrayList<Entry>()
        // Ends as the index of the last plotted point with a positive value; it is used below to
        // scroll that point into view.
        var drawpositiont: Float? = null
        if (datas.isNotEmpty()) {
            // For "hour" and "day" a zero point is inserted at index 0 of the caller's list,
            // shifting every later index by one.
            if (type == "hour" || type == "day") {
                datas.add(0, InfluxData("2002-08-26 12:00:00", 0f))
            }
            for (j in datas.indices) {
                // bidui gives the value at j, or 0 when the value is null.
                val y = bidui(datas, j)
                // Points with an empty time or a time later than now are skipped. Their indices
                // are not reused, so gaps appear in x.
                if (!isEmpty(datas[j].time) && SystemTools.getDate(
                        datas[j].time,
                        "yyyy-MM-dd HH:mm:ss"
                    ).time <= Date().time
                ) {
                    // Zero or negative values are plotted as 0 and do not move drawpositiont.
                    if (y > 0) {
                        drawpositiont = j.toFloat()
                        entries.add(Entry(j.toFloat(), y))
                    } else {
                        entries.add(Entry(j.toFloat(), 0f))
                    }
                }
            }
        }

        val num = 3.9f
        val llYAxis: LimitLine = LimitLine(num)
        llYAxis.lineColor = Color.RED
        val num2 = 11.1f
        val llYAxis2: LimitLine = LimitLine(num2)
        llYAxis2.lineColor = Color.parseColor("#F88C65")

        val set1 = LineDataSet(entries, "")
        set1.color = lineColor
        set1.lineWidth = 1.5f
        set1.setCircleColor(lineColor) // Set the color of the joint
        set1.circleRadius = 0.75f
        set1.setDrawCircleHole(true)
        set1.setDrawCircles(isShowDataPoint)
        set1.setDrawFilled(true)
        set1.valueTextColor = lineColor
        set1.valueTextSize = 12f
        // Cubic Bezier mode smooths the line between points.
        set1.mode = LineDataSet.Mode.CUBIC_BEZIER
        set1.setDrawHorizontalHighlightIndicator(false)
        // Zero values get no label. Others use the ".0" pattern: 12.34 shows as "12.3" and 0.5 as
        // ".5".
        set1.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                return if (isShowPointValue) {
                    if (value == 0f) "" else DecimalFormat(".0").format(value.toDouble())
                } else ""
            }
        }
        // A fresh LineData replaces whatever the chart held, so only set1 is shown.
        linechart.data = LineData()
        linechart.lineData.addDataSet(set1)
        when (type) {
            "hour" -> {
                linechart.setVisibleXRangeMaximum(11f) //Set the number of horizontal items displayed
                linechart.setVisibleXRange(0f, 11f) //Set the number of horizontal items displayed
            }
            "day" -> {
                linechart.setVisibleXRangeMaximum(9f) //Set the number of horizontal items displayed
                linechart.setVisibleXRange(0f, 9f) //Set the number of horizontal items displayed
            }
            "week" -> {
                linechart.setVisibleXRangeMaximum(19f) //Set the number of horizontal items displayed
                linechart.setVisibleXRange(0f, 19f) //Set the number of horizontal items displayed
            }
            "data_size" -> {
                // The visible window width depends on the number of plotted entries. One entry
                // gives 1, 2 to 19 entries give size minus 1 so the whole series fits, 20 or more
                // give 19, and no entries fall to the else branch with 1. For example, 8 entries
                // give a width of 7.
                linechart.setVisibleXRangeMaximum(
                    when (entries.size) {
                        1 -> {
                            1f
                        }

                        in 2..19 -> {
                            (entries.size - 1).toFloat()
                        }

                        in 20..Int.MAX_VALUE -> {
                            19f
                        }

                        else -> 1f
                    }
                ) //Set the number of horizontal items displayed
                // Calling setVisibleXRange with a minimum of 0 and the same width repeats the
                // maximum just set, so the window size matches the call above.
                linechart.setVisibleXRange(
                    0f,
                    when (entries.size) {
                        1 -> {
                            1f
                        }

                        in 2..19 -> {
                            (entries.size - 1).toFloat()
                        }

                        in 20..Int.MAX_VALUE -> {
                            19f
                        }

                        else -> 1f
                    }
                ) //Set the number of horizontal items displayed
            }
        }

        // Scrolls to the page of the last positive point, in steps of the window width. For
        // "data_size" with the point at index 45, i = 45 / 19 = 2, so the view moves to x = 38. A
        // point at index 19 or below leaves the view at the start.
        if (drawpositiont != null) {
            val number: Float = drawpositiont
            if (type == "hour") {
                val i = (number / 11).toInt()
                if (number > 11f) linechart.moveViewToX((i * 11).toFloat())
            } else if (type == "day") {
                val i = (number / 9).toInt()
                if (number > 9f) linechart.moveViewToX((i * 9).toFloat())
            } else if (type == "data_size") {
                val i = (number / 19).toInt()
                if (number > 19) linechart.moveViewToX((i * 19).toFloat())
            }
        }
        linechart.description.isEnabled = false
        linechart.legend.isEnabled = false
        linechart.setTouchEnabled(true)
        // A 500 ms vertical animation runs on every redraw, including each tab change.
        linechart.animateY(500)
    }

    /**
     * Get the specific date of the current week
     */
    private fun getCurrentWeekOfDay(x: Int): String {
        // Monday is made the first day of the week, and x is added to it to pick a day of the
        // current week. x = 0 gives this week's Monday and x = 2 its Wednesday, formatted as M/dd.
        val calendar: Calendar = Calendar.getInstance()
        //Set the first day of the week
        calendar.setFirstDayOfWeek(Calendar.MONDAY)
        //Set the date to be converted
        calendar.setTime(Date())
        //Specifies the day of the week relative to its first day
        calendar.set(
            Calendar.DAY_OF_WEEK,
            calendar.getFirstDayOfWeek() + x
        )
        val date = calendar.getTime()
        return SystemTools.getFormat(date, "M/dd")
    }

    private fun bidui(datas: MutableList<InfluxData>, j: Int): Float {
        // An index past the end gives 0 instead of throwing, and a null value also gives 0.
        return if (j >= datas.size) 0f else datas[j].value ?: 0f
    }

    /**
     * Changes the x label count in response to gestures. The gesture start sets isZoomInMax, and a
     * gesture that ends as an X zoom with the flag still set forces 7 labels. A scale step or a
     * double tap clears the flag and requests 7 labels without forcing them. The listener object
     * is replaced on each call, so the flag starts false for each new chart setup.
     */
    private fun dodo(lineChart: LineChart, xAxis: XAxis) {
        lineChart.onChartGestureListener = object : OnChartGestureListener {
            var isZoomInMax = false
            override fun onChartGestureStart(me: MotionEvent?, lastPerformedGesture: ChartTouchListener.ChartGesture?) {
                isZoomInMax = true
            }

            override fun onChartGestureEnd(me: MotionEvent?, lastPerformedGesture: ChartTouchListener.ChartGesture) {
                if (isZoomInMax && lastPerformedGesture == ChartTouchListener.ChartGesture.X_ZOOM) {
                    xAxis.setLabelCount(7, true)
                }
            }

            override fun onChartLongPressed(me: MotionEvent?) {
            }

            override fun onChartDoubleTapped(me: MotionEvent?) {
                isZoomInMax = false
                xAxis.setLabelCount(7)
            }

            override fun onChartSingleTapped(me: MotionEvent?) {
            }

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

            override fun onChartTranslate(me: MotionEvent?, dX: Float, dY: Float) {
            }
        }
    }

    /**
     * Maps the numeric sport type to a display title, with a generic title for any unlisted type.
     * It is used both for the screen title and for the header view.
     */
    private fun getTitleName(sportType: Int): String {
        return when (sportType) {
            ESportType.OUTDOOR_RUNNING.value -> "户外跑步"
            ESportType.OUTDOOR_WALK.value -> "户外步行"
            ESportType.INDOOR_RUNNING.value -> "室内跑步"
            ESportType.INDOOR_WALK.value -> "室内步行"
            ESportType.HIKE.value -> "徒步"
            ESportType.TREADMILLS.value -> "踏步机"
            ESportType.OUTDOOR_RIDING.value -> "户外骑行"
            ESportType.INDOOR_RIDING.value -> "室内骑行"
            ESportType.ELLIPTICAL.value -> "椭圆机"
            ESportType.ROWING_MACHINE.value -> "划船机"
            else -> "数据详情"
        }
    }
}
