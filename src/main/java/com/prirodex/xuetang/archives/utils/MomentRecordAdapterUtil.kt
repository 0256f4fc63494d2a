/*
 * Binds one moment into a list row. On each bind, convert inflates fresh top and bottom layouts
 * into two FrameLayout containers, fills them from the moment, and wires clicks to a
 * MomentListUtil created for that call. updateThumbUpUserList shows the flower count and up to
 * eight giver avatars in the bottom container. It runs at bind time and again from the give-flower
 * callback, which first writes the returned givers and count back into the moment object and then
 * asks the adapter to rebind the row.
 */
package com.prirodex.xuetang.archives.utils

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.prirodex.xuetang.R
import com.prirodex.xuetang.archives.bean.RecordMultiEntity
import com.prirodex.xuetang.archives.view.CallBackFlowerNum
import com.prirodex.xuetang.common.dialog.ThumbUpUserDialog
import com.prirodex.xuetang.common.utils.DateUtil
import com.prirodex.xuetang.common.utils.GlideUtils
import com.prirodex.xuetang.common.utils.ScreenUtils
import com.prirodex.xuetang.common.utils.TimeUtil
import com.prirodex.xuetang.common.utils.UserInfoUtil
import com.prirodex.xuetang.discover.adapter.ThumbUpUserAvatarAdapter
import com.prirodex.xuetang.discover.bean.MomentInfoRsp
import com.prirodex.xuetang.discover.bean.MomentMultiEntity
import com.prirodex.xuetang.discover.util.MomentListUtil
import com.prirodex.xuetang.discover.util.MomentUtil
import com.prirodex.xuetang.main.adapter.SpacesItemDecoration
import com.prirodex.xuetang.mainPage.bean.GiveFlowerBean

