/*
 * Loads a paged list of doctors from DoctorRepository and shows it in a pull-to-refresh
 * RecyclerView. Refresh and load-more both set pageNum and call getData, which collects one page
 * of 20 and passes its rows to refreshUI. The response's total drives the load-more limit, and
 * finshRefreshAndLoadMor stops the refresh and load spinners when each request ends. Tapping a
 * doctor either returns the doctor's id and name to the caller or opens the doctor detail route,
 * depending on the activity's isreturndata flag.
 */
package com.zt.sczs.service.viewmodel

import android.content.Intent
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.zt.sczs.commonview.bean.Doctor
import com.zt.sczs.commonview.utils.CommonExceptionHandler
import com.zt.sczs.commonview.utils.CommonTransformHandler
import com.zt.sczs.commonview.utils.SystemTools
import com.zt.sczs.commonview.views.ListItemDivider
import com.zt.sczs.service.activity.DoctorActivity
import com.zt.sczs.service.adapter.ServiceDoctorRecycleAdapter
import com.zt.sczs.service.databinding.ActivityDoctorBinding
import com.zt.sczs.service.repository.DoctorRepository
import com.obvolin.common.R
import com.obvolin.common.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch

class DoctorViewModel : BaseViewModel<DoctorRepository, ActivityDoctorBinding>() {

    /**
     * The property is lazy, so the cast runs on first use rather than at construction, and it
     * throws if the owner is not a DoctorActivity.
     */
    internal val mActivity: DoctorActivity by lazy {
        mLifecycleOwner as DoctorActivity
    }

    /**
     * This stays null until the first non-empty page arrives, and refreshUI uses that null to
     * build the list only once.
     */
    private var adapter: ServiceDoctorRecycleAdapter? = null

    override fun initView() {
        // The same flag later decides whether a tap returns a result or navigates.
        if (mActivity.isreturndata) {
            mTitle = "健康官"
            mBinding.include.setTitle("健康官")
        } else {
            mTitle = "智康医生"
            mBinding.include.setTitle("智康医生")
        }
        mBinding.smartrefreshlayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNum = 1
                getData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                pageNum++
                val pageMax = Math.ceil(total.toDouble() / 20).toInt()
                if (pageNum <= pageMax) {
                    getData()
                } else {
                    pageNum--
                    mBinding.smartrefreshlayout.finishLoadMoreWithNoMoreData()
                }
            }

        })


    }

    override fun initData() {
        getData()
    }

    /**
     * This holds the total from the latest response and is read by onLoadMore to bound the page
     * count.
     */
    var total: Int = 0

    private var pageNum = 1
    private fun getData() {
        viewModelScope
            .launch {
                mRepository.doctors(pageNum,20)
                    .transform {
                        emit(CommonTransformHandler(it))
                    }
                    .catch {
                        // A failed load-more undoes the increment so the next attempt asks for the
                        // same page again.
                        if (mBinding.smartrefreshlayout.isLoading) pageNum--
                        CommonExceptionHandler.handler(it, loadState, mActivity) {}
                    }
                    .onCompletion {
                        // This runs after both success and failure, so the spinners never stay
                        // open.
                        finshRefreshAndLoadMor()
                    }.collectLatest {
                        total = it.total
                        refreshUI(it.rows)
                    }
            }
    }

    internal fun refreshUI(datas: List<Doctor>?) {
        // An empty load-more only marks the end of the data, while an empty refresh or first load
        // shows the empty state and keeps the current adapter contents.
        if (datas.isNullOrEmpty()) {
            if (mBinding.smartrefreshlayout.isLoading) {
                mBinding.smartrefreshlayout.finishLoadMoreWithNoMoreData()
            } else if (mBinding.smartrefreshlayout.isRefreshing) {
                mBinding.isEmpty = true
                mBinding.smartrefreshlayout.finishRefresh()
            } else {
                mBinding.isEmpty = true
            }
            return
        } else mBinding.isEmpty = false
        if (adapter == null) {
            mBinding.recycleview.layoutManager =
                LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false)
            mBinding.recycleview.addItemDecoration(
                ListItemDivider(
                    mActivity,
                    0,
                    SystemTools.dp2px(10f, mActivity),
                    mActivity.resources.getColor(R.color.color_main_background)
                )
            )
            adapter = ServiceDoctorRecycleAdapter(datas.toMutableList())
            mBinding.recycleview.adapter = adapter
            // In return mode the result code is 201 with id and name extras, and the activity
            // finishes.
            adapter?.setOnItemClickListener { adapter, view, position ->
                if(mActivity.isreturndata){
                    val intent = Intent()
                    intent.putExtra("id", (adapter.getItem(position) as Doctor).id)
                    intent.putExtra("name", (adapter.getItem(position) as Doctor).name)
                    mActivity.setResult(201, intent)
                    mActivity.finish()
                }else{
                    ARouter.getInstance().build("/service/doctor")
                        .withInt("id", (adapter.getItem(position) as Doctor).id)
                        .navigation()
                }
            }
        } else if (mBinding.smartrefreshlayout.isLoading) adapter?.addDatas(datas)
        else if (mBinding.smartrefreshlayout.isRefreshing) adapter?.refreshDatas(datas)
        else adapter?.refreshDatas(datas)
    }

    /**
     * Each spinner is finished only if it is active, so this is harmless to call when neither is
     * running.
     */
    internal fun finshRefreshAndLoadMor() {
        if (mBinding.smartrefreshlayout.isRefreshing) mBinding.smartrefreshlayout.finishRefresh()
        if (mBinding.smartrefreshlayout.isLoading) mBinding.smartrefreshlayout.finishLoadMore()
    }
}
