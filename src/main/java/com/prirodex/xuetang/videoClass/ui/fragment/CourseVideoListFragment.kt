/*
 * Shows one category's course list in a pull-to-refresh list and lets the user narrow it by a
 * study-type label. A factory packs the category (as JSON) and a list kind into the fragment's
 * arguments, and initData unpacks them, builds the list, then asks the presenter for the first
 * page. The list kind and the current filter code together choose which of four presenter calls is
 * used, both for a fresh load and for loading more. The presenter answers through the view
 * callbacks, which replace or extend one shared list and switch between it and a lazily inflated
 * no-data view.
 */
package com.prirodex.xuetang.videoClass.ui.fragment

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.prirodex.xuetang.R
import com.prirodex.xuetang.videoClass.adapter.HomeVideoCourseAdapter
import com.prirodex.xuetang.videoClass.adapter.HomeVideoScholarCourseAdapter
import com.prirodex.xuetang.videoClass.bean.CourseTypeBean
import com.prirodex.xuetang.videoClass.bean.HomeVideoCourseBean
import com.prirodex.xuetang.videoClass.presenter.HomeVideoCoursePresenterSimple
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinFragment
import kotlinx.android.synthetic.main.fragment_course_video_list.*

class CourseVideoListFragment : BaseKotlinFragment<HomeVideoCoursePresenterSimple>(), HomeVideoCourseView {

    // Holds the view produced by inflating noDataViewStub, so the stub is inflated only on the
    // first empty result.
    private var viewStub: View? = null
    // 0 selects the video-course adapter and presenter calls; any other value selects the
    // scholarship ones.
    private var type: Int = 0
    private var courseTypeBean: CourseTypeBean? = null
    // Study-type code sent to the presenter; "-1" means no filter, which picks the unfiltered
    // calls.
    private var typeStr: String = "-1"
    private var mCourseScholarCourseAdapter: HomeVideoScholarCourseAdapter? = null
    private var mCourseVideoAdapter: HomeVideoCourseAdapter? = null
    // The one list both adapters are built on; callbacks change its contents rather than assigning
    // a new list.
    private var mCourseCatalogList = ArrayList<HomeVideoCourseBean>()
    private var noDataTextView: TextView? = null
    override fun getLayout(): Int {
        return R.layout.fragment_course_video_list
    }

    override fun initData(savedInstanceState: Bundle?) {

        val jsonStr = arguments?.getString(COURSE_VIDEO_BEAN)
        // The `!!` throws if the fragment was created without the COURSE_VIDEO_BEAN argument, as
        // getInstance always sets it.
        courseTypeBean = Gson().fromJson(jsonStr!!, CourseTypeBean::class.java)

        type = arguments?.getInt(VIDEO_TYPE, 0) ?: 0

        // Must run before requestServerData, because the result callbacks notify the adapter that
        // initRecyclerView creates.
        initRecyclerView()

        requestServerData()
    }

    private fun requestServerData() {
        if (type == 0) {
            if (typeStr == "-1") {
                // An empty category id is passed as "" only to the filtered calls; the unfiltered
                // calls receive it as nullable.
                mPresenter?.getHomeVideoCourseData(courseTypeBean?.id)
            } else {
                mPresenter?.getHomeVideoCourseStudyTypeList(courseTypeBean?.id ?: "", typeStr)
            }
        } else {
            if (typeStr == "-1") {
                mPresenter?.getHomeScholarshipCourse(courseTypeBean?.id)
            } else {
                mPresenter?.getHomeScholarshipCourseStudyTypeList(courseTypeBean?.id ?: "", typeStr)
            }
        }
    }

    private fun requestServerMoreData() {
        if (type == 0) {
            if (typeStr == "-1") {
                mPresenter?.getHomeVideoCourseMore(courseTypeBean?.id)
            } else {
                mPresenter?.getHomeVideoCourseStudyTypeMore(courseTypeBean?.id ?: "", typeStr)
            }
        } else {
            if (typeStr == "-1") {
                mPresenter?.getHomeVideoScholarshipCourseMore(courseTypeBean?.id)
            } else {
                mPresenter?.getHomeScholarshipCourseStudyTypeMore(courseTypeBean?.id ?: "", typeStr)
            }
        }
    }

    // Raw label from the last typeChanged call, shown in the match-count prompt.
    private var typeName: String = ""

