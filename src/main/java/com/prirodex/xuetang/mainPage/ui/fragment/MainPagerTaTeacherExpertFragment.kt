/*
 * Shows a teacher or expert user's profile page: the header and follow button, counts and rates,
 * the consult price bar, flower giving, and a tabbed content pager. initData reads the arguments,
 * sizes the top layout around the status bar, registers the presenter LiveData observers and
 * installs click listeners; onFragmentFirstResume then calls loadDataFromServer, and every result
 * comes back through those observers. When the user-info observer fires, setOtherData2View fills
 * the header and starts further presenter requests, choosing tabs, counts and labels by
 * authentication status. Several EventBus handlers only raise flags, and onResume turns those
 * flags into fresh requests. mainPageUserInfo, userId, currentIdentityId, checkConsultUserAuth and
 * fanFollowClick are the state these paths share.
 */
package com.prirodex.xuetang.mainPage.ui.fragment

import android.Manifest
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.entity.LocalMedia
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.widget.ScaleImageView
import com.prirodex.xuetang.main.view.ImagePreviewActivity
import com.prirodex.xuetang.common.bean.ShareNewBean
import com.prirodex.xuetang.common.camera.MyResultCallback
import com.prirodex.xuetang.common.constant.Constant
import com.prirodex.xuetang.common.dialog.ConfirmDlg
import com.prirodex.xuetang.common.dialog.PublicDialog
import com.prirodex.xuetang.common.dialog.WxShareSelectDialog
import com.prirodex.xuetang.common.net.GlobalUrl
import com.prirodex.xuetang.common.net.request.RequestMethod
import com.prirodex.xuetang.common.net.request.RequestParams
import com.prirodex.xuetang.common.picture.PictureSelectorUtil
import com.prirodex.xuetang.common.picture.engine.ImageCropEngine
import com.prirodex.xuetang.common.topsnackbar.AnimationUtils
import com.prirodex.xuetang.common.utils.FastClickUtil
import com.prirodex.xuetang.common.utils.GlideUtils
import com.prirodex.xuetang.common.utils.ListUtils
import com.prirodex.xuetang.common.utils.ScreenUtils
import com.prirodex.xuetang.common.utils.StringUtil
import com.prirodex.xuetang.common.utils.StringUtilForKotlin
import com.prirodex.xuetang.common.utils.ToastUtils
import com.prirodex.xuetang.common.utils.UserInfoUtil
import com.prirodex.xuetang.common.utils.UtilDpOrPx
import com.prirodex.xuetang.common.utils.Utils
import com.prirodex.xuetang.common.utils.shared_preferences.Preferences
import com.prirodex.xuetang.discover.bean.EBArticleStatus
import com.prirodex.xuetang.discover.bean.EBMomentArticleReadNum
import com.prirodex.xuetang.discover.bean.EBMomentStatus
import com.prirodex.xuetang.flower.dialog.GiveFlowerDialog
import com.prirodex.xuetang.flower.dialog.ShareFlowerDialogFragment
import com.prirodex.xuetang.flower.ui.activity.FlowerBuyActivity
import com.prirodex.xuetang.flower.util.FlowerInviteFriend
import com.prirodex.xuetang.goodContent.GoodContentListActivity
import com.prirodex.xuetang.live.ui.activity.LiveCourseActivity
import com.prirodex.xuetang.main.adapter.LinearLayoutDivider
import com.prirodex.xuetang.main.bean.ArticleListData
import com.prirodex.xuetang.main.view.GradientTextView
import com.prirodex.xuetang.main.view.MainConsultOtherFragment
import com.prirodex.xuetang.mainPage.UserMainConsultCounts
import com.prirodex.xuetang.mainPage.adapter.SchoolRecommendAdapter
import com.prirodex.xuetang.mainPage.bean.CareBuyConsultRefreshBean
import com.prirodex.xuetang.mainPage.bean.ConsultTypeRefreshBean
import com.prirodex.xuetang.mainPage.bean.GuaranteeStateRefreshBean
import com.prirodex.xuetang.mainPage.bean.MainPagerRefreshBean
import com.prirodex.xuetang.mainPage.bean.RefreshMessageChange
import com.prirodex.xuetang.mainPage.bean.TabDataBean
import com.prirodex.xuetang.mainPage.presenter.MainPagerPresenter
import com.prirodex.xuetang.mainPage.ui.activity.ConsultOfflineLaunchActivity
import com.prirodex.xuetang.mainPage.ui.activity.ConsultPhoneLaunchActivity
import com.prirodex.xuetang.mainPage.ui.activity.ConsultPictureLaunchActivity
import com.prirodex.xuetang.mainPage.ui.activity.ConsultServiceDetailActivity
import com.prirodex.xuetang.mainPage.ui.activity.UserMainPagerActivity
import com.prirodex.xuetang.mainPage.view.MyNestedScrollView2
import com.prirodex.xuetang.mainPage.view.SeeMoreTextView
import com.prirodex.xuetang.mainPage.view.ZFloatActionLayout
import com.prirodex.xuetang.plan.adapter.ClassicRecommendCourseAdapter
import com.prirodex.xuetang.plan.bean.PlanCourseCount
import com.prirodex.xuetang.plan.bean.PlanCourseDetail
import com.prirodex.xuetang.plan.bean.PlanCourseMultiEntity
import com.prirodex.xuetang.plan.task.GoodContentListTypeEnum
import com.prirodex.xuetang.publish.bean.PublishDataNumBean
import com.prirodex.xuetang.publish.bean.PublishDialogDismiss
import com.prirodex.xuetang.publish.ui.fragment.PublishDialogFragment
import com.prirodex.xuetang.statistics.bean.MainPageUserInfo
import com.prirodex.xuetang.user.ui.activity.CareListActivity2
import com.prirodex.xuetang.user.ui.activity.FansListActivity
import com.prirodex.xuetang.user.ui.activity.VisitiorListActivity
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinFragment
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.functions.Consumer
import java.util.ArrayList
import java.util.HashMap
import kotlinx.android.synthetic.main.fragment_main_ta_teacher_expert_pager.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.prirodex.xuetang.discover.bean.FamousTeacherRefreshBean
import com.prirodex.xuetang.flower.dialog.FlowerDialog

/**
 * The presenter comes from createPresenter at the end of the class. Every request goes through
 * mPresenter?., so when createPresenter returns null the page stays on its initial layout instead
 * of failing.
 */
class MainPagerTaTeacherExpertFragment : BaseKotlinFragment<MainPagerPresenter>() {
    /**是否是从家长陪伴功能中获取的孩子信息*/
    private var isParentGetChild = false

    /**判断是教师还是专家*/
    private var isSchoolParentStatus = false

    /**是否打开了找专家帮家长解决问题*/
    internal var isConsultOpen = false

    /**找老师帮家长，服务类型（回复率、好评率、回复家长数）**/
    private var consultType: ConsultTypeRefreshBean? = null

    /**是否打开了找老师帮家长解决问题*/
    private var isConsult = false

    /**是否打开了找老师、专家帮家长解决问题弹窗进来的*/
    private var isDialog = false

    /**粉丝数量*/
    internal var fansNum = "0"

    /**关注数量*/
    internal var consultNum = "0"

    /**鲜花数量*/
    internal var userFlowerNum = ""

    /**助力人模块*/
    internal var helpPeopleNum = "0"

    /**回复率*/
    internal var responseRate = "0"

    /**好评率*/
    internal var praiseRate = "0"

    /**用户信息实体类*/
    internal var mainPageUserInfo: MainPageUserInfo? = null

    /**用户相关动态的总条数*/
    private var isRefreshRelativeNum = false

    /**推荐的学堂总条数*/
    private var isRefreshSchoolNum = false

    /**全部最新的总条数*/
    private var isRefreshRecommendNum = false

    /**是否是查看别人的主页信息*/
    private var isOtherLook = false

    /**局部消息条数刷新*/
    private var isRefreshMessage = false

    /**打开相关列表时更改活动数量的内容*/
    private var isRefreshTeacherJoinNum = false

    /**判断判断是否发布内容，来做最后控制是否重置发布状态内容*/
    private var isNeedRefreshPublish = false

    /**非发布状态，弹窗点击后，底部刷新内容的判断状态*/
    private var isNeedRefreshState = false

    /**
     * Set by the EBMomentStatus handler for any type except 10. onResume then asks again for the
     * aggregate user info and the invitation state, and clears the flag.
     */
    private var isNeedRefreshCare = false

    /**
     * Becomes true once the user closes the guarantee float. After that, teacherExpertAuthShowView
     * stops asking for the guarantee state, so a later refresh cannot reopen the float from server
     * data.
     */
    private var dfalGuaranteeOpen = false

    /**
     * Pixel width of 24dp, computed in initTopLayout. initLayoutHideShow uses it as the header's
     * start margin on another user's page, so initTopLayout has to run first, as initData
     * arranges.
     */
    private var otherLookAddWidth = 0

    /**
     * Starts at 0. The user-info observer and other2SetView both set it to 14. It is sent as a
     * string in the sync and recommend requests and compared with 10, 11 and 11 again in the tab
     * builder and in onResume.
     */
    internal var currentIdentityId = 0

    /**
     * Keeps the last guarantee state that was neither empty nor "0". The GuaranteeStateRefreshBean
     * handler only opens the float and creates the UFO while this is still empty or "0".
     */
    private var consultGuaranteeState = ""

    /**是否是包含发布按钮的状态*/
    private var shareButtonState = false

    /**
     * Read from the arguments under USER_ID, and "" when that key is missing. Comparing it with
     * the stored login id decides whether the page is the viewer's own page or another user's.
     */
    private var userId = ""

    /**
     * Stays -1 until the first user info arrives. It is then fixed at that isCare value (1 or 2)
     * or at 0, and firstSetCareState stops later refreshes from overwriting it. The back button
     * and getNeedRefreshPosition compare against this baseline, and setCareState uses it to choose
     * the mutual-follow label.
     */
    private var initCareState = -1

    /**
     * Set by the EBArticleStatus handler. onResume clears it and moves the pager to item 1.
     */
    private var locationArticle = false

    /**
     * Set together with isNeedRefreshCare by the EBMomentStatus handler. onResume clears it and
     * moves the pager to item 0.
     */
    private var locationDynamics = false

    /**
     * Created on the first poster share and reused after that; each share only swaps in the
     * current bitmap.
     */
    private var shareDialogFragment: ShareMainInfoDialogFragment? = null

    internal var shareNewBean: ShareNewBean? = null

    /**
     * articleListLD replaces the contents only with a non-empty list. articleListMoreLD appends.
     * Both then call notifyDataSetChanged on schoolRecommendAdapter.
     */
    private val articleDataList: ArrayList<ArticleListData> = ArrayList()

    /**
     * 15dp in pixels. initTopLayout adds it to the status bar height to get the top padding of
     * llTopLayout.
     */
    private var identityChangeMarginMax = 0

    private var identityChangeMarginMin = 0

    /**
     * The PublishDialogDismiss handler dismisses this dialog with state loss allowed and sets the
     * field back to null.
     */
    private var publishDlg: PublishDialogFragment? = null

    private var schoolRecommendAdapter: SchoolRecommendAdapter? = null

    /**
     * Tab titles, in the fixed order consult, dynamic, headline, live course, video course. Index
     * i lines up with mDrawableNormal[i], mDrawableSelected[i] and the tab's tag code.
     */
    private var tabList: ArrayList<String> = ArrayList()

    /**
     * Holds only the MainConsultOtherFragment, so index 0 is the only valid entry. setCurrentRv
     * and onHiddenChanged both rely on that.
     */
    private var mFragmentList: ArrayList<Fragment> = ArrayList()

    /**
     * Unselected tab icons, indexed by tab position. The mainPageTabLD observer clears this list
     * and mDrawableSelected, because setUserHasPublishInfo only appends to them.
     */
    private var mDrawableNormal = ArrayList<Int>()

