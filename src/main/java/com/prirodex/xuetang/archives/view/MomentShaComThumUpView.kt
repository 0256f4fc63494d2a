/*
 * A moment's action bar (share, comment, thumb-up and collection buttons) with a panel below it
 * listing the users who liked the moment and its comments. XML attributes choose which buttons are
 * shown. `initData` stores the moment's state in fields and redraws everything.
 * `updateThumbsUpAndCommentView` first sets which panel sections are visible, then rebuilds the
 * comment list, the like list, or both. Tapping thumb-up previews the toggled button with an
 * animation and sends the request 300 ms later. The response either flips `hasThumbUp` and
 * replaces the like list, or restores the button. `initData` must run before the lists are rebuilt
 * or the thumb-up request is sent, because both use `id_2!!`.
 */
package com.prirodex.xuetang.archives.view

import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prirodex.xuetang.R
import com.prirodex.xuetang.archives.adapter.ChildArchivesCommentAdapter
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.utils.DateUtil
import com.prirodex.xuetang.common.utils.ListUtils
import com.prirodex.xuetang.common.utils.StringFormatUtil
import com.prirodex.xuetang.common.utils.StringUtil
import com.prirodex.xuetang.common.utils.UserInfoUtil
import com.prirodex.xuetang.common.utils.WarningUtil
import com.prirodex.xuetang.common.view.ImageTextView
import com.prirodex.xuetang.discover.bean.RemarkInfo
import com.prirodex.xuetang.discover.bean.ThumbUpBean
import com.prirodex.xuetang.discover.bean.ThumbUpUserBean
import com.prirodex.xuetang.discover.model.MomentsModel
import com.prirodex.xuetang.discover.util.MomentListUtil
import com.prirodex.xuetang.flower.util.GetFlowerUtil
import com.prirodex.xuetang.setting.util.Jump2Homepage

//三个按钮（分享、评论、点赞）和评论内容和点赞人员信息
class MomentShaComThumUpView : LinearLayout {

    /**
     * These values select what `updateThumbsUpAndCommentView` rebuilds; any other string rebuilds
     * both lists.
     */
    companion object {
        //更新全部内容
        const val UPDATE_ALL = "update_all"
        //更新评论
        const val UPDATE_COMMENT = "update_comment"
        //更新点赞
        const val UPDATE_THUMBS = "update_thumbsUp"
    }

    /**
     * Whether the current user has liked the moment. It drives the button's look and flips only
     * after a successful response.
     */
    private var hasThumbUp = false
    /**
     * Read with `!!` by the comment adapter and by the thumb-up request, so it must be non-null
     * before either runs.
     */
    private var id_2: Long? = null
    private var childId:Long? = null
    private var childName: String? = null
    /**
     * Defaults to 11; the thumb-up request also falls back to 11 when this is null.
     */
    private var businessType: Int?=11
    private var remarkList: List<RemarkInfo>? = null
    private var updateType:String = UPDATE_THUMBS
    private var likeUserList: List<ThumbUpUserBean>? = null
    private var familyMemberName: String? = null
    private var createdAt: Long? = null
    private var createId: Long? = null
    /**
     * Set on a thumb-up tap and cleared in both response callbacks; while it is true, further taps
     * are ignored.
     */
    private var thumbUpRequesting = false

    constructor(context: Context) : super(context) {}

