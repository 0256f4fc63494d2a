/*
 * Shows gallery photos as pages of pinch-zoomable images, one PhotoGalleryBean per item. Each bind
 * loads the bean's pictureUrl through GlideUtils, with a fixed drawable as a fallback.
 */
package com.prirodex.xuetang.archives.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.prirodex.xuetang.R
import com.prirodex.xuetang.archives.bean.PhotoGalleryBean
import com.prirodex.xuetang.archives.view.PinchImageView
import com.prirodex.xuetang.common.utils.GlideUtils
import com.prirodex.xuetang.common.utils.ListUtils

class GalleryImagePreviewAdapter(val context: Context, mouldBeans: ArrayList<PhotoGalleryBean>) : RecyclerView.Adapter<GalleryImagePreviewAdapter.ViewHolder>() {
    /**
     * Keeps the caller's list rather than a copy, so the item count follows any changes made to
     * it.
     */
    private var moulds: ArrayList<PhotoGalleryBean> = mouldBeans

    override fun getItemCount(): Int {
        return moulds.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // Returns early when the list is empty, leaving the view as it is.
        if (ListUtils.isEmpty(moulds)) {
            return
        }
        val bean = moulds[position]
        GlideUtils.loadImage(context, bean.pictureUrl, holder.imageView,R.mipmap.share_posters_cost_one_bg)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflates with the constructor's context rather than the parent's.
        val view = LayoutInflater.from(context).inflate(R.layout.adapter_gallery_image_preview, parent, false)
        return ViewHolder(view)
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val imageView: PinchImageView = itemView.findViewById(R.id.ivPreview)

    }
}