    private var mDrawableSelected = ArrayList<Int>()

    /**
     * Created in initDeliverParam. If it is still null, checkPermission does nothing.
     */
    private var permissions: RxPermissions? = null

    /**
     * Its registered callback receives the rendered bitmaps and shows them in a bottom share
     * dialog.
     */
    private var mInviteFriend: FlowerInviteFriend? = null

    /**
     * Handed to the share dialog as it is, so a null bitmap reaches setBitmap unchanged.
     */
    internal var shareMainInfoBitmap: Bitmap? = null

    /**
     * Starts true. other2SetView sets it to false and then back to true when any of the three
     * authentication statuses is 1. While it is true, tvFansNum shows work years, so the fan
     * counters write only to tvFansNumNew; it also sets the final 1 or 0 argument of the consult
     * fragment.
     */
    private var checkConsultUserAuth = true

    /**
     * Makes sure initCareState is captured from the first user-info delivery only.
     */
    private var firstSetCareState = false

    /**
     * True for unauthenticated users, whose number views show fans, follows and visitors and open
     * those lists when tapped. False for authenticated users, where the same views show work
     * years, rates and the help count and open nothing.
     */
    private var fanFollowClick = false

    /**
     * Cleared by the aggregate-info observer once a load finishes.
     */
    private var isChangeIdentity = false

