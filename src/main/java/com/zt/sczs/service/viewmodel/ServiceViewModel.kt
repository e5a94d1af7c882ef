/*
 * Loads a paged list of "HEALTH" reading articles, twenty rows per page and filtered by the search
 * keyword, into a RecyclerView inside a pull-to-refresh layout. initView wires the refresh and
 * load-more listener, a throttled search button and five buttons that open activities, and
 * initData starts the first load. Every load goes through getData, which reads the shared pageNum
 * and title fields, stores the server total, passes rows to refreshUI and stops any refresh or
 * load-more animation when the flow completes. The list's layout manager, divider, adapter and
 * item click routing are created on the first non-empty page.
 */
package com.zt.sczs.service.viewmodel

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Checkable

import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.zt.sczs.commonview.bean.NewsBean
import com.zt.sczs.commonview.utils.CommonExceptionHandler
import com.zt.sczs.commonview.utils.CommonTransformHandler
import com.zt.sczs.commonview.utils.SystemTools
import com.zt.sczs.commonview.views.ListItemDivider
import com.zt.sczs.service.activity.DoctorActivity
import com.zt.sczs.service.activity.EvaluationActivity
import com.zt.sczs.service.activity.ShopActivity
import com.zt.sczs.service.activity.UseguideActivity
import com.zt.sczs.service.adapter.ReadRecycleAdapter
import com.zt.sczs.service.databinding.FragmentServiceBinding
import com.zt.sczs.service.fragment.ServiceFragment
import com.zt.sczs.service.repository.ServiceRepository
import com.obvolin.common.R
import com.obvolin.common.common.utils.lastClickTime
import com.obvolin.common.viewmodel.BaseViewModel

import kotlin.math.ceil

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.transform

