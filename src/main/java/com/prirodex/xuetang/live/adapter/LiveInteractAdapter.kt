/*
 * Shows the chat messages of a live session in a RecyclerView. getItemViewType compares each
 * message's sender with userNumber to pick a left (0) or right (1) row type. onCreateViewHolder
 * inflates the matching layout and works out the maximum image width once. onBindViewHolder fills
 * in the avatar and name, then either the text or an image scaled to that width. The list is read
 * by position, so it must not change without the adapter being notified.
 */
package com.prirodex.xuetang.live.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.utils.GlideUtils
import com.prirodex.xuetang.common.utils.ScreenUtils
import com.prirodex.xuetang.common.widget.CircleImageView
import com.prirodex.xuetang.live.bean.ChatBean
import com.prirodex.xuetang.main.view.ImagePreviewActivity

class LiveInteractAdapter(val chatBeanList: ArrayList<ChatBean>, val userNumber: String) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Zero means not yet computed; it is set on the first onCreateViewHolder call and then kept
     * for the adapter's lifetime.
     */
    private var maxImageWidth: Int = 0
    /**
     * Shared by all rows; each image click clears it and adds one URL, so the preview is handed a
     * single image at index 0.
     */
    private val imageList = ArrayList<String>()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (maxImageWidth == 0) {
            // Screen width minus 106dp of side space; e.g. a 1080px screen at density 3 gives 1080
            // - 318 = 762px, if dip2px scales by density.
            maxImageWidth = ScreenUtils.getScreenWidth(parent.context) - ScreenUtils.dip2px(parent.context, 58f + 48f)
        }
        var viewHolder: RecyclerView.ViewHolder? = null
        when (viewType) {
            0 -> {
                val leftView = LayoutInflater.from(parent.context).inflate(R.layout.adapter_live_interact, parent, false)
                viewHolder = LeftViewHolder(leftView)
            }
            1 -> {
                val rightView = LayoutInflater.from(parent.context).inflate(R.layout.adapter_live_interact_right, parent, false)
                viewHolder = RightViewHolder(rightView)
            }
        }
        // getItemViewType only returns 0 or 1, which sets the holder; any other viewType would
        // leave it null and the !! would throw.
        return viewHolder!!
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val chatBean = chatBeanList[position]
        if (holder is LeftViewHolder) {
            GlideUtils.loadImage(holder.itemView.context, chatBean.headIcon, holder.ivChatHead, R.drawable.default_avatar, R.drawable.default_avatar, 0)
            holder.tvChatUserName?.text = chatBean.userName
            // Type 0 is text and type 1 is an image; both branches set both visibilities, because
            // a recycled holder may still show the other view.
            if (chatBean.messageType == 0) {
                holder.tvContent?.visibility = View.VISIBLE
                holder.ivContent?.visibility = View.GONE
                holder.tvContent?.text = chatBean.content
            } else if (chatBean.messageType == 1) {
                holder.tvContent?.visibility = View.GONE
                holder.ivContent?.visibility = View.VISIBLE
                // The lambda captures this position's chatBean; binding the holder again replaces
                // the listener, so a click always previews the current item.
                holder.ivContent?.setOnClickListener { v ->
                    imageList.clear()
                    imageList.add(chatBean.content)
                    ImagePreviewActivity.startImagePreView(v.context,0,imageList)
                }
                // Shrink images wider than the available width, keeping the aspect ratio
                var fitHeight = 0.0f
                var imgHeight = 0
                var imgWidth = 0
                if (chatBean.imageWidth > maxImageWidth) {
                    // Example: a 1524x1000 image with a 762px limit gives a ratio of 0.656, so it
                    // is shown at 762x500. Images within the limit keep their own size, with no
                    // upscaling.
                    fitHeight = chatBean.imageHeight / chatBean.imageWidth.toFloat()
                    imgWidth = maxImageWidth
                    imgHeight = (fitHeight * maxImageWidth).toInt()
                } else {
                    imgHeight = chatBean.imageHeight
                    imgWidth = chatBean.imageWidth
                }
                (holder.ivContent?.layoutParams as FrameLayout.LayoutParams).height = imgHeight
                (holder.ivContent?.layoutParams as FrameLayout.LayoutParams).width = imgWidth
                // The layout params are set before loading, so the view takes the computed box
                // before the picture arrives.
                GlideUtils.loadImage(holder.itemView.context, chatBean.content, holder.ivContent, R.drawable.image_loading_bigger_icon, R.mipmap.default_article_big_icon, 0)
            }
        } else if (holder is RightViewHolder) {
            // Same binding as the left branch; only the inflated layout differs.
            GlideUtils.loadImage(holder.itemView.context, chatBean.headIcon, holder.ivChatHead, R.drawable.default_avatar, R.drawable.default_avatar, 0)
            holder.tvChatUserName?.text = chatBean.userName
            if (chatBean.messageType == 0) {
                holder.tvContent?.visibility = View.VISIBLE
                holder.ivContent?.visibility = View.GONE
                holder.tvContent?.text = chatBean.content
            } else if (chatBean.messageType == 1) {
                holder.tvContent?.visibility = View.GONE
                holder.ivContent?.visibility = View.VISIBLE
                holder.ivContent?.setOnClickListener { v ->
                    imageList.clear()
                    imageList.add(chatBean.content)
                    ImagePreviewActivity.startImagePreView(v.context,0,imageList)
                }
                // Shrink images wider than the available width, keeping the aspect ratio
                var fitHeight = 0.0f
                var imgHeight = 0
                var imgWidth = 0
                // Same width limit and aspect-ratio scaling as the left branch, using the shared
                // maxImageWidth.
                if (chatBean.imageWidth > maxImageWidth) {
                    fitHeight = chatBean.imageHeight / chatBean.imageWidth.toFloat()
                    imgWidth = maxImageWidth
                    imgHeight = (fitHeight * maxImageWidth).toInt()
                } else {
                    imgHeight = chatBean.imageHeight
                    imgWidth = chatBean.imageWidth
                }
                (holder.ivContent?.layoutParams as FrameLayout.LayoutParams).height = imgHeight
                (holder.ivContent?.layoutParams as FrameLayout.LayoutParams).width = imgWidth
                GlideUtils.loadImage(holder.itemView.context, chatBean.content, holder.ivContent, R.drawable.image_loading_bigger_icon, R.mipmap.default_article_big_icon, 0)
            }
        }
    }

    override fun getItemCount(): Int {
        return chatBeanList.size
    }

    // Messages sent by the current user are shown on the right
    override fun getItemViewType(position: Int): Int {
        val chatBean = chatBeanList[position]
        // A String == comparison by content, so the current user's own messages get type 1 and are
        // shown on the right.
        return if (chatBean.fromUser == userNumber) {
            1
        } else {
            0
        }
    }

    /**
     * The views are looked up once per holder and then reused on every bind; they are nullable,
     * and binding uses safe calls on them.
     */
    inner class LeftViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var ivChatHead: CircleImageView?
        var tvChatUserName: TextView?
        var tvContent: TextView?
        var ivContent: ImageView?

        init {
            ivChatHead = itemView.findViewById(R.id.ivChatHead)
            tvChatUserName = itemView.findViewById(R.id.tvChatUserName)
            tvContent = itemView.findViewById(R.id.tv_content)
            ivContent = itemView.findViewById(R.id.ivContent)
        }
    }

    /**
     * Looks up the same ids as LeftViewHolder, so the right-side layout must declare them too.
     */
    inner class RightViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var ivChatHead: CircleImageView?
        var tvChatUserName: TextView?
        var tvContent: TextView?
        var ivContent: ImageView?

        init {
            ivChatHead = itemView.findViewById(R.id.ivChatHead)
            tvChatUserName = itemView.findViewById(R.id.tvChatUserName)
            tvContent = itemView.findViewById(R.id.tv_content)
            ivContent = itemView.findViewById(R.id.ivContent)
        }
    }
}
