/*
 * Loads one order by the id held on the hosting activity, binds it to the detail layout, and uses
 * the order's buy status to choose which of the delete, cancel, return and confirm-receipt buttons
 * to show. Each visible button opens a confirm or input dialog. Its OK handler sends a status
 * update or a deletion through the repository. On success the activity records a point, shows a
 * toast, sets result 200 and finishes. Every repository call runs as a flow in viewModelScope,
 * wraps each value with CommonTransformHandler, and hands errors to CommonExceptionHandler.
 */
package com.zt.sczs.service.viewmodel

import android.content.Context
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.kongzue.dialogx.dialogs.InputDialog
import com.kongzue.dialogx.dialogs.MessageDialog
import com.zt.sczs.commonview.bean.OrderBean
import com.zt.sczs.commonview.bean.UpdateOrderStatusBean
import com.zt.sczs.commonview.constant.Constants
import com.zt.sczs.commonview.utils.CommonExceptionHandler
import com.zt.sczs.commonview.utils.CommonTransformHandler
import com.zt.sczs.commonview.utils.ImgUrlUtils
import com.zt.sczs.commonview.utils.glide.GlideUtils
import com.zt.sczs.service.activity.OrderDetailActivity
import com.zt.sczs.service.databinding.ActivityOrderDetailBinding
import com.zt.sczs.service.repository.OrderDetailRepository
import com.obvolin.common.common.utils.ToastUtils
import com.obvolin.common.common.utils.singleClick
import com.obvolin.common.viewmodel.BaseViewModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transform

class OrderDetailViewModel : BaseViewModel<OrderDetailRepository, ActivityOrderDetailBinding>() {
    /**
     * The cast runs only on first access, from initData or a click handler. If mLifecycleOwner is
     * not an OrderDetailActivity, it throws ClassCastException at that point.
     */
    private val mActivity by lazy {
        mLifecycleOwner as OrderDetailActivity
    }

    override fun initView() {
        // The same text goes to both the view model's mTitle and the included header binding.
        mTitle = "订单详情"
        mBinding.include.title = "订单详情"
    }

