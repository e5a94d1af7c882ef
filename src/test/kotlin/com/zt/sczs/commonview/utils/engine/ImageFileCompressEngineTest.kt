/*
 * Writes a 3000×2000 PNG into the app's files and runs ImageFileCompressEngine on its Uri. It then
 * checks the output: where the file lives, its width, and its leading bytes.
 */
package com.zt.sczs.commonview.utils.engine

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ImageFileCompressEngineTest {
    @Test
    fun largePhotoIsScaledDownToAJpegInTheAppsExternalFiles() {
        val app = RuntimeEnvironment.getApplication()
        val photo = File(app.filesDir, "photo.png")
        photo.outputStream().use { Bitmap.createBitmap(3000, 2000, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val source = Uri.fromFile(photo)
        val results = mutableMapOf<String, String?>()
        // The callback receives the source path and the output path, which are kept in a map keyed
        // by source.
        ImageFileCompressEngine().onStartCompress(app, arrayListOf(source)) { src, out -> results[src] = out }
        // getValue throws if the photo got no entry, and !! fails if its output path is null.
        val out = File(results.getValue(photo.path)!!)
        assertTrue(out.path.startsWith(app.getExternalFilesDir(null)!!.path))
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(out.path, bounds)
        // 3000 px becomes 750, a quarter of the width; the height is not checked.
        assertEquals(750, bounds.outWidth)
        val head = out.readBytes().take(2).map { it.toInt() and 0xFF }
        // JPEG files begin with the start-of-image marker FF D8, so these two bytes show the
        // output is a JPEG and not the PNG copied.
        assertEquals(listOf(0xFF, 0xD8), head)
    }
}
