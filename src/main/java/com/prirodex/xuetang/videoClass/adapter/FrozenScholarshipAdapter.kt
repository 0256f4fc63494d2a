/*
 * Shows a RecyclerView list built from a caller-owned list of frozen scholarship beans, where each
 * bean's frozenType picks one of three row layouts: an empty-data placeholder, a header with the
 * total frozen amount, or a detail row. Detail rows are filled according to the bean's type,
 * either as a frozen-scholarship record (type 1) or as a cash-out record (type 3), reusing the
 * same text views with different titles. Money values go through changeToContainComma and then
 * getTwoPointNumber, so grouping commas are added first and the fraction is then padded or cut to
 * two digits. The adapter reads the list by position and never changes it, so the caller must
 * notify the adapter after editing it.
 */
package com.prirodex.xuetang.videoClass.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.utils.TimeUtil
import com.prirodex.xuetang.videoClass.bean.FrozenScholarshipBean
import java.math.BigDecimal

/**
 * The list is held by reference, so the item count and every bind read its current contents.
 */
class FrozenScholarshipAdapter(
    private val mFrozenScholarList: ArrayList<FrozenScholarshipBean>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The viewType values come from getItemViewType: -1 and 1 map to their own layouts, and
     * anything else, including the default 0 returned by super, gets the detail row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            -1 -> { //无数据
                FrozenScholarNoDataVH(
                    LayoutInflater.from(parent.context)
                        .inflate(
                            R.layout.item_no_data_frozen, parent, false
                        )
                )
            }
            1 -> { //顶部冻结的奖学
                FrozenScholarTopVH(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.item_frozen_scholarship_top,
                        parent, false
                    )
                )
            }

            else -> {
                FrozenScholarVH(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.item_frozen_scholarship,
                        parent, false
                    )
                )
            }
        }
    }

    override fun getItemCount(): Int {
        return mFrozenScholarList.size
    }

    /**
     * Binding dispatches on the holder class rather than the view type; the no-data holder has
     * nothing to bind, so it matches neither check.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val bean = mFrozenScholarList[position]
        if (holder is FrozenScholarTopVH) { //顶部数据
            // The header amount is formatted straight from frozenScholarC without the division by
            // 100 applied to row amounts, e.g. 1234567 shows as "1,234,567.00".
            holder.tvFrozenScholarMoney.text = getTwoPointNumber(
                changeToContainComma(bean.frozenScholarC.toFloat()))
        } else if (holder is FrozenScholarVH) { //冻结奖学金数据
            // Holders are recycled, so the status icon is hidden up front and only turned back on
            // by a branch that needs it; the branches likewise reset the visibility of
            // tvTodayFrozen, tvTotalFrozen and tvDesc, which the other row type changes.
            holder.ivFrozenState.visibility = View.GONE
            // Type 1 fills the four title/value pairs as course, cycle, purchase date and unfreeze
            // date; type 3 reuses the same views for cash-out target, amount, time and status.
            when (bean.type) {
                1 -> { //冻结奖学金数据
                    holder.tvCourseTitle.text = bean.goodsName
                    holder.tvCycleTitle.text = "课程周期"
                    holder.tvBuyTitle.text = "购买日期"
                    holder.tvFrozenTitle.text = "解冻日期"
                    holder.tvCycleDay.text = bean.courseDay.toString() + "天"
                    holder.tvBuyDay.text = TimeUtil.getStringByFormat(
                        bean.purchaseDay?.toLong() ?: 0, "yyyy.MM.dd")
                    holder.tvFrozenDay.text = TimeUtil.getStringByFormat(
                        bean.unFreezeDay?.toLong() ?: 0, "yyyy.MM.dd")
                    //显示今日冻结、累计冻结
                    holder.tvTodayFrozen.visibility = View.VISIBLE
                    holder.tvTotalFrozen.visibility = View.VISIBLE
                    holder.tvDesc.visibility = View.GONE
                    // freezeStatus is compared as a string: "0" draws both amounts in red with no
                    // icon, and "1" draws them in dark grey with the unfrozen icon.
                    if (bean.freezeStatus == "0") { //已冻结
                        holder.ivFrozenState.visibility = View.GONE
                        holder.tvTotalFrozen.setTextColor(
                            ContextCompat.getColor(
                                holder.itemView.context, R.color.color_ee5151))
                        holder.tvTodayFrozen.setTextColor(
                            ContextCompat.getColor(
                                holder.itemView.context, R.color.color_ee5151))
                    } else if (bean.freezeStatus == "1") { //已解冻
                        holder.ivFrozenState.visibility = View.VISIBLE
                        holder.ivFrozenState.setImageResource(R.mipmap.scholar_solve_frozen_logo)
                        holder.tvTotalFrozen.setTextColor(
                            ContextCompat.getColor(
                                holder.itemView.context, R.color.color_333333))
                        holder.tvTodayFrozen.setTextColor(
                            ContextCompat.getColor(
                                holder.itemView.context, R.color.color_333333))
                    }
                    // Amounts are divided by 100 and a null counts as 0; for example 123456
                    // becomes 1234.56f, then "1,234.56" after comma grouping, which already has
                    // two decimals and is kept as is.
                    holder.tvTodayFrozen.text = "今日冻结奖学金(元)：" +
                            getTwoPointNumber(
                                changeToContainComma((bean.todayFreezeAmount ?: 0) / 100.0f))
                    holder.tvTotalFrozen.text = "共冻结(元)：" +
                            getTwoPointNumber(
                                changeToContainComma((bean.freezeAmount ?: 0) / 100.0f))
                }
                3 -> { //冻结奖学金提现
                    holder.tvCourseTitle.text = "提现至绑定的微信号"
                    holder.tvCycleTitle.text = "提现金额"
                    holder.tvBuyTitle.text = "提现时间"
                    holder.tvFrozenTitle.text = "提现状态"
                    holder.tvTodayFrozen.visibility = View.GONE
                    holder.tvTotalFrozen.visibility = View.GONE
                    holder.tvDesc.visibility = View.VISIBLE
                    // The cash-out amount uses the same conversion, e.g. 50 becomes 0.5f, then
                    // "0.5", then "0.50" before the currency suffix.
                    holder.tvCycleDay.text = getTwoPointNumber(
                        changeToContainComma((bean.cashOutAmount ?: 0) / 100.0f)) + "元"
                    holder.tvBuyDay.text = TimeUtil.getStringByFormat(
                        bean.cashOutDay?.toLong() ?: 0, "yyyy.MM.dd HH:mm:ss")
                    holder.ivFrozenState.visibility = View.GONE
                    // Status "1" and "2" show the same icon and differ only in text; "0" shows
                    // text only, because the icon was hidden just above.
                    when (bean.cashOutStatus) {
                        "0" -> { //正在处理
                            holder.tvFrozenDay.text = "平台处理中"
                        }
                        "1" -> { //提现成功
                            holder.tvFrozenDay.text = "审核通过"
                            holder.ivFrozenState.visibility = View.VISIBLE
                            holder.ivFrozenState.setImageResource(R.mipmap.crash_out_unfrozen_logo)
                        }
                        "2" -> { //提现已驳回
                            holder.tvFrozenDay.text = "审核被驳回"
                            holder.ivFrozenState.visibility = View.VISIBLE
                            holder.ivFrozenState.setImageResource(R.mipmap.crash_out_unfrozen_logo)
                        }
                    }
                    // This note is the same for every cash-out row, whatever its status.
                    holder.tvDesc.text = "说明：提现失败该金额将原路返回可提现奖学金中，" +
                            "提现成功后将从您的账户中扣除该金额。"
                }
            }
        }
    }

    /**
     * frozenType rather than type decides the layout, so a bean with frozenType 1 becomes the
     * header whatever its type field holds; other values fall to super, which returns 0 and
     * selects the detail row.
     */
    override fun getItemViewType(position: Int): Int {
        return when (mFrozenScholarList[position].frozenType) {
            -1 -> -1
            1 -> 1
            else -> super.getItemViewType(position)
        }
    }

    /**
     * 将金额保留2位小数位数
     */
    private fun getTwoPointNumber(floatTemp: String): String {
        // Works on the comma-grouped string and only looks at characters after the first '.',
        // truncating rather than rounding: "1,234.567" becomes "1,234.56", "3.5" becomes "3.50",
        // "3." becomes "3.00" and "7" becomes "7.00".
        return when {
            floatTemp.contains('.') -> { //已有小数位数
                val indexTemp = floatTemp.indexOf('.')
                when {
                    indexTemp + 3 <= floatTemp.length -> { //已有2位或更多小数位数，多的截掉
                        floatTemp.substring(0, indexTemp + 3)
                    }
                    indexTemp + 2 == floatTemp.length -> { //有1位小数位数
                        "${floatTemp}0"
                    }
                    else -> { //无小数位数
                        "${floatTemp}00"
                    }
                }
            }
            else -> {
                "${floatTemp}.00"
            }
        }
    }

    /**
     * 将金额包含分隔符
     */
    private fun changeToContainComma(moneyFloat: Float): String {
        // Goes through BigDecimal so that the exponent form Float.toString gives for large or tiny
        // values, such as "1.2345678E7", becomes plain digits; the sign is stripped here and
        // re-added at the end, and ".0" is appended when there is no point, so the later steps
        // always find one.
        val moneyTemp = BigDecimal(Math.abs(moneyFloat).toString()).toPlainString()
            .let { if (it.contains('.')) it else "$it.0" }
        // Grouping is done on the reversed string so commas can be placed counting leftward from
        // the decimal point in steps of three digits.
        val tempStrBuilder = StringBuilder(moneyTemp.reversed())
        //位数
        val indexTemp = if (moneyTemp.contains('.')) moneyTemp.reversed()
            .indexOf('.') else 0
        //多少个分隔符号
        val divisorCount = (moneyTemp.reversed().length - indexTemp - 2) / 3
        // divisorCount is (integer digits - 1) / 3, and the i-th comma goes at index point + 4i,
        // past i*3 digits and the i-1 commas already inserted; for 1234.56 the reversed "65.4321"
        // has its point at 2 and 7 chars, so (7-2-2)/3 = 1 comma goes in at index 6, giving
        // "65.432,1" and finally "1,234.56".
        for (i in 1..divisorCount) {
            tempStrBuilder.insert(indexTemp + i + 3 * i, ",")
        }
        val newContent = tempStrBuilder.reverse().toString()
        // The minus sign is added only after grouping, so it is never counted as a digit.
        return (if (moneyFloat < 0) "-" else "") + newContent
    }

    /**
     * 顶部冻结的奖学金
     */
    inner class FrozenScholarTopVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvFrozenScholarMoney: TextView = itemView.findViewById(R.id.tvFrozenScholarMoney)
    }

    /**
     * 冻结的奖学金 / 冻结奖学金提现
     */
    inner class FrozenScholarVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Each Title view holds a label and the matching Day view holds its value, which lets both
         * detail row types share this one layout.
         */
        val tvCourseTitle: TextView = itemView.findViewById(R.id.tvCourseTitle)
        val tvCycleDay: TextView = itemView.findViewById(R.id.tvCycleDay)
        val tvCycleTitle: TextView = itemView.findViewById(R.id.tvCycleTitle)
        val tvBuyDay: TextView = itemView.findViewById(R.id.tvBuyDay)
        val tvBuyTitle: TextView = itemView.findViewById(R.id.tvBuyTitle)
        val tvFrozenDay: TextView = itemView.findViewById(R.id.tvFrozenDay)
        val tvFrozenTitle: TextView = itemView.findViewById(R.id.tvFrozenTitle)
        val tvTodayFrozen: TextView = itemView.findViewById(R.id.tvTodayFrozen)
        val tvTotalFrozen: TextView = itemView.findViewById(R.id.tvTotalFrozen)
        val tvDesc: TextView = itemView.findViewById(R.id.tvDesc)
        val ivFrozenState: ImageView = itemView.findViewById(R.id.ivFrozenState)
    }

    /**
     * 无数据
     */
    inner class FrozenScholarNoDataVH(itemView: View) : RecyclerView.ViewHolder(itemView)
}
