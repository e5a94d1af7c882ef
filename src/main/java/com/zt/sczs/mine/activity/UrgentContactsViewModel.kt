/*
 * Runs the urgent-contacts screen. It loads contacts from the repository 20 per page and shows
 * them in a list with pull-to-refresh and load-more. It also switches the bottom button between
 * creating a contact and saving. getData passes each page to refreshUI. refreshUI builds the
 * adapter on the first non-empty page, then appends rows when the layout is loading more and
 * replaces them otherwise. onCompletion then relabels the button and closes any open refresh or
 * load. The load-more listener and getData share pageNum and total. mActivity casts the lifecycle
 * owner to UrgentContactsActivity, so the owner must be one.
 */
package com.zt.sczs.mine.activity

import android.content.Intent
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.zt.sczs.commonview.bean.Contact
import com.zt.sczs.commonview.utils.CommonExceptionHandler
import com.zt.sczs.commonview.utils.CommonTransformHandler
import com.zt.sczs.commonview.utils.SystemTools
import com.zt.sczs.commonview.views.ListItemDivider
import com.zt.sczs.mine.R
import com.zt.sczs.mine.adapter.ContactRecycleAdapter
import com.zt.sczs.mine.databinding.ActivityUrgentcontactsBinding
import com.obvolin.common.common.utils.ToastUtils
import com.obvolin.common.common.utils.singleClick
import com.obvolin.common.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch

class UrgentContactsViewModel :
    BaseViewModel<UrgentContactsRepository, ActivityUrgentcontactsBinding>() {

    /**
     * One-based page that getData requests. Load-more raises it before fetching, and a failed or
     * out-of-range load-more lowers it again.
     */
    var pageNum: Int = 1

    internal val mActivity: UrgentContactsActivity by lazy {
        mLifecycleOwner as UrgentContactsActivity
    }

    internal var adapter: ContactRecycleAdapter? = null

    /**
     * Total contact count from the last response. It decides how many pages exist and is passed to
     * the edit form.
     */
    internal var total: Int = 0

    override fun initView() {
        mBinding.include.setTitle("新建联系人")
        initListener()
        mBinding.smartrefreshlayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                pageNum++
                if (pageNum <= Math.ceil(total / 20.toDouble()).toInt()) {
                    getData()
                } else {
                    // Undo the increment so pageNum still names the last page loaded.
                    pageNum--
                    mBinding.smartrefreshlayout.finishLoadMoreWithNoMoreData()
                }
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Refresh restarts at page 1, and refreshUI replaces the rows because the layout
                // is refreshing.
                pageNum = 1
                getData()
            }

        })
    }

    override fun initData() {
        getData()
    }

    private fun initListener() {
        mBinding.tvCreateContact.singleClick {
            if (mActivity.from == "from_mine") {
                mActivity.startActivityForResult(Intent().apply {
                    setClass(mActivity, NewContactsActivity::class.java)
                    putExtra("from", "from_mine")
                }, 101)
            } else if (mActivity.from == "from_archives") {
                // From archives, the button saves and goes home once at least one contact is
                // listed. With none, it first opens the form.
                if (adapter?.datas?.size ?: 0 > 0) {
                    goHome()
                } else {
                    mActivity.startActivityForResult(Intent().apply {
                        setClass(mActivity, NewContactsActivity::class.java)
                        putExtra("from", "from_archives")
                    }, 101)
                }
            }
        }
    }

    internal fun initTitle() {
        if (mActivity.from == "from_mine") {
            mBinding.tvCreateContact.setText("新建联系人")
        } else if (mActivity.from == "from_archives") {
            // The label follows the same branches as the click handler in initListener. getData
            // refreshes it in onCompletion after every load.
            if (adapter?.datas?.size ?: 0 > 0) {
                mBinding.tvCreateContact.setText("保存")
            } else {
                mBinding.tvCreateContact.setText("新建联系人")
            }
        }
    }

    fun getData() {
        viewModelScope.launch {
            mRepository.selectContact(pageNum, 20)!!
                .map { CommonTransformHandler(it) }
                .catch {
                    // A failed load-more past page 1 rolls pageNum back, so the next load-more
                    // asks for the same page again.
                    if (mBinding.smartrefreshlayout.isLoading && pageNum > 1) pageNum--
                    CommonExceptionHandler.handler(it, loadState, mActivity) {}
                }
                .onCompletion { initTitle();finshRefreshAndLoadMor() }
                .collectLatest {
                    // total is stored before refreshUI so that load-more and the edit form see the
                    // new count.
                    total = it.total
                    refreshUI(it.rows)
                }
        }
    }

    internal fun refreshUI(datas: MutableList<Contact>?) {
        if (datas.isNullOrEmpty()) {
            // An empty page during load-more means the end of the list. During a refresh or the
            // first load, it clears the rows and shows the empty view.
            if (mBinding.smartrefreshlayout.isLoading) {
                mBinding.smartrefreshlayout.finishLoadMoreWithNoMoreData()
            } else if (mBinding.smartrefreshlayout.isRefreshing) {
                mBinding.isEmpty = true
                adapter?.refreshDatas(mutableListOf())
                mBinding.smartrefreshlayout.finishRefresh()
            } else {
                mBinding.isEmpty = true
                adapter?.refreshDatas(mutableListOf())
            }
        } else {
            mBinding.isEmpty = false
            // The adapter, layout manager and divider are set up only on the first non-empty
            // result, so later loads do not stack decorations.
            if (adapter == null) {
                mBinding.recycleview.layoutManager =
                    LinearLayoutManager(
                        mActivity,
                        LinearLayoutManager.VERTICAL,
                        false
                    )
                mBinding.recycleview.addItemDecoration(
                    ListItemDivider(
                        mActivity,
                        0,
                        SystemTools.dp2px(10f, mActivity),
                        mActivity.resources.getColor(com.obvolin.common.R.color.color_divider),
                        true
                    )
                )
                adapter = ContactRecycleAdapter(datas!!)
                mBinding.recycleview.adapter = adapter
                adapter?.run {
                    addChildClickViewIds(R.id.iv_edit)
                    setOnItemChildClickListener { adapter, view, position ->
                        if (view.id == R.id.iv_edit) {
                            mActivity.startActivityForResult(
                                Intent().apply {
                                    setClass(mActivity, NewContactsActivity::class.java)
                                    // Edit opens the same form as creation, with request code 101,
                                    // carrying the tapped contact and the current total.
                                    putExtra("contact", adapter.getItem(position) as Contact)
                                    putExtra("total", total)
                                }, 101
                            )
                        }
                    }
                }
            } else if (mBinding.smartrefreshlayout.isLoading) {
                adapter?.addDatas(datas)
            } else { // a refresh, or the reload after a contact was added, changed or deleted
                adapter?.refreshDatas(datas)
            }
        }
    }

    /**
     * Stops whichever gesture is still active. It is called from onCompletion, so it also stops a
     * spinner after an error.
     */
    internal fun finshRefreshAndLoadMor(){
        if (mBinding.smartrefreshlayout.isRefreshing) {
            mBinding.smartrefreshlayout.finishRefresh()
        }
        if (mBinding.smartrefreshlayout.isLoading) {
            mBinding.smartrefreshlayout.finishLoadMore()
        }
    }

    internal fun goHome() {
        // Confirms with a toast, broadcasts "action_user_update" and routes to "/main/activity".
        ToastUtils.showShort("保存成功", mActivity)
        mActivity.sendBroadcast(Intent("action_user_update"))
        ARouter.getInstance().build("/main/activity").navigation()
    }
}
