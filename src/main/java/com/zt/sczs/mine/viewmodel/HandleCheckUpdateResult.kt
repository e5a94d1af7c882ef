/*
 * Picks between opening the upgrade dialog and showing an already-latest-version toast, based on
 * the update-check result.
 */
package com.zt.sczs.mine.viewmodel

import com.zt.sczs.commonview.bean.ApkInfoBean
import com.obvolin.common.common.utils.ToastUtils

fun SetupViewModel.handleCheckUpdateResult(list: List<ApkInfoBean>?) {
    // Null and empty lists both reach the same toast; only the first entry is ever checked.
    if (list?.isNotEmpty() == true) {
        val bean = list[0]
        // A true result from isUpGrade for that entry's version_no opens the dialog with the same
        // bean.
        if (appInfoManagerUtils.isUpGrade(bean.version_no)) {
            shopUpgradeDialog(mActivity, bean)
        }else{
            ToastUtils.showShort("当前已是最新版本", mActivity)
        }
    }else{
        ToastUtils.showShort("当前已是最新版本", mActivity)
    }
}
