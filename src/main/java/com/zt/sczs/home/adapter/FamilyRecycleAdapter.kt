/*
 * Lists family members; each row can be swiped open to show a delete button, tapped to open the
 * member detail screen, or expanded to show llIndexs. BaseQuickAdapter calls convert on every
 * bind, and convert rewires all listeners and redraws the expand state and blood-sugar label from
 * the item. Deletion itself happens elsewhere: after the user confirms, the constructor's delete
 * callback gets the member id and the row's position.
 */
package com.zt.sczs.home.adapter

import android.content.Intent
import android.view.View
import android.widget.TextView

import androidx.databinding.DataBindingUtil

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.daimajia.swipe.SimpleSwipeListener
import com.daimajia.swipe.SwipeLayout
import com.kongzue.dialogx.dialogs.MessageDialog
import com.zt.sczs.commonview.bean.FamilyMemberBean
import com.zt.sczs.home.R
import com.zt.sczs.home.activity.MemberDetailActivity
import com.zt.sczs.home.databinding.ItemMemberBinding

class FamilyRecycleAdapter(
    datas: MutableList<FamilyMemberBean>, val delete: (id: String, position: Int) -> Unit
) : BaseQuickAdapter<FamilyMemberBean, BaseViewHolder>(R.layout.item_member, datas) {

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        // Binding once per holder means the DataBindingUtil.bind call in convert gets back this
        // same binding for the already bound view.
        DataBindingUtil.bind<ItemMemberBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: FamilyMemberBean) {
        val binding = DataBindingUtil.bind<ItemMemberBinding>(holder.itemView)
        binding?.member = item
        binding?.ivExpend?.setOnClickListener {
            item.expand = !item.expand
            // The flag lives on the item, so rebinding this row reruns convert, which reads it to
            // show or hide llIndexs.
            notifyItemChanged(holder.layoutPosition)
        }
        binding?.swipelayout?.showMode = SwipeLayout.ShowMode.PullOut
        // Rows are recycled, so without clearing, every earlier bind's listener would stay
        // attached and fire too.
        binding?.swipelayout?.removeAllSwipeListener()
        binding?.swipelayout?.addSwipeListener(object : SimpleSwipeListener() {
            override fun onOpen(layout: SwipeLayout?) {
                // The delete button gets its click listener only once the row has opened; each
                // later open replaces it.
                layout?.findViewById<TextView>(R.id.tv_delete)?.setOnClickListener {
                    MessageDialog.show(
                        "提示", "确定删除" + item.userName + "吗？", "确定", "取消"
                    ).setOkButton { _: MessageDialog?, _: View? ->
                        delete(item.memberId.toString(), holder.layoutPosition)
                        false
                    }
                }
            }
        })
        if (item.expand) {
            binding?.llIndexs?.visibility = View.VISIBLE
        } else {
            binding?.llIndexs?.visibility = View.GONE
        }
        binding?.tvBsStatus?.text = item.bloodStatus
        // E.g. 3.8 gives blue, 3.9 and 11.1 give standard, 11.2 gives danger.
        if (item.bloodSugar < 3.9) {
            binding?.tvBsStatus?.setBackgroundResource(R.drawable.shape_scale_blue)
        } else if (item.bloodSugar in 3.9..11.1) {
            binding?.tvBsStatus?.setBackgroundResource(R.drawable.shape_scale_standard)
        } else {
            binding?.tvBsStatus?.setBackgroundResource(R.drawable.shape_scale_danger)
        }
        binding?.swipelayout?.surfaceView?.setOnClickListener {
            val context = holder.itemView.context
            val intent = Intent()
            intent.setClass(context, MemberDetailActivity::class.java)
            intent.putExtra("title", item.userName)
            intent.putExtra("id", item.memberId)
            intent.putExtra("deviceCode", item.deviceCode)
            intent.putExtra("tenantId", item.tenantId)
            context.startActivity(intent)
        }
    }


}
