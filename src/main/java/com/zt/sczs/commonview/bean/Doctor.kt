/*
 * Doctor record mixing read-only and mutable fields; all are nullable except id and mCollect.
 */
package com.zt.sczs.commonview.bean

data class Doctor(
    val id: Int,
    val name: String?,
    val tel: String?,
    var photo: String?,
    val skill: String?,
    val introduce: String?,
    val favoriteFlag: Boolean?,

    var number:String?,
    var company:String?,
    var major:String?,
    var workYears:Int?, //工作年限
    var mCollect:Boolean
){
    /**
     * Declared in the body, so equals, hashCode, copy and toString ignore it.
     */
    var default=false
}
