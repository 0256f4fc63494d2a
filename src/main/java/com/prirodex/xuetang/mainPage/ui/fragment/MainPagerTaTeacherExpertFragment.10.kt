package com.prirodex.xuetang.mainPage.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.dialog.PublicDialog
import com.prirodex.xuetang.common.topsnackbar.AnimationUtils
import com.prirodex.xuetang.common.utils.StringUtil
import com.prirodex.xuetang.discover.bean.EBArticleStatus
import com.prirodex.xuetang.discover.bean.EBMomentArticleReadNum
import com.prirodex.xuetang.discover.bean.EBMomentStatus
import com.prirodex.xuetang.mainPage.bean.CareBuyConsultRefreshBean
import com.prirodex.xuetang.mainPage.bean.ConsultTypeRefreshBean
import com.prirodex.xuetang.mainPage.bean.GuaranteeStateRefreshBean
import com.prirodex.xuetang.mainPage.bean.MainPagerRefreshBean
import com.prirodex.xuetang.mainPage.bean.RefreshMessageChange
import com.prirodex.xuetang.mainPage.presenter.MainPagerPresenter
import com.prirodex.xuetang.plan.adapter.ClassicRecommendCourseAdapter
import com.prirodex.xuetang.publish.bean.PublishDialogDismiss
import com.prirodex.xuetang.publish.ui.fragment.PublishDialogFragment
import com.prirodex.xuetang.statistics.bean.MainPageUserInfo
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinFragment
import kotlinx.android.synthetic.main.fragment_main_ta_teacher_expert_pager.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Main page fragment for a teacher/expert user.
 */
class MainPagerTaTeacherExpertFragment: BaseKotlinFragment<MainPagerPresenter>() {
    //个人资料
    internal var mainPageUserInfo: MainPageUserInfo? = null
    //默认身份
    internal var currentIdentityId: Int = 0
    //刷新页面
    private var isNeedRefreshState = false
    private var isRefreshRelativeNum = false
    private var isRefreshSchoolNum = false
    private var isRefreshRecommendNum = false
    private var isRefreshTeacherJoinNum = false
    private var isRefreshMessage = false
    //返回刷新
    private var isNeedRefreshCare = false
    private var isNeedRefreshPublish = false
    private var isConsult = false
    private var isDialog = false
    private var locationArticle = false
    private var locationDynamics = false
    private var publishDlg:  PublishDialogFragment? = null
    private var consultType: ConsultTypeRefreshBean? = null
    private var consultGuaranteeState = ""
    private var userId = ""
    private var initCareState = -1

    private fun setCareState(isCare: Boolean) {
        if (isCare) {
            tvAddCollection.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            flFollow.setBackgroundResource(R.drawable.shape_gradient_c5b5c9_cac0d1_r5)
            tvAddCollection.setTextColor(ContextCompat.getColor(tvAddCollection.context, R.color.white))
            ivAddFollow.setImageResource(R.mipmap.followed_black_icon)
            // An initial care state of 2 shows the mutual-follow text instead of the plain
            // followed text.
            tvAddCollection.text = if (initCareState == 2) "互相关注" else "已关注"
        } else {
            val drawable = resources.getDrawable(R.mipmap.follow_white_icon)
            tvAddCollection.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
            flFollow.setBackgroundResource(R.drawable.shape_6b67ee_a35cb1_r5)
            tvAddCollection.setTextColor(ContextCompat.getColor(tvAddCollection.context, R.color.white))
            ivAddFollow.setImageResource(R.mipmap.follow_black_icon)
            tvAddCollection.text = "加关注"
        }
    }

    override fun getLayout(): Int {
        return R.layout.fragment_main_ta_teacher_expert_pager
    }

