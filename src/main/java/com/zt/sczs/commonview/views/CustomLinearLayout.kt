package com.zt.sczs.commonview.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * Root of the service tab's layout: a plain LinearLayout that can be named in XML.
 */
class CustomLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr)
