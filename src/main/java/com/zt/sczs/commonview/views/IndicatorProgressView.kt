/*
 * Draws a horizontal indicator bar with titles spread evenly across the top, a value bubble under
 * them, and a rounded track whose tick marks split the width into scales.size + 1 equal slots.
 * setData fills the tick values and titles, and setProgress turns a value into a fill width in
 * pixels. onDraw paints the track, ticks, fill, labels and bubble from that shared state.
 * setProgress converts a value only after a first draw has recorded viewWidth; until then it just
 * stores the value, and the first onDraw with a positive value calls setProgress itself, which
 * causes a second draw.
 */
package com.zt.sczs.commonview.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

import com.obvolin.common.common.utils.LoggerUtil

/**
 * @description 水平自定义指标进度条
 *
 * 继承至 [View]
 * @property viewWidth Float 屏幕宽度
 */
class IndicatorProgressView : View {

    //传入的指标
    private val titles = mutableListOf<String>()
    //传入的指标上的数值
    private val scales = mutableListOf<Float>()

    /**
     * 被传入的需要显示的进度
     *
     * @param scale Float
     */
    fun setProgress(scale: Float) {
        // The value is kept even when the conversion below is skipped, so the first completed draw
        // can replay it.
        this.scale = scale
        // Conversion needs at least one tick value, because both branches index scales, and a
        // recorded viewWidth, because it works in pixels.
        if (scales.isNotEmpty() and firstDrawableIsComplete) {
            // Ticks sit at itemWidth * k for k = 1..n; with 3 values on a 400 px view, itemWidth
            // is 100 and the ticks fall at 100, 200 and 300.
            itemWidth = viewWidth / (scales.size + 1)
            LoggerUtil.v(scale.toString() + " 所在指标段：" + scaleInAvgScreentWidthPage(scale))
            //所在分段
            val page = scaleInAvgScreentWidthPage(scale)
            // Pages 1..n mean the value is at or below tick n; page n + 1 means it is past the
            // last tick.
            if (page <= scales.size) {
                // Scales the value by the ratio of its tick's x position to that tick's value.
                // With scales [10, 20, 30] and 400 px, 25 gives page 3 and 25 * 300 / 30 = 250 px,
                // and 5 gives page 1 and 50 px.
                progress2ViewWidth = scale * (page * itemWidth) / scales[page - 1]
                LoggerUtil.v("A:progress宽度：" + progress2ViewWidth + "  itemWidth:" + itemWidth + " viewWidth：" + viewWidth)
            } else {
                // Past the last tick, lastValue * (n + 1) / n counts as full width. With [10, 20,
                // 30] and 400 px that is 40, so 35 maps to 35 * 400 / 40 = 350 px; onDraw clamps
                // anything beyond the width.
                progress2ViewWidth = scale * viewWidth /  ((scales[scales.size  - 1]) *  (scales.size +1) / scales.size )
                LoggerUtil.v("B:progress宽度：" + progress2ViewWidth + "  itemWidth:" + itemWidth + " viewWidth：" + viewWidth)
            }

            // Requests a redraw so the new fill and bubble appear.
            invalidate()

        }
    }

    /**
     * 被传入的进度转换为对应的分段数
     *
     * @param _progress Float
     * @return Int
     */
    private fun scaleInAvgScreentWidthPage(_progress: Float): Int {
        if (scales.isEmpty()) {
            return 1
        }
        // Returns the 1-based index of the first tick value not below the progress, or n + 1 when
        // the progress exceeds them all. With [10, 20, 30], 15 fails 10, passes 20 and returns 2.
        var i = 0
        val arraySize = scales.size - 1
        while (i <= arraySize) {
            if (_progress <= scales[i]) {
                return i + 1
            }

            // At the last index the value has exceeded every tick, so i + 2 equals n + 1; for 35
            // with three ticks this returns 4.
            if (i + 1 > arraySize) {
                i += 2
                return i
            }

            // A value above scales[i] but within scales[i + 1] belongs to tick i + 2 in 1-based
            // counting.
            if (_progress <= scales[i + 1]) {
                i += 2
                return i
            }
            i++
        }
        return i
    }

    /**
     * 被传入的进度可能在某些指标后面，但是靠近的那个指标位置
     *
     * @param _progress Float
     * @return Int
     */
    private fun scaleInTitlePosition(_progress: Float): Int {

        if (scales.isEmpty()) {
            return 0
        }
        var i = 0
        val arraySize = scales.size - 1
        while (i <= arraySize) {
            if (_progress < scales[i]) {
                return i
            }
            if (_progress == scales[i]) {
                return i + 1
            }

            if (i + 1 > arraySize) {
                return i + 1
            }

            if (_progress < scales[i + 1]) {
                return i + 1
            }
            if (_progress == scales[i + 1]) {
                i += 2
                return i
            }
            i++
        }
        return i
    }

