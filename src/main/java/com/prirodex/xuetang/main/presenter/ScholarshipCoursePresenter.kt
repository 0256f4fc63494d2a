/*
 * Loads the scholarship screen's data through VideoCourseModel and pushes it to
 * ScholarshipCourseView: a recommended course list, a hot course list and the money info. Each
 * request calls refreshFinished on every path, whether success, empty or failure, so the view gets
 * a finished call for every request it starts. None of the methods keep paging state.
 */
package com.prirodex.xuetang.main.presenter

import com.prirodex.xuetang.common.base.viewbinging_base.BasePresenter
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.main.bean.ScholashipMoneyResultBean
import com.prirodex.xuetang.main.bean.VideoCourseCommonResultBean
import com.prirodex.xuetang.main.model.VideoCourseModel
import com.prirodex.xuetang.main.view.ScholarshipCourseView

class ScholarshipCoursePresenter(mView: ScholarshipCourseView) : BasePresenter<ScholarshipCourseView, VideoCourseModel>(mView) {

    override fun getModel(): VideoCourseModel {
        return VideoCourseModel()
    }

    fun refreshRecommendCourseList() {
        // Always passes the fixed argument 0 and keeps no page counter, so repeated calls ask for
        // the same list.
        mModel.getScholarshipRecommendCourseList(0, object :
                IResponseView<VideoCourseCommonResultBean>() {
            override fun onSuccess(data: VideoCourseCommonResultBean?) {
                // When data or its content is null or empty, only refreshFinished is called, so
                // the view keeps whatever list it already shows.
                if (data?.data == null || data.data?.content.isNullOrEmpty()) {
                    mView?.refreshFinished()
                    return
                }
                // The !! are backed by the check above; toMutableList hands the view a new list it
                // can change.
                mView?.refreshRecommendCourseList(data.data!!.content!!.toMutableList())
                mView?.refreshFinished()
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                mView?.refreshFinished()
            }

        })
    }


    fun refreshScholarshipCourseHotList() {


        // Same flow as refreshRecommendCourseList, but the result goes to
        // refreshScholarshipCourseList.
        mModel.getScholarshipHotCourseList(0, object :
                IResponseView<VideoCourseCommonResultBean>() {
            override fun onSuccess(data: VideoCourseCommonResultBean?) {
                if (data?.data == null || data.data?.content.isNullOrEmpty()) {
                    mView?.refreshFinished()
                    return
                }
                mView?.refreshScholarshipCourseList(data.data!!.content!!.toMutableList())
                mView?.refreshFinished()

            }

            override fun onFailure(code: Int, errorMsg: String?) {
                mView?.refreshFinished()
            }

        })
    }

    fun getMoneyInfo() {
        mModel.getScholarshipMoneyInfo(object : IResponseView<ScholashipMoneyResultBean>() {
            override fun onSuccess(data: ScholashipMoneyResultBean?) {
                // Unlike the list requests, refreshFinished comes before the null check, so it is
                // called even when there is no data to show.
                mView?.refreshFinished()
                if (data?.data == null) return
                mView?.refreshMoney(data!!.data!!)

            }

            override fun onFailure(code: Int, errorMsg: String?) {
                mView?.refreshFinished()
            }

        })
    }
}
