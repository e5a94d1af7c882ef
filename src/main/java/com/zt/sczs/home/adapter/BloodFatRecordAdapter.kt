/*
 * Shows blood-fat records in a list through data binding and supports a bulk edit mode: callers
 * turn edit mode on, mark rows as selected, then read the selected ids or delete the selected
 * rows. Edit and selection flags live on each BloodFatBean, so each bulk change rewrites the beans
 * and then refreshes every row.
 */
package com.zt.sczs.home.adapter

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zt.sczs.commonview.bean.BloodFatBean
import com.zt.sczs.home.R
import com.zt.sczs.home.databinding.ItemBloodfatBinding

class BloodFatRecordAdapter(datas: MutableList<BloodFatBean>) :
    BaseQuickAdapter<BloodFatBean, BaseViewHolder>(R.layout.item_bloodfat, datas) {

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        // Binding once per holder here is what lets convert fetch the binding later; without it
        // getBinding returns null and the row stays unbound.
        DataBindingUtil.bind<ItemBloodfatBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: BloodFatBean) {
        DataBindingUtil.getBinding<ItemBloodfatBinding>(holder.itemView)?.data = item
    }

    //改变编辑状态
    fun changeAllEditState(isEdit: Boolean) {
        data.forEach {
            it.isEdit = isEdit
            // Leaving edit mode also clears every selection, so none carries over into the next
            // edit session.
            if (!isEdit) {
                it.isSelect = false
            }
        }
        notifyItemRangeChanged(0, data.size)
    }

    //改变全选状态
    fun changeAllSelectState(isSelect: Boolean) {
        data.forEach {
            it.isSelect = isSelect
        }
        notifyItemRangeChanged(0, data.size)
    }

    //删除选择的对象
    fun delete(callback: (allDelete: Boolean) -> Unit) {
        // Selected rows are collected first and removed afterwards, because removing from data
        // inside its own forEach would throw a ConcurrentModificationException.
        val temp = arrayListOf<BloodFatBean>()
        data.forEach {
            if (it.isSelect) {
                temp.add(it)
            }
        }
        var removable = false
        temp.forEach {
            remove(it)
            removable = true
        }
        //回调是否已全部删除
        if (removable) {
            callback.invoke(if (data.size != 0) false else true)
        }
    }

    fun getSelectIds(): String? {
        val sb = StringBuilder()
        data.forEach {
            if (it.isSelect) {
                sb.append(it.id).append(",")
            }
        }
        // Drops the trailing comma: selected ids 3 and 7 build "3,7," and return "3,7"; with
        // nothing selected the result is null.
        if (sb.isNotEmpty()) {
            return sb.substring(0, sb.length - 1)
        }
        return null
    }

}
