/*
 * Shows an invite-friends campaign screen and keeps it filled from a presenter's LiveData streams.
 * initData starts poster generation, registers one observer per stream, then fires the presenter
 * requests; each observer writes its value into its own views. Poster bitmaps arrive through a
 * callback and are appended to mBitmapList on the main thread via the Handler, while
 * generateImageFlag decides what the invite button does. The recent-inviter marquee is requested
 * only after a non-null campaign has been shown, because each entry carries the campaign's
 * atmosphere text. A WeChat share event only sets a flag, and onResume turns it into a one-time
 * toast.
 */
package com.prirodex.xuetang.invite_user.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer

import com.prirodex.xuetang.R
import com.prirodex.xuetang.archives.view.ScrollCloseDialog
import com.prirodex.xuetang.common.dialog.PublicDialog
import com.prirodex.xuetang.common.net.GlobalUrl
import com.prirodex.xuetang.common.utils.BigDecimalUtils
import com.prirodex.xuetang.common.utils.ScreenUtils
import com.prirodex.xuetang.common.utils.StringUtil
import com.prirodex.xuetang.common.utils.ToastUtils
import com.prirodex.xuetang.common.utils.UserInfoUtil
import com.prirodex.xuetang.common.utils.titlebar.StatusBarUtil
import com.prirodex.xuetang.flower.ui.activity.FlowerMarketActivity
import com.prirodex.xuetang.invite_user.bean.InviteFriendRegisterBean
import com.prirodex.xuetang.invite_user.presenters.InviteFriendRegisterPresenter
import com.prirodex.xuetang.invite_user.ui.fragments.InviteFriendRuleFragment
import com.prirodex.xuetang.invite_user.ui.fragments.InviteShareDialogFrg
import com.prirodex.xuetang.invite_user.ui.views.AlignTextView
import com.prirodex.xuetang.invite_user.ui.views.GetShareInvitePosterView
import com.prirodex.xuetang.invite_user.ui.views.HorseRaceLampView
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinActivity
import com.prirodex.xuetang.wxapi.bean.WXShareEventBusBean

import kotlin.math.max

import org.greenrobot.eventbus.Subscribe

class InviteFriendRegisterActivity : BaseKotlinActivity<InviteFriendRegisterPresenter>() {
    private var isShareSuccess = false
    //存放邀请好友的活动图片
    private val mBitmapList = ArrayList<Bitmap>()

    /**
     * Marquee entries. They are appended on every emission of newInviteUserLD and never cleared,
     * so later emissions pass the whole accumulated list to the marquee.
     */
    private val userInviteList = ArrayList<String>()
    /**
     * Becomes true on the first poster callback and is never reset to false. After that, an invite
     * click with no bitmaps regenerates the poster instead of showing the retry toast.
     */
    private var generateImageFlag = false  // 海报生成的标识

    /**
     * Runs on the main looper, so mBitmapList is only modified on the UI thread. msg.obj is cast
     * unchecked to ArrayList<Bitmap>. Returning false lets the Handler's own handleMessage run
     * afterwards.
     */
    private val handler = Handler(Looper.getMainLooper(), Handler.Callback { msg ->
        mBitmapList.addAll(msg.obj as ArrayList<Bitmap>)
        false
    })

    /**
     * Suffix for marquee entries. setData2View assigns it before getNewInviteUser is requested, so
     * entries built from that response carry the campaign text, or nothing if it was null.
     */
    private var atmosphereContent = ""

