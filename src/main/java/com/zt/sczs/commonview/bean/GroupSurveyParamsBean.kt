/*
 * Pairs a survey id with a group id to pick one group.
 */
package com.zt.sczs.commonview.bean

data class GroupSurveyParamsBean(
    val surveyId: Int,
    val groupId: Int
)
