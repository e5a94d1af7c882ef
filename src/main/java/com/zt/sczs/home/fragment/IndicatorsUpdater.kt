/*
 * Copies a fetched IndicatorBean into the home view model. Each health card on moduleAdapter is
 * addressed by its Chinese title. It gets either the reading and its time, or a fixed prompt with
 * an empty time when the reading is empty. The blood-pressure card also gets a level. Step and
 * sleep progress are set one second later through a Handler. A null bean changes nothing.
 */
package com.zt.sczs.home.fragment

import android.os.Handler
import com.zt.sczs.commonview.bean.IndicatorBean
import com.zt.sczs.commonview.utils.UserUtils
import com.obvolin.common.common.utils.isEmpty

/**
 * Runs with the view model as receiver, so moduleAdapter, setFooterProgress and setSleepProgress
 * all resolve against it.
 */
internal inline fun updateIndicators(
    viewModel: HomeViewModel,
    bean: IndicatorBean?,
) = with(viewModel) {
    if (bean != null) {
        // 体重管理
        if (isEmpty(bean.weight.value)) {
            moduleAdapter.setValueByTitle(
                "体重管理", "人体成分分析", ""
            )
        } else {
            // Value and time are nullable, so a null in either is passed as an empty string; both
            // branches use the same title, so they update the same card.
            moduleAdapter.setValueByTitle(
                "体重管理", bean.weight.value ?: "", bean.weight.time ?: ""
            )
        }
        // 围度
        if (isEmpty(bean.dimension.value)) {
            moduleAdapter.setValueByTitle(
                "围度", "管理您的身材", ""
            )
        } else {
            moduleAdapter.setValueByTitle(
                "围度", bean.dimension.value ?: "", bean.dimension.time ?: ""
            )
        }
        //      心率
        if (isEmpty(bean.heartRate.value)) {
            // Unlike most cards, an empty heart-rate card shows a zero reading instead of a
            // prompt.
            moduleAdapter.setValueByTitle(
                "心率", "0bpm", ""
            )
        } else {
            moduleAdapter.setValueByTitle(
                "心率", bean.heartRate.value ?: "", bean.heartRate.time ?: ""
            )
        }
        //      血糖
        if (isEmpty(bean.bloodSugar.value)) {
            // 血糖监测 血糖分析
            moduleAdapter.setValueByTitle(
                "血糖", "血糖监测 血糖分析", ""
            )
        } else {
            moduleAdapter.setValueByTitle(
                "血糖", bean.bloodSugar.value ?: "", bean.bloodSugar.time ?: ""
            )
        }

//      血脂
        if (isEmpty(bean.bloodFat.value)) {
            // 血脂检测 血脂分析
            moduleAdapter.setValueByTitle(
                "血脂", "血脂检测 血脂分析", ""
            )
        } else {
            moduleAdapter.setValueByTitle(
                "血脂", bean.bloodFat.value ?: "", bean.bloodFat.time ?: ""
            )
        }
//      血压
        if (isEmpty(bean.bloodPressure.value)) {
            // 血压检测 血压分析
            moduleAdapter.setValueByTitle(
                "血压", "血压检测 血压分析", ""
            )
            // An empty blood-pressure reading sets the level to 1, the same default used below
            // when a reading has no lv.
            moduleAdapter.setBloodPressureLv(1)
        } else {
            moduleAdapter.setValueByTitle(
                "血压", bean.bloodPressure.value ?: "", bean.bloodPressure.time ?: ""
            )
            // A reading without lv also falls back to level 1, so the card never gets a null
            // level.
            moduleAdapter.setBloodPressureLv(bean.bloodPressure.lv ?: 1)
        }
//      尿酸
        if (isEmpty(bean.uricAcid.value)) {
            // 尿酸检测 尿酸分析
            moduleAdapter.setValueByTitle(
                "尿酸", "尿酸检测 尿酸分析", ""
            )
        } else {
            moduleAdapter.setValueByTitle(
                "尿酸", bean.uricAcid.value ?: "", bean.uricAcid.time ?: ""
            )
        }
//      血氧
        if (isEmpty(bean.bloodOxygen.value)) {
            // 血氧检测 血氧图解读
            moduleAdapter.setValueByTitle(
                "血氧", "血氧检测 血氧图解读", ""
            )
        } else {
            moduleAdapter.setValueByTitle(
                "血氧", bean.bloodOxygen.value ?: "", bean.bloodOxygen.time ?: ""
            )
        }
//      体温
        if (isEmpty(bean.temperature.value)) {
            // 体温检测 体温图解读
            moduleAdapter.setValueByTitle(
                "体温", "体温检测 体温图解读", ""
            )
        } else {
            moduleAdapter.setValueByTitle(
                "体温", bean.temperature.value ?: "", bean.temperature.time ?: ""
            )
        }
//      睡眠
        if (isEmpty(bean.sleep.value)) {
            // 睡眠检测 睡眠图解读
            moduleAdapter.setValueByTitle(
                "睡眠", "睡眠检测 睡眠图解读", ""
            )
        } else {
            moduleAdapter.setValueByTitle(
                "睡眠", bean.sleep.value ?: "", bean.sleep.time ?: ""
            )
        }

//      心率(手表)
        if (isEmpty(bean.shHeartRate.value)) {
            // Watch-sourced cards get their own prompts, separate from the manual heart-rate and
            // blood-sugar cards above.
            moduleAdapter.setValueByTitle(
                "心率(手表)", "手表心率数据", ""
            )
        } else {
            moduleAdapter.setValueByTitle(
                "心率(手表)", bean.shHeartRate.value ?: "", bean.shHeartRate.time ?: ""
            )
        }
//      无创血糖
        if (isEmpty(bean.shBloodSugar.value)) {
            moduleAdapter.setValueByTitle(
                "无创血糖", "手表血糖数据", ""
            )
        } else {
            moduleAdapter.setValueByTitle(
                "无创血糖", bean.shBloodSugar.value ?: "", bean.shBloodSugar.time ?: ""
            )
        }
        // The no-argument Handler binds to the calling thread's Looper, so this must run on a
        // thread that has one. The progress updates run 1000 ms later, and the posted block keeps
        // bean and the view model alive until then.
        Handler().postDelayed({
            // Missing step data falls back to 0 done and UserUtils.targetFooter as the goal; for
            // example, currtStep null with targetFooter 8000 gives (0f, 8000f).
            setFooterProgress(
                bean.stepSum.currtStep ?: 0f,
                bean.stepSum.targetStep ?: UserUtils.targetFooter.toFloat()
            )
            // The sleep target is multiplied by 60 so it is on the same scale as currtSleepMin: a
            // target of 8 becomes 480f. currtSleep is passed as a string and defaults to "0".
            setSleepProgress(
                bean.sleepSum.currtSleepMin ?: 0f,
                (bean.sleepSum.targetSleep
                    ?: UserUtils.targetSleepTime) * 60f,
                bean.sleepSum.currtSleep ?: "0"
            )
        }, 1000)
    }
}
