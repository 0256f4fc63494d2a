/*
 * Displays a fixed list of example images. Each list entry is a drawable resource ID set directly
 * on the row's ImageView, and rows have no click handling.
 */
package com.prirodex.xuetang.chat.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.prirodex.xuetang.R

import java.util.ArrayList

class ExampleImageAdapter(private val imgList: ArrayList<Int>) :
    RecyclerView.Adapter<ExampleImageAdapter.ExampleImageVH>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExampleImageVH {
        val inflate =
            LayoutInflater.from(parent.context).inflate(R.layout.consult_image_show, parent, false)
        return ExampleImageVH(inflate)
    }

    override fun onBindViewHolder(holder: ExampleImageVH, position: Int) {
        // The list holds resource IDs, not bitmaps or URLs, and the images appear on screen in
        // list order.
        holder.ivExample.setImageResource(imgList[position])
    }

    override fun getItemCount(): Int {
        return imgList.size
    }

    inner class ExampleImageVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivExample: ImageView = itemView.findViewById(R.id.ivExample)

    }
}
