// Stand-in for the app's backend, which can't be had here: a small in-memory HTTP server (JDK
// HttpServer + Gson) serving the endpoints of the app's Retrofit interfaces (commonview/api), the
// WeChat (api.weixin.qq.com) and map district (v3/config/district) paths included. It listens on
// 127.0.0.1; tests and the start point the app's base URLs at baseUrl.
//
// Authorized endpoints require the header "Authorization: Bearer <token>" (token from login,
// register or WeChat login) and answer code 401 in the envelope without a valid one (the app
// logs out on that code). No SMS exists: the code
// sent by "POST send" is read with lastCode(phone).
package com.zt.sczs.stub.server

import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder

object StubServer {
    private val routes: List<Route> = listOf(
        AppApiHandler(), BusiApiHandler(), CommonApiHandler(), HomeApiHandler(), SendApiHandler(),
        SystemApiHandler(), WechatApiHandler(), GaodeMapApiHandler(),
    ).flatMap { it.routes }

    private var server: HttpServer? = null
    private var store: Store? = null

    /** The base URL of the running server, "http://127.0.0.1:<port>/". */
    @JvmStatic
    val baseUrl: String get() = store?.baseUrl ?: error("StubServer is not running")

    /** Starts on [port] (0: a free one) with empty state; returns the base URL. */
    @JvmStatic
    @JvmOverloads
    @Synchronized
    fun start(port: Int = 0): String {
        server?.let { return baseUrl }
        val http = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
        http.createContext("/") { ex -> try { handle(ex) } finally { ex.close() } }
        http.start()
        server = http
        store = Store("http://127.0.0.1:${http.address.port}/")
        // it serves the WeChat and map paths too: the app's settings for those hosts point here
        System.setProperty("app.wechat.url", baseUrl)
        System.setProperty("app.amap.url", baseUrl)
        return baseUrl
    }

    @JvmStatic
    @Synchronized
    fun stop() {
        server?.stop(0)
        server = null
        store = null
    }

    /** Forgets every user, token, code, file and record; the reference data is seeded again. */
    @JvmStatic
    @Synchronized
    fun reset() {
        store = Store(baseUrl)
    }

    /** The last SMS code sent to [phone] (any type), or null. */
    @JvmStatic
    @Synchronized
    fun lastCode(phone: String): String? = store?.lastCodes?.get(phone)

    /**
     * A WeChat user authorizes the app: returns the one-time auth code the WeChat SDK would hand
     * the app, tied to that WeChat identity (openid, unionid "u-<openid>", nickname).
     */
    @JvmStatic
    @Synchronized
    fun wechatAuthorize(openId: String, nickname: String): String = WechatApiHandler.authorize(store!!, openId, nickname)

    /** What users saved of [kind] that no endpoint lists back (e.g. "feedback"), as JSON, oldest first. */
    @JvmStatic
    @Synchronized
    fun saved(kind: String): List<String> = store!!.all(kind).map { gson.toJson(it.o) }

    /** The seller ships an order (status BUY_WAIT_RCVED), so the buyer can confirm receipt. */
    @JvmStatic
    @Synchronized
    fun shipOrder(orderId: String) = AppApiHandler.ship(store!!, orderId)

    /** The seller agrees to (or refuses) the cancellation or return the buyer applied for. */
    @JvmStatic
    @Synchronized
    fun answerOrder(orderId: String, agree: Boolean) = AppApiHandler.answer(store!!, orderId, agree)

    /** The id of the order placed last (by anyone), or null. */
    @JvmStatic
    @Synchronized
    fun lastOrder(): String? = store?.all("order")?.lastOrNull()?.o?.str("id")

    /**
     * The backend sends the user signed in with [token] a message (types as Store.message): it is
     * saved for them; returns the push client id their phone registered, to push it to (null: none).
     */
    @JvmStatic
    @Synchronized
    fun pushMessage(token: String, type: String, title: String, content: String): String? {
        val user = store?.userOfToken(token) ?: return null
        store!!.message(user.int("userId")!!, type, title, content)
        return user.str("cid")
    }

    private fun handle(ex: HttpExchange) {
        val reply = synchronized(this) {
            val store = store ?: return
            try {
                respond(store, ex)
            } catch (e: Biz) {
                envelope(500, e.message ?: "操作失败", null)
            } catch (e: Exception) {
                Raw(500, "application/json;charset=utf-8", gson.toJson(obj("code" to 500, "msg" to e.toString())).toByteArray())
            }
        }
        ex.responseHeaders.add("Content-Type", reply.contentType)
        ex.sendResponseHeaders(reply.status, if (reply.bytes.isEmpty()) -1 else reply.bytes.size.toLong())
        ex.responseBody.write(reply.bytes)
    }

    private fun respond(store: Store, ex: HttpExchange): Raw {
        val (route, pathParams) = Routes.match(routes, ex.requestMethod, Routes.split(ex.requestURI.rawPath))
            ?: return Raw(404, "application/json;charset=utf-8", gson.toJson(obj("code" to 404, "msg" to "Not Found")).toByteArray())
        val query = ex.requestURI.rawQuery.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
            URLDecoder.decode(it.substringBefore('='), Charsets.UTF_8) to URLDecoder.decode(it.substringAfter('=', ""), Charsets.UTF_8)
        }
        val call = Call(store, ex.requestMethod, pathParams, query, ex.requestHeaders, ex.requestBody.readBytes())
        if (route.auth) {
            val token = ex.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")?.trim()
            call.user = store.userOfToken(token)
                ?: return Raw(200, "application/json;charset=utf-8", gson.toJson(obj("code" to 401, "msg" to "登录已失效，请重新登录")).toByteArray())
        }
        return when (val result = route.handler(call)) {
            is Raw -> result
            is Rec -> envelope(200, "操作成功", result.o)
            Unit -> envelope(200, "操作成功", null)
            else -> envelope(200, "操作成功", result)
        }
    }

    private fun envelope(code: Int, msg: String, data: Any?): Raw {
        val body = JsonObject().apply { set("code", code); set("msg", msg); if (data != null) set("data", data) }
        return Raw(body)
    }

    /** Runs the stand-in: `main [port]`; prints the base URL and, as no SMS exists, each code sent. */
    @JvmStatic
    fun main(args: Array<String>) {
        println("stub server: " + start(args.firstOrNull()?.toIntOrNull() ?: 0))
        SendApiHandler.printCodes = true
    }
}