    override fun initData() {
        viewModelScope.launch {
            // mActivity.id is read once, when the request starts. The onStart and onCompletion
            // hooks are empty. Unlike updateOrder and deleteOrder, errors here are reported
            // through the screen's own loadState.
            mRepository.detailOrder(mActivity.id).onStart {
            }.transform { value ->
                emit(CommonTransformHandler(value))
            }.catch { e ->
                CommonExceptionHandler.handler(e, loadState, mActivity) {
                }
            }.onCompletion {
            }.collectLatest {
                // collectLatest cancels this block if a newer value arrives before it finishes, so
                // only the latest order's bindings survive.
                val bean = it
                // mainImage is turned into a full URL by ImgUrlUtils.join before Glide loads it.
                val imgUrl = ImgUrlUtils.join(bean.mainImage)
                mBinding.order = bean

                // The 10 is the rounding value that GlideUtils.loadRoundImage applies to the goods
                // image.
                GlideUtils.loadRoundImage(
                    mActivity,
                    imgUrl,
                    mBinding.ivGoodsLogo,
                    10
                )

                // A null buyStatus is turned into an empty string before the lookup.
                mBinding.tvOrderStatus.text = Constants.getOrderStatusStr(bean.buyStatus ?: "")

                // The branches compare buyStatus with enum constant names as strings. A null or
                // unlisted status matches no branch, so all four buttons keep the visibility the
                // layout gave them. Every branch sets all four buttons explicitly.
                when (bean.buyStatus) {

                    // Only cancel is shown. Its handler asks for a reason and submits
                    // BUY_APPLY_CANCEL through cancelOrder.
                    Constants.BuyStatus.BUY_WAIT_SEND.name -> {
                        mBinding.tvOrderDelete.visibility = View.GONE

                        mBinding.tvOrderCancel.visibility = View.VISIBLE
                        mBinding.tvOrderApplyTuihuo.visibility = View.GONE
                        mBinding.tvOrderConfirmReceive.visibility = View.GONE

                        mBinding.tvOrderCancel.singleClick {
                            cancelOrder(bean)
                        }
                    }
                    // This status hides all four buttons. BUY_APPLY_CANCEL, BUY_REJECT_CANCEL,
                    // BUY_APPLY_RETURN and BUY_REJECT_RETURN below do the same.
                    Constants.BuyStatus.BUY_SENT.name -> {

                        mBinding.tvOrderDelete.visibility = View.GONE

                        mBinding.tvOrderCancel.visibility = View.GONE
                        mBinding.tvOrderApplyTuihuo.visibility = View.GONE
                        mBinding.tvOrderConfirmReceive.visibility = View.GONE
                    }
                    Constants.BuyStatus.BUY_WAIT_RCVED.name -> {

                        mBinding.tvOrderDelete.visibility = View.GONE

                        mBinding.tvOrderCancel.visibility = View.GONE
                        mBinding.tvOrderApplyTuihuo.visibility = View.GONE
                        // Only confirm-receipt is shown. Its dialog updates the order to BUY_RCVED
                        // with a null reason.
                        mBinding.tvOrderConfirmReceive.visibility = View.VISIBLE

                        mBinding.tvOrderConfirmReceive.singleClick {
                            MessageDialog.show(
                                "提示",
                                "确认收到货了吗?",
                                "确定",
                                "取消"
                            )
                                .setOkButton { _, _ ->
                                    updateOrder(UpdateOrderStatusBean(bean.id, Constants.BuyStatus.BUY_RCVED.name, null), mActivity) {
                                        mActivity.sendBuryingPoint("确认收货")
                                        ToastUtils.showShort("已确认收货", mActivity)
                                        mActivity.setResult(200)
                                        mActivity.finish()
                                    }
                                    // The listener returns false straight away without waiting for
                                    // the request. The success steps run later, from updateOrder's
                                    // coroutine, once the update flow emits.
                                    false
                                }
                        }

                    }
                    // Received orders show only the return button, which opens the reason dialog
                    // in returnGoods.
                    Constants.BuyStatus.BUY_RCVED.name -> {

                        mBinding.tvOrderDelete.visibility = View.GONE

                        mBinding.tvOrderCancel.visibility = View.GONE
                        mBinding.tvOrderApplyTuihuo.visibility = View.VISIBLE
                        mBinding.tvOrderConfirmReceive.visibility = View.GONE

                        mBinding.tvOrderApplyTuihuo.singleClick {
                            returnGoods(bean)
                        }
                    }
                    Constants.BuyStatus.BUY_DONE.name -> {

                        mBinding.tvOrderDelete.visibility = View.VISIBLE
                        // delete only attaches the click handler. It must be called in each branch
                        // that makes tvOrderDelete visible, or the button would do nothing.
                        delete(mBinding, bean, mActivity)

                        mBinding.tvOrderCancel.visibility = View.GONE
                        // Finished orders show both delete and return.
                        mBinding.tvOrderApplyTuihuo.visibility = View.VISIBLE
                        mBinding.tvOrderConfirmReceive.visibility = View.GONE

                        mBinding.tvOrderApplyTuihuo.singleClick {
                            returnGoods(bean)
                        }
                    }
                    Constants.BuyStatus.BUY_APPLY_CANCEL.name -> {

                        mBinding.tvOrderDelete.visibility = View.GONE

                        mBinding.tvOrderCancel.visibility = View.GONE
                        mBinding.tvOrderApplyTuihuo.visibility = View.GONE
                        mBinding.tvOrderConfirmReceive.visibility = View.GONE
                    }
                    Constants.BuyStatus.BUY_AGREE_CANCEL.name -> {

                        // Both BUY_AGREE_CANCEL here and BUY_AGREE_RETURN below show only delete.
                        mBinding.tvOrderDelete.visibility = View.VISIBLE
                        delete(mBinding, bean, mActivity)

                        mBinding.tvOrderCancel.visibility = View.GONE
                        mBinding.tvOrderApplyTuihuo.visibility = View.GONE
                        mBinding.tvOrderConfirmReceive.visibility = View.GONE

                    }
                    Constants.BuyStatus.BUY_REJECT_CANCEL.name -> {

                        mBinding.tvOrderDelete.visibility = View.GONE

                        mBinding.tvOrderCancel.visibility = View.GONE
                        mBinding.tvOrderApplyTuihuo.visibility = View.GONE
                        mBinding.tvOrderConfirmReceive.visibility = View.GONE
                    }

                    Constants.BuyStatus.BUY_APPLY_RETURN.name -> {

                        mBinding.tvOrderDelete.visibility = View.GONE

                        mBinding.tvOrderCancel.visibility = View.GONE
                        mBinding.tvOrderApplyTuihuo.visibility = View.GONE
                        mBinding.tvOrderConfirmReceive.visibility = View.GONE
                    }
                    Constants.BuyStatus.BUY_AGREE_RETURN.name -> {

                        mBinding.tvOrderDelete.visibility = View.VISIBLE
                        delete(mBinding, bean, mActivity)

                        mBinding.tvOrderCancel.visibility = View.GONE
                        mBinding.tvOrderApplyTuihuo.visibility = View.GONE
                        mBinding.tvOrderConfirmReceive.visibility = View.GONE

                    }
                    Constants.BuyStatus.BUY_REJECT_RETURN.name -> {

                        mBinding.tvOrderDelete.visibility = View.GONE

                        mBinding.tvOrderCancel.visibility = View.GONE
                        mBinding.tvOrderApplyTuihuo.visibility = View.GONE
                        mBinding.tvOrderConfirmReceive.visibility = View.GONE


                    }

                }
            }
        }
    }

