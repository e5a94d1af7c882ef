/*
 * Lists blood-sugar readings, binding each BloodData to its row, showing a computed reading time,
 * and colouring the value with a low, on-target or high label and background. The deviation given
 * at construction feeds into every row's time. addDatas and refreshDatas change the same list that
 * was handed to the base adapter and then redraw the whole list.
 */
package com.zt.sczs.home.adapter

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zt.sczs.commonview.bean.BloodData
import com.zt.sczs.commonview.utils.SystemTools
import com.zt.sczs.home.R
import com.zt.sczs.home.databinding.ItemBloodsugarListBinding
import java.util.Date

class BloodSugarListAdapter(val datas: MutableList<BloodData>, val deviation: Int) :
    BaseQuickAdapter<BloodData, BaseViewHolder>(R.layout.item_bloodsugar_list, datas) {
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        DataBindingUtil.bind<ItemBloodsugarListBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: BloodData) {
        val binding = DataBindingUtil.getBinding<ItemBloodsugarListBinding>(holder.itemView)
        binding?.blooddata = item
        // The reading time in milliseconds is the start time plus packageNo steps of (deviation +
        // 180000) plus the calibration time, with a null start or calibration counted as 0. For
        // example, start 1,000,000, packageNo 2, deviation 500 and a null calibration give
        // 1,000,000 + 2 × 180,500 = 1,361,000.
        val monitorTime =
            (item.startMonitorTime ?: 0L) + item.packageNo * (deviation + 180000) + (item.calibrationTime
                ?: 0L)
        binding?.tvBloodTime?.text =
            "血糖时间：${SystemTools.getFormat(Date(monitorTime), "yyyy-MM-dd HH:mm:ss")}"
        binding?.run {
            val bloodSugarValue = item.bloodSugarValue.toDouble()
            // Values below 3.9 are low, 3.9 through 11.1 inclusive are on target (达标), and values
            // above 11.1 are high: 11.1 shows on target, 11.2 shows high.
            if (bloodSugarValue < 3.9) {
                tvValue.setTextColor(holder.itemView.context.resources.getColor(com.zt.sczs.commonview.R.color.color_scale_danger))
                tvState.text = "偏低"
                tvState.background =
                    holder.itemView.context.resources.getDrawable(com.zt.sczs.commonview.R.drawable.shape_bl_low_10)
            } else if (3.9 <= bloodSugarValue && bloodSugarValue <= 11.1) {
                tvValue.setTextColor(holder.itemView.context.resources.getColor(com.zt.sczs.commonview.R.color.color_scale_standard))
                tvState.text = "达标"
                tvState.background =
                    holder.itemView.context.resources.getDrawable(com.zt.sczs.commonview.R.drawable.shape_bl_normal_10)
            } else {
                tvValue.setTextColor(holder.itemView.context.resources.getColor(com.zt.sczs.commonview.R.color.color_scale_orange))
                tvState.text = "偏高"
                tvState.background =
                    holder.itemView.context.resources.getDrawable(com.zt.sczs.commonview.R.drawable.shape_bl_height_10)
            }
        }

    }

    /**
     * Appends the new rows and then redraws every row rather than only the inserted range.
     */
    fun addDatas(newDatas: MutableList<BloodData>) {
        datas.addAll(newDatas)
        notifyDataSetChanged()
    }

    /**
     * Replaces all rows with newDatas; an empty list leaves the adapter empty.
     */
    fun refreshDatas(newDatas: MutableList<BloodData>) {
        datas.clear()
        datas.addAll(newDatas)
        notifyDataSetChanged()
    }
}
