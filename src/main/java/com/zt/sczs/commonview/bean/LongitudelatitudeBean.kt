package com.zt.sczs.commonview.bean

/**
 * @Description 经纬度
 */
data class LongitudelatitudeBean(var longitude: Double, var latitude: Double)