class MomentRecordAdapterUtil(private val mContext: Context) : BaseRecordAdapterUtil() {
    /**
     * item must be a RecordMultiEntity; any other non-null item is cast to MomentMultiEntity and
     * throws if it is not one. showType is used only by the comment button.
     */
    fun convert(
        helper: BaseViewHolder,
        item: MultiItemEntity?,
        childId: Long?,
        childName: String?,//孩子昵称
        keywords: String?,
        showType: Int = 1
    ) {
        // A null item leaves whatever the recycled row last showed.
        if (item == null) {
            return
        }

        val moment =
            if (item is RecordMultiEntity) item.moment else (item as MomentMultiEntity).moment
        val momentUtil = MomentListUtil(mContext)
        val flTopContainer = helper.getView<FrameLayout>(R.id.flTopContainer)
        // Inflating with a null parent means the layout root's own layout_ attributes are dropped,
        // and the container's default params apply once it is added.
        val topView =
            LayoutInflater.from(mContext).inflate(R.layout.item_child_moment_top, null, false)
        // A recycled holder still holds the previous bind's views, so the container is cleared
        // before adding to avoid stacking two layouts.
        flTopContainer.removeAllViews()
        //填充Top容器布局
        flTopContainer.addView(topView)

        val flBottomContainer = helper.getView<FrameLayout>(R.id.flBottomContainer)
        val bottomView =
            LayoutInflater.from(mContext).inflate(R.layout.item_child_moment_bottom2, null, false)
        flBottomContainer.removeAllViews()
        flBottomContainer.addView(bottomView)
        moment?.let {
            updateThumbUpUserList(flBottomContainer, it)
        }
        flTopContainer.layoutParams.let {
            // The cast assumes the container sits directly in a LinearLayout; any other parent
            // throws here.
            val layoutParams = it as LinearLayout.LayoutParams
            layoutParams.bottomMargin = 0
        }
        // Only the first row gets transparent dividers. A NO_POSITION holder (-1) falls into the
        // coloured branch.
        if (helper.bindingAdapterPosition == 0) {
            flTopContainer.findViewById<View>(R.id.topDivider)
                .setBackgroundResource(R.color.transparent)
            flTopContainer.findViewById<View>(R.id.topDotDivider)
                .setBackgroundResource(R.color.transparent)
        } else {
            flTopContainer.findViewById<View>(R.id.topDivider)
                .setBackgroundResource(R.color.color_773085_15)
            flTopContainer.findViewById<View>(R.id.topDotDivider)
                .setBackgroundResource(R.color.color_773085_15)
        }
        // A null moment or online_at is formatted as timestamp 0.
        flTopContainer.findViewById<TextView>(R.id.tvMomentDay).text =
            TimeUtil.getStringByFormat(
                moment?.online_at ?: 0L,
                TimeUtil.dateFormatYMDofChinese
            )
        flTopContainer.findViewById<View>(R.id.view_avator_hotarea).visibility = View.GONE
        val tvGiveFlower = bottomView.findViewById<TextView>(R.id.tvGiveFlower)
        momentUtil.updateChildNickName(
            flTopContainer.findViewById<TextView>(R.id.tv_name),
            moment
        )

        flTopContainer.findViewById<TextView>(R.id.tvMomentTime).text =
            DateUtil.getConvertTime(moment?.online_at ?: 0L)
        GlideUtils.loadCircleImg(
            mContext,
            moment?.head_img,
            flTopContainer.findViewById(R.id.ivAvatarBelow),
            momentUtil.getUserDefaultAvator(moment)
        )

        momentUtil.setMomentContentWithTagsAndKeyword(
            moment?.label,
            moment?.content,
            flTopContainer.findViewById<TextView>(R.id.tv_content),
            keywords,
            500
        )

        val ageStr = moment?.age
        // A null or empty age gives an empty label; an age of "3岁" gives "孩子3岁".
        val age = if (!TextUtils.isEmpty(ageStr)) "孩子${ageStr}" else ""
        flTopContainer.findViewById<TextView>(R.id.tvMomentParent).text = age
        momentUtil.updateCommentStatus(flBottomContainer, moment?.remarkList, moment?.id, childId)
        // The author of the moment sees a plain label instead of the "send" action
        if (UserInfoUtil.getUserId() == moment?.user_id?.toString()) {
            tvGiveFlower.text = "小红花"
        } else {
            tvGiveFlower.text = "送小红花"
        }

        val ivMenu = flTopContainer.findViewById<View>(R.id.iv_menu)

        // The string template turns a null user_id into the text "null", so the menu shows only
        // when the ids match as strings.
        if ("${moment?.user_id}" == UserInfoUtil.getUserId()) {
            ivMenu.visibility = View.VISIBLE
        } else {
            ivMenu.visibility = View.GONE
        }
        helper.itemView.setOnClickListener {

        }

        val itemType = item.itemType
        val tvShare = bottomView.findViewById<TextView>(R.id.tv_share)
        // tv_share is looked up again below under another name; its text and click listener are
        // set there after this call.
        momentUtil.enableShareBtn(itemType, tvShare, moment)
        ivMenu.setOnClickListener {
            momentUtil.onMenuBtnClick(moment?.id)
        }

        flTopContainer.findViewById<View>(R.id.view_hotarea).setOnClickListener {
            momentUtil.onAvatarClick(moment)
        }
        flTopContainer.findViewById<ImageView>(R.id.ivAvatarBelow).setOnClickListener {
            momentUtil.onAvatarClick(moment)
        }
        // The callback updates the moment in place, redraws the avatars at once, then notifies the
        // adapter. That rebind runs convert again and re-inflates both containers from the updated
        // moment. A null giveFlowersNum is stored as 0.
        tvGiveFlower.setOnClickListener {
            val callBackFlowerNum = object : CallBackFlowerNum {
                override fun setCallBackFlowerNum(giveFlowerBean: GiveFlowerBean?) {
                    if (giveFlowerBean != null) {
                        moment?.giveFlowersUser =
                            MomentUtil.revertThumbUpUserList(giveFlowerBean.giveFlowersUser)
                        moment?.giveFlowersNum = giveFlowerBean.giveFlowersNum ?: 0

                        updateThumbUpUserList(flBottomContainer, moment!!)
                        helper.bindingAdapter?.notifyItemChanged(helper.bindingAdapterPosition)
                    }
                }
            }
            momentUtil.onGiveFlowerBtnClick(
                callBackFlowerNum,
                moment?.user_id,
                childId.toString(),
                moment?.inSchool,
                moment?.id, 611, tvGiveFlower
            )
        }

        val tvComment = bottomView.findViewById<TextView>(R.id.tv_comment_status)
        // Three remarks give " 我也说一句 3"; a null or empty list gives the bare label.
        if (moment?.remarkList?.isNotEmpty() == true) {
            tvComment.text = " 我也说一句 ${moment.remarkList.size}"
        } else {
            tvComment.text = " 我也说一句"
        }
        tvComment.setOnClickListener {
            momentUtil.onChildCommentBtnClick(moment?.id, childId, 3, 0L, showType)
        }

        val textShare = bottomView.findViewById<TextView>(R.id.tv_share)
        // share_num of null or 0 shows only " 分享", and 5 shows " 分享5".
        if (moment?.share_num != null && moment.share_num!! > 0) {
            textShare.text = " 分享${moment.share_num!!}"
        } else {
            textShare.text = " 分享"
        }
        bottomView.findViewById<TextView>(R.id.tv_share).setOnClickListener {
            // A null childName is passed as an empty string.
            momentUtil.onShareBtnClick(moment, childId, childName ?: "", -100)
        }
    }

