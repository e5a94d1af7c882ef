/*
 * Lists GoodsBean products in item_goods rows. convert loads the joined image URL with rounded
 * corners, hands the bean to the layout's data variable and writes a truncated price. addDatas,
 * refreshDatas and clearAllData edit the list given to the constructor, which is also passed to
 * the base adapter, and then redraw all rows.
 */
package com.zt.sczs.service.adapter

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zt.sczs.commonview.bean.GoodsBean
import com.zt.sczs.commonview.utils.ImgUrlUtils
import com.zt.sczs.commonview.utils.SystemTools
import com.zt.sczs.commonview.utils.glide.GlideUtils
import com.zt.sczs.service.R
import com.zt.sczs.service.databinding.ItemGoodsBinding
import java.math.BigDecimal
import java.math.RoundingMode

class GoodsRecycleAdapter(val datas: MutableList<GoodsBean>) :
    BaseQuickAdapter<GoodsBean, BaseViewHolder>(R.layout.item_goods, datas) {

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        // Binds the row view once when its holder is created, so convert can fetch that binding
        // later.
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: GoodsBean) {
        val itemBinding = DataBindingUtil.getBinding<ItemGoodsBinding>(holder.itemView)
        itemBinding?.let {
        // When ivImage is null, neither the image nor the data variable is set for this row.
        itemBinding.ivImage?.let {
            val imgUrl = ImgUrlUtils.join(item.mainImage)
            // The first two corner radii are SystemTools.dp2px of 10f and the last two are 0.
            GlideUtils.loadRoundImage(
                holder.itemView.context,
                imgUrl,
                itemBinding.ivImage,
                SystemTools.dp2px(10f, holder.itemView.context),
                SystemTools.dp2px(10f, holder.itemView.context),
                0f,
                0f
            )
            itemBinding.data = item
        }
        }
        // The price goes through its string form and is cut to two places toward zero, not
        // rounded: a price that prints as 12.345 shows as ￥12.34, and 5.0 as ￥5.00.
        val tvPrice = BigDecimal(item.price.toString())
            .setScale(2, RoundingMode.DOWN)
            .toString()
        itemBinding?.tvPrice?.text = "￥"+tvPrice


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
