/*
 * Drives the blood-sugar home screen. initView starts MyServer if it is not running, fills the
 * greeting and sensor details from the MQSDKConnectState array, and wires the range buttons.
 * initData then loads the latest reading and the 4-hour series. Each range request runs through
 * bloodDataJob, so a newer tap cancels the older one, and results go to updateBloodChart.
 * initChart rebuilds a LineChart from a list of InfluxData. The deviation parsed in initView is
 * reused in setBloodSugarValueStyle's time calculation and passed to both detail activities.
 */
package com.zt.sczs.home.viewmodel

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.util.Log
import android.view.MotionEvent
import android.widget.TextView
import androidx.lifecycle.viewModelScope
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.listener.ChartTouchListener.ChartGesture
import com.github.mikephil.charting.listener.OnChartGestureListener
import com.kongzue.dialogx.dialogs.MessageDialog
import com.meiqi.app.mqlibrary.MQSDKConnectState
import com.zt.sczs.commonview.R
import com.zt.sczs.commonview.bean.BloodDeviceBean
import com.zt.sczs.commonview.bean.InfluxData
import com.zt.sczs.commonview.marker.DetailsMarkerView
import com.zt.sczs.commonview.render.MyLineChartPathRenderer
import com.zt.sczs.commonview.utils.SystemTools
import com.zt.sczs.commonview.utils.SystemUtils
import com.zt.sczs.commonview.utils.UserUtils
import com.zt.sczs.home.activity.bloodsugar.BloodSugarListActivity
import com.zt.sczs.home.activity.bloodsugar.HorScreenActivity
import com.zt.sczs.home.databinding.FragmentMainBsBinding
import com.zt.sczs.home.fragment.MainBsFragment
import com.zt.sczs.home.repository.MainBsRepository
import com.zt.sczs.home.service.MyServer
import com.obvolin.common.common.utils.LoggerUtil
import com.obvolin.common.common.utils.ToastUtils
import com.obvolin.common.common.utils.isEmpty
import com.obvolin.common.viewmodel.BaseViewModel
import java.text.DecimalFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.launch
import kotlinx.coroutines.Job
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.transform
import com.zt.sczs.commonview.utils.CommonTransformHandler
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class MainBsViewModel : BaseViewModel<MainBsRepository, FragmentMainBsBinding>() {

    /**
     * Resolved on first use by casting mLifecycleOwner, so mLifecycleOwner must already be set and
     * be a MainBsFragment, or the cast throws ClassCastException.
     */
    val mFragment: MainBsFragment by lazy { mLifecycleOwner as MainBsFragment }
    private var isShowDataPoint = false
    private var isShowPointValue = false
    /**
     * Filled from index 7 of the connection array in initView; in this file it is only logged.
     */
    private var sensitivity = 0
    /**
     * Treated as milliseconds: setBloodSugarValueStyle adds it to an epoch-millisecond timestamp.
     * It is parsed from index 6 of the connection array and sent as the "deviation" extra to both
     * detail screens.
     */
    var deviation = 0
    /**
     * Holds the most recent chart request, so getBloodData can cancel it before launching the next
     * one.
     */
    private var bloodDataJob: Job? = null


    /**
     * The service is started before anything else. The sensor block reads a string array laid out
     * as start time, status, address, scan number, scan code and allowed days, with optional
     * deviation and free-calibration flag after that.
     */
    override fun initView() {
        startBloodSugarServe()
        mBinding.tvWelcome.text = "Hi~ " + UserUtils.currentUserUsername + " " + SystemUtils.getCurrentTimeWelTimeStr()
        mBinding.lineChart.setNoDataText("监测中...")
        mBinding.lineChart.setNoDataTextColor(mFragment.resources.getColor(R.color.color_tab_normal))
        // Sizes 6 to 8 fill the sensor views, and size 1 means the sensor has expired. An empty
        // array or sizes 2 to 5 leave the views untouched.
        val sInfo = MQSDKConnectState().GetConnection(mFragment.requireContext())
        if (sInfo.isNotEmpty() && sInfo.size >= 6) {
            val startMonitorTime = sInfo[0]//开始监测时间
            val monitorStatus = sInfo[1]//监测状态
            val address = sInfo[2]
            mBinding.tvEmitNumber.text = "发射器编号:$address"
            val scanNo = sInfo[3]//扫码序号
            val scanCode = sInfo[4]
            mBinding.tvSensorCode.text = "唯一码:$scanCode"
            val surplus = sInfo[5]//允许使用的天数
            // Indexes 0 and 5 must be numeric strings; toInt and toLong throw
            // NumberFormatException otherwise, which aborts initView before the click listeners
            // are set.
            val s = surplus.toInt() //允许使用天数
            val currentTime = System.currentTimeMillis()//赋值当前时间(时间戳)
            val sT = startMonitorTime.toLong()//开始监测时间戳
            val tT = currentTime - sT//计算监测时间(毫秒)
            // Whole elapsed days come from integer division, so partial days are dropped. Example:
            // 14 allowed days and 12.5 days elapsed give 14 - 12 = 2, shown as "2天".
            val userDay = s - tT / (1000 * 60 * 60 * 24).toLong()//均为天计时
            // Exactly one day left switches to hours. Example: 14 days with 13.3 days (319 h)
            // elapsed gives yh = 336 - 319 = 17 hours.
            if (userDay.toInt() == 1) {
                val h = tT / (1000 * 60 * 60)//已用小时数
                val yh = 24 * surplus.toInt() - h//发射器剩余小时数
                if (yh > 1) {
                    mBinding.tvUseDay.text = "传感器剩余使用时间:${yh}小时"
                } else {
                    // The last hour is shown in minutes. Example: 14 days with 335 h 30 min
                    // elapsed gives 20160 - 20130 = 30 minutes.
                    val m = 24 * 60 * surplus.toInt() - tT / (1000 * 60)//剩余分钟数
                    mBinding.tvUseDay.text = "传感器剩余使用时间:${m}分钟"
                }
            } else {
                // The value 1 is handled above, so this else branch sees only 0 or less, e.g. 14.2
                // days elapsed on a 14-day sensor gives 0. That shows the expiry text and a
                // dialog.
                if (userDay > 1) {
                    mBinding.tvUseDay.text = "传感器剩余使用天数:${userDay}天"
                } else {
                    mBinding.tvUseDay.text = "传感器使用已经到期"
                    MessageDialog.show("提示", "传感器已使用到期，可到设置里结束监测!", "知道了")
                }
            }
            // Index 6 is optional; without it, deviation keeps its previous value, which starts at
            // 0.
            if (sInfo.size > 6) {
                val ss = sInfo[6]
                deviation = ss.toInt()
            }
            if (sInfo.size > 7) {
                val ss1 = sInfo[7]//是否免校准
                sensitivity = ss1.toInt()//是否免校准
            }
            LoggerUtil.v("发射器偏差值: $deviation 是否免校准: $sensitivity")
        } else if (sInfo.isNotEmpty() && sInfo.size == 1) {
            MessageDialog.show("提示", "传感器已使用到期，可到设置里结束监测", "知道了")
        }
        // The list screen receives the same deviation, so it can offset reading times the same way
        // setBloodSugarValueStyle does.
        mBinding.tvMore.setOnClickListener {
            val activity = mFragment.requireContext()
            val intent = Intent()
            intent.setClass(activity, BloodSugarListActivity::class.java)
            intent.putExtra("deviation", deviation)
            activity.startActivity(intent)
        }
        // getBloodData only launches a coroutine, so the button restyling below runs immediately,
        // before the data arrives. All four buttons are reset first, then the tapped one is
        // highlighted.
        mBinding.tv4.setOnClickListener {
            getBloodData(4)
            normalTvStyle()
            selectTvStyle(mBinding.tv4)
        }
        mBinding.tv12.setOnClickListener {
            getBloodData(12)
            normalTvStyle()
            selectTvStyle(mBinding.tv12)
        }
        mBinding.tv24.setOnClickListener {
            getBloodData(24)
            normalTvStyle()
            selectTvStyle(mBinding.tv24)
        }
        mBinding.tv48.setOnClickListener {
            getBloodData(48)
            normalTvStyle()
            selectTvStyle(mBinding.tv48)
        }
        mBinding.tvAll.setOnClickListener {
            val activity = mFragment.requireContext()
            val intent = Intent()
            intent.setClass(activity, HorScreenActivity::class.java)
            intent.putExtra("deviation", deviation)
            activity.startActivity(intent)
        }
    }

    /**
     * Puts all four range buttons back to the unselected background and text colour, so only one
     * button looks selected after selectTvStyle runs.
     */
    private fun normalTvStyle() {
        mBinding.tv4.background = mFragment.resources.getDrawable(R.drawable.bg_hour_normal)
        mBinding.tv12.background = mFragment.resources.getDrawable(R.drawable.bg_hour_normal)
        mBinding.tv24.background = mFragment.resources.getDrawable(R.drawable.bg_hour_normal)
        mBinding.tv48.background = mFragment.resources.getDrawable(R.drawable.bg_hour_normal)
        mBinding.tv4.setTextColor(mFragment.resources.getColor(R.color.color_lan))
        mBinding.tv12.setTextColor(mFragment.resources.getColor(R.color.color_lan))
        mBinding.tv24.setTextColor(mFragment.resources.getColor(R.color.color_lan))
        mBinding.tv48.setTextColor(mFragment.resources.getColor(R.color.color_lan))
    }

    private fun selectTvStyle(tv: TextView) {
        tv.background = mFragment.resources.getDrawable(R.drawable.bg_hour_select)
        tv.setTextColor(mFragment.resources.getColor(R.color.white))
    }

    /**
     * The two requests run as separate coroutines, so the header and the chart may update in
     * either order.
     */
    override fun initData() {
        //获取最新的一条记录,修改标题样式
        getLastBloodData()
        //4小时数据
        getBloodData(4)
    }

    /**
     * 获取最后一条血糖记录
     */
    private fun getLastBloodData() {
        // Each emission is wrapped by CommonTransformHandler and handed to LastBloodDataHandler.
        // An upstream exception ends the flow without any message, and the header keeps its
        // current text.
        viewModelScope.launch {
            mRepository.getLastBloodData(UserUtils.bloodMonitorCycleId, 1, 1)
                .onStart {
                    //开始获取数据
                }
                .transform { emit(CommonTransformHandler(it)) }
                .catch {
                    //完成之前的异常捕获
                }
                .onCompletion {
                    //所有操作完成后
                }.collectLatest {
                    // The handler is built with this view model, so it can reach the fragment and
                    // binding through it.
                    LastBloodDataHandler(this@MainBsViewModel)(it)
                }
        }
    }

    /**
     * 获取血糖记录
     * @param hour 小时数据
     */
    fun getBloodData(hour: Int) {
        // Each tap starts its own request and cancels the previous one, and every successful
        // result redraws the whole chart through initChart.
        bloodDataJob?.cancel()
        // Launched in viewModelScope, so the request is also cancelled when the view model is
        // cleared.
        bloodDataJob = viewModelScope.launch {
            //3分钟一个数据，每小时 20 条记录
            val dataSizes = hour * 20
            // Page 1 is requested with hour * 20 records, one per 3 minutes: 4 → 80, 12 → 240, 24
            // → 480, 48 → 960.
            mRepository.getLastBloodData(UserUtils.bloodMonitorCycleId, 1, dataSizes)
                .onStart {
                    //开始获取数据
                }
                .transform { emit(CommonTransformHandler(it)) }
                .catch {
                    //完成之前的异常捕获
                    if (it !is CancellationException) {
                        // A CancellationException here comes from a newer tap cancelling this job,
                        // so no error toast is shown for it.
                        ToastUtils.showShort("血糖数据获取失败", mFragment.requireContext())
                    }
                }
                .onCompletion {
                    //所有操作完成后
                }.collectLatest {
                    // Only the latest emission is handled; collectLatest cancels a previous chart
                    // update still running when a new value arrives.
                    updateBloodChart(it)
                }
        }
    }

    /**
     * 返回日期对应的星期
     */
    private fun getWeek(date: Date): String {
        // The order matches Calendar.DAY_OF_WEEK, which runs from 1 for Sunday to 7 for Saturday.
        // Subtracting 1 gives the index, e.g. Wednesday 4 → 3 → 周三.
        val weeks = arrayOf("周日", "周一", "周二", "周三", "周四", "周五", "周六")
        val cal = Calendar.getInstance()
        cal.time = date
        var week_index = cal.get(Calendar.DAY_OF_WEEK) - 1
        if (week_index < 0) {
            week_index = 0
        }
        return weeks[week_index]
    }

    /**
     * The reading time is built as sensor start + packageNo × 3 minutes + deviation +
     * calibrationTime, in milliseconds. Example: packageNo 10 with no offsets is start + 1,800,000
     * ms (30 min). A null start or calibration time counts as 0.
     */
    fun setBloodSugarValueStyle(bloodSugarValue: String, packageNo: Int) {
        val monitorTime = mFragment.bloodDevice.startMonitorTime ?: 0L
        // The product 3*60*1000*packageNo is computed in Int before it is added to the Long, so it
        // stays exact only while packageNo is 11930 or less.
        var deviceDate = monitorTime + (3 * 60 * 1000 * packageNo + deviation)
        val calibrationTime = mFragment.bloodDevice.calibrationTime ?: 0L
        deviceDate += calibrationTime
        mBinding.tvTodayTime.text = "${getWeek(Date(deviceDate))} ${SystemTools.getFormat(Date(deviceDate), "MM月dd日 HH:mm")} 血糖值"
        mBinding.tvBloodValue.text = bloodSugarValue
        if (bloodSugarValue.toDouble() < 3.9) {
            mBinding.tvUnit.text = "偏低"
            mBinding.tvBloodValue.setTextColor(mFragment.resources.getColor(R.color.color_scale_danger))
            mBinding.tvUnit.background = mFragment.resources.getDrawable(R.drawable.shape_bl_low_10)
        } else if (bloodSugarValue.toDouble() in 3.9..11.1) {
            mBinding.tvUnit.text = "正常"
            mBinding.tvBloodValue.setTextColor(mFragment.resources.getColor(R.color.color_scale_standard))
            mBinding.tvUnit.background = mFragment.resources.getDrawable(R.drawable.shape_bl_normal_10)
        } else if (bloodSugarValue.toDouble() > 11.1) {
            mBinding.tvUnit.text = "偏高"
            mBinding.tvBloodValue.setTextColor(mFragment.resources.getColor(R.color.color_scale_orange))
            mBinding.tvUnit.background = mFragment.resources.getDrawable(R.drawable.shape_bl_height_10)
        }
    }

    /**
     * Starts MyServer only when no running service has its fully qualified class name, so repeated
     * initView calls do not issue a second startService.
     */
    private fun startBloodSugarServe() {
        val isRunning =
            isServiceRunning(mFragment.requireContext(), MyServer::class.java.name)
        if (!isRunning) {
            val intent = Intent(mFragment.requireContext(), MyServer::class.java)
            mFragment.requireContext().startService(intent)
        }
    }


    /**
     * 判断服务是否开启
     * @return 是否开启
     */
    private fun isServiceRunning(mContext: Context, serviceName: String): Boolean {
        if (TextUtils.isEmpty(serviceName)) {
            return false
        }
        val myManager =
            mContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Up to 1000 services are listed. On newer Android versions getRunningServices returns
        // only the caller's own services, which still includes MyServer.
        val runningService = myManager.getRunningServices(1000) as ArrayList<ActivityManager.RunningServiceInfo>
        for (i in runningService.indices) {
            if (runningService[i].service.getClassName() == serviceName) {
                return true
            }
        }
        return false
    }


    //绘制图表数据
    fun initChart(linechart: LineChart, datas: MutableList<InfluxData>, showType: String) {
        // Zoom, highlight and old data are cleared before the rebuild, so a zoom from a previous
        // range does not carry over to the new one.
        linechart.clear() // 先清空
        linechart.setScaleMinima(1f,1f)
        linechart.resetTracking()
        //点击后的详细信息
        val markerView = DetailsMarkerView(mFragment.requireContext(), datas, "mmol/L", false)
        markerView.setChartView(linechart)
        linechart.setMarker(markerView)
        linechart.isDragEnabled = true //能否拖动
        // Only horizontal pinch-zoom is allowed; the y range stays fixed at 0 to 30.
        linechart.setScaleYEnabled(false)
        linechart.setScaleXEnabled(true)
        val xAxis = linechart.xAxis // 关联X轴
        xAxis.position = XAxis.XAxisPosition.BOTTOM // 设置X轴显示的位置
        xAxis.isEnabled = true // 是否显示X轴
        xAxis.setDrawGridLines(false) // 是否显示X轴对应的网格
        xAxis.enableGridDashedLine(5f, 5f, 0f) // 设置X轴网格的虚线样式
        xAxis.setTextColor(Color.parseColor("#909090")) // 设置X轴标签文字颜色
        xAxis.textSize = 10f // 设置X轴标签文字大小
        xAxis.axisLineColor = Color.BLACK // 设置X轴颜色
        xAxis.setDrawAxisLine(true) // 是否绘制X轴线
        // Granularity 1 keeps axis labels on whole indices. The formatter returns "00:00" for any
        // fractional value.
        xAxis.granularity = 1f // 设置间隔值 便于计算，默认间隔是1
        val vfs = ArrayList<String>()
        // showType picks the axis span: hour 0–60, day 0–24, week 0–6 with 7 labels, and data_size
        // 0 to size−1. Other strings leave the bounds unset.
        when (showType) {//时间区间
            "hour" -> {
                xAxis.axisMinimum = 0f
                xAxis.axisMaximum = 60f
                xAxis.setLabelCount(60, false) // 使用间隔值
            }
            "day" -> {
                xAxis.axisMinimum = 0f
                xAxis.axisMaximum = 24f
                xAxis.setLabelCount(24, false) // 使用间隔值
            }
            "week" -> {
                xAxis.axisMinimum = 0f
                xAxis.axisMaximum = 6f
                xAxis.setLabelCount(7, false) // 使用间隔值
            }
            "data_size" -> {
                //血糖数据
                xAxis.axisMinimum = 0f
                // Example: 80 points give an axis from 0 to 79. Fewer than 7 points get one label
                // each. Seven or more get exactly 7 forced labels, plus the gesture listener from
                // dodo.
                xAxis.axisMaximum = datas.size - 1f
                if (datas.size < 7) {
                    xAxis.setLabelCount(datas.size, false) // 使用间隔值
                } else {
                    xAxis.setLabelCount(7, true) // 使用间隔值
                    dodo(linechart, xAxis) //监听
                }
            }
        }

        // Each x value is used as an index into datas, and that entry's "yyyy-MM-dd HH:mm:ss" time
        // is parsed. Any exception, such as an index out of range, a null time hitting !!, or a
        // parse error, yields "00:00".
        xAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String { // value 可转化为下标 int
                val calendar = Calendar.getInstance()
                return when (showType) {
                    "hour" -> {
                        if (value == value.toInt().toFloat()) { // 过滤非整数
                            try {
                                if (datas.isNotEmpty()) {
                                    val string = datas[value.toInt()].time
                                    if (string != null) {
                                        val timeDate = datas[value.toInt()].time!!
                                        val yearDate =
                                            SystemTools.getDate(timeDate, "yyyy-MM-dd HH:mm:ss")
                                        calendar.time = yearDate
                                        String.format(
                                            "%02d:%02d",
                                            calendar[Calendar.HOUR_OF_DAY],
                                            calendar[Calendar.MINUTE]
                                        )
                                    } else {
                                        "00:00"
                                    }
                                } else {
                                    "00:00"
                                }
                            } catch (e: java.lang.Exception) {
                                "00:00"
                            }
                        } else {
                            "00:00"
                        }
                    }
                    "day" -> {
                        if (value == value.toInt().toFloat()) { // 过滤非整数
                            try {
                                if (datas.isNotEmpty()) {
                                    val timeDate = datas[value.toInt()].time!!
                                    val yearDate =
                                        SystemTools.getDate(timeDate, "yyyy-MM-dd HH:mm:ss")
                                    calendar.time = yearDate
                                    String.format(
                                        "%02d:%02d",
                                        calendar[Calendar.HOUR_OF_DAY],
                                        calendar[Calendar.MINUTE]
                                    )
                                } else {
                                    "00:00"
                                }
                            } catch (e: java.lang.Exception) {
                                "00:00"
                            }
                        } else {
                            "00:00"
                        }
                    }
                    "week" -> {
                        if (value == value.toInt().toFloat()) { // 过滤非整数
                            try {
                                // Week labels ignore datas and show the dates of the current
                                // Monday-first week.
                                getCurrentWeekOfDay(value.toInt())
                            } catch (e: java.lang.Exception) {
                                "00:00"
                            }
                        } else {
                            "00:00"
                        }
                    }
                    "data_size" -> {
                        // mEntries holds the label positions computed for the current render, so a
                        // value equal to its first element marks the start of a new pass.
                        if (xAxis.mEntryCount > 0 && value == xAxis.mEntries[0]) vfs.clear()
                        // The value must be a whole number within datas. With 80 points, 79
                        // passes, while 79.5 and 80 fall through to "00:00".
                        if (value == value.toInt().toFloat() && datas.size - 1 >= value) { // 过滤非整数
                            try {
                                if (datas.isNotEmpty()) {
                                    val timeDate = datas[value.toInt()].time!!
                                    val yearDate =
                                        SystemTools.getDate(timeDate, "yyyy-MM-dd HH:mm:ss")
                                    calendar.time = yearDate
                                    // vfs is cleared at the first label of each pass over the
                                    // axis. The first label drawn for a calendar day in a pass
                                    // prints the date; every later label for that day prints
                                    // HH:mm.
                                    if (vfs.contains(
                                            String.format(
                                                "%02d月%02d日",
                                                calendar[Calendar.MONTH] + 1,
                                                calendar[Calendar.DAY_OF_MONTH]
                                            )
                                        )
                                    ) {
                                        String.format(
                                            "%02d:%02d",
                                            calendar[Calendar.HOUR_OF_DAY],
                                            calendar[Calendar.MINUTE]
                                        )
                                    } else {
                                        vfs.add(
                                            String.format(
                                                "%02d月%02d日",
                                                calendar[Calendar.MONTH] + 1,
                                                calendar[Calendar.DAY_OF_MONTH]
                                            )
                                        )
                                        String.format(
                                            "%02d月%02d日",
                                            calendar[Calendar.MONTH] + 1,
                                            calendar[Calendar.DAY_OF_MONTH]
                                        )
                                    }
                                } else {
                                    "00:00"
                                }
                            } catch (e: java.lang.Exception) {
                                "00:00"
                            }
                        } else {
                            "00:00"
                        }
                    }
                    else -> {
                        if (value == value.toInt().toFloat()) { // 过滤非整数
                            try {
                                if (datas.isNotEmpty()) {
                                    val timeDate = datas[value.toInt()].time!!
                                    val yearDate =
                                        SystemTools.getDate(timeDate, "yyyy-MM-dd HH:mm:ss")
                                    calendar.time = yearDate
                                    String.format(
                                        " ",
                                        calendar[Calendar.HOUR_OF_DAY],
                                        calendar[Calendar.MINUTE]
                                    )
                                } else {
                                    "00:00"
                                }
                            } catch (e: java.lang.Exception) {
                                "00:00"
                            }
                        } else {
                            "00:00"
                        }
                    }
                }
            }
        } //设置值(x值)
        // The range 0–30 with 7 forced labels gives steps of 5 (0, 5, …, 30). Those are exactly
        // the cases the formatter below names; any other value prints blank.
        val yAxis = linechart.axisLeft
        yAxis.axisMinimum = 0f
        yAxis.axisMaximum = 30f
        yAxis.setDrawGridLines(true) // 是否显示Y轴对应的网格
        yAxis.enableGridDashedLine(5f, 5f, 0f) // 设置Y轴网格的虚线样式
        yAxis.setTextColor(Color.parseColor("#909090")) // 设置Y轴标签文字颜色
        yAxis.textSize = 10f // 设置Y轴标签文字大小
        yAxis.axisLineColor = Color.BLACK //设置线颜色
        yAxis.gridColor = Color.parseColor("#335566") // 设置网格线条颜色
        yAxis.setLabelCount(7, true) // 使用间隔值
        yAxis.setValueFormatter(object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String { // value可转化为下标 int
                return when (value) {
                 0f -> { "0"
                    }
                    5f -> { "5"
                    }
                    10f -> {"10"
                    }
                    15f -> {"15"
                    }
                    20f -> {"20"
                    }
                    25f -> {"25"
                    }
                    30f -> {"30"
                    }
                    else -> {""
                    }
                }
            }
        })
        linechart.axisLeft.isEnabled = true // 是否显示Y轴
        linechart.axisRight.isEnabled = false // 是否显示右侧Y轴
        // Each entry's x is its index in datas, matching the index the x-axis formatter and marker
        // read.
        val entries = ArrayList<Entry>()
        var index: Float? = null
        if (datas.isNotEmpty()) {
            if (showType == "hour" || showType == "day") {
                // This inserts a zero-valued entry at index 0 of the caller's list, so each real
                // sample moves one slot to the right. Because the list is shared, the formatter
                // and marker stay aligned with these entries.
                datas.add(0, InfluxData("2002-08-26 12:00:00", 0.0f))
            }
            for (i in datas.indices) {
                val round = bidui(datas, i)
                // Entries with an empty time are skipped, which leaves a gap in the x sequence
                // rather than renumbering the points.
                if (!datas[i].time.isEmpty()) {
                    val x = SystemTools.getDate(datas[i].time!!, "yyyy-MM-dd HH:mm:ss")
                    // Samples timestamped after the current moment are never plotted.
                    if (x.time <= Date().time) {//当前时间之后的数据不绘制
                        // Only positive values update index, so it ends at the last plotted
                        // positive reading. Zero or missing values are still drawn at y = 0.
                        if (round > 0.0) {
                            index = i.toFloat() //集合最后的标志
                            entries.add(Entry(i.toFloat(), round.toFloat()))
                        } else {
                            entries.add(Entry(i.toFloat(), 0.0f))
                        }
                    }
                }
            }
        }

        // 参考线
        val llXAxis = LimitLine(3.9f)
        // The two limit lines sit at 3.9 and 11.1, the same thresholds setBloodSugarValueStyle
        // uses for low and high.
        llXAxis.lineColor = Color.RED
        yAxis.addLimitLine(llXAxis)

        val llXAxis1 = LimitLine(11.1f)
        llXAxis1.lineColor = Color.parseColor("#F88C65")
        yAxis.addLimitLine(llXAxis1)

        val lineDataSet = LineDataSet(entries, "")

        lineDataSet.color = Color.parseColor("#22AEAD")
        lineDataSet.lineWidth = 1.5f
        lineDataSet.setCircleColor(Color.parseColor("#22AEAD"))
        lineDataSet.circleRadius = 0.75f
        lineDataSet.setDrawCircleHole(true)
        //设置是否绘制圆点
        lineDataSet.setDrawCircles(isShowDataPoint)
        lineDataSet.setDrawFilled(true) //该折线图形区域属性
        lineDataSet.fillColor = Color.WHITE //设置区域颜色
        lineDataSet.valueTextColor = Color.parseColor("#22AEAD")
        lineDataSet.valueTextSize = 12f
        lineDataSet.mode = LineDataSet.Mode.CUBIC_BEZIER
        lineDataSet.setDrawHorizontalHighlightIndicator(false)
        // Point labels appear only when isShowPointValue is set, and zeros stay blank. The ".0"
        // pattern gives one decimal with no leading zero: 6.48 → "6.5", 0.5 → ".5".
        lineDataSet.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                return if (isShowPointValue) {
                    if (value == 0f) {
                        ""
                    } else {
                        DecimalFormat(".0").format(value)
                    }
                } else {
                    ""
                }
            }
        }
        // The custom renderer receives the same 3.9 and 11.1 bounds and the line colour used
        // above.
        linechart.renderer = MyLineChartPathRenderer(
            mFragment.requireContext(),
            linechart,
            linechart.animator,
            linechart.viewPortHandler,
            3.9f,
            11.1f,
            Color.parseColor("#22aead")
        )

        val iLineDataSets: MutableList<ILineDataSet> = ArrayList()
        iLineDataSets.add(lineDataSet) // add the data sets

        // create a data object with the data sets
        val data1 = LineData(iLineDataSets)
        linechart.data = data1 // set data

        // Visible windows are 11 points for hour, 9 for day and 6 for week; data_size sets no
        // window here.
        if (showType == "hour") {
            linechart.setVisibleXRangeMaximum(11f)
            linechart.setVisibleXRange(0f, 11f)
        }
        if (showType == "day") {
            linechart.setVisibleXRangeMaximum(9f)
            linechart.setVisibleXRange(0f, 9f)
        }
        if (showType == "week") {
            linechart.setVisibleXRangeMaximum(6f)
            linechart.setVisibleXRange(0f, 6f)
        }
        if (showType == "data_size") {
            val XRangeMaximum = datas.size
        }
        // Scrolls to the page that holds the last positive reading. Examples: hour with index 25
        // moves to 22 (2 × 11); day with index 20 moves to 18; data_size with index 79 moves to
        // 78. An index at or below one page width does not scroll.
        if (index != null) {
            val ix: Int
            when (showType) {
                "hour" -> {
                    ix = (index / 11).toInt()
                    if (index > 11f) {
                        linechart.moveViewToX((ix * 11).toFloat())
                    }
                }
                "day" -> {
                    ix = (index / 9).toInt()
                    if (index > 9f) {
                        linechart.moveViewToX((ix * 9).toFloat())
                    }
                }
                "data_size" -> {
                    ix = (index / 6).toInt()
                    if (index > 6f) {
                        linechart.moveViewToX((ix * 6).toFloat())
                    }
                }
            }
        }
        linechart.description.isEnabled = false //是否显示描述
        linechart.legend.isEnabled = false //图例
        linechart.isTouchEnabled = true //图标是否可以点击
        //设置动画
        linechart.animateY(500)
    }


    /**
     * Sets DAY_OF_WEEK to MONDAY + x within today's Monday-first week and formats the result as
     * "M/dd".
     */
    fun getCurrentWeekOfDay(x: Int): String {
        val cal = Calendar.getInstance()
        cal.firstDayOfWeek = Calendar.MONDAY
        val nowDate = Date()
        cal.time = nowDate
        cal[Calendar.DAY_OF_WEEK] = cal.firstDayOfWeek + x // 0 周一；1 周二；2 周三；3 周四；4 周五；5 周六；6 周日
        return SystemTools.getFormat(cal.time, "M/dd")
    }

    /**
     * Returns the value at i, or 0 when i is past the end of the list or the value is null.
     */
    private fun bidui(datas: List<InfluxData>, i: Int): Float {
        val round: Float
        round = if (i < datas.size) {
            val value = datas[i].value
            value ?: 0f
        } else {
            0f
        }
        return round
    }

    //停止监测周期
    private fun stopMonitoringPeriod() {
        // Marks the current cycle (UserUtils.bloodMonitorCycleId) with monitorStatus "1" and sends
        // the update. Each emission is logged and passed to StopMonitoringFinisher; errors end the
        // flow without a message.
        val bloodDeviceBean = BloodDeviceBean()
        bloodDeviceBean.id = UserUtils.bloodMonitorCycleId
        bloodDeviceBean.monitorStatus = "1"
        viewModelScope.launch {
            mRepository.updateBloodDevice(bloodDeviceBean)
                .onStart {
                    //开始获取数据
                }
                .transform { emit(CommonTransformHandler(it)) }
                .catch {
                    //完成之前的异常捕获
                }
                .onCompletion {
                    //所有操作完成后
                }.collectLatest {
                    LoggerUtil.v("已结束本周期监测")
                    StopMonitoringFinisher(this@MainBsViewModel)(it)
                }
        }
    }

    /**
     * 设置x轴最多一次显示页数大于多少，然后就监听
     */
    private fun dodo(lineChart: LineChart, xAxis: XAxis) {
        // Replaces the chart's gesture listener; only translation is logged. initChart never
        // clears this listener, so once it is installed it stays for later redraws of any type.
        lineChart.onChartGestureListener = object : OnChartGestureListener {
            override fun onChartGestureStart(
                me: MotionEvent,
                lastPerformedGesture: ChartGesture
            ) {
            }

            override fun onChartGestureEnd(
                me: MotionEvent,
                lastPerformedGesture: ChartGesture
            ) {
            }

            override fun onChartLongPressed(me: MotionEvent) {}
            override fun onChartDoubleTapped(me: MotionEvent) {}
            override fun onChartSingleTapped(me: MotionEvent) {}
            override fun onChartFling(
                me1: MotionEvent,
                me2: MotionEvent,
                velocityX: Float,
                velocityY: Float
            ) {
            }

            override fun onChartScale(me: MotionEvent, scaleX: Float, scaleY: Float) {
            }

            override fun onChartTranslate(me: MotionEvent, dX: Float, dY: Float) {
                Log.e("dodo", "onChartTranslate: $dX $dY")
            }
        }
    }
}
