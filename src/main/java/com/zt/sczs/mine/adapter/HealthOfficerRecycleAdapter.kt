/*
 * Displays health-manager doctors as a multi-choice list whose left-hand icon follows each
 * Doctor's mCollect flag. This adapter sets no click handler, so the flags are changed elsewhere.
 * getSelectDictValues then reads those flags back as a comma-joined id string.
 */
package com.zt.sczs.mine.adapter

import androidx.databinding.DataBindingUtil

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zt.sczs.commonview.bean.Doctor
import com.zt.sczs.mine.R
import com.zt.sczs.mine.databinding.ItemMedicalHistoryBinding
import com.obvolin.common.common.utils.isEmpty

/**
 *@des:健康管理师列表的adapter
 */
class HealthOfficerRecycleAdapter(val datas: MutableList<Doctor>): BaseQuickAdapter<Doctor, BaseViewHolder>(R.layout.item_medical_history, datas){
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        DataBindingUtil.bind<ItemMedicalHistoryBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: Doctor) {
        val binding: ItemMedicalHistoryBinding? = DataBindingUtil.getBinding(holder.itemView)
        binding?.tvMedicalhistory?.text = item?.name
        if (item.mCollect){
            binding?.tvMedicalhistory?.setCompoundDrawablesWithIntrinsicBounds(holder.itemView.context.getDrawable(com.zt.sczs.commonview.R.mipmap.icon_yun_pre),null,null,null)
        }else{
            binding?.tvMedicalhistory?.setCompoundDrawablesWithIntrinsicBounds(holder.itemView.context.getDrawable(com.zt.sczs.commonview.R.mipmap.icon_yun_nor),null,null,null)
        }
    }

    /**
     * 获取选择的id,拼装成字符串
     *
     * @return string
     */
    fun getSelectDictValues(): String =
        with(StringBuilder()){
            // Walks datas in order and appends each collected id followed by a comma, so ids 4 and
            // 9 give "4,9,".
            var size = datas?.size
            for (i in 0 until size!!){
                val bean: Doctor = datas.get(i)
                if (bean.mCollect){
                    append(bean.id)
                    append(",")
                }
            }
            //截取最后一个,
            if (isEmpty(this.toString())){
                ""
            }else{
                // Drops the last character, which is the trailing comma, turning "4,9," into
                // "4,9". The with block's last expression becomes the method's result.
                this.toString().removeRange(this.length-1,this.length)
            }
    }
}
