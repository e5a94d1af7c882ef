/*
 * Drives the watch heart-rate screen. It loads one day's chart series and peak summary through the
 * repository, draws them into the bound line chart, and keeps the watch's heart-rate alarm switch
 * in step with the device, reporting changes through the repository. Picking a date posts to
 * dayLiveData, whose observer sets paramsDate and calls getData; the heart-rate and sports tabs
 * set type and also call getData. getData cancels any earlier load, collects the chart flow into
 * initChartHr or initChartSports, then collects the peak flow into heartData, whose observer fills
 * the max, min and average texts. The alarm limits read from the watch are kept in heartHigh and
 * heartLow so toggle can resend them with the new switch state.
 */
package com.zt.sczs.home.viewmodel

import android.graphics.Color
import android.util.Log
import android.view.MotionEvent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.github.iielse.switchbutton.SwitchView
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.LegendEntry
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.listener.ChartTouchListener
import com.github.mikephil.charting.listener.OnChartGestureListener
import com.evmero.protocol.VPOperateManager
import com.evmero.protocol.model.enums.EHeartWaringStatus
import com.evmero.protocol.model.settings.HeartWaringSetting
import com.zt.sczs.commonview.CommonviewApp
import com.zt.sczs.commonview.bean.HeartRateAvgBean
import com.zt.sczs.commonview.bean.InfluxData
import com.zt.sczs.commonview.bean.SwitchBean
import com.zt.sczs.commonview.marker.DetailsMarkerView
import com.zt.sczs.commonview.repository.CommonRepository
import com.zt.sczs.commonview.utils.SystemTools
import com.zt.sczs.home.R
import com.zt.sczs.home.activity.WatchHrActivity
import com.zt.sczs.home.activity.WatchHrDetailActivity
import com.zt.sczs.home.databinding.ActivityWatchHrBinding
import com.obvolin.common.common.utils.ToastUtils
import com.obvolin.common.common.utils.gone
import com.obvolin.common.common.utils.isEmpty
import com.obvolin.common.common.utils.singleClick
import com.obvolin.common.common.utils.visible
import com.obvolin.common.viewmodel.BaseViewModel
import java.text.DecimalFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

class WatchHrViewModel : BaseViewModel<CommonRepository, ActivityWatchHrBinding>() {
    /**
     * When true, the drawn lines show a circle at each point. It starts false and is read by each
     * of the three chart builders below through setDrawCircles.
     */
    private var isShowDataPoint = false// 数据点
    /**
     * When false, every line-value formatter below returns an empty string, so no numbers are
     * printed above the points. When true, points whose value is 0 still print nothing.
     */
    private var isShowPointValue: Boolean = false// 数据值
    /**
     * Selects which series getData requests and draws: the heart-rate tab sets "heartRate", the
     * sports tab sets "sportValue". The fling handler in dodo also reads this field. The init
     * methods do not, because their own type parameter shadows it.
     */
    internal var type = "heartRate" // dataType ： heartRate,sportValue
    /**
     * Day sent to both repository queries, formatted yyyy-MM-dd. It starts as today, and the
     * dayLiveData observer replaces it before calling getData, so the first load already uses the
     * intent's date.
     */
    internal var paramsDate: String = SystemTools.getFormat(Date(), "yyyy-MM-dd")
    /**
     * Carries the selected day. Each value posted here, whether from the intent in initView or
     * from the date picker, reformats paramsDate and the header text and then triggers getData.
     */
    private val dayLiveData: MutableLiveData<Date> = MutableLiveData()
    /**
     * Day the date picker opens on. It is set once from the intent extra and is not updated by
     * later picks.
     */
    private var defaultDate: Date = Date()
    /**
     * Current load coroutine. getData cancels it before starting a new one, so a slower response
     * for an older date or tab cannot overwrite the chart of the newer selection.
     */
    private var loadJob: Job? = null

    /**
     * Alarm limits last read from the watch. Both stay 0 until readHeartWaring receives a non-null
     * setting, and toggle resends whatever is stored here together with the new switch state.
     */
    private var heartHigh = 0
    private var heartLow = 0
    /**
     * Watch protocol manager, fetched on first use and shared by the alarm read in readHeartWaring
     * and the alarm write in toggle.
     */
    private val vpoperateManager by lazy {
        VPOperateManager.getInstance()
    }

    /**
     * Requires the lifecycle owner to be a WatchHrActivity. The cast runs on first access and
     * throws if the owner is of another type.
     */
    internal val mActivity: WatchHrActivity by lazy {
        mLifecycleOwner as WatchHrActivity
    }
    /**
     * Peak summary for the selected day. getData posts the response's heartRateAvgBo here, which
     * may be null, and the observer in initView renders it.
     */
    internal val heartData:MutableLiveData<HeartRateAvgBean> =MutableLiveData()

    override fun initData() {

    }

    /**
     * Wires every interaction on the screen. The activity must be started with a Date extra under
     * "time"; a missing or differently typed extra makes the cast below fail. The initial date,
     * the date picker and the two tabs all end in getData. The alarm switch goes through
     * readHeartWaring and toggle instead.
     */
    override fun initView() {
        mTitle = "心率(手表)"
        mBinding.lineChart.setNoDataText("暂无该日数据")
        mBinding.lineChart.setNoDataTextColor(mActivity.resources.getColor(R.color.black))
        val date = mActivity.intent.getSerializableExtra("time") as Date
        defaultDate = date
        // postValue delivers on the main thread later. The observer registered on the next line
        // therefore still receives this first date and starts the first load.
        dayLiveData.postValue(date)
        // The query format and the displayed format are both derived from the same date before
        // loading. getData then reads the new paramsDate.
        dayLiveData.observe(mActivity) {
            paramsDate = SystemTools.getFormat(it, "yyyy-MM-dd")
            mBinding.tvTime.text = SystemTools.getFormat(it, "yyyy年MM月dd日")
            getData()
        }
        heartData.observe(mActivity){
            // Each summary field falls back on its own. A null bean or a null value shows "--",
            // and a null time shows "-". For example, highValue 135 shows "135次/分".
            val max = if (it?.highValue != null) "${it.highValue}次/分" else "--"
            val min = if (it?.lowValue != null) "${it.lowValue}次/分" else "--"
            val avg = if (it?.avgValue != null) "${it.avgValue}次/分" else "--"
            mBinding.tvHrMax.text = max
            mBinding.tvHrMin.text = min
            mBinding.tvHrAvg.text = avg

            // Times arrive as yyyy-MM-dd HH:mm:ss and only the clock part is kept. For example, a
            // value ending in 14:05:30 shows 14:05.
            val tvMax = it?.highTime?.let { time -> SystemTools.getFormat(SystemTools.getDate(time, "yyyy-MM-dd HH:mm:ss"), "HH:mm") } ?: "-"
            val tvMin = it?.lowTime?.let { time -> SystemTools.getFormat(SystemTools.getDate(time, "yyyy-MM-dd HH:mm:ss"), "HH:mm") } ?: "-"
            mBinding.tvTimeMax.text = tvMax
            mBinding.tvTimeMin.text = tvMin

            val startTime = it?.avgStartTime?.let { time -> SystemTools.getFormat(SystemTools.getDate(time, "yyyy-MM-dd HH:mm:ss"), "HH:mm") } ?: ""
            val endTime = it?.avgEndTime?.let { time -> SystemTools.getFormat(SystemTools.getDate(time, "yyyy-MM-dd HH:mm:ss"), "HH:mm") } ?: ""
            // The average window joins the two clock times with a dash. A missing end becomes an
            // empty string, so when both are missing the field shows only "-".
            val tvAvg = "$startTime-$endTime"
            mBinding.tvTimeAvg.text = tvAvg
        }
        // singleClick guards the date header; the picker itself is built lazily and cached in
        // showDatePickerDialog.
        mBinding.tvTime.singleClick {
            showDatePickerDialog()
        }

        mBinding.llHrDetail.setOnClickListener(HrDetailClickListener(800, mBinding.llHrDetail, this))
        mBinding.rlHeartWaring.setOnClickListener(HrWaringClickListener(800, mBinding.rlHeartWaring, this))
        // Reads the alarm setting once at startup, so the switch and the stored limits reflect the
        // watch before the user can toggle.
        readHeartWaring()
        // watchIsConnect must be exactly true for the setting to be written; both null and false
        // go to the else branch. The state passed to toggle is the switch's isOpened at the moment
        // of the click.
        mBinding.btnSwitch.setOnClickListener() { view ->
            if (CommonviewApp.watchIsConnect != null && CommonviewApp.watchIsConnect != false) {
                //点击开关   把打开或关闭状态传出去
                toggle(heartHigh, heartLow, mBinding.btnSwitch.isOpened) {
                    Log.e(javaClass.simpleName, "btnSwitch${it}")
                }
            } else {
                // Without a connected watch, this inverts the switch's current open state, read
                // from the clicked view, and asks the user to connect the watch first. Nothing is
                // sent to the watch or the repository.
                mBinding.btnSwitch.isOpened = !(view as SwitchView).isOpened
                ToastUtils.showShort("请先连接手表", mActivity)
            }
        }

        // Highlights the heart-rate tab and dims the sports tab, then reloads the same day with
        // type heartRate. The sports handler below mirrors this with the colours swapped.
        mBinding.tvHr.setOnClickListener {
            mBinding.tvHr.setTextColor(mActivity.resources.getColor(R.color.white))
            mBinding.tvHr.setBackgroundResource(R.drawable.shape_measure)
            mBinding.tvSports.setTextColor(mActivity.resources.getColor(R.color.black))
            mBinding.tvSports.setBackgroundResource(R.drawable.shape_nor)
            type = "heartRate"
            getData()
        }
        // Same as the heart-rate tab with the roles reversed. paramsDate is unchanged, so only the
        // series changes.
        mBinding.tvSports.setOnClickListener {
            mBinding.tvHr.setTextColor(mActivity.resources.getColor(R.color.black))
            mBinding.tvHr.setBackgroundResource(R.drawable.shape_nor)
            mBinding.tvSports.setTextColor(mActivity.resources.getColor(R.color.white))
            mBinding.tvSports.setBackgroundResource(R.drawable.shape_measure)
            type = "sportValue"
            getData()
        }
    }

