/*
 * Sends a user's school-membership requests: two paged GET queries (parent side and teacher side)
 * that deliver the joined schools as a List of ParentJoinedSchoolBean, and two POST calls that
 * leave a school by record id. Each method chains one request through
 * RequestParams.getInstance(context) and hands the outcome to the caller's IResponseView. The
 * model keeps no state between calls.
 */
package com.prirodex.xuetang.user.model;

import android.content.Context;

import com.prirodex.xuetang.common.base.viewbinging_base.BaseModel;
import com.prirodex.xuetang.common.net.GlobalUrl;
import com.prirodex.xuetang.common.net.request.IResponseView;
import com.prirodex.xuetang.common.net.request.RequestMethod;
import com.prirodex.xuetang.common.net.request.RequestParams;
import com.prirodex.xuetang.user.bean.ParentJoinedSchoolBean;

import java.util.List;

public class ParentJoinSchoolListModel extends BaseModel {

    public ParentJoinSchoolListModel() {
    }

    /**
     * 获取家长已加入的学校
     */
    public void getParentJoinedSchool(Context context, String userId, int needUniq, int pageNo, int pageSize, boolean isSecondType, IResponseView<List<ParentJoinedSchoolBean>> responseView) {
        // orgType is sent as a string: true maps to "2" and false maps to "1", so only these two
        // values can reach the server.
        String uniType = isSecondType ? "2" : "1";
        // page and limit come straight from the caller, and need_uniq is passed through unchanged.
        // The body is parsed as a ParentJoinedSchoolBean array and reported to responseView as a
        // List.
        RequestParams.getInstance(context)
                .setUrl(GlobalUrl.API_USER_PARENT_JOIN_SCHOOL_LIST)
                .setMethod(RequestMethod.GET)
                .addParams("parent_user_id", userId)
                .addParams("need_uniq", needUniq)
                .addParams("page", pageNo)
                .addParams("limit", pageSize)
                .addParams("orgType", uniType)
                .setOnResponseList(ParentJoinedSchoolBean[].class)
                .setOnResponse(responseView)
                .request();
    }

    /**
     * 获取老师已加入的学校
     */
    public void getTeacherJoinedSchoolList(Context context, String userId, int needUniq, int pageNo, int pageSize, boolean isSecondType, IResponseView<List<ParentJoinedSchoolBean>> responseView) {
        // Builds the same request as the parent query, except for the endpoint and for sending the
        // id as teacher_user_id.
        String uniType = isSecondType ? "2" : "1";
        RequestParams.getInstance(context)
                .setUrl(GlobalUrl.API_USER_TEATCHER_JOIN_SCHOOL_LIST)
                .setMethod(RequestMethod.GET)
                .addParams("teacher_user_id", userId)
                .addParams("need_uniq", needUniq)
                .addParams("page", pageNo)
                .addParams("limit", pageSize)
                .addParams("orgType", uniType)
                .setOnResponseList(ParentJoinedSchoolBean[].class)
                .setOnResponse(responseView)
                .request();
    }

    /**
     * 家长退出加入的学校
     */
    public void parentExitSchool(Context context, String id, IResponseView responseView) {
        // The id names the membership record to remove. Unlike the list queries, no response type
        // is set here.
        RequestParams.getInstance(context)
                .setUrl(GlobalUrl.API_USER_PARENT_EXIT_SCHOOL)
                .setMethod(RequestMethod.POST)
                .addParams("id", id)
                .setOnResponse(responseView)
                .request();
    }

    /**
     * 老师退出加入的学校
     */
    public void teacherExitSchool(Context context, String id, IResponseView responseView) {
        // Mirrors parentExitSchool against the teacher exit endpoint, with the same single id
        // parameter.
        RequestParams.getInstance(context)
                .setUrl(GlobalUrl.API_TEACHER_EXIT_SCHOOL)
                .setMethod(RequestMethod.POST)
                .addParams("id", id)
                .setOnResponse(responseView)
                .request();
    }

}
