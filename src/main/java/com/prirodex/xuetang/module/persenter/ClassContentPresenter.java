/*
 * Fetches a course's catalog through ClassContentModel and passes either the parsed
 * ClassContentEntity or an error text to the view. The model receives the caller's simple class
 * name to use as its request tag.
 */
package com.prirodex.xuetang.module.persenter;

import com.lzy.okgo.model.Response;
import com.prirodex.xuetang.module.base.JsonCallback;
import com.prirodex.xuetang.module.entity.ClassContentEntity;
import com.prirodex.xuetang.module.model.ClassContentModel;
import com.prirodex.xuetang.module.view.ClassContentView;

/**
 * Loads a course's catalog for a {@link ClassContentView}; the view checks the status.
 */
public class ClassContentPresenter {
    private final ClassContentView view;
    private final ClassContentModel model;

    public ClassContentPresenter(ClassContentView view, Class<?> tag) {
        this.view = view;
        // The model owns the tag, and this presenter keeps no tag of its own.
        this.model = new ClassContentModel(tag.getSimpleName());
    }

    public void getCatalogData(String curriculumId) {
        model.getCurriculumCatalogList(curriculumId, new JsonCallback<ClassContentEntity>() {
            @Override
            public void onSuccess(Response<ClassContentEntity> response) {
                view.showCatalogData(response.body());
            }

            @Override
            public void onError(Response<ClassContentEntity> response) {
                // The error text is the exception's message, or the HTTP code as text (for example
                // "500") when no exception is attached.
                view.showFailData(response.getException() != null
                        ? response.getException().getMessage() : String.valueOf(response.code()));
            }
        });
    }
}
