/*
 * Shows a user's blood sugar readings as a scrollable line chart in a landscape screen.
 * getBloodData fetches the latest readings for the current monitoring cycle, rebuilds each
 * reading's timestamp from its package number, and passes the list to initChart. initChart sets up
 * the axes, the 3.9 and 11.1 guide lines, the marker and the renderer, then loads the points and
 * scrolls to the last positive reading. The deviation read in initView feeds every timestamp, so
 * it must be set before the fetch runs.
 */
package com.zt.sczs.home.viewmodel

import android.graphics.Color
import android.view.MotionEvent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.listener.ChartTouchListener
import com.github.mikephil.charting.listener.OnChartGestureListener
import com.zt.sczs.commonview.bean.InfluxData
import com.zt.sczs.commonview.marker.DetailsMarkerView
import com.zt.sczs.commonview.render.MyLineChartPathRenderer
import com.zt.sczs.commonview.utils.CommonExceptionHandler
import com.zt.sczs.commonview.utils.CommonTransformHandler
import com.zt.sczs.commonview.utils.SystemTools
import com.zt.sczs.commonview.utils.UserUtils
import com.zt.sczs.home.activity.bloodsugar.HorScreenActivity
import com.zt.sczs.home.databinding.ActivityHorScreenBinding
import com.zt.sczs.home.repository.HorScreenRepository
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

class HorScreenViewModel : BaseViewModel<HorScreenRepository, ActivityHorScreenBinding>() {

    /**
     * Both flags are fixed at true, so point circles and point value labels are always drawn.
     */
    private val isShowDataPoint = true
    private val isShowPointValue = true

    /**
     * The cast fails on first access if the lifecycle owner is not a HorScreenActivity.
     */
    val mActivity by lazy { mLifecycleOwner as HorScreenActivity }


    // 偏移量
    private var deviation = 0

    override fun initView() {
        mTitle = "横屏查看血糖"
        mBinding.lineChart.setNoDataText("暂无数据")
        // Falls back to 0 when the launching intent has no "deviation" extra, leaving a plain
        // 180000 ms step.
        deviation = mActivity.intent.getIntExtra("deviation", 0)
    }

    override fun initData() {
        getBloodData()
    }


    /**
     * 获取血糖测量数据
     */
    fun getBloodData() {
        // Errors from the flow go to CommonExceptionHandler with a throwaway LiveData, so no state
        // is kept here; an empty result leaves the chart showing its no-data text.
        viewModelScope.launch {
            val dataFlow = mRepository.getLastBloodData(
                UserUtils.getBloodMonitorCycleId(),
                1,
                7200
            ).onStart {
            }.transform {
                emit(CommonTransformHandler(it))
            }.catch {
                CommonExceptionHandler.handler(
                    it,
                    MutableLiveData<State>(),
                    mActivity
                ) {

                }
            }.onCompletion {
            }
            dataFlow.collectLatest { it ->
                if (!it?.rows.isNullOrEmpty()) {
                    // Reverses the rows in place, so the list that was received is reordered
                    // before the loop below.
                    it?.rows?.let { rows -> java.util.Collections.reverse(rows) }
                    val influxdata = mutableListOf<InfluxData>()
                    // Time is startMonitorTime + packageNo × (deviation + 180000) +
                    // calibrationTime, with nulls counted as 0; for example a start of 1,000,000,
                    // package 2, deviation 0 and no calibration gives 1,360,000 ms.
                    it?.rows!!.forEach { entity ->
                        influxdata.add(
                            InfluxData(
                                SystemTools.getFormat(
                                    Date(
                                        (entity.startMonitorTime ?: 0L) + entity.packageNo * (deviation + 180000) + (entity.calibrationTime
                                            ?: 0L)
                                    ), "yyyy-MM-dd HH:mm:ss"
                                ), entity.bloodSugarValue.toFloat()
                            )
                        )
                    }
                    // "data_size" makes the x axis use list indexes, labelled with each reading's
                    // own time.
                    initChart(mBinding.lineChart, influxdata, "data_size")
                }
            }
        }
    }

