/*
 * Drives a paged heart-rate report list with pull-to-refresh and load-more. The refresh listener
 * adjusts pageNum and calls getData, which collects the repository flow. On success it stores
 * total and hands the rows to refreshUI. On error it rolls back pageNum, and in both cases
 * onCompletion closes any running refresh or load-more. pageNum and total are shared by the
 * listener and the data path, and a page size of 20 is used both in the request and in the
 * last-page check.
 */
package com.zt.sczs.mine.viewmodel

import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.zt.sczs.commonview.adapter.UserReportsRecycleAdapter
import com.zt.sczs.commonview.bean.LastReportBean
import com.zt.sczs.commonview.bean.UserReportsInfoBean
import com.zt.sczs.commonview.utils.CommonExceptionHandler
import com.zt.sczs.commonview.utils.CommonTransformHandler
import com.zt.sczs.commonview.utils.SystemTools
import com.zt.sczs.commonview.utils.UserUtils
import com.zt.sczs.commonview.views.ListItemDivider
import com.zt.sczs.mine.activity.HrReportActivity
import com.zt.sczs.mine.databinding.ActivityHrReportBinding
import com.zt.sczs.mine.repository.HrReportRepository
import com.obvolin.common.R
import com.obvolin.common.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlin.math.ceil

class HrReportViewModel() :BaseViewModel<HrReportRepository, ActivityHrReportBinding>(){
    /**
     * Lazily casts the lifecycle owner; it throws ClassCastException on first use if the owner is
     * not an HrReportActivity.
     */
    internal val mActivity by lazy { mLifecycleOwner as HrReportActivity }
    private var adapter: UserReportsRecycleAdapter? = null
    private var pageNum = 1
    /**
     * Total record count from the last successful response; it is 0 until then, so an early
     * load-more computes zero pages and ends with no more data.
     */
    internal var total = 0
    override fun initView() {
        mTitle = "心率简报"
        mBinding.smartrefreshlayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Restarting at page 1 makes refreshUI replace the rows instead of appending them.
                pageNum = 1
                getData()
            }
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                pageNum += 1
                // 20 items per page
                if (pageNum <= ceil(total / 20.0).toInt()) {
                    getData()
                } else {
                    // Undoing the increment means a later refresh or load-more starts from the
                    // last page actually loaded.
                    pageNum -= 1
                    mBinding.smartrefreshlayout.finishLoadMoreWithNoMoreData()
                }
            }
        })
    }

    override fun initData() {
        getData()
    }

    private fun getData(){
        viewModelScope.launch {
            mRepository.historyReports(pageNum = pageNum, pageSize = 20)
                .onStart {  }
                .map { it.CommonTransformHandler() }
                .catch {
                    // Only a failed load-more beyond page 1 steps the page back, so the next
                    // load-more asks for the same page again.
                    if (mBinding.smartrefreshlayout.isLoading && pageNum > 1) pageNum -= 1
                    CommonExceptionHandler.handler(it, livedata = loadState,  context = mActivity) { }
                }
                .onCompletion {
                    // Runs after both success and failure, so the refresh or load-more indicator
                    // always stops.
                    finshRefreshAndLoadMor()
                }
                .collectLatest { data->
                    total = data.total
                    refreshUI(data.rows)
                }
        }
    }

    private fun refreshUI(datas: MutableList<LastReportBean>?){
        // An empty result during load-more means the previous page was the last; otherwise the
        // list is cleared and the empty state is shown.
        if (datas.isNullOrEmpty()) {
            when {
                mBinding.smartrefreshlayout.isLoading -> {
                    mBinding.smartrefreshlayout.finishLoadMoreWithNoMoreData()
                }
                mBinding.smartrefreshlayout.isRefreshing -> {
                    mBinding.isEmpty = true
                    mBinding.smartrefreshlayout.finishRefresh()
                    adapter?.clearAllData()
                }
                else ->{
                    mBinding.isEmpty = true
                    adapter?.clearAllData()
                }
            }
        } else {
            mBinding.isEmpty = false
            // The layout manager, divider and adapter are set up only on the first non-empty
            // result, so divider decorations are never added twice.
            if (adapter==null){
                // Only the current user's height and weight are filled in; the other fields are
                // blank, zero or null.
                val userBean = UserReportsInfoBean("", 0,
                    UserUtils.getCurrentUserHeight(),
                    UserUtils.getCurrentUserWeight(),
                    "", "", null, null)
                mBinding.recycleview.layoutManager = LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false)
                mBinding.recycleview.addItemDecoration(
                    ListItemDivider(
                    context = mActivity,
                    dividerOrientation = 0,
                    dividerWidth = SystemTools.dp2px(1f, mActivity),
                    dividerColor =  mActivity.resources.getColor(R.color.color_main_background)
                    )
                )
                adapter = UserReportsRecycleAdapter(datas = datas, userReportsInfoBean = userBean)
                mBinding.recycleview.adapter = adapter
            }else{
                when{
                    // Load-more appends the page, while refresh and the initial load replace the
                    // whole list.
                    mBinding.smartrefreshlayout.isLoading -> {
                        adapter?.addDatas(datas)
                    }
                    mBinding.smartrefreshlayout.isRefreshing -> {
                        adapter?.refreshDatas(datas)
                    }
                    else ->{
                        adapter?.refreshDatas(datas)
                    }
                }
            }
        }
    }

    /**
     * Each finish call runs only if that state is active, so calling this when neither is active
     * does nothing.
     */
    internal fun finshRefreshAndLoadMor(){
        if (mBinding.smartrefreshlayout.isRefreshing) {
            mBinding.smartrefreshlayout.finishRefresh()
        }
        if (mBinding.smartrefreshlayout.isLoading) {
            mBinding.smartrefreshlayout.finishLoadMore()
        }
    }
}
