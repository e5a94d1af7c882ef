/*
 * Draws three rounded colour segments for low, normal and high temperature, with a downward
 * triangle above them marking the current temperature. The segment edges are derived from width/6:
 * the first runs from 20 to w/6, the second from w/6 + 10 to w/2 and the third from w/2 + 10 to
 * width − 20. Below 35 the indicator moves linearly, while from 35 up to the maximum it snaps to
 * segment edges or segment midpoints. setProgress either sets the temperature and redraws, or
 * animates it from 0 over 3000 ms with an invalidate on each frame.
 */
package com.zt.sczs.commonview.views

import android.annotation.SuppressLint
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator

class TemperatureSectionIndexView : View {
    private var mContext: Context? = null
    /**
     * The triangle occupies y 0 to 20 above the segments, which start at y 25.
     */
    private val triangleWidth = 30f //三角形宽度
    private val triangleHeight = 20f //三角形高度
    /**
     * roundRectHeight is used as the bottom coordinate, so the segments run from y 25 to 38 and
     * are 13 px tall.
     */
    private val roundRectTop = 20f + 5
    private val roundRectHeight = (roundRectTop + 13f)
    private val marginStart = 20f
    private val marginEnd = 20f
    private val interval = 10f
    /**
     * Temperatures at or below the minimum pin the indicator to marginStart, and those at or above
     * the maximum pin it to width − marginEnd.
     */
    private var minTemperature = 20f
    private var maxTemperature = 40f
    private var temperature = 37.2f
    private var progressAnimator: ValueAnimator? = null

