/*
 * Shows EvalTypeBean items in item_eval_type rows through BaseQuickAdapter, filling each row's
 * title, image and description through its data binding.
 */
package com.zt.sczs.service.adapter

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zt.sczs.commonview.bean.EvalTypeBean
import com.zt.sczs.service.R
import com.zt.sczs.service.databinding.ItemEvalTypeBinding

class EvalTypesAdapter(val datas: MutableList<EvalTypeBean>) :
    BaseQuickAdapter<EvalTypeBean, BaseViewHolder>(R.layout.item_eval_type, datas) {

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        // Binds the row view once when its holder is created, so convert can fetch that binding
        // for every item it shows.
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: EvalTypeBean) {
        // getBinding gives null for a view that was never bound, and the safe calls then leave the
        // row untouched.
        val itemBinding = DataBindingUtil.getBinding<ItemEvalTypeBinding>(holder.itemView)
        itemBinding?.tvTitle?.text = item.title
        // imgResId is used as a drawable resource id.
        itemBinding?.ivImg?.setImageResource(item.imgResId)
        itemBinding?.tvDesc?.text = item.desc
    }
}
