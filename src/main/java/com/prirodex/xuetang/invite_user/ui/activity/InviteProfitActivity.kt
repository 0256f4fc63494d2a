/*
 * Shows a three-page pager of profit views with a tab strip kept in step with it, opened at the
 * page index passed in the "position" intent extra. initData builds the fragment list first, then
 * the tabs and adapter, selects the start page, and finally asks the server whether the invite
 * entrance is open to show or hide the floating invite button. A tab tap moves the pager and a
 * page swipe moves the tab, so the two always agree.
 */
package com.prirodex.xuetang.invite_user.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.net.GlobalUrl
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.net.request.RequestMethod
import com.prirodex.xuetang.common.net.request.RequestParams
import com.prirodex.xuetang.common.utils.UserInfoUtil
import com.prirodex.xuetang.invite_user.ui.fragments.ProfitFriendFragment
import com.prirodex.xuetang.invite_user.ui.fragments.ProfitOderFragment
import com.prirodex.xuetang.invite_user.ui.fragments.ProfitReportFormFragment
import com.prirodex.xuetang.main.bean.TabEntity
import com.prirodex.xuetang.publish.adapter.MePublishDataPagerAdapter
import com.prirodex.xuetang.publish.bean.PublishDataNumBean
import com.prirodex.xuetang.videoClass.ui.base.BaseSimpleActivity
import kotlinx.android.synthetic.main.activity_invite_profit.*

import java.util.ArrayList

class InviteProfitActivity : BaseSimpleActivity() {
    /**
     * Index order must match the fragments added in getTabDataByUserRole, because the adapter
     * pairs titles and fragments by position.
     */
    private val titles= mutableListOf("收益报表","收益订单", "我的好友")
    private val fragments = mutableListOf<Fragment>()
    private lateinit var pagerAdapter: MePublishDataPagerAdapter
    /**
     * Start page index, from 0 to 2 for these three pages; it defaults to 0.
     */
    private var currentTab = 0
    companion object {
        /**
         * The position is passed through as given and is not clamped here.
         */
        fun startAction(context: Context,position:Int){
            val intent = Intent(context,InviteProfitActivity::class.java)
            intent.putExtra("position",position)
            context.startActivity(intent)
        }
    }
    override fun initData(savedInstanceState: Bundle?) {
        // Must run before the adapter is created, since the adapter receives this same fragments
        // list.
        getTabDataByUserRole()
        // A null intent and a missing extra both give 0, the report page.
        currentTab = intent?.getIntExtra("position",0)?:0
        val tabList = ArrayList<CustomTabEntity>()
        for (title in titles) {
            tabList.add(TabEntity(title, 0, 0))
        }
        tlTabTitle.setTabData(tabList)
        pagerAdapter = MePublishDataPagerAdapter(supportFragmentManager, fragments, titles)
        vp.adapter = pagerAdapter
        // A limit of 3 covers more than the two neighbours any page can have, so all three
        // fragments stay alive once created.
        vp.offscreenPageLimit = 3
        // Both views are set directly because the sync listeners are only attached later in
        // initListener.
        tlTabTitle.currentTab = currentTab
        vp.currentItem = currentTab
        dfabInvite.setOnClickListener { view->
            InviteFriendRegisterActivity.startAct(view.context)
        }
        // The button's visibility is settled asynchronously; until the reply arrives it keeps the
        // layout's initial state.
        getInviteStateByRoleDefault()
        initListener()
    }

    fun initListener() {
        mTopBack.setOnClickListener { finish() }
        tlTabTitle.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // This fires onPageSelected, which sets the tab to the same position, so the loop
                // stops there.
                vp.currentItem = position
            }

            override fun onTabReselect(position: Int) {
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

    private fun getTabDataByUserRole() {
        fragments.add(ProfitReportFormFragment.newInstance())
        fragments.add(ProfitOderFragment.newInstance())
        fragments.add(ProfitFriendFragment.newInstance())
    }

    private fun getInviteStateByRoleDefault() {
        // The request sends the user's default role type, and the reply's data field decides the
        // button.
        RequestParams()
            .setUrl(GlobalUrl.GET_ENTRANCE_OPEN_STATUS)
            .addParams("userRole", UserInfoUtil.getUserInfo().role_type_default)
            .setMethod(RequestMethod.GET)
            .setOnResponseClass(PublishDataNumBean::class.java)
            .setOnResponse(object : IResponseView<PublishDataNumBean>(){
                override fun onSuccess(data: PublishDataNumBean?) {
                    // A null body leaves visibility unchanged, unlike onFailure.
                    if (data != null) {
                        // Only the exact string "1" shows the button; any other value, including
                        // null, hides it.
                        if(data.data=="1"){
                            dfabInvite.visibility = View.VISIBLE
                        }else{
                            dfabInvite.visibility = View.GONE
                        }
                    }
                }

                override fun onFailure(code: Int, errorMsg: String?) {
                    // Any request failure hides the entrance.
                    dfabInvite.visibility = View.GONE
                }

            })
            .request()
    }

    override fun getLayoutId(): Int  = R.layout.activity_invite_profit
}
