package com.zt.sczs.commonview.bean

/**
 * Every indicator is required and none may be null; bloodPressure has its own bean type, and
 * stepSum and sleepSum hold daily totals rather than a time-value reading.
 */
data class IndicatorBean(
    val bloodPressure: BpTimeValueStringBean,//血压
    val bloodSugar: TimeValueStringBean,//血糖
    val shHeartRate: TimeValueStringBean,//智慧手环心率
    val weight: TimeValueStringBean,//体重
    val sleep: TimeValueStringBean,//睡眠
    val bloodOxygen: TimeValueStringBean,//血氧
    val heartRate: TimeValueStringBean,//心率
    val shBloodSugar: TimeValueStringBean,//智慧手环血糖
    val bloodFat: TimeValueStringBean,//血脂
    val temperature: TimeValueStringBean,//体温
    val uricAcid: TimeValueStringBean,//尿酸
    val dimension: TimeValueStringBean,
    val stepSum: StepSumBean,//智慧手环今日总步数
    val sleepSum: SleepSumBean//智慧手环今日总睡眠时间
)
