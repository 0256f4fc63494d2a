/*
 * Lists the study experiences of one live course and lets the user publish a new one. The course
 * id arrives through getInstance. initData reads that id, binds the adapter to
 * studyExperienceList, asks the presenter for the first page and then observes the presenter's
 * LiveData. Refresh results replace the list, load-more results are appended, and a failure leaves
 * one placeholder item with itemType -1. A newly published entry comes back through the
 * activity-result launcher and is inserted at the top.
 */
package com.prirodex.xuetang.live.ui.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.prirodex.xuetang.R
import com.prirodex.xuetang.live.adapter.StudyExperienceAdapter
import com.prirodex.xuetang.live.bean.StudyExperienceBean
import com.prirodex.xuetang.live.presenter.StudyExperiencePresenter
import com.prirodex.xuetang.live.ui.activity.PublishStudyExperienceActivity
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinFragment

/**
 * 描述：学习心得列表
 */
class StudyExperienceFragment : BaseKotlinFragment<StudyExperiencePresenter>() {

    companion object {
        private const val LIVE_COURSE_ID: String = "LIVE_COURSE_ID"

        fun getInstance(liveCourseId: String): StudyExperienceFragment {
            val fragment = StudyExperienceFragment()
            val bundle = Bundle()
            bundle.putString(LIVE_COURSE_ID, liveCourseId)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Registered in onCreate because registerForActivityResult has to be called while the fragment
     * is being created; jump2PublishStudy needs it to be set already.
     */
    private lateinit var activityResultLauncher: ActivityResultLauncher<Intent>

    /**
     * Stays empty when no argument was given, and is still sent as is to the presenter and to the
     * publish screen.
     */
    private var liveCourseId: String = ""

    /**
     * The adapter holds this same list object, so it is only cleared and refilled here and never
     * reassigned; each change is followed by notifyDataSetChanged.
     */
    private var studyExperienceList: ArrayList<StudyExperienceBean> = arrayListOf()

    private var studyExperienceAdapter: StudyExperienceAdapter? = null

    override fun getLayout(): Int {
        return R.layout.fragment_study_experience
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityResultLauncher=
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                if (it.resultCode== Activity.RESULT_OK) {
                    val data = it.data
                    if (null != data) {
                        val parcelableExtra: StudyExperienceBean? =
                            data.getParcelableExtra("RESULT_STUDY_BEAN") as StudyExperienceBean?
                        if (null != parcelableExtra) {
                            // Drop the placeholder "no data" item before inserting the new entry
                            if (studyExperienceList.size == 1 && studyExperienceList[0].itemType == -1) {
                                studyExperienceList.clear()
                            }
                            studyExperienceList.add(0, parcelableExtra)
                            studyExperienceAdapter?.notifyDataSetChanged()
                            view!!.findViewById<RecyclerView>(R.id.rvStudyExperience)
                                .postDelayed({
                                    view?.findViewById<RecyclerView>(R.id.rvStudyExperience)
                                        ?.scrollToPosition(0)
                                }, 1000)
                        }
                    }
                }
            }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The id must be read before the first request, and the adapter must exist before the
        // observers deliver data into the list.
        initDeliverData()
        initRecyclerView()
        requestDataForServer()
        initObserve()
    }

    private fun initObserve() {
        // Next-page results are appended after the current items, and only the load-more spinner
        // is stopped.
        mPresenter?.responseLiveData?.observe(this) {
            setData2ViewMore(it)
            view!!.findViewById<SmartRefreshLayout>(R.id.smartRefresh).finishLoadMore()
        }
        mPresenter?.responseRefreshLiveData?.observe(this) {
            setData2View(it)
            view!!.findViewById<SmartRefreshLayout>(R.id.smartRefresh).finishRefresh()
        }
        // Ends both spinners without changing the list.
        mPresenter?.finishedRefreshMore?.observe(this) {
            view!!.findViewById<SmartRefreshLayout>(R.id.smartRefresh).finishRefresh()
            view!!.findViewById<SmartRefreshLayout>(R.id.smartRefresh).finishLoadMore()
        }
        mPresenter?.responseFailed?.observe(this) {
            // The list is replaced by a single item with itemType -1, which the result callback in
            // onCreate removes when a new entry is published.
            val studyBean = StudyExperienceBean(itemType = -1)
            studyExperienceList.clear()
            studyExperienceList.add(studyBean)
            studyExperienceAdapter?.notifyDataSetChanged()
            view!!.findViewById<SmartRefreshLayout>(R.id.smartRefresh).finishRefresh()
            view!!.findViewById<SmartRefreshLayout>(R.id.smartRefresh).finishLoadMore()
        }
    }

    private fun setData2View(studyExperienceList: ArrayList<StudyExperienceBean>) {
        // The parameter shadows the field, so the field is reached through this. Clearing first
        // makes a refresh replace the list instead of extending it.
        this.studyExperienceList.clear()
        this.studyExperienceList.addAll(studyExperienceList)
        studyExperienceAdapter?.notifyDataSetChanged()
    }

    private fun setData2ViewMore(studyExperienceList: ArrayList<StudyExperienceBean>) {
       this. studyExperienceList.addAll(studyExperienceList)
        studyExperienceAdapter?.notifyDataSetChanged()
    }

    private fun initDeliverData() {
        liveCourseId = arguments?.getString(LIVE_COURSE_ID) ?: ""
    }

    /**
     * 请求网络数据
     */
    private fun requestDataForServer() {
        mPresenter?.getStudyExperienceList(liveCourseId)
    }

    private fun initRecyclerView() {
        // Pull-to-refresh reloads the first page with the same call used at start, while load-more
        // asks the presenter for the next page.
        view!!.findViewById<SmartRefreshLayout>(R.id.smartRefresh).setOnRefreshListener {
            mPresenter?.getStudyExperienceList(liveCourseId)
        }
        view!!.findViewById<SmartRefreshLayout>(R.id.smartRefresh).setOnLoadMoreListener {
            mPresenter?.getStudyExperienceListMore(liveCourseId)
        }
        view!!.findViewById<RecyclerView>(R.id.rvStudyExperience).layoutManager =
            LinearLayoutManager(mContext)
        studyExperienceAdapter = StudyExperienceAdapter(studyExperienceList)
        view!!.findViewById<RecyclerView>(R.id.rvStudyExperience).adapter = studyExperienceAdapter
        // Hands the list view to whoever set recyclerViewCallback, if anyone did.
        recyclerViewCallback?.invoke(view!!.findViewById<RecyclerView>(R.id.rvStudyExperience))
    }

    override fun createPresenter(): StudyExperiencePresenter {
        // The cast throws if the host context is not an AppCompatActivity.
        return StudyExperiencePresenter(mContext as AppCompatActivity)
    }

    /**
     * 跳转发布学习心得
     */
    fun jump2PublishStudy(context: Context) {
        val intent = Intent(context, PublishStudyExperienceActivity::class.java)
        // The course id goes out as BUSINESS_ID, and the published entry comes back through
        // activityResultLauncher under RESULT_STUDY_BEAN.
        intent.putExtra("BUSINESS_ID", liveCourseId)
        activityResultLauncher.launch(intent)
    }
}
