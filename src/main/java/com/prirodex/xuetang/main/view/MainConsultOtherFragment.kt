/*
 * Builds a user's profile page as one vertical NestedScrollView that stacks sections for paid
 * consult types, moments, articles, live courses, on-demand videos and free consults, plus a
 * consult comment block and two content-count cards. initData reads the arguments and issues
 * presenter requests through loadSortData. It then builds the adapters and attaches LiveData
 * observers, and each observer fills or hides its section when the presenter delivers. The scroll
 * position picks the selected tab and reports it through callBackSelTab. A tab click from the host
 * arrives through updateTabClickType, which scrolls to that section, and tabClickLock stops
 * scroll-driven tab changes until the target is reached. Each section pages its own data as the
 * user scrolls down inside it, gated by tabLoadMoreStateMap and loadMoreDataingState, while
 * pull-up on the refresh layout pages only the free consult list. EventBus subscribers patch
 * moment and article rows in place.
 */
package com.prirodex.xuetang.main.view

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.widget.ScaleImageView
import com.prirodex.xuetang.archives.view.ScrollCloseDialog
import com.prirodex.xuetang.common.dialog.PublicDialog
import com.prirodex.xuetang.common.utils.FastClickUtil
import com.prirodex.xuetang.common.utils.ListUtils
import com.prirodex.xuetang.common.utils.ScreenUtils
import com.prirodex.xuetang.common.utils.StringUtil
import com.prirodex.xuetang.common.utils.UserInfoUtil
import com.prirodex.xuetang.common.utils.UtilDpOrPx
import com.prirodex.xuetang.common.utils.shared_preferences.Preferences
import com.prirodex.xuetang.discover.MomentListFragment
import com.prirodex.xuetang.discover.adapter.MomentAdapter
import com.prirodex.xuetang.discover.bean.EBArticleStatus
import com.prirodex.xuetang.discover.bean.EBMomentArticleReadNum
import com.prirodex.xuetang.discover.bean.EBMomentStatus
import com.prirodex.xuetang.discover.bean.MomentCommentData
import com.prirodex.xuetang.discover.bean.MomentCommentDelete
import com.prirodex.xuetang.discover.bean.MomentMultiEntity
import com.prirodex.xuetang.flower.util.GetFlowerUtil
import com.prirodex.xuetang.goodContent.GoodContentListActivity
import com.prirodex.xuetang.live.bean.JumpRecordBean
import com.prirodex.xuetang.live.ui.activity.LiveCourseActivity
import com.prirodex.xuetang.main.NewMainActivity
import com.prirodex.xuetang.main.adapter.LinearLayoutDivider
import com.prirodex.xuetang.main.adapter.LiveVideoAdapter
import com.prirodex.xuetang.main.adapter.MainConsultAdapter
import com.prirodex.xuetang.main.bean.ArticleBean2
import com.prirodex.xuetang.main.bean.ConsultMain
import com.prirodex.xuetang.main.presenter.ConsultMainPresenter
import com.prirodex.xuetang.mainPage.adapter.ConsultCommentAdapter
import com.prirodex.xuetang.mainPage.adapter.ConsultTypeListAdapter
import com.prirodex.xuetang.mainPage.bean.ConsultComment
import com.prirodex.xuetang.mainPage.bean.ConsultType
import com.prirodex.xuetang.mainPage.bean.ConsultTypeRefreshBean
import com.prirodex.xuetang.mainPage.bean.RandCharityGoods
import com.prirodex.xuetang.mainPage.ui.activity.ConsultCommentActivity
import com.prirodex.xuetang.mainPage.ui.activity.ConsultOfflineLaunchActivity
import com.prirodex.xuetang.mainPage.ui.activity.ConsultPhoneLaunchActivity
import com.prirodex.xuetang.mainPage.ui.activity.ConsultPictureLaunchActivity
import com.prirodex.xuetang.mainPage.ui.activity.ConsultServiceDetailActivity
import com.prirodex.xuetang.mainPage.ui.activity.UserMainPagerActivity
import com.prirodex.xuetang.mainPage.ui.fragment.ConsultTipsFragment
import com.prirodex.xuetang.mainPage.ui.fragment.DialogFreeConsultFragment
import com.prirodex.xuetang.plan.adapter.ClassicRecommendCourseAdapter
import com.prirodex.xuetang.plan.bean.PlanCourseMultiEntity
import com.prirodex.xuetang.plan.task.GoodContentListTypeEnum
import com.prirodex.xuetang.publish.adapter.MeArticleAdapter
import com.prirodex.xuetang.publish.adapter.MeVideoAdapter
import com.prirodex.xuetang.user.ui.activity.ConsultDetailActivity
import com.prirodex.xuetang.user.ui.activity.MineConsultActivity
import com.prirodex.xuetang.videoClass.bean.HomeVideoCourseBean
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinFragment
import com.prirodex.xuetang.videoClass.view.JumpCourseDetailUtils
import com.prirodex.xuetang.wxapi.bean.WXShareEventBusBean

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Fragment driven by ConsultMainPresenter. Create it through getInstance so the argument keys read
 * in initData are present, and call setLoadTabDataCounts before initData runs, because
 * loadSortData requests only the section types that list holds.
 */
class MainConsultOtherFragment : BaseKotlinFragment<ConsultMainPresenter>() {
    
    /**
     * Set to true at the start of every scroll callback and back to false at its end. If
     * updateTabClickType runs inside that window, for example from the host's reaction to
     * callBackSelTab, it records the tab but starts no smooth scroll of its own.
     */
    private var scrollviewFlag = false
    /**
     * Last vertical offset seen by the scroll listener. judgeTabClickToScroll compares it with the
     * maximum scroll distance to decide whether a scroll would still move at all.
     */
    private var scrollviewY = 0//纵向滑动距离
    /**
     * Keeps only the first tab the host ever reports. When a section's first page arrives and this
     * value is greater than that section's TAB_ index, the list stays hidden behind its
     * placeholder image. For example, a first click on TAB_LIVE (3) leaves the consult, moment and
     * article lists hidden until the user scrolls or clicks to them.
     */
    private var firstClickTabType: Int? = null//首次点击tab的类型
    private var tabClickLock = false//点击tab滑动锁，tab点击时点击事件优先，禁止滑动事件，防止不停切换tab
    /**
     * Tab currently treated as selected. The scroll listener compares it with the section under
     * the scroll offset, so callBackSelTab fires only when the section actually changes, not on
     * every pixel.
     */
    private var tabClickType = TAB_CONSULT
    /**
     * True from the moment loadMoreTabHideView starts a section page request until that section's
     * "More" observer runs. This stops a page request from going out again on every scroll
     * callback while one is still pending.
     */
    private var loadMoreDataingState = false

    /**
     * Replaced in initData with 0 when the shown user is the signed-in user and 1 otherwise, then
     * handed to ConsultTypeListAdapter and MainConsultAdapter.
     */
    private var otherState: Int = 0
    private var userId: String = ""
    private var userName: String = ""
    private var userHeardUrl: String = ""
    private var userCompany: String = ""
    private var userPos: String = ""
    /**
     * Role code. Only 12, 13 and 14 show the course and article counts in the two good-content
     * cards, and every other value hides them.
     */
    private var defaultRole: Int = 14
    private var authState = 0
    /**
     * The article adapter is constructed on this very list, so observers change it in place and
     * only notify the adapter. Replacing the reference would detach the adapter from the data.
     */
    private val articleBeanList = ArrayList<ArticleBean2>()
    /**
     * Shared with meVideoAdapter in the same way as articleBeanList, so it is cleared and
     * refilled, never reassigned.
     */
    private val homeVideoCourseList = ArrayList<HomeVideoCourseBean>()
    
    private var momentAdapter: MomentAdapter? = null//动态
    private var meArticleAdapter: MeArticleAdapter? = null//头条
    private var meLiveCourseAdapter: LiveVideoAdapter? = null//直播课程列表适配器
    private var meVideoAdapter: MeVideoAdapter? = null//点播视频
    private var mainConsultAdapter: MainConsultAdapter? = null//免费咨询适配器
    private var consultTypeAdapter: ConsultTypeListAdapter? = null//有偿咨询
    private var randCharityGoods: RandCharityGoods? = null
    private var consultType: ConsultType? = null
    private var charityConsultType: ConsultType? = null
    
    /**
     * Host callback that receives the TAB_ constant of the section the user has scrolled into.
     */
    private var callBackSelTab: ((Int) -> Unit)? = null
    /**
     * Set by the WXShareEventBusBean subscriber and consumed once in onResume.
     */
    private var isShareSuccess = false//是否分享成功
    
    /**
     * Chooses which section loadMoreTabHideView pages. The scroll listener sets it right before
     * calling loadMoreTabHideView.
     */
    private var loadMoreType = MORE_MOMENT//加载更多数据的类型（1:动态，2:头条，3:直播，4:点播视频）
    /**
     * Set to true once the first free consult page has been delivered, whether or not that page is
     * empty.
     */
    private var freeConsultLoadState = false//免费咨询数据加载完成标记
    /**
     * True once a free consult "More" page comes back short or empty, meaning the list end was
     * reached. A full page of 10 sets it back to false.
     */
    private var freeConsultLoadMoreState = false//免费咨询加载更多数据更完成标记
    
    //创建tab加载更多标志位
    private val tabLoadMoreStateMap = mutableMapOf<Int, Boolean>()
    /**
     * Ordered section types from the host. loadSortData issues requests in this order, and types
     * missing from the list are never requested.
     */
    private var loadDataTypes = ArrayList<Int>()
    
    /**
     * The presenter needs an AppCompatActivity, so the cast throws if the host activity is any
     * other kind.
     */
    override fun createPresenter(): ConsultMainPresenter {
        return ConsultMainPresenter(requireActivity() as AppCompatActivity)
    }
    
