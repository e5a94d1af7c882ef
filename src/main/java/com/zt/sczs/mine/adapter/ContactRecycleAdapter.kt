/*
 * Lists contacts through data binding, giving each row's binding its contact and its current
 * layout position. addDatas appends a page to datas and refreshDatas replaces its whole content,
 * and both redraw every row afterwards.
 */
package com.zt.sczs.mine.adapter

import androidx.databinding.DataBindingUtil

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zt.sczs.commonview.bean.Contact
import com.zt.sczs.mine.R
import com.zt.sczs.mine.databinding.ItemContactListBinding

/**
 *@des:健康顾问列表
 */
class ContactRecycleAdapter(val datas: MutableList<Contact>): BaseQuickAdapter<Contact, BaseViewHolder>(R.layout.item_contact_list, datas){
    /**
     * Binding once per holder here lets convert look the binding up with getBinding; without it
     * that lookup yields null and the safe calls leave the row blank.
     */
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        DataBindingUtil.bind<ItemContactListBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: Contact) {
        val binding: ItemContactListBinding? = DataBindingUtil.getBinding(holder.itemView)
        binding?.position = holder.layoutPosition
        binding?.contact = item
    }

    /**
     * 加载数据
     * @param newDatas 数据源
     */
    fun addDatas(newDatas: MutableList<Contact>) {
        datas?.addAll(newDatas)
        notifyDataSetChanged()
    }

    /**
     * 刷新数据
     * @param newDatas 新的数据
     */
    fun refreshDatas(newDatas: MutableList<Contact>) {
        datas?.clear()
        datas?.addAll(newDatas)
        notifyDataSetChanged()
    }
}
