/*
 * Shows a selectable list of dictionary entries whose kind comes from the "type" string extra on
 * the hosting activity's intent. initView uses that type to pick a screen title. initData loads
 * the entries for the same type from the repository, showing a wait dialog during the load. When
 * the list is non-empty, it fills the RecyclerView. Picking a row hands the entry's label back to
 * the calling screen.
 */
package com.zt.sczs.home.viewmodel

import android.content.Intent
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.kongzue.dialogx.dialogs.WaitDialog
import com.obvolin.common.R
import com.obvolin.common.viewmodel.BaseViewModel
import com.zt.sczs.commonview.utils.CommonExceptionHandler
import com.zt.sczs.commonview.utils.CommonTransformHandler
import com.zt.sczs.commonview.utils.SystemTools
import com.zt.sczs.commonview.views.ListItemDivider
import com.zt.sczs.home.activity.bloodsugar.DictListActivity
import com.zt.sczs.home.adapter.DictRecycleAdapter
import com.zt.sczs.home.databinding.ActivityDictlistBinding
import com.zt.sczs.home.repository.DictListRepository
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class DictListViewModel:BaseViewModel<DictListRepository,ActivityDictlistBinding>() {
    /**
     * The cast is lazy, so this ViewModel works only with a DictListActivity as lifecycle owner;
     * any other owner throws ClassCastException on first access.
     */
    private val mActivity: DictListActivity by lazy { mLifecycleOwner as DictListActivity }
    var title: String = ""
    override fun initView() {
        val type = mActivity.intent.getStringExtra("type") ?:""
        // Only these three keys set a title; any other value, including the empty default for a
        // missing extra, leaves both titles as they were.
        when(type){
            "busi_finger_blood_name"->{
                mTitle="指血仪品牌"
                title="指血仪品牌"
               mBinding.include.title = title
            }
            "busi_sport_type"->{
                mTitle="请选择运动类型"
                title="请选择运动类型"
                mBinding.include.title = title
            }
            "busi_drug_name"->{
                mTitle="请选择药品"
                title="请选择药品"
                mBinding.include.title = title
            }
        }
    }

    override fun initData() {
        val type = mActivity.intent.getStringExtra("type") ?:""
        viewModelScope.launch {
            // onStart shows the wait dialog when collection begins, before the repository flow
            // emits anything.
            val mLoad = mRepository.getDictByType(type).onStart {
                WaitDialog.show("加载中...")
            }

            // Each emitted response passes through CommonTransformHandler before it reaches the
            // list-building code below.
            flow{
                mLoad.collect{
                   emit(it.CommonTransformHandler())
                }
            }.catch {
                // Catching here keeps an error from escaping the coroutine, and onCompletion below
                // still runs afterwards, so the dialog also closes on failure.
                CommonExceptionHandler.handler(it,loadState,mActivity){
                }
            }.onCompletion {
                WaitDialog.dismiss()
            }.collectLatest {list->
                if(!list.isNullOrEmpty()){
                    mBinding.recycleview.layoutManager = LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL,false)
                    mBinding.recycleview.addItemDecoration(
                        ListItemDivider(
                        mActivity, 0, SystemTools.dp2px(1f, mActivity), mActivity.resources.getColor(R.color.color_divider)
                    )
                    )
                    val dictRecycleAdapter = DictRecycleAdapter(list)
                    mBinding.recycleview.adapter = dictRecycleAdapter
                    // Tapping a row returns that entry's dictLabel under the "data" key with
                    // result code 200, then closes the activity.
                    dictRecycleAdapter.setOnItemClickListener { adapter, view, position ->
                        val intent = Intent()
                        intent.putExtra("data",list[position].dictLabel)
                        mActivity.setResult(200,intent)
                        mActivity.finish()
                    }
                }
            }
        }
    }


}
