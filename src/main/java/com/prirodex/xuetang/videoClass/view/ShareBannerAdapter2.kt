/*
 * A banner adapter that shows one bitmap per page and sizes each image to the largest 75:122
 * (width:height) box that fits an area derived from the screen size. Every view it inflates is
 * appended to the caller's mViewList. When there is more than one bitmap, each image's horizontal
 * constraints depend on its position, which moves it to the right edge, the centre or the left
 * edge of its page.
 */
package com.prirodex.xuetang.videoClass.view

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

class ShareBannerAdapter2(val mViewList: ArrayList<View>, val datas: ArrayList<Bitmap>, context: Context) : BannerAdapter<Bitmap, ShareBannerAdapter2.ShareBannerViewHolder2>(datas){
    var mRecyclerView: RecyclerView? = null
    var mWidthTemp = 0
    var mHeightTemp = 0

    init {
        // The available box is the screen width minus 50dp and the screen height minus 245dp,
        // computed once when the adapter is built.
        mWidthTemp = ScreenUtils.getScreenWidth(context) - ScreenUtils.dip2px(context, 50f)
        mHeightTemp = ScreenUtils.getScreenHeight(context) - ScreenUtils.dip2px(context, 245f)
    }
    override fun onCreateHolder(parent: ViewGroup, viewType: Int): ShareBannerViewHolder2 {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.banner_share_image_adapter, parent, false)
        // This runs once per created holder, not once per bitmap, because recycled holders skip
        // onCreateHolder.
        mViewList.add(view)
        return ShareBannerViewHolder2(view)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        mRecyclerView = recyclerView
    }

    override fun onBindView(
        holder: ShareBannerViewHolder2,
        bitmap: Bitmap?,
        position: Int,
        size: Int
    ) {
        // If the full width at the 75:122 ratio fits in the height, the image uses the full width.
        // Example: width 1000 gives a height of 1626.67, which fits in 2000, so the image is
        // 1000x1626. With a height of 1500 it does not fit, so the image is 1500 high and
        // 1500*75/122 = 922 wide.
        if (mWidthTemp * 122 / (75f) < mHeightTemp) {
            // This cast requires ivShareImage to exist and to be a direct child of a
            // ConstraintLayout.
            val params = holder.ivShareImage?.layoutParams as ConstraintLayout.LayoutParams
            params.height = (mWidthTemp * 122 / (75f)).toInt()
            params.width = mWidthTemp
            holder.ivShareImage?.layoutParams = params
        } else {
            val params = holder.ivShareImage?.layoutParams as ConstraintLayout.LayoutParams
            params.width = (mHeightTemp * 75 / (122f)).toInt()
            params.height = mHeightTemp
            holder.ivShareImage?.layoutParams = params
        }
        if (datas.size > 1) {
            val params = holder.ivShareImage?.layoutParams as ConstraintLayout.LayoutParams
            // Position 0 is pinned to the parent's right edge, position 1 is centred between both
            // edges, and any later position is pinned to the left edge.
            when(position){
                0-> {
                    params.leftToLeft = ConstraintLayout.LayoutParams.UNSET
                    params.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID
                }
                1-> {
                    params.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID
                    params.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID
                }
                else->{
                    params.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID
                    params.rightToRight = ConstraintLayout.LayoutParams.UNSET
                }
            }
            holder.ivShareImage?.layoutParams = params
        }
        holder.ivShareImage?.setImageBitmap(bitmap)
    }

    inner class ShareBannerViewHolder2(itemView: View): RecyclerView.ViewHolder(itemView){
        var ivShareImage:ImageView? = null
        init {
            ivShareImage = itemView.findViewById(R.id.ivShareImage)
        }
    }

}
