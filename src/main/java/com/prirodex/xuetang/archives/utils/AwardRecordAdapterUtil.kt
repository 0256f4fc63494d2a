/*
 * Fills one award-record row of a RecyclerView list from a RecordMultiEntity, building its top and
 * bottom sections inside two FrameLayout slots of the holder. convert re-inflates the top layout
 * on every bind, so visibility and text set during an earlier bind never carry over into the next
 * one. It attaches the bottom layout only when the bottom bar is requested. The flower button
 * there hands a callback to MomentListUtil; the callback writes the new flower count and giver
 * list back into the record, calls updateThumbUpUserList and asks the binding adapter to rebind
 * the row. updateThumbUpUserList can also be called on its own with any container that holds the
 * praise views.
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
import com.prirodex.xuetang.common.utils.StringUtil
import com.prirodex.xuetang.common.utils.TimeUtil
import com.prirodex.xuetang.common.utils.UserInfoUtil
import com.prirodex.xuetang.discover.adapter.ThumbUpUserAvatarAdapter
import com.prirodex.xuetang.discover.bean.GiveFlowersUserBean
import com.prirodex.xuetang.discover.util.MomentListUtil
import com.prirodex.xuetang.discover.util.MomentUtil
import com.prirodex.xuetang.main.adapter.SpacesItemDecoration
import com.prirodex.xuetang.mainPage.bean.GiveFlowerBean
import com.prirodex.xuetang.mainPage.view.TextViewRoundBgColorSpan

class AwardRecordAdapterUtil(private val mContext: Context) : BaseRecordAdapterUtil() {

    /**
     * Binds the row, and leaves a row whose award part is null untouched. isShowBottomLayout adds
     * the flower and comment bar; otherwise the top card is restyled as a standalone card with a
     * date menu. isChildMainPager shows the poster header and enables the overflow menu.
     */
    fun convert(
        helper: BaseViewHolder, item: MultiItemEntity, childId: Long, isShowBottomLayout: Boolean = false,
        isChildMainPager: Boolean = false
    ) {
        val multiData = item as RecordMultiEntity
        val awardRecord = multiData.award
        awardRecord ?: return
        val itemData = multiData.record
        // A fresh MomentListUtil is made on each bind, and the click listeners set below capture
        // this instance.
        val momentListUtil = MomentListUtil(mContext)
        //设置框架顶部
        val flTopContainer = helper.getView<FrameLayout>(R.id.flTopContainer)
        val topView = LayoutInflater.from(mContext).inflate(R.layout.item_record_top, null, false)
        // Clearing first keeps a recycled holder from stacking a second top view, so later
        // findViewById calls on flTopContainer reach this fresh copy.
        flTopContainer.removeAllViews()
        flTopContainer.addView(topView)
        with(topView) {
            val ctlTopHeader = findViewById<ConstraintLayout>(R.id.ctlTopHeader)
            if (isChildMainPager) {
                ctlTopHeader.visibility = View.VISIBLE
                val tv_name = flTopContainer.findViewById<TextView>(R.id.tv_name)
                momentListUtil.updateChildNickName(tv_name, awardRecord.nick_name ?: "", awardRecord.familyMemberName)

                // A missing publish time becomes "0" and so is converted as 0L.
                val publishTime = (awardRecord.publishTime ?: "0").toLong()
                flTopContainer.findViewById<TextView>(R.id.tvMomentTime).text = DateUtil.getConvertTime(publishTime)

                GlideUtils.loadCircleImg(
                    mContext, awardRecord.head_img, flTopContainer.findViewById(R.id.iv_header),
                    momentListUtil.getUserDefaultAvator(itemData.dynamic)
                )
            } else {
                ctlTopHeader.visibility = View.GONE
            }
        }
        //设置框架底部
        val flBottomContainer = helper.getView<FrameLayout>(R.id.flBottomContainer)
        // Inflated on every bind, but attached to the container only when the bottom bar is shown.
        val bottomView = LayoutInflater.from(mContext).inflate(R.layout.item_child_moment_bottom, null, false)
        if (isShowBottomLayout) {
            flBottomContainer.removeAllViews()
            flBottomContainer.addView(bottomView)
            updateThumbUpUserList(flBottomContainer, itemData)
            flBottomContainer.findViewById<TextView>(R.id.tv_share).visibility = View.GONE
            val tvGuest = flBottomContainer.findViewById<TextView>(R.id.tvGuest)
            // Shows the family member name and the converted update time joined by a full-width
            // comma, or only the time when no name is set.
            tvGuest.text = if (!TextUtils.isEmpty(awardRecord.familyMemberName)) {
                "${awardRecord.familyMemberName}，${DateUtil.getConvertTime(awardRecord.updatedAt)}"
            } else {
                DateUtil.getConvertTime(awardRecord.updatedAt)
            }
            val tvCommentCount = flBottomContainer.findViewById<TextView>(R.id.tvCommentCount)
            // The number of remarks is appended only when there is at least one.
            if (awardRecord.remarkList != null && awardRecord.remarkList!!.isNotEmpty()) {
                tvCommentCount.text = " 我也说一句 " + awardRecord.remarkList!!.size
            } else {
                tvCommentCount.text = " 我也说一句"
            }
            momentListUtil.updateCommentStatus(flBottomContainer, awardRecord.remarkList, awardRecord.id, childId)
            val tvGiveFlower = flBottomContainer.findViewById<TextView>(R.id.tvGiveFlower)
            // The label differs when the signed-in user id matches the record creator's id,
            // compared as strings.
            tvGiveFlower.text = if (UserInfoUtil.getUserId() == awardRecord.createUserId.toString()) "小红花" else "送小红花"
            tvGiveFlower.setOnClickListener {
                momentListUtil.onGiveFlowerBtnClick(object : CallBackFlowerNum {
                    override fun setCallBackFlowerNum(giveFlowerBean: GiveFlowerBean?) {
                        if (giveFlowerBean != null) {
                            // Keeps the record in step with the reply: the giver list goes through
                            // MomentUtil.revertThumbUpUserList and a missing count is stored as 0,
                            // then the avatar row is redrawn at once.
                            itemData.giveFlowersUser =
                                MomentUtil.revertThumbUpUserList(giveFlowerBean.giveFlowersUser) as ArrayList<GiveFlowersUserBean>
                            itemData.giveFlowersNum = giveFlowerBean.giveFlowersNum ?: 0
                            updateThumbUpUserList(flBottomContainer, itemData)
                            // A rebind of this row is requested only while the holder is still
                            // bound to an adapter.
                            if (helper.bindingAdapter != null) {
                                helper.bindingAdapter!!.notifyItemChanged(helper.bindingAdapterPosition)
                            }
                        }
                    }
                }, awardRecord.createUserId, awardRecord.childId, awardRecord.inSchool, awardRecord.id, 612, tvGiveFlower)
            }
            // This is the same view as tvCommentCount, so tapping the comment label opens the
            // comment action.
            val tvComment = flBottomContainer.findViewById<TextView>(R.id.tvCommentCount)
            tvComment.setOnClickListener {
                momentListUtil.onChildCommentBtnClick(awardRecord.id, childId, 11, awardRecord.createUserId)
            }
        } else {
            // Without the bottom bar the top card is styled on its own: the menu icon is hidden,
            // the date menu is shown and the header row is hidden.
            val topContent = flTopContainer.findViewById<ConstraintLayout>(R.id.topContent)
            flTopContainer.findViewById<ImageView>(R.id.iv_menu).visibility = View.GONE
            //如果没有二级列表显示留白空间
            val blankSpace = ScreenUtils.dip2px(topContent.context, 20f)
            // A null or empty image list gets the white rounded background and extra bottom
            // padding; otherwise the padding is reset to zero.
            if (awardRecord.imagesList == null || awardRecord.imagesList!!.isEmpty()) {
                topContent.setBackgroundResource(R.drawable.shape_white_c5)
                topContent.setPadding(0, 0, 0, ((blankSpace.toFloat() / 4 * 3).toInt()))
            } else {
                topContent.setPadding(0, 0, 0, 0)
            }
            val layoutParams = topContent.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.topMargin = (blankSpace.toFloat() / 2).toInt()

            val llTopView = flTopContainer.findViewById<LinearLayout>(R.id.llTopView)
            flTopContainer.findViewById<View>(R.id.tvViewerCount).visibility = View.GONE
            flTopContainer.findViewById<View>(R.id.divider).visibility = View.GONE
            val llMenuDate = flTopContainer.findViewById<View>(R.id.llMenuDate)
            llMenuDate.visibility = View.VISIBLE
            flTopContainer.findViewById<TextView>(R.id.tv_menu).text =
                TimeUtil.getStringByFormat(awardRecord.occurTime, TimeUtil.dateFormatYMDofChinese)

            llMenuDate.setOnClickListener {
                momentListUtil.onRecordMenuBtnClick(
                    itemData,
                    2,
                    awardRecord.childId,
                    awardRecord.id
                )
            }
            llTopView.visibility = View.GONE
        }
        (flTopContainer.layoutParams as LinearLayout.LayoutParams).bottomMargin = 0
        // The item at adapter position 0 gets transparent divider lines, and every later row uses
        // the coloured ones.
        if (helper.bindingAdapterPosition == 0) {
            flTopContainer.findViewById<View>(R.id.topDivider).setBackgroundResource(R.color.transparent)
            flTopContainer.findViewById<View>(R.id.topDotDivider).setBackgroundResource(R.color.transparent)
        } else {
            flTopContainer.findViewById<View>(R.id.topDivider).setBackgroundResource(R.color.color_773085_15)
            flTopContainer.findViewById<View>(R.id.topDotDivider).setBackgroundResource(R.color.color_773085_15)
        }

        flTopContainer.findViewById<TextView>(R.id.tvMomentDay).text =
            TimeUtil.getStringByFormat(awardRecord.occurTime, TimeUtil.dateFormatYMDofChinese)
        val tvAgeWeek = flTopContainer.findViewById<TextView>(R.id.tvAgeWeek)
        val age = awardRecord.age
        // An empty or null age yields an empty tag rather than the bare prefix.
        val strAgeTag = if (!TextUtils.isEmpty(age)) "孩子$age" else ""
        tvAgeWeek.text = strAgeTag
        val title = awardRecord.name
        val mAwardRange = awardRecord.awardScope
        //标签
        val sp = SpannableString(title + getAwardRangeTagContent(mAwardRange))
        val foregroundColorSpan =
            ForegroundColorSpan(Color.parseColor("#ff4000"))
        // The dp sizes passed to the span are converted to pixels here, and the font size is read
        // from the sp_11 dimension as pixels.
        val span = TextViewRoundBgColorSpan(
            mContext, Color.parseColor("#1aff4000"),
            Color.parseColor("#ff4000"), ScreenUtils.dip2px(mContext, 3f)
        )
        span.setTextFontSize(mContext.resources.getDimension(R.dimen.sp_11))
        span.setTextSpace(ScreenUtils.dip2px(mContext, 2f))
        span.setInnerSpaceWidth(ScreenUtils.dip2px(mContext, 6f))

        sp.setSpan(foregroundColorSpan, title.length, sp.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        sp.setSpan(span, title.length, sp.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)

        val tvRecordTitle = flTopContainer.findViewById<TextView>(R.id.tvRecordTitle)
        tvRecordTitle.text = sp

        // These groups are only ever switched on; otherwise they keep the layout defaults of the
        // freshly inflated top view.
        if (!TextUtils.isEmpty(awardRecord.schoolName)) {
            flTopContainer.findViewById<Group>(R.id.groupSchool).visibility = View.VISIBLE
            flTopContainer.findViewById<TextView>(R.id.tvSchoolName).text = awardRecord.schoolName
        }
        if (!TextUtils.isEmpty(awardRecord.className)) {
            flTopContainer.findViewById<Group>(R.id.groupGrade).visibility = View.VISIBLE
            flTopContainer.findViewById<TextView>(R.id.tvGradeName).text = awardRecord.className
        }
        // Here the menu goes on iv_menu and iv_menu2 is hidden. The menu is visible only to the
        // record's creator or to a manager, and it opens the same record menu as the date menu.
        if (isShowBottomLayout && isChildMainPager) {//儿童主页菜单
            val menuView = if (isChildMainPager) {
                flTopContainer.findViewById<View>(R.id.iv_menu2).visibility = View.GONE
                flTopContainer.findViewById<View>(R.id.iv_menu)
            } else {
                flTopContainer.findViewById<View>(R.id.iv_menu2)
            }
            menuView.visibility =
                if (awardRecord.createUserId.toString() == UserInfoUtil.getUserId() || awardRecord.isManager) View.VISIBLE else View.GONE
            menuView.setOnClickListener {
                momentListUtil.onRecordMenuBtnClick(
                    itemData,
                    2,
                    awardRecord.childId,
                    awardRecord.id
                )
            }
        }
    }

    //更新小红花数量和用户列表
    fun updateThumbUpUserList(flBottomContainer: ViewGroup, itemData: RecordListData) {
        // Views are looked up by id under the given container, which works for the bottom bar
        // attached in convert.
        val layoutPraise = flBottomContainer.findViewById<ConstraintLayout>(R.id.layout_praise)
        val rvUser = flBottomContainer.findViewById<RecyclerView>(R.id.rv_users)
        val tvMore = flBottomContainer.findViewById<TextView>(R.id.tv_more_btn)

        // The label is measured before it is laid out, so its pixel width can feed into
        // MomentUtil.getAvatarWidth below.
        val tvString = "${itemData.giveFlowersNum}朵小红花"
        val textWidth = tvMore.getPaint().measureText(tvString)
        tvMore.text = tvString
        // Opens the list of flower givers for this record; 612 is the same value the flower button
        // passes.
        tvMore.setOnClickListener { v ->
            ThumbUpUserDialog(
                v.context,
                itemData.id,
                612
            )
                .setTitle("送小红花列表")
                .show()
        }
        (rvUser.itemAnimator)?.changeDuration = 0
        // With no givers, the praise row is hidden and the adapter is dropped, so the next
        // non-empty bind creates a new adapter.
        if (itemData.giveFlowersUser == null || itemData.giveFlowersUser!!.isEmpty()) {
            layoutPraise.visibility = View.GONE
            rvUser.adapter = null
            return
        } else {
            layoutPraise.visibility = View.VISIBLE
        }
        // The layout manager and spacing decoration are added only once per RecyclerView, so a
        // recycled row does not pile up decorations.
        if (rvUser.layoutManager == null) {
            rvUser.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
            rvUser.addItemDecoration(SpacesItemDecoration(ScreenUtils.dip2px(mContext, 2f)))
        }
        // At most the first 8 givers are shown, in reverse order: with 10 givers, entries 0..7
        // appear as 7, 6, …, 0. subList and asReversed are views backed by giveFlowersUser, not
        // copies.
        val size = (itemData.giveFlowersUser?.size ?: 0)
        val list: MutableList<GiveFlowersUserBean> = itemData.giveFlowersUser?.subList(0, if (size > 8) 8 else size)
            ?.asReversed() ?: return
        // An existing adapter only gets the new data, so the avatar width is applied only when the
        // adapter is first created.
        if (rvUser.adapter == null) {
            rvUser.adapter =
                ThumbUpUserAvatarAdapter(list, MomentUtil.getAvatarWidth(mContext, textWidth))
        } else {
            (rvUser.adapter as ThumbUpUserAvatarAdapter).setNewData(list)
        }
    }

    /**
     * Drops a trailing two-character 比赛: "数学比赛" becomes "数学", while empty input or any other
     * ending is returned unchanged.
     */
    private fun getAwardRangeTagContent(range: String = ""): String {
        var mAwardRange = range
        if (!StringUtil.isEmpty(range) && range.endsWith("比赛")) {
            mAwardRange = range.substring(0, range.length - 2)
        }
        return mAwardRange
    }
}
