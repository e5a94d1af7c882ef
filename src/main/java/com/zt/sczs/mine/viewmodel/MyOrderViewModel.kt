/*
 * Drives a paged order list: the refresh layout's listeners and four status tabs all change shared
 * state (pageNum, buyStatus) and then call getData. getData asks the repository for 20 orders per
 * page filtered by buyStatus and passes each result to refreshUI. The total from the latest
 * response limits how far load-more can go. refreshUI creates the adapter on the first non-empty
 * result, then appends or replaces rows depending on whether the layout is loading or refreshing.
 * finshRefreshAndLoadMor closes any open indicator when a request ends without being cancelled.
 */
package com.zt.sczs.mine.viewmodel

import android.widget.TextView
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.zt.sczs.commonview.R
import com.zt.sczs.commonview.bean.OrderBean
import com.zt.sczs.commonview.constant.Constants.BuyStatus
import com.zt.sczs.commonview.utils.CommonExceptionHandler
import com.zt.sczs.commonview.utils.CommonTransformHandler
import com.zt.sczs.commonview.utils.SystemTools
import com.zt.sczs.commonview.views.ListItemDivider
import com.zt.sczs.mine.activity.MyOrderActivity
import com.zt.sczs.mine.adapter.OrderAdapter
import com.zt.sczs.mine.databinding.ActivityMyorderBinding
import com.zt.sczs.mine.repository.MyOrderRepository
import com.obvolin.common.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job

class MyOrderViewModel : BaseViewModel<MyOrderRepository, ActivityMyorderBinding>() {

    /**
     * The `as` cast throws ClassCastException if the lifecycle owner is not a MyOrderActivity.
     */
    internal val mActivity: MyOrderActivity by lazy { mLifecycleOwner as MyOrderActivity }
    private var adapter: OrderAdapter? = null
    /**
     * One-based page index, reset to 1 on refresh and on every tab switch.
     */
    private var pageNum = 1
    /**
     * Order count reported by the last successful response, used to compute how many pages exist.
     */
    internal var total: Int = 0

    /**
     * Null means no status filter, as on the "all" tab. The same value goes to both the request
     * and the adapter.
     */
    private var buyStatus: BuyStatus? = null
    /**
     * Holds the in-flight request so that the next getData call can cancel it.
     */
    private var dataJob: Job? = null

    override fun initView() {
        mTitle = "我的订单"
        mBinding.include.setTitle("我的订单")

        mBinding.smartrefreshlayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page is incremented first and rolled back if it goes past the end. For
                // example, total 45 gives ceil(45 / 20) = 3 pages, so from page 3 the next page
                // would be 4 > 3, which is undone and shows no-more-data. With total 0 there are 0
                // pages, so every load-more stops.
                pageNum++
                // pages of 20 orders each
                val totalPageSize = Math.ceil(total.toDouble() / 20).toInt()
                if (pageNum > totalPageSize) {
                    pageNum--
                    mBinding.smartrefreshlayout.finishLoadMoreWithNoMoreData()
                } else {
                    getData()
                }

            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNum = 1
                getData()
            }

        })

        // Each tab sets the filter on the request and the adapter, goes back to page 1 and
        // refetches. The layout is neither refreshing nor loading, so refreshUI replaces the list
        // or clears it.
        mBinding.tvAll.setOnClickListener {
            mActivity.sendBuryingPoint("我的订单-全部")
            buyStatus = null
            adapter?.setStatus(null)
            pageNum = 1
            getData()
            changeTextViewColor(it as TextView)
        }
        mBinding.tvWaitFh.setOnClickListener {
            mActivity.sendBuryingPoint("我的订单-待发货")
            buyStatus = BuyStatus.BUY_WAIT_SEND
            adapter?.setStatus(buyStatus)
            pageNum = 1
            getData()
            changeTextViewColor(it as TextView)
        }
        mBinding.tvWaitSh.setOnClickListener {
            mActivity.sendBuryingPoint("我的订单-待收货")
            buyStatus = BuyStatus.BUY_WAIT_RCVED
            adapter?.setStatus(buyStatus)
            pageNum = 1
            getData()
            changeTextViewColor(it as TextView)
        }
        mBinding.tvComplete.setOnClickListener {
            mActivity.sendBuryingPoint("我的订单-已完成")
            buyStatus = BuyStatus.BUY_DONE
            adapter?.setStatus(buyStatus)
            pageNum = 1
            getData()
            changeTextViewColor(it as TextView)
        }


    }

    /**
     * Resets all four tabs to the normal colour before highlighting the tapped one, so exactly one
     * tab stays highlighted.
     */
    private fun changeTextViewColor(srcTextView: TextView) {
        mBinding.tvAll.setTextColor(mActivity.resources.getColor(R.color.color_tab_normal))
        mBinding.tvWaitFh.setTextColor(mActivity.resources.getColor(R.color.color_tab_normal))
        mBinding.tvWaitSh.setTextColor(mActivity.resources.getColor(R.color.color_tab_normal))
        mBinding.tvComplete.setTextColor(mActivity.resources.getColor(R.color.color_tab_normal))
        srcTextView.setTextColor(mActivity.resources.getColor(R.color.color_lan))
    }

    override fun initData() {
        getData()
    }

    private fun getData() {


        // Cancelling the previous request stops a slow reply for an old tab or page from
        // overwriting newer rows. Because of that, onCompletion skips cancellations and leaves the
        // indicators to the newer request.
        dataJob?.cancel()
        dataJob = viewModelScope.launch {

            // The page size of 20 must match the divisor used in onLoadMore.
            mRepository.orderList(20, pageNum, buyStatus)
                    .onStart {

                    }
                    .transform {
                        emit(CommonTransformHandler(it))
                    }.catch {

                        // Undoes the increment made by onLoadMore when a load-more fails, so that
                        // a retry asks for the same page.
                        if (mBinding.smartrefreshlayout.isLoading && pageNum > 1) pageNum--
                        CommonExceptionHandler.handler(it, loadState, mActivity) {
                        }

                    }.onCompletion { cause ->

                        if (cause !is CancellationException) finshRefreshAndLoadMor()

                    }.collectLatest {
                        // Updated on every response, so the page count follows the current filter.
                        total = it.total
                        refreshUI(it.rows)
                    }


        }


    }

    internal fun refreshUI(datas: MutableList<OrderBean>?) {
        // An empty result during load-more marks the end of the list. During a refresh or a tab
        // switch, it clears the rows and shows the empty state.
        if (datas == null || datas.isEmpty()) {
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
            // The layout manager and divider are set only when the adapter is first created, so
            // the decoration is never added twice. Tapping an item opens the detail route with the
            // order id and request code 100.
            if (adapter == null) {
                mBinding.recycleview.layoutManager = LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false)
                mBinding.recycleview.addItemDecoration(ListItemDivider(mActivity, 0, SystemTools.dp2px(10f, mActivity), mActivity.resources.getColor(com.obvolin.common.R.color.color_divider), true))
                adapter = OrderAdapter(mActivity, datas, viewModelScope, buyStatus) {
                    ARouter.getInstance().build("/service/orderdeatil").withString("id", it.id).navigation(mActivity, 100)

                }
                mBinding.recycleview.adapter = adapter
            } else if (mBinding.smartrefreshlayout.isLoading) {
                adapter?.addDatas(datas)
            } else if (mBinding.smartrefreshlayout.isRefreshing) {
                adapter?.refreshDatas(datas)
            } else {
                adapter?.refreshDatas(datas)
            }

        }
    }

    /**
     * Each state is checked separately, so only an indicator that is still open gets finished.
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
