/*
 * Tests the home tab against the backend and a simulated watch. Each test signs in with a complete
 * profile and reads the cards from HomeModuleAdapter's data. The tab is either the one inside
 * MainActivity's pager or a HomeFragment that home() adds to a bare AppCompatActivity. Waits go
 * through settle, which moves the looper clock on so that delayed posts and animations run. stop
 * signs out, resets the watch and clears the static watchIsConnect flag so the next test starts
 * disconnected.
 */
package com.zt.sczs.home

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.evmero.protocol.SimulatedWatch
import com.evmero.protocol.model.datas.HalfHourSportData
import com.evmero.protocol.model.datas.OriginData3
import com.evmero.protocol.model.datas.TemptureData
import com.evmero.protocol.model.datas.TimeData
import com.obvolin.common.common.utils.lastClickTime
import com.zt.sczs.Accounts
import com.zt.sczs.app.activity.MainActivity
import com.zt.sczs.app.adapter.MainVpAdapter
import com.zt.sczs.commonview.CommonviewApp
import com.zt.sczs.commonview.api.busi.BusiAPI
import com.zt.sczs.commonview.bean.DeviceParams
import com.zt.sczs.commonview.bean.MenuInfoBean
import com.zt.sczs.commonview.bean.MenuBean
import com.zt.sczs.commonview.network.Retrofits
import com.zt.sczs.commonview.utils.UserUtils
import com.zt.sczs.home.activity.BloodPressureActivity
import com.zt.sczs.home.activity.GirthActivity
import com.zt.sczs.home.activity.ModuleManageActivity
import com.zt.sczs.home.activity.SleepActivity
import com.zt.sczs.home.activity.WatchHrActivity
import com.zt.sczs.home.adapter.HomeModuleAdapter
import com.zt.sczs.home.databinding.FragmentHomeBinding
import com.zt.sczs.home.databinding.ItemDragAndSwipeBinding
import com.zt.sczs.home.fragment.HomeFragment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.Calendar

/** The home tab: its cards, card management, the watch banner, pull to refresh and the step ring. */
@RunWith(RobolectricTestRunner::class)
class HomeDashboardTest {
    private val app = RuntimeEnvironment.getApplication()
    private val api by lazy { Retrofits.retrofitsInstance.authorizedService().create(BusiAPI::class.java) }

    @Before
    fun signIn() {
        Accounts.signIn("13900000051", "赵六")
        // A complete profile lets cards open their screens; the card test clears it to check the
        // other branch.
        UserUtils.currentUserIsCompleteInfo = true
    }

    @After
    fun stop() {
        Accounts.signOut()
        SimulatedWatch.reset()
        CommonviewApp.watchIsConnect = null
    }