    /**
     * Runs the setup in a fixed order: the requests are issued first, then adapters, observers and
     * listeners are created. Results that are already set when an observer attaches are still
     * delivered to it, because LiveData hands its latest value to each new active observer.
     */
    override fun initData(savedInstanceState: Bundle?) {

        // The "otherState" argument read here is overwritten by the self check that follows, and
        // getInstance never puts that key in the bundle.
        arguments?.let {
            userId = it.getString(USER_ID, "")
            userName = it.getString("userName", "")
            userHeardUrl = it.getString("userHeardUrl", "")
            userCompany = it.getString("userCompany", "")
            userPos = it.getString("userPos", "")
            defaultRole = it.getInt("defaultRole", 14)
            authState = it.getInt("authState", 0)
            otherState = it.getInt("otherState", 0)
        }
        //判断是不是本人
        otherState = if (userId == UserInfoUtil.getUserId()) 0 else 1

        //加载的 tab数据类型排序
        loadSortData()

        // Adapters must exist before addDataObserve and initListener. Both reach them through
        // nullable fields, and a listener attached while the field is still null would silently
        // not be attached.
        initAdapterData()
                
        // Pull-to-refresh is off. Pull-up load-more stays on, but initListener wires it only to
        // the free consult list, and it is switched off once that list runs out.
        requireView().findViewById<SmartRefreshLayout>(R.id.srl_refresh).setEnableRefresh(false)
        requireView().findViewById<SmartRefreshLayout>(R.id.srl_refresh).setEnableLoadMore(true)
        
        // Observers are bound to this fragment's lifecycle, so they stop receiving while it is not
        // started.
        addDataObserve()
        
        initListener()

        //获取用户最新发布的课程
        mPresenter?.getUserNewIssueCourse(userId)
        // 检查同步精品内容的权限
        mPresenter?.checkSyncAuth(userId, defaultRole.toString(), "0")

        // Its result feeds platformRecommendNumLD, which shows or hides the ctlRecommend card.
        mPresenter?.getPlatformRecommendNum(userId, defaultRole.toString())

    }
    
    /**
     * Gives the host the scroll container, or null when the view is not created yet.
     */
    override fun getCurrentScrollView(): NestedScrollView? {
        return view?.findViewById<NestedScrollView>(R.id.nsConsult)
    }
    
