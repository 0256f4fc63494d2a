/*
 * Builds one user's consult home page inside a single NestedScrollView (nsConsult). It shows
 * consult types, consult reviews, recommendation and sync counts, moments, articles, live and
 * video lists, and a paged list of free consults. initData reads the arguments, asks
 * ConsultMainPresenter for data, builds non-scrolling adapters, registers LiveData observers and
 * wires listeners; each observer then switches a section between its list and its empty view. The
 * scroll listener compares scrollY with the section tops to report the current tab through
 * callBackSelTab and to page the section in view. updateTabClickType goes the other way, scrolling
 * to a tapped tab and holding tabClickLock until the scroll lands. tabLoadMoreStateMap and
 * loadMoreDataingState are shared by the observers and the scroll listener, so only one section
 * page request is pending at a time.
 */
package com.prirodex.xuetang.main.view

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.prirodex.xuetang.R
import com.prirodex.xuetang.archives.view.ScrollCloseDialog
import com.prirodex.xuetang.certification.teacher.ChooseWayActivity
import com.prirodex.xuetang.chat.bean.CreateConsultServiceBean
import com.prirodex.xuetang.chat.ui.activity.ConsultServiceSetActivity
import com.prirodex.xuetang.chat.ui.activity.CreateImgTxtProductActivity
import com.prirodex.xuetang.chat.ui.activity.CreateOfflineProductActivity
import com.prirodex.xuetang.chat.ui.activity.CreatePhoneProductActivity
import com.prirodex.xuetang.common.utils.FastClickUtil
import com.prirodex.xuetang.common.utils.ListUtils
import com.prirodex.xuetang.common.utils.ScreenUtils
import com.prirodex.xuetang.common.utils.StringUtil
import com.prirodex.xuetang.common.utils.UserInfoUtil
import com.prirodex.xuetang.common.utils.UtilDpOrPx
import com.prirodex.xuetang.common.utils.shared_preferences.Preferences
import com.prirodex.xuetang.discover.MomentListFragment
import com.prirodex.xuetang.discover.PublishArticleActivity
import com.prirodex.xuetang.discover.PublishMomentsActivity
import com.prirodex.xuetang.discover.adapter.MomentAdapter
import com.prirodex.xuetang.discover.bean.EBArticleStatus
import com.prirodex.xuetang.discover.bean.EBMomentArticleReadNum
import com.prirodex.xuetang.discover.bean.EBMomentStatus
import com.prirodex.xuetang.discover.bean.MomentCommentData
import com.prirodex.xuetang.discover.bean.MomentCommentDelete
import com.prirodex.xuetang.discover.bean.MomentInfoRsp
import com.prirodex.xuetang.discover.bean.MomentMultiEntity
import com.prirodex.xuetang.flower.util.GetFlowerUtil
import com.prirodex.xuetang.goodContent.GoodContentListActivity
import com.prirodex.xuetang.live.bean.JumpRecordBean
import com.prirodex.xuetang.live.ui.activity.LiveCourseActivity
import com.prirodex.xuetang.main.NewMainActivity
import com.prirodex.xuetang.main.adapter.LinearLayoutDivider
import com.prirodex.xuetang.main.adapter.LiveVideoAdapter
import com.prirodex.xuetang.main.adapter.MainConsultAdapter
import com.prirodex.xuetang.main.bean.ArticleBean2
import com.prirodex.xuetang.main.bean.ConsultMain
import com.prirodex.xuetang.main.bean.LiveFeatureContent
import com.prirodex.xuetang.main.presenter.ConsultMainPresenter
import com.prirodex.xuetang.mainPage.adapter.ConsultCommentAdapter
import com.prirodex.xuetang.mainPage.adapter.ConsultTypeListAdapter
import com.prirodex.xuetang.mainPage.bean.ConsultComment
import com.prirodex.xuetang.mainPage.bean.ConsultType
import com.prirodex.xuetang.mainPage.ui.activity.ConsultCommentActivity
import com.prirodex.xuetang.mainPage.ui.activity.ConsultServiceDetailActivity
import com.prirodex.xuetang.mainPage.ui.activity.UserMainPagerActivity
import com.prirodex.xuetang.mainPage.ui.fragment.ConsultTipsFragment
import com.prirodex.xuetang.plan.adapter.ClassicRecommendCourseAdapter
import com.prirodex.xuetang.plan.bean.PlanCourseCount
import com.prirodex.xuetang.plan.bean.PlanCourseDetail
import com.prirodex.xuetang.plan.bean.PlanCourseMultiEntity
import com.prirodex.xuetang.plan.task.GoodContentListTypeEnum
import com.prirodex.xuetang.publish.adapter.MeArticleAdapter
import com.prirodex.xuetang.publish.adapter.MeVideoAdapter
import com.prirodex.xuetang.user.ui.activity.ConsultDetailActivity
import com.prirodex.xuetang.videoClass.bean.HomeVideoCourseBean
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinFragment
import com.prirodex.xuetang.videoClass.view.JumpCourseDetailUtils
import com.prirodex.xuetang.wxapi.bean.WXShareEventBusBean

import kotlinx.android.synthetic.main.fragment_main_consult.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The EventBus subscriber methods below change adapters or reload lists; they assume the views
 * from fragment_main_consult are still present, and most of them check rvDynaContent or
 * rvArticleContent for null first.
 */
class MainConsultFragment : BaseKotlinFragment<ConsultMainPresenter>() {

    private var consultTypeAdapter: ConsultTypeListAdapter? = null
    private var momentAdapter: MomentAdapter? = null
    private var meArticleAdapter: MeArticleAdapter? = null
    private var meLiveCourseAdapter: LiveVideoAdapter? = null
    private var meVideoAdapter: MeVideoAdapter? = null
    private var mainConsultAdapter: MainConsultAdapter? = null
    /**
     * Set by showWXShareSuccess and read once by the next onResume, which then clears it, so one
     * share success gives at most one reward call.
     */
    private var isShareSuccess: Boolean = false


    /**
     * These profile fields come from the arguments in initData and are passed on to
     * ConsultServiceDetailActivity when a consult type's detail is opened.
     */
    private var userId = ""
    private var userName = ""
    private var userHeardUrl = ""
    private var userCompany = ""
    private var userPos = ""
    /**
     * Worked out in initData by comparing userId with UserInfoUtil.getUserId(), and handed to
     * ConsultTypeListAdapter and MainConsultAdapter when they are built.
     */
    private var otherState = 0//0 是本人 1 别人
    private var authState = 0//1 已认证
    private var consultType: ConsultType? = null
    /**
     * Receives a TAB_* value each time scrolling moves tabClickType to a different section; the
     * same value is never reported twice in a row.
     */
    private var callBackSelTab: ((Int) -> Unit)? = null

    /**
     * True from a clItem click until consultProductListLD next delivers, so repeated clicks do not
     * send repeated getConsultProductList requests.
     */
    private var editConsultStateing = false
    /**
     * Updated on every clItem click, even while a request is pending, so the item clicked last is
     * the one matched when the product list arrives.
     */
    private var editConsultId = ""//操作的 咨询类型Id

