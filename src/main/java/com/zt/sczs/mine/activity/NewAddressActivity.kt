package com.zt.sczs.mine.activity

import android.app.Activity
import android.content.Intent
import android.provider.ContactsContract
import com.zt.sczs.mine.databinding.ActivityNewaddressBinding
import com.zt.sczs.mine.viewmodel.NewAddressViewModel
import com.obvolin.common.view.BaseActivity

/**
 * 新建 / 修改收货地址
 */
class NewAddressActivity : BaseActivity<NewAddressViewModel, ActivityNewaddressBinding>() {

    /**
     * Opens the system contact picker; the chosen contact fills the name and phone fields.
     */
    fun requestContact() {
        startActivityForResult(Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI), 102)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 102 && resultCode == Activity.RESULT_OK) {
            val contact = pickedContact(data?.data) ?: return
            mDataBinding.etUsername.setText(contact.first)
            mDataBinding.etPhone.setText(contact.second)
        }
    }
}
