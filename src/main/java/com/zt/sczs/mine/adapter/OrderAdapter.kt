/*
 * Shows a list of orders in a RecyclerView, picks from each order's status string which action
 * buttons its row shows, and sends the chosen status change or deletion to the server. A row click
 * leads to updateOrder or deleteOrder, which launch a request in the given coroutine scope. On
 * success a callback may rewrite the order's status, hands the order to itemClickCallBack and
 * drops the row from the list. The datas list is shared state: the add, refresh and clear methods
 * change it, and so does removeOrder after each successful action.
 */
package com.zt.sczs.mine.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import com.kongzue.dialogx.dialogs.InputDialog
import com.zt.sczs.commonview.api.RetrofitClient
import com.zt.sczs.commonview.api.app.AppAPI
import com.zt.sczs.commonview.bean.HttpResponse
import com.zt.sczs.commonview.bean.OrderBean
import com.zt.sczs.commonview.bean.UpdateOrderStatusBean
import com.zt.sczs.commonview.constant.Constants
import com.zt.sczs.commonview.constant.Constants.BuyStatus
import com.zt.sczs.commonview.utils.ImgUrlUtils
import com.zt.sczs.commonview.utils.glide.GlideUtils
import com.zt.sczs.commonview.utils.singleClick
import com.zt.sczs.mine.R
import com.zt.sczs.mine.activity.MyOrderActivity
import com.zt.sczs.mine.databinding.ItemOrderBinding

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch

/**
 * datas is kept as the backing list itself, not copied, so every add, refresh, clear and removal
 * also changes the list object the caller passed in.
 */
