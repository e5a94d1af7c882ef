/*
 * Shows a paged list of records of one kind, chosen by the "type" intent extra, loading 20 rows
 * per request from mRepository and showing them through PhotoFileAdapter. initView reads the type,
 * sets the titles and hooks pull-to-refresh and load-more to getData. getData passes each response
 * to refreshUI, which builds the adapter on the first non-empty page and afterwards appends or
 * replaces rows. pageNum and total are shared by the load-more check, the getData error path and
 * delete. The mCheck flag on each adapter row is shared by edit mode, select-all, item clicks, the
 * delete button and deleteBtnVisibilitySet.
 */
package com.zt.sczs.mine.viewmodel

import android.content.Intent
import android.view.View
import android.widget.Checkable

import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.zt.sczs.commonview.R
import com.zt.sczs.commonview.bean.PageResultListData
import com.zt.sczs.commonview.bean.PhotoFileBean
import com.zt.sczs.commonview.utils.CommonExceptionHandler
import com.zt.sczs.commonview.utils.CommonTransformHandler
import com.zt.sczs.commonview.utils.SystemTools
import com.zt.sczs.commonview.views.ListItemDivider
import com.zt.sczs.mine.activity.DocumentPhotoDetailActivity
import com.zt.sczs.mine.activity.PhotoFileActivity
import com.zt.sczs.mine.activity.UploadFileActivity
import com.zt.sczs.mine.adapter.PhotoFileAdapter
import com.zt.sczs.mine.databinding.ActivityPhotoFileBinding
import com.zt.sczs.mine.repository.PhotoFileReoisitiry
import com.obvolin.common.common.utils.lastClickTime
import com.obvolin.common.viewmodel.BaseViewModel

import kotlin.math.ceil

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transform

class PhotoFileViewModel : BaseViewModel<PhotoFileReoisitiry, ActivityPhotoFileBinding>() {

    var adapter: PhotoFileAdapter? = null
    var total = 0 //记录每次查询返回的对象总数

    /**
     * The cast runs on first use rather than at construction; if mLifecycleOwner is not a
     * PhotoFileActivity, that first access throws ClassCastException.
     */
    private val mActivity by lazy { mLifecycleOwner as PhotoFileActivity}

    /**
     * While true, item clicks toggle a row's check instead of opening its detail screen.
     */
    private var edit = false
    /**
     * Only the select-all click flips this, and leaving edit mode resets it; single-row checks do
     * not change it.
     */
    private var allCheck = false
    /**
     * The same value is sent to the upload screen and to every list request.
     */
    private var type = 1
    private var pageNum = 1  //每次请求后台的页数
    /**
     * Each item click sets this, and localRemove reads it.
     */
    private var position = 0 // 删除某个特定item项时使用的下标

    var title: String = ""

