package com.zt.sczs.start

import com.evmero.protocol.SimulatedWatch
import com.evmero.protocol.model.datas.TimeData
import java.lang.reflect.ParameterizedType
import java.util.Calendar

/**
 * The start's `watch:` step: feeds the simulated watch as a wearer's day would.
 *   watch:fiveMinuteData mTime=08:00 rateValue=72 highValue=120 lowValue=80  (a record added to a list;
 *       a time is HH:mm of today, D/HH:mm of D days back or -M, M minutes ago in 5-minute steps;
 *       `date` is the day of its last time)
 *   watch:ecgHeartRate=72  watch:ecgWave=0/40/300/-60/0*50  (a setting; a list of ints, repeated *N)
 *   watch:sportMinute 110 150 0.1 8  watch:endSport  (what the wearer does)
 */
object WatchFeed {
    fun step(arg: String) {
        val watch = SimulatedWatch.get()
        val words = arg.split(' ').filter(String::isNotEmpty)
        val name = words.first()
        if ('=' in name) {
            val (field, value) = name.split('=', limit = 2)
            val f = SimulatedWatch::class.java.getField(field)
            f.set(watch, value(f.type, value))
            return
        }
        val list = runCatching { SimulatedWatch::class.java.getField(name) }.getOrNull()
        if (list != null) {
            val type = (list.genericType as ParameterizedType).actualTypeArguments[0] as Class<*>
            val record = type.getConstructor().newInstance()
            var day: String? = null
            for (w in words.drop(1)) {
                val (field, value) = w.split('=', limit = 2)
                val f = type.getField(field)
                val v = value(f.type, value)
                if (v is TimeData) day = "%d-%02d-%02d".format(v.year, v.month, v.day)
                f.set(record, v)
            }
            runCatching { type.getField("date") }.getOrNull()?.takeIf { it.get(record) == null }?.set(record, day)
            @Suppress("UNCHECKED_CAST")
            (list.get(watch) as MutableList<Any>).add(record)
            return
        }
        val method = SimulatedWatch::class.java.methods.first { it.name == name && it.parameterCount == words.size - 1 }
        method.invoke(watch, *method.parameterTypes.mapIndexed { i, t -> value(t, words[i + 1]) }.toTypedArray())
    }

    private fun value(type: Class<*>, text: String): Any? = when (type) {
        Int::class.java -> text.toInt()
        Float::class.java -> text.toFloat()
        Double::class.java -> text.toDouble()
        Boolean::class.java -> text.toBoolean()
        String::class.java -> text
        IntArray::class.java -> text.split('*').let { p ->
            val once = p[0].split('/').map(String::toInt)
            IntArray(once.size * (p.getOrNull(1)?.toInt() ?: 1)) { once[it % once.size] }
        }
        TimeData::class.java -> {
            val c = Calendar.getInstance().apply { set(Calendar.SECOND, 0) }
            if (text.startsWith("-")) c.add(Calendar.MINUTE, text.toInt()).also { c.set(Calendar.MINUTE, c.get(Calendar.MINUTE) / 5 * 5) }
            else {
                val (back, hm) = if ('/' in text) text.split('/').let { it[0].toInt() to it[1] } else 0 to text
                c.add(Calendar.DAY_OF_MONTH, -back)
                c.set(Calendar.HOUR_OF_DAY, hm.substringBefore(':').toInt()); c.set(Calendar.MINUTE, hm.substringAfter(':').toInt())
            }
            TimeData().apply {
                year = c.get(Calendar.YEAR); month = c.get(Calendar.MONTH) + 1; day = c.get(Calendar.DAY_OF_MONTH)
                hour = c.get(Calendar.HOUR_OF_DAY); minute = c.get(Calendar.MINUTE)
            }
        }
        else -> if (type.isEnum) type.enumConstants.first { (it as Enum<*>).name == text } else error("no value of $type")
    }
}
