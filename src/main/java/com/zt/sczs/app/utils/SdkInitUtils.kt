/*
 * Starts the app's third-party SDKs and hooks app-wide lifecycle tracking. initSDK runs each setup
 * step in order on the calling thread and then invokes its callback. The lifecycle callbacks it
 * registers keep a live-activity list and count, record creation times by short class name, and
 * report page start and end to MobclickAgent using names from PointUtil. A Bluetooth state
 * receiver is also registered on the application. Every call registers the callbacks and the
 * receiver again, so the counts stay right only if initSDK runs once.
 */
package com.zt.sczs.app.utils

import android.app.Activity
import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import cn.bingoogolapple.swipebacklayout.BGASwipeBackHelper
import com.alibaba.android.arouter.launcher.ARouter
import com.jalroto.ble.BleMainProxy
import com.facebook.stetho.Stetho
import com.igexin.sdk.PushManager
import com.kongzue.dialogx.DialogX
import com.kongzue.dialogx.style.IOSStyle
import com.kongzue.dialogx.util.TextInfo
import com.orhanobut.logger.LogLevel
import com.orhanobut.logger.Logger
import com.qingniu.qnble.utils.QNLogUtils
import com.qn.device.out.QNBleApi
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import com.evmero.protocol.VPOperateManager
import com.zt.sczs.app.App
import com.zt.sczs.app.activity.MainActivity
import com.zt.sczs.commonview.utils.SystemTools
import com.zt.sczs.commonview.utils.UserUtils
import com.zt.sczs.commonview.utils.badger.BadgeNumberUtils
import com.zt.sczs.commonview.utils.badger.RomUtils
import com.obvolin.common.common.utils.isEmpty
import java.util.Date
import java.util.HashMap

object SdkInitUtils {
    /**
     * Activities created and not yet destroyed, in creation order.
     */
    private val activitys: MutableList<Activity> = mutableListOf()
    /**
     * Rises on create and falls on destroy. onActivityStopped reads it to spot the last activity.
     */
    private var activityCount: Int = 0
    /**
     * 埋点统计
     * key 当前页面
     * value 当前页面的进入时间
     */
    private val activityMap = HashMap<String, String>()
    /**
     * Any SDK result that comes back asynchronously, such as the QN init result or the oaid, may
     * arrive after callback has run.
     */
    fun initSDK(callback: () -> Unit) {
        // 蓝牙sdk初始化
        BleMainProxy.getInstance().init(App.instance)
        PushManager.getInstance().initialize(App.instance)
        // The debug logger lambda discards every message.
        PushManager.getInstance().setDebugLogger(App.instance) { msg -> }
        BGASwipeBackHelper.init(App.instance, null)
        initDialogX()
        ARouter.init(App.instance)
        addListener()
        initQnSdk()
        val bluetoothFilter = IntentFilter().apply { addAction(BluetoothAdapter.ACTION_STATE_CHANGED) }
        // Registered on the application context. Nothing in this object unregisters it, so it
        // lives as long as the process.
        App.instance.registerReceiver(receiver, bluetoothFilter)
        initStetho()

        VPOperateManager.getInstance().init(App.instance)
        VPOperateManager.getInstance().setAutoConnectBTBySdk(true)
        //logger 配置日志
        Logger.init()
            .logLevel(LogLevel.NONE)
        // The device brand is passed as the analytics channel, so statistics are grouped by
        // manufacturer.
        val channel = Build.BRAND
        // preInit comes before init, and both use the same key and channel.
        UMConfigure.preInit(App.instance, "YOUR_UMENG_APP_KEY", channel)
        /**
         * 初始化common库
         */
        UMConfigure.init(App.instance, "YOUR_UMENG_APP_KEY", channel, UMConfigure.DEVICE_TYPE_PHONE, null)
        /**
         * 获取oaid
         */
        UMConfigure.getOaid(App.instance) { }

        // 页面统计改为手动调用
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.LEGACY_MANUAL)

