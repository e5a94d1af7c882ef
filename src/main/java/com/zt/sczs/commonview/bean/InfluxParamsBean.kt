/*
 * Holds query settings; every property starts null except fields, which defaults to a list holding
 * "rate".
 */
package com.zt.sczs.commonview.bean

class InfluxParamsBean {
    var indiName: String ?=null //指标名称
    var tabUnit: String? = null
    var timeUnit: String? = null
    var tags: Tags? = null
    val fields: List<String> = mutableListOf("rate")
}
