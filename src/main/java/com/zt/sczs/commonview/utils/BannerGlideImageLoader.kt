/*
 * Banner image loader whose isLoadUrl flag decides how path is read: as a String URL handed to
 * GlideUtils, or as an Int drawable resource set directly. Either way, images are centered without
 * scaling.
 */
package com.zt.sczs.commonview.utils

import android.content.Context
import android.widget.ImageView

import com.youth.banner.loader.ImageLoader
import com.zt.sczs.commonview.utils.glide.GlideUtils

class BannerGlideImageLoader(val isLoadUrl: Boolean) : ImageLoader() {
    override fun displayImage(context: Context?, path: Any?, imageView: ImageView?) {
        imageView?.scaleType = ImageView.ScaleType.CENTER
        // With a null context nothing is loaded, although the scale type above has already been
        // set.
        context?.let {
            if (isLoadUrl) {
                imageView?.let {
                    GlideUtils.loadDefaultOptionsImage(
                        context,
                        path as String,
                        it
                    )
                }
            } else {
                imageView?.setImageResource(path as Int)
            }
        }

    }
}
