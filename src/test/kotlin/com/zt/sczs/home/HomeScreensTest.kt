/*
 * Drives the home module's screens under Robolectric against a local StubServer, signed in as a
 * freshly registered user. Each test seeds readings straight through BusiAPI, builds the screen,
 * clicks views, and polls the main looper with waitFor until the asynchronous loads reach the
 * asserted state. signIn must run before each test: it points the app's server URL at the started
 * StubServer, registers, and stores the token that the authorized service uses. stop tears the
 * server and router down so the next test starts fresh.
 */
package com.zt.sczs.home

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.github.mikephil.charting.charts.LineChart
import com.zt.sczs.commonview.CommonviewApp
import com.zt.sczs.commonview.bean.BloodFatBean
import com.zt.sczs.commonview.bean.CodeParams
import com.zt.sczs.commonview.bean.GirthBean
import com.zt.sczs.commonview.bean.RegisterParamsBean
import com.zt.sczs.commonview.bean.UricAcidBean
import com.zt.sczs.commonview.api.busi.BusiAPI
import com.zt.sczs.commonview.network.Retrofits
import com.zt.sczs.commonview.utils.UserUtils
import com.zt.sczs.home.activity.AddUricAcidActivity
import com.zt.sczs.home.activity.BloodFatActivity
import com.zt.sczs.home.activity.DataRecordActivity
import com.zt.sczs.home.activity.GirthActivity
import com.zt.sczs.home.activity.UricAcidActivity
import com.zt.sczs.home.activity.bloodsugar.WearStep2Activity
import com.zt.sczs.home.activity.bloodsugar.WearStep3Activity
import com.zt.sczs.home.adapter.HomeModuleAdapter
import com.zt.sczs.home.fragment.HomeFragment
import com.zt.sczs.mine.repository.RegisterRepository
import com.zt.sczs.stub.server.StubServer
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.temporal.TemporalAdjusters
import java.util.Date

/** Home's screens on the backend stand-in, as a signed-in user uses them. */
@RunWith(RobolectricTestRunner::class)
class HomeScreensTest {
    private val phone = "13900000021"
    /**
     * Lazy, so the authorized Retrofit service is created on first use inside a test, after signIn
     * has set the server URL and the token.
     */
    private val api by lazy { Retrofits.retrofitsInstance.authorizedService().create(BusiAPI::class.java) }
    /**
     * Formatted once as yyyy-MM-dd when the test instance is created, and used as the date part of
     * the girth records' timestamps.
     */
    private val today = SimpleDateFormat("yyyy-MM-dd").format(Date())

    @Before
    fun signIn() = runBlocking {
        // Must come before any request: StubServer.start(0) returns the server's URL, and every
        // later call through Retrofits goes to it.
        CommonviewApp.app!!.SERVER_URL = StubServer.start(0)
        // The router is initialised here and destroyed in stop, so each test gets its own router
        // instance.
        ARouter.init(RuntimeEnvironment.getApplication())
        val register = RegisterRepository()
        // The register code has to be requested first, because StubServer.lastCode(phone) below
        // reads the code that this request produced.
        register.getCode(CodeParams("register", phone)).first()
        val params = RegisterParamsBean().apply {
            userName = "王五"; phonenumber = phone; invitationCode = "A1"; code = StubServer.lastCode(phone)
        }
        // The token from the registration response becomes the current user's token, which
        // authorizes the later api and screen requests; data!! and token!! fail the setup if
        // registration returns none.
        UserUtils.setCurrentUserToken(register.register(params).first().data!!.token!!)
    }

    @After
    fun stop() {
        StubServer.stop()
        ARouter.getInstance().destroy()
    }

