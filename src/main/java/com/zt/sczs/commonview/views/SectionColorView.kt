/*
 * Draws a row of rounded colored bars for consecutive ranges of a value scale, plus a filled gray
 * triangle at the top pointing at the current progress. setProgress supplies the sections, where
 * each sectionValue is the end of its range in the units of maxProgress. It also sets the scale
 * maximum and the progress, which is either applied at once or animated up from 0 over 3 s, each
 * frame calling invalidate. onDraw maps a value to x as width * value / maxProgress, and onMeasure
 * uses a 40 px default height when the height is wrap_content.
 */
package com.zt.sczs.commonview.views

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

/**
 * @desc: 多个颜色组合不同比例
 */
class SectionColorView:View{
    private var mContext:Context? = null
    private val triangleWidth = 30f//指针的宽度
    private val triangleHeight = 20f//指针的高度
    private val roundRectTop = 0 + triangleHeight + 5f//柱状图的距离顶部距离
    /**
     * Despite the name, this is the bars' bottom y coordinate, 13 px below their top; with the
     * defaults it is 38.
     */
    private val roundRectHeight = roundRectTop + 13f//柱状图的底部坐标
    /**
     * Gap in px left before every section after the first; it is also added to the pointer's
     * position.
     */
    private val interval = 10f
    class SectionItem(val sectionValue:Float,val color:Int)//sectionValue标识
    private var datas: List<SectionItem> = ArrayList()
    private var maxProgress = 16f//总值
    private var progress = 7.1f//当前值
    private var defaultHeight = 40
    /**
     * Kept so a later setProgress can cancel an animation that is still running.
     */
    private var progressAnimator: ValueAnimator? = null
    constructor(context: Context?):super(context){
        init(context)
    }
    constructor(context: Context?,attrs: AttributeSet?):super(context,attrs){
        init(context)
    }
    constructor(context: Context?,attrs: AttributeSet?,defStyleAttr: Int):super(context,attrs,defStyleAttr){
        init(context)
    }
    constructor(context: Context?,attrs: AttributeSet?,defStyleAttr: Int,defStyleRes:Int):super(context,attrs,defStyleAttr,defStyleRes){
        init(context)
    }

    private fun init(context: Context?) {
        mContext = context
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        var startRoundRectValue = 0f
        datas.forEachIndexed { index, sectionItem ->
            val endRoundRectValue = width * (sectionItem.sectionValue / maxProgress)
            if(index == 0){
                drawRoundRect(canvas, startRoundRectValue,endRoundRectValue, roundRectHeight, sectionItem.color)
            }
            else{
                // Starts interval px past the previous section's end, so neighbouring bars are
                // separated by a gap; ascending sectionValues keep each bar's left edge before its
                // right.
                drawRoundRect(canvas, interval + width * (datas[index-1].sectionValue / maxProgress), endRoundRectValue, roundRectHeight, sectionItem.color)
            }
        }
        //进度条指针
        var center = interval+width * (progress / maxProgress)
        val left:Float
        val right:Float
        // Near the right edge the pointer is pinned flush with the view's edge so it is not
        // clipped; the threshold is width minus half of roundRectHeight, i.e. width - 19 with the
        // defaults.
        if(center >= width-roundRectHeight/2){
            right = width.toFloat()
            left = right - triangleWidth
            center = right - triangleWidth / 2
        }
        else{
            left = center - triangleWidth / 2
            right = center + triangleWidth / 2
        }
        // Triangle whose base runs along y = 0 from left to right, with its tip at (center,
        // triangleHeight) pointing down at the bars.
        drawTriangle(canvas, true, left,0f, right,0f, center, triangleHeight,1f,Color.parseColor("#909090"))
    }

    private fun drawRoundRect(canvas:Canvas?, startX:Float, width:Float, height:Float, color:Int){
        val paint = Paint()
        paint.color = color
        // The third and fourth arguments are used as the right and bottom coordinates, not as
        // sizes.
        val rect = RectF(startX,roundRectTop,width,height)
        // The corner radius is half the bottom coordinate passed in, 19 px with the defaults.
        canvas?.drawRoundRect(rect,height / 2,height / 2,paint)
    }

    private fun drawTriangle(canvas:Canvas?,choose:Boolean,startX:Float,startY:Float,afterX:Float,afterY:Float,stopX:Float,stopY:Float,width:Float,color: Int){
        val paint: Paint = Paint()
        paint.isAntiAlias = true//抗锯齿
        paint.strokeWidth = width
        paint.color = color
        if (choose) {//false绘制空心，true绘制实心
            paint.style = Paint.Style.FILL
        } else {
            paint.style = Paint.Style.STROKE
        }
        val path: Path = Path()
        path.moveTo(startX, startY)// 此点为多边形的起点
        path.lineTo(afterX, afterY)
        path.lineTo(stopX, stopY)
        path.close() // 使这些点构成封闭的多边形
        canvas?.drawPath(path, paint)
    }

    fun setProgress(datas:List<SectionItem>,maxProgress:Float,progress:Float,animator:Boolean){
        this.datas = datas
        this.maxProgress = maxProgress
        // Cancelled first so that an older animator cannot keep writing progress after the new
        // values are set.
        progressAnimator?.cancel()
        if(animator){
            // Every animated call restarts from 0 rather than from the current progress.
            val valueAnimator = ValueAnimator.ofFloat(0f,progress)
            progressAnimator = valueAnimator
            valueAnimator.duration = 3000L
            valueAnimator.interpolator = DecelerateInterpolator()
            valueAnimator.addUpdateListener {
                // animatedValue is a Float because the animator was built with ofFloat.
                this.progress = it.animatedValue as Float
                invalidate()
            }
            valueAnimator.start()
        }
        else{
            this.progress = progress
            invalidate()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val modeWidth = MeasureSpec.getMode(widthMeasureSpec)
        val sizeWidth = MeasureSpec.getSize(widthMeasureSpec)

        val modeHeight = MeasureSpec.getMode(heightMeasureSpec)
        val sizeHeight = MeasureSpec.getSize(heightMeasureSpec)

        // Width always comes from the spec; only a wrap_content height is replaced by
        // defaultHeight, and if neither dimension is wrap_content the result of super.onMeasure
        // stands.
        if (layoutParams.width == ViewGroup.LayoutParams.WRAP_CONTENT && layoutParams.height == ViewGroup.LayoutParams.WRAP_CONTENT) {
            setMeasuredDimension(sizeWidth, defaultHeight);
        } else if (layoutParams.width == ViewGroup.LayoutParams.WRAP_CONTENT) {//指定高度，宽度为wrap_content
            setMeasuredDimension(sizeWidth, sizeHeight);
        } else if (layoutParams.height == ViewGroup.LayoutParams.WRAP_CONTENT) {//指定宽度，高度为wrap_content
            setMeasuredDimension(sizeWidth, defaultHeight);//当在布局文件中设置的高度为wrap_content时
        }
        // Logs the spec width on every measure pass.
        LoggerUtil.v("--------------onMeasure " + sizeWidth + "--------------------");
    }
}
