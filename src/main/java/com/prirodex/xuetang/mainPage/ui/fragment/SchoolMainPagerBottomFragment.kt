/*
 * Builds the lower part of a school's main page: one NestedScrollView, nsConsult, holds stacked
 * sections for moments, articles, live courses, video courses and scholarship courses, and each
 * section is a RecyclerView that cannot scroll by itself. initData reads the arguments, subscribes
 * to the presenter's LiveData, builds the adapters, requests each section's first page and then
 * wires the scroll listener. Each result comes back through an observer that fills the matching
 * adapter and records in tabLoadMoreStateMap whether another page may exist. Scrolling nsConsult
 * works out which section is in view, reports it through callBackSelTab and asks for that
 * section's next page. updateTabClickType works the other way: it scrolls to a section the host
 * picked and holds tabClickLock until the scroll gets there. setLoadTabDataCounts or
 * setScrollPosition must be called before initData, because loadSortData only requests the
 * sections they name.
 */
package com.prirodex.xuetang.mainPage.ui.fragment

import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.utils.ListUtils
import com.prirodex.xuetang.common.utils.StringUtil
import com.prirodex.xuetang.common.utils.UserInfoUtil
import com.prirodex.xuetang.common.utils.UtilDpOrPx
import com.prirodex.xuetang.common.utils.shared_preferences.Preferences
import com.prirodex.xuetang.discover.PublishArticleActivity
import com.prirodex.xuetang.discover.PublishMomentsActivity
import com.prirodex.xuetang.discover.adapter.MomentAdapter
import com.prirodex.xuetang.discover.bean.EBArticleStatus
import com.prirodex.xuetang.discover.bean.EBMomentArticleReadNum
import com.prirodex.xuetang.discover.bean.EBMomentStatus
import com.prirodex.xuetang.discover.bean.MomentCommentData
import com.prirodex.xuetang.discover.bean.MomentCommentDelete
import com.prirodex.xuetang.discover.bean.MomentMultiEntity
import com.prirodex.xuetang.goodContent.GoodContentListFragment
import com.prirodex.xuetang.live.bean.JumpRecordBean
import com.prirodex.xuetang.live.ui.activity.LiveCourseActivity
import com.prirodex.xuetang.main.adapter.LinearLayoutDivider
import com.prirodex.xuetang.main.adapter.LiveVideoAdapter
import com.prirodex.xuetang.main.bean.ArticleBean2
import com.prirodex.xuetang.main.presenter.ConsultMainPresenter
import com.prirodex.xuetang.plan.task.GoodContentListTypeEnum
import com.prirodex.xuetang.publish.adapter.MeArticleAdapter
import com.prirodex.xuetang.publish.adapter.MeScholarshipAdapter
import com.prirodex.xuetang.publish.adapter.MeVideoAdapter
import com.prirodex.xuetang.user.minepage.MinePageUtil
import com.prirodex.xuetang.videoClass.bean.HomeVideoCourseBean
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinFragment
import com.prirodex.xuetang.videoClass.view.JumpCourseDetailUtils

import kotlinx.android.synthetic.main.fragment_school_main_pager_bottom.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * All five sections share one scroll position, one load-more-in-flight flag and one selected-tab
 * value, so at most one load-more request is outstanding at a time across every section.
 */
class SchoolMainPagerBottomFragment : BaseKotlinFragment<ConsultMainPresenter>() {

    private var meScholarshipAdapter: MeScholarshipAdapter? = null
    private var meVideoAdapter: MeVideoAdapter? = null
    private var meArticleAdapter: MeArticleAdapter? = null
    private var meLiveCourseAdapter: LiveVideoAdapter? = null
    private var momentAdapter: MomentAdapter? = null

    /**
     * Id of the user whose content is listed; every presenter request passes it, and comparing it
     * with the signed-in user sets isOtherType.
     */
    private var schoolId = ""
    /**
     * Placeholders only; initDeliverParam overwrites all four from the arguments bundle before
     * anything reads them.
     */
    private var showType = 1
    private var roleType = 23
    private var authStatus = -1

    private var deletePosition = 0
    private var isDeleting = false
    private var scrollPosHashMap: HashMap<String, Int>? = null

    /**
     * Adapters are built before loadSortData sends requests, so an arriving result reaches a real
     * adapter instead of a ?. call that quietly does nothing.
     */
    override fun initData(savedInstanceState: Bundle?) {
        initDeliverParam()
        addObserveListener()
        initAdapterData()
        loadSortData()
        initViewClickListener()
        // These two counts only decide whether the synced-content and platform-recommended child
        // lists are attached at all; their items are loaded by those child fragments.
        mPresenter?.mineSyncGoodThing(schoolId, roleType.toString())
        mPresenter?.getPlatformRecommendNum(schoolId, roleType.toString())
    }

    private fun initDeliverParam() {
        // Bundle.getInt returns 0 for a missing key, so the defaults after ?: apply only when
        // arguments is null; a bundle without "showType" yields 0, not 1.
        schoolId = arguments?.getString("schoolId") ?: ""
        showType = arguments?.getInt("showType") ?: 1
        roleType = arguments?.getInt("roleType") ?: 23
        authStatus = arguments?.getInt("authStatus") ?: -1
        // authState is the copy the empty-section publish buttons check.
        authState = authStatus
        // True when the page belongs to someone else; their empty sections keep their current
        // views instead of switching to the publish prompt.
        isOtherType = (schoolId != UserInfoUtil.getUserId())
    }

