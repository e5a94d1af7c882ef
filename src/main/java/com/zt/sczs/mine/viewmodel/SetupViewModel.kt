/*
 * The view model behind the settings screen. initView wires each row to one of three things:
 * navigation, a local cache clear, or a server call. initData fetches the user record and hands it
 * to applyUserInfo. Each server call (switch toggle, update check, logout, stop monitoring) runs
 * in viewModelScope as a flow. The result and any error of each call go to the listener,
 * transform, callback and handler helpers that receive this view model or a success action. The
 * two switches send a fresh User that carries only the field being changed.
 */
package com.zt.sczs.mine.viewmodel

import android.content.Context
import android.content.Intent
import androidx.lifecycle.viewModelScope
import com.alibaba.android.arouter.launcher.ARouter
import com.zt.sczs.commonview.bean.ApkInfoBean
import com.zt.sczs.commonview.bean.BloodDeviceBean
import com.zt.sczs.commonview.bean.User
import com.zt.sczs.commonview.dialog.UpgradeDialog
import com.zt.sczs.commonview.utils.AppInfoManagerUtils
import com.zt.sczs.commonview.utils.CommonTransformHandler
import com.zt.sczs.commonview.utils.UserUtils
import com.zt.sczs.mine.activity.AboutActivity
import com.zt.sczs.mine.activity.AccountManageActivity
import com.zt.sczs.mine.activity.FeedbackActivity
import com.zt.sczs.mine.activity.ReceiveAddressActivity
import com.zt.sczs.mine.activity.SetupActivity
import com.zt.sczs.mine.activity.TargetActivity
import com.zt.sczs.mine.databinding.ActivitySetupBinding
import com.zt.sczs.mine.repository.SetupRepository
import com.obvolin.common.common.utils.ToastUtils
import com.obvolin.common.common.utils.singleClick
import com.obvolin.common.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import java.io.File

/**
 * 设置: message and notification switches, targets, clear cache, glucose monitoring stop, version
 * check, agreement and privacy pages, log out.
 */
class SetupViewModel : BaseViewModel<SetupRepository, ActivitySetupBinding>() {

    /**
     * This is lazy so the cast waits until mLifecycleOwner is set. It is internal so the helper
     * listeners and handlers can reach the activity.
     */
    internal val mActivity by lazy { mLifecycleOwner as SetupActivity }
    internal val appInfoManagerUtils by lazy { AppInfoManagerUtils(mActivity) }

    /**
     * "0" on, "1" off, as the user record keeps them.
     */
    var msgStatus: String? = null
    /**
     * It uses the same encoding as msgStatus. Both stay null until the user record arrives, and
     * null is treated like off: the first click then requests "0" (on).
     */
    var pushStatus: String? = null

    override fun initView() {
        mTitle = "设置"
        mBinding.include.setTitle(mTitle)
        mBinding.viewmodel = this
        mBinding.tvVersion.text = "V${appInfoManagerUtils.versionName}"
        // The size is computed once here and recomputed only after a clear.
        mBinding.tvCache.text = cacheSize()

        mBinding.flMsg.singleClick {
            // Example: msgStatus "0" sends a User with msgStatus "1" and runs MsgSwitchOffAction
            // on success. This branch does not write msgStatus itself.
            if (msgStatus == "0") {
                msgNoticeToggle(User().apply { msgStatus = "1" }, MsgSwitchOffAction(this))
            } else {
                msgNoticeToggle(User().apply { msgStatus = "0" }, MsgSwitchOnAction(this))
            }
        }
        mBinding.flNotice.singleClick {
            if (pushStatus == "0") {
                msgNoticeToggle(User().apply { pushStatus = "1" }, PushSwitchOffAction(this))
            } else {
                msgNoticeToggle(User().apply { pushStatus = "0" }, PushSwitchOnAction(this))
            }
        }
        mBinding.rlSportTarget.singleClick { openTarget("运动目标") }
        mBinding.rlSleepTarget.singleClick { openTarget("睡眠目标") }
        mBinding.rlYhxy.singleClick {
            ARouter.getInstance().build("/mine/web").withString("title", "用户协议").navigation()
        }
        mBinding.rlYszc.singleClick {
            ARouter.getInstance().build("/mine/web").withString("title", "隐私政策").navigation()
        }
        mBinding.rlClearcache.singleClick {
            // Each top-level entry of the cache directory is deleted recursively. A null listing
            // skips the loop.
            mActivity.cacheDir.listFiles()?.forEach { it.deleteRecursively() }
            mBinding.tvCache.text = cacheSize()
            ToastUtils.showShort("清除成功", mActivity)
        }
        // These three actions go through listener objects built with this view model instead of
        // singleClick.
        mBinding.rlMonitor.setOnClickListener(StopMonitorClickListener(500, mBinding.rlMonitor, this))
        mBinding.rlVersion.setOnClickListener(CheckUpdateClickListener(500, mBinding.rlVersion, this))
        mBinding.tvExit.setOnClickListener(ExitClickListener(500, mBinding.tvExit, this))
    }

