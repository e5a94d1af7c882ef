/*
 * Drives a girth record screen. Six LiveData values feed the measurement cards, and a bottom ruler
 * dialog collects a new value that addGirth sends to the repository. A line chart shows one girth
 * type's history over a day, week or month. Tab selection and the three date LiveData fields all
 * lead to refresh, which writes a start and end time into params and then requests chart data for
 * initChart to draw. initView must run before any observer, pager or tab exists, initData loads
 * the latest saved record, and every flow runs in viewModelScope.
 */
package com.zt.sczs.home.viewmodel

import android.content.Intent
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.chiului.ScaleView
import com.flyco.tablayout.listener.OnTabSelectListener
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.gyf.immersionbar.ImmersionBar
import com.zt.sczs.commonview.R
import com.zt.sczs.commonview.bean.GirthBean
import com.zt.sczs.commonview.bean.GirthResultBean
import com.zt.sczs.commonview.bean.TimeValueBean
import com.zt.sczs.commonview.bean.TypeStartEndTimeBean
import com.zt.sczs.commonview.utils.SystemTools
import com.zt.sczs.commonview.utils.SystemTools.getFormat
import com.zt.sczs.commonview.utils.UserUtils
import com.zt.sczs.commonview.views.RoundMultiColorView
import com.zt.sczs.home.R as HomeR
import com.zt.sczs.home.activity.GirthActivity
import com.zt.sczs.home.databinding.ActivityGirthBinding
import com.zt.sczs.home.fragment.UnDoFragment
import com.zt.sczs.home.repository.GirthRepository
import com.obvolin.common.viewmodel.BaseViewModel
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch

/**
 * mRepository, mBinding, mLifecycleOwner and mTitle are not declared here and come from
 * BaseViewModel.
 */
class GirthViewModel : BaseViewModel<GirthRepository, ActivityGirthBinding>() {

    /**
     * The lifecycle owner must be a GirthActivity; the cast runs on first use and throws
     * ClassCastException otherwise, and every observer and dialog here depends on it.
     */
    val mActivity by lazy { mLifecycleOwner as GirthActivity }
    /**
     * Each of these six values feeds one measurement card; initView's observers format it, so 85.5
     * shows as "85.5cm" and 80.0 as "80.0cm".
     */
    val bustLivaDate = MutableLiveData<Double>()
    val waistLivaDate = MutableLiveData<Double>()
    val hiplineLivaDate = MutableLiveData<Double>()
    val upHiplineLivaDate = MutableLiveData<Double>()
    val largeHighLivaDate = MutableLiveData<Double>()
    val smallHighLivaDate = MutableLiveData<Double>()
    /**
     * Applied when a value arrives, replacing whatever color the card text had before its first
     * reading.
     */
    private val textColor = Color.parseColor("#373737")
    /**
     * Tab titles: index i must match girthTypes[i], because onTabSelect maps the tab position
     * straight into girthTypes, so both lists need the same order and length.
     */
    private val girthNames = mutableListOf<String>("胸围", "腰围", "臀围", "上臂围", "大腿围", "小腿围")
    val girthTypes = mutableListOf<String>("chest", "waistline", "hipline", "upperarm", "thigh", "cnemis")
    /**
     * The three date holders are observed in initView, and any new value triggers refresh; week
     * and month fall back to dayLiveData while unset.
     */
    val dayLiveData = MutableLiveData<Date>()
    private val weekLiveData = MutableLiveData<Date>()
    private val monthLiveData = MutableLiveData<Date>()
    /**
     * Starts at the first type and follows the selected tab.
     */
    var currentGirthType = girthTypes[0]
    /**
     * Shared by every picker call. It is seeded from the matching date LiveData when that has a
     * value; otherwise it keeps the time from the previous call, or the creation time.
     */
    private val showDateCalendar = Calendar.getInstance()
    val params by lazy(GirthViewModelParams2)
    /**
     * Gates the visible-window limit applied in initChart.
     */
    private var isLineCanScoll: Boolean = true

