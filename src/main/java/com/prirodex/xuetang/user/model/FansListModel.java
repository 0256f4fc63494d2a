/*
 * Sends paged GET requests for a user's fans, followed users and visitors. Each request carries
 * the user id, the page number and a fixed page size, and the parsed bean goes to the given view.
 */
package com.prirodex.xuetang.user.model;

import com.prirodex.xuetang.common.net.GlobalUrl;
import com.prirodex.xuetang.common.net.request.IResponseView;
import com.prirodex.xuetang.common.net.request.RequestMethod;
import com.prirodex.xuetang.common.net.request.RequestParams;
import com.prirodex.xuetang.user.bean.FansListBean;
import com.prirodex.xuetang.user.bean.VisitiorListBean;

public class FansListModel extends UserBaseModel {

    /**
     * The page size sent as limit by all three requests; because it is public, other code can read
     * the same value.
     */
    public static final int limit = 20;

    public void getFansList(int page,String userId,int type,
                            IResponseView<FansListBean> view){
        new RequestParams()
                .setUrl(GlobalUrl.API_USER_FANS_LIST)
                .setMethod(RequestMethod.GET)
                .addParams("user_id",userId)
                .addParams("page",page)
                .addParams("type",type)
                .addParams("limit",limit)
                .setOnResponseClass(FansListBean.class)
                .setOnResponse(view)
                .request();
    }

    /**
     * Same parameters and response bean as getFansList; only the endpoint differs.
     */
    public void getCareList(int page,String userId,int type,
                            IResponseView<FansListBean> view){
        new RequestParams()
                .setUrl(GlobalUrl.API_USER_CARE_LIST)
                .setMethod(RequestMethod.GET)
                .addParams("user_id",userId)
                .addParams("page",page)
                .addParams("type",type)
                .addParams("limit",limit)
                .setOnResponseClass(FansListBean.class)
                .setOnResponse(view)
                .request();
    }

    /**
     * Unlike the two lists above, this sends no type parameter and parses into VisitiorListBean.
     */
    public void getVisitiorList(int page,String userId,
                            IResponseView<VisitiorListBean> view){
        new RequestParams()
                .setUrl(GlobalUrl.API_USER_ACCESS_LIST)
                .setMethod(RequestMethod.GET)
                .addParams("user_id",userId)
                .addParams("page",page)
                .addParams("limit",limit)
                .setOnResponseClass(VisitiorListBean.class)
                .setOnResponse(view)
                .request();
    }
}