    /**
     * Nothing is deleted when this is called. It binds a dialog to the delete button, and only the
     * dialog's OK triggers deleteOrder with the order id. The context is used only for error
     * handling, while the success steps always go to mActivity.
     */
    fun delete(binding: ActivityOrderDetailBinding, order: OrderBean, context: Context) {
        binding.tvOrderDelete.singleClick {
            MessageDialog.show(
                "删除订单",
                "确认要删除该订单吗?",
                "确定",
                "取消"
            )
                .setOkButton { _, _ ->
                    deleteOrder(order.id, context) {
                        mActivity.sendBuryingPoint("删除订单")
                        ToastUtils.showShort("订单删除成功", mActivity)
                        mActivity.setResult(200)
                        mActivity.finish()
                    }
                    false
                }
        }
    }

    /**
     * The text typed in the dialog becomes the reason in an update to BUY_APPLY_RETURN. It is
     * passed as entered, so an empty reason is still submitted.
     */
    fun returnGoods(order: OrderBean) {
        InputDialog.show(
            "申请退货",
            "请输入退货原因",
            "确定",
            "取消"
        )
            .setOkButton { _, _, text ->
                updateOrder(UpdateOrderStatusBean(order.id, Constants.BuyStatus.BUY_APPLY_RETURN.name, text), mActivity) {
                    mActivity.sendBuryingPoint("申请退货")
                    ToastUtils.showShort("退货申请已提交 ", mActivity)
                    mActivity.setResult(200)
                    mActivity.finish()
                }
                false
            }
    }

    /**
     * The OK handler submits BUY_APPLY_CANCEL with the typed reason. The toast, result 200 and
     * finish follow only after the update flow emits.
     */
    fun cancelOrder(order: OrderBean) {
        InputDialog.show(
            "取消订单",
            "请输入取消原因",
            "确定",
            "取消"
        )
            .setOkButton { _, _, text ->
                updateOrder(UpdateOrderStatusBean(order.id, Constants.BuyStatus.BUY_APPLY_CANCEL.name, text), mActivity) {
                    mActivity.sendBuryingPoint("取消订单")
                    ToastUtils.showShort("订单已取消", mActivity)
                    mActivity.setResult(200)
                    mActivity.finish()
                }
                false
            }
    }

    /**
     * The update is launched without being awaited and returns at once. Errors go to
     * CommonExceptionHandler with a fresh MutableLiveData, so the screen's loadState is not
     * touched. Nobody observes that new LiveData.
     */
    fun updateOrder(params: UpdateOrderStatusBean, ctx: Context, successCallBack: () -> Unit) {
        viewModelScope.launch {
            mRepository.updateOrderApi(params).onStart {
            }.transform { value ->
                emit(CommonTransformHandler(value))
            }.catch { e ->
                CommonExceptionHandler.handler(e, MutableLiveData(), ctx) {
                }
            }.onCompletion {
            }.collectLatest {
                // successCallBack runs once for each value the transformed flow emits. If the
                // request fails, it never runs and the activity stays open.
                successCallBack()
            }
        }
    }

    /**
     * ids is passed to deleteOrderApi as a single string; here it is always one order's id. Errors
     * are handled the same way as in updateOrder, with a fresh MutableLiveData.
     */
    fun deleteOrder(ids: String, ctx: Context, successCallBack: () -> Unit) {
        viewModelScope.launch {
            mRepository.deleteOrderApi(ids).onStart {
            }.transform { value ->
                emit(CommonTransformHandler(value))
            }.catch { e ->
                CommonExceptionHandler.handler(e, MutableLiveData(), ctx) {
                }
            }.onCompletion {
            }.collectLatest {
                successCallBack()
            }
        }
    }
}