    override fun initView() {
        mTitle = "围度记录"
        initListener()

        // Sex code "0" picks the male image; any other value, including an empty or unknown one,
        // picks the female image.
        if (UserUtils.getCurrentUserSex() == "0") {
            mBinding.ivGender.setBackgroundResource(R.mipmap.img_male)
        } else {
            mBinding.ivGender.setBackgroundResource(R.mipmap.img_female)
        }


        // Chest, waist and hip updates also broadcast action_update_indicators; the upper arm,
        // thigh and calf observers below only update their cards.
        bustLivaDate.observe(mActivity) {
            mActivity.sendBroadcast(Intent("action_update_indicators"))
            mBinding.tvBust.setTextColor(textColor)
            mBinding.tvBust.text = "${it}cm"
        }

        waistLivaDate.observe(mActivity) {
            mActivity.sendBroadcast(Intent("action_update_indicators"))
            mBinding.tvWaist.setTextColor(textColor)
            mBinding.tvWaist.text = "${it}cm"
        }

        hiplineLivaDate.observe(mActivity) {
            mActivity.sendBroadcast(Intent("action_update_indicators"))
            mBinding.tvHipline.setTextColor(textColor)
            mBinding.tvHipline.text = "${it}cm"
        }

        upHiplineLivaDate.observe(mActivity) {
            mBinding.tvUpHipline.setTextColor(textColor)
            mBinding.tvUpHipline.text = "${it}cm"
        }

        largeHighLivaDate.observe(mActivity) {
            mBinding.tvLargeHigh.setTextColor(textColor)
            mBinding.tvLargeHigh.text = "${it}cm"
        }

        smallHighLivaDate.observe(mActivity) {
            mBinding.tvSmallHigh.setTextColor(textColor)
            mBinding.tvSmallHigh.text = "${it}cm"
        }


        // Three values are passed with four labeled colors, one more item than values.
        val wists = mutableListOf<String>("0.85", "0.9", "0.95")
        val items = mutableListOf<RoundMultiColorView.ItemBean>().apply {
            add(RoundMultiColorView.ItemBean("优秀", "#22AEAD"))
            add(RoundMultiColorView.ItemBean("良好", "#42C369"))
            add(RoundMultiColorView.ItemBean("正常", "#58DB6B"))
            add(RoundMultiColorView.ItemBean("不健康", "#F24C4C"))
        }
        mBinding.colorView.setData(wists, items)

        // Shown while the chart has no data, which is the state initChart leaves it in for an
        // empty list.
        mBinding.lineChart.setNoDataText("暂无记录 ")
        mBinding.lineChart.setNoDataTextColor(mActivity.resources.getColor(HomeR.color.black))


        // Every page is a fresh UnDoFragment. The pager gives the tab layout its titles and
        // positions, and getCount ties the tab count to girthNames.size (six).
        mBinding.vp.adapter = object :
            FragmentPagerAdapter(mActivity.supportFragmentManager) {
            override fun getCount(): Int {
                return girthNames.size
            }

            override fun getItem(position: Int): Fragment {
                return UnDoFragment();
            }

            override fun getPageTitle(position: Int): CharSequence? {
                return girthNames[position];
            }
        }

        mBinding.slidingTablayout.setViewPager(mBinding.vp)


        mBinding.slidingTablayout.setOnTabSelectListener(object : OnTabSelectListener {

            // Selecting position 2 sets currentGirthType to "hipline" and reloads the chart
            // through refresh with the current params.
            override fun onTabSelect(position: Int) {
                currentGirthType = girthTypes[position]
                refresh()
            }

            override fun onTabReselect(position: Int) {

            }
        })

        // Switching to tab 1 and back to 0 leaves the first tab selected, in line with
        // currentGirthType starting at girthTypes[0].
        mBinding.slidingTablayout.setCurrentTab(1)
        mBinding.slidingTablayout.setCurrentTab(0)

        // These observers are registered after the tabs, so a date posted from the picker reloads
        // the chart for whatever tab is current; LiveData notifies on every post, even of the same
        // date.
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
        viewModelScope.launch {
            // The repository flow, with its onStart hook, is wrapped in InitDataTransform, which
            // emits into this outer flow. catch sits before collectLatest, so it handles upstream
            // failures only. Each item is cast to GirthBean? for InitDataBeanUpdater, and an item
            // of another type would throw in the collector, outside catch's reach.
            flow<Any?> { InitDataTransform(mRepository.getLastGirth().onStart(EmptyInitDataCollector())).transform(this) }
                .catch(InitDataErrorHandler(this@GirthViewModel))
                .collectLatest { InitDataBeanUpdater(this@GirthViewModel)(it as GirthBean?) }
        }
    }


