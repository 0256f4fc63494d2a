/*
 * Binds one ConsultRecommendExpert into an expert card row: avatar, name, description, area,
 * rating, help count, company and position, tags, and up to three consult-type boxes with either a
 * price or a free label. The two constructor flags are fixed for the adapter and change every row
 * the same way: isMinePager swaps the card background, and isSchoolMainPager shows a consult
 * button in place of the picture-text box. The box width and gap are worked out on the first bind,
 * kept in fields and reused for later rows. Rows are recycled, so most views get their visibility,
 * text or margin set on every path, and values from the previous bean do not carry over.
 */
package com.prirodex.xuetang.main.adapter

import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.constant.Constant
import com.prirodex.xuetang.common.utils.GlideUtils
import com.prirodex.xuetang.common.utils.ListUtils
import com.prirodex.xuetang.common.utils.ScreenUtils
import com.prirodex.xuetang.common.utils.StringFormatUtil
import com.prirodex.xuetang.common.utils.StringUtil
import com.prirodex.xuetang.common.utils.Utils
import com.prirodex.xuetang.main.bean.ConsultRecommendExpert
import com.prirodex.xuetang.mainPage.ui.activity.UserMainPagerActivity

class OneToOneConsultAdapter(val isMinePager: Boolean = false, val isSchoolMainPager: Boolean = false) : BaseQuickAdapter<ConsultRecommendExpert, BaseViewHolder>(R.layout.adapter_one_to_one_consult) {
    /**
     * Pixel width given to each of the three consult boxes; 0 means it has not been worked out
     * yet, which the first convert call checks.
     */
    private var bottomConsultWidth: Int = 0
    private var marginLeftValue: Int = 0
    override fun convert(helper: BaseViewHolder, bean: ConsultRecommendExpert?) {
        if (bottomConsultWidth == 0) {
            // Screen width minus 74dp, split three ways. If the screen is 1080px wide and 74dp
            // comes to 222px, each box is (1080 - 222) / 3 = 286px wide. The 5dp gap below is the
            // left margin placed between boxes.
            bottomConsultWidth = ((ScreenUtils.getScreenWidth(mContext) - ScreenUtils.dip2px(mContext, 74.0f)) / 3.0f).toInt()
            marginLeftValue = ScreenUtils.dip2px(mContext, 5.0f)
        }
        GlideUtils.loadImage(mContext, bean?.headImg, helper.getView<ImageView>(R.id.ivHeaderIcon), R.mipmap.default_avatar)
        var nickName = bean?.nickName
        // Names longer than 10 characters are cut to the first 10 plus "...", so a 12-character
        // name shows as 10 characters and the dots. A null or empty name shows as "".
        helper.setText(R.id.tvName, if (nickName.isNullOrEmpty() || nickName!!.length <= 10) bean?.nickName ?: ""
        else "${nickName.subSequence(0, 10)}...")
        if (StringUtil.isEmpty(bean?.describeInfo)) {
            helper.getView<TextView>(R.id.tvTitle).visibility = View.GONE
        } else {
            helper.getView<TextView>(R.id.tvTitle).visibility = View.VISIBLE
            helper.setText(R.id.tvTitle, if (bean?.describeInfo == null) "" else bean?.describeInfo)
        }
        val tvArea: TextView = helper.getView(R.id.tvArea)
        val tvFreeLimit: TextView = helper.getView(R.id.tvFreeLimit)
        val tvPrice: TextView = helper.getView(R.id.tvPrice2)
        val tvPriceType: TextView = helper.getView(R.id.tvPriceType)
        val tvAppraiseLabel: TextView = helper.getView(R.id.tvAppraiseLabel)
        val tvHelpPeople: TextView = helper.getView(R.id.tvHelpPeople)
        val tvHelpPeopleNumType: TextView = helper.getView(R.id.tvHelpPeopleNumType)
        val tvAppraiseRateNum: TextView = helper.getView(R.id.tvAppraiseRateNum)
        val tvHelpPeopleNum: TextView = helper.getView(R.id.tvHelpPeopleNum)
        val tvGoConsult: TextView = helper.getView(R.id.tvGoConsult)
        val llPictureText: FrameLayout = helper.getView(R.id.llPictureText)
        val ctlParent: ConstraintLayout = helper.getView(R.id.ctlParent)
        // Nothing resets this background, which holds up only because the flag never changes for
        // this adapter.
        if (isMinePager) {
            ctlParent.setBackgroundResource(R.drawable.shape_white_c5)
        }

        val llPhone: FrameLayout = helper.getView(R.id.llPhone)
        val llOffline: FrameLayout = helper.getView(R.id.llOffline)
        val llConsultParent: LinearLayout = helper.getView(R.id.llConsultParent)
        val llPriceParent: LinearLayout = helper.getView(R.id.llPriceParent)
        val vDivider: View = helper.getView(R.id.vDivider)
        val vDivider4: View = helper.getView(R.id.vDivider4)
        // On the school page the picture-text box stays hidden even when the expert offers it (see
        // the picture-text check further down), and the go-consult button takes its place.
        if (isSchoolMainPager) {
            llPictureText.visibility = View.GONE
            tvGoConsult.visibility = View.VISIBLE
        } else {
            tvGoConsult.visibility = View.GONE
            llPictureText.visibility = View.VISIBLE
        }
        //立刻咨询跳转
        tvGoConsult.setOnClickListener {
            // The user id falls back to "" when the bean is null; the other three arguments are
            // fixed values passed as they stand.
            UserMainPagerActivity.startActionConsult(it.context, bean?.userId
                    ?: "", true, "0", "14")
        }
        (llPictureText.layoutParams as LinearLayout.LayoutParams).width = bottomConsultWidth
        (llPhone.layoutParams as LinearLayout.LayoutParams).width = bottomConsultWidth
        (llOffline.layoutParams as LinearLayout.LayoutParams).width = bottomConsultWidth
        // The font is loaded from assets on each bind and applied to the four numeric fields.
        val fromAsset = Typeface.createFromAsset(mContext.assets, "DIN Alternate Bold.ttf")
        tvFreeLimit.typeface = fromAsset
        tvAppraiseRateNum.typeface = fromAsset
        tvHelpPeopleNum.typeface = fromAsset
        tvPrice.typeface = fromAsset
        val province = bean?.provinceName
        val city = bean?.cityName
        // Both province and city set and different gives the two joined, e.g. "A" and "B" give
        // "AB". When they are equal only one is shown, so the result is "A" and not "AA". When
        // only one is set, that one is shown. When neither is set, the area and its divider are
        // hidden.
        val area = when {
            (StringUtil.isEmpty(province) || StringUtil.isEmpty(city)) -> {
                if (!StringUtil.isEmpty(province) || !StringUtil.isEmpty(city)) {
                    tvArea.visibility = View.VISIBLE
                    vDivider4.visibility = View.VISIBLE
                    "${if (province.isNullOrEmpty()) "" else province}${if (city.isNullOrEmpty()) "" else city}"
                } else {
                    tvArea.visibility = View.GONE
                    vDivider4.visibility = View.GONE
                    ""
                }
            }
            province != city -> {
                tvArea.visibility = View.VISIBLE
                vDivider4.visibility = View.VISIBLE
                "${if (province.isNullOrEmpty()) "" else province}${if (city.isNullOrEmpty()) "" else city}"
            }
            else -> {
                tvArea.visibility = View.VISIBLE
                vDivider4.visibility = View.VISIBLE
                if (province.isNullOrEmpty()) "" else province
            }
        }
        tvArea.text = area
        // -1 marks a rate with no data. The span from 3 to 8 colours the space and the four
        // characters after "好评率". tvAppraiseRateNum is cleared in this branch.
        if (bean?.appraiseRate == -1f) {
            val style = SpannableString("好评率 暂无数据")
            style.setSpan(ForegroundColorSpan(Color.parseColor("#ee5151")), 3, 8, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            tvAppraiseLabel.text = style
            tvAppraiseRateNum.text = ""
        } else {
            tvAppraiseLabel.text = "好评率"
            // An exact 1 is shown as "100%". Any other value is multiplied by 100 and passed to
            // formatOneDecimalFloat, so 0.956 becomes 95.6 before the "%". A null rate matches
            // neither -1 nor 1 and falls back to 1f, so it is formatted from 100 and does not take
            // the "100%" branch.
            if (bean?.appraiseRate == 1f) {
                tvAppraiseRateNum.text = "100%"
            } else {
                tvAppraiseRateNum.text = "${Utils.formatOneDecimalFloat((bean?.appraiseRate ?: 1f) * 100)}%"
            }
        }
        // buyNum is shown as text, and "0" is used when it is missing.
        val buyNum = bean?.buyNum ?: "0"
        tvHelpPeopleNum.text = buyNum
        tvHelpPeople.text = "帮助过"
        tvHelpPeopleNumType.text = "位家长"
        val consultLowestInfo = bean?.consultLowestInfo
        // Without lowest-price info the whole consult area is hidden: boxes, price, free label and
        // divider.
        if (consultLowestInfo == null) {
            tvFreeLimit.visibility = View.GONE
            llPriceParent.visibility = View.GONE
            llConsultParent.visibility = View.GONE
            vDivider.visibility = View.GONE
            llPictureText.visibility = View.GONE
            llPhone.visibility = View.GONE
            llOffline.visibility = View.GONE
        } else {
            llConsultParent.visibility = View.VISIBLE
            vDivider.visibility = View.VISIBLE
            val consultTypePicture = consultLowestInfo.onLineInfo
            val consultTypePhone = consultLowestInfo.telInfo
            val consultTypeOffline = consultLowestInfo.offLineInfo
            val haveCharity: Int
            // The picture-text box needs both onLineInfo and isOpen == 1. isHaveCharity is read
            // only on this path, so the free label can appear only when picture-text consulting is
            // available.
            if (consultTypePicture == null || bean?.isOpen != 1) {
                llPictureText.visibility = View.GONE
                haveCharity = 0
            } else {
                haveCharity = consultLowestInfo.isHaveCharity ?: 0
                llPictureText.visibility = if (isSchoolMainPager) View.GONE else View.VISIBLE
            }
            (llPhone.layoutParams as LinearLayout.LayoutParams).leftMargin = marginLeftValue
            (llOffline.layoutParams as LinearLayout.LayoutParams).leftMargin = marginLeftValue
            if (consultTypePhone == null || bean?.isPhoneOpen != 1) {
                llPhone.visibility = View.GONE
            } else {
                // The phone box gets the gap only when a box is visible to its left; otherwise it
                // starts flush. On the school page the picture box is always gone, so the phone
                // box is flush there.
                if (llPictureText.visibility == View.VISIBLE) {
                    (llPhone.layoutParams as LinearLayout.LayoutParams).leftMargin = marginLeftValue
                } else {
                    (llPhone.layoutParams as LinearLayout.LayoutParams).leftMargin = 0
                }
                llPhone.visibility = View.VISIBLE
            }
            if (consultTypeOffline == null || bean?.isOfflineOpen != 1) {
                llOffline.visibility = View.GONE
            } else {
                // The offline box is flush only when neither earlier box is visible, so the first
                // visible box in the row never has a leading gap.
                if (llPictureText.visibility != View.VISIBLE && llPhone.visibility != View.VISIBLE) {
                    (llOffline.layoutParams as LinearLayout.LayoutParams).leftMargin = 0
                } else {
                    (llOffline.layoutParams as LinearLayout.LayoutParams).leftMargin = marginLeftValue
                }
                llOffline.visibility = View.VISIBLE
            }
            // When isHaveCharity is 1 the free label replaces the price row entirely.
            if (haveCharity == 1) {
                tvFreeLimit.text = "限时免费"
                tvFreeLimit.visibility = View.VISIBLE
                llPriceParent.visibility = View.GONE
            } else {
                tvFreeLimit.visibility = View.GONE
                llPriceParent.visibility = View.VISIBLE
                // lowestPrice is required on both paths, and !! throws if it is null. The value is
                // divided by 100, so 1990 gives 19.9 before getOrdinaryIntFloatPrice formats it.
                if (Constant.currentPayType==1){
                    val price: Int = consultLowestInfo.lowestPrice!!

                    tvPrice.text = "${StringUtil.getOrdinaryIntFloatPrice("${price.toInt() / 100f}")}"
                    val num: Int = consultLowestInfo.goodsNum?:0
                    // With more than one goods the unit label gets the longer form ending in 起;
                    // with one or zero it is the plain unit.
                    val priceType = if (num > 1) "元起" else "元"
                    tvPriceType.text = priceType
                }else{
                    val price:Int=consultLowestInfo.lowestPrice!!
                    val originalPrice = StringUtil.getOrdinaryIntFloatPrice("${price.toInt() / 100f}")
                    // The formatted price is parsed back to a float and scaled by currentPayRatio.
                    // If it reads 19.9 and the ratio is 10, formatInteger receives 199.
                    tvPrice.text = "${Utils.formatInteger(originalPrice.toFloat()* Constant.currentPayRatio)}"
                    val num = consultLowestInfo.goodsNum?:0
                    val type = if (num > 1) "朵小红花起" else "朵小红花"
                    tvPriceType.text = type
                }

            }
        }
        val orgName = bean?.orgName
        val position = bean?.position
        // When both parts are present they are joined as "org | position" and the bar is coloured
        // grey. Otherwise whichever part exists is shown alone, and the view is hidden when
        // neither is present.
        if (!StringUtil.isEmpty(orgName) && !StringUtil.isEmpty(position)) {
            val tagStringBuilder = StringFormatUtil("$orgName | $position")
            tagStringBuilder.fillColor("|", Color.parseColor("#AAAAAA"))
            helper.getView<TextView>(R.id.tvCompanyPosition).text = tagStringBuilder.result
            helper.getView<TextView>(R.id.tvCompanyPosition).visibility = View.VISIBLE
        } else if (!StringUtil.isEmpty(orgName)) {
            helper.getView<TextView>(R.id.tvCompanyPosition).text = orgName
            helper.getView<TextView>(R.id.tvCompanyPosition).visibility = View.VISIBLE
        } else if (!StringUtil.isEmpty(position)) {
            helper.getView<TextView>(R.id.tvCompanyPosition).text = position
            helper.getView<TextView>(R.id.tvCompanyPosition).visibility = View.VISIBLE
        } else {
            helper.getView<TextView>(R.id.tvCompanyPosition).visibility = View.GONE
        }
        val tagContainerLayout = helper.getView<LinearLayout>(R.id.llTagContainer)
        val tags = bean?.tags
        if (ListUtils.isEmpty(tags)) {
            tagContainerLayout.visibility = View.GONE
        } else {
            tagContainerLayout.visibility = View.VISIBLE
            // Old tag views are removed first; without this, a recycled row would keep the
            // previous bean's tags and add new ones after them.
            tagContainerLayout.removeAllViews()
            for (tag in tags.orEmpty()) {
                // The tag view is inflated with the container's layout params but not attached,
                // then added once by addView. A null flagName shows as "".
                val tagView = LayoutInflater.from(mContext).inflate(R.layout.layout_company_position_tag, tagContainerLayout, false)
                val tvTag = tagView.findViewById<TextView>(R.id.tvTag)
                tvTag.text = tag.flagName
                        ?: ""
                tagContainerLayout.addView(tagView)
            }
        }
    }

    private fun setTextViewColor(tv: TextView, colorStr: String, contentStr: String) {
        val stringFormatUtil = StringFormatUtil(contentStr)
        stringFormatUtil.fillColor(colorStr, Color.parseColor("#EE5151"))
        tv.movementMethod = LinkMovementMethod.getInstance()
        tv.text = stringFormatUtil.result
    }
}
