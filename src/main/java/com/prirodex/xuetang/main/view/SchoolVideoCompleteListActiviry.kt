/*
 * Lists one school's courses and is opened through startAct with the school id and name as extras.
 * initData reads the extras, sets up the title bar, a vertical list with a divider and a refresh
 * layout. Pull-to-refresh and load-more call updateSchoolCourseListById with true and false
 * respectively. Refresh callbacks install a new adapter, while load-more callbacks append to the
 * current one. Expert entries and plain courses each use their own adapter type, and
 * loadMoreFinished closes the load-more gesture and can block further loading.
 */
package com.prirodex.xuetang.main.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.base.viewbinging_base.BaseActivity
import com.prirodex.xuetang.main.adapter.LinearLayoutDivider
import com.prirodex.xuetang.main.adapter.VideoCourseAdapter
import com.prirodex.xuetang.main.adapter.VideoCourseExpertAdapter
import com.prirodex.xuetang.main.bean.VideoCourse
import com.prirodex.xuetang.main.bean.VideoCourseExpertData
import com.prirodex.xuetang.main.bean.VideoCourseExpertMultiEntity
import com.prirodex.xuetang.main.presenter.SchoolCourseListPresenter

class SchoolVideoCompleteListActiviry : BaseActivity<SchoolCourseListPresenter, ViewBinding>(), SchoolCourseListView {

    companion object {
        /**
         * The "schoolId" and "schoolName" keys must match the ones initData reads back.
         */
        fun startAct(context: Context, schoolId: Long, schoolName: String) {
            val intent = Intent(context, SchoolVideoCompleteListActiviry::class.java)
            intent.putExtra("schoolId", schoolId)
            intent.putExtra("schoolName", schoolName)
            context.startActivity(intent)
        }
    }

    /**
     * Holds 0L until initData reads the extra, which also falls back to 0L when the extra is
     * missing.
     */
    var schoolId: Long = 0L

    /**
     * Overwritten in initData before initTitle reads it for the title bar.
     */
    var schoolName: String = "课程列表"

    override fun createPresenter(): SchoolCourseListPresenter {
        return SchoolCourseListPresenter(this)
    }

    private fun initTitle() {
        findViewById<ImageView>(R.id.top_menu_left).setOnClickListener {
            onBackPressed()
        }
        findViewById<TextView>(R.id.top_menu_title).text = schoolName
    }


    /**
     * setContentView must run before any findViewById call. The extras are read before initTitle
     * so that the title shows the passed name. The final reload fetches the first page without
     * waiting for a gesture.
     */
    override fun initData(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_school_course_full_list)
        schoolId = intent.getLongExtra("schoolId", 0L)
        schoolName = intent.getStringExtra("schoolName").toString()
        initTitle()
        val manager = LinearLayoutManager(mContext)
        manager.orientation = LinearLayoutManager.VERTICAL
        findViewById<RecyclerView>(R.id.rv_list).layoutManager = manager
        findViewById<RecyclerView>(R.id.rv_list).addItemDecoration(LinearLayoutDivider(mContext, 1, 1, resources.getColor(R.color.color_eeeeee)))
        findViewById<SmartRefreshLayout>(R.id.srl_refresh).setOnRefreshListener {
            reload()
        }
        findViewById<SmartRefreshLayout>(R.id.srl_refresh).setOnLoadMoreListener {
            // Passes false for the next page, while reload passes true.
            mPresenter.updateSchoolCourseListById(schoolId, false)
        }
        reload()
    }

    private fun reload() {
        mPresenter.updateSchoolCourseListById(schoolId, true)
    }

    /**
     * A null or empty result keeps the current adapter and its rows. Otherwise every entry is
     * wrapped with the ORG_NORMAL type, and a new adapter replaces whatever the list held,
     * including a VideoCourseAdapter.
     */
    override fun refreshSchoolCourseSuccess(data: List<VideoCourseExpertData>?) {
        if (data == null) {
            return
        }
        if (data.size == 0) {
            return
        }
        val items = ArrayList<VideoCourseExpertMultiEntity>()
        for (item in data) {
            items.add(VideoCourseExpertMultiEntity(item, VideoCourseExpertAdapter.ORG_NORMAL))
        }
        val adapter = VideoCourseExpertAdapter(items)
        findViewById<RecyclerView>(R.id.rv_list).adapter = adapter
    }

    override fun loadMoreSchoolCourseSuccess(data: List<VideoCourseExpertData>?) {
        if (data == null) {
            return
        }
        if (data.size == 0) {
            return
        }
        val items = ArrayList<VideoCourseExpertMultiEntity>()
        for (item in data) {
            items.add(VideoCourseExpertMultiEntity(item, VideoCourseExpertAdapter.ORG_NORMAL))
        }
        // A missing adapter or an adapter of another type fails the !is check, so a new adapter
        // holding only this page is installed. An existing VideoCourseExpertAdapter gets the page
        // appended at its end.
        if (findViewById<RecyclerView>(R.id.rv_list).adapter !is VideoCourseExpertAdapter) {
            val adapter = VideoCourseExpertAdapter(items)
            findViewById<RecyclerView>(R.id.rv_list).adapter = adapter
        } else {
            val adapter = findViewById<RecyclerView>(R.id.rv_list).adapter as VideoCourseExpertAdapter
            adapter.addData(items)
        }
    }

    override fun refreshCourseSuccess(data: List<VideoCourse>?) {
        if (data == null) {
            return
        }
        if (data.size == 0) {
            return
        }
        // items!! requires the helper to return a non-null list for any non-empty input.
        val items = VideoCourseAdapter.getVideoCourseMultiEntityList(data, VideoCourseAdapter.TYPE_NORMAL)
        val adapter = VideoCourseAdapter(items!!)
        findViewById<RecyclerView>(R.id.rv_list).adapter = adapter
    }

    override fun loadMoreCourseSuccess(data: List<VideoCourse>?) {
        if (data == null) {
            return
        }
        if (data.size == 0) {
            return
        }
        val items = VideoCourseAdapter.getVideoCourseMultiEntityList(data, VideoCourseAdapter.TYPE_NORMAL)
        // With no adapter, or with an expert adapter in place, a new VideoCourseAdapter starts
        // from this page alone; otherwise the items are appended.
        if (findViewById<RecyclerView>(R.id.rv_list).adapter == null || (findViewById<RecyclerView>(R.id.rv_list).adapter !is VideoCourseAdapter)) {
            val adapter = VideoCourseAdapter(items!!)
            findViewById<RecyclerView>(R.id.rv_list).adapter = adapter
        } else {
            val adapter = findViewById<RecyclerView>(R.id.rv_list).adapter as VideoCourseAdapter
            adapter.addData(items)
        }
    }

    /**
     * Ends only the pull-to-refresh header; the load-more state is left as it was.
     */
    override fun refreshFinished() {
        findViewById<SmartRefreshLayout>(R.id.srl_refresh).finishRefresh()
    }

    /**
     * With hasMore false, the footer shows that no more data remains, and setNoMoreData(true)
     * stops further load-more triggers.
     */
    override fun loadMoreFinished(hasMore: Boolean) {
        if (hasMore) {
            findViewById<SmartRefreshLayout>(R.id.srl_refresh).finishLoadMore()
        } else {
            findViewById<SmartRefreshLayout>(R.id.srl_refresh).finishLoadMoreWithNoMoreData()
            findViewById<SmartRefreshLayout>(R.id.srl_refresh).setNoMoreData(true)
        }
    }
}
