/*
 * Shows the home page of a school, company, organisation or community account identified by
 * schoolId, either to its owner or to another viewer, and feeds every view from LiveData on
 * SchoolMainPagerPresenter. initData reads the arguments, sizes the header from the status bar and
 * screen width, registers the observers and wires the clicks. loadDataForServer then runs on the
 * first resume and on each pull-to-refresh of llTopParent. The bean from mSchoolMainPagerLD sets
 * the auth state, chooses the tab request and is bound by setData2View, which splits into owner
 * and visitor branches per identityType. Tab results rebuild a ViewPager2 with a custom-styled
 * TabLayout, and follow, flower, join-state and read-count updates patch the shown views in place.
 */
package com.prirodex.xuetang.mainPage.ui.fragment

import android.annotation.SuppressLint
import android.graphics.Rect
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.entity.LocalMedia
import com.makeramen.roundedimageview.RoundedImageView
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.MyApplication
import com.prirodex.xuetang.common.camera.MyResultCallback
import com.prirodex.xuetang.common.dialog.ConfirmDlg
import com.prirodex.xuetang.common.dialog.PublicDialog
import com.prirodex.xuetang.common.dialog.WxShareSelectDialog
import com.prirodex.xuetang.common.picture.PictureSelectorUtil
import com.prirodex.xuetang.common.picture.engine.ImageCropEngine
import com.prirodex.xuetang.common.topsnackbar.AnimationUtils
import com.prirodex.xuetang.common.utils.GlideUtils
import com.prirodex.xuetang.common.utils.ScreenUtils
import com.prirodex.xuetang.common.utils.ShareUtils
import com.prirodex.xuetang.common.utils.StringUtilForKotlin
import com.prirodex.xuetang.common.utils.ToastUtils
import com.prirodex.xuetang.common.utils.UserInfoUtil
import com.prirodex.xuetang.common.utils.UtilDpOrPx
import com.prirodex.xuetang.common.utils.shared_preferences.Preferences
import com.prirodex.xuetang.common.view.DragFloatActionButton
import com.prirodex.xuetang.discover.MomentListFragment
import com.prirodex.xuetang.discover.bean.EBArticleStatus
import com.prirodex.xuetang.discover.bean.EBMomentArticleReadNum
import com.prirodex.xuetang.discover.bean.EBMomentStatus
import com.prirodex.xuetang.discover.bean.FamousSchoolRefreshBean
import com.prirodex.xuetang.enterSchool.bean.EnterSchoolConsultBean
import com.prirodex.xuetang.flower.dialog.FlowerDialog
import com.prirodex.xuetang.flower.dialog.GiveFlowerDialog
import com.prirodex.xuetang.flower.ui.activity.FlowerBuyActivity
import com.prirodex.xuetang.flower.ui.activity.FlowerTradingRecordActivity
import com.prirodex.xuetang.goodContent.GoodContentListActivity
import com.prirodex.xuetang.goodContent.adapter.PlatformGoodContentAdapter
import com.prirodex.xuetang.live.ui.activity.LiveCourseActivity
import com.prirodex.xuetang.main.adapter.ArticleTopNewsAdapter
import com.prirodex.xuetang.main.adapter.LinearLayoutDivider
import com.prirodex.xuetang.main.bean.AddFollowResultBean
import com.prirodex.xuetang.main.bean.ArticleListData
import com.prirodex.xuetang.main.view.GradientTextView
import com.prirodex.xuetang.mainPage.adapter.SchoolExpertAdapter
import com.prirodex.xuetang.mainPage.bean.GiveFlowerBean
import com.prirodex.xuetang.mainPage.bean.SchoolMainPagerBean
import com.prirodex.xuetang.mainPage.bean.TabDataBean
import com.prirodex.xuetang.mainPage.presenter.SchoolMainPagerPresenter
import com.prirodex.xuetang.mainPage.ui.activity.CertificationInfoActivity
import com.prirodex.xuetang.mainPage.ui.activity.ParentJoinOrganiseActivity
import com.prirodex.xuetang.mainPage.ui.activity.VisitorListHomePagerActivity
import com.prirodex.xuetang.mainPage.utils.SchoolTeacherSpace
import com.prirodex.xuetang.mainPage.view.MyLinearLayoutScroll
import com.prirodex.xuetang.mainPage.view.RewardFlowerSendMsg
import com.prirodex.xuetang.mainPage.view.SeeMoreTextView
import com.prirodex.xuetang.plan.adapter.PlanCourseAdapter
import com.prirodex.xuetang.plan.bean.PlanCourseDetail
import com.prirodex.xuetang.plan.bean.PlanCourseCount
import com.prirodex.xuetang.plan.bean.PlanCourseMultiEntity
import com.prirodex.xuetang.plan.task.GoodContentListTypeEnum
import com.prirodex.xuetang.publish.bean.PublishDialogDismiss
import com.prirodex.xuetang.publish.ui.fragment.MainPagerScholarshipVideoFragment
import com.prirodex.xuetang.publish.ui.fragment.MeArticleFragment
import com.prirodex.xuetang.publish.ui.fragment.MeLiveCourseFragment
import com.prirodex.xuetang.publish.ui.fragment.MeVideoFragment
import com.prirodex.xuetang.publish.ui.fragment.PublishDialogFragment
import com.prirodex.xuetang.setting.ui.activity.AccountSwitchActivity
import com.prirodex.xuetang.setting.util.EditInfoJumpUtil
import com.prirodex.xuetang.teacher.SchoolInviteActivity
import com.prirodex.xuetang.teacher.bean.DeliverParam
import com.prirodex.xuetang.user.bean.FollowSchAndOrgRefreshBean
import com.prirodex.xuetang.user.minepage.MinePageUtil
import com.prirodex.xuetang.user.ui.activity.CareListActivity2
import com.prirodex.xuetang.user.ui.activity.FansListActivity
import com.prirodex.xuetang.user.ui.activity.ParentJoinSchoolActivity
import com.prirodex.xuetang.user.ui.activity.ParentRankListActivity
import com.prirodex.xuetang.userguide.UserGuideUtil
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinFragment
import com.tbruyelle.rxpermissions2.RxPermissions
import kotlinx.android.synthetic.main.fragment_school_ta_main_pager.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.prirodex.xuetang.main.bean.VideoCourse
import com.prirodex.xuetang.main.bean.VideoCourseMultiEntity
import com.prirodex.xuetang.mainPage.adapter.MainPagerArticleCourseAdapter

/**
 * Presenter-backed fragment: every presenter call goes through mPresenter?, so nothing is
 * requested when createPresenter returned null.
 */
class SchoolMainPagerTaFragment : BaseKotlinFragment<SchoolMainPagerPresenter>() {
    private var isResumeRefresh = false  // 是否重新显示时也重新获取数据

    /**
     * Tab titles shown in mTabLayout. When the tabs are built by the add*Fragment helpers it runs
     * parallel to mFragmentList, one title per page. In the visitor layout it holds several titles
     * for a single page fragment.
     */
    private var tabList = arrayListOf<String>()

    /**
     * Pages handed to the ViewPager2 adapter. initTabLayout reads index 0 without a check, so
     * every tab builder must add at least one fragment before calling it.
     */
    private var mFragmentList = arrayListOf<Fragment>()

    /**
     * Unselected tab icons indexed 0..4 in the order 动态, 头条, 直播课, 视频课, 奖学金课, which is the order
     * getTabIconNormal uses.
     */
    private var mDrawableNormal = IntArray(5) // 标签未选中图标

    /**
     * Selected tab icons in the same index order as mDrawableNormal, read by getTabIconSelected
     * and by the initial styling of tab 0.
     */
    private var mDrawableSelected = IntArray(5) // 标签选中图标

    /**
     * 13dp converted to pixels once, using the application context.
     */
    private val tabPadding = ScreenUtils.dip2px(MyApplication.getContext(), 13f)

    /**
     * Detached in onDetach when it is set.
     */
    private var mediator: TabLayoutMediator? = null

    /**
     * Created in initDeliverParam and used by checkPermission before the avatar picker opens.
     */
    private var permissions: RxPermissions? = null

    /**
     * Latest bean from mSchoolMainPagerLD. It stays null until the first aggregate result arrives,
     * and readers fall back to defaults (role 22 or 0, license "-1") or bail out, as operateFollow
     * does.
     */
    var schoolMainPagerBean: SchoolMainPagerBean? = null

    /**
     * Maps a visitor-layout tab title to its tab index, for example {动态:0, 头条:1, 视频课:2}. It is
     * rebuilt in otherLookSetTabLayout and handed to
     * SchoolMainPagerBottomFragment.setScrollPosition.
     */
    private var scrollPosHashMap: HashMap<String, Int>? = null

    /**
     * Read from the SHOW_BACK argument. When true the back icon replaces the account-switch entry.
     */
    private var showBack = false

    /**
     * When the loaded bean's userNumber equals this value, and the page is the viewer's own, the
     * tab builder adds all five content tabs.
     */
    private var studentParentSchoolAccount = "5657865502"

    //是否本人关注状态，接口返回后赋值
    private var isAuthedState = false

    //是否是本人账户创建的学校
    private var isUserCreateSchool = false

    //是否是其他人看的，虚拟学校
    private var isOtherLook = false

    /**
     * Id of the account whose page is shown. It is compared with the current user id to tell owner
     * from visitor, and converted with toLong() wherever a numeric id is passed.
     */
    var schoolId = ""

    /**
     * 0 school, 1 company, 2 organisation, 3 community, judging by the 学校/单位/社区 texts each branch
     * sets. The default -1 matches no branch, so branch-specific setup is skipped.
     */
    private var identityType = -1  // 身份类型 学校，单位，社区等

    /**
     * Pixel width that the school name plus its edit icon may take before setSelfLookName inserts
     * a line break.
     */
    private var mEditTextMaxWidth = 0

    /**
     * Makes the organisation-page guide appear at most once per fragment instance.
     */
    var isUserGuideShowed = false // 是否显示过引导提示

    //是否是地理位置类的同步报名
    private var locationArticle = false

    /**
     * Order matters: the arguments must be read before the view sizing uses them, and the
     * observers must be registered before any click or refresh can trigger a request.
     */
    override fun initData(savedInstanceState: Bundle?) {
        initDeliverParam()
        setChangeViewFromSBar()
        addObserveLD()
        setViewChange()
    }

    /**
     * Copies the arguments into fields, picks the title of the synced-content section and fills
     * the icon tables. It needs the fragment view, since it calls view!!.
     */
    private fun initDeliverParam() {
        // Missing arguments fall back to an empty id, false and -1.
        schoolId = arguments?.getString(SCHOOL_ID) ?: ""
        showBack = arguments?.getBoolean(SHOW_BACK) ?: false
        identityType = arguments?.getInt(IDENTITY_TYPE, -1) ?: -1
        // On the owner's own page the synced-content title reads 我同步的好内容. Otherwise it names the
        // account type.
        val isMine = UserInfoUtil.getUserId() == schoolId
        // An identityType outside 0..3 leaves the layout's default title.
        when (identityType) {
            0 -> {// 学校
                view!!.findViewById<TextView>(R.id.tvSchoolSynTitle).text = if(isMine) "我同步的好内容" else "学校同步的好内容"
            }
            1, 2 -> {// 单位
                view!!.findViewById<TextView>(R.id.tvSchoolSynTitle).text = if(isMine) "我同步的好内容" else "单位同步的好内容"
            }
            3 -> { // 社区
                view!!.findViewById<TextView>(R.id.tvSchoolSynTitle).text = if(isMine) "我同步的好内容" else "社区同步的好内容"
            }
        }
        // Compares against the id held in Preferences, while isMine above reads UserInfoUtil.
        // isOtherLook drives the owner/visitor split in the rest of the class.
        isOtherLook = schoolId != Preferences.getUserId() // 不是当前用户创建的，其他人的者虚拟学校
        // RxPermissions is bound to this fragment so that checkPermission can request permissions
        // from it.
        permissions = RxPermissions(this)
        // Indices 0..4 follow the tab order 动态, 头条, 直播课, 视频课, 奖学金课.
        mDrawableNormal[0] = R.mipmap.main_pager_tab_dynamic_normal_logo
        mDrawableNormal[1] = R.mipmap.main_pager_tab_top_new_normal_logo
        mDrawableNormal[2] = R.mipmap.main_pager_tab_live_course_normal_logo
        mDrawableNormal[3] = R.mipmap.main_pager_tab_video_course_normal_logo
        mDrawableNormal[4] = R.mipmap.main_pager_tab_scholar_course_normal_logo
        mDrawableSelected[0] = R.mipmap.main_pager_tab_dynamic_logo
        mDrawableSelected[1] = R.mipmap.main_pager_tab_top_new_logo
        mDrawableSelected[2] = R.mipmap.main_pager_tab_live_course_logo
        mDrawableSelected[3] = R.mipmap.main_pager_tab_video_course_logo
        mDrawableSelected[4] = R.mipmap.main_pager_tab_scholar_course_logo
    }

    /**
     * Lays out the header from the screen size and sets up the pull-to-refresh and the two
     * good-content entry clicks.
     */
    private fun setChangeViewFromSBar() {
        val statusBar = ScreenUtils.getStatusBarHeight(mContext)
        val screenWidth = ScreenUtils.getScreenWidth(mContext)
        // The name row loses 129dp of fixed chrome (76+17+18+18). On a 1080px-wide screen at
        // density 3 that leaves 1080 − 387 = 693px.
        mEditTextMaxWidth = screenWidth - ScreenUtils.dip2px(mContext, 76f + 17 + 18 + 18)
        val bgMarginTop = ScreenUtils.dip2px(context, 10f)
        val changeMarginTop = ScreenUtils.dip2px(context, 14f)
        val headerHeight = ScreenUtils.dip2px(context, 90f)
        val topLayoutPaddingEnd = ScreenUtils.dip2px(mContext, 17f)
        val topLayoutPaddingTop = ScreenUtils.dip2px(mContext, 120f)
        // Padding is applied as left 17dp, top equal to the status bar height, right 120dp and
        // bottom 0.
        view!!.findViewById<LinearLayout>(R.id.llTopLayout).setPadding(
            topLayoutPaddingEnd,
            statusBar,
            topLayoutPaddingTop,
            0
        ) // 布局边距
        // The top image keeps a 75:44 width-to-height ratio. For example, a 1080px screen gives a
        // height of 633.6, stored as 633.
        val bgHeight = screenWidth * 44f / 75f
        val bgLayoutParams = view!!.findViewById<ImageView>(R.id.ivTopBg).layoutParams as FrameLayout.LayoutParams
        bgLayoutParams.height = bgHeight.toInt()
        val topBottomParams = view!!.findViewById<ConstraintLayout>(R.id.ctlTopBackGround).layoutParams as ConstraintLayout.LayoutParams
        // The content card starts 10dp above the bottom of the background image, so the two
        // overlap by that amount.
        topBottomParams.topMargin = (bgHeight - bgMarginTop).toInt()
        val headerParams = view!!.findViewById<FrameLayout>(R.id.flHeaderView).layoutParams as FrameLayout.LayoutParams
        // The 90dp header avatar is centred on the card's top edge: the card's top margin minus
        // half the header height.
        headerParams.topMargin = ((bgHeight - bgMarginTop) - headerHeight/2f).toInt()
        val changeAccountMarginTop = view!!.findViewById<TextView>(R.id.tvChangeAccount).layoutParams as FrameLayout.LayoutParams
        changeAccountMarginTop.topMargin = changeMarginTop + statusBar
        // Pulling down on llTopParent reloads the same data as the first resume.
        // onRefreshFinishedLD later ends the refresh animation.
        view!!.findViewById<MyLinearLayoutScroll>(R.id.llTopParent).onRefreshCallback {
            loadDataForServer()
        } // 下拉刷新
        // Both click setups call findViewById on the view, so they run here, after the view
        // exists.
        mineSyncGoodThing() // 我(我们)同步的好内容 左右点击箭头
        platformRecommendClick() // 平台推荐 点击事件
    }

