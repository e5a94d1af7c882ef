package com.zt.sczs.home.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.zt.sczs.commonview.utils.SystemTools
import com.zt.sczs.home.R
import com.zt.sczs.home.activity.MeasureWeightActivity

/**
 * Asks the user to step on the scale: "去测量" opens the measuring screen from activity, "取消"
 * only closes the dialog. noRecord says there is no reading yet, which the message mentions.
 */
class MeasureDialogPop(
    context: Context,
    private val activity: Activity,
    private val noRecord: Boolean
) : Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val pad = SystemTools.dp2px(20f, context)
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(pad, pad, pad, pad)
            setBackgroundColor(context.resources.getColor(R.color.white))
        }
        root.addView(TextView(context).apply {
            gravity = Gravity.CENTER
            textSize = 17f
            text = "提示"
        })
        root.addView(TextView(context).apply {
            textSize = 14f
            setPadding(0, pad / 2, 0, pad)
            text = if (noRecord) "暂无体重数据，请上秤测量" else "请上秤测量"
        })
        val buttons = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }
        buttons.addView(TextView(context).apply {
            gravity = Gravity.CENTER
            text = "取消"
            setOnClickListener { dismiss() }
        }, LinearLayout.LayoutParams(0, SystemTools.dp2px(40f, context), 1f))
        buttons.addView(TextView(context).apply {
            gravity = Gravity.CENTER
            text = "去测量"
            setTextColor(context.resources.getColor(com.zt.sczs.commonview.R.color.color_lan))
            setOnClickListener {
                dismiss()
                activity.startActivity(Intent(activity, MeasureWeightActivity::class.java))
            }
        }, LinearLayout.LayoutParams(0, SystemTools.dp2px(40f, context), 1f))
        root.addView(buttons)
        setContentView(root)
    }
}
