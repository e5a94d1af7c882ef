/*
 * Loads one day's blood pressure readings and shows them on a screen with a line chart, a pie
 * chart and two level gauges. The day comes first from the launching intent and later from a date
 * picker. Each new date passes through dayLiveData, whose observer formats paramsDate and then
 * starts getBloodPressData. That method runs two coroutine jobs: one fetches the per-period
 * averages for the line chart and then the level percentages for the pie chart, and the other
 * fetches the max/min values for the gauges. initChart, initPieChart and the gauge code only read
 * the data passed to them and write to the bound views.
 */
package com.zt.sczs.home.viewmodel

import android.content.Intent
import android.graphics.Color
import android.view.MotionEvent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.LegendEntry
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.PercentFormatter
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.listener.ChartTouchListener
import com.github.mikephil.charting.listener.OnChartGestureListener
import com.zt.sczs.commonview.bean.BloodBean
import com.zt.sczs.commonview.bean.BloodPressAvgPercentageBean
import com.zt.sczs.commonview.bean.BloodPressureBean
import com.zt.sczs.commonview.bean.DetailsData
import com.zt.sczs.commonview.bean.InfluxData
import com.zt.sczs.commonview.bean.PercentageBean
import com.zt.sczs.commonview.marker.DetailsMarkerView
import com.zt.sczs.commonview.repository.CommonRepository
import com.zt.sczs.commonview.utils.SystemTools
import com.zt.sczs.home.BuildConfig
import com.zt.sczs.home.R
import com.zt.sczs.home.activity.BloodPressListActivity
import com.zt.sczs.home.activity.BloodPressureActivity
import com.zt.sczs.home.databinding.ActivityBloodPressureBinding
import com.obvolin.common.common.utils.ExecptionUtil
import com.obvolin.common.common.utils.e
import com.obvolin.common.common.utils.isEmpty
import com.obvolin.common.common.utils.singleClick
import com.obvolin.common.common.utils.toBaseBean
import com.obvolin.common.common.utils.toBean
import com.obvolin.common.common.utils.toList
import com.obvolin.common.viewmodel.BaseViewModel
import java.text.DecimalFormat
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch

class BloodPressureViewModel : BaseViewModel<CommonRepository, ActivityBloodPressureBinding>() {
    /**
     * Passed to setDrawCircles for both line data sets, so it decides whether point circles are
     * drawn.
     */
    private var isShowDataPoint = false //是否显示数据点，默认false
    /**
     * Read by both line value formatters on every draw; while it is false, every point label is an
     * empty string.
     */
    private var isShowPointValue = false //是否显示点数值, 默认false
    private var datePicker: TimePickerView? = null  //日期选择器
    /**
     * Seeds the date picker's initial selection. The picker is built only once, so a later change
     * to this field does not reach an existing picker.
     */
    private var defaultDate: Date = Date() //外界传来的默认日期
    /**
     * Set by the dayLiveData observer before each fetch. All repository calls use it, and the
     * detail screen gets it as its "time" extra.
     */
    internal var paramsDate: String = SystemTools.getFormat(Date(), "yyyy-MM-dd")  //网络请求参数日期，格式yyyy-MM-dd
    /**
     * Holds the job for the line and pie requests so the next date selection can cancel it.
     */
    private var chartJob: Job? = null
    /**
     * Holds the gauge request job. It is kept apart from chartJob so the two run concurrently and
     * are cancelled separately.
     */
    private var maxMinJob: Job? = null
    private val dayLiveData: MutableLiveData<Date> = MutableLiveData<Date>() //观察此数据变化，并视情况紧跟着更新图表

    /**
     * Lazy because mLifecycleOwner is read only when first used. The cast fails if the owner is
     * any other type.
     */
    internal val mActivity: BloodPressureActivity by lazy { mLifecycleOwner as BloodPressureActivity }

