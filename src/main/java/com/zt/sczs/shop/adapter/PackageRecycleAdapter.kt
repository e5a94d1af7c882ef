/*
 * Shows GoodsBean items as item_shop_package rows through data binding, with the same padding on
 * every row. A binding is attached once when each view holder is made, and every convert call
 * fetches it and sets the item. The add, refresh and clear methods change the list passed in and
 * then redraw every row.
 */
package com.zt.sczs.shop.adapter

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zt.sczs.commonview.bean.GoodsBean
import com.zt.sczs.commonview.utils.SystemTools
import com.zt.sczs.shop.R
import com.zt.sczs.shop.databinding.ItemShopPackageBinding

class PackageRecycleAdapter(val datas: MutableList<GoodsBean>,val itemPadding: Float) :
    BaseQuickAdapter<GoodsBean, BaseViewHolder>(R.layout.item_shop_package,datas) {

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        // convert relies on this: without a binding already attached, getBinding returns null and
        // the item data is never set.
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: GoodsBean) {
        DataBindingUtil.getBinding<ItemShopPackageBinding>(holder.itemView)?.apply {
            data = item
        }
        // itemPadding is in dp and becomes pixels for the device density, applied to all four
        // sides.
        val dp2px = SystemTools.dp2px(itemPadding,holder.itemView.context)
        holder.itemView.setPadding(
            dp2px,
            dp2px,
            dp2px,
            dp2px
        )
    }

    fun addDatas(newDatas: List<GoodsBean>){
        this.datas.addAll(newDatas)
        this.notifyDataSetChanged()
    }

    fun refreshDatas(newDatas: List<GoodsBean>){
        this.datas.clear()
        this.datas.addAll(newDatas)
        this.notifyDataSetChanged()
    }


    fun clearAllData(){
        this.datas.clear()
        this.notifyDataSetChanged()
    }

    override fun getItemId(position: Int): Long {
        // Ids follow each item's own id, not its row position.
        return this.datas[position].id.toLong()
    }
}
