package com.zt.sczs.commonview.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.zt.sczs.commonview.R

/**
 * The live ECG strip: a paper grid with the latest samples drawn as a line from left to right.
 * Each changeData batch is thinned evenly to at most pointCount points and appended; the strip
 * keeps as many points as fit its width and scales them to its height.
 */
class EcgHeartRealthView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val density = resources.displayMetrics.density
    private val gridStep = 5 * density
    private val pointSpacing = 1.5f * density
    private val points = ArrayList<Int>()
    private val path = Path()
    private val gridPaint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.ecg_line_bg_normal)
        strokeWidth = 1f
    }
    private val boldGridPaint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.ecg_line_bg_bold)
        strokeWidth = 1f
    }
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.ecg_line)
        style = Paint.Style.STROKE
        strokeWidth = 1.5f * density
    }

    fun changeData(data: IntArray, pointCount: Int) {
        if (data.isEmpty() || pointCount <= 0) return
        val step = maxOf(1, (data.size + pointCount - 1) / pointCount)
        for (i in data.indices step step) {
            points.add(data[i])
        }
        // Before the first layout the width is unknown, so nothing is dropped yet.
        val capacity = (width / pointSpacing).toInt()
        if (capacity > 0 && points.size > capacity) {
            points.subList(0, points.size - capacity).clear()
        }
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val height = (200 * density).toInt()
        setMeasuredDimension(
            getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
            resolveSize(height, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        var i = 0
        var x = 0f
        while (x <= width) {
            canvas.drawLine(x, 0f, x, height.toFloat(), if (i % 5 == 0) boldGridPaint else gridPaint)
            x += gridStep
            i++
        }
        i = 0
        var y = 0f
        while (y <= height) {
            canvas.drawLine(0f, y, width.toFloat(), y, if (i % 5 == 0) boldGridPaint else gridPaint)
            y += gridStep
            i++
        }
        if (points.size < 2) return
        val min = points.minOrNull()!!
        val range = maxOf(1, points.maxOrNull()!! - min).toFloat()
        val top = height * 0.1f
        val usable = height * 0.8f
        path.reset()
        points.forEachIndexed { index, value ->
            val px = index * pointSpacing
            val py = top + usable - (value - min) / range * usable
            if (index == 0) path.moveTo(px, py) else path.lineTo(px, py)
        }
        canvas.drawPath(path, linePaint)
    }
}
