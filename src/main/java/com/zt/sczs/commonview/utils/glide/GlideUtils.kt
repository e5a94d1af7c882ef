/*
 * Loads images into an ImageView through Glide, each load tied to the given context's lifecycle by
 * Glide.with. Every method shows one image while loading and the same one on failure. The rounded
 * loads crop to the view first and then cut the corners.
 */
package com.zt.sczs.commonview.utils.glide

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.zt.sczs.commonview.R
import java.io.File

/**
 * The app's image loading over Glide. URLs may be null or empty: the placeholder then stays.
 */
object GlideUtils {

    fun loadDefaultOptionsImage(context: Context, url: String?, imageView: ImageView) {
        Glide.with(context).load(url)
            .apply(RequestOptions().placeholder(R.mipmap.img_defalut).error(R.mipmap.img_defalut))
            .into(imageView)
    }

    fun loadCircleImage(context: Context, url: String?, placeholder: Drawable?, imageView: ImageView) {
        Glide.with(context).load(url)
            .apply(RequestOptions.circleCropTransform().placeholder(placeholder).error(placeholder))
            .into(imageView)
    }

    fun loadFromFile(context: Context, file: File, imageView: ImageView, placeholder: Int) {
        Glide.with(context).load(file)
            .apply(RequestOptions().placeholder(placeholder).error(placeholder))
            .into(imageView)
    }

    /**
     * All four corners rounded by radius pixels.
     */
    fun loadRoundImage(context: Context, url: String?, imageView: ImageView, radius: Int) {
        // CenterCrop runs first, so the corners are cut on the bitmap already cropped to the view.
        // RoundedCorners rejects a radius of 0 or less, so maxOf lifts it to at least 1; a radius
        // of 0 thus gives a 1-pixel rounding instead of a failed load.
        Glide.with(context).load(url)
            .apply(RequestOptions().transform(CenterCrop(), RoundedCorners(maxOf(1, radius)))
                .placeholder(R.mipmap.img_defalut).error(R.mipmap.img_defalut))
            .into(imageView)
    }

    /**
     * Each corner rounded by its own radius in pixels (0 keeps it square).
     */
    fun loadRoundImage(
        context: Context, url: String?, imageView: ImageView,
        topLeft: Number, topRight: Number, bottomRight: Number, bottomLeft: Number
    ) {
        // The radii go clockwise from the top left in float pixels. Any Number is accepted and
        // turned into a float, so an Int 8 becomes 8.0 and a Double 4.5 stays 4.5.
        val corners = GranularRoundedCorners(topLeft.toFloat(), topRight.toFloat(), bottomRight.toFloat(), bottomLeft.toFloat())
        Glide.with(context).load(url)
            .apply(RequestOptions().transform(CenterCrop(), corners)
                .placeholder(R.mipmap.img_defalut).error(R.mipmap.img_defalut))
            .into(imageView)
    }
}
