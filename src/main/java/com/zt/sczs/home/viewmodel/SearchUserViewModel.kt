/*
 * Drives a screen where the user enters a phone number, finds one matching user and then sends
 * that user either an invitation or an application for the family space, chosen by the intent's
 * "type" extra. initView reads the intent, wires the search button, the action button and the
 * phone field, and observes dataLiveData. dataLiveData holds the found user or null, and its value
 * decides whether the result row is visible. search and invite each launch a coroutine on
 * viewModelScope. Each maps its repository flow through CommonTransformHandler and sends errors to
 * CommonExceptionHandler.
 */
package com.zt.sczs.home.viewmodel

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Checkable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zt.sczs.commonview.bean.ResultCode
import com.zt.sczs.commonview.bean.SearchUserBean
import com.zt.sczs.commonview.utils.CommonExceptionHandler
import com.zt.sczs.commonview.utils.CommonTransformHandler
import com.zt.sczs.home.R
import com.zt.sczs.home.activity.SearchUserActivity
import com.zt.sczs.home.databinding.ActivitySearchUserBinding
import com.zt.sczs.home.repository.SearchUserRepository
import com.obvolin.common.common.utils.ToastUtils
import com.obvolin.common.common.utils.isEmpty
import com.obvolin.common.common.utils.isPhoneNum
import com.obvolin.common.common.utils.lastClickTime
import com.obvolin.common.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch

class SearchUserViewModel : BaseViewModel<SearchUserRepository, ActivitySearchUserBinding>() {

    /**
     * The lazy cast means mLifecycleOwner must be a SearchUserActivity; any other owner throws
     * ClassCastException on first access.
     */
    private val mActivity: SearchUserActivity by lazy {
        mLifecycleOwner as SearchUserActivity
    }
    private val dataLiveData = MutableLiveData<SearchUserBean?>()
    /**
     * A value of 0 selects invite mode; any other value selects apply mode, for both the button
     * label and the request type.
     */
    var type = 0
    var title = "";
    override fun initData() {
    }

    override fun initView() {
        mTitle = mActivity.intent.getStringExtra("title").toString()
        title = mActivity.intent.getStringExtra("title").toString()
        mBinding.include.setTitle(mActivity.intent.getStringExtra("title"))
        // Defaults to 0 when the extra is missing, so the screen falls back to invite mode.
        type = mActivity.intent.getIntExtra("type", 0)
        if (type == 0) {
            mBinding.tvFlage.text = "邀请"
        } else {
            mBinding.tvFlage.text = "申请"
        }
        mBinding.tvSearch.setOnClickListener {
            val now = System.currentTimeMillis()
            // A click is handled only if more than 1000 ms have passed since lastClickTime, so
            // clicks at 5000 and 5800 ms run only the first. Checkable views skip this check.
            if (now - lastClickTime > 1000 || it is Checkable) {
                lastClickTime = now

                // The predicate trims every leading and trailing character at or below a space,
                // including control characters.
                val phone: String =
                    mBinding.etPhone.text.toString().trim { it <= ' ' }
                // Blank input is ignored without a toast.
                if (!isEmpty(phone)) {
                    // isPhoneNum hands its verdict to the lambda. The burying point is sent before
                    // the branch, so it fires for valid and invalid numbers alike.
                    phone.isPhoneNum(phone) {
                        mActivity.sendBuryingPoint("用户在家庭空间搜索用户")
                        if (it) {
                            search(phone)
                        } else {
                            ToastUtils.showShort("手机号码不正确", mActivity)
                        }
                    }
                }

            }
        }
        // Every new value makes tvFlage clickable again, which undoes the grey disabled state set
        // after a successful invite. A fresh search therefore re-enables the button.
        dataLiveData.observe(mActivity) {
            mBinding.tvFlage.isClickable = true
            if (it != null) {
                mBinding.tvFlage.setTextColor(mActivity!!.resources.getColor(R.color.white))
                mBinding.tvFlage.setBackgroundResource(com.zt.sczs.commonview.R.drawable.shape_gargreen_btn_5)
                mBinding.user = it
                mBinding.llView.visibility = View.VISIBLE
            } else {
                mBinding.llView.visibility = View.GONE
            }
        }
        mBinding.tvFlage.setOnClickListener {
            val now = System.currentTimeMillis()
            if (now - lastClickTime > 1000 || it is Checkable) {
                lastClickTime = now

                // Reads whichever user the most recent search stored at the moment of the click.
                val it1 = dataLiveData?.value
                if (type == 0) {
                    invite("FAMILY_INVITE", it1?.userId.toString())
                } else {
                    invite("FAMILY_APPLY", it1?.userId.toString())
                }

            }
        }
        mBinding.etPhone.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            // Emptying the field, or leaving only whitespace, posts null so the observer hides the
            // result row.
            override fun afterTextChanged(s: Editable?) {
                if (isEmpty(s.toString().trim())){
                    dataLiveData.postValue(null)
                }
            }

        })
    }

    private fun search(phone: String) {
        viewModelScope.launch {
            val mRepository = mRepository.searchUser(phone)
            mRepository.onStart {
            }.transform {
                // unwrap the body of each HttpResponse
                emit(CommonTransformHandler(it))
            }
                .catch { e ->
                    CommonExceptionHandler.handler(e, loadState, mActivity) {
                    }
                }
                .onCompletion {
                }.collectLatest {
                    // Only the first row is shown. A null or empty list shows a toast and clears
                    // the previous result.
                    val users = it.rows
                    if (users != null && users.isNotEmpty()) {
                        dataLiveData.postValue(users?.get(0))
                    } else {
                        ToastUtils.showShort("该用户不存在", mActivity)
                        dataLiveData.postValue(null)
                    }
                }
        }
    }

    private fun invite(t: String, id: String) {
        viewModelScope.launch {
            val mRepository = mRepository.invite(t, id)
            mRepository.onStart {
            }.transform {
                // unwrap the body of each HttpResponse
                emit(CommonTransformHandler(it))
            }
                .catch { e ->
                    CommonExceptionHandler.handler(e, loadState, mActivity) {
                        // Only ResultCode.FAIL errors show the server message here; other cases
                        // are left to CommonExceptionHandler.
                        if (it.code == ResultCode.FAIL) {
                            ToastUtils.showShort(it.message, mActivity)


                        }
                    }
                }
                .onCompletion {
                }.collectLatest {
                    // After a successful send, the button is greyed and disabled until
                    // dataLiveData receives its next value.
                    mBinding.tvFlage.isClickable = false
                    mBinding.tvFlage.setTextColor(mActivity!!.resources.getColor(R.color.color_C3C3C3))
                    mBinding.tvFlage.setBackgroundResource(com.zt.sczs.commonview.R.drawable.shape_round_gray_5)

                    if (type == 0) {
                        mActivity.sendBuryingPoint("用户邀请成员加入家庭空间")
                        ToastUtils.showShort("邀请成功", mActivity)
                    } else {
                        mActivity.sendBuryingPoint("用户申请加入家庭空间")
                        ToastUtils.showShort("申请成功", mActivity)
                    }

                }
        }
    }

}
