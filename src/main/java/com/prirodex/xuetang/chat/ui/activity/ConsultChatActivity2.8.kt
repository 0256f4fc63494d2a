package com.prirodex.xuetang.chat.ui.activity

import android.graphics.Color
import android.view.View
import android.widget.FrameLayout
import com.hyphenate.EMMessageListener
import com.hyphenate.chat.EMClient
import com.prirodex.xuetang.R
import com.prirodex.xuetang.chat.bean.SendConsultParam
import com.prirodex.xuetang.chat.presenter.ConsultChatPresenter
import com.prirodex.xuetang.common.dialog.PublicDialog
import com.prirodex.xuetang.common.utils.KeyboardUtils
import com.prirodex.xuetang.common.utils.shared_preferences.Preferences
import com.prirodex.xuetang.flower.dialog.GiveFlowerDialog
import com.prirodex.xuetang.releaseDynamics.view.HeightListener
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinActivity
import java.util.Calendar
import kotlinx.android.synthetic.main.activity_consult_chat.*
import kotlinx.coroutines.CoroutineScope

class ConsultChatActivity2 : BaseKotlinActivity<ConsultChatPresenter>(), HeightListener, CoroutineScope {
    /** 环信消息监听 */
    var emMessageListener: EMMessageListener? = null
    private var nextConsultDuration: Int = 0    //下一个即将进行的咨询时长
    private var redFlowerMarginBottom: Int = 0  //显示红花时列表的下边距
    private var sendConsultParam: SendConsultParam? = null
    private var otherPartyId: String = ""       //对方id(可能是专家id,也可能是学生id)
    private var conversationId: String = ""     //当前会话id
    private var mRecordHourMunite: String = ""  //距离咨询结束的时间
    private var isFirstGoInPager: Boolean = true //标记：是否第一次进入该页面（用于填充输入框的信息）

    /**
     * 根据咨询状态来控制页面 显示
     */
    private fun consultUnderwayState() {
        tvMyConsult.visibility = View.GONE
        // For any goodsType other than 1, 3 or 4, only tvMyConsult is hidden and the layout is
        // left as it is. The draft is still restored.
        when (sendConsultParam?.goodsType) {
            // When askerUserId equals otherPartyId, the other side asked, so this user is the
            // expert. That side gets no flower button and no bottom margin.
            1 -> if (sendConsultParam?.askerUserId == otherPartyId) {
                // 隐藏红花
                tvRewardFlower.visibility = View.GONE
                // 下边距为0
                (mSwipeRefresh.layoutParams as FrameLayout.LayoutParams).bottomMargin = 0
                //关闭底部按钮
                tvFinished.visibility = View.GONE
                // 专家端 咨询中
                expertConsultTime()
            } else {
                //显示红花
                tvRewardFlower.visibility = View.VISIBLE
                // 为红花留出下边距
                (mSwipeRefresh.layoutParams as FrameLayout.LayoutParams).bottomMargin = redFlowerMarginBottom
                // 提问方 咨询中
                nextConsultDuration = mPresenter.findNestImgTxtUnderwayConsult(sendConsultParam?.orderNumber
                        ?: "")?.duration ?: 0
                consultCountTime()
            }
            3, 4 ->
                if (sendConsultParam?.askerUserId == otherPartyId) {
                    //隐藏红花
                    tvRewardFlower.visibility = View.GONE
                    // 底部高度为0
                    (mSwipeRefresh.layoutParams as FrameLayout.LayoutParams).bottomMargin = 0
                    consultantRunningState()
                } else {
                    //显示红花
                    tvRewardFlower.visibility = View.VISIBLE
                    // 底部高度不为0
                    (mSwipeRefresh.layoutParams as FrameLayout.LayoutParams).bottomMargin = redFlowerMarginBottom
                    consultantRunningState()
                }
        }
        if (isFirstGoInPager) {    //第一次进入页面时恢复输入框中保存的草稿
            // Nothing is restored when no draft is stored or it is empty. For a non-empty string,
            // split always returns at least one element, so split[0] exists.
            Preferences.getString(conversationId).let { 
                if (it.isNullOrEmpty()) {
                    return@let
                }
                //保存的是用#分割的多个记录，取第一条填入输入框
                val split = it.split("#")
                // The block runs after this method has returned and writes to edtInput, so the
                // view is used again 500 ms later.
                edtInput.postDelayed({
                    edtInput.setText(split[0])
                    //主動獲取焦點
                    edtInput.requestFocus()
                    //光标设置显示到最后
                    edtInput.setSelection(split[0].length)
                    KeyboardUtils.showKeyboard(edtInput, mContext)
                }, 500)
            }
        }
    }

