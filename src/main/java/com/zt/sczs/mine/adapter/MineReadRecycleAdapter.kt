/*
 * Binds NewsBean items into list rows through data binding: a binding is attached at holder
 * creation and filled in convert. Callers append, replace or remove by id, and emptyCallback runs
 * when a removal leaves the list empty.
 */
package com.zt.sczs.mine.adapter

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zt.sczs.commonview.bean.NewsBean
import com.zt.sczs.commonview.utils.ImgUrlUtils
import com.zt.sczs.mine.R
import com.zt.sczs.mine.databinding.ItemMineReadBinding

class MineReadRecycleAdapter(
    val datas : MutableList<NewsBean>,
    val emptyCallback : () -> Unit
): BaseQuickAdapter<NewsBean, BaseViewHolder>(layoutResId = R.layout.item_mine_read,data = datas)  {

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: NewsBean) {
        val binding = DataBindingUtil.getBinding<ItemMineReadBinding>(holder.itemView)
        // The photo field on the item itself is overwritten with the joined value before binding,
        // so a second bind of the same item passes the already joined value to join again.
        item.photo = ImgUrlUtils.join(item.photo)
        binding?.let {
            it.news = item
        }
    }

    fun addDatas(newDatas: MutableList<NewsBean>){
        datas.addAll(newDatas)
        notifyDataSetChanged()
    }

    fun refreshDatas(newDatas: MutableList<NewsBean>){
        datas.clear()
        datas.addAll(newDatas)
        notifyDataSetChanged()
    }

    /**
     * An id not in the list removes nothing, but emptyCallback still runs when the list is empty.
     */
    fun removeById(id: Int){
        datas.indexOfFirst {
            it.id == id
        }.takeIf { it >= 0 }?.let {
            datas.removeAt(it)
            notifyItemRemoved(it)
        }
        if(datas.size == 0){
            emptyCallback.invoke()
        }
    }
}
