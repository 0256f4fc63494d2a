package com.prirodex.xuetang.module.entity;

import java.util.List;

/**
 * A category's child categories.
 */
public class NewChildCategoryEntity extends BaseEntity<List<FindCourseCategoryEntity.DataBean.CategoryListBean>> {
}
