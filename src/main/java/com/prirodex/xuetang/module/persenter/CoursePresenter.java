/*
 * Loads the home page data through CourseModel, which is given the caller's simple class name as
 * its request tag. The request is wrapped in the view's loading indicator.
 */
package com.prirodex.xuetang.module.persenter;

import com.lzy.okgo.model.Response;
import com.prirodex.xuetang.module.base.JsonCallback;
import com.prirodex.xuetang.module.entity.CourseEntity;
import com.prirodex.xuetang.module.model.CourseModel;
import com.prirodex.xuetang.module.view.CourseView;

/**
 * Loads the home page's data for a {@link CourseView}; the view checks the status.
 */
public class CoursePresenter {
    private final CourseView view;
    private final CourseModel model;

    public CoursePresenter(CourseView view, Class<?> tag) {
        this.view = view;
        this.model = new CourseModel(tag.getSimpleName());
    }

    public void getData() {
        // The indicator is shown before the request starts, and each of the two callbacks hides it
        // first, before passing on the data or the error.
        view.showLoading();
        model.getHomeData(new JsonCallback<CourseEntity>() {
            @Override
            public void onSuccess(Response<CourseEntity> response) {
                view.hideLoading();
                view.showData(response.body());
            }

            @Override
            public void onError(Response<CourseEntity> response) {
                super.onError(response);
                view.hideLoading();
                view.showErrorMessage();
            }
        });
    }
}
