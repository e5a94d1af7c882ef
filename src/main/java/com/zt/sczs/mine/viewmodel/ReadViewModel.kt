/*
 * Shows the user's collected reading items in a paged list with pull-to-refresh and load-more, 20
 * items per page. The refresh listener sets pageNum, and getData() then fetches that page from the
 * repository. The flow passes each result through CommonTransformHandler, rolls back a failed
 * load-more, and stops the spinners when it finishes. refreshUI() builds the adapter on the first
 * non-empty page, then appends pages or replaces the list depending on the layout's loading or
 * refreshing state. pageNum and total are shared across these calls.
 */
package com.zt.sczs.mine.viewmodel

import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.zt.sczs.commonview.bean.NewsBean
import com.zt.sczs.commonview.utils.CommonExceptionHandler
import com.zt.sczs.commonview.utils.CommonTransformHandler
import com.zt.sczs.commonview.utils.SystemTools
import com.zt.sczs.commonview.views.ListItemDivider
import com.zt.sczs.mine.adapter.MineReadRecycleAdapter
import com.zt.sczs.mine.databinding.FragmentReadBinding
import com.zt.sczs.mine.fragment.ReadFragment
import com.zt.sczs.mine.repository.ReadRepository
import com.obvolin.common.R
import com.obvolin.common.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch
import kotlin.math.ceil

class ReadViewModel : BaseViewModel<ReadRepository,FragmentReadBinding>() {

    /**
     * The cast fails on first access if the lifecycle owner is not a ReadFragment.
     */
    private val mFragment by lazy {
        mLifecycleOwner as ReadFragment
    }
    /**
     * Record count from the last successful response, used only to work out how many pages exist.
     */
    private var total = 0

    /**
     * One-based page index requested by getData().
     */
    private var pageNum = 1
    private var adapter: MineReadRecycleAdapter? = null
    override fun initView() {

        mBinding.smartrefreshlayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                pageNum++
                val totalPage = ceil(total.toDouble() / 20).toInt()
                if (pageNum <= totalPage) {
                    getData()
                } else {
                    pageNum--
                    mBinding.smartrefreshlayout.finishLoadMoreWithNoMoreData()
                }
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Restarting at page 1 while refreshing makes refreshUI() replace the adapter's
                // contents rather than append to them.
                pageNum = 1
                getData()
            }

        })

    }

    override fun initData() {
        getData()
    }

    private fun getData() {
        viewModelScope.launch {

            mRepository.getCollectReading(pageNum, 20)
                .transform {
                    emit(CommonTransformHandler(it))
                }.catch {
                    // Only a failed load-more beyond page 1 is rolled back, so the next load-more
                    // asks for the same page again.
                    if (mBinding.smartrefreshlayout.isLoading && pageNum > 1) {
                        pageNum--
                    }
                    CommonExceptionHandler.handler(it, loadState, mFragment.requireContext()) {

                    }

                }.onCompletion {
                    // onCompletion runs after both success and failure, so the refresh and
                    // load-more indicators stop either way.
                    finshRefreshAndLoadMor()
                }.collectLatest {
                    // A null result leaves total and the list unchanged.
                    if (it != null) {
                        total = it.total
                        refreshUI(it.rows)
                    }
                }
        }
    }

    private fun finshRefreshAndLoadMor() {
        if (mBinding.smartrefreshlayout.isRefreshing) {
            mBinding.smartrefreshlayout.finishRefresh()
        }
        if (mBinding.smartrefreshlayout.isLoading) {
            mBinding.smartrefreshlayout.finishLoadMore()
        }
    }
    /**
     * Does nothing until the first non-empty page has created the adapter.
     */
    fun removeById(id:Int){
        adapter?.removeById(id)
    }

    private fun refreshUI(datas: MutableList<NewsBean>?) {
        // An empty page during load-more marks the end of the data, and otherwise the empty state
        // is shown.
        if (datas.isNullOrEmpty()) {
            if (mBinding.smartrefreshlayout.isLoading) {
                mBinding.smartrefreshlayout.finishLoadMoreWithNoMoreData()

            } else if (mBinding.smartrefreshlayout.isRefreshing) {
                mBinding.isEmpty=true
                mBinding.smartrefreshlayout.finishRefresh()

            } else {
                mBinding.isEmpty=true
            }
        } else {
            mBinding.isEmpty=false
            // The layout manager, divider and adapter are set up only once, so repeated pages do
            // not stack extra dividers.
            if (adapter == null) {

                mBinding.recycleview.apply {
                    layoutManager = LinearLayoutManager(this@ReadViewModel.mFragment.requireContext(), LinearLayoutManager.VERTICAL, false)
                    addItemDecoration(
                        ListItemDivider(
                            this@ReadViewModel.mFragment.requireContext(),
                            0,
                            SystemTools.dp2px(10f, this@ReadViewModel.mFragment.requireContext()),
                            mFragment.requireContext().resources.getColor(R.color.color_main_background)
                        )

                    )
                }
                // The callback given to the adapter switches the screen to the empty state.
                adapter = MineReadRecycleAdapter(datas,{
                    mBinding.isEmpty=true

                })
                mBinding.recycleview.adapter = adapter
                // Opens the reading route with the tapped item's id, and throws if getItem returns
                // null.
                adapter?.setOnItemClickListener { baseQuickAdapter, view, position ->
                    //跳转到详情
                    val item = baseQuickAdapter.getItem(position) as NewsBean?
                    ARouter.getInstance()
                        .build("/service/reading")
                        .withInt("id", item!!.id)
                        .navigation()
                }
            } else {
                // Load-more appends the page, and any other case replaces the list with it.
                if (mBinding.smartrefreshlayout.isLoading) {
                    adapter?.addDatas(datas)
                } else if (mBinding.smartrefreshlayout.isRefreshing) {
                    adapter?.refreshDatas(datas)
                } else {
                    adapter?.refreshDatas(datas)
                }
            }
        }

    }

}
