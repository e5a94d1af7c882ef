/*
 * Shows a full-screen guide screen whose ViewPager pages through three images. VpPagerAdapter
 * builds one ImageView per page, and that view is also the page's key object. The nested VpAdater
 * returns a GudieFragment for every position but is not attached to the pager here.
 */
package com.zt.sczs.app.activity

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.gyf.immersionbar.ImmersionBar
import com.zt.sczs.app.R
import com.zt.sczs.app.fragment.GudieFragment

class GuideActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_guide)
        // Sets a light status-bar font, full-screen layout and a transparent navigation bar, after
        // the content view is set.
        ImmersionBar.with(this).statusBarDarkFont(false).fullScreen(true).navigationBarColor(android.R.color.transparent).init()
        val viewpager = findViewById<ViewPager>(R.id.viewpager)
        viewpager.adapter = VpPagerAdapter()
    }


    class VpPagerAdapter : PagerAdapter() {

        /**
         * Every position, including any beyond the count of 3, gets a new GudieFragment.
         */
        class VpAdater(fr: FragmentManager) : FragmentPagerAdapter(fr) {
            override fun getItem(position: Int): Fragment {
                return when (position) {
                    0 -> GudieFragment()
                    1 -> GudieFragment()
                    2 -> GudieFragment()
                    else -> GudieFragment()
                }
            }

            override fun getCount(): Int {
                return 3;
            }
        }

        override fun isViewFromObject(view: View, obj: Any): Boolean {
            // The key returned by instantiateItem is the page view itself, so identity comparison
            // matches a view to its page.
            return view == obj
        }

        /**
         * Must not exceed the three positions handled in instantiateItem: position 3 would reach
         * the else branch, and the non-null assertion would throw.
         */
        override fun getCount(): Int {
            return 3
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val view=when (position) {
                0->{
                    ImageView(container.context).apply {
                        setImageResource(com.zt.sczs.zszk.R.mipmap.bg_guide1)
                        // -1 is MATCH_PARENT for both width and height, so the image fills the
                        // page, and CENTER_CROP trims the overflow.
                        layoutParams=LinearLayout.LayoutParams(-1,-1)
                        scaleType=ImageView.ScaleType.CENTER_CROP
                    }
                }
                1->{
                    ImageView(container.context).apply {
                        setImageResource(com.zt.sczs.zszk.R.mipmap.bg_guide2)
                        layoutParams=LinearLayout.LayoutParams(-1,-1)
                        scaleType=ImageView.ScaleType.CENTER_CROP
                    }
                }
                2->{
                    ImageView(container.context).apply {
                        setImageResource(com.zt.sczs.zszk.R.mipmap.bg_guide3)
                        layoutParams=LinearLayout.LayoutParams(-1,-1)
                        scaleType=ImageView.ScaleType.CENTER_CROP
                    }
                }
                else->null
            }
            // Adds the view to the container before returning it as the key, which destroyItem
            // relies on.
            container.addView(view!!)
            return view

        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            // Casts the key back to the view added in instantiateItem and removes it.
            container.removeView(obj as View)
        }
    }
}
