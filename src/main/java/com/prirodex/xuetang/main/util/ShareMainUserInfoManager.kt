/*
 * Builds a shareable image of a user's home page. initShareViewData inflates a fixed card layout
 * and fills in the texts, tags, counters and a QR code for the given url, then starts a Glide load
 * of the avatar. Whether that load succeeds or fails, the filled view is rendered to a Bitmap of
 * 375 by 615 dp, converted to pixels, on a new thread. The bitmap goes to the callback stored by
 * loadImageCallback, so that callback has to be set before the avatar load completes or the bitmap
 * is lost.
 */
package com.prirodex.xuetang.main.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.utils.BitmapAndImg.ViewToBitmap
import com.prirodex.xuetang.common.utils.ListUtils
import com.prirodex.xuetang.common.utils.QRCodeUtil
import com.prirodex.xuetang.common.utils.ScreenUtils
import com.prirodex.xuetang.common.utils.StringUtil
import com.prirodex.xuetang.common.widget.CircleImageView
import com.prirodex.xuetang.statistics.bean.MainPageUserInfo

/**
 *  功能描述：生成用户主页分享图片
 */
class ShareMainUserInfoManager {

    /**
     * 设置分享view
     *
     * @param defaultRole         老师身份（老师还是教育专家）
     */
    fun initShareViewData(
        context: Context,
        isOtherLook: Boolean,
        url: String,
        fansNum: String,
        consultNum: String,
        mainPageUserInfo: MainPageUserInfo,
        defaultRole: Int,
        isOpenConsult: Boolean,
        flowerNumber: String,
        authState: Boolean
    ) {
        // The QR code and the avatar are both requested at 90 dp in pixels. The share width and
        // height are only passed on to the bitmap rendering.
        val qrCodeWidth = ScreenUtils.dip2px(context, 90f)
        val imageHeaderWidth = ScreenUtils.dip2px(context, 90f)
        val shareWidth = ScreenUtils.dip2px(context, 375f)
        var shareHeight = ScreenUtils.dip2px(context, 615f)
        // The layout is inflated with a null parent, so the root's layout attributes are not
        // applied and the view is never attached to a window.
        val view = LayoutInflater.from(context).inflate(R.layout.share_user_main_pager, null)
        val shareView = view as ConstraintLayout
        val avatar = shareView.findViewById<CircleImageView>(R.id.civHeader)
        val clUserInfo = shareView.findViewById<ConstraintLayout>(R.id.clUserInfo)
        val ivTeacherLevel = shareView.findViewById<ImageView>(R.id.ivTeacherLevel)
        val tvShareTip = shareView.findViewById<TextView>(R.id.tvShareTip)
        // There are three tip texts. With consulting closed, the tip invites the reader to browse
        // the page. With consulting open, authState chooses between the guidance text and the
        // one-on-one consult text.
        if (isOpenConsult) {
            if (authState) {
                tvShareTip.text = "欢迎您扫码咨询孩子升学、择校、就业、成长的困惑，为人父母的不易，我在这里帮您支招解惑。"
            } else {
                tvShareTip.text = "我已开通一对一咨询服务，如你有疑惑或问题，欢迎扫码向我提问。"
            }
        } else {
            tvShareTip.text = "欢迎扫码浏览我的主页，查看我发布的内容"
        }
        val etUserName = shareView.findViewById<TextView>(R.id.etUserName)
        val llCompanyPos = shareView.findViewById<LinearLayout>(R.id.llCompanyPos)
        val tvCompnay = shareView.findViewById<TextView>(R.id.tvCompany)
        val tvPos = shareView.findViewById<TextView>(R.id.tvPos)
        val vCompanyPos = shareView.findViewById<View>(R.id.vCompanyPos)
        val sdfRoot = shareView.findViewById<TextView>(R.id.sdfRoot)
        // Only the role value 14 swaps the level icon and the info background; any other value
        // keeps what the layout sets.
        if (defaultRole == 14) {
            ivTeacherLevel.setImageResource(R.mipmap.icon_auth_teahcer_edu_expert)
            clUserInfo.setBackgroundResource(R.mipmap.ic_bg_main_pager_user_info)
        }
        sdfRoot.text = mainPageUserInfo.userDescription ?: ""
        tvCompnay.text = mainPageUserInfo.userCompany ?: ""
        tvPos.text = mainPageUserInfo.userPosition ?: ""
        // The company/position row is hidden only when both are empty. If just one is empty, that
        // text and the divider vCompanyPos are hidden. For example, a company with an empty
        // position leaves the row visible but hides tvPos and the divider.
        if (StringUtil.isEmpty(mainPageUserInfo.userCompany) && StringUtil.isEmpty(mainPageUserInfo.userPosition)) {
            llCompanyPos.visibility = View.GONE
        } else {
            llCompanyPos.visibility = View.VISIBLE
            if (StringUtil.isEmpty(mainPageUserInfo.userCompany)) {
                tvCompnay.visibility = View.GONE
                vCompanyPos.visibility = View.GONE
            }
            if (StringUtil.isEmpty(mainPageUserInfo.userPosition)) {
                tvPos.visibility = View.GONE
                vCompanyPos.visibility = View.GONE
            }
        }
        val llTag = shareView.findViewById<LinearLayout>(R.id.llTag)
        val tagInfos = mainPageUserInfo.tagInfos
        if (ListUtils.isEmpty(tagInfos)) {
            llTag.visibility = View.GONE
        } else {
            llTag.visibility = View.VISIBLE
            // Each entry adds one tag view, and a null entry or a null flagName gives a blank tag.
            for (tagInfo in tagInfos) {
                val tagView = LayoutInflater.from(context)
                    .inflate(R.layout.layout_company_position_tag, llTag, false)
                val tvTag = tagView.findViewById<TextView>(R.id.tvTag)
                tvTag.text = tagInfo?.flagName ?: ""
                tvTag.setBackgroundResource(R.drawable.shape_fff9ee_c3)
                llTag.addView(tagView)
            }
        }
        val tvAttentionNum = shareView.findViewById<TextView>(R.id.tvAttentionNum)
        val tvPraiseNum = shareView.findViewById<TextView>(R.id.tvPraiseNum)
        val tvDiagnosisNum = shareView.findViewById<TextView>(R.id.tvDiagnosisNum)
        val tvAttentionTitle = shareView.findViewById<TextView>(R.id.tvAttentionTitle)
        val tvPraiseTitle = shareView.findViewById<TextView>(R.id.tvPraiseTitle)
        val tvDiagnosisTitle = shareView.findViewById<TextView>(R.id.tvDiagnosisTitle)
        // authState changes only the three titles. The values always come from fansNum,
        // flowerNumber and consultNum, in that order.
        if (authState) {
            tvAttentionTitle.text = "帮助人数"
            tvPraiseTitle.text = "回复率"
            tvDiagnosisTitle.text = "好评率"
        } else {
            tvAttentionTitle.text = "粉丝数"
            tvPraiseTitle.text = "累计小红花"
            tvDiagnosisTitle.text = "咨询数"
        }
        tvAttentionNum.text = fansNum
        tvPraiseNum.text = flowerNumber
        tvDiagnosisNum.text = consultNum
        etUserName.text = mainPageUserInfo.userName
        val ivCode = shareView.findViewById<ImageView>(R.id.iveCode)
        ivCode.setImageBitmap(QRCodeUtil.createQRCodeBitmapLog(url, qrCodeWidth, null))
        // Rendering is started from the avatar load's completion, so the bitmap is captured only
        // after the avatar image has been set.
        glideLoadImage(
            context,
            shareView,
            mainPageUserInfo.userHeaderUrl,
            imageHeaderWidth,
            imageHeaderWidth,
            R.drawable.default_avatar,
            avatar,
            shareWidth,
            shareHeight
        )
    }