        callback()
    }

    private fun initDialogX() {
        DialogX.init(App.instance)
        DialogX.implIMPLMode = DialogX.IMPL_MODE.VIEW
        DialogX.useHaptic = true
        DialogX.globalStyle = IOSStyle()
        DialogX.globalTheme = DialogX.THEME.LIGHT
        // False allows several pop tips on screen at once.
        DialogX.onlyOnePopTip = false
        DialogX.buttonTextInfo = TextInfo().setFontColor(Color.parseColor("#2196F3")).setBold(true)
    }

    private fun initQnSdk() {
        QNLogUtils.setLogEnable(false)
        // Console output is off while log writing stays enabled.
        QNLogUtils.setWriteEnable(true)
        // The init result code and message are not examined.
        QNBleApi.getInstance(App.instance).initSdk("YOUR_QN_APP_ID", "file:///android_asset/sczszkylkj.qn") { code, msg ->
        }
    }

    private fun addListener() {
        App.instance.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                // Counted before the activity is added, so the count and the list move together.
                activityCount++
                activitys.add(activity)
                // Keyed by short class name, so a second instance of the same activity overwrites
                // the first one's time. Entries are never removed.
                activityMap[activity.componentName.shortClassName] = SystemTools.getFormat(Date(), "yyyy-MM-dd HH:mm:ss")
            }

            override fun onActivityStarted(activity: Activity) {
            }

            override fun onActivityResumed(activity: Activity) {
                // onPageStart here and onPageEnd in onActivityPaused both take their name from
                // PointUtil. They must be called by hand because initSDK sets manual page
                // collection.
                MobclickAgent.onPageStart(PointUtil.getAtyName(activity))
                MobclickAgent.onResume(activity)
            }

            override fun onActivityPaused(activity: Activity) {
                MobclickAgent.onPageEnd(PointUtil.getAtyName(activity))
                MobclickAgent.onPause(activity)
            }

            override fun onActivityStopped(activity: Activity) {
                // On Xiaomi devices the badge is set to the unread count whenever any activity
                // stops.
                if (RomUtils.isXiaomi()) {
                    BadgeNumberUtils.setXiaoMiNum(activity, UserUtils.unReadMsgCount)
                }
                if (activity is MainActivity) {
                    // The process end is reported only when MainActivity stops while finishing
                    // and while it is the sole live activity.
                    if (activityCount == 1 && activity.isFinishing) {
                        MobclickAgent.onKillProcess(App.instance)
                    }
                }
            }

            override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {

            }

            override fun onActivityDestroyed(activity: Activity) {
                // Balances the increment in onActivityCreated.
                activityCount--
                activitys.remove(activity)
            }
        })
    }

    private val receiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            when (intent?.action) {
                BluetoothAdapter.ACTION_STATE_CHANGED -> {
                    // A missing extra defaults to 0, which matches neither STATE_OFF nor STATE_ON.
                    when (intent?.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0)) {
                        BluetoothAdapter.STATE_OFF -> {
                            if (BleMainProxy.BLE_CUR_CONNECT == null) {
                                if (!App.instance.isConnect) {
                                    val mac = UserUtils.deviceMac.isEmpty()
                                }
                            }
                        }
                        BluetoothAdapter.STATE_ON -> {
                            if (BleMainProxy.BLE_CUR_CONNECT == null) {
                                if (!App.instance.isConnect) {
                                    val mac = UserUtils.deviceMac.isEmpty()
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private fun initStetho() {
        // Returns early unless the app is debuggable, so Stetho runs only in debuggable builds.
        if ((App.instance.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) == 0) return
        val initializerBuilder = Stetho.newInitializerBuilder(App.instance)
        // Turns on the WebKit inspector with Stetho's default inspector modules.
        initializerBuilder.enableWebKitInspector(Stetho.defaultInspectorModulesProvider(App.instance))
        Stetho.initialize(initializerBuilder.build())
    }
}
