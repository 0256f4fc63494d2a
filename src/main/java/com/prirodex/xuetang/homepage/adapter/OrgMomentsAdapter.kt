/*
 * Shows a list of OrgMomentsItem records in a RecyclerView. onCreateViewHolder inflates one
 * ItemOrgMomentsBinding per row, and onBindViewHolder fills that row from the item at its
 * position, including an image grid driven by a DefaultNgvAdapter. The constructor's list is read
 * on every bind and count.
 */
package com.prirodex.xuetang.homepage.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.lwkandroid.widget.ngv.DefaultNgvAdapter
import com.lwkandroid.widget.ngv.INgvImageLoader
import com.prirodex.xuetang.common.utils.GlideUtils
import com.prirodex.xuetang.databinding.ItemOrgMomentsBinding
import com.prirodex.xuetang.homepage.bean.OrgMomentsItem

class OrgMomentsAdapter(val context: Context, val data: List<OrgMomentsItem>) :
    RecyclerView.Adapter<OrgMomentsAdapter.OrgMomentsViewHolder>() {


    /**
     * Keeps the generated binding so the bind step reaches the row's views directly; it holds no
     * other state.
     */
    class OrgMomentsViewHolder(val itemBinding: ItemOrgMomentsBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {}


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): OrgMomentsViewHolder {
        // Passing parent with attachToParent false applies the item layout's params, while
        // RecyclerView still attaches the row itself.
        return OrgMomentsViewHolder(
            ItemOrgMomentsBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }


    override fun onBindViewHolder(
        holder: OrgMomentsViewHolder,
        position: Int
    ) {
        // This local shadows the data list property, so inside apply below, data means the single
        // item.
        val data: OrgMomentsItem = data[position]
        holder.itemBinding.apply {
            tvContent.text = data.content
            tvName.text = data.user.nick_name
            // created_at and the counters are shown through toString with no formatting.
            tvTime.text = data.created_at.toString()
            tvShare.text = data.share_number.toString()
            tvSee.text = data.read_number.toString()
            tvThumbsNum.text = data.like_number.toString()
            ngGridView.setSingleImageSize(1, 370, 176)
            // A new grid adapter is built on every bind, so a recycled row shows its current
            // item's p_images rather than those of the row it last held.
            ngGridView.setAdapter(
                DefaultNgvAdapter(
                    10,
                    data.p_images,
                    object : INgvImageLoader<String> {
                        // Each cell loads through its own ImageView's context; a null imageView
                        // passes null for both context and view.
                        override fun load(
                            source: String?,
                            imageView: ImageView?,
                            width: Int,
                            height: Int
                        ) {
                            GlideUtils.loadRoundImage(
                                imageView?.context,
                                source,
                                imageView
                            )
                        }
                    }
                )
            )
            // The author avatar comes from the item's user.head_img.
            GlideUtils.loadCircleImg(context!!, data.user.head_img, imgFace)
        }

    }





    /**
     * The count follows data.size at each call.
     */
    override fun getItemCount(): Int = data.size

}
