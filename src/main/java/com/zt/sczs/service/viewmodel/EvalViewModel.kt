/*
 * Shows the evaluation categories for EvalActivity, chosen by the "type" intent extra, and opens
 * the next screen when a category is tapped. Tapping an item starts a repository request that uses
 * the item's type as the survey tag. The response goes through CommonTransformHandler. Failures go
 * to CommonExceptionHandler. The number of groups returned decides whether QuestionActivity or
 * EvaluationActivity is started.
 */
package com.zt.sczs.service.viewmodel

import android.content.Intent
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zt.sczs.commonview.bean.EvalTypeBean
import com.zt.sczs.commonview.utils.CommonExceptionHandler
import com.zt.sczs.commonview.utils.CommonTransformHandler
import com.zt.sczs.commonview.utils.SystemTools
import com.zt.sczs.commonview.views.ListItemDivider
import com.zt.sczs.service.activity.EvalActivity
import com.zt.sczs.service.activity.EvaluationActivity
import com.zt.sczs.service.activity.QuestionActivity
import com.zt.sczs.service.adapter.EvalTypesAdapter
import com.zt.sczs.service.databinding.ActivityEvalBinding
import com.zt.sczs.service.repository.EvalRepository
import com.obvolin.common.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch

class EvalViewModel : BaseViewModel<EvalRepository, ActivityEvalBinding>() {

    /**
     * Cast lazily on first use, so mLifecycleOwner must already be set and must be an EvalActivity
     * by then, or the cast throws.
     */
    private val mActivity by lazy {
        mLifecycleOwner as EvalActivity
    }

    override fun initView() {
        // A missing extra defaults to 1. Type 1 sets only the title and leaves the list empty.
        // Type 2 adds the anxiety and depression entries. Any other value leaves both the title
        // and the list untouched.
        val type = mActivity.intent.getIntExtra("type", 1)
        val list = ArrayList<EvalTypeBean>()
        when(type){
            1 -> {
                mTitle = "体型体态测评"
                mBinding.include.setTitle(mTitle)
            }
            2 -> {
                mTitle = "心理测评"
                mBinding.include.setTitle(mTitle)
                list.add(
                    EvalTypeBean(
                        "焦虑测评",
                        com.zt.sczs.commonview.R.mipmap.icon_txttcp,
                        "anxiety",
                        "焦虑是自己内心的体验和感受，焦虑情绪可通过一定方式缓解，并有机会消除；而一旦形成焦虑症，则上升到精神病症层面，就需要专业的精神科医生介入，使用药物或其他方式进行治疗"
                    )
                )

                list.add(
                    EvalTypeBean(
                        "抑郁测评",
                        com.zt.sczs.commonview.R.mipmap.icon_tzcp,
                        "depression",
                        "偶尔抑郁情绪是正常的，但经常性情绪抑郁则会形成抑郁症。抑郁症是有一种精神障碍，会造成情绪低落、思维迟钝、意志活动减退、认知功能损害、躯体不适等危害"
                    )
                )
            }
        }
        val adapter = EvalTypesAdapter(list)
        mBinding.recycleview.layoutManager =
            LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false)

        // The 10 dp value is converted to pixels for the current screen density before it is given
        // to the divider.
        mBinding.recycleview.addItemDecoration(
            ListItemDivider(
                mActivity,
                0,
                SystemTools.dp2px(10f, mActivity),
                mActivity.resources.getColor(com.obvolin.common.R.color.color_divider),
                true
            )
        )

        mBinding.recycleview.adapter = adapter

        // The clicked item's type string becomes the tag for requestGroups.
        adapter.setOnItemClickListener { _, _, position ->
            requestGroups(adapter.getItem(position).type)
            
        }
    }

    override fun initData() {

    }

    /**
     * The tag is sent to the repository together with the fixed "SYSTEM" value, and it is also
     * forwarded as intent extras to whichever screen opens next.
     */
    private fun requestGroups(tag:String){
        viewModelScope.launch {
            // The catch operator handles exceptions from surveyLits and from the transform step,
            // passing them to CommonExceptionHandler with loadState. Exceptions thrown inside the
            // collectLatest block are not caught by it.
            mRepository.surveyLits("SYSTEM",tag)
                .onStart {
                }
                .transform { value ->
                    emit(CommonTransformHandler(value))
                }
                .catch { e ->
                    CommonExceptionHandler.handler(
                        e, loadState, mActivity
                    ) { }
                }
                .onCompletion {

                }
                .collectLatest {
                    // A null or empty groupList starts nothing. With exactly one group,
                    // QuestionActivity opens with that group's surveyId and id. With two or more
                    // groups, EvaluationActivity opens, and the tag is sent under both the "type"
                    // and "tag" keys.
                    it.groupList?.let { list ->
                        if (list.size == 1){
                            val intent = Intent()
                            intent.setClass(mActivity, QuestionActivity::class.java)
                            intent.putExtra("type", tag)
                            intent.putExtra("surveyId", list[0].surveyId)
                            intent.putExtra("groupId", list[0].id)
                            mActivity.startActivity(intent)
                        }else if (list.size > 1){
                            val intent = Intent()
                            intent.setClass(mActivity, EvaluationActivity::class.java)
                            intent.putExtra("type", tag)
                            intent.putExtra("tag", tag)
                            mActivity.startActivity(intent)
                        }
                    }
                }
        }

    }


}
