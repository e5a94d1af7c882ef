/*
 * Mutable, Serializable holder for a blood device's state; every field starts null except
 * sensitivity and deviation, which default to zero.
 */
package com.zt.sczs.commonview.bean

import java.io.Serializable

class BloodDeviceBean : Serializable {
    var id: Int? = null
    var bleId: String? = null
    var bleMac: String? = null
    var qrCode: String? = null
    var startMonitorTime: Long? = null
    var calibrationTime: Long? = null
    var monitorStatus: String? = null
    var countNum: Int? = null
    var initializationTime: Int? = null
    var sensitivity: Int = 0
    var deviation: Int = 0
    var referenceValue: String? = null //0未校准 1 参考值已校准 2 开机密码已校准
    var usedDay: Int? = null
    var mac: String? = null
    var ts: Long? = null
}