    override fun initView() {
        // The default is 1 when the extra is missing; any value other than 1 or 3 leaves title
        // empty and mTitle untouched.
        type = mActivity.intent.getIntExtra("type", 1)
        if (type == 1) {
            mTitle = "体检报告"
            title = "体检报告"

            mBinding.tvTitle.text = "体检报告"
        } else if (type == 3) {
            mTitle = "我的照片"
            title = "我的照片"

            mBinding.tvTitle.text = "我的照片"
        }
        mBinding.smartrefreshlayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // pageNum moves forward before the check, so during the check it names the page
                // about to be fetched.
                pageNum++
                val totalPage = ceil(total.toDouble() / 20).toInt()
                if (pageNum <= totalPage) {
                    getData()
                } else {
                    // 所有数据全部加载完毕
                    pageNum--
                    mBinding.smartrefreshlayout.finishLoadMoreWithNoMoreData()
                }
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Going back to page 1 makes refreshUI replace the adapter rows instead of
                // appending to them.
                pageNum = 1
                getData()
            }

        })

        initListener()
    }

    private fun initListener() {
        mBinding.tvAdd.setOnClickListener {
            val intent = Intent()
            intent.setClass(mActivity, UploadFileActivity::class.java)
            intent.putExtra("type", type)
            // Item detail launches use the same request code 200.
            mActivity.startActivityForResult(intent, 200)
        }
        mBinding.tvFlage.setOnClickListener {
            if (!edit) {
                mBinding.tvFlage.text = "取消"
                mBinding.tvAll.visibility = View.VISIBLE
            } else {
                mBinding.tvFlage.text = "编辑"
                mBinding.tvAll.visibility = View.GONE
                // Leaving edit mode clears every check, the select-all icon and the select-all
                // flag, so the next edit session starts with nothing selected.
                mBinding.tvAll.setCompoundDrawablesWithIntrinsicBounds(mActivity.resources.getDrawable(
                    R.mipmap.icon_yun_nor),
                                                                       null,
                                                                       null,
                                                                       null)
                adapter?.datas?.forEach { fileBean ->
                    fileBean.mCheck = false
                }
                allCheck = false
            }
            edit = !edit
            adapter?.changeEdit(edit)
            // Checks may have changed, so the delete button and select-all icon are worked out
            // again.
            deleteBtnVisibilitySet()
        }
        mBinding.tvAll.setOnClickListener {
            if (!allCheck) {
                adapter?.datas?.forEach { fileBean ->
                    fileBean.mCheck = true
                }
                mBinding.tvAll.setCompoundDrawablesWithIntrinsicBounds(mActivity.resources.getDrawable(
                    R.mipmap.icon_yun_pre),
                                                                       null,
                                                                       null,
                                                                       null)
            } else {
                adapter?.datas?.forEach { fileBean ->
                    fileBean.mCheck = false
                }
                mBinding.tvAll.setCompoundDrawablesWithIntrinsicBounds(mActivity.resources.getDrawable(
                    R.mipmap.icon_yun_nor),
                                                                       null,
                                                                       null,
                                                                       null)
            }
            allCheck = !allCheck
            // A full rebind is needed because every loaded row's check may have changed.
            adapter?.notifyDataSetChanged()
            deleteBtnVisibilitySet()
        }
        mBinding.tvDelete.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val nowTime = System.currentTimeMillis()
                // 防止重复点击
                if ((nowTime - lastClickTime > 1000L || v is Checkable)) {
                    lastClickTime = nowTime

                    // deleteIds holds the ids for removing rows locally, and ids holds the same
                    // ids as a comma-joined string for the request.
                    val deleteIds = ArrayList<Int>()
                    val ids = StringBuilder()

                    adapter?.datas?.forEach { fileBean ->
                        if (fileBean.mCheck) {
                            deleteIds.add(fileBean.id)
                            ids.append(fileBean.id)
                            ids.append(",")
                        }
                    }

                    // With nothing checked, no dialog is shown and no request is sent.
                    if (deleteIds.size > 0) {
                        MessageDialog.show("提示", "确定删除吗?", "确定", "取消")
                            .setOkButtonClickListener(object : OnDialogButtonClickListener<MessageDialog> {
                                override fun onClick(dialog: MessageDialog?, v: View?): Boolean {
                                    // Drops the trailing comma: ids 5 and 9 give "5,9," and then
                                    // "5,9". The size check above guarantees the string is not
                                    // empty.
                                    val ids2 = ids.toString().substring(0, ids.toString().length - 1)
                                    delete(ids2, deleteIds)
                                    return false
                                }

                            })
                    }

                }
            }
        })
    }


    fun refresh() {
        mBinding.recycleview.smoothScrollBy(0, 0)
        // autoRefresh fires onRefresh above, which sets pageNum back to 1 and reloads.
        mBinding.smartrefreshlayout.autoRefresh()
    }

    override fun initData() {
        getData()
    }

    private fun getData() {
        viewModelScope.launch {
            // The page size 20 must match the divisor used in onLoadMore.
            mRepository.healthReportList(pageNum, 20, type)
                .onStart {
                }
                .transform {
                    emit(CommonTransformHandler<PageResultListData<PhotoFileBean>>(it))
                }
                .catch {
                    // A failed load-more rolls pageNum back, so the next load-more asks for the
                    // same page again; a failed refresh leaves pageNum at 1.
                    if (mBinding.smartrefreshlayout.isLoading) {
                        pageNum--
                    }
                    CommonExceptionHandler.handler(it, loadState, mActivity) {

                    }
                }
                .onCompletion {
                    // This runs after both success and failure, so the indicators always stop; it
                    // only finishes those still active, because refreshUI may already have
                    // finished them.
                    finshRefreshAndLoadMor()
                }.collectLatest {
                    // A null value changes nothing, and total keeps its previous value.
                    it?.let {
                        total = it.total
                        refreshUI(it.rows)
                    }
                }
        }
    }

    private fun refreshUI(datas: MutableList<PhotoFileBean>?) {
        if (datas.isNullOrEmpty()) {
            if (mBinding.smartrefreshlayout.isLoading) {
                // A load-more that returns nothing keeps the current rows and marks the end of the
                // list.
                mBinding.smartrefreshlayout.finishLoadMoreWithNoMoreData()
            } else if (mBinding.smartrefreshlayout.isRefreshing) {
                mBinding.isEmpty = true
                mBinding.smartrefreshlayout.finishRefresh()
                adapter?.clearAllData()
            } else {
                mBinding.isEmpty = true
                // This is a load that is neither a refresh nor a load-more. If no adapter exists
                // yet, clearAllData is skipped and only the empty flag shows.
                adapter?.clearAllData()
            }
        } else {
            mBinding.isEmpty = false
            // The adapter is built on the first non-empty page whatever the refresh or load state.
            // The layout manager and divider are added only here, so later loads do not stack
            // extra dividers.
            if (adapter == null) {
                mBinding.recycleview.layoutManager = LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false)
                mBinding.recycleview.addItemDecoration(ListItemDivider(mActivity,
                                                                       0,
                                                                       SystemTools.dp2px(10f, mActivity),
                                                                       mActivity.resources.getColor(com.obvolin.common.R.color.color_main_background)))
                adapter = PhotoFileAdapter(datas)
                mBinding.recycleview.adapter = adapter
                adapter?.setOnItemClickListener { adapter, view, position ->
                    this.position = position
                    val bean = adapter.getItem(position) as PhotoFileBean
                    // In edit mode a click only toggles the row's check and updates the delete
                    // button; otherwise it opens the detail screen with the row.
                    if (edit) {
                        bean.mCheck = !bean.mCheck
                        adapter.notifyItemChanged(position)
                        deleteBtnVisibilitySet()
                    } else {
                        val intent = Intent()
                        intent.setClass(mActivity, DocumentPhotoDetailActivity::class.java)
                        intent.putExtra("data", bean)
                        mActivity.startActivityForResult(intent, 200)
                    }
                }
            } else if (mBinding.smartrefreshlayout.isLoading) {
                // A load-more appends rows; a refresh or a plain load replaces them.
                adapter?.addDatas(datas)
            } else if (mBinding.smartrefreshlayout.isRefreshing) {
                adapter?.refreshDatas(datas)
            } else {
                adapter?.refreshDatas(datas)
            }
        }
    }

    private fun finshRefreshAndLoadMor() {
        if (mBinding.smartrefreshlayout.isRefreshing) {
            mBinding.smartrefreshlayout.finishRefresh()
        }
        if (mBinding.smartrefreshlayout.isLoading) {
            mBinding.smartrefreshlayout.finishLoadMore()
        }
    }

    fun localRemove(){
        // Removes the row at the position of the most recent item click, which is only the
        // intended row if the list has not changed since that click.
        adapter?.removeAt(position)
        if (adapter?.itemCount == 0) {
            mBinding.isEmpty = true
        }
    }

    private fun deleteBtnVisibilitySet() {
        val checkList = ArrayList<Int>()
        adapter?.datas?.forEach { data ->
            if (data.mCheck){
                checkList.add(data.id)
            }
        }
        // The delete button is visible only while at least one loaded row is checked.
        if (checkList.size > 0) {
            mBinding.tvDelete.visibility = View.VISIBLE
        } else {
            mBinding.tvDelete.visibility = View.GONE
        }

        // The select-all icon shows as pressed when every loaded record is checked, matching what
        // select-all checks.
        if (checkList.size > 0 && checkList.size == adapter?.datas?.size) {
            mBinding.tvAll.setCompoundDrawablesWithIntrinsicBounds(mActivity.resources.getDrawable(R.mipmap.icon_yun_pre),
                                                                   null,
                                                                   null,
                                                                   null)
        } else {
            mBinding.tvAll.setCompoundDrawablesWithIntrinsicBounds(mActivity.resources.getDrawable(R.mipmap.icon_yun_nor),
                                                                   null,
                                                                   null,
                                                                   null)
        }

        // With no adapter, the comparison is null == 0, which is false, so isEmpty becomes false.
        mBinding.isEmpty = adapter?.datas?.size == 0
    }

    private fun delete(ids2: String, ids: List<Int>) {
        viewModelScope.launch {
            // ids2 is the comma-joined id string built in the delete click handler.
            mRepository.healthReportDelete(ids2)
                .onStart {

                }
                .transform {
                    emit(CommonTransformHandler<Any>(it))
                }
                .catch {
                    // On failure, the rows and their checks stay as they were.
                    CommonExceptionHandler.handler(it, loadState, mActivity) {

                    }
                }
                .onCompletion {
                }
                .collectLatest {
                    // Deleted rows are removed locally by id rather than by reloading the page.
                    ids.forEach {
                        adapter?.removeByDataId(it)
                    }
                    // After a delete, total is reduced by the number of deleted records. The
                    // onLoadMore page count uses this value until the next response sets it again.
                    total = (total - ids.size).coerceAtLeast(0)
                    deleteBtnVisibilitySet()
                }
        }
    }
}
