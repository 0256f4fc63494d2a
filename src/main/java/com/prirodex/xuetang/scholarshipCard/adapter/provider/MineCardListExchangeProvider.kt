/*
 * Fills one row of the user's card list for an exchange-type card, drawing from a MineCardList
 * into the holder the caller supplies. The card face shows the face value with up to two decimals
 * and the cover image, with text colours from CardColorByCoverImgUtils and a 70%-alpha variant of
 * the colour for the blessing. The exchange time and course name are always written. fetchType
 * then decides whether the row shows a purchase-price label or a gift title, and which time
 * caption appears.
 */
package com.prirodex.xuetang.scholarshipCard.adapter.provider

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.utils.DateUtil
import com.prirodex.xuetang.common.utils.GlideUtils
import com.prirodex.xuetang.common.utils.StringFormatUtil
import com.prirodex.xuetang.scholarshipCard.CardColorByCoverImgUtils
import com.prirodex.xuetang.scholarshipCard.bean.MineCardList
import java.math.RoundingMode
import java.text.DecimalFormat

/**
 * 我的卡列表中兑换类卡片的条目绑定
 */
class MineCardListExchangeProvider(private val mContext: Context) {

    private val mFormatTwoDecimal = DecimalFormat("#0.##")

    fun convert(helper: BaseViewHolder, data: MineCardList?) {
        if (data == null) return
        // HALF_DOWN resolves exact ties toward zero, so 2.125 prints as "2.12". A value of 10.0
        // prints as "10" because the pattern drops trailing zeros.
        mFormatTwoDecimal.also { decimal -> decimal.roundingMode = RoundingMode.HALF_DOWN }
        helper.getView<TextView>(R.id.tv_card_name_start).text = data.cardName
        helper.getView<TextView>(R.id.tvCardName).text = data.cardName
        helper.getView<TextView>(R.id.tvBless).text = data.bless
        helper.getView<TextView>(R.id.tvMoney).text = mFormatTwoDecimal.format(data.parValue ?: 0.0)
        val typeface = Typeface.createFromAsset(mContext.assets, "DIN Alternate Bold.ttf")
        helper.getView<TextView>(R.id.tv_card_name_start).typeface = typeface
        helper.getView<TextView>(R.id.tvMoney).typeface = typeface

        val cardColorByCoverImg = CardColorByCoverImgUtils.getCardColorByCoverImg(data.coverImage ?: "")

        helper.getView<TextView>(R.id.tvCardName).setTextColor(Color.parseColor(cardColorByCoverImg[1]))
        // This turns "#336699" into "#B3336699", giving alpha 179/255 for the dimmer blessing
        // text.
        val sub = cardColorByCoverImg[1].substring(1, cardColorByCoverImg[1].length)
        val alphaColor = "#B3$sub"
        helper.getView<TextView>(R.id.tvBless).setTextColor(Color.parseColor(alphaColor))
        helper.getView<TextView>(R.id.tvMoney).setTextColor(Color.parseColor(cardColorByCoverImg[1]))
        helper.getView<TextView>(R.id.tvMoneyUnit).setTextColor(Color.parseColor(cardColorByCoverImg[1]))


        GlideUtils.loadImage(mContext, cardColorByCoverImg[0], helper.getView<ImageView>(R.id.ivCard), R.mipmap.ic_scholarship_card_default_bg)

        val cardTypeView = helper.getView<ImageView>(R.id.ivCardType)
        val tvCardTitle = helper.getView<TextView>(R.id.tvCardTitle)

        if (data.cardType == 1) {
            cardTypeView.setImageResource(R.mipmap.icon_mine_card_exchange)
        } else {
            cardTypeView.setImageResource(R.mipmap.icon_mine_card_study)
        }
        val tvCardLabel = helper.getView<TextView>(R.id.tv_card_label)
        val tvPurchaseTime = helper.getView<TextView>(R.id.tvPurchaseTime)
        val tvValidityTime = helper.getView<TextView>(R.id.tvValidityTime)

        // A null exchange time is passed as 0, so the epoch start is formatted.
        tvValidityTime.text = "兑换时间: " + DateUtil.longToMinuteDate(data.lconvertTime ?: 0)

        helper.getView<TextView>(R.id.tv_course_name).text = "兑换课程:《" + (data.courseName ?: "") + "》"

        // Values 1 and 2 show the purchase-price label, 3 shows a title naming the giver, and 4
        // shows a fixed free-gift title. Any other value, null included, leaves the title, label
        // and time text as an earlier bind of this recycled holder left them.
        when (data.fetchType) {
            1, 2 -> {
                tvCardTitle.text = ""
                tvCardTitle.visibility = View.GONE
                tvCardLabel.visibility = View.VISIBLE
                tvPurchaseTime.text = "购买时间: " + DateUtil.longToMinuteDate(data.lownTime ?: 0)
                val format = mFormatTwoDecimal.format(data.price ?: 0.0)
                // For price 12.5 the label reads "购买价格:￥12.5", and "￥12.5" is handed to fillColor
                // with #333333.
                val s = "购买价格:￥$format"
                val stringFormatUtil=StringFormatUtil(s)
                stringFormatUtil.fillColor("￥$format",Color.parseColor("#333333"),1)
                tvCardLabel.movementMethod = LinkMovementMethod.getInstance()
                tvCardLabel.text = stringFormatUtil.result
            }

            4 -> {
                tvPurchaseTime.text = "领取时间: " + DateUtil.longToMinuteDate(data.lownTime ?: 0)
                tvCardTitle.text = "免费获赠卡"
                tvCardTitle.visibility = View.VISIBLE
                tvCardLabel.visibility = View.GONE
            }

            3 -> {
                tvPurchaseTime.text = "领取时间: " + DateUtil.longToMinuteDate(data.lownTime ?: 0)
                // A missing nickname leaves only "赠送的卡".
                tvCardTitle.text = (data.giverNickName ?: "") + "赠送的卡"
                tvCardTitle.visibility = View.VISIBLE
                tvCardLabel.visibility = View.GONE
            }

        }


    }


}
