/*
 * Drives the follow button and the certification badges shown for users in discover lists. A click
 * goes to onFocusButtonClicked, which turns the user's isCare value into a follow or unfollow
 * action. It asks for confirmation before an unfollow and sends the request through MomentsModel.
 * The reply rewrites info.isCare, posts an EBMomentStatus event, redraws the button and shows
 * either a flower dialog or a toast. The updateCareStatus overloads and updateCareStatusNew draw a
 * TextView from a care code, pass the look to updateStatusWithStyle1 or updateStatusWithStyle2,
 * and hide the button when the shown user is the logged-in user; updateAuthStatus separately picks
 * badge icons and a description line from role data.
 */
package com.prirodex.xuetang.discover.util

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat

import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.dialog.PublicDialog
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.utils.GlideUtils
import com.prirodex.xuetang.common.utils.UserInfoUtil
import com.prirodex.xuetang.common.utils.WarningUtil
import com.prirodex.xuetang.discover.bean.DiscoverUserInfo
import com.prirodex.xuetang.discover.bean.EBMomentStatus
import com.prirodex.xuetang.discover.bean.MomentInfoRsp
import com.prirodex.xuetang.discover.model.MomentsModel
import com.prirodex.xuetang.flower.util.GetFlowerUtil
import com.prirodex.xuetang.main.bean.AddFollowResultParentBean

import org.greenrobot.eventbus.EventBus

object DiscoverSearchUtil {


    /**
     * Style keys passed as the style argument; any string other than style1 is drawn by
     * updateStatusWithStyle2.
     */
    const val style1 = "有爱心"
    const val style2 = "按钮"

    /**
     * Maps the current isCare to the action sent to the server: 1 requests a follow and 0 an
     * unfollow. States 0 and 3 give a follow; 1, 2 and any unknown value give an unfollow. For
     * example isCare 2 gives status 0, so the dialog opens and the request runs only from its
     * right button; isCare 3 gives status 1 and the request is sent at once.
     */
    fun onFocusButtonClicked(info: DiscoverUserInfo, view: View, style: String) {
        val status = when (info.isCare) {
            0 -> 1 //关注
            1 -> 0//取消关注动作
            2 -> 0//取消关注动作
            3 -> 1
            else -> 0
        }
        // An unfollow needs confirmation; closing the dialog or pressing the left button sends
        // nothing, so info and the view stay unchanged.
        if (status == 0) {
            PublicDialog.getInstance(view.context)
                .setTitle("取消关注")
                .setContent("您将不再关注此用户，确定取消吗？")
                .setButtonLeftName("取消").setButtonRightName("确认")
                .isShowClose(true)
                .setRightListener {
                    requestFollowStatus(view,info.id.toLong(), status, info, style)
                }.init().show()
        } else {
            requestFollowStatus(view,info.id.toLong(), status, info, style)
        }
    }

    /**
     * Sends the follow change and applies the reply to info and the view. On success view is cast
     * to TextView, so it must be the button itself.
     */
    private fun requestFollowStatus(
        view: View,
        id: Long,
        status: Int,
        info: DiscoverUserInfo,
        style: String
    ) {
        MomentsModel().addDeleteFollowMe(id,status, object :
            IResponseView<AddFollowResultParentBean>() {
            // A null or empty server message is replaced by a generic retry text before the
            // warning is shown.
            override fun onFailure(code: Int, errorMsg: String?) {
                var msg = errorMsg
                if (TextUtils.isEmpty(errorMsg)) {
                    msg = "操作失败，请重试"
                }
                if (view?.context!=null){
                    msg?.let { WarningUtil.showWarning(view.context, it) }
                }
            }

            override fun onSuccess(data: AddFollowResultParentBean?) {
                // Success needs a non-null body, code 0 and a non-null data payload; anything else
                // shows the generic failure warning in the else branch.
                if (data != null && data.code == 0 && data.data != null) {
                    // The server's is_care() becomes the new state, falling back to the requested
                    // status if data is null. The redraw and the toast below both read this value.
                    info.isCare = data.data?.is_care() ?: status
                    // Listeners on EventBus learn of the change; the event carries the requested
                    // action status, not the returned isCare.
                    EventBus.getDefault().post(
                        EBMomentStatus().setType(EBMomentStatus.TYPE_FOCUS).setUserId(info.id.toLong())
                            .setFocusStatus(status)
                    )
                    this@DiscoverSearchUtil.updateCareStatusNew(view as TextView,info)
                    // A positive flower count replaces the success toast: the dialog is shown and
                    // the method returns early. A count of 0 or null falls through to the toast.
                    if (data?.data?.flowersCount != null && (data?.data?.flowersCount ?: 0) > 0) {
                        GetFlowerUtil.showFlowerDialog(
                            view.context,
                            data?.data?.flowersCount!!
                        )
                        return
                    }
                    // The toast follows the new state: 0 and 3 read as an unfollow, 1 and 2 as a
                    // follow, and 4 or any other value shows nothing.
                    when (info.isCare) {
                        0 -> {
                            WarningUtil.showWarning(view.context, "取消成功", true)
                        }
                        1, 2 -> {
                            WarningUtil.showWarning(view.context, "关注成功", true)
                        }
                        3 -> {
                            WarningUtil.showWarning(view.context, "取消成功", true)
                        }
                        4 -> {
                        }
                    }
                } else {
                    if (view!=null && view?.context!=null) {
                        WarningUtil.showWarning(view.context, "操作失败，请重试")
                    }
                }
            }

        })
    }


