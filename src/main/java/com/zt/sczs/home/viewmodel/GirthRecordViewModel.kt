/*
 * Drives a paged list of girth records with pull-to-refresh, load-more and a multi-select delete
 * mode. Refresh and load-more adjust pageNum and call getData. getData requests pages of 20 from
 * the repository, stores total and passes the rows to refreshUI. refreshUI builds the adapter from
 * the first non-empty page, then appends to or replaces its data. The manage button toggles edit,
 * which gates row checking and shows the delete button; a confirmed delete sends the selected ids
 * to the repository and then leaves edit mode through changeEditState.
 */
package com.zt.sczs.home.viewmodel

import android.annotation.SuppressLint
import android.view.View
import android.widget.Checkable

import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.kongzue.dialogx.dialogs.MessageDialog
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.zt.sczs.commonview.bean.GirthBean
import com.zt.sczs.commonview.utils.CommonExceptionHandler
import com.zt.sczs.commonview.utils.CommonTransformHandler
import com.zt.sczs.commonview.utils.SystemTools
import com.zt.sczs.commonview.views.ListItemDivider
import com.zt.sczs.home.activity.GirthRecordActivity
import com.zt.sczs.home.adapter.GirthRecordRecycleAdapter
import com.zt.sczs.home.databinding.ActivityGirthRecordBinding
import com.zt.sczs.home.repository.GirthRecordRepository
import com.obvolin.common.R
import com.obvolin.common.common.utils.lastClickTime
import com.obvolin.common.viewmodel.BaseViewModel

import kotlin.math.ceil

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transform

