/*
 * Drives a questionnaire screen. It loads one survey group using the surveyId and groupId from the
 * launching intent, then lays out that group's questions in one of three ways, chosen by the group
 * title. Two titles show every question at once behind a single save button; one of them first
 * fills the questions' first option labels from the most recent answers. Any other title pages
 * through the questions one at a time. In that mode, position indexes the shown question and the
 * adapter's list holds only that question. Navigation handlers swap the next button's label and
 * listener at the last question, where saveAnswer submits every answer.
 */
package com.zt.sczs.service.viewmodel

import android.content.Intent
import android.os.Handler
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.kongzue.dialogx.dialogs.TipDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import com.zt.sczs.commonview.bean.GroupSurveyParamsBean
import com.zt.sczs.commonview.bean.OptionSaveParamsBean
import com.zt.sczs.commonview.bean.QuestionBean
import com.zt.sczs.commonview.bean.ResultCode
import com.zt.sczs.commonview.utils.CommonExceptionHandler
import com.zt.sczs.commonview.utils.CommonTransformHandler
import com.zt.sczs.commonview.utils.SystemTools
import com.zt.sczs.commonview.views.ListItemDivider
import com.zt.sczs.service.activity.QuestionActivity
import com.zt.sczs.service.activity.QuestionScoreActivity
import com.zt.sczs.service.adapter.QuestionRecycleAdapter
import com.zt.sczs.service.databinding.ActivityQuestionBinding
import com.zt.sczs.service.repository.QuestionRepository
import com.obvolin.common.common.utils.ToastUtils
import com.obvolin.common.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Uses mLifecycleOwner, mBinding, mRepository, loadState and mTitle from BaseViewModel; the
 * lifecycle owner must be a QuestionActivity.
 */
class QuestionViewModel : BaseViewModel<QuestionRepository, ActivityQuestionBinding>() {
    //滑动到哪个问题了
    private var position: Int = 0
    /**
     * Cast on first use; a lifecycle owner that is not a QuestionActivity throws
     * ClassCastException here.
     */
    private val mActivity by lazy { mLifecycleOwner as QuestionActivity }
    /**
     * Replaced each time a layout is built; the navigation and save listeners read it when
     * clicked, so they act on the latest adapter.
     */
    var adapter: QuestionRecycleAdapter? = null
    /**
     * Set from the first group's title and reused in tracking event names and as an extra for the
     * result screen.
     */
    var title :String = ""
    /**
     * Defaults to 0 when the intent extra is missing and is forwarded to QuestionScoreActivity.
     */
    var surveyId: Int = 0
    /**
     * Set to true only after a plain save emits, and read in saveAnswer's completion step to
     * choose between a delayed finish and an immediate dismiss.
     */
    var isSaveSuccess: Boolean = false

    override fun initView() {
        mTitle = "问题详情"
    }

    override fun initData() {
        viewModelScope.launch {
            // Both ids default to 0 when the extras are absent and are sent together as the
            // request parameters.
            surveyId = mActivity.intent.getIntExtra("surveyId", 0)
            val groupId = mActivity.intent.getIntExtra("groupId", 0)
            val groupSurveyParamsBean = GroupSurveyParamsBean(surveyId, groupId)
            val surveyResultBean =
                mRepository.surveyGroupDetail(groupSurveyParamsBean).onStart {
                }.transform {
                    // Each raw response passes through CommonTransformHandler, so the collector
                    // below works on its result rather than on the raw response.
                    emit(CommonTransformHandler(it))
                }.catch {
                    // Errors go to the shared handler with an empty callback, so a failed load
                    // builds no list.
                    CommonExceptionHandler.handler(it, loadState, mActivity) {
                    }
                }.onCompletion {
                }

            surveyResultBean.collectLatest {
                val ratingStatus = it.ratingStatus
                val surveyList = it.blankSurvey
                // Only the first group in blankSurvey is used; a null or empty list leaves the
                // screen with no title and no questions.
                if (surveyList?.isNotEmpty() == true) {
                    val groupTitle = surveyList[0].groupTitle
                    mBinding.tvTitle.text = groupTitle
                    title = groupTitle
                    val questionList = surveyList[0].questionList
                    // A null questionList keeps the title but builds no list.
                    if (questionList != null) {
                        initRecycle(questionList, groupTitle, ratingStatus)
                    }
                }
            }
        }
    }

