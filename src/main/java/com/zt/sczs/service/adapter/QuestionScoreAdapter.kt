/*
 * Binds each QuestionScore in the list to a row built from item_question_score. The data binding
 * is attached once, when a row's view holder is created. Each time the row is shown, that binding
 * is looked up and given the current item.
 */
package com.zt.sczs.service.adapter

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zt.sczs.commonview.bean.QuestionScore
import com.zt.sczs.service.R
import com.zt.sczs.service.databinding.ItemQuestionScoreBinding

class QuestionScoreAdapter(val datas: MutableList<QuestionScore>): BaseQuickAdapter<QuestionScore, BaseViewHolder>(R.layout.item_question_score, datas) {
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: QuestionScore) {
        val binding = DataBindingUtil.getBinding<ItemQuestionScoreBinding>(holder.itemView)
        // getBinding returns null for a view that was never bound, so such a row is left as it is
        // rather than failing.
        binding?.let {
            it.questionscore = item
        }
    }
}
