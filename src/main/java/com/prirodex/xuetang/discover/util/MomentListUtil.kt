/*
 * Binds moment data onto feed item views and handles the taps on those items. The view-update
 * methods find children of a passed container by id and switch their text, icons and visibility.
 * checkCommentDivider runs at the end of the praise and comment updates, so the divider and the
 * wrapper match both sections. The tap handlers open dialogs or activities and send requests
 * through MomentsModel or RequestParams. After a successful response they flip the flag on the
 * passed bean and post an EBMomentStatus on EventBus. The class holds only a Context; other state
 * lives in the beans and in static fields of other classes.
 */
package com.prirodex.xuetang.discover.util

import android.content.Context
import android.graphics.Color
import android.os.Parcelable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.prirodex.xuetang.R
import com.prirodex.xuetang.archives.bean.RecordListData
import com.prirodex.xuetang.archives.ui.AddOrEditChildRecordActivity
import com.prirodex.xuetang.archives.view.CallBackFlowerNum
import com.prirodex.xuetang.common.bean.ShareNewBean
import com.prirodex.xuetang.common.dialog.ConfirmDlg
import com.prirodex.xuetang.common.dialog.PublicDialog
import com.prirodex.xuetang.common.dialog.ShareSelectDialog
import com.prirodex.xuetang.common.dialog.ThumbUpUserDialog
import com.prirodex.xuetang.common.net.GlobalUrl
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.net.request.RequestMethod
import com.prirodex.xuetang.common.net.request.RequestParams
import com.prirodex.xuetang.common.utils.BigDecimalUtils
import com.prirodex.xuetang.common.utils.GlideUtils
import com.prirodex.xuetang.common.utils.ScreenUtils
import com.prirodex.xuetang.common.utils.StringFormatUtil
import com.prirodex.xuetang.common.utils.UserInfoUtil
import com.prirodex.xuetang.common.utils.WarningUtil
import com.prirodex.xuetang.common.view.ImageTextView
import com.prirodex.xuetang.discover.MomentDetailActivity
import com.prirodex.xuetang.discover.MomentListFragment
import com.prirodex.xuetang.discover.PublishMomentsActivity
import com.prirodex.xuetang.discover.adapter.CommentAdapter
import com.prirodex.xuetang.discover.adapter.ThumbUpUserAvatarAdapter
import com.prirodex.xuetang.discover.bean.EBMomentStatus
import com.prirodex.xuetang.discover.bean.GiveFlowerUserAndNumParent
import com.prirodex.xuetang.discover.bean.GiveFlowersUserBean
import com.prirodex.xuetang.discover.bean.MomentCommentRsp
import com.prirodex.xuetang.discover.bean.MomentInfoRsp
import com.prirodex.xuetang.discover.bean.MomentMultiEntity
import com.prirodex.xuetang.discover.bean.RecordCommonDataBean
import com.prirodex.xuetang.discover.bean.RemarkInfo
import com.prirodex.xuetang.discover.bean.ThumbUpBean
import com.prirodex.xuetang.discover.bean.ThumbUpUserBean
import com.prirodex.xuetang.discover.dialog.DeleteMomentBottomDialog
import com.prirodex.xuetang.discover.dialog.MomentCommentPopupWindow
import com.prirodex.xuetang.discover.model.MomentsModel
import com.prirodex.xuetang.discover.widget.MomentContentView
import com.prirodex.xuetang.flower.dialog.GiveFlowerDialog
import com.prirodex.xuetang.flower.ui.activity.FlowerBuyActivity
import com.prirodex.xuetang.flower.ui.activity.FlowerTradingRecordActivity
import com.prirodex.xuetang.flower.util.GetFlowerUtil
import com.prirodex.xuetang.main.NewMainActivity
import com.prirodex.xuetang.main.adapter.SpacesItemDecoration
import com.prirodex.xuetang.main.bean.AddFollowResultParentBean
import com.prirodex.xuetang.main.view.RecommendFragment
import com.prirodex.xuetang.setting.util.Jump2Homepage
import com.prirodex.xuetang.user.bean.UserWithStatsBean

import org.greenrobot.eventbus.EventBus

/**
 * mContext is used for every dialog, activity launch and resource lookup. Helper response objects
 * receive this instance (this) so they can call back into it, for example showNotEnoughFlowerDlg.
 */
class MomentListUtil(val mContext: Context) {
    fun onRecordMenuBtnClick(record: RecordListData, recordType: Int?, childId: String?, id: Long? = 0L) {

        // The temporary record is set, and the editor starts, only for types 2 to 5.
        if (recordType != null && recordType >= 2 && recordType <= 5) {
            // The record is stored in the editor's static temp field before startAction runs. Both
            // calls return the same object from the record, because getParcelableData reads a
            // field and builds nothing.
            AddOrEditChildRecordActivity.mRecordTemp = getParcelableData(record, recordType)
            AddOrEditChildRecordActivity.startAction(mContext, recordType, "" + childId, getParcelableData(record, recordType), record.inSchool, id.toString(), true);
        }
    }

