/*
 * Fetches position or subject lists with GET requests. Each reply is parsed into a
 * SchoolPostionListBean and handed to the caller's IResponseView. Both methods build a
 * RequestParams chain, set method, response class and callback, and end with request().
 */
package com.prirodex.xuetang.teacher.model;

import com.prirodex.xuetang.common.base.viewbinging_base.BaseModel;
import com.prirodex.xuetang.common.net.GlobalUrl;
import com.prirodex.xuetang.common.net.request.IResponseView;
import com.prirodex.xuetang.common.net.request.RequestMethod;
import com.prirodex.xuetang.common.net.request.RequestParams;
import com.prirodex.xuetang.teacher.bean.SchoolPositionBean;

public class SelectPositionModel extends BaseModel {


    public void getSchoolPosition(boolean isOrgnise, IResponseView<SchoolPositionBean.SchoolPostionListBean> responseView) {

        RequestParams requestParams = new RequestParams()
                .setMethod(RequestMethod.GET)
                .setOnResponseClass(SchoolPositionBean.SchoolPostionListBean.class)
                .setOnResponse(responseView);


        // isOrgnise picks the organise endpoint or the school endpoint. Only the URL differs
        // between the two cases, and it has to be set before request() runs.
        if (isOrgnise) {
            requestParams.setUrl(GlobalUrl.API_ORGANISE_POSITION_lIST);
        } else {
            requestParams.setUrl(GlobalUrl.API_SCHOOL_POSITION_lIST);
        }
        requestParams.request();
    }

    /**
     * Uses the same response type as the position lists, so one IResponseView type can handle
     * either list.
     */
    public void getSchoolSubject(IResponseView<SchoolPositionBean.SchoolPostionListBean> responseView) {

        new RequestParams()
                .setUrl(GlobalUrl.API_SCHOOL_SUBJECT_LIST)
                .setMethod(RequestMethod.GET)
                .setOnResponseClass(SchoolPositionBean.SchoolPostionListBean.class)
                .setOnResponse(responseView)
                .request();
    }


}
