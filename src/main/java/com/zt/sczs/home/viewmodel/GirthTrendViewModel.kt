/*
 * Shows a single line chart of one body-girth measurement at a time, with one tab per measurement
 * type above it. Selecting a tab calls getRunChartData, which cancels any earlier load, collects
 * the repository's flow for that type and passes the points to initChart, or clears the chart when
 * nothing comes back. initChart rebuilds the whole chart on each call. For series of seven or more
 * points it also calls dodo, which attaches a gesture listener that resets the x-axis label count
 * after zooms and double taps.
 */
package com.zt.sczs.home.viewmodel

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.view.MotionEvent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.viewModelScope
import com.flyco.tablayout.listener.OnTabSelectListener
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.listener.ChartTouchListener
import com.github.mikephil.charting.listener.OnChartGestureListener
import com.zt.sczs.commonview.bean.TimeValueBean
import com.zt.sczs.commonview.utils.CommonExceptionHandler
import com.zt.sczs.commonview.utils.CommonTransformHandler
import com.zt.sczs.home.R
import com.zt.sczs.home.activity.GirthRecordActivity
import com.zt.sczs.home.activity.GirthTrendActivity
import com.zt.sczs.home.fragment.UnDoFragment
import com.zt.sczs.home.repository.GirthTrendRepository
import com.obvolin.common.common.utils.singleClick
import com.obvolin.common.viewmodel.BaseViewModel
import com.zt.sczs.home.databinding.ActivityGirthTrendBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch
import java.text.DecimalFormat

class GirthTrendViewModel : BaseViewModel<GirthTrendRepository, ActivityGirthTrendBinding>() {
    /**
     * The cast assumes the lifecycle owner supplied to this view model is a GirthTrendActivity;
     * any other owner throws on first access.
     */
    private val mActivity: GirthTrendActivity by lazy {
        mLifecycleOwner as GirthTrendActivity
    }

    /**
     * The request keys sent to the repository, matched by index with titles, so tab position i
     * loads types[i] under the label titles[i].
     */
    private val types = mutableListOf(
        "chest",
        "waistline",
        "hipline",
        "upperarm",
        "thigh",
        "cnemis",
    )
    private val titles = mutableListOf("胸围", "腰围", "臀围", "上臂围", "大腿围", "小腿围")
    /**
     * When true, initChart limits how much of the x range is visible at once, so longer series
     * must be dragged.
     */
    private var isLineCanScoll = true
    /**
     * Holds the current load so that a new tab selection can cancel it before the older response
     * reaches the chart.
     */
    private var chartJob: Job? = null
    override fun initData() {

    }

    override fun initView() {
        mTitle = "围度趋势"

        mBinding.lineChart.setNoDataText("暂无记录 ")
        mBinding.lineChart.setNoDataTextColor(mActivity.resources.getColor(R.color.black))

        initListener()
    }


