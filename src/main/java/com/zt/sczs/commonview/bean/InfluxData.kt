/*
 * One time and value pair; value may be null.
 */
package com.zt.sczs.commonview.bean

data class InfluxData(var time: String,  var value: Float?)
