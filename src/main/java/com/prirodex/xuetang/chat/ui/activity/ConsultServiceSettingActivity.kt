/*
 * Lets an expert switch paid consultation on or off, choose a price from a list the server
 * supplies, and switch on a charity mode that has a start date and an end date. initData wires up
 * the views and sends two GET requests, one for the expert's current settings and one for the
 * system round and price options. It observes one LiveData per response, and those observers push
 * values into the switches, the labels and the shared consultRoundBean. Click handlers and date
 * pickers also write into consultRoundBean and the startTime/endTime fields. updateConsultSet
 * checks those values and POSTs them, then closes the screen on success.
 */
package com.prirodex.xuetang.chat.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Switch
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import com.prirodex.xuetang.R
import com.prirodex.xuetang.account.ui.fragment.CrashOutTipsFragment
import com.prirodex.xuetang.archives.view.ScrollCloseDialog
import com.prirodex.xuetang.chat.bean.ConsultRoundBean
import com.prirodex.xuetang.chat.bean.ConsultRoundParent
import com.prirodex.xuetang.chat.bean.ConsultSetParamBean
import com.prirodex.xuetang.chat.ui.fragment.SelectPriceDialog
import com.prirodex.xuetang.common.bean.ResultData
import com.prirodex.xuetang.common.net.GlobalUrl
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.net.request.RequestMethod
import com.prirodex.xuetang.common.net.request.RequestParams
import com.prirodex.xuetang.common.utils.DateUtil
import com.prirodex.xuetang.common.utils.StringUtil
import com.prirodex.xuetang.common.utils.ToastUtils
import com.prirodex.xuetang.main.bean.ConsultExpertSet
import com.prirodex.xuetang.main.bean.ConsultExpertSetBean
import com.prirodex.xuetang.user.dialog.PersonDateThreeDialog
import com.prirodex.xuetang.videoClass.ui.base.BaseSimpleActivity
import java.util.Calendar

/**
 * The loaded settings and the user's edits both write into consultRoundBean, and whichever wrote
 * last is what Save sends.
 */
class ConsultServiceSettingActivity : BaseSimpleActivity() {
    private var expertId = ""
    /**
     * Holds the index into mPriceList, not the price itself. It starts at 0, so the price dialog
     * first highlights the first option.
     */
    private var currentSelectedPrice = 0
    /**
     * Set in initData and used as the earliest date the start picker allows.
     */
    private var startFirstTime: Long = 0
    /**
     * Upper bound for both date pickers.
     */
    private var endLastTime: Long = 0

    /**
     * Filled from the system settings response. If that request fails it stays empty, and the
     * price row then does nothing.
     */
    var mPriceList = ArrayList<Int>()

    /**
     * Draft that updateConsultSet sends. Its price is stored as a raw integer and shown divided by
     * 100.
     */
    var consultRoundBean = ConsultSetParamBean()

    /**
     * Epoch millis of the picked or loaded dates. A value of 0 means not set, which the end-date
     * handler and the save checks rely on.
     */
    private var startTime: Long = 0
    private var endTime: Long = 0
    /**
     * DateUtil text of the same dates, copied into consultRoundBean.startTime and endDate.
     */
    private var startTimeStr = ""
    private var endTimeStr = ""


    /**
     * Expert's own settings. A null value (success with no data) resets the form to off.
     */
    private val mConsultSettingLD = MutableLiveData<ConsultExpertSet>()
    /**
     * Posted only when the settings request fails.
     */
    private val mConsultSettingFailedLD = MutableLiveData<Boolean>()
    /**
     * System options. A null value stands for a failed request.
     */
    private val mConsultSystemSettingLD = MutableLiveData<ConsultRoundBean>()
    /**
     * true after a successful save, false after a failed one.
     */
    private val mConsultSettingUpdateLD = MutableLiveData<Boolean>()

