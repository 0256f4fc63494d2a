/*
 * Binds one training-course entry of the growth record list into a RecyclerView row. convert
 * re-inflates a top header into flTopContainer on every bind. It then fills that header from the
 * entity's training and record: title with a status tag, dates, age, grade, description and menus.
 * It also fills a bottom interaction bar in flBottomContainer when isShowBottomLayout is set. The
 * bar's flower and comment buttons delegate to MomentListUtil; a flower result is written back
 * into record, redrawn with updateThumbUpUserList, and the item is rebound. updateThumbUpUserList
 * shows the flower count plus up to eight giver avatars, reusing the list's layout manager and
 * adapter once created.
 */
package com.prirodex.xuetang.archives.utils

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.prirodex.xuetang.R
import com.prirodex.xuetang.archives.bean.RecordListData
import com.prirodex.xuetang.archives.bean.RecordMultiEntity
import com.prirodex.xuetang.archives.view.CallBackFlowerNum
import com.prirodex.xuetang.common.dialog.ThumbUpUserDialog
import com.prirodex.xuetang.common.utils.DateUtil
import com.prirodex.xuetang.common.utils.GlideUtils
import com.prirodex.xuetang.common.utils.ScreenUtils
import com.prirodex.xuetang.common.utils.TimeUtil
import com.prirodex.xuetang.common.utils.UserInfoUtil
import com.prirodex.xuetang.discover.adapter.ThumbUpUserAvatarAdapter
import com.prirodex.xuetang.discover.bean.GiveFlowersUserBean
import com.prirodex.xuetang.discover.util.MomentListUtil
import com.prirodex.xuetang.discover.util.MomentUtil
import com.prirodex.xuetang.main.adapter.SpacesItemDecoration
import com.prirodex.xuetang.mainPage.bean.GiveFlowerBean
import com.prirodex.xuetang.mainPage.view.TextViewRoundBgColorSpan

/**
 * 成长档案(
 */
class TrainingRecordAdapterUtil(private val mContext: Context) : BaseRecordAdapterUtil() {

