/*
 * Drives the address book through ScreenDriver's text steps against StubServer. An address is
 * added with the area picker, and a second is added and then edited into the default. The
 * first-added one is then deleted. After each round the test waits for the names on screen, then
 * compares the rows the server saved.
 */
package com.zt.sczs.mine

import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.obvolin.common.common.utils.lastClickTime
import com.zt.sczs.Accounts
import com.zt.sczs.commonview.CommonviewApp
import com.zt.sczs.commonview.utils.UserUtils
import com.zt.sczs.mine.activity.ReceiveAddressActivity
import com.zt.sczs.mine.adapter.ReceiveAddressAdapter
import com.zt.sczs.mine.repository.ReceiveAddressRepository
import com.zt.sczs.start.ScreenDriver
import com.zt.sczs.stub.server.StubServer
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** The address book from Mine's 收货地址, against the backend stand-in and its map district API. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AddressBookTest {
    /**
     * Built on first use and shared by every step of the test.
     */
    private val driver by lazy { ScreenDriver(RuntimeEnvironment.getApplication(), File("target/test-screens"), pause = 100) }

    @Before
    fun signIn() {
        CommonviewApp.app!!.SERVER_URL = StubServer.start(0)
        Accounts.initRouter()
        UserUtils.setCurrentUserToken(Accounts.register("13800000041", "张三").token)
    }

    @After
    fun stopServer() {
        StubServer.stop()
        ARouter.getInstance().destroy()
    }

    /**
     * Each step zeroes lastClickTime first, so steps given together are not taken as repeated
     * clicks.
     */
    private fun go(vararg steps: String) = steps.forEach { lastClickTime = 0; driver.step(it) }
    /**
     * Each poll lets the driver settle first, then asks done.
     */
    private fun until(done: () -> Boolean) = Accounts.idleUntil { driver.settle(20); done() }

    /** The names in the address list on the screen. */
    private fun shown(): List<String?> = (driver.current as? ReceiveAddressActivity)?.findViewById<RecyclerView>(R.id.recycleview)
        ?.adapter?.let { (it as ReceiveAddressAdapter).datas.map { a -> a.name } }.orEmpty()

    /**
     * Reads the first page, up to 20, of the current user's saved addresses.
     */
    private fun saved() = runBlocking { ReceiveAddressRepository().getAddress(1, 20).first().data!!.rows!! }

    @Test
    fun anAddressAddedWithTheAreaPickerIsEditedMadeDefaultAndDeleted() {
        // Only wheel columns 0 and 2 are turned; column 1 is left as it is, and the saved region
        // shows it as 示例市一.
        go("open:${ReceiveAddressActivity::class.java.name}", "tap:tv_address", "type:et_username=张三", "type:et_phone=13800000041",
            "tap:tv_area", "wheel:0=示例省一", "wheel:2=示例区二", "tap:确定", "type:tv_detail_address=幸福路8号", "tap:tv_save")
        until { shown() == listOf("张三") }
        assertEquals("示例省一-示例市一-示例区二 幸福路8号", saved().single().let { "${it.region} ${it.address}" })

        // the first address is the default; a second one made the default takes its place
        go("tap:tv_address", "type:et_username=李四", "type:et_phone=13800000042", "tap:tv_area", "tap:确定", "tap:tv_save")
        until { shown() == listOf("张三", "李四") }
        // iv_edit#2 edits the second row, 李四, as the saved phone 13800000043 shows. The switch
        // makes that address the default, which moves it to the top.
        go("tap:iv_edit#2", "type:et_phone=13800000043", "tap:switch_button", "tap:tv_save")
        until { shown() == listOf("李四", "张三") }
        assertEquals(listOf("13800000043" to 1, "13800000041" to 0), saved().map { it.tel to it.defaultAddr })

        // With 李四 on top, the second row is now 张三, and 张三 is the one deleted.
        go("tap:iv_edit#2", "tap:tv_delete")
        until { shown() == listOf("李四") }
        assertEquals(listOf("李四"), saved().map { it.name })
    }
}
