/*
 * Binds one activity record row in a list. The header card is always re-inflated into the row's
 * top container. The likes and comments block is attached only when requested; otherwise the top
 * card is restyled as a standalone summary card. convert fills the header, the optional bottom
 * block, the timeline dividers and the shared record fields, in that order. The header and bottom
 * views are looked up again through the row's containers each time. updateThumbUpUserList redraws
 * the flower-giver avatars, both during binding and from the give-flower callback.
 */
package com.prirodex.xuetang.archives.utils

import android.annotation.SuppressLint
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

class ActivityRecordAdapterUtil(private val mContext: Context) :BaseRecordAdapterUtil(){
    /**
     * isShowBottomLayout：是否显示点赞评论模块
     * isChildMainPager：是否显示孩子主页封面
     */
    @SuppressLint("SetTextI18n")
    fun convert(
            helper: BaseViewHolder,
            item: MultiItemEntity,
            childId: Long,
            isShowBottomLayout: Boolean = false,
            isChildMainPager: Boolean = false) {
        // The cast requires every item passed here to be a RecordMultiEntity; any other
        // MultiItemEntity throws ClassCastException.
        val itemData = item as RecordMultiEntity
        // With no activity the method returns before touching any view, so the row keeps whatever
        // the holder showed for its previous item.
        itemData.activity ?: return
        val recordListData = itemData.record
        val momentListUtil = MomentListUtil(mContext)
        //处理头部信息
        val flTopContainer: FrameLayout = helper.getView(R.id.flTopContainer)
        // A fresh header is inflated on every bind and replaces the old one, so visibility changes
        // made for an earlier item do not carry over to this one.
        val topView = LayoutInflater.from(mContext).inflate(R.layout.item_record_top, null, false)
        flTopContainer.removeAllViews()
        flTopContainer.addView(topView)

        val ctlTopHeader = topView.findViewById<ConstraintLayout>(R.id.ctlTopHeader)
        if (isChildMainPager) {
            ctlTopHeader.visibility = View.VISIBLE

            //姓名
            val tvChildName = flTopContainer.findViewById<TextView>(R.id.tv_name)
            // A missing nick name becomes an empty string before it reaches updateChildNickName.
            var nickName = itemData.activity?.nick_name ?: ""
            momentListUtil.updateChildNickName(tvChildName, nickName, itemData.activity?.familyMemberName ?: "")

            //时间
            var createTime = itemData.activity?.publishTime ?: "0"
            // publishTime must be a numeric string; a missing value falls back to "0", and any
            // non-numeric text makes toLong throw NumberFormatException.
            flTopContainer.findViewById<TextView>(R.id.tvMomentTime).text = DateUtil.getConvertTime(createTime.toLong())
            //头像
            GlideUtils.loadCircleImg(mContext, itemData.activity?.head_img, flTopContainer.findViewById(R.id.ivAvatar), momentListUtil.getUserDefaultAvator(itemData.record.dynamic))
        } else{
            ctlTopHeader.visibility = View.GONE
        }

        //底部点赞评论模块
        val flBottomContainer: FrameLayout = helper.getView(R.id.flBottomContainer)
        // The bottom view is inflated on every bind but is added to the container only in the
        // branch below.
        val bottomView = LayoutInflater.from(mContext).inflate(R.layout.item_child_moment_bottom, null, false)

        if (isShowBottomLayout) {
            flBottomContainer.removeAllViews()
            flBottomContainer.addView(bottomView)
            //更新点赞用户列表
            updateThumbUpUserList(flBottomContainer, recordListData)
            flBottomContainer.findViewById<TextView>(R.id.tv_share).visibility = View.GONE
            val tvGiveFlower = flBottomContainer.findViewById<TextView>(R.id.tvGiveFlower)

            // The creator id is turned into text before comparing, so a null createUserId becomes
            // "null" and gets the "送小红花" label.
            if(UserInfoUtil.getUserId() == itemData.activity?.createUserId.toString()){
                tvGiveFlower.text = "小红花"
            } else {
                tvGiveFlower.text = "送小红花"
            }

            // With a family member name of "妈妈", this becomes "妈妈，" followed by the converted
            // updatedAt; without one, only the converted time is shown.
            var timeAndFamily = if (!TextUtils.isEmpty(itemData.activity?.familyMemberName)) {
                itemData.activity?.familyMemberName + "，" + DateUtil.getConvertTime(itemData.activity!!.updatedAt)
            } else {
                DateUtil.getConvertTime(itemData.activity!!.updatedAt)
            }
            flBottomContainer.findViewById<TextView>(R.id.tvUpdateTime).text = timeAndFamily
            //评论按钮
            val tvWantTalk = flBottomContainer.findViewById<TextView>(R.id.tv_want_talk)
            // A null or empty remark list shows the bare label; three remarks give " 我也说一句 3".
            if(itemData.activity?.remarkList == null || itemData.activity!!.remarkList.isEmpty()){
                tvWantTalk.text = " 我也说一句"
            } else {
                tvWantTalk.text = " 我也说一句 " + itemData.activity!!.remarkList.size
            }
            //评论列表
            momentListUtil.updateCommentStatus(flBottomContainer, itemData.activity?.remarkList, itemData.activity!!.id, childId)

            // The callback changes recordListData in place, so the adapter sees the new flower
            // list when it rebinds. It redraws the avatar row right away, then asks the adapter to
            // rebind this position. A null GiveFlowerBean leaves everything unchanged.
            tvGiveFlower.setOnClickListener {
                //点赞按钮
                //更新用户列表
                momentListUtil.onGiveFlowerBtnClick(object : CallBackFlowerNum {
                    override fun setCallBackFlowerNum(giveFlowerBean: GiveFlowerBean?) {
                        if (giveFlowerBean != null) {
                            // The converted list must be a java.util.ArrayList, or the cast
                            // throws.
                            recordListData.giveFlowersUser = MomentUtil.revertThumbUpUserList(giveFlowerBean.giveFlowersUser) as java.util.ArrayList<GiveFlowersUserBean>
                            // A null count from the server is stored as 0, so the "朵小红花" label
                            // never shows "null".
                            recordListData.giveFlowersNum = giveFlowerBean.giveFlowersNum ?: 0
                            updateThumbUpUserList(flBottomContainer, recordListData)
                            //更新点赞数量
                            helper.bindingAdapter?.notifyItemChanged(helper.bindingAdapterPosition)
                        }
                    }
                }, itemData.activity?.createUserId, itemData.activity?.childId, itemData.activity!!.inSchool, itemData.activity!!.id, 615, tvGiveFlower)
            }

            tvWantTalk.setOnClickListener {
                //评论按钮
                momentListUtil.onChildCommentBtnClick(itemData.activity!!.id, childId, 14, itemData.activity!!.createUserId)
            }
        } else {
            // Without the bottom block, the header acts as a summary card: its own menu icon is
            // hidden and the date row doubles as the menu trigger.
            val topContent = flTopContainer.findViewById<ConstraintLayout>(R.id.topContent)
            flTopContainer.findViewById<ImageView>(R.id.iv_menu).visibility = View.GONE

            // dp20 is 20dp in pixels, for example 60 at density 3. The bottom padding is then 45
            // (15dp) and the top margin 30 (10dp).
            val dp20 = ScreenUtils.dip2px(topContent.context, 20F)
            // Only cards without images get the white rounded background and the extra bottom
            // padding; cards with images get zero padding.
            if (itemData.activity?.imagesList.isNullOrEmpty()) {
                topContent.setBackgroundResource(R.drawable.shape_white_c5)
                topContent.setPadding(0, 0, 0, (dp20 / 4F * 3).toInt())
            } else{
                topContent.setPadding(0, 0, 0, 0)
            }

            //设置摘要卡的margin
            val params = topContent.layoutParams as ConstraintLayout.LayoutParams
            params.topMargin = (dp20 / 2F).toInt()

            //隐藏日期view
            val llTopView = flTopContainer.findViewById<LinearLayout>(R.id.llTopView)
            // This divider id comes from the com.warkiz.widget library's R class, not from the
            // app's own resources.
            flTopContainer.findViewById<View>(R.id.llDate).visibility = View.GONE
            flTopContainer.findViewById<View>(com.warkiz.widget.R.id.divider).visibility = View.GONE

            //显示日期
            val llMenuDate = flTopContainer.findViewById<View>(R.id.llMenuDate)
            llMenuDate.visibility = View.VISIBLE
            // occurTime is formatted with the Chinese year-month-day pattern, the same one used
            // for tvMomentDay below.
            flTopContainer.findViewById<TextView>(R.id.tv_menu).text = TimeUtil.getStringByFormat(itemData.activity!!.occurTime, TimeUtil.dateFormatYMDofChinese)
            // Tapping the date opens the same record menu, with the same arguments, as the more
            // button further down.
            llMenuDate.setOnClickListener {
                momentListUtil.onRecordMenuBtnClick(recordListData, 5, itemData.activity!!.childId, itemData.activity!!.id)
            }
            llTopView.visibility = View.GONE
        }
        //处理分割线
        val params = flTopContainer.layoutParams as LinearLayout.LayoutParams
        params.bottomMargin = 0
        // The first adapter position gets transparent divider lines and every later row gets the
        // tinted colour. A holder with no position (NO_POSITION, -1) takes the tinted branch.
        if (helper.bindingAdapterPosition == 0) {
            flTopContainer.findViewById<View>(R.id.topDivider).setBackgroundResource(R.color.transparent)
            flTopContainer.findViewById<View>(R.id.topDotDivider).setBackgroundResource(R.color.transparent)
        } else {
            flTopContainer.findViewById<View>(R.id.topDivider).setBackgroundResource(R.color.color_773085_15)
            flTopContainer.findViewById<View>(R.id.topDotDivider).setBackgroundResource(R.color.color_773085_15)
        }

        //年月
        flTopContainer.findViewById<TextView>(R.id.tvMomentDay).text = TimeUtil.getStringByFormat(itemData.activity!!.occurTime, TimeUtil.dateFormatYMDofChinese)
        //年龄
        val age = itemData.activity!!.age
        // An age such as "5岁" is shown as "孩子5岁"; an empty or null age leaves the text blank.
        flTopContainer.findViewById<TextView>(R.id.tvRecordAge).text = if (!TextUtils.isEmpty(age)) "孩子$age" else ""
        //title
        flTopContainer.findViewById<TextView>(R.id.tvRecordTitle).text = itemData.activity?.name

       //活动记录
        var activityRecord = itemData.activity?.activeRecord
        // The active record view is only ever made visible here; when there is no text it keeps
        // the state it was inflated with.
        if(!activityRecord.isNullOrEmpty()){
            val tvActiveRecord = flTopContainer.findViewById<TextView>(R.id.tvActiveRecord)
            tvActiveRecord.visibility = View.VISIBLE
            tvActiveRecord.text = itemData.activity?.activeRecord
        }

        //学校
        if (!TextUtils.isEmpty(itemData.activity!!.schoolName)) {
            flTopContainer.findViewById<Group>(R.id.groupSchool).visibility = View.VISIBLE
            flTopContainer.findViewById<TextView>(R.id.tvSchoolName).text = itemData.activity!!.schoolName
        }

        //班级
        if (!TextUtils.isEmpty(itemData.activity!!.className)) {
            flTopContainer.findViewById<Group>(R.id.groupGrade).visibility = View.VISIBLE
            flTopContainer.findViewById<TextView>(R.id.tvGradeName).text = itemData.activity?.className
        }
        if (isShowBottomLayout) {
            // On the child main page the menu is iv_menu and iv_menu2 is hidden; elsewhere
            // iv_menu2 is used. The unused one keeps its inflated state.
            val btnMoreDelete = if (isChildMainPager) {
                //显示删除按钮
                flTopContainer.findViewById<View>(R.id.iv_menu2).visibility = View.GONE
                flTopContainer.findViewById<View>(R.id.iv_menu)
            }else {
                //显示删除按钮2
                flTopContainer.findViewById<View>(R.id.iv_menu2)
            }
            // The button is visible only to the record's creator or to a manager, using the same
            // text comparison of user ids as the flower label.
            btnMoreDelete?.visibility = if("${itemData.activity?.createUserId}" == UserInfoUtil.getUserId() || itemData.activity?.isManager == true) View.VISIBLE else View.GONE
            btnMoreDelete?.setOnClickListener {
                //点击更多按钮
                momentListUtil.onRecordMenuBtnClick(recordListData, 5, itemData.activity!!.childId, itemData.activity!!.id)
            }

        }



    }

