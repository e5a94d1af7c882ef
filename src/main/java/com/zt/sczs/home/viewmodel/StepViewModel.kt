/*
 * Drives a sport-statistics screen for one selected day: it loads chart, summary counts and a
 * detail list for that day and the active metric tab (steps, distance or calories), then draws the
 * results. A date change arrives through dayLiveData, from initData or the date picker. Its
 * observer stores the day in paramsDate and calls getData. Tab clicks change type and also call
 * getData. getData runs three repository flows one after another in a single cancellable job.
 * initChart builds a line chart from a list of samples, refreshList feeds the RecyclerView, and
 * the inner Adapter formats each row according to the current type.
 */
package com.zt.sczs.home.viewmodel

import android.graphics.Color
import android.view.MotionEvent
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.listener.ChartTouchListener
import com.github.mikephil.charting.listener.OnChartGestureListener
import com.zt.sczs.commonview.bean.InfluxData
import com.zt.sczs.commonview.marker.DetailsMarkerView
import com.zt.sczs.commonview.repository.CommonRepository
import com.zt.sczs.commonview.utils.SystemTools
import com.zt.sczs.commonview.views.ListItemDivider
import com.zt.sczs.home.R
import com.zt.sczs.home.databinding.FragmentStepBinding
import com.zt.sczs.home.databinding.ItemSportListBinding
import com.zt.sczs.home.fragment.StepFragment
import com.obvolin.common.common.utils.isEmpty
import com.obvolin.common.common.utils.singleClick
import com.obvolin.common.viewmodel.BaseViewModel
import java.text.DecimalFormat
import java.util.Calendar
import java.util.Date
import kotlin.math.ceil
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import com.zt.sczs.commonview.utils.CommonTransformHandler
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import com.zt.sczs.commonview.R as CommonViewR
import com.obvolin.common.R as CommonR

class StepViewModel : BaseViewModel<CommonRepository, FragmentStepBinding>() {


    /**
     * Lazy so the cast runs on first use, after mLifecycleOwner is set; it throws
     * ClassCastException if the owner is not a StepFragment.
     */
    internal val mFragment by lazy {
        mLifecycleOwner as StepFragment
    }
    /**
     * Passed to setDrawCircles for the line; it stays false unless this class reassigns it.
     */
    private var isShowDataPoint = false
    /**
     * When false, the data-set value formatter returns an empty string for every point.
     */
    private var isShowPointValue = false
    /**
     * 0 = steps, 1 = distance, 2 = calories; set together with type by the three tab listeners.
     */
    internal var currentTabPosition = 0
    /**
     * Sent as the second argument of getSportList and read by Adapter.convert when it binds a row.
     * Only "stepValue", "disValue" and "calValue" are assigned.
     */
    private var type = "stepValue"

    /**
     * Day string in yyyy-MM-dd form that every request in getData receives; it starts as today and
     * is replaced on each dayLiveData change.
     */
    private var paramsDate = SystemTools.getFormat(Date(), "yyyy-MM-dd")
    /**
     * The only path to a new day: initData and the date picker post here, and the observer in
     * initView stores the day and reloads.
     */
    private val dayLiveData = MutableLiveData<Date>()
    /**
     * Built on first use and then reused, so the picker keeps its last wheel position between
     * openings.
     */
    private var datePicker: TimePickerView? = null
    /**
     * Null until refreshList first receives a non-empty list.
     */
    private var listAdapter: Adapter? = null
    /**
     * Holds the running load so a newer getData call can cancel it before it starts another.
     */
    private var loadJob: Job? = null

