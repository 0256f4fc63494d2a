/*
 * Shows one article's detail screen. It loads the article by id through the presenter, renders its
 * rich-text body in a WebView, and hosts a paged comment list where a comment can be liked,
 * replied to or deleted. The screen also handles follow, collect, share, sync and flower-gift
 * actions. Each presenter callback edits the cached articleBean in place and redraws the matching
 * views from it, and EventBus posts tell other screens about read counts, follow, privacy,
 * deletion and refresh changes. A main-looper Handler runs two timers: a message every 10 seconds
 * that reports reading time, and an idle message 300 ms after scrolling stops that restores the
 * floating sync button icon.
 */
package com.prirodex.xuetang.discover

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Editable
import android.text.Html
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.tencent.smtt.sdk.WebView
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.dialog.BaseSimpleDialog
import com.prirodex.xuetang.common.dialog.ConfirmDlg
import com.prirodex.xuetang.common.dialog.PublicDialog
import com.prirodex.xuetang.common.utils.GlideUtils
import com.prirodex.xuetang.common.utils.KeyboardUtils
import com.prirodex.xuetang.common.utils.LogUtil
import com.prirodex.xuetang.common.utils.NetworkUtils
import com.prirodex.xuetang.common.utils.SensitiveWordsCheckUtil
import com.prirodex.xuetang.common.utils.TimeUtil
import com.prirodex.xuetang.common.utils.ToastUtils
import com.prirodex.xuetang.common.utils.UserInfoUtil
import com.prirodex.xuetang.common.utils.WarningUtil
import com.prirodex.xuetang.common.utils.shared_preferences.Preferences
import com.prirodex.xuetang.common.view.DragFloatActionButton
import com.prirodex.xuetang.common.widget.CircleImageView
import com.prirodex.xuetang.discover.adapter.RemarkAdapter
import com.prirodex.xuetang.discover.bean.DoRemarkBean
import com.prirodex.xuetang.discover.bean.DynamicRemark
import com.prirodex.xuetang.discover.bean.DynamicRemarkListBean
import com.prirodex.xuetang.discover.bean.EBArticleStatus
import com.prirodex.xuetang.discover.bean.EBMomentArticleReadNum
import com.prirodex.xuetang.discover.bean.EBMomentStatus
import com.prirodex.xuetang.discover.bean.ReadNumBean
import com.prirodex.xuetang.discover.bean.ThumbUpBean
import com.prirodex.xuetang.discover.prestener.ArticleDetailPresenter
import com.prirodex.xuetang.discover.util.AndroidInterface
import com.prirodex.xuetang.discover.util.ArticleDetailHelper
import com.prirodex.xuetang.discover.util.Jump2ArticleDetail
import com.prirodex.xuetang.discover.view.ArticleDetailView
import com.prirodex.xuetang.flower.dialog.FlowerDialog
import com.prirodex.xuetang.flower.dialog.GiveFlowerDialog
import com.prirodex.xuetang.flower.ui.activity.FlowerBuyActivity
import com.prirodex.xuetang.flower.ui.activity.FlowerTradingRecordActivity
import com.prirodex.xuetang.flower.util.GetFlowerUtil
import com.prirodex.xuetang.main.NewMainActivity
import com.prirodex.xuetang.main.bean.AddFollowResultParentBean
import com.prirodex.xuetang.main.bean.ArticleListData
import com.prirodex.xuetang.mainPage.bean.GiveFlowerBean
import com.prirodex.xuetang.mainPage.bean.MainPagerRefreshBean
import com.prirodex.xuetang.setting.util.Jump2Homepage
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinActivity
import com.prirodex.xuetang.videoClass.view.RichTextUtil
import com.prirodex.xuetang.wxapi.bean.WXShareEventBusBean

import java.io.Serializable

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Message codes for mHandler: IdleMsg means scrolling has paused for 300 ms, and readTimeMsg
 * triggers the next reading-time report.
 */
private const val IdleMsg = 0x03e9
private const val  readTimeMsg = 0x03ea
/**
 * Acts as the view for ArticleDetailPresenter. It receives its results through the
 * ArticleDetailView overrides and handles every registered click in onClick.
 */