    /**
     * Only the empty live and empty video views call it, with TAB_LIVE or TAB_VIDEO.
     */
    private var emptyPublishCallback: ((Int) -> Unit)? = null//空数据点击发布 跳转标签页

    /**
     * Falls back to 14 when the argument is missing; it is sent to the presenter as a string and
     * decides whether ctlRecommend can appear (roles 12, 13 and 14 only).
     */
    private var defaultRole = 14
    /**
     * MeArticleAdapter holds this same list instance, so observers clear and fill it in place and
     * then call notifyDataSetChanged; assigning a new list here would leave the adapter showing
     * the old one.
     */
    private var articleBeanList: ArrayList<ArticleBean2> = arrayListOf()//文章
    /**
     * Shared with MeVideoAdapter in the same way as articleBeanList.
     */
    private var homeVideoCourseList: ArrayList<HomeVideoCourseBean> = arrayListOf()

    /**
     * Set to true by the scroll listener when it asks for the next page of a section, and set back
     * to false by each ...MoreLD observer; while it stays true, no section pages further.
     */
    private var loadMoreDataingState = false
    /**
     * Set to true when mainConsultLD first delivers, whatever the list contains.
     */
    private var freeConsultLoadState = false
    /**
     * True after a free consult page with fewer than 10 items or with no items, which marks the
     * last page.
     */
    private var freeConsultLoadMoreState = false

    /**
     * Picks which section loadMoreTabHideView pages; the scroll listener sets it just before that
     * call.
     */
    private var loadMoreType = MORE_MOMENT

    /**
     * Keyed by TAB_* value; true means that section may have another page. A first page of 10 or
     * more items sets it true, fewer sets it false (10 moments gives true, 9 gives false).
     * setLoadTabDataCounts stores MORE_* values as keys, which works because
     * MORE_MOMENT..MORE_VIDEO and TAB_MOMENT..TAB_VIDEO are both 1..4.
     */
    private var tabLoadMoreStateMap: MutableMap<Int, Boolean> = mutableMapOf<Int, Boolean>()

    /**
     * Holds MORE_* values from setLoadTabDataCounts; loadSortData requests a first page only for
     * the sections listed here, so the list has to be set before initData runs.
     */
    private var loadDataTypes: ArrayList<Int> = arrayListOf()


