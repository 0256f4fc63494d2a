/*
 * Shows a paged list of live courses in one of three modes picked by the fragment arguments: a
 * user's courses on a main page, the user's collected courses, or the user's own published
 * courses, which can be edited and deleted. initData reads the arguments, registers observers on
 * the presenter's LiveData results, builds the adapter and only then starts the first load, so the
 * observers are in place before any result is posted. Refresh and load-more requests go through
 * the presenter and come back on separate LiveData streams that replace or extend one backing list
 * shared with the adapter. Deleting and opening a course each set a busy flag that blocks repeated
 * taps until their result returns.
 */
package com.prirodex.xuetang.publish.ui.fragment

import android.app.Activity
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.dialog.PublicDialog
import com.prirodex.xuetang.common.utils.ScreenUtils
import com.prirodex.xuetang.common.utils.ToastUtils
import com.prirodex.xuetang.common.utils.UtilDpOrPx
import com.prirodex.xuetang.common.utils.shared_preferences.Preferences
import com.prirodex.xuetang.live.bean.JumpRecordBean
import com.prirodex.xuetang.live.ui.activity.LiveCourseActivity
import com.prirodex.xuetang.live.ui.manager.Jump2LiveCourseUtil
import com.prirodex.xuetang.main.NewMainActivity
import com.prirodex.xuetang.main.adapter.LinearLayoutDivider
import com.prirodex.xuetang.main.adapter.LiveVideoAdapter
import com.prirodex.xuetang.main.bean.LiveFeatureContent
import com.prirodex.xuetang.publish.bean.PublishDataRefreshBean
import com.prirodex.xuetang.publish.presenter.MeLivePresenter
import com.prirodex.xuetang.publish.ui.activity.MeCollectionActivity
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinFragment
import com.prirodex.xuetang.videoClass.view.JumpCourseDetailUtils

import org.greenrobot.eventbus.EventBus

/**
 * description ： ${我的直播课列表}
 */
class MeLiveCourseFragment : BaseKotlinFragment<MeLivePresenter>() {

    /**
     * Passed to the adapter and used to pick the divider style; set in initData from showType.
     */
    private var canEdit: Boolean = false
    /**
     * The item captured when a delete is confirmed; the delete observer later removes list entries
     * whose id matches it.
     */
    private var deleteItem: LiveFeatureContent? = null
    /**
     * Optional action for the publish button in the empty view; when it is null, onPublishClicked
     * shows a dialog instead.
     */
    private var emptyPublishCallback: (() -> Unit)? = null
    /**
     * True from the moment a delete request is sent until deleteMyLiveCourseLD reports back,
     * whether or not the delete succeeded.
     */
    private var isDeleting = false
    /**
     * Set before jumping to a course and cleared in the jump callback, so a second tap during the
     * jump only shows a toast.
     */
    var isJumpDetail = false
    private var meLiveCourseAdapter: LiveVideoAdapter? = null
    private var sourceType: String = ""
    /**
     * The adapter is built on this same list instance, so the observers change the list in place
     * and then notify the adapter.
     */
    private val liveFeatureContentList = arrayListOf<LiveFeatureContent>()
    /**
     * Scratch list used only while rebuilding the main list after a delete; it is cleared again
     * straight afterwards.
     */
    private val liveFeatureContentTempList = arrayListOf<LiveFeatureContent>()
    private var canRefresh: Boolean = true
    private var showType: String = TYPE_MAIN_PAGER
    private var userId: String = ""

    /**
     * Returns null unless the context is an AppCompatActivity; every later mPresenter?. call then
     * does nothing.
     */
    override fun createPresenter(): MeLivePresenter? {
        if (mContext != null && mContext is AppCompatActivity) {
            return MeLivePresenter(mContext as AppCompatActivity)
        }
        return null
    }

