/*
 * Shows report files in a list and passes each file's joined path to the callbacks the host
 * supplies for opening or sharing it. The adapter binds an ItemReportBinding to each new row view,
 * and convert then fills that row with a type icon, the bean and a short name, and wires its two
 * buttons. The bean list given to the constructor is the list the base adapter shows, so the three
 * data methods change it in place and then redraw the whole list.
 */
package com.zt.sczs.mine.adapter

import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zt.sczs.commonview.bean.ReportBean
import com.zt.sczs.commonview.utils.ImgUrlUtils
import com.zt.sczs.mine.R
import com.zt.sczs.mine.databinding.ItemReportBinding
import com.obvolin.common.common.utils.ToastUtils
import com.obvolin.common.common.utils.isEmpty

class ReportAdapter(
    val datas: MutableList<ReportBean>,
    val openCallback: (filePath: String) -> Unit,
    val shareCallBack: (filePath: String) -> Unit
) :
    BaseQuickAdapter<ReportBean, BaseViewHolder>(R.layout.item_report, datas) {
    /**
     * Three icons picked by the file name's extension: index 0 for Word names and for any other
     * extension, 1 for spreadsheets, 2 for .pdf.
     */
    private val imgWord = intArrayOf(
        com.zt.sczs.commonview.R.drawable.word,
        com.zt.sczs.commonview.R.drawable.xls,
        com.zt.sczs.commonview.R.drawable.ppt
    )

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        // Binds the row once when its holder is created, so getBinding in convert finds a binding;
        // without it convert gets null and leaves the row unfilled.
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, info: ReportBean) {
        val binding = DataBindingUtil.getBinding<ItemReportBinding>(holder.itemView)
        binding?.run {
            // If the name is null, no icon is set here.
            info.fileName?.run {
                if (this.endsWith(".doc") || this.endsWith(".docx")) {
                    itemFileImg.setImageResource(imgWord[0])
                } else if (this.endsWith(".xls") || this.endsWith(".xlsx")) {
                    itemFileImg.setImageResource(imgWord[1])
                } else if (this.endsWith(".pdf")) {
                    itemFileImg.setImageResource(imgWord[2])
                } else {
                    itemFileImg.setImageResource(imgWord[0])
                }
            }
        }

        binding?.report = info
        binding?.tvSee?.run {
            setOnClickListener {
                // Both buttons only call back when filePath is non-empty, passing it through
                // ImgUrlUtils.join; otherwise they show a short toast.
                if (!isEmpty(info.filePath)) {
                    openCallback.invoke(ImgUrlUtils.join(info.filePath))
                } else {
                    ToastUtils.showShort("文件不存在", holder.itemView.context)
                }
            }
        }

        binding?.tvShare?.run {
            setOnClickListener {
                if (!isEmpty(info.filePath)) {
                    shareCallBack.invoke(ImgUrlUtils.join(info.filePath))
                } else {
                    ToastUtils.showShort("文件不存在", holder.itemView.context)
                }
            }
        }

        if (info.fileName != null) {
            info.fileName?.run {
                // Keeps the text before the first dot, so "report.v2.pdf" shows as "report" and a
                // name with no dot shows whole.
                val text = split(".")[0]
                binding?.tvName?.text = text
            }

        } else {
            binding?.tvName?.text = ""
        }
    }

    fun addDatas(newDatas: List<ReportBean>) {
        datas.addAll(newDatas)
        // Each data method redraws every row rather than only the changed ones.
        notifyDataSetChanged()

    }

    fun refreshDatas(newDatas: List<ReportBean>) {
        datas.clear()
        datas.addAll(newDatas)
        notifyDataSetChanged()
    }

    fun clearAllData() {
        datas.clear()
        notifyDataSetChanged()
    }
}
