/*
 * Shows one child's growth-archive records of a single recordType as a paged, pull-to-refresh
 * list, with an empty-state panel, a foldable publish button and a back-to-top button. initData
 * reads the arguments that newInstance stored, sets up the views and asks RecordListPresenter for
 * the first page. The presenter answers through updateRecordList and deleteCommentItemById. Paging
 * assumes pages of 10 items, and checkEmptyView swaps the list and the empty panel after each data
 * change. EventBus handlers on the main thread patch items already held by RecordListAdapter
 * (comments, edits, deletions, shares, flowers) and redraw only the changed row; among the event
 * handlers, only the string event refreshRecordList reloads the list. Tapping the publish button
 * queries a server flag, and the answer reaches the host ChildArchivesDetailActivity through a
 * LiveData.
 */
package com.prirodex.xuetang.archives.ui.fragment

import android.animation.ObjectAnimator
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.prirodex.xuetang.R
import com.prirodex.xuetang.archives.adapter.RecordListAdapter
import com.prirodex.xuetang.archives.bean.Active
import com.prirodex.xuetang.archives.bean.Award
import com.prirodex.xuetang.archives.bean.LearnScore
import com.prirodex.xuetang.archives.bean.RecordInfoListData
import com.prirodex.xuetang.archives.bean.RecordMultiEntity
import com.prirodex.xuetang.archives.bean.ShowDialogParent
import com.prirodex.xuetang.archives.bean.TrainingContent
import com.prirodex.xuetang.archives.presenter.RecordListPresenter
import com.prirodex.xuetang.archives.ui.ChildArchivesDetailActivity
import com.prirodex.xuetang.archives.ui.iview.RecordListView
import com.prirodex.xuetang.archives.utils.ChildArchivesUtil
import com.prirodex.xuetang.common.net.GlobalUrl
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.net.request.RequestMethod
import com.prirodex.xuetang.common.net.request.RequestParams
import com.prirodex.xuetang.common.utils.ScreenUtils
import com.prirodex.xuetang.common.utils.UserInfoUtil
import com.prirodex.xuetang.discover.bean.EBMomentStatus
import com.prirodex.xuetang.discover.bean.MomentCommentData
import com.prirodex.xuetang.discover.bean.MomentCommentDelete
import com.prirodex.xuetang.discover.bean.MomentLayoutType
import com.prirodex.xuetang.setting.util.Jump2Homepage
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinFragment
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * @desc 描述：成长档案详情-RecordListFragment
 */
class RecordListFragment : BaseKotlinFragment<RecordListPresenter>(), RecordListView {

    /**
     * Numeric id kept as a string; initRecyclerView parses it with toLong, so a non-numeric value
     * throws there, and the first request in initData requires it to be non-null.
     */
    private var childId: String? = null
    private var childName: String? = null
    /**
     * Selects the record kind: 0 hides the publish button and sets the adapter's last flag, 0 and
     * 1 use the moment empty view, and 2 to 5 get their own empty-state titles in initEmptyView.
     */
    private var recordType: Int? = null
    private var adapter: RecordListAdapter? = null
    /**
     * True while the publish button is slid partly off-screen; startAnim sets it as soon as an
     * animation starts, not when the 300 ms animation ends, and both the scroll listener and the
     * button's click handler read it.
     */
    var mIsPublishFold: Boolean = false

    //是否是管理者
    private var isManager: Boolean = false

    //是否显示底部布局
    private var isShowBottomLayout = true

    /**
     * Builds a new fragment whose Bundle uses the keys initData reads back; it is a member
     * function, so it needs an existing instance but never touches that instance's state.
     */
    fun newInstance(
        childId: String,
        childName: String,
        recordType: Int,
        isManager: Boolean,
        isShowBottomLayout: Boolean = true
    ): RecordListFragment {
        val bundle = Bundle()
        bundle.putString("childId", childId)
        bundle.putString("childName", childName)
        bundle.putInt("recordType", recordType)
        bundle.putBoolean("isManager", isManager)
        bundle.putBoolean("isShowBottomLayout", isShowBottomLayout)
        val listFragment = RecordListFragment()
        listFragment.arguments = bundle
        return listFragment
    }

    override fun getLayout(): Int {
        return R.layout.fragment_record_list
    }

    override fun createPresenter(): RecordListPresenter? {
        return RecordListPresenter(this)
    }

