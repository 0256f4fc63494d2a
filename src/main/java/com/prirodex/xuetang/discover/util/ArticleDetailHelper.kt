/*
 * Supports an article detail screen hosted by an Activity: it fills in article views (title,
 * follow, share, collect and certification icons), shows confirmation, action and share dialogs,
 * and runs two timers. The duration timer adds one to onPageDuration each second until
 * reportPageDuration sends the total to ArticleDetailPresenter and zeroes it. The read timer
 * counts down ten seconds inside rlCountDown, drives a CircleProgress and a text label, and keeps
 * the remaining time across pause and restart. When it finishes, it hides the countdown and asks
 * the presenter for the article's flower count. Dialog actions and JS image requests are passed on
 * to the presenter or to other activities.
 */
package com.prirodex.xuetang.discover.util

import android.app.Activity
import android.os.CountDownTimer
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ImageSpan
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat

import com.google.gson.Gson
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.dialog.DlgActionBottom
import com.prirodex.xuetang.common.dialog.PublicDialog
import com.prirodex.xuetang.common.dialog.ShareSelectDialog
import com.prirodex.xuetang.common.jsbridge.BridgeWebView
import com.prirodex.xuetang.common.jsbridge.CallBackFunction
import com.prirodex.xuetang.common.utils.GlideUtils
import com.prirodex.xuetang.common.utils.ScreenUtils
import com.prirodex.xuetang.common.utils.startImagePreView
import com.prirodex.xuetang.module.ui.custom.CircleProgress
import com.prirodex.xuetang.common.bean.ShareNewBean
import com.prirodex.xuetang.discover.PublishArticleActivity
import com.prirodex.xuetang.discover.PublishMomentsActivity
import com.prirodex.xuetang.discover.bean.EBMomentStatus
import com.prirodex.xuetang.discover.bean.PreviewImageBean
import com.prirodex.xuetang.discover.prestener.ArticleDetailPresenter
import com.prirodex.xuetang.main.bean.ArticleListData
import com.prirodex.xuetang.main.bean.UserAuth

import org.greenrobot.eventbus.EventBus

/**
 * 头条详情页的公用方法
 */

