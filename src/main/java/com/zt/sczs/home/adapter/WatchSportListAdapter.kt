/*
 * Binds one sport record per row of the nested list shown inside each sticky group. The holder
 * picks an icon from the record's sport type and fills in calorie, heart rate, step, start time
 * and duration text. It hides the step count for machine types. getView inflates
 * item_sticky_listitem once per view, keeps the holder in the view's tag, and rebinds it from
 * datas on each call.
 */
package com.zt.sczs.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import com.evmero.protocol.model.enums.ESportType
import com.zt.sczs.commonview.bean.MySportModelOriginHeadData
import com.zt.sczs.commonview.utils.SystemTools
import com.zt.sczs.home.R
import com.zt.sczs.commonview.R as CommonR

class WatchSportListAdapter(val datas: List<MySportModelOriginHeadData>) :
    BaseAdapter() {
    inner class ViewHolder(view: View) {
        var imageView: ImageView? = null
        var calorieTv: TextView? = null
        var timeTv: TextView? = null
        var spendTimeTv: TextView? = null
        var hrTv: TextView? = null
        var footTv: TextView? = null
        fun setData(data: MySportModelOriginHeadData) {
            // Starts from the outdoor running icon, which is also the fallback for any sportType
            // value not matched below.
            var res = CommonR.mipmap.icon_outdoor_running
            // Reset to visible on every bind because a recycled row may have been hidden earlier
            // by a treadmill, elliptical or rowing record.
            footTv?.visibility = View.VISIBLE
            val sportType = data.sportType
            // Compares the raw sportType against each ESportType value in turn. The first match
            // picks the icon, and the treadmill, elliptical and rowing branches also hide the step
            // text.
            res = if (sportType == ESportType.OUTDOOR_RUNNING.value) {
                CommonR.mipmap.icon_outdoor_running
            } else if (sportType == ESportType.OUTDOOR_WALK.value) {
                CommonR.mipmap.icon_outdoor_walking
            } else if (sportType == ESportType.INDOOR_RUNNING.value) {
                CommonR.mipmap.icon_indoor_running
            } else if (sportType == ESportType.INDOOR_WALK.value) {
                CommonR.mipmap.icon_indoor_walking
            } else if (sportType == ESportType.HIKE.value) {
                CommonR.mipmap.icon_onfoot
            } else if (sportType == ESportType.TREADMILLS.value) {
                footTv?.visibility = View.GONE
                CommonR.mipmap.icon_stepper
            } else if (sportType == ESportType.OUTDOOR_RIDING.value) {
                CommonR.mipmap.icon_outdoor_riding
            } else if (sportType == ESportType.INDOOR_RIDING.value) {
                CommonR.mipmap.icon_indoor_riding
            } else if (sportType == ESportType.ELLIPTICAL.value) {
                footTv?.visibility = View.GONE
                CommonR.mipmap.icon_elliptical
            } else if (sportType == ESportType.ROWING_MACHINE.value) {
                footTv?.visibility = View.GONE
                CommonR.mipmap.icon_rowing
            } else CommonR.mipmap.icon_outdoor_running
            imageView?.setImageResource(res)
            calorieTv?.text = data.kcals.toString() + "千卡"
            hrTv?.text = data.averRate.toString() + "bpm"
            footTv?.text = data.stepCount.toString() + "步"
            // A null start time clears the field so a recycled row does not keep an older record's
            // time.
            val startTime = data.startTime
            if (startTime != null) {
                // Parses the start time as "yyyy-MM-dd HH:mm:ss" and shows only day and clock
                // time. For example, a value on day 05 at 08:30:00 shows as "05日 08:30".
                timeTv?.text = SystemTools.getFormat(
                    SystemTools.getDate(
                        startTime,
                        "yyyy-MM-dd HH:mm:ss"
                    ), "dd日 HH:mm"
                )
            } else {
                timeTv?.text = ""
            }
            // sportTime is widened to Long before the multiplication, so large values cannot
            // overflow Int. For example, 90 becomes 90000 before it reaches getTimeString.
            spendTimeTv?.text = SystemTools.getTimeString(data.sportTime.toLong() * 1000)
        }

        init {
            imageView = view.findViewById(R.id.iv)
            calorieTv = view.findViewById(R.id.tv_calorie)
            timeTv = view.findViewById(R.id.tv_time)
            spendTimeTv = view.findViewById(R.id.tv_spend_time)
            hrTv = view.findViewById(R.id.tv_hr)
            footTv = view.findViewById(R.id.tv_foot)
        }
    }

    override fun getCount(): Int {
        return datas.size
    }

    override fun getItem(position: Int): Any {
        return datas[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {
        var view = convertView
        val viewHolder: ViewHolder
        if (view == null) {
            view = LayoutInflater.from(parent?.context)
                .inflate(R.layout.item_sticky_listitem, parent, false)
            viewHolder = ViewHolder(view)
            view.tag = viewHolder
        } else {
            // A reused view already holds its ViewHolder in the tag, so only setData runs for it.
            viewHolder = view.tag as ViewHolder
        }
        viewHolder.setData(datas[position])
        return view
    }

}
