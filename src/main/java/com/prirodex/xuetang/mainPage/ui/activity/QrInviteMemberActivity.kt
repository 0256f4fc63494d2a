/*
 * Builds an invitation card and lets the user save it to the album or share it to WeChat as an
 * image. Two startAction overloads feed it: one passes the share URL and child name, the other
 * passes a ShareNewBean. initData reads the extras through initDeliverParam, then fills the texts,
 * the avatar and the QR code. Only after that are the click handlers wired. Both handlers capture
 * frParent, the whole card, as a picture, and the share path crops that picture to a fixed maximum
 * height.
 */
package com.prirodex.xuetang.mainPage.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.bean.ShareNewBean
import com.prirodex.xuetang.common.dialog.WxShareSelectDialog
import com.prirodex.xuetang.common.utils.BitmapAndImg.ViewToBitmap
import com.prirodex.xuetang.common.utils.BitmapAndImg.ViewToBitmapDownLoad
import com.prirodex.xuetang.common.utils.GlideUtils
import com.prirodex.xuetang.common.utils.QRCodeUtil
import com.prirodex.xuetang.common.utils.ScreenUtils
import com.prirodex.xuetang.common.utils.UserInfoUtil
import com.prirodex.xuetang.common.utils.WxShareUtils
import com.prirodex.xuetang.videoClass.ui.base.BaseSimpleActivity
import kotlinx.android.synthetic.main.activity_qr_invite_member.*

/**
 * 邀请二维码图片
 */
