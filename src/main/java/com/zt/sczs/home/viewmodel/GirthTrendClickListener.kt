/*
 * Opens GirthTrendActivity from the girth view model's activity. Clicks are throttled against a
 * shared lastClickTime, so rapid repeat taps start the screen once.
 */
package com.zt.sczs.home.viewmodel

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Checkable
import com.zt.sczs.home.activity.GirthTrendActivity
import com.obvolin.common.common.utils.lastClickTime

class GirthTrendClickListener(    private  val time: Long,
    private  val singleClick: View,
    private  val model: GirthViewModel,
) :
    View.OnClickListener {
    // Ignores repeated clicks within [time] ms, except on checkable views
    override fun onClick(v: View) {
        val currentTimeMillis = System.currentTimeMillis()
        // The Checkable test is on the constructor's singleClick view, not the clicked v. With
        // time 500, clicks at 1000 and 1300 open the screen once.
        if (currentTimeMillis - lastClickTime > time || singleClick is Checkable) {
            // The stamp is stored before launching, so the next window is measured from this
            // click.
            lastClickTime = currentTimeMillis
            val context = model.mActivity as Context
            val intent = Intent()
            intent.setClass(context, GirthTrendActivity::class.java)
            context.startActivity(intent)
        }
    }


}