    companion object {
        /**
         * Each factory stores the user id under "USER_ID" plus one mode flag; the flags are not
         * combined.
         */
        fun getInstance(userId: String, isSchoolParent: Boolean = false): MainPagerTaTeacherExpertFragment {
            val fragment = MainPagerTaTeacherExpertFragment()
            val bundle = Bundle()
            bundle.putString("USER_ID", userId)
            bundle.putBoolean("isSchoolParent", isSchoolParent)
            fragment.arguments = bundle
            return fragment
        }

        fun getInstanceNomal(userId: String, isConsult: Boolean): MainPagerTaTeacherExpertFragment {
            val fragment = MainPagerTaTeacherExpertFragment()
            val bundle = Bundle()
            bundle.putString("USER_ID", userId)
            bundle.putBoolean("isConsult", isConsult)
            fragment.arguments = bundle
            return fragment
        }

        fun getInstanceDialog(userId: String, isDialog: Boolean): MainPagerTaTeacherExpertFragment {
            val fragment = MainPagerTaTeacherExpertFragment()
            val bundle = Bundle()
            bundle.putString("USER_ID", userId)
            bundle.putBoolean("isDialog", isDialog)
            fragment.arguments = bundle
            return fragment
        }

        // Follow button click: asks before unfollowing, follows directly otherwise
        private fun showCancelCareDialog(fragment: MainPagerTaTeacherExpertFragment, view: View) {
            // An isCare of 1 or 2 both count as followed, so unfollowing asks for confirmation
            // first.
            if (fragment.mainPageUserInfo?.isCare == 1 || fragment.mainPageUserInfo?.isCare == 2) {
                val mContext = fragment.getMContext()
                // Without a context nothing happens: no dialog and no unfollow.
                if (mContext != null) {
                    val dialog = PublicDialog(mContext).setTitle("取消关注")
                            .setContent("您将不再关注此用户，确定取消吗？")
                            .setButtonLeftName("取消")
                            .setButtonRightName("确定")
                            .setRightListener { fragment.getMPresenter()?.cancelCareOperate(fragment.userId) }
                    dialog.show()
                }
            } else {
                // Following needs no confirmation.
                fragment.getMPresenter()?.addCareOperate(fragment.userId)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshMainPageInfo(mainPagerRefreshBean: MainPagerRefreshBean) {
        // Types 7, 10, 11 and 12 each mark one counter for reload; any other type marks the whole
        // page state.
        when (mainPagerRefreshBean.type) {
            7 -> isRefreshRelativeNum = true
            10 -> isRefreshTeacherJoinNum = true
            11 -> isRefreshRecommendNum = true
            12 -> isRefreshSchoolNum = true
            else -> isNeedRefreshState = true
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshMainPageInfo(ebMomentStatus: EBArticleStatus) {
        isNeedRefreshPublish = true
        locationArticle = true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshMainPageInfo(ebMomentStatus: EBMomentStatus) {
        // Moment events of type 10 are ignored; all others reload the user info on next resume and
        // switch to page 0.
        if (ebMomentStatus.type != 10) {
            isNeedRefreshCare = true
            locationDynamics = true
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshCareByBuyConsult(refreshBean: CareBuyConsultRefreshBean) {
        // Unlike the other events, this reloads at once instead of waiting for onResume.
        getMPresenter()?.getUserAggregateInfo(userId)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshMainPageInfo(messageChange: RefreshMessageChange) {
        if (messageChange.type == 1) {
            isRefreshMessage = true
        }
    }

    override fun onResume() {
        super.onResume()
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .init()
        // Events only raise flags while the page is in the background; the reloads run here on
        // resume, and each flag is cleared so one event triggers one reload.
        if (isNeedRefreshCare || isNeedRefreshPublish) {
            getMPresenter()?.getUserAggregateInfo(userId)
            getMPresenter()?.getInviteShowState()
            isNeedRefreshCare = false
            isNeedRefreshPublish = false
        }

        if (isRefreshRelativeNum) {
            isRefreshRelativeNum = false
        }

        if (locationArticle) {
            locationArticle = false
            mViewPager2.currentItem = 1
            if (currentIdentityId > 11) {
                getMPresenter()?.getUserNewIssueCourse(userId)
            }
        }
        // Runs after the article check, so if both flags are set the pager ends on page 0.
        if (locationDynamics) {
            locationDynamics = false
            mViewPager2.currentItem = 0
            // The new-issue course list is only fetched when currentIdentityId is above 11.
            if (currentIdentityId > 11) {
                getMPresenter()?.getUserNewIssueCourse(userId)
            }
        }
        if (isRefreshMessage) {
            isRefreshMessage = false
            // A type 1 message change reloads the school and organisation counts.
            getMPresenter()?.getUserCareSchoolOrganiseNum(userId)
        }
        if (isRefreshTeacherJoinNum) {
            isRefreshTeacherJoinNum = false   //刷新参与教师数量
            getMPresenter()?.teacherJoinSchOrgNum()
        }

        if (isRefreshRecommendNum) {
            isRefreshRecommendNum = false
            // Sends an empty role when the user info has not loaded yet.
            getMPresenter()?.mineSyncGoodThing(userId, mainPageUserInfo?.defaultRole?.toString() ?: "")
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // The view can still be null here because this may be called before the view is created;
        // the animation only starts when the page becomes visible.
        if (tvGiveFlowerNum != null && tvGiveFlowerNum.visibility == View.VISIBLE && isVisibleToUser) {
            AnimationUtils.translateXViewAnimation(tvGiveFlowerNum, 6f, 1000, 10)
        }
    }

    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun dialogDismiss(refreshBean: PublishDialogDismiss){
        // Allows state loss so dismissing after the state is saved does not throw; the reference
        // is dropped so a later dismiss event does nothing.
        publishDlg?.dismissAllowingStateLoss()
        publishDlg = null
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateMomentArticleReadNum(readNumBean: EBMomentArticleReadNum) {
        // Posted so the update runs after any pending layout of the list.
        rvNewRecommend?.post {
            val layoutManager = rvNewRecommend?.layoutManager
            if (layoutManager == null || layoutManager !is LinearLayoutManager) {
                return@post
            }
            // The adapter must be a ClassicRecommendCourseAdapter, or this cast throws.
            val recommendCourseAdapter = rvNewRecommend.adapter ?: return@post
            (recommendCourseAdapter as ClassicRecommendCourseAdapter).updateMomentArticleReadNum(readNumBean)
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateConsultPriceBt(refreshBean: ConsultTypeRefreshBean) {
        llPager.visibility = View.VISIBLE
        consultType = refreshBean
        updateBottomConsultBuyTv()
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateConsultPriceBt(refreshBean: GuaranteeStateRefreshBean) {
        // Acts only while no guarantee state is known or it is "0".
        if (StringUtil.isEmpty(consultGuaranteeState)||consultGuaranteeState=="0") {
            dfalGuarantee.visibility = View.VISIBLE
            sivConsultGuarantee.visibility = View.GONE
            getMPresenter()?.createUFO(userId)
        }
    }

    override fun createPresenter(): MainPagerPresenter? {
        val context = getMContext()
        return if (context is AppCompatActivity) {
            // Returns null for a destroyed activity or a non-AppCompatActivity context; every
            // getMPresenter()?. call is then skipped.
            if (!context.isDestroyed) MainPagerPresenter(context) else null
        } else {
            null
        }
    }

}
