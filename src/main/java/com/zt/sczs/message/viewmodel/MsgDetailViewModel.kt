/*
 * Drives a message detail screen: it reads title, type and id from the launching intent, loads the
 * message and handles delete, mark-read and family invite or apply answers. Each action launches a
 * coroutine in viewModelScope that wraps a repository flow in a new flow and sends results and
 * errors to separate handler functions. A type of "SYSTEM" selects the system endpoints, and any
 * other value, null included, selects the user endpoints. statueTextLiveData links the answer
 * logic to the status view, which initView observes.
 */
package com.zt.sczs.message.viewmodel

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.zt.sczs.commonview.bean.Param
import com.zt.sczs.message.activity.MsgDetailActivity
import com.zt.sczs.message.databinding.ActivityMsgDetailBinding
import com.zt.sczs.message.repository.MsgDetailRepository
import com.obvolin.common.common.utils.singleClick
import com.obvolin.common.viewmodel.BaseViewModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class MsgDetailViewModel : BaseViewModel<MsgDetailRepository, ActivityMsgDetailBinding>() {

    /**
     * Resolved on first access, in initView; a lifecycle owner of any other class makes the cast
     * throw ClassCastException.
     */
    internal val mActivity: MsgDetailActivity by lazy { mLifecycleOwner as MsgDetailActivity }

    override fun initView() {
        mTitle = mActivity.intent.getStringExtra("title").toString()
        title = mActivity.intent.getStringExtra("title").toString()
        mBinding.tvTitle.text = mActivity.intent.getStringExtra("title")
        // Replaces the "SYSTEM" default, so a launch without this extra leaves type null and later
        // routes reads and loads to the user endpoints.
        type = mActivity.intent.getStringExtra("type")
        // Falls back to 0 when the extra is absent, and that 0 is then sent with every repository
        // call.
        id = mActivity.intent.getIntExtra("id", 0)
        mBinding.tvDelete.singleClick {
            delete()
        }
        // A null value hides the status row, as the INFO branch below relies on, and any text
        // shows it.
        statueTextLiveData.observe(mActivity) {
            if (it == null) {
                mBinding.tvStatus.visibility = View.GONE
            } else {
                mBinding.tvStatus.visibility = View.VISIBLE
                mBinding.tvStatus.text = it
            }
        }
    }


    internal var type: String? = "SYSTEM"
    private var id = 0

    override fun initData() {
        getData()
    }

    private fun getData() {
        // Only the exact string "SYSTEM" takes the system branch.
        if (type == "SYSTEM") {
            viewModelScope.launch {
                // The detail flow is wrapped through transformGetData, its errors go to
                // handleGetDataError, and each value reaches onGetDataResult; collectLatest
                // cancels an unfinished onGetDataResult when a newer value arrives.
                mRepository.systemMsgDetail(id)
                    .onStart { }
                    .let { flow { transformGetData(it) } }
                    .catch { handleGetDataError(this@MsgDetailViewModel, it) }
                    .onCompletion { }
                    .collectLatest { onGetDataResult(it) }
            }
        } else {
            viewModelScope.launch {
                mRepository.userMsgDetail(id)
                    .onStart { }
                    .let { flow { transformGetData(it) } }
                    .catch { handleGetDataError(this@MsgDetailViewModel, it) }
                    .onCompletion { }
                    .collectLatest { onGetDataResult(it) }
            }
        }
    }

    /**
     * postValue is used for it below, so it can be set from any thread and still reach the
     * observer on the main thread.
     */
    internal val statueTextLiveData = MutableLiveData<String>()
    var title: String = ""
    internal fun delete() {
        viewModelScope.launch {
            // A null type is sent as an empty string and the id as text, for example 42 becomes
            // "42".
            mRepository.deleteUserMsg(type ?: "", id.toString())
                .onStart { }
                .let { flow { deleteTransform(it) } }
                .catch { DeleteErrorHandler(this@MsgDetailViewModel).handle(this, it) }
                .onCompletion { }
                .collectLatest { DeleteSuccessHandler(this@MsgDetailViewModel).handle(it) }
        }
    }

    internal fun haveRead() {
        viewModelScope.launch {
            // This is the reverse test of getData, so a null type also takes the user branch here.
            if (type != "SYSTEM") {
                mRepository.userRead(id)
                    .onStart { }
                    .let { flow { transformHaveRead1(it) } }
                    .catch { handleReadError(it, this@MsgDetailViewModel) }
                    .onCompletion { }
                    .collectLatest { sendMsgReadBroadcast(this@MsgDetailViewModel) }
            } else {
                mRepository.systemRead(id)
                    .onStart { }
                    .let { flow { transformHaveRead2(it) } }
                    .catch { handleHaveReadError(it) }
                    .onCompletion { }
                    .collectLatest { sendMsgReadBroadcastAgain(this@MsgDetailViewModel) }
            }
        }
    }

    private val gson = Gson()

    // Pending operations show the accept/refuse buttons; handled ones show their result instead.
    internal fun invitaVsApplyButtonHandler(pm: String, msgId: Int) {
        // pm must be JSON that Gson can map onto Param, and malformed JSON throws out of this
        // call.
        val param = gson.fromJson(pm, Param::class.java)
        if (param.type == "OPERATION" && param.rst == null) {
            mBinding.rlButton.visibility = View.VISIBLE
            mBinding.tvAccept.singleClick {
                // An invite answer carries the message's userId and an apply answer its
                // fromUserId; for example, accepting a FAMILY_APPLY with fromUserId 7 sends PASS
                // for user 7. Any other type builds an empty Param.
                val build =
                    if (type == "FAMILY_INVITE")
                        Param.Builder()
                            .familyId(param.familyId)
                            .msgId(msgId)
                            .rst("PASS")
                            .userId(param.userId)
                    else if (type == "FAMILY_APPLY")
                        Param.Builder()
                            .familyId(param.familyId)
                            .msgId(msgId)
                            .rst("PASS")
                            .userId(param.fromUserId)
                    else Param.Builder()

                // Only FAMILY_APPLY goes to handApply, and every other type, including the
                // empty-builder case, goes to handInvite.
                if (type == "FAMILY_APPLY") handApply(build.build()) else handInvite(build.build())
            }
            // Mirrors the accept handler, with the same user choice but rst set to REJECT.
            mBinding.tvRefuse.singleClick {
                val build =
                    if (type == "FAMILY_INVITE")
                        Param.Builder()
                            .familyId(param.familyId)
                            .msgId(msgId)
                            .rst("REJECT")
                            .userId(param.userId)
                    else if (type == "FAMILY_APPLY")
                        Param.Builder()
                            .familyId(param.familyId)
                            .msgId(msgId)
                            .rst("REJECT")
                            .userId(param.fromUserId)
                    else Param.Builder()

                if (type == "FAMILY_APPLY") handApply(build.build()) else handInvite(build.build())
            }
        } else if (param.type == "OPERATION" && param.rst != null) {
            mBinding.rlButton.visibility = View.GONE
            // An rst other than PASS or REJECT, or a type other than the two family types, hides
            // the buttons but leaves the status text as it was.
            when (param.rst) {
                "PASS" -> {
                    if (type == "FAMILY_INVITE")
                        statueTextLiveData.postValue("邀请已接受!")
                    else if (type == "FAMILY_APPLY")
                        statueTextLiveData.postValue("申请已接受!")
                }
                "REJECT" -> {
                    if (type == "FAMILY_INVITE")
                        statueTextLiveData.postValue("邀请已拒绝!")
                    else if (type == "FAMILY_APPLY")
                        statueTextLiveData.postValue("申请已拒绝!")
                }
            }
        } else if (param.type == "INFO") {
            // Posting null makes the observer hide tvStatus; a Param type matching none of the
            // three branches leaves every view untouched.
            mBinding.rlButton.visibility = View.GONE
            statueTextLiveData.postValue(null)
        }
    }

    internal fun handInvite(params: Param) {
        viewModelScope.launch {
            // onCompletion dismisses the dialog on success, error or cancellation, and
            // updateInviteStatus receives the params that were sent, not the server reply.
            mRepository.handInvite(params)
                .onStart { showSubmittingDialog() }
                .let { flow { forwardTransformed(it) } }
                .catch { handleInviteError(it, this@MsgDetailViewModel) }
                .onCompletion { dismissSubmittingDialog() }
                .collectLatest { updateInviteStatus(this@MsgDetailViewModel, params) }
        }
    }

    internal fun handApply(params: Param) {
        viewModelScope.launch {
            // dismissApplyWait receives the completion cause, which is null after a normal finish.
            mRepository.handApply(params)
                .onStart { showApplyWait() }
                .let { flow { transformApply(it) } }
                .catch { handleApplyError(it) }
                .onCompletion { dismissApplyWait(it) }
                .collectLatest { onApplyResult(params) }
        }
    }

}
