/*
 * Mutable record of one reading's values; mTime starts null and the fourteen integer fields start
 * at zero until assigned.
 */
package com.zt.sczs.commonview.bean

class MySpo2hOriginData {
     var mTime: String? = null
     var stepValue = 0
     var sportValue = 0
     var apneaResult = 0
     var isHypoxia = 0
     var heartValue = 0
     var hRVariation = 0
     var respirationRate = 0
     var oxygenValue = 0
     var temp1 = 0
     var hypoxiaTime = 0
     var cardiacLoad = 0
     var hypopnea = 0
     var allPackNumer = 0
     var currentPackNumber = 0
}
