package com.zt.sczs.commonview.bean

//"id":"1",
//"surveyId":"1",
//"groupId":"1",
//"qTitle":"请问您的性别是？",
//"unit":"",
//"timeFormat":"",
//"type":"RADIO",
//"optionList":
data class QuestionBean(
    val id: Int,
    val surveyId: Int,
    val groupId: Int,
    val qTitle: String,
    val type: String,//RADIO/CHECKBOX单选多选,SLIDER/INPUT滑块/输入,SELECT下拉单选,TIME时间日期,DATE日期,DATETIME日期时间,CARD图卡,CAROUSEL图轮播
    val unit: String?,//单位
    val timeFormat: String?,//时间格式
    val optionList: MutableList<OptionBean>?,
    val uniTag: String?,//唯一标识
)
