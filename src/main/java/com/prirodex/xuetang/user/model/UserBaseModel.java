/*
 * Sends the follow/unfollow request for a user in two variants. Both hit the same endpoint with
 * the same parameters and differ only in how the reply is parsed.
 */
package com.prirodex.xuetang.user.model;

import com.prirodex.xuetang.common.base.viewbinging_base.BaseModel;
import com.prirodex.xuetang.common.net.GlobalUrl;
import com.prirodex.xuetang.common.net.request.IResponseView;
import com.prirodex.xuetang.common.net.request.RequestMethod;
import com.prirodex.xuetang.common.net.request.RequestParams;
import com.prirodex.xuetang.user.bean.CareResultBean;

public class UserBaseModel extends BaseModel {

    public UserBaseModel() {
    }

    /**
     * 关注、取消关注 type 0为取消关注 1关注
     */
    public void operationCare(String userId, int type, IResponseView responseView) {
        // Builds a new RequestParams without a Context. status carries type unchanged. The reply
        // is parsed as a plain Object, so callers receive no typed result.
        new RequestParams().setUrl(GlobalUrl.API_USER_CARE_OPERATION)
                .setMethod(RequestMethod.POST)
                .addParams("user_id", userId)
                .addParams("status", type)
                .setOnResponseClass(Object.class)
                .setOnResponse(responseView).request();
    }

    /**
     * This typed variant parses the reply into CareResultBean. FansListPresenter reads the
     * resulting follow state from that bean.
     */
    public void operationCare2(String userId, int type, IResponseView<CareResultBean> responseView) {
        new RequestParams().setUrl(GlobalUrl.API_USER_CARE_OPERATION)
                .setMethod(RequestMethod.POST)
                .addParams("user_id", userId)
                .addParams("status", type)
                .setOnResponseClass(CareResultBean.class)
                .setOnResponse(responseView).request();
    }
}
