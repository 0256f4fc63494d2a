/*
 * Lets a user share a child's archive with another user, starting on three tabbed pages (a
 * ViewPager kept in step with a CommonTabLayout) and switching to a refreshable search-result list
 * when a search is submitted with the Enter key. Tapping a result stores that ShareUserBean and
 * asks the presenter for a flower price. The price arrives through a LiveData observer, which
 * calls shareUser. That method either shows a refusal dialog or opens MouldExchangeFragment, whose
 * confirm callback calls shareChildDocCreate. A later LiveData value of 100201 opens a dialog
 * offering a flower purchase.
 */
package com.prirodex.xuetang.archives.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.prirodex.xuetang.R
import com.flyco.tablayout.CommonTabLayout
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.prirodex.xuetang.archives.adapter.ShareUserAdapter
import com.prirodex.xuetang.archives.bean.ShareUserBean
import com.prirodex.xuetang.archives.presenter.ChildArchivesShareUserPresenter
import com.prirodex.xuetang.archives.ui.fragment.ChildArchivesShareCareFragment
import com.prirodex.xuetang.archives.ui.fragment.ChildArchivesShareFriendFragment
import com.prirodex.xuetang.archives.ui.fragment.ChildArchivesShareSchoolFragment
import com.prirodex.xuetang.archives.ui.fragment.MouldExchangeFragment
import com.prirodex.xuetang.common.dialog.ConfirmDlg
import com.prirodex.xuetang.common.dialog.PublicDialog
import com.prirodex.xuetang.common.utils.KeyboardUtils
import com.prirodex.xuetang.common.utils.ListUtils
import com.prirodex.xuetang.common.utils.WarningUtil
import com.prirodex.xuetang.common.view.NoShareChildArchivesDataLayout
import com.prirodex.xuetang.flower.ui.activity.FlowerBuyActivity
import com.prirodex.xuetang.main.bean.TabEntity
import com.prirodex.xuetang.publish.adapter.MePublishDataPagerAdapter
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinActivity

/**
 * 分享孩子档案 查找
 */
class ChildArchivesShareSearchActivity : BaseKotlinActivity<ChildArchivesShareUserPresenter>() {

    /**
     * Holds the search results; created in initData, and its item clicks are wired in
     * initListener, so initData must run first or the ?. call attaches nothing.
     */
    private var shareUserAdapter: ShareUserAdapter? = null
    /**
     * The result row tapped last; shareUser reads it when the price response arrives, not when the
     * row is tapped.
     */
    private var shareUserBean: ShareUserBean? = null
    private var pagerAdapter: MePublishDataPagerAdapter? = null
    /**
     * Its size (3) sets both the number of tab entities and the ViewPager's offscreenPageLimit.
     */
    private var titles: MutableList<String> = ArrayList()
    /**
     * Filled in the same order as titles, so tab i shows fragment i.
     */
    private var fragments: MutableList<Fragment> = ArrayList()
    /**
     * Passed to every tab fragment and later to shareChildDocCreate.
     */
    private var childId = ""


    /**
     * The LiveData fields of this presenter are observed in addObserveListener.
     */
    override fun createPresenter(): ChildArchivesShareUserPresenter {
        return ChildArchivesShareUserPresenter(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_child_archives_share_search
    }

    override fun initData(savedInstanceState: Bundle?) {
        // A missing intent or missing extra both yield an empty string rather than null.
        childId = intent?.getStringExtra("childId") ?: ""
        shareUserAdapter = ShareUserAdapter()
        findViewById<RecyclerView>(R.id.rvMould).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rvMould).adapter = shareUserAdapter


        //1、初始化数据
        titles = mutableListOf("学校及单位", "亲友及老师", "    关注的人    ")
        // Each fragment gets the same childId; this order must match the titles list above.
        fragments.add(ChildArchivesShareSchoolFragment.newInstance(childId))
        fragments.add(ChildArchivesShareFriendFragment.newInstance(childId))
        fragments.add(ChildArchivesShareCareFragment.newInstance(childId))

        // One tab entity per title; the two zeros are passed to TabEntity as given.
        val mTabEntities = ArrayList<CustomTabEntity>()
        for (i in titles.indices) {
            mTabEntities.add(TabEntity(titles[i],0,0))
        }
        findViewById<CommonTabLayout>(R.id.tlTabTitle).setTabData(mTabEntities)

        //2、初始化ViewPager，设置Tab关联ViewPager
        pagerAdapter = MePublishDataPagerAdapter(supportFragmentManager, fragments, titles)
        findViewById<ViewPager>(R.id.vp).adapter = pagerAdapter
        // With 3 pages and a limit of 3, every page stays attached while swiping, so no tab
        // fragment is rebuilt.
        findViewById<ViewPager>(R.id.vp).offscreenPageLimit = titles.size
        findViewById<CommonTabLayout>(R.id.tlTabTitle).currentTab = 0

        // Both gestures are routed to the presenter's search calls in initListener.
        findViewById<SmartRefreshLayout>(R.id.mSRLRefresh).setEnableLoadMore(true)
        findViewById<SmartRefreshLayout>(R.id.mSRLRefresh).setEnableRefresh(true)
        // Runs after the adapter exists, because the observers write into shareUserAdapter.
        addObserveListener()
    }

