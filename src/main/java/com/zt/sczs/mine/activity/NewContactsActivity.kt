package com.zt.sczs.mine.activity

import android.app.Activity
import android.content.Intent
import com.zt.sczs.commonview.bean.DictBean
import com.zt.sczs.mine.databinding.ActivityNewcontactsBinding
import com.obvolin.common.view.BaseActivity

/**
 * 新建 / 修改紧急联系人
 */
class NewContactsActivity : BaseActivity<NewContactsViewModel, ActivityNewcontactsBinding>() {

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 101 && resultCode == 200) {
            // RelationActivity hands back the chosen relation under "dict".
            val dict = data?.getSerializableExtra("dict") as DictBean? ?: return
            mDataBinding.tvChooseRelation.text = dict.dictLabel
            mViewModel.dictValue = dict.dictValue
        } else if (requestCode == 102 && resultCode == Activity.RESULT_OK) {
            val contact = pickedContact(data?.data) ?: return
            mDataBinding.etUsername.setText(contact.first)
            mDataBinding.etPhone.setText(contact.second)
        }
    }
}
