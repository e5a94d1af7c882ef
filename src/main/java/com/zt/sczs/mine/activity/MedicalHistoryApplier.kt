/*
 * Marks which dictionary entries appear in the user's stored medical history and shows all entries
 * in a three-column grid. It writes check flags into the given DictBean objects, then builds a new
 * MedicalHistoryRecycleAdapter and keeps it on the view model before binding it.
 */
package com.zt.sczs.mine.activity

import androidx.recyclerview.widget.GridLayoutManager
import com.zt.sczs.commonview.bean.DictBean
import com.zt.sczs.commonview.bean.MineArchivesBean
import com.zt.sczs.commonview.utils.SystemTools
import com.zt.sczs.commonview.views.ListItemDivider
import com.zt.sczs.mine.adapter.MedicalHistoryRecycleAdapter
import com.obvolin.common.common.utils.isEmpty

/**
 * 既往病史
 */
internal class MedicalHistoryApplier(
    private val mineData: MineArchivesBean,
    private val viewModel: HealthRecordsViewModel
) : suspend (List<DictBean>) -> Unit {

    override suspend fun invoke(value: List<DictBean>) {
        // 勾选已有的既往病史
        if (!isEmpty(mineData.medicalHistory)) {
            // medicalHistory is a comma-separated list of dictValue codes. For example, "2,5"
            // checks the entries whose dictValue is "2" or "5". No entry is ever unchecked here.
            val ids = mineData.medicalHistory?.split(",")
            ids?.forEach { id ->
                value.forEach {
                    if (id == it.dictValue) {
                        it.mCheck = true
                    }
                }
            }
        }
        // toMutableList copies the list, but the DictBean objects, now flagged, are shared with
        // the caller.
        viewModel.medicalHistoryAdapter = MedicalHistoryRecycleAdapter(value.toMutableList())

        viewModel.mBinding.recycleMedicalhistory.layoutManager = GridLayoutManager(viewModel.mActivity, 3)
        viewModel.mBinding.recycleMedicalhistory.adapter = viewModel.medicalHistoryAdapter
        viewModel.mBinding.recycleMedicalhistory.addItemDecoration(
            ListItemDivider(
                viewModel.mActivity,
                0,
                SystemTools.dp2px(15f, viewModel.mActivity),
                0xFFFFFFFF.toInt()
            )
        )
    }
}
