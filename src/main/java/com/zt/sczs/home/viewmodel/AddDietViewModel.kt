/*
 * Runs the screen for adding a diet event record. It collects a date, a time, a meal stage, a food
 * name, a remark and up to six pictures, then uploads the pictures and posts the record. The date,
 * time and stage pickers are built on first use and cached in fields, and their callbacks write
 * the String fields that the submit handler later checks. Camera and gallery results go through
 * initRecycleView, which creates the image adapter on the first call and appends to it after that.
 * On submit, uploadFiles runs first, and each upload result starts commit, which sends addEvent
 * and on success broadcasts, toasts and closes the activity.
 */
package com.zt.sczs.home.viewmodel

import android.Manifest
import android.content.Intent
import android.view.View
import android.widget.Checkable
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bigkoo.pickerview.view.TimePickerView
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.kongzue.dialogx.dialogs.BottomMenu
import com.kongzue.dialogx.dialogs.InputDialog
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.zt.sczs.commonview.R
import com.zt.sczs.commonview.adapter.ImageRecycleAdapter
import com.zt.sczs.commonview.bean.EventRecordBean
import com.zt.sczs.commonview.utils.CommonExceptionHandler
import com.zt.sczs.commonview.utils.CommonTransformHandler
import com.zt.sczs.commonview.utils.SystemTools
import com.zt.sczs.commonview.utils.UserUtils
import com.zt.sczs.commonview.utils.engine.ImageFileCompressEngine
import com.zt.sczs.commonview.utils.engine.ImageFileCropEngine
import com.zt.sczs.commonview.views.FourRaoundGridItemDivider
import com.zt.sczs.home.activity.bloodsugar.AddDietActivity
import com.zt.sczs.home.databinding.ActivityAddDietBinding
import com.zt.sczs.home.repository.AddDietRepository
import com.obvolin.common.common.utils.GlideEngine
import com.obvolin.common.common.utils.ToastUtils
import com.obvolin.common.common.utils.isEmpty
import com.obvolin.common.common.utils.lastClickTime
import com.obvolin.common.viewmodel.BaseViewModel
import java.io.File
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch
import okhttp3.MultipartBody
import okhttp3.RequestBody

class AddDietViewModel: BaseViewModel<AddDietRepository, ActivityAddDietBinding>() {

    override fun initData() {

    }

    /**
     * The lazy cast runs on first access, so the lifecycle owner must be an AddDietActivity by the
     * time any dialog, toast or picker uses this.
     */
    private val mActivity by lazy { mLifecycleOwner as AddDietActivity }

    /**
     * Stays null until initView calls initRecycleView, which creates it once.
     */
    var adapter: ImageRecycleAdapter ?= null
    private var datePicker: TimePickerView?= null
    private var timePicker: TimePickerView?= null
    private var optionsPicker: OptionsPickerView<String>?= null
    /**
     * These four values stay null until the user picks or types them, and the submit handler
     * rejects the record while any of them is empty.
     */
    var dateSelect: String ?= null    //yyyy-MM-dd
    var timeSelect: String ?= null    //HH:mm:00
    var optionsSelect: String ?= null //餐次
    var foodName: String?= null //食物名

    /**
     * The empty list only creates and attaches the adapter, because the append branch skips lists
     * of size zero.
     */
    override fun initView() {
        mTitle = "添加饮食记录"
        mBinding.include.setTitle(mTitle)
        initRecycleView(arrayListOf())
        initListener()
    }

