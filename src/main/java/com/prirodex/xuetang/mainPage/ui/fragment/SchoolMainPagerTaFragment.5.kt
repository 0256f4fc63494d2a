package com.prirodex.xuetang.mainPage.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatActivity
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.dialog.WxShareSelectDialog
import com.prirodex.xuetang.common.utils.ScreenUtils
import com.prirodex.xuetang.common.utils.ShareUtils
import com.prirodex.xuetang.common.utils.UserInfoUtil
import com.prirodex.xuetang.discover.bean.EBMomentStatus
import com.prirodex.xuetang.flower.dialog.GiveFlowerDialog
import com.prirodex.xuetang.flower.ui.activity.FlowerTradingRecordActivity
import com.prirodex.xuetang.live.ui.activity.LiveCourseActivity
import com.prirodex.xuetang.mainPage.bean.SchoolMainPagerBean
import com.prirodex.xuetang.mainPage.presenter.SchoolMainPagerPresenter
import com.prirodex.xuetang.mainPage.ui.activity.VisitorListHomePagerActivity
import com.prirodex.xuetang.mainPage.utils.SchoolTeacherSpace
import com.prirodex.xuetang.setting.ui.activity.AccountSwitchActivity
import com.prirodex.xuetang.teacher.SchoolInviteActivity
import com.prirodex.xuetang.user.ui.activity.CareListActivity2
import com.prirodex.xuetang.user.ui.activity.FansListActivity
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinFragment
import kotlinx.android.synthetic.main.fragment_school_main_pager_ta.*
import org.greenrobot.eventbus.EventBus

class SchoolMainPagerTaFragment : BaseKotlinFragment<SchoolMainPagerPresenter>() {

    private var isOtherLook = false//被人看
    private var schoolId = ""
    private var schoolMainPagerBean: SchoolMainPagerBean? = null
    private var identityType = -1
    private var showBack = false
    private var initCareState = -1

