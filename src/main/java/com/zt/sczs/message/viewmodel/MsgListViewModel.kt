/*
 * Drives a paged message list screen: it fetches system or user messages 20 per page through the
 * repository's flows, fills a MsgAdapter, and handles the pull-to-refresh and load-more gestures.
 * Every request funnels into getData, whose results go to refreshUI, which builds the adapter on
 * the first non-empty page and then replaces or appends rows. An edit mode, toggled by tvFlage,
 * turns item taps into check toggles, and deleteBtnVisibilitySet keeps the delete button, the
 * select-all icon and the empty state in step with those checks. The bulk actions (delete checked,
 * mark all read, clear all) each launch a repository flow and then update the loaded rows.
 */
package com.zt.sczs.message.viewmodel

import android.content.Intent
import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.kongzue.dialogx.dialogs.MessageDialog
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.zt.sczs.commonview.R
import com.zt.sczs.commonview.bean.MsgResultBean
import com.zt.sczs.commonview.utils.CommonTransformHandler
import com.zt.sczs.commonview.utils.SystemTools
import com.zt.sczs.commonview.views.ListItemDivider
import com.zt.sczs.message.activity.MsgDetailActivity
import com.zt.sczs.message.activity.MsgListActivity
import com.zt.sczs.message.adapter.MsgAdapter
import com.zt.sczs.message.databinding.ActivityMsglistBinding
import com.zt.sczs.message.repository.MsgListRepository
import com.obvolin.common.common.utils.ToastUtils
import com.obvolin.common.common.utils.singleClick
import com.obvolin.common.viewmodel.BaseViewModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transform

class MsgListViewModel : BaseViewModel<MsgListRepository, ActivityMsglistBinding>() {

    /**
     * Lazily casts the lifecycle owner, so this view model only works when it is attached to a
     * MsgListActivity; the cast fails on first use otherwise.
     */
    internal val mActivity: MsgListActivity by lazy {
        mLifecycleOwner as MsgListActivity
    }
    internal var adapter: MsgAdapter? = null
    private var pageNum = 1
    /**
     * Server-reported message count from the latest response; onLoadMore uses it to compute how
     * many pages exist.
     */
    internal var total: Int = 0
    private var allCheck = false
    private var edit: Boolean = false

    private var haveUnReadMsg: Boolean = false
    /**
     * Adapter index of the last tapped row; localRemove and localRead act on this index, not on an
     * index they are given.
     */
    private var position: Int = 0

