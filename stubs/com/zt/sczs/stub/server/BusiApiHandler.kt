// Stand-in for the app's backend (no server can be had here): BusiAPI. What a user saves (watch
// and device uploads, manual records, archive, contacts, family, messages, favourites, addresses,
// documents, settings) is what its lists, details, pages and aggregates return, computed per user.
package com.zt.sczs.stub.server

import com.google.gson.JsonArray
import com.google.gson.JsonObject

internal class BusiApiHandler : Routes() {
    init {
        watchUploads()
        watchReads()
        ecgWearable()
        home()
        records()
        family()
        messages()
        services()
        account()
    }

    // ---- watch uploads: a record sent again for the same time replaces the earlier one ----

    private fun watchUploads() {
        // OriginData3: 5-minute heart rate, sport, steps, blood pressure, SpO2, glucose
        post("busi/SHHome") {
            val recs = arr().map { it.asJsonObject }.mapNotNull { o -> Store.watchTime(o, "mTime", "date")?.let { upsert("sh5min", o, it) } }
            warn(this, recs)
        }
        post("busi/SHStepCount/saveDetailBatch") { arr().forEach { o -> Store.watchTime(o.asJsonObject, "mTime", "date")?.let { upsert("halfHour", o.asJsonObject, it) } } }
        post("busi/temptures/batchAdd") { arr().forEach { o -> Store.watchTime(o.asJsonObject, "mTime", "date")?.let { upsert("tempture", o.asJsonObject, it) } } }
        post("busi/spo2hs/batchAdd") { arr().forEach { o -> Store.watchTime(o.asJsonObject, "mTime")?.let { upsert("spo2", o.asJsonObject, it) } } }
        // MySleep: one night, kept by the time of waking up
        post("busi/SHSleep") {
            val o = obj()
            upsert("sleep", o, Store.parse(o.str("sleepUp")) ?: throw Biz("睡眠时间为空"))
        }
        post("busi/sports") {
            val o = obj()
            val start = Store.parse(o.str("startTime")) ?: throw Biz("运动开始时间为空")
            store.all("sportHead").removeAll { it.uid == uid && it.o.int("crc") == o.int("crc") && it.t == start }
            store.add("sportHead", uid, o, start)
        }
        post("busi/sports/saveDetailBatch") {
            arr().map { it.asJsonObject }.forEach { o ->
                store.all("sportItem").removeAll { it.uid == uid && it.o.int("crc") == o.int("crc") && it.o.str("time") == o.str("time") }
                store.add("sportItem", uid, o, Store.parse(o.str("time")) ?: Store.now())
            }
        }
    }

    private fun Call.upsert(kind: String, o: JsonObject, t: Long): Rec {
        store.all(kind).removeAll { it.uid == uid && it.t == t }
        return store.add(kind, uid, o, t)
    }

    /** WARNING messages for readings past the alarms the user switched on (0 = on). */
    private fun warn(c: Call, recs: List<Rec>) {
        val s = switches(c)
        fun alarm(on: String, title: String, test: (JsonObject) -> Boolean, text: (JsonObject) -> String) {
            if (s.int(on) != 0) return
            recs.filter { test(it.o) }.maxByOrNull { it.t }?.let { c.store.message(c.uid, "WARNING", title, "${Store.fmt(it.t)} ${text(it.o)}") }
        }
        alarm("heartRateAlarmSwitch", "心率异常提醒", { (it.dbl("rateValue") ?: 0.0) > (s.dbl("heartRateNum") ?: Double.MAX_VALUE) }) { "心率 ${it.int("rateValue")} bpm，超过设定值" }
        alarm("bloodPressureAlarm", "血压异常提醒", {
            (it.dbl("highValue") ?: 0.0) > (s.dbl("bloodPressureHighNum") ?: Double.MAX_VALUE) || (it.dbl("lowValue") ?: 0.0) > (s.dbl("bloodPressureLowNum") ?: Double.MAX_VALUE)
        }) { "血压 ${it.int("highValue")}/${it.int("lowValue")} mmHg，超过设定值" }
        alarm("bloodOxygenAlarm", "血氧异常提醒", { (it.dbl("oxygenValue") ?: 0.0).let { v -> v > 0 && v < (s.dbl("bloodOxygenNum") ?: 0.0) } }) { "血氧 ${it.int("oxygenValue")}%，低于设定值" }
    }

    // ---- watch reads, by day "yyyy-MM-dd" ----

