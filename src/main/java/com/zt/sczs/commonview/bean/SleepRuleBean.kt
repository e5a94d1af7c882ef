package com.zt.sczs.commonview.bean

//"standard":"标准",
//"range":"3.5 - 6.5 mmol/L",
//"value":"2",
//"desc":"描述"
data class SleepRuleBean(
    val standard: String,
    var description: String?,
    var range: String,
    val value: String
)
