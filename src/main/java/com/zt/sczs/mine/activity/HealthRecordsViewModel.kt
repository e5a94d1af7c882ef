/*
 * Shows and edits the user's health archive: getData loads the stored archive (or only the account
 * name if none exists), fills the form and builds the blood-type, medical-history and
 * health-officer grids. Click handlers and three lazily built pickers write straight into
 * mineArchivesBean, which is the single shared state of the screen. handlerClick checks the fields
 * in a fixed order, copies the bean into a MineArchivesBeanCommit with the health-officer list,
 * and passes it to save. save sends it and, if the archive had no userId, also stores the values
 * in UserManager.
 */
package com.zt.sczs.mine.activity

import android.view.View
import android.widget.TextView
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.CustomListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bigkoo.pickerview.view.TimePickerView
import com.zt.sczs.commonview.bean.Doctor
import com.zt.sczs.commonview.bean.HealthOfficerCommit
import com.zt.sczs.commonview.bean.MineArchivesBean
import com.zt.sczs.commonview.bean.MineArchivesBeanCommit
import com.zt.sczs.commonview.views.FourRaoundGridItemDivider
import com.zt.sczs.mine.R
import com.zt.sczs.mine.adapter.BloodTypeRecycleAdapter
import com.zt.sczs.mine.adapter.JkgRecycleAdapter
import com.zt.sczs.mine.adapter.MedicalHistoryRecycleAdapter
import com.zt.sczs.mine.databinding.ActivityHealthrecordsBinding
import com.obvolin.common.common.utils.ToastUtils
import com.obvolin.common.common.utils.isEmpty
import com.obvolin.common.common.utils.singleClick
import com.obvolin.common.viewmodel.BaseViewModel
import java.text.SimpleDateFormat
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch

class HealthRecordsViewModel: BaseViewModel<HealthRecordsRepository, ActivityHealthrecordsBinding>() {

    /**
     * Cast lazily on first use, so the lifecycle owner must be a HealthRecordsActivity or the
     * first access throws.
     */
    internal val mActivity by lazy { mLifecycleOwner as HealthRecordsActivity }
    /**
     * Replaced by the server entity in getData when one exists; otherwise it stays a fresh bean.
     * The sex, height, weight and birthday handlers edit it in place, and handlerClick reads it
     * back.
     */
    internal var mineArchivesBean = MineArchivesBean()
    /**
     * Each adapter stays null until the first load that brings its dictionary or doctor list.
     * handlerClick treats a null adapter as "nothing selected".
     */
    internal var bloodTypeAdapter: BloodTypeRecycleAdapter? = null
    internal var medicalHistoryAdapter: MedicalHistoryRecycleAdapter? = null
    internal var jkgAdapter: JkgRecycleAdapter? = null
    /**
     * Used only when a picker is first built, to preselect the wheel row whose value equals it.
     * Later calls reuse the built picker and ignore changes.
     */
    internal var mHeight = 0f
    internal var mWeight = 0f
    /**
     * True means the section is expanded. The first tap on a header collapses it, because each
     * flag starts true.
     */
    private var bloodTypeShow = true
    private var medicalHistoryShow = true
    private var healthOfficerShow = true
    private var heightCustomOptions: OptionsPickerView<String>? = null
    private var WeightCustomOptions: OptionsPickerView<String>? = null
    private var birthTimePicker: TimePickerView? = null
    /**
     * The title and listeners are set here; data arrives separately through initData.
     */
    override fun initView() {
        mBinding.include.setTitle("我的档案")
        initListener()
    }

    override fun initData() {
        getData()
    }

