package com.zt.sczs.commonview.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.zt.sczs.commonview.R

/**
 * A centred dialog with a title, a subtitle and a text, and two buttons. It can't be dismissed
 * by back or outside taps: each button closes it and then runs its callback.
 */
class AgreementDialog(
    context: Context,
    private val title: String,
    private val subTitle: String,
    private val content: String,
    private val cancel: () -> Unit,
    private val ok: () -> Unit
) : Dialog(context, R.style.MyDialog) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_agree_policy)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        requireViewById<TextView>(R.id.tv_title).text = title
        requireViewById<TextView>(R.id.tv_msg).text = subTitle
        requireViewById<TextView>(R.id.tv_desc).text = content
        requireViewById<View>(R.id.tv_exit).setOnClickListener {
            dismiss()
            cancel()
        }
        requireViewById<View>(R.id.tv_agree).setOnClickListener {
            dismiss()
            ok()
        }
    }
}