    /**
     * Missing keys fall back to 0, false and true; if arguments is null, every field keeps its
     * initial value.
     */
    override fun initData(savedInstanceState: Bundle?) {
        arguments?.run {
            childId = getString("childId")
            childName = getString("childName")
            recordType = getInt("recordType", 0)
            isManager = getBoolean("isManager", false)
            isShowBottomLayout = getBoolean("isShowBottomLayout", true)
        }
        // initView runs before the request so that the adapter and the refresh layout exist when
        // updateRecordList is called back; true asks for the first page.
        initView()
        mPresenter?.getRecordList(true, childId!!, recordType)
    }

    private fun initView() {
        // Must run before initRecyclerView, because the empty-view inflation there reads
        // pageResourceMap["emptyView"] from the presenter with !! and throws if the entry is
        // absent.
        mPresenter?.initPageResource(recordType)

        //初始化加号按钮
        if (recordType != 0) {
            // Any recordType other than 0, null included, shows the publish button.
            view!!.findViewById<ImageView>(R.id.ivPublish)!!.visibility = View.VISIBLE
        } else {
            view!!.findViewById<ImageView>(R.id.ivPublish)!!.visibility = View.GONE
        }

        initRecyclerView()

        initListener()
    }

    private fun initRecyclerView() {
        // The adapter and its empty view are built only once; on later calls the RecyclerView is
        // just re-bound to the existing adapter, which keeps its loaded items.
        if (adapter == null) {
            // The last argument is true only for recordType 0; childId?.toLong() throws
            // NumberFormatException for a non-numeric id.
            adapter = RecordListAdapter(
                ArrayList(),
                childId?.toLong(),
                childName,
                isShowBottomLayout,
                recordType == 0
            )
            // Types 0 and 1 share the moment empty view; every other type goes to initEmptyView.
            if (recordType == 0 || recordType == 1) {
                //动态
                initMomentEmptyView()
            } else {
                initEmptyView(recordType!!)
            }
        }
        view!!.findViewById<RecyclerView>(R.id.rv_list)!!.adapter = adapter
        view!!.findViewById<RecyclerView>(R.id.rv_list)!!.layoutManager =
                LinearLayoutManager(mContext)
        // With a change duration of zero, notifyItemChanged from the event handlers redraws a row
        // at once, without the default change cross-fade.
        view!!.findViewById<RecyclerView>(R.id.rv_list)!!.itemAnimator?.changeDuration = 0L
    }

