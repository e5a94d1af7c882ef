/*
 * Mutable girth record: ids, measurements and timestamps are nullable, while mCheck defaults to
 * false.
 */
package com.zt.sczs.commonview.bean

class GirthBean {
    var id:Int? = null
    var chest:Double? = null
    var cnemis:Double? = null
    var hipline:Double? = null
    var thigh:Double? = null
    var userId:Int? = null
    var updateTime:String? = null
    var createTime:String? = null
    var waistline:Double? = null
    var upperarm:Double? = null
    var mCheck:Boolean = false
}
