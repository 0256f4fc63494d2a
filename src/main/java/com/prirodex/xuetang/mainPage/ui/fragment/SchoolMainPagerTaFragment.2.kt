package com.prirodex.xuetang.mainPage.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.prirodex.xuetang.common.utils.shared_preferences.Preferences
import com.prirodex.xuetang.goodContent.adapter.PlatformGoodContentAdapter
import com.prirodex.xuetang.mainPage.bean.SchoolMainPagerBean
import com.prirodex.xuetang.mainPage.view.MyLinearLayoutScroll
import com.prirodex.xuetang.plan.bean.PlanCourseMultiEntity
import com.prirodex.xuetang.mainPage.presenter.SchoolMainPagerPresenter
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinFragment
import com.prirodex.xuetang.R

class SchoolMainPagerTaFragment : BaseKotlinFragment<SchoolMainPagerPresenter>() {

    private var schoolMainPagerBean: SchoolMainPagerBean? = null

    private var schoolId = ""

    private var isAuthedState = false

    private var isOtherLook = false

    //是否是用户创建的学校
    private var isUserCreateSchool = false

    // 与该账号相同的主页显示学生家长学校的标签
    private var studentParentSchoolAccount = "5657865502"

    companion object {
        fun getInstance(
                schoolId: String, showBack: Boolean = false,
                identityType: Int
        ) = SchoolMainPagerTaFragment().apply {
            // Passing values through the Bundle keeps them across fragment recreation. showBack is
            // false unless the caller sets it.
            arguments = Bundle().apply {
                putString("SCHOOL_ID", schoolId)
                putBoolean("SHOW_BACK", showBack)
                putInt("IDENTITY_TYPE", identityType)
            }
        }
    }

    private fun addObserveLD() {

        // An authed parent wins over the school-type flag. Every branch sets isUserCreateSchool
        // again, so a later emission never keeps the previous school's value.
        mPresenter?.mSchoolMainPagerLD?.observe(this, Observer { data ->
            isAuthedState = data.isGovernParentAuth
            if (isAuthedState) {
                isUserCreateSchool = false
                mPresenter?.getTabDataList(schoolId)
            } else if (data.schoolType) {
                isUserCreateSchool = true
                mPresenter?.getUserCreateSchoolHasDynamic(schoolId)
            } else {
                isUserCreateSchool = false
                mPresenter?.getTabDataList(schoolId)
            }

            // The tab observer below reads userNumber, license_auth_status and schoolDefaultRole
            // from this field, so it is stored on every emission.
            schoolMainPagerBean = data

            setData2View(data)
        })

        mPresenter?.checkSyncAuthLD?.observe(this, Observer { addObserveLDLambda1(it) })

        mPresenter?.mineSyncGoodThingLD?.observe(this, Observer { addObserveLDLambda2(it) })

        mPresenter?.mainPageTabLD?.observe(this, Observer { data ->
            if (data != null && data.isNotEmpty() || schoolId == Preferences.getUserId()) {
                requireView().findViewById<LinearLayout>(R.id.mSchPublishTitle).visibility = View.GONE
                requireView().findViewById<ImageView>(R.id.ivPlatformPublish).visibility = View.GONE

                if (isOtherLook) {
                    otherLookSetTabLayout(data!!)
                } else if (schoolMainPagerBean?.userNumber == studentParentSchoolAccount) {
                    initStudentParentSchoolTab()
                } else if (isAuthedState) {
                    initAuthTab()
                } else {
                    initNoAuthTab()
                }
            } else {
                // This is the reverse of the tab branch: all tab and pager views are hidden and
                // only ivPlatformPublish is shown.
                requireView().findViewById<LinearLayout>(R.id.mSchPublishTitle).visibility = View.GONE
                requireView().findViewById<TabLayout>(R.id.mTabLayout).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.tvNoPublishInfo).visibility = View.GONE
                requireView().findViewById<View>(R.id.vTabDivider2).visibility = View.GONE
                requireView().findViewById<View>(R.id.vTabDivider1).visibility = View.GONE
                requireView().findViewById<ViewPager2>(R.id.mViewPager2).visibility = View.GONE
                requireView().findViewById<ImageView>(R.id.ivPlatformPublish).visibility = View.VISIBLE

                // 没有标签时改为加载好内容列表
                val licenseAuthed = if (schoolMainPagerBean?.license_auth_status == "1") 1 else 0
                // When the bean or its role is null, role 22 is used.
                mPresenter?.getGoodContentList(schoolId, schoolMainPagerBean?.schoolDefaultRole ?: 22, licenseAuthed)
            }
        })

