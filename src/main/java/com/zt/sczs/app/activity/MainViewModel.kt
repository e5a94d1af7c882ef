package com.zt.sczs.app.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import androidx.lifecycle.viewModelScope
import com.obvolin.common.common.utils.BuryingPointBean
import com.obvolin.common.viewmodel.BaseViewModel
import com.zt.sczs.app.R
import com.zt.sczs.app.adapter.MainVpAdapter
import com.zt.sczs.commonview.bean.LongitudelatitudeBean
import com.zt.sczs.commonview.dialog.UpgradeDialog
import com.zt.sczs.commonview.utils.AppInfoManagerUtils
import com.zt.sczs.commonview.utils.CommonTransformHandler
import com.zt.sczs.commonview.utils.MacTool
import com.zt.sczs.commonview.utils.SystemUtils
import com.zt.sczs.commonview.utils.UserUtils
import com.zt.sczs.app.databinding.ActivityMainBinding
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * The main screen: five tabs in a ViewPager2 driven by the bottom navigation, the unread badge of
 * the message tab, the user's location and the analytics events sent to the backend, and the
 * version check.
 */
class MainViewModel : BaseViewModel<MainRepository, ActivityMainBinding>() {
    internal val mActivity: MainActivity by lazy { mLifecycleOwner as MainActivity }

    /** Menu items in the order of MainVpAdapter's pages. */
    private val tabs = intArrayOf(
        R.id.navigation_home, R.id.navigation_service, R.id.navigation_shop,
        R.id.navigation_message, R.id.navigation_mine
    )

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            when (intent?.action) {
                "action_burying_point" ->
                    (intent.getSerializableExtra("data") as? BuryingPointBean)?.let { appLogUpload(it) }
                else -> unReadMsgCount()
            }
        }
    }

    override fun initView() {
        mBinding.vp.adapter = MainVpAdapter(mActivity)
        mBinding.vp.isUserInputEnabled = false
        mBinding.vp.offscreenPageLimit = tabs.size
        mBinding.bottomNavView.setOnItemSelectedListener { item ->
            mBinding.vp.setCurrentItem(tabs.indexOf(item.itemId), false)
            true
        }
        val filter = IntentFilter().apply {
            addAction("action_burying_point")
            addAction("action_msg_update")
            addAction("action_msg_read")
            addAction("action_msg_delete")
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            mActivity.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            mActivity.registerReceiver(receiver, filter)
        }
    }

    override fun initData() {
        unReadMsgCount()
        updateUserLocation()
        checkUpdate()
    }

    val tabPosition: Int get() = mBinding.vp.currentItem

    /** The message tab's badge shows the sum of unread messages of every kind. */
    fun unReadMsgCount() {
        viewModelScope.launch {
            mRepository.unReadMsgCount().map { CommonTransformHandler(it) }.catch { }.collectLatest {
                val count = it.SYSTEM + it.WARNING + it.FAMILY_INVITE + it.FAMILY_APPLY + it.REMIND
                UserUtils.setUnReadMsgCount(count)
                if (count > 0) {
                    mBinding.bottomNavView.getOrCreateBadge(R.id.navigation_message).number = count
                } else {
                    mBinding.bottomNavView.removeBadge(R.id.navigation_message)
                }
            }
        }
    }

    private fun updateUserLocation() {
        val longitude = UserUtils.getLongitude().toDoubleOrNull() ?: return
        val latitude = UserUtils.getLatitude().toDoubleOrNull() ?: return
        viewModelScope.launch {
            mRepository.updateUserLocation(LongitudelatitudeBean(longitude, latitude)).catch { }.collectLatest { }
        }
    }

    /** An analytics event of a screen, completed with where and on what it happened. */
    private fun appLogUpload(bean: BuryingPointBean) {
        bean.longitude = UserUtils.getLongitude()
        bean.latitude = UserUtils.getLatitude()
        bean.mobileName = Build.BRAND
        bean.mobileOs = SystemUtils.getPhoneSystemVersion()
        bean.mac = MacTool.getMac(mActivity)
        viewModelScope.launch {
            mRepository.appLogUpload(bean).catch { }.collectLatest { }
        }
    }

    private fun checkUpdate() {
        viewModelScope.launch {
            mRepository.checkUpdate().map { CommonTransformHandler(it) }.catch { }.collectLatest { list ->
                val latest = list.maxByOrNull { it.version_no } ?: return@collectLatest
                if (latest.is_update == 1 && AppInfoManagerUtils(mActivity).isUpGrade(latest.version_no)) {
                    UpgradeDialog(mActivity, latest).show()
                }
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        mActivity.unregisterReceiver(receiver)
    }
}
