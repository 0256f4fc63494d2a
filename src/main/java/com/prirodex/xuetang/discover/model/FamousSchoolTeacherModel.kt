/*
 * Loads two paged recommendation lists, one of schools and one of teachers, with the caller
 * choosing the page and both sharing the page size LIMIT. Each method builds one GET request,
 * names the bean its reply is parsed into and hands the result to the given view, which must also
 * implement IResponse or the cast throws ClassCastException.
 */
package com.prirodex.xuetang.discover.model

import com.prirodex.xuetang.common.net.request.IResponse
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.net.request.RequestMethod
import com.prirodex.xuetang.common.net.request.RequestParams
import com.prirodex.xuetang.discover.bean.FamousSchoolBean
import com.prirodex.xuetang.discover.bean.FamousTeacherBean
import com.prirodex.xuetang.user.model.UserBaseModel

class FamousSchoolTeacherModel : UserBaseModel() {
    companion object {
        const val LIMIT = 20
    }
    /**
     * 知名学校列表
     */
    fun getRecommendSchoolList(
        page: Int,
        iResponseView: IResponseView<FamousSchoolBean>
    ) {
        RequestParams()
            .setUrl("/api/school/recommendSchoolList")
            .setMethod(RequestMethod.GET)
            .addParams("limit", LIMIT)
            .addParams("page", page)
            .addParams("type", LIMIT)
            .setOnResponseClass(FamousSchoolBean::class.java)
            .setOnResponse(iResponseView as IResponse<*>)
            .request()
    }

    /**
     * 名师列表
     */
    fun getFamousTeacherList(page: Int, iResponseView: IResponseView<FamousTeacherBean>) {
        // Shares its endpoint with getRecommendSchoolList; the type parameter and the response
        // class are what set the two requests apart.
        RequestParams()
            .setUrl("/api/school/recommendSchoolList")
            .setMethod(RequestMethod.GET)
            .addParams("limit", LIMIT)
            .addParams("page", page)
            .addParams("type", 28)
            .setOnResponseClass(FamousTeacherBean::class.java)
            .setOnResponse(iResponseView as IResponse<*>)
            .request()
    }
}
