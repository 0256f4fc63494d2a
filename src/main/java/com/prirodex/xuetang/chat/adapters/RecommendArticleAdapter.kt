/*
 * Shows recommended articles in a RecyclerView, using one of two row layouts depending on whether
 * an article has a cover image. getItemViewType decides the row type, onCreateViewHolder inflates
 * the matching layout, and onBindViewHolder fills it from the same list. Tapping a row passes that
 * row's bean to the optional callback.
 */
package com.prirodex.xuetang.chat.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.makeramen.roundedimageview.RoundedImageView
import com.prirodex.xuetang.R
import com.prirodex.xuetang.chat.bean.ChatRecommendArticleBean
import com.prirodex.xuetang.common.utils.DateUtil
import com.prirodex.xuetang.common.utils.GlideUtils

import java.util.ArrayList

/**
 * 推荐文章
 */
class RecommendArticleAdapter(private val chatRecommendArticleList: ArrayList<ChatRecommendArticleBean>,
                              val recommendArticleCallback: ((ChatRecommendArticleBean) -> Unit)?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    /**
     * The -1 view type comes from getItemViewType for articles without a cover. Any other value
     * gets the image layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View
        return if (viewType == -1) {
            view = LayoutInflater.from(parent.context).inflate(R.layout.item_recommend_article_no_image, parent, false)
            RecommendArticleNoImageVH(view)
        } else {
            view = LayoutInflater.from(parent.context).inflate(R.layout.item_recommend_article, parent, false)
            RecommendArticleImageVH(view)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Inside apply, the bean is the receiver, so title, onlineAt and coverImage are its
        // fields, and `this` in the click lambda is the bean itself.
        chatRecommendArticleList[position].apply {
            when (holder) {
                is RecommendArticleNoImageVH -> {
                    holder.tvCourseTitle.text = title
                    // A null onlineAt passes null to getConvertTime rather than skipping the call.
                    holder.tvDateTime.text = DateUtil.getConvertTime(onlineAt?.toLong())
                }
                is RecommendArticleImageVH -> {
                    holder.tvCourseTitle.text = title
                    holder.tvDateTime.text = DateUtil.getConvertTime(onlineAt?.toLong())
                    GlideUtils.loadImage(holder.rivImage.context, coverImage, holder.rivImage)
                }
            }

            // The listener is set again on each bind because holders are recycled across
            // positions. If no callback was given, taps do nothing.
            holder.itemView.setOnClickListener {
                recommendArticleCallback?.invoke(this)
            }
        }
    }

    override fun getItemCount(): Int {
        return chatRecommendArticleList.size
    }

    /**
     * A null or "" coverImage gives -1 (text-only row). A non-empty URL falls back to the base
     * type, which onCreateViewHolder treats as the image row.
     */
    override fun getItemViewType(position: Int): Int {
        return chatRecommendArticleList[position].coverImage.isNullOrEmpty().let {
            if (it) {
                -1
            } else {
                super.getItemViewType(position)
            }
        }
    }


    inner class RecommendArticleImageVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val rivImage: RoundedImageView = itemView.findViewById(R.id.rivImage)
        val tvCourseTitle: TextView = itemView.findViewById(R.id.tvCourseTitle)
        val tvDateTime: TextView = itemView.findViewById(R.id.tvDateTime)
    }

    inner class RecommendArticleNoImageVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvCourseTitle: TextView = itemView.findViewById(R.id.tvCourseTitle)
        val tvDateTime: TextView = itemView.findViewById(R.id.tvDateTime)
    }

}