    /**
     * Chooses which part of the record the editor gets. Type 2 takes the school award when
     * inSchool is 1, otherwise the extracurricular record. Type 3 takes the school learnScore.
     * Type 5 takes the school active record when inSchool is 1, otherwise the extracurricular
     * record. Any other type, which is 4 for the caller above, takes the extracurricular record.
     * For example, type 5 with inSchool 0 returns childExtracurricularLearn. Each branch ends in
     * !!, so a missing part throws NullPointerException.
     */
    private fun getParcelableData( item: RecordListData, momenttype: Int): Parcelable {
        return if (momenttype == 2) {
            (if (item.inSchool == 1) { //校内
                item.childSchoolLearnRecord
                        ?.award
            } else item.childExtracurricularLearn)!! //校外
        } else if (momenttype == 3) {
            item.childSchoolLearnRecord
                    ?.learnScore!!
        } else if (momenttype == 5) {
            (if (item.inSchool == 1) //校内
                item.childSchoolLearnRecord
                        ?.active
            else //校外
                item.childExtracurricularLearn)!!
        } else {
            item.childExtracurricularLearn!!
        }
    }
    /**
     * Sets the like button's icon, label, text colour and background from has_thumb_up. It then
     * shows or hides the praise block depending on whether any liking users exist.
     */
    fun updateThumbUpStatus(likeUserList: List<ThumbUpUserBean>?, has_thumb_up: Boolean, flBottomContainer: View) {
        val llThumbUp = flBottomContainer.findViewById<LinearLayout>(R.id.ll_thumb_up)
        val ivThumbUp = flBottomContainer.findViewById<ImageView>(R.id.iv_thumb_up)
        val tvThumbUp = flBottomContainer.findViewById<TextView>(R.id.tv_thumb_up)
        if (has_thumb_up) {
            ivThumbUp.setImageResource(R.mipmap.icon_moment_thumb_up_done)
            tvThumbUp.text=" 已赞"
            tvThumbUp.setTextColor(tvThumbUp.resources.getColor(R.color.white))
            llThumbUp.setBackgroundResource(R.drawable.shape_6b7696_c18)
        } else {
            ivThumbUp.setImageResource(R.mipmap.icon_moment_thumb_up)
            tvThumbUp.text=" 点赞"
            tvThumbUp.setTextColor(tvThumbUp.resources.getColor(R.color.color_6b7696))
            llThumbUp.setBackgroundResource(R.drawable.shape_f5f5f5_c18)
        }
        if (!likeUserList.isNullOrEmpty()) {
            flBottomContainer.findViewById<View>(R.id.layout_praise).visibility = View.VISIBLE
            // The container is cast to FrameLayout here, so callers that pass a non-empty list
            // must pass a FrameLayout or get a ClassCastException.
            updatePraiseInfo(flBottomContainer as FrameLayout, likeUserList)
        } else {
            flBottomContainer.findViewById<View>(R.id.layout_praise).visibility = View.GONE
        }
        // Runs last so the divider and the wrapper see the praise visibility just set above.
        checkCommentDivider(flBottomContainer)
    }


    /**
     * Builds the comma-joined nickname line and records whether the current user is among the
     * likers. It returns early on an empty list and leaves the views as they were.
     */
    private fun updatePraiseInfo(view: View, likeUserList: List<ThumbUpUserBean>?) {
        if (likeUserList.isNullOrEmpty()) return
        var isPraised = false
        val userId = UserInfoUtil.getUserId()
        val sbNicknameList = StringBuilder()
        // The loop walks from the last user to the first, so [A, B, C] becomes "C,B,A,".
        var i = likeUserList.size - 1
        while (i >= 0) {
            val user = likeUserList[i]
            sbNicknameList.append(user.nickName).append(",")
            // Both ids are compared as strings because UserInfoUtil.getUserId returns text.
            if (user.giveUserId.toString() + "" == userId)
                isPraised = true
            i--
        }

        // Drops the trailing comma. With no users the builder would be empty, but the early return
        // above already covers that case.
        if (sbNicknameList.length > 1)
            sbNicknameList.delete(sbNicknameList.length - 1, sbNicknameList.length)
        val stringFormatUtil = StringFormatUtil(sbNicknameList.toString())
        // Each nickname is registered with the given colour value and a tap action. The tap opens
        // that user's home page with the user's id, the user's role type and a fixed "0".
        for (user in likeUserList) {
            stringFormatUtil.fillClick(user.nickName, 0xFF773085.toInt()) { Jump2Homepage.toHomepage(mContext,
                    user.giveUserId.toString() + "", user.roleType.toString() + "", "0") }
        }
        // The praise icon reflects whether the current user's id was found in the loop above.
        if (isPraised) {
            view.findViewById<ImageView>(R.id.iv_praise).setImageResource(R.mipmap.icon_praised_purple)
        } else {
            view.findViewById<ImageView>(R.id.iv_praise).setImageResource(R.mipmap.icon_praise_purple)
        }
        // LinkMovementMethod lets the nickname spans take taps.
        val tvPraiseName = view.findViewById<TextView>(R.id.tv_praise_name)
        tvPraiseName.movementMethod = LinkMovementMethod.getInstance()
        tvPraiseName.text = stringFormatUtil.result
    }

    /**
     * 更新底部的评论列表
     * @param remarkList
     */
    fun updateCommentStatus(flBottomContainer: FrameLayout, remarkList: List<RemarkInfo>?, id: Long?, childId: Long?) {
        // With a null id nothing is touched, so the comment list keeps whatever it showed before.
        if (id == null) return
        if (!remarkList.isNullOrEmpty()) {
            flBottomContainer.findViewById<View>(R.id.rv_comment_list).visibility = View.VISIBLE
            val rvCommentList = flBottomContainer.findViewById<RecyclerView>(R.id.rv_comment_list)
            // A non-empty list gets a new adapter on every call; see updateCommentList.
            updateCommentList(rvCommentList, remarkList, id, childId)
        } else {
            val rvCommentList = flBottomContainer.findViewById<View>(R.id.rv_comment_list)
            rvCommentList?.visibility = View.GONE
        }
        // Recomputes the divider after the comment list's visibility changes, just as
        // updateThumbUpStatus does for the praise block.
        checkCommentDivider(flBottomContainer)
    }

    /**
     * Derives two shared views from the praise and comment sections. view_divider shows only when
     * both sections are visible. ll_comment_praise shows when either one is. A section whose view
     * is not found counts as hidden. For example, praise visible with comments gone leaves the
     * divider hidden and the wrapper shown.
     */
    private fun checkCommentDivider(flBottomContainer: View) {
        val praiseLayout = flBottomContainer.findViewById<View>(R.id.layout_praise)
        val praiseLayoutVisible = praiseLayout != null && praiseLayout.visibility == View.VISIBLE
        val commentLayout = flBottomContainer.findViewById<View>(R.id.rv_comment_list)
        val commentLayoutVisible = commentLayout != null && commentLayout.visibility == View.VISIBLE
        if (praiseLayoutVisible && commentLayoutVisible) {
            val view = flBottomContainer.findViewById<View>(R.id.view_divider)
            view?.visibility = View.VISIBLE
        } else {
            val view = flBottomContainer.findViewById<View>(R.id.view_divider)
            view?.visibility = View.GONE
        }
        if (praiseLayoutVisible || commentLayoutVisible) {
            val view = flBottomContainer.findViewById<View>(R.id.ll_comment_praise)
            view?.visibility = View.VISIBLE
        } else {
            val view = flBottomContainer.findViewById<View>(R.id.ll_comment_praise)
            view?.visibility = View.GONE
        }
    }

