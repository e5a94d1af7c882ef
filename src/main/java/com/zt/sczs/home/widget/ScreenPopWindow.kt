/*
 * Shows a full-screen, non-focusable, transparent-backed popup that displays a weight reading
 * during measurement. Every constructor funnels into init, which inflates the layout and caches
 * the weight TextView. showPop then updates the text on each call, but opens the window only when
 * it is not already showing, so later readings refresh in place until dismissPop closes it.
 */
package com.zt.sczs.home.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import com.zt.sczs.commonview.utils.SystemTools
import com.zt.sczs.home.R

// 测量中显示体重的PopWindow
class ScreenPopWindow : PopupWindow {
    private var weightTv: TextView?=null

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

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        init(context)
    }

    private fun init(context: Context) {
        // 设置 宽高
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        // 允许 window 超出屏幕范围
        isClippingEnabled = false
        val view = LayoutInflater.from(context).inflate(R.layout.layout_popwindow_measureing, null)
        contentView = view
        // Without focus and outside touches, the popup does not take key input away from the
        // screen underneath.
        isFocusable = false
        isOutsideTouchable = false
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        weightTv=view.findViewById(R.id.tv_weight)
    }

    fun showPop(view: View, weight: Double){
        weightTv?.let { it.text = "${SystemTools.decimalHandler(weight,2,false)}kg"  }
        // Without this guard, a repeated showAtLocation call on a visible popup would try to show
        // it again; here only the text changes.
        if(!isShowing){
            showAtLocation(view, Gravity.CENTER, 0, 0)
        }

    }

    fun dismissPop(){
        dismiss()
    }

}
