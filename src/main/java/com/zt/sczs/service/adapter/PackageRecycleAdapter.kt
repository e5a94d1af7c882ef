/*
 * Lists GoodsBean items in item_package rows, handing each row's bean to the layout's data
 * variable and giving the row equal padding on all four sides. itemPadding is the value passed to
 * SystemTools.dp2px for each side on every bind. addDatas, refreshDatas and clearAllData edit the
 * constructor's list, which is also passed to the base adapter, and then redraw all rows.
 */
package com.zt.sczs.service.adapter

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zt.sczs.commonview.bean.GoodsBean
import com.zt.sczs.commonview.utils.SystemTools
import com.zt.sczs.service.R
import com.zt.sczs.service.databinding.ItemPackageBinding

class PackageRecycleAdapter(val datas: MutableList<GoodsBean>, val itemPadding: Float) :
    BaseQuickAdapter<GoodsBean, BaseViewHolder>(R.layout.item_package, datas) {

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        // Binds the row view once when its holder is created, so convert can fetch that binding
        // later.
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: GoodsBean) {
        val itemBinding = DataBindingUtil.getBinding<ItemPackageBinding>(holder.itemView)
        itemBinding?.let {
            // A null binding skips the data variable, but the padding below is still applied.
            itemBinding.data = item
        }
        // The padding is set again on every bind, with the same itemPadding for each side, so
        // every row gets the same inset.
        holder.itemView.setPadding(
            SystemTools.dp2px(itemPadding, holder.itemView.context),
            SystemTools.dp2px(itemPadding, holder.itemView.context),
            SystemTools.dp2px(itemPadding, holder.itemView.context),
            SystemTools.dp2px(itemPadding, holder.itemView.context)
        )
    }

    fun addDatas(newDatas: List<GoodsBean>) {
        // Appends after the current items, and notifyDataSetChanged redraws every row.
        datas.addAll(newDatas)
        notifyDataSetChanged()
    }

    fun refreshDatas(newDatas: List<GoodsBean>) {
        // Clears the list and then refills it, so the new items replace the old ones in their
        // given order.
        datas.clear()
        datas.addAll(newDatas)
        notifyDataSetChanged()
    }
    fun clearAllData() {
        // Leaves an empty list and redraws.
        datas.clear()
        notifyDataSetChanged()
    }
}
