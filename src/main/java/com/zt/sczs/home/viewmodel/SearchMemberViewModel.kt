/*
 * Runs a member search screen. A search tap, pull-to-refresh or load-more asks the repository for
 * one page of 20 members, filtered by the current keyword, and the result fills a list. The fields
 * pageNum, total and keyword are shared by the listeners and the fetch code. pageNum is moved back
 * when a load-more goes past the last page or fails. After each fetch, onCompletion stops the
 * refresh or load spinner. The list adapter is built from the first page that has rows, and its
 * delete callback removes the row only after the server deletion succeeds.
 */
package com.zt.sczs.home.viewmodel

import android.text.Editable
import android.text.TextWatcher
import android.widget.Checkable
import android.widget.TextView
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.zt.sczs.commonview.bean.FamilyMemberBean
import com.zt.sczs.commonview.utils.CommonExceptionHandler
import com.zt.sczs.commonview.utils.CommonTransformHandler
import com.zt.sczs.commonview.utils.SystemTools
import com.zt.sczs.commonview.views.ListItemDivider
import com.zt.sczs.home.activity.SearchMemberActivity
import com.zt.sczs.home.adapter.FamilyRecycleAdapter2
import com.zt.sczs.home.databinding.ActivitySearchMemberBinding
import com.zt.sczs.home.repository.SearchMemberRepository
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

