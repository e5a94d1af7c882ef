package com.hjq.toast

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ToastUtilsTest {

    @Test
    fun showShowsAToast() {
        ToastUtils.show("请输入姓名")
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast())
    }
}
