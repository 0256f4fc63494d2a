/*
 * Fetches two scholarship course lists: a POST with no parameters to API_TODAY_STUDY_SCHOLARSHIP,
 * answered as HomeVideoCourseScholarshipParent, and a paged POST to API_OTHER_STUDY_SCHOLARSHIP,
 * answered as HomeVideoCourseParent1Bean. Neither call depends on the other, and the model keeps
 * no state.
 */
package com.prirodex.xuetang.videoClass.model

import com.prirodex.xuetang.common.base.viewbinging_base.BaseModel
import com.prirodex.xuetang.common.net.GlobalUrl
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.net.request.RequestMethod
import com.prirodex.xuetang.common.net.request.RequestParams
import com.prirodex.xuetang.videoClass.bean.HomeVideoCourseParent1Bean
import com.prirodex.xuetang.videoClass.bean.HomeVideoCourseScholarshipParent

class ScholarshipCourseModel : BaseModel() {

    /**
     * 今日奖学课程
     */
    fun getScholarshipCourse(iResponseView: IResponseView<HomeVideoCourseScholarshipParent>) {
        RequestParams().setUrl(GlobalUrl.API_TODAY_STUDY_SCHOLARSHIP)
            .setMethod(RequestMethod.POST)
            .setOnResponseClass(HomeVideoCourseScholarshipParent::class.java)
            .setOnResponse(iResponseView).request()
    }

    /**
     * 其他课程
     */
    fun getOtherScholarshipCourse(page: Int, iResponseView: IResponseView<HomeVideoCourseParent1Bean>) {
        // The page number is sent unchanged with a fixed limit of 10, so the caller decides which
        // page comes next.
        RequestParams().setUrl(GlobalUrl.API_OTHER_STUDY_SCHOLARSHIP)
            .setMethod(RequestMethod.POST)
            .addParams("page", page)
            .addParams("limit", 10)
            .setOnResponseClass(HomeVideoCourseParent1Bean::class.java)
            .setOnResponse(iResponseView).request()
    }

}