    /** Runs the main looper, its clock going on, until [done] holds (animations and delays included). */
    private fun settle(done: () -> Boolean) {
        // Wall-clock limit of 30 seconds; each pass moves the looper on by 100 ms, then sleeps 5
        // ms so work on other threads, such as requests, can progress before the next check.
        val end = System.currentTimeMillis() + 30_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(5)
        }
    }

    /**
     * Set by home() and read by the card test to find the dialog shown over the tab.
     */
    private lateinit var host: AppCompatActivity

    private fun home(): FragmentHomeBinding {
        host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = HomeFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return DataBindingUtil.getBinding(fragment.requireView())!!
    }

    /**
     * Texts of the TextViews under v, depth first; other leaf views add nothing.
     */
    private fun texts(v: View): List<String> =
        if (v is android.view.ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else listOfNotNull((v as? TextView)?.text?.toString())

    /**
     * Empty until the list has its adapter, so settle can poll this before the first load.
     */
    private fun cards(b: FragmentHomeBinding) = (b.recycleviewModule.adapter as HomeModuleAdapter?)?.datas?.map { it.title }.orEmpty()

    @Test
    fun cardManagementReordersAndHidesCardsAndTheHomeTabShowsTheSavedOrder() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val home = DataBindingUtil.getBinding<FragmentHomeBinding>((main.mDataBinding.vp.adapter as MainVpAdapter).homeFragment.requireView())!!
        // The default layout has 11 cards, with girth last.
        settle { cards(home).size == 11 }
        assertEquals("围度", cards(home).last())

        // Zeroes the shared lastClickTime before a click, as every click here does, so a recent
        // click cannot hold this one back.
        lastClickTime = 0
        home.tvModuleManage.performClick()
        val request = shadowOf(main).nextStartedActivityForResult
        // The home tab asks for card management with request code 100.
        assertEquals(100, request.requestCode)
        val manage = Robolectric.buildActivity(ModuleManageActivity::class.java, request.intent).setup().get()
        val list = manage.mDataBinding.recycleviewAdd
        settle { list.childCount == 11 }
        @Suppress("UNCHECKED_CAST")
        val shown = list.adapter as BaseQuickAdapter<MenuBean, *>
        // Rows are found by their shown name, because the view order is what the drag and the tap
        // act on.
        fun row(name: String) = (0 until list.childCount).map { list.getChildAt(it) }
            .first { DataBindingUtil.getBinding<ItemDragAndSwipeBinding>(it)!!.tvName.text == name }
        // The girth card is dragged to the front, as the touch helper moves it, and blood pressure is taken off.
        shown.draggableModule.onItemDragMoving(list.getChildViewHolder(row("围度")), list.getChildViewHolder(row("心率")))
        DataBindingUtil.getBinding<ItemDragAndSwipeBinding>(row("血压"))!!.ivReduce.performClick()
        lastClickTime = 0
        manage.mDataBinding.tvComplete.performClick()
        settle { manage.isFinishing }

        // Robolectric does not return results between activities, so the management screen's
        // result code is handed to the main screen by hand.
        shadowOf(main).receiveResult(request.intent, shadowOf(manage).resultCode, null)
        // One card fewer after removing blood pressure; girth now leads.
        settle { cards(home).size == 10 }
        assertEquals(listOf("围度", "心率", "血糖"), cards(home).take(3))
        assertTrue("血压" !in cards(home))
    }

    /** Restored after the system closed the app in the background, the home tab still takes the order saved in card management. */
    @Test
    fun aRestoredHomeTabShowsTheCardsSavedInCardManagement() = runBlocking {
        val state = Bundle()
        // Builds and tears down a main screen only to capture its saved state.
        Robolectric.buildActivity(MainActivity::class.java).setup().pause().stop().saveInstanceState(state).destroy()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup(state).get()
        // After restore, the tab is the fragment the system recreated from the bundle, so it is
        // taken from the fragment manager.
        val home = DataBindingUtil.getBinding<FragmentHomeBinding>(main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single().requireView())!!
        settle { cards(home).size == 11 }

        lastClickTime = 0
        home.tvModuleManage.performClick()
        val request = shadowOf(main).nextStartedActivityForResult
        // Saves a two-card menu on the backend while management is open; result 201 then makes the
        // restored tab show exactly that menu.
        api.updateAppMenu(MenuInfoBean("""[{"type":"sleep","add":true},{"type":"heartRate","add":true}]"""))
        shadowOf(main).receiveResult(request.intent, 201, null)
        settle { cards(home) == listOf("睡眠", "心率") }
    }

    @Test
    fun aCardOpensTheScreenOfItsTypeOnceTheProfileIsComplete() {
        val b = home()
        // Row indexes match card indexes only once all 11 rows are laid out.
        settle { cards(b).size == 11 && b.recycleviewModule.childCount == 11 } // laid out, not only handed to the list
        val opened = listOf("血压", "心率(手表)", "睡眠", "围度").map { title ->
            b.recycleviewModule.getChildAt(cards(b).indexOf(title)).performClick()
            // Each read takes the started intent off the queue, so every click is checked on its
            // own.
            shadowOf(app).nextStartedActivity.component!!.className
        }
        assertEquals(listOf(BloodPressureActivity::class.java, WatchHrActivity::class.java, SleepActivity::class.java,
            GirthActivity::class.java).map { it.name }, opened)

        // Without height and weight the card asks to complete the profile instead.
        UserUtils.currentUserIsCompleteInfo = false
        b.recycleviewModule.getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // No screen opens with an incomplete profile; the prompt appears in a dialog over the
        // host.
        assertNull(shadowOf(app).nextStartedActivity)
        assertTrue(texts(host.window.decorView).contains("您还未完善身高，体重等个人信息，完善后才能使用此功能！"))
    }

    @Test
    fun theBoundWatchConnectsAPullSyncsItAndTheBannerReconnectsItAfterItWasLost() = runBlocking {
        // Location and Bluetooth permissions and an enabled adapter are granted up front so the
        // tab can scan for and connect to the watch.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        val watch = SimulatedWatch.reset()
        val today = Calendar.getInstance()
        // %tF formats the date as year-month-day, the form the watch records use.
        val day = String.format("%tF", today)
        fun at(hour: Int) = TimeData().apply {
            // Calendar months start at 0, so one is added.
            year = today.get(Calendar.YEAR); month = today.get(Calendar.MONTH) + 1; this.day = today.get(Calendar.DAY_OF_MONTH); this.hour = hour
        }
        fun steps(hour: Int, value: Int) = HalfHourSportData().apply { date = day; mTime = at(hour); stepValue = value }
        watch.halfHourData += steps(8, 1200)
        watch.temperatureData += TemptureData().apply { date = day; mTime = at(8); tempture = 36.5f }
        // The SpO2 values 97, 95 and 99 average to 291 / 3 = 97, the value asserted below.
        for ((hour, spo2) in listOf(8 to 97, 9 to 95, 10 to 99))
            watch.fiveMinuteData += OriginData3().apply { date = day; mTime = at(hour); rateValue = 70; oxygenValue = spo2 }
        // The watch the user paired on another phone: the home tab finds it on the backend.
        api.bind(DeviceParams().apply { deviceId = watch.mac; deviceName = watch.name; deviceType = "HBAND" })

        val b = home()
        // Connected, the banner goes away and the sync that follows fills the step ring.
        settle { b.tipView.visibility == View.GONE && b.tvFoot.text.toString() == "1200" }

        // A new half-hour brings the day to 1200 + 800 = 2000 steps.
        watch.halfHourData += steps(9, 800)
        b.smartrefreshlayout.autoRefresh()
        // The pull ends once the watch's records are uploaded, and the ring shows the day's steps again.
        settle { b.tvFoot.text.toString() == "2000" && !b.smartrefreshlayout.isRefreshing }
        // the SpO2 card shows the day's average
        assertEquals("97", (b.recycleviewModule.adapter as HomeModuleAdapter).datas.single { it.type == "spo2h" }.value)

        // Out of range, the watch drops the link and the banner comes back.
        watch.setInRange(false)
        settle { b.tipView.visibility == View.VISIBLE }
        assertEquals("手表已断开连接，点我重新连接", b.tvTip1.text.toString())
        watch.setInRange(true)
        lastClickTime = 0
        // A tap on the banner reconnects and sets the static flag that stop clears.
        b.tipView.performClick()
        settle { b.tipView.visibility == View.GONE }
        assertEquals(true, CommonviewApp.watchIsConnect)
    }
}