    private fun watchReads() {
        // HeartRateAvgBean: the screen reads the day's peaks from its heartRateAvgBo
        get("busi/SHHeartRate/selectPeakValue/{date}") {
            peaks(points(ofDay("sh5min", p("date")), "rateValue")) { Math.round(it).toInt() }.let { it.apply { add("heartRateAvgBo", it.deepCopy()) } }
        }
        get("busi/SHHeartRate/selectSportLv/{date}") {
            val levels = ofDay("sh5min", p("date")).map { sportLevel(it.o.dbl("sportValue") ?: 0.0) }
            JsonObject().apply { (1..5).forEach { lv -> set("lv$lv", if (levels.isEmpty()) 0f else 100f * levels.count { it == lv } / levels.size) } }
        }
        get("busi/SHHeartRate/selectChartByDate/{date}/{type}") {
            val recs = ofDay("sh5min", p("date"))
            val type = p("type")
            obj("heartRate" to if (type == "sportValue") null else points(recs, "rateValue").items(),
                "sportValue" to if (type == "heartRate") null else points(recs, "sportValue", keepZero = true).items())
        }
        get("busi/SHHeartRate/list/{date}") {
            ofDay("sh5min", p("date")).filter { (it.o.dbl("rateValue") ?: 0.0) > 0 }.reversed().map {
                obj("time" to Store.fmt(it.t), "rateValue" to it.o.int("rateValue").toString(), "lv" to sportLevel(it.o.dbl("sportValue") ?: 0.0))
            }
        }
        get("busi/SHBloodPressure/selectPeakValue/{date}") {
            val bp = bloodPressure(ofDay("sh5min", p("date")))
            val hi = bp.maxByOrNull { it.second }
            val lo = bp.minByOrNull { it.second }
            obj("highValue" to hi?.let { "${it.second}/${it.third}" }, "highTime" to hi?.let { Store.fmt(it.first) },
                "lowValue" to lo?.let { "${lo.second}/${lo.third}" }, "lowTime" to lo?.let { Store.fmt(it.first) })
        }
        get("busi/SHBloodPressure/selectAvg/{date}") {
            val bp = bloodPressure(ofDay("sh5min", p("date")))
            val levels = bp.map { bpLevel(it.second.toDouble(), it.third.toDouble()) }
            JsonObject().apply {
                set("highValue", bp.map { it.second }.average().takeIf { bp.isNotEmpty() }?.let { Math.round(it).toInt() })
                set("lowValue", bp.map { it.third }.average().takeIf { bp.isNotEmpty() }?.let { Math.round(it).toInt() })
                (1..6).forEach { lv ->
                    val n = levels.count { it == lv }
                    set("lv$lv", obj("value" to n, "percentage" to if (bp.isEmpty()) 0.0 else round1(100.0 * n / bp.size)))
                }
            }
        }
        get("busi/SHBloodPressure/selectChartByDate/{date}") {
            val recs = ofDay("sh5min", p("date"))
            obj("highValue" to points(recs, "highValue").items(), "lowValue" to points(recs, "lowValue").items())
        }
        get("busi/SHBloodPressure/selectByDate/{date}") {
            bloodPressure(ofDay("sh5min", p("date"))).reversed().map { obj("highValue" to it.second, "lowValue" to it.third, "time" to Store.fmt(it.first)) }
        }
        // BloodOxyChartBean: each series, and the day charts' oxygenData, loadData, breatheData and apneaData
        get("busi/spo2hs/selectChartByDate/{date}") {
            val spo2 = ofDay("spo2", p("date"))
            val oxygen = (points(ofDay("sh5min", p("date")), "oxygenValue") + points(spo2, "oxygenValue")).sortedBy { it.t }.items()
            val breathe = points(spo2, "respirationRate").items()
            val load = points(spo2, "cardiacLoad").items()
            obj("oxygenValue" to oxygen, "respirationRate" to breathe, "hypoxiaTime" to points(spo2, "hypoxiaTime", true).items(),
                "cardiacLoad" to load, "oxygenData" to oxygen, "loadData" to load, "breatheData" to breathe,
                "apneaData" to points(spo2, "apneaResult", true).items())
        }
        get("busi/spo2hs/selectAvg/{date}") {
            val spo2 = ofDay("spo2", p("date"))
            val oxygen = points(ofDay("sh5min", p("date")), "oxygenValue") + points(spo2, "oxygenValue")
            obj("oxygenValue" to round1(oxygen.avg() ?: 0.0)).apply {
                listOf("respirationRate", "hypoxiaTime", "apneaResult", "cardiacLoad").forEach { set(it, round1(points(spo2, it, true).avg() ?: 0.0)) }
            }
        }
        get("busi/spo2hs/selectByDate/{date}/{type}") {
            val type = p("type")
            val pts = points(ofDay("spo2", p("date")), type, true) + if (type == "oxygenValue") points(ofDay("sh5min", p("date")), type) else emptyList()
            pts.sortedByDescending { it.t }.items()
        }
        get("busi/temptures/selectAvg/{date}/{type}") {
            val pts = temperature(this)
            obj("highValue" to pts.maxByOrNull { it.v }?.let { obj("time" to it.time, "value" to it.v) },
                "lowValue" to pts.minByOrNull { it.v }?.let { obj("time" to it.time, "value" to it.v) }, "avgValue" to pts.avg()?.let(::round1))
        }
        get("busi/temptures/selectChart/{date}/{type}") { temperature(this).items() }
        get("busi/temptures/selectList/{date}/{type}") { hourly(temperature(this)) }
        get("busi/bloods/selectAvg/{date}") { peaks(points(ofDay("sh5min", p("date")), "bloodGlucose")) { round1(it).toFloat() } }
        get("busi/bloods/selectChart/{date}") { points(ofDay("sh5min", p("date")), "bloodGlucose").items() }
        get("busi/bloods/selectList/{date}") { hourly(points(ofDay("sh5min", p("date")), "bloodGlucose")) }
        get("busi/SHStepCount/selectSumValue/{date}") {
            val recs = ofDay("halfHour", p("date"))
            obj("stepValue" to recs.sumOf { it.o.dbl("stepValue") ?: 0.0 }, "calValue" to round1(recs.sumOf { it.o.dbl("calValue") ?: 0.0 }),
                "disValue" to round2(recs.sumOf { it.o.dbl("disValue") ?: 0.0 }))
        }
        get("busi/SHStepCount/selectChartByDate/{date}") {
            val recs = ofDay("halfHour", p("date"))
            fun max(field: String) = points(recs, field, true).maxOfOrNull { it.v } ?: 0.0
            obj("stepValue" to points(recs, "stepValue", true).items(), "disValue" to points(recs, "disValue", true).items(),
                "calValue" to points(recs, "calValue", true).items(), "sportValue" to points(recs, "sportValue", true).items(),
                "stepMax" to max("stepValue"), "disMax" to max("disValue"), "calMax" to max("calValue"))
        }
        get("busi/SHStepCount/list/{date}/{type}") { points(ofDay("halfHour", p("date")), p("type"), true).items() }
        get("busi/SHStepCount/stepSum") {
            val today = Store.dayOf(Store.now())
            val sleep = ofDay("sleep", today).lastOrNull()?.o?.int("allSleepTime")
            val s = switches(this)
            obj("currtStep" to ofDay("halfHour", today).sumOf { it.o.dbl("stepValue") ?: 0.0 }, "targetStep" to s.dbl("movementTargetNum"),
                "currtSleepMin" to sleep, "targetSleep" to s.dbl("sleepTargetNum"), "currtSleep" to sleep?.let(::hoursMinutes))
        }
        get("busi/SHSleep/selectByDate/{date}") {
            ofDay("sleep", p("date")).map { r ->
                obj("wakeCount" to r.o.dbl("wakeCount"), "allSleepTime" to r.o.dbl("allSleepTime"), "deepSleepTime" to r.o.dbl("deepSleepTime"),
                    "lowSleepTime" to r.o.dbl("lowSleepTime"), "sleepQulity" to r.o.dbl("sleepQulity"), "sleepDown" to r.o.str("sleepDown"),
                    "sleepUp" to r.o.str("sleepUp"), "stopInsomniaNum" to insomnia(r.o), "eyeballMovementTimeNum" to null, "wakeCountTimeNum" to null)
            }
        }
        // The rating of one sleep item: its share of the whole sleep for "%" rules, else the value itself.
        get("busi/sleepRule/{allSleepTime}/{type}/{sleepValue}") {
            val (low, high, unit) = store.seed.sleepRules[p("type")] ?: throw Biz("未知的睡眠指标")
            val all = p("allSleepTime").toDoubleOrNull() ?: 0.0
            val raw = p("sleepValue").toDoubleOrNull() ?: 0.0
            val v = if (unit == "%") (if (all > 0) round1(raw * 100 / all) else 0.0) else raw
            val standard = when { v < low -> "偏低"; v > high -> "偏高"; else -> "正常" }
            obj("standard" to standard, "description" to "参考范围 ${low.toInt()}-${high.toInt()}$unit（示例规则）",
                "range" to "${low.toInt()}-${high.toInt()}$unit", "value" to "${if (unit == "%") v else v.toInt()}$unit")
        }
        get("busi/sports/list") {
            store.of("sportHead", uid).groupBy { Store.dayOf(it.t) }.map { (day, list) ->
                obj("time" to day, "sumValue" to round1(list.sumOf { it.o.dbl("kcals") ?: 0.0 }), "value" to list.map { it.o })
            }
        }
        // CrcParams(startTime, stopTime, crc): the minute items of one sport session
        post("busi/sports/charts") {
            val o = obj()
            val range = Store.range(o.str("startTime"), o.str("stopTime"))
            val items = store.of("sportItem", uid).filter { it.o.int("crc") == o.int("crc") && it.t in range }.sortedBy { it.t }
            fun chart(field: String) = points(items, field, true).let { obj("data" to it.items(), "maxValue" to (it.maxOfOrNull { p -> p.v } ?: 0.0)) }
            obj("kcal" to chart("kcal"), "distance" to chart("distance"), "rate" to chart("rate"), "sportCount" to chart("sportCount"), "stepCount" to chart("stepCount"))
        }
    }

    private fun bloodPressure(recs: List<Rec>) = recs.mapNotNull { r ->
        val hi = r.o.int("highValue") ?: 0
        val lo = r.o.int("lowValue") ?: 0
        if (hi > 0 && lo > 0) Triple(r.t, hi, lo) else null
    }

