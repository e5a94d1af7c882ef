package com.zt.sczs.start

import android.app.Application
import android.net.Uri
import com.alibaba.android.arouter.launcher.ARouter
import com.ble.api.DataUtil
import com.ble.ble.BleService
import com.zt.sczs.Wearables
import com.zt.sczs.commonview.utils.UserUtils
import java.util.UUID

/**
 * Start steps for the ECG wearable:
 *   wearable:MAC=NAME,MODEL,BATTERY  a wearable in range, advertising
 *   frame:N=HEX                      the wearable sends HEX on its characteristic 6e40000N
 *                                    (5: raw ECG; 6: heart rate, steps, breath... as 16-bit LE)
 *   route:PATH?QUERY                 opens an app route as a link does ({me}: the signed-in user's id)
 * The wearable SDK's BleService is created when the app binds it ([install]).
 */
object WearableSteps {
    private var wearable: BleService.Wearable? = null

    fun install(app: Application) = Wearables.bindService(app)

    /** Takes [step] if it is one of these and returns true. */
    fun take(driver: ScreenDriver, step: String): Boolean {
        val (verb, arg) = step.split(':', limit = 2).let { it[0].trim() to it.getOrElse(1) { "" }.trim() }
        val (key, value) = arg.split('=', limit = 2).let { it[0].trim() to it.getOrElse(1) { "" }.trim() }
        when (verb) {
            "wearable" -> {
                val (name, model, battery) = value.split(',').map(String::trim)
                wearable = Wearables.place(key, name, model, battery.toInt())
            }
            "frame" -> wearable!!.sendFrame(UUID.fromString("6e40000$key-b5a3-f393-e0a9-e50e24dcca9e"), DataUtil.hexToByteArray(value))
            "route" -> ARouter.getInstance().build(Uri.parse(arg.replace("{me}", UserUtils.getCurrentUserId().toString())))
                .navigation(driver.current)
            else -> return false
        }
        driver.settle()
        return true
    }
}
