/*
 * Drives a screen that creates a new receiving address or edits an existing one. initView reads an
 * optional ReceiveAddressBean from the launching intent, and the result decides the mode: if the
 * bean is present, the form is prefilled and delete is shown. initData loads area data from the
 * repository, converts it, and flattens it into three index-aligned name lists that feed a
 * three-level province/city/area picker. Save checks the form, builds a bean, and calls update or
 * add. Each repository flow, on success, shows a toast, sends a broadcast with a fixed action
 * string and finishes the activity.
 */
package com.zt.sczs.mine.viewmodel

import android.content.Intent
import android.text.InputFilter
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.viewModelScope
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.hjq.toast.ToastUtils
import com.zt.sczs.commonview.R
import com.zt.sczs.commonview.bean.CountryeBean
import com.zt.sczs.commonview.bean.ReceiveAddressBean
import com.zt.sczs.commonview.utils.GaodeMapCommonTransformHandler
import com.zt.sczs.mine.activity.NewAddressActivity
import com.zt.sczs.mine.databinding.ActivityNewaddressBinding
import com.zt.sczs.mine.repository.NewAddressRepository
import com.obvolin.common.common.utils.isEmpty
import com.obvolin.common.common.utils.singleClick
import com.obvolin.common.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class NewAddressViewModel : BaseViewModel<NewAddressRepository, ActivityNewaddressBinding>() {

    /**
     * Casts the lifecycle owner on first use, so this view model only works when hosted by
     * NewAddressActivity; any other owner throws a ClassCastException here.
     */
    internal val mActivity by lazy {
        mLifecycleOwner as NewAddressActivity
    }
    /**
     * Non-null means edit mode. Its id and userId are carried into the saved bean, and delete uses
     * its id.
     */
    internal var data: ReceiveAddressBean? = null
    private var areaOptions: OptionsPickerView<String>? = null
    /**
     * 1 marks the default address, 0 any other; the switch listener keeps it in step with the
     * switch.
     */
    internal var defaultAddr = 0
    /**
     * The region string that is saved: it comes from the existing address or from the picker as
     * province, city and area joined by '-', with empty levels left out.
     */
    internal var selectArea: String? = null
    var inputFilter: InputFilter = AddressInputFilter()

    override fun initView() {
        // A missing extra yields null, which selects create mode.
        data = mActivity.intent.getSerializableExtra("data") as ReceiveAddressBean?
        if (data != null) {
            mTitle = "修改地址"
            mBinding.tvTitle.text = "修改地址"
            mBinding.tvDelete.visibility = View.VISIBLE
            mBinding.etUsername.setText(data!!.name)
            mBinding.etPhone.setText(data!!.tel)
            this.selectArea = data!!.region
            mBinding.tvArea.text = data!!.region
            mBinding.tvDetailAddress.setText(data!!.address)
            // Set directly because the switch listener is attached only later in initListener, so
            // the isChecked assignment below does not update this field.
            defaultAddr = data!!.defaultAddr
            mBinding.switchButton.isChecked = data!!.defaultAddr == 1
        } else {
            mBinding.tvDelete.visibility = View.GONE
            mTitle = "新建地址"
            mBinding.tvTitle.text = "新建地址"
        }
        // setFilters replaces every filter already on the field, so this array must hold all the
        // filters the detail address needs.
        mBinding.tvDetailAddress.filters = arrayOf(inputFilter)
        initListener()
    }

    override fun initData() {
        getGaodeMapData()
    }

    /**
     * Filled once by analysisData. Index i here matches cityNames[i], and cityNames[i][j] matches
     * areaNames[i][j]; the picker depends on this alignment.
     */
    private val provinceNames: MutableList<String> = mutableListOf()
    private val cityNames: MutableList<MutableList<String>> =
        mutableListOf()
    private val areaNames: MutableList<MutableList<MutableList<String>>> =
        mutableListOf()

    private fun initListener() {
        mBinding.switchButton.setOnCheckedChangeListener { view, isChecked ->
            defaultAddr = if (isChecked) 1 else 0
        }
        mBinding.tvTxlFlage.setOnClickListener {
            // The contact picker opens only when every requested permission was granted.
            XXPermissions.with(mActivity)
                .permission(Permission.READ_CONTACTS)
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                        if (all) {
                            mActivity.requestContact()
                        }
                    }

                    override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                        if (never) {
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(mActivity, permissions)
                        }
                    }
                })
        }
        mBinding.tvArea.setOnClickListener {
            // Hands over the member lists; until the area data has arrived they are still empty.
            showAreaOptionDialog(provinceNames, cityNames, areaNames)
        }
        mBinding.tvSave.singleClick {
            var username = mBinding.etUsername.text.toString()
            var phone = mBinding.etPhone.text.toString()
            var tvArea = mBinding.tvArea.text.toString()
            var address = mBinding.tvDetailAddress.text.toString()
            if (TextUtils.isEmpty(username)) {
                ToastUtils.show("请输入姓名")
                return@singleClick
            }
            if (TextUtils.isEmpty(phone)) {
                ToastUtils.show("请输入手机号码")
                return@singleClick
            }
            // Only the length is checked: a 10-character entry is rejected, while any 11-character
            // entry passes.
            if (phone.length != 11) {
                ToastUtils.show("手机号码格式错误")
                return@singleClick
            }
            // Checks the displayed text, while the bean stores selectArea. In edit mode both come
            // from the same region value.
            if (TextUtils.isEmpty(tvArea)) {
                ToastUtils.show("请选择所属地区")
                return@singleClick
            }

            // In create mode id and userId fall back to 0, and a null selectArea is saved as an
            // empty string.
            val bean = ReceiveAddressBean(
                data?.id?:0,
                data?.userId?:0,
                username,
                phone,
                selectArea ?: "",
                address,
                defaultAddr
            )
            if (data != null) {
                updateAddress(bean)
            } else {
                addAddress(bean)
            }
        }
        mBinding.tvDelete.singleClick {
            // The delete button is shown only in edit mode; without an address the id falls back
            // to 0.
            deleteAddress(data?.id?: 0)
        }
    }


    /**
     * 获取省市区数据
     *
     */
    private fun getGaodeMapData() {
        // Runs in viewModelScope, so the load is cancelled when the view model is cleared.
        viewModelScope.launch {
            mRepository.getAreaData()
                .onStart {  }
                .map { GaodeMapCommonTransformHandler(it) }
                //上游流发生异常时执行
                .catch {
                    ToastUtils.show("${it.message}")
                }
                //上游流完成（正常、异常或取消）时执行
                .onCompletion {

                }
                .collectLatest {
                    // analysisData appends without clearing, so the lists stay correct only if
                    // this collects a single value.
                    analysisData(it)
                }
        }
    }
    /**
     * Only the first top-level entry is read. Its districts are provinces, each of which nests
     * cities, which nest areas.
     */
    internal fun analysisData( datas :List<CountryeBean>) {
        if (datas.isNotEmpty()) {
            val item: CountryeBean = datas.get(0)
            //通过反转向后反推
            item.districts.reverse()
            for (province in item.districts) {
                provinceNames.add(province.name)
                val _cityNames: MutableList<String> = ArrayList()
                val _areaNames: MutableList<MutableList<String>> = ArrayList()
                for (city in province.districts) {
                    _cityNames.add(city.name)
                    val areaList: MutableList<String> = ArrayList()
                    //如果区的等级不存在，则添加""占位
                    if (city.districts.isNotEmpty()) {
                        for (area in city.districts) {
                            areaList.add(area.name)
                        }
                    } else {
                        // A city with no areas gets [""], so the third wheel has one item and
                        // index 0 stays valid.
                        areaList.add("")
                    }
                    _areaNames.add(areaList)
                }
                //如果某省没有下级，则添加一个空字符串占位，用于显示
                if (_cityNames.isEmpty()) {
                    _cityNames.add("")
                }
                if (_areaNames.isEmpty()) {
                    val areaList: MutableList<String> = ArrayList()
                    areaList.add("")
                    _areaNames.add(areaList)
                }
                cityNames.add(_cityNames)
                areaNames.add(_areaNames)
            }
        }
    }

    /**
     * 通过OptionsPickerView显示省市区三级列表数据
     */
    fun showAreaOptionDialog(
        provinceNames: List<String>,
        cityNames: List<List<String>>,
        areaNames: List<List<List<String>>>
    ) {
        mActivity.closeSoftware()
        // The picker is built once and reused; later calls only show it again and ignore the
        // arguments.
        if (areaOptions != null) {
            areaOptions?.show()
            return
        }
        areaOptions =
            OptionsPickerBuilder(
                mActivity
            ) { options1, option2, options3, v -> //返回的分别是三个级别的选中位置
                if (provinceNames.isNotEmpty()) {
                    // The three indices select from the parallel lists, first province, then city,
                    // then area.
                    val provance: String = provinceNames.get(options1)
                    if (cityNames.isNotEmpty()) {
                        val city: String = cityNames.get(options1)[option2]
                        if (areaNames.isNotEmpty()) {
                            // Example: province A, city B, area "" gives "A-B"; with area C it
                            // gives "A-B-C"; with city "" and area "" it gives just "A".
                            selectArea = provance
                            val area: String = areaNames.get(options1)[option2][options3]
                            if (!isEmpty(city)) {
                                selectArea = "$provance-$city"
                            }
                            if (!isEmpty(area)) {
                                selectArea = "$provance-$city-$area"
                            }
                            mBinding.tvArea.text = selectArea
                        }
                    }
                }
            }
                .isDialog(false) //不使用对话框模式
                .setOutSideCancelable(true) //点击屏幕，点在控件外部范围时，是否取消显示
                .setDividerColor(mActivity.resources.getColor(R.color.black))
                .setTextColorCenter(mActivity.resources.getColor(R.color.black)) //设置选中项的颜色
                .setSubCalSize(15) //确定和取消文字大小
                .setContentTextSize(17) //设置滚轮文字大小
                .build()
        // Passing nested lists makes the wheels linked: the city and area wheels follow the chosen
        // province and city.
        areaOptions?.setPicker(provinceNames, cityNames, areaNames) //三级选择器
        areaOptions?.show()
    }
    /**
     * On success, shows a toast, broadcasts action_add_address and finishes the activity; on
     * failure, only the error message is shown and the screen stays open.
     */
    internal fun addAddress(param: ReceiveAddressBean) {
        viewModelScope.launch {
            mRepository.addAddress(param)
                .onStart {  }
                .map { it }
                //上游流发生异常时执行
                .catch {
                    ToastUtils.show("${it.message}")
                }
                //上游流完成（正常、异常或取消）时执行
                .onCompletion {  }
                .collectLatest {
                    ToastUtils.show("添加成功")
                    mActivity.sendBroadcast(Intent("action_add_address"))
                    mActivity.finish()
                }
        }
    }
    /**
     * 删除地址
     *
     *  @param param 地址id
     */
    internal fun deleteAddress(param: Int) {
        // Same flow as addAddress, but broadcasts action_delete_address after the deletion
        // succeeds.
        viewModelScope.launch {
            mRepository.deleteAddress(param)
                .onStart {  }
                .map { it }
                //上游流发生异常时执行
                .catch {
                    ToastUtils.show("${it.message}")
                }
                //上游流完成（正常、异常或取消）时执行
                .onCompletion {  }
                .collectLatest {
                    ToastUtils.show("删除成功")
                    mActivity.sendBroadcast(Intent("action_delete_address"))
                    mActivity.finish()
                }
        }
    }

    /**
     * 修改地址
     *
     * @param param ReceiveAddressBean
     */
    internal fun updateAddress(param: ReceiveAddressBean) {
        // Same flow as addAddress, but sends the edited bean, whose original id is kept, and
        // broadcasts action_update_address.
        viewModelScope.launch {
            mRepository.updateAddress(param)
                .onStart {  }
                .map { it }
                //上游流发生异常时执行
                .catch {
                    ToastUtils.show("${it.message}")
                }
                //上游流完成（正常、异常或取消）时执行
                .onCompletion {  }
                .collectLatest {
                    ToastUtils.show("刷新成功")
                    mActivity.sendBroadcast(Intent("action_update_address"))
                    mActivity.finish()
                }
        }
    }



}
