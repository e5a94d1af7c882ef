/*
 * Holds one titled group of a survey and its questions, which may be null.
 */
package com.zt.sczs.commonview.bean

data class GroupBean(
    val id: Int,
    val surveyId: Int,
    val groupTitle: String,
    val questionList: List<QuestionBean>?
)
