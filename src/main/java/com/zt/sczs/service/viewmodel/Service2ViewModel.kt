/*
 * Drives the second service tab: click handlers open service screens or look up survey groups, and
 * two lists (a short package list and a paged health reading list) are loaded and shown in
 * RecyclerViews. Each request is a repository flow that is wrapped by CommonTransformHandler,
 * sends errors to CommonExceptionHandler with loadState, and ends in an adapter that is built on
 * the first non-empty result and reused after that. The load-more listener and getReadList share
 * pageNum and total. The refresh layout's isLoading/isRefreshing state decides whether a reading
 * page is appended or replaces the list. initData starts both loads, and pull-to-refresh restarts
 * them from page 1.
 */
package com.zt.sczs.service.viewmodel

import android.content.Intent
import android.widget.LinearLayout
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.zt.sczs.commonview.bean.GoodsBean
import com.zt.sczs.commonview.bean.NewsBean
import com.zt.sczs.commonview.utils.CommonExceptionHandler
import com.zt.sczs.commonview.utils.CommonTransformHandler
import com.zt.sczs.commonview.utils.SystemTools
import com.zt.sczs.commonview.views.ListItemDivider
import com.zt.sczs.service.activity.DoctorActivity
import com.zt.sczs.service.activity.EvalActivity
import com.zt.sczs.service.activity.EvalTypesActivity
import com.zt.sczs.service.activity.EvaluationActivity
import com.zt.sczs.service.activity.GoodsDetailActivity
import com.zt.sczs.service.activity.QuestionActivity
import com.zt.sczs.service.activity.SearchPackageActivity
import com.zt.sczs.service.activity.SearchReadActivity
import com.zt.sczs.service.adapter.PackageRecycleAdapter
import com.zt.sczs.service.adapter.ReadRecycleAdapter
import com.zt.sczs.service.databinding.FragmentService2Binding
import com.zt.sczs.service.fragment.Service2Fragment
import com.zt.sczs.service.repository.Service2Repository
import com.obvolin.common.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch
import kotlin.math.ceil

/**
 * The lifecycle owner is expected to be a Service2Fragment, which supplies every context and
 * resource used here.
 */
class Service2ViewModel : BaseViewModel<Service2Repository, FragmentService2Binding>() {

    /**
     * The cast runs on first access, so a lifecycle owner of any other type fails with
     * ClassCastException at that point.
     */
    private val mFragment by lazy { mLifecycleOwner as Service2Fragment }

    /**
     * Stays null until the first non-empty reading page arrives; refreshUI creates it once and
     * reuses it after that.
     */
    private var adapter: ReadRecycleAdapter? = null

    /**
     * Stays null until the first non-empty package response, so clear calls made before then do
     * nothing.
     */
    var packageAdapter: PackageRecycleAdapter? = null

    /**
     * Reading item count from the latest reading response; with the page size of 20 it gives the
     * number of pages load-more may reach.
     */
    var total = 0

    /**
     * One-based reading page. Load-more advances it before the request and rolls it back when the
     * page is out of range or the request fails.
     */
    private var pageNum = 1

    override fun initView() {
        // One listener handles both pull-to-refresh and load-more on the same layout.
        mBinding.smartrefreshlayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page is advanced first and only requested if it is still within the page
                // count.
                pageNum++

                val remainder = (ceil(total / 20.0)).toInt()
                // remainder is the page count ceil(total / 20.0): total 45 gives 3, so page 3
                // loads and page 4 is refused; total 0 gives 0, so load-more never fetches.
                if (pageNum <= remainder) {
                    getReadList()
                } else {
                    // Undoing the increment keeps pageNum on the last loaded page, so the next
                    // refresh or load works from a consistent value.
                    pageNum--
                    mBinding.smartrefreshlayout.finishLoadMoreWithNoMoreData()
                }
            }

            // A refresh reloads both lists; the package list always asks for page 1 of size 3,
            // whatever pageNum is.
            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNum = 1

