/*
 * Binds a student's benefit ledger into a RecyclerView as one flat list that mixes month header
 * rows and per-entry day rows. getItemViewType reads each item's monthType, and onCreateViewHolder
 * builds a month holder for 1 and a day holder for any other value. onCreateViewHolder also stores
 * the parent context in mContext, which binding and the month holder's init both read, so it has
 * to run before either. Amounts are divided by 100 and shown with two decimals, and taps on day
 * rows pass the item's id to the registered AccountItemListener.
 */
package com.prirodex.xuetang.account.adapter

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.prirodex.xuetang.R
import com.prirodex.xuetang.account.bean.StudentBenefit
import com.prirodex.xuetang.common.utils.ScreenUtils
import com.prirodex.xuetang.common.utils.StringUtil
import com.prirodex.xuetang.databinding.StudentBenefitDayItemBinding
import com.prirodex.xuetang.databinding.StudentBenefitMonthItemBinding
import com.prirodex.xuetang.flower.widget.BackgroundColorResizeSpan
import java.text.DecimalFormat

/**
 * titleMaxLine is applied as maxLines to the title of every day row when its holder is created.
 */
class StudentBenefitAdapter(val titleMaxLine: Int = 2) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Assigned in onCreateViewHolder before any holder is constructed, so holder init blocks and
     * later binds can use it.
     */
    private lateinit var mContext: Context
    private var mCallBack: AccountItemListener? = null
    /**
     * Always prints two decimal places and at least one integer digit, e.g. 1234 / 100F gives
     * "12.34" and 5 / 100F gives "0.05".
     */
    private var formatNum = DecimalFormat("######0.00")
    /**
     * The setter only stores the list and does not refresh the views itself; a null list yields
     * zero items.
     */
    var mBenefitList: List<StudentBenefit>? = null
        get() = field
        set(mBenefitList) {
            field = mBenefitList
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        mContext = parent.context
        // A viewType of 1 means a month header; 0, which getItemViewType returns when monthType is
        // null, or any other value gives a day row.
        return if (viewType == 1) {
            val binding = StudentBenefitMonthItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
            )
            StudentBenefitMonthHolder(binding)
        } else {
            val binding = StudentBenefitDayItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
            )
            StudentBenefitHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        mBenefitList?.let {
            val benefitBean = it[position]
            benefitBean?.run {
                when (holder) {
                    is StudentBenefitHolder -> {
                        benefitItemView(holder, benefitBean, position)
                    }
                    is StudentBenefitMonthHolder -> {
                        // The cast requires this view's layout params to be
                        // RecyclerView.LayoutParams.
                        val lineParams = holder.binding.studentBenefitMonthItemLl.layoutParams as RecyclerView.LayoutParams
                        // Holders are recycled, so every branch sets topMargin explicitly. The
                        // first row gets 0. Later rows get dp_9 when this row or the previous one
                        // has a detail, otherwise 0.
                        if (position == 0) {
                            lineParams.topMargin = 0
                        } else {
                            if (benefitBean.detail != null || mBenefitList?.get(position - 1)?.run {
                                        return@run this.detail
                                    } != null
                            ) {
                                //日分割线有可能存在于月和月之间，月之前需要加margin，分割和月之间就不用加margin
                                lineParams.topMargin = mContext.resources.getDimension(R.dimen.dp_9).toInt()
                            } else {
                                lineParams.topMargin = 0
                            }
                        }
                        holder.binding.studentBenefitMonthItemLl.layoutParams = lineParams
                        val monthTotalBenefit = benefitBean.monthTotalBenefit
                        // The title is the year, "年", the month, then "月".
                        holder.binding.studentBenefitMonthItemTitleTv.text =
                                monthTotalBenefit?.year.toString() + "年" + monthTotalBenefit?.month.toString() + "月"
                        // Missing totals count as 0, e.g. totalIn 2550 and totalOut absent give
                        // "25.50" and "0.00" in the acquire_withdraw string.
                        holder.binding.accountItemMonthAcquireTv.text =
                                mContext.resources.getString(
                                        R.string.acquire_withdraw,
                                        formatNum.format((monthTotalBenefit?.totalIn ?: 0) / 100F),
                                        formatNum.format((monthTotalBenefit?.totalOut ?: 0) / 100F)
                                )
                        // The adapter position becomes the header's content description.
                        holder.binding.root.contentDescription = position.toString()
                    }
                }
            }
        }
    }

    /**
     * Fills a day row with a title chosen from source and goodsType, a signed and coloured amount,
     * an optional withdrawal status badge, and createdAt as the date.
     */
    private fun benefitItemView(
            holder: StudentBenefitHolder,
            benefitBean: StudentBenefit,
            position: Int
    ) {
        holder.binding.run {
            val detailBean = benefitBean.detail
            val source = benefitBean.source
            var comment: String?
            // 根据收益来源和商品类型生成标题文案
            when (source) {
                // For source 1, known goodsType codes map to fixed labels, some with goodsName
                // appended; unknown codes or a null detail fall back to goodsName, which may be
                // null.
                1 -> {
                    comment =
                        when (detailBean?.goodsType) {
                            0 -> {
                                "提现至绑定的微信号"
                            }
                            1, 3, 4 -> {
                                "售卖课程《${detailBean.goodsName}》"
                            }
                            8 -> {
                                "售卖小红花"
                            }
                            9 -> {
                                "售卖会员卡"
                            }
                            10 -> {
                                "售卖学豆"
                            }
                            15 -> {
                                "售卖图文咨询-${detailBean?.goodsName}"
                            }
                            17 -> {
                                "售卖电话咨询-${detailBean?.goodsName}"
                            }
                            18, 19 -> {
                                "售卖线下咨询-${detailBean?.goodsName}"
                            }
                            else -> {
                                detailBean?.goodsName
                            }
                        }
                }
                2 -> {
                    // For source 2, only goodsType 3 entries whose own type is 3 are wrapped as a
                    // studied course; other details show goodsName, and a null detail leaves the
                    // title null.
                    comment = when {
                        detailBean?.goodsType == 0 -> {
                            "提现至绑定的微信号"
                        }
                        detailBean?.goodsType == 3 -> {
                            if (benefitBean.type == 3) {
                                "学习课程《" + detailBean.goodsName + "》"
                            } else {
                                detailBean.goodsName
                            }
                        }
                        detailBean != null -> {
                            detailBean.goodsName
                        }
                        else -> {
                            null
                        }
                    }
                }
                7 -> {
                    // Source 7 wraps goodsName in the live-stream tip label.
                    comment = "直播赞赏收益《" + detailBean?.goodsName + "》"
                }
                else -> {
                    // Any other source shows goodsName, or an empty title when there is none.
                    comment = detailBean?.goodsName ?: ""
                }
            }
            studentBenefitItemTitleTv.text = comment
            // This local shadows the formatter field, e.g. an amount of 1999 becomes "19.99".
            val formatNum = formatNum.format(benefitBean.amount / 100F)
            // Only inOut equal to "in", ignoring case, gets a plus sign and color_ee5151; any
            // other value, null included, gets a minus sign and color_252627.
            if ("in".equals(benefitBean.inOut, ignoreCase = true)) {
                studentBenefitItemMoneyTv.text = "+$formatNum"
                studentBenefitItemMoneyTv.setTextColor(mContext.resources.getColor(R.color.color_ee5151))
            } else {
                studentBenefitItemMoneyTv.text = "-$formatNum"
                studentBenefitItemMoneyTv.setTextColor(mContext.resources.getColor(R.color.color_252627))
            }
            var withdrawStatus = ""
            // Reset to visible first because a recycled holder may still be hidden from an earlier
            // bind.
            studentBenefitItemTypeTv.visibility = View.VISIBLE
            // applyPayStatus 3 shows the failure label and 1 shows the in-progress label, each
            // with its own background and text color; other statuses or a missing detail hide the
            // badge and leave its text empty.
            if (benefitBean.detail != null && benefitBean.detail!!.applyPayStatus == 3) {
                //审核是否失败
                withdrawStatus = mContext.getText(R.string.withdraw_failure).toString()
                studentBenefitItemTypeTv.background =
                    mContext.resources.getDrawable(R.drawable.shape_1affb426_c2_5)
                studentBenefitItemTypeTv.setTextColor(mContext.resources.getColor(R.color.color_ff4000))
            } else if (benefitBean.detail != null && benefitBean.detail!!.applyPayStatus == 1) {
                studentBenefitItemTypeTv.background =
                    mContext.resources.getDrawable(R.drawable.shape_1a4cba97_c2_5)
                studentBenefitItemTypeTv.setTextColor(mContext.resources.getColor(R.color.color_4cba97))
                withdrawStatus = "提现中"
            } else {
                studentBenefitItemTypeTv.visibility = View.GONE
            }

            studentBenefitItemTypeTv.text = withdrawStatus
            studentBenefitItemTitleTv.text = comment
            // createdAt is shown as given, both as the date text and as the row's content
            // description.
            holder.itemView.contentDescription = benefitBean.createdAt
            studentBenefitItemDayTv.text = benefitBean.createdAt
        }
    }

    override fun getItemCount(): Int {
        return mBenefitList?.size ?: 0
    }

    override fun getItemViewType(position: Int): Int {
        // A missing monthType counts as 0, which means a day row.
        return mBenefitList?.get(position)?.monthType ?: 0
    }

    /**
     * Clears the text, then on a posted task shortens goodsContent to fit and appends
     * statusContent. When the status is non-empty, the last statusContent.length characters get a
     * rounded background span and an 11dp text size.
     */
    private fun addDrawableTv(
            textView: TextView,
            goodsContent: String,
            statusContent: String,
            statusContentBg: Int?,
            statusContentColor: Int?
    ) {
        textView.text = ""
        // The posted task runs later on the view's message queue, and the abbreviation below
        // depends on the view's measured width at that time.
        textView.post {
            val isEmpty = StringUtil.isEmpty(statusContent)
            val realText =
                if (!isEmpty) {
                    getAbbreviationStr(textView, goodsContent, 4, 0) + statusContent
                } else {
                    getAbbreviationStr(textView, goodsContent, 0, 0)
                }

            val spannableString = SpannableString(realText)
            if (!isEmpty) {
                // Missing colors fall back to 0.
                val statusBgColor = statusContentBg ?: 0
                val statusColor = statusContentColor ?: 0
                val statusBgCorner = ScreenUtils.dip2px(mContext, 2.5f)
                val backgroundColorResizeSpan = BackgroundColorResizeSpan(
                    mContext, statusBgColor, statusColor, statusBgCorner
                )
                backgroundColorResizeSpan.setTextSpace(ScreenUtils.dip2px(mContext, 4f))
                backgroundColorResizeSpan.setInnerSpaceWidth(ScreenUtils.dip2px(mContext, 4f))

                spannableString.setSpan(
                    backgroundColorResizeSpan,
                    realText.length - statusContent.length,
                    realText.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )

                //文字大小
                val dimension = mContext.resources.getDimension(R.dimen.dp_11).toInt()
                spannableString.setSpan(
                    AbsoluteSizeSpan(dimension),
                    realText.length - statusContent.length,
                    realText.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
            textView.text = spannableString
        }
    }

    /**
     * Estimates how many characters fit from the width of one "字" glyph. It reserves room for the
     * status text plus two characters and for drawableWidth, then truncates longer text with
     * "...".
     */
    private fun getAbbreviationStr(
            tvGoodsTitle: TextView, goodsDesc: String,
            goodsStatusNum: Int, drawableWidth: Int
    ): String {

        val length = goodsDesc.length
        //-2 是因为 处理的截取是 ...  选了2个
        val paint = tvGoodsTitle.paint?.measureText("字")
        val tvWidth = tvGoodsTitle.measuredWidth
        // A missing or zero glyph width returns the text unchanged, which also keeps the divisions
        // below from dividing by zero.
        if (paint == null || 0.0f == paint) {
            return goodsDesc
        } else {
            val maxNum = (tvWidth / paint).toInt()

            // Example: tvWidth 300 and glyph width 30 give maxNum 10. goodsStatusNum 4 reserves 6
            // glyphs, so (300 - 180) / 30 = 4, and maxTenNum is 14.
            val maxTenNum =
                ((tvWidth - paint * (if (goodsStatusNum > 0) goodsStatusNum + 2 else 0) - drawableWidth) / paint).toInt() + maxNum
            // With maxTenNum 14, text of 16 characters becomes its first 12 characters plus "...",
            // while 15 characters stay whole.
            if (length > maxTenNum + 1) {
                return goodsDesc.substring(0, maxTenNum - 2) + "..."
            }
            return goodsDesc
        }
    }

    /**
     * Only one listener is kept; registering again replaces the previous one.
     */
    fun registerItemClickedListener(callBack: AccountItemListener) {
        this.mCallBack = callBack
    }

    inner class StudentBenefitHolder(val binding: StudentBenefitDayItemBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener {
                mBenefitList?.run {
                    // The tapped row's layoutPosition indexes the current list, and the listener
                    // is called only when that item's id is non-null.
                    this[this@StudentBenefitHolder.layoutPosition].run {
                        this.id?.let {
                            mCallBack?.onItemClicked(it)
                        }
                    }
                }
            }
            binding.studentBenefitItemTitleTv.maxLines = titleMaxLine
        }
    }

    inner class StudentBenefitMonthHolder(val binding: StudentBenefitMonthItemBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            // The white background is set once at creation and is not changed when the holder is
            // rebound.
            binding.studentBenefitMonthItemLl.setBackgroundColor(mContext.resources.getColor(R.color.white))
        }
    }

    interface AccountItemListener {
        /**
         * Receives the id of the tapped day row.
         */
        fun onItemClicked(id: String)
    }
}
