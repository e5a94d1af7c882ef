/*
 * Holds integer high and low pressure values with six percentage entries, all mutable and
 * nullable.
 */
package com.zt.sczs.commonview.bean

data class BloodPressAvgPercentageBean(
    var highValue: Int?,
    var lowValue: Int?,
    var lv1: PercentageBean?,
    var lv2: PercentageBean?,
    var lv3: PercentageBean?,
    var lv4: PercentageBean?,
    var lv5: PercentageBean?,
    var lv6: PercentageBean?
)
