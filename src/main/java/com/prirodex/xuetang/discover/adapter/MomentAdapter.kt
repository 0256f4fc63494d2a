/*
 * Binds one moment row in a list. Each bind clears the top and bottom containers and inflates
 * fresh header and action-bar layouts into them. It then fills in author info, time, content,
 * follow state, counts, collect state and thumb-up state, and attaches every click listener to
 * those new views. The listeners call through the momentUtil field, which is reassigned on each
 * bind. Moments whose is_child equals 1 take a separate branch for detail opening, thumb-up
 * dialogs, thumb-up sending and the collect and read-count visibility. removeItemById drops a row
 * by moment id and notifies the adapter.
 */
package com.prirodex.xuetang.discover.adapter

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.utils.DateUtil
import com.prirodex.xuetang.common.utils.GlideUtils
import com.prirodex.xuetang.common.utils.StringUtil
import com.prirodex.xuetang.common.utils.UserInfoUtil
import com.prirodex.xuetang.discover.MomentDetailActivity
import com.prirodex.xuetang.discover.bean.MomentInfoRsp
import com.prirodex.xuetang.discover.bean.MomentMultiEntity
import com.prirodex.xuetang.discover.util.DiscoverSearchUtil
import com.prirodex.xuetang.discover.util.MomentListUtil
import com.prirodex.xuetang.setting.util.Jump2Homepage

/**
 * 首页列表—发现动态
 * 动态通用
 */
