/*
 * Builds an invite poster from the user's avatar, nickname, an editable caption and a QR code of
 * the invite-register address joined with the user id, then saves it or shares it to WeChat.
 * initData wires the views, fetches any saved caption draft and fills the editor with it. Each
 * button calls shareBitmapToWX with a code of 0, 1 or 2. That method renders a separate poster
 * layout to a bitmap on a worker thread when needed, then posts the code to mHandler, which acts
 * on the main thread. Back press uploads the caption as a draft, and the screen finishes once that
 * request answers.
 */
package com.prirodex.xuetang.invite_user.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.makeramen.roundedimageview.RoundedImageView
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.bean.ResultData
import com.prirodex.xuetang.common.bean.ShareNewBean
import com.prirodex.xuetang.common.net.GlobalUrl
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.net.request.RequestMethod
import com.prirodex.xuetang.common.net.request.RequestParams
import com.prirodex.xuetang.common.utils.BitmapAndImg.ViewToBitmap
import com.prirodex.xuetang.common.utils.BitmapAndImg.ViewToBitmapDownLoad
import com.prirodex.xuetang.common.utils.GlideUtils
import com.prirodex.xuetang.common.utils.KeyboardUtils
import com.prirodex.xuetang.common.utils.QRCodeUtil
import com.prirodex.xuetang.common.utils.ScreenUtils
import com.prirodex.xuetang.common.utils.UserInfoUtil
import com.prirodex.xuetang.common.utils.WxShareUtils
import com.prirodex.xuetang.common.utils.titlebar.StatusBarUtil
import com.prirodex.xuetang.invite_user.bean.PosterDraftContentParent
import com.prirodex.xuetang.releaseDynamics.view.HeightListener
import com.prirodex.xuetang.releaseDynamics.view.SoftwareHeightProvider
import com.prirodex.xuetang.videoClass.ui.base.BaseSimpleActivity
import kotlinx.android.synthetic.main.activity_custom_poster.*

class CustomPosterActivity : BaseSimpleActivity(), HeightListener {

    //二维码生成的宽度
    private var rqCodeWidth = 0

    // Pixel size of the rendered poster, set in initData from 375 by 610 dp and passed to
    // convertViewToBitmap.
    var shareImageWidth = 0
    var shareImageHeight = 0

    // Kept so onDestroy can remove the keyboard-height listener.
    private var softwareHeightProvider: SoftwareHeightProvider? = null

    //标识是否有改变输入的内容
    private var mIsChangeInputContent = false

    //标识输入的内容
    private var mInputContent = ""

    // Last rendered poster, reused while the caption is unchanged; a worker thread writes it
    // before posting to mHandler, which reads it.
    var mGenerateBitmap: Bitmap? = null

    // The message code is the indexType from shareBitmapToWX: 0 saves, 1 shares to a friend, 2
    // shares to moments. closeLoadingView runs for every code, including the cached path where no
    // loading was shown.
    val mHandler = Handler(Looper.getMainLooper(), Handler.Callback {
        closeLoadingView()
        when (it.what) {
            //保存到相册
            0 -> {
                val viewToBitmapUtil = ViewToBitmapDownLoad.getInstance(this)
                viewToBitmapUtil.saveBitmap(mGenerateBitmap, "save")
            }
            //分享到微信好友
            1 -> {
                // The !! relies on shareBitmapToWX having stored a bitmap before this code is
                // sent.
                WxShareUtils.shareImg(
                    this, Bitmap.createBitmap(mGenerateBitmap!!),
                    ShareNewBean.SHARE_MEDIA.WEIXINS
                )
            }
            //分享到微信朋友圈
            2 -> {
                WxShareUtils.shareImg(
                    this, Bitmap.createBitmap(mGenerateBitmap!!),
                    ShareNewBean.SHARE_MEDIA.WEIXIN_QUAN
                )
            }
        }
        false
    })

    override fun getLayoutId(): Int {
        return R.layout.activity_custom_poster
    }

