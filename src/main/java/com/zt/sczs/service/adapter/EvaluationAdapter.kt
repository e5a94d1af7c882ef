/*
 * Lists GroupBean items in item_evaluation rows, showing only each group's title through the row's
 * data binding.
 */
package com.zt.sczs.service.adapter

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zt.sczs.commonview.bean.GroupBean
import com.zt.sczs.service.R
import com.zt.sczs.service.databinding.ItemEvaluationBinding

class EvaluationAdapter(val datas: MutableList<GroupBean>) :
    BaseQuickAdapter<GroupBean, BaseViewHolder>(R.layout.item_evaluation, datas) {

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        // Binds the row view once when its holder is created, so convert can fetch that binding
        // for every item it shows.
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: GroupBean) {
        // A null binding leaves the row untouched, because each access is a safe call.
        val bind = DataBindingUtil.getBinding<ItemEvaluationBinding>(holder.itemView)
        bind?.tvName?.text = item.groupTitle
    }
}
