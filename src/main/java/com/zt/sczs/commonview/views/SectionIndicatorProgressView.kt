/*
 * Draws a horizontal progress bar with a "0" label on the left, the maximum value label on the
 * right, a fill proportional to the current value, a labelled box and tick line for each mark and,
 * while the value is above zero, a floating value label with a small triangle over the end of the
 * fill. setProgress stores the maximum, marks, unit and colors, then animates value from 0 to the
 * target over 3000 ms. Each animation frame calls invalidate, so onDraw recomputes every position
 * from the current width and value. onMeasure uses a fixed 250 px height whenever the height is
 * wrap_content.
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
import com.obvolin.common.common.utils.LoggerUtil
import com.obvolin.common.common.utils.isEmpty

class SectionIndicatorProgressView : View {
    /**
     * Set in init and read only by setProgress to resolve color resource ids; while it is null,
     * the default colors stay in use.
     */
    private var mContext: Context? = null
    /**
     * Every animation frame overwrites this, so during an animation it holds the intermediate
     * value rather than the target.
     */
    private var value = 0f //当前值
    private var maxProcess = 100f //最大值
    /**
     * Both widths are remeasured at the start of each onDraw and reserve room for the end labels
     * beside the bar.
     */
    private var maxTextWidth = 0f
    private var minTextWidth = 0f
    /**
     * X coordinate of the end of the fill; computed in onDraw and reused in the same pass to place
     * the value label and the triangle.
     */
    private var progressInScreenWidth = 0f
    private var unit = "" //单位
    /**
     * Starts with a single mark at 94; setProgress replaces the contents as a whole.
     */
    private var marks = mutableListOf<Float>(94f).toMutableList() //刻度
    /**
     * These sizes come from dp2px, which adds 0.5, so 10 dp at density 3 gives 30.5 px.
     */
    private val progressHeight = dp2px(10f) //进度条的高度
    private val scalesWidth = dp2px(2f) //刻度线的宽度
    private val scalesHeight = dp2px(10f) //刻度线的高度
    private var progressBackgroundColor = Color.parseColor("#e0e0e0") //进度条的背景色
    private var progressColor = Color.parseColor("#ff8e30") //进度条的颜色
    private var markColor = Color.parseColor("#ffffff") //刻度色
    private var topTextColor = Color.parseColor("#ff8e30") //上部滑动文字颜色
    private var bottomTextColor = Color.parseColor("#ffffff") //下部刻度值颜色
    private var bottomTextBackgroundColor = Color.parseColor("#bdc6d1") //下部刻度值圆角矩形背景颜色

    /**
     * These are raw pixels, not dp, so the bar top sits at y = 80 on every screen density.
     */
    private val baseTitleY = 20f
    private val progressY = baseTitleY * 4
    private val keduSize = sp2px(8f).toFloat()
    private val scaleSize = sp2px(10f).toFloat()
    /**
     * Horizontal gaps between the view edges, the end labels and the bar.
     */
    private var marginStart = dp2px(10f)
    private var marginEnd = dp2px(20f)
    private var roundRectMarginStart = dp2px(10f)
    private var roundRectMarginEnd = dp2px(10f)

    /**
     * Used by onMeasure when the height is wrap_content.
     */
    private var defaultHeight = 250

    /**
     * Kept so that the next setProgress call can cancel an animation that is still running.
     */
    private var progressAnimator: ValueAnimator? = null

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


    /**
     * Before layout, width is still 0 here, so the logged width is 0.
     */
    private fun init(context: Context) {
        LoggerUtil.v("------------init ${width.toFloat()}-------------")
        mContext = context
    }

    @SuppressLint("DrawAllocation", "ResourceAsColor")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        LoggerUtil.v("------------onDraw ${width.toFloat()}-------------")
        // A single Paint serves every element, so its color and textSize are reset before each
        // drawing step.
        val paint = Paint()
        paint.flags = Paint.ANTI_ALIAS_FLAG//抗锯齿
        paint.textSize = scaleSize
        minTextWidth = paint.measureText("0")
        val maxText = maxProcess.toInt().toString()
        maxTextWidth = paint.measureText(maxText)
        // For example, at width 1080 and density 3 this is 1080 − 30.5 − 60.5 − maxTextWidth,
        // which leaves space for the max label.
        val barEnd = width - roundRectMarginEnd - marginEnd - maxTextWidth
        //画最小端文字 起始端
        paint.color = Color.BLACK
        paint.textSize = scaleSize
        // The baseline is 5 px above the bar bottom, so the label sits level with the bar.
        canvas?.drawText(
            "0",
            marginStart,
            progressY + progressHeight - 5,
            paint
        )
        //画进度条背景
        paint.color = progressBackgroundColor
        // The bar starts after the "0" label plus two gaps, and the fill and mark positions are
        // measured from here.
        val barStart = marginStart + minTextWidth + roundRectMarginStart
        val backgroundRect =
            RectF(barStart, progressY, barEnd, progressY + progressHeight)
        canvas?.drawRoundRect(
            backgroundRect,
            progressHeight.toFloat() / 2,
            progressHeight.toFloat() / 2,
            paint
        ) //画进度条背景
        //画右侧文字 结束端
        paint.color = Color.BLACK
        paint.textSize = scaleSize
        // Starts the max label marginEnd from the right edge, inside the space kept free by
        // barEnd.
        val textX = width - marginEnd
        canvas?.drawText(
            maxText,
            textX,
            progressY + progressHeight - 5,
            paint
        )
        //画进度条
        paint.color = progressColor
        // The value is mapped to x as barStart + value / maxProcess * (barEnd - barStart) and then
        // clamped into [barStart, barEnd]. For example, value 50 and max 100 give the midpoint of
        // the bar, and value 0 gives a zero-width fill at barStart.
        progressInScreenWidth = barStart + value / maxProcess * (barEnd - barStart)
        // The clamp matters when value is negative or above maxProcess; for example, 120 out of
        // 100 would otherwise run the fill past barEnd into the max label.
        if (progressInScreenWidth <= barStart) {
            progressInScreenWidth = barStart
        }
        if (progressInScreenWidth >= barEnd) {
            progressInScreenWidth = barEnd.toFloat()
        }
        val progressRect = RectF(
            barStart,
            progressY,
            progressInScreenWidth,
            progressY + progressHeight
        )
        canvas?.drawRoundRect(
            progressRect,
            progressHeight.toFloat() / 2,
            progressHeight.toFloat() / 2,
            paint
        )//画进度条

        //画刻度值
        paint.textSize = keduSize
        // Marks use the same mapping as the fill but are not clamped, so a mark above maxProcess
        // is placed beyond barEnd.
        if (marks.isNotEmpty()) {
            for (i in marks.indices) {
                val markText = marks[i].toInt().toString()
                val markTextWidth = paint.measureText("${markText}${unit}")
                //刻度值 圆角矩形
                paint.color = bottomTextBackgroundColor
                // The box is passed rows 60 and 19 px below the bar bottom as top and bottom, and
                // the label baseline at 50 lies between them.
                val boxBottom = progressY + progressHeight + 19
                val markCenterX = barStart + marks[i] / maxProcess * (barEnd - barStart)
                val halfWidth = markTextWidth / 2
                // 5 px of padding on each side, so the box is the text width plus 10.
                val boxLeft = markCenterX - halfWidth - 5
                val markBox = RectF(
                    boxLeft,
                    progressY + progressHeight + 60,
                    boxLeft + markTextWidth + 10,
                    boxBottom
                )
                canvas?.drawRoundRect(markBox, 5f, 5f, paint)
                //刻度值
                paint.color = bottomTextColor
                // Starting the text at markCenterX − halfWidth centres it on the mark.
                canvas?.drawText(
                    "${markText}${unit}",
                    markCenterX - halfWidth,
                    progressY + progressHeight + 50,
                    paint
                )
            }
        }

        //画移动条上的数字
        if (value > 0) {
            // This block is skipped at value 0, so the label and triangle appear only once the
            // animation moves past 0.
            val valueText = value.toInt().toString()
            paint.textSize = scaleSize
            var textWidth = paint.measureText(valueText)
            // When there is a unit, the width is measured with it so that the whole string is
            // centred.
            if (!isEmpty(unit)) {
                textWidth = paint.measureText("$valueText$unit")
            }
            // Centres the label over the end of the fill.
            val textX = progressInScreenWidth - textWidth / 2
            // The baseline is 20 dp above the bar bottom; the triangle drawn next is 10 dp wide
            // with its apex 8 dp below the baseline, pointing down at the fill end.
            val textY = progressY + progressHeight - dp2px(20f)
            paint.color = topTextColor
            paint.textSize = scaleSize
            canvas?.drawText(
                "$valueText${unit}",
                textX,
                textY,
                paint
            )
            //画矩形移动条上的三角形
            drawTriangle(
                canvas,
                true,
                progressInScreenWidth - dp2px(5f),
                textY + dp2px(2f),
                progressInScreenWidth + dp2px(5f),
                textY + dp2px(2f),
                progressInScreenWidth,
                textY + dp2px(8f),
                1f,
                Color.BLACK
            )
        }
        //画刻度线
        paint.color = markColor
        // Ticks are drawn after the fill so that they lie on top of it.
        if (marks.isNotEmpty()) {
            for (i in marks.indices) {
                //当前刻度指的位置
                val markX = barStart + marks[i] / maxProcess * (barEnd - barStart)
                // The tick is centred on the mark; for example, a mark at 0 gives a left edge 1 dp
                // before barStart, which is snapped to barStart.
                val scaleLeft = markX - scalesWidth / 2
                var scaleRectX = scaleLeft
                // Snapping keeps the tick within the bar's horizontal extent at both ends.
                if (scaleLeft <= barStart) {
                    scaleRectX = barStart
                } else if (scaleLeft >= barEnd) {
                    scaleRectX = barEnd - scalesWidth
                }
                val scaleRect = RectF(
                    scaleRectX,
                    progressY,
                    scaleRectX + scalesWidth,
                    progressY + scalesHeight
                )
                canvas?.drawRect(scaleRect, paint)//画刻度线
            }
        }
    }

    /**
     * The progressColor argument is passed to Resources.getColor as a resource id, so it must be a
     * color resource and not an ARGB value.
     */
    fun setProgress(
        maxProcess: Float,
        currentProgress: Float,
        marks: MutableList<Float>,
        progressColor: Int,
        unit: String
    ) {
        LoggerUtil.v("------------setProgress()-------------")
        value = currentProgress
        this@SectionIndicatorProgressView.maxProcess = maxProcess
        // Copies the caller's elements into the view's own list instead of keeping the caller's
        // list.
        this.marks.clear()
        this.marks.addAll(marks)
        this.unit = unit
        // run is skipped when mContext is null, and the previous colors then remain.
        mContext?.run {
            this@SectionIndicatorProgressView.progressColor =
                this.resources.getColor(progressColor)
            this@SectionIndicatorProgressView.topTextColor =
                this.resources.getColor(progressColor)
        }

        // Cancelled before the new animator replaces it, so two animators never write value at the
        // same time.
        progressAnimator?.cancel()
        // The animation always restarts from 0, not from the value shown before the call.
        val valueAnimator: ValueAnimator?
        valueAnimator = ValueAnimator.ofFloat(0f, value)
        progressAnimator = valueAnimator
        valueAnimator.duration = 3000
        valueAnimator.interpolator = DecelerateInterpolator()
        // Each frame writes value and calls invalidate, so onDraw redraws with the intermediate
        // value.
        valueAnimator.addUpdateListener { valueAnimator ->
            value = valueAnimator.animatedValue as Float
            invalidate()
        }
        valueAnimator.start()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val widthSpecMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthSpecSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightSpecMode = MeasureSpec.getMode(heightMeasureSpec)
        val heightSpecSize = MeasureSpec.getSize(heightMeasureSpec)
        // If neither dimension is wrap_content, none of these branches runs and the size from
        // super.onMeasure stands.
        if (layoutParams.width == ViewGroup.LayoutParams.WRAP_CONTENT
            && layoutParams.height == ViewGroup.LayoutParams.WRAP_CONTENT
        ) {
            setMeasuredDimension(widthSpecSize, defaultHeight)
        } else if (layoutParams.width == ViewGroup.LayoutParams.WRAP_CONTENT) {
            setMeasuredDimension(widthSpecSize, heightSpecSize)
        } else if (layoutParams.height == ViewGroup.LayoutParams.WRAP_CONTENT) {
            setMeasuredDimension(widthSpecSize, defaultHeight)
        }
        LoggerUtil.v("--------------onMeasure $widthSpecSize--------------------")


    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        LoggerUtil.v("--------------onLayout $width--------------------")
    }

    /**
     * The result stays a Float, so the +0.5 is not rounded away; 10 dp at density 2 gives 20.5.
     */
    private fun dp2px(dp: Float): Float {
        val scale = resources.displayMetrics.density
        return dp * scale + 0.5f
    }

    /**
     * Inverse of dp2px, also adding 0.5.
     */
    private fun px2dip(px: Float): Float {
        val scale = resources.displayMetrics.density
        return px / scale + 0.5f
    }

    private fun px2sp(pxValue: Float): Float {
        val fontScale = resources.displayMetrics.scaledDensity
        return pxValue / fontScale + 0.5f
    }

    private fun sp2px(spValue: Float): Float {
        val fontScale = resources.displayMetrics.scaledDensity
        return spValue * fontScale + 0.5f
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

}