class OrderAdapter(
    val mActivity: MyOrderActivity?,
    val datas: MutableList<OrderBean>,
    val viewModelScope: CoroutineScope,
    var buyStatus: Constants.BuyStatus?,
    val itemClickCallBack: ((data: OrderBean) -> Unit)
) : RecyclerView.Adapter<OrderAdapter.ItemViewHolder>() {

    /**
     * Built on the first update or delete request, then reused for the rest of the adapter's life.
     */
    private val appAPI: AppAPI by lazy { RetrofitClient.createAppAPI() }

    /**
     * Only stores the value; no rows are rebound.
     */
    fun setStatus(buyStatus: Constants.BuyStatus?) {
        this.buyStatus = buyStatus
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        return ItemViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_order, parent, false))
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(datas[position], position)
    }

    override fun getItemCount(): Int {
        return datas.size
    }

    fun addDatas(newDatas: MutableList<OrderBean>) {
        datas.addAll(newDatas)
        // Every row is redrawn, not just the appended range.
        notifyDataSetChanged()
    }

    fun refreshDatas(newDatas: MutableList<OrderBean>) {
        // Clearing and refilling keeps the same list object, so the caller's reference stays
        // valid.
        datas.clear()
        datas.addAll(newDatas)
        notifyDataSetChanged()
    }

    /** 清除所有数据 */
    fun clearAllData() {
        datas.clear()
        notifyDataSetChanged()
    }

    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Bound once per holder on first use, then reused each time the holder is rebound.
         */
        private val binding by lazy { ItemOrderBinding.bind(itemView) }

        /**
         * A recycled holder still shows the previous order's state, so each status branch sets all
         * four buttons' visibility. Click listeners are attached only to the buttons that branch
         * shows.
         */
        fun bind(order: OrderBean, position: Int) {
            binding.order = order
            if (order.buyStatus == BuyStatus.BUY_WAIT_SEND.name) {
                binding.tvOrderDelete.visibility = View.GONE
                binding.tvOrderCancel.visibility = View.VISIBLE
                binding.tvOrderApplyTuihuo.visibility = View.GONE
                binding.tvOrderConfirmReceive.visibility = View.GONE
                binding.tvOrderCancel.singleClick {
                    // A cancel request sends an empty reason; only the return dialog supplies
                    // text.
                    val bean = UpdateOrderStatusBean(order.id, BuyStatus.BUY_APPLY_CANCEL.name, "")
                    // The status is rewritten before itemClickCallBack runs, so the callback sees
                    // the new status; then the row leaves this list.
                    updateOrder(bean, itemView.context,
                        successCallBack = {
                            /* 取消完成 */
                            order.buyStatus = BuyStatus.BUY_APPLY_CANCEL.name
                            itemClickCallBack.invoke(order)
                            removeOrder(order)
                        })
                }
            } else if (order.buyStatus == BuyStatus.BUY_SENT.name) {
                // A sent order offers no buttons; only a tap on the whole row does anything.
                binding.tvOrderDelete.visibility = View.GONE
                binding.tvOrderCancel.visibility = View.GONE
                binding.tvOrderApplyTuihuo.visibility = View.GONE
                binding.tvOrderConfirmReceive.visibility = View.GONE
            } else if (order.buyStatus == BuyStatus.BUY_WAIT_RCVED.name) {
                binding.tvOrderDelete.visibility = View.GONE
                binding.tvOrderCancel.visibility = View.GONE
                binding.tvOrderApplyTuihuo.visibility = View.GONE
                binding.tvOrderConfirmReceive.visibility = View.VISIBLE
                binding.tvOrderConfirmReceive.singleClick {
                    val bean = UpdateOrderStatusBean(order.id, BuyStatus.BUY_RCVED.name, "")
                    // Same flow as cancel, but it moves the order to received.
                    updateOrder(bean, itemView.context,
                        successCallBack = {
                            /* 确认收货 */
                            order.buyStatus = BuyStatus.BUY_RCVED.name
                            itemClickCallBack.invoke(order)
                            removeOrder(order)
                        })
                }
            } else if (order.buyStatus == BuyStatus.BUY_RCVED.name) {
                binding.tvOrderDelete.visibility = View.GONE
                binding.tvOrderCancel.visibility = View.GONE
                binding.tvOrderApplyTuihuo.visibility = View.VISIBLE
                binding.tvOrderConfirmReceive.visibility = View.GONE
                binding.tvOrderApplyTuihuo.singleClick {
                    // No request is sent here; returnGoods waits for the user to confirm a reason.
                    returnGoods(order, itemView, position)
                }
            } else if (order.buyStatus == BuyStatus.BUY_DONE.name) {
                binding.tvOrderDelete.visibility = View.VISIBLE
                binding.tvOrderCancel.visibility = View.GONE
                binding.tvOrderApplyTuihuo.visibility = View.VISIBLE
                binding.tvOrderConfirmReceive.visibility = View.GONE
                // delete only attaches the click listener; visibility is already set above.
                delete(binding, order, itemView.context, position)
                binding.tvOrderApplyTuihuo.singleClick {
                    returnGoods(order, itemView, position)
                }
            } else if (order.buyStatus == BuyStatus.BUY_APPLY_CANCEL.name) {
                binding.tvOrderDelete.visibility = View.GONE
                binding.tvOrderCancel.visibility = View.GONE
                binding.tvOrderApplyTuihuo.visibility = View.GONE
                binding.tvOrderConfirmReceive.visibility = View.GONE
            } else if (order.buyStatus == BuyStatus.BUY_AGREE_CANCEL.name) {
                binding.tvOrderDelete.visibility = View.VISIBLE
                binding.tvOrderCancel.visibility = View.GONE
                binding.tvOrderApplyTuihuo.visibility = View.GONE
                binding.tvOrderConfirmReceive.visibility = View.GONE
                delete(binding, order, itemView.context, position)
            } else if (order.buyStatus == BuyStatus.BUY_REJECT_CANCEL.name) {
                binding.tvOrderDelete.visibility = View.GONE
                binding.tvOrderCancel.visibility = View.GONE
                binding.tvOrderApplyTuihuo.visibility = View.GONE
                binding.tvOrderConfirmReceive.visibility = View.GONE
            } else if (order.buyStatus == BuyStatus.BUY_APPLY_RETURN.name) {
                binding.tvOrderDelete.visibility = View.GONE
                binding.tvOrderCancel.visibility = View.GONE
                binding.tvOrderApplyTuihuo.visibility = View.GONE
                binding.tvOrderConfirmReceive.visibility = View.GONE
            } else if (order.buyStatus == BuyStatus.BUY_AGREE_RETURN.name) {
                binding.tvOrderDelete.visibility = View.VISIBLE
                binding.tvOrderCancel.visibility = View.GONE
                binding.tvOrderApplyTuihuo.visibility = View.GONE
                binding.tvOrderConfirmReceive.visibility = View.GONE
                delete(binding, order, itemView.context, position)
            } else if (order.buyStatus == BuyStatus.BUY_REJECT_RETURN.name) {
                binding.tvOrderDelete.visibility = View.GONE
                binding.tvOrderCancel.visibility = View.GONE
                binding.tvOrderApplyTuihuo.visibility = View.GONE
                binding.tvOrderConfirmReceive.visibility = View.GONE
            }
            // A null status is passed to the label lookup as an empty string.
            binding.tvOrderStatue.text = Constants.getOrderStatusStr(order.buyStatus ?: "")
            GlideUtils.loadRoundImage(
                itemView.context, ImgUrlUtils.join(order.mainImage), binding.ivGoodsLogo, 10
            )
            // A tap on the row forwards the order unchanged.
            itemView.singleClick {
                itemClickCallBack.invoke(order)
            }
        }
    }

    /**
     * Takes the row's binding so the listener lands on that row's delete button. On success the
     * order is passed to itemClickCallBack, then removed by identity.
     */
    private fun delete(binding: ItemOrderBinding, order: OrderBean, context: Context, position: Int) {
        binding.tvOrderDelete.singleClick {
            deleteOrder(order.id, context,
                successCallBack = {
                    itemClickCallBack.invoke(order)
                    removeOrder(order)
                })
        }
    }

    internal fun returnGoods(order: OrderBean, itemView: View, position: Int) {
        // The text the user types becomes the return reason sent with the request.
        InputDialog.show("申请退货", "请输入退货原因", "确定", "取消").setOkButton { _, _, inputStr ->
            /* 确定退货 */
            val bean = UpdateOrderStatusBean(order.id, BuyStatus.BUY_APPLY_RETURN.name, inputStr)
            // On success the row is removed, but itemClickCallBack is not called, unlike cancel
            // and confirm.
            updateOrder(bean, itemView.context,
                successCallBack = {
                    /* 退货完成 */
                    removeOrder(order)
                })
            false
        }
    }

    // Found by identity, as the row's bind-time position may be stale by the time an action ends.
    private fun removeOrder(order: OrderBean) {
        // Example: the list holds A, B, C and B was bound at position 1. If A is removed first, B
        // now sits at index 0. The identity search finds 0, and that index is removed and
        // notified.
        val index = datas.indexOfFirst { it === order }
        if (index >= 0) {
            datas.removeAt(index)
            notifyItemRemoved(index)
        }
    }

    /**
     * The flow is cold: the request runs only when updateOrder collects it.
     */
    private suspend fun updateOrderApi(params: UpdateOrderStatusBean): Flow<HttpResponse<Any>> =
        flow { emit(appAPI.updateOrder(params)) }

    private suspend fun deleteOrderApi(ids: String): Flow<HttpResponse<Any>> =
        flow { emit(appAPI.deleteOrder(ids)) }.flowOn(Dispatchers.IO)

    internal fun updateOrder(params: UpdateOrderStatusBean, ctx: Context, successCallBack: (() -> Unit)) {
        // Runs in the supplied scope, so cancelling that scope also drops the pending request and
        // its callback.
        viewModelScope.launch {
            updateOrderApi(params).onStart {
                /* 开始 */
            }.transform {
                // Re-emits each response unchanged.
                emit(it)
            }.catch {
                // Any exception from the call is shown as a toast and ends the flow with no
                // emission, so successCallBack does not run.
                Toast.makeText(ctx, it.message, Toast.LENGTH_SHORT).show()
            }.onCompletion {
            }.collectLatest {
                // Runs for any response that arrives without an exception; its contents are not
                // checked here. The flow emits once, so this runs at most once.
                successCallBack.invoke()
            }
        }
    }

    /**
     * ids goes straight to the delete call, with the same error toast and success handling as
     * updateOrder.
     */
    internal fun deleteOrder(ids: String, ctx: Context, successCallBack: (() -> Unit)) {
        viewModelScope.launch {
            deleteOrderApi(ids).onStart {
                /* 开始 */
            }.transform {
                emit(it)
            }.catch {
                Toast.makeText(ctx, it.message, Toast.LENGTH_SHORT).show()
            }.onCompletion {
            }.collectLatest {
                successCallBack.invoke()
            }
        }
    }
}
