/*
 * Pairs a menu type with a mutable add flag; compared by value.
 */
package com.zt.sczs.commonview.bean

data class MenuBean(val type: String, var add: Boolean)