    private fun initListener() {
        mBinding.tvSave.setText("保存")
        // Saving goes through singleClick, so repeated taps are filtered before validation and the
        // network call.
        mBinding.tvSave.singleClick{
            handlerClick()
        }
        mBinding.tvMan.setOnClickListener {
            // "0" means male and "1" means female. getData uses the same mapping when restoring
            // the icons.
            mineArchivesBean?.sex = "0"
            mBinding.tvMan.setCompoundDrawablesWithIntrinsicBounds(null, null, mActivity?.resources?.getDrawable(com.zt.sczs.commonview.R.mipmap.icon_yun_pre), null)
            mBinding.tvWoman.setCompoundDrawablesWithIntrinsicBounds(null, null, mActivity?.resources?.getDrawable(com.zt.sczs.commonview.R.mipmap.icon_yun_nor), null)
        }
        mBinding.tvWoman.setOnClickListener {
            mineArchivesBean?.sex = "1"
            mBinding.tvMan.setCompoundDrawablesWithIntrinsicBounds(null, null, mActivity?.resources?.getDrawable(com.zt.sczs.commonview.R.mipmap.icon_yun_nor), null)
            mBinding.tvWoman.setCompoundDrawablesWithIntrinsicBounds(null, null, mActivity?.resources?.getDrawable(com.zt.sczs.commonview.R.mipmap.icon_yun_pre), null)
        }
        mBinding.tvHeight.setOnClickListener {
            showPopHeightDialog()
        }
        mBinding.tvWeight.setOnClickListener {
            showPopWeightDialog()
        }
        mBinding.tvBirth.setOnClickListener {
            showPopBirthdayDialog()
        }

        mBinding.rlBloodtype.setOnClickListener {
            // The toggle reads the flag before flipping it. Expanded turns the arrow to -90 and
            // hides the list; collapsed turns it to 90 and shows it.
            if (bloodTypeShow) {
                mBinding.ivBooltype.setRotation(-90f)
                mBinding.recycleBooldtype.setVisibility(View.GONE)
            } else {
                mBinding.ivBooltype.setRotation(90f)
                mBinding.recycleBooldtype.setVisibility(View.VISIBLE)
            }
            bloodTypeShow = !bloodTypeShow
        }
        mBinding.rlMedicalhistory.setOnClickListener {
            if (medicalHistoryShow) {
                mBinding.ivMedicalhistory.setRotation(-90f)
                mBinding.recycleMedicalhistory.setVisibility(View.GONE)
            } else {
                mBinding.ivMedicalhistory.setRotation(90f)
                mBinding.recycleMedicalhistory.setVisibility(View.VISIBLE)
            }
            medicalHistoryShow = !medicalHistoryShow
        }
        // The health-officer header hides or shows both the chosen-officer grid and the officer
        // list together.
        mBinding.rlHealthofficer.setOnClickListener {
            if (healthOfficerShow) {
                mBinding.ivHealthofficer.setRotation(-90f)
                mBinding.recycleMyhealth.setVisibility(View.GONE)
                mBinding.recycleHealthofficer.setVisibility(View.GONE)
            } else {
                mBinding.ivHealthofficer.setRotation(90f)
                mBinding.recycleMyhealth.setVisibility(View.VISIBLE)
                mBinding.recycleHealthofficer.setVisibility(View.VISIBLE)
            }
            healthOfficerShow = !healthOfficerShow
        }
    }

