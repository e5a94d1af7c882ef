/*
 * Runs CommonviewApp.connectWatch against SimulatedWatch, using a stored mac and a stored wearer
 * profile. It then checks what was written back into UserUtils and the personal info the watch
 * received. watchIsConnect is cleared first. One second of the main looper is then run, so the
 * connect, password and sync callbacks all finish before the assertions.
 */
package com.zt.sczs.commonview

import android.bluetooth.BluetoothAdapter
import android.os.Looper
import com.evmero.protocol.SimulatedWatch
import com.evmero.protocol.model.enums.EFunctionStatus
import com.evmero.protocol.model.enums.ESex
import com.zt.sczs.commonview.utils.UserUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class CommonviewAppTest {

    /** The stored watch is connected, its functions are kept and the wearer's data reaches it. */
    @Test
    fun connectWatchConfirmsThePasswordKeepsTheFunctionsAndSyncsTheWearer() {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        // Two watch settings are set to values the assertions then look for in UserUtils.
        val watch = SimulatedWatch.reset().apply {
            bloodGlucoseAdjusting = EFunctionStatus.UNSUPPORT
            storedDays = 7
        }
        UserUtils.watchMac = watch.mac
        UserUtils.setCurrentUserSex("1")
        UserUtils.setCurrentUserHeight("168")
        UserUtils.setCurrentUserWeight("55.5")
        UserUtils.setCurrentUserAge(40)
        UserUtils.saveTargetSleepTime(7.5f)
        // Cleared so the assertion sees the value connectWatch itself sets.
        CommonviewApp.watchIsConnect = null

        CommonviewApp.connectWatch()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        assertEquals(true, CommonviewApp.watchIsConnect)
        assertTrue(UserUtils.bloodGlucose)
        assertFalse(UserUtils.bloodGlucoseAdjusting)
        assertEquals(7, UserUtils.getWatchDay())
        assertEquals(3, UserUtils.originProtcolVersion)
        val person = watch.personInfo!!
        assertEquals(ESex.WOMEN, person.sex)
        // Height 168 and age 40 pass through as given, while weight "55.5" arrives as 55. The
        // sleep aim is 7.5 h × 60 = 450 minutes. Sex "1" maps to ESex.WOMEN above.
        assertEquals(listOf(168, 55, 40, 9000, 450), listOf(person.height, person.weight, person.age, person.stepAim, person.sleepAim))
    }
}