    private fun temperature(c: Call): List<Point> = c.ofDay("tempture", c.p("date")).let { recs ->
        points(recs, c.p("type")).ifEmpty { points(recs, "tempture") }
    }

    /** Minutes between falling asleep and the end of insomnia, when the watch reports them. */
    private fun insomnia(o: JsonObject): Double? {
        val start = Store.parse(o.str("startInsomniaTime")) ?: return null
        val stop = Store.parse(o.str("stopInsomniaTime")) ?: return null
        return ((stop - start) / 60_000).toDouble().coerceAtLeast(0.0)
    }

    // ---- the ECG/heart-rate wearable: measuring sessions, live data, reports ----

    private fun ecgWearable() {
        get("busi/manual_measure/pending") {
            store.of("measure", uid).firstOrNull { it.o.str("endTime") == null }?.o
        }
        // DeviceName(deviceName, phoneFileName) -> the measure id; an unfinished session ends here
        post("busi/manual_measure") {
            store.of("measure", uid).filter { it.o.str("endTime") == null }.forEach { it.o.set("endTime", Store.fmt(Store.now())) }
            val o = obj()
            store.add("measure", uid, o.apply { set("startTime", Store.fmt(Store.now())) }).id
        }
        put("busi/manual_measure") {
            val m = store.get("measure", uid, obj().int("id")) ?: throw Biz("测量记录不存在")
            m.o.set("endTime", Store.fmt(Store.now()))
        }
        get("busi/manual_measure/device/list") { store.of("measure", uid).mapNotNull { it.o.str("deviceName") }.distinct() }
        // One record per finished session on the device: its average heart rate
        get("busi/influx/manual/list/{type}/{device}") {
            store.of("measure", uid).filter { it.o.str("deviceName") == p("device") && it.o.str("endTime") != null }.mapNotNull { m ->
                val avg = points(session(this, m), "heartRate").avg() ?: return@mapNotNull null
                obj("type" to p("type"), "value" to round1(avg), "time" to m.o.str("startTime"))
            }
        }
        post("busi/influx/android/addComposite") { store.add("composite", uid, obj()) }
        // InfluxParamsBean: heart rate of a device by tab (hour: minutes, day: hours, week: days); empty buckets are null.
        post("busi/influx/list") {
            val o = obj()
            val device = o.getAsJsonObject("tags")?.str("device")
            val (span, bucket) = when (o.str("tabUnit")) { "hour" -> 3_600_000L to 60_000L; "week" -> 7 * 86_400_000L to 86_400_000L; else -> 86_400_000L to 3_600_000L }
            val end = Store.now()
            val start = if (span == 3_600_000L) end - span else (Store.day(Store.dayOf(end)).first - (span - 86_400_000L))
            val pts = points(store.of("composite", uid).filter { (device.isNullOrEmpty() || it.o.str("device") == device) && it.t >= start }, "heartRate")
            val values = JsonArray()
            var b = if (bucket == 60_000L) start - start % bucket else start
            while (b <= end) {
                val avg = pts.filter { it.t >= b && it.t < b + bucket }.avg()
                values.add(gson.toJsonTree(listOf(Store.fmt(b, "yyyy-MM-dd HH:mm:00"), avg?.let(::round1))))
                b += bucket
            }
            listOf(obj("name" to (o.str("indiName") ?: "HEART_RATE"), "columns" to listOf("time", "rate"), "tags" to o.get("tags"), "values" to values))
        }
        // Multipart: ecgFile and the session (measureId, startTime, deviceName, ...): a report of the session's heart rate
        post("busi/amsu/createReport") {
            val parts = parts()
            fun field(name: String) = parts.firstOrNull { it.name == name && it.fileName == null }?.text
            val ecg = parts.firstOrNull { it.fileName != null } ?: throw Biz("心电文件为空")
            val measure = store.get("measure", uid, field("measureId")?.toIntOrNull())
            val rates = if (measure != null) points(session(this, measure), "heartRate") else emptyList()
            val hi = rates.maxByOrNull { it.v }
            val lo = rates.minByOrNull { it.v }
            val minutes = if (rates.size > 1) (rates.last().t - rates.first().t) / 60_000.0 else 0.0
            store.add("amsuReport", uid, obj("amsuId" to (measure?.id ?: 0), "hr" to (rates.avg()?.toInt() ?: 0),
                "beatsNum" to ((rates.avg() ?: 0.0) * minutes).toInt(), "maxHr" to (hi?.v?.toInt() ?: 0), "minHr" to (lo?.v?.toInt() ?: 0),
                "maxHrTime" to (hi?.let { rates.indexOf(it) } ?: 0), "minHrTime" to (lo?.let { rates.indexOf(it) } ?: 0),
                "tachycardia" to rates.count { it.v > 100 }, "bradycardia" to rates.count { it.v < 60 },
                "deviceName" to field("deviceName"), "ecgUrl" to store.storeFile(ecg.fileName!!, "ecg", ecg.bytes))).id
        }
        get("busi/amsu/report") { store.of("amsuReport", uid).firstOrNull()?.o }
        get("busi/amsu/getHistoryPorts") { page(store.of("amsuReport", uid).map { it.o }) }
        get("busi/amsu/getRecentReports/{userId}") {
            val member = p("userId").toIntOrNull()?.takeIf { it == uid || it in family(this) }?.let { store.user(it) } ?: throw Biz("无权查看该用户")
            val id = member.int("userId")!!
            obj("userName" to member.str("userName"), "age" to (SystemApiHandler.age(member) ?: 0), "height" to member.str("height").orEmpty(),
                "weight" to member.str("weight").orEmpty(), "sex" to member.str("sex").orEmpty(), "phoneNumber" to member.str("phonenumber"),
                "doctors" to officers(store, member).map { obj("doctorName" to it.str("name"), "doctorTel" to it.str("tel")) },
                "reports" to store.of("amsuReport", id).take(10).map { it.o })
        }
    }

    private fun session(c: Call, m: Rec): List<Rec> {
        // endTime is kept to the second, so the session runs to the end of that second
        val range = m.t..(Store.parse(m.o.str("endTime"))?.plus(999) ?: Long.MAX_VALUE)
        return c.store.of("composite", c.uid).filter { it.t in range && it.o.str("device") in listOf(null, "", m.o.str("deviceName")) }
    }

    // ---- home: indicators, modules, switches, devices ----