    private fun addObserveListener() {
        mPresenter?.platformRecommendNumLD?.observe(
            this@SchoolMainPagerBottomFragment,
            Observer {
                val sendListCount = it?.count
                // Elvis binds tighter than >, so this reads (count ?: 0) > 0; a null result or
                // null count gives 0 and hides both views.
                if (sendListCount ?: 0 > 0) {
                    rvPlatFormSyncNewContent.visibility = View.VISIBLE
                    ivSyncNewContent.visibility = View.VISIBLE
                    //如果有被发布的内容,那么可以添加平台推荐内容的fragment
                    childFragmentManager.beginTransaction().add(
                        R.id.rvPlatFormSyncNewContent,
                        GoodContentListFragment.getInstance(
                            GoodContentListTypeEnum.PlatformRecommendList, userId =
                            schoolId, identity = roleType, isAuth = authStatus, isSchoolMainPager = true
                        )
                    ).commit()
                } else {
                    rvPlatFormSyncNewContent.visibility = View.GONE
                    ivSyncNewContent.visibility = View.GONE
                }
            }
        )

        mPresenter?.mineSyncGoodThingLD?.observe(
            this@SchoolMainPagerBottomFragment,
            Observer {
                // A null result hides the synced block and its header image and skips the count
                // check below.
                if (it == null) {
                    flSchoolSynContent.visibility = View.GONE
                    ivLatestRelease.visibility = View.GONE
                    return@Observer
                }
                // Any non-zero total of the five counts shows the block; for example 0 + 2 + 0 + 0
                // + 0 = 2 attaches the MySyncList child list.
                if (it.count + it.articleCount + it.liveCount + it.videoCount + it.scholarshipVideoCount > 0) {
                    flSchoolSynContent.visibility = View.VISIBLE
                    ivLatestRelease.visibility = View.VISIBLE
                    //如果有同步的内容,那么可以添加同步内容的fragment
                    childFragmentManager.beginTransaction().add(
                        R.id.flSchoolSynContent,
                        GoodContentListFragment.getInstance(
                            GoodContentListTypeEnum.MySyncList, userId = schoolId,
                            identity = roleType,
                            isAuth = authStatus, isSchoolMainPager = true
                        )
                    ).commit()
                } else {
                    flSchoolSynContent.visibility = View.GONE
                    ivLatestRelease.visibility = View.GONE
                }
            }
        )
        //监听动态数据更新
        mPresenter?.momentListLD?.observe(this@SchoolMainPagerBottomFragment, Observer {
            // First page of moments: each item is wrapped in a MomentMultiEntity and the adapter's
            // data is replaced, not extended.
            val isEmpty = ListUtils.isEmpty(it)
            if (!isEmpty) {
                rvDynaContent.visibility = View.VISIBLE
                vDyna.visibility = View.VISIBLE
                rlDynaContentEmpty.visibility = View.GONE
                val mutableMomentList = mutableListOf<MomentMultiEntity>()
                for (moment in it) {
                    mutableMomentList.add(MomentMultiEntity(moment))
                }
                momentAdapter?.setNewData(mutableMomentList.toList())
                // Pages are treated as ten items long: 10 received keeps load-more on, and 7 turns
                // it off because a short page means the end was reached.
                tabLoadMoreStateMap[TAB_MOMENT] = it.size >= 10
            } else {
                // Only on the user's own page does an empty result clear the list and show the
                // empty prompt with its publish button.
                if (!isOtherType) {
                    //需判断data数据 如果为自己数据 才显示
                    momentAdapter?.setNewData(emptyList())
                    rvDynaContent.visibility = View.GONE
                    vDyna.visibility = View.GONE
                    rlDynaContentEmpty.visibility = View.VISIBLE
                    tvDynaPublish.setOnClickListener {
                        // An authState of 1 opens the publish screen directly; any other value
                        // goes to MinePageUtil.checkQualificationStatus instead.
                        if (authState == 1) {
                            PublishMomentsActivity.startAct(requireContext())
                        } else {
                            mContext?.let { context ->
                                MinePageUtil.checkQualificationStatus(
                                    3,
                                    context
                                )
                            }
                        }
                    }
                }

                // Runs on both the own and the other branch, so an empty section never asks for
                // more when scrolled.
                tabLoadMoreStateMap[TAB_MOMENT] = false
            }
        })

        mPresenter?.momentListMoreLD?.observe(this@SchoolMainPagerBottomFragment, Observer {
            // The in-flight flag is cleared before anything else, even for an empty page, so the
            // next downward scroll can request again.
            loadMoreDataingState = false
            val isEmpty = ListUtils.isEmpty(it)
            if (!isEmpty) {
                val mutableMomentList = mutableListOf<MomentMultiEntity>()
                for (moment in it) {
                    mutableMomentList.add(MomentMultiEntity(moment))
                }
                // Next page is appended behind what the first-page observer set.
                momentAdapter?.addData(mutableMomentList)
                tabLoadMoreStateMap[TAB_MOMENT] = it.size >= 10
            } else {
                tabLoadMoreStateMap[TAB_MOMENT] = false
            }
            srl_refresh.finishLoadMore()
        })

        mPresenter?.articleBeanListLD?.observe(this@SchoolMainPagerBottomFragment, Observer {
            val isEmpty = ListUtils.isEmpty(it)
            if (!isEmpty) {
                // articleBeanList is the list meArticleAdapter was built on, so it is emptied and
                // refilled in place and then the adapter is told to redraw.
                articleBeanList.clear()
                rvArticleContent.visibility = View.VISIBLE
                vArticle.visibility = View.VISIBLE
                rlArticleContentEmpty.visibility = View.GONE
                articleBeanList.addAll(it)
                meArticleAdapter?.notifyDataSetChanged()
                tabLoadMoreStateMap[TAB_ARTICLE] = it.size >= 10
            } else {
                if (!isOtherType) {
                    // Own empty page: the shared list is emptied so the adapter shows no stale
                    // articles behind the empty prompt.
                    articleBeanList.clear()
                    //需判断data数据 如果为自己数据 才显示
                    meArticleAdapter?.notifyDataSetChanged()
                    rvArticleContent.visibility = View.GONE
                    vArticle.visibility = View.GONE
                    rlArticleContentEmpty.visibility = View.VISIBLE
                    tvArticlePublish.setOnClickListener {
                        if (authState == 1) {
                            PublishArticleActivity.startAct(requireContext())
                        } else {
                            mContext?.let { context ->
                                MinePageUtil.checkQualificationStatus(
                                    3,
                                    context
                                )
                            }
                        }
                    }
                }
                tabLoadMoreStateMap[TAB_ARTICLE] = false
            }
        })

        mPresenter?.articleMoreListLD?.observe(this@SchoolMainPagerBottomFragment, Observer {
            loadMoreDataingState = false
            val isEmpty = ListUtils.isEmpty(it)
            if (!isEmpty) {
                // Appends to the same shared list; load-more turns off when fewer than ten arrive.
                articleBeanList.addAll(it!!)
                meArticleAdapter?.notifyDataSetChanged()
                tabLoadMoreStateMap[TAB_ARTICLE] = it.size >= 10
            } else {
                tabLoadMoreStateMap[TAB_ARTICLE] = false
            }
            srl_refresh.finishLoadMore()
        })

        mPresenter?.myLiveCourseLD?.observe(this@SchoolMainPagerBottomFragment, Observer {
            val isEmpty = ListUtils.isEmpty(it)
            if (!isEmpty) {
                rvLiveContent.visibility = View.VISIBLE
                vLive.visibility = View.VISIBLE
                rlLiveContentEmpty.visibility = View.GONE
                // The adapter starts from emptyList(), so the first non-empty batch goes in with
                // setNewData and later ones are appended with addData.
                if (meLiveCourseAdapter?.itemCount == 0) {
                    meLiveCourseAdapter?.setNewData(it)
                } else {
                    meLiveCourseAdapter?.addData(it)
                }
                tabLoadMoreStateMap[TAB_LIVE] = it.size >= 10
            } else {
                if (!isOtherType) {
                    //需判断data数据 如果为自己数据 才显示
                    rvLiveContent.visibility = View.GONE
                    vLive.visibility = View.GONE
                    rlLiveContentEmpty.visibility = View.VISIBLE
                    tvLivePublish.setOnClickListener {
                        // Live, video and scholarship sections do not publish here; they pass
                        // their TAB_ code to the host through emptyPublishCallback.
                        emptyPublishCallback?.let {
                            it.invoke(TAB_LIVE)
                        }
                    }
                }

                tabLoadMoreStateMap[TAB_LIVE] = false
            }
        })

        mPresenter?.myLiveCourseMoreLD?.observe(this@SchoolMainPagerBottomFragment, Observer {
            loadMoreDataingState = false
            val isEmpty = ListUtils.isEmpty(it)
            if (!isEmpty) {
                if (meLiveCourseAdapter?.itemCount == 0) {
                    meLiveCourseAdapter?.setNewData(it)
                } else {
                    meLiveCourseAdapter?.addData(it)
                }
                tabLoadMoreStateMap[TAB_LIVE] = it.size >= 10
            } else {
                tabLoadMoreStateMap[TAB_LIVE] = false
            }
            srl_refresh.finishLoadMore()
        })

        mPresenter?.homeVideoCourseListLD?.observe(this@SchoolMainPagerBottomFragment, Observer {
            val isEmpty = ListUtils.isEmpty(it)
            if (!isEmpty) {
                rvVideoContent.visibility = View.VISIBLE
                vVideo.visibility = View.VISIBLE
                rlVideoContentEmpty.visibility = View.GONE
                // Items are added to homeVideoCourseList, the list meVideoAdapter reads, then the
                // adapter redraws.
                homeVideoCourseList.addAll(it)
                meVideoAdapter?.notifyDataSetChanged()
                tabLoadMoreStateMap[TAB_VIDEO] = it.size >= 10
            } else {
                if (!isOtherType) {
                    //需判断data数据 如果为自己数据 才显示
                    rvVideoContent.visibility = View.GONE
                    vVideo.visibility = View.GONE
                    rlVideoContentEmpty.visibility = View.VISIBLE
                    tvVideoPublish.setOnClickListener {
                        emptyPublishCallback?.let {
                            it.invoke(TAB_VIDEO)
                        }
                    }
                }

                tabLoadMoreStateMap[TAB_VIDEO] = false
            }
        })

        mPresenter?.homeVideoCourseListMoreLD?.observe(this@SchoolMainPagerBottomFragment, Observer {
            loadMoreDataingState = false
            val isEmpty = ListUtils.isEmpty(it)
            if (!isEmpty) {
                homeVideoCourseList.addAll(it!!)
                meVideoAdapter?.notifyDataSetChanged()
                tabLoadMoreStateMap[TAB_VIDEO] = it.size >= 10
            } else {
                tabLoadMoreStateMap[TAB_VIDEO] = false
            }
            srl_refresh.finishLoadMore()
        })

        mPresenter?.homeScholarCourseListLD?.observe(this@SchoolMainPagerBottomFragment, Observer {
            val isEmpty = ListUtils.isEmpty(it)
            if (!isEmpty) {
                rvScholarContent.visibility = View.VISIBLE
                vScholar.visibility = View.VISIBLE
                rlScholarContentEmpty.visibility = View.GONE
                // Same pattern as videos, using homeScholarCourseBeanList shared with
                // meScholarshipAdapter.
                homeScholarCourseBeanList.addAll(it!!)
                meScholarshipAdapter?.notifyDataSetChanged()
                tabLoadMoreStateMap[TAB_SCHOLAR] = it.size >= 10
            } else {
                if (!isOtherType) {
                    //需判断data数据 如果为自己数据 才显示
                    rvScholarContent.visibility = View.GONE
                    vScholar.visibility = View.GONE
                    rlScholarContentEmpty.visibility = View.VISIBLE
                    tvScholarPublish.setOnClickListener {
                        emptyPublishCallback?.let {
                            it.invoke(TAB_SCHOLAR)
                        }
                    }
                }
                tabLoadMoreStateMap[TAB_SCHOLAR] = false
            }
        })

        mPresenter?.homeScholarCourseListMoreLD?.observe(this@SchoolMainPagerBottomFragment, Observer {
            loadMoreDataingState = false
            val isEmpty = ListUtils.isEmpty(it)
            if (!isEmpty) {
                homeScholarCourseBeanList.addAll(it!!)
                meScholarshipAdapter?.notifyDataSetChanged()
                tabLoadMoreStateMap[TAB_SCHOLAR] = it.size >= 10
            } else {
                tabLoadMoreStateMap[TAB_SCHOLAR] = false
            }
            srl_refresh.finishLoadMore()
        })
    }