    /**
     * Reads the arguments with defaults for missing keys, for example a null showType from
     * getInstance falls back to TYPE_MAIN_PAGER, then wires the list and requests the first page.
     */
    override fun initData(savedInstanceState: Bundle?) {

        canRefresh = arguments?.getBoolean(CAN_REFRESH) ?: true
        showType = arguments?.getString(SHOW_TYPE) ?: TYPE_MAIN_PAGER
        sourceType = arguments?.getString("sourceType") ?: ""

        // Only TYPE_MY_PUBLUSH gives an editable list; every other value, including unknown ones,
        // gives false.
        canEdit = when (showType) {
            TYPE_MAIN_PAGER -> {
                false
            }
            TYPE_MY_COLLECTION -> false
            TYPE_MY_PUBLUSH -> true
            else -> {
                false
            }
        }

        userId = arguments?.getString(USER_ID) ?: ""
        // An empty user id, the default in getInstance, falls back to the stored id of the
        // signed-in user.
        if (userId.isEmpty()) {
            userId = Preferences.getUserId()
        }

        this.view?.findViewById<LinearLayout>(R.id.llNoData)?.findViewById<TextView>(R.id.tvReload)?.text = "暂无任何发布内容"

        // Must run before refresh() so the LiveData observers and the adapter exist when the first
        // results are posted.
        initRecyclerView()

        refresh()
    }

    /**
     * Collection mode loads collected courses; the other modes load the user's course list, and
     * main-pager mode also asks for the publish count.
     */
    private fun refresh() {
        if (showType == TYPE_MY_COLLECTION) {
            mPresenter?.getCollectionLiveCourseList() // 获取全部收藏的直播课
        } else {
            if (showType == TYPE_MAIN_PAGER) {
                mPresenter?.getLivePublishNum()
            }

            mPresenter?.getLiveCourseList(this.userId, null) // 获取用户直播课列表
        }
    }

    /**
     * Mirrors refresh(): collection mode pages through collected courses, every other mode pages
     * through the user's course list.
     */
    private fun loadMore() {
        if (showType == TYPE_MY_COLLECTION) {
            mPresenter?.getCollectionLiveCourseListMore() // 获取更多收藏的直播课
        } else {
            mPresenter?.getLiveCourseMoreList(userId, null)
        }
    }