    private fun home() {
        get("busi/indicators/last") { indicators(this) }
        get("busi/appMenu") {
            obj("menuInfo" to (single(this, "menu")?.str("menuInfo") ?: gson.toJson(store.seed.menu)))
        }
        put("busi/appMenu") {
            val menu = obj().str("menuInfo") ?: throw Biz("模块数据为空")
            runCatching { com.google.gson.JsonParser.parseString(menu).asJsonArray }.getOrNull() ?: throw Biz("模块数据格式错误")
            (single(this, "menu") ?: store.add("menu", uid, JsonObject()).o).set("menuInfo", menu)
        }
        get("busi/switch") { switches(this).deepCopy().apply { remove("id"); remove("createTime") } }
        put("busi/switch") { switches(this).merge(obj(), except = setOf("id", "createTime")) }
        get("busi/app/file/list") {
            if (q("fileTag") == "blood_opera_video") store.seed.wearVideos.map { obj("download_url" to "${store.baseUrl}files/$it") } else emptyList()
        }
        // Binding: a device (by deviceId, its MAC) belongs to one user at a time.
        post("busi/bindingStatus") {
            val o = obj()
            val deviceId = o.str("deviceId") ?: throw Biz("设备编号为空")
            if (boundBy(store, deviceId).any { it.uid != uid }) throw Biz("该设备已被其他用户绑定")
            store.all("binding").filter { it.uid == uid && it.o.str("deviceId").equals(deviceId, true) }.forEach { it.o.set("bound", false) }
            store.add("binding", uid, o.apply { set("bound", true) })
        }
        post("busi/bindingStatus/binding/del") {
            val o = obj()
            val recs = store.all("binding").filter { it.uid == uid && it.o.str("deviceId").equals(o.str("deviceId"), true) && it.o.get("bound").asBoolean }
            if (recs.isEmpty()) throw Biz("该设备未绑定")
            recs.forEach { it.o.set("bound", false) }
        }
        get("busi/bindingStatus/{deviceType}") { bindings().firstOrNull { it.get("bound").asBoolean }?.let(::device) }
        get("busi/bindingStatus/list/{deviceType}") { bindings().map(::device) }
        get("busi/bindingStatus/myBindingList/{deviceType}") { bindings().filter { it.get("bound").asBoolean }.map(::device) }
        get("busi/bindingStatus/binding/{deviceId}") { boundBy(store, p("deviceId")).any { it.uid == uid } }
        // MacParams: which of these MACs other users hold
        post("busi/bindingStatus/selectByDeviceId") {
            obj().getAsJsonArray("devices")?.map { it.asString }.orEmpty().filter { mac -> boundBy(store, mac).any { it.uid != uid } }
        }
        // AmusParamsBean: {mac: held by another user}
        post("busi/bindingStatus/binding") {
            JsonObject().apply { obj().getAsJsonArray("devices")?.forEach { mac -> set(mac.asString, boundBy(store, mac.asString).any { it.uid != uid }) } }
        }
    }

    private fun Call.bindings() = store.of("binding", uid).map { it.o }.filter { it.str("deviceType").equals(p("deviceType"), true) }
    private fun device(o: JsonObject) = o.deepCopy().apply { remove("bound"); remove("id") }
    private fun boundBy(store: Store, deviceId: String) =
        store.all("binding").filter { it.o.str("deviceId").equals(deviceId, true) && it.o.get("bound").asBoolean }

    private fun single(c: Call, kind: String): JsonObject? = c.store.of(kind, c.uid).firstOrNull()?.o

    /** The user's watch switches and targets, starting from the configured defaults. */
    private fun switches(c: Call): JsonObject = single(c, "switch") ?: c.store.add("switch", c.uid, c.store.seed.switches.deepCopy()).o

    /** IndicatorBean: the latest value of each measure of [uid] (SpO2: its day's average), "yyyy-MM-dd HH:mm:ss" times. */
    private fun indicators(c: Call, uid: Int = c.uid): JsonObject {
        val s = c.store
        fun latest(kind: String, field: String, unit: String, round: (Double) -> Any = ::round1): JsonObject =
            s.of(kind, uid).firstOrNull { (it.o.dbl(field) ?: 0.0) > 0 }
                .let { obj("time" to it?.t?.let { t -> Store.fmt(t) }, "value" to it?.o?.dbl(field)?.let(round)?.toString(), "unit" to unit) }
        val bp = s.of("sh5min", uid).firstOrNull { (it.o.int("highValue") ?: 0) > 0 && (it.o.int("lowValue") ?: 0) > 0 }
        val today = Store.day(Store.dayOf(Store.now()))
        val sleepToday = s.of("sleep", uid).firstOrNull { it.t in today }?.o?.int("allSleepTime")
        val sw = single(c, "switch") ?: c.store.seed.switches
        // SpO2 is the day's average (the card says so): the readings above 0 of the latest reading's day
        val oxygen = points(s.of("sh5min", uid), "oxygenValue").let { all -> all.filter { Store.dayOf(it.t) == Store.dayOf(all.last().t) } }
        return obj(
            "bloodPressure" to obj("time" to bp?.t?.let { t -> Store.fmt(t) }, "value" to bp?.let { "${it.o.int("highValue")}/${it.o.int("lowValue")}" }, "unit" to "mmHg",
                "lv" to bp?.let { bpLevel(it.o.dbl("highValue")!!, it.o.dbl("lowValue")!!) }),
            "bloodSugar" to latest("bloodData", "bloodSugarValue", "mmol/L"),
            "shHeartRate" to latest("sh5min", "rateValue", "bpm") { Math.round(it) },
            "heartRate" to latest("composite", "heartRate", "bpm") { Math.round(it) },
            "weight" to latest("fatScale", "weight", "kg"),
            "sleep" to latest("sleep", "allSleepTime", "分钟") { Math.round(it) },
            "bloodOxygen" to obj("time" to oxygen.lastOrNull()?.let { Store.fmt(it.t) }, "value" to oxygen.avg()?.let { Math.round(it).toString() }, "unit" to "%"),
            "shBloodSugar" to latest("sh5min", "bloodGlucose", "mmol/L"),
            "bloodFat" to latest("bloodFat", "totalCholesterolValue", "mmol/L", ::round2),
            "temperature" to latest("tempture", "tempture", "℃"),
            "uricAcid" to latest("uricAcid", "uricAcidValue", "μmol/L"),
            "dimension" to latest("girth", "waistline", "cm"),
            "stepSum" to obj("currtStep" to s.of("halfHour", uid).filter { it.t in today }.sumOf { it.o.dbl("stepValue") ?: 0.0 },
                "targetStep" to sw.dbl("movementTargetNum")),
            "sleepSum" to obj("currtSleepMin" to sleepToday, "targetSleep" to sw.dbl("sleepTargetNum"), "currtSleep" to sleepToday?.let(::hoursMinutes)),
        )
    }

    // ---- manual records: girth, scale, blood fat, uric acid ----

    private fun records() {
        // A girth record is the measure added, with its time; the latest girth is each measure's
        // latest value (these two routes come before manual's, so they are the ones matched)
        post("busi/dimension") {
            val o = obj()
            val t = Store.parse(o.str("createTime")) ?: Store.now()
            if (o.str("updateTime") == null) o.set("updateTime", Store.fmt(t))
            store.add("girth", uid, o, t)
        }
        get("busi/dimension/getLatest") { store.of("girth", uid).reversed().map { it.o }.reduceOrNull { acc, o -> acc.deepCopy().merge(o) } }
        manual("busi/dimension", "girth", "createTime")
        get("busi/dimension/runChart/{type}") { points(store.of("girth", uid), p("type")).sortedByDescending { it.t }.items() }
        post("busi/dimension/runChart") { chart(this, "girth", obj(), listOf("chest", "cnemis", "hipline", "thigh", "waistline", "upperarm")) }

        manual("busi/fatScale", "fatScale", "createTime")
        post("busi/fatScale/runChart") {
            chart(this, "fatScale", obj(), listOf("subFat", "skeWeight", "bodyWater", "fatMass", "ci", "bmr", "weight", "ffm",
                "visceralFatLevel", "fatRate", "protein", "bodyAge", "skeMuscleRate", "muscleMass", "bmi"))
        }
        // the readings compared, the later one first
        get("busi/fatScale/{ids}") { ids(p("ids")).let { ids -> store.of("fatScale", uid).filter { it.id in ids }.map { it.o } } }
        // MeasureReportParamsBean: a rating for each measured type* value (weight bands from the height)
        post("busi/scaleRule/query") {
            val o = obj()
            val h = (o.dbl("height") ?: 0.0) / 100
            o.entrySet().filter { (k, v) -> k.startsWith("type") && v.isJsonPrimitive }.mapNotNull { (k, v) ->
                val value = v.asString.toDoubleOrNull() ?: return@mapNotNull null
                val bands = if (k == "typeWeight" && h > 0) listOf(18.5, 24.0, 28.0).joinToString(",") { round1(it * h * h).toString() } else null
                store.seed.rule(k, value, bands)
            }
        }
        manual("busi/bloodFat", "bloodFat", "recordTime")
        get("busi/bloodFat/runChart/{type}/{startTime}/{endTime}") {
            chart(this, "bloodFat", obj("type" to p("type"), "startTime" to p("startTime"), "endTime" to p("endTime")),
                listOf("highDensityLipoproteinValue", "lowDensityLipoproteinValue", "totalCholesterolValue", "triglycerideValue"))
        }
        manual("busi/UriAcidRecord", "uricAcid", "recordTime")
        get("busi/UriAcidRecord/runChart/{type}/{startTime}/{endTime}") {
            chart(this, "uricAcid", obj("type" to p("type"), "startTime" to p("startTime"), "endTime" to p("endTime")), listOf("uricAcidValue"))
        }
        post("busi/scaleRule/queryBloodFatUricAcid") {
            val o = obj()
            mapOf("totalCholesterolValue" to "totalcCholesterolValue", "triglycerideValue" to "triglycerideValue",
                "highDensityLipoproteinValue" to "highDensityLipoproteinValue", "lowDensityLipoproteinValue" to "lowDensityLipoproteinValue",
                "uricAcidValue" to "uricAcid").mapNotNull { (field, code) -> o.dbl(field)?.let { store.seed.rule(code, it) } }
        }
    }

