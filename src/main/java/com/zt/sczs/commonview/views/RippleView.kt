/*
 * Draws concentric circles from the view centre that grow and fade over and over, painted with a
 * left-to-right gradient. startAnimator starts a Handler chain that, every mSpeed ms, adds a slot
 * to the radius and alpha lists and starts an endless ValueAnimator, up to mCountCircle animators.
 * onDraw paints every slot with its own alpha. stopAnimator, which also runs on detach, cancels
 * the chain and the animators and resets to a single idle slot, after which startAnimator can run
 * again.
 */
package com.zt.sczs.commonview.views

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.os.Handler
import android.util.AttributeSet
import android.view.View

class RippleView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int = 0) : View(context, attributeSet, defStyleAttr) {

    private val circlePaint = Paint()
    /**
     * Counts the animators started so far; it is also the slot index the next animator drives.
     */
    private var index = 0 //已添加的波纹个数
    private var mCountCircle = 6 //波纹扩散次数
    private var mSpeed = 500L //新增波纹的间隔时间
    private var mDuration = 3000L //波纹扩散时间
    private var mColorStart = 0XFF00FF00.toInt() //波纹扩散起始颜色
    private var mColorEnd = 0XFF0000FF.toInt() //波纹扩散结束颜色
    private var mRadius = arrayListOf<Float>() //波纹范围半径
    private var mAlphas = arrayListOf<Int>() //波纹透明度
    private var valueAnimators = arrayListOf<ValueAnimator>() //波纹动画
    private var mHandler: Handler? = null

    init {
        circlePaint.color = 0xFF00FF00.toInt()
        circlePaint.isAntiAlias = false
        circlePaint.style = Paint.Style.FILL
        mRadius.add(0f)
        mAlphas.add(255)
    }

    override fun layout(l: Int, t: Int, r: Int, b: Int) {
        super.layout(l, t, r, b)
        // The gradient runs horizontally across the full width at mid-height and is rebuilt on
        // each layout, so it follows size changes.
        circlePaint.shader = LinearGradient(
                0f, (b - t) / 2f, (r - l).toFloat(), (b - t) / 2f,
                intArrayOf(mColorStart, mColorEnd), null,
                Shader.TileMode.CLAMP)
    }
	
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas?.run {
            for (index in mRadius.indices) {
			    // 每个波纹使用各自的透明度
                circlePaint.alpha = mAlphas[index]
                // Radius grows to at most half the width, so circles reach the left and right
                // edges at the end of each cycle.
                drawCircle(this@RippleView.width / 2f, this@RippleView.height / 2f, mRadius[index], circlePaint)
            }
        }
    }
	
    private fun createRippleAnimator(index: Int): ValueAnimator {
        return ValueAnimator.ofFloat(0f, 1f).apply {
            duration = mDuration
            repeatCount = ValueAnimator.INFINITE
            addUpdateListener {
                // At animatedValue 0.25, alpha is 191 and radius is width / 8; at 1, the ring is
                // fully transparent at radius width / 2.
                mAlphas[index] = (255 * (1 - it.animatedValue as Float)).toInt()
                mRadius[index] = (width / 2f * (it.animatedValue as Float))
                invalidate()
            }
        }
    }

    private fun start() {
        mHandler = Handler().apply {
            postDelayed(object : Runnable {
                override fun run() {
                    // After mCountCircle animators the runnable stops reposting, which ends the
                    // chain.
                    if (index >= mCountCircle) {
                        return
                    }
                    // A slot is appended before the animator for slot index starts, so the lists
                    // always hold one more slot than there are animators; the first animator
                    // drives the slot created in init.
                    this@RippleView.mAlphas.add(255)
                    this@RippleView.mRadius.add(0f)
                    val animator = createRippleAnimator(this@RippleView.index)
                    animator.start()
                    valueAnimators.add(animator)
                    this@RippleView.index++
                    postDelayed(this, this@RippleView.mSpeed)
                }
            }, this@RippleView.mSpeed)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops the chain and animators so they do not keep invalidating a detached view.
        stopAnimator()
    }
	
	// 自行调用
    fun startAnimator() {
        // A pending or running chain blocks further calls.
        if (index != 0 || mHandler != null) {
            return
        }
        start()
    }

    fun stopAnimator() {
        // Resetting index and mHandler clears the guard in startAnimator.
        index = 0
        mHandler?.removeCallbacksAndMessages(null)
        mHandler = null
        valueAnimators.forEach {
            it.cancel()
        }
        valueAnimators.clear()
        mRadius.clear()
        mAlphas.clear()
        // Restores the single idle slot that init creates.
        mRadius.add(0f)
        mAlphas.add(255)
        invalidate()
    }
}
