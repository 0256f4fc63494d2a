/*
 * Builds invite posters off screen and turns them into bitmaps. A caller sets resultCallback, then
 * calls initViewData or initViewDataOneBitmap. Each of these inflates poster layouts, fills in QR
 * codes and queues the views in viewList; the two-poster path also fills in the role background,
 * avatar and nickname. The two-poster path waits until both avatar loads through Glide finish,
 * successfully or not, before generateBitmap runs, while the single-poster path calls it straight
 * away. generateBitmap draws every queued view on a worker thread and hands back the bitmap list.
 */
package com.prirodex.xuetang.invite_user.ui.views

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.makeramen.roundedimageview.RoundedImageView
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.utils.BitmapAndImg.ViewToBitmap
import com.prirodex.xuetang.common.utils.GlideUtils
import com.prirodex.xuetang.common.utils.QRCodeUtil
import com.prirodex.xuetang.common.utils.ScreenUtils
import com.prirodex.xuetang.common.utils.UserInfoUtil
import kotlin.concurrent.thread

class GetShareInvitePosterView(val context: Context) {
    /**
     * Views waiting to be rendered; generateBitmap empties it after drawing them.
     */
    private val viewList = ArrayList<View>()
    /**
     * Counts finished avatar loads from glideLoadImage, successes and failures alike; reaching 2
     * means both posters from initViewData are ready. Nothing in this class resets it.
     */
    private var loadHeaderNum = 0
    /**
     * Invoked from the worker thread started in generateBitmap, not the main thread, so a receiver
     * that touches views must switch threads itself.
     */
    var resultCallback: ((bitmapList:ArrayList<Bitmap>) -> Unit)? = null
    /**
     * Collects every rendered bitmap; it is only appended to here, and this same list instance is
     * what resultCallback receives.
     */
    private val bitmapList = ArrayList<Bitmap>()

    /**
     * Builds the friend and radical posters, with QR codes from rqCodeUrl1 and rqCodeUrl2
     * respectively, and leaves rendering to the avatar load callbacks. Set resultCallback before
     * calling, since rendering may start as soon as both loads return.
     */
    fun initViewData(rqCodeUrl1 : String, rqCodeUrl2 : String, rqCodeUrl3 : String) {
        //二维码的宽高
        val QR_WIDTH = ScreenUtils.dip2px(context, 80f)
        //头像
        val IMAGE_HALF_WIDTH = ScreenUtils.dip2px(context, 33f)
        val myUserInfo = UserInfoUtil.getUserInfo()
        //学苑好友推广海报
        val viewFriend = LayoutInflater.from(context).inflate(R.layout.share_poster_friend_view, null)
                             .apply {
                                 val ivRQCodeIcon = this.findViewById<ImageView>(R.id.ivRQCodeIcon) //二维码
                                 val riHeader = this.findViewById<RoundedImageView>(R.id.riHeader)
                                 val tvNick = this.findViewById<TextView>(R.id.tvNick)
                                 this.findViewById<LinearLayout>(R.id.llUserHeader).visibility = View.VISIBLE
                                 val shareBg = this.findViewById<ImageView>(R.id.ivShareBg)
                                 // Background follows role_type_default: 11 or below gets the
                                 // parent art, 12 to 20 the expert art, and anything above 20 the
                                 // company art. For example, 15 fails the first test and passes
                                 // the second, so it picks the expert background.
                                 if (myUserInfo.role_type_default <= 11) { //家长
                                     shareBg.setImageResource(R.mipmap.share_poster_friend_view_parent_bg)
                                 } else if (myUserInfo.role_type_default <= 20) { //专家
                                     shareBg.setImageResource(R.mipmap.share_poster_friend_view_expert_bg)
                                 } else {
                                     shareBg.setImageResource(R.mipmap.share_poster_friend_view_company_bg)
                                 }
                                 // This load only fills the view for display; the render waits on
                                 // glideLoadImage below, which sets the same ImageView again.
                                 GlideUtils.loadImage(context, myUserInfo.head_img, riHeader, R.drawable.default_avatar, R.drawable.default_avatar, 0)
                                 tvNick.text = myUserInfo.nick_name

                                 // The QR bitmap is QR_WIDTH, 80dp converted to pixels, on each
                                 // side.
                                 ivRQCodeIcon.setImageBitmap(QRCodeUtil.createQRCodeBitmapLog(rqCodeUrl1, QR_WIDTH, null))
                             }
        //激进赚钱海报
        val viewRadical = LayoutInflater.from(context).inflate(R.layout.share_poster_radical_view, null)
                              .apply {
                                  val ivRQCodeIcon = this.findViewById<ImageView>(R.id.ivRQCodeIcon) //二维码
                                  val riHeader = this.findViewById<RoundedImageView>(R.id.riHeader)
                                  val tvNick = this.findViewById<TextView>(R.id.tvNick)
                                  val shareBg = this.findViewById<ImageView>(R.id.ivShareBg)
                                  // Same role thresholds as the friend poster, mapped to the
                                  // radical artwork.
                                  if (myUserInfo.role_type_default <= 11) { //家长
                                      shareBg.setImageResource(R.mipmap.share_poster_radical_view_parent_bg)
                                  } else if (myUserInfo.role_type_default <= 20) { //专家
                                      shareBg.setImageResource(R.mipmap.share_poster_radical_view_expert_bg)
                                  } else {
                                      shareBg.setImageResource(R.mipmap.share_poster_radical_view_company_bg)
                                  }
                                  GlideUtils.loadImage(context, myUserInfo.head_img, riHeader, R.drawable.default_avatar, R.drawable.default_avatar, 0)
                                  tvNick.text = myUserInfo.nick_name

                                  ivRQCodeIcon.setImageBitmap(QRCodeUtil.createQRCodeBitmapLog(rqCodeUrl2, QR_WIDTH, null))
                              }

        viewList.add(viewFriend)
        viewList.add(viewRadical)
        val headerImg = myUserInfo.head_img

        // Each of these two loads bumps loadHeaderNum once when it ends, so generateBitmap runs
        // once, after the later of the two finishes.
        glideLoadImage(context, headerImg, IMAGE_HALF_WIDTH, IMAGE_HALF_WIDTH, R.drawable.default_avatar, viewFriend.findViewById<RoundedImageView>(R.id.riHeader)
        )
        glideLoadImage(context, headerImg, IMAGE_HALF_WIDTH, IMAGE_HALF_WIDTH, R.drawable.default_avatar, viewRadical.findViewById<RoundedImageView>(R.id.riHeader)
        )
    }


