package com.prirodex.xuetang.mainPage.ui.fragment

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.dialog.WxShareSelectDialog
import com.prirodex.xuetang.common.utils.ScreenUtils
import com.prirodex.xuetang.common.utils.UserInfoUtil
import com.prirodex.xuetang.discover.bean.EBMomentStatus
import com.prirodex.xuetang.flower.ui.activity.FlowerTradingRecordActivity
import com.prirodex.xuetang.live.ui.activity.LiveCourseActivity
import com.prirodex.xuetang.login.view.InputOldPhoneActivity
import com.prirodex.xuetang.login.view.MyAccountIdentityActivity
import com.prirodex.xuetang.mainPage.bean.SchoolMainPagerBean
import com.prirodex.xuetang.mainPage.presenter.SchoolMainPagerPresenter
import com.prirodex.xuetang.user.ui.activity.CareListActivity2
import com.prirodex.xuetang.user.ui.activity.FansListActivity
import com.prirodex.xuetang.user.ui.activity.ParentRankListActivity
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinFragment
import kotlinx.android.synthetic.main.fragment_school_main_pager.*
import org.greenrobot.eventbus.EventBus

class SchoolMainPagerFragment : BaseKotlinFragment<SchoolMainPagerPresenter>() {

    private var isOtherLook = false

    private var schoolMainPagerBean: SchoolMainPagerBean? = null

    private var showBack = false

    /**
     * 当前学校id
     */
    private var schoolId = ""

    /**
     * 当前登录者身份类型,默认为未绑定状态
     */
    private var identityType = -1

    /**
     * Stays -1 until set, so a back press before that always counts as a change.
     */
    private var initCareState = -1

    //当前用户的联系信息
    private var userPhoneNumber = ""

    companion object {
        fun getInstance(
            schoolId: String,
            showBack: Boolean = false,
            identityType: Int
        ): SchoolMainPagerFragment {
            val fragment = SchoolMainPagerFragment()
            val bundle = Bundle()
            // These keys must match the ones used when the arguments are read back.
            bundle.putString("SCHOOL_ID", schoolId)
            bundle.putBoolean("SHOW_BACK", showBack)
            bundle.putInt("IDENTITY_TYPE", identityType)
            fragment.arguments = bundle
            return fragment
        }
    }