    private fun initListener() {
        // Each view gets its own listener class, built with the value 1000, the view itself and
        // this view model, so per-view click behavior lives in those classes rather than here.
        mBinding.tvTrend.setOnClickListener(GirthTrendClickListener(1000, mBinding.tvTrend, this))
        mBinding.tvMore.setOnClickListener(GirthViewModelSingleClick2(1000, mBinding.tvMore, this))

        mBinding.cardBust.setOnClickListener(GirthViewModelSingleClick3(1000, mBinding.cardBust, this))
        mBinding.cardWaist.setOnClickListener(GirthViewModelSingleClick4(1000, mBinding.cardWaist, this))
        mBinding.cardHipline.setOnClickListener(GirthViewModelSingleClick5(1000, mBinding.cardHipline, this))
        mBinding.cardUpHipline.setOnClickListener(GirthViewModelSingleClick6(1000, mBinding.cardUpHipline, this))
        mBinding.cardLargeHigh.setOnClickListener(GirthViewModelSingleClick7(1000, mBinding.cardLargeHigh, this))
        mBinding.cardSmallHigh.setOnClickListener(GirthViewModelSingleClick8(1000, mBinding.cardSmallHigh, this))

        mBinding.tvDay.setOnClickListener(GirthViewModelSingleClick9(1000, mBinding.tvDay, this))
        mBinding.tvWeek.setOnClickListener(GirthViewModelSingleClick10(1000, mBinding.tvWeek, this))
        mBinding.tvMonth.setOnClickListener(GirthViewModelSingleClick11(1000, mBinding.tvMonth, this))
        mBinding.tvTime.setOnClickListener(GirthViewModelSingleClick12(1000, mBinding.tvTime, this))

    }


    /**
     * 更换按钮样式
     */
    fun colorSet(textView: TextView, textViewIndex: TextView) {
        // All three labels and indicators are reset first and the chosen pair is highlighted
        // afterwards; reversing the order would wipe the highlight too.
        mBinding.tvDay.setTextColor(mActivity.resources.getColor(R.color.black))
        mBinding.tvWeek.setTextColor(mActivity.resources.getColor(R.color.black))
        mBinding.tvMonth.setTextColor(mActivity.resources.getColor(R.color.black))

        textView.setTextColor(mActivity.resources.getColor(R.color.color_lan))

        mBinding.tvDayIndex.setBackgroundColor(Color.TRANSPARENT)
        mBinding.tvWeekIndex.setBackgroundColor(Color.TRANSPARENT)
        mBinding.tvMonthIndex.setBackgroundColor(Color.TRANSPARENT)
        textViewIndex.setBackgroundColor(mActivity.resources.getColor(R.color.color_lan))
    }


    /**
     * 底部弹出的ScaleViewDialog
     */
    fun bottomScaleviewDailog(type: Int, title: String, desc: String, scaleValue: Double) {
        // A mutable holder lets the scale listener update the value after the OK listener has
        // captured the same object, so OK reads the latest position; if the ruler is never moved,
        // it still holds scaleValue.
        val selectScale = Ref.DoubleRef()
        selectScale.element = scaleValue
        val dialog = AlertDialog.Builder(mActivity, R.style.MyDialog).create()
        val inflate = LayoutInflater.from(mActivity).inflate(HomeR.layout.dialog_bottom_scaleview, null)
        inflate.findViewById<TextView>(HomeR.id.tv_title).text = title

        val tvDesc = inflate.findViewById<TextView>(HomeR.id.tv_desc)
        tvDesc.text = desc

        val tvValue = inflate.findViewById<TextView>(HomeR.id.tv_value)

        val scaleView = inflate.findViewById<ScaleView>(HomeR.id.scaleView)
        scaleView.setNowIndex(scaleValue)
        // nowIndex is shown with a cm suffix and stored, so the value on screen and the value read
        // on OK stay in step.
        scaleView.setOnScaleChangeListener { nowIndex ->
            tvValue.text = "${nowIndex}cm"
            selectScale.element = nowIndex
        }

        val window = dialog.window
        // AlertDialog windows can carry these flags; clearing them lets the dialog window take
        // focus and the input method.
        window?.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
        window!!.let {
            it.setGravity(Gravity.BOTTOM) // 底部弹出
            it.setWindowAnimations(R.style.BottomAnimation) // 添加动画
            // measure(0, 0) uses UNSPECIFIED specs, so measuredHeight is the content's natural
            // height, which sizes the window below.
            inflate.measure(0, 0)
            val navBarHeight = if (ImmersionBar.hasNavigationBar(mActivity))
                ImmersionBar.getNavigationBarHeight(mActivity) else 0
            tvDesc.measure(0, 0)
            // Width -1 is MATCH_PARENT. Height is the content plus the navigation bar (0 when
            // there is none) plus 15dp: for example, 300px content, a 120px bar and 45px of
            // padding give 465px.
            it.setLayout(
                -1,
                inflate.measuredHeight + navBarHeight + SystemTools.dp2px(15F, mActivity)
            )
            it.setBackgroundDrawableResource(R.drawable.bottom_scaleview_shape)
            // Sets the dialog's navigation bar color to white.
            ImmersionBar.with(mActivity, dialog).navigationBarColor(R.color.white).init()
        }
        // The view is attached before show(); the OK listener is set afterwards on the same
        // inflated view and receives the type, the holder, the dialog and the title.
        dialog.setView(inflate)
        dialog.show()
        val tvOk = inflate.findViewById<View>(HomeR.id.tv_ok)
        tvOk.setOnClickListener(SingleClickGirthListener(1000, tvOk, this, type, selectScale, dialog, title))
    }


