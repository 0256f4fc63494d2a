/*
 * Fills the price views of a course list item through a BaseViewHolder: tv_costtype carries a free
 * or paid label and tv_price_now the formatted price. Three public entry points pick the price to
 * test and route to a free setter or a paid setter. Main items use the present price, falling back
 * to the original price. Card_Main items do the same and add a card mode, and PC items use
 * realPrice. Paid setters build an 18sp span, either a yuan amount or, when
 * Constant.currentPayType is not 1, the amount times Constant.currentPayRatio behind a flower
 * icon. Constant values and logoWidthHeight are read at bind time, so changes show only on the
 * next bind.
 */
package com.prirodex.xuetang.main.util

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ImageSpan
import android.widget.TextView

import com.chad.library.adapter.base.BaseViewHolder
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.MyApplication
import com.prirodex.xuetang.common.constant.Constant
import com.prirodex.xuetang.common.utils.ScreenUtils
import com.prirodex.xuetang.common.utils.Utils
import com.prirodex.xuetang.live.view.logoWidthHeight
import com.prirodex.xuetang.main.bean.VideoCourse
import com.prirodex.xuetang.videoClass.view.CourseStringUtil

/**
 * 分辩处理只针对：视频课程item和Card_Main的item显示的价格处理
 */
object CoursePriceHelper {


    /**
     * 主页 视频课程item 设置免费课程标签显示
     */
    fun isFreeCourse(detailBean: VideoCourse, holder: BaseViewHolder) {
        // An empty or null present price falls back to the original price. A null or empty original
        // price counts as 0.0, so the course is free.
        if (detailBean.presentPrice.isNullOrEmpty()) {
            if ((detailBean.originalPrice?.takeIf { it.isNotEmpty() }?.toDouble() ?: 0.0) == 0.0) {
                setFreeCourseShow(holder)
            } else {
                // presentPrice is null or empty here, so setCostCourseShow goes into its
                // original-price branch.
                setCostCourseShow(
                    holder,
                    detailBean.presentPrice,
                    detailBean.originalPrice,
                    detailBean.isScholarship == 1
                )
            }
        } else {
            // presentPrice is non-empty here. "0" and "0.0" both equal 0.0 and show the free
            // label, while text such as "abc" throws NumberFormatException.
            if (detailBean.presentPrice?.toDouble() == 0.0) {
                setFreeCourseShow(holder)
            } else {
                // The !! holds because the isNullOrEmpty check above ruled out null.
                setCostCourseShow(
                    holder,
                    detailBean.presentPrice!!,
                    detailBean.originalPrice,
                    detailBean.isScholarship == 1
                )
            }
        }
    }