    /** Add, list (paged, newest first, startTime/endTime or createTime's month), latest and delete of one record kind. */
    private fun manual(path: String, kind: String, timeField: String) {
        post(path) {
            val o = obj()
            store.add(kind, uid, o, Store.parse(o.str(timeField)) ?: Store.now()).also { if (o.str(timeField) == null) o.set(timeField, Store.fmt(it.t)) }
        }
        get("$path/list") {
            val month = q("createTime")?.let { Store.parse(it.take(7) + "-01") }
            val range = if (month != null) Long.MIN_VALUE until java.time.Instant.ofEpochMilli(month).atZone(java.time.ZoneId.systemDefault())
                .plusMonths(1).toInstant().toEpochMilli() else Store.range(q("startTime"), q("endTime"))
            page(store.of(kind, uid).filter { it.t in range }.map { it.o })
        }
        get("$path/getLatest") { store.of(kind, uid).firstOrNull()?.o }
        delete("$path/{ids}") {
            if (store.remove(kind, uid, ids(p("ids"))).not()) throw Biz("记录不存在")
        }
    }

    /** TypeStartEndTimeBean: each field's series in the range; day charts each reading, week and month daily averages. */
    private fun chart(c: Call, kind: String, params: JsonObject, fields: List<String>): JsonObject {
        val range = Store.range(params.str("startTime"), params.str("endTime"))
        val recs = c.store.of(kind, c.uid)
        return JsonObject().apply { fields.forEach { set(it, series(recs, it, range, params.str("type") != "day")) } }
    }

    // ---- family space ----

    private fun family() {
        get("busi/familyZone/list") {
            val name = q("memberName")
            page(family(this).mapNotNull { store.user(it) }.filter { name == null || it.str("userName")?.contains(name) == true }.map { member(this, it) })
        }
        // FAMILY_INVITE: ask user {id} to join my family; FAMILY_APPLY: ask to join user {id}'s family
        get("busi/familyZone/invite/{type}/{id}") {
            val type = p("type")
            val other = p("id").toIntOrNull()?.let { store.user(it) } ?: throw Biz("该用户不存在")
            val otherId = other.int("userId")!!
            if (otherId == uid) throw Biz("不能邀请自己")
            if (otherId in family(this)) throw Biz("对方已是家庭成员")
            val (owner, memberId) = when (type) { "FAMILY_INVITE" -> uid to otherId; "FAMILY_APPLY" -> otherId to uid; else -> throw Biz("类型错误") }
            if (store.all("msg").any { it.uid == otherId && it.o.str("type") == type && pending(it.o)?.let { p -> p.int("ownerId") == owner && p.int("memberId") == memberId } == true }) {
                throw Biz("已发送，请等待对方处理")
            }
            val name = user.str("userName")
            val param = obj("type" to "OPERATION", "rst" to null, "ownerId" to owner, "memberId" to memberId, "familyId" to owner,
                "userId" to uid, "fromUserId" to uid)
            if (type == "FAMILY_INVITE") store.message(otherId, type, "家庭邀请", "${name}邀请您加入TA的家庭空间", param)
            else store.message(otherId, type, "加入申请", "${name}申请加入您的家庭空间", param)
        }
        delete("busi/familyZone/{inviteeIds}") {
            val ids = ids(p("inviteeIds"))
            store.all("family").removeAll { (it.uid == uid && it.o.int("memberId") in ids) || (it.o.int("memberId") == uid && it.uid in ids) }
        }
        // Param: msgId and rst (PASS/REJECT); the request is the one in that message to me
        post("busi/familyZone/handInvite") { answer(this) }
        post("busi/familyZone/handApply") { answer(this) }
        // MemberParamsBean(memberId, startTime, endTime): the member's series
        post("busi/familyZone/memberChart") {
            val o = obj()
            val memberId = o.int("memberId")?.takeIf { it == uid || it in family(this) } ?: throw Biz("无权查看该成员")
            val range = Store.range(o.str("startTime"), o.str("endTime"))
            val perDay = range.last - range.first > 86_400_000L
            fun s(kind: String, field: String) = series(store.of(kind, memberId), field, range, perDay)
            val steps = store.of("halfHour", memberId).filter { it.t in range }.let { recs ->
                if (!perDay) points(recs, "stepValue", true).items()
                else recs.groupBy { Store.dayOf(it.t) }.map { (d, l) -> obj("time" to "$d 00:00:00", "value" to l.sumOf { it.o.dbl("stepValue") ?: 0.0 }) }
            }
            obj("shHeartRate" to s("sh5min", "rateValue"), "shBloodPressureHigh" to s("sh5min", "highValue"),
                "shBloodPressureLow" to s("sh5min", "lowValue"), "shTemperature" to s("tempture", "tempture"),
                "shBloodOxygen" to s("sh5min", "oxygenValue"), "shBloodGlucose" to s("sh5min", "bloodGlucose"), "shStep" to steps,
                "shSleep" to s("sleep", "allSleepTime"), "totalCholesterolValue" to s("bloodFat", "totalCholesterolValue"),
                "bloodSugar" to s("bloodData", "bloodSugarValue"), "bloodPressHi" to emptyList<Any>(), "bloodPressLow" to emptyList<Any>(),
                "weight" to s("fatScale", "weight"), "fatRate" to s("fatScale", "fatRate"))
        }
    }

    /** The users who share a family with [c]'s user, either way round. */
    private fun family(c: Call): Set<Int> =
        c.store.all("family").mapNotNull { r -> if (r.uid == c.uid) r.o.int("memberId") else if (r.o.int("memberId") == c.uid) r.uid else null }.toSet()

    private fun pending(msg: JsonObject): JsonObject? = msg.str("param")?.let { com.google.gson.JsonParser.parseString(it).asJsonObject }
        ?.takeIf { it.str("type") == "OPERATION" && it.str("rst") == null }

