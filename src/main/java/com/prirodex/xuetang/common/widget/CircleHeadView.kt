/*
 * Shows a circular avatar with a small badge pinned to its bottom-end corner, and picks the
 * placeholder avatar and the badge from the user's role and auth data. Each constructor builds
 * both image views once through initView, and the setHeadUrl overloads only reuse them. Every
 * overload works out a placeholder drawable and a badge, loads the URL as a circle with that
 * placeholder through GlideUtils, then shows or hides the badge. The overloads differ only in the
 * role input they take: a bean, a role code string, or an integer role type.
 */
package com.prirodex.xuetang.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.view.GravityCompat
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.utils.GlideUtils
import com.prirodex.xuetang.common.utils.UtilDpOrPx
import com.prirodex.xuetang.main.bean.FindModelBean
import com.prirodex.xuetang.main.bean.UserAuthBean
import com.prirodex.xuetang.user.bean.UserRole
import com.prirodex.xuetang.videoClass.bean.CourseUserInfo

/**
 * @描述:用于头像的
 */
class CircleHeadView : FrameLayout {
    private lateinit var imgHead: ImageView
    private lateinit var imgIcon: ImageView

    constructor(context: Context) : super(context) {
        initView(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        initView(attrs)
    }

    /**
     * Reads three dimensions from the CircleHeadView styleable by index: 1 is the badge's end
     * margin (default 0), 2 its width and 0 its height (both default 13dp). The head is added
     * before the badge, so the badge draws on top of it.
     */
    private fun initView(attrs: AttributeSet?) {
        //边距
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CircleHeadView, 0, 0)
        val paddingRight = typedArray.getDimension(
            1,
            0f
        )
        //右侧标志宽
        val iconWidth = typedArray.getDimension(
            2,
            UtilDpOrPx.dp2px(context, 13f).toFloat()
        )
        //右侧标志高
        val iconHeight = typedArray.getDimension(
            0,
            UtilDpOrPx.dp2px(context, 13f).toFloat()
        )

        //圆形头像
        imgHead = ImageView(context)
        imgHead.layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        )
        imgHead.scaleType = ImageView.ScaleType.CENTER_CROP
        //右侧标志
        imgIcon = ImageView(context)
        val iconlp = LayoutParams(
            iconWidth.toInt(),
            iconHeight.toInt()
        )
        // BOTTOM or END places the badge at the lower trailing corner, mirrored in right-to-left
        // layouts, and marginEnd then moves it inward by the styled margin.
        iconlp.gravity = Gravity.BOTTOM or GravityCompat.END
        iconlp.marginEnd = paddingRight.toInt()
        imgIcon.layoutParams = iconlp
        addView(imgHead)
        addView(imgIcon)
        typedArray.recycle()
    }


    fun setHeadUrl(headUrl: String?, findModelBean: FindModelBean?) {
        val picId: Int

        // userType stays -1 unless a rule below matches, and -1 falls to the else branch, which
        // hides the badge and uses the default head. A null bean skips every check with the same
        // result.
        var userType = -1
        //判断用户身份
        if (findModelBean != null) {
            imgIcon.visibility = View.VISIBLE
            //默认用户认证，认证后用户认证
            if (null != findModelBean.role_type && findModelBean.role_type == 1) {
                // With role_type 1, any one of the three teacher statuses equal to 1 gives
                // userType 0, so the order of the checks does not change the outcome.
                if (null != findModelBean.user_role && findModelBean.user_role?.teacher_school_auth_status == 1) {
                    userType = 0
                } else if (null != findModelBean.user_role && findModelBean.user_role?.teacher_auth_status == 1) {
                    userType = 0
                } else if (null != findModelBean.user_role && findModelBean.user_role?.teach_expert_auth_status == 1) {
                    userType = 0
                }
            } else {
                val list: List<UserAuthBean>? = findModelBean.userAuthList
                // Every entry is visited and later matches overwrite earlier ones, so the last
                // match decides: role types [21, 25] end as 2, and [25, 21] end as 1. Values below
                // 21 leave userType as it was.
                list?.forEach {
                    if (it.role_type == 21) {
                        userType = 1
                    }
                    if (it.role_type > 21) {
                        userType = 2
                    }
                }
            }

            when (userType) {
                0 -> {
                    picId = R.drawable.icon_head_default
                    GlideUtils.loadImage(context, R.drawable.icon_teacher_renzheng_old, imgIcon)
                }
                1 -> {
                    picId = R.drawable.icon_school_default_avatar
                    GlideUtils.loadImage(context, R.drawable.icon_school_authed_mark, imgIcon)
                }
                2 -> {
                    picId = R.drawable.icon_org_default_avatar
                    GlideUtils.loadImage(context, R.drawable.icon_org_authed, imgIcon)
                }
                else -> {
                    imgIcon.visibility = View.GONE
                    picId = R.drawable.icon_head_default
                }
            }
        } else {
            imgIcon.visibility = View.GONE
            picId = R.drawable.icon_head_default
        }
        GlideUtils.loadCircleImg(context, headUrl, imgHead, picId)
    }

    /**
     * The badge shows only when userRole is non-null, and the placeholder depends only on
     * roleType.
     */
    fun setHeadUrl(roleType: String, headUrl: String?, userRole: CourseUserInfo?) {
        val picId: Int
        val icon: Int
        var isShow = true
        when (roleType) {
            //学校
            "21" -> {
                isShow = userRole != null
                picId = R.drawable.icon_school_default_avatar
                icon = R.drawable.icon_school_sign
            }
            "25" -> {
                isShow = userRole != null
                picId = R.mipmap.official_community_parent_school_logo_small
                icon = R.drawable.icon_org_authed
            }
            else -> {

                // This compares strings, so the order is lexicographic: "3" and "30" pass, while
                // "100" and "22" do not. "21" and "25" never reach this line because they match
                // above.
                if (roleType.compareTo("22") > 0) {
                    isShow = userRole != null
                    picId = R.drawable.icon_org_default_avatar
                    icon = R.drawable.icon_org_authed
                } else {
                    isShow = false
                    picId = R.drawable.icon_head_default
                    icon = 0
                }
            }
        }
        //加载头像
        GlideUtils.loadCircleImg(context, headUrl, imgHead, picId)
        // When icon is 0, setImageResource is skipped and the old drawable stays, but that branch
        // also sets isShow to false, so the badge is hidden.
        if (icon > 0) {
            imgIcon.setImageResource(icon)
        }
        imgIcon.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    fun setHeadUrl(
        roleType: Int,
        headUrl: String?, userRole: UserRole?
    ) {
        // roleType 21 and every value above 21 get their badge, shown only when
        // license_auth_status is 1. Lower values start with no badge.
        var icon = 0
        val picId: Int
        var isShow = false
        when (roleType) {
            21 -> {
                //学校
                icon = R.drawable.icon_school_sign
                picId = R.drawable.icon_school_default_avatar
                isShow = userRole?.license_auth_status == 1
            }
            else -> {
                if (roleType > 21) {
                    icon = R.drawable.icon_org_authed
                    picId = R.drawable.icon_org_default_avatar
                    isShow = userRole?.license_auth_status == 1
                } else {
                    //个人展示头像或者学生头像
                    picId = R.drawable.icon_head_default
                }
            }
        }
        //认证教师
        if (userRole != null) {
            // Any teacher status of 1 replaces the role badge with the teacher badge and forces it
            // visible, even when the license check failed. For example, roleType 10 with
            // teacher_auth_status 1 shows the teacher badge over the default head.
            if (userRole.teacher_auth_status == 1) {
                icon = R.drawable.icon_teacher_authed
                isShow = true
            } else if (userRole.teach_expert_auth_status == 1) {
                icon = R.drawable.icon_teacher_authed
                isShow = true
            } else if (userRole.teacher_school_auth_status == 1) {
                icon = R.drawable.icon_teacher_authed
                isShow = true
            }
        }

        //加载头像
        GlideUtils.loadCircleImg(context, headUrl, imgHead, picId)
        if (icon > 0) {
            imgIcon.setImageResource(icon)
        }
        imgIcon.visibility = if (isShow) View.VISIBLE else View.GONE
    }


}