    /**
     * The height in pixels used by onMeasure when the height is wrap_content.
     */
    private var defaultHeight = 40

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        init(context)
    }


    private fun init(context: Context) {
        mContext = context
    }

    @SuppressLint("DrawAllocation", "ResourceAsColor")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Integer division; for example, width 600 gives 100, and the segments then span 20–100,
        // 110–300 and 310–580.
        val roundRectWidth = width / 6
        //low
        var temperatureLeft = marginStart
        var temperatureRight = roundRectWidth.toFloat()
        val lowColor = Color.parseColor("#F7AB19")
        // The fourth argument is used as the bottom edge, not as a height.
        drawRoundRect(canvas, temperatureLeft, temperatureRight, roundRectHeight, lowColor)
        //normal
        temperatureLeft = temperatureRight + interval
        temperatureRight = 3 * roundRectWidth.toFloat()
        val normalColor = Color.parseColor("#36EB7F")
        drawRoundRect(canvas, temperatureLeft, temperatureRight, roundRectHeight, normalColor)
        //high
        temperatureLeft = temperatureRight + interval
        temperatureRight = width - marginEnd
        val highColor = Color.parseColor("#F75318")
        drawRoundRect(canvas, temperatureLeft, temperatureRight, roundRectHeight, highColor)
        //indicator
        val indicatorX: Float
        // With width 600, 27.5 gives 20 + 7.5/15 × 80 = 60, and 34.9 gives about 99.5, near the
        // right end of the low segment.
        if (temperature <= minTemperature) {
            indicatorX = marginStart
        } else if (temperature >= minTemperature && temperature < 35f) {
            indicatorX = marginStart + (temperature - minTemperature) / (35f - minTemperature) * (roundRectWidth - marginStart)
        } else if (35f <= temperature && temperature <= 37.2f) {
            // Exactly 35 gives 110, the left edge of the normal segment, and exactly 37.2 gives
            // 300, its right edge.
            if (temperature == 35f) {
                indicatorX = roundRectWidth + interval
            } else if (temperature == 37.2f) {
                indicatorX = roundRectWidth * 3.toFloat()
            } else {
                // Any other value strictly between 35 and 37.2 gives 300 − 95 = 205, the midpoint
                // of the 110–300 segment.
                indicatorX =
                    roundRectWidth * 3 - (3 * roundRectWidth - roundRectWidth - interval) / 2
            }
        } else if (temperature > 37.2 && temperature <= maxTemperature) {
            // At exactly maxTemperature the indicator sits at 580, the right end of the high
            // segment.
            if (temperature == maxTemperature) {
                indicatorX = width - marginEnd
            } else {
                // Values strictly between 37.2 and the maximum give 580 − 135 = 445, the midpoint
                // of the 310–580 segment.
                indicatorX =
                    width - marginEnd - (width - marginEnd - 3 * roundRectWidth - interval) / 2
            }
        } else {
            indicatorX = width - marginEnd
        }
        // The triangle's apex points down to y 20 at indicatorX, and its 30 px base runs along y
        // 0.
        val indicatorColor = Color.parseColor("#909090")
        drawTriangle(
            canvas,
            true,
            indicatorX - triangleWidth / 2,
            0f,
            indicatorX + triangleWidth / 2,
            0f,
            indicatorX,
            triangleHeight,
            1f,
            indicatorColor
        )

    }

    /**
     * The startX and width arguments become the left and right edges, height is the bottom, and
     * the top is always roundRectTop.
     */
    private fun drawRoundRect(
        canvas: Canvas?,
        startX: Float,
        width: Float,
        height: Float,
        color: Int
    ) {
        val paint = Paint()
        paint.color = color
        // The corner radius used below is half the bottom coordinate, 19, not half the rectangle's
        // own height.
        val rect = RectF(
            startX,
            roundRectTop,
            width,
            height
        )
        canvas?.drawRoundRect(rect, height / 2, height / 2, paint)//画区段背景
    }

    /**
     * 画三角形
     * @param choose 选择是否填充
     * @param width 三角形画笔宽度
     * @param color 三角形颜色
     */
    private fun drawTriangle(
        canvas: Canvas?, choose: Boolean,
        startX: Float, startY: Float, afterX: Float, afterY: Float, stopX: Float, stopY: Float,
        width: Float, color: Int
    ) {
        // 通过Paint画三条直线
        val paint = Paint()
        paint.isAntiAlias = true
        paint.strokeWidth = width
        paint.color = color
        // Filled when choose is true; otherwise only the outline is drawn with the given stroke
        // width.
        paint.style = if (choose) {
            Paint.Style.FILL
        } else {
            Paint.Style.STROKE
        }
        val path = Path()
        path.moveTo(startX, startY) // 此点为多边形的起点
        path.lineTo(afterX, afterY)
        path.lineTo(stopX, stopY)
        path.close() // 使这些点构成封闭的多边形
        canvas?.drawPath(path, paint)
    }


    /**
     * The animated path cancels any previous animator and restarts from 0; the direct path sets
     * the value once.
     */
    fun setProgress(
        temperature: Float,
        animator: Boolean
    ) {
        // Each animation frame stores its value in temperature and invalidates, so onDraw
        // recomputes indicatorX.
        if(animator){
            progressAnimator?.cancel()
            val valueAnimator: ValueAnimator = ValueAnimator.ofFloat(0f, temperature)
            progressAnimator = valueAnimator
            valueAnimator.duration = 3000
            valueAnimator.interpolator = DecelerateInterpolator()
            valueAnimator.addUpdateListener { valueAnimator ->
                val value = valueAnimator.animatedValue as Float
                this@TemperatureSectionIndexView.temperature = value
                invalidate()
            }
            valueAnimator.start()
        }else{
            // A single invalidate is enough because onDraw reads temperature directly.
            this@TemperatureSectionIndexView.temperature = temperature
            invalidate()
        }

    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val widthSpecMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthSpecSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightSpecMode = MeasureSpec.getMode(heightMeasureSpec)
        val heightSpecSize = MeasureSpec.getSize(heightMeasureSpec)
        // As in the other view, if neither dimension is wrap_content, the size from
        // super.onMeasure is kept.
        if (layoutParams.width == ViewGroup.LayoutParams.WRAP_CONTENT
            && layoutParams.height == ViewGroup.LayoutParams.WRAP_CONTENT
        ) {
            setMeasuredDimension(widthSpecSize,defaultHeight)
        } else if (layoutParams.width == ViewGroup.LayoutParams.WRAP_CONTENT) {
            setMeasuredDimension(widthSpecSize,heightSpecSize)
        } else if (layoutParams.height == ViewGroup.LayoutParams.WRAP_CONTENT) {
            setMeasuredDimension(widthSpecSize,defaultHeight)
        }
    }

}
