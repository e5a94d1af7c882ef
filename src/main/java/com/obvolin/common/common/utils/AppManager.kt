package com.obvolin.common.common.utils

import android.content.Context
import com.obvolin.common.view.BaseActivity
import java.util.Stack

/**
 * The open BaseActivity screens, oldest first: each adds itself when created and leaves when
 * destroyed.
 */
object AppManager {
    private val activityStack = Stack<BaseActivity<*, *>>()

    fun getActivityStack(): Stack<BaseActivity<*, *>> = activityStack

    fun addActivity(activity: BaseActivity<*, *>) {
        activityStack.add(activity)
    }

    fun removeActivity(activity: BaseActivity<*, *>) {
        activityStack.remove(activity)
    }

    /**
     * Finishes every open screen; one started just before (e.g. the login page) is not on the
     * stack yet and stays.
     */
    fun exitApp(context: Context) {
        for (activity in activityStack.toList()) {
            if (!activity.isFinishing) activity.finish()
        }
        activityStack.clear()
    }
}
