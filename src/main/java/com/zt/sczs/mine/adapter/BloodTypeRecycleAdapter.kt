/*
 * Shows blood-type dictionary entries as a single-choice list in which each row's label carries a
 * selected or unselected icon on its right, driven by the entry's mCheck flag. Every holder gets
 * its data binding when it is created, so convert can fetch it later. A tap clears mCheck on every
 * entry in datas, checks the tapped one, records its dictValue and redraws all rows.
 * setSelectDictValue does the same from code, and getSelectDictValue reads the recorded value
 * back.
 */
package com.zt.sczs.mine.adapter

import androidx.databinding.DataBindingUtil

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zt.sczs.commonview.bean.DictBean
import com.zt.sczs.mine.R
import com.zt.sczs.mine.databinding.ItemBloodTypeBinding

/**
 *@des:血型服务adapter
 */
class BloodTypeRecycleAdapter(val datas: MutableList<DictBean>): BaseQuickAdapter<DictBean, BaseViewHolder>(R.layout.item_blood_type, datas){
    /**
     * Also written during convert whenever a checked entry is bound, so it follows the checked
     * entry drawn most recently.
     */
    internal var selectDictValue: String? = null

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        DataBindingUtil.bind<ItemBloodTypeBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: DictBean) {
        val binding: ItemBloodTypeBinding? = DataBindingUtil.getBinding(holder.itemView)
        binding?.tvBloodtype?.text = item?.dictLabel
        if (item?.mCheck == true){
            selectDictValue = item.dictValue
            binding?.tvBloodtype?.setCompoundDrawablesWithIntrinsicBounds(null,null, holder.itemView.context.getDrawable(com.zt.sczs.commonview.R.mipmap.icon_yun_pre),null)
        }else{
            binding?.tvBloodtype?.setCompoundDrawablesWithIntrinsicBounds(null,null, holder.itemView.context.getDrawable(com.zt.sczs.commonview.R.mipmap.icon_yun_nor),null)
        }
        holder.itemView.setOnClickListener {
            datas.forEach {
                it.mCheck = false
            }
            selectDictValue = item.dictValue
            item.mCheck = true
            notifyDataSetChanged()
        }
    }

    fun getSelectDictValue(): String? {
        return selectDictValue
    }

    /**
     * Marks the entry with this value as the chosen one (none for null).
     */
    fun setSelectDictValue(value: String?) {
        datas.forEach { it.mCheck = it.dictValue == value }
        selectDictValue = value
        notifyDataSetChanged()
    }
}
