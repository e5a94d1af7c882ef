/*
 * Debounced click handler that asks SetupViewModel to check for updates. lastClickTime is a shared
 * global, so a recent click handled by another setup listener also blocks this one.
 */
package com.zt.sczs.mine.viewmodel

import android.view.View
import android.widget.Checkable
import android.widget.RelativeLayout

import com.obvolin.common.common.utils.lastClickTime

class CheckUpdateClickListener(
    private val time: Long,
    private val singleClick: View,
    private val model: SetupViewModel
) : View.OnClickListener {

    override fun onClick(v: View) {
        val currentTimeMillis = System.currentTimeMillis()
        // Checkable views are never debounced
        if (currentTimeMillis - lastClickTime > time || singleClick is Checkable) {
            lastClickTime = currentTimeMillis
            // This cast throws unless the view is a RelativeLayout.
            singleClick as RelativeLayout
            model.checkUpdate()
        }
    }
}
