/*
 * Runs a paged report list screen. It fetches pages of 20 reports from the repository, keeps the
 * server's total to decide when load-more stops, and shows the rows in a RecyclerView inside a
 * refresh layout. Each row is flagged by whether its file already exists in the local report
 * directory. The row's open and share callbacks go through download, which reuses a local file or
 * streams it to disk before running the success action. pageNum and total are shared by the
 * refresh listener, getData and its error path. The adapter is created on the first non-empty
 * page; after that, the layout's loading or refreshing state decides whether rows are appended or
 * replaced.
 */
package com.zt.sczs.mine.viewmodel

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.kongzue.dialogx.dialogs.WaitDialog
import com.zt.sczs.commonview.bean.EmptyJsonBean
import com.zt.sczs.commonview.bean.ReportBean
import com.zt.sczs.commonview.bean.ResultCode
import com.zt.sczs.commonview.file.AndroidFileUtil
import com.zt.sczs.commonview.utils.CommonExceptionHandler
import com.zt.sczs.commonview.utils.CommonTransformHandler
import com.zt.sczs.commonview.utils.ImgUrlUtils
import com.zt.sczs.commonview.utils.SystemTools
import com.zt.sczs.commonview.utils.UserUtils
import com.zt.sczs.commonview.views.ListItemDivider
import com.zt.sczs.mine.activity.MyReportActivity
import com.zt.sczs.mine.adapter.ReportAdapter
import com.zt.sczs.mine.databinding.ActivityMyreportBinding
import com.zt.sczs.mine.repository.MyReportRepository
import com.obvolin.common.R
import com.obvolin.common.common.utils.LoggerUtil
import com.obvolin.common.common.utils.ToastUtils
import com.obvolin.common.viewmodel.BaseViewModel
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch
import okhttp3.ResponseBody

class MyReportViewModel : BaseViewModel<MyReportRepository, ActivityMyreportBinding>() {
    /**
     * Created on the first non-empty page in refreshUI; until then it is null, so clearing it on
     * an empty result does nothing.
     */
    private var adapter: ReportAdapter? = null

    /**
     * Cast of the lifecycle owner; it throws ClassCastException if this view model is bound to any
     * other owner type.
     */
    private val mActivity: MyReportActivity by lazy { mLifecycleOwner as MyReportActivity }
    /**
     * 1-based page index passed to applyReportList; a failed load-more rolls it back so it matches
     * what has been loaded.
     */
    private var pageNum = 1
    /**
     * Total row count from the last successful page, used to work out the last page number.
     */
    var total = 0

    override fun initView() {
        mTitle = mActivity.title
        mBinding.tvTitle.text = mActivity.title

        mBinding.smartrefreshlayout.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page is advanced first and then checked against the page count. With total
                // 45 and page size 20, the last page is ceil(45/20)=3, so a fourth load-more is
                // undone and the layout is told there is no more data. With total 0, the first
                // load-more already stops.
                pageNum++
                if (pageNum <= Math.ceil(total.toDouble() / 20)) {
                    getData()
                } else {
                    pageNum--
                    mBinding.smartrefreshlayout.finishLoadMoreWithNoMoreData()
                }

            }

