/*
 * Runs a paged search of HEALTH readings and shows the results in a pull-to-refresh list. The
 * search button, pull-to-refresh and load-more each reset or advance pageNum and then call
 * getData. getData collects the repository flow and hands the rows to refreshUI. refreshUI reads
 * the refresh layout's isLoading and isRefreshing flags to decide whether to build the adapter,
 * append rows or replace them. Those flags are cleared by finshRefreshAndLoadMor in onCompletion,
 * so refreshUI must run before completion for its branches to see the gesture that is in progress.
 */
package com.zt.sczs.service.viewmodel

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager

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
import com.zt.sczs.service.activity.SearchReadActivity
import com.zt.sczs.service.adapter.ReadRecycleAdapter
import com.zt.sczs.service.databinding.ActivitySearchReadBinding
import com.zt.sczs.service.repository.SearchReadRepository
import com.obvolin.common.R
import com.obvolin.common.common.utils.isEmpty
import com.obvolin.common.common.utils.singleClick
import com.obvolin.common.viewmodel.BaseViewModel

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch

class SearchReadViewModel : BaseViewModel<SearchReadRepository, ActivitySearchReadBinding>() {

    val mActivity by lazy {
        mLifecycleOwner as SearchReadActivity
    }

    /**
     * Stays null until the first non-empty result, when refreshUI creates it together with the
     * layout manager and the divider.
     */
    private var adapter: ReadRecycleAdapter? = null

    //第一页
    var pageNum = 1

    //所有数据总共多少条
    var total = 0

    /**
     * A null value means no keyword; getData sends it as an empty string.
     */
    var title: String? = null

    override fun initView() {

        mTitle = "搜索读物"

        mBinding.smartrefreshlayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                pageNum += 1
                // Twenty rows per page, matching pageSize in getData. For example, with total 45
                // the limit is ceil(45/20)=3, so a load-more from page 3 makes pageNum 4, which is
                // refused. With total 0 the limit is 0, so every load-more is refused.
                var maxPageNum = Math.ceil(total.toDouble() / 20).toInt()
                if (pageNum<=maxPageNum){
                    //网络请求
                    getData()
                }else{
                    // Steps back to the last page that was actually loaded, so pageNum keeps
                    // matching the rows on screen.
                    pageNum -= 1
                    mBinding.smartrefreshlayout.finishLoadMoreWithNoMoreData()
                }
            }
            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNum = 1
                //网络请求
                getData()
            }

        })


        mBinding.tvSearch.singleClick {
            closeSoftware()
            // The keyword is only taken from the field on this click; typing alone never sets it.
            title = mBinding.etKeyword.text.toString().trim()
            pageNum = 1
            // Turns load-more back on if an earlier search ended with no more data.
            mBinding.smartrefreshlayout.resetNoMoreData()
            //网络请求
            getData()
        }

        mBinding.etKeyword.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    // Clearing the field drops the keyword, so the next refresh or load-more lists
                    // everything; it does not start a request by itself.
                    if (s.toString().isEmpty()){
                        title = null
                    }
                }
            }
        })



    }

    override fun initData() {

        //网络请求
        getData()

    }

    //网络请求
    fun getData() {
        viewModelScope.launch {
            mRepository.getReadingList(
                pageNum = pageNum,
                pageSize = 20,
                type = "HEALTH",
                title = title ?: ""
            ).onStart {

            }.transform {
                // Each response is wrapped here; the value collected below exposes total and rows.
                emit(CommonTransformHandler(it))
            }.catch {
                // A failed load-more undoes the page increment from onLoadMore, so a retry asks
                // for the same page.
                if (mBinding.smartrefreshlayout.isLoading) {
                    pageNum -= 1
                }
                CommonExceptionHandler.handler(it, loadState, mActivity,{})
            }.onCompletion {
                // Runs after the rows were collected or the error was handled, so refreshUI has
                // already read the loading and refreshing flags.
                finshRefreshAndLoadMor()
            }.collectLatest {

                // Kept for the page limit that onLoadMore computes.
                total = it.total

                refreshUI(it.rows)
            }
        }
    }

    fun refreshUI(datas: List<NewsBean>?) {
        // Empty rows during load-more mean the end of the list. During a refresh or on first
        // entry, the empty view is shown and old rows are cleared.
        if (datas.isNullOrEmpty()) {
            if (mBinding.smartrefreshlayout.isLoading) {
                //为空并且不是第一页,加载更多,没有更多数据
                mBinding.smartrefreshlayout.finishLoadMoreWithNoMoreData()
            } else if (mBinding.smartrefreshlayout.isRefreshing) {
                //为空并且是第一页,下拉刷新时,显示空白图
                mBinding.isEmpty = true
                mBinding.smartrefreshlayout.finishRefresh()
                adapter?.clearAllData()
            } else {
                //为空并且是第一页,不是刷新加载,就是首次进入,显示空白图
                mBinding.isEmpty = true
                adapter?.clearAllData()
            }
        } else {//有数据
            mBinding.isEmpty = false
            // The layout manager and divider are set up only here, so they are added once.
            // Creation takes priority over the append and replace branches, whatever gesture is
            // running.
            if (adapter == null) {
                mBinding.recycleview.layoutManager =
                    LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false)
                mBinding.recycleview.addItemDecoration(
                    ListItemDivider(
                        mActivity,
                        0,
                        SystemTools.dp2px(10f, mActivity),
                        mActivity.resources.getColor(R.color.color_main_background),true
                    )
                )
                adapter = ReadRecycleAdapter(datas.toMutableList())
                mBinding.recycleview.adapter = adapter
                // Opens the reading route with the id of the tapped item.
                adapter?.setOnItemClickListener { adapter, _, position ->
                    ARouter.getInstance().build("/service/reading")
                        .withInt("id", (adapter.getItem(position) as NewsBean).id).navigation()
                }
            } else if (mBinding.smartrefreshlayout.isLoading) {
                //有新数据,加载更多
                adapter?.addDatas(datas)
            } else if (mBinding.smartrefreshlayout.isRefreshing) {
                //不管进入时是什么状态,只要有数据,刷新显示刷新的信息
                adapter?.refreshDatas(datas)
            } else {
                //有数据,不是加载更多,不是刷新,显示信息
                adapter?.refreshDatas(datas)
            }
        }
    }

    fun finshRefreshAndLoadMor(){
        if (mBinding.smartrefreshlayout.isRefreshing){
            mBinding.smartrefreshlayout.finishRefresh()
        }
        if (mBinding.smartrefreshlayout.isLoading){
            mBinding.smartrefreshlayout.finishLoadMore()
        }
    }

    fun closeSoftware() {
        // 关闭软键盘
        val view: View? = mActivity.currentFocus
        val imm = mActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // When no view has focus there is no window token to use, so the keyboard is left as it
        // is.
        if (view != null) {
            //第二个参数可以是0 也可以是InputMethodManager.HIDE_NOT_ALWAYS
            imm.hideSoftInputFromWindow(view.windowToken, 2)
        }
    }
}
