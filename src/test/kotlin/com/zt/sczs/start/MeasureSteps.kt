package com.zt.sczs.start

import android.app.Application
import android.app.Dialog
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.chiului.ScaleView
import org.robolectric.shadows.ShadowDialog

/**
 * Start step for a value picked on a ruler:
 *   ruler:ID=VALUE                   a drag on the shown ruler (ScaleView) with this id name until it shows VALUE
 */
object MeasureSteps {
    /** Takes [step] if it is one of these and returns true. */
    fun take(app: Application, driver: ScreenDriver, step: String): Boolean {
        val (verb, arg) = step.split(':', limit = 2).let { it[0].trim() to it.getOrElse(1) { "" }.trim() }
        when (verb) {
            "ruler" -> {
                val (name, value) = arg.split('=', limit = 2)
                val roots = listOfNotNull(driver.current?.window?.decorView) +
                    ShadowDialog.getShownDialogs().filter(Dialog::isShowing).mapNotNull { it.window?.decorView }
                val ruler = roots.reversed().firstNotNullOfOrNull { root ->
                    val id = app.resources.getIdentifier(name, "id", app.packageName).takeIf { it != 0 }
                        ?: return@firstNotNullOfOrNull null
                    root.findViewById<View>(id) as? ScaleView
                }
                if (ruler == null) println("no ruler '$name'") else drag(ruler, value.toDouble())
            }
            else -> return false
        }
        driver.settle()
        return true
    }

    /** As a finger does: down on the ruler's centre, a move that brings [value] under it, up. */
    private fun drag(ruler: ScaleView, value: Double) {
        val tick = 8 * ruler.resources.displayMetrics.density
        val now = ScaleView::class.java.getDeclaredField("nowIndex").apply { isAccessible = true }.getDouble(ruler)
        val x = ruler.width / 2f
        val to = x - ((value - now) / 0.1 * tick).toFloat()
        val t = SystemClock.uptimeMillis()
        for ((action, at) in listOf(MotionEvent.ACTION_DOWN to x, MotionEvent.ACTION_MOVE to to, MotionEvent.ACTION_UP to to)) {
            ruler.dispatchTouchEvent(MotionEvent.obtain(t, t, action, at, 10f, 0))
        }
    }
}
