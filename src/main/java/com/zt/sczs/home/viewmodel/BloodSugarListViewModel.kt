/*
 * Loads blood sugar records page by page, 20 rows at a time, from the repository into a
 * RecyclerView that supports pull-to-refresh and load-more. initView wires the refresh layout's
 * callbacks, and initData fetches the first page. Each fetch runs getData, which routes rows to
 * refreshUI, while onCompletion always runs finshRefreshAndLoadMor. pageNum and total are shared
 * between the callbacks and the fetch, and refreshUI checks whether the layout is loading or
 * refreshing to decide between appending and replacing rows.
 */
package com.zt.sczs.home.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.zt.sczs.commonview.bean.BloodData
import com.zt.sczs.commonview.utils.CommonExceptionHandler
import com.zt.sczs.commonview.utils.CommonTransformHandler
import com.zt.sczs.commonview.utils.SystemTools
import com.zt.sczs.commonview.utils.UserUtils
import com.zt.sczs.commonview.views.ListItemDivider
import com.zt.sczs.home.activity.bloodsugar.BloodSugarListActivity
import com.zt.sczs.home.adapter.BloodSugarListAdapter
import com.zt.sczs.home.databinding.ActivityBloodSugarListBinding
import com.zt.sczs.home.repository.BloodSugarListRepository
import com.obvolin.common.common.utils.State
import com.obvolin.common.viewmodel.BaseViewModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transform

class BloodSugarListViewModel : BaseViewModel<BloodSugarListRepository, ActivityBloodSugarListBinding>() {

    /**
     * Lazy, so the cast happens on first use and throws if the lifecycle owner is not a
     * BloodSugarListActivity.
     */
    internal val mActivity by lazy {
        mLifecycleOwner as BloodSugarListActivity
    }
    private var adapter: BloodSugarListAdapter? = null
    /**
     * One-based page index; it must stay in step with the page size of 20 used in getData and
     * onLoadMore.
     */
    private var pageNum = 1
    internal var total = 0
    private var deviation: Int = 0

    override fun initView() {
        mTitle = "血糖记录"
        mBinding.include.setTitle("血糖记录")
        // Read once, defaulting to 0, and only passed to the adapter when refreshUI first creates
        // it.
        deviation = mActivity.intent.getIntExtra("deviation", 0)
        mBinding.smartrefreshlayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                pageNum += 1
                // With total = 45, ceil(45 / 20) = 3 pages, so moving from page 3 to 4 is rolled
                // back and no more data is shown. total is 0 until a fetch succeeds, so load-more
                // before then always stops.
                val maxPageNum = Math.ceil(total.toDouble() / 20).toInt()
                if (pageNum <= maxPageNum) {
                    getData()
                } else {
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

    /**
     * 获取当前数据
     */
    private fun getData() {
        viewModelScope.launch {
            // Uses the current pageNum, so callers set it before calling; rows pass through
            // CommonTransformHandler before reaching collectLatest.
            mRepository.getBloodData(UserUtils.bloodMonitorCycleId, pageNum, 20)
                .onStart { }.transform { emit(CommonTransformHandler(it)) }
                .catch {
                    // A failed load-more leaves pageNum on the last page actually loaded.
                    if (mBinding.smartrefreshlayout.isLoading) {
                        pageNum -= 1
                    }
                    CommonExceptionHandler.handler(
                        it,
                        MutableLiveData<State>(),
                        mActivity
                    ) {}
                }
                .onCompletion {
                    // Runs after both success and failure, so the spinners stop even when catch
                    // handled an error.
                    finshRefreshAndLoadMor()
                }
                .collectLatest {
                    // Updated from every page, and feeds the page limit in onLoadMore.
                    total = it.total
                    refreshUI(it.rows)
                }
        }
    }

    /**
     * 更新列表
     */
    internal fun refreshUI(datas: List<BloodData>?) {
        // An empty page during load-more means the list has ended; during a refresh or the first
        // load, the empty state is shown instead.
        if (datas.isNullOrEmpty()) {
            when {
                mBinding.smartrefreshlayout.isLoading -> {
                    mBinding.smartrefreshlayout.finishLoadMoreWithNoMoreData()
                }
                mBinding.smartrefreshlayout.isRefreshing -> {
                    mBinding.isEmpty = true
                    mBinding.smartrefreshlayout.finishRefresh()
                }
                else -> {
                    mBinding.isEmpty = true
                }
            }
        } else {
            mBinding.isEmpty = false
            // The layout manager and divider are set up only with the first non-empty result, so
            // the decoration is never added twice.
            if (adapter == null) {
                mBinding.recycleview.layoutManager = LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false)
                mBinding.recycleview.addItemDecoration(
                    ListItemDivider(
                        mActivity,
                        0,
                        SystemTools.dp2px(3f, mActivity),
                        mActivity.resources.getColor(com.obvolin.common.R.color.color_divider),
                        true
                    )
                )
                adapter = BloodSugarListAdapter(datas.toMutableList(), deviation)
                mBinding.recycleview.adapter = adapter
            } else {
                // Rows are appended only while load-more is running; a refresh or any other fetch
                // replaces the whole list with this page.
                when {
                    mBinding.smartrefreshlayout.isLoading -> {
                        adapter?.addDatas(datas.toMutableList())
                    }
                    mBinding.smartrefreshlayout.isRefreshing -> {
                        adapter?.refreshDatas(datas.toMutableList())
                    }
                    else -> {
                        adapter?.refreshDatas(datas.toMutableList())
                    }
                }
            }
        }
    }

    /**
     * 结束刷新和加载更多
     */
    internal fun finshRefreshAndLoadMor() {
        // Each check is made separately, so whichever indicator is active gets closed, and idle
        // ones are left alone.
        if (mBinding.smartrefreshlayout.isRefreshing) {
            mBinding.smartrefreshlayout.finishRefresh()
        }

        if (mBinding.smartrefreshlayout.isLoading) {
            mBinding.smartrefreshlayout.finishLoadMore()
        }
    }


}
