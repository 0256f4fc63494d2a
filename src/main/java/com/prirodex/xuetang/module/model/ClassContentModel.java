/*
 * Requests a course's catalog from the server over HTTP GET, using the course id as the only
 * parameter. The caller's callback receives the parsed result.
 */
package com.prirodex.xuetang.module.model;

import com.lzy.okgo.OkGo;
import com.prirodex.xuetang.api.constant.Constant;
import com.prirodex.xuetang.module.base.JsonCallback;
import com.prirodex.xuetang.module.entity.ClassContentEntity;

public class ClassContentModel {
    private String tag;

    public ClassContentModel(String tag) {
        this.tag = tag;
    }

    public void getCurriculumCatalogList(String curriculum_id ,JsonCallback<ClassContentEntity> jsonCallback){
        // The tag given to the constructor is attached to the request, so OkGo can cancel all of
        // this model's requests together by that tag.
        OkGo.<ClassContentEntity>get(Constant.CURRICULUM_CATALOG_LIST_URL)
                .tag(tag)
                .params("curriculum_id",curriculum_id)
                .execute(jsonCallback);
    }
}
