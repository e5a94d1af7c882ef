/*
 * Runs a shop fragment's screen: pull-to-refresh and load-more on the refresh layout, four
 * category buttons and a search button that open the search activity, a fixed three-image banner,
 * and a paged product list. Paging state is kept in pageNum and total. Each getData call asks the
 * repository for 20 items of the current page and stores the reported total. It then passes the
 * rows to refreshUI, which uses the layout's loading and refreshing flags to choose between
 * building the adapter, appending, replacing or clearing. After every fetch, successful or not,
 * the active spinner is stopped.
 */
package com.zt.sczs.shop.viewmodel

import android.content.Intent

import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.youth.banner.Transformer
import com.zt.sczs.commonview.R
import com.zt.sczs.commonview.bean.GoodsBean
import com.zt.sczs.commonview.utils.BannerGlideImageLoader
import com.zt.sczs.commonview.utils.CommonExceptionHandler
import com.zt.sczs.commonview.utils.CommonTransformHandler
import com.zt.sczs.commonview.utils.SystemTools
import com.zt.sczs.commonview.views.ListItemDivider
import com.zt.sczs.shop.activity.MallSearchActivity
import com.zt.sczs.shop.adapter.PackageRecycleAdapter
import com.zt.sczs.shop.databinding.FragmentShopBinding
import com.zt.sczs.shop.fragment.ShopFragment
import com.zt.sczs.shop.repository.ShopRepository
import com.obvolin.common.viewmodel.BaseViewModel

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch

import kotlin.math.ceil

class ShopViewModel : BaseViewModel<ShopRepository, FragmentShopBinding>() {

    /**
     * Null until the first non-empty page arrives, so the layout manager, divider and click
     * handler are attached only once.
     */
    private var adapter : PackageRecycleAdapter? = null
    /**
     * 1-based page index. Load-more raises it before requesting, and it is lowered again when the
     * page is past the end or the request fails.
     */
    private var pageNum: Int = 1
    /**
     * Casts the lifecycle owner, so any owner other than ShopFragment throws ClassCastException on
     * first use.
     */
    private val mFragment : ShopFragment by lazy { (mLifecycleOwner as ShopFragment) }
    /**
     * Item count from the last successful response. It stays 0 until one arrives, which makes
     * maxPage 0 and turns every load-more into "no more data".
     */
    private var total = 0

