/*
 * Shows a two-column grid of recommended live courses, leaving out the course given by COURSE_ID,
 * and opens a tapped course's live page. initView registers with EventBus, reads the arguments,
 * attaches the LiveData observers, starts the list request and then builds the grid. Server
 * responses reach the UI through LiveData: list data goes through requestDataLiveData into
 * homeLiveCourseBeanList, which the adapter shares; failures go through requestDataFailed to a
 * toast. Appointment results go through noticeLiveCourseResult to update a row and show a dialog.
 * A RefreshNoticeBean event repeats the list request, and the EventBus registration is released in
 * onDestroy.
 */
package com.prirodex.xuetang.live.ui.fragment

import android.os.Bundle
import android.widget.Toast

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.bean.ResultData
import com.prirodex.xuetang.common.dialog.PublicDialog
import com.prirodex.xuetang.common.net.GlobalUrl
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.net.request.RequestMethod
import com.prirodex.xuetang.common.net.request.RequestParams
import com.prirodex.xuetang.common.utils.ScreenUtils
import com.prirodex.xuetang.live.bean.JumpRecordBean
import com.prirodex.xuetang.live.ui.activity.LiveCourseActivity
import com.prirodex.xuetang.main.adapter.LiveVideoGridAdapter
import com.prirodex.xuetang.main.adapter.SpacesItemDecoration
import com.prirodex.xuetang.main.bean.ArticleLiveFeatureBean
import com.prirodex.xuetang.main.bean.LiveFeatureContent
import com.prirodex.xuetang.publish.bean.RefreshNoticeBean
import com.prirodex.xuetang.videoClass.ui.base.BaseSimpleKotlinFragment
import com.prirodex.xuetang.videoClass.view.JumpCourseDetailUtils

import kotlinx.android.synthetic.main.fragment_live_notice_detail.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * description ：live notice course detail fragment
 */
class LiveNoticeDetailFragment : BaseSimpleKotlinFragment() {

    /**
     * Reset to false by the appointment-result observer whenever a result arrives, whether it
     * succeeded or not.
     */
    private var isNoticeLiveCoursing = false
    private var jumpRecordBean: JumpRecordBean? = null
    private var liveNoticeAdapter: LiveVideoGridAdapter? = null
    /**
     * Row index that the appointment-result observer updates on success.
     */
    private var clickCurrentPosition = 0
    private val requestDataLiveData = MutableLiveData<ArrayList<LiveFeatureContent>>()
    /**
     * Starts at false, so the observer's first delivery shows no toast; only onFailure sets it to
     * true.
     */
    private val requestDataFailed = MutableLiveData<Boolean>().apply {
        value = false
    }
    /**
     * A value of 0 means the appointment succeeded; -1 means it failed for any reason.
     */
    private val noticeLiveCourseResult = MutableLiveData<Int>()
    private val homeLiveCourseBeanList = ArrayList<LiveFeatureContent>()
    private var courseId = ""