class ArticleDetailHelper(
        private val mContext: Activity,
        private val mPresenter: ArticleDetailPresenter,
        private val articleId: Long) {

    private var durationTimer: CountDownTimer? = null  //统计阅读时长的定时器，每一秒加1，Long.MAX_VALUE的时间
    private var onPageDuration: Int = 0  //在页面停留的时长，初始默认为0
    /**
     * Countdown shown in rlCountDown; pauseReadTimer cancels it, and each startReadTimer call
     * replaces it with a new one.
     */
    private var readTimer: CountDownTimer? = null
    /**
     * Milliseconds left on the read countdown at its last tick. A value of 0 means start fresh at
     * 10000. It is reset to 0 only when the countdown finishes, so stopReadTimer and
     * pauseReadTimer both leave it for the next start to resume from.
     */
    private var leftTimeMills: Long = 0
    /**
     * Looked up from rlCountDown on the first tick and then cached, so later ticks reuse these
     * views even if a different layout is passed in.
     */
    var circleProgress: CircleProgress? = null
    var tvCountDownTimer: TextView? = null


    /**
     * 更新阅读定时器的ui
     * @param showTimerView 是否显示定时器
     */
    fun updateReadTimerView(showTimerView: Boolean, rlCountDown: RelativeLayout) {

        // Showing starts or resumes the countdown; hiding cancels and discards the timer but keeps
        // leftTimeMills.
        if (showTimerView) {
            startReadTimer(rlCountDown)
            rlCountDown.visibility = View.VISIBLE
        } else {
            stopReadTimer()
            rlCountDown.visibility = View.GONE
        }
    }

    /**
     * 阅读定时器结束
     */
    fun onReadTimerFinished(rlCountDown: RelativeLayout) {
        updateReadTimerView(false, rlCountDown)
        // Runs after the countdown view is hidden; the presenter is then asked for the flower
        // count of this article.
        mPresenter.getArticleFlowerCount(articleId)

    }

    /**
     * 上传阅读时长
     */
    fun reportPageDuration() {
        // Sends the seconds counted since the last report, then zeroes the counter so the next
        // report covers only new time; stopping the duration timer does not zero it.
        mPresenter.reportOnPageDuration(articleId, onPageDuration)
        onPageDuration = 0
    }

    /**
     * 开启阅读时长定时器
     */
    fun startDurationTimer(rlCountDown: RelativeLayout) {
        // An existing timer is reused, and calling start on it restarts its countdown from the
        // full length while onPageDuration keeps its count.
        if (null == durationTimer) {
            durationTimer = object : CountDownTimer(Long.MAX_VALUE, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    onPageDuration += 1
                }

                override fun onFinish() {
                    // Shares the read timer's finish handling, which hides rlCountDown and fetches
                    // the flower count.
                    onReadTimerFinished(rlCountDown)
                }
            }

        }
        durationTimer!!.start()

    }

    /**
     * 停止阅读时长定时器
     */
    fun stopDurationTimer() {
        if (null != durationTimer) {
            durationTimer!!.cancel()
            // Cleared so the next startDurationTimer builds a new timer.
            durationTimer = null
        }
    }

    /**
     * 停止阅读定时器
     */
    fun stopReadTimer() {
        if (null != readTimer) {
            readTimer!!.cancel()
            readTimer = null
        }
    }

    /**
     * 暂停阅读定时器

     */
    fun pauseReadTimer() {
        if (null == readTimer) {
            return
        }
        // The timer object is kept and leftTimeMills is not touched, so the next startReadTimer
        // resumes from the last tick.
        readTimer!!.cancel()
    }

    /**
     * 阅读定时器开始，默认总时长为10秒，暂停后从剩余时间继续
     */
    fun startReadTimer(rlCountDown: RelativeLayout) {
        // Any running countdown is cancelled first so two timers never tick into the same views.
        readTimer?.cancel()
        readTimer = null
        // Example: paused with 6400 ms left at the last tick, the new timer runs for 6400 ms; with
        // 0 it starts a fresh 10000 ms.
        val startTime = if (0L == leftTimeMills) {
            10000L
        } else {
            leftTimeMills
        }

        readTimer = object : CountDownTimer(startTime, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                leftTimeMills = millisUntilFinished
                if (null == circleProgress) {
                    circleProgress = rlCountDown.findViewById(R.id.cp)
                }
                if (null == tvCountDownTimer) {
                    tvCountDownTimer = rlCountDown.findViewById(R.id.tv_count_down_time)
                }
                // Integer division rounds down, so 6999 ms shows as 6 seconds.
                val temp = millisUntilFinished / 1000
                updateProgressView(temp, circleProgress!!, tvCountDownTimer!!)
            }

            override fun onFinish() {
                // Zeroed so the next start runs a full ten seconds again.
                leftTimeMills = 0
                onReadTimerFinished(rlCountDown)
            }
        }

        readTimer!!.start()

    }

    /**
     * 更新圆环进度条与倒计时文字
     */
    fun updateProgressView(leftSeconds: Long, cp: CircleProgress, tvCountDownTimer: TextView) {
        // Progress is measured against a fixed ten-second total, so 7 seconds left gives progress
        // 3, and a resumed countdown carries on from where the ring stopped.
        cp.progress = 10 - leftSeconds.toFloat()
        tvCountDownTimer.text = "倒计时" + leftSeconds + "秒"
    }

    /**
     * 根据关注状态设置关注按钮
     */
    fun updateCareView(view: TextView?, info: ArticleListData) {
        if (view == null) {
            return
        }
        // Statuses outside 0 to 3 leave the background as it was.
        when (info.care_status) {
            0, 3 -> view.setBackgroundResource(R.drawable.iv_focus)
            1, 2 -> view.setBackgroundResource(R.drawable.iv_focused)
        }
    }

    /**
     * 分享数
     */
    fun updateThumbUpView(tv_thumb_up: TextView, article: ArticleListData) {
        // A count of 0 shows the bare label with no number.
        if (0 != article.share_num) {
            tv_thumb_up.text = "分享 " + article.share_num
        } else {
            tv_thumb_up.text = "分享"
        }
    }

    /**
     * 设置收藏文章的图标与文字

     * @param article 文章的详情
     */
    fun updateCollectView(tv_collection: TextView, article: ArticleListData) {
        val collectText = if (article.has_collect) {
            tv_collection.setTextColor(mContext.resources.getColor(R.color.color_773085))
            "已收藏"
        } else {
            tv_collection.setTextColor(mContext.resources.getColor(R.color.color_666666))
            "收藏"
        }
        tv_collection.text = collectText

        val collectImgId = if (article.has_collect) {
            R.mipmap.ic_collection_select
        } else {
            R.mipmap.ic_collection_default
        }
        val drawable = ResourcesCompat.getDrawable(mContext.resources, collectImgId, null)
        // Bounds must be set by hand because setCompoundDrawables draws with the drawable's
        // current bounds; the icon is placed above the text.
        drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        tv_collection.setCompoundDrawables(null, drawable, null, null)
    }

    /**
     * 更新文章标题，私密头条在标题后加私密图标
     */
    fun updateTitleView(tvArticleTitle: TextView, isPrivate: Boolean, title: String) {
        if (isPrivate) {
            // Example: the title ABC becomes ABC xx, six characters long, and the span covers
            // positions 4 to 6. The two x characters are replaced by the private icon, and the
            // space keeps the icon apart from the title.
            val str = "$title xx"//"标题"+"图片"
            val builder = SpannableStringBuilder(str)
            val drawable = ResourcesCompat.getDrawable(mContext.resources, R.drawable.ic_private, null)
            drawable?.setBounds(0, 0, ScreenUtils.dip2px(mContext, 36f), ScreenUtils.dip2px(mContext, 17f))
            // Throws if the private icon drawable cannot be loaded.
            val span = ImageSpan(drawable!!, ImageSpan.ALIGN_BASELINE)
            //用ImageSpan替换当前的"图片"
            builder.setSpan(span, str.length - 2, str.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            tvArticleTitle.text = builder
        } else {
            tvArticleTitle.text = title
        }

    }

    /**
     * 更新文章认证的icon
     */
    fun updateAuthStatus(view: ImageView, article: ArticleListData) {

        val authList: List<UserAuth>? = article.userAuthList

        // A null or empty list hides the icon whatever role_type says.
        if (null == authList || authList.isEmpty()) {
            //没有认证
            view.visibility = View.GONE

        } else {
            //           0 teacher认证
            //              1 学校认证
            //              2 机构认证

            var authCode = -1
            view.visibility = View.VISIBLE

            // Teachers get the teacher icon if any one of the three teacher statuses equals 1;
            // their authList entries are not read.
            if (article.role_type == 1) {//老师

                if (article.user_role?.teacher_school_auth_status == 1) {
                    authCode = 0
                } else if (article.user_role?.teacher_auth_status == 1) {
                    authCode = 0
                } else if (article.user_role?.teach_expert_auth_status == 1) {
                    authCode = 0
                }

            } else {
                // Both checks run for every entry, so the last entry with role_type 21 or more
                // decides. Entries 22 then 21 give the school icon; 21 then 22 give the
                // organisation icon.
                for (auth in authList) {

                    if (auth.role_type > 21) {//大于21  机构认证
                        authCode = 2
                    }
                    if (auth.role_type == 21) {//学校认证
                        authCode = 1
                    }
                }
            }

            when (authCode) {
                0 -> {
                    view.visibility = View.VISIBLE
                    GlideUtils.loadImage(mContext, R.drawable.icon_teacher_authed, view)
                }
                1 -> {
                    view.visibility = View.VISIBLE
                    GlideUtils.loadImage(mContext, R.drawable.icon_school_authed_mark, view)
                }
                2 -> {
                    view.visibility = View.VISIBLE
                    GlideUtils.loadImage(mContext, R.drawable.icon_org_authed, view)
                }


            }
        }


    }

    /**
     * 删除评论的弹窗
     */
    fun showDeleteRemarkDialog(rightClickListener: PublicDialog.OnItemsRightClickListener) {
        // Only the right button gets a listener; the left cancel button and the close icon are
        // handled by PublicDialog. The other confirmation dialogs below follow the same pattern
        // with different text.
        PublicDialog.getInstance(mContext)
                .setTitle("删除评论")
                .setContent("您确定删除该条评论吗？")
                .setButtonLeftName("取消")
                .setButtonRightName("确认")
                .isShowClose(true)
                .setRightListener(rightClickListener)
                .init()
                .show()
    }

    /**
     * 同步到我的主页 确认弹窗
     */
    fun showSyncConfirmDialog(rightClickListener: PublicDialog.OnItemsRightClickListener) {
        PublicDialog.getInstance(mContext)
                .setTitle("确认同步头条至我的主页？")
                .setContent("同步后头条会在自己的主页展示")
                .setButtonLeftName("取消")
                .setButtonRightName("确认")
                .isShowClose(true)
                .setRightListener(rightClickListener)
                .init()
                .show()
    }

    /**
     * 取消关注 确认弹窗
     */
    fun showCancelFocusDialog(rightClickListener: PublicDialog.OnItemsRightClickListener) {
        PublicDialog.getInstance(mContext)
                .setTitle("取消关注")
                .setContent("您将不再关注此用户，确定取消吗？")
                .setButtonLeftName("取消")
                .setButtonRightName("确认")
                .isShowClose(true)
                .setRightListener(rightClickListener)
                .init()
                .show()
    }

    /**
     * 删除头条弹窗
     */
    fun showDeleteArticleDialog(rightClickListener: PublicDialog.OnItemsRightClickListener) {
        PublicDialog.getInstance(mContext)
                .setTitle("删除头条")
                .setContent("删除头条后，该头条将无法找回，请确认是否删除？")
                .setButtonLeftName("取消")
                .setButtonRightName("确认")
                .isShowClose(true)
                .setRightListener(rightClickListener)
                .init()
                .show()
    }

    /**
     * 更多的弹窗
     */
    fun showMoreActionDialog(articleId: Long, mPrivateStatus: Int) {
        // The callback branches on action ids 1 to 3.
        val dlgActionBottomBuilder = DlgActionBottom.Builder()
        dlgActionBottomBuilder.addAction(1,
                if (mPrivateStatus == 1) "取消私密头条" else "设为私密头条",
                if (mPrivateStatus == 1) "取消私密状态后您之前发布时设置的可见用户将会看到该头条" else "设置为私密后其他用户将不会看到该头条")
        dlgActionBottomBuilder.addAction(2, "编辑头条")
        dlgActionBottomBuilder.addAction(3, "删除头条")
        val dialog = dlgActionBottomBuilder.build(mContext)
        dialog.setCallBack {
            // The menu closes before any action runs, so the delete confirmation opens on its own.
            dialog.dismiss()
            if (it.actionId == 1) {//私密状态,要传的参数与当前状态相反
                // Status 1 means private, so choosing the action sends 2 to make it public; any
                // other status sends 1.
                val typeStatus = if (mPrivateStatus == 1) 2 else 1
                mPresenter.updatePrivateStatus(articleId, typeStatus)
            } else if (it.actionId == 2) {//编辑
                // Uses the articleId parameter, which shadows the class field; 101 is passed as
                // the request code.
                PublishArticleActivity.startActForEdit(mContext, articleId, 101)
            } else { //删除
                // Any action other than 1 and 2 falls through to here, and deletion runs only
                // after the second confirmation.
                showDeleteArticleDialog(PublicDialog.OnItemsRightClickListener { mPresenter.deleteArticle(articleId) })
            }
        }
        dialog.show()
    }

    /**
     * 分享view
     */
    fun showShareDialog(articleBean: ArticleListData?) {
        // Nothing is shown without an article.
        if (articleBean == null) {
            return
        }
        ShareSelectDialog.getInstance(mContext).setType(2, articleBean.id)
                .setListener(object : ShareSelectDialog.OnItemClickListener {
                    override fun onShareMoment(data: ShareNewBean) {
                        // The data argument is ignored; the shared card is built from the
                        // article's cover image, title and abstract.
                        val sBean = ShareNewBean()
                        sBean.icon = articleBean.cover_image //封面图为分享图
                        sBean.title = articleBean.title//标题
                        sBean.sub_title = articleBean.abstract_content//摘要为内容简介
                        PublishMomentsActivity.startActForShare(mContext, articleBean.id, 2, 2, sBean)
                    }

                    override fun btnWxListener() {
                        // Posts a share event with countPlus 1, keyed by the helper's articleId
                        // field rather than articleBean.id.
                        val ebMomentStatus = EBMomentStatus()
                        ebMomentStatus.type = EBMomentStatus.TYPE_SHARE
                        ebMomentStatus.momentId = articleId.toLong()
                        ebMomentStatus.countPlus = 1
                        EventBus.getDefault().post(ebMomentStatus)
                    }

                    // Posts the same share event as btnWxListener.
                    override fun btnWxqListener() {
                        val ebMomentStatus = EBMomentStatus()
                        ebMomentStatus.type = EBMomentStatus.TYPE_SHARE
                        ebMomentStatus.momentId = articleId.toLong()
                        ebMomentStatus.countPlus = 1
                        EventBus.getDefault().post(ebMomentStatus)
                    }
                }).init().show()
    }

    /**
     * Each call registers the handler on the given web view. The JSON string sent from the page is
     * parsed into PreviewImageBean, and its id and params open the image preview. The lambda never
     * calls the callback function, so the page gets no reply.
     */
    fun registerImgPreview(webView: BridgeWebView) {
        //注册供JS调用的showImg处理器，收到图片数据后打开图片预览
        webView.registerHandler("showImg") { data: String, function: CallBackFunction ->
            val bean = Gson().fromJson(data, PreviewImageBean::class.java)
            startImagePreView(mContext, bean.id, bean.params)
        }

    }

}
