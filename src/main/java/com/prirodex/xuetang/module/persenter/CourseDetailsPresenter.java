/*
 * Sends three requests for the course detail screen, each tagged with the caller's simple class
 * name. They load the course detail as CourseDetailsEntity, load a section's play info as an
 * unparsed string, and save study progress, whose reply is parsed as ClearHistoryEntity. Each
 * reply goes to its own view method. The two loads report failure through showErrorMessage, which
 * carries no text, and a failed save produces no view call.
 */
package com.prirodex.xuetang.module.persenter;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.prirodex.xuetang.api.constant.Constant;
import com.prirodex.xuetang.module.base.JsonCallback;
import com.prirodex.xuetang.module.entity.ClearHistoryEntity;
import com.prirodex.xuetang.module.entity.CourseDetailsEntity;
import com.prirodex.xuetang.module.view.CourseDetailsView;

/**
 * Loads a course's detail and a section's play info, and saves the study progress, for a
 * {@link CourseDetailsView}; the view checks the status.
 */
public class CourseDetailsPresenter {
    private final CourseDetailsView view;
    private final String tag;

    public CourseDetailsPresenter(CourseDetailsView view, Class<?> tag) {
        this.view = view;
        this.tag = tag.getSimpleName();
    }

    /** The course detail; catalogId may be empty for the course's default section. */
    public void getData(String curriculumId, String catalogId) {
        // Both ids are sent as query parameters, and JsonCallback parses the reply into
        // CourseDetailsEntity before showData receives it.
        OkGo.<CourseDetailsEntity>get(Constant.COURSE_DETAILS_URL)
                .tag(tag)
                .params("id", curriculumId)
                .params("catalog_id", catalogId)
                .execute(new JsonCallback<CourseDetailsEntity>() {
                    @Override
                    public void onSuccess(Response<CourseDetailsEntity> response) {
                        view.showData(response.body());
                    }

                    @Override
                    public void onError(Response<CourseDetailsEntity> response) {
                        // super.onError runs first, so JsonCallback's own error handling happens
                        // before the view is told.
                        super.onError(response);
                        view.showErrorMessage();
                    }
                });
    }

    /** A section's play info, handed on as the raw reply. */
    public void getVideoData(String curriculumId, String catalogId, int seeSpot, int type) {
        // StringCallback keeps the body as text, so the view must parse the play info itself.
        // seeSpot and type are sent as ints.
        OkGo.<String>get(Constant.PLAY_INFO_URL)
                .tag(tag)
                .params("curriculum_id", curriculumId)
                .params("catalog_id", catalogId)
                .params("see_spot", seeSpot)
                .params("type", type)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        view.showVideoData(response.body());
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        view.showErrorMessage();
                    }
                });
    }

    /** Saves how far (seconds) the user got in a section. */
    public void getSaveScheduleData(String curriculumId, String catalogId, String seeSpot, int type, int isEnd) {
        // Unlike the two loads, this is a POST. seeSpot goes out as a string, and type and isEnd
        // go out as ints, for example see_spot "125", type 1, is_end 0. The reply is read as a
        // ClearHistoryEntity.
        OkGo.<ClearHistoryEntity>post(Constant.STUDY_RECORD)
                .tag(tag)
                .params("curriculum_id", curriculumId)
                .params("catalog_id", catalogId)
                .params("see_spot", seeSpot)
                .params("type", type)
                .params("is_end", isEnd)
                .execute(new JsonCallback<ClearHistoryEntity>() {
                    @Override
                    public void onSuccess(Response<ClearHistoryEntity> response) {
                        view.showSaveSchedule(response.body());
                    }
                });
    }
}