    companion object {
        const val JUMP_RECORD_BEAN = "JUMP_RECORD_BEAN"
        const val COURSE_ID = "COURSE_ID"
        /**
         * The record bean is passed as a Parcelable argument and the course id as a string
         * argument.
         */
        fun getInstance(
            jumpRecordBean: JumpRecordBean,
            courseId: String
        ): LiveNoticeDetailFragment {
            val fragment = LiveNoticeDetailFragment()
            val bundle = Bundle()
            bundle.putParcelable(JUMP_RECORD_BEAN, jumpRecordBean)
            bundle.putString(COURSE_ID, courseId)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initView() {
        EventBus.getDefault().register(this)
        initArguments()
        initLiveData()
        loadDataForServer()
        initRecyclerView()
    }

    private fun initArguments() {
        // Absent arguments leave jumpRecordBean null and courseId empty.
        arguments?.getParcelable<JumpRecordBean>(JUMP_RECORD_BEAN)?.let {
            jumpRecordBean = it
        }
        arguments?.getString(COURSE_ID)?.let {
            courseId = it
        }
    }

    private fun initRecyclerView() {
        //直播推荐课程列表显示方式
        val layoutManager = GridLayoutManager(mContext, 2)
        rvNoticeContent.layoutManager = layoutManager
        // Adds spacing of 8dp, converted to pixels, between grid items.
        rvNoticeContent.addItemDecoration(
            SpacesItemDecoration(
                ScreenUtils.dip2px(
                    mContext,
                    8f
                )
            )
        )
        // The adapter wraps homeLiveCourseBeanList itself, so the data observer's clear and addAll
        // show up after notifyDataSetChanged.
        liveNoticeAdapter = LiveVideoGridAdapter(homeLiveCourseBeanList)

        liveNoticeAdapter?.setOnClickListener(object : LiveVideoGridAdapter.OnClickLister {
            override fun onClick(courseId: String?, title: String?) {
                // Before leaving, this page's record is pushed onto LiveCourseActivity.PAGER_LIST
                // when one was passed in; a null courseId from the adapter becomes an empty
                // string.
                jumpRecordBean?.let {
                    LiveCourseActivity.PAGER_LIST.add(it)
                }
                activity?.let {
                    JumpCourseDetailUtils.jumpToLivePage(it, courseId ?: "")
                }
            }
        })

        // Hands the grid to canScrollViewCallback when one is set.
        canScrollViewCallback?.invoke(rvNoticeContent)
        liveNoticeAdapter?.bindToRecyclerView(rvNoticeContent)
    }

    private fun initLiveData() {
        // Declared outside the observer, so both counters keep their values from one emission to
        // the next instead of starting at zero. tempCurrentPos takes the index of an entry whose
        // id matches courseId; each non-matching entry advances currentPosition.
        var tempCurrentPos = 0
        var currentPosition = 0
        requestDataLiveData.observe(this, Observer { dataList ->
            homeLiveCourseBeanList.clear()
            for (liveFeatureContent in dataList) {
                // Ids are compared as strings; for example, id 42 becomes "42" before the check
                // against courseId.
                if ("" + liveFeatureContent.id == courseId) {
                    tempCurrentPos = currentPosition
                } else {
                    currentPosition++
                }
            }
            // The shared list is cleared above, so a refresh replaces the entries instead of
            // duplicating them.
            homeLiveCourseBeanList.addAll(dataList)
            liveNoticeAdapter?.notifyDataSetChanged()
            rvNoticeContent.scrollToPosition(tempCurrentPos)
        })

        requestDataFailed.observe(this, Observer {
            if (it) {
                Toast.makeText(mContext, "获取数据失败", Toast.LENGTH_SHORT).show()
            }
        })

        noticeLiveCourseResult.observe(this, Observer {
            // True only for a non-null 0 result. A -1 skips the row update but still resets the
            // busy flag below.
            if (it?.let { it -> it == 0 } == true) {
                // Marks the clicked row as booked, increases its count by one and redraws only
                // that row.
                val liveFeatureContent = homeLiveCourseBeanList[clickCurrentPosition]
                liveFeatureContent.isAppointment = true
                liveFeatureContent.appointmentCount += 1
                liveNoticeAdapter?.notifyItemChanged(clickCurrentPosition)
                PublicDialog(mContext!!).setTitle("预约成功")
                    .setContent("感谢您预约本场直播，欢迎邀请好友或家人一起学习!")
                    .setButtonRightName("知道了").setButtonLeftName("").show()
            }
            isNoticeLiveCoursing = false
        })
    }

    private fun loadDataForServer() {
        // Fetches the first page of up to 10 entries with type 2; the same request runs again on
        // each refresh event.
        RequestParams()
            .setUrl(GlobalUrl.API_HOME_LIVE_COURSE_LIST)
            .setOnResponseClass(ArticleLiveFeatureBean::class.java)
            .setMethod(RequestMethod.GET)
            .addParams("type", "2")
            .addParams("page", "1")
            .addParams("limit", "10")
            .setOnResponse(object : IResponseView<ArticleLiveFeatureBean>() {
                override fun onSuccess(data: ArticleLiveFeatureBean?) {
                    // A null body or a null content list leaves the current grid untouched.
                    data?.data?.content?.let {
                        // leave out the course that is currently shown
                        val filteredList = ArrayList<LiveFeatureContent>()
                        for (liveFeatureContent in it) {
                            if ("" + liveFeatureContent.id != courseId) {
                                filteredList.add(liveFeatureContent)
                            }
                        }
                        requestDataLiveData.value = filteredList
                    }
                }

                override fun onFailure(code: Int, errorMsg: String?) {
                    requestDataFailed.value = true
                }
            })
            .request()
    }

    private fun gotoNoticeLiveCourse(roomId: String) {
        RequestParams()
            .setUrl(GlobalUrl.API_APPOINTMENT_LIVE_NOTICE)
            .setOnResponseClass(ResultData::class.java)
            .addParams("roomId", roomId)
            .setMethod(RequestMethod.POST)
            .setOnResponse(object : IResponseView<ResultData>() {
                override fun onSuccess(data: ResultData?) {
                    // Success requires a non-null body whose code is 0. A null body, another code
                    // or an onFailure callback all post -1.
                    if (data?.code?.let { it == 0 } == true) {
                        noticeLiveCourseResult.value = 0
                    } else {
                        noticeLiveCourseResult.value = -1
                    }
                }

                override fun onFailure(code: Int, errorMsg: String?) {
                    noticeLiveCourseResult.value = -1
                }
            })
            .request()

    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration made in initView.
        EventBus.getDefault().unregister(this)
    }

    /**
     * Delivered on the main thread, so the reload starts from the UI thread just as it does in
     * initView.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshMainPageInfo(refreshNoticeBean: RefreshNoticeBean) {
        loadDataForServer()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_live_notice_detail
    }

}
