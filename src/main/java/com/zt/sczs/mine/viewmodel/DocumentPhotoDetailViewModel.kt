/*
 * Builds the detail screen for one record passed in the intent extra "data": it fills the name,
 * contact and intervention labels, splits the record's comma-separated URL field into full URLs,
 * and shows them either as a document list or as a two-column image grid, depending on imgType.
 * Tapping an image opens a full-screen preview of all the record's images. Document rows open a
 * local copy kept in a fixed external-storage folder, downloading it through the repository first
 * when no copy exists. The delete button asks for confirmation, calls the repository and then
 * finishes the activity with result 201.
 */
package com.zt.sczs.mine.viewmodel

import android.os.Environment
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import cc.shinichi.library.ImagePreview
import cc.shinichi.library.bean.ImageInfo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import com.zt.sczs.commonview.bean.PhotoFileBean
import com.zt.sczs.commonview.file.AndroidFileUtil
import com.zt.sczs.commonview.utils.CommonExceptionHandler
import com.zt.sczs.commonview.utils.CommonTransformHandler
import com.zt.sczs.commonview.utils.ImgUrlUtils
import com.zt.sczs.commonview.utils.SystemTools
import com.zt.sczs.commonview.views.FourRaoundGridItemDivider
import com.zt.sczs.commonview.views.ListItemDivider
import com.zt.sczs.mine.R
import com.zt.sczs.mine.activity.DocumentPhotoDetailActivity
import com.zt.sczs.mine.databinding.ActivityDocumentPhotoDetailBinding
import com.zt.sczs.mine.databinding.ItemDocBinding
import com.zt.sczs.mine.databinding.ItemImgBinding
import com.zt.sczs.mine.repository.DocumentPhotoDetailRepository
import com.obvolin.common.common.utils.isEmpty
import com.obvolin.common.common.utils.singleClick
import com.obvolin.common.viewmodel.BaseViewModel
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transform
import okhttp3.ResponseBody

class DocumentPhotoDetailViewModel : BaseViewModel<DocumentPhotoDetailRepository, ActivityDocumentPhotoDetailBinding>() {
    /**
     * The cast runs lazily on first use, after mLifecycleOwner is set, and throws
     * ClassCastException if the owner is any other activity.
     */
    val mActivity by lazy { mLifecycleOwner as DocumentPhotoDetailActivity }

    /**
     * Local file names come from the last URL path segment, so two URLs ending in the same name
     * map to one local file here.
     */
    private val path = Environment.getExternalStorageDirectory().toString() + "/app/document/"
    /**
     * Shown as the time on every document row; it must be set before the adapter binds rows, which
     * initView does.
     */
    private var createTime = ""

    override fun initView() {
        mTitle = "文档详情"
        // A missing or differently typed "data" extra makes this cast throw, so the screen needs
        // the extra to be a PhotoFileBean.
        var bean: PhotoFileBean = mActivity.intent.getSerializableExtra("data") as PhotoFileBean
        mBinding.tvName.text = "姓名：" + bean.userName
        mBinding.tvTime.text = "联系方式：" + bean.phonenumber
        mBinding.tvType.text = "干预类型：" + bean.intervention
        createTime = bean.createTime

        // For example "a.png,,b.png," splits into four parts; the empty ones are dropped below,
        // leaving two URLs passed through ImgUrlUtils.join.
        val split = bean.imgUrl.split(",")

        val finalList = mutableListOf<String>()
        split.forEach {
            if (it.isEmpty().not()) {
                finalList.add(ImgUrlUtils.join(it))
            }
        }

        // Type 1 gives the document list, 2 the image grid with the intervention label hidden, and
        // 3 the image grid with the label shown; any other value leaves the list without an
        // adapter.
        if (bean.imgType == 1) {//文档
            mBinding.tvType.visibility = View.GONE
            initRecycleDoc(finalList)
        } else if (bean.imgType == 2) {//图片
            mBinding.tvType.visibility = View.GONE
            initRecycleImg(finalList)
        } else if (bean.imgType == 3) {
            mBinding.tvType.visibility = View.VISIBLE
            initRecycleImg(finalList)
        }

        mBinding.tvDelete.singleClick {
            MessageDialog.show("提示", "确定要删除吗？", "确定", "取消").setOkButtonClickListener { baseDialog, v ->
                delete(bean.id)
                false
            }
        }
    }

