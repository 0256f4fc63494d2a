/*
 * Shows the members of a relatives-and-friends group as RecyclerView rows, each with an avatar, a
 * name, a group-role label, a member-type badge and a delete button. Whether the delete button
 * shows depends on the viewer's own manager level, stored through setSelfManager and read on every
 * bind. So it must be set before rows are bound, or the list must be rebound afterwards. Pixel
 * sizes are computed on the first onCreateViewHolder call and kept in fields for setUserName's
 * badge span. Tapping a row opens that member's homepage through Jump2Homepage.
 */
package com.prirodex.xuetang.mainPage.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.makeramen.roundedimageview.RoundedImageView
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.utils.GlideUtils
import com.prirodex.xuetang.common.utils.ScreenUtils
import com.prirodex.xuetang.common.utils.UserInfoUtil
import com.prirodex.xuetang.mainPage.bean.ChildBean
import com.prirodex.xuetang.mainPage.bean.RelativeFriendBean
import com.prirodex.xuetang.mainPage.view.TextViewRoundBgColorSpan
import com.prirodex.xuetang.setting.util.Jump2Homepage

class ChildRelationShipTeacherAdapter(private val relativeFriendBeanList: ArrayList<RelativeFriendBean>) :
    RecyclerView.Adapter<ChildRelationShipTeacherAdapter.ChildTeacherSchVH>() {

    /**
     * A zero radius means the sizes are not computed yet; until the first view holder is created,
     * setUserName would build its span with all three sizes at 0.
     */
    private var radiusValue = 0
    private var innerTextWidth = 0
    private var textSpaceWidth = 0
    /**
     * "0" hides the delete button on every row and "1" shows it on every row. "2" shows it only
     * for members whose isManager is neither "1" nor "2". Any other value leaves the visibility a
     * recycled row already had.
     */
    private var isSelfManager: String = "0"
    private var familyId: String = ""
    private var childBean: ChildBean? = null
    /**
     * The colour is ARGB with alpha 0x1a over the same RGB as textColor, so the badge background
     * is a faint tint of its text colour.
     */
    private var bgColor = Color.parseColor("#1a773085")
    private var textColor = Color.parseColor("#773085")

    @SuppressLint("ResourceType")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChildTeacherSchVH {
        // The guard runs the dip2px conversions once, on the first holder created, and reuses them
        // for every later row.
        if (radiusValue == 0) {
            radiusValue = ScreenUtils.dip2px(parent.context, 2.5f)
            innerTextWidth = ScreenUtils.dip2px(parent.context, 6.5f)
            textSpaceWidth = ScreenUtils.dip2px(parent.context, 4f)
        }
        val view = LayoutInflater.from(parent.context)
            .inflate(
                R.layout.adapter_child_teacher_school,
                parent, false
            )
        return ChildTeacherSchVH(view)
    }

    @SuppressLint("ResourceAsColor")
    override fun onBindViewHolder(holder: ChildTeacherSchVH, position: Int) {
        holder.itemView.run {

            val bean = relativeFriendBeanList[position]
            GlideUtils.loadImage(
                context,
                bean.headImage, holder.rivHeader, R.drawable.default_avatar,
                R.drawable.default_avatar, 0
            )

            // The suffix is added only when the member's userId equals the id of the logged-in
            // user.
            holder.tvUserName.text =
                if (bean.userId == UserInfoUtil.getUserId()) {
                    bean.name + "（我自己）"
                } else {
                    bean.name
                }
            // isManager "2" maps to the admin label and "1" to the super-admin label; any other
            // value, null included, gets the ordinary-member label.
            holder.tvSchoolName.text = when (bean.isManager) {
                "2" -> "亲友组·管理员"
                "1" -> "亲友组·超级管理员"
                else -> "亲友组·普通成员"
            }
            when (isSelfManager) {
                "0" -> {
                    holder.tvDelFollow.visibility = View.GONE
                }
                "1" -> {
                    holder.tvDelFollow.visibility = View.VISIBLE
                }
                "2" -> {
                    holder.tvDelFollow.visibility =
                        if (bean.isManager == "1" || bean.isManager == "2") {
                            View.GONE
                        } else {
                            View.VISIBLE
                        }
                }
                else -> {
                }
            }
            holder.tvDelFollow.setOnClickListener {

            }

            // Father and mother badges get the purple drawable and colour, and every other type
            // gets the blue pair. Both branches set both values so a recycled row never keeps the
            // previous member's style.
            if ("妈妈" == bean.memberTypeName || "爸爸" == bean.memberTypeName) {
                holder.childRelationTypeTv.setBackground(context.getDrawable(R.drawable.shape_773085_c2_5_alpha_10))
                holder.childRelationTypeTv.setTextColor(context.resources.getColor(R.color.color_773085))
            } else {
                holder.childRelationTypeTv.setBackground(context.getDrawable(R.drawable.shape_1a4a5cf7_c2_5))
                holder.childRelationTypeTv.setTextColor(context.resources.getColor(R.color.color_4a5cf7))
            }

            holder.childRelationTypeTv.text = bean.memberTypeName
        }

    }

    override fun getItemCount(): Int = relativeFriendBeanList.size
    /**
     * The span covers only the memberTypeName part after the name, e.g. name "Li" and type "Dad"
     * give a span from index 2 to 5.
     */
    fun setUserName(textView: TextView, userNameStr: String, memberTypeName: String) {
        val spannable = SpannableString(userNameStr + memberTypeName)
        val roundBgColorSpan = TextViewRoundBgColorSpan(
            textView.context,
            bgColor,
            textColor,
            radiusValue
        )
        roundBgColorSpan.isBoldFont(true)
        roundBgColorSpan.setInnerSpaceWidth(innerTextWidth)
        roundBgColorSpan.setTextFontSize(textView.context.resources.getDimension(R.dimen.sp_13))
        roundBgColorSpan.setTextSpace(textSpaceWidth)
        // The exclusive-exclusive flag keeps text later inserted at either edge of the type name
        // outside the rounded badge.
        spannable.setSpan(
            roundBgColorSpan,
            userNameStr.length, userNameStr.length + memberTypeName.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        textView.text = spannable

    }

    fun setSelfManager(isSelfManager: String) {
        this.isSelfManager = isSelfManager
    }

    fun setFamilyId(familyId: String) {
        this.familyId = familyId
    }


    fun setChildBean(childBean: ChildBean?) {
        this.childBean = childBean
    }


    /**
     * The holder is inner so its click listener can read the adapter's list directly.
     */
    inner class ChildTeacherSchVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val rivHeader: RoundedImageView = itemView.findViewById(R.id.rivHeader)

        val tvUserName: TextView = itemView.findViewById(R.id.tvUserName)
        val tvSchoolName: TextView = itemView.findViewById(R.id.tvSchoolName)
        val childRelationTypeTv: TextView = itemView.findViewById(R.id.childRelationTypeTv)
        val tvDelFollow: TextView = itemView.findViewById(R.id.tvDelFollow)

        init {

            itemView.apply {

                // The listener is set once per holder and reads layoutPosition at tap time, so a
                // rebound holder opens the member it currently shows.
                setOnClickListener {
                    Jump2Homepage.toHomepage(
                        context,
                        relativeFriendBeanList[layoutPosition].userId ?: "",
                        "1",
                        "-1"
                    )
                }
            }
        }
    }
}
