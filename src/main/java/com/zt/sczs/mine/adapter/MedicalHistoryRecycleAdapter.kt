/*
 * Shows past-illness dictionary entries as a multi-choice list with one exclusive entry labelled
 * "无病史". Each bind draws the row's left icon from mCheck and, while the exclusive entry is
 * checked, greys every other label. Taps change entries through the rules in the click handler and
 * then redraw all rows, which refreshes the isCheckNoMedicalHistory flag. setSelectDictValues and
 * getSelectDictValues convert the set of checked dictValues to and from one comma-joined string,
 * so a saved selection can be restored.
 */
package com.zt.sczs.mine.adapter

import android.graphics.Color

import androidx.databinding.DataBindingUtil

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zt.sczs.commonview.bean.DictBean
import com.zt.sczs.mine.R
import com.zt.sczs.mine.databinding.ItemMedicalHistoryBinding
import com.obvolin.common.common.utils.ToastUtils
import com.obvolin.common.common.utils.isEmpty

/**
 *@des:既往病史适配器
 */
class MedicalHistoryRecycleAdapter(val datas: MutableList<DictBean>): BaseQuickAdapter<DictBean, BaseViewHolder>(R.layout.item_medical_history, datas){

    private val defalutColor = "#ff383838"
    /**
     * True while the "无病史" entry is checked; the click handler reads it to refuse other picks.
     */
    private var isCheckNoMedicalHistory = false


    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        DataBindingUtil.bind<ItemMedicalHistoryBinding>(viewHolder.itemView)
    }
    override fun convert(holder: BaseViewHolder, item: DictBean) {
        val binding: ItemMedicalHistoryBinding? = DataBindingUtil.getBinding(holder.itemView)
        binding?.tvMedicalhistory?.text = item?.dictLabel
        if (item.mCheck){
            binding?.tvMedicalhistory?.setCompoundDrawablesWithIntrinsicBounds(holder.itemView.context.getDrawable(com.zt.sczs.commonview.R.mipmap.icon_yun_pre),null,null,null)
        }else{
            binding?.tvMedicalhistory?.setCompoundDrawablesWithIntrinsicBounds(holder.itemView.context.getDrawable(com.zt.sczs.commonview.R.mipmap.icon_yun_nor),null,null,null)
        }
        // Taken from the whole list on every bind, so a preset "无病史" greys the other labels
        // before any tap, whichever row is bound first.
        isCheckNoMedicalHistory = data.any { it.mCheck && it.dictLabel == "无病史" }
        if (item.dictLabel == "无病史"){
            if (item.mCheck){
                isCheckNoMedicalHistory = true
            }
        }
        // With the lock on, only the "无病史" label keeps the normal color and every other label
        // turns gray; with it off, all labels use the normal color.
        if (isCheckNoMedicalHistory){
            if (item.dictLabel == "无病史"){
                binding?.tvMedicalhistory?.setTextColor(Color.parseColor(defalutColor))
            }else{
                binding?.tvMedicalhistory?.setTextColor(Color.GRAY)
            }
        }else{
            binding?.tvMedicalhistory?.setTextColor(Color.parseColor(defalutColor))
        }

        holder.itemView.setOnClickListener {
            // Tapping the exclusive entry while it is checked unchecks it and lifts the lock. When
            // it is unchecked, the tap clears every entry first, so it ends up as the only checked
            // one.
            if (item.dictLabel == "无病史"){
                if (item.mCheck){
                    isCheckNoMedicalHistory = false
                    item.mCheck = false
                }else{
                    datas.forEach {
                        it.mCheck = false
                    }
                    item.mCheck = true
                    isCheckNoMedicalHistory = true
                }
            }else{
                // Other entries just flip their own mCheck, unless the lock is on; in that case a
                // toast explains the refusal and nothing changes.
                if (isCheckNoMedicalHistory){
                    ToastUtils.showShort("选择了'无病史'就不能选择其他的了", holder.itemView.context)
                }else{
                    item.mCheck = !item.mCheck
                }
            }
            //刷新数据
            notifyDataSetChanged()
        }
    }

    /**
     * Checks the entries whose values are in the comma-joined list, as getSelectDictValues gives
     * it back, and clears the others.
     */
    fun setSelectDictValues(values: String?) {
        // A null argument becomes an empty list, so every entry is unchecked. Values must match
        // dictValue exactly, so "1,3" checks the entries valued "1" and "3".
        val chosen = values?.split(",") ?: emptyList()
        datas.forEach { it.mCheck = it.dictValue in chosen }
        // Recomputes the lock from the new flags so that the greying and the click rules apply
        // right after the redraw.
        isCheckNoMedicalHistory = datas.any { it.mCheck && it.dictLabel == "无病史" }
        notifyDataSetChanged()
    }

    /**
     * 获取选择的dictValue,拼装成字符串
     *
     * @return string
     */
    fun getSelectDictValues(): String =
        with(StringBuilder()){
            // Appends each checked dictValue and a comma in list order, then trims the final
            // comma, so checked values 2 and 5 give "2,5", the same form setSelectDictValues
            // accepts.
            var size = datas?.size
            for (i in 0 until size!!){
                val bean: DictBean = datas.get(i)
                if (bean.mCheck){
                    append(bean.dictValue)
                    append(",")
                }
            }
            if (isEmpty(this.toString())){
                ""
            }else{
                this.toString().removeRange(this.length-1,this.length)
            }
        }
}
