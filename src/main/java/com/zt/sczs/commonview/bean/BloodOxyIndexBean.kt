/*
 * Immutable data class of five non-null Float indices for respiration, hypoxia time, oxygen, apnea
 * and cardiac load.
 */
package com.zt.sczs.commonview.bean

data class BloodOxyIndexBean(
     //呼吸率指数
    val respirationRate: Float,
    //低氧时间指数
    val hypoxiaTime: Float,
    //氧值指数
    val oxygenValue: Float,
    //睡眠呼吸暂停指数
    val apneaResult: Float,
    //心脏负荷指数
    val cardiacLoad: Float

)
