package com.zt.sczs.commonview.bean

/**
 * All four series are non-null, so a series with no data needs an empty list.
 */
data class BloodOxyChartBean(
    //呼吸率输数据
    val respirationRate: List<InfluxData>,
    //低氧时间数据
    val hypoxiaTime: List<InfluxData>,
    //氧值数据
    val oxygenValue: List<InfluxData>,
    //心脏负荷输数据
    val cardiacLoad: List<InfluxData>
) {
    // Day chart series: blood oxygen, cardiac load, respiration and apnea (for the low-oxygen
    // time chart)
    var oxygenData: MutableList<InfluxData>? = null
    var loadData: MutableList<InfluxData>? = null
    var breatheData: MutableList<InfluxData>? = null
    var apneaData: MutableList<InfluxData>? = null
}
