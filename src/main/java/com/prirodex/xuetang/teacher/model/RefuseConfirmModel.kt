/*
 * Sends the audit decision on a teacher or parent join application to the server. Each call posts
 * the application id, an action code and a reason, and returns a ResultData through the caller's
 * IResponseView. The class is open so that JoinSchExamineModel can inherit both calls.
 */
package com.prirodex.xuetang.teacher.model

import com.prirodex.xuetang.common.base.viewbinging_base.BaseModel
import com.prirodex.xuetang.common.bean.ResultData
import com.prirodex.xuetang.common.net.GlobalUrl
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.net.request.RequestMethod
import com.prirodex.xuetang.common.net.request.RequestParams

open class RefuseConfirmModel : BaseModel() {
    //申请操作
    fun applyOperateTeacher(operateType: Int, reason: String, applyId: String, iResponseView: IResponseView<ResultData>) {
        // The reason is sent under the key "reason_reason" together with the action code. The
        // parent variant below posts the same three parameters to its own endpoint.
        RequestParams().setUrl(GlobalUrl.API_USER_TEACHER_APPLY_AUDIT_POST)
                .addParams("id", applyId)
                .addParams("action", operateType)
                .addParams("reason_reason", reason)
                .setMethod(RequestMethod.POST)
                .setOnResponseClass(ResultData::class.java)
                .setOnResponse(iResponseView)
                .request()
    }

    //申请操作
    fun applyOperateParent(operateType: Int, reason: String, applyId: String, iResponseView: IResponseView<ResultData>) {
        RequestParams().setUrl(GlobalUrl.API_USER_PARENT_APPLY_AUDIT_POST)
                .addParams("id", applyId)
                .addParams("action", operateType)
                .addParams("reason_reason", reason)
                .setMethod(RequestMethod.POST)
                .setOnResponseClass(ResultData::class.java)
                .setOnResponse(iResponseView)
                .request()
    }
}