    /**
     * Sets up the no-data text, the date observer, the date-picker trigger and the three tab
     * listeners. It must run before initData, or the first posted date has no observer.
     */
    override fun initView() {
        mBinding.lineChart.setNoDataText("暂无该日数据")
        mBinding.lineChart.setNoDataTextColor(mFragment.resources.getColor(R.color.white))
        // Observed with the activity as lifecycle owner, so updates stop when the activity is
        // destroyed, not when the fragment view is.
        dayLiveData.observe(mFragment.requireActivity()) { date ->
            paramsDate = SystemTools.getFormat(date, "yyyy-MM-dd")
            mBinding.tvTime.text = SystemTools.getFormat(date, "yyyy年MM月dd日")
            getData()
        }
        mBinding.tvTime.singleClick {
            //选择日期弹窗选择时间
            showDatePickerDialog()
        }
        // Steps tab: highlights its own name and value in the step colour, turns the other two
        // names grey and their values black, then reloads everything for the new type.
        mBinding.llStep.setOnClickListener {
            type = "stepValue"
            currentTabPosition = 0
            mBinding.tvStepName.setTextColor(
                mFragment.requireContext().resources.getColor(
                    CommonViewR.color.color_step
                )
            )
            mBinding.tvStep.setTextColor(
                mFragment.requireContext().resources.getColor(
                    CommonViewR.color.color_step
                )
            )

            mBinding.tvDistanceName.setTextColor(
                mFragment.requireContext().resources.getColor(
                    CommonViewR.color.grgray
                )
            )
            mBinding.tvDistance.setTextColor(
                mFragment.requireContext().resources.getColor(
                    CommonViewR.color.black
                )
            )

            mBinding.tvCalorieName.setTextColor(
                mFragment.requireContext().resources.getColor(
                    CommonViewR.color.grgray
                )
            )
            mBinding.tvCalorie.setTextColor(
                mFragment.requireContext().resources.getColor(
                    CommonViewR.color.black
                )
            )
            getData()
        }
        // Distance tab, same pattern as the steps tab with the distance colour.
        mBinding.llDistance.setOnClickListener {
            type = "disValue"
            currentTabPosition = 1

            mBinding.tvStepName.setTextColor(
                mFragment.requireContext().resources.getColor(
                    CommonViewR.color.grgray
                )
            )
            mBinding.tvStep.setTextColor(
                mFragment.requireContext().resources.getColor(
                    CommonViewR.color.black
                )
            )

            mBinding.tvDistanceName.setTextColor(
                mFragment.requireContext().resources.getColor(
                    CommonViewR.color.color_distance
                )
            )
            mBinding.tvDistance.setTextColor(
                mFragment.requireContext().resources.getColor(
                    CommonViewR.color.color_distance
                )
            )

            mBinding.tvCalorieName.setTextColor(
                mFragment.requireContext().resources.getColor(
                    CommonViewR.color.grgray
                )
            )
            mBinding.tvCalorie.setTextColor(
                mFragment.requireContext().resources.getColor(
                    CommonViewR.color.black
                )
            )
            getData()
        }
        // Calories tab, same pattern with the calorie colour.
        mBinding.llCalorie.setOnClickListener {
            type = "calValue"
            currentTabPosition = 2

            mBinding.tvStepName.setTextColor(
                mFragment.requireContext().resources.getColor(
                    CommonViewR.color.grgray
                )
            )
            mBinding.tvStep.setTextColor(
                mFragment.requireContext().resources.getColor(
                    CommonViewR.color.black
                )
            )

            mBinding.tvDistanceName.setTextColor(
                mFragment.requireContext().resources.getColor(
                    CommonViewR.color.grgray
                )
            )
            mBinding.tvDistance.setTextColor(
                mFragment.requireContext().resources.getColor(
                    CommonViewR.color.black
                )
            )

            mBinding.tvCalorieName.setTextColor(
                mFragment.requireContext().resources.getColor(
                    CommonViewR.color.color_calorie
                )
            )
            mBinding.tvCalorie.setTextColor(
                mFragment.requireContext().resources.getColor(
                    CommonViewR.color.color_calorie
                )
            )
            getData()
        }
    }

    /**
     * Posting rather than setting delivers the value to the observer later on the main thread.
     * That observer then does the first load for today.
     */
    override fun initData() {
        //进来先获取今天的数据，设置时间为今天
        dayLiveData.postValue(Date())
    }

