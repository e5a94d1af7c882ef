/*
 * Backs a profile-editing screen: it fetches the current user, fills the bound views from it, and
 * keeps an in-memory copy in step as the person changes avatar, birthday, sex and name. initData
 * replaces the user field with the fetched value, initListener wires the clicks, pz and xc take or
 * pick an image that uploadFile sends, and save checks name and birthday before sending the whole
 * user back. Every edit is written to the shared user field, so an edit made before initData's
 * result arrives is lost when that result replaces the field. The activity is reached by casting
 * mLifecycleOwner to UserInfoActivity.
 */
package com.zt.sczs.mine.viewmodel

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.kongzue.dialogx.dialogs.BottomMenu
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.zt.sczs.commonview.R
import com.zt.sczs.commonview.bean.Doctor
import com.zt.sczs.commonview.bean.User
import com.zt.sczs.commonview.utils.CommonExceptionHandler
import com.zt.sczs.commonview.utils.CommonTransformHandler
import com.zt.sczs.commonview.utils.ImgUrlUtils
import com.zt.sczs.commonview.utils.SystemTools
import com.zt.sczs.commonview.utils.engine.ImageFileCompressEngine
import com.zt.sczs.commonview.utils.engine.ImageFileCropEngine
import com.zt.sczs.commonview.utils.glide.GlideUtils
import com.zt.sczs.mine.activity.UpdateTelActivity
import com.zt.sczs.mine.activity.UserInfoActivity
import com.zt.sczs.mine.adapter.DoctorTelRecycleAdapter
import com.zt.sczs.mine.databinding.ActivityUserinfoBinding
import com.zt.sczs.mine.repository.UserInfoRepository
import com.obvolin.common.common.utils.GlideEngine
import com.obvolin.common.common.utils.ToastUtils
import com.obvolin.common.common.utils.isEmpty
import com.obvolin.common.common.utils.singleClick
import com.obvolin.common.viewmodel.BaseViewModel
import java.io.File
import java.text.SimpleDateFormat
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch
import okhttp3.MultipartBody
import okhttp3.RequestBody

class UserInfoViewModel : BaseViewModel<UserInfoRepository, ActivityUserinfoBinding>() {

    /**
     * Shared edit buffer: it starts as an empty User and is replaced wholesale by the fetched
     * user. The sex, birthday and avatar handlers then change it, and save sends it as it stands.
     */
    var user = User()
    /**
     * Binding this view model into the layout lets its data-binding expressions reach it. The
     * listeners registered next use mActivity, which is only resolved when first touched.
     */
    override fun initView() {
        mTitle = "基本信息"
        mBinding.include.setTitle("基本信息")
        mBinding.viewmodel = this
        initListener()
    }

