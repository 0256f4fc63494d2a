/*
 * Loads course lists for a course page through PlanLearnTask and relays the task's answers to the
 * view. It picks the scholarship or video course request from the course type. Results arrive
 * through the PlanLearnOtherTaskCallBack methods registered in init. Empty data and failures both
 * end in the same empty view. First pages, extra pages and no-more-data signals go straight to the
 * view.
 */
package com.prirodex.xuetang.plan.presenter

import com.prirodex.xuetang.main.bean.VideoCourse
import com.prirodex.xuetang.plan.task.PlanLearnTask
import com.prirodex.xuetang.plan.view.PlanLearnOtherViewInterface
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinPresenter

class PlanLearnOtherPresenter(mView: PlanLearnOtherViewInterface) :
    BaseKotlinPresenter<PlanLearnOtherViewInterface, PlanLearnTask>(mView), PlanLearnTask.PlanLearnOtherTaskCallBack {

    val mView = mView as PlanLearnOtherViewInterface?

    init {
        mModel?.registerLearnOtherCallBack(this)
    }

    override fun getModel(): PlanLearnTask {
        return PlanLearnTask()
    }

    fun getOtherCourseData(courseType: Int, isRefresh: Boolean = false) {
        // Only SCHOLARSHIP_COURSE takes the scholarship path, and only isRefresh is forwarded
        // there. Every other type value goes to getOtherVideoCourse along with the type.
        if (courseType == PlanLearnTask.SCHOLARSHIP_COURSE) {//优选课
            mModel.getScholarshipCourse(isRefresh)
        } else {
            mModel?.getOtherVideoCourse(courseType, isRefresh)
        }
    }

    fun getScholarCourse() {
        mModel?.getScholarshipCourse()
    }

    fun getOtherScholarCourse() {
        mModel?.getOtherScholarCourse()
    }


    /*
    * 获取视频课程
    */
    fun getVideoCourse() {
        mModel.getOtherVideoCourse()
    }

    /*
     * 获取更多视频课程
     */
    fun getVideoCourseMore() {
        mModel.getOtherVideoCourseMore()
    }

    /*
     *
     * 其他 更新公开课数据
     */
    override fun updateOtherCourseData(otherCourseList: List<VideoCourse>) {
        if (otherCourseList.isEmpty()) {
            mView?.showEmptyView()
        } else {
            mView?.updateOtherCourseData(otherCourseList)
        }
    }

    /**
     * The error text is dropped, so a failed load looks the same as an empty list.
     */
    override fun showDataFailed(errorMsg: String) {
        mView?.showEmptyView()
    }

    override fun hasNoMoreData() {
        mView?.hasNoMoreData()
    }

    override fun updateVideoCourseData(content: List<VideoCourse>?) {
        // Content may be null and is passed on as is, so the view must handle null.
        mView?.updateVideoCourseData(content)
    }

    override fun updateVideoCourseMore(content: List<VideoCourse>?) {
        mView?.updateVideoCourseMore(content)
    }

    override fun updateScholarCourseMore(content: List<VideoCourse>?) {
        mView?.updateScholarCourseMore(content)
    }

    /**
     * Refresh completion causes no view change here.
     */
    override fun finishedRefreshed() {}
}
