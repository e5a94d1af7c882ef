/*
 * Fills the about screen with dictionary entries of type "busi_zkabout". initView sets the titles;
 * initData then requests the entries from the repository, passes each emission through
 * CommonTransformHandler, and sends failures to CommonExceptionHandler with the shared loadState.
 * A non-empty result gets a vertical list with a 1dp divider and a RecycleAdapter. The adapter
 * fills each row through data binding, and tapping a row may start a phone call.
 */
package com.zt.sczs.mine.viewmodel

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zt.sczs.commonview.bean.DictBean
import com.zt.sczs.commonview.utils.CommonExceptionHandler
import com.zt.sczs.commonview.utils.CommonTransformHandler
import com.zt.sczs.commonview.utils.SystemTools
import com.zt.sczs.commonview.utils.SystemUtils
import com.zt.sczs.commonview.views.ListItemDivider
import com.zt.sczs.mine.R
import com.zt.sczs.mine.activity.AboutActivity
import com.zt.sczs.mine.databinding.ActivityAboutBinding
import com.zt.sczs.mine.databinding.ItemAdoutBinding
import com.zt.sczs.mine.repository.AboutRepository
import com.obvolin.common.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch

class AboutViewModel : BaseViewModel<AboutRepository, ActivityAboutBinding>() {

    /**
     * The cast runs on first access and assumes the lifecycle owner is an AboutActivity.
     */
    private val mActivity by lazy {
        mLifecycleOwner as AboutActivity
    }

    override fun initView() {
        // The same text goes to both the view model title and the included toolbar binding.
        mTitle = "技术支持"
        mBinding.include.title = "技术支持"
    }


    override fun initData() {
        viewModelScope.launch {
            mRepository.getDictByType("busi_zkabout")
                .onStart {
                }
                .transform {
                    // Each upstream value is re-emitted as the handler's result, typed as the list
                    // of entries.
                    emit(CommonTransformHandler<MutableList<DictBean>>(it))
                }.catch {
                    // Any upstream failure ends here, so collectLatest receives nothing; the
                    // trailing lambda is empty.
                    CommonExceptionHandler.handler(it, loadState, mActivity){
                    }

                }.onCompletion {
                }.collectLatest {
                    // An empty list leaves the RecyclerView with no layout manager or adapter.
                    if (it.isNotEmpty()) {
                        mBinding.recycleview.layoutManager =
                            LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false)
                        // The divider height is 1dp converted to pixels for this activity, for
                        // example 3px at density 3.
                        mBinding.recycleview.addItemDecoration(
                            ListItemDivider(
                                mActivity,
                                0,
                                SystemTools.dp2px(1f, mActivity),
                                mActivity.resources.getColor(com.obvolin.common.R.color.color_main_background)
                            )
                        )
                        val adapter = RecycleAdapter(it)
                        mBinding.recycleview.adapter = adapter
                        // Tapping a phone entry asks for the call permission, then dials its value
                        adapter.setOnItemClickListener { adapter, view, position ->
                            val data = adapter.getItem(position) as DictBean
                            // Only labels containing this text trigger the permission check, and
                            // the entry's dictValue is dialed as the number.
                            if (data.dictLabel.contains("电话")) {
                                SystemTools.checkCallPhonePesmission(mActivity) {
                                    SystemUtils.callPhone(
                                        mActivity,
                                        data.dictValue
                                    )
                                }

                            }
                        }
                    }

                }
        }
    }

    inner class RecycleAdapter(datas: MutableList<DictBean>) :
        BaseQuickAdapter<DictBean, BaseViewHolder>(R.layout.item_adout, datas) {
        override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
            super.onItemViewHolderCreated(viewHolder, viewType)
            // Attaches a binding to each new row view so that convert can fetch it later.
            DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
        }

        override fun convert(holder: BaseViewHolder, item: DictBean) {
            // getBinding returns null when no binding is attached, and the row is then left
            // unfilled.
            DataBindingUtil.getBinding<ItemAdoutBinding>(holder.itemView)?.data = item
        }

    }
}