    private fun setViewChange() {
        llTopParent.setIdentityType(identityType)
        val statusBarHeight = ScreenUtils.getStatusBarHeight(mContext)
        // Top padding of the status bar height keeps the function row below it.
        llFunParent.setPadding(0, statusBarHeight, 0, 0)

        llTopParent.setFunctionMenu(ivMoreFunction)
        llTopParent.setSafflowerMenu(ivSafflower)

        // Viewing one's own page gets setViewClickListener; visitors get follow, collection and
        // fans handlers instead.
        if (!isOtherLook) {
            ivBackIcon.visibility = View.GONE
            setViewClickListener()
        } else {
            flGiveFlowerOrg.visibility = View.VISIBLE
            (vHeaderLocation.layoutParams as LinearLayout.LayoutParams).marginStart =
                ScreenUtils.dip2px(mContext, 24f)
            tvAddCollection.visibility = View.VISIBLE
            tvSchParent.visibility = View.GONE
            tvSchTeacher.visibility = View.GONE
            vVisitorClick.visibility = View.GONE
            tvVisitorNum.visibility = View.GONE
            tvVisitorTitle.visibility = View.GONE
            llTopParent.setIvAddFollow(ivAddFollow)
            llTopParent.setCollectionMenu(tvAddCollection)
            ivAddFollow.setOnClickListener { operateFollow(it) }
            tvAddCollection.setOnClickListener { operateFollow(it) }
            vFollowClick.setOnClickListener { mContext?.let { it1 ->
                CareListActivity2.startAction(it1,schoolId) } }
            vFansClick.setOnClickListener { FansListActivity.startActivity(mContext, schoolId) }
        }

        // tvChangeAccount is set GONE in both branches; without a back button its click opens
        // phone binding if no phone is known, else the account page.
        if (showBack) {//隐藏更换账号按钮
            ivBackIcon.visibility = View.VISIBLE
            llTopParent.setBackMenu(ivBackIcon)
            tvChangeAccount.visibility = View.GONE
        } else {
            ivBackIcon.visibility = View.GONE
            llTopParent.setTvChangeAccount(tvChangeAccount)
            llTopParent.setChangeAccountState(true)
            tvChangeAccount.visibility = View.GONE
            tvChangeAccount.setOnClickListener {
                if (userPhoneNumber.isEmpty()) {
                    // mContext must be an Activity here; the result comes back with request code
                    // 99.
                    InputOldPhoneActivity.startMe(mContext as Activity, "bindAdmin", 99)
                } else {
                    MyAccountIdentityActivity.startAct(mContext!!, "我的账号")
                }
            }
        }
        ivBackIcon.setOnClickListener {
            // While LiveCourseActivity.PAGER_LIST is non-empty, back is handed to it and no
            // follow-state event is posted.
            if (LiveCourseActivity.PAGER_LIST.size > 0) {
                LiveCourseActivity.operateBackAction(it.context as AppCompatActivity)
            } else {
                // 需要处理页面与数据一致
                if (schoolMainPagerBean == null || initCareState != schoolMainPagerBean!!.isCared) {
                    // Posted only when the bean never loaded or its isCared differs from
                    // initCareState, so the previous page can resync the follow state. schoolId
                    // must be numeric here, since toLong throws otherwise.
                    EventBus.getDefault().post(EBMomentStatus().apply {
                        type = 0
                        userId = schoolId.toLong()
                        // With no bean loaded, the status reported is 0.
                        focusStatus = schoolMainPagerBean?.isCared ?: 0
                    })
                }
                (it.context as AppCompatActivity).finish()
            }
        }

        //通用的隐藏内容
        tvSchTeacher.visibility = View.GONE
        // These hides run after the isOtherLook branch, and ivParentRank is shown again only for
        // identity 0.
        tvSchParent.visibility = View.GONE
        ivParentRank.visibility = View.GONE

        // -1 keeps the layout's default background.
        when (identityType) {//主页区域不同身份下展示的功能/布局有所不同
            -1 -> {//未绑定状态
            }
            0 -> {//老师
                ctlTopBackGround.setBackgroundResource(R.drawable.gradient_fafafd_e6e2f5_c10_bg)
                ivTopBg.setImageResource(R.mipmap.school_main_page_top_bg)
                ivParentRank.visibility = View.VISIBLE
            }
            1 -> {//家长
                ctlTopBackGround.setBackgroundResource(R.drawable.gradient_fdfcfa_f5e6e2_c10_bg)
                ivTopBg.setImageResource(R.mipmap.organization_top_bg)
            }
            2, 3 -> {//机构&管理员
                ctlTopBackGround.setBackgroundResource(R.drawable.gradient_fdfcfa_f5e6e2_c10_bg)
                ivTopBg.setImageResource(R.mipmap.organization_top_bg)
            }
        }

        ivMoreFunction.setOnClickListener {
            WxShareSelectDialog.getInstance(mContext).setType(1, schoolId).isClickOutDis(true).init()
                .show()
        }
        ivSafflower.setOnClickListener {
            // Own page when the logged-in user id equals schoolId: the bubble is hidden and the
            // trading record opens instead of the give dialog.
            if (UserInfoUtil.getUserId() == schoolId) {//自身主页：隐藏赠花气泡并查看红花交易记录
                mPresenter?.clickOtherPeopleGiveFlower()
                tvGiveFlowerNum.clearAnimation()
                // The hide is posted so it runs on a later message-loop pass, after
                // clearAnimation.
                tvGiveFlowerNum.post {
                    tvGiveFlowerNum.visibility = View.GONE
                    vHideFlower.visibility = View.VISIBLE
                }
                FlowerTradingRecordActivity.startAction(requireContext())
            } else {
                showGiveFlowerDialog()
                vHideFlower.visibility = View.VISIBLE
                tvGiveFlowerNum.visibility = View.GONE
            }
        }

        //设置学校名字
        llTopParent.setTvUserName(tvUserName)

        llTopParent.setHeaderView(flHeaderView)
        llTopParent.setBottomRecyclerView(rvBottomContent)

        // Does nothing until the bean and its schoolName are loaded.
        ivParentRank.setOnClickListener {
            schoolMainPagerBean?.let { it1 ->
                it1.schoolName?.let { it2 ->
                    ParentRankListActivity.startAct(
                        it.context, schoolId.toLong(),
                        it2, 0, 1
                    )
                }
            }
        }
        flGiveFlowerOrg.setOnClickListener { showGiveFlowerDialog() }
    }


}