    /**
     * 读取心率报警设置
     */
    fun readHeartWaring() {
        // The first callback is left empty; the second receives the setting stored on the watch. A
        // null setting leaves the limits and the switch untouched.
        vpoperateManager.readHeartWarning({}, {
            if (it != null) {
                heartHigh = it.heartHigh
                heartLow = it.heartLow
                mBinding.btnSwitch.isOpened = it.isOpen
            }
        })
    }

    /**
     * Sends the given limits with the new open flag to the watch. Only a non-null reply reaches
     * the callback and the repository update; a null reply does neither.
     */
    private fun toggle(heartHigh: Int, heartLow: Int, isOpen: Boolean, callback: (Boolean) -> Unit) {
        val heartWaringSetting = HeartWaringSetting(heartHigh, heartLow, isOpen)
        vpoperateManager.settingHeartWarning({ }, { it ->
            if (it != null) {
                val switchBean = SwitchBean()
                // OPEN_SUCCESS maps to heartRateAlarmSwitch 0 and callback true. Every other
                // status maps to 1 and callback false.
                if (it.status == EHeartWaringStatus.OPEN_SUCCESS) {
                    switchBean.heartRateAlarmSwitch = 0
                    callback(true)
                } else {
                    switchBean.heartRateAlarmSwitch = 1
                    callback(false)
                }
                // The repository update runs for either outcome and carries the value chosen
                // above.
                updateSwitch(switchBean)
            }
        }, heartWaringSetting)
    }


