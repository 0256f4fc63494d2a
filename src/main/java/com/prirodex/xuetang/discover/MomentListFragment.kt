/*
 * Shows one scrollable, pull-to-refresh list of moments whose source is set by the factory
 * arguments: the followed feed (falling back to the recommend feed), a user's posts, a user's
 * collection, one child's posts, or all of the user's children's posts. initData turns the
 * arguments into showType and sets up the list. The first resume, a pull, or a refresh event calls
 * reload, which picks one MomentsPresenter request in this order: collection, user, child, my
 * children, followed feed. Load-more keeps the same order. The presenter answers through the
 * MomentsView methods, which build or extend a MomentAdapter or ChildMomentAdapter, or show an
 * empty view. EventBus events patch the bound adapter in place, and a share success received by
 * event is acted on at the next onResume.
 */
package com.prirodex.xuetang.discover

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.utils.UserInfoUtil
import com.prirodex.xuetang.common.utils.UtilDpOrPx
import com.prirodex.xuetang.discover.adapter.BaseImageMomentAdapter
import com.prirodex.xuetang.discover.adapter.ChildMomentAdapter
import com.prirodex.xuetang.discover.adapter.MomentAdapter
import com.prirodex.xuetang.discover.bean.EBArticleStatus
import com.prirodex.xuetang.discover.bean.EBMomentArticleReadNum
import com.prirodex.xuetang.discover.bean.EBMomentStatus
import com.prirodex.xuetang.discover.bean.MomentCommentData
import com.prirodex.xuetang.discover.bean.MomentCommentDelete
import com.prirodex.xuetang.discover.bean.MomentInfoRsp
import com.prirodex.xuetang.discover.bean.MomentMultiEntity
import com.prirodex.xuetang.discover.bean.RecommendSchool
import com.prirodex.xuetang.discover.prestener.MomentsPresenter
import com.prirodex.xuetang.discover.view.MomentsView
import com.prirodex.xuetang.flower.util.GetFlowerUtil
import com.prirodex.xuetang.main.NewMainActivity
import com.prirodex.xuetang.main.adapter.ChildMomentLayoutDivider
import com.prirodex.xuetang.main.adapter.LinearLayoutDivider
import com.prirodex.xuetang.main.bean.SwitchMainTabBean
import com.prirodex.xuetang.publish.bean.PublishDataRefreshBean
import com.prirodex.xuetang.publish.ui.activity.MeCollectionActivity
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinFragment
import com.prirodex.xuetang.wxapi.bean.WXShareEventBusBean
import kotlinx.android.synthetic.main.fragment_moment_list.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Acts as the MomentsView for MomentsPresenter. Every result callback writes into rv_list and
 * srl_refresh, so initRecyclerView (run from initData) must come before reload, since it sets the
 * listeners and the divider.
 */
class MomentListFragment : BaseKotlinFragment<MomentsPresenter>(), MomentsView {

    var childId = 0L
    var userId = 0L
    /**
     * Above zero only for the collection factory. It beats every other source in reload and
     * load-more, and it blocks the recommend fallback.
     */
    var collectionUserId = 0L
    /**
     * Read only for child lists. When false, reload shows the empty view without a request, and
     * the empty view uses the relatives wording.
     */
    var hasPermissionSee = true
    /**
     * When true and the followed feed is showing, refreshMomentsList gives the adapter a
     * needLoadMoreListener that fetches the next followed page.
     */
    private var isPreLoadData = false
    var isAuthorized = true
    /**
     * Passed to MomentAdapter and to updateMomentListByUserId. initData reads it as true when the
     * arguments lack the key, and as false only when there are no arguments.
     */
    var isHomePage = true
    /**
     * Only picks the empty-view wording for child lists.
     */
    var isMyChild: Boolean = true
    /**
     * Derived in initData: 1 for a child list, 2 for a user list, 4 for the my-children list, and
     * 0 for both the followed feed and the collection list. It picks the adapter, the divider and
     * the empty view.
     */
    var showType = 0