        mPresenter?.planCourseDetailListLD?.observe(this, Observer {
            val list = PlanCourseMultiEntity.getMultiEntityList(it)

            // Each emission builds a new adapter from the full list and replaces the previous one.
            // Later pages arrive through planCourseDetailListMoreLD.
            requireView().findViewById<RecyclerView>(R.id.rvWeekNewCourse).visibility = View.VISIBLE
            requireView().findViewById<RecyclerView>(R.id.rvWeekNewCourse).layoutManager = LinearLayoutManager(mContext)
            requireView().findViewById<RecyclerView>(R.id.rvWeekNewCourse).adapter = PlatformGoodContentAdapter(list).apply {
                // The load-more listener asks the presenter for the next page of the week's new
                // courses.
                needLoadMoreListener { mPresenter?.getWeekNewVideoCourseMore(true) }
            }

            // requestLayout makes the custom scroll parent measure again once the list's height
            // has changed.
            requireView().findViewById<MyLinearLayoutScroll>(R.id.llTopParent).requestLayout()
        })

        mPresenter?.planCourseDetailListMoreLD?.observe(this, Observer { addObserveLDLambda6(this, it) })

        mPresenter?.mSchoolMainPagerLD2?.observe(this, Observer { addObserveLDLambda7(this, it) })

        mPresenter?.onRefreshFinishedLD?.observe(this, Observer { addObserveLDLambda8(this, it) })

        //学校是用户创建的是否有动态
        mPresenter?.userCreateSchoolHasDynamicLD?.observe(this, Observer { addObserveLDLambda9(this, it) })

        mPresenter?.weekNewVideoCourseLD?.observe(this, Observer { addObserveLDLambda10(it) })

        mPresenter?.mTopNewsLD?.observe(this, Observer { addObserveLDLambda12(this, it) })

        ///修改封面回调
        mPresenter?.modifyMainPagerBGLD?.observe(this, Observer { addObserveLDLambda13(this, it) })

        mPresenter?.addCareLD?.observe(this, Observer { addObserveLDLambda14(this, it) })

        mPresenter?.cancelCareLD?.observe(this, Observer { addObserveLDLambda15(this, it) })

        //获取学生家长是否加入班级状态
        mPresenter?.parentJoinStateLD?.observe(this, Observer { addObserveLDLambda18(this, it) })

        mPresenter?.modifyPersonHeaderImgLD?.observe(this, Observer { addObserveLDLambda19(this, it) })

        mPresenter?.giveFlower?.observe(this, Observer { addObserveLDLambda20(this, it) })

        //其他人给你送花
        mPresenter?.otherPeopleGiveFlower?.observe(this, Observer { addObserveLDLambda21(this, it) })

        mPresenter?.mainPagerCourseLD?.observe(this, Observer { addObserveLDLambda22(this, it) })

        mPresenter?.mainPagerBoutiqueRecommendLD?.observe(this, Observer { addObserveLDLambda23(this, it) })

        mPresenter?.platformRecommendNumLD?.observe(this, Observer { addObserveLDLambda24(this, it) })

        mPresenter?.fansNumberLD?.observe(this, Observer { addObserveLDLambda25(this, it) })

        mPresenter?.userAccessNumLD?.observe(this, Observer { addObserveLDLambda26(this, it) })

        mPresenter?.careNumberLD?.observe(this, Observer { addObserveLDLambda27(this, it) })

        mPresenter?.parentCountLD?.observe(this, Observer { addObserveLDLambda28(this, it) })

        mPresenter?.teacherCountLD?.observe(this, Observer { addObserveLDLambda29(this, it) })

        mPresenter?.mineSendOrReceivedConsultLD?.observe(this, Observer { addObserveLDLambda30(this, it) })
    }

}