    /**
     * 获取chart数据 type：data_size
     */
    private fun getData() {
        // Cancelling first means only one load runs at a time. The chart request and the peak
        // request below run one after the other inside the same job.
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            // collectLatest suspends until this flow completes. The peak request further down
            // therefore starts only after the chart flow ends, whether it ends normally or through
            // catch.
            mRepository.selectChartByDate(paramsDate, type)
                .onStart {
                }.onEach {
                }.catch {
                    // On failure the chart data is cleared and redrawn, which leaves the no-data
                    // text set in initView. The peak request still runs after this.
                    mActivity.closeLoadView()
                    it.printStackTrace()
                    mBinding.lineChart.data = null
                    mBinding.lineChart.invalidate()
                }.onCompletion {
                }.collectLatest {
                    // Only code 200 draws a chart and shows both tabs. Any other code hides both
                    // tabs and clears the chart.
                    when (it.code) {
                        200 -> {
                            mBinding.tvSports.visible()
                            mBinding.tvHr.visible()

                            if (type == "heartRate") {
                                // A null or empty list becomes a new empty list, which initChartHr
                                // treats as no data after clearing the chart. toMutableList passes
                                // a copy, so the insertion initChartHr makes for the hour and day
                                // modes never touches the response list.
                                val dataListex = if(it.data?.heartRate.isNullOrEmpty()) arrayListOf<InfluxData>() else it.data?.heartRate
                                // Both branches request the data_size mode with a Y minimum of 0,
                                // so the x axis spans the sample indexes of the day.
                                initChartHr(
                                    mBinding.lineChart,
                                    dataListex?.toMutableList(),
                                    "data_size",
                                    0f
                                )
                            } else {
                                // The sports list is passed as received, not copied;
                                // initChartSports only reads it.
                                val dataListsports = if( it.data?.sportValue.isNullOrEmpty()) arrayListOf<InfluxData>() else it.data?.sportValue
                                initChartSports(
                                    mBinding.lineChart,
                                    dataListsports,
                                    "data_size",
                                    0f
                                )
                            }
                        }
                        else -> {
                            mBinding.tvSports.gone()
                            mBinding.tvHr.gone()
                            mBinding.lineChart.data = null
                            mBinding.lineChart.invalidate()
                        }
                    }
                }
            // The peak summary is fetched for the same paramsDate. On failure the previous summary
            // texts stay on screen.
            mRepository.selectPeakValue(paramsDate)
                .onStart {
                }.onEach {
                }.catch {
                    mActivity.closeLoadView()
                    it.printStackTrace()
                }.onCompletion {
                }.collectLatest {
                    when (it.code) {
                        200 ->
                        {
                            // Code 200 posts the summary even when heartRateAvgBo is null, and the
                            // observer renders that as dashes. Any other code changes nothing on
                            // screen.
                            heartData.postValue(it.data?.heartRateAvgBo)
                        }
                        else -> {

                        }
                    }
                }
        }
    }

    /**
     * 根据时间段设置折线
     */
    private fun initChart(
        linechart: LineChart,
        datas: MutableList<InfluxData>?,
        sportDatas: List<InfluxData>?,
        type: String,
        minY: Float
    ) {

        // 图表清空
        linechart.clear()
        // 设置图表可放大倍率
        linechart.setScaleMinima(1f, 1f)
        // 重置图表到原始状态,而不是通过向量矩阵恢复(只恢复这个视口).图表Zoom缩放清零
        linechart.resetTracking()
        // 数据为空,图表清空
        if (datas.isNullOrEmpty()) {
            // Builds one chart holding both the heart-rate line and the sports line. After
            // clearing data, zoom and touch tracking, it stops if the heart list is null or empty,
            // leaving the chart cleared.
            return
        }
        // The sports list is checked separately, so this method draws nothing unless both series
        // have data.
        if (sportDatas.isNullOrEmpty()) {
            return
        }

        // 点击时显示的信息
        val mv = DetailsMarkerView(mActivity, datas, "bpm", true)
        // 指定图表
        mv.chartView = linechart
        // 设置自定义标记
        linechart.marker = mv
        // 图表启用拖动
        linechart.setDragEnabled(true)
        // Y坐标不设置缩放
        linechart.isScaleYEnabled = false
        // X坐标启用缩放
        linechart.isScaleXEnabled = true

        // 设置图表图例
        val legend = linechart.legend
        // 设置LengEnd位于chart的哪里
        legend.horizontalAlignment = Legend.LegendHorizontalAlignment.CENTER
        // 设置图例条目放在轴系相对其他boxspace中的位置
        legend.verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
        // 图例条目应为图表布局方向
        legend.orientation = Legend.LegendOrientation.HORIZONTAL
        // 每个图例字体大小
        legend.textSize = 13f
        // 水平间距每条目(默认6f)
        legend.xEntrySpace = 20f
        // 拟合图例(下开或外部)
        legend.setDrawInside(false)
        // The legend is custom and lists both series whatever lines are actually added. The same
        // two entries appear in all three chart builders.
        legend.setCustom(
            mutableListOf(
                LegendEntry(
                    "心率",
                    Legend.LegendForm.SQUARE,
                    12f,
                    2f,
                    null,
                    Color.parseColor("#ee3b3b")
                ),
                LegendEntry(
                    "运动量",
                    Legend.LegendForm.SQUARE,
                    12f,
                    2f,
                    null,
                    Color.parseColor("#22AEAD")
                )
            )
        )
        // X坐标轴
        val xAxis = linechart.xAxis
        // 设置X坐标轴显示位置(BOTTOM, TOP, BOTH_SIDED, BOTTOM_INSIDE, TOP_INSIDE)
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        // 启用/禁用轴线的线段
        xAxis.isEnabled = true
        // 启用/禁用图表的此轴上的网格线
        xAxis.setDrawGridLines(false)
        // 启用虚线巩固(如果这是disableddraw网格线设置为true将是外部)
        xAxis.enableGridDashedLine(5f, 5f, 0f)
        // 设置文本的颜色
        xAxis.textColor = Color.parseColor("#909090")
        // (X坐标轴)字体大小
        xAxis.textSize = 10f
        // X坐标轴颜色
        xAxis.axisLineColor = Color.BLACK
        // 启用/禁用这个轴的轴线(边框轴)的绘制
        xAxis.setDrawAxisLine(true)
        // 间隔（颗粒度）轴
        xAxis.granularity = 1f
        val arrayList = ArrayList<String>()
        when (type) {
            "weeks" -> {

            }
            "week" -> {// 最小值为0
                xAxis.axisMinimum = 0f
                // 最大值为6
                xAxis.axisMaximum = 6f
                // 强制在此轴的绘图时显示特定数量的标签(参数:如果设置为true,标签的数量是准确的,如果两个端点在准确区域,则不会打散)
                xAxis.setLabelCount(7, false)
            }
            "hour" -> {// 最小值为0
                xAxis.axisMinimum = 0f
                // 最大值为60
                xAxis.axisMaximum = 60f
                // 强制在此轴的绘图时显示特定数量的标签(参数:如果设置为true,标签的数量是准确的,如果两个端点在准确区域,则不会打散)
                xAxis.setLabelCount(60, false)
            }
            "day" -> {// 当天
                xAxis.axisMinimum = 0f
                // 最大值为24
                xAxis.axisMaximum = 24f
                // 强制在此轴的绘图时显示特定数量的标签(参数:如果设置为true,标签的数量是准确的,如果两个端点在准确区域,则不会打散)
                xAxis.setLabelCount(24, false)
            }
            "data_size" -> {// 历史图表
                // In data_size mode the axis runs from index 0 to the last index; for example, 30
                // samples give 0 to 29. Fewer than 10 samples get one label per sample. Otherwise
                // 10 forced labels are used and the fling listener from dodo is installed.
                xAxis.axisMinimum = 0f
                // 最大值为集合长度-1
                xAxis.axisMaximum = (datas.size - 1).toFloat()
                if (datas.size < 10) {
                    xAxis.setLabelCount(datas.size, false)
                } else {
                    xAxis.setLabelCount(10, true)
                    dodo(linechart, xAxis)
                }
            }
        }
        // 格式化X坐标轴的值
        xAxis.valueFormatter = object : ValueFormatter() {
            // The formatter captures this method's type parameter. Only week, hour, weeks, days
            // and day produce text. data_size falls to else and leaves every x label empty.
            override fun getFormattedValue(value: Float): String {
                when (type) {
                    "week" -> {
                        val words = when (value.toInt()) {
                            0 -> mActivity.getString(R.string.week_1)
                            1 -> mActivity.getString(R.string.week_2)
                            2 -> mActivity.getString(R.string.week_3)
                            3 -> mActivity.getString(R.string.week_4)
                            4 -> mActivity.getString(R.string.week_5)
                            5 -> mActivity.getString(R.string.week_6)
                            6 -> mActivity.getString(R.string.week_7)
                            else -> ""
                        }
                        return getCurrentWeekOfDay(value.toInt()) + "\n" + words
                    }
                    "hour" -> {
                        return if (value.toInt() % 5 == 0) "${(value.toInt() / 5)}" else ""
                    }
                    "weeks" -> {
                        return if (value.toInt() % 5 == 0) "${(value.toInt() / 5)}" else ""
                    }
                    "days" -> {
                        return if (value.toInt() % 15 == 0) "${(value.toInt() / 15)}" else ""
                    }
                    "day" -> {
                        return if (value.toInt() % 5 == 0) "${(value.toInt() / 5)}" else ""
                    }
                    else -> {
                        return ""
                    }
                }

            }
        }
        // 使用此轴获取左Y轴对象(除了screen-wide()的左边轴)
        val leftAxis = linechart.axisLeft
        // 设置此轴Y坐标最小值
        leftAxis.axisMinimum = minY
        // 设置此轴Y坐标最大值
        leftAxis.axisMaximum = 220f
        // 启用/禁用图表的此轴上的网格线
        leftAxis.setDrawGridLines(true)
        // 启用虚线巩固(如果这是disableddraw网格线设置为true将是外部)
        leftAxis.enableGridDashedLine(5f, 5f, 0f)
        // 设置文本的颜色
        leftAxis.textColor = Color.parseColor("#909090")
        leftAxis.textSize = 10f
        leftAxis.axisLineColor = Color.BLACK
        // 网格线颜色
        leftAxis.gridColor = Color.parseColor("#335566")
        // 强制在此轴的绘图时显示特定数量的标签(参数:如果设置为true,标签的数量是准确的,如果两个端点在准确区域,则不会打散)
        leftAxis.setLabelCount(6, false)
        // 格式化Y坐标范围值
        leftAxis.valueFormatter = object : ValueFormatter() {
            // 固定小数
            override fun getFormattedValue(value: Float): String {
                // Axis labels truncate toward zero, so 87.5 shows 87.
                return (value.toInt()).toString()
            }
        }
        // 启用/禁用此轴重新以左侧为单位的标签
        linechart.axisLeft.isEnabled = true
        // 使用此轴获取右Y轴对象
        val rightAxis = linechart.axisRight
        // 设置此轴Y坐标最小值
        rightAxis.axisMinimum = minY
        // 设置此轴Y坐标最大值
        rightAxis.axisMaximum = 2220f
        // 启用/禁用图表的此轴上的网格线
        rightAxis.setDrawGridLines(true)
        // 启用虚线巩固(如果这是disableddraw网格线设置为true将是外部)
        rightAxis.enableGridDashedLine(5f, 5f, 0f)
        // 设置文本的颜色
        rightAxis.textColor = Color.parseColor("#909090")
        rightAxis.textSize = 10f
        rightAxis.axisLineColor = Color.BLACK
        // 网格线颜色
        rightAxis.gridColor = Color.parseColor("#335566")
        // 强制在此轴的绘图时显示特定数量的标签(参数:如果设置为true,标签的数量是准确的,如果两个端点在准确区域,则不会打散)
        rightAxis.setLabelCount(7, false)
        // 格式化Y坐标范围值
        rightAxis.valueFormatter = object : ValueFormatter() {
            // 固定小数
            override fun getFormattedValue(value: Float): String {
                return (value.toInt()).toString()
            }
        }
        // 启用或禁用此轴标签被重新在正确的边缘的屏幕
        linechart.axisRight.isEnabled = false// 右边Y坐标

        // 图表数据
        val listex = ArrayList<Entry>()
        // Index of the last point with a positive heart rate. It stays null when there is none,
        // and then no scrolling happens.
        var entryVex: Float? = null// 最后一点位置信息
        if (!datas.isNullOrEmpty()) {
            // 添加默认值
            if (type == "hour" || type == "day") {
                // For the hour and day modes, a zero-valued point is inserted at index 0 of the
                // caller's list. This shifts each real sample one index to the right.
                datas.add(0, InfluxData("2002-08-26 12:00:00", 0F))
            }
            // Each sample whose time is non-empty and not later than now becomes an entry at its
            // own index. Skipped samples leave gaps instead of closing up, and non-positive or
            // null values become 0.
            for (i in 0 until datas.size) {
                val y = bidui(datas, i)
                if (!datas[i].time.isEmpty() && SystemTools.getDate(
                        datas[i].time,
                        "yyyy-MM-dd HH:mm:ss"
                    ).time <= Date().time
                ) {
                    if (y > 0f) {
                        entryVex = i.toFloat()
                        listex.add(Entry(i.toFloat(), y))
                    } else {
                        listex.add(Entry(i.toFloat(), 0f))
                    }
                }
            }
        }

        // LineDataSet每一个对象就是一条连接线
        val lineDataSetex = LineDataSet(listex, "")
        // 线条颜色
        lineDataSetex.color = Color.parseColor("#ee3b3b")
        // 线条组宽
        lineDataSetex.lineWidth = 1.5f
        // 折线拐点圆的颜色
        lineDataSetex.setCircleColor(Color.parseColor("#ee3b3b"))
        // 定义圆节点的半径
        lineDataSetex.circleRadius = 0.75f
        // 设置除高亮部分，是否增加一个mCircleRadius的中心孔
        lineDataSetex.setDrawCircleHole(true)
        // 是否绘制线条上的拐点
        lineDataSetex.setDrawCircles(isShowDataPoint)
        // 是否填充线条下面区域颜色(必须  Filled=true)
        lineDataSetex.setDrawFilled(false)
        // 设定值的绘制的颜色
        lineDataSetex.valueTextColor = Color.parseColor("#ee3b3b")
        lineDataSetex.valueTextSize = 12f
        lineDataSetex.mode = LineDataSet.Mode.CUBIC_BEZIER
        // 是否绘制线条的水平的交叉线
        lineDataSetex.setDrawHorizontalHighlightIndicator(false)
        // 格式化Y坐标所有值
        lineDataSetex.valueFormatter = object : ValueFormatter() {
            // 固定小数
            override fun getFormattedValue(value: Float): String {
                if (isShowPointValue) {
                    return if (value == 0f) {
                        ""
                    } else {
                        // 删除多余的零
                        val mFormat = DecimalFormat(".0")
                        // The ".0" pattern always prints one decimal, so 72f prints 72.0.
                        var yVal = mFormat.format(value)
                        yVal
                    }
                } else {
                    return ""
                }
            }
        }

        // 图表数据
        val list = ArrayList<Entry>()
        // Sports samples pass through the same time and value filter but do not update entryVex.
        // Only the heart-rate line therefore affects scrolling.
        if (!sportDatas.isNullOrEmpty()) {
            for (i in 0 until sportDatas.size) {
                val y = bidui(sportDatas, i)
                if (!sportDatas[i].time.isEmpty() && SystemTools.getDate(
                        sportDatas[i].time,
                        "yyyy-MM-dd HH:mm:ss"
                    ).time <= Date().time
                ) {
                    if (y > 0f) {
                        list.add(Entry(i.toFloat(), y))
                    } else {
                        list.add(Entry(i.toFloat(), 0f))
                    }
                }
            }
        }
        // LineDataSet每一个对象就是一条连接线
        val lineDataSet = LineDataSet(list, "运动量")
        // 线条颜色
        lineDataSet.color = Color.parseColor("#22AEAD")
        // 线条组宽
        lineDataSet.lineWidth = 1.5f
        // 折线拐点圆的颜色
        lineDataSet.setCircleColor(Color.parseColor("#22AEAD"))
        // 定义圆节点的半径
        lineDataSet.circleRadius = 0.75f
        // 设置除高亮部分，是否增加一个mCircleRadius的中心孔
        lineDataSet.setDrawCircleHole(true)
        // 是否绘制线条上的拐点
        lineDataSet.setDrawCircles(isShowDataPoint)
        // 是否填充线条下面区域颜色(必须  Filled=true)
        lineDataSet.fillColor = Color.parseColor("#22AEAD")
        lineDataSet.setDrawFilled(true)
        lineDataSet.setGradientColor(com.zt.sczs.commonview.R.color.grgray,com.zt.sczs.commonview.R.color.grgray)
        // 设定值的绘制的颜色
        lineDataSet.valueTextColor = Color.parseColor("#22AEAD")
        lineDataSet.valueTextSize = 12f
        lineDataSet.mode = LineDataSet.Mode.CUBIC_BEZIER
        // 是否绘制线条的水平的交叉线
        lineDataSet.setDrawHorizontalHighlightIndicator(false)
        // 格式化Y坐标所有值
        lineDataSet.valueFormatter = object : ValueFormatter() {
            // 固定小数
            override fun getFormattedValue(value: Float): String {
                if (isShowPointValue) {
                    return if (value == 0f) {
                        ""
                    } else {
                        // 删除多余的零
                        val mFormat = DecimalFormat("0")
                        // The "0" pattern rounds to a whole number, so 1234.6 prints 1235.
                        var yVal = mFormat.format(value)
                        yVal
                    }
                } else {
                    return ""
                }
            }
        }

        // 设置线条
        val dataSet = ArrayList<ILineDataSet>()
        // Heart rate is added first and sports second, so they are data sets 0 and 1 of the
        // LineData.
        dataSet.add(lineDataSetex)
        dataSet.add(lineDataSet)
        // 图表数据
        linechart.data = LineData(dataSet)

        // Visible windows are fixed only for hour, day and week; data_size sets none here.
        when (type) {
            "hour" -> {
                // 图表在多少个点后移动
                linechart.setVisibleXRangeMaximum(11f)
                // 图表视图在多少个点后复位
                linechart.setVisibleXRange(0f, 11f)
            }
            "day" -> {
                // 图表在多少个点后移动
                linechart.setVisibleXRangeMaximum(9f)
                // 图表视图在多少个点后复位
                linechart.setVisibleXRange(0f, 9f)
            }
            "week" -> {
                // 图表在多少个点后移动
                linechart.setVisibleXRangeMaximum(19f)
                // 图表视图在多少个点后复位
                linechart.setVisibleXRange(0f, 19f)
            }
        }
        // Scrolls so the window starts at the largest multiple of the mode's step that does not
        // exceed the last positive point. initChartHr has a worked example.
        if (entryVex != null) {
            val x = entryVex
            when (type) {
                "hour" -> {
                    // 图表在多少个点后移动
                    val entryType = (x / 11).toInt()
                    if (x > 11f) {
                        linechart.moveViewToX((entryType * 11).toFloat())
                    }
                }
                "day" -> {
                    // 图表在多少个点后移动
                    val entryType = (x / 9).toInt()
                    if (x > 9f) {
                        linechart.moveViewToX((entryType * 9).toFloat())
                    }
                }
                "data_size" -> {
                    // 图表在多少个点后移动
                    val entryType = (x / 19).toInt()
                    if (x > 19f) {
                        linechart.moveViewToX((entryType * 19).toFloat())
                    }
                }
            }
        }
        // 是否展示描述标签(图表右下角)
        linechart.description.isEnabled = false
        // 是否展示图例
        linechart.legend.isEnabled = true
        // 启用触摸
        linechart.setTouchEnabled(true)
        // 动画时间
        linechart.animateY(500)
    }

    /**
     * 图表只展示心率
     */
    internal fun initChartHr(
        linechart: LineChart,
        datas: MutableList<InfluxData>?,
        type: String,
        minY: Float
    ) {

        // 图表清空
        linechart.clear()
        // 设置图表可放大倍率
        linechart.setScaleMinima(1f, 1f)
        // 重置图表到原始状态,而不是通过向量矩阵恢复(只恢复这个视口).图表Zoom缩放清零
        linechart.resetTracking()
        // 数据为空,图表清空
        if (datas.isNullOrEmpty()) {
            // Heart-rate-only variant of initChart, and the one getData calls for the heartRate
            // tab. It clears data, zoom and touch tracking first, so an empty list leaves an empty
            // chart rather than the previous day's line.
            return
        }

        // 点击时显示的信息
        val mv = DetailsMarkerView(mActivity, datas, "bpm", true)
        // 指定图表
        mv.chartView = linechart
        // 设置自定义标记
        linechart.marker = mv
        // 图表启用拖动
        linechart.setDragEnabled(true)
        // Y坐标不设置缩放
        linechart.isScaleYEnabled = false
        // X坐标启用缩放
        linechart.isScaleXEnabled = true

        // 设置图表图例
        val legend = linechart.legend
        // 设置LengEnd位于chart的哪里
        legend.horizontalAlignment = Legend.LegendHorizontalAlignment.CENTER
        // 设置图例条目放在轴系相对其他boxspace中的位置
        legend.verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
        // 图例条目应为图表布局方向
        legend.orientation = Legend.LegendOrientation.HORIZONTAL
        // 每个图例字体大小
        legend.textSize = 13f
        // 水平间距每条目(默认6f)
        legend.xEntrySpace = 20f
        // 拟合图例(下开或外部)
        legend.setDrawInside(false)
        // Both legend entries are shown here even though only the heart-rate line is drawn.
        legend.setCustom(
            mutableListOf(
                LegendEntry(
                    "心率",
                    Legend.LegendForm.SQUARE,
                    12f,
                    2f,
                    null,
                    Color.parseColor("#ee3b3b")
                ),
                LegendEntry(
                    "运动量",
                    Legend.LegendForm.SQUARE,
                    12f,
                    2f,
                    null,
                    Color.parseColor("#22AEAD")
                )
            )
        )
        // X坐标轴
        val xAxis = linechart.xAxis
        // 设置X坐标轴显示位置(BOTTOM, TOP, BOTH_SIDED, BOTTOM_INSIDE, TOP_INSIDE)
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        // 启用/禁用轴线的线段
        xAxis.isEnabled = true
        // 启用/禁用图表的此轴上的网格线
        xAxis.setDrawGridLines(false)
        // 启用虚线巩固(如果这是disableddraw网格线设置为true将是外部)
        xAxis.enableGridDashedLine(5f, 5f, 0f)
        // 设置文本的颜色
        xAxis.textColor = Color.parseColor("#909090")
        // (X坐标轴)字体大小
        xAxis.textSize = 10f
        // X坐标轴颜色
        xAxis.axisLineColor = Color.BLACK
        // 启用/禁用这个轴的轴线(边框轴)的绘制
        xAxis.setDrawAxisLine(true)
        // 间隔（颗粒度）轴
        xAxis.granularity = 1f
        val arrayList = ArrayList<String>()
        when (type) {
            "weeks" -> {

            }
            "week" -> {// 最小值为0
                xAxis.axisMinimum = 0f
                // 最大值为6
                xAxis.axisMaximum = 6f
                // 强制在此轴的绘图时显示特定数量的标签(参数:如果设置为true,标签的数量是准确的,如果两个端点在准确区域,则不会打散)
                xAxis.setLabelCount(7, false)
            }
            "hour" -> {// 最小值为0
                xAxis.axisMinimum = 0f
                // 最大值为60
                xAxis.axisMaximum = 60f
                // 强制在此轴的绘图时显示特定数量的标签(参数:如果设置为true,标签的数量是准确的,如果两个端点在准确区域,则不会打散)
                xAxis.setLabelCount(60, false)
            }
            "day" -> {// 当天
                xAxis.axisMinimum = 0f
                // 最大值为24
                xAxis.axisMaximum = 24f
                // 强制在此轴的绘图时显示特定数量的标签(参数:如果设置为true,标签的数量是准确的,如果两个端点在准确区域,则不会打散)
                xAxis.setLabelCount(24, false)
            }
            "data_size" -> {// 历史图表
                // For example, 48 samples give an axis from 0 to 47 with 10 forced labels and the
                // fling listener installed. 6 samples give 0 to 5 with 6 labels and no listener.
                xAxis.axisMinimum = 0f
                // 最大值为集合长度-1
                xAxis.axisMaximum = (datas.size - 1).toFloat()
                if (datas.size < 10) {
                    xAxis.setLabelCount(datas.size, false)
                } else {
                    xAxis.setLabelCount(10, true)
                    dodo(linechart, xAxis)
                }
            }
        }
        // 格式化X坐标轴的值
        xAxis.valueFormatter = object : ValueFormatter() {
            // In week mode a label is the date from getCurrentWeekOfDay, a line break and the
            // weekday string for indexes 0 to 6. Index 7 and above get only the date part followed
            // by the break.
            override fun getFormattedValue(value: Float): String {
                when (type) {
                    "week" -> {
                        val words = when (value.toInt()) {
                            0 -> mActivity.getString(R.string.week_1)
                            1 -> mActivity.getString(R.string.week_2)
                            2 -> mActivity.getString(R.string.week_3)
                            3 -> mActivity.getString(R.string.week_4)
                            4 -> mActivity.getString(R.string.week_5)
                            5 -> mActivity.getString(R.string.week_6)
                            6 -> mActivity.getString(R.string.week_7)
                            else -> ""
                        }
                        return getCurrentWeekOfDay(value.toInt()) + "\n" + words
                    }
                    "hour" -> {
                        // Every fifth value is labelled with value / 5, so 15 gives "3" and 7
                        // gives an empty label. day and weeks use the same rule; days uses steps
                        // of 15.
                        return if (value.toInt() % 5 == 0) "${(value.toInt() / 5)}" else ""
                    }
                    "weeks" -> {
                        return if (value.toInt() % 5 == 0) "${(value.toInt() / 5)}" else ""
                    }
                    "days" -> {
                        return if (value.toInt() % 15 == 0) "${(value.toInt() / 15)}" else ""
                    }
                    "day" -> {
                        return if (value.toInt() % 5 == 0) "${(value.toInt() / 5)}" else ""
                    }
                    else -> {
                        return ""
                    }
                }

            }
        }
        // 使用此轴获取左Y轴对象(除了screen-wide()的左边轴)
        val leftAxis = linechart.axisLeft
        // 设置此轴Y坐标最小值
        leftAxis.axisMinimum = minY
        // 设置此轴Y坐标最大值
        leftAxis.axisMaximum = 220f
        // 启用/禁用图表的此轴上的网格线
        leftAxis.setDrawGridLines(true)
        // 启用虚线巩固(如果这是disableddraw网格线设置为true将是外部)
        leftAxis.enableGridDashedLine(5f, 5f, 0f)
        // 设置文本的颜色
        leftAxis.textColor = Color.parseColor("#909090")
        // The heart-rate axis is fixed from minY to 220 with about 6 labels, so values above 220
        // lie beyond the axis maximum.
        leftAxis.textSize = 10f
        leftAxis.axisLineColor = Color.BLACK
        // 网格线颜色
        leftAxis.gridColor = Color.parseColor("#335566")
        // 强制在此轴的绘图时显示特定数量的标签(参数:如果设置为true,标签的数量是准确的,如果两个端点在准确区域,则不会打散)
        leftAxis.setLabelCount(6, false)
        // 格式化Y坐标范围值
        leftAxis.valueFormatter = object : ValueFormatter() {
            // 固定小数
            override fun getFormattedValue(value: Float): String {
                return (value.toInt()).toString()
            }
        }
        // 启用/禁用此轴重新以左侧为单位的标签
        linechart.axisLeft.isEnabled = true
        // 使用此轴获取右Y轴对象
        val rightAxis = linechart.axisRight
        // 设置此轴Y坐标最小值
        rightAxis.axisMinimum = minY
        // 设置此轴Y坐标最大值
        rightAxis.axisMaximum = 2220f
        // 启用/禁用图表的此轴上的网格线
        rightAxis.setDrawGridLines(true)
        // 启用虚线巩固(如果这是disableddraw网格线设置为true将是外部)
        rightAxis.enableGridDashedLine(5f, 5f, 0f)
        // 设置文本的颜色
        rightAxis.textColor = Color.parseColor("#909090")
        // The right axis is set up with an upper bound of 2220 but is disabled a few lines below,
        // so none of these settings is drawn.
        rightAxis.textSize = 10f
        rightAxis.axisLineColor = Color.BLACK
        // 网格线颜色
        rightAxis.gridColor = Color.parseColor("#335566")
        // 强制在此轴的绘图时显示特定数量的标签(参数:如果设置为true,标签的数量是准确的,如果两个端点在准确区域,则不会打散)
        rightAxis.setLabelCount(7, false)
        // 格式化Y坐标范围值
        rightAxis.valueFormatter = object : ValueFormatter() {
            // 固定小数
            override fun getFormattedValue(value: Float): String {
                return (value.toInt()).toString()
            }
        }
        // 启用或禁用此轴标签被重新在正确的边缘的屏幕
        linechart.axisRight.isEnabled = false// 右边Y坐标

        // 图表数据
        val listex = ArrayList<Entry>()
        // Holds the x index of the last sample with a positive value. It is used below to choose
        // the starting scroll position.
        var entryVex: Float? = null// 最后一点位置信息
        if (!datas.isNullOrEmpty()) {
            // 添加默认值
            if (type == "hour" || type == "day") {
                // Mutates the passed list. For hour and day, a zero point at index 0 shifts every
                // sample right by one. getData passes a copy and uses data_size, so that call
                // never takes this branch.
                datas.add(0, InfluxData("2002-08-26 12:00:00", 0F))
            }
            // Worked example with all times in the past: values 0, 72, null, 80 give entries
            // (0,0), (1,72), (2,0), (3,80) and entryVex 3. A sample timed after now is skipped,
            // leaving its index unused.
            for (i in 0 until datas.size) {
                val y = bidui(datas, i)
                if (!datas[i].time.isEmpty() && SystemTools.getDate(
                        datas[i].time,
                        "yyyy-MM-dd HH:mm:ss"
                    ).time <= Date().time
                ) {
                    if (y > 0f) {
                        entryVex = i.toFloat()
                        listex.add(Entry(i.toFloat(), y))
                    } else {
                        listex.add(Entry(i.toFloat(), 0f))
                    }
                }
            }
        }

        // LineDataSet每一个对象就是一条连接线
        val lineDataSetex = LineDataSet(listex, "")
        // 线条颜色
        lineDataSetex.color = Color.parseColor("#ee3b3b")
        // 线条组宽
        lineDataSetex.lineWidth = 1.5f
        // 折线拐点圆的颜色
        lineDataSetex.setCircleColor(Color.parseColor("#ee3b3b"))
        // 定义圆节点的半径
        lineDataSetex.circleRadius = 0.75f
        // 设置除高亮部分，是否增加一个mCircleRadius的中心孔
        lineDataSetex.setDrawCircleHole(true)
        // 是否绘制线条上的拐点
        lineDataSetex.setDrawCircles(isShowDataPoint)
        // 是否填充线条下面区域颜色(必须  Filled=true)
        lineDataSetex.setDrawFilled(false)
        // 设定值的绘制的颜色
        lineDataSetex.valueTextColor = Color.parseColor("#ee3b3b")
        lineDataSetex.valueTextSize = 12f
        lineDataSetex.mode = LineDataSet.Mode.CUBIC_BEZIER
        // 是否绘制线条的水平的交叉线
        lineDataSetex.setDrawHorizontalHighlightIndicator(false)
        // 格式化Y坐标所有值
        lineDataSetex.valueFormatter = object : ValueFormatter() {
            // 固定小数
            override fun getFormattedValue(value: Float): String {
                // Value labels are empty while isShowPointValue is false, and otherwise empty for
                // any 0 value.
                if (isShowPointValue) {
                    return if (value == 0f) {
                        ""
                    } else {
                        // 删除多余的零
                        val mFormat = DecimalFormat(".0")
                        var yVal = mFormat.format(value)
                        yVal
                    }
                } else {
                    return ""
                }
            }
        }


        // 设置线条
        val dataSet = ArrayList<ILineDataSet>()
        // Only the heart-rate line is added, although the legend still lists both series.
        dataSet.add(lineDataSetex)
        // 图表数据
        linechart.data = LineData(dataSet)

        // In data_size mode, the one getData uses, no visible window is set, so the view starts
        // unzoomed.
        when (type) {
            "hour" -> {
                // 图表在多少个点后移动
                linechart.setVisibleXRangeMaximum(11f)
                // 图表视图在多少个点后复位
                linechart.setVisibleXRange(0f, 11f)
            }
            "day" -> {
                // 图表在多少个点后移动
                linechart.setVisibleXRangeMaximum(9f)
                // 图表视图在多少个点后复位
                linechart.setVisibleXRange(0f, 9f)
            }
            "week" -> {
                // 图表在多少个点后移动
                linechart.setVisibleXRangeMaximum(19f)
                // 图表视图在多少个点后复位
                linechart.setVisibleXRange(0f, 19f)
            }
        }
        // Worked example for data_size: entryVex 45 gives 45 / 19 = 2, so the view moves to x 38.
        // An entryVex of 19 or less leaves the view at 0.
        if (entryVex != null) {
            val x = entryVex
            when (type) {
                "hour" -> {
                    // 图表在多少个点后移动
                    val entryType = (x / 11).toInt()
                    if (x > 11f) {
                        linechart.moveViewToX((entryType * 11).toFloat())
                    }
                }
                "day" -> {
                    // 图表在多少个点后移动
                    val entryType = (x / 9).toInt()
                    if (x > 9f) {
                        linechart.moveViewToX((entryType * 9).toFloat())
                    }
                }
                "data_size" -> {
                    // 图表在多少个点后移动
                    val entryType = (x / 19).toInt()
                    if (x > 19f) {
                        linechart.moveViewToX((entryType * 19).toFloat())
                    }
                }
            }
        }
        // 是否展示描述标签(图表右下角)
        linechart.description.isEnabled = false
        // 是否展示图例
        linechart.legend.isEnabled = true
        // 启用触摸
        linechart.setTouchEnabled(true)
        // 动画时间
        linechart.animateY(500)
    }

    /**
     * 图表只展示运动量
     */
    internal fun initChartSports(
        linechart: LineChart,
        sportDatas: List<InfluxData>?,
        type: String,
        minY: Float
    ) {
        // 图表清空
        linechart.clear()
        // 设置图表可放大倍率
        linechart.setScaleMinima(1f, 1f)
        // 重置图表到原始状态,而不是通过向量矩阵恢复(只恢复这个视口).图表Zoom缩放清零
        linechart.resetTracking()
        // 数据为空,图表清空
        if (sportDatas.isNullOrEmpty()) {
            // Sports-only variant used for the sportValue tab. It applies the same reset and empty
            // check, then adds a marker with an empty unit, a left axis up to 2220 and one filled
            // line, with no scroll to the last point.
            return
        }

        // 点击时显示的信息
        val mv = DetailsMarkerView(mActivity, sportDatas, "", true)
        // 指定图表
        mv.chartView = linechart
        // 设置自定义标记
        linechart.marker = mv
        // 图表启用拖动
        linechart.setDragEnabled(true)
        // Y坐标不设置缩放
        linechart.isScaleYEnabled = false
        // X坐标启用缩放
        linechart.isScaleXEnabled = true

        // 设置图表图例
        val legend = linechart.legend
        // 设置LengEnd位于chart的哪里
        legend.horizontalAlignment = Legend.LegendHorizontalAlignment.CENTER
        // 设置图例条目放在轴系相对其他boxspace中的位置
        legend.verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
        // 图例条目应为图表布局方向
        legend.orientation = Legend.LegendOrientation.HORIZONTAL
        // 每个图例字体大小
        legend.textSize = 13f
        // 水平间距每条目(默认6f)
        legend.xEntrySpace = 20f
        // 拟合图例(下开或外部)
        legend.setDrawInside(false)
        // The legend is identical to the heart-rate chart's and still names both series.
        legend.setCustom(
            mutableListOf(
                LegendEntry(
                    "心率",
                    Legend.LegendForm.SQUARE,
                    12f,
                    2f,
                    null,
                    Color.parseColor("#ee3b3b")
                ),
                LegendEntry(
                    "运动量",
                    Legend.LegendForm.SQUARE,
                    12f,
                    2f,
                    null,
                    Color.parseColor("#22AEAD")
                )
            )
        )
        // X坐标轴
        val xAxis = linechart.xAxis
        // 设置X坐标轴显示位置(BOTTOM, TOP, BOTH_SIDED, BOTTOM_INSIDE, TOP_INSIDE)
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        // 启用/禁用轴线的线段
        xAxis.isEnabled = true
        // 启用/禁用图表的此轴上的网格线
        xAxis.setDrawGridLines(false)
        // 启用虚线巩固(如果这是disableddraw网格线设置为true将是外部)
        xAxis.enableGridDashedLine(5f, 5f, 0f)
        // 设置文本的颜色
        xAxis.textColor = Color.parseColor("#909090")
        // (X坐标轴)字体大小
        xAxis.textSize = 10f
        // X坐标轴颜色
        xAxis.axisLineColor = Color.BLACK
        // 启用/禁用这个轴的轴线(边框轴)的绘制
        xAxis.setDrawAxisLine(true)
        // 间隔（颗粒度）轴
        xAxis.granularity = 1f
        val arrayList = ArrayList<String>()
        when (type) {
            "weeks" -> {

            }
            "week" -> {// 最小值为0
                xAxis.axisMinimum = 0f
                // 最大值为6
                xAxis.axisMaximum = 6f
                // 强制在此轴的绘图时显示特定数量的标签(参数:如果设置为true,标签的数量是准确的,如果两个端点在准确区域,则不会打散)
                xAxis.setLabelCount(7, false)
            }
            "hour" -> {// 最小值为0
                xAxis.axisMinimum = 0f
                // 最大值为60
                xAxis.axisMaximum = 60f
                // 强制在此轴的绘图时显示特定数量的标签(参数:如果设置为true,标签的数量是准确的,如果两个端点在准确区域,则不会打散)
                xAxis.setLabelCount(60, false)
            }
            "day" -> {// 当天
                xAxis.axisMinimum = 0f
                // 最大值为24
                xAxis.axisMaximum = 24f
                // 强制在此轴的绘图时显示特定数量的标签(参数:如果设置为true,标签的数量是准确的,如果两个端点在准确区域,则不会打散)
                xAxis.setLabelCount(24, false)
            }
            "data_size" -> {// 历史图表
                // Same data_size sizing as the heart-rate chart, based on the sports list length;
                // 10 or more samples install the fling listener.
                xAxis.axisMinimum = 0f
                // 最大值为集合长度-1
                xAxis.axisMaximum = (sportDatas.size - 1).toFloat()
                if (sportDatas.size < 10) {
                    xAxis.setLabelCount(sportDatas.size, false)
                } else {
                    xAxis.setLabelCount(10, true)
                    dodo(linechart, xAxis)
                }
            }
        }
        // 格式化X坐标轴的值
        xAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                when (type) {
                    "week" -> {
                        val words = when (value.toInt()) {
                            0 -> mActivity.getString(R.string.week_1)
                            1 -> mActivity.getString(R.string.week_2)
                            2 -> mActivity.getString(R.string.week_3)
                            3 -> mActivity.getString(R.string.week_4)
                            4 -> mActivity.getString(R.string.week_5)
                            5 -> mActivity.getString(R.string.week_6)
                            6 -> mActivity.getString(R.string.week_7)
                            else -> ""
                        }
                        return getCurrentWeekOfDay(value.toInt()) + "\n" + words
                    }
                    "hour" -> {
                        return if (value.toInt() % 5 == 0) "${(value.toInt() / 5)}" else ""
                    }
                    "weeks" -> {
                        return if (value.toInt() % 5 == 0) "${(value.toInt() / 5)}" else ""
                    }
                    "days" -> {
                        return if (value.toInt() % 15 == 0) "${(value.toInt() / 15)}" else ""
                    }
                    "day" -> {
                        return if (value.toInt() % 5 == 0) "${(value.toInt() / 5)}" else ""
                    }
                    else -> {
                        return ""
                    }
                }

            }
        }
        // 使用此轴获取左Y轴对象(除了screen-wide()的左边轴)
        val leftAxis = linechart.axisLeft
        // 设置此轴Y坐标最小值
        leftAxis.axisMinimum = minY
        // 设置此轴Y坐标最大值
        leftAxis.axisMaximum = 2220f
        // 启用/禁用图表的此轴上的网格线
        leftAxis.setDrawGridLines(true)
        // 启用虚线巩固(如果这是disableddraw网格线设置为true将是外部)
        leftAxis.enableGridDashedLine(5f, 5f, 0f)
        // 设置文本的颜色
        leftAxis.textColor = Color.parseColor("#909090")
        // Sports values use the left axis here, from minY to 2220 with about 6 labels, truncated
        // to whole numbers.
        leftAxis.textSize = 10f
        leftAxis.axisLineColor = Color.BLACK
        // 网格线颜色
        leftAxis.gridColor = Color.parseColor("#335566")
        // 强制在此轴的绘图时显示特定数量的标签(参数:如果设置为true,标签的数量是准确的,如果两个端点在准确区域,则不会打散)
        leftAxis.setLabelCount(6, false)
        // 格式化Y坐标范围值
        leftAxis.valueFormatter = object : ValueFormatter() {
            // 固定小数
            override fun getFormattedValue(value: Float): String {
                return (value.toInt()).toString()
            }
        }
        // 启用/禁用此轴重新以左侧为单位的标签
        linechart.axisLeft.isEnabled = true


        // 图表数据
        val list = ArrayList<Entry>()
        // Entries follow the same rule as the heart-rate line: past, timed samples keep their
        // index, and null or non-positive values are drawn at 0.
        if (!sportDatas.isNullOrEmpty()) {
            for (i in 0 until sportDatas.size) {
                val y = bidui(sportDatas, i)
                if (!sportDatas[i].time.isEmpty() && SystemTools.getDate(
                        sportDatas[i].time,
                        "yyyy-MM-dd HH:mm:ss"
                    ).time <= Date().time
                ) {
                    if (y > 0f) {
                        list.add(Entry(i.toFloat(), y))
                    } else {
                        list.add(Entry(i.toFloat(), 0f))
                    }
                }
            }
        }
        // LineDataSet每一个对象就是一条连接线
        val lineDataSet = LineDataSet(list, "运动量")
        // 线条颜色
        lineDataSet.color = Color.parseColor("#22AEAD")
        // 线条组宽
        lineDataSet.lineWidth = 1.5f
        // 折线拐点圆的颜色
        lineDataSet.setCircleColor(Color.parseColor("#22AEAD"))
        // 定义圆节点的半径
        lineDataSet.circleRadius = 0.75f
        // 设置除高亮部分，是否增加一个mCircleRadius的中心孔
        lineDataSet.setDrawCircleHole(true)
        // 是否绘制线条上的拐点
        lineDataSet.setDrawCircles(isShowDataPoint)
        // 是否填充线条下面区域颜色(必须  Filled=true)
        lineDataSet.fillColor = Color.parseColor("#22AEAD")
        lineDataSet.setDrawFilled(true)
        lineDataSet.setGradientColor(com.zt.sczs.commonview.R.color.grgray,com.zt.sczs.commonview.R.color.grgray)
        // 设定值的绘制的颜色
        lineDataSet.valueTextColor = Color.parseColor("#22AEAD")
        lineDataSet.valueTextSize = 12f
        lineDataSet.mode = LineDataSet.Mode.CUBIC_BEZIER
        // 是否绘制线条的水平的交叉线
        lineDataSet.setDrawHorizontalHighlightIndicator(false)
        // 格式化Y坐标所有值
        lineDataSet.valueFormatter = object : ValueFormatter() {
            // 固定小数
            override fun getFormattedValue(value: Float): String {
                if (isShowPointValue) {
                    return if (value == 0f) {
                        ""
                    } else {
                        // 删除多余的零
                        val mFormat = DecimalFormat("0")
                        // Whole-number pattern, matching the sports line in initChart.
                        var yVal = mFormat.format(value)
                        yVal
                    }
                } else {
                    return ""
                }
            }
        }

        // 设置线条
        val dataSet = ArrayList<ILineDataSet>()
        // Only one data set is added, so the sports line is LineData index 0 here, whereas in
        // initChart it is index 1.
        dataSet.add(lineDataSet)
        // 图表数据
        linechart.data = LineData(dataSet)

        // No scroll step follows the window setup in this method, so the chart opens at x 0
        // wherever the data ends.
        when (type) {
            "hour" -> {
                // 图表在多少个点后移动
                linechart.setVisibleXRangeMaximum(11f)
                // 图表视图在多少个点后复位
                linechart.setVisibleXRange(0f, 11f)
            }
            "day" -> {
                // 图表在多少个点后移动
                linechart.setVisibleXRangeMaximum(9f)
                // 图表视图在多少个点后复位
                linechart.setVisibleXRange(0f, 9f)
            }
            "week" -> {
                // 图表在多少个点后移动
                linechart.setVisibleXRangeMaximum(19f)
                // 图表视图在多少个点后复位
                linechart.setVisibleXRange(0f, 19f)
            }
        }
        // 是否展示描述标签(图表右下角)
        linechart.description.isEnabled = false
        // 是否展示图例
        linechart.legend.isEnabled = true
        // 启用触摸
        linechart.setTouchEnabled(true)
        // 动画时间
        linechart.animateY(500)
    }

    /**
     * 得到本周星期一到星期天的某一天
     */
    internal fun getCurrentWeekOfDay(x: Int): String {
        // Returns a date in the current week, counting Monday as day 0, formatted M/dd; for
        // example, x 2 gives this week's Wednesday. The week is the one containing now, not the
        // selected day.
        val c = Calendar.getInstance()
        // 设置周一为第一天
        c.firstDayOfWeek = Calendar.MONDAY
        // 以当前时间为基准
        c.time = Date()
        // Setting DAY_OF_WEEK keeps the week of the current time and changes only the weekday.
        // With firstDayOfWeek set to Monday, that week runs Monday to Sunday.
        c[Calendar.DAY_OF_WEEK] = c.firstDayOfWeek + x// 本周周一往后第x天
        val mondayDate = c.time
        return SystemTools.getFormat(mondayDate, "M/dd")
    }

    /**
     * Returns the sample value at i, or 0 when i is past the end or the value is null. The
     * callers' loops stay within range, so in practice only the null case applies.
     */
    private fun bidui(datas: List<InfluxData>, i: Int): Float {
        return if (i >= datas.size) {
            0f
        } else {
            datas[i].value ?: 0f
        }
    }

    /**
     * Installs a gesture listener on the chart in which only onChartFling does any work. It is
     * installed only in data_size mode with 10 or more samples, and nothing in this class removes
     * it on later redraws.
     */
    private fun dodo(linechart: LineChart, xAis: XAxis) {
        linechart.onChartGestureListener = object : OnChartGestureListener {
            override fun onChartGestureStart(
                me: MotionEvent,
                lastPerformedGesture: ChartTouchListener.ChartGesture
            ) {
            }

            override fun onChartGestureEnd(
                me: MotionEvent,
                lastPerformedGesture: ChartTouchListener.ChartGesture
            ) {
            }

            override fun onChartLongPressed(me: MotionEvent) {}

            override fun onChartDoubleTapped(me: MotionEvent) {

            }

            override fun onChartSingleTapped(me: MotionEvent) {

            }

            // Adjusts the x axis from the horizontal fling speed; velocityY is not used.
            override fun onChartFling(
                me1: MotionEvent,
                me2: MotionEvent,
                velocityX: Float,
                velocityY: Float
            ) {
                var velocityx = 0f
                var velocityxMin = 0f// 滑动的最小速度
                // Reads the view model's type field, not the chart mode passed to the init
                // methods. Each listed mode scales the velocity down and sets a minimum. For
                // values not listed, including heartRate and sportValue, both stay 0.
                when (type) {
                    "hour" -> {
                        velocityx = velocityX / 100
                        velocityxMin = 10f
                    }
                    "day" -> {
                        velocityx = velocityX / 100
                        velocityxMin = 10f
                    }
                    "week" -> {
                        /**
                         * 周图表滑动时，近似模拟月视图
                         */
                        velocityx = velocityX / 50
                        velocityxMin = 50f
                    }
                    "days" -> {
                        velocityx = velocityX / 15
                        velocityxMin = 182f
                    }
                    "weeks" -> {
                        velocityx = velocityX / 4
                        velocityxMin = 1092f

                    }
                    "data_size" -> {
                        velocityx = velocityX / 100
                        velocityxMin = 10f
                    }
                }

                // When the condition holds, the label count becomes the minimum minus the scaled
                // velocity and the axis maximum moves by the scaled velocity. For example, in
                // data_size mode a velocity of -500 scales to -5, giving 15 labels and a maximum 5
                // higher. With both values 0, neither comparison holds and nothing changes.
                if (velocityxMin > -velocityx || velocityx < velocityxMin) {
                    val xAxisMax = xAis.axisMaximum
                    xAis.labelCount = (velocityxMin - velocityx).toInt()
                    xAis.axisMaximum = (xAxisMax - velocityx)
                }
            }

            override fun onChartScale(me: MotionEvent, scaleX: Float, scaleY: Float) {

            }

            override fun onChartTranslate(me: MotionEvent, dX: Float, dY: Float) {

            }
        }

    }


    /**
     * Builds the date picker once and reuses it on later taps. Its initial selection and its upper
     * bound therefore stay as they were when it was first built.
     */
    internal fun showDatePickerDialog() {
        if (datePicker != null) {
            datePicker?.show()
            return
        }
        // 时间选择器
        val startDate = Calendar.getInstance()
        // Lower bound of the picker. This Calendar.set call takes the year, the zero-based month
        // and the day of month.
        startDate[2014, 0] = 1
        val selectedDate = Calendar.getInstance()
        // Opens on the day passed to the activity, not on the most recent pick.
        selectedDate.time = defaultDate//要显示的时间
        // A confirmed pick posts the date to dayLiveData, whose observer reloads the data. Only
        // the year, month and day columns are shown, and the latest selectable day is the moment
        // of building.
        datePicker = TimePickerBuilder(mActivity) { date, v ->
            dayLiveData.postValue(date)
        }.isDialog(false)
            .setDividerColor(mActivity.resources.getColor(com.zt.sczs.commonview.R.color.black))
            .setTextColorCenter(mActivity.resources.getColor(com.zt.sczs.commonview.R.color.black))
            .isCenterLabel(false)
            .setDate(selectedDate)
            .setRangDate(startDate, Calendar.getInstance())
            .setTitleText("选择时间")
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .build()
        datePicker?.show()
    }

    /**
     * Cached picker; null until the first call to showDatePickerDialog.
     */
    private var datePicker: TimePickerView? = null

    /**
     * Reports the alarm switch value chosen in toggle to the repository. A failure closes the
     * loading view and prints the error, and neither result code branch does anything.
     */
    private fun updateSwitch(bean: SwitchBean) {
        viewModelScope.launch {
            mRepository.updateSwitch(bean)
                .onStart {
                }.onEach {
                }.catch {
                    mActivity.closeLoadView()
                    it.printStackTrace()
                }.onCompletion {
                }.collectLatest {
                    when (it.code) {
                        0 -> {

                        }
                        else -> {

                        }
                    }
                }
        }
    }
}