    private fun initAdapterData() {
        // Pull-to-refresh and the footer load-more are both off; paging is driven only by the
        // nsConsult scroll listener.
        srl_refresh.setEnableRefresh(false)
        srl_refresh.setEnableLoadMore(false)

        ////////////初始化动态////////
        val mutableMutableMomentList = mutableListOf<MomentMultiEntity>()
        // Starts with an empty list; the moment observers replace or extend it through setNewData
        // and addData.
        momentAdapter = MomentAdapter(mutableMutableMomentList,3)
        //禁止rv嵌套滑动
        rvDynaContent.layoutManager = getLayoutManager()
        rvDynaContent.adapter = momentAdapter
        // A zero change duration stops the cross-fade when a single moment is updated in place,
        // such as by the EventBus handlers below.
        rvDynaContent.itemAnimator?.changeDuration = 0
        // Puts a 9dp divider in colour eeeeee between moment items.
        rvDynaContent.addItemDecoration(
            LinearLayoutDivider(
                requireContext(), 1,
                UtilDpOrPx.dp2px(mContext, 9F), resources.getColor(R.color.color_eeeeee)
            )
        )

        ///////////初始化头条数据///////////
        rvArticleContent.layoutManager = getLayoutManager()
        // Built on articleBeanList itself, which the observers mutate before calling
        // notifyDataSetChanged.
        meArticleAdapter = MeArticleAdapter(articleBeanList, true)
        rvArticleContent.adapter = meArticleAdapter

        ///////////初始化直播课///////////
        rvLiveContent.layoutManager = getLayoutManager()
        // Starts empty; see the itemCount check in the live observers.
        meLiveCourseAdapter = LiveVideoAdapter(emptyList(), false)
        rvLiveContent.adapter = meLiveCourseAdapter

        ///////////初始化视频课///////////
        rvVideoContent.layoutManager = getLayoutManager()
        // Editing is allowed only when schoolId equals the user id stored in Preferences.
        meVideoAdapter = MeVideoAdapter(
            homeVideoCourseList,
            isCanEdit = schoolId == Preferences.getUserId(),
            isMainPage = true, organiseId = schoolId
        )
        rvVideoContent.adapter = meVideoAdapter

        //////////初始化奖学金列表///////////
        rvScholarContent.layoutManager = getLayoutManager()
        meScholarshipAdapter = MeScholarshipAdapter(homeScholarCourseBeanList)
        rvScholarContent.adapter = meScholarshipAdapter
    }