    private fun getData() {
        // Both flows are collected one after the other in one coroutine; collectLatest suspends
        // until a flow completes, so the archive request starts only after the sex dictionary flow
        // ends. The dictionary result is mapped to a label but its collector does nothing with it.
        viewModelScope.launch {
            mRepository.getDictByType("sys_user_sex").onStart {
            }.transform {
                if (it.isSucceed) {
                    val value = it?.data?.get(0)?.dictValue
                    // Any dictionary value other than "0" is labelled as female, including a
                    // missing one.
                    emit(if ("0" == value) "男" else "女")
                } else {
                    emit(null)
                }
            }.catch {
                ToastUtils.showShort("获取数据失败", mActivity)
            }.onCompletion {
            }.collectLatest {
            }

            mRepository.getHealthArchivesInfo().onStart {
            }.transform {
                if (it.isSucceed) {
                    emit(it?.data?.entity)
                } else {
                    emit(null)
                }
            }.catch {
                ToastUtils.showShort("获取数据失败", mActivity)
            }.onCompletion {
            }.collectLatest {
                // An empty userId is treated the same as no archive. Only the account name is
                // fetched then, and the form stays otherwise blank.
                if (it == null || isEmpty(it?.userId)) {
                    mRepository.getMine().onStart {

                    }.transform<com.zt.sczs.commonview.bean.HttpResponse<com.zt.sczs.commonview.bean.User>, Unit> {
                        if (it.isSucceed) {
                            mBinding.etUsername.setText(it?.data?.userName)
                            mineArchivesBean?.userName = it?.data?.userName
                        }
                    }.catch {

                    }.onCompletion {

                    }.collectLatest {

                    }
                } else {
                    mineArchivesBean = it
                    mBinding.etUsername.setText(mineArchivesBean?.userName)
                    // Puts the cursor after the restored name, or at 0 when the name is empty.
                    mBinding.etUsername.setSelection(if (isEmpty(mineArchivesBean?.userName)) 0 else mineArchivesBean?.userName!!.length)
                    // As with the dictionary, anything but "0" gives the female label, while the
                    // icons below change only for exactly "0" or "1".
                    mineArchivesBean?.sexText = if ("0" == mineArchivesBean?.sex) "男" else "女"

                    mineArchivesBean?.sex?.let { sex ->
                        if ("0" == sex) {
                            mBinding.tvMan.setCompoundDrawablesWithIntrinsicBounds(null, null, mActivity?.resources?.getDrawable(com.zt.sczs.commonview.R.mipmap.icon_yun_pre), null)
                            mBinding.tvWoman.setCompoundDrawablesWithIntrinsicBounds(null, null, mActivity?.resources?.getDrawable(com.zt.sczs.commonview.R.mipmap.icon_yun_nor), null)
                        } else if ("1" == sex) {
                            mBinding.tvMan.setCompoundDrawablesWithIntrinsicBounds(null, null, mActivity?.resources?.getDrawable(com.zt.sczs.commonview.R.mipmap.icon_yun_nor), null)
                            mBinding.tvWoman.setCompoundDrawablesWithIntrinsicBounds(null, null, mActivity?.resources?.getDrawable(com.zt.sczs.commonview.R.mipmap.icon_yun_pre), null)
                        }
                    }
                    // Shows the kept archive and loads the dictionaries and the doctors to pick from.
                    ArchivesBeanHandler(this@HealthRecordsViewModel)(it)
                }

                // On the first load that carries dictionaries, the adapter is built from them in a
                // four-column grid. On any later load it is only told the archive's saved value.
                // If the archive was null, nothing is built and the section stays empty.
                if (bloodTypeAdapter == null) {
                    it?.bloodTypeDicts?.let { dicts ->
                        bloodTypeAdapter = BloodTypeRecycleAdapter(dicts)
                        mBinding.recycleBooldtype.setLayoutManager(GridLayoutManager(mActivity, 4))
                        mBinding.recycleBooldtype.setAdapter(bloodTypeAdapter)
                        mBinding.recycleBooldtype.addItemDecoration(FourRaoundGridItemDivider(10, 0))
                    }
                } else {
                    // This reads mineArchivesBean rather than it. After the empty-archive branch,
                    // that is still the old bean.
                    bloodTypeAdapter?.setSelectDictValue(mineArchivesBean?.bloodType)
                }

                if (medicalHistoryAdapter == null) {
                    it?.medicalHistoryDicts?.let { dicts ->
                        medicalHistoryAdapter = MedicalHistoryRecycleAdapter(dicts)
                        mBinding.recycleMedicalhistory.setLayoutManager(GridLayoutManager(mActivity, 4))
                        mBinding.recycleMedicalhistory.setAdapter(medicalHistoryAdapter)
                        mBinding.recycleMedicalhistory.addItemDecoration(FourRaoundGridItemDivider(10, 0))
                    }
                } else {
                    medicalHistoryAdapter?.setSelectDictValues(mineArchivesBean?.medicalHistory)
                }

                // Passes false, so the first-build path keeps the defaults sent by the server
                // instead of forcing the first doctor to be default.
                it?.healthOfficersList?.let { doctors -> refreshJkgRecycle(doctors, false) }
            }
        }
    }

    fun healthOfficerResult(type: Int, name: String) {

    }