    /**
     * Holds a pull setting given before the view exists, for initRecyclerView to apply.
     */
    var isPullable = true
    /**
     * Passed to every ChildMomentAdapter; it may be null.
     */
    var childName: String? = null
    private var isShareSuccess = false  // 分享是否成功
    override fun createPresenter() = MomentsPresenter(this)

    private var sourceType = "" // 数据来源就是我发布的则为dynamics

    /**
     * Each list keeps its own fromPager: the factories put it into the arguments and initData reads
     * it. getInstanceByChildId and getMyChildrenInstance set none, so their lists keep -1.
     */
    // 列表所在页面的来源类型
    private var fromPager: Int = -1

    companion object {
        /**
         * 关注动态
         *
         * @return
         */
        fun getInstanceFocus(): MomentListFragment {
            // Has no arguments at all, so childId and userId stay 0 and showType stays 0, which
            // makes this the followed feed.
            return MomentListFragment()
        }


        /**
         * fromPager is 3 when userId equals the logged-in user's id string, else 4. For example,
         * userId 42 with getUserId() returning "42" gives 3.
         */
        fun getInstanceByUserId(userId: Long, isHomePage: Boolean): MomentListFragment {
            val fragment = MomentListFragment()
            val bundle = Bundle()
            bundle.putLong("userId", userId)
            bundle.putBoolean("isHomePage", isHomePage)
            fragment.arguments = bundle
            if (UserInfoUtil.getUserId() == userId.toString()) {
                bundle.putInt("fromPager", 3)
            } else {
                bundle.putInt("fromPager", 4)
            }
            return fragment
        }

        /**
         * Sets only collectionUserId and fromPager 5. userId stays 0, so showType becomes 0, while
         * reload and load-more still route to the collection request.
         */
        fun getCollectionInstanceByUserId(userId: Long): MomentListFragment {
            val fragment = MomentListFragment()
            val bundle = Bundle()
            bundle.putLong("collectionUserId", userId)
            fragment.arguments = bundle
            bundle.putInt("fromPager", 5)
            return fragment
        }

        /**
         * Same as the two-argument overload, plus isAuthorized, which reload passes on to
         * updateMomentListByUserId.
         */
        fun getInstanceByUserId(userId: Long, isHomePage: Boolean, isAuthorized: Boolean): MomentListFragment {
            val fragment = MomentListFragment()
            val bundle = Bundle()
            bundle.putLong("userId", userId)
            bundle.putBoolean("isHomePage", isHomePage)
            bundle.putBoolean("isAuthorized", isAuthorized)
            fragment.arguments = bundle
            if (UserInfoUtil.getUserId() == userId.toString()) {
                bundle.putInt("fromPager", 3)
            } else {
                bundle.putInt("fromPager", 4)
            }
            return fragment
        }

        /**
         * A childId above zero makes showType 1. childName goes to each ChildMomentAdapter, and
         * hasPermissionSee decides whether reload sends any request.
         */
        fun getInstanceByChildId(childId: Long, childName: String? = null, hasPermissionSee: Boolean = true, isMyChild: Boolean = true): MomentListFragment {
            val fragment = MomentListFragment()
            val bundle = Bundle()
            bundle.putLong("childId", childId)
            bundle.putString("childName", childName)
            bundle.putBoolean("hasPermissionSee", hasPermissionSee)
            bundle.putBoolean("isMyChild", isMyChild)
            fragment.arguments = bundle
            return fragment
        }

        //我的子女动态
        fun getMyChildrenInstance(): MomentListFragment {
            // Only showType 4 is set. With childId and userId at 0, initData keeps 4, and the
            // ChildMomentAdapter is built with childId 0.
            val fragment = MomentListFragment()
            val bundle = Bundle()
            bundle.putInt("showType", 4)
            fragment.arguments = bundle
            return fragment
        }

        //作文/动态
        fun getPublishDataInstance(userId: Long, isHomePage: Boolean, sourceType: String = ""): MomentListFragment {
            val fragment = MomentListFragment()
            val bundle = Bundle()
            bundle.putLong("userId", userId)
            bundle.putBoolean("isHomePage", isHomePage)
            bundle.putString("sourceType", sourceType)
            fragment.arguments = bundle
            bundle.putInt("fromPager", 7)
            return fragment
        }

        /**
         * Shared by every instance of this fragment. onResume hands whatever value was stored last
         * to GetFlowerUtil after a share.
         */
        var momentId = ""
    }