    /**
     * Draws the button from isCare. 1 shows grey followed text with no icon, and 2 shows grey
     * mutual text with its own icon. 0 and every other value show purple follow text with the left
     * icon. Unlike updateCareStatus, no state hides the button here.
     */
    fun updateCareStatusNew(textView: TextView?, info: DiscoverUserInfo){
        when (info.isCare) {
            0 -> {
                textView?.setText("关注")
                textView?.setTextColor(textView.getResources().getColor(R.color.color_773085));
                textView?.setCompoundDrawablesWithIntrinsicBounds(
                    R.mipmap.follow_icon_773085,
                    0,
                    0,
                    0
                )

            }
            1 -> {
                textView?.setText("已关注")
                textView?.setTextColor(textView.getResources().getColor(R.color.color_666666));
                textView?.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            }
            2 -> {
                textView?.setText("互相关注")
                textView?.setTextColor(textView.getResources().getColor(R.color.color_666666))
                textView?.setCompoundDrawablesWithIntrinsicBounds(
                    R.mipmap.each_other_follow_icon,
                    0,
                    0,
                    0
                )
            }
            else -> {
                textView?.setText("关注")
                textView?.setTextColor(textView.getResources().getColor(R.color.color_773085))
                textView?.setCompoundDrawablesWithIntrinsicBounds(
                    R.mipmap.follow_icon_773085,
                    0,
                    0,
                    0
                )

            }
        }

        // The logged-in user's id is compared as a string with info.id. A match overrides the
        // state drawn above with INVISIBLE, which hides the button but keeps its layout space.
        if (UserInfoUtil.getUserId().equals("${info.id}")) {
            textView?.setVisibility(View.INVISIBLE)
        } else {
            textView?.setVisibility(View.VISIBLE)
        }
    }


    /**
     * Calls the Int overload with info's fields, then applies the same mapping from info: 0 and 3
     * draw the not-followed look, 1 and 2 the followed look, and other values hide the view with
     * GONE.
     */
    fun updateCareStatus(view: TextView?, info: DiscoverUserInfo, style: String) {
        updateCareStatus(view, info.isCare, info.id, style)
        when (info.isCare) {
            0 -> {
                if (style == style1) {
                    updateStatusWithStyle1(view, false)
                } else {
                    updateStatusWithStyle2(view, false)
                }
            }
            1, 2 -> {
                if (style == style1) {
                    updateStatusWithStyle1(view, true)
                } else {
                    updateStatusWithStyle2(view, true)
                }
            }
            3 -> {
                if (style == style1) {
                    updateStatusWithStyle1(view, false)
                } else {
                    updateStatusWithStyle2(view, false)
                }
            }
            else -> {
                view?.visibility = View.GONE

            }
        }

        // Runs last; for any other user the GONE set for unknown states is kept.
        if (UserInfoUtil.getUserId().equals("${info.id}")) {
            view?.setVisibility(View.INVISIBLE)
        } else if (info.isCare in 0..3) {
            view?.setVisibility(View.VISIBLE)
        }
    }


    /**
     * Same mapping from a raw isCare and user id. For isCare 5 the view goes GONE and, unless id
     * is the current user, stays GONE, because the final VISIBLE applies only to 0..3.
     */
    fun updateCareStatus(view: TextView?, isCare: Int, id: Long, style: String) {
        when (isCare) {
            0 -> {
                if (style == style1) {
                    updateStatusWithStyle1(view, false)
                } else {
                    updateStatusWithStyle2(view, false)
                }
            }
            1, 2 -> {
                if (style == style1) {
                    updateStatusWithStyle1(view, true)
                } else {
                    updateStatusWithStyle2(view, true)
                }
            }
            3 -> {
                if (style == style1) {
                    updateStatusWithStyle1(view, false)
                } else {
                    updateStatusWithStyle2(view, false)
                }
            }
            else -> {
                view?.visibility = View.GONE

            }
        }

        // The own-account check wins over every state; even an unknown state's GONE becomes
        // INVISIBLE.
        if (UserInfoUtil.getUserId().equals("${id}")) {
            view?.setVisibility(View.INVISIBLE)
        } else if (isCare in 0..3) {
            view?.setVisibility(View.VISIBLE)
        }
    }