    /**
     * The first load runs on the first resume, not in initData. Later owner resumes are handled in
     * onResume.
     */
    override fun onFragmentFirstResume() {
        loadDataForServer()
    }

    /**
     * isCared value captured from the first bean bound in the visitor layout. It is -1 until
     * setOtherCareState runs. It is compared later to detect a follow change, and a value of 2
     * selects the 互相关注 label.
     */
    var initCareState = -1 // 数据初始化关注状态

    /**
     * Guards initCareState so that only the first bind records it. Re-binds after a refresh or
     * resume do not overwrite it.
     */
    var firstSetCareState = false // 是否第一次赋值关注状态

    /**
     * Publish dialog opened from the floating button. It is kept so that the PublishDialogDismiss
     * event can close it.
     */
    private var publishDlg: PublishDialogFragment? = null

    /**
     * Argument keys shared by getInstance and initDeliverParam.
     */
    companion object {
        private const val SCHOOL_ID = "SCHOOL_ID" // 页面需要展现的userId
        private const val SHOW_BACK = "SHOW_BACK" // 头部返回按钮
        private const val IDENTITY_TYPE = "IDENTITY_TYPE"

        /**
         * Builds the fragment with its arguments bundle. identityType has no default, so callers
         * must always pass it.
         */
        fun getInstance(schoolId: String, showBack: Boolean = false, identityType: Int): SchoolMainPagerTaFragment {
            return SchoolMainPagerTaFragment().apply {
                val bundle = Bundle()
                bundle.putString(SCHOOL_ID, schoolId)
                bundle.putBoolean(SHOW_BACK, showBack)
                bundle.putInt(IDENTITY_TYPE, identityType)
                arguments = bundle
            }
        }
    }

    /**
     * Registers one observer per presenter LiveData. All of them use the fragment as lifecycle
     * owner and most write straight into views through requireView or mView.
     */
    private fun addObserveLD() {

        // Main aggregate result. The tab request is chosen first, then the bean is stored and
        // bound.
        mPresenter?.mSchoolMainPagerLD?.observe(this, Observer { data ->
            isAuthedState = data.isGovernParentAuth
            // An authorised account, or an account whose schoolType is false, asks for the regular
            // tab list. A schoolType account first asks whether the user-created school has
            // dynamic posts (see addObserveLDLambda9).
            if (isAuthedState) {
                isUserCreateSchool = false
                mPresenter?.getTabDataList(schoolId)
            } else if (data.schoolType) {
                // Marks the account as user-created, which makes addDynamicFragment build the
                // moment list with its extra false flag.
                isUserCreateSchool = true
                mPresenter?.getUserCreateSchoolHasDynamic(schoolId)
            } else {
                isUserCreateSchool = false
                mPresenter?.getTabDataList(schoolId)
            }

            // Stored after the requests are issued. The tab and good-content observers read this
            // field for the role, license status and userNumber.
            schoolMainPagerBean = data

            // Binding can start further requests, such as the sync-auth check, the expert list and
            // the parent/teacher counts.
            setData2View(data)
        })

        // Sync-permission answer. See addObserveLDLambda1.
        mPresenter?.checkSyncAuthLD?.observe(this, Observer { addObserveLDLambda1(it) })

        // Counts of the account's own synced content. See addObserveLDLambda2.
        mPresenter?.mineSyncGoodThingLD?.observe(this, Observer { addObserveLDLambda2(it) })

        // Tab list result. The condition groups as (data non-null and non-empty) or own page. On
        // the own page with no data, isOtherLook is false, so the data!! in the visitor branch is
        // not reached.
        mPresenter?.mainPageTabLD?.observe(this, Observer { data ->
            if (data != null && data.isNotEmpty() || schoolId == Preferences.getUserId()) {
                // A tab list or an owner view hides the publish header and the platform-publish
                // image before the tabs are built.
                requireView().findViewById<LinearLayout>(R.id.mSchPublishTitle).visibility = View.GONE
                requireView().findViewById<ImageView>(R.id.ivPlatformPublish).visibility = View.GONE

                // Tab builder choice, checked in order: visitor, then the fixed account number
                // (all five tabs), then authorised (four tabs), then the unauthorised default (动态
                // and 头条).
                if (isOtherLook) {
                    otherLookSetTabLayout(data!!)
                } else if (schoolMainPagerBean?.userNumber == studentParentSchoolAccount) {
                    initStudentParentSchoolTab()
                } else if (isAuthedState) {
                    initAuthTab()
                } else {
                    initNoAuthTab()
                }
            } else {
                // A visitor page with no tabs collapses the whole tab area and shows the
                // platform-publish image instead.
                requireView().findViewById<LinearLayout>(R.id.mSchPublishTitle).visibility = View.GONE
                requireView().findViewById<TabLayout>(R.id.mTabLayout).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.tvNoPublishInfo).visibility = View.GONE
                requireView().findViewById<View>(R.id.vTabDivider2).visibility = View.GONE
                requireView().findViewById<View>(R.id.vTabDivider1).visibility = View.GONE
                requireView().findViewById<ViewPager2>(R.id.mViewPager2).visibility = View.GONE
                requireView().findViewById<ImageView>(R.id.ivPlatformPublish).visibility = View.VISIBLE

                // 没有标签时改为加载好内容列表
                val licenseAuthed = if (schoolMainPagerBean?.license_auth_status == "1") 1 else 0
                // Loads the good-content fallback list. A license status of "1" becomes 1 and
                // anything else 0; the role falls back to 22 when no bean is loaded.
                mPresenter?.getGoodContentList(schoolId, schoolMainPagerBean?.schoolDefaultRole ?: 22, licenseAuthed)
            }
        })

        // First page of the good-content fallback. A null list returns early and leaves
        // rvWeekNewCourse untouched.
        mPresenter?.planCourseDetailListLD?.observe(this, Observer {
            // Converts the plan-course details into the multi-type entities that
            // PlatformGoodContentAdapter expects.
            val list = PlanCourseMultiEntity.getMultiEntityList(it ?: return@Observer)

            requireView().findViewById<RecyclerView>(R.id.rvWeekNewCourse).visibility = View.VISIBLE
            requireView().findViewById<RecyclerView>(R.id.rvWeekNewCourse).layoutManager = LinearLayoutManager(mContext)
            // Replaces any earlier adapter on rvWeekNewCourse, so a new first page starts the list
            // over.
            requireView().findViewById<RecyclerView>(R.id.rvWeekNewCourse).adapter = PlatformGoodContentAdapter(list).apply {
                // The load-more listener asks the presenter for the next page of good content.
                needLoadMoreListener {
                    // Repeats the first-page arguments. Later pages arrive on
                    // planCourseDetailListMoreLD.
                    val licenseAuthed = if (schoolMainPagerBean?.license_auth_status == "1") 1 else 0
                    mPresenter?.getGoodContentList(schoolId, schoolMainPagerBean?.schoolDefaultRole ?: 22, licenseAuthed)
                }
            }

            // llTopParent measures its content for the coordinated scroll, so it is re-laid-out
            // after the list changes size.
            requireView().findViewById<MyLinearLayoutScroll>(R.id.llTopParent).requestLayout()
        })

        // Further good-content pages, appended by addObserveLDLambda6.
        mPresenter?.planCourseDetailListMoreLD?.observe(this, Observer { addObserveLDLambda6(this, it) })

        // Second aggregate source, bound without the tab-request step of the main observer.
        mPresenter?.mSchoolMainPagerLD2?.observe(this, Observer { addObserveLDLambda7(this, it) })

        // Ends the pull-to-refresh animation whatever value is delivered.
        mPresenter?.onRefreshFinishedLD?.observe(this, Observer { addObserveLDLambda8(this, it) })

        //学校是用户创建的是否有动态
        mPresenter?.userCreateSchoolHasDynamicLD?.observe(this, Observer { addObserveLDLambda9(this, it) })

        // This week's new courses. They share rvWeekNewCourse with the good-content list.
        mPresenter?.weekNewVideoCourseLD?.observe(this, Observer { addObserveLDLambda10(it) })

        // Top-news list, shown in rvTopNews with a leading row added.
        mPresenter?.mTopNewsLD?.observe(this, Observer { addObserveLDLambda12(this, it) })

        ///修改封面回调
        mPresenter?.modifyMainPagerBGLD?.observe(this, Observer { addObserveLDLambda13(this, it) })

        // Follow result, a bean on success and null on failure.
        mPresenter?.addCareLD?.observe(this, Observer { addObserveLDLambda14(this, it) })

        // Unfollow result as a Boolean.
        mPresenter?.cancelCareLD?.observe(this, Observer { addObserveLDLambda15(this, it) })

        //获取学生家长是否加入班级状态
        mPresenter?.parentJoinStateLD?.observe(this, Observer { addObserveLDLambda18(this, it) })

        // New avatar URL, or null on failure.
        mPresenter?.modifyPersonHeaderImgLD?.observe(this, Observer { addObserveLDLambda19(this, it) })

        // Result of sending flowers, keyed on its code.
        mPresenter?.giveFlower?.observe(this, Observer { addObserveLDLambda20(this, it) })

        //其他人给你送花
        mPresenter?.otherPeopleGiveFlower?.observe(this, Observer { addObserveLDLambda21(this, it) })

        // Newly published content of this account. When it is empty, bindNewRecommend asks for the
        // boutique list instead.
        mPresenter?.mainPagerCourseLD?.observe(this, Observer { bindNewRecommend(it) })

        // Boutique recommendation used as the fallback. bindNewRecommendOrHide hides the section
        // when it is empty too.
        mPresenter?.mainPagerBoutiqueRecommendLD?.observe(this, Observer { bindNewRecommendOrHide(it) })

        // Each number observer below formats its text through
        // StringUtilForKotlin.changeNumberForFloat before showing it.
        mPresenter?.platformRecommendNumLD?.observe(this, Observer { bindPlatformCount(it) })

        mPresenter?.fansNumberLD?.observe(this, Observer { bindFansNum(it) })

        mPresenter?.userAccessNumLD?.observe(this, Observer { bindVisitorNum(it) })

        mPresenter?.careNumberLD?.observe(this, Observer { bindFollowNum(it) })

        mPresenter?.parentCountLD?.observe(this, Observer { bindParentNum(it) })

        mPresenter?.teacherCountLD?.observe(this, Observer { bindSchoolTeacherNum(it) })

