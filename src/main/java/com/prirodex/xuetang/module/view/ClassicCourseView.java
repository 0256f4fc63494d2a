/*
 * Single-method callback contract that delivers recommended classic-course data to its
 * implementer.
 */
package com.prirodex.xuetang.module.view;

import com.prirodex.xuetang.module.entity.ClassicCourseEntity;

public interface ClassicCourseView {
    /**
     * 推荐
     * @param recommendEntity
     */
    void showRecommendData(ClassicCourseEntity recommendEntity);
}
