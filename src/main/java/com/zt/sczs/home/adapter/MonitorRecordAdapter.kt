/*
 * Shows monitor records in item_monitor_record rows through data binding. The binding is created
 * once per holder and fetched again in convert, where the item is bound along with its value
 * formatted as text.
 */
package com.zt.sczs.home.adapter

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zt.sczs.commonview.bean.MonitorRecordBean
import com.zt.sczs.commonview.utils.SystemTools
import com.zt.sczs.home.R
import com.zt.sczs.home.databinding.ItemMonitorRecordBinding
import java.text.DecimalFormat

class MonitorRecordAdapter(datas:MutableList<MonitorRecordBean>)
    : BaseQuickAdapter<MonitorRecordBean, BaseViewHolder>(R.layout.item_monitor_record, datas) {
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: MonitorRecordBean) {
        var binding: ItemMonitorRecordBinding? = DataBindingUtil.getBinding(holder.itemView)
        binding?.setData(item)
        var df: DecimalFormat? = null
        df = DecimalFormat("0")
        // The value first passes through SystemTools.decimalHandler with 0 and true. The "0"
        // pattern then prints it with no fraction digits, so 72.6 would be shown as "73".
        var decimalHandler = SystemTools.decimalHandler(item.value, 0, true)
        binding?.setHr(df.format(decimalHandler))
    }
}