    /**
     * Each call rebuilds the whole chart from datas; the marker, the axis label formatter and the
     * plotted points all index into this same list.
     */
    fun initChart(linechart: LineChart, datas: MutableList<InfluxData>, type: String) {
        // Clearing and resetting the zoom and touch state first stops an earlier chart's data or
        // zoom from carrying over.
        linechart.clear()
        linechart.setScaleMinima(1f, 1f)
        linechart.resetTracking()
        val xAxisValue: ArrayList<String> = arrayListOf()
        // An empty list returns before any setup, so the chart keeps its no-data text.
        if (datas.isEmpty()) return
        val mv = DetailsMarkerView(mActivity, datas, "mmol/L", false)
        mv.setChartView(linechart)
        linechart.marker = mv

        // 设置交互
        linechart.isDragEnabled = true // 是否可以拖拽
        linechart.isScaleYEnabled = false // 是否可以缩放（y轴）
        linechart.isScaleXEnabled = true
        //设置X坐标轴
        val xAxis = linechart.xAxis

        xAxis.position = XAxis.XAxisPosition.BOTTOM //将X轴的位置设置在了底部
        xAxis.isEnabled = true //false为不启用X坐标轴
        xAxis.setDrawGridLines(false) //设置X坐标轴方向的网格线x轴
        xAxis.enableGridDashedLine(5f, 5f, 0f) //设置X坐标轴方向的虚拟网格线
        xAxis.textColor = Color.parseColor("#909090") //设置X轴方向字体颜色
        xAxis.textSize = 10f //设置X轴方向字体大小
        xAxis.setAxisLineColor(Color.BLACK) //设置X轴方向线宽颜色
        xAxis.setDrawAxisLine(true) //绘制坐标轴横线
        xAxis.setGranularity(1f)
        // Granularity 1 stops labels from landing between whole indexes; the -60 degree tilt keeps
        // long time labels from overlapping.
        xAxis.labelRotationAngle = -60f

        when (type) {
            "data_size" -> {
                xAxis.axisMinimum = 0f
                // With 25 readings the axis runs from 0 to 24, one step per reading.
                xAxis.axisMaximum = (datas.size - 1).toFloat()
                if (datas.size < 10) {
                    // Fewer than 10 readings get one unforced label each; 10 or more get 10 forced
                    // labels plus the gesture listener from dodo.
                    xAxis.setLabelCount(datas.size, false)
                } else {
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
        xAxis.valueFormatter = object : ValueFormatter() {
            override fun getAxisLabel(value: Float, axis: AxisBase): String {
                return if (type == "hour") {
                    value.toInt().toString()
                } else if (type == "day") {
                    value.toInt().toString() + ":00"
                } else if (type == "week") {
                    getCurrentWeekOfDay(value.toInt())
                } else if (type == "data_size") {
                    // The modulo keeps the index inside the list, and the stored "yyyy-MM-dd
                    // HH:mm:ss" time is reformatted as "MM/dd HH:mm".
                    SystemTools.getFormat(
                        SystemTools.getDate(
                            datas[value.toInt() % datas.size].time,
                            "yyyy-MM-dd HH:mm:ss"
                        ), "MM/dd HH:mm"
                    )
                } else {
                    return xAxisValue[(value.toInt() % xAxisValue.size)]
                }
            }
        }

        //设置Y坐标轴
        val leftAxis: YAxis = linechart.axisLeft
        leftAxis.axisMinimum = 0f
        // The fixed 0 to 30 range with 7 forced labels puts ticks at 0, 5, 10, 15, 20, 25 and 30.
        leftAxis.axisMaximum = 30f
        // 设置y轴
        leftAxis.setDrawGridLines(true) //设置Y坐标轴方向的网格线
        leftAxis.enableGridDashedLine(5f, 5f, 0f) //设置Y坐标轴方向的虚拟网格线
        leftAxis.textColor = Color.parseColor("#909090") //设置Y轴方向字体颜色
        leftAxis.textSize = 10f //设置Y轴方向字体大小
        leftAxis.axisLineColor = Color.BLACK //设置Y轴方向线宽颜色
        leftAxis.gridColor = Color.parseColor("#335566") //设置Y轴网格线的颜色
        leftAxis.setLabelCount(7, true) //设置Y轴显示的说明文字的个数
        leftAxis.valueFormatter = object : ValueFormatter() {
            override fun getAxisLabel(value: Float, axis: AxisBase): String {
                return DecimalFormat("0").format(value)
            }
        }
        linechart.axisLeft.isEnabled = true //true为启用Y坐标轴
        linechart.axisRight.isEnabled = false //false为不启用Y坐标轴


        //添加数据
        val lineData: LineData
        //载入数据点
        val values = ArrayList<Entry>()
        var number: Float? = null
        if (datas.isNotEmpty()) {
            if (type == "hour" || type == "day") {
                // Inserting a placeholder at index 0 changes the caller's list and moves every
                // real reading one index to the right.
                datas.add(0, InfluxData("2002-08-26 12:00:00", 0f))
            }
            // 只保留不晚于当前时间的数据点
            datas.forEachIndexed { index, _ ->
                val datadu = bidui(datas, index)
                // Readings with an empty time or a time later than now are not plotted, which
                // leaves gaps in the indexes.
                if (!isEmpty(datas[index].time)) {
                    val current: Date = Date()
                    val date: Date = SystemTools.getDate(datas[index].time, "yyyy-MM-dd HH:mm:ss")
                    if (date.time <= current.time) {
                        // A positive value is plotted and its index kept in number, so number ends
                        // as the last index with a positive value; zero, negative or null values
                        // are plotted at 0.
                        if (datadu > 0) {
                            number = index.toFloat()
                            values.add(Entry(index.toFloat(), datadu))
                        } else {
                            values.add(Entry(index.toFloat(), 0f))
                        }
                    }
                }
            }
        }

        // 画横线
        var llXAxis: LimitLine?
        llXAxis = LimitLine(3.9f)
        llXAxis.lineColor = Color.RED
        // Red line at 3.9 and orange line at 11.1 mark the low and high bounds; the renderer below
        // gets the same two values.
        leftAxis.addLimitLine(llXAxis)
        llXAxis = LimitLine(11.1f)
        val lineColo = Color.parseColor("#F88C65")
        llXAxis.lineColor = lineColo
        leftAxis.addLimitLine(llXAxis)

        //分隔线
        linechart.setRenderer(
            MyLineChartPathRenderer(
                mActivity,
                linechart,
                linechart.animator,
                linechart.viewPortHandler,
                3.9f,
                11.1f,
                Color.parseColor("#22aead")
            )
        )

        // 创建折线数据集
        val lineDataSet = LineDataSet(values, "")

        //设置曲线颜色
        lineDataSet.color = Color.parseColor("#22AEAD")
        //设置曲线宽度
        lineDataSet.lineWidth = 1.5f


        // 拐点相关设置
        //设置拐点颜色
        lineDataSet.setCircleColor(Color.parseColor("#22AEAD"))
        lineDataSet.circleRadius = 0.75f // 拐点半径
        lineDataSet.setDrawCircleHole(true) // 设置是否实心 ，为false不是实心
        if (isShowDataPoint) {
            lineDataSet.setDrawCircles(true) // 是否绘制拐点
        } else {
            lineDataSet.setDrawCircles(false) // 是否绘制拐点
        }


        // -----------区域填充
        lineDataSet.setDrawFilled(true) //是否填充
        // A white fill under the curve sets off the area from the grid behind it.
        lineDataSet.fillColor = Color.WHITE //填充区域颜色

        lineDataSet.valueTextColor = Color.parseColor("#22AEAD")
        //设置拐点上的文字大小（字体大小）
        lineDataSet.valueTextSize = 12f
        // A cubic Bezier line smooths the curve through the points, so between two points it may
        // bend past both values.
        lineDataSet.mode = LineDataSet.Mode.CUBIC_BEZIER
        //十字信号线
        lineDataSet.setDrawHorizontalHighlightIndicator(false)
        //显示拐点上的文字
        lineDataSet.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(values: Float): String {
                if (isShowPointValue) {
                    // Zero-valued points get no label; other values keep one decimal, so 5.67
                    // shows as "5.7" and 0.5 as ".5".
                    return if (values == 0f) "" else DecimalFormat(".0").format(values)
                }
                return ""
            }
        }
        val linedatas = ArrayList<LineDataSet>()
        // 添加数据集
        linedatas.add(lineDataSet)

        // 创建折线数据
        lineData = LineData(linedatas)

        // 设置数据
        linechart.data = lineData
        // Only the hour, day and week types cap how many x units are visible at once; "data_size"
        // sets no cap here.
        when (type) {
            "hour" -> {
                linechart.setVisibleXRangeMaximum(11f)
                linechart.setVisibleXRange(0f, 11f)
            }
            "day" -> {
                linechart.setVisibleXRangeMaximum(9f)
                linechart.setVisibleXRange(0f, 9f)
            }
            "week" -> {
                linechart.setVisibleXRangeMaximum(19f)
                linechart.setVisibleXRange(0f, 19f)
            }
        }
        // Scrolls by whole pages of the given width; in "data_size", a last positive index of 45
        // gives page 2 and moves the view to x = 38.
        if (number != null) {
            val num: Float = number!!
            when (type) {
                "hour" -> {
                    val page = (num / 11).toInt()
                    if (num > 11) {
                        linechart.moveViewToX((page * 11).toFloat())
                    }
                }
                "day" -> {
                    val page = (num / 9).toInt()
                    if (num > 9) {
                        linechart.moveViewToX((page * 9).toFloat())
                    }
                }
                "data_size" -> {
                    val page = (num / 19).toInt()
                    if (num > 19) {
                        linechart.moveViewToX((page * 19).toFloat())
                    }
                }
            }
        }
        //取消描述文字
        linechart.description.isEnabled = false
        // 隐藏图例
        val legend = linechart.legend
        legend.isEnabled = false

        //允许触摸
        linechart.setTouchEnabled(true)
        // Points rise from the axis over 500 ms each time the chart is rebuilt.
        linechart.animateY(500)
    }

    //获取星期7天显示
    fun getCurrentWeekOfDay(x : Int): String {
        // With Monday as the first day, x = 0 gives this week's Monday, formatted as "M/dd".
        val cal = Calendar.getInstance()
        cal.firstDayOfWeek = Calendar.MONDAY
        cal.time = Date()
        cal[Calendar.DAY_OF_WEEK] = cal.firstDayOfWeek + x
        val day = cal.time
        return SystemTools.getFormat(day, "M/dd")
    }

    /**
     * Returns 0 when the index is past the end or the reading has no value, so callers always get
     * a number.
     */
    private fun bidui(datas: List<InfluxData>, index: Int): Float {
        return if (index < datas.size) {
            datas[index].value ?: 0.0F
        } else {
            0.0F
        }
    }

    /**
     * Sets a new gesture listener on each call, replacing any listener already on the chart; it
     * changes only the x axis label count.
     */
    private fun dodo(
        lineChart: LineChart,
        xAxix: XAxis
    ) {
        lineChart.onChartGestureListener = object : OnChartGestureListener {
            // Set when a gesture starts and cleared by any scale step or double tap, so it decides
            // whether the end of a gesture changes the labels.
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
                if (isZoomInMax) {
                    // Only a gesture that ends as a horizontal zoom, with the flag still set,
                    // switches the axis to 7 forced labels.
                    if (lastPerformedGesture === ChartTouchListener.ChartGesture.X_ZOOM) {
                        xAxix.setLabelCount(7, true)
                    }
                }
            }

            override fun onChartLongPressed(me: MotionEvent?) {}
            override fun onChartDoubleTapped(me: MotionEvent?) {
                isZoomInMax = false
                // Double tap and scale both fall back to 7 unforced labels and clear the flag.
                xAxix.setLabelCount(7)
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
                xAxix.setLabelCount(7)
            }

            override fun onChartTranslate(me: MotionEvent?, dX: Float, dY: Float) {}
        }
    }


}
