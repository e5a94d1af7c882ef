/*
 * Renders each ChartBean as a card holding a line chart of one or two time series. Data binding is
 * attached to each holder when it is created and fetched again on every bind. convert fills in the
 * title and unit, then hands the chart and both series to initChart. initChart clears the chart,
 * picks a marker, sets up both axes, turns the points into entries and scrolls to the latest
 * positive point. Entry x values are positions in datas1 or datas2, so the axis labels and the
 * markers look times up by that same index.
 */
package com.zt.sczs.home.adapter

import android.content.Context
import android.graphics.Color
import android.view.MotionEvent
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.listener.ChartTouchListener
import com.github.mikephil.charting.listener.OnChartGestureListener
import com.zt.sczs.commonview.bean.ChartBean
import com.zt.sczs.commonview.bean.InfluxData
import com.zt.sczs.commonview.marker.DetailsMarkerView
import com.zt.sczs.commonview.marker.MyMarkerView
import com.zt.sczs.commonview.utils.SystemTools
import com.zt.sczs.home.R
import com.zt.sczs.home.databinding.ItemIndexChartBinding
import com.obvolin.common.common.utils.isEmpty
import java.text.DecimalFormat
import java.util.Date

class ChartRecycleAdapter(val mContext: Context, datas:List<ChartBean>) :
    BaseQuickAdapter<ChartBean, BaseViewHolder>(R.layout.item_index_chart,datas.toMutableList()){
    /**
     * Binding here attaches the generated binding to itemView; the returned value is not kept, but
     * getBinding in convert only finds a binding because this call ran first.
     */
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        val bind: ItemIndexChartBinding? =DataBindingUtil.bind(viewHolder.itemView)
    }
    override fun convert(holder: BaseViewHolder, item: ChartBean) {
        // Null if the item view was never bound in onItemViewHolderCreated; every use below is
        // null-safe, so the row would then stay blank.
        var view : ItemIndexChartBinding?=  DataBindingUtil.getBinding(holder.itemView)
        view?.tvTitle?.text= item.name
        view?.tvUnit?.text="单位:"+item.unit
        // With no primary series the chart still goes through initChart, whose clear() drops data
        // left by a recycled holder, so the no-data text is what shows.
        if(item.datas1.isEmpty()){
            view?.lineChart?.setNoDataText("暂无数据")
            view?.lineChart?.setNoDataTextColor(mContext.resources.getColor(R.color.black))
           view?.lineChart?.let { initChart(it,ArrayList<InfluxData>(),"#22AEAD",ArrayList<InfluxData>(),"#F1794E",false,item) }
        }else{
            view?.lineChart?.let { initChart(it,item.datas1,"#22AEAD",item.datas2,"#F1794E",false,item) }
        }
    }

    /**
     * When true, circles are drawn on the points of both data sets.
     */
    private var isShowDataPoint: Boolean =false
    /**
     * When false, point value labels are hidden unless a series has exactly one point.
     */
    private var isShowPointValue: Boolean = false
    /**
     * Selects the time pattern: "day" gives hours and minutes, "week" and "month" give month/day;
     * the axis formatter reads it at draw time, while the marker pattern is fixed when initChart
     * runs.
     */
    var timeType="day"
    /**
     * Enables capping the visible x window, so long series scroll instead of squeezing every point
     * into the view.
     */
    private var isLineCanScoll=true
    /**
     * Rebuilds linechart for one item: datas1 is the main series in color1, datas2 an optional
     * second series in color2 on the same x indices, and showShader fills under both lines; with
     * empty datas1 it returns right after the reset, leaving the chart without data.
     */
    private fun initChart(
            linechart: LineChart,
            datas1: List<InfluxData>,
            color1: String,
            datas2: List<InfluxData>,
            color2: String,
            showShader: Boolean, item: ChartBean
    ) {

        val lineDataSets: MutableList<ILineDataSet> = ArrayList<ILineDataSet>();
        // Clearing and resetting zoom and touch tracking first keeps scale or a half-finished
        // gesture from a reused holder from carrying over.
        linechart.clear()
        linechart.setScaleMinima(1f, 1f);
        linechart.resetTracking();
        if (datas1.isEmpty()) {
            return
        }
        // Pattern for the marker only; unlike the axis formatter below, unknown timeType values
        // fall back to hours and minutes here.
        val xtable_date_format=when (timeType) {
            "day" -> "HH:mm"
            "week","month" -> "MM/dd"
            else -> "HH:mm"
        }
        // With a second series the marker shows both values at the touched index; otherwise it
        // formats the single value with item.format.
        val markerView: MarkerView = if (datas2.isNotEmpty()) {
            DetailsMarkerView(
                    mContext,
                    datas1, datas2, item.unit,
                true, xtable_date_format
            )
        } else {
            MyMarkerView(
                    mContext,
                datas1, item.unit, item.format, xtable_date_format
            )
        }

        markerView.setChartView(linechart)

        linechart.setMarker(markerView)


        var endPos: Float? = null;
        linechart.setScaleYEnabled(false)
        // With one point there is nothing to zoom or drag across, so both gestures are turned off.
        linechart.setScaleXEnabled(datas1.size > 1);
        linechart.setDragEnabled(datas1.size > 1);
        linechart.setPinchZoom(true);


        val xAxis: XAxis = linechart.getXAxis()
        xAxis
                .setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setEnabled(true);
        xAxis.setDrawGridLines(false);

        xAxis.enableGridDashedLine(5f, 5f, 0f);
        xAxis.setTextColor(Color.parseColor("#909090"))
        xAxis.setTextSize(10f)

        xAxis.setAxisLineColor(Color.BLACK)
        xAxis.setDrawAxisLine(true);
        xAxis.setGranularity(1f);
        // The axis spans exactly the indices 0 to size-1, so each label position maps to one
        // entry; for example, 10 points give 0..9.
        xAxis.setAxisMinimum(0f);

        xAxis.axisMaximum = datas1.size - 1.toFloat()

        // Up to six points get one label each; longer series are capped at seven labels, which
        // granularity 1 keeps on whole indices.
        if (datas1.size < 2) {
            xAxis.setLabelCount(datas1.size, false);

        } else if (datas1.size in 2..6) {
            xAxis.setLabelCount(datas1.size, false)
        } else {
            xAxis.setLabelCount(7, false)
        }
        xAxis.setValueFormatter(object : ValueFormatter() {

            override fun getAxisLabel(value: Float, axis: AxisBase?): String {

                // Maps the label position back to an index into datas1; a position of -1 gives -1
                // % size = -1 in Kotlin, which is then pulled to 0.
                var index = value.toInt() % datas1.size;
                if (index == -1) {
                    index = 0;
                }
                val time: String = datas1[index].time

                val date = SystemTools.getDate(time, "yyyy-MM-dd HH:mm:ss")
                // Read when labels are drawn, so a later change to timeType shows on the next
                // redraw; any other value gives month/day plus time.
                val xtable_date_format=when (timeType) {
                    "day" -> "HH:mm"
                    "week","month" -> "MM/dd"
                    else -> "MM/dd HH:mm"
                }
                // With one point, every position maps back to index 0 and would repeat the same
                // time, so only position 0 gets a label.
                return if (datas1.size == 1) {
                    if (value == 0f) {
                        SystemTools.getFormat(date, xtable_date_format)
                    } else {
                        ""
                    }
                } else {
                    SystemTools.getFormat(date, xtable_date_format)
                }
            }
        })

        val axisLeft = linechart.axisLeft
        // Fixed range from 0 to item.maxValue split by seven forced labels; for example, maxValue
        // 60 gives labels at 0, 10, 20 … 60.
        axisLeft.axisMinimum = 0f
        axisLeft.axisMaximum = item.maxValue
        axisLeft.setDrawGridLines(true)
        axisLeft.enableGridDashedLine(5f, 5f, 0f)
        axisLeft.setTextColor(Color.parseColor("#909090"))
        axisLeft.setTextSize(10f)
        axisLeft.setAxisLineColor(Color.BLACK)
        axisLeft.setGridColor(Color.parseColor("#335566"))
        axisLeft.setLabelCount(7, true)
        axisLeft.valueFormatter = object : ValueFormatter() {
            override fun getAxisLabel(value: Float, axis: AxisBase?): String {
                // Labels show whole numbers only; for example, 12.4 shows as "12".
                var vaules: String = DecimalFormat("0").format(value)
                return vaules
            }
        }
        linechart.axisLeft.setEnabled(true)
        linechart.axisRight.setEnabled(false)


        val values = ArrayList<Entry>()


        if (datas1.isNotEmpty()) {
            var i = 0
            val size: Int = datas1.size
            // Entries keep their original index as x even when points are skipped, so gaps stay
            // aligned with the axis labels and marker, which index datas1 the same way.
            while (i < size) {

                val value = bidui(datas1, i)

                // Points without a time are dropped rather than drawn as zero.
                if (isEmpty(datas1[i].time)) {
                    i++
                    continue
                }
                // Points stamped later than the current time are left out, so the line ends at
                // now.
                if(SystemTools.getDate(datas1[i].time, "yyyy-MM-dd HH:mm:ss").time<=Date().time){

                // endPos records the last index with a positive value, while non-positive or
                // missing values are drawn as 0; for example, values 3, null, 5 give entries
                // (0,3), (1,0), (2,5) and endPos 2.
                if (value > 0) {
                    endPos = i * 1f
                    values.add(Entry(endPos, value));
                } else {
                    values.add(Entry(i * 1f, 0f));
                }
                }
                i++
            }
        }

        val set1: LineDataSet

        set1 = LineDataSet(values, "");

        set1.color = Color.parseColor(color1)
        set1.lineWidth = 1.5f;
        set1.circleColor = Color.parseColor(color1)
        set1.circleRadius = 2f
        set1.setDrawCircleHole(true);
        set1.setDrawFilled(showShader);
        set1.setDrawCircles(isShowDataPoint);
        set1.setValueTextColor(Color.parseColor(color1))
        set1.setValueTextSize(12f);
        set1.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        set1.setValueFormatter(object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                // Labels appear only when isShowPointValue is on or the series has one point, and
                // zero entries, including the filled-in ones, never get a label.
                if (!isShowPointValue && datas1.size!=1) {
                    return ""
                }
                if (value==0f) {
                    return ""
                }
                // item.format is a DecimalFormat pattern, the same one passed to MyMarkerView when
                // there is a single series.
                var vaules: String = DecimalFormat(item.format).format(value)
                return vaules
            }
        });


        lineDataSets.add(set1)

        // The second series follows the same rules as the first, except it never moves endPos, so
        // the scroll position depends on datas1 only.
        if (datas2.isNotEmpty()) {
            val set2: LineDataSet
            val values1 = ArrayList<Entry>()
            if (datas2.isNotEmpty()) {
                var i = 0
                val size: Int = datas2.size
                while (i < size) {

                    val value = bidui(datas2, i)

                    if (isEmpty(datas2[i].time)) {
                        i++
                        continue
                    }
                    if(SystemTools.getDate(datas2[i].time, "yyyy-MM-dd HH:mm:ss").time<=Date().time){
                    if (value > 0) {
                        values1.add(Entry(i.toFloat(), value));
                    } else {
                        values1.add(Entry(i.toFloat(), 0f));
                    }
                    }
                    i++
                }
            }


            set2 = LineDataSet(values1, "");

            set2.color = Color.parseColor(color2)
            set2.lineWidth = 1.5f;
            set2.circleColor = Color.parseColor(color2)
            set2.circleRadius = 2f
            set2.setDrawCircleHole(true);
            set2.setDrawFilled(showShader);
            set2.setDrawCircles(isShowDataPoint);
            set2.setValueTextColor(Color.parseColor(color2))
            set2.setValueTextSize(12f);
            set2.setMode(LineDataSet.Mode.CUBIC_BEZIER);
            set2.setValueFormatter(object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    if (!isShowPointValue && datas2.size!=1) {
                        return ""
                    }
                    if (value==0f) {
                        return ""
                    }
                    var vaules: String = DecimalFormat(item.format).format(value)
                    return vaules
                }
            });

            lineDataSets.add(set2)
        }



        // Both data sets use the default left axis, so they share the 0..maxValue range set above.
        val data = LineData(lineDataSets)


        linechart.setData(data);

        // The window is capped at width size-1 for 2..6 points and 6 beyond, so at most seven
        // indices show at once; for example, 20 points show 0..6 and scroll for the rest.
        if (isLineCanScoll && datas1.size > 1) {
            linechart.setVisibleXRangeMaximum(
                    when (datas1.size) {
                        1 -> 1f
                        in 2..6 -> (datas1.size - 1).toFloat()
                        else -> 6f
                    }
            )
            linechart.setVisibleXRange(
                    0f,
                    when (datas1.size) {
                        1 -> 1f
                        in 2..6 -> (datas1.size - 1).toFloat()
                        else -> 6f
                    }
            );
        }
        // Jumps to the six-wide page holding the last positive point: endPos 15 gives page 2 and
        // moves the left edge to 12, while an endPos of 6 or less leaves the view at 0.
        if (endPos != null) {
            val pageWidth = 6
            val maxX: Float = endPos
            val xPage = (maxX / pageWidth).toInt()
            if (maxX > pageWidth) {
                linechart.moveViewToX(xPage.toFloat() * pageWidth)
            }
        }
        linechart.getDescription().setEnabled(false);
        linechart.getLegend().setEnabled(false);

        linechart.setTouchEnabled(true);

        // Lines grow upward over 500 ms on every bind.
        linechart.animateY(500);
    }

    /**
     * Returns the value at i, treating a null value or an out-of-range index as 0, so missing
     * readings become zero entries.
     */
    private fun bidui(datas1: List<InfluxData>, i: Int): Float {
        return if (i < datas1.size) {
            (datas1[i].value ?: 0f)
        } else {
            0f
        }
    }
    /**
     * Attaches a gesture listener to keep the x axis at seven labels after zooming: a scale
     * callback or double tap asks for seven labels. Only an x-zoom gesture that ends with no scale
     * callback since it began forces exactly seven.
     */
    private fun dodo(lineChart: LineChart, xAxis: XAxis) {
        lineChart.setOnChartGestureListener(object : OnChartGestureListener {
            // Set at each gesture start and cleared by scale and double-tap callbacks, so it is
            // still true at the end only if none of those came during the gesture.
            var isZoomInMax = false

            override fun onChartGestureStart(
                me: MotionEvent?,
                lastPerformedGesture: ChartTouchListener.ChartGesture?
            ) {
                isZoomInMax = true
            }

            override fun onChartGestureEnd(
                me: MotionEvent?, lastPerformedGesture: ChartTouchListener.ChartGesture
            ) {
                if (isZoomInMax && lastPerformedGesture == ChartTouchListener.ChartGesture.X_ZOOM) {
                    xAxis.setLabelCount(7, true)
                }
            }

            override fun onChartLongPressed(me: MotionEvent?) {}
            override fun onChartDoubleTapped(me: MotionEvent?) {
                isZoomInMax = false
                xAxis.setLabelCount(7)
            }

            override fun onChartSingleTapped(me: MotionEvent?) {}
            override fun onChartFling(
                me1: MotionEvent?, me2: MotionEvent?, velocityX: Float, velocityY: Float
            ) {
            }

            override fun onChartScale(me: MotionEvent?, scaleX: Float, scaleY: Float) {
                isZoomInMax = false
                xAxis.setLabelCount(7)
            }

            override fun onChartTranslate(me: MotionEvent?, dX: Float, dY: Float) {}
        })
    }


}
