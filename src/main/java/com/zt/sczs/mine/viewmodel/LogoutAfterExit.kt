/*
 * Passes the view model's activity to UserUtils.logoutToLogin.
 */
package com.zt.sczs.mine.viewmodel

import com.zt.sczs.commonview.utils.UserUtils

fun SetupViewModel.logoutAfterExit() {
    UserUtils.logoutToLogin(mActivity)
}
