package com.zt.sczs.commonview.utils.engine

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream

/**
 * Compresses picked or shot images with the plain Bitmap APIs: each image is scaled down by a
 * power of two until its longer side is at most MAX_SIDE pixels and saved as a JPEG in the app's
 * external files. The picker gets (source, compressed path) per image, or a null path to keep the
 * original; the source is the image's path for a file and its uri otherwise, the key the picker
 * looks it up by.
 */
class ImageFileCompressEngine : CompressFileEngine {

    override fun onStartCompress(context: Context, source: ArrayList<Uri>, call: OnKeyValueResultCallbackListener?) {
        // under Android/data/: the picker takes a result only from the app's own storage
        val dir = (context.getExternalFilesDir("compress") ?: File(context.cacheDir, "compress")).apply { mkdirs() }
        source.forEachIndexed { index, uri ->
            val result = try {
                compress(context, uri, File(dir, "IMG_${System.currentTimeMillis()}_$index.jpg"))
            } catch (e: Exception) {
                null
            }
            // keyed as the picker keyed the image: a file by its path, anything else by its uri
            call?.onCallback(if (uri.scheme == "file") uri.path else uri.toString(), result)
        }
    }

    private fun open(context: Context, uri: Uri): InputStream? =
        if (uri.scheme == null) File(uri.toString()).inputStream() else context.contentResolver.openInputStream(uri)

    private fun compress(context: Context, uri: Uri, target: File): String? {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        open(context, uri)?.use { BitmapFactory.decodeStream(it, null, bounds) }
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) return null
        var sample = 1
        while (maxOf(bounds.outWidth, bounds.outHeight) / sample > MAX_SIDE) {
            sample *= 2
        }
        val options = BitmapFactory.Options().apply { inSampleSize = sample }
        val bitmap = open(context, uri)?.use { BitmapFactory.decodeStream(it, null, options) } ?: return null
        FileOutputStream(target).use { bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, it) }
        bitmap.recycle()
        return target.absolutePath
    }

    companion object {
        private const val MAX_SIDE = 1280
        private const val QUALITY = 80
    }
}