    override fun initListener() {
        findViewById<ImageView>(R.id.ivBack).setOnClickListener { onBackPressed() }
        // showLoading here is paired with hideLoading in the getShareFlowersLD observer.
        shareUserAdapter?.setOnItemClickListener { adapter, _, position ->
            shareUserBean = adapter.getItem(position) as ShareUserBean
            showLoading()
            mPresenter?.getShareFlowers()
        }
        findViewById<SmartRefreshLayout>(R.id.mSRLRefresh).setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            // Pull-to-refresh reruns the first-page search with the current text; the
            // searchUserListLD observer ends the refresh animation.
            override fun onRefresh(refreshLayout: RefreshLayout) {
                mPresenter?.getSearchUserList(findViewById<EditText>(R.id.etSearch).text.toString())
            }

            // Requests the next page; the searchUserListMoreLD observer appends it and ends the
            // load-more animation.
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                mPresenter?.getSearchUserMoreList(findViewById<EditText>(R.id.etSearch).text.toString())
            }

        })

        // This listener and the page listener below mirror each other: picking a tab moves the
        // pager, and swiping the pager highlights the tab.
        findViewById<CommonTabLayout>(R.id.tlTabTitle).setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                findViewById<ViewPager>(R.id.vp).currentItem = position

            }

            override fun onTabReselect(position: Int) {

            }

        })
        findViewById<ViewPager>(R.id.vp).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                findViewById<CommonTabLayout>(R.id.tlTabTitle).currentTab = position

            }

        })
        findViewById<EditText>(R.id.etSearch).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Trimming makes whitespace-only text count as blank, which restores the tab view;
                // non-blank text only shows the delete icon and does not search.
                val str = s.toString().trim()
                if (str.isBlank()) {
                    findViewById<ImageView>(R.id.ivDelete).visibility = View.GONE
                    findViewById<SmartRefreshLayout>(R.id.mSRLRefresh).visibility = View.GONE
                    findViewById<CommonTabLayout>(R.id.tlTabTitle).visibility = View.VISIBLE
                    findViewById<ViewPager>(R.id.vp).visibility = View.VISIBLE
                } else {
                    findViewById<ImageView>(R.id.ivDelete).visibility = View.VISIBLE
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })

        // setText("") also fires afterTextChanged with blank text, which makes the same visibility
        // changes; here they are also set directly.
        findViewById<ImageView>(R.id.ivDelete).setOnClickListener {
            findViewById<EditText>(R.id.etSearch).setText("")
            findViewById<SmartRefreshLayout>(R.id.mSRLRefresh).visibility = View.GONE
            findViewById<CommonTabLayout>(R.id.tlTabTitle).visibility = View.VISIBLE
            findViewById<ViewPager>(R.id.vp).visibility = View.VISIBLE
        }

        findViewById<EditText>(R.id.etSearch).setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
                // The search runs on key-up only, so one press searches once; a null event goes
                // straight to the search.
                if (keyCode == KeyEvent.KEYCODE_ENTER) {//修改回车键功能
                    if (event != null) {
                        // 按下时只消费事件，抬起时才执行搜索
                        if (event.action == KeyEvent.ACTION_DOWN) {
                            return true
                        }
                    }
                    val str = findViewById<EditText>(R.id.etSearch).text.toString()
                    // TextUtils.isEmpty does not trim, so whitespace-only input reaches the search
                    // here, unlike the blank check in afterTextChanged.
                    if (TextUtils.isEmpty(str)) {
                        WarningUtil.showWarning(mContext, "您尚未输入搜索内容")
                    } else {
                        // After searching, the keyboard is hidden and the result list replaces the
                        // tabs; returning true keeps Enter from reaching the EditText.
                        mPresenter.getSearchUserList(str)
                        KeyboardUtils.hideKeyboard(mContext, findViewById<EditText>(R.id.etSearch))
                        findViewById<SmartRefreshLayout>(R.id.mSRLRefresh).visibility = View.VISIBLE
                        findViewById<CommonTabLayout>(R.id.tlTabTitle).visibility = View.GONE
                        findViewById<ViewPager>(R.id.vp).visibility = View.GONE
                    }
                    return true
                }
                // All keys other than Enter are left to the EditText.
                return false
            }
        })

    }

    companion object {
        /**
         * The "childId" key must match the one read in initData.
         */
        fun startAction(context: Context, childId: String) {
            val intent = Intent(context, ChildArchivesShareSearchActivity::class.java)
            intent.putExtra("childId", childId)
            context.startActivity(intent)
        }
    }


    private fun addObserveListener() {
        // A null value still hides the loading indicator but skips shareUser.
        mPresenter?.getShareFlowersLD?.observe(this, Observer {
            hideLoading()
            if (it != null) {
                shareUser(it)
            }
        })
        mPresenter?.shareChildDocCreateLD?.observe(this, Observer {
            // Only the value 100201 opens this dialog; every other value, including null, is
            // ignored here.
            if (it != null && it == 100201) {
                val dlg = ConfirmDlg(this)
                dlg.setDlgParam(ConfirmDlg.DlgParamBuilder()
                        .setTitle("小红花余额不足")
                        .setDesc("")
                        .setTitleColor(resources.getColor(R.color.color_333333))
                        .setCancelable(false)
                        .setCloseBtnType(2)
                        .setRightClick("去购买") { _ ->
                            FlowerBuyActivity.startAction(this)
                            // Dismisses the dialog after FlowerBuyActivity has been launched.
                            dlg.dismiss()
                        }
                        .setLeftClick("取消") { _ ->
                            dlg.dismiss()
                        }
                        .build())
                dlg.show()
            }
        })
        mPresenter?.searchUserListLD?.observe(this, Observer {
            // Non-empty results replace the list. An empty or null result clears the list and
            // sets the empty view.
            if (!ListUtils.isEmpty(it)) {
                // The !! relies on ListUtils.isEmpty treating null as empty, so this branch only
                // sees a non-null list.
                shareUserAdapter?.setNewData(it!!)
            } else {
                // The empty view is set before the data is cleared, so the "not found" layout
                // appears for the empty list.
                shareUserAdapter?.emptyView = NoShareChildArchivesDataLayout.getInstance(mContext).setTitle("未找到该用户").setTips("")
                shareUserAdapter?.setNewData(ArrayList())
            }
            // Runs for both branches, so the refresh animation always stops.
            findViewById<SmartRefreshLayout>(R.id.mSRLRefresh).finishRefresh()

        })
        mPresenter?.searchUserListMoreLD?.observe(this, Observer {
            if (it != null) {
                // A null page adds nothing, but finishLoadMore still runs below so the spinner
                // stops.
                shareUserAdapter?.addData(it)
            }
            findViewById<SmartRefreshLayout>(R.id.mSRLRefresh).finishLoadMore()
        })
    }

    /**
     * Receives the price from getShareFlowersLD and checks the stored bean. Role 22 or 24, a null
     * id or an id of "0" blocks the share. The role test is checked first, so a bean with role 24
     * and id "0" gets the organisation message. A null bean makes id null and gets the school
     * message.
     */
    private fun shareUser(price: Int) {
        if (shareUserBean?.role_type_default == 22 || shareUserBean?.role_type_default == 24 || shareUserBean?.id == null || shareUserBean?.id == "0") {
            if (shareUserBean?.role_type_default == 22 || shareUserBean?.role_type_default == 24) {
                PublicDialog(this).setTitle("暂不支持分享给社会组织及政府、媒体用户")
                        .setContent("").setButtonLeftName("").setButtonRightName("知道了").isShowClose(true).show()
            } else {
                PublicDialog(this).setTitle("该学校暂未入驻平台，去看看其他学校吧")
                        .setContent("").setButtonLeftName("").setButtonRightName("知道了").isShowClose(true).show()
            }
        } else {
            // Roles 10 through 14 get the text that names the relatives and teachers management
            // page; every other allowed role gets the text that names the school and unit
            // management page.
            var webDesc: String = if (shareUserBean?.role_type_default == 10 || shareUserBean?.role_type_default == 11 || shareUserBean?.role_type_default == 12 || shareUserBean?.role_type_default == 13 || shareUserBean?.role_type_default == 14) {
                "将孩子档案分享给其他用户后，该用户将获得查看您的孩子档案的权限。如需取消该用户的查看权限，请进入“我的”页面-“亲友及老师管理”中进行设置"
            } else {
               "将孩子档案分享给其他用户后，该用户将获得查看您的孩子档案的权限。如需取消该用户的查看权限，请进入“我的”页面-“学校及单位管理”中进行设置"
            }
            // The dialog gets the price, a fixed title and webDesc; confirming calls
            // shareChildDocCreate with childId, the bean's id (or "" if null) and the same price,
            // and the result comes back through shareChildDocCreateLD.
            val mouldExchangeFragment = MouldExchangeFragment(price, "让您优秀的孩子被更多亲友、老师看到", webDesc)
            mouldExchangeFragment.setCallback {
                mPresenter?.shareChildDocCreate(childId, shareUserBean?.id ?: "", price)

            }
            // Attached through this activity's supportFragmentManager.
            mouldExchangeFragment.show(supportFragmentManager)
        }

    }

}
