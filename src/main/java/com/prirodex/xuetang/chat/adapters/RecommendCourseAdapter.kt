/*
 * Binds recommended courses into item_recommend_course rows; each entry is either a video course
 * (type 1) or a live course (any other type). onBindViewHolder reads the entry at the position and
 * fills the image, label, title and price from the matching nested course object. It then sets a
 * click that passes the whole entry to the recommendArticleCallback given at construction. Only
 * one view type is ever created, so every holder reaching onBindViewHolder is a RecommendCourseVH.
 */
package com.prirodex.xuetang.chat.adapters

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.makeramen.roundedimageview.RoundedImageView
import com.prirodex.xuetang.R
import com.prirodex.xuetang.chat.bean.ChatRecommendCourseP
import com.prirodex.xuetang.common.utils.GlideUtils
import com.prirodex.xuetang.common.utils.StringUtil

class RecommendCourseAdapter(
    private val chatRecommendCourseList:ArrayList<ChatRecommendCourseP>,
    private val recommendArticleCallback:((ChatRecommendCourseP)->Unit)?)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return RecommendCourseVH(LayoutInflater.from(parent.context).inflate(R.layout.item_recommend_course, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val recommendCourseVH = holder as RecommendCourseVH
        val chatRecommendCourseP = chatRecommendCourseList[position]
        // The font is loaded from assets on each bind and is applied only to the price amount.
        val typeFace = Typeface.createFromAsset(recommendCourseVH.rivImage.context.assets,"DIN Alternate Bold.ttf")
        if (chatRecommendCourseP.type==1){
            GlideUtils.loadImage(holder.itemView.context, chatRecommendCourseP.videoCourse?.picture,recommendCourseVH.rivImage)
            recommendCourseVH.tvCourseTitle.text = "视频课程"
            recommendCourseVH.tvDateTime.text = chatRecommendCourseP.videoCourse?.title
            recommendCourseVH.tvCourseMoney.typeface = typeFace
            // Requires videoCourse and its realPrice to be non-null, since the !! throws
            // otherwise. The formatted string is then parsed as a float to test for zero.
            val ordinaryIntFloatPrice = StringUtil.getOrdinaryIntFloatPrice(chatRecommendCourseP.videoCourse?.realPrice!!)
            // A zero price hides the amount and puts the free label in tvCourseMoneyType.
            // Otherwise tvCourseMoneyType holds the yuan sign and tvCourseMoney holds the amount,
            // and visibility is set in both branches because rows are reused.
            if (ordinaryIntFloatPrice.toFloat()==0f){
                recommendCourseVH.tvCourseMoney.visibility = View.GONE
                recommendCourseVH.tvCourseMoneyType.text = "免费"
            }else{
                recommendCourseVH.tvCourseMoney.visibility = View.VISIBLE
                recommendCourseVH.tvCourseMoneyType.text = "￥"
                recommendCourseVH.tvCourseMoney.text = ordinaryIntFloatPrice
            }
        }else{
            // The live branch mirrors the video branch but reads title, coverImage and price from
            // liveCourse.
            recommendCourseVH.tvCourseTitle.text = "直播课程"
            recommendCourseVH.tvDateTime.text = chatRecommendCourseP.liveCourse?.title
            GlideUtils.loadImage(holder.itemView.context, chatRecommendCourseP.liveCourse?.coverImage,recommendCourseVH.rivImage)
            recommendCourseVH.tvCourseMoney.typeface = typeFace
            // The same non-null requirement applies here, to liveCourse and its price.
            val ordinaryIntFloatPrice = StringUtil.getOrdinaryIntFloatPrice(chatRecommendCourseP.liveCourse?.price!!)
            if (ordinaryIntFloatPrice.toFloat()==0f){
                recommendCourseVH.tvCourseMoney.visibility = View.GONE
                recommendCourseVH.tvCourseMoneyType.text = "免费"
            }else{
                recommendCourseVH.tvCourseMoney.visibility = View.VISIBLE
                recommendCourseVH.tvCourseMoneyType.text = "￥"
                recommendCourseVH.tvCourseMoney.text = ordinaryIntFloatPrice
            }
        }
        // The callback is optional; when it is null, clicks do nothing.
        holder.itemView.setOnClickListener{
            recommendArticleCallback?.invoke(chatRecommendCourseP)
        }
    }

    override fun getItemCount(): Int {
        return chatRecommendCourseList.size
    }

    inner class RecommendCourseVH(itemView: View) : RecyclerView.ViewHolder(itemView){
        val rivImage:RoundedImageView = itemView.findViewById<RoundedImageView>(R.id.rivImage)
        val tvCourseTitle:TextView = itemView.findViewById<TextView>(R.id.tvCourseTitle)
        val tvCourseMoney:TextView = itemView.findViewById<TextView>(R.id.tvCourseMoney)
        val tvCourseMoneyType:TextView = itemView.findViewById<TextView>(R.id.tvCourseMoneyType)
        val tvDateTime:TextView = itemView.findViewById<TextView>(R.id.tvDateTime)
    }
}
