/*
 * Holds a category's child categories, each an id and a name plus a local check flag.
 * NewChildCategoryEntity reuses CategoryListBean as a bare list.
 */
package com.prirodex.xuetang.module.entity;

import java.util.List;

/**
 * A category's child categories, shown as tags to filter the course list.
 */
public class FindCourseCategoryEntity extends BaseEntity<FindCourseCategoryEntity.DataBean> {

    public static class DataBean {
        private List<CategoryListBean> categoryList;

        public List<CategoryListBean> getCategoryList() {
            return categoryList;
        }

        /** check marks the chosen tag. */
        public static class CategoryListBean {
            private String id;
            private String category_name;
            /**
             * Starts false. Setting one tag does not clear the others, so the caller must uncheck
             * them to keep one chosen.
             */
            private boolean check;

            public String getId() {
                return id;
            }

            public String getCategory_name() {
                return category_name;
            }

            public boolean isCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }
        }
    }
}
