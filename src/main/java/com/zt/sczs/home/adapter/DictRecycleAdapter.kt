/*
 * Shows a list of DictBean rows, each handing its item to the layout's data binding, which does
 * all the field display. The binding is attached once per holder when it is created and fetched
 * again on each bind. toMutableList copies the list, so later changes to the passed datas list are
 * not seen.
 */
package com.zt.sczs.home.adapter

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zt.sczs.commonview.bean.DictBean
import com.zt.sczs.home.R
import com.zt.sczs.home.databinding.ItemMedicalBinding

class DictRecycleAdapter(val datas: List<DictBean>) :
    BaseQuickAdapter<DictBean, BaseViewHolder>(R.layout.item_medical, datas.toMutableList()) {
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        val binding: ItemMedicalBinding? = DataBindingUtil.bind(viewHolder.itemView)
    }
    override fun convert(holder: BaseViewHolder, item: DictBean) {
        var bindingItem: ItemMedicalBinding?=  DataBindingUtil.getBinding(holder.itemView)
        bindingItem?.dict=item
    }
}
