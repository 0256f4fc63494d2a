/*
 * Shows a non-cancelable dialog that announces scholarship cards added to the user's account and
 * previews one card from a CardNoticeBean. Callers chain setCardNotice and setBgTransparent before
 * the base class runs convertView, because convertView reads both values once. convertView binds
 * the views, takes the card image and text color from the cover image, and formats the amount. The
 * "see" button opens MineCardActivity and then dismisses; the close icon only dismisses.
 */
package com.prirodex.xuetang.scholarshipCard.dialog

import android.graphics.Color
import android.graphics.Typeface
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.makeramen.roundedimageview.RoundedImageView
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.dialog.BaseDlgFrag
import com.prirodex.xuetang.common.dialog.DialogFragmentViewHolder
import com.prirodex.xuetang.common.utils.GlideUtils
import com.prirodex.xuetang.scholarshipCard.CardColorByCoverImgUtils
import com.prirodex.xuetang.scholarshipCard.activity.MineCardActivity
import com.prirodex.xuetang.scholarshipCard.bean.CardNoticeBean
import com.prirodex.xuetang.scholarshipCard.widget.ScholarshipCardView

import java.math.RoundingMode
import java.text.DecimalFormat

/***
 * 奖学金卡弹窗
 */
class ScholarshipCardDialogFragment : BaseDlgFrag() {
    private var clLayout: ConstraintLayout? = null
    private var tvTitle: TextView? = null
    private var tvDesc: TextView? = null
    private var tvSee: TextView? = null
    private var ivClose: ImageView? = null
    private var tvCardName: TextView? = null
    private var tvContent: TextView? = null
    private var tvMoneyUnit: TextView? = null
    private var tvMoney: TextView? = null
    private var ivCard: RoundedImageView? = null
    private var cvCard: ScholarshipCardView? = null

    private var cardNoticeBean: CardNoticeBean? = null
    /**
     * Shared formatter for the card's face value. Its rounding mode is set at the start of
     * convertView.
     */
    private val mFormatTwoDecimal = DecimalFormat("#0.##")

    /**
     * Defaults to half-transparent black; setBgTransparent replaces it.
     */
    private var colorBg:Int?= Color.parseColor("#80000000")


    override fun convertView(holder: DialogFragmentViewHolder, baseDlgFrag: BaseDlgFrag) {
        // The "#0.##" pattern keeps at most two decimals and drops trailing zeros. With HALF_DOWN,
        // 3.125 shows as "3.12" and 100.0 shows as "100".
        mFormatTwoDecimal.roundingMode = RoundingMode.HALF_DOWN

        clLayout = holder.getView(R.id.clLayout)
        tvTitle = holder.getView(R.id.tvTitle)
        tvDesc = holder.getView(R.id.tvDesc)
        tvSee = holder.getView(R.id.tvSee)
        ivClose = holder.getView(R.id.ivClose)
        tvCardName = holder.getView(R.id.tvCardName)
        tvContent = holder.getView(R.id.tvContent)
        tvMoneyUnit = holder.getView(R.id.tvMoneyUnit)
        tvMoney = holder.getView(R.id.tvMoney)
        ivCard = holder.getView(R.id.ivCard)

        clLayout?.setBackgroundColor(colorBg ?: Color.parseColor("#80000000"))
        // Shows "1" when there is no notice or its sendNum is null.
        tvTitle?.text =
            "${cardNoticeBean?.sendNum ?: 1}张奖学金卡已放入您的账户"
        tvDesc?.text = cardNoticeBean?.sendName ?: ""
        // Index 0 of the result is loaded as the card image and index 1 is parsed as a "#RRGGBB"
        // color. A missing cover image is passed as an empty string.
        val cardColorByCoverImg =
            CardColorByCoverImgUtils.getCardColorByCoverImg(cardNoticeBean?.coverImage ?: "")
        tvCardName?.text = cardNoticeBean?.cardName
        tvContent?.text = cardNoticeBean?.bless
        tvMoney?.text = mFormatTwoDecimal.format(cardNoticeBean?.parValue ?: 0.00)

        // Loads the font from assets on every convertView call; createFromAsset throws if the file
        // is missing.
        val typeface: Typeface =
            Typeface.createFromAsset(requireContext().assets, "DIN Alternate Bold.ttf")
        tvTitle?.typeface = typeface
        tvMoney?.typeface = typeface


        tvCardName?.setTextColor(Color.parseColor(cardColorByCoverImg[1]))
        // Same text color with a 0xB3 alpha prefix
        val alphaTextColor = "#B3" + cardColorByCoverImg[1].substring(1, cardColorByCoverImg[1].length)
        tvContent?.setTextColor(Color.parseColor(alphaTextColor))
        tvMoney?.setTextColor(Color.parseColor(cardColorByCoverImg[1]))
        tvMoneyUnit?.setTextColor(Color.parseColor(cardColorByCoverImg[1]))
        // R.mipmap.ic_scholarship_card_default_bg is used as the fallback image.
        GlideUtils.loadImage(requireContext(), cardColorByCoverImg[0], ivCard, R.mipmap.ic_scholarship_card_default_bg)


        // The dialog fills the full height, and the calls below stop it from being canceled from
        // outside.
        mHeight = ConstraintLayout.LayoutParams.MATCH_PARENT
        setOutCancel(false)
        addListener()

    }

    private fun addListener() {
        tvSee?.setOnClickListener {
            // Opens the card list before dismissing; both use requireContext, so the fragment must
            // still be attached.
            MineCardActivity.startAction(requireContext())
            dismiss()
        }
        ivClose?.setOnClickListener {
            dismiss()
        }
    }


    /**
     * Stores the notice and returns this for chaining; call it before the dialog is shown.
     */
    fun setCardNotice(noticeBean: CardNoticeBean): ScholarshipCardDialogFragment {
        cardNoticeBean = noticeBean
        return this
    }

    /**
     * The given color replaces the default background color and is applied in convertView.
     */
    fun setBgTransparent(color:Int): ScholarshipCardDialogFragment {
        colorBg = color
        return this
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun setUpLayoutId(): Int {
        return R.layout.fragment_scholarship_card_dialog
    }
}
