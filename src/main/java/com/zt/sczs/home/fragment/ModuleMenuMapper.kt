/*
 * Parses the menu JSON in a MenuInfoBean into the home module list and passes it to
 * HomeViewModel.reloadRecycleView. Entries become ModuleBeans only when add is true and their type
 * is known, and they keep the order of the source list.
 */
package com.zt.sczs.home.fragment

import com.google.gson.reflect.TypeToken
import com.zt.sczs.commonview.bean.MenuBean
import com.zt.sczs.commonview.bean.MenuInfoBean
import com.zt.sczs.commonview.bean.ModuleBean
import com.zt.sczs.commonview.utils.GsonUtils
import com.zt.sczs.commonview.utils.UserUtils

class ModuleMenuMapper(private val model: HomeViewModel) {
    fun map(bean: MenuInfoBean) {
        val menuInfo = bean.menuInfo
        // The anonymous TypeToken subclass keeps the generic list type at runtime, so Gson builds
        // MenuBean elements rather than maps.
        val type = object : TypeToken<MutableList<MenuBean?>?>() {}.type
        val menuList = GsonUtils.gson.fromJson<MutableList<MenuBean>>(menuInfo, type)
        val list = ArrayList<ModuleBean>()
        menuList.forEach {
            // Entries with add set to false are skipped, even when their type is known.
            if (it.add) {
                val inner = when (it.type) {
                    "heartRate" -> ModuleBean("心率", "", "0bpm", it.type, it.add)
                    "bloodPressure" -> ModuleBean("血压", "", "血压检测 血压分析", it.type, it.add)
                    "bloodSugar" -> ModuleBean("血糖", "", "血糖监测 血糖分析", it.type, it.add)
                    "bloodFat" -> ModuleBean("血脂", "", "血脂检测 血脂分析", it.type, it.add)
                    "uricAcid" -> ModuleBean("尿酸", "", "尿酸检测 尿酸分析", it.type, it.add)
                    "weight" -> ModuleBean("体重管理", "", "人体成分分析", it.type, it.add)
                    "spo2h" -> ModuleBean("血氧", "", "血氧检测 血氧分析", it.type, it.add)
                    "temperature" -> ModuleBean("体温", "", "体温检测 体温记录", it.type, it.add)
                    "shHeartRate" -> ModuleBean("心率(手表)", "", "手表心率数据", it.type, it.add)
                    "shBloodSugar" -> if (UserUtils.getBloodGlucose()) {
                        // shBloodSugar appears only while UserUtils.getBloodGlucose() returns
                        // true; otherwise it is dropped like an unknown type.
                        ModuleBean("无创血糖", "", "手表血糖数据", it.type, it.add)
                    } else null
                    "sleep" -> ModuleBean("睡眠", "", "睡眠检测 心电图解读", it.type, it.add)
                    "dimensionRecord" -> ModuleBean("围度", "", "管理您的身材", it.type, it.add)
                    else -> null
                }

                // A null from the when adds nothing. For example, heartRate with add true, sleep
                // with add false and an unknown type with add true give a one-item list.
                inner?.let {
                    list.add(it)
                }
            }
        }

        // This runs even for an empty list, so the view model always receives a fresh list.
        model.reloadRecycleView(list)
    }
}
