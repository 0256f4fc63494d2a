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
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinFragment

class SchoolMainPagerFragment : BaseKotlinFragment<SchoolMainPagerPresenter>() {
    companion object {
        /**
         * showBack has a default but identityType after it does not, so a caller that skips
         * showBack must pass identityType by name.
         */
        fun getInstance(schoolId: String, showBack: Boolean = false, identityType: Int): SchoolMainPagerFragment {
            val fragment = SchoolMainPagerFragment()
            val bundle = Bundle()
            bundle.putString("SCHOOL_ID", schoolId)
            bundle.putBoolean("SHOW_BACK", showBack)
            bundle.putInt("IDENTITY_TYPE", identityType)
            fragment.arguments = bundle
            return fragment
        }
    }

    private var isAuthedState: Boolean = false;
    private var schoolId: String = ""

    /**
     * 学校
     */
    private fun schoolOtherLookSetView(schoolMainPagerBean: SchoolMainPagerBean) {
        // Only the non-authed branches call showHideTvLocat, so when authed, tvLocat keeps
        // whatever visibility it already had.
        if (isAuthedState) {
            // Every view!! throws if this runs while the fragment has no view, so this method must
            // only be called between view creation and destruction.
            view!!.findViewById<ImageView>(R.id.ivCompanyAuthInfo)
                .visibility = View.VISIBLE;
            (view!!.findViewById<ImageView>(R.id.ivCompanyAuthInfo)
                .layoutParams as ConstraintLayout.LayoutParams).apply {
                // Width is derived from height at 142:24. For example, a height of 24dp gives a
                // width of 142dp. This takes effect only when the view's width is a
                // match-constraint dimension.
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
            // The range is inclusive, so role values 10 through 14 get the join button and any
            // other value hides it.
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
            if (schoolMainPagerBean.schoolType) {
                view!!.findViewById<ImageView>(R.id.ivSchPublishIcon)
                    .setImageResource(R.mipmap.parent_teacher_publish)
                view!!.findViewById<TextView>(R.id.tvSchPublish).visibility =
                    View.GONE
                val identifiedType = UserInfoUtil.getUserInfo().role_type_default
                if (identifiedType in 10..14) {
                    view!!.findViewById<TextView>(R.id.tvAddSchool)
                        .visibility = View.VISIBLE;
                    // In this branch the join button is made visible, but its text and click
                    // listener are not set in this method. The role is sent to the presenter as a
                    // string.
                    mPresenter?.getIsAddUserCreateSchool(
                        schoolId,
                        UserInfoUtil.getUserInfo().role_type_default.toString()
                    );
                } else {
                    view!!.findViewById<TextView>(R.id.tvAddSchool)
                        .visibility = View.GONE;
                }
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
        // Both counts are requested again each time this method runs, whichever branch was taken.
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

    private fun showHideTvLocat() {
        // Mirrors tvSchLocation onto tvLocat. GONE maps to GONE, and both VISIBLE and INVISIBLE
        // map to VISIBLE, so tvSchLocation must be settled before this runs.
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
            // Runs before the badge and logo are hidden, and tvSchLocation is not changed here, so
            // the order between these calls has no effect.
            showHideTvLocat()
            view!!.findViewById<ImageView>(R.id.ivCompanyAuthInfo).visibility =
                View.GONE
            view!!.findViewById<ImageView>(R.id.ivAuthenticLogo).visibility =
                View.GONE

        }
        view!!.findViewById<TextView>(R.id.tvNoPublishInfo)
            .text = "单位尚未发布任何内容，先看看推荐的内容和课程吧！";
    }

}
