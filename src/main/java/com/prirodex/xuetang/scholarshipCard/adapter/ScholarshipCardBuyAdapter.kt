/*
 * Binds each CardDefinition row of a purchasable card list into one fixed layout. Name, blessing,
 * face value and price go through one shared two-decimal formatter, and the text colors and
 * background image come from the cover-image lookup. Card type picks the type icon, and purchase
 * condition picks the status stamp and the price color. Each branch sets both visibility and
 * color, so a recycled row keeps nothing from the card it showed before.
 */
package com.prirodex.xuetang.scholarshipCard.adapter

import android.graphics.Color
import android.graphics.Typeface
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.utils.GlideUtils
import com.prirodex.xuetang.common.utils.ScreenUtils
import com.prirodex.xuetang.common.utils.StringFormatUtil
import com.prirodex.xuetang.scholarshipCard.CardColorByCoverImgUtils
import com.prirodex.xuetang.scholarshipCard.bean.CardDefinition
import java.math.RoundingMode
import java.text.DecimalFormat

class ScholarshipCardBuyAdapter : BaseQuickAdapter<CardDefinition, BaseViewHolder>(R.layout.adapter_scholarship_card_buy) {


    /**
     * "#0.##" keeps at most two decimals and drops trailing zeros: 12.50 shows "12.5", 12.0 shows
     * "12".
     */
    private val mFormatTwoDecimal = DecimalFormat("#0.##")
    override fun convert(helper: BaseViewHolder, data: CardDefinition?) {

        // A null item leaves every view as it was, which may still show an earlier card.
        if (data == null) {
            return
        }
        // The rounding mode is set before both format calls below. With HALF_DOWN an exact tie
        // rounds toward zero, so 0.125 shows "0.12", not "0.13".
        mFormatTwoDecimal.roundingMode = RoundingMode.HALF_DOWN
        helper.getView<TextView>(R.id.tvCardName).text = data.cardName//卡名
        helper.getView<TextView>(R.id.tvTitle).text = data.cardName//通用标题
        helper.getView<TextView>(R.id.tvSubTitle).text = data.bless//卡祝福语
        // A null face value shows "0".
        helper.getView<TextView>(R.id.tvMoney).text = mFormatTwoDecimal.format(data.parValue ?: 0.0)//面值
        //设置数字字体
        val fontFace = Typeface.createFromAsset(mContext.assets, "DIN Alternate Bold.ttf")
        helper.getView<TextView>(R.id.tvCardName).typeface = fontFace
        helper.getView<TextView>(R.id.tvMoney).typeface = fontFace
        //获取卡片颜色
        val cardColorByCoverImg = CardColorByCoverImgUtils.getCardColorByCoverImg(data.coverImage ?: "")
        helper.getView<TextView>(R.id.tvTitle).setTextColor(Color.parseColor(cardColorByCoverImg[1]))//通用标题
        // Index 1 is parsed as a color, and dropping its first character (the '#') lets "#B3" add
        // an alpha byte: "#4A5CF7" becomes "#B34A5CF7". This holds only for a six-digit "#RRGGBB"
        // value.
        val substring = (cardColorByCoverImg[1]).substring(1, (cardColorByCoverImg[1]).length)
        helper.getView<TextView>(R.id.tvSubTitle).setTextColor(Color.parseColor("#B3$substring"))//副标题
        helper.getView<TextView>(R.id.tvMoney).setTextColor(Color.parseColor(cardColorByCoverImg[1]))//面值
        helper.getView<TextView>(R.id.tvMoneyUnit).setTextColor(Color.parseColor(cardColorByCoverImg[1]))

        //设置背景图和卡的图标
        GlideUtils.loadImage(mContext, cardColorByCoverImg[0], helper.getView<ImageView>(R.id.ivCard), R.mipmap.ic_scholarship_card_default_bg)
        //卡类型 1 兑换卡，其他为学习卡
        val ivCardType = helper.getView<ImageView>(R.id.ivCardType)
        val ivCardStatus = helper.getView<ImageView>(R.id.ivPurchaseComplete)
        // Only cardType 1 gets the exchange icon. A null or any other type gets the study icon.
        if (data!!.cardType == 1) {
            ivCardType.setImageResource(R.mipmap.icon_mine_card_exchange)
        } else {
            ivCardType.setImageResource(R.mipmap.icon_mine_card_study)
        }
        //购买条件 3 已用完 4 已抢光

        val tvCardPrice = helper.getView<TextView>(R.id.tvCardPrice)
        // Conditions 3 and 4 show a stamp and grey out the price. Any other value, null included,
        // hides the stamp and uses the red price color.
        when (data?.purchaseCondition) {
            4 -> {//已抢光
                ivCardStatus.visibility = View.VISIBLE
                ivCardStatus.setImageResource(R.mipmap.icon_mine_card_state_loot_all)
                tvCardPrice.setTextColor(mContext.resources.getColor(R.color.color_cccccc))
            }
            3 -> {//已用完
                ivCardStatus.visibility = View.VISIBLE
                ivCardStatus.setImageResource(R.mipmap.icon_mine_state_use_up)
                tvCardPrice.setTextColor(mContext.resources.getColor(R.color.color_cccccc))
            }
            else -> {
                ivCardStatus.visibility = View.GONE
                tvCardPrice.setTextColor(mContext.resources.getColor(R.color.color_ee5151))
            }
        }
        //价格
        val trueTvPrice = StringFormatUtil("￥" + mFormatTwoDecimal.format(data.price ?: 0.0))
        tvCardPrice.typeface = fontFace
        trueTvPrice.fillSize("￥", ScreenUtils.sp2px(mContext, 12f))
        tvCardPrice.movementMethod = LinkMovementMethod.getInstance()
        tvCardPrice.text = trueTvPrice.result

    }

}
