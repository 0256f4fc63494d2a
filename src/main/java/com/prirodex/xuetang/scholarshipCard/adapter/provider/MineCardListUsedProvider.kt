/*
 * Fills one usable card row and wires its give and use buttons. The card face, font, colors and
 * type icon are bound as in the overdue provider; this provider also adds a type subtitle, a badge
 * shown when purchaseNum is nonzero, the bought and available counts and only the validity end
 * date. The two click listeners capture the bound item and start an activity with its card ids,
 * fetchType and an order or batch id chosen by fetchType. The shared DecimalFormat has its
 * rounding mode set at the start of each bind.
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
import com.prirodex.xuetang.scholarshipCard.activity.CardCourseExchangeActivity
import com.prirodex.xuetang.scholarshipCard.activity.SendCardGiveFriendActivity
import com.prirodex.xuetang.scholarshipCard.bean.MineCardList
import java.math.RoundingMode
import java.text.DecimalFormat

/**
 * @des 可使用的卡列表
 */
class MineCardListUsedProvider(private val mContext: Context) {
    /**
     * Keeps at most two decimals without trailing zeros: 10.0 gives "10", 3.456 gives "3.46".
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
        // Index 0 is the background image for GlideUtils and index 1 the text color; a null cover
        // image is passed as "".
        val cardColorArrayed = CardColorByCoverImgUtils.getCardColorByCoverImg(data.coverImage
                ?: "")
        helper.getView<TextView>(R.id.tvCardUseName).setTextColor(Color.parseColor(cardColorArrayed[1]))
        // "#FF8800" becomes "#B3FF8800", the same color with B3 as the alpha byte; the color must
        // be in "#RRGGBB" form.
        helper.getView<TextView>(R.id.tvCardBlessContent).setTextColor(Color.parseColor("#B3" + cardColorArrayed[1].substring(1, cardColorArrayed[1].length)))
        helper.getView<TextView>(R.id.tvMoney).setTextColor(Color.parseColor(cardColorArrayed[1]))
        helper.getView<TextView>(R.id.tvCardParvalueIcon).setTextColor(Color.parseColor(cardColorArrayed[1]))
        GlideUtils.loadImage(mContext, cardColorArrayed[0],
                helper.getView<ImageView>(R.id.ivCard), R.mipmap.ic_scholarship_card_default_bg)

        val mIvCardType = helper.getView<ImageView>(R.id.ivCardType)
        val mTvCardGiveCount = helper.getView<ImageView>(R.id.tvCardGiveCount)
        val mTvCardTitle = helper.getView<TextView>(R.id.tvCardTitle)
        // Along with the icon, the subtitle text depends on cardType: 1 gets the specified-course
        // text, any other value the any-course text.
        when (data.cardType) {
            1 -> {/*兑换指定课程作业卡*/
                mIvCardType.setImageResource(R.mipmap.icon_mine_card_exchange)
                mTvCardTitle.text = "可兑换指定课程"
            }
            else -> {/*"兑换任意课程"*/
                mIvCardType.setImageResource(R.mipmap.icon_mine_card_study)
                mTvCardTitle.text = "可兑换任意课程"
            }
        }
        val give = data.purchaseNum
        // Only exactly 0 hides the badge; every other value shows it.
        if (give == 0) {
            mTvCardGiveCount.visibility = View.GONE
        } else {
            mTvCardGiveCount.visibility = View.VISIBLE
        }

        /*点击赠送*/
        helper.getView<TextView>(R.id.tvGive).setOnClickListener {
            intentSendCardGiveFriend(data)
        }

        val mTvFreeCardCounts = helper.getView<TextView>(R.id.tvCardFreeGive)
        val mTvCardBuyUseCounts = helper.getView<TextView>(R.id.tvBuyUseCounts)
        val mTvCardBuyInfo = helper.getView<TextView>(R.id.tvCardBuyInfo)
        val mTvReceiveTime = helper.getView<TextView>(R.id.tvPurchaseTime)
        /*校验时间*/
        if (data.validityType == -1) {/*永久有效*/
            helper.getView<TextView>(R.id.tvValidityTime).text = "有效期: 永久有效"
        } else {
            // Unlike the overdue row, only the end date is shown; a null end time is formatted as
            // 0.
            helper.getView<TextView>(R.id.tvValidityTime).text = "有效期至: ${DateUtil.longToDateYYYYMMDD(data.lendTime ?: 0)}"

        }
        // Values 1 and 2 show the counts and price lines, 3 and 4 show a single gift line with the
        // available count. Any other value matches no branch and leaves these views as a previous
        // bind set them.
        when (data.fetchType) {/*购买或者兑换*/
            1, 2 -> {
                mTvFreeCardCounts.visibility = View.GONE
                mTvCardBuyUseCounts.visibility = View.VISIBLE
                mTvCardBuyInfo.visibility = View.VISIBLE
                mTvReceiveTime.text = "购买时间: ${DateUtil.longToMinuteDate(data.lownTime
                        ?: 0)}"
                val buyUseCounts = "购买张数:${data.buyNum ?: 0}" + "  可用张数:${data.availableNum ?: 0}"
                var mStringFormatUtil = StringFormatUtil(buyUseCounts)
                /*高亮购买张数和可用张数的数字部分*/
                val buyNumEnd = 5 + (data.buyNum ?: 0).toString().length
                mStringFormatUtil.fillColor(linkedMapOf(5 to buyNumEnd, buyNumEnd + 7 to buyUseCounts.length),
                        Color.parseColor("#333333"), 1)
                mTvCardBuyUseCounts.movementMethod = LinkMovementMethod.getInstance()
                mTvCardBuyUseCounts.text = mStringFormatUtil.result

                // The price is formatted twice with the same format, so the substring passed to
                // fillColor matches the text, e.g. "￥12.5" in "购买价格:￥12.5".
                mStringFormatUtil = StringFormatUtil("购买价格:￥${mFormatTwoDecimal.format(data.price ?: 0.0)}")
                mStringFormatUtil.fillColor("￥${mFormatTwoDecimal.format(data.price ?: 0.0)}", Color.parseColor("#333333"), 1)
                mTvCardBuyInfo.movementMethod = LinkMovementMethod.getInstance()
                mTvCardBuyInfo.text = mStringFormatUtil.result
            }
            3 -> {/*同学赠送*/
                mTvFreeCardCounts.visibility = View.VISIBLE
                mTvCardBuyUseCounts.visibility = View.GONE
                mTvCardBuyInfo.visibility = View.GONE
                mTvReceiveTime.text = "领取时间: ${DateUtil.longToMinuteDate(data.lownTime ?: 0)}"
                // A null availableNum is shown as 1 here and on the free-gift line, while the
                // purchase branch shows it as 0.
                mTvFreeCardCounts.text = "${data.giverNickName?:""}赠送的卡(" + "${data.availableNum ?: 1}" + "张)"
            }
            4 -> { /*系统免费赠送*/
                mTvFreeCardCounts.text = "免费获赠卡(" + "${data.availableNum ?: 1}" + "张)"
                mTvReceiveTime.text = "领取时间: ${DateUtil.longToMinuteDate(data.lownTime ?: 0)}"
                mTvFreeCardCounts.visibility = View.VISIBLE
                mTvCardBuyUseCounts.visibility = View.GONE
                mTvCardBuyInfo.visibility = View.GONE
            }
        }
        helper.getView<TextView>(R.id.tvCardUse).setOnClickListener {
            /*兑换课程作业 */
            val orderNo = when (data.fetchType) {
                1, 2 -> {
                    data.orderNo
                }
                3 -> {
                    data.giveBatchId
                }
                4 -> {
                    data.sendBatchId
                }
                else -> {
                    ""
                }
            }
            CardCourseExchangeActivity.startAction(mContext, data.cardDefinitionId, data.cardId, data.fetchType, orderNo)
        }
    }

    private fun intentSendCardGiveFriend(data: MineCardList) {

        // With a null or blank cardId the fetchType-chosen order or batch id is sent; when cardId
        // is present the last argument is "" instead.
        if(data.cardId.isNullOrBlank()){
            val orderNo = when (data.fetchType) {
                1, 2 -> {
                    data.orderNo
                }
                3 -> {
                    data.giveBatchId
                }
                4 -> {
                    data.sendBatchId
                }
                else -> {
                    ""
                }
            }

            SendCardGiveFriendActivity.startAction(
                    mContext,
                    data.cardId,
                    data.cardDefinitionId,
                    data.availableNum,
                    data.fetchType,orderNo)

        }else{
            SendCardGiveFriendActivity.startAction(
                    mContext,
                    data.cardId,
                    data.cardDefinitionId,
                    data.availableNum,
                    data.fetchType,"")

        }
    }

}
