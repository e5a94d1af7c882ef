/*
 * Renders body-measurement results as rows that expand on tap, each with a name, a value and unit,
 * a status label and a segmented progress bar. convert picks a unit from the item's code and
 * builds the bar from comma-separated dimension data. It colours the status from keywords in the
 * item name, and it sets row visibility from each item's toggle flag and code. Tapping a row's
 * header changes the toggle flags across the whole data list and redraws every row, so at most one
 * row stays expanded.
 */
package com.zt.sczs.home.adapter

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zt.sczs.commonview.bean.MeasureReportResultBean
import com.zt.sczs.home.R
import com.zt.sczs.home.databinding.ItemIndicatorBinding

class IndicatorAdapter(datas:MutableList<MeasureReportResultBean>)
    : BaseQuickAdapter<MeasureReportResultBean, BaseViewHolder>(R.layout.item_indicator, datas) {
    /**
     * Starts empty and holds the weight text of the last typeWeight row bound; other rows never
     * change it.
     */
    var weight = ""
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: MeasureReportResultBean) {
        var binding: ItemIndicatorBinding? = DataBindingUtil.getBinding(holder.itemView)
        binding?.run {
            tvTypeName.text = item.codeName
            tvStatus.text = item.name
            tvDesc.text = item.resultDesc
            var unit = ""
            // Codes not listed here get no unit, and the value is shown bare.
            when(item.code){
                "typeWeight"->{
                    // A codeValue of "60.5" makes weight "60.5kg".
                    weight = item.codeValue+"kg"
                    unit="kg"
                }
                "typeBodyfat"->unit="%"
                "typeBmr"->unit="Kcal"
                "typeHeartIndex"->unit="L/Min/M²"
                "typeMuscle"->unit="%"
                "typeMuscleMass"->unit="kg"
                "typeBodyAge"->unit="岁"
                "typeSubfat"->unit="%"
                "typeFatMassIndex"->unit="kg"
                "typeProtein"->unit="%"
                "typeWater"->unit="%"
                "typeBone"->unit="kg"
                "typeLbm"->unit="kg"

                /**
                 * 血清胆固醇总量
                 */
                "totalcCholesterolValue"->unit="mmol/L"

                /**
                 * 高密度脂质蛋白（好胆固醇）
                 */
                "highDensityLipoproteinValue"->unit="mmol/L"

                /**
                 * 血液中的脂肪总量
                 */
                "triglycerideValue"->unit="mmol/L"

                /**
                 * 低密度脂蛋白
                 */
                "lowDensityLipoproteinValue"->unit="mmol/L"

                /**
                 * 尿酸
                 */
                "uricAcid"->unit="μmol/L"
            }
            tvTypeValue.text = item.codeValue+unit
            // The bar is built only when both dimension strings are present, so a row without them
            // keeps the bar data it had before.
            if(item.dimension!=null&&item.dimensionValue!=null){
                val split = item.dimension?.split(",") as MutableList<String>
                val splitValue = item.dimensionValue?.split(",") as MutableList<String>
                val mutableListOf = mutableListOf<Float>()
                // Each comma-separated threshold is parsed as a float, so "18.5,24" becomes [18.5,
                // 24]. A piece that is not a number throws NumberFormatException.
                for (i in splitValue){
                    mutableListOf.add(i.toFloat())
                }
                indicatorProgress.setData(split,mutableListOf)
                // When dimensions are present, codeValue must be a non-null numeric string,
                // because of the !! and toFloat.
                indicatorProgress.setProgress(item.codeValue!!.toFloat())
            }

            item.name?.let {
                // Branches are tested in order using containment, so any name that contains 偏低,
                // 严重偏低 included, takes the blue style here.
                if(it.contains("偏低")){
                    tvStatus.setBackgroundResource(R.drawable.shape_scale_blue)
                    indicatorProgress.setColor(com.zt.sczs.commonview.R.color.color_scale_blue)
                }else if(it.contains("严重偏低")){
                    tvStatus.setBackgroundResource(R.drawable.shape_scale_blue)
                    indicatorProgress.setColor(com.zt.sczs.commonview.R.color.color_scale_blue)
                }else if(it.contains("标准")){
                    tvStatus.setBackgroundResource(R.drawable.shape_scale_standard)
                    indicatorProgress.setColor(com.zt.sczs.commonview.R.color.color_scale_standard)
                }else if(it.contains("正常")){
                    tvStatus.setBackgroundResource(R.drawable.shape_scale_standard)
                    indicatorProgress.setColor(com.zt.sczs.commonview.R.color.color_scale_standard)
                }else if(it.contains("达标")){
                    tvStatus.setBackgroundResource(R.drawable.shape_scale_standard)
                    indicatorProgress.setColor(com.zt.sczs.commonview.R.color.color_scale_standard)
                }else if(it.contains("充足")){
                    tvStatus.setBackgroundResource(R.drawable.shape_scale_good)
                    indicatorProgress.setColor(com.zt.sczs.commonview.R.color.color_scale_good)
                }else if(it.contains("充沛")){
                    tvStatus.setBackgroundResource(R.drawable.shape_scale_good)
                    indicatorProgress.setColor(com.zt.sczs.commonview.R.color.color_scale_good)
                }else if(it.contains("优秀")){
                    tvStatus.setBackgroundResource(R.drawable.shape_scale_good)
                    indicatorProgress.setColor(com.zt.sczs.commonview.R.color.color_scale_good)
                }else if(it == "偏高"){
                    tvStatus.setBackgroundResource(R.drawable.shape_scale_orange)
                    indicatorProgress.setColor(com.zt.sczs.commonview.R.color.color_scale_orange)
                }else if(it == "严重偏高"){
                    tvStatus.setBackgroundResource(R.drawable.shape_scale_danger)
                    indicatorProgress.setColor(com.zt.sczs.commonview.R.color.color_scale_danger)
                }
                else{
                    tvStatus.setBackgroundResource(R.drawable.shape_scale_blue)
                    indicatorProgress.setColor(com.zt.sczs.commonview.R.color.color_scale_blue)
                }
            }

            // An expanded row shows idBottom and turns the arrow to -90 degrees, and a collapsed
            // row hides it and turns the arrow to 90. Both cases are set on every bind because
            // holders are reused.
            if(item.toggle){
                idBottom.visibility = View.VISIBLE
                ivJt.rotation = -90f
            }else{
                idBottom.visibility = View.GONE
                ivJt.rotation = 90f
            }

            // Visibility is set again on every bind for the same reason. typeLbm and typeBodyAge
            // never show a bar or a status.
            when(item.code){
                "typeLbm","typeBodyAge"->{
                    indicatorProgress.visibility = View.GONE
                    tvStatus.visibility = View.GONE
                }
                "typeBmr"->{
                    // A typeBmr row hides the bar and status only when it has threshold values but
                    // no labels; in every other case it shows them.
                    if(item.dimension==null&&item.dimensionValue!=null){
                        indicatorProgress.visibility = View.GONE
                        tvStatus.visibility = View.GONE
                    }else{
                        indicatorProgress.visibility = View.VISIBLE
                        tvStatus.visibility = View.VISIBLE
                    }
                }
                else->{
                    indicatorProgress.visibility = View.VISIBLE
                    tvStatus.visibility = View.VISIBLE
                }
            }

            // A new listener is attached on each bind and captures this bind's item. It reads the
            // holder's position when the click happens, clears toggle on every other item, flips
            // this item, and redraws all rows.
            rlTop.setOnClickListener {
                for (i in 0..(data?.size!!-1)){
                    if(i!=holder.layoutPosition){
                        data[i].toggle = false
                    }
                }
                item.toggle = !item.toggle
                notifyItemRangeChanged(0,data?.size!!)
            }
        }
    }
}
