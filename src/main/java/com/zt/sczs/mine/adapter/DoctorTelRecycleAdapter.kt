/*
 * Shows doctors in a list where the row layout's binding takes the whole Doctor as its variable,
 * so the layout handles all field display. The binding is attached once when each holder is
 * created and reused on every bind.
 */
package com.zt.sczs.mine.adapter

import androidx.databinding.DataBindingUtil

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zt.sczs.commonview.bean.Doctor
import com.zt.sczs.mine.R
import com.zt.sczs.mine.databinding.ItemMyDoctorBinding

/**
 *@description：我的健康顾问适配器
 */
class DoctorTelRecycleAdapter(val datas: MutableList<Doctor>) : BaseQuickAdapter<Doctor, BaseViewHolder>(R.layout.item_my_doctor, datas) {
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        DataBindingUtil.bind<ItemMyDoctorBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: Doctor) {
        val binding: ItemMyDoctorBinding? = DataBindingUtil.getBinding(holder.itemView)
        binding?.doctor = item
    }
}
