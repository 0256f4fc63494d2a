/*
 * Shows picked photos as a grid of equal square cells, followed by a camera cell while fewer than
 * maxLength photos are held. The list given to updateData is kept by reference, so the delete
 * button removes from the caller's own list and then reports the position and path through the
 * registered ImageViewItemClick. Taps on the camera cell only call itemClick; the caller does the
 * adding and passes a new list through updateData. Tapping a photo opens a preview of every path,
 * starting at that cell, and each photo cell also shows its upload state.
 */
package com.prirodex.xuetang.archives.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.picture.LocalMedia2
import com.prirodex.xuetang.common.utils.GlideUtils
import com.prirodex.xuetang.common.utils.ScreenUtils
import com.prirodex.xuetang.databinding.ItemSelectImageBinding
import com.prirodex.xuetang.main.view.ImagePreviewActivity

class SelectImgNewAdapter(
    val context: Context,
    val maxLength: Int
) : RecyclerView.Adapter<SelectImgNewAdapter.SelectImgVH>() {

    private var mMediaList: ArrayList<LocalMedia2>? = null
    private var mCallBack: ImageViewItemClick? = null

    val screenWidth = ScreenUtils.getScreenWidth(context)

    /**
     * Cell side is the screen width less 58dp, split four ways; for example, a 1080px screen where
     * 58dp is 174px gives about 226px.
     */
    val width = (screenWidth - ScreenUtils.dip2px(context, 58f)) / 4

    inner class SelectImgVH(val binding: ItemSelectImageBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {

            //set camera click listener
            binding.ivCamera.setOnClickListener {
                mCallBack?.itemClick()
            }

            //set delete click listener
            binding.ivDelete.setOnClickListener {
                // The position is read before the list changes. The removal is announced first,
                // then the entry is dropped (a full list gets its camera cell back), and the
                // callback gets the same position and the removed path.
                val position = layoutPosition

                notifyItemRemoved(position)

                //Cleanup data
                val data = mMediaList

                // With no list set, the path falls back to an empty string.
                val url = data?.get(position)?.path ?: ""

                data?.removeAt(position)
                // With maxLength 9, deleting from 9 photos leaves 8, and the camera comes back as
                // cell 8, so there are still 9 cells.
                if (data?.size == maxLength - 1) notifyItemInserted(maxLength - 1)

                mCallBack?.removeData(position, url)
            }

            binding.ivImage.setOnClickListener {
                val imgList = arrayListOf<String>()

                mMediaList?.forEach {
                    imgList.add(it.path)
                }

                // layoutPosition works as the start index because photos fill positions 0 up to
                // size-1 and the camera cell is always after them.
                ImagePreviewActivity.startImagePreView(context, layoutPosition, imgList)
            }
        }
    }

    interface ImageViewItemClick {
        fun itemClick()

        fun removeData(position: Int, pictureUrl: String)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectImgVH {
        return SelectImgVH(
            ItemSelectImageBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: SelectImgVH, position: Int) {

        //set the image show height
        val layoutParams = holder.binding.selectImageRl.layoutParams
        layoutParams.width = width
        layoutParams.height = width

        holder.binding.selectImageRl.layoutParams = layoutParams
        //设置是否显示重新加载按钮
        holder.binding.ivReupload.isVisible = false
        // Both indicators are hidden first because holders are recycled; uploadStatus turns one
        // back on when the media needs it.
        holder.binding.ivUploading.isVisible = false

        val data = mMediaList

        // The camera cell is the one just past the last photo, and it is shown only while below
        // the limit; a null or empty list shows it alone at position 0.
        if (data.isNullOrEmpty() || (data.size < maxLength && position == data.size)) {

            holder.binding.ivCamera.isVisible = true
            holder.binding.ivImage.isVisible = false
            holder.binding.ivDelete.isVisible = false
            GlideUtils.loadImage(context, R.mipmap.camera_icon, holder.binding.ivCamera)
        } else {
            holder.binding.ivImage.isVisible = true
            holder.binding.ivCamera.isVisible = false
            holder.binding.ivDelete.isVisible = true


            // Guards the read, so a position past the list only switches views and loads nothing.
            if (position < data.size) {
                data[position].let { media ->

                    GlideUtils.loadImage(context, media.path, holder.binding.ivImage)

                    //设置上传状态
                    uploadStatus(holder.binding, media.uploadStatus)

                }
            }

        }

    }

    /**
     * 0 shows the loading animation and 2 shows the reupload icon, while 1 and null leave both
     * hidden; any other value changes nothing after the reset in onBindViewHolder.
     */
    private fun uploadStatus(binding: ItemSelectImageBinding, status: Int?) {
        when (status) {
            null -> {}
            0 -> {
                binding.ivUploading.isVisible = true

                GlideUtils.loadImage(
                    binding.ivUploading.context,
                    R.drawable.gif_loading,
                    binding.ivUploading
                )
            }
            1 -> {
                binding.ivUploading.isVisible = false
            }
            2 -> {
                binding.ivUploading.isVisible = false
                binding.ivReupload.isVisible = true
            }
        }
    }

    override fun getItemCount(): Int {

        // For example, with maxLength 9, 3 photos give 4 cells, 9 photos give 9, and no list gives
        // 1.
        val data = mMediaList

        // one extra cell for the camera button while below the limit
        return if (!data.isNullOrEmpty() && data.size >= maxLength) data.size else
            (data?.size ?: 0) + 1
    }

    fun updateData(list: ArrayList<LocalMedia2>) {

        // The reference is stored, not copied, so later deletions change the caller's list too.
        mMediaList = list

        notifyDataSetChanged()

    }

    fun registerItemClickListener(
        listener: ImageViewItemClick
    ) {
        mCallBack = listener
    }

}
