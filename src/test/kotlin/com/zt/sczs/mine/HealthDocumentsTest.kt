/*
 * Covers the health-document screens against the server: a photo and a PDF uploaded to the report
 * list, each listed, opened and, for the photo, deleted; saves refused when the file or
 * intervention type is missing; and an applied report opened as a PDF. Setup clears two static
 * caches that would otherwise carry over between tests: the picker's last-open time and
 * FileProvider's roots. Screens are chained with next, and back delivers a finished screen's
 * result to its caller. listed asks the server directly, so the assertions see what was actually
 * stored rather than only what the screen shows.
 */
package com.zt.sczs.mine

import android.Manifest
import android.content.Intent
import android.os.Environment
import android.os.Looper
import android.widget.ListView
import androidx.core.content.FileProvider
import com.zt.sczs.Accounts.idleUntil
import com.zt.sczs.commonview.CommonviewApp
import com.zt.sczs.commonview.api.busi.BusiAPI
import com.zt.sczs.commonview.bean.PhotoFileBean
import com.zt.sczs.commonview.file.ExtraFileActivity
import com.zt.sczs.commonview.network.Retrofits
import com.zt.sczs.home.GlucoseScreens
import com.zt.sczs.home.GlucoseScreens.app
import com.zt.sczs.home.GlucoseScreens.click
import com.zt.sczs.home.GlucoseScreens.next
import com.zt.sczs.home.GlucoseScreens.row
import com.zt.sczs.home.GlucoseScreens.tap
import com.zt.sczs.home.GlucoseScreens.texts
import com.zt.sczs.mine.activity.DocumentPhotoDetailActivity
import com.zt.sczs.mine.activity.MyReportActivity
import com.zt.sczs.mine.activity.PhotoFileActivity
import com.zt.sczs.mine.activity.UploadFileActivity
import com.zt.sczs.start.DeviceSteps
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

/** 体检报告 / 我的照片 and 我的报告: files uploaded, listed, opened and deleted; reports applied for and opened. */
@RunWith(RobolectricTestRunner::class)
class HealthDocumentsTest {
    /**
     * A new service is created on each access and used to check the server's stored records.
     */
    private val busi get() = Retrofits.retrofitsInstance.authorizedService().create(BusiAPI::class.java)

