package com.prirodex.xuetang.module.entity;

/**
 * The course detail reply with its status wrapper; the course is the same as in
 * {@link CourseDetailEntity2}.
 */
public class CourseDetailsEntity extends BaseEntity<CourseDetailsEntity.DataBean> {

    public static class DataBean {
        private CurriculumDetailBean curriculumDetail;
        private boolean curriculumPrivilege;

        public CurriculumDetailBean getCurriculumDetail() {
            return curriculumDetail;
        }

        public boolean isCurriculumPrivilege() {
            return curriculumPrivilege;
        }

        public static class CurriculumDetailBean extends CourseDetailEntity2.CurriculumDetailBean {
        }
    }
}