    /**
     * 更新点赞用户列表
     */
    fun updateThumbUpUserList(flBottomContainer: ViewGroup, itemData: RecordListData) {
        // Every view is looked up inside the passed container, so this only works after the bottom
        // layout has been added to it.
        var praiseLayout = flBottomContainer.findViewById<ConstraintLayout>(R.id.layout_praise)//点赞的layout_praise
        var rvUsers = flBottomContainer.findViewById<RecyclerView>(R.id.rv_users)
        val tvMoreBtn = flBottomContainer.findViewById<TextView>(R.id.tv_more_btn)
        // A count of 12 gives "12朵小红花".
        val tvMoreStr = "${itemData.giveFlowersNum}朵小红花"

        //头像宽度根据tvMoreBtn的文字宽度计算
        val tvWidth = tvMoreBtn.paint.measureText(tvMoreStr)
        tvMoreBtn.text = tvMoreStr
        tvMoreBtn.setOnClickListener { v ->
            //弹出送小红花列表弹窗
            ThumbUpUserDialog(v.context, itemData.id, 615).setTitle("送小红花列表").show()
        }
        // A zero change duration makes item-change animations instant when setNewData replaces the
        // avatars.
        rvUsers.itemAnimator?.changeDuration = 0

        if (itemData.giveFlowersUser != null && itemData.giveFlowersUser!!.isNotEmpty()) {
            //点赞用户列表显示
            praiseLayout.visibility = View.VISIBLE
            //有点赞用户列表数据，显示点赞用户列表item
            if (rvUsers?.layoutManager == null) {
                rvUsers?.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
                rvUsers?.addItemDecoration(SpacesItemDecoration(ScreenUtils.dip2px(mContext, 2F)))
            }
            val listSize = itemData.giveFlowersUser?.size ?: 0
            // At most the first 8 givers are shown: 11 users give indices 0 to 7, while 5 users
            // give all five.
            val targetList = itemData.giveFlowersUser?.subList(0, if (listSize > 8) 8 else listSize)
            // asReversed returns a reversed view of the sublist, not a copy, so the eighth user is
            // drawn first and the first user last.
            val zList = targetList?.asReversed()

            if (rvUsers?.adapter == null) {
                // The avatar width is fixed when the adapter is created; later binds only swap the
                // data and keep that first width.
                rvUsers?.adapter = ThumbUpUserAvatarAdapter(zList, MomentUtil.getAvatarWidth(mContext, tvWidth))
            } else {
                (rvUsers!!.adapter as ThumbUpUserAvatarAdapter?)?.setNewData(zList)
            }
        } else {
            //点赞列表隐藏
            praiseLayout.visibility = View.GONE
            //清空数据
            rvUsers?.adapter = null
        }
    }



}