    /**
     * 设置监听
     */
    @SuppressLint("CheckResult")
    private fun initListener() {
        mBinding.ivList.singleClick {
            val intent = Intent()
            intent.setClass(mActivity, GirthRecordActivity::class.java)
            mActivity.startActivity(intent)
        }

        // Every page is a new UnDoFragment; the pager mainly feeds the tab strip, while data for
        // the selected type is drawn into the single shared lineChart.
        mBinding.vp.adapter = object : FragmentPagerAdapter(mActivity.supportFragmentManager) {
            override fun getItem(position: Int): Fragment {
                return UnDoFragment()
            }

            override fun getCount(): Int {
                //返回页面数量
                return types.size
            }

            override fun getPageTitle(position: Int): CharSequence? {
                return titles[position]
            }
        }
        // Binding after the adapter is set lets the tab layout read the page count and titles from
        // it.
        mBinding.slidingTablayout.setViewPager(mBinding.vp)
        mBinding.slidingTablayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {

                getRunChartData(types[position])
            }

            override fun onTabReselect(position: Int) {

            }
        })
        // Switching to tab 1 and then back to tab 0 leaves the first tab selected.
        mBinding.slidingTablayout.setCurrentTab(1)
        mBinding.slidingTablayout.setCurrentTab(0)

        // Loads the first type directly so the chart matches the selected first tab when the
        // screen opens.
        getRunChartData(types[0])

    }


    private fun getRunChartData(type: String) {
        // Cancelling first means only the most recent tab's data can be drawn, even if an earlier
        // request finishes later.
        chartJob?.cancel()
        chartJob = viewModelScope.launch {
            mRepository.getGirthChartData(type)
                .onStart {
                }
                .transform {
                    emit(CommonTransformHandler(it))
                }.catch {
                    // Errors go to the shared handler together with loadState and the activity,
                    // and the chart keeps whatever it was showing before.
                    CommonExceptionHandler.handler(it, loadState, mActivity) {
                    }
                }.onCompletion {
                    /*加载完成*/
                }.collectLatest {
                    // A non-empty result redraws; a null or empty one clears the chart.
                    if (null != it && it.isNotEmpty()) {
                        // Reverses the list in place before plotting, so the repository's last
                        // item becomes x = 0 on the left.
                        java.util.Collections.reverse(it)
                        val lineChart = mBinding.lineChart
                        initChart(lineChart, it)
                    } else {
                        mBinding.lineChart.clear()
                    }
                }
        }
    }

    private fun initChart(
        linechart: LineChart,
        datas: List<TimeValueBean>,
    ) {
        // 清空折线图
        linechart.clear()
        // Resetting the scale and touch tracking drops any zoom or drag left over from the
        // previous series.
        linechart.setScaleMinima(1f, 1f)
        linechart.resetTracking()
        // 启动拖动手势
        linechart.setDragEnabled(true)
        // 禁止Y轴上的比例缩放

        linechart.setScaleYEnabled(false)
        linechart.setScaleXEnabled(true)
        linechart.setPinchZoom(false)

        val list = ArrayList<Entry>()
        for ((i, data) in datas.withIndex()) {
            // The x value is the list index, not the time. A null value is plotted as 0. For
            // example, three beans give x = 0, 1, 2.
            list.add(Entry(i.toFloat(), data.value?.toFloat() ?: 0F))
        }
        // 折线图Entry的集合

        val lineDataSet = LineDataSet(list, "")
        // 折线的颜色
        lineDataSet.color = Color.parseColor("#22AEAD")
        lineDataSet.lineWidth = 1.5f
        lineDataSet.setCircleColor(Color.parseColor("#22AEAD"))
        lineDataSet.circleRadius = 0.75f
        lineDataSet.setDrawCircleHole(true)
        // 填充底部色彩
        lineDataSet.setDrawFilled(true)
        lineDataSet.fillDrawable = mActivity.resources.getDrawable(R.drawable.gradient_chart_humidity_00dfde)
        // 设置数据点颜色
        lineDataSet.valueTextColor = Color.parseColor("#22AEAD")
        lineDataSet.valueTextSize = 12f

        lineDataSet.mode = LineDataSet.Mode.CUBIC_BEZIER
        lineDataSet.setDrawHorizontalHighlightIndicator(false)
        lineDataSet.setDrawVerticalHighlightIndicator(false)

        lineDataSet.valueFormatter = object : com.github.mikephil.charting.formatter.ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                // Points stored as 0 (including nulls mapped above) show no value label. Other
                // values show two decimals, so 72.5 is labelled "72.50".
                if (value == 0F) {
                    return ""
                }
                return DecimalFormat("0.00").format(value.toDouble())

            }
        }
        val xAxis = linechart.xAxis
        // 设置在底部显示
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        //设置是否允许绘制 X 轴
        xAxis.isEnabled = true
        // 设置虚线样式
        xAxis.enableGridDashedLine(5F, 5F, 0F)
        //X轴标签文字颜色
        xAxis.textColor = Color.parseColor("#909090")
        xAxis.textSize = 10f
        //设置X轴不显示轴线       ，0标识不显示
        xAxis.axisLineColor = 0
        // 只绘制最小间距
        xAxis.granularity = 1f
        // Below seven points, one label per point is requested without forcing. From seven up,
        // exactly seven evenly spaced labels are forced, and dodo adds gesture handling to switch
        // between forced and unforced counts.
        if (datas.size < 7) {
            xAxis.setLabelCount(datas.size, false)
        } else {

            xAxis.setLabelCount(7, true)


            dodo(linechart, xAxis)

        }

        // X轴坐标的规格
        val xValues: MutableList<String> = ArrayList()
        for (timeValueBean in datas) {
            xValues.add(timeValueBean.time)
        }

        xAxis.valueFormatter = object : com.github.mikephil.charting.formatter.ValueFormatter() {
            override fun getAxisLabel(
                value: Float,
                axis: AxisBase?,
            ): String {
                // The float position is truncated to an index. The modulo wraps positions past the
                // end, so with 3 times a value of 3.0 shows xValues[0].
                return xValues[value.toInt() % xValues.size]
            }
        }

        val axisLeft: YAxis = linechart.axisLeft
        // Both y axes are disabled just below, but the minimum of 0 still sets the bottom of the
        // plotted range.
        axisLeft.axisMinimum = 0F
        axisLeft.setDrawGridLines(false)
        axisLeft.textColor = Color.parseColor("#909090")
        axisLeft.textSize = 10f
        //关闭左右两边的Y轴
        linechart.axisLeft.isEnabled = false
        linechart.axisRight.isEnabled = false

        val lineDataSets: MutableList<ILineDataSet> = ArrayList()
        lineDataSets.add(lineDataSet)
        val lineData = LineData(lineDataSets)
        linechart.data = lineData
        //setVisibleXRangeMaximum : 设置x轴显示的最大数目
