/*
 * Fetches a page of free courses over GET, with the page number and page size as query parameters.
 */
package com.prirodex.xuetang.module.model;

import com.lzy.okgo.OkGo;
import com.prirodex.xuetang.api.constant.Constant;
import com.prirodex.xuetang.module.base.JsonCallback;
import com.prirodex.xuetang.module.entity.FreeEntity;

public class FreeModel {

    private String tag;

    public FreeModel(String tag) {
        this.tag = tag;
    }

    //获取免费课程列表
    public void getFreeCurriculum(int page, int limit,  JsonCallback<FreeEntity> jsonCallback){
        // Ints are sent as given, with no check for zero or negative values.
        OkGo.<FreeEntity>get(Constant.FREE_CURRICULUM_URL)
                .tag(tag)
                .params("page",page)
                .params("limit",limit)
                .execute(jsonCallback);
    }
}
