/*
 * Sends the search screen's four requests with OkGo, all tagged with the caller's simple class
 * name: hot and past searches, one page of matching courses, clearing search history, and
 * suggestions for an empty result. Each parsed reply goes to its own view method. Only the course
 * search drives the loading indicator. Only the first two report failure: the course search with a
 * text, and the history load without one.
 */
package com.prirodex.xuetang.module.persenter;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.prirodex.xuetang.api.constant.Constant;
import com.prirodex.xuetang.module.base.JsonCallback;
import com.prirodex.xuetang.module.entity.ClearHistoryEntity;
import com.prirodex.xuetang.module.entity.SearchCurriCulumEntity;
import com.prirodex.xuetang.module.entity.SearchEntity;
import com.prirodex.xuetang.module.entity.SearchNoneEntity;
import com.prirodex.xuetang.module.view.SearchView;

/**
 * Course search for a {@link SearchView}: hot and past searches, one page of results, clearing
 * the history, and suggestions when nothing was found. The view checks the status.
 */
public class SearchPresenter {
    private final SearchView view;
    private final String tag;

    public SearchPresenter(SearchView view, Class<?> tag) {
        this.view = view;
        this.tag = tag.getSimpleName();
    }

    public void getHotHistory(String type) {
        OkGo.<SearchEntity>get(Constant.SEARCH_RECORD_URL)
                .tag(tag)
                .params("type", type)
                .execute(new JsonCallback<SearchEntity>() {
                    @Override
                    public void onSuccess(Response<SearchEntity> response) {
                        view.showData(response.body());
                    }

                    @Override
                    public void onError(Response<SearchEntity> response) {
                        super.onError(response);
                        view.showErrorMessage();
                    }
                });
    }

    /**
     * keyword goes out as search_word. All arguments are strings sent unchanged, for example page
     * "1" and limit "10".
     */
    public void getCurriculumData(String page, String limit, String keyword, String categoryId, String sortBy) {
        // The indicator is shown before the request and hidden first in both callbacks, before the
        // view gets the data or the error text.
        view.showLoading();
        OkGo.<SearchCurriCulumEntity>get(Constant.SEARCH_CURRICULUM_URL)
                .tag(tag)
                .params("page", page)
                .params("limit", limit)
                .params("search_word", keyword)
                .params("category_id", categoryId)
                .params("sort_by", sortBy)
                .execute(new JsonCallback<SearchCurriCulumEntity>() {
                    @Override
                    public void onSuccess(Response<SearchCurriCulumEntity> response) {
                        view.hideLoading();
                        view.showCurriculumData(response.body());
                    }

                    @Override
                    public void onError(Response<SearchCurriCulumEntity> response) {
                        super.onError(response);
                        view.hideLoading();
                        // The error text is the exception's message, or the HTTP code as a string
                        // when no exception is attached.
                        view.showFailureMessage(response.getException() != null
                                ? response.getException().getMessage() : String.valueOf(response.code()));
                    }
                });
    }

    /** An empty id clears the whole history. */
    public void clearHistory(String id) {
        // A POST carrying only id, whose parsed reply is handed to showClearData.
        OkGo.<ClearHistoryEntity>post(Constant.CLEAR_SEARCH_RECORD_URL)
                .tag(tag)
                .params("id", id)
                .execute(new JsonCallback<ClearHistoryEntity>() {
                    @Override
                    public void onSuccess(Response<ClearHistoryEntity> response) {
                        view.showClearData(response.body());
                    }
                });
    }

    public void getSearchNoneData() {
        // The request has no parameters, so the keyword that found nothing is not sent with it.
        OkGo.<SearchNoneEntity>get(Constant.SEARCH_NONE_URL)
                .tag(tag)
                .execute(new JsonCallback<SearchNoneEntity>() {
                    @Override
                    public void onSuccess(Response<SearchNoneEntity> response) {
                        view.showNoneData(response.body());
                    }
                });
    }
}