    private fun answer(c: Call) {
        val o = c.obj()
        val rst = o.str("rst")?.takeIf { it == "PASS" || it == "REJECT" } ?: throw Biz("处理结果错误")
        val msg = c.store.of("msg", c.uid).firstOrNull { it.id == o.int("msgId") }
            ?: c.store.of("msg", c.uid).firstOrNull { m -> pending(m.o)?.let { it.int("fromUserId") == o.int("userId") } == true }
            ?: throw Biz("消息不存在")
        val param = pending(msg.o) ?: throw Biz("该请求已处理")
        val owner = param.int("ownerId")!!
        val memberId = param.int("memberId")!!
        param.set("rst", rst)
        msg.o.set("param", gson.toJson(param))
        msg.o.set("readStatus", 1)
        if (rst == "PASS" && c.store.all("family").none { it.uid == owner && it.o.int("memberId") == memberId }) {
            c.store.add("family", owner, obj("ownerId" to owner, "memberId" to memberId))
        }
        val sender = param.int("fromUserId")!!
        val verb = if (rst == "PASS") "同意" else "拒绝"
        val what = if (msg.o.str("type") == "FAMILY_INVITE") "家庭邀请" else "加入申请"
        c.store.message(sender, msg.o.str("type")!!, "${what}结果", "${c.user.str("userName")}${verb}了您的$what",
            obj("type" to "INFO", "rst" to rst, "ownerId" to owner, "memberId" to memberId, "familyId" to owner, "userId" to c.uid, "fromUserId" to c.uid))
    }

    /** FamilyMemberBean: a member and the latest of their measures. */
    private fun member(c: Call, u: JsonObject): JsonObject {
        val id = u.int("userId")!!
        fun last(kind: String, field: String) = c.store.of(kind, id).firstNotNullOfOrNull { r -> r.o.dbl(field)?.takeIf { it > 0 } } ?: 0.0
        val today = Store.day(Store.dayOf(Store.now()))
        val fat = c.store.of("fatScale", id).firstOrNull()?.o
        val hi = last("sh5min", "highValue")
        val lo = last("sh5min", "lowValue")
        val sugar = last("bloodData", "bloodSugarValue")
        return obj("memberId" to id, "avatar" to u.str("avatar").orEmpty(), "userName" to u.str("userName").orEmpty(), "sex" to (u.int("sex") ?: 0),
            "weight" to (fat?.dbl("weight") ?: u.dbl("weight") ?: 0.0), "height" to (u.dbl("height") ?: 0.0), "fatRate" to (fat?.dbl("fatRate") ?: 0.0),
            "heartRate" to last("composite", "heartRate"), "shHeartRate" to last("sh5min", "rateValue").toInt(),
            "totalCholesterolValue" to last("bloodFat", "totalCholesterolValue"), "bloodSugar" to sugar, "bloodPressHi" to hi, "bloodPressLow" to lo,
            "shBloodPressureHigh" to hi.toInt(), "shBloodPressureLow" to lo.toInt(), "shBloodOxygen" to last("sh5min", "oxygenValue").toInt(),
            "shBloodGlucose" to last("sh5min", "bloodGlucose"), "shTemperature" to last("tempture", "tempture"),
            "shSleep" to (c.store.of("sleep", id).firstOrNull { it.t in today }?.o?.int("allSleepTime") ?: 0),
            "shStep" to c.store.of("halfHour", id).filter { it.t in today }.sumOf { it.o.int("stepValue") ?: 0 },
            "bloodStatus" to when { sugar <= 0 -> ""; sugar < 3.9 -> "偏低"; sugar > 7.8 -> "偏高"; else -> "正常" },
            "bloodPressStatus" to if (hi > 0 && lo > 0) listOf("偏低", "正常", "正常高值", "偏高", "偏高", "偏高")[bpLevel(hi, lo) - 1] else "",
            "deviceCode" to (c.store.of("binding", id).firstOrNull { it.o.get("bound").asBoolean }?.o?.str("deviceId") ?: ""), "tenantId" to 0)
    }

    // ---- messages: SYSTEM ones are configured for everyone; the others are per user ----

    private fun messages() {
        get("busi/userMsg/usermsg/count") {
            val counts = JsonObject().apply { listOf("SYSTEM", "WARNING", "FAMILY_INVITE", "FAMILY_APPLY", "REMIND").forEach { set(it, 0) } }
            counts.set("SYSTEM", systemMessages(this).count { it.int("readStatus") == 0 })
            store.of("msg", uid).filter { it.o.int("readStatus") == 0 }.groupBy { it.o.str("type")!! }.forEach { (t, l) -> counts.set(t, l.size) }
            counts
        }
        get("busi/systemMsg/list") { page(systemMessages(this)) }
        get("busi/systemMsg/userRead/{id}") { systemState(this, p("id").toInt()).set("read", true) }
        get("busi/systemMsg/{id}") { systemMessages(this).firstOrNull { it.int("id") == p("id").toInt() } ?: throw Biz("消息不存在") }
        delete("busi/systemMsg/{ids}") { ids(p("ids")).forEach { systemState(this, it).set("deleted", true) } }
        get("busi/userMsg/mark/hasRead/{type}") {
            if (p("type") == "SYSTEM") systemMessages(this).forEach { systemState(this, it.int("id")!!).set("read", true) }
            store.of("msg", uid).filter { it.o.str("type") == p("type") }.forEach { it.o.set("readStatus", 1) }
        }
        get("busi/userMsg/list") { page(store.of("msg", uid).filter { q("type") == null || it.o.str("type") == q("type") }.map { it.o }) }
        get("busi/userMsg/userRead/{id}") { (store.get("msg", uid, p("id").toInt()) ?: throw Biz("消息不存在")).o.set("readStatus", 1) }
        get("busi/userMsg/{id}") { store.get("msg", uid, p("id").toInt())?.o ?: throw Biz("消息不存在") }
        delete("busi/userMsg/{type}/{ids}") {
            val ids = ids(p("ids"))
            store.all("msg").removeAll { it.uid == uid && it.id in ids && (p("type").isEmpty() || it.o.str("type") == p("type")) }
        }
        delete("busi/userMsg/del/{type}") {
            if (p("type") == "SYSTEM") systemMessages(this).forEach { systemState(this, it.int("id")!!).set("deleted", true) }
            store.all("msg").removeAll { it.uid == uid && it.o.str("type") == p("type") }
        }
    }

    private fun systemState(c: Call, msgId: Int): JsonObject =
        c.store.of("systemMsgState", c.uid).firstOrNull { it.o.int("msgId") == msgId }?.o ?: c.store.add("systemMsgState", c.uid, obj("msgId" to msgId)).o

    private fun systemMessages(c: Call): List<JsonObject> = c.store.seed.systemMessages.mapNotNull { m ->
        val state = c.store.of("systemMsgState", c.uid).firstOrNull { it.o.int("msgId") == m.int("id") }?.o
        if (state?.get("deleted")?.asBoolean == true) null
        else m.deepCopy().apply { set("readStatus", if (state?.get("read")?.asBoolean == true) 1 else 0) }
    }

    // ---- services: questionnaires, doctors, readings, favourites, shop, pages, reports ----

