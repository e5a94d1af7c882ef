/*
 * Feeds a sticky-header list in which each entry of datas is one group. getHeaderView draws the
 * group's header row with its time and calorie sum, and getView draws the body row, which holds a
 * nested CustomListView of that group's sport records. Both view methods inflate a layout on first
 * use and keep the holder in the view's tag, then read the holder back when a view is reused.
 * Tapping a nested record opens WatchSportDetailActivity with that record under the "data" extra.
 */
package com.zt.sczs.home.adapter

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.zt.sczs.commonview.bean.MySportModelOriginHeadData
import com.zt.sczs.commonview.bean.WatchSprotListBean
import com.zt.sczs.commonview.views.CustomListView
import com.zt.sczs.home.R
import com.zt.sczs.home.activity.WatchSportDetailActivity
import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter

class StickyListViewAdapter(val datas: List<WatchSprotListBean>) : BaseAdapter(),
    StickyListHeadersAdapter {
    inner class BodyViewHolder(view: View) {
        var listview: CustomListView? = null
        /**
         * Runs on every bind, so the nested adapter and click listener are replaced each time. The
         * listener captures this call's list, so a recycled row opens a record of the group it now
         * shows.
         */
        fun setData(datas: List<MySportModelOriginHeadData>) {
            // An empty group sets the nested list to GONE, so the body row takes no space for it
            // while the group's header still shows.
            if (datas.isEmpty()) {
                listview?.visibility = View.GONE
            } else {
                listview?.visibility = View.VISIBLE
                listview?.adapter = WatchSportListAdapter(datas)
                listview?.setOnItemClickListener { parent, _, position, _ ->
                    val context = parent.context
                    val intent = Intent()
                    intent.setClass(context, WatchSportDetailActivity::class.java)
                    // position comes from the nested list, so it indexes this group's records, not
                    // the outer datas.
                    intent.putExtra("data", datas[position])
                    context.startActivity(intent)
                }
            }
        }

        init {
            listview = view.findViewById(R.id.listview)
        }
    }

    inner class HeadViewHolder(view: View) {
        var monthTv: TextView? = null
        var calorieTv: TextView? = null
        fun setData(data: WatchSprotListBean) {
            monthTv?.text = data.time
            // Appends the 千卡 unit to the string form of sumValue.
            calorieTv?.text = data.sumValue.toString() + "千卡"
        }

        init {
            monthTv = view.findViewById(R.id.tv_month)
            calorieTv = view.findViewById(R.id.tv_calorie)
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
        val viewHolder: BodyViewHolder
        if (view == null) {
            view = LayoutInflater.from(parent?.context)
                .inflate(R.layout.item_sticky_content, parent, false)
            viewHolder = BodyViewHolder(view)
            view.tag = viewHolder
        } else {
            // A reused view carries the BodyViewHolder stored in its tag when it was first
            // inflated, so no findViewById lookups are repeated.
            viewHolder = view.tag as BodyViewHolder
        }
        viewHolder.setData(datas[position].value)
        return view
    }

    override fun getHeaderView(position: Int, convertView: View?, parent: ViewGroup?): View? {
        var view = convertView
        val viewHolder: HeadViewHolder
        if (view == null) {
            view = LayoutInflater.from(parent?.context)
                .inflate(R.layout.item_sticky_head, parent, false)
            viewHolder = HeadViewHolder(view)
            view.tag = viewHolder
        } else {
            viewHolder = view.tag as HeadViewHolder
        }
        viewHolder.setData(datas[position])
        return view
    }

    /**
     * Returning the position makes each group its own section, so two entries with the same time
     * still get separate headers.
     */
    override fun getHeaderId(position: Int): Long {
        return position.toLong()
    }

}
