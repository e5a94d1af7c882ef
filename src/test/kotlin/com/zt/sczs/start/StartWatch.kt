/*
 * Prepares the Robolectric phone and the SimulatedWatch singleton for the start run, then turns
 * step strings into watch, Bluetooth, notification, call and pull events. place runs once before
 * launch: it turns the Bluetooth shadow on and, only with the watch property, grants permissions,
 * resets the watch and fills its lists through record and time. step then changes the watch
 * fetched by SimulatedWatch.get, or fires broadcasts and service callbacks, and returns false so
 * the caller can try its other step handlers. describe keeps the last summary it returned in
 * described and gives an empty string while nothing has changed.
 */
package com.zt.sczs.start

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.Manifest.permission.BLUETOOTH_ADVERTISE
import android.Manifest.permission.BLUETOOTH_CONNECT
import android.Manifest.permission.BLUETOOTH_SCAN
import android.Manifest.permission.READ_PHONE_STATE
import android.app.Activity
import android.app.Application
import android.app.Notification
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.os.Process
import android.service.notification.StatusBarNotification
import android.telephony.TelephonyManager
import android.view.View
import android.view.ViewGroup
import com.evmero.protocol.SimulatedWatch
import com.evmero.protocol.model.datas.HalfHourSportData
import com.evmero.protocol.model.datas.OriginData3
import com.evmero.protocol.model.datas.SleepData
import com.evmero.protocol.model.datas.SportModelOriginHeadData
import com.evmero.protocol.model.datas.SportModelOriginItemData
import com.evmero.protocol.model.datas.TemptureData
import com.evmero.protocol.model.datas.TimeData
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.zt.sczs.commonview.service.NotificationMonitorService
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.util.Calendar
import java.util.Locale

/**
 * The start's phone and watch: Bluetooth on, and with -Dwatch the simulated watch in range with
 * records of today and last night (5-minute heart rate, blood pressure and steps, half-hour steps,
 * sleep, temperature, one walk), battery 80%; the user has
 * granted the Bluetooth, location and phone-state permissions.
 * Steps: watch:away, watch:near, watch:battery=N, bt:off, bt:on, notify:PACKAGE=title|text,
 * watch:record=HH:mm,RATE,STEPS (a new record), call:NUMBER (a ringing call), pull:ID (pull a refresh
 * layout down).
 */
object StartWatch {
    fun place(app: Application) {
        // Bluetooth is turned on before the early return, so it is on with or without the watch
        // property.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        // Without the watch property no permissions are granted and the watch is neither reset nor
        // filled.
        if (System.getProperty("watch") == null) return
        shadowOf(app).grantPermissions(BLUETOOTH_SCAN, BLUETOOTH_CONNECT, BLUETOOTH_ADVERTISE, ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION, READ_PHONE_STATE)
        val watch = SimulatedWatch.reset()
        val today = today()
        // Each triple is hour, heart rate and steps: 8 gives a 08:00 record of rate 72 and 320
        // steps, and a temperature of 36.3 + 8/20 = 36.7.
        listOf(Triple(8, 72, 320), Triple(9, 84, 560), Triple(10, 76, 410)).forEach { (hour, rate, steps) ->
            record(watch, hour, 0, rate, steps)
            watch.temperatureData += TemptureData().apply { date = today; mTime = time(hour, 0); tempture = 36.3f + hour / 20f }
        }
        // The totals agree: 170 deep plus 260 light is 430 minutes, and 23:20 to 06:30 is also 430
        // minutes.
        watch.sleepData += SleepData().apply {
            date = today; allSleepTime = 430; deepSleepTime = 170; lowSleepTime = 260; wakeCount = 2; sleepQulity = 4
            // daysBack 1 dates the sleep onset yesterday while date stays today.
            sleepDown = time(23, 20, 1); sleepUp = time(6, 30)
        }
        watch.sportHeads += SportModelOriginHeadData().apply {
            // The walk lasts 07:00 to 07:02, which matches sportTime 120 and the two items added
            // below; 260 steps is 120 plus 140.
            startTime = "$today 07:00:00"; stopTime = "$today 07:02:00"; sportType = 1; averRate = 110
            stepCount = 260; distance = 0.2; kcals = 12.0; sportTime = 120; peisu = 600; recordCount = 2; sportCount = 260; crc = 7
        }
        listOf(120 to 100, 140 to 120).forEachIndexed { i, (steps, rate) ->
            watch.sportItems += SportModelOriginItemData().apply {
                // Index 0 and 1 give the times 07:01:00 and 07:02:00.
                time = "$today 07:0${i + 1}:00"; this.rate = rate; stepCount = steps; sportCount = steps; distance = 0.1; kcal = 6.0; crc = 7
            }
        }
        watch.batteryPercent = 80
    }

