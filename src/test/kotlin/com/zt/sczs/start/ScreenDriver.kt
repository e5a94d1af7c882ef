package com.zt.sczs.start

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.app.Service
import android.app.Dialog
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.AdapterView
import android.widget.Checkable
import android.widget.EditText
import android.widget.TextView
import com.contrarywind.view.WheelView
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.zt.sczs.jczk.wxapi.WXEntryActivity
import com.zt.sczs.stub.server.StubServer
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import android.widget.Toast
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/**
 * Drives the app as a user would under Robolectric: starts the activities the app starts, taps,
 * types, goes back and waits, and prints the screen it reaches (activity, dialogs, the texts and
 * ids of the visible views) with a screenshot.
 */
class ScreenDriver(private val app: Application, private val out: File, private val pause: Long = 900) {
    private val controllers = LinkedHashMap<Activity, ActivityController<out Activity>>()
    private val resumed = ArrayList<Activity>()
    /** The app's running services, by class name. */
    private val services = LinkedHashMap<String, ServiceController<out Service>>()
    private var startId = 0
    private var shot = 0
    private var lastToast: Toast? = null
    /** What the app asked of another app (the camera, the dialer...), with the activity asking. */
    private var outside: Pair<Activity, Intent>? = null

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
        PhoneMedia.install()
        // the WeChat app is on the phone: the app's WeChat SDK hands it auth requests
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = WECHAT
            applicationInfo = ApplicationInfo().apply { packageName = WECHAT }
        })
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
     * for [millis] (by default longer than the app's 800 ms click debounce, as a user's pause
     * between taps).
     */
    fun settle(millis: Long = pause) {
        var quiet = 0L
        while (quiet < millis) {
            shadowOf(Looper.getMainLooper()).idle()
            var changed = false
            shadowOf(app).nextStartedActivity?.let {
                // started for a result: a request code of 0 or more
                val requestCode = current?.let { a -> shadowOf(a).nextStartedActivityForResult?.requestCode } ?: -1
                if (it.component?.packageName == app.packageName) start(it, requestCode >= 0) else outside = current!! to it
                changed = true
            }
            shadowOf(app).nextStartedService?.let { startService(it); changed = true }
            shadowOf(app).nextStoppedService?.let { stopService(it); changed = true }
            if (closeFinished()) changed = true
            if (changed) quiet = 0 else { Thread.sleep(50); quiet += 50 }
        }
    }

    /** Closes an activity that finished and brings back the one under it; false if none finished. */
    private fun closeFinished(): Boolean {
        val finished = controllers.values.firstOrNull { it.get().isFinishing && !it.get().isDestroyed } ?: return false
        finished.pause().stop().destroy()
        deliverResult(finished.get())
        controllers.entries.lastOrNull { !it.key.isFinishing }?.value?.restart()?.resume()
        return true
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
            "tap" -> tap(arg)
            "type" -> {
                val (name, text) = arg.split('=', limit = 2).let { it[0] to it.getOrElse(1) { "" } }
                (find(name) as? EditText)?.setText(text) ?: println("no text field '$name'")
            }
            "back" -> current?.onBackPressed()
            // a drag on the Nth shown picker wheel (from 0) until it shows this item
            "wheel" -> {
                val (n, value) = arg.split("=", limit = 2).let { p -> p[0].toInt() to p.getOrElse(1) { "" } }
                val wheel = roots().flatMap { visible(it).toList() }.filterIsInstance<WheelView>().getOrNull(n)
                val adapter = wheel?.adapter
                val target = adapter?.let { a -> (0 until a.itemsCount).firstOrNull { a.getItem(it).toString() == value } }
                if (wheel == null || target == null) println("no wheel $n with '$value'") else {
                    val x = wheel.width / 2f
                    val y = wheel.height / 2f
                    // drags of at most a wheel's height each, as a thumb does, until the item is in the middle;
                    // dragging up by one item's height brings the next item
                    val most = maxOf(1, (wheel.height / wheel.itemHeight).toInt())
                    var before = -1
                    while (wheel.currentItem != target && wheel.currentItem != before) {
                        before = wheel.currentItem
                        val end = y - (target - before).coerceIn(-most, most) * wheel.itemHeight
                        val t = SystemClock.uptimeMillis()
                        for ((action, at) in listOf(MotionEvent.ACTION_DOWN to y, MotionEvent.ACTION_MOVE to end, MotionEvent.ACTION_UP to end)) {
                            wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, at, 0))
                        }
                    }
                    if (wheel.currentItem != target) println("wheel $n stopped at '${wheel.adapter.getItem(wheel.currentItem)}', not '$value'")
                }
            }
            // the user allows, in the WeChat app, the auth request the app sent it, as this WeChat user
            // (openid=nickname): WeChat opens the app's WXEntryActivity, whose handler gets the answer
            "wechat" -> outside?.second?.takeIf { it.component?.packageName == WECHAT }?.let { request ->
                outside = null
                val (openId, nickname) = arg.split("=", limit = 2).let { p -> p[0] to p.getOrElse(1) { p[0] } }
                val asked = SendAuth.Req(request.extras)
                val resp = SendAuth.Resp().apply {
                    errCode = BaseResp.ErrCode.ERR_OK
                    code = StubServer.wechatAuthorize(openId, nickname)
                    state = asked.state
                    transaction = asked.transaction
                }
                start(Intent(app, WXEntryActivity::class.java).putExtras(Bundle().also(resp::toBundle)))
                (current as IWXAPIEventHandler).onResp(resp)
                // the entry screen finished with the answer and is gone before the app acts on it
                closeFinished()
            } ?: println("WeChat was asked nothing")
            // the user logs in with this phone on another phone, so this app's session goes stale
            "elsewhere" -> {
                post("send", """{"type":"login","phone":"$arg"}""")
                post("home/app/login", """{"phone":"$arg","code":"${StubServer.lastCode(arg)}"}""")
            }
            // one of the app's screens by its class, as a developer's launch opens it (for screens
            // nothing in the app opens)
            "open" -> start(Intent().setClassName(app, arg))
            // the user grants the app this permission (CAMERA or a full name) in the phone's settings
            "grant" -> shadowOf(app).grantPermissions(*arg.split(',').map { if ('.' in it) it else "android.permission.$it" }.toTypedArray())
            // the camera app the app opened takes this picture (an image file)
            "photo" -> outside?.takeIf { it.second.action == MediaStore.ACTION_IMAGE_CAPTURE }?.let { (activity, request) ->
                outside = null
                PhoneMedia.shoot(activity, request, File(arg))
            } ?: println("no camera open")
            "wait" -> {
                val end = System.currentTimeMillis() + arg.toLong()
                while (System.currentTimeMillis() < end) {
                    val minute = System.currentTimeMillis() / 60_000
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                    Thread.sleep(100)
                    // as Android does at each new minute
                    if (System.currentTimeMillis() / 60_000 != minute) app.sendBroadcast(Intent(Intent.ACTION_TIME_TICK))
                }
            }
            "watch" -> WatchFeed.step(arg)
            else -> println("unknown step '$step' (tap:, type:name=text, back, wait:ms, wheel:n=item, " +
                "open:activity class, grant:permission, photo:file, wechat:openid=nickname, elsewhere:phone, watch:)")
        }
        settle()
    }

    private fun wheel(v: WheelView) = v.adapter?.takeIf { it.itemsCount > 0 }?.let { "\"${it.getItem(v.currentItem)}\"" }

    private fun post(path: String, json: String) {
        val http = URL(StubServer.baseUrl + path).openConnection() as HttpURLConnection
        http.requestMethod = "POST"
        http.doOutput = true
        http.setRequestProperty("Content-Type", "application/json")
        http.outputStream.use { it.write(json.toByteArray()) }
        http.inputStream.use { it.readBytes() }
    }

    /**
     * As a touch does: the click goes to the view or its nearest clickable parent, or to the list
     * row it is in.
     */
    private fun tap(key: String) {
        val chain = generateSequence(find(key)) { it.parent as? View }.toList()
        if (chain.isEmpty()) return println("no view '$key' to tap")
        val clickable = chain.indexOfFirst { it.isClickable }
        val list = chain.indexOfFirst { it.parent is AdapterView<*> }
        if (chain[0] is com.suke.widget.SwitchButton) {
            // this switch takes no clicks: it flips from a short touch, and tells its listener once it has moved
            val t = SystemClock.uptimeMillis()
            for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
                chain[0].dispatchTouchEvent(MotionEvent.obtain(t, t, action, chain[0].width / 2f, chain[0].height / 2f, 0))
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        } else if (list >= 0 && (clickable < 0 || list < clickable)) {
            // a list takes a row's click from a touch: down and up on the row
            val row = chain[list]
            val x = (row.left + row.width / 2).toFloat()
            val y = (row.top + row.height / 2).toFloat()
            val t = SystemClock.uptimeMillis()
            for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
                (row.parent as View).dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0))
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        } else chain.getOrNull(clickable)?.performClick()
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
        outside?.let { text.append("   other app: ${it.second.action ?: it.second.component?.flattenToShortString()}\n") }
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
                    // a chart's points, y values of each line
                    is com.github.mikephil.charting.charts.LineChart -> v.data?.dataSets?.joinToString(" | ", "points ") { set ->
                        (0 until set.entryCount).joinToString(",") { set.getEntryForIndex(it).y.toString() }
                    }
                    is WheelView -> wheel(v)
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

    private companion object {
        const val WECHAT = "com.tencent.mm"
    }
}