    /**
     * 被传入的进度走了多少像素
     */
    private var progress2ViewWidth = 0f

    /**
     * 进度条高度
     */
    private val prpgressHeight = dp2px(5f)

    /**
     * 每个刻度分段的宽度
     */
    private var itemWidth = 0f

    /**
     * 刻度的宽度
     */
    private val scalesWidth = dp2px(2f)

    /**
     * 刻度的高度
     */
    private val scalesHeight = dp2px(5f)

    /**
     * Track background colour; progressColor and scaleShapeColor below can be replaced through
     * setColor.
     */
    private var progressBgColor = Color.parseColor("#F4F4F4")
    private var progressColor = Color.parseColor("#69AFF4")
    private var keduColor = Color.parseColor("#B2B2B2")
    private var keduTextColor = Color.parseColor("#909090")
    /**
     * Bubble text colour, drawn over the scaleShapeColor bubble.
     */
    private var scaleColor = Color.parseColor("#ffffff")
    private var scaleShapeColor = Color.parseColor("#69AFF4")

    /**
     * baseTitleY, shapeLeftY and progressY are raw pixel offsets, not dp, so on every density the
     * title baseline is at 40 px, the bubble top at 80 px and the track top at 160 px.
     */
    private val baseTitleY = 40f

    private val shapeLeftY = baseTitleY * 2
    private val progressY = baseTitleY * 4

    /**
     * 标题的文字大小
     */
    private val titleSize = sp2px(12f)

    /**
     * 刻度下方文字大小
     */
    private val keduSize = sp2px(10f)

    /**
     * 显示数值的标签文字的大小
     */
    private val scaleSize = sp2px(10f)

    /**
     * 显示数值
     */
    private var scale = 0f

    /**
     * Height in pixels that onMeasure uses whenever the layout height is WRAP_CONTENT.
     */
    private var defaultHeight = 250


    /**
     * Kept only so setColor can resolve colour resources.
     */
    private var mContext: Context? = null

    //布局的触顶宽度
    private var viewWidth = 0f

    constructor(context: Context?) : super(context) {
        init(context)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        init(context)
    }

    private fun init(context: Context?) {

        mContext = context
    }

    private fun dp2px(dp: Float): Float {
        // Adds 0.5 as a rounding offset, but the result stays a Float, so 5 dp at density 2.0
        // gives 10.5 px.
        return dp * resources.displayMetrics.density + 0.5f
    }

    private fun px2dip(px: Float): Float {
        return px / resources.displayMetrics.density + 0.5f
    }

    private fun px2sp(pxValue: Float): Float {
        return pxValue / resources.displayMetrics.scaledDensity + 0.5f
    }

    private fun sp2px(spValue: Float): Float {
        // Uses scaledDensity, so text sizes follow the user's font scale.
        return spValue * resources.displayMetrics.scaledDensity + 0.5f
    }

