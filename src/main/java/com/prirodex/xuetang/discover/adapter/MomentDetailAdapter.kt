/*
 * Binds one moment-detail row. Each convert call inflates fresh top and bottom sub-layouts into
 * two FrameLayouts and fills them with the author, time, content, follow, share, comment, collect,
 * thumb-up and read-count data of a MomentMultiEntity. It wires taps either to momentUtil from
 * BaseMomentAdapter or to the host's OnCommentClickListener. On the author's own moment, the
 * "more" menu offers a private toggle, edit or delete. The private toggle and delete go through
 * MomentsModel, and on result code 0 they post an EBMomentStatus over EventBus; delete also
 * finishes mActivity.
 */
package com.prirodex.xuetang.discover.adapter

import android.app.Activity
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.bean.ResultData
import com.prirodex.xuetang.common.dialog.DlgActionBottom
import com.prirodex.xuetang.common.dialog.PublicDialog
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.utils.DateUtil
import com.prirodex.xuetang.common.utils.GlideUtils
import com.prirodex.xuetang.common.utils.StringUtil
import com.prirodex.xuetang.common.utils.ToastUtils
import com.prirodex.xuetang.common.utils.UserInfoUtil
import com.prirodex.xuetang.common.utils.WarningUtil
import com.prirodex.xuetang.common.utils.shared_preferences.Preferences
import com.prirodex.xuetang.discover.PublishMomentsActivity
import com.prirodex.xuetang.discover.bean.EBMomentStatus
import com.prirodex.xuetang.discover.bean.MomentInfoRsp
import com.prirodex.xuetang.discover.bean.MomentMultiEntity
import com.prirodex.xuetang.discover.bean.PrivateStatusBean
import com.prirodex.xuetang.discover.model.MomentsModel
import com.prirodex.xuetang.setting.util.Jump2Homepage
import org.greenrobot.eventbus.EventBus

/**
 * 动态详情适配器
 **/
class MomentDetailAdapter(var mActivity: Activity, dataList : List<MomentMultiEntity>, val isChildDynamic : Boolean = false) : BaseMomentAdapter(dataList) {

    /**
     * Set by the host to handle the comment tap and the jump to the child page; while it is null,
     * both taps do nothing.
     */
    var onCommentClickListener : OnCommentClickListener ?= null

