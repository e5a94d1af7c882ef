/*
 * Drives a form for recording a medication event: the user picks a date and a time from cached
 * pickers, a drug name from a separate list screen, and a typed dose, and attaches up to six
 * images from the camera or gallery into a grid adapter. On submit, the form is checked field by
 * field, each image's compressed file is uploaded as a multipart part, and only after the upload
 * returns is an event record posted. That record carries the returned file name and the form
 * values. The nullable fields hold the form state between these steps; `medicalName` is never
 * assigned in this class, so submit stays blocked until something outside sets it. On success a
 * broadcast is sent and the activity finishes.
 */
package com.zt.sczs.home.viewmodel

import android.content.Intent
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.kongzue.dialogx.dialogs.BottomMenu
import com.kongzue.dialogx.dialogs.InputDialog
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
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
import com.zt.sczs.home.activity.bloodsugar.AddMedicalActivity
import com.zt.sczs.home.activity.bloodsugar.DictListActivity
import com.zt.sczs.home.databinding.ActivityAddMedicalBinding
import com.zt.sczs.home.repository.AddMedicalRepository
import com.obvolin.common.common.utils.GlideEngine
import com.obvolin.common.common.utils.ToastUtils
import com.obvolin.common.common.utils.isEmpty
import com.obvolin.common.common.utils.singleClick
import com.obvolin.common.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar

