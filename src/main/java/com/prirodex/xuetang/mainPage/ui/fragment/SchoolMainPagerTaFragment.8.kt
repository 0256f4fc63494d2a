package com.prirodex.xuetang.mainPage.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.MyApplication
import com.prirodex.xuetang.common.utils.ScreenUtils
import com.prirodex.xuetang.common.utils.UserInfoUtil
import com.prirodex.xuetang.discover.MomentListFragment
import com.prirodex.xuetang.mainPage.bean.SchoolMainPagerBean
import com.prirodex.xuetang.mainPage.presenter.SchoolMainPagerPresenter
import com.prirodex.xuetang.mainPage.ui.activity.CertificationInfoActivity
import com.prirodex.xuetang.mainPage.view.SeeMoreTextView
import com.prirodex.xuetang.publish.ui.fragment.MainPagerScholarshipVideoFragment
import com.prirodex.xuetang.publish.ui.fragment.MeArticleFragment
import com.prirodex.xuetang.publish.ui.fragment.MeLiveCourseFragment
import com.prirodex.xuetang.publish.ui.fragment.MeVideoFragment
import com.prirodex.xuetang.user.minepage.MinePageUtil
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinFragment

//学校主页展示信息
class SchoolMainPagerTaFragment : BaseKotlinFragment<SchoolMainPagerPresenter>() {
    //是否用户创建的学校
    private var isUserCreateSchool = false
    private var schoolId: String = ""
    /**
     * Stays -1 until set; only the values 1 and 3 change behavior here.
     */
    private var identityType: Int = -1
    private var showBack: Boolean = false

    /**
     * Computed when the fragment is constructed, from the application context, so it does not
     * depend on the fragment being attached.
     */
    val tabPadding = ScreenUtils.dip2px(MyApplication.getContext(), 13f)


    override fun setContentView(): Int {

        return R.layout.fragment_ta_main_page_school
    }

