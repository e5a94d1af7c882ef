// Stand-in for the map district API (restapi.amap.com v3/config/district), served by the backend
// stand-in under the same path from a small seeded region tree; subdistrict is the depth returned.
package com.zt.sczs.stub.server

import com.google.gson.JsonObject

internal class GaodeMapApiHandler : Routes() {
    init {
        get("v3/config/district", auth = false) {
            if (q("key") == null) return@get Raw(obj("status" to "0", "info" to "INVALID_USER_KEY", "districts" to emptyList<Any>()))
            Raw(obj("status" to "1", "info" to "OK", "districts" to listOf(cut(store.seed.regions, qInt("subdistrict", 1)))))
        }
    }

    private fun cut(area: JsonObject, depth: Int): JsonObject = area.deepCopy().apply {
        set("districts", if (depth <= 0) emptyList() else area.getAsJsonArray("districts").map { cut(it.asJsonObject, depth - 1) })
    }
}