    /**
     * 主页视频课程item 设置付费课程标签显示
     */
    private fun setCostCourseShow(
        holder: BaseViewHolder,
        price: String?,
        originalPrice: String?,
        isScholarCourse: Boolean
    ) {
        // The tag is styled as paid first. Each branch below then writes only tv_price_now, except
        // the case with both prices empty, which calls setFreeCourseShow and overwrites this
        // styling.
        holder.setTextColor(R.id.tv_costtype, Color.parseColor("#ff4000"))
        holder.setBackgroundRes(R.id.tv_costtype, R.drawable.shape_1affb426_c2_5)
        holder.setText(R.id.tv_costtype, "付费课程")
        // These setGone flags are the reverse of those in setFreeCourseShow, so binding one state
        // after the other on a recycled holder flips both views.
        holder.setGone(R.id.tv_costtype, false)
        holder.setGone(R.id.tv_price_now, true)
        // Case order: both prices empty shows free, and an empty present price uses the original
        // price. A non-empty present price goes to the else branch further down.
        if (price.isNullOrEmpty()) {
            if (originalPrice.isNullOrEmpty()) {
                setFreeCourseShow(holder)
                return
            } else {
                // Scholarship courses show "￥" plus getIncomeAmount of the original price, with no
                // pay-type conversion and no icon.
                if (isScholarCourse) {
                    val incomeAmount1 = "￥" + CourseStringUtil.getIncomeAmount(
                        originalPrice
                    )
                    // AbsoluteSizeSpan takes pixels, so 18sp is converted with sp2px. Covering 0
                    // to the full length sizes every character.
                    val builder = SpannableStringBuilder(incomeAmount1)
                    builder.setSpan(
                        AbsoluteSizeSpan(
                            ScreenUtils.sp2px(
                                MyApplication.appContext,
                                18f
                            )
                        ), 0, incomeAmount1.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    holder.setText(
                        R.id.tv_price_now, builder
                    )
                } else {
                    // Non-scholarship course with only an original price: that price is passed
                    // through getIncomeAmount and then shown according to the pay type.
                    val incomeAmount = CourseStringUtil.getIncomeAmount(
                        originalPrice
                    )
                    // logoWidthHeight is shared mutable state. The first paid bind sets it to 16dp
                    // in pixels, and later binds reuse that value for the flower icon bounds.
                    if (logoWidthHeight == 0) {
                        logoWidthHeight =
                            ScreenUtils.dip2px(
                                MyApplication.appContext,
                                16f
                            )
                    }
                    // Pay type 1 shows a yuan price. Any other value shows the amount converted by
                    // Constant.currentPayRatio, with the flower icon in front.
                    when (Constant.currentPayType) {
                        1 -> {
                            val value =
                                "￥$incomeAmount"
                            val builder = SpannableStringBuilder(value)

                            builder.setSpan(
                                AbsoluteSizeSpan(
                                    ScreenUtils.sp2px(
                                        MyApplication.appContext,
                                        18f
                                    )
                                ),
                                0,
                                value.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                            holder.setText(R.id.tv_price_now, builder)
                        }
                        else -> {
                            // getIncomeAmount must return a non-null numeric string here, because
                            // !! throws on null and toFloat throws on other text. Example: amount
                            // "10" with ratio 100 gives 1000.0, which formatInteger turns into the
                            // displayed number.
                            val curBalanceIncome =
                                Utils.formatInteger(incomeAmount!!.toFloat() * Constant.currentPayRatio)
                            // The first three characters, "red", are covered by the ImageSpan
                            // below, which draws the flower icon in their place. The space after
                            // them separates the icon from the number.
                            val incomes =
                                "red $curBalanceIncome"
                            val builder = SpannableStringBuilder(incomes)

                            builder.setSpan(
                                AbsoluteSizeSpan(
                                    ScreenUtils.sp2px(
                                        MyApplication.appContext,
                                        18f
                                    )
                                ),
                                0,
                                incomes.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                            )

                            // Appending the sized text into a fresh builder carries the size span
                            // along, and the icon span is then laid on top.
                            val builderN = SpannableStringBuilder()
                            builderN.append(builder)

                            val redflag = MyApplication.appContext
                                .getDrawable(R.mipmap.reward_red_flower_logo)
                            // A drawable from getDrawable has empty bounds, and ImageSpan draws
                            // using those bounds, so they must be set first. Both sides use
                            // logoWidthHeight, which makes the icon square.
                            if (redflag != null) redflag.setBounds(
                                0,
                                0,
                                logoWidthHeight,
                                logoWidthHeight
                            )
                            // ALIGN_BASELINE puts the bottom of the icon on the text baseline.
                            val drawable = redflag?.let { ImageSpan(it, ImageSpan.ALIGN_BASELINE) }
                            // The range 0..3 matches the length of "red", so exactly those
                            // characters are drawn as the icon.
                            builderN.setSpan(
                                drawable,
                                0,
                                3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                            holder.setText(R.id.tv_price_now, builderN)
                        }
                    }
                }
            }
        } else {
            // When a present price is set, scholarship courses still show the original price, not
            // the present one.
            if (isScholarCourse) {
                val incomeAmount1 = "￥" + CourseStringUtil.getIncomeAmount(originalPrice)
                val builder = SpannableStringBuilder(incomeAmount1)
                builder.setSpan(
                    AbsoluteSizeSpan(
                        ScreenUtils.sp2px(
                            MyApplication.appContext,
                            18f
                        )
                    ), 0, incomeAmount1.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                holder.setText(
                    R.id.tv_price_now, builder
                )
            } else {
                // Non-scholarship courses use the present price here, with the same pay-type split
                // as the original-price branch above.
                val incomeAmount = CourseStringUtil.getIncomeAmount(
                    price
                )
                if (logoWidthHeight == 0) {
                    logoWidthHeight =
                        ScreenUtils.dip2px(MyApplication.appContext, 16f)
                }
                // Same split as above: 1 gives "￥" plus the amount, and anything else gives the
                // converted amount with the icon.
                when (Constant.currentPayType) {
                    1 -> {
                        val value =
                            "￥$incomeAmount"
                        val builder = SpannableStringBuilder(value)

                        builder.setSpan(
                            AbsoluteSizeSpan(
                                ScreenUtils.sp2px(
                                    MyApplication.appContext,
                                    18f
                                )
                            ), 0,
                            value.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                        )

                        holder.setText(
                            R.id.tv_price_now,
                            builder
                        )
                    }

                    else -> {
                        // Same conversion as the original-price branch. Example: "5" with ratio 10
                        // passes 50.0 to formatInteger.
                        val curBalanceIncome =
                            Utils.formatInteger(incomeAmount!!.toFloat() * Constant.currentPayRatio)
                        val incomes = "red $curBalanceIncome"
                        val builder = SpannableStringBuilder(incomes)

                        builder.setSpan(
                            AbsoluteSizeSpan(
                                ScreenUtils.sp2px(
                                    MyApplication.appContext,
                                    18f
                                )
                            ), 0,
                            incomes.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                        val builderN = SpannableStringBuilder()
                        builderN.append(builder)

                        val redflag = MyApplication.appContext
                            .getDrawable(R.mipmap.reward_red_flower_logo)
                        if (redflag != null) redflag.setBounds(0, 0, logoWidthHeight, logoWidthHeight)
                        val drawable = redflag?.let { ImageSpan(it, ImageSpan.ALIGN_BASELINE) }
                        // Index 3 is the end of "red", so the icon replaces those three characters
                        // and the space stays.
                        builderN.setSpan(drawable,
                            0,
                            3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                        holder.setText(R.id.tv_price_now, builderN)
                    }
                }
            }
        }

    }

    /**
     * 主页视频课程item 设置免费标签显示
     */
    private fun setFreeCourseShow(holder: BaseViewHolder) {
        // Every paid setter also falls back to this method when it has no usable price string, so
        // those calls end in this green free state. Only the free setters change fl_ordinary; the
        // paid setters leave it as it was.
        holder.setGone(R.id.tv_costtype, true)
        holder.setText(R.id.tv_costtype, "免费课程")
        holder.setBackgroundRes(R.id.tv_costtype, R.drawable.shape_1a4cba97_c2_5)
        holder.setTextColor(R.id.tv_costtype, Color.parseColor("#4CBA97"))
        holder.setGone(R.id.tv_price_now, false)
        holder.setGone(R.id.fl_ordinary, false)
    }


    /**
     * 主页 Card_Main item 使用 设置免费课程标签显示
     */
    fun isCardFreeCourse(
        detailBean: VideoCourse,
        exchangeOrPayType: Int,
        holder: BaseViewHolder,
        typeFace: Typeface
    ) {
        // Chooses the price to test: the present price, else a non-empty original price, else
        // "0.0". Example: present null and original "29.9" give 29.9, so the paid branch is taken.
        var announcePrice = detailBean.presentPrice
        if (announcePrice.isNullOrEmpty()) {
            announcePrice = detailBean.originalPrice?.takeIf { it.isNotEmpty() } ?: "0.0"
        }
        if (announcePrice.toDouble() == 0.0) {
            // exchangeOrPayType 1 selects the card setters, which dim the tag when isPurchase is
            // "1". Any other value reuses the main-item setters.
            if (exchangeOrPayType == 1) {
                setCardFreeCourseShow(holder, detailBean.isPurchase)
            } else {
                setFreeCourseShow(holder)
            }
        } else {
            if (exchangeOrPayType == 1) {
                // The raw present and original prices are passed on, not announcePrice, and the
                // setter repeats the fallback itself.
                setCardCostCourseShow(
                    typeFace,
                    holder,
                    detailBean.presentPrice,
                    detailBean.originalPrice,
                    detailBean.isScholarship == 1,
                    detailBean.isPurchase
                )
            } else {
                setCostCourseShow(
                    holder,
                    detailBean.presentPrice,
                    detailBean.originalPrice,
                    detailBean.isScholarship == 1
                )
            }
        }
    }

    /**
     * pc 端使用 设置免费课程标签显示
     */
    fun isPcFreeCourse(detailBean: VideoCourse, holder: BaseViewHolder, typeFace: Typeface) {
        // A realPrice of zero means free. A non-numeric value throws NumberFormatException; an
        // empty one goes to setPcCostCourseShow, which shows it as free.
        if (detailBean.realPrice.isNotEmpty() && detailBean.realPrice.toDouble() == 0.0) {
            setFreeCourseShow(holder)
        } else {
            // Only realPrice is passed. The PC setter has no original-price or scholarship
            // handling.
            setPcCostCourseShow(typeFace, holder, detailBean.realPrice)
        }
    }

    /**
     * 主页CardMain item 设置付费课程标签显示
     */
    private fun setCardCostCourseShow(
        typeFace: Typeface?,
        holder: BaseViewHolder,
        price: String?,
        originalPrice: String?,
        isScholarCourse: Boolean,
        isPurchase: String?
    ) {
        // isPurchase "1" gives the same orange with alpha 0x80, which dims the tag. Null, empty or
        // any other value keeps it opaque.
        if (TextUtils.isEmpty(isPurchase)) {
            holder.setTextColor(R.id.tv_costtype, Color.parseColor("#ff4000"))
        } else {
            if (isPurchase == "1") {
                holder.setTextColor(R.id.tv_costtype, Color.parseColor("#80ff4000"))
            } else {
                holder.setTextColor(R.id.tv_costtype, Color.parseColor("#ff4000"))
            }
        }
        holder.setBackgroundRes(R.id.tv_costtype, R.drawable.shape_1affb426_c2_5)
        holder.setText(R.id.tv_costtype, "付费课程")
        holder.setGone(R.id.tv_costtype, false)
        holder.setGone(R.id.tv_price_now, true)
        // The typeface is set only when one is given, so a null leaves whatever typeface the view
        // already had.
        if (typeFace != null) {
            holder.getView<TextView>(R.id.tv_price_now).typeface = typeFace
        }
        // From here the logic matches setCostCourseShow. An empty present price falls back to the
        // original, scholarship courses show the original, and the pay type chooses between a yuan
        // amount and a converted amount with the icon.
        if (price.isNullOrEmpty()) {
            if (originalPrice.isNullOrEmpty()) {
                // This fallback uses setFreeCourseShow, which resets the tag color to opaque green
                // whatever isPurchase is.
                setFreeCourseShow(holder)
                return
            } else {
                if (isScholarCourse) {
                    val incomeAmount1 = "￥" + CourseStringUtil.getIncomeAmount(
                        originalPrice
                    )
                    val builder = SpannableStringBuilder(incomeAmount1)
                    builder.setSpan(
                        AbsoluteSizeSpan(
                            ScreenUtils.sp2px(
                                MyApplication.appContext,
                                18f
                            )
                        ), 0, incomeAmount1.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    holder.setText(
                        R.id.tv_price_now, builder
                    )
                } else {
                    val incomeAmount = CourseStringUtil.getIncomeAmount(
                        originalPrice
                    )
                    // The icon size is shared with the other setters; whichever setter runs first
                    // fixes it.
                    if (logoWidthHeight == 0) {
                        logoWidthHeight =
                            ScreenUtils.dip2px(
                                MyApplication.appContext,
                                16f
                            )
                    }
                    when (Constant.currentPayType) {
                        1 -> {
                            val value =
                                "￥$incomeAmount"
                            val builder = SpannableStringBuilder(value)

                            builder.setSpan(
                                AbsoluteSizeSpan(
                                    ScreenUtils.sp2px(
                                        MyApplication.appContext,
                                        18f
                                    )
                                ),
                                0,
                                value.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                            holder.setText(R.id.tv_price_now, builder)
                        }
                        else -> {
                            // Same forced non-null and float parse as the other paid setters, so
                            // getIncomeAmount must return numeric text.
                            val curBalanceIncome =
                                Utils.formatInteger(incomeAmount!!.toFloat() * Constant.currentPayRatio)
                            val incomes =
                                "red $curBalanceIncome"
                            val builder = SpannableStringBuilder(incomes)

                            builder.setSpan(
                                AbsoluteSizeSpan(
                                    ScreenUtils.sp2px(
                                        MyApplication.appContext,
                                        18f
                                    )
                                ),
                                0,
                                incomes.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                            )

                            val builderN = SpannableStringBuilder()
                            builderN.append(builder)

                            val redflag = MyApplication.appContext
                                .getDrawable(R.mipmap.reward_red_flower_logo)
                            if (redflag != null) redflag.setBounds(
                                0,
                                0,
                                logoWidthHeight,
                                logoWidthHeight
                            )
                            val drawable = redflag?.let { ImageSpan(it, ImageSpan.ALIGN_BASELINE) }
                            // The range 0..3 covers "red", so the icon takes the place of those
                            // characters.
                            builderN.setSpan(
                                drawable,
                                0,
                                3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                            holder.setText(R.id.tv_price_now, builderN)
                        }
                    }
                }
            }
        } else {
            // Here too a scholarship course shows the original price even when a present price
            // exists.
            if (isScholarCourse) {
                val incomeAmount1 = "￥" + CourseStringUtil.getIncomeAmount(originalPrice)
                val builder = SpannableStringBuilder(incomeAmount1)
                builder.setSpan(
                    AbsoluteSizeSpan(
                        ScreenUtils.sp2px(
                            MyApplication.appContext,
                            18f
                        )
                    ), 0, incomeAmount1.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                holder.setText(
                    R.id.tv_price_now, builder
                )
            } else {
                val incomeAmount = CourseStringUtil.getIncomeAmount(
                    price
                )
                if (logoWidthHeight == 0) {
                    logoWidthHeight =
                        ScreenUtils.dip2px(MyApplication.appContext, 16f)
                }
                when (Constant.currentPayType) {
                    1 -> {
                        val value =
                            "￥$incomeAmount"
                        val builder = SpannableStringBuilder(value)

                        builder.setSpan(
                            AbsoluteSizeSpan(
                                ScreenUtils.sp2px(
                                    MyApplication.appContext,
                                    18f
                                )
                            ), 0,
                            value.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                        )

                        holder.setText(
                            R.id.tv_price_now,
                            builder
                        )
                    }
                    else -> {
                        // Converted amount: the present price's income amount times
                        // currentPayRatio, formatted by formatInteger.
                        val curBalanceIncome =
                            Utils.formatInteger(incomeAmount!!.toFloat() * Constant.currentPayRatio)
                        val incomes = "red $curBalanceIncome"
                        val builder = SpannableStringBuilder(incomes)

                        builder.setSpan(
                            AbsoluteSizeSpan(
                                ScreenUtils.sp2px(
                                    MyApplication.appContext,
                                    18f
                                )
                            ), 0,
                            incomes.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                        val builderN = SpannableStringBuilder()
                        builderN.append(builder)

                        val redflag = MyApplication.appContext
                            .getDrawable(R.mipmap.reward_red_flower_logo)
                        if (redflag != null) redflag.setBounds(0, 0, logoWidthHeight, logoWidthHeight)
                        val drawable = redflag?.let { ImageSpan(it, ImageSpan.ALIGN_BASELINE) }
                        builderN.setSpan(drawable,
                            0,
                            3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                        holder.setText(R.id.tv_price_now, builderN)
                    }
                }
            }
        }

    }

    /**
     * Pc课程 设置付费课程标签显示
     */
    private fun setPcCostCourseShow(
        typeFace: Typeface?,
        holder: BaseViewHolder,
        price: String?
    ) {
        // Same paid tag styling as setCostCourseShow, without the isPurchase dimming of the card
        // variant.
        holder.setTextColor(R.id.tv_costtype, Color.parseColor("#ff4000"))
        holder.setBackgroundRes(R.id.tv_costtype, R.drawable.shape_1affb426_c2_5)
        holder.setText(R.id.tv_costtype, "付费课程")
        holder.setGone(R.id.tv_costtype, false)
        holder.setGone(R.id.tv_price_now, true)
        if (typeFace != null) {
            holder.getView<TextView>(R.id.tv_price_now).typeface = typeFace
        }
        // An empty realPrice arrives here from isPcFreeCourse and is shown as free.
        if (price.isNullOrEmpty()) {
            setFreeCourseShow(holder)
        } else {
            // The price goes to getIncomeAmount directly, with no scholarship check.
            val incomeAmount = CourseStringUtil.getIncomeAmount(
                price
            )
            if (logoWidthHeight == 0) {
                logoWidthHeight =
                    ScreenUtils.dip2px(MyApplication.appContext, 16f)
            }
            when (Constant.currentPayType) {
                1 -> {
                    val value =
                        "￥$incomeAmount"
                    val builder = SpannableStringBuilder(value)

                    builder.setSpan(
                        AbsoluteSizeSpan(
                            ScreenUtils.sp2px(
                                MyApplication.appContext,
                                18f
                            )
                        ), 0,
                        value.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )

                    holder.setText(
                        R.id.tv_price_now,
                        builder
                    )
                }
                else -> {
                    // Same conversion as the other paid setters: a numeric income amount times
                    // currentPayRatio, formatted by formatInteger.
                    val curBalanceIncome =
                        Utils.formatInteger(incomeAmount!!.toFloat() * Constant.currentPayRatio)
                    val incomes = "red $curBalanceIncome"
                    val builder = SpannableStringBuilder(incomes)

                    builder.setSpan(
                        AbsoluteSizeSpan(
                            ScreenUtils.sp2px(
                                MyApplication.appContext,
                                18f
                            )
                        ), 0,
                        incomes.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )

                    val builderN = SpannableStringBuilder()
                    builderN.append(builder)

                    val redflag = MyApplication.appContext
                        .getDrawable(R.mipmap.reward_red_flower_logo)
                    if (redflag != null) redflag.setBounds(0, 0, logoWidthHeight, logoWidthHeight)
                    val drawable = redflag?.let { ImageSpan(it, ImageSpan.ALIGN_BASELINE) }
                    // The range 0..3 covers "red", which the icon draws over.
                    builderN.setSpan(
                        drawable,
                        0,
                        3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    holder.setText(R.id.tv_price_now, builderN)
                }
            }
        }

    }

    /**
     * cardMain 设置免费课程标签显示
     */
    private fun setCardFreeCourseShow(holder: BaseViewHolder, isPurchase: String?) {
        // Card version of setFreeCourseShow. It is identical except that isPurchase "1" dims the
        // green text with alpha 0x80.
        holder.setGone(R.id.tv_costtype, true)
        holder.setText(R.id.tv_costtype, "免费课程")
        holder.setBackgroundRes(R.id.tv_costtype, R.drawable.shape_1a4cba97_c2_5)
        if (TextUtils.isEmpty(isPurchase)) {
            holder.setTextColor(R.id.tv_costtype, Color.parseColor("#4CBA97"))
        } else {
            if (isPurchase == "1") {
                holder.setTextColor(R.id.tv_costtype, Color.parseColor("#804CBA97"))
            } else {
                holder.setTextColor(R.id.tv_costtype, Color.parseColor("#4CBA97"))
            }
        }
        // Same visibility flags as setFreeCourseShow, so the card and main free states differ only
        // in text color.
        holder.setGone(R.id.tv_price_now, false)
        holder.setGone(R.id.fl_ordinary, false)
    }

}
