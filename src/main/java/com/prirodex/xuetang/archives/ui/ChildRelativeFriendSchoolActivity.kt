/*
 * Shows a child's platform number and two tabs, one for relatives and teachers and one for the
 * child's schools, whose titles carry counts fetched from the server. loadDataFromServer
 * subscribes to three LiveData counters and then fires three GET requests. Each response, success
 * or failure, pushes a number into its LiveData, and an AtomicInteger counts the arrivals so the
 * ViewPager is built once, after the third. The super-manager flag from the Intent decides whether
 * the platform number can be edited, which goes through an input dialog and a POST request.
 */
package com.prirodex.xuetang.archives.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.View

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.viewpager.widget.ViewPager

import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.dialog.InputTextDialog
import com.prirodex.xuetang.common.net.GlobalUrl
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.net.request.RequestMethod
import com.prirodex.xuetang.common.net.request.RequestParams
import com.prirodex.xuetang.common.utils.ToastUtils
import com.prirodex.xuetang.main.bean.TabEntity
import com.prirodex.xuetang.mainPage.bean.ChildSchoolOrganiseParent
import com.prirodex.xuetang.mainPage.bean.MyRelativeFriendParent
import com.prirodex.xuetang.mainPage.ui.fragment.FriendAndTeacherFragment
import com.prirodex.xuetang.mainPage.ui.fragment.SchoolAndOrgFragment
import com.prirodex.xuetang.publish.adapter.MePublishDataPagerAdapter
import com.prirodex.xuetang.setting.ui.activity.SetChildDynamicSeePermissionActivity
import com.prirodex.xuetang.user.eventbus.ChangeFragmentEvent
import com.prirodex.xuetang.videoClass.ui.base.BaseSimpleActivity

import java.util.concurrent.atomic.AtomicInteger

import kotlinx.android.synthetic.main.activity_child_relative_friend_school.*

import org.greenrobot.eventbus.EventBus

/**
 * 孩子亲友及学校Activity
 */
class ChildRelativeFriendSchoolActivity : BaseSimpleActivity() {

    companion object {
        fun startAct(
            context: Context,
            childId: String,
            childName: String,
            platformNum: String,
            isSuperManager: Boolean
        ) {
            val intent = Intent(context, ChildRelativeFriendSchoolActivity::class.java)
            intent.putExtra("childId", childId)
            intent.putExtra("childName", childName)
            intent.putExtra("platformNum", platformNum)
            intent.putExtra("isSuperManager", isSuperManager)
            context.startActivity(intent)
        }
    }

    /**
     * Set only from the Intent; it hides the next-page arrow and gates the platform-number dialog.
     */
    private var isSuperManager = false
    private var relativeNum = 0
    /**
     * Sum of two responses, registered schools plus not-stationed schools, so it starts at 0 and
     * is added to rather than assigned.
     */
    private var schoolNum = 0
    private var childId = ""
    private var childName = ""

    private var fragments = arrayListOf<Fragment>()

    // 三个数量请求都返回后才初始化ViewPager
    private var operateNum = AtomicInteger(0)

    override fun getLayoutId(): Int {
        return R.layout.activity_child_relative_friend_school
    }

    override fun initData(savedInstanceState: Bundle?) {
        initIntentData()
        addViewClickListener()
        loadDataFromServer()
    }

    private fun initIntentData() {
        // A missing extra becomes an empty string; with an empty childId the not-stationed request
        // omits its childId parameter entirely.
        childId = intent?.getStringExtra("childId") ?: ""
        childName = intent?.getStringExtra("childName") ?: ""
        tvTitle.text = "${childName}的亲友及学校"
        isSuperManager = intent?.getBooleanExtra("isSuperManager", false) ?: false
        tvPlatformNum.text = intent?.getStringExtra("platformNum") ?: ""
    }

    private fun addViewClickListener() {
        // INVISIBLE rather than GONE keeps the arrow's space in the layout, so the row does not
        // shift for non-managers.
        if (!isSuperManager) {
            ivNextPager.visibility = View.INVISIBLE
        }
        ivBack.setOnClickListener {
            super.onBackPressed()
        }
        // The row stays clickable for everyone, but only a super manager gets the dialog; for
        // others the click does nothing.
        llModifyPlatformNum.setOnClickListener {
            if (isSuperManager) {
                modifyPlatform()
            }
        }
        llDynamicAuth.setOnClickListener {
            SetChildDynamicSeePermissionActivity.startAction(it.context)
        }
        // The event is posted before finish so that a subscriber elsewhere can switch to the child
        // list while this screen closes.
        llChangeChild.setOnClickListener {
            toChildListActivity()
            finish()
        }
    }

