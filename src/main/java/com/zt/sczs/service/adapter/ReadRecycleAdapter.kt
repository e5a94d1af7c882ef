/*
 * Shows NewsBean items in data-bound item_read rows. The binding is attached when a view holder is
 * created and filled in each time a row is shown. The list passed to the base adapter is changed
 * directly, and every change triggers a full redraw.
 */
package com.zt.sczs.service.adapter

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zt.sczs.commonview.bean.NewsBean
import com.zt.sczs.commonview.utils.ImgUrlUtils
import com.zt.sczs.service.R
import com.zt.sczs.service.databinding.ItemReadBinding

class ReadRecycleAdapter(val datas: MutableList<NewsBean>):
    BaseQuickAdapter<NewsBean, BaseViewHolder>(R.layout.item_read, datas) {
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: NewsBean) {
        val binding = DataBindingUtil.getBinding<ItemReadBinding>(holder.itemView)
        // The joined photo value is written back into the item itself, not only into the view.
        item.photo = ImgUrlUtils.join(item.photo)
        binding?.let {
            it.news = item
        }
    }

    /**
     * Appends to the end for paging, keeping the existing rows.
     */
    fun addDatas(newDatas: List<NewsBean>) {
        datas.addAll(newDatas)
        notifyDataSetChanged()
    }

    /**
     * Empties the list and refills it, so the rows show exactly newDatas. An empty newDatas leaves
     * no rows.
     */
    fun refreshDatas(newDatas: List<NewsBean>) {
        datas.clear()
        datas.addAll(newDatas)
        notifyDataSetChanged()
    }

    /**
     * notifyDataSetChanged redraws the whole list, since no single range is reported.
     */
    fun clearAllData() {
        datas.clear()
        notifyDataSetChanged()
    }

}