    private fun services() {
        get("busi/survey/getQuestion/{type}/{tag}") { store.seed.surveys[p("tag")] ?: throw Biz("问卷不存在") }
        post("busi/survey/detail") {
            val o = obj()
            val group = group(this, o.int("surveyId"), o.int("groupId"))
            // "0": a scored group, whose answers get a score; other groups are data the user keeps
            obj("blankSurvey" to listOf(group), "ratingStatus" to if (scored(group).isEmpty()) "1" else "0")
        }
        // OptionSaveParamsBean[] -> the submit id; the answers of one group of one questionnaire
        post("busi/survey/answer") {
            val answers = arr().map { it.asJsonObject }
            val first = answers.firstOrNull() ?: throw Biz("请完成问卷")
            val group = group(this, first.int("surveyId"), first.int("groupId"))
            val questions = group.getAsJsonArray("questionList").map { it.asJsonObject }
            if (questions.any { q -> answers.none { it.int("questionId") == q.int("id") } }) throw Biz("请完成所有问题")
            store.add("surveyAnswer", uid, obj("surveyId" to first.int("surveyId"), "groupId" to first.int("groupId"), "answers" to answers)).id.toString()
        }
        // {surveyId: {groupId: {questionId: [answers]}}} of the user's latest answers to that group
        post("busi/survey/getRecentlyAnswer") {
            val o = obj()
            val last = store.of("surveyAnswer", uid).firstOrNull { it.o.int("surveyId") == o.int("surveyId") && it.o.int("groupId") == o.int("groupId") }
            JsonObject().apply {
                if (last != null) set(o.int("surveyId").toString(), obj(o.int("groupId").toString() to JsonObject().apply {
                    last.o.getAsJsonArray("answers").map { it.asJsonObject }.groupBy { it.int("questionId").toString() }.forEach { (q, l) -> set(q, l) }
                }))
            }
        }
        // The score of each answered question (its option's score) and the total's level
        get("busi/survey/getSurveyScore/{surveyId}/{submitId}") {
            val submit = store.get("surveyAnswer", uid, p("submitId").toIntOrNull())?.o ?: throw Biz("答卷不存在")
            val group = group(this, submit.int("surveyId"), submit.int("groupId"))
            val options = group.getAsJsonArray("questionList").flatMap { it.asJsonObject.getAsJsonArray("optionList") }.map { it.asJsonObject }
            val detail = scored(group).map { q ->
                val score = submit.getAsJsonArray("answers").map { it.asJsonObject }.filter { it.int("questionId") == q.int("id") }
                    .sumOf { a -> options.firstOrNull { it.int("id") == a.int("optionId") }?.dbl("score") ?: 0.0 }
                obj("qTitle" to q.str("qTitle"), "scoreValue" to score, "scoreExplain" to "本题得分 ${score.toInt()}（示例说明）", "scoreAdvice" to "示例建议")
            }
            val total = detail.sumOf { it.dbl("scoreValue")!! }
            val (_, level, explain) = store.seed.surveyLevels.first { total <= it.first }
            obj("detailScore" to detail, "finalScore" to obj("scoreTotal" to total, "scoreLevel" to level, "scoreRstExplain" to explain,
                "scoreRstAdvice" to "示例建议：保持良好的生活习惯。"))
        }
        get("busi/doctor/list") { page(store.seed.doctors.map { doctor(this, it) }) }
        get("busi/doctor/{id}") { store.seed.doctors.firstOrNull { it.int("id") == p("id").toInt() }?.let { doctor(this, it) } ?: throw Biz("医生不存在") }
        get("busi/readings/list") {
            val list = store.seed.readings.filter { (q("type") == null || it.str("type") == q("type")) && (q("title") == null || it.str("title")!!.contains(q("title")!!)) }
            page(list.map { reading(this, it) })
        }
        get("busi/readings/{id}") { store.seed.readings.firstOrNull { it.int("id") == p("id").toInt() }?.let { reading(this, it) } ?: throw Biz("文章不存在") }
        get("busi/readings/content") { store.seed.pages[q("type").orEmpty() to q("tag").orEmpty()].orEmpty() }
        get("busi/readings/noNeedToken/list", auth = false) { store.seed.pages[q("type").orEmpty() to q("tag").orEmpty()].orEmpty() }
        // CollectParams(type DOCTOR/READING, favoriteId)
        post("busi/favorite") {
            val o = obj()
            target(this, o.str("type"), o.int("favoriteId")) ?: throw Biz("收藏对象不存在")
            if (favorite(this, o.str("type"), o.int("favoriteId")) == null) store.add("favorite", uid, obj("type" to o.str("type"), "favoriteId" to o.int("favoriteId")))
        }
        post("busi/favorite/delete") {
            val o = obj()
            favorite(this, o.str("type"), o.int("favoriteId"))?.let { store.remove("favorite", uid, listOf(it.id)) } ?: throw Biz("未收藏")
        }
        get("busi/favorite/query") {
            page(store.of("favorite", uid).filter { it.o.str("type") == q("type") }.mapNotNull { target(this, q("type"), it.o.int("favoriteId")) })
        }
        get("busi/productInfo/list") {
            page(store.seed.products.filter { p ->
                (q("publishStatus") == null || p.int("publishStatus") == q("publishStatus")!!.toIntOrNull()) &&
                    (q("productType") == null || p.str("productType") == q("productType")) &&
                    (q("productName") == null || p.str("productName")!!.contains(q("productName")!!))
            })
        }
        get("busi/productInfo/{id}") { store.seed.products.firstOrNull { it.int("id") == p("id").toInt() } ?: throw Biz("商品不存在") }
        get("busi/app/verison/list") { store.seed.versions }
        // A report of the user's latest measures, made at once as a small PDF
        post("busi/officeReport") {
            val ind = indicators(this)
            val lines = listOf("Health report (sample)", "User: ${uid}", "Date: ${Store.fmt(Store.now())}") +
                ind.entrySet().filter { it.value.asJsonObject.has("value") && !it.value.asJsonObject.get("value").isJsonNull }
                    .map { (k, v) -> "$k: ${v.asJsonObject.str("value")} ${v.asJsonObject.str("unit").orEmpty()} (${v.asJsonObject.str("time")})" }
            val name = "report-${Store.fmt(Store.now(), "yyyyMMddHHmmss")}.pdf"
            store.add("officeReport", uid, obj("fileName" to name, "fileStatus" to "1", "filePath" to store.storeFile(name, "report", pdf(lines))))
        }
        get("busi/officeReport/list") { page(store.of("officeReport", uid).map { it.o }) }
        post("busi/healthReport/upload") {
            val o = obj()
            if (o.str("imgUrl") == null) throw Biz("请先上传文件")
            store.add("healthReport", uid, o.apply { set("userName", user.str("userName")); set("phonenumber", user.str("phonenumber")) })
        }
        // The screens list by their type: 1 (体检报告) holds report documents (imgType 1) and report
        // photos (imgType 2); 3 (我的照片) holds the user's photos (imgType 3).
        get("busi/healthReport/list") {
            val types = if (qInt("imgType", -1) == 1) listOf(1, 2) else listOf(qInt("imgType", -1))
            page(store.of("healthReport", uid).filter { it.o.int("imgType") in types }.map { it.o })
        }
        delete("busi/healthReport/{ids}") { if (!store.remove("healthReport", uid, ids(p("ids")))) throw Biz("记录不存在") }
        post("busi/feedback") {
            val o = obj()
            if (o.str("content") == null) throw Biz("请输入反馈内容")
            store.add("feedback", uid, o)
        }
        post("busi/app/log") { store.add("appLog", uid, obj()) }
    }

    private fun group(c: Call, surveyId: Int?, groupId: Int?): JsonObject =
        c.store.seed.surveys.values.firstOrNull { it.int("id") == surveyId }?.getAsJsonArray("groupList")
            ?.map { it.asJsonObject }?.firstOrNull { it.int("id") == groupId } ?: throw Biz("问卷不存在")