    /**
     * A new layout manager and a new CommentAdapter are set on each call, so any earlier adapter
     * state is replaced. The likeUserList parameter holds the remarks.
     */
    private fun updateCommentList(rvCommentList: RecyclerView, likeUserList: List<RemarkInfo>, momentId: Long, childId: Long?) {
        val adapter = CommentAdapter(likeUserList, momentId, childId)
        rvCommentList.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
        rvCommentList.adapter = adapter
    }

    /**
     * 是否可分享
     */

    fun enableShareBtn(itemType: Int, shareBtn: TextView, moment: MomentInfoRsp?) {
        // When enableShare is true the button is disabled and dimmed to 0.6 alpha; when false it
        // is enabled at full alpha.
        var enableShare = false
        when (itemType) {
            // Type 12 checks the forwarded article: it disables the button when the article is
            // absent, deleted, not viewable, or has status 2.
            12 -> if (moment?.forwardArticle == null || moment.forwardArticle!!.is_delete == 1
                    || !moment.forwardArticle!!.view_permission || moment.forwardArticle!!.status == 2) {
                enableShare = true
            }
            // Type 16 runs the same checks on the forwarded dynamic, including status 2.
            16 -> if (moment?.forwardDynamic == null || moment.forwardDynamic!!.is_delete == 1
                    || moment.forwardDynamic!!.status == 2 || !moment.forwardDynamic!!.view_permission) {
                enableShare = true
            }
            // Type 17 omits the status check. For example, a forwarded dynamic with status 2
            // disables sharing under 16 but not under 17. Any other itemType leaves sharing
            // enabled.
            17 -> if (moment?.forwardDynamic == null || moment.forwardDynamic!!.is_delete == 1
                    || !moment.forwardDynamic!!.view_permission) {
                enableShare = true
            }
        }
        if (enableShare) {
            shareBtn.isEnabled = false
            shareBtn.alpha = 0.6f
        } else {
            shareBtn.isEnabled = true
            shareBtn.alpha = 1f
        }
    }

    /**
     * 更新点赞用户列表
     * @param itemData
     */
    fun updateThumbUpUserList(flBottomContainer: ViewGroup, itemData: MomentMultiEntity) {
        // Fills the flower giver row: a count label and up to eight avatars.
        val rlThumbUpUsers = flBottomContainer.findViewById<RelativeLayout>(R.id.rl_thumb_up_users)
        val rvUsers = flBottomContainer.findViewById<RecyclerView>(R.id.rv_users)
        val tvMoreBtn = flBottomContainer.findViewById<TextView>(R.id.tv_more_btn)
        var countStr = itemData.moment.giveFlowersNum.toString()
        countStr += "朵小红花"
        // The measured width of the label is passed to MomentUtil.getAvatarWidth, so the avatar
        // size depends on how long the count text is.
        val countWidth = tvMoreBtn.paint.measureText(countStr)
        tvMoreBtn.text = countStr
        // Setting changeDuration to 0 stops change animations when the avatar list is replaced on
        // rebinding.
        val animator = rvUsers.itemAnimator
        if (animator != null) {
            animator.changeDuration = 0
        }
        if (itemData.moment?.giveFlowersUser != null && itemData.moment?.giveFlowersUser!!.isNotEmpty()) {
            rlThumbUpUsers.visibility = View.VISIBLE
            // The layout manager and the spacing decoration are added only on first use.
            // addItemDecoration stacks another decoration on every call, so repeating it would
            // widen the gaps.
            if (rvUsers.layoutManager == null) {
                rvUsers.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
                rvUsers.addItemDecoration(SpacesItemDecoration(ScreenUtils.dip2px(mContext, 2f)))
            }
            val size = itemData.moment?.giveFlowersUser?.size?: 0
            // Takes the first eight givers at most, then reverses them for display. With 11
            // givers, items 0 to 7 are shown in the order 7 down to 0. Both subList and asReversed
            // are views over the moment's list, not copies.
            val list = itemData.moment?.giveFlowersUser?.subList(0, if (size > 8) 8 else size)?.asReversed()
            // The adapter is created once and then reused with setNewData. This keeps the
            // RecyclerView from rebinding from scratch.
            if (rvUsers.adapter == null) {
                rvUsers.adapter = ThumbUpUserAvatarAdapter(list, MomentUtil.getAvatarWidth(mContext,countWidth))
            } else {
                val adapter = rvUsers.adapter as ThumbUpUserAvatarAdapter?
                adapter!!.setNewData(list)
            }
        } else {
            rlThumbUpUsers.visibility = View.GONE
            // Clearing the adapter on the hidden path means the next non-empty bind creates a
            // fresh ThumbUpUserAvatarAdapter.
            rvUsers.adapter = null
        }
    }

