/*
 * Static API call helpers. apiTest fills a RequestParams with the teacher-search URL, AdEntity as
 * the response class and the caller's callback, then starts the request.
 */
package com.prirodex.xuetang.common.net.request;

import com.prirodex.xuetang.common.net.GlobalUrl;
import com.prirodex.xuetang.module.entity.AdEntity;

public class ApiClients {

    /**
     * TEST
     * @param str
     * @param responseCallback
     */
    public static void apiTest(String str, IResponseView responseCallback){
        final RequestParams params = new RequestParams();
        params.setUrl(GlobalUrl.API_USER_TEACHER_SEARCH_GET)
                .setMethod(RequestMethod.POST)
                .setOnResponseClass(AdEntity.class)
                .setMethod(RequestMethod.GET)
                .setOnResponse(responseCallback)
                .request();

    }

}
