/*
 * Builds the guide page in code as an ImageView showing bg_guide1; every instance shows that same
 * image.
 */
package com.zt.sczs.app.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.zt.sczs.app.R

/**
 * One full-screen guide page.
 */
class GudieFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ImageView(inflater.context).apply {
            // CENTER_CROP keeps the image's proportions and fills the page, cutting off the
            // overflow.
            scaleType = ImageView.ScaleType.CENTER_CROP
            setImageResource(R.mipmap.bg_guide1)
        }
}