class ArticleDetailActivity : BaseKotlinActivity<ArticleDetailPresenter>(),ArticleDetailView{
    /**
     * Created in initCommentRecyclerView. It stays null when initData returns early on a failed
     * network check.
     */
    private var commentAdapter: RemarkAdapter? = null
    /**
     * Holds the last article delivered to updateArticleDetail. Success callbacks flip its flags
     * and counters in place and then redraw from it. It is null until the first load, and many
     * handlers dereference it with !!.
     */
    private var articleBean: ArticleListData? = null
    /**
     * Holds the comment the user last tapped in the list. When it is non-null, send posts a reply
     * to that comment; when it is null, send posts a top-level comment. cancelRemark, the
     * tv_comment click, delete confirmation and the avatar jump all clear it.
     */
    private var interactRemark: DynamicRemark? = null
    /**
     * Name shown in the toolbar after the reader scrolls past the article title. darlingNickName
     * wins over nick_name when it is non-empty.
     */
    private var mNikName: String? = null
    /**
     * Time in milliseconds of the last scroll event. The IdleMsg handler resets it to 0, so the
     * first scroll after an idle period does not compare against an old stamp.
     */
    private var currentTime = 0L
    /**
     * onPause sets this flag so that onResume restarts the helper's read timer only after a real
     * pause. On the first onResume after creation it is false, so nothing is restarted.
     */
    private var isReadTimerPaused: Boolean = false
    /**
     * Set by the share-success event and consumed by the next onResume, so the flower service is
     * called once the screen is in front again.
     */
    private var isShowFlowDialog = false
    private var mDetailHelper: ArticleDetailHelper? = null
    /**
     * Comes from the "articleId" intent extra, and is -1 when the extra is missing or null.
     */
    var articleId = -1L
    /**
     * Stays true until the first article that passes the privacy check is shown. It makes the
     * read-timer view and addReadNum run only once, so later reloads such as onActivityResult do
     * not count another read.
     */
    private var isActivityFirstLoad = true
    /**
     * One-based index of the comment page last requested. refreshComment resets it to 1, and the
     * load-more listener increments it before each request.
     */
    private var currentPage = 1
    /**
     * True when the article's user_id matches the stored user id. It selects the flower label
     * wording and which pinned toolbar button appears while scrolled.
     */
    private var isArticleAuthor = false
    /**
     * Window y coordinate of the bottom edge of the article title block, recomputed before every
     * draw. The scroll listener compares scrollY against it to switch the toolbar.
     */
    private var titleHeight: Int = 0
    /**
     * Bound to the main looper, so both messages run on the UI thread and may touch views
     * directly.
     */
    private val mHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                // Scrolling has been still for 300 ms: the button shows its expanded icon again,
                // and currentTime is cleared.
                IdleMsg -> {
                    findViewById<DragFloatActionButton>(R.id.ivSyncBtn).setImageResource(R.drawable.ic_sync_expand)
                    currentTime = 0L
                }
                // articleReadTime sends a report and schedules the next one, which keeps the
                // 10-second loop going until onPause or onDestroy removes the message.
                readTimeMsg -> {
                    articleReadTime()
                }
            }
            super.handleMessage(msg)
        }
    }
    override fun createPresenter(): ArticleDetailPresenter {
        return ArticleDetailPresenter(this)
    }

    /**
     * Reads the article id and sets the title, then checks the network. When offline, a dialog
     * whose button finishes the activity is shown and the method returns before mDetailHelper
     * exists, so nothing loads and no timers start. Otherwise it builds the helper, prepares the
     * views, requests the article, starts the duration timer and schedules the first read-time
     * report.
     */
    override fun initData(savedInstanceState: Bundle?) {
        articleId = intent.getLongExtra("articleId", -1)
        findViewById<ImageView>(R.id.top_menu_left).setOnClickListener(this)
        findViewById<TextView>(R.id.top_menu_title).text = "头条详情"
        if (!NetworkUtils.isNetworkAvailable(mContext)) {
            with(PublicDialog(mContext)) {
                setTitle("网络异常")
                setCancelOnTouchOutside(false)
                setButtonLeftName("")
                setRightListener {
                    finish()
                }
                show()
            }
            return
        }
        // The helper is built before the view setup and the detail request, so the presenter
        // callbacks that arrive later can use it.
        mDetailHelper = ArticleDetailHelper(this@ArticleDetailActivity, mPresenter, articleId)
        initToolBar()
        initRemarkView()
        initWebView()
        initCommentRecyclerView()
        refresh()
        mDetailHelper?.startDurationTimer(findViewById<RelativeLayout>(R.id.rl_countdown))
        // Schedules the first read-time report 10 s after start; after that, articleReadTime
        // reschedules itself.
        mHandler.sendEmptyMessageDelayed(readTimeMsg, 10_000)
    }

    /**
     * Every one of these views is routed to onClick. A view with no branch in onClick's when does
     * nothing when clicked.
     */
    override fun initListener() {
        findViewById<ImageView>(R.id.top_menu_left).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_thumb_up).setOnClickListener(this)
        findViewById<ImageView>(R.id.top_menu_rightImg).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_more_button).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_follow).setOnClickListener(this)
        findViewById<CircleImageView>(R.id.iv_avatar).setOnClickListener(this)
        findViewById<ImageView>(R.id.top_menu_title_iv).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_collection).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_comment).setOnClickListener(this)
        findViewById<DragFloatActionButton>(R.id.ivSyncBtn).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_send).setOnClickListener(this)
        findViewById<FrameLayout>(R.id.fl_input_panel).setOnClickListener(this)
        findViewById<TextView>(R.id.top_menu_rightIv).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_more_button_pin).setOnClickListener(this)
        findViewById<TextView>(R.id.article_give_flower_tv).setOnClickListener(this)
        findViewById<FrameLayout>(R.id.flFlowerNum).setOnClickListener(this)
    }

    /**
     * The presenter answers through showSyncBtn, which decides whether the floating sync button is
     * visible.
     */
    private fun checkSyncAuth() {
        mPresenter.checkSyncAuth(articleId)
    }

    /**
     * Reports 10 once per 10_000 ms tick and then re-posts itself. For example, 35 s on screen
     * without a pause gives three ticks and three calls with 10 each; the remaining 5 s are not
     * reported.
     */
    private fun articleReadTime () {
        mPresenter.addReadingDurationToRedis(articleId,10)
         mHandler.sendEmptyMessageDelayed(readTimeMsg, 10_000)
    }

    override fun showSyncBtn(showSyncBtn: Boolean) {
        updateSyncView(showSyncBtn)
    }

    /**
     * A code of 0 or 200 means success, and the response's flowersCount becomes the shown total.
     * Code 100201 opens the purchase prompt. Any other code, or null data, shows a failure toast.
     */
    override fun giveFlowerBack(data: GiveFlowerBean?) {
        when (data?.code) {
            0, 200 ->{
                showFlowerGive(data!!.flowersCount)
            }
            100201 ->{//小红花余额不足
                showNotEnoughFlowerDlg()
            }
            else -> {
                ToastUtils.showShortFailed( "赠送失败")
            }
        }
    }

    /**
     * The result arrives in updateArticleDetail, or in updateArticleDetailFail on error. It is
     * used at start and after the request-101 result in onActivityResult.
     */
    private fun refresh() {
        mPresenter.getArticleDetail(articleId)
    }
    
    /**
     * The counter mirrors the current length after each edit. Because LengthFilter caps input at
     * 140 characters, extra typing is dropped and the counter never goes above 140.
     */
    private fun initRemarkView() {
        findViewById<EditText>(R.id.et_reply).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                findViewById<TextView>(R.id.tv_words_input).text = s.length.toString()
            }
        })
        findViewById<EditText>(R.id.et_reply).filters = arrayOf<InputFilter>(InputFilter.LengthFilter(140))
    }

    /**
     * Restarting at page 1 makes updateCommentList replace the list instead of appending to it.
     */
    private fun refreshComment() {
        currentPage = 1
        mPresenter.getCommentList(articleId, currentPage)
    }

    /**
     * The adapter starts empty, and its empty view shows a hint until comments arrive.
     */
    private fun initCommentRecyclerView() {
        val layoutManager = LinearLayoutManager(mContext)
        findViewById<RecyclerView>(R.id.rv_comment).layoutManager = layoutManager
        commentAdapter = RemarkAdapter(mutableListOf<DynamicRemark>())
        commentAdapter!!.setHideThumpButton(true)
        commentAdapter!!.bindToRecyclerView(findViewById<RecyclerView>(R.id.rv_comment))
        // A change duration of 0 removes the crossfade, so notifyItemChanged after a like redraws
        // the row without flicker.
        findViewById<RecyclerView>(R.id.rv_comment).itemAnimator?.changeDuration = 0
        val emptyView = LayoutInflater.from(this).inflate(R.layout.empty_view_remark,null)
        emptyView.findViewById<TextView>(R.id.tv_hint).text = "暂无评论"
        commentAdapter!!.setEmptyView(emptyView)
        // The tapped remark is stored first because every branch below reads interactRemark. The
        // like and reply branches leave it set, so the success callback and the send button know
        // their target.
        commentAdapter!!.setOnItemChildClickListener { adapter, view, position ->
            interactRemark = adapter.getItem(position) as DynamicRemark?
            LogUtil.LogD(TAG,"interactRemark = $interactRemark")
            if (view.id == R.id.ll_thump_up) {
                onThumbUpRemarkClick()
            }
            if (view.id == R.id.ll_remark) {
                onReplayCommentBtnClick(position)
            }
            if (view.id == R.id.iv_delete_remark) {
                // On confirmation, the remark id is read at that moment and interactRemark is then
                // cleared. deleteRemarkFromList later finds the row by that id.
                mDetailHelper?.showDeleteRemarkDialog(object : BaseSimpleDialog.ConfirmListener {
                    override fun onAffirm() {
                        mPresenter.deleteRemark(interactRemark!!.id)
                        interactRemark = null
                    }
                })
            }
            if (view.id == R.id.iv_avatar_comment) {
                // Opens the commenter's homepage, passing remarkUserId, roleType and
                // roleTypeDefault as strings.
                Jump2Homepage.toHomepage(mContext,
                    interactRemark!!.remarkUserId.toString()+"", interactRemark!!.roleType.toString()+"",interactRemark!!.roleTypeDefault.toString()+"")
                interactRemark = null
            }
        }
    }

    /**
     * Sends the opposite of the current state, 1 to like and 0 to unlike. The local row changes
     * only when onDoThumbUpRemarkSuccess runs.
     */
    private fun onThumbUpRemarkClick() {
        val isThumbUp = !interactRemark!!.hasThumbUp
        mPresenter.doThumbUpRemark(
            interactRemark!!.id,
            if (isThumbUp) 1 else 0
        )
    }

    /**
     * 点赞评论成功
     */
    override fun onDoThumbUpRemarkSuccess(doThumbUpBean: ThumbUpBean) {
        // The reward dialog appears only when the action earned more than zero flowers.
        if(doThumbUpBean.data.flowersCount > 0) {
            FlowerDialog()
                .setFlowerNum(doThumbUpBean.data.flowersCount)
                .setFlowerDescription("任务完成！恭喜您获取")
                .show(supportFragmentManager, "")
        }
        // Looks for the row whose id matches interactRemark and flips it. A liked row with likeNum
        // 5 becomes unliked with 4; an unliked row with 5 becomes liked with 6. Only that position
        // is redrawn, and the labeled return ends the method at the first match. If interactRemark
        // was cleared in the meantime, no row matches.
        repeat(commentAdapter!!.data.size) {
            if ((commentAdapter!!.data[it] as DynamicRemark).id == interactRemark?.id) {
                (commentAdapter!!.data[it] as DynamicRemark).also{

                    if(it.hasThumbUp) it.likeNum = it.likeNum-1
                    else it.likeNum = it.likeNum+1
                    it.hasThumbUp = !it.hasThumbUp
                }

                commentAdapter!!.notifyItemChanged(it)
                return@onDoThumbUpRemarkSuccess
            }
        }
    }

    /**更新文章详情*/
    override fun updateArticleDetail(article: ArticleListData?) {
        // A null article shows the error panel, hides the content and share icon, and changes the
        // title. A non-null article shows the content and asks for sync permission before the
        // privacy check.
        if(article == null) {
            findViewById<ConstraintLayout>(R.id.clError).visibility = View.VISIBLE
            findViewById<RelativeLayout>(R.id.rlArticleContent).visibility = View.GONE
            findViewById<ImageView>(R.id.top_menu_rightImg).visibility = View.INVISIBLE
            findViewById<TextView>(R.id.top_menu_title).text = "示例课堂APP"
        } else {
            findViewById<TextView>(R.id.top_menu_title).text = "头条详情"
            findViewById<ConstraintLayout>(R.id.clError).visibility = View.GONE
            findViewById<RelativeLayout>(R.id.rlArticleContent).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.top_menu_rightImg).visibility = View.VISIBLE
            checkSyncAuth()
            // When the article is private and the viewer is not its author, a dialog that finishes
            // the activity is shown and the list is emptied. The early return skips comments,
            // counters and content, and leaves isActivityFirstLoad true.
            if (article.permissionTypePrivate == 1 && article.user_id.toString() != com.prirodex.xuetang.common.utils.UserInfoUtil.getUserId()) {
                //隐私权限控制
                with(PublicDialog(mContext)) {
                    setTitle("抱歉！该头条用户已设置隐私权限，您没有权限访问")
                    setButtonLeftName("")
                    setCancelOnTouchOutside(false)
                    setRightListener {
                        finish()
                    }
                    show()
                }
                commentAdapter!!.setNewData(mutableListOf())
                return
            }
            // Comments are requested only after the privacy check has passed.
            refreshComment()
            commentAdapter?.setUserId(article.user_id.toString())
            // The first load only: the countdown view appears when the article still offers a
            // flower reading chance, and the read count is incremented once for this activity.
            if (isActivityFirstLoad) {
                //第一次数据加载完成之后 在判断是否赠送小红花
                if (article.hasFlowersReadChance) {
                    mDetailHelper?.updateReadTimerView(true,findViewById<RelativeLayout>(R.id.rl_countdown))
                    isReadTimerPaused = false
                }
                mPresenter?.addReadNum(articleId)
            }
            isActivityFirstLoad = false

            // The article is cached before the labels are drawn, because the click and callback
            // handlers below read it.
            articleBean = article
            isArticleAuthor = article.user_id.toString() == Preferences.getUserId()
            mDetailHelper?.updateTitleView(findViewById<TextView>(R.id.tvArticleTitle),article.permissionTypePrivate ==1,article.title)

            // The author sees the "小红花" wording and other readers see the "送小红花" wording, with the
            // count appended only when it is non-zero. For example, 3 gifts seen by a non-author
            // gives "送小红花 3".
            findViewById<TextView>(R.id.tvFlowerNum).setText("已获得小红花 "+article.giveFlowersNum)
            if (isArticleAuthor){
                if (article.giveFlowersNum == 0){
                    findViewById<TextView>(R.id.article_give_flower_tv).setText("小红花")
                }else{
                    findViewById<TextView>(R.id.article_give_flower_tv).setText("小红花 "+article.giveFlowersNum)
                }
            }else{
                if (article.giveFlowersNum == 0){
                    findViewById<TextView>(R.id.article_give_flower_tv).setText("送小红花")
                }else{
                    findViewById<TextView>(R.id.article_give_flower_tv).setText("送小红花 "+article.giveFlowersNum)
                }
            }

            updateAuthorView(article)
            updateInteractView(article)
            // The summary is built as HTML: a colored label is prefixed to abstract_content, and
            // the result goes through Html.fromHtml.
            findViewById<TextView>(R.id.tvSummary).text = Html.fromHtml("<font color='#773085' style='bold'>【摘要】</font>" + article.abstract_content)
            findViewById<TextView>(R.id.tvReadNum).text = "阅读数 " + article.read_num


            /**
             * 富文本
             */
            var newContent: String? = ""

            // Uses the same name rule as updateAuthorView: darlingNickName first, then nick_name.
            // RichTextUtil places this name into the article content.
            var toWho: String? = if (TextUtils.isEmpty(article.darlingNickName)) article.nick_name else article.darlingNickName


            newContent = RichTextUtil.getArticleDetailContent(article.content,toWho)


            // The content is loaded with a null base URL as text/html. JavaScript and the bridge
            // object were already set up by initWebView in initData.
            findViewById<WebView>(R.id.webView).loadDataWithBaseURL(null, newContent, "text/html", null, null)
        }
    }
    /**
     * Shows the server message, or a default message when it is null. Confirming goes back, and
     * touching outside does not close the dialog.
     */
    override fun updateArticleDetailFail(msg: String?) {
        PublicDialog.getInstance(this)
            .setTitle(msg ?: "很遗憾该头条信息出错，去看看其他精彩内容吧~")
            .setButtonLeftName("")
            .setButtonRightName("确定")
            .setRightListener {
                onBackPressed()
            }
            .init().apply {
                setCanceledOnTouchOutside(false)
            }.show()
    }
    /**
     * 富文本的js交互回调
     */
    private fun initWebView() {
        // JavaScript is enabled so that the content's scripts can call the AndroidInterface
        // object, which is exposed to them under the name "androidInterface".
        val webSettings = findViewById<WebView>(R.id.webView).settings;
        webSettings.javaScriptEnabled = true
        findViewById<WebView>(R.id.webView).addJavascriptInterface(AndroidInterface(mContext),"androidInterface");
    }

    /**
     * 增加阅读量回调
     */
    override fun updateReadNum(data: ReadNumBean?) {
        // Posts the new total with the article id so other screens can update their counts, then
        // updates this screen's label. A null result is ignored.
        if (data != null) {
            val readNum = EBMomentArticleReadNum()
            readNum.setType(EBMomentArticleReadNum.TYPE_ARTICLE_READ_NUM)
            readNum.setArticleId(articleId)
            readNum.setArticleReadNum(data.data.totalNum)
            EventBus.getDefault().post(readNum)
            findViewById<TextView>(R.id.tvReadNum).text = "阅读数 " + data.data.totalNum
        }
    }


    /**
     * 更新同步按钮
     */
    private fun updateSyncView(showSyncBtn: Boolean) {
        // Visibility follows the flag, and setRightShow(true) is applied in both cases.
        findViewById<DragFloatActionButton>(R.id.ivSyncBtn).visibility = if (showSyncBtn) View.VISIBLE else View.GONE
        findViewById<DragFloatActionButton>(R.id.ivSyncBtn).setRightShow(true)
    }

    /**
     * Stops both helper timers and drops pending handler messages, so no message runs against the
     * destroyed activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        mDetailHelper?.stopReadTimer()
        mDetailHelper?.stopDurationTimer()
        mHandler.removeMessages(IdleMsg)
        mHandler.removeMessages(readTimeMsg)
    }

    /**
     * 更新互动栏View
     */
    private fun updateInteractView(article: ArticleListData) {
        updateCommentView(article)
        mDetailHelper?.updateCollectView(findViewById<TextView>(R.id.tv_collection),article)
        mDetailHelper?.updateThumbUpView(findViewById<TextView>(R.id.tv_thumb_up),article)
    }

    private fun updateCommentView(article: ArticleListData) {
        // Shows the bare label when there are no comments, and appends the count otherwise.
        findViewById<TextView>(R.id.tv_comment).text = if (article.comment_num == 0) " 评论" else " 评论 " + article.comment_num
    }

    /**
     * 更新作者Header视图
     */
    private fun updateAuthorView(article: ArticleListData) {
        // The same avatar is loaded into the header and the toolbar icon, with default_avatar as
        // the placeholder.
        mDetailHelper?.updateAuthStatus(findViewById<ImageView>(R.id.iv_auth_icon),article)
        GlideUtils.loadCircleImg(mContext, article.head_img, findViewById<CircleImageView>(R.id.iv_avatar), R.drawable.default_avatar)
        GlideUtils.loadCircleImg(mContext, article.head_img, findViewById<ImageView>(R.id.top_menu_title_iv), R.drawable.default_avatar)
        findViewById<CircleImageView>(R.id.iv_avatar).setOnClickListener(this)



        var nick_name = if (TextUtils.isEmpty(article.darlingNickName)) article.nick_name else article.darlingNickName

        mNikName = nick_name
        findViewById<TextView>(R.id.tv_name).text = nick_name
        findViewById<TextView>(R.id.tv_original_label).visibility = View.VISIBLE
        // The label reads "原创" when original_link is empty, and "转载" otherwise.
        findViewById<TextView>(R.id.tv_original_label).text = if (TextUtils.isEmpty(article.original_link)) "原创" else "转载"
        findViewById<TextView>(R.id.tv_time).text = TimeUtil.getArticleShowTime(article.online_at)

        // On the user's own article, the more-actions button replaces the follow button, and the
        // follow views are not updated.
        if (article.user_id.toString() == Preferences.getUserId()) {
            findViewById<TextView>(R.id.tv_follow).visibility = View.GONE
            findViewById<TextView>(R.id.tv_more_button).visibility = View.VISIBLE
        } else {
            findViewById<TextView>(R.id.tv_follow).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_more_button).visibility = View.GONE
            updateCareView()
        }
    }

    /**
     * tv_thumb_up opens the share dialog, and refreshArticleInfo labels that same view with the
     * share count.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_avatar, R.id.top_menu_title_iv -> toHomePage()

            R.id.top_menu_left -> finish()
            R.id.tv_share,R.id.top_menu_rightImg -> {
                mDetailHelper?.showShareDialog(articleBean)
            }
            R.id.ivSyncBtn -> {
                mDetailHelper?.showSyncConfirmDialog(object : BaseSimpleDialog.ConfirmListener{
                    override fun onAffirm() {
                        mPresenter.doSyncArticle(articleId)
                    }
                })
            }
            R.id.tv_thumb_up -> {
                mDetailHelper?.showShareDialog(articleBean)
            }
            R.id.tv_collection -> onCollectBtnClick()
            R.id.tv_follow, R.id.top_menu_rightIv -> onCareBtnClick()
            R.id.tv_comment -> {
                interactRemark = null
                showSoftInput()
            }
            R.id.article_give_flower_tv, R.id.flFlowerNum ->{
              showGiveFlowerDialog()
            }
            R.id.tv_more_button, R.id.tv_more_button_pin -> {
                // Needs a loaded article, because it reads permissionTypePrivate through !!.
                mDetailHelper?.showMoreActionDialog(articleId,articleBean!!.permissionTypePrivate)
            }
            R.id.fl_input_panel -> cancelRemark()
            R.id.tv_send -> onSendBtnClick()
        }
    }

    /**
     * Requires articleBean to be loaded. It passes the author's user_id, role_type and
     * role_type_default as strings.
     */
    private fun toHomePage() {
        Jump2Homepage.toHomepage(mContext,
            articleBean!!.user_id.toString(),  articleBean!!.role_type.toString(),articleBean!!.role_type_default.toString())
    }

    /**
     * On the user's own article, this opens the flower trading record instead. Otherwise the gift
     * dialog's chosen number is sent with the author id and the article id (0 when the article is
     * null). The result comes back in giveFlowerBack.
     */
    private fun showGiveFlowerDialog (){
        val userId = UserInfoUtil.getUserId()
        if (TextUtils.equals(userId,articleBean?.user_id.toString())){
            FlowerTradingRecordActivity.startAction(mContext)
        }else{
            GiveFlowerDialog(this@ArticleDetailActivity).giveFlowerCallback { num ->
                mPresenter?.giveFlower(articleBean?.user_id.toString(),articleBean?.id ?: 0L,num)
            }.show()
        }
    }

    /**
     * The sync button is hidden after success, and main pages are told to refresh.
     */
    override fun onSyncArticleSuccess() {
        WarningUtil.showWarning(this@ArticleDetailActivity,"同步成功！该内容已同步至\"我同步的好学习内容\"里")
        updateSyncView(false)
        EventBus.getDefault().post(MainPagerRefreshBean(11))
    }

    /**
     * 点赞文章
     */
    private fun onThumbUpArticleClick() {
        // Sends 1 to like when the article is not yet liked, and 0 to unlike.
        val isThumbUp = !articleBean!!.has_thumb_up
        mPresenter.doThumbUpArticle(articleId,if (isThumbUp)1 else 0)
    }

    /**
     * 点赞文章成功
     */
    override fun onDoThumbUpArticleSuccess(thumbUpBean: ThumbUpBean) {
        // Flips has_thumb_up and adjusts the count. For example, a liked article with 10 likes
        // becomes unliked with 9. The view is then redrawn from the updated bean.
        if(thumbUpBean.data.flowersCount > 0) {
            FlowerDialog()
                .setFlowerNum(thumbUpBean.data.flowersCount)
                .setFlowerDescription("任务完成！恭喜您获取")
                .show(supportFragmentManager, "")
        }
        with(articleBean!!) {
            if(has_thumb_up) thumb_up_num-=1 else thumb_up_num+=1
            has_thumb_up = !has_thumb_up
            mDetailHelper?.updateThumbUpView(findViewById<TextView>(R.id.tv_thumb_up),this)
        }

    }

    /**
     * 点击收藏按钮
     */
    private fun onCollectBtnClick() {
        // Sends 1 to collect when the article is not collected, and 0 to remove it. The local
        // state waits for onUpdateCollectStatusSuccess.
        val isCollect = !articleBean!!.has_collect
        mPresenter.updateCollectStatus(articleId,if (isCollect) 1 else 0)
    }

    /**
     * 更新收藏状态成功
     */
    override fun onUpdateCollectStatusSuccess(collectBean: ThumbUpBean) {
        // The toast is chosen from the state before the flip. For example, has_collect false with
        // collection_num 4 shows "已收藏" and gives 5.
        if(collectBean.data.flowersCount > 0) {
            GetFlowerUtil.showFlowerDialog(mContext,collectBean.data.flowersCount)
        }
        with(articleBean!!) {
            if(has_collect) {
                ToastUtils.showShortSuccess(this@ArticleDetailActivity,"已取消收藏")
                collection_num-=1
            } else {
                ToastUtils.showShortSuccess(this@ArticleDetailActivity,"已收藏")
                collection_num+=1
            }
            has_collect = !has_collect
            mDetailHelper?.updateCollectView(findViewById<TextView>(R.id.tv_collection),this)
        }
    }

    /**
     * 点击关注按钮事件
     */
    private fun onCareBtnClick() {
        // care_status 0 or 3 requests 1, and is sent immediately. Status 1 or 2, or any other
        // value, leaves newStatus at 0, which goes through the cancel-follow confirmation first.
        var newStatus = 0
        when (articleBean!!.care_status) {
            0 -> newStatus = 1
            1 ->newStatus = 0
            2 -> newStatus = 0
            3 ->newStatus = 1
        }
        if(newStatus == 0) {
            mDetailHelper?.showCancelFocusDialog(object : com.prirodex.xuetang.common.dialog.BaseSimpleDialog.ConfirmListener {
                override fun onAffirm() {
                    mPresenter.updateCareStatus(articleBean!!.user_id.toString(),newStatus)
                }
            })
        } else {
            mPresenter.updateCareStatus(articleBean!!.user_id.toString(),newStatus)
        }
    }

    /**
     * 更新文章关注状态成功
     */
    override fun onUpdateCareStatusSuccess(followResult: AddFollowResultParentBean) {
        // care_status is taken from the server's is_care() result rather than from the requested
        // value. The new status is then broadcast for this author's user id.
        if(followResult.data?.flowersCount!! > 0) {
            GetFlowerUtil.showFlowerDialog(mContext,followResult.data?.flowersCount!!)
        }
        articleBean!!.care_status = followResult.data?.is_care()!!
        updateCareView()
        val status = EBMomentStatus()
        status.setType(EBMomentStatus.TYPE_FOCUS).setUserId(articleBean!!.user_id)
        followResult.data?.let { status.setFocusStatus(it.is_care()) }
        EventBus.getDefault().post(status)
    }

    /**
     * 更新隐私状态成功
     */
    override fun onUpdatePrivateStatusSuccess() {
        // The privacy flag toggles: 0 becomes 1, and any other value becomes 0. The title is
        // redrawn and the new flag is broadcast with the article id.
        with(articleBean!!) {
            if (permissionTypePrivate == 0) {
                permissionTypePrivate = 1
            } else {
                permissionTypePrivate = 0
            }
            mDetailHelper?.updateTitleView(findViewById<TextView>(R.id.tvArticleTitle),articleBean!!.permissionTypePrivate ==1,articleBean!!.title)
        }
        val status = EBArticleStatus()
        status.setType(EBArticleStatus.TYPE_PRIVATE_STATUS).setArticleId(articleId)
        status.setIsPrivate(articleBean!!.permissionTypePrivate)
        EventBus.getDefault().post(status)
    }

    /**
     * 删除文章成功
     */
    override fun onDeleteArticleSuccess() {
        // finish only schedules closing, so the delete event below is still posted.
        finish()
        val status = EBArticleStatus()
        status.setType(EBArticleStatus.TYPE_DELETE).setArticleId(articleId)
        EventBus.getDefault().post(status)
    }

    /**
     * 点击评论发送按钮
     */
    private fun onSendBtnClick() {
        // Input is trimmed first, so whitespace alone counts as empty; the warning then leaves the
        // input panel open.
        val content = findViewById<EditText>(R.id.et_reply).text.toString().trim()
        if (TextUtils.isEmpty(content)) {
            WarningUtil.showWarning("评论内容不能为空")
            return
        }
        hiddenSoftware()
        showLoading()
        // After the sensitive-word check, passing text goes out as a reply when interactRemark is
        // set, and as a top-level comment otherwise. Failing text only clears the loading state.
        SensitiveWordsCheckUtil().checkSensitiveWordCallBackListener(this, content) { isPassed ->
            if (isPassed) {
                if (interactRemark == null) {
                    mPresenter.doRemark(articleId, content)
                } else {
                    mPresenter.doReplyRemark(
                        articleId,
                        content,
                        interactRemark!!.id,
                        interactRemark!!.remarkUserId
                    )
                }
            }else{
                hideLoading()
            }
            // Runs after the target was chosen, because cancelRemark nulls interactRemark. It
            // clears the input whether the check passed or not.
            cancelRemark()
        }

    }

    /**
     * 评论成功后回调
     */
    override fun onDoRemarkSuccess(doRemarkBean: DoRemarkBean) {
        // Reloads from page 1 so the new comment appears, and raises comment_num by one.
        hideLoading()
        cancelRemark()
        refreshComment()
        if(doRemarkBean.data.flowersCount > 0) {
            FlowerDialog()
                .setFlowerNum(doRemarkBean.data.flowersCount)
                .setFlowerDescription("任务完成！恭喜您获取")
                .show(supportFragmentManager, "")
        }
        with(articleBean!!) {
            comment_num+=1
            updateCommentView(articleBean!!)
        }
    }

    private fun cancelRemark() {
        // Restores the bottom bar, hides the reply panel, resets the counter to "0" and clears the
        // reply target and keyboard.
        findViewById<EditText>(R.id.et_reply).setText("")
        findViewById<TextView>(R.id.tv_words_input).text = "0"
        findViewById<RelativeLayout>(R.id.rl_reply).visibility = View.GONE
        findViewById<CardView>(R.id.article_bottom_cv).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tv_reply_name).text = ""
        findViewById<TextView>(R.id.tv_reply_name).visibility = View.GONE
        interactRemark = null
        KeyboardUtils.hideKeyboard(this,findViewById<EditText>(R.id.et_reply))
    }

    override fun onStop() {
        // The page duration is reported on each stop, so one activity lifetime may report more
        // than once.
        super.onStop()
        KeyboardUtils.hideKeyboard(this,findViewById<EditText>(R.id.et_reply))
        mDetailHelper?.reportPageDuration()
    }
    /**
     * 更新评论列表
     */
    override fun updateCommentList(commentListBean: DynamicRemarkListBean) {
        // finishLoadMore runs first so the footer always settles. Page 1 replaces the data, and
        // later pages append to it.
        findViewById<SmartRefreshLayout>(R.id.srl).finishLoadMore()
        val remarkCount = commentListBean.data.numberOfElements
        if (remarkCount > 0) {
            if (currentPage == 1) {
                findViewById<SmartRefreshLayout>(R.id.srl).setNoMoreData(false)
                commentAdapter?.setNewData(commentListBean.data.content)
            } else {
                commentAdapter?.addData(commentListBean.data.content)
            }
            // No more pages when the rows before this page plus this page's rows equal the total.
            // For example, size 10, page 3, 4 rows and a total of 24 gives 20 + 4 = 24. An empty
            // page adds nothing and does not set this.
            if((currentPage-1) * commentListBean.data.size + commentListBean.data.numberOfElements == commentListBean.data.totalElements) {
                findViewById<SmartRefreshLayout>(R.id.srl).setNoMoreData(true)
            }
        }
        // Load-more is enabled only when the article has at least one comment.
        if(commentListBean.data.totalElements > 0) findViewById<SmartRefreshLayout>(R.id.srl).setEnableLoadMore(true)
        else findViewById<SmartRefreshLayout>(R.id.srl).setEnableLoadMore(false)
        // The comment header shows only while the adapter holds at least one row.
        findViewById<TextView>(R.id.tv_comment_title).visibility = if (commentAdapter!!.data.size > 0) View.VISIBLE else View.GONE
    }

    override fun onGetFlowerCountSuccess(flowersCount: Int) {
        GetFlowerUtil.showFlowerDialog(this@ArticleDetailActivity,flowersCount)
    }

    /**
     * 更新关注状态
     */
    private fun updateCareView() {
        // Updates both the header follow button and the pinned toolbar button. It is skipped until
        // an article is loaded.
        if(articleBean != null) {
            mDetailHelper?.updateCareView(findViewById<TextView>(R.id.tv_follow),articleBean!!)
            mDetailHelper?.updateCareView(findViewById<TextView>(R.id.top_menu_rightIv),articleBean!!)
        }
    }
    /**
     * 删除评论回调成功
     */
    override fun deleteRemarkFromList(remarkId: Int) {
        // Removes the first row with the given id and updates the header. The count is lowered by
        // one but never drops below 0.
        for (i in 0 until commentAdapter!!.data.size) {
            if ((commentAdapter!!.data[i] as DynamicRemark).id == remarkId) {
                commentAdapter!!.remove(i)
                findViewById<TextView>(R.id.tv_comment_title).visibility = if (commentAdapter!!.data.size > 0) View.VISIBLE else View.GONE
                break
            }
        }
        with(articleBean!!) {
            comment_num-=if(comment_num > 0) 1 else 0
            updateCommentView(this)
        }
    }

    private fun showSoftInput() {
        // Only when the article allows comments: the bottom bar is swapped for the reply panel and
        // the keyboard opens on the input.
        if(articleBean!!.can_comment) {
            findViewById<RelativeLayout>(R.id.rl_reply).visibility = View.VISIBLE
            findViewById<CardView>(R.id.article_bottom_cv).visibility = View.GONE
            findViewById<EditText>(R.id.et_reply).requestFocus()
            KeyboardUtils.showKeyboard(findViewById<EditText>(R.id.et_reply),this)
        } else {
            WarningUtil.showWarning(this@ArticleDetailActivity,"暂无评论权限~")
        }
    }

    private fun onReplayCommentBtnClick(position: Int) {
        // interactRemark was already set by the list's child click listener. The label shows its
        // nickname, and the list scrolls to that row.
        showSoftInput()
        findViewById<TextView>(R.id.tv_reply_name).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tv_reply_name).text = "回复@" + interactRemark!!.nickName
        findViewById<RecyclerView>(R.id.rv_comment).scrollToPosition(position)
    }

    /**
     * 初始化标题栏点击事件
     */
    private fun initToolBar() {
        // Pull-to-refresh is turned off and load-more is turned on. The more-actions handling
        // relies on the load-more listener below.
        findViewById<ImageView>(R.id.top_menu_rightImg).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.top_menu_rightImg).setImageResource(R.drawable.icon_share_black)
        findViewById<ImageView>(R.id.top_menu_rightImg).setOnClickListener(this)
        findViewById<SmartRefreshLayout>(R.id.srl).setEnableRefresh(false)
        findViewById<SmartRefreshLayout>(R.id.srl).setEnableLoadMore(true)

        findViewById<TextView>(R.id.tvDiscover).setOnClickListener {
            NewMainActivity.StartAndSwitchTab(this, 0)
        }
        // The pre-increment means the first load-more requests page 2.
        findViewById<SmartRefreshLayout>(R.id.srl).setOnLoadMoreListener {
            mPresenter?.getCommentList(articleId, ++currentPage)
        }
        // Recomputed before every draw so titleHeight follows layout changes. Returning true lets
        // the draw go ahead.
        findViewById<LinearLayout>(R.id.rl_article_title).viewTreeObserver.addOnPreDrawListener {
            val location = IntArray(2)
            findViewById<LinearLayout>(R.id.rl_article_title).getLocationInWindow(location)
            titleHeight = location[1] + findViewById<LinearLayout>(R.id.rl_article_title).height
            true
        }

        // Each scroll removes a pending IdleMsg when the previous scroll was less than 300 ms ago,
        // then posts a new one. IdleMsg therefore fires 300 ms after the last scroll.
        findViewById<NestedScrollView>(R.id.nsv).setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            if(currentTime != 0L) if (System.currentTimeMillis() - currentTime < 300L) mHandler.removeMessages(IdleMsg)
            currentTime = System.currentTimeMillis()
            mHandler.sendEmptyMessageDelayed(IdleMsg, 300)

            findViewById<DragFloatActionButton>(R.id.ivSyncBtn).setImageResource(R.drawable.ic_sync_fold)

            // Below the title, the toolbar shows the author's name and avatar. The author gets the
            // pinned more button and other readers get the follow button; scrolling back restores
            // the centered default title.
            if (scrollY > titleHeight) {
                findViewById<TextView>(R.id.top_menu_title).text = mNikName
                findViewById<TextView>(R.id.top_menu_title).gravity = Gravity.START or Gravity.CENTER_VERTICAL
                findViewById<ImageView>(R.id.top_menu_title_iv).visibility = View.VISIBLE
                if (isArticleAuthor){
                    findViewById<TextView>(R.id.top_menu_rightIv).visibility  = View.GONE
                    findViewById<TextView>(R.id.tv_more_button_pin).visibility = View.VISIBLE
                }else{
                    findViewById<TextView>(R.id.top_menu_rightIv).visibility  = View.VISIBLE
                    findViewById<TextView>(R.id.tv_more_button_pin).visibility = View.GONE
                }
            } else {
                findViewById<TextView>(R.id.top_menu_title).text = "头条详情"
                findViewById<TextView>(R.id.top_menu_title).gravity = Gravity.CENTER
                findViewById<ImageView>(R.id.top_menu_title_iv).visibility = View.GONE
                findViewById<TextView>(R.id.top_menu_rightIv).visibility  = View.GONE
                findViewById<TextView>(R.id.tv_more_button_pin).visibility = View.GONE
            }
        })
    }



    override fun getLayoutId(): Int {
        return R.layout.activity_article_detail
    }

    /**
     * Stops reading-time reports while the activity is in the background, and marks the timer as
     * paused for onResume.
     */
    override fun onPause() {
        super.onPause()
        mDetailHelper?.pauseReadTimer()
        mHandler.removeMessages(readTimeMsg)
        isReadTimerPaused = true
    }
    /**
     * The read-time loop is re-posted only when the helper exists, meaning the network check
     * passed, and no message is already queued, so two loops never run. A pending share reward is
     * handled here.
     */
    override fun onResume() {
        super.onResume()
         if (isReadTimerPaused) {
             mDetailHelper?.startReadTimer(findViewById<RelativeLayout>(R.id.rl_countdown))
             isReadTimerPaused = false
         }
        if (mDetailHelper != null && !mHandler.hasMessages(readTimeMsg)) mHandler.sendEmptyMessageDelayed(readTimeMsg, 10_000)
        if(isShowFlowDialog) {
            isShowFlowDialog = false
            showFlowerDialog()
        }
    }


    /**
     * Share events add countPlus to share_num and relabel the share button. Follow events update
     * the follow views only when they concern this article's author.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshArticleInfo(momentStatus: EBMomentStatus) {
        if(momentStatus.type == EBMomentStatus.TYPE_SHARE) {
            if(articleBean != null) {
                articleBean!!.share_num+=momentStatus.countPlus
            }
            findViewById<TextView>(R.id.tv_thumb_up).text = "分享 " + articleBean?.share_num

        } else if(momentStatus.type==EBMomentStatus.TYPE_FOCUS){
            if(articleBean != null&&articleBean!!.user_id == momentStatus.userId) {
                articleBean?.care_status = momentStatus.focusStatus
                updateCareView()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // When request 101 returns OK, the article is reloaded and an article refresh event is
        // broadcast.
        if(requestCode == 101 && resultCode == Activity.RESULT_OK) {
            refresh()
            EventBus.getDefault().post(EBArticleStatus().setType(EBArticleStatus.TYPE_REFRESH))
        }
    }

    /**送花后的判断 **/

    private fun showFlowerGive(num: Int){
        //送花成功 页面变化
        articleBean?.giveFlowersNum = num
        // The server's count replaces the total. Only non-authors can reach the gift dialog, so
        // the "送小红花" wording is always used here.
        findViewById<TextView>(R.id.tvFlowerNum).setText("已获得小红花 "+articleBean?.giveFlowersNum)
        if (articleBean?.giveFlowersNum == 0){
            findViewById<TextView>(R.id.article_give_flower_tv).setText("送小红花")
        }else{
            findViewById<TextView>(R.id.article_give_flower_tv).setText("送小红花 "+articleBean?.giveFlowersNum)
        }
        ToastUtils.showShortSuccess(this@ArticleDetailActivity,"赠送成功")

    }

    /**送花后钱不够的 dialog **/
    private fun showNotEnoughFlowerDlg(){

        // The dialog cannot be cancelled. "去购买" opens the purchase screen and closes the dialog,
        // and "取消" only closes it.
        val dlg = ConfirmDlg(this@ArticleDetailActivity)
        val builder = ConfirmDlg.DlgParamBuilder().setTitle("小红花账户余额不足").setCancelable(false)
        builder.setRightClick("去购买") { _ ->
            FlowerBuyActivity.startAction(this@ArticleDetailActivity)
            dlg.dismiss()
        }
        builder.setLeftClick("取消"){ _ ->
            dlg.dismiss()
        }
        dlg.setDlgParam(builder.build())
        dlg.show()
    }

    /**
     * 分享完成成功
     */
    @Subscribe
    fun showWXShareSuccess(bean: WXShareEventBusBean){
        // Runs on the posting thread, so it only sets a flag; the flower call waits for onResume.
        isShowFlowDialog = true
    }

    /**
     * 调用领花服务
     */
    private fun showFlowerDialog(){
        // Passes the article id as a string together with the value 4 to the flower service.
        GetFlowerUtil.forwardGetFlower(this,articleId.toString(),4)
    }

    /**
     * Provides two ways to open the screen.
     */
    companion object {
        /**
         * Routes through Jump2ArticleDetail, so the context must be an AppCompatActivity or the
         * cast throws.
         */
        fun startAct(context: Context,articleId: Long?) {
            Jump2ArticleDetail(context as AppCompatActivity,articleId.toString()).requestServerForData()
        }

        /**
         * Starts this screen directly with a boxed Long extra. initData reads it with
         * getLongExtra, so a null id arrives as -1.
         */
        fun startAct(context: Context, articleId: Long?, tagInt: Int) {
            val intent = Intent(context, ArticleDetailActivity::class.java)
            intent.putExtra("articleId", articleId as Serializable?)
            context.startActivity(intent)
        }
    }
}
