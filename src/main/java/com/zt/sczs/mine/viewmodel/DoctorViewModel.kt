/*
 * Shows the user's collected doctors as a paged pull-to-refresh list, 20 per page. Refresh resets
 * pageNum to 1 and load-more advances it, and both call getData. getData's flow stores the
 * reported total and passes the rows to refreshUI. refreshUI builds the adapter on the first
 * non-empty result, then appends or replaces rows depending on whether the layout is loading more.
 * Whether or not the request succeeds, onCompletion stops the spinners. On errors the page counter
 * is rolled back so pageNum and the loaded rows stay in step.
 */
package com.zt.sczs.mine.viewmodel

import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.zt.sczs.commonview.bean.Doctor
import com.zt.sczs.commonview.utils.CommonExceptionHandler
import com.zt.sczs.commonview.utils.CommonTransformHandler
import com.zt.sczs.commonview.utils.SystemTools
import com.zt.sczs.commonview.views.ListItemDivider
import com.zt.sczs.mine.adapter.MineDoctorRecycleAdapter
import com.zt.sczs.mine.databinding.FragmentDoctorBinding
import com.zt.sczs.mine.fragment.DoctorFragment
import com.zt.sczs.mine.repository.DoctorRepository
import com.obvolin.common.R
import com.obvolin.common.viewmodel.BaseViewModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.transform
import kotlin.math.ceil

class DoctorViewModel : BaseViewModel<DoctorRepository, FragmentDoctorBinding>() {

    /**
     * One-based page that getData requests next, shared by the refresh and load-more handlers.
     */
    private var pageNum = 1

    internal val mFragment by lazy {
        mLifecycleOwner as DoctorFragment
    }

    override fun initView() {
        mBinding.smartrefreshlayout.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                pageNum++
                // Pages hold 20 items each; stop once the last page has been loaded
                val count = ceil(total / 20.0).toInt()
                // Example: total 45 gives count = ceil(2.25) = 3. A fourth load-more raises
                // pageNum to 4, fails this check, and is undone. Until a response sets total,
                // count is 0, so load-more never fetches.
                if (pageNum <= count) {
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
    }

    override fun initData() {
        getData()
    }

    private fun getData() {
        viewModelScope.launch {
            mRepository
                .getCollectDoctors(pageNum, 20)
                .transform { emit(CommonTransformHandler(it)) }
                .catch {
                    // Undoes the increment made in onLoadMore so the next load-more asks for the
                    // same page again. A failed first load or refresh leaves pageNum at 1.
                    if (mBinding.smartrefreshlayout.isLoading && pageNum > 1) pageNum--
                    CommonExceptionHandler.handler(
                        it,
                        loadState,
                        mFragment.requireContext()
                    ) {

                    }
                }
                .onCompletion {
                    // onCompletion runs after both normal completion and an exception, so neither
                    // spinner is left running.
                    finshRefreshAndLoadMor()
                }.collectLatest {
                    // A null from CommonTransformHandler is skipped, leaving total and the list
                    // unchanged.
                    it?.let {
                        total = it.total
                        refreshUI(it.rows)
                    }
                }
        }
    }

    /**
     * Item count from the latest successful response; onLoadMore uses it to work out the last
     * page.
     */
    internal var total = 0

    internal fun refreshUI(datas: MutableList<Doctor>?) {
        // An empty page during load-more only means there are no further pages. During a refresh
        // or the first load it switches to the empty state.
        if (datas == null || datas.isEmpty()) {
            if (mBinding.smartrefreshlayout.isLoading) {
                mBinding.smartrefreshlayout.finishLoadMoreWithNoMoreData()
            } else if (mBinding.smartrefreshlayout.isRefreshing) {
                mBinding.isEmpty = true
                mBinding.smartrefreshlayout.finishRefresh()

            } else {
                mBinding.isEmpty = true
            }
        } else {
            mBinding.isEmpty = false
            // Layout manager and divider are attached only when the adapter is first created, so
            // later loads don't stack extra decorations.
            if (adapter == null) {
                mBinding.recycleview.layoutManager =
                    LinearLayoutManager(mFragment.requireContext(), RecyclerView.VERTICAL, false)
                mBinding.recycleview.addItemDecoration(
                    ListItemDivider(
                        mFragment.requireContext(),
                        0,
                        SystemTools
                            .dp2px(10f, mFragment.requireContext()),
                        (mFragment.requireContext().resources.getColor(R.color.color_main_background))
                    )
                )

                // When the adapter calls this lambda, the page switches to its empty state.
                adapter = MineDoctorRecycleAdapter(datas) {
                    mBinding.isEmpty = true
                }
                mBinding.recycleview.adapter = adapter
                adapter?.setOnItemClickListener { adapter, _, position ->
                    val doctor = adapter.getItem(position) as Doctor
                    // Opens the doctor screen, passing the tapped doctor's id.
                    ARouter.getInstance().build("/service/doctor")
                        .withInt("id", doctor.id).navigation()
                }
            } else {
                // Load-more appends the new page; a refresh or any other load replaces the whole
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

    private var adapter: MineDoctorRecycleAdapter? = null

    /**
     * refreshUI may already have finished one indicator, so each is finished only if it is still
     * active.
     */
    internal fun finshRefreshAndLoadMor() {
        if (mBinding.smartrefreshlayout.isRefreshing) {
            mBinding.smartrefreshlayout.finishRefresh()
        }
        if (mBinding.smartrefreshlayout.isLoading) {
            mBinding.smartrefreshlayout.finishLoadMore()
        }
    }

    fun removeById(id:Int){
        // Does nothing before the first non-empty load has created the adapter.
        adapter?.removeById(id)
    }
}
