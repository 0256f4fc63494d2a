package com.prirodex.xuetang.module.view;

import com.prirodex.xuetang.module.base.BaseView;
import com.prirodex.xuetang.module.entity.ClearHistoryEntity;
import com.prirodex.xuetang.module.entity.CourseDetailsEntity;

/**
 * Course player contract: the course detail, the section's play info (raw JSON) and the result
 * of saving the study progress.
 */
public interface CourseDetailsView extends BaseView<CourseDetailsEntity> {

    @Override
    void showData(CourseDetailsEntity courseDetailsEntity);

    void showVideoData(String dataString);

    void showSaveSchedule(ClearHistoryEntity clearHistoryEntity);
}
