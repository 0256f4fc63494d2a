/*
 * Shows one moment in detail, with its comments below it, and lets the user comment, reply, like
 * or delete comments, share the moment and open a child's page. refresh asks MomentDetailPresenter
 * for the moment, and updateDynamicDetail then starts the comment, read-count and like-list
 * requests whose callbacks fill the two lists. The moment list always holds a single
 * MomentMultiEntity at index 0, which every count update patches in place before redrawing that
 * row. interactRemark is shared by the click handlers: it holds the comment being liked or replied
 * to, and is null when a new top-level comment is being written. Count changes are posted on
 * EventBus as EBMomentStatus or EBMomentArticleReadNum, and refreshMomentInfo applies incoming
 * EBMomentStatus events to the header.
 */
package com.prirodex.xuetang.discover

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.prirodex.xuetang.R
import com.prirodex.xuetang.archives.ui.ChildArchivesActivity2
import com.prirodex.xuetang.common.bean.ShareNewBean
import com.prirodex.xuetang.common.dialog.PublicDialog
import com.prirodex.xuetang.common.dialog.ShareSelectDialog
import com.prirodex.xuetang.common.utils.KeyboardUtils
import com.prirodex.xuetang.common.utils.NetworkUtils
import com.prirodex.xuetang.common.utils.SensitiveWordsCheckUtil
import com.prirodex.xuetang.common.utils.ToastUtils
import com.prirodex.xuetang.common.utils.UserInfoUtil
import com.prirodex.xuetang.common.utils.WarningUtil
import com.prirodex.xuetang.discover.adapter.MomentDetailAdapter
import com.prirodex.xuetang.discover.adapter.RemarkAdapter
import com.prirodex.xuetang.discover.bean.DoRemarkBean
import com.prirodex.xuetang.discover.bean.DynamicRemark
import com.prirodex.xuetang.discover.bean.DynamicRemarkListBean
import com.prirodex.xuetang.discover.bean.EBMomentArticleReadNum
import com.prirodex.xuetang.discover.bean.EBMomentStatus
import com.prirodex.xuetang.discover.bean.MomentInfoBean
import com.prirodex.xuetang.discover.bean.MomentInfoRsp
import com.prirodex.xuetang.discover.bean.MomentMultiEntity
import com.prirodex.xuetang.discover.bean.ReadNumBean
import com.prirodex.xuetang.discover.bean.ThumbUpBean
import com.prirodex.xuetang.discover.bean.ThumbUpUserListBean
import com.prirodex.xuetang.discover.prestener.MomentDetailPresenter
import com.prirodex.xuetang.discover.util.Jump2DynamicDetail
import com.prirodex.xuetang.discover.view.MomentDetailView
import com.prirodex.xuetang.flower.dialog.FlowerDialog
import com.prirodex.xuetang.flower.util.GetFlowerUtil
import com.prirodex.xuetang.mainPage.bean.AccessChildRoleBean
import com.prirodex.xuetang.mainPage.bean.ChildBean
import com.prirodex.xuetang.setting.util.Jump2Homepage
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinActivity
import com.prirodex.xuetang.wxapi.bean.WXShareEventBusBean
import kotlinx.android.synthetic.main.activity_dynamic_detail.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 动态详情
 */
class MomentDetailActivity : BaseKotlinActivity<MomentDetailPresenter>(),MomentDetailView,View.OnClickListener{
    companion object {
        fun startAct(
            context: Context,
            momentId: Long?,
            isChildDynamic: Boolean = false) {
            // A null momentId is passed on as 0, and the jump itself is left to
            // Jump2DynamicDetail.
            Jump2DynamicDetail(context,momentId?:0,isChildDynamic).jump2DynamicDetail()
        }
        fun startAct(
            context: Context,
            momentId: Long?,
            isChildDynamic: Boolean = false,
            isRealJump: Boolean) {
            // This overload starts the activity directly, putting momentId and isChildDynamic into
            // the extras that initData reads back.
            val intent = Intent(context, MomentDetailActivity::class.java)
            intent.putExtra("momentId",momentId)
            intent.putExtra("isChildDynamic",isChildDynamic)
            context.startActivity(intent)
        }
    }

