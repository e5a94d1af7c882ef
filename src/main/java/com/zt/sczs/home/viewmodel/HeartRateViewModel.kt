/*
 * Runs the heart-rate screen: it shows live heart rate and filtered ECG samples pushed through
 * LiveData, and switches the measuring state kept in UserUtils.hrisMeasureing. Start, stop, report
 * and status calls go to HeartRateRepository inside viewModelScope flows and hand their results to
 * helper handlers. It also draws a history line chart for hour, day or week slots. initView
 * restores the measuring state, asking the server when there is no local state, and then wires
 * listeners and observers. initData loads the device list, and its completion reloads the chart.
 * The fields tab, open and selectDeviceName are shared state that decide which data gets refreshed
 * and how it is drawn.
 */
package com.zt.sczs.home.viewmodel

import android.content.Intent
import android.graphics.Color
import android.os.Environment
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.alberia.ecglib.EcgFilterUtil
import com.jalroto.ble.BleMainProxy
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.zt.sczs.commonview.bean.DeviceName
import com.zt.sczs.commonview.bean.IdParams
import com.zt.sczs.commonview.bean.InfluxData
import com.zt.sczs.commonview.bean.InfluxqlBody
import com.zt.sczs.commonview.bean.LastUnMeasureCompleteBean
import com.zt.sczs.commonview.utils.StorageUtils
import com.zt.sczs.commonview.utils.SystemTools
import com.zt.sczs.commonview.utils.UserUtils
import com.zt.sczs.home.HomeApp
import com.zt.sczs.home.R
import com.zt.sczs.home.activity.HeartRateActivity
import com.zt.sczs.home.activity.HelpActivity
import com.zt.sczs.home.activity.MonitorRecordActivity
import com.zt.sczs.home.databinding.ActivityHeartrateBinding
import com.zt.sczs.home.repository.HeartRateRepository
import com.zt.sczs.home.service.EcgService
import com.obvolin.common.viewmodel.BaseViewModel

import java.io.File
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

import okhttp3.MultipartBody
import okhttp3.RequestBody

class HeartRateViewModel : BaseViewModel<HeartRateRepository, ActivityHeartrateBinding>() {
    /**
     * Casts the lifecycle owner on first use, so mLifecycleOwner must already be set and must be a
     * HeartRateActivity, or the cast throws.
     */
    val mActivity by lazy { mLifecycleOwner as HeartRateActivity }
    /**
     * Holds the latest heart rate; the observer set up in initView writes each value into tvHr as
     * text.
     */
    val hrLiveData = MutableLiveData<Int>()
    /**
     * Nullable so that onCleared can drop it; the observer in initView is attached through a safe
     * call.
     */
    var ecgValueLiveData: MutableLiveData<ByteArray>? = MutableLiveData()
    /**
     * perMinuteRefresData does nothing while this is false.
     */
    var open = true
    /**
     * Holds "hour", "day" or "week", as set by the tab listeners; perMinuteRefresData reloads the
     * chart only for "hour".
     */
    var tab = "hour"

    /**
     * Stays null until the user picks a device in the picker; it then takes priority over the
     * connected device for the monitor record screen and is compared in initChart.
     */
    var selectDeviceName: String? = null

    /**
     * initChart and bidui take their own list parameter with the same name, which hides this field
     * inside them.
     */
    val datas: MutableList<InfluxData> = ArrayList()

    /**
     * Stores the flag globally before updating the UI. A new listener replaces the old one on
     * every call, so only the latest ChangeMeasureBtnClickListener stays attached to tvStart.
     */
    fun changeMeasureBtnState(isMeasure: Boolean) {
        UserUtils.hrisMeasureing = isMeasure
        if (isMeasure) {
            mBinding.tvStart.text = "结束测量"
            mBinding.tvStart.setBackgroundResource(R.drawable.shape_stop)
            // Shows nothing new when no measure start time is stored.
            updateMeasureSpendTime()
        } else {
            mBinding.tvStart.apply {
                text = "开始测量"
                setBackgroundResource(R.drawable.shape_measure)
            }
        }
        mBinding.tvStart.setOnClickListener(ChangeMeasureBtnClickListener(800, mBinding.tvStart, this))
    }

