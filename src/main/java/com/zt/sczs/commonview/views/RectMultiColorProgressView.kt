/*
 * Draws a full-height horizontal bar split into coloured segments laid left to right, each taking
 * its progress value as a percentage of the view width. The view starts with five sample segments
 * that sum to 100, and setProgressData replaces them and redraws.
 */
package com.zt.sczs.commonview.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * @description 水平多颜色进度条
 *
 * 每种颜色可自定义比例，设置颜色列表
 *
 */
class RectMultiColorProgressView : View {

    /**
     * progress is a percentage of the width; color must be a string that Color.parseColor accepts,
     * or drawing fails.
     */
    data class ItemBean(val progress: Float, val color: String)

    private var datas = mutableListOf<ItemBean>()

    private var mContext: Context? = null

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
        //假数据
        datas.add(ItemBean(10f, "#5ce8d6"))
        datas.add(ItemBean(20f, "#32d4bf"))
        datas.add(ItemBean(30f, "#05b29c"))
        datas.add(ItemBean(30f, "#ff7070"))
        datas.add(ItemBean(10f, "#f24c4c"))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)

        var left = 0f
        var right: Float

        for (i in 0 until datas.size) {

            paint.color = Color.parseColor(datas[i].color)

            if (i == 0) {
                left = 0f
            } else {
                // Each segment starts where the previous one ended. With width 200 and the sample
                // data, edges fall at 0, 20, 60, 120, 180 and 200; values summing past 100 push
                // later segments beyond the right edge.
                left += width * (datas[i - 1].progress / 100)
            }

            right = width * (datas[i].progress / 100) + left

            canvas?.drawRect(RectF(left, 0f, right, height.toFloat()), paint)
        }
    }

    /**
     * 被外部调用传入需要显示的进度信息
     *
     * @param datas MutableList<ItemBean>
     */
    fun setProgressData(datas: MutableList<ItemBean>) {
        // Keeps the caller's list itself, so later changes to it show on the next draw.
        this.datas = datas
        invalidate()
    }

}
