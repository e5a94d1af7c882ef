// Stand-in for the app's backend (no server can be had here): AppAPI, the glucose sensor and its
// readings, blood-sugar events and shop orders, all kept per user.
package com.zt.sczs.stub.server

import com.google.gson.JsonObject
import java.math.BigDecimal

internal class AppApiHandler : Routes() {
    init {
        // The user's current (latest) sensor, with the count of its readings.
        get("app/blood/devices") { device(this)?.let { view(this, it) } }
        post("app/blood/devices") {
            device(this)?.o?.set("monitorStatus", "1")
            val rec = store.add("bloodDevice", uid, obj().apply { if (str("monitorStatus") == null) set("monitorStatus", "0") })
            rec.o.set("updateTime", Store.fmt(Store.now()))
            rec.id
        }
        put("app/blood/devices") {
            val o = obj()
            val rec = (o.int("id")?.let { store.get("bloodDevice", uid, it) } ?: device(this)) ?: throw Biz("未找到血糖设备")
            rec.o.merge(o, except = setOf("id"))
            rec.o.set("updateTime", Store.fmt(Store.now()))
            // a reference value set is one calibration
            if (o.str("referenceValue") != null) {
                rec.o.set("calibrations", (rec.o.int("calibrations") ?: 0) + 1)
                rec.o.set("calibratedAt", Store.fmt(Store.now()))
            }
        }
        post("app/bloods") {
            val o = obj()
            if (o.str("eventType") !in EVENT_TYPES) throw Biz("事件类型错误")
            store.add("event", uid, o, Store.parse(o.str("recordDate")) ?: Store.now())
        }
        get("app/bloods/list") {
            val range = Store.range(q("startTime"), q("endTime"))
            page(store.of("event", uid).filter { (q("eventType") == null || it.o.str("eventType") == q("eventType")) && it.t in range }.map { it.o })
        }
        // Counts of the events in the current monitoring period (since the sensor started), the latest finger-stick value.
        get("app/bloods/record/list") {
            val device = device(this)
            val since = device?.o?.let { Store.parse(it.str("startMonitorTime")) } ?: Long.MIN_VALUE
            val events = store.of("event", uid).filter { it.t >= since }
            fun count(type: String) = events.count { it.o.str("eventType") == type }
            val finger = events.firstOrNull { it.o.str("eventType") == "FINGER_BLOOD" }
            obj("sport" to obj("sport_num" to count("SPORT")), "diet" to obj("diet_num" to count("DIET")),
                "medical" to obj("medical_num" to count("MEDICAL")),
                "finger" to finger?.let { obj("finger_num" to it.o.str("fingerNum"), "record_date" to Store.fmt(it.t)) },
                "device" to device?.let { obj("count_num" to (it.o.int("calibrations") ?: 0), "reference_value" to it.o.str("referenceValue"),
                    "update_time" to it.o.str("calibratedAt")) })
        }
        // The app dates a reading from its sensor's start and calibration times and its package number.
        get("app/bloodSugar/record/list") {
            val device = store.get("bloodDevice", uid, qInt("deviceId", -1))
            page(readings(this, qInt("deviceId", -1)).sortedByDescending { it.o.int("packageNo") ?: 0 }.map {
                it.o.deepCopy().apply {
                    set("startMonitorTime", device?.o?.get("startMonitorTime")); set("calibrationTime", device?.o?.get("calibrationTime"))
                    set("recordDate", it.t)
                }
            })
        }
        // One reading per (sensor, package number): a package sent again replaces the earlier one.
        post("app/bloodSugar/record") {
            val o = obj()
            val deviceId = o.int("deviceId")
            store.get("bloodDevice", uid, deviceId) ?: throw Biz("血糖设备不存在")
            store.all("bloodData").removeAll { it.uid == uid && it.o.int("deviceId") == deviceId && it.o.int("packageNo") == o.int("packageNo") }
            store.add("bloodData", uid, o, o.dbl("recordDate")?.toLong() ?: Store.now())
        }
        // CreateOrderBean -> the order id
        post("app/order") {
            val o = obj()
            val product = store.seed.products.firstOrNull { it.int("id") == o.int("productId") && it.int("publishStatus") == 1 }
                ?: throw Biz("商品不存在或已下架")
            val num = o.int("productNum")?.takeIf { it > 0 } ?: throw Biz("请选择购买数量")
            if (o.str("receivingName") == null || o.str("receivingTel") == null || o.str("receivingAddress") == null) throw Biz("请填写收货信息")
            val price = product.get("price").asBigDecimal
            val rec = store.add("order", uid, o.apply {
                set("productName", product.str("productName")); set("mainImage", product.str("mainImage"))
                set("productPrice", price); set("productTotal", price * BigDecimal(num))
                set("buyStatus", "BUY_WAIT_SEND"); set("sellStatus", "SELL_WAIT_SEND")
            })
            rec.o.set("id", Store.fmt(rec.t, "yyyyMMddHHmmss") + rec.id)
            rec.o.str("id")
        }
        get("app/order/list") {
            page(store.of("order", uid).filter { q("buyStatus") == null || it.o.str("buyStatus") == q("buyStatus") }.map { it.o })
        }
        // Only a finished order goes: done, or its cancellation or return agreed.
        delete("app/order/{ids}") {
            val ids = p("ids").split(',').map { it.trim() }
            if (ids.any { order(this, it).str("buyStatus") !in FINISHED }) throw Biz("当前订单状态不能删除")
            store.all("order").removeAll { it.uid == uid && it.o.str("id") in ids }
        }
        // The buyer's steps: cancel before shipping, confirm receipt, finish, ask to return.
        post("app/order/update/status") {
            val o = obj()
            val order = order(this, o.str("id"))
            val status = o.str("status")
            val from = BUYER_STEPS[status] ?: throw Biz("订单状态错误")
            if (order.str("buyStatus") !in from) throw Biz("当前订单状态不能进行此操作")
            order.set("buyStatus", status)
            o.str("remark")?.let { order.set("remark", it) }
        }
        get("app/order/{id}") { order(this, p("id")) }
    }

