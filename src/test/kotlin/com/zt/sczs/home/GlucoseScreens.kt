package com.zt.sczs.home

import android.app.Activity
import android.app.Dialog
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.obvolin.common.common.utils.lastClickTime
import com.alibaba.android.arouter.launcher.ARouter
import com.kongzue.dialogx.DialogX
import com.zt.sczs.Accounts
import com.zt.sczs.commonview.CommonviewApp
import com.zt.sczs.commonview.api.app.AppAPI
import com.zt.sczs.commonview.network.Retrofits
import com.zt.sczs.commonview.utils.UserUtils
import com.zt.sczs.commonview.bean.BloodDeviceBean
import com.zt.sczs.home.activity.bloodsugar.BloodSugarActivity
import com.zt.sczs.home.fragment.MainBsFragment
import com.meiqi.app.mqlibrary.MQSDKConnectState
import com.meiqi.app.mqlibrary.MQSDKDeviceAvailable
import com.meiqi.app.mqlibrary.MQSDSetReferenceValue
import com.meiqi.app.mqlibrary.MQSimulatedSensor
import com.zt.sczs.stub.server.StubServer
import kotlinx.coroutines.runBlocking
import android.graphics.Bitmap
import java.io.File
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Test support for the glucose monitor and diary screens: a signed-in user, taps, the next screen. */
internal object GlucoseScreens {
    val app get() = RuntimeEnvironment.getApplication()
    val api: AppAPI get() = Retrofits.retrofitsInstance.authorizedService().create(AppAPI::class.java)

    fun signIn(phone: String) {
        CommonviewApp.app!!.SERVER_URL = StubServer.start(0)
        ARouter.init(app)
        DialogX.init(app) // as the start does once the user has consented
        UserUtils.setCurrentUserToken(Accounts.register(phone, "赵六").token!!)
    }

    fun signOut() {
        StubServer.stop()
        ARouter.getInstance().destroy()
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Lays [list] out and gives its row at [position]. */
    fun row(list: androidx.recyclerview.widget.RecyclerView, position: Int): View {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    fun click(view: View) {
        lastClickTime = 0
        view.performClick()
        idle()
    }

    /** Taps the view showing [text] in the activity or its open dialogs (or its clickable parent). */
    fun tap(activity: Activity, text: String) {
        val roots = listOf(activity.window.decorView) + ShadowDialog.getShownDialogs().filter(Dialog::isShowing).map { it.window!!.decorView }
        val view = roots.reversed().firstNotNullOf { find(it, text) }
        click(generateSequence(view) { it.parent as? View }.first { it.isClickable })
    }

    /** The texts shown under [v]. */
    fun texts(v: View): List<String> =
        if (v is TextView) listOf(v.text.toString()) else (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } }.orEmpty()

    private fun find(v: View, text: String): View? =
        if (v is TextView && v.isShown && v.text.toString() == text) v
        else (v as? ViewGroup)?.let { g -> (g.childCount - 1 downTo 0).firstNotNullOfOrNull { find(g.getChildAt(it), text) } }

    /** Drags [view] by [dx] pixels, as a finger does. */
    fun drag(view: View, dx: Float) {
        val y = view.height / 2f
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100f, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 100f + dx, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 100f + dx, y, 0))
    }

    const val MAC = "C0:11:22:33:44:07"

    /** A sensor worn for [minutesWorn] minutes, connected and saved on the server as the app saves it. */
    fun wornSensor(minutesWorn: Int, reference: Double? = null): MQSimulatedSensor {
        val sensor = MQSimulatedSensor.place("TX1407", MAC, "K3M9Q2", 14, 60, minutesWorn)
        MQSDKDeviceAvailable().CheckQrCode("K3M9Q2", app)
        MQSDKConnectState().ToConnect("TX1407", MAC, "", app)
        idle()
        runBlocking {
            api.insertBloodDevice(BloodDeviceBean().apply {
                qrCode = "K3M9Q2"; bleId = "TX1407"; bleMac = MAC; usedDay = 14; initializationTime = 60; monitorStatus = "0"
                startMonitorTime = MQSDKConnectState().GetConnection(app)[0].toLong()
            })
            if (reference != null) {
                MQSDSetReferenceValue().ToSet(reference, app)
                api.updateBloodDevice(BloodDeviceBean().apply { id = device().id; referenceValue = "$reference" })
            }
        }
        UserUtils.haveSyncBloodSugarData = true // the monitor was opened once before the sensor was worn
        return sensor
    }

    /** The user's sensor as the server keeps it. */
    fun device(): BloodDeviceBean = runBlocking { api.selectBloodDevice().data!! }

    /** The user's events of [type] as the server lists them. */
    fun events(type: String) = runBlocking { api.selectEventList(1, 20, type, "", "").data!!.rows!! }

    /** The monitor screen on a calibrated sensor, showing its readings. */
    fun monitoring(): BloodSugarActivity {
        val monitor = Robolectric.buildActivity(BloodSugarActivity::class.java).setup().get()
        Accounts.idleUntil { monitor.supportFragmentManager.fragments.any { it is MainBsFragment } }
        return monitor
    }

    /** An image file the user picks in the photo picker. */
    fun photo(): File = File(app.filesDir, "meal.png").apply {
        outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /** The activity the app started last, shown; waits for it while requests answer. */
    fun <T : Activity> next(cls: Class<T>): T {
        Accounts.idleUntil { shadowOf(app).peekNextStartedActivity() != null }
        val intent = shadowOf(app).nextStartedActivity
        shadowOf(app).clearNextStartedActivities()
        assertEquals(cls.name, intent.component!!.className)
        return Robolectric.buildActivity(cls, intent).setup().get()
    }
}
