package com.prirodex.xuetang.module.entity;

import java.util.List;

/**
 * One page of search results; pageCount is the number of results in all.
 */
public class SearchCurriCulumEntity extends BaseEntity<SearchCurriCulumEntity.DataBean> {

    public static class DataBean {
        private List<CourseBean> searchCurriculumList;
        private int pageCount;

        public List<CourseBean> getSearchCurriculumList() {
            return searchCurriculumList;
        }

        public int getPageCount() {
            return pageCount;
        }
    }
}
