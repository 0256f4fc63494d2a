/*
 * Shows the settings page for one kind of consultation service, picked by the launching intent's
 * consultType. The page has an on/off switch for the service and a list of consult products.
 * Products can be added, edited, deleted, pinned to the top, shown on or hidden from the home
 * page, and reordered by dragging; for types 2 and 3 there is also a phone calendar reminder
 * toggle. Each user action calls a presenter method and records a busy flag or the affected row;
 * the matching LiveData observer clears the flag and applies the result to the shared
 * consultProductList. On back, a ConsultSetStateEvent is posted only when the service state
 * differs from the one passed in.
 */
package com.prirodex.xuetang.chat.ui.activity

import android.Manifest
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager

import com.tbruyelle.rxpermissions2.RxPermissions
import com.prirodex.xuetang.R
import com.prirodex.xuetang.chat.adapters.ImgTxtConsultServiceSetAdapter
import com.prirodex.xuetang.chat.bean.ConsultProductBean
import com.prirodex.xuetang.chat.bean.ConsultSetStateEvent
import com.prirodex.xuetang.chat.bean.CreateConsultServiceBean
import com.prirodex.xuetang.chat.manager.MyItemTouchHelper
import com.prirodex.xuetang.chat.presenter.ImgTxtConsultServiceSetPresenter
import com.prirodex.xuetang.chat.ui.fragment.ImgTxtConsultServiceExampleDialog
import com.prirodex.xuetang.common.dialog.PublicDialog
import com.prirodex.xuetang.common.utils.EventReminderUtils
import com.prirodex.xuetang.common.utils.ToastUtils
import com.prirodex.xuetang.common.utils.shared_preferences.Preferences
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinActivity

import java.util.LinkedList

import kotlinx.android.synthetic.main.activity_img_txt_consult_service_set.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

//咨询服务设置
class ImgTxtConsultServiceSetActivity : BaseKotlinActivity<ImgTxtConsultServiceSetPresenter>() {

    companion object {

        /**
         * consultType: 1 = 图文咨询 2 = 电话咨询 3= 线下咨询
         */

        fun startAct(context: Context, consultType: Int, isOpenAuth: Boolean = false) {
            // Both values travel as intent extras and are read back in initDeliverParam, where
            // consultType then drives labels, presenter calls and which create or edit screen
            // opens.
            val intent = Intent(context, ImgTxtConsultServiceSetActivity::class.java)
            intent.putExtra("consultType", consultType)
            intent.putExtra("isOpenAuth", isOpenAuth)
            context.startActivity(intent)
        }
    }

    /**
     * Stays 1 when the intent carries no consultType extra.
     */
    private var consultType = 1
    /**
     * Busy flags: each is set when a request is sent and cleared by its LiveData observer, so taps
     * made while that request is pending are ignored instead of sending a duplicate.
     */
    private var isShowMainPager = false
    private var isDeleting = false
    private var isToppingConsult = false
    private var isSetConsultState = false
    private var operatePosition = -1
    /**
     * Row indices saved when a request is sent, so the observer that later receives the result
     * updates the same row.
     */
    private var deletePosition = -1
    private var toppingPosition = -1
    private var showMainPagerPosition = -1
    /**
     * Set by addConsultProductEvent and consumed once in onResume.
     */
    private var isNeedRefresh = false
    /**
     * The same list object is handed to the adapter and to MyItemTouchHelper, so it must be
     * changed in place and never reassigned.
     */
    private val consultProductList: LinkedList<ConsultProductBean> = LinkedList()
    private lateinit var imgTxtConsultServiceSetAdapter: ImgTxtConsultServiceSetAdapter
    /**
     * Stays null until initDrag runs; the drag callback uses a safe call, so a drag started before
     * then does nothing.
     */
    var mItemTouchHelper: ItemTouchHelper? = null
    /**
     * Holds the service state confirmed by the server; initOpenAuthValue keeps the value passed
     * in, so onBackPressed can tell whether it changed.
     */
    private var isOpenAuth = false
    private var initOpenAuthValue = false
    private var rxPermissions: RxPermissions? = null