    /**
     * Page number for the comment list, starting at 1. Pull-to-refresh and a new comment reset it,
     * and load-more increments it before each request.
     */
    private var currentPage = 1
    /**
     * The moment as last loaded by updateDynamicDetail. Its childId goes with every comment-list
     * request, and its giveFlowersNum goes into the like event.
     */
    private var momentBean : MomentInfoRsp? = null
    /**
     * The moment whose child page was last requested. The accessChildRoleLD observer reads its
     * childId and createUserId once the role check answers.
     */
    private var momentInfoRsp : MomentInfoRsp? = null
    var momentId: Long = -1 // 动态ID
    private var isChildDynamic = false // 是否为孩子的动态
    /**
     * Null means the send button posts a new comment. Otherwise it replies to this remark, and a
     * like result is matched to its id.
     */
    private var interactRemark: DynamicRemark? = null //当前想要做点赞或回复评论的数据
    private var momentAdapter: MomentDetailAdapter? = null
    private var commentAdapter: RemarkAdapter? = null
    /**
     * Set by the WeChat share event and consumed in onResume, so the flower reward runs once after
     * returning from a share.
     */
    private var isShareSuccess = false
    /**
     * Becomes true after the first read-count response, so later refreshes of the detail no longer
     * call addReadNum.
     */
    private var firstLoadReadNum = false

    override fun createPresenter(): MomentDetailPresenter {
        return MomentDetailPresenter(this)
    }
    override fun initData(savedInstanceState: Bundle?) {
        // A missing extra gives -1, the same value as the field default.
        momentId = intent.getLongExtra("momentId",-1)
        isChildDynamic = intent.getBooleanExtra("isChildDynamic",false)
        top_menu_left.setOnClickListener(this)
        top_menu_title.text = "动态正文"
        //没有网络
        if (!NetworkUtils.isNetworkAvailable(mContext)) {
            val dialog = PublicDialog(mContext)
            dialog.setTitle("网络异常")
                .setButtonLeftName("")
                .setRightListener(PublicDialog.RightListener {
                    finish()
                })
                .show()
            return
        }
        // The order matters: both adapters must exist before refresh, because the presenter
        // callbacks write straight into them.
        initToolBar()
        initRemarkView()
        initDynamicRecyclerView()
        initCommentRecyclerView()
        refresh()
    }