    companion object {

        // Stores the id under "expertId", the key that initData reads back.
        fun startAct(context: Context, expertId: String) {
            val intent = Intent(context, ConsultServiceSettingActivity::class.java)
            intent.putExtra("expertId", expertId)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_consult_service_setting

    override fun initData(savedInstanceState: Bundle?) {
        // A missing extra falls back to "", which is still sent as the expertId query parameter.
        expertId = intent?.getStringExtra("expertId") ?: ""

        // Converts the current time to DateUtil date text and back to millis. The result is the
        // lower bound of the start picker.
        startFirstTime = DateUtil.getTimeYY_MM_DD(DateUtil.getLongToYYYY_MM_DD(Calendar.getInstance().timeInMillis))
        //默认最大时间
        endLastTime = DateUtil.getTimeYY_MM_DD("4001-04-01")

        findViewById<ImageView>(R.id.ivBack).setOnClickListener { finish() }

        // All checks happen inside updateConsultSet; nothing is checked here.
        findViewById<TextView>(R.id.tvSave).setOnClickListener { updateConsultSet() }

        // Each tap builds a new dialog and fragment. The fragment's callback passes its value to
        // setCanScrollView on the enclosing dialog.
        findViewById<TextView>(R.id.tvRuleTips).setOnClickListener {
            ScrollCloseDialog().apply {
                setTitle("咨询服务规则说明", -1)
                setFragmentContent(
                    CrashOutTipsFragment().apply {
                        setCurrentRvCallBack {
                            setCanScrollView(it)
                        }
                    }
                )
                show(supportFragmentManager)
            }
        }

        // Opens the same dialog as the tvRuleTips handler, so a change to one should be made to
        // both.
        findViewById<ImageView>(R.id.ivRuleTips).setOnClickListener {
            ScrollCloseDialog().apply {
                setTitle("咨询服务规则说明", -1)
                setFragmentContent(
                    CrashOutTipsFragment().apply {
                        setCurrentRvCallBack {
                            setCanScrollView(it)
                        }
                    }
                )
                show(supportFragmentManager)
            }
        }

        findViewById<Switch>(R.id.switchView1).setOnCheckedChangeListener { _, b ->
            if (b == true) {
                findViewById<LinearLayout>(R.id.llConsultSetting).visibility = View.VISIBLE
                // Unchecking switchView2 fires its listener, which resets isCharity to 0 and hides
                // llTimeSetting.
                findViewById<Switch>(R.id.switchView2).isChecked = false
                consultRoundBean.isOpen = 1
            } else {
                // isCharity is zeroed in the bean, but switchView2 keeps its checked state.
                consultRoundBean.isOpen = 0
                consultRoundBean.isCharity = 0
                findViewById<LinearLayout>(R.id.llConsultSetting).visibility = View.GONE
            }
        }

        // Toggles only llTimeSetting and isCharity, so dates already picked stay in startTime and
        // endTime.
        findViewById<Switch>(R.id.switchView2).setOnCheckedChangeListener { _, b ->
            if (b == true) {
                findViewById<LinearLayout>(R.id.llTimeSetting).visibility = View.VISIBLE
                consultRoundBean.isCharity = 1
            } else {
                findViewById<LinearLayout>(R.id.llTimeSetting).visibility = View.GONE
                consultRoundBean.isCharity = 0
            }
        }

        findViewById<LinearLayout>(R.id.tvSelectPrice)
            .setOnClickListener {
                // The list is empty until the system settings arrive, and stays empty if they
                // fail.
                if (mPriceList.isNullOrEmpty()) {
                    return@setOnClickListener
                }
                SelectPriceDialog().apply {
                    setShowBottom(true)
                    setPriceDataList(mPriceList)
                    setSelectedPos(currentSelectedPrice)
                    setSelectedCallback {
                        currentSelectedPrice = it
                        // Stores the raw list value. For example, 1990 becomes 1990/100f = 19.9,
                        // and "19.9" is formatted and followed by 元.
                        consultRoundBean.price = mPriceList[it]
                        findViewById<TextView>(R.id.tvConsultPrice).text = "${
                            StringUtil.getOrdinaryIntFloatPrice(
                                (consultRoundBean.price!!.div(100f).toString())
                            )
                        }元"
                    }
                }.show(supportFragmentManager)
            }

        findViewById<LinearLayout>(R.id.llStartTime)
            .setOnClickListener {
                // The start date can range from startFirstTime to endLastTime. The picker opens on
                // the current startTime, which is 0 on first use.
                val dialog =
                    PersonDateThreeDialog(mContext, PersonDateThreeDialog.SHOW_YEAR_MONTH_DAY).setTitle(
                        "日期"
                    ).setStartTime(startFirstTime).setEndTime(endLastTime)
                        .setSelectTime(startTime)
                        .setListener {
                            // A new start date neither clears nor checks endTime, so the start can
                            // end up after the end; updateConsultSet refuses to save that.
                            startTime = it
                            startTimeStr = DateUtil.getLongToYYYY_MM_DD(it)
                            findViewById<TextView>(R.id.tvStartTime).text = startTimeStr
                            consultRoundBean.startTime = startTimeStr
                        }
                dialog.init()
                dialog.show()
            }

        findViewById<LinearLayout>(R.id.llEndTime)
            .setOnClickListener {
                Log.e("ConsultSetting", "startTime = $startTime startFirstTime = $startFirstTime")
                // startTime starts at 0, so an end date can only be picked
                // once a start date is chosen or loaded.
                if (startTime <= 0L) {
                    ToastUtils.showShortFailed(this, "请设置开始时间~")
                    return@setOnClickListener
                }
                // The end picker's lower bound is the chosen start date, so a fresh pick cannot
                // fall before it.
                val dialog =
                    PersonDateThreeDialog(mContext, PersonDateThreeDialog.SHOW_YEAR_MONTH_DAY).setTitle(
                        "日期"
                    ).setStartTime(startTime).setEndTime(endLastTime)
                        .setSelectTime(endTime)
                        .setListener {
                            endTime = it
                            endTimeStr = DateUtil.getLongToYYYY_MM_DD(it)
                            findViewById<TextView>(R.id.tvEndTime).text = endTimeStr
                            // Also copies startTimeStr again, so the bean holds both dates after
                            // an end pick.
                            consultRoundBean.startTime = startTimeStr
                            consultRoundBean.endDate = endTimeStr
                        }
                dialog.init()
                dialog.show()
            }

        // Both requests start before the observers below are attached. LiveData hands its latest
        // value to an observer once that observer is active, so an early result is not lost.
        getConsultExpertSet(expertId)

        getConsultSystemSet()


        // Setting the switches fires their change listeners, and turning switchView1 on also
        // unchecks switchView2. switchView2 is therefore set after switchView1 so the form ends in
        // the server's state.
        mConsultSettingLD.observe(this, {
            if (it == null) {
                findViewById<Switch>(R.id.switchView1).isChecked = false
                findViewById<Switch>(R.id.switchView2).isChecked = false
            } else {
                findViewById<Switch>(R.id.switchView1).isChecked = (it.isOpen ?: 0) == 1
                findViewById<Switch>(R.id.switchView2).isChecked = it.isCharity == 1
            }

            // Overwrites whatever the switch listeners above just wrote with the server values.
            consultRoundBean.isOpen = it?.isOpen ?: 0
            consultRoundBean.isCharity = it?.isCharity ?: 0
            // The price is converted to Int. The label changes only for a price above 0, so a zero
            // or missing price keeps the layout's text.
            consultRoundBean.price = it?.price?.toInt() ?: 0

            if (it?.price != null && it.price > 0) {
                findViewById<TextView>(R.id.tvConsultPrice).text =
                    "${
                        StringUtil.getOrdinaryIntFloatPrice(
                            (it.price.div(100f).toString())
                        )
                    }元"
            }

            // A non-empty start date is assumed to come with an end date. Both are parsed to
            // millis so the pickers and the save checks treat them as set.
            if (it?.startTime.isNullOrEmpty().not()) {
                startTimeStr = it?.startTime!!
                endTimeStr = it.endDate!!
                startTime = DateUtil.getTimeYY_MM_DD(startTimeStr)
                endTime = DateUtil.getTimeYY_MM_DD(endTimeStr)
                consultRoundBean.startTime = startTimeStr
                consultRoundBean.endDate = endTimeStr
                findViewById<TextView>(R.id.tvEndTime).text = endTimeStr
                findViewById<TextView>(R.id.tvStartTime).text = startTimeStr
            }
        })

        // Only shows a toast; the form keeps its defaults.
        mConsultSettingFailedLD.observe(this, {
            ToastUtils.showShortFailed(this, "获取设置信息失败，返回重试！")
        })

        // A failed request and a success without data both arrive here as null.
        mConsultSystemSettingLD.observe(this, {
            if (it == null) {
                ToastUtils.showShortFailed(this, "获取设置信息失败，返回重试！")
            } else {
                // roundNum falls back to 10 when absent. For example, roundNum 20 shows
                // 24小时或20次对话.
                findViewById<TextView>(R.id.tvConsultRound).text =
                    "24小时或${(it.roundNum ?: 10)}次对话"

                // Three entries are appended for each non-null value, and positions 0–2 line up
                // with the indexes the price dialog returns.
                mPriceList.add(it.priceOne ?: 0)
                mPriceList.add(it.priceTwo ?: 0)
                mPriceList.add(it.priceThree ?: 0)
            }
        })

        // Success shows a toast and closes the screen. Failure keeps the screen open so the user
        // can try again.
        mConsultSettingUpdateLD.observe(this, {
            if (it == true) {
                ToastUtils.showShortSuccess(this, "设置成功")
                finish()
            } else {
                ToastUtils.showShortFailed(this, "设置失败")
            }
        })

    }

