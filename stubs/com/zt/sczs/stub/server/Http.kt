// Stand-in for the app's backend (no server can be had here): the request plumbing of the
// in-memory HTTP stand-in. A route is a method, a path pattern with {name} segments and a handler;
// a handler's result is wrapped in the app's HttpResponse envelope {code, msg, data}.
package com.zt.sczs.stub.server

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.Headers
import java.net.URLDecoder

internal val gson: Gson = GsonBuilder().disableHtmlEscaping().create()

/** A business failure: answered as HTTP 200 with envelope code 500 and this message. */
internal class Biz(message: String) : RuntimeException(message)

/** A reply written as it is, without the envelope (files, the WeChat and map APIs). */
internal class Raw(val status: Int, val contentType: String, val bytes: ByteArray) {
    constructor(json: JsonElement) : this(200, "application/json;charset=utf-8", gson.toJson(json).toByteArray())
}

/** One part of a multipart/form-data body. */
internal class Part(val name: String, val fileName: String?, val contentType: String?, val bytes: ByteArray) {
    val text get() = String(bytes, Charsets.UTF_8)
}

internal class Call(
    val store: Store,
    val method: String,
    val pathParams: Map<String, String>,
    val query: Map<String, String>,
    val headers: Headers,
    private val body: ByteArray,
) {
    /** The signed-in user (set for routes that require the token). */
    lateinit var user: JsonObject
    val uid: Int get() = user.int("userId")!!

    fun p(name: String): String = pathParams.getValue(name)
    fun q(name: String): String? = query[name]?.takeIf { it.isNotEmpty() }
    fun qInt(name: String, default: Int) = q(name)?.toIntOrNull() ?: default

    fun json(): JsonElement =
        if (body.isEmpty()) JsonNull.INSTANCE else JsonParser.parseString(String(body, Charsets.UTF_8))

    fun obj(): JsonObject = json().let { if (it.isJsonObject) it.asJsonObject else JsonObject() }
    fun arr(): JsonArray = json().let { if (it.isJsonArray) it.asJsonArray else JsonArray() }

    /** The parts of a multipart/form-data body. */
    fun parts(): List<Part> {
        val type = headers.getFirst("Content-Type") ?: return emptyList()
        val boundary = type.substringAfter("boundary=", "").trim('"').takeIf { it.isNotEmpty() } ?: return emptyList()
        val text = String(body, Charsets.ISO_8859_1) // one char per byte, so offsets are byte offsets
        return text.split("--$boundary").mapNotNull { chunk ->
            val head = chunk.indexOf("\r\n\r\n").takeIf { it >= 0 } ?: return@mapNotNull null
            val disposition = chunk.substring(0, head).lines().firstOrNull { it.startsWith("Content-Disposition", true) }
                ?: return@mapNotNull null
            val partType = chunk.substring(0, head).lines().firstOrNull { it.startsWith("Content-Type", true) }
            val content = chunk.substring(head + 4).removeSuffix("\r\n")
            Part(
                Regex("""\bname="([^"]*)"""").find(disposition)?.groupValues?.get(1) ?: "",
                Regex("""filename="([^"]*)"""").find(disposition)?.groupValues?.get(1),
                partType?.substringAfter(':')?.trim(),
                content.toByteArray(Charsets.ISO_8859_1),
            )
        }
    }

    /** A page {total, rows} of [list] by the pageNum/pageSize queries (1-based, 20 a page by default). */
    fun page(list: List<Any?>): JsonObject {
        val size = qInt("pageSize", 20).coerceAtLeast(1)
        val from = ((qInt("pageNum", 1).coerceAtLeast(1) - 1).toLong() * size).coerceAtMost(list.size.toLong()).toInt()
        return obj("total" to list.size, "rows" to list.subList(from, minOf(list.size, from + size)))
    }
}

internal class Route(val method: String, val segments: List<String>, val auth: Boolean, val handler: Call.() -> Any?)

/** The route table that the handler classes fill. */
internal open class Routes {
    val routes = mutableListOf<Route>()

    fun get(path: String, auth: Boolean = true, h: Call.() -> Any?) = add("GET", path, auth, h)
    fun post(path: String, auth: Boolean = true, h: Call.() -> Any?) = add("POST", path, auth, h)
    fun put(path: String, auth: Boolean = true, h: Call.() -> Any?) = add("PUT", path, auth, h)
    fun delete(path: String, auth: Boolean = true, h: Call.() -> Any?) = add("DELETE", path, auth, h)

    private fun add(method: String, path: String, auth: Boolean, h: Call.() -> Any?) {
        routes += Route(method, split(path), auth, h)
    }

    companion object {
        /** "/busi/x/" and "busi/x" are the same route: the base URL has no path of its own. */
        fun split(rawPath: String): List<String> = rawPath.trim('/').split('/').filter { it.isNotEmpty() }
            .map { URLDecoder.decode(it.replace("+", "%2B"), Charsets.UTF_8) }

        /** The route for a request, literal segments winning over {name} ones, with the path values. */
        fun match(routes: List<Route>, method: String, segments: List<String>): Pair<Route, Map<String, String>>? =
            routes.filter { it.method == method && it.segments.size == segments.size }
                .mapNotNull { r ->
                    val values = mutableMapOf<String, String>()
                    val ok = r.segments.indices.all { i ->
                        val s = r.segments[i]
                        if (s.startsWith("{")) { values[s.trim('{', '}')] = segments[i]; true } else s == segments[i]
                    }
                    if (ok) r to values else null
                }
                .maxByOrNull { (r, _) -> r.segments.count { !it.startsWith("{") } }
    }
}

// ---- JSON helpers ----

internal fun obj(vararg pairs: Pair<String, Any?>): JsonObject =
    JsonObject().apply { pairs.forEach { (k, v) -> set(k, v) } }

internal fun JsonObject.set(key: String, value: Any?) =
    add(key, if (value is JsonElement) value else if (value == null) JsonNull.INSTANCE else gson.toJsonTree(value))

internal fun JsonObject.str(key: String): String? =
    get(key)?.takeIf { it.isJsonPrimitive }?.asString?.takeIf { it.isNotEmpty() }

internal fun JsonObject.dbl(key: String): Double? = str(key)?.toDoubleOrNull()
internal fun JsonObject.int(key: String): Int? = dbl(key)?.toInt()

/** The fields of [from] that are not null, copied into this object (a partial update). */
internal fun JsonObject.merge(from: JsonObject, except: Set<String> = emptySet()): JsonObject {
    from.entrySet().forEach { (k, v) -> if (!v.isJsonNull && k !in except) add(k, v.deepCopy()) }
    return this
}

internal fun ids(text: String): List<Int> = text.split(',').mapNotNull { it.trim().toIntOrNull() }

internal fun round1(v: Double) = Math.round(v * 10) / 10.0
internal fun round2(v: Double) = Math.round(v * 100) / 100.0
