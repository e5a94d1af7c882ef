/*
 * Holds survey question groups plus a rating status initialized to "0".
 */
package com.zt.sczs.commonview.bean

//"ratingStatus":"0",未评分
//"blankSurvey":[{第一组问卷}]
class QuestionDetailResult {
    var blankSurvey: List<GroupBean>? = null
        private set
    val ratingStatus = "0"
}
