/*
 * Carries one answer's survey, group, question and option ids with its label.
 */
package com.zt.sczs.commonview.bean

data class OptionSaveParamsBean(
    var surveyId: Int,
    var groupId: Int,
    var questionId: Int,
    var optionId: Int,
    var label: String
)
