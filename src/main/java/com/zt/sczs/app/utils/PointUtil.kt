/*
 * Gives activities the Chinese page and module names used for analytics. getAtyName checks the
 * splash screen first, then MainActivity's tab, then any other activity's view-model title.
 * getAtyModuleName matches parts of the activity's class name.
 */
package com.zt.sczs.app.utils

import android.app.Activity
import com.zt.sczs.app.activity.MainActivity
import com.zt.sczs.app.activity.SplashActivity
import com.obvolin.common.common.utils.AppManager

object PointUtil {
    /**
     * Page name for analytics. MainActivity tab positions other than 1 to 4, including 0, fall
     * through to the default name.
     */
    fun getAtyName(activity: Activity): String {
        val name = "智康"
        if (activity is SplashActivity) {
            return "启动页"
        } else if (activity is MainActivity) {
            when (activity.getTabPosition()) {
                1 -> {
                    return "服务"
                }
                2 -> {
                    return "商城"
                }
                3 -> {
                    return "消息"
                }
                4 -> {
                    return "我的"
                }
            }
        } else {
            // Matches by equality against AppManager's stack. An activity missing from the stack
            // falls through to the default name.
            AppManager.getActivityStack().forEach {
                if (activity == it) {
                    // A null title yields an empty string, not the default name.
                    return it.mViewModel.mTitle ?: ""
                }
            }
        }
        return name
    }

    fun getAtyModuleName(activity: Activity): String {
        var name = "智康"
        // The first matching branch wins, and contains is case-sensitive. A short class name with
        // both "service" and "shop" yields 服务, and one with none keeps 智康.
        when {
            activity.componentName.shortClassName.contains("app") -> {
                name = "智康"
            }
            activity.componentName.shortClassName.contains("home") -> {
                name = "智康"
            }
            activity.componentName.shortClassName.contains("service") -> {
                name = "服务"
            }
            activity.componentName.shortClassName.contains("shop") -> {
                name = "商城"
            }
            activity.componentName.shortClassName.contains("message") -> {
                name = "消息"
            }
            activity.componentName.shortClassName.contains("mine") -> {
                name = "我的"
            }
        }
        return name
    }
}
