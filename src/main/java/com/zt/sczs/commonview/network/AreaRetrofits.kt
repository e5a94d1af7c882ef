/*
 * Gives one shared network configuration for the map REST service by overriding the base class
 * hooks: a logging interceptor, a base URL that a system property can replace, an empty header map
 * and an empty token key and value.
 */
package com.zt.sczs.commonview.network

import com.obvolin.common.common.utils.LoggerUtil
import com.obvolin.common.network.AbstractRetrofits
import java.util.HashMap
import okhttp3.Interceptor
import okhttp3.logging.HttpLoggingInterceptor
import rx.functions.Func0

class AreaRetrofits private constructor() : AbstractRetrofits() {

    /**
     * 日志拦截器
     */
    private val logIntercept1 by lazy {
        // Built lazily on first use, then reused; BODY level logs headers and full request and
        // response bodies.
        HttpLoggingInterceptor(HttpLog()).apply {
            level = HttpLoggingInterceptor.Level.BODY
        }
    }

    companion object {
        /**
         * Created when the companion object initializes; the private constructor makes this the
         * only instance.
         */
        private val instance = AreaRetrofits()

        val retrofitsInstance: AreaRetrofits
            @Synchronized get() = instance
    }

    /**
     * http 拦截器
     */
    override fun httpInterceptor(): Interceptor {
        return logIntercept1
    }

    /**
     * 初始化url地址
     */
    override fun baseUrl(): String {
        // The JVM property app.amap.url, when set, replaces the default host; it is read again on
        // each call.
        return System.getProperty("app.amap.url", "https://restapi.amap.com/")
    }

    override fun headers(): Func0<HashMap<String, String>> {
        // Each invocation yields a new, empty map.
        return Func0 { HashMap() }
    }

    override fun tokenKey(): String {
        return ""
    }

    override fun tokenValue(): String {
        return ""
    }

    /**
     * 网络请求日志输出
     */
    internal class HttpLog : HttpLoggingInterceptor.Logger {
        override fun log(message: String) {
            LoggerUtil.v(message)
        }
    }

}