    /**
     * Only this constructor inflates the layout and attaches the click listeners.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
     initView(attrs)

    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
    }
    private fun initView(attrs: AttributeSet?) {
        orientation = VERTICAL
        val ta = context.obtainStyledAttributes(attrs, R.styleable.MomentShaComThumUpView, 0, 0)
        // Attribute indices: 2 controls share, 1 comment, 3 thumb-up and 0 collection; each
        // defaults to visible.
        val needShare = ta.getBoolean(2, true)
        val needComent = ta.getBoolean(1, true)
        val needThumUp = ta.getBoolean(3, true)
        val needCollection = ta.getBoolean(0, true)

        inflate(context, R.layout.item_child_archives_moment_more, this)
        findViewById<ImageTextView>(R.id.tvShare)?.visibility = if (needShare) View.VISIBLE else View.GONE
        findViewById<LinearLayout>(R.id.llThumbUp)?.visibility = if (needThumUp) View.VISIBLE else View.GONE
        findViewById<ImageTextView>(R.id.tvCollection)?.visibility = if (needCollection) View.VISIBLE else View.GONE
        findViewById<ImageTextView>(R.id.tvComment)?.visibility = if (needComent) View.VISIBLE else View.GONE
        initClickListener()
        ta.recycle()
    }

    //显示所有按钮和内容
    fun initData(
        hasThumbUp: Boolean,//是否点过赞
        childId:Long,
        id_2: Long?,
        childName: String,
        remarkList: List<RemarkInfo>?,
        likeUserList: List<ThumbUpUserBean>?,
        familyMemberName: String?,
        createdAt: Long?,
        createId: Long?,
        businessType: Int):MomentShaComThumUpView {
        // Every argument is stored first, because the update methods read these fields rather than
        // parameters.
        this.hasThumbUp = hasThumbUp
        this.id_2 = id_2
        this.childId = childId
        this.childName = childName
        this.remarkList = remarkList
        this.likeUserList = likeUserList
        this.familyMemberName = familyMemberName
        this.createdAt = createdAt
        this.createId = createId
        this.businessType = businessType
        updateThumbsUpAndCommentView(UPDATE_ALL)
        // Setting the listeners again replaces the ones attached in `initView`; the returned view
        // allows chained calls.
        initClickListener()
        return this
    }

    //按类型刷新评论列表和点赞列表：UPDATE_COMMENT只刷新评论，UPDATE_THUMBS只刷新点赞，其余全部刷新
    fun updateThumbsUpAndCommentView(updateType: String) {
        // Section visibility and the publish line are recomputed on every call, whatever
        // `updateType` is; only the list rebuilds depend on it.
        checkCommentDivider()//分隔线
        updatePublishDataAndMemberName()
        if (updateType == UPDATE_COMMENT) { //更新评论
            // A null list skips the rebuild and leaves the previous adapter in place.
            this.remarkList?.let {
                updateCommentList(it)
            }
        } else if (updateType == UPDATE_THUMBS) {//更新点赞
            this.likeUserList?.let {
                updateThumbsUpView(it)
            }
        } else {
            this.remarkList?.let {
                updateCommentList(it)
            }
            this.likeUserList?.let {
                updateThumbsUpView(it)
            }
        }

    }

    //绑定名字和创建时间 如果成员名字为空 逗号不显示
    private fun updatePublishDataAndMemberName() {
        // For example, member "Mom" gives "Mom," followed by the converted time, while an empty
        // name gives the time alone; a null `createdAt` is passed as 0.
        val childNameAndReceiveData = (if (StringUtil.isEmpty(familyMemberName)) "" else familyMemberName + ",") +
                DateUtil.getConvertTime(createdAt ?: 0L)
        findViewById<TextView>(R.id.tvPublishData).text = childNameAndReceiveData
    }

    //评论列表
    private fun updateCommentList(remarkList: List<RemarkInfo>) {
        // A new adapter and layout manager are created on every call.
        val commentAdapter = ChildArchivesCommentAdapter(remarkList, id_2!!, childId,businessType,createId)
        findViewById<RecyclerView>(R.id.rvCommentList).layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        findViewById<RecyclerView>(R.id.rvCommentList).adapter = commentAdapter

    }

    //点赞列表
    private fun updateThumbsUpView(likeUserList: List<ThumbUpUserBean>?) {
        // Both views are looked up inside the thumb-up button container.
        var tvThumbUp = findViewById<LinearLayout>(R.id.llThumbUp).findViewById<TextView>(R.id.tvThumbUp)
        var ivThumbUp = findViewById<LinearLayout>(R.id.llThumbUp).findViewById<ImageView>(R.id.ivThumbUp)
        //处理点赞按钮的显示状态
        if (hasThumbUp) {
            tvThumbUp.text = " 已赞"
            tvThumbUp.setTextColor(tvThumbUp.resources.getColor(R.color.white))
            ivThumbUp?.setImageResource(R.mipmap.icon_moment_thumb_up_done)
            findViewById<LinearLayout>(R.id.llThumbUp).setBackgroundResource(R.drawable.shape_6b7696_c18)
        } else {
            tvThumbUp.text = " 点赞"
            tvThumbUp.setTextColor(tvThumbUp.resources.getColor(R.color.color_6b7696))
            ivThumbUp?.setImageResource(R.mipmap.icon_moment_thumb_up)
            findViewById<LinearLayout>(R.id.llThumbUp).setBackgroundResource(R.drawable.shape_f5f5f5_c18)
        }
        //准备点赞列表内容
        if (likeUserList != null && likeUserList.isNotEmpty()) {
            val selfUserId = UserInfoUtil.getUserId()
            var hasThumbUpBySelf = false
            var builder: StringBuilder = StringBuilder()
            // Walks the list backwards, so users A, B, C produce "C,B,A,". The self check compares
            // the string form of `giveUserId` with `UserInfoUtil.getUserId()`.
            for (i in (likeUserList.size - 1) downTo 0) {
                val likeUerInfo = likeUserList.get(i)
                builder.append(likeUerInfo.nickName).append(",")
                if ("" + likeUerInfo.giveUserId == selfUserId) {
                    hasThumbUpBySelf = true
                }
            }
            //去掉末尾的逗号
            if (builder.length > 1) {
                builder.delete(builder.length - 1, builder.length)
            }
            val stringFormatUtil = StringFormatUtil(builder.toString())
            //填充用户昵称信息，点击昵称跳转到个人主页
            for (likeUerInfo in likeUserList) {
                stringFormatUtil.fillClick(likeUerInfo.nickName, -8966011) {
                    Jump2Homepage.toHomepage(context, "" + likeUerInfo.giveUserId, "" + likeUerInfo.roleType, "0")
                }
            }

            // The praise icon reflects whether the current user appears in the list, which is
            // separate from `hasThumbUp`.
            if (hasThumbUpBySelf) { //本人已经点赞的通知样式
                findViewById<ImageView>(R.id.ivPraise).setImageResource(R.mipmap.icon_praised_purple)
            } else {
                findViewById<ImageView>(R.id.ivPraise).setImageResource(R.mipmap.icon_praise_purple)
            }
            // A transparent highlight and `LinkMovementMethod` let the clickable nickname spans
            // respond to taps without a colored flash.
            findViewById<TextView>(R.id.tvPraiseName).setHighlightColor(context.resources.getColor(android.R.color.transparent))
            findViewById<TextView>(R.id.tvPraiseName).movementMethod = LinkMovementMethod.getInstance()
            findViewById<TextView>(R.id.tvPraiseName).text = stringFormatUtil.getResult()
        }
    }

    //点赞和评论区域部分布局隐藏，显示分隔线
    private fun checkCommentDivider() {
        // Four cases: both lists present shows everything plus the divider; comments only shows
        // just the comment list; likes only shows just the names; neither hides the whole panel.
        findViewById<ConstraintLayout>(R.id.layoutPraise).visibility = View.VISIBLE
        if (!ListUtils.isEmpty(remarkList) && !ListUtils.isEmpty(likeUserList)) {//评论有数据，点赞有数据，显示全部，显示点赞列表和评论列表之间的分隔线
            findViewById<ImageView>(R.id.ivPraise).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvPraiseName).visibility = View.VISIBLE
            findViewById<View>(R.id.viewDivider).visibility = View.VISIBLE
            findViewById<RecyclerView>(R.id.rvCommentList).visibility = View.VISIBLE
        } else if (!ListUtils.isEmpty(remarkList)) { //只有评论
            findViewById<RecyclerView>(R.id.rvCommentList).visibility = View.VISIBLE

            findViewById<ImageView>(R.id.ivPraise).visibility = View.GONE
            findViewById<TextView>(R.id.tvPraiseName).visibility = View.GONE
            findViewById<View>(R.id.viewDivider).visibility = View.GONE
        } else if (!ListUtils.isEmpty(likeUserList)) {//只有点赞
            findViewById<RecyclerView>(R.id.rvCommentList).visibility = View.GONE

            findViewById<ImageView>(R.id.ivPraise).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvPraiseName).visibility = View.VISIBLE
            findViewById<View>(R.id.viewDivider).visibility = View.GONE
        } else {//评论和点赞都没有数据  则完全隐藏这一块布局
            findViewById<ConstraintLayout>(R.id.layoutPraise).visibility = View.GONE

            findViewById<RecyclerView>(R.id.rvCommentList).visibility = View.GONE
            findViewById<ImageView>(R.id.ivPraise).visibility = View.GONE
            findViewById<TextView>(R.id.tvPraiseName).visibility = View.GONE
            findViewById<View>(R.id.viewDivider).visibility = View.GONE
        }
    }

    /**
     * Because `hasThumbUp` has not flipped yet, the inverted check previews the state after the
     * toggle.
     */
    private fun startThumbUpAnim(llThumbUp: View) {
        var tvThumbUp = llThumbUp.findViewById<TextView>(R.id.tvThumbUp)
        var ivThumbUp = llThumbUp.findViewById<ImageView>(R.id.ivThumbUp)
        //改变点赞按钮的显示状态
        if (!hasThumbUp) {
            tvThumbUp.text = " 已赞"
            tvThumbUp.setTextColor(tvThumbUp.resources.getColor(R.color.white))
            ivThumbUp?.setImageResource(R.mipmap.icon_moment_thumb_up_done)
            llThumbUp.setBackgroundResource(R.drawable.shape_6b7696_c18)
        } else {
            tvThumbUp.text = " 点赞"
            tvThumbUp.setTextColor(tvThumbUp.resources.getColor(R.color.color_6b7696))
            ivThumbUp?.setImageResource(R.mipmap.icon_moment_thumb_up)
            llThumbUp.setBackgroundResource(R.drawable.shape_f5f5f5_c18)

        }
        // Scales the icon from 1 to 1.8 around its center over 300 ms. `fillAfter` is false, so
        // the icon returns to normal size afterwards.
        val animation = ScaleAnimation(1f, 1.8f, 1f, 1.8f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f)
        animation.duration = 300
        animation.fillAfter = false
        ivThumbUp?.startAnimation(animation)
    }

