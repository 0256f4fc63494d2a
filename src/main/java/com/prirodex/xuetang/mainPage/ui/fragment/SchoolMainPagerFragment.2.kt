package com.prirodex.xuetang.mainPage.ui.fragment

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.utils.shared_preferences.Preferences
import com.prirodex.xuetang.mainPage.bean.SchoolMainPagerBean
import com.prirodex.xuetang.mainPage.bean.TabDataBean
import com.prirodex.xuetang.mainPage.presenter.SchoolMainPagerPresenter
import com.prirodex.xuetang.mainPage.view.MyLinearLayoutScroll
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinFragment

class SchoolMainPagerFragment : BaseKotlinFragment<SchoolMainPagerPresenter>() {
    private var isAuthedState = false
    private var isOtherLook = false
    private var isUserCreateSchool = false
    private var schoolId = ""

    /**
     * Each call adds fresh Observer instances, so calling this more than once would run every
     * handler repeatedly.
     */
    private fun addObserveLD() {
        mPresenter?.mSchoolMainPagerLD?.observe(this, Observer {

            isAuthedState = it.isGovernParentAuth()

            // Only an unauthenticated school whose schoolType is true checks for existing posts
            // first. Every other case goes straight to the tab list, so mainPageTabLD decides the
            // tabs.
            if (!isAuthedState) {
                if (it.schoolType) {
                    isUserCreateSchool = true

                    mPresenter?.getUserCreateSchoolHasDynamic(schoolId)
                } else {
                    isUserCreateSchool = false

                    mPresenter?.getTabDataList(schoolId)
                }
            } else {
                isUserCreateSchool = false

                mPresenter?.getTabDataList(schoolId)
            }

            // The tab observer reads this for its account check. It is assigned after the tab
            // request above, so a tab result delivered synchronously would still see the previous
            // bean.
            schoolMainPagerBean = it

            setData2View(it)
        })

        mPresenter?.checkSyncAuthLD?.observe(this, Observer {
            onCheckSyncAuth(it)
        })

        mPresenter?.mineSyncGoodThingLD?.observe(this, Observer {
            this.onMineSyncGoodThing(it)
        })

        mPresenter?.mainPageTabLD?.observe(this, Observer {
            // An empty tab list hides the tabs only when schoolId differs from the stored user id.
            // On one's own page an empty list still goes on to tab setup.
            if (it.isNullOrEmpty() && schoolId != Preferences.getUserId()) {
                //显示昵称取代tab
                view!!.findViewById<LinearLayout>(R.id.mSchPublishTitle).visibility = View.VISIBLE
                view!!.findViewById<TabLayout>(R.id.mTabLayout).visibility = View.GONE
                view!!.findViewById<TextView>(R.id.tvNoPublishInfo).visibility = View.VISIBLE
                view!!.findViewById<View>(R.id.vTabDivider2).visibility = View.GONE
                view!!.findViewById<View>(R.id.vTabDivider1).visibility = View.INVISIBLE
                view!!.findViewById<ViewPager2>(R.id.mViewPager2).visibility = View.GONE

                getRecommendData()

                // Skips all tab setup below, leaving the nickname header and recommendations
                // shown.
                return@Observer
            }

            view!!.findViewById<LinearLayout>(R.id.mSchPublishTitle).visibility = View.GONE

            if (isOtherLook) {
                otherLookSetTabLayout(it!!)
            } else {
                // The account match is checked before the auth state, so that account gets its own
                // tabs even when authenticated.
                if (schoolMainPagerBean?.userNumber == studentParentSchoolAccount) {
                    //判断是否是监护账号，就不需要昵称取代tab
                    initStudentParentSchoolTab()
                } else if (isAuthedState) {
                    initAuthTab()

                } else {
                    initNoAuthTab()

                }
            }
        })

        // Redraws only. Unlike mSchoolMainPagerLD, it leaves the auth flags and the stored bean
        // unchanged and starts no tab request.
        mPresenter?.mSchoolMainPagerLD2?.observe(this, Observer {
            setData2View(it)
        })

        mPresenter?.onRefreshFinishedLD?.observe(this, Observer {
            view!!.findViewById<MyLinearLayoutScroll>(R.id.llTopParent).onRefreshFinished()
        })

        mPresenter?.userCreateSchoolHasDynamicLD?.observe(this, Observer {
            // When false, the request falls back to the normal tab list, and mainPageTabLD then
            // chooses between tabs and the nickname header.
            if (it) {
                //已有动态
                val list = ArrayList<TabDataBean>()
                list.add(TabDataBean(1, "动态", 4))

                view!!.findViewById<TabLayout>(R.id.mTabLayout).visibility = View.GONE
                view!!.findViewById<LinearLayout>(R.id.mSchPublishTitle).visibility = View.VISIBLE
                view!!.findViewById<TextView>(R.id.tvNoPublishInfo).visibility = View.GONE
                view!!.findViewById<TextView>(R.id.tvSchPublish).visibility = View.GONE
                view!!.findViewById<ImageView>(R.id.ivSchPublishIcon).setImageResource(R.mipmap.parent_teacher_publish)

                initUserCreateSchoolTab()
            } else {
                //显示tab或者显示昵称取代tab
                mPresenter?.getTabDataList(schoolId)
            }
        })

        mPresenter?.weekNewVideoCourseLD?.observe(this, Observer {
            this.onWeekNewVideoCourse(it)
        })

        mPresenter?.mTopNewsLD?.observe(this, Observer {
            this.onMTopNews(it)
        })

        mPresenter?.modifyMainPagerBGLD?.observe(this, Observer {
            this.onModifyMainPagerBG(it)
        })

        mPresenter?.addUserCreateSchoolLD?.observe(this, Observer {
            this.onAddUserCreateSchool(it)
        })
        mPresenter?.modifyPersonHeaderImgLD?.observe(this, Observer {
            this.onModifyPersonHeaderImg(it)
        })

        mPresenter?.giveFlower?.observe(this, Observer {
            this.onGiveFlower(it)
        })

        mPresenter?.otherPeopleGiveFlower?.observe(this, Observer {
            this.onOtherPeopleGiveFlower(it)
        })

        mPresenter?.mainPagerCourseLD?.observe(this, Observer {
            this.onMainPagerCourse(it)
        })

        mPresenter?.mainPagerBoutiqueRecommendLD?.observe(this, Observer {
            this.onMainPagerBoutiqueRecommend(it)
        })

        mPresenter?.platformRecommendNumLD?.observe(this, Observer {
            this.onPlatformRecommendNum(it)
        })

        mPresenter?.findLastedRecordLD?.observe(this, Observer {
            this.onFindLastedRecord(it)
        })

        mPresenter?.fansNumberLD?.observe(this, Observer {
            onFansNumber(it)
        })

        mPresenter?.careNumberLD?.observe(this, Observer {
            onCareNumber(it)
        })

        mPresenter?.userAccessNumLD?.observe(this, Observer {
            onUserAccessNum(it)
        })

        mPresenter?.parentCountLD?.observe(this, Observer {
            onParentCount(it)
        })

        mPresenter?.teacherCountLD?.observe(this, Observer {
            onTeacherCount(it)
        })

        mPresenter?.mineSendOrReceivedConsultLD?.observe(this, Observer {
            onMineSendOrReceivedConsult(it)
        })

        mPresenter?.checkCycleTaskLD?.observe(this, Observer {
            this.onCheckCycleTask(it)
        })

        // Owned by this fragment rather than the presenter, so only code here can post to it.
        deleteAnimalLD.observe(this, Observer {
            onDeleteAnimal(it)
        })
    }

    private var schoolMainPagerBean: SchoolMainPagerBean? = null
    private var studentParentSchoolAccount = "5657865502"
    private val deleteAnimalLD = MutableLiveData<Boolean>() //删除动物

}
