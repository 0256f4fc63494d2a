/*
 * Binds scholarship-card rows through BaseMultiItemQuickAdapter, where item type 0 uses the "use"
 * layout and type 1 the "buy" layout. convert first fills the shared card face: name, blessing,
 * face value, colours from CardColorByCoverImgUtils, cover image and type icon. It then switches
 * on the holder's view type to fill either the remaining-count and expiry row or the price row.
 * Taps on the use and pay buttons are registered as child clicks, so the host handles them through
 * the adapter's child-click listener.
 */
package com.prirodex.xuetang.scholarshipCard.adapter

import android.graphics.Color
import android.graphics.Typeface
import android.text.method.LinkMovementMethod
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.utils.DateUtil
import com.prirodex.xuetang.common.utils.GlideUtils
import com.prirodex.xuetang.common.utils.StringFormatUtil
import com.prirodex.xuetang.scholarshipCard.CardColorByCoverImgUtils
import com.prirodex.xuetang.scholarshipCard.bean.SelectCardUseOrBuy
import com.prirodex.xuetang.scholarshipCard.widget.NoSpaceTextView
import java.math.RoundingMode
import java.text.DecimalFormat

/**
 * 描述 选择奖学卡adapter
 */
class SelectScholarshipCardAdapter(dataList: List<SelectCardUseOrBuy>) : BaseMultiItemQuickAdapter<SelectCardUseOrBuy, BaseViewHolder>(dataList) {

    /**
     * "#0.##" prints at most two decimals and drops trailing zeros, so 10.0 shows as "10" and 12.5
     * as "12.5".
     */
    private val mFormatTwoDecimal = DecimalFormat("#0.##")

    /**
     * These type numbers must match the item type each SelectCardUseOrBuy reports, and the when in
     * convert branches on the same 0 and 1.
     */
    init {
        addItemType(0, R.layout.adapter_select_scholarship_card_use_type)
        addItemType(1, R.layout.adapter_select_scholarship_card_buy_type)
    }

    override fun convert(helper: BaseViewHolder, itemData: SelectCardUseOrBuy?) {
        if (itemData == null) return
        // The rounding mode is set again on every bind. HALF_DOWN sends exact ties toward zero, so
        // 0.125 prints as "0.12".
        mFormatTwoDecimal.also { decimal -> decimal.roundingMode = RoundingMode.HALF_DOWN }

        val cardImage = helper.getView<RoundedImageView>(R.id.ivCard)
        val cardNameView = helper.getView<TextView>(R.id.tvCardName)
        val blessView = helper.getView<TextView>(R.id.tvBless)
        val moneyView = helper.getView<NoSpaceTextView>(R.id.tvMoney)
        val typeface = Typeface.createFromAsset(mContext.assets, "DIN Alternate Bold.ttf")
        cardNameView.typeface = typeface
        moneyView.typeface = typeface

        val moneyUnitView = helper.getView<NoSpaceTextView>(R.id.tvMoneyUnit)
        val cardTypeView = helper.getView<ImageView>(R.id.ivCardType)
        GlideUtils.loadRoundImage(mContext, "", cardImage)
        cardNameView.text = itemData.cardName
        blessView.text = itemData.bless
        moneyView.text = mFormatTwoDecimal.format(itemData.parValue ?: 0.0)


        // Entry 0 of the returned array is loaded as the cover image, and entry 1 is parsed as a
        // "#RRGGBB" colour for the name, face value and unit text.
        val cardColorByCoverImg = CardColorByCoverImgUtils.getCardColorByCoverImg(itemData.coverImage ?: "")
        helper.getView<TextView>(R.id.tvCardName).setTextColor(Color.parseColor(cardColorByCoverImg[1]))
        // This drops the leading '#' and prefixes alpha B3 (179 of 255, about 70%), so "#336699"
        // becomes "#B3336699". If entry 1 already had eight hex digits, the result would be too
        // long and Color.parseColor would throw IllegalArgumentException.
        val sub = cardColorByCoverImg[1].substring(1, cardColorByCoverImg[1].length)
        val alphaColor = "#B3$sub"
        helper.getView<TextView>(R.id.tvBless).setTextColor(Color.parseColor(alphaColor))
        helper.getView<TextView>(R.id.tvMoney).setTextColor(Color.parseColor(cardColorByCoverImg[1]))
        helper.getView<TextView>(R.id.tvMoneyUnit).setTextColor(Color.parseColor(cardColorByCoverImg[1]))

        GlideUtils.loadImage(mContext, cardColorByCoverImg[0],helper.getView<ImageView>(R.id.ivCard), R.mipmap.ic_scholarship_card_default_bg)
        // cardType 1 gets the exchange icon, and any other value, null included, gets the study
        // icon.
        if (itemData.cardType == 1) {
            cardTypeView.setImageResource(R.mipmap.icon_mine_card_exchange)
        } else {
            cardTypeView.setImageResource(R.mipmap.icon_mine_card_study)
        }
        when (helper.itemViewType) {
            0 -> {
                val cardNumView = helper.getView<TextView>(R.id.tvCardNum)
                val validityView = helper.getView<TextView>(R.id.tvValidityDate)
                // For 3 cards this builds "剩余3张", and a null count reads 0. The digits and red
                // #EE5151 go to fillColor.
                val stringFormatUtil=StringFormatUtil("剩余"+(itemData.availableNum ?: 0)+"张")
                stringFormatUtil.fillColor((itemData.availableNum ?: 0).toString(), Color.parseColor("#EE5151"))

                // LinkMovementMethod lets clickable spans in the text receive taps, and the
                // transparent highlight stops a tap from painting a highlight behind them.
                cardNumView.highlightColor = mContext.resources.getColor(android.R.color.transparent)
                cardNumView.movementMethod = LinkMovementMethod.getInstance()
                cardNumView.text = stringFormatUtil.result

                validityView.text = "有效期至" + DateUtil.longToMinuteDate(itemData.lendTime ?: 0)
                // As a child click, a tap on the use button reaches the adapter's
                // OnItemChildClickListener with this row's position.
                helper.addOnClickListener(R.id.tvUse)
            }
            1 -> {
                val priceView = helper.getView<TextView>(R.id.tvCardPrice)
                // A null price shows as "￥0", and 12.5 shows as "￥12.5".
                priceView.text = "￥" + mFormatTwoDecimal.format((itemData.price) ?: 0.0)
                val typeface1 = Typeface.createFromAsset(mContext.assets, "DIN Alternate Bold.ttf")
                priceView.typeface=typeface1
                helper.addOnClickListener(R.id.tvPay)
            }
        }



    }
}
