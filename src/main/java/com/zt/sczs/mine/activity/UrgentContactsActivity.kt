package com.zt.sczs.mine.activity

import android.content.Intent
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.zt.sczs.mine.databinding.ActivityUrgentcontactsBinding
import com.obvolin.common.view.BaseActivity

/**
 * 紧急联系人
 */
class UrgentContactsActivity :
    BaseActivity<UrgentContactsViewModel, ActivityUrgentcontactsBinding>() {

    /**
     * "from_mine" or "from_archives": where the list was opened from.
     */
    @Autowired
    @JvmField
    var from: String = ""

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The contact screen answers 102 after a save, change or delete: the list is loaded again
        // from its first page.
        if (requestCode == 101 && resultCode == 102) {
            mViewModel.pageNum = 1
            mViewModel.getData()
        }
    }
}
