/*
 * Drives an order confirmation screen for a single goods item passed in the launching intent under
 * "data". initView binds the item and wires the quantity buttons, the address picker and submit,
 * while initData loads a default address into addressLiveData. The mutable field count holds the
 * quantity, and a LiveData observer re-renders the count, item total and grand total whenever a
 * value is posted. Submitting builds a CreateOrderBean from the item id, chosen address, count and
 * trimmed remark, then on success opens the order detail screen and closes the activity.
 */
package com.zt.sczs.service.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.android.arouter.launcher.ARouter
import com.zt.sczs.commonview.bean.CreateOrderBean
import com.zt.sczs.commonview.bean.GoodsBean
import com.zt.sczs.commonview.bean.ReceiveAddressBean
import com.zt.sczs.commonview.utils.CommonExceptionHandler
import com.zt.sczs.commonview.utils.CommonTransformHandler
import com.zt.sczs.commonview.utils.ImgUrlUtils
import com.zt.sczs.commonview.utils.glide.GlideUtils
import com.zt.sczs.service.activity.CreateOrderActivity
import com.zt.sczs.service.databinding.ActivityCreateOrderBinding
import com.zt.sczs.service.repository.CreateOrderRepository
import com.obvolin.common.common.utils.ToastUtils
import com.obvolin.common.common.utils.singleClick
import com.obvolin.common.viewmodel.BaseViewModel
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transform

class CreateOrderViewModel : BaseViewModel<CreateOrderRepository, ActivityCreateOrderBinding>() {
    /**
     * Lazy so the cast runs only on first use, once mLifecycleOwner is set; an owner of another
     * type throws ClassCastException.
     */
    private val mActivity by lazy { mLifecycleOwner as CreateOrderActivity }
    val addressLiveData = MutableLiveData<ReceiveAddressBean>()
    private val countLiveDate = MutableLiveData<Int>()
    private var count = 1
    override fun initView() {
        mTitle = "确认订单"
        mBinding.include.setTitle("确认订单")
        // The as cast throws if the extra is missing or is not a GoodsBean.
        val goods = mActivity.intent.getSerializableExtra("data") as GoodsBean
        mBinding.goods = goods
        GlideUtils.loadRoundImage(
            mActivity,
            ImgUrlUtils.join(goods.mainImage),
            mBinding.ivGoodsLogo,
            20f,
            20f,
            20f,
            20f
        )
        // Building the BigDecimal from the string form keeps the digits as written, and DOWN
        // truncates, so 12.999 shows as ￥12.99.
        val price = BigDecimal(goods.price.toString()).setScale(
            2,
            RoundingMode.DOWN
        ).toString()
        mBinding.tvGoodsPrice.text = "￥$price"
        countLiveDate.postValue(count)
        // The observer reads the count field rather than the posted value, so it renders whatever
        // count holds when it runs; for example, a price of 9.995 and a count of 3 give 29.985,
        // truncated to ￥29.98.
        countLiveDate.observe(mActivity) {
            val totalPrice =
                goods.price.multiply(BigDecimal(count.toString())).setScale(
                    2,
                    RoundingMode.DOWN
                ).toString()
            mBinding.tvCount.text = "$count"
            mBinding.tvGoodsCount.text = "共计" + count + "件"
            mBinding.tvTotalPrice.text = "￥${totalPrice}"
        }

        addressLiveData.observe(mActivity) {
            mBinding.tvName.text = "${it.name}  ${it.tel}"
            mBinding.tvAddress.text = "${it.region} ${it.address}"
        }
        mBinding.tvReduce.setOnClickListener {
            // Keeps the quantity at 1 or more.
            if (count > 1) {
                countLiveDate.postValue(count--)
            }
        }
        mBinding.tvAdd.setOnClickListener {
            countLiveDate.postValue(count++)
        }
        mBinding.rlReceiveAddress.singleClick {
            // Opens the address picker for a result with request code 100.
            ARouter.getInstance().build("/mine/receiveaddress")
                .navigation(mActivity, 100)
        }
        mBinding.tvCommitOrder.singleClick {
            mActivity.closeSoftware()
            // With no address chosen, submit stops after the toast, so no order request is sent.
            addressLiveData.value ?: let {
                ToastUtils.showShort("请选择收货地址", mActivity)
                return@singleClick
            }
            val address = addressLiveData.value ?: return@singleClick
            val remark = mBinding.etRemark.text.toString().trim()
            mActivity.sendBuryingPoint("提交订单")
            val bean = CreateOrderBean(
                goods.id,
                address.name ?: "",
                address.tel ?: "",
                "${address.region} ${address.address}",
                count,
                remark
            )
            commitOrder(bean)
        }
    }

    override fun initData() {
        viewModelScope.launch {
            // Each raw response is mapped through CommonTransformHandler, and failures go to
            // CommonExceptionHandler with loadState instead of reaching the collector.
            mRepository.getDefaultAddr().onStart {
            }.transform {
                emit(CommonTransformHandler(it))
            }.catch {
                CommonExceptionHandler.handler(it, loadState, mActivity) {

                }
            }.onCompletion {
            }.collectLatest {
                // A null result, such as when no default address exists, leaves addressLiveData
                // unchanged.
                it ?: return@collectLatest
                addressLiveData.postValue(it!!)
            }
        }
    }

    private fun commitOrder(bean: CreateOrderBean) {
        viewModelScope.launch {
            mRepository.createOrder(bean).onStart {
            }.transform {
                emit(CommonTransformHandler(it))
            }.catch {
                CommonExceptionHandler.handler(it, loadState, mActivity) {

                }
            }.onCompletion {
            }.collectLatest {
                ToastUtils.showShort("下单成功!", mActivity)
                // The emitted value is passed as the "id" string to the detail route, and then
                // this screen finishes.
                ARouter.getInstance().build("/service/orderdeatil").withString("id", it)
                    .navigation()
                mActivity.finish()
            }
        }
    }

}