    /**
     * 添加围度数据
     */
    fun addGirth(type: Int, selectScale: Double, dialog: AlertDialog, title: String) {
        // Only the field matching type gets the value: 1 chest, 2 waistline, 3 hipline, 4
        // upperarm, 5 thigh, 6 cnemis. Any other type sends a GirthBean with none of these set.
        val girthBean = GirthBean()
        when (type) {
            1 -> girthBean.chest = selectScale
            2 -> girthBean.waistline = selectScale
            3 -> girthBean.hipline = selectScale
            4 -> girthBean.upperarm = selectScale
            5 -> girthBean.thigh = selectScale
            6 -> girthBean.cnemis = selectScale
        }

        viewModelScope.launch {
            // catch precedes the collector, so it covers only the repository flow. onCompletion
            // runs after both success and failure and hands the dialog to AddGirthDismissHandler.
            // AddGirthUpdater gets the title, type and value of the saved reading.
            flow<Any> { AddGirthTransform(mRepository.addGirthData(girthBean).onStart(AddGirthCollector()))(this) }
                .catch(AddGirthErrorHandler(this@GirthViewModel))
                .onCompletion(AddGirthDismissHandler(dialog))
                .collectLatest(AddGirthUpdater(this@GirthViewModel, title, type, selectScale))
        }
    }