    /**
     * Builds the three-column officer grid on the first call and appends on later calls. isHandAdd
     * only affects the first build: it makes the first doctor default. When appending, the first
     * new doctor becomes default only if no existing entry is. Example: adapter holds A and B with
     * no default, then C and D are added, so C becomes default and the list is A, B, C, D.
     */
    internal fun refreshJkgRecycle(datas: MutableList<Doctor>, isHandAdd: Boolean) {
        if (jkgAdapter == null) {
            // Marks the default on the caller's list before the adapter is given it, so the
            // adapter starts with it set.
            if (isHandAdd && datas.size > 0) {
                datas[0].default = true
            }
            jkgAdapter = JkgRecycleAdapter(datas, isHandAdd)
            mBinding.recycleMyhealth.setLayoutManager(GridLayoutManager(mActivity, 3))
            mBinding.recycleMyhealth.setAdapter(jkgAdapter)
            mBinding.recycleMyhealth.addItemDecoration(FourRaoundGridItemDivider(10, 0))
        } else {
            jkgAdapter?.let { adapter ->
                var isDefault = false
                for (doctor in adapter.data) {
                    if (doctor.default) {
                        isDefault = true
                    }
                }
                if (!isDefault && datas.size > 0) {
                    datas[0].default = true
                }
                adapter.addData(datas)
            }
        }
    }


    fun showPopHeightDialog() {
        // The picker is built once and reused, so its values, title and starting row are fixed at
        // the first call.
        mActivity.closeSoftware()
        heightCustomOptions?.let {
            it.show()
        } ?: let {
            //条件选择器
            var list = ArrayList<String>()
            // The callback reads list, which is still empty at this point. It is filled below
            // before show, and the callback runs only when the user confirms.
            heightCustomOptions = OptionsPickerBuilder(mActivity) { options1, option2, options3, v ->
                //返回的分别是三个级别的选中位置
                mineArchivesBean.height = list[options1]
                mBinding.tvHeight.setText(list[options1]+"cm")
            }
                .setLayoutRes(R.layout.layout_customer_pop_view, CustomListener {
                    val tvSubmit = it.findViewById<TextView>(R.id.ok)!!
                    val tvTitle = it.findViewById<TextView>(R.id.title)!!
                    tvTitle.setText("请选择身高(cm)")
                    val tvCancel = it.findViewById<TextView>(R.id.cancel)!!

                    tvSubmit.setOnClickListener {
                        // returnData passes the current wheel position to the selection callback
                        // above; dismiss alone would close without saving.
                        heightCustomOptions!!.returnData()
                        heightCustomOptions!!.dismiss()
                    }

                    tvCancel.setOnClickListener { heightCustomOptions!!.dismiss() }
                })
                .isDialog(false) //是否是弹窗模式
                .setOutSideCancelable(true) //点击屏幕之外取消弹窗
                .setDividerColor(mActivity.resources.getColor(com.zt.sczs.commonview.R.color.black)) // 设置分割线的颜色
                .setTextColorCenter(mActivity.resources.getColor(com.zt.sczs.commonview.R.color.black)) //设置选中项的颜色
                .setSubCalSize(15) // toolbar 文字大小
                .setContentTextSize(17) //设置滚轮文字大小
                .build<String>()

            // Heights from 90 to 219 cm, 130 rows, with index = height - 90.
            for (i in 90 until 220) {
                list.add(i.toString())
            }

            // Finds the row equal to mHeight. For example 170f gives index 80. Zero, or a value
            // outside 90–219 or with a fraction such as 170.5, matches nothing, so the wheel
            // starts at row 0, which is 90.
            var position = 0
            for (i in list.indices) {
                if (list[i].toFloat() == mHeight) {
                    position = i
                    break
                }
            }

            heightCustomOptions?.setPicker(list)
            heightCustomOptions?.setSelectOptions(position)
            heightCustomOptions?.show()
        }
    }