    /**
     * datas 问题集合
     * title 这个部分的title
     * ratingStatus 测评状态(0.获取测评结果)
     */
    private fun initRecycle(datas: List<QuestionBean>, title: String, ratingStatus: String) {
        mBinding.recycleview.layoutManager = LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false)
        //基本资料
        if(title == "基本资料"){
            val divider = ListItemDivider(
                mActivity,
                0,
                SystemTools.dp2px(1f, mActivity),
                mActivity.resources.getColor(com.obvolin.common.R.color.color_main_background)
            )
            mBinding.recycleview.addItemDecoration(divider)
            // The cast assumes the RecyclerView sits in a LinearLayout; any other parent type
            // throws ClassCastException.
            var params = mBinding.recycleview.layoutParams as LinearLayout.LayoutParams
            params.topMargin = SystemTools.dp2px(10f, mActivity)
            mBinding.recycleview.layoutParams = params

            //保存
            adapter = QuestionRecycleAdapter(datas.toMutableList(),title, ratingStatus, closeSoftWareCall = {
            mActivity.closeSoftware()})

            mBinding.recycleview.adapter = adapter
            // The counter and the previous button are hidden because every question is on screen
            // at once.
            mBinding.tvPosition.visibility = View.GONE
            mBinding.tvPre.visibility = View.GONE
            mBinding.tvNext.visibility = View.VISIBLE
            mBinding.tvNext.text = "保存"
            // Checks questions in order and stops at the first unanswered one, naming its qTitle
            // in the toast. Only when all pass are the options of the whole list saved with
            // getScore false.
            mBinding.tvNext.setOnClickListener {
                // 检查问卷必填项是否填写
                adapter?.let {
                    for (i in it.datas) {
                        val questionIsSelect = it.getQuestionIsSelectValue(i)
                        if (!questionIsSelect) {
                            ToastUtils.showShort("请先填写${i.qTitle}", mActivity)
                            return@setOnClickListener
                        }
                    }
                    saveAnswer(it.getOptions(datas), false)
                }
            }
        }
        // 初始生理信息
        else if (title == "初始生理信息") {
            todo(datas, title, ratingStatus)
        } else {
            val divider = ListItemDivider(
                mActivity,
                0,
                SystemTools.dp2px(10f, mActivity),
                mActivity.resources.getColor(com.obvolin.common.R.color.color_main_background)
            )
            mBinding.recycleview.addItemDecoration(divider)
            var params = mBinding.recycleview.layoutParams as LinearLayout.LayoutParams
            params.topMargin = SystemTools.dp2px(10f, mActivity)
            //设置左右边距
            params.marginStart = SystemTools.dp2px(10f, mActivity)
            params.marginEnd = SystemTools.dp2px(10f, mActivity)
            //设置底部边距
            params.bottomMargin = SystemTools.dp2px(10f, mActivity)
            mBinding.recycleview.layoutParams = params
            // In paging mode the adapter starts with only the first question, so datas must be
            // non-empty or datas[0] throws. The full list stays in datas, and the handlers copy
            // one item at a time into the adapter.
            val newList: ArrayList<QuestionBean> = arrayListOf(datas[0])
            adapter = QuestionRecycleAdapter(newList, title, ratingStatus, closeSoftWareCall = {
                mActivity.closeSoftware()})

            mBinding.recycleview.adapter = adapter

            // ratingStatus "0" makes the last step fetch a result instead of doing a plain save.
            // The two branches differ only in passing getScore true or false to the handlers.
            if (ratingStatus == "0") {
                mBinding.tvPosition.visibility = View.VISIBLE
                // The counter is 1-based: position 0 of 5 questions shows 1/5. The previous button
                // starts hidden because position begins at 0.
                mBinding.tvPosition.text = "${(position + 1)}/${datas.size}"

                mBinding.tvPre.visibility = View.GONE
                mBinding.tvPre.text = "上一题"
                mBinding.tvPre.setOnClickListener {
                    handlerPre(datas, true)
                }

                mBinding.tvNext.visibility = View.VISIBLE
                mBinding.tvNext.text = "下一题"
                mBinding.tvNext.setOnClickListener {
                    handlerNext(datas, true)
                }
            } else {
                mBinding.tvPosition.visibility = View.VISIBLE
                mBinding.tvPosition.text = "${(position + 1)}/${datas.size}"

                mBinding.tvPre.visibility = View.GONE
                mBinding.tvPre.text = "上一题"
                mBinding.tvPre.setOnClickListener {
                    handlerPre(datas, false)
                }

                mBinding.tvNext.visibility = View.VISIBLE
                mBinding.tvNext.text = "下一题"
                mBinding.tvNext.setOnClickListener {
                    handlerNext(datas, false)
                }
            }
        }


    }

    /**
     * Steps back one question. When leaving the last question it first restores the next button's
     * listener to handlerNext, because reaching the last question had replaced it with a submit
     * listener.
     */
    private fun handlerPre(datas: List<QuestionBean>, getScore: Boolean) {
        adapter?.let {
            if (position == datas.size - 1) {
                mBinding.tvNext.text = "下一题"
                mBinding.tvNext.setOnClickListener {
                    handlerNext(datas, getScore)
                }
            }
            // Nothing moves at position 0. Otherwise the adapter's single item is swapped for the
            // previous question and scorePosition is set to the new 1-based index. Going back from
            // 3/5 gives position 1, scorePosition 2 and counter 2/5.
            if (position > 0) {
                position--
                it.scorePosition = position + 1
                it.datas.clear()
                it.datas.add(datas[position])
                it.notifyDataSetChanged()
                mBinding.tvPosition.text = "${(position + 1)}/${datas.size}"
                if (position == 0) {
                    mBinding.tvPre.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Moves forward only when the question now shown (the adapter's only item) counts as answered;
     * otherwise a toast asks for an answer and nothing changes.
     */
    private fun handlerNext(datas: List<QuestionBean>, getScore: Boolean) {
        adapter?.let {
            // 判断当前滑动的是否填写过了
            val questionIsSelect = it.getQuestionIsSelectValue(it.datas[0])
            if (!questionIsSelect) {
                ToastUtils.showShort("请先作答本题", mActivity)
            } else {
                // Advancing is skipped on the last question, but the last-question setup below
                // still runs.
                if (position < datas.size - 1) {
                    position++
                    it.scorePosition = position + 1
                    it.datas.clear()
                    it.datas.add(datas[position])
                    it.notifyDataSetChanged()
                    mBinding.tvPosition.text = "${(position + 1)}/${datas.size}"
                    mBinding.tvPre.visibility = View.VISIBLE

                }
                // On reaching the last question the next button becomes a submit button. With 3
                // questions, a click at position 1 moves to 2, shows 3/3 and swaps the listener.
                // With a single question, the first answered click only swaps the button here, and
                // a second click submits.
                if (position == datas.size - 1) {
                    if (getScore){
                        mBinding.tvNext.text = "获取测评结果"
                    }else{
                        mBinding.tvNext.text = "保存"
                    }

                    // Rechecks the shown question, then submits options gathered from the full
                    // datas list, not just the visible item.
                    mBinding.tvNext.setOnClickListener {
                        adapter?.let {
                            // 检查本题是否已作答
                            val questionIsSelect = it.getQuestionIsSelectValue(it.datas[0])
                            if (!questionIsSelect){
                                ToastUtils.showShort("请先作答本题", mActivity)
                                return@setOnClickListener
                            }
                            saveAnswer(it.getOptions(datas), getScore)
                        }
                    }
                } else if (position > 0) {
                    mBinding.tvPre.visibility = View.VISIBLE
                    mBinding.tvNext.text = "下一题"
                }

            }

        }
    }

    // 提交答案，getScore 为 true 时跳转测评结果页，否则保存后关闭页面
    private fun saveAnswer(newOptions: List<OptionSaveParamsBean>, getScore: Boolean) {
        // Shows a wait dialog labelled according to getScore while the request runs. It routes
        // errors to the shared handler, and on completion either dismisses the dialog or, after a
        // successful plain save, closes the screen.
        viewModelScope.launch {
            val saveAnswerBean =
                mRepository.saveAnswer(newOptions).onStart {
                    if (getScore) {
                        WaitDialog.show("获取中...")
                    }
                    else {
                        WaitDialog.show("保存中...")
                    }

                }.transform {
                    emit(CommonTransformHandler(it))
                }.catch {
                    CommonExceptionHandler.handler(it, loadState, mActivity) {
                        // Only FAIL codes show the server message; other errors are left entirely
                        // to the shared handler.
                        if (it.code == ResultCode.FAIL){
                            ToastUtils.showShort(it.message , mActivity)
                        }
                    }
                }.onCompletion {
                    if (getScore) {
                        WaitDialog.dismiss()
                    } else {
                        // The 500 ms delay keeps the success tip visible before the activity
                        // closes; without a success flag the dialog is dismissed at once and the
                        // screen stays open for another attempt.
                        if (isSaveSuccess) {
                            val handler = Handler()
                            handler.postDelayed({
                                WaitDialog.dismiss()
                                mActivity.finish()
                            }, 500)
                        } else {
                            WaitDialog.dismiss()
                        }
                    }
                }
            // For a scored submission the emitted value is passed on as the submitId extra of the
            // result screen.
            saveAnswerBean.collectLatest {
                if (getScore){
                    /**测评 埋点*/
                    mActivity.sendBuryingPoint("获取${title}结果")
                    val intent = Intent()
                    intent.setClass(mActivity, QuestionScoreActivity::class.java)
                    intent.putExtra("surveyId",surveyId)
                    intent.putExtra("submitId",it)
                    intent.putExtra("title",title)
                    mActivity.startActivity(intent)
                }else{
                    /**测评 埋点*/
                    mActivity.sendBuryingPoint("保存${title}")
                    // 保存成功
                    isSaveSuccess = true
                    TipDialog.show("保存成功", WaitDialog.TYPE.SUCCESS)
                }
            }
        }

    }

    /**
     * Loads the most recent answers for the same survey and group and copies each answer's label
     * into the matching question's first option. It then builds the same all-at-once layout and
     * save button as the "基本资料" branch. surveyId is read again from the intent.
     */
    private fun todo(datas: List<QuestionBean>, title: String, ratingStatus: String) {
        viewModelScope.launch {
            surveyId = mActivity.intent.getIntExtra("surveyId", 0)
            val groupId = mActivity.intent.getIntExtra("groupId", 0)
            val groupSurveyParamsBean = GroupSurveyParamsBean(surveyId, groupId)
            val surveyBean =
                mRepository.surveygetRecentlyAnswer(groupSurveyParamsBean).onStart {
                }.transform {
                    emit(CommonTransformHandler(it))
                }.catch {
                    CommonExceptionHandler.handler(it, loadState, mActivity) {
                    }
                }.onCompletion {
                }
            surveyBean.collectLatest { bean ->
                val rootJsonObj = JSONObject(bean.toString())
                // The response is walked as three levels of JSON objects, and only the innermost
                // keys are used. Each is parsed as a question id, and the first element of its
                // array supplies the label. {"a":{"b":{"12":[{"label":"x"}]}}} sets
                // optionList[0].label to "x" on question 12. A non-numeric innermost key throws
                // NumberFormatException.
                val iterator1 = rootJsonObj.keys()
                while (iterator1.hasNext()) {
                    // 1.最外层循环
                    var key1 = iterator1.next()
                    val optionIdObj = rootJsonObj.getJSONObject(key1!!)

                    var iterator2 = optionIdObj.keys()
                    while (iterator2.hasNext()) {
                        var key2 = iterator2.next()
                        val labelObj = optionIdObj.getJSONObject(key2)

                        val iterator3 = labelObj.keys()
                        while (iterator3.hasNext()) {
                            var key3 = iterator3.next()
                            val jsonArray = labelObj.getJSONArray(key3)
                            // Empty answer arrays are skipped, and so are questions without
                            // options.
                            if (jsonArray.length() > 0) {
                                val jsonObj = jsonArray.getJSONObject(0)
                                val optionLabel = jsonObj.getString("label")
                                for (bean in datas) {
                                    if (key3.toInt() == bean.id) {
                                        if (bean.optionList!= null && bean.optionList!!.isNotEmpty()) {
                                            bean.optionList!![0].label = optionLabel
                                            // Stops at the first question with a matching id and a
                                            // non-empty option list.
                                            break
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                // Built after the prefill, so the adapter shows the updated labels.
                val divider = ListItemDivider(
                    mActivity,
                    0,
                    SystemTools.dp2px(1f, mActivity),
                    mActivity.resources.getColor(com.obvolin.common.R.color.color_main_background)
                )
                mBinding.recycleview.addItemDecoration(divider)
                var params = mBinding.recycleview.layoutParams as LinearLayout.LayoutParams
                params.topMargin = SystemTools.dp2px(10f, mActivity)
                mBinding.recycleview.layoutParams = params

                //保存
                adapter = QuestionRecycleAdapter(datas.toMutableList(),title, ratingStatus, closeSoftWareCall = {
                    mActivity.closeSoftware()
                })
                mBinding.recycleview.adapter = adapter
                mBinding.tvPosition.visibility = View.GONE
                mBinding.tvPre.visibility = View.GONE
                mBinding.tvNext.visibility = View.VISIBLE
                mBinding.tvNext.text = "保存"
                // Same validation and plain save as the "基本资料" branch: the first unanswered
                // question is named, otherwise all options are saved.
                mBinding.tvNext.setOnClickListener {
                    // 检查问卷必填项是否填写
                    adapter?.let {
                        for (i in it.datas) {
                            val questionIsSelect = it.getQuestionIsSelectValue(i)
                            if (!questionIsSelect) {
                                ToastUtils.showShort("请先填写${i.qTitle}", mActivity)
                                return@setOnClickListener
                            }
                        }
                        saveAnswer(it.getOptions(datas), false)
                    }
                }


            }
        }
    }
}