    /** Takes a watch or phone step; false when [step] is none of them. */
    fun step(app: Application, screen: Activity?, step: String): Boolean {
        // Only the first colon splits, so record=14:05,95,300 keeps its own colon in arg; a step
        // with no colon gets an empty arg.
        val (verb, arg) = step.split(':', limit = 2).let { it[0].trim() to it.getOrElse(1) { "" }.trim() }
        val watch = SimulatedWatch.get()
        when (verb) {
            "watch" -> when {
                arg == "away" -> watch.setInRange(false)
                arg == "near" -> watch.setInRange(true)
                // A battery value that is not a whole number throws NumberFormatException and ends
                // the run.
                arg.startsWith("battery=") -> watch.batteryPercent = arg.substringAfter('=').toInt()
                arg.startsWith("record=") -> {
                    // Fewer than three comma-separated parts throw IndexOutOfBoundsException;
                    // record=14:05,95,300 gives hour 14, minute 5, rate 95 and 300 steps.
                    val (at, rate, steps) = arg.substringAfter('=').split(',')
                    record(watch, at.substringBefore(':').toInt(), at.substringAfter(':').toInt(), rate.toInt(), steps.toInt())
                }
                else -> return false
            }
            "pull" -> {
                // the user drags the list down: the refresh layout with that id name starts its refresh
                val id = app.resources.getIdentifier(arg, "id", app.packageName)
                // Only views that are shown are searched, so a hidden layout or a null screen ends
                // in the message; an unknown id name gives 0, which no view id equals here.
                shown(screen?.window?.decorView).filterIsInstance<SmartRefreshLayout>().firstOrNull { it.id == id }?.autoRefresh()
                    ?: println("no refresh layout '$arg' to pull")
            }
            "bt" -> {
                // Any argument other than on turns Bluetooth off.
                val on = arg == "on"
                shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(on)
                app.sendBroadcast(Intent(BluetoothAdapter.ACTION_STATE_CHANGED)
                    .putExtra(BluetoothAdapter.EXTRA_STATE, if (on) BluetoothAdapter.STATE_ON else BluetoothAdapter.STATE_OFF))
            }
            "notify" -> {
                val (pkg, text) = arg.split('=', limit = 2).let { it[0] to it.getOrElse(1) { "" } }
                // In notify:PKG=Hi|See you the title is Hi and the text See you; with no bar,
                // title and text are both the whole text.
                val notification = Notification.Builder(app, "start").setContentTitle(text.substringBefore('|'))
                    .setContentText(text.substringAfter('|')).build()
                val sbn = StatusBarNotification(pkg, pkg, 1, null, 0, 0, 0, notification, Process.myUserHandle(), 0)
                // A new service is built and created for each notify step, and
                // onNotificationPosted is called on it directly.
                Robolectric.buildService(NotificationMonitorService::class.java).create().get().onNotificationPosted(sbn)
            }
            "call" -> {
                val telephony = app.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                // The shadow sets the ringing state that the telephony manager reports, and the
                // broadcast tells receivers of it with the number.
                shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_RINGING, arg)
                app.sendBroadcast(Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
                    .putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_RINGING)
                    .putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, arg))
            }
            else -> return false
        }
        return true
    }

    /** A 5-minute record (heart rate, blood pressure, steps) and the half hour's steps, today at [hour]:[minute]. */
    private fun record(watch: SimulatedWatch, hour: Int, minute: Int, rate: Int, steps: Int) {
        watch.fiveMinuteData += OriginData3().apply {
            // Systolic pressure is 118 plus the hour, so 08:00 gives 126; diastolic 76 and oxygen
            // 97 are fixed.
            date = today(); mTime = time(hour, minute); rateValue = rate; stepValue = steps; highValue = 118 + hour; lowValue = 76; oxygenValue = 97
        }
        watch.halfHourData += HalfHourSportData().apply {
            // Calories are steps / 25 and distance steps × 0.0007: 320 steps give 12.8 and 0.224.
            date = today(); mTime = time(hour, minute); stepValue = steps; calValue = steps / 25.0; disValue = steps * 0.0007
        }
    }

    /**
     * %tF gives yyyy-MM-dd; Locale.US keeps the digits ASCII.
     */
    private fun today() = String.format(Locale.US, "%tF", Calendar.getInstance())

    /**
     * The summary describe last returned; it starts empty, so the first call always returns one.
     */
    private var described = ""

    /** What the watch holds now (what the phone made it show or set), when that changed. */
    fun describe(): String {
        val w = SimulatedWatch.get()
        // A watch with no personInfo prints person null.
        val now = "   watch: battery ${w.batteryPercent}%, person ${w.personInfo?.let { "${it.height}cm ${it.weight}kg steps ${it.stepAim} sleep ${it.sleepAim}min" }}, " +
            "alerts phone ${w.socialMsg.phone} sms ${w.socialMsg.msg} wechat ${w.socialMsg.wechat} qq ${w.socialMsg.qq}, " +
            "long seat ${w.longSeat.isOpen} ${w.longSeat.startHour}:${w.longSeat.startMinute}-${w.longSeat.endHour}:${w.longSeat.endMinute} ${w.longSeat.threshold}min, " +
            "hr alarm ${w.heartWaring.isOpen} ${w.heartWaring.heartHigh}, turn wrist ${w.nightTurnWrist.isOpen} ${w.nightTurnWrist.startTime} ${w.nightTurnWrist.endTime}, " +
            "bp private ${w.bpPrivate.isOpenPrivateModel} ${w.bpPrivate.highPressure}/${w.bpPrivate.lowPressure}, glucose private ${w.glucoseAdjustingOpen} ${w.glucoseAdjustingValue}, " +
            "auto hr ${w.custom.autoHeartDetect} bp ${w.custom.autoBpDetect}, ringing ${w.ringing}, shown ${w.shownMessages.map { "${it.msgType}:${it.title}:${it.content}" }}\n"
        // An unchanged summary gives an empty string, so the caller prints nothing for that step.
        return if (now == described) "" else now.also { described = it }
    }

    /**
     * Depth first, each parent before its children; a view that is not shown drops its whole
     * subtree.
     */
    private fun shown(v: View?): List<View> =
        if (v == null || !v.isShown) emptyList() else listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { shown(v.getChildAt(it)) } else emptyList()

    private fun time(hour: Int, minute: Int, daysBack: Int = 0) = TimeData().apply {
        val c = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -daysBack) }
        // Calendar months start at 0, hence the +1; seconds are not set.
        year = c.get(Calendar.YEAR); month = c.get(Calendar.MONTH) + 1; day = c.get(Calendar.DAY_OF_MONTH)
        this.hour = hour; this.minute = minute
    }
}
