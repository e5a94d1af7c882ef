/*
 * Shows girth records in item_girthrecord rows through data binding, with one edit mode shared by
 * every row and actions on the rows the user has checked. The binding is created once per view
 * holder in onItemViewHolderCreated and fetched again in convert, so convert depends on that
 * order. Each GirthBean's mCheck flag is the selection state that both delete and getSelectIds
 * read.
 */
package com.zt.sczs.home.adapter

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zt.sczs.commonview.bean.GirthBean
import com.zt.sczs.commonview.utils.SystemTools
import com.zt.sczs.home.R
import com.zt.sczs.home.databinding.ItemGirthrecordBinding

class GirthRecordRecycleAdapter(val datas:MutableList<GirthBean>)
    : BaseQuickAdapter<GirthBean, BaseViewHolder>(R.layout.item_girthrecord, datas) {

    /**
     * Every row reads this flag when it is bound, and only changeStatus flips it, so all rows
     * switch between normal and edit mode together.
     */
    private var editStatus = false
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: GirthBean) {
        var binding: ItemGirthrecordBinding? = DataBindingUtil.getBinding(holder.itemView)
        binding?.setData(item)
        binding?.setEdit(editStatus)
        // The update time wins over the creation time; if both are null, the day and time bindings
        // are not set for this row.
        var createTime = item.updateTime
        if(createTime==null){
            createTime = item.createTime
        }
        if(createTime!=null){
            // The stored text is parsed with the pattern yyyy-MM-dd HH:mm:ss, then written out
            // twice: as year年month月day for the day label and as HH:mm for the time label.
            var day = SystemTools.getFormat(SystemTools.getDate(createTime, "yyyy-MM-dd HH:mm:ss"),"yyyy年MM月dd")
            var time = SystemTools.getFormat(SystemTools.getDate(createTime, "yyyy-MM-dd HH:mm:ss"),"HH:mm")
            binding?.setDay(day)
            binding?.setTime(time)
        }
    }

    /**
     * 点击编辑
     */
    fun changeStatus(){
        editStatus = !editStatus
        notifyDataSetChanged()
    }

    /**
     * 选中删除
     */
    fun delete(callback: (Boolean) -> Unit){
        // Checked items are gathered first and removed in a second loop, so the adapter's list is
        // never changed while it is being iterated.
        val removeData = mutableListOf<GirthBean>()
        var isRemove = false
        data.let {
            for (i in it){
                if(i.mCheck){
                    removeData.add(i)
                }
            }
        }
        if(removeData?.isNotEmpty()==true){
            for (i in removeData){
                remove(i)
                isRemove = true
            }
            // The callback runs only when at least one row was removed, and it gets true when the
            // list is left empty.
            if(isRemove){
                var isEmpty = false
                if(data?.size==0){
                    isEmpty = true
                }
                callback.invoke(isEmpty)
            }
        }
    }

    /**
     * Joins the ids of checked items with a comma after each one, so ids 3 and 7 give "3,7,".
     * Returns null when nothing is checked.
     */
    fun getSelectIds():String?{
        val builder = StringBuilder()
        datas?.let {
            for (i in it){
                if(i.mCheck){
                    builder.append(i.id).append(",")
                }
            }
        }
        if (builder.length > 0) {
            return builder.toString()
        } else {
            return null
        }
    }
}
