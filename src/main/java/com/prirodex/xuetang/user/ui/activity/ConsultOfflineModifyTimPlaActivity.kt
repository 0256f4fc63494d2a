/*
 * Lets the user change the time and place of an offline consult. startAction passes the consult
 * id, current time, place, goods text and order number. initData fills the time label and place
 * field, observes the presenter's modify result and wires the back, save and time-picker clicks.
 * Save sends the edited values through MineConsultPresenter, and a true result may rewrite the
 * order's calendar reminder before closing the screen.
 */
package com.prirodex.xuetang.user.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.Observer

import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.utils.DateUtil
import com.prirodex.xuetang.common.utils.EventReminderUtils
import com.prirodex.xuetang.common.utils.StringUtil
import com.prirodex.xuetang.common.utils.UserInfoUtil
import com.prirodex.xuetang.common.utils.shared_preferences.Preferences
import com.prirodex.xuetang.user.bean.MineSendOrReceivedConsult
import com.prirodex.xuetang.user.dialog.PersonDateThreeDialog
import com.prirodex.xuetang.user.presenter.MineConsultPresenter
import com.prirodex.xuetang.user.ui.fragment.MineConsultView
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinActivity

import java.util.Calendar
import java.util.Date

class ConsultOfflineModifyTimPlaActivity : BaseKotlinActivity<MineConsultPresenter>(), MineConsultView {
    /**
     * Epoch millis of the picked time; 0 means nothing has been picked yet.
     */
    private var selTime: Long = 0

    override fun createPresenter(): MineConsultPresenter {
        return MineConsultPresenter(this)
    }

    private var id: String? = ""
    private var meetStartTime: String? = ""
    private var meetPlace: String? = ""
    private var goodsContent: String? = ""
    private var orderNo: String? = ""

    override fun getLayoutId(): Int {
        return R.layout.activity_consult_offline_modify_time_place
    }

    override fun initData(savedInstanceState: Bundle?) {
        val intent = intent
        if (intent != null) {
            id = intent.getStringExtra("id")
            meetStartTime = intent.getStringExtra("meetStartTime")
            meetPlace = intent.getStringExtra("meetPlace")
            goodsContent = intent.getStringExtra("goodsContent")
            orderNo = intent.getStringExtra("orderNo")
        }
        // Extras may be null, including when startAction received nulls, and then show as empty
        // text.
        findViewById<TextView>(R.id.tvSelectTime).text = meetStartTime ?: ""
        findViewById<EditText>(R.id.etPlace).setText(meetPlace ?: "")
        addDataObserve()
        initListener()
    }

    override fun initListener() {
        findViewById<ImageView>(R.id.ivBack).setOnClickListener {
            onBackPressed()
        }
        findViewById<TextView>(R.id.tvSave).setOnClickListener {
            showLoading()
            meetPlace = findViewById<EditText>(R.id.etPlace).text.toString()
            // The place is read from the field at click time, while the time comes from
            // meetStartTime as last set by the picker. ":00" is appended as seconds, the same
            // suffix used when parsing for the picker and when writing the calendar event.
            mPresenter?.modifyForOffLineOneToOne(id ?: "", "${meetStartTime ?: ""}:00", meetPlace ?: "")
        }
        findViewById<FrameLayout>(R.id.flSelectTime).setOnClickListener {
            // Before the first pick selTime is 0, so it is taken from the passed-in time and the
            // picker opens there.
            if (selTime == 0L && !StringUtil.isEmpty(meetStartTime)) {
                selTime = DateUtil.getTimeYY_MM_DD_HH_MM_SS("$meetStartTime:00")
            }
            val sysDate = System.currentTimeMillis()
            val cd = Calendar.getInstance()
            cd.time = Date(sysDate)
            var year: Long = cd[Calendar.YEAR].toLong()
            val endYear = (year + 50).toString() + "-12-31"
            // The earliest selectable moment is tomorrow at 00:00:00. The latest is 23:59:59 on
            // the last day of year Y+50, where Y is the current year.
            cd.add(Calendar.DATE, 1)
            val d = cd.time
            val currDay = DateUtil.longToDateYYYYMMDD(d.time) + " 00:00:00"
            val end_time = "$endYear 23:59:59"
            // With nothing picked and no passed-in time, the picker opens at the current clock
            // time one day ahead.
            val curDate = if (selTime == 0L) d.time else selTime
            val dialog = PersonDateThreeDialog(mContext, PersonDateThreeDialog.SHOW_YEAR_MONTH_DAY_HOUR_MINUTE)
                .setTitle("时间")
                .setCanCyclic(false)
                .setSelectTime(curDate)
                .setStartTime(DateUtil.getTimeStampByString(currDay, "yyyy-MM-dd HH:mm:ss"))
                .setEndTime(DateUtil.getTimeStampByString(end_time, "yyyy-MM-dd HH:mm:ss"))
                .setListener { selectTime ->
                    selTime = selectTime
                    meetStartTime = DateUtil.longToDateYYYYMMDDHHMM(selTime)
                    findViewById<TextView>(R.id.tvSelectTime).text = DateUtil.longToDateYYYYMMDDHHMM(selTime)
                }
            dialog.init()
            dialog.show()
        }
    }


    private fun addDataObserve() {
        mPresenter?.modifyForOffLineOneToOneLD?.observe(this, Observer {
            hideLoading()
            // Loading is hidden for any result, but only true goes on; false or null leaves the
            // screen open for another try.
            if (it == true) {
                // When the offline calendar setting is on, deleting the order's existing event
                // before adding keeps a single reminder, now at the new time.
                if (Preferences.getOfflineCalenderSetting()) {
                    EventReminderUtils.deleteCalendarEventByOrderId(mContext, orderNo)
                    EventReminderUtils.addCalendarEvent(mContext, "offlineType", orderNo, "${meetStartTime ?: ""}:00", "$goodsContent-" + UserInfoUtil.getUserInfo().nick_name, "")
                }
                onBackPressed()
            }
        })
    }

    /**
     * Required by MineConsultView; left empty because this activity only uses the modify result.
     */
    override fun refreshFinished(data: List<MineSendOrReceivedConsult>?, errorMsg: String) {
    }

    override fun loadMoreFinished(data: List<MineSendOrReceivedConsult>?, errorMsg: String) {
    }

    companion object {

        /**
         * @param orderNo       订单号码
         */
        fun startAction(context: Context,
                        id: String?,
                        meetStartTime: String?,
                        meetPlace: String?,
                        goodsContent: String?,
                        orderNo: String?) {
            val intent = Intent(context, ConsultOfflineModifyTimPlaActivity::class.java)
            intent.putExtra("id", id)
            intent.putExtra("meetStartTime", meetStartTime)
            intent.putExtra("meetPlace", meetPlace)
            intent.putExtra("goodsContent", goodsContent)
            intent.putExtra("orderNo", orderNo)
            context.startActivity(intent)
        }
    }
}