    /**
     * The userId argument is sent as the expertId query parameter. On success data?.data is
     * posted, and it may be null.
     */
    private fun getConsultExpertSet(userId: String) {
        RequestParams()
            .setUrl(GlobalUrl.API_GET_CONSULT_EXPERT_SET)
            .addParams("expertId", userId)
            .setMethod(RequestMethod.GET)
            .setOnResponseClass(ConsultExpertSetBean::class.java)
            .setOnResponse(object : IResponseView<ConsultExpertSetBean>() {
                override fun onSuccess(data: ConsultExpertSetBean?) {
                    mConsultSettingLD.value = data?.data
                }

                // The error code and message are dropped; only the flag is posted.
                override fun onFailure(code: Int, errorMsg: String?) {
                    mConsultSettingFailedLD.value = true

                }
            }).request()
    }

    /**
     * Sends no parameters. On failure the observer receives null.
     */
    private fun getConsultSystemSet() {
        RequestParams()
            .setUrl(GlobalUrl.API_GET_CONSULT_SYSTEM_SET)
            .setMethod(RequestMethod.GET)
            .setOnResponseClass(ConsultRoundParent::class.java)
            .setOnResponse(object : IResponseView<ConsultRoundParent>() {
                override fun onSuccess(data: ConsultRoundParent?) {
                    mConsultSystemSettingLD.value = data?.data
                }

                override fun onFailure(code: Int, errorMsg: String?) {
                    mConsultSystemSettingLD.value = null

                }
            }).request()
    }