    /**
     * 界面第一次加载时完成了数据赋值
     */
    private var firstDrawableIsComplete = false
    /**
     * Paints in a fixed order so later layers cover earlier ones: track background, ticks, fill,
     * tick labels, titles, then the value bubble.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Records the drawn width for setProgress, which has no other source for it.
        viewWidth = width.toFloat()
        LoggerUtil.v("屏幕宽度屏幕宽度屏幕宽度屏幕宽度：" + viewWidth)
        val paint = Paint()
        paint.flags = Paint.ANTI_ALIAS_FLAG
        paint.color = progressBgColor

        canvas?.drawRoundRect(
            RectF(
                0f,
                progressY,
                width.toFloat(),
                progressY + prpgressHeight
            ),
            prpgressHeight / 2,
            prpgressHeight / 2,
            paint
        )

        // Recomputed on each draw so tick positions follow the current width even before
        // setProgress runs.
        itemWidth = width.toFloat() / (scales.size + 1)


        //刻度
        paint.color = keduColor
        if (scales.isNotEmpty())
            // Ticks at k * itemWidth for k = 1..n leave an empty slot at each end, so no tick
            // lands on an edge.
            for (i in 1..scales.size) {
                canvas?.drawRect(
                    RectF(
                        itemWidth * i,
                        progressY, itemWidth * i + scalesWidth,
                        progressY + scalesHeight
                    ), paint
                )
            }

        //颜色进度
        paint.color = progressColor

        // Keeps the fill inside the track.
        if (progress2ViewWidth > width) {
            progress2ViewWidth = width.toFloat()
        }

        canvas?.drawRoundRect(
            RectF(0f, progressY, progress2ViewWidth, progressY + prpgressHeight),
            prpgressHeight / 2,
            prpgressHeight / 2,
            paint
        )

        paint.textSize = keduSize
        paint.color = keduTextColor
        //刻度文字
        if (scales.isNotEmpty())
            // Each label is centred on its tick and drawn 50 px below the track.
            for ((i, v) in scales.withIndex()) {
                val text = v.toString()
                val textWidth = paint.measureText(text)
                canvas?.drawText(
                    text, itemWidth * (i + 1) - textWidth / 2,
                    progressY + prpgressHeight + 50, paint
                )
            }
        //标题
        paint.textSize = titleSize
        if (titles.isNotEmpty()) {
            // Titles get equal slots that do not depend on the ticks. With 400 px and 4 titles,
            // slots are 100 px wide and the text centres fall at 50, 150, 250 and 350.
            val widthAvg = width / titles.size
            //第一个文字中点位置
            val wH = (width / titles.size) / 2
            for ((i, v) in titles.withIndex()) {
                val textWidth = paint.measureText(v)
                canvas?.drawText(
                    v, (widthAvg * (i + 1) - textWidth / 2) - wH,
                    baseTitleY, paint
                )
            }
        }

        paint.color = scaleShapeColor
        // No bubble is drawn for zero or negative values.
        if (scale > 0) {
            val textWidth = paint.measureText(scale.toString())

            // Once the fill reaches the right edge, the bubble's right side is pinned to the view
            // edge instead of being centred on the fill end.
            if (progress2ViewWidth >= width) {
                //触底

                progress2ViewWidth = width.toFloat()

                canvas?.drawRoundRect(
                    RectF(
                        progress2ViewWidth - textWidth - dp2px(14.5f) - dp2px(14.5f),
                        shapeLeftY, progress2ViewWidth, shapeLeftY + dp2px(18f)
                    ),
                    30f, 30f, paint
                )
                paint.color = scaleColor
                paint.textSize = scaleSize
                canvas?.drawText(
                    scale.toString(),
                    progress2ViewWidth - textWidth - (textWidth / 2) + dp2px(2f),
                    shapeLeftY + dp2px(9f) + dp2px(4f), paint
                )

            } else {
                // Otherwise the bubble spans from the fill end minus half the text width minus
                // 14.5 dp to the fill end plus half the text width plus 14.5 dp, which centres it
                // on the fill end.
                canvas?.drawRoundRect(
                    RectF(
                        progress2ViewWidth - (textWidth / 2) - dp2px(14.5f),
                        shapeLeftY,
                        progress2ViewWidth -
                                (textWidth / 2) - dp2px(14.5f) + dp2px(14.5f) + textWidth + dp2px(14.5f),
                        shapeLeftY + dp2px(18f)
                    ), 30f, 30f, paint
                )
                paint.color = scaleColor
                paint.textSize = scaleSize
                // Text starts at the fill end minus half its measured width, nudged 2 dp right,
                // with its baseline 13 dp below the bubble top.
                canvas?.drawText(
                    scale.toString(), (progress2ViewWidth - (textWidth / 2) + dp2px(2f)),
                    shapeLeftY + dp2px(9f) + dp2px(4f), paint
                )

            }
        }

        // On the first draw with a positive value, viewWidth is now known, so the stored value is
        // converted and a redraw is requested; later draws skip this step.
        if (!firstDrawableIsComplete && scale > 0) {
            firstDrawableIsComplete = true
            setProgress(scale)
        }

    }

    /**
     * 传入指标和指标上的数值
     *
     * @param titles MutableList<String>
     * @param scales MutableList<Float>
     */
    fun setData(titles: MutableList<String>, scales: MutableList<Float>) {
        // Copies the elements into the view's own lists, so later changes to the caller's lists do
        // not reach the view. Nothing here redraws, so new ticks appear on the next draw or
        // setProgress call.
        this.titles.clear()
        this.titles.addAll(titles)
        this.scales.clear()
        this.scales.addAll(scales)
    }

    /**
     * 传入颜色代码
     *
     * @param colorResId Int
     */
    fun setColor(colorResId: Int) {
        // The fill and the value bubble both take the resolved colour. Without a context nothing
        // changes, and a new colour shows on the next draw.
        mContext?.let {
            progressColor = it.resources.getColor(colorResId)
            scaleShapeColor = it.resources.getColor(colorResId)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {

        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)

        // Width always comes from the parent's spec, and a WRAP_CONTENT height is replaced by
        // defaultHeight. When neither dimension is WRAP_CONTENT, the size set by super.onMeasure
        // stands.
        if (layoutParams.width == ViewGroup.LayoutParams.WRAP_CONTENT
            && layoutParams.height == ViewGroup.LayoutParams.WRAP_CONTENT
        ) {
            setMeasuredDimension(width, defaultHeight)
        } else if (layoutParams.width == ViewGroup.LayoutParams.WRAP_CONTENT) {
            setMeasuredDimension(width, height)
        } else if (layoutParams.height == ViewGroup.LayoutParams.WRAP_CONTENT) {
            setMeasuredDimension(width, defaultHeight)
        }

        LoggerUtil.v("--------------onMeasure $width--------------------")
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        LoggerUtil.v("--------------onLayout--------------------")
    }

}
