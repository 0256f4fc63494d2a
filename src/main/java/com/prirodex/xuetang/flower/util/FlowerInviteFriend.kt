/*
 * Builds invite-poster bitmaps for sharing. One inflated template is filled with a QR code for the
 * given URL, a shortened nickname and an avatar loaded through Glide, then rendered once for each
 * entry in mBgList. Rendering starts only after the avatar load succeeds or fails, so the finished
 * list reaches the caller later, through the registered ViewToBitmapCallBack. registerCallBack
 * must come before getFlowerInviteFriendOne: if the callback is still null when the load ends, the
 * bitmaps are built and dropped. All posters share one template binding, which is changed between
 * renders.
 */
package com.prirodex.xuetang.flower.util

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.utils.BitmapAndImg.ViewToBitmap
import com.prirodex.xuetang.common.utils.QRCodeUtil
import com.prirodex.xuetang.common.utils.UserInfoUtil
import com.prirodex.xuetang.databinding.FlowerShareInviteTempBinding

class FlowerInviteFriend {

    /**
     * Background resources in poster order. Each entry's index picks the bottom margin used in
     * getBackgroundImage, so reordering this list changes which layout each background gets.
     */
    private val mBgList =
        arrayListOf(R.mipmap.ic_share_flower_invite_temp_one,
            R.mipmap.ic_share_flower_invite_temp_two)

    /**
     * Receives the finished list. It stays null until registerCallBack and is read only when the
     * Glide load ends.
     */
    private var mCallBack: ViewToBitmapCallBack? = null

    /**
     * ****************************************
     * @description :生成背景图 如果更换背景图重新调整linaout 高度
     * *****************************************
     */
    fun getFlowerInviteFriendOne(context: Context, url: String, headUrl: String) {
        // The QR code is generated square at the dp_100 dimension, truncated to whole pixels.
        val codeSize = context.resources.getDimension(R.dimen.dp_100)
        val viewBinding =
            FlowerShareInviteTempBinding.inflate(LayoutInflater.from(context))
        viewBinding.flowerInviteCodeIv.setImageBitmap(QRCodeUtil.createQRCodeBitmapLog(url,
            codeSize.toInt(),
            null))
        //截取昵称前8个
        val nickName = if (UserInfoUtil.getUserInfo().nick_name.length > 8) {
            // For example, a 10-character name keeps characters 0 to 7 and becomes those 8 plus
            // "..."; a name of exactly 8 characters is used unchanged.
            val beforeName = UserInfoUtil.getUserInfo().nick_name.substring(0, 8)
            "$beforeName..."
        } else {
            UserInfoUtil.getUserInfo().nick_name
        }
        viewBinding.flowerInviteUserTitleIv.text =
            "$nickName" + "给你发送了邀请并留言"
        // Rendering happens in the Glide callbacks, so this method returns before any bitmap
        // exists.
        glideLoadImage(context, headUrl, viewBinding.flowerInviteUserHeadIv, viewBinding)
    }

    /**
     * ****************************************
     * @description :glide中转图片
     * *****************************************
     */
    private fun glideLoadImage(
        context: Context,
        imgUrl: String,
        imageView: ImageView,
        parent: FlowerShareInviteTempBinding,
    ) {
        val dimension = context.resources.getDimension(R.dimen.dp_100).toInt()
        Glide.with(context).asBitmap().load(imgUrl)
            .into(object : CustomTarget<Bitmap>(dimension, dimension) {
                override fun onLoadCleared(placeholder: Drawable?) {
                    // Drops the bitmap reference so the view no longer shows a resource Glide has
                    // cleared.
                    imageView.setImageDrawable(null)
                }

                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?,
                ) {
                    imageView.setImageBitmap(resource)
                    // Each background is rendered in turn from the same binding, so the list order
                    // matches mBgList.
                    val bitmapList = arrayListOf<Bitmap>()
                    mBgList.forEachIndexed { index, i ->
                        bitmapList.add(getBackgroundImage(parent, context, i, index))
                    }
                    mCallBack?.onSuccess(bitmapList)
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    // On failure the posters are built with the default avatar.
                    imageView.setImageResource(R.mipmap.default_avatar)
                    val bitmapList = arrayListOf<Bitmap>()
                    mBgList.forEachIndexed { index, i ->
                        bitmapList.add(getBackgroundImage(parent, context, i, index))
                    }
                    mCallBack?.onSuccess(bitmapList)
                }
            })
    }

    /**
     * ****************************************
     * @description : 获取背景图
     * @param id 背景图资源
     * *****************************************
     */
    @SuppressLint("ResourceType")
    fun getBackgroundImage(
        binding: FlowerShareInviteTempBinding,
        context: Context,
        id: Int,
        position: Int,
    ): Bitmap {
        val backgroundDrawable = context.resources.getDrawable(id)
        val layoutParams = binding.flowerInviteLl.layoutParams as ConstraintLayout.LayoutParams
        val bitmapWidth = backgroundDrawable.intrinsicWidth
        val bitmapHeight = backgroundDrawable.intrinsicHeight
        // Only index 0 gets the larger margin; every other index uses 10 percent. With an
        // intrinsic height of 1500 px, index 0 gets (1500 * 0.2667).toInt() = 400 and index 1 gets
        // 150.
        if (position == 0) {
            layoutParams.bottomMargin = (backgroundDrawable.intrinsicHeight * 0.2667).toInt()
        } else {
            layoutParams.bottomMargin = (backgroundDrawable.intrinsicHeight * 0.1).toInt()
        }
        // Reassigning the params applies the margin change before the view is rendered.
        binding.flowerInviteLl.layoutParams = layoutParams
        binding.flowerInviteParentCl.background = backgroundDrawable
        // The root is rendered at the background's intrinsic width and height, so the poster size
        // follows the drawable and not the screen.
        return ViewToBitmap.convertViewToBitmap22(binding.root, bitmapWidth, bitmapHeight)
    }

    interface ViewToBitmapCallBack {
        fun onSuccess(bitmapList: ArrayList<Bitmap>)
    }

    fun registerCallBack(callback: ViewToBitmapCallBack) {
        mCallBack = callback
    }
}
