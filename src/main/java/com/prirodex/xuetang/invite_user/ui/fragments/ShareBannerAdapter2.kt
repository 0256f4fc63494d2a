/*
 * Shows a list of bitmaps as banner pages and resizes each page's image view to the largest 75:122
 * box that fits inside the screen width minus 60dp and the screen height minus 294dp.
 * onCreateHolder inflates each page and appends its root view to the caller's mViewList.
 * onBindView then sizes the image, sets its horizontal constraints by position and sets the
 * bitmap. When there are two or more bitmaps, position 0 is pinned to the right edge, position 1
 * is centered and every later position is pinned to the left edge.
 */
package com.prirodex.xuetang.invite_user.ui.fragments

import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.utils.ScreenUtils
import com.youth.banner.adapter.BannerAdapter

class ShareBannerAdapter2(
    val mViewList: ArrayList<View>,
    val datas: ArrayList<Bitmap>, context: Context
) :
    BannerAdapter<Bitmap, ShareBannerAdapter2.ShareBannerViewHolder2>(datas) {

    var mRecyclerView:RecyclerView?=null
    /**
     * Fixed when the adapter is built: the screen width minus 60dp of side space, in pixels.
     */
    var mWidthTemp = ScreenUtils.getScreenWidth(context)- ScreenUtils.dip2px(context,60f)
    /**
     * The screen height minus 294dp reserved for the rest of the screen, in pixels.
     */
    var mHeightTemp = ScreenUtils.getScreenHeight(context)- ScreenUtils.dip2px(context,294f)
    override fun onCreateHolder(parent: ViewGroup, viewType: Int): ShareBannerViewHolder2 {
        var view = LayoutInflater.from(parent.context)
            .inflate(R.layout.banner_share_image_adapter, parent, false)
        // Views are only appended here, so mViewList gains one entry for every holder the
        // RecyclerView creates.
        mViewList.add(view)
        return ShareBannerViewHolder2(view)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        mRecyclerView = recyclerView
    }

    override fun onBindView(holder: ShareBannerViewHolder2, data: Bitmap?, position: Int, size: Int) {
        // 按75:122的宽高比，在可用区域内取能放下的最大尺寸
        if (mWidthTemp*122/75f < mHeightTemp){
            // Width-limited case. For example, 600×1200 available gives 600*122/75 = 976 < 1200,
            // so the image becomes 600 wide and 976 high.
            val params: ConstraintLayout.LayoutParams? = holder.ivShareImage?.layoutParams as ConstraintLayout.LayoutParams?
            params!!.height = (mWidthTemp*122/75f).toInt()
            params.width = mWidthTemp
            holder.ivShareImage?.layoutParams = params
        } else{

            // Height-limited case. For example, 1000×1400 available gives 1626.7 ≥ 1400, so the
            // width is 1400*75/122 = 860 (truncated) and the height is 1400.
            val params: ConstraintLayout.LayoutParams? = holder.ivShareImage?.layoutParams as ConstraintLayout.LayoutParams?
            params!!.width = (mHeightTemp*75/122f).toInt()
            params.height = mHeightTemp
            holder.ivShareImage?.layoutParams = params
        }
        // With a single bitmap, the horizontal constraints stay as the layout file defines them.
        if (datas.size > 1){
            var params = holder.ivShareImage?.layoutParams as ConstraintLayout.LayoutParams
            when (position) {
                0 -> {
                    params.leftToLeft = ConstraintLayout.LayoutParams.UNSET
                    params.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID
                }
                1 -> {
                    params.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID
                    params.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID
                }else -> {
                params.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID
                params.rightToRight = ConstraintLayout.LayoutParams.UNSET
            }
            }
            // Setting the params back makes the view use the changed constraints at the next
            // layout.
            holder.ivShareImage?.layoutParams = params
        }

        holder.ivShareImage?.setImageBitmap(data)
    }

    inner class ShareBannerViewHolder2(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Null if the inflated layout has no view with this id.
         */
        var ivShareImage: ImageView? = itemView.findViewById<ImageView>(R.id.ivShareImage)
    }
}
