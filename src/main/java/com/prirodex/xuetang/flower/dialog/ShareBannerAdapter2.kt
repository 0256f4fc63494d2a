/*
 * Banner adapter that shows one bitmap per page. It sizes each image view to three quarters of the
 * screen width and 1.624 times that width in height. The screen width is read once, when the
 * adapter is built.
 */
package com.prirodex.xuetang.flower.dialog

import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.prirodex.xuetang.common.utils.ScreenUtils
import com.prirodex.xuetang.databinding.BannerShareImageAdapterBinding
import com.youth.banner.adapter.BannerAdapter

class ShareBannerAdapter2 (
    val mContext: Context, bitmapList: ArrayList<Bitmap>
) :
    BannerAdapter<Bitmap, ShareBannerAdapter2.ShareBannerViewHolder2>(bitmapList) {
    val screenWidth: Int = ScreenUtils.getScreenWidth(mContext)
    override fun onCreateHolder(parent: ViewGroup, viewType: Int): ShareBannerViewHolder2 {


        return  ShareBannerViewHolder2(BannerShareImageAdapterBinding.inflate(LayoutInflater.from(mContext),parent,false))
    }


    override fun onBindView(
        holder: ShareBannerViewHolder2?,
        model: Bitmap?,
        position: Int,
        size: Int
    ) {
        // A null holder is skipped, and a null bitmap is passed straight to setImageBitmap.
        holder?.binder?.also {
            val layoutParams: ConstraintLayout.LayoutParams = it.ivShareImage.layoutParams as ConstraintLayout.LayoutParams
            // For example, a 1080-pixel screen gives a width of 810 and a height of
            // (810*1.624).toInt() = 1315.
            layoutParams.width = (screenWidth*0.75).toInt()
            layoutParams.height = (layoutParams.width*1.624).toInt()
            it.ivShareImage.layoutParams = layoutParams
            it.ivShareImage.setImageBitmap(model)
        }
    }

    inner class ShareBannerViewHolder2 (val binder:BannerShareImageAdapterBinding):RecyclerView.ViewHolder(binder.root)
    /**
     * Each position gets its own view type, so RecyclerView only reuses a holder for the same
     * position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

}