    companion object {
        const val USER_ID = "USER_ID"

        /**
         * Lives in the companion, so every instance shares it and the latest newInstance call
         * decides its value.
         */
        var identity = -1

        /**
         * Besides the arguments, this factory also writes identityId into the shared identity
         * field. It stores the id and identity under the Constant keys, while the other three
         * factories use the literal "USER_ID".
         */
        fun newInstance(userId: String, identityId: Int): MainPagerTaTeacherExpertFragment {
            this@Companion.identity = identityId
            val fragment = MainPagerTaTeacherExpertFragment()
            val bundle = Bundle()
            bundle.putString(Constant.USER_ID, userId)
            bundle.putInt(Constant.USER_IDENTITY_ID, identityId)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * isSchoolParent ends up in isSchoolParentStatus. It defaults to false both here and when
         * read back.
         */
        fun getInstance(userId: String, isSchoolParent: Boolean = false): MainPagerTaTeacherExpertFragment {
            val fragment = MainPagerTaTeacherExpertFragment()
            val bundle = Bundle()
            bundle.putString("USER_ID", userId)
            bundle.putBoolean("isSchoolParent", isSchoolParent)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * isConsult is read back by initDeliverParam and is false when absent.
         */
        fun getInstanceNomal(userId: String, isConsult: Boolean): MainPagerTaTeacherExpertFragment {
            val fragment = MainPagerTaTeacherExpertFragment()
            val bundle = Bundle()
            bundle.putString("USER_ID", userId)
            bundle.putBoolean("isConsult", isConsult)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * isDialog is read back by initDeliverParam and is false when absent.
         */
        fun getInstanceDialog(userId: String, isDialog: Boolean): MainPagerTaTeacherExpertFragment {
            val fragment = MainPagerTaTeacherExpertFragment()
            val bundle = Bundle()
            bundle.putString("USER_ID", userId)
            bundle.putBoolean("isDialog", isDialog)
            fragment.arguments = bundle
            return fragment
        }

        // Follow button click: asks before unfollowing, follows directly otherwise
        private fun showCancelCareDialog(fragment: MainPagerTaTeacherExpertFragment, view: View) {
            // isCare values 1 and 2 both count as following, the same as in setCareInitState. Any
            // other value, including null user info, goes straight to addCareOperate.
            if (fragment.mainPageUserInfo?.isCare == 1 || fragment.mainPageUserInfo?.isCare == 2) {
                val mContext = fragment.mContext
                // When the fragment has no context, the unfollow dialog is skipped silently and no
                // request is made.
                if (mContext != null) {
                    val dialog = PublicDialog(mContext).setTitle("取消关注")
                            .setContent("您将不再关注此用户，确定取消吗？")
                            .setButtonLeftName("取消")
                            .setButtonRightName("确定")
                            .setRightListener { fragment.mPresenter?.cancelCareOperate(fragment.userId) }
                    dialog.show()
                }
            } else {
                // The result of the follow request arrives in the addCareLD observer, which
                // updates the button and the fan count.
                fragment.mPresenter?.addCareOperate(fragment.userId)
            }
        }
    }

    /**
     * The call order matters. initDeliverParam sets userId before initLayoutHideShow compares it.
     * initTopLayout computes otherLookAddWidth before initLayoutHideShow uses it. initLiveData
     * registers the observers before onFragmentFirstResume starts the first load.
     */
    override fun initData(savedInstanceState: Bundle?) {

        mInviteFriend = FlowerInviteFriend()
        mInviteFriend?.registerCallBack(object : FlowerInviteFriend.ViewToBitmapCallBack {
            override fun onSuccess(bitmap: ArrayList<Bitmap>) {
                // The bitmap list produced by FlowerInviteFriend is shown in a 400 by 600 bottom
                // share dialog from the parent fragment manager.
                val shareDialogFragment = ShareFlowerDialogFragment()
                shareDialogFragment.setBitmapList(bitmap)
                    .setShareDialogBottom(true)
                    .setInvitationContent("fhhfhfh", 1)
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
     * 获取页面需要显示的内容状态
     */
    private fun initDeliverParam() {
        // When no argument is present, userId is "". The page then counts as another user's page
        // unless the stored login id is also "".
        userId = arguments?.getString(USER_ID) ?: ""
        isSchoolParentStatus = arguments?.getBoolean("isSchoolParent", false) ?: false
        isConsult = arguments?.getBoolean("isConsult", false) ?: false
        isDialog = arguments?.getBoolean("isDialog", false) ?: false

        // The permission helper is bound to this fragment. checkPermission is the only code here
        // that uses it.
        permissions = RxPermissions(this)
    }

    /**
     * 获取高度及其动态布局
     */
    private fun initTopLayout() {
        //*********** 计算状态栏，动态调整状态栏透明后，内容的自适应 ************//
        val statusBarHeight = ScreenUtils.getStatusBarHeight(mContext) //状态栏高度
        val width: Int = ScreenUtils.getScreenWidth(mContext)  //屏幕的宽度
        identityChangeMarginMax = ScreenUtils.dip2px(mContext, 15f) //转换View（身份选择的几个按钮） 上下变化间隔最大距离
        identityChangeMarginMin = ScreenUtils.dip2px(mContext, 5f) //转换View（身份选择的几个按钮） 上下变化间隔最小距离

        /**布局偏移*/
        val paddingTop = statusBarHeight + identityChangeMarginMax
        val paddingLeft = ScreenUtils.dip2px(mContext, 17f)
        val paddingRight = ScreenUtils.dip2px(mContext, 107f)
        val paddingBottom = ScreenUtils.dip2px(mContext, 9f)
        // Added to the status bar height later to give the top margin of the large header frame.
        val bottomPaddingTop = ScreenUtils.dip2px(mContext, 85f)

        // 430dp header height. The minimum-height calculation at the end of this method subtracts
        // the screen width from it.
        val parentHeight = ScreenUtils.dip2px(mContext, 430f)
        val btnTopSpace = ScreenUtils.dip2px(mContext, 18f)
        val btnTopMargin = btnTopSpace + statusBarHeight
        // The more, edit and follow icons sit at 17.5dp below the status bar, while the back icon
        // sits at 18dp.
        val btnTopMargin2 = ScreenUtils.dip2px(mContext, 17.5f) + statusBarHeight

        //状态栏高度
        var contentLayoutParams = ctlTopParent.layoutParams as LinearLayout.LayoutParams
        // The top content block starts 56dp below the status bar. With the 72 px, density-3
        // example, that is 168 + 72 = 240 px.
        contentLayoutParams.topMargin = ScreenUtils.dip2px(context, 56f) + statusBarHeight

        otherLookAddWidth = ScreenUtils.dip2px(context, 24f)
        // Padding is 17dp on the left and 107dp on the right. The top value also includes the
        // status bar height.
        llTopLayout.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)

        var bottomContentLayoutParams = flParentBigHeader.layoutParams as ConstraintLayout.LayoutParams
        // The large header frame starts 85dp below the status bar.
        bottomContentLayoutParams.topMargin = bottomPaddingTop + statusBarHeight

        var ivBackIconContentLayoutParams = ivBackIcon.layoutParams as ConstraintLayout.LayoutParams
        ivBackIconContentLayoutParams.topMargin = btnTopMargin

        var ivEditIconContentLayoutParams = ivMoreFunction.layoutParams as ConstraintLayout.LayoutParams
        ivEditIconContentLayoutParams.topMargin = btnTopMargin2

        var tvEditContentLayoutParams = tvUserEdit.layoutParams as ConstraintLayout.LayoutParams
        tvEditContentLayoutParams.topMargin = btnTopMargin2

        var ivAddIconContentLayoutParams = ivAddFollow.layoutParams as ConstraintLayout.LayoutParams
        ivAddIconContentLayoutParams.topMargin = btnTopMargin2

        /**最小高度View动态控制*/
        var minHeightView = vClick.layoutParams as FrameLayout.LayoutParams
        // Example at density 3 with a 1080 px wide screen and a 72 px status bar: 430dp is 1290
        // px, so the height is 1290 - 1080 + 72 = 282 px.
        minHeightView.height = (parentHeight - width) + statusBarHeight
    }

    /**
     * 根据是否查看自己的信息判断底部导航的显示状态
     */
    private fun initLayoutHideShow() {
        /**是查看自己的信息还是查看别人的信息*/
        if (userId == Preferences.getUserId()) {
            isOtherLook = false
            setBottomClickListener()
            tvNoPublishInfo.text = "您尚未发布任何内容，先看看学堂的推荐吧！"
        } else {
            dfabPublish.visibility = View.GONE
            isOtherLook = true
            llBtmParent.setOtherLook(true)
            tvStudentsNum.visibility = View.GONE
            tvStudentsTitle.visibility = View.GONE
            tvNoPublishInfo.text = "该用户尚未发布任何内容，先看看学堂的推荐吧！"
        }
        //判断是否是查看个人信息调用的该方法
        if (isOtherLook) {
            ivBackIcon.visibility = View.VISIBLE
            ivBackIcon.setOnClickListener { view ->
                if (LiveCourseActivity.PAGER_LIST.size > 0) {
                    LiveCourseActivity.operateBackAction(view.context as AppCompatActivity)
                } else {
                    // 关注状态有变化时通知动态列表刷新
                    if (initCareState != mainPageUserInfo?.isCare) {
                        val moment = EBMomentStatus()
                        moment.type = 0
                        // userId has to parse as a Long here; toLong throws NumberFormatException
                        // for any other value, "" included.
                        moment.userId = userId.toLong()
                        // If the user info never loaded, the reported focus status is 0.
                        moment.focusStatus = mainPageUserInfo?.isCare ?: 0
                        EventBus.getDefault().post(moment)
                    }
                    (view.context as AppCompatActivity).finish()
                }
            }
            (ivUserHeader?.layoutParams as LinearLayout.LayoutParams).marginStart = otherLookAddWidth
            // INVISIBLE instead of GONE, so the follow icon keeps its space in the layout.
            ivAddFollow?.visibility = View.INVISIBLE
        } else if (requireActivity() is UserMainPagerActivity) {
            ivBackIcon.visibility = View.VISIBLE
            ivBackIcon.setOnClickListener {
                requireActivity().finish()
            }
        } else {
            ivBackIcon.visibility = View.GONE
        }
    }

    private fun initListener() {
        //分享
        ivMoreFunction.setOnClickListener {
            // True when any one of the three authentication statuses is 1. With null user info or
            // a null authentication state every comparison fails, so the page takes the
            // unauthenticated share path.
            val authency =
                    (mainPageUserInfo?.userAuthenticationState?.teacher_school_auth_status == 1)
                            || (mainPageUserInfo?.userAuthenticationState?.teacher_auth_status == 1) || (mainPageUserInfo?.userAuthenticationState?.teach_expert_auth_status == 1)
            if (authency) {
                //分享已认证的老师和专家跟分享未认证的老师和专家不能用一个接口
                mainPageUserInfo?.let {
                    // Authenticated profiles share through type 1 with this userId, and
                    // MainPagerTaTeacherExpertShareCallback handles the ShareNewBean result. Nothing is requested
                    // while mainPageUserInfo is null.
                    RequestParams.getInstance(mContext).setUrl(GlobalUrl.API_GET_SHARE_INFO_GET)
                            .setMethod(RequestMethod.GET).addParams("type", 1).addParams("id", userId)
                            .setOnResponseClass(ShareNewBean::class.java).setOnResponse(MainPagerTaTeacherExpertShareCallback(this)).request()
                }
            } else {
                // shareNotAuthTeacherExpertAndParent locks this flag for 500 ms, so taps inside
                // that window are ignored.
                if (shareButtonState) {
                    return@setOnClickListener
                }
                shareNotAuthTeacherExpertAndParent(it)
            }
        }

        //查看粉丝列表
        tvFansNum.setOnClickListener {
            // Fans and follow lists open only while fanFollowClick is true, meaning the page is in
            // the unauthenticated layout. tvFansNumNew opens the fans list in both layouts.
            if (fanFollowClick) {
                FansListActivity.startActivity(mContext, userId)
            }
        }
        tvFansTitle.setOnClickListener {
            if (fanFollowClick) {
                FansListActivity.startActivity(mContext, userId)
            }
        }
        //查看粉丝列表 新的id
        tvFansNumNew.setOnClickListener {
            FansListActivity.startActivity(mContext, userId)
        }
        //查看关注列表
        tvFollowNum.setOnClickListener {
            if (fanFollowClick) {
                mContext?.let { it -> CareListActivity2.startAction(it, userId) }
            }
        }
        tvFollowTitle.setOnClickListener {
            if (fanFollowClick) {
                mContext?.let { it -> CareListActivity2.startAction(it, userId) }
            }
        }
        //鲜花
        ivSafflower.setOnClickListener { showGiveFlowerDialog() }
        //监听刷新数据
        llBtmParent.refreshCallBack { loadDataFromServer() }
        // The status-bar text turns dark once the content is pulled up over the header and light
        // again when it drops back. onResume always resets it to light.
        llBtmParent.pullUpVisibleTopCallBack { ImmersionBar.with(this).statusBarDarkFont(true).init() }
        llBtmParent.dropDownGoneTopCallBack { ImmersionBar.with(this).statusBarDarkFont(false).init() }
        //鲜花
        flGiveFlower.setOnClickListener { showGiveFlowerDialog() }
        tvFlower.setOnClickListener { showGiveFlowerDialog() }
        //保障
        sivConsultGuarantee.setOnClickListener {
            // Tapping the guarantee button switches to the float at once and sends createUFO;
            // createUFOLD then shows the success toast. The explanation dialog opens in the same
            // tap.
            dfalGuarantee.visibility = View.VISIBLE
            sivConsultGuarantee.visibility = View.GONE
            mPresenter?.createUFO(userId)
            //弹出话术
            val dialog = ScrollCloseGuaranteeDialog()
            dialog.show(childFragmentManager)
        }
        ivGuarantee.setOnClickListener {
            val dialog = ScrollCloseGuaranteeDialog()
            dialog.show(childFragmentManager)
        }
        ivGuaranteeClose.setOnClickListener {
            // Remembering that the user closed the float stops teacherExpertAuthShowView from
            // asking for the guarantee state again.
            dfalGuaranteeOpen = true
            dfalGuarantee.visibility = View.GONE
        }
        //价格（点击去支付）
        rlPrice.setOnClickListener {
            // FastClickUtil throws away repeated taps, so one purchase check is started per burst.
            if (FastClickUtil.isFastClick()) {
                return@setOnClickListener
            }
            // A service without detail text and without an image is bought straight away. The
            // can-buy check goes out, and the getCanBuyStatusLD observer opens the right consult
            // screen. A service with either one opens the detail page. If consultType is null,
            // both fields read as null and the id sent is "".
            if (StringUtil.isEmpty(consultType?.detail) && StringUtil.isEmpty(consultType?.imgUrl)) {
                //判断是否能购买该商品
                showLoading()
                mPresenter?.getCanBuyStatus(consultType?.id ?: "")
            } else {
                //直接跳转详情页
                ConsultServiceDetailActivity.startAction(this.requireContext(), consultType?.id
                        ?: "", consultType?.goodTitle
                        ?: "", consultType?.goodsType
                        ?: 1, consultType?.isCharity
                        ?: 0, consultType?.price
                        ?: 0, consultType?.detail
                        ?: "", consultType?.imgUrl
                        ?: "", userId, mainPageUserInfo?.userName, mainPageUserInfo?.userHeaderUrl, mainPageUserInfo?.userCompany, mainPageUserInfo?.userPosition)
            }
        }
        //查看详情
        tvSeeServerDetail.setOnClickListener {
            // Opens the same detail page as the price button. When consultType is missing the
            // fallbacks are id "", goodsType 1, isCharity 0 and price 0.
            if (FastClickUtil.isFastClick()) {
                return@setOnClickListener
            }
            ConsultServiceDetailActivity.startAction(this.requireContext(), consultType?.id
                    ?: "", consultType?.goodTitle
                    ?: "", consultType?.goodsType
                    ?: 1, consultType?.isCharity
                    ?: 0, consultType?.price
                    ?: 0, consultType?.detail
                    ?: "", consultType?.imgUrl
                    ?: "", userId, mainPageUserInfo?.userName, mainPageUserInfo?.userHeaderUrl, mainPageUserInfo?.userCompany, mainPageUserInfo?.userPosition)
        }
        //邀约
        flInvitation.setOnClickListener {
            if (FastClickUtil.isFastClick()) {
                return@setOnClickListener
            }
        }

        //头像
        ivBigHeader.setOnClickListener {
            if (FastClickUtil.isFastClick()) {
                return@setOnClickListener
            }
            // The header opens in the image preview, as on the other user pages.
            ImagePreviewActivity.startImagePreView(it.context, 0, arrayListOf(mainPageUserInfo?.userHeaderUrl ?: ""))
        }
    }

    private fun showGiveFlowerDialog() {
        // The amount picked in the dialog goes to giveFlower. The outcome is handled by the
        // giveFlower observer in initLiveData.
        GiveFlowerDialog(requireContext()).giveFlowerCallback {
            mPresenter?.giveFlower(userId, it)
        }.show()
    }

    /**
     * 海报分享
     */
    internal fun shareAuthTeacherExpert() {
        //已经认证的老师、专家分享
        if (shareDialogFragment == null) {
            shareDialogFragment =
                ShareMainInfoDialogFragment(requireContext()).setBitmap(shareMainInfoBitmap)
        } else {
            shareDialogFragment?.setBitmap(shareMainInfoBitmap)
        }
        shareDialogFragment?.show(childFragmentManager)
    }

    /**
     * 信息分享
     */
    private fun shareNotAuthTeacherExpertAndParent(v: View) {
        // The flag is cleared by a Runnable posted on the tapped view. That view has to stay
        // attached for the 500 ms lock to end.
        shareButtonState = true
        v.postDelayed({ shareButtonState = false }, 500)
        val mSharePop =
            WxShareSelectDialog.getInstance(mContext).setType(1, userId)
                .isClickOutDis(true).init()
        mSharePop.show()
    }

    /**
     * 是否要恢复关注 状态
     */
    fun getNeedRefreshPosition(): Int {//需要恢复状态前
        return if (mainPageUserInfo?.let {
                initCareState == it.isCare
            } == true) {
            -1
        } else {
            mainPageUserInfo?.isCare ?: 0
        }
    }

    private fun initLiveData() {

        // Every observer here uses the fragment itself as lifecycle owner and touches views
        // through view!! or requireView, so none of them may fire while the fragment has no view.
        mPresenter?.mainPageUserLD?.observe(this) {
            // Ends the loading that loadDataFromServer started; the aggregate observer hides it as
            // well.
            hideLoading()


            view!!.findViewById<ImageView>(R.id.ivAuthenticLogo).visibility = View.VISIBLE
            // The info is stored before setOtherData2View runs, because the helpers called from
            // there read the field and not the parameter.
            mainPageUserInfo = it
            view!!.findViewById<MyNestedScrollView2>(R.id.llBtmParent).finishedRefreshed()
            // Set before setOtherData2View so its requests carry identity 14; other2SetView sets
            // the same value once more.
            currentIdentityId = 14
            //主页信息初始化完成
            setOtherData2View(it)
            view!!.findViewById<TextView>(R.id.tvPlatformNum).text = "学堂号：${it.userNumber}"
            // The recommend and sync listeners are reinstalled on every delivery. They read userId
            // and currentIdentityId when tapped.
            platformRecommendClick()
            mineSyncGoodThing()
        }

        mPresenter?.checkSyncAuthLD?.observe(this) {
            // Only 1 allows fetching the synced content counts. Any other value hides the sync
            // block.
            if (it == 1) {
                mPresenter?.mineSyncGoodThing(userId, currentIdentityId.toString())
            } else {
                view!!.findViewById<ConstraintLayout>(R.id.ctlMineSync).visibility =
                    View.GONE
            }
        }

        mPresenter?.mineSyncGoodThingLD?.observe(this) {
            it?.let {
                // The block is hidden when all four counts sum to 0. Otherwise courses are live +
                // video + scholarship videos and articles are shown separately. Example: live 2,
                // article 3, video 1, scholarship 0 shows "3节课程" and "3篇头条".
                if ((it.liveCount + it.articleCount + it.videoCount + it.scholarshipVideoCount) == 0) {
                    requireView().findViewById<ConstraintLayout>(R.id.ctlMineSync).visibility = View.GONE
                } else {
                    requireView().findViewById<ConstraintLayout>(R.id.ctlMineSync).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.tvCourse).text =
                        "${it.liveCount + it.videoCount + it.scholarshipVideoCount}节课程"
                    requireView().findViewById<TextView>(R.id.tvArticle).text = "${it.articleCount}篇头条"
                }
            }
        }

        mPresenter?.flowerNumberLD?.observe(this) {
            // Null or empty becomes "0" before formatting, so the label always has a number.
            userFlowerNum = if (StringUtil.isEmpty(it) || it == null) "0" else it
            requireView().findViewById<TextView>(R.id.tvFlower).text =
                " 小红花 ${StringUtilForKotlin.changeNumberForFloat(userFlowerNum)}"
        }

        mPresenter?.mainPageTabLD?.observe(this) {
            mDrawableNormal.clear()
            mDrawableSelected.clear()
            // An empty tab map means the user has published nothing. The page then shows the
            // no-publish pager and asks for new courses, the sync check and the platform recommend
            // count. A non-empty map builds the tabs.
            if (it.size == 0) {
                setUserPublishNoting()
                requireView().findViewById<ImageView>(R.id.ivLatestRelease).visibility = View.VISIBLE
                requireView().findViewById<RecyclerView>(R.id.rvNewRecommend).visibility = View.VISIBLE
                mPresenter?.getUserNewIssueCourse(userId)
                requireView().findViewById<LinearLayout>(R.id.llTeacherExpert).visibility = View.VISIBLE
                mPresenter?.checkSyncAuth(userId, currentIdentityId.toString(), "0")
                mPresenter?.getPlatformRecommendNum(userId, currentIdentityId.toString())
            } else {
                setUserHasPublishInfo(it)
            }
        }

        mPresenter?.consultExpertSetLD?.observe(this) {
            it?.let {
                // Any one of picture, phone or offline consulting being open marks consulting as
                // open.
                isConsultOpen = it.isOpen == 1 || it.isPhoneOpen == 1 || it.isOfflineOpen == 1
            }
        }

        mPresenter?.articleListLD?.observe(this) {
            // A null or empty result keeps the list that is already there.
            if (it != null && it.isNotEmpty()) {
                articleDataList.clear()
                articleDataList.addAll(it)
                schoolRecommendAdapter?.notifyDataSetChanged()
            }
        }

        mPresenter?.articleListMoreLD?.observe(this) {
            if (it != null && it.isNotEmpty()) {
                articleDataList.addAll(it)
                schoolRecommendAdapter?.notifyDataSetChanged()
            }
        }

        mPresenter?.mainPageUserAggregateLD?.observe(this) {
            hideLoading()
            requireView().findViewById<MyNestedScrollView2>(R.id.llBtmParent).finishedRefreshed()
            isChangeIdentity = false
        }

        mPresenter?.addCareLD?.observe(this) {
            if (it != null) {
                // The follow becomes 2 when either the baseline or the server reply says 2, and 1
                // otherwise. Example: baseline 0 and reply is_care 2 gives 2; baseline 0 and reply
                // 1 gives 1.
                mainPageUserInfo?.isCare = if (initCareState == 2 || it.is_care == 2) 2 else 1
                setCareState(true)
                // fansNum holds the raw count string, so Integer.parseInt needs a plain integer
                // there. Example: "12" becomes "13".
                fansNum =
                    (Integer.parseInt(fansNum ?: "0") + 1).toString()
                requireView().findViewById<TextView>(R.id.tvFansNumNew).text =
                    "粉丝 ${StringUtilForKotlin.changeNumberForFloat(fansNum)}"
                // tvFansNum shows work years while the user is authenticated, so it gets the fan
                // count only in the unauthenticated layout.
                if (!checkConsultUserAuth) {
                    requireView().findViewById<TextView>(R.id.tvFansNum).text =
                        StringUtilForKotlin.changeNumberForFloat(fansNum)
                }
                // Other screens hear about the follow through FamousTeacherRefreshBean with 1; the
                // unfollow path sends 0.
                EventBus.getDefault().post(FamousTeacherRefreshBean(1))
                // A reply that carries a flower reward shows the reward dialog in place of the
                // plain success toast.
                if (it.flowersCount > 0) {
                    val dialog = FlowerDialog().setFlowerNum(it.flowersCount)
                    dialog.show(childFragmentManager)
                } else {
                    ToastUtils.showShortSuccess(mContext, "关注成功")
                }
            } else {
                // A null reply counts as a failed follow, and the local state stays as it was.
                ToastUtils.showShortFailed(mContext, "关注失败")
            }
        }

        mPresenter?.cancelCareLD?.observe(this) {
            if (it) {
                // Unfollowing sets isCare to 0 and lowers the raw fan count by one. Example: "13"
                // becomes "12".
                mainPageUserInfo?.isCare = 0
                setCareState(false)
                fansNum =
                    (Integer.parseInt(fansNum ?: "0") - 1).toString()
                requireView().findViewById<TextView>(R.id.tvFansNumNew).text =
                    "粉丝 ${StringUtilForKotlin.changeNumberForFloat(fansNum)}"
                if (!checkConsultUserAuth) {
                    requireView().findViewById<TextView>(R.id.tvFansNum).text =
                        StringUtilForKotlin.changeNumberForFloat(fansNum)
                }
                EventBus.getDefault().post(FamousTeacherRefreshBean(0))
                ToastUtils.showShortSuccess(mContext, "取消成功")
            } else {
                ToastUtils.showShortFailed(mContext, "取消失败")
            }
        }

        mPresenter?.giveFlower?.observe(this) {
            // A null result makes the when subject null, which lands in the failure branch.
            when (it?.code) {
                100201 -> {
                    //小红花不足
                    showNotEnoughFlowerDlg()
                }
                // Both 0 and 200 count as success.
                0, 200 -> {
                    showFlowerGive(it.flowersCount)
                }
                else -> {
                    ToastUtils.showShortFailed("赠送失败")
                }
            }
        }

        mPresenter?.otherPeopleGiveFlower?.observe(this) {
            // Example: 5 received flowers shows "+5" and starts the sideways shake animation. A
            // null result or 0 hides the badge.
            if (it != null && it.flowersCount > 0) {
                requireView().findViewById<TextView>(R.id.tvGiveFlowerNum).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.tvGiveFlowerNum).let { tv ->
                    tv.text = String.format("+%d", it.flowersCount)
                    AnimationUtils.translateXViewAnimation(tv, 6f, 1000, 10)
                }
            } else {
                requireView().findViewById<TextView>(R.id.tvGiveFlowerNum).visibility = View.GONE
            }
        }

        mPresenter?.myStudentNumberLD?.observe(this) {
            // A null or empty value keeps whatever text is already there.
            if (!it.isNullOrEmpty()) {
                requireView().findViewById<TextView>(R.id.tvStudentsNum).text = it
            }
        }

        mPresenter?.workYearsLD?.observe(this) {
            // Empty or "0" shows the not-filled label. Anything else is formatted and gets the
            // year suffix, e.g. "3" becomes "3年" if the formatter leaves small numbers unchanged.
            if (!StringUtil.isEmpty(it) && it != "0") {
                requireView().findViewById<TextView>(R.id.tvFansNum).text =
                    "${StringUtilForKotlin.changeNumberForFloat(it)}年"
            } else {
                requireView().findViewById<TextView>(R.id.tvFansNum).text = "暂未填写"
            }
        }

        mPresenter?.helpPeopleNumberLD?.observe(this) { onCountsLoaded(it) }

        mPresenter?.fansNumberLD?.observe(this) { onFansNumLoaded(it) }

        mPresenter?.careNumberLD?.observe(this) { onFollowNumLoaded(it) }

        mPresenter?.consultNumLD?.observe(this) { onConsultNumLoaded(it) }

        mPresenter?.consultGuaranteeStateLD?.observe(this) { onGuaranteeStateLoaded(it) }

        mPresenter?.getCanBuyStatusLD?.observe(this) {
            // The same boolean also opens the guarantee float when it is true.
            onGuaranteeFlagLoaded(it)
            hideLoading()
            var goodsType = consultType?.goodsType
            // goodsType 1 opens picture consulting, 2 phone consulting, and 3 or 4 offline
            // consulting. Any other type, and a false result, opens nothing.
            if (it == true) {
                if (goodsType == 1) {
                    ConsultPictureLaunchActivity.startAction(requireContext(),
                        userId,
                        mainPageUserInfo?.userName,
                        mainPageUserInfo?.userHeaderUrl,
                        consultType?.id)
                } else if (goodsType == 2) {
                    ConsultPhoneLaunchActivity.startAction(requireContext(),
                        userId,
                        mainPageUserInfo?.userName,
                        mainPageUserInfo?.userHeaderUrl, consultType?.id)
                } else if (goodsType == 3 || goodsType == 4) {
                    ConsultOfflineLaunchActivity.startAction(requireContext(),
                        userId,
                        mainPageUserInfo?.userName,
                        mainPageUserInfo?.userHeaderUrl, consultType?.id)
                }
            }
        }

        // The toast does not depend on the value that was delivered.
        mPresenter?.createUFOLD?.observe(this) {
            ToastUtils.showShortSuccess(requireContext(), "拉贴成功")
        }

        // An empty course list here starts a second request, whose result goes to
        // onNewRecommendLoaded.
        mPresenter?.mainPagerCourseLD?.observe(this) { onBoutiqueListLoaded(it) }

        mPresenter?.mainPagerBoutiqueRecommendLD?.observe(this) { onNewRecommendLoaded(it) }

        mPresenter?.platformRecommendNumLD?.observe(this) { onRecommendCountLoaded(it) }

        mPresenter?.inviteShowStateLD?.observe(this) { onInvitationStateLoaded(it) }
    }

    override fun onDestroyView() {
        // The scroll listener is removed before super.onDestroyView, while requireView still
        // returns the view.
        requireView().findViewById<MyNestedScrollView2>(R.id.llBtmParent).removeScrollListener()
        super.onDestroyView()
    }

    private fun setUserPublishNoting() {
        // Layout for a user with nothing published: the recommend frame is visible, the tab strip
        // is hidden, and the pager hosts one placeholder page.
        view!!.findViewById<FrameLayout>(R.id.flSchoolRecommend).visibility = View.VISIBLE
        view!!.findViewById<TabLayout>(R.id.mTabLayout).visibility = View.GONE
        view!!.findViewById<View>(R.id.vMountingLine).visibility = View.VISIBLE
        view!!.findViewById<ViewPager2>(R.id.mViewPager2).visibility = View.VISIBLE

        // createFragment hands back this single instance each time it is called.
        val fragment = UserNoPublishFragment.getInstance()

        fragment.setCurrentRvCallBack {
            // Whenever the placeholder reports its scrolling child, that child goes to the outer
            // scroll container so nested scrolling passes through to it.
            view!!.findViewById<MyNestedScrollView2>(R.id.llBtmParent).setCanScrollView(it)
        }
        view!!.findViewById<ViewPager2>(R.id.mViewPager2).adapter = object : FragmentStateAdapter(childFragmentManager, lifecycle){
            override fun getItemCount(): Int {
                return 1
            }

            override fun createFragment(position: Int): Fragment {
                return fragment
            }
        }
        // ViewPager2 then keeps no saved state for its pages, and the page is rebuilt from new
        // data each time.
        view!!.findViewById<ViewPager2>(R.id.mViewPager2).isSaveEnabled = false
    }

    /**
     *  顶部Tab 处理
     */
    private fun setUserHasPublishInfo(tabDataMap: HashMap<String, TabDataBean>) {
        // Shared by the content-scroll callback and the tab listener. When true, the current tab
        // selection came from scrolling inside the content fragment, so that fragment is not told
        // to move again.
        var scrollTabSelState = false
        view!!.findViewById<TextView>(R.id.tvNoPublishInfo).visibility = View.GONE
        view!!.findViewById<View>(R.id.vNoPublishInfo).visibility = View.GONE
        view!!.findViewById<FrameLayout>(R.id.flSchoolRecommend).visibility = View.GONE

        view!!.findViewById<TabLayout>(R.id.mTabLayout).visibility = View.VISIBLE
        view!!.findViewById<ViewPager2>(R.id.mViewPager2).visibility = View.VISIBLE
        view!!.findViewById<View>(R.id.vMountingLine).visibility = View.VISIBLE
        view!!.findViewById<View>(R.id.vDividerTemp).visibility = View.VISIBLE

        // Titles and fragments are cleared here, and the icon lists in the observer, so a second
        // delivery rebuilds the tabs instead of adding to them.
        tabList.clear()
        mFragmentList.clear()
        view!!.findViewById<TabLayout>(R.id.mTabLayout).removeAllTabs()
        // Old listeners are removed first, so addTab below adds the first tab without triggering
        // any selection callback.
        view!!.findViewById<TabLayout>(R.id.mTabLayout).clearOnTabSelectedListeners()
        val tabSelCountList = ArrayList<Int>()
        // Tabs are added in a fixed order, and each one records its code. Example: a map with "动态"
        // and "视频课" at identity 14 gives titles [动态, 视频课] and codes [1, 4].
        if (tabDataMap["咨询"] != null) {
            mDrawableNormal.add(R.mipmap.icon_main_page_consult_grey)
            mDrawableSelected.add(R.mipmap.icon_main_page_consult)
            tabSelCountList.add(0)
            tabList.add("咨询")
        }
        if (tabDataMap["动态"] != null) {
            mDrawableNormal.add(R.mipmap.main_pager_tab_dynamic_normal_logo)
            mDrawableSelected.add(R.mipmap.main_pager_tab_dynamic_logo)
            tabSelCountList.add(1)
            tabList.add("动态")
        }
        if (tabDataMap["头条"] != null) {
            mDrawableNormal.add(R.mipmap.main_pager_tab_top_new_normal_logo)
            mDrawableSelected.add(R.mipmap.main_pager_tab_top_new_logo)
            tabSelCountList.add(2)
            tabList.add("头条")
        }
        // Live and video course tabs are left out when the identity is 10 or 11. With
        // other2SetView setting 14, they appear whenever the map has them.
        if (tabDataMap["直播课"] != null && currentIdentityId != 10 && currentIdentityId != 11) {
            mDrawableNormal.add(R.mipmap.main_pager_tab_live_course_normal_logo)
            mDrawableSelected.add(R.mipmap.main_pager_tab_live_course_logo)
            tabSelCountList.add(3)
            tabList.add("直播课")
        }
        if (tabDataMap["视频课"] != null && currentIdentityId != 10 && currentIdentityId != 11) {
            mDrawableNormal.add(R.mipmap.main_pager_tab_video_course_normal_logo)
            mDrawableSelected.add(R.mipmap.main_pager_tab_video_course_logo)
            tabSelCountList.add(4)
            tabList.add("视频课")
        }

        // One MainConsultOtherFragment shows the content of every tab. It gets the profile fields
        // ("" when missing), the identity, and 1 or 0 for authentication.
        mFragmentList.add(MainConsultOtherFragment.getInstance(
            userId,
            mainPageUserInfo?.userName?:"",
            mainPageUserInfo?.userHeaderUrl?:"",
            mainPageUserInfo?.userCompany?:"",
            mainPageUserInfo?.userPosition?:"",
            currentIdentityId,
            if (checkConsultUserAuth) 1 else 0))

        val consultOtherFragment = mFragmentList[0] as MainConsultOtherFragment

        // Tells the content fragment which section codes exist, in tab order.
        consultOtherFragment.setLoadTabDataCounts(tabSelCountList)

        //滑动TAB切换
        consultOtherFragment.setCallBackSelTabListener {
            if (view!!.findViewById<TabLayout>(R.id.mTabLayout) != null){
                val tabCount = view!!.findViewById<TabLayout>(R.id.mTabLayout).tabCount
                for (tabIndex in 0 until tabCount){
                    val tabAt = view!!.findViewById<TabLayout>(R.id.mTabLayout).getTabAt(tabIndex)
                    // The flag is set before select so that onTabSelected skips updateTabClickType
                    // for a selection the content made.
                    if (tabAt?.tag as Int == it){
                        scrollTabSelState = true
                        tabAt?.select()
                    }
                }
            }
        }

        view!!.findViewById<ViewPager2>(R.id.mViewPager2).adapter = object : FragmentStateAdapter(childFragmentManager, lifecycle){
            override fun getItemCount(): Int {
                return mFragmentList.size
            }

            override fun createFragment(position: Int): Fragment {
                return mFragmentList[position]
            }
        }
        view!!.findViewById<ViewPager2>(R.id.mViewPager2).isSaveEnabled = false

        // With a single page, the limit of 1 has no neighbouring page to keep alive.
        view!!.findViewById<ViewPager2>(R.id.mViewPager2).offscreenPageLimit = 1

        // The outer scroll container gets the content fragment's scrolling child now, and again on
        // every page change. Page 0 is the only page.
        setCurrentRv(0)
        view!!.findViewById<ViewPager2>(R.id.mViewPager2).registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                setCurrentRv(0)
            }
        })

        // TabLayout selects the first tab added to an empty strip. The listener is registered
        // afterwards, so the selected look of tab 0 has to be set by hand here.
        tabList.forEachIndexed { iconIndex, tabItem ->
            view!!.findViewById<TabLayout>(R.id.mTabLayout).addTab(
                view!!.findViewById<TabLayout>(R.id.mTabLayout).newTab()
            )
            val tab = view!!.findViewById<TabLayout>(R.id.mTabLayout).getTabAt(iconIndex)

            // The tag is the section code (0 to 4), not the position. Positions index the drawable
            // lists, and codes go to the content fragment.
            tab?.tag = tabSelCountList[iconIndex]

            // Inflating with a null root ignores the layout params from the XML root.
            var tabItemView = LayoutInflater.from(mContext).inflate(
                R.layout.item_tab_layout_main_pager,
                null
            )
            val tvTvName = tabItemView.findViewById<GradientTextView>(R.id.tvTabName)
            val ivTvIcon = tabItemView.findViewById<ImageView>(R.id.ivTabIcon)

            if (iconIndex == 0) {
                tvTvName.text = tabList[iconIndex]
                tvTvName?.showInvalidWhiteColor()
                ivTvIcon.setImageResource(mDrawableSelected[iconIndex])
                tabItemView.setBackgroundResource(R.drawable.shape_6b67ee_a35cb1_r5)
            } else {
                tvTvName.text = tabList[iconIndex]
                tvTvName?.showInvalidNormalColor()
                ivTvIcon.setImageResource(mDrawableNormal[iconIndex])
                tabItemView.setBackgroundResource(R.drawable.shape_773085_c5_alpha_10)
            }
            tab!!.customView = tabItemView
        }

        view!!.findViewById<TabLayout>(R.id.mTabLayout).addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                var customView = tab?.customView
                if (customView == null) {
                    tab?.setCustomView(R.layout.item_tab_layout_main_pager)
                }
                // Icons are looked up by tab position in the parallel drawable lists, which were
                // built in the same order as the tabs.
                customView?.findViewById<ImageView>(R.id.ivTabIcon)?.setImageResource(mDrawableSelected[tab!!.position])
                customView?.findViewById<GradientTextView>(R.id.tvTabName)?.showInvalidWhiteColor()
                customView?.setBackgroundResource(R.drawable.shape_6b67ee_a35cb1_r5)

                //Tab切换
                if (!scrollTabSelState) {
                    // Only a tap by the user moves the content fragment to the tab's section. A
                    // missing tag sends 0.
                    consultOtherFragment?.updateTabClickType((tab?.tag ?: 0) as Int)
                }

                // Any selection scrolls the outer container to its mounting point, so the strip
                // and content come into view.
                view!!.findViewById<MyNestedScrollView2>(R.id.llBtmParent).scrollToMounting()

                scrollTabSelState = false
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val customView = tab?.customView
                if (customView == null) {
                    tab?.setCustomView(R.layout.item_tab_layout_main_pager)
                }
                customView?.findViewById<ImageView>(R.id.ivTabIcon)?.setImageResource(mDrawableNormal[tab!!.position])
                customView?.findViewById<GradientTextView>(R.id.tvTabName)?.showInvalidNormalColor()
                customView?.setBackgroundResource(R.drawable.shape_773085_c5_alpha_10)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
    }

    private fun setCareState(isCare: Boolean) {
        // The followed look removes the left icon and uses the grey gradient. The label is based
        // on initCareState, the value from first load, not on the current isCare, so "互相关注"
        // appears only when the baseline was 2.
        if (isCare) {
            tvAddCollection.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            flFollow.setBackgroundResource(R.drawable.shape_gradient_c5b5c9_cac0d1_r5)
            tvAddCollection.setTextColor(ContextCompat.getColor(tvAddCollection.context, R.color.white))
            ivAddFollow.setImageResource(R.mipmap.followed_black_icon)
            tvAddCollection.text = if (initCareState == 2) "互相关注" else "已关注"
        } else {
            // Not followed: white follow icon to the left of the text, purple gradient, and the
            // add-follow label.
            val drawable = resources.getDrawable(R.mipmap.follow_white_icon)
            tvAddCollection.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
            flFollow.setBackgroundResource(R.drawable.shape_6b67ee_a35cb1_r5)
            tvAddCollection.setTextColor(ContextCompat.getColor(tvAddCollection.context, R.color.white))
            ivAddFollow.setImageResource(R.mipmap.follow_black_icon)
            tvAddCollection.text = "加关注"
        }
    }

    private fun onCountsLoaded(counts: UserMainConsultCounts?) {
        if (counts != null) {
            // buyNum fills the help-count view. The !! needs the formatter to return a non-null
            // string.
            helpPeopleNum = StringUtilForKotlin.changeNumberForFloat(counts.buyNum)!!
            view!!.findViewById<TextView>(R.id.tvVisitorNum).text = helpPeopleNum
            // -1 means there is no rate, and the placeholder text is shown. 1 and 0 are written as
            // exact percentages. Any other fraction is multiplied by 100, passed to
            // Utils.formatOneDecimalFloat and suffixed with %; e.g. 0.875 becomes 87.5 before the
            // suffix.
            if (counts.replyRate == -1f) {
                responseRate = "暂无数据"
                view!!.findViewById<TextView>(R.id.tvStudentsNum).text = "暂无数据"
            } else {
                responseRate = (if (counts.replyRate == 1f) {
                    "100%"
                } else if (counts.replyRate == 0f) {
                    "0%"
                } else {
                    StringBuilder().append(Utils.formatOneDecimalFloat((counts.replyRate?.toFloat() ?: 0f) * 100)).append('%').toString()
                })
                view!!.findViewById<TextView>(R.id.tvStudentsNum).text = responseRate
            }
            // The praise rate goes through the same -1, 1, 0 and fraction cases and is written
            // into tvFollowNum, which is the praise-rate view in the authenticated layout.
            if (counts.appraiseRate == -1f) {
                view!!.findViewById<TextView>(R.id.tvFollowNum).text = "暂无数据"
                praiseRate = "暂无数据"
            } else {
                praiseRate = (if (counts.appraiseRate == 1f) {
                    "100%"
                } else if (counts.appraiseRate == 0f) {
                    "0%"
                } else {
                    StringBuilder().append(Utils.formatOneDecimalFloat((counts.appraiseRate?.toFloat() ?: 0f) * 100)).append('%').toString()
                })
                view!!.findViewById<TextView>(R.id.tvFollowNum).text = praiseRate
            }
        }
    }

    private fun onFansNumLoaded(s: String?) {
        // The raw string is kept for the ±1 arithmetic in the follow observers. A null value is
        // stored as "0".
        fansNum = s ?: "0"
        if (checkConsultUserAuth) {
            view!!.findViewById<TextView>(R.id.tvFansNumNew).text = "粉丝 ${StringUtilForKotlin.changeNumberForFloat(s)}"
        } else {
            view!!.findViewById<TextView>(R.id.tvFansNumNew).text = "粉丝 ${StringUtilForKotlin.changeNumberForFloat(s)}"
            view!!.findViewById<TextView>(R.id.tvFansNum).text = StringUtilForKotlin.changeNumberForFloat(s)
        }
    }

    private fun onFollowNumLoaded(s: String?) {
        view!!.findViewById<TextView>(R.id.tvFollowNum).text = StringUtilForKotlin.changeNumberForFloat(s)
    }

    private fun onConsultNumLoaded(s: String?) {
        consultNum = StringUtilForKotlin.changeNumberForFloat(s)!!
        view!!.findViewById<TextView>(R.id.tvConsultNum).text = StringUtilForKotlin.changeNumberForFloat(s)
    }

    /**
     * Empty or "0" means no guarantee yet, so the guarantee button is shown. Any other value is
     * remembered and the float is shown instead.
     */
    private fun onGuaranteeStateLoaded(s: String?) {
        if (StringUtil.isEmpty(s) || s == "0") {
            view!!.findViewById<ScaleImageView>(R.id.sivConsultGuarantee).visibility = View.VISIBLE
            view!!.findViewById<ZFloatActionLayout>(R.id.dfalGuarantee).visibility = View.GONE
        } else {
            consultGuaranteeState = s ?: ""
            view!!.findViewById<ZFloatActionLayout>(R.id.dfalGuarantee).visibility = View.VISIBLE
            view!!.findViewById<ScaleImageView>(R.id.sivConsultGuarantee).visibility = View.GONE
        }
    }

    private fun onGuaranteeFlagLoaded(b: Boolean?) {
        // Only true changes anything. False and null leave both guarantee views as they are.
        if (b != null && b) {
            view!!.findViewById<ZFloatActionLayout>(R.id.dfalGuarantee).visibility = View.VISIBLE
            view!!.findViewById<ScaleImageView>(R.id.sivConsultGuarantee).visibility = View.GONE
        }
    }

    private fun onBoutiqueListLoaded(list: List<PlanCourseDetail>?) {
        if (list != null && list.isNotEmpty()) {
            val dividerItemDecoration = LinearLayoutDivider(mContext!!, LinearLayoutManager.VERTICAL, UtilDpOrPx.dp2px(mContext, 0.5f), resources.getColor(R.color.color_eeeeee), ScreenUtils.dip2px(mContext, 17f))
            view!!.findViewById<ImageView>(R.id.ivLatestRelease).setImageResource(R.mipmap.latest_release_title_logo)
            view!!.findViewById<RecyclerView>(R.id.rvNewRecommend).layoutManager = LinearLayoutManager(mContext)
            // The divider is added only the first time, so repeated loads do not stack dividers on
            // the list.
            if (view!!.findViewById<RecyclerView>(R.id.rvNewRecommend).itemDecorationCount == 0) {
                view!!.findViewById<RecyclerView>(R.id.rvNewRecommend).addItemDecoration(dividerItemDecoration)
            }
            view!!.findViewById<RecyclerView>(R.id.rvNewRecommend).adapter = ClassicRecommendCourseAdapter(PlanCourseMultiEntity.getMultiEntityList(list.toMutableList(), true))
        } else {
            // With no courses of their own, the title switches to the selected-recommend image and
            // recommended content is requested. That result lands in onNewRecommendLoaded.
            view!!.findViewById<ImageView>(R.id.ivLatestRelease).setImageResource(R.mipmap.selected_recommend_title_logo)
            mPresenter?.getBoutiqueRecommendContent()
        }
    }

    private fun onNewRecommendLoaded(list: List<PlanCourseDetail>?) {
        if (list != null && list.isNotEmpty()) {
            val dividerItemDecoration = LinearLayoutDivider(mContext!!, LinearLayoutManager.VERTICAL, UtilDpOrPx.dp2px(mContext, 0.5f), resources.getColor(R.color.color_eeeeee), ScreenUtils.dip2px(mContext, 17f))
            view!!.findViewById<RecyclerView>(R.id.rvNewRecommend).layoutManager = LinearLayoutManager(mContext)
            if (view!!.findViewById<RecyclerView>(R.id.rvNewRecommend).itemDecorationCount == 0) {
                view!!.findViewById<RecyclerView>(R.id.rvNewRecommend).addItemDecoration(dividerItemDecoration)
            }
            view!!.findViewById<RecyclerView>(R.id.rvNewRecommend).adapter = ClassicRecommendCourseAdapter(PlanCourseMultiEntity.getMultiEntityList(list.toMutableList(), true))
        } else {
            // If the fallback recommend list is empty too, the list and its title are both hidden.
            view!!.findViewById<RecyclerView>(R.id.rvNewRecommend).visibility = View.GONE
            view!!.findViewById<ImageView>(R.id.ivLatestRelease).visibility = View.GONE
        }
    }

    private fun onRecommendCountLoaded(count: PlanCourseCount?) {
        if (count != null) {
            // The block is hidden when the result is null or all four counts are 0. Otherwise the
            // course total is live + video + scholarship, as in the sync block.
            if (count.liveCount + count.articleCount + count.videoCount + count.scholarshipVideoCount == 0) {
                view!!.findViewById<ConstraintLayout>(R.id.ctlRecommend).visibility = View.GONE
            } else {
                view!!.findViewById<ConstraintLayout>(R.id.ctlRecommend).visibility = View.VISIBLE
                view!!.findViewById<TextView>(R.id.tvRecommendCourse).text = ((count.liveCount + count.videoCount + count.scholarshipVideoCount).toString() + "节课程")
                view!!.findViewById<TextView>(R.id.tvRecommendTopNew).text = (count.articleCount.toString() + "篇头条")
            }
        } else {
            view!!.findViewById<ConstraintLayout>(R.id.ctlRecommend).visibility = View.GONE
        }
    }

    private fun onInvitationStateLoaded(bean: PublishDataNumBean?) {
        if (bean != null) {
            // Only "1" shows the invitation frame, and the scroll container is told the same
            // thing. A null bean changes nothing.
            if (bean.data == "1") {
                view!!.findViewById<MyNestedScrollView2>(R.id.llBtmParent).setCanVisibleFlInvitation(true)
                view!!.findViewById<FrameLayout>(R.id.flInvitation).visibility = View.VISIBLE
            } else {
                view!!.findViewById<MyNestedScrollView2>(R.id.llBtmParent).setCanVisibleFlInvitation(false)
                view!!.findViewById<FrameLayout>(R.id.flInvitation).visibility = View.GONE
            }
        }
    }

    override fun onFragmentFirstResume() {
        loadDataFromServer()
    }

    private fun loadDataFromServer() {
        showLoading()
        // Shows the loading that the user-info and aggregate observers hide later. The invitation
        // state is always requested as well.
        mPresenter?.getUserAggregateInfo(userId)
        mPresenter?.getInviteShowState()

        // Flowers received from others are checked only on the viewer's own page, which is decided
        // here through UserInfoUtil.
        if (userId == UserInfoUtil.getUserId()) {
            mPresenter?.otherPeopleGiveFlower()
        }
    }

    /**
     * Installed only on the viewer's own page. Like the fans and follow views, the visitor views
     * open their list only while fanFollowClick is true.
     */
    private fun setBottomClickListener() {
        view!!.findViewById<TextView>(R.id.tvVisitorNum).setOnClickListener {
            if (fanFollowClick) {
                VisitiorListActivity.startActivity(mContext, userId)
            }
        }
        view!!.findViewById<TextView>(R.id.tvVisitorTitle).setOnClickListener {
            if (fanFollowClick) {
                VisitiorListActivity.startActivity(mContext, userId)
            }
        }
    }

    fun checkPermission() {
        // RxPermissions emits true only when both camera and storage are granted. A partial grant
        // goes to the failure toast.
        permissions?.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)?.subscribe(Consumer { granted ->
            if (granted) {
                initBottom()
            } else {
                ToastUtils.showShortFailed(mContext, "权限获取失败,请到设置应用管理开启相机权限")
            }
        })
    }

