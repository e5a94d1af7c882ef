/*
 * In initData, the department list is fetched as a flow from the repository and shown as a
 * vertical list, or an empty-state view appears when nothing comes back. Each emission goes
 * through CommonTransformHandler, and errors go to CommonExceptionHandler with the activity.
 * Tapping a row stores that DeptBean under the "data" extra, sets result code 200 and closes the
 * activity. The inner Adapter shows each row through data binding.
 */
package com.zt.sczs.mine.viewmodel

import android.content.Intent
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zt.sczs.commonview.bean.DeptBean
import com.zt.sczs.commonview.utils.CommonExceptionHandler
import com.zt.sczs.commonview.utils.CommonTransformHandler
import com.zt.sczs.commonview.utils.SystemTools
import com.zt.sczs.commonview.views.ListItemDivider
import com.zt.sczs.mine.R
import com.zt.sczs.mine.activity.OrganActivity
import com.zt.sczs.mine.databinding.ActivityOrganBinding
import com.zt.sczs.mine.databinding.ItemDeptBinding
import com.zt.sczs.mine.repository.OrganRepository
import com.obvolin.common.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch

class OrganViewModel : BaseViewModel<OrganRepository, ActivityOrganBinding>() {

    /**
     * The cast runs on first use, so mLifecycleOwner must be an OrganActivity or this throws
     * ClassCastException.
     */
    private val mActivity: OrganActivity by lazy {
        mLifecycleOwner as OrganActivity
    }

    override fun initView() {
        mTitle = "请选择所属机构"
        mBinding.include.title = "请选择所属机构"
    }

    override fun initData() {
        viewModelScope.launch {
            mRepository.getDept()
                .onStart { }
                .transform {
                    // Each raw emission is replaced by what CommonTransformHandler returns for it,
                    // which the collector treats as a nullable list of DeptBean.
                    emit(CommonTransformHandler(it))
                }
                .catch {
                    // On failure the flow ends here without reaching the collector, so tvEmpty
                    // stays hidden; the empty callback adds no extra handling.
                    CommonExceptionHandler.handler(it, loadState, mActivity) {
                    }
                }.onCompletion {
                }.collectLatest {
                    // A null list and an empty list both take the empty-state branch.
                    if (!it.isNullOrEmpty()) {
                        mBinding.recycleview.layoutManager = LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false)
                        // The divider is 1dp converted to pixels for this activity, drawn in the
                        // shared divider colour.
                        mBinding.recycleview.addItemDecoration(
                                ListItemDivider(
                                        mActivity,
                                        DividerItemDecoration.HORIZONTAL,
                                        SystemTools.dp2px(1f, mActivity),
                                        mActivity.resources.getColor(com.obvolin.common.R.color.color_divider),
                                        true
                                )
                        )
                        // The adapter keeps the emitted list itself as its data.
                        val adapter = Adapter(it)
                        mBinding.recycleview.adapter = adapter
                        // Return the chosen department to the calling screen
                        adapter.setOnItemClickListener { adapter, view, position ->
                            val bean = adapter.getItem(position) as DeptBean
                            val mIntent = Intent()
                            mIntent.putExtra("data", bean)
                            // The caller reads this 200 code and the "data" extra once finish
                            // returns control to it.
                            mActivity.setResult(200, mIntent)
                            mActivity.finish()
                        }
                    } else {
                        mBinding.tvEmpty.visibility = View.VISIBLE
                    }
                }
        }
    }


    inner class Adapter(
            val datas: MutableList<DeptBean>
    ) : BaseQuickAdapter<DeptBean, BaseViewHolder>(R.layout.item_dept, datas) {
        override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
            super.onItemViewHolderCreated(viewHolder, viewType)
            // Binding at creation attaches a binding to the item view before convert binds the
            // same view to set its item.
            DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
        }

        override fun convert(holder: BaseViewHolder, item: DeptBean) {
            val dataBind = DataBindingUtil.bind<ItemDeptBinding>(holder.itemView)
            dataBind?.apply {
                // If the row view has no binding, the null check skips setting the item and the
                // row stays unfilled.
                data = item
            }
        }
    }
}
