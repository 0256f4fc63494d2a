/*
 * Shows one user's home page: the header with avatar, background, name, location, company, tags
 * and four statistics, and below it a tab strip over a ViewPager2 that holds a single consult
 * fragment. On the first resume, loadDataFromServer asks the presenter for data, and each result
 * comes back through a LiveData observer registered in initLiveData. The main user observer stores
 * mainPageUserInfo and calls setMainPageUserInfo2View, which checks whether any of three
 * authentication statuses equals 1. That check picks the statistic labels, the statistics requests
 * and what the publish button does. EventBus handlers only set boolean flags, and onResume reads
 * each flag, clears it and sends the matching presenter requests.
 */
package com.prirodex.xuetang.mainPage.ui.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.entity.LocalMedia
import com.makeramen.roundedimageview.RoundedImageView
import com.tbruyelle.rxpermissions2.RxPermissions
import com.prirodex.xuetang.R
import com.prirodex.xuetang.certification.teacher.ChooseWayActivity
import com.prirodex.xuetang.common.bean.ShareNewBean
import com.prirodex.xuetang.common.camera.MyResultCallback
import com.prirodex.xuetang.common.dialog.PublicDialog
import com.prirodex.xuetang.common.dialog.WxShareSelectDialog
import com.prirodex.xuetang.common.net.GlobalUrl
import com.prirodex.xuetang.common.net.request.IResponse
import com.prirodex.xuetang.common.net.request.RequestMethod
import com.prirodex.xuetang.common.net.request.RequestParams
import com.prirodex.xuetang.common.picture.PictureSelectorUtil
import com.prirodex.xuetang.common.picture.engine.ImageCropEngine
import com.prirodex.xuetang.common.topsnackbar.AnimationUtils
import com.prirodex.xuetang.common.utils.GlideUtils
import com.prirodex.xuetang.common.utils.ListUtils
import com.prirodex.xuetang.common.utils.ScreenUtils
import com.prirodex.xuetang.common.utils.StringUtil
import com.prirodex.xuetang.common.utils.StringUtilForKotlin
import com.prirodex.xuetang.common.utils.ToastUtils
import com.prirodex.xuetang.common.utils.UserInfoUtil
import com.prirodex.xuetang.common.utils.Utils
import com.prirodex.xuetang.common.utils.shared_preferences.Preferences
import com.prirodex.xuetang.common.view.DragFloatActionButton
import com.prirodex.xuetang.discover.PublishArticleActivity
import com.prirodex.xuetang.discover.PublishMomentsActivity
import com.prirodex.xuetang.discover.bean.EBArticleStatus
import com.prirodex.xuetang.discover.bean.EBMomentStatus
import com.prirodex.xuetang.flower.dialog.ShareFlowerDialogFragment
import com.prirodex.xuetang.flower.ui.activity.FlowerTradingRecordActivity
import com.prirodex.xuetang.flower.util.FlowerInviteFriend
import com.prirodex.xuetang.invite_user.ui.activity.InviteFriendRegisterActivity
import com.prirodex.xuetang.main.bean.ConsultExpertSet
import com.prirodex.xuetang.main.bean.LearnOrConsultEvent
import com.prirodex.xuetang.main.util.ShareMainUserInfoManager
import com.prirodex.xuetang.main.view.GradientTextView
import com.prirodex.xuetang.main.view.MainConsultFragment
import com.prirodex.xuetang.mainPage.bean.MainPagerRefreshBean
import com.prirodex.xuetang.mainPage.bean.RefreshMessageChange
import com.prirodex.xuetang.mainPage.presenter.MainPagerPresenter
import com.prirodex.xuetang.mainPage.ui.activity.TeacherJoinSchOrgActivity
import com.prirodex.xuetang.mainPage.ui.activity.UserMainPagerActivity
import com.prirodex.xuetang.mainPage.view.MyNestedScrollView2
import com.prirodex.xuetang.mainPage.view.SeeMoreTextView
import com.prirodex.xuetang.publish.bean.PublishDialogDismiss
import com.prirodex.xuetang.publish.ui.fragment.PublishDialogFragment
import com.prirodex.xuetang.setting.ui.activity.FeedBackActivity
import com.prirodex.xuetang.setting.util.EditInfoJumpUtil
import com.prirodex.xuetang.statistics.bean.MainPageUserInfo
import com.prirodex.xuetang.user.ui.activity.CareListActivity2
import com.prirodex.xuetang.user.ui.activity.FansListActivity
import com.prirodex.xuetang.user.ui.activity.MineConsultActivity
import com.prirodex.xuetang.user.ui.activity.VisitiorListActivity
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinFragment

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MainPagerTeacherExpertFragment : BaseKotlinFragment<MainPagerPresenter>() {
    /**
     * Set to 15dp in initTopLayout, where it is also added to the status bar height to form the
     * top padding of llTopLayout.
     */
    private var identityChangeMarginMax = 0//身份切换隐藏时动画边距
    /**
     * Set to 5dp in initTopLayout.
     */
    private var identityChangeMarginMin = 0//身份切换隐藏时动画边距
    /**
     * Filled from ScreenUtils in initDeliverParam; initTopLayout declares a local of the same name
     * and reads that instead of this field.
     */
    private var screenWidth = 0
    private var screenHeight = 0
    /**
     * Set to 24dp in initTopLayout.
     */
    private var otherLookAddWidth = 0
    /**
     * Created in initData with a callback that receives the rendered bitmaps and shows them in a
     * ShareFlowerDialogFragment.
     */
    private var mInviteFriend // 邀请好友
            : FlowerInviteFriend? = null

    /**
     * Stays null until mainPageUserLD first emits. Every auth check in this class reads it through
     * ?., so while it is null an expression like teacher_auth_status != 1 is true and the
     * not-authenticated branch is taken.
     */
    var mainPageUserInfo: MainPageUserInfo? = null

    /**
     * Copied from defaultRole when user info arrives, and passed to ShareMainUserInfoManager when
     * the share card is built.
     */
    var currentIdentityId = 0

    /**
     * Starts at -1 and is compared with isCare in getNeedRefreshPosition.
     */
    private var initCareState = -1
    /**
     * Tab titles. addConsultFragment fills it and setPublishInfo creates one tab per entry, so its
     * order fixes the tab positions.
     */
    private val tabList = ArrayList<String>()
    /**
     * Pages of the ViewPager2. setPublishInfo and setCurrentRv require index 0 to exist and to be
     * a MainConsultFragment.
     */
    private val mFragmentList = ArrayList<Fragment>()
    /**
     * Icon per tab position, indexed by tab.position in the tab listeners. It has six entries and
     * tabList has five, so every tab index is within range.
     */
    private val mDrawableNormal = ArrayList<Int>()
    /**
     * Selected-state icons, index-aligned with mDrawableNormal and tabList.
     */
    private val mDrawableSelected = ArrayList<Int>()
    /**
     * Detached in onDestroy when it has been set.
     */
    private var mediator: TabLayoutMediator? = null
    /**
     * Set by the EBMomentStatus handler. On another user's page, onResume uses it to reload the
     * aggregate info.
     */
    private var isNeedRefreshCare: Boolean = false
    /**
     * Makes checkCycleTaskState run only once per round of data binding in teacherExpertNotShow.
     * onResume clears it and requests the task state again.
     */
    private var isDoTaskRequest: Boolean = false
    /**
     * Set when an authenticated user opens the publish dialog; after that, a true task-state
     * result no longer shows the task icon.
     */
    private var isDoTaskFinished:Boolean = false
    /**
     * Set by the EBArticleStatus handler and handled in onResume together with isNeedRefreshCare.
     */
    private var isNeedRefreshPublish: Boolean = false
    /**
     * Set for any MainPagerRefreshBean type other than 7, 10, 11 or 12. onResume reloads the
     * aggregate info when the page belongs to the logged-in user.
     */
    private var isNeedRefreshState: Boolean = false
    /**
     * Kept so that dialogDismiss can close the publish dialog when a PublishDialogDismiss event
     * arrives.
     */
    private var publishDlg: PublishDialogFragment? = null
    private var isRefreshRecommendNum = false//刷新推荐数量
    private var isRefreshSchoolNum = false//刷新关联学校数量
    private var isRefreshTeacherJoinNum: Boolean = false//刷新教师加入学校id
    private var isRefreshRelativeNum: Boolean = false//刷新关系学校
    private var isRefreshMessage: Boolean = false
    /**
     * Created on the first authenticated share and reused afterwards, with the bitmap swapped in
     * each time.
     */
    private var shareDialogFragment//分享
            : ShareMainInfoDialogFragment? = null
    /**
     * True for 500 ms after the unauthenticated share dialog opens, so a second tap in that window
     * does nothing.
     */
    private var shareButtonState = false
    /**
     * Mirrors the last value given to setMenuVisibility.
     */
    private var isMainFragmentVisible: Boolean = false
    /**
     * Kept so setPublishInfo can unregister the previous callback before it registers a new one.
     */
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null

    private var isChangeIdentity: Boolean = false
    var shareNewBean: ShareNewBean? = null
    var shareMainInfoBitmap: Bitmap? = null

    private var isSchoolParentStatus = false

    /**
     * True only in the not-authenticated branch of setTeacherShowView. In the authenticated branch
     * the same stat views show work years, help count and rates, and their clicks do nothing.
     */
    private var fanFollowClick: Boolean = false//是否可以点击
    /**
     * Placed in the first stat slot of the share card when the user is not authenticated.
     */
    var fansNum: String = "0"

    /**
     * Updated by flowerNumberLD; used in the third share-card slot for users who are not
     * authenticated.
     */
    var userFlowerNum: String = ""//花朵数量

    /**
     * Updated by consultNumLD; used in the second share-card slot for users who are not
     * authenticated.
     */
    var consultNum: String = "0"

    /**
     * The buy count from helpPeopleNumberLD. Authenticated users get it in the first share-card
     * slot instead of fansNum.
     */
    var helpPeopleNum: String = "0"

    /**
     * Formatted reply rate, or the no-data text when the server sends -1. It goes in the third
     * share-card slot for authenticated users.
     */
    var responseRate: String = "0"

    /**
     * Formatted appraise rate, or the no-data text when the server sends -1. It goes in the second
     * share-card slot for authenticated users.
     */
    var praiseRate: String = "0"

    /**
     * The profile shown on this page. It is read from the arguments and used as the id in every
     * presenter request and share request.
     */
    var userId: String = ""

    /**
     * True when any of the three consult channels reported by consultExpertSetLD is open.
     */
    var isConsultOpen: Boolean = false
    /**
     * Created in initDeliverParam and used by checkPermission.
     */
    private var permissions: RxPermissions? = null
    companion object {
        const val USER_ID = "USER_ID"
        /**
         * When a caller passes a single argument, Kotlin prefers the overload below because this
         * one would need its default value. Either way initDeliverParam reads isSchoolParent with
         * a default of false.
         */
        fun getInstance(userId: String, isSchoolParent:Boolean = false): MainPagerTeacherExpertFragment {
            val html = MainPagerTeacherExpertFragment()
            val bundle = Bundle()
            bundle.putString(USER_ID, userId)
            bundle.putBoolean("isSchoolParent", isSchoolParent)
            html.arguments = bundle
            return html
        }

        /**
         * Stores only the user id, so isSchoolParent later reads as false.
         */
        fun getInstance(userId: String): MainPagerTeacherExpertFragment {
            val html = MainPagerTeacherExpertFragment()
            val bundle = Bundle()
            bundle.putString(USER_ID, userId)
            html.arguments = bundle
            return html
        }

    }

    override fun getLayout(): Int {
        return R.layout.fragment_main_pager_teacher_expert
    }

    /**
     * Order matters here. initDeliverParam sets userId, the permissions helper and the drawables
     * that later steps rely on. The layout steps need the inflated view. Observers are registered
     * before listeners, and no request is sent until onFragmentFirstResume.
     */
    override fun initData(savedInstanceState: Bundle?) {
        mInviteFriend = FlowerInviteFriend()
        // Shows the returned bitmaps in a bottom share dialog with fixed width and height values,
        // using the parent fragment manager.
        mInviteFriend?.registerCallBack(object : FlowerInviteFriend.ViewToBitmapCallBack {
            override fun onSuccess(bitmap: ArrayList<Bitmap>) {
                ShareFlowerDialogFragment()
                        .setBitmapList(bitmap)
                        .setShareDialogBottom(true)
                        .setInvitationContent("", 1)
                        .setShareDialogWidth(400)
                        .setShareDialogHeight(600)
                        .show(parentFragmentManager)
            }
        })

        initDeliverParam()
        initTopLayout()
        initLayoutHideShow()

        initLiveData()
        initListener()

    }

    /**
     * Reads the fragment arguments, falling back to an empty user id and false. It also caches the
     * screen size and fills the two icon lists, six entries each, with positions matching the
     * tabs.
     */
    private fun initDeliverParam() {
        userId = arguments?.getString(USER_ID) ?: ""
        isSchoolParentStatus = arguments?.getBoolean("isSchoolParent", false) ?: false
        permissions = RxPermissions(this)
        screenWidth = ScreenUtils.getScreenWidth(requireContext())
        screenHeight = ScreenUtils.getScreenHeight(requireContext())

        mDrawableNormal.add(R.mipmap.icon_main_page_consult_grey)
        mDrawableNormal.add(R.mipmap.main_pager_tab_dynamic_normal_logo)
        mDrawableNormal.add(R.mipmap.main_pager_tab_top_new_normal_logo)
        mDrawableNormal.add(R.mipmap.main_pager_tab_live_course_normal_logo)
        mDrawableNormal.add(R.mipmap.main_pager_tab_video_course_normal_logo)
        mDrawableNormal.add(R.mipmap.main_pager_tab_scholar_course_normal_logo)

        mDrawableSelected.add(R.mipmap.icon_main_page_consult)
        mDrawableSelected.add(R.mipmap.main_pager_tab_dynamic_logo)
        mDrawableSelected.add(R.mipmap.main_pager_tab_top_new_logo)
        mDrawableSelected.add(R.mipmap.main_pager_tab_live_course_logo)
        mDrawableSelected.add(R.mipmap.main_pager_tab_video_course_logo)
        mDrawableSelected.add(R.mipmap.main_pager_tab_scholar_course_logo)
    }

    /**
     * 设置头部布局
     */
    @SuppressLint("SetTextI18n")
    private fun initTopLayout() {
        // Many of the offsets below add statusBarHeight so that the header content sits below the
        // status bar, which ImmersionBar draws over.
        val statusBarHeight: Int = ScreenUtils.getStatusBarHeight(mContext)
        val screenWidth = ScreenUtils.getScreenWidth(mContext)

        identityChangeMarginMax = ScreenUtils.dip2px(mContext, 15F)
        identityChangeMarginMin = ScreenUtils.dip2px(mContext, 5F)

        // For example, if dip2px returns 30 for 15dp and the status bar is 24px, the top padding
        // comes to 54px.
        val paddingTop = identityChangeMarginMax + statusBarHeight
        val paddingStart = ScreenUtils.dip2px(mContext, 17F)
        val paddingEnd = ScreenUtils.dip2px(mContext, 107F)
        val paddingDown = ScreenUtils.dip2px(mContext, 9F)
        val identityLayoutHeight = ScreenUtils.dip2px(mContext, 85F)
        val flParentBgMaxMin = ScreenUtils.dip2px(mContext, 430F)
        val iconSize = ScreenUtils.dip2px(mContext, 16.5F)
        val iconBackMarginTop = ScreenUtils.dip2px(mContext, 18F) + statusBarHeight
        val iconMoreMarginTop = ScreenUtils.dip2px(mContext, 17.5F) + statusBarHeight

        // The layout params are changed in place. Each cast assumes the view's parent type in the
        // layout (LinearLayout, ConstraintLayout or FrameLayout); a different parent makes the
        // cast throw ClassCastException.
        val llTopParentLp = requireView().findViewById<FrameLayout>(R.id.ctlTopParent).layoutParams as LinearLayout.LayoutParams
        llTopParentLp.topMargin = ScreenUtils.dip2px(context, 56F) + statusBarHeight

        otherLookAddWidth = ScreenUtils.dip2px(context, 24F)

        val llTopLayout = requireView().findViewById<LinearLayout>(R.id.llTopLayout)
        llTopLayout.setPadding(paddingStart, paddingTop, paddingEnd, paddingDown)


        val flParentBigHeaderLp = requireView().findViewById<FrameLayout>(R.id.flParentBigHeader).layoutParams as ConstraintLayout.LayoutParams
        flParentBigHeaderLp.topMargin = identityLayoutHeight + statusBarHeight


        val ivBackLp = requireView().findViewById<ImageView>(R.id.ivBackIcon).layoutParams as ConstraintLayout.LayoutParams
        ivBackLp.topMargin = iconBackMarginTop

        val ivMoreLp = requireView().findViewById<ImageView>(R.id.ivMoreFunction).layoutParams as ConstraintLayout.LayoutParams
        ivMoreLp.topMargin = iconMoreMarginTop

        val tvUserEditLp = requireView().findViewById<TextView>(R.id.tvUserEdit).layoutParams as ConstraintLayout.LayoutParams
        tvUserEditLp.topMargin = iconMoreMarginTop

        val ivAddFollowLp = requireView().findViewById<ImageView>(R.id.ivAddFollow).layoutParams as ConstraintLayout.LayoutParams
        ivAddFollowLp.topMargin = iconMoreMarginTop

        val clickLp = requireView().findViewById<View>(R.id.vClick).layoutParams as FrameLayout.LayoutParams
        // The click area's height is the 430dp header height minus the screen width, plus the
        // status bar. For example, at a density of 3 that is 1290 - 1080 + 72 = 282px.
        clickLp.height = flParentBgMaxMin - screenWidth + statusBarHeight

    }

    /**
     * 设置显示隐藏
     */
    private fun initLayoutHideShow() {
        // Sets the empty-content hint text. setPublishInfo hides this view on every bind.
        requireView().findViewById<TextView>(R.id.tvNoPublishInfo).text = "您尚未发布任何内容，先看看学堂的推荐吧！"

    }

    /**
     * 初始化监听
     */
    private fun initListener() {
        // Users with any authentication status of 1 get a share card: share info is fetched first,
        // then a bitmap is rendered. Everyone else gets the share-select dialog behind a short tap
        // guard.
        requireView().findViewById<ImageView>(R.id.ivMoreFunction).setOnClickListener {

            val isTeacherExpertAuth =
                    mainPageUserInfo?.userAuthenticationState?.teacher_school_auth_status == 1 ||
                            mainPageUserInfo?.userAuthenticationState?.teacher_auth_status == 1 ||
                            mainPageUserInfo?.userAuthenticationState?.teach_expert_auth_status == 1
            if (isTeacherExpertAuth) {
                if (mainPageUserInfo != null) {
                    // GET request with type 1 and the page's user id. Success and failure both end
                    // in onFinish, so the card is still built after a failure, with an empty share
                    // URL because shareNewBean is cleared.
                    RequestParams.getInstance(mContext)
                            .setUrl(GlobalUrl.API_GET_SHARE_INFO_GET)
                            .setMethod(RequestMethod.GET)
                            .addParams("type", 1)
                            .addParams("id", userId)
                            .setOnResponseClass(ShareNewBean::class.java)
                            .setOnResponse(object : IResponse<ShareNewBean> {
                                @SuppressLint("NewApi")
                                override fun onSuccess(data: ShareNewBean) {

                                    shareNewBean = data
                                    onFinish()
                                }

                                override fun onFailure(code: Int, error: String?) {
                                    shareNewBean = null
                                    ToastUtils.showShortFailed(mContext, "数据加载失败~")
                                    onFinish()
                                }

                                // When the user is authenticated, the three slots get help count,
                                // praise rate and reply rate instead of fans, consult count and
                                // flowers. If the fragment has lost its context by the time the
                                // response arrives, it returns without doing anything.
                                fun onFinish() {
                                    mainPageUserInfo?.let { sharePageUserInfo ->
                                        val isAuth = sharePageUserInfo.userAuthenticationState?.teacher_school_auth_status == 1 ||
                                                sharePageUserInfo.userAuthenticationState?.teacher_auth_status == 1 ||
                                                sharePageUserInfo.userAuthenticationState?.teach_expert_auth_status == 1

                                        val fansNums = if (isAuth) {
                                            helpPeopleNum
                                        } else {
                                            fansNum
                                        }

                                        val consultNums = if (isAuth) {
                                            praiseRate
                                        } else {
                                            consultNum
                                        }

                                        val userFlowerNums = if (isAuth) {
                                            responseRate
                                        } else {
                                            userFlowerNum
                                        }

                                        val shareContext = this@MainPagerTeacherExpertFragment.context ?: return@let
                                        val shareHelper = ShareMainUserInfoManager()
                                        shareHelper.initShareViewData(shareContext,
                                            false,
                                            shareNewBean?.share_url ?: "", fansNums, consultNums, sharePageUserInfo, currentIdentityId, isConsultOpen, userFlowerNums, isAuth)
                                        // The rendered bitmap is stored before the dialog is shown
                                        // because shareAuthTeacherExpert reads the field.
                                        // onDestroy recycles it.
                                        shareHelper.loadImageCallback { bitmap ->
                                            shareMainInfoBitmap = bitmap
                                            hideLoading()
                                            shareAuthTeacherExpert()
                                        }
                                    }
                                }

                            }).request()

                }
            } else {
                // Returns early while the 500 ms guard set by shareNotAuthTeacherExpertAndParent
                // is still active.
                if (shareButtonState) {
                    return@setOnClickListener
                }
                shareNotAuthTeacherExpertAndParent(it)
            }
        }

        // The back icon only appears when the host is UserMainPagerActivity, and tapping it
        // finishes that activity.
        if (requireActivity() is UserMainPagerActivity) {
            requireView().findViewById<ImageView>(R.id.ivBackIcon).visibility = View.VISIBLE
            requireView().findViewById<ImageView>(R.id.ivBackIcon).setOnClickListener {
                requireActivity().finish()
            }
        } else {
            requireView().findViewById<ImageView>(R.id.ivBackIcon).visibility = View.GONE
        }
        // The fans, follow and visitor views open their lists only when fanFollowClick is true,
        // which means the not-authenticated labels are showing.
        requireView().findViewById<TextView>(R.id.tvFansNum).setOnClickListener {
            if (fanFollowClick)
                FansListActivity.startActivity(mContext, userId)
        }

        requireView().findViewById<TextView>(R.id.tvFansTitle).setOnClickListener {
            if (fanFollowClick)
                FansListActivity.startActivity(mContext, userId)
        }

        requireView().findViewById<TextView>(R.id.tvFollowNum).setOnClickListener {
            if (fanFollowClick)
                mContext?.let { context -> CareListActivity2.startAction(context, userId) }
        }

        requireView().findViewById<TextView>(R.id.tvFollowTitle).setOnClickListener {
            if (fanFollowClick)
                mContext?.let { context -> CareListActivity2.startAction(context, userId) }
        }

        // Tells the presenter about the click, stops and hides the +N flower badge, then opens the
        // flower trading record.
        requireView().findViewById<ImageView>(R.id.ivSafflower).setOnClickListener {
            mPresenter?.clickOtherPeopleGiveFlower()
            requireView().findViewById<TextView>(R.id.tvGiveFlowerNum).clearAnimation()
            requireView().findViewById<TextView>(R.id.tvGiveFlowerNum).visibility = View.GONE
            FlowerTradingRecordActivity.startAction(requireContext())
        }

        // Pull-to-refresh reloads everything. The user and aggregate observers call
        // finishedRefreshed to end the refresh state.
        requireView().findViewById<MyNestedScrollView2>(R.id.llBtmParent).refreshCallBack {
            loadDataFromServer()
        }
        // Dark status-bar icons while the header is scrolled out of view, and light icons again
        // once it drops back in.
        requireView().findViewById<MyNestedScrollView2>(R.id.llBtmParent).pullUpVisibleTopCallBack {
            ImmersionBar.with(this).statusBarDarkFont(true).init()
        }
        requireView().findViewById<MyNestedScrollView2>(R.id.llBtmParent).dropDownGoneTopCallBack {
            ImmersionBar.with(this).statusBarDarkFont(false).init()
        }
        requireView().findViewById<TextView>(R.id.tvVisitorNum).setOnClickListener {
            if (fanFollowClick)
                VisitiorListActivity.startActivity(mContext, userId)
        }
        requireView().findViewById<TextView>(R.id.tvVisitorTitle).setOnClickListener {
            if (fanFollowClick)
                VisitiorListActivity.startActivity(mContext, userId)
        }

        // checkPermission type 1 picks a new avatar; any other value, such as 2 here, picks a new
        // background.
        requireView().findViewById<RoundedImageView>(R.id.ivBigHeader).setOnClickListener {
            checkPermission(1)
        }
        requireView().findViewById<View>(R.id.vClickChangeBg).setOnClickListener {
           checkPermission(2)
        }
    }

    /**
     * 分享认证教师
     */
    fun shareAuthTeacherExpert() {
        // The dialog instance is reused, so a second share only swaps the bitmap and shows it
        // again on childFragmentManager.
        if (shareDialogFragment == null) {
            shareDialogFragment = ShareMainInfoDialogFragment(requireContext())
                .setBitmap(shareMainInfoBitmap)
        } else {
            shareDialogFragment?.setBitmap(shareMainInfoBitmap)
        }
        shareDialogFragment?.show(childFragmentManager)
    }

    /**
     * 未认证教育专家
     */
    private fun shareNotAuthTeacherExpertAndParent(clickView: View) {
        // Starts the 500 ms tap guard; the posted reset runs on the clicked view's handler.
        shareButtonState = true
        clickView.postDelayed({
            shareButtonState = false
        }, 500)
        WxShareSelectDialog.getInstance(mContext)
                .setType(1, userId)
                .isClickOutDis(true)
                .init()
                .show()
    }

    /**
     * Returns -1 when isCare still equals initCareState; otherwise it returns the current isCare,
     * or 0 when no info is loaded. For example, with initCareState at -1 and isCare at 1 it
     * returns 1; with mainPageUserInfo null, -1 is not equal to null, so it returns 0.
     */
    fun getNeedRefreshPosition(): Int {
        return if (initCareState == mainPageUserInfo?.isCare) {
            -1
        } else {
            mainPageUserInfo?.isCare ?: 0
        }
    }

    /**
     * 订阅回调
     */
    private fun initLiveData() {
        // Stores the info before binding, because setMainPageUserInfo2View and the helpers it
        // calls read the mainPageUserInfo field as well as the parameter.
        mPresenter?.mainPageUserLD?.observe(this) {
            hideLoading()
            mainPageUserInfo = it
            requireView().findViewById<MyNestedScrollView2>(R.id.llBtmParent).finishedRefreshed()
            currentIdentityId = it.defaultRole
            requireView().findViewById<TextView>(R.id.tvPlatformNum).text = "学堂号：${it.userNumber}"
            setMainPageUserInfo2View(it)
        }


        // Re-renders the share bitmap in the background each time the flower count changes,
        // choosing the slot values by the same auth rule as the share click. Unlike the click
        // path, it does not show a dialog.
        mPresenter?.flowerNumberLD?.observe(this) {
            userFlowerNum = it ?: ""
            mainPageUserInfo?.let {sharePageUserInfo->
                val isTeacherExpertAuth = sharePageUserInfo.userAuthenticationState?.teacher_auth_status == 1 ||
                        sharePageUserInfo.userAuthenticationState?.teacher_school_auth_status == 1 ||
                        sharePageUserInfo.userAuthenticationState?.teach_expert_auth_status == 1

                val fansNums = if (isTeacherExpertAuth) {
                    helpPeopleNum
                } else {
                    fansNum
                }

                val consultNums = if (isTeacherExpertAuth) {
                    praiseRate
                } else {
                    consultNum
                }

                val userFlowerNums = if (isTeacherExpertAuth) {
                    responseRate
                } else {
                    userFlowerNum
                }

                val shareHelper = ShareMainUserInfoManager()
                shareHelper.initShareViewData(this@MainPagerTeacherExpertFragment.requireContext(),
                    false,
                    shareNewBean?.share_url ?: "", fansNums, consultNums, sharePageUserInfo, currentIdentityId, isConsultOpen, userFlowerNums, isTeacherExpertAuth)
                shareHelper.loadImageCallback { bitmap ->
                    shareMainInfoBitmap = bitmap
                }
            }

        }

        //主页用户聚合信息
        mPresenter?.mainPageUserAggregateLD?.observe(this, {
            // The aggregate result only ends the loading and refresh states and clears
            // isChangeIdentity; the data itself arrives through the other LiveData.
            hideLoading()
            requireView().findViewById<MyNestedScrollView2>(R.id.llBtmParent).finishedRefreshed()
            isChangeIdentity = false
        })


        //背景图
        mPresenter?.modifyMainPagerBGLD?.observe(this,  {
            // A null URL means the background upload failed, so the old image stays in place.
            if (it == null) {
                ToastUtils.showShortFailed(mContext, "更换背景失败")
                return@observe
            }
            GlideUtils.loadImage(mContext, it, requireView().findViewById(R.id.ivTopBg))
        })

        //头像
        mPresenter?.modifyPersonHeaderImgLD?.observe(this, {
            // A null URL means the avatar upload failed; otherwise the new image is loaded and a
            // success toast is shown.
            if (it == null) {
                ToastUtils.showShortFailed(mContext, "修改头像失败")
                return@observe
            }
            GlideUtils.loadImage(mContext, it, requireView().findViewById(R.id.ivBigHeader))
            ToastUtils.showShortSuccess(mContext, "编辑成功")
        })

        mPresenter?.otherPeopleGiveFlower?.observe(this, {
            // Shows +N with a horizontal shake when others have given flowers; a count of zero or
            // a null result hides the badge.
            if (it != null && it.flowersCount > 0) {
                requireView().findViewById<TextView>(R.id.tvGiveFlowerNum).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.tvGiveFlowerNum).text = String.format("+%d", it.flowersCount)
                AnimationUtils.translateXViewAnimation(requireView().findViewById(R.id.tvGiveFlowerNum), 6F, 1000, 10)
            } else {
                requireView().findViewById<TextView>(R.id.tvGiveFlowerNum).visibility = View.GONE
            }
        })

        mPresenter?.myRelativeFriendNumberLD?.observe(this, {

        })
        mPresenter?.workYearsLD?.observe(this,  {

            // Only authenticated users request this value, and it is written into tvFansNum, whose
            // label is then work years. An empty value or "0" shows the not-filled-in text
            // instead.
            if (!StringUtil.isEmpty(it) && it != "0") {
                requireView().findViewById<TextView>(R.id.tvFansNum).text = StringUtilForKotlin.changeNumberForFloat(it) + "年"
            } else {
                requireView().findViewById<TextView>(R.id.tvFansNum).text = "暂未填写"
            }
        })

        mPresenter?.helpPeopleNumberLD?.observe(this, {
            if (it != null) {
                // The !! throws if changeNumberForFloat returns null for the buy count.
                helpPeopleNum = StringUtilForKotlin.changeNumberForFloat(it.buyNum)!!
                requireView().findViewById<TextView>(R.id.tvVisitorNum).text = helpPeopleNum

                // -1 is the no-data value for both rates. Exactly 1 and 0 map to fixed strings.
                // Any other fraction is multiplied by 100 and passed to formatOneDecimalFloat, so
                // 0.853 becomes 85.3 before the % is added.
                if (it.replyRate == -1F) {
                    responseRate = "暂无数据"
                    requireView().findViewById<TextView>(R.id.tvStudentsNum).text = "暂无数据"
                } else {
                    responseRate = when (it.replyRate) {
                        1F -> "100%"
                        0F -> "0%"
                        else -> Utils.formatOneDecimalFloat((it.replyRate ?: 0F) * 100) + "%"
                    }
                    requireView().findViewById<TextView>(R.id.tvStudentsNum).text = responseRate
                }

                if (it.appraiseRate == -1F) {
                    requireView().findViewById<TextView>(R.id.tvFollowNum).text = "暂无数据"
                    praiseRate = "暂无数据"
                } else {
                    praiseRate = when (it.appraiseRate) {
                        1F -> "100%"
                        0F -> "0%"
                        else -> Utils.formatOneDecimalFloat((it.appraiseRate ?: 0F) * 100) + "%"
                    }
                    requireView().findViewById<TextView>(R.id.tvFollowNum).text = praiseRate
                }
            }
        })

        //粉丝数量
        mPresenter?.fansNumberLD?.observe(this,  {
            // Only the not-authenticated branch requests fans, care and visitor numbers. So
            // tvFansNum, tvFollowNum and tvVisitorNum show these counts or the expert statistics,
            // depending on which requests setTeacherShowView sent.
            requireView().findViewById<TextView>(R.id.tvFansNum).text = StringUtilForKotlin.changeNumberForFloat(it)
        })

        //关注数量
        mPresenter?.careNumberLD?.observe(this,  {
            requireView().findViewById<TextView>(R.id.tvFollowNum).text = StringUtilForKotlin.changeNumberForFloat(it)
        })

        //访客量
        mPresenter?.userAccessNumLD?.observe(this,  {
            requireView().findViewById<TextView>(R.id.tvVisitorNum).text = StringUtilForKotlin.changeNumberForFloat(it)
        })

        mPresenter?.consultNumLD?.observe(this, {
            // The !! throws if the formatter returns null.
            consultNum = StringUtilForKotlin.changeNumberForFloat(it)!!
        })

        //获取咨询专家设置
        mPresenter?.consultExpertSetLD?.observe(this, { consultExpertSet: ConsultExpertSet? ->
            consultExpertSet?.let {
                // Open when online, phone or offline consulting is enabled (any of them equal to
                // 1). A null setting leaves the previous value unchanged.
                isConsultOpen = it.isOpen == 1 || it.isPhoneOpen == 1 || it.isOfflineOpen == 1
            }
        })

        //是否显示老师端
        mPresenter?.inviteShowStateLD?.observe(this,  {
            if (it != null) {
                // "1" shows the teacher top block and hides the not-invited block; any other value
                // does the reverse, and a null result changes nothing.
                if (it.data == "1") {
                    requireView().findViewById<ConstraintLayout>(R.id.llTeacherTop).visibility = View.VISIBLE
                    requireView().findViewById<LinearLayout>(R.id.llNotInvite).visibility = View.GONE
                } else {
                    requireView().findViewById<ConstraintLayout>(R.id.llTeacherTop).visibility = View.GONE
                    requireView().findViewById<LinearLayout>(R.id.llNotInvite).visibility = View.VISIBLE
                }
            }
        })

        //任务视频
        mPresenter?.checkCycleTaskLD?.observe(this,  {
            // The task icon shakes while visible, and after 5 seconds deleteAnimalLD hides it.
            // Once the user has opened the publish dialog, isDoTaskFinished keeps the icon hidden.
            if (it && !isDoTaskFinished) {
                requireView().findViewById<ImageView>(R.id.ivDoTask).visibility = View.VISIBLE
              requireView().findViewById<ImageView>(R.id.ivDoTask).postDelayed({
                  deleteAnimalLD.value = true
              }, 5000)
                AnimationUtils.translateXViewAnimation(requireView().findViewById(R.id.ivDoTask), 10F, 100, 100)
            } else {
                requireView().findViewById<ImageView>(R.id.ivDoTask).visibility = View.GONE
            }
        })

        // Hiding goes through LiveData, so the delayed hide is only delivered while this
        // fragment's lifecycle is at least started.
        deleteAnimalLD.observe(this) {
            requireView().findViewById<ImageView>(R.id.ivDoTask).clearAnimation()
            requireView().findViewById<ImageView>(R.id.ivDoTask).visibility = View.GONE
        }
    }

    override fun onFragmentFirstResume() {
        // The first full load happens on first resume, after initData has registered every
        // observer.
        loadDataFromServer()
    }

    private fun loadDataFromServer() {
        // The loading indicator is hidden by the user or aggregate observers. The flower-gift
        // check only runs when the page belongs to the logged-in user.
        showLoading()
        mPresenter?.getUserAggregateInfo(userId)
        mPresenter?.getInviteShowState()

        if (userId == UserInfoUtil.getUserId()) {
            mPresenter?.otherPeopleGiveFlower()
        }
    }

    /**
     * A property initializer runs at construction, so this exists before initData registers its
     * observer, even though it is declared further down.
     */
    private val deleteAnimalLD = MutableLiveData<Boolean>()


    /**
     * 检查权限
     */
    fun checkPermission(type: Int) {
        // RxPermissions emits one boolean that is true only if both permissions are granted. The
        // type then decides between the avatar picker and the background picker.
        permissions?.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            ?.subscribe {
                if (it) {
                    if (type == 1) {
                        initBottom()
                    } else {
                        changeTopBgImage()
                    }
                } else {
                    ToastUtils.showShortFailed(mContext, "权限获取失败,请到设置应用管理开启相机权限")
                }
            }
    }

    /**
     * 头像
     */
    private fun initBottom() {
        // One picture, cropped 1:1. An empty or null result is ignored; otherwise it is uploaded,
        // and modifyPersonHeaderImgLD reports the new URL.
        PictureSelectorUtil.get(this).selectOnePic(true, ImageCropEngine.getCropOptions(false, 1, 1), object : MyResultCallback() {
            override fun onResult(result: ArrayList<LocalMedia>?) {
                if (!result.isNullOrEmpty()) {
                    mPresenter?.updatePersonHeader(result)
                }
            }
        }, null)
    }

    /**
     * 绑定数据
     */
    private fun setMainPageUserInfo2View(mainPageUserInfo: MainPageUserInfo) {
        // The avatar falls back to default_avatar. A non-empty nickname replaces the user name in
        // both name views.
        GlideUtils.loadImage(mContext, mainPageUserInfo.userHeaderUrl, requireView().findViewById(R.id.ivBigHeader), R.drawable.default_avatar, R.drawable.default_avatar, 0)
        GlideUtils.loadImage(mContext, mainPageUserInfo.backGroundURl, requireView().findViewById(R.id.ivTopBg))
        requireView().findViewById<TextView>(R.id.tvUserName).text = mainPageUserInfo.userName
        requireView().findViewById<TextView>(R.id.tvUserName2).text = mainPageUserInfo.userName
        if (!mainPageUserInfo.userNickName.isNullOrEmpty()) {
            requireView().findViewById<TextView>(R.id.tvUserName2).text = mainPageUserInfo.userNickName
            requireView().findViewById<TextView>(R.id.tvUserName).text = mainPageUserInfo.userNickName
        }

        // Consult settings and count are requested on every bind, and onResume requests them
        // again.
        mPresenter?.getConsultExpertSet(userId)
        mPresenter?.getConsultNum(userId)

        // Posts LearnOrConsultEvent 3 for authenticated users and 2 otherwise, for other
        // subscribers to act on.
        if (mainPageUserInfo.userAuthenticationState?.teacher_school_auth_status == 1
            || mainPageUserInfo.userAuthenticationState?.teacher_auth_status == 1
            || mainPageUserInfo.userAuthenticationState?.teach_expert_auth_status == 1
        ) {
            EventBus.getDefault().post(LearnOrConsultEvent(3))
        } else {
            EventBus.getDefault().post(LearnOrConsultEvent(2))
        }

        requireView().findViewById<LinearLayout>(R.id.llPositionTag).visibility = View.VISIBLE
        // Old tags are removed before new ones are inflated, so binding again does not duplicate
        // them. An empty list hides the tag row.
        requireView().findViewById<LinearLayout>(R.id.llPositionTag).removeAllViews()
        //数据和状态处理 添加标签
        val flagNames = mainPageUserInfo.tagInfos
        if (ListUtils.isEmpty(flagNames)) {
            requireView().findViewById<LinearLayout>(R.id.llPositionTag).visibility = View.GONE
        } else {
            requireView().findViewById<LinearLayout>(R.id.llPositionTag).visibility = View.VISIBLE
            for (it in flagNames) {
                val view = LayoutInflater.from(context).inflate(R.layout.layout_company_position_tag, requireView().findViewById(R.id.llPositionTag), false)
                val tvTag = view.findViewById<TextView>(R.id.tvTag)
                tvTag.text = it?.flagName ?: ""
                requireView().findViewById<LinearLayout>(R.id.llPositionTag).addView(view)
            }
        }
        // The helpers below run in a fixed order. setTeacherShowView, setTeacherExpertPublish and
        // setUserCompanyPosition run twice, once directly and once through
        // userOnlyAuthTeacherIdentity. setTeacherExpertPublish clears its lists and tabs first, so
        // one set of tabs remains.
        requireView().findViewById<MyNestedScrollView2>(R.id.llBtmParent).setHideIdentityState(false)
        teacherExpertNotShow()
        userOnlyAuthTeacherIdentity(mainPageUserInfo)
        teacherExpertNotShow()
        setTeacherShowView()
        setTeacherExpertPublish()
        setUserCompanyPosition(mainPageUserInfo.userCompany, mainPageUserInfo.userPosition)
    }


    /**
     * 发布按钮和标签页的显示
     */

    private fun teacherExpertNotShow() {
        // Makes the publish button visible and requests the cycle task state once per guard cycle.
        // Unauthenticated users are sent to authentication; authenticated users also end the task
        // prompt and open PublishDialogFragment. It then shows the tab area.
        requireView().findViewById<DragFloatActionButton>(R.id.dfabPublish).visibility = View.VISIBLE

        if (!isDoTaskRequest) {
            isDoTaskRequest = true
            mPresenter?.checkCycleTaskState()
        }

        if ((mainPageUserInfo?.userAuthenticationState?.teacher_auth_status != 1
                    && mainPageUserInfo?.userAuthenticationState?.teacher_school_auth_status != 1
                    && mainPageUserInfo?.userAuthenticationState?.teach_expert_auth_status != 1)) {

            requireView().findViewById<DragFloatActionButton>(R.id.dfabPublish).setOnClickListener {
                jumpTeacherAuth()
            }

        } else {
            requireView().findViewById<DragFloatActionButton>(R.id.dfabPublish).setOnClickListener {

                requireView().findViewById<ImageView>(R.id.ivDoTask).clearAnimation()
                isDoTaskFinished = true
                requireView().findViewById<ImageView>(R.id.ivDoTask).visibility = View.GONE
                //认证教师和专家直接发布
                publishDlg = PublishDialogFragment()
               publishDlg?.show(childFragmentManager)
            }
        }

        requireView().findViewById<ViewPager2>(R.id.mViewPager2).visibility = View.VISIBLE
        requireView().findViewById<TabLayout>(R.id.mTabLayout).visibility = View.VISIBLE
        requireView().findViewById<View>(R.id.vMountingLine).visibility = View.VISIBLE
        requireView().findViewById<View>(R.id.vDividerTemp).visibility = View.VISIBLE
    }

    /**
     * 老师和教育专家身份显示部分
     */
    private fun userOnlyAuthTeacherIdentity(mainPageUserInfo: MainPageUserInfo) {
        // Refreshes the header views, company and position, the description and the publish tabs
        // for the given info.
        setTeacherShowView()
        setUserCompanyPosition(mainPageUserInfo.userCompany, mainPageUserInfo.userPosition)

        showDescInfo(mainPageUserInfo)
        setTeacherExpertPublish()
    }


    /**
     * 显示简介信息
     */
    private fun showDescInfo(mainPageUserInfo: MainPageUserInfo) {
        // A null or empty description shows the hint to edit the profile.
        if (mainPageUserInfo.userDescription.isNullOrEmpty()) {
            requireView().findViewById<SeeMoreTextView>(R.id.tvUserIntroduce).setText("编辑个人信息可完善您的个人简介噢~")

        } else {
            requireView().findViewById<SeeMoreTextView>(R.id.tvUserIntroduce).setText(mainPageUserInfo.userDescription)
        }
    }

    /**
     * 认证过的教师发布情况
     */
    private fun setTeacherExpertPublish() {
        // Everything is cleared before addConsultFragment, because setPublishInfo reads
        // mFragmentList[0] and builds one tab for each entry in tabList.
        mFragmentList.clear()
        tabList.clear()
        requireView().findViewById<TabLayout>(R.id.mTabLayout).removeAllTabs()
        requireView().findViewById<TabLayout>(R.id.mTabLayout).clearOnTabSelectedListeners()
        addConsultFragment()
        setPublishInfo(mFragmentList)
    }


    /**
     * 认证过的教育专家和老师
     */
    private fun setTeacherShowView() {
        /**
         * 设置地址
         */

        val mainPageUserInfo = mainPageUserInfo
        // Location is shown only when a province exists. The city is appended when it is non-empty
        // and differs from the province, so province "A" with city "A" shows "A", while "A" with
        // "B" shows "AB".
        if (!StringUtil.isEmpty(mainPageUserInfo?.provinceName)) {          //省份
            requireView().findViewById<TextView>(R.id.tvLocation).visibility = View.VISIBLE
            requireView().findViewById<ImageView>(R.id.ivLocation).visibility = View.VISIBLE
            val provinceName = mainPageUserInfo?.provinceName ?: ""
            val cityName = mainPageUserInfo?.cityName ?: ""
            val text = if (!StringUtil.isEmpty(cityName) && provinceName != cityName) {//市
                provinceName + cityName
            } else {
                provinceName
            }
            requireView().findViewById<TextView>(R.id.tvLocation).text = text

        } else {
            requireView().findViewById<TextView>(R.id.tvLocation).visibility = View.GONE
            requireView().findViewById<ImageView>(R.id.ivLocation).visibility = View.GONE
        }
        requireView().findViewById<TextView>(R.id.tvPlatformNum).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.tvCompanyPos).visibility = View.VISIBLE
        requireView().findViewById<ImageView>(R.id.ivAuthenticLogo).visibility = View.VISIBLE

        //已认证显示老师
        if (mainPageUserInfo?.userAuthenticationState?.teacher_auth_status != 1
                && mainPageUserInfo?.userAuthenticationState?.teacher_school_auth_status != 1
                && mainPageUserInfo?.userAuthenticationState?.teach_expert_auth_status != 1) {
            requireView().findViewById<FrameLayout>(R.id.flAuthParent).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tvAuthDesc).text = "认证教师教育专家可解锁更多功能权限"
            requireView().findViewById<FrameLayout>(R.id.flAuthParent).setOnClickListener {
                jumpTeacherAuth()
            }
            requireView().findViewById<ImageView>(R.id.ivAuthenticLogo).setImageResource(R.mipmap.user_teacher_not_authen_logo)
            mPresenter?.getFansNumber(userId)
            mPresenter?.getUserAccessNum(userId)
            mPresenter?.getCareNumber(userId)
            requireView().findViewById<TextView>(R.id.tvStudentsNum).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tvStudentsTitle).visibility = View.GONE
            fanFollowClick = true
            requireView().findViewById<TextView>(R.id.tvFansTitle).text = "粉丝"
            requireView().findViewById<TextView>(R.id.tvVisitorTitle).text = "访客"
            requireView().findViewById<TextView>(R.id.tvFollowTitle).text = "关注"
        } else {
            fanFollowClick = false
            requireView().findViewById<TextView>(R.id.tvStudentsNum).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tvStudentsTitle).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tvFansTitle).text = "从业年限"
            requireView().findViewById<TextView>(R.id.tvVisitorTitle).text = "帮助人数"
            requireView().findViewById<TextView>(R.id.tvStudentsTitle).text = "回复率"
            requireView().findViewById<TextView>(R.id.tvFollowTitle).text = "好评率"
            mPresenter?.getWorkYears(userId)
            mPresenter?.findExpertStatistics(userId)
            requireView().findViewById<FrameLayout>(R.id.flAuthParent).visibility = View.GONE
            requireView().findViewById<ImageView>(R.id.ivAuthenticLogo).setImageResource(R.mipmap.icon_auth_teahcer_edu_expert)
        }

        requireView().findViewById<LinearLayout>(R.id.llTopHeader).setPadding(0, 0, 0, 0)

        // The count of schools the teacher has joined is requested on every bind; onResume
        // requests it again after a type 10 refresh event.
        mPresenter?.teacherJoinSchOrgNum()

        requireView().findViewById<FrameLayout>(R.id.llTeacherSchoolManger).setOnClickListener {
            TeacherJoinSchOrgActivity.startAct(it.context)
        }
        requireView().findViewById<FrameLayout>(R.id.llSchoolManger).setOnClickListener {
            TeacherJoinSchOrgActivity.startAct(it.context)
        }
        requireView().findViewById<FrameLayout>(R.id.flTeacherConsult).setOnClickListener {
            context?.let { it1 -> MineConsultActivity.startAction(it1) }
        }
        requireView().findViewById<FrameLayout>(R.id.flMineConsult).setOnClickListener {
            context?.let { it1 -> MineConsultActivity.startAction(it1) }
        }
        requireView().findViewById<LinearLayout>(R.id.llTeacherInvitation).setOnClickListener {
            context?.let { it1 -> InviteFriendRegisterActivity.startAct(it1) }
        }
        requireView().findViewById<LinearLayout>(R.id.llTeacherFeedBack).setOnClickListener {
            context?.let { it1 -> FeedBackActivity.startAction(it1) }
        }
        requireView().findViewById<LinearLayout>(R.id.llFeedBack).setOnClickListener {
            context?.let { it1 -> FeedBackActivity.startAction(it1) }
        }
        requireView().findViewById<TextView>(R.id.tvUserEdit).setOnClickListener {
            EditInfoJumpUtil.go2EditInfoPage(mContext)
        }
    }


    /**
     * 设置分类发布的情况
     */
    private fun setPublishInfo(mFragmentList: ArrayList<Fragment>) {
        // Always hides the no-content views and shows the tab area. The counts list is passed on
        // to the consult fragment unchanged.
        requireView().findViewById<TextView>(R.id.tvNoPublishInfo).visibility = View.GONE
        requireView().findViewById<View>(R.id.vNoPublishInfo).visibility = View.GONE
        requireView().findViewById<TabLayout>(R.id.mTabLayout).visibility = View.VISIBLE
        requireView().findViewById<ViewPager2>(R.id.mViewPager2).visibility = View.VISIBLE

        val counts = arrayListOf(1, 2,3, 4)

        // The cast requires index 0 to be the MainConsultFragment added by addConsultFragment.
        val consultFragment = mFragmentList[0] as MainConsultFragment

        // The empty-state publish click from the consult fragment is routed to clickPublish with
        // its type.
        consultFragment.emptyClickPublishCb {
            clickPublish(it)
        }

        consultFragment.setLoadTabDataCounts(counts)


        //滚动回调
        var scrollTabSelState = false
        consultFragment.setCallBackSelTabListener {
            if (requireView().findViewById<TabLayout>(R.id.mTabLayout) != null
                && requireView().findViewById<TabLayout>(R.id.mTabLayout).getTabAt(it) != null
            ) {
                scrollTabSelState = true
                requireView().findViewById<TabLayout>(R.id.mTabLayout).getTabAt(it)!!.select()
            }
        }

        // The adapter returns the existing instances from mFragmentList. With saving disabled,
        // ViewPager2 does not save or restore its page state; the list is rebuilt on every bind
        // anyway.
        requireView().findViewById<ViewPager2>(R.id.mViewPager2).adapter = object : FragmentStateAdapter(childFragmentManager, lifecycle) {
            override fun getItemCount(): Int = mFragmentList.size

            override fun createFragment(position: Int): Fragment = mFragmentList[position]
        }
        requireView().findViewById<ViewPager2>(R.id.mViewPager2).isSaveEnabled = false
        requireView().findViewById<ViewPager2>(R.id.mViewPager2).offscreenPageLimit = 1
        // Only page 0 exists, so both the initial call and the page callback point
        // MyNestedScrollView2 at the consult fragment's scroll view.
        setCurrentRv(0)
        // The previous callback is unregistered first because this method runs on every bind, and
        // callbacks would otherwise pile up.
        pageChangeCallback?.let { requireView().findViewById<ViewPager2>(R.id.mViewPager2).unregisterOnPageChangeCallback(it) }
        pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                setCurrentRv(0)
            }
        }
        requireView().findViewById<ViewPager2>(R.id.mViewPager2).registerOnPageChangeCallback(pageChangeCallback!!)
        // Tabs are styled by hand here. TabLayout selects the first tab added to an empty strip,
        // and the selection listener is only added after this loop, so it never sees that first
        // selection.
        var i = 0
        for (tabTitle in tabList) {
            requireView().findViewById<TabLayout>(R.id.mTabLayout).addTab(requireView().findViewById<TabLayout>(R.id.mTabLayout).newTab())
            val tab: TabLayout.Tab? = requireView().findViewById<TabLayout>(R.id.mTabLayout).getTabAt(i)
            // Inflated with no parent; the TabLayout attaches it as the tab's custom view.
            val view = LayoutInflater.from(mContext).inflate(R.layout.item_tab_layout_main_pager, null)
            val tvTabName = view.findViewById<GradientTextView>(R.id.tvTabName)
            val ivTabIcon = view.findViewById<ImageView>(R.id.ivTabIcon)
            if (i == 0) {
                tvTabName.text = tabList[i]
                tvTabName.showInvalidWhiteColor()
                ivTabIcon.setImageResource(mDrawableSelected[i])
                view.setBackgroundResource(R.drawable.shape_6b67ee_a35cb1_r5)
            } else {
                tvTabName.text = tabList[i]
                tvTabName.showInvalidNormalColor()
                ivTabIcon.setImageResource(mDrawableNormal[i])
                view.setBackgroundResource(R.drawable.shape_773085_c5_alpha_10)
            }
            tab!!.customView = view
            i++
        }
        requireView().findViewById<TabLayout>(R.id.mTabLayout).addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Shows the selected icon, white text and gradient background for the tab. Tab clicks
            // are forwarded to the consult fragment, and the scroll view is then scrolled to the
            // tab mounting point.
            override fun onTabSelected(tab: TabLayout.Tab) {
                val customView = tab.customView
                if (customView == null) {
                    tab.setCustomView(R.layout.item_tab_layout_main_pager)
                }
                val ivTabIcon = customView?.findViewById<ImageView>(R.id.ivTabIcon)
                ivTabIcon?.setImageResource(mDrawableSelected[tab.position])
                val tvTab = customView?.findViewById<GradientTextView>(R.id.tvTabName)
                tvTab?.showInvalidWhiteColor()
                customView?.setBackgroundResource(R.drawable.shape_6b67ee_a35cb1_r5)
                if (!scrollTabSelState) {
                    consultFragment.updateTabClickType(tab.position)
                }
                requireView().findViewById<MyNestedScrollView2>(R.id.llBtmParent).scrollToMounting()
                scrollTabSelState = false
            }

            // Puts the normal icon, text colour and background back using the same position index.
            override fun onTabUnselected(tab: TabLayout.Tab) {
                val customView = tab.customView
                if (customView == null) {
                    tab.setCustomView(R.layout.item_tab_layout_main_pager)
                }
                val ivTabIcon = customView?.findViewById<ImageView>(R.id.ivTabIcon)
                val tvTab = customView?.findViewById<GradientTextView>(R.id.tvTabName)
                tvTab?.showInvalidNormalColor()
                ivTabIcon?.setImageResource(mDrawableNormal[tab.position])
                customView?.setBackgroundResource(R.drawable.shape_773085_c5_alpha_10)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    /**
     * 设置标签切换的RV
     */
    private fun setCurrentRv(position: Int) {
        // Both lookups return null before the page's views exist. In that case a callback is
        // registered to hand the view over later; otherwise the RecyclerView wins over the
        // NestedScrollView, and the pending callback is cleared.
        val recyclerView: RecyclerView? = (mFragmentList[position] as BaseKotlinFragment<*>).getCurrentRecyclerView()
        val nestedScrollView: NestedScrollView? = (mFragmentList[position] as BaseKotlinFragment<*>).getCurrentScrollView()

        when {
            //第一次滑动view没有创建
            recyclerView == null && nestedScrollView == null -> {
                (mFragmentList[position] as BaseKotlinFragment<*>).setCurrentRvCallBack { it ->
                    requireView().findViewById<MyNestedScrollView2>(R.id.llBtmParent).setCanScrollView(it)
                }
            }
            //视图创建过
            recyclerView != null -> {
                requireView().findViewById<MyNestedScrollView2>(R.id.llBtmParent).setCanScrollView(recyclerView)
                (mFragmentList[position] as BaseKotlinFragment<*>).recyclerViewCallback = null
            }
            nestedScrollView != null -> {
                requireView().findViewById<MyNestedScrollView2>(R.id.llBtmParent).setCanScrollView(nestedScrollView)
                (mFragmentList[position] as BaseKotlinFragment<*>).recyclerViewCallback = null
            }
        }
    }

    /**
     * 添加咨询
     */
    private fun addConsultFragment() {
        // Five titles are added, but only one fragment. The role defaults to 14 when no info is
        // loaded, and the last argument is 1 for authenticated users and 0 otherwise.
        tabList.add("咨询")
        tabList.add("动态")
        tabList.add("头条")
        tabList.add("直播课")
        tabList.add("视频课")
        val type = mainPageUserInfo?.defaultRole ?: 14
        val isTeacherExpertAuth = !((mainPageUserInfo?.userAuthenticationState?.teacher_auth_status != 1
                && mainPageUserInfo?.userAuthenticationState?.teacher_school_auth_status != 1
                && mainPageUserInfo?.userAuthenticationState?.teach_expert_auth_status != 1))


        val userName = mainPageUserInfo?.userName ?: ""
        val userUrl = mainPageUserInfo?.userHeaderUrl ?: ""
        val company = mainPageUserInfo?.userCompany ?: ""
        val position = mainPageUserInfo?.userPosition ?: ""

        mFragmentList.add(MainConsultFragment.getInstance(userId, userName, userUrl, company, position, type, if (isTeacherExpertAuth) 1 else 0))
    }


    /**
     * 点击发布
     */
    private fun clickPublish(type: Int) {


        // Unauthenticated users are sent to the teacher authentication flow. Authenticated users
        // go to the page for the type, but only when a context exists.
        if ((mainPageUserInfo?.userAuthenticationState?.teacher_school_auth_status != 1 && mainPageUserInfo?.userAuthenticationState?.teacher_auth_status != 1
                && mainPageUserInfo?.userAuthenticationState?.teach_expert_auth_status != 1)) {

            jumpTeacherAuth()
        } else {
            mContext?.let {
                jumpNextPagerForType(type)
            }
        }
    }

    /**
     * 跳到下个页面
     */
    private fun jumpNextPagerForType(type: Int) {
        if (mContext == null) {
            return
        }
        // Type 0 opens moment publishing. Type 1 opens article publishing for result code 999,
        // which requires mContext to be an Activity. Types 3 and 4 show a dialog pointing to the
        // open platform. Any other type does nothing.
        if (type == 0) {
            PublishMomentsActivity.startAct(mContext!!)
        } else if (type == 1) {
            PublishArticleActivity.startActForResult(mContext as Activity, 999)
        } else if (type == 3 || type == 4) {
            PublicDialog(mContext!!)
                    .isShowClose(false)
                    .setTitle(null)
                    .setContent("到开放平台发布，体验更佳\nhttps://open.platform.example")
                    .setButtonLeftName("取消")
                    .setButtonRightName("确定")
                    .setTitleColor(Color.parseColor("#333333"), Typeface.DEFAULT_BOLD)
                    .show()
        }
    }

    /**
     * 跳转老师认证
     */
    private fun jumpTeacherAuth() {
        if (mContext == null) {

            return
        }
        // Opens ChooseWayActivity; it returns early when mContext is null.
        startActivity(Intent(mContext, ChooseWayActivity::class.java))
    }

    /**
     * 获取单位和职位
     */
    @SuppressLint("SetTextI18n")
    private fun setUserCompanyPosition(userCompany: String?, userPosition: String?) {
        // Hidden when both values are empty; when only one is present, it is shown on its own.
        if (userCompany.isNullOrEmpty() && userPosition.isNullOrEmpty()) {
            requireView().findViewById<TextView>(R.id.tvCompanyPos).visibility = View.GONE
            return
        }

        requireView().findViewById<TextView>(R.id.tvCompanyPos).visibility = View.VISIBLE

        when {
            userCompany.isNullOrEmpty() -> {
                requireView().findViewById<TextView>(R.id.tvCompanyPos).text = userPosition
            }
            userPosition.isNullOrEmpty() -> {
                requireView().findViewById<TextView>(R.id.tvCompanyPos).text = userCompany
            }
            else -> {

                val span = SpannableString(userCompany + "  |  " + userPosition)

                // The span starts at the company length and covers four characters, the two
                // spaces, the bar and one space. For company "ABC" that is indices 3 to 6 in "ABC
                // |  Dev", coloured white.
                span.setSpan(ForegroundColorSpan(Color.parseColor("#ffffff")), userCompany.length, userCompany.length + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                requireView().findViewById<TextView>(R.id.tvCompanyPos).text = span
            }
        }
    }

    /**
     * 修改背景图
     */
    private fun changeTopBgImage() {
        // One picture cropped at 17:10 for the header background, uploaded through updatePerson;
        // modifyMainPagerBGLD reports the new URL.
        PictureSelectorUtil.get(this).selectOnePic(true, ImageCropEngine.getCropOptions(false, 17, 10), object : MyResultCallback() {
            override fun onResult(result: ArrayList<LocalMedia>?) {
                if (!result.isNullOrEmpty()) {
                    mPresenter?.updatePerson(result)
                }
            }
        }, null)
    }


    override fun createPresenter(): MainPagerPresenter? {
        var mainPagerPresenter: MainPagerPresenter? = null
        // A presenter is only built when the context is an AppCompatActivity that is not
        // destroyed. Otherwise this returns null, and every mPresenter?. call in the class does
        // nothing.
        if (mContext != null && mContext is AppCompatActivity && (!(mContext as AppCompatActivity).isDestroyed)) {
            mainPagerPresenter = (mContext as AppCompatActivity?)?.let { MainPagerPresenter(it) }
        }
        return mainPagerPresenter
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshMainPageInfo(mainPagerRefreshBean: MainPagerRefreshBean) {
        // Types 7, 10, 11 and 12 each set their own flag, and every other type requests a full
        // state refresh. The flags are read and cleared in onResume.
        when (mainPagerRefreshBean.type) {
            //刷新关系学校
            7 -> isRefreshRelativeNum = true
            //刷新教师关联的学堂号
            10 -> isRefreshTeacherJoinNum = true
            //刷新推荐的数量
            11 -> isRefreshRecommendNum = true
            //刷新家长当前选择关联学校的ID
            12 -> isRefreshSchoolNum = true
            else -> {
                isNeedRefreshState =true
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshMainPageInfo(ebMomentStatus: EBArticleStatus) {
        // Any article status change marks the published content for reload on the next resume.
        isNeedRefreshPublish = true
    }


    /**
     * 刷新数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshMainPageInfo(ebMomentStatus: EBMomentStatus) {
        // Any moment status type except 10 marks the page for reload on the next resume.
        if (ebMomentStatus.type != 10) {
            isNeedRefreshCare = true
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshMainPageInfo(messageChange: RefreshMessageChange) {
        // Only type 1 schedules the school and organisation count request in onResume.
        if (messageChange.type == 1) {
            isRefreshMessage = true
        }
    }

    override fun onResume() {
        super.onResume()
        // Light status-bar icons are restored on every resume.
        ImmersionBar.with(this).statusBarDarkFont(false).init()

        // The page belongs to the logged-in user, so pending state and school flags are handled,
        // and roles 10 and 11 also get their counts and study statistics. On another user's page,
        // only care or publish changes trigger a reload.
        if (userId == Preferences.getUserId()) {
            if (isNeedRefreshState) {
                isNeedRefreshState = false
                mPresenter?.getUserAggregateInfo(userId)
                mPresenter?.getInviteShowState()
            }
            if (isRefreshSchoolNum) {
                isRefreshSchoolNum = false
                mPresenter?.getChildCurrentSchool()
            }

            //获取分类个数和当前关联的学堂
            if (mainPageUserInfo?.defaultRole == 10 || mainPageUserInfo?.defaultRole == 11) {
                mPresenter?.getUserCareSchoolOrganiseNum(userId)
                mPresenter?.getStudyContentStatistics(userId)
            }

        }else{
            if (isNeedRefreshCare || isNeedRefreshPublish) {
                mPresenter?.getUserAggregateInfo(userId)
                mPresenter?.getInviteShowState()
                isNeedRefreshCare = false
                isNeedRefreshPublish = false
            }
        }

        // Each flag is cleared before or together with its request, so one event leads to at most
        // one reload.
        if (isRefreshRelativeNum) {
            isRefreshRelativeNum = false
        }
        if (isRefreshMessage) {
            isRefreshMessage = false
            mPresenter?.getUserCareSchoolOrganiseNum(userId)
        }
        if (isRefreshTeacherJoinNum) {
            isRefreshTeacherJoinNum = false
            mPresenter?.teacherJoinSchOrgNum()
        }

        if (isRefreshRecommendNum) {
            isRefreshRecommendNum = false
            mPresenter?.mineSyncGoodThing(userId, mainPageUserInfo?.defaultRole?.toString() ?: "")
        }

        // The consult setting and the consult count are both fetched for the page's user.
        mPresenter?.getConsultExpertSet(userId)
        mPresenter?.getConsultNum(userId)

        // Clears both task flags so the task icon can appear again, and asks for the task state
        // again.
        if (isDoTaskRequest) {
            isDoTaskRequest = false
            isDoTaskFinished = false
            mPresenter?.checkCycleTaskState()
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Runs the +N flower shake again when the fragment becomes visible while the badge is
        // showing; it does nothing before the view exists.
        val tvGiveFlowerNum = view?.findViewById<TextView>(R.id.tvGiveFlowerNum)
        if (tvGiveFlowerNum != null) {
            if (tvGiveFlowerNum.visibility == View.VISIBLE && isVisibleToUser) {
                AnimationUtils.translateXViewAnimation(tvGiveFlowerNum, 6F, 1000, 10)
            }
        }
    }

    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        isMainFragmentVisible = menuVisible
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun dialogDismiss(refreshBean: PublishDialogDismiss) {
        // Dismisses while allowing state loss, since the event can arrive after state is saved,
        // then drops the reference.
        if (publishDlg != null) {
            publishDlg?.dismissAllowingStateLoss()
        }
        publishDlg = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Recycles the share bitmap and clears the field so later code cannot draw a recycled
        // bitmap through it.
        shareMainInfoBitmap?.recycle()
        shareMainInfoBitmap = null
        mediator?.detach()
    }
}
