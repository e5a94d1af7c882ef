package com.zt.sczs.app

import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.routes.`ARouter$$Providers$$arouterapi`
import com.alibaba.android.arouter.routes.`ARouter$$Root$$app`
import com.alibaba.android.arouter.routes.`ARouter$$Root$$arouterapi`
import com.obvolin.common.view.BaseApplication
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.zt.sczs.app.utils.SdkInitUtils
import com.zt.sczs.commonview.CommonviewApp
import com.zt.sczs.commonview.utils.UserUtils
import com.zt.sczs.home.HomeApp
import com.zt.sczs.mine.MineApp

/**
 * The application: fills the settings of BaseApplication and initialises each module with it.
 * The backend address comes from the setting app.server.url (a system property), which tests and
 * the start point at the backend stand-in on this machine.
 */
class App : BaseApplication() {

    companion object {
        lateinit var instance: App
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        SERVER_URL = System.getProperty("app.server.url", "http://127.0.0.1:8080/")
        wechatAppid = "YOUR_WECHAT_APP_ID"
        wechatSecret = "YOUR_WECHAT_APP_SECRET"
        MQ_SDKID = "YOUR_MQ_SDK_ID"
        MQ_SDKKEY = "YOUR_MQ_SDK_KEY"
        MQ_EDITION = 1
        registerRoutes()
        // The lists' refresh layouts have no header of their own; without one, neither a pull nor
        // the reload after a change (autoRefresh) reaches their refresh listeners.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ -> ClassicsHeader(context) }
        CommonviewApp().init(this)
        HomeApp().init(this)
        MineApp().init(this)
        // After the user's consent (SplashActivity's policy dialog) the SDKs start with the app.
        if (UserUtils.getDialogAgree()) SdkInitUtils.initSDK { }
    }

    /**
     * ARouter's own discovery (the dex scan, or the register plugin of the Gradle build) finds
     * nothing here, so its route tables are handed over the way that plugin does, before any
     * ARouter.init: arouter-api's own two tables, then the app's root table.
     */
    private fun registerRoutes() {
        val register = LogisticsCenter::class.java.getDeclaredMethod("register", String::class.java)
        register.isAccessible = true
        for (table in listOf(`ARouter$$Root$$arouterapi`::class.java, `ARouter$$Providers$$arouterapi`::class.java,
            `ARouter$$Root$$app`::class.java)) {
            register.invoke(null, table.name)
        }
    }
}
