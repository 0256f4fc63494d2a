/*
 * Shows a user's video courses as a list with pull-to-refresh, load-more, delete confirmation and
 * an edit notice. The presenter makes the requests, and its results come back through three
 * LiveData that initRecyclerView observes: a first page replaces the list, more results are
 * appended, and a delete result prunes it. Every change mutates homeVideoCourseBeanList in place,
 * because the adapter was built on that same list object. initData calls initRecyclerView first,
 * so the user id is resolved and the observers are registered before the first request goes out.
 */
package com.prirodex.xuetang.publish.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.dialog.PublicDialog
import com.prirodex.xuetang.common.utils.ToastUtils
import com.prirodex.xuetang.common.utils.shared_preferences.Preferences
import com.prirodex.xuetang.publish.adapter.MeVideoAdapter
import com.prirodex.xuetang.publish.presenter.MeScholarshipVideoPresenter
import com.prirodex.xuetang.videoClass.bean.HomeVideoCourseBean
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinFragment
import kotlinx.android.synthetic.main.fragment_me_video.*

class MeScholarshipVideoFragment : BaseKotlinFragment<MeScholarshipVideoPresenter>() {

    // Set when a delete request is sent and cleared when its result arrives, so only one delete is
    // pending at a time.
    private var isDeleting = false

    // The item captured when the user confirmed; it is matched by id once the delete result comes
    // back.
    private var deleteBean: HomeVideoCourseBean? = null

    private lateinit var meVideoAdapter: MeVideoAdapter

    private var homeVideoCourseBeanList = ArrayList<HomeVideoCourseBean>()

    // Scratch list used only while applying a successful delete; it is empty at all other times.
    private var homeVideoCourseTempList = ArrayList<HomeVideoCourseBean>()

    //是否可以下拉刷新
    private var canRefresh = true

    // Resolved in initRecyclerView: a blank argument falls back to the id stored in Preferences.
    private var userId = ""

    override fun getLayout(): Int {
        return R.layout.fragment_me_video
    }

    override fun initData(savedInstanceState: Bundle?) {
        initRecyclerView()

        //请求视频课数据
        mPresenter?.getHomeVideoCourseData(userId)
    }