    /**
     * The base binding runs first. Then item must be a MomentMultiEntity, since the unchecked cast
     * below throws for any other type or for null.
     */
    override fun convert(helper: BaseViewHolder, item: MultiItemEntity?) {
        super.convert(helper, item)
        // 动态布局container
        val flTopContainer = helper.getView<FrameLayout>(R.id.flTopContainer)
        // A new view is inflated on every bind, so no state carries over from a recycled holder.
        // removeAllViews before addView keeps exactly one top view, and the bottom container is
        // handled the same way.
        val topView = LayoutInflater.from(mContext).inflate(R.layout.item_moment_detail_top, null, false)
        flTopContainer.removeAllViews()
        flTopContainer.addView(topView)
        val flBottomContainer = helper.getView<FrameLayout>(R.id.flBottomContainer)
        val bottomView = LayoutInflater.from(mContext).inflate(R.layout.item_moment_detail_bottom, null, false)
        flBottomContainer.removeAllViews()
        flBottomContainer.addView(bottomView)

        val momentDetailBean = item as MomentMultiEntity
        var ivClickMeConsult = flTopContainer.findViewById<ImageView>(R.id.ivClickMeConsult)
        // Only the value 1 shows the consult badge; any other value, or a null moment, hides it.
        val hasConsultService =  momentDetailBean.moment?.hasConsultService == 1
        if(hasConsultService){
            ivClickMeConsult.visibility = View.VISIBLE
            GlideUtils.loadImage(ivClickMeConsult.context,R.mipmap.click_this_consult_expert_logo,ivClickMeConsult)
            ivClickMeConsult.setOnClickListener {
                Jump2Homepage.toHomepage(
                    mContext, momentDetailBean.moment.user_id.toString(),
                    momentDetailBean.moment.role_type.toString(), momentDetailBean.moment.role_type_default.toString()
                )
            }
        }else{
            ivClickMeConsult.visibility = View.GONE
        }

        // Picks one of three header modes. Child dynamics show only the child-page link. When the
        // Preferences user id equals the author id, only the more button shows. Otherwise, for
        // example an author id of 42 with a user id of 7, only the follow button shows.
        if(isChildDynamic){
            // 子动态
            flTopContainer.findViewById<TextView>(R.id.tv_more).visibility = View.GONE
            flTopContainer.findViewById<TextView>(R.id.tv_feed).visibility = View.GONE
            flTopContainer.findViewById<LinearLayout>(R.id.llGoInChildPage).visibility = View.VISIBLE
        }else if (Preferences.getUserId().equals(momentDetailBean.moment.user_id.toString())) {
            // 自己的动态
            flTopContainer.findViewById<TextView>(R.id.tv_more).visibility = View.VISIBLE
            flTopContainer.findViewById<TextView>(R.id.tv_feed).visibility = View.GONE
            flTopContainer.findViewById<LinearLayout>(R.id.llGoInChildPage).visibility = View.GONE
        } else {
            flTopContainer.findViewById<TextView>(R.id.tv_more).visibility = View.GONE
            flTopContainer.findViewById<TextView>(R.id.tv_feed).visibility = View.VISIBLE
            flTopContainer.findViewById<LinearLayout>(R.id.llGoInChildPage).visibility = View.GONE
        }
        // The listener is attached even when the link is hidden, so it only fires in child mode.
        flTopContainer.findViewById<LinearLayout>(R.id.llGoInChildPage).setOnClickListener {
            onCommentClickListener?.onJumpToChildPage(momentDetailBean.moment)
        }

        // When momentUtil is null, the auth icon, private label and nickname are left as inflated.
        momentUtil?.let {
            // 认证状态
            it.updateAuthStatus(flTopContainer.findViewById(R.id.iv_auth_icon), momentDetailBean.moment)
            // 私密标识
            it.updatePrivateView(flTopContainer.findViewById(R.id.tv_private), momentDetailBean.moment)
            // 昵称
            it.updateNickName(flTopContainer.findViewById(R.id.tv_name), momentDetailBean)
        }

        /********************* 顶部相关逻辑 *********************/
        // 作者头像
        GlideUtils.loadCircleImg(mContext,momentDetailBean.moment.head_img,flTopContainer.findViewById(R.id.iv_avator),momentUtil?.getUserDefaultAvator(momentDetailBean.moment)!!)
        // 发表时间
        var convertTime = DateUtil.getConvertTime(momentDetailBean.moment.online_at)
        flTopContainer.findViewById<TextView>(R.id.tv_time).text = convertTime

        // 动态内容
        momentUtil?.setMomentContentWithTagsAndKeyword(
            momentDetailBean.moment.label,
            momentDetailBean.moment.content,
            flTopContainer.findViewById(R.id.tv_content),
            keywords,
            500)

        // Runs after the visibility choice above, so care_status 4 hides the follow button even
        // where that choice showed it.
        updateCareStatus(flTopContainer.findViewById(R.id.tv_feed), momentDetailBean.moment)

        /********************* 底部相关逻辑 *********************/
        //1.分享
        flBottomContainer?.findViewById<TextView>(R.id.tv_share)?.text = " 分享 ${if(momentDetailBean.moment.share_num == 0) "" else momentDetailBean.moment.share_num}"
        //2.评论
        flBottomContainer?.findViewById<TextView>(R.id.tv_comment)?.text = " 评论 ${if(momentDetailBean.moment.comment_num == 0) "" else momentDetailBean.moment.comment_num
        }"
        //3.收藏
        val tvCollect = flBottomContainer?.findViewById<TextView>(R.id.tv_collect)
        //6.阅读量
        val tvReadNum = flBottomContainer?.findViewById<TextView>(R.id.tv_bottom_read_num)
        //来自子动态的处理(隐藏收藏和阅读量)
        if(momentDetailBean.moment.is_child == 1){
            // When is_child is 1, collect and read count are hidden; any other value shows both.
            tvCollect?.visibility = View.GONE
            tvReadNum?.visibility = View.GONE
        }else{
            tvCollect?.visibility = View.VISIBLE
            tvReadNum?.visibility = View.VISIBLE
        }
        momentUtil?.updateCollectionStatus(flBottomContainer?.findViewById(R.id.tv_collect), momentDetailBean.moment)
        //4.点赞
        val tvThumbUp = flBottomContainer?.findViewById<TextView>(R.id.tv_thumb_up)
        // Because the view is freshly inflated each bind, no else branch is needed to undo this
        // label. updateThumbUpStatus runs next on the same view, so whatever it sets applies last.
        if( UserInfoUtil.getUserId() == momentDetailBean.moment.user_id.toString()) {
            tvThumbUp?.text = "小红花"
        }
        momentUtil?.updateThumbUpStatus(flBottomContainer?.findViewById(R.id.tv_thumb_up), momentDetailBean.moment)
        momentUtil?.updateThumbUpUserList(flBottomContainer,momentDetailBean)

