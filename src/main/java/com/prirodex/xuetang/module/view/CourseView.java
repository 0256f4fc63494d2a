/*
 * Course callback contract that declares typed showData and failure messages and inherits any
 * other BaseView callbacks.
 */
package com.prirodex.xuetang.module.view;

import com.prirodex.xuetang.module.base.BaseView;
import com.prirodex.xuetang.module.entity.CourseEntity;

public interface CourseView extends BaseView<CourseEntity> {
    void showData(CourseEntity courseEntity);

    @Override
    void showFailureMessage(String msg);

}
