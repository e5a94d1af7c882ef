/*
 * Gives each FirstNode one SecondNode child per data entry, carrying that entry's time and value,
 * then hands the list to initRecycle.
 */
package com.zt.sczs.home.viewmodel

import com.chad.library.adapter.base.entity.node.BaseNode
import com.zt.sczs.commonview.bean.FirstNode
import com.zt.sczs.commonview.bean.SecondNode

suspend fun TemperatureViewModel.prepareFirstNodeRecycle(
    list: List<FirstNode>?,
) {
    // A null list skips this loop but is still passed to initRecycle.
    list?.forEach { firstNode ->
        val secondNodeList: MutableList<BaseNode> = mutableListOf()
        firstNode.data.forEach {
            secondNodeList.add(SecondNode(null, it.time, it.value))
        }
        // Assigning replaces any earlier children, so repeated calls do not stack them.
        firstNode.childNode = secondNodeList
    }
    initRecycle(list)
}