    private fun initRecyclerView() {
        this.view?.findViewById<SmartRefreshLayout>(R.id.srlRefresh)?.setEnableRefresh(canRefresh)
        this.view?.findViewById<SmartRefreshLayout>(R.id.srlRefresh)
            ?.setOnRefreshListener { refresh() }
        this.view?.findViewById<SmartRefreshLayout>(R.id.srlRefresh)
            ?.setOnLoadMoreListener { loadMore() } // 加载更多

        // First-page results replace the whole list rather than adding to it, so a pull-to-refresh
        // never duplicates items.
        mPresenter?.myLiveCourseLD?.observe(this, Observer {
            // 先刷新停止
            this.view?.findViewById<SmartRefreshLayout>(R.id.srlRefresh)?.finishRefresh()
            // A null or empty result clears the previous items from the list and switches to the
            // empty state.
            if (it == null || it.isEmpty()) {
                liveFeatureContentList.clear()
                meLiveCourseAdapter?.notifyDataSetChanged()
                hasNoData()
            } else {
                hideNoData()
                liveFeatureContentList.clear()
                liveFeatureContentList.addAll(it)

                // Load-more is offered only when the first page has at least 10 items: with 9
                // items it stays off, with 10 it is turned on.
                this.view?.findViewById<SmartRefreshLayout>(R.id.srlRefresh)
                    ?.setEnableLoadMore(liveFeatureContentList.size >= 10)

                meLiveCourseAdapter?.notifyDataSetChanged()
            }
        })

        // Further pages are appended; an empty or null page marks the end so the refresh layout
        // stops asking for more.
        mPresenter?.myLiveCourseMoreLD?.observe(this, Observer {
            this.view?.findViewById<SmartRefreshLayout>(R.id.srlRefresh)?.finishLoadMore()
            if (it == null || it.isEmpty()) {
                this.view?.findViewById<SmartRefreshLayout>(R.id.srlRefresh)?.setNoMoreData(true)
            } else {
                liveFeatureContentList.addAll(it)
                meLiveCourseAdapter?.notifyDataSetChanged()
            }
        })

        // Passes the publish count on through EventBus; this stream is only requested in
        // main-pager mode.
        mPresenter?.livePublishNumLD
            ?.observe(this, Observer { it?.let { num -> EventBus.getDefault().post(PublishDataRefreshBean(num)) } })

        // Success rebuilds the list without the deleted item: with items A, B, C and deleteItem B,
        // the copy becomes A, C and is put back into the list.
        mPresenter?.deleteMyLiveCourseLD?.observe(this, Observer {
            if (it) {
                liveFeatureContentTempList.addAll(liveFeatureContentList)
                liveFeatureContentList.clear()
                // The list is rebuilt through a temporary copy so the item whose id matches the one
                // captured when the delete was confirmed is removed, even if the list changed since.
                liveFeatureContentTempList.removeAll { item -> item.id == deleteItem?.id }
                liveFeatureContentList.addAll(liveFeatureContentTempList)
                liveFeatureContentTempList.clear()
                meLiveCourseAdapter?.notifyDataSetChanged()
            } else {
                Toast.makeText(mContext, "操作失败，请稍后！", Toast.LENGTH_SHORT).show()
            }
            // Cleared on both outcomes so another delete can be started after a failure.
            isDeleting = false
        })

        this.view?.findViewById<RecyclerView>(R.id.rvContent)?.layoutManager =
            LinearLayoutManager(mContext)

        // The adapter gets the same list object the observers change, and canEdit decides whether
        // edit and delete controls apply.
        meLiveCourseAdapter = LiveVideoAdapter(
            liveFeatureContentList,
            canEdit
        )

        // Only in main-pager mode does a course click go straight to the live page; it first
        // pushes a jump record onto LiveCourseActivity.PAGER_LIST, but only when that stack is not
        // empty.
        if (showType == TYPE_MAIN_PAGER) {
            meLiveCourseAdapter?.setOnClickListener(object : LiveVideoAdapter.OnClickLister {
                override fun onClick(courseId: String, title: String) {
                    if (LiveCourseActivity.PAGER_LIST.size > 0) {
                        LiveCourseActivity.PAGER_LIST.push(
                            JumpRecordBean(
                                "",
                                "", 4, "", ""
                            )
                        )
                    }
                    JumpCourseDetailUtils.jumpToLivePage(mContext as AppCompatActivity, courseId)
                }
            })
        }
        // Dispatches child clicks by view id: delete asks for confirmation, edit shows an info
        // dialog, and any other child opens the course detail.
        meLiveCourseAdapter!!.setOnItemChildClickListener { adapter, view, position ->

            val bean = adapter.data[position] as? LiveFeatureContent

            when (view.id) {
                R.id.tv_delete -> {
                    PublicDialog.getInstance(mContext)
                        .setTitle("删除课程")
                        .setContent("确定要删除该节课程吗？\n删除后不可恢复")
                        .setButtonLeftName("取消")
                        .setButtonRightName("确认")
                        .isShowClose(true)
                        .setLeftListener(PublicDialog.OnItemsLeftClickListener {
                        })
                        .setRightListener(PublicDialog.OnItemsRightClickListener {
                            // Only one delete may be in flight; the item and the busy flag are set
                            // before the request so the observer can match and clear them.
                            if (isDeleting) {
                                Toast.makeText(mContext, "正在操作，请稍后！", Toast.LENGTH_SHORT).show()
                            } else {
                                deleteItem = bean
                                isDeleting = true
                                // If the row has no bean or no id, no request is sent, and
                                // isDeleting stays true because no result comes back to reset it.
                                bean?.id?.let { mPresenter?.deleteMyLiveCourse(it) }
                            }
                        })
                        .init().show()
                }

                R.id.tv_edit -> {
                    PublicDialog.getInstance(mContext)
                        .setTitle("编辑课程")
                        .setContent("编辑课程请移步至电脑端开放平台 platform.example")
                        .setButtonLeftName("")
                        .setButtonRightName("我知道了")
                        .setLeftListener(PublicDialog.OnItemsLeftClickListener {
                        })
                        .setRightListener(PublicDialog.OnItemsRightClickListener {
                        })
                        .init().show()
                }
                else -> {
                    // The busy flag stops a second jump from starting until Jump2LiveCourseUtil
                    // calls back.
                    if (isJumpDetail) {
                        Toast.makeText(mContext, "正在操作，请稍后！", Toast.LENGTH_SHORT).show()
                    } else {
                        /**打开课程详情页面**/
                        if (mContext != null && mContext is Activity) {
                            isJumpDetail = true
                            Jump2LiveCourseUtil.jumpToLiveCourse(
                                mContext as Activity,
                                bean?.id.toString(),
                                {
                                    // The callback always clears the flag; result codes -1 and -2
                                    // also show a failure toast.
                                    isJumpDetail = false
                                    if (it == -2 || it == -1) {
                                        ToastUtils.showShortFailed(mContext, "直播课状态异常，请稍候再试")
                                    }
                                }
                            )
                        }
                    }
                }
            }
        }

        when {
            // Editable lists get a thicker 9dp divider; other lists get a 0.5dp divider with an
            // extra 17dp value passed to LinearLayoutDivider.
            canEdit -> {// 可编辑的列表间隔线处理
                val itemDecoration: LinearLayoutDivider? = context?.let {
                    LinearLayoutDivider(
                        it, 1,
                        UtilDpOrPx.dp2px(context, 9f),
                        resources.getColor(R.color.color_eeeeee)
                    )
                }
                itemDecoration?.let {
                    this.view?.findViewById<RecyclerView>(R.id.rvContent)?.addItemDecoration(it)
                }
            }
            else -> {
                val itemDecoration: LinearLayoutDivider? = context?.let {
                    LinearLayoutDivider(
                        it, 1,
                        UtilDpOrPx.dp2px(context, 0.5f),
                        resources.getColor(R.color.color_eeeeee),
                        ScreenUtils.dip2px(mContext, 17f)
                    )
                }
                itemDecoration?.let {
                    this.view?.findViewById<RecyclerView>(R.id.rvContent)?.addItemDecoration(it)
                }
            }
        }
        // Binding comes after the decoration and listeners are set, attaching the adapter to the
        // rvContent view.
        meLiveCourseAdapter?.bindToRecyclerView(this.view?.findViewById(R.id.rvContent))
    }

