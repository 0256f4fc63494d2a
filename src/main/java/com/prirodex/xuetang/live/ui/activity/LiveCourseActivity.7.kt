package com.prirodex.xuetang.live.ui.activity

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Rect
import android.text.Html
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.luck.picture.lib.entity.LocalMedia
import com.makeramen.roundedimageview.RoundedImageView
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.camera.MyResultCallback
import com.prirodex.xuetang.common.picture.PictureSelectorUtil
import com.prirodex.xuetang.common.utils.GlideUtils
import com.prirodex.xuetang.common.utils.KeyboardUtils
import com.prirodex.xuetang.live.bean.HomeLiveCourseDetailChildBean
import com.prirodex.xuetang.live.bean.LiveRewardBean
import com.prirodex.xuetang.live.presenter.LiveCoursePresenter
import com.prirodex.xuetang.live.ui.manager.LiveVideoManager
import com.prirodex.xuetang.live.view.InputRewardRedPacketDF
import com.prirodex.xuetang.live.view.LiveBackMountingLayout
import com.prirodex.xuetang.live.view.RedPacketDialogFragment
import com.prirodex.xuetang.order.eventbus.WXPay2Event
import com.prirodex.xuetang.releaseDynamics.view.HeightListener
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinActivity
import com.prirodex.xuetang.wxapi.bean.WXShareEventBusBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LiveCourseActivity : BaseKotlinActivity<LiveCoursePresenter>(), HeightListener,
    CoroutineScope by MainScope() {

    internal var liveCourseId = ""//直播id

    private var closeHeight = 0//关闭软键盘时根部高度
    private var openHeight = 0//控件被顶起时的根部高度   toolHeight+KeyBordHeight
    private var softInitHeight: Int = 0//弹出软键盘时，输入框被顶起后的marginBottom
    private var objectAnimatorHeight: Int = 0//上下动画的高度

    private var shareHomeLiveCourseBean: HomeLiveCourseDetailChildBean? = null//课程分享实体
    private val mRect = Rect()

    private var liveVideoManager: LiveVideoManager? = null

    private var isShareSuccess: Boolean = false

    private var currentFragment = 0
    private var isNeed2PayMoney: Boolean = false
    private var buyCourseSuccess: Boolean = false
    private var isLiveReward = false
    private var rewardType = -1
    private var rewardPacketNum = 0f
    private var rewardFlowerNum = 0
    private var marginLeftRight = 0
    private var textMaxWidth = 0

    /**
     * 红包打赏
     */
    private fun redPacketReward() {
        RedPacketDialogFragment()
                .clickRewardCB { packetNum ->
                    rewardType = 1
                    isLiveReward = true
                    rewardPacketNum = packetNum
                    mPresenter.rewardRedPacket(liveCourseId, packetNum)
                }
                .showOtherMoney {
                    val dialogFragment = InputRewardRedPacketDF()
                            .showFixedValue { redPacketReward() }
                            .rewardMoneyCallback { money: Float ->
                                rewardType = 1
                                isLiveReward = true
                                rewardPacketNum = money
                                mPresenter.rewardRedPacket(liveCourseId, money)
                            }
                    dialogFragment.show(supportFragmentManager)

                }
                .show(supportFragmentManager)
    }

    /**
     * 选择图片
     */
    private fun selectImage() {
        PictureSelectorUtil.get(this).selectPics(1, null, object : MyResultCallback() {
            override fun onResult(result: ArrayList<LocalMedia>?) {
                if (result != null) {
                    // One image at most is requested; only the first result is sent.
                    sendImageMessage(result[0].realPath)
                }
            }
        }, null)
    }


    fun setEditInputEnable(isNotEnable: Boolean) {
        // true disables input and shows the mute-all hint.
        if (isNotEnable) {
            findViewById<EditText>(R.id.edtInteract).isEnabled = false
            findViewById<EditText>(R.id.edtInteract).hint = "老师已开启全体禁言"
        } else {
            findViewById<EditText>(R.id.edtInteract).isEnabled = true
            findViewById<EditText>(R.id.edtInteract).hint = "我要发言"
        }
    }


    override fun onSoftwareOpen(height: Int) {
        // openHeight keeps the smallest height reported while the keyboard is open; the first
        // report sets it.
        if (openHeight != 0 && openHeight > height) {
            openHeight = height
        }
        if (openHeight == 0) {
            openHeight = height
        }
        // Only the chat page (currentFragment 1) moves the send bar. The margin is applied once
        // per opening, while softInitHeight is 0, or again when a smaller open height is reported.
        if (currentFragment == 1 && (softInitHeight == 0 || softInitHeight > openHeight)) {
            if (softInitHeight == 0) {
                // The 200 ms delay lets closeHeight and openHeight settle before the send bar is
                // lifted by their difference, e.g. 1800 - 1100 = 700 px.
                launch {
                    delay(200)
                    findViewById<ImageView>(R.id.ivSendImageMsg).visibility = View.VISIBLE
                    //计算llBottomSend的marginBottom = h键盘-正常软键盘高度
                    (findViewById<LinearLayout>(R.id.llBottomSend).layoutParams as ConstraintLayout.LayoutParams)
                            .apply { bottomMargin = openHeight - closeHeight }
                }
            }
            // A non-zero value marks the bar as lifted, so onSoftwareClose knows to reset it.
            softInitHeight = height
        }

    }

    override fun onSoftwareClose(height: Int) {
        // Recorded on every close, because the open-state margin is measured against it.
        closeHeight = height
        if (currentFragment == 1 && softInitHeight > 0) {
            closeSoftware()
        }
    }

    private fun closeSoftware() {
        findViewById<ImageView>(R.id.ivSendImageMsg).visibility = View.GONE
        (findViewById<LinearLayout>(R.id.llBottomSend).layoutParams as ConstraintLayout.LayoutParams).apply {
            bottomMargin = 0
            // Cleared so the next keyboard opening lifts the bar again.
            softInitHeight = 0
            // The layout change is posted so it runs after the current pass.
            findViewById<LiveBackMountingLayout>(R.id.llBottom).post {
                findViewById<LiveBackMountingLayout>(R.id.llBottom).requestLayout()
            }
        }
    }


    /**
     * 收到打赏消息
     */
    private fun rewardRedFlower(liveRewardBean: LiveRewardBean) {
        findViewById<LinearLayout>(R.id.llTabParent).getGlobalVisibleRect(mRect)
        val height = mRect.bottom//获取TAB高度
        val view = LayoutInflater.from(mContext).inflate(R.layout.live_reward_pop, null)

        val ivHead = view.findViewById<RoundedImageView>(R.id.ivHead)
        val tvContent = view.findViewById<AppCompatTextView>(R.id.tvContent)
        GlideUtils.loadImage(mContext, liveRewardBean.headImage, ivHead, R.drawable.default_avatar, R.drawable.default_avatar, 0)

        val isFlower = liveRewardBean.type == "1"
        val teacherName = shareHomeLiveCourseBean?.applyUserDTO?.nick_name
        val content = if (isFlower) {
            "${liveRewardBean.userName}给${teacherName}赞赏了${liveRewardBean.amount}朵小红花"
        } else {
            // The amount is in cents and is shown in yuan, e.g. "1050" becomes 10.5. An empty or
            // null amount shows 0.
            val amount = if (liveRewardBean.amount.isNullOrEmpty()) 0f else liveRewardBean.amount!!.toInt() / 100f
            "${liveRewardBean.userName}给${teacherName}赞赏了￥$amount"
        }
        tvContent.paint.getTextBounds(content, 0, content.length, mRect)
        // Text wider than textMaxWidth gets the c10 background; shorter text gets the c20 one.
        if (textMaxWidth < mRect.width() + mRect.left) {
            view.setBackgroundResource(R.drawable.shape_571864_c10_alpha80)
        } else {
            view.setBackgroundResource(R.drawable.shape_571864_c20_alpha80)
        }
        val res = if (isFlower) R.mipmap.reward_red_flower_logo else R.mipmap.reward_red_packet_logo
        setDrawableInTxt(this, tvContent, content, res)

        val layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // The bottom of the tab bar in window coordinates, so the popup starts just below the
        // tabs.
        layoutParams.topMargin = height
        layoutParams.rightMargin = marginLeftRight
        layoutParams.leftMargin = marginLeftRight
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL
        getActivityRoot()?.addView(view, layoutParams)
        view.post {
            val animatorSet = AnimatorSet()//组合动画
            val animator = ObjectAnimator.ofFloat(view, "translationY", view.translationY - objectAnimatorHeight)
            val alphaAnimator = ObjectAnimator.ofFloat(view, "alpha", 1f, 0f)
            animatorSet.playTogether(animator, alphaAnimator)
            animatorSet.duration = 1500
            animatorSet.start()
            // The listener is added before the 1500 ms run ends, so the popup is still removed
            // from the root and popups do not pile up.
            animatorSet.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    getActivityRoot()?.removeView(view)
                }
            })
        }
    }

    override fun onBackPressed() {
        // The keyboard is hidden and the room is left before the back action runs.
        KeyboardUtils.hideKeyboard(this, findViewById<EditText>(R.id.edtInteract))
        liveVideoManager?.exitRoom()
        operateBackAction(this)
    }


    /**
     * 直播间收藏显示
     */
    private fun setCollectionShow(isCollection: Boolean) {
        if (isCollection) {
            findViewById<TextView>(R.id.tvCollection).text = "已收藏"
            findViewById<ImageView>(R.id.ivCollection).setImageResource(R.mipmap.course_already_collection_icon)
        } else {
            findViewById<TextView>(R.id.tvCollection).text = "收藏"
            findViewById<ImageView>(R.id.ivCollection).setImageResource(R.mipmap.course_not_collection_icon)
        }
    }


    private fun setDrawableInTxt(context: Context, tv: AppCompatTextView, str: String, drawable: Int) {
        // The image getter ignores the src value and loads the captured resource id. Intrinsic
        // bounds are needed or the drawable has no size.
        tv.text = Html.fromHtml(str + "  <img style='vertical-align: middle' " + "src='" + drawable + "'/>", { _ ->
            val d = ContextCompat.getDrawable(context, drawable)
            d?.setBounds(0, 0, d.intrinsicWidth, d.intrinsicHeight)
            d!!
        }, null)
    }

    fun getActivityRoot(): FrameLayout? {
        var result: FrameLayout? = null
        try {
            // Null when the content view is not a FrameLayout; callers use ?. and skip the popup.
            result = window.decorView.findViewById<View>(android.R.id.content) as FrameLayout
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return result
    }

    /**
     * 课程内的分享成功
     */
    @Subscribe
    fun showWXShareSuccess(bean: WXShareEventBusBean) {
        isShareSuccess = true
    }

    /**
     * 课程内的支付成功
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun doPayOrderEvent(wxPay2Event: WXPay2Event) {
        if (wxPay2Event.isSuc) {
            // isLiveReward tells a reward payment from a course purchase. It is set before the
            // presenter call in the reward paths.
            if (isLiveReward) {
                when (rewardType) {
                    // Flowers are broadcast as type "1", red packets as type "2".
                    0 -> liveVideoManager?.sendBroadcast(rewardFlowerNum.toString(), "1")
                    // toInt drops the fraction, e.g. 5.5 is sent as "5".
                    1 -> liveVideoManager?.sendBroadcast(rewardPacketNum.toInt().toString(), "2")
                }
                // Reset so the next successful payment counts as a course purchase unless another
                // reward sets these again.
                rewardType = -1
                isLiveReward = false
            } else {
                isNeed2PayMoney = false
                buyCourseSuccess = true
            }
        }
    }
}
