/*
 * Writes a SportIndexBean's step, distance and calorie values into the binding's text views. A
 * null bean or null field falls back to zero text, or to the full target for the goal line.
 */
package com.zt.sczs.home.viewmodel

import com.zt.sczs.commonview.bean.SportIndexBean
import com.zt.sczs.commonview.utils.UserUtils

fun StepViewModel.sportIndexBinder(): suspend (SportIndexBean?) -> Unit {
    return {
        it?.stepValue?.let {
            mBinding.tvStep.text=it.toInt().toString()

                // Remaining steps are the target minus current steps. With a target of 8000 and
                // 5230.6 steps, tvStep shows 5230 and the goal line shows 2769.
                val targetFooter= UserUtils.targetFooter-it.toFloat()
            // Zero or less, as at exactly the target, shows the congratulation text.
            if(targetFooter>0F){
                mBinding.tvTaget.text="距离您的目标还需${targetFooter.toInt()}步"
            }else{
                mBinding.tvTaget.text="恭喜您, 已完成了目标!"
            }
        } ?: let {
            mBinding.tvStep.text="0"
            mBinding.tvTaget.text="距离您的目标还需${UserUtils.targetFooter}步"
        }
        it?.disValue?.let {
            mBinding.tvDistance.text="${it}公里"
        } ?: let {
            mBinding.tvDistance.text="0公里"
        }
        it?.calValue?.let {
            mBinding.tvCalorie.text="${it}千卡"
        } ?: let {
            mBinding.tvCalorie.text="0千卡"
        }
    }
}
