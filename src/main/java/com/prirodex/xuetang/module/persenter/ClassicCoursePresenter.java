/*
 * Asks ClassicCourseModel for one page of recommended courses and passes the parsed body to the
 * view on success. The model is given the caller's simple class name to use as its request tag.
 */
package com.prirodex.xuetang.module.persenter;

import com.lzy.okgo.model.Response;
import com.prirodex.xuetang.module.base.JsonCallback;
import com.prirodex.xuetang.module.entity.ClassicCourseEntity;
import com.prirodex.xuetang.module.model.ClassicCourseModel;
import com.prirodex.xuetang.module.view.ClassicCourseView;

/**
 * Loads one page of the recommended classic courses for a {@link ClassicCourseView}.
 */
public class ClassicCoursePresenter {
    private final ClassicCourseView view;
    private final ClassicCourseModel model;

    public ClassicCoursePresenter(ClassicCourseView view, Class<?> tag) {
        this.view = view;
        this.model = new ClassicCourseModel(tag.getSimpleName());
    }

    /**
     * All four ints are passed to the model unchanged, together with the callback.
     */
    public void getRecommendData(int page, int limit, int categoryId, int sortBy) {
        model.getRecommendCurriculumList(page, limit, categoryId, sortBy, new JsonCallback<ClassicCourseEntity>() {
            // Only success is handled, so on a failed request this presenter makes no call to the
            // view.
            @Override
            public void onSuccess(Response<ClassicCourseEntity> response) {
                view.showRecommendData(response.body());
            }
        });
    }
}