    override fun initView() {
        mBinding.smartrefreshlayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Starts again from page 1, and refreshUI then replaces rather than appends
                // because the layout is refreshing.
                pageNum = 1
                getData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                pageNum += 1
                // The divisor must match the page size sent in getData. For example, a total of 45
                // gives ceil(2.25) = 3 pages, so a fourth load-more is undone.
                var maxPage = ceil(total.toDouble() / 20).toInt()
                if (pageNum <= maxPage) {
                    getData()
                } else {
                    // Rolls the page back so that pageNum still names the last page actually
                    // loaded.
                    pageNum -= 1
                    mBinding.smartrefreshlayout.finishLoadMoreWithNoMoreData()
                }
            }
        })
        mBinding.llSearch.setOnClickListener {
            val context = mFragment.requireContext()
            val intent = Intent()
            intent.setClass(context, MallSearchActivity::class.java)
            context.startActivity(intent)
        }
        mBinding.llAll.setOnClickListener {
            val context = mFragment.requireContext()
            val intent = Intent()
            intent.setClass(context, MallSearchActivity::class.java)
            // The position extra, 0 to 3, tells the search activity which category to open on; the
            // plain search button sends none.
            intent.putExtra("position", 0)
            context.startActivity(intent)
        }
        mBinding.llFood.setOnClickListener {
            val context = mFragment.requireContext()
            val intent = Intent()
            intent.setClass(context, MallSearchActivity::class.java)
            intent.putExtra("position", 1)
            context.startActivity(intent)
        }
        mBinding.llDevice.setOnClickListener {
            val context = mFragment.requireContext()
            val intent = Intent()
            intent.setClass(context, MallSearchActivity::class.java)
            intent.putExtra("position", 2)
            context.startActivity(intent)
        }
        mBinding.llPackage.setOnClickListener {
            val context = mFragment.requireContext()
            val intent = Intent()
            intent.setClass(context, MallSearchActivity::class.java)
            intent.putExtra("position", 3)
            context.startActivity(intent)
        }
    }

    override fun initData() {
        // The banner uses local resources only; just the product list is fetched.
        refreshBannerData()
        getData()
    }

    private fun refreshBannerData() {
        val images = ArrayList<Int>()
        images.add(R.mipmap.img_banner1)
        images.add(R.mipmap.img_banner2)
        images.add(R.mipmap.img_banner3)
        mBinding.banner.setImageLoader(BannerGlideImageLoader(false))
        mBinding.banner.setImages(images)
        mBinding.banner.setDelayTime(3000)
        mBinding.banner.setBannerAnimation(Transformer.Default)
        mBinding.banner.setIndicatorGravity(6)
        mBinding.banner.start()
        mBinding.banner.setOnBannerListener { }
    }

    private fun getData() {
        viewModelScope.launch {
            // The page size of 20 here is the same figure used by onLoadMore to compute the last
            // page.
            mRepository.productInfoList(pageNum, 20)
                .onStart {
            }.transform {
                // Wraps the raw response; the result supplies the total and rows read in
                // collectLatest.
                emit(CommonTransformHandler(it))
            }.catch { e ->
                    if (mBinding.smartrefreshlayout.isLoading) {
                        pageNum -= 1
                    }
                    CommonExceptionHandler.handler(e, loadState, mFragment.requireContext()) {

                    }
                }
                .onCompletion {
                    // Runs after success or after the error has been caught, so a spinner never
                    // stays on.
                    finshRefreshAndLoadMor()
                }
                .collectLatest {
                    total = it.total
                    refreshUI(it.rows)
                }

        }
    }

    private fun refreshUI(datas: List<GoodsBean>?) {
        // When the page is empty, a load-more marks the end of the data; a refresh or first load
        // clears the list instead, ending the refresh animation first.
        if (datas.isNullOrEmpty()) {
            if (mBinding.smartrefreshlayout.isLoading) {
                mBinding.smartrefreshlayout.finishLoadMoreWithNoMoreData()
            } else {
                if (mBinding.smartrefreshlayout.isRefreshing) {
                    mBinding.smartrefreshlayout.finishRefresh()
                    adapter?.clearAllData()
                } else {
                    adapter?.clearAllData()
                }
            }
        } else {
            if (adapter == null) {
                mBinding.recycleview.layoutManager =
                    LinearLayoutManager(
                        mFragment.requireContext(),
                        LinearLayoutManager.VERTICAL,
                        false
                    )
                mBinding.recycleview.addItemDecoration(
                    ListItemDivider(
                        mFragment.requireContext(),
                        0,
                        SystemTools.dp2px(5f, mFragment.requireContext()),
                        mFragment.requireContext().resources.getColor(com.obvolin.common.R.color.color_divider),
                        true
                    )
                )
                // The rows are copied into a mutable list that the adapter takes over for later
                // adds and replacements.
                adapter = PackageRecycleAdapter(datas.toMutableList(), 10f)
                adapter!!.setHasStableIds(true)
                mBinding.recycleview.adapter = adapter
                // A tap routes to the shop service path, passing the tapped item's id.
                adapter?.setOnItemClickListener { adapter, view, position ->
                    ARouter.getInstance().build("/service/shop").withInt(
                        "id",
                        (adapter.getItem(position) as GoodsBean).id
                    ).navigation()
                }
            } else {
                // Load-more appends; a refresh or a plain reload replaces the whole list.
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
    }

    private fun finshRefreshAndLoadMor() {
        // Each flag is checked on its own, so only the indicator that is running is finished.
        if (mBinding.smartrefreshlayout.isRefreshing) {
            mBinding.smartrefreshlayout.finishRefresh()
        }
        if (mBinding.smartrefreshlayout.isLoading) {
            mBinding.smartrefreshlayout.finishLoadMore()
        }
    }

}