    private fun initListener() {

        //选择日期弹框
        mBinding.tvDate.setOnClickListener {
            showDatePickerDialog()
        }

        //选择时间弹框
        mBinding.tvTime.setOnClickListener {
            showTimePickerDialog()
        }

        //选择餐次弹框
        mBinding.tvOption.setOnClickListener {
            showOptionPickerDialog()
        }

        mBinding.tvName.setOnClickListener {
            InputDialog.show("请输入", "请输入食物名称", "确定", "取消")
                .setOkButtonClickListener { dialog, v, inputStr ->
                    if(!inputStr.isEmpty()){
                        foodName = inputStr
                        mBinding.tvName.text = foodName
                    }
                    false
                }
        }

        //添加事件
        mBinding.tvAdd.setOnClickListener (object : View.OnClickListener{
            override fun onClick(v: View) {
                // This debounce uses the shared lastClickTime, so a second tap 600 ms after an
                // accepted one is ignored, while one after 1000 ms goes through; Checkable views
                // skip the wait.
                if(System.currentTimeMillis() - lastClickTime > 1000L || v is Checkable){
                    lastClickTime = System.currentTimeMillis()


                    // A cycle id of 0 is treated as having no active monitoring cycle, and the
                    // check also needs the device flag set, before any field is validated.
                    if(UserUtils.bloodMonitorCycleId == 0 || !UserUtils.mqDeviceIsInitComplete){
                        ToastUtils.showShort("只有在监测周期内且完成设备初始化后才能上传事件信息！", mActivity)
                        return
                    }

                    if(dateSelect.isEmpty()){
                        ToastUtils.showShort("请选择饮食日期", mActivity)
                        return
                    }

                    if(timeSelect.isEmpty()){
                        ToastUtils.showShort("请选择饮食时间", mActivity)
                        return
                    }

                    if(optionsSelect.isEmpty()){
                        ToastUtils.showShort("请选择饮食阶段", mActivity)
                        return
                    }

                    if(foodName.isEmpty()){
                        ToastUtils.showShort("请输入饮食名称", mActivity)
                        return
                    }

                    // A data size of 1 is treated as having no picture chosen, so the adapter's
                    // count must be above 1 before upload.
                    if(adapter == null || adapter?.dataSize == 1){
                        ToastUtils.showShort("至少添加一张图片", mActivity)
                        return
                    }

                    // The remark is optional and is sent as the trimmed text, which may be empty.
                    val remark = mBinding.etRemark.text.toString().trim()
                    val selectList = adapter?.selectImageOrVideo
                    val parts = mutableListOf<MultipartBody.Part>()
                    // Each chosen media is sent from its compressPath under the same form field
                    // name "files", so the request carries one repeated field per picture.
                    selectList?.forEachIndexed { index, media ->
                        val file = File(media.compressPath)
                        val requestBody = RequestBody.create(MultipartBody.FORM, file)
                        val part = MultipartBody.Part.createFormData(
                            "files", file.name, requestBody
                        )
                        parts.add(part)
                    }

                    // Nothing is sent when no picture produced a part.
                    if(parts.size == 0){
                        return
                    }

                    // The "type" text field is appended after all file parts in the same multipart
                    // body.
                    val part = MultipartBody.Part.createFormData(
                        "type", "diet"
                    )

                    parts.add(part)

                    viewModelScope.launch {
                        // The wait dialog opens only when collection starts, that is, when the
                        // request is actually made.
                        val uploadFiles = mRepository.uploadFiles(parts).onStart {
                            WaitDialog.show("提交中")
                        }

                        // Each emission is wrapped by CommonTransformHandler before collection,
                        // and errors go to CommonExceptionHandler with the shared loadState.
                        // onCompletion closes the dialog after both success and failure.
                        uploadFiles
                            .transform { emit(CommonTransformHandler(it)) }.catch {
                                CommonExceptionHandler.handler(it, loadState, mActivity){
                                }
                            }
                            .onCompletion {
                                WaitDialog.dismiss()
                            }
                            .collectLatest {
                                // The record is built only after the upload answers, because
                                // potoUrl comes from the fileName in that response.
                                val eventRecordBean = EventRecordBean()
                                eventRecordBean.eventType = "DIET"
                                // Joining the two fields with a space gives the form yyyy-MM-dd
                                // HH:mm:00.
                                eventRecordBean.recordDate = "$dateSelect $timeSelect"
                                eventRecordBean.remark = remark
                                eventRecordBean.potoUrl = it.fileName
                                eventRecordBean.dietStage = optionsSelect
                                eventRecordBean.foodName = foodName

                                commit(eventRecordBean)
                            }
                    }
                }
            }
        })
    }

