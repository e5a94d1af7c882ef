package com.zt.sczs.commonview.bean

/**
 * label may be null; id is fixed, while the other fields can change. All default, so an option
 * can also be built empty and filled in.
 */
data class OptionBean(
    val id: Int = 0,
    var surveyId: Int = 0,
    var groupId: Int = 0,
    var questionId: Int = 0,
    var label: String? = null,
    var checked: Int = 0
)
