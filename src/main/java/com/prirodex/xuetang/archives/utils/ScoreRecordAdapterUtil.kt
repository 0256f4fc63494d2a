/*
 * Binds one score record into a list row by filling two FrameLayouts held by the view holder.
 * convert inflates a new top view on every call, so a recycled row never keeps views from its
 * previous record. isShowBottomLayout picks one of two layouts: a social bottom bar with flowers,
 * comments and a menu icon, or a compact card with a date menu. updateThumbUpUserList is called on
 * the first bind and again from the flower callback, which first writes the new flower data back
 * into the record and then asks the adapter to rebind the row. A new MomentListUtil is created per
 * bind, so only the views and the record carry state between calls.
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
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.prirodex.xuetang.R
import com.prirodex.xuetang.archives.bean.ChildSubjectBean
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
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout

/**
 * Keeps only the context used for inflating views, building helpers and loading images; no per-row
 * state is stored on the instance.
 */
class ScoreRecordAdapterUtil(val mContext: Context) : BaseRecordAdapterUtil() {

    fun convert(helper: BaseViewHolder, item: MultiItemEntity?, childId: Long,isShowBottomLayout: Boolean = false, isChildMainPager: Boolean = false) {
        // The item must be a RecordMultiEntity; any other type, or a null item, fails this cast
        // and throws.
        val itemData = item as RecordMultiEntity
        // Without score both containers are emptied, so the row shows nothing from an earlier record.
        val score = itemData.score ?: run {
            helper.getView<FrameLayout>(R.id.flTopContainer).removeAllViews()
            helper.getView<FrameLayout>(R.id.flBottomContainer).removeAllViews()
            return
        }
        val record =  itemData.record

        //初始化MomentListUtil
        val util = MomentListUtil(mContext)
        //top
        helper.getView<FrameLayout>(R.id.flTopContainer).apply {
                // Recycled holders still hold the previous row's inflated view, so the container
                // is cleared before the new top layout is added.
                removeAllViews()
                addView(LayoutInflater.from(mContext).inflate(R.layout.item_record_top, null, false))
            }.let { topContainer ->
            topContainer.findViewById<ConstraintLayout>(R.id.ctlTopHeader).apply {
                if (isChildMainPager) {
                    visibility = View.VISIBLE
                    //用户名称
                    util.updateChildNickName(
                        topContainer.findViewById(R.id.tv_name),
                        score.nick_name ?: "", score.familyMemberName
                    )
                    //发表时间
                    topContainer.findViewById<TextView>(R.id.tvMomentTime).text = DateUtil.getConvertTime((score.publishTime ?: "0").toLong())
                    // The fallback avatar depends on record.dynamic and is shown when head_img
                    // cannot be loaded.
                    GlideUtils.loadCircleImg(
                        mContext,
                        score.head_img,
                        topContainer.findViewById(R.id.ivUserAvatar),
                        util.getUserDefaultAvator(record.dynamic)
                    )
                } else {
                    visibility = View.GONE
                }
            }
            //底部点赞列表，评论列表
            val flBottomContainer = helper.getView<FrameLayout>(R.id.flBottomContainer)
            // Inflated on every bind but attached only in the social layout; in the compact branch
            // the bottom container is left as it was.
            val bottomView = LayoutInflater.from(mContext).inflate(R.layout.item_child_moment_bottom, null, false)
            if (isShowBottomLayout) {
                flBottomContainer.removeAllViews()
                flBottomContainer.addView(bottomView)
                //更新点赞用户图标列表
                updateThumbUpUserList(flBottomContainer, record)
                //隐藏分享按钮
                (flBottomContainer.findViewById<TextView>(R.id.tv_share)).visibility = View.GONE

                // TextUtils.isEmpty treats null as empty. For example, a member name "Mom" and a
                // converted time T give "Mom，T"; without a name only T is shown.
                flBottomContainer.findViewById<TextView>(R.id.tvMomentTime).text =
                    if (!TextUtils.isEmpty(score.familyMemberName))
                        score.familyMemberName + "，" + DateUtil.getConvertTime(
                            score.updatedAt
                        )
                    else
                        DateUtil.getConvertTime(score.updatedAt)

                //更新评论状态
                val tvCommentCount = flBottomContainer.findViewById<TextView>(R.id.tvSayCount)
                // A null or empty remarkList gives the bare label; with 3 remarks the label ends
                // in " 3".
                if (score.remarkList?.isNotEmpty() == true) {
                    tvCommentCount.text = " 我也说一句 ${score.remarkList!!.size}"
                } else {
                    tvCommentCount.text = " 我也说一句"
                }
                util.updateCommentStatus(flBottomContainer, score.remarkList, score.id, childId)
                //送小红花
                val tvGiveFlower = flBottomContainer.findViewById<TextView>(R.id.tvGiveFlower)
                // createUserId is turned into a string so it can be compared with the stored user
                // id; the record's author sees the label without the 送 prefix.
                if (UserInfoUtil.getUserId() == "${score.createUserId}") {
                    tvGiveFlower.text = "小红花"
                } else {
                    tvGiveFlower.text = "送小红花"
                }
                tvGiveFlower.setOnClickListener {
                    util.onGiveFlowerBtnClick(
                        object : CallBackFlowerNum {
                            override fun setCallBackFlowerNum(giveFlowerBean: GiveFlowerBean?) {
                                giveFlowerBean?.let {
                                    // The returned users and count are written back into record,
                                    // so the rebind that follows shows them; a null count becomes
                                    // 0.
                                    record.giveFlowersUser = MomentUtil.revertThumbUpUserList(it.giveFlowersUser) as ArrayList<GiveFlowersUserBean>
                                    record.giveFlowersNum = it.giveFlowersNum ?: 0
                                    //更新点赞用户图标列表
                                    updateThumbUpUserList(flBottomContainer, record)
                                    // The flower list has already been refreshed in place;
                                    // notifyItemChanged then runs convert again for the row's
                                    // current position, and nothing happens when the holder has no
                                    // bindingAdapter.
                                    helper.bindingAdapter?.notifyItemChanged(helper.bindingAdapterPosition)
                                }
                            }

                        },
                        score.createUserId,
                        score.childId,
                        score.inSchool,
                        score.id,
                        613,
                        tvGiveFlower
                    )
                }
                flBottomContainer.findViewById<TextView>(R.id.tvSayCount).setOnClickListener {
                    util.onChildCommentBtnClick(score.id, childId, 12, score.createUserId)
                }
            } else {
                (topContainer.findViewById<ConstraintLayout>(R.id.topContent)).apply {
                    // padding is 20dp in pixels. At density 3 it is 60, which gives a bottom
                    // padding of 45 and, further down, a top margin of 30.
                    topContainer.findViewById<ImageView>(R.id.iv_menu).visibility = View.GONE
                    setBackgroundResource(R.drawable.shape_white_c5)
                    val padding = ScreenUtils.dip2px(context, 20f)
                    setPadding(0, 0, 0, (padding / 4f * 3).toInt())

                    //设置Top View的top外边距
                    val topContentViewParams = layoutParams as ConstraintLayout.LayoutParams
                    topContentViewParams.topMargin = (padding / 2f).toInt()
                }
                (topContainer.findViewById<LinearLayout>(R.id.llTopView)).apply {
                    val llMenuDate = topContainer.findViewById<View>(R.id.llMenuDate)
                    topContainer.findViewById<View>(R.id.topDivider).visibility = View.GONE
                    topContainer.findViewById<View>(com.warkiz.widget.R.id.divider).visibility = View.GONE
                    llMenuDate.visibility = View.VISIBLE
                    val tvMenu = topContainer.findViewById<TextView>(R.id.tv_menu)
                    // When the learn score or its occurTime is missing, 0L is formatted instead.
                    val recordTime = record.childSchoolLearnRecord?.learnScore?.occurTime ?: 0L
                    tvMenu.text = TimeUtil.getStringByFormat(recordTime, TimeUtil.dateFormatYMDofChinese)
                    llMenuDate.setOnClickListener {
                        // The date menu opens the same record menu as the menu icon in the social
                        // layout.
                        util.onRecordMenuBtnClick(record, 3, score.childId, score.id)
                    }
                    // llTopView itself is hidden, while its child views found in topContainer are
                    // still set up above.
                    visibility = View.GONE
                }
            }

            //更新宝贝减少距离
            val topContentViewParams = topContainer.layoutParams as LinearLayout.LayoutParams
            topContentViewParams.bottomMargin = 0

            //更新分割线背景颜色
            if (helper.bindingAdapterPosition == 0) {
                (topContainer.findViewById<View>(R.id.topDivider)).setBackgroundResource(R.color.transparent)
                (topContainer.findViewById<View>(R.id.topDotDivider)).setBackgroundResource(R.color.transparent)
            } else {
                (topContainer.findViewById<View>(R.id.topDivider)).setBackgroundResource(R.color.color_773085_15)
                (topContainer.findViewById<View>(R.id.topDotDivider)).setBackgroundResource(R.color.color_773085_15)
            }
            //日期
            (topContainer.findViewById<TextView>(R.id.tvMomentDay)).apply {
                text = DateUtil.getYearMonthDayTimes(record.formatTime)
            }
            //宝贝月龄
            (topContainer.findViewById<TextView>(R.id.tvBabyAge)).apply {
                val age = score.age
                // An empty or null age leaves the text blank; otherwise the age follows the fixed
                // prefix.
                text = if (!TextUtils.isEmpty(age)) "孩子$age" else ""
            }
            //标题
            (topContainer.findViewById<TextView>(R.id.tvRecordTitle)).text = score.name

            val tagLayout = topContainer.findViewById<TagFlowLayout>(R.id.flowLayout)
            val scoreInfoList = ChildArchivesUtil.getUnEmptySubjectList(score.scoreInfos)
            // The tag layout, school group and grade group are only ever made visible here. Since
            // the top view is inflated fresh, rows without data keep the visibility set in the
            // layout file.
            if (!scoreInfoList.isNullOrEmpty()) {
                tagLayout.visibility = View.VISIBLE
                updateScoreLayout(tagLayout, scoreInfoList)
            }
            //学校
            if (!TextUtils.isEmpty(score.schoolNameNew)) {
                (topContainer.findViewById<Group>(R.id.groupSchool)).visibility =
                    View.VISIBLE
                (topContainer.findViewById<TextView>(R.id.tvSchoolName)).text =
                    score.schoolNameNew
            }
            //班级
            if (!TextUtils.isEmpty(score.className)) {
                (topContainer.findViewById<Group>(R.id.groupGrade)).visibility =
                    View.VISIBLE
                (topContainer.findViewById<TextView>(R.id.tvGradeName)).text =
                    score.className
            }

            //菜单按钮
            if (isShowBottomLayout) {
                // On the child main page the menu is iv_menu and iv_menu2 is hidden; elsewhere
                // iv_menu2 is used and iv_menu keeps its layout visibility.
                val ivMenu = if (isChildMainPager) {
                    val result = topContainer.findViewById<View>(R.id.iv_menu)
                    topContainer.findViewById<ImageView>(R.id.iv_menu2).visibility = View.GONE
                    result
                } else topContainer.findViewById<View>(R.id.iv_menu2)
                // The menu is shown only to the record's creator or to a manager.
                ivMenu.visibility = if (score.createUserId.toString() != UserInfoUtil.getUserId() && !score.isManager) View.GONE else View.VISIBLE
                ivMenu.setOnClickListener {
                    util.onRecordMenuBtnClick(record, 3, score.childId, score.id)
                }
            }
        }

    }


