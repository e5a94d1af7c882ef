/*
 * Creates an order for the first listed product through ShopRepository and CreateOrderRepository,
 * has StubServer mark it shipped, and opens OrderDetailActivity with the order's id. The test
 * waits for the confirm-receipt action to show while cancel stays hidden, then confirms through
 * the dialog. It expects the page to finish with result 200 and the backend to report BUY_RCVED.
 */
package com.zt.sczs.service

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.core.view.allViews
import com.obvolin.common.common.utils.lastClickTime
import com.zt.sczs.Accounts
import com.zt.sczs.Accounts.idleUntil
import com.zt.sczs.commonview.bean.CreateOrderBean
import com.zt.sczs.service.activity.OrderDetailActivity
import com.zt.sczs.service.repository.CreateOrderRepository
import com.zt.sczs.service.repository.OrderDetailRepository
import com.zt.sczs.shop.repository.ShopRepository
import com.zt.sczs.stub.server.StubServer
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** An order's detail page offers the step its status allows and the backend takes it. */
@RunWith(RobolectricTestRunner::class)
class OrderStatusTest {
    @Before
    fun setUp() {
        Accounts.signIn("13900000040", "丁")
    }

    @After
    fun tearDown() {
        Accounts.signOut()
    }

    @Test
    fun confirmingReceiptOfAShippedOrderMarksItReceived() {
        val id = runBlocking {
            val product = ShopRepository().productInfoList(1, 20).first().data!!.rows!![0]
            CreateOrderRepository().createOrder(CreateOrderBean(product.id, "丁", "13900000040", "示例地址 1 号", 1, "")).first().data!!
        }
        // Shipping is set on the server directly, so the page loads the order in the state that
        // offers confirm-receipt.
        StubServer.shipOrder(id)
        val intent = Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity::class.java).putExtra("id", id)
        val page = Robolectric.buildActivity(OrderDetailActivity::class.java, intent).setup().get()
        idleUntil { page.mDataBinding.tvOrderConfirmReceive.visibility == View.VISIBLE }
        assertEquals(View.GONE, page.mDataBinding.tvOrderCancel.visibility)

        // lastClickTime is reset to 0 so that a guard comparing against it does not ignore this
        // click.
        lastClickTime = 0
        page.mDataBinding.tvOrderConfirmReceive.performClick()
        // The confirm dialog is found by its text in the window's views, and then its 确定 button is
        // clicked.
        idleUntil { page.window.decorView.allViews.any { it is TextView && it.text.toString() == "确认收到货了吗?" } }
        page.window.decorView.allViews.filterIsInstance<TextView>().first { it.text.toString() == "确定" }.performClick()
        idleUntil { page.isFinishing }
        assertEquals(200, shadowOf(page).resultCode)
        val order = runBlocking { OrderDetailRepository().detailOrder(id).first().data!! }
        // Read through OrderDetailRepository, which shows the status change reached the backend.
        assertEquals("BUY_RCVED", order.buyStatus)
    }
}
