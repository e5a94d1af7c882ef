/*
 * OK-button handler for the delete confirmation dialog, which deletes the bean's address by id
 * through the view model.
 */
package com.zt.sczs.mine.viewmodel

import android.view.View

import com.kongzue.dialogx.interfaces.BaseDialog
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener
import com.zt.sczs.commonview.bean.ReceiveAddressBean

internal class DeleteAddressClickListener<D : BaseDialog>(
    private val bean: ReceiveAddressBean,
    private val model: NewAddressViewModel
) : OnDialogButtonClickListener<D> {
    override fun onClick(baseDialog: D, v: View?): Boolean {
        bean.id?.let { model.deleteAddress(it.toInt()) }
        // Returning false lets the dialog close after the click.
        return false
    }
}