    /**
     * CommonTransformHandler unwraps each response, so collectLatest receives the user itself.
     * Errors go to CommonExceptionHandler with an empty callback, so on failure the views keep
     * their layout defaults.
     */
    override fun initData() {
        viewModelScope.launch {
            mRepository.getUserInfo()
                .onStart { }
                .transform { emit(CommonTransformHandler(it)) }
                .catch { CommonExceptionHandler.handler(it, loadState, mActivity) { } }
                .onCompletion { }
                .collectLatest {
                    user = it
                    // A null avatar passes a null URL, so the default avatar drawable is shown.
                    // Otherwise the stored file name is joined into a loadable URL, as uploadFile
                    // also does.
                    GlideUtils.loadCircleImage(
                        mActivity,
                        it.avatar?.let { avatar -> ImgUrlUtils.join(avatar) },
                        mActivity.getResources()
                            .getDrawable(R.mipmap.icon_default_avator),
                        mBinding.ivHeadportrait
                    )
                    // The let only narrows the nullable name. setSelection(name.length) puts the
                    // cursor after the last character, e.g. "Li" puts it at index 2.
                    if (!isEmpty(it.userName)) {
                        val name = it.userName
                        name?.let {
                            mBinding.etUsername.setText(name)
                            mBinding.etUsername.setSelection(name.length)
                        }
                    }
                    // An empty birthday leaves the layout's placeholder text in place, and save
                    // will then refuse to submit until one is picked.
                    if (!isEmpty(it.birthday)) {
                        mBinding.tvBirth.setText(it.birthday)
                    }
                    // Only "0" marks the first option as chosen. Any other value, including null
                    // or "1", highlights the second, matching the "0" and "1" written by the tvMan
                    // and tvWoman handlers.
                    if (it.sex == "0") {
                        mBinding.tvMan.setCompoundDrawablesWithIntrinsicBounds(
                            null,
                            null,
                            mActivity.getResources()
                                .getDrawable(R.mipmap.icon_yun_pre),
                            null
                        );
                        mBinding.tvWoman.setCompoundDrawablesWithIntrinsicBounds(
                            null,
                            null,
                            mActivity.getResources()
                                .getDrawable(R.mipmap.icon_yun_nor),
                            null
                        );
                    } else {
                        mBinding.tvMan.setCompoundDrawablesWithIntrinsicBounds(
                            null,
                            null,
                            mActivity.getResources()
                                .getDrawable(R.mipmap.icon_yun_nor),
                            null
                        );
                        mBinding.tvWoman.setCompoundDrawablesWithIntrinsicBounds(
                            null,
                            null,
                            mActivity.getResources()
                                .getDrawable(R.mipmap.icon_yun_pre),
                            null
                        );
                    }
                    // Only the masked form from desensitization is displayed; the full number
                    // stays untouched in user.phonenumber and is sent back by save.
                    it.phonenumber?.let {
                        mBinding.tvPhonenumber.setText(SystemTools.desensitization(it))
                    }
                    // When doctorList is null the adapter stays null, so the list gets a null
                    // adapter and shows no rows. The layout manager is reassigned on every
                    // emission.
                    var doctorTelRecycleAdapter: DoctorTelRecycleAdapter? = null
                    it.doctorList?.let {
                        doctorTelRecycleAdapter = DoctorTelRecycleAdapter(it)
                    }
                    mBinding.recycleMydoctor.layoutManager =
                        LinearLayoutManager(
                            mActivity,
                            LinearLayoutManager.VERTICAL,
                            false
                        )
                    mBinding.recycleMydoctor.adapter = doctorTelRecycleAdapter
                    // ACTION_DIAL only opens the dialer with the number filled in; the call itself
                    // is left to the person. Each item is cast to Doctor to read its tel.
                    doctorTelRecycleAdapter?.setOnItemClickListener { adapter, _, position ->
                        // 打电话功能
                        val intent = Intent(Intent.ACTION_DIAL).apply {
                            data = Uri.parse("tel:${(adapter.getItem(position) as Doctor).tel}")
                        }
                        mActivity.startActivity(intent)

                    }
                }
        }
    }

    /**
     * Resolved on first use; the cast throws ClassCastException if the lifecycle owner is not a
     * UserInfoActivity.
     */
    private val mActivity: UserInfoActivity by lazy {
        (mLifecycleOwner as UserInfoActivity)
    }

