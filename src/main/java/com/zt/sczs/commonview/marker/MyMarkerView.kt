/*
 * Builds a single-series chart marker that shows the highlighted point's value, formatted with a
 * DecimalFormat pattern and followed by the unit, plus the point's time reformatted to timeFormat.
 * The entry's x is truncated to an index into datas. The popup is inflated from the same layout
 * that DetailsMarkerView uses.
 */
package com.zt.sczs.commonview.marker

import android.content.Context
import android.widget.TextView
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import com.zt.sczs.commonview.R
import com.zt.sczs.commonview.bean.InfluxData
import com.zt.sczs.commonview.utils.SystemTools
import java.text.DecimalFormat

class MyMarkerView(context: Context, val datas: List<InfluxData>, val unit: String, val decimalFormat: String,
                   val timeFormat: String) : MarkerView(context, R.layout.layout_bs_marker) {

    private val valueTv: TextView by lazy { findViewById(R.id.tv_value)!! }
    private val dateTv: TextView by lazy { findViewById(R.id.tv_date)!! }

    /**
     * The index comes from truncating entry.x. A bad index returns early, but the finally block
     * still calls super, so the marker keeps its last text.
     */
    override fun refreshContent(entry: Entry?, highlight: Highlight?) {
        try {
            if (entry != null) {
                val time: String
                try {
                    time = datas[entry.x.toInt()].time
                    // A new DecimalFormat is built on every refresh. With the pattern "0.0", the
                    // value 5.67 becomes "5.7". A null value makes format throw, which is caught
                    // and returns before the date is touched.
                    valueTv.text = (DecimalFormat(decimalFormat).format(datas[entry.x.toInt()].value)) + unit
                } catch (e: Exception) {
                    e.printStackTrace()
                    return
                }
                try {
                    // The date must parse as "yyyy-MM-dd HH:mm:ss". If it fails, the exception is
                    // ignored and the previous date text stays.
                    dateTv.text = SystemTools.getFormat(
                            SystemTools.getDate(time, "yyyy-MM-dd HH:mm:ss"),
                            timeFormat)
                } catch (e: Exception) {
                }
            }
        } finally {
            super.refreshContent(entry, highlight)
        }
    }

    override fun getOffset(): MPPointF {
      // Uses the same offset as DetailsMarkerView: width 300 and height 100 give (0, -170).
      return MPPointF(-(width / 2).toFloat() + 150, -height.toFloat() - 70)
    }
}
