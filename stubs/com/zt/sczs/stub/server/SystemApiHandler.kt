// Stand-in for the app's backend (no server can be had here): SystemAPI, the user, dictionaries,
// phone and location info. Downloads (@GET @Url) are the file URLs CommonApiHandler serves.
package com.zt.sczs.stub.server

import com.google.gson.JsonObject
import java.time.LocalDate
import java.time.Period

internal class SystemApiHandler : Routes() {
    init {
        get("system/appUser") { view(user) }
        get("system/dict/data/type/{dictType}") { store.seed.dict(p("dictType")) }
        get("system/appUser/list") {
            val phone = q("phonenumber")
            page(store.users.filter { it.str("phonenumber") == phone && it !== user }.map {
                obj("userId" to it.int("userId"), "userName" to it.str("userName"), "phonenumber" to it.str("phonenumber"))
            })
        }
        get("system/appUser/updateCid") {
            listOf("cid", "mac", "phoneModel", "phoneOs").forEach { user.set(it, q(it)) }
        }
        // Both the profile (User) and the archive (MineArchivesBeanCommit) land here: a partial update.
        put("system/appUser") {
            val o = obj()
            user.merge(o, except = setOf("userId", "phonenumber", "healthOfficer", "unionId", "openId"))
            o.str("userName")?.let { user.set("nickName", it) }
            o.get("healthOfficer")?.takeIf { it.isJsonArray }?.let { user.add("healthOfficer", it) }
            "修改成功"
        }
        put("system/appUser/gps") {
            val o = obj()
            user.set("longitude", o.dbl("longitude"))
            user.set("latitude", o.dbl("latitude"))
        }
        // The push and message switches ("0" on, "1" off) out of a whole User.
        put("system/appUser/updateStatus") {
            val o = obj()
            o.str("pushStatus")?.let { user.set("pushStatus", it) }
            o.str("msgStatus")?.let { user.set("msgStatus", it) }
        }
    }

    companion object {
        /** The user as the app reads it: age from the birthday; firstTime while height or weight is missing. */
        fun view(user: JsonObject): JsonObject = user.deepCopy().apply {
            remove("healthOfficer")
            set("age", age(user) ?: user.int("age"))
            set("firstTime", user.str("height") == null || user.str("weight") == null)
        }

        fun age(user: JsonObject): Int? = user.str("birthday")?.let {
            runCatching { Period.between(LocalDate.parse(it.take(10)), LocalDate.now()).years }.getOrNull()
        }
    }
}
