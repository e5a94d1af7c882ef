/*
 * Shows address rows and hands user actions to two callbacks supplied by the caller. Tapping the
 * edit icon passes the item and its position at click time. Tapping anywhere else on the row
 * passes only the item. addDatas appends to the shared list and refreshDatas replaces its
 * contents; both redraw every row.
 */
package com.zt.sczs.mine.adapter

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zt.sczs.commonview.bean.ReceiveAddressBean
import com.zt.sczs.mine.R
import com.zt.sczs.mine.databinding.ItemReceiveAddressBinding

class ReceiveAddressAdapter(
    val datas: MutableList<ReceiveAddressBean>,
    val editCallBack: (data: ReceiveAddressBean, position: Int) -> Unit,
    val itemClickCallBack: (data: ReceiveAddressBean) -> Unit
) : BaseQuickAdapter<ReceiveAddressBean, BaseViewHolder>(R.layout.item_receive_address, datas) {
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        DataBindingUtil.bind<ItemReceiveAddressBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: ReceiveAddressBean) {
        val binding = DataBindingUtil.getBinding<ItemReceiveAddressBinding>(holder.itemView)
        binding?.address = item

        // The listeners are set again on every convert, so a reused row always reports the item it
        // currently shows.
        binding?.ivEdit?.setOnClickListener {
            // layoutPosition is read when the click happens, not when the row was bound.
            editCallBack(item, holder.layoutPosition)
        }

        // A tap on ivEdit is handled by its own listener, so only the rest of the row reaches this
        // one.
        holder.itemView.setOnClickListener {
            itemClickCallBack(item)
        }
    }

    public fun addDatas(newDatas: MutableList<ReceiveAddressBean>) {
        datas.addAll(newDatas)
        notifyDataSetChanged()
    }

    public fun refreshDatas(newDatas: MutableList<ReceiveAddressBean>) {
        // Clearing first means the new list replaces the old rows instead of being added after
        // them.
        datas.clear()
        datas.addAll(newDatas)
        notifyDataSetChanged()
    }
}