    private fun onThumbUpBtnClickHandle() {
        // Sends 1 to like when not yet liked and 0 otherwise; a null `createId` is sent as 0.
        val model = MomentsModel()
        model.changeThumbUpStatus(id_2!!, businessType?:11,
                createId?:0L, if (!hasThumbUp) 1 else 0, childId,object : IResponseView<ThumbUpBean>() {
                    override fun onSuccess(data: ThumbUpBean?) {
                        thumbUpRequesting = false
                        // Only a response with code 0 and a data payload counts as success; only
                        // then is the state flipped and the server's like list adopted.
                        if (data?.code == 0 && data.data != null) {
                            hasThumbUp = !hasThumbUp
                            likeUserList = data.data.giveLikeUsers
                            updateThumbsUpAndCommentView( UPDATE_THUMBS)
                            // A flower dialog appears only when the returned count is above zero.
                            if ((data.data?.flowersCount?:0) > 0) {
                                GetFlowerUtil.showFlowerDialog(context, data.data.flowersCount)
                            }
                        } else {
                            // Redraws from the unchanged `hasThumbUp`, which undoes the optimistic
                            // preview.
                            updateThumbsUpView(likeUserList)
                            WarningUtil.showWarning(context, "操作失败，请重试")
                        }
                    }

                    override fun onFailure(code: Int, errorMsg: String?) {
                        thumbUpRequesting = false
                        updateThumbsUpView(likeUserList)
                        WarningUtil.showWarning(context, "操作失败，请重试")
                        // The base failure handling runs after the local rollback and warning.
                        super.onFailure(code, errorMsg)
                    }

                })
    }

    private fun initClickListener() {
        findViewById<LinearLayout>(R.id.llThumbUp).setOnClickListener {  //点赞
            // Blocks a second request until the current one answers.
            if (thumbUpRequesting) return@setOnClickListener
            thumbUpRequesting = true
            val view = findViewById<LinearLayout>(R.id.llThumbUp)
            startThumbUpAnim(view)
            // The 300 ms delay matches the animation length, so the request starts after the
            // animation ends.
            findViewById<LinearLayout>(R.id.llThumbUp).postDelayed({
                onThumbUpBtnClickHandle()
            }, 300L)
        }
        findViewById<ImageTextView>(R.id.tvShare).setOnClickListener {
        }
        findViewById<ImageTextView>(R.id.tvComment).setOnClickListener {//评论
            // The comment dialog opens only for a positive `childId`; `businessType!!` requires a
            // non-null business type at that point.
            if (childId != null && childId!!>0L) {

                MomentListUtil(context).showChildCommentDialog(childId,id_2,null,null,null,businessType!!,createId ?: 0L)

            }
        }

    }

}
