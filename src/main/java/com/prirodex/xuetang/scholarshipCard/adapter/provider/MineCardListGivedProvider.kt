/*
 * Binds one given-away scholarship card to a list row and, when the pending-state label is tapped,
 * builds a share image of that card. convert fills the row's text, colours, icons and time fields,
 * then sets a click listener on tvState. That listener requests share data by the card's
 * giveBatchId and passes the result to generateShareBitmap. generateShareBitmap fills an offscreen
 * layout and hands it to updateCardViewShare, whose image-load callback turns the view into a
 * bitmap and passes it to WxShareUtils.shareImg. Both paths share mFormatTwoDecimal, whose
 * rounding mode is set in convert.
 */
package com.prirodex.xuetang.scholarshipCard.adapter.provider

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.bean.ShareNewBean
import com.prirodex.xuetang.common.net.GlobalUrl
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.net.request.RequestMethod
import com.prirodex.xuetang.common.net.request.RequestParams
import com.prirodex.xuetang.common.utils.BitmapAndImg.ViewToBitmap
import com.prirodex.xuetang.common.utils.DateUtil
import com.prirodex.xuetang.common.utils.GlideUtils
import com.prirodex.xuetang.common.utils.QRCodeUtil
import com.prirodex.xuetang.common.utils.ScreenUtils
import com.prirodex.xuetang.common.utils.StringFormatUtil
import com.prirodex.xuetang.common.utils.ToastUtils
import com.prirodex.xuetang.common.utils.UserInfoUtil
import com.prirodex.xuetang.common.utils.WxShareUtils
import com.prirodex.xuetang.scholarshipCard.CardColorByCoverImgUtils
import com.prirodex.xuetang.scholarshipCard.ImageLoadCompleteCallback
import com.prirodex.xuetang.scholarshipCard.bean.CardDefinition
import com.prirodex.xuetang.scholarshipCard.bean.CardSharedFriendBean
import com.prirodex.xuetang.scholarshipCard.bean.MineCardList

import java.math.RoundingMode
import java.text.DecimalFormat

/**
 * mContext supplies the assets, resources, Glide requests, screen metrics and toasts for both the
 * row and the share image.
 */
class MineCardListGivedProvider (val mContext: Context) {

    private val mFormatTwoDecimal: DecimalFormat = DecimalFormat("#0.##")

