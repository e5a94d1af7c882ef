/*
 * Runs the feedback screen: a text box capped at contentLength characters, a three-column grid of
 * up to maxCount images picked from the camera or gallery, and a submit button. Picker results
 * flow into initRecycleView, which builds the shared adapter on first call and replaces its data
 * afterwards. On submit the selected images' compressed files are uploaded first as one multipart
 * request. The returned file name is then sent with the text through commit, which closes the
 * activity on success. Both network steps run as repository flows in viewModelScope, with failures
 * routed to CommonExceptionHandler.
 */
package com.zt.sczs.mine.viewmodel

import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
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
import com.zt.sczs.commonview.adapter.ImageRecycleAdapter
import com.zt.sczs.commonview.bean.FeedbackParams
import com.zt.sczs.commonview.utils.CommonExceptionHandler
import com.zt.sczs.commonview.utils.CommonTransformHandler
import com.zt.sczs.commonview.utils.SystemTools
import com.zt.sczs.commonview.utils.engine.ImageFileCompressEngine
import com.zt.sczs.commonview.utils.engine.ImageFileCropEngine
import com.zt.sczs.commonview.views.FourRaoundGridItemDivider
import com.zt.sczs.mine.activity.FeedbackActivity
import com.zt.sczs.mine.databinding.ActivityFeedbackBinding
import com.zt.sczs.mine.repository.FeedbackRepository
import com.obvolin.common.common.utils.GlideEngine
import com.obvolin.common.common.utils.LoggerUtil
import com.obvolin.common.common.utils.ToastUtils
import com.obvolin.common.common.utils.isEmpty
import com.obvolin.common.common.utils.singleClick
import com.obvolin.common.viewmodel.BaseViewModel
import java.io.File
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import okhttp3.MultipartBody
import okhttp3.RequestBody

class FeedbackViewModel: BaseViewModel<FeedbackRepository , ActivityFeedbackBinding>() {

    /**
     * Casts the lifecycle owner on first use, so it must be read only once the owner is set, and
     * only from a FeedbackActivity, or the cast throws.
     */
    private val mActivity by lazy { mLifecycleOwner as FeedbackActivity }

    /**
     * Maximum number of characters kept in the feedback text; also the denominator of the "n/99"
     * counter.
     */
    val contentLength =99

    /**
     * Null until the first initRecycleView call, which initView makes with an empty list; after
     * that it is reused and only its data is replaced.
     */
    private var adapter: ImageRecycleAdapter? = null
    /**
     * Used in three places: the gallery's selection limit, the adapter's capacity and the "n/3"
     * picture counter.
     */
    var maxCount=3


