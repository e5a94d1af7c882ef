package com.zt.sczs.app.activity

import com.obvolin.common.view.BaseActivity
import com.zt.sczs.app.databinding.ActivityMainBinding

/**
 * 首页: the five tabs (home, service, shop, messages, mine).
 */
class MainActivity : BaseActivity<MainViewModel, ActivityMainBinding>() {

    /**
     * The tab on screen, 0 to 4 in MainVpAdapter's order (PointUtil names pages by it).
     */
    fun getTabPosition(): Int = mViewModel.tabPosition
}
