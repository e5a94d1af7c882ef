/*
 * Shows a titled list of DocBean entries handed over in the intent's "data" extra, with each row
 * filled through data binding. Everything happens in initView, and nothing is fetched. The nested
 * adapter creates a binding when each row holder is made, and convert later looks that binding up
 * to set the row's item.
 */
package com.zt.sczs.home.viewmodel

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zt.sczs.commonview.bean.DocBean
import com.zt.sczs.commonview.repository.CommonRepository
import com.zt.sczs.home.R
import com.zt.sczs.home.activity.NounAnalysisActivity
import com.zt.sczs.home.databinding.ActivityNounAnalysisBinding
import com.zt.sczs.home.databinding.ItemNounAnalysisBinding
import com.obvolin.common.viewmodel.BaseViewModel

class NounAnalysisViewModel : BaseViewModel<CommonRepository, ActivityNounAnalysisBinding>() {

    private val mActivity: NounAnalysisActivity by lazy {
        mLifecycleOwner as NounAnalysisActivity
    }

    override fun initView() {
        val title = mActivity.intent.getStringExtra("title")
        mTitle = title
        mBinding.include.setTitle(title)
        mBinding.include.setBackground(mActivity.resources.getColor(com.zt.sczs.commonview.R.color.color_lan))
        // The unchecked cast throws if the "data" extra is missing or is not an ArrayList.
        val data: ArrayList<DocBean> = mActivity.intent.getSerializableExtra("data") as ArrayList<DocBean>
        val adapter= Adapter(data)
        mBinding.recycleview.layoutManager= LinearLayoutManager(mActivity)
        mBinding.recycleview.adapter=adapter
    }

    override fun initData() {

    }
   class Adapter(data: MutableList<DocBean>) : BaseQuickAdapter<DocBean, BaseViewHolder>(R.layout.item_noun_analysis, data) {
       override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
           super.onItemViewHolderCreated(viewHolder, viewType)
           // Attaches a binding to the row view once per holder, so that
           // DataBindingUtil.getBinding in convert can find it.
           DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
       }
       override fun convert(holder: BaseViewHolder, item: DocBean) {
          // If no binding is found, the row is left unchanged.
          val binding: ItemNounAnalysisBinding?= DataBindingUtil.getBinding(holder.itemView)
           binding?.data=item
       }
   }
}
