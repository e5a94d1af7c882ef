package com.zt.sczs.start

import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.EditText
import android.widget.TextView
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import android.widget.Toast
import java.io.File
import java.time.Duration

/**
 * Drives the app as a user would under Robolectric: starts the activities the app starts, taps,
 * types, goes back and waits, and prints the screen it reaches (activity, dialogs, the texts and
 * ids of the visible views) with a screenshot.
 */
class ScreenDriver(private val app: Application, private val out: File) {
    private val controllers = LinkedHashMap<Activity, ActivityController<out Activity>>()
    private val resumed = ArrayList<Activity>()
    private var shot = 0
    private var lastToast: Toast? = null

    init {
        app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(a: Activity, b: Bundle?) {}
            override fun onActivityStarted(a: Activity) {}
            override fun onActivityResumed(a: Activity) { resumed.remove(a); resumed.add(a) }
            override fun onActivityPaused(a: Activity) {}
            override fun onActivityStopped(a: Activity) {}
            override fun onActivitySaveInstanceState(a: Activity, b: Bundle) {}
            override fun onActivityDestroyed(a: Activity) { resumed.remove(a); controllers.remove(a) }
        })
        out.mkdirs()
    }

    val current: Activity? get() = resumed.lastOrNull { !it.isFinishing } ?: controllers.keys.lastOrNull { !it.isFinishing }

    fun launch() {
        start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        settle()
    }

    /** The activity that started each one, which gets its result when it finishes. */
    private val callers = HashMap<Activity, Activity>()

    private fun start(intent: Intent) {
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        val caller = current
        caller?.let { controllers[it]?.pause()?.stop() }
        val controller = Robolectric.buildActivity(cls, intent).setup()
        controllers[controller.get()] = controller
        caller?.let { callers[controller.get()] = it }
    }

    /** As Android does, a finished activity started for a result hands its result to its caller. */
    private fun deliverResult(finished: Activity) {
        val caller = callers.remove(finished) ?: return
        val shadow = shadowOf(finished)
        // throws when the caller did not start it for a result
        runCatching { shadowOf(caller).receiveResult(finished.intent, shadow.resultCode, shadow.resultIntent) }
    }

    /**
     * Runs the main looper, starts what the app started and finishes what it finished, until still
     * for [millis] (longer than the app's 800 ms click debounce, as a user's pause between taps).
     */
    fun settle(millis: Long = 900) {
        var quiet = 0L
        while (quiet < millis) {
            shadowOf(Looper.getMainLooper()).idle()
            var changed = false
            // an intent for another app (the phone's settings...) opens nothing here
            shadowOf(app).nextStartedActivity?.let { if (it.component != null) start(it) else println("   other app: ${it.action}"); changed = true }
            controllers.values.firstOrNull { it.get().isFinishing && !it.get().isDestroyed }?.let {
                it.pause().stop().destroy()
                deliverResult(it.get())
                controllers.entries.lastOrNull { !it.key.isFinishing }?.value?.restart()?.resume()
                changed = true
            }
            if (changed) quiet = 0 else { Thread.sleep(50); quiet += 50 }
        }
    }

    fun step(step: String) {
        val (verb, arg) = step.split(':', limit = 2).let { it[0].trim() to it.getOrElse(1) { "" }.trim() }
        when (verb) {
            // as a touch does, the click goes to the view or its nearest clickable parent
            "tap" -> generateSequence(find(arg)) { it.parent as? View }.firstOrNull { it.isClickable }?.performClick()
                ?: println("no view '$arg' to tap")
            "type" -> {
                val (name, text) = arg.split('=', limit = 2).let { it[0] to it.getOrElse(1) { "" } }
                (find(name) as? EditText)?.setText(text) ?: println("no text field '$name'")
            }
            "back" -> current?.onBackPressed()
            "wait" -> {
                val end = System.currentTimeMillis() + arg.toLong()
                while (System.currentTimeMillis() < end) {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                    Thread.sleep(100)
                }
            }
            else -> println("unknown step '$step' (tap:, type:name=text, back, wait:ms)")
        }
        settle()
    }

    private fun roots(): List<View> {
        val dialogs = ShadowDialog.getShownDialogs().filter(Dialog::isShowing).mapNotNull { it.window?.decorView }
        return listOfNotNull(current?.window?.decorView) + dialogs
    }

    private fun visible(root: View): Sequence<View> = sequence {
        if (!root.isShown) return@sequence
        yield(root)
        if (root is ViewGroup) for (i in 0 until root.childCount) yieldAll(visible(root.getChildAt(i)))
    }

    private fun idName(v: View): String? =
        if (v.id == View.NO_ID) null else runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull()

    /** The visible view whose id name is [key], else the one whose text is [key]; topmost first. */
    private fun find(key: String): View? {
        val views = roots().reversed().flatMap { visible(it).toList().reversed() }
        return views.firstOrNull { idName(it) == key }
            ?: views.firstOrNull { it is TextView && it.text?.toString() == key }
            ?: views.firstOrNull { it is TextView && it.text?.toString()?.contains(key) == true }
    }

    /** Prints the screen and writes its screenshot; returns the printed text. */
    fun print(label: String): String {
        val text = StringBuilder("== $label: ${current?.javaClass?.name ?: "(no activity)"}\n")
        ShadowDialog.getShownDialogs().filter(Dialog::isShowing).forEach { text.append("   dialog ${it.javaClass.simpleName}\n") }
        ShadowToast.getLatestToast()?.takeIf { it !== lastToast }?.let {
            lastToast = it
            text.append("   toast \"${ShadowToast.getTextOfLatestToast()}\"\n")
        }
        for (root in roots()) {
            for (v in visible(root)) {
                val id = idName(v)
                val words = when (v) {
                    is EditText -> "\"${v.text}\"" + (v.hint?.let { " hint \"$it\"" } ?: "")
                    is TextView -> v.text?.takeIf { it.isNotBlank() }?.let { "\"$it\"" }
                    // a chart's points, y values of each line
                    is com.github.mikephil.charting.charts.LineChart -> v.data?.dataSets?.joinToString(" | ", "points ") { set ->
                        (0 until set.entryCount).joinToString(",") { set.getEntryForIndex(it).y.toString() }
                    }
                    else -> null
                }
                val state = if (v is Checkable) (if (v.isChecked) " [on]" else " [off]") else ""
                if (id != null || words != null) text.append("   ${v.javaClass.simpleName}${id?.let { " #$it" } ?: ""}${words?.let { " $it" } ?: ""}$state\n")
            }
        }
        current?.window?.decorView?.let { screenshot(it) }
        print(text)
        return text.toString()
    }

    private fun screenshot(root: View) {
        val w = root.width.takeIf { it > 0 } ?: 1080
        val h = root.height.takeIf { it > 0 } ?: 1920
        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File(out, String.format("%02d.png", shot++)).outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