    override fun initView() {
        mTitle = "心率"
        mBinding.lineChart.setNoDataText("")
        // 设置一个不可见的颜色，以防止显示文本
        mBinding.lineChart.setNoDataTextColor(mActivity.resources.getColor(android.R.color.transparent))

        // Appends the connected device name to today's date only when a connection exists.
        if (BleMainProxy.BLE_CUR_CONNECT != null) {
            mBinding.tvTime.text = SystemTools.getFormat(
                Date(),
                "yyyy年MM月dd日"
            ) + "(${BleMainProxy.BLE_CUR_CONNECT.leName})"
        } else {
            mBinding.tvTime.text = SystemTools.getFormat(Date(), "yyyy年MM月dd日")
        }
        //进入页面 测量中状态判断
        if (BleMainProxy.BLE_CUR_CONNECT != null && UserUtils.hrisMeasureing) {
            //高亮
            changeMeasureBtnState(true)
        } else {
            //判断状态 接口
            isMeasureingCheck()
        }
        initListener()
        hrLiveData.observe(mActivity) {
            mBinding.tvHr.text = it.toString()

        }
        // Configures the ECG view before the observer below starts feeding it samples.
        mBinding.ecg.setEcgType(150, 4700)
        ecgValueLiveData?.observe(mActivity) {
            // Samples that arrive while the window is not visible are dropped, not queued.
            if (mActivity.window.decorView.visibility == View.VISIBLE)
                mBinding.ecg.drawRealEcg(
                    EcgFilterUtil.filter(
                        it
                    )
                )
        }

    }

    /**
     * Both branches need a connection, an active measurement and open == true. The chart reload
     * also needs HomeApp.app?.isConnect == true and the hour tab, while the elapsed-time text
     * updates on any tab.
     */
    fun perMinuteRefresData() {
        //如果页面开启 && 测量仪器连接 && 当前时间是测量中
        if (BleMainProxy.BLE_CUR_CONNECT != null && HomeApp.app?.isConnect == true && UserUtils.hrisMeasureing && tab == "hour" && open) {
            getTabData(tab)
        }
        if (BleMainProxy.BLE_CUR_CONNECT != null && UserUtils.hrisMeasureing && open) {
            updateMeasureSpendTime()
        }
    }

    private fun updateMeasureSpendTime() {
        val measureTime = StorageUtils.getMeasureTime() ?: return
        // The stored start is in milliseconds, and integer division truncates. For example, a
        // start 150000 ms ago gives 150000/1000/60 = 2, shown as "已测量2分钟".
        val spendTime = (Date().time - measureTime) / 1000 / 60
        mBinding.tvSpendTime.visibility = View.VISIBLE
        mBinding.tvSpendTime.text = "已测量${spendTime}分钟"
    }

    override fun initData() {
        //获取设备列表
        measuredDevices()
    }

    private fun initListener() {
        mBinding.run {
            // The report button goes through SingleClickListener with this view model, not through
            // a plain lambda.
            tvGenerateReport.setOnClickListener(SingleClickListener(800, tvGenerateReport, this@HeartRateViewModel))
            tvMonitor.setOnClickListener {
                // Uses the picked device first, then the connected device, and finally an empty
                // name.
                val deviceName = selectDeviceName
                    ?: BleMainProxy.BLE_CUR_CONNECT?.leName ?: ""
                val intent = Intent()
                intent.setClass(mActivity, MonitorRecordActivity::class.java)
                intent.putExtra("title", "心率记录")
                intent.putExtra("device", deviceName)
                mActivity.startActivity(intent)
            }
            tvHelp.setOnClickListener {
                val intent = Intent()
                intent.setClass(mActivity, HelpActivity::class.java)
                intent.putExtra("tag", "heart")
                mActivity.startActivity(intent)
            }
            // Each tab listener sets tab before loading, so later perMinuteRefresData calls use
            // the same unit; colorSet then highlights the tapped tab.
            tvHour.setOnClickListener {
                mActivity.sendBuryingPoint("心率-用户点击切换心率曲线为小时")
                tab = "hour"
                colorSet(tvHour)
                getTabData(tab)
            }
            tvDay.setOnClickListener {
                mActivity.sendBuryingPoint("心率-用户点击切换心率曲线为日")
                tab = "day"
                colorSet(tvDay)
                getTabData(tab)
            }

            tvWeek.setOnClickListener {
                mActivity.sendBuryingPoint("心率-用户点击切换心率曲线为周")
                tab = "week"
                colorSet(tvWeek)
                getTabData(tab)
            }
            tvDevice.setOnClickListener {
                showDeviceListDialog()
            }
        }
    }