class ServiceViewModel :
    BaseViewModel<ServiceRepository, FragmentServiceBinding>() {
    /**
     * Lazy, so the cast of the lifecycle owner to ServiceFragment happens on first use and fails
     * there if the owner is another type.
     */
    private val mFragment by lazy { mLifecycleOwner as ServiceFragment }
    private var adapter: ReadRecycleAdapter? = null
    /**
     * Search keyword, null until the first search and sent as an empty string while null.
     */
    private var title: String? = null
    /**
     * Row count reported by the last successful response, used by load-more to work out how many
     * pages exist.
     */
    private var total = 0
    /**
     * One-based page to request. Load-more raises it before fetching and lowers it again when no
     * page is left or the fetch fails.
     */
    private var pageNum = 1
    override fun initView() {
        mBinding.smartrefreshlayout.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                pageNum++
                var totalPage = ceil((total / 20.toDouble())).toInt()
                if (pageNum <= totalPage) {
                    getData()
                } else {
                    pageNum--
                    mBinding.smartrefreshlayout.finishLoadMoreWithNoMoreData()
                }
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNum = 1
                getData()
            }
        })
        mBinding.tvSearch.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                val currentTimeMillis: Long = System.currentTimeMillis()
                // Clicks within 1000 ms of the imported lastClickTime are ignored, except on
                // Checkable views.
                if (currentTimeMillis - lastClickTime > 1000 || view is Checkable) { // 判断是否频繁操作
                    lastClickTime = currentTimeMillis
                    mFragment.sendBuryingPoint("搜索科普", "服务")
                    closeSoftware()
                    title = mBinding.etKeyword.text.toString().trim()
                    pageNum = 1
                    // Clears a no-more-data state left by an earlier keyword, which would
                    // otherwise block load-more for the new results.
                    mBinding.smartrefreshlayout.setNoMoreData(false)
                    getData()
                }
            }

        })
        mBinding.tvZhsc.setOnClickListener {
            var context = mFragment.requireContext()
            var intent = Intent()
            intent.setClass(context, ShopActivity::class.java)
            context.startActivity(intent)
        }
        mBinding.tvJkcp.setOnClickListener {
            var context = mFragment.requireContext()
            var intent = Intent()
            intent.setClass(context, EvaluationActivity::class.java)
            // Both evaluation buttons open the same activity and differ only in this "tag" extra.
            intent.putExtra("tag", "health_evaluate")
            context.startActivity(intent)
        }
        mBinding.tvTxtt.setOnClickListener {
            var context = mFragment.requireContext()
            var intent = Intent()
            intent.setClass(context, EvaluationActivity::class.java)
            intent.putExtra("tag", "body_posture")
            context.startActivity(intent)
        }
        mBinding.tvZkys.setOnClickListener {
            var context = mFragment.requireContext()
            var intent = Intent()
            intent.setClass(context, DoctorActivity::class.java)
            context.startActivity(intent)
        }
        mBinding.tvUseguide.setOnClickListener {
            var context = mFragment.requireContext()
            var intent = Intent()
            intent.setClass(context, UseguideActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun initData() {
        getData()
    }

    private fun getData() {
        viewModelScope.launch {
            // The page size of 20 must match the 20 used in onLoadMore's page count.
            mRepository.getReadingList(pageNum, 20, "HEALTH", title ?: "")
                .transform { emit(CommonTransformHandler(it)) }
                .catch {
                    // Only a failed load-more beyond page 1 undoes its increment, so the next pull
                    // asks for the same page again.
                    if (mBinding.smartrefreshlayout.isLoading && pageNum > 1) {
                        pageNum--
                    }
                    val context = mFragment.requireContext()
                    CommonExceptionHandler.handler(it, loadState, context) {}
                }
                .onCompletion { finshRefreshAndLoadMor() }
                .collectLatest { bean ->
                    total = bean.total
                    refreshUI(bean.rows.toMutableList())
                }
        }
    }

    private fun refreshUI(datas: MutableList<NewsBean>?) {
        // On an empty page, a load-more marks the footer as having no more data and a refresh only
        // stops its animation, keeping the old rows. Otherwise, as on the first load or a search,
        // any existing adapter is cleared.
        if (datas.isNullOrEmpty()) {
            if (mBinding.smartrefreshlayout.isLoading) {
                mBinding.smartrefreshlayout.finishLoadMoreWithNoMoreData()
            } else if (mBinding.smartrefreshlayout.isRefreshing) {
                mBinding.smartrefreshlayout.finishRefresh()
            } else {
                adapter?.refreshDatas(datas ?: mutableListOf())
            }
        } else if (adapter == null) {
            mBinding.recycleview.layoutManager =
                LinearLayoutManager(mFragment.requireContext(), RecyclerView.VERTICAL, false)
            mBinding.recycleview.addItemDecoration(
                ListItemDivider(
                    mFragment.requireContext(), 0,
                    SystemTools.dp2px(10f, mFragment.requireContext()),
                    mFragment.requireContext().resources.getColor(R.color.color_main_background)
                )
            )
            adapter = ReadRecycleAdapter(datas)
            mBinding.recycleview.adapter = adapter
            // A tapped row opens the "/service/reading" route with that article's id.
            adapter?.setOnItemClickListener { adapter, view, position ->
                ARouter.getInstance().build("/service/reading")
                    .withInt("id", (adapter.getItem(position) as NewsBean).id).navigation()
            };
        } else {
            // Load-more appends the page. Refresh and search replace the list.
            if (mBinding.smartrefreshlayout.isLoading) {
                adapter?.addDatas(datas)
            } else if (mBinding.smartrefreshlayout.isRefreshing) {
                adapter?.refreshDatas(datas)
            } else {
                adapter?.refreshDatas(datas)
            }
        }
    }

    /**
     * Runs from onCompletion after both success and failure, so the layout never stays in a
     * loading state.
     */
    private fun finshRefreshAndLoadMor() {
        if (mBinding.smartrefreshlayout.isRefreshing) {
            mBinding.smartrefreshlayout.finishRefresh()
        }
        if (mBinding.smartrefreshlayout.isLoading) {
            mBinding.smartrefreshlayout.finishLoadMore()
        }
    }

    /**
     * 关闭键盘事件
     */
    private fun closeSoftware() {
        // With no focused view the keyboard is left as it is.
        val view = mFragment.activity?.currentFocus
        val inputManager: InputMethodManager =
            mFragment.activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if (view != null) {
            inputManager.hideSoftInputFromWindow(
                view.windowToken,
                InputMethodManager.HIDE_NOT_ALWAYS
            )
        }
    }
}
