package com.zt.sczs.commonview.bean

/**
 * label may be null; id fields are fixed, while label and checked can change.
 */
data class OptionBean(
    val id: Int,
    val surveyId: Int,
    val groupId: Int,
    val questionId: Int,
    var label: String?,
    var checked: Int
)