    private fun initRecycleImg(datas: MutableList<String>) {
        val adapter = ImgAdapter(datas)
        // Two columns with a 5dp spacing decoration; each call adds another decoration, so this
        // runs once per screen.
        mBinding.recycleview.layoutManager = GridLayoutManager(mActivity, 2)
        mBinding.recycleview.addItemDecoration(
            FourRaoundGridItemDivider(
                SystemTools.dp2px(5f, mActivity), 0
            )
        )
        mBinding.recycleview.adapter = adapter
    }

    private fun initRecycleDoc(datas: MutableList<String>) {
        val adapter = DocAdapter(datas)
        mBinding.recycleview.layoutManager = LinearLayoutManager(mActivity)
        mBinding.recycleview.addItemDecoration(
            ListItemDivider(
                mActivity,
                0,
                SystemTools.dp2px(1f, mActivity),
                mActivity.resources.getColor(com.obvolin.common.R.color.color_main_background)
            )
        )
        mBinding.recycleview.adapter = adapter
    }

    /**
     * Nested rather than inner, so it cannot reach the view model; imageInfos is built once from
     * the initial list, so preview indexes match rows only while the list is unchanged.
     */
    class ImgAdapter(val datas: MutableList<String>) :
        BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_img, datas) {
        val imageInfos = ArrayList<ImageInfo>()

        init {
            datas.forEach {
                ImageInfo().apply {
                    originUrl = it
                    thumbnailUrl = it
                    imageInfos.add(this)
                }
            }
        }

        override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
            super.onItemViewHolderCreated(viewHolder, viewType)

            // Binding the item view here lets convert fetch it with getBinding; without it
            // getBinding returns null and the safe call skips setting the URL.
            DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
        }

        override fun convert(holder: BaseViewHolder, item: String) {
            DataBindingUtil.getBinding<ItemImgBinding>(holder.itemView)?.url = item

            // Reassigned on every bind; layoutPosition is read at click time, so the preview opens
            // on the tapped image's current position.
            holder.itemView.setOnClickListener {
                ImagePreview
                    .getInstance()
                    .setContext(it.context)
                    .setIndex(holder.layoutPosition)
                    .setImageInfoList(imageInfos)
                    .setShowDownButton(false)
                    .setShowOriginButton(false)
                    .setFolderName("flowerApp")
                    .setScaleLevel(1,3, 8)
                    .setZoomTransitionDuration(500)
                    .setEnableDragClose(true)
                    .setEnableUpDragClose(true)
                    .start()
            }

        }
    }

    /**
     * Inner so that rows can read createTime and call download on the view model.
     */
    inner class DocAdapter(val datas: MutableList<String>) :
        BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_doc, datas) {

        /**
         * Index 0 is used for doc/docx, 1 for xls/xlsx and 2 for every other ending.
         */
        private val img_word = intArrayOf(
            com.zt.sczs.commonview.R.drawable.word,
            com.zt.sczs.commonview.R.drawable.xls,
            com.zt.sczs.commonview.R.drawable.ppt
        )

        override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
            super.onItemViewHolderCreated(viewHolder, viewType)
            DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
        }

        override fun convert(holder: BaseViewHolder, item: String) {
            DataBindingUtil.getBinding<ItemDocBinding>(holder.itemView)?.let {
                // endsWith is case-sensitive, so "REPORT.DOCX" falls through to the index-2 icon.
                if (item.endsWith(".doc") || item.endsWith(".docx")) {
                    it.itemFileImg.setImageResource(img_word[0])
                } else if (item.endsWith(".xls") || item.endsWith(".xlsx")) {
                    it.itemFileImg.setImageResource(img_word[1])
                } else {
                    it.itemFileImg.setImageResource(img_word[2])
                }

                // The name is the text after the last slash, e.g. ".../files/report.docx" gives
                // "report.docx"; a URL with no slash gives the whole string.
                val split = item.split("/")
                val fileName = split.get(split.size - 1)

                it.tvName.text = fileName
                it.tvTime.text = createTime
            }

            // The same file name is derived again at click time and used as the local file name in
            // the download folder.
            DataBindingUtil.getBinding<ItemDocBinding>(holder.itemView)?.tvDownload?.singleClick {
                val split = item.split("/")

                val fileName = split.get(split.size - 1)

                download(item, fileName)
            }

        }
    }

    /**
     * The response goes through CommonTransformHandler; any error is passed to
     * CommonExceptionHandler and nothing is collected, so the activity stays open. Only an emitted
     * value sets result 201 and finishes it.
     */
    fun delete(id: Int) {
        viewModelScope.launch {
            mRepository.healthReportDelete(id.toString())
                .onStart {}
                .transform { emit(CommonTransformHandler(it)) }
                .catch {
                    CommonExceptionHandler.handler(it, loadState, mActivity) {}
                }
                .onCompletion {}
                .collectLatest {
                    mActivity.setResult(201)
                    mActivity.finish()
                }
        }
    }

    /**
     * A file with the same name already in the folder is opened at once with no network call;
     * otherwise the body is streamed to that path and opened after writing.
     */
    fun download(url: String, fileName: String) {
        val filefile = File(path)
        if (!filefile.exists() || !filefile.isDirectory) {
            filefile.mkdirs()
        }

        val file = File(filefile, fileName)
        if (file.exists()) {
            openFile(file.path)
        } else {
            viewModelScope.launch {
                mRepository.downloadFileWithDynamicUrlSync(url)
                    .onStart {
                        WaitDialog.show("loading...")
                    }
                    .catch {
                        CommonExceptionHandler.handler(it, loadState, mActivity) {}
                    }
                    .onCompletion {
                        WaitDialog.dismiss()
                    }
                    .collectLatest {
                        // A null body writes and opens nothing; the wait dialog is still dismissed
                        // in onCompletion.
                        it?.let {
                            writeResponseBodyToDisk(it, file)
                        }
                    }
            }

        }
    }

    /**
     * Copies the body to srcFile in 4096-byte chunks until read returns -1, then opens the file.
     * On IOException the partial file is deleted, so the next tap downloads again instead of
     * opening a truncated copy.
     */
    fun writeResponseBodyToDisk(body: ResponseBody, srcFile: File) {
        var inputStream: InputStream? = null
        var outputStream: OutputStream? = null
        try {
            val fileReader = ByteArray(4096)
            body.contentLength()
            inputStream = body.byteStream()
            outputStream = FileOutputStream(srcFile)
            while (true) {
                val read = inputStream!!.read(fileReader)
                if (read == -1) {
                    break
                }
                outputStream.write(fileReader, 0, read)
            }
            outputStream.flush()
            openFile(srcFile.path)
        } catch (e: IOException) {
            e.printStackTrace()
            srcFile.delete()
        } finally {
            // Each stream is closed in its own try, so a failure closing the input still lets the
            // output close.
            try {
                inputStream?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }

            try {
                outputStream?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }

        }
    }

    /**
     * Used both for files already on disk and for files just written; AndroidFileUtil builds the
     * intent that is started.
     */
    private fun openFile(path: String) {
        mActivity.startActivity(AndroidFileUtil.openFile(mActivity, path))
    }

    /**
     * Empty, because all setup is done in initView from the intent extra.
     */
    override fun initData() {}
}
