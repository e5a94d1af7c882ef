/*
 * When initData runs, the repository's update check is unwrapped by CommonTransformHandler, and
 * only the first entry is compared with the installed version. An error anywhere in the chain ends
 * the flow with no message.
 */
package com.zt.sczs.mine.viewmodel

import androidx.lifecycle.viewModelScope
import com.zt.sczs.commonview.dialog.UpgradeDialog
import com.zt.sczs.commonview.utils.AppInfoManagerUtils
import com.zt.sczs.commonview.utils.CommonTransformHandler
import com.zt.sczs.mine.activity.AppActivity
import com.zt.sczs.mine.databinding.ActivityAppBinding
import com.zt.sczs.mine.repository.AppRepository
import com.obvolin.common.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * The app's page: back closes it; a newer published version is offered on opening.
 */
class AppViewModel : BaseViewModel<AppRepository, ActivityAppBinding>() {

    /**
     * This is lazy so that the cast runs only after mLifecycleOwner is set. It throws if the owner
     * is not an AppActivity.
     */
    private val mActivity by lazy { mLifecycleOwner as AppActivity }

    override fun initView() {
        mBinding.leftBack.setOnClickListener { mActivity.finish() }
    }

    override fun initData() {
        viewModelScope.launch {
            mRepository.checkUpdate()
                .map { CommonTransformHandler(it) }
                .catch { }
                .collectLatest {
                    // A null or empty list ends this emission without a dialog.
                    val bean = it?.firstOrNull() ?: return@collectLatest
                    // The dialog opens only when isUpGrade returns true for version_no.
                    if (AppInfoManagerUtils(mActivity).isUpGrade(bean.version_no)) {
                        UpgradeDialog(mActivity, bean).show()
                    }
                }
        }
    }
}
