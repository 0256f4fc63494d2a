/*
 * Wraps the collection endpoints: removing a collected course and listing collected items. Every
 * request is a tagged POST. Each endpoint has two overloads that differ in which parameters they
 * send.
 */
package com.prirodex.xuetang.module.model;

import com.lzy.okgo.OkGo;
import com.prirodex.xuetang.api.constant.Constant;
import com.prirodex.xuetang.module.base.JsonCallback;
import com.prirodex.xuetang.module.entity.ClearHistoryEntity;
import com.prirodex.xuetang.module.entity.CollectEntity;

public class CollectModel {
    private String tag;

    public CollectModel(String tag) {
        this.tag = tag;
    }

    //取消我的收藏
    public void delCollect(String user_id, String curriculum_id, JsonCallback<ClearHistoryEntity> jsonCallback){
        // This overload sends user_id and curriculum_id and no type, to the same URL as the typed
        // overload.
        OkGo.<ClearHistoryEntity>post(Constant.DEL_COLLECT_URL)
                .tag(tag)
                .params("user_id",user_id)
                .params("curriculum_id",curriculum_id)
                .execute(jsonCallback);
    }

    //取消我的收藏
    public void delCollect( String curriculum_id, int type, JsonCallback<ClearHistoryEntity> jsonCallback){
        // This overload sends curriculum_id and type with no user_id.
        OkGo.<ClearHistoryEntity>post(Constant.DEL_COLLECT_URL)
                .tag(tag)
                .params("curriculum_id",curriculum_id)
                .params("type",type)
                .execute(jsonCallback);
    }

    //获取收藏列表
    public void getCollectList( String page, String limit, JsonCallback<CollectEntity> jsonCallback){
        // Page and limit are passed as Strings here and no type is sent.
        OkGo.<CollectEntity>post(Constant.COLLECT_LIST_URL)
                .tag(tag)
                .params("page",page)
                .params("limit",limit)
                .execute(jsonCallback);
    }

    //获取收藏列表
    public void getCollectList( int page, int limit, int type,JsonCallback<CollectEntity> jsonCallback){
        // This overload adds type, and takes page and limit as ints.
        OkGo.<CollectEntity>post(Constant.COLLECT_LIST_URL)
                .tag(tag)
                .params("page",page)
                .params("type",type)
                .params("limit",limit)
                .execute(jsonCallback);
    }


}
