/*
 * Shows dictionary entries as rows by setting each DictBean as the item binding's dict variable.
 * The binding is attached once per holder when the holder is created and looked up again in
 * convert. If no binding is found, the row is left unset.
 */
package com.zt.sczs.mine.adapter

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zt.sczs.commonview.bean.DictBean
import com.zt.sczs.mine.R
import com.zt.sczs.mine.databinding.ItemRelationBinding

class RelationRecycleAdapter(val datas: MutableList<DictBean>) : BaseQuickAdapter<DictBean, BaseViewHolder>(R.layout.item_relation, datas) {
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        DataBindingUtil.bind<ItemRelationBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: DictBean) {
        val binding = DataBindingUtil.getBinding<ItemRelationBinding>(holder.itemView)
        binding?.dict = item
    }
}
