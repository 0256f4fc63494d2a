/*
 * Shows picked images as rounded thumbnails, each with a delete button, and treats any entry equal
 * to "-1" as an add tile with a camera icon. Tapping the add tile calls the select callback.
 * Tapping a thumbnail opens a preview of imageList at that position, and tapping delete passes the
 * position to the delete callback. The adapter never changes imageList, so the owner must add or
 * remove entries and notify the adapter.
 */
package com.prirodex.xuetang.live.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.makeramen.roundedimageview.RoundedImageView
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.utils.GlideUtils
import com.prirodex.xuetang.common.utils.startImagePreView

class PublishStudyExperienceImageAdapter(val imageList: ArrayList<String>) : RecyclerView.Adapter<PublishStudyExperienceImageAdapter.PublishStudyExperienceImageViewHolder>() {

    private var deleteCallback: ((Int) -> Unit)? = null

    private var selectImageCallback: (() -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PublishStudyExperienceImageViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return PublishStudyExperienceImageViewHolder(inflater.inflate(R.layout.adapter_publish_study_experience_image, parent, false))
    }

    override fun onBindViewHolder(holder: PublishStudyExperienceImageViewHolder, position: Int) {
        val model = imageList[position]
        // "-1" is a marker in the list, not an image path, so it is not loaded with Glide.
        if (model == "-1"){
            holder.ivMindImage?.setImageResource(R.drawable.icon_camera)
            holder.ivMindImage?.setOnClickListener {
                selectImageCallback?.invoke()
            }
            // The delete icon is hidden for the add tile and set visible again in the other
            // branch, so a recycled holder shows the right state.
            holder.ivDelete?.visibility = View.GONE
        }else{
            GlideUtils.loadImage(holder.itemView.context, model, holder.ivMindImage)
            holder.ivDelete?.visibility = View.VISIBLE
            holder.ivMindImage?.setOnClickListener {
                // The preview gets the whole imageList, including any "-1" entry, and the position
                // this row had when it was bound.
                startImagePreView(it.context,position,imageList)
            }
            holder.ivDelete?.setOnClickListener {
                // Only the position is reported. Removing the entry and refreshing the list are
                // left to the callback's owner.
                deleteCallback?.invoke(position)
            }
        }
    }

    fun setDeleteCallback(deleteCallback: (Int) -> Unit) {
        this.deleteCallback = deleteCallback
    }

    fun setSelectCallback(selectImageCallback: () -> Unit) {
        this.selectImageCallback = selectImageCallback
    }

    override fun getItemCount(): Int {
        return imageList.size
    }

    inner class PublishStudyExperienceImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var ivMindImage: RoundedImageView? = null
        var ivDelete: ImageView? = null

        init {
            ivMindImage = itemView.findViewById<RoundedImageView>(R.id.ivMindImage)
            ivDelete = itemView.findViewById<ImageView>(R.id.ivDelete)
        }
    }
}
