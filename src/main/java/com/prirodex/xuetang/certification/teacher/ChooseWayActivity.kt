/*
 * Shows the teacher's two certification routes, the individual platform route and the
 * join-a-school route, each with a status label, and opens the matching screen when one is tapped.
 * initData sizes the status-bar spacer and then calls initHttp. The success callback of initHttp
 * labels both rows from their numeric statuses and stores each status in mData and mDataSchoole.
 * onClick reads only those stored values, so a row tapped before the lookup succeeds, or after it
 * failed, shows a retry toast instead of navigating.
 */
package com.prirodex.xuetang.certification.teacher

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.prirodex.xuetang.R
import com.prirodex.xuetang.certification.bean.CertifiTeacherData
import com.prirodex.xuetang.certification.bean.CertifiTeacherInSchoolBean
import com.prirodex.xuetang.certification.presenter.ChooseWayPresenter
import com.prirodex.xuetang.certification.status.InTheReviewActivity
import com.prirodex.xuetang.certification.view.ChooseWayView
import com.prirodex.xuetang.common.base.viewbinging_base.BaseActivity
import com.prirodex.xuetang.common.utils.ScreenUtils
import com.prirodex.xuetang.common.utils.ToastUtil
import com.prirodex.xuetang.common.utils.UserInfoUtil
import com.prirodex.xuetang.databinding.ActivityChooseWayBinding

/**
 *选择认证页
 */
class ChooseWayActivity : BaseActivity<ChooseWayPresenter, ActivityChooseWayBinding>(), ChooseWayView {

    override fun initData(savedInstanceState: Bundle?) {
        // The page draws under a transparent status bar (isNeedTransparentBar returns true), so
        // the spacer view is made as tall as the bar to push the content below it.
        val barHeight = ScreenUtils.getStatusBarHeight(mContext)
        val params: ViewGroup.LayoutParams = mBinding.vStatusBarSpace.layoutParams
        params.height = barHeight
        mBinding.vStatusBarSpace.layoutParams = params
        initHttp()
    }

    override fun isNeedTransparentBar(): Boolean = true


    fun initHttp() {
        // Without a user id there is nothing to query, so mData and mDataSchoole stay null and
        // both rows answer taps with the retry toast.
        if (UserInfoUtil.getUserInfo().id.isNullOrBlank()) {
            ToastUtil.showToast("您还未登录，请重新登录")
            return
        }
        // Queries both certification statuses for the current user. The first callback toasts the
        // failure message, or an empty string if it is null. The second receives the status bean,
        // and when that bean is null nothing changes.
        createPresenter().model.findTeacherExpertAuthStatus(UserInfoUtil.getUserInfo().id, { _, request ->
            ToastUtil.showToast(request ?: "")
        }, { bean ->
            if (bean != null) {
                if (bean.platformAuthStatus != null) {
                    // Statuses -1, 3 and 4 all read as not yet certified. 2 means rejected, 0
                    // means under review, and 1 means done, shown dimmed in white60. Any other
                    // number leaves the label as it was.
                    if ((bean.platformAuthStatus == -1
                                    || bean.platformAuthStatus == 3) || bean.platformAuthStatus == 4) {
                        mBinding.tvMyselfState.setTextColor(resources.getColor(R.color.white))
                        mBinding.tvMyselfState.text = "去认证"
                    } else if (bean.platformAuthStatus == 2) {
                        mBinding.tvMyselfState.setTextColor(resources.getColor(R.color.white))
                        mBinding.tvMyselfState.text = "未通过"
                    } else if (bean.platformAuthStatus == 0) {
                        mBinding.tvMyselfState.setTextColor(resources.getColor(R.color.white))
                        mBinding.tvMyselfState.text = "审核中"
                    } else if (bean.platformAuthStatus == 1) {
                        mBinding.tvMyselfState.setTextColor(resources.getColor(R.color.white60))
                        mBinding.tvMyselfState.text = "已完成"
                    }
                    // This is stored even for an unmatched number. Status 5 becomes "5", which
                    // matches no branch of onClick's when, so the tap falls to the retry toast.
                    // The reason text defaults to empty.
                    mData = CertifiTeacherData(bean.platformAuthStatus.toString(), bean.platformReason
                            ?: "", "", "", "", "", "", "")
                }

                // Same status-to-label mapping as the platform row, applied to the school row.
                if (bean.orgAuthStatus != null) {
                    if ((bean.orgAuthStatus == -1
                                    || bean.orgAuthStatus == 3) || bean.orgAuthStatus == 4) {
                        mBinding.tvSchoolState.setTextColor(resources.getColor(R.color.white))
                        mBinding.tvSchoolState.text = "去认证"
                    } else if (bean.orgAuthStatus == 2) {
                        mBinding.tvSchoolState.setTextColor(resources.getColor(R.color.white))
                        mBinding.tvSchoolState.text = "未通过"
                    } else if (bean.orgAuthStatus == 0) {
                        mBinding.tvSchoolState.setTextColor(resources.getColor(R.color.white))
                        mBinding.tvSchoolState.text = "审核中"
                    } else if (bean.orgAuthStatus == 1) {
                        mBinding.tvSchoolState.setTextColor(resources.getColor(R.color.white60))
                        mBinding.tvSchoolState.text = "已完成"
                    }
                    // The status is appended to an empty string, so 3 becomes "3". The null check
                    // above keeps a null status from reaching here.
                    mDataSchoole = CertifiTeacherInSchoolBean("", bean.schoolReason
                            ?: "", "", "", "", "", "", "" + bean.orgAuthStatus)
                }
            }
        })
    }

