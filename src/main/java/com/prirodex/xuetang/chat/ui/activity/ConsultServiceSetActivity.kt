/*
 * Shows and edits the on/off state of three consult services (image-text, phone, offline) and the
 * platform fee percentage for each. On start, initData sends two GET requests keyed by the current
 * user id. One result goes into consultSetStateLD, which drives the status labels and fee texts;
 * the other goes into checkCycleTaskLD, which drives a rolling task banner. The three int flags
 * hold the current state. Each row's click handler passes its flag to the detail screen, and
 * consultAuthChange updates the flag and label when an event reports a change, so the next click
 * sends the new state.
 */
package com.prirodex.xuetang.chat.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData

import com.prirodex.xuetang.R
import com.prirodex.xuetang.chat.bean.ConsultSetStateBean
import com.prirodex.xuetang.chat.bean.ConsultSetStateEvent
import com.prirodex.xuetang.chat.bean.ConsultSetStateParent
import com.prirodex.xuetang.common.net.GlobalUrl
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.net.request.RequestMethod
import com.prirodex.xuetang.common.net.request.RequestParams
import com.prirodex.xuetang.common.utils.StringUtil
import com.prirodex.xuetang.common.utils.UserInfoUtil
import com.prirodex.xuetang.cycletask.bean.ConfigData
import com.prirodex.xuetang.cycletask.bean.HasCycleTaskParent
import com.prirodex.xuetang.flower.ui.activity.FlowerTaskActivity
import com.prirodex.xuetang.invite_user.ui.views.HorseRaceLampLayout
import com.prirodex.xuetang.main.view.WebViewActivity
import com.prirodex.xuetang.videoClass.ui.base.BaseSimpleActivity

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 服务管理页面：图文、电话、线下咨询的开关状态及平台服务费比率
 */
class ConsultServiceSetActivity : BaseSimpleActivity() {
    /**
     * Starts at 0 and becomes 1 only when the server state or an event says the service is open;
     * it is passed as a Boolean when the row is clicked.
     */
    private var isImgTxtOpen = 0 //是否开启图文咨询 1是 0否
    private var isPhoneOpen = 0 //是否开启电话咨询 1是 0否
    private var isOfflineOpen = 0 //是否开启线下咨询 1是 0否
    /**
     * Holds the server's service state, or null on a failed request; the observer in initData
     * skips null, so the flags stay as they were.
     */
    val consultSetStateLD = MutableLiveData<ConsultSetStateBean?>()
    /**
     * Holds the consult cycle tasks shown in the banner; it is only set when the request succeeds.
     */
    private val checkCycleTaskLD = MutableLiveData<ArrayList<ConfigData>?>()