    /**
     * With null data it returns before touching any view, so the row keeps whatever it last
     * showed.
     */
    fun convert(helper: BaseViewHolder, data: MineCardList?) {
        if (data == null) {
            return
        }
        // HALF_DOWN applies to the list amounts and the share card. A tie rounds toward zero, so
        // 0.125 shows as "0.12". The "#0.##" pattern drops trailing zeros, so 12.50 shows as
        // "12.5".
        mFormatTwoDecimal.roundingMode = RoundingMode.HALF_DOWN
        helper.getView<TextView>(R.id.tvCardName).text = data.cardName
        helper.getView<TextView>(R.id.tvCardNameS).text = data.cardName
        helper.getView<TextView>(R.id.tvCardContent).text = data.bless
        // A null parValue shows as "0".
        helper.getView<TextView>(R.id.tvMoney).text = mFormatTwoDecimal.format(data.parValue?:0.0)
        // The asset font is loaded again on every bind and applied only to the card name and the
        // amount.
        val type = Typeface
                .createFromAsset(mContext.assets, "DIN Alternate Bold.ttf")
        helper.getView<TextView>(R.id.tvCardName).typeface = type
        helper.getView<TextView>(R.id.tvMoney).typeface = type
        // Index 0 is used as the background image source and index 1 as a "#"-prefixed colour
        // string for the card's text.
        val cardColor = CardColorByCoverImgUtils.getCardColorByCoverImg(data.coverImage?:"")
        helper.getView<TextView>(R.id.tvCardNameS).setTextColor(Color.parseColor(cardColor[1]))
        // Dropping the first character strips the "#", and prefixing "#B3" adds an alpha of
        // 179/255. For example, "#333333" becomes "#B3333333".
        val colorStr = cardColor[1].substring(1, cardColor[1].length)
        val bloseStr = "#B3" + colorStr// #B3 70%
        helper.getView<TextView>(R.id.tvCardContent).setTextColor(Color.parseColor(bloseStr))
        helper.getView<TextView>(R.id.tvMoney).setTextColor(Color.parseColor(cardColor[1]))

        helper.getView<TextView>(R.id.tvTag).setTextColor(Color.parseColor(cardColor[1]))
        GlideUtils.loadImage(mContext, cardColor[0], helper.getView(R.id.ivCard),
                R.mipmap.ic_scholarship_card_default_bg)

        val ivCardType = helper.getView<ImageView>(R.id.ivCardType)
        val tvCardTitle = helper.getView<TextView>(R.id.tvCardTitle)

        // Only cardType 1 gets the exchange icon; any other value, including null, gets the study
        // icon.
        if (data.cardType == 1) {
            ivCardType.setImageResource(R.mipmap.icon_mine_card_exchange)
        } else {
            ivCardType.setImageResource(R.mipmap.icon_mine_card_study)
        }

        val tvCardServicesDate = helper.getView<TextView>(R.id.tvCardServicesDate)
        val tvChoiceTime = helper.getView<TextView>(R.id.tvReceiveTime)

        val tvReceiveState = helper.getView<TextView>(R.id.tvReceiveState)
        val vLine = helper.getView<View>(R.id.vLine)
        val tvState = helper.getView<TextView>(R.id.tvState)

        // Only isReceive 0 shows tvState, and tvState carries the share click listener set below.
        // For any other value it is hidden, so sharing can't be started from that row.
        if(data.isReceive == 0){
            vLine.visibility = View.VISIBLE
            tvState.visibility = View.VISIBLE
            tvReceiveState.setTextColor(mContext.resources.getColor(R.color.color_ee5151))
            tvReceiveState.text = "待领取"
        }else {
            vLine.visibility = View.GONE
            tvState.visibility = View.GONE
            tvReceiveState.setTextColor(mContext.resources.getColor(R.color.color_333333))
            // A null receiver nickname leaves an empty name after the label.
            tvReceiveState.text = "已赠送给: ${data.receiverNickName?:""}"
        }

        var tvSendOutTime = helper.getView<TextView>(R.id.tvSendOutTime)
        // A null lgiveTime is formatted as time 0 instead of being hidden.
        tvSendOutTime.text = "送出时间: ${DateUtil.longToMinuteDate(data.lgiveTime?:0L)}"
        // A fetchType outside 1 to 4, or null, matches no branch, so tvCardTitle, tvReceiveTime
        // and tvCardServicesDate keep their previous contents.
        when (data.fetchType) {
           //购买
            1,2 -> {
                tvCardTitle.text = ""
                tvCardTitle.visibility = View.GONE
                tvCardServicesDate.visibility = View.VISIBLE
                tvChoiceTime.text = "购买时间: ${DateUtil.longToMinuteDate(data.lownTime?:0L)}"
                // The price uses the same two-decimal format, so a price of 9.90 reads
                // "购买价格:￥9.9".
                val  s = mFormatTwoDecimal.format(data.price?:0.0)
                var sp = StringFormatUtil("购买价格:￥"+s)
                // The part passed to fillColor includes the ￥ sign, so both the sign and the
                // amount get #333333.
                sp.fillColor("￥" + s,
                        Color.parseColor("#333333"), 1)
                tvCardServicesDate.movementMethod = LinkMovementMethod.getInstance()
                tvCardServicesDate.text = sp!!.result
            }
           //赠送
            3 -> {
                // A null receiveTime shows "暂无" instead of a formatted date.
                tvChoiceTime.text = "领取时间: ${data.receiveTime?.run { DateUtil.longToMinuteDate(this) } ?: "暂无"}"

                tvCardTitle.run {
                    text = "${data.giverNickName?:""}赠送的卡"
                    visibility = View.VISIBLE
                }
                tvCardServicesDate.run {
                    visibility = View.GONE
                }

            }
           //免费领卡
            4 -> {

                tvChoiceTime.text = "领取时间: ${data.receiveTime?.run { DateUtil.longToMinuteDate(this) } ?: "暂无"}"

                tvCardTitle.run {
                    text =  "免费获赠卡"
                    visibility = View.VISIBLE
                }

                tvCardServicesDate.run {
                    visibility = View.GONE

                }
            }



        }


        // Each bind replaces the listener, so a tap always uses the giveBatchId of the data bound
        // last.
        tvState.setOnClickListener {
            val params1 = RequestParams()

            params1.setUrl(GlobalUrl.API_MYSCHOLARCARD_GIVE_INFO_SHARE)
                    .setMethod(RequestMethod.GET)
                    .addParams("giveId", data.giveBatchId)
                    .setOnResponseClass(CardSharedFriendBean::class.java)
                    .setOnResponse(object : IResponseView<CardSharedFriendBean>() {
                        override fun onSuccess(result: CardSharedFriendBean?) {
                            // The result can be null. generateShareBitmap then falls back to
                            // defaults, but updateCardViewShare returns early on a null
                            // definitionVO, so nothing is shared.
                            generateShareBitmap(LayoutInflater.from(mContext),result)
                        }

                        override fun onFailure(errorCode: Int, errorMsg: String?) {
                            ToastUtils.showShortFailed(mContext, errorMsg?: "请求分享链接失败")
                        }

                    }).request()

        }
    }

