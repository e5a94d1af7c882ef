/*
 * Mutable record of one event where every field is a nullable String starting as null, so unset
 * values stay null rather than empty.
 */
package com.zt.sczs.commonview.bean

/**
 * With no equals or hashCode override, two instances compare by identity.
 */
class EventRecordBean {
    var eventType: String? = null
    var foodName: String? = null
    var diningState: String? = null
    var dietStage: String? = null
    var sportType: String? = null
    var sportLength: String? = null
    var medicalName: String? = null//用药名
    var medicalDosage: String? = null//用药量
    var remark: String? = null
    var potoUrl: String? = null
    var recordDate: String? = null
    var fingerNum: String? = null
    var fingerDeviceName: String? = null
}