    private fun loadDataFromServer() {
        // Each of the three observers bumps the shared counter exactly once per delivered value,
        // and only the one that brings it to 3 builds the pager. Because failures also post 0, a
        // failed request still counts and the pager still appears.
        myRelativeFriendNumLD.observe(this) {
            relativeNum = it
            val completeNum = operateNum.addAndGet(1)
            if (completeNum == 3) {
                initViewpager()
            }
        }
        childSchoolOrganiseNum.observe(this) {
            // Example: 2 registered schools and 1 not-stationed school arrive in either order,
            // giving schoolNum 3 and the tab title "孩子学校管理 3".
            schoolNum = schoolNum + it
            val completeNum = operateNum.addAndGet(1)
            if (completeNum == 3) {
                initViewpager()
            }
        }
        notStationedListLD.observe(this) {
            schoolNum = schoolNum + it
            val completeNum = operateNum.addAndGet(1)
            if (completeNum == 3) {
                initViewpager()
            }
        }

        // All three calls run after the observers are attached; their responses can come back in
        // any order.
        getMyRelativeFriendNum()
        getChildSchoolOrganiseNum()
        getChildSchoolNotStationedList(childId)
    }

    private fun initViewpager() {
        // Fragment order must match the title order in the list below, since tabs, titles and
        // pages are matched by index.
        fragments.add(FriendAndTeacherFragment.newInstance())
        fragments.add(SchoolAndOrgFragment.newInstance(childId, true))

        // The same list feeds both the tab strip and the pager adapter, so the counts appear in
        // both.
        val list = mutableListOf<String>("亲友及老师管理 $relativeNum", "孩子学校管理 $schoolNum")
        val tabList = java.util.ArrayList<CustomTabEntity>()
        val size = list.size
        for (i in 0 until size) {
            tabList.add(TabEntity(list[i], 0, 0))
        }
        tlTabTitle.setTabData(tabList)
        val viewpagerAdapter = MePublishDataPagerAdapter(supportFragmentManager, fragments, list)
        vp?.adapter = viewpagerAdapter
        // A limit of 2 keeps both pages alive once created, so switching tabs does not rebuild
        // either fragment.
        vp.offscreenPageLimit = 2
        tlTabTitle.currentTab = 0
        // Tab taps move the pager and page swipes move the tab indicator, keeping the two views in
        // step in both directions.
        tlTabTitle.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabReselect(position: Int) {
            }

            override fun onTabSelect(position: Int) {
                vp.currentItem = position
            }
        })
        vp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                tlTabTitle.currentTab = position
            }
        })
    }

    private fun toChildListActivity() {
        val event = ChangeFragmentEvent()
        event.type = "type_child_list"
        EventBus.getDefault().post(event)
    }

    private fun modifyPlatform() {
        // dlg is referenced inside its own click lambdas, which only run after it has been
        // assigned, so the buttons can dismiss it.
        var dlg = InputTextDialog(mContext)
        dlg.setDlgParam(
            InputTextDialog.DlgParamBuilder()
                .setTitle("一年只可修改一次孩子平台号")
                .setCancelable(false)
                .setHintStr("请输入6-20位字符")
                .setInputType(InputType.TYPE_CLASS_TEXT)
                .setCloseBtnType(2)
                .setLeftClick("取消") {
                    dlg?.dismiss()
                }
                .setRightClick("确定") {
                    // Leading and trailing spaces are removed before sending; the 6-20 character
                    // hint is not checked here.
                    val platformNum = dlg.inputStr.trim()
                    RequestParams()
                        .setUrl(GlobalUrl.API_MODIFY_PLATFORMNUMBER)
                        .setMethod(RequestMethod.POST)
                        .addParams("id", childId)
                        .addParams("platformNum", platformNum)
                        .setOnResponse(object :
                            IResponseView<Any>() {
                            override fun onSuccess(data: Any?) {
                                // The label is updated only on success, using the trimmed value
                                // that was sent, not a value returned by the server.
                                tvPlatformNum.text = platformNum
                                ToastUtils.showShortSuccess("修改成功")
                            }

                            override fun onFailure(code: Int, errorMsg: String?) {
                                ToastUtils.showShortFailed(mContext, errorMsg)
                            }
                        })
                        .request()
                    // The dialog closes as soon as the request is issued, without waiting for the
                    // response; the outcome is reported only by toast.
                    dlg?.dismiss()
                }
                .build()
        )
        dlg?.show()
    }

    val myRelativeFriendNumLD = MutableLiveData<Int>()

    /**
     * 加载用户亲友数量
     */
    fun getMyRelativeFriendNum() {
        getMyRelativeFriendList(object :
            IResponseView<MyRelativeFriendParent>() {
            override fun onSuccess(data: MyRelativeFriendParent?) {
                // Counts only the entries returned in the first page, which is requested with
                // limit 100.
                val num = data?.data?.content?.size ?: 0
                myRelativeFriendNumLD.value = num
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                // Failure still posts 0 so the three-response counter can reach 3.
                myRelativeFriendNumLD.value = 0
            }
        })
    }

    val childSchoolOrganiseNum = MutableLiveData<Int>()

    /**
     * 加载孩子学校的数量
     */
    fun getChildSchoolOrganiseNum() {
        getChildSchoolOrganiseList(object :
            IResponseView<ChildSchoolOrganiseParent>() {
            override fun onSuccess(data: ChildSchoolOrganiseParent?) {
                // The count is the size of the returned list; a null body or list counts as 0.
                val num = data?.data?.size ?: 0
                childSchoolOrganiseNum.value = num
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                childSchoolOrganiseNum.value = 0
            }
        })
    }

    /**
     * Carries the number of schools returned by the not-stationed request; its observer adds it
     * into schoolNum.
     */
    val notStationedListLD = MutableLiveData<Int>()
    /**
     * Wraps the request overload below with a callback that turns the result into a count, or 0 on
     * failure.
     */
    fun getChildSchoolNotStationedList(childId: String? = "") {
        getChildSchoolNotStationedList(childId, object : IResponseView<ChildSchoolOrganiseParent>() {
            override fun onSuccess(data: ChildSchoolOrganiseParent?) {
                val num = data?.data?.size ?: 0
                notStationedListLD.value = num
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                notStationedListLD.value = 0
            }
        })
    }

    /**
     * 获取孩子的未驻扎学校列表
     */
    fun getChildSchoolNotStationedList(childId: String? = "", iResponseView: IResponseView<ChildSchoolOrganiseParent>) {
        RequestParams().setUrl(GlobalUrl.API_UNREGIST_SCHOOL_ORG_LIST)
            .setMethod(RequestMethod.GET)
            .setOnResponseClass(ChildSchoolOrganiseParent::class.java)
            .setOnResponse(iResponseView).apply {
                // childId is sent only when it is non-null and non-empty, so the default "" makes
                // the request without a child filter.
                if (!childId.isNullOrEmpty()) {
                    addParams("childId", childId)
                }
            }
            .request()
    }

    /**
     * 获取自己的亲友列表
     */
    fun getMyRelativeFriendList(iResponseView: IResponseView<MyRelativeFriendParent>) {
        // Unlike the school requests, this one sends no childId, so the relative count does not
        // depend on the chosen child.
        RequestParams()
            .setUrl(GlobalUrl.API_GET_MY_RELATIVE_FRIEND)
            .setMethod(RequestMethod.GET)
            .addParams("limit", 100)
            .addParams("page", 1)
            .setOnResponseClass(MyRelativeFriendParent::class.java)
            .setOnResponse(iResponseView)
            .request()
    }

    /**
     * 获取孩子的学校列表
     */
    fun getChildSchoolOrganiseList(iResponseView: IResponseView<ChildSchoolOrganiseParent>) {
        // Reads the activity's childId field rather than taking a parameter, and always sends it,
        // even when it is empty.
        RequestParams()
            .setUrl(GlobalUrl.API_GET_CHILD_SCHOOL_ORGANISE_V2)
            .setMethod(RequestMethod.GET)
            .setOnResponseClass(ChildSchoolOrganiseParent::class.java)
            .addParams("limit", 100)
            .addParams("page", 1)
            .addParams("childId", childId)
            .setOnResponse(iResponseView)
            .request()
    }
}
