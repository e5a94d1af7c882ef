/*
 * Shows the user's delivery addresses as a paged list inside a pull-to-refresh layout, and lets
 * them add, edit or pick an address. Loading goes from initData or the refresh listener to
 * getData, which collects the repository flow. refreshUI then creates the adapter on the first
 * non-empty page. Later pages are either appended or used to replace the list, depending on
 * whether the layout is loading more or refreshing. pageNum and total are shared between the
 * listener and getData. position is set when an item's edit action fires and is later read by
 * removeAddress.
 */
package com.zt.sczs.mine.viewmodel

import android.content.Intent
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.zt.sczs.commonview.bean.ReceiveAddressBean
import com.zt.sczs.commonview.utils.CommonExceptionHandler
import com.zt.sczs.commonview.utils.CommonTransformHandler
import com.zt.sczs.commonview.utils.SystemTools
import com.zt.sczs.commonview.views.ListItemDivider
import com.zt.sczs.mine.activity.NewAddressActivity
import com.zt.sczs.mine.activity.ReceiveAddressActivity
import com.zt.sczs.mine.adapter.ReceiveAddressAdapter
import com.zt.sczs.mine.databinding.ActivityReceiveaddressBinding
import com.zt.sczs.mine.repository.ReceiveAddressRepository
import com.obvolin.common.viewmodel.BaseViewModel
import java.io.Serializable
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch

class ReceiveAddressViewModel : BaseViewModel<ReceiveAddressRepository, ActivityReceiveaddressBinding>() {
    private var adapter: ReceiveAddressAdapter? = null
    /**
     * Index of the item whose edit action fired last. It stays null until then, so removeAddress
     * does nothing before any edit.
     */
    private var position: Int? = null
    internal val mActivity: ReceiveAddressActivity by lazy { mLifecycleOwner as ReceiveAddressActivity }
    override fun initView() {
        mTitle = "收货地址"
        mBinding.include.setTitle("收货地址")
        mBinding.tvAddress.setOnClickListener {
            val intent = Intent()
            intent.setClass(mActivity, NewAddressActivity::class.java)
            mActivity.startActivity(intent)
        }
        mBinding.smartrefreshlayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Refresh restarts at page 1. Because the layout is refreshing, refreshUI replaces
                // the adapter's data instead of appending.
                pageNum = 1
                getData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                pageNum += 1
                // The divisor 20 must match the page size passed in getData. Example: total 45
                // gives ceil(2.25) = 3 pages. A request for page 4 is undone, and the layout shows
                // no more data.
                val totalPageNum = Math.ceil((total.toDouble() / 20)).toInt()
                // 超出总页数时回退页码并提示没有更多数据
                if (pageNum <= totalPageNum) {
                    getData()
                } else {
                    pageNum -= 1
                    mBinding.smartrefreshlayout.finishLoadMoreWithNoMoreData()
                }
            }
        })
    }

    /**
     * 1-based page index that getData requests.
     */
    private var pageNum = 1
    /**
     * Row count from the latest response, used only to compute the page count for load-more.
     */
    var total = 0

    override fun initData() {
        getData()
    }

    private fun getData() {
        viewModelScope.launch {
            mRepository.getAddress(pageNum, 20).onStart { }.transform {
                emit(CommonTransformHandler(it))
            }.catch {
                // A failed load-more rolls the page back, so the next attempt asks for the same
                // page again.
                if (mBinding.smartrefreshlayout.isLoading && pageNum > 1) pageNum -= 1
                CommonExceptionHandler.handler(it, loadState, mActivity) {
                }
            }.onCompletion {
                // 结束刷新与加载状态
                finshRefreshAndLoadMor()
            }.collectLatest {
                // A null result leaves the list and total unchanged.
                if (it != null) {
                    total = it.total
                    refreshUI(it.rows)
                }
            }
        }
    }

    internal fun refreshUI(datas: MutableList<ReceiveAddressBean>?) {
        // An empty page during load-more marks the end of the list. During refresh or the first
        // load it shows the empty view instead.
        if (datas == null || datas.isEmpty()) {
            if (mBinding.smartrefreshlayout.isLoading) {
                mBinding.smartrefreshlayout.finishLoadMoreWithNoMoreData()
            } else if (mBinding.smartrefreshlayout.isRefreshing) {
                mBinding.setIsEmpty(true)
                mBinding.smartrefreshlayout.finishRefresh()
            } else {
                mBinding.setIsEmpty(true)
            }
        } else {
            mBinding.setIsEmpty(false)
            // The layout manager, a 10dp divider in the background color, and the adapter are set
            // up once. After that, every page goes to the existing adapter.
            if (adapter == null) {
                mBinding.recycleview.layoutManager = LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false)
                mBinding.recycleview.addItemDecoration(ListItemDivider(mActivity, 0, SystemTools.dp2px(10f, mActivity), mActivity.resources.getColor(com.obvolin.common.R.color.color_main_background)))
                adapter = ReceiveAddressAdapter(datas, { item, position ->
                    //编辑
                    this.position = position
                    val intent = Intent()
                    intent.setClass(mActivity, NewAddressActivity::class.java)
                    intent.putExtra("data", item as Serializable)
                    mActivity.startActivity(intent)
                }, { item: ReceiveAddressBean ->
                    if (mActivity.intent.getIntExtra("type", 0) != 1) {
                        val intent = Intent()
                        intent.putExtra("data", item as Serializable)
                        mActivity.setResult(200, intent)
                        mActivity.finish()
                    }
                })
                mBinding.recycleview.adapter = adapter
            } else {
                // Load-more appends the page. A refresh or any other reload replaces the whole
                // list.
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

    internal fun finshRefreshAndLoadMor() {
        if (mBinding.smartrefreshlayout.isRefreshing) {
            mBinding.smartrefreshlayout.finishRefresh()
        }
        if (mBinding.smartrefreshlayout.isLoading) {
            mBinding.smartrefreshlayout.finishLoadMore()
        }
    }

    /**
     * 删除地址
     */
    fun removeAddress() {
        adapter?.let {
            position?.let { position ->
                it.removeAt(position)
                // Removing the last item switches to the empty view without reloading.
                if (it.datas.size == 0) mBinding.let {
                    it.setIsEmpty(true)
                }
            }
        }
    }

    fun refreshData() {
        mBinding.recycleview.smoothScrollBy(0, 0)
        // Triggers onRefresh, which reloads from page 1 and replaces the list.
        mBinding.smartrefreshlayout.autoRefresh()
    }
}
