/*
 * Shows Doctor items in data-bound item_service_docter rows. The binding is attached when a view
 * holder is created. Each time a row is shown, the binding is looked up and given that row's
 * doctor.
 */
package com.zt.sczs.service.adapter

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zt.sczs.commonview.bean.Doctor
import com.zt.sczs.service.R
import com.zt.sczs.service.databinding.ItemServiceDocterBinding

class ServiceDoctorRecycleAdapter(val datas: MutableList<Doctor>) :
    BaseQuickAdapter<Doctor, BaseViewHolder>(R.layout.item_service_docter, datas) {

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: Doctor) {
        val binding = DataBindingUtil.getBinding<ItemServiceDocterBinding>(holder.itemView)
        binding?.let {
            it.doctor = item
        }
    }

    /**
     * Adds the new doctors after the existing ones, then redraws every row.
     */
    fun addDatas(newDatas: List<Doctor>) {
        datas.addAll(newDatas)
        notifyDataSetChanged()
    }

    /**
     * Empties the list before adding, so earlier doctors are not kept. An empty newDatas leaves
     * the list empty.
     */
    fun refreshDatas(newDatas: List<Doctor>) {
        datas.clear()
        datas.addAll(newDatas)
        notifyDataSetChanged()
    }
}