    /**
     * Posts the record in its own coroutine with its own wait dialog, so the upload dialog has
     * been dismissed by onCompletion before or while this one opens.
     */
    fun commit(eventRecordBean: EventRecordBean){
        viewModelScope.launch {
            val addEvent = mRepository.addEvent(eventRecordBean).onStart {
                WaitDialog.show("提交中")
            }

            addEvent
                .transform { emit(CommonTransformHandler(it)) }.catch {
                    //处理发生异常的情况
                    CommonExceptionHandler.handler(it, loadState, mActivity){
                    }
                }
                .onCompletion {
                    WaitDialog.dismiss()
                }
                .collectLatest {
                    // The broadcast action string is the only notice sent out, and finishing the
                    // activity ends the screen after the first successful result.
                    mActivity.sendBroadcast(Intent("action_eventrecord_add_success"))
                    ToastUtils.showShort("添加成功", mActivity)
                    mActivity.finish()
                }
        }
    }

    /**
     * 弹出日期选择弹框
     */
    private fun showDatePickerDialog(){
        // Reusing the cached picker keeps the wheel position from the last selection.
        if(datePicker != null){
            datePicker?.show()
        }else{
            // Calendar months are zero-based, so 0 below means the first month. The range ends at
            // the current moment, so no future day can be picked.
            val startDate : Calendar = Calendar.getInstance();
            val endDate = Calendar.getInstance()
            startDate.set(2014 , 0, 1)

            //日期选择器
            val datePickerView =
                TimePickerBuilder(
                    mActivity,
                    OnTimeSelectListener { date, v ->
                        dateSelect = SimpleDateFormat("yyyy-MM-dd").format(date)
                        mBinding.tvDate.text = dateSelect
                    }
                ).isDialog(false)
                    .setDividerColor(mActivity.resources.getColor(R.color.black))
                    .setTextColorCenter(mActivity.resources.getColor(R.color.black))
                    .isCenterLabel(false).setRangDate(startDate, endDate)
                    .setDate(Calendar.getInstance())
                    .setType(booleanArrayOf(true, true, true, false, false, false))
                    .build()
            datePicker = datePickerView
            datePickerView.show()
        }
    }

    /**
     * 弹出时间选择弹框
     */
    private fun showTimePickerDialog(){
        if(timePicker != null){
            timePicker?.show()
        }else{
            //时间选择器
            val timePickerView =
                TimePickerBuilder(
                    mActivity,
                    OnTimeSelectListener { date, v ->
                        timeSelect = SimpleDateFormat("HH:mm").format(date) + ":00"
                        mBinding.tvTime.text = timeSelect
                    }
                ).isDialog(false)
                    .setDividerColor(mActivity.resources.getColor(R.color.black))
                    .setTextColorCenter(mActivity.resources.getColor(R.color.black))
                    .isCenterLabel(false)
                    .setType(booleanArrayOf(false, false, false, true, true, false))
                    .build()
            timePicker = timePickerView
            timePickerView.show()
        }
    }


    /**
     * 餐次弹框
     */
    fun showOptionPickerDialog(){
        // The soft keyboard is closed first so it does not cover the bottom picker, for example
        // after typing a remark.
        mActivity.closeSoftware()
        if(optionsPicker != null){
            optionsPicker?.show()
        }else{
            val list = mutableListOf<String>()
            list.add("早餐")
            list.add("中餐")
            list.add("晚餐")

            val optionPickerView = OptionsPickerBuilder(mActivity
            ) { options1, option2, options3, v -> //返回的分别是三个级别的选中位置
                optionsSelect = list[options1]
                mBinding.tvOption.text = optionsSelect
            }.isDialog(false).setOutSideCancelable(true)
                .setDividerColor(mActivity.resources.getColor(R.color.black))
                .setTextColorCenter(mActivity.resources.getColor(R.color.black))
                    .setSubCalSize(15)
                .setContentTextSize(17)
                .build<String>()

            optionsPicker = optionPickerView
            // The item list must be set before the first show, or the wheel would be empty.
            optionPickerView.setPicker(list)
            optionsPicker?.show()
        }
    }

