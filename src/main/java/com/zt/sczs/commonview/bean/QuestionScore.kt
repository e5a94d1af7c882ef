/*
 * One question's evaluation result; private setters leave every field read-only outside this
 * class.
 */
package com.zt.sczs.commonview.bean

class QuestionScore {
    var qTitle: String? = null//问题名称
        private set
    var scoreValue: Float? = null//评估分数
        private set
    var scoreExplain: String? = null//结果解释
        private set
    var scoreAdvice: String? = null//健康建议
        private set
}
