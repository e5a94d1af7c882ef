/*
 * Expandable tree node with a time label, a value and SecondNode data.
 */
package com.zt.sczs.commonview.bean

import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode

/**
 * childNode holds the expandable children, and nothing here links it to data.
 */
class FirstNode(override var childNode: MutableList<BaseNode>?,
                val times: String, val value: String,
                val data: MutableList<SecondNode>)
    :BaseExpandNode()
