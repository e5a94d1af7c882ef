/*
 * Shows a list of MeasureBean rows, each with a name, a value and, when the adapter is built with
 * isRight true, a trend icon chosen from the item's status. A data binding is attached once when
 * each row's view holder is created, then looked up again in convert on every bind, so the two
 * overrides must stay paired or convert finds no binding and sets nothing.
 */
package com.zt.sczs.home.adapter

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zt.sczs.commonview.bean.MeasureBean
import com.zt.sczs.home.R
import com.zt.sczs.home.databinding.ItemZibiaoBinding

class ZibiaoAdapter constructor(datas: MutableList<MeasureBean>,val isRight: Boolean) :
    BaseQuickAdapter<MeasureBean, BaseViewHolder>(R.layout.item_zibiao, datas) {
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: MeasureBean) {
        val binding = DataBindingUtil.getBinding<ItemZibiaoBinding>(holder.itemView)
        binding?.tvName?.text=item.name
        binding?.tvValue?.text=item.value

        if(isRight){
            // Status 0 shows the green down icon, 2 shows the red up icon and 1 hides it; any
            // other status leaves the icon exactly as the recycled row last showed it.
            when(item.status){
                0->{
                    binding?.ivFlage?.visibility= View.VISIBLE
                    binding?.ivFlage?.setImageResource(com.zt.sczs.commonview.R.mipmap.icon_down_green)
                }
                1->{
                    binding?.ivFlage?.visibility= View.INVISIBLE
                }
                2->{
                    binding?.ivFlage?.visibility= View.VISIBLE
                    binding?.ivFlage?.setImageResource(com.zt.sczs.commonview.R.mipmap.icon_up_red)
                }
            }
        }else{
            binding?.ivFlage?.visibility= View.INVISIBLE
        }

    }
}
