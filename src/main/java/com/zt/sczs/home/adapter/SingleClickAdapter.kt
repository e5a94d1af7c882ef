/*
 * Shows a list of strings with exactly one row highlighted. The highlighted position is kept in
 * clickPosition, a click redraws every row, and the clicked text is passed to callBack.
 */
package com.zt.sczs.home.adapter

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zt.sczs.home.R
import com.zt.sczs.home.databinding.ItemSingleclickBinding

class SingleClickAdapter(val datas:MutableList<String>,val callBack: (String) -> Unit)
    : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_singleclick, datas) {

    /**
     * Starts at 0, so the first row is highlighted before any click.
     */
    private var clickPosition = 0

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        var binding: ItemSingleclickBinding? = DataBindingUtil.getBinding(holder.itemView)
        binding?.setData(item)
        // Both the text colour and the background are set on every bind, so a reused view never
        // keeps the highlight of another position.
        if(clickPosition==holder.layoutPosition){
            binding?.tvName?.setTextColor(holder.itemView.context.resources.getColor(com.zt.sczs.commonview.R.color.color_lan))
            binding?.tvName?.background = holder.itemView.context.resources.getDrawable(com.zt.sczs.commonview.R.drawable.shape_signle_click_check)
        }else{
            binding?.tvName?.setTextColor(holder.itemView.context.resources.getColor(com.zt.sczs.commonview.R.color.color_tab_normal))
            binding?.tvName?.background = holder.itemView.context.resources.getDrawable(com.zt.sczs.commonview.R.drawable.shape_signle_click_normal)
        }
        // The new position is stored before all rows are redrawn, which clears the old highlight.
        // The row's text is passed to callBack afterwards.
        holder.itemView.setOnClickListener {
            clickPosition = holder.layoutPosition
            notifyItemRangeChanged(0,datas.size)
            callBack.invoke(item)
        }
    }
}
