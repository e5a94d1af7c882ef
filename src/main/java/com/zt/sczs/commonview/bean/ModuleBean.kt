/*
 * Serializable module entry; not a data class, so compared by reference.
 */
package com.zt.sczs.commonview.bean

import java.io.Serializable

class ModuleBean(
    val title: String,
    var time: String,
    var value: String,
    val type: String,
    var add: Boolean,
) :
    Serializable
