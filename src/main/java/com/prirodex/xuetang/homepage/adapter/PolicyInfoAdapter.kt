/*
 * Shows PolicyInfoItem records as RecyclerView rows. Each row is inflated from
 * ItemPolicyInfoBinding and filled from the item at its position: content, source and a picture.
 */
package com.prirodex.xuetang.homepage.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.prirodex.xuetang.common.utils.GlideUtils
import com.prirodex.xuetang.databinding.ItemPolicyInfoBinding
import com.prirodex.xuetang.homepage.bean.PolicyInfoItem

class PolicyInfoAdapter(val context: Context, val data: List<PolicyInfoItem>) :
    RecyclerView.Adapter<PolicyInfoAdapter.OrgMomentsViewHolder>() {


    /**
     * Holds the ItemPolicyInfoBinding for one row, despite the OrgMomentsViewHolder name.
     */
    class OrgMomentsViewHolder(val itemBinding: ItemPolicyInfoBinding) :
        RecyclerView.ViewHolder(itemBinding.root)


    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): OrgMomentsViewHolder {
        /**
         * attachToParent is false so that RecyclerView adds the row to the parent itself.
         */
        return OrgMomentsViewHolder(
            ItemPolicyInfoBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }


    override fun onBindViewHolder(
        holder: OrgMomentsViewHolder, position: Int
    ) {
        // This shadows the list property, so data inside apply is the single item.
        val data: PolicyInfoItem = data[position]
        holder.itemBinding.apply {
            tvTitle.text = data.content
            tvTag.text = data.source
            // The picture URL goes to GlideUtils.loadRoundImage for imgPhoto.
            GlideUtils.loadRoundImage(context, data.picture, imgPhoto)
        }
    }


    override fun getItemCount(): Int = data.size
}
