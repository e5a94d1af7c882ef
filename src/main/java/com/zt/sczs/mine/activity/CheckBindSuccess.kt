/*
 * Acts on a bind-check result. With no token it opens RegisterActivity carrying the result.
 * Otherwise it signs in analytics, uploads a login log, stores the token, navigates to the main
 * route and finishes the login activity.
 */
package com.zt.sczs.mine.activity

import android.content.Intent
import com.alibaba.android.arouter.launcher.ARouter
import com.umeng.analytics.MobclickAgent
import com.zt.sczs.commonview.bean.HttpResultOpenPlatform
import com.zt.sczs.commonview.utils.UserUtils
import com.obvolin.common.common.utils.isEmpty

internal class CheckBindSuccess(private val viewModel: LoginViewModel) {

    suspend operator fun invoke(it: HttpResultOpenPlatform) {
        // Without a token the user goes to registration with the platform data
        if (it.token.isNullOrEmpty()) {
            val intent = Intent()
            intent.setClass(viewModel.mActivity, RegisterActivity::class.java)
            // The whole result object travels as the "data" extra, so it must be Parcelable or
            // Serializable.
            intent.putExtra("data", it)

            viewModel.mActivity.startActivity(intent)
        } else {
            MobclickAgent.onProfileSignIn("wehcat", it.userId)
            viewModel.appLogUpload("微信登录")
            // The "" fallback never applies, since this branch has a non-empty token.
            UserUtils.setCurrentUserToken(it.token ?: "")

            ARouter.getInstance().build("/main/activity").navigation()
            viewModel.mActivity.finish()
        }
    }
}