    /**
     * There is one callback slot that stays null until loadImageCallback is called; a later
     * registration replaces the earlier one.
     */
    private var callBack: ((Bitmap) -> Unit)? = null

    fun loadImageFinishedFree(
        shareView: View,
        shareWidth: Int,
        shareHeight: Int
    ) {
        // The view is rendered on a new plain thread, so the callback runs off the main thread and
        // must post any UI work back to it.
        Thread {
            val viewBitmap = ViewToBitmap.convertViewToBitmap22(
                shareView as ConstraintLayout,
                shareWidth,
                shareHeight
            )
            // With no callback registered, the rendered bitmap is discarded.
            callBack?.invoke(viewBitmap)
        }.start()
    }

    /**
     * 分享图片view设置完毕 生成对应的Bitmap callBack
     */
    fun loadImageCallback(callBack: (Bitmap) -> Unit) {
        this.callBack = callBack
    }

    private fun glideLoadImage(
        context: Context,
        shareView: View,
        imgUrl: String?,
        imageWidth: Int,
        imageHeight: Int,
        errorBitmap: Int,
        syncImageView: ImageView,
        shareWidth: Int,
        shareHeight: Int
    ) {
        // CustomTarget requests the bitmap decoded at imageWidth by imageHeight, and
        // Glide.with(context) ties the request to that context's lifecycle.
        Glide.with(context).asBitmap().load(imgUrl).into(object :
            CustomTarget<Bitmap>(imageWidth, imageHeight) {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                syncImageView.setImageBitmap(resource)
                loadImageFinishedFree(shareView, shareWidth, shareHeight)
            }

            // A failed load, such as a null url, shows the fallback avatar and still renders the
            // card, so either outcome produces a bitmap.
            override fun onLoadFailed(errorDrawable: Drawable?) {
                syncImageView.setImageResource(errorBitmap)
                loadImageFinishedFree(shareView, shareWidth, shareHeight)
            }

            override fun onLoadCleared(placeholder: Drawable?) {}
        })
    }
}