    fun setIsPreLoadData(isPreLoadData: Boolean) {
        this.isPreLoadData = isPreLoadData
    }

    override fun initData(savedInstanceState: Bundle?) {
        userId = arguments?.getLong("userId", 0) ?: 0
        childId = arguments?.getLong("childId", 0) ?: 0
        // Bundle.getBoolean without a default gives false for a missing key, so the true fallback
        // applies only when there are no arguments. The child factory always sets this key.
        hasPermissionSee = arguments?.getBoolean("hasPermissionSee") ?: true
        showType = arguments?.getInt("showType", 0) ?: 0
        isMyChild = arguments?.getBoolean("isMyChild") ?: true
        childName = arguments?.getString("childName")
        sourceType = arguments?.getString("sourceType") ?: ""
        collectionUserId = arguments?.getLong("collectionUserId", 0) ?: 0
        // Only getInstanceFocus gives no arguments: its followed feed is page type 1.
        fromPager = arguments?.getInt("fromPager", -1) ?: 1
        // When arguments exist but lack the key, this reads true; with null arguments it becomes
        // false. isAuthorized below follows the same rule.
        isHomePage = arguments?.getBoolean("isHomePage", true) ?: false
        isAuthorized = arguments?.getBoolean("isAuthorized", true) ?: false
        //孩子的id是0 并且用户id不是0，是用户动态列表
        showType = if (childId > 0) {
            1
        } else if (userId > 0) {
            2
        } else if (showType == 4) {
            4
        } else {
            0
        }

        // Runs after showType is final, because the divider choice in initRecyclerView depends on
        // it.
        initRecyclerView()
    }

    /**
     * MODE names the active main feed. reload resets it to MODE_FOCUS, refreshMomentsList switches
     * it to MODE_RECOMMEND on an empty followed page, and load-more follows it.
     */
    private var MODE_FOCUS = 0
    private var MODE = MODE_FOCUS
    private val MODE_RECOMMEND = 1

    /**********************vp的懒加载**************************** */
    /**
     * 当前fragment是可见的，并且第一次 可见时执行
     */
    override fun onFragmentFirstResume() {
        // The first data load waits for this first resume instead of running in initData.
        reload()
    }

    override fun getCurrentRecyclerView(): RecyclerView {
        return rv_list
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared first, so one share success is handled on at most one resume. The
        // GetFlowerUtil call is made only when fromPager equals NewMainActivity.shareFromPager.
        if (isShareSuccess) {
            isShareSuccess = false

            if (fromPager == NewMainActivity.shareFromPager) {
                mContext?.let {
                    GetFlowerUtil.giveLikeGetFlower(it, momentId, 3)
                }
            }
        }
    }

    /**
     * Only records the success; the follow-up runs in onResume.
     */
    @Subscribe
    fun showWXShareSuccess(bean: WXShareEventBusBean) {
        isShareSuccess = true
    }

    /**
     * 设置是否可拉动刷新
     */
    fun setRecyclerViewPullable(pullable: Boolean) {
        // Before the view is created, srl_refresh is null, so the value is kept in isPullable for
        // initRecyclerView. Afterwards it is applied directly, and isPullable is left as it was.
        if (srl_refresh != null) {
            srl_refresh?.setEnableRefresh(pullable)
        } else {
            this.isPullable = pullable
        }
    }

