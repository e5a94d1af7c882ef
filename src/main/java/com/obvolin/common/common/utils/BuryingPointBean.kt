package com.obvolin.common.common.utils

import java.io.Serializable

/**
 * 埋点数据: one user action, sent with the "action_burying_point" broadcast and uploaded as JSON.
 */
class BuryingPointBean : Serializable {
    var module: String? = null
    var eventName: String? = null
    var longitude: String? = null
    var latitude: String? = null
    var mobileName: String? = null
    var mobileOs: String? = null
    var mac: String? = null
}
