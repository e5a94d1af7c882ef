package com.zt.sczs.commonview.utils

import android.view.View
import com.obvolin.common.common.utils.singleClick as baseSingleClick

/**
 * Same rule as the base library's singleClick, and the same last-click time: block runs only
 * when more than time ms passed since the last accepted click anywhere; checkable views always
 * pass.
 */
fun <T : View> T.singleClick(time: Long = 800, block: (T) -> Unit) = baseSingleClick(time, block)
