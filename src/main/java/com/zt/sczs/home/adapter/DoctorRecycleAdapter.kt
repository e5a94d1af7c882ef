/*
 * Shows DoctorBean rows the same way: the holder's binding is attached in onItemViewHolderCreated,
 * and convert only sets the doctor variable, leaving the layout to display its fields.
 * toMutableList copies the constructor list, so changes to datas after construction do not reach
 * the adapter.
 */
package com.zt.sczs.home.adapter

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zt.sczs.commonview.bean.DoctorBean
import com.zt.sczs.home.R
import com.zt.sczs.home.databinding.ItemHomeDoctorBinding

class DoctorRecycleAdapter(val datas: List<DoctorBean>) :
    BaseQuickAdapter<DoctorBean, BaseViewHolder>(R.layout.item_home_doctor, datas.toMutableList()) {
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        val binding: ItemHomeDoctorBinding? =DataBindingUtil.bind(viewHolder.itemView)
    }
    override fun convert(holder: BaseViewHolder, item: DoctorBean) {
        var bindingItem: ItemHomeDoctorBinding?=  DataBindingUtil.getBinding(holder.itemView)
        bindingItem?.doctor=item
    }
}
