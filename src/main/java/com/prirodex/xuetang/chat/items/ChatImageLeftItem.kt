/*
 * Shows an incoming chat image as a left-side row that opens a full preview when tapped. The item
 * works out a maximum display width once, from the first parent it inflates into, and every holder
 * it creates reads that width. On each bind, a holder first clears its previous Glide target, then
 * loads bodyImgUrl as a Bitmap into a new one. When the bitmap arrives, the RoundedImageView is
 * resized to fit within that width while keeping the image's aspect ratio.
 */
package com.prirodex.xuetang.chat.items

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.makeramen.roundedimageview.RoundedImageView
import com.prirodex.xuetang.R
import com.prirodex.xuetang.chat.adapters.ChatBaseViewHolder
import com.prirodex.xuetang.chat.adapters.ChatItemBase
import com.prirodex.xuetang.chat.bean.ChatMessageBean
import com.prirodex.xuetang.common.utils.ScreenUtils
import com.prirodex.xuetang.common.utils.startImagePreView

class ChatImageLeftItem : ChatItemBase<ChatImageLeftItem.ChatTextViewHolder> {

    /**
     * Maximum image width in pixels, where 0 means not yet computed. For example, if the screen is
     * 1080 px wide and dip2px(106f) returns 318, the limit is 762.
     */
    internal var mImageMaxHWidth: Int = 0

    override fun getViewHolder(parent: ViewGroup): ChatTextViewHolder {
        if (mImageMaxHWidth == 0) {
            // This runs only on the first getViewHolder call, so the limit follows the screen size
            // at that moment and is not recomputed later.
            mImageMaxHWidth = ScreenUtils.getScreenWidth(parent.context) - ScreenUtils.dip2px(parent.context, 106f)
        }
        return ChatTextViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_chat_image_left, parent, false))
    }


    inner class ChatTextViewHolder(itemView: View) : ChatBaseViewHolder(itemView) {

        val rivImage: RoundedImageView = itemView.findViewById(R.id.rivImage)

        private var imageTarget: SimpleTarget<Bitmap>? = null


        override fun bindViewHolder(chatMessageBean: ChatMessageBean) {
            super.bindViewHolder(chatMessageBean)
            val options = RequestOptions()
                .placeholder(R.drawable.placeholder)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .error(R.mipmap.default_article_small_icon)

            // Clearing the old target cancels the earlier request, so a recycled row cannot later
            // receive a bitmap loaded for the message it showed before.
            imageTarget?.let { Glide.with(mContext).clear(it) }
            imageTarget = Glide.with(mContext).asBitmap().apply(options).load(chatMessageBean.bodyImgUrl)
                .into(object : SimpleTarget<Bitmap>() {
                    // This is also reached when the clear above runs on a rebind, so the view
                    // shows the placeholder Glide passes in rather than the old bitmap.
                    override fun onLoadCleared(placeholder: Drawable?) {
                        rivImage.setImageDrawable(placeholder)
                    }
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        var imgHeight: Int
                        var imgWidth: Int
                        // Wide images are scaled down to the limit. A 1500×1000 bitmap with a
                        // limit of 762 becomes 762 wide and 762 × (1000 / 1500) = 508 high. Images
                        // at or below the limit keep their own pixel size and are never enlarged.
                        if (resource.width > mImageMaxHWidth) {
                            imgHeight = (mImageMaxHWidth * (resource.height.toFloat() / resource.width)).toInt()
                            imgWidth = mImageMaxHWidth
                        } else {
                            imgHeight = resource.height
                            imgWidth = resource.width
                        }
                        // The cast requires rivImage's parent in the layout to be a FrameLayout.
                        // The existing params object is changed in place.
                        val layoutParams: FrameLayout.LayoutParams = rivImage.layoutParams as FrameLayout.LayoutParams
                        layoutParams.height = imgHeight
                        val layoutParams2: FrameLayout.LayoutParams = rivImage.layoutParams as FrameLayout.LayoutParams
                        layoutParams2.width = imgWidth
                        rivImage.setImageBitmap(resource)
                    }
                })

            // The preview is given a one-element list holding only this image's URL, starting at
            // index 0.
            rivImage.setOnClickListener {
                startImagePreView(it.context, 0, arrayListOf(chatMessageBean.bodyImgUrl))
            }
        }
    }
}
