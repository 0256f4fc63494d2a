/*
 * Binds a list of EnterSchoolConsultBean entries into expert cards for a RecyclerView.
 * onCreateViewHolder computes three pixel sizes once and stores them in fields, and
 * onBindViewHolder then reads those fields for every card. Each bind fills the avatar, name,
 * description, location, rating, help count, consult buttons and tags, and sets a click action.
 * Because holders are recycled, each bind sets every visibility, margin and child list again. The
 * list is kept by reference, and getItemCount reads its current size.
 */
package com.prirodex.xuetang.mainPage.adapter

import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.utils.GlideUtils
import com.prirodex.xuetang.common.utils.ListUtils
import com.prirodex.xuetang.common.utils.ScreenUtils
import com.prirodex.xuetang.common.utils.StringFormatUtil
import com.prirodex.xuetang.common.utils.StringUtil
import com.prirodex.xuetang.common.utils.Utils
import com.prirodex.xuetang.common.view.CircleImageView
import com.prirodex.xuetang.enterSchool.bean.EnterSchoolConsultBean
import com.prirodex.xuetang.mainPage.ui.activity.UserMainPagerActivity

/**
 * The caller owns the list, and binds index into it directly, so the caller must notify the
 * adapter after changing it.
 */
class SchoolExpertAdapter(val enterSchoolLeveOneList: ArrayList<EnterSchoolConsultBean>) : RecyclerView.Adapter<SchoolExpertAdapter.SchoolExpertVH>() {
    /**
     * Pixel width shared by the three consult buttons, and zero until the first holder is created.
     */
    private var bottomConsultWidth = 0
    /**
     * Left gap in pixels (5dp) placed before a consult button that follows another visible one.
     */
    private var marginLeftValue = 0
    /**
     * Bottom margin in pixels (20dp) given only to the item whose bean reports isLastOne().
     */
    private var dimen20 = 0


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SchoolExpertVH {
        // The zero check makes this block run only on the first creation, so the sizes come from
        // the first parent's context.
        if (bottomConsultWidth == 0) {
            dimen20 = ScreenUtils.dip2px(parent.context, 20F)
            // The screen width, less 74dp, is split into three equal buttons; on a 1080px screen
            // where 74dp is 222px this gives (1080 - 222) / 3 = 286px.
            bottomConsultWidth = ((ScreenUtils.getScreenWidth(parent.context) - ScreenUtils.dip2px(parent.context, 74F)) / 3F).toInt()

            marginLeftValue = ScreenUtils.dip2px(parent.context, 5F)
        }
        val inflate = LayoutInflater.from(parent.context).inflate(R.layout.adapter_school_expert, parent, false)
        return SchoolExpertVH(inflate)
    }

