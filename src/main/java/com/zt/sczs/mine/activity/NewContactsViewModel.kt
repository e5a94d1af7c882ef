/*
 * Drives a screen for adding, editing or deleting one emergency contact with a name, phone number
 * and relation, and sends each change to the repository. The host activity's intent decides the
 * mode: a serialized "contact" extra means edit mode, and no extra means add mode. Tapping save
 * runs handler, which validates the fields and then calls update or save. Each repository flow
 * goes through CommonTransformHandler and CommonExceptionHandler before its result is collected. A
 * successful call closes the screen with result 102, except the "from_archives" add path, which
 * routes to the main activity instead.
 */
package com.zt.sczs.mine.activity

import android.Manifest
import android.content.Intent
import android.os.Handler
import android.provider.ContactsContract
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.lifecycle.viewModelScope
import com.alibaba.android.arouter.launcher.ARouter
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.dialogs.TipDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import com.zt.sczs.commonview.bean.Contact
import com.zt.sczs.commonview.utils.CommonExceptionHandler
import com.zt.sczs.commonview.utils.CommonTransformHandler
import com.zt.sczs.commonview.utils.UserUtils
import com.zt.sczs.mine.databinding.ActivityNewcontactsBinding
import com.obvolin.common.common.utils.ToastUtils
import com.obvolin.common.common.utils.isEmpty
import com.obvolin.common.common.utils.isPhoneNum
import com.obvolin.common.common.utils.singleClick
import com.obvolin.common.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch

class NewContactsViewModel : BaseViewModel<NewContactsRepository, ActivityNewcontactsBinding>() {

    /**
     * Casts the lifecycle owner lazily, so this view model only works when hosted by
     * NewContactsActivity.
     */
    private val mActivity: NewContactsActivity by lazy { mLifecycleOwner as NewContactsActivity }
    /**
     * Holds the contact being edited, and stays null in add mode; update and delete act only when
     * it is set.
     */
    var contact: Contact? = null
    /**
     * Holds the chosen relation; every save or update requires it to be non-null.
     */
    var dictValue: String? = null

    override fun initView() {
        contact = mActivity.intent.getSerializableExtra("contact") as Contact?
        mActivity.intent.getIntExtra("total", 1)
        // Edit mode only: shows the delete button and fills the fields from the passed contact,
        // including dictValue, so an unchanged relation still passes validation.
        contact?.let {
            mBinding.tvDelete.visibility = View.VISIBLE
            mBinding.tvDelete.singleClick {
                MessageDialog.show("提示", "确定要删除该紧急联系人吗?", "确定", "取消")
                    .setOkButtonClickListener { dialog, v ->
                        delete()
                        false
                    }
            }
            mBinding.etUsername.setText(it.name)
            mBinding.etPhone.setText(it.tel)
            mBinding.tvChooseRelation.text = it.relation
            dictValue = it.relation
        }
        initListener()
    }

