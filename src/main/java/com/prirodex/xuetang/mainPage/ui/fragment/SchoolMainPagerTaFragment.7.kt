package com.prirodex.xuetang.mainPage.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.utils.UserInfoUtil
import com.prirodex.xuetang.mainPage.bean.SchoolMainPagerBean
import com.prirodex.xuetang.mainPage.presenter.SchoolMainPagerPresenter
import com.prirodex.xuetang.mainPage.ui.activity.CertificationInfoActivity
import com.prirodex.xuetang.mainPage.view.SeeMoreTextView
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinFragment

/**
 * Every view-setting method here dereferences view!!, so they may run only while the fragment's
 * view exists; called before onCreateView or after the view is destroyed, they throw.
 */
class SchoolMainPagerTaFragment : BaseKotlinFragment<SchoolMainPagerPresenter>() {
    private var isAuthedState: Boolean = false
    var schoolId: String = ""
    /**
     * -1 matches no branch in otherLookSetData2View, so only the name, care state and location get
     * set until a real type is known.
     */
    private var identityType: Int = -1

    companion object {
        /**
         * showBack has a default but identityType does not, so a caller that skips showBack must
         * pass identityType by name.
         */
        fun getInstance(schoolId: String, showBack: Boolean = false, identityType: Int): SchoolMainPagerTaFragment {
            val fragment = SchoolMainPagerTaFragment()
            val bundle = Bundle()
            bundle.putString("SCHOOL_ID", schoolId)
            bundle.putBoolean("SHOW_BACK", showBack)
            bundle.putInt("IDENTITY_TYPE", identityType)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * 自己查看时公司类型数据设置
     */
    private fun companySelfLookSetView(schoolMainPagerBean: SchoolMainPagerBean) {
        // In the self view, the add-school entry and its divider are always hidden.
        view!!.findViewById<TextView>(R.id.tvAddSchool).visibility = View.GONE
        view!!.findViewById<View>(R.id.vDivider2).visibility = View.GONE
        // A null or empty description shows a prompt to edit the unit info instead.
        if (schoolMainPagerBean.schoolDesc.isNullOrEmpty()) {
            view!!.findViewById<SeeMoreTextView>(R.id.tvSchDesc).setText("编辑单位信息可完善您的单位简介噢~")
        } else {
            view!!.findViewById<SeeMoreTextView>(R.id.tvSchDesc).setText(schoolMainPagerBean.schoolDesc)
        }
        if (isAuthedState) {
            view!!.findViewById<ImageView>(R.id.ivNoAuthTips).visibility=View.GONE
            view!!.findViewById<TextView>(R.id.tvGoCertification).visibility=View.GONE
            // With "w," the width follows the height: at a height of 24 the badge is 105 wide.
            view!!.findViewById<ImageView>(R.id.ivCompanyAuthInfo).visibility = View.VISIBLE
            (view!!.findViewById<ImageView>(R.id.ivCompanyAuthInfo).layoutParams as ConstraintLayout.LayoutParams).dimensionRatio = "w,105:24"
            view!!.findViewById<ImageView>(R.id.ivAuthenticLogo).visibility=View.VISIBLE
            view!!.findViewById<ImageView>(R.id.ivAuthenticLogo).setImageResource(R.drawable.icon_org_authed)
            view!!.findViewById<ImageView>(R.id.ivCompanyAuthInfo).setImageResource(R.mipmap.company_authentic_already_icon)
            view!!.findViewById<ImageView>(R.id.ivCompanyAuthInfo).setOnClickListener {
                // The last argument is 2 for the company view, 3 for the organ view and 1 for the
                // school view.
                CertificationInfoActivity.startAction(it.context, schoolMainPagerBean.schoolName?:"", schoolId, 2)
            }
        } else {
            // Uncertified companies and organs both take the shared no-certification layout.
            noCertificationInfo()
        }
    }

    /**
     * 自己查看时机构类型数据设置
     */
    private fun organSelfLookSetView(schoolMainPagerBean: SchoolMainPagerBean) {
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
            // Organ badges use a wider ratio, 142:24, so at a height of 24 the width is 142.
            view!!.findViewById<ImageView>(R.id.ivAuthenticLogo).visibility=View.VISIBLE
            (view!!.findViewById<ImageView>(R.id.ivCompanyAuthInfo).layoutParams as ConstraintLayout.LayoutParams).dimensionRatio = "w,142:24"
            if (identityType == 3) {
                view!!.findViewById<ImageView>(R.id.ivCompanyAuthInfo).setImageResource(R.mipmap.official_community_parent_school_logo)
                view!!.findViewById<ImageView>(R.id.ivAuthenticLogo).setImageResource(R.drawable.icon_org_authed)
            } else {
                view!!.findViewById<ImageView>(R.id.ivCompanyAuthInfo).setImageResource(R.mipmap.officail_authen_business_logo)
                view!!.findViewById<ImageView>(R.id.ivAuthenticLogo).setImageResource(R.drawable.icon_org_authed)
            }
            // Teacher and parent counts are requested in the self view only once the organ is
            // certified.
            mPresenter?.getParentCount(schoolId)
            mPresenter?.getTeacherCount(schoolId)
            view!!.findViewById<TextView>(R.id.tvGoCertification).visibility = View.GONE
            view!!.findViewById<TextView>(R.id.tvSchTeacher).visibility = View.VISIBLE
            view!!.findViewById<TextView>(R.id.tvSchParent).visibility = View.VISIBLE
            view!!.findViewById<ImageView>(R.id.ivCompanyAuthInfo).setOnClickListener {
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
        view!!.findViewById<TextView>(R.id.tvSchoolName).text = schoolMainPagerBean.schoolName
        // Clears any compound drawables so no icon shows beside the name when others view it.
        view!!.findViewById<TextView>(R.id.tvSchoolName).setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        view!!.findViewById<TextView>(R.id.tvUserName).text = schoolMainPagerBean.schoolName
        // 关注状态设置
        setOtherCareState(schoolMainPagerBean.isCared)
        if (schoolMainPagerBean.schoolLocation.isNullOrEmpty()) {
            view!!.findViewById<TextView>(R.id.tvSchLocation).visibility = View.GONE
        } else {
            view!!.findViewById<TextView>(R.id.tvSchLocation).visibility = View.VISIBLE
            view!!.findViewById<TextView>(R.id.tvSchLocation).text = schoolMainPagerBean.schoolLocation
        }
        // 根据身份类型设置显示
        when (identityType) {
            0 -> {
                schoolOtherLookSetView(schoolMainPagerBean)
            }
            1 -> {
                companyOtherLookSetView(schoolMainPagerBean)
            }
            // Types 2 and 3 share one layout; type 3 gets its own badge image only in the self
            // view.
            2, 3 -> {
                organOtherLookSetView(schoolMainPagerBean)
            }
        }
    }


    /**
     * 学校类型数据设置
     */
    private fun schoolOtherLookSetView(schoolMainPagerBean: SchoolMainPagerBean) {
        // The certified school shows its official badge, which opens the certification page with
        // kind 1.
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
            // "10 until 12" excludes 12, so only role types 10 and 11 query the join state.
            if (UserInfoUtil.getUserInfo().role_type_default in 10 until 12) {
                mPresenter?.getParentJoinSchOrOrgState(schoolId)
            }
            view!!.findViewById<TextView>(R.id.tvNoPublishInfo).text = "学校尚未发布任何内容，先看看推荐的内容和课程吧！"
        } else {
            //未认证
            if (schoolMainPagerBean.schoolType) {
                view!!.findViewById<ImageView>(R.id.ivSchPublishIcon).setImageResource(R.mipmap.parent_teacher_publish)
                view!!.findViewById<TextView>(R.id.tvSchPublish).visibility = View.GONE
                if (UserInfoUtil.getUserInfo().role_type_default in 10 until 12) {
                    mPresenter?.getParentJoinSchOrOrgState(schoolId)
                }
                // This reads tvSchLocation's visibility, so it relies on otherLookSetData2View
                // having set the location before dispatching here.
                showHideTvLocat()
                view!!.findViewById<ImageView>(R.id.ivAuthenticLogo).visibility=View.GONE
                view!!.findViewById<ImageView>(R.id.ivCompanyAuthInfo).visibility = View.GONE
                view!!.findViewById<ImageView>(R.id.ivNoAuthTips).visibility = View.GONE

            } else {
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
        // The teacher and parent blocks show, and the counts are requested, whatever the
        // certification state.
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
        mPresenter?.getTeacherCount(schoolId)
        // Visitors to a school with no description see a wait-for-upload notice, not the self-view
        // edit prompt.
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
        // Only GONE hides tvLocat; an INVISIBLE location still leaves it shown.
        if (view!!.findViewById<TextView>(R.id.tvSchLocation).visibility == View.GONE) {
            view!!.findViewById<TextView>(R.id.tvLocat).visibility = View.GONE
        } else {
            view!!.findViewById<TextView>(R.id.tvLocat).visibility = View.VISIBLE
        }
    }

}
