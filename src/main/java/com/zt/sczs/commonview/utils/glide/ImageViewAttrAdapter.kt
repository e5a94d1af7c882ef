package com.zt.sczs.commonview.utils.glide

import android.widget.ImageView
import com.zt.sczs.commonview.R

/**
 * Image setters called by the binding classes (and by code) for avatar views.
 */
object ImageViewAttrAdapter {

    /**
     * A round avatar; the default avatar shows while loading and when url is null, empty or fails.
     */
    @JvmStatic
    fun loadCircleImage2(imageView: ImageView, url: String?) {
        val placeholder = imageView.context.getDrawable(R.mipmap.icon_default_avator)
        GlideUtils.loadCircleImage(imageView.context, url, placeholder, imageView)
    }
}
