/*
 * Shows a fixed list of six health-assessment categories in a vertical RecyclerView and sends a
 * tapped category to its next screen. The "xl" code, and "body_posture" if it appears, open
 * EvalActivity with an integer type extra. Any other code asks the repository for that survey's
 * groups, and the group count decides between QuestionActivity and EvaluationActivity. The
 * activity comes from casting the lifecycle owner, so the view model must be bound to an
 * EvalTypesActivity before initView runs.
 */
package com.zt.sczs.service.viewmodel

import android.content.Intent
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.zt.sczs.commonview.R
import com.zt.sczs.commonview.bean.EvalTypeBean
import com.zt.sczs.commonview.utils.CommonExceptionHandler
import com.zt.sczs.commonview.utils.CommonTransformHandler
import com.zt.sczs.commonview.utils.SystemTools
import com.zt.sczs.commonview.views.ListItemDivider
import com.zt.sczs.service.activity.EvalActivity
import com.zt.sczs.service.activity.EvalTypesActivity
import com.zt.sczs.service.activity.EvaluationActivity
import com.zt.sczs.service.activity.QuestionActivity
import com.zt.sczs.service.adapter.EvalTypesAdapter
import com.zt.sczs.service.databinding.ActivityEvalTypesBinding
import com.zt.sczs.service.repository.EvalTypesRepository
import com.obvolin.common.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch

class EvalTypesViewModel : BaseViewModel<EvalTypesRepository, ActivityEvalTypesBinding>() {
    /**
     * The cast runs lazily on first use, in initView here, and throws ClassCastException if the
     * owner is any other type.
     */
    private val mActivity : EvalTypesActivity by lazy { mLifecycleOwner as EvalTypesActivity }


    override fun initView() {
        mTitle = "健康测评"
        mBinding.include.setTitle("健康测评")
        val evalTypeBeans : MutableList<EvalTypeBean> = mutableListOf<EvalTypeBean>()
        // The third argument is the type code: it drives the click routing and is passed on as the
        // survey code, while the last string is the description shown for the item.
        evalTypeBeans.add(EvalTypeBean("体重测评", R.mipmap.icon_tzcp, "health_evaluate", "体重超重和肥胖是导致各种慢病的重要因素，日常注重自身体重的变化，可及时进行饮食、运动等生活方式的改变，有助于重回健康"))
        evalTypeBeans.add(EvalTypeBean("高血糖测评", R.mipmap.icon_gxt,"high_blood_sugar","血糖监测是糖尿病管理的五驾马车之一，非常重要。而血糖的自我测评，则是对自身血糖水平的认识，进而采取相应的干预方案"))
        evalTypeBeans.add(EvalTypeBean("高血压测评", R.mipmap.icon_gxy,"high_blood_pressure","血压的自我检测，是高血压管理中不可或缺的部分。自我测评，有助于提高对血压管理的认识和重视度"))
        evalTypeBeans.add(EvalTypeBean("高血脂测评", R.mipmap.icon_gxz,"high_blood_fat","血脂日常的轻微变化，一般无从感知，唯有通过生化检测。而自我测评，则可以提高自身对血脂异常的认识和重视度"))
        evalTypeBeans.add(EvalTypeBean("心理测评", R.mipmap.icon_xl,"xl","心理健康是身体健康的重要部分，心理问题会导致各种身体状况的改变。要想身体健康，心理因素一定要重视。心理的健康测评，就是从自身心理的各个方面了解心理健康情况，以便及时进行干预"))
        evalTypeBeans.add(EvalTypeBean("睡眠测评", R.mipmap.icon_sleep,"pizb_sleep","睡眠是生命的需要，良好的睡眠质量对人体健康起着至关重要的作用。睡眠的健康测评，可有效分析自身可能存在的睡眠问题，以便及时进行干预改善"))
        val mAdapter = EvalTypesAdapter(evalTypeBeans)
        mBinding.recycleview.layoutManager = LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false)
        // The spacing passed to the divider is 10dp converted to pixels for the current screen
        // density.
        mBinding.recycleview.addItemDecoration(ListItemDivider(mActivity, 0, SystemTools.dp2px(10f, mActivity), mActivity.resources.getColor(com.obvolin.common.R.color.color_divider),true))
        mBinding.recycleview.adapter = mAdapter
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as EvalTypeBean
            // Only these two codes skip the network request, with "xl" mapped to type 2 and
            // "body_posture" to type 1.
            if (item.type == "xl"){
                val intent = Intent()
                intent.setClass(mActivity, EvalActivity::class.java)
                intent.putExtra("type", 2)
                mActivity.startActivity(intent)
            }else if (item.type == "body_posture"){
                val intent = Intent()
                intent.setClass(mActivity, EvalActivity::class.java)
                intent.putExtra("type", 1)
                mActivity.startActivity(intent)
            }else{
                // The item's type code is passed on as the survey code, for example
                // "high_blood_sugar".
                requestGroups(item.type)
            }
        }
    }

    /**
     * Requests the "SYSTEM" survey for the given code and opens a screen based on how many groups
     * come back. Each emission is passed through CommonTransformHandler before it is collected.
     * Errors go to CommonExceptionHandler together with loadState. Because the coroutine runs in
     * viewModelScope, the request is cancelled when the view model is cleared.
     */
    private fun requestGroups(surveyCode: String){
        viewModelScope.launch {
            mRepository
                .surveyLits("SYSTEM", surveyCode)
                .onStart {}
                .transform { emit(CommonTransformHandler(it))}
                .catch { CommonExceptionHandler.handler(it, loadState, mActivity) {} }
                .onCompletion {  }
                .collectLatest {
                    // A single group opens its questions directly, several groups open the group list
                    it.groupList?.let { groupList ->
                        if (groupList.size == 1){
                            // With exactly one group, the question screen opens straight away with
                            // that group's surveyId and id.
                            val intent = Intent()
                            intent.setClass(mActivity, QuestionActivity::class.java)
                            intent.putExtra("type", surveyCode)
                            intent.putExtra("surveyId", groupList[0].surveyId)
                            intent.putExtra("groupId", groupList[0].id)
                            mActivity.startActivity(intent)
                        }else if (groupList.size > 1){
                            // With two or more groups, the survey code is sent as both "type" and
                            // "tag". A null or empty groupList opens nothing.
                            val intent = Intent()
                            intent.setClass(mActivity, EvaluationActivity::class.java)
                            intent.putExtra("type", surveyCode)
                            intent.putExtra("tag", surveyCode)
                            mActivity.startActivity(intent)
                        }
                    }

                }
        }
    }
    /**
     * Nothing is loaded here, because the list is built entirely in initView.
     */
    override fun initData() {

    }
}
