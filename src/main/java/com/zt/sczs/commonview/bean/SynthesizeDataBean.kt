/*
 * Groups one set of readings as a data class with generated equals and copy, where every number
 * defaults to 0 and device to an empty string.
 */
package com.zt.sczs.commonview.bean

data class SynthesizeDataBean(
    /**
     * 心率
     */
    var heartRate: Int = 0,
    /**
     * 呼吸频率
     */
    var brethFreq: Int = 0,
    /**
     * 最新步数
     */
    var stepNum: Int = 0,
    /**
     * 运动sdnn
     */
    var HrvSdnn: Int = 0,
    /**
     * 运动pnn50
     */
    var HrvPnn50: Int = 0,
    /**
     * 运动rmssd
     */
    var HrvRmssd: Int = 0,
    /**
     * 质量等级
     */
    var quality: Int = 0,
    var device: String = ""
)
