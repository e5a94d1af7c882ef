/*
 * Shows local media items as images in a plain RecyclerView adapter. Each row loads the file at
 * the item's compressPath through GlideUtils and passes icon_add_images as the fallback image. The
 * context comes from the parent in onCreateViewHolder, and binding skips the load while it is
 * still null. addDatas appends to the shared list and redraws all rows.
 */
package com.zt.sczs.mine.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.luck.picture.lib.entity.LocalMedia
import com.zt.sczs.commonview.utils.glide.GlideUtils
import com.zt.sczs.mine.R
import com.zt.sczs.mine.databinding.ItemMyPhotoBinding
import java.io.File

class PhotoRecycleAdapter(val datas: MutableList<LocalMedia>) : RecyclerView.Adapter<PhotoRecycleAdapter.ItemViewHolder>() {

    /**
     * Null until the first holder is created; after that it holds the parent's context for every
     * bind.
     */
    private var mContext: Context? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        mContext = parent.context
        return ItemViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_my_photo, parent, false))
    }

    override fun getItemCount() = datas.size

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        // Uses the holder's layoutPosition rather than the position argument for both the lookup
        // and the bind.
        holder.bind(datas[holder.layoutPosition], holder.layoutPosition)
    }

    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Created on the first bind and reused for this holder afterwards.
         */
        private val itemMyPhotoBinding by lazy { ItemMyPhotoBinding.bind(itemView) }
        fun bind(bean: LocalMedia, position: Int) {
            mContext?.let {
                // Loads from compressPath only, not from any other path on the item.
                val file = File(bean.compressPath)
                GlideUtils.loadFromFile(it, file, itemMyPhotoBinding.imageIv, com.zt.sczs.commonview.R.mipmap.icon_add_images)
            }
        }
    }

    fun addDatas(list: MutableList<LocalMedia>) {
        datas.addAll(list)
        notifyDataSetChanged()
    }
}