    override fun initView() {
        mTitle = "血压"
        mBinding.lineChart.setNoDataText("暂无该日数据")
        mBinding.pieChart.setNoDataText("")
        mBinding.lineChart.setNoDataTextColor(mActivity.resources.getColor(R.color.black))

        // The launching intent must carry a Date under "time". The cast has no fallback, so a
        // missing or differently typed extra throws here.
        defaultDate = mActivity.intent.getSerializableExtra("time") as Date
        // postValue delivers the date on the main thread after this method returns. The observer
        // registered next therefore still receives it and triggers the first load.
        dayLiveData.postValue(defaultDate)

        // Every date, whether initial or picked, comes through here. paramsDate must be updated
        // before getBloodPressData, which reads it for all three requests.
        dayLiveData.observe(mActivity) {
            paramsDate = SystemTools.getFormat(it, "yyyy-MM-dd")
            mBinding.tvTime.text = SystemTools.getFormat(it, "yyyy年MM月dd日")
            getBloodPressData()
        }
        mBinding.tvTime.singleClick { showDatePickerDialog() }

        //血压历史详情
        mBinding.llBpDetail.singleClick {
            // Passes the formatted day string, not a Date, so the list screen receives the
            // currently shown day as text.
            mActivity.startActivity(Intent(mActivity, BloodPressListActivity::class.java)
                .putExtra("time", paramsDate))
        }
        //技巧
        mBinding.rlBpWaring.setOnClickListener(PrivateBpClickListener(800, mBinding.rlBpWaring, this))
    }

