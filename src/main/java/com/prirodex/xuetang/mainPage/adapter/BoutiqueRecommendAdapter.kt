/*
 * Shows a course list in at most two rows: a large card for the first item, then a nested
 * horizontal RecyclerView for all the remaining items. getItemViewType tells the featured row
 * apart from the list row, and onCreateViewHolder and onBindViewHolder branch on that type. The
 * 17dp and 5dp paddings are converted to pixels once, on the first onCreateViewHolder, and kept in
 * fields for later binds. The list is passed in at construction and is only read.
 */
package com.prirodex.xuetang.mainPage.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.utils.GlideUtils
import com.prirodex.xuetang.common.utils.ScreenUtils
import com.prirodex.xuetang.main.adapter.ArticleLiveFeatureAdapter
import com.prirodex.xuetang.main.adapter.LinearLayoutDivider
import com.prirodex.xuetang.main.bean.LiveFeatureContent
import com.prirodex.xuetang.main.util.LiveStatusHelper

/**
 * 优质课程
 */
class BoutiqueRecommendAdapter(private val liveFeatureContents: List<LiveFeatureContent>) : RecyclerView.Adapter<
        RecyclerView.ViewHolder>() {
    /**
     * Pixel values of 17dp and 5dp, used as the featured card's padding; 0 means they have not
     * been computed yet.
     */
    private var paddingLeftValue: Int = 0
    private var paddingTopValue: Int = 0
    /**
     * Two rows when the list has items, none when it is empty. Row 0 shows the first item on its
     * own, and row 1 shows all the others in a horizontal list.
     */
    override fun getItemCount(): Int {
        return if (liveFeatureContents.isEmpty()) 0 else 2
    }

    /**
     * Type 1 is the featured card and type 2 is the nested list. Both creation and binding check
     * this value or the holder class it leads to.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position==0) 1 else 2
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The dp conversion needs a Context, so it waits for the first parent and then runs only
        // once.
        if (paddingLeftValue==0){
            paddingLeftValue= ScreenUtils.dip2px(parent.context, 17f)
            paddingTopValue= ScreenUtils.dip2px(parent.context, 5f)
        }
        val viewHolder: RecyclerView.ViewHolder
        if (viewType==1){
            val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_live_title, parent, false)
            viewHolder = BoutiqueRecommendFirstVH(itemView)
            return  viewHolder
        }else{
            val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_boutique_recommend_normal, parent, false)
            viewHolder = BoutiqueRecommendNormalVH(itemView)
            return viewHolder
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(holder is BoutiqueRecommendFirstVH){
            // Row 0 always shows the first item.
            val liveFeatureContent = liveFeatureContents[position]
            // The featured card gets 17dp of padding on the left and right and 5dp on the top and
            // bottom, in pixels.
            holder.itemView.setPadding(paddingLeftValue,paddingTopValue,paddingLeftValue,paddingTopValue)
            holder.itemView.findViewById<ImageView>(R.id.ivTips).visibility=View.VISIBLE
            // This title view id comes from the com.aliyun.vodplayer R class, not the app's own R.
            holder.itemView.findViewById<TextView>(com.aliyun.vodplayer.R.id.tv_title).text=liveFeatureContent.title
            // If userDTO is null, the safe call sets the school text to null.
            holder.itemView.findViewById<TextView>(R.id.tv_school).text=liveFeatureContent.userDTO?.nick_name
            GlideUtils.loadImage(holder.itemView.context,liveFeatureContent.coverImage,holder.itemView.findViewById(R.id.riv_video_icon))
            LiveStatusHelper.updateBigContentType(holder.itemView,liveFeatureContent,false)
        }else{
            // A copy of the list from index 1, because item 0 is already shown in row 0.
            val subList = liveFeatureContents.subList(1, liveFeatureContents.size).toMutableList()
            // Each bind gives the nested list a new horizontal LinearLayoutManager.
            val rvLiveCourse = holder.itemView.findViewById<RecyclerView>(R.id.rvLiveCourse)
            rvLiveCourse.layoutManager= LinearLayoutManager(holder.itemView.context,LinearLayoutManager.HORIZONTAL,false)
            // The divider is added only when there is no decoration yet. This stops dividers from
            // stacking when the same holder is bound again. It draws 12dp white gaps.
            if (rvLiveCourse.itemDecorationCount == 0) {
                rvLiveCourse.addItemDecoration(LinearLayoutDivider(holder.itemView.context,LinearLayoutManager.HORIZONTAL,ScreenUtils.dip2px(holder.itemView.context,12f),Color.WHITE))
            }
            // With a single item, subList(1, 1) is empty, so the nested adapter gets an empty
            // list.
            rvLiveCourse.adapter=ArticleLiveFeatureAdapter(subList,false)
        }
    }

    /**
     * The holders keep no view fields. onBindViewHolder looks up every view on each bind.
     */
    inner class BoutiqueRecommendFirstVH(itemView: View) : RecyclerView.ViewHolder
    (itemView)

    inner class BoutiqueRecommendNormalVH(itemView: View) : RecyclerView.ViewHolder
    (itemView)
}
