/*
 * Lists the schools and organisations a child has joined and sends the two POSTs that take a
 * parent out of one. The list call decodes the response as an array of ChildJoinSchoolBean for an
 * IResponseView typed on List, while the two POSTs decode a ResultData.
 */
package com.prirodex.xuetang.archives.model

import com.prirodex.xuetang.archives.bean.ChildJoinSchoolBean
import com.prirodex.xuetang.common.base.viewbinging_base.BaseModel
import com.prirodex.xuetang.common.bean.ResultData
import com.prirodex.xuetang.common.net.GlobalUrl
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.net.request.RequestMethod
import com.prirodex.xuetang.common.net.request.RequestParams

class ChildSchoolModel : BaseModel() {
    fun getChildSchoolOrganiseList(
        childId: String?,
        isOthers: Int?,
        iResponseView: IResponseView<List<ChildJoinSchoolBean>>
    ) {
        // childId and isOthers are both nullable and are forwarded unchanged.
        RequestParams().setUrl(GlobalUrl.API_CHILD_NEW_CHILDSCHOOL_LIST)
            .setMethod(RequestMethod.GET)
            .addParams("childId", childId)
            .addParams("isOthers", isOthers)
            .setOnResponseList(Array<ChildJoinSchoolBean>::class.java)
            .setOnResponse(iResponseView).request()
    }

    /**
     * 家长退出学校
     */
    fun parentExitSchool(
        schoolId: String?,
        childId: String?,
        type: Int,
        iResponse: IResponseView<ResultData>?
    ) {
        // The caller's type goes out under the key sourceType, and the callback itself may be
        // null.
        RequestParams().setUrl(GlobalUrl.API_USER_PARENT_EXIT_SCHOOL2)
            .setMethod(RequestMethod.POST)
            .addParams("schoolId", schoolId)
            .addParams("childId", childId)
            .addParams("sourceType", type)
            .setOnResponseClass(ResultData::class.java)
            .setOnResponse(iResponse)
            .setOnResponse(iResponse)
            .request()
    }

    /**
     * 家长删除加入的学校机构
     */
    fun deleteSchoolOrOrg(
        schoolId: String?,
        childId: String?,
        type: Int,
        iResponse: IResponseView<ResultData>?
    ) {
        // Here the caller's type is sent as type, sourceType is fixed at 2, and the schoolId
        // argument is sent under the key userId.
        RequestParams().setUrl(GlobalUrl.API_DELETE_SCHOOL_ORG)
            .setMethod(RequestMethod.POST)
            .addParams("userId", schoolId)
            .addParams("childId", childId)
            .addParams("type", type)
            .addParams("sourceType", 2)
            .setOnResponseClass(ResultData::class.java)
            .setOnResponse(iResponse)
            .setOnResponse(iResponse)
            .request()
    }
}