    @SuppressLint("SetTextI18n", "SimpleDateFormat")
    private fun companyOtherLookSetView(bean: SchoolMainPagerBean) {
        requireView().findViewById<TextView>(R.id.tvAddCollection).visibility = View.VISIBLE
        requireView().findViewById<View>(R.id.vVisitorClick)!!.visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.tvVisitorNum).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.tvVisitorTitle).visibility = View.VISIBLE
        // Only a null or empty description gets the placeholder; a description of spaces is shown
        // as it is.
        if (bean.schoolDesc.isNullOrEmpty()) {
            requireView().findViewById<SeeMoreTextView>(R.id.tvSchDesc).text = "单位相关资料正在陆续上传中，请家长们不要着急哦。"
        } else {
            requireView().findViewById<SeeMoreTextView>(R.id.tvSchDesc).text = bean?.schoolDesc
        }
        if (isAuthedState) {
            //认证过的组织

            requireView().findViewById<ImageView>(R.id.ivCompanyAuthInfo).visibility = View.VISIBLE
            (requireView().findViewById<ImageView>(R.id.ivCompanyAuthInfo).layoutParams as ConstraintLayout.LayoutParams).dimensionRatio = "w,142:24"
            requireView().findViewById<ImageView>(R.id.ivAuthenticLogo).visibility = View.VISIBLE
            requireView().findViewById<ImageView>(R.id.ivAuthenticLogo).setImageResource(R.drawable.icon_org_authed)
            requireView().findViewById<ImageView>(R.id.ivCompanyAuthInfo).setImageResource(R.mipmap.officail_authen_business_logo)
            requireView().findViewById<ImageView>(R.id.ivCompanyAuthInfo).setOnClickListener {
                CertificationInfoActivity.startAction(it.context, bean.schoolName?: "", schoolId, 2)
            }
        } else {
            // showHideTvLocat runs only for unauthenticated schools.
            showHideTvLocat()
            requireView().findViewById<ImageView>(R.id.ivCompanyAuthInfo).visibility = View.GONE
            requireView().findViewById<ImageView>(R.id.ivAuthenticLogo).visibility = View.GONE
        }

        requireView().findViewById<TextView>(R.id.tvNoPublishInfo).text = "单位尚未发布任何内容，先看看推荐的内容和课程吧！"
    }

    @SuppressLint("SetTextI18n", "SimpleDateFormat")
    private fun organOtherLookSetView(bean: SchoolMainPagerBean) {
        requireView().findViewById<TextView>(R.id.tvAddCollection).visibility = View.VISIBLE
        if (bean.schoolDesc.isNullOrEmpty()) {
            requireView().findViewById<SeeMoreTextView>(R.id.tvSchDesc).text = "单位相关资料正在陆续上传中，请家长们不要着急哦。"
        } else {
            requireView().findViewById<SeeMoreTextView>(R.id.tvSchDesc).text = bean?.schoolDesc
        }
        if (isAuthedState) {
            //认证过的组织
            requireView().findViewById<ImageView>(R.id.ivCompanyAuthInfo).visibility = View.VISIBLE
            requireView().findViewById<ImageView>(R.id.ivAuthenticLogo).visibility = View.VISIBLE
            (requireView().findViewById<ImageView>(R.id.ivCompanyAuthInfo).layoutParams as ConstraintLayout.LayoutParams).dimensionRatio = "w,142:24"
            // identityType 3 switches the teacher and parent labels and the badge to the community
            // variant; every other value, including the -1 default, gets the unit variant.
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
                // This view passes 3 to CertificationInfoActivity, while the company view passes
                // 2; a missing school name becomes "".
                CertificationInfoActivity.startAction(it.context, bean.schoolName?:"", schoolId, 3)
            }
            // The join state is requested only for role_type_default 10 or 11, both ends included,
            // in both the authenticated and unauthenticated branches.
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
        requireView().findViewById<View>(R.id.vSchoolTeacher).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.tvSchoolTeacherNum).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.tvSchoolTeacherTitle).visibility = View.VISIBLE
        requireView().findViewById<View>(R.id.vSchoolParent)!!.visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.tvParentNum).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.tvParentTitle).visibility = View.VISIBLE
        // The organization view always requests both counts; the company view requests neither.
        mPresenter?.getParentCount(schoolId)
        mPresenter?.getTeacherCount(schoolId)
        requireView().findViewById<TextView>(R.id.tvNoPublishInfo).text = "单位尚未发布任何内容，先看看推荐的内容和课程吧！"
    }

    private var firstSetCareState = false
    private var initCareState = -1

    /**
     * Records the first care state ever received and keeps it in initCareState; later calls only
     * change the shown state. A value of 1 or 2 counts as cared and is stored as is, anything else
     * is stored as 0. For example, calls with 2 and then 0 leave initCareState at 2 while the view
     * shows not cared.
     */
    private fun setOtherCareState(isCare: Int) {
        if (isCare == 1 || isCare == 2) {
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
     * Both set-view methods read this flag, so it must be set before they run; while false they
     * take the unauthenticated branch.
     */
    private var isAuthedState = false

    private fun noCertificationInfo() {
        requireView().findViewById<ImageView>(R.id.ivAuthenticLogo).visibility = View.GONE
        requireView().findViewById<ImageView>(R.id.ivCompanyAuthInfo).visibility = View.VISIBLE
        (requireView().findViewById<ImageView>(R.id.ivCompanyAuthInfo).layoutParams as ConstraintLayout.LayoutParams).dimensionRatio = "w,71:24"
        requireView().findViewById<ImageView>(R.id.ivCompanyAuthInfo).setImageResource(R.mipmap.school_company_organ_no_auth)
        requireView().findViewById<ImageView>(R.id.ivCompanyAuthInfo).setOnClickListener {
            MinePageUtil.checkQualificationStatus(3, it.context)
        }
        requireView().findViewById<ImageView>(R.id.ivNoAuthTips).visibility = View.VISIBLE
        //未认证
        if (identityType != 1) {
            mPresenter?.getParentCount(schoolId)
            mPresenter?.getTeacherCount(schoolId)

            requireView().findViewById<TextView>(R.id.tvSchTeacher).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tvSchParent).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tvGoCertification).visibility = View.GONE
        } else {
            requireView().findViewById<TextView>(R.id.tvGoCertification).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tvGoCertification).setOnClickListener {
                MinePageUtil.checkQualificationStatus(3, it.context)
            }
        }
    }

    private var tabList = ArrayList<String>()
    private var mFragmentList = ArrayList<Fragment>()

    companion object {
        // These argument keys must match wherever the Bundle is read back. identityType has no
        // default and follows a defaulted parameter, so a caller that skips showBack must pass
        // identityType by name.
        fun getInstance(schoolId: String, showBack: Boolean = false, identityType: Int): SchoolMainPagerTaFragment {
            return SchoolMainPagerTaFragment().apply {
                arguments = Bundle().apply {
                    putString("SCHOOL_ID", schoolId)
                    putBoolean("SHOW_BACK", showBack)
                    putInt("IDENTITY_TYPE", identityType)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }

    private fun addDynamicFragment() {
        tabList.add("动态")
        // A school created by a user passes false as a third argument to getInstanceByUserId; the
        // other branch relies on that parameter's default. Both disable pull on the list.
        if (isUserCreateSchool) {
            // schoolId must be numeric by now: toLong() throws NumberFormatException on the empty
            // default or any non-numeric id.
            val fragment = MomentListFragment.getInstanceByUserId(schoolId.toLong(), true, false)
            fragment.setRecyclerViewPullable(false)
            mFragmentList.add(fragment)
        } else {
            val fragment = MomentListFragment.getInstanceByUserId(schoolId.toLong(), true)
            fragment.setRecyclerViewPullable(false)
            mFragmentList.add(fragment)
        }

    }

    private fun addArticleFragment() {
        tabList.add("头条")
        mFragmentList.add(MeArticleFragment.getInstance(false, schoolId, true))
    }

    private fun addLiveCourseFragment() {
        tabList.add("直播课")
        mFragmentList.add(MeLiveCourseFragment.getInstance( false, schoolId, "mainPager"))

    }

    private fun addVideoCourseFragment() {
        tabList.add("视频课")
        mFragmentList.add(MeVideoFragment.getInstance(false, schoolId))
    }

    private fun addScholarshipCourseFragment() {
        tabList.add("奖学金课")
        mFragmentList.add(MainPagerScholarshipVideoFragment.getInstance(false, schoolId))
    }

    /**
     * Each tab builder clears both lists first so that tab titles and fragments stay
     * index-aligned; every add method appends one title and one fragment together.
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

    private fun initNoAuthTab() {
        tabList.clear()
        mFragmentList.clear()
        addDynamicFragment()
        addArticleFragment()
        initTabLayout()
    }

    private fun initAuthTab() {
        tabList.clear()
        mFragmentList.clear()
        addDynamicFragment()
        addArticleFragment()
        addLiveCourseFragment()
        addVideoCourseFragment()
        initTabLayout()
    }

    private fun initUserCreateSchoolTab() {
        tabList.clear()
        mFragmentList.clear()
        addDynamicFragment()
        initTabLayout()
    }
}