                refreshPackageList()

                getReadList()
            }
        })

        val widthPixels = SystemTools.getDisplayMetrics(mFragment.requireContext()).widthPixels

        val padding = SystemTools.dp2px(12f, mFragment.requireContext())

        val marginEnd = SystemTools.dp2px(8f, mFragment.requireContext())

        // Card width is screen width minus padding on both sides, the gap and a further 23dp. With
        // 1080px width, 36px padding, 24px gap and 69px for 23dp: 1080 - 72 - 24 - 69 = 915px.
        val extoContent = widthPixels - padding * 2 - marginEnd - SystemTools.dp2px(23f, mFragment.requireContext())

        //体重测评
        val mLayoutParams1: LinearLayout.LayoutParams = mBinding.llWeightEval.layoutParams as LinearLayout.LayoutParams
        // The same LayoutParams object is given to all six cards below, so they share one width
        // and end margin, and a later change to it affects every one of them.
        mLayoutParams1.width = extoContent
        mLayoutParams1.marginEnd = marginEnd
        mBinding.llWeightEval.layoutParams = mLayoutParams1
        mBinding.llShapeEval.layoutParams = mLayoutParams1
        mBinding.llGxyEval.layoutParams = mLayoutParams1
        mBinding.llGxtEval.layoutParams = mLayoutParams1
        mBinding.llGxzEval.layoutParams = mLayoutParams1
        mBinding.llXlEval.layoutParams = mLayoutParams1

        //睡眠测评
        val mLayoutParams: LinearLayout.LayoutParams = mBinding.llSleepEval.layoutParams as LinearLayout.LayoutParams
        // The sleep card gets the same width but keeps its own params, so no end margin is added.
        mLayoutParams.width = extoContent
        mBinding.llSleepEval.layoutParams = mLayoutParams

        //可以预约的医生
        mBinding.llDoctor.setOnClickListener {
            // Each navigation handler builds an explicit Intent from the fragment's context.
            mFragment.requireContext().also { context ->
                context.startActivity(Intent().apply {
                    setClass(context, DoctorActivity::class.java)
                })
            }
        }

        //线上挂号
        mBinding.llRegister.setOnClickListener {
        }

        // The programme row and the package "more" link both open the same package search screen.
        mBinding.rlProgramme.setOnClickListener {
            mFragment.requireContext().also { context ->
                context.startActivity(Intent().apply {
                    setClass(context, SearchPackageActivity::class.java)
                })
            }
        }

        mBinding.tvPackageMore.setOnClickListener {

            mFragment.requireContext().also { context ->
                context.startActivity(Intent().apply {
                    setClass(context, SearchPackageActivity::class.java)
                })
            }
        }

        mBinding.rlSearch.setOnClickListener {
            mFragment.requireContext().also { context ->
                context.startActivity(Intent().apply {
                    setClass(context, SearchReadActivity::class.java)
                })
            }
        }

        mBinding.tvHealthMore.setOnClickListener {
            mFragment.requireContext().also { context ->
                context.startActivity(Intent().apply {
                    setClass(context, EvalTypesActivity::class.java)
                })
            }
        }

        // This card opens EvalActivity directly with type 2 instead of looking up survey groups
        // first.
        mBinding.llXlEval.setOnClickListener {

            mFragment.requireContext().also { context ->
                context.startActivity(Intent().apply {
                    setClass(context, EvalActivity::class.java)
                    putExtra("type", 2)
                })
            }
        }

        // These cards pass a survey tag to requestGroups, and the number of groups returned
        // decides which screen opens.
        mBinding.llWeightEval.setOnClickListener {
            requestGroups("health_evaluate")
        }

        mBinding.llGxyEval.setOnClickListener {
            requestGroups("high_blood_pressure")
        }

        mBinding.llGxtEval.setOnClickListener {
            requestGroups("high_blood_sugar")
        }

        mBinding.llGxzEval.setOnClickListener {
            requestGroups("high_blood_fat")
        }

        mBinding.llSleepEval.setOnClickListener {
            requestGroups("pizb_sleep")
        }

    }

    /**
     * The first load uses pageNum 1 for the reading list.
     */
    override fun initData() {
        refreshPackageList()

        getReadList()
    }

    /**
     * Always fetches the first 3 packages, independent of the reading paging, and returns the
     * launched Job.
     */
    private fun refreshPackageList() = viewModelScope.launch {
        mRepository.getPackageList(pageNum = 1, pageSize = 3)
            .onStart {}
            .transform {
                emit(
                    CommonTransformHandler(
                        response = it,
                    )
                )
            }
            .catch {
                CommonExceptionHandler.handler(
                    e = it,
                    livedata = loadState,
                    context = mFragment.requireContext(),
                ) {}
            }
            .onCompletion {
                // onCompletion runs after success or failure, so an active refresh or load
                // indicator is stopped either way; the reading request calls the same method, so
                // the first request to finish stops it.
                finshRefreshAndLoadMor()
            }
            .collectLatest {
                // Null rows and empty rows both clear the list; if no adapter exists yet, nothing
                // changes.
                if (it.rows != null) {
                    if (it.rows!!.isNotEmpty()) {
                        // The layout manager, divider and adapter are set up only once, so
                        // repeated results do not stack extra dividers.
                        if (packageAdapter == null) {
                            mBinding.recycleviewPackage.layoutManager =
                                LinearLayoutManager(mFragment.requireContext(), RecyclerView.VERTICAL, false)
                            mBinding.recycleviewPackage.addItemDecoration(
                                ListItemDivider(
                                    context = mFragment.requireContext(),
                                    dividerOrientation = 0,
                                    dividerWidth = SystemTools.dp2px(10f, mFragment.requireContext()),
                                    dividerColor = mFragment.resources.getColor(com.obvolin.common.R.color.white),
                                )
                            )

                            packageAdapter = PackageRecycleAdapter(datas = it.rows!!.toMutableList(), itemPadding = 0f)

                            mBinding.recycleviewPackage.adapter = packageAdapter

                            //跳转到商品详情界面
                            packageAdapter?.setOnItemClickListener { adapter, view, position ->

                                val item = adapter.getItem(position) as GoodsBean

                                mFragment.requireContext().also { context ->
                                    context.startActivity(Intent().apply {
                                        setClass(context, GoodsDetailActivity::class.java)
                                        // The detail screen gets the clicked package's id under
                                        // the "id" extra.
                                        putExtra("id", item.id)
                                    })
                                }
                            }
                        } else {
                            // Later results replace the package list's contents.
                            packageAdapter?.refreshDatas(it.rows!!)
                        }
                    } else {
                        packageAdapter?.clearAllData()
                    }
                } else {
                    packageAdapter?.clearAllData()
                }

            }
    }

    /**
     * Requests the current pageNum, 20 items per page, type HEALTH and an empty title filter.
     */
    private fun getReadList() = viewModelScope.launch {
        mRepository.getReadingList(
            pageNum = pageNum,
            pageSize = 20,
            type = "HEALTH",
            title = "",
        )
            .onStart {}
            .transform {
                emit(
                    CommonTransformHandler(
                        response = it,
                    )
                )
            }
            .catch {
                // A failed load-more rolls the page back so a retry asks for the same page; page 1
                // is never decremented.
                if (mBinding.smartrefreshlayout.isLoading && pageNum > 1) pageNum--
                CommonExceptionHandler.handler(
                    e = it,
                    livedata = loadState,
                    context = mFragment.requireContext(),
                ) {}
            }
            .onCompletion {
                finshRefreshAndLoadMor()
            }
            .collectLatest {
                // total is refreshed on every response, so the page count used by load-more
                // follows the server's latest figure.
                total = it.total
                refreshUI(it.rows)
            }
    }

    /**
     * Whether a page is appended or replaces the list depends on the refresh layout's state at the
     * time the result arrives.
     */
    private fun refreshUI(datas: List<NewsBean>?) {
        if (datas.isNullOrEmpty()) {
            // An empty page during load-more marks the end of the data; during a refresh or a
            // plain load, the old items are cleared.
            if (mBinding.smartrefreshlayout.isLoading) {//上拉加载
                mBinding.smartrefreshlayout.finishLoadMoreWithNoMoreData()
            } else if (mBinding.smartrefreshlayout.isRefreshing) {
                mBinding.smartrefreshlayout.finishRefresh()
                adapter?.clearAllData()
            } else {//正常显示
                adapter?.clearAllData()
            }
        } else {
            // The first non-empty page creates the adapter with that page, whatever the layout's
            // state.
            if (adapter == null) {
                mBinding.recycleviewGoods.layoutManager =
                    LinearLayoutManager(mFragment.requireContext(), RecyclerView.VERTICAL, false)

                mBinding.recycleviewGoods.addItemDecoration(
                    ListItemDivider(
                        context = mFragment.requireContext(),
                        dividerOrientation = 0,
                        dividerWidth = SystemTools.dp2px(10f, mFragment.requireContext()),
                        dividerColor = mFragment.requireContext().resources.getColor(com.obvolin.common.R.color.color_main_background),
                    )
                )

                adapter = ReadRecycleAdapter(datas.toMutableList())

                mBinding.recycleviewGoods.adapter = adapter


                // The lambda's adapter parameter hides the field. The click routes to
                // "/service/reading" with the item id as an int extra.
                adapter?.setOnItemClickListener { adapter, view, position ->

                    ARouter.getInstance()
                        .build("/service/reading")
                        .withInt("id", (adapter.getItem(position) as NewsBean).id)
                        .navigation()
                }
            } else {
                // Load-more appends the page; a refresh or a plain load replaces the contents.
                if (mBinding.smartrefreshlayout.isLoading) {//上拉加载
                    adapter?.addDatas(datas)
                } else if (mBinding.smartrefreshlayout.isRefreshing) {
                    adapter?.refreshDatas(datas)
                } else {//正常显示
                    adapter?.refreshDatas(datas)
                }
            }
        }
    }

    /**
     * Stops whichever indicator is active; if neither is active, it does nothing.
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
     * Looks up system survey groups for the tag. One group opens its questions; several open a
     * selection screen; a null or empty list opens nothing.
     */
    private fun requestGroups(tag: String) = viewModelScope.launch {
        mRepository.surveyLits(type = "SYSTEM", tag = tag)
            .onStart {}
            .transform {
                emit(
                    CommonTransformHandler(
                        response = it
                    )
                )
            }
            .catch {
                // Errors are only reported through the shared handler; no screen is opened.
                CommonExceptionHandler.handler(
                    e = it,
                    livedata = loadState,
                    context = mFragment.requireContext()
                ) {

                }
            }
            .onCompletion {

            }
            .collectLatest {

                if (it.groupList != null) {

                    // With exactly one group, its survey id and group id go straight to the
                    // question screen.
                    if (it.groupList!!.size == 1) {

                        mFragment.requireContext().also { context ->
                            context.startActivity(Intent().apply {
                                setClass(context, QuestionActivity::class.java)
                                putExtra("type", tag)
                                putExtra("surveyId", it.groupList!![0].surveyId)
                                putExtra("groupId", it.groupList!![0].id)
                            })
                        }
                    } else if (it.groupList!!.size > 1) {

                        // With several groups, the tag is passed under both the "type" and the
                        // "tag" extra.
                        mFragment.requireContext().also { context ->
                            context.startActivity(Intent().apply {
                                setClass(context, EvaluationActivity::class.java)
                                putExtra("type", tag)
                                putExtra("tag", tag)
                            })
                        }
                    }

                }
            }
    }
}
