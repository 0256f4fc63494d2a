/*
 * Requests one page of course goods for an assessment id, using a fixed page size, and hands the
 * parsed VideoCourseCommonResultBean to the caller's callback.
 */
package com.prirodex.xuetang.evaluating.model

import com.prirodex.xuetang.common.base.viewbinging_base.BaseModel
import com.prirodex.xuetang.common.net.GlobalUrl
import com.prirodex.xuetang.common.net.request.IResponse
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.net.request.RequestMethod
import com.prirodex.xuetang.common.net.request.RequestParams
import com.prirodex.xuetang.main.bean.VideoCourseCommonResultBean

class FamilyEduCourseGiftBagModel:BaseModel() {

    companion object{
        /**
         * Page size sent as limit. The presenter also compares returned counts against it to
         * decide whether another page exists.
         */
        const val LIMIT = 10
    }

    /**
     * page is sent as given, so the caller owns paging; the presenter starts at 1.
     */
    fun getCoursesGiftBag(id:String,page:Int,iResponseView:IResponseView<VideoCourseCommonResultBean?>){
        RequestParams()
            .setUrl(GlobalUrl.API_ASSESS_GET_ASSESS_GOODS)
            .setMethod(RequestMethod.GET)
            .addParams("limit", LIMIT)
            .addParams("id", id)
            .addParams("page", page)
            .setOnResponseClass(VideoCourseCommonResultBean::class.java)
           .setOnResponse(iResponseView as IResponse<*>?).request()
    }
}
