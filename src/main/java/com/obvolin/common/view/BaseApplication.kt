/*
 * Application base class holding mutable configuration fields for others to fill, and initialising
 * MmkvUtils at startup.
 */
package com.obvolin.common.view

import android.app.Application
import com.obvolin.common.common.utils.MmkvUtils

/**
 * 配置信息抽取
 *
 */
open class BaseApplication : Application() {

    var SERVER_URL: String? = null
    var wechatAppid = ""
    var wechatSecret = ""
    var MQ_SDKID = ""
    var MQ_SDKKEY = ""
    var MQ_EDITION = 0

    var isConnect = false

    override fun onCreate() {
        super.onCreate()
        // Application onCreate runs before the app's activities are created, so storage is ready
        // for them.
        MmkvUtils.init(this)
    }

}
