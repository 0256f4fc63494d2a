/*
 * Callback contract that receives new-course data or an error message string.
 */
package com.prirodex.xuetang.module.view;

import com.prirodex.xuetang.module.entity.NewCourseEntity;

public interface NewCourseView {
    void showNewCourseData(NewCourseEntity newCourseEntity);
    void showError(String message);
}
