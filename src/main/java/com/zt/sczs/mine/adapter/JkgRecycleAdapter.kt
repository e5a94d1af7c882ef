/*
 * Lists health-manager doctors with a marker image shown only for entries whose default flag is
 * set. What a tap does depends on isHandAdd, which is fixed at construction. With it, the tap
 * moves the default flag to the tapped doctor and redraws; without it, the tap opens the
 * "/service/doctor" route with the doctor's id. getSelectDictValues builds a comma-joined id
 * string from the separate mCollect flag.
 */
package com.zt.sczs.mine.adapter

import android.view.View

import androidx.databinding.DataBindingUtil

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zt.sczs.commonview.bean.Doctor
import com.zt.sczs.mine.R
import com.zt.sczs.mine.databinding.ItemJkgBinding
import com.obvolin.common.common.utils.isEmpty

/**
 *@des:健康管理师列表的adapter
 */
class JkgRecycleAdapter(val datas: MutableList<Doctor>,val isHandAdd:Boolean): BaseQuickAdapter<Doctor, BaseViewHolder>(R.layout.item_jkg, datas){
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        DataBindingUtil.bind<ItemJkgBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: Doctor) {
        val binding: ItemJkgBinding? = DataBindingUtil.getBinding(holder.itemView)
        binding?.tvMedicalhistory?.text = item?.name
        if (item.default){
            binding?.image?.visibility = View.VISIBLE
        }else{
            binding?.image?.visibility = View.GONE
        }

        holder.itemView.setOnClickListener {
            if (isHandAdd){
                // Clears default across the base adapter's data list before setting it on the
                // tapped item, so only one marker stays visible after the redraw.
                data.forEach {
                    it.default = false
                }
                item.default = true
                notifyDataSetChanged()
            }else{
                ARouter.getInstance()
                    .build("/service/doctor")
                    .withInt("id",item.id)
                    .navigation()
            }
        }
    }

    /**
     * 获取选择的id,拼装成字符串
     *
     * @return string
     */
    fun getSelectDictValues(): String =
        with(StringBuilder()){
            var size = datas?.size
            for (i in 0 until size!!){
                val bean: Doctor = datas.get(i)
                if (bean.mCollect){
                    append(bean.id)
                    append(",")
                }
            }
            if (isEmpty(this.toString())){
                ""
            }else{
                // Removes the trailing comma left by the loop, so collected ids 2 and 6 give "2,6"
                // rather than "2,6,".
                this.toString().removeRange(this.length-1,this.length)
            }
    }
}