    /**
     * Attaches one observer per presenter LiveData. Most of them toggle three views per section: a
     * header view (v…), the RecyclerView (rv…), and a ScaleImageView placeholder (siv…) that is
     * shown while loading or when the section is empty.
     */
    private fun addDataObserve() {

        // 判断是否有“好内容推荐”权限的结果回调
        mPresenter?.checkSyncAuthLD?.observe(this) { it1 ->
            if (it1 != null) {
                // Only the value 1 grants access and moves on to fetch the synced content counts.
                // Any other value, or null, hides the ctlMineSync card.
                if (it1 == 1) {// 有权限，继续请求
                    mPresenter?.mineSyncGoodThing(userId, defaultRole.toString())
                } else {// 无权限，不显示菜单和内容
                    requireView().findViewById<ConstraintLayout>(R.id.ctlMineSync).visibility = View.GONE
                }
            } else {// 默认状态，无权限，不显示菜单和内容
                requireView().findViewById<ConstraintLayout>(R.id.ctlMineSync).visibility = View.GONE

            }
        }

        // 帖子同步好内容精品查询结果返回
        mPresenter?.mineSyncGoodThingLD?.observe(this) {
            // A null result leaves the card as it is, unlike a zero total, which hides it.
            if (it == null) {
                return@observe
            }
            // The total decides whether the card appears at all. For example, live 0, article 0,
            // video 0 and scholarship "0" sum to 0 and hide it, while 2 + 1 + 3 + 0 = 6 keeps it.
            val sumCount = it.liveCount + it.articleCount + it.videoCount + it.scholarshipVideoCount.toInt()
            if (sumCount == 0) {
                requireView().findViewById<ConstraintLayout>(R.id.ctlMineSync).visibility = View.GONE
                return@observe
            }
            // Only roles 12, 13 and 14 get the counts. For any other role the card is hidden even
            // when content exists.
            when (defaultRole) {
                12,
                13,
                14 -> {
                    // 显示课程和头条的数量
                    requireView().findViewById<ConstraintLayout>(R.id.ctlMineSync).visibility = View.VISIBLE
                    val tvCourse = requireView().findViewById<TextView>(R.id.tvCourse)
                    // The course figure is live plus video plus scholarship videos, with articles
                    // shown separately. For example, live 2, video 3 and scholarship 1 give "6节课程"
                    // next to "1篇头条".
                    val course =
                        "${it.liveCount + it.videoCount + it.scholarshipVideoCount}节课程"
                    tvCourse.text = course
                    val tvArticle = requireView().findViewById<TextView>(R.id.tvArticle)
                    val article = "${it.articleCount}篇头条"
                    tvArticle.text = article
                }
                else -> {
                    requireView().findViewById<ConstraintLayout>(R.id.ctlMineSync).visibility = View.GONE
                }
            }
        }

        //是否可以购买咨询的结果回调
        mPresenter?.getCanBuyStatusLD?.observe(this) {
            // Ends the loading state that the buy and sign-up clicks start before asking
            // getCanBuyStatus.
            hideLoading()
            // Only a true result opens a screen. The screen follows the consultType selected at
            // the time of the click: goodsType 1 opens the picture screen, 2 opens the phone
            // screen, 3 or 4 opens the offline screen, and any other value opens nothing.
            if (it == true) {
                //判断是哪一种发起进入方式
                when (consultType?.goodsType) {
                    //图文咨询
                    1 -> ConsultPictureLaunchActivity.startAction(requireContext(), consultType?.id)
                    //电话咨询
                    2 -> ConsultPhoneLaunchActivity.startAction(requireContext(), consultType?.id)
                    //线下咨询
                    3, 4 -> ConsultOfflineLaunchActivity.startAction(requireContext(), consultType?.id)
                }
            }
        }

        // The last step of a chain that starts when the paid consult list arrives: that list asks
        // for a random charity item, whose arrival asks for this popup status. Only status 1 shows
        // the free consult dialog built from randCharityGoods, with missing id and duration passed
        // as empty strings.
        mPresenter?.expertCharityPopupStatusLD?.observe(this) {
            if (it == 1) {
                // The context is read now, while the fragment is attached. The payment and button
                // callbacks run later and use this captured value instead of calling
                // requireContext again.
                val context = requireContext()
                DialogFreeConsultFragment.getInstance(
                    userId,
                    userName,
                    userHeardUrl,
                    randCharityGoods?.id ?: "",
                    randCharityGoods?.goodsContent?.trim().toString(),
                    randCharityGoods?.durationDescribe ?: ""
                )
                    .setPaySuccessCall {
                        // Shown only after the free consult dialog reports payment success. It has
                        // no left button, closes on an outside touch, and its right button opens
                        // the user's consult list.
                        PublicDialog(context)
                            .setTitle("发起免费咨询成功")
                            .setButtonLeftName("")
                            .setCancelOnTouchOutside(true)
                            .setButtonRightName("查看我的咨询")
                            .setContent("请您耐心等待该教师教育专家接受该咨询，接受咨询后您将会收到短信提醒。如24小时未接单可再次发起咨询。")
                            .isShowClose(true)
                            .setRightListener {
                                // Uses the captured context rather than requireContext, because
                                // this listener can run after the fragment has detached.
                                MineConsultActivity.startAction(context, 1, 0)
                            }
                            .show()
                    }
                    .show(childFragmentManager)
            }
        }

        // 获取咨询系统设置的数据
        mPresenter?.consultSystemSetLD?.observe(this) {
            // Shows the same free consult dialog as the popup-status path, but built from
            // charityConsultType. It needs both homePagePopupCharity == 1 and a non-null
            // charityConsultType, and otherwise nothing is shown.
            if (it != null) {
                val data = it.data
                val type = charityConsultType
                if (data?.homePagePopupCharity == 1 && type != null) {
                    val context = requireContext()
                    DialogFreeConsultFragment.getInstance(
                        userId,
                        userName,
                        userHeardUrl,
                        type.id ?: "",
                        type.goodsContent?.trim().toString(),
                        type.durationDescribe ?: ""
                    )
                        .setPaySuccessCall {
                            PublicDialog(context)
                                .setTitle("发起免费咨询成功")
                                .setButtonLeftName("")
                                .setCancelOnTouchOutside(true)
                                .setButtonRightName("查看我的咨询")
                                .setContent("请您耐心等待该教师教育专家接受该咨询，接受咨询后您将会收到短信提醒。如24小时未接单可再次发起咨询。")
                                .isShowClose(true)
                                .setRightListener {
                                    MineConsultActivity.startAction(context, 1, 0)
                                }
                                .show()
                        }
                        .show(childFragmentManager)
                }
            }
        }

        //有偿咨询列表
        mPresenter?.consultTypeListLD?.observe(this) {
            // A non-empty list fills the paid consult section, preselects one entry and publishes
            // it. An empty or null list leaves only the placeholder image.
            if (!ListUtils.isEmpty(it)) {
                //点击具体title直接展示当前title内容，不显示有偿咨询内容
                if (firstClickTabType != null && firstClickTabType!! > TAB_CONSULT) {
                    // A first tab click below this section hides the list behind the placeholder.
                    // Scrolling back up or clicking this tab reveals it again.
                    requireView().findViewById<View>(R.id.vTypeConsult).visibility = View.GONE
                    requireView().findViewById<RecyclerView>(R.id.rvTypeConsult).visibility = View.GONE
                    requireView().findViewById<ScaleImageView>(R.id.sivTypeConsult).visibility = View.VISIBLE
                } else {
                    requireView().findViewById<View>(R.id.vTypeConsult).visibility = View.VISIBLE
                    requireView().findViewById<ScaleImageView>(R.id.sivTypeConsult).visibility = View.GONE
                }

                // Starts the charity popup chain: the random charity item arrives on
                // randCharityGoodLD, and its observer then asks for the popup status handled by
                // expertCharityPopupStatusLD.
                mPresenter?.getOneRandCharityGoods(userId)
                mPresenter?.randCharityGoodLD?.observe(this) {
                    randCharityGoods = it
                    //判断页面是否展示免费咨询弹窗
                    mPresenter?.getExpertCharityPopupStatus(userId)
                }

                // The second item is preselected and published; a list with a single entry
                // preselects and publishes that entry instead.
                val selectIndex = if (it!!.size > 1) 1 else 0
                // The selection is set before setNewData, so the rows bound by that call already
                // show it highlighted.
                consultTypeAdapter?.selectPosition = selectIndex
                consultTypeAdapter?.setNewData(it)

                // consultType must always hold the entry the user currently sees as selected,
                // because the can-buy observer reads its goodsType and id to choose the launch
                // screen.
                consultType = it[selectIndex]
                EventBus.getDefault().post(
                    ConsultTypeRefreshBean(
                        consultType?.goodsType,
                        consultType?.id,
                        consultType?.goodsContent,
                        consultType?.price,
                        consultType?.isCharity,
                        consultType?.detail,
                        consultType?.detailImage
                    )
                )
        
                // consultType is replaced by the tapped item before any check. Even a tap that is
                // then ignored, such as on a full one-to-many entry, changes what a later buy
                // result will launch.
                consultTypeAdapter?.setOnItemChildClickListener { adapter, view, position ->
                    consultType = adapter.getItem(position) as ConsultType
        
                    //一对多咨询剩余名额为 0 时不做任何操作
                    if (consultType?.goodsType == 4) {
                        // Seats left are maxNum minus enrollNum, with null treated as 0. For
                        // example, 10 − 10 = 0 ignores every tap on the entry, while 10 − 7 = 3
                        // lets taps through.
                        val remNum = (consultType?.maxNum ?: 0) - (consultType?.enrollNum ?: 0)
                        if (remNum == 0) {
                            return@setOnItemChildClickListener
                        }
                    }
        
                    when (view.id) {
                        R.id.clItem -> {
                            // The detail page opens only when the entry has detail text or a
                            // detail image. When both are empty, the row is still selected and
                            // published but no page opens.
                            if (!(StringUtil.isEmpty(consultType?.detail) && StringUtil.isEmpty(consultType?.detailImage))) {
                                //跳转咨询服务类型的详情页
                                ConsultServiceDetailActivity.startAction(
                                    requireContext(),
                                    consultType?.id ?: "",
                                    consultType?.goodsContent ?: "",
                                    consultType?.goodsType ?: 1,
                                    consultType?.isCharity ?: 0,
                                    consultType?.price ?: 0,
                                    consultType?.detail ?: "",
                                    consultType?.detailImage ?: "",
                                    userId,
                                    userName,
                                    userHeardUrl,
                                    userCompany,
                                    userPos
                                )
                            }
                            // Publishes the newly tapped entry, in the same shape as the initial
                            // preselection, to every ConsultTypeRefreshBean subscriber.
                            EventBus.getDefault().post(
                                ConsultTypeRefreshBean(
                                    consultType?.goodsType,
                                    consultType?.id,
                                    consultType?.goodsContent,
                                    consultType?.price,
                                    consultType?.isCharity,
                                    consultType?.detail,
                                    consultType?.detailImage
                                )
                            )
                            // Moves the highlight, and notifyDataSetChanged rebinds every row so
                            // the old one loses it.
                            consultTypeAdapter?.selectPosition = position
                            consultTypeAdapter?.notifyDataSetChanged()
                        }
                        // A null goodsType falls back to 1, which shows the picture consult tips.
                        R.id.ivTypeTips -> {
                            val type = consultType?.goodsType ?: 1
                            showConsultTypeTipsDialog(type)
                        }
                        // Opens the detail page without the empty-content check that the row tap
                        // applies.
                        R.id.tvSeeDetail -> {
                            //跳转咨询服务类型的详情页
                            ConsultServiceDetailActivity.startAction(
                                requireContext(),
                                consultType?.id ?: "",
                                consultType?.goodsContent ?: "",
                                consultType?.goodsType ?: 1,
                                consultType?.isCharity ?: 0,
                                consultType?.price ?: 0,
                                consultType?.detail ?: "",
                                consultType?.detailImage ?: "",
                                userId,
                                userName,
                                userHeardUrl,
                                userCompany,
                                userPos
                            )
                        }
                        // Buy and sign-up both ask whether the selected entry can be bought. The
                        // answer comes back through getCanBuyStatusLD, which hides the loading
                        // state and picks the launch screen.
                        R.id.tvpBuy -> {
                            showLoading()
                            mPresenter?.getCanBuyStatus(consultType?.id ?: "")
                        }
                        R.id.tvpSignUp -> {
                            showLoading()
                            mPresenter?.getCanBuyStatus(consultType?.id ?: "")
                        }
                    }
                }
            } else {
                // With no paid consult types, only the placeholder image remains in this section.
                requireView().findViewById<ScaleImageView>(R.id.sivTypeConsult).visibility = View.VISIBLE
                requireView().findViewById<View>(R.id.vTypeConsult).visibility = View.GONE
            }
        }
        
        //扩展咨询评论
        mPresenter?.consultCommentLD?.observe(this) { commentList ->
            if (!ListUtils.isEmpty(commentList)) {
                // Any non-empty comment list makes the comment block visible.
                requireView().findViewById<LinearLayout>(R.id.llConsultComment).visibility = View.VISIBLE
                // The "view all" frame, which opens ConsultCommentActivity, appears only when
                // exactly 3 comments come back. Any other count hides it.
                if (commentList?.size == 3) {
                    requireView().findViewById<FrameLayout>(R.id.flConsultComment).visibility = View.VISIBLE
                } else {
                    requireView().findViewById<FrameLayout>(R.id.flConsultComment).visibility = View.GONE
                }
                // Each delivery builds a fresh layout manager and adapter for the comment list.
                requireView().findViewById<RecyclerView>(R.id.rvConsultComment).layoutManager =
                    LinearLayoutManager(requireContext())
                val consultCommentAdapter = ConsultCommentAdapter()
                consultCommentAdapter.setOnItemClickListener { adapter, _, position ->
                    val data = adapter.getItem(position) as ConsultComment
                    // Taps on a comment written by the profile's own user do nothing. All other
                    // taps open the writer's home page.
                    if (data.consultUserId != userId) {
                        //跳转至他人主页，需判断具体角色的类型
                        var otherState = "1"
                        // A missing role counts as 11, so roles up to 14, and null, open with
                        // state "0". Roles above 14 map to a state: 21 → "1", 22 and 24 → "2", 23
                        // → "3", 25 → "4", and any other value keeps "1". For example, role 24
                        // opens with state "2" and role "24".
                        if ((data.roleTypeDefault ?: 11) <= 14) {
                            UserMainPagerActivity.startActionConsult(
                                requireContext(),
                                data.consultUserId ?: "",
                                false,
                                "0",
                                (data.roleTypeDefault ?: 11).toString()
                            )
                        } else {
                            when (data.roleTypeDefault) {
                                21 -> otherState = "1"
                                22 -> otherState = "2"
                                24 -> otherState = "2"
                                23 -> otherState = "3"
                                25 -> otherState = "4"
                            }
                            
                            UserMainPagerActivity.startActionConsult(
                                requireContext(),
                                data.consultUserId ?: "",
                                false,
                                otherState,
                                (data.roleTypeDefault ?: 21).toString()
                            )
                        }
                        
                    }
                }
                // The adapter is attached before setNewData, so the rows are bound straight into
                // the visible list.
                requireView().findViewById<RecyclerView>(R.id.rvConsultComment).adapter = consultCommentAdapter
                consultCommentAdapter.setNewData(commentList)
            } else {
                requireView().findViewById<LinearLayout>(R.id.llConsultComment).visibility = View.GONE
            }
        }


        // 用户最新发布内容列表，无数据时改为加载精品推荐内容
        mPresenter?.mainPagerCourseLD?.observe(this) {
            // A null or empty list of the user's newest courses swaps the header image to the
            // recommended-content one and requests platform boutique content instead. That content
            // arrives on mainPagerBoutiqueRecommendLD.
            if (it == null || it.isEmpty()) {
                // 加载 部分精品推荐内容
                requireView().findViewById<ImageView>(R.id.ivLatestRelease).setImageResource(R.mipmap.selected_recommend_title_logo)
                mPresenter?.getBoutiqueRecommendContent()
            } else {
                // Divider between rows: a 0.5dp line in color_eeeeee, plus a 17dp value passed as
                // the last argument.
                val linearLayoutDivider = LinearLayoutDivider(
                    mContext!!, LinearLayoutManager.VERTICAL,
                    UtilDpOrPx.dp2px(mContext, 0.5f), resources.getColor(R.color.color_eeeeee),
                    ScreenUtils.dip2px(mContext, 17f)
                )
                // 展示最新发布内容
                requireView().findViewById<ImageView>(R.id.ivLatestRelease).setImageResource(R.mipmap.latest_release_title_logo)
                // rvNewRecommend is shared by the newest-course path and the boutique path.
                // Whichever delivery comes last decides its adapter.
                requireView().findViewById<RecyclerView>(R.id.rvNewRecommend).layoutManager = LinearLayoutManager(mContext)
                requireView().findViewById<RecyclerView>(R.id.rvNewRecommend).addItemDecoration(linearLayoutDivider)
                requireView().findViewById<RecyclerView>(R.id.rvNewRecommend).adapter =
                    ClassicRecommendCourseAdapter(PlanCourseMultiEntity.getMultiEntityList(it.toMutableList(), true))
            }
        }

        //平台精品推荐内容
        mPresenter?.mainPagerBoutiqueRecommendLD?.observe(this) {
            // Boutique content fills the same list as the newest courses. An empty or null result
            // hides both the list and its header image.
            if (it != null && it.isNotEmpty()) {
                val linearLayoutDivider = LinearLayoutDivider(
                    mContext!!, LinearLayoutManager.VERTICAL,
                    UtilDpOrPx.dp2px(mContext, 0.5f), resources.getColor(R.color.color_eeeeee),
                    ScreenUtils.dip2px(mContext, 17f)
                )
                requireView().findViewById<RecyclerView>(R.id.rvNewRecommend).layoutManager = LinearLayoutManager(mContext)
                requireView().findViewById<RecyclerView>(R.id.rvNewRecommend).addItemDecoration(linearLayoutDivider)
                requireView().findViewById<RecyclerView>(R.id.rvNewRecommend).adapter =
                    ClassicRecommendCourseAdapter(PlanCourseMultiEntity.getMultiEntityList(it.toMutableList(), true))
            } else {
                requireView().findViewById<RecyclerView>(R.id.rvNewRecommend).visibility = View.GONE
                requireView().findViewById<ImageView>(R.id.ivLatestRelease).visibility = View.GONE
            }
        }

        //获取平台精品推荐的总条数
        mPresenter?.platformRecommendNumLD?.observe(this) {
            // Works like the synced-content card: a zero total or a null result hides
            // ctlRecommend, and only roles 12 to 14 get the course and article counts.
            if (it != null) {
                if (it.liveCount + it.articleCount + it.videoCount + it.scholarshipVideoCount == 0) {
                    requireView().findViewById<ConstraintLayout>(R.id.ctlRecommend).visibility = View.GONE
                } else {
                    when (defaultRole) {
                        12,
                        13,
                        14 -> {
                            // 显示课程和头条的数量
                            requireView().findViewById<ConstraintLayout>(R.id.ctlRecommend).visibility = View.VISIBLE
                            val tvCourse = requireView().findViewById<TextView>(R.id.tvRecommendCourse)
                            tvCourse.text = "${it.liveCount + it.videoCount + it.scholarshipVideoCount}节课程"
                            val tvArticle = requireView().findViewById<TextView>(R.id.tvRecommendTopNew)
                            tvArticle.text = "${it.articleCount}篇头条"
                        }
                        else -> {
                            requireView().findViewById<ConstraintLayout>(R.id.ctlRecommend).visibility = View.GONE
                        }
                    }
                }
            } else {
                requireView().findViewById<ConstraintLayout>(R.id.ctlRecommend).visibility = View.GONE
            }
        }

        //动态列表
        mPresenter?.momentListLD?.observe(this) {
            // First page of moments. A non-empty page fills the list, and an empty one shows the
            // placeholder and turns off paging for the section.
            if (!ListUtils.isEmpty(it)) {
                //点击具体title直接展示当前title内容，不显示动态内容
                if (firstClickTabType != null && firstClickTabType!! > TAB_MOMENT) {
                    requireView().findViewById<View>(R.id.vDyna).visibility = View.GONE
                    requireView().findViewById<ScaleImageView>(R.id.sivDynaContent).visibility = View.VISIBLE
                    requireView().findViewById<RecyclerView>(R.id.rvDynaContent).visibility = View.GONE
                } else {
                    requireView().findViewById<View>(R.id.vDyna).visibility = View.VISIBLE
                    requireView().findViewById<ScaleImageView>(R.id.sivDynaContent).visibility = View.GONE
                }
                
                // Each moment is wrapped in MomentMultiEntity before it reaches the adapter.
                val momentEntity = ArrayList<MomentMultiEntity>()
                it?.forEach { info ->
                    momentEntity.add(MomentMultiEntity(info))
                }
                // Replaces the adapter contents. The paging flag then follows the page size: at
                // least 10 items means more may exist, so 10 enables scroll paging while 7 ends
                // it.
                momentAdapter?.setNewData(momentEntity.toList())
                //根据返回数据判断是否存在加载更多标志
                tabLoadMoreStateMap[TAB_MOMENT] = it!!.size >= 10
            } else {
                requireView().findViewById<View>(R.id.vDyna).visibility = View.GONE
                requireView().findViewById<ScaleImageView>(R.id.sivDynaContent).visibility = View.VISIBLE
                tabLoadMoreStateMap[TAB_MOMENT] = false
            }
        }
        
        // Result of a scroll-triggered moment page. Clearing the gate first lets the next downward
        // scroll ask for another page, and the placeholder shown by loadMoreTabHideView is hidden
        // whatever the result.
        mPresenter?.momentListMoreLD?.observe(this) {
            loadMoreDataingState = false
            requireView().findViewById<ScaleImageView>(R.id.sivDynaContent).visibility = View.GONE
            if (!ListUtils.isEmpty(it)) {
                val momentEntity = ArrayList<MomentMultiEntity>()
                it?.forEach { info ->
                    momentEntity.add(MomentMultiEntity(info))
                }
                // Appends to the rows already shown. A short page, for example 4 items, turns off
                // further moment paging.
                momentAdapter?.addData(momentEntity)
                //根据返回数据判断是否存在加载更多标志
                tabLoadMoreStateMap[TAB_MOMENT] = it!!.size >= 10
            } else {
                tabLoadMoreStateMap[TAB_MOMENT] = false
            }
            // Stops any load-more animation the refresh layout may be showing. Scroll-driven
            // paging does not itself start one.
            requireView().findViewById<SmartRefreshLayout>(R.id.srl_refresh).finishLoadMore()
        }
        
        //好文推荐列表
        mPresenter?.articleBeanListLD?.observe(this) {
            if (!ListUtils.isEmpty(it)) {
                // The adapter was built on articleBeanList itself, so that list is refilled in
                // place and the adapter is only notified. The same holds for homeVideoCourseList
                // and meVideoAdapter.
                articleBeanList.clear()
                articleBeanList.addAll(it!!)
                // The first page is shown in place, and the paging flag follows the same 10-item
                // rule as moments.
                meArticleAdapter?.notifyDataSetChanged()
                //根据返回数据判断是否存在加载更多标志
                tabLoadMoreStateMap[TAB_ARTICLE] = it.size >= 10

                //点击具体title直接展示当前title内容，不显示头条内容
                if (firstClickTabType != null && firstClickTabType!! > TAB_ARTICLE) {
                    requireView().findViewById<ScaleImageView>(R.id.sivArticleContent).visibility = View.VISIBLE
                    requireView().findViewById<View>(R.id.vArticle).visibility = View.GONE
                    requireView().findViewById<RecyclerView>(R.id.rvArticleContent).visibility = View.GONE
                } else {
                    requireView().findViewById<ScaleImageView>(R.id.sivArticleContent).visibility = View.GONE
                    requireView().findViewById<View>(R.id.vArticle).visibility = View.VISIBLE
                }
            } else {
                requireView().findViewById<View>(R.id.vArticle).visibility = View.GONE
                requireView().findViewById<ScaleImageView>(R.id.sivArticleContent).visibility = View.VISIBLE
                tabLoadMoreStateMap[TAB_ARTICLE] = false
            }
        }
        
        // Appends an article page to the shared list and notifies the adapter. The gate is cleared
        // and the placeholder hidden whatever the result, and an empty page ends article paging.
        mPresenter?.articleMoreListLD?.observe(this) {
            requireView().findViewById<ScaleImageView>(R.id.sivArticleContent).visibility = View.GONE
            loadMoreDataingState = false
            if (!ListUtils.isEmpty(it)) {
                articleBeanList.addAll(it!!)
                meArticleAdapter?.notifyDataSetChanged()
                //根据返回数据判断是否存在加载更多标志
                tabLoadMoreStateMap[TAB_ARTICLE] = it.size >= 10
            } else {
                tabLoadMoreStateMap[TAB_ARTICLE] = false
            }
            requireView().findViewById<SmartRefreshLayout>(R.id.srl_refresh).finishLoadMore()
        }
        
        //直播列表
        mPresenter?.myLiveCourseLD?.observe(this) {
            // First page of live courses, with the same placeholder and first-click rules as the
            // other sections.
            if (!ListUtils.isEmpty(it)) {
                //点击具体title直接展示当前title内容，不显示直播内容
                if (firstClickTabType != null && firstClickTabType!! > TAB_LIVE) {
                    requireView().findViewById<View>(R.id.vLive).visibility = View.GONE
                    requireView().findViewById<RecyclerView>(R.id.rvLiveContent).visibility = View.GONE
                    requireView().findViewById<ScaleImageView>(R.id.sivLiveContent).visibility = View.VISIBLE
                } else {
                    requireView().findViewById<View>(R.id.vLive).visibility = View.VISIBLE
                    requireView().findViewById<ScaleImageView>(R.id.sivLiveContent).visibility = View.GONE
                }

                // An empty adapter gets the page with setNewData. A non-empty one has the page
                // appended, so a first-page delivery into an already filled list adds to it
                // instead of replacing it.
                if (meLiveCourseAdapter != null && meLiveCourseAdapter!!.itemCount == 0) {
                    meLiveCourseAdapter?.setNewData(it!!)
                } else {
                    meLiveCourseAdapter?.addData(it!!)
                }
                //根据返回数据判断是否存在加载更多标志
                tabLoadMoreStateMap[TAB_LIVE] = it!!.size >= 10
            } else {
                requireView().findViewById<View>(R.id.vLive).visibility = View.GONE
                requireView().findViewById<ScaleImageView>(R.id.sivLiveContent).visibility = View.VISIBLE
                tabLoadMoreStateMap[TAB_LIVE] = false
            }
        }
        
        // A live course page is added in the same way as the first page. The gate and the
        // placeholder are reset first.
        mPresenter?.myLiveCourseMoreLD?.observe(this) {
            requireView().findViewById<ScaleImageView>(R.id.sivLiveContent).visibility = View.GONE
            loadMoreDataingState = false
            if (!ListUtils.isEmpty(it)) {
                if (meLiveCourseAdapter != null && meLiveCourseAdapter!!.itemCount == 0) {
                    meLiveCourseAdapter?.setNewData(it!!)
                } else {
                    meLiveCourseAdapter?.addData(it!!)
                }
                //根据返回数据判断是否存在加载更多标志
                tabLoadMoreStateMap[TAB_LIVE] = it!!.size >= 10
            } else {
                tabLoadMoreStateMap[TAB_LIVE] = false
            }
            requireView().findViewById<SmartRefreshLayout>(R.id.srl_refresh).finishLoadMore()
        }
        
        //点播视频列表数据返回
        mPresenter?.homeVideoCourseListLD?.observe(this) {
            // Video results do not look at firstClickTabType, so this list is shown as soon as
            // data arrives, whichever tab was clicked first.
            if (!ListUtils.isEmpty(it)) {
                requireView().findViewById<View>(R.id.vVideo).visibility = View.VISIBLE
                requireView().findViewById<ScaleImageView>(R.id.sivVideoContent).visibility = View.GONE
                // Refills the list shared with meVideoAdapter in place, then notifies the adapter.
                homeVideoCourseList.clear()
                homeVideoCourseList.addAll(it!!)
                meVideoAdapter?.notifyDataSetChanged()
                //根据返回数据判断是否存在加载更多标志
                tabLoadMoreStateMap[TAB_VIDEO] = it.size >= 10
            } else {
                requireView().findViewById<View>(R.id.vVideo).visibility = View.GONE
                requireView().findViewById<ScaleImageView>(R.id.sivVideoContent).visibility = View.VISIBLE
                tabLoadMoreStateMap[TAB_VIDEO] = false
            }
        }
        
        // Appends a video page to the shared list. An empty page ends video paging.
        mPresenter?.homeVideoCourseListMoreLD?.observe(this) {
            requireView().findViewById<ScaleImageView>(R.id.sivVideoContent).visibility = View.GONE
            loadMoreDataingState = false
            if (!ListUtils.isEmpty(it)) {
                homeVideoCourseList.addAll(it!!)
                meVideoAdapter?.notifyDataSetChanged()
                //根据返回数据判断是否存在加载更多标志
                tabLoadMoreStateMap[TAB_VIDEO] = it.size >= 10
            } else {
                tabLoadMoreStateMap[TAB_VIDEO] = false
            }
            requireView().findViewById<SmartRefreshLayout>(R.id.srl_refresh).finishLoadMore()
        }

        //免费咨询列表数据返回
        mPresenter?.mainConsultLD?.observe(this) {
            // The free consult rows are read from data.content of the paged response, so a null
            // response or a null content both count as empty.
            val data = it?.data?.content
            
            freeConsultLoadState = true
            if (!ListUtils.isEmpty(data)) {
                requireView().findViewById<ImageView>(R.id.ivConsultType).visibility = View.VISIBLE
                requireView().findViewById<RecyclerView>(R.id.rvConsult).visibility = View.VISIBLE
                mainConsultAdapter?.setNewData(data!!)
                // A first page shorter than 10 is treated as the whole list: the bottom footer
                // appears and pull-up paging is switched off. For example, 6 items disable it,
                // while exactly 10 leave it on.
                if (data!!.size < 10) {
                    requireView().findViewById<LinearLayout>(R.id.llBottom).visibility = View.VISIBLE
                    // The running load-more is finished before paging is disabled, so the refresh
                    // layout is not left in its loading state.
                    requireView().findViewById<SmartRefreshLayout>(R.id.srl_refresh).finishLoadMore()
                    requireView().findViewById<SmartRefreshLayout>(R.id.srl_refresh).setEnableLoadMore(false)
                } else {
                    requireView().findViewById<SmartRefreshLayout>(R.id.srl_refresh).finishLoadMore()
                }
                
            } else {
                // With no free consults, the header and list are hidden, the footer is shown and
                // pull-up paging is switched off.
                requireView().findViewById<ImageView>(R.id.ivConsultType).visibility = View.GONE
                requireView().findViewById<RecyclerView>(R.id.rvConsult).visibility = View.GONE
                requireView().findViewById<LinearLayout>(R.id.llBottom).visibility = View.VISIBLE
                requireView().findViewById<SmartRefreshLayout>(R.id.srl_refresh).finishLoadMore()
                requireView().findViewById<SmartRefreshLayout>(R.id.srl_refresh).setEnableLoadMore(false)
            }
            
        }
        
        // Result of a pull-up page. It follows the same 10-item rule as the first page and records
        // in freeConsultLoadMoreState whether the end was reached.
        mPresenter?.mainConsultMoreLD?.observe(this) {
            val data = it?.data?.content
            
            if (!ListUtils.isEmpty(data)) {
                mainConsultAdapter?.addData(data!!)
                if (data!!.size < 10) {
                    requireView().findViewById<LinearLayout>(R.id.llBottom).visibility = View.VISIBLE
                    freeConsultLoadMoreState = true
                    requireView().findViewById<SmartRefreshLayout>(R.id.srl_refresh).finishLoadMore()
                    requireView().findViewById<SmartRefreshLayout>(R.id.srl_refresh).setEnableLoadMore(false)
                } else {
                    freeConsultLoadMoreState = false
                    requireView().findViewById<SmartRefreshLayout>(R.id.srl_refresh).finishLoadMore()
                }
                
            } else {
                freeConsultLoadMoreState = true
                requireView().findViewById<LinearLayout>(R.id.llBottom).visibility = View.VISIBLE
                requireView().findViewById<SmartRefreshLayout>(R.id.srl_refresh).finishLoadMore()
                requireView().findViewById<SmartRefreshLayout>(R.id.srl_refresh).setEnableLoadMore(false)
            }
            
        }
        
    }
    
