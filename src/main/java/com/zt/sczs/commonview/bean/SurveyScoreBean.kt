/*
 * Holds per-question and final survey scores, which stay null unless set inside this class.
 */
package com.zt.sczs.commonview.bean

class SurveyScoreBean {
    var detailScore: List<QuestionScore>? = null
        private set
    var finalScore: FinalScore? = null
        private set
}
