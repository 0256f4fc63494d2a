/*
 * Requests one page of free courses through FreeModel. Each result or failure is reported to the
 * view together with the page number that was asked for.
 */
package com.prirodex.xuetang.module.persenter;

import com.lzy.okgo.model.Response;
import com.prirodex.xuetang.module.base.JsonCallback;
import com.prirodex.xuetang.module.entity.FreeEntity;
import com.prirodex.xuetang.module.model.FreeModel;
import com.prirodex.xuetang.module.view.FreeView;

/**
 * Loads one page of the free courses for a {@link FreeView}; the view checks the status.
 */
public class FreePresenter {
    private final FreeView view;
    private final FreeModel model;

    public FreePresenter(FreeView view, Class<?> tag) {
        this.view = view;
        this.model = new FreeModel(tag.getSimpleName());
    }

    /**
     * page is final so both callbacks can pass it back. This lets the view tell which page's reply
     * or failure arrived, for example page 1 versus page 3.
     */
    public void getFreeCurriculumData(final int page, int limit) {
        model.getFreeCurriculum(page, limit, new JsonCallback<FreeEntity>() {
            @Override
            public void onSuccess(Response<FreeEntity> response) {
                view.showFreeData(response.body(), page);
            }

            @Override
            public void onError(Response<FreeEntity> response) {
                super.onError(response);
                view.loadError(page);
            }
        });
    }
}
