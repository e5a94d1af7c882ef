/*
 * Copies a fat-scale reading onto the weight screen. It stores the bean, starts the weight
 * progress animation, fills the score, fat-rate, BMI, muscle and body-water text views, records
 * the timestamp and posts the parsed date, then passes the bean to getStatus. A null bean, or any
 * field that is null or not above zero, leaves its view untouched, so text from an earlier reading
 * stays.
 */
package com.zt.sczs.home.viewmodel

import com.zt.sczs.commonview.bean.FatScaleBean
import com.zt.sczs.commonview.utils.SystemTools
import com.zt.sczs.home.databinding.ActivityWeightBinding

suspend fun WeightViewModel.applyFatScaleBean(bean: FatScaleBean?) {
    fatScaleBean = bean
    // The first argument is the weight divided by 100, so 65 kg gives 0.65, and the raw kilograms
    // come second.
    bean?.weight?.toDouble()?.takeIf { value -> value > 0.0 }?.let { kg ->
        initAnimMagicprogress(kg.toFloat() / 100, kg)
    }
    bean?.score?.toDouble()?.takeIf { score -> score > 0.0 }?.let { score ->
        mBinding.tvScore.text = "$score"
    }
    bean?.fatRate?.toDouble()?.takeIf { fatRate -> fatRate > 0.0 }?.let { fatRate ->
        mBinding.tvFatrate.text = "$fatRate%"
    }
    bean?.createTime?.let {
        createTime = it
        // createTime is stored as it arrives, and the string is parsed with this pattern before it
        // is reformatted for display and posted to dayLiveData.
        val date = SystemTools.getDate(it, "yyyy-MM-dd HH:mm:ss")
        mBinding.tvTodayTime.text = SystemTools.getFormat(date, "yyyy年MM月dd日 HH:mm:ss")
        dayLiveData.postValue(date)
    }
    // Only BMI goes through SystemTools.decimalHandler. The other values print as the raw Double,
    // so a muscle mass of 20 shows as 20.0.
    bean?.bmi?.toDouble()?.takeIf { value -> value > 0.0 }?.let { score ->
        mBinding.tvBmi.text = SystemTools.decimalHandler(score, 1, false).toString()
    }
    bean?.muscleMass?.toDouble()?.takeIf { value -> value > 0.0 }?.let { score ->
        mBinding.tvMuscle.text = "$score"
    }
    bean?.bodyWater?.toDouble()?.takeIf { value -> value > 0.0 }?.let { score ->
        mBinding.tvBodyWater.text = "$score"
    }
    // getStatus runs only for a non-null bean, after every view has been updated.
    bean?.let {
        getStatus(it)
    }
}
