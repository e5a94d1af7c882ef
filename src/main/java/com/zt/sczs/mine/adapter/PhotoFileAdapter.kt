/*
 * Shows file entries as rows with a check mark and a thumbnail. The check mark is visible only
 * while the adapter-wide edit flag is on, and its icon follows each item's mCheck. The thumbnail
 * comes from the first comma-separated entry of imgUrl. When imgType is 1 the file extension picks
 * a built-in drawable; otherwise the entry goes through ImgUrlUtils.join and is loaded with Glide.
 * changeEdit, addDatas, refreshDatas and clearAllData all redraw every row, while removeByDataId
 * removes a single row.
 */
package com.zt.sczs.mine.adapter

import android.view.View
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zt.sczs.commonview.bean.PhotoFileBean
import com.zt.sczs.commonview.utils.ImgUrlUtils
import com.zt.sczs.commonview.utils.glide.GlideUtils
import com.zt.sczs.mine.R
import com.zt.sczs.mine.databinding.ItemPhotoFileBinding

class PhotoFileAdapter(val datas: MutableList<PhotoFileBean>) : BaseQuickAdapter<PhotoFileBean, BaseViewHolder>(R.layout.item_photo_file, datas) {
    /**
     * Indexes 0, 1 and 2 are chosen in convert by the extension checks, in that order.
     */
    private val img_word = intArrayOf(com.zt.sczs.commonview.R.drawable.word, com.zt.sczs.commonview.R.drawable.xls,com.zt.sczs.commonview.R.drawable.ppt)
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        DataBindingUtil.bind<ItemPhotoFileBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, info: PhotoFileBean) {
        val binding = DataBindingUtil.getBinding<ItemPhotoFileBinding>(holder.itemView)
        binding?.data = info

        // edit belongs to the adapter, not the item, so every row shows or hides its check the
        // same way.
        if (edit) {
            binding?.ivCheck?.visibility = View.VISIBLE
        } else {
            binding?.ivCheck?.visibility = View.GONE
        }
        // The icon is set even while the check is hidden, so turning edit on shows each item's
        // current state.
        if (info.mCheck) {
            binding?.ivCheck?.setImageResource(com.zt.sczs.commonview.R.mipmap.icon_yun_pre)
        } else {
            binding?.ivCheck?.setImageResource(com.zt.sczs.commonview.R.mipmap.icon_yun_nor)
        }
        if (binding != null) {
            if (info.imgType == 1) {
                // Only the first entry is used: with "a.docx,b.png" it is "a.docx", which gives
                // img_word[0]. The checks are case-sensitive, so ".DOCX" falls through to
                // img_word[2].
                val list = info.imgUrl.split(",")
                if (!list.isEmpty()) {
                    val s = list[0]
                    if (s.endsWith(".doc") || s.endsWith(".docx")) {
                        binding.iamgeview.setImageResource(img_word[0])
                    } else if(s.endsWith(".xls") || s.endsWith(".xlsx")){
                        binding.iamgeview.setImageResource(img_word[1])
                    }else{
                        // Any other ending, or no extension at all, uses the third drawable.
                        binding.iamgeview.setImageResource(img_word[2])
                    }
                }
            }else{
                val list = info.imgUrl.split(",")
                if (!list.isEmpty()) {
                    val s = list[0]
                    GlideUtils.loadDefaultOptionsImage(holder.itemView.context, ImgUrlUtils.join(s),binding.iamgeview)
                }
            }
        }
    }

    public fun addDatas(newDatas: MutableList<PhotoFileBean>) {
        datas.addAll(newDatas)
        notifyDataSetChanged()
    }

    public fun refreshDatas(newDatas: MutableList<PhotoFileBean>) {
        datas.clear()
        datas.addAll(newDatas)
        notifyDataSetChanged()
    }

    public fun clearAllData() {
        datas.clear()
        notifyDataSetChanged()
    }

    /**
     * Starts false, so check marks stay hidden until changeEdit(true) is called.
     */
    private var edit = false

    public fun changeEdit(edit: Boolean) {
        this.edit = edit
        notifyDataSetChanged()
    }

    /**
     * function:删除
     **/
    public fun removeByDataId(id: Int) {
        // -1 means no id matched, and then nothing is removed.
        var index = -1
        for (index1 in 0 until datas.size) {
            if (datas.get(index1).id == id) {
                index = index1
                break
            }
        }
        if (index >= 0) {
            // Hands the first matching position to the base adapter's removeAt, so a later
            // duplicate id stays in the list.
            removeAt(index)
        }
    }
}
