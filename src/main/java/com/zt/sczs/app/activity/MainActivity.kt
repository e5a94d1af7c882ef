package com.zt.sczs.app.activity

import android.content.Intent
import com.obvolin.common.view.BaseActivity
import com.zt.sczs.app.adapter.MainVpAdapter
import com.zt.sczs.app.databinding.ActivityMainBinding

/**
 * 首页: the five tabs (home, service, shop, messages, mine).
 */
class MainActivity : BaseActivity<MainViewModel, ActivityMainBinding>() {

    /**
     * The tab on screen, 0 to 4 in MainVpAdapter's order (PointUtil names pages by it).
     */
    fun getTabPosition(): Int = mViewModel.tabPosition

    /**
     * The home tab's card management (request 100) answers 201 once the new card order is saved:
     * the home tab builds its cards again.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 100 && resultCode == 201) {
            (mDataBinding.vp.adapter as MainVpAdapter).homeFragment.refreshModule()
        }
    }
}