    /**
     * Builds a single poster with a 300dp QR code and leaves the avatar and nickname unfilled. It
     * renders right away because nothing here loads asynchronously.
     */
    fun initViewDataOneBitmap(rqCodeUrl1 : String) {
        //二维码的宽高
        val QR_WIDTH = ScreenUtils.dip2px(context, 300f)
        //学苑好友推广海报
        val viewFriend = LayoutInflater.from(context).inflate(R.layout.share_poster_friend_view, null)
                             .apply {
                                 val ivRQCodeIcon = this.findViewById<ImageView>(R.id.ivRQCodeIcon) //二维码
                                 ivRQCodeIcon.setImageBitmap(QRCodeUtil.createQRCodeBitmapLog(rqCodeUrl1, QR_WIDTH, null))
                             }
        viewList.add(viewFriend)
        generateBitmap()
    }

    //通过url加载头像图片
    private fun glideLoadImage(
        context: Context,
        imgUrl: String,
        imageWidth: Int,
        imageHeight: Int,
        errorBitmap: Int,
        imageView: ImageView
    ) {
        // Loads the avatar as a Bitmap sized imageWidth by imageHeight. Glide delivers these
        // target callbacks on the main thread, so loadHeaderNum only changes there.
        Glide.with(context)
            .asBitmap()
            .load(imgUrl)
            .into(object : CustomTarget<Bitmap>(imageWidth, imageHeight) {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    //返回的resource就是bitmap图片
                    imageView.setImageBitmap(resource)
                    loadHeaderNum++
                    if (loadHeaderNum == 2) {  //加载完头像
                        generateBitmap()
                    }
                }

                // A failed load still counts toward the two-load threshold, with errorBitmap shown
                // instead, so one broken avatar URL does not block the posters.
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    imageView.setImageResource(errorBitmap)
                    loadHeaderNum++
                    if (loadHeaderNum == 2) {  //加载完头像
                        generateBitmap()
                    }
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
    }

    /**
     * Renders each queued view onto a fixed 375 by 610 dp canvas, converted to pixels for the
     * device density.
     */
    internal fun generateBitmap() {
        //所有View对应的bitmap的宽高
        val BITMAP_WIDTH = ScreenUtils.dip2px(context, 375f)
        val BITMAP_HEIGHT = ScreenUtils.dip2px(context, 610f)
        // Drawing happens off the main thread. The views were inflated with no parent, so only
        // convertViewToBitmap measures and draws them.
        thread {
            for (view in viewList) {
                // The cast requires each poster layout's root to be a FrameLayout; any other root
                // type throws ClassCastException here.
                val bitmap = ViewToBitmap.convertViewToBitmap(view as FrameLayout, BITMAP_WIDTH, BITMAP_HEIGHT)
                bitmapList.add(bitmap)
            }

            // Clearing the queue means a later call renders only views added after this one.
            viewList.clear()
            resultCallback?.invoke(bitmapList)
        }
    }
}
