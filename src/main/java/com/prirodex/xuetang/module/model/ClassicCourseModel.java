/*
 * Fetches a page of recommended courses over GET. The caller supplies paging, category and sort
 * values, which go straight through as query parameters.
 */
package com.prirodex.xuetang.module.model;

import com.lzy.okgo.OkGo;
import com.prirodex.xuetang.api.constant.Constant;
import com.prirodex.xuetang.module.base.JsonCallback;
import com.prirodex.xuetang.module.entity.ClassicCourseEntity;

public class ClassicCourseModel  {
    private String tag;

    public ClassicCourseModel(String tag){
        this.tag =tag;
    }

    public void getRecommendCurriculumList(int page, int limit, int category_id,int sort_by, JsonCallback<ClassicCourseEntity> callback){
        // The four ints are sent unchanged; this method does no range check on page or limit.
        OkGo.<ClassicCourseEntity>get(Constant.RECOMMEND_CURRICULUM_LIST_URL)
                .tag(tag)
                .params("page",page)
                .params("limit",limit)
                .params("category_id",category_id)
                .params("sort_by",sort_by)
                .execute(callback);
    }
}