    private fun initBottom() {
        // One picture with a 1:1 crop is selected. A null or empty result sends nothing.
        PictureSelectorUtil.get(this).selectOnePic(true, ImageCropEngine.getCropOptions(false, 1, 1), object : MyResultCallback() {
            override fun onResult(result: ArrayList<LocalMedia>?) {
                if (result != null && result.isNotEmpty()) {
                    mPresenter?.updatePersonHeader(result)
                }
            }
        }, null)
    }

    private fun showFlowerGive(num: Int) {
        // The count is fetched again so flowerNumberLD updates the flower label after a gift.
        mPresenter?.getUserFlowerNum(userId)
        ToastUtils.showShortSuccess(requireContext(), "赠送成功")
    }

    private fun showNotEnoughFlowerDlg() {
        val confirmDlg = ConfirmDlg(requireContext())
        // The dialog cannot be cancelled, so it closes only through its buttons. Buy opens
        // FlowerBuyActivity and dismisses it.
        val dlgParamBuilder = ConfirmDlg.DlgParamBuilder()
            .setTitle("小红花账户余额不足")
            .setCancelable(false)
            .setCloseBtnType(2)
        dlgParamBuilder.setRightClick("去购买") {
            FlowerBuyActivity.startAction(requireContext())
            confirmDlg.dismiss()
        }
        dlgParamBuilder.setLeftClick("取消") {
            confirmDlg.dismiss()
        }
        confirmDlg.setDlgParam(dlgParamBuilder.build())
        confirmDlg.show()
    }