    // 拼接分享的图片Bitmap
    fun generateShareBitmap(layoutInflater: LayoutInflater,sharedFriendBean : CardSharedFriendBean?) {
        // The view is inflated with no parent and never attached. It only exists to be drawn into
        // a bitmap once the cover image is ready.
        val view = layoutInflater.inflate(R.layout.layout_give_friend_card, null, false)

        // A missing giveNum is shown as 1 card.
        view.findViewById<TextView>(R.id.tvSendTip).text = "好友" + UserInfoUtil.getUserInfo().nick_name + "送您${sharedFriendBean?.giveNum?:1}张奖学金卡"
        view.findViewById<TextView>(R.id.tvGiveTip).text = sharedFriendBean?.greeting?: ""
        // The QR code encodes shareUrl at 90dp converted to pixels.
        view.findViewById<ImageView>(R.id.ivQRcode).setImageBitmap(QRCodeUtil.createQRCodeBitmapLog(
                sharedFriendBean?.shareUrl,
                ScreenUtils.dip2px(mContext, 90f), null))

        // Rendering waits for this callback because the cover is loaded asynchronously. Drawing
        // earlier would capture the card without its image.
        updateCardViewShare(sharedFriendBean?.definitionVO, view, object : ImageLoadCompleteCallback {
            override fun onImageLoadComplete() {
                // The cast requires the inflated layout's root to be a ConstraintLayout. The
                // bitmap is screen-wide and 600dp tall.
                val bitmap = ViewToBitmap.convertViewToBitmap565(view as ConstraintLayout,
                        ScreenUtils.getScreenWidth(mContext),
                        ScreenUtils.dip2px(mContext, 600f))
                WxShareUtils.shareImg(mContext, Bitmap.createBitmap(bitmap!!),
                        ShareNewBean.SHARE_MEDIA.WEIXINS)
            }
        })
    }

        // 生成保存图片的View
    private fun updateCardViewShare(detail: CardDefinition?, root: View, callback: ImageLoadCompleteCallback? = null) {
        // The views are looked up before the null check. The "tvCardTitle" variable is actually
        // the R.id.tvCardName view.
        val ivCard = root.findViewById<RoundedImageView>(R.id.ivCard)
        val tvMoney: TextView? = root.findViewById<TextView>(R.id.tvMoney)
        val tvCardContent = root.findViewById<TextView>(R.id.tvCardContent)
        val tvCardTitle = root.findViewById<TextView>(R.id.tvCardName)

        // Returning here skips the callback, so no share image is produced for a missing card
        // definition.
        if (detail == null) {
            return
        }
        tvCardTitle.text = detail?.cardName
        tvCardContent.text = detail?.bless
        val cardColor = CardColorByCoverImgUtils.getCardColorByCoverImg(detail?.coverImage?:"")
        tvCardTitle.setTextColor(Color.parseColor(cardColor[1]))

        val colorStr = cardColor[1].substring(1, cardColor[1].length)
        val bloseStr = "#B3" + colorStr// #B3 70%
        tvCardContent.setTextColor(Color.parseColor(bloseStr))


        val parVInt = detail.parValue?:0.0
        val symbolStr = "￥"
        val parVStr = parVInt
        // For example, a parValue of 100.0 gives "￥100" and 12.5 gives "￥12.5".
        val moneyStr = symbolStr + mFormatTwoDecimal.format(parVStr)
        val sp = SpannableString(moneyStr)
        // The span covers only index 0, the ￥ sign, and sets it to 12dp because the size flag is
        // true.
        sp.setSpan(AbsoluteSizeSpan(12, true), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        tvMoney?.run {
            text =  sp
        }

        tvMoney?.run { setTextColor(Color.parseColor(cardColor[1])) }

        // 加载卡片
        val wight = ScreenUtils.getScreenWidth(mContext) - ScreenUtils.dip2px(mContext, 34f)
        val height = (wight / 1.6f).toInt()

        Glide.with(mContext).asBitmap()
                .load(detail?.coverImage)
                .into(object : CustomTarget<Bitmap>(wight, height) {
                    override fun onResourceReady(res: Bitmap, transition: Transition<in Bitmap>?) {
                        ivCard?.setImageBitmap(res)
                        callback?.onImageLoadComplete()
                    }

                    // A failed load still calls the callback after setting the default background,
                    // so sharing goes ahead with that image.
                    override fun onLoadFailed(placeholder: Drawable?) {
                        ivCard.setImageResource(R.mipmap.ic_scholarship_card_default_bg)
                        callback?.onImageLoadComplete()
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                    }

                })
    }
}