    fun showPopWeightDialog() {
        mActivity.closeSoftware()
        WeightCustomOptions?.let {
            it.show()
        } ?: let {
            //条件选择器
            var list = ArrayList<String>()
            WeightCustomOptions = OptionsPickerBuilder(mActivity) { options1, option2, options3, v ->
                //返回的分别是三个级别的选中位置
                mineArchivesBean.weight = list[options1]
                mBinding.tvWeight.setText(list[options1]+"kg")
            }
                .setLayoutRes(R.layout.layout_customer_pop_view, CustomListener {
                    val tvSubmit = it.findViewById<TextView>(R.id.ok)!!
                    val tvTitle = it.findViewById<TextView>(R.id.title)!!
                    tvTitle.setText("请选择体重(kg)")
                    val tvCancel = it.findViewById<TextView>(R.id.cancel)!!

                    tvSubmit.setOnClickListener {
                        WeightCustomOptions!!.returnData()
                        WeightCustomOptions!!.dismiss()
                    }

                    tvCancel.setOnClickListener { WeightCustomOptions!!.dismiss() }
                })
                .isDialog(false) //是否是弹窗模式
                .setOutSideCancelable(true) //点击屏幕之外取消弹窗
                .setDividerColor(mActivity.resources.getColor(com.zt.sczs.commonview.R.color.black)) // 设置分割线的颜色
                .setTextColorCenter(mActivity.resources.getColor(com.zt.sczs.commonview.R.color.black)) //设置选中项的颜色
                .setSubCalSize(15) // toolbar 文字大小
                .setContentTextSize(17) //设置滚轮文字大小
                .build<String>()
            // Weights from 30 to 251 kg, 222 rows, with index = weight - 30. For example mWeight
            // 65f selects row 35, and an unmatched value falls back to row 0, which is 30.
            for (i in 30 until 252) {
                list.add(i.toString())
            }

            var position = 0
            for (i in list.indices) {
                if (list[i].toFloat() == mWeight) {
                    position = i
                    break
                }
            }

            WeightCustomOptions?.setPicker(list)
            WeightCustomOptions?.setSelectOptions(position)
            WeightCustomOptions?.show()
        }
    }

    private fun showPopBirthdayDialog() {
        //时间选择器
        birthTimePicker?.let {
            it.show()
        } ?: let {
            birthTimePicker = TimePickerBuilder(mActivity) { date, v ->//选中事件回调
                if (date.time > System.currentTimeMillis()) {
                    ToastUtils.showShort("最大不能超过今天", mActivity)
                } else {
                    // The same yyyy-MM-dd string is stored in the bean and shown, so what is sent
                    // matches what is displayed.
                    val format = SimpleDateFormat("yyyy-MM-dd")
                    mineArchivesBean?.birthday = format.format(date)
                    mBinding.tvBirth.setText(format.format(date))
                }
            }
                .isDialog(false)
                .setDividerColor(mActivity.resources.getColor(com.zt.sczs.commonview.R.color.black)) // 设置分割线的颜色
                .setTextColorCenter(mActivity.resources.getColor(com.zt.sczs.commonview.R.color.black)) //设置选中项的颜色
                .isCenterLabel(false)
                .build()
            birthTimePicker?.show()
        }
    }