    /**
     * Builds the request, adds the parameters, and only then runs the checks. Because apply is
     * inline, each early return exits updateConsultSet itself, so request() is never reached and
     * nothing is sent.
     */
    private fun updateConsultSet() {
        RequestParams()
            .setUrl(GlobalUrl.API_GET_CONSULT_SETTING_SET)
            .setMethod(RequestMethod.POST)
            .setOnResponseClass(ResultData::class.java)
            .setOnResponse(object : IResponseView<ResultData>() {
                override fun onSuccess(data: ResultData?) {
                    mConsultSettingUpdateLD.value = true

                }

                override fun onFailure(code: Int, errorMsg: String?) {
                    mConsultSettingUpdateLD.value = false

                }
            }).apply {

                // price is sent only when it is positive, so a zero price is left out rather than
                // sent as 0.
                if (consultRoundBean.price!= null && consultRoundBean.price!! > 0){
                    addParams("price", consultRoundBean.price)
                }
                addParams("isOpen", consultRoundBean.isOpen)
                addParams("isCharity", consultRoundBean.isCharity)

                //直接设置
                if (consultRoundBean.isOpen == 1) {
                    // Open consultation needs a positive price, either loaded from the server or
                    // picked in the dialog.
                    if (consultRoundBean.price == null) {
                        ToastUtils.showShortFailed(this@ConsultServiceSettingActivity, "请设置服务价格～")
                        return
                    }
                    if (consultRoundBean.price!! <= 0) {
                        ToastUtils.showShortFailed(this@ConsultServiceSettingActivity, "请设置服务价格～")

                        return
                    }
                }

                // Charity mode requires both dates. When it is off, no dates are sent.
                if (consultRoundBean.isCharity == 1) {
                    //限时
                    if (startTime != 0L && endTime == 0L) {
                        // Reached when a start date exists but the end date is still 0, for
                        // example after picking only the start.
                        ToastUtils.showShortFailed(this@ConsultServiceSettingActivity, "请设置结束时间")
                        return
                    }
                    if (startTime <= 0) {
                        ToastUtils.showShortFailed(this@ConsultServiceSettingActivity, "请设置开始时间")
                        return
                    }
                    // Also catches a start later than the end. For example, a start picked after
                    // the existing end makes startTime > endTime and blocks the save.
                    if (endTime <= 0 || startTime > endTime) {
                        ToastUtils.showShortFailed(this@ConsultServiceSettingActivity, "请设置开始时间")
                        return
                    }
                    // Sends the text dates from consultRoundBean, which the pickers and the loaded
                    // settings keep in step with startTime and endTime.
                    addParams("startTime", consultRoundBean.startTime)
                    addParams("endDate", consultRoundBean.endDate)
                }

            }.request()
    }


}