    private fun initRemarkView() {
        fl_input_panel.setOnClickListener(this)
        et_reply.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // Shows the current draft length. With the 140-character filter below, the counter
                // stays between 0 and 140.
                tv_words_input.text = "${s.length}"
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }
        })
        et_reply.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(140))
        tv_send.setOnClickListener(this)
    }

    private fun refresh() {
        // 进入该界面需要调一接口：
        mPresenter.getDynamicDetail(momentId)
    }

    /**
     * 刷新评论列表
     */
    private fun refreshComment() {
        currentPage = 1
        // Before the moment has loaded, an empty childId is sent.
        val childId = momentBean?.childId ?: ""
        mPresenter.getCommentList(momentId,childId,currentPage)
    }

    /**
     * 初始化评论列表
     */
    private fun initCommentRecyclerView() {
        val layoutManager = LinearLayoutManager(mContext)
        rv_comment.layoutManager = layoutManager
        commentAdapter = RemarkAdapter(ArrayList())
        commentAdapter?.setHideThumpButton(false)
        commentAdapter!!.bindToRecyclerView(rv_comment)
        // A change duration of 0 stops the cross-fade, so rows redrawn by notifyItemChanged after
        // a like don't flicker.
        rv_comment.itemAnimator?.changeDuration = 0
        val emptyView = LayoutInflater.from(this).inflate(R.layout.empty_view_remark, null)
        emptyView.findViewById<TextView>(R.id.tv_empty_remark).setText("暂无评论")
        commentAdapter!!.setEmptyView(emptyView)
        // The tapped remark is stored first. Like and reply keep it, because the like callback and
        // the send button need it later. Delete and avatar clear it at once, since they use it
        // only here.
        commentAdapter!!.setOnItemChildClickListener { adapter, view, position ->
            interactRemark = adapter.getItem(position) as DynamicRemark?
            if (view.id == R.id.ll_thump_up) {  // 点赞
                onThumbUpRemarkClick()
            }
            if (view.id == R.id.ll_remark) {    //回复评论
                onReplayCommentBtnClick(position)
            }
            if (view.id == R.id.iv_delete_remark) {
                showDeleteRemarkDialog(interactRemark!!.id)
                interactRemark = null
            }
            if (view.id == R.id.iv_avatar_comment) {    //头像
                Jump2Homepage.toHomepage(
                    mContext,
                    interactRemark!!.remarkUserId.toString() + "",
                    interactRemark!!.roleType.toString() + "",
                    interactRemark!!.roleTypeDefault.toString() + ""
                )
                interactRemark = null
            }
        }
    }

    private fun onThumbUpRemarkClick() {
        // Sends 1 to like a remark the user hasn't liked yet and 0 to undo an existing like.
        mPresenter.doThumbUpRemark(interactRemark!!.id,if (!interactRemark!!.hasThumbUp)1 else 0)
    }

    override fun onDoThumbUpRemarkSuccess(doThumbUpBean: ThumbUpBean) {
        // A reward dialog opens only when the server reports flowers earned for this like.
        if (doThumbUpBean.data.flowersCount > 0) {
            FlowerDialog().setFlowerNum(doThumbUpBean.data.flowersCount)
                .setFlowerDescription("任务完成！恭喜您获取")
                .show(supportFragmentManager, "")
        }
        // The row is found by the id of interactRemark at the time the response arrives, and only
        // the first match changes. For example, likeNum 5 with hasThumbUp true becomes likeNum 4
        // with hasThumbUp false.
        for (i in 0 until commentAdapter!!.data.size) {
            if ((commentAdapter!!.data[i] as DynamicRemark).id == interactRemark?.id) {   //点赞
                (commentAdapter!!.data[i] as DynamicRemark).apply {
                    if (hasThumbUp) {
                        likeNum--
                    } else {
                        likeNum++
                    }
                    hasThumbUp = !hasThumbUp
                }
                commentAdapter!!.notifyItemChanged(i)
                return
            }
        }
    }

    override fun updateThumbUpList(thumbUpListBean: ThumbUpUserListBean) {
        // The like-user list replaces the one on the header moment at index 0. The moment is then
        // sent out with its flower givers in an EBMomentStatus.
        val multiList = momentAdapter!!.data
        val multiEntity = multiList[0] as? MomentMultiEntity
        val moment = multiEntity?.moment
        moment?.likeUserList = thumbUpListBean.data.content
        momentAdapter?.notifyItemChanged(0)

        //统计点赞数和点赞用户列表
        val countPlus = momentBean?.giveFlowersNum ?: 0

        // countPlus carries the total flower count, which refreshMomentInfo and the list pages take
        // as the moment's giveFlowersNum.
        val ebMomentStatus = EBMomentStatus()
            .setType(EBMomentStatus.TYPE_THUMB_UP)
            .setMomentId(moment?.id!!)
            .setCountPlus(countPlus)
        ebMomentStatus.userLikeList = moment.giveFlowersUser
        EventBus.getDefault().post(ebMomentStatus)
    }

    override fun updateReadNum(readNumBean: ReadNumBean) {
        // Set before anything else, so the next updateDynamicDetail skips addReadNum even if this
        // screen's own update below finds no header row.
        firstLoadReadNum = true
        // Posts the server's total read count, not an increment, so other screens can overwrite
        // their value for this moment.
        EBMomentArticleReadNum().apply {
            this.type = EBMomentArticleReadNum.TYPE_MOMENT_READ_NUM
            this.momentId = this@MomentDetailActivity.momentId
            this.momentReadNum = readNumBean.data.totalNum
            EventBus.getDefault().post(this)
        }
        //数量更新到当前页面中去
        if (momentAdapter != null) {
            val multiList = momentAdapter!!.data
            // The header may still be empty if the read count arrives before the detail, so the
            // write is guarded.
            if (0 < multiList.size) {
                val multiEntity = multiList[0] as? MomentMultiEntity
                val moment = multiEntity?.moment
                moment?.read_num = readNumBean.data.totalNum
                momentAdapter!!.notifyItemChanged(0)
            }
        }
    }

    private fun showDeleteRemarkDialog(remarkId: Int) {
        // remarkId is captured by the confirm button's callback. Cancelling sends nothing.
        PublicDialog.getInstance(this)
            .setTitle("删除评论")
            .setContent("您确定删除该条评论吗？")
            .setButtonLeftName("取消")
            .setButtonRightName("确认")
            .isShowClose(true)
            .setRightListener { deleteRemark(remarkId) }
            .init()
            .show()
    }

    private fun deleteRemark(remarkId: Int) {
        mPresenter.deleteRemark(remarkId)
    }

    override fun deleteRemarkFromList(remarkId: Int) {
        // Removes only the first row with this id. The comment title is hidden once the last
        // comment is gone.
        for (i in 0 until commentAdapter!!.data.size) {
            if ((commentAdapter!!.data[i] as DynamicRemark).id == remarkId) {
                commentAdapter!!.remove(i)
                tv_comment_title.visibility = if (commentAdapter!!.data.size > 0) View.VISIBLE else View.GONE
                break
            }
        }

        //数量更新到当前页面中去
        val multiList = momentAdapter!!.data
        if (0 < multiList.size) {
            val multiEntity = multiList[0] as? MomentMultiEntity
            val moment = multiEntity?.moment
            if (moment != null) {
                // The header's comment count drops by one even when no row matched above.
                moment.comment_num--
            }
            momentAdapter!!.notifyItemChanged(0)
        }

        //发布到主页去
        EBMomentStatus()
            .setType(EBMomentStatus.TYPE_COMMENT)
            .setMomentId(momentId)
            .setCountPlus(-1)
            .also { EventBus.getDefault().post(it) }
    }

    /**
     * 初始化动态列表
     */
    private fun initDynamicRecyclerView() {
        val layoutManager = LinearLayoutManager(mContext)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        rv_moment.layoutManager = layoutManager
        rv_moment.itemAnimator?.changeDuration = 0
        // isChildDynamic is taken when the adapter is built, so the extras must already be read in
        // initData.
        momentAdapter = MomentDetailAdapter(this, ArrayList(),isChildDynamic)
        momentAdapter!!.bindToRecyclerView(rv_moment)
        // Answers the role check started by onJumpToChildPage. The re-entry guard is cleared
        // first, so a failure still lets the user tap again.
        mPresenter.accessChildRoleLD.observe(this, Observer { result: AccessChildRoleBean? ->
            isOperateJumpChildPage = false
            if (result == null) {
                ToastUtils.showShortFailed(mContext, "获取数据失败")
            } else {
                // Only seeChildHomePage == 1 opens the child's archive. Any nonzero isManager
                // opens it with manager rights, and every other value shows the not-public dialog.
                if (result.seeChildHomePage == 1) {
                    val child = ChildBean()
                    child.childId = momentInfoRsp?.childId
                    ChildArchivesActivity2.startAction(
                        mContext,
                        child,
                        momentInfoRsp?.createUserId?.toString() ?: "",
                        result.isManager != 0)
                } else {
                    PublicDialog(this)
                        .setTitle("该孩子主页为非公开状态，暂不可查看")
                        .setContent("")
                        .setButtonLeftName("")
                        .setButtonRightName("知道了")
                        .isShowClose(false)
                        .show()
                }
            }
        })
        momentAdapter!!.onCommentClickListener = object : MomentDetailAdapter.OnCommentClickListener {
            override fun onCommentClick() {
                // Clearing the target makes the next send a top-level comment on the moment, not a
                // reply.
                interactRemark = null
                showSoftInput()
            }

            override fun onJumpToChildPage(moment: MomentInfoRsp) {
                // Further taps are ignored until the role check returns through accessChildRoleLD,
                // so one tap makes at most one request.
                if (isOperateJumpChildPage) {
                    return
                }
                isOperateJumpChildPage = true
                momentInfoRsp = moment
                mPresenter.getCurrentUserOperateChildRole(moment.childId)
            }
        }
    }

    private fun showSoftInput() {
        rl_reply.visibility = View.VISIBLE
        et_reply.requestFocus()
        KeyboardUtils.showKeyboard(et_reply, this)
    }

    /**
     * 回复评论
     * @param position
     */
    private fun onReplayCommentBtnClick(position: Int) {
        showSoftInput()
        tv_reply_name.visibility = View.VISIBLE
        // interactRemark must already be set by the item click handler, because it is dereferenced
        // here and read again by onSendBtnClick.
        tv_reply_name.text = "回复@${interactRemark!!.nickName}"
        // Scrolls to the remark being answered, so it stays visible while the keyboard is open.
        rv_comment.scrollToPosition(position)
    }

    /**
     * 初始化toolbar右上角分享按钮
     */
    private fun initToolBar() {
        top_menu_rightImg.visibility = View.VISIBLE
        top_menu_rightImg.setImageResource(R.drawable.icon_share_black)
        top_menu_rightImg.setOnClickListener(this)
        // Pull-to-refresh reloads the whole detail. Comments start again from page 1 through
        // updateDynamicDetail.
        srl_dynamic_detail.setOnRefreshListener { refresh() }
        srl_dynamic_detail.setOnLoadMoreListener {
            val childId = momentBean?.childId ?: ""
            // The pre-increment means the page after the current one is requested. From page 1,
            // page 2 is fetched, and currentPage stays 2 for updateCommentList.
            mPresenter.getCommentList(momentId, childId,++currentPage)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.top_menu_left -> {
                finish()
            }
            R.id.top_menu_rightImg -> {  //toolbar分享按钮
                onShareBtnClick()
            }
            R.id.fl_input_panel -> {
                // Tapping the input panel's backdrop discards the draft and any reply target.
                cancelRemark()
            }
            R.id.tv_send -> {   //评论里面发送按钮
                onSendBtnClick()
            }
        }
    }

    private fun onSendBtnClick() {
        // The text is trimmed first, so input made only of whitespace counts as empty.
        val comment = et_reply.text.toString().trim()
        if (TextUtils.isEmpty(comment)) {
            WarningUtil.showWarning("评论内容不能为空")
            return
        }

        hiddenSoftware()
        showLoading()
        // The callback gets true when the text passes the sensitive-word check. Only then is a
        // request sent, and hideLoading is left to the result callbacks.
        SensitiveWordsCheckUtil().checkSensitiveWordCallBackListener(this, comment) {
            if (it){
                if (interactRemark == null) {
                    mPresenter.doRemark(momentId, comment)
                } else {
                    // A reply carries the target remark's id and its author's id. interactRemark
                    // is read here, before cancelRemark clears it.
                    mPresenter.doReplyRemark(momentId, comment, interactRemark!!.id, interactRemark!!.remarkUserId)
                }
            }else{
                hideLoading()
            }
            // Runs whether or not the text passed, so a rejected draft is also discarded.
            cancelRemark()
        }
    }

    override fun onDoRemarkSuccess(doRemarkBean: DoRemarkBean) {
        hideLoading()
        cancelRemark()
        // Reloads comments from page 1 so the new comment appears with the server's ordering and
        // total.
        refreshComment()

        if (doRemarkBean.data.flowersCount > 0) {
            FlowerDialog().setFlowerNum(doRemarkBean.data.flowersCount)
                .setFlowerDescription("任务完成！恭喜您获取")
                .show(supportFragmentManager, "")
        }

        //发布到主页去
        EBMomentStatus()
            .setType(EBMomentStatus.TYPE_COMMENT)
            .setMomentId(momentId)
            .setCountPlus(1)
            .also { EventBus.getDefault().post(it) }
    }

    override fun onDoRemarkFail() {
        hideLoading()
    }

    private fun cancelRemark() {
        et_reply.setText("")
        // Resets the counter explicitly, alongside the empty text set above.
        tv_words_input.text = "0"
        rl_reply.visibility = View.GONE
        tv_reply_name.text = ""
        tv_reply_name.visibility = View.GONE
        interactRemark = null
        KeyboardUtils.hideKeyboard(this, et_reply)
    }

    override fun onStop() {
        super.onStop()
        // Hides the keyboard when the screen leaves the foreground, so it isn't left open over the
        // next screen.
        KeyboardUtils.hideKeyboard(this, et_reply)
    }

    private fun onShareBtnClick() {
        //分享
        ShareSelectDialog.getInstance(mContext)
            .setType(3, momentId)
            .setListener(object : ShareSelectDialog.OnItemClickListener {
                override fun onShareMoment(data: ShareNewBean) {
                    // Sharing inside the app opens the publish screen with this momentId.
                    PublishMomentsActivity.startActForShare(mContext, momentId, 0, 0, null)
                }

                override fun btnWxListener() {
                    // The WeChat share buttons post a share increment of 1. refreshMomentInfo adds
                    // it to share_num.
                    val ebMomentStatus = EBMomentStatus()
                    ebMomentStatus.type = EBMomentStatus.TYPE_SHARE
                    ebMomentStatus.momentId = momentId
                    ebMomentStatus.countPlus = 1
                    EventBus.getDefault().post(ebMomentStatus)
                }

                override fun btnWxqListener() {
                    //分享数量更新
                    val ebMomentStatus = EBMomentStatus()
                    ebMomentStatus.type = EBMomentStatus.TYPE_SHARE
                    ebMomentStatus.momentId = momentId
                    ebMomentStatus.countPlus = 1
                    EventBus.getDefault().post(ebMomentStatus)
                }
            }).init().show()
    }

    /**
     * Stops the pull-to-refresh spinner when the presenter ends a request without detail data.
     */
    override fun finishRefresh() {
        srl_dynamic_detail.finishRefresh()
    }

    override fun updateDynamicDetail(dynamicDetail: MomentInfoBean) {
        //权限为私密时
        if (dynamicDetail.data.permissionTypePrivate == 1
            && dynamicDetail.data.user_id.toString() != UserInfoUtil.getUserId()
        ) {
            val dialog = PublicDialog(mContext)
            dialog.setTitle("抱歉！该动态用户已设置隐私权限，您没有权限访问")
                .setButtonLeftName("")
                .setRightListener(PublicDialog.RightListener {
                    finish()
                })
                .show()
            commentAdapter!!.setNewData(ArrayList())
            return
        }
        refreshComment()
        // The moment author's id is handed to the comment adapter.
        commentAdapter?.setUserId(dynamicDetail.data?.user_id?.toString() ?: "")
        if (!firstLoadReadNum) {
            // Counts a read only while no read-count response has arrived, so pull-to-refresh does
            // not count again.
            mPresenter.addReadNum(momentId, "3")
        }
        momentBean = dynamicDetail.data
        val entityList: MutableList<MultiItemEntity> = ArrayList()
        // The header list is replaced with exactly one entity. Every count update elsewhere relies
        // on index 0 holding this MomentMultiEntity.
        entityList.add(MomentMultiEntity(momentBean!!))
        momentAdapter?.replaceData(entityList)
        srl_dynamic_detail.finishRefresh()
        // Fetches the first page of like users. updateThumbUpList then fills the header and posts
        // the like event.
        mPresenter.getThumbUpUserList(momentId,1)
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared before the reward call, so one share gives one reward even if
        // onResume runs again.
        if (isShareSuccess) {
            //给用户送鲜花
            isShareSuccess = false
            GetFlowerUtil.giveLikeGetFlower(this, momentId.toString() + "", 3)
        }
    }

    /**
     * Only records the success. The reward waits for onResume, when the user is back on this
     * screen.
     */
    @Subscribe
    fun showWXShareSuccess(bean: WXShareEventBusBean) {
        isShareSuccess = true
    }

    override fun updateCommentList(commentListBean: DynamicRemarkListBean) {
        srl_dynamic_detail.finishLoadMore()
        // An empty page changes neither the list nor the no-more-data flag.
        if (0 < commentListBean.data.numberOfElements) {
            if (currentPage == 1) {
                // A first page replaces the list and re-enables load-more after an earlier end of
                // data.
                srl_dynamic_detail.setNoMoreData(false)
                commentAdapter?.setNewData(commentListBean.data.content)
            } else {
                commentAdapter?.addData(commentListBean.data.content)
            }
            // Counts the items loaded so far and compares them with the total. With size 10 and
            // totalElements 23, page 3 returns 3 items, and 3 + 2 × 10 = 23 ends paging.
            if (commentListBean.data.numberOfElements+(currentPage-1)*commentListBean.data.size ==
                commentListBean.data.totalElements) {
                srl_dynamic_detail.setNoMoreData(true)
            }

            //数量更新到当前页面中去
            val multiList = momentAdapter!!.data
            if (0 < multiList.size) {
                val multiEntity = multiList[0] as? MomentMultiEntity
                val moment = multiEntity?.moment
                if (moment != null){
                    // The header's comment count follows the server total, correcting any local
                    // changes made by deleteRemarkFromList.
                    moment.comment_num = commentListBean.data.totalElements
                }
                momentAdapter!!.notifyItemChanged(0)
            }
        }
        // Load-more stays off while the moment has no comments at all.
        srl_dynamic_detail.setEnableLoadMore(commentListBean.data.totalElements > 0)
        tv_comment_title.visibility = if (commentAdapter!!.data.size > 0) View.VISIBLE else View.GONE
    }

    /**
     * Delivered on the main thread, because every branch redraws the header row.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshMomentInfo(momentStatus: EBMomentStatus) {
        if (momentStatus.type == EBMomentStatus.TYPE_SHARE) {  //分享增加后的数量更新
            if (0 < momentAdapter!!.data.size) {
                val multiEntity = momentAdapter!!.data[0] as? MomentMultiEntity
                val moment = multiEntity?.moment
                // Share events carry an increment, so the count is added to, not replaced.
                moment?.share_num = moment?.share_num!! + momentStatus.countPlus
                momentAdapter!!.notifyItemChanged(0)
            }
        } else if (momentStatus.type == EBMomentStatus.TYPE_THUMB_UP) {    //点赞后数量更新
            if (0 < momentAdapter!!.data.size) {
                val multiEntity = momentAdapter!!.data[0] as? MomentMultiEntity
                val moment = multiEntity?.moment
                // countPlus is the total flower count, as the list pages take it; the like count
                // and liked state stay as the detail loaded them.
                moment!!.giveFlowersNum = momentStatus.countPlus
                moment.giveFlowersUser = momentStatus.userLikeList
                momentAdapter!!.notifyItemChanged(0)
            }
        } else if (momentStatus.type == EBMomentStatus.TYPE_COLLECT) {
            if (0 < momentAdapter!!.data.size) {
                val multiEntity = momentAdapter!!.data[0] as? MomentMultiEntity
                val moment = multiEntity?.moment
                // Collect events carry +1 or -1. For example, -1 lowers collection_num by one and
                // sets has_collect to false, since only a positive value marks it collected.
                moment?.collection_num = moment?.collection_num!! + momentStatus.countPlus
                moment!!.has_collect = momentStatus.countPlus > 0
                momentAdapter!!.notifyItemChanged(0)
            }
        } else {
            // Any other event type reloads the whole detail through refresh.
            refresh()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_dynamic_detail
    }
    /**
     * Guard against repeated child-page taps. onJumpToChildPage sets it, and the accessChildRoleLD
     * observer clears it.
     */
    private var isOperateJumpChildPage = false
}
