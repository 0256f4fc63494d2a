/*
 * Submits a teacher record that a school account enters by hand. The result is reported through a
 * plain lambda instead of an IResponseView. The request builder is kept in a local variable so
 * that an organisation flag can be added before the request is sent.
 */
package com.prirodex.xuetang.teacher.model

import com.prirodex.xuetang.common.base.viewbinging_base.BaseModel
import com.prirodex.xuetang.common.bean.ResultData
import com.prirodex.xuetang.common.net.GlobalUrl
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.net.request.RequestMethod
import com.prirodex.xuetang.common.net.request.RequestParams
import com.prirodex.xuetang.common.utils.shared_preferences.Preferences

/**
 * 学校后台我的学校数据管理
 */
class SchoolEnterTeacherModel : BaseModel() {
    /**
     * 学校后台输入老师信息
     * teacherName：String 老师姓名
     * schoolPosts:String  老师职务
     * teachSubject:String 任教科目
     * telephone:String  老师电话
     * isOrganise:Boolean 是否为机构
     */
    fun schoolInputTeacherInfo(teacherName: String,
                               schoolPosts: String?,
                               teachSubject:String?,
                               telephone: String,isOrganise:Boolean,
                               callBack: ((Boolean?) -> Unit)) {
        // The id from Preferences is sent three times: as the user, the school and the inviter.
        val schId = Preferences.getUserId()
        // A null post or subject is sent as an empty string, so the server always receives both
        // keys.
        val params = RequestParams().setUrl(GlobalUrl.API_USER_TEACHER_ADD_JOIN_POST)
                .addParams("user_id", schId)
                .addParams("school_user_id", schId)
                .addParams("inviter_user_id", schId)
                .addParams("teacher_name", teacherName)
                .addParams("school_posts", if (schoolPosts == null) "" else schoolPosts)
                .addParams("teach_subject",if(teachSubject==null)"" else teachSubject)
                .addParams("telephone", telephone)
                .setMethod(RequestMethod.POST)
                .setOnResponseClass(ResultData::class.java)
                .setOnResponse(object : IResponseView<ResultData>() {
                    override fun onSuccess(data: ResultData?) {
                        // The callback gets true only when the reply has code 0. Any other code,
                        // or a null body, gives false, because null == 0 is false.
                        callBack.invoke(data?.code == 0)
                    }

                    override fun onFailure(code: Int, errorMsg: String?) {
                        super.onFailure(code, errorMsg)
                        // On failure, the base handling runs first and then the callback gets
                        // null. Callers therefore see three outcomes: true, false, or null for a
                        // failed request.
                        callBack.invoke(null)
                    }
                })
        // 机构添加时附带 orgType
        if(isOrganise){
            // orgType is appended before request() is called, so organisation entries carry the
            // value 2 and plain teacher entries carry no orgType key at all.
            params.addParams("orgType",2)
        }
        params.request()
    }
}
