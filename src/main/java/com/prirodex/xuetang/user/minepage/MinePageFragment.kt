/*
 * Shows the signed-in user's personal page. On every resume and on each MineRefreshBean event,
 * refreshData starts a batch of independent MineModel and RequestParams requests, and each
 * callback fills one part of the layout: counts, balance, sign-in state, invite entry and the
 * scrolling message strip. The user-info response decides by role_type_default whether the
 * recommended-expert list appears; only in that case does it wire paging through mPage and two
 * LiveData streams into OneToOneConsultAdapter. Clicks go through onClick, which ignores repeats
 * for one second, or through direct lambdas, and mostly start other activities. Callbacks check
 * view for null because a response can arrive after the view is gone.
 */
package com.prirodex.xuetang.user.minepage

import android.content.Intent
import android.graphics.Typeface
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.prirodex.xuetang.R
import com.prirodex.xuetang.account.bean.AccountAmountBean
import com.prirodex.xuetang.account.ui.activity.AccountActivity
import com.prirodex.xuetang.common.net.GlobalUrl
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.net.request.RequestMethod
import com.prirodex.xuetang.common.net.request.RequestParams
import com.prirodex.xuetang.common.utils.GlideUtils
import com.prirodex.xuetang.common.utils.ListUtils
import com.prirodex.xuetang.common.utils.OperationDialogUtil
import com.prirodex.xuetang.common.utils.ScreenUtils
import com.prirodex.xuetang.common.utils.StringUtil
import com.prirodex.xuetang.common.utils.StringUtilForKotlin
import com.prirodex.xuetang.common.utils.ToastUtils
import com.prirodex.xuetang.common.utils.UserInfoUtil
import com.prirodex.xuetang.common.utils.shared_preferences.Preferences
import com.prirodex.xuetang.common.view.CircleImageView
import com.prirodex.xuetang.common.view.DragFloatActionButton
import com.prirodex.xuetang.flower.ui.activity.FlowerMarketActivity
import com.prirodex.xuetang.flower.ui.activity.FlowerRankActivity
import com.prirodex.xuetang.flower.ui.activity.FlowerTaskActivity
import com.prirodex.xuetang.invite_user.bean.FlowerExchangeCshParent
import com.prirodex.xuetang.invite_user.ui.activity.InviteFriendRegisterActivity
import com.prirodex.xuetang.invite_user.ui.activity.InviteProfitActivity
import com.prirodex.xuetang.invite_user.ui.views.HorseRaceLampView
import com.prirodex.xuetang.login.view.ChangeAccountActivity
import com.prirodex.xuetang.main.NewMainActivity
import com.prirodex.xuetang.main.adapter.OneToOneConsultAdapter
import com.prirodex.xuetang.main.bean.ConsultRecommendExpert
import com.prirodex.xuetang.main.bean.ConsultRecommendExpertBean
import com.prirodex.xuetang.main.view.KnowOurActivity
import com.prirodex.xuetang.mainPage.bean.ChildSchoolOrganiseCountParent
import com.prirodex.xuetang.mainPage.bean.ChildSchoolOrganiseParent
import com.prirodex.xuetang.mainPage.bean.MineOrFriendChildBean
import com.prirodex.xuetang.mainPage.bean.MyRelativeFriendParent
import com.prirodex.xuetang.mainPage.ui.activity.MyJoinSchoolOrganiseActivity
import com.prirodex.xuetang.mainPage.ui.activity.MyRelativeFriendActivity
import com.prirodex.xuetang.mainPage.ui.activity.UserMainPagerActivity
import com.prirodex.xuetang.publish.bean.PublishDataNumBean
import com.prirodex.xuetang.publish.ui.activity.MePublishDataActivity
import com.prirodex.xuetang.publish.ui.activity.MePublishDataParentActivity
import com.prirodex.xuetang.setting.ui.activity.FeedBackActivity
import com.prirodex.xuetang.setting.ui.activity.SettingActivity
import com.prirodex.xuetang.setting.util.Jump2Homepage
import com.prirodex.xuetang.statistics.ui.activity.StudyStatisticsActivity
import com.prirodex.xuetang.user.bean.HorseRaceLampBean
import com.prirodex.xuetang.user.bean.MineRefreshBean
import com.prirodex.xuetang.user.bean.SignInListBean
import com.prirodex.xuetang.user.bean.UserFlowersNumberBean
import com.prirodex.xuetang.user.bean.UserSignInListDTO
import com.prirodex.xuetang.user.bean.UserWithStatsBean
import com.prirodex.xuetang.user.eventbus.ChangeFragmentEvent
import com.prirodex.xuetang.user.model.MineModel
import com.prirodex.xuetang.user.ui.activity.AddChildActivity
import com.prirodex.xuetang.user.ui.activity.CareListActivity2
import com.prirodex.xuetang.user.ui.activity.FansListActivity
import com.prirodex.xuetang.user.ui.activity.VisitiorListActivity
import com.prirodex.xuetang.user.widget.FansView
import com.prirodex.xuetang.videoClass.ui.base.BaseSimpleKotlinFragment
import java.text.NumberFormat
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MinePageFragment : BaseSimpleKotlinFragment(), View.OnClickListener {
    private val mModel = MineModel()
    private val mDialogUtil = OperationDialogUtil()
    /**
     * Replaced by every non-null stats response in getUserInfoWithStats; nothing in this class
     * reads it back.
     */
    private var userStatsBean: UserWithStatsBean? = null
    /**
     * Debounce flag for onClick. It is set on the first click and cleared one second later, so any
     * second click through onClick within that second is dropped. The lambda listeners set in
     * initClickListener do not pass through this flag.
     */
    private var isOperating = false
    /**
     * Result of the child-list lookup. true means the user already has children and the child-list
     * tab is opened; false, from an empty list or a failed request, opens AddChildActivity
     * instead.
     */
    private val myChildListLD = MutableLiveData<Boolean>()
    override fun getLayoutId(): Int {
        return R.layout.fragment_mine_page
    }

    override fun onResume() {
        // Registers the dialog listener against the hosting activity on every resume, before the
        // rest of the screen is refreshed.
        mDialogUtil.registerOperationDialogListener(requireActivity(), 6)
        // Asks for dark status-bar icons, which suit the light header that sits under the status
        // bar.
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()
        super.onResume()
        // Reloads every section on each resume. Returning from any of the activities started here
        // therefore shows fresh counts without any extra signalling.
        refreshData()
    }

    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
    }

    override fun onFragmentFirstResume() {}


    /**
     * One-time view setup. It sizes the header spacer, applies the number font and turns off the
     * refresh gestures before the click wiring is done.
     */
    override fun initView() {
        val statusBarHeight: Int = ScreenUtils.getStatusBarHeight(requireContext())
        val params: ViewGroup.LayoutParams = requireView().findViewById<View>(R.id.titlebar).layoutParams
        // The titlebar view is given exactly the status-bar height, so the content below it starts
        // under the status bar instead of beneath it.
        params.height = statusBarHeight
        requireView().findViewById<View>(R.id.titlebar).layoutParams = params
        // Loads the font from assets once and shares the same Typeface with all four numeric
        // TextViews. Creating it fails if the asset file is not packaged.
        val tfNumber: Typeface = Typeface.createFromAsset(requireContext().assets, "DIN Alternate Bold.ttf")
        requireView().findViewById<TextView>(R.id.tvFriendTeacherNum)?.typeface = tfNumber
        requireView().findViewById<TextView>(R.id.tvSchoolOrgNum).typeface = tfNumber
        requireView().findViewById<TextView>(R.id.tvFlowerCount).typeface = tfNumber
        requireView().findViewById<TextView>(R.id.tvRemainingCount).typeface = tfNumber
        // Pull-to-refresh and load-more both start disabled. refreshData later turns load-more on
        // only for roles 10 and 11, where the expert list is shown.
        requireView().findViewById<SmartRefreshLayout>(R.id.mSRLRefresh).setEnableLoadMore(false)
        requireView().findViewById<SmartRefreshLayout>(R.id.mSRLRefresh).setEnableRefresh(false)
        initClickListener()
    }

    /**
     * Routes most views to onClick, so they share its one-second debounce. The About, feedback,
     * fans, visitors, follows and invite-count views get direct lambdas that start their activity
     * immediately, with no debounce.
     */
    private fun initClickListener() {
        requireView().findViewById<LinearLayout>(R.id.llAddChild).setOnClickListener(this)

        requireView().findViewById<RelativeLayout>(R.id.rlInviteFriend).setOnClickListener(this)
        requireView().findViewById<RelativeLayout>(R.id.rlKnow1911).setOnClickListener { v ->
            KnowOurActivity.startAct(v.context)
        }
        requireView().findViewById<TextView>(R.id.tvChangeAccount).setOnClickListener(this)
        //元素点击
        requireView().findViewById<RelativeLayout>(R.id.rlUser).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tvSetting).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.llCertificateAuth).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tvSignIn).setOnClickListener(this)
        requireView().findViewById<RelativeLayout>(R.id.rlFlower).setOnClickListener(this)
        requireView().findViewById<RelativeLayout>(R.id.rlRemaining).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.llSchoolOrg).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.llFriendTeacher).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.llArchive).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.llData).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.llShangcheng).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.llRenwuzhongxin).setOnClickListener(this)
        // The feedback button starts FeedBackActivity only while mContext is non-null. A tap with
        // no context does nothing.
        requireView().findViewById<DragFloatActionButton>(R.id.btn_feedback).setOnClickListener { view ->
            mContext?.let {
                FeedBackActivity.startAction(it)
            }
        }
        // Reloads the whole page. This only happens if a refresh is triggered, because
        // pull-to-refresh is disabled in initView.
        requireView().findViewById<SmartRefreshLayout>(R.id.mSRLRefresh).setOnRefreshListener { refreshLayout: RefreshLayout? ->
            refreshData()
        }
        // The number and its caption are separate views, and both open the same list. The same
        // pairing is used for visitors, follows and invite count below.
        requireView().findViewById<TextView>(R.id.tvFensiNum).setOnClickListener {
            FansListActivity.actionStart(mContext)
        }
        requireView().findViewById<TextView>(R.id.tvFensiNumTip).setOnClickListener {
            FansListActivity.actionStart(mContext)
        }
        requireView().findViewById<TextView>(R.id.tvFangke).setOnClickListener {
            VisitiorListActivity.startActivity(mContext)
        }
        requireView().findViewById<TextView>(R.id.tvFangkeTip).setOnClickListener {
            VisitiorListActivity.startActivity(mContext)
        }
        requireView().findViewById<TextView>(R.id.tvGuanzhu).setOnClickListener {
            // Opens the follow list for the current user's own id; the false flag is passed
            // through unchanged to CareListActivity2.
            CareListActivity2.startAction(mContext!!, UserInfoUtil.getUserId(), false)
        }
        requireView().findViewById<TextView>(R.id.tvGuanzhuTip).setOnClickListener {
            CareListActivity2.startAction(mContext!!, UserInfoUtil.getUserId(), false)
        }
        requireView().findViewById<TextView>(R.id.tvInvite11).setOnClickListener {
            // Opens the invite profit screen with mode 2 from either the count or its caption.
            InviteProfitActivity.startAction(mContext!!, 2)
        }
        requireView().findViewById<TextView>(R.id.tvInviteTip).setOnClickListener {
            InviteProfitActivity.startAction(mContext!!, 2)
        }
        // Observed with the fragment as lifecycle owner, so navigation happens only while the
        // fragment is at least started. The value is set by getMyChildList after a click on
        // llAddChild.
        myChildListLD.observe(this) { state ->
            if (state) {
                toChildListActivity()
            } else {
                AddChildActivity.actionStart(mContext!!)
            }
        }
    }

    /**
     * Finds the clicked view by identity, comparing it against each id in turn, then starts the
     * matching activity. Ids with no branch still arm the debounce.
     */
    override fun onClick(v: View) {
        if (isOperating) return
        isOperating = true
        // Opens the user's own home page, passing both role_type and role_type_default as strings.
        if (v === requireView().findViewById<View>(R.id.rlUser)) {
            //跳转到用户主页
            Jump2Homepage.toHomepage(requireContext(), UserInfoUtil.getUserId(),UserInfoUtil.getUserInfo().role_type.toString(),UserInfoUtil .getUserInfo().role_type_default.toString())
        } else if (v === requireView().findViewById<View>(R.id.tvSetting)) {
            //设置
            startActivity(Intent(activity, SettingActivity::class.java))
        } else if (v === requireView().findViewById<View>(R.id.tvSignIn)) {
            //签到&任务中心
            FlowerTaskActivity.startAction(requireContext())
        } else if (v === requireView().findViewById<View>(R.id.rlRemaining)) {
            //账户管理
            AccountActivity.statAccountActivity(requireContext())
        } else if (v === requireView().findViewById<View>(R.id.rlFlower)) {
            //跳转到花束排行榜
            FlowerRankActivity.startAction(requireContext())
        } else if (v === requireView().findViewById<View>(R.id.llArchive)) {
            StudyStatisticsActivity.startAction(mContext!!)
        } else if (v === requireView().findViewById<View>(R.id.llData)) {
            // Chooses which publish-data screen to open by role_type_default. For example, 14
            // opens MePublishDataActivity, while 11 or 12, which also show llData, open the parent
            // variant.
            when (UserInfoUtil.getUserInfo().role_type_default) {
                14, 21, 22, 23, 24, 25 ->
                    MePublishDataActivity.startAction(mContext!!)

                else ->
                    MePublishDataParentActivity.startAction(mContext!!)
            }
        } else if (v === requireView().findViewById<View>(R.id.llShangcheng)) {
            FlowerMarketActivity.startAction(requireContext()!!)
        } else if (v === requireView().findViewById<View>(R.id.llRenwuzhongxin)) {
            FlowerTaskActivity.startAction(requireContext()!!)
        } else if (v === requireView().findViewById<View>(R.id.llSchoolOrg)) {
            MyJoinSchoolOrganiseActivity.startAction(mContext!!)

        } else if (v === requireView().findViewById<View>(R.id.llFriendTeacher)) {
            MyRelativeFriendActivity.startAction(mContext!!)
        } else if (v === requireView().findViewById<View>(R.id.llAddChild)) {
            // Does not navigate directly. It asks the server for the child list, and myChildListLD
            // picks the destination when the answer arrives.
            getMyChildList()
        } else if (v === requireView().findViewById<View>(R.id.rlInviteFriend)) {
            //邀请好友
            InviteFriendRegisterActivity.startAct(mContext!!)
        } else if (v === requireView().findViewById<View>(R.id.tvChangeAccount)) {
            //切换账户
            ChangeAccountActivity.startAct(mContext!!)
        }
        // Clears the debounce one second after the click. Any attached view would do as the
        // poster; llRenwuzhongxin is simply the one used.
        requireView().findViewById<LinearLayout>(R.id.llRenwuzhongxin).postDelayed({ isOperating = false }, 1000)
    }

    /**
     * Switches NewMainActivity to tab 2, then posts an event with type type_child_list so the
     * receiver can show the child list inside that tab.
     */
    private fun toChildListActivity() {
        NewMainActivity.StartAndSwitchTab(mContext, 2)
        EventBus.getDefault().post(ChangeFragmentEvent().apply {
            type = "type_child_list"
        })
    }

    /**
     * Fires all page requests at once with no ordering between them, except the two school counts,
     * which are chained. Each callback updates only its own views, so sections may appear in any
     * order and a failed request leaves its section as it was.
     */
    private fun refreshData() {
        mModel.getUserInfo(mContext, object : IResponseView<Any?>() {
            override fun onSuccess(data: Any?) {
                // The raw response text is stored before any role check below. Only after that are
                // the role branches and refreshUserInfoState evaluated through
                // UserInfoUtil.getUserInfo().
                Preferences.saveUserInfo(data.toString())
                // Stops here if the view was destroyed while the request was pending, because
                // requireView would throw IllegalStateException.
                if (view == null) return
                // Roles 10 and 11 get the add-child entry and the recommended-expert list with
                // load-more. Role 14 and every other role hide them and turn load-more off again;
                // those two branches do the same thing.
                if (UserInfoUtil.getUserInfo().role_type_default === 10 || UserInfoUtil.getUserInfo().role_type_default === 11) {
                    requireView().findViewById<LinearLayout>(R.id.llAddChild).visibility = View.VISIBLE
                    requireView().findViewById<ImageView>(R.id.ivRecommendExpert).visibility = View.VISIBLE
                    requireView().findViewById<RecyclerView>(R.id.rvRecommendExpert).visibility = View.VISIBLE
                    mPage = 1
                    // Restarts paging from page 1 on every reload, so the list is replaced rather
                    // than appended.
                    refreshConsultRecommendExpert("0")
                    requireView().findViewById<SmartRefreshLayout>(R.id.mSRLRefresh).setEnableLoadMore(true)
                    requireView().findViewById<SmartRefreshLayout>(R.id.mSRLRefresh).setOnLoadMoreListener {
                        loadMoreConsultRecommendExpert("0")
                    }
                    // A new adapter is created and attached on each reload, which drops any pages
                    // loaded before.
                    consultAdapter = OneToOneConsultAdapter(true)
                    requireView().findViewById<RecyclerView>(R.id.rvRecommendExpert).layoutManager = LinearLayoutManager(requireContext())
                    requireView().findViewById<RecyclerView>(R.id.rvRecommendExpert).adapter = consultAdapter
                    // Each reload would otherwise add another observer to the same LiveData. With
                    // duplicate observers, one response would be applied several times, for
                    // example adding a loaded page twice.
                    consultRecommendExpertListLD.removeObservers(this@MinePageFragment)
                    consultRecommendExpertListLD.observe(this@MinePageFragment) { list: List<@kotlin.jvm.JvmSuppressWildcards ConsultRecommendExpert>? ->
                        if (list != null && list.isNotEmpty()) {
                            consultAdapter?.setNewData(list)
                        }
                    }
                    consultRecommendExpertListMoreLD.removeObservers(this@MinePageFragment)
                    consultRecommendExpertListMoreLD.observe(this@MinePageFragment) { list: List<@kotlin.jvm.JvmSuppressWildcards ConsultRecommendExpert>? ->
                        if (list != null && list.isNotEmpty()) {
                            consultAdapter?.addData(list)
                        }
                        // Ends the load-more spinner whether or not rows arrived. A failed load
                        // posts null, so the spinner still stops.
                        requireView().findViewById<SmartRefreshLayout>(R.id.mSRLRefresh).finishLoadMore()
                    }
                } else if (UserInfoUtil.getUserInfo().role_type_default === 14) {
                    requireView().findViewById<LinearLayout>(R.id.llAddChild).setVisibility(View.GONE)
                    requireView().findViewById<ImageView>(R.id.ivRecommendExpert).setVisibility(View.GONE)
                    requireView().findViewById<RecyclerView>(R.id.rvRecommendExpert).setVisibility(View.GONE)
                    requireView().findViewById<SmartRefreshLayout>(R.id.mSRLRefresh).setEnableLoadMore(false)
                } else {
                    requireView().findViewById<LinearLayout>(R.id.llAddChild).setVisibility(View.GONE)
                    requireView().findViewById<ImageView>(R.id.ivRecommendExpert).setVisibility(View.GONE)
                    requireView().findViewById<RecyclerView>(R.id.rvRecommendExpert).setVisibility(View.GONE)
                    requireView().findViewById<SmartRefreshLayout>(R.id.mSRLRefresh).setEnableLoadMore(false)
                }
                refreshUserInfoState()
                // Ends any refresh indicator only after the user-info fields have been redrawn.
                requireView().findViewById<SmartRefreshLayout>(R.id.mSRLRefresh).finishRefresh()
            }
        })

        //获取是否邀请好友
        mModel.getInviteStateByRoleDefault(mContext, UserInfoUtil.getUserInfo().role_type_default, object : IResponseView<PublishDataNumBean?>() {
            // The invite entry and its divider are shown only when data is exactly "1". Any other
            // value hides them, a failed request hides them, and a null body leaves them
            // unchanged.
            override fun onSuccess(publishDataNumBean: PublishDataNumBean?) {
                if (view == null) return
                if (publishDataNumBean != null) {
                    if (publishDataNumBean.data == "1") {
                        requireView().findViewById<RelativeLayout>(R.id.rlInviteFriend).visibility = View.VISIBLE
                        requireView().findViewById<View>(R.id.vDevider).visibility = View.VISIBLE
                    } else {
                        requireView().findViewById<RelativeLayout>(R.id.rlInviteFriend).visibility = View.GONE
                        requireView().findViewById<View>(R.id.vDevider).visibility = View.GONE
                    }
                }
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                if (view == null) return
                requireView().findViewById<RelativeLayout>(R.id.rlInviteFriend).setVisibility(View.GONE)
                requireView().findViewById<View>(R.id.vDevider).setVisibility(View.GONE)
            }
        })
        // The counters below are separate requests with their own callbacks. The false argument
        // means the stats request posts no ChangeFragmentEvent.
        requestMarqueeList()
        getUserInfoWithStats(false)
        getUserAccessNum()
        getCareNumber()
        getFansNumber()
        getInviteUserNum()
        mModel.getFlowerNumber(mContext, object : IResponseView<UserFlowersNumberBean?>() {
            override fun onSuccess(flowersNumberBean: UserFlowersNumberBean?) {
                super.onSuccess(flowersNumberBean)
                if (view == null) return
                if (flowersNumberBean != null) {
                    // Shows flowerAllCount as text, appending an empty string to turn the number
                    // into a String. A null body leaves the previous count.
                    requireView().findViewById<TextView>(R.id.tvFlowerCount).text = flowersNumberBean.flowerAllCount.toString() + ""
                }
            }
        })
        //签到状态
        mModel.signInList(mContext, object : IResponseView<SignInListBean?>() {
            // Finds today's entry in the sign-in list and switches the sign-in button to its
            // signed or unsigned look.
            override fun onSuccess(t: SignInListBean?) {
                super.onSuccess(t)
                if (view == null) return
                var isSignIn = false
                if (t != null) {
                    val dtoList: List<UserSignInListDTO>? = t.userSignInListDTOList
                    if (dtoList != null) {
                        for (dto in dtoList) {
                            // Matches the literal day label 今天 (today). If no entry matches, or
                            // the list or body is null, isSignIn stays false and the unsigned look
                            // is used.
                            if (dto.dayName.equals("今天")) {
                                if (dto.isSignIn === 1) {
                                    isSignIn = true
                                }
                            }
                        }
                    }
                }
                if (isSignIn) {
                    // Signed in: a lighter red colour, the light flower icon and the signed label.
                    // Unsigned: the full red colour, the red icon and the sign-in label.
                    updateFlowerSignView(R.color.color_50A42D1B, R.mipmap.ic_flower_small_light_red, "已签")
                } else {
                    updateFlowerSignView(R.color.color_A42D1B, R.mipmap.ic_flower_small_red, "签到")
                }
            }
        })


        //余额信息
        mModel.getAccountOverview(mContext, object : IResponseView<List<AccountAmountBean?>?>() {
            // Builds the balance figure from the account overview entries.
            override fun onSuccess(list: List<AccountAmountBean?>?) {
                super.onSuccess(list)
                if (view == null) return
                // income collects type 2 amounts and outcome collects type 3 amounts; any other
                // type is skipped. A null list leaves both at 0.0.
                var allMoney = 0.0
                var outcome = 0.0
                var income = 0.0
                if (list != null) {
                    for (accountAmountBean in list) {
                        if (accountAmountBean!!.type === 2) {
                            income += accountAmountBean!!.amount
                        } else if (accountAmountBean!!.type === 3) {
                            outcome += accountAmountBean!!.amount
                        }
                    }
                    allMoney = income
                }
                // The displayed figure is income plus outcome. For example, type 2 of 12.7 and
                // type 3 of 3.5 give 16.2, and toInt truncates that to 16 before it is formatted.
                allMoney = allMoney + outcome
                val numberFormat = NumberFormat.getInstance()
                requireView().findViewById<TextView>(R.id.tvRemainingCount).setText(StringUtil.getTwoPointNumber(allMoney.toInt()))
            }
        })
        // Shows the related friend and teacher total, capped at two digits.
        mModel.getMyRelativeFriendList(object : IResponseView<MyRelativeFriendParent?>() {
            override fun onSuccess(data: MyRelativeFriendParent?) {
                super.onSuccess(data)
                if (view == null) return
                if (data != null) {
                    if (data?.data != null) {
                        val totalElements: Int = data?.data?.totalElements ?: 0
                        // Totals above 99 show as 99+; for example, 150 shows 99+ and 42 shows 42.
                        // A missing total counts as 0.
                        if (totalElements > 99) {
                            requireView().findViewById<TextView>(R.id.tvFriendTeacherNum)?.text = "99+"
                        } else {
                            requireView().findViewById<TextView>(R.id.tvFriendTeacherNum)?.text = totalElements.toString()
                        }
                    }
                }
            }
        })
        // The first of two chained requests. Its list size, or 0 on a null body or failure, is
        // passed on so the second request can add its own size before anything is shown.
        mModel.getChildSchoolOrganiseList(object : IResponseView<ChildSchoolOrganiseParent?>() {
            override fun onSuccess(t: ChildSchoolOrganiseParent?) {
                super.onSuccess(t)
                if (t != null) {
                    getChildSchoolNotStationedList(t?.data?.size ?: 0)
                } else {
                    getChildSchoolNotStationedList(0)
                }
            }

            // A failure still runs the second request, so the count shows the not-stationed list
            // alone.
            override fun onFailure(code: Int, errorMsg: String) {
                getChildSchoolNotStationedList(0)
            }
        })
    }

    /**
     * Second step of the school count. schoolOrganiseNum comes from getChildSchoolOrganiseList in
     * refreshData.
     */
    private fun getChildSchoolNotStationedList(schoolOrganiseNum: Int) {
        mModel.getChildSchoolNotStationedList(object : IResponseView<ChildSchoolOrganiseParent?>() {
            override fun onSuccess(t: ChildSchoolOrganiseParent?) {
                super.onSuccess(t)
                if (view == null) return
                if (t != null) {
                    // Adds the two list sizes, for example 60 plus 45 gives 105, which shows as
                    // 99+. A null body in this second call leaves the old number, and a failure
                    // here is ignored.
                    val allNum: Int = schoolOrganiseNum + (t?.data?.size ?: 0)
                    if (allNum > 99) {
                        requireView().findViewById<TextView>(R.id.tvSchoolOrgNum)?.text = "99+"
                    } else {
                        requireView().findViewById<TextView>(R.id.tvSchoolOrgNum)?.text = allNum.toString()
                    }
                }
            }
        })
    }

    /**
     * Fetches the user with stats. postMsg decides whether other screens are told the default role
     * through ChangeFragmentEvent.
     */
    private fun getUserInfoWithStats(postMsg: Boolean) {
        mModel.getUserInfoGetWithStats(mContext, object : IResponseView<UserWithStatsBean?>() {
            override fun onSuccess(bean: UserWithStatsBean?) {
                // A null body stops everything below, including the likes count and the saved
                // school id.
                if (bean == null) return
                userStatsBean = bean
                if (postMsg) {
                    // The event carries the role_type_default from this response with type
                    // type_main_page. refreshData passes false, so it is not posted from this
                    // class.
                    EventBus.getDefault().post(ChangeFragmentEvent().apply {
                        roleType = bean.role_type_default
                        type = "type_main_page"
                    })
                }

                // setStatsNum checks both the stats data and the view itself, so this callback
                // needs no view guard of its own.
                setStatsNum(bean.extData?.statsData)
                //填充数据
                if (bean.getExtData().getUserTeacherRoleInfo() != null) {
                    // Stores school_user_id only when teacher role info is present; otherwise the
                    // previously saved id stays.
                    Preferences.saveSchoolId(bean.getExtData().getUserTeacherRoleInfo().school_user_id)
                }
            }
        })
    }

    /**
     * Visitor count. The visitor, follow and fans requests share one pattern: they read
     * bean.data.count, default a missing count to "0", and pass it to changeNumberForFloat before
     * showing it.
     */
    private fun getUserAccessNum() {
        mModel.getUserAccessNum(mContext,
            object : IResponseView<ChildSchoolOrganiseCountParent?>() {
                override fun onSuccess(bean: ChildSchoolOrganiseCountParent?) {
                    if (bean == null || view == null) return
                    requireView().findViewById<TextView>(R.id.tvFangke).text =
                        StringUtilForKotlin.changeNumberForFloat(bean.data?.count ?: "0")
                }
            })
    }

    private fun getCareNumber() {
        mModel.getCareNumber(mContext,
            object : IResponseView<ChildSchoolOrganiseCountParent?>() {
                override fun onSuccess(bean: ChildSchoolOrganiseCountParent?) {
                    if (bean == null || view == null) return
                    requireView().findViewById<TextView>(R.id.tvGuanzhu).text =
                        StringUtilForKotlin.changeNumberForFloat(bean.data?.count ?: "0")
                }
            })
    }

    private fun getFansNumber() {
        mModel.getFansNumber(mContext,
            object : IResponseView<ChildSchoolOrganiseCountParent?>() {
                override fun onSuccess(bean: ChildSchoolOrganiseCountParent?) {
                    if (bean == null || view == null) return
                    requireView().findViewById<TextView>(R.id.tvFensiNum).text =
                        StringUtilForKotlin.changeNumberForFloat(bean.data?.count ?: "0")
                }
            })
    }

    /**
     * Same count pattern as the visitor count, but it writes into the FansView btn_xueyuan through
     * setNum. Nothing in this class calls it.
     */
    private fun getMyStudentNumber() {
        mModel.getMyStudentNumber(mContext,
            object : IResponseView<ChildSchoolOrganiseCountParent?>() {
                override fun onSuccess(bean: ChildSchoolOrganiseCountParent?) {
                    if (bean == null) return
                    requireView().findViewById<FansView>(R.id.btn_xueyuan).setNum(StringUtilForKotlin.changeNumberForFloat(bean.data?.count ?: "0"))
                }
            })
    }

    //获取当前用户对应体系的列表
    fun getMyChildList(type: Int? = 1) {
        // Wraps the request overload with a callback that turns the answer into a yes or no on
        // myChildListLD. The observer set in initClickListener then navigates.
        getMyChildList(type, object : IResponseView<MineOrFriendChildBean>() {
            override fun onSuccess(data: MineOrFriendChildBean?) {
                // true only when the returned list is non-null and has at least one element. A
                // null body or an empty list gives false.
                myChildListLD.value = !(data?.data.isNullOrEmpty())
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                myChildListLD.value = false
            }
        })
    }

    /**
     * Builds a GET request with the current userId and type. If type is null it is passed to
     * addParams as it is. The response is parsed as MineOrFriendChildBean and handed to the
     * caller's callback.
     */
    fun getMyChildList(type: Int? = 1, iResponseView: IResponseView<MineOrFriendChildBean>) {
        RequestParams().setUrl(GlobalUrl.API_CHILD_PARENT_CHILD_LIST)
            .addParams("userId", UserInfoUtil.getUserId())
            .addParams("type", type)
            .setMethod(RequestMethod.GET)
            .setOnResponseClass(MineOrFriendChildBean::class.java)
            .setOnResponse(iResponseView)
            .request()
    }

    /**
     * GET of the invite count for the current user. A missing body or count shows "0" once
     * formatted.
     */
    fun getInviteUserNum() {
        RequestParams().setUrl(GlobalUrl.API_GET_INVITE_USER_NUM)
            .setMethod(RequestMethod.GET)
            .addParams("userId", UserInfoUtil.getUserId())
            .setOnResponseClass(FlowerExchangeCshParent::class.java)
            .setOnResponse(object : IResponseView<FlowerExchangeCshParent?>() {
                override fun onSuccess(data: FlowerExchangeCshParent?) {
                    if (view == null) return
                    requireView().findViewById<TextView>(R.id.tvInvite11)?.text = StringUtilForKotlin.changeNumberForFloat(data?.data?.count ?: "0")
                }
            })
            .request()
    }

    /**
     * Draws the sign-in button's left icon, label and text colour. textColor and imgResource are
     * resource ids, not values.
     */
    private fun updateFlowerSignView(textColor: Int, imgResource: Int, text: String) {
        val drawable = resources.getDrawable(imgResource)
        // setCompoundDrawables uses the drawable's own bounds, so they are set to its intrinsic
        // size first; a drawable with empty bounds would not be drawn.
        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        requireView().findViewById<TextView>(R.id.tvSignIn).setCompoundDrawables(drawable, null, null, null)
        requireView().findViewById<TextView>(R.id.tvSignIn).setText(text)
        requireView().findViewById<TextView>(R.id.tvSignIn).setTextColor(resources.getColor(textColor))
    }

    /**
     * Redraws the header from the user info held by UserInfoUtil. It also decides several
     * role-based visibilities and rebinds the services list, so it runs after each user-info
     * response.
     */
    fun refreshUserInfoState() {
        var userInfo = UserInfoUtil.getUserInfo()
        requireView().findViewById<TextView>(R.id.tvNickname).text = userInfo.nick_name
        // An empty or null head_img shows the bundled default avatar. Otherwise Glide loads the
        // URL, with the same default used as placeholder and error image.
        if (!TextUtils.isEmpty(userInfo.head_img)) {
            GlideUtils.loadImage(mContext, userInfo.head_img, requireView().findViewById(R.id.ivAvatar), R.drawable.default_avatar, R.drawable.default_avatar, 0)
        } else {
            requireView().findViewById<CircleImageView>(R.id.ivAvatar).setImageResource(R.drawable.default_avatar)
        }
        // When role_type is 2, the invite count row appears only for role_type_default 21, 23 or
        // 25. Any other role_type always shows it.
        if (userInfo.role_type == 2) {
            when (userInfo.role_type_default) {
                21, 23, 25 -> {
                    requireView().findViewById<ImageView>(R.id.ivInviteLogo).setVisibility(View.VISIBLE)
                    requireView().findViewById<TextView>(R.id.tvInviteTip).setVisibility(View.VISIBLE)
                    requireView().findViewById<TextView>(R.id.tvInvite11).setVisibility(View.VISIBLE)
                }
                else -> {
                    requireView().findViewById<ImageView>(R.id.ivInviteLogo).setVisibility(View.GONE)
                    requireView().findViewById<TextView>(R.id.tvInviteTip).setVisibility(View.GONE)
                    requireView().findViewById<TextView>(R.id.tvInvite11).setVisibility(View.GONE)
                }
            }
        } else {
            requireView().findViewById<ImageView>(R.id.ivInviteLogo).setVisibility(View.VISIBLE)
            requireView().findViewById<TextView>(R.id.tvInviteTip).setVisibility(View.VISIBLE)
            requireView().findViewById<TextView>(R.id.tvInvite11).setVisibility(View.VISIBLE)
        }
        //头部处理
        val ivAuthIcon = requireView().findViewById<ImageView>(R.id.ivAuthedMark)
        // MinePageUtil sets the auth badge and the certification entry; this fragment only
        // supplies the views and context.
        MinePageUtil.initAuthIcon(ivAuthIcon)
        val llAuthCertification = requireView().findViewById<LinearLayout>(R.id.llCertificateAuth)
        MinePageUtil.initAuthCertification(mContext!!, llAuthCertification)

        //数据展示
        val mLayoutManager = object : LinearLayoutManager(mContext!!) {
            // Turning off vertical scrolling stops the services list from scrolling on its own, so
            // the list moves with the page around it.
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        requireView().findViewById<RecyclerView>(R.id.rvServer).layoutManager = mLayoutManager
        // The layout manager is recreated and the services list is rebound on every call.
        MinePageUtil.initMyServer(mContext!!, requireView().findViewById<RecyclerView>(R.id.rvServer))

        // llManager is visible only for roles 10 and 11, the same pair that gets the
        // recommended-expert list.
        if ((UserInfoUtil.getUserInfo().role_type_default == 10 || UserInfoUtil.getUserInfo().role_type_default == 11)) {
            requireView().findViewById<LinearLayout>(R.id.llManager).setVisibility(View.VISIBLE)
        } else {
            requireView().findViewById<LinearLayout>(R.id.llManager).setVisibility(View.GONE)
        }
        // The data entry is shown for 11, 12, 14 and 21 to 25 and hidden for all others. onClick
        // then picks the screen by role.
        when (UserInfoUtil.getUserInfo().role_type_default) {
            11, 12, 14, 21, 22, 23, 24, 25 -> requireView().findViewById<LinearLayout>(R.id.llData).setVisibility(View.VISIBLE)
            else -> requireView().findViewById<LinearLayout>(R.id.llData).setVisibility(View.GONE)
        }
    }

    /**
     * Shows the likes count from thumb_up_number. It returns early when the stats are missing or
     * the view is gone.
     */
    fun setStatsNum(statsDataBean: UserWithStatsBean.ExtDataBean.StatsDataBean?) {
        if (statsDataBean == null || view == null) return
        requireView().findViewById<FansView>(R.id.fvLikes).setNum(statsDataBean.thumb_up_number.toString())
    }

    /**
     * Records whether the message strip has been started. The first non-empty response starts the
     * animation; later refreshes only swap its data, so the animation is not started twice.
     */
    private var startHorseRaceState = false
    private fun requestMarqueeList() {

        mModel.getMarqueeList(mContext, object : IResponseView<List<HorseRaceLampBean>?>() {
            override fun onSuccess(data: List<HorseRaceLampBean>?) {
                if (view == null) return
                // An empty or null list hides the strip. Otherwise each item is turned into one
                // line of text by its type.
                if (!ListUtils.isEmpty(data)) {
                    requireView().findViewById<HorseRaceLampView>(R.id.hrlv).visibility = View.VISIBLE

                    val strList = ArrayList<String>()
                    if (data != null) {
                        for (datum in data) {
                            // Type 1 is a consultation, type 2 an expert opening a service and
                            // type 3 an expert joining. Any other type adds no line.
                            when (datum.type) {
                                1 -> {
                                    // goodsType picks the consultation label: 1, and any unknown
                                    // value, use the text label; 2 uses the phone label; 3 and 4
                                    // share the offline label.
                                    var statusText: String = when (datum.order?.goodsType) {
                                        1 -> "图文"
                                        2 -> "电话"
                                        3, 4 -> "线下"
                                        else -> "图文"
                                    }
                                    var expertName = datum.order?.expertName ?: ""
                                    var askName = datum.order?.askerName ?: ""

                                    // Names are cut to keep each line short: expert names to 6
                                    // characters and asker names to 5. For example, an 8-character
                                    // expert name keeps its first 6.
                                    if (expertName.length > 6)
                                        expertName = expertName.substring(0, 6)
                                    if (askName.length > 5)
                                        askName = askName.substring(0, 5)

                                    strList.add("专家" + expertName + "为" + askName + "进行" + statusText + "咨询")
                                }
                                2 -> {
                                    var expertOpenName = datum.expertOpenInfo?.nickName ?: ""
                                    if (expertOpenName.length > 6) {
                                        expertOpenName = expertOpenName.substring(0, 6)
                                    }
                                    // The first open flag that equals 1 wins, checked in the order
                                    // text, phone, offline. If none is set, the line still names
                                    // the text service.
                                    when (datum.expertOpenInfo?.isOpen) {
                                        1 -> strList.add(expertOpenName + "老师开通了图文咨询服务")
                                        else -> {
                                            when (datum.expertOpenInfo?.isPhoneOpen) {
                                                1 -> strList.add(expertOpenName + "老师开通了电话咨询服务")
                                                else -> {
                                                    when (datum.expertOpenInfo?.isOfflineOpen) {
                                                        1 -> strList.add(expertOpenName + "老师开通了线下咨询服务")
                                                        else -> strList.add(expertOpenName + "老师开通了图文咨询服务")
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                3 -> {
                                    var expertAppName = datum.expertAppInfo?.nickName ?: ""
                                    if (expertAppName.length > 6) {
                                        expertAppName = expertAppName.substring(0, 6)
                                    }
                                    strList.add(expertAppName + "入驻示例课堂APP")
                                }
                                else -> {

                                }
                            }
                        }
                    }

                    if (!startHorseRaceState) {
                        startHorseRaceState = true
                        requireView().findViewById<HorseRaceLampView>(R.id.hrlv).startAnimation(strList)
                    } else {
                        requireView().findViewById<HorseRaceLampView>(R.id.hrlv).setDataList(strList)
                    }


                    // Maps a tapped line back to its data item by position, guarded by data.size.
                    // It then opens the user found in the field that matches the item's type.
                    requireView().findViewById<HorseRaceLampView>(R.id.hrlv).setTvClickCallBack { position: Int ->
                        if (position < data!!.size) {
                            var userId = ""
                            val bean = data[position]
                            when (bean.type) {
                                1 -> userId = bean.order?.expertId ?: ""
                                2 -> userId = bean.expertOpenInfo?.userId ?: ""
                                3 -> userId = bean.expertAppInfo?.userId ?: ""
                            }
                            // When the tapped expert is the current user and not a parent user,
                            // the app switches NewMainActivity to tab 2 instead of opening a
                            // profile page.
                            if (UserInfoUtil.getUserId() == userId && !UserInfoUtil.isParentUser()) {
                                NewMainActivity.StartAndSwitchTab(requireContext(), 2)
                            } else {
                                UserMainPagerActivity.startAction(
                                    requireContext(),
                                    userId,
                                    "0",
                                    "14"
                                )
                            }
                        }
                    }
                } else {
                    requireView().findViewById<HorseRaceLampView>(R.id.hrlv).visibility = View.GONE
                }
            }

            // On failure, shows the server message or a fallback text, then hides the strip.
            override fun onFailure(code: Int, errorMsg: String?) {
                if (view == null) return
                ToastUtils.showShortFailed(requireContext(), errorMsg ?: "获取跑马灯信息失败")
                requireView().findViewById<HorseRaceLampView>(R.id.hrlv).visibility = View.GONE
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the strip animation if the view still exists when the fragment is destroyed.
        view?.findViewById<HorseRaceLampView>(R.id.hrlv)?.cancelAnimation()
    }

    /**
     * Runs on the main thread for each MineRefreshBean posted to the default EventBus while this
     * instance is registered, and reloads the page the same way onResume does.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshMinePageData(refreshBean: MineRefreshBean) {
        refreshData()
    }

    companion object {
        /**
         * Returns a new fragment on every call; no instance is shared.
         */
        fun getInstance(): MinePageFragment {
            return MinePageFragment()
        }

    }

    /**
     * Next page to request for the expert list. It is reset to 1 by refreshConsultRecommendExpert
     * and increased after each successful page.
     */
    private var mPage = 1
    private var consultAdapter: OneToOneConsultAdapter? = null
    /**
     * First-page results. Its observer replaces the adapter data.
     */
    private var consultRecommendExpertListLD = MutableLiveData<List<ConsultRecommendExpert>>()
    /**
     * Later-page results. Its observer appends them and ends load-more; a failed load posts null
     * here.
     */
    private var consultRecommendExpertListMoreLD = MutableLiveData<List<ConsultRecommendExpert>>()

    /**
     * Loads page 1 of the recommended experts. After success mPage is 2, so the next loadMore asks
     * for page 2; a failure posts nothing and leaves mPage at 1.
     */
    fun refreshConsultRecommendExpert(navigateId: String) {
        // The province code comes from the saved region. It is empty when there is no saved
        // province or its code is empty, and in that case it is not sent.
        val provinceCode =
            if (Preferences.getUserRegionLocation()?.province == null || StringUtil.isEmpty(
                    Preferences.getUserRegionLocation()?.province?.code
                )
            ) {
                ""
            } else {
                Preferences.getUserRegionLocation()?.province?.code ?: ""
            }
        mPage = 1
        getConsultRecommendExpert(
            navigateId,
            provinceCode,
            mPage,
            object : IResponseView<ConsultRecommendExpertBean?>() {
                override fun onSuccess(consultThreeTabBean: ConsultRecommendExpertBean?) {
                    val list = consultThreeTabBean?.data?.content
                    // The list may be null here; the observer ignores null and empty lists, so the
                    // previous rows stay.
                    consultRecommendExpertListLD.value = (list)
                    mPage++
                }

                override fun onFailure(code: Int, errorMsg: String?) {
                }
            })
    }

    /**
     * Requests page mPage with the same province rule. Each success advances mPage, for example 2
     * to 3, while a failure keeps the same page for the next try.
     */
    fun loadMoreConsultRecommendExpert(navigateId: String) {
        val provinceCode =
            if (Preferences.getUserRegionLocation()?.province == null || StringUtil.isEmpty(
                    Preferences.getUserRegionLocation()?.province?.code
                )
            ) {
                ""
            } else {
                Preferences.getUserRegionLocation()?.province?.code ?: ""
            }
        getConsultRecommendExpert(
            navigateId,
            provinceCode,
            mPage,
            object : IResponseView<ConsultRecommendExpertBean?>() {
                override fun onSuccess(consultThreeTabBean: ConsultRecommendExpertBean?) {
                    val list = consultThreeTabBean?.data?.content
                    consultRecommendExpertListMoreLD.value = (list)
                    mPage++
                }

                override fun onFailure(code: Int, errorMsg: String?) {
                    // Posting null still wakes the observer, which ends the load-more indicator
                    // without adding rows.
                    consultRecommendExpertListMoreLD.value = (null)
                }
            })
    }

    /**
     * POSTs one page of recommended experts, 20 per page, with placeType 2. navigateId and
     * provinceCode are added only when they are non-empty.
     */
    fun getConsultRecommendExpert(
        navigateId: String,
        provinceCode: String,
        page: Int,
        iResponseView: IResponseView<ConsultRecommendExpertBean?>
    ) {
        val params = RequestParams().setUrl(GlobalUrl.API_CONSULT_EXPERT_LIST_RECOMMEND_EXPERT)
            .setMethod(RequestMethod.POST)
            .addParams("page", page)
            .addParams("limit", 20)
            .addParams("placeType", 2)
            .setOnResponseClass(ConsultRecommendExpertBean::class.java)
            .setOnResponse(iResponseView)
        if (!StringUtil.isEmpty(navigateId)) {
            // Integer.parseInt throws NumberFormatException on non-numeric text. The callers here
            // pass "0", which becomes the integer 0.
            params.addParams("navigateId", Integer.parseInt(navigateId))
        }
        if (!StringUtil.isEmpty(provinceCode)) {
            params.addParams("provinceCode", provinceCode)
        }
        // The request is sent only after the optional parameters are added.
        params.request()
    }


}
