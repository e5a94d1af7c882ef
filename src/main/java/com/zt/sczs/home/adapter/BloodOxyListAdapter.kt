/*
 * Renders one blood-oxygen indicator per row: it fills the title, description and reference text,
 * draws the current value on a progress bar with the indicator's marks, and labels the value
 * normal (正常), low (偏低) or high (偏高) by comparing the current progress with those marks. Tapping
 * the help icon opens NounAnalysisActivity with that indicator's title and doc.
 */
package com.zt.sczs.home.adapter

import android.content.Intent
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zt.sczs.commonview.bean.BloodOxyGenIndicatorBean
import com.zt.sczs.home.R
import com.zt.sczs.home.activity.NounAnalysisActivity
import com.zt.sczs.home.databinding.ItemBloodoxyIndexBinding
import java.io.Serializable

class BloodOxyListAdapter(list: MutableList<BloodOxyGenIndicatorBean>) :
    BaseQuickAdapter<BloodOxyGenIndicatorBean, BaseViewHolder>(
        R.layout.item_bloodoxy_index,
        list
    ) {
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        DataBindingUtil.bind<ItemBloodoxyIndexBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: BloodOxyGenIndicatorBean) {
        val binding = DataBindingUtil.getBinding<ItemBloodoxyIndexBinding>(holder.itemView)
        binding?.apply {
            tvTitle.text = item.title
            tvDesc.text = item.desc
            tvReferenceValue.text = item.referenceValue
            progressView.setProgress(
                item.maxProgress,//maxProgress
                item.currentProgress,//currentProgress
                item.marks.toMutableList(),//marks
                item.progressColor,
                item.unit
            )
            // With one mark, blood oxygen concentration (title 血氧浓度) is normal only above the mark
            // and otherwise low, while any other indicator is normal at or below the mark and
            // otherwise high. For example, with mark 90 and value 95, blood oxygen shows normal,
            // but another title would show high.
            if (item.marks.size == 1) {    //一个划分点
                val minStandard = item.marks[0].toFloat()
                if (item.title == "血氧浓度") {
                    if (item.currentProgress > minStandard) {
                        tvState.text = "正常"
                    } else {
                        tvState.text = "偏低"
                    }
                } else {
                    if (item.currentProgress <= minStandard) {
                        tvState.text = "正常"
                    } else {
                        tvState.text = "偏高"
                    }
                }
            } else if (item.marks.size == 2) {//两个划分点
                val minStandard = item.marks[0].toFloat()
                val maxStandard = item.marks[1].toFloat()
                if (item.currentProgress < minStandard) {
                    tvState.text = "偏低"
                } else if (item.currentProgress > maxStandard) {
                    tvState.text = "偏高"
                } else {
                    tvState.text = "正常"
                }
            }
            ivUnknow.setOnClickListener {
                context.startActivity(Intent().apply {
                    setClass(context, NounAnalysisActivity::class.java)
                    putExtra("title", item.title)
                    // doc must be Serializable, or this cast throws when the icon is tapped; it is
                    // passed under the key data.
                    putExtra("data", item.doc as Serializable)
                })
            }
        }
    }

}