    /** The questions of a group whose options carry scores (score_radio, score_checkbox). */
    private fun scored(group: JsonObject) = group.getAsJsonArray("questionList").map { it.asJsonObject }.filter { it.str("type")!!.startsWith("score_") }

    private fun favorite(c: Call, type: String?, id: Int?) = c.store.of("favorite", c.uid).firstOrNull { it.o.str("type") == type && it.o.int("favoriteId") == id }
    private fun doctor(c: Call, d: JsonObject) = d.deepCopy().apply { set("favoriteFlag", favorite(c, "DOCTOR", d.int("id")) != null); set("mCollect", false) }
    private fun reading(c: Call, r: JsonObject) = r.deepCopy().apply { set("favoriteFlag", favorite(c, "READING", r.int("id")) != null) }
    private fun target(c: Call, type: String?, id: Int?): JsonObject? = when (type) {
        "DOCTOR" -> c.store.seed.doctors.firstOrNull { it.int("id") == id }?.let { doctor(c, it) }
        "READING" -> c.store.seed.readings.firstOrNull { it.int("id") == id }?.let { reading(c, it) }
        else -> null
    }

    /** A one-page PDF with [lines] of ASCII text. */
    private fun pdf(lines: List<String>): ByteArray {
        val text = lines.mapIndexed { i, l -> "BT /F1 11 Tf 50 ${780 - i * 16} Td (${l.filter { it.code in 32..126 }.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")}) Tj ET" }
            .joinToString("\n")
        val objects = listOf("<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 5 0 R >> >> /Contents 4 0 R >>",
            "<< /Length ${text.length} >>\nstream\n$text\nendstream", "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>")
        val out = StringBuilder("%PDF-1.4\n")
        val offsets = objects.mapIndexed { i, o -> out.length.also { out.append("${i + 1} 0 obj\n$o\nendobj\n") } }
        val xref = out.length
        out.append("xref\n0 ${objects.size + 1}\n0000000000 65535 f \n")
        offsets.forEach { out.append("%010d 00000 n \n".format(it)) }
        out.append("trailer\n<< /Size ${objects.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n")
        return out.toString().toByteArray(Charsets.ISO_8859_1)
    }

    // ---- account: archive, contacts, addresses, third-party binding, phone ----

    private fun account() {
        // MineArchivesBean; the app reads the archive both as the data and as data.entity
        get("busi/health") {
            val archive = obj("userId" to uid.toString(), "userName" to user.str("userName"), "sex" to user.str("sex"), "birthday" to user.str("birthday"),
                "age" to SystemApiHandler.age(user)?.toString(), "height" to user.str("height"), "weight" to user.str("weight"),
                "bloodType" to user.str("bloodType"), "medicalHistory" to user.str("medicalHistory"), "healthOfficer" to officers(store, user))
            archive.deepCopy().apply { set("entity", archive) }
        }
        get("busi/emergency_contact/list") { page(store.of("contact", uid).map { it.o }) }
        post("busi/emergency_contact") { store.add("contact", uid, contact(obj())) }
        put("busi/emergency_contact") {
            val o = contact(obj())
            (store.get("contact", uid, o.int("id")) ?: throw Biz("联系人不存在")).o.merge(o)
        }
        delete("busi/emergency_contact/{id}") { if (!store.remove("contact", uid, ids(p("id")))) throw Biz("联系人不存在") }
        get("busi/address/list") { page(store.of("address", uid).sortedByDescending { it.o.int("defaultAddr") }.map { it.o }) }
        post("busi/address") { defaultAddress(this, store.add("address", uid, address(this, obj()).apply { set("userId", uid) })) }
        put("busi/address") {
            val o = address(this, obj())
            defaultAddress(this, (store.get("address", uid, o.int("id")) ?: throw Biz("地址不存在")).also { it.o.merge(o, setOf("userId")) })
        }
        get("busi/address/getDefaultAddr") { store.of("address", uid).firstOrNull { it.o.int("defaultAddr") == 1 }?.o }
        delete("busi/address/{ids}") { if (!store.remove("address", uid, ids(p("ids")))) throw Biz("地址不存在") }
        // ThirdPlatformBindBean: status "0" binds thirdUnionId (taking it from another account when the SMS code is given), "1" unbinds
        put("busi/appUserThird") {
            val o = obj()
            if (o.str("status") == "1") { user.remove("unionId"); return@put Unit }
            val unionId = o.str("thirdUnionId") ?: throw Biz("微信信息为空")
            val holder = store.users.firstOrNull { it.str("unionId") == unionId && it !== user }
            if (holder != null) {
                if (o.str("code") == null) throw Biz("该微信已被其他账号绑定")
                store.useCode(o.str("phoneNum") ?: user.str("phonenumber"), o.str("code"), "binding")
                holder.remove("unionId")
            }
            user.set("unionId", unionId)
        }
        get("busi/appUserThird/checkHave/{thirdType}") { obj("isHave" to (user.str("unionId") != null)) }
        // A WeChat auth code: whether that WeChat belongs to another account
        get("busi/appUserThird/checkOccupied/{code}") {
            val wx = WechatApiHandler.identity(store, p("code")) ?: throw Biz("微信授权失败，请重试")
            val holder = store.users.firstOrNull { it.str("unionId") == wx.str("unionid") && it !== user }
            obj("isOccupied" to (holder != null), "unionId" to wx.str("unionid"), "nickname" to (holder?.str("userName") ?: wx.str("nickname")),
                "phoneNum" to user.str("phonenumber"))
        }
        // PhoneParams(phone, code): the code sent with type "update" to the new phone; the answer is
        // a new token for the account (the app keeps it as its session)
        post("busi/my/updatephone") {
            val o = obj()
            val phone = o.str("phone")?.takeIf { it.matches(Regex("1\\d{10}")) } ?: throw Biz("手机号码不正确")
            store.useCode(phone, o.str("code"), "update")
            if (store.userByPhone(phone) != null) throw Biz("该手机号已注册")
            user.set("phonenumber", phone)
            store.login(uid)
        }
    }

    private fun contact(o: JsonObject) = o.apply {
        if (str("name") == null || str("tel") == null || str("relation") == null) throw Biz("请填写完整的联系人信息")
    }

    private fun address(c: Call, o: JsonObject) = o.apply {
        // the app asks for a name, a phone and an area; the street address may be empty
        if (str("name") == null || str("tel") == null || str("region") == null) throw Biz("请填写完整的收货地址")
    }

    /** One default address per user: the first one saved, or the last one marked default. */
    private fun defaultAddress(c: Call, rec: Rec) {
        val all = c.store.of("address", c.uid)
        if (rec.o.int("defaultAddr") == 1) all.filter { it !== rec }.forEach { it.o.set("defaultAddr", 0) }
        else if (all.none { it.o.int("defaultAddr") == 1 }) rec.o.set("defaultAddr", 1)
    }

    companion object {
        /** The user's health officers (Doctor), the default one first. */
        fun officers(store: Store, user: JsonObject): List<JsonObject> =
            user.getAsJsonArray("healthOfficer")?.map { it.asJsonObject }.orEmpty().sortedByDescending { it.int("defaultFlag") }.mapNotNull { h ->
                store.seed.doctors.firstOrNull { it.int("id") == h.int("healthOfficerId") }?.deepCopy()?.apply { set("default", h.int("defaultFlag") == 1) }
            }
    }
}
