/*
 * Sends one POST request for a course's detail info, keyed by course id, and hands the parsed
 * HomeVideoCourseDetailBean to the caller's view callback. It matches
 * CoursePlayerVideoModel.getMyCourseInfo exactly.
 */
package com.prirodex.xuetang.videoClass.model

import com.prirodex.xuetang.common.base.viewbinging_base.BaseModel
import com.prirodex.xuetang.common.bean.ResultData
import com.prirodex.xuetang.common.net.GlobalUrl
import com.prirodex.xuetang.common.net.request.IResponse
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.net.request.RequestMethod
import com.prirodex.xuetang.common.net.request.RequestParams
import com.prirodex.xuetang.videoClass.bean.HomeVideoCourseDetailBean

class ChallengeCourseDetailModel : BaseModel() {
    /**
     * 获取我的挑战课详情信息
     */
    @Suppress("UNCHECKED_CAST")
    fun getMyCourseInfo(courseId: String, iResponseView: IResponseView<HomeVideoCourseDetailBean>) {
        // The chain collects the URL, the POST method, the single id parameter, the class to parse
        // into and the callback, and request() then sends it. The callback is passed through an
        // unchecked cast to IResponse<ResultData?>, which is why the warning is suppressed. The
        // method returns Unit, so the result reaches the caller only through iResponseView.
        RequestParams()
                .setUrl(GlobalUrl.API_MY_COURSE_DETAIL_INFO)
                .setMethod(RequestMethod.POST)
                .addParams("id", courseId)
                .setOnResponseClass(HomeVideoCourseDetailBean::class.java)
                .setOnResponse(iResponseView as IResponse<ResultData?>?)
                .request()
    }
}
