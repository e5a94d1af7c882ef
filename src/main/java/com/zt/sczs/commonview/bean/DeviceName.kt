/*
 * Holds two non-null strings: a device name and a phone file name.
 */
package com.zt.sczs.commonview.bean

data class DeviceName(val deviceName:String,val phoneFileName:String)