    fun initRecyclerView() {
        rv_list.layoutManager = LinearLayoutManager(mContext)
        // A zero change duration makes the in-place item updates from the event handlers redraw
        // without the change cross-fade.
        rv_list.itemAnimator?.changeDuration = 0
        // Hands the list, with its layout manager already set, to the callback if one is set.
        recyclerViewCallback?.invoke(rv_list)
        mContext?.let { context ->
            val divider = if (showType == 1) {
                ChildMomentLayoutDivider(context, RecyclerView.VERTICAL, UtilDpOrPx.dp2px(context, 9f), resources.getColor(R.color.color_eeeeee))
            } else {
                LinearLayoutDivider(context, RecyclerView.VERTICAL, UtilDpOrPx.dp2px(context, 9f), resources.getColor(R.color.color_eeeeee))
            }
            rv_list.addItemDecoration(divider)
        }

        srl_refresh.setOnRefreshListener {
            reload()
        }
        // Applies a false pull setting stored by setRecyclerViewPullable before the view existed.
        if (!isPullable) setRecyclerViewPullable(isPullable)

        srl_refresh.setOnLoadMoreListener {
            // Same source order as reload, but passing false for a later page. The child branch
            // here does not check hasPermissionSee, and the main feed continues whichever feed
            // MODE names.
            if (collectionUserId > 0) {
                mPresenter?.getCollectionMomentListByUserId(collectionUserId, false)
            } else if (userId > 0) {
                mPresenter?.updateMomentListByUserId(userId, isHomePage, isAuthorized, false, sourceType)
            } else if (childId > 0) {
                mPresenter?.updateMomentListByChildId(childId, false)
            } else if (showType == 4) {
                mPresenter?.updateMyChildrenMomentList(false)
            } else {
                when (MODE) {
                    MODE_FOCUS -> mPresenter?.updateFollowedMomentList(false)
                    MODE_RECOMMEND -> mPresenter?.updateRecommendMomentList(false)
                }
            }
        }

        // Observed with this fragment as owner. reload requests the publish count only for
        // sourceType "dynamics", and each non-null value is re-posted as PublishDataRefreshBean.
        mPresenter?.momentPublishNumLD?.observe(this, Observer {
            if (it != null) EventBus.getDefault().post(PublishDataRefreshBean(it))
        })

    }

    override fun updateTotalCount(num: Int) {
        // Only the my-children activity shows the count; in any other host the total is dropped.
        if (activity is MyChildrenMomentListActivity) {
            (activity as MyChildrenMomentListActivity).setTitleCount(num)
        }
    }

    /**
     * Acts only when the adapter field holds a MomentAdapter; child lists ignore it.
     */
    override fun deleteItemById(id: Long) {
        (adapter as? MomentAdapter)?.removeItemById(id)
    }

    /**
     * Only a ChildMomentAdapter in the adapter field removes a single comment.
     */
    override fun deleteCommentItemById(momentId: Long, commentId: Long) {
        (adapter as? ChildMomentAdapter)?.removeCommentById(momentId, commentId)
    }

