/*
 * Shows a list of blood-sugar emitter device IDs and highlights each entry whose bleId ends with
 * the given number. A data binding is attached to each row when its holder is created, then
 * fetched and filled in convert. refreshAllData and clearAllData change the same list the base
 * adapter displays and then redraw every row.
 */
package com.zt.sczs.home.adapter

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zt.sczs.commonview.bean.BloodSugarEmitBean
import com.zt.sczs.home.R
import com.zt.sczs.home.databinding.ItemEmitBinding

class EmitRecycleAdapter(val datas: MutableList<BloodSugarEmitBean>,val number:String ) :
  BaseQuickAdapter<BloodSugarEmitBean, BaseViewHolder>(R.layout.item_emit, datas) {

  override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
    super.onItemViewHolderCreated(viewHolder, viewType)
    // The binding is attached once here so that convert can fetch it with getBinding; without
    // this, the safe calls in convert would find no binding and update nothing.
    DataBindingUtil.bind<ItemEmitBinding>(viewHolder.itemView)
  }

  override fun convert(holder: BaseViewHolder, item: BloodSugarEmitBean) {
    val binding = DataBindingUtil.getBinding<ItemEmitBinding>(holder.itemView)
    binding?.tvEmit?.text = "设备号：${item.bleId}"
    // Both branches set both the color and the background, because recycled rows keep the last
    // row's styling. For example, with number "12", "A012" is highlighted and "A013" is not.
    if (item.bleId.endsWith(number)){
      binding?.tvEmit?.setTextColor(holder.itemView.context.resources.getColor(com.zt.sczs.commonview.R.color.color_lan))
      binding?.tvEmit?.background=holder.itemView.context.resources.getDrawable(com.zt.sczs.commonview.R.drawable.shape_emit_select_10)
    }else{
      binding?.tvEmit?.setTextColor(holder.itemView.context.resources.getColor(com.zt.sczs.commonview.R.color.black))
      binding?.tvEmit?.background=holder.itemView.context.resources.getDrawable(com.zt.sczs.commonview.R.drawable.shape_emit_normal_10)
    }
  }

  /**
   * datas is the list given to the base adapter, so changing it in place changes what the adapter
   * shows.
   */
  fun refreshAllData(newDatas: MutableList<BloodSugarEmitBean>) {
    this.datas.clear()
    this.datas.addAll(newDatas)
    notifyDataSetChanged()
  }

  fun clearAllData() {
    this.datas.clear()
    notifyDataSetChanged()
  }

}
