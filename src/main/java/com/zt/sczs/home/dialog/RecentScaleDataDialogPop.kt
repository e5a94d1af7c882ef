package com.zt.sczs.home.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.zt.sczs.commonview.bean.FatScaleBean
import com.zt.sczs.commonview.utils.SystemTools
import com.zt.sczs.home.R

/**
 * The latest scale reading: its time, weight, BMI and body fat. Showing it refreshes the status
 * labels for this reading (status); "查看报告" hands the reading to report, which opens the
 * full body-composition report.
 */
class RecentScaleDataDialogPop(
    context: Context,
    private val bean: FatScaleBean,
    private val report: (FatScaleBean) -> Unit,
    private val status: (FatScaleBean?) -> Unit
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
            text = "最近一次测量"
        })
        for (row in listOf(
            "时间：${bean.createTime ?: "--"}",
            "体重：${bean.weight ?: "--"}kg",
            "BMI：${bean.bmi ?: "--"}",
            "体脂率：${bean.fatRate ?: "--"}%"
        )) {
            root.addView(TextView(context).apply {
                textSize = 14f
                setPadding(0, pad / 4, 0, pad / 4)
                text = row
            })
        }
        root.addView(TextView(context).apply {
            gravity = Gravity.CENTER
            text = "查看报告"
            setTextColor(context.resources.getColor(com.zt.sczs.commonview.R.color.color_lan))
            setOnClickListener {
                dismiss()
                report(bean)
            }
        }, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, SystemTools.dp2px(40f, context)))
        setContentView(root)
    }

    override fun onStart() {
        super.onStart()
        status(bean)
    }
}
