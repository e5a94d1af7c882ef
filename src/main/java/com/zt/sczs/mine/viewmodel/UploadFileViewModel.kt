/*
 * Drives one upload screen for either a physical exam report (type 1) or personal photos (type 3),
 * picked by the "type" intent extra. initView sets up the visible sections and click handlers.
 * Picked photos or returned documents are shown in one shared RecyclerView through whichever
 * adapter was built last. On save, uploadFiles turns each file into a multipart "files" part,
 * upload adds a "type" field and posts them, and the returned fileName goes to save, which records
 * imgType and intervention and then finishes the activity with result 200.
 */
package com.zt.sczs.mine.viewmodel

import android.content.Intent
import android.view.View
import android.widget.Checkable
import android.widget.LinearLayout
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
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
import com.zt.sczs.commonview.bean.HealthReportUploadBean
import com.zt.sczs.commonview.file.AddFileInfo
import com.zt.sczs.commonview.file.ExtraFileActivity
import com.zt.sczs.commonview.utils.CommonExceptionHandler
import com.zt.sczs.commonview.utils.CommonTransformHandler
import com.zt.sczs.commonview.utils.SystemTools
import com.zt.sczs.commonview.utils.engine.ImageFileCompressEngine
import com.zt.sczs.commonview.utils.engine.ImageFileCropEngine
import com.zt.sczs.commonview.views.FourRaoundGridItemDivider
import com.zt.sczs.commonview.views.ListItemDivider
import com.zt.sczs.mine.activity.UploadFileActivity
import com.zt.sczs.mine.adapter.DocumentAdapter
import com.zt.sczs.mine.adapter.PhotoRecycleAdapter
import com.zt.sczs.mine.databinding.ActivityUploadFileBinding
import com.zt.sczs.mine.repository.UploadFileRepository
import com.obvolin.common.common.utils.GlideEngine
import com.obvolin.common.common.utils.ToastUtils
import com.obvolin.common.common.utils.lastClickTime
import com.obvolin.common.viewmodel.BaseViewModel
import java.io.File
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transform
import okhttp3.MultipartBody
import okhttp3.RequestBody

class UploadFileViewModel : BaseViewModel<UploadFileRepository, ActivityUploadFileBinding>() {
    /**
     * Resolved on first use. If mLifecycleOwner is not an UploadFileActivity, the cast throws
     * ClassCastException.
     */
    private val mActivity by lazy { mLifecycleOwner as UploadFileActivity }

    /**
     * Null until photos are picked. A non-null value is what the save button checks to see whether
     * photos exist, and uploadFiles uploads photos first when both adapters exist.
     */
    private var photoAdapter: PhotoRecycleAdapter? = null
    /**
     * Null until initDocumentRecycleView first runs. After that, later document results are
     * appended to it rather than replacing it.
     */
    private var documentAdapter: DocumentAdapter? = null
    /**
     * Stays null until one of the two intervention buttons is tapped on the type 3 screen. Save
     * refuses type 3 uploads while it is null. On type 1 it is sent to healthReportUpload as null.
     */
    private var intervention: String? = null // 干预前/后

    override fun initData() {
    }

    // 1 报告 2 图片 3 我的照片
    private var imgType = 1

    /**
     * Mirrors mTitle for types 1 and 3. Any other type leaves it empty.
     */
    var title = ""