    /**
     * 显示匹配课程数
     */
    override fun totalDataNumber(s: String) {
        val searchStr = "与\"" + courseTypeBean?.name + "\"\"" + typeName + "\"匹配的课程共有" + s + "条"
        val spannableStringBuilder = SpannableString(searchStr)
        val foregroundColorSpan = ForegroundColorSpan(Color.parseColor("#773085"))
        // The span starts after 与 and ends after the closing quote of the type label. For name
        // "数学" (2) and typeName "挑战型" (3) the end is 5+3+2=10, so indices 1 to 9 are colored. The
        // `!!` throws if the category or its name is null.
        spannableStringBuilder.setSpan(foregroundColorSpan, 1, (5 + typeName.length + courseTypeBean?.name!!.length), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        tvSearchPrompt.text = spannableStringBuilder
    }

    fun typeChanged(typeStr: String) {
        // Only "-1", "挑战型" and "稳拿型" change typeStr (to "-1", "1", "2"); any other label keeps the
        // previous code and only updates the prompt text.
        if (typeStr == "-1") {
            this.typeStr = "-1"
            tvSearchPrompt.visibility = View.GONE
        } else {
            tvSearchPrompt.visibility = View.VISIBLE
        }
        typeName = typeStr
        if (typeStr == "挑战型") {
            this.typeStr = "1"
        } else if (typeStr == "稳拿型") {
            this.typeStr = "2"
        }
        // Reloads from the first page, so the list is replaced rather than extended with the new
        // filter.
        requestServerData()
    }

    /**
     * 初始化列表
     */
    private fun initRecyclerView() {
        rvContent.layoutManager = LinearLayoutManager(requireContext())
        if (type == 0) {
            mCourseVideoAdapter = HomeVideoCourseAdapter(mCourseCatalogList)
            rvContent.adapter = mCourseVideoAdapter
        } else {
            mCourseScholarCourseAdapter = HomeVideoScholarCourseAdapter(mCourseCatalogList)
            rvContent.adapter = mCourseScholarCourseAdapter
        }
        // A pull-down reloads the first page with the current filter; a pull-up asks for the next
        // page with the same filter.
        srlRefresh.setOnRefreshListener {
            requestServerData()
        }
        srlRefresh.setOnLoadMoreListener {
            requestServerMoreData()
        }
    }

    /**
     * 暂无课程
     */
    override fun hasNoCourseData() {
        // Hides the list so that only the no-data view is shown.
        srlRefresh.visibility = View.GONE
        // A ViewStub can be inflated only once, so later calls reuse the cached view and only
        // reset its text.
        if (viewStub == null) {
            viewStub = noDataViewStub.inflate()
            noDataTextView = viewStub?.findViewById(R.id.tv_no_data)
            noDataTextView?.text = "暂无数据"
            // Tapping the no-data view retries the first-page request with the current filter.
            viewStub?.setOnClickListener {
                requestServerData()
            }
        } else {
            noDataTextView?.text = "暂无数据"
        }

        viewStub?.visibility = View.VISIBLE
    }

    override fun loadMoreFinished() {
        srlRefresh.finishLoadMore()
    }

    override fun refreshFinished() {
        srlRefresh.finishRefresh()
    }


    override fun createPresenter(): HomeVideoCoursePresenterSimple {
        return HomeVideoCoursePresenterSimple(this)
    }

    override fun requestVideoCourseSuccess(homeVideoCourseBeanList: ArrayList<HomeVideoCourseBean>) {
        // An empty first page goes to the no-data state and leaves the old list contents
        // untouched.
        if (homeVideoCourseBeanList.isEmpty()) {
            hasNoCourseData()
            return
        }

        if (viewStub != null && viewStub?.visibility == View.VISIBLE) {
            viewStub?.visibility = View.GONE
        }
        srlRefresh.visibility = View.VISIBLE

        // Clears and refills in place, so the adapter gets fresh data from the list it was built
        // on.
        mCourseCatalogList.clear()
        mCourseCatalogList.addAll(homeVideoCourseBeanList)

        if (type == 0) {
            mCourseVideoAdapter?.notifyDataSetChanged()
        } else {
            mCourseScholarCourseAdapter?.notifyDataSetChanged()
        }
    }

    override fun requestVideoCourseMoreSuccess(arrayList: ArrayList<HomeVideoCourseBean>) {
        // Appends without an empty check; an empty page leaves the list as it is.
        mCourseCatalogList.addAll(arrayList)
        if (type == 0) {
            mCourseVideoAdapter?.notifyDataSetChanged()
        } else {
            mCourseScholarCourseAdapter?.notifyDataSetChanged()
        }
    }

    companion object {
        const val COURSE_VIDEO_BEAN = "COURSE_VIDEO_BEAN"
        const val VIDEO_TYPE = "VIDEO_TYPE"

        fun getInstance(videoType: Int, courseTypeBean: CourseTypeBean): CourseVideoListFragment {
            val bundle = Bundle()
            // The category travels as a JSON string, which initData turns back into a
            // CourseTypeBean.
            bundle.putString(COURSE_VIDEO_BEAN, Gson().toJson(courseTypeBean))
            bundle.putInt(VIDEO_TYPE, videoType)
            return CourseVideoListFragment().apply {
                arguments = bundle
            }
        }
    }
}