    /**
     * Resets all three tab labels to black and then colors only the given view, so exactly one tab
     * stays highlighted; the parameter can be any tab view, not only a heart-rate one.
     */
    private fun colorSet(tvHr: TextView) {
        mBinding.run {
            tvHour.setTextColor(mActivity.resources.getColor(com.zt.sczs.commonview.R.color.black))
            tvDay.setTextColor(mActivity.resources.getColor(com.zt.sczs.commonview.R.color.black))
            tvWeek.setTextColor(mActivity.resources.getColor(com.zt.sczs.commonview.R.color.black))
            tvHr.setTextColor(mActivity.resources.getColor(com.zt.sczs.commonview.R.color.color_lan)) // 选中项高亮
        }
    }

    fun createReport() {

        // Reads characters 5 to 7 of the model number, which needs at least 8 characters. With no
        // connection or no model number the comparison is false and "V6" is sent.
        val device =
            if (BleMainProxy.BLE_CUR_CONNECT?.modelNumber?.substring(5, 8) == "EOB") "S1" else "V6"

        // Without a stored start time the date falls back to epoch 0.
        val startTime =
            SystemTools.getFormat(Date(StorageUtils.getMeasureTime() ?: 0), "yyyy-MM-dd HH:mm:ss")

        // Joins the external storage root, the app's ECG directory and the stored ECG file name
        // into a single path.
        val file = File(
            Environment.getExternalStorageDirectory().path + //根目录
                    SystemTools.ecgdir(mActivity) + //项目下的目录
                    StorageUtils.getEcgFileName()
        )

        val ecgFile = RequestBody.create(MultipartBody.FORM, file)
        // Sends the ECG file with the user's profile, the device name, the measure id and the
        // start time as one multipart form.
        val fileBody = MultipartBody.Builder()

            .addFormDataPart(
                "ecgFile",
                file.name,
                ecgFile
            )
            .addFormDataPart("height", UserUtils.currentUserHeight)
            .addFormDataPart("weight", UserUtils.currentUserWeight)
            .addFormDataPart("gender", UserUtils.currentUserSex)
            .addFormDataPart("age", UserUtils.currentUserAge.toString())
            .addFormDataPart("deviceName", BleMainProxy.BLE_CUR_CONNECT?.leName ?: "")
            .addFormDataPart("measureId", UserUtils.measureId.toString())
            .addFormDataPart("startTime", startTime)
            .addFormDataPart("model", "online")
            .addFormDataPart("device", device)
            .build()
        // The flow body performs the upload, catch routes any failure to ReportErrorHandler, and
        // each emitted value triggers ReportCompleteNavigator.
        viewModelScope.launch {
            flow<Any?> { ReportResponseTransform(mRepository.createReport(fileBody)).transformTo(this) }
                .catch { ReportErrorHandler(this@HeartRateViewModel).handle(it) }
                .collectLatest { ReportCompleteNavigator(this@HeartRateViewModel).navigate() }
        }
    }

    /**
     * The file name is generated before the coroutine starts, and leName is read with no null
     * check, so a device must be connected when this is called.
     */
    fun startMeasure() {
        val ecgFileName = StorageUtils.generateEcgFileName()
        viewModelScope.launch {
            val deviceName = DeviceName(
                BleMainProxy.BLE_CUR_CONNECT.leName,
                ecgFileName
            )
            // startMeasureTransform emits Int results into the flow; startMeasureBegin receives
            // each one and startMeasureError receives any exception.
            flow<Int> { startMeasureTransform(mRepository.startMeasure(deviceName), this) }
                .catch { startMeasureError(this, it) }
                .collectLatest { startMeasureBegin(it) }
        }

    }

