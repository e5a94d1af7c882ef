/*
 * Marks every dictionary entry whose dictValue appears in the user's comma-separated bloodType as
 * checked. It then hands the whole list to a new BloodTypeRecycleAdapter, shown in a four-column
 * grid with a divider decoration.
 */
package com.zt.sczs.mine.activity

import androidx.recyclerview.widget.GridLayoutManager
import com.zt.sczs.commonview.bean.DictBean
import com.zt.sczs.commonview.bean.MineArchivesBean
import com.zt.sczs.commonview.utils.SystemTools
import com.zt.sczs.commonview.views.ListItemDivider
import com.zt.sczs.mine.adapter.BloodTypeRecycleAdapter
import com.obvolin.common.common.utils.isEmpty

// 血型绑定，把用户已有的血型标记为选中；再把血型列表设置到表单
fun HealthRecordsViewModel.bindBloodTypes(list: MutableList<DictBean>, mineData: MineArchivesBean) {
    if (!isEmpty(mineData.bloodType)) {
        // Splitting "A,B" gives "A" and "B", and each piece must equal dictValue exactly. Entries
        // with no match keep whatever mCheck they already had.
        mineData.bloodType?.split(",")?.forEach { type ->
            list.forEach {
                if (type == it.dictValue) {
                    it.mCheck = true
                }
            }
        }
    }
    bloodTypeAdapter = BloodTypeRecycleAdapter(list)
    mBinding.recycleBooldtype.layoutManager = GridLayoutManager(mActivity, 4)
    mBinding.recycleBooldtype.adapter = bloodTypeAdapter
    mBinding.recycleBooldtype.addItemDecoration(
        ListItemDivider(
            mActivity,
            0,
            SystemTools.dp2px(15f, mActivity),
            -1
        )
    )
}
