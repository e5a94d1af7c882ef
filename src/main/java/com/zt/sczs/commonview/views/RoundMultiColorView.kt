/*
 * Draws a horizontal bar split into equal-width colored segments, one per ItemBean, with
 * half-circle caps at both ends, number labels above the segment boundaries and each segment's
 * title centered below it. The vertical positions are fixed in fields from dp values when the view
 * is built. init fills default labels and items, setData replaces both lists and calls invalidate,
 * and onDraw then works out every x position from the current width.
 */
package com.zt.sczs.commonview.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

class RoundMultiColorView:View{
    private var mContext: Context? = null
    /**
     * Bar thickness in px, which is also the diameter of both end caps.
     */
    private var muliColorHeight = dp2px(5f)
    private val topTitleY = 0 + dp2px(9f)
    private val multiColorY = topTitleY + dp2px(8.5f)
    /**
     * Baseline of the lower titles: the bar's bottom plus a gap and about one line of 9sp text.
     */
    private val bottomitleY = multiColorY + muliColorHeight + dp2px(7.5f) + dp2px(9f)
    data class ItemBean(val title:String,val color:String)
    private val topTitle = ArrayList<String>()
    private val datas = ArrayList<ItemBean>()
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
        topTitle.add("0.85")
        topTitle.add("0.9")
        topTitle.add("0.95")
        datas.add(ItemBean("优秀","#ff0000"))
        datas.add(ItemBean("良好","#42C369"))
        datas.add(ItemBean("正常","#58DB6B"))
        datas.add(ItemBean("不健康","#F24C4C"))
    }
    fun setData(topTitles:List<String>,datas:List<ItemBean>){
        this.topTitle.clear()
        this.datas.clear()
        this.topTitle.addAll(topTitles)
        this.datas.addAll(datas)
        invalidate()
    }
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The first and last segments are drawn specially, so at least two items are required;
        // with fewer the view stays blank.
        if(datas.size<2) return
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        // Segments share the width equally, e.g. 4 items on 400 px give 100 px each.
        val itemWidth = width.toFloat() / datas.size
        // Square of side muliColorHeight at the left edge; a 180° sweep from 90° fills its left
        // half as the rounded start cap.
        val startArc = RectF(0f,multiColorY,muliColorHeight,multiColorY+muliColorHeight)
        paint.color = Color.parseColor(datas[0].color)
        canvas?.drawArc(startArc,90f,180f,true,paint)
        datas.forEachIndexed { index, itemBean ->
            when(index){
                0->{
                    paint.color = Color.parseColor(datas[index].color)
                    // Starts at the cap's center so the rectangle meets the half circle without a
                    // gap.
                    val startRoundRect = RectF(muliColorHeight / 2,multiColorY,(index+1) * itemWidth,multiColorY + muliColorHeight)
                    canvas?.drawRect(startRoundRect,paint)
                }
                (datas.size-1)->{
                    paint.color = Color.parseColor(datas[index].color)
                    // Stops half a bar height short of the right edge, at the center of the end
                    // cap.
                    val startRoundRect = RectF(index * itemWidth,multiColorY,datas.size * itemWidth - muliColorHeight / 2,multiColorY + muliColorHeight)
                    canvas?.drawRect(startRoundRect,paint)
                }
                else->{
                    paint.color = Color.parseColor(datas[index].color)
                    val startRoundRect = RectF(index * itemWidth,multiColorY,(index+1) * itemWidth,multiColorY + muliColorHeight)
                    canvas?.drawRoundRect(startRoundRect,0f,0f,paint)
                }
            }
        }

        // Square ending at datas.size * itemWidth, which is the view width; sweeping from 270°
        // fills its right half.
        val endArc = RectF(datas.size * itemWidth - muliColorHeight,multiColorY,datas.size * itemWidth,multiColorY+muliColorHeight)
        paint.color = Color.parseColor(datas[datas.size - 1].color)
        canvas?.drawArc(endArc,270f,180f,true,paint)

        //上方的数字
        paint.textSize = sp2px(12f)
        paint.color = Color.parseColor("#909090")
        topTitle.forEachIndexed { index, s ->
            val x = itemWidth * (index + 1) - paint.measureText(s) / 2
            canvas?.drawText(s,x,topTitleY,paint)
        }

        //下方的阶段
        paint.textSize = sp2px(9f)
        // Each title is centered under its segment's midpoint, index * itemWidth + itemWidth / 2.
        datas.forEachIndexed { index, itemBean ->
            canvas?.drawText(itemBean.title,itemWidth / 2 + index * itemWidth - paint.measureText(itemBean.title) / 2,bottomitleY,paint)
        }
    }

    /**
     * dp转换成px
     */
    private fun dp2px(dp: Float): Float {
        val scale = resources.displayMetrics.density
        // Scales by screen density and adds 0.5, e.g. 5 dp at density 2 gives 10.5 px; the result
        // stays a Float.
        return dp * scale + 0.5f
    }

    /**
     * px转换成dp
     */
    private fun px2dip(px: Float): Float {
        val scale = resources.displayMetrics.density
        return px / scale + 0.5f
    }


    /**
     * px转换成sp
     */
    private fun px2sp(pxValue: Float): Float {
        val fontScale = resources.displayMetrics.scaledDensity
        return pxValue / fontScale + 0.5f
    }


/**
 * sp转换成px
 */
    private fun sp2px(spValue: Float): Float {
        val fontScale = resources.displayMetrics.scaledDensity
        // Uses scaledDensity, so text sizes follow the user's font-size setting as well as the
        // density.
        return spValue * fontScale + 0.5f
    }
}
