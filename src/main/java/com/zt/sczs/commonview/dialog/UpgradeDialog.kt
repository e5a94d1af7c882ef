/*
 * Shows a new version's notes and opens its download address in whichever app handles it. The
 * force flag, set when is_update is 1, stops back and outside taps from closing the dialog and
 * also hides the cancel button, so the update button is the only way on.
 */
package com.zt.sczs.commonview.dialog

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.zt.sczs.commonview.R
import com.zt.sczs.commonview.bean.ApkInfoBean

/**
 * 发现新版本: the version's title and notes; "立即更新" opens the download address. A version marked
 * is_update 1 must be taken, so the dialog can't be cancelled then.
 */
class UpgradeDialog(context: Context, private val bean: ApkInfoBean) :
    Dialog(context, R.style.MyDialog) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_upgrade)
        val force = bean.is_update == 1
        setCancelable(!force)
        setCanceledOnTouchOutside(!force)
        // An empty title leaves the layout's own title text.
        if (bean.title.isNotEmpty()) {
            requireViewById<TextView>(R.id.tv_title).text = bean.title
        }
        requireViewById<TextView>(R.id.tv_desc).text = bean.content
        val cancel = requireViewById<View>(R.id.tv_cancel)
        cancel.visibility = if (force) View.GONE else View.VISIBLE
        cancel.setOnClickListener { dismiss() }
        requireViewById<View>(R.id.tv_ok).setOnClickListener {
            bean.url?.let {
                context.startActivity(
                    Intent(Intent.ACTION_VIEW, Uri.parse(it)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                )
            }
            // A forced dialog stays up, so the user still faces it on return.
            if (!force) dismiss()
        }
    }
}