    /**
     * Vertical scrolling is turned off so each list is laid out at full height and nsConsult does
     * all the scrolling; a new instance is made per call because RecyclerView rejects a layout
     * manager already attached to another list.
     */
    private fun getLayoutManager(): LinearLayoutManager {
        return object : LinearLayoutManager(requireContext()) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
    }

    /**
     * When setScrollPosition supplied a map, its TAG_ keys choose the sections to load; otherwise
     * the TAB_ codes from setLoadTabDataCounts do, and if neither was set nothing is requested.
     */
    private fun loadSortData() {
        if (scrollPosHashMap != null) {
            // Requests go out in the HashMap's key order, which is not the on-screen order; each
            // one answers through its own LiveData, so order does not matter.
            scrollPosHashMap!!.keys.forEach {
                when (it) {
                    TAG_LIVE_COURSE -> {
                        mPresenter?.getLiveCourseList(userId = schoolId)
                    }
                    TAG_HOME_VIDEO_COURSE -> {
                        mPresenter?.getHomeVideoCourseData(userId = schoolId)

                    }
                    TAG_HOME_SCHOLAR_COURSE -> {
                        mPresenter?.getHomeScholarCourseData(userId = schoolId)
                    }
                    TAG_ARTICLE -> {
                        mPresenter?.getArticleBeanList(userId = schoolId)
                    }
                    TAG_MOMENT -> {
                        // With showType 3 the moment list is requested with isUserCreateSchool
                        // set; the same choice is repeated for load-more in loadMoreTabHideView.
                        if (showType == 3) mPresenter?.updateMomentListByUserId(
                            userId = schoolId,
                            isUserCreateSchool = true
                        )
                        else
                            mPresenter?.updateMomentListByUserId(userId = schoolId)

                    }
                }
            }
        } else {
            // Each TAB_ code in loadDataTypes triggers one first-page request for that section.
            for (value in loadDataTypes) {
                when (value) {
                    TAB_MOMENT -> {
                        if (showType == 3) mPresenter?.updateMomentListByUserId(
                            userId = schoolId,
                            isUserCreateSchool = true
                        )
                        else
                            mPresenter?.updateMomentListByUserId(userId = schoolId)
                    }

                    TAB_ARTICLE -> {
                        // 文章
                        mPresenter?.getArticleBeanList(userId = schoolId)
                    }
                    TAB_LIVE -> {
                        // 直播
                        mPresenter?.getLiveCourseList(userId = schoolId)
                    }
                    TAB_VIDEO -> {
                        // 视频
                        mPresenter?.getHomeVideoCourseData(userId = schoolId)
                    }
                    TAB_SCHOLAR -> {
                        // 奖学金课
                        mPresenter?.getHomeScholarCourseData(userId = schoolId)
                    }
                }
            }
        }
    }

