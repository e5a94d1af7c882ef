/*
 * Fixed title string with an add flag that stays mutable after creation.
 */
package com.zt.sczs.commonview.bean

data class DrageBena(val title:String,var add:Boolean) {
}
