/*
 * Shows a user's recent reports and the doctors linked to them. initView sets the title from the
 * hosting activity and wires a tap that collapses or expands the doctor list. initData loads
 * reports for the activity's userId and passes each emitted value through CommonTransformHandler.
 * Errors go to CommonExceptionHandler together with loadState. Each result is bound to the layout
 * and fills two RecyclerViews.
 */
package com.zt.sczs.home.viewmodel

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.zt.sczs.commonview.adapter.UserReportsRecycleAdapter
import com.zt.sczs.commonview.bean.DoctorBean
import com.zt.sczs.commonview.utils.CommonExceptionHandler
import com.zt.sczs.commonview.utils.CommonTransformHandler
import com.zt.sczs.commonview.utils.SystemTools
import com.zt.sczs.commonview.views.ListItemDivider
import com.zt.sczs.home.activity.UserReportsActivity
import com.zt.sczs.home.adapter.DoctorRecycleAdapter
import com.zt.sczs.home.databinding.ActivityUserReportsBinding
import com.zt.sczs.home.repository.UserReportsRepository
import com.obvolin.common.R
import com.obvolin.common.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch

class UserReportsViewModel : BaseViewModel<UserReportsRepository, ActivityUserReportsBinding>() {

    /**
     * Casts the lifecycle owner on first use, so it throws ClassCastException if the owner is not
     * a UserReportsActivity.
     */
    val mActivity by lazy { mLifecycleOwner as UserReportsActivity }

    override fun initView() {
        mTitle = mActivity.title
        mBinding.include.setTitle(mActivity.title)
        initListener()
    }

    /**
     * True means the doctor list counts as shown, so the first tap collapses it.
     */
    private var mydoctorShow = true
    private fun initListener() {
        mBinding.rlMydoctor.setOnClickListener {
            // Example: with the flag true, a tap rotates the arrow to 90, hides the list and sets
            // the flag false. The next tap turns the arrow to -90, shows the list and sets the
            // flag back to true.
            if (mydoctorShow) {
                mBinding.ivMydoctor.rotation = 90f
                mBinding.recycleMydoctor.visibility = View.GONE
            } else {
                mBinding.ivMydoctor.rotation = -90f
                mBinding.recycleMydoctor.visibility = View.VISIBLE
            }
            mydoctorShow = !mydoctorShow
        }
    }

    override fun initData() {
        // The coroutine runs in viewModelScope, so it is cancelled when the ViewModel is cleared.
        // collectLatest drops work on an older value as soon as a newer one arrives.
        viewModelScope.launch {
            mRepository
                .getRecentReports(mActivity.userId)
                .onStart { }
                .transform { value -> emit(CommonTransformHandler(value)) }
                .catch { cause ->
                    CommonExceptionHandler.handler(cause,loadState,mBinding.root.context){}
                }
                .onCompletion { }
                .collectLatest { bean ->
                    mBinding.data = bean
                    // The bean is bound even when it is null. The doctor list is only set up when
                    // the list is present and non-empty; otherwise the RecyclerView keeps whatever
                    // adapter it already had.
                    bean?.doctors?.apply {
                        if (this.isNotEmpty()) {
                            val adapter1 = DoctorRecycleAdapter(this)
                            mBinding.recycleMydoctor.layoutManager = LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false)
                            mBinding.recycleMydoctor.adapter = adapter1
                            // 点击医生条目时拨打其电话
                            adapter1.setOnItemClickListener { adapter, view, position ->
                                val data: DoctorBean = adapter.getItem(position) as DoctorBean
                                // ACTION_DIAL with a tel: URI opens the dialer with the number
                                // filled in, and the user still has to start the call.
                                val uri: Uri = Uri.parse("tel:${data.doctorTel}")
                                val intent = Intent(Intent.ACTION_DIAL, uri)
                                mActivity.startActivity(intent)
                            }
                        }
                    }

                    // The same null and empty rule as the doctor list applies to the reports.
                    bean?.reports?.apply {
                        if (this.isNotEmpty()) {
                            mBinding.recycleReports.layoutManager = LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false)
                            mBinding.recycleReports.addItemDecoration(
                                ListItemDivider(
                                    mActivity,
                                    LinearLayoutManager.HORIZONTAL,
                                    SystemTools.dp2px(1f, mActivity),
                                    mActivity.resources.getColor(R.color.color_main_background)
                                )
                            )
                            // The adapter gets a mutable copy of the reports plus the whole bean.
                            val adapter = UserReportsRecycleAdapter(this.toMutableList(), bean)
                            mBinding.recycleReports.adapter = adapter
                        }
                    }

                }
        }
    }
}