    override fun initData(savedInstanceState: Bundle?) {
        val userinfo = UserInfoUtil.getUserInfo()
        GlideUtils.loadImage(
            mContext, userinfo.head_img,
            rivUserHeader,
            R.drawable.default_avatar,
            R.drawable.default_avatar, 0
        )
        tvUserName.setText(userinfo.nick_name)

        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.color_e3dbf9), 0)

        // One QR width is shared by the on-screen preview and the rendered poster, so both encode
        // the same string at the same size.
        rqCodeWidth = ScreenUtils.dip2px(this, 80f)
        shareImageWidth = ScreenUtils.dip2px(this, 375f)
        shareImageHeight = ScreenUtils.dip2px(this, 610f)

        // The activity asks for a transparent bar, so the top bar is pushed down by the status bar
        // height to avoid overlap.
        val statusBarHeight = ScreenUtils.getStatusBarHeight(this)
        (flTopBar.layoutParams as LinearLayout.LayoutParams).topMargin = statusBarHeight
        initSoftWareHeightProvider()

        tvSaveImg.setOnClickListener {
            shareBitmapToWX(0)
        }

        ivBack.setOnClickListener {
            onBackPressed()
        }

        tvWXFriend.setOnClickListener {
            shareBitmapToWX(1)
        }

        tvWXCircle.setOnClickListener {
            shareBitmapToWX(2)
        }

        // The hint is dimmed while the empty editor has focus and white when it loses focus; once
        // text exists the colour is left alone.
        editContent.setOnFocusChangeListener { _, hasFocus ->
            if (editContent.text?.toString().isNullOrEmpty()) {
                if (hasFocus) {
                    editContent.setHintTextColor(Color.parseColor("#30ffffff"))
                } else {
                    editContent.setHintTextColor(Color.parseColor("#ffffff"))
                }
            }
        }

        editContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Dirty flag compares the current text with the caption last rendered. Editing and
            // then restoring the exact rendered text sets it back to false, so the cached poster
            // is reused.
            override fun afterTextChanged(s: Editable?) {
                mIsChangeInputContent = mInputContent != s?.toString()
            }

        })

        // The preview QR here is only for display; the shared poster gets its own QR from the
        // inflated layout.
        ivQrCode.setImageBitmap(
            QRCodeUtil.createQRCodeBitmapLog(
                GlobalUrl.INVITE_FRIEND_REGISTER + UserInfoUtil.getUserId(),
                rqCodeWidth,
                null
            )
        )

        // A non-empty draft fills the editor and opens the keyboard. setText also fires
        // afterTextChanged, which sets the dirty flag because mInputContent is still empty.
        mDraftContentLD.observe(this, { content ->
            if (!content.isNullOrEmpty()) {
                editContent.setText(content)
                KeyboardUtils.showKeyboard(editContent, mContext)
            }
        })

        // Both outcomes of saveDraftContent post true, so any emission closes the screen.
        mSaveDraftContentLD.observe(this, {
            finish()
        })

        // Called after the observers are registered so the draft value reaches them.
        getDraftContent()
    }

    private fun shareBitmapToWX(indexType: Int) {
        // Re-render when the caption changed since the last render or nothing has been rendered
        // yet. Otherwise the stored bitmap is sent straight to the handler.
        if (mIsChangeInputContent || mGenerateBitmap == null) {

            showLoading()

            // An empty editor is rendered with a fixed default caption, and that caption becomes
            // mInputContent. Leaving the editor empty then keeps the flag true on the next edit
            // check.
            mInputContent = if (editContent.text?.toString().isNullOrEmpty()) {
                "点击这段文案可以自定义编辑哦您可以编辑自己喜欢的文案然后分享，字数限制在40个字以内~"
            } else {
                editContent.text?.toString() ?: ""
            }

            // Inflated without a parent and never shown; its size comes only from the width and
            // height given to convertViewToBitmap. The later FrameLayout cast requires this
            // layout's root to be a FrameLayout.
            val shareView =
                LayoutInflater.from(this).inflate(R.layout.share_poster_custom_result_view, null)

            val ivRQCodeIcon = shareView.findViewById<ImageView>(R.id.ivRQCodeIcon)
            val tvInputWord = shareView.findViewById<TextView>(R.id.tvInputWord)
            val rivUserHeader = shareView.findViewById<RoundedImageView>(R.id.rivUserHeader)
            val tvUserName = shareView.findViewById<TextView>(R.id.tvUserName)
            val userinfo = UserInfoUtil.getUserInfo()
            tvUserName.text = userinfo.nick_name
            ivRQCodeIcon.setImageBitmap(
                QRCodeUtil.createQRCodeBitmapLog(
                    GlobalUrl.INVITE_FRIEND_REGISTER + UserInfoUtil.getUserId(),
                    rqCodeWidth,
                    null
                )
            )

            tvInputWord.text = mInputContent

            // Glide decodes the avatar at this square size rather than full resolution.
            val userHeaderImgSize = ScreenUtils.dip2px(this, 33f)
            // Capture waits for the avatar request in both outcomes, so the poster always holds a
            // real or default avatar when it is drawn.
            Glide.with(this)
                .asBitmap()
                .load(userinfo.head_img)
                .into(object : CustomTarget<Bitmap>(userHeaderImgSize, userHeaderImgSize) {
                    override fun onLoadCleared(placeholder: Drawable?) {

                    }

                    override fun onResourceReady(
                        resource: Bitmap, transition: Transition<in Bitmap>?
                    ) {
                        rivUserHeader.setImageBitmap(resource)
                        // Drawing to a bitmap runs on a new thread. The message is sent only after
                        // mGenerateBitmap is assigned, so the handler sees the new poster.
                        val thread = Thread {
                            mGenerateBitmap = ViewToBitmap.convertViewToBitmap(
                                shareView as FrameLayout,
                                shareImageWidth, shareImageHeight
                            )
                            mHandler.sendEmptyMessage(indexType)
                        }
                        thread.start()
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        // On failure the default avatar is used and the poster is still generated,
                        // so the user's action is not lost.
                        rivUserHeader.setImageResource(R.drawable.default_avatar)

                        val thread = Thread {
                            mGenerateBitmap = ViewToBitmap.convertViewToBitmap(
                                shareView as FrameLayout,
                                shareImageWidth, shareImageHeight
                            )
                            mHandler.sendEmptyMessage(indexType)
                        }
                        thread.start()
                    }
                })


        } else {
            // Cached path: caption unchanged and a bitmap exists.
            mHandler.sendEmptyMessage(indexType)
        }
    }

    // Registers this activity for keyboard open and close callbacks, which drive the editor's
    // focus and thus its hint colour.
    private fun initSoftWareHeightProvider() {
        val softwareHeightProvider = SoftwareHeightProvider(this)
        softwareHeightProvider.setHeightListener(this)
        softwareHeightProvider.init()
        this.softwareHeightProvider = softwareHeightProvider
    }

    override fun isNeedTransparentBar(): Boolean {
        return true
    }

    // super is not called, so the screen stays open until the draft request answers and
    // mSaveDraftContentLD triggers finish. The back icon routes here too.
    override fun onBackPressed() {
        if (editContent.text.isNullOrEmpty()) {
            saveDraftContent("")
        } else {
            saveDraftContent(editContent.text.toString())
        }
    }

    override fun onSoftwareOpen(height: Int) {
        //软键盘打开
        editContent.requestFocus()
    }

    override fun onSoftwareClose(height: Int) {
        editContent.clearFocus()
    }

    // The parameter shadows the synthetic editContent view; inside this method the name refers to
    // the String.
    private fun saveDraftContent(editContent: String) {
        RequestParams()
            .setUrl(GlobalUrl.SAVE_INPUT_POSTER_CONTENT)
            .setMethod(RequestMethod.POST)
            .addParams("content", editContent)
            .setOnResponse(object : IResponseView<ResultData>() {
                override fun onSuccess(data: ResultData) {
                    mSaveDraftContentLD.value = true
                }

                // Failure also posts true, so a network error never keeps the user on this screen.
                override fun onFailure(code: Int, errorMsg: String?) {
                    mSaveDraftContentLD.value = true
                }
            })
            .setOnResponseClass(ResultData::class.java)
            .request()
    }

    //自己输入内容编辑的草稿
    val mDraftContentLD = MutableLiveData<String?>()

    //保存草稿接口回掉监测
    val mSaveDraftContentLD = MutableLiveData<Boolean>()

    // The draft arrives asynchronously; failure or missing content posts null, which the observer
    // ignores.
    private fun getDraftContent() {
        RequestParams()
            .setUrl(GlobalUrl.GET_INPUT_POSTER_CONTENT)
            .setMethod(RequestMethod.GET)
            .setOnResponse(object : IResponseView<PosterDraftContentParent>() {
                override fun onSuccess(data: PosterDraftContentParent?) {
                    mDraftContentLD.value = data?.data?.content
                }

                override fun onFailure(code: Int, errorMsg: String?) {
                    mDraftContentLD.value = null
                }
            })
            .setOnResponseClass(PosterDraftContentParent::class.java)
            .request()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the listener so the provider no longer calls back into this destroyed activity.
        softwareHeightProvider?.removeListener()
    }

    companion object {
        /**
         * Starts this screen with a plain intent; no extras are needed because all data comes from
         * UserInfoUtil and the server.
         */
        fun startAct(context: Context) {
            context.startActivity(Intent(context, CustomPosterActivity::class.java))
        }
    }
}
