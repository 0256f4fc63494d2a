/*
 * Makes user-profile API calls: basic info, children with school archives, info with statistics,
 * and following or unfollowing a user. Each method starts from RequestParams.getInstance(context),
 * adds its parameters, names the bean type to parse into, and passes the untyped IResponseView as
 * the callback. The follow and unfollow calls share one endpoint and differ only in the status
 * value.
 */
package com.prirodex.xuetang.teacher.model;

import android.content.Context;

import com.prirodex.xuetang.common.base.viewbinging_base.BaseModel;
import com.prirodex.xuetang.common.net.GlobalUrl;
import com.prirodex.xuetang.common.net.request.IResponseView;
import com.prirodex.xuetang.common.net.request.RequestMethod;
import com.prirodex.xuetang.common.net.request.RequestParams;
import com.prirodex.xuetang.user.bean.MyChildListDangAnBean;
import com.prirodex.xuetang.user.bean.MyUserInfoBean;
import com.prirodex.xuetang.user.bean.UserWithStatsBean;

public class UserInfoModel extends BaseModel {


    /**
     * content is sent as the id query parameter, and the reply is parsed into a single
     * MyUserInfoBean.
     */
    public void getUserInfo(Context context, String content, IResponseView onResponse) {
        RequestParams.getInstance(context)
                .setUrl(GlobalUrl.API_USER_MSG_GET)
                .addParams("id", content)
                .setMethod(RequestMethod.GET)
                .setOnResponseClass(MyUserInfoBean.class)
                .setOnResponse(onResponse)
                .request();
    }

    /**
     * Asks for page 1 with limit 100 and type school for the given parent_id, so one call requests
     * up to 100 children. setOnResponseList with an array class parses the reply as a list of
     * MyChildListDangAnBean.
     */
    public void getChildList(Context context, String content, IResponseView onResponse) {
        RequestParams.getInstance(context)
                .setUrl(GlobalUrl.API_CHILD_GET_CHILD_LIST_DANG_AN_GET)
                .addParams("parent_id", content)
                .addParams("type", "school")
                .addParams("page", 1)
                .addParams("limit", 100)
                .setMethod(RequestMethod.GET)
                .setOnResponseList(MyChildListDangAnBean[].class)
                .setOnResponse(onResponse)
                .request();
    }

    /**
     * The path is a literal string here rather than a GlobalUrl constant. The id goes as a query
     * parameter, and the reply is parsed into UserWithStatsBean.
     */
    public void getUserInfoGetWithStats(Context context, String content, IResponseView onResponse) {
        RequestParams.getInstance(context)
                .setUrl("/api/user/getWithStats")
                .addParams("id", content)
                .setMethod(RequestMethod.GET)
                .setOnResponseClass(UserWithStatsBean.class)
                .setOnResponse(onResponse)
                .request();
    }

    /**
     * POSTs user_id with status 1 to the care operation endpoint. The reply is parsed only as
     * Object, so no typed data is extracted.
     */
    public void guanzhu(Context context, String id, IResponseView onResponse) {
        RequestParams.getInstance(context)
                .setUrl(GlobalUrl.API_USER_CARE_OPERATION)
                .setMethod(RequestMethod.POST)
                .addParams("user_id", id)
                .addParams("status", 1)
                .setOnResponseClass(Object.class)
                .setOnResponse(onResponse)
                .request();
    }

    /**
     * Same POST as guanzhu, but with status 0 on the same endpoint.
     */
    public void guanzhuCancel(Context context, String id, IResponseView onResponse) {
        RequestParams.getInstance(context)
                .setUrl(GlobalUrl.API_USER_CARE_OPERATION)
                .setMethod(RequestMethod.POST)
                .addParams("user_id", id)
                .addParams("status", 0)
                .setOnResponseClass(Object.class)
                .setOnResponse(onResponse)
                .request();
    }
}