    /**
     * Draws a moment's follow button, always in style1. A null view is ignored.
     */
    fun updateCareStatus(view: TextView?, info: MomentInfoRsp, isHomePage: Boolean = false) {
        if (view == null) return
        // The author's own moment, and any moment when isHomePage is true, hides the button with
        // GONE. Only another user's moment on a non-home page reaches the state mapping.
        if ("${info.user_id}" != UserInfoUtil.getUserId() && !isHomePage) {
            when (info.care_status) {
                0 -> {
                    updateStatusWithStyle1(view, false)
                }
                1, 2 -> {
                    updateStatusWithStyle1(view, true)
                }
                3 -> {
                    updateStatusWithStyle1(view, false)
                }
                // Status 4 hides the button and returns. An unknown code changes nothing here and
                // then reaches the VISIBLE step below, keeping whatever text and icon the view
                // already had.
                4 -> {
                    view.visibility = View.GONE
                    return
                }
                else -> {

                }
            }
        } else {
            // 本人或主页不显示
            view.visibility = View.GONE
            return
        }

        // Reached only for another user's moment whose status is not 4, so this always sets
        // VISIBLE.
        if (UserInfoUtil.getUserId().equals("${info.user_id}")) {
            view?.setVisibility(View.INVISIBLE)
        } else {
            view?.setVisibility(View.VISIBLE)
        }
    }

    /**
     * Style1 look: followed is grey text with no compound drawable; not followed is purple text
     * with the follow icon on the left. Both cases force VISIBLE, so a caller that wants another
     * visibility must set it afterwards.
     */
    fun updateStatusWithStyle1(view: TextView?, hasFocus: Boolean) {
        if (hasFocus) {
            view?.setVisibility(View.VISIBLE)
            view?.text = "已关注"
            view?.setTextColor(view.resources.getColor(R.color.color_666666))
            view?.setCompoundDrawables(null, null, null, null)

        } else {
            view?.setVisibility(View.VISIBLE)
            view?.text = "关注"
            view?.setTextColor(view.resources.getColor(R.color.color_773085))
            val drawable =
                view?.resources?.let {
                    ResourcesCompat.getDrawable(
                        it,
                        R.mipmap.follow_icon_773085,
                        null
                    )
                }
            // setCompoundDrawables uses the drawable's existing bounds, so they are set to its
            // minimum size first; without this the icon would have empty bounds.
            drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            view?.setCompoundDrawables(drawable, null, null, null)
        }
    }

    /**
     * The style2 look never shows an icon and swaps the rounded stroke background: grey stroke
     * when followed, purple stroke when not.
     */
    fun updateStatusWithStyle2(view: TextView?, hasFocus: Boolean) {
        if (hasFocus) {
            view?.setVisibility(View.VISIBLE)
            view?.text = "已关注"
            view?.setTextColor(view.resources.getColor(R.color.color_666666))
            view?.setCompoundDrawables(null, null, null, null)
            view?.setBackgroundResource(R.drawable.shape_b3b4b5_stroke_c25)

        } else {
            view?.setVisibility(View.VISIBLE)
            view?.text = "关注"
            view?.setTextColor(view.resources.getColor(R.color.color_773085))
            view?.setCompoundDrawables(null, null, null, null)
            view?.setBackgroundResource(R.drawable.shape_773085_stroke_c25)
        }
    }


