/*
 * Debounced click handler that opens ModuleManageActivity from the hosting activity. It passes the
 * view model's datas under "data" and waits for a result with request code 100.
 */
package com.zt.sczs.home.fragment

import android.content.Intent
import android.view.View
import android.widget.Checkable
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.zt.sczs.home.activity.ModuleManageActivity
import com.obvolin.common.common.utils.lastClickTime

class ModuleManageClickListener(
    private val time: Long,
    private val target: View,
    private val viewModel: HomeViewModel
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val current = System.currentTimeMillis()
        if (current - lastClickTime > time || target is Checkable) {
            lastClickTime = current
            // Throws ClassCastException unless target is a TextView.
            target as TextView
            //打开模块管理界面
            val activity = viewModel.mFragment.requireActivity() as AppCompatActivity
            val it =Intent()
            it.setClass(activity,ModuleManageActivity::class.java)
            it.putExtra("data",viewModel.datas)
            // The launch goes through the activity, not the fragment, so the result arrives in the
            // activity's onActivityResult with request code 100.
            activity. startActivityForResult(it, 100)
        }
    }
}
