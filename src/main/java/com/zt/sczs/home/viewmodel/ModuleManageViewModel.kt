/*
 * Loads the saved card menu as JSON, splits it into a reorderable grid of shown cards and a grid
 * of cards that can be added, and saves the edited order back. initData fills
 * shBloodSugarMenuBean, hiddenMenuBeans and both adapters, and the complete button reads all of
 * them, so saving before a load finishes finds no adapters and is refused by the two-item check.
 * The two adapters move the same MenuBean instances between each other and flip their add flag. A
 * successful save returns result 201 and closes the activity.
 */
package com.zt.sczs.home.viewmodel

import android.content.Context
import android.os.Vibrator

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemDragListener
import com.chad.library.adapter.base.module.DraggableModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.google.gson.reflect.TypeToken
import com.zt.sczs.commonview.bean.MenuBean
import com.zt.sczs.commonview.bean.MenuInfoBean
import com.zt.sczs.commonview.repository.CommonRepository
import com.zt.sczs.commonview.utils.CommonExceptionHandler
import com.zt.sczs.commonview.utils.CommonTransformHandler
import com.zt.sczs.commonview.utils.GsonUtils
import com.zt.sczs.commonview.utils.SystemTools
import com.zt.sczs.commonview.utils.UserUtils
import com.zt.sczs.home.R
import com.zt.sczs.home.activity.ModuleManageActivity
import com.zt.sczs.home.databinding.ActivityModuleManageBinding
import com.zt.sczs.home.databinding.ItemDragAndSwipeBinding
import com.zt.sczs.home.databinding.ItemUnAddBinding
import com.obvolin.common.common.utils.ToastUtils
import com.obvolin.common.common.utils.singleClick
import com.obvolin.common.viewmodel.BaseViewModel

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class ModuleManageViewModel : BaseViewModel<CommonRepository, ActivityModuleManageBinding>() {

    /**
     * Lazy, so the cast to ModuleManageActivity happens on first use and throws ClassCastException
     * if the owner is another type.
     */
    private val mActivity by lazy { mLifecycleOwner as ModuleManageActivity }
    private val vibrator by lazy { mActivity.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator }

    /**
     * Kept even when the blood glucose permission hides it from both grids, so the save can still
     * write it back.
     */
    private var shBloodSugarMenuBean: MenuBean? = null//无创血糖
    /**
     * Filled by initData and appended unchanged on save, so these entries keep their stored flags
     * but always move to the end of the list.
     */
    private val hiddenMenuBeans = mutableListOf<MenuBean>()//不在列表中显示的菜单(hrv、ecg)
    override fun initView() {
        mTitle = "卡片管理"
        //完成按钮click
        mBinding.tvComplete.singleClick {
            val newMenuList = mutableListOf<MenuBean>()
            dragAdapter?.data?.forEach {
                newMenuList.add(it)
            }
            unAddAdapter?.data?.forEach {
                newMenuList.add(it)
            }
            // The elvis binds tighter than the comparison, so a missing adapter counts as 0 and is
            // refused like one shown item.
            if (dragAdapter?.data?.size ?: 0 < 2) {
                ToastUtils.showShort("至少保留两个项目", mActivity)
                return@singleClick
            }
            // When the permission shows the item, this same instance is already in one of the
            // adapters and is not added twice.
            shBloodSugarMenuBean?.let {
                //未显示的无创血糖，添加无创血糖菜单数据
                if (!newMenuList.contains(it)) newMenuList.add(it)
            }
            newMenuList.addAll(hiddenMenuBeans)

            // Saved order is shown items in their dragged order, then hidden items, then the blood
            // sugar item if it was appended, then the hrv and ecg items.
            val serve = MenuInfoBean(GsonUtils.gson.toJson(newMenuList).toString())
            // Errors go to CommonExceptionHandler and the screen stays open; only a collected
            // result finishes it.
            viewModelScope.launch {
                mRepository.updateAppMenu(serve)
                    .onStart {}
                    .map {
                        CommonTransformHandler(it)
                    }.catch {
                        CommonExceptionHandler.handler(it, loadState, mActivity) {}
                    }.onCompletion {}.collectLatest {
                        mActivity.setResult(201)
                        mActivity.finish()
                    }
            }
        }
    }

    override fun initData() {
        viewModelScope.launch {
            mRepository.getAppMenu().onStart {
            }.map {
                CommonTransformHandler(it)
            }.catch {
                CommonExceptionHandler.handler(it, loadState, mActivity) {}
            }.onCompletion {}.collectLatest {
                // Gson builds the list from the menuInfo string; entries keep whatever add flags
                // were stored.
                val menuList: ArrayList<MenuBean> =
                    GsonUtils.gson.fromJson(it.menuInfo, object : TypeToken<List<MenuBean>>() {}.type)


                val openList = mutableListOf<MenuBean>()
                val closeList = mutableListOf<MenuBean>()
                // Cleared so a second load does not append hrv and ecg again before the next save.
                hiddenMenuBeans.clear()
                // Example with the permission off: [sleep add=true, hrv, shBloodSugar add=false]
                // gives openList [sleep], closeList empty, hiddenMenuBeans [hrv], and
                // shBloodSugarMenuBean set to the blood sugar entry.
                menuList.forEach { bean ->
                    if (bean.type != "hrv" && bean.type != "ecg") {
                        if (bean.add) {//开启的分组
                            if (bean.type == "shBloodSugar") {//开启的分组拿到无创血糖菜单数据
                                shBloodSugarMenuBean = bean
                                //无创血糖权限条件判断
                                if (UserUtils.bloodGlucose) {
                                    openList.add(bean)
                                }
                            } else {
                                openList.add(bean)
                            }
                        } else {//关闭的分组
                            if (bean.type == "shBloodSugar") {//关闭的分组拿到无创血糖菜单数据
                                shBloodSugarMenuBean = bean
                                //无创血糖权限条件判断
                                if (UserUtils.bloodGlucose) {
                                    closeList.add(bean)
                                }
                            } else {
                                closeList.add(bean)
                            }
                        }

                    } else {
                        hiddenMenuBeans.add(bean)
                    }
                }

                initRecycleView(openList, closeList)

            }
        }
    }

    /**
     * Both adapters are read by each other's click handlers and by the save handler, so they must
     * be set before any of those run.
     */
    private var dragAdapter: DragAndSwipeAdapter? = null
    private var unAddAdapter: UnAddAdapter? = null
    private fun initRecycleView(addDatas: List<MenuBean>, unAddDatas: List<MenuBean>) {


        val onItemDragListener: OnItemDragListener = object : OnItemDragListener {

            override fun onItemDragMoving(
                source: RecyclerView.ViewHolder?,
                from: Int,
                target: RecyclerView.ViewHolder?,
                to: Int,
            ) {//震动反馈
                // Pattern is a 10 ms wait then a 60 ms buzz, with -1 meaning no repeat; it fires
                // on each step of a drag.
                vibrator.vibrate(longArrayOf(10, 60), -1)

            }

            override fun onItemDragStart(viewHolder: RecyclerView.ViewHolder?, pos: Int) {
            }

            override fun onItemDragEnd(viewHolder: RecyclerView.ViewHolder?, pos: Int) {}
        }
        dragAdapter = DragAndSwipeAdapter(addDatas)
        mBinding.recycleviewAdd.layoutManager = GridLayoutManager(mActivity, 2)
        //网格间距
        mBinding.recycleviewAdd.addItemDecoration(
            GridSpacingItemDecoration(2, SystemTools.dp2px(8f, mActivity), true)
        )
        dragAdapter?.draggableModule?.isSwipeEnabled = false
        // Dragging reorders the adapter's data list, which is the order the save handler writes.
        dragAdapter?.draggableModule?.isDragEnabled = true //开启拖动事件，默认关闭
        dragAdapter?.draggableModule?.setOnItemDragListener(onItemDragListener)
        //滑动方向只允许左右
        val itemTouchHelperCallback = dragAdapter?.draggableModule?.itemTouchHelperCallback
        itemTouchHelperCallback?.setSwipeMoveFlags(ItemTouchHelper.START or ItemTouchHelper.END)

        mBinding.recycleviewAdd.adapter = dragAdapter
        // Built after dragAdapter so the add buttons in this grid can reach it.
        unAddAdapter = UnAddAdapter(unAddDatas)
        mBinding.recycleviewUnadd.layoutManager = GridLayoutManager(mActivity, 2)
        //网格间距
        mBinding.recycleviewUnadd.addItemDecoration(
            GridSpacingItemDecoration(2, SystemTools.dp2px(8f, mActivity), true)
        )
        mBinding.recycleviewUnadd.adapter = unAddAdapter
    }


    inner class DragAndSwipeAdapter(list: List<MenuBean>) :
        BaseQuickAdapter<MenuBean, BaseViewHolder>(R.layout.item_drag_and_swipe, list.toMutableList()),
        DraggableModule {

        override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
            super.onItemViewHolderCreated(viewHolder, viewType)
            // Binding at creation lets convert fetch it with getBinding; without it the binding
            // would be null and the row blank.
            DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
        }

        override fun convert(holder: BaseViewHolder, item: MenuBean) {
            val binding: ItemDragAndSwipeBinding? = DataBindingUtil.getBinding(holder.itemView)
            binding?.tvName?.text = getTitleByType(item.type)
            binding?.ivReduce?.setOnClickListener {
                // The flag is flipped before the move so the saved JSON records the item as
                // closed; the item goes to the end of the other grid.
                item.add = false
                unAddAdapter?.addData(item)
                dragAdapter?.remove(item)
            }

        }

    }

    inner class UnAddAdapter(list: List<MenuBean>) :
        BaseQuickAdapter<MenuBean, BaseViewHolder>(R.layout.item_un_add, list.toMutableList()) {

        override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
            super.onItemViewHolderCreated(viewHolder, viewType)
            DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
        }

        override fun convert(holder: BaseViewHolder, item: MenuBean) {
            val binding: ItemUnAddBinding? = DataBindingUtil.getBinding(holder.itemView)
            binding?.tvName?.text = getTitleByType(item.type)
            binding?.ivAdd?.setOnClickListener {
                // Mirrors the remove button: marks the item open and appends it to the end of the
                // draggable grid.
                item.add = true
                dragAdapter?.addData(item)
                unAddAdapter?.remove(item)
            }
        }
    }


    /**
     * Maps a stored type to its card title; an unknown type yields an empty title rather than
     * failing.
     */
    private fun getTitleByType(type: String): String = when (type) {
        "sleep" -> "睡眠"
        "heartRate" -> "心率"
        "temperature" -> "体温"
        "bloodPressure" -> "血压"
        "spo2h" -> "血氧"
        "weight" -> "体重管理"
        "bloodSugar" -> "血糖"
        "bloodFat" -> "血脂"
        "uricAcid" -> "尿酸"
        "dimensionRecord" -> "围度"
        "shHeartRate" -> "心率(手表)"
        "shBloodSugar" -> "无创血糖"
        "hrv" -> "HRV"
        "ecg" -> "ECG"
        else -> ""
    }
}