    /**
     * 弹出日期选择器
     */
    fun showDatePickerDialog() {
        // These defaults match the day case and stay in force when params.type is none of day,
        // week or month. The six flags select the year, month, day, hour, minute and second
        // columns of the picker.
        var zs = booleanArrayOf(true, true, true, false, false, false)
        var s = "日"
        when (params.type) {
            "day" -> {
                zs = booleanArrayOf(true, true, true, false, false, false)
                s = "日"
                val value = dayLiveData.value
                if (value != null) {
                    showDateCalendar.time = value
                }
            }

            "week" -> {
                // Week also picks a single day; refresh later widens it to the Monday-to-Sunday
                // week that contains it.
                zs = booleanArrayOf(true, true, true, false, false, false)
                s = "自动选择所在周范围"
                val value = weekLiveData.value
                if (value != null) {
                    showDateCalendar.time = value
                }
            }

            "month" -> {
                // Month hides the day column, so only the year and month are picked.
                zs = booleanArrayOf(true, true, false, false, false, false)
                s = "月"
                val value = monthLiveData.value
                if (value != null) {
                    showDateCalendar.time = value
                }
            }
        }
        val startCalendar = Calendar.getInstance()
        // Calendar months are zero-based, so 0 is January; the range ends at the moment the picker
        // is built, which blocks future dates.
        startCalendar.set(2014, 0, 1)
        // The chosen date goes to the LiveData for the current type. postValue delivers on the
        // main thread, and the observer from initView then calls refresh.
        val pvTime: TimePickerView? =
            TimePickerBuilder(mActivity) { date: Date, v: View? ->
                when (params.type) {
                    "day" -> {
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
                .setDividerColor(mActivity.resources.getColor(R.color.black))
                .setTextColorCenter(mActivity.resources.getColor(R.color.black))
                .isCenterLabel(false)
                .setDate(showDateCalendar)
                .setRangDate(startCalendar, Calendar.getInstance())
                .setTitleText(s)
                .setType(
                    zs
                )
                .build()

        pvTime?.show()
    }


    /**
     * 刷新 数据  日 周 月
     */
    fun refresh() {
        // Each branch writes a full-day span into params as formatted strings and updates tvTime
        // before requesting data. The patterns put literal 00:00:00 and 23:59:00 in place of the
        // time, so a date at 14:30 becomes that day's 00:00:00 start.
        when (params.type) {
            "day" -> {
                val date = dayLiveData.value
                // With no day selected, nothing is requested.
                date?.let {
                    params.startTime = getFormat(it, "yyyy-MM-dd 00:00:00")
                    params.endTime = getFormat(it, "yyyy-MM-dd 23:59:00")
                    mBinding.tvTime.text = getFormat(it, "yyyy年MM月dd日")


                    getRunChartData()
                }

            }

            "week" -> {
                // Until a week is picked, the day date decides the week. Unlike the day and month
                // branches, the chart request below runs even when both dates are null, using
                // whatever times params already holds.
                val date = if (weekLiveData.value != null) weekLiveData.value else dayLiveData.value
                date?.let {
                    // A Wednesday yields the Monday two days before and the Sunday four days
                    // after; a Sunday belongs to the week that starts six days earlier.
                    val start = it.getWeek(0)
                    val end = it.getWeek(6)

                    params.startTime = getFormat(start, "yyyy-MM-dd 00:00:00")
                    params.endTime = getFormat(end, "yyyy-MM-dd 23:59:00")

                    mBinding.tvTime.text =
                        getFormat(start, "yyyy年MM月dd日") + " - " + getFormat(end, "yyyy年MM月dd日")
                }

                getRunChartData()
            }

            "month" -> {
                // Falls back to the day date, then spans the first to the last day of that month,
                // for example 1 to 30 for a 30-day month.
                val date = if (monthLiveData.value != null) monthLiveData.value else dayLiveData.value
                date?.let {
                    params.startTime = getFormat(it.getMonthStart(), "yyyy-MM-dd 00:00:00")
                    params.endTime = getFormat(it.getMonthEnd(), "yyyy-MM-dd 23:59:00")
                    mBinding.tvTime.text = getFormat(it, "yyyy年MM月")

                    getRunChartData()
                }
            }
        }
    }


    /**
     * With Monday as the first day, DAY_OF_WEEK is set to MONDAY (2) plus weekNum. A weekNum of 6
     * gives 8, which the lenient calendar resolves to the Sunday closing that week. The time of
     * day is kept, and callers overwrite it by formatting.
     */
    private fun Date.getWeek(weekNum: Int): Date {
        val cal = Calendar.getInstance()
        cal.firstDayOfWeek = Calendar.MONDAY  //本地日历---> 2,0  美国日历 ---> 1,0
        cal.time = this
        cal.set(Calendar.DAY_OF_WEEK, cal.firstDayOfWeek + weekNum)
        return cal.time
    }

    /**
     * getActualMinimum(DATE) is 1; the year and month are re-set unchanged and the time of day
     * carries over.
     */
    private fun Date.getMonthStart(): Date {
        val cal = Calendar.getInstance()
        cal.time = this
        cal.set(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.getActualMinimum(Calendar.DATE))
        return cal.time
    }

    /**
     * getActualMaximum(DATE) gives the month's length for that year, so February yields 28 or 29.
     */
    private fun Date.getMonthEnd(): Date {
        val cal = Calendar.getInstance()
        cal.time = this
        cal.set(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.getActualMaximum(Calendar.DATE))
        return cal.time
    }


    /**
     * 请求图表数据
     */
    private fun getRunChartData() {
        viewModelScope.launch {
            // params must already hold startTime and endTime, which refresh, the only caller,
            // writes first. Failures go to RunChartErrorHandler, RunChartDismisser runs on
            // completion either way, and each item is cast to GirthResultBean? for
            // RunChartUpdater.
            flow<Any?> { RunChartTransform(mRepository.getGirthChartData(params).onStart(RunChartLoadingCollector())).transform(this) }
                .catch(RunChartErrorHandler(this@GirthViewModel))
                .onCompletion(RunChartDismisser())
                .collectLatest { RunChartUpdater(this@GirthViewModel)(it as GirthResultBean?) }

        }
    }


    /**
     * 初始化图表
     */
    fun initChart(linechart: LineChart, datas: List<TimeValueBean>) {
        // Clearing the chart, resetting the minimum zoom to 1x and resetting touch tracking drops
        // the previous data's zoom and drag state before the early return, so an empty list shows
        // the no-data text.
        linechart.clear()
        linechart.setScaleMinima(1f, 1f)
        linechart.resetTracking()
        if (datas.isEmpty()) {
            return
        }

        // enable scaling and dragging
        linechart.isScaleYEnabled = false // 不能沿 Y 轴缩放
        // Zoom and drag are enabled only with two or more points.
        linechart.setScaleXEnabled(datas.size > 1)
        linechart.setDragEnabled(datas.size > 1)
        linechart.setPinchZoom(false)


        //add data
        val values1 = ArrayList<Entry>()
        for (i in datas.indices) {
            // x is the list index, not a time value; a null value is plotted as 0.
            values1.add(Entry(i.toFloat(), datas[i].value?.toFloat() ?: 0f))
        }

        // create a dataset and give it a type
        val set1 = LineDataSet(values1 as List<Entry>?, "").apply {
            color = Color.parseColor("#22AEAD")
            lineWidth = 1.5f
            setCircleColor(Color.parseColor("#22AEAD"))
            circleRadius = 0.75f
            setDrawCircleHole(true)
            setDrawFilled(true)
            fillDrawable = mActivity.resources.getDrawable(HomeR.drawable.gradient_chart_humidity_00dfde)
            valueTextColor = Color.parseColor("#22AEAD")
            valueTextSize = 12f
            mode = LineDataSet.Mode.CUBIC_BEZIER
            setDrawHorizontalHighlightIndicator(false)
            setDrawVerticalHighlightIndicator(false)
            valueFormatter = InitChartValueFormatter()
        }

        val xAxis = linechart.xAxis
        xAxis.apply {
            position = XAxis.XAxisPosition.BOTTOM
            isEnabled = true
            enableGridDashedLine(5f, 5f, 0f)
            textColor = Color.parseColor("#909090")
            textSize = 10f
            axisLineColor = Color.TRANSPARENT
            granularity = 1F//颗粒
        }

        // Fewer than seven points get up to one unforced label each. Seven or more get exactly
        // seven evenly spaced labels plus the gesture listener from dodo.
        if (datas.size < 7) {
            xAxis.setLabelCount(datas.size, false)
        } else {
            xAxis.setLabelCount(7, true)
            dodo(linechart, xAxis)
        }

        val xList = mutableListOf<String?>()
        for (value in datas) {
            xList.add(value.time)
        }
        // The formatter receives the list because x values are only indices into it.
        xAxis.valueFormatter = ChartAxisLabelFormatter(datas, this)

        // Y轴
        val yAxis = linechart.axisLeft
        // The left axis still sets the y range even though it is not drawn; its minimum of 0 keeps
        // the fill anchored at zero.
        yAxis.axisMinimum = 0f
        yAxis.setDrawGridLines(false)
        yAxis.textColor = Color.parseColor("#909090")
        yAxis.textSize = 10f
        linechart.axisLeft.isEnabled = false
        linechart.axisRight.isEnabled = false


        // create a data object with the data sets
        val data = LineData(set1)


        linechart.data = data

        // Limits how many x units are visible. With 2 to 6 points the limit is size-1, so every
        // point fits (4 points span x 0..3). With 7 or more the limit is 6, so 10 points show 7 at
        // a time and the rest are reached by dragging.
        if (isLineCanScoll && datas.size > 1) {
            var maxValue = datas.size.coerceAtLeast(1).let {
                if (it in 2..6) it - 1 else if (it >= 7) 6 else it
            }
            linechart.setVisibleXRangeMaximum(maxValue.toFloat())
            linechart.setVisibleXRange(0F, maxValue.toFloat())
        }

        linechart.description.isEnabled = false //不显示描述


        linechart.legend.isEnabled = false // 不显示标识

        // dragging
        linechart.setTouchEnabled(true)


        // Animates the line rising along y over 500 ms.
        linechart.animateY(500)
    }


    /**
     * Installed only for data of seven or more points; ChartGestureListener is given the x axis.
     */
    private fun dodo(linechart: LineChart, xAxis: XAxis) {
        linechart.onChartGestureListener = ChartGestureListener(xAxis = xAxis)
    }
}
