/*
 * Sets up the home component when the application starts. It keeps the application in the
 * companion field `app`, prepares the ZXing display, and then starts the MQSDKInit SDK. A shared
 * flag, UserUtils.mqSdkInit, guards that SDK start.
 */
package com.zt.sczs.home

import com.meiqi.app.mqlibrary.MQSDKInit
import com.uuzuche.lib_zxing.activity.ZXingLibrary
import com.zt.sczs.commonview.utils.UserUtils
import com.obvolin.common.view.BaseApplication
import com.obvolin.common.view.IComponentApplication

class HomeApp : IComponentApplication {
    companion object{
        var app: BaseApplication?=null
    }

    override fun init(application: BaseApplication) {
        app = application
        ZXingLibrary.initDisplayOpinion(application)
        initMQSdk {

        }
    }

    /**
     * 判断美洽SDK是否可以初始化 防止重复初始化
     */
    private fun initMQSdk(callback: () -> Unit) {
        //多个页面初始化，SDK只初始化一次
        if (!UserUtils.mqSdkInit) {
            val init = MQSDKInit()
            val application = app
            // The start only counts as done when ToInit returns 200. If `app` is null or any other
            // code comes back, the flag stays false and the empty callback is skipped, so a later
            // init call tries again.
            if (application!=null&&init.ToInit(application.MQ_SDKID, application.MQ_SDKKEY, application.MQ_EDITION, application)==200) {
                UserUtils.mqSdkInit = true
                callback.invoke()
            }
        }
    }
}