    @Before
    fun signIn() {
        GlucoseScreens.signIn("13900000281")
        // With the permission already granted, the picker opens without a prompt.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        // the picker library ignores an open within 600 ms of its last one (a double tap), a time it
        // keeps across tests
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The field is static, so it is written with a null receiver through reflection.
        com.luck.picture.lib.utils.DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0)
        // FileProvider keeps the storage roots of the first test that used it; each test has its own
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }

    @After
    fun stop() = GlucoseScreens.signOut()

    /**
     * Fetches the first page (up to 20) of the given type. The double-bang fails the test if the
     * response has no rows.
     */
    private fun listed(type: Int): List<PhotoFileBean> = runBlocking { busi.healthReportList(1, 20, type).data!!.rows!! }

    /** Runs the main looper with its clock (animations, delayed posts) until [done]. */
    private fun settle(done: () -> Boolean) = idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); done() }

    /**
     * Each list screen is built with its type extra, and type 1 is used for the report list here.
     */
    private fun files(type: Int) = Robolectric.buildActivity(PhotoFileActivity::class.java,
        Intent(app, PhotoFileActivity::class.java).putExtra("type", type)).setup().get()

    /** Finishes [from] back into [to] with its result, as Android does. */
    private fun back(from: android.app.Activity, to: android.app.Activity) {
        // settle advances the clock in 50 ms steps, so animations and delayed finishes can
        // complete.
        settle { from.isFinishing }
        // Activities built separately are not linked, so the result is handed to the caller here.
        shadowOf(to).receiveResult(from.intent, shadowOf(from).resultCode, shadowOf(from).resultIntent)
    }

    @Test
    fun aReportPhotoIsUploadedListedShownAndDeleted() {
        val page = files(1)
        click(page.mDataBinding.tvAdd)
        val upload = next(UploadFileActivity::class.java)
        click(upload.mDataBinding.llUploadPhoto)
        DeviceSteps.picked(app, GlucoseScreens.photo())
        click(upload.mDataBinding.tvSave)
        back(upload, page)
        val list = page.mDataBinding.recycleview
        settle { list.adapter?.itemCount == 1 }
        // single fails unless exactly one record was stored.
        val saved = listed(1).single()
        assertEquals(2, saved.imgType) // a photo among the reports
        // The stored image URL points at the configured server.
        assertTrue(saved.imgUrl.startsWith(CommonviewApp.app!!.SERVER_URL!!))

        click(row(list, 0))
        val detail = next(DocumentPhotoDetailActivity::class.java)
        // The detail shows the signed-in account's phone number.
        assertEquals("联系方式：13900000281", detail.mDataBinding.tvTime.text.toString())
        assertEquals(1, detail.mDataBinding.recycleview.adapter!!.itemCount)
        click(detail.mDataBinding.tvDelete)
        // The delete only happens after the confirm button in the dialog is tapped.
        tap(detail, "确定")
        back(detail, page)
        // After delete, the list has no rows, and the server returns none either.
        assertEquals(0, list.adapter!!.itemCount)
        assertEquals(emptyList<PhotoFileBean>(), listed(1))
    }

    @Test
    fun aDocumentFromThePhoneIsUploadedAndOpenedFromItsDetail() {
        // A small file is written to the Download folder so the picker's storage scan finds
        // exactly one entry.
        val doc = File(Environment.getExternalStorageDirectory(), "Download/体检.pdf").apply { parentFile!!.mkdirs(); writeText("%PDF-1.4 sample") }
        val page = files(1)
        click(page.mDataBinding.tvAdd)
        val upload = next(UploadFileActivity::class.java)
        click(upload.mDataBinding.llUploadPdf)
        val picker = next(ExtraFileActivity::class.java)
        val rows = picker.binding.root.findViewById<ListView>(com.zt.sczs.commonview.R.id.listview)
        settle { rows.adapter.count == 1 } // the scan of the phone's storage
        // Position 0 is the only file found, and choosing it finishes the picker with that file.
        rows.performItemClick(null, 0, 0)
        back(picker, upload)
        click(upload.mDataBinding.tvSave)
        back(upload, page)
        settle { page.mDataBinding.recycleview.adapter?.itemCount == 1 }
        assertEquals(1, listed(1).single().imgType)

        click(row(page.mDataBinding.recycleview, 0))
        val detail = next(DocumentPhotoDetailActivity::class.java)
        val file = row(detail.mDataBinding.recycleview, 0)
        assertTrue(texts(file).any { it.endsWith(".pdf") })
        click(file.findViewById(R.id.tv_download))
        // peekNextStartedActivity polls without removing the intent, so nextStartedActivity can
        // still take it afterwards.
        settle { shadowOf(app).peekNextStartedActivity() != null }
        val open = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, open.action)
        assertEquals("application/pdf", open.type)
        // Reading the content URI returns the written text, which shows the viewer is handed the
        // uploaded document itself.
        assertEquals("%PDF-1.4 sample", app.contentResolver.openInputStream(open.data!!)!!.use { it.reader().readText() })
    }

    @Test
    fun aSaveWithoutItsFileOrInterventionIsRefused() {
        // A type 1 save with no file chosen is refused.
        val reports = Robolectric.buildActivity(UploadFileActivity::class.java, Intent(app, UploadFileActivity::class.java).putExtra("type", 1)).setup().get()
        click(reports.mDataBinding.tvSave)
        assertEquals("请上传体检报告", ShadowToast.getTextOfLatestToast())
        // A type 3 save with a photo still needs an intervention type.
        val photos = Robolectric.buildActivity(UploadFileActivity::class.java, Intent(app, UploadFileActivity::class.java).putExtra("type", 3)).setup().get()
        click(photos.mDataBinding.llUploadPhoto)
        DeviceSteps.picked(app, GlucoseScreens.photo())
        click(photos.mDataBinding.tvSave)
        assertEquals("请选择干预类型", ShadowToast.getTextOfLatestToast())
        // Neither refused save reached the server.
        assertEquals(emptyList<PhotoFileBean>(), listed(3))
    }

    @Test
    fun anAppliedReportIsListedAndOpenedAsItsPdf() {
        val page = Robolectric.buildActivity(MyReportActivity::class.java).setup().get()
        click(page.mDataBinding.tvApply)
        settle { ShadowToast.getTextOfLatestToast() == "申请成功" }
        // The list is only reloaded by a refresh after applying.
        page.mDataBinding.smartrefreshlayout.autoRefresh() // the user pulls the list down
        val list = page.mDataBinding.recycleview
        settle { list.adapter?.itemCount == 1 }
        click(row(list, 0).findViewById(R.id.tv_see))
        settle { shadowOf(app).peekNextStartedActivity() != null }
        val open = shadowOf(app).nextStartedActivity
        assertEquals("application/pdf", open.type)
        // Only the PDF header is checked, because the report's content comes from the server.
        assertTrue(app.contentResolver.openInputStream(open.data!!)!!.use { it.reader().readText() }.startsWith("%PDF"))
    }
}