    /**
     * Only initDocumentRecycleView reads this, comparing the document count against maxCount - 1 =
     * 5.
     */
    private val maxCount = 6
    /**
     * A type other than 1 or 3 sets no title and leaves both sections as the layout defines them.
     * The upload and save handlers are still wired.
     */
    override fun initView() {
        // A missing extra counts as 1, the report screen. upload reads the same extra again with
        // the same default.
        val mType = mActivity.intent.getIntExtra("type", 1)
        when (mType) {
            1 -> {
                mTitle = "体检报告"
                title = "体检报告"
                mBinding.include.setTitle("体检报告")
                mBinding.llGanyu.visibility = View.GONE
                mBinding.llUploadPdf.visibility = View.VISIBLE
            }

            3 -> {
                mTitle = "我的照片"
                title = "我的照片"
                mBinding.include.setTitle("我的照片")
                mBinding.llGanyu.visibility = View.VISIBLE
                mBinding.llUploadPdf.visibility = View.GONE
                //干预前/后
                mBinding.tvInterveneBefore.setOnClickListener {
                    // The tapped option gets the icon_yun_pre drawable and the other gets
                    // icon_yun_nor, so only one option looks chosen at a time.
                    intervention = "干预前"
                    mBinding.tvInterveneBefore.setCompoundDrawablesWithIntrinsicBounds(
                        mActivity.resources.getDrawable(R.mipmap.icon_yun_pre), null, null, null
                    )
                    mBinding.tvInterveneAfter.setCompoundDrawablesWithIntrinsicBounds(
                        mActivity.resources.getDrawable(R.mipmap.icon_yun_nor), null, null, null
                    )
                }
                mBinding.tvInterveneAfter.setOnClickListener {
                    // Mirror of the "before" handler: the selection and icons are swapped the
                    // other way.
                    intervention = "干预后"
                    mBinding.tvInterveneBefore.setCompoundDrawablesWithIntrinsicBounds(
                        mActivity.resources.getDrawable(R.mipmap.icon_yun_nor), null, null, null
                    )
                    mBinding.tvInterveneAfter.setCompoundDrawablesWithIntrinsicBounds(
                        mActivity.resources.getDrawable(R.mipmap.icon_yun_pre), null, null, null
                    )
                }
            }
        }

        //上传照片
        mBinding.llUploadPhoto.setOnClickListener {
            // Records which kind of photo upload this is: 2 on the report screen, 3 on the photo
            // screen. The PDF entry is then hidden, so only photos can be added afterwards.
            when(mType){
                1 -> {
                    imgType = 2
                }
                3 -> {
                    imgType = 3
                }
            }
            mBinding.llUploadPdf.visibility = View.GONE
            gotoXc()
        }
        //上传文件
        mBinding.llUploadPdf.setOnClickListener {
            // Choosing documents resets imgType to 1 and hides the photo entry. The picked files
            // come back to the activity under request code 200.
            imgType = 1
            mBinding.llUploadPhoto.visibility = View.GONE
            //跳转文件上传页面
            mActivity.startActivityForResult(Intent().apply {
                setClass(mActivity, ExtraFileActivity::class.java)
            }, 200)
        }

        //保存
        mBinding.tvSave.setOnClickListener {
            // Debounce shared through the global lastClickTime. For example, taps at 10 000 ms and
            // 10 600 ms: the second is ignored because 600 is not more than 1000. Checkable views
            // skip this check.
            val currentTime = System.currentTimeMillis()
            if (currentTime - lastClickTime > 1000 || it is Checkable) {
                lastClickTime = currentTime
                when(mType){
                    1 -> {
                        // On the report screen the required list depends on the last entry used.
                        // imgType stays 1 if neither entry was tapped, so a document list is
                        // demanded.
                        if (imgType == 1) {
                            if (documentAdapter == null) {
                                ToastUtils.showShort("请上传体检报告", mActivity)
                                return@setOnClickListener
                            }
                        } else if (imgType == 2){
                            if (photoAdapter == null) {
                                ToastUtils.showShort("请上传您的图片", mActivity)
                                return@setOnClickListener
                            }
                        }
                    }
                    3 -> {
                        // The photo screen needs both an intervention choice and at least one
                        // picked photo before anything is sent.
                        if (intervention == null) {
                            ToastUtils.showShort("请选择干预类型", mActivity)
                            return@setOnClickListener
                        }
                        if (photoAdapter == null) {
                            ToastUtils.showShort("请上传您的图片", mActivity)
                            return@setOnClickListener
                        }
                    }
                }
                // Reaching this point means the adapter matching the chosen entry exists.
                uploadFiles()
            }
        }
    }

    private fun gotoXc() {
        // The gallery opens only from the callback, after the storage permission check in
        // SystemTools lets it through.
        SystemTools.checkExternalStoragePesmission(mActivity) {
            // 相册
            xc()
        }
    }

