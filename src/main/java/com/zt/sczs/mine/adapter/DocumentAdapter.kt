/*
 * Lists attached files, picking an icon by file extension and filling in the name, a readable size
 * and the time through the row binding. showLongFileSzie formats the sizes, and addDatas appends
 * more files and redraws every row.
 */
package com.zt.sczs.mine.adapter

import androidx.databinding.DataBindingUtil

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zt.sczs.commonview.file.AddFileInfo
import com.zt.sczs.mine.R
import com.zt.sczs.mine.databinding.ItemDocumentBinding

/**
 *@description：文件适配器
 */
class DocumentAdapter(val datas: MutableList<AddFileInfo>) : BaseQuickAdapter<AddFileInfo, BaseViewHolder>(R.layout.item_document, datas) {

    /**
     * Icons by index: 0 for Word names, 1 for spreadsheet names, and 2 for every other name.
     */
    private val img_word = intArrayOf(com.zt.sczs.commonview.R.drawable.word, com.zt.sczs.commonview.R.drawable.xls, com.zt.sczs.commonview.R.drawable.ppt)

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        DataBindingUtil.bind<ItemDocumentBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, info: AddFileInfo) {
        val binding: ItemDocumentBinding? = DataBindingUtil.getBinding(holder.itemView)

        binding?.apply {
            // The extension checks are case-sensitive, so a name ending in ".DOCX" or ".pdf" falls
            // through to the third icon.
            when {
                info.name.endsWith(".doc") || info.name.endsWith(".docx") -> {
                    itemFileImg.setImageResource(img_word[0])
                }
                info.name.endsWith(".xls") || info.name.endsWith(".xlsx") -> {
                    itemFileImg.setImageResource(img_word[1])
                }
                else -> {
                    itemFileImg.setImageResource(img_word[2])
                }
            }
            itemFileName.text = info?.name
            itemFileSize.text = showLongFileSzie(info.size)
            itemFileTime.text = info.time

        }
    }
    /**
     * Uses 1024-based units and integer division, so fractions are cut off: 1572864 bytes gives
     * "1MB", 2048 gives "2KB" and 1023 stays "1023B".
     */
    private fun showLongFileSzie(length: Long): String {
        var showLength: String = when {
            length >= 1048576L -> {
                "${length / 1048576L}MB"
            }
            length >= 1024L -> {
                "${length / 1024L}KB"
            }
            else -> {
                "${length}B"
            }
        }
        return showLength
    }

    /**
     * 加载数据
     */
    fun addDatas(list: MutableList<AddFileInfo>) {
        datas?.addAll(list)
        notifyDataSetChanged()
    }
}
