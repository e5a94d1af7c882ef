/*
 * Sets the bind button's label and click action from bean.isHave: when true, tapping calls
 * model.unbind(); when false, tapping calls model.wechatAuthor().
 */
package com.zt.sczs.mine.viewmodel

import com.zt.sczs.commonview.bean.BooleanBean

internal class BindStateHandler(
    private val model: AccountManageViewModel
) {

    fun handle(isHa: BooleanBean) {
        isHa.let { bean ->
            if (bean.isHave){
                model.mBinding.tvBind.text = "解绑"
                // setOnClickListener replaces the earlier listener, so after each call only the
                // action for the current state fires.
                model.mBinding.tvBind.setOnClickListener {
                    model.unbind()
                }
            } else {
                model.mBinding.tvBind.text = "点击绑定"
                model.mBinding.tvBind.setOnClickListener {
                    model.wechatAuthor()
                }
            }
        }
    }
}
