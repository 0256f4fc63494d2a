package com.prirodex.xuetang.mainPage.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.topsnackbar.AnimationUtils
import com.prirodex.xuetang.common.utils.UserInfoUtil
import com.prirodex.xuetang.common.utils.shared_preferences.Preferences
import com.prirodex.xuetang.discover.bean.EBArticleStatus
import com.prirodex.xuetang.discover.bean.EBMomentArticleReadNum
import com.prirodex.xuetang.goodContent.GoodContentListActivity
import com.prirodex.xuetang.main.adapter.ArticleTopNewsAdapter
import com.prirodex.xuetang.mainPage.bean.SchoolMainPagerBean
import com.prirodex.xuetang.mainPage.presenter.SchoolMainPagerPresenter
import com.prirodex.xuetang.plan.adapter.PlanCourseAdapter
import com.prirodex.xuetang.plan.bean.PlanCourseCount
import com.prirodex.xuetang.plan.task.GoodContentListTypeEnum
import com.prirodex.xuetang.publish.bean.PublishDialogDismiss
import com.prirodex.xuetang.publish.ui.fragment.PublishDialogFragment
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinFragment
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SchoolMainPagerTaFragment : BaseKotlinFragment<SchoolMainPagerPresenter>() {
    private var isResumeRefresh: Boolean = false
    private var locationArticle: Boolean = false
    private var mediator: TabLayoutMediator? = null
    private var publishDlg: PublishDialogFragment? = null
    private var schoolMainPagerBean: SchoolMainPagerBean? = null
    private var showBack: Boolean = false
    var schoolId: String = ""
    private var identityType: Int = -1
    private var initCareState: Int = -1
    private fun onPlatformRecommendClick(fragment: SchoolMainPagerTaFragment, view: View) {
        GoodContentListActivity.startAction(
                view.context,
                GoodContentListTypeEnum.PlatformRecommendList,
                fragment.schoolId,
                fragment.schoolMainPagerBean?.schoolDefaultRole ?: 0,
                (fragment.schoolMainPagerBean?.license_auth_status ?: "-1").toInt()
        )
    }
    private fun mineSyncGoodThing() {
        // requireView throws unless the view has been created, so call this only after
        // onCreateView.
        with(requireView()) {
            findViewById<ConstraintLayout>(R.id.ctlSchool).setOnClickListener { view ->
                val gclte = if (identityType == 0) GoodContentListTypeEnum.SchoolSyncList else GoodContentListTypeEnum.UnitSyncList
                GoodContentListActivity.startAction(view.context, gclte, schoolId, schoolMainPagerBean?.schoolDefaultRole ?: 0, (schoolMainPagerBean?.license_auth_status ?: "-1").toInt())
            }
        }

    }
    override fun onResume() {
        super.onResume()

        ImmersionBar.with(this).statusBarDarkFont(true).init()

        // The first resume only arms the flag, so data loaded at creation is not fetched twice.
        // Later resumes refresh the counters only when this page belongs to the signed-in user.
        if (schoolId == Preferences.getUserId() && isResumeRefresh) {
            mPresenter?.apply {
                getUserAggregateInfo2(schoolId)
                getUserAccessNum(schoolId)
                getCareNumber(schoolId)
                getFansNumber(schoolId)
            }
            // Set by refreshMainPageInfo and cleared here, so one article event reloads the newest
            // courses on one resume only.
            if (locationArticle) {
                locationArticle = false
                mPresenter?.getUserNewIssueCourse(schoolId)
            }
        } else {
            isResumeRefresh = true
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN) //刷新个人主页信息
    fun refreshMainPageInfo(ebMomentStatus: EBArticleStatus) {
        locationArticle = true
    }


    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)


        // view is null before onCreateView and after onDestroyView, so the lookup must stay
        // nullable.
        val totalLikeNum = view?.findViewById<TextView>(R.id.tvGiveFlowerNum)
        if (totalLikeNum != null) {
            if (totalLikeNum.visibility == View.VISIBLE && isVisibleToUser) {
                AnimationUtils.translateXViewAnimation(totalLikeNum, 6f, 1000, 10)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun dialogDismisss(refreshBean: PublishDialogDismiss) {
        if (publishDlg != null) {
            // dismissAllowingStateLoss avoids the IllegalStateException that dismiss throws after
            // the host state has been saved.
            publishDlg!!.dismissAllowingStateLoss()
            publishDlg = null
        }
    }

    private fun onObservePlanCourseCount(count: PlanCourseCount?) {
    }
    fun getNeedRefreshPosition(): Int {
        // Returns -1 while the care state still matches initCareState. Otherwise it returns the
        // current isCared, for example initCareState 0 and isCared 1 give 1. With no bean loaded
        // it returns 0, because null never equals an Int.
        return if (initCareState == schoolMainPagerBean?.isCared) -1 else schoolMainPagerBean?.isCared ?: 0
    }

    override fun onDetach() {
        super.onDetach()
        // Detaches the tab mediator so it stops syncing tabs with the pager once the fragment
        // leaves its host.
        mediator?.detach()
    }
    companion object {
        fun getInstance(schoolId: String, showBack: Boolean = false, identityType: Int): SchoolMainPagerTaFragment {
            val bundle = Bundle()
            // These keys must match the ones read back from arguments.
            bundle.putString("SCHOOL_ID", schoolId)
            bundle.putBoolean("SHOW_BACK", showBack)
            bundle.putInt("IDENTITY_TYPE", identityType)
            val fragment = SchoolMainPagerTaFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun createPresenter(): SchoolMainPagerPresenter? {
        // Gives no presenter unless the context is a live AppCompatActivity, which is why every
        // presenter call here goes through ?.
        return if (mContext is AppCompatActivity) {
            val context = mContext as AppCompatActivity
            if (!context.isDestroyed) {
                SchoolMainPagerPresenter(context)
            } else {
                null
            }
        } else {
            null
        }
    }

    private fun onObserveList(list: List<*>?) {
    }

    /**
     * 更新文字阅读次数
     */

    @Subscribe(threadMode = ThreadMode.MAIN)//首页文章资讯阅读次数
    fun updateMomentArticleReadNum(readNumBean: EBMomentArticleReadNum) {
        if (requireView().findViewById<RecyclerView>(R.id.rvTopNews) != null && requireView().findViewById<RecyclerView>(R.id.rvTopNews).visibility == View.VISIBLE) {
            // post runs the update after the current layout pass, and only lists shown on screen
            // are touched.
            requireView().findViewById<RecyclerView>(R.id.rvTopNews)?.post {
                val layoutManager = requireView().findViewById<RecyclerView>(R.id.rvTopNews)?.layoutManager
                if (layoutManager != null && layoutManager is LinearLayoutManager) {
                    val adapter = requireView().findViewById<RecyclerView>(R.id.rvTopNews).adapter
                    if (adapter != null) {
                        (adapter as ArticleTopNewsAdapter).updateItemArticleReadNum(readNumBean)
                    }
                }
            }
        }
        if (requireView().findViewById<RecyclerView>(R.id.rvNewRecommend) != null && requireView().findViewById<RecyclerView>(R.id.rvNewRecommend).visibility == View.VISIBLE) {
            requireView().findViewById<RecyclerView>(R.id.rvNewRecommend)?.post {
                val layoutManager = requireView().findViewById<RecyclerView>(R.id.rvNewRecommend)?.layoutManager
                if (layoutManager != null && layoutManager is LinearLayoutManager) {
                    val adapter = requireView().findViewById<RecyclerView>(R.id.rvNewRecommend).adapter
                    if (adapter != null) {
                        (adapter as PlanCourseAdapter).updateMomentArticleReadNum(readNumBean)
                    }
                }
            }
        }
    }
    private fun onObserveInteger(integer: Int?) {
    }
    override fun getLayout(): Int = R.layout.fragment_school_ta_main_pager

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveEventBus(event: String) {
        // 加入学校或者机构成功,刷新当前页状态
        when (event) {
            "joinSchoolOrOrgSuccess" -> {
                val roletype = UserInfoUtil.getUserInfo().role_type_default
                // Only role_type_default 10 or 11, both inclusive, queries the join state.
                if (roletype in 10..11) {
                    mPresenter?.getParentJoinSchOrOrgState(schoolId)
                }
            }
        }
    }
}