    private fun initListener() {
        mBinding.tvSave.singleClick { handler() }
        // Request code 101 tags the relation picker's result and 102 tags the system contact
        // picker's result, so the activity's result handling can tell the two apart.
        mBinding.tvChooseRelation.singleClick {
            val intent = Intent()
            intent.setClass(mActivity, RelationActivity::class.java)
            mActivity.startActivityForResult(intent, 101)
        }
        mBinding.tvContacts.singleClick {
            XXPermissions.with(mActivity)
                .permission(Manifest.permission.READ_CONTACTS)
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                        // The picker opens only when every requested permission is granted; a
                        // partial grant does nothing.
                        if (all) {
                            val intent = Intent(
                                Intent.ACTION_PICK,
                                ContactsContract.Contacts.CONTENT_URI
                            )
                            ActivityCompat.startActivityForResult(mActivity, intent, 102, null)
                        }
                    }

                    override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                        // On a permanent denial, the dialog offers to open the settings page for
                        // the denied permissions; a one-time denial shows nothing.
                        if (never) {
                            MessageDialog.show("提示", "您拒绝了授权，请手动授予读取通讯录权限", "好的")
                                .setOkButtonClickListener { dialog, v ->
                                    XXPermissions.startPermissionActivity(mActivity, permissions)
                                    false
                                }
                        }
                    }
                })
        }
    }

    /**
     * Validates in this order: name, then phone, then phone format, then relation, and stops at
     * the first failure with a toast. The format check reports through a callback, so the later
     * steps run inside it.
     */
    private fun handler() {
        val etUsera = mBinding.etUsername.text.toString().trim()
        if (etUsera.isEmpty()) {
            ToastUtils.showShort(
                "请输入姓名",
                mActivity
            )
            return
        }
        val etPhone = mBinding.etPhone.text.toString().trim()
        if (etPhone.isEmpty()) {
            ToastUtils.showShort(
                "请输入手机号码",
                mActivity
            )
            return
        }
        etPhone.isPhoneNum(etPhone) { isRight ->
            if (!isRight) {
                ToastUtils.showShort(
                    "手机号码不正确",
                    mActivity
                )
                return@isPhoneNum
            }
            // In edit mode the contact is updated. In add mode the "from" extra picks the flow:
            // "from_mine" saves and returns to the caller, and "from_archives" saves and marks the
            // user's info complete. Any other or missing value skips the save.
            dictValue?.let {
                if (contact != null) {
                    update()
                } else {
                    val s = mActivity.intent.getStringExtra("from")
                    if (s == "from_mine") {
                        save(false)
                    } else if (s == "from_archives") {
                        save(true)
                    }
                }
            } ?: run {
                ToastUtils.showShort(
                    "请选择关系",
                    mActivity
                )
            }
        }
    }

    /**
     * 保存紧急联系人
     */
    private fun save(completeInfo: Boolean) {
        // Repeats the checks from handler, so this method does not depend on its caller having
        // validated the fields.
        val etUsera = mBinding.etUsername.text.toString().trim()
        if (etUsera.isEmpty()) {
            ToastUtils.showShort("请输入姓名", mActivity)
            return
        }
        val etPhone = mBinding.etPhone.text.toString().trim()
        if (etPhone.isEmpty()) {
            ToastUtils.showShort("请输入手机号码", mActivity)
            return
        }
        etPhone.isPhoneNum(etPhone) { isRight ->
            if (!isRight) {
                ToastUtils.showShort("手机号码不正确", mActivity)
                return@isPhoneNum
            }
            if (dictValue == null) {
                ToastUtils.showShort("请选择关系", mActivity)
                return@isPhoneNum
            }
            dictValue?.let {
                // The id is null because the server has not created this contact yet.
                val contact = Contact(
                    null,
                    etUsera,
                    etPhone,
                    it
                )
                viewModelScope.launch {
                    mRepository.addContact(contact)
                        .onStart {
                            WaitDialog.show("保存中...")
                        }
                        .transform {
                            emit(CommonTransformHandler(it))
                        }
                        .catch { e ->
                            CommonExceptionHandler.handler(e, loadState, mActivity) {
                                ToastUtils.showShort(it.message, mActivity)
                            }
                        }
                        .onCompletion { WaitDialog.dismiss() }
                        .collectLatest {
                            mActivity.sendBuryingPoint("保存紧急联系人")
                            // The "from_archives" path flags the user's info as complete and shows
                            // a success tip, then calls goHome after 1000 ms. The collector runs
                            // on viewModelScope's main dispatcher, so the no-argument Handler
                            // posts to the main looper.
                            if (completeInfo) {
                                UserUtils.setCurrentUserIsCompleteInfo(true)
                                TipDialog.show("保存成功", WaitDialog.TYPE.SUCCESS)
                                Handler().postDelayed({
                                    goHome()
                                }, 1000)
                            } else {
                                ToastUtils.showShort("保存成功", mActivity)
                                // Result 102 tells the calling screen that its contact list
                                // changed; update and delete send the same code.
                                mActivity.setResult(102)
                                mActivity.finish()
                            }
                        }
                }
            }
        }
    }

    /**
     * 修改联系人
     */
    private fun update() {
        viewModelScope.launch {
            // Writes the field values into the existing contact object before sending it. If the
            // request fails, that object still holds the edited values. dictValue is non-null here
            // because handler checked it first.
            contact?.let {
                it.name = mBinding.etUsername.text.toString().trim()
                it.tel = mBinding.etPhone.text.toString().trim()
                it.relation = dictValue.toString()
                mRepository.updateContact(it)
                    .onStart { }
                    .transform {
                        emit(CommonTransformHandler(it))
                    }
                    .catch { e ->
                        CommonExceptionHandler.handler(e, loadState, mActivity) {
                            ToastUtils.showShort(it.message, mActivity)
                        }
                    }
                    .onCompletion { }
                    .collectLatest {
                        mActivity.sendBuryingPoint("修改紧急联系人")
                        ToastUtils.showShort("修改成功", mActivity)
                        mActivity.setResult(102)
                        mActivity.finish()
                    }
            }
        }
    }

    /**
     * 删除联系人
     */
    private fun delete() {
        viewModelScope.launch {
            contact?.let {
                // A contact without an id is never sent for deletion, so the tap has no visible
                // effect.
                it.id?.let { id ->
                    mRepository.deleteContact(id)
                        .onStart { }
                        .transform {
                            emit(CommonTransformHandler(it))
                        }
                        .catch { e ->
                            CommonExceptionHandler.handler(e, loadState, mActivity) { }
                        }
                        .onCompletion { }
                        .collectLatest {
                            mActivity.sendBuryingPoint("删除紧急联系人")
                            ToastUtils.showShort("删除成功", mActivity)
                            mActivity.setResult(102)
                            mActivity.finish()
                        }
                }
            }
        }
    }

    private fun goHome() {
        ToastUtils.showShort("保存成功", mActivity)
        // The "action_user_update" broadcast lets receivers refresh user data before the router
        // opens "/main/activity".
        mActivity.sendBroadcast(Intent("action_user_update"))
        ARouter.getInstance().build("/main/activity").navigation()
    }

    override fun initData() {

    }
}