    /**
     * Same layout as updateThumbUpUserList, but for the praise block. The count comes from
     * thumb_up_num, and visibility depends on likeUserList. The avatars still come from
     * giveFlowersUser, capped at eight and not reversed.
     */
    fun updateChildFlowerUserList(flBottomContainer: ViewGroup, itemData: MomentMultiEntity) {
        val praiseLayout = flBottomContainer.findViewById<ConstraintLayout>(R.id.layout_praise)
        val rvUsers = flBottomContainer.findViewById<RecyclerView>(R.id.rv_users)
        val tvMoreBtn = flBottomContainer.findViewById<TextView>(R.id.tv_more_btn)
        var countStr = itemData.moment.thumb_up_num.toString()
        countStr += "朵小红花"
        val countWidth = tvMoreBtn.paint.measureText(countStr)
        tvMoreBtn.text = countStr
        val animator = rvUsers.itemAnimator
        animator?.changeDuration = 0
        if (itemData.moment?.likeUserList != null && itemData.moment?.likeUserList!!.isNotEmpty()) {
            praiseLayout.visibility = View.VISIBLE
            if (rvUsers.layoutManager == null) {
                rvUsers.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
                rvUsers.addItemDecoration(SpacesItemDecoration(ScreenUtils.dip2px(mContext, 2f)))
            }
            val size = itemData.moment?.giveFlowersUser?.size?: 0
            // When giveFlowersUser is null, list is null and the RecyclerView keeps its current
            // adapter unchanged.
            val list :List<GiveFlowersUserBean>?= itemData.moment?.giveFlowersUser?.subList(0, if (size > 8) 8 else size)
            if(list!=null) {
                // This adapter is attached only when none exists; otherwise the existing one
                // receives the new list.
                val adapter = ThumbUpUserAvatarAdapter(list, MomentUtil.getAvatarWidth(mContext, countWidth))
                if (rvUsers.adapter == null) {
                    rvUsers.adapter = adapter
                } else {
                    val adapter = rvUsers.adapter as ThumbUpUserAvatarAdapter?
                    adapter!!.setNewData(list)
                }
            }
        } else {
            praiseLayout.visibility = View.GONE
            rvUsers.adapter = null
        }
    }

    /**
     * Shows the private marker when the comma-separated permission_type contains the value 4. For
     * example, "1,4" parses to [1, 4] and the view becomes visible.
     */
    fun updatePrivateView(privateView: TextView, moment: MomentInfoRsp) {
        var hasPrivate = false
        val permissionType = moment.permission_type
        if (!TextUtils.isEmpty(permissionType)) {
            val permissionList = permissionType.split(",")
            val list = ArrayList<Int>()
            for (s in permissionList) {
                // Integer.valueOf throws NumberFormatException on any piece that is not a plain
                // integer, for example " 4" with a leading space.
                list.add(Integer.valueOf(s))
            }
            hasPrivate = list.contains(4)
        }
        if (hasPrivate) {
            privateView.visibility = View.VISIBLE
        } else {
            privateView.visibility = View.GONE
        }
    }

    /**
     * 更新认证状态
     */
    fun updateAuthStatus(view: ImageView, moment: MomentInfoRsp?) {
        if (moment == null) return
        // The view starts visible. A role_type 1 user with none of the three auth flags hides it,
        // because only the else branch below matches -1.
        view.visibility = View.VISIBLE
        var defaultRoleType = -1
        // Maps the author to an icon code. Role 1 with any of the three teacher auth flags gives
        // 0. Any other role with license_auth_status 1 gives 1 when role_type_default is 21, and 2
        // otherwise. For example, role 2 with a license and default 22 gives 2, which shows the
        // org icon.
        if (moment.role_type == 1) { //教师角色
            if (moment.user_role?.teach_expert_auth_status == 1
                    || moment.user_role?.teacher_auth_status == 1
                    || moment.user_role?.teacher_school_auth_status == 1) {
                defaultRoleType = 0
            }
        } else {
            if (moment.user_role?.license_auth_status == 1) {
                if (moment.role_type_default == 21) {
                    defaultRoleType = 1
                } else {
                    defaultRoleType = 2
                }
            } else {
                view.visibility = View.GONE
            }
        }
        // Codes 0 to 2 load the matching icon through Glide and keep the view visible. Any
        // remaining -1 hides the view.
        when (defaultRoleType) {
            0 -> {
                view.visibility = View.VISIBLE
                GlideUtils.loadImage(mContext, R.drawable.icon_teacher_authed, view)
            }
            1 -> {
                view.visibility = View.VISIBLE
                GlideUtils.loadImage(mContext, R.drawable.icon_school_authed_mark, view)
            }
            2 -> {
                view.visibility = View.VISIBLE
                GlideUtils.loadImage(mContext, R.drawable.icon_org_authed, view)
            }
            else -> view.visibility = View.GONE
        }
    }

    /**
     * 更新姓名
     */
    fun updateNickName(tvNickName: TextView, itemData: MomentMultiEntity) {
        // Shows darlingNickName when it is set, otherwise nick_name.
        val darlingNickName = itemData.moment?.darlingNickName
        var showNickname = if (TextUtils.isEmpty(darlingNickName))
            itemData.moment?.nick_name
        else
            darlingNickName

        val isChild = itemData.moment?.is_child
        // A null is_child counts as 0. For a child moment with a family member name, "X" becomes
        // "X (YZ)", where Y is childNickName and Z is familyMemberName.
        if ((isChild?:0) == 1) {
            if(!itemData.moment?.familyMemberName.isNullOrEmpty()){
                showNickname += " (" + itemData.moment?.childNickName + itemData.moment?.familyMemberName + ")"
            }
        }
        tvNickName.text = showNickname
    }

    fun updateChildNickName(tvNickName: TextView, moment: MomentInfoRsp?) {
        if (moment == null) return
        val darlingNickName = moment.darlingNickName
        // Here the name in brackets is always appended, with no space before it. A null
        // familyMemberName falls back to the fixed text shown.
        var showNickname = if (TextUtils.isEmpty(darlingNickName)) moment.nick_name else darlingNickName
        showNickname = "$showNickname(" + (moment.familyMemberName ?: "未知") + ")"
        tvNickName.text = showNickname
    }

    fun updateChildNickName(tvNickName: TextView, nickName: String, familyMemberName: String) {
        var showNickname = ""
        // Overload that formats the two given strings directly, with no fallback for missing
        // values.
        showNickname = "$nickName($familyMemberName)"
        tvNickName.text = showNickname
    }

