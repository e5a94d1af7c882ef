/*
 * Drives a paged package search screen: a keyword field, a search button and a pull-to-refresh
 * list backed by a repository call that returns twenty items per page. The search button,
 * pull-to-refresh, load-more and initial data load all set the shared paging state (keyword, page
 * number) and then call getData. getData collects the repository flow, stores the reported total
 * and hands the list to refreshUI. refreshUI appends or replaces rows depending on whether the
 * refresh layout is currently loading more or refreshing.
 */
package com.zt.sczs.service.viewmodel

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Checkable
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.zt.sczs.commonview.bean.GoodsBean
import com.zt.sczs.commonview.utils.CommonExceptionHandler
import com.zt.sczs.commonview.utils.CommonTransformHandler
import com.zt.sczs.commonview.utils.SystemTools
import com.zt.sczs.commonview.views.ListItemDivider
import com.zt.sczs.service.activity.GoodsDetailActivity
import com.zt.sczs.service.activity.SearchPackageActivity
import com.zt.sczs.service.adapter.PackageRecycleAdapter
import com.zt.sczs.service.databinding.ActivitySearchPackageBinding
import com.zt.sczs.service.repository.SearchPackageRepository
import com.obvolin.common.R
import com.obvolin.common.common.utils.isEmpty
import com.obvolin.common.common.utils.lastClickTime
import com.obvolin.common.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch
import kotlin.math.ceil

class SearchPackageViewModel : BaseViewModel<SearchPackageRepository, ActivitySearchPackageBinding>() {
    private var adapter: PackageRecycleAdapter? = null
    /**
     * Lazily casts the lifecycle owner, so this view model only works when attached to a
     * SearchPackageActivity; any other owner throws on first use.
     */
    private val mActivity: SearchPackageActivity by lazy {mLifecycleOwner as SearchPackageActivity}
    /**
     * Keyword sent to the repository; it is reset to null only when the field becomes completely
     * empty.
     */
    private var title: String? = null
    /**
     * Total item count from the last successful response, used to compute how many pages exist.
     */
    private var total: Int = 0
    /**
     * One-based page index of the next or current request; changed before getData is called, and
     * rolled back on failure.
     */
    private var pageNum: Int = 1
    override fun initView() {
        mTitle = "搜索"
        mBinding.smartrefreshlayout.setOnRefreshLoadMoreListener ( object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page number is advanced first and rolled back when it runs past the last
                // page. For example, total 45 gives 3 pages, so going from page 3 to 4 reverts to
                // 3 and shows the no-more-data footer.
                pageNum++
                val pages = ceil(total.toDouble() / 20.0).toInt()
                if (pageNum <= pages) {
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
        mBinding.tvSearch.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                val currentTime = System.currentTimeMillis()
                // Ignores taps within 1000 ms of the previous accepted tap, using a shared
                // timestamp; Checkable views bypass this check.
                if (currentTime - lastClickTime > 1000 || v is Checkable) {
                    lastClickTime = currentTime
                    closeSoftware()
                    // A keyword of only spaces trims to an empty string, not null, because
                    // afterTextChanged clears the keyword only when the text is fully empty.
                    title = mBinding.etKeyword.getText().toString().trim()
                    pageNum = 1
                    // A new search starts at page one, so the no-more-data footer from the
                    // previous keyword is cleared.
                    mBinding.smartrefreshlayout.setNoMoreData(false)
                    getData()
                }
            }

        })

        mBinding.etKeyword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    // Clearing the field does not trigger a new request; the next refresh or
                    // search simply runs without a keyword.
                    if(s.toString().isEmpty()) {
                        title = null
                    }
                }
            }

        })
    }

    override fun initData() {
        getData()
    }

    private fun getData() {
        viewModelScope.launch {
            mRepository.getPackageList(pageNum, 20, title).onStart {

            }.transform {
                emit(CommonTransformHandler(it))
            }.catch {
                // A failed load-more steps the page back so the next attempt asks for the same
                // page again.
                if (mBinding.smartrefreshlayout.isLoading && pageNum > 1) {
                    pageNum--
                }
                CommonExceptionHandler.handler(it, loadState, mActivity) {

                }
            }.onCompletion {
                // Runs after both success and failure, so the refresh and load-more indicators
                // never stay spinning.
                finshRefreshAndLoadMor()
            }.collectLatest {
                total = it.total
                refreshUI(it.list)
            }
        }
    }

    private fun refreshUI(datas: MutableList<GoodsBean>?) {
        // An empty page while loading more means the end of the list. Otherwise, whether from a
        // refresh or a new search, the empty view is shown and old rows are cleared.
        if (datas == null || datas.isEmpty()) {
            if (mBinding.smartrefreshlayout.isLoading) {
                mBinding.smartrefreshlayout.finishLoadMoreWithNoMoreData()
            } else {
                if (mBinding.smartrefreshlayout.isRefreshing) {
                    mBinding.setIsEmpty(true)
                    mBinding.smartrefreshlayout.finishRefresh()
                    adapter?.clearAllData()
                } else {
                    mBinding.setIsEmpty(true)
                    adapter?.clearAllData()
                }
            }
            return
        }
        mBinding.setIsEmpty(false)
        // The adapter, layout manager and divider are created once, on the first non-empty result;
        // adding the divider on every result would stack dividers.
        if (adapter == null) {
            mBinding.recycleview.layoutManager = LinearLayoutManager(mActivity,LinearLayoutManager.VERTICAL,false)
            mBinding.recycleview.addItemDecoration(
                    ListItemDivider(
                            mActivity,
                            0, SystemTools.dp2px(10f,mActivity), mActivity.resources.getColor(R.color.color_divider),true))
            adapter = PackageRecycleAdapter(datas,10f)
            mBinding.recycleview.adapter = adapter
            // 设置RecyclerView 子项点击事件
            adapter?.setOnItemClickListener { adapter, view, position ->
                val goodsBean = adapter.getItem(position) as GoodsBean
                val intent = Intent(mActivity,GoodsDetailActivity::class.java)
                // The detail screen reads the goods id from the "id" extra.
                intent.putExtra("id",goodsBean.id)
                mActivity.startActivity(intent)
            }
        } else {
            // Load-more appends rows; refreshes and new searches replace them.
            if (mBinding.smartrefreshlayout.isLoading) {
                adapter?.addDatas(datas)
            } else {
                if (mBinding.smartrefreshlayout.isRefreshing) {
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

    private fun closeSoftware() {
        //关闭软键盘
        val view = mActivity.currentFocus
        val manager = mActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Hiding the keyboard needs a window token, so nothing is done when no view has focus.
        if (view != null) {
            manager.hideSoftInputFromWindow(
                view.windowToken,
                InputMethodManager.HIDE_NOT_ALWAYS
            )
        }
    }
}