//        setVisibleXRange :设置x轴显示的最大数目和最小数
        if (isLineCanScoll) {
            // Visible span in x units. One point gives 1. From 2 to 6 points it is size - 1, so 5
            // points (x 0 to 4) fit entirely. From 7 points on it is 6, showing seven points at a
            // time and the rest by dragging.
            val count = if (datas.size <= 1) {
                1
            } else if (2 <= datas.size && datas.size < 7) {
                datas.size - 1
            } else if (datas.size >= 7) {
                6
            } else {
                1
            }

            linechart.setVisibleXRangeMaximum(count.toFloat())
            linechart.setVisibleXRange(0F, count.toFloat())


        }

        linechart.description.isEnabled = false
        linechart.legend.isEnabled = false
        linechart.isTouchEnabled = true

        //使用动画效果
        linechart.animateY(500)


    }

    /**
     * Installs a gesture listener whose flag records whether a gesture has run with no scale
     * callback since it began. onChartScale clears the flag and sets 7 unforced labels while
     * zooming. A gesture that ends as X_ZOOM with the flag still set restores 7 forced labels. A
     * double tap also clears the flag and sets 7 unforced labels. The xAxis passed in is captured,
     * so later calls change the axis of this chart.
     */
    private fun dodo(
        lineChart: LineChart,
        xAxis: XAxis,
    ) {
        lineChart.onChartGestureListener = object : OnChartGestureListener {
            var isZoomInMax = false
            override fun onChartGestureStart(
                me: MotionEvent?,
                lastPerformedGesture: ChartTouchListener.ChartGesture?,
            ) {
                // Every new gesture starts with the flag set, so only callbacks within that
                // gesture can clear it.
                isZoomInMax = true;
            }

            override fun onChartGestureEnd(me: MotionEvent?, lastPerformedGesture: ChartTouchListener.ChartGesture) {
                // Forced labels come back only when the flag survived, meaning no onChartScale
                // call happened during this X_ZOOM gesture.
                if (isZoomInMax && lastPerformedGesture == ChartTouchListener.ChartGesture.X_ZOOM) {
                    xAxis.setLabelCount(7, true);
                }
            }


            override fun onChartLongPressed(me: MotionEvent?) {

            }

            override fun onChartDoubleTapped(me: MotionEvent?) {
                isZoomInMax = false
                // Unforced, so the chart can place up to seven labels at its own spacing after the
                // zoom change caused by the double tap.
                xAxis.setLabelCount(7)
            }

            override fun onChartSingleTapped(me: MotionEvent?) {

            }

            override fun onChartFling(me1: MotionEvent?, me2: MotionEvent?, velocityX: Float, velocityY: Float) {

            }

            override fun onChartScale(me: MotionEvent?, scaleX: Float, scaleY: Float) {
                // Called repeatedly while pinching. Clearing the flag here stops onChartGestureEnd
                // from forcing labels for this gesture.
                isZoomInMax = false
                xAxis.setLabelCount(7)
            }

            override fun onChartTranslate(me: MotionEvent?, dX: Float, dY: Float) {

            }
        }


    }
}
