/*
 * Requests one page of a category's course list with OkGo and hands either the parsed
 * CategoryEntity or a failure text to the view. Every argument goes out unchanged as a query
 * parameter. The request is tagged with the caller's simple class name.
 */
package com.prirodex.xuetang.module.persenter;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.prirodex.xuetang.api.constant.Constant;
import com.prirodex.xuetang.module.base.JsonCallback;
import com.prirodex.xuetang.module.entity.CategoryEntity;
import com.prirodex.xuetang.module.view.CategoryView;

/**
 * Loads one page of a category's courses, sorted and filtered by a tag, for a
 * {@link CategoryView}; the view checks the status.
 */
public class CategoryPresenter {
    private final CategoryView view;
    private final String tag;

    public CategoryPresenter(CategoryView view, Class<?> tag) {
        this.view = view;
        // Only the simple name is kept, and it serves as the OkGo tag for every request this
        // presenter sends.
        this.tag = tag.getSimpleName();
    }

    /** tagId "0" is no tag. */
    public void getData(String page, String limit, String sortId, String categoryId, String tagId) {
        OkGo.<CategoryEntity>get(Constant.CATEGORY_CURRICULUM_LIST_URL)
                .tag(tag)
                .params("page", page)
                .params("limit", limit)
                .params("sort_by", sortId)
                .params("category_id", categoryId)
                .params("tag_id", tagId)
                .execute(new JsonCallback<CategoryEntity>() {
                    @Override
                    public void onSuccess(Response<CategoryEntity> response) {
                        view.showData(response.body());
                    }

                    @Override
                    public void onError(Response<CategoryEntity> response) {
                        super.onError(response);
                        // The view gets the exception's message, or the HTTP code as text (for
                        // example "404") when no exception is attached.
                        view.showFailureMessage(response.getException() != null
                                ? response.getException().getMessage() : String.valueOf(response.code()));
                    }
                });
    }
}