    /**
     * Chooses the small badge, the optional large badge and the description line for a user.
     * typeAuth stays -1 when no certification applies, which hides both badges. The description is
     * hidden whenever textString ends up empty.
     */
    fun updateAuthStatus(
        view: ImageView,
        view_big: ImageView?,
        tv_describe: TextView,
        info: DiscoverUserInfo
    ) {
        // When user_role_info is present and not empty, the default role type comes from its
        // first element.
        var roleType: Int = info.roleType
        // Without user_role_info the default comes from info.roleTypeDefault; roleType is
        // info.roleType in both cases.
        var role_type_default: Int = info.roleTypeDefault
        if (!info.user_role_info.isNullOrEmpty()) {
            roleType = info.roleType
            role_type_default = info.user_role_info!![0].role_type
        }
        // The default description survives only for a non-organization user whose parent
        // certification passed, or whose pending review does not clear it.
        var textString = "学生家长"
        var typeAuth = -1

        if (roleType == 2) {// 官方机构
            // Organization badges need license_auth_status 1. The default role type then picks the
            // badge: 21 gives 1, 22 and 24 give 2, 25 gives 3, and any other gives 4. Without that
            // license no badge is shown, but the address is still built.
            if (info.user_role != null && info.user_role!!.license_auth_status == 1) {
                typeAuth = when (role_type_default) {
                    21 -> 1
                    22 -> 2
                    24 -> 2
                    25 -> 3
                    else -> 4
                }
            }

            //拼接省·市·区
            val detailAddress = StringBuilder()
            // Each non-empty part is added with a trailing separator, which is trimmed afterwards.
            // For example, province A, an empty city and area C build A·C· and end as A·C. With
            // all three empty the text stays empty and the description is hidden.
            if (!TextUtils.isEmpty(info.province_name)) {
                detailAddress.append(info.province_name)
                detailAddress.append("·")
            }

            if (!TextUtils.isEmpty(info.city_name)) {
                detailAddress.append(info.city_name)
                detailAddress.append("·")
            }

            if (!TextUtils.isEmpty(info.area_name)) {
                detailAddress.append(info.area_name)
                detailAddress.append("·")
            }
            if (detailAddress.isNotEmpty() && detailAddress.endsWith("·")) {
                detailAddress.deleteCharAt(detailAddress.length - 1)
            }
            textString = detailAddress.toString()

        } else {
            if (info.user_role != null) {
                // Checked in priority order: teacher or school-teacher certification gives badge
                // 10, then expert certification gives 11. Both clear the description.
                if (info.user_role!!.teacher_school_auth_status == 1                            || info.user_role!!.teacher_auth_status == 1
                ) {
                    textString = ""
                    typeAuth = 10
                } else if (info.user_role!!.teach_expert_auth_status == 1) {
                    textString = ""
                    typeAuth = 11
                } else if (info.user_role!!.parent_auth_status == 1) {
                } else if (info.user_role!!.teach_expert_auth_status == -1                            || info.user_role!!.teacher_school_auth_status == -1                            || info.user_role!!.teacher_auth_status == -1                            || info.user_role!!.parent_auth_status == -1

                ) { // 待审核则不显示
                    // A pending review (-1) clears the description only when all_role is null or
                    // empty or contains 12 or 14; otherwise the default text remains. A passed
                    // parent certification, in the branch just above, keeps the default text with
                    // no badge.
                    if (info.all_role.isNullOrEmpty() || info.all_role.contains(12) || info.all_role.contains(
                            14
                        )
                    ) {
                        textString = ""
                    }

                } else {
                    // Any other combination shows no description and no badge; a missing user_role
                    // below ends the same way.
                    textString = ""
                }
            } else {
                textString = ""
            }

        }
        // Each badge case shows the small mark through GlideUtils and, when view_big is given, a
        // large image. Cases 10 and 11 share the same images. The else case, which includes -1,
        // hides both.
        when (typeAuth) {
            0 -> {
                view.setVisibility(View.VISIBLE);
                GlideUtils.loadImage(view.context, R.drawable.icon_teacher_authed, view);
                view_big?.setVisibility(View.GONE);
            }
            1 -> {
                //院校
                view.setVisibility(View.VISIBLE);
                GlideUtils.loadImage(view.context, R.drawable.icon_school_authed_mark, view);
                view_big?.setVisibility(View.VISIBLE);
                view_big?.setImageResource(R.mipmap.icon_auth_school)
            }
            2 -> {
                //公司 机构
                view.setVisibility(View.VISIBLE);
                GlideUtils.loadImage(view.context,R.drawable.icon_org_authed,view);
                view_big?.setVisibility(View.VISIBLE);
                view_big?.setImageResource(R.mipmap.icon_auth_company)
            }
            3 -> {
                //社区合作机构类型
                view.setVisibility(View.VISIBLE);
                GlideUtils.loadImage(view.context, R.drawable.icon_org_authed, view)
                view_big?.setVisibility(View.VISIBLE);
                view_big?.setImageResource(R.mipmap.official_community_parent_school_logo_small)
            }
            4 -> {
                //商家
                view.setVisibility(View.VISIBLE)
                GlideUtils.loadImage(view.context, R.drawable.icon_org_authed, view)
                view_big?.setVisibility(View.VISIBLE)
                view_big?.setImageResource(R.mipmap.officail_authen_business_logo_small)
            }
            10,11 -> {
                //教育专家 学科专家
                view.setVisibility(View.VISIBLE)
                GlideUtils.loadImage(view.context,R.drawable.icon_teacher_authed,view);
                view_big?.setVisibility(View.VISIBLE);
                view_big?.setImageResource(R.mipmap.icon_auth_teahcer_edu_expert)
            }
            else -> {
                view.setVisibility(View.GONE);
                view_big?.setVisibility(View.GONE);
            }
        }


        // TextUtils.isEmpty treats null and empty alike. The text is set only when the view is
        // shown, so a hidden description keeps its old text.
        if (TextUtils.isEmpty(textString)){
            tv_describe.setVisibility(View.GONE)
        }else{
            tv_describe.setVisibility(View.VISIBLE);
            tv_describe.setText(textString)
        }

    }
}