    internal var currentConsultGoodsType = -1

    /**
     * 平台推荐
     */
    private fun platformRecommendClick() {
        // Opens the platform recommend list for this user with the current identity. The trailing
        // 1 is passed as it is.
        ctlRecommend.setOnClickListener {
            GoodContentListActivity.startAction(
                it.context,
                GoodContentListTypeEnum.PlatformRecommendList,
                userId, currentIdentityId,1
            )
        }
    }

    /**
     * 我的同步内容
     */
    private fun mineSyncGoodThing() {
        ctlMineSync.setOnClickListener {
            // The viewer's own page opens MySyncList, any other page OtherSyncList. Both use the
            // same id and identity.
            val goodContentListTypeEnum = if (userId == Preferences.getUserId()) {
                GoodContentListTypeEnum.MySyncList
            } else {
                GoodContentListTypeEnum.OtherSyncList
            }

            GoodContentListActivity.startAction(it.context, goodContentListTypeEnum, userId, currentIdentityId,1)
        }

    }

    /**
     * 底部的单次咨询价格
     */
    private fun updateBottomConsultBuyTv() {
        //判断是否显示服务详情
        if (!StringUtil.isEmpty(consultType?.detail) || !StringUtil.isEmpty(consultType?.imgUrl)) {
            clPrice.visibility = View.GONE
            tvConsultFree.visibility = View.GONE
            //服务详情
            tvSeeServerDetail.visibility = View.VISIBLE
            return
        }
        tvSeeServerDetail.visibility = View.GONE

        var str = "发起图文咨询"
        // The launch label follows goodsType: 2 gives phone, 3 and 4 give offline, and 1, any
        // other value or null give picture consulting.
        when (consultType?.goodsType) {
            1 -> str = "发起图文咨询"
            2 -> str = "发起电话咨询"
            3 -> str = "发起线下咨询"
            4 -> str = "发起线下咨询"
            else -> str = "发起图文咨询"
        }

        //是否免费
        if (consultType?.isCharity == 1) {
            tvConsultFree.visibility = View.VISIBLE
            tvEveryTime.text = ""
            //随即花做判断
            if (Constant.currentPayType == 1) {
                //用人民币
                str += " ￥0"
                val style = SpannableString(str)
                style.setSpan(
                    AbsoluteSizeSpan(18, true),
                    str.length - 1,
                    str.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                style.setSpan(
                    AbsoluteSizeSpan(12, true),
                    str.length - 3,
                    str.length - 1,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                tvConsultContent.text = style
            } else {
                tvConsultContent.text = "$str 免费"
            }
        } else {
            // Paid service. price is read with !!, so it has to be present. Dividing by 100 turns
            // 1990 into 19.9 before formatting.
            tvConsultFree.visibility = View.GONE
            //不免费
            if (Constant.currentPayType == 1) {
                //用人民币
                val priceStr = " ￥${StringUtil.getOrdinaryIntFloatPrice(
                    "${(consultType?.price!!.toFloat() / 100)}"
                )}/次)"
                val style = SpannableString(priceStr)
                // Characters 0 and 1 are the space and the currency sign, drawn at 12sp. From
                // index 2 the span covers the price digits up to "/次", drawn at 18sp.
                style.setSpan(
                    AbsoluteSizeSpan(18, true),
                    2,
                    priceStr.indexOf("/次"),
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                style.setSpan(
                    AbsoluteSizeSpan(12, true),
                    0,
                    2,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                tvEveryTime.text = style
            } else {
                // Flower mode multiplies the formatted price by Constant.currentPayRatio. Example:
                // price 1990 and ratio 10 give 19.9 × 10 = 199, and the number before "朵" is drawn
                // at 18sp.
                val priceStr = "${Utils.formatInteger(StringUtil.getOrdinaryIntFloatPrice("${(consultType?.price!!.toFloat() / 100)}")
                    .toFloat() * Constant.currentPayRatio)}朵小红花/次)"
                val style = SpannableString(priceStr)
                style.setSpan(
                    AbsoluteSizeSpan(18, true),
                    0,
                    priceStr.indexOf("朵"),
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                tvEveryTime.text = style
            }

            // The opening bracket here is closed by the ")" at the end of the price text in
            // tvEveryTime.
            tvConsultContent.text = "$str("
        }