    /**
     * Requests the sections in the order the host gave, showing each section's placeholder until
     * its data arrives. Types not in loadDataTypes are never requested, and their sections keep
     * their layout defaults. The free consult list and the comment list are requested every time,
     * whatever the list holds.
     */
    private fun loadSortData() {
        //通过顺序排序来加载 tab 的数据 loadDataTypes
        for (type in loadDataTypes) {
            when (type) {
                TAB_CONSULT -> {//有偿咨询
                    requireView().findViewById<ScaleImageView>(R.id.sivTypeConsult).visibility = View.VISIBLE
                    mPresenter?.getConsultTypeList(userId)
                }
                TAB_MOMENT -> {//动态
                    requireView().findViewById<ScaleImageView>(R.id.sivDynaContent).visibility = View.VISIBLE
                    mPresenter?.updateMomentListByUserId(userId)
                }
                TAB_ARTICLE -> {//头条
                    requireView().findViewById<ScaleImageView>(R.id.sivArticleContent).visibility = View.VISIBLE
                    mPresenter?.getArticleBeanList(userId)
                }
                TAB_LIVE -> {//直播
                    requireView().findViewById<ScaleImageView>(R.id.sivLiveContent).visibility = View.VISIBLE
                    mPresenter?.getLiveCourseList(userId)
                }
                TAB_VIDEO -> {//点播视频
                    requireView().findViewById<ScaleImageView>(R.id.sivVideoContent).visibility = View.VISIBLE
                    mPresenter?.getHomeVideoCourseData(userId)
                }
            }
        }
        
        //获取免费咨询数据
        mPresenter?.loadMainConsult(userId)
        // 获取咨询评论列表
        mPresenter?.getConsultCommentList(userId)
        
    }

