/*
 * Shows PolicyInfoItem records as rows built from ItemPublicClassBinding. It follows
 * PolicyInfoAdapter's flow but binds only content and picture, so source is not shown here.
 */
package com.prirodex.xuetang.homepage.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.prirodex.xuetang.common.utils.GlideUtils
import com.prirodex.xuetang.databinding.ItemPublicClassBinding
import com.prirodex.xuetang.homepage.bean.PolicyInfoItem

class PublicClassAdapter(val context: Context, val data: List<PolicyInfoItem>) :
    RecyclerView.Adapter<PublicClassAdapter.OrgMomentsViewHolder>() {


    /**
     * Holds the ItemPublicClassBinding for one row, despite the OrgMomentsViewHolder name.
     */
    class OrgMomentsViewHolder(val itemBinding: ItemPublicClassBinding) :
        RecyclerView.ViewHolder(itemBinding.root)


    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): OrgMomentsViewHolder {
        return OrgMomentsViewHolder(
            ItemPublicClassBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }


    override fun onBindViewHolder(
        holder: OrgMomentsViewHolder, position: Int
    ) {
        // This shadows the list property, so data inside apply is the item at position.
        val data: PolicyInfoItem = data[position]
        holder.itemBinding.apply {
            tvTitle.text = data.content
            GlideUtils.loadRoundImage(context, data.picture, imgPhoto)
        }
    }


    /**
     * The count is read from data.size on each call.
     */
    override fun getItemCount(): Int = data.size
}
