/*
 * Builds a daily flower sign-in dialog: the sign list supplied through setData fills day cards
 * laid out in two rows, and a separate GET request for the current user fills an exchange-to-cash
 * section. setData keeps the list both in a field and as JSON in the arguments. When the field is
 * empty, as on a recreated dialog, convertView reads the list back from the arguments. The close
 * and confirm buttons dismiss the dialog, and the exchange button opens FlowerMarketActivity
 * before dismissing.
 */
package com.prirodex.xuetang.flower.dialog

import android.content.Context
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.gson.Gson
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.dialog.BaseDlgFrag
import com.prirodex.xuetang.common.dialog.DialogFragmentViewHolder
import com.prirodex.xuetang.common.net.GlobalUrl
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.net.request.RequestMethod
import com.prirodex.xuetang.common.net.request.RequestParams
import com.prirodex.xuetang.common.utils.UserInfoUtil
import com.prirodex.xuetang.flower.bean.FlowerExchangeCashBean
import com.prirodex.xuetang.flower.bean.FlowerSignBean
import com.prirodex.xuetang.flower.ui.activity.FlowerMarketActivity
import java.text.NumberFormat

class FlowerSignDialog() : BaseDlgFrag() {

    /**
     * The context is not kept; the dialog takes its own, so one the system recreates works.
     */
    constructor(mContext: Context) : this()

    private var flowerSignWeekFourLl: LinearLayout? = null
    private var flowerSignWeekThreeLl: LinearLayout? = null
    private var flowerSignExchangeFlowerTv: TextView? = null
    private var flowerSignExchangeMoneyTv: TextView? = null
    private var flowerSignTodayCountTv: TextView? = null
    private var flowerSignExchangeMoneyCl: ConstraintLayout? = null
    /**
     * List order matches card order: indexes 0 to 3 for the first row, 4 onward for the second.
     */
    private var mSignList: List<FlowerSignBean>? = null

    override fun convertView(holder: DialogFragmentViewHolder, baseDlgFrag: BaseDlgFrag) {
        // A recreated dialog takes its sign list back from the arguments.
        if (mSignList == null) arguments?.getString("mSignList")?.let {
            // Parsed as an array and then turned into a list, matching the JSON that setData
            // writes with Gson.
            mSignList = Gson().fromJson(it, Array<FlowerSignBean>::class.java).toList()
        }
        // The request starts before the views below are looked up; showExchangeView does nothing
        // while the dialog is not visible.
        getExchangeCash()
        val cardIcon = resources.getDrawable(R.mipmap.ic_flower_sign_card)
        flowerSignWeekFourLl = holder.getView(R.id.flower_sign_week_four_ll) as LinearLayout
        flowerSignWeekThreeLl = holder.getView(R.id.flower_sign_week_three_ll) as LinearLayout
        flowerSignExchangeMoneyCl =
            holder.getView(R.id.flower_sign_exchange_money_cl) as ConstraintLayout
        flowerSignCloseIv = holder.getView(R.id.flower_sign_close_iv) as ImageView
        flowerSignSureBt = holder.getView(R.id.flower_sign_sure_bt) as TextView
        flowerSignExchangeTv = holder.getView(R.id.flower_sign_exchange_tv) as TextView
        flowerSignTodayCountTv = holder.getView(R.id.flower_sign_today_count_tv) as TextView
        flowerSignExchangeMoneyTv =
            holder.getView(R.id.flower_sign_exchange_money_tv) as TextView
        flowerSignExchangeFlowerTv =
            holder.getView(R.id.flower_sign_exchange_flower_tv) as TextView
        // A third of the signed card icon's own height, used as the top margin of each card's
        // status text.
        val cardHeight = cardIcon.intrinsicHeight / 3
        this.setMHeight(ViewGroup.LayoutParams.MATCH_PARENT)
        flowerSignWeekFourLl?.let { viewGroup ->
            val viewGroupSize = viewGroup.childCount
            for (i in 0 until viewGroupSize) {
                initDataView(viewGroup.getChildAt(i), i, cardHeight)
            }
        }
        // The second row continues after the four days of the first row
        flowerSignWeekThreeLl?.let { viewGroup ->
            val viewGroupSize = viewGroup.childCount
            for (i in 0 until viewGroupSize) {
                initDataView(viewGroup.getChildAt(i), i +4, cardHeight)
            }
        }

        flowerSignCloseIv?.setOnClickListener { dismiss() }
        flowerSignSureBt?.setOnClickListener { dismiss() }
        flowerSignExchangeTv?.setOnClickListener {
            FlowerMarketActivity.startAction(requireContext())
            dismiss()
        }
    }

