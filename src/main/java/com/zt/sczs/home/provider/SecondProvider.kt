/*
 * Renders a child row of the node list. The node's time text is parsed as yyyy-MM-dd HH:mm:ss and
 * shown as HH:mm, and its value is formatted with the DecimalFormat pattern given to the
 * constructor.
 */
package com.zt.sczs.home.provider

import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zt.sczs.commonview.bean.SecondNode
import com.zt.sczs.commonview.utils.SystemTools
import com.zt.sczs.home.R
import java.text.DecimalFormat

class SecondProvider(override val itemViewType: Int, override val layoutId: Int,val decimalFormat:String) : BaseNodeProvider() {
    override fun convert(helper: BaseViewHolder, data: BaseNode) {
        val secondNode = data as SecondNode
        val format = SystemTools.getFormat(
            SystemTools.getDate(secondNode.time, "yyyy-MM-dd HH:mm:ss"),
            "HH:mm"
        )
        helper.setText(R.id.tv_time,format)

        // A new DecimalFormat is built from the stored pattern on each bind.
        helper.setText(R.id.tv_value, DecimalFormat(decimalFormat).format(secondNode.value))
    }
}
