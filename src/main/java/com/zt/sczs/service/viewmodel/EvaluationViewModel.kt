package com.zt.sczs.service.viewmodel

import android.content.Intent
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.zt.sczs.commonview.bean.GroupBean
import com.zt.sczs.commonview.utils.CommonExceptionHandler
import com.zt.sczs.commonview.utils.CommonTransformHandler
import com.zt.sczs.commonview.utils.SystemTools
import com.zt.sczs.commonview.views.ListItemDivider
import com.zt.sczs.service.activity.EvaluationActivity
import com.zt.sczs.service.activity.QuestionActivity
import com.zt.sczs.service.adapter.EvaluationAdapter
import com.zt.sczs.service.databinding.ActivityEvaluationBinding
import com.zt.sczs.service.repository.EvaluationRepository
import com.obvolin.common.R
import com.obvolin.common.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch

/**
 * Loads the survey group list for the tag passed in the launching intent, then shows its title and
 * one list row per group; tapping a row opens QuestionActivity for that group.
 */
class EvaluationViewModel : BaseViewModel<EvaluationRepository, ActivityEvaluationBinding>() {

    /**
     * 上下文对象
     */
    internal val mActivity: EvaluationActivity by lazy { mLifecycleOwner as EvaluationActivity }

    /**
     * Holds the survey title once the first result arrives; stays an empty string until then or if
     * loading fails.
     */
    var title: String = ""

    override fun initData() {
        viewModelScope.launch {
            // Without a "tag" extra the coroutine ends here, so no request is made and the screen
            // stays empty.
            val tag = mActivity.intent.getStringExtra("tag") ?: return@launch
            mRepository.surveyLits("SYSTEM", tag)
                .onStart {

                }
                .transform {
                    // Each raw result is passed through CommonTransformHandler, and only what it
                    // emits reaches collectLatest below.
                    emit(CommonTransformHandler(it))
                }
                .catch {
                    // Failures go to the shared handler with loadState and the activity; the empty
                    // block adds no screen-specific handling, so nothing is collected.
                    CommonExceptionHandler.handler(it, loadState, mActivity) {

                    }
                }
                .onCompletion {

                }
                .collectLatest {
                    // The title is written to the header binding, this field and mTitle from the
                    // same value.
                    mBinding.include.title = it.title
                    title = it.title
                    mTitle = it.title
                    val groupList = it.groupList
                    // A null group list leaves the list without a layout manager or adapter, while
                    // the title is still shown.
                    if (groupList != null) {
                        mBinding.recycleview.layoutManager =
                            LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false)
                        mBinding.recycleview.addItemDecoration(
                            ListItemDivider(
                                mActivity,
                                0,
                                SystemTools.dp2px(10f, mActivity),
                                mActivity.resources.getColor(R.color.color_main_background)
                            )
                        )
                        val evaluationAdapter = EvaluationAdapter(groupList.toMutableList())
                        mBinding.recycleview.adapter = evaluationAdapter
                        evaluationAdapter.setOnItemClickListener { adapter, _, position ->
                            val intent = Intent()
                            intent.setClass(mActivity, QuestionActivity::class.java)
                            // The "type" extra is forwarded unchanged from this screen's intent,
                            // so it is null if this screen got none.
                            intent.putExtra("type", mActivity.intent.getStringExtra("type"))
                            intent.putExtra("surveyId", (adapter.getItem(position) as GroupBean).surveyId)
                            intent.putExtra("groupId", (adapter.getItem(position) as GroupBean).id)
                            mActivity.startActivity(intent)
                        }
                    }
                }
        }
    }

    /**
     * Nothing is set up here; all view setup waits until data is collected in initData.
     */
    override fun initView() {}
}