class QrInviteMemberActivity : BaseSimpleActivity() {
    // The second overload never sets SHARE_URL or CHILD_NAME, so on that path the URL comes only
    // from the bean and the child name stays empty.
    companion object {
        fun startAction(context: Context, userHeaderUrl: String, shareUrl: String, childName: String) {
            val intent = Intent(context, QrInviteMemberActivity::class.java)
            intent.putExtra("USER_HEADER_URL", userHeaderUrl)
            intent.putExtra("SHARE_URL", shareUrl)
            intent.putExtra("CHILD_NAME", childName)
            context.startActivity(intent)
        }

        /**
         * 生成二维码图片，分享到微信
         * [sb] 分享信息
         * [qrHint] 全体成员二维码邀请分享提示语
         */
        fun startAction(context: Context, sb: ShareNewBean, userHeaderUrl: String?, qrHint: String?) {
            val intent = Intent(context, QrInviteMemberActivity::class.java)
            intent.putExtra("ShareNewBean", sb)
            intent.putExtra("USER_HEADER_URL", userHeaderUrl)
            intent.putExtra("qrHint", qrHint)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_qr_invite_member
    }

    // These default to "" rather than null, so a missing extra reaches the TextUtils.isEmpty
    // fallbacks below instead of failing.
    private var userHeaderUrl = ""
    private var shareUrl = ""
    private var childName = ""
    private var sb: ShareNewBean? = null
    private var qrHint: String? = null//全体成员二维码邀请分享提示语
    override fun initData(savedInstanceState: Bundle?) {
        // This must run first because it sets sb, qrHint, screenWidth and shareImgMaxValue, which
        // the rest of this method and the share click read.
        initDeliverParam()
        tvUserName.text = "${UserInfoUtil.getUserInfo().nick_name}邀请您来示例书院"
        tvUserDesc.text = "一起见证${childName}的成长"

        if (sb != null) {
            tvUserName.text = sb!!.title
            tvUserDesc.text = sb!!.sub_title
            // Extras passed directly win over the bean; bean values only fill the avatar and URL
            // when they are empty.
            if (TextUtils.isEmpty(userHeaderUrl)) {
                userHeaderUrl = sb!!.icon
            }
            if (TextUtils.isEmpty(shareUrl)) {
                shareUrl = sb!!.share_url
            }
        }


        // default_avatar is used both while loading and if the avatar URL fails or is empty.
        GlideUtils.loadImage(this, userHeaderUrl, rivUserHeader, R.drawable.default_avatar, R.drawable.default_avatar, 0)

        // The layout's own QR description stays unless a non-empty hint was passed.
        if (!TextUtils.isEmpty(qrHint)) {
            tvQrDesc.text = qrHint
        }
        // This is the QR side length in pixels, for example 540 px at density 3.
        val widthMax = ScreenUtils.dip2px(this, 180f)

        ivBack.setOnClickListener { finish() }
        ivQrImage.setImageBitmap(QRCodeUtil.createQRCodeBitmapLog(shareUrl, widthMax, null))
        ivSaveAlbum.setOnClickListener {
            // Both buttons are hidden before frParent is saved and shown again once saveBitmap
            // returns, so they are not meant to appear on the card.
            ivShareToWX.visibility = View.INVISIBLE
            ivSaveAlbum.visibility = View.INVISIBLE
            ViewToBitmapDownLoad.getInstance(this).saveBitmap(frParent, "qrcode_invite")
            ivShareToWX.visibility = View.VISIBLE
            ivSaveAlbum.visibility = View.VISIBLE
        }

        ivShareToWX.setOnClickListener {
            // mRect is reused on every click and receives frParent's visible bounds.
            frParent.getGlobalVisibleRect(mRect)
            screenHeight = mRect.bottom
            ivShareToWX.visibility = View.INVISIBLE
            ivSaveAlbum.visibility = View.INVISIBLE
            // The capture runs while both buttons are hidden, so the shared image leaves them out.
            val bitmap = ViewToBitmap.convertViewToBitmap(frParent)
            val shareBitmap: Bitmap
            // Worked example: at density 3, 603dp is 1809 px. If the captured bitmap is 2000 px tall, the
            // image is cropped from the top-left to screenWidth x 1809. createBitmap needs that
            // region inside bitmap.
            if (bitmap.height > shareImgMaxValue) {
                screenHeight = shareImgMaxValue
                shareBitmap = Bitmap.createBitmap(bitmap, 0, 0, screenWidth, shareImgMaxValue)
            } else {
                shareBitmap = bitmap
            }
            ivShareToWX.visibility = View.VISIBLE
            ivSaveAlbum.visibility = View.VISIBLE
            // Both dialog buttons share the same cropped bitmap, one to a WeChat chat (WEIXINS)
            // and one to Moments (WEIXIN_QUAN).
            WxShareSelectDialog.getInstance(mContext)
                    .setListener(object : WxShareSelectDialog.WxDiaListener {
                        override fun btnWxListener() {
                            WxShareUtils.shareImg(mContext, shareBitmap,  ShareNewBean.SHARE_MEDIA.WEIXINS)
                        }

                        override fun btnWxqListener() {
                            WxShareUtils.shareImg(mContext, shareBitmap,  ShareNewBean.SHARE_MEDIA.WEIXIN_QUAN)
                        }

                    })
                    .init()
                    .show()
        }
    }

    // Crop width, set to the full screen width in initDeliverParam.
    private var screenWidth: Int = 0//裁剪需要
    private var screenHeight: Int = 0
    val mRect = Rect()
    // The height cap for the shared image, 603dp converted to pixels in initDeliverParam.
    private var shareImgMaxValue: Int = 0//分享图片最大值

    private fun initDeliverParam() {
        userHeaderUrl = intent.getStringExtra("USER_HEADER_URL") ?: ""
        shareUrl = intent.getStringExtra("SHARE_URL") ?: ""
        childName = intent.getStringExtra("CHILD_NAME") ?: ""
        screenWidth = ScreenUtils.getScreenWidth(this)
        shareImgMaxValue = ScreenUtils.dip2px(this, 603f)

        // The nullable cast yields null when no bean was sent, which leaves the first overload's
        // texts in place.
        sb = intent.getSerializableExtra("ShareNewBean") as ShareNewBean?
        qrHint = intent.getStringExtra("qrHint")
    }
}
