/*
 * Groups fifteen body-composition metrics, each kept as its own list of TimeValueBean entries, so
 * one result carries a separate series per metric.
 */
package com.zt.sczs.commonview.bean

class WeightResultBean {
    /**
     * Each property is a val typed as read-only List over a new ArrayList, so in Kotlin every
     * series starts empty and cannot be reassigned or appended to.
     */
    val subFat:List<TimeValueBean> = ArrayList()//皮下脂肪率
    val skeWeight:List<TimeValueBean> = ArrayList()//骨骼肌量
    val bodyWater:List<TimeValueBean> = ArrayList()//身体水分率
    val fatMass:List<TimeValueBean> = ArrayList()//脂肪含量
    val ci:List<TimeValueBean> = ArrayList()//消瘦指数
    val bmr:List<TimeValueBean> = ArrayList()//基础代谢量
    val weight:List<TimeValueBean> = ArrayList()//体重
    val ffm:List<TimeValueBean> = ArrayList()//去脂体重
    val visceralFatLevel:List<TimeValueBean> = ArrayList()//内脏脂肪等级
    val fatRate:List<TimeValueBean> = ArrayList()//身体脂肪率
    val protein:List<TimeValueBean> = ArrayList()//蛋白质
    val bodyAge:List<TimeValueBean> = ArrayList()//身体年龄
    val skeMuscleRate:List<TimeValueBean> = ArrayList()//骨骼肌率
    val muscleMass:List<TimeValueBean> = ArrayList()//肌肉量
    val bmi:List<TimeValueBean> = ArrayList()//身体质量指数
}