    /**
     * Only one load is active at a time. Cancelling the previous job stops stale results for an
     * older day or tab from being drawn after newer ones. Inside the job the three flows run one
     * after another: each collectLatest suspends until its flow completes. Each catch handles only
     * upstream failures, so it resets just its own part of the screen. An error thrown inside a
     * collect block ends the job instead.
     */
    private fun getData() {
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            mRepository.getSportChart(paramsDate).onStart {
            }.transform {
                emit(CommonTransformHandler(it))
            }.catch {
                // On a failed chart request the chart is emptied and shows the no-data text set in
                // initView.
                mBinding.lineChart.clear()
            }.onCompletion {
            }.collectLatest {
                updateStepChart(it)
            }
            // Runs only after the chart flow finishes; failure resets the three summary values to
            // zero with their units.
            mRepository.getSportIndexCount(paramsDate).onStart {
            }.transform {
                emit(CommonTransformHandler(it))
            }.catch {
                mBinding.tvStep.text = "0"
                mBinding.tvDistance.text = "0公里"
                mBinding.tvCalorie.text = "0千卡"
            }.onCompletion {
            }.collectLatest(sportIndexBinder())
            // The only request that receives type, so a tab switch changes its result.
            mRepository.getSportList(paramsDate, type).onStart {
            }.transform {
                emit(CommonTransformHandler(it))
            }.catch {
                // A null list makes refreshList empty the existing adapter.
                refreshList(null)
            }.onCompletion {
            }.collectLatest {
                refreshList(it.toMutableList())
            }

        }
    }


    /**
     * Draws datas on linechart. type selects the x-axis layout: "week", "day", "hour" or
     * "data_size". maxY caps the y-axis, and isToIntShow is passed to the marker. Null or empty
     * data leaves the chart cleared and returns before any axis is set up. For "hour" and "day"
     * one zero-valued sample is inserted into the passed list itself, so the caller's list grows
     * by one.
     */
    internal fun initChart(
        linechart: LineChart,
        datas: MutableList<InfluxData>?,
        type: String,
        maxY: Float,
        xyColor: Int,
        valueColor: Int,
        isToIntShow: Boolean
    ) {
        linechart.clear()
        // Resets any zoom left from a previous drawing before new data is set.
        linechart.setScaleMinima(1f, 1f)

        linechart.resetTracking()
        if (datas.isNullOrEmpty()) {
            return
        }
        // The marker receives the same list, including any zero sample inserted further down.
        val mv = DetailsMarkerView(mFragment.requireContext(), datas, "", isToIntShow)
        mv.setChartView(linechart)
        linechart.marker = mv

        //交互设置
        linechart.isDragEnabled = true
        linechart.isScaleYEnabled = false

        //x轴设置
        linechart.isScaleXEnabled = true
        val xAxis = linechart.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.isEnabled = true
        xAxis.setDrawGridLines(false)
        xAxis.enableGridDashedLine(5f, 5f, 0f)
        xAxis.textColor = xyColor
        xAxis.textSize = 10f
        xAxis.axisLineColor = Color.BLACK
        xAxis.setDrawAxisLine(true)
        xAxis.granularity = 1f
        // Declared but not read anywhere below.
        val list = ArrayList<Int>()
        when (type) {
            "week" -> {
                // Seven fixed slots, 0..6, labelled by getCurrentWeekOfDay.
                xAxis.axisMinimum = 0f
                xAxis.axisMaximum = 6f
                xAxis.setLabelCount(7, false)
            }

            "day" -> {
                // Slots 0..24; 25 slots leave room for the extra leading sample.
                xAxis.axisMinimum = 0f
                xAxis.axisMaximum = 24f
                xAxis.setLabelCount(24, false)
            }

            "hour" -> {
                // Slots 0..60, one per minute plus the extra leading sample.
                xAxis.axisMinimum = 0f
                xAxis.axisMaximum = 60f
                xAxis.setLabelCount(60, false)
            }

            "data_size" -> {
                // One slot per sample. With 25 samples the axis spans 0..24. Below 10 samples
                // every sample gets a label; otherwise exactly 10 labels are forced and the drag
                // listener from dodo is attached.
                xAxis.axisMinimum = 0f
                val i1 = datas.size - 1
                xAxis.axisMaximum = i1.toFloat()
                if (datas.size < 10) {
                    xAxis.setLabelCount(datas.size, false)
                } else {
                    xAxis.setLabelCount(10, true)
                    dodo(linechart, xAxis)
                }
            }
        }
        // For "week", "day" and "hour" labels come from the x value alone. For "data_size" and any
        // other type, the x value indexes datas and shows that sample's time with a trailing
        // space; positions past the end get an empty label.
        xAxis.valueFormatter = object : ValueFormatter() {

            override fun getFormattedValue(value: Float): String {
                return when (type) {
                    "week" -> {
                        getCurrentWeekOfDay(value.toInt())
                    }

                    "day" -> {
                        (value.toInt()).toString() +""
                    }

                    "hour" -> {
                        (value.toInt()).toString() +""
                    }

                    else -> {
                        if (value.toInt() < datas.size) {
                            "${datas.get(value.toInt()).time} "
                        } else {
                            return ""
                        }
                    }
                }

            }
        }

        //y轴设置
        val yAxis = linechart.axisLeft
        // The y-axis is fixed from 0 to maxY, so a value above maxY is drawn outside the visible
        // range.
        yAxis.axisMinimum = 0f
        yAxis.axisMaximum = maxY
        yAxis.setDrawGridLines(true)
        yAxis.enableGridDashedLine(5f, 5f, 0f)
        yAxis.textColor = xyColor
        yAxis.textSize = 10f
        yAxis.axisLineColor = Color.BLACK
        yAxis.gridColor = Color.parseColor("#335566")
        yAxis.setLabelCount(7, false)
        yAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                // Pattern "0" rounds to a whole number, so 12.6 is labelled "13".
                val decimalFormat = DecimalFormat("0")
                val s: String = decimalFormat.format(value)
                return s
            }
        }

        linechart.axisLeft.isEnabled = true
        linechart.axisRight.isEnabled = false
        val listLine1 = ArrayList<Entry>()
        // Despite its name, this holds an x index: the position of the last sample with a positive
        // value, used for the scroll further down.
        var maxValue: Float? = null
        if (datas.isNotEmpty()) {
            if (type == "hour" || type == "day") {
                // The dummy point sits at x = 0 with value 0, so the first real sample is plotted
                // at x = 1. For "hour" that puts minute n at slot n + 1.
                datas.add(0, InfluxData("2002-08-26 12:00:00", 0f))
            }
            //注意此处size也是动态的
            for (i in datas.indices) {
                // bidui returns the sample's value, or 0 when the value is null or the index is
                // out of range.
                val bidui = bidui(datas, i)
                // Samples with an empty time or a time later than now get no entry, so those x
                // slots stay empty in the line.
                if (isEmpty(datas[i].time)) {
                    continue
                }
                if (SystemTools.getDate(datas[i].time, "yyyy-MM-dd HH:mm:ss").time
                    > Date().time
                ) {
                    continue
                }
                // Zero or negative values are drawn as 0 and do not move maxValue.
                if (bidui <= 0f) {
                    listLine1.add(Entry(i.toFloat(), 0f))
                } else {
                    maxValue = i.toFloat()
                    listLine1.add(Entry(i.toFloat(), bidui))
                }
            }
        }

        val bloodalarmline = LimitLine(3.9f)
        bloodalarmline.setLineColor(Color.RED)
        val highalarmline = LimitLine(11.1f)
        highalarmline.setLineColor(Color.parseColor("#F88C65"))
        val lineDataSet1 = LineDataSet(listLine1, "")
        lineDataSet1.color = valueColor
        lineDataSet1.lineWidth = 1.5f
        lineDataSet1.setCircleColor(valueColor)
        lineDataSet1.circleRadius = 0.75f
        lineDataSet1.setDrawCircleHole(true)
        lineDataSet1.setDrawCircles(isShowDataPoint)
        //是否填充线下区域
        lineDataSet1.setDrawFilled(true)
        //填充线下区域颜色
        lineDataSet1.fillColor = Color.WHITE

        lineDataSet1.valueTextColor = valueColor
        lineDataSet1.valueTextSize = 12f
        // Cubic Bezier smooths the curve between points, so it can dip below 0 or rise above a
        // point's value between samples.
        lineDataSet1.mode = LineDataSet.Mode.CUBIC_BEZIER
        lineDataSet1.setDrawHorizontalHighlightIndicator(false)
        lineDataSet1.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                if (isShowPointValue) {
                    if (value == 0f) {
                        return ""
                    } else {
                        // Pattern ".0" keeps one decimal and no mandatory integer digit: 12.34
                        // shows "12.3" and 0.5 shows ".5".
                        val decimalFormat = DecimalFormat(".0")
                        val s: String = decimalFormat.format(value)
                        return s
                    }
                }
                return ""
            }
        }
        // A fresh LineData replaces what clear() removed; the single data set is added afterwards.
        linechart.data = LineData()
        linechart.lineData.addDataSet(lineDataSet1)

        //设置可视点
        if (type == "hour") {
            // Shows at most 11 slots at once for "hour"; the rest is reached by dragging.
            linechart.setVisibleXRangeMaximum(11f)
            linechart.setVisibleXRange(0f, 11f)
        }
        if (type == "day") {
            // Nine slots visible at a time for "day".
            linechart.setVisibleXRangeMaximum(9f)
            linechart.setVisibleXRange(0f, 9f)
        }
        if (type == "week") {
            // Nineteen slots requested for "week", which only has seven, so the whole week fits.
            linechart.setVisibleXRangeMaximum(19f)
            linechart.setVisibleXRange(0f, 19f)
        }
        if (type == "data_size") {
            listLine1.size
        }

        // scroll so that the last non-zero point is in view
        if (maxValue != null) {
            // Scrolls in whole windows so the last positive sample is on screen. For "hour" with i
            // = 25: 25 / 11 gives 2, so the view moves to x = 22. For "day" with i = 20 it moves
            // to 18. For "data_size" with i = 40 it moves to 38. If i is no larger than the
            // window, the view stays at the start.
            val i = maxValue
            when (type) {
                "hour" -> {
                    val i1 = (i / 11).toInt()
                    if (i > 11.0) {
                        linechart.moveViewToX((i1 * 11).toFloat())
                    }
                }

                "day" -> {
                    val i1 = (i / 9).toInt()
                    if (i > 9.0) {
                        linechart.moveViewToX((i1 * 9).toFloat())
                    }
                }

                "week" -> {
                }

                "data_size" -> {
                    val i1 = (i / 19).toInt()
                    if (i > 19.0) {
                        linechart.moveViewToX((i1 * 19).toFloat())
                    }
                }
            }
        }


        //无描述信息
        linechart.description.isEnabled = false
        //图例小方块关闭
        linechart.legend.isEnabled = false
        //表格触摸事件
        linechart.isTouchEnabled = true
        // Animates the y values over 500 ms each time the chart is drawn.
        linechart.animateY(500) // 立即执行动画
    }


    /**
     * 获取当前周日期
     */
    internal fun getCurrentWeekOfDay(x: Int): String {
        // Uses the current week with Monday as its first day. x = 0 gives that week's Monday and x
        // = 2 its Wednesday, formatted as month/day.
        val instance = Calendar.getInstance()
        instance.setFirstDayOfWeek(Calendar.MONDAY)
        instance.setTime(Date()) //要计算的时间
        instance[Calendar.DAY_OF_WEEK] = instance.getFirstDayOfWeek() + x
        val time = instance.getTime()
        val firstdate = SystemTools.getFormat(time, "M/dd")
        return firstdate
    }

    /**
     * Guards both the index and a null value, returning 0 for either, so callers need no checks of
     * their own.
     */
    private fun bidui(datas: List<InfluxData>, position: Int): Float {
        val value = if (position < datas.size) {
            datas[position].value ?: 0f
        } else {
            0f
        }
        return value
    }

    /**
     * Installs a gesture listener used only for "data_size" charts with at least 10 samples. Only
     * the end of a drag has an effect; every other callback is empty.
     */
    private fun dodo(lineChart: LineChart, xAxis: XAxis) {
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
                // 这里判断, 当手指停止移动的时候, 进行刷新
                if (lastPerformedGesture != null && lastPerformedGesture == ChartTouchListener.ChartGesture.DRAG) {
                    if (me != null) {
                        // Rounds the current axis maximum up to a whole number and applies it as
                        // both maximum and extra space. An integer maximum such as 24 stays 24.
                        val visibleX = ceil(xAxis.axisMaximum.toDouble())
                            .toInt()
                        xAxis.setSpaceMax(visibleX.toFloat())
                        xAxis.setAxisMaximum(visibleX.toFloat())
                    }
                }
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

            override fun onChartScale(me: MotionEvent?, scaleX: Float, scaleY: Float) {
            }

            override fun onChartTranslate(me: MotionEvent?, dX: Float, dY: Float) {
            }

        }
    }


    internal fun showDatePickerDialog() {

        // Once built, the picker is only shown again, so its settings are applied a single time.
        if (null != datePicker) {
            datePicker?.show()
            return
        }
        val startDate = Calendar.getInstance()
        // The earliest selectable day is fixed here, and the latest is the current moment.
        startDate[2014, 0] = 1
        // A selection posts to dayLiveData, which then updates the title and reloads the data. The
        // type array enables only year, month and day wheels.
        datePicker = TimePickerBuilder(mFragment.requireContext(),
            OnTimeSelectListener { date, v -> dayLiveData.postValue(date) }).isDialog(false)
            .setDividerColor(mFragment.requireContext().resources.getColor(CommonViewR.color.black))
            .setTextColorCenter(mFragment.requireContext().resources.getColor(CommonViewR.color.black))
            .isCenterLabel(false)
            .setDate(Calendar.getInstance()).setRangDate(startDate, Calendar.getInstance())
            .setTitleText("选择时间").setType(booleanArrayOf(true, true, true, false, false, false))
            .build()
        datePicker?.show()
    }

    /**
     * A null or empty list clears the rows but keeps the adapter. On the first non-empty list, the
     * layout manager, the divider and the adapter are created once, so the decoration is never
     * added twice. Later lists replace the rows and refresh the whole view.
     */
    internal fun refreshList(datas: MutableList<InfluxData>?) {
        if (datas.isNullOrEmpty()) {
            listAdapter?.data?.clear()
            listAdapter?.notifyDataSetChanged()
            return
        }
        if (listAdapter == null) {
            mBinding.recycleview.layoutManager =
                LinearLayoutManager(mFragment.requireContext(), RecyclerView.VERTICAL, false)
            mBinding.recycleview.addItemDecoration(
                ListItemDivider(
                    mFragment.requireContext(),
                    0,
                    SystemTools.dp2px(1f, mFragment.requireContext()),
                    mFragment.requireContext().resources.getColor(CommonR.color.color_divider),
                    true
                )
            )
            listAdapter = Adapter(datas)
            mBinding.recycleview.adapter = listAdapter
        } else {
            listAdapter?.data?.clear()
            listAdapter?.data?.addAll(datas)
            listAdapter?.notifyDataSetChanged()
        }
    }


    /**
     * Inner so that convert reads the outer type at bind time. After a tab switch, the refresh
     * from refreshList therefore formats every row for the new metric.
     */
    inner class Adapter constructor(list: MutableList<InfluxData>) :
        BaseQuickAdapter<InfluxData, BaseViewHolder>(R.layout.item_sport_list, list) {

        override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
            super.onItemViewHolderCreated(viewHolder, viewType)
            // Binds each item view once when its holder is created, so getBinding in convert finds
            // an existing binding.
            DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
        }

        override fun convert(holder: BaseViewHolder, item: InfluxData) {
            val mBinding = DataBindingUtil.getBinding<ItemSportListBinding>(holder.itemView)
            mBinding?.apply {
                // Steps drop the fraction (12.7 shows "12"). Distance keeps two decimals (1.234
                // shows "1.23") and calories one; a null value shows 0 for those two.
                when (type) {
                    "stepValue" -> {
                        tvValue.text = item.value?.toInt().toString()
                        iv.setImageResource(CommonViewR.mipmap.icon_foot_step)
                    }

                    "disValue" -> {
                        tvValue.text = DecimalFormat("0.00").format(item.value?.toDouble() ?: 0.0)
                        iv.setImageResource(CommonViewR.mipmap.icon_distance)

                    }

                    "calValue" -> {
                        tvValue.text = DecimalFormat("0.0").format(item.value?.toDouble() ?: 0.0)
                        iv.setImageResource(CommonViewR.mipmap.icon_calorie)
                    }

                }
                // The stored time is parsed with the full date-time pattern and shown as hours and
                // minutes only.
                tvTime.text = SystemTools.getFormat(
                    SystemTools.getDate(
                        item.time,
                        "yyyy-MM-dd HH:mm:ss"
                    ), "HH:mm"
                )
            }
        }
    }

}