    override fun initView() {

        mTitle = mActivity.title


        mBinding.tvTitle.text = mActivity.title

        mBinding.smartrefreshlayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {

                // The page number is advanced before checking it against the page count, and
                // rolled back if it is out of range. For example, with total = 45 there are
                // ceil(45 / 20) = 3 pages, so moving to page 4 reverts to 3 and shows no more
                // data.
                pageNum += 1
                val pageCunt: Int = Math.ceil((1.0 * total / 20)).toInt()
                if (pageNum <= pageCunt) {
                    getData()
                } else {
                    pageNum -= 1
                    mBinding.smartrefreshlayout.finishLoadMoreWithNoMoreData()
                }

            }

            override fun onRefresh(refreshLayout: RefreshLayout) {

                // A refresh always restarts from page 1, so refreshUI replaces the rows rather
                // than appending.
                pageNum = 1
                getData()

            }


        })


        initListener()
    }

    override fun initData() {
        getData()
    }

    private fun getData() {

        // The "SYSTEM" type uses a separate endpoint with no type argument; every other type goes
        // to userMsgList, and a null type is sent as an empty string.
        if (mActivity.type == "SYSTEM") {  // 系统消息

            viewModelScope.launch {
                mRepository.systemMsgList(pageNum, 20)
                    .onStart { }
                    .transform { emit(CommonTransformHandler(it)) }
                    .catch {
                        // If a load-more request fails, the page number goes back, so the next
                        // load-more retries the same page.
                        if (mBinding.smartrefreshlayout.isLoading) pageNum -= 1
                        finshRefreshAndLoadMor()
                    }
                    .onCompletion { finshRefreshAndLoadMor() }
                    .collectLatest {
                        total = it.total
                        refreshUI(it.list)
                    }
            }

        } else {    // 用户消息

            viewModelScope.launch {
                mRepository.userMsgList(pageNum, 20, mActivity.type ?: "")
                    .onStart { }
                    .transform { emit(CommonTransformHandler(it)) }
                    .catch {
                        if (mBinding.smartrefreshlayout.isLoading) pageNum -= 1
                        finshRefreshAndLoadMor()
                    }
                    .onCompletion { finshRefreshAndLoadMor() }
                    .collectLatest {
                        total = it.total
                        refreshUI(it.list)
                    }
            }

        }


    }

    internal fun refreshUI(menuList: MutableList<MsgResultBean>?) {
        // A null or empty page means different things by gesture: while loading more it only means
        // the end has been reached, while in a refresh or the first load it means the list is
        // empty and the rows are cleared.
        if (menuList.isNullOrEmpty()) {
            if (mBinding.smartrefreshlayout.isLoading) {
                mBinding.smartrefreshlayout.finishLoadMoreWithNoMoreData()
            } else if (mBinding.smartrefreshlayout.isRefreshing) {
                mBinding.isEmpty = true
                mBinding.smartrefreshlayout.finishRefresh()
                adapter?.clearAllData()
            } else {
                mBinding.isEmpty = true
                adapter?.clearAllData()
            }
        } else {
            mBinding.isEmpty = false
            // The layout manager, divider and click listener are set up only when the first
            // non-empty page arrives; the null check keeps later pages from adding the divider
            // again.
            if (adapter == null) {
                mBinding.recycleview.layoutManager = LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false)
                mBinding.recycleview.addItemDecoration(
                    ListItemDivider(
                        mActivity,
                        0,
                        SystemTools.dp2px(10f, mActivity),
                        mActivity.resources.getColor(com.obvolin.common.R.color.color_main_background)
                    )
                )

                adapter =
                    MsgAdapter(menuList, mActivity.type)

                mBinding.recycleview.adapter = adapter

                adapter?.setOnItemClickListener { adapter, view, position ->
                    this@MsgListViewModel.position = position

                    // In edit mode a tap toggles that row's check and refreshes the delete and
                    // select-all state, instead of opening the detail screen.
                    if (edit) {
                        val bean = adapter.getItem(position) as MsgResultBean
                        bean.mCheck = !bean.mCheck
                        adapter.notifyItemChanged(position)
                        deleteBtnVisibilitySet()
                    } else {
                        val intent = Intent()
                        intent.setClass(mActivity, MsgDetailActivity::class.java)
                        intent.putExtra("title", mActivity.title)
                        intent.putExtra("type", mActivity.type)
                        intent.putExtra("id", (adapter.getItem(position) as MsgResultBean).id)
                        // Opens the detail screen for a result with request code 100, passing the
                        // title, type and message id.
                        mActivity.startActivityForResult(intent, 100)
                    }
                }

            } else {
                // While select-all is active, newly loaded rows arrive already checked, so they
                // match the rows already shown.
                if (allCheck) {
                    menuList.forEach {
                        it.mCheck = true
                    }
                }
                when {
                    mBinding.smartrefreshlayout.isLoading ->
                        adapter?.addDatas(menuList)
                    mBinding.smartrefreshlayout.isRefreshing -> {
                        adapter?.refreshDatas(menuList)
                    }
                    else -> {
                        adapter?.refreshDatas(menuList)
                    }
                }
            }
            //  判断是否有未读消息
            menuList.forEach {
                if (it.readStatus == 0) {
                    haveUnReadMsg = true
                }
            }
        }
    }

    /**
     * Each flow calls this both from catch and from onCompletion, and it only finishes the gesture
     * that is still active.
     */
    internal fun finshRefreshAndLoadMor() {
        if (mBinding.smartrefreshlayout.isRefreshing) {
            mBinding.smartrefreshlayout.finishRefresh()
        }
        if (mBinding.smartrefreshlayout.isLoading) {
            mBinding.smartrefreshlayout.finishLoadMore()
        }
    }

    fun localRemove(){
        adapter?.removeAt(position)
        // Removing the last row switches the view to the empty state.
        if (adapter?.itemCount == 0) {
            mBinding.isEmpty = true
        }
    }

    fun localRead() {
        // Sets readStatus to 1, the value that refreshUI does not count as unread, and redraws
        // only that row.
        val model = adapter?.getItem(position) as MsgResultBean
        model.readStatus = 1
        adapter?.notifyItemChanged(position)
    }

    private fun initListener() {

        mBinding.tvFlage.setOnClickListener {
            // Leaving edit mode unchecks every loaded row and clears allCheck, so a later edit
            // session starts with nothing selected.
            if (edit) {
                mBinding.tvFlage.text = "编辑"
                mBinding.tvAll.visibility = View.GONE
                mBinding.tvAll.setCompoundDrawablesWithIntrinsicBounds(
                    mActivity.resources.getDrawable(R.mipmap.icon_yun_nor), null, null, null
                )
                adapter?.datas?.forEach {
                    it.mCheck = false
                }

                allCheck = false

            } else {
                mBinding.tvFlage.text = "取消"
                mBinding.tvAll.visibility = View.VISIBLE
            }
            edit = !edit
            adapter?.changeEdit(edit)
            deleteBtnVisibilitySet()
        }
        mBinding.tvAll.setOnClickListener {
            // Select-all toggles the check on every loaded row; rows on pages that are not yet
            // loaded get it through refreshUI when they arrive.
            if (!allCheck) {
                adapter?.datas?.forEach {
                    it.mCheck = true
                }
            } else {
                adapter?.datas?.forEach {
                    it.mCheck = false
                }
            }
            allCheck = !allCheck
            adapter?.notifyDataSetChanged()
            deleteBtnVisibilitySet()
            if (allCheck) {
                mBinding.tvAll.setCompoundDrawablesWithIntrinsicBounds(
                    mActivity.resources.getDrawable(R.mipmap.icon_yun_pre), null, null, null
                )
            } else {
                mBinding.tvAll.setCompoundDrawablesWithIntrinsicBounds(
                    mActivity.resources.getDrawable(R.mipmap.icon_yun_nor), null, null, null
                )
            }
        }
        mBinding.tvDelete.singleClick {
            // The ids of the checked rows are sent comma-joined, so [3, 7] becomes "3,7", and the
            // same ids are also passed as a list for the success handler.
            val ides = ArrayList<Int>()
            adapter?.datas?.forEach {
                if (it.mCheck) {
                    ides.add(it.id)
                }
            }
            delete(ides.joinToString(","), ides)
        }
        mBinding.ivBroom.setOnClickListener {
            // The confirm dialog appears only when some loaded page had an unread row; otherwise a
            // toast says there is nothing unread.
            if (haveUnReadMsg) {
                MessageDialog.show("提示", "全部为已读消息?", "确定", "取消")
                    .setOkButtonClickListener { baseDialog, v ->
                        allRead(mActivity.type)
                        return@setOkButtonClickListener false
                    }
            } else {
                //显示吐司消息（利用自定义类）
                ToastUtils.showShort("当前无未读消息", mActivity)
            }

        }

        mBinding.tvClear.singleClick {
            clearAllMsg()
        }
    }

    // 删除接口调用
    internal fun delete(idsStr: String, ids: MutableList<Int>) {
        viewModelScope.launch {
            // Errors only raise a toast with the exception message; the local rows change only
            // when the request succeeds.
            mRepository.deleteUserMsg(mActivity.type, idsStr)
                .onStart { }
                .transform { emit(it.data) }
                .catch { ToastUtils.showShort(it.message ?: "", mActivity) }
                .onCompletion { }
                .collectLatest {
                    removeDeletedMessages(ids)
                }

        }


    }

    internal fun deleteBtnVisibilitySet() {
        // Builds the list of checked ids only for its size; the delete button is visible only
        // while at least one row is checked.
        val ides = ArrayList<Int>()
        adapter?.datas?.forEach {
            if (it.mCheck) {
                ides.add(it.id)
            }
        }
        if (ides.size > 0) {// 显示删除按钮
            mBinding.tvDelete.visibility = View.VISIBLE
        } else {
            mBinding.tvDelete.visibility = View.GONE
        }
        // The select-all icon shows as pressed when every loaded row is checked, matching what
        // select-all checks.
        if (ides.size > 0 && ides.size == adapter?.datas?.size) {
            mBinding.tvAll.setCompoundDrawablesWithIntrinsicBounds(
                mActivity.resources.getDrawable(R.mipmap.icon_yun_pre), null, null, null
            )
        } else { // 设置取消选择
            mBinding.tvAll.setCompoundDrawablesWithIntrinsicBounds(
                mActivity.resources.getDrawable(R.mipmap.icon_yun_nor), null, null, null
            )
        }

        // This also runs after deletes and after clear-all, so the empty state follows the current
        // adapter size.
        mBinding.isEmpty = adapter?.datas?.size == 0

        // When no rows remain, edit mode and select-all are switched off and the title button goes
        // back to its non-edit text.
        if (adapter?.datas?.size == 0) {
            allCheck = false
            edit = false
            adapter?.changeEdit(false)
            mBinding.tvFlage.text = "编辑"
            mBinding.tvAll.visibility = View.GONE
            mBinding.tvAll.setCompoundDrawablesWithIntrinsicBounds(
                mActivity.resources.getDrawable(R.mipmap.icon_yun_nor), null, null, null
            )
        }
    }

    private fun allRead(type: String) {
        viewModelScope.launch {
            mRepository.allRead(type)
                .onStart { }
                .transform { emit(it.data) }
                .catch { ToastUtils.showShort(it.message ?: "", mActivity) }
                .onCompletion { }
                .collectLatest {
                    // The server reports everything of this type as read, so the loaded rows are
                    // marked read locally instead of being fetched again; the counts are told.
                    onAllReadSuccess()
                    // Cleared after success so the broom button falls back to the no-unread toast.
                    haveUnReadMsg = false
                }
        }
    }

    internal fun clearAllMsg() {
        viewModelScope.launch {
            mRepository.delAllMsg(mActivity.type)
                .onStart { }
                .transform { emit(it.data) }
                .catch { ToastUtils.showShort(it.message ?: "", mActivity) }
                .onCompletion { }
                .collectLatest {
                    // Setting total to 0 makes the load-more page count 0, so later load-more
                    // gestures stop at once until a refresh fetches a new total.
                    total = 0
                    adapter?.clearAllData()
                    deleteBtnVisibilitySet()
                    onClearAllSuccess()
                }

        }
    }
}