    companion object {
        /**
         * Opens the screen with no extras; everything it shows is loaded from the presenter.
         */
        fun startAct(mContext: Context) {
            mContext.startActivity(Intent(mContext, InviteFriendRegisterActivity::class.java))
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_invite_friend_register
    }

    /**
     * The top margin pushes the top bar below the status bar, because isNeedTransparentBar returns
     * true. The cast requires flTopBar's parent to be a LinearLayout. Observers are registered
     * before the load calls so that every response has a view to land in.
     */
    override fun initData(savedInstanceState: Bundle?) {
        (findViewById<FrameLayout>(R.id.flTopBar).layoutParams as LinearLayout.LayoutParams).topMargin = ScreenUtils.getStatusBarHeight(this)
        //设置颜色
        StatusBarUtil.setColor(this, Color.parseColor("#e95d36"), 0)
        // 生成分享海报
        generateShareImage()

        // 注册监听
        observeListener()

        // 加载数据
        loadDataFromServer()

        addViewClickListener()
    }

    private fun observeListener() {
        with(mPresenter!!) {
            // A null campaign shows a dialog that ignores outside touches and closes the screen on
            // confirm; its left button gets an empty name. A non-null campaign fills the views
            // first and then requests the inviter list, so atmosphereContent is already set when
            // that list arrives.
            mInviteFriendRegisterLD.observe(this@InviteFriendRegisterActivity, Observer {
                if (it != null) {
                    setData2View(it)
                    //加载邀请活动后获取最新的邀请人列表
                    mPresenter!!.getNewInviteUser()
                } else {
                    PublicDialog.getInstance(mContext)
                            .setButtonRightName("确定")
                            .setCancelOnTouchOutside(false)
                            .setRightListener {
                                finish()
                            }
                            .setTitle("未查询到正在启用的邀请活动")
                            .setButtonLeftName("")
                            .init()
                            .show()
                }

            })

            newInviteUserLD.observe(this@InviteFriendRegisterActivity) {
                if (it != null && it.isNotEmpty()) {
                    // Each name is cut to at most 8 characters before the separator. For example,
                    // with atmosphere text "joined", the name "abcdefghij" becomes "abcdefgh |
                    // joined", while "abc" stays "abc | joined".
                    it.forEach { s ->
                        userInviteList.add((if (s.length > 8) s.substring(0, 8) else s) + " | " + atmosphereContent)
                    }

                    with(findViewById<HorseRaceLampView>(R.id.hrlv)) {
                        // Posted so the animation starts after the marquee view has been laid out.
                        post {
                            startAnimation(userInviteList)
                        }
                    }
                }
            }

            // 获取用户当前的现金花
            mUserFlowerNumberLD.observe(this@InviteFriendRegisterActivity) {
                findViewById<TextView>(R.id.tvCurrentFlowerNum).text = "当前小红花: ${it}朵"
            }

            mInviteFriendNumLD.observe(this@InviteFriendRegisterActivity) {
                findViewById<TextView>(R.id.tvInviteNum).text = it
                findViewById<TextView>(R.id.tvInviteFriendNum).text = it
            }

            // 小红花兑换现金
            mFlowerExchangeCshLD.observe(this@InviteFriendRegisterActivity) {
                findViewById<TextView>(R.id.tvFlowerExchangeNum).text = it
            }

            // 邀请用户获得的小红花
            mInviteUserFlowerNumLD.observe(this@InviteFriendRegisterActivity) {
                findViewById<TextView>(R.id.tvInviteGetFlowerNum).text = it
            }

            mOrderAmountNumLD.observe(this@InviteFriendRegisterActivity) {

                // Divides the value by 100 and keeps 2 decimals. For example, "1250" becomes
                // 12.50, which StringUtil then formats for display.
                val price = BigDecimalUtils.divide(it, "100", 2)
                findViewById<TextView>(R.id.tvOrderFriendNum).text = StringUtil.getOrdinaryIntFloatPrice(price.toString()).toString()
            }

            // 卖课订单返现获得的小红花
            mOrderFlowerNumLD.observe(this@InviteFriendRegisterActivity) {
                findViewById<TextView>(R.id.tvOrderGetFlowerNum).text = it
            }
        }
    }

    /**
     * The requests are independent, and each one feeds the LiveData of the same name observed
     * above. Only the campaign response triggers a follow-up request, the inviter list.
     */
    private fun loadDataFromServer() {
        with(mPresenter!!) {
            // 获取邀请活动
            getInviteActivity()

            // 根据用户id获取当前现金花数量
            getUserFlowerNumber()

            // 根据用户id获取直接邀请人数
            getInviteFriendNum()

            // 总小红花兑换人数
            getFlowerExchangeCash()

            // 累计邀请用户获得的小红花数
            getInviteUserFlowerNum()

            // 累计总金额数
            getOrderAmountNum()
            // 累计卖课订单返现获得的小红花数
            getOrderFlowerNum()
        }
    }

    private fun addViewClickListener() {

        findViewById<ImageView>(R.id.ivBack).setOnClickListener {
            finish()
        }

        // 立即邀请 -- 生成邀请好友的海报
        findViewById<TextView>(R.id.tvInviteFriend).setOnClickListener {
            // There are three outcomes. If no poster callback has arrived yet, a retry toast is
            // shown. If the flag is set and bitmaps exist, the share dialog opens with the list.
            // If the flag is set but the list is empty, generation starts again, and its result is
            // appended to mBitmapList.
            if (generateImageFlag) {
                if (mBitmapList.size > 0) {
                    val dialog = InviteShareDialogFrg(this).setBitmapList(mBitmapList)
                    dialog.show(supportFragmentManager)
                } else {
                    generateShareImage()
                }
            } else {
                ToastUtils.showShortFailed(this, "请稍后再试")
            }
        }

        // 去兑换
        findViewById<FrameLayout>(R.id.flExchange).setOnClickListener {
            FlowerMarketActivity.startAction(it.context)
        }

        // 用户点击 -- 小红花兑换人数、邀请用户获得的小红花数、卖课订单返现获得的小红花数
        findViewById<ConstraintLayout>(R.id.ctlFlowerExchangeCrash).setOnClickListener {
            // The integer picks what InviteProfitActivity opens with. Several entry points here
            // share 2, and only vOrderGetFlowerNum passes 1.
            InviteProfitActivity.startAction(it.context, 0)
        }

        findViewById<View>(R.id.vInviteFriendNum).setOnClickListener {
            InviteProfitActivity.startAction(it.context, 2)
        }

        findViewById<View>(R.id.vInviteGetFlowerNum).setOnClickListener {
            InviteProfitActivity.startAction(it.context, 2)
        }

        // 累计订单
        findViewById<View>(R.id.vOrderFriendNum).setOnClickListener {
            InviteProfitActivity.startAction(it.context, 2)
        }


        findViewById<View>(R.id.vOrderGetFlowerNum).setOnClickListener {
            InviteProfitActivity.startAction(it.context, 1)
        }

    }

    /**
     * 生成分享海报
     */
    private fun generateShareImage() {
        // 生成需要的海报
        val getShareInvitePosterView = GetShareInvitePosterView(this)

        // The invite link is the base URL, then the current user id, then "&sourceType=6". The
        // same string is passed for all three poster arguments.
        val url = GlobalUrl.INVITE_FRIEND_REGISTER + UserInfoUtil.getUserId() + "&sourceType=6"
        getShareInvitePosterView.initViewData(
            url,
            url,
            url
        )

        // The callback does not touch mBitmapList directly; it sends the list to the main-looper
        // handler. Each call to generateShareImage creates a new poster view with its own
        // callback.
        getShareInvitePosterView.resultCallback = {
            val message = handler.obtainMessage()
            message.obj = it
            handler.sendMessage(message)
            generateImageFlag = true
        }

        // The typeface is loaded from the assets folder and createFromAsset throws if the file is
        // missing. It is reapplied to the five statistic views every time this method runs.
        val customTypeTT =
            Typeface.createFromAsset(assets, "DIN Alternate Bold.ttf")
        findViewById<TextView>(R.id.tvFlowerExchangeNum).typeface = customTypeTT
        findViewById<TextView>(R.id.tvInviteGetFlowerNum).typeface = customTypeTT
        findViewById<TextView>(R.id.tvOrderFriendNum).typeface = customTypeTT
        findViewById<TextView>(R.id.tvOrderGetFlowerNum).typeface = customTypeTT
        findViewById<TextView>(R.id.tvInviteFriendNum).typeface = customTypeTT
    }

    private fun setData2View(inviteFriendRegisterBean: InviteFriendRegisterBean) {
        findViewById<TextView>(R.id.tvActiveTime).text =
            ("活动时间：" + inviteFriendRegisterBean.startTime + "-" + inviteFriendRegisterBean.endDate)
        findViewById<TextView>(R.id.tvMustTitle).text = inviteFriendRegisterBean.mustTitle.toString()
        findViewById<AlignTextView>(R.id.tvMustContent).text = inviteFriendRegisterBean.mustContent.toString()

        findViewById<TextView>(R.id.tvSellOrderTitle).text = inviteFriendRegisterBean.sellOrderTitle.toString()
        findViewById<AlignTextView>(R.id.tvSellOrderContent).text = inviteFriendRegisterBean.sellOrderContent.toString()

        findViewById<TextView>(R.id.tvBuyOrderTitle).text = inviteFriendRegisterBean.buyOrderTitle.toString()
        findViewById<AlignTextView>(R.id.tvBuyOrderContent).text = inviteFriendRegisterBean.buyOrderContent.toString()

        // A null value becomes an empty string, so marquee entries never contain the text "null".
        this.atmosphereContent = inviteFriendRegisterBean.atmosphereContent ?: ""

        // 底部卡片的高度一样高
        findViewById<LinearLayout>(R.id.llFirst).post {
            // Runs inside post so the three cards have been measured. For example, heights 300,
            // 420 and 360 all become 420. requestLayout makes the new heights take effect.
            val maxHeight = max(max(findViewById<LinearLayout>(R.id.llFirst).measuredHeight, findViewById<LinearLayout>(R.id.llSecond).measuredHeight), findViewById<LinearLayout>(R.id.llThird).measuredHeight)
            (findViewById<LinearLayout>(R.id.llFirst).layoutParams as FrameLayout.LayoutParams).height = maxHeight
            (findViewById<LinearLayout>(R.id.llSecond).layoutParams as FrameLayout.LayoutParams).height = maxHeight
            (findViewById<LinearLayout>(R.id.llThird).layoutParams as FrameLayout.LayoutParams).height = maxHeight
            findViewById<LinearLayout>(R.id.llFirst).requestLayout()
            findViewById<LinearLayout>(R.id.llSecond).requestLayout()
            findViewById<LinearLayout>(R.id.llThird).requestLayout()
        }

        // 活动规则
        findViewById<TextView>(R.id.tvFinished).setOnClickListener {
            // This listener is set on every campaign emission and captures that emission's bean.
            // Missing rule fields are shown as empty strings.
            val scrollCloseDialog = ScrollCloseDialog()
            scrollCloseDialog.setTitle(inviteFriendRegisterBean.ruleTitle ?: "", -1)

            val oneTitle = inviteFriendRegisterBean.oneTitle ?: ""
            val twoTitle = inviteFriendRegisterBean.twoTitle ?: ""
            val oneContent = inviteFriendRegisterBean.oneContent ?: ""
            val twoContent = inviteFriendRegisterBean.twoContent ?: ""

            scrollCloseDialog.setFragmentContent(InviteFriendRuleFragment.newInstance(oneTitle, twoTitle, oneContent, twoContent))
            scrollCloseDialog.show(supportFragmentManager)
        }
    }

    /**
     * 分享成功后回到页面时提示
     */
    override fun onResume() {
        super.onResume()
        // isShareSuccess is set by the share event while the user is away from this page, so the
        // toast appears on the next resume. The flag is cleared once the toast is shown, so it
        // appears only once per share.
        if (isShareSuccess) {
            isShareSuccess = false
            ToastUtils.showShortSuccess(this, "分享成功")
        }
    }

    /**
     * 监听微信分享成功
     */
    @Subscribe()
    fun showWXShareSuccess(bean: WXShareEventBusBean) {
        isShareSuccess = true
    }

    /**
     * Lets content draw under the status bar, which is why initData offsets the top bar.
     */
    override fun isNeedTransparentBar() = true

    override fun createPresenter(): InviteFriendRegisterPresenter {
        return InviteFriendRegisterPresenter(this)
    }

    /**
     * Empties the poster list and stops the marquee animation when the screen is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        mBitmapList.clear()
        findViewById<HorseRaceLampView>(R.id.hrlv).cancelAnimation()
    }
}
