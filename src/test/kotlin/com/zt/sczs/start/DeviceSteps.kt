package com.zt.sczs.start

import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.net.Uri
import android.os.Environment
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.igexin.sdk.PushManager
import com.meiqi.app.mqlibrary.MQSimulatedSensor
import com.zt.sczs.commonview.utils.UserUtils
import com.zt.sczs.stub.server.StubServer
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * Start steps for what the user does off the screen:
 *   bluetooth:on | bluetooth:off     the phone's Bluetooth
 *   sensor:place=BLEID,MAC,CODE,DAYS,WARMUP[,MINUTES_WORN]   glucose sensor with its transmitter
 *   sensor:feed=56,61,...            its next readings (tenths of mmol/L)
 *   pick:PATH                        picks this image file in the open photo picker
 *   file:NAME                        a document of that name in the phone's storage (Download)
 *   seller:ship | seller:agree | seller:refuse   the shop ships the last order placed, or answers
 *                                    the cancellation or return asked for it
 *   push:TYPE=TITLE|CONTENT          the backend sends the signed-in user a message of TYPE and
 *                                    pushes it (this text as payload) to the phone they registered
 */
object DeviceSteps {
    private var sensor: MQSimulatedSensor? = null
    private var pushes = 0

    /** Takes [step] if it is one of these and returns true. */
    fun take(app: Application, driver: ScreenDriver, step: String): Boolean {
        val (verb, arg) = step.split(':', limit = 2).let { it[0].trim() to it.getOrElse(1) { "" }.trim() }
        when (verb) {
            "bluetooth" -> shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(arg == "on")
            "sensor" -> {
                val (what, values) = arg.split('=', limit = 2).let { it[0] to it.getOrElse(1) { "" }.split(',').map(String::trim) }
                when (what) {
                    "place" -> sensor = MQSimulatedSensor.place(values[0], values[1], values[2], values[3].toInt(), values[4].toInt(),
                        values.getOrNull(5)?.toInt() ?: 0)
                    "feed" -> values.forEach { sensor!!.feed(it.toInt()) }
                }
            }
            "pick" -> pick(app, driver, File(arg))
            "file" -> File(Environment.getExternalStorageDirectory(), "Download").apply { mkdirs() }.resolve(arg)
                .writeText("document $arg")
            "seller" -> StubServer.lastOrder()?.let { if (arg == "ship") StubServer.shipOrder(it) else StubServer.answerOrder(it, arg == "agree") }
            "push" -> {
                val (type, text) = arg.split('=', limit = 2).let { it[0] to it.getOrElse(1) { "" } }
                val cid = StubServer.pushMessage(UserUtils.getCurrentUserToken(), type, text.substringBefore('|'), text.substringAfter('|', ""))
                if (cid == UserUtils.geTuiCid) PushManager.getInstance().transmit("appid", "task", "msg-${++pushes}", arg.toByteArray())
                else println("push: not sent, this phone registered no client id for the user")
            }
            else -> return false
        }
        driver.settle()
        return true
    }

    private fun pick(app: Application, driver: ScreenDriver, file: File) {
        picked(app, file)
        driver.current?.takeIf { it.javaClass.name.startsWith("com.luck.picture") }?.finish()
    }

    /**
     * As the picker library does once the user confirms [file]: the image goes through the
     * compress engine the app set, and the app's result callback gets it.
     */
    fun picked(app: Application, file: File) {
        val config = SelectorProviders.getInstance().selectorConfig
        val media = LocalMedia.generateLocalMedia(file.absolutePath, "image/png")
        media.realPath = file.absolutePath
        config.compressFileEngine?.onStartCompress(app, arrayListOf(Uri.fromFile(file))) { _, out ->
            media.isCompressed = out != null
            media.compressPath = out
        }
        config.onResultCallListener.onResult(arrayListOf(media))
    }
}
