package com.prirodex.xuetang.mainPage.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.google.android.material.tabs.TabLayout
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.utils.UserInfoUtil
import com.prirodex.xuetang.discover.MomentListFragment
import com.prirodex.xuetang.mainPage.bean.SchoolMainPagerBean
import com.prirodex.xuetang.mainPage.presenter.SchoolMainPagerPresenter
import com.prirodex.xuetang.mainPage.ui.activity.CertificationInfoActivity
import com.prirodex.xuetang.mainPage.view.RewardFlowerSendMsg
import com.prirodex.xuetang.publish.ui.fragment.MainPagerScholarshipVideoFragment
import com.prirodex.xuetang.publish.ui.fragment.MeArticleFragment
import com.prirodex.xuetang.publish.ui.fragment.MeLiveCourseFragment
import com.prirodex.xuetang.publish.ui.fragment.MeVideoFragment
import com.prirodex.xuetang.user.minepage.MinePageUtil
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinFragment

class SchoolMainPagerFragment : BaseKotlinFragment<SchoolMainPagerPresenter>() {

    companion object {
        /**
         * identityType has no default, so a caller that omits showBack must pass identityType by
         * name. The three Bundle keys are the only arguments this fragment is created with.
         */
        fun getInstance(schoolId: String, showBack: Boolean = false , identityType: Int): SchoolMainPagerFragment {
            val fg = SchoolMainPagerFragment()
            val bd = Bundle()
            bd.putString("SCHOOL_ID", schoolId)
            bd.putBoolean("SHOW_BACK", showBack)
            bd.putInt("IDENTITY_TYPE", identityType)
            fg.arguments = bd
            return fg
        }
    }

    private var firstSetCareState = false
    private var isAuthedState = false
    private var isUserCreateSchool = false
    private var schoolMainPagerBean: SchoolMainPagerBean? = null
    private var schoolId = ""
    private var identityType: Int = -1
    private var initCareState = -1

    private var tabList: ArrayList<String> = ArrayList()
    /** Fragment 页的集合 */
    private var mFragmentList: ArrayList<Fragment> = ArrayList()

    /**
     * 其他用户查看单位主页时设置界面
     */
    private fun organOtherLookSetView(schoolMainPagerBean: SchoolMainPagerBean) {
        // requireView() throws unless the fragment's view exists, so this may only run between
        // view creation and view destruction.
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

            // Identity type 3 shows the parent-school badge and no message button. Every other
            // authenticated type gets the business badge and the message button.
            if (identityType == 3) {
                ivCompanyAuthInfo.setImageResource(R.mipmap.official_community_parent_school_logo)
                ivAuthenticLogo.setImageResource(R.drawable.icon_org_authed)
            } else {
                tvSendIMMessage.visibility = View.VISIBLE
                tvSendIMMessage.setOnClickListener {
                    var schoolName = schoolMainPagerBean.schoolName.toString()
                    var userType = schoolMainPagerBean.schoolDefaultRole
                    var headImg = schoolMainPagerBean.schoolHeaderUrl ?: ""
                    // A null license_auth_status is sent as -1. A non-numeric string makes toInt()
                    // throw when the button is tapped.
                    var schoolAuth = schoolMainPagerBean.license_auth_status?.toInt() ?: -1
                    RewardFlowerSendMsg.sendMsgToHX(it.context, schoolName, schoolId, 2, userType, headImg, -1, -1, -1, -1, schoolAuth)
                }
                ivCompanyAuthInfo.setImageResource(R.mipmap.officail_authen_business_logo)
                ivAuthenticLogo.setImageResource(R.drawable.icon_org_authed)
            }

            // The click listener keeps the bean passed to this call, not any later value of the
            // schoolMainPagerBean field.
            ivCompanyAuthInfo.setOnClickListener {
                CertificationInfoActivity.startAction(it.context, schoolMainPagerBean.schoolName
                        ?: "", schoolId, 3)
            }

            //判断是不是老师or家长，身份允许申请加入单位
            if (UserInfoUtil.getUserInfo().role_type_default in 10..14) {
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
        tvSchoolTeacherNum.visibility = View.VISIBLE
        tvSchoolTeacherTitle.visibility = View.VISIBLE
        tvSchoolTeacherTitle.text = "单位老师"

        tvParentTitle.text = "单位家长"
        vSchoolParent.visibility = View.VISIBLE
        tvParentNum.visibility = View.VISIBLE
        tvParentTitle.visibility = View.VISIBLE
        // Teacher and parent counts are requested on both the authenticated and the
        // unauthenticated path.
        mPresenter?.getParentCount(schoolId)
        mPresenter?.getTeacherCount(schoolId)
        tvNoPublishInfo.text = "单位尚未发布任何内容，先看看推荐的内容和课程吧！"
    }

    /**
     * 设置单位不同的关注状态
     */
    private fun setOtherCareState(isCare: Int) {
        // Care states 1 and 2 both show as cared, and any other value shows as not cared.
        // initCareState keeps only the first value seen, with every non-cared value stored as 0.
        // Later calls change the display but not initCareState.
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
        // Only identity type 1 sees the go-certification entry. All other types load the teacher
        // and parent counts instead.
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
        tabList.add("动态")
        if (isUserCreateSchool)
            // schoolId must be a numeric string here. toLong() throws on the initial empty value
            // or on any non-digit text.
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
        val mTabLayout = requireView().findViewById<TabLayout>(R.id.mTabLayout)
        // Tabs, fragments and tab listeners are cleared first, so calling this again rebuilds the
        // list instead of appending to it or doubling the listeners.
        tabList.clear()
        mFragmentList.clear()
        mTabLayout.removeAllTabs()
        mTabLayout.clearOnTabSelectedListeners()

        // Type 0 selects all five tab titles.
        addBottomFragment(0)

        initTabLayout(0)
    }

    private fun addBottomFragment(type: Int) {
        // Type picks how many titles are added, from five for 0 down to one for 3. Only one
        // fragment is added whatever the type.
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
        // A missing bean falls back to role 0 and auth status -1. A license_auth_status that is
        // not numeric makes toInt() throw.
        mFragmentList.add(SchoolMainPagerBottomFragment.getInstance(schoolId, type, schoolMainPagerBean?.schoolDefaultRole
                ?: 0, (schoolMainPagerBean?.license_auth_status ?: "-1").toInt()))
    }

}
