/*
 * Binds Doctor items into list rows through data binding: a binding is attached when each holder
 * is created and filled in convert. Callers append, replace or remove by id, and emptyCallback
 * runs whenever a removal leaves no rows.
 */
package com.zt.sczs.mine.adapter

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zt.sczs.commonview.bean.Doctor
import com.zt.sczs.mine.R
import com.zt.sczs.mine.databinding.ItemMineDocterBinding

class MineDoctorRecycleAdapter(
    val datas : MutableList<Doctor>,
    val emptyCallback : () -> Unit
): BaseQuickAdapter<Doctor, BaseViewHolder>(layoutResId = R.layout.item_mine_docter,data = datas) {

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        // Without this binding, getBinding in convert returns null and the row is never filled.
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: Doctor) {
        DataBindingUtil.getBinding<ItemMineDocterBinding>(holder.itemView)?.let {
            it.doctor = item
        }
    }

    fun addDatas(newDatas: MutableList<Doctor>){
        datas.addAll(newDatas)
        notifyDataSetChanged()
    }

    fun refreshDatas(newDatas: MutableList<Doctor>){
        datas.clear()
        datas.addAll(newDatas)
        notifyDataSetChanged()
    }

    /**
     * When no doctor has this id, indexOfFirst returns -1 and nothing is removed, yet
     * emptyCallback still runs if the list was already empty.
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
