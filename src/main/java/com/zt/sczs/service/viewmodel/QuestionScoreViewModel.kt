/*
 * Shows a survey score screen by reading the title, survey id and submit id from the launching
 * intent, fetching the score through the repository and binding the result to the layout. initView
 * sets the titles. initData launches a coroutine whose flow wraps each response with
 * CommonTransformHandler and sends errors to CommonExceptionHandler. It dismisses the wait dialog
 * when the flow completes, then colours the score views by level and fills the list through
 * initRecycle.
 */
package com.zt.sczs.service.viewmodel

import android.graphics.Color
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.kongzue.dialogx.dialogs.WaitDialog
import com.zt.sczs.commonview.bean.QuestionScore
import com.zt.sczs.commonview.bean.ResultCode
import com.zt.sczs.commonview.utils.CommonExceptionHandler
import com.zt.sczs.commonview.utils.CommonTransformHandler
import com.zt.sczs.commonview.utils.SystemTools
import com.zt.sczs.commonview.views.ListItemDivider
import com.zt.sczs.service.activity.QuestionScoreActivity
import com.zt.sczs.service.adapter.QuestionScoreAdapter
import com.zt.sczs.service.databinding.ActivityQuestionScoreBinding
import com.zt.sczs.service.repository.QuestionScoreRepository
import com.obvolin.common.common.utils.ToastUtils
import com.obvolin.common.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch

class QuestionScoreViewModel: BaseViewModel<QuestionScoreRepository, ActivityQuestionScoreBinding>() {
    /**
     * The cast runs lazily on first access, and it throws ClassCastException if the lifecycle
     * owner is not a QuestionScoreActivity.
     */
    val mActivity by lazy { mLifecycleOwner as QuestionScoreActivity }

    override fun initView() {
        mTitle = mActivity.intent.getStringExtra("title")
        mBinding.include.title = mActivity.intent.getStringExtra("title")
    }

    override fun initData() {
        // A missing surveyId extra defaults to 0.
        val surveyId = mActivity.intent.getIntExtra("surveyId", 0)
        val submitId = mActivity.intent.getStringExtra("submitId")

        viewModelScope.launch {
            mRepository.getSurveyScore(surveyId, submitId?: "")
                .onStart {
                }
                .transform { emit(CommonTransformHandler(it)) }
                .catch {throwable->
                    CommonExceptionHandler.handler(throwable,
                        loadState, mActivity) {
                        // Only FAIL results show a toast; any other code is left to the handler's
                        // own handling.
                        if (it.code == ResultCode.FAIL) {
                            ToastUtils.showShort(it.message, mActivity)
                        }
                    }
                }
                .onCompletion {
                    // onCompletion runs after both success and failure, so the wait dialog is
                    // closed either way.
                    WaitDialog.dismiss()
                }
                .collectLatest {
                    // A null result leaves the bound finalScore unchanged.
                    if (it != null) {
                        mBinding.finalScore = it.finalScore
                    }
                    it?.finalScore?.scoreLevel?.let {level->
                        var color = when(level.toInt()) {
                            1-> "#1DD42E"
                            2-> "#1687F5"
                            3->"#E6A23C"
                            4-> "#C41BF4"
                            5-> "#FF1E14"
                            else-> "#F6AC70"
                        }
                        // The same colour is applied to the score, the unit and the score text so
                        // they match.
                        mBinding.tvScore.setTextColor(Color.parseColor(color))
                        mBinding.tvUnit.setTextColor(Color.parseColor(color))
                        mBinding.tvScoreStr.setTextColor(Color.parseColor(color))
                    }
                    it?.detailScore?.let {
                        // If the detail list is empty, initRecycle is skipped and the list gets no
                        // adapter.
                        if (it.isNotEmpty()) {
                            initRecycle(it.toMutableList())
                        }
                    }
                }
        }
    }

    fun initRecycle(datas:MutableList<QuestionScore>) {
        mBinding.recycleview.layoutManager = LinearLayoutManager(
            mActivity, LinearLayoutManager.VERTICAL, false
        )
        // addItemDecoration appends rather than replaces, so each call to initRecycle adds one
        // more divider decoration.
        mBinding.recycleview.addItemDecoration(
            ListItemDivider(mActivity,
                0,
                SystemTools.dp2px(1f, mActivity),
                mActivity.resources.getColor(com.obvolin.common.R.color.color_divider)
            )
        )
        var adapter = QuestionScoreAdapter(datas)
        mBinding.recycleview.adapter = adapter
    }
}
