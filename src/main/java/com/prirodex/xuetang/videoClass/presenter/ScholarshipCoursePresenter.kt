/*
 * Drives the scholarship course screen: it loads today's task list, a first page of other
 * scholarship courses and further pages of them, and reports each result to the view. Each
 * callback first stops the refresh or load-more indicator, then shows either the data or the empty
 * state. The other-course list pages with nextPage, which getOtherStudyScholarship resets to 1.
 * Both other-course callbacks advance it only after a non-empty page, so load-more expects a
 * first-page load before it.
 */
package com.prirodex.xuetang.videoClass.presenter

import android.widget.Toast

import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.videoClass.bean.HomeVideoCourseParent1Bean
import com.prirodex.xuetang.videoClass.bean.HomeVideoCourseScholarshipParent
import com.prirodex.xuetang.videoClass.model.ScholarshipCourseModel
import com.prirodex.xuetang.videoClass.ui.activity.ScholarshipCourseView
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinPresenter

class ScholarshipCoursePresenter(mView: ScholarshipCourseView) : BaseKotlinPresenter<ScholarshipCourseView, ScholarshipCourseModel>(mView) {

    /**
     * Next page of the other-course list; for example, a first load with items makes it 2, and a
     * load-more with items makes it 3, while an empty page leaves it as it is.
     */
    private var nextPage=1

    override fun getModel(): ScholarshipCourseModel {
        return ScholarshipCourseModel()
    }


    /**
     * 今日任务
     */
    fun getTodayStudyScholarship() {
        mModel.getScholarshipCourse(object : IResponseView<HomeVideoCourseScholarshipParent>() {
            override fun onSuccess(data: HomeVideoCourseScholarshipParent?) {
                // Ended before the data check so the pull-to-refresh indicator stops for both
                // empty and filled results.
                mView?.refreshFinished()
                // A null response, a null list and an empty list all count as empty: the view gets
                // null and shows the no-data view.
                if (data == null || data.data==null || data.data!!.isEmpty()) {
                    mView?.onLoadTodayStudySuccess(null)
                    mView?.hasNoDataShow()
                } else {
                    mView?.onLoadTodayStudySuccess(data.data)
                    mView?.hideNoDataView()
                }
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                mView?.refreshFinished()
                // On failure the shown list is not cleared; only the empty-state view is shown.
                mView?.hasNoDataShow()
            }
        })
    }


    fun getOtherStudyScholarship(){
        nextPage = 1
        mModel.getOtherScholarshipCourse(nextPage, object : IResponseView<HomeVideoCourseParent1Bean>() {
            override fun onSuccess(data: HomeVideoCourseParent1Bean?) {
                mView?.refreshFinished()
                // Any missing or empty content sends null to the view together with the empty
                // state.
                if (data == null || data.data == null||data.data!!.content==null || data.data?.content.isNullOrEmpty()) {
                    mView?.loadOtherCourseSuccess(null)
                    mView?.hasNoDataShow()
                }else{
                    // Content is already known to be non-empty in this branch, so the else path
                    // runs: the counter advances and the no-data view is hidden before the list is
                    // passed on.
                    if (data?.data?.content == null || data.data?.content.isNullOrEmpty()) {
                        mView?.hasNoDataShow()
                    } else {
                        nextPage++
                        mView?.hideNoDataView()
                    }
                    mView?.loadOtherCourseSuccess(data?.data?.content)
                }
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                mView?.refreshFinished()
                mView?.hasNoDataShow()
            }
        })
    }

    fun getOtherStudyScholarshipLoadMore(){
        mModel?.getOtherScholarshipCourse(nextPage, object : IResponseView<HomeVideoCourseParent1Bean>() {
            override fun onSuccess(data: HomeVideoCourseParent1Bean?) {
                mView?.loadMoreFinished()
                if (data == null || data.data == null||data.data!!.content==null || data.data?.content.isNullOrEmpty()) {
                    // An empty further page only shows a short toast, and the current list and
                    // nextPage stay as they are.
                    Toast.makeText(mContext,"没有更多数据了！！",Toast.LENGTH_SHORT).show()
                } else {
                    nextPage++
                    mView?.loadMoreOtherCourseSuccess(data.data!!.content!!)
                }
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                // A failure only stops the load-more indicator and keeps nextPage, so a retry asks
                // for the same page.
                mView?.loadMoreFinished()
            }
        })
    }

}
