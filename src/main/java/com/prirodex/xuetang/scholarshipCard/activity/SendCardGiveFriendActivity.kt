/*
 * Lets the user gift a scholarship card to a friend and share the result as an image. initData
 * copies the launch extras into GiveCardPresenter, asks it for the card detail, and observes its
 * LiveData. When the detail arrives, updateView fills the on-screen card preview, a default
 * greeting, the sender info and a give-count stepper. The send button checks the greeting, stores
 * it on the presenter and either fetches a share URL or reuses the cached one. Either path ends in
 * generateShareBitmap, which renders an off-screen layout with a QR code into a bitmap and passes
 * it to WxShareUtils. The presenter fields mGiveCount, mAvailableCount, mIsReceiveOneChecked,
 * shareGreeting and mShareBitmap are the state shared by all these steps.
 */
package com.prirodex.xuetang.scholarshipCard.activity

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.gyf.immersionbar.ImmersionBar
import com.makeramen.roundedimageview.RoundedImageView
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.widget.ScaleImageView
import com.prirodex.xuetang.common.bean.ShareNewBean
import com.prirodex.xuetang.common.utils.BitmapAndImg.ViewToBitmap
import com.prirodex.xuetang.common.utils.GlideUtils
import com.prirodex.xuetang.common.utils.KeyboardUtils
import com.prirodex.xuetang.common.utils.QRCodeUtil
import com.prirodex.xuetang.common.utils.ScreenUtils
import com.prirodex.xuetang.common.utils.StringUtil
import com.prirodex.xuetang.common.utils.ToastUtils
import com.prirodex.xuetang.common.utils.UserInfoUtil
import com.prirodex.xuetang.common.utils.WarningUtil
import com.prirodex.xuetang.common.utils.WxShareUtils
import com.prirodex.xuetang.databinding.ActivitySendCardGiveFriendBinding
import com.prirodex.xuetang.scholarshipCard.CardColorByCoverImgUtils
import com.prirodex.xuetang.scholarshipCard.ImageLoadCompleteCallback
import com.prirodex.xuetang.scholarshipCard.SoftKeyBoardListener
import com.prirodex.xuetang.scholarshipCard.bean.CardDefinition
import com.prirodex.xuetang.scholarshipCard.bean.CardGiveFriendBean
import com.prirodex.xuetang.scholarshipCard.presenter.GiveCardPresenter
import com.prirodex.xuetang.scholarshipCard.widget.ScholarshipCardView
import com.prirodex.xuetang.videoClass.ui.base.BaseBindingActivity

import java.math.RoundingMode
import java.text.DecimalFormat

class SendCardGiveFriendActivity : BaseBindingActivity<GiveCardPresenter,ActivitySendCardGiveFriendBinding>() {
    /**
     * Cached share-URL result from the presenter. Once it is set, later send taps reuse it and
     * skip the getGiveCardShareUrl_2 request.
     */
    private var gardGiveFriendBean: CardGiveFriendBean? = null
    /**
     * Cover image decoded by Glide and shared by updateCardView and updateCardViewShare, so the
     * second render skips the load. It stays null until a load succeeds, and a failed load leaves
     * it null so the next render tries again.
     */
    var bitmap: Bitmap? = null
    /**
     * Formats every money amount in this screen: the card preview, the share image and the default
     * greeting.
     */
    private val mFormatTwoDecimal = DecimalFormat("#0.##")
    /**
     * 50x50 avatar loaded by updateCardView and drawn into the QR code. It is still null if that
     * load has not finished or has failed, and generateShareBitmap then passes null.
     */
    private var userBitmap:Bitmap?=null
    override fun createPresenter(): GiveCardPresenter {
        return GiveCardPresenter(this)
    }

    /**
     * Missing extras come back as null strings or 0 ints. For example, an availableNum of 0 makes
     * updateView hide the count stepper. The presenter fields are set before getCardDetail is
     * called, and the observers are attached right after.
     */
    override fun initData(savedInstanceState: Bundle?) {
        // HALF_DOWN rounds an exact tie down, so 3.125 becomes "3.12". The "#0.##" pattern drops
        // trailing zeros, so 10.0 becomes "10".
        mFormatTwoDecimal.roundingMode = RoundingMode.HALF_DOWN
        // Uses a transparent status bar with dark icons and a black navigation bar with light
        // icons. vStatusBarSpace is used as the spacer that keeps the title below the status bar.
        ImmersionBar.with(this)
                .statusBarColorInt(0x00000000)
                .statusBarDarkFont(true)
                .titleBarMarginTop(mBinding.vStatusBarSpace)
                .navigationBarColorInt(Color.BLACK)
                .navigationBarDarkIcon(false).init()
        mPresenter.cardId = intent.getStringExtra(CARD_ID)
        mPresenter.fetchType = intent.getIntExtra(FETCH_TYPE, 0)
        mPresenter.batchId = intent.getStringExtra(BATCH_ID)
        mPresenter.mAvailableCount = intent.getIntExtra(AVAILABLE_NUM, 0)
        mPresenter.cardDefinitionId = intent.getStringExtra(CARD_DEFINITION_ID)
        mPresenter.getCardDetail()
        observeLiveData()

    }