    override fun initData(savedInstanceState: Bundle?) {
        // Order matters: the extras must be read before the adapter is built with consultType and
        // before the switch is seeded from isOpenAuth, and observers are attached before the first
        // requests go out.
        initDeliverParam()
        initRecyclerView()
        addViewClickListener()
        addObserveListener()
        loadDataFromServer()

    }

    private fun addViewClickListener() {
        // The switch is seeded before the listener is attached, so the initial value does not send
        // a status request.
        switchOffOn.isChecked = isOpenAuth
        switchOffOn.setOnCheckedChangeListener { _, isChecked ->
            if (isSetConsultState) return@setOnCheckedChangeListener
            isSetConsultState = true
            // Sends 1 for on and 0 for off; isOpenAuth itself changes only when setConsultSetLD
            // reports success.
            mPresenter.setConsultStatus(consultType, if (isChecked) 1 else 0)
        }
        tvViewExample.setOnClickListener {
            ImgTxtConsultServiceExampleDialog().setConsultType(consultType).setOutCancel(false)
                .show(supportFragmentManager)
        }
        ivBack.setOnClickListener {
            onBackPressed()
        }
        llAddCalendarAlarm.setOnClickListener {
            // Works as an off/on toggle driven by the stored preference. Type 1 hides this row, so
            // only types 2 and 3 are handled.
            when (consultType) {
                2 -> {
                    // Already on: clear the preference, delete the added calendar events, tell the
                    // user, and reset the label to the "add" text.
                    if (Preferences.getPhoneCalenderSetting()) {
                        Preferences.setPhoneCalenderSetting(false)
                        EventReminderUtils.deletePhoneCalendarEvent(mContext)
                        PublicDialog(mContext).setTitle("日历提醒关闭成功")
                            .setContent("电话咨询开始时间日历提醒已关闭，将不再通过手机日历提醒您接受的电话咨询，已添加的日历提醒已删除。")
                            .isShowClose(true).setCancelOnTouchOutside(false).setButtonLeftName("").show()
                        tvAddCalendarAlarm.text = "添加日历提醒"
                    } else {
                        // Both calendar permissions are needed. If both are already granted, the
                        // reminder is enabled at once; otherwise both are requested.
                        if (rxPermissions?.isGranted(Manifest.permission.READ_CALENDAR) == true
                            &&
                            rxPermissions?.isGranted(Manifest.permission.WRITE_CALENDAR) == true
                        ) {
                            setPhoneCalenderState()
                        } else {
                            // RxPermissions emits a single boolean here, true only when every
                            // requested permission was granted; a denial shows a hint to open
                            // system settings.
                            rxPermissions?.request(
                                Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR
                            )
                                ?.subscribe { it ->
                                    if (it) {
                                        setPhoneCalenderState()
                                    } else {
                                        ToastUtils.showShort("请去系统设置开启权限")
                                    }
                                }
                        }
                    }
                }
                // Same flow as type 2, but using the offline preference and offline calendar
                // events.
                3 -> {
                    if (Preferences.getOfflineCalenderSetting()) {
                        Preferences.setOfflineCalenderSetting(false)
                        EventReminderUtils.deleteOfflineCalendarEvent(mContext)
                        PublicDialog(mContext).setTitle("日历提醒关闭成功")
                            .setContent("线下咨询开始时间日历提醒已关闭，将不再通过手机日历提醒您接受的线下咨询，已添加的日历提醒已删除。")
                            .isShowClose(true).setCancelOnTouchOutside(false).setButtonLeftName("").show()
                        tvAddCalendarAlarm.text = "添加日历提醒"
                    } else {
                        if (rxPermissions?.isGranted(Manifest.permission.READ_CALENDAR) == true
                            &&
                            rxPermissions?.isGranted(Manifest.permission.WRITE_CALENDAR) == true
                        ) {
                            setOfflineCalenderState()
                        } else {
                            rxPermissions?.request(
                                Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR
                            )
                                ?.subscribe { it ->
                                    if (it) {
                                        setOfflineCalenderState()
                                    } else {
                                        ToastUtils.showShort("请去系统设置开启权限")
                                    }
                                }
                        }
                    }
                }
            }
        }
    }

