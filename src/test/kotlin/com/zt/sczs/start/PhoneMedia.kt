/*
 * Keeps media items for Robolectric's media store authority. Each insert takes the next id, copies
 * its column values in insertion order and creates an empty file in the cache directory. That
 * file's streams back the item's content URI. query builds rows from those files and values, while
 * update, delete and getType act on the id at the end of the URI. install registers the provider
 * and a camera app; shoot then writes a photo into the URI a capture request names and returns the
 * result.
 */
package com.zt.sczs.start

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.ResolveInfo
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.MediaStore
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * The phone's media store (authority "media") under Robolectric, which has none: each inserted
 * item is a file with its row of columns, as the camera app and the picker read and write them.
 */
class PhoneMedia : ContentProvider() {
    /**
     * Lazy because a provider's context is set only once it is attached, after construction.
     */
    private val dir: File by lazy { File(context!!.cacheDir, "phone-media").apply { mkdirs() } }
    private val rows = LinkedHashMap<Long, ContentValues>()
    /**
     * Ids start at 1 and are never reused, even after a delete.
     */
    private var next = 1L

    override fun onCreate() = true

    private fun file(id: Long) = File(dir, id.toString())

    override fun insert(uri: Uri, values: ContentValues?): Uri {
        val id = next++
        rows[id] = ContentValues(values ?: ContentValues())
        // A new id always names a new, empty file until something writes to its stream.
        val file = file(id).apply { createNewFile() }
        // the item's bytes, read and written as streams on its file
        val item = ContentUris.withAppendedId(uri, id)
        // Once registered, opening the returned item URI reads or writes this file.
        shadowOf(context!!.contentResolver).registerInputStreamSupplier(item) { file.inputStream() }
        shadowOf(context!!.contentResolver).registerOutputStreamSupplier(item) { file.outputStream() }
        return item
    }

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor {
        // A URI with no id, such as the collection URI, yields -1, which selects every row.
        val id = runCatching { ContentUris.parseId(uri) }.getOrDefault(-1L)
        // the one selection the picker makes here: "_data like ?"
        val like = args?.firstOrNull()?.takeIf { selection?.startsWith("_data like") == true }
            ?.let { Regex(it.split('%').joinToString(".*") { part -> Regex.escape(part) }) }
        // Example: the argument %phone-media% splits into "", "phone-media" and "" and joins to
        // .*phone-media.* with the middle escaped; matches needs the whole file path to fit.
        val chosen = rows.filterKeys { (id < 0 || it == id) && (like == null || like.matches(file(it).path)) }
        // With no projection, the columns are the five computed ones plus every key any chosen row
        // holds, each once.
        val columns = projection ?: (COLUMNS + chosen.values.flatMap { it.keySet() }).distinct().toTypedArray()
        return MatrixCursor(columns).apply {
            // Rows come out newest first, and a column a row lacks comes out null.
            for ((key, row) in chosen.entries.reversed()) addRow(columns.map {
                // The computed columns override any stored value of the same name.
                when (it) {
                    "_id" -> key
                    "_data" -> file(key).path
                    "_size" -> file(key).length()
                    "bucket_id" -> dir.path.hashCode().toLong()
                    "bucket_display_name" -> "Camera"
                    else -> row.get(it)
                }
            })
        }
    }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?): Int {
        // An unknown id changes nothing and returns 0; new values merge into the row instead of
        // replacing it.
        val row = rows[ContentUris.parseId(uri)] ?: return 0
        values?.let { row.putAll(it) }
        return 1
    }

    override fun delete(uri: Uri, selection: String?, args: Array<out String>?): Int =
        if (rows.remove(ContentUris.parseId(uri)) != null) 1 else 0

    /**
     * Returns null unless the inserter supplied a mime type.
     */
    override fun getType(uri: Uri): String? = rows[ContentUris.parseId(uri)]?.getAsString(MediaStore.MediaColumns.MIME_TYPE)

    companion object {
        private val COLUMNS = listOf("_id", "_data", "_size", "bucket_id", "bucket_display_name")

        /** Puts the media store in place and a camera app that answers ACTION_IMAGE_CAPTURE. */
        fun install() {
            Robolectric.setupContentProvider(PhoneMedia::class.java, MediaStore.AUTHORITY)
            val app = RuntimeEnvironment.getApplication()
            val camera = ResolveInfo().apply {
                activityInfo = ActivityInfo().apply {
                    packageName = "phone.camera"; name = "phone.camera.Capture"
                    applicationInfo = ApplicationInfo().apply { packageName = "phone.camera" }
                }
            }
            // This entry is what makes ACTION_IMAGE_CAPTURE resolve to an activity.
            shadowOf(app.packageManager).addResolveInfoForIntent(Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera)
        }

        /** The camera app takes [photo] (an image file) for [request] and answers [activity] with it. */
        fun shoot(activity: Activity, request: Intent, photo: File) {
            @Suppress("DEPRECATION")
            val output = request.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)
            // With no EXTRA_OUTPUT nothing is written, but RESULT_OK with an empty intent still
            // goes back.
            output?.let { activity.contentResolver.openOutputStream(it)!!.use { out -> photo.inputStream().use { it.copyTo(out) } } }
            shadowOf(activity).receiveResult(request, Activity.RESULT_OK, Intent())
        }
    }
}
