/*
 * Issues the network calls behind reviewing join-school applications: paged lists of pending
 * teacher and parent applications, deleting refused applications, and reading and setting the
 * auto-pass audit configuration. Each method fills a RequestParams builder with the URL, HTTP
 * method, parameters and response class, then calls request(). Results reach the caller only
 * through the IResponseView it passes in. Nothing is kept between calls. Because it extends
 * RefuseConfirmModel, the same object also has the approve and refuse calls.
 */
package com.prirodex.xuetang.teacher.model

import com.prirodex.xuetang.common.bean.ResultData
import com.prirodex.xuetang.common.net.GlobalUrl
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.net.request.RequestMethod
import com.prirodex.xuetang.common.net.request.RequestParams
import com.prirodex.xuetang.common.utils.shared_preferences.Preferences
import com.prirodex.xuetang.teacher.bean.AuditBean
import com.prirodex.xuetang.teacher.bean.ParentJoinSchParentBean
import com.prirodex.xuetang.teacher.bean.TeacherJoinSchParentBean

/**
 * 加入学校审核
 */
class JoinSchExamineModel : RefuseConfirmModel() {
    /**
     * 学校后台获取待审核的老师列表
     */
    fun getTeacherExamineList(limit: Int = 20,
                              page: Int = 1,
                              type: Int,
                              iResponseView: IResponseView<TeacherJoinSchParentBean>) {
        // The school id is read from Preferences when the call is made, so the list belongs to
        // whichever user is stored at that moment.
        val schId = Preferences.getUserId()
        // limit and page have defaults but type and iResponseView do not. A caller that skips the
        // defaults must therefore name the later arguments. For example,
        // getTeacherExamineList(type = 1, iResponseView = v) requests page 1 with 20 items.
        RequestParams().setUrl(GlobalUrl.API_USER_TEACHER_APPLY_LIST_GET)
                .setMethod(RequestMethod.GET)
                .addParams("school_user_id", schId)
                .addParams("type", type)
                .addParams("page", page)
                .addParams("limit", limit)
                .setOnResponseClass(TeacherJoinSchParentBean::class.java)
                .setOnResponse(iResponseView)
                .request()
    }

    /**
     * 学校后台获取待审核的家长列表
     */
    fun getParentExamineList(limit: Int = 20,
                             page: Int = 1,
                             type: Int,
                             iResponseView: IResponseView<ParentJoinSchParentBean>) {
        // This is the same query as the teacher list; only the endpoint and the response bean
        // differ.
        val schId = Preferences.getUserId()
        RequestParams().setUrl(GlobalUrl.API_USER_PARENT_APPLY_LIST_GET)
                .setMethod(RequestMethod.GET)
                .addParams("school_user_id", schId)
                .addParams("type", type)
                .addParams("page", page)
                .addParams("limit", limit)
                .setOnResponseClass(ParentJoinSchParentBean::class.java)
                .setOnResponse(iResponseView)
                .request()
    }

    /**
     * Deletes a refused teacher application by its id. The parent version below differs only in
     * its endpoint.
     */
    fun deleteRefuseTeacher(applyId: String, iResponseView: IResponseView<ResultData>) {
        RequestParams().setUrl(GlobalUrl.API_USER_TEACHER_DELETE_POST)
                .setMethod(RequestMethod.POST)
                .addParams("id", applyId)
                .setOnResponseClass(ResultData::class.java)
                .setOnResponse(iResponseView)
                .request()
    }

    fun deleteRefuseParent(applyId: String, iResponseView: IResponseView<ResultData>) {
        RequestParams().setUrl(GlobalUrl.API_USER_PARENT_DELETE_POST)
                .setMethod(RequestMethod.POST)
                .addParams("id", applyId)
                .setOnResponseClass(ResultData::class.java)
                .setOnResponse(iResponseView)
                .request()
    }


    /**
     * Reads the audit configuration for the given type into an AuditBean.
     */
    fun find(type: Int, iResponseView: IResponseView<AuditBean>) {
        RequestParams().setUrl(GlobalUrl.API_USERAUDITCONFIG_FIND)
                .setMethod(RequestMethod.POST)
                .addParams("type", type)
                .setOnResponseClass(AuditBean::class.java)
                .setOnResponse(iResponseView)
                .request()
    }

    // 设置是否自动通过审核
    fun operate(type: Int, autoPass: Int, iResponseView: IResponseView<Any>) {
        // The response is mapped to Any, so callers get no typed fields back.
        RequestParams().setUrl(GlobalUrl.API_USERAUDITCONFIG_OPERATE)
                .setMethod(RequestMethod.POST)
                .addParams("autoPass", autoPass)
                .addParams("type", type)
                .setOnResponseClass(Any::class.java)
                .setOnResponse(iResponseView)
                .request()
    }
}