    /**
     * Wires the pull-up pager, the header cards, the adapter clicks and the scroll listener. It
     * must run after initAdapterData, because the adapter listeners are set through nullable
     * fields.
     */
    private fun initListener() {
        // Pull-up pages only the free consult list. The other sections page from the scroll
        // listener instead.
        requireView().findViewById<SmartRefreshLayout>(R.id.srl_refresh).setOnLoadMoreListener { //加载更多数据
            mPresenter?.loadMoreMainConsult(userId)
        }

        // The frame shown when exactly three comments arrived opens the full comment screen for
        // this user.
        requireView().findViewById<FrameLayout>(R.id.flConsultComment).setOnClickListener {
            ConsultCommentActivity.startAction(requireContext(), userId)
        }

        //直播课程列表item监听，跳转到直播课程详情
        meLiveCourseAdapter?.setOnClickListener(object : LiveVideoAdapter.OnClickLister {
            // When PAGER_LIST already holds entries, a record with type 4 is pushed before the
            // live page opens. An empty stack is left empty.
            override fun onClick(courseId: String, title: String) {
                // 进入直播课程详情
                val list = LiveCourseActivity.PAGER_LIST
                if (list.size > 0) {
                    list.push(JumpRecordBean("", "", 4, "", ""))
                }
                // mContext is cast to AppCompatActivity, so the jump throws if the fragment sits
                // in any other kind of activity.
                JumpCourseDetailUtils.jumpToLivePage(mContext as AppCompatActivity, courseId)
            }
            
        })

        // Opens the platform recommendation list for this user and role.
        requireView().findViewById<ConstraintLayout>(R.id.ctlRecommend).setOnClickListener {
            GoodContentListActivity.startAction(it.context, GoodContentListTypeEnum.PlatformRecommendList, userId, defaultRole, 1)
        }

        requireView().findViewById<ConstraintLayout>(R.id.ctlMineSync).setOnClickListener {
            // The list type depends on whether the shown user is the stored user: MySyncList for
            // self, OtherSyncList for anyone else. The id here comes from Preferences, while other
            // self checks in this class use UserInfoUtil.
            val type = if (userId == Preferences.getUserId()) {
                GoodContentListTypeEnum.MySyncList
            } else {
                GoodContentListTypeEnum.OtherSyncList
            }
            GoodContentListActivity.startAction(it.context, type, userId, defaultRole, 1)
        }
        
        //免费咨询列表item监听
        mainConsultAdapter?.setOnItemClickListener { adapter, _, position ->
            if (FastClickUtil.isFastClick()) {
                return@setOnItemClickListener
            }
            val consultMain = adapter.getItem(position) as ConsultMain
            //是否公开	0 不公开，1 公开
            if (userId == UserInfoUtil.getUserId()) {//本人
                ConsultDetailActivity.startAction(
                    requireContext(),
                    2,
                    "myself",
                    consultMain.consultId
                )
            } else {//他人
                if (consultMain.isOpen == 1) {
                    if (consultMain.askerId == UserInfoUtil.getUserId()) {
                        ConsultDetailActivity.startAction(
                            requireContext(),
                            1,
                            "myself",
                            consultMain.consultId
                        )
                    } else {
                        if (consultMain.expertId == UserInfoUtil.getUserId()) {
                            ConsultDetailActivity.startAction(
                                requireContext(),
                                2,
                                "myself",
                                consultMain.consultId
                            )
                        } else {
                            ConsultDetailActivity.startAction(
                                requireContext(),
                                2,
                                "otherState",
                                consultMain.consultId
                            )
                        }
                    }
                }
            }
            
        }
        
        //滑动监听，tab点击时点击事件优先，禁止滑动事件，防止不停切换tab
        requireView().findViewById<NestedScrollView>(R.id.nsConsult).setOnScrollChangeListener { scrollView: NestedScrollView?, x: Int, y: Int, oldX: Int, oldY: Int ->
            this.scrollviewFlag = true
            // The offset is stored for judgeTabClickToScroll before any branch runs.
            scrollviewY = y
            // While a tab click is pending, the listener only reveals the target list and checks
            // whether the target has been reached. It changes no tab and starts no paging.
            if (tabClickLock) {//点击tab优先
                // Offset 0 means the very top, where the consult section sits. The lock is
                // released there only when that section is the click target, so passing the top
                // during a slow scroll toward another tab keeps it.
                if (y == 0) {
                    if (requireView().findViewById<RecyclerView>(R.id.rvTypeConsult).visibility == View.GONE) {
                        requireView().findViewById<RecyclerView>(R.id.rvTypeConsult).visibility = View.VISIBLE
                        requireView().findViewById<View>(R.id.vTypeConsult).visibility = View.VISIBLE
                        requireView().findViewById<ScaleImageView>(R.id.sivTypeConsult).visibility = View.GONE
                    }
                    //处理滑动敏捷产生的滑动bug
                    if (tabClickType == TAB_CONSULT) {
                        tabClickLock = false
                    }
                } else {
                    // For each clicked section the hidden list is revealed, and
                    // judgeScrollCancelTabClickLock decides whether the offset has reached the
                    // section. The video branch only runs the check and does not reveal its list
                    // here.
                    when (tabClickType) {//当滑动距离等于点击的tab，解除tab点击锁
                        TAB_MOMENT -> {
                            if (requireView().findViewById<RecyclerView>(R.id.rvDynaContent).visibility == View.GONE) {
                                requireView().findViewById<RecyclerView>(R.id.rvDynaContent).visibility = View.VISIBLE
                                requireView().findViewById<View>(R.id.vDyna).visibility = View.VISIBLE
                                requireView().findViewById<ScaleImageView>(R.id.sivDynaContent).visibility = View.GONE
                            }
                            judgeScrollCancelTabClickLock(requireView().findViewById<LinearLayout>(R.id.llDynaContent), y)
                        }
                        TAB_ARTICLE -> {
                            if (requireView().findViewById<RecyclerView>(R.id.rvArticleContent).visibility == View.GONE) {
                                requireView().findViewById<RecyclerView>(R.id.rvArticleContent).visibility = View.VISIBLE
                                requireView().findViewById<View>(R.id.vArticle).visibility = View.VISIBLE
                                requireView().findViewById<ScaleImageView>(R.id.sivArticleContent).visibility = View.GONE
                            }
                            judgeScrollCancelTabClickLock(requireView().findViewById<LinearLayout>(R.id.llArticleContent), y)
                        }
                        TAB_LIVE -> {
                            if (requireView().findViewById<RecyclerView>(R.id.rvLiveContent).visibility == View.GONE) {
                                requireView().findViewById<RecyclerView>(R.id.rvLiveContent).visibility = View.VISIBLE
                                requireView().findViewById<View>(R.id.vLive).visibility = View.VISIBLE
                                requireView().findViewById<ScaleImageView>(R.id.sivLiveContent).visibility = View.GONE
                            }
                            judgeScrollCancelTabClickLock(requireView().findViewById<LinearLayout>(R.id.llLiveContent), y)
                        }
                        TAB_VIDEO -> {
                            judgeScrollCancelTabClickLock(requireView().findViewById<LinearLayout>(R.id.llVideoContent), y)
                        }
                    }
                }
                
            } else {
                // Without a click lock, the section under the offset is found by comparing y with
                // the tops of the section layouts. For example, with tops at moment 800, article
                // 2000, live 3500 and video 5000, an offset of 2400 falls in the article section.
                if (y < requireView().findViewById<LinearLayout>(R.id.llDynaContent).top) {//有偿急速
                    if (tabClickType != TAB_CONSULT) {
                        tabClickType = TAB_CONSULT
                        callBackSelTab?.invoke(TAB_CONSULT)
                        if (requireView().findViewById<RecyclerView>(R.id.rvTypeConsult).visibility == View.GONE) {
                            requireView().findViewById<RecyclerView>(R.id.rvTypeConsult).visibility = View.VISIBLE
                            requireView().findViewById<View>(R.id.vTypeConsult).visibility = View.VISIBLE
                            requireView().findViewById<ScaleImageView>(R.id.sivTypeConsult).visibility = View.GONE
                        }
                    }
                } else if ((y >= requireView().findViewById<LinearLayout>(R.id.llDynaContent).top)
                    && (y < requireView().findViewById<LinearLayout>(R.id.llArticleContent).top)
                ) {//动态
                    // Only a change of section invokes the host callback and reveals that
                    // section's list. Repeated callbacks inside the same section do neither.
                    if (tabClickType != TAB_MOMENT) {
                        tabClickType = TAB_MOMENT
                        callBackSelTab?.invoke(TAB_MOMENT)
                        if (requireView().findViewById<RecyclerView>(R.id.rvDynaContent).visibility == View.GONE) {
                            requireView().findViewById<RecyclerView>(R.id.rvDynaContent).visibility = View.VISIBLE
                            requireView().findViewById<View>(R.id.vDyna).visibility = View.VISIBLE
                            requireView().findViewById<ScaleImageView>(R.id.sivDynaContent).visibility = View.GONE
                        }
                    }

                    // Paging needs three things: the section flag says more may exist, the scroll
                    // moved down (y greater than oldY), and no page is pending. It fires anywhere
                    // inside the section, not only near its end. For example, scrolling from 900
                    // to 910 inside moments sends one request, and later scrolls wait for
                    // momentListMoreLD.
                    if (tabLoadMoreStateMap[TAB_MOMENT] == true && y > oldY && !loadMoreDataingState) {
                        loadMoreDataingState = true
                        loadMoreType = MORE_MOMENT
                        loadMoreTabHideView()
                    }
                    
                } else if ((y >= requireView().findViewById<LinearLayout>(R.id.llArticleContent).top)
                    && (y < requireView().findViewById<LinearLayout>(R.id.llLiveContent).top)) {//头条
                    if (tabClickType != TAB_ARTICLE) {
                        tabClickType = TAB_ARTICLE
                        if (requireView().findViewById<RecyclerView>(R.id.rvArticleContent).visibility == View.GONE) {
                            requireView().findViewById<RecyclerView>(R.id.rvArticleContent).visibility = View.VISIBLE
                            requireView().findViewById<View>(R.id.vArticle).visibility = View.VISIBLE
                            requireView().findViewById<ScaleImageView>(R.id.sivArticleContent).visibility = View.GONE
                        }
                        callBackSelTab?.invoke(TAB_ARTICLE)
                    }

                    // Same paging rule for articles. The result arrives on articleMoreListLD.
                    if (tabLoadMoreStateMap[TAB_ARTICLE] == true && y > oldY && !loadMoreDataingState) {
                        loadMoreDataingState = true
                        loadMoreType = MORE_ARTICLE
                        loadMoreTabHideView()
                    }
                    
                } else if ((y >= requireView().findViewById<LinearLayout>(R.id.llLiveContent).top)
                    && (y < requireView().findViewById<LinearLayout>(R.id.llVideoContent).top)) {//直播
                    if (tabClickType != TAB_LIVE) {
                        tabClickType = TAB_LIVE
                        callBackSelTab?.invoke(TAB_LIVE)
                        if (requireView().findViewById<RecyclerView>(R.id.rvLiveContent).visibility == View.GONE) {
                            requireView().findViewById<RecyclerView>(R.id.rvLiveContent).visibility = View.VISIBLE
                            requireView().findViewById<View>(R.id.vLive).visibility = View.VISIBLE
                            requireView().findViewById<ScaleImageView>(R.id.sivLiveContent).visibility = View.GONE
                        }
                    }

                    // Same paging rule for live courses, answered by myLiveCourseMoreLD.
                    if (tabLoadMoreStateMap[TAB_LIVE] == true && y > oldY && !loadMoreDataingState) {
                        loadMoreDataingState = true
                        loadMoreType = MORE_LIVE
                        loadMoreTabHideView()
                    }
                    
                } else if (y >= requireView().findViewById<LinearLayout>(R.id.llVideoContent).top) {//点播
                    if (tabClickType != TAB_VIDEO) {
                        tabClickType = TAB_VIDEO
                        callBackSelTab?.invoke(TAB_VIDEO)
                        if (requireView().findViewById<RecyclerView>(R.id.rvVideoContent).visibility == View.GONE) {
                            requireView().findViewById<RecyclerView>(R.id.rvVideoContent).visibility = View.VISIBLE
                            requireView().findViewById<View>(R.id.vVideo).visibility = View.VISIBLE
                            requireView().findViewById<ScaleImageView>(R.id.sivVideoContent).visibility = View.GONE
                        }
                    }

                    // Same paging rule for videos, answered by homeVideoCourseListMoreLD.
                    if (tabLoadMoreStateMap[TAB_VIDEO] == true && y > oldY && !loadMoreDataingState) {
                        loadMoreDataingState = true
                        loadMoreType = MORE_VIDEO
                        loadMoreTabHideView()
                    }
                    
                }
            }
            // Cleared at the end of each callback, so updateTabClickType only skips its own smooth
            // scroll while a scroll callback is running.
            scrollviewFlag = false
        }
    }
    