    override fun createPresenter(): ChooseWayPresenter = ChooseWayPresenter(this)

    override fun initListener() {
        mBinding.ivBack?.setOnClickListener(this)
        mBinding.rlTeacherSchoolAuth?.setOnClickListener(this)
        mBinding.rlTeacherAuth?.setOnClickListener(this)
    }

    /**
     * Set only by the success callback in initHttp. Null means the status is still unknown.
     */
    private var mData: CertifiTeacherData? = null
    private var mDataSchoole: CertifiTeacherInSchoolBean? = null

    /**
     * Routing mirrors the labels. A status of 0, 1 or 2 opens the status page with the stored bean
     * and a type marker: "2" for school, "1" for platform. A status of -1, 3 or 4 opens the
     * matching application form. In both cases this chooser finishes, so going back does not
     * return to it.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivBack -> finish()
            R.id.rlTeacherSchoolAuth -> {
                if (mDataSchoole == null) {
                    ToastUtil.showToast("状态信息获取失败，请重新进入该页面")
                    return
                }
                when (mDataSchoole?.auth_status) {
                    "0", "1", "2" -> {
                        //审核中,已完成,未通过
                        var intent = Intent(this, InTheReviewActivity::class.java)
                        intent.putExtra("data_tea_join_school", mDataSchoole)
                        intent.putExtra("type", "2")
                        startActivity(intent)
                        finish()
                    }
                    "-1", "3", "4" -> {
                        startActivity(Intent(this, TeacherJoinSchoolActivity::class.java))
                        finish()
                    }
                    else -> ToastUtil.showToast("状态信息获取失败，请重新进入该页面")
                }
            }
            R.id.rlTeacherAuth -> {
                if (mData == null) {
                    ToastUtil.showToast("状态信息获取失败，请重新进入该页面")
                    return
                }
                when (mData?.platform_auth_status) {
                    "0", "1", "2" -> {
                        //审核中,已完成,未通过
                        var intent = Intent(this, InTheReviewActivity::class.java)
                        intent.putExtra("type", "1")
                        intent.putExtra("data", mData)
                        startActivity(intent)
                        finish()
                    }
                    "-1", "3", "4" -> {
                        startActivity(Intent(this, IndependentCertificationActivity::class.java))
                        finish()
                    }
                    else -> ToastUtil.showToast("状态信息获取失败，请重新进入该页面")
                }
            }
        }
    }
}
