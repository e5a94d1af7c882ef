/*
 * Loads the busi_emergency_contact_relation dictionary from the repository, shows the entries as a
 * vertical list, and returns the tapped entry to the caller. Each emitted value goes through
 * CommonTransformHandler before it is collected. Errors go to CommonExceptionHandler together with
 * loadState and the activity. On a tap, the chosen entry is put under "dict" in an Intent, result
 * code 200 is set, and the activity finishes, so the caller reads "dict" when it gets result code
 * 200.
 */
package com.zt.sczs.mine.activity

import android.content.Intent
import android.widget.ImageView
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.zt.sczs.commonview.utils.CommonExceptionHandler
import com.zt.sczs.commonview.utils.CommonTransformHandler
import com.zt.sczs.mine.R
import com.zt.sczs.mine.adapter.RelationRecycleAdapter
import com.zt.sczs.mine.databinding.ActivityRelationBinding
import com.obvolin.common.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch

class RelationViewModel : BaseViewModel<RelationRepositroy, ActivityRelationBinding> (){
    /**
     * The owner is cast on first use, in the catch or collect step, so the lifecycle owner must be
     * a RelationActivity.
     */
    private val mActivity by lazy { mLifecycleOwner as RelationActivity }
    override fun initView() {
        mBinding?.include?.setTitle("选择关系")
    }

    override fun initData() {
        viewModelScope.launch {
            mRepository.getDictByType("busi_emergency_contact_relation")
                .onStart {
                }
                .transform {
                    // Whatever CommonTransformHandler returns is what collectLatest receives and
                    // indexes by position.
                    emit(CommonTransformHandler(it))
                }
                .catch {
                    CommonExceptionHandler.handler(it, loadState, mActivity) {
                    }
                }
                .onCompletion {
                }
                .collectLatest {
                    // A new adapter and layout manager are installed for each collected value.
                    val adapter = RelationRecycleAdapter(it)
                    mBinding?.recycleview?.layoutManager = LinearLayoutManager(mActivity,LinearLayoutManager.VERTICAL,false)
                    mBinding?.recycleview?.adapter = adapter
                    adapter.setOnItemClickListener { adapter, view, position ->
                        val yun = view.findViewById<ImageView>(R.id.iv_yun)!!
                        yun.setImageResource(com.zt.sczs.commonview.R.mipmap.icon_yun_pre)
                        val intent : Intent = Intent()
                        // Here it is the collected list, not a listener parameter, so position
                        // indexes that list.
                        intent.putExtra("dict",it[position])
                        mActivity.setResult(200,intent)
                        mActivity.finish()
                    }

                }

        }
    }
}
