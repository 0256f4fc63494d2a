/*
 * Fills one card row of a list from a MineCardList: name, blessing, face value, an asset font,
 * colors and background image derived from the cover image, a type icon, the validity range and
 * how the card was obtained. convert binds everything in one pass and returns early on a null
 * item. The one DecimalFormat field is shared by all calls, so its rounding mode is set at the
 * start of each bind, before any amount is formatted.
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
 * @des 过期的卡列表
 */
class MineCardListOverdueProvider(private val mContext: Context) {
    /**
     * Keeps at most two decimals and drops trailing zeros, with at least one integer digit: 10.0
     * gives "10", 3.456 gives "3.46", 0.5 gives "0.5"; a null amount is formatted as 0.0 and gives
     * "0".
     */
    private val mFormatTwoDecimal = DecimalFormat("#0.##")

    /**
     * 数据填充
     */
    fun convert(helper: BaseViewHolder, data: MineCardList?) {
        if (data == null) {
            return
        }
        mFormatTwoDecimal.roundingMode = RoundingMode.HALF_DOWN

        helper.getView<TextView>(R.id.tvCardName).text = data.cardName
        helper.getView<TextView>(R.id.tvCardUseName).text = data.cardName
        helper.getView<TextView>(R.id.tvCardBlessContent).text = data.bless
        helper.getView<TextView>(R.id.tvMoney).text = mFormatTwoDecimal.format(data.parValue ?: 0.0)

        /*卡面  */
        val typeFace = Typeface.createFromAsset(mContext.assets, "DIN Alternate Bold.ttf")
        helper.getView<TextView>(R.id.tvCardName).typeface = typeFace
        helper.getView<TextView>(R.id.tvMoney).typeface = typeFace
        // Index 0 of the returned array is the image handed to GlideUtils and index 1 is the text
        // color string; a missing cover image is passed as an empty string.
        val cardColorArrayed = CardColorByCoverImgUtils.getCardColorByCoverImg(data.coverImage
                ?: "")
        helper.getView<TextView>(R.id.tvCardUseName).setTextColor(Color.parseColor(cardColorArrayed[1]))
        // The first character of the cover color is replaced with "#B3", so "#FF8800" becomes
        // "#B3FF8800", which parseColor reads as #AARRGGBB with B3 as alpha; this expects the
        // color in "#RRGGBB" form.
        helper.getView<TextView>(R.id.tvCardBlessContent).setTextColor(Color.parseColor("#B3" + cardColorArrayed[1].substring(1, cardColorArrayed[1].length)))
        helper.getView<TextView>(R.id.tvMoney).setTextColor(Color.parseColor(cardColorArrayed[1]))
        helper.getView<TextView>(R.id.tvCardParvalueIcon).setTextColor(Color.parseColor(cardColorArrayed[1]))
        GlideUtils.loadImage(mContext, cardColorArrayed[0],
                helper.getView<ImageView>(R.id.ivCard), R.mipmap.ic_scholarship_card_default_bg)

        val mIvCardType = helper.getView<ImageView>(R.id.ivCardType)
        val mTvCardTitle = helper.getView<TextView>(R.id.tvCardTitle)
        // cardType 1 shows the exchange icon; every other value, null included, shows the study
        // icon.
        when (data.cardType) {
            1 -> {/*兑换课程作业卡*/
                mIvCardType.setImageResource(R.mipmap.icon_mine_card_exchange)
            }
            else -> {
                mIvCardType.setImageResource(R.mipmap.icon_mine_card_study)
            }
        }

        val mTvCardBuyInfo = helper.getView<TextView>(R.id.tvCardBuyInfo)
        val mTvReceiveTime = helper.getView<TextView>(R.id.tvReceiveTime)
        /*校验时间*/
        if (data.validityType == -1) {/*永久有效*/
            helper.getView<TextView>(R.id.tvValidityTime).text = "有效期: 永久有效"
        } else {
            // Any validityType other than -1, null included, prints both dates, and a missing
            // timestamp is formatted as 0.
            helper.getView<TextView>(R.id.tvValidityTime).text = "有效期:\n${DateUtil.longToDateYYYYMMDD(data.lbeginTime
                    ?: 0)} 至 ${DateUtil.longToDateYYYYMMDD(data.lendTime ?: 0)}"
        }
        // Values 1 and 2 hide the title and show the price line; 3 and 4 do the reverse and name
        // the giver or a free gift. Any other value matches no branch, so the title, price line
        // and time keep whatever a previous bind set.
        when (data.fetchType) {
            1, 2 -> {
                mTvCardTitle.text = ""
                mTvCardTitle.visibility = View.GONE
                mTvCardBuyInfo.visibility = View.VISIBLE
                mTvReceiveTime.text = "购买时间: ${DateUtil.longToMinuteDate(data.lownTime ?: 0)}"
                val price = mFormatTwoDecimal.format(data.price ?: 0.0)
                val mStringFormatUtil = StringFormatUtil("购买价格:￥$price")
                // "￥" plus the formatted price, e.g. "￥12.5" inside "购买价格:￥12.5", is the substring
                // given to fillColor with #333333.
                mStringFormatUtil.fillColor("￥$price", Color.parseColor("#333333"), 1)
                mTvCardBuyInfo.movementMethod = LinkMovementMethod.getInstance()
                mTvCardBuyInfo.text = mStringFormatUtil.result
            }
            3 -> {/*同学赠送*/
                mTvReceiveTime.text = "领取时间: ${DateUtil.longToMinuteDate(data.lownTime ?: 0)}"
                mTvCardTitle.text = "${data.giverNickName ?: ""}赠送的卡"
                mTvCardTitle.visibility = View.VISIBLE
                mTvCardBuyInfo.visibility = View.GONE
            }
            4 -> {/*系统赠送*/
                mTvReceiveTime.text = "领取时间: ${DateUtil.longToMinuteDate(data.lownTime ?: 0)}"
                mTvCardTitle.text = "免费获赠卡"
                mTvCardTitle.visibility = View.VISIBLE
                mTvCardBuyInfo.visibility = View.GONE
            }
        }
    }
}
