package com.prirodex.xuetang.mainPage.ui.fragment

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.tbruyelle.rxpermissions2.RxPermissions
import com.prirodex.xuetang.common.bean.ShareNewBean
import com.prirodex.xuetang.common.utils.ScreenUtils
import com.prirodex.xuetang.common.utils.shared_preferences.Preferences
import com.prirodex.xuetang.discover.bean.EBMomentStatus
import com.prirodex.xuetang.flower.dialog.ShareFlowerDialogFragment
import com.prirodex.xuetang.flower.util.FlowerInviteFriend
import com.prirodex.xuetang.live.ui.activity.LiveCourseActivity
import com.prirodex.xuetang.main.bean.ArticleListData
import com.prirodex.xuetang.mainPage.adapter.SchoolRecommendAdapter
import com.prirodex.xuetang.mainPage.bean.ConsultTypeRefreshBean
import com.prirodex.xuetang.mainPage.presenter.MainPagerPresenter
import com.prirodex.xuetang.mainPage.ui.activity.UserMainPagerActivity
import com.prirodex.xuetang.publish.ui.fragment.PublishDialogFragment
import com.prirodex.xuetang.statistics.bean.MainPageUserInfo
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinFragment
import java.util.ArrayList
import org.greenrobot.eventbus.EventBus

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
    private var isNeedRefreshCare = false
    private var dfalGuaranteeOpen = false
    private var otherLookAddWidth = 0

    internal var currentIdentityId = 0
    private var consultGuaranteeState = ""

    /**是否是包含发布按钮的状态*/
    private var shareButtonState = false
    private var userId = ""
    /**
     * -1 means the initial follow state has not been recorded.
     */
    private var initCareState = -1
    private var locationArticle = false
    private var locationDynamics = false
    private var shareDialogFragment: ShareMainInfoDialogFragment? = null
    internal var shareNewBean: ShareNewBean? = null
    private val articleDataList: ArrayList<ArticleListData> = ArrayList()

    private var identityChangeMarginMax = 0
    private var identityChangeMarginMin = 0
    private var publishDlg: PublishDialogFragment? = null

    private var schoolRecommendAdapter: SchoolRecommendAdapter? = null
    private var tabList: ArrayList<String> = ArrayList()
    private var mFragmentList: ArrayList<Fragment> = ArrayList()
    private var mDrawableNormal = ArrayList<Int>()
    private var mDrawableSelected = ArrayList<Int>()
    private var permissions: RxPermissions? = null
    private var mInviteFriend: FlowerInviteFriend? = null
    internal var shareMainInfoBitmap: Bitmap? = null
    private var checkConsultUserAuth = true
    private var firstSetCareState = false
    private var fanFollowClick = false
    private var isChangeIdentity = false


    companion object {
        /**
         * This is the argument key for the user whose page is shown.
         */
        const val USER_ID = "USER_ID"
    }

    override fun initData(savedInstanceState: Bundle?) {

        mInviteFriend = FlowerInviteFriend()
        mInviteFriend?.registerCallBack(object : FlowerInviteFriend.ViewToBitmapCallBack {
            // Each time bitmaps are ready, a new 400 by 600 share dialog is shown at the bottom.
            override fun onSuccess(bitmap: ArrayList<Bitmap>) {
                val shareDialogFragment = ShareFlowerDialogFragment()
                shareDialogFragment.setBitmapList(bitmap)
                    .setShareDialogBottom(true)
                    .setInvitationContent("fhhfhfh", 1)
                    .setShareDialogWidth(400)
                    .setShareDialogHeight(600)
                    .show(parentFragmentManager)
            }
        })
        // The order matters. initDeliverParam must run first because initLayoutHideShow compares
        // userId. initTopLayout must run before initLayoutHideShow because it sets
        // otherLookAddWidth, which is used there.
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
        // Absent arguments fall back to an empty id and false flags.
        userId = arguments?.getString(USER_ID) ?: ""
        isSchoolParentStatus = arguments?.getBoolean("isSchoolParent", false) ?: false
        isConsult = arguments?.getBoolean("isConsult", false) ?: false
        isDialog = arguments?.getBoolean("isDialog", false) ?: false

        // RxPermissions is bound to this fragment, so it is created during initData.
        permissions = RxPermissions(this)
    }

    /**
     * 获取高度及其动态布局
     */
    private fun initTopLayout() {
        //*********** 计算状态栏，动态调整状态栏透明后，内容的自适应 ************//
        val statusBarHeight = ScreenUtils.getStatusBarHeight(mContext) //状态栏高度
        val width: Int = ScreenUtils.getScreenWidth(mContext)  //屏幕的宽度
        // These are the largest and smallest vertical gaps for the identity switch buttons: 15dp
        // and 5dp.
        identityChangeMarginMax = ScreenUtils.dip2px(mContext, 15f) //转换View（身份选择的几个按钮） 上下变化间隔最大距离
        identityChangeMarginMin = ScreenUtils.dip2px(mContext, 5f) //转换View（身份选择的几个按钮） 上下变化间隔最小距离

        /**布局偏移*/
        val paddingTop = statusBarHeight + identityChangeMarginMax
        val paddingLeft = ScreenUtils.dip2px(mContext, 17f)
        val paddingRight = ScreenUtils.dip2px(mContext, 107f)
        val paddingBottom = ScreenUtils.dip2px(mContext, 9f)
        val bottomPaddingTop = ScreenUtils.dip2px(mContext, 85f)

        val parentHeight = ScreenUtils.dip2px(mContext, 430f)
        val btnTopSpace = ScreenUtils.dip2px(mContext, 18f)
        // The back icon sits 18dp below the status bar, while the other top buttons use 17.5dp.
        val btnTopMargin = btnTopSpace + statusBarHeight
        val btnTopMargin2 = ScreenUtils.dip2px(mContext, 17.5f) + statusBarHeight

        //状态栏高度
        var contentLayoutParams = ctlTopParent.layoutParams as LinearLayout.LayoutParams
        // The content starts 56dp below the status bar.
        contentLayoutParams.topMargin = ScreenUtils.dip2px(context, 56f) + statusBarHeight

        // This extra 24dp start margin is only applied when viewing another user's page.
        otherLookAddWidth = ScreenUtils.dip2px(context, 24f)
        llTopLayout.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)

        var bottomContentLayoutParams = flParentBigHeader.layoutParams as ConstraintLayout.LayoutParams
        // The big header starts 85dp below the status bar.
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
        // The minimum height grows as the screen narrows. For example, at density 3 with 430dp,
        // 1290px minus a 1080px width gives 210px, plus a 72px status bar gives 282px.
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
                        // userId must hold a number here, because toLong throws for any other
                        // text.
                        moment.userId = userId.toLong()
                        // Without loaded user info the event carries focus status 0.
                        moment.focusStatus = mainPageUserInfo?.isCare ?: 0
                        EventBus.getDefault().post(moment)
                    }
                    (view.context as AppCompatActivity).finish()
                }
            }
            (ivUserHeader?.layoutParams as LinearLayout.LayoutParams).marginStart = otherLookAddWidth
            // INVISIBLE rather than GONE keeps the follow button's space, so the row layout does
            // not shift.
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
}