    /**
     * 专家端：计算并显示咨询剩余时间
     */
    private fun expertConsultTime() {
        //当前时间
        val currentTime = Calendar.getInstance().time.time
        //进入聊天的时间（毫秒）
        val tempTime = sendConsultParam?.chatAccessTime ?: 0L
        //相差的秒数
        val secondTime = (currentTime.minus(tempTime)) / 1000
        //剩余秒数 = 咨询时长(小时) * 3600 - 已过去的秒数
        val countTime = ((sendConsultParam?.imgTxtDuration ?: 0) * 60 * 60) - secondTime
        // Worked example with imgTxtDuration 2 and 4500 s elapsed: 7200 - 4500 = 2700 s left,
        // shown as 0 hours 45 minutes. A missing chatAccessTime falls back to 0L, which makes the
        // elapsed time huge, so this branch is taken and the state comes from the server instead
        // of a local countdown.
        if (countTime <= 0) {
            //时间已到，根据咨询id请求咨询状态
            mPresenter.getConsultStateById(sendConsultParam?.consultId ?: "")
            return
        }
        tvSubTitle.visibility = View.VISIBLE
        nextConsultDuration = mPresenter.findNextImgTxtUnderwayConsult(sendConsultParam?.orderNumber
                ?: "")//下一个即将进行的咨询时长
        //计算分钟
        val mCountTime = countTime / 60 % 60
        //计算小时
        val mCountHour: Long = countTime / 3600
        // Hours in the text include the next queued consult's duration. With 2700 s left and
        // nextConsultDuration 0, this shows "45分钟". With nextConsultDuration 1, it shows
        // "1小时45分钟".
        if (mCountHour.toInt() + nextConsultDuration == 0) {
            tvSubTitle.text = "此咨询将在${mCountTime}分钟结束"
        } else {
            tvSubTitle.text = "此咨询将在${mCountHour + nextConsultDuration}小时${mCountTime}分钟结束"
        }
        // The presenter gets only this consult's remaining hours and minutes, without
        // nextConsultDuration, so its countdown can differ from the hours shown in the subtitle.
        mPresenter.setCurrentHourTime(mCountHour.toInt())
        mPresenter.setCurrentMinute(mCountTime.toInt())
        mPresenter.setCountDownTimer(countTime)
        //开始咨询
        consultantRunningState()
    }

    /**
     * 咨询进行中：隐藏结束按钮
     */
    private fun consultantRunningState() {
        //隐藏结束按钮
        tvFinished.visibility = View.GONE
        acceptedConsult()
    }