    /**
     * 获取数据
     */
    private fun getBloodPressData() {
        // Cancels any in-flight request for the previous date, so its results cannot arrive later
        // and overwrite the newer day's charts.
        chartJob?.cancel()
        // Both flows collect one after the other inside this coroutine. The pie-chart request
        // starts only after the line-chart flow completes or is caught.
        chartJob = viewModelScope.launch {
            //一日内各时段血压平均数据
            mRepository.selectChartByDateBloodPress(paramsDate)
                .onStart { }
                .transform { emit(it) }
                .catch {
                    // The error is turned into a message and logged only in debug builds. The flow
                    // then ends normally, so the later request in this job still runs and the
                    // charts keep their previous content.
                    val exceptionMessage =
                        ExecptionUtil.getExceptionMessage(this@BloodPressureViewModel, it)
                    if (BuildConfig.DEBUG) {
                        "昼夜节律：${exceptionMessage}".e(TAG)
                        it.message?.e(TAG)
                    }
                }
                .onCompletion { }
                .collectLatest {
                    val toBaseBean = it.toBaseBean()
                    // The updater receives the raw data only on success. The line chart below is
                    // built separately from the same response.
                    if (toBaseBean.isSuccess) BloodPressChartUpdater(this@BloodPressureViewModel)(it.data)
                    val toBaseList = it.toList<DetailsData>()

                    // These two lists are filled in step, one high and one low entry per detail
                    // item, so both always have the same length and the same timestamps.
                    val highBloodList: MutableList<InfluxData> = ArrayList()
                    val lowBloodList: MutableList<InfluxData> = ArrayList()
                    if (toBaseBean.isSuccess && toBaseList.isNotEmpty()) {
                        for (data in toBaseList) {
                            // Only the entry whose targettime equals the requested day
                            // contributes. Entries for other days in the response are ignored.
                            if (paramsDate == data.targettime) {
                                val detailsList: List<BloodBean>? = data.detailsTime
                                if (null != detailsList && detailsList.isNotEmpty()) {
                                    for (bloodBean in detailsList) {
                                        val highValue = bloodBean.maxSpreadPressureAvg
                                        val heightTime = bloodBean.date
                                        highBloodList.add(InfluxData(heightTime, highValue))

                                        val lowValue = bloodBean.minSpreadPressureAvg
                                        val lowTime = bloodBean.date
                                        lowBloodList.add(InfluxData(lowTime, lowValue))
                                    }
                                }
                            }
                        }
                    }
                    // When no matching readings are found, initChart is not called and the line
                    // chart keeps whatever it showed before.
                    if (highBloodList.isNotEmpty() && lowBloodList.isNotEmpty()) {
                        initChart(mBinding.lineChart, highBloodList, lowBloodList, "day", 50F)
                    }
                }

            //一日内的血压的平均占比
            mRepository.getBloodPressureAvg(paramsDate)
                .onStart { }
                .transform { emit(it) }
                .catch {
                    val exceptionMessage =
                        ExecptionUtil.getExceptionMessage(this@BloodPressureViewModel, it)
                    if (BuildConfig.DEBUG) {
                        "昼夜节律：${exceptionMessage}".e(TAG)
                        it.message?.e(TAG)
                    }
                }
                .onCompletion { }
                .collectLatest {
                    // On success with a non-null bean, the handler is invoked. Failed or empty
                    // responses leave the pie chart untouched.
                    val toBaseBean = it.toBaseBean()
                    if (toBaseBean.isSuccess) {
                        val toBean = it.toBean<BloodPressAvgPercentageBean>()
                        if (null != toBean) {
                            BloodPressAvgPercentageHandler(this@BloodPressureViewModel)(toBean)
                        }
                    }
                }
        }

        // Cancelled and restarted independently of chartJob, so a slow gauge request for an old
        // date cannot overwrite the new one.
        maxMinJob?.cancel()
        maxMinJob = viewModelScope.launch {
            //一日内各时段血压最大最小值
            mRepository.getBloodPressureMaxMinValue(paramsDate)
                .onStart { }
                .transform { emit(it) }
                .catch {
                    val exceptionMessage =
                        ExecptionUtil.getExceptionMessage(this@BloodPressureViewModel, it)
                    if (BuildConfig.DEBUG) {
                        "昼夜节律：${exceptionMessage}".e(TAG)
                        it.message?.e(TAG)
                    }
                }
                .onCompletion { }
                .collectLatest {
                    val toBaseBean = it.toBaseBean()
                    // The binding updater gets the raw data on success. The gauge values are also
                    // computed below from the parsed list.
                    if (toBaseBean.isSuccess) MaxMinBindingUpdater(this@BloodPressureViewModel)(it.data)
                    val toBaseList = it.toList<BloodPressureBean>()

                    if (toBaseBean.isSuccess && toBaseList.isNotEmpty()) {
                        // maxScale is taken only from the first item and never updated, so every
                        // later item is compared against the first item's duration.
                        var max = 0.0f
                        var maxScale = 0.0f
                        for ((index, item) in toBaseList.withIndex()) {
                            if (index == 0) {
                                max = item.bloodPressureValue
                                maxScale = item.duration
                            }
                            // Example: items (140, 2.0), (150, 3.0), (145, 5.0). Index 0 sets
                            // max=140 and maxScale=2. Then 150>=140 and 3>2 gives max=150. Then
                            // 145>=150 fails, so max stays 150.
                            if (item.bloodPressureValue >= max && item.duration.toInt() > maxScale) {
                                max = item.bloodPressureValue
                            }
                        }
                        // A max of exactly 0 leaves the high gauge unchanged. The low gauge is
                        // still set below.
                        if (max != 0.0f) {
                            mBinding.highPressLevel.setupPen(130f..max, 40f, 0.5f)
                            mBinding.highPressLevel.data = max.toInt().toString()
                        }

                        // The seed is overwritten at index 0. The loop mirrors the max search,
                        // keeping a value that is lower or equal and has a longer integer duration
                        // than the first item.
                        var min = max
                        var minScale = 0.0f
                        for ((index, item) in toBaseList.withIndex()) {
                            if (index == 0) {
                                min = item.bloodPressureValue
                                minScale = item.duration
                            }
                            if (item.bloodPressureValue <= min && item.duration.toInt() > minScale) {
                                min = item.bloodPressureValue
                            }
                        }

                        // When min equals max the low gauge shows "--". A single-item
                        // list always lands here, because both loops then keep that one value.
                        if (min != max) {
                            mBinding.lowPressLevel.setupPen(50F..min,40f, 0.5F)
                            mBinding.lowPressLevel.data = min.toInt().toString()
                        } else {
                            mBinding.lowPressLevel.setupPen(50F..60f,40f, 0.5f)
                            mBinding.lowPressLevel.data = "--"
                        }

                    } else {
                        // Without a successful, non-empty list, both gauges reset to fixed ranges
                        // (130..140 and 50..60) and show "--".
                        mBinding.highPressLevel.setupPen(130F..140f,40f, 0.5f)
                        mBinding.lowPressLevel.setupPen(50F..60f,40f, 0.5f)
                        mBinding.highPressLevel.data = "--"
                        mBinding.lowPressLevel.data = "--"
                    }
                }
        }

    }

