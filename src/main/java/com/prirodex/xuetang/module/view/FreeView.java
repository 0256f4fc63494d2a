package com.prirodex.xuetang.module.view;

import com.prirodex.xuetang.module.entity.FreeEntity;

/**
 * Both callbacks carry the page number the result or failure belongs to.
 */
public interface FreeView {
    /**
     * 初始化数据
     *
     * @param freeEntity
     * @param page
     */
    void showFreeData(FreeEntity freeEntity, int page);

    /**
     * 页面加载错误
     *
     * @param page
     */
    void loadError(int page);
}
