/*
 * Builds the home page of a school or organisation account: a header with avatar, background,
 * name, counters and follow, join and flower actions, recommendation blocks, and a tab strip over
 * a ViewPager2. initData reads the arguments, sizes the header, registers observers on the
 * presenter's LiveData and wires clicks; loadDataForServer then requests the data, and every
 * answer comes back through an observer in addObserveLD. The aggregate-info answer is the hub: it
 * stores the bean and auth flag, repaints the header through setData2View and picks the tab
 * request, whose answer rebuilds tabList and mFragmentList before initTabLayout installs them.
 * isOtherLook and identityType steer most branches.
 */
package com.prirodex.xuetang.mainPage.ui.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.Drawable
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
import androidx.lifecycle.MutableLiveData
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
import com.prirodex.xuetang.archives.view.ScrollCloseDialog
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
import com.prirodex.xuetang.common.utils.StringUtilForKotlin
import com.prirodex.xuetang.common.utils.TimeUtil
import com.prirodex.xuetang.common.utils.ToastUtils
import com.prirodex.xuetang.common.utils.UserInfoUtil
import com.prirodex.xuetang.common.utils.UtilDpOrPx
import com.prirodex.xuetang.common.utils.shared_preferences.Preferences
import com.prirodex.xuetang.discover.MomentListFragment
import com.prirodex.xuetang.discover.PublishArticleActivity
import com.prirodex.xuetang.discover.PublishMomentsActivity
import com.prirodex.xuetang.discover.bean.EBArticleStatus
import com.prirodex.xuetang.discover.bean.EBMomentArticleReadNum
import com.prirodex.xuetang.discover.bean.EBMomentStatus
import com.prirodex.xuetang.enterSchool.bean.EnterSchoolConsultBean
import com.prirodex.xuetang.flower.dialog.GiveFlowerDialog
import com.prirodex.xuetang.flower.ui.activity.FlowerBuyActivity
import com.prirodex.xuetang.flower.ui.activity.FlowerTradingRecordActivity
import com.prirodex.xuetang.goodContent.GoodContentListActivity
import com.prirodex.xuetang.live.ui.activity.LiveCourseActivity
import com.prirodex.xuetang.login.view.InputOldPhoneActivity
import com.prirodex.xuetang.login.view.MyAccountIdentityActivity
import com.prirodex.xuetang.main.adapter.ArticleTopNewsAdapter
import com.prirodex.xuetang.main.adapter.LinearLayoutDivider
import com.prirodex.xuetang.main.bean.ArticleListData
import com.prirodex.xuetang.main.bean.VideoCourse
import com.prirodex.xuetang.main.bean.VideoCourseMultiEntity
import com.prirodex.xuetang.main.view.GradientTextView
import com.prirodex.xuetang.mainPage.adapter.MainPagerArticleCourseAdapter
import com.prirodex.xuetang.mainPage.adapter.SchoolExpertAdapter
import com.prirodex.xuetang.mainPage.bean.FindLastedRecordBean
import com.prirodex.xuetang.mainPage.bean.GiveFlowerBean
import com.prirodex.xuetang.mainPage.bean.SchoolMainPagerBean
import com.prirodex.xuetang.mainPage.bean.TabDataBean
import com.prirodex.xuetang.mainPage.presenter.SchoolMainPagerPresenter
import com.prirodex.xuetang.mainPage.ui.activity.CertificationInfoActivity
import com.prirodex.xuetang.mainPage.view.MyLinearLayoutScroll
import com.prirodex.xuetang.mainPage.view.RewardFlowerSendMsg
import com.prirodex.xuetang.mainPage.view.TextViewRoundBgColorSpan
import com.prirodex.xuetang.plan.adapter.PlanCourseAdapter
import com.prirodex.xuetang.plan.bean.PlanCourseMultiEntity
import com.prirodex.xuetang.plan.task.GoodContentListTypeEnum
import com.prirodex.xuetang.publish.bean.PublishDialogDismiss
import com.prirodex.xuetang.publish.ui.fragment.MainPagerScholarshipVideoFragment
import com.prirodex.xuetang.publish.ui.fragment.MeArticleFragment
import com.prirodex.xuetang.publish.ui.fragment.MeLiveCourseFragment
import com.prirodex.xuetang.publish.ui.fragment.MeVideoFragment
import com.prirodex.xuetang.publish.ui.fragment.PublishDialogFragment
import com.prirodex.xuetang.setting.util.EditInfoJumpUtil
import com.prirodex.xuetang.teacher.SchoolInviteActivity
import com.prirodex.xuetang.teacher.bean.DeliverParam
import com.prirodex.xuetang.user.minepage.MinePageUtil
import com.prirodex.xuetang.user.ui.activity.CareListActivity2
import com.prirodex.xuetang.user.ui.activity.FansListActivity
import com.prirodex.xuetang.user.ui.activity.ParentRankListActivity
import com.prirodex.xuetang.user.ui.activity.VisitiorListActivity
import com.prirodex.xuetang.userguide.UserGuideUtil
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinFragment
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.functions.Consumer
import kotlinx.android.synthetic.main.fragment_school_main_pager.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.prirodex.xuetang.plan.bean.PlanCourseCount
import com.prirodex.xuetang.plan.bean.PlanCourseDetail

/**
 * One fragment serves two views of a page: the owner's own page and another account looking at it.
 * Presenter results arrive only through LiveData observers, so the order in which answers come
 * back decides which layout is shown last.
 */
class SchoolMainPagerFragment : BaseKotlinFragment<SchoolMainPagerPresenter>() {
    companion object {
        private const val SCHOOL_ID = "SCHOOL_ID"
        private const val SHOW_BACK = "SHOW_BACK"
        private const val IDENTITY_TYPE = "IDENTITY_TYPE"

        /**
         * Packs the three values into the argument bundle that initDeliverParam reads back.
         * showBack defaults to false, but identityType must always be passed by the caller.
         */
        fun getInstance(schoolId: String, showBack: Boolean = false, identityType: Int): SchoolMainPagerFragment {
            val schoolMainFragment = SchoolMainPagerFragment()
            val bundle = Bundle()
            bundle.putString(SCHOOL_ID, schoolId)
            bundle.putBoolean(SHOW_BACK, showBack)
            bundle.putInt(IDENTITY_TYPE, identityType)
            schoolMainFragment.arguments = bundle
            return schoolMainFragment
        }
    }

    /**
     * Id of the account whose page is shown. It is compared with the logged-in id to tell the
     * owner's page from someone else's, and converted with toLong() wherever a numeric id is
     * passed on.
     */
    private var schoolId = ""

    /**
     * Stays -1 until the arguments are read. The values 0, 1, 2 and 3 choose the titles, the
     * header art, the self-look and other-look layouts, and which join dialog opens.
     */
    private var identityType = -1

    /**
     * Copied from isGovernParentAuth on each aggregate-info result. It gates the publish dialog,
     * the authenticated badges and which tab set initTabLayout receives.
     */
    private var isAuthedState = false

    /**
     * Widest the name line may be before setSelfLookName forces a line break. It is set in
     * setChangeViewFromSBar as the screen width minus 129dp.
     */
    private var mEditTextMaxWidth = 0

    /**
     * True when schoolId differs from Preferences.getUserId(). It is decided once in
     * initDeliverParam and read by setViewChange, setData2View and the tab observer.
     */
    private var isOtherLook = false

    /**
     * Follow state seen on the first setOtherCareState call, or -1 before that call. The back
     * handler and getNeedRefreshPosition compare it with the current state.
     */
    private var initCareState = -1

    /**
     * Makes sure initCareState is written only once, so later follow or unfollow actions don't
     * overwrite the first state.
     */
    private var firstSetCareState = false

    /**
     * Set when the cycle-task check has been requested, so repeated setData2View calls don't send
     * it again. onResume clears it so the next repaint asks again.
     */
    private var isDoTaskRequest = false

    /**
     * False until the first onResume. That first call only arms the flag, so the refresh in
     * onResume runs from the second resume on.
     */
    private var isResumeRefresh = false

    /**
     * When true, a back icon is shown and the change-account entry gets no handler.
     */
    private var showBack = false

    /**
     * Limits the organisation home-page guide to one showing per fragment instance.
     */
    private var isUserGuideShowed = false

    /**
     * True when an unauthenticated page belongs to a user-created school, meaning schoolType is
     * true. addDynamicFragment then passes an extra false flag to the moment list.
     */
    private var isUserCreateSchool = false

    /**
     * A bean whose userNumber equals this value gets the full five-tab layout on its own page,
     * instead of the layout chosen by auth state.
     */
    private var studentParentSchoolAccount = "1000000000"

    /**
     * Entry i is the title of tab i. It is always grown together with mFragmentList, or together
     * with the single bottom fragment that covers every title.
     */
    private var tabList = arrayListOf<String>()

    /**
     * Holds the pager pages. On the own-page path this is one SchoolMainPagerBottomFragment for
     * all tabs; on the other-look path it is one fragment per kept tab.
     */
    private var mFragmentList = arrayListOf<Fragment>()

    private var mediator: TabLayoutMediator? = null

    /**
     * Last aggregate-info result. It is null until the first answer, which is why click handlers
     * read it with ?. or return early.
     */
    private var schoolMainPagerBean: SchoolMainPagerBean? = null

    /**
     * Set once the user opens the publish dialog. After that, showDoTaskIcon keeps the task icon
     * hidden until onResume resets the flag.
     */
    private var isDoTaskFinished = false

    private var permissions: RxPermissions? = null

    /**
     * Raised by an EBArticleStatus event so that the next own-page onResume also requests the
     * new-issue course list again.
     */
    private var locationArticle = false

    private var publishDlg: PublishDialogFragment? = null

    /**
     * 13dp converted to pixels, computed at construction from the application context. It is only
     * exposed through getTabPadding.
     */
    private val tabPadding = ScreenUtils.dip2px(MyApplication.getContext(), 13f)

    /**
     * Tab icon resources indexed 0 to 4. They are filled in initDeliverParam, so any read before
     * that returns 0.
     */
    private var mDrawableNormal = IntArray(5)

    private var mDrawableSelected = IntArray(5)

    /**
     * Phone number taken from the first bean that carries one. While it is empty, the
     * change-account button opens the bind-phone screen; otherwise it opens the account-identity
     * screen.
     */
    var userPhoneNumber = ""

    /**
     * Set to true five seconds after the task icon appears, and its observer hides the icon.
     * Because the observer is bound to the fragment's lifecycle, the hide is delivered only while
     * the fragment is at least started.
     */
    private val deleteAnimalLD = MutableLiveData<Boolean>()

    /**
     * The steps must run in this order: arguments and icon arrays first, then sizes and click
     * targets, then observers, and finally the view wiring that reads isOtherLook and
     * identityType.
     */
    override fun initData(savedInstanceState: Bundle?) {
        initDeliverParam()
        setChangeViewFromSBar()
        addObserveLD()
        setViewChange()
    }

