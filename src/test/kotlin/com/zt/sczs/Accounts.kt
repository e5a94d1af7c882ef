package com.zt.sczs

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.view.allViews
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.kongzue.dialogx.DialogX
import com.obvolin.common.common.utils.lastClickTime
import com.zt.sczs.commonview.CommonviewApp
import com.zt.sczs.commonview.bean.CodeParams
import com.zt.sczs.commonview.bean.RegisterParamsBean
import com.zt.sczs.commonview.bean.ResultRegisterBean
import com.zt.sczs.commonview.utils.UserUtils
import com.zt.sczs.mine.repository.RegisterRepository
import com.zt.sczs.stub.server.StubServer
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Test support: users registered on the backend stand-in through the app's own repository, and taps
 * as a user makes them.
 */
object Accounts {
    fun register(phone: String, name: String): ResultRegisterBean = runBlocking {
        val repository = RegisterRepository()
        repository.getCode(CodeParams("register", phone)).first()
        val params = RegisterParamsBean().apply {
            userName = name; phonenumber = phone; invitationCode = "A1"; code = StubServer.lastCode(phone)
        }
        repository.register(params).first().data!!
    }

    /**
     * A fresh backend stand-in, the routes and dialogs as the start sets them up, and a new user
     * registered on it whose token the app holds.
     */
    fun signIn(phone: String, name: String): ResultRegisterBean {
        CommonviewApp.app!!.SERVER_URL = StubServer.start(0)
        initRouter()
        DialogX.init(RuntimeEnvironment.getApplication())
        return register(phone, name).also { UserUtils.setCurrentUserToken(it.token) }
    }

    fun signOut() {
        StubServer.stop()
        ARouter.getInstance().destroy()
    }

    /** A click past the app's click debounce, then the main looper run. */
    fun tap(view: View) {
        lastClickTime = 0
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Taps the last shown view with [text] in [activity], or its nearest clickable parent. */
    fun tap(activity: Activity, text: String) {
        val view: View = activity.window.decorView.allViews.filterIsInstance<TextView>().last { it.isShown && it.text.toString() == text }
        tap(generateSequence(view) { it.parent as? View }.first { it.isClickable })
    }

    /** The texts shown in [activity]. */
    fun texts(activity: Activity) = activity.window.decorView.allViews.filter { it.isShown }
        .filterIsInstance<TextView>().map { it.text.toString() }.toList()

    /**
     * ARouter with its own service tables, registered as the app's start registers them, so the
     * activities' injectors read their extras.
     */
    fun initRouter() {
        val register = LogisticsCenter::class.java.getDeclaredMethod("register", String::class.java)
        register.isAccessible = true
        register.invoke(null, "com.alibaba.android.arouter.routes.ARouter\$\$Root\$\$arouterapi")
        register.invoke(null, "com.alibaba.android.arouter.routes.ARouter\$\$Providers\$\$arouterapi")
        ARouter.init(RuntimeEnvironment.getApplication())
    }

    /**
     * Runs the main looper until [done] holds (the app's requests finish on other threads); up to
     * 30 s, as requests take long on a busy machine.
     */
    fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(5)
        }
    }
}
