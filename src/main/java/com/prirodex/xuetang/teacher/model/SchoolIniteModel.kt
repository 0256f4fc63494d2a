/*
 * Wraps the school-side calls for managing members. These cover paged teacher and parent lists,
 * counts of applications awaiting review, removing teachers and parents, and fetching or reporting
 * the red-point notice. Each method builds one RequestParams, maps the reply into the stated bean
 * and returns nothing; results reach the caller through the IResponseView it supplies. Both list
 * calls share the fixed page size LIMIT from the companion object.
 */
package com.prirodex.xuetang.teacher.model

import com.prirodex.xuetang.archives.bean.ChildArchiveRedPointRes
import com.prirodex.xuetang.common.base.viewbinging_base.BaseModel
import com.prirodex.xuetang.common.bean.ResultData
import com.prirodex.xuetang.common.net.GlobalUrl
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.net.request.RequestMethod
import com.prirodex.xuetang.common.net.request.RequestParams
import com.prirodex.xuetang.common.utils.UserInfoUtil
import com.prirodex.xuetang.teacher.bean.FamilyParentData
import com.prirodex.xuetang.teacher.bean.TeacherParentData
import com.prirodex.xuetang.teacher.bean.WaitExamineNumBean

/**
 * 邀请加入学校
 */
class SchoolIniteModel : BaseModel() {
    /**
     * 获取学校老师列表
     * schoolId:String 学校id
     */
    fun getSchoolTeacherList(schoolId: String, iResponse: IResponseView<TeacherParentData>, page: Int = 1) {
        // Callers cannot choose the page size, only the page. page is the last parameter and
        // defaults to 1, so a first load can omit it.
        RequestParams().setUrl(GlobalUrl.API_USER_TEACHER_SEARCH_GET)
                .setMethod(RequestMethod.GET)
                .addParams("school_user_id", schoolId)
                .addParams("limit", LIMIT)
                .addParams("page", page)
                .setOnResponseClass(TeacherParentData::class.java)
                .setOnResponse(iResponse)
                .request()
    }

    /**
     * 获取学校家长列表
     * schoolId:String 学校id
     */
    fun getSchoolParentList(schoolId: String, iResponse: IResponseView<FamilyParentData>, page: Int = 1) {
        // This is identical to the teacher list except for the endpoint and the response bean.
        RequestParams().setUrl(GlobalUrl.API_USER_PARENT_SEARCH_GET)
                .setMethod(RequestMethod.GET)
                .addParams("school_user_id", schoolId)
                .addParams("limit", LIMIT)
                .addParams("page", page)
                .setOnResponseClass(FamilyParentData::class.java)
                .setOnResponse(iResponse)
                .request()
    }

    /**
     * 获取待审核的老师数量
     */
    fun getWaitExamineNum(schoolId: String, iResponse: IResponseView<WaitExamineNumBean>){
        // The pending count is scoped by the school id passed in, unlike the lists in
        // JoinSchExamineModel, which read the id from Preferences.
        RequestParams().setUrl(GlobalUrl.API_USER_TEACHER_APPLY_INFO_GET)
                .setMethod(RequestMethod.GET)
                .addParams("school_user_id", schoolId)
                .setOnResponseClass(WaitExamineNumBean::class.java)
                .setOnResponse(iResponse)
                .request()
    }

    /**
     * 获取待审核的家长数量
     */
    fun getWaitExamineParentNum(schoolId: String, iResponse: IResponseView<WaitExamineNumBean>){
        // This is the parent counterpart of getWaitExamineNum and maps into the same
        // WaitExamineNumBean.
        RequestParams().setUrl(GlobalUrl.API_USER_PARENT_APPLY_INFO_GET)
                .setMethod(RequestMethod.GET)
                .addParams("school_user_id", schoolId)
                .setOnResponseClass(WaitExamineNumBean::class.java)
                .setOnResponse(iResponse)
                .request()
    }

    /**
     * 删除老师
     */
    fun deleteTeacher(id :String,iResponseView: IResponseView<ResultData>){
        // Only the record id is posted. The parent removal below sends the same single parameter
        // to its own endpoint.
        RequestParams().setUrl(GlobalUrl.API_USER_TEACHER_REMOVE_POST)
                .setMethod(RequestMethod.POST)
                .addParams("id",id)
                .setOnResponseClass(ResultData::class.java)
                .setOnResponse(iResponseView)
                .request()
    }

    /**
     * 删除家长
     */
    fun deleteParent(id :String,iResponseView: IResponseView<ResultData>){
        RequestParams().setUrl(GlobalUrl.API_USER_PARENT_REMOVE_POST)
                .setMethod(RequestMethod.POST)
                .addParams("id",id)
                .setOnResponseClass(ResultData::class.java)
                .setOnResponse(iResponseView)
                .request()
    }

    /** 获取红点提示详情 */
    fun getRedPointDetail(iResponse: IResponseView<ChildArchiveRedPointRes>) {
        // Unlike the other calls here, the user id is read from UserInfoUtil at call time instead
        // of being passed in.
        RequestParams().setUrl(GlobalUrl.API_CHILD_GET_RED_POINT_INFO)
                .setMethod(RequestMethod.GET)
                .addParams("userId", UserInfoUtil.getUserId())
                .setOnResponseClass(ChildArchiveRedPointRes::class.java)
                .setOnResponse(iResponse)
                .request()
    }

    /**
     * 上报隐藏红点提示
     */
    fun reportHideRedPoint(userId: String, iResponseView: IResponseView<ResultData>) {
        // Uses GET with type fixed at 0. The user id comes from the caller, unlike in
        // getRedPointDetail.
        RequestParams().setUrl(GlobalUrl.API_CHILD_REPORT_MEG_READ)
                .setMethod(RequestMethod.GET)
                .addParams("userId", userId)
                .addParams("type", 0)
                .setOnResponseClass(ResultData::class.java)
                .setOnResponse(iResponseView)
                .request()
    }
    companion object {
        /**
         * Page size shared by both list requests; changing it changes how many rows each teacher
         * or parent page asks for.
         */
        const val LIMIT = 20
    }
}