    override fun initData() {
        viewModelScope.launch {
            mRepository.getUserInfo()
                .map { CommonTransformHandler(it) }
                .catch { handleUserInfoError(this, it) }
                .collectLatest { applyUserInfo(it) }
        }
    }

    private fun openTarget(title: String) {
        mActivity.startActivity(Intent(mActivity, TargetActivity::class.java).putExtra("title", title))
    }

    private fun cacheSize(): String {
        val bytes = mActivity.cacheDir.walkTopDown().filter(File::isFile).sumOf { it.length() }
        // Example: 3145728 bytes is 3145728 / 1024 / 1024 = 3.0, shown as "3.00MB". Only regular
        // files are counted.
        return String.format("%.2fMB", bytes / 1024f / 1024f)
    }

    /**
     * The repository result goes through MsgNoticeToggleTransform, which emits into the flow. Each
     * emission runs success through MsgNoticeToggleCallback, and an error goes to
     * MsgNoticeToggleCatch with the collector.
     */
    private fun msgNoticeToggle(params: User, success: () -> Unit) {
        viewModelScope.launch {
            flow<Any> { MsgNoticeToggleTransform(mRepository.msgNoticeToggle(params)).run(this) }
                .catch { MsgNoticeToggleCatch(this@SetupViewModel)(this, it) }
                .collectLatest { MsgNoticeToggleCallback(success).run() }
        }
    }

    /**
     * 版本更新
     */
    fun checkUpdate() {
        viewModelScope.launch {
            // checkUpdateStart and then checkUpdateTransform run on the repository result inside
            // the flow builder and emit the list. collectLatest drops handling of an older list if
            // a newer one arrives.
            flow<List<ApkInfoBean>> { mRepository.checkUpdate().checkUpdateStart().checkUpdateTransform(this) }
                .catch { handleCheckUpdateError(it) }
                .collectLatest { handleCheckUpdateResult(it) }
        }
    }

    /**
     * It is called with a bean chosen by the update result handling, not from initView.
     */
    internal fun shopUpgradeDialog(context: Context, bean: ApkInfoBean) {
        UpgradeDialog(context, bean).show()
    }

    /**
     * 退出登录
     */
    fun exit() {
        viewModelScope.launch {
            // logout is followed by exitStart and exitTransform. logoutAfterExit runs for each
            // emission, and failures go to handleExitError.
            flow<Any?> { mRepository.logout().exitStart().exitTransform(this) }
                .catch { handleExitError(it) }
                .collectLatest { logoutAfterExit() }
        }
    }

    /**
     * 结束当前血糖监测周期
     */
    fun stopMonitor() {
        // Only the current cycle's id from UserUtils and monitorStatus "1" are set, so the update
        // carries nothing else of the device.
        val bean = BloodDeviceBean()
        bean.id = UserUtils.bloodMonitorCycleId
        bean.monitorStatus = "1"
        viewModelScope.launch {
            flow<Any> { StopMonitorTransform(mRepository.updateBloodDevice(bean)).run(this) }
                .catch { StopMonitorFailHandler(this@SetupViewModel)(this, it) }
                .collectLatest { StopMonitorCompleted(this@SetupViewModel).run() }
        }
    }

    fun accountManageClick() {
        mActivity.startActivity(Intent(mActivity, AccountManageActivity::class.java))
    }

    fun receiveaddressClick() {
        // Type 1: the address list as Mine opens it, for managing rather than picking.
        mActivity.startActivity(Intent(mActivity, ReceiveAddressActivity::class.java).putExtra("type", 1))
    }

    fun contactsClick() {
        ARouter.getInstance().build("/mine/urgentcontacts").withString("from", "from_mine").navigation()
    }

    fun feedbackClick() {
        mActivity.startActivity(Intent(mActivity, FeedbackActivity::class.java))
    }

    fun aboutApp() {
        mActivity.startActivity(Intent(mActivity, AboutActivity::class.java))
    }
}
