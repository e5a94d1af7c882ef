/*
 * Fills the health-officer grid from a page of doctors and makes a tap toggle that doctor's
 * mCollect flag. Setting the flag hands the doctor to refreshJkgRecycle. Clearing it removes the
 * doctor from the view model's jkgAdapter and, if no remaining doctor is default, makes the first
 * one default.
 */
package com.zt.sczs.mine.activity

import androidx.recyclerview.widget.GridLayoutManager
import com.zt.sczs.commonview.bean.Doctor
import com.zt.sczs.commonview.bean.PageResultListData
import com.zt.sczs.commonview.utils.SystemTools
import com.zt.sczs.commonview.views.ListItemDivider
import com.zt.sczs.mine.adapter.HealthOfficerRecycleAdapter

//-- 显示健康管家列表
internal class DoctorPageApplier(private val viewModel: HealthRecordsViewModel) :
    suspend (PageResultListData<Doctor>) -> Unit {
    override suspend fun invoke(value: PageResultListData<Doctor>) {
        // A null or empty page leaves the grid untouched, with no adapter, layout manager or click
        // handling set.
        if (!value.rows.isNullOrEmpty()) {
            val adapter = HealthOfficerRecycleAdapter(value.rows!!)
            viewModel.mBinding.recycleHealthofficer.layoutManager = GridLayoutManager(viewModel.mActivity, 3)
            viewModel.mBinding.recycleHealthofficer.adapter = adapter
            viewModel.mBinding.recycleHealthofficer.addItemDecoration(
                ListItemDivider(
                    viewModel.mActivity,
                    0,
                    SystemTools.dp2px(15f, viewModel.mActivity),
                    0xFFFFFFFF.toInt()
                )
            )

            //家庭健康管家设为默认 复用adapter，下标为0的数据就是默认家庭健康管家
            adapter.setOnItemClickListener { adapter, _, position ->
                (adapter.getItem(position) as Doctor).let {
                    //点击相反标记
                    it.mCollect = !it.mCollect

                    adapter.notifyDataSetChanged()
                    //如果设为默认
                    if (it.mCollect) {
                        val list = ArrayList<Doctor>().apply {
                            add(it)
                        }
                        viewModel.refreshJkgRecycle(list, true)
                    } else {
                        //取消默认 所有数据均无默认，下标为0的数据设默认
                        viewModel.jkgAdapter?.run {
                            // The doctor loses default before removal, so the scan below sees only
                            // the remaining items. If jkgAdapter is null, nothing is changed here.
                            it.default = false
                            this.remove(it)
                            var isDefault = false

                            data.forEach { doctor ->
                                if (doctor.default) {
                                    isDefault = true
                                }
                            }

                            // Example: in [A, B, C] only A is default, so removing A leaves B and
                            // C with no default, and B at index 0 becomes default. An empty list
                            // gets none.
                            if (data.size > 0 && !isDefault) {
                                getItem(0).default = true
                                notifyItemChanged(0)
                            }
                        }
                    }
                }
            }
        }
    }
}
