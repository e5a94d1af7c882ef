/*
 * Shows a list of report cards, each bound through data binding to one LastReportBean, and colors
 * its heart-rate, BMI and arrhythmia status. The adapter keeps the list it was given and changes
 * it in place. Tapping a card's title collapses every other card, toggles the tapped one and
 * redraws all rows. Each bind goes through convert, which sets the expand state and click
 * listener, then initData, which computes BMI from the shared user profile and picks a color,
 * label and face icon for each metric.
 */
package com.zt.sczs.commonview.adapter

import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zt.sczs.commonview.R
import com.zt.sczs.commonview.bean.LastReportBean
import com.zt.sczs.commonview.bean.UserReportsInfoBean
import com.zt.sczs.commonview.databinding.ItemReportsBinding
import com.zt.sczs.commonview.utils.SystemTools

/**
 * datas is the same list handed to BaseQuickAdapter, so edits made through datas are what the
 * adapter shows; the height and weight in userReportsInfoBean feed every row's BMI.
 */
class UserReportsRecycleAdapter(val datas: MutableList<LastReportBean>, val userReportsInfoBean: UserReportsInfoBean) :
        BaseQuickAdapter<LastReportBean, BaseViewHolder>(R.layout.item_reports, datas) {

    /**
     * Hex strings parsed with Color.parseColor on each bind: red marks out-of-range values, green
     * normal ones and yellow the middle band.
     */
    private val redColor = "#F26363"
    private val greenColor = "#2CD5D4"
    private val yellowColor = "#FFC107"

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        // Binds once per created holder so that convert can fetch the binding with getBinding;
        // without it getBinding yields null and every binding?. call in convert is skipped.
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: LastReportBean) {
        val binding = DataBindingUtil.getBinding<ItemReportsBinding>(holder.itemView)
        binding?.data = item

        // Open rows rotate the arrow to -90 degrees and show the range and detail sections. Rows
        // are recycled, so both branches must set all three views.
        if(item.open){
            binding?.ivJt?.rotation = -90F
            binding?.llRangeView?.visibility = View.VISIBLE
            binding?.llDellistView?.visibility = View.VISIBLE
        }else{
            binding?.ivJt?.rotation = 90F
            binding?.llRangeView?.visibility = View.GONE
            binding?.llDellistView?.visibility = View.GONE
        }

        binding?.rlTitleView?.setOnClickListener {
            // Items are matched by id, so two items sharing an id both keep their open state when
            // one of them is tapped.
            datas.forEach { data ->
                if(data.id != item.id){
                    data.open = false
                }
            }
            item.open = !item.open
            // Refreshes every row, not only the tapped one, because any other open row was just
            // closed.
            notifyItemRangeChanged(0,datas.size)
        }

        binding?.initData(item, holder.itemView.context)

    }

    private fun ItemReportsBinding.initData(it: LastReportBean, context: Context) {

        // Sum of the six event counters, shown as the abnormal heart-rate count.
        this.hrExceptionCount = it.tachycardia + it.bradycardia + it.pvc + it.apb + it.arrest + it.vt

        // ----------BMI指数----------
        val iHeight = (userReportsInfoBean.height.toFloat() / 100) * (userReportsInfoBean.height.toFloat() / 100)
        // Height is treated as centimetres. For example, 170 and 65 give 1.7 × 1.7 = 2.89 and 65 /
        // 2.89 ≈ 22.49, which lands in the green band. A height of 0 makes fBmi infinite or NaN,
        // and both fall through to the red branch below.
        val iWeight = userReportsInfoBean.weight.toFloat()
        val fBmi = iWeight / iHeight
        this.bmi = SystemTools.decimalHandler(fBmi.toDouble(),1,false).toString()

        // ----------心跳状态----------
        if (it.hr < 50) {
            this.tvHrTitle.setTextColor(Color.parseColor(redColor))
            this.tvHr.setTextColor(Color.parseColor(redColor))
            this.tvHrState.text = "心动过缓"
            this.tvHrState.setTextColor(Color.parseColor(redColor))
            this.tvHrState.setCompoundDrawablesWithIntrinsicBounds(null, null, null, context.resources.getDrawable(R.mipmap.icon_face_cry))
        } else if (50 <= it.hr && it.hr < 101) {
            this.tvHrTitle.setTextColor(Color.parseColor(greenColor))
            this.tvHr.setTextColor(Color.parseColor(greenColor))
            this.tvHrState.text = "正常范围"
            this.tvHrState.setTextColor(Color.parseColor(greenColor))
            this.tvHrState.setCompoundDrawablesWithIntrinsicBounds(null, null, null, context.resources.getDrawable(R.mipmap.icon_face_smile))
        } else {
            this.tvHrTitle.setTextColor(Color.parseColor(redColor))
            this.tvHr.setTextColor(Color.parseColor(redColor))
            this.tvHrState.text = "心动过速"
            this.tvHrState.setTextColor(Color.parseColor(redColor))
            this.tvHrState.setCompoundDrawablesWithIntrinsicBounds(null, null, null, context.resources.getDrawable(R.mipmap.icon_face_cry))
        }

        // ----------BMI状态----------
        if (fBmi < 18.5) {
            this.tvBmiTitle.setTextColor(Color.parseColor(yellowColor))
            this.tvBmi.setTextColor(Color.parseColor(yellowColor))
            this.tvFootState.text = "偏低"
            this.tvFootState.setTextColor(Color.parseColor(yellowColor))
            this.tvFootState.setCompoundDrawablesWithIntrinsicBounds(null, null, null, context.resources.getDrawable(R.mipmap.icon_face_yellow))
        } else if (18.5 <= fBmi && fBmi <= 25) {
            this.tvBmiTitle.setTextColor(Color.parseColor(greenColor))
            this.tvBmi.setTextColor(Color.parseColor(greenColor))
            this.tvFootState.text = "标准"
            this.tvFootState.setTextColor(Color.parseColor(greenColor))
            this.tvFootState.setCompoundDrawablesWithIntrinsicBounds(null, null, null, context.resources.getDrawable(R.mipmap.icon_face_smile))
        } else {
            this.tvBmiTitle.setTextColor(Color.parseColor(redColor))
            this.tvBmi.setTextColor(Color.parseColor(redColor))
            this.tvFootState.text = "偏高"
            this.tvFootState.setTextColor(Color.parseColor(redColor))
            this.tvFootState.setCompoundDrawablesWithIntrinsicBounds(null, null, null, context.resources.getDrawable(R.mipmap.icon_face_cry))
        }

        // ----------心率失常风险----------
        if (it.tachycardia == 0 && it.bradycardia == 0 && it.pvc == 0 && it.apb == 0 && it.arrest == 0 && it.vt == 0) {
            this.tvXlscTitle.setTextColor(Color.parseColor(greenColor))
            this.tvXlsc.setTextColor(Color.parseColor(greenColor))
            this.tvXlscState.text = "风险较低"
            this.tvXlscState.setTextColor(Color.parseColor(greenColor))
            this.tvXlscState.setCompoundDrawablesWithIntrinsicBounds(null, null, null, context.resources.getDrawable(R.mipmap.icon_face_smile))
        }else{
            // Reached only when at least one of the six counters is nonzero.
            if (it.tachycardia == 1 || it.bradycardia == 1 || it.pvc <= 12 || it.apb <= 12){
                this.tvXlscTitle.setTextColor(Color.parseColor(yellowColor))
                this.tvXlsc.setTextColor(Color.parseColor(yellowColor))
                this.tvXlscState.text = "注意防范"
                this.tvXlscState.setTextColor(Color.parseColor(yellowColor))
                this.tvXlscState.setCompoundDrawablesWithIntrinsicBounds(null, null, null, context.resources.getDrawable(R.mipmap.icon_face_yellow))
            }
            // Checked after the yellow block, so when both conditions hold the red style
            // overwrites the yellow one.
            if (it.pvc > 12 || it.apb > 12 || it.arrest >= 1 || it.vt >= 1){
                this.tvXlscTitle.setTextColor(Color.parseColor(redColor))
                this.tvXlsc.setTextColor(Color.parseColor(redColor))
                this.tvXlscState.text = "风险较高"
                this.tvXlscState.setTextColor(Color.parseColor(redColor))
                this.tvXlscState.setCompoundDrawablesWithIntrinsicBounds(null, null, null, context.resources.getDrawable(R.mipmap.icon_face_cry))
            }
        }
    }

    /**
     * Appends to the shared list and redraws from position 0 through the new size.
     */
    fun addDatas(newDatas: MutableList<LastReportBean>) {
        datas.addAll(newDatas)
        notifyItemRangeChanged(0,datas.size)
    }

    /**
     * Replaces the contents in place so that the adapter and this class keep sharing one list.
     */
    fun refreshDatas(newDatas: MutableList<LastReportBean>){
        datas.clear()
        datas.addAll(newDatas)
        notifyDataSetChanged()
    }

    /**
     * Empties the shared list and redraws every row.
     */
    fun clearAllData(){
        datas.clear()
        notifyDataSetChanged()
    }
}