        // The read count is shown in whatever text form readNumTransform returns.
        tvReadNum?.text = StringUtil.readNumTransform(momentDetailBean.moment.read_num)
        momentUtil?.enableShareBtn(momentDetailBean.itemType,flBottomContainer.findViewById(R.id.tv_share),momentDetailBean.moment)
        /********************   ******** 点击事件 *********************/
        // 顶部-更多按钮
        flTopContainer.findViewById<View>(R.id.tv_more).setOnClickListener {
            // 动态更多
            onMoreBtnClick(momentDetailBean.moment)
        }

        // 顶部-点关注按钮
        flTopContainer.findViewById<View>(R.id.tv_feed).setOnClickListener {
            momentUtil?.onFollowBtnClick(momentDetailBean.moment, true)
        }
        // 顶部-点击头像
        flTopContainer.findViewById<View>(R.id.view_hotarea).setOnClickListener {
            momentUtil?.onAvatarClick(momentDetailBean.moment)
        }
        flTopContainer.findViewById<View>(R.id.iv_avator).setOnClickListener {
            momentUtil?.onAvatarClick(momentDetailBean.moment)
        }

        //底部-点赞区域
        flBottomContainer.findViewById<View>(R.id.cl_thumb_up).setOnClickListener {
            // Child moments open the thumb-up dialog with 611 and the rest with 629. The
            // tv_more_btn handler below repeats this exact choice.
            if(momentDetailBean.moment.is_child == 1){
                momentUtil?.showThumbUpDialog(momentDetailBean.moment.id,611)
            }else{
                momentUtil?.showThumbUpDialog(momentDetailBean.moment.id,629)
            }
        }
        flBottomContainer.findViewById<View>(R.id.tv_more_btn).setOnClickListener {
            if(momentDetailBean.moment.is_child == 1){
                momentUtil?.showThumbUpDialog(momentDetailBean.moment.id,611)
            }else{
                momentUtil?.showThumbUpDialog(momentDetailBean.moment.id,629)
            }
        }
        // 底部-点赞
        flBottomContainer.findViewById<View>(R.id.tv_thumb_up).setOnClickListener {
            if(momentDetailBean.moment.is_child == 1){
                // Child moments pass their childId; all others pass an empty string.
                momentUtil?.onThumbUpBtnClick(momentDetailBean.moment,momentDetailBean.moment.childId)
            }else{
                momentUtil?.onThumbUpBtnClick(momentDetailBean.moment,"")
            }
        }
        // 底部-收藏
        flBottomContainer.findViewById<View>(R.id.tv_collect).setOnClickListener {
            momentUtil?.onCollectBtnClick(momentDetailBean.moment)
        }
        //发布分享
        flBottomContainer.findViewById<View>(R.id.tv_share).setOnClickListener {
            // The share call always passes the same fixed extra arguments from this screen.
            momentUtil?.onShareBtnClick(momentDetailBean.moment,-1,"",-101)
        }
        // 底部-评论
        flBottomContainer.findViewById<View>(R.id.tv_comment).setOnClickListener {
            // Only forwards the tap; how comments open is left to the host.
            onCommentClickListener?.onCommentClick()
        }
    }
    /**
     * 关注状态
     */
    fun updateCareStatus(view: TextView?, info: MomentInfoRsp) {
        if (view == null) return
        // Maps care_status 0 and 3 to the follow drawable, and 1 and 2 to the followed drawable.
        // Status 4 hides the view, and any other value leaves it untouched. No branch sets
        // VISIBLE, so visibility comes from the caller.
        when (info.care_status) {
            0 -> {
                view.setBackgroundResource(R.drawable.iv_focus)
            }
            1 -> {
                view.setBackgroundResource(R.drawable.iv_focused)
            }
            2 -> {
                view.setBackgroundResource(R.drawable.iv_focused)
            }
            3 -> {
                view.setBackgroundResource(R.drawable.iv_focus)
            }
            4 -> {
                view.visibility = View.GONE
            }
        }
    }

    /**
     * 点击更多按钮
     */
    private fun onMoreBtnClick(data: MomentInfoRsp?) {
        // A null moment opens no menu.
        data ?: return
        val permissionTypePrivate = data.permissionTypePrivate
        val builder = DlgActionBottom.Builder()
        // Action 1's title and hint depend on whether permissionTypePrivate is exactly 1.
        builder.addAction(
                1, if (permissionTypePrivate == 1)
                    "取消私密动态"
                else
                    "设为私密动态", if (permissionTypePrivate == 1)
                    "取消私密状态后您之前发布时设置的可见用户将会看到该动态"
                else
                    "设置为私密后其他用户将不会看到该动态"
            )
        builder.addAction(2, "编辑动态")
        builder.addAction(3, "删除动态")
        val bottom = builder.build(mActivity)
        // The sheet is dismissed before acting. Any action id other than 1 or 2, which here can
        // only be 3, leads to the delete confirmation.
        bottom.setCallBack { item ->
            bottom.dismiss()
            when (item.actionId) {
                // Requests type 2 when the moment is currently private (1), and type 1 for any
                // other value.
                1 -> updatePrivateStatus(data,if (permissionTypePrivate == 1) 2 else 1)
                2 ->{
                    PublishMomentsActivity.startActForDraft(mContext,data.id)
                }
                else -> showDeleteDynamicDialog(data.id)
            }
        }
        bottom.show()
    }
    /**
     * 设置私密动态
     */
    private fun updatePrivateStatus(moment: MomentInfoRsp, type: Int) {
        // A new MomentsModel is made per request, and the callback captures the moment so it can
        // be changed in place.
        MomentsModel().updatePrivateStatus(moment.id, type, object : IResponseView<PrivateStatusBean>() {
            override fun onSuccess(data: PrivateStatusBean?) {
                if (data != null && data.getCode() == 0) {
                    ToastUtils.showShortSuccess(mActivity,"成功")
                    // The local flag is flipped rather than set to the requested type. Any
                    // non-zero value becomes 0, and 0 becomes 1. For example, 1 requests type 2,
                    // then success sets 0, hides the label and posts a count of -1.
                    moment.permissionTypePrivate = if(moment.permissionTypePrivate == 0) 1 else 0
                    var status = if (moment.permissionTypePrivate == 0) View.GONE else View.VISIBLE
                    val count = if (moment.permissionTypePrivate == 0) -1 else 1

                    // Looks up tv_private in the row at adapter position 0. If that row is not
                    // bound, the lookup yields no TextView and the visibility change is skipped.
                    var view = getViewByPosition(0,R.id.tv_private)
                    (view as? TextView)?.visibility = status

                    // The event carries the moment id and a +1 or -1 delta so that listeners can
                    // adjust their private counts.
                    EventBus.getDefault().post(EBMomentStatus().apply { setType(EBMomentStatus.TYPE_PRIVATE_STATUS).setMomentId(moment.id).setCountPlus(count) })
                } else {
                    WarningUtil.showWarning(mContext, "操作失败，请重试")
                }
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                // A null or empty server message falls back to the default text, so msg is
                // non-null when it is shown.
                val msg = if (TextUtils.isEmpty(errorMsg)) "操作失败，请重试" else errorMsg
                WarningUtil.showWarning(mContext, msg!!)
                super.onFailure(code, errorMsg)
            }
        })
    }

    /**
     * 删除动态对话框
     */
    private fun showDeleteDynamicDialog(momentId: Long) {
        // Only the right button deletes; cancel or close just dismisses.
        PublicDialog.getInstance(mActivity).setTitle("删除动态")
            .setContent("删除动态后，该动态将无法找回，请确认是否删除？")
            .setButtonLeftName("取消")
            .setButtonRightName("确认")
            .isShowClose(true)
            .setRightListener {
                deleteMoment(momentId)
            }
            .init().show()
    }

    /**
     * 删除动态
     */
    private fun deleteMoment(momentId: Long) {
        MomentsModel().deleteMoment(momentId, object : IResponseView<ResultData>() {
            override fun onSuccess(data: ResultData?) {
                if (data != null && data.getCode() == 0) {
                    // The detail screen is finished before the delete event is posted, and
                    // listeners receive only the moment id.
                    mActivity.finish()
                    //发送 EventBus 删除事件
                    EventBus.getDefault().post(EBMomentStatus().apply { setType(EBMomentStatus.TYPE_DELETE).setMomentId(momentId) })
                } else {
                    WarningUtil.showWarning(mContext, "操作失败，请重试")
                }
            }

            // Shows the server message or the default text, then lets the base callback handle the
            // failure too.
            override fun onFailure(code: Int, errorMsg: String?) {
                val msg = if (TextUtils.isEmpty(errorMsg)) "操作失败，请重试" else errorMsg
                WarningUtil.showWarning(mContext, msg!!)
                super.onFailure(code, errorMsg)
            }
        })
    }


    /**
     * Implemented by the host. onJumpToChildPage receives the row's moment, and both methods are
     * called only from taps in convert.
     */
    interface OnCommentClickListener{
        fun onCommentClick()
        fun onJumpToChildPage(moment : MomentInfoRsp)
    }

}
