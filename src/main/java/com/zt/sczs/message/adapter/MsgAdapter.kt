/*
 * Binds message beans into data-bound list rows. Each row's icon depends on the adapter's message
 * type, and its check mark appears only in edit mode. A binding is attached when each holder is
 * created, and convert fetches it again to set the item, the check visibility and image, and the
 * icon. The datas list is handed to BaseQuickAdapter as its data, so addDatas, refreshDatas and
 * clearAllData edit it directly and then redraw every row with notifyDataSetChanged.
 */
package com.zt.sczs.message.adapter

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zt.sczs.commonview.bean.MsgResultBean
import com.zt.sczs.message.R
import com.zt.sczs.message.databinding.ItemMsgBinding

/**
 * 消息列表适配器
 */
class MsgAdapter(val datas: MutableList<MsgResultBean>,  val type: String) :
    BaseQuickAdapter<MsgResultBean, BaseViewHolder>(R.layout.item_msg, datas) {

    private var edit = false
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        // Attaching the binding here lets convert fetch it with DataBindingUtil.getBinding;
        // without it, binding would be null and convert would change nothing.
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: MsgResultBean) {
        var binding: ItemMsgBinding? = DataBindingUtil.getBinding(holder.itemView)
        binding?.also {
            it.data = item
        }
        if(edit) {
            binding?.ivCheck?.visibility = View.VISIBLE
        }else{
            binding?.ivCheck?.visibility = View.GONE
        }
        // The check image follows item.mCheck even while hidden, so it is already correct when
        // edit mode turns on.
        if (item.mCheck) {
            binding?.ivCheck?.setImageResource(com.zt.sczs.commonview.R.mipmap.icon_yun_pre)
        } else {
            binding?.ivCheck?.setImageResource(com.zt.sczs.commonview.R.mipmap.icon_yun_nor)
        }
        // The zszk circle logo is the starting value, so an unmatched type, or SYSTEM in any
        // package other than the two named, keeps that icon.
        var resourceId: Int = com.zt.sczs.commonview.R.mipmap.icon_logo_zszk_circle
        when(type){
            "SYSTEM" -> {
                // SYSTEM messages show the current app's own logo, chosen by comparing its package
                // name.
                if(holder.itemView.context.packageName=="com.zt.sczs.zszk"){
                    resourceId = com.zt.sczs.commonview.R.mipmap.icon_logo_zszk_circle
                }else if(holder.itemView.context.packageName=="com.zt.sczs.jczk"){
                    resourceId =  com.zt.sczs.commonview.R.mipmap.icon_logo_jczk
                }

            }
            "FAMILY_APPLY" -> {
                resourceId = com.zt.sczs.commonview.R.mipmap.icon_apply
            }
            "FAMILY_INVITE" -> {
                resourceId = com.zt.sczs.commonview.R.mipmap.icon_invitation
            }
            "REMIND" -> {
                resourceId = com.zt.sczs.commonview.R.mipmap.icon_tips
            }
            "WARNING" -> {
                resourceId = com.zt.sczs.commonview.R.mipmap.icon_alarm_big
            }
        }
        binding?.ivIcon?.setImageResource(resourceId)
    }

    fun addDatas(newDatas: List<MsgResultBean>) {
        datas.addAll(newDatas)
        notifyDataSetChanged()
    }
    fun refreshDatas(newDatas: List<MsgResultBean>){
        datas.clear()
        datas.addAll(newDatas)
        notifyDataSetChanged()
    }
    /**
     * 清空列表
     */
    fun clearAllData() {
        datas.clear()
        notifyDataSetChanged()

    }

    /**
     * 是否可编辑
     */
    fun changeEdit(edit: Boolean) {
        this.edit = edit
        // Redraws every row so that convert reapplies check visibility for the new mode.
        notifyDataSetChanged()
    }

    /**
     * 删除单个
     */
    fun removeByDataId(id: Int) {
        // Removes the first item with a matching id through BaseQuickAdapter.removeAt; if no item
        // matches, indexOfFirst gives -1 and nothing happens.
        datas.indexOfFirst{ it.id == id }.takeIf { it >= 0 }?.also { removeAt(it) }
    }

}
