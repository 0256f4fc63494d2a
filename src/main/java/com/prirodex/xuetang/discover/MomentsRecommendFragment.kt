/*
 * Shows a discovery screen made of a search entry, a strip of up to three recommended schools with
 * follow buttons, and a pull-to-refresh list of moments. initData wires the views and then asks
 * MomentsPresenter for school and moment data, which come back through the MomentsView callbacks
 * this class overrides. Moment pages either replace the feed adapter (refresh) or append to it
 * (load more), and the adapter field is the state both paths share. Follow and unfollow requests
 * go through MomentsModel and are announced as EBMomentStatus events. updateFocusStatus receives
 * those events and redraws the feed item or the school button whose layout tag holds the matching
 * school id.
 */
package com.prirodex.xuetang.discover

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.lzy.okgo.utils.OkLogger
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.dialog.PublicDialog
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.utils.GlideUtils
import com.prirodex.xuetang.common.utils.UserInfoUtil
import com.prirodex.xuetang.common.utils.UtilDpOrPx
import com.prirodex.xuetang.common.utils.WarningUtil
import com.prirodex.xuetang.common.view.ImageTextView
import com.prirodex.xuetang.discover.adapter.MomentAdapter
import com.prirodex.xuetang.discover.bean.EBMomentStatus
import com.prirodex.xuetang.discover.bean.MomentInfoRsp
import com.prirodex.xuetang.discover.bean.MomentMultiEntity
import com.prirodex.xuetang.discover.bean.RecommendSchool
import com.prirodex.xuetang.discover.model.MomentsModel
import com.prirodex.xuetang.discover.prestener.MomentsPresenter
import com.prirodex.xuetang.discover.view.MomentsView
import com.prirodex.xuetang.main.adapter.LinearLayoutDivider
import com.prirodex.xuetang.main.bean.AddFollowResultParentBean
import com.prirodex.xuetang.main.view.SearchActivity
import com.prirodex.xuetang.setting.util.Jump2Homepage
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinFragment
import com.prirodex.xuetang.flower.util.GetFlowerUtil

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MomentsRecommendFragment : BaseKotlinFragment<MomentsPresenter>(), MomentsView {
    /**
     * Feed adapter: null until the first non-empty page arrives, replaced by a new instance on
     * each non-empty refresh, and appended to on load more. The adapter that showEmptyView binds
     * is not stored here.
     */
    var adapter: MomentAdapter? = null

    override fun getLayout(): Int {
        return R.layout.fragment_moments_recommend
    }

    override fun createPresenter(): MomentsPresenter {
        return MomentsPresenter(this)
    }

    /**
     * The views are wired before any request goes out, because the presenter's callbacks look the
     * views up with requireView. initRecommendSchoolLayout also fires the first school-list
     * request, and reload fires the first feed request.
     */
    override fun initData(savedInstanceState: Bundle?) {
        initSearchBar()
        initRecyclerView()
        initRecommendSchoolLayout()

        reload()
    }

    private fun initSearchBar() {
        // The field cannot take focus, so typing never happens here; a tap instead opens
        // SearchActivity with an empty keyword. The hint is a fixed example school name.
        requireView().findViewById<EditText>(R.id.et_search).setFocusable(false)
        requireView().findViewById<EditText>(R.id.et_search).setHint("北师大附中")
        requireView().findViewById<EditText>(R.id.et_search).setOnClickListener(View.OnClickListener {
            // mContext is nullable, so the search screen is not opened while there is no context.
            mContext?.let { context ->
                SearchActivity.startAct(context, "", null)
            }
        })
    }

    private fun initRecommendSchoolLayout() {
        requireView().findViewById<ImageTextView>(R.id.tv_refresh).setOnClickListener(View.OnClickListener {
            mPresenter?.updateRecommmendSchoolList()
        })
        // The section stays hidden until updateRecommendSchoolList receives a non-null list. The
        // refresh button above asks for a new list.
        requireView().findViewById<View>(R.id.layout_recommend_school_list).setVisibility(View.GONE)
        mPresenter?.updateRecommmendSchoolList()
    }

    fun initRecyclerView() {
        val linearLayoutManager = LinearLayoutManager(mContext)
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL)
        requireView().findViewById<RecyclerView>(R.id.rv_list).setLayoutManager(linearLayoutManager)
        // A change duration of 0 makes in-place item updates, such as those from updateMomentInfo,
        // redraw without the change animation.
        requireView().findViewById<RecyclerView>(R.id.rv_list).getItemAnimator()?.setChangeDuration(0)

        mContext?.let { context ->
            requireView().findViewById<RecyclerView>(R.id.rv_list).addItemDecoration(LinearLayoutDivider(context, RecyclerView.VERTICAL,
                    UtilDpOrPx.dp2px(mContext, 9f), resources.getColor(R.color.color_eeeeee)))
        }
        // Pull-down asks the presenter with true, as reload does, and pull-up asks with false for
        // the load-more path.
        requireView().findViewById<SmartRefreshLayout>(R.id.srl_refresh).setOnRefreshListener { refreshlayout -> reload() }
        requireView().findViewById<SmartRefreshLayout>(R.id.srl_refresh).setOnLoadMoreListener { refreshlayout -> mPresenter?.updateRecommendMomentList(false) }
    }

    fun reload() {
        mPresenter?.updateRecommendMomentList(true)
    }

    override fun showEmptyView() {
        // With no adapter yet, an empty MomentAdapter is bound so the empty view has a host.
        // Otherwise the current adapter's data list is cleared.
        if (requireView().findViewById<RecyclerView>(R.id.rv_list).adapter == null) {
            MomentAdapter(ArrayList(), -1).bindToRecyclerView(requireView().findViewById<RecyclerView>(R.id.rv_list))
        } else {
            (requireView().findViewById<RecyclerView>(R.id.rv_list).adapter as MomentAdapter).getData().clear()
        }
        // Inflated without a parent, because the adapter takes ownership of the view through
        // setEmptyView.
        val emptyView = layoutInflater.inflate(R.layout.layout_empty_view, null)
        (requireView().findViewById<RecyclerView>(R.id.rv_list).adapter as MomentAdapter).setEmptyView(emptyView)
    }

    override fun refreshFinished() {
        requireView().findViewById<SmartRefreshLayout>(R.id.srl_refresh).finishRefresh()
    }

    /**
     * When hasMore is false, the layout is put into its no-more-data state, so further pull-ups
     * stop triggering load more while that state holds.
     */
    override fun loadMoreFinished(hasMore: Boolean) {
        if (hasMore) {
            requireView().findViewById<SmartRefreshLayout>(R.id.srl_refresh).finishLoadMore()
        } else {
            requireView().findViewById<SmartRefreshLayout>(R.id.srl_refresh).finishLoadMoreWithNoMoreData()
            requireView().findViewById<SmartRefreshLayout>(R.id.srl_refresh).setNoMoreData(true)
        }
    }

    override fun refreshMomentsList(data: List<MomentInfoRsp>?) {
        // A null or empty page is treated the same: the list is emptied and the empty view is
        // shown.
        if (data == null || data.isEmpty()) {
            showEmptyView()
        } else {
            // Each response is wrapped in a MomentMultiEntity, and a fresh adapter is bound, so a
            // refresh fully replaces what was shown before.
            val listOfEntity = ArrayList<MomentMultiEntity>()
            for (rsp in data) {
                listOfEntity.add(MomentMultiEntity(rsp))
            }
            adapter = MomentAdapter(listOfEntity, -1)
            adapter!!.bindToRecyclerView(requireView().findViewById<RecyclerView>(R.id.rv_list))
        }
    }

    override fun loadMoreMomentsList(data: List<MomentInfoRsp>?) {
        // A null or empty page changes nothing. Otherwise the entries are appended, or an adapter
        // is created if none has been stored yet.
        if (data != null && !data.isEmpty()) {
            val listOfEntity = ArrayList<MomentMultiEntity>()
            for (rsp in data) {
                listOfEntity.add(MomentMultiEntity(rsp))
            }
            if (adapter == null) {
                adapter = MomentAdapter(listOfEntity, -1)
                adapter!!.bindToRecyclerView(requireView().findViewById<RecyclerView>(R.id.rv_list))
            } else {
                adapter!!.addData(listOfEntity)
            }
        }
    }

    /**
     * Left empty, so the total count is not shown anywhere on this screen.
     */
    override fun updateTotalCount(num: Int) {
    }

    override fun updateRecommendSchoolList(recommendSchools: List<RecommendSchool>?) {
        // A null list hides the whole section. An empty list shows the section with every school
        // layout hidden.
        if (recommendSchools == null) {
            requireView().findViewById<View>(R.id.layout_recommend_school_list).setVisibility(View.GONE)
            return
        }
        requireView().findViewById<View>(R.id.layout_recommend_school_list).setVisibility(View.VISIBLE)
        // Each of the three fixed slots is filled from the list by position. A missing position
        // hides the slot and clears its tag. For example, with 2 schools, slots 1 and 2 are shown
        // and slot 3 is hidden with a null tag, so updateFocusStatus can never match it.
        if (recommendSchools.size > 0) {
            // The tag holds the school id as a Long, which updateFocusStatus compares with event
            // ids to find the button to redraw.
            requireView().findViewById<View>(R.id.layout_school1).setTag(recommendSchools[0].schoolId)
            bindData2SchoolLayout(recommendSchools[0], requireView().findViewById<View>(R.id.layout_school1))
        } else {
            requireView().findViewById<View>(R.id.layout_school1).setTag(null)
            bindData2SchoolLayout(null, requireView().findViewById<View>(R.id.layout_school1))
        }

        if (recommendSchools.size > 1) {
            requireView().findViewById<View>(R.id.layout_school2).setTag(recommendSchools[1].schoolId)
            bindData2SchoolLayout(recommendSchools[1], requireView().findViewById<View>(R.id.layout_school2))
        } else {
            requireView().findViewById<View>(R.id.layout_school2).setTag(null)
            bindData2SchoolLayout(null, requireView().findViewById<View>(R.id.layout_school2))
        }
        if (recommendSchools.size > 2) {
            requireView().findViewById<View>(R.id.layout_school3).setTag(recommendSchools[2].schoolId)
            bindData2SchoolLayout(recommendSchools[2], requireView().findViewById<View>(R.id.layout_school3))
        } else {
            requireView().findViewById<View>(R.id.layout_school3).setTag(null)
            bindData2SchoolLayout(null, requireView().findViewById<View>(R.id.layout_school3))
        }
    }

    /**
     * A null school hides the slot. Otherwise the avatar, fan count, name and publish count are
     * filled in.
     */
    fun bindData2SchoolLayout(recommendSchool: RecommendSchool?, layout: View) {
        if (recommendSchool == null) {
            layout.setVisibility(View.GONE)
            return
        }
        layout.setVisibility(View.VISIBLE)
        // Loads a circular avatar, falling back to the default school image.
        GlideUtils.loadCircleImg(mContext, recommendSchool.headImg, layout.findViewById<ImageView>(R.id.iv_image), R.mipmap.default_avatar_school)
        layout.findViewById<TextView>(R.id.tv_focus).setText("关注数： " + recommendSchool.fansCount)
        layout.findViewById<TextView>(R.id.tv_title).setText(recommendSchool.schoolName)
        layout.findViewById<TextView>(R.id.tv_update).setText("更新内容： " + recommendSchool.publishCount)
        val btn = layout.findViewById<Button>(R.id.btn_focus)
        // Tapping anywhere on the slot opens the school's homepage, with the id and both role
        // types passed as strings.
        layout.setOnClickListener { v -> Jump2Homepage.toHomepage(v.getContext(), recommendSchool.schoolId.toString() + "", recommendSchool.roleType.toString() + "", recommendSchool.roleTypeDefault.toString() + "") }
        // The follow button's look and click action depend on the school's current careStatus.
        updateCareStatus(btn, recommendSchool.schoolId, recommendSchool.careStatus)
    }


    fun changeFollowStatus(btn: Button, schoolId: Long, status: Int) {
        // 1 or 2 means already followed: switch to 0 (unfollow), otherwise to 1 (follow)
        var status = status
        if (status == 1 || status == 2) {
            status = 0
        } else {
            status = 1
        }
        // Following sends the request at once. Unfollowing first asks for confirmation. Neither
        // path touches the button directly; it is redrawn when the posted EBMomentStatus event is
        // handled by updateFocusStatus.
        if (status == 1) {
            MomentsModel().addDeleteFollowMe(schoolId, status, object : IResponseView<AddFollowResultParentBean>() {
                override fun onSuccess(parentBean: AddFollowResultParentBean?) {
                    if (parentBean != null && parentBean.getCode() == 0 && parentBean.data != null) {
                        // The school id is sent as the event's user id, together with the new
                        // status 1, so both feed items and school slots can match it.
                        EventBus.getDefault().post(EBMomentStatus().setType(EBMomentStatus.TYPE_FOCUS).setUserId(schoolId).setFocusStatus(status))

                        // A positive flowersCount in the reply shows the flower dialog, but only
                        // while the fragment is attached to an activity.
                        val flowersCount = if (parentBean.data == null) 0 else parentBean.data!!.flowersCount
                        if (flowersCount > 0) {
                            activity?.let { GetFlowerUtil.showFlowerDialog(it, flowersCount) }
                        }
                    } else {
                        WarningUtil.showWarning("操作失败，请重试")
                    }
                }

                override fun onFailure(code: Int, errorMsg: String) {
                    WarningUtil.showWarning("操作失败，请重试")
                    // The warning is shown first, then the base class handles the failure.
                    super.onFailure(code, errorMsg)
                }
            })
        } else {
            // The unfollow request with status 0 is sent only from the right-hand confirm button.
            // Cancel or close sends nothing.
            PublicDialog.getInstance(mContext).setTitle("取消关注")
                    .setContent("您将不再关注此用户，确定取消吗？")
                    .setButtonLeftName("取消").setButtonRightName("确认").isShowClose(true)
                    .setRightListener {
                        MomentsModel().addDeleteFollowMe(schoolId, status, object : IResponseView<AddFollowResultParentBean>() {
                            override fun onSuccess(parentBean: AddFollowResultParentBean?) {
                                if (parentBean != null && parentBean.getCode() == 0 && parentBean.data != null) {
                                    // Announces status 0 so every matching view switches back to
                                    // the follow style. No flower dialog is shown on this path.
                                    EventBus.getDefault().post(EBMomentStatus().setType(EBMomentStatus.TYPE_FOCUS).setUserId(schoolId).setFocusStatus(status))
                                } else {
                                    WarningUtil.showWarning("操作失败，请重试")
                                }
                            }

                            override fun onFailure(code: Int, errorMsg: String) {
                                WarningUtil.showWarning("操作失败，请重试")
                                super.onFailure(code, errorMsg)
                            }
                        })
                    }.init().show()
        }
    }

    /**
     * A button whose id equals the logged-in user's id, compared as strings, is made INVISIBLE so
     * it still keeps its space. Status 1 or 2 gets the followed style and any other value gets the
     * follow style. The click listener captures this status. For example, status 2 shows as
     * followed, and a click leads changeFollowStatus to status 0 and the confirmation dialog. That
     * is why each change must come back through this method for the next click to toggle
     * correctly.
     */
    private fun updateCareStatus(btn: Button, id: Long, status: Int) {
        btn.setTag(id)
        if (UserInfoUtil.getUserId() == "$id") {
            btn.setVisibility(View.INVISIBLE)
        } else {
            btn.setVisibility(View.VISIBLE)
            if (status == 1 || status == 2) {
                btn.setText("已关注")
                btn.setBackgroundResource(R.drawable.shape_f5f5f5_c25)
                btn.setTextColor(resources.getColor(R.color.color_aaaaaa))
            } else {
                btn.setText("关注")
                btn.setBackgroundResource(R.drawable.shape_773085_c25)
                btn.setTextColor(resources.getColor(R.color.white))
            }
            // For a visible button, the tag ends up holding the status and no longer the id set
            // above.
            btn.setTag(status)
            btn.setOnClickListener { changeFollowStatus(btn, id, status) }
        }
    }

    /**
     * Handles EBMomentStatus events on the main thread and logs each one as JSON.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateFocusStatus(momentStatus: EBMomentStatus) {

        OkLogger.e("收到了：" + Gson().toJson(momentStatus))
        if (requireView().findViewById<RecyclerView>(R.id.rv_list) != null) {
            // Work is posted to the list's message queue so it runs after the current frame's
            // work. A refresh-type event reloads the whole feed, and any other type is passed to
            // the adapter to update matching items.
            requireView().findViewById<RecyclerView>(R.id.rv_list).post {
                if (momentStatus.getType() == EBMomentStatus.TYPE_REFRESH_RECOMMEND) {
                    reload()
                } else {
                    if (requireView().findViewById<RecyclerView>(R.id.rv_list)?.getLayoutManager() is LinearLayoutManager) {
                        if (adapter != null) {
                            adapter!!.updateMomentInfo(momentStatus)
                        }
                    }
                }
            }
        }
        // Scans all three school slots and compares each Long tag with the event's user id; if
        // several match, the last one wins. For example, if slot 2 is tagged 42 and the event
        // carries user 42 with status 0, the slot 2 button is redrawn in the follow style.
        if (requireView().findViewById<View>(R.id.layout_school1) != null) {
            requireView().findViewById<View>(R.id.layout_school1).post {
                var btn: Button? = null
                if (requireView().findViewById<View>(R.id.layout_school1).getTag() != null && requireView().findViewById<View>(R.id.layout_school1).getTag() is Long) {
                    val schoolId = requireView().findViewById<View>(R.id.layout_school1).getTag() as Long
                    if (schoolId == momentStatus.getUserId()) {
                        btn = requireView().findViewById<View>(R.id.layout_school1).findViewById<View>(R.id.btn_focus) as Button
                    }
                }
                if (requireView().findViewById<View>(R.id.layout_school2).getTag() != null && requireView().findViewById<View>(R.id.layout_school2).getTag() is Long) {
                    val schoolId = requireView().findViewById<View>(R.id.layout_school2).getTag() as Long
                    if (schoolId == momentStatus.getUserId()) {
                        btn = requireView().findViewById<View>(R.id.layout_school2).findViewById<View>(R.id.btn_focus) as Button
                    }
                }
                if (requireView().findViewById<View>(R.id.layout_school3).getTag() != null && requireView().findViewById<View>(R.id.layout_school3).getTag() is Long) {
                    val schoolId = requireView().findViewById<View>(R.id.layout_school3).getTag() as Long
                    if (schoolId == momentStatus.getUserId()) {
                        btn = requireView().findViewById<View>(R.id.layout_school3).findViewById<View>(R.id.btn_focus) as Button
                    }
                }
                if (btn != null) {
                    updateCareStatus(btn, momentStatus.getUserId(), momentStatus.getFocusStatus())
                }
            }
        }
    }

    /**
     * Left empty, so deleting a moment by id changes nothing on this screen.
     */
    override fun deleteItemById(id: Long) {

    }

    /**
     * Left empty, so deleting a comment changes nothing on this screen.
     */
    override fun deleteCommentItemById(momentId: Long, commentId: Long) {

    }

    companion object {
        /**
         * Returns a new fragment with no arguments.
         */
        fun getInstance(): MomentsRecommendFragment {
            return MomentsRecommendFragment()
        }
    }
}
