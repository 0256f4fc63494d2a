/*
 * Binds each ChildSchoolOrganiseBean row in a child's list of schools and organisations. Each row
 * shows avatars, a name, an authentication badge, a membership state tag with a sentence about the
 * child, and the archive-visibility button. convert first picks the place wording and class text
 * from roleTypeDefault. It then picks the state from isGraduate first, then from isCurrentSchool
 * together with the constructor flag, and finally from status. Clicks on flClick, ivMore and
 * tvSetAuth are only registered here; the adapter's item-child click listener handles them.
 */
package com.prirodex.xuetang.mainPage.adapter

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.utils.GlideUtils
import com.prirodex.xuetang.common.utils.ScreenUtils
import com.prirodex.xuetang.common.utils.StringUtil
import com.prirodex.xuetang.mainPage.bean.ChildSchoolOrganiseBean

/**
 * isChildMainPagerJump is false by default. When true, a row with isCurrentSchool == 1 shows the
 * current-attendance state instead of its review status.
 */
class MySchoolAndOrgAdapter(val isChildMainPagerJump: Boolean = false) :
    BaseQuickAdapter<ChildSchoolOrganiseBean, BaseViewHolder>(R.layout.adapter_child_my_school_org) {

    override fun convert(helper: BaseViewHolder, item: ChildSchoolOrganiseBean?) {
        // A null item returns before any view is touched, so the reused holder keeps what it last
        // showed.
        if (item == null){
            return
        }
        helper.addOnClickListener(R.id.flClick, R.id.ivMore, R.id.tvSetAuth)
        // 默认头像
        GlideUtils.loadDefaultImage(mContext, item.headImg, helper.getView(R.id.ivIcon), R.drawable.icon_school_default_avatar)
        // 孩子默认头像
        GlideUtils.loadDefaultImage(mContext, item.childHeadImg, helper.getView(R.id.ivOrgIcon), R.drawable.default_child_avatar)
        // 显示姓名
        helper.getView<TextView>(R.id.tvName).text = item.nickName ?: ""
        // 显示成员名称
        var msg = ""
        val tvMemberName = helper.getView<TextView>(R.id.tvMemberName)
        val tvNameMsg = helper.getView<TextView>(R.id.tvNameMsg)
        val ivMore = helper.getView<ImageView>(R.id.ivMore)
        // 添加认证图标
        val authIcon = helper.getView<ImageView>(R.id.ivAuth)
        // 设置认证按钮
        val tvAuth = helper.getView<TextView>(R.id.tvSetAuth)
        // 设置查看孩子动态按钮
        val btChildDyna = helper.getView<TextView>(R.id.tvSeeChildDyna)
        val clSetAuth = helper.getView<ConstraintLayout>(R.id.clSetAuth)
        // 认证状态为1时显示认证图标
        val authStatus = item.authStatus
        // Any authStatus other than 1, null included, hides the badge.
        if (authStatus != 1) {
            // 不显示认证图标
            authIcon.visibility = View.GONE
        } else {
            // 显示认证图标
            authIcon.visibility = View.VISIBLE
        }
        // The place wording defaults to school. roleTypeDefault "22" to "24" switch it to
        // organisation and "25" to community, each with the organisation badge. Only "21" fills
        // msg with grade and class, e.g. gradeName "三" and className "2" give "三年级2班". Other codes
        // leave msg empty and do not set the badge image.
        var memberType = "该校"
        when (item.roleTypeDefault) {
            "21" -> {
                msg = getGradeName(item.gradeName ?: "") + getClassName(item.className ?: "")
                authIcon.setImageResource(R.drawable.icon_school_sign)
            }
            "22" -> {
                memberType = "该单位"
                authIcon.setImageResource(R.drawable.icon_org_authed)
            }
            "23" -> {
                memberType = "该单位"
                authIcon.setImageResource(R.drawable.icon_org_authed)
            }
            "24" -> {
                memberType = "该单位"
                authIcon.setImageResource(R.drawable.icon_org_authed)
            }
            "25" -> {
                memberType = "该社区"
                authIcon.setImageResource(R.drawable.icon_org_authed)
            }
        }
        // 是否已毕业
        val graduate = item.isGraduate
        // Any isGraduate other than 1, null included, counts as not graduated.
        if (graduate != 1) {
            tvMemberName.visibility = View.VISIBLE
            //是否在当前学校
            val currentSchool = item.isCurrentSchool
            // This needs both isCurrentSchool == 1 and the constructor flag; otherwise status
            // decides. So the same item can show a review state in one list and current attendance
            // in another.
            if (currentSchool == 1 && isChildMainPagerJump) {
                clSetAuth.visibility = View.VISIBLE
                ivMore.visibility = View.VISIBLE
                updateTvByState(tvMemberName, "当前就读", Color.parseColor("#4CBA97"), R.drawable.shape_4c4cba97_c2_5)
                tvNameMsg.text = "${item.childName ?: ""}就读于$memberType$msg"
            } else {
                //一般跳转
                val status = item.status
                // status 0 hides both the authorization area and the more button, and 1 shows
                // both. 2 and 99 show only the more button. Any other value, null included, is
                // shown as removed.
                when (status) {
                    0 -> {
                        clSetAuth.visibility = View.GONE
                        ivMore.visibility = View.GONE
                        updateTvByState(tvMemberName, "审核中", Color.parseColor("#ffffff"), R.drawable.shape_4a5cf7_c2_5)
                        tvNameMsg.text = "${item.childName ?: ""}正申请加入$memberType"
                    }
                    1 -> {
                        clSetAuth.visibility = View.VISIBLE
                        ivMore.visibility = View.VISIBLE
                        updateTvByState(tvMemberName, "已通过", Color.parseColor("#ffffff"), R.drawable.shape_4cba97_c2_5)
                        tvNameMsg.text = "${item.childName ?: ""}就读于$memberType$msg"
                    }
                    2 -> {
                        clSetAuth.visibility = View.GONE
                        ivMore.visibility = View.VISIBLE
                        updateTvByState(tvMemberName, "未通过", Color.parseColor("#ffffff"), R.drawable.shape_ee5151_c2_5)
                        tvNameMsg.text = "${item.childName ?: ""}加入${memberType}申请被拒绝"
                    }
                    99 -> {
                        clSetAuth.visibility = View.GONE
                        ivMore.visibility = View.VISIBLE
                        updateTvByState(tvMemberName, "未入驻", Color.parseColor("#666666"), R.drawable.shape_eeeeee_c2_5)
                        tvNameMsg.text = "${item.childName ?: ""}正申请加入$memberType"
                    }
                    else -> {
                        clSetAuth.visibility = View.GONE
                        ivMore.visibility = View.VISIBLE
                        updateTvByState(tvMemberName, "被移除", Color.parseColor("#AAAAAA"), R.drawable.shape_eeeeee_c2_5)
                        tvNameMsg.text = "${item.childName ?: ""}曾就读于$memberType"
                    }
                }

            }
        } else {
            // Graduated rows drop the state tag but keep the authorization area and the more
            // button visible.
            tvMemberName.visibility = View.GONE
            clSetAuth.visibility = View.VISIBLE
            ivMore.visibility = View.VISIBLE
            tvNameMsg.text = "${item.childName ?: ""}已从${memberType}毕业"
        }

        // 查看孩子动态 0不可查看 1 可查看
        when (item.seeChildDoc ?: 0) {
            0 -> {
                btChildDyna.text = "不可查看孩子档案"
                btChildDyna.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    mContext.resources.getDrawable(R.mipmap.icon_child_archives_not_see),
                    null
                )
                btChildDyna.compoundDrawablePadding = ScreenUtils.dip2px(mContext, 3f)
            }
            1 -> {
                btChildDyna.text = "可查看孩子档案"
                // Clearing the drawables matters because the same holder may earlier have shown
                // the not-viewable icon.
                btChildDyna.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                btChildDyna.compoundDrawablePadding = ScreenUtils.dip2px(mContext, 3f)
            }
        }
    }

    /**
     * tvBgColor is a drawable resource id applied as the background, not a color value; tvColor is
     * an ARGB int from Color.parseColor.
     */
    private fun updateTvByState(tv: TextView, stateName: String, tvColor: Int, tvBgColor: Int) {
        tv.text = stateName
        tv.setTextColor(tvColor)
        tv.setBackgroundResource(tvBgColor)
    }

    /**
     * Appends 年级 unless it is already present, so "三" becomes "三年级" and "三年级" stays as is. Input
     * that StringUtil reports empty gives an empty string.
     */
    private fun getGradeName(grade: String): String {
        return if (!StringUtil.isEmpty(grade)) {
            var name = grade
            if (!grade.endsWith("年级")) {
                name += "年级"
            }
            name
        } else {
            ""
        }
    }

    private fun getClassName(className: String): String {
        return if (!StringUtil.isEmpty(className)) {
            var name: String = className
            // Both suffixes are checked because "班级" does not end with "班". "2" becomes "2班",
            // while "2班" and "2班级" are kept as they are.
            if (!className.endsWith("班级") && !className.endsWith("班")) {
                name += "班"
            }
            name
        } else {
            ""
        }
    }

}
