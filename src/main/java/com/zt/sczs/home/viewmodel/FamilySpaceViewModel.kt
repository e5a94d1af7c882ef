/*
 * Runs a family space screen: it shows the current user's avatar and name, wires buttons that open
 * user and member search screens, and pages a family member list into a RecyclerView. The paging
 * state `pageNum` and `total` is shared by the refresh and load-more listener, `getData` and
 * `refreshUI`. `getData` requests page `pageNum` with 20 rows, stores `total` and passes the rows
 * to `refreshUI`. `refreshUI` chooses between appending, replacing or clearing by reading the
 * refresh layout's `isLoading` and `isRefreshing` flags, so those flags must still be set when the
 * results arrive. Deleting a member goes through `delete`, whose callback removes the row locally.
 */
package com.zt.sczs.home.viewmodel

import android.content.Intent
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.zt.sczs.commonview.bean.FamilyMemberBean
import com.zt.sczs.commonview.utils.CommonExceptionHandler
import com.zt.sczs.commonview.utils.CommonTransformHandler
import com.zt.sczs.commonview.utils.ImgUrlUtils
import com.zt.sczs.commonview.utils.SystemTools
import com.zt.sczs.commonview.utils.UserUtils
import com.zt.sczs.commonview.utils.glide.ImageViewAttrAdapter
import com.zt.sczs.commonview.views.ListItemDivider
import com.zt.sczs.home.activity.FamilySpaceActivity
import com.zt.sczs.home.activity.SearchMemberActivity
import com.zt.sczs.home.activity.SearchUserActivity
import com.zt.sczs.home.adapter.FamilyRecycleAdapter2
import com.zt.sczs.home.databinding.ActivityFamilySpaceBinding
import com.zt.sczs.home.repository.FamilySpaceRepository
import com.obvolin.common.viewmodel.BaseViewModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlin.math.ceil