    companion object {
        /**
         * The three values go into fragment arguments, so they survive the fragment being
         * recreated. showBack defaults to false, but identityType must always be given.
         */
        fun getInstance(
            schoolId: String,
            showBack: Boolean = false,
            identityType: Int
        ): SchoolMainPagerTaFragment {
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
     * 从服务区获取数据
     */
    private fun loadDataForServer() {
        mPresenter?.getUserAggregateInfo(schoolId)
        mPresenter?.getUserAccessNum(schoolId)
        mPresenter?.getCareNumber(schoolId)
        mPresenter?.getFansNumber(schoolId)
        // Flowers given by others are fetched only when viewing one's own page.
        if (schoolId == UserInfoUtil.getUserId()) mPresenter?.otherPeopleGiveFlower()
        mPresenter?.getUserNewIssueCourse(schoolId)
    }


    /**
     * 设置页面的不同 UI
     */
    private fun setViewChange() {
        llTopParent.setIdentityType(identityType)
        val height = ScreenUtils.getStatusBarHeight(
            mContext
        )
        // The top padding equals the status bar height, so the function row sits below the status
        // bar.
        llFunParent.setPadding(0, height, 0, 0)
        llTopParent.setFunctionMenu(ivMoreFunction)
        llTopParent.setSafflowerMenu(ivSafflower)
        // isOtherLook false means the owner's page, which gets the invite, visitor and follow
        // listeners. Otherwise the visitor layout hides those views and binds follow and unfollow
        // instead.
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
            ivAddFollow.setOnClickListener {
                operateFollow(it)
            }
            flFollow.setOnClickListener {
                operateFollow(it)
            }
            // Unlike the owner's branch, this opens the care list without the trailing true flag.
            vFollowClick.setOnClickListener {
                mContext?.let { it1 ->
                    CareListActivity2.startAction(
                        it1,
                        schoolId
                    )
                }
            }
            vFansClick.setOnClickListener {
                FansListActivity.startActivity(mContext, schoolId)
            }
        }
        // This runs after the branch above, so showBack decides the back icon's final visibility.
        // Back and account switching are never both shown.
        if (showBack) {
            ivBackIcon.visibility = View.VISIBLE
            llTopParent.setBackMenu(ivBackIcon)
            tvChangeAccount.visibility = View.GONE
        } else {
            ivBackIcon.visibility = View.GONE
            llTopParent.setTvChangeAccount(tvChangeAccount)
            llTopParent.setChangeAccountState(true)
            tvChangeAccount.visibility = View.VISIBLE
            tvChangeAccount.setOnClickListener {
                AccountSwitchActivity.startAction(it.context)
            }
        }
        //左上角退出页面
        ivBackIcon.setOnClickListener {
            // When LiveCourseActivity still holds pages, going back is handed to
            // operateBackAction. No care event is posted and finish() is not called here.
            if (LiveCourseActivity.PAGER_LIST.size > 0) {
                LiveCourseActivity.operateBackAction(it.context as AppCompatActivity)
            } else {
                // The care status is broadcast only if it differs from initCareState. If
                // schoolMainPagerBean is still null, isCared() yields null, which never equals the
                // Int, so an event with focusStatus 0 is posted.
                if (initCareState != schoolMainPagerBean?.isCared()) {
                    val eventBusStatus = EBMomentStatus()
                    eventBusStatus.type = 0
                    eventBusStatus.userId = schoolId.toLong()
                    eventBusStatus.focusStatus = schoolMainPagerBean?.isCared() ?: 0
                    EventBus.getDefault().post(eventBusStatus)
                }
                (it.context as AppCompatActivity).finish()
            }
        }
        //隐藏邀请教师、邀请家长
        tvSchTeacher.visibility = View.GONE
        tvSchParent.visibility = View.GONE
        //更换上半部分视图，渐变颜色
        when (identityType) {
            0 -> {
                ctlTopBackGround.setBackgroundResource(R.drawable.gradient_fafafd_e6e2f5_c10_bg)
                ivTopBg.setImageResource(R.mipmap.school_main_page_top_bg)
            }
            // Identity types 1, 2 and 3 share the organization background. Any value other than 0
            // to 3 keeps the layout default.
            1 -> {
                ctlTopBackGround.setBackgroundResource(R.drawable.gradient_fdfcfa_f5e6e2_c10_bg)
                ivTopBg.setImageResource(R.mipmap.organization_top_bg)
            }
            2 -> {
                ctlTopBackGround.setBackgroundResource(R.drawable.gradient_fdfcfa_f5e6e2_c10_bg)
                ivTopBg.setImageResource(R.mipmap.organization_top_bg)
            }
            3 -> {
                ctlTopBackGround.setBackgroundResource(R.drawable.gradient_fdfcfa_f5e6e2_c10_bg)
                ivTopBg.setImageResource(R.mipmap.organization_top_bg)
            }
        }
        //显示更多
        ivMoreFunction.setOnClickListener {
            WxShareSelectDialog.getInstance(mContext).setType(1, schoolId).isClickOutDis(true)
                .init()
                .show()
        }
        ivSafflower.setOnClickListener {
            // On the owner's own page, tapping opens the flower record. On someone else's page it
            // opens the give-flower dialog.
            if (UserInfoUtil.getUserId() == schoolId) {
                mPresenter?.clickOtherPeopleGiveFlower()
                tvGiveFlowerNum.clearAnimation()
                // Posting the hide lets it run after clearAnimation on the view's message queue.
                tvGiveFlowerNum.post {
                    tvGiveFlowerNum.visibility = View.GONE//隐藏动画
                    vHideFlower.visibility = View.VISIBLE
                }
                FlowerTradingRecordActivity.startAction(requireContext())
            } else {
                showGiveFlowerDialog()
                //隐藏红点
                vHideFlower.visibility = View.GONE
                tvGiveFlowerNum.visibility = View.GONE
            }
        }
        llTopParent.setTvUserName(tvUserName)
        // This is 15dp in pixels, for example 30px at density 2.
        llTopParent.setMoveMaxWidthValue(ScreenUtils.dip2px(mContext, 15f))
        llTopParent.setHeaderView(flHeaderView)
        llTopParent.setBottomRecyclerView(rvBottomContent)
        flGiveFlowerOrg.setOnClickListener {
            showGiveFlowerDialog()
        }
    }

    /**
     * 显示送花控件
     */
    private fun showGiveFlowerDialog() {
        // The amount chosen in the dialog is passed directly to giveFlower for this schoolId.
        GiveFlowerDialog(requireContext()).giveFlowerCallback({
            mPresenter?.giveFlower(schoolId, it)
        }).show()
    }


    /**
     * 设置点击监听方法
     */
    private fun setViewClickListener() {
        //邀请老师
        tvSchTeacher.setOnClickListener {
            // Identity types 2 and 3 call the four-argument form with null and true. The others
            // use the two-argument form.
            if (identityType == 2 || identityType == 3) {//机构机构邀请老师，老师邀请老师
                SchoolInviteActivity.jumpSchoolInviteTeacher(
                    requireActivity(),
                    schoolId,
                    null,
                    true
                )
            } else {
                SchoolInviteActivity.jumpSchoolInviteTeacher(
                    requireActivity(),
                    schoolId
                )
            }
        }
        //邀请家长
        tvSchParent.setOnClickListener {
            // Sharing happens only when both shareUrl and imageUrl are non-null. Otherwise the tap
            // does nothing.
            schoolMainPagerBean?.shareUrl?.let { it1 ->
                schoolMainPagerBean?.imageUrl?.let { it2 ->
                    ShareUtils.shareWebUrl(
                        this,
                        it1, SchoolTeacherSpace.getInviteParentTitle(identityType),
                        SchoolTeacherSpace.getInviteParentContent(identityType),
                        it2
                    )
                }
            }
        }
        //访客量点击
        vVisitorClick.setOnClickListener {
            mContext?.let { it1 ->
                VisitorListHomePagerActivity.startAction(
                    it1,
                    schoolId.toLong()
                )
            }
        }
        vFollowClick.setOnClickListener {
            mContext?.let { it1 ->
                CareListActivity2.startAction(
                    it1,
                    schoolId,
                    true
                )
            }
        }
        vFansClick.setOnClickListener {
            FansListActivity.startActivity(mContext, schoolId)
        }
    }
}
