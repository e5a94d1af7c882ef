/*
 * Holds optional sport, device, finger, medical and diet parts, each readable outside but settable
 * only inside this class.
 */
package com.zt.sczs.commonview.bean

class EventRecordHomeBean {
    var sport: sport? = null
        private set

    var device: device? = null
        private set

    var finger: finger? = null
        private set

    var medical: medical? = null
        private set

    var diet: diet? = null
        private set
}