    /**
     * Exposes nsConsult as this fragment's scroll view to the base class.
     */
    override fun getCurrentScrollView(): NestedScrollView? {
        return nsConsult
    }


    private fun initViewClickListener() {
        // Passes nsConsult to recyclerViewCallback when one is set.
        recyclerViewCallback?.invoke(nsConsult)
        meLiveCourseAdapter?.setOnClickListener(object : LiveVideoAdapter.OnClickLister {
            override fun onClick(courseId: String, title: String) {
                // A jump record is pushed only when PAGER_LIST already holds entries.
                if (LiveCourseActivity.PAGER_LIST.size > 0) {
                    LiveCourseActivity.PAGER_LIST.push(JumpRecordBean("", "", 4, "", ""))
                }
                // The host context must be an AppCompatActivity; the cast throws otherwise, as it
                // does in createPresenter.
                JumpCourseDetailUtils.jumpToLivePage(mContext as AppCompatActivity, courseId)
            }
        })

        // Each scroll event either checks whether a tab-driven scroll has arrived or works out the
        // section under scrollY; scrollviewFlag marks the span of this work.
        nsConsult.setOnScrollChangeListener { _: NestedScrollView?, _: Int, scrollY: Int, _: Int, oldScrollY: Int ->
            scrollviewFlag = true
            scrollviewY = scrollY
            // While locked, the selected tab is kept as the host set it; only the arrival checks
            // below can release the lock.
            if (tabClickLock) {
                // At the very top the lock is released only when moments were the target; another
                // target keeps it until its own check passes.
                if (scrollviewY == 0) {
                    if (tabClickType == TAB_MOMENT) {
                        tabClickLock = false
                    }
                } else {
                    when (tabClickType) {
                        TAB_MOMENT -> {
                            //动态
                            judgeScrollCancelTabClickLock(
                                layoutTab = llDynaContent,
                                scrollY = scrollviewY
                            )
                        }
                        TAB_ARTICLE -> {
                            //资讯
                            judgeScrollCancelTabClickLock(
                                layoutTab = llArticleContent,
                                scrollY = scrollviewY
                            )
                        }
                        TAB_LIVE -> {
                            //直播
                            judgeScrollCancelTabClickLock(
                                layoutTab = llLiveContent,
                                scrollY = scrollviewY
                            )
                        }
                        TAB_VIDEO -> {
                            //视频
                            judgeScrollCancelTabClickLock(
                                layoutTab = llVideoContent,
                                scrollY = scrollviewY
                            )
                        }
                        TAB_SCHOLAR -> {
                            //奖学金
                            judgeScrollCancelTabClickLock(
                                layoutTab = llScholarContent,
                                scrollY = scrollviewY
                            )
                        }
                    }
                }
            } else {
                //获取当前滑动距离在哪个范围段, 从而定位显示某一个标签
                if (scrollviewY < llDynaContent.top) {
                    //在所有标签的最顶端
                    if (tabClickType != TAB_MOMENT) {
                        // Above the moment section's top, tab index 0 is always reported, even
                        // when a scroll-position map exists.
                        tabClickType = TAB_MOMENT
                        callBackSelTab?.invoke(0)
                    }
                } else if (scrollviewY >= llDynaContent.top && scrollviewY < llArticleContent.top) {
                    //动态
                    if (tabClickType != TAB_MOMENT) {
                        tabClickType = TAB_MOMENT
                        // Without a map the fixed indexes 0 to 4 are reported; with one, the index
                        // comes from the section's TAG_ key, and a missing key reports nothing.
                        if (scrollPosHashMap == null) {
                            callBackSelTab?.invoke(0)
                        } else {
                            scrollPosHashMap!![TAG_MOMENT]?.let { callBackSelTab?.invoke(it) }
                        }
                    }
                    // Load-more fires anywhere inside the section, not only at its bottom, when
                    // the section may have more, the scroll is downward and no request is in
                    // flight; for example, moving from 1500 to 1520 inside the moment section
                    // requests the next moment page once.
                    if (tabLoadMoreStateMap[TAB_MOMENT] == true) {
                        if (scrollviewY > oldScrollY && !loadMoreDataingState) {
                            loadMoreDataingState = true
                            loadMoreType = MORE_MOMENT
                            loadMoreTabHideView()
                        }
                    }
                } else if (scrollviewY >= llArticleContent.top && scrollviewY < llLiveContent.top) {
                    //头条
                    if (tabClickType != TAB_ARTICLE) {
                        // Articles own the range from llArticleContent.top up to
                        // llLiveContent.top; the later branches split the rest the same way, down
                        // to the scholarship section.
                        tabClickType = TAB_ARTICLE
                        if (scrollPosHashMap == null) {
                            callBackSelTab?.invoke(1)
                        } else {
                            scrollPosHashMap!![TAG_ARTICLE]?.let { callBackSelTab?.invoke(it) }
                        }
                    }
                    if (tabLoadMoreStateMap[TAB_ARTICLE] == true) {
                        if (scrollviewY > oldScrollY && !loadMoreDataingState) {
                            loadMoreDataingState = true
                            loadMoreType = MORE_ARTICLE
                            loadMoreTabHideView()
                        }
                    }
                } else if (scrollviewY >= llLiveContent.top && scrollviewY < llVideoContent.top) {
                    //直播
                    if (tabClickType != TAB_LIVE) {
                        tabClickType = TAB_LIVE
                        if (scrollPosHashMap == null) {
                            callBackSelTab?.invoke(2)
                        } else {
                            scrollPosHashMap!![TAG_LIVE_COURSE]?.let { callBackSelTab?.invoke(it) }
                        }
                    }
                    if (tabLoadMoreStateMap[TAB_LIVE] == true) {
                        if (scrollviewY > oldScrollY && !loadMoreDataingState) {
                            loadMoreDataingState = true
                            loadMoreType = MORE_LIVE
                            loadMoreTabHideView()
                        }
                    }
                } else if (scrollviewY >= llVideoContent.top && scrollviewY < llScholarContent.top) {
                    //视频课
                    if (tabClickType != TAB_VIDEO) {
                        tabClickType = TAB_VIDEO
                        if (scrollPosHashMap == null) {
                            callBackSelTab?.invoke(3)
                        } else {
                            scrollPosHashMap!![TAG_HOME_VIDEO_COURSE]?.let { callBackSelTab?.invoke(it) }
                        }
                    }

                    if (tabLoadMoreStateMap[TAB_VIDEO] == true) {
                        if (scrollviewY > oldScrollY && !loadMoreDataingState) {
                            loadMoreDataingState = true
                            loadMoreType = MORE_VIDEO
                            loadMoreTabHideView()
                        }
                    }
                } else if (scrollviewY >= llScholarContent.top) {
                    //奖学金
                    if (tabClickType != TAB_SCHOLAR) {
                        // The scholarship section has no lower bound, so everything from its top
                        // down to the end of the content selects it.
                        tabClickType = TAB_SCHOLAR
                        if (scrollPosHashMap == null) {
                            callBackSelTab?.invoke(4)
                        } else {
                            scrollPosHashMap!![TAG_HOME_SCHOLAR_COURSE]?.let { callBackSelTab?.invoke(it) }
                        }
                    }
                    if (tabLoadMoreStateMap[TAB_SCHOLAR] == true) {
                        if (scrollviewY > oldScrollY && !loadMoreDataingState) {
                            loadMoreDataingState = true
                            loadMoreType = MORE_SCHOLAR
                            loadMoreTabHideView()
                        }
                    }
                }
            }
            // Reset after the listener's work so a later updateTabClickType from outside does
            // scroll.
            scrollviewFlag = false
        }

    }