    private fun device(c: Call): Rec? = c.store.of("bloodDevice", c.uid).firstOrNull()
    private fun readings(c: Call, deviceId: Int) = c.store.of("bloodData", c.uid).filter { it.o.int("deviceId") == deviceId }
    private fun view(c: Call, rec: Rec): JsonObject = rec.o.deepCopy().apply { set("countNum", readings(c, rec.id).size) }
    private fun order(c: Call, id: String?): JsonObject =
        c.store.of("order", c.uid).firstOrNull { it.o.str("id") == id }?.o ?: throw Biz("订单不存在")

    companion object {
        val EVENT_TYPES = setOf("DIET", "MEDICAL", "SPORT", "FINGER_BLOOD")
        private val BUYER_STEPS = mapOf(
            "BUY_APPLY_CANCEL" to setOf("BUY_WAIT_SEND"),
            "BUY_RCVED" to setOf("BUY_SENT", "BUY_WAIT_RCVED"),
            "BUY_DONE" to setOf("BUY_RCVED"),
            "BUY_APPLY_RETURN" to setOf("BUY_RCVED", "BUY_DONE"),
        )

        private val FINISHED = setOf("BUY_DONE", "BUY_AGREE_CANCEL", "BUY_AGREE_RETURN")

        /** The seller answers what the buyer applied for (a cancellation or a return). */
        fun answer(store: Store, orderId: String, agree: Boolean) {
            val order = store.all("order").firstOrNull { it.o.str("id") == orderId }?.o ?: throw IllegalArgumentException("no order $orderId")
            val asked = order.str("buyStatus")?.removePrefix("BUY_APPLY_")?.takeIf { it == "CANCEL" || it == "RETURN" }
                ?: throw IllegalStateException("order $orderId applied for nothing")
            order.set("buyStatus", (if (agree) "BUY_AGREE_" else "BUY_REJECT_") + asked)
        }

        fun ship(store: Store, orderId: String) {
            val order = store.all("order").firstOrNull { it.o.str("id") == orderId }?.o ?: throw IllegalArgumentException("no order $orderId")
            order.set("buyStatus", "BUY_WAIT_RCVED")
            order.set("sellStatus", "SELL_SENT")
        }
    }
}