open class MomentAdapter(
    dataList: List<MomentMultiEntity>,
    val fromPage: Int,
    isHomePage: Boolean = false,
    val isFollowPage: Boolean = false,
) : BaseMomentAdapter(dataList) {

    /**
     * Holds the isHomePage constructor argument so updateCareStatus and both avatar click handlers
     * read the same flag.
     */
    private val isHomePageStatus = isHomePage

    /**
     * The base bind runs first, even for a null item, and only then does a null item return early.
     * Every later step casts the item to MomentMultiEntity.
     */
    override fun convert(helper: BaseViewHolder, item: MultiItemEntity?) {
        super.convert(helper, item)
        item ?: return
        val momentEntity = item as MomentMultiEntity
        // A new MomentListUtil replaces the field on every bind. Listeners read the field when
        // clicked, so they reach whichever instance the most recent bind created.
        momentUtil = MomentListUtil(mContext)
        val topView = helper.getView<FrameLayout>(R.id.flTopContainer)
        // Old children are removed before the fresh header is added, so a recycled holder keeps no
        // views or listeners from the row it showed before. Because the parent is null, the
        // layout's root layout params are not applied.
        val topItem = LayoutInflater.from(mContext).inflate(R.layout.item_moment_top_normal, null, false)
        topView.removeAllViews()
        topView.addView(topItem)

        val ivClickMeConsult = topView.findViewById<ImageView>(R.id.ivClickMeConsult)
        // The consult icon shows only when hasConsultService equals 1. Any other value, or a null
        // moment, hides it.
        if(momentEntity.moment?.hasConsultService == 1) {
            ivClickMeConsult.visibility = View.VISIBLE
            GlideUtils.loadImage(ivClickMeConsult.context, R.mipmap.click_this_consult_expert_logo, ivClickMeConsult)
            ivClickMeConsult.setOnClickListener {
                // Opens the author's homepage, passing user_id and both role values as strings.
                Jump2Homepage.toHomepage(
                    mContext,
                    momentEntity.moment.user_id.toString(),
                    momentEntity.moment.role_type.toString(),
                    momentEntity.moment.role_type_default.toString(),
                )
            }
        } else ivClickMeConsult.visibility = View.GONE

        // Same clear-then-add step as the header, applied to the bottom bar.
        val bottomView = helper.getView<FrameLayout>(R.id.flBottomContainer)
        val bottomItem = LayoutInflater.from(mContext).inflate(R.layout.item_moment_detail_bottom, null, false)
        bottomView.removeAllViews()
        bottomView.addView(bottomItem)
        //普通item
        //标签 身份认证认证
        momentUtil?.updateAuthStatus(topView.findViewById(R.id.iv_auth_icon), momentEntity.moment)
        momentUtil?.updatePrivateView(topView.findViewById(R.id.tv_private), momentEntity.moment)
        //昵称
        momentUtil?.updateNickName(topView.findViewById(R.id.tv_name), momentEntity)
        //头像
        GlideUtils.loadCircleImg(
            mContext,
            momentEntity.moment.head_img,
            topView.findViewById(R.id.iv_head_img),
            momentUtil?.getUserDefaultAvator(momentEntity.moment)!!
        )
        //时间
        topView.findViewById<TextView>(R.id.tv_created_at).text =
            DateUtil.getConvertTime(momentEntity.moment.online_at)
        //动态内容
        momentUtil?.setMomentContentWithTagsAndKeyword(
            momentEntity.moment.label,
            momentEntity.moment.content,
            topView.findViewById<TextView>(R.id.tv_content),
            keywords, 5
        )

        //关注按钮
        if (isFollowPage) {
            // On the follow page the button is hidden and updateCareStatus is skipped. Its click
            // listener is still attached further down.
            topView.findViewById<TextView>(R.id.tv_home_care).visibility = View.GONE
        } else {
            topView.findViewById<TextView>(R.id.tv_home_care).visibility = View.VISIBLE
            updateCareStatus(topView.findViewById(R.id.tv_home_care), momentEntity.moment)
        }

        //浏览量 分享量 等在底部
        bottomView?.findViewById<TextView>(R.id.tv_share)?.text =
            " 分享 ${if (momentEntity.moment.share_num == 0) "" else momentEntity.moment.share_num}"
        //添加评论
        bottomView?.findViewById<TextView>(R.id.tv_comment_num)?.text =
            " 评论 ${if (momentEntity.moment.comment_num == 0) "" else momentEntity.moment.comment_num}"
        //浏览量
        bottomView?.findViewById<TextView>(R.id.tv_bottom_read_num)?.text =
            StringUtil.readNumTransform(momentEntity.moment.read_num)
        //日常难料不处理
        if (momentEntity.moment.is_child == 1) {
            // The share and comment labels above drop a zero count: 0 shares gives " 分享 " and 12
            // gives " 分享 12". Here, is_child equal to 1 hides the collect icon and the read count,
            // and any other value shows them.
            bottomView?.findViewById<TextView>(R.id.iv_bottom_collect)?.visibility = View.GONE
            bottomView?.findViewById<TextView>(R.id.tv_bottom_read_num)?.visibility = View.GONE
        } else {
            bottomView?.findViewById<TextView>(R.id.iv_bottom_collect)?.visibility = View.VISIBLE
            bottomView?.findViewById<TextView>(R.id.tv_bottom_read_num)?.visibility = View.VISIBLE
        }
        // Collection state is applied after the visibility change, so it also runs on an icon that
        // has just been hidden.
        momentUtil?.updateCollectionStatus(bottomView?.findViewById(R.id.iv_bottom_collect), momentEntity.moment)
        //小红花
        if (UserInfoUtil.getUserId() == momentEntity.moment.user_id.toString()) {
            // The logged-in id is compared with user_id as strings. The author sees the plain
            // label, while everyone else sees the send label.
            bottomView?.findViewById<TextView>(R.id.tv_bottom_thumb_up)?.text = "小红花"
        } else {
            bottomView?.findViewById<TextView>(R.id.tv_bottom_thumb_up)?.text = "送小红花"
        }
        momentUtil?.updateThumbUpUserList(bottomView, momentEntity)

        //点击进入详情
        helper.itemView.setOnClickListener {
            // A moment with is_child equal to 1 opens the detail screen with the extra true
            // argument. Others use startAct's default.
            if (momentEntity.moment.is_child == 1) {
                //是日常
                MomentDetailActivity.startAct(mContext, momentEntity.moment.id, true)

            } else {
                MomentDetailActivity.startAct(mContext, momentEntity.moment.id)
            }
        }
        //分享按钮
        if (momentUtil != null) momentUtil?.enableShareBtn(
            momentEntity.itemType, bottomView.findViewById(
                R.id.tv_share
            ), momentEntity.moment
        )
        //关注
        topView.findViewById<TextView>(R.id.tv_home_care).setOnClickListener {
            // Every follow click from this adapter passes false as the second argument.
            momentUtil?.onFollowBtnClick(momentEntity.moment, false)
        }
        // 头像点击跳转主页
        topView.findViewById<View>(R.id.view_hotarea).setOnClickListener {
            // The hot area and the avatar image share the same handler, and both pass
            // isHomePageStatus.
            momentUtil?.onAvatarClick(momentEntity.moment, isHomePageStatus)
        }
        topView.findViewById<View>(R.id.iv_head_img).setOnClickListener {
            momentUtil?.onAvatarClick(momentEntity.moment, isHomePageStatus)
        }

        //小红花 查看点赞用户列表弹窗
        bottomView.findViewById<View>(R.id.cl_thumb_up).setOnClickListener {
            // This area and the more button open the same dialog, choosing 611 or 629 by is_child.
            if (momentEntity.moment.is_child == 1) {
                //是日常
                momentUtil?.showThumbUpDialog(momentEntity.moment.id, 611)
            } else {
                //不是日常
                momentUtil?.showThumbUpDialog(momentEntity.moment.id, 629)
            }
        }
        //小红花数量
        bottomView.findViewById<View>(R.id.tv_more_btn).setOnClickListener {
            if (momentEntity.moment.is_child == 1) {
                //是日常
                momentUtil?.showThumbUpDialog(momentEntity.moment.id, 611)
            } else {
                //不是日常
                momentUtil?.showThumbUpDialog(momentEntity.moment.id, 629)
            }
        }
        //送小红花
        bottomView.findViewById<TextView>(R.id.tv_bottom_thumb_up).setOnClickListener {
            // A moment with is_child equal to 1 passes its childId, and any other moment passes an
            // empty string.
            if (momentEntity.moment.is_child == 1) {
                //是日常
                momentUtil?.onThumbUpBtnClick(momentEntity.moment, momentEntity.moment.childId)
            } else {
                //不是日常
                momentUtil?.onThumbUpBtnClick(momentEntity.moment, "")
            }
        }
        //收藏
        bottomView.findViewById<View>(R.id.iv_bottom_collect).setOnClickListener {
            momentUtil?.onCollectBtnClick(momentEntity.moment)
        }
        //分享
        bottomView.findViewById<View>(R.id.tv_share).setOnClickListener {
            // This is the only place in the class where fromPage is used. The -1 and the empty
            // string are passed unchanged on every click.
            momentUtil?.onShareBtnClick(momentEntity.moment, -1, "", fromPage)
        }
        //评论
        bottomView.findViewById<View>(R.id.tv_comment_num).setOnClickListener {
            // The last argument turns is_child into a boolean. The -1, 3 and 0L are fixed for
            // every row.
            momentUtil?.onCommentBtnClick(
                momentEntity.moment.id,
                -1,
                3,
                0L,
                momentEntity.moment.is_child == 1
            )
        }
    }

    /**
     * Open so subclasses can change how the follow button is updated. The default delegates to
     * DiscoverSearchUtil with isHomePageStatus.
     */
    open fun updateCareStatus(view: TextView?, moment: MomentInfoRsp) {
        DiscoverSearchUtil.updateCareStatus(view, moment, isHomePageStatus)
    }

    //按动态 id 删除
    fun removeItemById(momentId: Long) {
        // indexOfFirst casts each row to MomentMultiEntity and returns -1 when no row has this id.
        // With duplicate ids, only the first match is found.
        val index = data.indexOfFirst { (it as MomentMultiEntity).moment.id == momentId }
        // A missing id does nothing. The item is removed from data before notifyItemRemoved, so
        // the adapter's count already matches when the change is announced.
        if (index.takeIf { it != -1 } != null) {
            data.removeAt(index)
            notifyItemRemoved(index)
        }
    }

}