    /**
     * MORE_* pick a request type and TAB_* pick a page section; the two sets share the numbers 1
     * to 4, and other code here relies on that.
     */
    companion object {
        private const val USER_ID = "USER_ID"
        private const val MORE_MOMENT = 1
        private const val MORE_ARTICLE = 2
        private const val MORE_LIVE = 3
        private const val MORE_VIDEO = 4

        private const val TAB_CONSULT = 0
        private const val TAB_MOMENT = 1
        private const val TAB_ARTICLE = 2
        private const val TAB_LIVE = 3
        private const val TAB_VIDEO = 4

        // Stores every value in the arguments Bundle under the keys that initData reads back;
        // userId goes under USER_ID and the other values under literal keys. An empty userId never
        // equals the logged-in id, so the page is then shown as another user's.
        fun getInstance(
            userId: String = "",  userName: String = "", userHeardUrl: String = "",
            userCompany: String = "", userPos: String = "", defaultRole: Int,
            authState: Int):
                MainConsultFragment {
            val fragment =
                MainConsultFragment()
            val bundle = Bundle()
            bundle.putString(USER_ID, userId)
            bundle.putString("userName", userName)
            bundle.putString("userHeardUrl", userHeardUrl)
            bundle.putString("userCompany", userCompany)
            bundle.putString("userPos", userPos)
            bundle.putInt("defaultRole", defaultRole)
            bundle.putInt("authState", authState)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Casts the host to AppCompatActivity; any other host activity makes the cast throw
     * ClassCastException.
     */
    override fun createPresenter(): ConsultMainPresenter {
        return ConsultMainPresenter(requireActivity() as AppCompatActivity)
    }

    /**
     * Order matters: arguments come first because otherState and every request use userId, and
     * initAdapterData runs before addDataObserve and initListener because those reach the adapters
     * through ?. and would skip silently while they are null. The requests in loadSortData go out
     * before any observer is registered; a LiveData observer still receives the latest value once
     * it is registered and active.
     */
    override fun initData(savedInstanceState: Bundle?) {

        arguments?.run {
            userId = getString(USER_ID, "")
            userName = getString("userName", "")
            userHeardUrl = getString("userHeardUrl", "")
            userCompany = getString("userCompany", "")
            userPos = getString("userPos", "")
            defaultRole = getInt("defaultRole", 14)
            authState = getInt("authState", 0)
        }
        // The same user id gives 0 and any other id gives 1.
        otherState = if (userId != UserInfoUtil.getUserId()) {
            1
        } else {
            0
        }

        loadSortData()

        initAdapterData()

        // Pull-to-refresh is off. The load-more gesture only pages free consults (see
        // initListener); the other sections page from the scroll listener.
        srl_refresh.setEnableRefresh(false)
        srl_refresh.setEnableLoadMore(true)

        addDataObserve()

        initListener()

        // These three requests do not depend on loadDataTypes and are sent on every initData.
        mPresenter?.getUserNewIssueCourse(userId)

        mPresenter?.checkSyncAuth(userId, defaultRole.toString(), "0")
        mPresenter?.getPlatformRecommendNum(userId, defaultRole.toString())
    }

    /**
     * Exposes nsConsult as this fragment's scroll container.
     */
    override fun getCurrentScrollView(): NestedScrollView? {
        return nsConsult
    }

    /**
     * Stores the handler used by the empty live and video views; it replaces any earlier handler.
     */
    fun emptyClickPublishCb(emptyPublishCallback: (Int) -> Unit) {
        this.emptyPublishCallback = emptyPublishCallback
    }

    /**
     * The reward only goes through when NewMainActivity.shareFromPager is 3; it then passes
     * MomentListFragment.momentId and 3 to GetFlowerUtil.giveLikeGetFlower. The flag is cleared
     * even when shareFromPager is not 3, and nothing happens while mContext is null.
     */
    override fun onResume() {
        super.onResume()
        if (isShareSuccess) {
            isShareSuccess = false
            if (NewMainActivity.shareFromPager == 3) {
                mContext?.apply {
                    GetFlowerUtil.giveLikeGetFlower(
                        this,
                        MomentListFragment.momentId,
                        3
                    )
                }
            }
        }
    }

    /**
     * Declared without a thread mode, so EventBus calls it on the posting thread; it only records
     * the flag, and the reward waits for the next onResume.
     */
    @Subscribe
    fun showWXShareSuccess(bean: WXShareEventBusBean) {
        isShareSuccess = true
    }

    /**
     * Every observer uses the fragment itself as lifecycle owner, and each one writes to views
     * from fragment_main_consult.
     */
    private fun addDataObserve() {
        // Only a count of 1 requests the sync counts and shows ctlMineSync; any other count hides
        // it. mineSyncGoodThingLD hides it when its result is null.
        mPresenter?.checkSyncAuthLD?.observe(this, Observer<Int> { count1: Int? ->
            if (count1 != null && count1 == 1) {
                ctlMineSync.visibility = View.VISIBLE
                mPresenter?.mineSyncGoodThing(userId, defaultRole.toString())
            } else {
                ctlMineSync.visibility = View.GONE
            }
        })

        //咨询产品列表，进入对应的编辑页
        mPresenter?.consultProductListLD?.observe(this, androidx.lifecycle.Observer {
            // Cleared before matching, so a new edit request can be sent even when no item id
            // matches.
            editConsultStateing = false
            it?.run {
                it.forEach {
                    // goodsType picks the editor: 1 opens CreateImgTxtProductActivity, 2
                    // CreatePhoneProductActivity, 3 and 4 CreateOfflineProductActivity; any other
                    // type opens nothing. Several items with the same id would open several
                    // editors.
                    if(it.id == editConsultId) {
                        when(it.goodsType) {
                            1 -> { CreateImgTxtProductActivity.startAct(requireContext(), it)}
                            2 -> { CreatePhoneProductActivity.startAct(requireContext(), it)}
                            3,4 -> { CreateOfflineProductActivity.startAct(requireContext(), it)}
                        }
                    }
                }
            }

        })

        //我的同步 数量
        mPresenter?.mineSyncGoodThingLD?.observe(this, Observer { object1: PlanCourseCount? ->
            if (object1 != null) {
                // Shown whenever counts arrive. The course figure adds live, video and scholarship
                // video counts; for example 2 + 3 + 1 shows "6节课程", and articles are shown on
                // their own.
                ctlMineSync.visibility = View.VISIBLE
                tvCourse.text =
                    (object1.liveCount + object1.videoCount + object1.scholarshipVideoCount).toString() + "节课程"
                tvArticle.text = object1.articleCount.toString() + "篇头条"
            } else {
                ctlMineSync.visibility = View.GONE
            }
        })

        mPresenter?.consultTypeListLD?.observe(this, androidx.lifecycle.Observer {
            if (!ListUtils.isEmpty(it)) {
                rvTypeConsult.visibility = View.VISIBLE
                vTypeConsult.visibility = View.VISIBLE
                rlTypeConsultEmpty.visibility = View.GONE
                // The !! holds because the list was checked as non-empty; the child click listener
                // below is set again on every emission and replaces the previous one.
                consultTypeAdapter?.setNewData(it!!)
                consultTypeAdapter?.setOnItemChildClickListener { adapter, view, position ->
                    val bean = adapter.getItem(position) as ConsultType
                    when (view.id) {
                        R.id.clItem -> {
                            //编辑咨询类型
                            if (FastClickUtil.isFastClick()) {
                                return@setOnItemChildClickListener
                            }
                            // A null id falls back to an empty string and a null goodsType to 1.
                            editConsultId = bean.id?:""
                            if(!editConsultStateing) {
                                editConsultStateing = true
                                mPresenter?.getConsultProductList(bean.goodsType?:1)
                            }

                        }
                        R.id.tvDetail -> {
                            //详情
                            val id = bean.id ?: ""
                            val goodsContent = bean.goodsContent ?: ""
                            val goodsType = bean.goodsType ?: 1
                            val isCharity = bean.isCharity ?: 0
                            val price = bean.price ?: 0
                            val detail = bean.detail ?: ""
                            val detailImage = bean.detailImage ?: ""
                            ConsultServiceDetailActivity.startAction(
                                requireContext(),
                                id, goodsContent, goodsType, isCharity, price, detail, detailImage,
                                userId, userName, userHeardUrl, userCompany, userPos
                            )
                        }

                        R.id.ivTypeTips -> {
                            //类型简介
                            val goodsType = bean.goodsType ?: 1
                            // A null goodsType shows the tips for type 1.
                            showConsultTypeTipsDialog(goodsType)
                        }
                    }
                }


            } else {

                rvTypeConsult.visibility = View.GONE
                vTypeConsult.visibility = View.GONE
                rlTypeConsultEmpty.visibility = View.VISIBLE
                // An authState of 1 opens ConsultServiceSetActivity; any other value opens
                // ChooseWayActivity. The moment and article empty views follow the same rule.
                tvConsultPublish.setOnClickListener {
                    if (authState == 1) {
                        ConsultServiceSetActivity.startAct(requireContext())
                    } else {
                        startActivity(Intent(mContext,ChooseWayActivity::class.java))
                    }
                }
            }
        })

        mPresenter?.consultCommentLD?.observe(this, androidx.lifecycle.Observer {
            if (!ListUtils.isEmpty(it)) {
                llConsultComment.visibility = View.VISIBLE
                // The "more" entry flConsultComment (which opens ConsultCommentActivity) appears
                // only when exactly three reviews arrive; 2 or 4 reviews hide it.
                if(it != null && it.size == 3) {
                    flConsultComment.visibility = View.VISIBLE
                } else {
                    flConsultComment.visibility = View.GONE
                }

                // Each emission builds a new layout manager and a new adapter, so the click
                // listener is always bound to the current list.
                rvConsultComment.layoutManager = LinearLayoutManager(requireContext())
                val consultCommentAdapter = ConsultCommentAdapter()
                consultCommentAdapter.setOnItemClickListener { adapter, view, position ->
                    val bean = adapter.getItem(position) as ConsultComment
                    // Clicking a review left by the page's own user does nothing. A null
                    // roleTypeDefault counts as 11 and takes the else branch, which passes "0" and
                    // "11".
                    if(bean.consultUserId != userId) {
                        val roleType = bean.roleTypeDefault?:11
                        if(roleType > 14) {
                            // Values above 14 map to userType: 21 gives "1", 22 and 24 give "2",
                            // 23 gives "3", 25 gives "4", and any other value above 14 keeps "1".
                            // For example 24 passes "2" and "24".
                            var userType = "1"
                            when(bean.roleTypeDefault) {
                                21 -> {
                                    userType = "1"
                                }
                                22 -> {
                                    userType = "2"
                                }
                                24 -> {
                                    userType = "2"
                                }
                                23 -> {
                                    userType = "3"
                                }

                                25 -> {
                                    userType = "4"
                                }
                            }
                            UserMainPagerActivity.startActionConsult(requireContext(),
                                bean.consultUserId?:"", false, userType, (bean.roleTypeDefault?:21).toString())
                        } else {
                            UserMainPagerActivity.startActionConsult(requireContext(),
                                bean.consultUserId?:"", false, "0", (bean.roleTypeDefault?:11).toString())
                        }

                    }

                }

                rvConsultComment.adapter = consultCommentAdapter
                consultCommentAdapter.setNewData(it)

            } else {

                llConsultComment.visibility = View.GONE
            }
        })

        // A non-empty list fills rvNewRecommend under the latest-release logo. An empty or null
        // list switches to the selected-recommend logo and asks for boutique content, which
        // mainPagerBoutiqueRecommendLD below then shows.
        mPresenter?.mainPagerCourseLD?.observe(this, Observer { homepageEntityList: List<PlanCourseDetail>? ->
            if (homepageEntityList != null && homepageEntityList.isNotEmpty()) {
                rvNewRecommend.addItemDecoration(
                    LinearLayoutDivider(
                        mContext!!, 1,
                        UtilDpOrPx.dp2px(mContext, 0.5f), resources.getColor(R.color.color_eeeeee),
                        ScreenUtils.dip2px(mContext, 17f)
                    )
                )
                ivLatestRelease.setImageResource(R.mipmap.latest_release_title_logo)
                rvNewRecommend.layoutManager = LinearLayoutManager(mContext)
                val classicRecommendCourseAdapter =
                    ClassicRecommendCourseAdapter(
                        PlanCourseMultiEntity.getMultiEntityList(
                            homepageEntityList.toMutableList(),
                            true
                        )
                    )
                rvNewRecommend.adapter = classicRecommendCourseAdapter
            } else {

                ivLatestRelease.setImageResource(R.mipmap.selected_recommend_title_logo)

                //查询精品推荐数据
                mPresenter?.getBoutiqueRecommendContent()
            }
        })

        // If the boutique list is empty as well, both the recommend list and its title image are
        // hidden.
        mPresenter?.mainPagerBoutiqueRecommendLD
            ?.observe(this, Observer { boutiqueRecommendEntityList: List<PlanCourseDetail>? ->
                if (boutiqueRecommendEntityList != null && boutiqueRecommendEntityList.isNotEmpty()) {
                    rvNewRecommend.addItemDecoration(
                        LinearLayoutDivider(
                            mContext!!, 1,
                            UtilDpOrPx.dp2px(mContext, 0.5f), resources.getColor(R.color.color_eeeeee),
                            ScreenUtils.dip2px(mContext, 17f)
                        )
                    )
                    rvNewRecommend.layoutManager = LinearLayoutManager(mContext)
                    val boutiqueRecommendCourseAdapter = ClassicRecommendCourseAdapter(
                        PlanCourseMultiEntity.getMultiEntityList(
                            boutiqueRecommendEntityList.toMutableList(),
                            true
                        )
                    )
                    rvNewRecommend.adapter = boutiqueRecommendCourseAdapter
                } else {
                    rvNewRecommend.visibility = View.GONE
                    ivLatestRelease.visibility = View.GONE

                }
            })

        //主页平台推荐 数量
        mPresenter?.platformRecommendNumLD?.observe(this, Observer { object1: PlanCourseCount? ->
            if (object1 != null) {
                // A total of zero hides the card for every role. Example: live 1, article 2, video
                // 0, scholarship 0 gives a total of 3, so roles 12 to 14 see "1节课程" and "2篇头条".
                val total =
                    object1.liveCount + object1.articleCount + object1.videoCount + object1.scholarshipVideoCount
                if (total == 0) {
                    ctlRecommend.visibility = View.GONE
                } else {
                    when (defaultRole) {
                        12, 13, 14 -> {
                            ctlRecommend.visibility = View.VISIBLE
                            tvRecommendCourse.text =
                                (object1.liveCount + object1.videoCount + object1.scholarshipVideoCount).toString() + "节课程"
                            tvRecommendTopNew.text = object1.articleCount.toString() + "篇头条"
                        }
                        else -> {
                            ctlRecommend.visibility = View.GONE
                        }
                    }
                }
            } else {
                ctlRecommend.visibility = View.GONE
            }
        })

        // The first moment page replaces the adapter data, with each MomentInfoRsp wrapped in a
        // MomentMultiEntity; an empty or null page clears the adapter, shows the empty view and
        // stops paging for this section.
        mPresenter?.momentListLD?.observe(this, Observer { entities: List<MomentInfoRsp>? ->
            val momentListEmpty = ListUtils.isEmpty(entities)
            if (!momentListEmpty) {
                rvDynaContent.visibility = View.VISIBLE
                vDyna.visibility = View.VISIBLE
                rlDynaContentEmpty.visibility = View.GONE

                var multiEntityList = arrayListOf<MomentMultiEntity>()
                entities!!.forEach {
                    multiEntityList.add(MomentMultiEntity(it))
                }
                momentAdapter?.setNewData(multiEntityList.toList())

                tabLoadMoreStateMap[TAB_MOMENT] = entities.size >= 10


            } else {
                momentAdapter?.setNewData(listOf())
                rvDynaContent.visibility = View.GONE
                vDyna.visibility = View.GONE
                rlDynaContentEmpty.visibility = View.VISIBLE
                tvDynaPublish.setOnClickListener {
                    if (authState == 1) {
                        PublishMomentsActivity.startAct(requireContext())
                    } else {
                        startActivity(Intent(mContext,ChooseWayActivity::class.java))
                    }

                }
                tabLoadMoreStateMap[TAB_MOMENT] = false
            }
        })

        //动态列表数据
        mPresenter?.momentListMoreLD?.observe(this, Observer { entities: List<MomentInfoRsp>? ->
            loadMoreDataingState = false
            val momentListEmpty = ListUtils.isEmpty(entities)
            if (!momentListEmpty) {
                var multiEntityList = arrayListOf<MomentMultiEntity>()
                entities!!.forEach {
                    multiEntityList.add(MomentMultiEntity(it))
                }
                // Appends to the existing items; 10 or more items keeps paging open for moments.
                momentAdapter?.addData(multiEntityList)

                tabLoadMoreStateMap[TAB_MOMENT] = entities.size >= 10
            } else {
                tabLoadMoreStateMap[TAB_MOMENT] = false
            }
            // Also ends any load-more animation on srl_refresh.
            srl_refresh.finishLoadMore()
        })

        /*****************************头条************************************/
        mPresenter?.articleBeanListLD?.observe(this, Observer { entities: List<ArticleBean2>? ->
            val isEmpty = ListUtils.isEmpty(entities)
            if (!isEmpty) {

                // The shared list is cleared and refilled in place because MeArticleAdapter holds
                // this same instance.
                articleBeanList.clear()

                rvArticleContent.visibility = View.VISIBLE
                vArticle.visibility = View.VISIBLE
                rlArticleContentEmpty.visibility = View.GONE
                articleBeanList.addAll(entities!!)
                meArticleAdapter?.notifyDataSetChanged()

                tabLoadMoreStateMap[TAB_ARTICLE] = entities.size >= 10
            } else {
                articleBeanList.clear()
                meArticleAdapter?.notifyDataSetChanged()
                rvArticleContent.visibility = View.GONE
                vArticle.visibility = View.GONE
                rlArticleContentEmpty.visibility = View.VISIBLE
                tvArticlePublish.setOnClickListener {
                    if (authState == 1) {
                        PublishArticleActivity.startAct(requireContext())
                    } else {
                        startActivity(Intent(mContext,ChooseWayActivity::class.java))
                    }

                }
                tabLoadMoreStateMap[TAB_ARTICLE] = false
            }
        })

        // Appends to the shared list; an empty page ends paging for articles.
        mPresenter?.articleMoreListLD?.observe(this, Observer { entities: List<ArticleBean2>? ->
            loadMoreDataingState = false
            val isEmpty = ListUtils.isEmpty(entities)
            if (!isEmpty) {
                articleBeanList.addAll(entities!!)
                meArticleAdapter?.notifyDataSetChanged()
                tabLoadMoreStateMap[TAB_ARTICLE] = entities.size >= 10
            } else {
                tabLoadMoreStateMap[TAB_ARTICLE] = false
            }
            srl_refresh.finishLoadMore()
        })

        /************************************直播***************************************************/
        mPresenter?.myLiveCourseLD?.observe(this, Observer { entities: List<LiveFeatureContent>? ->
            val liveListEmpty = ListUtils.isEmpty(entities)
            if (!liveListEmpty) {
                rvLiveContent.visibility = View.VISIBLE
                vLive.visibility = View.VISIBLE
                rlLiveContentEmpty.visibility = View.GONE
                // When the adapter already has items, this page is added after them instead of
                // replacing them.
                if (meLiveCourseAdapter?.getItemCount() == 0) {
                    meLiveCourseAdapter?.setNewData(entities!!)
                } else {
                    meLiveCourseAdapter?.addData(entities!!)
                }

                // The !! holds because the list was checked as non-empty.
                tabLoadMoreStateMap[TAB_LIVE] = entities!!.size >= 10
            } else {
                rvLiveContent.visibility = View.GONE
                vLive.visibility = View.GONE
                rlLiveContentEmpty.visibility = View.VISIBLE
                tvLivePublish.setOnClickListener {
                    // The empty live view hands publishing to the host through
                    // emptyPublishCallback instead of starting an activity.
                    emptyPublishCallback?.invoke(TAB_LIVE)
                }
                tabLoadMoreStateMap[TAB_LIVE] = false
            }
        })

        // Uses the same choice between setNewData and addData as the first page, and clears
        // loadMoreDataingState before doing anything else.
        mPresenter?.myLiveCourseMoreLD
            ?.observe(this, Observer { entities: List<LiveFeatureContent>? ->
                loadMoreDataingState = false
                val liveListEmpty = ListUtils.isEmpty(entities)
                if (!liveListEmpty) {
                    if (meLiveCourseAdapter?.getItemCount() == 0) {
                        meLiveCourseAdapter?.setNewData(entities!!)
                    } else {
                        meLiveCourseAdapter?.addData(entities!!)
                    }

                    tabLoadMoreStateMap[TAB_LIVE] = entities!!.size >= 10
                } else {
                    tabLoadMoreStateMap[TAB_LIVE] = false
                }
                srl_refresh.finishLoadMore()
            })

        /******************************* 视频 ************************/
        mPresenter?.homeVideoCourseListLD?.observe(
            this,
            Observer { entities: List<HomeVideoCourseBean>? ->
                val videoListEmpty = ListUtils.isEmpty(entities)
                if (!videoListEmpty) {
                    rvVideoContent.visibility = View.VISIBLE
                    vVideo.visibility = View.VISIBLE
                    rlVideoContentEmpty.visibility = View.GONE
                    // Refilled in place because MeVideoAdapter holds this same list.
                    homeVideoCourseList.clear()
                    homeVideoCourseList.addAll(entities!!)
                    meVideoAdapter?.notifyDataSetChanged()

                    tabLoadMoreStateMap[TAB_VIDEO] = entities.size >= 10
                } else {
                    rvVideoContent.visibility = View.GONE
                    vVideo.visibility = View.GONE
                    rlVideoContentEmpty.visibility = View.VISIBLE
                    tvVideoPublish.setOnClickListener {
                        // The empty video view reports TAB_VIDEO to the host, like the live
                        // section.
                        emptyPublishCallback?.invoke(TAB_VIDEO)
                    }
                    tabLoadMoreStateMap[TAB_VIDEO] = false
                }
            })

        // Appends the next video page to the shared list; an empty page ends video paging.
        mPresenter?.homeVideoCourseListMoreLD?.observe(
            this,
            Observer { entities: List<HomeVideoCourseBean>? ->
                loadMoreDataingState = false
                val videoListEmpty = ListUtils.isEmpty(entities)
                if (!videoListEmpty) {
                    homeVideoCourseList.addAll(entities!!)
                    meVideoAdapter?.notifyDataSetChanged()

                    tabLoadMoreStateMap[TAB_VIDEO] = entities.size >= 10
                } else {
                    tabLoadMoreStateMap[TAB_VIDEO] = false
                }
                srl_refresh.finishLoadMore()
            })

        //免费专业咨询
        mPresenter?.mainConsultLD?.observe(this, Observer {

            // list is null when the response, its data or its content is null.
            val list = it?.data?.content
            freeConsultLoadState = true
            if(!ListUtils.isEmpty(list)) {
                ivConsultType.visibility = View.VISIBLE
                rvConsult.visibility = View.VISIBLE
                mainConsultAdapter?.setNewData(list!!)

                // Fewer than 10 items means the last page: the footer llBottom appears and
                // load-more is switched off. For example 7 items ends paging, while exactly 10
                // keeps it on.
                if(list!!.size < 10) {
                    llBottom.visibility = View.VISIBLE
                    srl_refresh.finishLoadMore()
                    srl_refresh.setEnableLoadMore(false)
                } else {
                    srl_refresh.finishLoadMore()
                }
            } else {

                ivConsultType.visibility = View.GONE
                rvConsult.visibility = View.GONE
                llBottom.visibility = View.VISIBLE
                srl_refresh.finishLoadMore()
                srl_refresh.setEnableLoadMore(false)
            }
        })

        // Uses the same 10-item threshold as the first page and records the end of the list in
        // freeConsultLoadMoreState.
        mPresenter?.mainConsultMoreLD?.observe(this, Observer {
            val list = it?.data?.content
            if(!ListUtils.isEmpty(list)) {
                mainConsultAdapter?.addData(list!!)

                if(list!!.size < 10) {
                    llBottom.visibility = View.VISIBLE
                    freeConsultLoadMoreState = true
                    srl_refresh.finishLoadMore()
                    srl_refresh.setEnableLoadMore(false)
                } else {
                    freeConsultLoadMoreState = false
                    srl_refresh.finishLoadMore()
                }
            } else {
                freeConsultLoadMoreState = true
                llBottom.visibility = View.VISIBLE
                srl_refresh.finishLoadMore()
                srl_refresh.setEnableLoadMore(false)
            }
        })
    }

    /**
     * Requests consult types first, then a first page for each type in loadDataTypes in list
     * order, then free consults and consult reviews. Values other than MORE_* are skipped.
     */
    private fun loadSortData() {
        mPresenter?.getConsultTypeList(userId)
        loadDataTypes.forEach {
            when(it) {
                MORE_MOMENT-> mPresenter?.updateMomentListByUserId(userId)
                MORE_ARTICLE-> mPresenter?.getArticleBeanList(userId)
                MORE_LIVE-> mPresenter?.getLiveCourseList(userId)
                MORE_VIDEO-> mPresenter?.getHomeVideoCourseData(userId)
            }
        }

        mPresenter?.loadMainConsult(userId)
        mPresenter?.getConsultCommentList(userId)
    }

    private fun initListener() {
        // Only free consults page through this gesture; mainConsultLD and mainConsultMoreLD switch
        // it off at the last page.
        srl_refresh!!.setOnLoadMoreListener {
            //免费专业咨询分页
            mPresenter?.loadMoreMainConsult(userId)
        }

        // Opens the full review list for this page's user.
        flConsultComment.setOnClickListener {
            ConsultCommentActivity.startAction(requireContext(), userId)
        }

        // A JumpRecordBean is pushed only when LiveCourseActivity.PAGER_LIST already has entries;
        // an empty stack is left unchanged. mContext must be an AppCompatActivity for the cast to
        // work.
        meLiveCourseAdapter?.setOnClickListener(object : LiveVideoAdapter.OnClickLister {
            override fun onClick(courseId: String, title: String) {
                if (LiveCourseActivity.PAGER_LIST.size > 0) {
                    LiveCourseActivity.PAGER_LIST.push(JumpRecordBean("", "", 4, "", ""))
                }
                JumpCourseDetailUtils.jumpToLivePage(mContext as AppCompatActivity, courseId)
            }
        })

        // Opens the platform recommend list for this user and role, passing 1 as the last
        // argument.
        ctlRecommend!!.setOnClickListener { view: View? ->
            GoodContentListActivity.startAction(
                view!!.context, GoodContentListTypeEnum.PlatformRecommendList,
                userId, defaultRole, 1
            )
        }

        // Own and other sync lists are told apart with Preferences.getUserId(), while otherState
        // uses UserInfoUtil.getUserId().
        ctlMineSync!!.setOnClickListener { view: View? ->
            val type: GoodContentListTypeEnum =
                if (userId == Preferences.getUserId()) GoodContentListTypeEnum.MySyncList else GoodContentListTypeEnum.OtherSyncList
            GoodContentListActivity.startAction(view!!.context, type, userId, defaultRole, 1)
        }

        // On their own page the user always opens the detail with 2 and "myself". A visitor can
        // open only consults whose isOpen is 1: as asker with 1 and "myself", as expert with 2 and
        // "myself", otherwise with 2 and "otherState". Any other isOpen value does nothing.
        mainConsultAdapter?.setOnItemClickListener { adapter, view, position ->
            if(FastClickUtil.isFastClick()) {
                return@setOnItemClickListener
            }

            val bean = adapter.getItem(position) as ConsultMain
            if(userId == UserInfoUtil.getUserId()) {
                ConsultDetailActivity.startAction(requireContext(), 2, "myself", bean.consultId)
            } else {
                if(bean.isOpen == 1) {
                    if(bean.askerId == UserInfoUtil.getUserId()) {
                        ConsultDetailActivity.startAction(requireContext(), 1, "myself", bean.consultId)
                    } else if(bean.expertId == UserInfoUtil.getUserId()) {
                        ConsultDetailActivity.startAction(requireContext(), 2, "myself", bean.consultId)
                    } else {
                        ConsultDetailActivity.startAction(requireContext(), 2, "otherState", bean.consultId)
                    }
                }
            }

        }


        //滚动时顶部tab 自动变化，向下滚动到可加载更多的tab时加载更多
        nsConsult.setOnScrollChangeListener(androidx.core.widget.NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            scrollviewFlag = true
            // scrollviewFlag stays true while this handler runs, so if callBackSelTab leads back
            // into updateTabClickType, that call skips its own scrolling. scrollviewY keeps the
            // latest position for judgeTabClickToScroll.
            scrollviewY = scrollY

            // After a tab tap, tab reports and paging pause until the scroll reaches the target.
            // For the consult tab the target is scrollY 0; for other tabs
            // judgeScrollCancelTabClickLock decides.
            if (tabClickLock) {
                if (scrollY == 0) {
                    if (tabClickType == TAB_CONSULT) {
                        tabClickLock = false
                    }
                } else {
                    when (tabClickType) {
                        TAB_MOMENT -> judgeScrollCancelTabClickLock(llDynaContent, scrollY)
                        TAB_ARTICLE -> judgeScrollCancelTabClickLock(llArticleContent, scrollY)
                        TAB_LIVE -> judgeScrollCancelTabClickLock(llLiveContent, scrollY)
                        TAB_VIDEO -> judgeScrollCancelTabClickLock(llVideoContent, scrollY)
                    }
                }
            } else {

                // Sections are matched by comparing scrollY with the tops of llDynaContent,
                // llArticleContent, llLiveContent and llVideoContent, in that order. Example: with
                // tops 800, 1500, 2200 and 2900, scrollY 1600 selects TAB_ARTICLE. Paging starts
                // only when scrolling downward, the section still has more, and no page request is
                // pending.
                when {
                    //专业咨询
                    scrollY < llDynaContent.top -> {
                        if (tabClickType != TAB_CONSULT) {
                            tabClickType = TAB_CONSULT
                            callBackSelTab?.invoke(TAB_CONSULT)
                        }
                    }
                    //动态
                    scrollY >= llDynaContent.top && scrollY < llArticleContent.top -> {
                        if (tabClickType != TAB_MOMENT) {
                            tabClickType = TAB_MOMENT
                            callBackSelTab?.invoke(TAB_MOMENT)
                        }
                        if (tabLoadMoreStateMap[TAB_MOMENT] == true) {
                            if (scrollY > oldScrollY && !loadMoreDataingState) {
                                loadMoreDataingState = true
                                loadMoreType = MORE_MOMENT
                                loadMoreTabHideView()
                            }
                        }
                    }
                    //头条
                    scrollY >= llArticleContent.top && scrollY < llLiveContent.top -> {
                        if (tabClickType != TAB_ARTICLE) {
                            tabClickType = TAB_ARTICLE
                            callBackSelTab?.invoke(TAB_ARTICLE)
                        }
                        if (tabLoadMoreStateMap[TAB_ARTICLE] == true) {
                            if (scrollY > oldScrollY && !loadMoreDataingState) {
                                loadMoreDataingState = true
                                loadMoreType = MORE_ARTICLE
                                loadMoreTabHideView()
                            }
                        }


                    }
                    //直播
                    scrollY >= llLiveContent.top && scrollY < llVideoContent.top -> {
                        if (tabClickType != TAB_LIVE) {
                            tabClickType = TAB_LIVE
                            callBackSelTab?.invoke(TAB_LIVE)
                        }
                        if (tabLoadMoreStateMap[TAB_LIVE] == true) {
                            if (scrollY > oldScrollY && !loadMoreDataingState) {
                                loadMoreDataingState = true
                                loadMoreType = MORE_LIVE
                                loadMoreTabHideView()
                            }
                        }


                    }
                    //视频
                    scrollY >= llVideoContent.top -> {
                        if (tabClickType != TAB_VIDEO) {
                            tabClickType = TAB_VIDEO
                            callBackSelTab?.invoke(TAB_VIDEO)
                        }
                        if (tabLoadMoreStateMap[TAB_VIDEO] == true) {
                            if (scrollY > oldScrollY && !loadMoreDataingState) {
                                loadMoreDataingState = true
                                loadMoreType = MORE_VIDEO
                                loadMoreTabHideView()
                            }
                        }


                    }
                }
            }
            // Cleared so a later updateTabClickType from outside the listener scrolls again.
            scrollviewFlag = false
        })
    }

    /**
     * Every list gets a layout manager that cannot scroll vertically, so each RecyclerView lays
     * out in full and nsConsult does all the scrolling; the section tops used by the scroll
     * listener depend on this.
     */
    private fun initAdapterData() {
        //专家发布的咨询类型adapter
        rvTypeConsult.layoutManager = getLayoutManager()
        consultTypeAdapter = ConsultTypeListAdapter(listOf(), otherState)
        rvTypeConsult.adapter = consultTypeAdapter




        val multiEntityList: MutableList<MomentMultiEntity> = mutableListOf()
        momentAdapter = MomentAdapter(multiEntityList, 3, true, true)
        rvDynaContent.layoutManager = getLayoutManager()
        rvDynaContent.adapter = momentAdapter
        // A zero change duration makes item updates, such as comment or status changes, redraw
        // without the cross-fade.
        rvDynaContent.itemAnimator?.changeDuration = 0
        rvDynaContent.addItemDecoration(
            LinearLayoutDivider(
                requireContext(), 1, UtilDpOrPx.dp2px(mContext, 9f),
                resources.getColor(R.color.color_eeeeee)
            )
        )

        rvArticleContent.layoutManager = getLayoutManager()
        // Passes articleBeanList itself, which the article observers change in place.
        meArticleAdapter = MeArticleAdapter(articleBeanList, true)
        rvArticleContent.adapter = meArticleAdapter


        rvLiveContent.layoutManager = getLayoutManager()
        meLiveCourseAdapter = LiveVideoAdapter(listOf(), false)
        rvLiveContent.adapter = meLiveCourseAdapter


        rvVideoContent.layoutManager = getLayoutManager()
        meVideoAdapter = MeVideoAdapter(
            homeVideoCourseList,
            (userId == Preferences.getUserId()),
            true,
            userId
        )
        rvVideoContent.adapter = meVideoAdapter


        // Built after otherState is set in initData, so the adapter gets the correct value.
        mainConsultAdapter = MainConsultAdapter(otherState)
        rvConsult.layoutManager = getLayoutManager()
        rvConsult.adapter = mainConsultAdapter

    }


    /**
     * Returns a new instance on each call, because one LayoutManager cannot be attached to two
     * RecyclerViews; the override turns off the list's own vertical scrolling.
     */
    private fun getLayoutManager(): LinearLayoutManager {
        val layoutManager = object : LinearLayoutManager(requireContext()) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        return layoutManager
    }

    /**
     *
     * 头条 视频 直播 动态 下拉加载更多
     */
    private fun loadMoreTabHideView() {
        when(loadMoreType) {
            MORE_MOMENT -> { mPresenter?.updateMomentMoreListByUserId(userId) }
            MORE_ARTICLE -> { mPresenter?.getArticleMoreList(userId) }
            MORE_LIVE -> { mPresenter?.getLiveCourseMoreList(userId) }
            MORE_VIDEO -> { mPresenter?.getHomeVideoCourseMore(userId) }
        }
    }

    /**
     * ConsultTipsFragment reports its inner scroll state through the callback, so the dialog can
     * decide whether it may scroll. Types 1 and 2 fill two text blocks, type 3 fills three; any
     * other type, including 4, opens the dialog without a title or text set here.
     */
    private fun showConsultTypeTipsDialog(goodsType: Int) {
        val dialog = ScrollCloseDialog()
        val tipsFragment = ConsultTipsFragment()
        tipsFragment.setCurrentRvCallBack { dialog.setCanScrollView(it) }
        when(goodsType) {
            1 -> {
                dialog.setTitle("图文咨询", -1)
                tipsFragment.setTitleTwo("向教师教育专家发送文字、图片进行咨询","教师教育专家接受咨询后，咨询双方在咨询有效期内可无限制交流。", "关于退款",
                    "教师教育专家24小时内未接受咨询订单，平台自动退单退款；咨询结束后7天内，咨询者可向平台提出不满意申诉退款。更多退款规则请查阅《示例教育平台咨询服务用户协议》。")
            }
            2 -> {
                dialog.setTitle("电话咨询", -1)
                tipsFragment.setTitleTwo("与教师教育专家通过电话沟通咨询",
                    "成功付款且教师教育专家接受咨询订单后，咨询双方可进行电话沟通，平台预设每单电话咨询时长为20分钟。如果20分钟不足以使咨询双方充分沟通，建议咨询者可以选择同一教师教育专家，两个或以上的相邻电话咨询时间，分别下单，提前预定教师教育专家时间便于双方充分沟通。\n" +
                        "如咨询者须调整咨询时间，在教师教育专家未确认前，可直接在“我的咨询”中修改时间，教师教育专家一旦确认咨询时间，则不可修改。咨询者可在咨询开始2小时前申请退款，并重新下单。",
                    "关于退款","教师教育专家24小时内未接受咨询订单，平台自动退单退款；咨询结束后7天内，咨询者可向平台提出不满意申诉退款。" +
                        "如教师教育专家未在咨询约定时间致电咨询者，平台将在接到咨询者反馈并核实后，进行退款。更多退款规则请查阅《示例教育平台咨询服务用户协议》。")
            }
            3 -> {
                dialog.setTitle("线下咨询", -1)
                tipsFragment.setTitleThree("与教师教育专家线下面对面进行沟通","成功付款且教师教育专家接受咨询订单后，咨询者可通过平台自动打开的图文咨询与教师教育专家协商具体的咨询时间和地点。\n" +
                        "请咨询者在线下咨询见面前，通过平台自动打开的图文咨询充分告知专家需咨询的问题，补充相关信息和资料，便于教师教育专家充分准备，提高咨询服务质量。", "一对多线下咨询活动", "咨询者报名参加教师教育专家组织的一对多线下咨询活动，剩余名额>0时均可报名。报名成功后，平台将提醒教师教育专家与咨询者联系。",
                    "关于退款", "教师教育专家24小时内未接受咨询订单，平台自动退单退款；咨询结束后7天内，咨询者可向平台提出不满意申诉退款。" +
                        "如教师教育专家未在咨询约定时间和地点开展咨询，平台将在接到咨询者反馈并核实后，进行退款。更多退款规则请查阅《示例教育平台咨询服务用户协议》。")

            }
        }
        dialog.setFragmentContent(tipsFragment)
        dialog.show(childFragmentManager)
    }

    /**
     * Only the last listener set is kept.
     */
    fun setCallBackSelTabListener(callBack: (Int) -> Unit) {
        callBackSelTab = callBack
    }

    /**
     * 设置需要加载的 动态 直播 视频 头条 类型
     */
    fun setLoadTabDataCounts(loadDataTypeList: ArrayList<Int>) {
        loadDataTypes = loadDataTypeList
        loadDataTypeList.forEachIndexed { index, i ->
            tabLoadMoreStateMap[loadDataTypeList[index]] = true
        }
    }

    /**
     * Set by updateTabClickType and cleared once the scroll lands on the target or reaches the
     * bottom; while it is true, the scroll listener neither changes tabs nor pages.
     */
    private var tabClickLock = false

    /**
     * Current tab, written both by taps (updateTabClickType) and by scrolling, so a tap is not
     * reported back as a tab change.
     */
    private var tabClickType = TAB_CONSULT

    /**
     * True only while the scroll listener is running.
     */
    private var scrollviewFlag = false

    /**
     * Last scrollY seen by the scroll listener; 0 until the first scroll.
     */
    private var scrollviewY = 0

    /**
     * 选中tab
     */
    fun updateTabClickType(_tabClickType: Int) {

        tabClickType = _tabClickType

        tabClickLock = true

        if (!scrollviewFlag) {
            when (_tabClickType) {
                TAB_CONSULT -> {
                    nsConsult.smoothScrollTo(0, 0)
                }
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
            }
        }
        // Cleared here too, in case the flag was left set.
        scrollviewFlag = false

    }

    /**
     * Maximum scroll is the content height minus the viewport height. A section top within that
     * range is scrolled to directly. A top beyond it is still scrolled toward unless the view
     * already sits at the bottom; in that case no scroll event would follow, so the lock is
     * released here. Example: llData 3000 and nsConsult 1000 give a maximum of 2000, so a video
     * top of 2400 leads to a scroll to the bottom, and if scrollviewY is already 2000 the lock is
     * released instead.
     */
    private fun judgeTabClickToScroll(layoutTab: View) {
        val scrollMaxDistance = getScrollMaxDistance()
        if (layoutTab.top <= scrollMaxDistance) {
            nsConsult.smoothScrollTo(0, layoutTab.top)
        } else {
            if (scrollviewY != scrollMaxDistance) {
                nsConsult.smoothScrollTo(0, layoutTab.top)
            } else {
                tabClickLock = false
            }
        }
    }

    /**
     *
     * 滚动到tab所在位置，或滚动到最大位置时，释放锁
     */
    private fun judgeScrollCancelTabClickLock(layoutTab: View, scrollY: Int) {
        // Releases the lock only on an exact match: scrollY equal to a reachable section top, or
        // equal to the maximum scroll. Example: for a top of 1500, events at 1498 and then 1500
        // release it at 1500.
        val scrollMaxDistance = getScrollMaxDistance()
        if (layoutTab.top <= scrollMaxDistance && layoutTab.top == scrollY) {
            tabClickLock = false
        } else {
            if (scrollMaxDistance == scrollY) {
                tabClickLock = false
            }
        }
    }

    /**
     * Height of llData minus the height of nsConsult; it can be zero or negative when the content
     * is shorter than the viewport.
     */
    private fun getScrollMaxDistance(): Int {
        return llData.height - nsConsult.height
    }

    /**
     * Forwards the moment id and comment id of the event to the presenter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun deleteMomentCommentById(data: MomentCommentDelete) {
        mPresenter?.deleteMomentCommentById(data.momentId, data.commentId)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateCommentData(data: MomentCommentData) {
        // The layout manager check also covers a missing view, since rvDynaContent?. then gives
        // null.
        if (rvDynaContent?.layoutManager is LinearLayoutManager) {
            momentAdapter?.updateCommentData(data)
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateFocusStatus(momentStatus: EBMomentStatus) {
        // post runs the update after pending layout work on the list.
        if (rvDynaContent == null) {
            return
        }
        rvDynaContent.post {
            // Type 8 reloads the moment list without checking the layout manager. Type 6 reloads
            // it and, when userId is not empty, posts a new EBMomentStatus with type 10. Any other
            // type is handed to momentAdapter.updateMomentInfo.
            if (momentStatus.type == 8) {
                mPresenter?.updateMomentListByUserId(userId)
            } else {

                if (rvDynaContent?.layoutManager is LinearLayoutManager) {
                    if (6 == momentStatus.type) {
                        mPresenter?.updateMomentListByUserId(userId)
                        if (!StringUtil.isEmpty(userId)) {
                            val status = EBMomentStatus()
                            status.type = 10
                            // This fragment also subscribes to EBMomentStatus, so when it is
                            // registered it receives this type-10 event as well, and that event
                            // goes to updateMomentInfo.
                            EventBus.getDefault().post(status)
                        }
                    } else {
                        momentAdapter?.updateMomentInfo(momentStatus)
                    }
                }
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateArticleStatus(status: EBArticleStatus) {
        if (rvDynaContent == null) {
            return
        }
        // Posted so that the article status change reaches the moment items after pending layout.
        rvDynaContent.post {
            if (rvDynaContent?.layoutManager is LinearLayoutManager) {
                momentAdapter?.updateArticleStatus(status)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateMomentArticleReadNum(readNumBean: EBMomentArticleReadNum) {
        if (rvDynaContent == null) {
            return
        }
        // Updates read counts shown inside moment items; updateItemArticleReadNum handles the same
        // event type for the article list.
        rvDynaContent.post {
            if (rvDynaContent?.layoutManager is LinearLayoutManager) {
                momentAdapter?.updateMomentArticleReadNum(readNumBean)
            }
        }
    }

    /**
     * This method and updateArticleStatus both take EBArticleStatus, so one event both patches the
     * moment items and reloads the first article page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshMainPageInfo(ebMomentStatus: EBArticleStatus) {
        mPresenter?.getArticleBeanList(userId)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateItemArticleReadNum(status: EBMomentArticleReadNum) {
        if (rvArticleContent == null) {
            return
        }
        // Only events with type 12 reach the article adapter; the moment subscriber above acts on
        // every type.
        if (status.type == 12) {
            rvArticleContent.post {
                if (rvArticleContent?.layoutManager is LinearLayoutManager) {
                    meArticleAdapter?.updateItemArticleReadNum(status)
                }
            }
        }
    }

    /**
     * The event's fields are not read; the consultTypeListLD observer rebinds the list when the
     * result arrives.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateConsultTypeList(refreshBean: CreateConsultServiceBean) {
        // Reloads the consult types.
        mPresenter?.getConsultTypeList(userId)
    }

    /**
     * Layout whose synthetic view properties all the code above uses.
     */
    override fun getLayout(): Int {
        return R.layout.fragment_main_consult
    }
}
