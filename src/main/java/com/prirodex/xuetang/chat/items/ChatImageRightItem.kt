package com.prirodex.xuetang.chat.items

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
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

class ChatImageRightItem : ChatItemBase<ChatImageRightItem.ChatTextViewHolder> {

    /**
     * Widest an image may be shown, in pixels. Zero means it has not been measured yet.
     */
    internal var mImageMaxHWidth: Int = 0

    override fun getViewHolder(parent: ViewGroup): ChatTextViewHolder {
        // Computed once, on the first holder, as screen width minus 106dp. Later holders reuse it
        // even if they are created from another parent.
        if (mImageMaxHWidth == 0) {
            mImageMaxHWidth = ScreenUtils.getScreenWidth(parent.context) - ScreenUtils.dip2px(parent.context, 106f)
        }
        return ChatTextViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_chat_image_right, parent, false))
    }


    inner class ChatTextViewHolder(itemView: View) : ChatBaseViewHolder(itemView) {

        val rivImage: RoundedImageView = itemView.findViewById(R.id.rivImage)
        private val tvReadState: TextView = itemView.findViewById(R.id.tvReadState)

        private var imageTarget: SimpleTarget<Bitmap>? = null

        override fun bindViewHolder(chatMessageBean: ChatMessageBean) {
            super.bindViewHolder(chatMessageBean)
            val options = RequestOptions()
                .placeholder(R.drawable.placeholder)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .error(R.mipmap.default_article_small_icon)

            // The bitmap arrives asynchronously, and only then is rivImage resized. The
            // placeholder and error drawables show at the view's current size.
            imageTarget?.let { Glide.with(mContext).clear(it) }
            imageTarget = Glide.with(mContext).asBitmap().apply(options).load(chatMessageBean.bodyImgUrl)
                .into(object : SimpleTarget<Bitmap>() {
                    override fun onLoadCleared(placeholder: Drawable?) {
                        rivImage.setImageDrawable(placeholder)
                    }
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        var imgHeight: Int
                        var imgWidth: Int
                        // This is the same scaling as the left item. For example, a max of 762 and
                        // a 1524x1000 image give 762x500. Images no wider than the max are shown
                        // at their own size and never enlarged.
                        if (resource.width > mImageMaxHWidth) {
                            imgHeight = (mImageMaxHWidth * (resource.height.toFloat() / resource.width)).toInt()
                            imgWidth = mImageMaxHWidth
                        } else {
                            imgHeight = resource.height
                            imgWidth = resource.width
                        }
                        // This layout puts rivImage inside a LinearLayout, so the cast differs
                        // from the left item's FrameLayout. Any other parent type throws here.
                        val layoutParams: LinearLayout.LayoutParams = rivImage.layoutParams as LinearLayout.LayoutParams
                        layoutParams.height = imgHeight
                        val layoutParams2: LinearLayout.LayoutParams? = rivImage.layoutParams as LinearLayout.LayoutParams
                        layoutParams2?.width = imgWidth
                        rivImage.setImageBitmap(resource)
                    }
                })

            // The preview starts at index 0 of a single-URL list.
            rivImage.setOnClickListener {
                startImagePreView(it.context, 0, arrayListOf(chatMessageBean.bodyImgUrl))
            }

            /**
             * 已读未读
             */
            if (chatMessageBean.isReadState) {
                // The read and unread branches each set both text and colour, so a recycled holder
                // never keeps the previous state's look.
                tvReadState.setTextColor(ContextCompat.getColor(itemView.context, R.color.color_333333_50))
                tvReadState.text = "已读"
            } else {
                tvReadState.text = "未读"
                tvReadState.setTextColor(ContextCompat.getColor(itemView.context, R.color.color_773085))
            }
        }
    }
}