    /**
     * 底部弹窗选择照片
     */
    private fun showBottomSelectDialog() {
        // Menu index 0 is the camera and index 1 is the gallery.
        BottomMenu.show(arrayOf("拍照", "从相册选择")).setCancelButton("取消")
            .setOnMenuItemClickListener { dialog, text, index ->
                when (index) {
                    0 -> {
                        XXPermissions.with(mActivity).permission(Permission.CAMERA)
                            .request(object : OnPermissionCallback {
                                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                                    // The camera opens only when every requested permission was
                                    // granted.
                                    if (all) {
                                        pz()
                                    }
                                }

                                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                                    // Only a permanent denial shows the dialog. Its OK button
                                    // opens the system permission page for the denied permissions.
                                    if (never) {
                                        val messageDialog = MessageDialog.show("提示", "您拒绝了授权，请手动授予拍照权限", "好的")
                                        messageDialog.setOkButtonClickListener { _, _ ->
                                            XXPermissions.startPermissionActivity(mActivity, permissions)
                                            false
                                        }
                                    }
                                }
                            })
                    }
                    1 -> {
                        SystemTools.checkExternalStoragePesmission(mActivity) {
                            // 相册
                            xc()
                        }
                    }
                }
                false
            }
    }

    /**
     * Captures one image, then crops and compresses it. Null entries are dropped, and
     * initRecycleView replaces the shown photo list with just the capture.
     */
    fun pz() {
        //拍照
        PictureSelector.create(mActivity).openCamera(SelectMimeType.ofImage())
            .setCropEngine(ImageFileCropEngine()) // 设置剪裁引擎，不需要剪裁则不用设置
            .setCompressEngine(ImageFileCompressEngine()) // 设置压缩引擎
            .forResult(object : OnResultCallbackListener<LocalMedia?> {
                override fun onResult(result: ArrayList<LocalMedia?>?) {
                    val mList = mutableListOf<LocalMedia>()
                    result?.forEach {
                        it?.let { it1 -> mList.add(it1) }
                    }
                    // If nothing usable came back, the current grid stays as it was.
                    if (mList.isNotEmpty()){
                        initRecycleView(mList)
                    }
                }
                override fun onCancel() {

                }
            })
    }

    fun xc() {
        val currentCount = photoAdapter?.datas?.size ?: 0 // 已经存在的图片数量

        // Multi-select of 1 to 6 images in a 4-column picker. The current photos are passed as
        // preselected, so the result reflects the full selection, which initRecycleView shows in
        // place of the old list.
        PictureSelector.create(mActivity)
            .openGallery(SelectMimeType.ofImage())
            .setMaxSelectNum(6)
            .setMinSelectNum(1)
            .setImageSpanCount(4)
            .setSelectionMode(SelectModeConfig.MULTIPLE)
            .isPreviewImage(true)
            .isDisplayCamera(true)
            .isSelectZoomAnim(true)
            .setImageEngine(GlideEngine.createGlideEngine())
            .setSelectedData(photoAdapter?.datas) // 传递已经选择的照片
            .isCameraRotateImage(true)
            .setCompressEngine(ImageFileCompressEngine())
            .isOpenClickSound(false)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: java.util.ArrayList<LocalMedia>?) {
                    result?.let { initRecycleView(it) }
                }

                override fun onCancel() {
                    // 取消
                }

            })
    }


    /**
     * A new PhotoRecycleAdapter is built on every call, so the grid shows exactly the given list
     * in 2 columns.
     */
    fun initRecycleView(result: MutableList<LocalMedia>){
        photoAdapter = PhotoRecycleAdapter(result)
        mBinding.recycleview.layoutManager = GridLayoutManager(mActivity, 2)
        // Adds the spacing decoration only when the RecyclerView has none, so choosing photos
        // again does not stack spacing.
        if (mBinding.recycleview.itemDecorationCount == 0) {
            mBinding.recycleview.addItemDecoration(FourRaoundGridItemDivider(SystemTools.dp2px(10f, mActivity), 0))
        }
        mBinding.recycleview.adapter = photoAdapter
        // Exactly 6 photos hides the photo entry. Any other count leaves its visibility unchanged.
        if (photoAdapter?.datas?.size == 6) {
            mBinding.llUploadPhoto.visibility = View.GONE
        }
    }

    /**
     * The first call sets up a vertical list with a 1dp divider and a 5dp top margin. The cast
     * needs the RecyclerView to sit in a LinearLayout.
     */
    fun initDocumentRecycleView(result: MutableList<AddFileInfo>){
        if (documentAdapter == null) {
            documentAdapter = DocumentAdapter(result)
            mBinding.recycleview.layoutManager = LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false)
            mBinding.recycleview.addItemDecoration(
                ListItemDivider(mActivity, 0, SystemTools.dp2px(1f, mActivity),
                    mActivity.resources.getColor(com.obvolin.common.R.color.color_main_background)))
            mBinding.recycleview.adapter = documentAdapter
            val layoutParams = mBinding.recycleview.layoutParams as LinearLayout.LayoutParams
            layoutParams.topMargin = SystemTools.dp2px(5f, mActivity)
            mBinding.recycleview.layoutParams = layoutParams
        } else {
            // The count is taken before the new files are appended. With 5 documents already
            // listed, the PDF entry is hidden, and then the new ones are added.
            if (documentAdapter?.datas?.size == (maxCount - 1)) {
                mBinding.llUploadPdf.visibility = View.GONE
            }
            // An empty result adds nothing but still allows the hide check above.
            if (result.isNotEmpty()) {
                documentAdapter?.addDatas(result)
            }
        }
    }

    /**
     * Every file becomes a part named "files" with the multipart form type. Photos use their
     * compressPath and documents use their path. If both adapters are null, nothing is sent.
     */
    fun uploadFiles() {
        if (photoAdapter != null) {
            val mFiles = mutableListOf<MultipartBody.Part>()
            photoAdapter?.datas?.forEach {
                val file = File(it.compressPath)
                val requestBody = RequestBody.create(MultipartBody.FORM, file)
                val part = MultipartBody.Part.createFormData("files", file.name, requestBody)
                mFiles.add(part)
            }
            // An empty list returns before any dialog or request.
            if (mFiles.size == 0) {
                return
            }
            upload(mFiles)
        } else if (documentAdapter != null) {
            val mFiles = mutableListOf<MultipartBody.Part>()
            documentAdapter?.datas?.forEach {
                val file = File(it.path)
                val requestBody = RequestBody.create(MultipartBody.FORM, file)
                val part = MultipartBody.Part.createFormData("files", file.name, requestBody)
                mFiles.add(part)
            }
            if (mFiles.size == 0) {
                return
            }
            upload(mFiles)
        }
    }

    /**
     * The "type" form field is "my_photos" for type 3 and "physical" for every other value,
     * including the default of 1.
     */
    private fun upload(files: MutableList<MultipartBody.Part>) {
        val mType = mActivity.intent.getIntExtra("type", 1)
        if (mType == 3) {
            files.add(MultipartBody.Part.createFormData("type", "my_photos"))
        } else {
            files.add(MultipartBody.Part.createFormData("type", "physical"))
        }
        viewModelScope.launch {
            mRepository.uploadFiles(files)
                .onStart {
                    // The wait dialog opens when collection starts and is dismissed in
                    // onCompletion. That runs after success, after an error handled by catch, or
                    // after cancellation.
                    WaitDialog.show("保存中...")
                }.transform {
                    // CommonTransformHandler turns the raw response into the value handed to
                    // collectLatest. Failures reach CommonExceptionHandler through catch.
                    emit(CommonTransformHandler(it))
                }.catch { e ->
                    CommonExceptionHandler.handler(e, loadState, mActivity,{
                    })
                }.onCompletion {
                    WaitDialog.dismiss()
                }.collectLatest {
                    // The record is saved only after the upload emits a result, using the fileName
                    // it returned.
                    save(it.fileName)
                }
        }
    }

    /**
     * 保存上传记录
     */
    private fun save(imgs: String){
        // Stores the uploaded file name together with imgType and intervention. Only a successful
        // response sends the event, shows the toast and closes the screen.
        viewModelScope.launch {
            val uploadBean = HealthReportUploadBean(
                imgs,
                imgType,  //  1 报告 2 图片 3 我的照片
                intervention
            )
            mRepository.healthReportUpload(uploadBean)
                .onStart {
                }.transform {
                    emit(CommonTransformHandler(it))
                }.catch { e ->
                    CommonExceptionHandler.handler(e, loadState, mActivity,{
                    })
                }.onCompletion {
                }.collectLatest {
                    // imgType 1 is logged as a report. Values 2 and 3 are both logged as photos.
                    if (imgType == 1) {
                        mActivity.sendBuryingPoint("添加体检报告")
                    } else {
                        mActivity.sendBuryingPoint("添加我的照片")
                    }
                    ToastUtils.showShort("保存成功", mActivity)
                    // Hands code 200 back to the activity that started this screen, then closes
                    // it.
                    mActivity.setResult(200)
                    mActivity.finish()
                }
        }
    }
}
