package com.zt.sczs.commonview.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.obvolin.common.R

/**
 * The unread badge: a small red circle with the count in white. It is hidden while the count is
 * 0 or less, and shows "99+" above 99.
 */
class UnReadCountTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    var unReadCount = 0
        set(value) {
            field = value
            text = if (value > 99) "99+" else value.toString()
            visibility = if (value > 0) View.VISIBLE else View.GONE
        }

    init {
        gravity = Gravity.CENTER
        setTextColor(Color.WHITE)
        textSize = 10f
        setBackgroundResource(R.drawable.bg_red_circle_10)
        unReadCount = 0
    }
}
