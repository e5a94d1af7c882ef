package com.zt.sczs.start

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.app.Service
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.AdapterView
import android.widget.Checkable
import android.widget.EditText
import android.widget.TextView
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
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
    /** The app's running services, by class name. */
    private val services = LinkedHashMap<String, ServiceController<out Service>>()
    private var startId = 0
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

    private fun start(intent: Intent, forResult: Boolean = false) {
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        val caller = current
        caller?.let { controllers[it]?.pause()?.stop() }
        val controller = Robolectric.buildActivity(cls, intent).setup()
        controllers[controller.get()] = controller
        if (forResult) caller?.let { callers[controller.get()] = it }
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
            shadowOf(app).nextStartedActivity?.let {
                // started for a result: a request code of 0 or more
                val requestCode = current?.let { a -> shadowOf(a).nextStartedActivityForResult?.requestCode } ?: -1
                start(it, requestCode >= 0)
                changed = true
            }
            shadowOf(app).nextStartedService?.let { startService(it); changed = true }
            shadowOf(app).nextStoppedService?.let { stopService(it); changed = true }
            controllers.values.firstOrNull { it.get().isFinishing && !it.get().isDestroyed }?.let {
                it.pause().stop().destroy()
                deliverResult(it.get())
                controllers.entries.lastOrNull { !it.key.isFinishing }?.value?.restart()?.resume()
                changed = true
            }
            if (changed) quiet = 0 else { Thread.sleep(50); quiet += 50 }
        }
    }

    /** As the system does: one instance per service class, created on its first start. */
    private fun startService(intent: Intent) {
        val name = intent.component!!.className
        val controller = services.getOrPut(name) {
            Robolectric.buildService(Class.forName(name).asSubclass(Service::class.java), intent).create()
        }
        controller.withIntent(intent).startCommand(0, ++startId)
        runningServices()
    }

    private fun stopService(intent: Intent) {
        services.remove(intent.component!!.className)?.destroy()
        runningServices()
    }

    /** The running services as ActivityManager lists them to the app. */
    private fun runningServices() {
        val manager = app.getSystemService(Application.ACTIVITY_SERVICE) as ActivityManager
        shadowOf(manager).setServices(services.keys.map { name ->
            ActivityManager.RunningServiceInfo().apply { service = android.content.ComponentName(app, name) }
        })
    }

    fun step(step: String) {
        val (verb, arg) = step.split(':', limit = 2).let { it[0].trim() to it.getOrElse(1) { "" }.trim() }
        when (verb) {
            // as a touch does, the click goes to the view or its nearest clickable parent
            "tap" -> tap(find(arg)) ?: println("no view '$arg' to tap")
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

    /**
     * As a touch does: the view or its nearest clickable parent is clicked; a row of a list gets
     * a real touch (down, then up), which the list turns into its item click.
     */
    private fun tap(view: View?): Boolean? {
        var v = view ?: return null
        while (!v.isClickable) {
            val parent = v.parent as? View ?: return null
            if (parent is AdapterView<*>) return touch(v)
            v = parent
        }
        return v.performClick()
    }

    private fun touch(v: View): Boolean {
        val at = IntArray(2).also { v.getLocationInWindow(it) }
        val x = at[0] + v.width / 2f
        val y = at[1] + v.height / 2f
        val root = v.rootView
        val down = SystemClock.uptimeMillis()
        root.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(80))
        root.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        return true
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

    /**
     * The visible view whose id name is [key], else the one whose text is [key]; topmost first.
     * "name#N" is the Nth visible view with that id name, in screen order (rows of a list).
     */
    private fun find(key: String): View? {
        val views = roots().reversed().flatMap { visible(it).toList().reversed() }
        Regex("(.+)#(\\d+)").matchEntire(key)?.let { m ->
            views.reversed().filter { idName(it) == m.groupValues[1] }.getOrNull(m.groupValues[2].toInt() - 1)?.let { return it }
        }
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
                    // Robolectric draws no page: the text of the HTML the app loaded stands for it
                    is WebView -> shadowOf(v).lastLoadDataWithBaseURL?.data?.replace(Regex("<style.*?</style>|<[^>]*>"), " ")
                        ?.replace(Regex("\\s+"), " ")?.trim()?.takeIf { it.isNotEmpty() }?.let { "page \"$it\"" }
                    is EditText -> "\"${v.text}\"" + (v.hint?.let { " hint \"$it\"" } ?: "")
                    is TextView -> v.text?.takeIf { it.isNotBlank() }?.let { "\"$it\"" }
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