    private fun initListener() {
        //下拉刷新
        view!!.findViewById<SmartRefreshLayout>(R.id.srl_refresh)!!.setOnRefreshListener {
            if (onRefreshListener != null) {
                onRefreshListener!!.onRefresh()
            }
            mPresenter?.getRecordList(true, childId!!, recordType)
        }

        //上拉加载更多
        view!!.findViewById<SmartRefreshLayout>(R.id.srl_refresh)!!.setOnLoadMoreListener {
            // Requests with isRefresh false, so updateRecordList appends the result and then calls
            // finishLoadMore.
            mPresenter?.getRecordList(false, childId!!, recordType)
        }

        //滚动监听
        val buttonShowPoint = ScreenUtils.getScreenHeight(requireContext()) * 2
        // The back-to-top button appears only once the list has scrolled past two screen heights,
        // checked only when scrolling stops; on a 1920 px tall screen the threshold is 2 × 1920 =
        // 3840 px.
        view!!.findViewById<RecyclerView>(R.id.rv_list)!!.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val offset = recyclerView.computeVerticalScrollOffset()
                    if (offset > buttonShowPoint) {
                        view!!.findViewById<ImageView>(R.id.ivBack2Top)!!.visibility = View.VISIBLE
                    } else {
                        view!!.findViewById<ImageView>(R.id.ivBack2Top)!!.visibility = View.GONE
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // Any scroll offset above 30 px folds the publish button. Because the fold flag is
                // set, this happens only once, and only a tap on the button unfolds it.
                if (recyclerView.computeVerticalScrollOffset() > 30
                    && !mIsPublishFold) {
                    startAnim(true)
                }
            }
        })

        //点击布局弹框
        showDialogLD.observe(viewLifecycleOwner) { isShow ->
            if (!isDialogResultPending) return@observe
            // LiveData replays its last value to a new observer, for example when the view is
            // recreated. The pending flag is set only by a fresh server response, so each response
            // opens the dialog at most once.
            isDialogResultPending = false
            (activity as? ChildArchivesDetailActivity)?.showDialogOperate(isShow)
        }

        //加号按钮点击事件
        view!!.findViewById<ImageView>(R.id.ivPublish)!!.setOnClickListener {
            // When the button is folded, the first tap only slides it back; a second tap makes the
            // server request.
            if (mIsPublishFold) {
                startAnim(false)
                return@setOnClickListener
            }
            isOperateShowDialog = true
            getIsShowDialog()
        }

        //返回置顶
        view!!.findViewById<ImageView>(R.id.ivBack2Top)!!.setOnClickListener {
            // Jumps to the top without smooth scrolling, tells the host, closes any open header or
            // footer and hides the button itself.
            view!!.findViewById<RecyclerView>(R.id.rv_list)!!.scrollToPosition(0)
            if (onRefreshListener != null) {
                onRefreshListener!!.onBack2TopBtnClick()
            }
            view!!.findViewById<SmartRefreshLayout>(R.id.srl_refresh)!!.closeHeaderOrFooter()
            view!!.findViewById<ImageView>(R.id.ivBack2Top)!!.visibility = View.GONE
        }
    }

    /**
     * 是否显示弹框
     */
    private var isOperateShowDialog = false //是否显示操作弹框
    /**
     * Carries each server answer to the observer registered in initListener, which passes it on to
     * ChildArchivesDetailActivity.showDialogOperate.
     */
    private val showDialogLD = MutableLiveData<Boolean>()//是否显示操作弹框LiveData
    private var isDialogResultPending = false //结果尚未被处理
    private fun getIsShowDialog() {
        // Asks the server, for this child, whether the operate dialog should show. Only a result
        // string of exactly "1" yields true; a missing result or a failed request yields false.
        RequestParams().setUrl(GlobalUrl.API_GET_IS_SHOW_DIALOG)
            .setMethod(RequestMethod.GET)
            .addParams("childId", childId)
            .setOnResponseClass(ShowDialogParent::class.java)
            .setOnResponse(object : IResponseView<ShowDialogParent>() {
                override fun onSuccess(data: ShowDialogParent?) {
                    isOperateShowDialog = false
                    val result = data?.data?.result
                    // Pending must be set before value, because setting value can call the
                    // observer immediately, and the observer discards any value that is not
                    // pending.
                    isDialogResultPending = true
                    showDialogLD.value = result == "1"
                }

                override fun onFailure(code: Int, errorMsg: String?) {
                    isOperateShowDialog = false
                    isDialogResultPending = true
                    showDialogLD.value = false
                }
            }).request()
    }

    private fun startAnim(start: Boolean) {
        // The slide distance is half the button width plus 5 dp as converted by
        // ScreenUtils.dip2px; for example, a 120 px button with 15 px for 5 dp moves 60 + 15 = 75
        // px to the right.
        val orginalRightMargin =
            view!!.findViewById<ImageView>(R.id.ivPublish)!!.width / 2 + ScreenUtils.dip2px(
                requireContext(),
                5f
            )
        // true slides the button from 0 to that offset (fold), and false slides it from the offset
        // back to 0; in both cases the flag flips right away.
        if (start) {
            val animator = ObjectAnimator.ofFloat(
                view!!.findViewById<ImageView>(R.id.ivPublish),
                "translationX",
                0f,
                orginalRightMargin.toFloat()
            )
            animator.duration = 300
            animator.start()
            mIsPublishFold = true
        } else {
            val animator = ObjectAnimator.ofFloat(
                view!!.findViewById<ImageView>(R.id.ivPublish),
                "translationX",
                orginalRightMargin.toFloat(),
                0f
            )
            animator.duration = 300
            animator.start()
            mIsPublishFold = false
        }
    }

    private fun initMomentEmptyView() {
        view!!.findViewById<FrameLayout>(R.id.flEmptyView)!!.removeAllViews()
        val emptyView: View
        // Managers get the presenter's empty layout for this type; other users get the shared
        // layout_empty_view.
        if (isManager) {
            emptyView = LayoutInflater.from(requireContext()).inflate(
                mPresenter!!.pageResourceMap["emptyView"]!!, null, false
            )
        } else {
            emptyView = LayoutInflater.from(mContext).inflate(
                R.layout.layout_empty_view, null
            )
        }
        view!!.findViewById<FrameLayout>(R.id.flEmptyView)!!.addView(emptyView)

        // The lookups below use safe calls, so if the inflated layout lacks empty_view_tv,
        // tvHomepage or rlPublishDynamic, that step is skipped without error.
        view!!.findViewById<FrameLayout>(R.id.flEmptyView)?.findViewById<TextView>(
            R.id.empty_view_tv)?.typeface =
            Typeface.DEFAULT_BOLD
        view!!.findViewById<FrameLayout>(R.id.flEmptyView)?.findViewById<TextView>(
            R.id.empty_view_tv)?.setTextColor(
            Color.parseColor("#333333"))
        view!!.findViewById<FrameLayout>(R.id.flEmptyView)?.findViewById<TextView>(
            R.id.empty_view_tv)?.text =
                "暂未发布孩子成长动态"
        // The tvHomepage text is HTML so that part of it is drawn in a highlight color; tapping it
        // opens the current user's homepage, passing the role type and the default role type as
        // strings.
        view!!.findViewById<FrameLayout>(R.id.flEmptyView)
            ?.findViewById<TextView>(R.id.tvHomepage)
            ?.text = Html.fromHtml(
            "先回到您的<font color='#773085'>个人主页</font>，然后点击【我加入的学校及单位】按钮，然后点击【申请加入学校】。"
        )
        view!!.findViewById<FrameLayout>(R.id.flEmptyView)
            ?.findViewById<TextView>(R.id.tvHomepage)
            ?.setOnClickListener {
                Jump2Homepage.toHomepage(
                    requireContext(),
                    UserInfoUtil.getUserId(),
                    UserInfoUtil.getUserInfo().role_type.toString(),
                    UserInfoUtil.getUserInfo().role_type_default.toString()
                )
            }
        //点击跳转发布动态
        view!!.findViewById<FrameLayout>(R.id.flEmptyView)
            ?.findViewById<RelativeLayout>(R.id.rlPublishDynamic)
            ?.setOnClickListener {
                // Opens the publish page with the fixed type 1 for this child, whatever this
                // fragment's recordType is.
                ChildArchivesUtil.toPublishRecordPage(requireActivity(), 1, childId, childName)
            }
    }

    private fun initEmptyView(recordType: Int) {
        view!!.findViewById<FrameLayout>(R.id.flEmptyView)!!.removeAllViews()
        // Unlike initMomentEmptyView, every user gets the presenter's layout here, and it must
        // contain tvTitle and tvContent, because both are used without null checks.
        val emptyView = LayoutInflater.from(requireContext()).inflate(
            mPresenter!!.pageResourceMap["emptyView"]!!, null, false
        )
        view!!.findViewById<FrameLayout>(R.id.flEmptyView)!!.addView(emptyView)

        val tvTitle = view!!.findViewById<FrameLayout>(R.id.flEmptyView)!!.findViewById<TextView>(R.id.tvTitle)
        val tvContent = view!!.findViewById<FrameLayout>(R.id.flEmptyView)!!.findViewById<TextView>(R.id.tvContent)
        // Only types 2 to 5 set texts; all four use the same body text and differ only in the
        // title, and any other value keeps the layout's own texts.
        when (recordType) {
            //获奖记录
            2 -> {
                tvTitle.text = "尚未添加获奖记录"
                tvContent.text = "孩子获奖、成绩、培训和活动是孩子档案重要组成部分，请认真填写。" +
                        "填写完成后点击【分享孩子档案】将档案分享给学校、老师、亲友，会使孩子得到更多关注哦"
            }
            //考试成绩
            3 -> {
                tvTitle.text = "尚未添加考试成绩"
                tvContent.text = "孩子获奖、成绩、培训和活动是孩子档案重要组成部分，请认真填写。" +
                        "填写完成后点击【分享孩子档案】将档案分享给学校、老师、亲友，会使孩子得到更多关注哦"
            }
            //培训记录
            4 -> {
                tvTitle.text = "尚未添加培训记录"
                tvContent.text = "孩子获奖、成绩、培训和活动是孩子档案重要组成部分，请认真填写。" +
                        "填写完成后点击【分享孩子档案】将档案分享给学校、老师、亲友，会使孩子得到更多关注哦"
            }
            //活动记录
            5 -> {
                tvTitle.text = "尚未添加活动记录"
                tvContent.text = "孩子获奖、成绩、培训和活动是孩子档案重要组成部分，请认真填写。" +
                        "填写完成后点击【分享孩子档案】将档案分享给学校、老师、亲友，会使孩子得到更多关注哦"
            }
        }
    }

    /**
     * Lets a caller replace the empty-state panel; checkEmptyView still decides whether the panel
     * is visible.
     */
    fun setEmptyView(emptyView: View) {
        view!!.findViewById<FrameLayout>(R.id.flEmptyView)!!.removeAllViews()
        view!!.findViewById<FrameLayout>(R.id.flEmptyView)!!.addView(emptyView)
    }

    /**
     * Optional host callback; every call site in this class null-checks it first.
     */
    var onRefreshListener: OnRefreshListener? = null

    interface OnRefreshListener {
        fun onRefresh()
        fun onBack2TopBtnClick()
        /**
         * Called after each empty check: with isManager when the list is empty and with false
         * otherwise, so a non-manager always receives false.
         */
        fun onEmptyViewShow(show: Boolean)
    }

    override fun updateRecordList(
        data: RecordInfoListData?,
        isRefresh: Boolean,
        isError: Boolean
    ) {
        // Each raw item becomes a RecordMultiEntity that carries isManager; a refresh replaces the
        // adapter data, while a load-more appends to it.
        val content = data?.content
        if (!content.isNullOrEmpty()) {
            val list = ArrayList<MultiItemEntity?>()
            for (i in content) {
                val moment = RecordMultiEntity(i, isManager)
                list.add(moment)
            }
            if (isRefresh) adapter?.setNewData(list)
            else adapter?.addData(list)
        } else if (isRefresh) {
            // An empty refresh clears the adapter's list directly, and checkEmptyView then hides
            // the RecyclerView and shows the empty panel; an empty load-more leaves the existing
            // items alone.
            adapter?.data?.clear()
        }

        if (!content.isNullOrEmpty()) {
            // Pages are taken to hold 10 items. A full page keeps loading open; a shorter or empty
            // page marks no more data, so a page of 7 items sets no more data.
            if (content.size >= 10) {
                view!!.findViewById<SmartRefreshLayout>(R.id.srl_refresh)!!.setNoMoreData(false)
            } else {
                view!!.findViewById<SmartRefreshLayout>(R.id.srl_refresh)!!.setNoMoreData(true)
            }
        } else {
            view!!.findViewById<SmartRefreshLayout>(R.id.srl_refresh)!!.setNoMoreData(true)
        }

        //判断空布局是否显示
        checkEmptyView()

        // The spinner matching the request kind is stopped last, after the data and the empty
        // state are settled.
        if (isRefresh) view!!.findViewById<SmartRefreshLayout>(R.id.srl_refresh)!!.finishRefresh()
        else view!!.findViewById<SmartRefreshLayout>(R.id.srl_refresh)!!.finishLoadMore()
    }

    /**
     * 判断空布局
     */
    private fun checkEmptyView() {
        // adapter?.data is null when there is no adapter, and that case also counts as empty.
        val isDataEmpty = adapter?.data.isNullOrEmpty()
        if (isDataEmpty) {
            if (onRefreshListener != null) onRefreshListener!!.onEmptyViewShow(isManager)
            view!!.findViewById<FrameLayout>(R.id.flEmptyView)!!.visibility = View.VISIBLE
            view!!.findViewById<RecyclerView>(R.id.rv_list)!!.visibility = View.GONE
            //禁止加载更多
            view!!.findViewById<SmartRefreshLayout>(R.id.srl_refresh)!!.setEnableLoadMore(false)
            //发布按钮(recordType为0时隐藏)
            if (recordType != 0) {
                view!!.findViewById<ImageView>(R.id.ivPublish).visibility = View.VISIBLE
            } else {
                view!!.findViewById<ImageView>(R.id.ivPublish).visibility = View.GONE
            }
        } else {
            if (onRefreshListener != null) onRefreshListener!!.onEmptyViewShow(false)
            view!!.findViewById<FrameLayout>(R.id.flEmptyView)!!.visibility = View.GONE
            view!!.findViewById<RecyclerView>(R.id.rv_list)!!.visibility = View.VISIBLE
            //允许加载更多
            view!!.findViewById<SmartRefreshLayout>(R.id.srl_refresh)!!.setEnableLoadMore(true)
            //发布按钮(recordType为0时隐藏)
            if (recordType != 0) {
                view!!.findViewById<ImageView>(R.id.ivPublish).visibility = View.VISIBLE
            } else {
                view!!.findViewById<ImageView>(R.id.ivPublish).visibility = View.GONE
            }
        }
        // Overrides both setEnableLoadMore calls above: load-more stays on only while the adapter
        // holds 10 or more items, so 25 items enable it and 8 disable it.
        view!!.findViewById<SmartRefreshLayout>(R.id.srl_refresh)!!.setEnableLoadMore(
            (adapter?.data?.size ?: 0) >= 10
        )
    }

    //评论列表更新
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateCommentData(data: MomentCommentData) {
        // Returns early unless the list uses a LinearLayoutManager, which initRecyclerView always
        // sets.
        val layoutManager = view!!.findViewById<RecyclerView>(R.id.rv_list)?.layoutManager
        if (layoutManager !is LinearLayoutManager) return
        // Each item is cast to RecordMultiEntity, and any other type throws ClassCastException.
        // For each item the five record kinds are checked in a fixed order, and the first one
        // whose id equals businessId gets the new remark list.
        for (i in 0 until adapter?.data!!.size) {
            val recordMultiEntity = adapter?.data!![i] as RecordMultiEntity

            val moment = recordMultiEntity.moment
            val award = recordMultiEntity.award
            val score = recordMultiEntity.score
            val training = recordMultiEntity.training
            val active = recordMultiEntity.activity
            if (moment != null && moment.id == data.businessId) {
                moment.remarkList = data.dynamicRemarkList
            } else if (award != null && award.id == data.businessId) {
                award.remarkList = data.dynamicRemarkList
            } else if (score != null && score.id == data.businessId) {
                score.remarkList = data.dynamicRemarkList
            } else if (training != null && training.id == data.businessId) {
                training.remarkList = data.dynamicRemarkList
            } else if (active != null && active.id == data.businessId) {
                active.remarkList = data.dynamicRemarkList
            } else {
                continue
            }
            // Only the first matching row is redrawn and the loop stops there, so a later item
            // with the same id keeps its old remarks.
            adapter?.notifyItemChanged(i)
            break
        }
    }

    //刷新动态列表
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshRecordList(event: String) {
        // This handler receives every String event, and only the exact text refreshRecordList
        // reloads page one.
        if ("refreshRecordList" == event) {
            mPresenter?.getRecordList(true, childId, recordType)
        }
    }

    //刷新获奖记录
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateAward(event: Award) {
        // Matches on the wrapper's record.id, not award.id, and updates every matching row instead
        // of stopping at the first.
        if (adapter?.data.isNullOrEmpty()) return
        for (i in 0 until adapter?.data!!.size) {
            val multiItemEntity: RecordMultiEntity = adapter?.data!![i] as RecordMultiEntity
            if (multiItemEntity.record.id == event.id) {
                multiItemEntity.award?.name = event.name
                multiItemEntity.award?.awardScope = event.awardScope
                multiItemEntity.award?.schoolName = event.schoolName
                multiItemEntity.award?.className = event.className
                multiItemEntity.award?.occurTime = event.occurTime
                multiItemEntity.award?.imagesList = event.imagesList
                // The event's image is read only after ChildArchivesUtil.dealAwardImage has
                // processed the event. The item type is then recomputed from that image with an
                // empty video string, so the row's view type follows the new image.
                ChildArchivesUtil.dealAwardImage(event)
                //修改后获取图片
                multiItemEntity.award?.image = event.image
                multiItemEntity.setItemType(
                    MomentLayoutType.getLayoutTypeByImageVideo(
                        "", multiItemEntity.award?.image
                    )
                )

                adapter?.notifyItemChanged(i)
            }
        }
    }

    //刷新考试成绩
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateScore(event: LearnScore) {
        // Copies the edited score fields; the item type is not recomputed here.
        if (adapter?.data.isNullOrEmpty()) return
        for (i in 0 until adapter?.data!!.size) {
            val multiItemEntity: RecordMultiEntity = adapter?.data!![i] as RecordMultiEntity
            if (multiItemEntity.record.id == event.id) {
                multiItemEntity.score?.name = event.name
                multiItemEntity.score?.occurTime = event.occurTime

                multiItemEntity.score?.scoreInfos = event.scoreInfos

                multiItemEntity.score?.className = event.className
                multiItemEntity.score?.schoolNameNew = event.schoolNameNew

                adapter?.notifyItemChanged(i)
            }
        }
    }

    //刷新活动记录
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateActive(event: Active) {
        // Follows the same pattern as updateAward and also copies the picture width, height and
        // activeRecord; dealActiveImage runs before the image and the sizes are read from the
        // event.
        if (adapter?.data.isNullOrEmpty()) return
        for (i in 0 until adapter?.data!!.size) {
            val multiItemEntity: RecordMultiEntity = adapter?.data!![i] as RecordMultiEntity
            if (multiItemEntity.record.id == event.id) {
                multiItemEntity.activity?.name = event.name
                multiItemEntity.activity?.occurTime = event.occurTime
                multiItemEntity.activity?.className = event.className
                multiItemEntity.activity?.imagesList = event.imagesList
                ChildArchivesUtil.dealActiveImage(event)
                multiItemEntity.activity?.pictureHeight = event.pictureHeight
                multiItemEntity.activity?.pictureWidth = event.pictureWidth
                multiItemEntity.activity?.image = event.image
                multiItemEntity.setItemType(
                    MomentLayoutType.getLayoutTypeByImageVideo(
                        "", multiItemEntity.activity?.image
                    )
                )
                multiItemEntity.activity?.activeRecord = event.activeRecord

                adapter?.notifyItemChanged(i)
            }
        }
    }

    //培训记录
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateTraining(event: TrainingContent) {
        if (adapter?.data.isNullOrEmpty()) return
        for (i in 0 until adapter?.data!!.size) {
            val multiItemEntity: RecordMultiEntity = adapter?.data!![i] as RecordMultiEntity
            // record.id is compared as a string because the event id is a String; the whole event
            // is stored on the record before the per-type copy.
            if (multiItemEntity.record.id.toString() == event.id) {
                multiItemEntity.record.childExtracurricularLearn = event
                // businessType 1, 2 and 3 map the event to a training, award or activity bean
                // through ChildArchivesUtil; any other type stores the event but does not redraw
                // the row.
                when (event.businessType) {
                    //校外学习-培训记录
                    1 -> {
                        val trainingBean = ChildArchivesUtil.convertOutSchool2Training(event)
                        multiItemEntity.training?.trainingName = trainingBean?.trainingName
                        multiItemEntity.training?.trainingDesc = trainingBean?.trainingDesc
                        multiItemEntity.training?.trainingStatus = trainingBean?.trainingStatus
                        multiItemEntity.training?.gradeName = trainingBean?.gradeName
                        multiItemEntity.training?.startTime = trainingBean?.startTime
                        multiItemEntity.training?.endTime = trainingBean?.endTime

                        adapter?.notifyItemChanged(i)
                    }
                    //校外学习-获奖记录
                    2 -> {
                        val awardBean = ChildArchivesUtil.convertOutSchool2Award(event)
                        // Null fields in the converted bean fall back to an empty string, or to 0L
                        // for occurTime.
                        multiItemEntity.award?.name = awardBean?.name ?: ""
                        multiItemEntity.award?.awardScope = awardBean?.awardScope ?: ""
                        multiItemEntity.award?.schoolName = awardBean?.schoolName ?: ""
                        multiItemEntity.award?.className = awardBean?.className ?: ""
                        multiItemEntity.award?.occurTime = awardBean?.occurTime ?: 0L
                        multiItemEntity.award?.imagesList = awardBean?.imagesList
                        ChildArchivesUtil.dealAwardImage(awardBean)
                        multiItemEntity.award?.pictureHeight = awardBean?.pictureHeight
                        multiItemEntity.award?.pictureWidth = awardBean?.pictureWidth
                        multiItemEntity.award?.image = awardBean?.image
                        multiItemEntity.setItemType(
                            MomentLayoutType.getLayoutTypeByImageVideo("", multiItemEntity.award?.image)
                        )
                        adapter?.notifyItemChanged(i)
                    }

                    //校外学习-活动记录
                    3 -> {
                        val activeBean = ChildArchivesUtil.convertOutSchool2Active(event)
                        multiItemEntity.activity?.name = activeBean?.name ?: ""
                        multiItemEntity.activity?.occurTime = activeBean?.occurTime ?: 0L
                        multiItemEntity.activity?.className = activeBean?.className ?: ""
                        multiItemEntity.activity?.imagesList = activeBean?.imagesList
                        ChildArchivesUtil.dealActiveImage(activeBean)
                        multiItemEntity.activity?.pictureHeight = activeBean?.pictureHeight
                        multiItemEntity.activity?.pictureWidth = activeBean?.pictureWidth
                        multiItemEntity.activity?.image = activeBean?.image
                        multiItemEntity.setItemType(
                            MomentLayoutType.getLayoutTypeByImageVideo("", multiItemEntity.activity?.image)
                        )
                        multiItemEntity.activity?.activeRecord = activeBean?.activeRecord
                        adapter?.notifyItemChanged(i)
                    }
                }
            }
        }
    }

    //删除孩子动态评论
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun deleteMomentCommentById(data: MomentCommentDelete) {
        // Deletion goes through the presenter; deleteCommentItemById below removes the comment
        // from the adapter when the presenter calls it.
        mPresenter?.deleteMomentCommentById(data.momentId, data.commentId)
    }

    override fun deleteCommentItemById(recordId: Long, commentId: Long) {
        adapter?.removeCommentById(recordId, commentId)
    }

    //删除，分享，点赞 状态
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateFocusStatus(momentStatus: EBMomentStatus) {
        // The work is posted to the RecyclerView's message queue, so it runs later rather than
        // inside the event call; if the list view is not found, nothing runs.
        view!!.findViewById<RecyclerView>(R.id.rv_list)?.post(Runnable {
            // Type 6 removes the item and re-checks the empty state, 1 adds one share to a moment,
            // and 5 applies a flower change; other types do nothing.
            when (momentStatus.type) {
                //删除功能
                6 -> {
                    adapter?.removeById(momentStatus.momentId)
                    checkEmptyView()
                    return@Runnable
                }
                //分享
                1 -> {
                    for (i in adapter?.data!!.indices) {
                        val multiItemEntity = adapter?.data!![i] as RecordMultiEntity
                        if (multiItemEntity.moment != null && multiItemEntity.moment.id == momentStatus.momentId) {
                            // Only moment items carry a share count here; the first match is
                            // updated and redrawn.
                            multiItemEntity.moment.share_num = multiItemEntity.moment.share_num + 1
                            adapter?.notifyItemChanged(i)
                            break
                        }
                    }
                }
                //送花或取消
                5 -> {
                    val plusOne = momentStatus.countPlus
                    // A countPlus of 0 means no change. A positive value marks the item as
                    // flowered and a negative value clears that, so -1 lowers a moment's count by
                    // one and sets has_thumb_up to false.
                    if (plusOne == 0) return@Runnable
                    val momentId = momentStatus.momentId
                    for (i in adapter?.data!!.indices) {
                        val multiItemEntity = adapter?.data!![i] as RecordMultiEntity
                        if (multiItemEntity.moment != null && multiItemEntity.moment.id == momentId) {
                            multiItemEntity.moment.thumb_up_num = multiItemEntity.moment.thumb_up_num + plusOne
                            multiItemEntity.moment.has_thumb_up = plusOne > 0
                            if (null != momentStatus.userLikeList) {
                                multiItemEntity.moment.giveFlowersUser = momentStatus.userLikeList
                            }
                        } else if (multiItemEntity.award != null && multiItemEntity.award!!.id == momentId) {
                            multiItemEntity.award!!.has_thumb_up = plusOne > 0
                            if (null != momentStatus.userLikeList) {
                                multiItemEntity.award!!.giveFlowersUser = momentStatus.userLikeList
                            }
                        } else if (multiItemEntity.score != null && multiItemEntity.score!!.id == momentId) {
                            multiItemEntity.score!!.has_thumb_up = plusOne > 0
                            if (null != momentStatus.userLikeList) {
                                multiItemEntity.score!!.giveFlowersUser = momentStatus.userLikeList
                            }
                        } else if (multiItemEntity.training != null && multiItemEntity.training!!.id == momentId) {
                            multiItemEntity.training!!.has_thumb_up = plusOne > 0
                            if (null != momentStatus.userLikeList) {
                                multiItemEntity.training!!.giveFlowersUser = momentStatus.userLikeList
                            }
                        } else if (multiItemEntity.activity != null && multiItemEntity.activity!!.id == momentId) {
                            multiItemEntity.activity!!.has_thumb_up = plusOne > 0
                            if (null != momentStatus.userLikeList) {
                                multiItemEntity.activity!!.giveFlowersUser = momentStatus.userLikeList
                            }
                        } else {
                            continue
                        }

                        // Only the first matching item is updated and redrawn.
                        adapter?.notifyItemChanged(i)
                        break
                    }
                }
            }
        })
    }
}
