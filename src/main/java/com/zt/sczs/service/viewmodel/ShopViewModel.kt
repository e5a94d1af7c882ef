/*
 * Shows a paged two-column product grid with pull-to-refresh and load-more, all fed by one loader.
 * Refresh resets the page counter and load-more advances it, then both call the loader. The loader
 * requests 20 rows for the current page, stores the reported total and hands the rows to the UI
 * updater. The updater decides whether to append or replace by reading the refresh layout's
 * loading and refreshing flags. It therefore runs during collection, before the completion step
 * clears those flags.
 */
package com.zt.sczs.service.viewmodel

import android.content.Intent
import androidx.recyclerview.widget.GridLayoutManager
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.zt.sczs.commonview.bean.GoodsBean
import com.zt.sczs.commonview.utils.CommonExceptionHandler
import com.zt.sczs.commonview.utils.CommonTransformHandler
import com.zt.sczs.commonview.utils.SystemTools
import com.zt.sczs.commonview.views.FourRaoundGridItemDivider
import com.zt.sczs.service.activity.GoodsDetailActivity
import com.zt.sczs.service.activity.ShopActivity
import com.zt.sczs.service.adapter.GoodsRecycleAdapter
import com.zt.sczs.service.databinding.ActivityShopBinding
import com.zt.sczs.service.repository.ShopRepository
import com.obvolin.common.viewmodel.BaseViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch
import kotlin.math.ceil

class ShopViewModel :
    BaseViewModel<ShopRepository, ActivityShopBinding>() {

    /**
     * One-based page sent to the repository; listeners change it and the error handler rolls it
     * back.
     */
    private var pageNum = 1

    private var adapter: GoodsRecycleAdapter? = null

    private val mActivity by lazy {
        mLifecycleOwner as ShopActivity
    }

    /**
     * Row count reported by the last successful response; it stays 0 until one arrives.
     */
    private var total = 0

    override fun initView() {
        mTitle = "智康商城"
        mBinding.include.setTitle("智康商城")
        mBinding.smartrefreshlayout.run {
            setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    pageNum = 1
                    getData()
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // Example: with total 45 there are ceil(2.25) = 3 pages, so load-more from
                    // page 3 reaches 4, steps back and reports no more data. With total 0 every
                    // load-more stops here.
                    pageNum++
                    // 20 items per page; step back when past the last page
                    var totalPages = ceil((total / 20.0)).toInt()

                    if (pageNum > totalPages) {
                        pageNum--
                        mBinding.smartrefreshlayout.finishLoadMoreWithNoMoreData()
                    } else {
                        getData()
                    }
                }
            })
        }
    }

    override fun initData() {
        getData()
    }

    private fun getData() {

        viewModelScope.launch {
            // Page size 20 must match the divisor used in onLoadMore.
            mRepository.productInfoList(pageNum, 20)
                .onStart { }
                .transform {
                    // Each response passes through CommonTransformHandler, and the collector reads
                    // total and rows from its result.
                    emit(CommonTransformHandler(it))
                }.catch {
                    // A failed load-more returns to the last page actually loaded.
                    if (mBinding.smartrefreshlayout.isLoading) {
                        pageNum--
                    }
                    // The error callback is empty, so nothing beyond the handler's own work
                    // happens on failure.
                    CommonExceptionHandler.handler(it, loadState, mActivity) {

                    }
                }.onCompletion {
                    // Runs after both success and failure, so the spinner stops either way.
                    finshRefreshAndLoadMor()
                }.collectLatest {
                    total = it.total
                    refreshUI(it.rows)
                }
        }

    }

    private fun refreshUI(datas: List<GoodsBean>?) {
        // An empty result during load-more only ends paging. On refresh or first load it shows the
        // empty state and clears existing items.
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
            // The layout manager, divider and adapter are created once, on the first non-empty
            // result, so the divider is never added twice.
            if (adapter == null) {
                mBinding.recycleview.layoutManager = GridLayoutManager(mActivity, 2)
                mBinding.recycleview.addItemDecoration(
                    FourRaoundGridItemDivider(
                        SystemTools.dp2px(10f, mActivity),
                        0
                    )
                )
                adapter = GoodsRecycleAdapter(datas.toMutableList())
                mBinding.recycleview.adapter = adapter
                // Opens the detail screen, passing the tapped product's id under the key "id".
                adapter?.setOnItemClickListener { adapter, view, position ->
                    var item = adapter.getItem(position) as GoodsBean
                    val intent = Intent()
                    intent.setClass(mActivity, GoodsDetailActivity::class.java)
                    intent.putExtra("id", item.id)
                    mActivity.startActivity(intent)
                }
            } else if (mBinding.smartrefreshlayout.isLoading) {

                // Load-more appends the new page, while refresh or any other load replaces the
                // list.
                adapter?.addDatas(datas)
            } else if (mBinding.smartrefreshlayout.isRefreshing) {
                adapter?.refreshDatas(datas)
            } else {
                adapter?.refreshDatas(datas)
            }
        }
    }

    /**
     * Stops whichever indicator is active; either flag may be set independently.
     */
    private fun finshRefreshAndLoadMor() {
        if (mBinding.smartrefreshlayout.isRefreshing) {
            mBinding.smartrefreshlayout.finishRefresh()
        }
        if (mBinding.smartrefreshlayout.isLoading) {
            mBinding.smartrefreshlayout.finishLoadMore()
        }
    }
}