    /**
     * Tracks whether the doctor list is expanded; it starts true to match a list that is visible
     * at first.
     */
    private var mydoctorShow: Boolean = true
    private fun initListener() {
        // Menu index 0 takes a photo once CAMERA is granted, and index 1 opens the gallery after
        // the storage check passes.
        mBinding.rlAvator.setOnClickListener {
            BottomMenu.show(arrayOf("拍照", "从相册选择"))
                .setCancelButton("取消")
                .setOnMenuItemClickListener { dialog, text, index ->

                    when (index) {
                        0 -> {
                            // 点击第一个选项
                            // 点击【拍照】选项后的逻辑

                            XXPermissions.with(mActivity)
                                // 申请单个权限
                                .permission(Permission.CAMERA)
                                .request(object : OnPermissionCallback {

                                    override fun onGranted(
                                        permissions: MutableList<String>,
                                        all: Boolean
                                    ) {
                                        // With a single requested permission, all is true exactly
                                        // when the camera was granted; partial grants do nothing.
                                        if (all) {
                                            pz()
                                        }

                                    }

                                    override fun onDenied(
                                        permissions: MutableList<String>,
                                        never: Boolean
                                    ) {
                                        // never means the permission was permanently denied, so
                                        // only then is the person sent to the settings page. A
                                        // plain denial does nothing, and the menu can be used
                                        // again.
                                        if (never) {
                                            MessageDialog.show(
                                                "提示",
                                                "您拒绝了授权，请手动授予拍照权限",
                                                "好的"
                                            ).setOkButtonClickListener { baseDialog, v ->
                                                // 如果被永久拒绝了，就弹窗引导用户到权限设置页面手动授权
                                                XXPermissions.startPermissionActivity(
                                                    mActivity,
                                                    permissions
                                                )
                                                false
                                            }
                                        }
                                    }

                                })


                        }

                        1 -> {
                            // 点击第二个选项
                            // 点击【从相册选择】选项后的逻辑
                            SystemTools.checkExternalStoragePesmission(mActivity) {
                                xc()
                            }

                        }
                    }
                    false
                }
        }
        mBinding.tvBirth.setOnClickListener {
            mActivity.closeSoftware()
            showPopBirthdayDialog()
        }
        mBinding.tvMan.setOnClickListener {
            mActivity.closeSoftware()
            // Only the in-memory user changes here; nothing reaches the server until save.
            user.sex = "0"
            mBinding.tvMan.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                mActivity.getResources().getDrawable(R.mipmap.icon_yun_pre),
                null
            );
            mBinding.tvWoman.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                mActivity.getResources().getDrawable(R.mipmap.icon_yun_nor),
                null
            );
        }
        mBinding.tvWoman.setOnClickListener {
            mActivity.closeSoftware()
            user.sex = "1"
            mBinding.tvMan.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                mActivity.getResources().getDrawable(R.mipmap.icon_yun_nor),
                null
            );
            mBinding.tvWoman.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                mActivity.getResources().getDrawable(R.mipmap.icon_yun_pre),
                null
            );
        }
        // Toggle trace: on the first tap the flag is true, so the arrow turns to -90 and the list
        // is hidden, then the flag becomes false. The next tap turns the arrow to 90 and shows the
        // list again.
        mBinding.rlMydoctor.setOnClickListener {
            if (mydoctorShow) {

                mBinding.ivMydoctor.rotation = -90f
                mBinding.recycleMydoctor.visibility = View.GONE
            } else {
                mBinding.ivMydoctor.rotation = 90f
                mBinding.recycleMydoctor.visibility = View.VISIBLE
            }
            mydoctorShow = !mydoctorShow
        }
        // The number is changed on its own screen, not through save, which is why this label is
        // not editable here.
        mBinding.tvPhonenumber.setOnClickListener {
            val intent = Intent()
            intent.setClass(
                mActivity, UpdateTelActivity::class.java
            )
            mActivity.startActivity(intent)

        }
        mBinding.tvSave.singleClick {
            save()
        }
    }

    /**
     * Opens the camera with crop and compress engines applied. Only the first result's
     * compressPath is uploaded, so the compressed file is what gets sent. Cancelling does nothing.
     */
    fun pz() {
        PictureSelector.create(mActivity)
            .openCamera(SelectMimeType.ofImage())
            .setCropEngine(ImageFileCropEngine())
            .setCompressEngine(ImageFileCompressEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {

                    if (result != null) {
                        if (result.isNotEmpty()) {
                            result[0]?.let {
                                uploadFile(it.compressPath)
                            }
                        }
                    }
                }

                override fun onCancel() {
                }
            })
    }

    /**
     * The minimum and maximum are both 1, so exactly one image comes back even in MULTIPLE mode.
     * The first result's compressPath is uploaded, as in pz.
     */
    fun xc() {
        PictureSelector.create(mActivity)
            .openGallery(SelectMimeType.ofImage())
            .setMaxSelectNum(1)
            .setMinSelectNum(1)
            .setImageSpanCount(4)
            .setSelectionMode(SelectModeConfig.MULTIPLE)
            .isPreviewImage(true)
            .isDisplayCamera(true)
            .isSelectZoomAnim(true)
            .setImageEngine(GlideEngine.createGlideEngine())
            .isCameraRotateImage(true)
            .setCropEngine(ImageFileCropEngine())
            .setCompressEngine(ImageFileCompressEngine())
            .isOpenClickSound(false)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    if (result != null && result.size > 0) {
                        val filePath = result[0].compressPath
                        uploadFile(filePath)


                    }
                }

                override fun onCancel() {
                }
            })
    }

    /**
     * Builds two multipart parts: the file under "files" and the text "avatar" under "type".
     * WaitDialog opens on start and closes in onCompletion, which runs after both success and
     * failure. The new avatar only reaches the profile when save later sends user.
     */
    private fun uploadFile(filePath: String) {
        val file = File(filePath)
        val requestBody = RequestBody.create(MultipartBody.FORM, file)
        val files = MultipartBody.Part.createFormData("files", file.name, requestBody)
        val type = MultipartBody.Part.createFormData("type", "avatar")
        val parts: ArrayList<MultipartBody.Part> = ArrayList()
        parts.add(files)
        parts.add(type)
        viewModelScope.launch {
            mRepository.uploadFiles(parts)
                .onStart {
                    WaitDialog.show("上传中...")
                }
                .transform { emit(CommonTransformHandler(it)) }
                .catch { CommonExceptionHandler.handler(it, loadState, mActivity) { } }
                .onCompletion {
                    WaitDialog.dismiss()
                }
                .collectLatest {
                    // The bare file name from the server is stored, not a full URL.
                    // ImgUrlUtils.join turns it into a loadable address for display, in the same
                    // way initData does.
                    user.avatar = it.fileName
                    GlideUtils.loadCircleImage(
                        mActivity,
                        it.fileName?.let { fileName -> ImgUrlUtils.join(fileName) },
                        mActivity.getResources()
                            .getDrawable(R.mipmap.icon_default_avator),
                        mBinding.ivHeadportrait
                    )
                }

        }

    }

    /**
     * Built once and cached. Later taps show the same instance again, so the wheel reopens at the
     * last date it showed.
     */
    private var birthTimePicker: TimePickerView? = null
    private fun showPopBirthdayDialog() {
        if (birthTimePicker != null) {
            birthTimePicker?.show()
            return
        }
        birthTimePicker =
            TimePickerBuilder(
                mActivity
            ) { date, v ->
                if (date.time > System.currentTimeMillis()) {
                    ToastUtils.showShort("最大不能超过今天", mActivity)
                    return@TimePickerBuilder
                }
                // Formats to year-month-day with zero padding, e.g. 5 March 1990 becomes
                // "1990-03-05". This is the same string form that initData displays as is.
                val simpleDateFormat =
                    SimpleDateFormat("yyyy-MM-dd")
                user.birthday = simpleDateFormat.format(date)
                mBinding.tvBirth.setText(user.birthday)

            }
                .isDialog(false)
                .setDividerColor(mActivity.getResources().getColor(R.color.black))
                .setTextColorCenter(mActivity.getResources().getColor(R.color.black))
                .isCenterLabel(false)
                .build()
        birthTimePicker?.show()
    }


    /**
     * Checks run in order and stop at the first failure: first the trimmed name, then the
     * birthday. Sex and avatar are not checked. The name is copied into user only after both
     * checks pass.
     */
    fun save() {
        val username = mBinding.etUsername.text.toString().trim()
        if (isEmpty(username)) {
            ToastUtils.showShort("请输入姓名", mActivity)
            return
        }
        if (isEmpty(user.birthday)) {
            ToastUtils.showShort("请选择出生年月", mActivity)
            return
        }
        user.userName = username
        viewModelScope.launch {
            mRepository.updateUserInfo(user)
                .onStart { }
                .transform { emit(CommonTransformHandler(it)) }
                .catch {
                    // Unlike initData, the failure callback here toasts the error's message, so
                    // the person learns why saving failed.
                    CommonExceptionHandler.handler(it, loadState, mActivity) {
                        ToastUtils.showShort(it.message, mActivity)
                    }
                }
                .onCompletion { }
                .collectLatest {
                    // On success this records an event, confirms with a toast, announces the
                    // change and closes the screen.
                    mActivity.sendBuryingPoint("修改基本信息")
                    ToastUtils.showShort("保存成功", mActivity)
                    // Any component registered for this action string is told that the profile
                    // changed, before this screen finishes.
                    mActivity.sendBroadcast(Intent("action_user_update"))
                    mActivity.finish()
                }
        }
    }
}
