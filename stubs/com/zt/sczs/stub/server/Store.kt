// Stand-in for the app's backend (no server can be had here): its in-memory state. Users, tokens,
// SMS codes and uploaded files, and every record a user saves, kept as the JSON the app sent.
package com.zt.sczs.stub.server

import com.google.gson.JsonObject
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.UUID
import kotlin.random.Random

/** One saved record: its owner, its time (epoch ms) and the JSON as the app reads it back. */
internal class Rec(val id: Int, val uid: Int, var t: Long, val o: JsonObject)

internal class StoredFile(val name: String, val type: String, val bytes: ByteArray)

internal class Store(val baseUrl: String) {
    val seed = Seed()
    val users = mutableListOf<JsonObject>()
    val tokens = mutableMapOf<String, Int>()
    private val codes = mutableMapOf<String, String>()
    val lastCodes = mutableMapOf<String, String>()
    val files = mutableMapOf<String, StoredFile>()
    private val recs = mutableMapOf<String, MutableList<Rec>>()
    private var seq = 1

    init {
        seed.wearVideos.forEach { files[it] = StoredFile(it, "video", "sample video $it".toByteArray()) }
    }

    fun nextId() = seq++

    // ---- users, codes and tokens ----

    fun user(uid: Int) = users.firstOrNull { it.int("userId") == uid }
    fun userByPhone(phone: String?) = users.firstOrNull { phone != null && it.str("phonenumber") == phone }
    fun userOfToken(token: String?) = tokens[token]?.let { user(it) }

    fun newUser(phone: String, name: String?): JsonObject = obj(
        "userId" to nextId(), "phonenumber" to phone, "userName" to (name ?: phone), "nickName" to (name ?: phone),
        "pushStatus" to "0", "msgStatus" to "0", "createTime" to fmt(now()),
    ).also { users += it }

    /** A fresh 6-digit code for (phone, type); it replaces the previous one. */
    fun sendCode(phone: String, type: String): String {
        val code = "%06d".format(Random.nextInt(1_000_000))
        codes["$phone/$type"] = code
        lastCodes[phone] = code
        return code
    }

    /** Checks and uses up the code sent to [phone] for one of [types]; a wrong code is a business failure. */
    fun useCode(phone: String?, code: String?, vararg types: String) {
        val key = types.map { "$phone/$it" }.firstOrNull { code != null && codes[it] == code } ?: throw Biz("验证码错误或已失效")
        codes.remove(key)
    }

    /** A new token for the user; earlier tokens of that user stop working (one terminal at a time). */
    fun login(uid: Int): String {
        tokens.values.removeAll { it == uid }
        return UUID.randomUUID().toString().replace("-", "").also { tokens[it] = uid }
    }

    fun storeFile(name: String, type: String, bytes: ByteArray): String {
        val key = "${nextId()}-${name.replace(Regex("[^A-Za-z0-9._-]"), "_")}"
        files[key] = StoredFile(name, type, bytes)
        return "${baseUrl}files/$key"
    }

    // ---- records ----

    fun kinds(): List<String> = recs.keys.toList()

    fun all(kind: String): MutableList<Rec> = recs.getOrPut(kind) { mutableListOf() }

    fun add(kind: String, uid: Int, o: JsonObject, t: Long = now()): Rec {
        val id = nextId()
        o.set("id", id)
        if (o.str("createTime") == null) o.set("createTime", fmt(now()))
        return Rec(id, uid, t, o).also { all(kind) += it }
    }

    /** The records of one user, newest first. */
    fun of(kind: String, uid: Int): List<Rec> = all(kind).filter { it.uid == uid }.sortedWith(compareBy({ -it.t }, { -it.id }))

    fun get(kind: String, uid: Int, id: Int?): Rec? = all(kind).firstOrNull { it.uid == uid && it.id == id }
    fun remove(kind: String, uid: Int, ids: Collection<Int>) = all(kind).removeAll { it.uid == uid && it.id in ids }

    /** A message to [uid] (types SYSTEM, WARNING, FAMILY_INVITE, FAMILY_APPLY, REMIND). */
    fun message(uid: Int, type: String, title: String, content: String, param: JsonObject? = null): Rec =
        add("msg", uid, obj("type" to type, "title" to title, "content" to content, "readStatus" to 0,
            "param" to param?.let { gson.toJson(it) }))

    companion object {
        private val zone = ZoneId.systemDefault()
        private val full = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")

        fun now() = System.currentTimeMillis()
        fun fmt(t: Long): String = full.format(Instant.ofEpochMilli(t).atZone(zone))
        fun fmt(t: Long, pattern: String): String = DateTimeFormatter.ofPattern(pattern).format(Instant.ofEpochMilli(t).atZone(zone))

        /** A time as the app sends it: "yyyy-MM-dd[ HH:mm[:ss]]", epoch milliseconds or seconds. */
        fun parse(text: String?): Long? {
            val s = text?.trim()?.takeIf { it.isNotEmpty() } ?: return null
            s.toLongOrNull()?.let { return if (it < 100_000_000_000L) it * 1000 else it }
            return runCatching {
                when {
                    s.length <= 10 -> LocalDate.parse(s).atStartOfDay(zone)
                    else -> LocalDateTime.parse(s.replace(' ', 'T').let { if (it.length == 16) "$it:00" else it }).atZone(zone)
                }.toInstant().toEpochMilli()
            }.getOrNull()
        }

        /** The start and end (exclusive) of the day "yyyy-MM-dd". */
        fun day(date: String): LongRange {
            val start = parse(date.take(10)) ?: throw Biz("日期格式错误")
            return start until LocalDate.parse(date.take(10)).plusDays(1).atStartOfDay(zone).toInstant().toEpochMilli()
        }

        fun dayOf(t: Long) = fmt(t, "yyyy-MM-dd")

        /** From [start] to [end] (either may be empty); a date-only end takes in its whole day. */
        fun range(start: String?, end: String?): LongRange {
            val from = parse(start) ?: Long.MIN_VALUE
            val to = end?.takeIf { it.isNotBlank() }?.let { if (it.trim().length <= 10) day(it).last else parse(it) } ?: Long.MAX_VALUE
            return from..to
        }

        /** A watch time: the SDK's TimeData {year, month, day, hour, minute, second}, or a string. */
        fun watchTime(o: JsonObject, vararg keys: String): Long? {
            for (k in keys) {
                val v = o.get(k) ?: continue
                if (v.isJsonObject) {
                    val d = v.asJsonObject
                    val y = d.int("year") ?: continue
                    return LocalDateTime.of(y, d.int("month") ?: 1, d.int("day") ?: 1, d.int("hour") ?: 0,
                        d.int("minute") ?: 0, d.int("second") ?: 0).atZone(zone).toInstant().toEpochMilli()
                }
                if (v.isJsonPrimitive) parse(v.asString)?.let { return it }
            }
            return null
        }
    }
}