    /**
     * Stops EcgService through the activity; startHrServer below starts it the same way.
     */
    fun stopHrServer() {
        val serverIntent = Intent(mActivity, EcgService::class.java)
        mActivity.stopService(serverIntent)
    }

    fun startHrServer() {
        val serverIntent = Intent(mActivity, EcgService::class.java)
        mActivity.startService(serverIntent)
    }

    /**
     * Asks the server for the last unfinished measurement; handleUnfinishedMeasure receives the
     * result cast to a nullable LastUnMeasureCompleteBean.
     */
    private fun isMeasureingCheck() {
        viewModelScope.launch {
            flow<Any> { mapMeasureCheckResponse(mRepository.lastUnCompleteMeasure(), this) }
                .catch { MeasureCheckErrorHandler(this@HeartRateViewModel)(this, it) }
                .collectLatest { handleUnfinishedMeasure(it as LastUnMeasureCompleteBean?) }
        }

    }

    /**
     * Does nothing unless UserUtils.measureId is positive; otherwise it sends that id to the
     * server and then calls stopMeasureEnd for each emitted value.
     */
    fun stopMeasure() {

            val measureId = UserUtils.measureId
            if (measureId > 0) {
                viewModelScope.launch {

                    flow<Any?> { stopMeasureTransform(mRepository.stopMeasure(IdParams(measureId)), this) }
                        .catch { stopMeasureError(this, it) }
                        .collectLatest { stopMeasureEnd() }

                }


            }

    }

    override fun onCleared() {
        super.onCleared()
        // Nulls the ECG LiveData after the base cleanup.
        ecgValueLiveData = null
    }

    var footer = 0

    /**
     * Runs TabDataLoader for the given unit in viewModelScope, so the load is cancelled together
     * with the view model.
     */
    fun getTabData(tabUnit: String) {
        viewModelScope.launch {
            TabDataLoader(tabUnit, this@HeartRateViewModel)()
        }
    }

    /**
     * Returns the value at position, or 0 when position is past the end or the value is null. For
     * example, with 3 items, position 5 gives 0F.
     */
    private fun bidui(datas: MutableList<InfluxData>, position: Int): Float {
        var value = 0F
        if (position < datas.size) {
            value = datas[position].value ?: 0F
        }
        return value
    }

    var first = true
    /**
     * Starts as true. initChart changes it only when a device has been picked, so without a pick
     * it keeps its last value.
     */
    private var drawableCurrentTimeBefore = true