class AddMedicalViewModel :
    BaseViewModel<AddMedicalRepository, ActivityAddMedicalBinding>() {

    /**
     * Lazy cast of the lifecycle owner, resolved on first use; it throws a ClassCastException if
     * the owner is any other type.
     */
    val mActivity: AddMedicalActivity by lazy { mLifecycleOwner as AddMedicalActivity }
    /**
     * Null until the first `initRecycleView` call creates it; the submit check and `xc` both
     * handle that null case.
     */
    var adapter: ImageRecycleAdapter? = null
    /**
     * Each picker is built on first use and then reused, so later openings keep the previous wheel
     * state instead of rebuilding.
     */
    private var datePicker: TimePickerView? = null
    private var timePicker: TimePickerView? = null
    /**
     * These values stay null until the user picks or types them; `dateSelect` has the form
     * "yyyy-MM-dd" and `timeSelect` has the form "HH:mm:00".
     */
    var dateSelect: String ?= null
    var timeSelect: String ?= null
    var medicalName: String ?= null
    var medicalDose: String ?= null

    override fun initView() {
        mTitle = "添加用药方案"
        mBinding.include.setTitle(mTitle)
        // Starts with an empty list, so this first call only builds the adapter and grid; later
        // calls append images.
        initRecycleView(ArrayList<LocalMedia>())
        initListener()
    }

    private fun initListener() {
        mBinding.tvDate.setOnClickListener {
            showDatePickerDialog()
        }

        mBinding.tvTime.setOnClickListener {
            showTimePickerDialog()
        }

        mBinding.tvName.setOnClickListener {
            val intent = Intent()
            intent.setClass(mActivity, DictListActivity::class.java)
            intent.putExtra("type", "busi_drug_name")
            // Request code 100 sends the chosen drug back to the activity's result callback, not
            // to this class.
            mActivity.startActivityForResult(intent, 100)
        }

        mBinding.tvDose.setOnClickListener {
            InputDialog.show(
                "请输入",
                "请输入用药剂量",
                "确定",
                "取消"
            )
                .setOkButtonClickListener { baseDialog, v, inputStr ->
                    if (!inputStr.isEmpty()) {
                        // Input rejected by the `isEmpty` check leaves the earlier dose and label
                        // unchanged.
                        medicalDose = inputStr
                        mBinding.tvDose.text = medicalDose
                    }
                    false  // 返回 false 表示立即关闭对话框
                }
        }

        mBinding.tvAdd.singleClick {
            // Events can only be added while a monitoring cycle id is set and the device reports
            // finished initialisation; otherwise only the toast in the else branch shows.
            if (UserUtils.bloodMonitorCycleId != 0 && UserUtils.mqDeviceIsInitComplete) {

                // Checks run in a fixed order (date, time, name, dose, image), and the first
                // failing one shows its toast and stops the submit.
                if (dateSelect.isEmpty()) {
                    ToastUtils.showShort("请选择用药日期", mActivity)
                    return@singleClick
                }
                if (timeSelect.isEmpty()) {
                    ToastUtils.showShort("请选择用药时间", mActivity)
                    return@singleClick
                }
                if (medicalName.isEmpty()) {
                    ToastUtils.showShort("请选择用药名称", mActivity)
                    return@singleClick
                }
                if (medicalDose.isEmpty()) {
                    ToastUtils.showShort("请选择用药剂量", mActivity)
                    return@singleClick
                }
                // A data size of exactly 1 is treated here as no picture chosen.
                if (adapter == null || adapter!!.dataSize == 1) {
                    ToastUtils.showShort("至少添加一张图片", mActivity)
                    return@singleClick
                }
                val dataList = adapter!!.selectImageOrVideo
                val fileList = mutableListOf<MultipartBody.Part>()
                for (media in dataList) {
                    // Uses `compressPath`, which relies on the compress engine that both `pz` and
                    // `xc` set; each file becomes one part under the form field "files".
                    val file = File(media.compressPath)
                    val requestBody = RequestBody.create(MultipartBody.FORM, file)
                    fileList.add(MultipartBody.Part.createFormData("files", file.name, requestBody))
                }
                // If no parts were built, the submit stops silently with no toast.
                if (fileList.size == 0) {
                    return@singleClick
                }
                // The type part is added after all file parts, so it never counts toward the empty
                // check above.
                fileList.add(MultipartBody.Part.createFormData("type", "pharmacy"))

                // The remark is read at tap time, so later edits during the upload do not change
                // the record.
                val remarkStr = mBinding.etRemark.text.toString().trim().toString()

                // This is the first of two chained requests: the upload must finish before
                // `commit` is called from the collector with the server's file name.
                viewModelScope.launch {
                    mRepository.uploadFiles(fileList)
                        .onStart {
                            WaitDialog.show("提交中")
                        }
                        .transform {
                            // Each response is passed through `CommonTransformHandler`, and the
                            // collector reads `fileName` from its result.
                            emit(CommonTransformHandler(it))
                        }
                        .catch {
                            // On an upload error, the error goes to the common handler with an
                            // empty callback, and no event record is posted.
                            CommonExceptionHandler.handler(it, loadState, mActivity) {}
                        }
                        .onCompletion {
                            WaitDialog.dismiss()
                        }

                        .collectLatest {
                            val bean = EventRecordBean()
                            bean.eventType = "MEDICAL"
                            // This builds a "yyyy-MM-dd HH:mm:00" string. The checks above ensure
                            // neither part is null here, so `toString` never produces the text
                            // "null".
                            bean.recordDate = dateSelect.toString()+" "+timeSelect.toString()
                            bean.remark = remarkStr
                            bean.potoUrl = it.fileName
                            bean.medicalName = medicalName
                            bean.medicalDosage = medicalDose

                            commit(bean)
                        }

                }


            } else {
                ToastUtils.showShort("只有在监测周期内且完成设备初始化后才能上传事件信息！", mActivity)
            }
        }
    }

    /**
     * Posts the finished record. Only a successful emission broadcasts
     * "action_eventrecord_add_success", shows a toast and finishes the activity; on failure the
     * handler runs and the screen stays open.
     */
    fun commit(bean: EventRecordBean) {
        viewModelScope.launch {
            mRepository.addEvent(
                bean
            ).onStart {
                WaitDialog.show("提交中")
            }.transform {
                emit(CommonTransformHandler(it))
            }.catch {
                CommonExceptionHandler.handler(it, loadState, mActivity) {}
            }.onCompletion {
                WaitDialog.dismiss()
            }.collectLatest {
                mActivity.sendBroadcast(Intent("action_eventrecord_add_success"))
                ToastUtils.showShort("添加成功", mActivity)
                mActivity.finish()
            }

        }
    }


    /**
     * The first call builds the date picker and later calls only show the cached one.
     */
    private fun showDatePickerDialog() {
        if (datePicker != null) {
            datePicker?.show()
            return
        }
        //日期范围：2014-01-01 至今
        val startDate = Calendar.getInstance()
        // Calendar months are zero-based, so 0 here is January.
        startDate.set(2014, 0, 1)
        // The upper bound and the initial date are captured when the picker is built. Because the
        // picker is cached, the bound does not move forward while this screen stays open.
        datePicker =
            TimePickerBuilder(
                mActivity
            ) { date, v ->
                val sdf = SimpleDateFormat("yyyy-MM-dd")
                 // The callback overwrites both the stored value and the label on every confirm.
                 dateSelect = sdf.format(date)
                 mBinding.tvDate.text = dateSelect
            }
                .isDialog(false)
                .setDividerColor(mActivity.resources.getColor(R.color.black))
                .setTextColorCenter(mActivity.resources.getColor(R.color.black))//设置选中项文字颜色
                .isCenterLabel(false)
                .setRangDate(startDate, Calendar.getInstance())
                .setDate(Calendar.getInstance())
                .setType(
                    booleanArrayOf(
                        true,
                        true,
                        true,
                        false,
                        false,
                        false
                    )
                ) //年月日时分秒 的显示与否，不设置则默认全部显示
                .build()
        datePicker?.show()
    }

    private fun showTimePickerDialog() {
        if (timePicker != null) {
            timePicker?.show()
            return
        }
        // Only hour and minute wheels are shown, and seconds are forced to ":00"; for example,
        // 8:05 becomes "08:05:00".
        timePicker =
            TimePickerBuilder(
                mActivity
            ) { date, v ->
                timeSelect = SimpleDateFormat("HH:mm").format(date) + ":00"
                mBinding.tvTime.text = timeSelect
            }
                .isDialog(false)
                .setDividerColor(mActivity.resources.getColor(R.color.black))
                .setTextColorCenter(mActivity.resources.getColor(R.color.black))//设置选中项文字颜色
                .isCenterLabel(false)
                .setType(
                    booleanArrayOf(
                        false,
                        false,
                        false,
                        true,
                        true,
                        false
                    )
                ) //年月日时分秒 的显示与否，不设置则默认全部显示
                .build()
        timePicker?.show()
    }


    /**
     * The first call creates a six-slot adapter on a three-column grid with a divider and a click
     * listener. Later calls skip that setup and append the result only when it is non-empty, which
     * requires the result to be non-null.
     */
    fun initRecycleView(result: MutableList<LocalMedia>?) {
        if (adapter == null) {
            adapter = ImageRecycleAdapter(6, result)
            mBinding.recycleview.setLayoutManager(GridLayoutManager(mActivity, 3))
            mBinding.recycleview.addItemDecoration(FourRaoundGridItemDivider(15, 0))
            mBinding.recycleview.setAdapter(adapter)

            adapter?.setItemClickListener(object : ImageRecycleAdapter.ItemClickListener {
                override fun click(localMedia: LocalMedia, position: Int) {
                    // Only the item whose `compressPath` equals the placeholder marker opens the
                    // source menu; taps on real images do nothing here.
                    if (localMedia.compressPath == "占位图") {
                        showBottomSelectDialog()
                    }
                }

                // Removing an image needs no extra work here, because the submit and `xc` read the
                // adapter's current lists.
                override fun closeClick(size: Int) {

                }

            })
        } else {
            if (result!!.size > 0) {
                adapter?.addDatas(result)
            }
        }
    }

    private fun showBottomSelectDialog() {
        val list = arrayOf("拍照", "从相册选择")
        BottomMenu.show(list)
            .setCancelButton("取消")
            .setOnMenuItemClickListener { dialog, text, index ->
                when (index) {
                    0 -> {
                        XXPermissions.with(mActivity)
                            .permission(Permission.CAMERA)
                            .request(object : OnPermissionCallback {
                                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                                    // The camera opens only when every requested permission was
                                    // granted.
                                    if (all) {
                                        pz()
                                    }
                                }

                                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                                    // Only a permanent denial leads the user to the system
                                    // permission page; a plain denial does nothing.
                                    if (never) {
                                        val dialog = MessageDialog.show(
                                            "提示",
                                            "您拒绝了授权，请手动授予拍照权限",
                                            "好的"
                                        )

                                        dialog.setOkButtonClickListener(OnDialogButtonClickListener<MessageDialog> { baseDialog, v ->
                                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                            XXPermissions.startPermissionActivity(mActivity, permissions)
                                            false
                                        })
                                    }
                                }
                            })
                    }

                    1 -> {
                        SystemTools.checkExternalStoragePesmission(mActivity) {
                            xc()
                        }
                    }
                }
                false
            }

    }


    /**
     * Takes one photo with crop and compression. Null entries are dropped, and the adapter is
     * updated only when at least one image remains.
     */
    fun pz() {
        PictureSelector.create(mActivity)
            .openCamera(SelectMimeType.ofImage())
            .setCropEngine(ImageFileCropEngine())
            .setCompressEngine(ImageFileCompressEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    val data: MutableList<LocalMedia> = mutableListOf()
                    if (null != result) {
                        for (media in result) {
                            if (media != null) {
                                data.add(media)
                            }
                        }
                    }
                    if (data.isNotEmpty()) {
                        initRecycleView(data)
                    }
                }

                override fun onCancel() {

                }
            })
    }

    /**
     * Caps the gallery selection at the remaining slots; for example, with 2 images already
     * chosen, up to 4 more can be picked. Before the adapter exists, the cap is 6.
     */
    fun xc() {
        var maxSelectNum = 6
        if (adapter != null) {
            val selectList = adapter!!.selectImageOrVideo
            maxSelectNum = 6 - selectList.size
        }
        PictureSelector.create(mActivity)
            .openGallery(SelectMimeType.ofImage())
            .setMaxSelectNum(maxSelectNum)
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
                    // The gallery result is passed on unchanged, without the null filtering that
                    // `pz` applies.
                    initRecycleView(result)
                }

                override fun onCancel() {

                }

            })
    }


    /**
     * Nothing is loaded up front; all data comes from user input.
     */
    override fun initData() {
    }

}
