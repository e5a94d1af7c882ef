/*
 * Mutable chart settings whose defaults are empty strings, 100 and two empty lists.
 */
package com.zt.sczs.commonview.bean

class ChartBean {
    var name : String = ""
    var unit : String = ""
    var maxValue : Float = 100f
    var format : String = "0.00"
    /**
     * Each instance builds its own lists, so two ChartBeans never share data.
     */
    var datas1 : MutableList<InfluxData> = arrayListOf()
    var datas2 : MutableList<InfluxData> =  arrayListOf()
}
