/*
 * Registers a fresh user on StubServer before each test, then checks that watch records reach the
 * backend as CommonRepository reads them back. The first test loads SimulatedWatch with two
 * five-minute heart rates and one night's sleep. It connects the watch, runs readData and polls
 * the backend until the records show up. The second test calls insertHalfHourData directly with
 * two half-hour step records and reads back the day's sums. After each test the server stops and
 * the watch is reset.
 */
package com.zt.sczs.commonview.utils

import android.bluetooth.BluetoothAdapter
import android.os.Looper
import com.evmero.protocol.SimulatedWatch
import com.evmero.protocol.model.datas.HalfHourSportData
import com.evmero.protocol.model.datas.OriginData3
import com.evmero.protocol.model.datas.OriginHalfHourData
import com.evmero.protocol.model.datas.SleepData
import com.evmero.protocol.model.datas.TimeData
import com.zt.sczs.commonview.CommonviewApp
import com.zt.sczs.commonview.bean.CodeParams
import com.zt.sczs.commonview.bean.RegisterParamsBean
import com.zt.sczs.commonview.repository.CommonRepository
import com.zt.sczs.mine.repository.RegisterRepository
import com.zt.sczs.stub.server.StubServer
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.Calendar

/** Watch records read by the app's sync and uploaded by its savers, as the backend keeps them. */
@RunWith(RobolectricTestRunner::class)
class HbandSdkDataUtilsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val today = Calendar.getInstance()
    /**
     * One yyyy-MM-dd string serves as both the records' date and the query date, so what is
     * uploaded and what is asked for match.
     */
    private val ymd = SystemTools.getFormat(today.time, "yyyy-MM-dd")
    /**
     * Built only on first use in a test, which is after signIn has set SERVER_URL.
     */
    private val repository by lazy { CommonRepository() }

    @Before
    fun signIn() = runBlocking {
        CommonviewApp.app!!.SERVER_URL = StubServer.start(0)
        val phone = "13900000031"
        val register = RegisterRepository()
        // Asks the server for a register code, which lastCode reads back below so that
        // registration succeeds; first() waits for the single reply.
        register.getCode(CodeParams("register", phone)).first()
        val params = RegisterParamsBean().apply { userName = "李四"; phonenumber = phone; invitationCode = "A1"; code = StubServer.lastCode(phone) }
        // The !! operators fail setup if the reply carries no data or no token.
        UserUtils.setCurrentUserToken(register.register(params).first().data!!.token!!)
    }

    @After
    fun stop() {
        StubServer.stop()
        SimulatedWatch.reset()
    }

    /**
     * Builds a TimeData for today, or for daysBack days earlier. Calendar.MONTH counts from 0,
     * hence the + 1. Calendar.add also rolls the month, so daysBack = 1 on 1 March yields the last
     * day of February.
     */
    private fun time(hour: Int, minute: Int, daysBack: Int = 0) = TimeData().apply {
        val c = (today.clone() as Calendar).apply { add(Calendar.DAY_OF_MONTH, -daysBack) }
        year = c.get(Calendar.YEAR); month = c.get(Calendar.MONTH) + 1; day = c.get(Calendar.DAY_OF_MONTH)
        this.hour = hour; this.minute = minute
    }

    /** Runs the main looper until the backend answers what [read] waits for. */
    private fun <T> await(read: suspend () -> T?): T {
        // Polls for up to 30 s of wall-clock time. Each round advances the main looper by 200 ms,
        // runs read, and returns the first non-null answer. The 100 ms sleep and the real-time
        // limit allow for work that the looper does not drive.
        val end = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            runBlocking { read() }?.let { return it }
            Thread.sleep(100)
        }
        throw AssertionError("the backend never had the records")
    }

    @Test
    fun readDataUploadsTheDaysHeartRatesAndSleep() {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        val watch = SimulatedWatch.reset()
        listOf(8 to 72, 9 to 80).forEach { (hour, rate) ->
            watch.fiveMinuteData += OriginData3().apply { date = ymd; mTime = time(hour, 0); rateValue = rate }
        }
        watch.sleepData += SleepData().apply {
            date = ymd; allSleepTime = 420; deepSleepTime = 180; lowSleepTime = 240; wakeCount = 1
            // Asleep at 23:30 the day before and up at 06:30 today: seven hours, which matches 420
            // = 180 deep + 240 light minutes.
            sleepDown = time(23, 30, 1); sleepUp = time(6, 30)
        }
        UserUtils.watchMac = watch.mac
        CommonviewApp.watchIsConnect = null
        CommonviewApp.connectWatch()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        // The callback is ignored; the results are checked on the backend instead.
        HbandSdkDataUtils(app).readData { _, _ -> }

        // takeIf keeps polling until both rates are stored. The expected order, 80 before 72,
        // means the backend lists the 9:00 record ahead of the 8:00 one.
        val rates = await { repository.getsHHeartRateList(ymd).first().data?.takeIf { it.size == 2 } }
        assertEquals(listOf("80", "72"), rates.map { it.rateValue })
        val sleep = await { repository.getSleepData(ymd).first().data?.singleOrNull() }
        assertEquals(listOf(420f, 180f, 240f), listOf(sleep.allSleepTime, sleep.deepSleepTime, sleep.lowSleepTime))
        // The wake time comes back as a full date-time string with seconds.
        assertEquals("$ymd 06:30:00", sleep.sleepUp)
    }

    /** The half-hour insert sends the watch's step records as they are; the day's sums come from them. */
    @Test
    fun halfHourInsertUploadsTheStepsOfEachHalfHour() {
        val data = OriginHalfHourData()
        listOf(1200 to 0.8, 300 to 0.2).forEachIndexed { i, (steps, km) ->
            data.halfHourSportDatas.add(HalfHourSportData().apply {
                // 30 * i gives 10:00 and 10:30. Calories are steps / 20, so 1200 → 60.0 and 300 →
                // 15.0.
                date = ymd; mTime = time(10, 30 * i); stepValue = steps; disValue = km; calValue = steps / 20.0
            })
        }
        runBlocking { HbandSdkDataUtils(app).insertHalfHourData(data, 0, true, null) }

        val sums = runBlocking { repository.getSportIndexCount(ymd).first().data!! }
        // The day's sums are 1200 + 300 = 1500 steps, 0.8 + 0.2 = 1 km and 60 + 15 = 75 calories.
        assertEquals(listOf(1500f, 1f, 75f), listOf(sums.stepValue, sums.disValue, sums.calValue))
    }
}