class SearchMemberViewModel :
    BaseViewModel<SearchMemberRepository, ActivitySearchMemberBinding>() {
    /**
     * The lifecycle owner must be a SearchMemberActivity, or the cast throws on first use.
     */
    private val mActivity: SearchMemberActivity by lazy { mLifecycleOwner as SearchMemberActivity }
    private var adapter: FamilyRecycleAdapter2? = null
    /**
     * Total row count from the last response, used to find the last page.
     */
    private var total = 0
    /**
     * Null means no filter. It is set only by a search tap and cleared when the text field is
     * emptied.
     */
    private var keyword: String?=null
    /**
     * One-based page index sent with each request.
     */
    private var pageNum = 1

    override fun initView() {
        mTitle = "搜索成员"
        mBinding?.smartrefreshlayout?.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                pageNum++
                val maxPage: Int = ceil(total.toDouble() / 20).toInt()
                if (pageNum <= maxPage) {
                    getData()
                } else {
                    // Moves back so a later load-more asks for the same next page again.
                    pageNum--
                    mBinding?.smartrefreshlayout?.finishLoadMoreWithNoMoreData()
                }
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNum = 1
                getData()

            }
        })
        mBinding?.etKeyword?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Emptying the field only clears the filter and does not fetch. Other edits do not
            // change keyword until the search button is tapped.
            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    if (isEmpty(s.toString())){
                        keyword=null
                    }
                }
            }
        })
        // Ignores taps that come within one second of the last, using the shared lastClickTime.
        mBinding.tvSearch.setOnClickListener {
            val currentTime = System.currentTimeMillis()
            val lastTime = lastClickTime
            val interval = currentTime - lastTime

            // 如果距上次点击超过一秒，或者点击的是可选中(Checkable)视图，则处理点击事件
            if (interval > 1000 || it is Checkable) {
                lastClickTime = currentTime
                (it as TextView)
                mActivity.closeSoftware()
                // The trimmed text becomes the filter, even if it is empty.
                keyword = mBinding.etKeyword.text.toString().trim()
                pageNum = 1
                // Clears any no-more-data state left over from the previous search, so load-more
                // works again.
                mBinding.smartrefreshlayout.setNoMoreData(false)
                getData()
            }
        }
    }

    override fun initData() {
        // First load is page 1 with no keyword.
        getData()
    }

    /**
     * pageNum and keyword are read when the request is built, so callers set them before calling.
     */
    fun getData() {
        viewModelScope.launch {
            mRepository.familyZoneList(pageNum, 20, keyword)
                .onStart { }
                .transform {
                    emit(CommonTransformHandler(it))
                }
                .catch {
                    // A failed load-more gives back the page it tried to fetch.
                    if (mBinding?.smartrefreshlayout?.isLoading == true) pageNum--
                    CommonExceptionHandler.handler(it, loadState, mActivity) {

                    }
                }
                .onCompletion {
                    // Runs after success and after failure, so the spinner always stops.
                    finshRefreshAndLoadMor()
                }
                .collectLatest {
                    // Stores the total first, so the next load-more can work out the last page.
                    total = it.total
                    refreshUI(it.rows?.toMutableList())
                }
        }
    }


    /**
     * Deletes by inviteeIds and runs callBack only when the server answers.
     */
    private fun delete(inviteeIds: String, callBack: () -> Unit) {
        viewModelScope.launch {
            mRepository.deleteFamilyZone(inviteeIds)
                .onStart { }
                .transform {
                    emit(CommonTransformHandler(it))
                }
                .catch {
                    CommonExceptionHandler.handler(it, loadState, mActivity) {

                    }
                }
                .onCompletion {
                }
                .collectLatest {
                    callBack.invoke()
                }
        }
    }

    /**
     * Chooses how to apply a page from the refresh layout's state. An empty page during load-more
     * means the end of the list. An empty page during refresh or after a search clears the list
     * and shows the empty view.
     */
    private fun refreshUI(datas: MutableList<FamilyMemberBean>?) {
        if (datas == null || datas.isEmpty()) {
            if (mBinding!!.smartrefreshlayout.isLoading) {
                mBinding.smartrefreshlayout.finishLoadMoreWithNoMoreData()
            } else if (mBinding?.smartrefreshlayout!!.isRefreshing) {
                adapter?.datas?.clear()
                adapter?.notifyDataSetChanged()
                mBinding.isEmpty = true
                mBinding.smartrefreshlayout.finishRefresh()
            } else {
                adapter?.datas?.clear()
                adapter?.notifyDataSetChanged()
                mBinding.isEmpty = true
            }
        } else {
            mBinding.isEmpty = false
            // The adapter, layout manager and divider are set up only once, from the first page
            // that has rows.
            if (adapter == null) {
                mBinding.recycleview.layoutManager = LinearLayoutManager(mActivity)
                mBinding?.recycleview?.addItemDecoration(
                    ListItemDivider(
                        mActivity, 0, SystemTools.dp2px(8f, mActivity),
                        mActivity.resources.getColor(com.obvolin.common.R.color.color_main_background)
                    )
                )
                // On delete, the row at the given position is removed, and the swipe layout is
                // cleared after the server confirms.
                adapter = FamilyRecycleAdapter2(datas.toMutableList()) { inviteeId, position, mItemManger, swipeLayout ->
                    delete(inviteeId) {
                        mActivity.sendBuryingPoint("删除家庭成员")
                        adapter?.datas?.removeAt(position)
                        adapter?.notifyItemRemoved(position)
                        adapter?.notifyItemRangeChanged(position, datas.size)
                        mItemManger.removeShownLayouts(swipeLayout)
                        mItemManger.closeAllItems()
                    }
                }
                mBinding.recycleview.adapter = adapter
            } else if (mBinding.smartrefreshlayout.isLoading) {
                adapter?.datas?.addAll(datas)
                adapter?.notifyDataSetChanged()
            } else if (mBinding.smartrefreshlayout.isRefreshing) {
                adapter?.datas?.clear()
                adapter?.datas?.addAll(datas)
                adapter?.notifyDataSetChanged()
            } else {
                adapter?.datas?.clear()
                adapter?.datas?.addAll(datas)
                adapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * Stops whichever spinner is running. Both are checked, since either kind of fetch can end
     * here.
     */
    private fun finshRefreshAndLoadMor() {
        if (mBinding?.smartrefreshlayout!!.isRefreshing) {
            mBinding?.smartrefreshlayout?.finishRefresh()
        }
        if (mBinding?.smartrefreshlayout!!.isLoading) {
            mBinding?.smartrefreshlayout?.finishLoadMore()
        }
    }

}
