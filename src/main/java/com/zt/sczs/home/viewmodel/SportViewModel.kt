/*
 * Builds a two-page screen with a step page and a watch sport page, linked to a sliding tab bar. A
 * page swipe and a tab tap both run the same two updates: the status bar colour and the tab text
 * sizes. Each update uses only the selected position. titles and fragments are matched by index,
 * so both lists must keep the same length and order.
 */
package com.zt.sczs.home.viewmodel

import android.util.TypedValue
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.flyco.tablayout.listener.OnTabSelectListener
import com.gyf.immersionbar.ImmersionBar
import com.zt.sczs.commonview.repository.CommonRepository
import com.zt.sczs.home.activity.SportActivity
import com.zt.sczs.home.databinding.ActivitySportBinding
import com.zt.sczs.home.fragment.StepFragment
import com.zt.sczs.home.fragment.WatchSportFragment
import com.obvolin.common.viewmodel.BaseViewModel

class SportViewModel :
    BaseViewModel<CommonRepository, ActivitySportBinding>() {

    /**
     * The owner is cast on first use, so this works only while the owner is a SportActivity.
     */
    private val mActivity: SportActivity by lazy {
        mLifecycleOwner as SportActivity
    }

    override fun initData() {

    }

    /**
     * Index 0 is the step page and index 1 is the watch sport page. updateStatusView depends on
     * this order.
     */
    private val titles = mutableListOf("计步", "手表运动")
    /**
     * The fragment instances are created once with the view model and handed back by getItem for
     * each position.
     */
    private val fragments = mutableListOf<Fragment>(
        StepFragment(),
        WatchSportFragment()
    )

    override fun initView() {
        mTitle = "计步/手表运动"
        // getCount comes from titles, so an extra title without a matching fragment would make
        // getItem throw IndexOutOfBounds.
        mBinding.vp.adapter =
            object : FragmentPagerAdapter(mActivity.supportFragmentManager) {
                override fun getCount(): Int {//页面数量
                    return titles.size
                }

                override fun getItem(position: Int): Fragment { //fragment
                    return fragments[position]
                }

                override fun getPageTitle(position: Int): CharSequence? { //标题
                    return titles[position]
                }
            }
        mBinding.slidingTablayout.setViewPager(mBinding.vp)
        mBinding.slidingTablayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                updateStatusView(position)
                updateTabView(position)
            }

            override fun onTabReselect(position: Int) {
            }
        })
        // This listener also fires when currentTab is set in code below, so the start-up styling
        // runs here.
        mBinding.vp.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                updateStatusView(position)
                updateTabView(position)
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
        // A ViewPager raises onPageSelected only when the page really changes. Going to 1 and then
        // back to 0 makes two real changes, so the last updates style tab 0.
        mBinding.slidingTablayout.currentTab =1
        mBinding.slidingTablayout.currentTab =0
    }


    private fun updateStatusView(position: Int) {
        // Position 0 uses the step theme colour. Any higher position, such as 1, uses the watch
        // sport colour.
        val color = if (position > 0) com.zt.sczs.commonview.R.color.color_watch_sport else com.zt.sczs.commonview.R.color.color_step_theme
        mBinding.statusbarView.setBackgroundColor(mActivity.resources.getColor(color))
        // The same resource is passed to fitsSystemWindows, so the system bar area matches the
        // status bar view.
        ImmersionBar.with(this@SportViewModel.mActivity)
            .fitsSystemWindows(true, color)
            .statusBarDarkFont(false)
            .keyboardEnable(true)
            .navigationBarColor(com.obvolin.common.R.color.color_navigation)
            .init()
    }

    /**
     * The selected tab gets 18sp text and every other tab gets 15sp. All tabs are reset on each
     * call, so the previous tab goes back to normal size.
     */
    private fun updateTabView(position: Int) {
        val tabCount: Int = mBinding.slidingTablayout.tabCount
        (0 until tabCount).forEach { i ->
            val tv = mBinding.slidingTablayout.getTitleView(i)
            if (i == position) {
                tv.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    sp2px(18f)
                ) //这里第一个参数 unit 那个值，用 TypedValue 里指定的。
            } else {
                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, sp2px(15f))
            }
        }
    }

    /**
     * The result is in pixels for COMPLEX_UNIT_PX. For example, 15sp with scaledDensity 2.0 gives
     * 15 × 2.0 + 0.5 = 30.5.
     */
    private fun sp2px(spValue: Float): Float {
        val fontScale = mActivity.resources.displayMetrics.scaledDensity
        return spValue * fontScale + 0.5f
    }
}
