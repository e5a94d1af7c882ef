/*
 * Serializable header for one sport record. Outside code can write only oxsporttimes; every other
 * property has a private setter, so it changes only inside this class or when Java deserialization
 * restores fields.
 */
package com.zt.sczs.commonview.bean

import java.io.Serializable

class MySportModelOriginHeadData : Serializable {
    var oxsporttimes: Int = 0
        set(oxsporttimes) {
            field = oxsporttimes
        }
    /**
     * Both time strings start null, and every numeric property starts at zero.
     */
    var startTime: String? = null
        private set
    var stopTime: String? = null
        private set
    var sportType: Int = 0
        private set
    var averRate: Int = 0
        private set
    var stepCount: Int = 0
        private set
    var distance: Double = 0.toDouble()
        private set
    var kcals: Double = 0.toDouble()
        private set
    var sportTime: Int = 0
        private set
    var pauseCount: Int = 0
        private set
    var pauseTime: Int = 0
        private set
    var peisu: Int = 0
        private set
    var id: Int = 0
        private set
    var recordCount: Int = 0
        private set
    var sportCount: Int = 0
        private set
    var crc: Int = 0
        private set
}