    fun onFollowBtnClick(moment: MomentInfoRsp?, showConfirmDialog: Boolean) {
        if (moment != null) {
            var newStatus = 0
            // care_status 0 or 3 asks to follow (1), and 1 or 2 asks to unfollow (0). Any other
            // value leaves newStatus at 0, which is treated as an unfollow.
            when (moment.care_status) {
                0 -> newStatus = 1
                1, 2 -> newStatus = 0
                3 -> newStatus = 1
            }
            if (newStatus == 0) {
                // An unfollow with confirmation sends the request only from the dialog's right
                // button. Without confirmation it opens the moment's detail page and sends
                // nothing. For example, care_status 2 with showConfirmDialog false opens
                // MomentDetailActivity.
                if (showConfirmDialog) {
                    PublicDialog.getInstance(mContext).setTitle("取消关注")
                            .setContent("您将不再关注此用户，确定取消吗？")
                            .setButtonLeftName("取消")
                            .setButtonRightName("确认")
                            .isShowClose(true)
                            .setRightListener { requestFollowStatus(moment.user_id, newStatus, moment) }
                            .init().show()
                } else {
                    MomentDetailActivity.startAct(mContext, moment.id)
                }
            } else {
                // A follow is sent at once with no dialog.
                requestFollowStatus(moment.user_id, newStatus, moment)
            }
        }
    }