    /**
     * 数据可视化图表设置
     */
    internal fun initChart(
        lineChart: LineChart,
        high_time: MutableList<InfluxData>?,
        low_time: MutableList<InfluxData>?,
        flag: String,
        yRange: Float
    ) {
        // Clearing and resetting scale and touch come before the early returns. A call with empty
        // lists therefore still leaves an empty chart that shows the no-data text.
        lineChart.clear()//再次绘制前清除图表
        lineChart.setScaleMinima(1f, 1f)
        // 重置触摸跟踪
        lineChart.resetTracking()
        // Both lists must be non-null and non-empty, or nothing is drawn.
        if (high_time == null || high_time.isEmpty()) return
        if (low_time == null || low_time.isEmpty()) return
        //创建markerView点击筛选mark
        val mv = DetailsMarkerView(
            mActivity,
            high_time,
            low_time,
            "mmHg",
            true,
            "HH:mm"
        )
        // The marker needs the chart reference to position itself when a value is highlighted.
        mv.chartView = lineChart
        lineChart.setMarker(mv)
        //允许拖动平移
        lineChart.isDragEnabled = true
        //y轴缩放是否屏蔽
        lineChart.isScaleYEnabled = false
        lineChart.isScaleXEnabled = true

        //折线图例 标签 设置
        val l = lineChart.legend
        l.horizontalAlignment = Legend.LegendHorizontalAlignment.CENTER
        l.verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
        l.orientation = Legend.LegendOrientation.HORIZONTAL
        l.textSize = 13f
        l.xEntrySpace = 20f
        l.setDrawInside(false)
        //自定义图例
        val entryList: MutableList<LegendEntry> = mutableListOf()
        entryList.add(
            LegendEntry(
                "高压(收缩压)",
                Legend.LegendForm.SQUARE,
                12f,
                2f,
                null,
                Color.parseColor("#F1794E")
            )
        )
        entryList.add(
            LegendEntry(
                "低压(舒张压)",
                Legend.LegendForm.SQUARE,
                12f,
                2f,
                null,
                Color.parseColor("#22AEAD")
            )
        )
        l.setCustom(entryList)
        //X轴设置显示位置在底部
        val xAxis = lineChart.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.isEnabled = true
        xAxis.setDrawGridLines(false) //设置是否绘制x轴方向的图表线条，默认是true
        xAxis.enableGridDashedLine(5f, 5f, 0f)
        xAxis.textColor = Color.parseColor("#909090")
        xAxis.textSize = 10f
        //是否绘制坐标轴的线，即含有坐标的那条线，默认是true
        xAxis.axisLineColor = Color.BLACK
        xAxis.setDrawAxisLine(true)
        //设置 X 轴上每个点对应轴上的间隔，防止当放大的时候，x轴坐标重复，(颗粒度间隔) 设置X轴值间隔
        xAxis.granularity = 1f
        // Nothing is ever added here, so the else branch of the formatter yields "" for any flag
        // not handled by the when.
        val labels = arrayListOf<String>()
        when (flag) {
            "day" -> {
                xAxis.axisMinimum = 0f  //设置x轴的最小值
                xAxis.axisMaximum = 24f   //设置x轴的最大值 // 包含数据 + 空白数据
                //设置x轴显示的标签个数
                xAxis.setLabelCount(24, false)
            }
            "hour" -> {
                xAxis.axisMinimum = 0f  //设置x轴的最小值
                xAxis.axisMaximum = 60f   //设置x轴的最大值 // 包含数据 + 空白数据
                //设置x轴显示的标签个数
                xAxis.setLabelCount(60, false)
            }
            "week" -> {
                xAxis.axisMinimum = 0f  //设置x轴的最小值
                xAxis.axisMaximum = 6f   //设置x轴的最大值 // 包含数据 + 空白数据
                //设置x轴显示的标签个数
                xAxis.setLabelCount(7, false)
            }
            "data_size" -> { //日期范围筛选 传x条数据  绘制日期详情
                xAxis.axisMinimum = 0f  //设置x轴的最小值
                // For example, 12 items give an axis from 0 to 11, one unit per item.
                xAxis.axisMaximum = (high_time.size - 1).toFloat() //设置x轴的最大值 // 包含数据 + 空白数据
                // Below ten items there is one label per item. From ten items on, exactly ten are
                // forced, and the gesture listener relaxes that once the user zooms.
                if (high_time.size < 10) {
                    //设置x轴显示的标签个数
                    xAxis.setLabelCount(high_time.size, false)
                } else {
                    //设置x轴显示的标签个数
                    xAxis.setLabelCount(10, true)

                    dodo(lineChart, xAxis)
                }
            }
        }
        //自定义 x轴格式化
        xAxis.valueFormatter = object : ValueFormatter() {
            // The label is derived from the integer part of the x value. For "day", x=14.0 shows
            // "14:00".
            override fun getFormattedValue(value: Float): String {
                val index = value.toInt()
                return when (flag) {
                    "week" -> getCurrentWeekOfDay(index)
                    "day" -> "${index}:00"
                    "hour" -> index.toString()
                    "data_size" -> {
                        // The bounds check keeps indexes outside the list, and entries without a
                        // time, from producing a label; they show "".
                        if (index >= 0 && index < high_time.size && !isEmpty(high_time[index].time)) {
                            SystemTools.getFormat(
                                SystemTools.getDate(high_time[index].time, "yyyy-MM-dd HH:mm:ss"),
                                "MM/dd"
                            )
                        } else {
                            ""
                        }
                    }
                    else -> if (index >= 0 && index < labels.size) labels[index] else ""
                }
            }
        }

        //Y轴
        val axisLeft = lineChart.axisLeft
        //设置Y轴最小值
        axisLeft.axisMinimum = yRange
        //设置Y轴最大值
        axisLeft.axisMaximum = 230f
        //是否绘制Y轴上的坐标线，此属性会对Y轴上和X轴方向的线都会起作用
        axisLeft.setDrawGridLines(true)
        axisLeft.enableGridDashedLine(5f, 5f, 0f)
        axisLeft.textColor = Color.parseColor("#909090")
        axisLeft.textSize = 10f
        //是否绘制坐标轴的线，即含有坐标的那条线，默认是true
        axisLeft.axisLineColor = Color.BLACK
        //Y轴网格颜色设置
        axisLeft.gridColor = Color.parseColor("#335566")
        // 设置需要显示的Y轴标签数量, force为true时强制为该数量
        axisLeft.setLabelCount(7, true)
        //设置数值格式化 设置数据显示的格式
        axisLeft.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                return value.toInt().toString()
            }
        }

        //true:表示显示Y轴坐标  false:表示不显示Y轴坐标  默认是true
        lineChart.axisLeft.isEnabled = true
        lineChart.axisRight.isEnabled = false //表示不显示Y轴坐标  默认是true

        //高压设置
        //最后一个有效高压数据点的x值
        var x: Float? = null
        // Collects the high-pressure entries. Only entries whose timestamp is not in the future
        // are added, so the line stops at the current time.
        val pendinglow : ArrayList<Entry> = arrayListOf()
        if (high_time.isNotEmpty()) {
            if (flag == "hour" || flag == "day") {
                // Adds a zero-value point with a fixed past timestamp at index 0. It always passes
                // the future filter, so the line starts at x=0, and each real reading moves one
                // index right: the reading at list index k is drawn at x=k+1. The caller's list is
                // modified.
                val startTime = InfluxData("2002-08-26 12:00:00", 0f)
                high_time.add(0, startTime)
            }
            val size: Int = high_time.size
            for (i in 0 until size) {
                // bidui returns 0f when the index is out of range or the value is null.
                val highData = bidui(high_time, i);
                //过滤未来数据，数据展示只展示到当前系统时间点
                if (!isEmpty(high_time[i].time)) {
                    // Items with a blank time are skipped entirely. Items after now are dropped,
                    // so for today only the past part of the day is plotted.
                    if (SystemTools.getDate(high_time[i].time, "yyyy-MM-dd HH:mm:ss").time <= Date().time
                    ) {
                        // A positive value also records its index in x, so after the loop x holds
                        // the last index with real high-pressure data. Non-positive values are
                        // plotted as 0.
                        if (highData > 0) {
                            x = i.toFloat()
                            pendinglow.add(Entry(i.toFloat(), highData))
                        }
                        else pendinglow.add(Entry(i.toFloat(), 0f))
                    }
                }
            }
        }
        val setHigh = LineDataSet(pendinglow, "高压")
        setHigh.color = Color.parseColor("#F1794E")
        setHigh.lineWidth = 1.5f
        setHigh.setCircleColor(Color.parseColor("#F1794E"))
        setHigh.circleRadius = 0.75f
        setHigh.setDrawCircleHole(true)
        setHigh.setDrawCircles(isShowDataPoint)
        setHigh.setDrawFilled(false)//设置通过线走，在线走下方填充颜色
        setHigh.valueTextColor = Color.parseColor("#F1794E")
        setHigh.valueTextSize = 12f
        // The cubic Bezier mode smooths the line between points, including the drops to 0 for
        // missing readings.
        setHigh.mode = LineDataSet.Mode.CUBIC_BEZIER
        setHigh.setDrawHorizontalHighlightIndicator(false)
        setHigh.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                // With point values enabled, 0 shows no label and any other value gets one decimal
                // place; for example, 128.46 is shown as "128.5".
                return if (isShowPointValue) {
                    if (value == 0f) ""
                    else {
                        val format = DecimalFormat(".0")
                        format.format(value)
                    }
                } else {
                    ""
                }
            }
        }

        //低压设置
        val pendinglow1 : ArrayList<Entry> = arrayListOf()
        // Same filtering as the high set: a leading zero point for "hour" and "day", future and
        // blank-time items dropped, and non-positive values plotted as 0. It does not update x.
        if (low_time.isNotEmpty()) {
            if (flag == "hour" || flag == "day") {
                val startTime = InfluxData("2002-08-26 12:00:00", 0f)
                low_time.add(0, startTime)
            }
            val size: Int = low_time.size
            for (i in 0 until size) {
                val lowData = bidui(low_time, i)
                if (!isEmpty(low_time[i].time)) {
                    if (SystemTools.getDate(low_time[i].time, "yyyy-MM-dd HH:mm:ss").time <= Date().time) {
                        if (lowData > 0) pendinglow1.add(Entry(i.toFloat(), lowData))
                        else pendinglow1.add(Entry(i.toFloat(), 0f))
                    }
                }
            }
        }
        val setMid = LineDataSet(pendinglow1, "低压")
        setMid.color = Color.parseColor("#22AEAD")
        setMid.lineWidth = 1.5f
        setMid.setCircleColor(Color.parseColor("#22AEAD"))
        setMid.circleRadius = 0.75f
        setMid.setDrawCircleHole(true)
        setMid.setDrawCircles(isShowDataPoint)
        setMid.setDrawFilled(false)//设置通过线走，在线走下方填充颜色
        setMid.valueTextColor = Color.parseColor("#22AEAD")
        setMid.valueTextSize = 12f
        setMid.mode = LineDataSet.Mode.CUBIC_BEZIER
        setMid.setDrawHorizontalHighlightIndicator(false)
        setMid.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                return if (isShowPointValue) {
                    if (value == 0f) ""
                    else {
                        val format = DecimalFormat(".0")
                        format.format(value)
                    }
                } else {
                    ""
                }
            }
        }

        //设置折线 (数据集)
        val dataSets = ArrayList<LineDataSet>()
        dataSets.add(setHigh)
        dataSets.add(setMid)
        // Setting the data must happen before the visible-range and moveViewToX calls, which
        // depend on the chart's data bounds.
        lineChart.data = LineData(dataSets)

        if (flag == "hour") {
            //一屏最多显示11个X轴单位
            lineChart.setVisibleXRangeMaximum(11f)
            lineChart.setVisibleXRange(0f, 11f)
        }

        // With an axis of 0..24, at most nine hour slots fit on screen and the rest is reached by
        // dragging.
        if (flag == "day") {
            //一屏最多显示9个X轴单位
            lineChart.setVisibleXRangeMaximum(9f)
            lineChart.setVisibleXRange(0f, 9f)
        }

        if (flag == "week") {
            //一屏最多显示19个X轴单位
            lineChart.setVisibleXRangeMaximum(19f)
            lineChart.setVisibleXRange(0f, 19f)
        }

        if (flag == "data_size") {
            val recyclerXNum = if (pendinglow.size > 48) 48 else 19
        }
        //移动视图到最后一个有效数据所在的页
        if (x != null) {
            // Scrolls to the page containing the last real reading. For "day", x=20 gives num=2
            // and moves to 18. For x=9 or less, no move happens and the view stays at 0.
            val minNum: Float = x
            when (flag) {
                "hour" -> {
                    val num: Int = (minNum.div(11)).toInt()
                    if (minNum > 11) {
                        lineChart.moveViewToX((11 * num).toFloat())
                    }
                }
                "day" -> {
                    // Example for "hour" above: x=25 gives 25/11=2, so the view moves to 22.
                    val num: Int = (minNum.div(9)).toInt()
                    if (minNum > 9) {
                        lineChart.moveViewToX((9 * num).toFloat())
                    }
                }
                "data_size" -> {
                    val num: Int = (minNum.div(19)).toInt()
                    if (minNum > 19) {
                        lineChart.moveViewToX((19 * num).toFloat())
                    }
                }
            }
        }

        // 设置是否显示描述
        lineChart.description.isEnabled = false
        //显示图例
        lineChart.legend.isEnabled = true
        // 设置点击事件是否可用 false的话点击不生效
        lineChart.isTouchEnabled = true
        //Y轴方向动画
        lineChart.animateY(500)
    }

    //返回本周一起第x天的日期
    internal fun getCurrentWeekOfDay(x: Int) : String {
        // Uses the current date, not the selected day, so week labels always refer to this week.
        val currentDate = Date()
        val calendar: Calendar = Calendar.getInstance()
        calendar.firstDayOfWeek = Calendar.MONDAY
        calendar.time = currentDate
        // With Monday as the first day (value 2), x=0 sets Monday and each larger x moves forward
        // one day from it.
        calendar[Calendar.DAY_OF_WEEK] = calendar.firstDayOfWeek+x
        return SystemTools.getFormat(calendar.time, "M/dd")
    }


    //根据索引获取数据，若position超过list长度，则返回0f
    private fun bidui(datas: List<InfluxData>, position: Int): Float {
        // A position past the end, or a null value, both give 0f, which the callers plot as 0.
        if (position < datas.size) {
            val value = datas[position].value
            if (value != null) return value
        }
        return 0f
    }

    //添加滑动监听
    private fun dodo(lineChart: LineChart, xAxis: XAxis) {
        // Replaces any previous gesture listener on the chart. Only onChartScale does anything.
        lineChart.onChartGestureListener = object : OnChartGestureListener {
            override fun onChartGestureStart(
                me: MotionEvent?,
                lastPerformedGesture: ChartTouchListener.ChartGesture?
            ) {
            }

            override fun onChartGestureEnd(
                me: MotionEvent?,
                lastPerformedGesture: ChartTouchListener.ChartGesture?
            ) {
            }

            override fun onChartLongPressed(me: MotionEvent?) {
            }

            override fun onChartDoubleTapped(me: MotionEvent?) {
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

            // After a zoom, ten labels are no longer forced, so the axis can place labels that
            // match the visible span.
            override fun onChartScale(me: MotionEvent?, scaleX: Float, scaleY: Float) {
                //缩放后不再强制标签数量
                xAxis.setLabelCount(10, false)
            }

            override fun onChartTranslate(me: MotionEvent?, dX: Float, dY: Float) {
            }
        }
    }

    //饼状图设置
    internal fun initPieChart(pieChart: PieChart, blood: BloodPressAvgPercentageBean) {
        //饼图数据
        val colors: MutableList<Int> = ArrayList()

        // Entries and colours are appended in step, so colours[i] always belongs to yEntrys[i].
        val yEntrys = ArrayList<PieEntry>()

        val lv1: PercentageBean? = blood.lv1
        // Levels that are null or not positive are left out. For example, only lv1=30 and lv3=10
        // give two slices, green and orange.
        if (null != lv1 && lv1.percentage > 0) {
            yEntrys.add(PieEntry(lv1.percentage, ""))
            colors.add(Color.parseColor("#50CF00"))
        }
        val lv2: PercentageBean? = blood.lv2
        if (null != lv2 && lv2.percentage > 0) {
            yEntrys.add(PieEntry(lv2.percentage, ""))
            colors.add(Color.parseColor("#118307"))
        }
        val lv3: PercentageBean? = blood.lv3
        if (null != lv3 && lv3.percentage > 0) {
            yEntrys.add(PieEntry(lv3.percentage, ""))
            colors.add(Color.parseColor("#F36803"))
        }
        val lv4: PercentageBean? = blood.lv4
        if (null != lv4 && lv4.percentage > 0) {
            yEntrys.add(PieEntry(lv4.percentage, ""))
            colors.add(Color.parseColor("#F45710"))
        }
        val lv5: PercentageBean? = blood.lv5
        if (null != lv5 && lv5.percentage > 0) {
            yEntrys.add(PieEntry(lv5.percentage, ""))
            colors.add(Color.parseColor("#ED3103"))
        }
        val lv6: PercentageBean? = blood.lv6
        if (null != lv6 && lv6.percentage > 0) {
            yEntrys.add(PieEntry(lv6.percentage, ""))
            colors.add(Color.parseColor("#F7AB19"))
        }

        //填充数据set
        val pieDataSet = PieDataSet(yEntrys, "")

        // With setUsePercentValues, each slice is shown as a share of the total; in the example
        // above that is 75% and 25%.
        val pieData = PieData(pieDataSet)

        //数据为空的时候设置占位数据
        if (yEntrys.isEmpty()) {
            // An empty result becomes a single light grey full circle with its value labels
            // hidden.
            yEntrys.add(PieEntry(100F, ""))
            colors.add(Color.parseColor("#f4f4f4"))
            pieData.setDrawValues(false)
        } else {
            pieData.setDrawValues(true)
        }

        //设置颜色
        pieDataSet.colors = colors

        pieData.setValueFormatter(PercentFormatter(pieChart)) //使用百分比
        pieData.setValueTextSize(12F) //数据大小
        pieData.setValueTextColor(Color.WHITE) //数据颜色

        val description = Description()
        description.text = ""
        pieChart.description = description

        //隐藏圆盘中间的圆 True如果启用空心
        //中心孔半径占整个饼图半径的百分比.0-1.0 [0-100%]设置为0以禁用中心孔
        pieChart.holeRadius = 0f
        //设置透明圆的半径为
        pieChart.transparentCircleRadius = 0f
        //允许将条目值表现为图表中的百分比。
        pieChart.setUsePercentValues(true) //设置成百分比显示
        // The legend is hidden because every entry label is empty.
        pieChart.legend.isEnabled = false //隐藏图例
        pieChart.data = pieData
        pieChart.invalidate()
    }

    //显示日期选择器
    internal fun showDatePickerDialog() {
        // The picker is built only once and then reused, so its default date and its upper range
        // limit (the time of first build) stay fixed afterwards.
        if (null != datePicker) {
            datePicker?.show()
            return
        }
        val startDate = Calendar.getInstance()
        // Sets year, month and day: month 0 makes the earliest selectable day 1 January 2014.
        startDate[2014, 0] = 1
        val defaultTime = Calendar.getInstance()
        defaultTime.time = defaultDate
        // Picking a date posts it to dayLiveData, whose observer reformats paramsDate and reloads
        // all three requests.
        datePicker = TimePickerBuilder(
            mActivity
        ) { date, _ ->
            //选中事件回调
            dayLiveData.postValue(date)
        }
            .isDialog(false)
            .setDividerColor(mActivity.resources.getColor(com.zt.sczs.commonview.R.color.black))
            .setTextColorCenter(mActivity.resources.getColor(com.zt.sczs.commonview.R.color.black))
            .isCenterLabel(false)
            .setDate(defaultTime)
            .setRangDate(startDate, Calendar.getInstance())
            .setTitleText("选择时间")
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .build()
        // Only year, month and day wheels are shown, per the boolean array passed to setType.
        datePicker?.show()
    }

    /**
     * Empty because all loading is started from initView through the dayLiveData observer.
     */
    override fun initData() {}
}
