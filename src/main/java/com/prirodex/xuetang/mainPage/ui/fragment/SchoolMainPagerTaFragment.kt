package com.prirodex.xuetang.mainPage.ui.fragment

import android.os.Bundle
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayoutMediator
import com.tbruyelle.rxpermissions2.RxPermissions
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.MyApplication
import com.prirodex.xuetang.common.utils.ScreenUtils
import com.prirodex.xuetang.common.utils.UserInfoUtil
import com.prirodex.xuetang.common.utils.shared_preferences.Preferences
import com.prirodex.xuetang.mainPage.bean.SchoolMainPagerBean
import com.prirodex.xuetang.mainPage.presenter.SchoolMainPagerPresenter
import com.prirodex.xuetang.mainPage.view.MyLinearLayoutScroll
import com.prirodex.xuetang.publish.ui.fragment.PublishDialogFragment
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinFragment

class SchoolMainPagerTaFragment : BaseKotlinFragment<SchoolMainPagerPresenter>() {
    private var isResumeRefresh = false  // 是否重新显示时也重新获取数据
    private var tabList = arrayListOf<String>()
    private var mFragmentList = arrayListOf<Fragment>()
    private var mDrawableNormal = IntArray(5) // 标签未选中图标
    private var mDrawableSelected = IntArray(5) // 标签选中图标
    private val tabPadding = ScreenUtils.dip2px(MyApplication.getContext(), 13f)
    private var mediator: TabLayoutMediator? = null
    private var permissions: RxPermissions? = null
    var schoolMainPagerBean: SchoolMainPagerBean? = null
    private var scrollPosHashMap: HashMap<String, Int>? = null
    private var showBack = false
    private var studentParentSchoolAccount = "5657865502"

    //是否本人关注状态，接口返回后赋值
    private var isAuthedState = false
    //是否是本人账户创建的学校
    private var isUserCreateSchool = false
    //是否是其他人看的，虚拟学校
    private var isOtherLook = false
    var schoolId = ""
    private var identityType = -1  // 身份类型 学校，单位，社区等
    private var mEditTextMaxWidth = 0
    var isUserGuideShowed = false // 是否显示过引导提示
    //是否是地理位置类的同步报名
    private var locationArticle = false

    override fun getLayoutId(): Int {
        return R.layout.fragment_school_main_pager_layout
    }

    /**
     * Both steps read the inflated view through view!!, so this must run after the view exists.
     * The argument fields are set first, before the other steps.
     */
    override fun initData(savedInstanceState: Bundle?) {
        initDeliverParam()
        setChangeViewFromSBar()
        addObserveLD()
        setViewChange()
    }

    private fun initDeliverParam() {
        schoolId = arguments?.getString(SCHOOL_ID) ?: ""
        showBack = arguments?.getBoolean(SHOW_BACK) ?: false
        // Without arguments this is -1, which matches no branch below, so the layout's own title
        // text stays.
        identityType = arguments?.getInt(IDENTITY_TYPE, -1) ?: -1
        val isMine = UserInfoUtil.getUserId() == schoolId
        // Types 0 to 3 each pick a title. Any other value leaves the title as it is.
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
        isOtherLook = schoolId != Preferences.getUserId() // 不是当前用户创建的，其他人的者虚拟学校
        permissions = RxPermissions(this)
        // The index is the tab slot. Normal and selected icons must share the same order for all
        // five slots.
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

    private fun setChangeViewFromSBar() {
        val statusBar = ScreenUtils.getStatusBarHeight(mContext)
        val screenWidth = ScreenUtils.getScreenWidth(mContext)
        // Subtracts 129dp (76 + 17 + 18 + 18) from the screen width to get the edit text's maximum
        // width.
        mEditTextMaxWidth = screenWidth - ScreenUtils.dip2px(mContext, 76f + 17 + 18 + 18)
        val bgMarginTop = ScreenUtils.dip2px(context, 10f)
        val changeMarginTop = ScreenUtils.dip2px(context, 14f)
        val headerHeight = ScreenUtils.dip2px(context, 90f)
        val topLayoutPaddingEnd = ScreenUtils.dip2px(mContext, 17f)
        val topLayoutPaddingTop = ScreenUtils.dip2px(mContext, 120f)
        // The arguments are left, top, right, bottom. Left gets 17dp, top clears the status bar,
        // and right gets 120dp.
        view!!.findViewById<LinearLayout>(R.id.llTopLayout).setPadding(
            topLayoutPaddingEnd,
            statusBar,
            topLayoutPaddingTop,
            0
        ) // 布局边距
        // Keeps a 75:44 aspect ratio. For example, a 1080px wide screen gives 633.6px, which
        // becomes 633 when truncated.
        val bgHeight = screenWidth * 44f / 75f
        val bgLayoutParams = view!!.findViewById<ImageView>(R.id.ivTopBg).layoutParams as FrameLayout.LayoutParams
        bgLayoutParams.height = bgHeight.toInt()
        val topBottomParams = view!!.findViewById<ConstraintLayout>(R.id.ctlTopBackGround).layoutParams as ConstraintLayout.LayoutParams
        // The card starts 10dp above the background's bottom edge, so the two overlap.
        topBottomParams.topMargin = (bgHeight - bgMarginTop).toInt()
        val headerParams = view!!.findViewById<FrameLayout>(R.id.flHeaderView).layoutParams as FrameLayout.LayoutParams
        // The 90dp header is centred on the card's top edge. At density 3 that is 633.6 - 30 - 135
        // = 468.6, truncated to 468.
        headerParams.topMargin = ((bgHeight - bgMarginTop) - headerHeight/2f).toInt()
        val changeAccountMarginTop = view!!.findViewById<TextView>(R.id.tvChangeAccount).layoutParams as FrameLayout.LayoutParams
        changeAccountMarginTop.topMargin = changeMarginTop + statusBar
        // Pull-to-refresh runs the same load as the first resume.
        view!!.findViewById<MyLinearLayoutScroll>(R.id.llTopParent).onRefreshCallback {
            loadDataForServer()
        } // 下拉刷新
        mineSyncGoodThing() // 我(我们)同步的好内容 左右点击箭头
        platformRecommendClick() // 平台推荐 点击事件
    }

    /**
     * The first load waits for the first resume rather than initData.
     */
    override fun onFragmentFirstResume() {
        loadDataForServer()
    }

    var initCareState = -1 // 数据初始化关注状态
    var firstSetCareState = false // 是否第一次赋值关注状态
    private var publishDlg: PublishDialogFragment? = null

    companion object {
        private const val SCHOOL_ID = "SCHOOL_ID" // 页面需要展现的userId
        private const val SHOW_BACK = "SHOW_BACK" // 头部返回按钮
        private const val IDENTITY_TYPE = "IDENTITY_TYPE"

        /**
         * Values travel in the arguments bundle so they are restored when the fragment is
         * recreated. identityType has no default.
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
}
