/*
 * Shows weight scale records grouped by month, with an edit mode that adds a check icon to each
 * row. addDatas appends one month's batch and flags its first record so convert shows the month
 * heading above it. It also stores in hashMap where that month starts, so a repeated request for
 * the same month scrolls there instead of adding again. changeStatus flips edit mode and rebinds
 * every row.
 */
package com.zt.sczs.home.adapter

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zt.sczs.commonview.bean.FatScaleBean
import com.zt.sczs.commonview.utils.SystemTools
import com.zt.sczs.home.R
import com.zt.sczs.home.databinding.ItemWeightMeasureBinding
import com.zt.sczs.commonview.R as CommonR

class WeightMeasureRecordAdapter(val datas: MutableList<FatScaleBean>)
    : BaseQuickAdapter<FatScaleBean, BaseViewHolder>(R.layout.item_weight_measure, datas) {
    var editStatus = false
    /**
     * Maps a month string to the adapter position of that month's first record.
     */
    val hashMap: HashMap<String, Int> = HashMap()
    var isDuibi: Boolean = false

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        //ViewHolder数据绑定
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: FatScaleBean) {
        val binding: ItemWeightMeasureBinding? = DataBindingUtil.getBinding(holder.itemView)
        binding?.data = item
        val createTime = item.createTime
        if (createTime != null) {
            val date = SystemTools.getDate(createTime, "yyyy-MM-dd HH:mm:ss")
            val monthString = SystemTools.getFormat(date, "yyyy年MM月")
            val dayString = SystemTools.getFormat(date, "yyyy年MM月dd")
            val timeString = SystemTools.getFormat(date, "HH:mm")
            binding?.month = monthString
            binding?.day = dayString
            binding?.time = timeString
            // addDatas sets mShowMonth on the first record of each batch, so the heading appears
            // there.
            if (item.mShowMonth) {
                binding?.tvMonth?.visibility = View.VISIBLE
            } else {
                binding?.tvMonth?.visibility = View.GONE
            }
        }

        if (editStatus) {
            binding?.ivLeft?.visibility = View.VISIBLE
            // In edit mode, a row whose mCanClick is false shows the uncheck icon whatever mCheck
            // holds; otherwise mCheck picks the selected or unselected icon.
            if (item.mCanClick) {
                if (item.mCheck) {
                    binding?.ivLeft?.setImageResource(CommonR.mipmap.icon_yun_pre)
                } else {
                    binding?.ivLeft?.setImageResource(CommonR.mipmap.icon_yun_nor)
                }
            } else {
                binding?.ivLeft?.setImageResource(CommonR.mipmap.icon_uncheck_yun)
            }
        } else {
            binding?.ivLeft?.visibility = View.GONE
        }
    }


    fun changeStatus(type: Int) {

        // Type 0 turns isDuibi on and 1 turns it off. Type 2 also clears every check and makes
        // every row clickable again. Any other value changes neither.
        when (type) {
            0 -> {
                isDuibi = true
            }
            1 -> {
                isDuibi = false
            }
            2 -> {
                isDuibi = false
                for (bean in data) {
                    bean.mCheck = false
                    bean.mCanClick = true
                }
            }
        }
        // Each call, whatever the type, toggles edit mode, so two calls in a row return to the
        // starting mode.
        editStatus = !editStatus
        notifyDataSetChanged()
    }

    fun addDatas(newDatas: List<FatScaleBean>, month: String, scrollCallback: (position: Int) -> Unit) {
        // newDatas must not be empty, since its first element is read directly.
        newDatas[0].mShowMonth = true
        if (hashMap.containsKey(month)) {
            val position = hashMap[month]
            scrollCallback.invoke(position ?: 0)
        } else {
            // Position before appending: with 12 rows in datas, the new month's first record lands
            // at 12 and is stored under month.
            val startPosition = if (datas.size > 0) datas.size else 0
            addData(newDatas)
            hashMap[month] = startPosition
        }
    }
}