    private fun observeLiveData() {
        // Each detail emission reruns updateView. Besides refreshing the preview, that also resets
        // the greeting text and the give-count field.
        mPresenter.detailBean!!.observe(this, Observer {
            updateView(it)

        })
        // Null results are ignored. A non-null result is cached and shared at once, which
        // completes the first send tap that went through getGiveCardShareUrl_2.
        mPresenter.giveCardShareUrl!!.observe(this, Observer {
            if (it != null) {
                gardGiveFriendBean = it
                generateShareBitmap(it)
            }
        })
    }

    /**
     * Fills the on-screen ScholarshipCardView with the card name, blessing and formatted par
     * value, all in the color at index 1 of the array derived from the cover image. The cover is
     * requested at the screen width minus 34dp, with height width/1.6. For example, a 1080px
     * screen where 34dp is 102px gives 978x611. The method also starts the avatar load used later
     * for the QR code.
     */
    private fun updateCardView(cardView: ScholarshipCardView,callback: ImageLoadCompleteCallback?=null) {

        // With no detail yet, the method returns before any view update or image load, so the
        // avatar is not loaded either.
        val detailBean = mPresenter.detailBean!!.value ?: return
        val cardColorByCoverImg = CardColorByCoverImgUtils.getCardColorByCoverImg(detailBean.coverImage?:"")
        cardView!!.setTitle(detailBean.cardName?:"",cardColorByCoverImg[1])
        cardView.setContent(detailBean.bless?:"",cardColorByCoverImg[1])
        // A null par value is shown as "0".
        val format = mFormatTwoDecimal.format(detailBean.parValue?:0.0)
        cardView.setMoney(format,cardColorByCoverImg[1])
        val ivCard = cardView.findViewById<ScaleImageView>(R.id.ivCard)
        val imageWidth = ScreenUtils.getScreenWidth(mContext) - ScreenUtils.dip2px(mContext, 34f)
        val imageHeight = (imageWidth/1.6f).toInt()
        if(bitmap==null){
            Glide.with(mContext).asBitmap().load(detailBean.coverImage)
                    .into(object : CustomTarget<Bitmap>(imageWidth,imageHeight){
                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                            bitmap = resource
                            cardView?.setImageBitmap(resource)
                            callback?.onImageLoadComplete()
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {
                        }

                        // On failure, the default background goes straight into ivCard and the
                        // callback still fires, so a pending share is not blocked.
                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            ivCard.setImageResource(R.mipmap.ic_scholarship_card_default_bg)
                            callback?.onImageLoadComplete()
                        }
                    })
        }else{
            cardView.setImageBitmap(bitmap!!)
            callback?.onImageLoadComplete()
        }
        // This load is independent of the cover load. Its result is only read later, when
        // generateShareBitmap builds the QR code.
        Glide.with(mContext).asBitmap().load(UserInfoUtil.getUserInfo().head_img)
                .into(object : CustomTarget<Bitmap>(50,50){
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        userBitmap = resource
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {

                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                    }
                })
    }

    /**
     * Fills the inflated share layout with the same card data as the preview. The callback fires
     * once the cover or the fallback image is in place, and generateShareBitmap uses it to take
     * the snapshot.
     */
    private fun updateCardViewShare(root:View,callback:ImageLoadCompleteCallback?=null){
        val ivCard = root.findViewById<RoundedImageView>(R.id.ivCard)
        val tvMoney = root.findViewById<TextView>(R.id.tvMoney)
        val tvBless = root.findViewById<TextView>(R.id.tvBless)
        val tvCardName = root.findViewById<TextView>(R.id.tvCardName)
        // Loads the font from the app assets on every call. The named file must exist in assets,
        // because Typeface.createFromAsset throws when it is missing.
        val typeface = Typeface.createFromAsset(mContext.assets, "DIN Alternate Bold.ttf")
        tvCardName.typeface = typeface
        tvMoney.typeface = typeface
        // With no detail, this returns before the callback fires, so no image is shared.
        val detail = mPresenter.detailBean.value ?: return
        tvCardName.text = detail.cardName
        tvBless.text = detail.bless
        val cardColorByCoverImg = CardColorByCoverImgUtils.getCardColorByCoverImg(detail.coverImage?:"")
        tvCardName.setTextColor(Color.parseColor(cardColorByCoverImg[1]))
        // Drops the first character of a color such as "#333333" and builds "#B3333333", the same
        // RGB at alpha 0xB3 (about 70% opacity). This only parses correctly when the source has
        // the #RRGGBB form.
        val substring = cardColorByCoverImg[1].substring(1, cardColorByCoverImg[1].length)
        tvBless.setTextColor(Color.parseColor("#B3"+substring))
        val spannableString = SpannableString("￥${mFormatTwoDecimal.format(detail.parValue?:0.0)}")
        // Shrinks the leading ￥ sign to 12dp, because the dip flag is true. The digits keep the
        // TextView size.
        spannableString.setSpan(AbsoluteSizeSpan(12, true),0,1,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        tvMoney?.text = spannableString
        tvMoney?.setTextColor(Color.parseColor(cardColorByCoverImg[1]))
        val imageWidth = ScreenUtils.getScreenWidth(mContext) - ScreenUtils.dip2px(mContext, 34f)
        val imageHeight = (imageWidth/1.6f).toInt()
        if(bitmap==null){
            Glide.with(mContext).asBitmap().load(detail.coverImage)
                    .into(object : CustomTarget<Bitmap>(imageWidth,imageHeight){
                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                            bitmap = resource
                            ivCard?.setImageBitmap(resource)
                            callback?.onImageLoadComplete()
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {
                        }

                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            ivCard.setImageResource(R.mipmap.ic_scholarship_card_default_bg)
                            callback?.onImageLoadComplete()
                        }
                    })
        }else{
            ivCard?.setImageBitmap(bitmap!!)
            callback?.onImageLoadComplete()
        }
    }

    /**
     * Null details are ignored. The greeting is stored on the presenter first and then copied into
     * etWords, so sending unchanged text shares this default. The stepper appears only when more
     * than one card is available.
     */
    private fun updateView(detail: CardDefinition?) {
        if (detail == null) {
            return
        }
        val cardView = mBinding.cardView
        updateCardView(cardView)
        mPresenter?.run {
            val shareGreetingBuilder = StringBuilder()
            shareGreetingBuilder.append("今年过节不收礼，收礼只收")
                    .append(detail.cardName?:"")
                    .append("！")
                    .append("送你")
                    .append(mFormatTwoDecimal.format(detail.parValue?:0.0))
                    .append("元奖学金，学完即领！学习创造财富哟！")
            this.shareGreeting = shareGreetingBuilder.toString()
        }
        mBinding.etWords.setText(mPresenter?.shareGreeting)
        GlideUtils.loadImage(this, UserInfoUtil.getUserInfo().head_img, mBinding.rivSenderAvatar, R.drawable.default_avatar, R.drawable.default_avatar)
        mBinding.tvSenderName.text = UserInfoUtil.getUserInfo().nick_name
        // The !! assumes the presenter is present. With 3 cards the stepper shows "1". With
        // exactly 1 card, mGiveCount is forced to 1. With 0 cards, mGiveCount keeps its existing
        // value.
        if (mPresenter?.mAvailableCount!! > 1) {
            mBinding.clGiveCount.visibility = View.VISIBLE
            mBinding.etGiveCount.setText("1")
            mBinding.tvMinus.isEnabled = true
            mBinding.tvPlus.isEnabled = true
        } else {
            mBinding.clGiveCount.visibility = View.GONE
            if (mPresenter?.mAvailableCount == 1) {
                mPresenter.mGiveCount = mPresenter.mAvailableCount
            }
        }
    }


    /**
     * Count input is checked from two places: the keyboard Done action and the keyboard being
     * hidden. Either way, a typed value reaches mGiveCount even if the user never presses Done.
     */
    override fun initListener() {
        mBinding.topMenuLeft.setOnClickListener { onBackPressed() }
        mBinding.tvEditWords.setOnClickListener {
            // Turns on editing of the greeting field, moves the cursor to the end and opens the
            // keyboard.
            mBinding.etWords.isEnabled = true
            // 获取焦点，并设置光标位置 到文字末尾
            val text = mBinding.etWords.text.toString()
            mBinding.etWords.setSelection(text.length)
            //显示软键盘
            showSoftInput(mBinding.etWords)
        }
        mBinding.etGiveCount.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // 寄送给好友弹窗 赠送数量输入框逻辑
                judgeGiveCountEt()
                true
            } else {
                false
            }
        }
        mBinding.etWords.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Cuts the text back to maxWords characters. The setText inside re-enters this
                // callback, but the new length equals maxWords, so it does not loop.
                if(s!!.length> maxWords){
                    ToastUtils.showShortFailed(this@SendCardGiveFriendActivity,"最多输入${maxWords}字")
                    val str = s.toString().substring(0, maxWords);
                    mBinding.etWords.setText(str)
                    mBinding.etWords.setSelection(str.length)
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
        SoftKeyBoardListener.setListener(this, object : SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
            override fun keyBoardShow(height: Int) {

            }

            override fun keyBoardHide(height: Int) {
                // 寄送给好友弹窗 赠送数量输入框逻辑
                judgeGiveCountEt()
            }
        })
        mBinding.tvPlus.setOnClickListener { onPlusClick() }
        mBinding.tvMinus.setOnClickListener { onMinusClick() }
        // When this box is checked, generateShareBitmap announces 1 card whatever mGiveCount
        // holds.
        mBinding.cbGiveCount.setOnClickListener {
            mPresenter.mIsReceiveOneChecked = !mPresenter.mIsReceiveOneChecked
            mBinding.cbGiveCount.setImageResource(if(mPresenter.mIsReceiveOneChecked) R.mipmap.ic_select_pay else R.mipmap.ic_unselect_pay)
        }
        mBinding.tvSendWechat.setOnClickListener {
            val editable = mBinding.etWords.text
            // Whitespace-only greetings are rejected.
            if (editable.trim().isEmpty()) {
                ToastUtils.showShortFailed(mContext, "赠言最少输入1个字哦~")
                return@setOnClickListener
            }
            // Counts the trimmed length, while the text watcher caps the raw length at the same
            // value, maxWords (50).
            if (mBinding.etWords.text.trim().length > 50) {
                ToastUtils.showShortFailed(mContext, "赠言最多输入50个字哦~")
                return@setOnClickListener
            }
            // Stores the untrimmed text, which generateShareBitmap reads back from etWords as
            // well.
            mPresenter?.shareGreeting = mBinding.etWords.text.toString()
            // On the first tap the presenter fetches the URL, and its observer then calls
            // generateShareBitmap. Later taps rebuild the image straight from the cached bean.
            if(gardGiveFriendBean==null){
                mPresenter?.getGiveCardShareUrl_2()
            }else{
                generateShareBitmap(gardGiveFriendBean)
            }
        }
    }

    /**
     * Inflates a new, unattached layout on every call and fills in the sender tip, the greeting
     * and a 76dp QR code for the share URL with the avatar inside. The snapshot and the share are
     * deferred until updateCardViewShare reports the cover image is ready.
     */
    private fun generateShareBitmap(cardGiveFriendBean: CardGiveFriendBean?) {
        val root = layoutInflater.inflate(R.layout.layout_give_friend_card, null, false)
        //获取分享要送张数
        val giveCount =  if (mPresenter.mIsReceiveOneChecked) 1 else mPresenter.mGiveCount
        val tvSendTip = root.findViewById<TextView>(R.id.tvSendTip)
        tvSendTip.text = "好友${UserInfoUtil.getUserInfo().nick_name}送您${giveCount}张奖学金卡"
        val tvGiveTip = root.findViewById<TextView>(R.id.tvGiveTip)
        tvGiveTip.text = mBinding.etWords.text.toString()
        val ivQr = root.findViewById<ImageView>(R.id.ivQr)
        // If the bean is null, a null URL is passed to QRCodeUtil.
        ivQr.setImageBitmap(QRCodeUtil.createQRCodeBitmapLog(cardGiveFriendBean?.shareUrl,ScreenUtils.dip2px(mContext,76f),userBitmap))
        updateCardViewShare(root, object : ImageLoadCompleteCallback {
            override fun onImageLoadComplete() {
                // Renders the layout at screen width by 550dp into an RGB565 bitmap. The bitmap is
                // stored on the presenter so that onDestroy can recycle it.
                mPresenter.mShareBitmap = ViewToBitmap.convertViewToBitmap565(root as ConstraintLayout, ScreenUtils.getScreenWidth(mContext), ScreenUtils.dip2px(mContext, 550f))
                WxShareUtils.shareImg(mContext, Bitmap.createBitmap(mPresenter.mShareBitmap!!), ShareNewBean.SHARE_MEDIA.WEIXINS)
            }
        })
    }

    /**
     * 显示软键盘
     *
     * @param et 目标EditText
     */
    private fun showSoftInput(et: EditText) {
        et.requestFocus()
        KeyboardUtils.showKeyboard(et, this)
    }

    /**
     * 增加赠送数量
     */
    private fun onPlusClick() {
        // Adds 1 while below the available count. At the limit it clamps, disables plus and shows
        // a warning. For example, with 3 available, going 2→3 keeps plus enabled, and the next tap
        // shows the warning.
        if (mPresenter.mGiveCount < mPresenter.mAvailableCount) {
            mPresenter.mGiveCount = mPresenter.mGiveCount + 1
            mBinding.etGiveCount.setText(mPresenter.mGiveCount.toString())
            mBinding.tvMinus.isEnabled = true
        } else {
            mPresenter.mGiveCount = mPresenter.mAvailableCount
            mBinding.tvPlus.isEnabled = false
            showMaxCountDialog()
        }
    }

    /**
     * 卡张数限制弹窗
     */
    private fun showMaxCountDialog() {
        // Builds the warning text from mAvailableCount.
        WarningUtil.showWarning(mContext, "您只有" + mPresenter.mAvailableCount + "张卡可以赠送哦")
    }

    /**
     * 减少赠送数量
     */
    private fun onMinusClick() {
        // The count never goes below 1. At 1, tvMinus is disabled and nothing changes.
        if (mPresenter.mGiveCount <= 1) {
            mBinding.tvMinus.isEnabled = false
            return
        }
        // Going down always re-enables plus. Going 2→1 also disables minus.
        mPresenter.mGiveCount = mPresenter.mGiveCount - 1
        mBinding.tvPlus.isEnabled = true
        mBinding.etGiveCount.setText(mPresenter.mGiveCount.toString())
        mBinding.tvMinus.isEnabled = mPresenter.mGiveCount > 1
    }

    /**
     * 寄送给好友弹窗，赠送数量EditText逻辑
     */
    private fun judgeGiveCountEt() {
        //获取输入的数量
        val giveCount = mBinding.etGiveCount.text.toString()
        // 如果没有输入内容，设置数量为1
        if (StringUtil.isEmpty(giveCount)) {
            mPresenter.mGiveCount = 1
            mBinding.etGiveCount.setText("1")
            mBinding.etGiveCount.setSelection(1)
            mBinding.tvMinus.isEnabled=true
            mBinding.tvPlus.isEnabled=true
            // 如果输入内容不为零，但大于最大可赠送数量
        } else {
            // Assumes the field holds a valid integer.
            var giveCountInt: Int = giveCount.toInt()
            if (giveCountInt > mPresenter.mAvailableCount) {
                showMaxCountDialog()
                mBinding.etGiveCount.setText(mPresenter.mAvailableCount.toString() + "")
                mBinding.etGiveCount.setSelection(mPresenter.mAvailableCount.toString().length)
                mPresenter.mGiveCount = (mPresenter.mAvailableCount)
                mBinding.tvPlus.isEnabled = false
            } else if (giveCountInt == 0) {
                mPresenter.mGiveCount = 1
                mBinding.etGiveCount.setText("1")
                mBinding.etGiveCount.setSelection(1)
                mBinding.tvMinus.isEnabled=true
                mBinding.tvPlus.isEnabled=true
            } else {
                // An in-range value is accepted as typed, and the button states are left as they
                // are.
                mPresenter.mGiveCount = giveCountInt
            }
        }
    }

    /**
     * Recycles the last share bitmap stored on the presenter once the activity is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        if(mPresenter?.mShareBitmap!=null){
            mPresenter?.mShareBitmap!!.recycle()
        }
    }

    /**
     * The string constants are the Intent extra keys written by startAction and read back in
     * initData. maxWords caps the greeting length.
     */
    companion object{
        const val maxWords = 50
        const val CARD_ID = "cardId"
        const val FETCH_TYPE = "fetchType"
        const val BATCH_ID = "batchId"
        const val CARD_DEFINITION_ID = "cardDefinitionId"
        const val AVAILABLE_NUM = "availableNum"
        /**
         * batchId defaults to "". The other arguments are stored as passed, including nulls.
         */
        fun startAction(context: Context, cardId: String?, cardDefinitionId:String?,availableNum: Int?,fetchType: Int?, batchId: String? = "") {
            val intent =  Intent(context, SendCardGiveFriendActivity::class.java)
            intent.putExtra(CARD_ID, cardId)
            intent.putExtra(FETCH_TYPE,fetchType)
            intent.putExtra(BATCH_ID, batchId)
            intent.putExtra(CARD_DEFINITION_ID, cardDefinitionId)
            intent.putExtra(AVAILABLE_NUM,availableNum)
            context.startActivity(intent)
        }
    }

}