    private fun initDataView(itemView: View, dataPosition: Int, cardHeight: Int) {
        val signStatusTV = itemView.findViewById<TextView>(R.id.flower_sign_item_status_tv)
        val signStatusIv = itemView.findViewById<ImageView>(R.id.flower_sign_item_iv)
        val flowerCountTv = itemView.findViewById<TextView>(R.id.flower_sign_item_count_tv)
        val signDayTV = itemView.findViewById<TextView>(R.id.flower_sign_item_week_tv)
        val iconLp = signStatusTV.layoutParams as ConstraintLayout.LayoutParams
        iconLp.topMargin = cardHeight
        signStatusTV.layoutParams = iconLp
        // With no list, the card keeps its layout defaults apart from the margin set above.
        val data = mSignList?.get(dataPosition) ?: return
        // Any positive isSignIn, including 2, shows the signed card image.
        if (data.isSignIn > 0) {
            signStatusIv.setImageResource(R.mipmap.ic_flower_sign_card)
        } else {
            signStatusIv.setImageResource(R.mipmap.ic_flower_unsign_card)
        }
        flowerCountTv.setTextColor(resources.getColor(R.color.white))
        // The value 2 is tested before the general positive case, since it would otherwise take
        // the signed branch; it blanks the count text and shows a grey status.
        val flowerCount = if(data.isSignIn == 2){
            signStatusTV.setTextColor(resources.getColor(R.color.color_aaaaaa))
            signStatusTV.text = "未领"
            ""
        }else if (data.isSignIn > 0) {
            flowerCountTv.setTextColor(resources.getColor(R.color.white50))
            signStatusTV.setTextColor(resources.getColor(R.color.color_25A42D1B))
            signStatusTV.text = "已签"
            "+${data.flowersCount}"
        } else {
            signStatusTV.setTextColor(resources.getColor(R.color.color_A42D1B))
            signStatusTV.text = "待签"
            "+${data.flowersCount}"
        }
        flowerCountTv.text = flowerCount
        // The day named 今天 gets dark text and also writes the today summary shown below the cards.
        if ("今天" == data.dayName) {
            signDayTV.setTextColor(resources.getColor(R.color.color_333333))
            val todayDescription =
                "今日获得${data.flowersCount}朵小红花"
            val spannable = SpannableString(todayDescription)
            // The span skips the four leading and four trailing characters, so only the count is
            // enlarged to 45dp: for 5 flowers the text 今日获得5朵小红花 has length 9, and the span covers
            // 4 to 5, which is the digit 5.
            spannable.setSpan(
                AbsoluteSizeSpan(45, true),
                4,
                spannable.length - 4,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            flowerSignTodayCountTv?.text = spannable
        } else {
            signDayTV.setTextColor(resources.getColor(R.color.color_aaaaaa))
        }
        signDayTV.text = data.dayName
    }

    fun setData(signList: List<FlowerSignBean>): FlowerSignDialog {
        mSignList = signList
        // Reuses existing arguments when present so their other entries stay, and stores the list
        // as JSON for convertView to restore.
        arguments = (arguments ?: Bundle()).apply { putString("mSignList", Gson().toJson(signList)) }
        return this
    }

    private fun showExchangeView(bean: FlowerExchangeCashBean?) {
        // Returns without touching the views while the dialog is not visible.
        if (!isVisible) return
        if (bean == null) {
            // A null result hides the exchange section.
            flowerSignExchangeMoneyCl?.visibility = View.GONE
        } else {
            flowerSignExchangeMoneyCl?.visibility = View.VISIBLE
            val format = NumberFormat.getNumberInstance()
            format.maximumFractionDigits = 2
            // The cash value is shown as cashAmount divided by 100, formatted with at most two
            // fraction digits and the default locale's grouping; the flower amount uses the same
            // format.
            flowerSignExchangeMoneyTv?.text = format.format(bean.cashAmount / 100) + "元"
            flowerSignExchangeFlowerTv?.text =
                String.format("%s朵小红花兑换", format.format(bean.flowersAmount))
        }

    }

    private fun getExchangeCash() {
        // Requests with the current user's id; the result arrives through the IResponseView, and
        // onFailure leaves the section as it is.
        RequestParams()
            .setUrl(GlobalUrl.API_FLOWER_EXCHANGE_CASH)
            .setMethod(RequestMethod.GET)
            .addParams("userId", UserInfoUtil.getUserId())
            .setOnResponseClass(FlowerExchangeCashBean::class.java)
            .setOnResponse(object : IResponseView<FlowerExchangeCashBean?>() {
                override fun onSuccess(data: FlowerExchangeCashBean?) {
                    showExchangeView(data)
                }

                override fun onFailure(code: Int, errorMsg: String?) {
                }
            }).request()
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    override fun setUpLayoutId(): Int = R.layout.dialog_flower_sign_view

    /**
     * Close, confirm and exchange controls, found in convertView and given their click handlers
     * there.
     */
    private var flowerSignCloseIv: ImageView? = null
    private var flowerSignSureBt: TextView? = null
    private var flowerSignExchangeTv: TextView? = null
}
