package com.prirodex.xuetang.chat.ui.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Message
import android.view.View
import android.widget.LinearLayout
import com.hyphenate.EMMessageListener
import com.hyphenate.chat.EMClient
import com.tbruyelle.rxpermissions2.RxPermissions
import com.prirodex.xuetang.R
import com.prirodex.xuetang.archives.view.ScrollCloseDialog
import com.prirodex.xuetang.chat.bean.ChatMessageBean
import com.prirodex.xuetang.chat.bean.RecommendConsultBean
import com.prirodex.xuetang.chat.bean.SendConsultParam
import com.prirodex.xuetang.chat.manager.ConsultSendMessageManager
import com.prirodex.xuetang.chat.presenter.ConsultChatPresenter
import com.prirodex.xuetang.chat.ui.fragment.RecommendArticleFrag
import com.prirodex.xuetang.chat.ui.fragment.RecommendCourseFrag
import com.prirodex.xuetang.chat.ui.view.EaseChatRowVoicePlayer
import com.prirodex.xuetang.common.dialog.PublicDialog
import com.prirodex.xuetang.common.utils.ToastUtils
import com.prirodex.xuetang.releaseDynamics.view.HeightListener
import com.prirodex.xuetang.releaseDynamics.view.SoftwareHeightProvider
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinActivity
import java.util.ArrayList
import kotlinx.android.synthetic.main.activity_consult_chat2.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ConsultChatActivity2 : BaseKotlinActivity<ConsultChatPresenter>(), HeightListener,
    CoroutineScope by MainScope() {

    private var emMessageListener: EMMessageListener? = null
    private var showBottomBuyState = false
    private var softwareHeightProvider: SoftwareHeightProvider? = null
    private var otherPartyId = ""
    private var chatMessageList = ArrayList<ChatMessageBean>()
    private var chatSendMessageManager = ConsultSendMessageManager()
    private var receiveMessageWhat = 4368
    lateinit var mHandler: Handler

    //发送医生推荐头条
    private fun showRecommendArticle() {
        val showRecommendArticleDialog = ScrollCloseDialog()
        showRecommendArticleDialog.setTitle("请选择要发送的头条", -1)
        val recommendArticleFrag = RecommendArticleFrag()
        recommendArticleFrag.setCurrentRvCallBack { showRecommendArticleDialog.setCurrentRv(it) }
        recommendArticleFrag.setRecommendArticleCb {
            PublicDialog(mContext)
                .setTitle("头条内容推荐确认")
                .setContent("确认将此头条内容推荐给该用户吗")
                .isShowClose(true)
                .setRightListener {
                    //发送医生推荐文章，按自定义消息发送，推荐类型为6
                    val recommendConsultBean = RecommendConsultBean()
                    recommendConsultBean.recomend_type = "6"
                    recommendConsultBean.recomend_id = it.id
                    recommendConsultBean.recomend_title = it.title
                    recommendConsultBean.recomend_img = it.coverImage
                    recommendConsultBean.recomend_date = it.onlineAt
                    chatSendMessageManager.sendRecommendConsultMsg(recommendConsultBean)
                    // The list dialog is dismissed whether the user confirms or cancels.
                    showRecommendArticleDialog.dismiss()
                }.setCancelOnTouchOutside(false)
                .setLeftListener {
                    showRecommendArticleDialog.dismiss()
                }.show()
        }
        showRecommendArticleDialog.setFragmentContent(recommendArticleFrag)
        showRecommendArticleDialog.show(supportFragmentManager)
    }


    private fun showRecommendCourse() {
        val recommendCourseDialog = ScrollCloseDialog()
        recommendCourseDialog.setTitle("请选择要发送的课程", -1)
        val recommendArticleFrag = RecommendCourseFrag()
        recommendArticleFrag.setCurrentRvCallBack { recommendCourseDialog.setCurrentRv(it) }
        recommendArticleFrag.setRecommendArticleCb {
            PublicDialog(mContext)
                .setTitle("视频课程推荐确认")
                .setContent("确认将此视频课程推荐给该用户吗")
                .isShowClose(true)
                .setRightListener {
                    //发送医生推荐课程
                    val recommendConsultBean = RecommendConsultBean()
                    // Type 1 is sent as a video course with type "3", and type 2 as a live course
                    // with type "5". Any other type sends "0" with no id, title, price or image.
                    when (it.type) {
                        1 -> {
                            recommendConsultBean.recomend_type = "3"
                            recommendConsultBean.recomend_id = it.videoCourse?.id
                            recommendConsultBean.recomend_title = it.videoCourse?.title
                            recommendConsultBean.recomend_money = it.videoCourse?.realPrice
                            recommendConsultBean.recomend_img = it.videoCourse?.picture

                        }
                        2 -> {
                            recommendConsultBean.recomend_type = "5"
                            recommendConsultBean.recomend_id = it.liveCourse?.id
                            recommendConsultBean.recomend_title = it.liveCourse?.title
                            recommendConsultBean.recomend_money = it.liveCourse?.price
                            recommendConsultBean.recomend_img = it.liveCourse?.coverImage
                        }
                        else -> recommendConsultBean.recomend_type = "0"
                    }
                    chatSendMessageManager.sendRecommendConsultMsg(recommendConsultBean)
                    recommendCourseDialog.dismiss()
                }.setCancelOnTouchOutside(false)
                .setLeftListener {
                    recommendCourseDialog.dismiss()
                }.show()
        }
        recommendCourseDialog.setFragmentContent(recommendArticleFrag)
        recommendCourseDialog.show(supportFragmentManager)
    }


    //用户是否已经同意了咨询邀约
    private fun acceptedConsult() {
        llParentState.visibility = View.GONE
        llInputState.visibility = View.VISIBLE
        // A null sendConsultParam never equals otherPartyId, so the record button stays hidden
        // until the param is set.
        if (sendConsultParam?.askerUserId == otherPartyId) {
            //科普医生才能发送语音
            ivRecordBtn?.visibility = View.VISIBLE
        } else {
            ivRecordBtn?.visibility = View.GONE
        }
    }

    private var softInitHeight = 0
    private var openHeight = 0
    private var closeHeight = 0

    //软件盘打开
    override fun onSoftwareOpen(height: Int) {
        // openHeight keeps the smallest height reported by any open event, including repeated
        // events that return early below.
        if (openHeight != 0 && openHeight > height) {
            openHeight = height
        }
        if (openHeight == 0) {
            openHeight = height
        }
        // A later open event is ignored unless its height is larger than the stored openHeight.
        // This stops the panel from being laid out twice for one opening.
        if (softInitHeight != 0 && softInitHeight <= openHeight) {
            return
        }
        // The views are only switched on the first open after a close, because closeSoftware
        // resets softInitHeight to 0.
        if (softInitHeight == 0) {
            // This runs on MainScope, so the view changes happen on the main thread.
            launch {
                delay(200)
                tvSendMessage?.visibility = View.VISIBLE
                ivMoreFunction?.visibility = View.GONE
                llMoreFunction?.visibility = View.VISIBLE

                // The delayed block reads openHeight and closeHeight only when it runs, so a
                // smaller height reported by another open event within the 200 ms is still used.
                // For example, openHeight 900 and closeHeight 100 give a panel height of 800.
                val layoutParam = llMoreFunction.layoutParams as LinearLayout.LayoutParams
                softWareHeight = openHeight - closeHeight
                if (layoutParam.height != softWareHeight) {
                    layoutParam.height = softWareHeight
                }

            }
        }
        softInitHeight = height
    }

    private var softWareHeight = 0 //软键盘高度
    override fun onSoftwareClose(height: Int) {
        // closeHeight is recorded even before any open event, so the first panel height has a
        // baseline to subtract.
        closeHeight = height
        // Nothing is hidden when no open event has been handled since the last close.
        if (softInitHeight <= 0) {
            return
        }
        closeSoftware()
    }

    private fun closeSoftware() {
        tvSendMessage?.visibility = View.GONE
        llMoreFunction?.visibility = View.GONE
        ivMoreFunction?.visibility = View.VISIBLE
        softInitHeight = 0
    }


    private fun grantPermissions() {
        val rxPermissions = RxPermissions(this)
        rxPermissions
            .request(
                Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
            .subscribe {
                // The result is false if any of the four permissions is denied. Only the first
                // denied one, in this order, gets a toast.
                if (!it) {
                    if (!rxPermissions.isGranted(Manifest.permission.CAMERA)) {
                        ToastUtils.showShortFailed(this, "未开启相机权限，去设置中开启")
                    } else if (!rxPermissions.isGranted(Manifest.permission.RECORD_AUDIO)) {
                        ToastUtils.showShortFailed(this, "未开启麦克风权限，去设置中开启")
                    } else if (!rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        ToastUtils.showShortFailed(this, "未开启存储权限，去设置中开启")
                    } else if (!rxPermissions.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                        ToastUtils.showShortFailed(this, "未开启存储权限，去设置中开启")
                    }
                }
            }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun needRefreshChatMessage(chatMessageList: ArrayList<ChatMessageBean>) {
        // The list is only stored here and is handled in onResume.
        evaluateMessageList = chatMessageList
        evaluateNum = true
    }

    private var evaluateMessageList: ArrayList<ChatMessageBean>? = null
    private var evaluateNum = false


    override fun onResume() {
        super.onResume()
        // The flag is cleared first, so later resumes do not resend the same list. mHandler must
        // already be assigned here, or the lateinit access throws.
        if (evaluateNum) {
            evaluateNum = false
            showBottomBuyState = true
            mPresenter.getWaitEvaluateList()
            val message = Message.obtain()
            message.obj = evaluateMessageList
            // receiveMessageWhat tags this message so the handler can tell it apart from other
            // messages.
            message.what = receiveMessageWhat
            mHandler.sendMessage(message)
        }
    }

    override fun getLayoutId() = R.layout.activity_consult_chat2

    override fun createPresenter() = ConsultChatPresenter(this)

    override fun onPause() {
        super.onPause()
        //停止声音
        try {
            // Errors from the player are caught so that pausing the screen does not crash it.
            if (EaseChatRowVoicePlayer.getInstance(mContext).isPlaying) {
                EaseChatRowVoicePlayer.getInstance(mContext).stop()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        closeLoadingView()
        softwareHeightProvider?.removeListener()
        softwareHeightProvider?.dismiss()
        // The listener must be removed here, or the chat client keeps calling back into this
        // activity after it is destroyed.
        EMClient.getInstance().chatManager()?.removeMessageListener(emMessageListener)
        mPresenter?.setConversation(null)
        mPresenter?.countDownDismiss()
    }

    private var sendConsultParam: SendConsultParam? = null


    companion object {
        fun startAct(context: Context, otherPartyId: String) {
            val intent = Intent(context, ConsultChatActivity2::class.java)
            // The key "otherPartyId" must match the key used when the extra is read back.
            intent.putExtra("otherPartyId", otherPartyId)
            context.startActivity(intent)
        }
    }
}