    fun initChart(
        linechart: LineChart,
        datas: MutableList<InfluxData>,
        type: String
    ) {




        // Clearing the chart and resetting zoom and touch tracking stops the previous tab's scale
        // and position from carrying over.
        linechart.clear()
        linechart.setScaleMinima(1f, 1f)
        linechart.resetTracking()

        linechart.setDragEnabled(true)
        linechart.setScaleYEnabled(false);
        linechart.setScaleXEnabled(true);
        val xAxis = linechart.getXAxis()
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM)
        xAxis.setEnabled(true) // X轴可用
        xAxis.setDrawGridLines(false)
        xAxis.enableGridDashedLine(5f, 5f, 0f)
        xAxis.setTextColor(Color.parseColor("#909090"))//X轴字体颜色
        xAxis.setTextSize(10f)//X轴字体大小
        xAxis.axisLineColor = Color.BLACK// X轴颜色
        xAxis.setDrawAxisLine(true)
        // A granularity of 1 keeps one label per slot index, so the formatter never sees
        // fractional positions.
        xAxis.setGranularity(1f);
        // Nothing in this method fills labels, so hour and day labels fall back to the slot index
        // as a string.
        val labels: MutableList<String> = ArrayList()
        // The axis range covers one index per slot: 7 for week, 60 for hour and 24 for day. Any
        // other type leaves the axis limits unchanged.
        when (type) {
            "week" -> {
                xAxis.axisMinimum = 0f
                xAxis.axisMaximum = 6f
                xAxis.setLabelCount(7, false)
            }

            "hour" -> {
                xAxis.axisMinimum = 0f
                xAxis.axisMaximum = 59f
                xAxis.setLabelCount(60, false)
            }

            "day" -> {
                xAxis.axisMinimum = 0f
                xAxis.axisMaximum = 23f
                xAxis.setLabelCount(24, false)
            }
        }
        xAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                val index = value.toInt()
                if (type == "week") return getCurrentWeekOfDay(index)
                return labels.getOrNull(index) ?: index.toString()
            }
        }

        var yAxis = linechart.axisLeft
        yAxis.axisMinimum = 0f
        // The range is fixed at 0 to 220 with 6 forced labels, which gives steps of 44: 0, 44, 88,
        // 132, 176, 220.
        yAxis.axisMaximum = 220f
        yAxis.setDrawGridLines(false)
        yAxis.setTextColor(Color.parseColor("#909090"))//Y轴字体颜色
        yAxis.setTextSize(10f)//Y轴字体大小
        yAxis.axisLineColor = Color.BLACK// Y轴颜色
        yAxis.gridColor = Color.parseColor("#335566")
        yAxis.setLabelCount(6, true)//设置y轴标签数量
        yAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                return value.toInt().toString()
            }
        }
        linechart.getAxisLeft().setEnabled(true)
        linechart.getAxisRight().setEnabled(false)

        //当前选中的设备如果不是当前连接是不需要第一次加载完数据之后跳转到最右侧的
        selectDeviceName?.let {
            // This is true only when the picked device is the connected one, and only then are
            // missing future slots left off the chart.
            drawableCurrentTimeBefore = it.equals(BleMainProxy.BLE_CUR_CONNECT?.leName)
        }

        var lastIndex: Float? = null
        val entries: MutableList<Entry> = ArrayList()
        // Each slot index becomes the x value. In current-device mode, null values are drawn as 0
        // only for slots whose minute is before the current minute. For example, at 10:30 a null
        // at 10:29 is plotted as 0 and a null at 10:31 is skipped. In the other mode every slot is
        // drawn, with null treated as 0, but lastIndex follows only non-null values.
        if (datas.isNotEmpty()) {
            datas.size.let {
                for (i in 0 until it) {
                    datas[i].value.let { it1 ->

                        //值为空时 只补齐当前时间之前的点
                        if (drawableCurrentTimeBefore) {
                            val currntData =
                                SystemTools.getDate(
                                    datas.get(i).time,
                                    "yyyy-MM-dd HH:mm:00"
                                ).time
                            // Formatting with ":00" drops the seconds, so slot time and current
                            // time are compared to the minute.
                            val str = SystemTools.getFormat(Date(), "yyyy-MM-dd HH:mm:00")
                            val nig = SystemTools.getDate(str, "yyyy-MM-dd HH:mm:00").time
                            if (null != it1) {
                                lastIndex = i.toFloat()
                                entries.add(Entry(i.toFloat(), it1))
                            } else if (currntData < nig) {
                                lastIndex = i.toFloat()
                                entries.add(Entry(i.toFloat(), 0f))
                            }
                        } else {
                            if (null != it1) lastIndex = i.toFloat()
                            entries.add(Entry(i.toFloat(), it1 ?: 0f))

                        }
                    }

                }


            }
        }

        val linedataSet = LineDataSet(entries, "")
        linedataSet.setColor(Color.parseColor("#22AEAD"))
        linedataSet.setLineWidth(1.5f)
        linedataSet.setCircleColor(Color.parseColor("#22AEAD"))
        linedataSet.setCircleRadius(2.0f)
        linedataSet.setDrawCircleHole(true)
        linedataSet.setDrawFilled(true)
        linedataSet.valueTextColor = Color.parseColor("#22AEAD")
        linedataSet.valueTextSize = 12f
        linedataSet.mode = LineDataSet.Mode.CUBIC_BEZIER
        linedataSet.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                return value.toInt().toString()
            }
        }


        val dataSets: MutableList<ILineDataSet> = ArrayList()
        dataSets.add(linedataSet)
        val data = LineData(dataSets)
        // Visible ranges are set after setData, because the chart applies them to the data it
        // already holds.
        linechart.setData(data)
        //限制 x显示内容长度
        if (type.equals("hour")) {
            // The hour chart shows 12 slots at a time and the day chart shows 10; the week chart
            // shows all 7.
            linechart.setVisibleXRangeMaximum(11f)
            linechart.setVisibleXRange(0f, 11f)
        }
        if (type.equals("day")) {
            linechart.setVisibleXRangeMaximum(9f)
            linechart.setVisibleXRange(0f, 9f)
        }
        if (type.equals("week")) {
            linechart.setVisibleXRangeMaximum(6f)
            linechart.setVisibleXRange(0f, 6f)
        }

        // Scrolls so that the latest plotted slot sits near the middle of the view. For hour,
        // lastIndex 30 moves to 24 and shows 24 to 35; for day, lastIndex 15 moves to 10 and shows
        // 10 to 19. Week never scrolls.
        lastIndex?.let {
            //定位到最近有数据的点
            if (type.equals("hour")) {

                if (it > 11f) {
                    linechart.moveViewToX(it - 6)
                } else {
                    linechart.moveViewToX(0f)
                }


            } else if (type.equals("day")) {

                if (it > 9f) {
                    linechart.moveViewToX(it - 5)
                } else {
                    linechart.moveViewToX(0f)
                }

            }
        }
        linechart.description.isEnabled = false
        linechart.legend.isEnabled = false
        linechart.setTouchEnabled(true)
        linechart.animateY(500)
    }


    /**
     * With Monday set as the first day of the week, it sets the day of week to MONDAY plus index
     * within the current week and formats that date as month/day, so index 0 gives this week's
     * Monday.
     */
    fun getCurrentWeekOfDay(index: Int): String {

       val calendar = Calendar.getInstance();//获得一个日历
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        calendar.setTime(Date());//设置当前日期
        calendar.set(Calendar.DAY_OF_WEEK,
            calendar.getFirstDayOfWeek()+ index
        );
        return SystemTools.getFormat(calendar.getTime(), "M/dd")
    }

    /**
     * onCompletion runs after both success and failure, so reloadTabData runs even when the device
     * list request fails.
     */
    private fun measuredDevices() {
        viewModelScope.launch {
            flow<Any> { mapMeasuredDevicesResponse(mRepository.measuredDevices(), this) }
                .catch { handleMeasuredDevicesError(this, it) }
                .onCompletion { reloadTabData(this, it) }
                .collectLatest { applyMeasuredDevices(it as List<String>?) }
        }
    }

    /**
     * Built on the first request and reused after that; later opens call show() on the same
     * picker.
     */
    private var devicesOptions: OptionsPickerView<String>? = null
    val deviceNames: MutableList<String> = ArrayList()
    private fun showDeviceListDialog() {

        // No dialog is shown until at least one device name has been loaded.
        if (deviceNames.isEmpty()) return
        devicesOptions?.let {
            it.show()
        } ?: kotlin.run {
            //条件选择器初始化
            devicesOptions = OptionsPickerBuilder(mActivity
            ) { options1, option2, options3, v -> //返回的分别是三个级别的选中位置
                selectDeviceName = deviceNames[options1]
                // A pick updates the label and reloads the current tab, so initChart then compares
                // the new selection with the connected device.
                mBinding.tvDevice.text = "设备:${selectDeviceName}"
                getTabData(tab)
            }
                .isDialog(false)
                .setOutSideCancelable(true) //点击外部可取消
                .setDividerColor(mActivity.resources.getColor(com.zt.sczs.commonview.R.color.black))
                .setTextColorCenter(mActivity.resources.getColor(com.zt.sczs.commonview.R.color.black))
                .setSubCalSize(15) //确定取消按钮大小
                .setContentTextSize(17) //滚轮文字大小
                .build<String>()

            devicesOptions?.let {
                it.setPicker(deviceNames)
                it.show()
            }
        }

    }
}