    /**
     * Each RecyclerView reads the layoutManager property separately and so gets its own new
     * instance. A RecyclerView does not accept a layout manager that is already attached to
     * another one.
     */
    private fun initAdapterData() {
        //有偿咨询
        requireView().findViewById<RecyclerView>(R.id.rvTypeConsult).layoutManager = layoutManager
        // Starts empty. The consult type observer fills it and sets its selection.
        consultTypeAdapter = ConsultTypeListAdapter(listOf(), otherState)
        requireView().findViewById<RecyclerView>(R.id.rvTypeConsult).adapter = consultTypeAdapter

        //动态
        momentAdapter = MomentAdapter(
            mutableListOf(),
            4,
            true,
            true
        )
        // The moment list gets its layout manager before its adapter.
        requireView().findViewById<RecyclerView>(R.id.rvDynaContent).layoutManager = layoutManager

        requireView().findViewById<RecyclerView>(R.id.rvDynaContent).adapter = momentAdapter
        // A change duration of 0 makes in-place item updates, such as those from the EventBus
        // handlers, redraw at once without a cross-fade.
        requireView().findViewById<RecyclerView>(R.id.rvDynaContent).itemAnimator?.changeDuration = 0
        // A 9dp divider in color_eeeeee separates the moments.
        requireView().findViewById<RecyclerView>(R.id.rvDynaContent).addItemDecoration(
            LinearLayoutDivider(
                requireContext(),
                LinearLayoutManager.VERTICAL,
                UtilDpOrPx.dp2px(mContext, 9f),
                resources.getColor(R.color.color_eeeeee)
            )
        )

        //头条
        requireView().findViewById<RecyclerView>(R.id.rvArticleContent).layoutManager = layoutManager
        // Built on the shared articleBeanList, which the observers change in place.
        meArticleAdapter = MeArticleAdapter(articleBeanList, true)
        requireView().findViewById<RecyclerView>(R.id.rvArticleContent).adapter = meArticleAdapter


        //直播
        requireView().findViewById<RecyclerView>(R.id.rvLiveContent).layoutManager = layoutManager
        // Starts empty. The live observers use setNewData while it is empty and addData after
        // that.
        meLiveCourseAdapter = LiveVideoAdapter(listOf(), false)
        requireView().findViewById<RecyclerView>(R.id.rvLiveContent).adapter = meLiveCourseAdapter


        //点播
        requireView().findViewById<RecyclerView>(R.id.rvVideoContent).layoutManager = layoutManager
        // Built on the shared homeVideoCourseList, and told whether the profile is the stored
        // user's own.
        meVideoAdapter = MeVideoAdapter(
            homeVideoCourseList,
            userId == Preferences.getUserId(),
            true,
            userId
        )
        requireView().findViewById<RecyclerView>(R.id.rvVideoContent).adapter = meVideoAdapter

        //免费咨询
        mainConsultAdapter = MainConsultAdapter(otherState)
        requireView().findViewById<RecyclerView>(R.id.rvConsult).layoutManager = layoutManager
        requireView().findViewById<RecyclerView>(R.id.rvConsult).adapter = mainConsultAdapter
    }
    
