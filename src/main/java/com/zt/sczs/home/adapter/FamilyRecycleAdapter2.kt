/*
 * Shows family-member rows through the swipe library's RecyclerSwipeAdapter, whose item manager
 * tracks which rows are swiped open. onCreateViewHolder inflates item_member, and onBindViewHolder
 * hands the item at the holder's layout position to ItemViewHolder.bind, which sets all listeners
 * and labels. Confirmed deletes go to the delete callback along with the item manager and the
 * row's SwipeLayout, so the caller can deal with the open row itself. Both a blood-pressure and a
 * blood-sugar label are drawn, each hidden when isEmpty reports its status text empty.
 */
package com.zt.sczs.home.adapter

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.daimajia.swipe.SimpleSwipeListener
import com.daimajia.swipe.SwipeLayout
import com.daimajia.swipe.adapters.RecyclerSwipeAdapter
import com.daimajia.swipe.implments.SwipeItemRecyclerMangerImpl
import com.kongzue.dialogx.dialogs.MessageDialog
import com.zt.sczs.commonview.bean.FamilyMemberBean
import com.zt.sczs.home.R
import com.zt.sczs.home.activity.MemberDetailActivity
import com.zt.sczs.home.databinding.ItemMemberBinding
import com.obvolin.common.common.utils.isEmpty

class FamilyRecycleAdapter2(
    val datas: MutableList<FamilyMemberBean>, val delete: (String, Int, SwipeItemRecyclerMangerImpl, SwipeLayout) -> Unit
) : RecyclerSwipeAdapter<FamilyRecycleAdapter2.ItemViewHolder>() {

    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Built on the first bind and reused for every later rebind of this holder.
         */
        private val binding: ItemMemberBinding by lazy { ItemMemberBinding.bind(itemView) }

        /**
         * Remembers the listener this holder added last, so the next bind can remove just that
         * one.
         */
        private var swipeListener: SimpleSwipeListener? = null

        fun bind(item: FamilyMemberBean, position: Int) {
            binding.member = item
            binding.ivExpend.setOnClickListener {
                // Toggling the item's flag and notifying reruns bind, which reads expand to show
                // or hide llIndexs.
                item.expand = !item.expand
                notifyItemChanged(position)
            }
            binding.swipelayout.showMode = SwipeLayout.ShowMode.PullOut
            // Without removing the old listener, a recycled holder would stack one more listener
            // per bind.
            swipeListener?.let { binding.swipelayout.removeSwipeListener(it) }
            val listener = object : SimpleSwipeListener() {
                override fun onOpen(layout: SwipeLayout?) {
                    // The delete button gets its click listener only once the row has opened; each
                    // later open replaces it.
                    layout?.findViewById<TextView>(R.id.tv_delete)?.setOnClickListener {
                        MessageDialog.show(
                            "提示", "确定删除" + item.userName + "吗？", "确定", "取消"
                        ).setOkButton { _: MessageDialog?, _: View? ->
                            delete(item.memberId.toString(), position, mItemManger, binding.swipelayout)
                            false
                        }

                    }
                }
            }
            swipeListener = listener
            binding.swipelayout.addSwipeListener(listener)
            // Registers this row's SwipeLayout with the item manager at this position, so the
            // manager tracks its open state.
            mItemManger.bindView(itemView, position)
            if (item.expand) {
                binding.llIndexs.visibility = View.VISIBLE
            } else {
                binding.llIndexs.visibility = View.GONE
            }
            if (isEmpty(item.bloodPressStatus)) {
                binding.tvBpStatus.visibility = View.GONE
            } else {
                binding.tvBpStatus.visibility = View.VISIBLE
            }
            binding.tvBpStatus.text = item.bloodPressStatus
            // Only the exact strings 偏低 (low), 正常 (normal) and 偏高 (high) pick a color; any other
            // text falls back to blue.
            if (item.bloodPressStatus == "偏低") {
                binding.tvBpStatus.setBackgroundResource(R.drawable.shape_scale_blue)
            } else if (item.bloodPressStatus == "正常") {
                binding.tvBpStatus.setBackgroundResource(R.drawable.shape_scale_standard)
            } else if (item.bloodPressStatus == "偏高") {
                binding.tvBpStatus.setBackgroundResource(R.drawable.shape_scale_danger)
            } else {
                binding.tvBpStatus.setBackgroundResource(R.drawable.shape_scale_blue)
            }
            if (isEmpty(item.bloodStatus)) {
                binding.tvBsStatus.visibility = View.GONE
            } else {
                binding.tvBsStatus.visibility = View.VISIBLE
            }
            binding.tvBsStatus.text = item.bloodStatus
            // E.g. 3.8 gives blue, 3.9 and 11.1 give standard, 11.2 gives danger.
            if (item.bloodSugar < 3.9) {
                binding.tvBsStatus.setBackgroundResource(R.drawable.shape_scale_blue)
            } else if (item.bloodSugar in 3.9..11.1) {
                binding.tvBsStatus.setBackgroundResource(R.drawable.shape_scale_standard)
            } else {
                binding.tvBsStatus.setBackgroundResource(R.drawable.shape_scale_danger)
            }
            // Tapping the row's surface opens MemberDetailActivity with the member's name as title
            // plus its id, device code and tenant id.
            binding.swipelayout.surfaceView?.setOnClickListener {
                val context = itemView.context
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


    /**
     * The item manager finds each row's SwipeLayout by this id, which is the same for every
     * position.
     */
    override fun getSwipeLayoutResourceId(position: Int): Int {
        return R.id.swipelayout
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_member, parent, false)
        return ItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        // Both the data index and the position passed to bind come from layoutPosition rather than
        // the position argument.
        holder.bind(datas[holder.layoutPosition], holder.layoutPosition)

    }

    override fun getItemCount(): Int {
        return datas.size
    }


}
