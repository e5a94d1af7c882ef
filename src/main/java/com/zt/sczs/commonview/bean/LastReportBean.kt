/*
 * Holds one heart-rate report in mutable fields that default to zero, null or false, so an
 * instance starts empty and is filled in field by field.
 */
package com.zt.sczs.commonview.bean

class LastReportBean {
    var id = 0
    var amsuId = 0
    var createTime: String? = null
    var hr = 0 // 平均心率
    var beatsNum = 0 // 心跳次数
    var minHr = 0 // 最低心率
    var minHrTime = 0 // 最低心率时间位置
    var maxHr = 0
    var maxHrTime = 0
    var tachycardia = 0 // 心动过速用time表示
    var bradycardia = 0 // 心动过缓用time表示
    var apb = 0
    var pvc = 0
    var arrest = 0
    var missed = 0
    var insertPvc = 0
    var vt = 0
    var trigeminy = 0
    var bigeminy = 0
    /**
     * Each position-list string goes with the count field of the same name prefix above, and stays
     * null until it is set.
     */
    var apbPosList: String? = null
    var pvcPosList: String? = null
    var arrestPosList: String? = null
    var missedPosList: String? = null
    var insertPvcPosList: String? = null
    var vtPosList: String? = null
    var bigeminyPosList: String? = null
    var trigeminyPosList: String? = null
    var open = false
}
