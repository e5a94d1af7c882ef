/*
 * Drives a paged order list: the pull-to-refresh and load-more listener moves pageNum and calls
 * getData, which requests 20 orders of the fragment's status, maps the response through
 * CommonTransformHandler and passes the rows to refreshUI. refreshUI reads whether the refresh
 * layout is refreshing or loading to decide between replacing rows, appending them or showing the
 * empty state. The layout must therefore still be in that state when results arrive, and
 * finshRefreshAndLoadMor ends it once the flow completes.
 */
package com.zt.sczs.mine.viewmodel

import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.zt.sczs.commonview.bean.OrderBean
import com.zt.sczs.commonview.utils.CommonExceptionHandler
import com.zt.sczs.commonview.utils.CommonTransformHandler
import com.zt.sczs.commonview.utils.SystemTools
import com.zt.sczs.commonview.views.ListItemDivider
import com.zt.sczs.mine.adapter.OrderAdapter
import com.zt.sczs.mine.databinding.FragmentOrderBinding
import com.zt.sczs.mine.fragment.OrderFreagment
import com.zt.sczs.mine.repository.OrderRepository
import com.obvolin.common.R
import com.obvolin.common.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch
import kotlin.math.ceil

class OrderViewModel : BaseViewModel<OrderRepository, FragmentOrderBinding>() {
    /**
     * Lazily casts the lifecycle owner, so a ClassCastException occurs on first use if the owner
     * is not an OrderFreagment.
     */
    private val mFragment by lazy { mLifecycleOwner as OrderFreagment }
    /**
     * One-based index of the last requested page.
     */
    private var pageNum = 1
    private var adapter: OrderAdapter? = null
    /**
     * Total order count from the latest response, used to work out how many pages exist.
     */
    var total = 0
    override fun initView() {
        mBinding.smartrefreshlayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNum = 1
                getData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Example: with total 45 there are ceil(45 / 20) = 3 pages, so loading from page 3
                // makes pageNum 4, which fails the check and is rolled back.
                pageNum++
                val totalpage = ceil(total.toDouble() / 20).toInt()
                if (pageNum <= totalpage) {
                    getData()
                } else {
                    pageNum--
                    mBinding.smartrefreshlayout.finishLoadMoreWithNoMoreData()
                }

            }

        })
    }

    override fun initData() {
        getData()
    }

    private fun getData() {
        viewModelScope.launch {
            // The page size 20 here must match the divisor used to compute totalpage in
            // onLoadMore.
            mRepository.orderList(20, pageNum, mFragment.status).onStart {

            }.transform {
                emit(CommonTransformHandler(it))
            }.catch {
                // A failed load-more undoes its increment, so the next attempt asks for the same
                // page again.
                if (mBinding.smartrefreshlayout.isLoading) {
                    pageNum--
                }
                CommonExceptionHandler.handler(it, loadState, mFragment.requireContext()) {

                }
            }.onCompletion {
                // Runs after both success and failure, so the spinner always stops.
                finshRefreshAndLoadMor()
            }.collectLatest {
                // total is stored before the UI update so the next load-more uses the fresh count.
                total = it.total
                refreshUI(it.rows)
            }
        }
    }

    private fun refreshUI(datas: MutableList<OrderBean>?) {
        // An empty result during load-more only means there are no further pages, so the rows
        // already shown are kept.
        if (datas.isNullOrEmpty()) {
            if (mBinding.smartrefreshlayout.isLoading) {
                mBinding.smartrefreshlayout.finishLoadMoreWithNoMoreData()
            } else if (mBinding.smartrefreshlayout.isRefreshing) {
                mBinding.isEmpty = true
                adapter?.clearAllData()
                mBinding.smartrefreshlayout.finishRefresh()
            } else {
                adapter?.clearAllData()
                mBinding.isEmpty = true
            }

        } else {
            mBinding.isEmpty = false
            // The layout manager and divider are set up only when the adapter is first created, so
            // the decoration is never added twice.
            if (adapter == null) {
                //初始化布局管理器
                mBinding.recycleview.layoutManager =
                    LinearLayoutManager(mFragment.requireContext(), LinearLayoutManager.VERTICAL, false)
                mBinding.recycleview.addItemDecoration(
                    ListItemDivider(
                        mFragment.requireContext(),
                        0,
                        SystemTools.dp2px(10f, mFragment.requireContext()),
                        mFragment.requireContext().resources.getColor(R.color.color_main_background),
                        true
                    )
                )
                adapter = OrderAdapter(
                    null,
                    datas,
                    viewModelScope,
                    mFragment.status
                    ,{

                }
                )
                mBinding.recycleview.adapter = adapter
            } else {
                // Load-more appends the page; a refresh or the initial load replaces the list.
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

    private fun finshRefreshAndLoadMor() {
        if (mBinding.smartrefreshlayout.isRefreshing) {
            mBinding.smartrefreshlayout.finishRefresh()
        }
        if (mBinding.smartrefreshlayout.isLoading) {
            mBinding.smartrefreshlayout.finishLoadMore()
        }
    }

}