    override fun showEmptyView() {
        // With no adapter bound, one matching showType is built and bound to rv_list only, and the
        // adapter field is left unchanged. Otherwise the bound adapter's data is cleared so the
        // empty view can show.
        if (rv_list.adapter == null) {
            val emptyAdapter: BaseImageMomentAdapter = when (showType) {
                1 -> ChildMomentAdapter(arrayListOf(), childId, childName)
                4 -> ChildMomentAdapter(arrayListOf(), childId, childName, showType = showType)
                else -> MomentAdapter(arrayListOf(), fromPager, isHomePage, true)
            }
            emptyAdapter.bindToRecyclerView(rv_list)
        } else {
            (rv_list.adapter as BaseImageMomentAdapter).data.clear()
        }

        // The default empty view. It is replaced below for child lists, the my-children list, the
        // owner's own list and the collection list.
        var emptyView = LayoutInflater.from(requireActivity()).inflate(R.layout.layout_empty_view, null)

        // For a child list the label row is made visible. If the child is not the user's own or
        // may not be seen, the texts switch to the relatives wording.
        if (childId > 0) {
            emptyView = LayoutInflater.from(requireActivity()).inflate(R.layout.empty_view_child_archives, null)
            emptyView.findViewById<View>(R.id.layout_child_label).visibility = View.VISIBLE
            emptyView.findViewById<TextView>(R.id.tv_label).text = "您尚未记录孩子成长动态"
            emptyView.findViewById<TextView>(R.id.tv_label_hint).text = "为孩子生成完整的成长档案将有机会参加平台的名校入学推荐活动，快为您的孩子记录吧"
            if (!isMyChild || !hasPermissionSee) {
                emptyView.findViewById<TextView>(R.id.tv_label).text = "您的亲友尚未记录孩子成长动态"
                emptyView.findViewById<TextView>(R.id.tv_label_hint).text = "为孩子生成完整的成长档案有机会参加平台的名校入学推荐活动，快提醒亲友为孩子记录吧"
            }
        } else if (showType == 4) {
            emptyView = LayoutInflater.from(requireActivity()).inflate(R.layout.empty_view_child_archives, null)
            emptyView.findViewById<TextView>(R.id.tv_label).text = "您尚未记录孩子成长动态"
            emptyView.findViewById<TextView>(R.id.tv_label_hint).text = "为孩子生成完整的成长档案将有机会参加平台的名校入学推荐活动，快为您的孩子记录吧"
        } else if (UserInfoUtil.getUserId() == userId.toString()) {
            if (sourceType == "dynamics") {
                emptyView = LayoutInflater.from(requireActivity()).inflate(R.layout.publish_data_content_has_nodata_layout, null)
                val tvPublishArticle = emptyView.findViewById<TextView>(R.id.tvPublishArticle)
                tvPublishArticle.setOnClickListener {
                    mContext?.let {
                        PublishMomentsActivity.startAct(it)
                    }
                }
            } else {
                emptyView = LayoutInflater.from(requireActivity()).inflate(R.layout.moment_nodata_layout_button, null)
                val tvPublishArticle = emptyView.findViewById<TextView>(R.id.tvPublishArticle)
                tvPublishArticle.setOnClickListener {
                    if (clickPublishDynamicsCb != null) {
                        clickPublishDynamicsCb?.invoke()
                    } else {
                        mContext?.let {
                            PublishMomentsActivity.startAct(it)
                        }
                    }
                }
            }
        } else {
            if (collectionUserId > 0) {
                emptyView = LayoutInflater.from(requireActivity()).inflate(R.layout.collection_dynamic_no_data_view, null)
                val backMoment = emptyView.findViewById<TextView>(R.id.tv_back)
                val spannable2 = SpannableString("返回去首页看看大家最近的动态吧")
                // Colors the first five characters of the link text, indices 0 to 4, since the
                // span end is exclusive.
                spannable2.setSpan(ForegroundColorSpan(Color.parseColor("#773085")), 0, 5, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                backMoment.text = spannable2
                // The click posts SwitchMainTabBean(0) and finishes only when the host is
                // MeCollectionActivity; in any other host it does nothing.
                backMoment.setOnClickListener {
                    mContext?.let { context ->
                        if (context is MeCollectionActivity) {
                            EventBus.getDefault().post(SwitchMainTabBean(0))
                            context.finish()
                        }
                    }
                }
            }
        }

        (rv_list.adapter as BaseImageMomentAdapter).setEmptyView(emptyView)
        (rv_list.adapter as BaseImageMomentAdapter).notifyDataSetChanged()
    }

    /**
     * Optional action for the publish button on the owner's non-dynamics empty view. When it is
     * null, the button opens PublishMomentsActivity.
     */
    private var clickPublishDynamicsCb: (() -> Unit)? = null

    fun clickPublishDynamicsCB(clickPublishDynamicsCb: (() -> Unit)?) {
        this.clickPublishDynamicsCb = clickPublishDynamicsCb
    }

    override fun refreshFinished() {
        // Stops the pull header once a refresh request ends.
        srl_refresh.finishRefresh()
    }

    override fun loadMoreFinished(hasMore: Boolean) {
        // false ends the load in the no-more-data state instead of a normal finish.
        if (hasMore) {
            srl_refresh.finishLoadMore()
        } else {
            srl_refresh.finishLoadMoreWithNoMoreData()
        }
    }

    /**
     * The adapter built by refreshMomentsList or loadMoreMomentsList. The delete and event
     * handlers act on this field, not on rv_list.adapter.
     */
    var adapter: BaseImageMomentAdapter? = null
    override fun refreshMomentsList(data: List<MomentInfoRsp>?) {
        // For the main feed, while MODE is MODE_FOCUS, an empty first page falls back once to the recommend feed.
        // MODE then stays MODE_RECOMMEND until reload() resets it, so an empty recommend result
        // reaches showEmptyView.
        if (data.isNullOrEmpty()) {
            // collectionUserId is checked because the collection list also has showType 0 and must
            // not fall back to the recommend feed.
            if (showType == 0 && collectionUserId <= 0 && MODE == MODE_FOCUS) {
                MODE = MODE_RECOMMEND
                mPresenter?.updateRecommendMomentList(isRefresh = true)
            } else {
                showEmptyView()
            }
        } else {
            // Every refresh builds and binds a new adapter from scratch, with each response
            // wrapped in MomentMultiEntity, so earlier pages are dropped.
            val localList = arrayListOf<MomentMultiEntity>()
            data.forEach {
                localList.add(MomentMultiEntity(it))
            }
            // Both child kinds use ChildMomentAdapter on an f5 background; only showType 4 also
            // passes showType.
            if (showType == 4) {
                adapter = ChildMomentAdapter(localList, childId, childName, showType = showType)
                rv_list.setBackgroundResource(R.color.f5)
            } else if (showType == 1) {
                adapter = ChildMomentAdapter(localList, childId, childName)
                rv_list.setBackgroundResource(R.color.f5)
            } else {
                adapter = MomentAdapter(localList, fromPager, isHomePage, true)
            }

            // Adds an adapter-driven trigger for the next followed page. It is skipped once MODE
            // has switched to the recommend feed.
            if (MODE == MODE_FOCUS && isPreLoadData) {
                adapter?.needLoadMoreListener {
                    mPresenter?.updateFollowedMomentList(false)
                }
            }

            adapter?.bindToRecyclerView(rv_list)
            // A page counts as full at 10 items. For example, 7 items set no-more-data and disable
            // load-more, while 10 or more leave load-more enabled.
            if (data.size < 10)
                srl_refresh.setNoMoreData(true)
            srl_refresh.setEnableLoadMore(data.size >= 10)
        }
    }

    override fun loadMoreMomentsList(data: List<MomentInfoRsp>?) {
        // Null or empty pages leave the list untouched.
        if (!data.isNullOrEmpty()) {
            // When no first page has been bound, an empty adapter of the matching type is created
            // and bound, then filled with the received items. MomentAdapter is the default, and it
            // is replaced for showType 4 and 1.
            if (adapter == null) {
                // Built without the fourth argument that refreshMomentsList passes, so that
                // parameter keeps its default.
                adapter = MomentAdapter(arrayListOf(), fromPager, isHomePage)
                if (showType == 4) {
                    adapter = ChildMomentAdapter(arrayListOf(), childId, childName, showType = showType)
                } else if (showType == 1) {
                    adapter = ChildMomentAdapter(arrayListOf(), childId, childName)
                }
                // Only this first bind checks the page size; later pages here change no footer
                // state.
                if (data.size < 10)
                    srl_refresh.setNoMoreData(true)

                adapter?.bindToRecyclerView(rv_list)
                adapter?.addData(data.mapTo(arrayListOf<MomentMultiEntity>()) { MomentMultiEntity(it) })
            } else {
                val localList = arrayListOf<MomentMultiEntity>()
                data.forEach {
                    localList.add(MomentMultiEntity(it))
                }
                adapter?.addData(localList)
            }
        }
    }

    override fun updateRecommendSchoolList(data: List<RecommendSchool>?) {
    }

    fun scrollTopAndRefresh() {
        // Jumps to the top, then autoRefresh starts a pull refresh after 200 ms, which fires the
        // refresh listener and so reload.
        rv_list.scrollToPosition(0)
        srl_refresh.autoRefresh(200)
    }

    private fun reload() {
        // Source order is collection, user, child, my children, then the followed feed, the same
        // as load-more. Each request passes true for a first page.
        if (collectionUserId > 0) {
            mPresenter?.getCollectionMomentListByUserId(collectionUserId, true)
        } else if (userId > 0) {
            // The owner's dynamics list also asks for the publish count, which the observer set in
            // initRecyclerView re-posts.
            if (sourceType == "dynamics") {
                mPresenter?.getMomentPublishNum()
            }
            mPresenter?.updateMomentListByUserId(userId, isHomePage, isAuthorized, true, sourceType)
        } else if (childId > 0) {
            // Without permission no request is made, and the empty view is shown at once.
            if (hasPermissionSee)
                mPresenter?.updateMomentListByChildId(childId, true)
            else showEmptyView()
        } else if (showType == 4) {
            mPresenter?.updateMyChildrenMomentList(true)
        } else {
            // Resetting MODE lets an empty followed page fall back to the recommend feed again
            // after every refresh.
            MODE = MODE_FOCUS
            mPresenter?.updateFollowedMomentList(true)
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun deleteMomentCommentById(data: MomentCommentDelete) {
        // Only forwards the ids from the event to the presenter.
        mPresenter?.deleteMomentCommentById(data.momentId, data.commentId)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateCommentData(data: MomentCommentData) {
        // The layout manager check skips the update while rv_list or its layout manager is absent.
        // Child lists use ChildMomentAdapter; all others use MomentAdapter.
        val layoutManager = rv_list?.layoutManager
        if (layoutManager is LinearLayoutManager) {
            if (showType == 4 || showType == 1) {
                (adapter as ChildMomentAdapter?)?.updateCommentData(data)
            } else {
                (adapter as MomentAdapter?)?.updateCommentData(data)
            }
        }
    }

    /**
     * 点赞、评论、关注后的状态回显
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateFocusStatus(momentStatus: EBMomentStatus) {
        if (rv_list != null) {
            // Posting to rv_list defers the work to a later main-thread message instead of running
            // it inside the event delivery.
            rv_list?.post {
                // TYPE_REFRESH reloads from the current source.
                if (momentStatus.type == EBMomentStatus.TYPE_REFRESH) {
                    reload()
                } else {
                    val layoutManager = rv_list?.layoutManager
                    if (layoutManager is LinearLayoutManager) {
                        if (EBMomentStatus.TYPE_DELETE == momentStatus.type) {
                            // A deleted moment reloads the whole list, and a user list also posts
                            // an EBMomentStatus of type 10.
                            reload()
                            if (userId > 0) {
                                val eb2 = EBMomentStatus()
                                eb2.type = 10
                                EventBus.getDefault().post(eb2)
                            }
                        } else {
                            // Other status changes patch the item in place. Child lists go to
                            // ChildMomentAdapter; others are dispatched on the bound adapter's
                            // class.
                            if (childId > 0) {
                                if (EBMomentStatus.TYPE_DELETE == momentStatus.type) {
                                    reload()
                                    if (userId > 0) {
                                        val eb2 = EBMomentStatus()
                                        eb2.type = 10
                                        EventBus.getDefault().post(eb2)
                                    }
                                } else {
                                    (adapter as ChildMomentAdapter?)?.updateMomentInfo(momentStatus)
                                }
                            } else {
                                when (adapter) {
                                    is ChildMomentAdapter -> (adapter as? ChildMomentAdapter)?.updateMomentInfo(momentStatus)
                                    is MomentAdapter -> (adapter as? MomentAdapter)?.updateMomentInfo(momentStatus)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateArticleStatus(status: EBArticleStatus) {
        if (rv_list != null) {
            // Only a MomentAdapter in the adapter field reacts; child lists ignore article status.
            rv_list?.post {
                val layoutManager = rv_list?.layoutManager
                if (layoutManager is LinearLayoutManager) {
                    (adapter as? MomentAdapter)?.updateArticleStatus(status)
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateMomentArticleReadNum(readNumBean: EBMomentArticleReadNum) {
        if (rv_list != null) {
            // Only a MomentAdapter in the adapter field updates read counts; child lists ignore
            // the event.
            rv_list?.post {
                val layoutManager = rv_list?.layoutManager
                if (layoutManager is LinearLayoutManager) {
                    (adapter as? MomentAdapter)?.updateMomentArticleReadNum(readNumBean)
                }
            }
        }
    }

    override fun getLayout(): Int {
        return R.layout.fragment_moment_list
    }
}
