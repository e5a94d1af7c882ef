// Stand-in for the app's backend (no server can be had here): the computations its answers are
// made of: readings of a day, peaks and averages, chart series, hourly groups and rule levels.
package com.zt.sczs.stub.server

import com.google.gson.JsonObject

/** A reading: its time (epoch ms) and value. */
internal class Point(val t: Long, val v: Double) {
    val time get() = Store.fmt(t)
}

/** The user's [kind] records of the day "yyyy-MM-dd", oldest first. */
internal fun Call.ofDay(kind: String, date: String): List<Rec> {
    val day = Store.day(date)
    return store.of(kind, uid).filter { it.t in day }.sortedBy { it.t }
}

/** The [field] values of [recs], oldest first; watch fields read 0 when nothing was measured, so those are left out. */
internal fun points(recs: List<Rec>, field: String, keepZero: Boolean = false): List<Point> =
    recs.mapNotNull { r -> r.o.dbl(field)?.takeIf { keepZero || it > 0 }?.let { Point(r.t, it) } }.sortedBy { it.t }

internal fun List<Point>.avg(): Double? = if (isEmpty()) null else sumOf { it.v } / size

/** InfluxData / TimeValueBean items {time, value}. */
internal fun List<Point>.items(): List<JsonObject> = map { obj("time" to it.time, "value" to it.v) }

/** Chart series in [range]: each reading for a day chart, else one average per day ("yyyy-MM-dd 00:00:00"). */
internal fun series(recs: List<Rec>, field: String, range: LongRange, perDay: Boolean): List<JsonObject> {
    val pts = points(recs.filter { it.t in range }, field)
    if (!perDay) return pts.items()
    return pts.groupBy { Store.dayOf(it.t) }.map { (day, list) -> obj("time" to "$day 00:00:00", "value" to round2(list.avg()!!)) }
}

/** FirstNode items: one per hour {times "HH:00", value (hour average), data [{time, value}]}, latest hour first. */
internal fun hourly(pts: List<Point>): List<JsonObject> =
    pts.groupBy { Store.fmt(it.t, "HH:00") }.entries.sortedByDescending { it.key }.map { (hour, list) ->
        obj("times" to hour, "value" to round1(list.avg()!!).toString(), "data" to list.sortedByDescending { it.t }.items())
    }

/** Max, min and average with their times (HeartRateAvgBean, BloodSugarMaxMinAvgBean). */
internal fun peaks(pts: List<Point>, round: (Double) -> Any): JsonObject {
    val hi = pts.maxByOrNull { it.v }
    val lo = pts.minByOrNull { it.v }
    return obj("highValue" to hi?.v?.let(round), "lowValue" to lo?.v?.let(round), "avgValue" to pts.avg()?.let(round),
        "highTime" to hi?.time, "lowTime" to lo?.time, "avgStartTime" to pts.firstOrNull()?.time, "avgEndTime" to pts.lastOrNull()?.time)
}

/** Blood pressure level 1..6: low, normal, high normal, grade 1, 2, 3 hypertension. */
internal fun bpLevel(high: Double, low: Double): Int = when {
    high >= 180 || low >= 110 -> 6
    high >= 160 || low >= 100 -> 5
    high >= 140 || low >= 90 -> 4
    high >= 120 || low >= 80 -> 3
    high >= 90 && low >= 60 -> 2
    else -> 1
}

/** Sport intensity level 1..5 of a 5-minute sport value: still, light, moderate, high, vigorous. */
internal fun sportLevel(sport: Double): Int = when {
    sport <= 0 -> 1
    sport < 200 -> 2
    sport < 500 -> 3
    sport < 800 -> 4
    else -> 5
}

/** A MeasureReportResultBean for [code] with the value: the label of the band it falls in, per the seeded rule. */
internal fun Seed.rule(code: String, value: Double, scaleThresholds: String? = null): JsonObject? {
    val (name, labels, thresholds) = scaleRules[code] ?: return null
    val bounds = (scaleThresholds ?: thresholds).split(',').mapNotNull { it.trim().toDoubleOrNull() }
    val names = labels.split(',')
    val label = names[bounds.count { value >= it }.coerceAtMost(names.size - 1)]
    val shown = if (bounds.isEmpty()) null else labels
    return obj("code" to code, "codeName" to name, "codeValue" to round2(value).toString(), "name" to label,
        "dimension" to shown, "dimensionValue" to if (bounds.isEmpty()) null else bounds.joinToString(","),
        "resultDesc" to "您的${name}为${round2(value)}，处于「$label」范围（示例说明）。")
}

/** Minutes as the app shows them, e.g. 450 -> "7小时30分". */
internal fun hoursMinutes(min: Int) = "${min / 60}小时${min % 60}分"
