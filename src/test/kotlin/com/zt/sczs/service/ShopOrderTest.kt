/*
 * Drives the shop and order screens through ScreenDriver steps written as strings. The steps open
 * an activity by class name, tap by id or visible text, type into a field, or go back, and native
 * graphics mode is on. go clears lastClickTime before every step, and until settles the driver
 * before each check inside Accounts.idleUntil. Order state is checked on the backend through
 * OrderDetailRepository, and StubServer plays the shop's part by shipping orders and answering
 * cancel requests. The cases cover package search, an order to a picked address through cancel and
 * delete, two cancels from the list, an order without address, a return request and a cancel
 * refused after shipping.
 */
package com.zt.sczs.service

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obvolin.common.common.utils.lastClickTime
import com.zt.sczs.Accounts
import com.zt.sczs.commonview.bean.CreateOrderBean
import com.zt.sczs.commonview.bean.ReceiveAddressBean
import com.zt.sczs.commonview.bean.UpdateOrderStatusBean
import com.zt.sczs.mine.activity.MyOrderActivity
import com.zt.sczs.mine.repository.NewAddressRepository
import com.zt.sczs.service.activity.CreateOrderActivity
import com.zt.sczs.service.activity.GoodsDetailActivity
import com.zt.sczs.service.activity.OrderDetailActivity
import com.zt.sczs.service.activity.SearchPackageActivity
import com.zt.sczs.service.repository.CreateOrderRepository
import com.zt.sczs.service.repository.OrderDetailRepository
import com.zt.sczs.shop.activity.MallSearchActivity
import com.zt.sczs.shop.repository.ShopRepository
import com.zt.sczs.start.ScreenDriver
import com.zt.sczs.stub.server.StubServer
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The shop's products and packages and orders, as a signed-in user goes, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ShopOrderTest {
    /**
     * Lazy, so the driver is built on first use inside a test, after sign-in. It is given
     * target/test-screens as its directory and a pause of 100.
     */
    private val driver by lazy { ScreenDriver(RuntimeEnvironment.getApplication(), File("target/test-screens"), pause = 100) }
    private val phone = "13800000051"

    @Before
    fun signIn() {
        Accounts.signIn(phone, "王五")
    }

    @After
    fun stopServer() {
        Accounts.signOut()
    }

    /**
     * Each step runs with lastClickTime cleared, so steps sent in quick succession are not treated
     * as repeated clicks.
     */
    private fun go(vararg steps: String) = steps.forEach { lastClickTime = 0; driver.step(it) }
    /**
     * settle(20) runs before each check, so the condition sees the screen after pending work.
     */
    private fun until(done: () -> Boolean) = Accounts.idleUntil { driver.settle(20); done() }
    /**
     * Returns null when there is no current activity or no such view, which lets until keep
     * waiting.
     */
    private fun text(id: Int) = driver.current?.findViewById<TextView>(id)?.text?.toString()
    private fun order(id: String) = runBlocking { OrderDetailRepository().detailOrder(id).first() }
    private fun addAddress(name: String, tel: String) = runBlocking {
        NewAddressRepository().addAddress(ReceiveAddressBean(null, null, name, tel, "示例省一-示例市一-示例区一", "幸福路8号")).first()
    }

    /** A new order for the first device, by the backend as the app asks it; returns its id. */
    private fun placed(): String = runBlocking {
        // Takes the first DEVICE product on the first page of twenty; this fails if there is none.
        val product = ShopRepository().productInfoList(1, 20).first().data!!.rows!!.first { it.productType == "DEVICE" }
        CreateOrderRepository().createOrder(CreateOrderBean(product.id, "王五", phone, "示例地址 1 号", 1, "")).first().data!!
    }

    @Test
    fun aPackageFoundBySearchShowsItsPriceAndDescription() {
        go("open:${SearchPackageActivity::class.java.name}", "type:et_keyword=套餐 2", "tap:tv_search")
        until { driver.current?.findViewById<RecyclerView>(R.id.recycleview)?.adapter?.itemCount == 1 }
        go("tap:示例健康套餐 2")
        until { driver.current is GoodsDetailActivity && text(R.id.tv_price) == "￥20.50" }
        // The regex removes style blocks and every tag, leaving the description text that was
        // loaded into the web view.
        assertEquals("示例健康套餐 2 的示例说明", org.robolectric.Shadows.shadowOf(driver.current!!.findViewById<android.webkit.WebView>(R.id.webview))
            .lastLoadDataWithBaseURL.data.replace(Regex("<style.*?</style>|<[^>]*>"), "").trim())
    }

    @Test
    fun anOrderForTwoToAPickedAddressIsCancelledAndDeletedOnceTheShopAgrees() {
        addAddress("王五", phone)
        addAddress("赵六", "13800000052")
        // The first address added is expected to show as the default on the order page.
        go("open:${MallSearchActivity::class.java.name}", "tap:tv_device", "tap:示例设备 2", "tap:tv_buy_now")
        // the default address first; another is picked from the address book
        until { driver.current is CreateOrderActivity && text(R.id.tv_name) == "王五  $phone" }
        go("tap:rl_receive_address", "tap:赵六")
        until { driver.current is CreateOrderActivity && text(R.id.tv_name) == "赵六  13800000052" }
        // Assuming the quantity starts at one and does not go below it, the first reduce leaves
        // one; add, add and reduce then end at two, which the backend check below confirms.
        go("tap:tv_reduce", "tap:tv_add", "tap:tv_add", "tap:tv_reduce", "type:et_remark=请尽快", "tap:tv_commit_order")
        until { driver.current is OrderDetailActivity && text(R.id.tv_order_status) == "待发货" }
        val id = StubServer.lastOrder()!!
        with(order(id).data!!) {
            // 41.00 is the total for two units. setScale(2) fixes two decimals before the
            // comparison as text.
            assertEquals(listOf<Any?>(2, "赵六", "示例省一-示例市一-示例区一 幸福路8号", "请尽快", "41.00"),
                listOf(productNum, receivingName, receivingAddress, remark, productTotal?.setScale(2).toString()))
        }

        go("tap:tv_order_cancel", "type:txt_input=不想要了", "tap:确定")
        // Cancelling only files a request: the status becomes BUY_APPLY_CANCEL and the detail page
        // closes.
        until { order(id).data!!.buyStatus == "BUY_APPLY_CANCEL" && driver.current !is OrderDetailActivity }
        // The server answers the cancel request with true, so the order can be found under the
        // cancelled tab and deleted.
        StubServer.answerOrder(id, true)
        go("open:${MyOrderActivity::class.java.name}", "tap:已取消", "tap:tv_order_delete", "tap:确定")
        until { driver.current is MyOrderActivity && driver.current!!.findViewById<RecyclerView>(R.id.recycleview).adapter!!.itemCount == 0 }
        // After deletion, the detail call for the id returns code 500.
        assertEquals(500, order(id).code)
    }

    @Test
    fun twoOrdersAreCancelledOneAfterTheOtherFromTheList() {
        val ids = listOf(placed(), placed())
        go("open:${MyOrderActivity::class.java.name}")
        until { driver.current is MyOrderActivity && driver.current!!.findViewById<RecyclerView>(R.id.recycleview).adapter?.itemCount == 2 }
        // The same step is repeated after going back. Both orders must end in BUY_APPLY_CANCEL, so
        // the second tap has to reach the other order.
        go("tap:tv_order_cancel#1")
        until { driver.current is OrderDetailActivity }
        go("back", "tap:tv_order_cancel#1")
        until { driver.current is OrderDetailActivity && ids.all { order(it).data!!.buyStatus == "BUY_APPLY_CANCEL" } }
        go("back")
        // With both orders applying to cancel, the list in view holds none.
        assertEquals(0, (driver.current as MyOrderActivity).findViewById<RecyclerView>(R.id.recycleview).adapter!!.itemCount)
    }

    @Test
    fun anOrderIsNotSentWithoutAnAddress() {
        go("open:${MallSearchActivity::class.java.name}", "tap:示例食品 1", "tap:tv_buy_now", "tap:tv_commit_order")
        until { ShadowToast.getTextOfLatestToast() == "请选择收货地址" }
        // No order was recorded on the server.
        assertNull(StubServer.lastOrder())
    }

    @Test
    fun aReceivedOrderIsReturnedWithTheReasonGiven() {
        val id = placed()
        StubServer.shipOrder(id)
        // Receipt is set through the repository, so the order shows under the received tab.
        runBlocking { OrderDetailRepository().updateOrderApi(UpdateOrderStatusBean(id, "BUY_RCVED", null)).first() }
        go("open:${MyOrderActivity::class.java.name}", "tap:已收货", "tap:tv_order_apply_tuihuo", "type:txt_input=尺寸不合适", "tap:确定")
        // the list shows what the backend now holds
        until { driver.current is MyOrderActivity && text(com.zt.sczs.mine.R.id.tv_order_statue) == "申请退货中,等待商家审核" }
        // The reason typed in the dialog is stored as the order's remark.
        assertEquals("BUY_APPLY_RETURN" to "尺寸不合适", order(id).data!!.let { it.buyStatus to it.remark })
    }

    @Test
    fun anOrderShippedMeanwhileIsNotCancelled() {
        val id = placed()
        go("open:${MyOrderActivity::class.java.name}", "tap:待发货")
        until { driver.current is OrderDetailActivity && driver.current!!.findViewById<View>(R.id.tv_order_cancel).visibility == View.VISIBLE }
        // The order ships after the page has shown cancel, so the page's state is out of date when
        // cancel is sent.
        StubServer.shipOrder(id)
        go("tap:tv_order_cancel", "type:txt_input=不想要了", "tap:确定")
        until { ShadowToast.getTextOfLatestToast() == "当前订单状态不能进行此操作" }
        // On refusal the detail page stays open and the backend keeps BUY_WAIT_RCVED.
        assertEquals(OrderDetailActivity::class.java, driver.current!!.javaClass)
        assertEquals("BUY_WAIT_RCVED", order(id).data!!.buyStatus)
    }
}
