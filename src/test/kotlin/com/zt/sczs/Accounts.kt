package com.zt.sczs

import android.os.Looper
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.zt.sczs.commonview.bean.CodeParams
import com.zt.sczs.commonview.bean.RegisterParamsBean
import com.zt.sczs.commonview.bean.ResultRegisterBean
import com.zt.sczs.mine.repository.RegisterRepository
import com.zt.sczs.stub.server.StubServer
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Test support: users registered on the backend stand-in through the app's own repository. */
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