        mPresenter?.mineSendOrReceivedConsultLD?.observe(this, Observer { bindSchoolExpert(it) })
    }

    /** 同步权限：1 时查询本校同步内容数量，其他值隐藏同步入口 */
    private fun addObserveLDLambda1(syncAuth: Int?) {
        // Only the value 1 grants the sync section. null or any other value hides ctlSchool. The
        // role is passed as a string, so a missing bean sends the text "null".
        if (syncAuth == 1) {
            mPresenter?.mineSyncGoodThing(schoolId, schoolMainPagerBean?.schoolDefaultRole.toString())
        } else {
            mView.findViewById<ConstraintLayout>(R.id.ctlSchool).visibility = View.GONE
        }
    }

    /** 本校同步的课程与头条数量，规则同 bindPlatformCount */
    private fun addObserveLDLambda2(type: PlanCourseCount?) {
        // Example: live 2, video 3, scholarship 0, articles 4 gives "5节课程" and "4篇头条". A null
        // result or a zero total hides the section.
        if (type == null || type.articleCount + type.liveCount + type.videoCount + type.scholarshipVideoCount == 0) {
            mView.findViewById<ConstraintLayout>(R.id.ctlSchool).visibility = View.GONE
        } else {
            mView.findViewById<ConstraintLayout>(R.id.ctlSchool).visibility = View.VISIBLE
            mView.findViewById<TextView>(R.id.tvLiveCourse).text =
                "${type.liveCount + type.videoCount + type.scholarshipVideoCount}节课程"
            mView.findViewById<TextView>(R.id.tvTopNewCourse).text = "${type.articleCount}篇头条"
        }
    }

    /** 本周新课 */
    private fun addObserveLDLambda10(newCourseList: List<VideoCourse>?) {
        // A null or empty list leaves rvWeekNewCourse in whatever state it had.
        if (!newCourseList.isNullOrEmpty()) {
            mView.findViewById<RecyclerView>(R.id.rvWeekNewCourse).visibility = View.VISIBLE
            // Wraps each course one-to-one in the multi-entity type used by
            // MainPagerArticleCourseAdapter.
            val list = ArrayList<VideoCourseMultiEntity>()
            for (videoCourse in newCourseList) {
                list.add(VideoCourseMultiEntity(videoCourse))
            }
            // Setting a new adapter replaces any good-content list shown here before.
            mView.findViewById<RecyclerView>(R.id.rvWeekNewCourse).layoutManager = LinearLayoutManager(mContext)
            mView.findViewById<RecyclerView>(R.id.rvWeekNewCourse).adapter = MainPagerArticleCourseAdapter(list)
            mView.findViewById<MyLinearLayoutScroll>(R.id.llTopParent).requestLayout()
        }
    }

    /**
     * Appends a further good-content page. It relies on rvWeekNewCourse still holding the
     * PlatformGoodContentAdapter set by the first-page observer.
     */
    private fun addObserveLDLambda6(fragment: SchoolMainPagerTaFragment, list: ArrayList<PlanCourseDetail>?) {
        // A null page returns without touching the list.
        val mData = PlanCourseMultiEntity.getMultiEntityList(list ?: return)
        (fragment.requireView().findViewById<RecyclerView>(R.id.rvWeekNewCourse).adapter as PlatformGoodContentAdapter).addData(
            mData
        )
        fragment.requireView().findViewById<MyLinearLayoutScroll>(R.id.llTopParent).requestLayout()
    }

    /**
     * Re-binds header data only. Tabs and the auth-driven requests of the main observer are not
     * repeated.
     */
    private fun addObserveLDLambda7(fragment: SchoolMainPagerTaFragment, bean: SchoolMainPagerBean) {
        fragment.setData2View(bean)
    }

    /**
     * The Boolean is ignored. Any emission means the refresh round is over.
     */
    private fun addObserveLDLambda8(fragment: SchoolMainPagerTaFragment, b: Boolean?) {
        fragment.requireView().findViewById<MyLinearLayoutScroll>(R.id.llTopParent).onRefreshFinished()
    }

    /**
     * true builds a single 动态 tab for the user-created school. false falls back to the regular tab
     * list, whose result comes through mainPageTabLD.
     */
    private fun addObserveLDLambda9(fragment: SchoolMainPagerTaFragment, b: Boolean) {
        if (b) {
            // This bean list is local to the branch; the tab itself comes from
            // initUserCreateSchoolTab.
            val mTabBeans = arrayListOf(TabDataBean(1, "动态", 4))
            // Shows the publish header with the parent-teacher icon and hides the no-content text
            // and publish label before the tab is built.
            fragment.requireView().findViewById<TabLayout>(R.id.mTabLayout).setVisibility(View.GONE)
            fragment.requireView().findViewById<LinearLayout>(R.id.mSchPublishTitle).setVisibility(View.VISIBLE)
            fragment.requireView().findViewById<TextView>(R.id.tvNoPublishInfo).setVisibility(View.GONE)
            fragment.requireView().findViewById<TextView>(R.id.tvSchPublish).setVisibility(View.GONE)
            fragment.requireView().findViewById<ImageView>(R.id.ivSchPublishIcon).setImageResource(R.mipmap.parent_teacher_publish)
            // initTabLayout resets the tab and pager views afterwards, including mTabLayout's
            // visibility.
            fragment.initUserCreateSchoolTab()

        } else {
            // Empty dynamics send the page down the same tab-list path as other accounts.
            fragment.mPresenter?.getTabDataList(fragment.schoolId)
        }
    }

    /**
     * A null or empty list leaves rvTopNews as it is. A non-empty list is copied so that the
     * presenter's list is not modified.
     */
    private fun addObserveLDLambda12(fragment: SchoolMainPagerTaFragment, list: List<ArticleListData>?) {
        if (list != null) {
            if (!list.isNullOrEmpty()) {
                fragment.requireView().findViewById<RecyclerView>(R.id.rvTopNews).setVisibility(View.VISIBLE)
                fragment.requireView().findViewById<RecyclerView>(R.id.rvTopNews).setLayoutManager(LinearLayoutManager(fragment.mContext))
                // The copy lets a leading row be inserted without touching the delivered list.
                val tempData = arrayListOf<ArticleListData>()
                tempData.addAll(list)
                // A blank ArticleListData with cover_image_type -6 is put first, so the rendered
                // list starts with that row type, followed by the articles.
                val switch = ArticleListData("")
                switch.cover_image_type = -6
                tempData.add(0, switch)
                // The true flag is passed through to the adapter's entity builder together with
                // the padded list.
                val mData = ArticleTopNewsAdapter.getTopNewsMultiEntityList(tempData, true)
                fragment.requireView().findViewById<RecyclerView>(R.id.rvTopNews).setAdapter(ArticleTopNewsAdapter(mData))
                fragment.requireView().findViewById<MyLinearLayoutScroll>(R.id.llTopParent).requestLayout()
            }
        }

    }

    /**
     * Success carries a non-empty URL, which is loaded into the header image. null or empty shows
     * a failure toast and keeps the old image.
     */
    private fun addObserveLDLambda13(fragment: SchoolMainPagerTaFragment, s: String?) {
        if (s != null && s.isNotEmpty()) {
            GlideUtils.loadImage(
                fragment.mContext,
                s,
                fragment.requireView().findViewById<ImageView>(R.id.ivTopBg))
        } else {
            ToastUtils.showShortFailed(fragment.mContext, "更换背景图片失败")
        }
    }

    /**
     * A non-null bean means the follow succeeded: state, button, fan count and listeners are
     * updated, and a flower reward is offered when one is granted.
     */
    private fun addObserveLDLambda14(fragment: SchoolMainPagerTaFragment, bean: AddFollowResultBean?) {
        if(bean != null) {
            // Mutual follow (initial state 2) stays 2. Every other initial state becomes 1. For
            // example, initCareState 0 gives isCared 1, and the button reads 已关注.
            fragment.schoolMainPagerBean?.isCared = when (fragment.initCareState) {
                0 -> {
                    1
                }
                1 -> {
                    1
                }
                2 -> {
                    2
                }
                else -> {
                    1
                }
            }
            // Re-styles the follow button. The label depends on initCareState, not on the new
            // isCared value.
            fragment.setCareState(true)
            EventBus.getDefault().post(FollowSchAndOrgRefreshBean(1))
            // Adjusts the shown fan count locally instead of refetching it. A value abbreviated
            // with 万 is left as is, because it cannot be incremented by one. For example, "12"
            // becomes "13".
            val tempFans = fragment.requireView().findViewById<TextView>(R.id.tvFansNum).getText().toString()
            if (!tempFans.contains("万")) {
                var tempFansNum = tempFans.toInt() + 1
                fragment.requireView().findViewById<TextView>(R.id.tvFansNum).setText("${tempFansNum}")
            }
            // Only school pages (identity 0) notify the famous-school list.
            if (fragment.identityType == 0) {
                EventBus.getDefault().post(FamousSchoolRefreshBean(1))
            }
            // A positive flowersCount shows the reward dialog in place of the plain success toast.
            if (bean.flowersCount > 0) {
                val dialog = FlowerDialog().setFlowerNum(bean.flowersCount)
                dialog.show(fragment.childFragmentManager)
            } else {
                ToastUtils.showShortSuccess(fragment.mContext, "关注成功")
            }
        }else{
            ToastUtils.showShortFailed(fragment.mContext, "关注失败")
        }
    }

    /**
     * true means the unfollow succeeded: isCared returns to 0, the button shows 关注, and the counts
     * and listeners are updated.
     */
    private fun addObserveLDLambda15(fragment: SchoolMainPagerTaFragment, b: Boolean) {
        if (b) {
            fragment.schoolMainPagerBean?.isCared = 0
            fragment.setCareState(false)
            EventBus.getDefault().post(FollowSchAndOrgRefreshBean(0))
            // Same local update as a follow, but decremented: "1" becomes "0", and the result
            // never drops below 0.
            val tempFans = fragment.requireView().findViewById<TextView>(R.id.tvFansNum).text.toString()
            if (!tempFans.contains("万")) {
                var tempFansNum = tempFans.toInt() - 1
                // Clamps at zero, so a count already at 0 stays at 0.
                if (tempFansNum < 0) tempFansNum = 0
                fragment.requireView().findViewById<TextView>(R.id.tvFansNum).setText("${tempFansNum}")
            }
            if (fragment.identityType == 0) {
                EventBus.getDefault().post(FamousSchoolRefreshBean(0))
            }
            ToastUtils.showShortSuccess(fragment.mContext, "取消成功")
        } else {
            ToastUtils.showShortFailed(fragment.mContext, "取消失败")
        }
    }

    // Join state: -1 not joined, 0 application under review, 1 joined
    private fun addObserveLDLambda18(fragment: SchoolMainPagerTaFragment, integer: Int?) {
        // The join button and its divider are shown first. Later branches restyle or hide them.
        fragment.requireView().findViewById<TextView>(R.id.tvAddSchool).setVisibility(View.VISIBLE)
        fragment.requireView().findViewById<View>(R.id.vDivider2).setVisibility(View.VISIBLE)
        // Not joined: the text names the account type for identities 0, 2 and 3. Identity 1 keeps
        // the layout's text.
        if (integer == -1) {
            fragment.requireView().findViewById<TextView>(R.id.tvAddSchool).setBackgroundResource(R.drawable.shape_gradient_6562cc_3384c5_r5)
            when (fragment.identityType) {
                0 -> {
                    fragment.requireView().findViewById<TextView>(R.id.tvAddSchool).setText("加入该学校")
                }
                2 -> {
                    fragment.requireView().findViewById<TextView>(R.id.tvAddSchool).setText("加入该单位")
                }
                3 -> {
                    fragment.requireView().findViewById<TextView>(R.id.tvAddSchool).setText("加入该社区")
                }
            }
        } else if (integer == 0) {
            // Under review: grey background and the review-pending string resource.
            fragment.requireView().findViewById<TextView>(R.id.tvAddSchool).setBackgroundResource(R.drawable.shape_gradient_b9b5c9_c0c9d1_r5)
            fragment.requireView().findViewById<TextView>(R.id.tvAddSchool).setText(fragment.requireContext().resources.getString(R.string.main_page_examine))
        } else if (integer == 1) {
            // Joined: schools and communities turn the button into the parent activity ranking.
            // Organisations (2) hide it and its divider.
            when (fragment.identityType) {
                0 -> {
                    fragment.requireView().findViewById<TextView>(R.id.tvAddSchool).setBackgroundResource(R.drawable.shape_gradient_6562cc_3384c5_r5)
                    fragment.requireView().findViewById<TextView>(R.id.tvAddSchool).setText("家长活跃榜")
                }
                2 -> {
                    fragment.requireView().findViewById<TextView>(R.id.tvAddSchool).setVisibility(View.GONE)
                    fragment.requireView().findViewById<View>(R.id.vDivider2).setVisibility(View.GONE)
                }
                3 -> {
                    fragment.requireView().findViewById<TextView>(R.id.tvAddSchool).setBackgroundResource(R.drawable.shape_gradient_6562cc_3384c5_r5)
                    fragment.requireView().findViewById<TextView>(R.id.tvAddSchool).setText("家长活跃榜")
                }
            }
        }

        // The click branches on the same join state captured when this observer ran.
        fragment.requireView().findViewById<TextView>(R.id.tvAddSchool).setOnClickListener { v ->
            if (integer == -1) {
                fragment.joinSchoolOrOrg()
            } else if (integer == 0) {
                // Names the account type in the pending dialog. Any identity other than 0 or 3
                // reads 单位.
                val typeUnit = when (fragment.identityType) {
                    0 -> {
                        "学校"
                    }
                    2 -> {
                        "单位"
                    }
                    3 -> {
                        "社区"
                    }
                    else -> {
                        "单位"
                    }
                }
                // Informational dialog only. Neither button sends a request.
                PublicDialog.getInstance(fragment.mContext).setTitle("提示")
                    .setContent("你已经提交申请加入该${typeUnit}，暂未通过\n审核，请稍后再试")
                    .isShowClose(true)
                    .setButtonLeftName("取消").setButtonRightName("确定")
                    .init()
                    .isClickOutDis(true)
                    .show()
            } else if (integer == 1) {
                // Opens the ranking only when both the bean and its schoolName are non-null.
                // schoolId must be numeric for toLong().
                fragment.schoolMainPagerBean?.let {
                    it.schoolName?.let { sName ->
                        ParentRankListActivity.startAct(v.context, fragment.schoolId.toLong(), sName, fragment.identityType, 1)
                    }
                }
            }
        }
    }

    /**
     * null means the upload failed and shows a toast. Otherwise the new avatar is loaded with a
     * default placeholder chosen by type.
     */
    private fun addObserveLDLambda19(fragment: SchoolMainPagerTaFragment, s: String?) {
        if (s == null) {
            ToastUtils.showShortFailed(fragment.mContext, "修改头像失败")
        } else {
            // Schools use the school default avatar as placeholder and error image; every other
            // identity uses the organisation default.
            if (fragment.identityType == 0) {
                GlideUtils.loadImage(
                    fragment.mContext,
                    s,
                    fragment.requireView().findViewById<RoundedImageView>(R.id.vHeaderView),
                    R.drawable.icon_school_default_avatar,
                    R.drawable.icon_school_default_avatar,
                    0
                )
            } else {
                GlideUtils.loadImage(
                    fragment.mContext,
                    s,
                    fragment.requireView().findViewById<RoundedImageView>(R.id.vHeaderView),
                    R.drawable.icon_org_default_avatar,
                    R.drawable.icon_org_default_avatar,
                    0
                )
            }
        }
    }

    /**
     * Result of giveFlower, requested from the flower dialog. A null bean has a null code and
     * falls into the failure branch.
     */
    private fun addObserveLDLambda20(fragment: SchoolMainPagerTaFragment, bean: GiveFlowerBean?) {
        when (bean?.code) {
            // This code means the flower balance is too low, so the purchase prompt opens.
            100201 -> {
                fragment.showNotEnoughFlowerDlg()
            }
            // Codes 0 and 200 both count as success, so bean is non-null here.
            0, 200 -> {
                fragment.showFlowerGive(bean!!.flowersCount)
            }
            else -> {
                ToastUtils.showShortFailed("赠送失败")
            }
        }
    }

    /**
     * Flowers received by the owner. A positive count shows "+N" (for example 3 gives "+3") with a
     * horizontal shake. Otherwise the badge is hidden. vHideFlower is hidden in both cases.
     */
    private fun addObserveLDLambda21(fragment: SchoolMainPagerTaFragment, bean: GiveFlowerBean?) {
        if (bean != null && bean.flowersCount > 0) {
            fragment.requireView().findViewById<TextView>(R.id.tvGiveFlowerNum).setVisibility(View.VISIBLE)
            fragment.requireView().findViewById<View>(R.id.vHideFlower).setVisibility(View.GONE)
            fragment.requireView().findViewById<TextView>(R.id.tvGiveFlowerNum).apply {
                // The animation is started again in setUserVisibleHint when the page becomes
                // visible while the badge is shown.
                this.text = String.format("+%d", bean.flowersCount)
                AnimationUtils.translateXViewAnimation(this, 6f, 1000, 10)
            }
        } else {
            fragment.requireView().findViewById<TextView>(R.id.tvGiveFlowerNum).setVisibility(View.GONE)
            fragment.requireView().findViewById<View>(R.id.vHideFlower).setVisibility(View.GONE)
        }
    }

    /**
     * Shows the account's newly published content under the 最新发布 title. An empty result switches
     * the title to the boutique logo and requests the boutique list, which arrives in
     * bindNewRecommendOrHide.
     */
    internal fun bindNewRecommend(newRecommendBoutique: List<PlanCourseDetail>?) {
        if (!newRecommendBoutique.isNullOrEmpty()) {
            // 0.5dp divider in colour eeeeee with a 17dp inset value.
            val color = LinearLayoutDivider(
                mContext!!,
                1,
                UtilDpOrPx.dp2px(mContext, 0.5f),
                resources.getColor(R.color.color_eeeeee),
                ScreenUtils.dip2px(mContext, 17f)
            )
            //新发布
            mView.findViewById<ImageView>(R.id.ivLatestRelease)
                .setImageResource(R.mipmap.latest_release_title_logo)
            mView.findViewById<RecyclerView>(R.id.rvNewRecommend).layoutManager =
                LinearLayoutManager(mContext)
            // Adds the divider only when none is present, so re-binding after a refresh does not
            // stack dividers.
            if (mView.findViewById<RecyclerView>(R.id.rvNewRecommend).itemDecorationCount == 0)
                mView.findViewById<RecyclerView>(R.id.rvNewRecommend).addItemDecoration(color)

            // The true flag is passed to the entity builder for this list.
            val courseEntityList =
                PlanCourseMultiEntity.getMultiEntityList(newRecommendBoutique.toMutableList(), true)
            mView.findViewById<RecyclerView>(R.id.rvNewRecommend).adapter =
                PlanCourseAdapter(courseEntityList)
        } else {
            //精品推荐
            mView.findViewById<ImageView>(R.id.ivLatestRelease)
                .setImageResource(R.mipmap.selected_recommend_title_logo)
            // The section stays visible with the boutique title until the boutique result decides
            // whether to fill or hide it.
            mPresenter?.getBoutiqueRecommendContent()
        }
    }

    /**
     * Second step of the recommendation fallback. It fills rvNewRecommend the same way as
     * bindNewRecommend, or hides both the list and its title when the boutique list is empty too.
     */
    internal fun bindNewRecommendOrHide(newRecommendBoutique: List<PlanCourseDetail>?) {
        if (!newRecommendBoutique.isNullOrEmpty()) {
            val color = LinearLayoutDivider(
                mContext!!,
                1,
                UtilDpOrPx.dp2px(mContext, 0.5f),
                resources.getColor(R.color.color_eeeeee),
                ScreenUtils.dip2px(mContext, 17f)
            )
            mView.findViewById<RecyclerView>(R.id.rvNewRecommend).layoutManager =
                LinearLayoutManager(mContext)
            if (mView.findViewById<RecyclerView>(R.id.rvNewRecommend).itemDecorationCount == 0)
                mView.findViewById<RecyclerView>(R.id.rvNewRecommend).addItemDecoration(color)

            val courseEntityList =
                PlanCourseMultiEntity.getMultiEntityList(newRecommendBoutique.toMutableList(), true)
            mView.findViewById<RecyclerView>(R.id.rvNewRecommend).adapter =
                PlanCourseAdapter(courseEntityList)
        } else {
            //本校精选的最新推荐数据为空，则隐藏
            mView.findViewById<RecyclerView>(R.id.rvNewRecommend).visibility = View.GONE
            // The title image is hidden together with the list, so no empty header is left.
            mView.findViewById<ImageView>(R.id.ivLatestRelease).visibility = View.GONE
        }
    }

    /** 平台课程与头条数量 */
    internal fun bindPlatformCount(type: PlanCourseCount?) {
        // A null result also hides the platform section, through the run branch.
        type?.let {
            // Same counting rule as the account's own sync section: courses are live plus video
            // plus scholarship, and articles are shown separately.
            if (type.articleCount + type.liveCount + type.videoCount + type.scholarshipVideoCount == 0) {
                //头条、视频课、直播课、奖学金课数量为0时，则不显示此布局
                mView.findViewById<ConstraintLayout>(R.id.ctlPlatform).visibility = View.GONE
            } else {
                mView.findViewById<ConstraintLayout>(R.id.ctlPlatform).visibility = View.VISIBLE
                mView.findViewById<TextView>(R.id.tvPlatformLiveCourse).text =
                    "${type.liveCount + type.videoCount + type.scholarshipVideoCount}节课程"
                mView.findViewById<TextView>(R.id.tvPlatformTopNew).text =
                    "${type.articleCount}篇头条"
            }
        } ?: kotlin.run {
            mView.findViewById<ConstraintLayout>(R.id.ctlPlatform).visibility = View.GONE
        }

    }

    /**
     * changeNumberForFloat produces the text that the follow observers later parse back. Only text
     * containing 万 is skipped there.
     */
    private fun bindFansNum(str: String?) {
        mView.findViewById<TextView>(R.id.tvFansNum).text =
            StringUtilForKotlin.changeNumberForFloat(str)
    }

    /**
     * Visitor count, shown with the same number formatting.
     */
    private fun bindVisitorNum(str: String?) {
        mView.findViewById<TextView>(R.id.tvVisitorNum).text =
            StringUtilForKotlin.changeNumberForFloat(str)
    }

    /**
     * Number of accounts this page follows.
     */
    private fun bindFollowNum(str: String?) {
        mView.findViewById<TextView>(R.id.tvFollowNum).text =
            StringUtilForKotlin.changeNumberForFloat(str)
    }

    /**
     * Parent count, requested by the authorised and unauthorised branches.
     */
    private fun bindParentNum(str: String?) {
        mView.findViewById<TextView>(R.id.tvParentNum).text =
            StringUtilForKotlin.changeNumberForFloat(str)
    }

    /** 学校/机构 老师数量 */
    private fun bindSchoolTeacherNum(str: String?) {
        // Teacher count, shown with the same number formatting.
        mView.findViewById<TextView>(R.id.tvSchoolTeacherNum).text =
            StringUtilForKotlin.changeNumberForFloat(str)
    }

    /** 学校专家列表，最多展示 3 个，没有数据则隐藏 */
    private fun bindSchoolExpert(schoolExpertInfos: List<EnterSchoolConsultBean>?) {
        // A null list or an empty list hides the expert title and list.
        schoolExpertInfos?.apply {
            if (this.isNotEmpty()) {
                mView.findViewById<ImageView>(R.id.ivSchoolExpert).visibility = View.VISIBLE
                mView.findViewById<RecyclerView>(R.id.rvSchoolExpert).visibility = View.VISIBLE
                mView.findViewById<RecyclerView>(R.id.rvSchoolExpert).layoutManager =
                    LinearLayoutManager(mContext)

                val subList = ArrayList<EnterSchoolConsultBean>()
                // Keeps the first three experts: 5 entries show 3, and 2 entries show 2.
                if (size > 2) {
                    subList.addAll(this.subList(0, 3))
                } else {
                    subList.addAll(this)
                }

                val adapter = SchoolExpertAdapter(subList)
                mView.findViewById<RecyclerView>(R.id.rvSchoolExpert).adapter = adapter
            } else {
                mView.findViewById<ImageView>(R.id.ivSchoolExpert).visibility = View.GONE
                mView.findViewById<RecyclerView>(R.id.rvSchoolExpert).visibility = View.GONE
            }
        } ?: kotlin.run {
            mView.findViewById<ImageView>(R.id.ivSchoolExpert).visibility = View.GONE
            mView.findViewById<RecyclerView>(R.id.rvSchoolExpert).visibility = View.GONE
        }

        // The enclosing scroll view is re-laid-out after the expert block changes height.
        mView.findViewById<NestedScrollView>(R.id.firstNestScroll).requestLayout()
    }

    //根据身份类型加入学校或机构
    private fun joinSchoolOrOrg() {
        // Does nothing before the bean is loaded. Identity 1 has no join path here.
        schoolMainPagerBean?.let {
            when (identityType) {
                0 -> {
                    ParentJoinSchoolActivity.startActivity(
                        mContext,
                        0,
                        0,
                        it.schoolName ?: "",
                        schoolId
                    )
                }
                2, 3 -> {
                    // Packs id, name and type into one '#'-separated string passed in the email
                    // argument, for example "<id>#<name>#2" for an organisation.
                    val email =
                        schoolId + "#" + (it.schoolName ?: "") + "#" + identityType.toString()
                    ParentJoinOrganiseActivity.startActivity(mContext, 0, 0, true, email)
                }

            }
        }
    }

    /**
     * Called after a successful giveFlower. It sends an IM message announcing giveNum flowers to
     * this account, then shows a success toast.
     */
    private fun showFlowerGive(giveNum: Int) {
        // Account fields fall back to an empty name, role 0 and an empty avatar. The license
        // status is parsed to an Int, or -1 when null.
        RewardFlowerSendMsg.sendIMMessage(
            schoolMainPagerBean?.schoolName.orEmpty(),
            schoolId,
            giveNum,
            2,
            schoolMainPagerBean?.schoolDefaultRole ?: 0,
            schoolMainPagerBean?.schoolHeaderUrl ?: "",
            -1,
            -1,
            -1,
            -1,
            schoolMainPagerBean?.license_auth_status?.toInt() ?: -1
        )

        ToastUtils.showShortSuccess(requireContext(), "赠送成功")
    }

    /**
     * Shown for code 100201. It cannot be cancelled by back or an outside tap; the buttons either
     * close it or open the flower purchase page and then close it.
     */
    private fun showNotEnoughFlowerDlg() {
        val uploadDlg = ConfirmDlg(requireContext())
        uploadDlg.setDlgParam(
            ConfirmDlg.DlgParamBuilder()
                .setTitle("小红花账户余额不足")
                .setCancelable(false)
                .setCloseBtnType(2)
                .setLeftClick("取消") {
                    uploadDlg.dismiss()
                }
                .setRightClick("去购买") {
                    FlowerBuyActivity.startAction(requireContext())
                    uploadDlg.dismiss()
                }.build()
        )
        uploadDlg.show()
    }

    /**
     * Visitor tab setup: all tabs share a single SchoolMainPagerBottomFragment, and the tabs act
     * as section anchors within it instead of pages.
     */
    private fun otherLookSetTabLayout(typies: ArrayList<TabDataBean>) {
        // Clears the parallel lists and the position map so that a repeated tab result does not
        // append to old tabs.
        mFragmentList.clear()
        tabList.clear()
        scrollPosHashMap = hashMapOf()
        typies.forEach {
            // 动态 is always mapped to position 0.
            if (it.tabName == "动态") {
                tabList.add("动态")
                scrollPosHashMap?.put("动态", 0)
            }
            if (it.tabName == "头条") {
                // The map size is read before put, so each tab maps to the number of tabs already
                // added. With 动态 and then 头条, 头条 gets 1.
                scrollPosHashMap?.put("头条", scrollPosHashMap!!.size)
                tabList.add("头条")
            }
            //认证状态下才添加课程相关的tab
            if (isAuthedState) {
                // Course tabs are added only when the account is authorised, so an unauthorised
                // visitor page offers at most 动态 and 头条.
                if (it.tabName == "直播课") {
                    scrollPosHashMap?.put("直播课", scrollPosHashMap!!.size)
                    tabList.add("直播课")
                }
                if (it.tabName == "视频课") {
                    scrollPosHashMap?.put("视频课", scrollPosHashMap!!.size)
                    tabList.add("视频课")
                }

                if (it.tabName == "奖学金课") {
                    scrollPosHashMap?.put("奖学金课", scrollPosHashMap!!.size)
                    tabList.add("奖学金课")
                }
            }

        }

        // No recognised tab names: the tab area is collapsed and no pager adapter is set.
        if (tabList.isEmpty()) {
            mView.findViewById<LinearLayout>(R.id.mSchPublishTitle).visibility = View.GONE
            mView.findViewById<TabLayout>(R.id.mTabLayout).visibility = View.GONE
            mView.findViewById<TextView>(R.id.tvNoPublishInfo).visibility = View.GONE
            mView.findViewById<View>(R.id.vTabDivider2).visibility = View.GONE
            mView.findViewById<View>(R.id.vTabDivider1).visibility = View.GONE
            mView.findViewById<ViewPager2>(R.id.mViewPager2).visibility = View.GONE
        } else {
            // schoolType true passes type 3 to the bottom fragment, false or no bean passes 1.
            val mType = when {
                //机构类型
                schoolMainPagerBean?.schoolType ?: false -> 3
                //学校类型
                else -> 1
            }

            // Exactly one page fragment, while tabList may hold up to five titles. initTabLayout
            // detects this case by the fragment's type.
            mFragmentList.add(
                SchoolMainPagerBottomFragment.getInstance(
                    schoolId,
                    mType,
                    schoolMainPagerBean?.schoolDefaultRole ?: 0,
                    (schoolMainPagerBean?.license_auth_status ?: "-1").toInt()
                )
            )
            // With the position map and the single fragment ready, initTabLayout links tab clicks
            // to section scrolling.
            initTabLayout()
        }
    }

    /**
     * 从服务区获取数据
     */
    private fun loadDataForServer() {
        // The aggregate info drives the main observer and, through it, the tab and binding chain.
        mPresenter?.getUserAggregateInfo(schoolId)
        mPresenter?.getUserAccessNum(schoolId)
        mPresenter?.getCareNumber(schoolId)
        mPresenter?.getFansNumber(schoolId)
        // Received-flower data is fetched only when the page is the current user's own.
        if (schoolId == UserInfoUtil.getUserId()) mPresenter?.otherPeopleGiveFlower()
        // Newly issued courses, whose result feeds the recommendation section observers.
        mPresenter?.getUserNewIssueCourse(schoolId)
    }

    /**
     * 设置页面的不同 UI
     */
    private fun setViewChange() {
        // Uses the synthetic view accessors; llTopParent gets the identity and the views it
        // manages while scrolling.
        llTopParent.identityType = identityType
        val height = ScreenUtils.getStatusBarHeight(
            mContext
        )
        // Pushes the function row below the status bar.
        llFunParent.setPadding(0, height, 0, 0)
        llTopParent.functionMenu = ivMoreFunction
        llTopParent.safflowerMenu = ivSafflower
        // The owner gets the invite, visitor and follow-list clicks. A visitor gets the follow
        // button, the flower entry and the follow and fan lists.
        if (!isOtherLook) {
            ivBackIcon.visibility = View.GONE
            setViewClickListener()
        } else {
            // The visitor header shows the give-flower entry and shifts the location row 24dp from
            // the start.
            flGiveFlowerOrg.visibility = View.VISIBLE
            (vHeaderLocation.layoutParams as LinearLayout.LayoutParams).marginStart =
                ScreenUtils.dip2px(mContext, 24f)
            tvAddCollection.visibility = View.VISIBLE
            tvSchParent.visibility = View.GONE
            tvSchTeacher.visibility = View.GONE
            vVisitorClick.visibility = View.GONE
            tvVisitorNum.visibility = View.GONE
            tvVisitorTitle.visibility = View.GONE
            // llTopParent receives the follow views so that it can manage them while scrolling.
            llTopParent.ivAddFollow = ivAddFollow
            llTopParent.collectionMenu = tvAddCollection
            // Both the follow icon and its frame start the same follow or unfollow flow.
            ivAddFollow.setOnClickListener {
                operateFollow(it)
            }
            flFollow.setOnClickListener {
                operateFollow(it)
            }
            // The visitor's follow list is opened without the extra true flag used on the owner's
            // page.
            vFollowClick.setOnClickListener {
                mContext?.let { it1 ->
                    CareListActivity2.startAction(
                        it1,
                        schoolId
                    )
                }
            }
            vFansClick.setOnClickListener {
                FansListActivity.startActivity(mContext, schoolId)
            }
        }
        // With a back button the account-switch entry is hidden. Without it, account switching is
        // offered and llTopParent is told so.
        if (showBack) {
            ivBackIcon.visibility = View.VISIBLE
            llTopParent.backMenu = ivBackIcon
            tvChangeAccount.visibility = View.GONE
        } else {
            ivBackIcon.visibility = View.GONE
            llTopParent.tvChangeAccount = tvChangeAccount
            llTopParent.changeAccountState = true
            tvChangeAccount.visibility = View.VISIBLE
            tvChangeAccount.setOnClickListener {
                AccountSwitchActivity.startAction(it.context)
            }
        }
        //左上角退出页面
        ivBackIcon.setOnClickListener {
            // Inside the live-course page stack the back action is delegated to it. Otherwise the
            // page finishes itself.
            if (LiveCourseActivity.PAGER_LIST.size > 0) {
                LiveCourseActivity.operateBackAction(it.context as AppCompatActivity)
            } else {
                // Posts the final follow state only when it differs from the state first seen, so
                // that list pages can update that entry.
                if (initCareState != schoolMainPagerBean?.isCared) {
                    val eventBusStatus = EBMomentStatus()
                    eventBusStatus.type = 0
                    eventBusStatus.userId = schoolId.toLong()
                    eventBusStatus.focusStatus = schoolMainPagerBean?.isCared ?: 0
                    EventBus.getDefault().post(eventBusStatus)
                }
                (it.context as AppCompatActivity).finish()
            }
        }
        //隐藏邀请教师、邀请家长
        tvSchTeacher.visibility = View.GONE
        tvSchParent.visibility = View.GONE
        //更换上半部分视图，渐变颜色
        when (identityType) {
            // Schools get their own gradient and top image. Identities 1, 2 and 3 share the
            // organisation gradient and image.
            0 -> {
                ctlTopBackGround.setBackgroundResource(R.drawable.gradient_fafafd_e6e2f5_c10_bg)
                ivTopBg.setImageResource(R.mipmap.school_main_page_top_bg)
            }
            1 -> {
                ctlTopBackGround.setBackgroundResource(R.drawable.gradient_fdfcfa_f5e6e2_c10_bg)
                ivTopBg.setImageResource(R.mipmap.organization_top_bg)
            }
            2 -> {
                ctlTopBackGround.setBackgroundResource(R.drawable.gradient_fdfcfa_f5e6e2_c10_bg)
                ivTopBg.setImageResource(R.mipmap.organization_top_bg)
            }
            3 -> {
                ctlTopBackGround.setBackgroundResource(R.drawable.gradient_fdfcfa_f5e6e2_c10_bg)
                ivTopBg.setImageResource(R.mipmap.organization_top_bg)
            }
        }
        //显示更多
        ivMoreFunction.setOnClickListener {
            // The more menu opens the share dialog of type 1 for this account.
            WxShareSelectDialog.getInstance(mContext).setType(1, schoolId).isClickOutDis(true)
                .init()
                .show()
        }
        // The same icon means "see received flowers" for the owner and "send flowers" for a
        // visitor.
        ivSafflower.setOnClickListener {
            // Marks incoming flowers as seen, stops the shake and hides the "+N" badge in a post,
            // so the hide runs after the animation is cleared, then opens the record page.
            if (UserInfoUtil.getUserId() == schoolId) {
                mPresenter?.clickOtherPeopleGiveFlower()
                tvGiveFlowerNum.clearAnimation()
                // Posting runs the hide after the current frame, once the cleared animation no
                // longer draws the badge.
                tvGiveFlowerNum.post {
                    tvGiveFlowerNum.visibility = View.GONE//隐藏动画
                    vHideFlower.visibility = View.VISIBLE
                }
                FlowerTradingRecordActivity.startAction(requireContext())
            } else {
                // The visitor flower flow continues in showGiveFlowerDialog and the giveFlower
                // observer.
                showGiveFlowerDialog()
                //隐藏红点
                vHideFlower.visibility = View.GONE
                tvGiveFlowerNum.visibility = View.GONE
            }
        }
        // llTopParent gets the title, header, bottom list and a 15dp movement limit for its
        // header-scroll effect.
        llTopParent.tvUserName = tvUserName
        llTopParent.setMoveMaxWidthValue(ScreenUtils.dip2px(mContext, 15f))
        llTopParent.setHeaderView(flHeaderView)
        llTopParent.setBottomRecyclerView(rvBottomContent)
        // A second entry to the same give-flower dialog.
        flGiveFlowerOrg.setOnClickListener {
            showGiveFlowerDialog()
        }
    }

    /**
     * 显示送花控件
     */
    private fun showGiveFlowerDialog() {
        // The amount chosen in the dialog is sent with this account's id. The outcome is handled
        // by addObserveLDLambda20.
        GiveFlowerDialog(requireContext()).giveFlowerCallback({
            mPresenter?.giveFlower(schoolId, it)
        }).show()
    }

    /**
     * 设置点击监听方法
     */
    private fun setViewClickListener() {
        //邀请老师
        tvSchTeacher.setOnClickListener {
            // Organisations and communities open the teacher invite with the organise flag set.
            // Schools and companies open it without the flag.
            if (identityType == 2 || identityType == 3) {//机构机构邀请老师，老师邀请老师
                SchoolInviteActivity.jumpSchoolInviteTeacher(
                    requireActivity(),
                    schoolId,
                    isOrganise = true
                )
            } else {
                SchoolInviteActivity.jumpSchoolInviteTeacher(
                    requireActivity(),
                    schoolId
                )
            }
        }
        //邀请家长
        tvSchParent.setOnClickListener {
            // Sharing runs only when both shareUrl and imageUrl are present. The title and text
            // depend on identityType.
            schoolMainPagerBean?.shareUrl?.let { it1 ->
                schoolMainPagerBean?.imageUrl?.let { it2 ->
                    ShareUtils.shareWebUrl(
                        this,
                        it1, SchoolTeacherSpace.getInviteParentTitle(identityType),
                        SchoolTeacherSpace.getInviteParentContent(identityType),
                        it2
                    )
                }
            }
        }
        //访客量点击
        vVisitorClick.setOnClickListener {
            // The visitor list needs a numeric id, so schoolId must parse as a Long.
            mContext?.let { it1 ->
                VisitorListHomePagerActivity.startAction(
                    it1,
                    schoolId.toLong()
                )
            }
        }
        // The owner's follow list is opened with the extra true flag.
        vFollowClick.setOnClickListener {
            mContext?.let { it1 ->
                CareListActivity2.startAction(
                    it1,
                    schoolId,
                    true
                )
            }
        }
        vFansClick.setOnClickListener {
            FansListActivity.startActivity(mContext, schoolId)
        }
    }

	//跳转到邀请家长页面
	private fun jumpToSchoolParent(view: View) {

		// Describes the parent-invite screen: type 1 plus its titles, search hint and application
		// label.
		val deliverParam = DeliverParam()
		deliverParam.type = 1
		deliverParam.contentTitle = "邀请家长"
		deliverParam.pageTitle = "家长列表"
		deliverParam.searchHint = "搜索家长"
		deliverParam.inviteInfo = "家长加入申请信息"

		// Organisations and communities pass the extra true flag, as in the teacher invite.
		when (identityType) {
			2, 3 -> {
				SchoolInviteActivity.jumpSchoolInviteTeacher(requireActivity(), schoolId, deliverParam,true)
			}
			else -> {
				SchoolInviteActivity.jumpSchoolInviteTeacher(requireActivity(), schoolId, deliverParam)
			}

		}


	}

	//关注操作
	private fun operateFollow(view: View){
		// Starts a follow or unfollow depending on the stored isCared value.
		view.let {

			// A local copy allows a smart cast and keeps one snapshot of the bean for the whole
			// decision.
			val schoolMainPagerBean = schoolMainPagerBean
			// Before the first bean arrives the state is unknown, so the click only shows a short
			// "processing" toast.
			if (schoolMainPagerBean == null) {
				mContext?.let {
                        context ->
					Toast.makeText(context, "正在处理", Toast.LENGTH_SHORT).show()
				}
				return
			}
			// 1 (following) and 2 (mutual) both count as followed and need confirmation before the
			// unfollow is sent. Any other value sends a follow straight away.
			if (schoolMainPagerBean.isCared == 1 || schoolMainPagerBean.isCared == 2) { //已经关注，弹框确认取消关注
				PublicDialog(it.context)
					.setTitle("取消关注")
					.setContent("您将不再关注此用户，确定取消吗？")
					.setButtonLeftName("取消")
					.setButtonRightName("确定")
					.setRightListener {
						mPresenter?.cancelCareOperate(schoolId)
					}
					.show()

			} else {
				//未关注，需要关注
				mPresenter?.addCareOperate(schoolId)
			}
		}
	}

	//0：编辑资料，1：更换顶部背景，2：微信分享
	private fun jumpOtherFunPage(it: Int) {
		// Codes 0 edit profile, 1 change background, 2 share. Any other value does nothing.
		when (it) {
			0 -> EditInfoJumpUtil.go2EditInfoPage(mContext)
			1 -> changeTopBgImage()
			2 -> WxShareSelectDialog.getInstance(mContext).setType(1, schoolId).isClickOutDis(true).init().show()
		}
	}

	//为view设置数据
	private fun setData2View(schoolMainPagerBean  : SchoolMainPagerBean)	{
		//检查并同步认证信息
		mPresenter?.checkSyncAuth(schoolId, schoolMainPagerBean.schoolDefaultRole.toString(), schoolMainPagerBean.license_auth_status
				?: "")


		//顶部背景图片
		GlideUtils.loadImage(mContext, schoolMainPagerBean.topBackgroundUrl, requireView().findViewById<ImageView>(R.id.ivTopBg))
		//头像
		if (identityType == 0) {
			// Schools also load their consultation experts. The sync-auth request made just above
			// is answered through checkSyncAuthLD.
			GlideUtils.loadImage(mContext, schoolMainPagerBean.schoolHeaderUrl, requireView().findViewById<RoundedImageView>(R.id.vHeaderView), R.drawable.icon_school_default_avatar, R.drawable.icon_school_default_avatar, 0)
			//获取学校的咨询专家
			mPresenter?.getSchoolConsultExpert(schoolId)
		} else {
			GlideUtils.loadImage(mContext, schoolMainPagerBean.schoolHeaderUrl, requireView().findViewById<RoundedImageView>(R.id.vHeaderView), R.drawable.icon_org_default_avatar, R.drawable.icon_org_default_avatar, 0)
		}


		//点赞数
		requireView().findViewById<TextView>(R.id.tvPraiseNum).text = StringUtilForKotlin.changeNumberForFloat(schoolMainPagerBean.praiseNum)
		//学校号
		requireView().findViewById<TextView>(R.id.tvSchoolNumber).text = "学堂号：" + schoolMainPagerBean.userNumber
		//判断是否是自己，
		if (isOtherLook.not()) {
			//自己查看自己
			selfLookSetData2View(schoolMainPagerBean)
			// Only the owner gets the floating publish button. A new dialog instance is kept in
			// publishDlg on every tap.
			requireView().findViewById<DragFloatActionButton>(R.id.dfabPublish).visibility = View.VISIBLE
			requireView().findViewById<DragFloatActionButton>(R.id.dfabPublish).setOnClickListener {
				//发布弹框
				publishDlg = PublishDialogFragment()
				publishDlg?.show(childFragmentManager)
			}
			// The guide is posted to the view queue so that the anchor views are laid out when it
			// measures them.
			if (!isUserGuideShowed) {
				isUserGuideShowed = true
				//显示机构主页的新手引导
				requireView().findViewById<ImageView>(R.id.ivCompanyAuthInfo).post {
					// The anchor array passes ivCompanyAuthInfo several times together with
					// tvChangeAccount.
					UserGuideUtil.showOrganizationHomePageGuide(
							parentFragmentManager,
							identityType,
							arrayOf<View>(requireView().findViewById<ImageView>(R.id.ivCompanyAuthInfo),
							requireView().findViewById<ImageView>(R.id.ivCompanyAuthInfo),
							requireView().findViewById<TextView>(R.id.tvChangeAccount),
							requireView().findViewById<ImageView>(R.id.ivCompanyAuthInfo))
					)
				}
			}
		} else {
			otherLookSetData2View(schoolMainPagerBean)
			requireView().findViewById<DragFloatActionButton>(R.id.dfabPublish).visibility = View.GONE
		}
	}

	//设置组合学校名称和输入框
	private fun setSelfLookName(schoolName: String): String {
		// Returns the name, with a line break inserted when the name and edit icon would just
		// overflow mEditTextMaxWidth.
		var finalTitle = schoolName
		// Receives the text bounds of each measurement.
		val bounds = Rect()
		val drawableItem = ContextCompat.getDrawable(requireView().findViewById<TextView>(R.id.tvSchoolName).context, R.drawable.icon_menu_edit)
		val editdrawableRight = drawableItem?.intrinsicWidth ?: 0
		// Width of one character, used as the tolerance band above the limit.
		requireView().findViewById<TextView>(R.id.tvSchoolName).paint?.getTextBounds("编", 0, 1, bounds)
		val everyThingLength = bounds.width() + bounds.left
		// Measures the name plus the space that separates it from the icon.
		requireView().findViewById<TextView>(R.id.tvSchoolName).paint?.getTextBounds("$finalTitle ", 0, finalTitle.length + 1, bounds)
		// Breaks only when the width lies in [max, max + one char]. Example: limit 693, char 40,
		// name+space 670, icon 40 gives 710, so "ABCD" becomes "ABC\nD" and the last character
		// wraps together with the icon.
		if (bounds.width() + bounds.left + editdrawableRight >= mEditTextMaxWidth
				&& bounds.width() + bounds.left + editdrawableRight <= mEditTextMaxWidth + everyThingLength) {
			// The break goes before the last character, so the second line holds that character
			// followed by the icon.
			finalTitle = StringBuilder(finalTitle).insert(finalTitle.length - 1, "\n").toString()
		}
		return finalTitle
	}

	//为自己查看自己界面设置数据
	private fun selfLookSetData2View(schoolMainPagerBean: SchoolMainPagerBean)	{
		// A missing name is treated as empty before measuring.
		val setname = setSelfLookName(schoolMainPagerBean.schoolName ?: "")

		//名称后加一个占位字，再用编辑图标替换该占位字
		val stringBuilder = SpannableString("$setname 编")
		// The placeholder character 编 sits after a space, at index setname.length + 1. For "ABC"
		// the span covers [4, 5).
		val imageSpan = ImageSpan(mContext!!, R.drawable.icon_menu_edit, ImageSpan.ALIGN_BASELINE)
		// Inclusive flags let the span cover text inserted at its edges.
		stringBuilder.setSpan(imageSpan, setname.length + 1, setname.length + 2, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
		requireView().findViewById<TextView>(R.id.tvSchoolName).text = stringBuilder
		//设置校区的顶部
		requireView().findViewById<TextView>(R.id.tvUserName).text = schoolMainPagerBean.schoolName
		// Tapping the name opens profile editing, through code 0.
		requireView().findViewById<TextView>(R.id.tvSchoolName).setOnClickListener {
			jumpOtherFunPage(0)
		}
		requireView().findViewById<TextView>(R.id.tvSchLocation).visibility = View.GONE
		requireView().findViewById<TextView>(R.id.tvLocat).visibility = View.VISIBLE

		//点击更换背景区域
		requireView().findViewById<View>(R.id.vClickChangeBg).setOnClickListener {
			// Tapping the background area opens the 3:2 cropped picker, through code 1.
			jumpOtherFunPage(1)
		}
		//头像修改选项弹框
		requireView().findViewById<RoundedImageView>(R.id.vHeaderView).setOnClickListener {
			// The avatar picker opens only after the camera and storage permissions are granted.
			checkPermission()
		}

		when	(identityType) {
			// Identity 1 has its own layout; 2 and 3 share the organisation branch.
			0-> schoolSelfLookSetView(schoolMainPagerBean)
			1->companySelfLookSetView(schoolMainPagerBean)
			2, 3->{organSelfLookSetView(schoolMainPagerBean)
			}
		}
	}

	//学校 用户自己查看学校
	private fun schoolSelfLookSetView(schoolMainPagerBean: SchoolMainPagerBean){
		// The owner never sees the join button on their own page.
		requireView().findViewById<TextView>(R.id.tvAddSchool).visibility = View.GONE
		requireView().findViewById<View>(R.id.vDivider2).visibility = View.GONE
		//学校简介
		if (schoolMainPagerBean.schoolDesc.isNullOrEmpty().not()) {
			// The owner sees their description, or a hint prompting them to fill it in.
			requireView().findViewById<SeeMoreTextView>(R.id.tvSchDesc).setText(schoolMainPagerBean.schoolDesc)
		} else {
			//简介为空时的提示文案
			requireView().findViewById<SeeMoreTextView>(R.id.tvSchDesc).setText(if (identityType == 0) "编辑学校信息可完善您的学校简介噢~" else "编辑社区信息可完善您的社区简介噢~")
		}
		//判断是否已认证
		if (isAuthedState) {/* 已认证 */
			// The authorised school shows the official badge at a 142:24 width ratio, the school
			// sign, both counts and both invite buttons.
			requireView().findViewById<ImageView>(R.id.ivNoAuthTips).visibility	= View.GONE
			requireView().findViewById<ImageView>(R.id.ivAuthenticLogo).visibility	= View.VISIBLE
			requireView().findViewById<ImageView>(R.id.ivCompanyAuthInfo).visibility = View.VISIBLE
			val layoutParams = requireView().findViewById<ImageView>(R.id.ivCompanyAuthInfo).layoutParams as ConstraintLayout.LayoutParams
			// "w,142:24" makes the width follow from the height at 142:24.
			layoutParams.dimensionRatio = "w,142:24"
			requireView().findViewById<ImageView>(R.id.ivCompanyAuthInfo).setImageResource(R.drawable.icon_official_shool)
			requireView().findViewById<ImageView>(R.id.ivAuthenticLogo).setImageResource(R.drawable.icon_school_sign)

			// The counts arrive in bindParentNum and bindSchoolTeacherNum.
			mPresenter?.getParentCount(schoolId)
			mPresenter?.getTeacherCount(schoolId)
			requireView().findViewById<TextView>(R.id.tvGoCertification).visibility = View.GONE
			requireView().findViewById<TextView>(R.id.tvSchTeacher).visibility = View.VISIBLE
			requireView().findViewById<TextView>(R.id.tvSchParent).visibility = View.VISIBLE
			//设置学校资质图片的点击事件
			requireView().findViewById<ImageView>(R.id.ivCompanyAuthInfo).setOnClickListener { schoolSelfLookSetViewClick(schoolMainPagerBean,this, it) }
		} else {/* 未认证 */
			// An unauthorised school gets the generic no-auth badge and prompt.
			noCertificationInfo()
		}
	}

	/** The school's certification badge opens its certification info, school view (1). */
	private fun schoolSelfLookSetViewClick(schoolMainPagerBean: SchoolMainPagerBean?, fragment: Fragment, view: View) {
		// Type 1 selects the school certification view. The fragment parameter is not used.
		CertificationInfoActivity.startAction(view.context, schoolMainPagerBean?.schoolName ?: "", schoolId, 1)
	}

    /**
     * 自己查看时公司类型数据设置
     */
    private fun companySelfLookSetView(schoolMainPagerBean: SchoolMainPagerBean) {
        // Company owner view: no join button, a description or a hint, and either the authorised
        // badge (105:24, certification type 2) or the no-auth state.
        view!!.findViewById<TextView>(R.id.tvAddSchool).visibility = View.GONE
        view!!.findViewById<View>(R.id.vDivider2).visibility = View.GONE
        // An empty description shows a hint to fill in the 单位 profile.
        if (schoolMainPagerBean.schoolDesc.isNullOrEmpty()) {
            view!!.findViewById<SeeMoreTextView>(R.id.tvSchDesc).setText("编辑单位信息可完善您的单位简介噢~")
        } else {
            view!!.findViewById<SeeMoreTextView>(R.id.tvSchDesc).setText(schoolMainPagerBean.schoolDesc)
        }
        // The company badge is narrower than the school's, and no counts or invite buttons are
        // shown for identity 1.
        if (isAuthedState) {
            view!!.findViewById<ImageView>(R.id.ivNoAuthTips).visibility=View.GONE
            view!!.findViewById<TextView>(R.id.tvGoCertification).visibility=View.GONE
            view!!.findViewById<ImageView>(R.id.ivCompanyAuthInfo).visibility = View.VISIBLE
            (view!!.findViewById<ImageView>(R.id.ivCompanyAuthInfo).layoutParams as ConstraintLayout.LayoutParams).dimensionRatio = "w,105:24"
            view!!.findViewById<ImageView>(R.id.ivAuthenticLogo).visibility=View.VISIBLE
            view!!.findViewById<ImageView>(R.id.ivAuthenticLogo).setImageResource(R.drawable.icon_org_authed)
            view!!.findViewById<ImageView>(R.id.ivCompanyAuthInfo).setImageResource(R.mipmap.company_authentic_already_icon)
            view!!.findViewById<ImageView>(R.id.ivCompanyAuthInfo).setOnClickListener {
                // Type 2 selects the company certification view.
                CertificationInfoActivity.startAction(it.context, schoolMainPagerBean.schoolName?:"", schoolId, 2)
            }
        } else {
            noCertificationInfo()
        }
    }

    /**
     * 自己查看时机构类型数据设置
     */
    private fun organSelfLookSetView(schoolMainPagerBean: SchoolMainPagerBean) {
        // Organisation and community owner view, with the same description rule as companies.
        view!!.findViewById<TextView>(R.id.tvAddSchool).visibility = View.GONE
        view!!.findViewById<View>(R.id.vDivider2).visibility = View.GONE
        if (schoolMainPagerBean.schoolDesc.isNullOrEmpty()) {
            view!!.findViewById<SeeMoreTextView>(R.id.tvSchDesc).setText("编辑单位信息可完善您的单位简介噢~")
        } else {
            view!!.findViewById<SeeMoreTextView>(R.id.tvSchDesc).setText(schoolMainPagerBean.schoolDesc)
        }
        if (isAuthedState) {
            view!!.findViewById<ImageView>(R.id.ivNoAuthTips).visibility=View.GONE
            view!!.findViewById<ImageView>(R.id.ivCompanyAuthInfo).visibility = View.VISIBLE
            view!!.findViewById<ImageView>(R.id.ivAuthenticLogo).visibility=View.VISIBLE
            (view!!.findViewById<ImageView>(R.id.ivCompanyAuthInfo).layoutParams as ConstraintLayout.LayoutParams).dimensionRatio = "w,142:24"
            // Communities (3) show the community badge. Organisations (2) show the business badge.
            // Both use the organisation sign.
            if (identityType == 3) {
                view!!.findViewById<ImageView>(R.id.ivCompanyAuthInfo).setImageResource(R.mipmap.official_community_parent_school_logo)
                view!!.findViewById<ImageView>(R.id.ivAuthenticLogo).setImageResource(R.drawable.icon_org_authed)
            } else {
                view!!.findViewById<ImageView>(R.id.ivCompanyAuthInfo).setImageResource(R.mipmap.officail_authen_business_logo)
                view!!.findViewById<ImageView>(R.id.ivAuthenticLogo).setImageResource(R.drawable.icon_org_authed)
            }
            // An authorised organisation or community requests both counts and shows both invite
            // buttons, as an authorised school does.
            mPresenter?.getParentCount(schoolId)
            mPresenter?.getTeacherCount(schoolId)
            view!!.findViewById<TextView>(R.id.tvGoCertification).visibility = View.GONE
            view!!.findViewById<TextView>(R.id.tvSchTeacher).visibility = View.VISIBLE
            view!!.findViewById<TextView>(R.id.tvSchParent).visibility = View.VISIBLE
            view!!.findViewById<ImageView>(R.id.ivCompanyAuthInfo).setOnClickListener {
                // Type 3 selects the organisation certification view.
                CertificationInfoActivity.startAction(it.context, schoolMainPagerBean.schoolName?:"", schoolId, 3)
            }
        } else {
            noCertificationInfo()
        }
    }

    /**
     * 其他人查看学校数据 显示
     */
    private fun otherLookSetData2View(schoolMainPagerBean: SchoolMainPagerBean) {
        // Visitors see the plain name: the edit icon span is not used, and any compound drawables
        // are removed.
        view!!.findViewById<TextView>(R.id.tvSchoolName).text = schoolMainPagerBean.schoolName
        // All four compound drawables are cleared, so no edit icon appears next to the name.
        view!!.findViewById<TextView>(R.id.tvSchoolName).setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        view!!.findViewById<TextView>(R.id.tvUserName).text = schoolMainPagerBean.schoolName
        // 关注状态设置
        setOtherCareState(schoolMainPagerBean.isCared)
        // The location row is shown only for a non-empty location. showHideTvLocat later copies
        // this visibility to tvLocat, so this step must run first.
        if (schoolMainPagerBean.schoolLocation.isNullOrEmpty()) {
            view!!.findViewById<TextView>(R.id.tvSchLocation).visibility = View.GONE
        } else {
            view!!.findViewById<TextView>(R.id.tvSchLocation).visibility = View.VISIBLE
            view!!.findViewById<TextView>(R.id.tvSchLocation).text = schoolMainPagerBean.schoolLocation
        }
        // 根据身份类型设置显示
        when (identityType) {
            // Identity 1 has its own visitor layout; 2 and 3 share the organisation branch.
            0 -> {
                schoolOtherLookSetView(schoolMainPagerBean)
            }
            1 -> {
                companyOtherLookSetView(schoolMainPagerBean)
            }
            2, 3 -> {
                organOtherLookSetView(schoolMainPagerBean)
            }
        }
    }

    /**
     * 学校类型数据设置
     */
    private fun schoolOtherLookSetView(schoolMainPagerBean: SchoolMainPagerBean) {
        // An authorised school shows its badge, and viewers whose role_type_default is 10 or 11
        // (10 until 12) also request their join state.
        if (isAuthedState) {
            //认证过的数据
            view!!.findViewById<ImageView>(R.id.ivCompanyAuthInfo).visibility = View.VISIBLE
            (view!!.findViewById<ImageView>(R.id.ivCompanyAuthInfo).layoutParams as ConstraintLayout.LayoutParams).dimensionRatio = "w,142:24"
            view!!.findViewById<ImageView>(R.id.ivAuthenticLogo).visibility=View.VISIBLE
            view!!.findViewById<ImageView>(R.id.ivAuthenticLogo).setImageResource(R.drawable.icon_school_sign)
            view!!.findViewById<ImageView>(R.id.ivCompanyAuthInfo).setImageResource(R.drawable.icon_official_shool)
            view!!.findViewById<ImageView>(R.id.ivCompanyAuthInfo).setOnClickListener {
                CertificationInfoActivity.startAction(it.context, schoolMainPagerBean.schoolName?:"", schoolId, 1)
            }
            view!!.findViewById<TextView>(R.id.tvAddCollection).visibility = View.VISIBLE
            // Join state is requested only for roles 10 and 11. The answer styles the join button
            // in addObserveLDLambda18.
            if (UserInfoUtil.getUserInfo().role_type_default in 10 until 12) {
                mPresenter?.getParentJoinSchOrOrgState(schoolId)
            }
            view!!.findViewById<TextView>(R.id.tvNoPublishInfo).text = "学校尚未发布任何内容，先看看推荐的内容和课程吧！"
        } else {
            //未认证
            if (schoolMainPagerBean.schoolType) {
                // A user-created school hides the badges and the no-auth tip and uses the
                // parent-teacher publish icon.
                view!!.findViewById<ImageView>(R.id.ivSchPublishIcon).setImageResource(R.mipmap.parent_teacher_publish)
                view!!.findViewById<TextView>(R.id.tvSchPublish).visibility = View.GONE
                if (UserInfoUtil.getUserInfo().role_type_default in 10 until 12) {
                    mPresenter?.getParentJoinSchOrOrgState(schoolId)
                }
                // Relies on tvSchLocation's visibility, set earlier in otherLookSetData2View.
                showHideTvLocat()
                view!!.findViewById<ImageView>(R.id.ivAuthenticLogo).visibility=View.GONE
                view!!.findViewById<ImageView>(R.id.ivCompanyAuthInfo).visibility = View.GONE
                view!!.findViewById<ImageView>(R.id.ivNoAuthTips).visibility = View.GONE

            } else {
                // A regular unauthorised school hides the badges but keeps the follow button, and
                // still asks eligible parents for their join state.
                view!!.findViewById<ImageView>(R.id.ivAuthenticLogo).visibility=View.GONE
                view!!.findViewById<ImageView>(R.id.ivCompanyAuthInfo).visibility = View.GONE
                showHideTvLocat()
                view!!.findViewById<ImageView>(R.id.ivNoAuthTips).visibility = View.GONE
                view!!.findViewById<TextView>(R.id.tvAddCollection).visibility = View.VISIBLE
                if (UserInfoUtil.getUserInfo().role_type_default in 10 until 12) {
                    mPresenter?.getParentJoinSchOrOrgState(schoolId)
                }
            }
            view!!.findViewById<TextView>(R.id.tvNoPublishInfo).text = "学校尚未发布任何内容，先看看推荐的内容和课程吧！"
        }
        // Every visitor school page shows the teacher and parent counters with school titles and
        // requests both counts.
        view!!.findViewById<View>(R.id.vSchoolTeacher).visibility = View.VISIBLE
        view!!.findViewById<TextView>(R.id.tvSchoolTeacherNum).visibility = View.VISIBLE
        view!!.findViewById<TextView>(R.id.tvSchoolTeacherTitle).visibility = View.VISIBLE
        view!!.findViewById<TextView>(R.id.tvSchoolTeacherTitle).text = "学校老师"
        view!!.findViewById<TextView>(R.id.tvParentTitle).text = "学校家长"
        view!!.findViewById<View>(R.id.vSchoolParent).visibility = View.VISIBLE
        view!!.findViewById<TextView>(R.id.tvParentNum).visibility = View.VISIBLE
        view!!.findViewById<TextView>(R.id.tvParentTitle).visibility = View.VISIBLE
        // 请求老师和家长数
        mPresenter?.getParentCount(schoolId)
        // Both counts are requested whether or not the school is authorised.
        mPresenter?.getTeacherCount(schoolId)
        // An empty description tells visitors that the school's materials are still being
        // uploaded.
        if (schoolMainPagerBean.schoolDesc.isNullOrEmpty()) {
            view!!.findViewById<SeeMoreTextView>(R.id.tvSchDesc).setText("学校相关资料正在陆续上传中，请家长们不要着急哦。")
        } else {
            view!!.findViewById<SeeMoreTextView>(R.id.tvSchDesc).setText(schoolMainPagerBean.schoolDesc)
        }
    }

    /*
   * 地址隐藏时同时隐藏 tvLocat，否则显示
   * */
    private fun showHideTvLocat() {
        // Keeps tvLocat matching tvSchLocation, which otherLookSetData2View sets before this runs.
        if (view!!.findViewById<TextView>(R.id.tvSchLocation).visibility == View.GONE) {
            view!!.findViewById<TextView>(R.id.tvLocat).visibility = View.GONE
        } else {
            view!!.findViewById<TextView>(R.id.tvLocat).visibility = View.VISIBLE
        }
    }

    /**
     * Company visitor view: follow button, visitor counters and description, plus the company
     * badge (certification type 2) when authorised.
     */
    @SuppressLint("SetTextI18n", "SimpleDateFormat")
    private fun companyOtherLookSetView(bean: SchoolMainPagerBean) {
        // Unlike other identities, companies show the visitor counter to visitors, reversing what
        // setViewChange hid.
        requireView().findViewById<TextView>(R.id.tvAddCollection).visibility = View.VISIBLE
        requireView().findViewById<View>(R.id.vVisitorClick)!!.visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.tvVisitorNum).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.tvVisitorTitle).visibility = View.VISIBLE
        if (bean.schoolDesc.isNullOrEmpty()) {
            requireView().findViewById<SeeMoreTextView>(R.id.tvSchDesc).setText("单位相关资料正在陆续上传中，请家长们不要着急哦。")
        } else {
            requireView().findViewById<SeeMoreTextView>(R.id.tvSchDesc).setText(bean?.schoolDesc)
        }
        // An authorised company shows the business badge at 142:24. Otherwise only the badges are
        // hidden and tvLocat is synced.
        if (isAuthedState) {
            //认证过的组织

            requireView().findViewById<ImageView>(R.id.ivCompanyAuthInfo).visibility = View.VISIBLE
            (requireView().findViewById<ImageView>(R.id.ivCompanyAuthInfo).layoutParams as ConstraintLayout.LayoutParams).dimensionRatio = "w,142:24"
            requireView().findViewById<ImageView>(R.id.ivAuthenticLogo).visibility = View.VISIBLE
            requireView().findViewById<ImageView>(R.id.ivAuthenticLogo).setImageResource(R.drawable.icon_org_authed)
            requireView().findViewById<ImageView>(R.id.ivCompanyAuthInfo).setImageResource(R.mipmap.officail_authen_business_logo)
            requireView().findViewById<ImageView>(R.id.ivCompanyAuthInfo).setOnClickListener {
                // Type 2 selects the company certification view.
                CertificationInfoActivity.startAction(it.context, bean.schoolName?: "", schoolId, 2)
            }
        } else {
            // Unauthorised: tvLocat follows the location row, and both badges are hidden.
            showHideTvLocat()
            requireView().findViewById<ImageView>(R.id.ivCompanyAuthInfo).visibility = View.GONE
            requireView().findViewById<ImageView>(R.id.ivAuthenticLogo).visibility = View.GONE
        }

        // Empty-content text for the company tab area.
        requireView().findViewById<TextView>(R.id.tvNoPublishInfo).text = "单位尚未发布任何内容，先看看推荐的内容和课程吧！"
    }

    /**
     * Organisation and community visitor view: counters titled by type and a join-state request
     * for parent roles in both auth branches.
     */
    @SuppressLint("SetTextI18n", "SimpleDateFormat")
    private fun organOtherLookSetView(bean: SchoolMainPagerBean) {
        // The follow button is shown to every visitor of this type.
        requireView().findViewById<TextView>(R.id.tvAddCollection).visibility = View.VISIBLE
        if (bean.schoolDesc.isNullOrEmpty()) {
            requireView().findViewById<SeeMoreTextView>(R.id.tvSchDesc).setText("单位相关资料正在陆续上传中，请家长们不要着急哦。")
        } else {
            requireView().findViewById<SeeMoreTextView>(R.id.tvSchDesc).setText(bean?.schoolDesc)
        }
        if (isAuthedState) {
            //认证过的组织
            requireView().findViewById<ImageView>(R.id.ivCompanyAuthInfo).visibility = View.VISIBLE
            requireView().findViewById<ImageView>(R.id.ivAuthenticLogo).visibility = View.VISIBLE
            (requireView().findViewById<ImageView>(R.id.ivCompanyAuthInfo).layoutParams as ConstraintLayout.LayoutParams).dimensionRatio = "w,142:24"
            // Communities label the counters 社区, and organisations label them 单位.
            if (identityType == 3) {
                requireView().findViewById<TextView>(R.id.tvSchoolTeacherTitle).text = "社区老师"
                requireView().findViewById<TextView>(R.id.tvParentTitle).text = "社区家长"
                requireView().findViewById<ImageView>(R.id.ivCompanyAuthInfo).setImageResource(R.mipmap.official_community_parent_school_logo)
                requireView().findViewById<ImageView>(R.id.ivAuthenticLogo).setImageResource(R.drawable.icon_org_authed)
            } else {
                requireView().findViewById<TextView>(R.id.tvSchoolTeacherTitle).text = "单位老师"
                requireView().findViewById<TextView>(R.id.tvParentTitle).text = "单位家长"
                requireView().findViewById<ImageView>(R.id.ivCompanyAuthInfo).setImageResource(R.mipmap.officail_authen_business_logo)
                requireView().findViewById<ImageView>(R.id.ivAuthenticLogo).setImageResource(R.drawable.icon_org_authed)
            }
            requireView().findViewById<ImageView>(R.id.ivCompanyAuthInfo).setOnClickListener {
                // Type 3 selects the organisation certification view.
                CertificationInfoActivity.startAction(it.context, bean.schoolName?:"", schoolId, 3)
            }
            // 10..11 covers the same two roles as "10 until 12" elsewhere.
            if (UserInfoUtil.getUserInfo().role_type_default in 10..11) {
                mPresenter?.getParentJoinSchOrOrgState(schoolId)
            }
        } else {
            showHideTvLocat()
            requireView().findViewById<ImageView>(R.id.ivAuthenticLogo).visibility = View.GONE
            requireView().findViewById<ImageView>(R.id.ivCompanyAuthInfo).visibility = View.GONE
            requireView().findViewById<ImageView>(R.id.ivNoAuthTips).visibility = View.GONE
            if (UserInfoUtil.getUserInfo().role_type_default in 10..11) {
              mPresenter?.getParentJoinSchOrOrgState(schoolId)
            }
        }
        // The counters are shown and both counts requested whatever the auth state.
        requireView().findViewById<View>(R.id.vSchoolTeacher).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.tvSchoolTeacherNum).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.tvSchoolTeacherTitle).visibility = View.VISIBLE
        requireView().findViewById<View>(R.id.vSchoolParent)!!.visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.tvParentNum).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.tvParentTitle).visibility = View.VISIBLE
        mPresenter?.getParentCount(schoolId)
        mPresenter?.getTeacherCount(schoolId)
        requireView().findViewById<TextView>(R.id.tvNoPublishInfo).text = "单位尚未发布任何内容，先看看推荐的内容和课程吧！"
    }

    /**
     * Applies the visitor follow state and records the first value seen into initCareState. For
     * example, isCared 2 stores 2, shows the followed style and labels it 互相关注.
     */
    private fun setOtherCareState(isCare: Int) {
        if (isCare == 1 || isCare == 2) {
            // Only the first call records the state, so later refreshes do not reset the baseline
            // used by the back button and getNeedRefreshPosition.
            if (!firstSetCareState) {
                firstSetCareState = true
                initCareState = isCare
            }
            setCareState(true)
        } else {
            if (!firstSetCareState) {
                firstSetCareState = true
                initCareState = 0
            }
            setCareState(false)
        }
    }

    /**
     * Shared no-auth state for owner pages: a 71:24 unauthorised badge that opens the
     * qualification check, and the no-auth tip.
     */
    private fun noCertificationInfo() {
        requireView().findViewById<ImageView>(R.id.ivAuthenticLogo).visibility = View.GONE
        // "w,71:24" gives the unauthorised badge its width from its height.
        requireView().findViewById<ImageView>(R.id.ivCompanyAuthInfo).visibility = View.VISIBLE
        (requireView().findViewById<ImageView>(R.id.ivCompanyAuthInfo).layoutParams as ConstraintLayout.LayoutParams).dimensionRatio = "w,71:24"
        requireView().findViewById<ImageView>(R.id.ivCompanyAuthInfo).setImageResource(R.mipmap.school_company_organ_no_auth)
        requireView().findViewById<ImageView>(R.id.ivCompanyAuthInfo).setOnClickListener {
            // Code 3 is passed to the qualification check, both from the badge and from the
            // certification button below.
            MinePageUtil.checkQualificationStatus(3, it.context)
        }
        requireView().findViewById<ImageView>(R.id.ivNoAuthTips).visibility = View.VISIBLE
        //未认证
        if (identityType != 1) {
            // Non-company types still get both counts and the invite buttons while unauthorised.
            // Companies get the 去认证 button instead.
            mPresenter?.getParentCount(schoolId)
            mPresenter?.getTeacherCount(schoolId)

            requireView().findViewById<TextView>(R.id.tvSchTeacher).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tvSchParent).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tvGoCertification).visibility = View.GONE
        } else {
            // Companies (identity 1) get the go-certification button, which runs the same
            // qualification check.
            requireView().findViewById<TextView>(R.id.tvGoCertification).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tvGoCertification).setOnClickListener {
                MinePageUtil.checkQualificationStatus(3, it.context)
            }
        }
    }

    /**
     * Sets dark status-bar text, and on the owner's page refreshes the counters on every resume
     * after the first.
     */
    override fun onResume() {
        super.onResume()

        // Applied on every resume, so dark status-bar icons are restored after another page
        // changes them.
        ImmersionBar.with(this).statusBarDarkFont(true).init()

        // The first resume only arms the flag, since onFragmentFirstResume already loads. A
        // visitor's page never refreshes here.
        if (schoolId == Preferences.getUserId() && isResumeRefresh) {
            mPresenter?.apply {
                getUserAggregateInfo2(schoolId)
                getUserAccessNum(schoolId)
                getCareNumber(schoolId)
                getFansNumber(schoolId)
            }
            // Set by an EBArticleStatus event. The new-course request then runs once and the flag
            // is cleared.
            if (locationArticle) {
                locationArticle = false
                mPresenter?.getUserNewIssueCourse(schoolId)
            }
        } else {
            // Runs on the first resume, and on every resume of another account's page.
            isResumeRefresh = true
        }
    }

    /**
     * Adds the 动态 title and its moment list as one matching entry.
     */
    private fun addDynamicFragment() {
        tabList.add("动态")
        // A user-created school's list is built with the extra false argument.
        if (isUserCreateSchool) {
            val fragment = MomentListFragment.getInstanceByUserId(schoolId.toLong(), true, false)
            // The list's own pull is turned off; refreshing is done by the llTopParent pull
            // callback.
            fragment.setRecyclerViewPullable(false)
            mFragmentList.add(fragment)
        } else {
            val fragment = MomentListFragment.getInstanceByUserId(schoolId.toLong(), true)
            fragment.setRecyclerViewPullable(false)
            mFragmentList.add(fragment)
        }

    }

    /**
     * Adds the 头条 title and its article list page for this account.
     */
    private fun addArticleFragment() {
        tabList.add("头条")
        mFragmentList.add(MeArticleFragment.getInstance(false, schoolId, true))
    }

    /**
     * Adds the 直播课 title and live-course page, tagged "mainPager".
     */
    private fun addLiveCourseFragment() {
        tabList.add("直播课")
        mFragmentList.add(MeLiveCourseFragment.getInstance( false, schoolId, "mainPager"))

    }

    /**
     * Adds the 视频课 title and video-course page.
     */
    private fun addVideoCourseFragment() {
        tabList.add("视频课")
        mFragmentList.add(MeVideoFragment.getInstance(false, schoolId))
    }

    /**
     * Adds the 奖学金课 title and scholarship-video page.
     */
    private fun addScholarshipCourseFragment() {
        tabList.add("奖学金课")
        mFragmentList.add(MainPagerScholarshipVideoFragment.getInstance(false, schoolId))
    }

    /**
     * All five tabs, in the index order of the icon tables.
     */
    private fun initStudentParentSchoolTab() {
        tabList.clear()
        mFragmentList.clear()
        addDynamicFragment()
        addArticleFragment()
        addLiveCourseFragment()
        addVideoCourseFragment()
        addScholarshipCourseFragment()
        initTabLayout()
    }

    /**
     * Unauthorised own pages get 动态 and 头条 only.
     */
    private fun initNoAuthTab() {
        tabList.clear()
        mFragmentList.clear()
        addDynamicFragment()
        addArticleFragment()
        initTabLayout()
    }

    /**
     * Authorised pages get four tabs, without 奖学金课.
     */
    private fun initAuthTab() {
        tabList.clear()
        mFragmentList.clear()
        addDynamicFragment()
        addArticleFragment()
        addLiveCourseFragment()
        addVideoCourseFragment()
        initTabLayout()
    }

    /**
     * A single 动态 tab for a user-created school with dynamics.
     */
    private fun initUserCreateSchoolTab() {
        tabList.clear()
        mFragmentList.clear()
        addDynamicFragment()
        initTabLayout()
    }

     /**
      * Rebuilds the TabLayout and the ViewPager2 from tabList and mFragmentList. It handles both
      * the one-page-per-tab layout and the single bottom fragment whose tabs scroll to sections.
      */
     private fun initTabLayout() {
         // Removes old tabs and listeners first, so a rebuild does not duplicate tabs or fire
         // stale listeners.
         view?.findViewById<TabLayout>(R.id.mTabLayout)?.removeAllTabs()
         view?.findViewById<TabLayout>(R.id.mTabLayout)?.clearOnTabSelectedListeners()
         view?.findViewById<TabLayout>(R.id.mTabLayout)?.visibility = View.VISIBLE
         view?.findViewById<View>(R.id.vTabDivider2)?.visibility = View.VISIBLE
         view?.findViewById<View>(R.id.vTabDivider1)?.visibility = View.VISIBLE
         // The recommendation lists are hidden while tab content is shown.
         view?.findViewById<RecyclerView>(R.id.rvBoutiqueCommend)?.visibility = View.GONE
         view?.findViewById<RecyclerView>(R.id.rvWeekNewCourse)?.visibility = View.GONE
         view?.findViewById<RecyclerView>(R.id.rvTopNews)?.visibility = View.GONE
         view?.findViewById<RecyclerView>(R.id.rvBottomContent)?.visibility = View.GONE

         // Non-null only in the visitor layout. The tab listener uses it to decide between
         // scrolling a section and switching a page.
         var bottomFragment: SchoolMainPagerBottomFragment? = null
         // Set just before a tab is selected programmatically, so that onTabSelected does not send
         // the selection back to the fragment that caused it.
         var scrollTabSelState = false

         // A SchoolMainPagerBottomFragment in slot 0 marks the visitor layout with one page and
         // several anchor tabs.
         if (mFragmentList[0] is SchoolMainPagerBottomFragment) {
             // Section load counts 1 to 5 for the bottom fragment.
             val tabLoadCount: ArrayList<Int> = arrayListOf(1, 2, 3, 4, 5)
             bottomFragment = mFragmentList[0] as SchoolMainPagerBottomFragment
             (bottomFragment).apply {
                 // Passes the title-to-index map, so the fragment can translate its sections to
                 // tab positions.
                 setScrollPosition(scrollPosHashMap)
                 setLoadTabDataCounts(tabLoadCount)
                 // When the user scrolls the bottom fragment into a section, it reports a tab
                 // index. The matching tab is selected, with the echo guard set.
                 setCallBackSelTabListener {
                     val parentView = this@SchoolMainPagerTaFragment.view
                     if (parentView?.findViewById<TabLayout>(R.id.mTabLayout) != null && parentView?.findViewById<TabLayout>(R.id.mTabLayout)?.getTabAt(it) != null) {
                         // Raised before select(), so the listener sees it while the tab is being
                         // selected.
                         scrollTabSelState = true
                         parentView?.findViewById<TabLayout>(R.id.mTabLayout)?.getTabAt(it)?.select()
                     }
                 }
             }
         }

         // The adapter returns the prepared instances by position instead of creating new ones.
         view?.findViewById<ViewPager2>(R.id.mViewPager2)?.visibility = View.VISIBLE
         // Page count follows mFragmentList, so the single-fragment layout has one page whatever
         // the number of tabs.
         view?.findViewById<ViewPager2>(R.id.mViewPager2)?.adapter = object : FragmentStateAdapter(childFragmentManager, lifecycle) {
             override fun getItemCount(): Int = mFragmentList.size
             override fun createFragment(position: Int): Fragment = mFragmentList[position]
         }
         // Saving is off, so the pager does not restore saved page state.
         view?.findViewById<ViewPager2>(R.id.mViewPager2)?.setSaveEnabled(false)
         // Keeps one page on each side of the current one alive.
         view?.findViewById<ViewPager2>(R.id.mViewPager2)?.offscreenPageLimit = 1
         // Tab 0 is current after the rebuild, so llTopParent is pointed at its list now. Later
         // page changes update it through the callback.
         setCurrentRv(0)
         // Every page change moves llTopParent's scroll link to the new page's list.
         view?.findViewById<ViewPager2>(R.id.mViewPager2)?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
             override fun onPageSelected(position: Int) {
                 setCurrentRv(position)
             }
         })
         // Each tab gets an inflated custom view with its title and icon.
         tabList.forEachIndexed { index, s ->
             view?.findViewById<TabLayout>(R.id.mTabLayout)?.addTab(view?.findViewById<TabLayout>(R.id.mTabLayout)?.newTab()!!)
             view?.findViewById<TabLayout>(R.id.mTabLayout )?.getTabAt(index)?.customView =
                 LayoutInflater.from(mContext).inflate(R.layout.item_tab_layout_main_pager, null).apply {
                     val tvTabName = findViewById<GradientTextView>(R.id.tvTabName)
                     val ivTabIcon = findViewById<ImageView>(R.id.ivTabIcon)
                     // TabLayout selects the first added tab before the listener below exists, so
                     // tab 0 is styled as selected here by hand.
                     if (index == 0) {
                         tvTabName.text = tabList[index]
                         tvTabName?.showInvalidWhiteColor()
                         ivTabIcon.setImageResource(mDrawableSelected[index])
                         setBackgroundResource(R.drawable.shape_6b67ee_a35cb1_r5)
                     } else {
                         tvTabName.text = tabList[index]
                         tvTabName?.showInvalidNormalColor()
                         ivTabIcon.setImageResource(mDrawableNormal[index])
                         setBackgroundResource(R.drawable.shape_773085_c5_alpha_10)
                     }
                 }
         }
         // Selection styles the tab and either scrolls the bottom fragment or switches the pager
         // page.
         view?.findViewById<TabLayout>(R.id.mTabLayout)
             ?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                 override fun onTabSelected(tab: TabLayout.Tab?) {

                     // When a tab has no custom view, the layout is attached, but the styling
                     // below still uses the null view captured here.
                     val customView = tab?.customView
                     if (customView == null) tab?.setCustomView(R.layout.item_tab_layout_main_pager)

                     customView?.findViewById<ImageView>(R.id.ivTabIcon)?.apply {
                         // Icons are looked up by tab title, since positions differ when tabs are
                         // left out.
                         setImageResource(getTabIconSelected(tabList[tab!!.getPosition()]))
                     }
                     customView?.findViewById<GradientTextView>(R.id.tvTabName)?.apply {
                         showInvalidWhiteColor()
                     }
                     customView?.setBackgroundResource(R.drawable.shape_6b67ee_a35cb1_r5)
                     // In the visitor layout a user tap sends the 1-based index (second tab gives
                     // 2). A programmatic selection only clears the guard.
                     if (bottomFragment != null) {
                         // scrollTabSelState true means the selection came from the fragment's
                         // scroll callback, so nothing is sent back.
                         if (!scrollTabSelState) {
                             val index = tab?.getPosition() ?: 0
                             bottomFragment?.updateTabClickType(index + 1)
                         }
                     } else {
                         // In the per-page layout the tab position is the pager page.
                         view?.findViewById<ViewPager2>(R.id.mViewPager2)?.currentItem = tab?.position ?: 0
                     }
                     // Cleared after every selection, so only the single programmatic selection is
                     // skipped.
                     scrollTabSelState = false
                 }

                 // Restores the unselected colours, icon and background.
                 override fun onTabUnselected(tab: TabLayout.Tab?) {
                     val customView = tab?.customView
                     if (customView == null) tab?.setCustomView(R.layout.item_tab_layout_main_pager)
                     val ivTabIcon = customView?.findViewById<ImageView>(R.id.ivTabIcon)
                     customView?.findViewById<GradientTextView>(R.id.tvTabName)?.apply {
                         showInvalidNormalColor()
                     }
                     // The normal icon is also looked up by title.
                     ivTabIcon?.apply { setImageResource(getTabIconNormal(tabList[tab!!.getPosition()])) }
                     customView?.setBackgroundResource(R.drawable.shape_773085_c5_alpha_10)
                 }

                 // Re-tapping the current tab does nothing.
                 override fun onTabReselected(tab: TabLayout.Tab?) {}
             })
         view?.findViewById<MyLinearLayoutScroll>(R.id.llTopParent)?.requestLayout()
     }

     /**
      * Maps a tab title to its selected icon. An unknown title falls back to the 动态 icon.
      */
     private fun getTabIconSelected(tabTitle: String): Int = when (tabTitle) {
         "动态" -> mDrawableSelected[0]
         "头条" -> mDrawableSelected[1]
         "直播课" -> mDrawableSelected[2]
         "视频课" -> mDrawableSelected[3]
         "奖学金课" -> mDrawableSelected[4]
         else -> mDrawableSelected[0]
     }

     /**
      * Same mapping for the unselected icons, with the same fallback.
      */
     private fun getTabIconNormal(tabTitle: String): Int = when (tabTitle) {
         "动态" -> mDrawableNormal[0]
         "头条" -> mDrawableNormal[1]
         "直播课" -> mDrawableNormal[2]
         "视频课" -> mDrawableNormal[3]
         "奖学金课" -> mDrawableNormal[4]
         else -> mDrawableNormal[0]
     }

     /**
      * Styles the visitor follow controls. true shows the grey followed style labelled 互相关注 when
      * initCareState is 2, otherwise 已关注; false shows the gradient 关注 style with a leading icon.
      */
     private fun setCareState(isCare: Boolean) {
         if (isCare) {
             resources.getDrawable(R.mipmap.followed_grey_icon)
             view?.findViewById<TextView>(R.id.tvAddCollection)?.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
             view?.findViewById<FrameLayout>(R.id.flFollow)?.setBackgroundResource(R.drawable.shape_gradient_c5b5c9_cac0d1_r5)
             view?.findViewById<TextView>(R.id.tvAddCollection)?.setTextColor(ContextCompat.getColor(view?.findViewById<TextView>(R.id.tvAddCollection)?.getContext()!!, R.color.white))
             view?.findViewById<ImageView>(R.id.ivAddFollow)?.setImageResource(R.mipmap.followed_black_icon)
             // The label follows initCareState, the first state seen, not the current isCared
             // value.
             view?.findViewById<TextView>(R.id.tvAddCollection)?.setText(if (initCareState == 2) "互相关注" else "已关注")
         } else {
             // Unfollowed: a white follow icon is drawn at the start of the text.
             val drawable = resources.getDrawable(R.mipmap.follow_white_icon)
             view?.findViewById<TextView>(R.id.tvAddCollection)?.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null) //设置到哪个方向
             view?.findViewById<FrameLayout>(R.id.flFollow)?.setBackgroundResource(R.drawable.shape_gradient_504ea5_773085_r5)
             view?.findViewById<TextView>(R.id.tvAddCollection)?.setTextColor(ContextCompat.getColor(view?.findViewById<TextView>(R.id.tvAddCollection)?.getContext()!!, R.color.white))
             view?.findViewById<ImageView>(R.id.ivAddFollow)?.setImageResource(R.mipmap.follow_black_icon)
             view?.findViewById<TextView>(R.id.tvAddCollection)?.setText("关注")
         }
     }

     /**
      * Points llTopParent at the RecyclerView of the page at position. If the page's list does not
      * exist yet, a callback is registered to do it when the list is created.
      */
     private fun setCurrentRv(position: Int) {
         // Every page fragment must extend BaseKotlinFragment for this cast.
         val currentRecyclerView = (mFragmentList[position] as BaseKotlinFragment<*>).getCurrentRecyclerView()
         // Pages created but not yet laid out have no list. Their callback links the list once it
         // exists.
         if (currentRecyclerView == null) {
             (mFragmentList[position] as BaseKotlinFragment<*>).setCurrentRvCallBack { view?.findViewById<MyLinearLayoutScroll>(R.id.llTopParent)?.setBottomRecyclerView(it) }
         } else {
             // The list already exists, so it is linked directly and any pending callback is
             // cleared.
             view?.findViewById<MyLinearLayoutScroll>(R.id.llTopParent)?.setBottomRecyclerView(currentRecyclerView)
             (mFragmentList[position] as BaseKotlinFragment<*>).recyclerViewCallback = null
         }
     }

     /**
      * Requests this week's courses and the top-news list, whose results fill rvWeekNewCourse and
      * rvTopNews.
      */
     private fun getRecommendData() {
         mPresenter?.requestWeekCourse()
         mPresenter?.requestTopNewsList()
     }

     /**
      * Asks for the camera and external-storage permissions. The subscriber receives true only
      * when every requested permission is granted.
      */
     @SuppressLint("CheckResult")
     fun checkPermission() {
         permissions?.request(android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                 ?.subscribe {
                     // Granted opens the 1:1 avatar picker. Denied shows a toast pointing to the
                     // app settings.
                     if (it) {
                         initBottom()
                     } else {
                         ToastUtils.showShortFailed(mContext, "权限获取失败,请到设置应用管理开启相机权限")
                     }
                 }
     }

     /**
      * Picks one image with a 3:2 crop for the top background and uploads it.
      */
     private fun changeTopBgImage() {
         PictureSelectorUtil.get(this).selectOnePic(true, ImageCropEngine.getCropOptions(false, 3, 2), object : MyResultCallback() {
             override fun onResult(result: java.util.ArrayList<LocalMedia>?) {
                 // A cancelled or empty selection sends nothing.
                 if (!result.isNullOrEmpty()) {
                     mPresenter?.updatePerson(result)
                 }
             }
         }, null)
     }

     /**
      * Picks one image with a 1:1 crop for the avatar. The result comes back through
      * modifyPersonHeaderImgLD.
      */
     private fun initBottom() {
         PictureSelectorUtil.get(this).selectOnePic(true, ImageCropEngine.getCropOptions(false, 1, 1), object : MyResultCallback() {
             override fun onResult(result: java.util.ArrayList<LocalMedia>?) {
                 if (!result.isNullOrEmpty()) {
                     mPresenter?.updatePersonHeader(result)
                 }
             }
         }, null)
     }

    /**
     * Called from setChangeViewFromSBar after the view exists. view?. skips the click when there
     * is no view.
     */
    private fun platformRecommendClick() {
        view?.findViewById<ConstraintLayout>(R.id.ctlPlatform)?.setOnClickListener { onPlatformRecommendClick(this, it) }
    }

    /**
     * Opens the platform recommendation list with this account's role and license status. The
     * values default to 0 and -1 when no bean is loaded.
     */
    private fun onPlatformRecommendClick(fragment: SchoolMainPagerTaFragment, view: View) {
        GoodContentListActivity.startAction(
                view.context,
                GoodContentListTypeEnum.PlatformRecommendList,
                fragment.schoolId,
                fragment.schoolMainPagerBean?.schoolDefaultRole ?: 0,
                (fragment.schoolMainPagerBean?.license_auth_status ?: "-1").toInt()
        )
    }

    /**
     * The sync section opens the school sync list for schools and the unit sync list for every
     * other identity.
     */
    private fun mineSyncGoodThing() {
        with(requireView()) {
            findViewById<ConstraintLayout>(R.id.ctlSchool).setOnClickListener { view ->
                val listType = if (identityType == 0) GoodContentListTypeEnum.SchoolSyncList else GoodContentListTypeEnum.UnitSyncList
                // The license status must parse as an Int. A missing bean or status defaults to
                // -1.
                GoodContentListActivity.startAction(view.context, listType, schoolId, schoolMainPagerBean?.schoolDefaultRole ?: 0, (schoolMainPagerBean?.license_auth_status ?: "-1").toInt())
            }
        }

    }

    /**
     * Only sets a flag. The new-course reload happens on the next owner resume.
     */
    @Subscribe(threadMode = ThreadMode.MAIN) //刷新个人主页信息
    fun refreshMainPageInfo(ebMomentStatus: EBArticleStatus) {
        locationArticle = true
    }

    /**
     * Replays the flower badge shake when the page becomes visible while the badge is showing.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)


        val totalLikeNum = view?.findViewById<TextView>(R.id.tvGiveFlowerNum)
        if (totalLikeNum != null) {
            // Only a visible badge on a page becoming visible is animated.
            if (totalLikeNum.visibility == View.VISIBLE && isVisibleToUser) {
                AnimationUtils.translateXViewAnimation(totalLikeNum, 6f, 1000, 10)
            }
        }
    }

    /**
     * Closes the publish dialog when it reports being done, and clears the reference.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun dialogDismisss(refreshBean: PublishDialogDismiss) {
        if (publishDlg != null) {
            // Allowing state loss lets the dismiss run even after the host has saved its state.
            publishDlg!!.dismissAllowingStateLoss()
            publishDlg = null
        }
    }

    private fun onObservePlanCourseCount(count: PlanCourseCount?) {
    }

    /**
     * Returns -1 when the follow state is unchanged since first load. Otherwise it returns the
     * current isCared: initial 0 and now 1 gives 1, both 1 gives -1, and no bean gives 0.
     */
    fun getNeedRefreshPosition(): Int {
        return if (initCareState == schoolMainPagerBean?.isCared) -1 else schoolMainPagerBean?.isCared ?: 0
    }

    /**
     * Detaches the tab mediator if one was attached.
     */
    override fun onDetach() {
        super.onDetach()
        mediator?.detach()
    }

    /**
     * Non-null view accessor. requireView throws when the fragment has no view, so observers that
     * use it must run while the view exists.
     */
    private val mView: View get() = requireView()

    /**
     * A presenter is created only for a live AppCompatActivity host. Otherwise it returns null and
     * every mPresenter?. call does nothing.
     */
    override fun createPresenter(): SchoolMainPagerPresenter? {
        return if (mContext is AppCompatActivity) {
            val context = mContext as AppCompatActivity
            // A destroyed activity gets no presenter.
            if (!context.isDestroyed) {
                SchoolMainPagerPresenter(context)
            } else {
                null
            }
        } else {
            null
        }
    }

    private fun onObserveList(list: List<*>?) {
    }

    /**
     * 更新文字阅读次数
     */

    @Subscribe(threadMode = ThreadMode.MAIN)//首页文章资讯阅读次数
    fun updateMomentArticleReadNum(readNumBean: EBMomentArticleReadNum) {
        // Updates read counts in place in the top-news and recommendation lists, but only for
        // lists that are shown.
        if (requireView().findViewById<RecyclerView>(R.id.rvTopNews) != null && requireView().findViewById<RecyclerView>(R.id.rvTopNews).visibility == View.VISIBLE) {
            // Posted so the update runs after pending layout. The adapter types must be the ones
            // set by the top-news and recommendation binders.
            requireView().findViewById<RecyclerView>(R.id.rvTopNews)?.post {
                val layoutManager = requireView().findViewById<RecyclerView>(R.id.rvTopNews)?.layoutManager
                if (layoutManager != null && layoutManager is LinearLayoutManager) {
                    val adapter = requireView().findViewById<RecyclerView>(R.id.rvTopNews).adapter
                    if (adapter != null) {
                        (adapter as ArticleTopNewsAdapter).updateItemArticleReadNum(readNumBean)
                    }
                }
            }
        }
        // Same in-place update for the recommendation list, which uses PlanCourseAdapter.
        if (requireView().findViewById<RecyclerView>(R.id.rvNewRecommend) != null && requireView().findViewById<RecyclerView>(R.id.rvNewRecommend).visibility == View.VISIBLE) {
            requireView().findViewById<RecyclerView>(R.id.rvNewRecommend)?.post {
                val layoutManager = requireView().findViewById<RecyclerView>(R.id.rvNewRecommend)?.layoutManager
                if (layoutManager != null && layoutManager is LinearLayoutManager) {
                    val adapter = requireView().findViewById<RecyclerView>(R.id.rvNewRecommend).adapter
                    if (adapter != null) {
                        (adapter as PlanCourseAdapter).updateMomentArticleReadNum(readNumBean)
                    }
                }
            }
        }
    }

    private fun onObserveInteger(integer: Int?) {
    }

    /**
     * Layout inflated by the base fragment. The synthetic view accessors come from it.
     */
    override fun getLayout(): Int = R.layout.fragment_school_ta_main_pager

    /**
     * Reacts to the string event "joinSchoolOrOrgSuccess". Any other string is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveEventBus(event: String) {
        // 加入学校或者机构成功,刷新当前页状态
        when (event) {
            "joinSchoolOrOrgSuccess" -> {
                // Only roles 10 and 11 re-query the join state, matching the roles that requested
                // it on load.
                val roletype = UserInfoUtil.getUserInfo().role_type_default
                if (roletype in 10..11) {
                    mPresenter?.getParentJoinSchOrOrgState(schoolId)
                }
            }
        }
    }
}
