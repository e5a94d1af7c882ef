/*
 * Sizes itself to 120 dp unless the parent fixes the size, and paints a full track plus a quarter
 * arc that begins at startAngle. circleAnimation moves that angle through a looping animator whose
 * every update forces a redraw, so until it is called the arc rests at the top.
 */
package com.zt.sczs.commonview.views

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.core.content.ContextCompat
import com.zt.sczs.commonview.R

/**
 * The ring shown while the scale measures: a light track with an arc that sweeps round it once
 * circleAnimation() is called, and keeps turning until the view is detached.
 */
class CustomView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Stroke width in pixels is 4 dp times density, so 12 px at density 3. Both paints share it,
     * and onDraw insets the radius by it.
     */
    private val strokeWidth = 4 * resources.displayMetrics.density
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = this@CustomView.strokeWidth
        color = ContextCompat.getColor(context, R.color.color_F4F4F4)
    }
    private val arcPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeWidth = this@CustomView.strokeWidth
        color = ContextCompat.getColor(context, R.color.color_05B29C)
    }
    private val oval = RectF()
    private var startAngle = -90f
    private var animator: ValueAnimator? = null

    fun circleAnimation() {
        // Cancelling the earlier animator keeps a second call from leaving two animators writing
        // startAngle.
        animator?.cancel()
        animator = ValueAnimator.ofFloat(0f, 360f).apply {
            duration = 1500
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
            addUpdateListener {
                // Values 0 to 360 become -90 to 270, so the arc starts at the top (canvas angle 0
                // points right) and turns clockwise once per 1500 ms.
                startAngle = it.animatedValue as Float - 90f
                invalidate()
            }
            start()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // resolveSize keeps 120 dp when the spec is unspecified, caps it under AT_MOST and takes
        // the exact size under EXACTLY.
        val size = (120 * resources.displayMetrics.density).toInt()
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // At 240 px with an 8 px stroke the radius is 112; half the stroke lies outside the oval,
        // so the ring ends 4 px inside the edge.
        val radius = minOf(width, height) / 2f - strokeWidth
        oval.set(width / 2f - radius, height / 2f - radius, width / 2f + radius, height / 2f + radius)
        canvas.drawOval(oval, trackPaint)
        canvas.drawArc(oval, startAngle, 90f, false, arcPaint)
    }

    override fun onDetachedFromWindow() {
        animator?.cancel()
        super.onDetachedFromWindow()
    }
}
