/*
 * Serves the home screen: one call fetches its framework data, the other fetches a page of news.
 * Both use GET and attach the tag given at construction.
 */
package com.prirodex.xuetang.module.model;

import com.lzy.okgo.OkGo;
import com.prirodex.xuetang.api.constant.Constant;
import com.prirodex.xuetang.module.base.JsonCallback;
import com.prirodex.xuetang.module.entity.CourseEntity;
import com.prirodex.xuetang.module.entity.NewsEntity;
import com.prirodex.xuetang.utils.LogUtils;

public class CourseModel {

    private String tag;

    public CourseModel(String tag) {
        this.tag = tag;
        // Each new model logs its tag through LogUtils, so the log shows which tag later requests
        // can be cancelled by.
        LogUtils.log("tag","okgo请求:"+this.tag);
    }

    //首页框架接口
    public void getHomeData(JsonCallback<CourseEntity> jsonCallback){
        // Sends no parameters; the response is parsed into a CourseEntity for the callback.
        OkGo.<CourseEntity>get(Constant.HOME_DATA_URL)
                .tag(tag)
                .execute(jsonCallback);
    }

    //资讯列表
    public void getNews(String page, String limit,JsonCallback<NewsEntity> jsonCallback){
        // Page and limit are sent as Strings, unlike the int paging used in some other models.
        OkGo.<NewsEntity>get(Constant.NEWS_LIST_URL)
                .tag(tag)
                .params("page",page)
                .params("limit",limit)
                .execute(jsonCallback);
    }
}