    /**
     * Releases the lock when the target's top is reachable and the scroll sits exactly on it, or
     * when the scroll has hit the end; with max 2000 and a target top of 2400, the lock is
     * released on reaching 2000.
     */
    private fun judgeScrollCancelTabClickLock(layoutTab: View, scrollY: Int) {
        val scrollMaxDistance = getScrollMaxDistance()
        if (layoutTab.top <= scrollMaxDistance && layoutTab.top == scrollY) {
            tabClickLock = false
        } else if (scrollMaxDistance == scrollY) {
            tabClickLock = false
        }
    }

    /**
     * 返回NestedScrollView最大可滚动距离
     */
    private fun getScrollMaxDistance(): Int {
        // Content height of llData minus the viewport height of nsConsult; for example 3000 - 1000
        // = 2000 pixels.
        return llData.height - nsConsult.height
    }

    /**
     * Sends the next-page request for the section loadMoreType names; the matching More observer
     * clears loadMoreDataingState when the result arrives.
     */
    private fun loadMoreTabHideView() {
        when (loadMoreType) {
            MORE_MOMENT -> {
                if (showType == 3)
                    mPresenter?.updateMomentMoreListByUserId(schoolId, true)
                else mPresenter?.updateMomentMoreListByUserId(schoolId)
            }
            MORE_ARTICLE -> mPresenter?.getArticleMoreList(userId = schoolId)
            MORE_LIVE -> mPresenter?.getLiveCourseMoreList(userId = schoolId)
            MORE_VIDEO -> mPresenter?.getHomeVideoCourseMore(userId = schoolId)
            MORE_SCHOLAR -> mPresenter?.getHomeScholarCourseMore(userId = schoolId)
        }
    }

    /**
     * Layout holding nsConsult, llData and every section view used through the synthetic imports.
     */
    override fun getLayout(): Int {
        return R.layout.fragment_school_main_pager_bottom
    }