    /**
     * A share that succeeded while the fragment was paused is settled here, once.
     */
    override fun onResume() {
        super.onResume()
        if (isShareSuccess) {
            // The flag is cleared first, so each share event is counted at most once.
            isShareSuccess = false
            // The reward call runs only when the share came from pager 4, using the moment id held
            // by MomentListFragment.
            if (4 == NewMainActivity.shareFromPager) {
                mContext?.let {
                    GetFlowerUtil.giveLikeGetFlower(it, MomentListFragment.momentId, 3)
                }
            }
            
        }
    }
    
    /**
     * Default thread mode. It only records the event, and onResume acts on it.
     */
    @Subscribe
    fun showWXShareSuccess(bean: WXShareEventBusBean) {
        isShareSuccess = true
    }
    
    /**
     * Returns a new non-scrolling LinearLayoutManager on every read, which is why initAdapterData
     * can assign it to several lists.
     */
    private val layoutManager: LinearLayoutManager
        get() {
            val layoutManager = object : LinearLayoutManager(requireContext()) {
                //列表在 NestedScrollView 中，由外层负责滑动
                override fun canScrollVertically(): Boolean = false
            }
            return layoutManager
        }
    
    /**
     * Opens a dialog that closes on scroll, with the tips text for the given type. Types 1 and 2
     * use the two-section layout and type 3 uses the three-section one, which adds a one-to-many
     * part. Any other value opens the dialog with no text set.
     */
    private fun showConsultTypeTipsDialog(type: Int) {
        val tipsDialog = ScrollCloseDialog()
        val tipsFragment = ConsultTipsFragment()
        //把提示内容的列表交给弹窗处理滑动关闭
        tipsFragment.setCurrentRvCallBack { rv -> tipsDialog.setCanScrollView(rv) }
        
        when (type) {
            1 -> {//图文咨询
                tipsDialog.setTitle("图文咨询", -1)
                tipsFragment.setTitleTwo(
                    "向教师教育专家发送文字、图片进行咨询",
                    "教师教育专家接受咨询后，咨询双方在咨询有效期内可无限制交流。",
                    "关于退款",
                    "教师教育专家24小时内未接受咨询订单，平台自动退单退款；咨询结束后7天内，咨询者可向平台提出不满意申诉退款。更多退款规则请查阅《1911学堂好老师在线APP咨询服务用户协议》。"
                )
            }
            2 -> {//电话咨询
                tipsDialog.setTitle("电话咨询", -1)
                tipsFragment.setTitleTwo(
                    "与教师教育专家通过电话沟通咨询",
                    "成功付款且教师教育专家接受咨询订单后，咨询双方可进行电话沟通，平台预设每单电话咨询时长为20分钟。如果20分钟不足以使咨询双方充分沟通，建议咨询者可以选择同一教师教育专家，两个或以上的相邻电话咨询时间，分别下单，提前预定教师教育专家时间便于双方充分沟通。\n如咨询者须调整咨询时间，在教师教育专家未确认前，可直接在“我的咨询”中修改时间，教师教育专家一旦确认咨询时间，则不可修改。咨询者可在咨询开始2小时前申请退款，并重新下单。",
                    "关于退款",
                    "教师教育专家24小时内未接受咨询订单，平台自动退单退款；咨询结束后7天内，咨询者可向平台提出不满意申诉退款。如教师教育专家未在咨询约定时间致电咨询者，平台将在接到咨询者反馈并核实后，进行退款。更多退款规则请查阅《1911学堂好老师在线APP咨询服务用户协议》。"
                )
            }
            3 -> {//线下咨询
                tipsDialog.setTitle("线下咨询", -1)
                tipsFragment.setTitleThree(
                    "与教师教育专家线下面对面进行沟通",
                    "成功付款且教师教育专家接受咨询订单后，咨询者可通过平台自动打开的图文咨询与教师教育专家协商具体的咨询时间和地点。\n请咨询者在线下咨询见面前，通过平台自动打开的图文咨询充分告知专家需咨询的问题，补充相关信息和资料，便于教师教育专家充分准备，提高咨询服务质量。",
                    "一对多线下咨询活动",
                    "咨询者报名参加教师教育专家组织的一对多线下咨询活动，剩余名额>0时均可报名。报名成功后，平台将提醒教师教育专家与咨询者联系。",
                    "关于退款",
                    "教师教育专家24小时内未接受咨询订单，平台自动退单退款；咨询结束后7天内，咨询者可向平台提出不满意申诉退款。如教师教育专家未在咨询约定时间和地点开展咨询，平台将在接到咨询者反馈并核实后，进行退款。更多退款规则请查阅《1911学堂好老师在线APP咨询服务用户协议》。"
                )
            }
        }
        // The content is attached after its text has been set, and the dialog is shown in the
        // child fragment manager, so it belongs to this fragment.
        tipsDialog.setFragmentContent(tipsFragment)
        tipsDialog.show(childFragmentManager)
        
    }
    
    /**
     * The host registers here to be told which section the scroll position has reached.
     */
    fun setCallBackSelTabListener(callBack: (Int) -> Unit) {
        callBackSelTab = callBack
    }
    
    /**
     * Stores the host's list as is, in the same order, and marks every listed type as possibly
     * having more pages. For example, [0, 1, 3] sets the flags for consult, moment and live to
     * true. It has to run before initData, because loadSortData reads this list there.
     */
    fun setLoadTabDataCounts(loadDataTypeList: ArrayList<Int>) {
        loadDataTypes = loadDataTypeList
        val filterDataList = mutableListOf<Int>()
        loadDataTypes.forEachIndexed { index, i ->
            filterDataList.add(i)
        }
        filterDataList.forEach { dataType ->
            tabLoadMoreStateMap[dataType] = true
        }
    }

    /**
     * Called by the host on a tab click. It records the first click, makes the tab current and
     * locks out scroll-driven tab changes. The lock is released by the scroll listener once the
     * offset reaches the section, or by judgeTabClickToScroll when no scroll can happen.
     */
    fun updateTabClickType(clickType: Int) {
        if (firstClickTabType == null) {
            firstClickTabType = clickType
        }
        tabClickType = clickType
        tabClickLock = true
        // Outside a scroll callback, the hidden list of the clicked section is revealed before
        // scrolling, so its height counts toward the section tops used afterwards.
        if (!scrollviewFlag) {//非滑动触发时，滚动到被点击tab的位置
            when (clickType) {
                TAB_CONSULT -> { //有偿急速
                    if (requireView().findViewById<RecyclerView>(R.id.rvTypeConsult).visibility == View.GONE) {
                        requireView().findViewById<RecyclerView>(R.id.rvTypeConsult).visibility = View.VISIBLE
                        requireView().findViewById<View>(R.id.vTypeConsult).visibility = View.VISIBLE
                        requireView().findViewById<ScaleImageView>(R.id.sivTypeConsult).visibility = View.GONE
                    }
                    
                    //滚动到顶部
                    requireView().findViewById<NestedScrollView>(R.id.nsConsult).smoothScrollTo(0, 0)
                }
                TAB_MOMENT -> { //动态
                    if (requireView().findViewById<RecyclerView>(R.id.rvDynaContent).visibility == View.GONE) {
                        requireView().findViewById<RecyclerView>(R.id.rvDynaContent).visibility = View.VISIBLE
                        requireView().findViewById<View>(R.id.vDyna).visibility = View.VISIBLE
                        requireView().findViewById<ScaleImageView>(R.id.sivDynaContent).visibility = View.GONE
                    }
                    judgeTabClickToScroll(requireView().findViewById<LinearLayout>(R.id.llDynaContent))
                }
                TAB_ARTICLE -> {//头条
                    if (requireView().findViewById<RecyclerView>(R.id.rvArticleContent).visibility == View.GONE) {
                        requireView().findViewById<RecyclerView>(R.id.rvArticleContent).visibility = View.VISIBLE
                        requireView().findViewById<View>(R.id.vArticle).visibility = View.VISIBLE
                        requireView().findViewById<ScaleImageView>(R.id.sivArticleContent).visibility = View.GONE
                    }
                    judgeTabClickToScroll(requireView().findViewById<LinearLayout>(R.id.llArticleContent))
                }
                TAB_LIVE -> {//直播
                    if (requireView().findViewById<RecyclerView>(R.id.rvLiveContent).visibility == View.GONE) {
                        requireView().findViewById<RecyclerView>(R.id.rvLiveContent).visibility = View.VISIBLE
                        requireView().findViewById<View>(R.id.vLive).visibility = View.VISIBLE
                        requireView().findViewById<ScaleImageView>(R.id.sivLiveContent).visibility = View.GONE
                    }
                    judgeTabClickToScroll(requireView().findViewById<LinearLayout>(R.id.llLiveContent))
                }
                TAB_VIDEO -> {//点播视频
                    if (requireView().findViewById<RecyclerView>(R.id.rvVideoContent).visibility == View.GONE) {
                        requireView().findViewById<RecyclerView>(R.id.rvVideoContent).visibility = View.VISIBLE
                        requireView().findViewById<View>(R.id.vVideo).visibility = View.VISIBLE
                        requireView().findViewById<ScaleImageView>(R.id.sivVideoContent).visibility = View.GONE
                    }
                    judgeTabClickToScroll(requireView().findViewById<LinearLayout>(R.id.llVideoContent))
                }
            }
        }
        // Restores the flag for the next call, in case this call ran while it was set.
        scrollviewFlag = false
    }
    