    /**
     * Both the sync title and isOtherLook compare schoolId with the logged-in id. The title uses
     * UserInfoUtil and isOtherLook uses Preferences. identityType values outside 0 to 3 leave
     * tvSchoolSynTitle as the layout set it.
     */
    private fun initDeliverParam() {
        schoolId = arguments?.getString(SCHOOL_ID) ?: ""
        showBack = arguments?.getBoolean(SHOW_BACK) ?: false
        identityType = arguments?.getInt(IDENTITY_TYPE, -1) ?: -1
        val isMine = UserInfoUtil.getUserId() == schoolId
        //根据身份类型设置同步内容的标题
        when (identityType) {
            0 -> view!!.findViewById<TextView>(R.id.tvSchoolSynTitle).text =
                if (isMine) "我同步的好内容" else "学校同步的好内容"
            1, 2 -> view!!.findViewById<TextView>(R.id.tvSchoolSynTitle).text =
                if (isMine) "我同步的好内容" else "单位同步的好内容"
            3 -> view!!.findViewById<TextView>(R.id.tvSchoolSynTitle).text =
                if (isMine) "我同步的好内容" else "社区同步的好内容"
        }
        isOtherLook = schoolId != Preferences.getUserId()
        permissions = RxPermissions(this)
        // Index order 0 to 4 follows 动态, 头条, 直播课, 视频课, 奖学金课. This is the same order in which
        // addBottomFragment appends titles, so position i picks the icon for title i.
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
     * Sizes the header from the screen width. The background box keeps a 75:44 shape, and the card
     * and avatar are pulled up to overlap it. Example at 1080px wide and density 3: height 633.6,
     * card top margin 633.6 - 30 = 603, avatar top margin 633.6 - 30 - 135 = 468, and name limit
     * 1080 - 387 = 693.
     */
    private fun setChangeViewFromSBar() {
        //状态栏高度
        val barHeight = ScreenUtils.getStatusBarHeight(mContext)
        //屏幕宽度
        val screenWidth = ScreenUtils.getScreenWidth(mContext)
        //编辑框的宽度加上左右边距
        mEditTextMaxWidth = screenWidth - ScreenUtils.dip2px(mContext, 129f)
        val topMarginReal = ScreenUtils.dip2px(context, 10f)
        val topPostTextMargin = ScreenUtils.dip2px(context, 14f)
        val headerMarginTop = ScreenUtils.dip2px(context, 90f)
        // The 120dp right padding keeps the top row clear of the right-hand icons. The top padding
        // adds the status bar height so the row sits below the status bar.
        view!!.findViewById<LinearLayout>(R.id.llTopLayout).setPadding(ScreenUtils.dip2px(mContext, 17f), barHeight + topMarginReal, ScreenUtils.dip2px(mContext, 120f), 0)
        val height = screenWidth * 44f / 75
        (view!!.findViewById<ImageView>(R.id.ivTopBg).layoutParams as FrameLayout.LayoutParams).height = height.toInt()
        (view!!.findViewById<ConstraintLayout>(R.id.ctlTopBackGround).layoutParams as ConstraintLayout.LayoutParams).topMargin = (height - topMarginReal).toInt()
        (view!!.findViewById<FrameLayout>(R.id.flHeaderView).layoutParams as FrameLayout.LayoutParams).topMargin = (height - topMarginReal - headerMarginTop / 2f).toInt()
        (view!!.findViewById<TextView>(R.id.tvChangeAccount).layoutParams as FrameLayout.LayoutParams).topMargin = barHeight + topMarginReal + topPostTextMargin

        // Pull-to-refresh runs the full load again. onRefreshFinishedLD later tells the layout to
        // stop its refresh state.
        view!!.findViewById<MyLinearLayoutScroll>(R.id.llTopParent).onRefreshCallback {
            loadDataForServer()
        }
        mineSyncGoodThing()
        platformRecommendClick()
    }

    /**
     * Loads all server data once. Later own-page resumes use the lighter refresh in onResume.
     */
    override fun onFragmentFirstResume() {
        loadDataForServer()
    }

    /**
     * Registers one observer per presenter LiveData, each bound to this fragment's lifecycle.
     * Handlers reach views with view!!, so they rely on the view existing when a result is
     * delivered.
     */
    private fun addObserveLD() {
        // Chooses the next tab request. An unauthenticated user-created school first asks whether
        // it has any dynamics; every other case asks for the tab list directly. The bean is stored
        // before setData2View runs, so click handlers wired there can see it.
        mPresenter?.mSchoolMainPagerLD?.observe(this, Observer {

            isAuthedState = it.isGovernParentAuth

            if (!isAuthedState) {
                if (it.schoolType) {
                    isUserCreateSchool = true

                    mPresenter?.getUserCreateSchoolHasDynamic(schoolId)
                } else {
                    isUserCreateSchool = false

                    mPresenter?.getTabDataList(schoolId)
                }
            } else {
                isUserCreateSchool = false

                mPresenter?.getTabDataList(schoolId)
            }

            schoolMainPagerBean = it

            setData2View(it)
        })

        mPresenter?.checkSyncAuthLD?.observe(this, Observer {
            onCheckSyncAuth(it)
        })

        mPresenter?.mineSyncGoodThingLD?.observe(this, Observer {
            this.onMineSyncGoodThing(it)
        })

        // An empty list on someone else's page swaps the tab strip for a title row plus the
        // recommendation lists. Otherwise, other viewers get one fragment per allowed tab. On the
        // owner's page the list contents are not read: the special userNumber gets five tabs,
        // authenticated pages four, and other pages two.
        mPresenter?.mainPageTabLD?.observe(this, Observer {
            if (it.isNullOrEmpty() && schoolId != Preferences.getUserId()) {
                //显示昵称取代tab
                view!!.findViewById<LinearLayout>(R.id.mSchPublishTitle).visibility = View.VISIBLE
                view!!.findViewById<TabLayout>(R.id.mTabLayout).visibility = View.GONE
                view!!.findViewById<TextView>(R.id.tvNoPublishInfo).visibility = View.VISIBLE
                view!!.findViewById<View>(R.id.vTabDivider2).visibility = View.GONE
                view!!.findViewById<View>(R.id.vTabDivider1).visibility = View.INVISIBLE
                view!!.findViewById<ViewPager2>(R.id.mViewPager2).visibility = View.GONE

                getRecommendData()

                return@Observer
            }

            view!!.findViewById<LinearLayout>(R.id.mSchPublishTitle).visibility = View.GONE

            if (isOtherLook) {
                // The list is non-null here. The early return above already handled a null or
                // empty list for other viewers, and isOtherLook uses the same id comparison.
                otherLookSetTabLayout(it!!)
            } else {
                if (schoolMainPagerBean?.userNumber == studentParentSchoolAccount) {
                    //判断是否是监护账号，就不需要昵称取代tab
                    initStudentParentSchoolTab()
                } else if (isAuthedState) {
                    initAuthTab()

                } else {
                    initNoAuthTab()

                }
            }
        })

        // The second aggregate-info stream only repaints the header. Unlike the first stream, it
        // leaves isAuthedState, the stored bean and the tabs as they were.
        mPresenter?.mSchoolMainPagerLD2?.observe(this, Observer {
            setData2View(it)
        })

        mPresenter?.onRefreshFinishedLD?.observe(this, Observer {
            view!!.findViewById<MyLinearLayoutScroll>(R.id.llTopParent).onRefreshFinished()
        })

        // When true, the school has dynamics, so a single 动态 section is shown inside the bottom
        // fragment, with the title row in place of the tab strip. When false, the code falls back
        // to the ordinary tab-list request.
        mPresenter?.userCreateSchoolHasDynamicLD?.observe(this, Observer {
            if (it) {
                //已有动态
                val list = ArrayList<TabDataBean>()
                list.add(TabDataBean(1, "动态", 4))

                view!!.findViewById<TabLayout>(R.id.mTabLayout).visibility = View.GONE
                view!!.findViewById<LinearLayout>(R.id.mSchPublishTitle).visibility = View.VISIBLE
                view!!.findViewById<TextView>(R.id.tvNoPublishInfo).visibility = View.GONE
                view!!.findViewById<TextView>(R.id.tvSchPublish).visibility = View.GONE
                view!!.findViewById<ImageView>(R.id.ivSchPublishIcon).setImageResource(R.mipmap.parent_teacher_publish)

                initUserCreateSchoolTab()
            } else {
                //显示tab或者显示昵称取代tab
                mPresenter?.getTabDataList(schoolId)
            }
        })

        mPresenter?.weekNewVideoCourseLD?.observe(this, Observer {
            this.onNewCourseList(it)
        })

        mPresenter?.mTopNewsLD?.observe(this, Observer {
            this.onTopNewsList(it)
        })

        mPresenter?.modifyMainPagerBGLD?.observe(this, Observer {
            this.onTopBgChanged(it)
        })

        mPresenter?.addUserCreateSchoolLD?.observe(this, Observer {
            this.onJoinStateChanged(it)
        })
        mPresenter?.modifyPersonHeaderImgLD?.observe(this, Observer {
            this.onHeaderChanged(it)
        })

        mPresenter?.giveFlower?.observe(this, Observer {
            this.onGiveFlowerResult(it)
        })

        mPresenter?.otherPeopleGiveFlower?.observe(this, Observer {
            this.onFlowerCountChanged(it)
        })

        mPresenter?.mainPagerCourseLD?.observe(this, Observer {
            this.onLatestReleaseList(it)
        })

        mPresenter?.mainPagerBoutiqueRecommendLD?.observe(this, Observer {
            this.onRecommendList(it)
        })

        mPresenter?.platformRecommendNumLD?.observe(this, Observer {
            this.onPlatformRecommendNum(it)
        })

        mPresenter?.findLastedRecordLD?.observe(this, Observer {
            this.onJoinDateChanged(it)
        })

        mPresenter?.fansNumberLD?.observe(this, Observer {
            onFansNumChanged(it)
        })

        mPresenter?.careNumberLD?.observe(this, Observer {
            onFollowNumChanged(it)
        })

        mPresenter?.userAccessNumLD?.observe(this, Observer {
            onVisitorNumChanged(it)
        })

        mPresenter?.parentCountLD?.observe(this, Observer {
            setParentCountText(it)
        })

        mPresenter?.teacherCountLD?.observe(this, Observer {
            setTeacherCountText(it)
        })

        mPresenter?.mineSendOrReceivedConsultLD?.observe(this, Observer {
            showExpertList(it)
        })

        mPresenter?.checkCycleTaskLD?.observe(this, Observer {
            this.showDoTaskIcon(it)
        })

        deleteAnimalLD.observe(this, Observer {
            hideDoTaskIcon(it)
        })
    }

    /**
     * Fallback content for rvNewRecommend when the latest-release list came back empty. An empty
     * fallback hides both the list and its title image.
     */
    private fun onRecommendList(videoCourseList: List<PlanCourseDetail>?) {
        if (videoCourseList == null || videoCourseList.isEmpty()) {
            view!!.findViewById<RecyclerView>(R.id.rvNewRecommend).visibility = View.GONE
            view!!.findViewById<ImageView>(R.id.ivLatestRelease).visibility = View.GONE
        } else {
            val linearLayoutDivider =
                LinearLayoutDivider(mContext!!, 1, UtilDpOrPx.dp2px(mContext, 0.5.toFloat()),
                        resources.getColor(R.color.color_eeeeee), ScreenUtils.dip2px(mContext, 17.0f))
            view!!.findViewById<RecyclerView>(R.id.rvNewRecommend).layoutManager = LinearLayoutManager(mContext)
            // A RecyclerView keeps every decoration it is given. Adding the divider only when none
            // exists stops lines from stacking up on repeated results.
            if (view!!.findViewById<RecyclerView>(R.id.rvNewRecommend).itemDecorationCount == 0) {
                view!!.findViewById<RecyclerView>(R.id.rvNewRecommend).addItemDecoration(linearLayoutDivider)
            }
            view!!.findViewById<RecyclerView>(R.id.rvNewRecommend).adapter = PlanCourseAdapter(
                    PlanCourseMultiEntity.getMultiEntityList(videoCourseList.toMutableList(), true))
        }
    }

    /**
     * Fills the weekly new-course list shown when there are no tabs. A null or empty list leaves
     * it unchanged. requestLayout lets the custom scroll parent remeasure once the list height
     * changes.
     */
    private fun onNewCourseList(newCourseList: List<VideoCourse>?) {
        if (newCourseList != null && newCourseList.isNotEmpty()) {
            view!!.findViewById<RecyclerView>(R.id.rvWeekNewCourse).visibility = View.VISIBLE
            val list = ArrayList<VideoCourseMultiEntity>()
            for (videoCourse in newCourseList) {
                list.add(VideoCourseMultiEntity(videoCourse))
            }
            view!!.findViewById<RecyclerView>(R.id.rvWeekNewCourse).layoutManager = LinearLayoutManager(mContext)
            view!!.findViewById<RecyclerView>(R.id.rvWeekNewCourse).adapter = MainPagerArticleCourseAdapter(list)
            view!!.findViewById<MyLinearLayoutScroll>(R.id.llTopParent).requestLayout()
        }
    }

    /**
     * Fills rvNewRecommend with the latest releases and shows the matching title image. On an
     * empty result it switches the title image and asks for boutique recommendations, which arrive
     * in onRecommendList and either fill or hide the same list.
     */
    private fun onLatestReleaseList(newRecommendList: List<PlanCourseDetail>?) {
        if (newRecommendList == null || newRecommendList.isEmpty()) {
            view!!.findViewById<ImageView>(R.id.ivLatestRelease).setImageResource(R.mipmap.selected_recommend_title_logo)
            mPresenter?.getBoutiqueRecommendContent()
        } else {
            val linearLayoutDivider =
                LinearLayoutDivider(mContext!!, 1, UtilDpOrPx.dp2px(mContext, 0.5.toFloat()),
                        resources.getColor(R.color.color_eeeeee), ScreenUtils.dip2px(mContext, 17.0f))
            view!!.findViewById<ImageView>(R.id.ivLatestRelease).setImageResource(R.mipmap.latest_release_title_logo)
            view!!.findViewById<RecyclerView>(R.id.rvNewRecommend).layoutManager = LinearLayoutManager(mContext)
            if (view!!.findViewById<RecyclerView>(R.id.rvNewRecommend).itemDecorationCount == 0) {
                view!!.findViewById<RecyclerView>(R.id.rvNewRecommend).addItemDecoration(linearLayoutDivider)
            }
            view!!.findViewById<RecyclerView>(R.id.rvNewRecommend).adapter = PlanCourseAdapter(
                    PlanCourseMultiEntity.getMultiEntityList(newRecommendList.toMutableList(), true))
        }
    }

    /**
     * The adapter receives the server items plus one ArticleListData prepended at index 0 with
     * cover_image_type set to -6. So three articles become four entries; null or empty input
     * leaves the list untouched.
     */
    private fun onTopNewsList(articleListData: List<ArticleListData>?) {
        if (articleListData != null && articleListData.isNotEmpty()) {
            view!!.findViewById<RecyclerView>(R.id.rvTopNews).visibility = View.VISIBLE
            view!!.findViewById<RecyclerView>(R.id.rvTopNews).layoutManager = LinearLayoutManager(mContext)
            val list = ArrayList<ArticleListData>()
            list.addAll(articleListData)
            val articleListData1 = ArticleListData("")
            articleListData1.cover_image_type = -6
            list.add(0, articleListData1)
            val multiEntityList = ArticleTopNewsAdapter.getTopNewsMultiEntityList(list, true)
            view!!.findViewById<RecyclerView>(R.id.rvTopNews).adapter = ArticleTopNewsAdapter(multiEntityList)
            view!!.findViewById<MyLinearLayoutScroll>(R.id.llTopParent).requestLayout()
        }
    }

    /**
     * 加入学校结果
     * @param result
     */
    private fun onJoinStateChanged(result: Boolean) {
        // True shows the grey joined look and sets no new click handler. False shows the purple
        // apply button, whose click opens the identity dialog through joinSchoolOrOrg.
        if (result) {
            view!!.findViewById<TextView>(R.id.tvAddSchool).text = "已加入学校"
            view!!.findViewById<TextView>(R.id.tvAddSchool).setTextColor(ContextCompat.getColor(view!!.findViewById<TextView>(R.id.tvAddCollection).context, R.color.color_666666))
            view!!.findViewById<TextView>(R.id.tvAddSchool).setBackgroundResource(R.drawable.shape_aaaaaa_line_c25)
        } else {
            view!!.findViewById<TextView>(R.id.tvAddSchool).setBackgroundResource(R.drawable.shape_773085_c25)
            view!!.findViewById<TextView>(R.id.tvAddSchool).setTextColor(ContextCompat.getColor(view!!.findViewById<TextView>(R.id.tvAddCollection).context, R.color.white))
            view!!.findViewById<TextView>(R.id.tvAddSchool).text = "申请加入学校"
            view!!.findViewById<TextView>(R.id.tvAddSchool).setOnClickListener { view -> joinSchoolOrOrg() }
        }
    }

    /**
     * 同步权限：1 时查询本校同步的内容数量，其他值隐藏同步入口
     */
    private fun onCheckSyncAuth(syncAuth: Int?) {
        if (syncAuth == 1) {
            mPresenter?.mineSyncGoodThing(schoolId, schoolMainPagerBean?.schoolDefaultRole.toString())
        } else {
            view!!.findViewById<ConstraintLayout>(R.id.ctlSchool).visibility = View.GONE
        }
    }

    /**
     * 同步内容数量：课程数不含文章，例如直播 2、视频 3、奖学金 1、文章 4 显示 "6节课程" 和 "4篇头条"；总数为 0 时隐藏
     */
    private fun onMineSyncGoodThing(count: PlanCourseCount?) {
        if (count == null || count.liveCount + count.articleCount + count.videoCount + count.scholarshipVideoCount == 0) {
            view!!.findViewById<ConstraintLayout>(R.id.ctlSchool).visibility = View.GONE
        } else {
            view!!.findViewById<ConstraintLayout>(R.id.ctlSchool).visibility = View.VISIBLE
            view!!.findViewById<TextView>(R.id.tvLiveCourse).text = "${count.liveCount + count.videoCount + count.scholarshipVideoCount}节课程"
            view!!.findViewById<TextView>(R.id.tvTopNewCourse).text = "${count.articleCount}篇头条"
        }
    }

    /**
     * 平台推荐数量，规则同 onMineSyncGoodThing
     */
    private fun onPlatformRecommendNum(count: PlanCourseCount?) {
        if (count == null || count.liveCount + count.articleCount + count.videoCount + count.scholarshipVideoCount == 0) {
            view!!.findViewById<ConstraintLayout>(R.id.ctlPlatform).visibility = View.GONE
        } else {
            view!!.findViewById<ConstraintLayout>(R.id.ctlPlatform).visibility = View.VISIBLE
            view!!.findViewById<TextView>(R.id.tvPlatformLiveCourse).text = "${count.liveCount + count.videoCount + count.scholarshipVideoCount}节课程"
            view!!.findViewById<TextView>(R.id.tvPlatformTopNew).text = "${count.articleCount}篇头条"
        }
    }

    /**
     * A null or empty URL counts as failure. A non-empty URL replaces the top background through
     * Glide.
     */
    private fun onTopBgChanged(changeSchoolOrOrgBgAndHeaderRe: String?) {
        if (changeSchoolOrOrgBgAndHeaderRe == null || changeSchoolOrOrgBgAndHeaderRe.isEmpty()) {

            ToastUtils.showShortFailed(mContext, "更换背景图片失败")
        } else {
            GlideUtils.loadImage(mContext, changeSchoolOrOrgBgAndHeaderRe, view!!.findViewById<ImageView>(R.id.ivTopBg))
        }
    }

    /**
     * 更换学校头像
     * @param newHeadUrl
     */
    private fun onHeaderChanged(newHeadUrl: String?) {
        // Here only null counts as failure, unlike onTopBgChanged. identityType 0 uses the school
        // placeholder avatar, and every other value uses the organisation placeholder.
        if (newHeadUrl == null) {
            ToastUtils.showShortFailed(mContext, "修改头像失败")
        } else {
            if (identityType == 0) {
                GlideUtils.loadImage(mContext, newHeadUrl, view!!.findViewById<RoundedImageView>(R.id.vHeaderView), R.drawable.icon_school_default_avatar,
                        R.drawable.icon_school_default_avatar, 0)
            } else {
                GlideUtils.loadImage(mContext, newHeadUrl, view!!.findViewById<RoundedImageView>(R.id.vHeaderView), R.drawable.icon_org_default_avatar,
                        R.drawable.icon_org_default_avatar, 0)
            }
        }
    }

    /**
     * 赠送花的回调
     *
     * @param result code 0、200: 成功
     * 100201：余额不足
     */
    private fun onGiveFlowerResult(result: GiveFlowerBean?) {
        // A null result falls into the else branch, so it is reported as a failure. result!! is
        // sound on the success branch because a matching code means result was not null.
        when (result?.code) {
            0, 200 -> showFlowerGive(result!!.flowersCount)
            100201 -> showNotEnoughFlowerDlg()
            else -> ToastUtils.showShortFailed("赠送失败")
        }
    }

    /**
     * 鲜花数量改变时执行动画
     * @param bindData
     */
    private fun onFlowerCountChanged(bindData: GiveFlowerBean?) {
        // Only positive counts show the badge: 3 becomes "+3" and the badge slides sideways. Zero,
        // negative or null hide the badge and show vHideFlower instead.
        if (bindData != null && bindData.flowersCount > 0) {
            view!!.findViewById<TextView>(R.id.tvGiveFlowerNum).visibility = View.VISIBLE
            view!!.findViewById<View>(R.id.vHideFlower).visibility = View.GONE
            view!!.findViewById<TextView>(R.id.tvGiveFlowerNum).text = String.format("+%d", bindData.flowersCount)
            AnimationUtils.translateXViewAnimation(view!!.findViewById<TextView>(R.id.tvGiveFlowerNum), 6.0f, 1000, 10)
        } else {
            view!!.findViewById<TextView>(R.id.tvGiveFlowerNum).visibility = View.GONE
            view!!.findViewById<View>(R.id.vHideFlower).visibility = View.VISIBLE
        }
    }

    /**
     * Each counter text goes through changeNumberForFloat before display, and this method and the
     * next two differ only in the target view.
     */
    private fun onVisitorNumChanged(visitor: String?) {
        view!!.findViewById<TextView>(R.id.tvVisitorNum).text = StringUtilForKotlin.changeNumberForFloat(visitor)
    }

    private fun onFollowNumChanged(follow: String?) {
        view!!.findViewById<TextView>(R.id.tvFollowNum).text = StringUtilForKotlin.changeNumberForFloat(follow)
    }

    private fun onFansNumChanged(fans: String?) {
        view!!.findViewById<TextView>(R.id.tvFansNum).text = StringUtilForKotlin.changeNumberForFloat(fans)
    }

    /**
     * 加入学校日期改变
     * @param findLastedRecordBean
     */
    private fun onJoinDateChanged(findLastedRecordBean: FindLastedRecordBean?) {
        // checkTime is parsed with Long.parseLong, which throws on non-numeric text. It is then
        // formatted by TimeUtil as yyyy-MM-dd above 已加入. A null bean or empty checkTime leaves the
        // button unchanged.
        if (findLastedRecordBean != null) {
            val checkTime = findLastedRecordBean.checkTime
            if (checkTime != null && !checkTime.isEmpty()) {
                val timeNum = java.lang.Long.parseLong(checkTime)
                //拿到加入日期
                val stringByFormat = TimeUtil.getStringByFormat(timeNum, "yyyy-MM-dd")

                view!!.findViewById<TextView>(R.id.tvAddSchool).setTextColor(ContextCompat.getColor(view!!.findViewById<TextView>(R.id.tvAddCollection).context, R.color.color_666666))
                view!!.findViewById<TextView>(R.id.tvAddSchool).setBackgroundResource(R.drawable.shape_aaaaaa_line_c25)
                view!!.findViewById<TextView>(R.id.tvAddSchool).text = stringByFormat + "\n" + "已加入"

                // This replaces any apply handler set earlier, so a joined user only gets a toast
                // when tapping.
                view!!.findViewById<TextView>(R.id.tvAddSchool).setOnClickListener(View.OnClickListener { view -> onJoinedClick(view) })
            }
        }
    }

    /** The joined button only tells that the school is already joined. */
    private fun onJoinedClick(view: View) {
        ToastUtils.showShortFailed(view.context, "您已经加入此学校啦~")
    }

    /**
     * Shows the task icon only when the page is authenticated and the publish dialog hasn't been
     * opened yet. Five seconds later deleteAnimalLD fires and hideDoTaskIcon removes the icon.
     */
    private fun showDoTaskIcon(isAuthed: Boolean) {
        if (isAuthed && !isDoTaskFinished) {
            val ivDoTask = view!!.findViewById<ImageView>(R.id.ivDoTask)
            ivDoTask.visibility = View.VISIBLE
            ivDoTask.postDelayed({ deleteAnimalLD.value = true }, 5000)
            AnimationUtils.translateXViewAnimation(ivDoTask, 10f, 100, 100)
        } else {
            view!!.findViewById<ImageView>(R.id.ivDoTask).visibility = View.GONE
        }
    }

    /**
     * The Boolean value is not read. Any emission stops the animation and hides the icon.
     */
    private fun hideDoTaskIcon(b: Boolean) {
        val ivDoTask = view!!.findViewById<ImageView>(R.id.ivDoTask)
        ivDoTask.clearAnimation()
        ivDoTask.visibility = View.GONE
    }

    /**
     * 加入单位或加入学校
     */
    private fun joinSchoolOrOrg() {
        // With no bean yet there is no name, so nothing opens. identityType 0 opens the school
        // identity picker. Types 2 and 3 open the organisation picker, whose single argument joins
        // id, name, location, province, city and area with #, as in "42#Name#Road#P#C#A". Types 1
        // and -1 return without a dialog.
        val bean = schoolMainPagerBean ?: return
        val tipsDialog: ScrollCloseDialog
        if (identityType == 0) {
            tipsDialog = ScrollCloseDialog()
                    .setTitle("以什么身份加入学校", -1)
                    .setFragmentContent(JoinSchoolIdentityFragment.getInstance(schoolId, bean.schoolName ?: ""))
        } else if (identityType == 2 ||
                identityType == 3) {
            val info = "${schoolId}#${bean.schoolName ?: ""}#${bean.schoolLocation ?: ""}#${bean.province ?: ""}#${bean.city ?: ""}#${bean.area}"
            tipsDialog = ScrollCloseDialog()
                    .setTitle("以什么身份加入单位", -1)
                    .setFragmentContent(JoinOrgIdentityFragment.getInstance(info))
        } else {
            return
        }
        tipsDialog.show(childFragmentManager)
    }

    /**
     * Builds 邀请本校家长 or 邀请单位家长, then the formatted count, then 人. Both prefixes are six characters
     * long, so the rounded purple span starting at index 6 covers only the count and 人. For
     * example, 邀请本校家长12人 highlights 12人.
     */
    private fun setParentCountText(data: String?) {
        var dataStr = ""
        var dataSpan = ""
        if (identityType == 0) {
            dataStr = "邀请本校家长"
            dataSpan = dataStr + StringUtilForKotlin.changeNumberForFloat(data) + "人"
        } else if (identityType == 2 ||
                identityType == 3) {
            dataStr = "邀请单位家长"
            dataSpan = dataStr + StringUtilForKotlin.changeNumberForFloat(data) + "人"
        }
        val ssbSch = SpannableString(dataSpan)
        val span = TextViewRoundBgColorSpan(mContext, Color.parseColor("#773085"), Color.parseColor("#ffffff"), ScreenUtils.dip2px(mContext, 2.5f))
        span.setInnerSpaceWidth(ScreenUtils.dip2px(mContext, 4f))
        span.setTextSpace(ScreenUtils.dip2px(mContext, 3f))
        ssbSch.setSpan(span, 6, dataSpan.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        view!!.findViewById<TextView>(R.id.tvSchParent).text = ssbSch
    }

    /**
     * Same construction as setParentCountText, applied to the teacher counter with the 老师
     * prefixes.
     */
    private fun setTeacherCountText(data: String?) {
        var dataStr = ""
        var dataSpan = ""
        if (identityType == 0) {
            dataStr = "邀请本校老师"
            dataSpan = dataStr + StringUtilForKotlin.changeNumberForFloat(data) + "人"
        } else if (identityType == 2 ||
                identityType == 3) {
            dataStr = "邀请单位老师"
            dataSpan = dataStr + StringUtilForKotlin.changeNumberForFloat(data) + "人"
        }

        val ssbSch = SpannableString(dataSpan)
        val span = TextViewRoundBgColorSpan(mContext, Color.parseColor("#773085"), Color.parseColor("#ffffff"), ScreenUtils.dip2px(mContext, 2.5f))
        span.setInnerSpaceWidth(ScreenUtils.dip2px(mContext, 4f))
        span.setTextSpace(ScreenUtils.dip2px(mContext, 3f))
        ssbSch.setSpan(span, 6, dataSpan.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        view!!.findViewById<TextView>(R.id.tvSchTeacher).text = ssbSch
    }

    /**
     * Shows at most three consultants. A list longer than two is cut to its first three entries,
     * so five become three and two stay two. Either way, the outer scroll view is asked to
     * remeasure.
     */
    private fun showExpertList(data: List<EnterSchoolConsultBean>?) {
        if (data == null || data.isEmpty()) {
            view!!.findViewById<ImageView>(R.id.ivSchoolExpert).visibility = View.GONE
            view!!.findViewById<RecyclerView>(R.id.rvSchoolExpert).visibility = View.GONE
        } else {
            view!!.findViewById<ImageView>(R.id.ivSchoolExpert).visibility = View.VISIBLE
            view!!.findViewById<RecyclerView>(R.id.rvSchoolExpert).visibility = View.VISIBLE
            view!!.findViewById<RecyclerView>(R.id.rvSchoolExpert).layoutManager = LinearLayoutManager(mContext)
            var showList: java.util.ArrayList<EnterSchoolConsultBean> = java.util.ArrayList()
            if (data.size > 2) {
                showList.addAll(data.subList(0, 3))
            } else {
                showList.addAll(data)
            }
            val adapter = SchoolExpertAdapter(showList)
            view!!.findViewById<RecyclerView>(R.id.rvSchoolExpert).adapter = adapter
        }
        view!!.findViewById<NestedScrollView>(R.id.firstNestScroll).requestLayout()

    }

    /**
     * 提示赠送小红花成功
     */
    private fun showFlowerGive(giveCount: Int) {
        schoolMainPagerBean?.schoolName
        schoolMainPagerBean?.schoolDefaultRole
        schoolMainPagerBean?.schoolHeaderUrl
        schoolMainPagerBean?.license_auth_status?.toInt()
        ToastUtils.showShortSuccess(requireContext(), "赠送成功")
    }

    /**
     * The dialog can't be cancelled by back press. 去购买 opens the flower purchase screen and closes
     * the dialog; 取消 only closes it.
     */
    private fun showNotEnoughFlowerDlg() {
        // 提示小红花不足
        val dlg = ConfirmDlg(requireContext())
        val builder = ConfirmDlg.DlgParamBuilder().setTitle("小红花账户余额不足").setCancelable(false).setCloseBtnType(2)
        builder.setRightClick("去购买") {
            FlowerBuyActivity.startAction(requireContext())
            dlg.dismiss()
        }
        builder.setLeftClick("取消") {
            dlg.dismiss()
        }
        dlg.setDlgParam(builder.build())
        dlg.show()
    }

    /**
     * 他人查看学校 设置tab
     */
    private fun otherLookSetTabLayout(tabDataList: ArrayList<TabDataBean>) {

        // Clears both lists, the tabs and the tab listeners before rebuilding, so titles, pages
        // and listeners don't pile up across refreshes.
        mFragmentList.clear()
        tabList.clear()
        mTabLayout.removeAllTabs()
        mTabLayout.clearOnTabSelectedListeners()

        // Keeps the server's order but drops unknown names. The three course tabs are kept only
        // for authenticated pages, so an unauthenticated page shows at most 动态 and 头条.
        tabDataList.forEach {

            if (it.tabName == "动态") {
                addDynamicFragment()
            }
            if (it.tabName == "头条") {
                addArticleFragment()
            }
            if (isAuthedState) {
                if (it.tabName == "直播课") {
                    addLiveCourseFragment()
                }
                if (it.tabName == "视频课") {
                    addVideoCourseFragment()
                }
                if (it.tabName == "奖学金课") {
                    addScholarshipCourseFragment()
                }
            }
        }

        // If every tab was filtered out, this shows the same no-content layout as an empty tab
        // list. It also keeps initTabLayout from reading index 0 of an empty mFragmentList.
        if (mFragmentList.isEmpty()) {
            view!!.findViewById<LinearLayout>(R.id.mSchPublishTitle).visibility = View.VISIBLE
            view!!.findViewById<TabLayout>(R.id.mTabLayout).visibility = View.GONE
            view!!.findViewById<TextView>(R.id.tvNoPublishInfo).visibility = View.VISIBLE
            view!!.findViewById<View>(R.id.vTabDivider2).visibility = View.GONE
            view!!.findViewById<View>(R.id.vTabDivider1).visibility = View.INVISIBLE
            view!!.findViewById<ViewPager2>(R.id.mViewPager2).visibility = View.GONE
            getRecommendData()
        } else {
            initTabLayout()
        }
    }

    /**
     * 服务器请求数据
     */
    private fun loadDataForServer() {
        //获取用户聚合信息
        mPresenter?.getUserAggregateInfo(schoolId)

        // The aggregate info requested above starts the header and tab chain in addObserveLD.
        // These three requests fill the follow, fan and visitor counters on their own.
        mPresenter?.getCareNumber(schoolId)
        mPresenter?.getFansNumber(schoolId)
        mPresenter?.getUserAccessNum(schoolId)

        // The received-flower bubble is only requested on the owner's own page.
        if (schoolId == UserInfoUtil.getUserId()) {
            mPresenter?.otherPeopleGiveFlower()
        }
        // The new-issue course list feeds onLatestReleaseList, which may in turn request the
        // boutique fallback.
        mPresenter?.getUserNewIssueCourse(schoolId)

    }

    /**
     * Wires the header. It first hands the custom scroll parent the views it moves while
     * scrolling, then branches on isOtherLook, on showBack and on identityType. The owner's page
     * gets invite and visitor clicks; other viewers get follow, give-flower and fan clicks.
     */
    private fun setViewChange() {
        llTopParent.identityType = identityType
        val statusBarHeight = ScreenUtils.getStatusBarHeight(mContext)
        llFunParent.setPadding(0, statusBarHeight, 0, 0)

        llTopParent.functionMenu = ivMoreFunction
        llTopParent.safflowerMenu = ivSafflower

        if (!isOtherLook) {
            ivBackIcon.visibility = View.GONE
            setViewClickListener()
        } else {
            flGiveFlowerOrg.visibility = View.VISIBLE
            (vHeaderLocation.layoutParams as LinearLayout.LayoutParams).marginStart =
                ScreenUtils.dip2px(mContext, 24f)
            tvAddCollection.visibility = View.VISIBLE
            tvSchParent.visibility = View.GONE
            tvSchTeacher.visibility = View.GONE
            vVisitorClick.visibility = View.GONE
            tvVisitorNum.visibility = View.GONE
            tvVisitorTitle.visibility = View.GONE
            llTopParent.ivAddFollow = ivAddFollow
            llTopParent.collectionMenu = tvAddCollection
            ivAddFollow.setOnClickListener { operateFollow(it) }
            tvAddCollection.setOnClickListener { operateFollow(it) }
            vFollowClick.setOnClickListener { mContext?.let { it1 ->
                CareListActivity2.startAction(it1,schoolId) } }
            vFansClick.setOnClickListener { FansListActivity.startActivity(mContext, schoolId) }
        }

        // tvChangeAccount ends up GONE on both branches. Only the showBack=false branch registers
        // it with the scroll parent, sets changeAccountState and gives it a click handler.
        if (showBack) {//隐藏更换账号按钮
            ivBackIcon.visibility = View.VISIBLE
            llTopParent.backMenu = ivBackIcon
            tvChangeAccount.visibility = View.GONE
        } else {
            ivBackIcon.visibility = View.GONE
            llTopParent.tvChangeAccount = tvChangeAccount
            llTopParent.changeAccountState = true
            tvChangeAccount.visibility = View.GONE
            tvChangeAccount.setOnClickListener {
                if (userPhoneNumber.isEmpty()) {
                    InputOldPhoneActivity.startMe(mContext as Activity, "bindAdmin", 99)
                } else {
                    MyAccountIdentityActivity.startAct(mContext!!, "我的账号")
                }
            }
        }
        // Inside a live-course pager stack, back is handed to LiveCourseActivity. Otherwise, if no
        // bean loaded or the follow state differs from the first one seen, EBMomentStatus is
        // posted with the current state (0 when unknown) before the activity finishes.
        ivBackIcon.setOnClickListener {
            if (LiveCourseActivity.PAGER_LIST.size > 0) {
                LiveCourseActivity.operateBackAction(it.context as AppCompatActivity)
            } else {
                // 需要处理页面与数据一致
                if (schoolMainPagerBean == null || initCareState != schoolMainPagerBean!!.isCared) {
                    EventBus.getDefault().post(EBMomentStatus().apply {
                        type = 0
                        userId = schoolId.toLong()
                        focusStatus = schoolMainPagerBean?.isCared ?: 0
                    })
                }
                (it.context as AppCompatActivity).finish()
            }
        }

        //通用的隐藏内容
        tvSchTeacher.visibility = View.GONE
        tvSchParent.visibility = View.GONE
        ivParentRank.visibility = View.GONE

        // -1 keeps the layout defaults. Only 0 brings back the parent-rank entry that was hidden
        // just above.
        when (identityType) {//主页区域不同身份下展示的功能/布局有所不同
            -1 -> {//未绑定状态
            }
            0 -> {//老师
                ctlTopBackGround.setBackgroundResource(R.drawable.gradient_fafafd_e6e2f5_c10_bg)
                ivTopBg.setImageResource(R.mipmap.school_main_page_top_bg)
                ivParentRank.visibility = View.VISIBLE
            }
            1 -> {//家长
                ctlTopBackGround.setBackgroundResource(R.drawable.gradient_fdfcfa_f5e6e2_c10_bg)
                ivTopBg.setImageResource(R.mipmap.organization_top_bg)
            }
            2, 3 -> {//机构&管理员
                ctlTopBackGround.setBackgroundResource(R.drawable.gradient_fdfcfa_f5e6e2_c10_bg)
                ivTopBg.setImageResource(R.mipmap.organization_top_bg)
            }
        }

        ivMoreFunction.setOnClickListener {
            WxShareSelectDialog.getInstance(mContext).setType(1, schoolId).isClickOutDis(true).init()
                .show()
        }
        // On the owner's page, the presenter is told the bubble was seen, the bubble is hidden on
        // the next frame, and the trading record opens. On someone else's page, the give dialog
        // opens and the bubble is hidden.
        ivSafflower.setOnClickListener {
            if (UserInfoUtil.getUserId() == schoolId) {//自身主页：隐藏赠花气泡并查看红花交易记录
                mPresenter?.clickOtherPeopleGiveFlower()
                tvGiveFlowerNum.clearAnimation()
                tvGiveFlowerNum.post {
                    tvGiveFlowerNum.visibility = View.GONE
                    vHideFlower.visibility = View.VISIBLE
                }
                FlowerTradingRecordActivity.startAction(requireContext())
            } else {
                showGiveFlowerDialog()
                vHideFlower.visibility = View.VISIBLE
                tvGiveFlowerNum.visibility = View.GONE
            }
        }

        //设置学校名字
        llTopParent.tvUserName = tvUserName

        llTopParent.setHeaderView(flHeaderView)
        llTopParent.setBottomRecyclerView(rvBottomContent)

        // Opens the rank list only when both the bean and its name exist. A tap before the first
        // result does nothing.
        ivParentRank.setOnClickListener {
            schoolMainPagerBean?.let { it1 ->
                it1.schoolName?.let { it2 ->
                    ParentRankListActivity.startAct(
                        it.context, schoolId.toLong(),
                        it2, 0, 1
                    )
                }
            }
        }
        flGiveFlowerOrg.setOnClickListener { showGiveFlowerDialog() }
    }

    /**
     * The chosen amount is sent to the presenter, and the outcome arrives in onGiveFlowerResult.
     */
    private fun showGiveFlowerDialog() {
        GiveFlowerDialog(requireContext())
                .giveFlowerCallback { flowerNum ->
                    mPresenter?.giveFlower(schoolId, flowerNum)
                }
                .show()
    }

    /**
     * Wired on the owner's page only. identityType 2 and 3 open the invite screen in organisation
     * mode; other values open it in school mode.
     */
    private fun setViewClickListener() {
        //邀请老师
        tvSchTeacher.setOnClickListener {
            if (identityType == 2 || identityType == 3) {
                SchoolInviteActivity.jumpSchoolInviteTeacher(requireActivity(), schoolId, isOrganise = true)
            } else {
                SchoolInviteActivity.jumpSchoolInviteTeacher(requireActivity(), schoolId)
            }
        }
        //邀请家长
        tvSchParent.setOnClickListener { v -> jumpToSchoolParent(v) }
        vVisitorClick.setOnClickListener { VisitiorListActivity.startActivity(mContext, schoolId) }
        vFollowClick.setOnClickListener { mContext?.let { CareListActivity2.startAction(it, schoolId) } }
        vFansClick.setOnClickListener { FansListActivity.startActivity(mContext, schoolId) }
    }

    /**
     * Reuses the teacher invite screen with a DeliverParam of type 1 and parent-specific titles
     * and hints.
     */
    private fun jumpToSchoolParent(v: View) {
        val deliverParam = DeliverParam().apply {
            type = 1//邀请家长类型
            contentTitle = "邀请家长"
            pageTitle = "家长列表"
            searchHint = "搜索家长"
            inviteInfo = "家长加入申请信息"
        }
        //邀请家长
        if (identityType == 2 || identityType == 3) {
            SchoolInviteActivity.jumpSchoolInviteTeacher(requireActivity(), schoolId, deliverParam, true)
        } else {
            SchoolInviteActivity.jumpSchoolInviteTeacher(requireActivity(), schoolId, deliverParam)
        }
    }

    /**
     * Before the first bean arrives, a toast is shown and nothing is sent. isCared 1 or 2 means
     * already followed, so a confirmation is shown before cancelling; any other value follows
     * straight away.
     */
    private fun operateFollow(view: View) {
        if (schoolMainPagerBean == null) {
            mContext?.let { Toast.makeText(it, "正在处理", Toast.LENGTH_SHORT).show() }
            return
        }
        if (schoolMainPagerBean?.isCared == 1 || schoolMainPagerBean?.isCared == 2) {
            PublicDialog(view.context)
                    .setTitle("取消关注")
                    .setContent("您将不再关注此用户，确定取消吗？")
                    .setButtonLeftName("取消")
                    .setButtonRightName("确定")
                    .setRightListener { mPresenter?.cancelCareOperate(schoolId); }
                    .show()
        } else mPresenter?.addCareOperate(schoolId)
    }

    //组织机构页面从该页面跳转至编辑资料页面
    private fun jumpOtherFunPage(type: Int) {
        // 0 edits profile info, 1 picks a new background image, and 2 opens the share dialog. Any
        // other value does nothing.
        when (type) {
            0 -> EditInfoJumpUtil.go2EditInfoPage(mContext)
            1 -> changeTopBgImage()
            2 -> WxShareSelectDialog.getInstance(mContext)
                    .setType(1, schoolId)
                    .isClickOutDis(true)
                    .init()
                    .show()
        }
    }

    /**
     * Repaints the header from one bean. The owner's page gets the publish button, a one-time task
     * check, the guide once and the self-look layout. Other viewers get the other-look layout and
     * no publish button. A null license_auth_status is sent to checkSyncAuth as an empty string.
     */
    private fun setData2View(schoolMainPagerBean: SchoolMainPagerBean) {
        mPresenter?.checkSyncAuth(schoolId, schoolMainPagerBean.schoolDefaultRole.toString(), schoolMainPagerBean.license_auth_status ?: "")
        GlideUtils.loadImage(mContext, schoolMainPagerBean.topBackgroundUrl, ivTopBg)
        if (identityType == 0) {
            GlideUtils.loadImage(mContext, schoolMainPagerBean.schoolHeaderUrl, vHeaderView, R.drawable.icon_school_default_avatar, R.drawable.icon_school_default_avatar, 0)
            mPresenter?.getSchoolConsultExpert(schoolId)
        } else GlideUtils.loadImage(mContext, schoolMainPagerBean.schoolHeaderUrl, vHeaderView, R.drawable.icon_org_default_avatar, R.drawable.icon_org_default_avatar, 0)
        tvPraiseNum.text = StringUtilForKotlin.changeNumberForFloat(schoolMainPagerBean.praiseNum)
        tvSchoolNumber.text = "学堂号：${schoolMainPagerBean.userNumber}"
        if (!isOtherLook) {
            // Keeps the first non-empty phone, so later repaints don't overwrite it. A null phone
            // is stored as empty.
            if (userPhoneNumber.isEmpty()) {
                userPhoneNumber = schoolMainPagerBean.userPhone ?: ""
            }

            selfLookSetData2View(schoolMainPagerBean)
            dfabPublish.visibility = View.VISIBLE
            if (!isDoTaskRequest) {
                isDoTaskRequest = true
                mPresenter?.checkCycleTaskState()
            }
            // Opening the publish dialog ends the task-icon hint until the next onResume.
            // Unauthenticated users are sent to the qualification check instead.
            dfabPublish.setOnClickListener {
                if (isAuthedState) {
                    ivDoTask.clearAnimation()
                    isDoTaskFinished = true
                    ivDoTask.visibility = View.GONE

                    publishDlg = PublishDialogFragment()
                    publishDlg?.show(childFragmentManager)
                } else mContext?.let { MinePageUtil.checkQualificationStatus(3, it) }
            }

            //显示新手引导
            if (!isUserGuideShowed) {
                isUserGuideShowed = true
                // Posted so the guide runs after the current layout pass, once the anchor views
                // have been measured.
                ivCompanyAuthInfo.post {
                    UserGuideUtil.showOrganizationHomePageGuide(
                            parentFragmentManager,
                            identityType,
                            arrayOf<View>(ivCompanyAuthInfo,
                            ivCompanyAuthInfo,
                            tvChangeAccount,
                            ivCompanyAuthInfo))
                }
            }
        } else {
            otherLookSetData2View(schoolMainPagerBean)
            dfabPublish.visibility = View.GONE
        }
    }

    //给学校名字添加换行符以实现换行
    private fun setSelfLookName(schoolName: String): String {
        // Inserts a line break before the last character when the name plus the edit icon lands
        // within one character width past mEditTextMaxWidth. Example: with a limit of 693 and 编
        // measuring 40, a name of 660 plus an icon of 50 gives 710, inside 693..733, so the break
        // goes in. A total of 750 is left unchanged.
        var schoolNameStr = schoolName
        val rect = Rect()
        val drawable = ContextCompat.getDrawable(tvSchoolName.context, R.drawable.icon_menu_edit)
        val indicateW = (drawable?.intrinsicWidth) ?: 0
        tvSchoolName.paint?.getTextBounds("编", 0, 1, rect)
        val textW = rect.width() + rect.left
        tvSchoolName.paint?.getTextBounds("$schoolNameStr ", 0, schoolNameStr.length + 1, rect)
        val lookW = rect.width() + rect.left
        if (lookW + indicateW >= mEditTextMaxWidth && lookW + indicateW <= mEditTextMaxWidth + textW) {
            val sb = StringBuilder(schoolNameStr)
            sb.insert(schoolNameStr.length - 1, "\n")
            schoolNameStr = sb.toString()
        }
        return schoolNameStr
    }

    /**
     * 自查看
     */
    @SuppressLint("SetTextI18n")
    private fun selfLookSetData2View(schoolMainPagerBean: SchoolMainPagerBean) {
        // The text is the name, a space, then 编, and the span turns that one 编 character into the
        // edit icon. For a four-character name the span covers index 5 to 6.
        val name = setSelfLookName(schoolMainPagerBean.schoolName ?: "")
        val sBuilder = SpannableString("$name 编")
        sBuilder.setSpan(ImageSpan(mContext!!, R.drawable.icon_menu_edit, ImageSpan.ALIGN_BASELINE), name.length + 1, name.length + 2, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        tvSchoolName.text = sBuilder
        tvUserName.text = schoolMainPagerBean.schoolName
        tvSchoolName.setOnClickListener { jumpOtherFunPage(0) }
        tvSchLocation.visibility = View.GONE
        tvLocat.visibility = View.VISIBLE
        vClickChangeBg.setOnClickListener { jumpOtherFunPage(1) }
        vHeaderView.setOnClickListener { checkPermission() }
        // identityType -1 applies none of the per-type layouts; only the shared fields above are
        // set.
        when (identityType) {
            0 -> schoolSelfLookSetView(schoolMainPagerBean)
            1 -> companySelfLookSetView(schoolMainPagerBean)
            2, 3 -> organSelfLookSetView(schoolMainPagerBean)
        }
    }

    /**
     * Owner's school page. When authenticated, it shows the badges, requests both counters and
     * reveals the invite buttons; otherwise it goes to noCertificationInfo.
     */
    private fun schoolSelfLookSetView(schoolMainPagerBean: SchoolMainPagerBean) {
        tvAddSchool.visibility = View.GONE
        if (schoolMainPagerBean.schoolDesc.isNullOrEmpty()) {
            tvSchDesc.text = if (identityType == 0) "编辑学校信息可完善您的学校简介噢~" else "编辑社区信息可完善您的社区简介噢~"
        } else {
            tvSchDesc.text = schoolMainPagerBean.schoolDesc
        }
        if (isAuthedState) {//已认证
            ivNoAuthTips.visibility = View.GONE
            ivAuthenticLogo.visibility = View.VISIBLE
            ivCompanyAuthInfo.visibility = View.VISIBLE
            var conlayoutParams = ivCompanyAuthInfo.layoutParams as ConstraintLayout.LayoutParams
            conlayoutParams.dimensionRatio = "w,142:24"
            ivCompanyAuthInfo.setImageResource(R.drawable.icon_official_shool)
            ivAuthenticLogo.setImageResource(R.drawable.icon_school_sign)
            mPresenter?.getParentCount(schoolId)
            mPresenter?.getTeacherCount(schoolId)
            tvGoCertification.visibility = View.GONE
            tvSchTeacher.visibility = View.VISIBLE
            tvSchParent.visibility = View.VISIBLE
            ivCompanyAuthInfo.setOnClickListener { view -> CertificationInfoActivity.startAction(view.context, schoolMainPagerBean.schoolName ?: "", schoolId, 1) }
        } else {
            noCertificationInfo()
        }
    }

    /**
     * Owner's page for identityType 1. No counters are requested even when authenticated, and the
     * badge uses a narrower 105:24 box.
     */
    private fun companySelfLookSetView(schoolMainPagerBean: SchoolMainPagerBean) {
        tvAddSchool.visibility = View.GONE
        if (schoolMainPagerBean.schoolDesc.isNullOrEmpty()) {
            tvSchDesc.text = "编辑单位信息可完善您的单位简介噢~"
        } else {
            tvSchDesc.text = schoolMainPagerBean.schoolDesc
        }
        if (isAuthedState) {
            ivNoAuthTips.visibility = View.GONE
            tvGoCertification.visibility = View.GONE
            ivCompanyAuthInfo.visibility = View.VISIBLE
            var conlayoutParams = ivCompanyAuthInfo.layoutParams as ConstraintLayout.LayoutParams
            conlayoutParams.dimensionRatio = "w,105:24"
            ivAuthenticLogo.visibility = View.VISIBLE
            ivAuthenticLogo.setImageResource(R.drawable.icon_org_authed)
            ivCompanyAuthInfo.setImageResource(R.mipmap.company_authentic_already_icon)
            ivCompanyAuthInfo.setOnClickListener { view -> CertificationInfoActivity.startAction(view.context, schoolMainPagerBean.schoolName ?: "", schoolId, 2) }
        } else {
            noCertificationInfo()
        }
    }

    /**
     * Types 2 and 3 share this layout. Only the certificate image differs: type 3 gets the
     * community image.
     */
    private fun organSelfLookSetView(schoolMainPagerBean: SchoolMainPagerBean) {
        tvAddSchool.visibility = View.GONE
        if (schoolMainPagerBean.schoolDesc.isNullOrEmpty()) {
            tvSchDesc.text = "编辑单位信息可完善您的单位简介噢~"
        } else {
            tvSchDesc.text = schoolMainPagerBean.schoolDesc
        }
        if (isAuthedState) {
            ivNoAuthTips.visibility = View.GONE
            ivCompanyAuthInfo.visibility = View.VISIBLE
            ivAuthenticLogo.visibility = View.VISIBLE
            var conlayoutParams = ivCompanyAuthInfo.layoutParams as ConstraintLayout.LayoutParams
            conlayoutParams.dimensionRatio = "w,142:24"
            if (identityType == 3) {
                ivCompanyAuthInfo.setImageResource(R.mipmap.official_community_parent_school_logo)
                ivAuthenticLogo.setImageResource(R.drawable.icon_org_authed)
            } else {
                ivCompanyAuthInfo.setImageResource(R.mipmap.officail_authen_business_logo)
                ivAuthenticLogo.setImageResource(R.drawable.icon_org_authed)
            }
            mPresenter?.getParentCount(schoolId)
            mPresenter?.getTeacherCount(schoolId)
            tvGoCertification.visibility = View.GONE
            tvSchTeacher.visibility = View.VISIBLE
            tvSchParent.visibility = View.VISIBLE
            ivCompanyAuthInfo.setOnClickListener { view -> CertificationInfoActivity.startAction(view.context, schoolMainPagerBean.schoolName ?: "", schoolId, 3) }
        } else {
            noCertificationInfo()
        }
    }

    /**
     * 他人查看
     */
    private fun otherLookSetData2View(schoolMainPagerBean: SchoolMainPagerBean) {
        // Shows the plain name without the edit icon, and the location only when it is present.
        // The join check is sent before the per-type layout runs.
        tvSchoolName.text = schoolMainPagerBean.schoolName
        tvSchoolName.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        tvUserName.text = schoolMainPagerBean.schoolName
        setOtherCareState(schoolMainPagerBean.isCared)
        if (schoolMainPagerBean.schoolLocation.isNullOrEmpty()) {
            tvSchLocation.visibility = View.GONE
        } else {
            tvSchLocation.visibility = View.VISIBLE
            tvSchLocation.text = schoolMainPagerBean.schoolLocation
        }
        mPresenter?.checkUserJoinSchool(schoolId)
        when (identityType) {
            0 -> schoolOtherLookSetView(schoolMainPagerBean)
            1 -> companyOtherLookSetView(schoolMainPagerBean)
            2, 3 -> organOtherLookSetView(schoolMainPagerBean)
        }
    }

    /**
     * 学校
     */
    private fun schoolOtherLookSetView(schoolMainPagerBean: SchoolMainPagerBean) {
        // Authenticated school seen by another account. It shows the badges, and an apply button
        // only for viewers whose role_type_default is 10 to 14.
        if (isAuthedState) {
            view!!.findViewById<ImageView>(R.id.ivCompanyAuthInfo)
                .visibility = View.VISIBLE;
            (view!!.findViewById<ImageView>(R.id.ivCompanyAuthInfo)
                .layoutParams as ConstraintLayout.LayoutParams).apply {
                dimensionRatio = "w,142:24";
            }
            view!!.findViewById<ImageView>(R.id.ivAuthenticLogo)
                .visibility = View.VISIBLE;
            view!!.findViewById<ImageView>(R.id.ivAuthenticLogo)
                .setImageResource(R.drawable.icon_school_sign);
            view!!.findViewById<ImageView>(R.id.ivCompanyAuthInfo)
                .setImageResource(R.drawable.icon_official_shool);
            view!!.findViewById<ImageView>(R.id.ivCompanyAuthInfo)
                .setOnClickListener { view ->
                    CertificationInfoActivity.startAction(
                        view.context,
                        schoolMainPagerBean.schoolName ?: "", schoolId, 1
                    )
                };
            view!!.findViewById<TextView>(R.id.tvAddCollection)
                .visibility = View.VISIBLE;
            val identifiedType = UserInfoUtil.getUserInfo().role_type_default
            if (identifiedType in 10..14) {
                view!!.findViewById<TextView>(R.id.tvAddSchool)
                    .visibility = View.VISIBLE;
                view!!.findViewById<TextView>(R.id.tvAddSchool)
                    .text = "申请加入学校"
                view!!.findViewById<TextView>(R.id.tvAddSchool)
                    .setOnClickListener {
                        joinSchoolOrOrg()
                    }
            } else {
                view!!.findViewById<TextView>(R.id.tvAddSchool)
                    .visibility = View.GONE;
            }
            view!!.findViewById<TextView>(R.id.tvNoPublishInfo)
                .text = "学校尚未发布任何内容，先看看推荐的内容和课程吧！";

        } else {
            // Unauthenticated user-created school. The apply button's text and click are set later
            // by onJoinStateChanged, once getIsAddUserCreateSchool answers.
            if (schoolMainPagerBean.schoolType) {
                view!!.findViewById<ImageView>(R.id.ivSchPublishIcon)
                    .setImageResource(R.mipmap.parent_teacher_publish)
                view!!.findViewById<TextView>(R.id.tvSchPublish).visibility =
                    View.GONE
                val identifiedType = UserInfoUtil.getUserInfo().role_type_default
                if (identifiedType in 10..14) {
                    view!!.findViewById<TextView>(R.id.tvAddSchool)
                        .visibility = View.VISIBLE;
                    mPresenter?.getIsAddUserCreateSchool(
                        schoolId,
                        UserInfoUtil.getUserInfo().role_type_default.toString()
                    );
                } else {
                    view!!.findViewById<TextView>(R.id.tvAddSchool)
                        .visibility = View.GONE;
                }
                // Must run after otherLookSetData2View has set the location visibility, because
                // showHideTvLocat copies it.
                showHideTvLocat()
                view!!.findViewById<ImageView>(R.id.ivAuthenticLogo).visibility =
                    View.GONE
                view!!.findViewById<ImageView>(R.id.ivCompanyAuthInfo).visibility =
                    View.GONE
                view!!.findViewById<ImageView>(R.id.ivNoAuthTips).visibility =
                    View.GONE

            } else {
                view!!.findViewById<ImageView>(R.id.ivAuthenticLogo).visibility =
                    View.GONE
                view!!.findViewById<ImageView>(R.id.ivCompanyAuthInfo).visibility =
                    View.GONE
                showHideTvLocat()
                view!!.findViewById<ImageView>(R.id.ivNoAuthTips).visibility =
                    View.GONE
                view!!.findViewById<TextView>(R.id.tvAddCollection)
                    .visibility = View.VISIBLE
                val identifiedType = UserInfoUtil.getUserInfo().role_type_default
                if (identifiedType in 10..14) {
                    view!!.findViewById<TextView>(R.id.tvAddSchool)
                        .visibility = View.VISIBLE
                    view!!.findViewById<TextView>(R.id.tvAddSchool)
                        .text = "申请加入学校"
                    view!!.findViewById<TextView>(R.id.tvAddSchool)
                        .setOnClickListener {
                            joinSchoolOrOrg()
                        }

                } else {
                    view!!.findViewById<TextView>(R.id.tvAddSchool)
                        .visibility = View.GONE
                }
            }
            view!!.findViewById<TextView>(R.id.tvNoPublishInfo)
                .text = "学校尚未发布任何内容，先看看推荐的内容和课程吧！";
        }

        // 显示出老师数量等布局内容
        view!!.findViewById<View>(R.id.vSchoolTeacher)
            .visibility = View.VISIBLE;
        view!!.findViewById<TextView>(R.id.tvSchoolTeacherNum)
            .visibility = View.VISIBLE;
        view!!.findViewById<TextView>(R.id.tvSchoolTeacherTitle)
            .visibility = View.VISIBLE;
        view!!.findViewById<TextView>(R.id.tvSchoolTeacherTitle)
            .text = "学校老师";
        view!!.findViewById<TextView>(R.id.tvParentTitle)
            .text = "学校家长";
        view!!.findViewById<View>(R.id.vSchoolParent)
            .visibility = View.VISIBLE;
        view!!.findViewById<TextView>(R.id.tvParentNum)
            .visibility = View.VISIBLE;
        view!!.findViewById<TextView>(R.id.tvParentTitle)
            .visibility = View.VISIBLE;
        // Both counters are requested on every other-look repaint of a school page, so they
        // refresh together with the header.
        mPresenter?.getParentCount(schoolId)
        mPresenter?.getTeacherCount(schoolId)

        // 项目介绍
        if (schoolMainPagerBean.schoolDesc.isNullOrEmpty()) {
            view!!.findViewById<TextView>(R.id.tvSchDesc)
                .text = "学校相关资料正在陆续上传中，请家长们不要着急哦。"
        } else {
            view!!.findViewById<TextView>(R.id.tvSchDesc)
                .text = schoolMainPagerBean.schoolDesc
        }
    }

    /**
     * Copies only the GONE state of tvSchLocation onto tvLocat. INVISIBLE counts as shown.
     */
    private fun showHideTvLocat() {
        if (view!!.findViewById<TextView>(R.id.tvSchLocation).visibility == View.GONE) {
            view!!.findViewById<TextView>(R.id.tvLocat).visibility =
                View.GONE
        } else {
            view!!.findViewById<TextView>(R.id.tvLocat).visibility =
                View.VISIBLE
        }
    }

    /**
     * 企业根据是否申请入住，显示UI
     */
    private fun companyOtherLookSetView(schoolMainPagerBean: SchoolMainPagerBean) {
        // Company page. The visitor stats are shown again here, after setViewChange hid them for
        // other viewers.
        view!!.findViewById<TextView>(R.id.tvAddCollection)
            .visibility = View.VISIBLE
        view!!.findViewById<View>(R.id.vVisitorClick)
            .visibility = View.VISIBLE

        view!!.findViewById<TextView>(R.id.tvVisitorNum)
            .visibility = View.VISIBLE

        view!!.findViewById<TextView>(R.id.tvVisitorTitle)
            .visibility = View.VISIBLE

        if (schoolMainPagerBean.schoolDesc.isNullOrEmpty()) {
            view!!.findViewById<TextView>(R.id.tvSchDesc)
                .text = "单位相关资料正在陆续上传中，请家长们不要着急哦。"
        } else {
            view!!.findViewById<TextView>(R.id.tvSchDesc)
                .text = schoolMainPagerBean.schoolDesc
        }
        if (isAuthedState) {
            view!!.findViewById<ImageView>(R.id.ivCompanyAuthInfo)
                .visibility = View.VISIBLE
            (view!!.findViewById<ImageView>(R.id.ivCompanyAuthInfo)
                .layoutParams as ConstraintLayout.LayoutParams).apply {
                dimensionRatio = "w,142:24";
            }
            view!!.findViewById<ImageView>(R.id.ivAuthenticLogo)
                .visibility = View.VISIBLE;
            view!!.findViewById<ImageView>(R.id.ivAuthenticLogo)
                .setImageResource(R.drawable.icon_org_authed)
            view!!.findViewById<ImageView>(R.id.ivCompanyAuthInfo)
                .setImageResource(R.mipmap.officail_authen_business_logo);
            view!!.findViewById<ImageView>(R.id.ivCompanyAuthInfo)
                .setOnClickListener { view ->
                    CertificationInfoActivity.startAction(
                        view.context,
                        schoolMainPagerBean.schoolName ?: "", schoolId, 2
                    )
                }

        } else {
            showHideTvLocat()
            view!!.findViewById<ImageView>(R.id.ivCompanyAuthInfo).visibility =
                View.GONE
            view!!.findViewById<ImageView>(R.id.ivAuthenticLogo).visibility =
                View.GONE

        }
        view!!.findViewById<TextView>(R.id.tvNoPublishInfo)
            .text = "单位尚未发布任何内容，先看看推荐的内容和课程吧！";
    }

    /**
     * 其他用户查看单位主页时设置界面
     */
    private fun organOtherLookSetView(schoolMainPagerBean: SchoolMainPagerBean) {
        // Authenticated organisations of type 2 also get a message button. It sends the page's
        // name, role, avatar and licence status through RewardFlowerSendMsg, with -1 when the
        // status is null.
        val rootView = requireView()
        val tvAddCollection = rootView.findViewById<TextView>(R.id.tvAddCollection)
        val tvSchDesc = rootView.findViewById<TextView>(R.id.tvSchDesc)
        val ivCompanyAuthInfo = rootView.findViewById<ImageView>(R.id.ivCompanyAuthInfo)
        val ivAuthenticLogo = rootView.findViewById<ImageView>(R.id.ivAuthenticLogo)
        val tvSendIMMessage = rootView.findViewById<TextView>(R.id.tvSendIMMessage)
        val tvAddSchool = rootView.findViewById<TextView>(R.id.tvAddSchool)
        val ivNoAuthTips = rootView.findViewById<ImageView>(R.id.ivNoAuthTips)
        val vSchoolTeacher = rootView.findViewById<View>(R.id.vSchoolTeacher)
        val tvSchoolTeacherNum = rootView.findViewById<TextView>(R.id.tvSchoolTeacherNum)
        val tvSchoolTeacherTitle = rootView.findViewById<TextView>(R.id.tvSchoolTeacherTitle)
        val tvParentTitle = rootView.findViewById<TextView>(R.id.tvParentTitle)
        val vSchoolParent = rootView.findViewById<View>(R.id.vSchoolParent)
        val tvParentNum = rootView.findViewById<TextView>(R.id.tvParentNum)
        val tvNoPublishInfo = rootView.findViewById<TextView>(R.id.tvNoPublishInfo)

        tvAddCollection.visibility = View.VISIBLE
        if (schoolMainPagerBean.schoolDesc.isNullOrEmpty()) {
            tvSchDesc.text = "单位相关资料正在陆续上传中，请家长们不要着急哦。"
        } else tvSchDesc.text = schoolMainPagerBean.schoolDesc
        if (isAuthedState) {
            ivCompanyAuthInfo.visibility = View.VISIBLE
            ivAuthenticLogo.visibility = View.VISIBLE
            (ivCompanyAuthInfo.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio = "w,142:24"

            if (identityType == 3) {
                ivCompanyAuthInfo.setImageResource(R.mipmap.official_community_parent_school_logo)
                ivAuthenticLogo.setImageResource(R.drawable.icon_org_authed)
            } else {
                tvSendIMMessage.visibility = View.VISIBLE
                tvSendIMMessage.setOnClickListener {
                    var schoolName = schoolMainPagerBean.schoolName.toString()
                    var userType = schoolMainPagerBean.schoolDefaultRole
                    var headImg = schoolMainPagerBean.schoolHeaderUrl ?: ""
                    var schoolAuth = schoolMainPagerBean.license_auth_status?.toInt() ?: -1
                    RewardFlowerSendMsg.sendMsgToHX(it.context, schoolName, schoolId, 2, userType, headImg, -1, -1, -1, -1, schoolAuth)
                }
                ivCompanyAuthInfo.setImageResource(R.mipmap.officail_authen_business_logo)
                ivAuthenticLogo.setImageResource(R.drawable.icon_org_authed)
            }

            ivCompanyAuthInfo.setOnClickListener {
                CertificationInfoActivity.startAction(it.context, schoolMainPagerBean.schoolName
                        ?: "", schoolId, 3)
            }

            //判断是不是老师or家长，身份允许申请加入单位
            if (UserInfoUtil.getUserInfo().role_type_default in 10..14) {
                // Uses the same apply rule as schools: only role_type_default 10 to 14 sees the
                // button.
                tvAddSchool.visibility = View.VISIBLE
                tvAddSchool.text = "申请加入单位"
                tvAddSchool.setOnClickListener {
                    joinSchoolOrOrg()
                }
            } else tvAddSchool.visibility = View.GONE
        } else {
            showHideTvLocat()
            ivAuthenticLogo.visibility = View.GONE
            ivCompanyAuthInfo.visibility = View.GONE
            ivNoAuthTips.visibility = View.GONE
            //判断是不是老师or家长，身份允许申请加入单位
            if (UserInfoUtil.getUserInfo().role_type_default in 10..14) {
                tvAddSchool.visibility = View.VISIBLE
                tvAddSchool.text = "申请加入单位"
                tvAddSchool.setOnClickListener {
                    joinSchoolOrOrg()
                }
            } else tvAddSchool.visibility = View.GONE
        }
        //单位都显示单位老师和单位家长
        vSchoolTeacher.visibility = View.VISIBLE
        // Both unit counters are shown and requested whatever the auth state.
        tvSchoolTeacherNum.visibility = View.VISIBLE
        tvSchoolTeacherTitle.visibility = View.VISIBLE
        tvSchoolTeacherTitle.text = "单位老师"

        tvParentTitle.text = "单位家长"
        vSchoolParent.visibility = View.VISIBLE
        tvParentNum.visibility = View.VISIBLE
        tvParentTitle.visibility = View.VISIBLE
        mPresenter?.getParentCount(schoolId)
        mPresenter?.getTeacherCount(schoolId)
        tvNoPublishInfo.text = "单位尚未发布任何内容，先看看推荐的内容和课程吧！"
    }

    /**
     * 设置单位不同的关注状态
     */
    private fun setOtherCareState(isCare: Int) {
        // Records the first state seen, storing 0 for anything other than 1 or 2, and then
        // repaints the follow button. Later calls only repaint.
        when (isCare) {
            1,2 -> {
                if (!firstSetCareState) {
                    firstSetCareState = true
                    initCareState = isCare
                }
                setCareState(true)
            }
            else -> {
                if (!firstSetCareState) {
                    firstSetCareState = true
                    initCareState = 0
                }
                setCareState(false)
            }
        }
    }

    /**
     * 用户没有进行认证
     */
    private fun noCertificationInfo() {
        // Shows the not-certified badge, which opens the qualification check. Identity 1 gets a
        // go-certify button; the other types still get the invite counters and buttons.
        val rootView = requireView()
        val ivAuthenticLogo = rootView.findViewById<ImageView>(R.id.ivAuthenticLogo)
        val ivCompanyAuthInfo = rootView.findViewById<ImageView>(R.id.ivCompanyAuthInfo)
        val ivNoAuthTips = rootView.findViewById<ImageView>(R.id.ivNoAuthTips)
        val tvSchTeacher = rootView.findViewById<TextView>(R.id.tvSchTeacher)
        val tvSchParent = rootView.findViewById<TextView>(R.id.tvSchParent)
        val tvGoCertification = rootView.findViewById<TextView>(R.id.tvGoCertification)

        ivAuthenticLogo.visibility = View.GONE
        ivCompanyAuthInfo.visibility = View.VISIBLE
        (ivCompanyAuthInfo.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio = "w,71:24"
        ivCompanyAuthInfo.setImageResource(R.mipmap.school_company_organ_no_auth)
        ivCompanyAuthInfo.setOnClickListener {
            MinePageUtil.checkQualificationStatus(3, it.context)
        }
        ivNoAuthTips.visibility = View.VISIBLE
        if (identityType != 1) {
            mPresenter?.getParentCount(schoolId)
            mPresenter?.getTeacherCount(schoolId)
            tvSchTeacher.visibility = View.VISIBLE
            tvSchParent.visibility = View.VISIBLE
            tvGoCertification.visibility = View.GONE
        } else {
            tvGoCertification.visibility = View.VISIBLE
            tvGoCertification.setOnClickListener {
                MinePageUtil.checkQualificationStatus(3, it.context)
            }
        }
    }

    /** 添加 动态 Fragment */
    private fun addDynamicFragment() {
        // Each add function appends a title and its page together, so tabList and mFragmentList
        // keep the same length on the other-look path.
        tabList.add("动态")
        if (isUserCreateSchool)
            // A user-created school passes one extra false flag to the moment list. Both variants
            // turn off pull-to-refresh inside the page.
            mFragmentList.add(MomentListFragment.getInstanceByUserId(schoolId.toLong(), true,false).apply { setRecyclerViewPullable(false) })
        else
            mFragmentList.add(MomentListFragment.getInstanceByUserId(schoolId.toLong(), true).apply { setRecyclerViewPullable(false) })
    }

    /** 添加 头条 Fragment */
    private fun addArticleFragment() {
        tabList.add("头条")
        mFragmentList.add(MeArticleFragment.getInstance(false, schoolId, true))
    }

    /** 添加 直播课 Fragment */
    private fun addLiveCourseFragment() {
        tabList.add("直播课")
        mFragmentList.add(MeLiveCourseFragment.getInstance(false, schoolId, "mainPager"))
    }

    /** 添加 视频课 Fragment */
    private fun addVideoCourseFragment() {
        tabList.add("视频课")
        mFragmentList.add(MeVideoFragment.getInstance(false, schoolId))
    }

    /** 添加 奖学金课 Fragment */
    private fun addScholarshipCourseFragment() {
        tabList.add("奖学金课")
        mFragmentList.add(MainPagerScholarshipVideoFragment.getInstance(false, schoolId))
    }

    /** 学生或家长加入学校 */
    private fun initStudentParentSchoolTab() {
        // Owner's page of the special account: all five sections inside one bottom fragment.
        val mTabLayout = requireView().findViewById<TabLayout>(R.id.mTabLayout)
        tabList.clear()
        mFragmentList.clear()
        mTabLayout.removeAllTabs()
        mTabLayout.clearOnTabSelectedListeners()

        addBottomFragment(0)

        initTabLayout(0)
    }

    /**
     * Types 0 to 3 append five, four, two or one titles in fixed order. One bottom fragment is
     * added in every case, even for other values that add no title. A null bean sends role 0 and
     * licence status -1.
     */
    private fun addBottomFragment(type: Int) {
        when (type) {
            0 -> {//全部
                tabList.add("动态")
                tabList.add("头条")
                tabList.add("直播课")
                tabList.add("视频课")
                tabList.add("奖学金课")
            }
            1 -> {//动态、头条、直播课、视频课
                tabList.add("动态")
                tabList.add("头条")
                tabList.add("直播课")
                tabList.add("视频课")
            }
            2 -> {//动态、头条
                tabList.add("动态")
                tabList.add("头条")
            }
            3 -> {//动态
                tabList.add("动态")
            }
        }
        mFragmentList.add(SchoolMainPagerBottomFragment.getInstance(schoolId, type, schoolMainPagerBean?.schoolDefaultRole
                ?: 0, (schoolMainPagerBean?.license_auth_status ?: "-1").toInt()))
    }

  /**
   * Unauthenticated owner's page: 动态 and 头条.
   */
  private fun initNoAuthTab() {
    tabList.clear()
    mFragmentList.clear()
    mTabLayout.removeAllTabs()
    mTabLayout.clearOnTabSelectedListeners()
    addBottomFragment(2)
    initTabLayout(2)
  }

  /**
   * Authenticated owner's page: the four tabs without 奖学金课.
   */
  private fun initAuthTab() {
    tabList.clear()
    mFragmentList.clear()
    mTabLayout.removeAllTabs()
    mTabLayout.clearOnTabSelectedListeners()
    addBottomFragment(1)
    initTabLayout(1)
  }

  /**
   * User-created school that has dynamics: only 动态.
   */
  private fun initUserCreateSchoolTab() {
    tabList.clear()
    mFragmentList.clear()
    mTabLayout.removeAllTabs()
    mTabLayout.clearOnTabSelectedListeners()
    addBottomFragment(3)
    initTabLayout(3)
  }

  fun getTabPadding(): Int {
    return tabPadding
  }

  /**
   * Swaps the recommendation lists for the tabs and pager. With a bottom fragment, tabs act as
   * section anchors: tapping tab i calls updateTabClickType(i + 1), so 头条 sends 2. When the
   * fragment scrolls to a section, it selects that tab with scrollTabSelState set, so
   * onTabSelected doesn't send the click back. Without a bottom fragment, each tab selects its own
   * pager page.
   */
  private fun initTabLayout(showType: Int = 1) {
    mTabLayout.visibility = View.VISIBLE
    vTabDivider2.visibility = View.VISIBLE
    vTabDivider1.visibility = View.VISIBLE
    rvBoutiqueCommend.visibility = View.GONE
    rvWeekNewCourse.visibility = View.GONE
    rvTopNews.visibility = View.GONE
    rvBottomContent.visibility = View.GONE
    mViewPager2.visibility = View.VISIBLE
    var scrollTabSelState = false
    val schoolMainPagerBottomFragment =
      if (mFragmentList[0] is SchoolMainPagerBottomFragment) {
        // Section types the bottom fragment loads. They are 1-based and match the titles
        // addBottomFragment added for the same type; unknown values get four sections.
        val tabCountTypes = when (showType) {
          0 -> {
            arrayListOf(1, 2, 3, 4, 5)
          }
          1 -> {
            arrayListOf(1, 2, 3, 4)
          }
          2 -> {
            arrayListOf(1, 2)
          }
          3 -> {
            arrayListOf(1)
          }
          else -> {
            arrayListOf(1, 2, 3, 4)
          }
        }
        (mFragmentList[0] as SchoolMainPagerBottomFragment).apply {
          emptyClickPublishCb {
            jumpNextPagerForType(it)
          }
          setLoadTabDataCounts(tabCountTypes)
          setCallBackSelTabListener {
            if (this@SchoolMainPagerFragment.mTabLayout != null && this@SchoolMainPagerFragment.mTabLayout.getTabAt(it) != null) {
              scrollTabSelState = true
              this@SchoolMainPagerFragment.mTabLayout?.getTabAt(it)!!.select()
            }
          }
        }
      } else {
        null
      }

    // The adapter returns the prebuilt fragments. Turning off the pager's state saving stops it
    // from restoring saved page state onto a rebuilt list.
    mViewPager2.adapter = object : FragmentStateAdapter(childFragmentManager, lifecycle) {
      override fun getItemCount(): Int = mFragmentList.size

      override fun createFragment(position: Int): Fragment {
        return mFragmentList[position]
      }
    }
    mViewPager2.isSaveEnabled = false
    //设置ViewPager最大缓存的页面个数:
    mViewPager2.offscreenPageLimit = 1

    // The scroll parent always follows the RecyclerView of page 0, and any page change points it
    // back at page 0.
    setCurrentRv(0)
    mViewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
      override fun onPageSelected(position: Int) {
        setCurrentRv(0)
      }

    })
    // Custom tab views: tab 0 starts in the selected style and the rest in the normal style. Icons
    // are taken from the arrays by position.
    tabList.forEachIndexed { index: Int, tabName: String ->
      mTabLayout.addTab(mTabLayout.newTab())
      val tab = mTabLayout.getTabAt(index)
      val inflate =
        LayoutInflater.from(mContext).inflate(R.layout.item_tab_layout_main_pager, null)
      val tabTitle: GradientTextView = inflate.findViewById(R.id.tvTabName)
      val tabIcon: ImageView = inflate.findViewById(R.id.ivTabIcon)
      if (index == 0) {
        tabTitle.text = tabList[index]
        tabTitle.showInvalidWhiteColor()
        tabIcon.setImageResource(mDrawableSelected[index])
        inflate.setBackgroundResource(R.drawable.shape_6b67ee_a35cb1_r5)
      } else {
        tabTitle.text = tabList[index]
        tabTitle.showInvalidNormalColor()
        tabIcon.setImageResource(mDrawableNormal[index])
        inflate.setBackgroundResource(R.drawable.shape_773085_c5_alpha_10)
      }
      tab!!.customView = inflate
    }

    mTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
      override fun onTabSelected(tab: TabLayout.Tab?) {
        val customView = tab?.customView
        if (customView == null) {
          tab?.setCustomView(R.layout.item_tab_layout_main_pager)
        }
        val ivTabIcon = customView?.findViewById<ImageView>(R.id.ivTabIcon)
        ivTabIcon?.setImageResource(mDrawableSelected[tab!!.position])
        customView?.findViewById<GradientTextView>(R.id.tvTabName)?.showInvalidWhiteColor()
        customView?.setBackgroundResource(R.drawable.shape_6b67ee_a35cb1_r5)

        // 仅在用户点击标签时通知底部页面，滚动联动选中时跳过
        if (schoolMainPagerBottomFragment != null && !scrollTabSelState) {
          val tabPosition = tab?.position ?: 0
          schoolMainPagerBottomFragment.updateTabClickType(tabPosition + 1)
        } else if (schoolMainPagerBottomFragment == null) {
          mViewPager2.currentItem = tab?.position ?: 0
        }
        // Reset after every selection, so only the one programmatic select that set it is skipped.
        scrollTabSelState = false
      }

      override fun onTabUnselected(tab: TabLayout.Tab?) {
        val customView = tab?.customView
        if (customView == null) {
          tab?.setCustomView(R.layout.item_tab_layout_main_pager)
        }
        val ivTabIcon = customView?.findViewById<ImageView>(R.id.ivTabIcon)
        customView?.findViewById<GradientTextView>(R.id.tvTabName)?.showInvalidNormalColor()
        ivTabIcon?.setImageResource(mDrawableNormal[tab!!.position])
        customView?.setBackgroundResource(R.drawable.shape_773085_c5_alpha_10)
      }

      override fun onTabReselected(tab: TabLayout.Tab?) {

      }

    })
    llTopParent.requestLayout()
  }

  /**
   * 0 opens the moment editor, 1 the article editor with request code 999, and 3 or 4 a dialog
   * pointing to the open platform. 2 does nothing.
   */
  private fun jumpNextPagerForType(type: Int) {
    if (mContext == null) return
    when (type) {
      0 -> PublishMomentsActivity.startAct(mContext!!)
      1 -> PublishArticleActivity.startActForResult(
          mContext as Activity,
          999
      )
      3, 4 -> {
        PublicDialog(mContext!!).isShowClose(false).setTitle(null)
            .setContent("到开放平台发布，体验更佳\nhttps://platform.example").setButtonLeftName("取消")
            .setButtonRightName("确定").setTitleColor(
                Color.parseColor("#333333"),
                Typeface.DEFAULT_BOLD
            ).show()
      }
    }
  }

  /**
   * 获取tab选中图标
   */
  private fun getTabIconSelected(tabTitle: String): Int {
    // Maps a title to its selected icon. An unknown title falls back to the 动态 icon.
    return when (tabTitle) {
      "动态" -> mDrawableSelected[0]
      "头条" -> mDrawableSelected[1]
      "直播课" -> mDrawableSelected[2]
      "视频课" -> mDrawableSelected[3]
      "奖学金课" -> mDrawableSelected[4]
      else -> mDrawableSelected[0]
    }
  }

  /**
   * 获取tab普通图标
   */
  private fun getTabIconNormal(tabTitle: String): Int {
    // Same lookup for the normal icons, with the same 动态 fallback.
    return when (tabTitle) {
      "动态" -> mDrawableNormal[0]
      "头条" -> mDrawableNormal[1]
      "直播课" -> mDrawableNormal[2]
      "视频课" -> mDrawableNormal[3]
      "奖学金课" -> mDrawableNormal[4]
      else -> mDrawableNormal[0]
    }
  }

  /**
   * 设置关注状态
   * isCare true:显示已关注图标并修改样式
   */
  private fun setCareState(isCare: Boolean) {
    // The label depends on initCareState, not the current state: a first state of 1 gives 已关注, and
    // any other first state gives 互相关注.
    if (isCare) {
            val drawable: Drawable = resources.getDrawable(R.mipmap.followed_grey_icon)
      tvAddCollection.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
      tvAddCollection.setBackgroundResource(R.drawable.shape_aaaaaa_line_c25)
      tvAddCollection.setTextColor(ContextCompat.getColor(tvAddCollection.context, R.color.color_666666))
      ivAddFollow.setImageResource(R.mipmap.followed_grey_icon)
      tvAddCollection.text = if(initCareState==1) "已关注" else "互相关注"
    } else {
      val drawable: Drawable = resources.getDrawable(R.mipmap.follow_white_icon)
      tvAddCollection.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
      tvAddCollection.setBackgroundResource(R.drawable.shape_773085_c25)
      tvAddCollection.setTextColor(ContextCompat.getColor(tvAddCollection.context, R.color.white))
      ivAddFollow.setImageResource(R.mipmap.follow_black_icon)
      tvAddCollection.text = "加关注"
    }
  }

    /**
     * Points the scroll parent at the page's current RecyclerView. If the page has none yet, a
     * callback hands it over once it exists; otherwise any pending callback is cleared.
     */
    private fun setCurrentRv(position: Int) {
        val mCurRecyclerView = (mFragmentList[position] as BaseKotlinFragment<*>).getCurrentRecyclerView()
        if (mCurRecyclerView == null) {
            (mFragmentList[position] as BaseKotlinFragment<*>).setCurrentRvCallBack {
                requireView().findViewById<MyLinearLayoutScroll>(R.id.llTopParent).setBottomRecyclerView(it)
            }
        } else {
            requireView().findViewById<MyLinearLayoutScroll>(R.id.llTopParent).setBottomRecyclerView(mCurRecyclerView)
            (mFragmentList[position] as BaseKotlinFragment<*>).recyclerViewCallback = null
        }
    }

    /**
     * Loads the weekly courses and the top news shown when no tabs are available.
     */
    private fun getRecommendData() {
        mPresenter?.requestWeekCourse()
        mPresenter?.requestTopNewsList()
    }

    /*
    获取权限
     */
    fun checkPermission() {
        // Needs both camera and storage permission. When granted it opens the avatar picker; when
        // refused it shows a toast. A null answer does nothing.
        permissions?.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)?.subscribe(object : Consumer<Boolean> {
            override fun accept(t: Boolean?) {
                t?.let {
                    if (t) {
                        initBottom()
                    } else {
                        ToastUtils.showShortFailed(mContext, "权限获取失败,请到设置应用管理开启相机权限")
                    }
                }
            }

        })
    }

    /**
     * Background picker. Exactly one chosen image is passed to updatePerson; an empty or cancelled
     * result sends nothing.
     */
    private fun changeTopBgImage() {
        PictureSelectorUtil.get(this).selectOnePic(true, ImageCropEngine.getCropOptions(false, 17, 10), object : MyResultCallback() {
            override fun onResult(result: ArrayList<LocalMedia>?) {
                if (!result.isNullOrEmpty()) {
                    mPresenter?.run {
                        updatePerson(result)
                    }
                }
            }

        }, null)
    }

    /**
     * Avatar picker with a different crop setting from the background picker. The image is passed
     * to updatePersonHeader.
     */
    private fun initBottom() {
        PictureSelectorUtil.get(this)
                .selectOnePic(true, ImageCropEngine.getCropOptions(false, 1, 1), object : MyResultCallback() {
                    override fun onResult(result: ArrayList<LocalMedia>?) {
                        if (!result.isNullOrEmpty()) {
                            mPresenter?.run {
                                updatePersonHeader(result)
                            }
                        }
                    }
                }, null)
    }

    /**
     * With no bean loaded, the list opens with role 0 and licence status -1.
     */
    private fun platformRecommendClick() {
        requireView().findViewById<ConstraintLayout>(R.id.ctlPlatform).setOnClickListener {
            GoodContentListActivity.startAction(it.context, GoodContentListTypeEnum.PlatformRecommendList, schoolId, schoolMainPagerBean?.schoolDefaultRole
                    ?: 0, (schoolMainPagerBean?.license_auth_status ?: "-1").toInt())
        }
    }

    private fun mineSyncGoodThing() {
        requireView().findViewById<ConstraintLayout>(R.id.ctlSchool).setOnClickListener {
            // identityType 0 opens the school sync list; any other value opens the unit list.
            val type = if (identityType == 0) GoodContentListTypeEnum.SchoolSyncList else GoodContentListTypeEnum.UnitSyncList
            GoodContentListActivity.startAction(it.context, type, schoolId, schoolMainPagerBean?.schoolDefaultRole
                    ?: 0, (schoolMainPagerBean?.license_auth_status ?: "-1").toInt())
        }
    }

    /**
     * Restores dark status-bar text. On the owner's page from the second resume on, it reloads the
     * header and counters, re-arms the task check, and reloads the course list only if an article
     * event arrived in the meantime. Other pages are never refreshed here.
     */
    override fun onResume() {
        super.onResume()
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        if (schoolId == Preferences.getUserId() && isResumeRefresh) {
            if (isDoTaskRequest == true){
                isDoTaskRequest = false
                isDoTaskFinished = false
            }
            mPresenter?.getUserAggregateInfo2(schoolId)
            mPresenter?.getCareNumber(schoolId)
            mPresenter?.getFansNumber(schoolId)
            mPresenter?.getUserAccessNum(schoolId)
            if (locationArticle == true){
                locationArticle = false
                //刷新动态数据
                mPresenter?.getUserNewIssueCourse(schoolId)
            }
        } else {
            isResumeRefresh = true
        }
    }

    /**
     * Only marks a pending refresh. The request itself is made at the next own-page onResume.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshMainPageInfo(ebMomentStatus: EBArticleStatus) {
        locationArticle = true
    }

    /**
     * Replays the "+N" slide when the page becomes visible while the bubble is showing.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (requireView().findViewById<TextView>(R.id.tvGiveFlowerNum) != null) {
            val view = requireView().findViewById<TextView>(R.id.tvGiveFlowerNum)
            if (view.visibility == View.VISIBLE && isVisibleToUser) {
                AnimationUtils.translateXViewAnimation(requireView().findViewById(R.id.tvGiveFlowerNum), 6f, 1000L, 10)
            }
        }
    }

    /**
     * Closes the publish dialog even after state saving, and drops the reference.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun dialogDismisss(refreshBean: PublishDialogDismiss) {
        publishDlg?.dismissAllowingStateLoss()
        publishDlg = null
    }

    /**
     * Returns -1 when the follow state is unchanged since the first load. Otherwise it returns the
     * current isCared, or 0 without a bean. Example: first state 0, now 1, returns 1.
     */
    fun getNeedRefreshPosition(): Int {
        if (schoolMainPagerBean != null && initCareState == schoolMainPagerBean?.isCared) {
            return -1
        }
        return schoolMainPagerBean?.isCared ?: 0
    }

    /**
     * Detaches the tab mediator if one was set.
     */
    override fun onDetach() {
        super.onDetach()
        mediator?.detach()
    }

    /**
     * desc:  创建Present
     */
    override fun createPresenter(): SchoolMainPagerPresenter? {
        // Creates no presenter unless the context is an AppCompatActivity that is not destroyed.
        // Every call site uses mPresenter?., so with no presenter the requests are simply skipped.
        if(mContext == null || mContext !is AppCompatActivity || (mContext as AppCompatActivity).isDestroyed){
            return null
        }
        return SchoolMainPagerPresenter(mContext as AppCompatActivity)
    }

    /**
     * Pushes a read-count change into whichever of the two lists is visible, on the next frame.
     * The adapters are cast to the types that onTopNewsList and the course-list handlers install.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateMomentArticleReadNum(readNumBean: EBMomentArticleReadNum) {
        if (requireView().findViewById<RecyclerView>(R.id.rvTopNews) != null) {
            if (requireView().findViewById<RecyclerView>(R.id.rvTopNews).visibility == View.VISIBLE) {
                requireView().findViewById<RecyclerView>(R.id.rvTopNews)?.post {
                    if (requireView().findViewById<RecyclerView>(R.id.rvTopNews)?.layoutManager != null && requireView().findViewById<RecyclerView>(R.id.rvTopNews)?.layoutManager is LinearLayoutManager) {
                        requireView().findViewById<RecyclerView>(R.id.rvTopNews)?.adapter?.let { adapter ->
                            (adapter as ArticleTopNewsAdapter).updateItemArticleReadNum(readNumBean)
                        }
                    }
                }
            }
        }
        if (requireView().findViewById<RecyclerView>(R.id.rvNewRecommend) != null) {
            if (requireView().findViewById<RecyclerView>(R.id.rvNewRecommend).visibility == View.VISIBLE) {
                requireView().findViewById<RecyclerView>(R.id.rvNewRecommend)?.post {
                    if (requireView().findViewById<RecyclerView>(R.id.rvNewRecommend)?.layoutManager != null && requireView().findViewById<RecyclerView>(R.id.rvNewRecommend)?.layoutManager is LinearLayoutManager) {
                        requireView().findViewById<RecyclerView>(R.id.rvNewRecommend)?.adapter?.let { adapter ->
                            (adapter as PlanCourseAdapter).updateMomentArticleReadNum(readNumBean)
                        }
                    }
                }
            }
        }
    }

    /**
     * desc:  引入xml布局
     */
    override fun getLayout() = R.layout.fragment_school_main_pager
}