    /**
     * Lets the host replace the default publish dialog with its own action for the empty view's
     * publish button.
     */
    fun emptyClickPublishCb(emptyPublishCallback: (() -> Unit)?) {
        this.emptyPublishCallback = emptyPublishCallback
    }

    // 暂无数据操作
    private fun hasNoData() {
        when (showType) {
            TYPE_MAIN_PAGER -> {
                // The "liveCourses" source type only changes which empty layout is inflated; the
                // text and publish handler are the same in both branches.
                if (sourceType == "liveCourses") {

                    val emptyView = layoutInflater.inflate(R.layout.publish_data_content_has_nodata_layout, null)
                    emptyView.findViewById<TextView>(R.id.tvTxt).text = "尚未发布直播课，点击发布按钮，即可发布相关直播课啦~"
                    emptyView.findViewById<TextView>(R.id.tvPublishArticle)
                        .setOnClickListener { this.onPublishClicked(it) }
                    meLiveCourseAdapter?.setEmptyView(emptyView)
                    meLiveCourseAdapter!!.notifyDataSetChanged()
                } else {

                    val emptyView = layoutInflater.inflate(R.layout.main_page_has_nodata_layout, null)
                    emptyView.findViewById<TextView>(R.id.tvTxt).text = "尚未发布直播课，点击发布按钮，即可发布相关直播课啦~"
                    emptyView.findViewById<TextView>(R.id.tvPublishArticle)
                        .setOnClickListener { this.onPublishClicked(it) }
                    meLiveCourseAdapter?.setEmptyView(emptyView)
                    meLiveCourseAdapter!!.notifyDataSetChanged()
                }
            }
            TYPE_MY_COLLECTION -> {
                this.view?.findViewById<LinearLayout>(R.id.llNoData)?.visibility = View.VISIBLE
                this.view?.findViewById<SmartRefreshLayout>(R.id.srlRefresh)?.visibility = View.GONE
                this.view?.findViewById<LinearLayout>(R.id.llNoData)?.findViewById<TextView>(R.id.tvReload)?.text = "暂无任何收藏内容"

                // The span colours the first five characters, indexes 0 to 4, of the tip text.
                val tips = "返回去首页看看大家最近的动态吧"
                val style = SpannableString(tips)
                style.setSpan(
                    ForegroundColorSpan(Color.parseColor("#773085")),
                    0,
                    5,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
                this.view?.findViewById<TextView>(R.id.tvTips)?.text = style

                this.view?.findViewById<TextView>(R.id.tvTips)?.setOnClickListener {
                    // Only when hosted by MeCollectionActivity does the tip switch the main screen
                    // to tab 0 and close the collection screen.
                    if (mContext != null && mContext is MeCollectionActivity) {
                        NewMainActivity.StartAndSwitchTab(mContext, 0)
                        (mContext as MeCollectionActivity).finish()
                    }
                }
            }
            TYPE_MY_PUBLUSH -> {
                this.view?.findViewById<LinearLayout>(R.id.llNoData)?.visibility = View.VISIBLE
                this.view?.findViewById<SmartRefreshLayout>(R.id.srlRefresh)?.visibility = View.GONE
                this.view?.findViewById<LinearLayout>(R.id.llNoData)?.findViewById<TextView>(R.id.tvReload)?.text = "暂无任何发布内容"
                // In publish mode a tap anywhere on the empty panel runs refresh() again.
                this.view?.findViewById<LinearLayout>(R.id.llNoData)?.setOnClickListener { refresh() }
                this.view?.findViewById<TextView>(R.id.tvTips)?.text = "点击页面右上角的+号，去发布内容吧"
            }
        }
    }

    private fun onPublishClicked(it: View) {
        // When a callback is set, it runs and returns a non-null Unit, so the elvis branch and its
        // dialog are skipped; without a callback the dialog is shown.
        emptyPublishCallback?.let { it() } ?: PublicDialog(it.context).isShowClose(false).setTitle(null)
            .setContent("到开放平台发布，体验更佳\nhttps://platform.example")
            .setButtonLeftName("取消")
            .setButtonRightName("确定")
            .setTitleColor(Color.parseColor("#333333"), Typeface.DEFAULT_BOLD).show()
    }

    // 有数据操作
    private fun hideNoData() {
        this.view?.findViewById<LinearLayout>(R.id.llNoData)?.visibility = View.GONE
        this.view?.findViewById<SmartRefreshLayout>(R.id.srlRefresh)?.visibility = View.VISIBLE
    }

    override fun getLayout() = R.layout.fragment_me_live_course

    companion object {
        private const val USER_ID = ""
        private const val SHOW_TYPE = "SHOWTYPE"

        /**
         * These three values are the only modes initData and hasNoData tell apart; anything else
         * acts like TYPE_MAIN_PAGER for refresh and canEdit.
         */
        const val TYPE_MAIN_PAGER = "mainPager"
        const val TYPE_MY_COLLECTION = "myCollection"
        const val TYPE_MY_PUBLUSH = "myPublish"

        private const val CAN_REFRESH = "CAN_REFRESH"

        /**
         * Puts every option into the argument bundle so the values survive fragment re-creation
         * and are read back in initData.
         */
        fun getInstance(
            canRefresh: Boolean = true,
            userId: String = "",
            showType: String?,
            sourceType: String = ""
        ): MeLiveCourseFragment {
            val fragment = MeLiveCourseFragment()
            val bundle = Bundle()
            bundle.putBoolean(CAN_REFRESH, canRefresh)
            bundle.putString(SHOW_TYPE, showType)
            bundle.putString(USER_ID, userId)
            bundle.putString("sourceType", sourceType)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Collection mode for the signed-in user, with pull-to-refresh turned on.
         */
        fun getCollectionInstance(): MeLiveCourseFragment {
            val userId = Preferences.getUserId()
            return getInstance(true, userId, TYPE_MY_COLLECTION)
        }
    }

    /**
     * Looks the list up from the current view, so it returns null before the view exists or after
     * it is destroyed.
     */
    override fun getCurrentRecyclerView(): RecyclerView? {
        return this.view?.findViewById(R.id.rvContent)
    }

}
