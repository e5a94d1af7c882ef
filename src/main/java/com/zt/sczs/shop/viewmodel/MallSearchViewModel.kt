/*
 * Drives a search screen whose four tabs sit in a ViewPager2. Page changes restyle the tab labels
 * and indicators, and tab clicks move the pager. The search button hides the keyboard and sends
 * the trimmed text to the fragment for the current page. currentPosition, written by the page
 * callback, decides which fragment that search reaches. The starting page comes from the intent
 * extra "position", which is applied after the callback is registered so that the move is reported
 * to it.
 */
package com.zt.sczs.shop.viewmodel

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.zt.sczs.commonview.R
import com.zt.sczs.shop.activity.MallSearchActivity
import com.zt.sczs.shop.adapter.MallVpAdapter
import com.zt.sczs.shop.databinding.ActivityMallSearchBinding
import com.zt.sczs.shop.repository.MallSearchRepository
import com.obvolin.common.common.utils.isEmpty
import com.obvolin.common.common.utils.singleClick
import com.obvolin.common.viewmodel.BaseViewModel

class MallSearchViewModel : BaseViewModel<MallSearchRepository, ActivityMallSearchBinding>() {

    /**
     * The lazy cast runs on first use, so mLifecycleOwner must be a MallSearchActivity by then or
     * a ClassCastException is thrown.
     */
    private val mActivity: MallSearchActivity by lazy {
        mLifecycleOwner as MallSearchActivity
    }

    var keyword: String? = null
    /**
     * Only onPageSelected updates this; the search click reads it to choose the fragment.
     */
    var currentPosition: Int = 0;
    override fun initView() {
        mTitle = "搜索界面"

        val adapter = MallVpAdapter(mActivity)
        mBinding.viewpager.adapter = adapter

        mBinding.viewpager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                currentPosition = position
                // Every tab is reset before one is highlighted; for example, position 2 leaves
                // Device at 14f and the other three at 13f, and a position outside 0..3 leaves all
                // four unselected.
                updateTabView(mBinding.tvAll, mBinding.tvIndicatorAll, false)
                updateTabView(mBinding.tvFood, mBinding.tvIndicatorFood, false)
                updateTabView(mBinding.tvDevice, mBinding.tvIndicatorDevice, false)
                updateTabView(mBinding.tvPackage, mBinding.tvIndicatorPackage, false)
                when (position) {
                    0 -> updateTabView(mBinding.tvAll, mBinding.tvIndicatorAll, true)
                    1 -> updateTabView(mBinding.tvFood, mBinding.tvIndicatorFood, true)
                    2 -> updateTabView(mBinding.tvDevice, mBinding.tvIndicatorDevice, true)
                    3 -> updateTabView(mBinding.tvPackage, mBinding.tvIndicatorPackage, true)
                }
            }
        })
        mBinding.tvAll.setOnClickListener {
            mBinding.viewpager.setCurrentItem(0)
        }
        mBinding.tvFood.setOnClickListener {
            mBinding.viewpager.setCurrentItem(1)
        }
        mBinding.tvDevice.setOnClickListener {
            mBinding.viewpager.setCurrentItem(2)
        }
        mBinding.tvPackage.setOnClickListener {
            mBinding.viewpager.setCurrentItem(3)
        }

        mBinding.tvSearch.singleClick {
            closeSoftware()
            keyword = mBinding.etKeyword.text.toString().trim()
            // Only the current page's fragment is refreshed; searching on page 1 calls refreshData
            // on fragment 1 alone.
            adapter.getTabSearchFragment(currentPosition).refreshData(keyword)
        }

        mBinding.etKeyword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Typing never sets keyword, since that happens only on search; an emptied field
            // clears it back to null.
            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    if (isEmpty(s.toString())) {
                        keyword = null
                    }
                }
            }
        })

        // Falls back to page 0 when the extra is absent.
        val intExtra = mActivity.intent.getIntExtra("position", 0)
        mBinding.viewpager.setCurrentItem(intExtra)

    }

    /**
     * setTextSize(float) takes sp, so a selected tab grows from 13sp to 14sp.
     */
    private fun updateTabView(tvTab: TextView, tvIndicator: TextView, isSelect: Boolean) {
        if (isSelect) {
            tvTab.setTextSize(14f)
            tvTab.setTextColor(mActivity.resources.getColor(R.color.color_tab_select))
            tvIndicator.setBackgroundColor(mActivity.resources.getColor(R.color.color_lan))
        } else {
            tvTab.setTextSize(13f)
            tvTab.setTextColor(mActivity.resources.getColor(R.color.color_tab_normal))
            tvIndicator.setBackgroundColor(mActivity.resources.getColor(R.color.white))
        }
    }

    internal fun closeSoftware() {
        val view = mActivity.currentFocus
        val imm = mActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // With no focused view there is no window token to pass, so the keyboard is left alone.
        if (view != null) { // 隐藏软键盘
            imm.hideSoftInputFromWindow(
                view.windowToken,
                InputMethodManager.HIDE_NOT_ALWAYS
            )
        }
    }

    /**
     * Left empty; results load only through refreshData on search clicks.
     */
    override fun initData() {
    }

}