    /**
     * 构建科目布局
     */
    private fun updateScoreLayout(flowLayout: TagFlowLayout?, scoreInfoList: List<ChildSubjectBean>?) {
        // Null or empty input returns before an adapter is set, so the flow layout keeps whatever
        // adapter and tags it already had.
        if (scoreInfoList.isNullOrEmpty()) {
            return
        }
        val adapter = object : TagAdapter<ChildSubjectBean>(scoreInfoList) {
            override fun getView(parent: FlowLayout?, position: Int, bean: ChildSubjectBean): View {
                val itemView: View = LayoutInflater.from(mContext)
                    .inflate(R.layout.item_record_subject, parent as ViewGroup?, false)
                //科目
                (itemView.findViewById<TextView>(R.id.tvSubjectName)).text = scoreInfoList[position].name
                //科目学习情况
                (itemView.findViewById<TextView>(R.id.tvSubjectScore)).text = scoreInfoList[position].score
                return itemView
            }
        }
        flowLayout?.adapter = adapter
    }


    /**
     * 更新点赞用户图标列表
     * @param itemData
     */
    private fun updateThumbUpUserList(flBottomContainer: ViewGroup, itemData: RecordListData) {
        val flowerBtnView = flBottomContainer.findViewById<ConstraintLayout>(R.id.layout_praise)
        val userList = flBottomContainer.findViewById<RecyclerView>(R.id.rv_users)
        val tvMoreBtn = flBottomContainer.findViewById<TextView>(R.id.tv_more_btn)
        // For example, giveFlowersNum 5 gives "5" followed by the suffix. Its width w is measured
        // with the label's own paint and later sizes the avatars.
        val flowerDesc = "${itemData.giveFlowersNum}朵小红花"
        val w = tvMoreBtn.paint.measureText(flowerDesc)
        tvMoreBtn.text = flowerDesc
        tvMoreBtn.setOnClickListener {

            // The dialog is keyed by the record id, not the score id used elsewhere in convert.
            ThumbUpUserDialog(it.context, itemData.id, 613)
                .setTitle("送小红花列表")
                .show()
        }

        //关闭局部刷新动画
        userList.itemAnimator?.changeDuration = 0
        // With no flower users the praise row is hidden and the adapter is dropped, so the next
        // non-empty bind builds a new adapter with a freshly measured width.
        if (itemData.giveFlowersUser.isNullOrEmpty()) {
            flowerBtnView.visibility = View.GONE
            userList.adapter = null
        } else {
            flowerBtnView.visibility = View.VISIBLE
            // The layout manager and item decoration are added only once per RecyclerView, because
            // every addItemDecoration call adds another spacing.
            if (userList.layoutManager == null) {
                userList.layoutManager =
                    LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
                userList.addItemDecoration(SpacesItemDecoration(ScreenUtils.dip2px(mContext, 2f)))
            }
            // At most the first 8 users are taken and then shown in reverse. For example, 10 users
            // give indices 0 to 7, displayed as 7 down to 0. asReversed returns a view backed by
            // the subList, which in turn is backed by record.giveFlowersUser.
            val maxCount = itemData.giveFlowersUser?.size ?: 0
            val list = itemData.giveFlowersUser?.subList(
                0,
                if (maxCount <= 8) maxCount else 8
            )?.asReversed()
            list?.let {
                // The avatar width is passed only when the adapter is created; when an adapter
                // already exists, setNewData swaps the data and keeps the earlier width.
                if (userList.adapter == null) {
                    //头像宽度根据文字宽度计算
                    userList.adapter = ThumbUpUserAvatarAdapter(
                        it,
                        MomentUtil.getAvatarWidth(mContext, w)
                    )
                } else {
                    (userList.adapter as ThumbUpUserAvatarAdapter).setNewData(it)
                }
            }

        }
    }
}
