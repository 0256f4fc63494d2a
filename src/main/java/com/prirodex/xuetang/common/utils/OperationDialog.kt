package com.prirodex.xuetang.common.utils

import android.app.Activity
import android.graphics.Bitmap

import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.base.viewbinging_base.BaseDialog
import com.prirodex.xuetang.common.bean.ConfigBean
import com.prirodex.xuetang.databinding.LayoutOperationDialogBinding

/**
 * A non-cancellable dialog that shows one configured image, sized to fit the screen. initData
 * sizes ivImg from the width and height given in ConfigBean. A taller image gets a narrower box
 * (screen minus 75dp), a wider image gets a wider box (screen minus 55dp), and the height follows
 * the aspect ratio. When the given sizes are equal, the bitmap is loaded with Glide and sized from
 * its real dimensions. Tapping the image reports the ConfigBean to onImgClickListener, if set, and
 * then dismisses the dialog.
 */
class OperationDialog(
    mContext: Activity,
    private val configBean: ConfigBean
) :
    BaseDialog<LayoutOperationDialogBinding>(mContext) {
    /**
     * Optional callback; it must be set before the user taps the image.
     */
    var onImgClickListener: OnImgClickListener? = null
    override fun initData() {
        // With both calls, only the close button or a tap on the image dismisses the dialog; the
        // back key and outside taps do not.
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        val layoutParams = mBinding.ivImg.layoutParams as ConstraintLayout.LayoutParams
        val maxWidth2 = ScreenUtils.getScreenWidth(mContext) - ScreenUtils.dip2px(mContext, 75f)
        val maxWidth = ScreenUtils.getScreenWidth(mContext) - ScreenUtils.dip2px(mContext, 55f)
        if (configBean.imageHeight > configBean.imageWidth) {
            layoutParams.width = maxWidth2
            // For example, with maxWidth2 = 855 and a 600x900 image, the height becomes
            // 855*900/600 = 1282. A non-positive width falls back to a 300:400 ratio.
            layoutParams.height =
                if (configBean.imageWidth > 0) maxWidth2 * configBean.imageHeight / configBean.imageWidth else maxWidth2 * 400 / 300
            GlideUtils.loadImage(mContext, configBean.image, mBinding.ivImg)
        } else if (configBean.imageWidth > configBean.imageHeight) {

            layoutParams.width = maxWidth
            // Integer math truncates the result; a non-positive width falls back to a 320:270
            // ratio.
            layoutParams.height =
                if (configBean.imageWidth > 0) maxWidth * configBean.imageHeight / configBean.imageWidth else maxWidth * 270 / 320
            GlideUtils.loadImage(mContext, configBean.image, mBinding.ivImg)
        } else { //方图逻辑
            val options: RequestOptions = RequestOptions()
                .placeholder(R.drawable.placeholder)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .error(R.mipmap.default_article_small_icon)
            Glide.with(mContext)
                .asBitmap()
                .apply(options)
                .load(configBean.image)
                .into(object : SimpleTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        val height = resource.height.toFloat() / resource.width
                        // For example, on a 1080px screen at density 3, maxWidth = 915 and
                        // maxWidth2 = 855. A 1000px-wide bitmap gets 915 and a 500px one gets 855,
                        // and in each case the height is scaled from the bitmap's ratio.
                        val mWidth = if (resource.width > maxWidth) maxWidth else maxWidth2
                        val mHeight = (height * mWidth).toInt()
                        layoutParams.width = mWidth
                        layoutParams.height = mHeight
                        mBinding.ivImg.setImageBitmap(resource)

                    }
                })

        }

        // The dialog dismisses on every image tap, whether or not a listener is set.
        mBinding.ivImg.setOnClickListener {
            if (onImgClickListener != null) {
                onImgClickListener!!.onImgClick(configBean)
            }
            dismiss()
        }
        mBinding.ivClose.setOnClickListener { dismiss() }
    }

    interface OnImgClickListener {
        fun onImgClick(configBean: ConfigBean?)
    }
}
