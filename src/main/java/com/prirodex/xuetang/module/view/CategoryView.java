/*
 * Callback contract for a category screen that receives top-level category data, child-category
 * data, loading-state changes and error or failure notices.
 */
package com.prirodex.xuetang.module.view;

import com.prirodex.xuetang.module.base.BaseView;
import com.prirodex.xuetang.module.entity.CategoryEntity;
import com.prirodex.xuetang.module.entity.NewChildCategoryEntity;

public interface CategoryView extends BaseView<CategoryEntity> {
    @Override
    void hideLoading();

    void showData(CategoryEntity categoryEntity);

    /**
     * Child categories come as NewChildCategoryEntity, a different type from the CategoryEntity
     * that showData receives.
     */
    void showChildData(NewChildCategoryEntity childCategoryEntity);

    @Override
    void showErrorMessage();

    @Override
    void showFailureMessage(String msg);

    @Override
    void showLoading();
}
