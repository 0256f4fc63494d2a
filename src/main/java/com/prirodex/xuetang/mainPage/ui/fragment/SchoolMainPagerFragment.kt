package com.prirodex.xuetang.mainPage.ui.fragment

import android.os.Bundle
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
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

class SchoolMainPagerFragment : BaseKotlinFragment<SchoolMainPagerPresenter>() {

    companion object {
        private const val SCHOOL_ID = "SCHOOL_ID"
        private const val SHOW_BACK = "SHOW_BACK"
        private const val IDENTITY_TYPE = "IDENTITY_TYPE"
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

    private var schoolId = ""
    private var identityType = -1
    private var isAuthedState = false

    private var mEditTextMaxWidth = 0
    private var isOtherLook = false

    private var initCareState = -1
    private var firstSetCareState = false
    private var isDoTaskRequest = false
    private var isResumeRefresh = false
    private var showBack = false
    private var isUserGuideShowed = false

    private var isUserCreateSchool = false
    private var studentParentSchoolAccount = "1000000000"

    private var tabList = arrayListOf<String>()
    private var mFragmentList = arrayListOf<Fragment>()
    private var mediator: TabLayoutMediator? = null
    private var schoolMainPagerBean: SchoolMainPagerBean? = null
    private var isDoTaskFinished = false
    private var permissions: RxPermissions? = null
    private var locationArticle = false
    private var publishDlg: PublishDialogFragment? = null

    private val tabPadding = ScreenUtils.dip2px(MyApplication.getContext(), 13f)


    /**
     * Index i in both arrays refers to the same tab, so the normal and selected icons must stay in
     * the same order.
     */
    private var mDrawableNormal = IntArray(5)
    private var mDrawableSelected = IntArray(5)

    var userPhoneNumber = ""

    private val deleteAnimalLD = MutableLiveData<Boolean>()

    /**
     * Arguments are read first, then the layout is adjusted and observers are attached.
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
        // Missing arguments fall back to an empty id and -1, and -1 matches no branch below, so
        // the title keeps its layout text.
        identityType = arguments?.getInt(IDENTITY_TYPE, -1) ?: -1
        val isMine = UserInfoUtil.getUserId() == schoolId
        //根据身份类型设置同步内容的标题
        when (identityType) {
            // This needs the fragment's view to already exist when initData runs, or it throws.
            0 -> view!!.findViewById<TextView>(R.id.tvSchoolSynTitle).text =
                if (isMine) "我同步的好内容" else "学校同步的好内容"
            1, 2 -> view!!.findViewById<TextView>(R.id.tvSchoolSynTitle).text =
                if (isMine) "我同步的好内容" else "单位同步的好内容"
            3 -> view!!.findViewById<TextView>(R.id.tvSchoolSynTitle).text =
                if (isMine) "我同步的好内容" else "社区同步的好内容"
        }
        isOtherLook = schoolId != Preferences.getUserId()
        permissions = RxPermissions(this)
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
        //状态栏高度
        val barHeight = ScreenUtils.getStatusBarHeight(mContext)
        //屏幕宽度
        val screenWidth = ScreenUtils.getScreenWidth(mContext)
        //编辑框的宽度加上左右边距
        mEditTextMaxWidth = screenWidth - ScreenUtils.dip2px(mContext, 129f)
        val topMarginReal = ScreenUtils.dip2px(context, 10f)
        val topPostTextMargin = ScreenUtils.dip2px(context, 14f)
        val headerMarginTop = ScreenUtils.dip2px(context, 90f)
        // Top padding is the status bar height plus 10 dp, so the top row starts below the status
        // bar.
        view!!.findViewById<LinearLayout>(R.id.llTopLayout).setPadding(ScreenUtils.dip2px(mContext, 17f), barHeight + topMarginReal, ScreenUtils.dip2px(mContext, 120f), 0)
        // The top image keeps a 75:44 aspect ratio, so on a 1080 px wide screen it is 1080 * 44 /
        // 75 = 633.6, truncated to 633 px.
        val height = screenWidth * 44f / 75
        (view!!.findViewById<ImageView>(R.id.ivTopBg).layoutParams as FrameLayout.LayoutParams).height = height.toInt()
        (view!!.findViewById<ConstraintLayout>(R.id.ctlTopBackGround).layoutParams as ConstraintLayout.LayoutParams).topMargin = (height - topMarginReal).toInt()
        (view!!.findViewById<FrameLayout>(R.id.flHeaderView).layoutParams as FrameLayout.LayoutParams).topMargin = (height - topMarginReal - headerMarginTop / 2f).toInt()
        (view!!.findViewById<TextView>(R.id.tvChangeAccount).layoutParams as FrameLayout.LayoutParams).topMargin = barHeight + topMarginReal + topPostTextMargin

        // Pulling to refresh reloads the same data as the first resume.
        view!!.findViewById<MyLinearLayoutScroll>(R.id.llTopParent).onRefreshCallback {
            loadDataForServer()
        }
        mineSyncGoodThing()
        platformRecommendClick()
    }


    /**
     * The first load runs on first resume, not in initData.
     */
    override fun onFragmentFirstResume() {
        loadDataForServer()
    }

}
