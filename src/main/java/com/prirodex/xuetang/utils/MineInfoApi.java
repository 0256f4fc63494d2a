/*
 * Sends a POST with no parameters to Constant.MINE_INFO_URL and passes the response to the
 * caller's MineEntity JsonCallback.
 */
package com.prirodex.xuetang.utils;

import com.prirodex.xuetang.api.constant.Constant;
import com.prirodex.xuetang.module.base.JsonCallback;
import com.prirodex.xuetang.module.entity.MineEntity;

public class MineInfoApi {

    /**
     * 获取个人信息
     */
    public static void requestMineInfo(JsonCallback<MineEntity> callback) {
        com.lzy.okgo.OkGo.<MineEntity>post(Constant.MINE_INFO_URL)
                .execute(callback);

    }

}