    fun convert(
        helper: BaseViewHolder, item: MultiItemEntity,
        childId: Long, isShowBottomLayout: Boolean = false, isChildMainPager: Boolean = false
    ) {
        // The cast throws ClassCastException if the item is any other MultiItemEntity type.
        val itemData = item as RecordMultiEntity
        // Entries without training return before any view is touched, so a recycled row keeps
        // whatever it showed before.
        val training = itemData.training ?: return
        val record = itemData.record

        val mContentUtil = MomentListUtil(mContext)
        val flContainer = helper.getView<FrameLayout>(R.id.flTopContainer)
        // Inflated with a null root, so the root's own layout_ attributes are not applied and
        // addView gives it default FrameLayout params.
        val topView = LayoutInflater.from(mContext)
            .inflate(R.layout.item_record_top, null, false)
        // Clearing first keeps a recycled holder from stacking one top view per bind.
        flContainer.removeAllViews()
        flContainer.addView(topView)
        val ctlTopHeader = topView.findViewById<ConstraintLayout>(R.id.ctlTopHeader)
        // The avatar, name and publish-time header shows only on the child main page; elsewhere it
        // is hidden.
        if (isChildMainPager) {
            ctlTopHeader.visibility = View.VISIBLE
            // 宝宝名
            flContainer.findViewById<TextView>(R.id.tv_name).let {
                mContentUtil.updateChildNickName(
                    it,
                    training.nick_name ?: "",
                    training.familyMemberName ?: ""
                )
            }
            // 发表时间
            val publishTime = training.publishTime ?: "0"
            // A null publishTime becomes "0"; a non-numeric string would make toLong throw
            // NumberFormatException.
            flContainer.findViewById<TextView>(R.id.tvMomentTime)
                .text = DateUtil.getConvertTime(publishTime.toLong())
            // 头像
            flContainer.findViewById<ImageView>(R.id.iv_head_img)
                .let {
                    GlideUtils.loadCircleImg(
                        mContext, training.head_img, it,
                        mContentUtil.getUserDefaultAvator(record.dynamic)
                    )
                }
        } else {
            ctlTopHeader.visibility = View.GONE
        }

        // Inflated on every bind, but attached only when the bottom bar is shown.
        val bottomView = LayoutInflater.from(mContext)
            .inflate(R.layout.item_child_moment_bottom, null, false)

        val flBottomContainer = helper.getView<FrameLayout>(R.id.flBottomContainer)

        if (isShowBottomLayout) {
            flBottomContainer.removeAllViews()
            flBottomContainer.addView(bottomView)
            // 更新小红花
            updateThumbUpUserList(flBottomContainer, record)

            flBottomContainer.findViewById<TextView>(R.id.tv_share).visibility = View.GONE
            // 看护人和时间
            val copier = if (!TextUtils.isEmpty(training.familyMemberName)) {
                training.familyMemberName + "，" + DateUtil.getConvertTime(training.updateAt?:0)
            } else {
                DateUtil.getConvertTime(training.updateAt?:0)
            }
            flBottomContainer.findViewById<TextView>(R.id.tv_updated_time).text = copier
            //更新评论按钮信息
            val iv_comment_icon = flBottomContainer.findViewById<TextView>(R.id.iv_comment_icon)
            // Null and empty remark lists both show the bare prompt; with 3 remarks the text
            // becomes " 我也说一句 3".
            if (training.remarkList == null || training.remarkList.isEmpty()) {
                iv_comment_icon.text = " 我也说一句"
            } else {
                iv_comment_icon.text = " 我也说一句 " + training.remarkList.size
            }
            mContentUtil.updateCommentStatus(
                flBottomContainer,
                training.remarkList,
                training.id,
                childId
            )
            //送小红花按钮点击事件
            val tvGiveFlowers =
                flBottomContainer.findViewById<TextView>(R.id.tvGiveFlower)
            // The creator's id is compared as a string with the logged-in user id, so the creator
            // sees "小红花" and others see "送小红花".
            if (UserInfoUtil.getUserId() == training.createUserId.toString()) {
                tvGiveFlowers.text = "小红花"
            } else tvGiveFlowers.text = "送小红花"
            tvGiveFlowers.setOnClickListener {
                mContentUtil.onGiveFlowerBtnClick(
                    object : CallBackFlowerNum {
                        override fun setCallBackFlowerNum(giveFlowerBean: GiveFlowerBean?) {
                            if (giveFlowerBean != null) {
                                // A null result leaves the record untouched; otherwise the
                                // returned list and count replace the record's values, with a null
                                // count stored as 0.
                                record.giveFlowersUser =
                                    MomentUtil.revertThumbUpUserList(giveFlowerBean.giveFlowersUser) as ArrayList<GiveFlowersUserBean>
                                record.giveFlowersNum = giveFlowerBean.giveFlowersNum ?: 0
                                updateThumbUpUserList(flBottomContainer, record)
                                // Rebinding runs convert again for this position, which
                                // re-inflates the top view; nothing is notified when
                                // bindingAdapter is null.
                                helper.bindingAdapter?.notifyItemChanged(helper.bindingAdapterPosition)
                            }
                        }
                    },
                    training.createUserId,
                    childId.toString(),
                    training.inSchool,
                    training.id,
                    614,
                    tvGiveFlowers
                )
            }
            //点击评论更新当前评论对象
            flBottomContainer.findViewById<View>(R.id.iv_comment_icon)
                .setOnClickListener {
                    mContentUtil.onChildCommentBtnClick(
                        training.id, childId, 13,
                        training.createUserId,
                    )
                }
        } else {
            // 设置视图间距
            val topLayout = flContainer.findViewById<ConstraintLayout>(R.id.topContent)
            // Without the bottom bar the row uses a timeline style: the menu icon is hidden and
            // the date row acts as the menu.
            flContainer.findViewById<ImageView>(R.id.iv_menu).visibility = View.GONE
            // Example at 3x density: 20dp is 60px, giving 45px bottom padding when there are no
            // images and a 30px top margin.
            val padding = ScreenUtils.dip2px(topLayout.context, 20f)
            // Image-less entries get a white rounded background and bottom padding of three
            // quarters of 20dp; entries with images get no padding.
            if (training.imagesList.isNullOrEmpty()){
                topLayout.setBackgroundResource(R.drawable.shape_white_c5)
                topLayout.setPadding(0, 0, 0, (padding.toFloat() / 4 * 3).toInt())
            } else{
                topLayout.setPadding(0, 0, 0, 0)
            }
            val params = topLayout.layoutParams as ConstraintLayout.LayoutParams
            // The params object is changed in place, with no new layoutParams assignment.
            params.topMargin = (padding.toFloat() / 2).toInt()

            val llTopView = flContainer.findViewById<LinearLayout>(R.id.llTopView)
            flContainer.findViewById<View>(R.id.view_top).visibility = View.GONE
            flContainer.findViewById<View>(R.id.divider).visibility = View.GONE
            val vMenu = flContainer.findViewById<View>(R.id.llMenuDate)
            vMenu.visibility = View.VISIBLE
            // The date row shows the start time in the Chinese year-month-day format, with a null
            // startTime formatted as 0.
            flContainer.findViewById<TextView>(R.id.tv_menu).text =
                TimeUtil.getStringByFormat(
                    training.startTime?:0,
                    TimeUtil.dateFormatYMDofChinese
                )
            // Tapping the date opens the same record menu that the corner button uses in the
            // bottom-bar mode.
            vMenu.setOnClickListener {
                mContentUtil.onRecordMenuBtnClick(
                    record,
                    4,
                    record.childExtracurricularLearn?.childId
                )
            }

            // 隐藏顶部布局
            llTopView.visibility = View.GONE
        }
        // 上下边距
        val llParams = flContainer.layoutParams as LinearLayout.LayoutParams
        // The cast assumes flTopContainer sits inside a LinearLayout; any other parent makes it
        // throw.
        llParams.bottomMargin = 0

        // The first row gets transparent connector lines so the timeline does not extend above it;
        // NO_POSITION (-1) takes the coloured branch.
        if (helper.bindingAdapterPosition == 0) {
            flContainer.findViewById<View>(R.id.topDivider)
                .setBackgroundResource(R.color.transparent)
            flContainer.findViewById<View>(R.id.topDotDivider)
                .setBackgroundResource(R.color.transparent)
        } else {
            flContainer.findViewById<View>(R.id.topDivider)
                .setBackgroundResource(R.color.color_773085_15)
            flContainer.findViewById<View>(R.id.topDotDivider)
                .setBackgroundResource(R.color.color_773085_15)
        }
        //  月和日
        val startTime = TimeUtil.getStringByFormat(training.startTime?:0, TimeUtil.dateFormatYMDofChinese)
        val endTime = TimeUtil.getStringByFormat(training.endTime?:0, TimeUtil.dateFormatYMDofChinese)

        if (training.endTime != null && (training.endTime ?: 0) > 0) {
        }
        // Shows the start date followed by 起.
        flContainer.findViewById<TextView>(R.id.tvMomentDay).text = "${startTime}起"
        // 日龄
        val age = training.age
        // An empty or null age leaves tvMonth blank rather than showing "孩子起".
        val month = if (!TextUtils.isEmpty(age)) {
            "孩子${age}起"
        } else ""
        flContainer.findViewById<TextView>(R.id.tvMonth).text = month

        // 训练名
        //设置课程标题的类型标签
        val trainingName = training.trainingName ?: ""
        // Example: name "游泳" and status "培训中" give content "游泳 培训中". Both spans below start at
        // index 2 and cover the space plus the status. With a null status only the trailing space
        // is covered.
        val content = trainingName + " " + (training.trainingStatus ?: "")
        val ss = SpannableString(content)
        // Entries in "培训中" get green colours, every other status grey; the second value is the
        // same green with 0x1a alpha.
        val tagColor = if ("培训中" == training.trainingStatus) "#28ab81" else "#aaaaaa"
        val tagTextColor = if ("培训中" == training.trainingStatus) "#1a28ab81" else "#f5f5f5"
        val whiteSpan1: Any = ForegroundColorSpan(Color.parseColor(tagColor))
        // The tag style uses a 3dp radius, 2dp text spacing, 6dp inner width and an 11sp font
        // size.
        val whiteSpan2 = TextViewRoundBgColorSpan(
            mContext,
            Color.parseColor(tagTextColor), Color.parseColor(tagColor),
            ScreenUtils.dip2px(mContext, 3f)
        ).apply {
            setTextSpace(ScreenUtils.dip2px(mContext, 2f))
            setInnerSpaceWidth(ScreenUtils.dip2px(mContext, 6f))
            setTextFontSize(
                mContext.resources.getDimension(R.dimen.sp_11)
            )
        }
        ss.setSpan(
            whiteSpan1,
            trainingName?.length ?: 0,
            ss.length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        ss.setSpan(
            whiteSpan2,
            trainingName?.length ?: 0,
            ss.length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )

        flContainer.findViewById<TextView>(R.id.tvRecordTitle).text = ss
        // 班级名
        if (!TextUtils.isEmpty(training.gradeName)) {
            // The grade group is made visible only when a grade name is present.
            flContainer.findViewById<Group>(R.id.groupGrade).visibility = View.VISIBLE
            flContainer.findViewById<TextView>(R.id.tvGradeName).text = training.gradeName
        }
        flContainer.findViewById<TextView>(R.id.tvGradeName).text = training.gradeName
        //课程介绍
        flContainer.findViewById<TextView>(R.id.tvContent)
            .let {
                // The description view is forced visible even when trainingDesc is null.
                it.visibility = View.VISIBLE
                it.text = training.trainingDesc
            }
        if (isShowBottomLayout){
            //右上角菜单按钮
            var menu: View? = null
            // The child main page uses iv_menu and hides iv_menu2; other pages use iv_menu2.
            if (isChildMainPager){
                menu = flContainer.findViewById(R.id.iv_menu)
                flContainer.findViewById<View>(R.id.iv_menu2).visibility = View.GONE
            } else {
                menu = flContainer.findViewById(R.id.iv_menu2)
            }

            // The corner menu appears only to the entry's creator or to a manager.
            menu?.visibility = if (training.createUserId.toString() == UserInfoUtil.getUserId() || training.isManager)View.VISIBLE else View.GONE
            menu?.setOnClickListener {
                mContentUtil.onRecordMenuBtnClick(
                    record,
                    4,
                    record.childExtracurricularLearn?.childId
                )
            }
        }
    }

    /**
     * 更新小红花view
     * @param mParent ViewGroup
     * @param itemData 实体类
     */
    fun updateThumbUpUserList(mParent: ViewGroup, itemData: RecordListData) {
        val layoutPraise = mParent.findViewById<ConstraintLayout>(R.id.layout_praise)
        val rvUser = mParent.findViewById<RecyclerView>(R.id.rv_users)
        val tvMoreBtn = mParent.findViewById<TextView>(R.id.tv_more_btn)
        // Example: 5 flowers gives "5朵小红花". Its measured pixel width later sizes the avatars when
        // the adapter is first created.
        val tvFlower: String = "${itemData.giveFlowersNum}朵小红花"
        val tvFlowerWidth = tvMoreBtn.paint.measureText(tvFlower)
        tvMoreBtn.text = tvFlower
        // Tapping the count opens the full giver list for this record id.
        tvMoreBtn.setOnClickListener {
            ThumbUpUserDialog(
                it.context,
                itemData.id,
                614
            )
                .setTitle("送小红花列表").show()
        }
        (rvUser.itemAnimator)?.changeDuration = 0
        // Both null and empty giver lists hide the strip and drop the adapter, so the next
        // non-empty bind builds a new one.
        if (itemData.giveFlowersUser.isNullOrEmpty()) {
            layoutPraise.visibility = View.GONE
            rvUser.adapter = null
        } else {
            layoutPraise.visibility = View.VISIBLE
            // The layout manager and spacing decoration are added only once, so decorations do not
            // pile up across rebinds.
            if (rvUser.layoutManager == null) {
                rvUser.layoutManager = LinearLayoutManager(
                    mContext, LinearLayoutManager.HORIZONTAL, false
                )
                rvUser.addItemDecoration(
                    SpacesItemDecoration(
                        ScreenUtils.dip2px(mContext, 2f)
                    )
                )
            }
            // Example: 12 givers give subList(0, 8); 5 givers give all 5. Either slice is then
            // reversed, so the last kept giver is shown first.
            val length = itemData.giveFlowersUser?.size ?: 0
            val maxItem = 8
            // subList and asReversed are views over giveFlowersUser, not copies.
            val mSubList = itemData.giveFlowersUser
                ?.subList(
                    0,
                    if (length > maxItem) {
                        maxItem
                    } else {
                        length
                    }
                )
                //倒序显示
                ?.asReversed()
            // The avatar width is fixed when the adapter is created; later binds only swap the
            // data through setNewData.
            if (rvUser.adapter == null) {
                rvUser.adapter = ThumbUpUserAvatarAdapter(
                    mSubList,
                    MomentUtil.getAvatarWidth(mContext, tvFlowerWidth)
                )
            } else {
                (rvUser.adapter as ThumbUpUserAvatarAdapter).setNewData(mSubList)
            }
        }
    }
}