class GirthRecordViewModel :
    BaseViewModel<GirthRecordRepository, ActivityGirthRecordBinding>() {
    /**
     * Stays null until the first non-empty page arrives; every use goes through ?., so earlier
     * callbacks do nothing.
     */
    var adapter: GirthRecordRecycleAdapter? = null
    /**
     * True while the list is in selection mode; the item click listener reads it to decide whether
     * a tap toggles mCheck.
     */
    private var edit = false


    /**
     * 总条数
     */
    var total = 0
    /**
     * 1-based page index sent to the repository; it is rolled back when load-more is refused or
     * fails.
     */
    private var pageNum = 1
    /**
     * Casts the lifecycle owner, so this view model only works when attached to a
     * GirthRecordActivity.
     */
    val mActivity: GirthRecordActivity by lazy { this.mLifecycleOwner as GirthRecordActivity }
    override fun initView() {
        mTitle = "围度记录"
        mBinding.smartrefreshlayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Refresh restarts from page 1; because isRefreshing is true, refreshUI replaces
                // the list instead of appending.
                pageNum = 1
                getData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                pageNum++
                val ceil = ceil(total / 20.0).toInt()
                // Page count is total / 20 rounded up: total 45 gives 3 pages, so a fourth
                // load-more is undone and the footer shows no more data. While total is 0, no
                // further page is requested.
                if (pageNum <= ceil) {
                    getData()
                } else {
                    pageNum--
                    mBinding.smartrefreshlayout.finishLoadMoreWithNoMoreData()
                }
            }
        })
        mBinding.tvManage.setOnClickListener {
            edit = !edit
            if (edit) {
                mBinding.tvDelete.visibility = View.VISIBLE
                mBinding.tvManage.text = "取消"
            } else {
                mBinding.tvDelete.visibility = View.GONE
                mBinding.tvManage.text = "编辑"

                //如果要变为普通模式，遍历所有选中的数据，将选中标记取消
                adapter?.datas?.forEach {
                    it.mCheck = false
                }
                adapter?.notifyDataSetChanged()
            }
            // The adapter is told of the mode change in both directions, after the local flag and
            // views are updated.
            adapter?.changeStatus()
        }
        val tvDelete = mBinding.tvDelete
        tvDelete.setOnClickListener { v: View ->
            val curClickTime = System.currentTimeMillis()
            // Clicks within 1000 ms of the shared lastClickTime are ignored unless the view is
            // Checkable; lastClickTime is updated only when a click passes.
            if (curClickTime - lastClickTime > 1000 || v is Checkable) {
                lastClickTime = curClickTime
                adapter?.getSelectIds()?.let {
                    MessageDialog.show("提示", "确定要删除吗？", "确定", "取消")
                        .setOkButtonClickListener { baseDialog, v ->
                            delete(it)
                            false
                        }
                }

            }
        }
    }

    //删除选中记录
    fun delete(myids: String) {
        viewModelScope.launch {
            // The flow is mapped through CommonTransformHandler and errors go to
            // CommonExceptionHandler, so the collect block runs only for emitted results.
            mRepository.deleteGirth(myids)
                .onStart {

                }.transform {
                    emit(CommonTransformHandler(it))
                }
                .catch {
                    CommonExceptionHandler.handler(it, loadState, mActivity ) {
                    }
                }
                .onCompletion {
                }
                .collectLatest {
                    mActivity.sendBuryingPoint("用户删除围度记录")
                    // The adapter removes selected rows and reports whether the list is now empty.
                    // Delete is reachable only from the delete button shown in edit mode, so
                    // changeEditState returns to normal mode.
                    adapter?.delete { empty: Boolean ->
                        mBinding.empty = empty
                        changeEditState()
                    }
                }
        }

    }

    /**
     * Flips edit and syncs the button text and delete visibility; unlike the manage click handler,
     * it does not clear mCheck flags.
     */
    fun changeEditState() {
        edit = !edit
        if (edit) {
            mBinding.tvManage.text = "取消"
            mBinding.tvDelete.visibility = View.VISIBLE
        } else {
            mBinding.tvManage.text = "编辑"
            mBinding.tvDelete.visibility = View.GONE
        }
        adapter?.changeStatus()
    }


    /**
     * The first load runs with pageNum 1 while neither refreshing nor loading, which refreshUI
     * treats as initialisation.
     */
    override fun initData() {
        getData()
    }

    private fun getData() {
        viewModelScope.launch {
            mRepository.getGirthList(pageNum, 20)
                .onStart {

                }.transform {
                    emit(CommonTransformHandler(it))
                }
                .catch {
                    // A failed load-more rolls back its page increment, so the next attempt
                    // requests the same page.
                    if (mBinding.smartrefreshlayout.isLoading) pageNum--
                    CommonExceptionHandler.handler(it, loadState, mActivity ) {
                    }
                }
                .onCompletion {
                    // Runs after success or failure, so an active refresh or load-more indicator
                    // is stopped either way.
                    finshRefreshAndLoadMor()
                }
                .collectLatest {
                    // total sets the page limit checked in onLoadMore.
                    total = it.total
                    refreshUI(it.rows)
                }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun refreshUI(datas: List<GirthBean>?) {
        if (datas.isNullOrEmpty()) {
            // An empty load-more page ends paging, an empty refresh clears the list and shows the
            // empty state, and an empty initial load clears data without notifying the adapter.
            if (mBinding.smartrefreshlayout.isLoading) {
                mBinding.smartrefreshlayout.finishLoadMoreWithNoMoreData()
            } else if (mBinding.smartrefreshlayout.isRefreshing) {
                //刷新
                adapter?.data?.clear()
                adapter?.notifyDataSetChanged()
                mBinding.empty = true
                mBinding.smartrefreshlayout.finishRefresh()
            } else {
                //初始化操作
                adapter?.data?.clear()
                mBinding.empty = true
            }
        } else {
            //初始化操作
            mBinding.empty = false
            // The adapter, layout manager and divider are created once, from the first non-empty
            // page, so the divider is never added twice.
            if (adapter == null) {
                adapter = GirthRecordRecycleAdapter(datas.toMutableList()).also {
                    mBinding.recycleview.layoutManager = LinearLayoutManager(mActivity)
                    mBinding.recycleview.addItemDecoration(
                        ListItemDivider(
                            mActivity, 0,
                            SystemTools.dp2px(10f, mActivity),
                            mActivity.resources.getColor(R.color.color_main_background)
                        )
                    )
                    mBinding.recycleview.adapter = it
                }
                // A tap toggles the row's check only in edit mode and redraws that row alone.
                adapter?.setOnItemClickListener { adapter, _, position ->
                    val data = adapter.getItem(position) as GirthBean
                    if (edit) {
                        data.mCheck = !data.mCheck
                        adapter.notifyItemChanged(position)
                    }
                }
            } else {
                // Load-more appends and refresh replaces; a non-empty result with neither state
                // active leaves the existing list unchanged.
                if (mBinding.smartrefreshlayout.isLoading) {
                    adapter?.addData(datas)
                } else if (mBinding.smartrefreshlayout.isRefreshing) {
                    //刷新
                    adapter?.data?.clear()
                    adapter?.addData(datas)
                }
            }
        }
    }

    /**
     * Stops whichever of the refresh or load-more indicators is still running.
     */
    fun finshRefreshAndLoadMor() {
        if (mBinding.smartrefreshlayout.isRefreshing) {
            mBinding.smartrefreshlayout.finishRefresh()
        }
        if (mBinding.smartrefreshlayout.isLoading) {
            mBinding.smartrefreshlayout.finishLoadMore()
        }
    }

}
