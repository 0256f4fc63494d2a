package com.prirodex.xuetang.module.entity;

import java.util.List;

/**
 * A response whose data is one page of courses (curriculumList), as the free, classic, little-fine
 * and lately-bought lists answer.
 */
public class CurriculumListEntity extends BaseEntity<CurriculumListEntity.DataBean> {

    public static class DataBean {
        private List<CourseBean> curriculumList;

        public List<CourseBean> getCurriculumList() {
            return curriculumList;
        }

        public void setCurriculumList(List<CourseBean> curriculumList) {
            this.curriculumList = curriculumList;
        }
    }
}
