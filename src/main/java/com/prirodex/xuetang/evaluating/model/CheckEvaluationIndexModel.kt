/*
 * Provides the grade choices for the evaluation start page as a fixed local list and loads the
 * province list from the server.
 */
package com.prirodex.xuetang.evaluating.model

import com.prirodex.xuetang.common.base.viewbinging_base.BaseModel
import com.prirodex.xuetang.common.net.GlobalUrl
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.net.request.RequestMethod
import com.prirodex.xuetang.common.net.request.RequestParams
import com.prirodex.xuetang.evaluating.bean.EvaResidenceProvinceBean

import java.util.ArrayList

class CheckEvaluationIndexModel : BaseModel() {

    /**
     * 获取孩子当前所在年级的集合
     */
    fun getChildAttendGrade(): ArrayList<String> {
        // Ten grades, from preschool through the third year of junior middle school; a new list is
        // returned on each call.
        return arrayListOf("学龄前", "一年级", "二年级", "三年级", "四年级", "五年级", "六年级", "初一", "初二", "初三")
    }

    /**
     * 获取孩子居住的省份信息
     */
    fun getResidenceProvince(iResponseView: IResponseView<EvaResidenceProvinceBean>) {
        // GET with no parameters; the reply is parsed as EvaResidenceProvinceBean and delivered to
        // iResponseView.
        RequestParams()
                .setUrl(GlobalUrl.API_ASSESS_GET_PROVINCE)
                .setMethod(RequestMethod.GET)
                .setOnResponseClass(EvaResidenceProvinceBean::class.java)
                .setOnResponse(iResponseView)
                .request()
    }

}