    /**
     * The presenter is built on the host activity, so the host must be an AppCompatActivity.
     */
    override fun createPresenter(): ConsultMainPresenter {
        return ConsultMainPresenter(mContext as AppCompatActivity)
    }

    //监听空页面点击发布通知
    private var emptyPublishCallback: ((Int) -> Unit)? = null
    /**
     * Copy of authStatus, set in initDeliverParam; 1 lets the empty-section buttons open the
     * publish screens.
     */
    private var authState = 0
    private var isOtherType = false
    /**
     * The host sets this to receive TAB_LIVE, TAB_VIDEO or TAB_SCHOLAR when an empty section's
     * publish button is pressed.
     */
    fun emptyClickPublishCb(emptyPublishCallback: ((Int) -> Unit)?) {
        this.emptyPublishCallback = emptyPublishCallback
    }

    private var callBackSelTab: ((Int) -> Unit)? = null
    /**
     * Receives a tab index: 0 to 4 by section order without a scroll-position map, or the map's
     * value for that section's TAG_ key.
     */
    fun setCallBackSelTabListener(callBack: ((Int) -> Unit)?) {
        callBackSelTab = callBack
    }

    /**
     * One flag for all sections: set when a load-more is sent and cleared by whichever More
     * observer answers.
     */
    private var loadMoreDataingState = false
    /**
     * MORE_ code of the section whose next page was last requested.
     */
    private var loadMoreType = MORE_MOMENT

    //记录当前tab的click类型
    private var tabClickType = TAB_MOMENT

    //控制是否已点击tab滑动NSV, false表示没有tab点击动作,亦可理解为不处于"自动滑动状态",需要监听Scrollview好及时更新tab按钮
    private var tabClickLock = false

    /**
     * 标记rv的可显示多少条数据(防止当前未加载条数过多时, 随之页面增长, 加载更多条数过多且多余未加载完毕; 因一次性加载更多, 通过滑动定位是否滑落到最底端)
     * Key:类型type, 对应更多TAB_XXX, Value:是否可加载更多, true:当前类型数据完成条数达到10条, 小于10条则表示数据不足, false为空
     */
    private var tabLoadMoreStateMap: MutableMap<Int, Boolean> = mutableMapOf()

    /**
     * Last scrollY seen by the listener; judgeTabClickToScroll uses it to tell whether the view
     * already sits at the end.
     */
    private var scrollviewY = 0
    /**
     * True only while the scroll listener is running.
     */
    private var scrollviewFlag = false
    /**
     * Must be called before initData to have any effect; every listed section starts with
     * load-more allowed until its first result sets the real value.
     */
    fun setLoadTabDataCounts(loadDataTypeList: ArrayList<Int>) {
        loadDataTypes = loadDataTypeList
        loadDataTypeList.forEach {
            tabLoadMoreStateMap[it] = true
        }
    }

    /**
     * 更新tab Click type
     */
    public fun updateTabClickType(clickType: Int) {
        // The lock is set even when no scroll is started here, so the selected tab stays fixed
        // until a scroll event releases it.
        tabClickType = clickType
        tabClickLock = true
        // Skipped when called from inside the scroll listener, where nsConsult is already moving.
        if (!scrollviewFlag) {
            when (clickType) {
                TAB_MOMENT -> {
                    judgeTabClickToScroll(llDynaContent)
                }
                TAB_ARTICLE -> {
                    judgeTabClickToScroll(llArticleContent)
                }
                TAB_LIVE -> {
                    judgeTabClickToScroll(llLiveContent)
                }
                TAB_VIDEO -> {
                    judgeTabClickToScroll(llVideoContent)
                }
                TAB_SCHOLAR -> {
                    judgeTabClickToScroll(llScholarContent)
                }
            }
        }
        scrollviewFlag = false
    }

    /**
     * A reachable top is scrolled to directly; a top past the end is still scrolled to, which
     * stops at the end, unless the view is already there, in which case no scroll event would
     * follow, so the lock is released now. With max 2000, top 2400 and scrollviewY 2000 it is
     * released at once.
     */
    private fun judgeTabClickToScroll(layoutTab: View) {
        val scrollMaxDistance = getScrollMaxDistance()
        if (layoutTab.top <= scrollMaxDistance) {
            nsConsult.smoothScrollTo(0, layoutTab.top)
        } else {
            if (scrollviewY != scrollMaxDistance) {
                nsConsult.smoothScrollTo(0, layoutTab.top)
            } else {
                //当tab点击超出最大可滑动距离且当前页面已停留在最大值处,表示已完成滚动额定距离,此时左右随视图滚动而处理
                tabClickLock = false
            }
        }
    }

    /**
     * 视频/奖学金课/头条资讯数据列表
     */
    private var homeVideoCourseList: ArrayList<HomeVideoCourseBean> = arrayListOf()
    /**
     * Shared with meArticleAdapter; the first-page observer replaces its contents and the More
     * observer appends to it.
     */
    private var articleBeanList: ArrayList<ArticleBean2> = arrayListOf()
    /**
     * TAB_ codes set through setLoadTabDataCounts; read by loadSortData only when no
     * scroll-position map was given.
     */
    private var  loadDataTypes: ArrayList<Int> = arrayListOf()
    private var homeScholarCourseBeanList: ArrayList<HomeVideoCourseBean> = arrayListOf()
    private var homeScholarCourseTempList = arrayListOf<HomeVideoCourseBean>()

