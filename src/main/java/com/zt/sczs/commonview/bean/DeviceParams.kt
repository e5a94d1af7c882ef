/*
 * Mutable holder of seven nullable device strings, each null until assigned.
 */
package com.zt.sczs.commonview.bean

 class DeviceParams{
    var deviceId:String?=null
    var deviceName:String?=null
    var phoneMac:String?=null
    var deviceNumber:String?=null
    var deviceVersion:String?=null
    var deviceTestVersion:String?=null
    var deviceType:String?=null

    /**
     * This is a plain class rather than a data class, so this hand-written toString prints every
     * field, with unset ones shown as "null".
     */
    override fun toString(): String {
        return "DeviceParams(deviceId=$deviceId, deviceName=$deviceName, phoneMac=$phoneMac, deviceNumber=$deviceNumber, deviceVersion=$deviceVersion, deviceTestVersion=$deviceTestVersion, deviceType=$deviceType)"
    }
}
