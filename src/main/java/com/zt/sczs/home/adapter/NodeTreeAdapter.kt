/*
 * Drives a two-level tree list. FirstNode items map to view type 1, handled by FirstProvider, and
 * SecondNode items map to view type 2, handled by SecondProvider, which also gets the
 * decimalFormat string.
 */
package com.zt.sczs.home.adapter

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.zt.sczs.commonview.bean.FirstNode
import com.zt.sczs.commonview.bean.SecondNode
import com.zt.sczs.home.R
import com.zt.sczs.home.provider.FirstProvider
import com.zt.sczs.home.provider.SecondProvider

class NodeTreeAdapter(val decimalFormat:String) : BaseNodeAdapter() {
    companion object{
        const val EXPAND_COLLAPSE_PAYLOAD = 110
    }
    init {
        addNodeProvider(FirstProvider(1,R.layout.item_node_first))
        addNodeProvider(SecondProvider(2,R.layout.item_node_second,decimalFormat))
    }
    /**
     * These numbers must match the type ids registered in init. Any other node gets -1, and no
     * provider is registered for that type.
     */
    override fun getItemType(data: List<BaseNode>, position: Int): Int {
        var node =  data[position]
        if(node is FirstNode){
            return 1
        }else if(node is SecondNode){
            return 2
        }else{
            return -1
        }
    }
}
