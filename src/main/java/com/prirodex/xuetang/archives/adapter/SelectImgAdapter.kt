/*
 * Shows picked images in a four-column grid, with a camera tile after them until maxLength images
 * are present. updateData keeps the caller's own list, so the delete button removes from that list
 * before reporting the index through removeData, while the camera tile reports itemClick. Each
 * image also shows its upload state.
 */
package com.prirodex.xuetang.archives.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.picture.LocalMedia2
import com.prirodex.xuetang.common.utils.GlideUtils
import com.prirodex.xuetang.common.utils.ScreenUtils
import com.prirodex.xuetang.databinding.ItemSelectImageBinding
import com.prirodex.xuetang.main.view.ImagePreviewActivity

class SelectImgAdapter(val context: Context, val maxLength : Int) : RecyclerView.Adapter<SelectImgAdapter.SelectImgVH>() {

    private var mMediaList: ArrayList<LocalMedia2>? = null
    private var mCallBack: ImageViewItemClick? = null
    val screenWidth:Int = ScreenUtils.getScreenWidth(context)
    /**
     * Tile side in pixels is a quarter of the screen width after 58dp of spacing. On a 1080px
     * screen where 58dp comes to 174px, that is (1080 - 174) / 4 = 226 with integer division.
     */
    val width: Int = (screenWidth - ScreenUtils.dip2px(context,58f)) / 4

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectImgVH {
        val binding: ItemSelectImageBinding =
            ItemSelectImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SelectImgVH(binding)
    }

    override fun onBindViewHolder(holder: SelectImgVH, position: Int) {
        val layoutParams = holder.binding.selectImageRl.layoutParams
        layoutParams.width = width
        layoutParams.height = width
        holder.binding.selectImageRl.layoutParams = layoutParams
        // Both upload indicators are reset on every bind because holders are recycled;
        // uploadStatus turns one back on when needed.
        holder.binding.ivReupload.visibility = View.GONE
        holder.binding.ivUploading.visibility = View.GONE
        // The camera tile shows for an empty or null list, or at the slot just past the last image
        // while the list is short. With maxLength 9 and 3 images, position 3 is the camera.
        if(mMediaList == null || mMediaList!!.size <= 0 || (mMediaList!!.size < maxLength && position == mMediaList!!.size)){
            holder.binding.ivCamera.visibility = View.VISIBLE
            holder.binding.ivImage.visibility = View.GONE
            holder.binding.ivDelete.visibility = View.GONE
            GlideUtils.loadImage(context,R.mipmap.camera_icon,holder.binding.ivCamera)
            return
        }
        holder.binding.ivImage.visibility = View.VISIBLE
        holder.binding.ivCamera.visibility = View.GONE
        holder.binding.ivDelete.visibility = View.VISIBLE
        if (position < mMediaList!!.size) {
            val localMedia2 = mMediaList!![position]
            GlideUtils.loadImage(context,localMedia2?.path,holder.binding.ivImage)
            uploadStatus(holder.binding,localMedia2?.uploadStatus)
        }
    }

    private fun uploadStatus(binding: ItemSelectImageBinding, status : Int?) {
        // Status 0 shows the loading animation and 2 the re-upload mark. Status 1, any other value
        // or null leaves both indicators hidden from the reset in onBindViewHolder.
        when (status) {
            0 -> {
                binding.ivUploading.visibility = View.VISIBLE
                GlideUtils.loadImage(binding.ivUploading.context,R.drawable.gif_loading,binding.ivUploading)
            }
            1 -> {
                binding.ivUploading.visibility = View.GONE
            }
            2 -> {
                binding.ivUploading.visibility = View.GONE
                binding.ivReupload.visibility = View.VISIBLE
            }
        }
    }

    /**
     * With maxLength 9, a null list counts 1, four images count 5, and nine images count 9 because
     * the camera tile is dropped.
     */
    override fun getItemCount(): Int {
        val itemSize : Int
        // one extra slot for the camera button while the list is not full
        itemSize = if(mMediaList != null && mMediaList!!.size > 0 && mMediaList!!.size >= maxLength){
            (mMediaList?.size ?: 0)
        }
        else{
            (mMediaList?.size ?: 0) + 1
        }
        return itemSize
    }

    inner class SelectImgVH(val binding: ItemSelectImageBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.ivCamera.setOnClickListener {
                mCallBack?.itemClick()
            }

            binding.ivDelete.setOnClickListener {
                // The position is read once, so the notify, the list removal and the callback all
                // use the same index. A full list had no camera slot, so it comes back at the end.
                val layoutPosition = layoutPosition
                notifyItemRemoved(layoutPosition)
                mMediaList?.removeAt(layoutPosition)
                // With maxLength 9, deleting from 9 images leaves 8, and position 8 is inserted as
                // the camera tile.
                if (mMediaList?.size == maxLength - 1) notifyItemInserted(maxLength - 1)
                mCallBack?.removeData(layoutPosition)
            }

            binding.ivImage.setOnClickListener {
                val list: ArrayList<String> = ArrayList()
                mMediaList?.let { list1 ->
                    for (media in list1) {
                        list.add(media.path)
                    }
                }
                // The camera tile is always last, so an image's layout position equals its index
                // in the path list passed to the preview.
                ImagePreviewActivity.startImagePreView(context,layoutPosition,list)
            }
        }
    }

    /**
     * Stores the caller's list reference, so deletions here change the caller's data too.
     */
    fun updateData(list: ArrayList<LocalMedia2>) {
        mMediaList = list
        notifyDataSetChanged()
    }

    fun registerItemClickListener(listener: ImageViewItemClick) {
        mCallBack = listener
    }

    interface ImageViewItemClick {
        fun itemClick()
        fun removeData(position: Int)
    }
}