    /**
     * Checks run in a fixed order: name, height, weight, birthday, blood type, medical history,
     * then health officers. The first failure shows its toast and returns, so nothing is copied or
     * sent until all pass.
     */
    internal fun handlerClick() {
        var username = mBinding.etUsername.text.toString().trim()
        if (isEmpty(username)) {
            ToastUtils.showShort("请输入姓名", mActivity)
            return
        }
        // The trimmed name is written to the bean before the other checks, so it is kept even if a
        // later check fails.
        mineArchivesBean?.userName = username

        if (isEmpty(mineArchivesBean?.height)) {
            ToastUtils.showShort("请选择身高", mActivity)
            return
        }
        if (isEmpty(mineArchivesBean?.weight)) {
            ToastUtils.showShort("请选择体重", mActivity)
            return
        }
        if (isEmpty(mineArchivesBean?.birthday)) {
            ToastUtils.showShort("请选择出生年月", mActivity)
            return
        }

        // A null adapter means the dictionaries never loaded, which is reported the same way as
        // having no selection.
        if (bloodTypeAdapter == null) {
            ToastUtils.showShort("请选择血型", mActivity)
            return
        }
        if (isEmpty(bloodTypeAdapter?.selectDictValue)) {
            ToastUtils.showShort("请选择血型", mActivity)
            return
        }
        mineArchivesBean?.bloodType = bloodTypeAdapter?.selectDictValue

        if (medicalHistoryAdapter == null) {
            ToastUtils.showShort("请选择病史", mActivity)
            return
        }
        if (isEmpty(medicalHistoryAdapter?.getSelectDictValues())) {
            ToastUtils.showShort("请选择病史", mActivity)
            return
        }
        mineArchivesBean?.medicalHistory = medicalHistoryAdapter?.getSelectDictValues()

        //检测没有选中默认健康官
        val mineArchivesBeanCommit = MineArchivesBeanCommit()
        // Each field is copied from the bean. age is copied without being checked or set anywhere
        // on this screen.
        mineArchivesBeanCommit.userId = mineArchivesBean.userId
        mineArchivesBeanCommit.userName = mineArchivesBean.userName
        mineArchivesBeanCommit.sex = mineArchivesBean.sex
        mineArchivesBeanCommit.height = mineArchivesBean.height
        mineArchivesBeanCommit.weight = mineArchivesBean.weight
        mineArchivesBeanCommit.age = mineArchivesBean.age
        mineArchivesBeanCommit.birthday = mineArchivesBean.birthday
        mineArchivesBeanCommit.bloodType = mineArchivesBean.bloodType
        mineArchivesBeanCommit.medicalHistory = mineArchivesBean.medicalHistory
        // Saving is possible only if the officer grid was built. A null jkgAdapter falls through
        // to the toast at the end.
        jkgAdapter?.let { adapter ->
            var zeroSize = false
            adapter.datas?.let {
                zeroSize = it.size == 0
            }
            if (zeroSize) {
                ToastUtils.showShort("请选择我的健康官", mActivity)
                return
            }

            var haveDefault = false
            adapter?.let {
                it.data?.forEach { doctor ->
                    if (doctor.default) {
                        haveDefault = true
                    }
                }
            }
            // At least one officer must be default; more than one is not rejected here.
            if (!haveDefault) {
                ToastUtils.showShort("请选择一个默认健康官", mActivity)
                return
            }

            // Each doctor is sent with a flag of 1 if default and 0 otherwise. For example A
            // (default) and B become (A.id, 1) and (B.id, 0).
            var list = ArrayList<HealthOfficerCommit>()
            adapter.data.forEach {
                list.add(HealthOfficerCommit(it.id, if(it.default) 1 else 0))
            }
            mineArchivesBeanCommit.healthOfficer = list
            save(mineArchivesBeanCommit)
            // Returns so the "choose a health officer" toast below runs only when there is no
            // adapter.
            return
        }
        ToastUtils.showShort("请选择我的健康官", mActivity)
    }

    private fun save(mineArchivesBeanCommit: MineArchivesBeanCommit) {
        viewModelScope.launch {
            mRepository.updateArchives(mineArchivesBeanCommit).onStart {
            }.transform {
                // A failed response emits null and is reported in the collector. Thrown errors
                // reach catch and show the same message without reaching the collector.
                if (it.isSucceed) {
                    emit("档案更新成功")
                } else {
                    emit(null)
                }
            }.catch {
                ToastUtils.showShort("档案更新失败", mActivity)
            }.onCompletion {
            }.collectLatest {
                if (it == null) {
                    ToastUtils.showShort("档案更新失败", mActivity)
                    return@collectLatest
                }
                // The local user fields are updated only when the submitted archive had no userId,
                // that is, when it was created rather than edited.
                if (isEmpty(mineArchivesBeanCommit.userId)) {
                    UserManager.setRealName(mineArchivesBeanCommit.userName)
                    UserManager.setSex(mineArchivesBeanCommit.sex)
                    UserManager.setHeight(mineArchivesBeanCommit.height)
                    UserManager.setWeight(mineArchivesBeanCommit.weight)
                    UserManager.setBirthDay(mineArchivesBeanCommit.birthday)
                    UserManager.setBloodType(mineArchivesBeanCommit.bloodType)
                    UserManager.setMedicalHistory(mineArchivesBeanCommit.medicalHistory)
                }
                // A kept archive completes the user's information (onSaveSuccess finishes).
                if (it != null) onSaveSuccess(this@HealthRecordsViewModel, it) else mActivity?.finish()
            }
        }
    }

}
