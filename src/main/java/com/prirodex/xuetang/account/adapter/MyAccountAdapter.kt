/*
 * Supplies rows to a RecyclerView. onCreateViewHolder picks a layout by view type: it inflates a
 * placeholder for type -1 and an account item otherwise, then wraps the view in the matching inner
 * holder. The row count is a constant 10.
 */
package com.prirodex.xuetang.account.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.prirodex.xuetang.R

class MyAccountAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // -1 marks the empty-list placeholder row
        return if (viewType == -1) {
            // attachToRoot is false because RecyclerView adds the returned view itself; parent is
            // passed only so the layout's params resolve against it.
            var noDataView = LayoutInflater.from(parent.context).inflate(R.layout.item_no_data_my_account, parent, false)
            MyAccountNoDataVH(noDataView)
        } else {
            var v = LayoutInflater.from(parent.context).inflate(R.layout.item_my_account, parent, false)
            MyAccountVH(v)
        }

    }


    override fun getItemCount(): Int {
        // Returns 10 regardless of any data, so the list shows ten rows.
        return 10
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {


    }


    inner class MyAccountVH(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Each view is looked up once when the holder is built, so binding can reuse these
         * references as the row is recycled.
         */
        val ivTypeIcon = itemView.findViewById<ImageView>(R.id.ivTypeIcon)
        val tvTypeName = itemView.findViewById<TextView>(R.id.tvTypeName)
        val tvState = itemView.findViewById<TextView>(R.id.tvState)
        val tvDesc = itemView.findViewById<TextView>(R.id.tvDesc)
        val tvDate = itemView.findViewById<TextView>(R.id.tvDate)
        val tvMoney = itemView.findViewById<TextView>(R.id.tvMoney)

    }

    inner class MyAccountNoDataVH(itemView: View) : RecyclerView.ViewHolder(itemView)
}
