/*
 * Builds a chart marker popup for MPAndroidChart that shows the highlighted point's value and
 * time. The entry's x is truncated to an index into datas1, and into datas2 when that list is
 * given, in which case the two values are shown as "a/b". The layout is inflated by the MarkerView
 * constructor. refreshContent fills the two TextViews, and getOffset places the popup above the
 * point.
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

class DetailsMarkerView : MarkerView {

  val datas1: List<InfluxData>
  /**
   * datas2 is set only by the second constructor. When it is null or empty, only the datas1 value
   * is shown.
   */
  private var datas2: List<InfluxData>? = null
  val unit: String
  val isToIntShow: Boolean
  /**
   * The first constructor keeps "HH:mm", so its dates display as hour and minute only.
   */
  private var timeFormat: String = "HH:mm"
  /**
   * The views are looked up lazily, after the super constructor has inflated the layout. The !!
   * throws if the layout lacks this id.
   */
  private val valueTv: TextView by lazy { findViewById(R.id.tv_value)!! }
  private val dateTv: TextView by lazy { findViewById(R.id.tv_date)!! }

  constructor(
    context: Context, datas1: List<InfluxData>, unit: String, isToIntShow: Boolean
  ) : super(
    context, R.layout.layout_bs_marker
  ) {
    this.datas1 = datas1
    this.unit = unit
    this.isToIntShow = isToIntShow
  }

  constructor(
    context: Context,
    datas1: List<InfluxData>,
    datas2: List<InfluxData>,
    unit: String,
    isToIntShow: Boolean,
    timeFormat: String
  ) : this(
    context, datas1, unit, isToIntShow
  ) {
    this.datas2 = datas2
    this.timeFormat = timeFormat
  }


  /**
   * entry.x is truncated to an Int index, so x = 3.7 reads element 3. An index out of range
   * throws, is caught, and returns early. The finally block still calls super, so the popup keeps
   * its previous text.
   */
  override fun refreshContent(entry: Entry?, highlight: Highlight?) {
    try {
      if (entry != null) {
        val time: String
        val value: String
        try {
          time = datas1[entry.x.toInt()].time
          value = datas1[entry.x.toInt()].value.run {
            return@run if (isToIntShow)
              // With isToIntShow, the value is truncated toward zero: 98.6 with unit "%" becomes
              // "98%". A null value renders as "null" followed by the unit.
              this?.toInt().toString() + unit
            else
              this.toString() + unit
          }
          // Paired mode needs datas2 to have an element at the same index. For example, 120.0 and
          // 80.0 with unit "mmHg" and isToIntShow give "120/80mmHg".
          if (!datas2.isNullOrEmpty()) {
            valueTv.text = if (isToIntShow)
              "${datas1[entry.x.toInt()].value?.toInt()}/${datas2!![entry.x.toInt()].value?.toInt()}$unit"
            else
              "${datas1[entry.x.toInt()].value}/${datas2!![entry.x.toInt()].value}$unit"
          } else {
            valueTv.text = value
          }
        } catch (e: Exception) {
          e.printStackTrace()
          return
        }
        try {
          // time must parse as "yyyy-MM-dd HH:mm:ss" before being reformatted with timeFormat. A
          // parse failure is swallowed, leaving the old date text in place.
          dateTv.text = SystemTools
            .getFormat(
              SystemTools.getDate(time, "yyyy-MM-dd HH:mm:ss"),
              timeFormat
            )
        } catch (e: Exception) {
        }
      }

    } finally {
      super.refreshContent(entry, highlight)
    }
  }

  override fun getOffset(): MPPointF {

    // The x offset is half the width to the left, then 150 px back to the right. The y offset is
    // the full height plus 70 px upward. For example, width 300 and height 100 give (0, -170).
    return MPPointF(-(width / 2).toFloat() + 150, -height.toFloat() - 70)
  }
}
