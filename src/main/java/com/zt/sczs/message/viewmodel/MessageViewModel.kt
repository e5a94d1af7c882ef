package com.zt.sczs.message.viewmodel

import android.content.Intent
import android.view.View
import androidx.lifecycle.viewModelScope
import com.zt.sczs.commonview.utils.CommonExceptionHandler
import com.zt.sczs.commonview.utils.CommonTransformHandler
import com.zt.sczs.message.activity.MsgListActivity
import com.zt.sczs.message.databinding.FragmentMessageBinding
import com.zt.sczs.message.fragment.MessageFragment
import com.zt.sczs.message.repository.MessageRepository
import com.obvolin.common.common.utils.singleClick
import com.obvolin.common.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch

/**
 * 消息中心: one row per message type with its unread count; a row opens that type's list.
 */
class MessageViewModel : BaseViewModel<MessageRepository, FragmentMessageBinding>() {

    private val mFragment: MessageFragment by lazy { mLifecycleOwner as MessageFragment }

    override fun initView() {
        mTitle = "消息"
        mBinding.rlMsgSystem.singleClick { openList("SYSTEM", "系统消息") }
        mBinding.rlMsgTips.singleClick { openList("REMIND", "提醒消息") }
        mBinding.rlMsgAlarm.singleClick { openList("WARNING", "预警消息") }
        mBinding.rlMsgInvitation.singleClick { openList("FAMILY_INVITE", "家庭邀请") }
        mBinding.rlMsgApply.singleClick { openList("FAMILY_APPLY", "家庭申请") }
    }

    override fun initData() {
        refreshUnReadCount()
    }

    // Same extras as the home bell sends to the list
    private fun openList(type: String, title: String) {
        val context = mFragment.requireContext()
        val intent = Intent()
        intent.setClass(context, MsgListActivity::class.java)
        intent.putExtra("type", type)
        intent.putExtra("title", title)
        context.startActivity(intent)
    }

    fun refreshUnReadCount() {
        viewModelScope.launch {
            mRepository.unReadMsgCount()
                .transform { emit(CommonTransformHandler(it)) }
                .catch {
                    CommonExceptionHandler.handler(it, loadState, mFragment.requireContext()) {}
                }
                .collectLatest {
                    mBinding.tvUnreadSystem.unReadCount = it.SYSTEM
                    mBinding.tvUnreadTips.unReadCount = it.REMIND
                    mBinding.tvUnreadAlarm.unReadCount = it.WARNING
                    mBinding.tvUnreadInvitation.unReadCount = it.FAMILY_INVITE
                    mBinding.tvUnreadApply.unReadCount = it.FAMILY_APPLY
                }
        }
    }
}