        clPrice.visibility = View.VISIBLE
        // Asks for a new layout of the price view once the span-sized text has changed.
        tvPrice.requestLayout() //重新布局
    }

    /**
     * 切换tab来更新对应的fRv
     */
    private fun setCurrentRv(position: Int) {
        // If the child has no scrolling view yet, a callback passes it along once it exists. If it
        // already has one, the view is handed over at once and the callback cleared so it will not
        // fire again later. position has to be a valid index into mFragmentList.
        val currentScrollView = (mFragmentList[position] as BaseKotlinFragment<*>).getCurrentScrollView()
        if (currentScrollView == null) {
            (mFragmentList[position] as BaseKotlinFragment<*>).setCurrentRvCallBack {
                llBtmParent.setCanScrollView(it)
            }
        } else {
            llBtmParent.setCanScrollView(currentScrollView)
            //走完这一轮后要把RecyclerViewCallback置空
            (mFragmentList[position] as BaseKotlinFragment<*>).recyclerViewCallback = null
        }

    }

    /**
     * 切换背景
     */
    private fun changeTopBgImage(view: View) {
        // Background picker with a 1:1 crop. A picked image goes to updatePerson. Null or empty
        // results are ignored.
        PictureSelectorUtil.get(this@MainPagerTaTeacherExpertFragment)
            .selectOnePic(true, ImageCropEngine.getCropOptions(false, 1, 1),
                object : MyResultCallback() {
                    override fun onResult(result: ArrayList<LocalMedia>?) {
                        if (!result.isNullOrEmpty()) {
                            mPresenter?.updatePerson(result)
                        }
                    }
                }, null)
    }

    private var isCertificate: Boolean? = false //是否认证过

    private fun setOtherData2View(mainPageUserInfo: MainPageUserInfo) {
        //一定是他人
        GlideUtils.loadImage(
            mContext,
            mainPageUserInfo.userHeaderUrl,
            ivBigHeader,
            R.drawable.default_avatar,
            R.drawable.default_avatar,
            0
        )
        GlideUtils.loadImage(
            mContext,
            mainPageUserInfo.backGroundURl,
            ivTopBg
        )

        tvUserName2.text = mainPageUserInfo.userName
        tvUserName.text = mainPageUserInfo.userName
        // A non-empty nickname replaces the real name in both name views.
        if (!mainPageUserInfo.userNickName.isNullOrEmpty()) {
            tvUserName2.text = mainPageUserInfo.userNickName
            tvUserName.text = mainPageUserInfo.userNickName
        }
        // The follow state has to be set up before other2SetView, which starts the
        // follow-independent requests.
        setCareInitState(mainPageUserInfo)
        other2SetView()

        llBtmParent.setHideChangeIdentity(true)
    }

    /**
     *
     * 暂停播放
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Playback is paused only on hiding. Every entry must be a BaseKotlinFragment for the cast
        // to work.
        if (hidden) {
            //隐藏的时候去暂停
            mFragmentList.forEach { fragment ->
                //要暂停播放
                (fragment as BaseKotlinFragment<*>).pausePlay()
            }
        }
    }

    /***
     * 查询他人主页
     */
    private fun other2SetView() {
        // The authentication flag is reset first and then set again below, so a refresh with
        // changed status switches layouts correctly.
        checkConsultUserAuth = false
        currentIdentityId = 14
        view!!.findViewById<FrameLayout>(R.id.flGiveFlower).visibility = View.VISIBLE
        view!!.findViewById<LinearLayout>(R.id.llTopHeader).setPadding(0, 0, 0, 0)
        isParentGetChild = false
        view!!.findViewById<ImageView>(R.id.ivLatestRelease).visibility = View.GONE
        view!!.findViewById<RecyclerView>(R.id.rvNewRecommend).visibility = View.GONE
        view!!.findViewById<ConstraintLayout>(R.id.ctlRecommend).visibility = View.GONE
        view!!.findViewById<TextView>(R.id.tvLocationAuth).visibility = View.GONE
        view!!.findViewById<ImageView>(R.id.ivLocation).visibility = View.GONE

        view!!.findViewById<LinearLayout>(R.id.llTeacherExpert).visibility = View.GONE
        val userCompany = mainPageUserInfo?.userCompany
        // If both company and position are empty, the line is hidden and both fields are reset to
        // "". If one is empty, the other is shown alone.
        if (userCompany.isNullOrEmpty() && mainPageUserInfo?.userPosition.isNullOrEmpty()) {
            view!!.findViewById<TextView>(R.id.tvCompanyPos).visibility = View.GONE
            mainPageUserInfo?.userCompany = ""
            mainPageUserInfo?.userPosition = ""
        } else {
            view!!.findViewById<TextView>(R.id.tvCompanyPos).visibility = View.VISIBLE
            if (userCompany.isNullOrEmpty()) {
                view!!.findViewById<TextView>(R.id.tvCompanyPos).text = "${mainPageUserInfo?.userPosition ?: ""}"
            } else if (mainPageUserInfo?.userPosition.isNullOrEmpty()) {
                view!!.findViewById<TextView>(R.id.tvCompanyPos).text = "$userCompany"
            } else {
                val ss = SpannableString("$userCompany  |  ${mainPageUserInfo?.userPosition ?: ""}")
                val span = ForegroundColorSpan(Color.parseColor("#ffffff")) //设置颜色
                // The white span covers the four separator characters right after the company.
                // Example: company "ABC" gives "ABC  |  X", and the span runs from 3 to 7.
                ss.setSpan(span, userCompany.length, userCompany.length + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                view!!.findViewById<TextView>(R.id.tvCompanyPos).text = ss
            }
        }


        view!!.findViewById<TextView>(R.id.tvSendImMsg).visibility = View.GONE

        view!!.findViewById<LinearLayout>(R.id.llPositionTag).visibility = View.VISIBLE


        val tagInfos = mainPageUserInfo?.tagInfos
        if (ListUtils.isEmpty(tagInfos)) {
            view!!.findViewById<LinearLayout>(R.id.llPositionTag).visibility = View.GONE
        } else {
            view!!.findViewById<LinearLayout>(R.id.llPositionTag).visibility = View.VISIBLE
            view!!.findViewById<LinearLayout>(R.id.llPositionTag).removeAllViews()
            // Each tag view is inflated against the container for its layout params but not
            // attached, and then added by hand. removeAllViews above stops duplicates on refresh.
            tagInfos?.forEachIndexed { _, item ->
                val tagView =
                    LayoutInflater.from(context).inflate(
                        R.layout.layout_company_position_tag,
                        view!!.findViewById<LinearLayout>(R.id.llPositionTag),
                        false
                    )
                tagView.findViewById<TextView>(R.id.tvTag).text = item?.flagName ?: ""
                view!!.findViewById<LinearLayout>(R.id.llPositionTag).addView(tagView)
            }
        }

        // Tab data goes to mainPageTabLD, the newest courses to mainPagerCourseLD, and the flower
        // count to flowerNumberLD.
        mPresenter?.getTabDataList(userId)


        //获取最新发布的线上课程
        mPresenter?.getUserNewIssueCourse(userId)

        //获取某一个用户的鲜花数
        mPresenter?.getUserFlowerNum(userId)


        val authenticationState = mainPageUserInfo?.userAuthenticationState
        // The three authentication checks run in order and all lead to the same authenticated
        // layout and badge. Only when all three fail does the page use the unauthenticated layout.
        if (authenticationState?.teacher_school_auth_status == 1) {
            checkConsultUserAuth = true
            teacherExpertAuthShowView()
            view!!.findViewById<ImageView>(R.id.ivAuthenticLogo).setImageResource(R.mipmap.icon_auth_teahcer_edu_expert)
        } else if (authenticationState?.teacher_auth_status == 1) {
            checkConsultUserAuth = true
            teacherExpertAuthShowView()
            view!!.findViewById<ImageView>(R.id.ivAuthenticLogo).setImageResource(R.mipmap.icon_auth_teahcer_edu_expert)
        } else if (authenticationState?.teach_expert_auth_status == 1) {
            checkConsultUserAuth = true
            teacherExpertAuthShowView()
            view!!.findViewById<ImageView>(R.id.ivAuthenticLogo).setImageResource(R.mipmap.icon_auth_teahcer_edu_expert)
        } else {
            teacherExpertNotAuthShowView()
            view!!.findViewById<ImageView>(R.id.ivAuthenticLogo).setImageResource(R.mipmap.user_teacher_not_authen_logo)

        }

        // A missing or empty description is replaced with a fixed welcome text.
        if (mainPageUserInfo?.userDescription.isNullOrEmpty()) {
            view!!.findViewById<SeeMoreTextView>(R.id.tvUserIntroduce).setText("该用户已于近期加入示例教育APP，用户相关资料正在陆续上传中。")
        } else {
            view!!.findViewById<SeeMoreTextView>(R.id.tvUserIntroduce).setText(mainPageUserInfo?.userDescription)
        }

    }

    /**
     * 教师专家没有认证时隐藏以下字段
     */
    private fun teacherExpertNotAuthShowView(){
        // The unauthenticated layout asks for fans, follows and consult counts, and hides llPager
        // with the consult price.
        mPresenter?.getFansNumber(userId)
        mPresenter?.getCareNumber(userId)
        mPresenter?.getConsultNum(userId)
        requireView().findViewById<LinearLayout>(R.id.llPager).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.tvFansNumNew).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.tvFlower).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.tvPlatformNum).visibility = View.GONE
        requireView().findViewById<ImageView>(R.id.ivSafflower).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.tvLocationAuth).visibility = View.VISIBLE
        requireView().findViewById<ImageView>(R.id.ivLocation).visibility = View.VISIBLE
        requireView().findViewById<LinearLayout>(R.id.llFansFlower).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.tvStudentsNum).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.tvStudentsTitle).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.tvVisitorNum).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.tvVisitorTitle).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.tvConsultNum).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.tvConsultTitle).visibility = View.VISIBLE
        if (!StringUtil.isEmpty(mainPageUserInfo?.provinceName)){
            requireView().findViewById<TextView>(R.id.tvLocationAuth).visibility = View.VISIBLE
            requireView().findViewById<ImageView>(R.id.ivLocation).visibility = View.VISIBLE
            // Equal province and city, e.g. both "北京", are shown once. Different values are
            // joined. An empty city leaves the province alone.
            val address = if (!StringUtil.isEmpty(mainPageUserInfo?.provinceName) && !StringUtil.isEmpty(mainPageUserInfo?.cityName)){
                requireView().findViewById<TextView>(R.id.tvLocationAuth).visibility = View.VISIBLE
                requireView().findViewById<ImageView>(R.id.ivLocation).visibility = View.VISIBLE
                if (mainPageUserInfo?.provinceName == mainPageUserInfo?.cityName){
                    mainPageUserInfo?.provinceName ?: ""
                }else{
                    (mainPageUserInfo?.provinceName ?: "")  + (mainPageUserInfo?.cityName?: "")
                }
            }else if (StringUtil.isEmpty(mainPageUserInfo?.provinceName) && StringUtil.isEmpty(mainPageUserInfo?.cityName)){
                requireView().findViewById<TextView>(R.id.tvLocationAuth).visibility = View.GONE
                requireView().findViewById<ImageView>(R.id.ivLocation).visibility = View.GONE
                ""
            }else{
                requireView().findViewById<TextView>(R.id.tvLocationAuth).visibility = View.VISIBLE
                requireView().findViewById<ImageView>(R.id.ivLocation).visibility = View.VISIBLE
                (mainPageUserInfo?.provinceName ?: "")  + (mainPageUserInfo?.cityName?: "")
            }
            requireView().findViewById<TextView>(R.id.tvLocationAuth).text = address
        }else{
            requireView().findViewById<TextView>(R.id.tvLocationAuth).visibility = View.GONE
            requireView().findViewById<ImageView>(R.id.ivLocation).visibility = View.GONE
        }
        // Turning on fanFollowClick and restoring the fans, visitors and follow titles makes these
        // numbers open their lists again.
        fanFollowClick = true
        requireView().findViewById<TextView>(R.id.tvFansTitle).text = "粉丝"
        requireView().findViewById<TextView>(R.id.tvVisitorTitle).text = "访客"
        requireView().findViewById<TextView>(R.id.tvFollowTitle).text = "关注"
    }

    private fun teacherExpertAuthShowView(){
        // The authenticated layout asks for consult settings, consult count, fans, work years and
        // statistics. The guarantee state is skipped once the user has closed the float.
        mPresenter?.getConsultExpertSet(userId)
        mPresenter?.getConsultNum(userId)
        if (!dfalGuaranteeOpen){
            mPresenter?.getConsultGuaranteeState(userId)
        }
        mPresenter?.getFansNumber(userId)
        mPresenter?.getWorkYears(userId)
        mPresenter?.findExpertStatistics(userId)
        requireView().findViewById<TextView>(R.id.tvFansNumNew).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.tvFlower).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.tvPlatformNum).visibility = View.GONE
        requireView().findViewById<ImageView>(R.id.ivSafflower).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.tvLocationAuth).visibility = View.VISIBLE
        requireView().findViewById<ImageView>(R.id.ivLocation).visibility = View.VISIBLE
        requireView().findViewById<LinearLayout>(R.id.llFansFlower).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.tvVisitorNum).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.tvVisitorTitle).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.tvStudentsNum).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.tvStudentsTitle).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.tvConsultNum).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.tvConsultTitle).visibility = View.GONE
        if (!StringUtil.isEmpty(mainPageUserInfo?.provinceName)){
            requireView().findViewById<TextView>(R.id.tvLocationAuth).visibility = View.VISIBLE
            requireView().findViewById<ImageView>(R.id.ivLocation).visibility = View.VISIBLE
            val address = if (!StringUtil.isEmpty(mainPageUserInfo?.provinceName) && !StringUtil.isEmpty(mainPageUserInfo?.cityName)){
                requireView().findViewById<TextView>(R.id.tvLocationAuth).visibility = View.VISIBLE
                requireView().findViewById<ImageView>(R.id.ivLocation).visibility = View.VISIBLE
                if (mainPageUserInfo?.provinceName == mainPageUserInfo?.cityName){
                    mainPageUserInfo?.provinceName ?: ""
                }else{
                    (mainPageUserInfo?.provinceName ?: "")  + (mainPageUserInfo?.cityName?: "")
                }
            }else if (StringUtil.isEmpty(mainPageUserInfo?.provinceName) && StringUtil.isEmpty(mainPageUserInfo?.cityName)){
                requireView().findViewById<TextView>(R.id.tvLocationAuth).visibility = View.GONE
                requireView().findViewById<ImageView>(R.id.ivLocation).visibility = View.GONE
                ""
            }else{
                requireView().findViewById<TextView>(R.id.tvLocationAuth).visibility = View.VISIBLE
                requireView().findViewById<ImageView>(R.id.ivLocation).visibility = View.VISIBLE
                (mainPageUserInfo?.provinceName ?: "")  + (mainPageUserInfo?.cityName?: "")
            }
            requireView().findViewById<TextView>(R.id.tvLocationAuth).text = address
        }else{
            requireView().findViewById<TextView>(R.id.tvLocationAuth).visibility = View.GONE
            requireView().findViewById<ImageView>(R.id.ivLocation).visibility = View.GONE
        }
        // The same number views now show work years, help count, praise rate and reply rate, so
        // list navigation is switched off.
        fanFollowClick = false
        requireView().findViewById<TextView>(R.id.tvFansTitle).text = "从业年限"
        requireView().findViewById<TextView>(R.id.tvVisitorTitle).text = "帮助人数"
        requireView().findViewById<TextView>(R.id.tvFollowTitle).text = "好评率"
        requireView().findViewById<TextView>(R.id.tvStudentsTitle).text = "回复率"
    }

    private fun setCareInitState(mainPageUserInfo : MainPageUserInfo){
        // 1 and 2 count as followed; anything else counts as not followed. The baseline is taken
        // from the first delivery only.
        when (mainPageUserInfo.isCare){
            1,2 -> {
                if (!firstSetCareState){
                    firstSetCareState = true
                    initCareState = mainPageUserInfo.isCare
                }
                setCareState(true)
            }else -> {
                if (!firstSetCareState){
                    firstSetCareState = true
                    initCareState = 0
                }
                setCareState(false)
            }
        }
        // Both follow controls read this.mainPageUserInfo when tapped, not the parameter, so they
        // see isCare as the follow observers last changed it. The listeners are replaced on each
        // delivery.
        requireView().findViewById<FrameLayout>(R.id.flFollow).setOnClickListener {
            if (FastClickUtil.isFastClick()){
                return@setOnClickListener
            }
            if ((this.mainPageUserInfo?.isCare == 1) || (this.mainPageUserInfo?.isCare == 2)){
                mContext?.let { it1 ->
                    PublicDialog(it1).setTitle("取消关注")
                            .setContent("您将不再关注此用户，确定取消吗？")
                            .setButtonLeftName("取消")
                            .setButtonRightName("确定")
                            .setRightListener {
                                mPresenter?.cancelCareOperate(userId)
                            }
                            .show()
                }
            }else{
                mPresenter?.addCareOperate(userId)
            }
        }
        requireView().findViewById<ImageView>(R.id.ivAddFollow).setOnClickListener {
            if (FastClickUtil.isFastClick()){
                return@setOnClickListener
            }
            if ((this.mainPageUserInfo?.isCare == 1) || (this.mainPageUserInfo?.isCare == 2)){
                // Without a context no dialog is shown. The dialog is posted to the UI thread
                // through the hosting activity.
                context?.let { it1 ->
                    activity?.runOnUiThread {
                        PublicDialog(it1).setTitle("取消关注")
                                .setContent("您将不再关注此用户，确定取消吗？")
                                .setButtonLeftName("取消")
                                .setButtonRightName("确定")
                                .setRightListener {
                                    mPresenter?.cancelCareOperate(userId)
                                }
                                .show()
                    }
                }
            }else{
                mPresenter?.addCareOperate(userId)
            }
        }
    }

    override fun getLayout(): Int {
        return R.layout.fragment_main_ta_teacher_expert_pager
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshMainPageInfo(mainPagerRefreshBean: MainPagerRefreshBean) {
        // Types 7, 10, 11 and 12 each set their own flag. Any other type sets isNeedRefreshState.
        when (mainPagerRefreshBean.type) {
            7 -> isRefreshRelativeNum = true
            10 -> isRefreshTeacherJoinNum = true
            11 -> isRefreshRecommendNum = true
            12 -> isRefreshSchoolNum = true
            else -> isNeedRefreshState = true
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshMainPageInfo(ebMomentStatus: EBArticleStatus) {
        // A published article asks onResume both to reload the profile and to move the pager to
        // item 1.
        isNeedRefreshPublish = true
        locationArticle = true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshMainPageInfo(ebMomentStatus: EBMomentStatus) {
        // Type 10 is ignored. Any other moment change reloads the profile and moves the pager to
        // item 0 on the next resume.
        if (ebMomentStatus.type != 10) {
            isNeedRefreshCare = true
            locationDynamics = true
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshCareByBuyConsult(refreshBean: CareBuyConsultRefreshBean) {
        // Unlike the flag-only handlers, this one reloads the aggregate user info right away.
        mPresenter?.getUserAggregateInfo(userId)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshMainPageInfo(messageChange: RefreshMessageChange) {
        if (messageChange.type == 1) {
            isRefreshMessage = true
        }
    }

    override fun onResume() {
        super.onResume()
        // The status-bar text is set back to light on every resume, undoing a dark setting left by
        // the scroll callbacks.
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .init()
        // Each flag is cleared as soon as it is handled, so one event causes one refresh.
        if (isNeedRefreshCare || isNeedRefreshPublish) {
            mPresenter?.getUserAggregateInfo(userId)
            mPresenter?.getInviteShowState()
            isNeedRefreshCare = false
            isNeedRefreshPublish = false
        }

        if (isRefreshRelativeNum) {
            isRefreshRelativeNum = false
        }

        if (locationArticle) {
            locationArticle = false
            mViewPager2.currentItem = 1
            // New courses are requested again only when the identity is above 11. Before the first
            // user info arrives, the identity is 0 and the request is skipped.
            if (currentIdentityId > 11) {
                mPresenter?.getUserNewIssueCourse(userId)
            }
        }
        // Handled after locationArticle, so if both flags are set the pager ends on item 0.
        if (locationDynamics) {
            locationDynamics = false
            mViewPager2.currentItem = 0
            if (currentIdentityId > 11) {
                mPresenter?.getUserNewIssueCourse(userId)
            }
        }
        if (isRefreshMessage) {
            isRefreshMessage = false
            mPresenter?.getUserCareSchoolOrganiseNum(userId)
        }
        if (isRefreshTeacherJoinNum) {
            isRefreshTeacherJoinNum = false   //刷新参与教师数量
            mPresenter?.teacherJoinSchOrgNum()
        }

        if (isRefreshRecommendNum) {
            isRefreshRecommendNum = false
            // The sync counts use the user's defaultRole here, "" when missing, not
            // currentIdentityId.
            mPresenter?.mineSyncGoodThing(userId, mainPageUserInfo?.defaultRole?.toString() ?: "")
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // When the page becomes visible while the received-flowers badge is showing, the shake
        // animation plays again.
        if (tvGiveFlowerNum != null && tvGiveFlowerNum.visibility == View.VISIBLE && isVisibleToUser) {
            AnimationUtils.translateXViewAnimation(tvGiveFlowerNum, 6f, 1000, 10)
        }
    }

    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun dialogDismiss(refreshBean: PublishDialogDismiss){
        // State loss is allowed, so the dismiss still works after the host has saved its state.
        publishDlg?.dismissAllowingStateLoss()
        publishDlg = null
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateMomentArticleReadNum(readNumBean: EBMomentArticleReadNum) {
        // The update is posted so it runs on the list's message queue. It does nothing without a
        // linear layout manager or without an adapter.
        rvNewRecommend?.post {
            val layoutManager = rvNewRecommend?.layoutManager
            if (layoutManager == null || layoutManager !is LinearLayoutManager) {
                return@post
            }
            // The cast holds because ClassicRecommendCourseAdapter is the only adapter ever set on
            // rvNewRecommend here.
            val recommendCourseAdapter = rvNewRecommend.adapter ?: return@post
            (recommendCourseAdapter as ClassicRecommendCourseAdapter).updateMomentArticleReadNum(readNumBean)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateConsultPriceBt(refreshBean: ConsultTypeRefreshBean) {
        // Receiving a service type shows the consult bar and rebuilds its label and price from the
        // new bean.
        llPager.visibility = View.VISIBLE
        consultType = refreshBean
        updateBottomConsultBuyTv()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateConsultPriceBt(refreshBean: GuaranteeStateRefreshBean) {
        // Without a stored guarantee state, the event opens the float and creates the UFO, the
        // same as tapping the guarantee button.
        if (StringUtil.isEmpty(consultGuaranteeState)||consultGuaranteeState=="0") {
            dfalGuarantee.visibility = View.VISIBLE
            sivConsultGuarantee.visibility = View.GONE
            mPresenter?.createUFO(userId)
        }
    }

    override fun createPresenter(): MainPagerPresenter? {
        val context = mContext
        return if (context is AppCompatActivity) {
            // Returns null for a destroyed activity or a non-AppCompatActivity context; every
            // mPresenter?. call is then skipped.
            if (!context.isDestroyed) MainPagerPresenter(context) else null
        } else {
            null
        }
    }
}