    private fun  showBottomSelectDialog(){
        BottomMenu.show(arrayOf("拍照", "从相册选择"))
            .setCancelButton("取消")
            .setOnMenuItemClickListener { dialog, text, which ->
                when (which) {

                    0 -> {
                        XXPermissions.with(mActivity)
                            // 申请单个权限
                            .permission(Permission.CAMERA)
                            .request(object : OnPermissionCallback {

                                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                                    if (all) {

                                        pz()
                                    }
                                }

                                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                                    if (never) {
                                        val messageDialog = MessageDialog.show("提示", "您拒绝了授权，请手动授予拍照权限", "好的")
                                        messageDialog.setOkButtonClickListener { baseDialog, v ->
                                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                            XXPermissions.startPermissionActivity(mActivity, permissions)
                                            return@setOkButtonClickListener false
                                        }
                                    }
                                }
                            })

                    }

                    1->{

                        SystemTools.checkExternalStoragePesmission(mActivity){
                            xc()

                        }

                    }

               }
               false
            }

    }

    fun pz(){

        PictureSelector.create(mActivity)
            .openCamera(SelectMimeType.ofImage())
            .setCropEngine(ImageFileCropEngine())
            .setCompressEngine(ImageFileCompressEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia?>{
                // The camera result is typed with nullable items, so nulls are filtered out; an
                // empty result leaves the grid and counter untouched.
                override fun onResult(result: ArrayList<LocalMedia?>?) {
                    val tempList = ArrayList<LocalMedia>()
                    result?.forEach {
                        if (it!=null){
                            tempList.add(it)
                        }
                    }
                    if (tempList.isNotEmpty()) initRecycleView(tempList)

                }

                override fun onCancel() {

                }

            })



    }


    fun xc() {


  // Passing the adapter's current selection as the selected data makes earlier picks show as
  // ticked. The returned list is the whole selection, not only new additions, so it can replace
  // the adapter's data.
  PictureSelector.create(mActivity)
            .openGallery(SelectMimeType.ofImage())
            .setMaxSelectNum(maxCount)//最大选择数图片
            .setMinSelectNum(1)//最少选择数
            .setImageSpanCount(4)//列数
            .setSelectionMode(SelectModeConfig.MULTIPLE)
            .isPreviewImage(true)
           .isDisplayCamera(true)//是否显示相机
            .isSelectZoomAnim(true)
            .setImageEngine(GlideEngine.createGlideEngine())
            .setSelectedData(adapter?.selectImageOrVideo)
            .isCameraRotateImage(true)//拍照旋转图片
            .setCompressEngine(ImageFileCompressEngine())
            .isOpenClickSound(false)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    initRecycleView(result)
                }

                override fun onCancel() {
                }
            })
    }

    override fun initData() {

    }

    /**
     * Sets the title, creates the empty image grid, then wires the text limit and the submit
     * button.
     */
    override fun initView() {
        mTitle = "意见反馈"
        mBinding.include.title = "意见反馈"

        // Creating the adapter here means adapter is non-null for every later call, so picker
        // results go to the replace branch of initRecycleView.
        initRecycleView(ArrayList())
        //输入框输入监听
        mBinding.apply {
            contentEdit.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                }

                // Calling setText inside afterTextChanged fires this watcher again. The second
                // pass stops because the text is then at most contentLength long. Example: pasting
                // 120 characters truncates to 99, and the re-entered call sees 99 and skips
                // truncation.
                override fun afterTextChanged(editable: Editable) {
                    if (editable.length > contentLength) {
                        contentEdit.setText(contentEdit.text.subSequence(0, contentLength))
                    }

                    val len: Int = contentEdit.text.length
                    if (isEmpty(contentEdit.text.toString())) {
                        // Whitespace-only or empty text shows "0/99" through the isEmpty helper
                        // rather than its raw length.
                        surplusLengthTv.setText("0/" + contentLength)
                    } else {
                        // 修改光标位置
                        surplusLengthTv.setText(len.toString() + "/" + contentLength)
                        // setText resets the cursor, so it is moved back to the end to let typing
                        // continue after a truncation.
                        contentEdit.setSelection(contentEdit.getText().length)
                    }


                }
            })
            tvCommit.singleClick {
                // Trimmed text is both the emptiness check and the value finally submitted through
                // commit.
                val content = contentEdit.text.toString().trim()
                if (isEmpty(content)){
                    ToastUtils.showShort("请输入您的意见",mActivity)
                }else{
                    // The code treats a data size of 1 as no picture chosen, so at least one real
                    // image is required before any upload starts.
                    if (adapter == null || adapter?.dataSize == 1) {
                        ToastUtils.showShort("至少添加一张图片",mActivity)
                        return@singleClick
                    }
                    adapter?.apply {

                        // Only the selected media are turned into parts; each part reads the file
                        // at compressPath, so the compress engine set on both pickers must have
                        // produced that file.
                        val selectImageOrVideo = selectImageOrVideo

                        val parts = ArrayList<MultipartBody.Part>()

                        selectImageOrVideo.forEach {info->
                            val file= File(info.compressPath)
                            // Each image becomes a separate form part under the same field name
                            // "files", keeping its file name.
                            val requestBody: RequestBody = RequestBody.create(MultipartBody.FORM, file)
                            val part = MultipartBody.Part.createFormData("files", file.name, requestBody)
                            parts.add(part)
                        }

                        // No parts means nothing was selected, and the click ends without any
                        // message.
                        if (parts.size==0){
                            return@singleClick
                        }
                        // The "type" field is appended after the files, so the upload is one
                        // multipart body containing all images plus this tag.
                        val part3: MultipartBody.Part = MultipartBody.Part.createFormData("type","feedback")

                        parts.add(part3)

                        // Upload and feedback run in sequence. commit is called only from collect,
                        // so a failed upload never sends the text.
                        viewModelScope.launch {
                            mRepository.uploadFiles(parts)
                                .onStart { WaitDialog.show("提交中") }
                                .map { CommonTransformHandler(it) }
                                .catch{
                                    // Errors from the upload or from CommonTransformHandler end
                                    // here, so collectLatest is skipped and the activity stays
                                    // open for another try.
                                    CommonExceptionHandler.handler(it,loadState,mActivity) {  }
                                }
                                .onCompletion {
                                    // onCompletion runs on success and on failure alike, so the
                                    // wait dialog shown in onStart is always dismissed.
                                    WaitDialog.dismiss()
                                }
                                .collectLatest {
                                    // fileName from the transformed upload response is passed on
                                    // as the image reference of the feedback.
                                    commit(content,it.fileName)
                                }
                        }
                    }

                }
            }

    }

    }

    /**
     * Sends the text and the uploaded file reference in FeedbackParams, on the same flow pattern
     * as the upload. On success it records the event, shows a toast and finishes the activity. On
     * failure the handler reports the error and the screen remains.
     */
    private fun commit(context :String,url:String){

        viewModelScope.launch {
            mRepository.feedback(FeedbackParams(context,url))
                .onStart {

                }
                .map { CommonTransformHandler(it) }
                .catch{
                    CommonExceptionHandler.handler(it,loadState,mActivity) {  }
                }
                .onCompletion {

                }
                .collectLatest {
                    mActivity.sendBuryingPoint("提交意见反馈")
                    ToastUtils.showShort("反馈成功",mActivity)
                    mActivity.finish()
                }
        }


    }



    /**
     * Runs two ways. The first call builds the adapter, grid layout, divider and click listeners.
     * Every later call with a non-empty list replaces the adapter's data and updates the counter,
     * for example two images give "2/3". An empty list is ignored.
     */
    fun initRecycleView(result: MutableList<LocalMedia>?) {
        if (adapter == null) {
            adapter = ImageRecycleAdapter(maxCount, result)
            mBinding.apply {

                // Three columns, so a full set of three images fills one row.
                recycleview.layoutManager = GridLayoutManager(mActivity, 3)
                recycleview.addItemDecoration(
                    FourRaoundGridItemDivider(
                        15,
                        0
                    )
                )
                recycleview.setAdapter(adapter)
            }
            //设置点击事件
            adapter?.setItemClickListener(object : ImageRecycleAdapter.ItemClickListener {
                override fun click(localMedia: LocalMedia, position: Int) {
                    // Only the add slot, marked by that compressPath value, opens the gallery;
                    // taps on real images do nothing here.
                    if (localMedia.compressPath == "占位图") {
// 获取权限并打开相册
                        requestGalleryPermission()
                    }
                }

                override fun closeClick(size: Int) {
                    // Shows one less than the size the adapter reports. Example: a reported size
                    // of 3 shows "2/3".
                    mBinding.tvPicCount.text = (size - 1).toString() + "/" + maxCount
                }
            })
        } else {
            if (result?.size!! > 0) {
                mBinding.tvPicCount!!.text = result.size.toString() + "/" + maxCount
                // coverDatas receives maxCount again so the adapter keeps the same capacity it was
                // built with.
                adapter?.coverDatas(result, maxCount)
            }
        }
    }

    /**
     * Picks the permission by API level: READ_MEDIA_IMAGES from Android 13 (TIRAMISU),
     * READ_EXTERNAL_STORAGE below it. Either way the gallery opens only when all requested
     * permissions are granted.
     */
    private fun requestGalleryPermission() {
        // Android 13 及以上版本请求 READ_MEDIA_IMAGES
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            XXPermissions.with(mActivity)
                .permission(Permission.READ_MEDIA_IMAGES)
                .request(object : OnPermissionCallback {
                    override fun onGranted(
                        permissions: MutableList<String>,
                        all: Boolean
                    ) {
                        // all is false when only part of the request was granted, and then the
                        // gallery is not opened.
                        if (all) {
                            LoggerUtil.v("权限获取成功了，，33")
                            xc()
                        }

                    }
                    override fun onDenied(
                        permissions: MutableList<String>,
                        never: Boolean
                    ) {

                        // A plain denial does nothing, so tapping the add slot again asks again.
                        // Only a permanent denial shows the dialog that leads to the app's system
                        // permission page.
                        if (never) {
                            val messageDialog =
                                MessageDialog.show("提示", "您拒绝了授权，请手动授予相册权限", "好的")
                            messageDialog.setOkButtonClickListener { baseDialog, v -> // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                XXPermissions.startPermissionActivity(
                                    mActivity,
                                    permissions
                                )
                                false
                            }
                        }
                    }
                })
        }else {
            // Below Android 13 the broad storage read permission is needed to list gallery images.
            XXPermissions.with(mActivity)

                .permission(Permission.READ_EXTERNAL_STORAGE)
                .request(object : OnPermissionCallback {
                    override fun onGranted(
                        permissions: MutableList<String>,
                        all: Boolean
                    ) {
                        if (all) {
                            LoggerUtil.v("权限获取成功了，，<< 33")
                            xc()
                        }

                    }

                    override fun onDenied(
                        permissions: MutableList<String>,
                        never: Boolean
                    ) {
                        // Same permanent-denial handling as the Android 13 branch, with a message
                        // naming storage instead of photos.
                        if (never) {
                            val messageDialog =
                                MessageDialog.show("提示", "您拒绝了授权，请手动授予存储权限", "好的")
                            messageDialog.setOkButtonClickListener { baseDialog, v -> // 如果是被永久拒绝就跳转到应用权限系统设置页面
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
    }

}
