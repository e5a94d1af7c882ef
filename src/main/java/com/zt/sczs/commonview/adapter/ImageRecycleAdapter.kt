/*
 * Shows a grid of picked images or videos that ends in an add slot, which is a LocalMedia whose
 * compressPath holds a marker string. The constructor appends that placeholder to the caller's
 * list. addDatas inserts new items before it and trims to maxCount, while coverDatas replaces
 * everything and adds the placeholder only while under the limit. Each holder's close button
 * removes its item, restores the placeholder if the grid was full, and reports the new size
 * through ItemClickListener; a tap on the item reports it with its position.
 */
package com.zt.sczs.commonview.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.luck.picture.lib.entity.LocalMedia
import com.zt.sczs.commonview.R
import com.zt.sczs.commonview.databinding.ItemGridDynamicBinding
import com.zt.sczs.commonview.utils.glide.GlideUtils
import java.io.File

class ImageRecycleAdapter(
    /**
     * 最大图片数量
     * 用来删除超出部分
     */
    private val maxCount: Int,
    /**
     * 需要显示的数据
     */
    private val datas: MutableList<LocalMedia>?//多张照片数据源
) : RecyclerView.Adapter<ImageRecycleAdapter.ItemViewHolder>() {

    /**
     * Taken from the parent in onCreateViewHolder; while it is null, bind skips image loading.
     */
    private var mContext: Context? = null

    /**
     * This changes the list that was passed in, so the caller's list also ends with the
     * placeholder.
     */
    init {
        /**
         * 添加一个占位图
         */
        val localMedia = LocalMedia()
        localMedia.compressPath = "占位图"
        datas?.add(localMedia)
    }

    private var itemClickListener: ItemClickListener? = null
    fun setItemClickListener(listener: ItemClickListener) { itemClickListener = listener }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        mContext = parent.context
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_grid_dynamic, parent, false)
        return ItemViewHolder(view)
    }

    override fun getItemCount() = datas?.size?:0

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(datas!![holder.layoutPosition], holder.layoutPosition)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun addDatas(list: List<LocalMedia>?) {
        // Inserts before the last element, which is expected to be the placeholder: [a, b, P] plus
        // [c] gives [a, b, c, P].
        val size = datas!!.size - 1
        datas.addAll(size, list!!)
        val data = mutableListOf<LocalMedia>()
        //超出部分删除
        if (datas.size > maxCount) {
            for ((i,localMedia) in datas.withIndex()) {
                if (i < maxCount) {
                    data.add(localMedia)
                }
            }
            datas.clear()
            datas.addAll(data)
        }
        notifyDataSetChanged()
    }

    /**
     * Rebuilt on each read, leaving out every placeholder entry; it is empty when datas is null.
     */
    val selectImageOrVideo: MutableList<LocalMedia> get() {
        val localMedia = mutableListOf<LocalMedia>()
        datas?.forEach{
            if (it.compressPath != "占位图"){
                localMedia.add(it)
            }
        }
        return localMedia
    }

    /**
     * Counts the placeholder too, so it is one more than the real items while the add slot is
     * shown.
     */
    val dataSize get() = datas?.size

    /**
     * The maxCount parameter shadows the constructor value for this check only: 2 items with limit
     * 3 get a placeholder, 3 items get none. The placeholder is appended to result itself.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun coverDatas(
        result: MutableList<LocalMedia>,
        maxCount: Int
    ) {
        if (result.size < maxCount) {
            /**
             * 添加一个占位图
             */
            val localMedia = LocalMedia()
            localMedia.compressPath = "占位图"
            result.add(localMedia)
        }
        datas?.clear()
        datas?.addAll(result)
        notifyDataSetChanged()
    }

    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val itemGridDynamicBinding by lazy {
            ItemGridDynamicBinding.bind(itemView)
        }

        fun bind(bean: LocalMedia, position: Int) = with(itemGridDynamicBinding) {
            type = bean.mimeType
            // A placeholder hides its close button only when it is the last item.
            if (bean.compressPath == "占位图") {
                if (position == datas!!.size -1){
                    closeIv.visibility = View.GONE
                }else{
                    closeIv.visibility = View.VISIBLE

                }
            } else {
                closeIv.visibility = View.VISIBLE
            }

            // Loads the file at compressPath, the add slot's marker path included; nothing loads
            // when compressPath is null.
            mContext?.let {
                bean.compressPath?.let { path ->
                    GlideUtils.loadFromFile(
                        it,
                        File(path),
                        imageIv,
                        R.mipmap.icon_add_images
                    )
                }
            }

            // When the grid is full with no add slot, a placeholder is appended before the
            // removal, so closing one of [a, b, c] with maxCount 3 leaves two items plus the add
            // slot.
            closeIv.setOnClickListener {
                /*点击关闭,判断显示图 那个位置加占位图*/
                if (datas != null &&
                    datas.size == maxCount
                    && datas[datas.size - 1].compressPath != "占位图"
                ) {
                    val localMedia = LocalMedia()
                    localMedia.compressPath = "占位图"
                    datas.add(localMedia)
                }
                // Uses the position captured at bind time; notifyDataSetChanged then rebinds every
                // holder with fresh positions.
                datas?.removeAt(position)
                notifyDataSetChanged()
                if (datas != null) {
                    // The reported size includes the placeholder whenever one is present.
                    itemClickListener?.closeClick(datas.size)
                }
            }

            // Taps on the add slot also call click, passing the placeholder item.
            itemView.setOnClickListener {
                itemClickListener?.click(bean, position)
            }
        }
    }

    interface ItemClickListener{
        fun click(localMedia: LocalMedia, position: Int)
        fun closeClick(size: Int)
    }

}
