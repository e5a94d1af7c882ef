/*
 * Click listener that starts GirthRecordActivity from the view model's activity once the tap
 * passes the shared interval check against lastClickTime.
 */
package com.zt.sczs.home.viewmodel

import android.content.Intent
import android.view.View
import android.widget.Checkable
import android.widget.TextView
import com.zt.sczs.home.activity.GirthRecordActivity
import com.obvolin.common.common.utils.lastClickTime

class GirthViewModelSingleClick2(
    private val time: Long,
    private val singleClick: View,
    private val viewModel: GirthViewModel
) : View.OnClickListener {

    override fun onClick(v: View) {
        //两次点击间隔需大于time
        val currentTime = System.currentTimeMillis()
        if (currentTime - lastClickTime > time || singleClick is Checkable) {
            lastClickTime = currentTime
            singleClick as TextView

            // The non-null assertion throws NullPointerException if mActivity is null, so this
            // listener must only fire while the view model holds its activity.
            viewModel.mActivity!!.let { context ->
                Intent().let {
                    it.setClass(context, GirthRecordActivity::class.java)
                    context.startActivity(it)
                }
            }
        }
    }
}