    /** Runs the main looper until the screen's requests have answered. */
    private fun waitFor(what: () -> Boolean) {
        // Polls for up to 30 seconds of wall time; once the deadline passes with the condition
        // still false, check throws IllegalStateException with "timed out".
        val end = System.currentTimeMillis() + 30_000
        while (true) {
            // Idling runs every task queued on the paused main looper, where the screens deliver
            // their network results, before the condition is checked.
            shadowOf(Looper.getMainLooper()).idle()
            if (what()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            // The short sleep gives background request threads time to post their results before
            // the next idle.
            Thread.sleep(10)
        }
    }

    /** The points the screen last gave its chart (0 while it has none). */
    private fun points(chart: LineChart): Int = chart.data?.getDataSetByIndex(0)?.entryCount ?: 0

    private fun click(view: View) {
        Thread.sleep(1100) // past the shared click debounce
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theHomeTabBuildsItsCardsFromTheModuleMenuAndFillsThemWithTheLatestReadings() = runBlocking {
        // Seeded before the fragment is attached, so the first load of the home cards already
        // returns this reading.
        api.addUriAcid(UricAcidBean().apply { uricAcidValue = 420.0 })
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = HomeFragment()
        // commitNow attaches the fragment synchronously, so requireView() on the next line has a
        // view.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.recycleview_module)
        // The adapter may be null or empty until the menu and readings arrive; the wait ends only
        // when the uric acid card shows 420.0, after which the non-null cast below holds.
        waitFor { (list.adapter as HomeModuleAdapter?)?.datas?.firstOrNull { it.title == "尿酸" }?.value == "420.0" }
        val adapter = list.adapter as HomeModuleAdapter

        // One card per shown menu entry, in the menu's order; the watch glucose card needs the
        // watch's glucose function.
        assertEquals(
            listOf("心率", "血压", "血糖", "血脂", "尿酸", "体重管理", "血氧", "体温", "心率(手表)", "睡眠", "围度"),
            adapter.datas.map { it.title })
        // A module without a reading shows its prompt.
        assertEquals("血脂检测 血脂分析", adapter.datas.first { it.title == "血脂" }.value)
    }

    @Test
    fun aUricAcidReadingSavedOnTheEntryScreenJoinsTheDayChartOnReturn() = runBlocking {
        // One reading is saved before the screen opens, so the chart's first load has exactly one
        // point.
        api.addUriAcid(UricAcidBean().apply { uricAcidValue = 400.0 })
        val controller = Robolectric.buildActivity(UricAcidActivity::class.java).setup()
        val activity = controller.get()
        val b = activity.mDataBinding
        waitFor { points(b.lineChart) == 1 }

        click(b.tvManual)
        // Robolectric records the startActivityForResult call, and its intent shows which screen
        // the manual button opened.
        val entry = shadowOf(activity).nextStartedActivityForResult
        assertEquals(AddUricAcidActivity::class.java.name, entry.intent.component!!.className)
        // The second reading is saved through the api rather than through the entry screen. Result
        // code 200 is then delivered to the uric acid screen, and the chart reaching two points
        // shows that it reloaded on that result.
        api.addUriAcid(UricAcidBean().apply { uricAcidValue = 450.0 })
        shadowOf(activity).receiveResult(entry.intent, 200, null)
        waitFor { points(b.lineChart) == 2 }
    }

    @Test
    fun theBloodFatRecordButtonListsTheSavedBloodFatReadings() = runBlocking {
        // Two readings are saved, so the record list is expected to end with two rows.
        for (value in listOf(4.8, 5.6)) api.addBloodFat(BloodFatBean().apply { totalCholesterolValue = value })
        val screen = Robolectric.buildActivity(BloodFatActivity::class.java).setup().get()
        click(screen.mDataBinding.tvRecord)
        // The record screen is built from the intent the blood fat screen started, so it is set up
        // with the same extras that screen passed.
        val records = Robolectric.buildActivity(DataRecordActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()
        val b = records.mDataBinding
        assertEquals("血脂记录", b.tvTitle.text.toString())
        waitFor { b.recycleview.adapter?.itemCount == 2 }
    }

    @Test
    fun theGirthChartPagesByDayAndWeekAndLabelsItsPointsAccordingly() = runBlocking {
        // Two girth records on today's date, at 08:30 and 20:15 and both with chest 90.0, give the
        // day view two points.
        for (time in listOf("08:30:00", "20:15:00")) {
            api.addGirthData(GirthBean().apply { chest = 90.0; createTime = "$today $time"; updateTime = "$today $time" })
        }
        val activity = Robolectric.buildActivity(GirthActivity::class.java).setup().get()
        val b = activity.mDataBinding
        val cn = DateTimeFormatter.ofPattern("yyyy年MM月dd日")
        waitFor { points(b.lineChart) == 2 }
        // The day view covers the latest record's day; each point is labelled with its time.
        assertEquals(LocalDate.now().format(cn), b.tvTime.text.toString())
        assertEquals("08:30", b.lineChart.xAxis.valueFormatter.getAxisLabel(0f, b.lineChart.xAxis))

        // The week tab pages to Monday–Sunday of that day's week, one averaged point per day.
        click(b.tvWeek)
        // Both records fall on the same day, so the week view averages them into a single point
        // labelled MM/dd.
        waitFor { points(b.lineChart) == 1 }
        // previousOrSame returns today itself when today is Monday, so the expected range holds on
        // every weekday; on a Wednesday, for example, it starts two days back and ends four days
        // ahead.
        val monday = LocalDate.now().with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY))
        assertEquals("${monday.format(cn)} - ${monday.plusDays(6).format(cn)}", b.tvTime.text.toString())
        assertEquals(LocalDate.now().format(DateTimeFormatter.ofPattern("MM/dd")),
            b.lineChart.xAxis.valueFormatter.getAxisLabel(0f, b.lineChart.xAxis))
    }

    @Test
    fun theTransmitterStepNeedsAllThreeDigitsBeforeTheSensorSearch() {
        // Bluetooth and location permissions are granted and the default adapter is enabled before
        // the screen is created.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
            Manifest.permission.BLUETOOTH_ADVERTISE, Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        val activity = Robolectric.buildActivity(WearStep2Activity::class.java).setup().get()
        val b = activity.mDataBinding
        b.edInput1.setText("4")
        b.edInput2.setText("0")
        // Only two of the three digit boxes are filled, so the screen shows the missing-digits
        // toast and starts nothing.
        click(b.tvNext)
        assertEquals("请输入发射器编号的后3位数字", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(activity).nextStartedActivity)

        b.edInput3.setText("7")
        click(b.tvNext)
        val next: Intent = shadowOf(activity).nextStartedActivity
        assertEquals(WearStep3Activity::class.java.name, next.component!!.className)
        // The three boxes are joined in order, 4, 0 and 7, into "407" under the extra key data.
        assertEquals("407", next.getStringExtra("data"))
    }
}