            // Refresh always restarts from page 1, and refreshUI then replaces the rows because
            // the layout is refreshing.
            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNum = 1
                getData()
            }
        })

        mBinding.tvApply.setOnClickListener {
            // Success only shows a toast; the list is not reloaded.
            viewModelScope.launch {
                mRepository.applyReport(EmptyJsonBean())
                    .onStart { }
                    .transform { emit(CommonTransformHandler(it)) }
                    .catch {
                        // Only FAIL result codes show their message here; other errors are left to
                        // CommonExceptionHandler.
                        CommonExceptionHandler.handler(it, loadState, mActivity) {
                            if (it.code == ResultCode.FAIL) {
                                ToastUtils.showShort(it.message, mActivity)
                            }
                        }
                    }
                    .onCompletion { finshRefreshAndLoadMor() }
                    .collectLatest {
                        ToastUtils.showShort("申请成功", mActivity)
                    }
            }

        }
    }

    override fun initData() {
        getData()
    }

    /**
     * Requests page pageNum with page size 20, the same size onLoadMore divides total by. Results
     * go to refreshUI. On completion, whether it succeeded or failed, any running refresh or
     * load-more animation is stopped.
     */
    private fun getData() {
        viewModelScope.launch {
            mRepository.applyReportList(pageNum, 20)
                .onStart { }
                .transform { emit(CommonTransformHandler(it)) }
                .catch {
                    // Undoes the increment from onLoadMore so the same page is requested again
                    // next time; a failed refresh leaves pageNum at 1.
                    if (mBinding.smartrefreshlayout.isLoading && pageNum > 1) pageNum--
                    CommonExceptionHandler.handler(it, loadState, mActivity) {
                    }
                }
                .onCompletion { finshRefreshAndLoadMor() }
                .collectLatest {
                    // total is updated on every page, so the load-more limit follows the latest
                    // server count.
                    total = it.total
                    refreshUI(it.rows)
                }
        }
    }

    /**
     * Chooses between the empty state, first-time adapter setup, append and replace, based on
     * whether rows arrived and on the layout's current state.
     */
    private fun refreshUI(datas: MutableList<ReportBean>?) {
        datas?.forEach {
            // Set before the adapter gets the rows, so each item can show whether its file is
            // already stored locally.
            it.download = haveDownload(ImgUrlUtils.join(it.filePath))
        }
        when {
            datas.isNullOrEmpty() ->
                when {
                    // An empty page during load-more means the end was reached; the existing rows
                    // stay and the empty view is not shown.
                    mBinding.smartrefreshlayout.isLoading -> mBinding.smartrefreshlayout.finishLoadMoreWithNoMoreData()
                    mBinding.smartrefreshlayout.isRefreshing -> {
                        mBinding.isEmpty = true
                        mBinding.smartrefreshlayout.finishRefresh()
                        adapter?.clearAllData()
                    }
                    else -> {
                        mBinding.isEmpty = true
                        adapter?.clearAllData()
                    }
                }
            else -> {
                mBinding.isEmpty = false
                when {
                    // On the first non-empty result, the layout manager and divider are attached
                    // here only, so later pages do not add them again.
                    adapter == null -> {
                        mBinding.recycleview.layoutManager =
                            LinearLayoutManager(
                                mActivity,
                                LinearLayoutManager.VERTICAL,
                                false
                            )
                        mBinding.recycleview.addItemDecoration(
                            ListItemDivider(
                                mActivity, 0,
                                SystemTools.dp2px(5f, mActivity),
                                mActivity.resources.getColor(R.color.color_divider), true
                            )
                        )
                        // Both callbacks request storage permission, download the file if needed,
                        // then open or share the local copy.
                        adapter = ReportAdapter(
                            datas,
                            openCallback = { url ->
                                SystemTools.checkExternalStoragePesmission(
                                    mActivity
                                ) {
                                    download(url) {
                                        // it is the local File that download passes to success.
                                        val intent =
                                            AndroidFileUtil.openFile(mActivity, it.path)
                                        mActivity.startActivity(intent)
                                    }
                                }
                            }, shareCallBack = {
                                SystemTools.checkExternalStoragePesmission(
                                    mActivity
                                ) {
                                    download(it) {
                                        shareFile(mActivity, it)
                                    }
                                }
                            })
                        mBinding.recycleview.adapter = adapter
                    }
                    // Load-more appends rows; refresh and the initial load replace them.
                    mBinding.smartrefreshlayout.isLoading -> {
                        adapter?.addDatas(datas)
                    }
                    mBinding.smartrefreshlayout.isRefreshing -> {
                        adapter?.refreshDatas(datas)
                    }

                    else -> {
                        adapter?.refreshDatas(datas)
                    }
                }
            }
        }
    }





    /**
     * Called from onCompletion of both flows, so the refresh layout stops spinning whether the
     * request succeeded or failed.
     */
    private fun finshRefreshAndLoadMor() {
        if (mBinding.smartrefreshlayout.isRefreshing) {
            mBinding.smartrefreshlayout.finishRefresh()
        }
        if (mBinding.smartrefreshlayout.isLoading) {
            mBinding.smartrefreshlayout.finishLoadMore()
        }
    }

    /**
     * 判断文件是否存在，如果存在则直接打开，如果不存在则下载
     */
    private fun download(url: String, success: (File) -> Unit) {
        // The local name is the last path segment of the URL; for example, ".../files/r1.pdf"
        // gives "r1.pdf". haveDownload uses the same rule, so the two agree on which file belongs
        // to a row.
        val filename = url.split("/").last()
        SystemTools.checkExternalStoragePesmission(mActivity) {
            // Directory under the external storage root; it is the same path that haveDownload
            // checks.
            val path = File(Environment.getExternalStorageDirectory().path + SystemTools.reportdir(mActivity))
            if (path.exists() && path.isDirectory) {
                LoggerUtil.v("path文件路径已经存在")
            } else {
                // A failure to create the directory is only logged; the FileOutputStream later
                // would then throw, and that is caught in writeResponseBodyToDisk.
                if (path.mkdirs()) {
                    LoggerUtil.v("path文件路径创建成功")
                } else {
                    LoggerUtil.v("path文件路径创建失败")
                }
            }
            val srcFile = File(path, filename)

            // An existing file is passed to success at once, with no network request.
            if (srcFile.exists()) {
                LoggerUtil.v("srcFile文件已存在: "+srcFile.absolutePath)
                success(srcFile)
            } else {
                LoggerUtil.v("srcFile文件下载中...")
                // While downloading, a wait dialog is shown and any error only shows a toast.
                // success runs only after writeResponseBodyToDisk has written the whole body.
                viewModelScope.launch {
                    mRepository.downloadFileWithDynamicUrlSync(url)
                        .onStart { WaitDialog.show("下载中...") }
                        .transform { emit(it) }
                        .catch { ToastUtils.showShort("下载失败", mActivity) }
                        .onCompletion { WaitDialog.dismiss() }.collectLatest {
                            writeResponseBodyToDisk(it, srcFile) {
                                success(srcFile)
                            }
                        }
                }
            }
        }
    }

    /**
     * 将下载的文件流存储到文件里
     */
    private fun writeResponseBodyToDisk(body: ResponseBody, srcFile: File, success: () -> Unit) {
        // The outer try catches IOException thrown by close() in the inner finally block.
        try {
            var input: InputStream? = null
            var out: FileOutputStream? = null
            try {
                val buffer = ByteArray(4096)
                // This can be -1 when the length is unknown; it is used only in the progress log.
                val fileSize = body.contentLength()
                var count = 0L
                var len: Int
                input = body.byteStream()
                out = FileOutputStream(srcFile)
                while (true) {
                    len = input.read(buffer)
                    // read returns -1 at the end of the stream.
                    if (len == -1) break
                    out.write(buffer, 0, len)
                    count += len
                    LoggerUtil.v("file download: $count of $fileSize")
                }
                out.flush()
                // success runs only after every byte has been written and flushed. On an
                // IOException the partial file is deleted, so download and haveDownload will not
                // treat it as complete.
                success()
                LoggerUtil.v("文件下载成功：" + srcFile.absolutePath)
            } catch (e: IOException) {
                e.printStackTrace()
                srcFile.delete()
                LoggerUtil.v("文件下载失败！")
            } finally {
                input?.close()
                out?.close()
            }
        } catch (e: IOException) {
            e.printStackTrace()
            LoggerUtil.v("文件下载失败！！")
        }
    }

    /**
     * Uses the same directory and last URL segment as download, so true means download would reuse
     * the file without a request. A null URL counts as not downloaded.
     */
    private fun haveDownload(url: String?): Boolean {
        if (url == null) return false
        val filename = url.split("/").last()
        val path =
            Environment.getExternalStorageDirectory().path + SystemTools.reportdir(mActivity)
        return File(path, filename).exists()
    }

    /**
     * Shares an existing file through the system chooser with a generic application MIME type.
     */
    private fun shareFile(context: Context, file: File) {
        if (file.exists()) {
            val shareIntent = Intent("android.intent.action.SEND")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                val imageUri = FileProvider.getUriForFile(
                    context,
                    "${mActivity.packageName}.fileProvider",
                    file
                )
                shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri)
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            } else {
                shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file))
            }
            shareIntent.type = "application/*"
            // Assigning flags replaces the read-permission flag added above, which is why it is
            // added again on the next line.
            shareIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            // The chooser title includes the current user's username.
            context.startActivity(
                Intent.createChooser(
                    shareIntent,
                    "${UserUtils.currentUserUsername}的健康报告"
                )
            )
        } else {
            Toast.makeText(context, "分享文件不存在", Toast.LENGTH_SHORT).show()
        }
    }
}