    private fun initRecyclerView() {
        // Without arguments, refresh stays enabled and userId becomes empty, so the Preferences id
        // is used.
        canRefresh = arguments?.getBoolean(CAN_REFRESH) ?: true
        userId = arguments?.getString(USER_ID)?:""

        if (userId.isNullOrEmpty()) {
            userId = Preferences.getUserId()
        }

        //刷新
        srlRefresh.setEnableRefresh(canRefresh)
        srlRefresh.setOnRefreshListener {
            mPresenter?.getHomeVideoCourseData(userId)
        }

        //加载更多
        srlRefresh.setOnLoadMoreListener {
            mPresenter?.getHomeVideoCourseMore(userId)
        }

        //观察数据
        mPresenter?.homeVideoCourseListLD?.observe(this,
            Observer<ArrayList<HomeVideoCourseBean>?> {
                // An empty first page is handled in one of two ways. When refresh is allowed, the
                // no-data panel is shown. Otherwise, the list is replaced by a single placeholder
                // bean with isHasNoDataType 1 and scholarshipType 1 for the adapter to display.
                srlRefresh.finishRefresh()
                if (it == null || it.isEmpty()) {
                    //无数据
                    if (canRefresh) {
                        hasNoData()
                    } else {
                        val bean = HomeVideoCourseBean()
                        bean.isHasNoDataType = 1
                        bean.scholarshipType = 1
                        homeVideoCourseBeanList.clear()
                        homeVideoCourseBeanList.add(bean)
                        meVideoAdapter.notifyDataSetChanged()
                    }
                } else {
                    // A non-empty first page replaces the whole list, which also drops any
                    // placeholder or earlier pages.
                    hideNoData()
                    homeVideoCourseBeanList.clear()
                    homeVideoCourseBeanList.addAll(it)
                    meVideoAdapter.notifyDataSetChanged()
                }
            })

        mPresenter?.homeVideoCourseListMoreLD?.observe(this, Observer {
            srlRefresh.finishLoadMore()
            // A null or empty "more" result leaves the list unchanged and only shows a toast.
            if (it.isNullOrEmpty()) {
                ToastUtils.showShortFailed(mContext, "暂无更多数据")
            } else {
                homeVideoCourseBeanList.addAll(it)
                meVideoAdapter.notifyDataSetChanged()
            }
        })

        //删除
        mPresenter?.deleteVideoCourseLD?.observe(this, Observer {
            if (it) {
                // The adapter holds this list object (it was passed in at construction), so it is
                // changed in place rather than replaced. The item chosen when the request was
                // sent is removed if it is still in the list. The temp list is emptied
                // afterwards so the next delete starts clean.
                homeVideoCourseTempList.addAll(homeVideoCourseBeanList)
                homeVideoCourseBeanList.clear()
                // Example: ids [a, b, c] with deleteBean b leave [a, c]. If deleteBean is null,
                // the list is restored unchanged.
                deleteBean?.let { bean -> homeVideoCourseTempList.removeAll { item -> item.id == bean.id } }
                homeVideoCourseBeanList.addAll(homeVideoCourseTempList)
                homeVideoCourseTempList.clear()
                meVideoAdapter.notifyDataSetChanged()
            } else {
                ToastUtils.showShortFailed(mContext, "操作失败，请稍后！")
            }
            // Reset on both success and failure, so the next delete is accepted.
            isDeleting = false
        })

        rvContent.layoutManager = LinearLayoutManager(mContext)
        meVideoAdapter = MeVideoAdapter(homeVideoCourseBeanList, false, false)
        // Hands the RecyclerView to whoever set recyclerViewCallback, if anyone did.
        recyclerViewCallback?.invoke(rvContent)
        meVideoAdapter.setDeleteCallback { pos, videoId ->
            val dialog = PublicDialog.getInstance(mContext)
                .setTitle("删除课程")
                .setContent("确定要删除该节课程吗？\n删除后不可恢复")
                .setButtonLeftName("取消")
                .setButtonRightName("确认")
                .isShowClose(true)
                .setLeftListener { }
            dialog.setRightListener {
                // Blocks a second delete while one is pending, which would overwrite
                // deleteBean before the first result arrives.
                if (isDeleting) {
                    Toast.makeText(mContext, "正在操作，请稍后！", Toast.LENGTH_SHORT).show()
                } else {
                    // getOrNull turns an out-of-range pos into null, so a later success removes
                    // nothing; the request itself uses videoId, not pos.
                    deleteBean = homeVideoCourseBeanList.getOrNull(pos)
                    isDeleting = true
                    mPresenter?.deleteVideoCourse(videoId)
                }
            }.init().show()
        }
        // Editing sends no request; it only shows an information dialog.
        meVideoAdapter.setEditCallback { _, _ ->
            PublicDialog.getInstance(mContext)
                .setTitle("编辑课程")
                .setContent("编辑课程请移步至电脑端开放平台 open.platform.example")
                .setButtonLeftName("")
                .setButtonRightName("我知道了")
                .setLeftListener { }
                .setRightListener { }
                .init().show()
        }
        rvContent.adapter = meVideoAdapter
    }

    /**
     * 暂无数据
     */
    private fun hasNoData() {
        // The panel replaces the refresh layout, so pulling to refresh is impossible; tapping the
        // panel requests the first page again, and hideNoData swaps the views back once a
        // non-empty result arrives.
        llNoData.visibility = View.VISIBLE
        llNoData.setOnClickListener {
            mPresenter?.getHomeVideoCourseData(userId)
        }
        tvTipsContent.text = "暂无任何发布内容"
        tvTips.text = "点击页面右上角的+号，去发布内容吧"
        srlRefresh.visibility = View.GONE
    }

    private fun hideNoData() {
        llNoData.visibility = View.GONE
        srlRefresh.visibility = View.VISIBLE
    }

    override fun getCurrentRecyclerView(): RecyclerView {
        return rvContent
    }

    override fun createPresenter(): MeScholarshipVideoPresenter? {
        // With no AppCompatActivity context, the presenter is null, and every mPresenter call here
        // is null-checked, so no requests or observers are set up.
        return if (mContext != null && mContext is AppCompatActivity) {
            MeScholarshipVideoPresenter(mContext as AppCompatActivity)
        } else {
            null
        }
    }

    companion object {
        private const val CAN_REFRESH = "CAN_REFRESH"

        private const val USER_ID = "USER_ID"

        /**
         * @param canRefresh 是否可以刷新
         */
        fun getInstance(canRefresh: Boolean = true, userId: String = ""): MeScholarshipVideoFragment {
            // The bundle is read back in initRecyclerView; the default empty userId means the
            // stored user's own courses are shown.
            val meVideoFragment = MeScholarshipVideoFragment()
            val bundle = Bundle()
            bundle.putBoolean(CAN_REFRESH, canRefresh)
            bundle.putString(USER_ID, userId)
            meVideoFragment.arguments = bundle
            return meVideoFragment
        }
    }
}
