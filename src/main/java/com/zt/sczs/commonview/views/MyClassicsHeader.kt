/*
 * Extends the classic pull-to-refresh header so the last-update time line is hidden at
 * construction and hidden again whenever setmTitleText replaces the title.
 */
package com.zt.sczs.commonview.views

import android.content.Context
import android.util.AttributeSet
import android.view.View

import com.scwang.smart.refresh.header.ClassicsHeader

class MyClassicsHeader : ClassicsHeader {

    constructor(context: Context?) : super(context) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    private fun init() {
        //去掉最后刷新时间的显示
        mLastUpdateText.visibility = View.GONE
    }

    fun setmTitleText(text: String) {
        mTitleText.text = text
        //再次隐藏最后刷新时间
        mLastUpdateText.visibility = View.GONE
    }

}
