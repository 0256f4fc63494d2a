package com.prirodex.xuetang.chat.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import com.bumptech.glide.Glide
import com.luck.picture.lib.entity.LocalMedia
import com.prirodex.xuetang.R
import com.prirodex.xuetang.archives.view.ScrollCloseDialog
import com.prirodex.xuetang.chat.bean.ConsultInfoParent
import com.prirodex.xuetang.chat.bean.ConsultationInfoBean
import com.prirodex.xuetang.chat.bean.ExpertConsultPriceInfo
import com.prirodex.xuetang.chat.bean.ExpertConsultPriceParent
import com.prirodex.xuetang.chat.bean.NeedRefreshChatMessage
import com.prirodex.xuetang.chat.bean.RequestConsultOrderBean
import com.prirodex.xuetang.chat.bean.SendConsultParam
import com.prirodex.xuetang.chat.ui.fragment.SendConsultRuleFragment
import com.prirodex.xuetang.common.camera.MyResultCallback
import com.prirodex.xuetang.common.constant.Constant
import com.prirodex.xuetang.common.dialog.ConfirmDlg
import com.prirodex.xuetang.common.dialog.PublicDialog
import com.prirodex.xuetang.common.net.GlobalUrl
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.net.request.RequestMethod
import com.prirodex.xuetang.common.net.request.RequestParams
import com.prirodex.xuetang.common.picture.PictureSelectorUtil
import com.prirodex.xuetang.common.picture.engine.ImageCropEngine
import com.prirodex.xuetang.common.utils.PayManager
import com.prirodex.xuetang.common.utils.ScreenUtils
import com.prirodex.xuetang.common.utils.StringUtil
import com.prirodex.xuetang.common.utils.ToastUtils
import com.prirodex.xuetang.common.utils.UserInfoUtil
import com.prirodex.xuetang.common.utils.Utils
import com.prirodex.xuetang.flower.bean.FlowerMarketUserFlowerNumBean
import com.prirodex.xuetang.flower.ui.activity.FlowerBuyActivity
import com.prirodex.xuetang.mainPage.view.RewardFlowerSendMsg
import com.prirodex.xuetang.order.eventbus.WXPay2Event
import com.prirodex.xuetang.videoClass.ui.base.BaseSimpleActivity
import com.prirodex.xuetang.videoClass.view.DlgForWeiXinPay2
import java.io.File
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class StartConsultationActivity : BaseSimpleActivity() {

    /**
     * Intent extra keys shared by startAct and initData. CONSULT_PRICE and PRICE are written by
     * startAct, but initData reads neither; the prices on screen come only from the server request
     * in getExpertConsultPrice.
     */
    companion object {
        const val USER_ID = "USER_ID"
        const val NICK_NAME = "NICK_NAME"
        const val CONSULT_PRICE = "CONSULT_PRICE"
        const val PRICE = "PRICE"
        const val HEAD_URL = "HEAD_URL"

        fun startAct(
            context: Context,
            userId: String,
            nickName: String,
            consultPrice: String,
            price: String,
            headUrl: String
        ) {
            val intent = Intent(context, StartConsultationActivity::class.java)
            intent.putExtra(USER_ID, userId)
            intent.putExtra(NICK_NAME, nickName)
            intent.putExtra(CONSULT_PRICE, consultPrice)
            intent.putExtra(PRICE, price)
            intent.putExtra(HEAD_URL, headUrl)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_start_consutation

    /**
     * Built in the consultInfoLD observer and reused for every message send; sendMessage2Hx and
     * the new-message path dereference it with !!, so they must only run after that observer has
     * set it.
     */
    private var sendConsultParam: SendConsultParam? = null
    private var userId: String = ""
    private var nickName: String = ""
    private var headUrl: String = ""
    /**
     * Local path of the picked picture; an empty string means no picture, which sendMessage2Hx
     * uses to decide whether an image follows the text.
     */
    var choiceImagePath: String = ""
    /**
     * Set in createConsultProduct when the server's isConsulted is not 0, and consumed once by the
     * consultInfoLD observer, which then sends a new message before the text.
     */
    private var isNeedSendNewMessage: Boolean = false
    private var isNeedSendImage: Boolean = false
    /**
     * Keeps submitConsultContent from starting a second order request while createConsultProduct
     * is in flight; it is cleared in both onSuccess and onFailure of that request, so it does not
     * span the payment steps that follow.
     */
    private var isOperating: Boolean = false
    /**
     * Set by doPayOrderEvent on a successful WXPay2Event and consumed in onResume, which then
     * calls sendMessageJump once.
     */
    private var isBuySuccess: Boolean = false
    /**
     * Free-period bounds copied from the price settings; they are shown only when consultPrice is
     * 0.
     */
    private var endTime: String = ""
    private var startTime: String = ""


    /**
     * Both are integers that the code divides by 100 for display and payment: price is the listed
     * price and consultPrice the actual one, with 0 meaning free. For example, price 1990 becomes
     * 19.9 before formatting.
     */
    private var consultPrice = 0
    private var price = 0
    /**
     * Reused bounds buffer for Paint.getTextBounds when sizing vFreeLine to the price text.
     */
    private val mRect: Rect = Rect()

    /**
     * Reads the extras, titles the page with the nick name and starts the price request.
     * addObserver runs last, but LiveData still hands a value set earlier to an observer once it
     * is active, so the price result is not lost.
     */
    override fun initData(savedInstanceState: Bundle?) {
        findViewById<ImageView>(R.id.ivBack).setOnClickListener {
            finish()
        }
        userId = intent?.getStringExtra(USER_ID) ?: ""
        nickName = intent?.getStringExtra(NICK_NAME) ?: ""
        headUrl = intent?.getStringExtra(HEAD_URL) ?: ""

        findViewById<TextView>(R.id.tvTitle).text = "向${nickName}发起咨询"
        getExpertConsultPrice(userId)
        initEditText()
        initPhotoClick()
        addObserver()
    }

    /**
     * Lays out the price area for two pay types, each with a free case (consultPrice 0) and a paid
     * case. Pay type 1 shows money amounts from price/100; any other pay type shows red-flower
     * amounts scaled by Constant.currentPayRatio and also requests the balance. In both free cases
     * the listed price stays visible with vFreeLine drawn over it, the free period is shown, and
     * the bottom bar becomes a single start button.
     */
    private fun setPriceShow() {
        if (Constant.currentPayType == 1) {
            findViewById<TextView>(R.id.tvPayTypeDesc).visibility =
                View.GONE
            //微信支付
            if (consultPrice == 0) {
                // Example: price 1990 gives 19.9f, and StringUtil.getOrdinaryIntFloatPrice formats
                // its string "19.9" for display.
                val strPrice =
                    StringUtil.getOrdinaryIntFloatPrice((price / 100f).toString())
                findViewById<TextView>(R.id.tvConsultPrice)
                    ?.getPaint()
                    ?.getTextBounds(
                        strPrice,
                        0,
                        strPrice.length,
                        mRect
                    )
                // Rect.width() already equals right minus left, so this gives right − 2·left; for
                // bounds with left 2 and right 102 that is 98, and 20dp is then added so the line
                // extends past the text.
                val freeLineWidth: Int = (mRect.width() - mRect.left) + ScreenUtils.dip2px(
                    this,
                    20f
                )
                (findViewById<View>(R.id.vFreeLine)
                    .getLayoutParams() as FrameLayout.LayoutParams).width = freeLineWidth
                findViewById<TextView>(R.id.tvConsultPrice).text =
                    strPrice
                findViewById<View>(R.id.vFreeLine).visibility =
                    View.VISIBLE
                findViewById<TextView>(R.id.tvFreeTips).visibility =
                    View.VISIBLE

                findViewById<LinearLayout>(R.id.flFreeTime).visibility =
                    View.VISIBLE
                findViewById<TextView>(R.id.tvStartFreeTime).setText(startTime)
                findViewById<TextView>(R.id.tvStartEndTime).setText(endTime)

                findViewById<TextView>(R.id.tvStartBtn).visibility =
                    View.GONE
                findViewById<TextView>(R.id.tvMiddleBtn).visibility =
                    View.GONE
                findViewById<TextView>(R.id.tvEndBtn).setText("发起咨询")
                findViewById<TextView>(R.id.tvRuleTips).setText(
                    "咨询规则说明"
                )
                findViewById<View>(R.id.llPayLine).visibility =
                    View.GONE
                findViewById<LinearLayout>(R.id.llPayMuddle).visibility = View.GONE
                findViewById<View>(R.id.vPayTypeLine).visibility =
                    View.GONE
                findViewById<TextView>(R.id.tvPayType).visibility =
                    View.GONE
            } else {
                val strPrice =
                    StringUtil.getOrdinaryIntFloatPrice((price / 100f).toString())
                findViewById<View>(R.id.vFreeLine).visibility =
                    View.GONE
                findViewById<TextView>(R.id.tvFreeTips).visibility =
                    View.GONE
                findViewById<LinearLayout>(R.id.flFreeTime).visibility =
                    View.GONE

                findViewById<TextView>(R.id.tvConsultPrice).text =
                    strPrice
                findViewById<View>(R.id.vPosition).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tvMiddleBtn).text =
                    strPrice
            }
        } else {
            //红花支付
            findViewById<TextView>(R.id.tvPayTypeTitle).text = "小红花余额"
            findViewById<TextView>(R.id.tvPayTypeDesc).visibility =
                View.VISIBLE
            findViewById<ImageView>(R.id.ivPayTypeLogo).setImageResource(R.mipmap.red_white_flower_logo)
            // Starts the balance request; its answer reaches the mUserFlowerCountLD observer that
            // is registered at the end of this method.
            getFirstFlowerCount()
            if (consultPrice == 0) {
                // Example: price 1990 with a currentPayRatio of 10 gives 199.0f, which
                // Utils.formatInteger formats before the flower unit is appended.
                val strPrice =
                    Utils.formatInteger((price / 100f) * Constant.currentPayRatio) + "小红花"
                findViewById<TextView>(R.id.tvConsultPrice).text =
                    strPrice
                findViewById<TextView>(R.id.tvConsultPrice)
                    ?.getPaint()
                    ?.getTextBounds(
                        strPrice,
                        0,
                        strPrice.length,
                        mRect
                    )
                // Unlike the money branch, no padding is added here, so the line matches the
                // measured text width.
                val freeLineWidth: Int = (mRect.width() - mRect.left)
                (findViewById<View>(R.id.vFreeLine)
                    .getLayoutParams() as FrameLayout.LayoutParams).width = freeLineWidth
                findViewById<View>(R.id.vFreeLine).visibility =
                    View.VISIBLE
                findViewById<TextView>(R.id.tvFreeTips).visibility =
                    View.VISIBLE
                findViewById<LinearLayout>(R.id.flFreeTime).visibility =
                    View.VISIBLE
                findViewById<TextView>(R.id.tvMoneyLgo).visibility =
                    View.GONE
                findViewById<TextView>(R.id.tvStartFreeTime).text = startTime
                findViewById<TextView>(R.id.tvStartEndTime).text = endTime

                findViewById<TextView>(R.id.tvStartBtn).visibility =
                    View.GONE
                findViewById<TextView>(R.id.tvMiddleBtn).visibility =
                    View.GONE
                findViewById<TextView>(R.id.tvEndBtn).text = "发起咨询"
                findViewById<TextView>(R.id.tvRuleTips).text =
                    "咨询规则说明"
                findViewById<View>(R.id.llPayLine).visibility =
                    View.GONE
                findViewById<LinearLayout>(R.id.llPayMuddle).visibility = View.GONE
                findViewById<View>(R.id.vPayTypeLine).visibility =
                    View.GONE
                findViewById<TextView>(R.id.tvPayType).visibility =
                    View.GONE
            } else {
                // The paid red-flower case scales consultPrice, the actual price, instead of the
                // listed price.
                val strPrice =
                    Utils.formatInteger((consultPrice / 100f) * Constant.currentPayRatio)

                findViewById<TextView>(R.id.tvConsultPrice).text = strPrice
                (findViewById<TextView>(R.id.tvConsultPrice).layoutParams as LinearLayout.LayoutParams).setMarginEnd(
                    ScreenUtils.dip2px(this, 0f)
                )
                findViewById<View>(R.id.vFreeLine).visibility = View.GONE
                findViewById<TextView>(R.id.tvFreeTips).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tvMoneyLgo).visibility = View.GONE
                findViewById<TextView>(R.id.tvFreeTips).text = "小红花"
                findViewById<LinearLayout>(R.id.flFreeTime).visibility =
                    View.GONE
                findViewById<TextView>(R.id.tvStartBtn).text = "支付"
                findViewById<TextView>(R.id.tvMiddleBtn).text = strPrice
                findViewById<TextView>(R.id.tvEndBtn).text =
                    "小红花发起咨询"
            }
        }
        // For pay type 2, this observer also decides what the bottom bar does: a balance below
        // consultPrice turns it into a link to FlowerBuyActivity, and otherwise it is rebound to
        // submitConsultContent. For pay type 1, the click set in initPhotoClick stays in place.
        mUserFlowerCountLD.observe(this) {
            // A null count, which comes from a failed request, is shown as 0.
            val strTips = "剩余${it?:0}小红花"
            if (it != null) {
                if (Constant.currentPayType == 2) {
                    // The balance is compared with consultPrice directly, which is the same
                    // comparison redFlowerPayState makes before paying.
                    if (it < consultPrice) {
                        findViewById<TextView>(R.id.tvStartBtn).visibility = View.GONE
                        findViewById<TextView>(R.id.tvMiddleBtn).visibility = View.GONE
                        findViewById<TextView>(R.id.tvEndBtn).text = "小红花余额不足，请充值"
                        findViewById<FrameLayout>(R.id.flBottomLayout).setOnClickListener { v->
                            FlowerBuyActivity.startAction(v.context)
                        }
                    } else {
                        // Example: consultPrice 500 with a currentPayRatio of 10 gives 50.0f,
                        // which is truncated to 50 for the middle label.
                        val strAmount =
                            ((consultPrice / 100f) * Constant.currentPayRatio).toInt()
                        findViewById<TextView>(R.id.tvStartBtn).text = "支付"
                        findViewById<TextView>(R.id.tvMiddleBtn).text = strAmount.toString()
                        findViewById<TextView>(R.id.tvEndBtn).text =
                            "小红花发起咨询"
                        findViewById<FrameLayout>(R.id.flBottomLayout).setOnClickListener {
                            submitConsultContent()
                        }
                    }
                }
            }

            val flowerColor: ForegroundColorSpan =
                ForegroundColorSpan(Color.parseColor("#ff4000"))
            val spannableContent: SpannableString = SpannableString(strTips)
            // Colours only the number: in "剩余120小红花" the two-character prefix and three-character
            // suffix leave indices 2 to 5, which cover "120"; with a null count the span covers
            // the single "0".
            spannableContent.setSpan(flowerColor, 2, strTips.length - 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            findViewById<TextView>(R.id.tvPayTypeDesc).text = spannableContent
        }
    }

    /**
     * Refreshes the balance each time the screen comes back, for example after FlowerBuyActivity.
     * A DlgForWeiXinPay2 purchase that doPayOrderEvent has flagged is completed here rather than
     * in the event handler, so sendMessageJump runs once the activity is in front again.
     */
    override fun onResume() {
        super.onResume()
        getFirstFlowerCount()
        if (isBuySuccess) {
            isBuySuccess = false
            ToastUtils.showShortSuccess(this, "购买成功")
            sendMessageJump()
        }
    }

    /**
     * Wires up the two results that drive the flow: the consult info after payment, and the
     * expert's price settings at start.
     */
    private fun addObserver() {
        consultInfoLD.observe(this) {
            // Hides the loading indicator whether or not consult info arrived.
            hideLoading()
            if (it != null) {
                // A fresh SendConsultParam is built each time. consultContent and consultNumber
                // were already set by submitConsultContent and createConsultProduct before any
                // payment path could reach this point.
                sendConsultParam = SendConsultParam()
                sendConsultParam?.apply {
                    this.nickName = this@StartConsultationActivity.nickName
                    this.userId = this@StartConsultationActivity.userId
                    this.userHeaderUrl = this@StartConsultationActivity.headUrl
                    this.sendContent = this@StartConsultationActivity.consultContent
                    this.orderNumber = it.orderNo
                    this.chatStartTime = it.startTimeStamp
                    this.askerUserId = UserInfoUtil.getUserId()
                    this.chatAccessTime = it.acceptTimeStamp
                    this.conversationNumber = 1
                    this.notNewMessage = true
                    this.totalRoundNum = it.roundNum?.toInt() ?: 0
                    this.consultId = this@StartConsultationActivity.consultNumber
                }
                // For a flagged order, a new message goes first with notNewMessage false. Its
                // callback posts what 1, so sendMessage2Hx follows on the main thread. The flag is
                // cleared so a later info result does not repeat the step.
                if (isNeedSendNewMessage) {
                    isNeedSendNewMessage = false
                    sendConsultParam?.notNewMessage = false
                    RewardFlowerSendMsg.sendNewMsgToHX(sendConsultParam!!) {
                        mHandler.sendEmptyMessage(1)
                    }
                } else {
                    sendMessage2Hx()
                }
            } else {
                ToastUtils.showShortFailed(this, "获取咨询信息失败")
            }
        }
        // A null result from a failed request sets both prices to 0, which setPriceShow then lays
        // out as the free case.
        mExpertConsultPriceLD.observe(this) {
            findViewById<TextView>(R.id.tvStartFreeTime).text = it?.startTime?: ""
            findViewById<TextView>(R.id.tvStartEndTime).text = it?.endDate ?: ""

            price = it?.price ?: 0
            consultPrice = it?.actualPrice ?: 0
            startTime = it?.startTime ?: ""
            endTime = it?.endDate ?: ""

            setPriceShow()
        }
    }

    /**
     * Sends the text first, then the picture if one was picked, and posts what 0 only after the
     * last send reports success; if a send reports failure, nothing further happens and no dialog
     * appears. notNewMessage is false on the text when a picture follows, and true on the picture
     * itself.
     */
    fun sendMessage2Hx() {
        sendConsultParam?.notNewMessage = choiceImagePath.isEmpty()
        RewardFlowerSendMsg.sendTextMsgToHX(sendConsultParam!!) {
            if (it) {
                if (choiceImagePath.isEmpty()) {
                    mHandler.sendEmptyMessage(0)
                } else {
                    isNeedSendImage = true
                    sendConsultParam?.notNewMessage = true
                    sendConsultParam?.sendContentImg = choiceImagePath
                    RewardFlowerSendMsg.sendImgMsgToHX(sendConsultParam!!) {
                        if (it) {
                            mHandler.sendEmptyMessage(0)
                        }
                    }
                }
            }
        }
    }

    // 0: show the success dialog, 1: send the text message
    val mHandler: Handler = object : Handler(Looper.getMainLooper()) {
        // Runs on the main looper, so the dialog and the follow-up sends start on the main thread
        // whichever thread invoked the send callbacks.
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                0 -> {
                    jumpConsultPage()
                }

                1 -> {
                    sendMessage2Hx()
                }
            }
        }
    }

    /**
     * Touches outside the dialog do not dismiss it, the close icon is hidden and the left label is
     * empty. The right button posts NeedRefreshChatMessage(1) on EventBus and then finishes this
     * screen.
     */
    fun jumpConsultPage() {
        PublicDialog(this)
            .setTitle("提问成功")
            .setButtonLeftName("")
            .setCancelOnTouchOutside(false)
            .setButtonRightName("查看我的咨询")
            .setContent("可在“我的”-“我的咨询”页面查看具体咨询进度")
            .isShowClose(false)
            .setRightListener {
                EventBus.getDefault().post(NeedRefreshChatMessage(1))
                finish()
            }
            .show()
    }

    /**
     * Besides the picture picker, this also binds the bottom bar to submitConsultContent and the
     * rule link to a ScrollCloseDialog holding SendConsultRuleFragment.
     */
    private fun initPhotoClick() {
        findViewById<ImageView>(R.id.ivTakePhoto).setOnClickListener {
            PictureSelectorUtil.get(this)
                .selectOnePic(true, ImageCropEngine.getCropOptions(false, -1, -1), object : MyResultCallback() {
                    override fun onResult(result: java.util.ArrayList<LocalMedia>?) {
                        // Only the first result is used. availablePath is preferred, with realPath
                        // as the fallback when it is null or empty, and the picked file replaces
                        // the camera icon as a preview.
                        if (result != null && !result.isEmpty()) {
                            choiceImagePath =
                                if (result[0].availablePath.isNullOrEmpty()) {
                                    result[0].realPath
                                } else {
                                    result[0].availablePath
                                }
                            val file = File(choiceImagePath)
                            Glide.with(this@StartConsultationActivity)
                                .load(file)
                                .into(findViewById<ImageView>(R.id.ivTakePhoto))
                        }
                    }
                }, null)
        }
        findViewById<FrameLayout>(R.id.flBottomLayout).setOnClickListener {
            submitConsultContent()
        }
        findViewById<LinearLayout>(R.id.llPayRule).setOnClickListener {
            val scrollCloseDialog = ScrollCloseDialog()
            scrollCloseDialog.setTitle("咨询服务规则说明", -1)
            val sendConsultRuleFragment = SendConsultRuleFragment()
            sendConsultRuleFragment.setCurrentRvCallBack { view ->
                scrollCloseDialog.setCanScrollView(view)
            }
            scrollCloseDialog.setFragmentContent(sendConsultRuleFragment)
            scrollCloseDialog.show(supportFragmentManager)
        }
    }

    /**
     * Set by submitConsultContent and copied into SendConsultParam.sendContent once the consult
     * info arrives.
     */
    private var consultContent: String = ""
    /**
     * Order id from createConsultProduct. It serves as the product id in every payment call and as
     * the consultId query of sendMessageJump.
     */
    private var consultNumber = ""

    /**
     * Requires at least 15 characters, counted by Editable length, before anything else. The
     * length check runs before the isOperating check, so short text gets the toast even while a
     * request is pending.
     */
    private fun submitConsultContent() {
        if (findViewById<EditText>(R.id.edtConsultContent).text.length < 15) {
            ToastUtils.showShortFailed(this, "最少输入15个字")
            return
        }
        consultContent = findViewById<EditText>(R.id.edtConsultContent).text.toString()
        val currentContent = consultContent
        if (isOperating) return
        isOperating = true
        createConsultProduct(currentContent)
    }

    /**
     * The counter uses two views: tvInputNum holds the count and tvInputNum2 the "/300" suffix,
     * and an empty field hides the count and shows "0/300" in the suffix view. Beyond 300
     * characters only a toast appears and the counter keeps its last value; the text is not
     * trimmed here.
     */
    private fun initEditText() {
        findViewById<EditText>(R.id.edtConsultContent)
            .addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    if (s.isNullOrEmpty()) {
                        findViewById<TextView>(R.id.tvInputNum).visibility =
                            View.GONE
                        findViewById<TextView>(R.id.tvInputNum2).text = "0/300"
                    } else {
                        if (s.length <= 300) {
                            findViewById<TextView>(R.id.tvInputNum).visibility =
                                View.VISIBLE
                            findViewById<TextView>(R.id.tvInputNum2).text = "/300"
                            findViewById<TextView>(R.id.tvInputNum).text = s.length.toString()
                        } else {
                            ToastUtils.showShortFailed(
                                this@StartConsultationActivity,
                                "最大输入300字"
                            )
                        }
                    }
                }

            })
    }

    /**
     * POSTs expertId and content to create the order, then picks the payment path. An empty id is
     * treated as failure. With consultPrice 0 the free product is bought and the flow goes
     * straight to sendMessageJump; otherwise pay type 1 opens DlgForWeiXinPay2 with
     * consultPrice/100 (500 becomes 5.0), and any other pay type checks the red-flower balance.
     */
    private fun createConsultProduct(consultContent: String) {
        showLoading()
        RequestParams()
            .setUrl(GlobalUrl.API_CREATE_CONSULT_PRODUCT_ID)
            .setMethod(RequestMethod.POST)
            .addParams("expertId", userId)
            .addParams("content", consultContent)
            .setOnResponseClass(RequestConsultOrderBean::class.java)
            .setOnResponse(object : IResponseView<RequestConsultOrderBean>() {
                override fun onSuccess(data: RequestConsultOrderBean?) {
                    isOperating = false
                    if (data?.data?.id.isNullOrEmpty()) {
                        hideLoading()
                        ToastUtils.showShortFailed(this@StartConsultationActivity, "创建商品失败")
                    } else {
                        // isConsulted equal to 0 counts as free here; any other value marks the
                        // order for an extra new message before the text.
                        val isFree = data?.data?.isConsulted == 0
                        if (!isFree) {
                            isNeedSendNewMessage = true
                        }
                        consultNumber = data?.data?.id ?: ""
                        if (consultPrice == 0) {
                            PayManager.buyFreeProduct(consultNumber, 15) {
                                hideLoading()
                                if (it) {
                                    sendMessageJump()
                                } else {
                                    ToastUtils.showShortFailed(
                                        this@StartConsultationActivity,
                                        "购买失败，请重试！"
                                    )
                                }
                            }
                        } else {
                            hideLoading()
                            if (Constant.currentPayType == 1) {
                                val dlgForWeiXinPay = DlgForWeiXinPay2(this@StartConsultationActivity)
                                dlgForWeiXinPay.setPayInfo(
                                    consultNumber,
                                    consultPrice / 100f,
                                    15
                                )
                                dlgForWeiXinPay.setShowBottom(true)
                                dlgForWeiXinPay.show(supportFragmentManager)
                            } else {
                                redFlowerPayState()
                            }
                        }
                    }
                }

                override fun onFailure(code: Int, errorMsg: String?) {
                    isOperating = false
                    hideLoading()
                    ToastUtils.showShortFailed(this@StartConsultationActivity, "${errorMsg}")
                }

            })
            .request()
    }

    /**
     * Fetches the consult info for consultNumber, so it must run after createConsultProduct has
     * stored an id. Success and failure both end up in consultInfoLD, where null leads to the
     * failure toast in the observer.
     */
    fun sendMessageJump() {
        RequestParams()
            .setUrl(GlobalUrl.API_SEARCH_CONSULT_INFO)
            .setMethod(RequestMethod.GET)
            .setOnResponseClass(ConsultInfoParent::class.java)
            .setOnResponse(object : IResponseView<ConsultInfoParent>() {
                override fun onSuccess(data: ConsultInfoParent?) {
                    consultInfoLD.value = data?.data
                }

                override fun onFailure(code: Int, errorMsg: String?) {
                    consultInfoLD.value = null
                }

            })
            .addParams("consultId", consultNumber)
            .request()
    }

    //region  小红花支付
    private fun redFlowerPayState() {
        // Fetches a fresh balance instead of relying on mUserFlowerCountLD, and pays only when
        // flowerAllCount is at least consultPrice. A missing count is treated as 0, which leads to
        // the insufficient-balance dialog. A failed request only shows a toast.
        getUserFlowerCount(object : IResponseView<FlowerMarketUserFlowerNumBean>() {
            override fun onSuccess(data: FlowerMarketUserFlowerNumBean?) {
                val totalNum = data?.flowerAllCount ?: 0
                if (totalNum >= consultPrice) {
                    redFlowerEnough(consultPrice)
                } else {
                    // Offers two choices: go to FlowerBuyActivity, or cancel; both dismiss the
                    // dialog.
                    val confirmDlg = ConfirmDlg(this@StartConsultationActivity)
                    confirmDlg.setDlgParam(
                        ConfirmDlg.DlgParamBuilder()
                            .setTitle("小红花余额不足")
                            .setDesc("可通过做任务或购买获取小红花哦~")
                            .setTitleColor(this@StartConsultationActivity.resources.getColor(R.color.color_333333))
                            .setCancelable(false)
                            .setRightClick(
                                "去购买"
                            ) {
                                FlowerBuyActivity.startAction(this@StartConsultationActivity)
                                confirmDlg.dismiss()
                            }
                            .setLeftClick(
                                "取消"
                            ) { confirmDlg.dismiss() }
                            .build()
                    )
                    confirmDlg.show()
                }
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                ToastUtils.showShortFailed(this@StartConsultationActivity, "购买失败，请重试！")
            }
        })
    }

    /**
     * Hands the payment to PayManager and reacts to its status callback; status 1 leads to
     * sendMessageJump, as the other payment paths do. The amount sent is
     * needCount/100·currentPayRatio, so 500 with a ratio of 10 gives 50.0.
     */
    private fun redFlowerEnough(needCount: Int) {
        val payManager = PayManager(this)
        payManager.redFlowerPayCallback = { status -> // 0-余额不足，1-购买成功，2-购买失败
            hideLoading()
            when (status) {
                0 -> {
                    val confirmDlg = ConfirmDlg(this@StartConsultationActivity)
                    confirmDlg.setDlgParam(
                        ConfirmDlg.DlgParamBuilder()
                            .setTitle("小红花余额不足")
                            .setDesc("可通过做任务或购买获取小红花哦~")
                            .setTitleColor(this@StartConsultationActivity.resources.getColor(R.color.color_333333))
                            .setCancelable(false)
                            .setRightClick(
                                "去购买"
                            ) {
                                FlowerBuyActivity.startAction(this@StartConsultationActivity)
                                confirmDlg.dismiss()
                            }
                            .setLeftClick(
                                "取消"
                            ) { confirmDlg.dismiss() }
                            .build()
                    )
                    confirmDlg.show()
                }

                1 -> {
                    ToastUtils.showShortSuccess(this, "购买成功")
                    sendMessageJump()
                }

                2 -> ToastUtils.showShortFailed(this@StartConsultationActivity, "购买失败，请重试！")
            }
        }
        payManager.redFlowerPay(consultNumber, needCount / 100f * Constant.currentPayRatio, 15)
    }
    //endregion


    val mUserFlowerCountLD = MutableLiveData<Int>()

    /**
     * Feeds mUserFlowerCountLD. A failed request posts null, which the observer shows as 0 without
     * changing the bottom bar.
     */
    private fun getFirstFlowerCount() {
        getUserFlowerCount(object : IResponseView<FlowerMarketUserFlowerNumBean>() {
            override fun onSuccess(data: FlowerMarketUserFlowerNumBean?) {
                //更新剩余小红花
                mUserFlowerCountLD.value = data?.flowerAllCount
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                mUserFlowerCountLD.value = null
            }

        })
    }

    /**
     * Shared request helper; each caller supplies its own response handler and so decides how to
     * use the balance.
     */
    fun getUserFlowerCount(response: IResponseView<FlowerMarketUserFlowerNumBean>) {
        RequestParams()
            .setUrl(GlobalUrl.API_FLOWER_MARKET_USER_FLOWER_NUM)
            .setMethod(RequestMethod.GET)
            .setOnResponseClass(FlowerMarketUserFlowerNumBean::class.java)
            .setOnResponse(response)
            .request()
    }

    /**
     * consultInfoLD carries the consult info after payment, and mExpertConsultPriceLD carries the
     * expert's price settings; both are set to null when their request fails.
     */
    private val consultInfoLD = MutableLiveData<ConsultationInfoBean>()
    val mExpertConsultPriceLD = MutableLiveData<ExpertConsultPriceInfo>()

    /**
     * expertId is the userId that initData read from the USER_ID extra.
     */
    fun getExpertConsultPrice(expertId: String) {
        RequestParams()
            .setUrl(GlobalUrl.API_EXPERT_CONSULT_SETTING_INFO)
            .setMethod(RequestMethod.GET)
            .setOnResponseClass(ExpertConsultPriceParent::class.java)
            .setOnResponse(object : IResponseView<ExpertConsultPriceParent>() {
                override fun onSuccess(data: ExpertConsultPriceParent?) {
                    mExpertConsultPriceLD.value = data?.data
                }

                override fun onFailure(code: Int, errorMsg: String?) {
                    mExpertConsultPriceLD.value = null
                }

            })
            .addParams("expertId", expertId)
            .request()
    }

    /**
     * EventBus delivers this on the main thread. Only a successful result is recorded; onResume
     * then clears the flag and calls sendMessageJump.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun doPayOrderEvent(wxPay2Event: WXPay2Event) {
        if (wxPay2Event.isSuc) {
            isBuySuccess = true
        }
    }
}