    /**
     * 判断点击tab是否存在自动滑动最大距离
     * @param layoutTab tab布局
     */
    private fun judgeTabClickToScroll(layoutTab: View) {
        // A section whose top is within the scroll range is scrolled to directly. A section lower
        // than that can only be reached up to the maximum offset. When the view already sits at
        // that maximum, no scroll event would arrive to release the lock, so it is released here.
        // For example, with a maximum of 4200 and the video top at 5000, an offset of 4200 unlocks
        // at once, and any other offset scrolls, stops at 4200 and unlocks in the listener.
        val maxScrollDistance = getScrollMaxDistance()
        if (layoutTab.top <= maxScrollDistance) {
            requireView().findViewById<NestedScrollView>(R.id.nsConsult).smoothScrollTo(0, layoutTab.top)
        } else {
            if (scrollviewY != maxScrollDistance) {
                requireView().findViewById<NestedScrollView>(R.id.nsConsult).smoothScrollTo(0, layoutTab.top)
            } else {
                tabClickLock = false
            }
            
        }
    }
    
    /**
     * 判断取消tab点击锁
     */
    private fun judgeScrollCancelTabClickLock(layoutTab: View, scrollviewY: Int) {
        // The lock is released when a reachable section's top equals the offset exactly, or when
        // the offset equals the maximum. For example, an article top of 2000 unlocks only at y =
        // 2000, so a fling that jumps from 1990 to 2010 keeps the lock.
        val maxScrollDistance = getScrollMaxDistance()
        if (layoutTab.top <= maxScrollDistance && layoutTab.top == scrollviewY) {
            tabClickLock = false
        } else if (maxScrollDistance == scrollviewY) {
            tabClickLock = false
        }
    }
    
    /**
     * Maximum scroll offset, equal to the content height minus the viewport height. For example,
     * 6000 − 1800 = 4200. Content shorter than the viewport gives a negative value.
     */
    private fun getScrollMaxDistance(): Int {
        return requireView().findViewById<LinearLayout>(R.id.llData).height - requireView().findViewById<NestedScrollView>(R.id.nsConsult).height
    }
    
    /**
     * 滑动加载更多时，根据加载类型显示占位图并请求更多数据
     */
    private fun loadMoreTabHideView() {
        // Shows the placeholder on the section being paged and requests its next page. The
        // matching "More" observer hides the placeholder again and clears loadMoreDataingState.
        when (loadMoreType) {
            MORE_MOMENT -> {
                requireView().findViewById<ScaleImageView>(R.id.sivDynaContent).visibility = View.VISIBLE
                mPresenter?.updateMomentMoreListByUserId(userId)
            }
            MORE_ARTICLE -> {
                requireView().findViewById<ScaleImageView>(R.id.sivArticleContent).visibility = View.VISIBLE
                mPresenter?.getArticleMoreList(userId)
            }
            MORE_LIVE -> {
                requireView().findViewById<ScaleImageView>(R.id.sivLiveContent).visibility = View.VISIBLE
                mPresenter?.getLiveCourseMoreList(userId)
                
            }
            MORE_VIDEO -> {
                requireView().findViewById<ScaleImageView>(R.id.sivVideoContent).visibility = View.VISIBLE
                mPresenter?.getHomeVideoCourseMore(userId)
            }
        }
    }
    
    override fun getLayout(): Int {
        return R.layout.fragment_main_other_consult
    }
    
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun deleteMomentCommentById(data: MomentCommentDelete) {
        // Passes the deletion on to the presenter with the moment id and the comment id.
        mPresenter?.deleteMomentCommentById(data.momentId, data.commentId)
    }
    
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateCommentData(data: MomentCommentData) {
        // The update goes ahead only while the moment list has a LinearLayoutManager, which
        // initAdapterData installs.
        val linearLayoutManager =
            requireView().findViewById<RecyclerView>(R.id.rvDynaContent)?.layoutManager
        if (linearLayoutManager is LinearLayoutManager) {
            momentAdapter?.updateCommentData(data)
        }
    }

    /**
     * 更改了关注状态。
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateFocusStatus(momentStatus: EBMomentStatus) {
        if (requireView().findViewById<RecyclerView>(R.id.rvDynaContent) != null) {
            // The work is posted to the list's message queue, so it runs after any layout pass in
            // progress.
            requireView().findViewById<RecyclerView>(R.id.rvDynaContent)?.post {
                // Type 8 is ignored. Type 6 publishes a new status event of type 10, as long as
                // the profile's user id is not empty. Every other type patches the matching moment
                // row.
                if (momentStatus.type != 8) {
                    val linearLayoutManager =
                        requireView().findViewById<RecyclerView>(R.id.rvDynaContent)?.layoutManager
                    if (linearLayoutManager is LinearLayoutManager) {
                        if (6 == momentStatus.type) {
                            if (!StringUtil.isEmpty(userId)) {
                                val status = EBMomentStatus()
                                status.type = 10
                                EventBus.getDefault().post(status)
                            }
                        } else {
                            momentAdapter?.updateMomentInfo(momentStatus)
                        }
                    }
                }
            }
        }
    }
    
    /**
     * 更改了文章阅读状态。
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateArticleStatus(status: EBArticleStatus) {
        // Patches the moment rows that show the changed article. The same event also reaches
        // refreshMainPageInfo.
        if (requireView().findViewById<RecyclerView>(R.id.rvDynaContent) != null) {
            requireView().findViewById<RecyclerView>(R.id.rvDynaContent)?.post {
                val linearLayoutManager =
                    requireView().findViewById<RecyclerView>(R.id.rvDynaContent)?.layoutManager
                if (linearLayoutManager is LinearLayoutManager) {
                    momentAdapter?.updateArticleStatus(status)
                }
            }
        }
    }
    
    /**
     * 更改了阅读数量。
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateMomentArticleReadNum(readNumBean: EBMomentArticleReadNum) {
        // Posted like the other moment updates, then applied to the moment rows.
        if (requireView().findViewById<RecyclerView>(R.id.rvDynaContent) != null) {
            requireView().findViewById<RecyclerView>(R.id.rvDynaContent)?.post {
                val linearLayoutManager =
                    requireView().findViewById<RecyclerView>(R.id.rvDynaContent)?.layoutManager
                if (linearLayoutManager is LinearLayoutManager) {
                    momentAdapter?.updateMomentArticleReadNum(readNumBean)
                }
            }
        }
    }
    
    //刷新头条列表
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshMainPageInfo(ebMomentStatus: EBArticleStatus) {
        // EBArticleStatus also reaches updateArticleStatus. Each such event therefore both updates
        // the moment items and requests the article list again, whose results the article observer
        // puts in place of the contents of articleBeanList.
        mPresenter?.getArticleBeanList(userId)
    }
    
    //头条的阅读数量刷新。
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateItemArticleReadNum(status: EBMomentArticleReadNum) {
        // Only type 12 read-count events touch the article list. Other types are left to
        // updateMomentArticleReadNum.
        if (requireView().findViewById<RecyclerView>(R.id.rvArticleContent) != null) {
            if (status.type == 12) {
                requireView().findViewById<RecyclerView>(R.id.rvArticleContent)?.post {
                    val linearLayoutManager =
                        requireView().findViewById<RecyclerView>(R.id.rvArticleContent)?.layoutManager
                    if (linearLayoutManager is LinearLayoutManager) {
                        meArticleAdapter?.updateItemArticleReadNum(status)
                    }
                }
            }
        }
    }
    
    /**
     * The TAB_ values follow the order of the sections from top to bottom, and the "greater than"
     * checks on firstClickTabType depend on that order. The MORE_ values name the four pageable
     * sections.
     */
    companion object {

        /**
         * Argument key for the profile user id. The other keys are plain literals shared with
         * initData.
         */
        private const val USER_ID = "USER_ID"

        /**
         * The consult section is at the top of the page.
         */
        private const val TAB_CONSULT = 0
        private const val TAB_MOMENT = 1
        private const val TAB_ARTICLE = 2
        private const val TAB_LIVE = 3
        private const val TAB_VIDEO = 4
        
        /**
         * Pairs with TAB_MOMENT, and the other MORE_ values pair with the TAB_ value of the same
         * name in the same way.
         */
        private const val MORE_MOMENT = 1
        private const val MORE_ARTICLE = 2
        private const val MORE_LIVE = 3
        private const val MORE_VIDEO = 4
        
        /**
         * Builds the fragment with its argument bundle. The strings default to empty, while
         * defaultRole and authState must be given. No "otherState" key is written, because
         * initData works that value out itself.
         */
        fun getInstance(
            userId: String = "",
            userName: String = "",
            userHeardUrl: String = "",
            userCompany: String = "",
            userPos: String = "",
            defaultRole: Int,
            authState: Int
        ): MainConsultOtherFragment {
            return MainConsultOtherFragment().apply {
                arguments = Bundle().apply {
                    putString(USER_ID, userId)
                    putString("userName", userName)
                    putString("userHeardUrl", userHeardUrl)
                    putString("userCompany", userCompany)
                    putString("userPos", userPos)
                    putInt("defaultRole", defaultRole)
                    putInt("authState", authState)
                }
            }
        }
        
    }
}
