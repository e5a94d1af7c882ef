/*
 * Holds a set of device settings as mutable, nullable fields with no constructor arguments, so a
 * caller creates it empty and then fills in only the values it has.
 */
package com.zt.sczs.commonview.bean

class SwitchBean {
    /**
     * Every field starts as null, which keeps an unset value apart from a real zero, so readers
     * must check for null before using any of them.
     */
    var wristBrightenSwitch: Int? = null
    var wristBrightenNum: Int? = null
    var sleepSwitch: Int? = null
    var sitTimeSwitch: Int? = null
    var bloodSugarPrivateSwitch: Int? = null
    var bloodSugarPrivateNum: Float? = null
    var bloodPressurePrivateSwitch: Int? = null
    var bloodPressurePrivateHigh: Int? = null
    var bloodPressurePrivateLow: Int? = null
    var heartRateAutomaticSwitch: Int? = null
    var heartRateAlarmSwitch: Int? = null
    var heartRateNum: Int? = null
    var bloodSugarAutomaticSwitch: Int? = null
    var temperatureAutomaticSwitch: Int? = null
    var bloodPressureAutomaticSwitch: Int? = null
    var bloodOxygenAutomaticSwitch: Int? = null
    /**
     * The start and end times of each window are kept as raw strings, and nothing in this class
     * parses or checks their format.
     */
    var wristBrightenTimeStart: String? = null
    var wristBrightenTimeEnd: String? = null
    var sitTimeNum: Int? = null
    var sitTimeStart: String? = null
    var sitTimeEnd: String? = null
    var movementTargetNum: Float? = null
    var sleepTargetNum: Float? = null
    var bloodPressureAlarm: Int? = null
    var bloodPressureHighNum: Int? = null
    var bloodPressureLowNum: Int? = null
    var bloodOxygenAlarm: Int? = null
    var bloodOxygenNum: Int? = null
}