    /**
     * Applies the liked look right away, before any server reply, and plays a one-time pop on the
     * icon.
     */
    fun startThumbUpAnim(thumbUpView: View) {
        val tvThumbUp = thumbUpView.findViewById<TextView>(R.id.tv_thumb_up)
        val ivThumbUp = thumbUpView.findViewById<ImageView>(R.id.iv_thumb_up)
        tvThumbUp.text = " 已赞"
        tvThumbUp.setTextColor(tvThumbUp.resources.getColor(R.color.white))
        ivThumbUp?.setImageResource(R.mipmap.icon_moment_thumb_up_done)
        // Unlike updateThumbUpStatus, the background is set on the passed view itself rather than
        // on a child found by id.
        thumbUpView.setBackgroundResource(R.drawable.shape_6b7696_c18)
        // Scales the icon from 1x to 1.8x around its centre for 300 ms. Because fillAfter is
        // false, the icon returns to normal size when the animation ends.
        val animation = ScaleAnimation(1f, 1.8f, 1f, 1.8f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        animation.duration = 300
        animation.fillAfter = false
        ivThumbUp?.startAnimation(animation)
    }

    /**
     * 点赞按钮
     */
    fun onThumbUpBtnClick(moment: MomentInfoRsp?, childId: String?) {
        // Picks 629 when childId is empty and 611 otherwise. That value is passed on as the give
        // type.
        val momentType = if (TextUtils.isEmpty(childId)) 629 else 611
        if (moment != null) {
            // This overload does not toggle a like. It enters the flower-giving flow, so tapping
            // one's own moment opens the trading record instead.
            onFocusGiveFlowerBtnClick(ThumbUpFlowerCallback(moment), moment.user_id, childId, moment.inSchool, moment.id, momentType)
        }
    }

    /**
     * 赞按钮
     */
    fun onThumbUpBtnClick(record: RecordCommonDataBean?, childId: Long?  ,businessType:Int,createUserId :Long) {
        if (record != null) {
            // Requests the opposite of the current flag: 1 to like and 0 to unlike.
            val momentStatus = if (!record.has_thumb_up) 1 else 0
            MomentsModel().changeThumbUpStatus(
                    record.id,  businessType,createUserId,momentStatus, childId, object : IResponseView<ThumbUpBean>() {
                override fun onSuccess(data: ThumbUpBean?) {
                    // The flag is flipped only when the response has code 0 and a data body. A
                    // failed or empty reply leaves it unchanged and shows the retry warning.
                    if (data != null && data.code == 0 && data.data != null) {
                        record.has_thumb_up = !record.has_thumb_up
                        // The count change follows the new state. For example, has_thumb_up false,
                        // then a like that succeeds, gives true and posts +1.
                        val giveCount = if (!record.has_thumb_up) -1 else 1
                        val ebMomentStatus = EBMomentStatus().setType(EBMomentStatus.TYPE_THUMB_UP)
                                .setMomentId(record.id).setCountPlus(giveCount)
                        EventBus.getDefault().post(ebMomentStatus)
                       // A positive flowersCount in the reply opens the flower reward dialog after
                       // the event is posted.
                       if (data.data.flowersCount > 0) {
                            GetFlowerUtil.showFlowerDialog(mContext, data.data.flowersCount)
                        }
                    } else {
                        WarningUtil.showWarning(mContext, "操作失败，请重试")
                    }
                }
                override fun onFailure(code: Int, errorMsg: String?) {
                    WarningUtil.showWarning(mContext, "操作失败，请重试")
                    super.onFailure(code, errorMsg)
                }
            })
        }
    }

    /**
     * 收藏按钮
     */
    fun onCollectBtnClick(moment: MomentInfoRsp?) {
        if (moment != null) {
            // Same toggle pattern as the record like, using a fixed business type of 3 and
            // TYPE_COLLECT, with no flower dialog.
            val momentStatus = if (!moment.has_collect) 1 else 0
            MomentsModel().changeCollectionStatus(moment.id, 3, momentStatus, object : IResponseView<ThumbUpBean>() {
                override fun onSuccess(data: ThumbUpBean?) {
                    if (data != null && data.code == 0 && data.data != null) {
                        // The local flag changes only after a successful response, so the
                        // listeners on the event always see the server-accepted state.
                        moment.has_collect = !moment.has_collect
                        val giveCount = if (!moment.has_collect) -1 else 1
                        val ebMomentStatus = EBMomentStatus().setType(EBMomentStatus.TYPE_COLLECT)
                                .setMomentId(moment.id)
                                .setCountPlus(giveCount)
                        EventBus.getDefault().post(ebMomentStatus)
                    } else {
                        WarningUtil.showWarning(mContext, "操作失败，请重试")
                    }
                }

                override fun onFailure(code: Int, errorMsg: String?) {
                    WarningUtil.showWarning(mContext, "操作失败，请重试")
                    super.onFailure(code, errorMsg)
                }
            })
        }
    }

    /**
     * 分享按钮
     */
    fun onShareBtnClick(moment: MomentInfoRsp?, childId: Long?, childName: String, fromPager: Int) {
        if (moment != null) {
            // A forward_type above 5 shares the forwarded item's id; otherwise the moment's own
            // id. For example, forward_type 6 uses forward_id.
            val share_id = if (moment.forward_type > 5) moment.forward_id else moment.id
            val shareSelectDialog = ShareSelectDialog.getInstance(mContext).setType(3, share_id)
                    .setListener(object : ShareSelectDialog.OnItemClickListener {
                        override fun onShareMoment(shareNewBean: ShareNewBean) {
                            // Reposting opens the publish screen for share_id with zero values and
                            // no extra data.
                            PublishMomentsActivity.startActForShare(mContext, share_id, 0, 0, null)
                        }

                        override fun btnWxListener() {
                            // Both WeChat-style listener methods do the same things. They post a
                            // share event that adds 1 and record the source pager and shared id in
                            // static fields of other classes for later use.
                            val ebMomentStatus = EBMomentStatus().setType(EBMomentStatus.TYPE_SHARE)
                            ebMomentStatus.setMomentId(share_id)
                            ebMomentStatus.setCountPlus(1)
                            EventBus.getDefault().post(ebMomentStatus)
                            NewMainActivity.shareFromPager = fromPager
                            RecommendFragment.momentId = share_id.toString() + ""
                            MomentListFragment.momentId = share_id.toString() + ""
                        }

                        override fun btnWxqListener() {
                            val ebMomentStatus = EBMomentStatus().setType(EBMomentStatus.TYPE_SHARE)
                            ebMomentStatus.setMomentId(share_id)
                            ebMomentStatus.setCountPlus(1)
                            EventBus.getDefault().post(ebMomentStatus)
                            NewMainActivity.shareFromPager = fromPager
                            RecommendFragment.momentId = share_id.toString() + ""
                            MomentListFragment.momentId = share_id.toString() + ""
                        }
                    })
            // The child is attached to the dialog only for a positive childId.
            if (childId != null && childId > 0) {
                shareSelectDialog.setChild(childId, childName)
            }
            // init must run after the listener and the optional child are set, and before show.
            shareSelectDialog.init().show()
        }
    }

    /**
     * 查看点赞列表
     */
    fun showThumbUpDialog(momentId: Long?, businessType: Int) {
        // momentId is force-unwrapped, so a null id throws NullPointerException.
        ThumbUpUserDialog(mContext, momentId!!, businessType).setTitle("送小红花列表").show()
    }

    /**
     * 获取送花与点赞用户列表
     */
    private fun getGiveFlowerUserAndNum(businessId: Long, businessType: Int) {
        // Posts the business id and type. The reply is parsed into GiveFlowerUserAndNumParent and
        // handed to a GiveFlowerUserAndNumResponse built with the same businessId.
        RequestParams().setUrl(GlobalUrl.API_GET_GIVE_FLOWER_USER_AND_NUM)
                .setMethod(RequestMethod.POST)
                .addParams("businessId", businessId)
                .addParams("businessType", businessType)
                .setOnResponse(GiveFlowerUserAndNumResponse(businessId))
                .setOnResponseClass(GiveFlowerUserAndNumParent::class.java).request()
    }

    fun onChildCommentBtnClick(momentId: Long?, childId: Long?,businessType:Int,createUserId :Long, showType: Int = 1) {
        // && binds tighter than ||, so this reads (childId > 0) or showType 4. For example, a null
        // childId with showType 4 still opens the dialog, with no child.
        if (childId != null && childId > 0 || showType == 4) {
            showCommentDialog(childId, momentId, businessType,createUserId,null,null,null)
        } else {
            MomentDetailActivity.startAct(mContext, momentId)
        }
    }
    /**
     * 评论按钮
     */
    fun onCommentBtnClick(momentId: Long?, childId: Long?, businessType:Int, createUserId :Long ,isChildDynamic:Boolean) {
        // A positive childId comments in place through the popup. Otherwise the detail page opens
        // and receives isChildDynamic.
        if (childId != null && childId > 0) { //子账号
            showCommentDialog(childId, momentId, businessType,createUserId,null,null,null)
        } else { //主账号
            MomentDetailActivity.startAct(mContext, momentId,isChildDynamic)
        }
    }

    /**
     * 头像按钮被点击
     */
    fun onAvatarClick(moment: MomentInfoRsp?, isHomePage: Boolean = false) {
        // Does nothing when the caller is already on a home page, which avoids opening the same
        // page again.
        if (moment != null && !isHomePage) {
            Jump2Homepage.toHomepage(mContext,moment.user_id.toString(),moment.role_type.toString(),moment.role_type_default.toString())
        }
    }

    /**
     * 菜单按钮
     */
    fun onMenuBtnClick(momentId: Long?) {
        if (momentId == null) return
        // Deletion takes two steps. The bottom dialog returns the chosen id, and only the confirm
        // dialog's right button sends deleteMoment.
        val bottomDialog = DeleteMomentBottomDialog(mContext, momentId
        ) { id ->
            val dlg = ConfirmDlg(mContext)
            val builder = ConfirmDlg.DlgParamBuilder().setTitle("删除动态后，该动态将无法找回，请确认是否删除？")
                    .setCancelable(true).setCloseBtnType(0)
            builder.setRightClick("确定") {
                // The confirm dialog is dismissed before the request starts. MenuBtnResponse
                // receives the id and this util to handle the result.
                dlg.dismiss()
                val momentsModel = MomentsModel()
                momentsModel.deleteMoment(id, MenuBtnResponse(id, this))
            }
            builder.setLeftClick("取消") { dlg.dismiss() }
            dlg.setDlgParam(builder.build())
            dlg.show()
        }
        bottomDialog.show()
    }

    /**
     * 更新关注状态请求
     */

    private fun requestFollowStatus(userId: Long, newStatus: Int, moment: MomentInfoRsp) {
        MomentsModel().addDeleteFollowMe(userId, newStatus, object : IResponseView<AddFollowResultParentBean>() {
            override fun onSuccess(data: AddFollowResultParentBean?) {
                if (data != null && data.code == 0 && data.data != null) {
                    // Prefers the server's is_care() value and falls back to the requested status
                    // when the server returns none.
                    moment.care_status = if (data.data?.is_care() != null) data.data!!.is_care() else newStatus
                    // The focus event carries the author's user id, so listeners can update every
                    // moment by that user, not just this one.
                    val ebMomentStatus = EBMomentStatus().setType(EBMomentStatus.TYPE_FOCUS)
                            .setUserId(userId)
                            .setFocusStatus(moment.care_status)
                    EventBus.getDefault().post(ebMomentStatus)
                    //操作成功后，判断花数提示的显示
                    if (data?.data != null && data.data!!.flowersCount > 0) {
                        GetFlowerUtil.showFlowerDialog(mContext, data.data!!.flowersCount)
                    } else {
                        // Without a flower reward, the toast follows the final status: 0 or 3
                        // shows the cancelled message, and 1 or 2 shows the followed message. For
                        // example, a server reply of 2 after a follow shows the followed text.
                        when (moment.care_status) {
                            0, 3 -> WarningUtil.showWarning(mContext, "取消成功", true)
                            1, 2 -> WarningUtil.showWarning(mContext, "关注成功", true)
                        }
                    }
                } else {
                    WarningUtil.showWarning(mContext, "操作失败，请重试")
                }
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                // Shows the server's message when there is one, otherwise the generic retry text.
                val content = if (TextUtils.isEmpty(errorMsg)) "操作失败，请重试" else errorMsg
                WarningUtil.showWarning(mContext, content!!)
                super.onFailure(code, errorMsg)
            }
        })
    }

    /**
     * 更新收藏状态
     * @param view
     * @param moment
     */
    fun updateCollectionStatus(view: ImageTextView?, moment: MomentInfoRsp) {
        // A null view is a no-op.
        if (view == null) return
        // Collected state removes the left icon and uses white text on the filled background. The
        // other state restores the icon and the grey style.
        if (moment.has_collect) {
            view.setCompoundDrawables(null, null, null, null)
            view.setTextColor(Color.parseColor("#ffffff"))
            view.setBackgroundResource(R.drawable.shape_6b7696_c25)
            view.text = "已收藏"
        } else {
            view.setCompoundDrawables(ResourcesCompat.getDrawable(mContext.resources, R.mipmap.dynamic_collection_logo, null), null, null, null)
            view.setTextColor(Color.parseColor("#6B7696"))
            view.setBackgroundResource(R.drawable.shape_f5f5f5_c25)
            view.text = " 收藏 "
        }
    }

    fun getUserDefaultAvator(moment: MomentInfoRsp?): Int {
        // Role 1 gives 0. Otherwise role_type_default above 21 gives 2, and anything else gives 1.
        // A null moment also gives 1, because its default counts as 0. For example, 21 gives the
        // school avatar and 22 gives the org avatar.
        val infoType = if (moment?.role_type == 1) 0 else if ((moment?.role_type_default ?: 0) > 21) 2 else 1
        return when (infoType) {
            1 -> R.mipmap.default_avatar_school
            2 -> R.mipmap.default_avatar_org
            else -> R.mipmap.default_avatar
        }
    }

    /**
     * 加载标签+动态内容+关键字高亮
     * @param momentLabel
     * @param momentContent
     * @param view
     * @param keyword
     */
    fun setMomentContentWithTagsAndKeyword(momentLabel: String?, momentContent: String?,
                                           view: TextView?, keyword: String?, maxLine: Int = 0) {
        // Empty content hides the view, even when labels exist.
        if (momentContent.isNullOrEmpty()) {
            view?.visibility = View.GONE
            return
        }
        view?.visibility = View.VISIBLE
        var content = momentContent
        val builderLabel = SpannableStringBuilder()
        var start = 0
        var end = 0
        // Labels "a,b" become "#a#b#" placed before the content, and end becomes 5, so the first
        // five characters are coloured.
        if (!momentLabel.isNullOrEmpty()) {
            start = 0
            val array = momentLabel.split(",") //传递转换成标签
            for (s in array) {
                builderLabel.append("#$s")
            }
            builderLabel.append("#") //最右边单独添加一个字符 #
            end = builderLabel.length //标签部分的长度
            builderLabel.append(momentContent)
            content = builderLabel.toString()
        }
        val builder = SpannableStringBuilder(content)

        // A keyword replaces the label range, so only one span is ever set. The search runs over
        // the combined text. With "#a#b#hello world" and keyword "world", start is 11 and end is
        // 16.
        if (!keyword.isNullOrEmpty()) {
            // When the keyword is absent, split returns the whole text, so start equals the text
            // length and end runs past it.
            start = content.split(keyword)[0].length
            end = start + keyword.length
        }
        if (end > 0) {
            // setSpan with an out-of-range end, or a null view, throws here. The exception is
            // swallowed, so the text is shown with no highlight.
            try {
                val foregroundColor = ForegroundColorSpan(view!!.resources.getColor(R.color.color_773085))
                builder.setSpan(foregroundColor, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            } catch (e: Exception) {
            }

        }
        // Only MomentContentView supports setMaxLine; a value of 0 leaves the line limit
        // unchanged.
        if (maxLine > 0 && view is MomentContentView) {
            view.setMaxLine(maxLine)
        }
        view?.text = builder
    }


    /**
     * 评论 对话框
     */
    fun showCommentDialog(childId: Long?, momentId: Long?,businessType: Int,createUserId :Long,commentId: Long?,replyId: Long?,replyName :String?) {
        // hasChild tells the popup whether a child is commenting.
        val hasChild = childId != null && childId > 0
        // The lambda runs when the user submits. It builds one POST with the content, a
        // non-anonymous flag, the business type and the creator id.
        MomentCommentPopupWindow.show(mContext, replyName, hasChild) { window, view, content ->
            var response=MomentCommentCallback(this,view,window)
            val requestParams=RequestParams()
                    .setUrl(GlobalUrl.API_USERINTERACTREMARK_CREATEDYNAMICREMARK)
                    .setMethod(RequestMethod.POST)
                    .addParams("remark", content) //评论内容
                    .addParams("isAnonym", "0")
                    .addParams("businessType",businessType)
                    .addParams("createId",createUserId)
                    .setOnResponseClass(MomentCommentRsp::class.java)
                    .setOnResponse(response)
            // childId, the comment id and the reply id are sent only when they are non-null. This
            // lets the same request serve a new comment or a reply.
            if (childId != null)
                requestParams.addParams("childId", childId)
            if (commentId != null)
                requestParams.addParams("id", commentId)
            if (replyId != null)
                requestParams.addParams("replyId", replyId)
            // businessId is always added last, and request() is only called after it.
            requestParams.addParams("businessId", momentId)
                    .request()

        }

    }
    fun showChildCommentDialog(childId: Long?, businessId: Long?,commentId: Long?,replyId:Long?,replyName:String?,businessType: Int,createUserId :Long) {
        // Same request as showCommentDialog, but no child flag goes to the popup, and the reply is
        // handled by ChildCommentResponse.
        MomentCommentPopupWindow.show(mContext, replyName) { window, view, content ->
            var response=ChildCommentResponse(this,view,window)
            val requestParams=RequestParams()
                    .setUrl(GlobalUrl.API_USERINTERACTREMARK_CREATEDYNAMICREMARK)
                    .setMethod(RequestMethod.POST)
                    .addParams("remark", content) //评论内容
                    .addParams("isAnonym", "0")
                    .addParams("businessType",businessType)
                    .addParams("createId",createUserId)
                    .setOnResponseClass(MomentCommentRsp::class.java)
                    .setOnResponse(response)
            if (childId != null)
                requestParams.addParams("childId", childId)
            if (commentId != null)
                requestParams.addParams("id", commentId)
            if (replyId != null)
                requestParams.addParams("replyId", replyId)
            requestParams.addParams("businessId", businessId)
                    .request()
        }
    }

    fun getFlowerCountStr(flowerCount: Int, createUserId: Long?): String {
        // The author sees the label without the giving wording; other users see the label that
        // invites giving.
        val send = if (UserInfoUtil.getUserId() == createUserId?.toString()) "小红花" else "送小红花"
        // 0 shows only the label. Above 10000 the count is divided by 10000 through
        // BigDecimalUtils and followed by the unit. Exactly 10000 is not above the limit, so it
        // prints as " label 10000".
        if (flowerCount == 0) { //小红花数量为0
            return " $send"
        } else if (flowerCount > 10000) { //单位是1w
            return " $send " + BigDecimalUtils.divideToStrHalfUp(flowerCount.toString(), "10000", 1) + "万"
        } else { //显示阿拉伯数字
            return " $send $flowerCount"
        }
    }

    /**
     * 点击送小红花
     * @param userId
     * @param childId
     * @param inSchool
     * @param sourceId
     * @param giveType
     */
    fun onGiveFlowerBtnClick(callBackFlowerNum: CallBackFlowerNum, userId: Long?, childId: String?, inSchool: Int?,
                             sourceId: Long?, giveType: Int?,tvGiveFlower:TextView) {
        // Tapping one's own flower button opens the trading record instead of the give dialog.
        if (UserInfoUtil.getUserId() == userId?.toString()) { //自己查看花花交易记录
            FlowerTradingRecordActivity.startAction(mContext)
        } else { //送小红花
            val dlg = GiveFlowerDialog(mContext, 5)
            // GiveFlowerAction keeps all the arguments, the callback and this util, so it can
            // finish the gift after the dialog.
            dlg.giveFlowerCallback(GiveFlowerAction(userId, childId, inSchool, giveType, sourceId, this, callBackFlowerNum)).show()
        }

    }
    /**
     * Same as onGiveFlowerBtnClick but without a TextView, and using FocusGiveFlowerAction as the
     * dialog callback.
     */
    fun onFocusGiveFlowerBtnClick(callBackFlowerNum: CallBackFlowerNum, userId: Long?, childId: String?, inSchool: Int?,
                             sourceId: Long?, giveType: Int?) {
        if (UserInfoUtil.getUserId() == userId?.toString()) { //自己查看花花交易记录
            FlowerTradingRecordActivity.startAction(mContext)
        } else { //送小红花
            val dlg = GiveFlowerDialog(mContext, 5)
            dlg.giveFlowerCallback(FocusGiveFlowerAction(userId, childId, inSchool, giveType, sourceId, this, callBackFlowerNum)).show()
        }
    }



    /**
     * 送花调用发消息
     * */
    private fun sendMessageToPublish(userId: Long?, flowerNum: Int) {
        //获取接收者信息
        val toUser = userId?.toString() ?: ""
        // A null userId is sent as an empty id. PublishUserInfoResponse receives the original id,
        // the flower count and this util.
        getUserAggregateInfo(toUser, PublishUserInfoResponse(userId, flowerNum, this))
    }

    private fun getUserAggregateInfo(userId: String, iResponseView: IResponseView<UserWithStatsBean>) {
        // Fetches the user with stats by id using GET. The reply is parsed into UserWithStatsBean
        // and handed to the given response view.
        RequestParams().setUrl("/api/user/getWithStats")
                .addParams("id", userId)
                .setMethod(RequestMethod.GET)
                .setOnResponseClass(UserWithStatsBean::class.java)
                .setOnResponse(iResponseView)
                .request()
    }

    /**
     * Internal so that response helpers in the same module can open it.
     */
    internal fun showNotEnoughFlowerDlg() {
        val dlg = ConfirmDlg(mContext)
        // The dialog is not cancelable, so the user must choose to buy or to cancel.
        val builder = ConfirmDlg.DlgParamBuilder().setTitle("小红花账户余额不足").setCancelable(false).setCloseBtnType(2)
        builder.setRightClick("去购买") {//跳转购花
            // The purchase screen starts before the dialog closes.
            FlowerBuyActivity.startAction(mContext)
            dlg.dismiss()
        }
        builder.setLeftClick("取消") { // 取消
            dlg.dismiss()
        }
        dlg.setDlgParam(builder.build())
        dlg.show()
    }

    /**
     * Overload for an ImageTextView; its body is empty, so calling it changes nothing.
     */
    fun updateThumbUpStatus(view: ImageTextView?, moment: MomentInfoRsp) {
    }

}