    /**
     * Expects the bottom container to hold layout_praise, rv_users and tv_more_btn. It is called
     * both during binding and from the flower callback.
     */
    fun updateThumbUpUserList(flBottomContainer: ViewGroup, itemData: MomentInfoRsp) {
        val layoutPraise = flBottomContainer.findViewById<ConstraintLayout>(R.id.layout_praise)
        val rvUsers = flBottomContainer.findViewById<RecyclerView>(R.id.rv_users)
        val tvMoreBtn = flBottomContainer.findViewById<TextView>(R.id.tv_more_btn)


        val tvFlowersBtn = "${itemData.giveFlowersNum}朵小红花"
        // The label is measured before it is set, and that width goes to getAvatarWidth. A longer
        // count such as "120朵小红花" therefore changes the avatar size.
        val measureText = tvMoreBtn.paint.measureText(tvFlowersBtn)
        tvMoreBtn.text = tvFlowersBtn

        // The count label and its dialog listener are set before the empty check, so they are
        // updated even when the praise area ends up hidden.
        tvMoreBtn.setOnClickListener {
            val dialog = ThumbUpUserDialog(it.context, itemData.id, 611)
            dialog.setTitle("送小红花列表")
            dialog.show()
        }
        // A zero change duration makes item-change animations finish instantly when the avatar
        // list is refreshed.
        rvUsers.itemAnimator?.changeDuration = 0

        // Clearing the adapter on an empty list means the next non-empty bind builds a new
        // ThumbUpUserAvatarAdapter instead of reusing the old one.
        if (itemData.giveFlowersUser.isNullOrEmpty()) {
            layoutPraise.visibility = View.GONE
            rvUsers.adapter = null
            return
        } else {
            layoutPraise.visibility = View.VISIBLE
        }

        // The layout manager doubles as a first-setup flag. The spacing decoration is added only
        // once, since adding it on every bind would stack the gaps.
        if (rvUsers.layoutManager == null) {
            rvUsers.layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
            rvUsers.addItemDecoration(SpacesItemDecoration(ScreenUtils.dip2px(mContext, 2f)))
        }
        // Show at most 8 avatars, in reversed order

        val counts = itemData.giveFlowersUser?.size ?: 0
        // With 10 givers the first 8 are taken and shown as indices 7 down to 0; with 3 givers all
        // three are shown reversed. asReversed returns a reversed view over the subList, which is
        // itself a view over the moment's list.
        val mDatas = itemData.giveFlowersUser?.subList(
            0, if (counts <= 8)
                counts else 8
        )
            ?.asReversed()
        // An existing adapter is given the new list instead of being replaced.
        if (rvUsers.adapter == null) {
            rvUsers.adapter = ThumbUpUserAvatarAdapter(
                mDatas, MomentUtil.getAvatarWidth(mContext, measureText)
            )
        } else {
            (rvUsers.adapter as ThumbUpUserAvatarAdapter).setNewData(mDatas)
        }
    }

}
