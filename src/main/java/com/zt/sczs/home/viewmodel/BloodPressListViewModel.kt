/*
 * Loads the blood pressure readings for the time passed to the activity and shows them as a list.
 * `initData` reads the time extra and asks the repository for readings. It runs the result through
 * `CommonTransformHandler` and collects it on the view model scope. Each non-empty result fills a
 * `RecyclerView` through the nested `Adapter`, which shows each reading as a clock time and a
 * high/low pair.
 */
package com.zt.sczs.home.viewmodel

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zt.sczs.commonview.bean.HightLowTimeBean
import com.zt.sczs.commonview.repository.CommonRepository
import com.zt.sczs.commonview.utils.CommonExceptionHandler
import com.zt.sczs.commonview.utils.CommonTransformHandler
import com.zt.sczs.commonview.utils.SystemTools
import com.zt.sczs.commonview.views.ListItemDivider
import com.zt.sczs.home.R
import com.zt.sczs.home.activity.BloodPressListActivity
import com.zt.sczs.home.databinding.ActivityBloodPressListBinding
import com.zt.sczs.home.databinding.ItemFiveminHrBinding
import com.obvolin.common.common.utils.State
import com.obvolin.common.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch

class BloodPressListViewModel : BaseViewModel<CommonRepository, ActivityBloodPressListBinding>() {
    /**
     * Lazy, so the cast happens on first use, after the lifecycle owner is set; any owner other
     * than `BloodPressListActivity` throws `ClassCastException`.
     */
    private val mActivity by lazy { mLifecycleOwner as BloodPressListActivity }
    private var adapter: Adapter? = null

    override fun initView() {
        mTitle = "血压数据列表"
        mBinding.include.title = "血压数据列表"
    }

    override fun initData() {
        // A missing "time" extra becomes an empty string, which is both displayed and sent to the
        // repository as the query.
        val timeStr = mActivity.intent.getStringExtra("time") ?: ""
        mBinding.tvTime.text = timeStr
        viewModelScope.launch {
            mRepository.getBloodPressList(timeStr)
                .onStart { }
                .transform { emit(CommonTransformHandler(it)) }
                .catch { e ->
                    CommonExceptionHandler.handler(e,MutableLiveData<State>(),mActivity){

                    }
                }
                .onCompletion {  }
                .collectLatest {
                    // A null or empty result clears any shown rows instead of leaving stale
                    // readings.
                    if (!it.isNullOrEmpty()) {
                        if (adapter == null) {
                            mBinding.recycleview.layoutManager =
                                LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false)
                            mBinding.recycleview.addItemDecoration(
                                ListItemDivider(
                                    mActivity,
                                    DividerItemDecoration.HORIZONTAL,
                                    SystemTools.dp2px(1f, mActivity),
                                    mActivity.resources.getColor(com.obvolin.common.R.color.color_divider),
                                    true
                                )
                            )
                            mBinding.recycleview.adapter = Adapter(it.toMutableList())
                        } else {
                            // Clearing before `addData` makes the list hold only the newest
                            // emission rather than accumulating results.
                            adapter?.data?.clear()
                            adapter?.addData(it)
                        }
                    }else{
                        adapter?.data?.clear()
                        adapter?.notifyDataSetChanged()
                    }
                }
        }
    }

    class Adapter(data: MutableList<HightLowTimeBean>) :
        BaseQuickAdapter<HightLowTimeBean, BaseViewHolder>(
            R.layout.item_fivemin_hr, data
        ) {
        /**
         * Binding the item view here lets `convert` fetch the binding with `getBinding`; without
         * it `convert` gets null and returns before filling the row.
         */
        override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
            super.onItemViewHolderCreated(viewHolder, viewType)
            DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
        }

        override fun convert(holder: BaseViewHolder, item: HightLowTimeBean) {
            val itemBinding =
                DataBindingUtil.getBinding<ItemFiveminHrBinding>(holder.itemView) ?: return
            itemBinding.ivLevel.visibility = View.GONE
            // The stored time is parsed with the full date-time pattern and reformatted to hours
            // and minutes, so "… 08:30:15" shows as 08:30.
            itemBinding.tvTime.text = "${
                SystemTools.getFormat(
                    SystemTools.getDate(item.time, "yyyy-MM-dd HH:mm:ss"), "HH:mm"
                )
            }"
            // Shows the pair as high over low, for example 120/80.
            itemBinding.tvValue.text = "${item.highValue}/${item.lowValue}"
        }
    }
}
