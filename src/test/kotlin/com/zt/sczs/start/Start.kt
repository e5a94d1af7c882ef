package com.zt.sczs.start

import com.zt.sczs.ListedServicesShadow
import com.zt.sczs.app.App
import com.zt.sczs.stub.server.StubServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (README): the backend stand-in on this machine, then the app from its
 * launcher, then the user's steps, printing the screen after each.
 *   mvn -q test -Dtest=Start -Dsteps="tap:tv_agree;wait:1500" [-Dport=8080]
 * In a step, {sms:PHONE} is the last SMS code the stand-in sent to PHONE.
 * Bluetooth is on; with -Dwatch the simulated watch is in range, watch and phone steps are taken
 * (StartWatch) and what the watch holds is printed when it changes.
 * Screenshots go to target/start/NN.png; SMS codes the stand-in "sends" are printed.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [ListedServicesShadow::class])
class Start {
    @Test
    fun start() {
        com.zt.sczs.stub.server.SendApiHandler.printCodes = true
        App.instance.SERVER_URL = StubServer.start(System.getProperty("port", "0").toInt())
        StartWatch.place(RuntimeEnvironment.getApplication())
        try {
            WearableSteps.install(RuntimeEnvironment.getApplication())
            val driver = ScreenDriver(RuntimeEnvironment.getApplication(), File("target/start"))
            driver.launch()
            driver.print("start")
            System.getProperty("steps", "").split(';').map(String::trim).filter(String::isNotEmpty).forEach { step ->
                // {sms:PHONE} stands for the last SMS code the stand-in sent to PHONE
                val sms = Regex("\\{sms:(\\d+)}").replace(step) { StubServer.lastCode(it.groupValues[1]) ?: "" }
                if (WearableSteps.take(driver, sms)) Unit
                else if (StartWatch.step(RuntimeEnvironment.getApplication(), driver.current, sms)) driver.step("wait:0")
                else if (!MeasureSteps.take(RuntimeEnvironment.getApplication(), driver, sms) &&
                    !DeviceSteps.take(RuntimeEnvironment.getApplication(), driver, sms)) driver.step(sms)
                driver.print(step)
                if (System.getProperty("watch") != null) print(StartWatch.describe())
            }
        } finally {
            StubServer.stop()
        }
    }
}
