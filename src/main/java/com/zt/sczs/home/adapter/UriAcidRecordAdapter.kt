/*
 * Lists uric acid records with data binding and an edit mode in which rows can be selected in
 * bulk, removed, or collected as an id string. changeAllEditState and changeAllSelectState only
 * change flags on the beans and then rebind every row, so the bound layout decides how isEdit and
 * isSelect look.
 */
package com.zt.sczs.home.adapter

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zt.sczs.commonview.bean.UricAcidBean
import com.zt.sczs.home.R
import com.zt.sczs.home.databinding.ItemUriacidBinding

/**
 * 尿酸记录列表
 */
class UriAcidRecordAdapter(datas: MutableList<UricAcidBean>)
    : BaseQuickAdapter<UricAcidBean, BaseViewHolder>(R.layout.item_uriacid, datas) {
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        //ViewHolder数据绑定
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: UricAcidBean) {
        val binding: ItemUriacidBinding? = DataBindingUtil.getBinding(holder.itemView)
        binding?.data = item
    }

    /**
     * 改变所有的编辑状态
     */
    fun changeAllEditState(isEdit: Boolean) {
        for (uricAcidBean in data) {
            uricAcidBean.isEdit = isEdit
            // Leaving edit mode also clears every selection, so a later delete or getSelectIds
            // sees nothing from the earlier session.
            if (!isEdit) {
                uricAcidBean.isSelect = (false)
            }
        }
        notifyItemRangeChanged(0, data.size)
    }

    /**
     * 改变所有的选中状态
     */
    fun changeAllSelectState(isSelect: Boolean) {
        for (uricAcidBean in data) {
            uricAcidBean.isSelect = (isSelect)
        }
        notifyItemRangeChanged(0, data.size)
    }

    /**
     * 删除操作
     */
    fun delete(callback: (isFinish : Boolean) -> Unit) {
        // Selected beans are gathered first and removed afterwards, so data is not changed while
        // it is being iterated.
        val removeItemList: MutableList<UricAcidBean> = ArrayList()
        for (uricAcidBean in data) {
            if (uricAcidBean.isSelect) {
                removeItemList.add(uricAcidBean)
            }
        }
        var isDeleteData = false
        for (uricAcidBean in removeItemList) {
            remove(uricAcidBean)
            isDeleteData = true
        }
        // The callback fires only if at least one row was removed, and gets true when the list is
        // now empty.
        if (isDeleteData) {
            callback.invoke(data.size == 0)
        }
    }

    /**
     * 获取已选数据的id1,id2,id3
     */
    fun getSelectIds(): String? {
        val builder = StringBuilder()
        for (uricAcidBean in data) {
            if (uricAcidBean.isSelect) {
                builder.append(uricAcidBean.id).append(",")
            }
        }
        if (builder.isNotEmpty()) {
            // Drops the trailing comma: selected ids 3 and 7 give "3,7". With nothing selected the
            // method returns null.
            return builder.substring(0, builder.length - 1)
        }
        return null
    }
}
