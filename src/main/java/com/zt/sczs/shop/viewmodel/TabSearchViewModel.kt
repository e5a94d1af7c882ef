/*
 * Drives a paged, pull-to-refresh product search list shown by TabSearchFragment. getData requests
 * page pageNum with 20 items, using the fragment's productType and productName, then maps the
 * response through CommonTransformHandler, stores its total and passes its rows to refreshUI.
 * refreshUI chooses between clearing, appending or replacing adapter data by checking whether the
 * refresh layout is loading or refreshing, so that state must still be active when results arrive;
 * finshRefreshAndLoadMor ends the animations afterwards. pageNum is shared state: load-more
 * advances it, and it is rolled back on failure or when it passes the last page.
 */
package com.zt.sczs.shop.viewmodel

import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.zt.sczs.commonview.bean.GoodsBean
import com.zt.sczs.commonview.utils.CommonExceptionHandler
import com.zt.sczs.commonview.utils.CommonTransformHandler
import com.zt.sczs.commonview.utils.SystemTools
import com.zt.sczs.commonview.views.ListItemDivider
import com.zt.sczs.shop.adapter.PackageRecycleAdapter
import com.zt.sczs.shop.databinding.FragmentTabSearchBinding
import com.zt.sczs.shop.fragment.TabSearchFragment
import com.zt.sczs.shop.repository.TabSearchRepository
import com.obvolin.common.R
import com.obvolin.common.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch
import kotlin.math.ceil

class TabSearchViewModel : BaseViewModel<TabSearchRepository, FragmentTabSearchBinding>() {

    /**
     * The lifecycle owner must be a TabSearchFragment, or the first access fails with a
     * ClassCastException.
     */
    internal val mFragment: TabSearchFragment by lazy { mLifecycleOwner as TabSearchFragment }

    private var adapter: PackageRecycleAdapter? = null

    private var pageNum = 1

    /**
     * Row count reported by the last successful response, used only to cap load-more paging.
     */
    internal var total: Int = 0

    override fun initView() {
        mBinding.smartrefreshlayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                pageNum++
                // 每页20条，计算总页数
                val size = ceil(total * 1.0 / 20).toInt()
                // For example, a total of 45 gives ceil(2.25) = 3 pages, so a fourth load-more
                // makes pageNum 4, which exceeds 3 and takes the else branch.
                if (pageNum <= size) {
                    getData()
                } else {
                    // Undo the increment so pageNum keeps pointing at the last page actually
                    // loaded.
                    pageNum -= 1
                    mBinding.smartrefreshlayout.finishLoadMoreWithNoMoreData()
                }
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNum = 1
                getData()
            }
        })
    }

    override fun initData() {
        getData()
    }

    fun refreshData(productName: String?) {
        pageNum = 1
        mFragment.productName = productName
        // Clears any earlier no-more-data footer so load-more works again for the new query.
        mBinding.smartrefreshlayout.setNoMoreData(false)
        mBinding.recycleview.scrollToPosition(0)
        getData()
    }

    private fun getData() {
        viewModelScope.launch {
            val flow = mRepository.productInfoList(
                pageNum,
                20,
                mFragment.productType,
                mFragment.productName
            )
            // If the request fails, the catch step lowers pageNum by one, but never below 1, so a
            // retry asks for the same page. onCompletion runs after both success and failure.
            val flowTotal = flow.onStart {
            }
                .transform {
                    emit(CommonTransformHandler(it))
                }
                .catch { exception ->
                    if (pageNum > 1) pageNum -= 1
                    CommonExceptionHandler.handler(exception, loadState, mFragment.requireContext()) {
                    }
                }
                .onCompletion {
                    finshRefreshAndLoadMor()
                }
            // total is updated before refreshUI, so the next load-more uses the new page count.
            flowTotal.collectLatest {
                total = it.total
                refreshUI(it.rows)
            }
        }
    }


    internal fun refreshUI(datas: List<GoodsBean>?) {

        // An empty result during load-more only shows no-more-data and keeps the loaded items. In
        // the other cases it marks the list empty and clears it.
        if (datas.isNullOrEmpty()) {
            if (mBinding.smartrefreshlayout.isLoading) {
                mBinding.smartrefreshlayout.finishLoadMoreWithNoMoreData()

            } else if (mBinding.smartrefreshlayout.isRefreshing) {
                mBinding.isEmpty = true
                mBinding.smartrefreshlayout.finishRefresh()
                adapter?.clearAllData()
            } else {
                mBinding.isEmpty = true
                adapter?.clearAllData()
            }
        } else {
            mBinding.isEmpty = false
            // The first non-empty result sets up the RecyclerView once: layout manager, divider,
            // adapter and click listener. Later results only change the adapter data, so the
            // divider is never added twice.
            if (adapter == null) {
                mBinding.recycleview.layoutManager = LinearLayoutManager(
                    mFragment.requireContext(), RecyclerView.VERTICAL, false
                )
                mBinding.recycleview.addItemDecoration(
                    ListItemDivider(
                        mFragment.requireContext(),
                        0,
                        SystemTools.dp2px(5f, mFragment.requireContext()),
                        mFragment.resources.getColor(R.color.color_divider),
                        true
                    )
                )
                adapter = PackageRecycleAdapter(datas.toMutableList(), 10f).apply { setHasStableIds(true) }
                mBinding.recycleview.adapter = adapter
                // A tap opens the "/service/shop" route and passes the tapped item's id.
                adapter?.setOnItemClickListener { adapter, view, position ->
                    ARouter.getInstance()
                        .build("/service/shop")
                        .withInt("id", (adapter.getItem(position) as GoodsBean).id)
                        .navigation()
                }
            } else {
                // Rows are appended during load-more. Otherwise, as after pull-to-refresh or
                // refreshData, they replace the list.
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

    /**
     * Called from onCompletion, and finishes only the animation that is currently running.
     */
    internal fun finshRefreshAndLoadMor() {
        if (mBinding.smartrefreshlayout.isRefreshing) {
            mBinding.smartrefreshlayout.finishRefresh()
        }
        if (mBinding.smartrefreshlayout.isLoading) {
            mBinding.smartrefreshlayout.finishLoadMore()
        }
    }
}