    /**
     * Only stores the flag and updates the label before showing the confirmation dialog; the
     * dialog's right button opens the system calendar.
     */
    private fun setPhoneCalenderState() {
        Preferences.setPhoneCalenderSetting(true)
        tvAddCalendarAlarm.text = "取消日历提醒"
        PublicDialog(mContext).setTitle("日历提醒设置成功")
            .setContent("每个您接受后的电话咨询将通过手机系统日历提醒您具体与咨询者电话咨询开始的时间")
            .isShowClose(true).setCancelOnTouchOutside(false).setButtonLeftName("关闭")
            .setButtonRightName("查看日历")
            .setRightListener {
                startCalendar()
            }
            .show()
    }

    /**
     * Tries a fixed series of explicit calendar activities in order. startActivity throws when a
     * component is missing, so each catch moves on to the next candidate. If all six fail, the
     * last catch swallows the error and nothing opens.
     */
    private fun startCalendar() {
        try {
            val intent = Intent()
            val cn = ComponentName(
                "com.huawei.calendar",
                "com.android.calendar.AllInOneActivity"
            )
            intent.component = cn
            startActivity(intent)
        } catch (e: Exception) {
            try {
                val intent = Intent()
                val cn = ComponentName(
                    "com.android.calendar",
                    "com.android.calendar.AllInOneActivity"
                )
                intent.component = cn
                startActivity(intent)
            } catch (e: Exception) {
                try {
                    val intent = Intent()
                    val cn = ComponentName(
                        "com.coloros.calendar",
                        "com.android.calendar.AllInOneActivity"
                    )
                    intent.component = cn
                    startActivity(intent)
                } catch (e: Exception) {
                    try {
                        val intent = Intent()
                        val cn = ComponentName(
                            "com.coloros.calendar",
                            "com.android.calendar.homepage.AllInOneActivity"
                        )
                        intent.component = cn
                        startActivity(intent)
                    } catch (e: Exception) {
                        try {
                            val intent = Intent()
                            val cn = ComponentName(
                                "com.android.calendar",
                                "com.android.calendar.LaunchActivity"
                            )
                            intent.component = cn
                            startActivity(intent)
                        } catch (e: Exception) {
                            try {
                                val intent = Intent()
                                val cn = ComponentName(
                                    "com.bbk.calendar",
                                    "com.bbk.calendar.MainActivity"
                                )
                                intent.component = cn
                                startActivity(intent)
                            } catch (e: Exception) {
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Offline counterpart of setPhoneCalenderState, storing the offline flag instead.
     */
    private fun setOfflineCalenderState() {
        Preferences.setOfflineCalenderSetting(true)
        tvAddCalendarAlarm.text = "取消日历提醒"
        PublicDialog(mContext).setTitle("日历提醒设置成功")
            .setContent("每个您接受后的线下咨询将通过手机系统日历提醒您具体与咨询者见面的时间和地点。")
            .isShowClose(true).setCancelOnTouchOutside(false).setButtonLeftName("关闭")
            .setButtonRightName("查看日历")
            .setRightListener {
                startCalendar()
            }
            .show()
    }

    /**
     * Example: opened with true and switched off once, isOpenAuth is false, so the event is posted
     * with false. If the service was switched off and back on, the states match and no event is
     * sent.
     */
    override fun onBackPressed() {
        if (initOpenAuthValue != isOpenAuth) {
            EventBus.getDefault().post(ConsultSetStateEvent(consultType, isOpenAuth))
        }
        finish()
    }

    private fun initDeliverParam() {
        rxPermissions = RxPermissions(this)
        // Missing extras fall back to type 1 and to false.
        consultType = intent?.getIntExtra("consultType", 1) ?: 1
        isOpenAuth = intent?.getBooleanExtra("isOpenAuth", false) ?: false
        // Snapshot compared in onBackPressed.
        initOpenAuthValue = isOpenAuth
        // Type 1 hides the calendar row; types 2 and 3 show it, and its label follows the stored
        // reminder preference for that type.
        when (consultType) {
            1 -> {
                tvConsultType1.text = "图文咨询"
                tvTitle.text = "图文咨询服务设置"
                tvConsultTypeDesc.text = "开启图文咨询服务"
                llAddCalendarAlarm.visibility = View.GONE
            }
            2 -> {
                tvConsultType1.text = "电话咨询"
                tvTitle.text = "电话咨询服务设置"
                tvConsultTypeDesc.text = "开启电话咨询服务"
                if (Preferences.getPhoneCalenderSetting()) {
                    tvAddCalendarAlarm.text = "取消日历提醒"
                } else {
                    tvAddCalendarAlarm.text = "添加日历提醒"
                }
                llAddCalendarAlarm.visibility = View.VISIBLE
                if (Preferences.getPhoneCalenderSetting()) {
                    tvAddCalendarAlarm.text = "取消日历提醒"
                } else {
                    tvAddCalendarAlarm.text = "添加日历提醒"
                }
            }
            3 -> {
                tvConsultType1.text = "线下咨询"
                tvTitle.text = "线下咨询服务设置"
                tvConsultTypeDesc.text = "开启线下咨询服务"
                if (Preferences.getOfflineCalenderSetting()) {
                    tvAddCalendarAlarm.text = "取消日历提醒"
                } else {
                    tvAddCalendarAlarm.text = "添加日历提醒"
                }
                llAddCalendarAlarm.visibility = View.VISIBLE
                if (Preferences.getOfflineCalenderSetting()) {
                    tvAddCalendarAlarm.text = "取消日历提醒"
                } else {
                    tvAddCalendarAlarm.text = "添加日历提醒"
                }
            }
        }

    }

    private fun initRecyclerView() {
        rvContent.layoutManager = LinearLayoutManager(this)
        // The adapter receives the shared list plus the type.
        imgTxtConsultServiceSetAdapter =
            ImgTxtConsultServiceSetAdapter(consultProductList, consultType).apply {
                // operateType codes: 0 create, 1 toggle home page display, 2 delete, 3 edit, 4 pin
                // to top.
                setClickCallback { position, operateType ->
                    operatePosition = position
                    when (operateType) {
                        0 -> {
                            goCreateConsultProduct()
                        }
                        1 -> {
                            // Sends the opposite of the row's current value: showHomePage 1
                            // requests 0, and any other value requests 1. A blank id is sent if
                            // the product has none.
                            if (!isShowMainPager) {
                                isShowMainPager = true
                                showMainPagerPosition = position
                                mPresenter.setShowMainPager(
                                    consultProductList[position].id?:"",
                                    if (consultProductList[position].showHomePage == 1) 0 else 1
                                )
                            }
                        }
                        2 -> {  //删除
                            // Nothing is sent until the dialog is confirmed; the busy flag and
                            // deletePosition are set only in the confirm listener.
                            if (isDeleting) return@setClickCallback
                            val dialog =
                                PublicDialog(mContext).setTitle("删除该商品").isShowClose(true)
                                    .setTitleColor()
                                    .setContent("您确定删除该咨询商品吗？删除后该商品将不会在您的个人主页展示和销售。如有用户在删除前已购买该商品，您仍需继续完成相应服务。")
                                    .setButtonLeftName("取消")
                                    .setButtonRightName("确认删除")
                            dialog.setRightListener {
                                isDeleting = true
                                deletePosition = position
                                mPresenter.deleteConsultProduct(consultProductList[position].id?:"")
                            }.show()
                        }
                        3 -> {
                            goEditConsultProduct(consultProductList[position])
                        }
                        4 -> {
                            // Pinning is sent with the row's id, and toppingPosition records which
                            // row to move on success.
                            if (isToppingConsult) return@setClickCallback
                            isToppingConsult = true
                            toppingPosition = position
                            mPresenter.toppingConsultProduct(consultProductList[position].id?:"")
                        }
                    }
                }
                // The adapter supplies the row to drag; a null value is ignored.
                setDragCallback {
                    mItemTouchHelper?.startDrag(it ?: return@setDragCallback)
                }
            }

        rvContent.adapter = imgTxtConsultServiceSetAdapter
        ivBack.setOnClickListener {
            finish()
        }
    }


    //添加livedata监听
    private fun addObserveListener() {
        // A null or empty result puts the adapter into its empty state; otherwise the rows are
        // passed to addNewDataList.
        mPresenter.consultProductListLD.observe(this, {
            if (!it.isNullOrEmpty()) {
                imgTxtConsultServiceSetAdapter.addNewDataList(it)
            } else {
                imgTxtConsultServiceSetAdapter.addEmptyDataList()
            }
        })
        mPresenter.deleteConsultProductLD.observe(this, {
            // The flag is cleared on both outcomes; on failure the list is left unchanged.
            isDeleting = false
            if (it) {
                ToastUtils.showShortSuccess(mContext, "删除成功")
                // deletePosition holds the row whose delete was confirmed, so the delete result is
                // applied to that row.
                consultProductList.removeAt(deletePosition)
                imgTxtConsultServiceSetAdapter.notifyItemRemoved(deletePosition)
            }
        })

        //操作主页展示或隐藏
        mPresenter.setConsultShowMainPagerLD.observe(this, {
            // On success the local showHomePage value is flipped to match what was sent, and only
            // that row is redrawn.
            isShowMainPager = false
            if (it) {
                if (consultProductList[showMainPagerPosition].showHomePage == 1) {
                    consultProductList[showMainPagerPosition].showHomePage = 0
                    ToastUtils.showShortSuccess(mContext, "主页已隐藏")
                } else {
                    consultProductList[showMainPagerPosition].showHomePage = 1
                    ToastUtils.showShortSuccess(mContext, "主页已展示")
                }
                imgTxtConsultServiceSetAdapter.notifyItemChanged(showMainPagerPosition)
            }
        })

        //操作置顶
        mPresenter.toppingConsultProductLD.observe(this, {
            // The flag is cleared whatever the result; the list is reordered only on success.
            isToppingConsult = false
            if (it) {
                ToastUtils.showShortSuccess(mContext, "置顶成功")
                val consultProductListTemp = LinkedList<ConsultProductBean>()
                consultProductListTemp.addAll(consultProductList)
                // Moves the row at toppingPosition to the front, e.g. [A, B, C] with
                // toppingPosition 2 becomes [C, A, B]. The copy is put back into the same list
                // object that was handed to the adapter and MyItemTouchHelper, so the list is
                // refilled in place rather than replaced.
                consultProductListTemp.add(0, consultProductListTemp.removeAt(toppingPosition))
                consultProductList.clear()
                consultProductList.addAll(consultProductListTemp)
                // A full refresh is used because pinning shifts every row between the front and
                // the old position.
                imgTxtConsultServiceSetAdapter.notifyDataSetChanged()
            }
        })

        //开关咨询服务
        mPresenter.setConsultSetLD.observe(this, {
            // On success isOpenAuth is toggled rather than read from the switch, because the user
            // already moved the switch before the request was sent.
            isSetConsultState = false
            if (it) {
                isOpenAuth = !isOpenAuth
                when (consultType) {
                    1 -> {
                        if (isOpenAuth) {
                            ToastUtils.showShortSuccess(mContext, "图文咨询已打开")
                        } else {
                            ToastUtils.showShortSuccess(mContext, "图文咨询已关闭")
                        }
                    }
                    2 -> {
                        if (isOpenAuth) {
                            ToastUtils.showShortSuccess(mContext, "电话咨询已打开")
                        } else {
                            ToastUtils.showShortSuccess(mContext, "电话咨询已关闭")
                        }
                    }
                    3 -> {
                        if (isOpenAuth) {
                            ToastUtils.showShortSuccess(mContext, "线下咨询已打开")
                        } else {
                            ToastUtils.showShortSuccess(mContext, "线下咨询已关闭")
                        }
                    }
                }
            }else{
                // On failure the switch is reset to the confirmed state. The flag is held true
                // around the reset so the listener returns early and does not send another
                // request.
                isSetConsultState = true
                switchOffOn.isChecked=isOpenAuth;
                isSetConsultState = false
            }
        })

        //服务格式示例
        mPresenter.guideStateLD.observe(this, {
            if (it) {
                // Posting to rvContent delays showing the dialog until work already queued on the
                // main thread has run.
                rvContent.post {
                    ImgTxtConsultServiceExampleDialog().setConsultType(consultType)
                        .setKnowCallback {
                            // After the user taps the acknowledge button, the presenter is asked
                            // to stop showing the example for this type.
                            mPresenter.setConsultExampleHide(consultType)
                        }.show(supportFragmentManager)
                }
            }
        })
        // Reports the result of the sort request sent from the drag move callback.
        mPresenter.mSetDragMoveLD.observe(this, {
            if (it) {
                ToastUtils.showShortSuccess(this, "操作成功")

            } else {
                ToastUtils.showShortFailed(this, "操作失败")
            }
        })
    }

    private fun goEditConsultProduct(consultProductBean: ConsultProductBean) {//1 = 图文咨询 2 = 电话咨询 3= 线下咨询
        // The type picks the edit screen for the product; a type other than 1, 2 or 3 opens
        // nothing.
        when (consultType) {
            1 -> {
                CreateImgTxtProductActivity.startAct(this, consultProductBean)
            }
            2 -> {
                CreatePhoneProductActivity.startAct(this, consultProductBean)
            }
            3 -> {
                CreateOfflineProductActivity.startAct(this, consultProductBean)
            }
        }
    }

    private fun goCreateConsultProduct() {//1 = 图文咨询 2 = 电话咨询 3= 线下咨询
        // Same type-to-screen mapping as goEditConsultProduct, opening the screen with no product,
        // which creates a new one.
        when (consultType) {
            1 -> {
                CreateImgTxtProductActivity.startAct(this)
            }
            2 -> {
                CreatePhoneProductActivity.startAct(this)
            }
            3 -> {
                CreateOfflineProductActivity.startAct(this)

            }
        }
    }


    /**
     * Only raises a flag; the list is reloaded in onResume, so the refresh happens when this
     * screen returns to the front.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun addConsultProductEvent(createConsultServiceBean: CreateConsultServiceBean) {
        isNeedRefresh = true
    }

    override fun onResume() {
        super.onResume()
        if (isNeedRefresh) {
            isNeedRefresh = false
            // Reloads the list 500 ms later through ivBack's message queue.
            ivBack.postDelayed({
                mPresenter.getConsultProductList(consultType)
            }, 500)
        }
    }


    private fun loadDataFromServer() {
        // The list and the example guide state are requested together; the results arrive through
        // consultProductListLD and guideStateLD.
        mPresenter.getConsultProductList(consultType)
        mPresenter.getConsultExampleList(consultType)
        // initDrag must run after initRecyclerView, because it reads the lateinit adapter.
        initDrag()

    }

    private fun initDrag() {
        // The callback moves rows in the shared list and the adapter, so the list already holds
        // the new order when the move callback runs.
        val mItemTouchCallback =
            MyItemTouchHelper(consultProductList, imgTxtConsultServiceSetAdapter)
        // After a move, the whole current order is sent as ids joined by commas. For ids a, b and
        // c the buffer holds "a,b,c," and deleteCharAt trims the last comma to give "a,b,c".
        mItemTouchCallback.setMoveCallback { fromPosition, toPosition ->
            val stringBuffer=StringBuffer()
            for (item in consultProductList){
                stringBuffer.append(item.id+",")
            }
            stringBuffer.deleteCharAt(stringBuffer.length-1)
            // The type is sent as a string, for example "2".
            mPresenter.setDragSort(consultType.toString(),
               stringBuffer.toString()
            )
        }
        mItemTouchHelper = ItemTouchHelper(mItemTouchCallback)
        // Attaching the helper enables drag handling on the list; drags start through the
        // adapter's drag callback.
        mItemTouchHelper?.attachToRecyclerView(rvContent)
    }


    override fun createPresenter(): ImgTxtConsultServiceSetPresenter =
        ImgTxtConsultServiceSetPresenter(this)

    override fun getLayoutId(): Int = R.layout.activity_img_txt_consult_service_set

}