    override fun onBindViewHolder(holder: SchoolExpertVH, position: Int) {
        val bean = enterSchoolLeveOneList[position]
        GlideUtils.loadImage(holder.ivAvatar.context, bean.headImg, holder.ivAvatar, R.drawable.default_avatar)
        // An empty or null name shows as empty text. A longer name is cut to its first 10
        // characters followed by "...", so a 12-character name shows 10 characters plus the dots.
        if (bean.nickName.isNullOrEmpty())
            holder.tvNickname.text = bean.nickName ?: ""
        else {
            if (bean.nickName?.length!! > 10)
                holder.tvNickname.text = "${bean.nickName!!.substring(0, 10)}..."
            else
                holder.tvNickname.text = bean.nickName ?: ""
        }
        if (StringUtil.isEmpty(bean.describeInfo)) {
            holder.tvDesc.visibility = View.GONE
        } else {
            holder.tvDesc.visibility = View.VISIBLE
            holder.tvDesc.text = bean.describeInfo
        }
        (holder.llPictureText.layoutParams as LinearLayout.LayoutParams).width = bottomConsultWidth
        (holder.llPhone.layoutParams as LinearLayout.LayoutParams).width = bottomConsultWidth
        (holder.llOffline.layoutParams as LinearLayout.LayoutParams).width = bottomConsultWidth

        // The font is read from the app's assets on each bind and applied only to the two numeric
        // fields.
        val typeface = Typeface.createFromAsset(holder.llPictureText.context.assets, "DIN Alternate Bold.ttf")
        holder.tvAppraiseRateNum.typeface = typeface
        holder.tvHelpPeopleNum.typeface = typeface

        // With both parts present, equal names show once and different names are joined, so
        // "A"/"B" shows "AB" and "A"/"A" shows "A". With only one present, that one shows, and
        // with neither the row and its divider are hidden.
        val address = if (!StringUtil.isEmpty(bean.provinceName) && !StringUtil.isEmpty(bean.cityName)) {
            holder.tvLocation.visibility = View.VISIBLE
            holder.vDivider4.visibility = View.VISIBLE
            if (bean.provinceName != bean.cityName) {
                "${bean.provinceName ?: ""}${bean.cityName ?: ""}"
            } else {
                "${bean.provinceName ?: ""}"
            }
        } else if (StringUtil.isEmpty(bean.provinceName) && StringUtil.isEmpty(bean.cityName)) {
            holder.tvLocation.visibility = View.GONE
            holder.vDivider4.visibility = View.GONE
            ""
        } else {
            holder.tvLocation.visibility = View.VISIBLE
            holder.vDivider4.visibility = View.VISIBLE
            "${bean.provinceName ?: ""}${bean.cityName ?: ""}"
        }
        holder.tvLocation.text = address
        // The rate "-1" means there is no rating, and the span from 3 to 8 colors everything after
        // the three-character label.
        if (bean.appraiseRate == "-1") {
            val sp = SpannableString("好评率 暂无数据")
            sp.setSpan(
                ForegroundColorSpan(Color.parseColor("#ee5151")),
                3, 8, Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
            holder.tvAppraiseRate.text = sp
            holder.tvAppraiseRateNum.text = ""
        } else {
            holder.tvAppraiseRate.text = "好评率"
            if (bean.appraiseRate == "1") {
                holder.tvAppraiseRateNum.text = "100%"
            } else {
                // A fraction is scaled to a percent, so "0.956" passes 95.6 to
                // formatOneDecimalFloat. A null rate falls back to 1, which gives 100, and a
                // non-numeric string throws from toFloat.
                holder.tvAppraiseRateNum.text = "${Utils.formatOneDecimalFloat((bean.appraiseRate?.toFloat() ?: 1F) * 100)}%"
            }
        }
        // A null buy count shows as "0".
        holder.tvHelpPeopleNum.text = bean.buyNum ?: "0"
        holder.tvHelpPeople.text = "帮助过"
        holder.tvHelpPeopleNumType.text = "位家长"

        holder.llPictureText.visibility = View.GONE
        holder.llPhone.visibility = View.GONE
        holder.llOffline.visibility = View.GONE
        // Each consult button is shown only when its flag is the string "1".
        if (bean.isOpen == "1") {
            holder.llPictureText.visibility = View.VISIBLE
        } else {
            holder.llPictureText.visibility = View.GONE
        }
        (holder.llPhone.layoutParams as LinearLayout.LayoutParams).leftMargin =
            marginLeftValue
        (holder.llOffline.layoutParams as LinearLayout.LayoutParams).leftMargin =
            marginLeftValue
        // The phone button loses its left gap when it is the first visible button, which is when
        // the picture-text button is hidden.
        if (bean.isPhoneOpen == "1") {
            if (holder.llPictureText.visibility == View.VISIBLE) {
                (holder.llPhone.layoutParams as LinearLayout.LayoutParams).leftMargin =
                    marginLeftValue
            } else {
                (holder.llPhone.layoutParams as LinearLayout.LayoutParams).leftMargin = 0
            }
            holder.llPhone.visibility = View.VISIBLE
        } else {
            holder.llPhone.visibility = View.GONE
        }
        if (bean.isOfflineOpen == "1") {
            // The offline button gets no gap only when neither earlier button is visible, so the
            // first visible button always sits flush left.
            if (holder.llPictureText.visibility != View.VISIBLE && holder.llPhone.visibility != View.VISIBLE) {
                (holder.llOffline.layoutParams as LinearLayout.LayoutParams).leftMargin = 0
            } else {
                (holder.llOffline.layoutParams as LinearLayout.LayoutParams).leftMargin =
                    marginLeftValue
            }
            holder.llOffline.visibility = View.VISIBLE
        } else {
            holder.llOffline.visibility = View.GONE
        }

        // Organization and position are joined with a separator that is drawn grey. If only one is
        // present it shows alone, and if neither is present the row is hidden.
        if (!StringUtil.isEmpty(bean.orgName) && !StringUtil.isEmpty(bean.position)) {
            val util = StringFormatUtil(String.format("%s | %s", bean.orgName, bean.position))
            util.fillColor("|", Color.parseColor("#AAAAAA"))
            holder.tvCompanyPosition.text = util.result
            holder.tvCompanyPosition.visibility = View.VISIBLE
        } else if (!StringUtil.isEmpty(bean.orgName)) {
            holder.tvCompanyPosition.text = bean.orgName
            holder.tvCompanyPosition.visibility = View.VISIBLE
        } else if (!StringUtil.isEmpty(bean.position)) {
            holder.tvCompanyPosition.text = bean.position
            holder.tvCompanyPosition.visibility = View.VISIBLE
        } else holder.tvCompanyPosition.visibility = View.GONE

        //支持tag
        val llPositionTag = holder.llPositionTag
        if (ListUtils.isEmpty(bean.tags)) {
            llPositionTag.visibility = View.GONE
        } else {
            llPositionTag.visibility = View.VISIBLE
            // Old tag views from a recycled holder are removed before this bean's tags are
            // inflated, one view per tag, with a null flagName shown as empty.
            llPositionTag.removeAllViews()
            bean.tags?.let {
                for (tagsBean in it) {
                    val inflate = LayoutInflater.from(llPositionTag.context).inflate(R.layout.layout_company_position_tag, llPositionTag, false)
                    inflate.findViewById<TextView>(R.id.tvTag).text = tagsBean.flagName ?: ""
                    llPositionTag.addView(inflate)
                }
            }
        }
        // The background and bottom margin are set on every bind, so a holder moved away from the
        // last position gets its margin reset to zero.
        holder.itemView.setBackgroundResource(R.drawable.shape_f5f5f5_c2_5)
        val layoutParams = holder.itemView.layoutParams as RecyclerView.LayoutParams
        if (bean.isLastOne()) {
            layoutParams.bottomMargin = dimen20
        } else {
            layoutParams.bottomMargin = 0
        }
        holder.itemView.layoutParams = layoutParams
        // A click opens the consult page for this bean's businessId, or for an empty id when
        // businessId is null.
        holder.itemView.setOnClickListener {
            UserMainPagerActivity.startActionConsult(it.context, bean.businessId
                    ?: "", true, "0", "14")
        }

    }

    /**
     * The count is read from the shared list each time, so it tracks changes to that list.
     */
    override fun getItemCount(): Int {
        return enterSchoolLeveOneList.size
    }

    /**
     * Looks up all child views once when the holder is created, so binds reuse the references
     * instead of searching the item view again.
     */
    inner class SchoolExpertVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivAvatar: CircleImageView = itemView.findViewById(R.id.ivAvatar)
        val tvNickname: TextView = itemView.findViewById(R.id.tvNickname)
        val tvDesc: TextView = itemView.findViewById(R.id.tvDesc)
        val tvCompanyPosition: TextView = itemView.findViewById(R.id.tvCompanyPosition)
        val vDivider4: View = itemView.findViewById(R.id.vDivider4)
        val tvLocation: TextView = itemView.findViewById(R.id.tvLocation)
        val tvAppraiseRate: TextView = itemView.findViewById(R.id.tvAppraiseRate)
        val llHelpPeople: LinearLayout = itemView.findViewById(R.id.llHelpPeople)
        val tvHelpPeople: TextView = itemView.findViewById(R.id.tvHelpPeople)
        val tvHelpPeopleNum: TextView = itemView.findViewById(R.id.tvHelpPeopleNum)
        val tvHelpPeopleNumType: TextView = itemView.findViewById(R.id.tvHelpPeopleNumType)
        val tvAppraiseRateNum: TextView = itemView.findViewById(R.id.tvAppraiseRateNum)
        val llPositionTag: LinearLayout = itemView.findViewById(R.id.llPositionTag)
        val llPictureText: FrameLayout = itemView.findViewById(R.id.llPictureText)
        val tvPicture: TextView = itemView.findViewById(R.id.tvPicture)
        val llPhone: FrameLayout = itemView.findViewById(R.id.llPhone)
        val tvPhone: TextView = itemView.findViewById(R.id.tvPhone)
        val llOffline: FrameLayout = itemView.findViewById(R.id.llOffline)
        val tvOffline: TextView = itemView.findViewById(R.id.tvOffline)
        val tvGoConsult: TextView = itemView.findViewById(R.id.tvGoConsult)
    }
}
