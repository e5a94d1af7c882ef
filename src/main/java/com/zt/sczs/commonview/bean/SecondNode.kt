/*
 * Adapter tree node carrying a time, a float value and nullable child nodes.
 */
package com.zt.sczs.commonview.bean

import com.chad.library.adapter.base.entity.node.BaseNode

class SecondNode(
    override val childNode: MutableList<BaseNode>?,
    val time: String,
    val value: Float
) : BaseNode()
