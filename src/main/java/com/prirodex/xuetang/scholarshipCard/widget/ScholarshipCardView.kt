/*
 * A vertical LinearLayout that inflates a card layout and fills it through chained setters that
 * each return the same view. On every measure pass, onMeasure divides the measured width by the
 * screen width. It scales the three text sizes and several ConstraintLayout margins by that ratio,
 * and stores the ratio in scaleSize. setMoney and setMoneyPost read scaleSize to size the currency
 * sign.
 */
package com.prirodex.xuetang.scholarshipCard.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.widget.ScaleImageView
import com.prirodex.xuetang.common.utils.GlideUtils
import com.prirodex.xuetang.common.utils.ScreenUtils

/** 奖学卡的view封装类 */
class ScholarshipCardView : LinearLayout {
    constructor(context: Context?) : super(context)
    /**
     * Only this constructor calls initView, so the other constructors leave every child view field
     * null.
     */
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initView(attrs)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    constructor(
        context: Context?,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(
        context, attrs, defStyleAttr, defStyleRes
    )

    private var cardView: View? = null
    private var tvTitle: TextView? = null
    private var ivCard: ScaleImageView? = null
    private var tvContent: TextView? = null
    private var tvMoney: TextView? = null

    /**
     * Width ratio from the latest onMeasure; it stays 0 until the view has been measured.
     */
    private var scaleSize = 0f

    private fun initView(attrs: AttributeSet?) {
        orientation = VERTICAL
        cardView =
            LayoutInflater.from(context).inflate(R.layout.item_scholarship_card_view, this, true)
        tvTitle = cardView?.findViewById(R.id.tvTitle)
        ivCard = cardView?.findViewById(R.id.ivCard)
        tvContent = cardView?.findViewById(R.id.tvContent)
        tvMoney = cardView?.findViewById(R.id.tvMoney)

        val fromAsset = Typeface.createFromAsset(context.assets, "DIN Alternate Bold.ttf")
        tvTitle?.typeface = fromAsset
        tvMoney?.typeface = fromAsset
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Example: a 540px measure on a 1080px-wide screen gives rate 0.5, so the title is 11sp,
        // the content 7.5sp and the money 21sp.
        val i = MeasureSpec.getSize(widthMeasureSpec)
        var rate = i.toFloat() / ScreenUtils.getScreenWidth(context)
        scaleSize = rate
        tvTitle?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22 * rate)
        tvContent?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15 * rate)
        tvMoney?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 42 * rate)

        // cardView is null when initView never ran, so the margin casts below are skipped.
        if (cardView == null) return
        // The cast requires each text view's parent in the layout to be a ConstraintLayout. Each
        // margin is a dp value converted to px and then scaled, e.g. 74dp at density 3 is 222px,
        // times 0.5 is 111px.
        var layoutParams = tvTitle?.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.topMargin = (ScreenUtils.dip2px(context, 74f) * rate).toInt()
        layoutParams.leftMargin = (ScreenUtils.dip2px(context, 24f) * rate).toInt()

        layoutParams = tvContent?.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.topMargin = (ScreenUtils.dip2px(context, 14f) * rate).toInt()
        layoutParams.rightMargin = (ScreenUtils.dip2px(context, 24f) * rate).toInt()

        layoutParams = tvMoney?.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.rightMargin = (ScreenUtils.dip2px(context, 24f) * rate).toInt()
        layoutParams.bottomMargin = (ScreenUtils.dip2px(context, 22f) * rate).toInt()
    }

    fun setImage(imgUrl: String): ScholarshipCardView {
        // Loads the URL into ivCard as a rounded image, with the default card background as its
        // fallback drawable.
        GlideUtils.loadRoundImage(
            context,
            imgUrl,
            ivCard,
            R.mipmap.ic_scholarship_card_default_bg
        )
        return this
    }

    fun setImageBitmap(
        bitmap: Bitmap
    ): ScholarshipCardView {
        // Passes the default background as both fallback drawables and the value 6 through to
        // GlideUtils.
        GlideUtils.loadRoundImage(
            context, ivCard, bitmap,
            R.mipmap.ic_scholarship_card_default_bg
            , R.mipmap.ic_scholarship_card_default_bg, 6
        )
        return this
    }

    fun setTitle(title: String, titleColor: String): ScholarshipCardView {
        tvTitle?.text = title
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
        tvTitle?.setTextColor(Color.parseColor(titleColor))
        return this
    }

    fun setContent(content: String, contentColor: String): ScholarshipCardView {
        tvContent?.text = content
        // Drops the first character and prefixes "#B3" as the alpha byte, e.g. "#333333" becomes
        // "#B3333333". An 8-digit input would yield ten digits, which parseColor rejects.
        val substring = contentColor.substring(1, contentColor.length)
        val joinContent = "#B3$substring"

        tvContent?.setTextColor(Color.parseColor(joinContent))
        return this
    }

    fun setMoney(money: String, moneyColor: String): ScholarshipCardView {
        val spannableString = SpannableString("￥$money")
        // Only index 0 to 1, the currency sign, gets the span, sized in dip (the true flag) as
        // scaleSize times 14. A scaleSize of 0.5 gives 7dp, and 0 before the first measure.
        spannableString.setSpan(
            AbsoluteSizeSpan((scaleSize * 14).toInt(), true),
            0, 1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        tvMoney?.text = spannableString
        tvMoney?.setTextColor(Color.parseColor(moneyColor))
        return this
    }

    fun setMoneyPost(
        money: String,
        moneyColor: String
    ): ScholarshipCardView {
        // Building the span inside the posted runnable reads scaleSize when the runnable runs, not
        // when this method is called.
        tvMoney?.post { 
            val spannableString = SpannableString("￥$money")
            spannableString.setSpan(
                AbsoluteSizeSpan((scaleSize * 14).toInt(), true),
                0, 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            tvMoney?.text = spannableString
            tvMoney?.setTextColor(Color.parseColor(moneyColor))
        }
        return this
    }
}