    /**
     * 提问方：计算并显示咨询剩余时间，可提前结束咨询
     */
    private fun consultCountTime() {
        //当前时间
        val currentTime = Calendar.getInstance().time.time
        //进入聊天的时间（毫秒）
        val tempTime = sendConsultParam?.chatAccessTime ?: 0L
        //相差的秒数
        val secondTime = (currentTime.minus(tempTime)) / 1000
        //剩余秒数 = 咨询时长(小时) * 3600 - 已过去的秒数
        val countTime = ((sendConsultParam?.imgTxtDuration ?: 0) * 60 * 60) - secondTime
        // Expired or unknown start time: the state is asked for by consultId and no countdown or
        // end button is set up.
        if (countTime <= 0) {
            //时间已到，根据咨询id请求咨询状态
            mPresenter.getConsultStateById(sendConsultParam?.consultId ?: "")
            return
        }
        tvRewardFlower.visibility = View.VISIBLE
        // 为红花留出下边距
        (mSwipeRefresh.layoutParams as FrameLayout.LayoutParams).bottomMargin = redFlowerMarginBottom
        tvSubTitle.visibility = View.VISIBLE
        nextConsultDuration = mPresenter.findNextImgTxtUnderwayConsult(sendConsultParam?.orderNumber
                ?: "")//下一个即将进行的咨询时长
        //计算分钟
        val mCountTime = countTime / 60 % 60
        //计算小时
        val mCountHour: Long = countTime / 3600
        //设置距离结束时间
        tvSubTitle.text = "此咨询将在${nextConsultDuration + mCountHour}小时${mCountTime}分钟后结束"
        mPresenter.setCurrentHourTime(mCountHour.toInt())
        mPresenter.setCurrentMinute(mCountTime.toInt())
        mPresenter.setCountDownTimer(countTime)

        //显示结束按钮
        tvFinished.visibility = View.VISIBLE
        //进行中--结束咨询
        tvFinished.setOnClickListener {
            // mRecordHourMunite is read when the button is clicked, not when the listener is set.
            // The dialog shows whatever value it holds at that moment.
            PublicDialog(this).setTitle("结束咨询")
                .setContent("还有${mRecordHourMunite}后咨询自动结束，如现在点击确认则不能再继续进行咨询，请慎重进行选择，确认要提前结束咨询吗")
                .setButtonLeftName("取消")
                .setButtonRightName("确认")
                .isShowClose(true)
                .setRightListener {
                    mPresenter.askerCancelConsult(sendConsultParam?.orderNumber ?: "")
                }
                .show()
        }
        acceptedConsult()
    }

    /**
     * 获取咨询状态
     */
    private fun getConsultStateFromServer() {
        showLoadingDialog()
        mPresenter.getConsultInfoByUserId(otherPartyId)
    }

    /**
     * 注册环信消息监听
     */
    private fun addReceiveMessageListener() {
        // Kept in a field so the registered instance is still reachable after registration.
        emMessageListener = mPresenter.receiveMessageListener()
        EMClient.getInstance().chatManager()?.addMessageListener(emMessageListener)
    }

    /**
     * 赠送红花
     */
    private fun showGiveFlowerDialog() {
        GiveFlowerDialog(this).giveFlowerCallback { flowerId ->
            mPresenter?.giveFlower(sendConsultParam?.userId ?: "", flowerId, sendConsultParam?.orderNumber
                    ?: "", sendConsultParam?.consultId ?: "")
        }.show()
    }

    /**
     * Hides the input and shows the price button in a disabled, half-transparent state. The
     * evaluate button is hidden.
     */
    private fun bottomViewNotEnable() {
        llParentState.visibility = View.VISIBLE
        llInputState.visibility = View.GONE
        tvBottomEvaluateBn.visibility = View.GONE
        tvBottomPriceBn.visibility = View.VISIBLE
        tvBottomPriceBn.setTextColor(Color.parseColor("#80ffffff"))
        //设置背景色
        tvBottomPriceBn.setBackgroundResource(R.drawable.gradient_7f339f_773085_alpha_50)
        tvBottomPriceBn.isEnabled = false
        // Empty listeners replace any earlier click handlers on both buttons.
        tvBottomEvaluateBn.setOnClickListener { }
        tvBottomPriceBn.setOnClickListener { }
    }

    private fun bottomShowTwoView() {
        llParentState.visibility = View.VISIBLE
        llInputState.visibility = View.GONE
        tvBottomEvaluateBn.visibility = View.VISIBLE
        tvBottomPriceBn.visibility = View.VISIBLE
        tvBottomPriceBn.setTextColor(Color.parseColor("#ffffff"))
        //设置背景色
        tvBottomPriceBn.setBackgroundResource(R.color.color_773085)
        tvBottomPriceBn.isEnabled = true
        tvBottomPriceBn.setOnClickListener { }
        tvBottomEvaluateBn.setOnClickListener { }
    }

    private fun waitForAnswered() {
        bottomViewNotEnable()
        // Must follow bottomViewNotEnable so this text replaces whatever the button showed before.
        tvBottomPriceBn.setText("待应答, 请稍等片刻")
    }
}
