/*
 * Drives an editable image grid in which each LocalMedia2 item is drawn from its cover, compressed
 * or original path. An item with no usable path becomes the add-photo tile. Each item's
 * uploadStatus holds one of the STATUS constants and sets whether the spinner or the retry icon is
 * shown. Callers swap in updated items through updateImgStatus, matched by id. They call
 * checkItemSize to add an empty tile at the end once the last item has a path. Delete, image and
 * reupload clicks go to the child-click listener, and image taps on real items open a preview.
 */
package com.prirodex.xuetang.discover.adapter

import android.graphics.Bitmap
import android.util.Log
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.picture.LocalMedia2
import com.prirodex.xuetang.common.utils.GlideUtils
import com.prirodex.xuetang.common.utils.startImagePreView

/**
 * 图片编辑
 */
class MomentsImageAdapter(dataList: List<LocalMedia2>) : BaseQuickAdapter<LocalMedia2, BaseViewHolder>(R.layout.item_moments_image_edit, dataList) {

    /**
     * These values are stored in LocalMedia2.uploadStatus. Any other value is drawn like
     * STATUS_FAILED, with the retry icon visible.
     */
    companion object {
        val STATUS_NONE = 0
        val STATUS_UPLOADING = 1
        val STATUS_UPLOADED = 2
        val STATUS_FAILED = 3
    }

    override fun convert(helper: BaseViewHolder, item: LocalMedia2?) {
        item?.let {
            // Picks the path to show. A video marked original with a non-blank coverUrl uses that
            // cover. A compressed video or image uses compressPath when it is non-blank. Otherwise
            // path is used, so pathUrl can be null only when path itself is null.
            val pathUrl = when {
                // 视频要显示封面图片(压缩后的)
                item.mimeType?.contains("video") == true -> {
                    when{
                        item.isOriginal && !item.coverUrl.isNullOrBlank() -> item.coverUrl
                        item.isCompressed && !item.compressPath.isNullOrBlank() ->  item.compressPath
                        else -> item.path
                    }
                }
                item.isCompressed && !item.compressPath.isNullOrBlank() -> item.compressPath
                else -> item.path
            }
            val iv = helper.getView<RoundedImageView>(R.id.iv_image)
            when (pathUrl) {
                // A null path draws the camera placeholder and hides the spinner and delete views.
                // Image taps then reach the child-click listener so the caller can pick new media.
                null -> {
                    iv.setImageResource(R.mipmap.icon_camera_matrix)
                    helper.getView<View>(R.id.iv_uploading)?.visibility = View.GONE
                    helper.getView<View>(R.id.iv_delete)?.visibility = View.GONE
                    helper.addOnClickListener(R.id.iv_image) //select image
                }
                else -> {
                    // This bitmap load only measures the image. For an http URL whose item width
                    // is still 0, it writes the pixel size back into the item, so later binds keep
                    // the first measured size.
                    Glide.with(mContext).asBitmap()?.load(pathUrl)?.into(object : SimpleTarget<Bitmap>() {
                        override fun onResourceReady(bitmap: Bitmap, transition: Transition<in Bitmap>?) {
                            // 得到原图的宽度和高度
                            val width = bitmap.width
                            val height = bitmap.height
                            Log.d(TAG, "width $width")
                            Log.d(TAG, "height $height")
                            if (pathUrl.startsWith("http") && item.width == 0) {
                                item.width = width
                                item.height = height
                            }
                        }
                    })
                    // This is the load that actually shows the image. The target above never
                    // touches the view.
                    GlideUtils.loadImage(mContext, pathUrl, helper.getView<ImageView>(R.id.iv_image), R.drawable.image_loading_smaller_icon, R.mipmap.default_article_small_icon, 0)
                    helper.addOnClickListener(R.id.iv_delete)
                    helper.addOnClickListener(R.id.iv_image)
                    helper.addOnClickListener(R.id.iv_reupload)

                    helper.getView<RoundedImageView>(R.id.iv_image).setOnClickListener {
                        val dataList = ArrayList<String>()
                        // Builds the preview list from each item's path and skips null paths, such
                        // as the trailing add tile. Because that tile is last, helper.position
                        // still matches the index in this list.
                        data.forEach { data -> data.path?.let { it1 -> dataList.add(it1) } }
                        startImagePreView(mContext, helper.position, dataList)
                    }
                    // The delete button is shown on every item that has a path, whatever its
                    // upload status.
                    helper.setGone(R.id.iv_delete, true)

                    // Only STATUS_UPLOADING shows the animated spinner. FAILED and unknown
                    // statuses show the reupload button, and NONE and UPLOADED hide both.
                    when (item.uploadStatus) {
                        STATUS_NONE -> {
                            helper.setGone(R.id.iv_uploading, false)
                            helper.setGone(R.id.iv_reupload, false)
                        }
                        STATUS_UPLOADING -> {//uploading
                            GlideUtils.loadImage(mContext, R.drawable.gif_loading, helper.getView(R.id.iv_uploading))
                            helper.setGone(R.id.iv_uploading, true)
                            helper.setGone(R.id.iv_reupload, false)
                        }
                        STATUS_FAILED -> {//error
                            helper.setGone(R.id.iv_uploading, false)
                            helper.setGone(R.id.iv_reupload, true)
                        }
                        STATUS_UPLOADED -> {//uploaded
                            helper.setGone(R.id.iv_uploading, false)
                            helper.setGone(R.id.iv_reupload, false)
                        }
                        else -> {
                            helper.setGone(R.id.iv_uploading, false)
                            helper.setGone(R.id.iv_reupload, true)
                        }
                    }
                }
            }
        }

    }

    /**
     * Synchronized on the adapter instance. It replaces the first item whose id equals media.id
     * and refreshes only that row. If no id matches, nothing changes.
     */
    @Synchronized
    fun updateImgStatus(media: LocalMedia2) {
        var index: Int? = null
        for (indx in 0 until data.size) {
            if (data[indx].id == media.id) {
                data[indx] = media
                index = indx
                break
            }
        }
        index?.let { notifyItemChanged(it) }
    }

    /**
     * The list must not be empty, because last() throws on an empty list. A new LocalMedia2 is
     * added only when the last item has a non-null path.
     */
    fun checkItemSize() {
        //当前没有“+”加号的时候 自动添加上去
        if (data.last() != null && data.last().path != null) {
            addData(LocalMedia2())
        }
    }
}
