package com.zt.sczs.commonview.utils.engine

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import androidx.fragment.app.Fragment
import com.luck.picture.lib.config.Crop
import com.luck.picture.lib.engine.CropFileEngine

/**
 * Crop step of the picker. No crop library is served here, so this engine does not crop: it
 * copies the source image unchanged to the destination the picker asks for (or, if that copy
 * fails, hands the source itself back) and reports it as the crop result.
 */
class ImageFileCropEngine : CropFileEngine {

    override fun onStartCrop(fragment: Fragment, srcUri: Uri, destinationUri: Uri, dataSource: ArrayList<String>?, requestCode: Int) {
        val resolver = fragment.requireContext().contentResolver
        val output = try {
            resolver.openInputStream(srcUri)!!.use { input ->
                resolver.openOutputStream(destinationUri)!!.use { input.copyTo(it) }
            }
            destinationUri
        } catch (e: Exception) {
            srcUri
        }
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        try {
            resolver.openInputStream(output)?.use { BitmapFactory.decodeStream(it, null, bounds) }
        } catch (e: Exception) {
        }
        val data = Intent()
            .putExtra(MediaStore.EXTRA_OUTPUT, output)
            .putExtra(Crop.EXTRA_OUTPUT_IMAGE_WIDTH, bounds.outWidth)
            .putExtra(Crop.EXTRA_OUTPUT_IMAGE_HEIGHT, bounds.outHeight)
        fragment.onActivityResult(requestCode, Activity.RESULT_OK, data)
    }
}