class FamilySpaceViewModel :
    BaseViewModel<FamilySpaceRepository, ActivityFamilySpaceBinding>() {
    /**
     * The 1-based page to request next. It is raised before a load-more and lowered again when
     * that page is past the end or the request fails.
     */
    private var pageNum = 1
    /**
     * The total row count from the last successful response. It starts at 0, so a load-more before
     * any response computes 0 pages and stops.
     */
    internal var total = 0
    /**
     * Lazy, so the cast is only attempted on first use. It throws if the lifecycle owner is not a
     * `FamilySpaceActivity`.
     */
    private val mActivity by lazy { mLifecycleOwner as FamilySpaceActivity }

    override fun initView() {
        mTitle = "家庭空间"
        mBinding.apply {
            ImageViewAttrAdapter.loadCircleImage2(ivAvator, ImgUrlUtils.join(UserUtils.getCurrentUserAvatar()))
            tvUsername.text = UserUtils.getCurrentUserUsername()
            initListener()
            smartrefreshlayout.setOnRefreshLoadMoreListener(object :
                OnRefreshLoadMoreListener {
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // Example: with `total` 45 there are ceil(45/20) = 3 pages. From page 3,
                    // `pageNum` becomes 4, which is greater than 3, so it goes back to 3 and the
                    // footer shows no more data.
                    pageNum++
                    val pageCount = ceil(total.toDouble() / 20).toInt()
                    if (pageNum <= pageCount) {
                        getData()
                    } else {
                        pageNum--
                        mBinding.smartrefreshlayout.finishLoadMoreWithNoMoreData()
                    }
                }

                override fun onRefresh(refreshLayout: RefreshLayout) {
                    // Refresh restarts at page 1, and `refreshUI` replaces the list because
                    // `isRefreshing` is true.
                    pageNum = 1
                    getData()
                }
            })

        }
    }

    private fun initListener() {
        // The invite and apply buttons open the same search screen and differ only in the `title`
        // extra and the `type` extra (0 or 1).
        mBinding.tvInvitation.setOnClickListener {
            val intent = Intent()
            intent.setClass(mActivity, SearchUserActivity::class.java)
            intent.putExtra("title", "邀请成员")
            intent.putExtra("type", 0)
            mActivity.startActivity(intent)
        }
        mBinding.tvApply.setOnClickListener {
            val intent = Intent()
            intent.setClass(mActivity, SearchUserActivity::class.java)
            intent.putExtra("title", "申请加入")
            intent.putExtra("type", 1)
            mActivity.startActivity(intent)
        }
        mBinding.ivSearch.setOnClickListener {
            val intent = Intent()
            intent.setClass(mActivity, SearchMemberActivity::class.java)
            mActivity.startActivity(intent)
        }
    }

    override fun initData() {
        // The first load runs while neither indicator is active, so `refreshUI` takes its plain
        // replace branch.
        getData()

    }

    private fun getData() {
        viewModelScope.launch {
            // This page size of 20 must match the divisor in `onLoadMore`, or the page count will
            // be wrong.
            mRepository.familyZoneList(pageNum, 20)
                .onStart { }
                .map { CommonTransformHandler(it) }
                .catch {
                    // `pageNum` is rolled back only when the failed request was a load-more, so a
                    // retry fetches the same page. A failed refresh leaves it at 1.
                    if (mBinding.smartrefreshlayout.isLoading) {
                        pageNum--
                    }
                    CommonExceptionHandler.handler(it, loadState, mActivity)
                    {
                    }
                }
                .onCompletion {
                    // Runs after both success and failure, so any indicator still spinning is
                    // closed.
                    finshRefreshAndLoadMor()
                }
                .collectLatest {
                    // `total` is set before `refreshUI` so the next `onLoadMore` uses the latest
                    // count.
                    total = it.total
                    refreshUI(it.rows)
                }
        }

    }

    /**
     * The callback runs only after a response passes `CommonTransformHandler`. On errors the
     * exception handler runs instead, and the callback is skipped.
     */
    private fun delete(inviteeIds: String, callback: () -> Unit) {
        viewModelScope.launch {
            mRepository.deleteFamilyZone(inviteeIds)
                .onStart { }
                .map { CommonTransformHandler(it) }
                .catch {
                    CommonExceptionHandler.handler(it, loadState, mActivity)
                    {

                    }
                }
                .onCompletion {

                }
                .collectLatest {
                    callback()
                }
        }
    }

    internal var adapter: FamilyRecycleAdapter2? = null
    internal fun refreshUI(datas: List<FamilyMemberBean>?) {
        mBinding.apply {
            if (datas == null || datas.isEmpty()) {
                // An empty page during load-more keeps the existing rows and stops any further
                // loading.
                if (smartrefreshlayout.isLoading) {

                    smartrefreshlayout.finishLoadMoreWithNoMoreData();
                } else if (smartrefreshlayout.isRefreshing) {
                    adapter?.datas?.clear()
                    adapter?.notifyDataSetChanged()
                    isEmpty = true
                    smartrefreshlayout.finishRefresh();

                } else {
                    // An empty first load clears the data without notifying the adapter, which may
                    // still be null here.
                    adapter?.datas?.clear()
                    isEmpty = true
                }
            } else {
                isEmpty = false

                // The adapter, layout manager and divider are set up only on the first non-empty
                // page, so the decoration is never added twice.
                if (adapter == null) {
                    recycleview.layoutManager = LinearLayoutManager(mActivity)
                    recycleview.addItemDecoration(
                        ListItemDivider(
                            mActivity,
                            0,
                            SystemTools.dp2px(8f, mActivity),
                            mActivity.resources.getColor(com.obvolin.common.R.color.color_main_background)
                        )
                    )
                    adapter = FamilyRecycleAdapter2(datas.toMutableList()) { id, position, manager, view ->
                        delete(id) {
                            mActivity.sendBuryingPoint("删除家庭成员")
                            adapter?.datas?.removeAt(position)
                            adapter?.notifyItemRemoved(position)
                            adapter?.notifyItemRangeChanged(position, datas.size)
                            manager.removeShownLayouts(view);
                            manager.closeAllItems();
                        }
                    }
                    recycleview.adapter = adapter
                } else {

                    // Load-more appends to the list. Refresh and plain loads replace its contents.
                    if (smartrefreshlayout.isLoading) {
                        adapter?.datas?.addAll(datas)
                        adapter?.notifyDataSetChanged();

                    } else if (smartrefreshlayout.isRefreshing) {
                        adapter?.datas?.clear()
                        adapter?.datas?.addAll(datas)
                        adapter?.notifyDataSetChanged();

                    } else {
                        adapter?.datas?.clear()
                        adapter?.datas?.addAll(datas)
                        adapter?.notifyDataSetChanged();
                    }
                }

            }
        }
    }

    /**
     * Ends whichever indicator is still active, because either one may have started the request.
     */
    internal fun finshRefreshAndLoadMor() {
        mBinding.apply {
            if (smartrefreshlayout.isRefreshing) {
                smartrefreshlayout.finishRefresh()
            }
            if (smartrefreshlayout.isLoading) {
                smartrefreshlayout.finishLoadMore()
            }
        }

    }

}
