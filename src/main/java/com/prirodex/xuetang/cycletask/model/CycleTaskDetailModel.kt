/*
 * Builds and sends one GET request for a single cycle task's detail, tagged with the current
 * user's id. The parsed CycleTaskDetailParent goes to the caller's IResponseView callback.
 */
package com.prirodex.xuetang.cycletask.model

import com.prirodex.xuetang.common.base.viewbinging_base.BaseModel
import com.prirodex.xuetang.common.net.GlobalUrl
import com.prirodex.xuetang.common.net.request.IResponse
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.net.request.RequestMethod
import com.prirodex.xuetang.common.net.request.RequestParams
import com.prirodex.xuetang.common.utils.UserInfoUtil
import com.prirodex.xuetang.cycletask.bean.CycleTaskDetailParent

class CycleTaskDetailModel:BaseModel(){
    /**
     * 获取任务详情
     */
    fun getCycleTaskDetail(taskId:String,iResponseView: IResponseView<CycleTaskDetailParent>){
        // The model keeps no result. The response is parsed into CycleTaskDetailParent and
        // delivered only through the callback cast to IResponse, so callers must read it in
        // onSuccess or onFailure.
        RequestParams().setUrl(GlobalUrl.GET_CYCLE_TASK_DETAIL)
            .setMethod(RequestMethod.GET)
            .addParams("userId", UserInfoUtil.getUserId())
            .addParams("taskId",taskId)
            .setOnResponseClass(CycleTaskDetailParent::class.java)
            .setOnResponse(iResponseView as IResponse<*>)
            .request()
    }
}
