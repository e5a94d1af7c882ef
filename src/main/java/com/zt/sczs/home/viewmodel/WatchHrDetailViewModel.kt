/*
 * Drives a heart-rate detail screen: it reads a "time" string from the launching intent and uses
 * it for two repository requests in one coroutine. The first request fetches per-level sport
 * values. Those values fill a five-segment colour bar. The second fetches a list of heart-rate
 * entries, which fills the RecyclerView through the nested Adapter. Both flows pass through the
 * common transform and exception handler before collection. The second request starts only after
 * the first flow completes, because collectLatest suspends the shared launch block until then.
 */
package com.zt.sczs.home.viewmodel

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zt.sczs.commonview.bean.FiveHeartBean
import com.zt.sczs.commonview.repository.CommonRepository
import com.zt.sczs.commonview.utils.CommonExceptionHandler
import com.zt.sczs.commonview.utils.CommonTransformHandler
import com.zt.sczs.commonview.utils.SystemTools
import com.zt.sczs.commonview.views.ListItemDivider
import com.zt.sczs.commonview.views.RectMultiColorProgressView
import com.zt.sczs.home.R
import com.zt.sczs.home.activity.WatchHrDetailActivity
import com.zt.sczs.home.databinding.ActivityWatchHrDetailBinding
import com.zt.sczs.home.databinding.ItemFiveminHrBinding
import com.obvolin.common.common.utils.State
import com.obvolin.common.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch

class WatchHrDetailViewModel  : BaseViewModel<CommonRepository, ActivityWatchHrDetailBinding>() {

    /**
     * The cast runs on first access and assumes the lifecycle owner is a WatchHrDetailActivity;
     * any other owner throws ClassCastException.
     */
    val mActivity: WatchHrDetailActivity by lazy { mLifecycleOwner as WatchHrDetailActivity }

    override fun initView() {
        mTitle = "心率详细数据"
        mBinding.include.setTitle("心率详细数据")
        mBinding.include.setBackground(mActivity.resources.getColor(com.zt.sczs.commonview.R.color.color_05B29C))

    }

    override fun initData() {

        // A missing extra becomes an empty string, which is still passed to both repository calls.
        var time = mActivity.intent.getStringExtra("time")?:""

        viewModelScope.launch {

            mRepository.selectSportLv(time).onStart {

            }.transform {
                emit(
                    CommonTransformHandler(
                        it
                    )
                )
            }.catch {
                // A failure goes to the common handler with a fresh LiveData that nothing here
                // keeps and an empty callback, so the flow ends without reaching collectLatest and
                // the bar is not set.
                CommonExceptionHandler.handler(
                    it,
                    MutableLiveData<State>(),
                    mActivity
                ) {

                }
            }.onCompletion {

            }.collectLatest {
                // Segment order follows lv1 to lv5, each with its own colour. When the result is
                // null, lv1 falls back to 100 and the rest to 0, so the bar shows only the first
                // segment.
                var mList = ArrayList<RectMultiColorProgressView.ItemBean>()
                var item1 = RectMultiColorProgressView.ItemBean(it?.lv1?:100f, "#5ce8d6")
                mList.add(item1)
                var item2 = RectMultiColorProgressView.ItemBean(it?.lv2?:0f, "#32d4bf")
                mList.add(item2)
                var item3 = RectMultiColorProgressView.ItemBean(it?.lv3?:0f, "#05b29c")
                mList.add(item3)
                var item4 = RectMultiColorProgressView.ItemBean(it?.lv4?:0f, "#ff7070")
                mList.add(item4)
                var item5 = RectMultiColorProgressView.ItemBean(it?.lv5?:0f, "#f24c4c")
                mList.add(item5)
                mBinding.rectmulticolorview.setProgressData(mList)
            }

            mRepository.getsHHeartRateList(time).onStart {  }
                .transform { emit(CommonTransformHandler(it)) }
                .catch {
                    // Handled like the first request; on failure the list stays unset.
                    CommonExceptionHandler.handler(
                        it,
                        MutableLiveData<State>(),
                        mActivity
                    ) {

                    }
                }
                .onCompletion {  }
                .collectLatest {
                    // A null or empty list leaves the RecyclerView without layout manager, divider
                    // or adapter.
                    if(!it.isNullOrEmpty()){
                        mBinding.recycleview.layoutManager =
                            LinearLayoutManager(
                                mActivity,
                                LinearLayoutManager.VERTICAL,
                                false
                            )

                        // The divider height is 1dp converted to pixels for the activity's screen
                        // density.
                        mBinding.recycleview.addItemDecoration(
                            ListItemDivider(
                                mActivity,
                                0,
                                SystemTools.dp2px(1f,mActivity),
                                mActivity.resources.getColor(com.obvolin.common.R.color.color_divider),true
                            )
                        )
                        // The adapter receives a mutable copy of the emitted list.
                        mBinding.recycleview.adapter = Adapter(it.toMutableList())
                    }
                }
        }
    }

    /**
     * Rows use data binding: a binding is attached to each new view holder here and fetched back
     * in convert.
     */
    class Adapter(data: MutableList<FiveHeartBean>) :
        BaseQuickAdapter<FiveHeartBean, BaseViewHolder>(R.layout.item_fivemin_hr, data) {
        override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
            super.onItemViewHolderCreated(viewHolder, viewType)
            DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
        }

        override fun convert(holder: BaseViewHolder, item: FiveHeartBean) {
            // getBinding returns null when no binding was attached to the view, and the row is
            // then left unfilled.
            var mBinding = DataBindingUtil.getBinding<ItemFiveminHrBinding>(holder.itemView)
            if(mBinding != null){
                // item.time is parsed in the "yyyy-MM-dd HH:mm:ss" form and shown as hours and
                // minutes only, so a time part of 14:35:20 appears as 14:35.
                mBinding.tvTime.setText(SystemTools.getFormat(SystemTools.getDate(item.time,"yyyy-MM-dd HH:mm:ss"),"HH:mm"))
                mBinding.tvValue.setText(item.rateValue)
                // Levels 1 to 5 select the static, small, middle, max and violent icons in turn.
                // Any other value sets no image, so a reused row keeps whatever icon it showed
                // before.
                var level = item.lv
                if(level == 1){//静止
                    mBinding.ivLevel.setImageResource(com.zt.sczs.commonview.R.mipmap.icon_sport_static)
                }else if(level == 2){//小
                    mBinding.ivLevel.setImageResource(com.zt.sczs.commonview.R.mipmap.icon_sport_small)
                }else if(level == 3){//中
                    mBinding.ivLevel.setImageResource(com.zt.sczs.commonview.R.mipmap.icon_sport_middle)
                }else if(level == 4){//最大
                    mBinding.ivLevel.setImageResource(com.zt.sczs.commonview.R.mipmap.icon_sport_max)
                }else if(level == 5){//剧烈
                    mBinding.ivLevel.setImageResource(com.zt.sczs.commonview.R.mipmap.icon_sport_violent)
                }
            }

        }

    }


}
