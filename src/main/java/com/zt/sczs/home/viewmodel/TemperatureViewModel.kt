/*
 * Shows one day's temperature readings as a line chart, a min/max/average summary and a grouped
 * list, and lets the user turn the watch's automatic temperature detection on and off. Picking a
 * date or a reading type updates the shared date or type, then getData requests all three results
 * for that pair and feeds them to initChart, the data binding and initRecycle in turn. The switch
 * path uses the CustomSetting that readTempture builds from the watch's reply: toggle sends it to
 * the watch, then updateSwitch reports the new state to the server.
 */
package com.zt.sczs.home.viewmodel

import android.graphics.Color
import android.view.MotionEvent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.github.iielse.switchbutton.SwitchView
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.listener.ChartTouchListener
import com.github.mikephil.charting.listener.OnChartGestureListener
import com.evmero.protocol.VPOperateManager
import com.evmero.protocol.listener.data.ICustomSettingDataListener
import com.evmero.protocol.model.enums.EBloodGlucoseUnit
import com.evmero.protocol.model.enums.EFunctionStatus
import com.evmero.protocol.model.enums.ETemperatureUnit
import com.evmero.protocol.model.settings.CustomSetting
import com.evmero.protocol.model.settings.CustomSettingData
import com.evmero.protocol.shareprence.VpSpGetUtil
import com.zt.sczs.commonview.CommonviewApp
import com.zt.sczs.commonview.bean.FirstNode
import com.zt.sczs.commonview.bean.InfluxData
import com.zt.sczs.commonview.bean.SwitchBean
import com.zt.sczs.commonview.marker.DetailsMarkerView
import com.zt.sczs.commonview.render.MyLineChartPathRenderer
import com.zt.sczs.commonview.repository.CommonRepository
import com.zt.sczs.commonview.utils.SystemTools
import com.zt.sczs.home.R
import com.zt.sczs.home.activity.TemperatureActivity
import com.zt.sczs.home.adapter.NodeTreeAdapter
import com.zt.sczs.home.databinding.ActivityTemperatureBinding
import com.obvolin.common.common.utils.LoggerUtil
import com.obvolin.common.common.utils.ToastUtils
import com.obvolin.common.common.utils.isEmpty
import com.obvolin.common.common.utils.singleClick
import com.obvolin.common.viewmodel.BaseViewModel
import java.text.DecimalFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class TemperatureViewModel : BaseViewModel<CommonRepository, ActivityTemperatureBinding>() {


    /**
     * Resolved on first use by casting the lifecycle owner, so it only works while this view model
     * is bound to a TemperatureActivity.
     */
    val mActivity: TemperatureActivity by lazy {mLifecycleOwner as TemperatureActivity}


    /**
     * Created once by initRecycle on the first non-empty list, then reused for later lists.
     */
    private var adapter: NodeTreeAdapter? = null


    /**
     * Sent as the type argument of every repository request in getData; the two tab listeners
     * switch it between these two values.
     */
    var type: String = "tempture" // tempture, baseTempture

    /**
     * Request date in yyyy-MM-dd form, rewritten by the dayLiveData observer before each load.
     */
    private var paramsDate: String = SystemTools.getFormat(Date(), "yyyy-MM-dd")

    /**
     * Every posted date triggers the observer set up in initView, which reformats the date and
     * reloads the data.
     */
    private val dayLiveData: MutableLiveData<Date> = MutableLiveData()
    /**
     * Taken from the launch intent in initData, and used as the date picker's initial selection.
     */
    private var defaultDate: Date = Date()
    /**
     * Holds the current load so that a new date or type cancels it before starting another.
     */
    private var loadJob: Job? = null


    override fun initView() {
        mTitle = "体温"
        /**
         * 无数据时提示语
         */
        mBinding.lineChart.setNoDataText("暂无该日数据")
        /**
         * 无数据时提示文字颜色
         */
        mBinding.lineChart.setNoDataTextColor(mActivity.resources.getColor(R.color.black))

        // The observer is tied to the activity's lifecycle, so posts made in initData or from the
        // picker only reload while the activity is active.
        dayLiveData.observe(mActivity) {
            paramsDate = SystemTools.getFormat(it, "yyyy-MM-dd")
            mBinding.tvTime.text = SystemTools.getFormat(it, "yyyy年MM月dd日")
            getData()
        }
        mBinding.tvTemperature.setOnClickListener {
            mBinding.tvTemperature.setTextColor(mActivity.resources.getColor(R.color.white))
            mBinding.tvTemperature.setBackgroundResource(R.drawable.shape_measure)
            mBinding.tvSkin.setTextColor(mActivity.resources.getColor(R.color.black))
            mBinding.tvSkin.setBackgroundResource(R.drawable.shape_nor)
            type = "tempture"
            getData()
        }
        mBinding.tvSkin.setOnClickListener {
            mBinding.tvTemperature.setTextColor(mActivity.resources.getColor(R.color.black))
            mBinding.tvTemperature.setBackgroundResource(R.drawable.shape_nor)
            mBinding.tvSkin.setTextColor(mActivity.resources.getColor(R.color.white))
            mBinding.tvSkin.setBackgroundResource(R.drawable.shape_measure)
            type = "baseTempture"
            getData()
        }
        mBinding.tvTime.singleClick {
            showDatePickerDialog()
        }
        mBinding.btnSwitch.setOnClickListener {
            // A null connection flag is treated as not connected.
            if (CommonviewApp.watchIsConnect == null || !CommonviewApp.watchIsConnect!!) {
                // The click has already flipped the switch, so flipping it back keeps it showing
                // the watch's unchanged state.
                mBinding.btnSwitch.isOpened = !mBinding.btnSwitch.isOpened
                ToastUtils.showShort("请先连接手表", mActivity)
                return@setOnClickListener
            }
            if (!VpSpGetUtil.getVpSpVariInstance(mActivity).isSupportCheckTemptureByApp) {
                mBinding.btnSwitch.isOpened = !mBinding.btnSwitch.isOpened
                ToastUtils.showShort("暂不支持", mActivity)
                return@setOnClickListener
            }
            // customSetting stays null until readTempture's callback arrives, so clicks before
            // then are reverted with no message.
            if (customSetting != null) {
                val state =
                    if ((it as SwitchView).isOpened) EFunctionStatus.SUPPORT_OPEN else EFunctionStatus.SUPPORT_CLOSE
                customSetting?.isOpenAutoTemperatureDetect = state
                // The watch is changed first; the server is told only from toggle's success
                // callback, where 0 means open and 1 means closed.
                toggle(customSetting!!) { setting ->
                    updateSwitch(SwitchBean().apply {
                        temperatureAutomaticSwitch =
                            if (setting.isOpenAutoTemperatureDetect == EFunctionStatus.SUPPORT_OPEN) 0 else 1
                    })
                }
            } else {
                mBinding.btnSwitch.isOpened = !mBinding.btnSwitch.isOpened
            }


        }

    }

    /**
     * Built by readTempture from the watch's reply and sent back whole by toggle, so fields not
     * changed here keep the watch's current values.
     */
    private var customSetting: CustomSetting? = null
    override fun initData() {
        // The extra must be present and be a Date, because the cast is non-nullable and throws
        // otherwise.
        val time=mActivity.intent.getSerializableExtra("time") as Date
        defaultDate = time
        // Posting the date fires the observer, which runs the first load; the watch settings are
        // read alongside.
        dayLiveData.postValue(defaultDate)
        readTempture()
    }

    private fun getData(){

        // Cancelling the old job stops a slow reply for the previous date or type from overwriting
        // the new one.
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            // The three requests run one after another in this coroutine, since each collectLatest
            // suspends until its flow completes. catch swallows an error after a toast, so a
            // failed chart request still lets the summary and list load. The chart is always built
            // with the data_size layout and a 30 to 42 range, whatever the field type holds.
            mRepository.getTempturesChart(paramsDate,type)
                .onStart { }
                .map { it.data }
                .catch { ToastUtils.showShort(it.message ?: "", mActivity) }
                .onCompletion { }
                .collectLatest { initChart(mBinding.lineChart, it?.toMutableList(), "data_size", 30f, 42f) }

            mRepository.getTempturesMaxMinAvg(paramsDate,type)
                .onStart { }
                .map { it.data }
                .catch { ToastUtils.showShort(it.message ?: "", mActivity) }
                .onCompletion { }
                .collectLatest { mBinding.data = it }

            mRepository.getTempturesList(paramsDate,type)
                .onStart { }
                .map { it.data }
                .catch { ToastUtils.showShort(it.message ?: "", mActivity) }
                .onCompletion { }
                .collectLatest { initRecycle(it) }


        }

    }

    private val isShowDataPoint = false
    private val isShowPointValue = false//线条顶点数值显示
    /**
     * The type parameter shadows the class field and selects the x-axis layout. getData passes
     * data_size, where the x value is the index of each reading. The y range is fixed by minY and
     * maxY, with limit lines at 35 and 37.2.
     */
    internal fun initChart(
        linechart: LineChart,
        datas: MutableList<InfluxData>?,
        type: String,
        minY: Float,
        maxY: Float
    ) {
        // Clearing before the empty check means an empty reply leaves the chart showing the
        // no-data text from initView instead of the previous day's line.
        linechart.clear()
        // 设置缩放最小基础值为1
        linechart.setScaleMinima(1f, 1f)
        // 释放图表上点击的Entry与ValueSelectListener的对象映射
        linechart.resetTracking()
        if (datas == null || datas.isEmpty()) {
            return
        }
        val mv = DetailsMarkerView(mActivity, datas, "℃", false)
        mv.setChartView(linechart) // For bounds control
        linechart.marker = mv
        // 設置圖表與手指互動
        linechart.isDragEnabled = true
        //  禁用Y轴缩放
        linechart.isScaleYEnabled = false
        //  X轴缩放
        linechart.isScaleXEnabled = true
        /** x轴 */
        var total: Float? = null
        val xAxis: XAxis = linechart.xAxis // 获取X轴
        xAxis.position = XAxis.XAxisPosition.BOTTOM //设置x轴的位置是在表底部。上面还是下面
        xAxis.isEnabled = true //是否启用此轴。
        xAxis.setDrawGridLines(false) // 设置是否绘制此轴的网格线。
        xAxis.enableGridDashedLine(5f, 5f, 0f) //启用将虚线用于网格线。
        xAxis.textColor = Color.parseColor("#909090") //设置文字颜色。
        xAxis.textSize = 10f // 设置文字大小。
        xAxis.axisLineColor = Color.BLACK
        xAxis.setDrawAxisLine(true)
        xAxis.granularity = 1f //设置x轴坐标之间的最小间隔。
        val x = ArrayList<String>()
        when (type) {
            "day" -> {
                xAxis.axisMinimum = 0f // 轴的最小值。
                xAxis.axisMaximum = 24f // 轴的最大的值。
                xAxis.setLabelCount(24, false) // 设置标签的数量
            }
            "week" -> {
                xAxis.axisMinimum = 0f
                xAxis.axisMaximum = 6f
                xAxis.setLabelCount(7, false)
            }
            "hour" -> {
                xAxis.axisMinimum = 0f
                xAxis.axisMaximum = 60f
                xAxis.setLabelCount(60, false)
            }
            "data_size" -> {
                val size = datas.size
                xAxis.axisMinimum = 0f
                xAxis.axisMaximum = (size - 1).toFloat()
                // Below ten readings there is one label per point. From ten up, ten evenly forced
                // labels are used, and dodo lifts the forcing once the user zooms; for example, 25
                // readings give an axis from 0 to 24 with ten labels.
                if (datas.size < 10) {
                    xAxis.setLabelCount(datas.size, false)
                } else {
                    xAxis.setLabelCount(10, true)
                    dodo(linechart, xAxis)
                }
            }

        }

        // For data_size, each label is the HH:mm time of the reading at that index, and a label
        // that falls outside the list is blank. The x list is never filled, so the else branch
        // prints the bare index.
        xAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                val index = value.toInt()
                return when (type) {
                    "week" -> getCurrentWeekOfDay(index)
                    "data_size" -> if (index in datas.indices) SystemTools.getFormat(
                        SystemTools.getDate(datas[index].time, "yyyy-MM-dd HH:mm:ss"), "HH:mm"
                    ) else ""
                    else -> if (index in x.indices) x[index] else index.toString()
                }
            }
        }
        /** y轴 */
        val yAxis = linechart.axisLeft
        yAxis.axisMinimum = minY
        yAxis.axisMaximum = maxY
        yAxis.setDrawGridLines(true)
        yAxis.enableGridDashedLine(5f, 5f, 0f)
        yAxis.textColor = Color.parseColor("#909090")
        yAxis.textSize = 10f
        yAxis.axisLineColor = Color.BLACK
        yAxis.gridColor = Color.parseColor("#335566")

        yAxis.setLabelCount(5, true)
        yAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                return DecimalFormat("0.0").format(value.toDouble())
            }
        }
        linechart.axisLeft.isEnabled = true
        linechart.axisRight.isEnabled = false//不绘制右边Y轴
        val yVals = ArrayList<Entry>()
        if (datas.isNotEmpty()) {
            // 处理yVals
            if (type == "hour" || type=="day") {
                // For hour and day, a zero-valued point is inserted at index 0 of the caller's
                // list, which shifts every real reading one place to the right.
                datas.add(0, InfluxData("2002-08-26 12:00:00", 0.0f))
            }
            val size = datas.size
            for (i in 0 until size) {
                // bidui returns 0 for a null value, so gaps in the data are drawn as drops to
                // zero.
                val aFloat = bidui(datas, i)
                if (!isEmpty(datas[i].time)) {
                    // Readings timestamped later than now are left out. Earlier ones keep their
                    // list index as x, so skipped points leave holes instead of shifting later
                    // points left.
                    if (SystemTools.getDate(datas[i].time, "yyyy-MM-dd HH:mm:ss")
                            .time <= Date().time
                    ) {
                        // total ends as the index of the last positive reading; for values 36.5,
                        // null, 36.8 the entries are (0,36.5), (1,0), (2,36.8) and total is 2.
                        if (aFloat > 0) {
                            total=i.toFloat()
                            yVals.add(Entry(total, aFloat))
                        } else {
                            yVals.add(Entry(i.toFloat(), 0f))
                        }
                    }
                }
            }

        }


        //正常体温范围

        val line = LimitLine(35f)
        line.lineColor = Color.RED
        yAxis.addLimitLine(line)
        val line2 = LimitLine(37.2f)
        line2.lineColor = Color.parseColor("#F88C65")
        yAxis.addLimitLine(line2)

        // The custom renderer gets the same 35 and 37.2 bounds and the line colour used by the
        // limit lines and the data set.
        linechart.renderer = MyLineChartPathRenderer(
            mActivity, linechart, linechart.animator,
            linechart.viewPortHandler, 35f, 37.2f, Color.parseColor("#22aead")
        )


        //将数据添加到图表上
        // 设置数据
        // 設定資料的屬性
        val set1 = LineDataSet(yVals, "")
        set1.color = Color.parseColor("#22AEAD")
        set1.lineWidth = 1.5f //线宽
        set1.circleColor = Color.parseColor("#22AEAD")
        set1.circleRadius = 0.75f
        set1.setDrawCircleHole(true)
        set1.setDrawCircles(isShowDataPoint)//是否绘制数据点
        set1.setDrawFilled(true) // 設定是否繪製鋪色區域
        set1.fillColor = Color.WHITE // 設定鋪色區域的顏色
        set1.valueTextColor = Color.parseColor("#22AEAD") //点的数值颜色
        set1.valueTextSize = 12f //点的数值字体大小


        set1.mode = LineDataSet.Mode.CUBIC_BEZIER // 設定曲線是否為圓滑曲線
        set1.setDrawHorizontalHighlightIndicator(false)
        // isShowPointValue is false, so every point label is blank.
        set1.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                return if (isShowPointValue) {
                    if (value == 0f) {
                        ""
                    } else {
                        DecimalFormat(".0").format(value.toDouble())
                    }
                } else {
                    ""
                }
            }
        }

        linechart.data = LineData()
        linechart.lineData.addDataSet(set1)
        if (type == "hour") { // 滚动x轴
            linechart.setVisibleXRangeMaximum(11f)//最大视图范围
            linechart.setVisibleXRange(0f, 11f)
        }
        if (type == "day") {// 滚动x轴
            linechart.setVisibleXRangeMaximum(9f)//最大视图范围
            linechart.setVisibleXRange(0f, 9f)
        }
        if (type == "week") {
            linechart.setVisibleXRangeMaximum(19f)//最大视图范围
            linechart.setVisibleXRange(0f, 19f)
        }
        if (type == "data_size") {
            yVals.size
        }
        // total stays null when no reading is above zero, and then the view is not moved.
        if (total != null) {
            if ("hour" == type) {
                val f = total / 11
                val v = f.toInt()
                if (total > 11) linechart.moveViewToX((v * 11).toFloat()) // 移动视图
            }
            if ("day" == type) {
                val f = total / 9
                val v = f.toInt()
                if (total > 9) linechart.moveViewToX((v * 9).toFloat()) // 移动视图
            }
            // Jumps to the page of 19 that holds the last positive reading; for total 45, 45/19
            // truncates to 2, so the view moves to x 38.
            if ("data_size" == type) {
                val f = total / 19
                val v = f.toInt()
                if (total > 19) linechart.moveViewToX((v * 19).toFloat()) // 移动视图
            }
        }

        val dcp = linechart.description
        dcp.isEnabled = false
        val mLeg = linechart.legend
        mLeg.isEnabled = true
        //开启手势缩放功能
        linechart.setTouchEnabled(true)
        //刷新图表动画
        linechart.animateY(500) // y轴动画
    }

    /**
     * 获取本周第x天(从周一起)的日期
     */
    internal fun getCurrentWeekOfDay(x: Int): String {
        // Sets the day of the week to Monday plus x within the current week, so x 0 gives this
        // week's Monday and x 2 its Wednesday, formatted as M/dd.
        val cal = Calendar.getInstance()
        cal.firstDayOfWeek = Calendar.MONDAY
        val date = Date()
        cal.time = date
        cal[Calendar.DAY_OF_WEEK] = cal.firstDayOfWeek + x
        val time = cal.time
        return SystemTools.getFormat(time, "M/dd")
    }

    /**
     * Returns the reading's value, or 0 when the index is out of range or the value is null.
     */
    private fun bidui(datas: List<InfluxData>, i: Int): Float {
        var aFloat = 0f
        if (i < datas.size && datas[i].value != null) {
            aFloat = datas[i].value!!
        }
        return aFloat
    }

    /**
     * The empty callbacks only satisfy the interface. Only a scale gesture has an effect, after
     * which the forced even spacing of the ten labels is no longer applied.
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
            }

            override fun onChartLongPressed(me: MotionEvent?) {}

            override fun onChartDoubleTapped(me: MotionEvent?) {}

            override fun onChartSingleTapped(me: MotionEvent?) {}

            override fun onChartFling(
                me1: MotionEvent?,
                me2: MotionEvent?,
                velocityX: Float,
                velocityY: Float
            ) {
            }

            override fun onChartScale(me: MotionEvent?, scaleX: Float, scaleY: Float) {
                // 缩放后不再强制均分标签
                xAxis.setLabelCount(10, false)
            }

            override fun onChartTranslate(me: MotionEvent?, dX: Float, dY: Float) {}
        }
    }



    /**
     * The picker is built once and reused, so its initial selection stays at defaultDate even
     * after other dates are picked. A confirmed date is posted to dayLiveData, which reloads
     * everything for that day.
     */
    fun showDatePickerDialog() {
        if (datePicker != null) {
            datePicker!!.show()
            return
        }

        val startDate = Calendar.getInstance()
        // Kotlin's two-index set maps to Calendar.set(year, month, day), with month 0 being
        // January; this is the earliest selectable day.
        startDate[2014, 0] = 1
        val endDate = Calendar.getInstance()
        endDate.time = defaultDate

        val pvTime = TimePickerBuilder(
            mActivity
        ) { date, v -> dayLiveData.postValue(date) }
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .isDialog(false)
            .setDividerColor(mActivity.resources.getColor(com.zt.sczs.commonview.R.color.black))
            .setTextColorCenter(mActivity.resources.getColor(com.zt.sczs.commonview.R.color.black))
            .isCenterLabel(false)
            .setDate(endDate)
            .setRangDate(startDate, Calendar.getInstance())
            .setTitleText("选择时间")
            .build()
        datePicker = pvTime
        pvTime.show()
    }
    /**
     * Cached picker reused by showDatePickerDialog.
     */
    private var datePicker: TimePickerView? = null
    /**
     * A null or empty list empties an existing adapter, so the previous day's rows don't linger;
     * with no adapter yet, nothing is created.
     */
    fun initRecycle(data: List<FirstNode>?){
        if (data == null || data.isEmpty()) {
            if (adapter != null) {
                adapter?.data?.clear()
                adapter?.notifyDataSetChanged()
            }
            return
        }

        if (adapter != null) adapter!!.setList(data) else {
            adapter = NodeTreeAdapter("0.0")
            mBinding.recycleview.layoutManager = LinearLayoutManager(mActivity)
            mBinding.recycleview.adapter = adapter
            adapter?.setList(data)

        }
    }
    private fun readTempture() {
        // Only the data listener acts, and customSetting and the switch state are set only when it
        // delivers non-null data.
        VPOperateManager.getInstance().readCustomSetting({
        }, object : ICustomSettingDataListener {
            override fun OnSettingDataChange(customSettingData: CustomSettingData?) {
                if (customSettingData != null) {
                    // The function statuses start as SUPPORT_OPEN here; the watch's own values
                    // are copied in below, since toggle later sends this whole object to the watch.
                    customSetting = CustomSetting(
                        customSettingData.isHaveMetricSystem,
                        true,
                        customSettingData.is24Hour,
                        customSettingData.isOpenAutoHeartDetect,
                        customSettingData.isOpenAutoBpDetect,
                        EFunctionStatus.SUPPORT_OPEN,
                        EFunctionStatus.SUPPORT_OPEN,
                        EFunctionStatus.SUPPORT_OPEN,
                        EFunctionStatus.SUPPORT_OPEN,
                        EFunctionStatus.SUPPORT_OPEN,
                        EFunctionStatus.SUPPORT_OPEN,
                        EFunctionStatus.SUPPORT_OPEN,
                        EFunctionStatus.SUPPORT_OPEN,
                        EFunctionStatus.SUPPORT_OPEN
                    )
                    // The temperature, glucose and PPG flags are copied from the watch's reply, so
                    // the switch and the next toggle start from the watch's current values.
                    customSetting!!.isOpenAutoTemperatureDetect =
                        customSettingData.autoTemperatureDetect
                    customSetting!!.isOpenBloodGlucoseDetect = customSettingData.bloodGlucoseDetection
                    customSetting!!.isOpenPPG = customSettingData.ppg
                    // Set from the watch's own flag, so the switch shows the device state instead
                    // of the last server value.
                    mBinding.btnSwitch.isOpened =
                        customSettingData.autoTemperatureDetect == EFunctionStatus.SUPPORT_OPEN
                }
            }
        })
    }

    /**
     * Fills in the temperature unit (Celsius when the device supports setting it, otherwise NONE)
     * and the glucose unit before sending. The success callback receives this same modified
     * object, not the data the watch returned.
     */
    private fun toggle(customSetting: CustomSetting, callback: (CustomSetting) -> Unit) {
        customSetting.temperatureUnit =
            if (VpSpGetUtil.getVpSpVariInstance(mActivity).isSupportSettingsTemperatureUnit) ETemperatureUnit.CELSIUS else ETemperatureUnit.NONE
        customSetting.bloodGlucoseUnit = EBloodGlucoseUnit.mmol_L
        VPOperateManager.getInstance().changeCustomSetting({
        }, { settingData ->
            LoggerUtil.v(customSetting.toString())
            callback(customSetting)
        }, customSetting)
    }

    fun updateSwitch(switch: SwitchBean) {
        // Reports the switch state to the server; an error only produces a toast, and the watch
        // setting already sent is left as it is.
        viewModelScope.launch {
            mRepository.updateSwitch(switch)
                .onStart { }
                .map { it.data }
                .catch { ToastUtils.showShort(it.message ?: "", mActivity) }
                .onCompletion { }
                .collectLatest { LoggerUtil.v(switch.toString()) }
        }
    }


}
