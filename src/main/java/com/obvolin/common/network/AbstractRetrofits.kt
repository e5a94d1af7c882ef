package com.obvolin.common.network

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import rx.functions.Func0
import java.util.HashMap
import java.util.concurrent.TimeUnit

/**
 * Builds the Retrofit of one server: its base URL, the headers sent with every request, the
 * logging interceptor, and for authorized services the token header.
 */
abstract class AbstractRetrofits {

    abstract fun httpInterceptor(): Interceptor

    abstract fun baseUrl(): String

    abstract fun headers(): Func0<HashMap<String, String>>

    abstract fun tokenKey(): String

    abstract fun tokenValue(): String

    /**
     * Without the token header.
     */
    fun unauthorizedService(): Retrofit = retrofit(false)

    /**
     * With tokenKey() = tokenValue() on each request, read when the request is made.
     */
    fun authorizedService(): Retrofit = retrofit(true)

    private fun retrofit(authorized: Boolean): Retrofit {
        val client = OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .addInterceptor { chain ->
                val builder = chain.request().newBuilder()
                headers().call().forEach { (key, value) -> builder.header(key, value) }
                if (authorized && tokenKey().isNotEmpty()) builder.header(tokenKey(), tokenValue())
                chain.proceed(builder.build())
            }
            .addInterceptor(httpInterceptor())
            .build()
        return Retrofit.Builder()
            .baseUrl(baseUrl())
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }
}