    companion object {
        fun startAct(context: Context) {
            context.startActivity(Intent(context, ConsultServiceSetActivity::class.java))
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_consult_service_set
    }

    /**
     * Both requests can start before the observers are attached, because LiveData hands its latest
     * value to an observer when it is registered.
     */
    override fun initData(savedInstanceState: Bundle?) {
        getConsultSetState()
        checkCycleTaskState()
        consultSetStateLD.observe(this) { consultSetStateBean ->
            consultSetStateBean?.run {
                // Only the open case is handled here: a value of 0 leaves the label and the flag
                // unchanged, and closing is handled only in consultAuthChange.
                if (isOpen == 1) {
                    this@ConsultServiceSetActivity.isImgTxtOpen = 1
                    findViewById<TextView>(R.id.tvImgTxtConsultState)
                        .setBackgroundResource(R.drawable.shape_1a4cba97_c2_5)
                    findViewById<TextView>(R.id.tvImgTxtConsultState).text = "已打开"
                    findViewById<TextView>(R.id.tvImgTxtConsultState)
                        .setTextColor(ContextCompat.getColor(this@ConsultServiceSetActivity, R.color.color_4cba97))
                }
                // Inside run, an unqualified name is looked up on the bean first, so this reads
                // the state delivered by the response; the next line qualifies the activity's own
                // field.
                if (isPhoneOpen == 1) {
                    this@ConsultServiceSetActivity.isPhoneOpen = 1
                    findViewById<TextView>(R.id.tvConsultPhoneState)
                        .setBackgroundResource(R.drawable.shape_1a4cba97_c2_5)
                    findViewById<TextView>(R.id.tvConsultPhoneState).text = "已打开"
                    findViewById<TextView>(R.id.tvConsultPhoneState)
                        .setTextColor(ContextCompat.getColor(this@ConsultServiceSetActivity, R.color.color_4cba97))
                }
                if (isOfflineOpen == 1) {
                    this@ConsultServiceSetActivity.isOfflineOpen = 1
                    findViewById<TextView>(R.id.tvConsultOfflineState)
                        .setBackgroundResource(R.drawable.shape_1a4cba97_c2_5)
                    findViewById<TextView>(R.id.tvConsultOfflineState).text = "已打开"
                    findViewById<TextView>(R.id.tvConsultOfflineState)
                        .setTextColor(ContextCompat.getColor(this@ConsultServiceSetActivity, R.color.color_4cba97))
                }
                // All three fee texts are always rewritten from the bean's rates, each formatted
                // by StringUtil.getOrdinaryIntFloatPrice; if the formatted rate were "5", the text
                // would read "...咨询价格5%平台服务费".
                findViewById<TextView>(R.id.tvPlatformPercent1).text =
                    "该类型商品平台将收取咨询价格" + StringUtil.getOrdinaryIntFloatPrice(commissionRate) + "%平台服务费"
                findViewById<TextView>(R.id.tvPlatformPercent2).text =
                    "该类型商品平台将收取咨询价格" + StringUtil.getOrdinaryIntFloatPrice(phoneRate) + "%平台服务费"
                findViewById<TextView>(R.id.tvPlatformPercent3).text =
                    "该类型商品平台将收取咨询价格" + StringUtil.getOrdinaryIntFloatPrice(offlineRate) + "%平台服务费"
            }
        }
        // A null or empty list does nothing, so the banner is only made visible and animated when
        // at least one cycle task exists.
        checkCycleTaskLD.observe(this){
            if (null != it && it.isNotEmpty()) {
                findViewById<HorseRaceLampLayout>(R.id.horseRaceLampLayout).visibility = View.VISIBLE
                // Two copies of the same item layout are inflated without a parent; they are
                // handed to the banner, which fills them through the binder lambda.
                val vTopView =
                    LayoutInflater.from(this@ConsultServiceSetActivity).inflate(R.layout.cycle_task_horse_race_layout, null, false)
                val vBottomView =
                    LayoutInflater.from(this@ConsultServiceSetActivity).inflate(R.layout.cycle_task_horse_race_layout, null, false)
                val horseRaceLampLayout = findViewById<HorseRaceLampLayout>(R.id.horseRaceLampLayout)
                // The lambda receives a view and an index into the task list, so it assumes the
                // banner only asks for indexes below the list size it gets from startAnimation.
                horseRaceLampLayout.addLayoutView(vTopView, vBottomView) { view, i ->
                    val tvTaskJinBi = view.findViewById<TextView>(R.id.tvPosterContent)
                    val tvTaskTitle = view.findViewById<TextView>(R.id.tvPosterTitle)
                    // Shows the flower reward as a signed amount, e.g. a flowersGive of 10
                    // displays "+10".
                    tvTaskJinBi.text = "+${it[i].flowersGive}"
                    tvTaskJinBi.requestLayout()//动态添加文本后，要手动调用重新绘制的方法
                    // Task types "5", "6" and "7" map to the image-text, phone and offline titles;
                    // any other type leaves the title as it was inflated.
                    when (it[i].taskType) {
                        "5" -> tvTaskTitle.text = "完成图文咨询任务得奖励"
                        "6" -> tvTaskTitle.text = "完成电话咨询任务得奖励"
                        "7" -> tvTaskTitle.text = "完成线下咨询任务得奖励"
                    }
                }
                // The list size is passed so the banner knows how many items to cycle through.
                findViewById<HorseRaceLampLayout>(R.id.horseRaceLampLayout).startAnimation(it.size)
                // Any tap on the banner opens the flower task screen, whichever item is showing.
                findViewById<HorseRaceLampLayout>(R.id.horseRaceLampLayout).setOnClickListener {
                    FlowerTaskActivity.startAction(this@ConsultServiceSetActivity)
                }
            }
        }
        // Type codes 1, 2 and 3 match the consultType values handled in consultAuthChange, so the
        // detail screen can report back a change for the same service.
        findViewById<FrameLayout>(R.id.flImgTxtConsult).setOnClickListener {
            ImgTxtConsultServiceSetActivity.startAct(it.context, 1, isImgTxtOpen == 1)
        }

        findViewById<FrameLayout>(R.id.flPhoneConsult).setOnClickListener {
            ImgTxtConsultServiceSetActivity.startAct(it.context, 2, isPhoneOpen == 1)
        }
        findViewById<FrameLayout>(R.id.flOfflineConsult).setOnClickListener {
            ImgTxtConsultServiceSetActivity.startAct(it.context, 3, isOfflineOpen == 1)
        }
        findViewById<ImageView>(R.id.ivBack).setOnClickListener {
            finish()
        }

        // Opens the promotion agreement page under the H5 base URL, with an empty string as the
        // second argument.
        findViewById<TextView>(R.id.tvRuleDesc).setOnClickListener {
            WebViewActivity.startMe(
                it.context,
                GlobalUrl.getH5BaseUrl() + "/agreement/promotionAgreement", ""
            )
        }
    }

    //请求服务管理的设置状态
    private fun getConsultSetState() {
        // Sends a GET for the current user's service state and unwraps ConsultSetStateParent into
        // its data field.
        RequestParams()
            .setUrl(GlobalUrl.API_GET_CONSULT_SET_STATE)
            .setMethod(RequestMethod.GET)
            .addParams("userId", UserInfoUtil.getUserId())
            .setOnResponseClass(ConsultSetStateParent::class.java)
            .setOnResponse(object : IResponseView<ConsultSetStateParent?>() {
                // A null response or a null data field both become null in the LiveData.
                override fun onSuccess(data: ConsultSetStateParent?) {
                    consultSetStateLD.value = data?.data
                }

                // Posting null here keeps the screen's flags and labels as they are, because the
                // observer ignores null.
                override fun onFailure(code: Int, errorMsg: String?) {
                    consultSetStateLD.value = null
                }
            })
            .request()
    }

    /**
     * Runs on the main thread, so it can update views and fields directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun consultAuthChange(consultSetStateEvent: ConsultSetStateEvent) {
        // Each type code switches one flag and its label between the open (green) and closed (red)
        // styles; a code other than 1, 2 or 3 changes nothing.
        when (consultSetStateEvent.consultType) {
            1 -> if (consultSetStateEvent.isOpenAuth) {
                isImgTxtOpen = 1
                findViewById<TextView>(R.id.tvImgTxtConsultState).setBackgroundResource(R.drawable.shape_1a4cba97_c2_5)
                findViewById<TextView>(R.id.tvImgTxtConsultState).text = "已打开"
                findViewById<TextView>(R.id.tvImgTxtConsultState).setTextColor(
                    ContextCompat.getColor(
                        this@ConsultServiceSetActivity,
                        R.color.color_4cba97
                    )
                )
            } else {
                // Resetting the flag to 0 makes the next click on the row open the detail screen
                // in the closed state.
                isImgTxtOpen = 0
                findViewById<TextView>(R.id.tvImgTxtConsultState).setBackgroundResource(R.drawable.shape_ee5151_c2_5_alpha_10)
                findViewById<TextView>(R.id.tvImgTxtConsultState).text = "已关闭"
                findViewById<TextView>(R.id.tvImgTxtConsultState).setTextColor(
                    ContextCompat.getColor(
                        this@ConsultServiceSetActivity,
                        R.color.color_ee5151
                    )
                )
            }
            // Same pattern as type 1, for the phone consult flag and label.
            2 -> if (consultSetStateEvent.isOpenAuth) {
                isPhoneOpen = 1
                findViewById<TextView>(R.id.tvConsultPhoneState).setBackgroundResource(R.drawable.shape_1a4cba97_c2_5)
                findViewById<TextView>(R.id.tvConsultPhoneState).text = "已打开"
                findViewById<TextView>(R.id.tvConsultPhoneState).setTextColor(
                    ContextCompat.getColor(
                        this@ConsultServiceSetActivity,
                        R.color.color_4cba97
                    )
                )
            } else {
                isPhoneOpen = 0
                findViewById<TextView>(R.id.tvConsultPhoneState).setBackgroundResource(R.drawable.shape_ee5151_c2_5_alpha_10)
                findViewById<TextView>(R.id.tvConsultPhoneState).text = "已关闭"
                findViewById<TextView>(R.id.tvConsultPhoneState).setTextColor(
                    ContextCompat.getColor(
                        this@ConsultServiceSetActivity,
                        R.color.color_ee5151
                    )
                )
            }
            // Same pattern as type 1, for the offline consult flag and label.
            3 -> if (consultSetStateEvent.isOpenAuth) {
                isOfflineOpen = 1
                findViewById<TextView>(R.id.tvConsultOfflineState).setBackgroundResource(R.drawable.shape_1a4cba97_c2_5)
                findViewById<TextView>(R.id.tvConsultOfflineState).text = "已打开"
                findViewById<TextView>(R.id.tvConsultOfflineState).setTextColor(
                    ContextCompat.getColor(
                        this@ConsultServiceSetActivity,
                        R.color.color_4cba97
                    )
                )
            } else {
                isOfflineOpen = 0
                findViewById<TextView>(R.id.tvConsultOfflineState).setBackgroundResource(R.drawable.shape_ee5151_c2_5_alpha_10)
                findViewById<TextView>(R.id.tvConsultOfflineState).text = "已关闭"
                findViewById<TextView>(R.id.tvConsultOfflineState).setTextColor(
                    ContextCompat.getColor(
                        this@ConsultServiceSetActivity,
                        R.color.color_ee5151
                    )
                )
            }
        }
    }

    /**
     * The marquee animation is cancelled even when the banner never started, which happens if the
     * task list was empty or never arrived.
     */
    override fun onDestroy() {
        super.onDestroy()
        findViewById<HorseRaceLampLayout>(R.id.horseRaceLampLayout).cancelAnimation()
    }

    /**
     * 判断有无咨询类循环任务
     */
    private fun checkCycleTaskState(){
        // Asks whether the user has consult-type cycle tasks; it has no failure override, so on
        // failure the LiveData is never set and the banner observer never runs.
        RequestParams()
            .setUrl(GlobalUrl.IS_HAS_CONSULT_CYCLE_TASK)
            .setMethod(RequestMethod.GET)
            .setOnResponseClass(HasCycleTaskParent::class.java)
            .addParams("userId", UserInfoUtil.getUserId())
            .setOnResponse(object : IResponseView<HasCycleTaskParent?>() {
                // A null response or null data is posted as null, which the banner observer treats
                // the same as an empty list.
                override fun onSuccess(hasCycleTaskParent: HasCycleTaskParent?) {
                    checkCycleTaskLD.value = hasCycleTaskParent?.data
                }
            })
            .request()
    }

}
