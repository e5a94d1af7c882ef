/*
 * Pairs the current step count with a step target, both as nullable floats.
 */
package com.zt.sczs.commonview.bean

data class StepSumBean(val currtStep: Float?, val targetStep: Float?)