    /**
     * 删除回复
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun deleteMomentCommentById(data: MomentCommentDelete) {
        // Passes the event's moment and comment ids to the presenter.
        mPresenter?.deleteMomentCommentById(data.momentId, data.commentId)
    }

    /**
     * 通知刷新首页动态列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun updateCommentData(data: MomentCommentData) {
        // Returns early when the synthetic lookup yields no list, for example while the fragment
        // has no view.
        rvDynaContent ?: return
        when (rvDynaContent.layoutManager) {
            is LinearLayoutManager -> {
                // The list is updated only when its layout manager is a LinearLayoutManager, which
                // is what initAdapterData installs.
                momentAdapter?.updateCommentData(data)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun updateFocusStatus(momentStatus: EBMomentStatus) {
        rvDynaContent ?: return
        // post defers the work until after the list's pending layout pass.
        rvDynaContent?.post {
            //更新用户关注状态
            if (momentStatus.type == 8) {
                mPresenter?.updateMomentListByUserId(schoolId)
            } else {
                when (rvDynaContent?.layoutManager) {
                    is LinearLayoutManager -> {
                        // Type 6 reloads the moment list and, when schoolId is not empty, posts a
                        // fresh EBMomentStatus of type 10; any other type is patched into the
                        // matching item by the adapter.
                        if (6 == momentStatus.type) {
                            //说明是删除动态，直接刷新数据
                            mPresenter?.updateMomentListByUserId(schoolId)
                            if (!StringUtil.isEmpty(schoolId)) {
                                val status = EBMomentStatus()
                                status.type = 10
                                EventBus.getDefault().post(status)
                            }
                        } else {
                            momentAdapter?.updateMomentInfo(momentStatus)
                        }
                    }
                }
            }
        }
    }

    /**
     * 通知刷新头条点赞,查看详情后刷新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun updateArticleStatus(status: EBArticleStatus) {
        // Article status changes are applied to the moment list here; refreshMainPageInfo handles
        // the article section for the same event.
        rvDynaContent ?: return
        rvDynaContent?.post {
            when (rvDynaContent?.layoutManager) {
                is LinearLayoutManager -> {
                    momentAdapter?.updateArticleStatus(status)
                }
            }
        }
    }

    /**
     * 更新动态中文章的阅读数
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun updateMomentArticleReadNum(readNumBean: EBMomentArticleReadNum) {
        // Every read-count event is applied to the moment list, whatever its type.
        rvDynaContent ?: return
        rvDynaContent?.post {
            when (rvDynaContent?.layoutManager) {
                is LinearLayoutManager -> {
                    momentAdapter?.updateMomentArticleReadNum(readNumBean)
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun refreshMainPageInfo(ebMomentStatus: EBArticleStatus) {
        // Subscribes to the same EBArticleStatus as updateArticleStatus, so both run for each
        // event and the article section is refetched from its first page.
        mPresenter?.getArticleBeanList(userId = schoolId)
    }

    /**
     * 更新资讯列表中文章的阅读数
     */

    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun updateItemArticleReadNum(status: EBMomentArticleReadNum) {
        rvArticleContent ?: return
        // Only read-count events of type 12 reach the article list; all other types are ignored
        // here.
        if (status.type != 12) return
        rvArticleContent?.post {
            when (rvArticleContent?.layoutManager) {
                is LinearLayoutManager -> {
                    meArticleAdapter?.updateItemArticleReadNum(status)
                }
            }
        }
    }

    /**
     * Must be called before initData: a non-null map makes loadSortData use its keys and makes the
     * scroll listener report the map's values as tab indexes.
     */
    fun setScrollPosition(hashMap: HashMap<String, Int>?) {
        this.scrollPosHashMap = hashMap
    }
    /**
     * TAG_ strings are the keys of the scroll-position map, MORE_ codes choose the load-more
     * request, and TAB_ codes identify sections in tabClickType, tabLoadMoreStateMap and the host
     * callbacks.
     */
    companion object {

        /**
         * tab标志
         */
        private const val TAG_MOMENT = "动态"
        private const val TAG_ARTICLE = "头条"
        private const val TAG_LIVE_COURSE = "直播课"
        private const val TAG_HOME_VIDEO_COURSE = "视频课"
        private const val TAG_HOME_SCHOLAR_COURSE = "奖学金课"
        /**
         * Numbered 1 to 5 in the same section order as the TAB_ codes.
         */
        private const val MORE_MOMENT = 1
        private const val MORE_ARTICLE = 2
        private const val MORE_LIVE = 3
        private const val MORE_VIDEO = 4
        private const val MORE_SCHOLAR = 5

        /**
         * Same order as the sections stacked in nsConsult, from top to bottom.
         */
        private const val TAB_MOMENT = 1    //动态
        private const val TAB_ARTICLE = 2  //头条
        private const val TAB_LIVE = 3      //直播课
        private const val TAB_VIDEO = 4     //视频课
        private const val TAB_SCHOLAR = 5   //奖学金课

        /**
         * Stores the four values under the keys initDeliverParam reads; the list setters still
         * have to be called on the returned instance before it is shown.
         */
        fun getInstance(
            schoolId: String,
            showType: Int,
            roleType: Int,
            authStatus: Int
        ): SchoolMainPagerBottomFragment {
            val instance = SchoolMainPagerBottomFragment()
            val args = Bundle()
            args.putString("schoolId", schoolId)
            args.putInt("showType", showType)
            args.putInt("roleType", roleType)
            args.putInt("authStatus", authStatus)
            instance.arguments = args
            return instance
        }
    }
}