    /**
     * 设置数据
     */
    fun initRecycleView(data: List<LocalMedia>?){
        // On the first call the adapter is built with limit 6, the same number xc uses as its
        // gallery cap. The grid and divider are attached only here, so later calls never stack
        // extra decorations.
        if(adapter == null){
            adapter = ImageRecycleAdapter(6, data?.toMutableList())
            mBinding.recycleview.layoutManager  = GridLayoutManager(mActivity, 3)
            mBinding.recycleview.addItemDecoration(FourRaoundGridItemDivider(15, 0))
            mBinding.recycleview.adapter = adapter

            adapter?.setItemClickListener(object : ImageRecycleAdapter.ItemClickListener{
                override fun click(localMedia: LocalMedia, position: Int) {
                    // Only the tile whose compressPath equals the marker string opens the
                    // camera/gallery menu; taps on real pictures do nothing.
                    if(localMedia.compressPath == "占位图"){
                        showBottomSelectDialog()
                    }
                }

                override fun closeClick(size: Int) {

                }
            })
        }else{
            // Later calls append to the adapter, and an empty result changes nothing.
            val size = data!!.size
            if(size > 0){
                adapter?.addDatas(data)
            }
        }
    }

    /**
     * 弹出选择弹框
     */
    private fun showBottomSelectDialog(){
        BottomMenu.show(arrayOf("拍照", "从相册选择"))
            .setCancelButton("取消")
            .setOnMenuItemClickListener { dialog, text, index ->
                when(index){
                    // Menu index 0 is the camera path behind a runtime CAMERA permission, and
                    // index 1 is the gallery path.
                    0 -> {
                        XXPermissions.with(mActivity).permission(Manifest.permission.CAMERA)
                            .request(object : OnPermissionCallback{
                                override fun onGranted(
                                    permissions: MutableList<String>,
                                    all: Boolean
                                ) {
                                    // The camera opens only when every requested permission was
                                    // granted.
                                    if(all){
                                        pz()
                                    }
                                }

                                override fun onDenied(
                                    permissions: MutableList<String>,
                                    never: Boolean
                                ) {
                                    // never marks a permanent denial, where the system will not
                                    // ask again, so the dialog sends the user to the permission
                                    // settings page instead.
                                    if(never){
                                        MessageDialog.show("提示", "您拒绝了授权，请手动授予拍照权限", "好的")
                                            .setOkButtonClickListener { dialog, v ->
                                                XXPermissions.startPermissionActivity(mActivity, permissions)
                                                false
                                            }
                                    }

                                }
                            })
                    }

                    1 -> {
                        //相册
                        SystemTools.checkExternalStoragePesmission(mActivity){
                            // xc runs only from the callback handed to the storage permission
                            // check.
                            xc()
                        }
                    }

                }
                false
            }
    }

    /**
     * Opens the camera for one image with crop and compress engines; null entries in the result
     * are dropped, and a non-empty list is appended through initRecycleView.
     */
    fun pz(){
        PictureSelector.create(mActivity)
            .openCamera(SelectMimeType.ofImage())
            .setCropEngine(ImageFileCropEngine())
            .setCompressEngine(ImageFileCompressEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    val medias = mutableListOf<LocalMedia>()

                    result?.forEach {
                        if(it != null){
                            medias.add(it)
                        }
                    }
                    if(medias.isNotEmpty()){
                        initRecycleView(medias)
                    }
                }

                override fun onCancel() {
                }

            })
    }

    fun xc(){
        // The gallery cap is what remains of six, so with two pictures already selected up to four
        // more can be chosen.
        val maxSelectSize = if(adapter == null) 6 else 6 - adapter!!.selectImageOrVideo.size

        PictureSelector.create(mActivity)
            .openGallery(SelectMimeType.ofImage())
            .setMaxSelectNum(maxSelectSize)
            .setMinSelectNum(1)
            .setImageSpanCount(4)
            .setSelectionMode(SelectModeConfig.MULTIPLE)
            .isPreviewImage(true)
            .isDisplayCamera(true)
            .isSelectZoomAnim(true)
            .setImageEngine(GlideEngine.createGlideEngine())
            .isCameraRotateImage(true)
            .setCompressEngine(ImageFileCompressEngine())
            .isOpenClickSound(false)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    // The gallery result goes straight to initRecycleView, which appends it to the
                    // existing adapter.
                    initRecycleView(result)
                }

                override fun onCancel() {
                }

            })
    }



}
