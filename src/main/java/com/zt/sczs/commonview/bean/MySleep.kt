/*
 * Mutable holder for one sleep record; the six string fields start null and every integer field
 * starts at zero until assigned.
 */
package com.zt.sczs.commonview.bean

class MySleep {
     var startInsomniaTime: String? = null
     var stopInsomniaTime: String? = null
     var sleepType: String? = null
     var deepSleepTime = 0
     var lowSleepTime = 0
     var allSleepTime = 0
     var wakeCount = 0
     var caliFlag = 0
     var sleepEfficiencyScore = 0
     var fallAsleepScore = 0
     var sleepQulity = 0
     var sleepDown: String? = null
     var sleepUp: String? = null
     var sleepLine: String? = null

}
