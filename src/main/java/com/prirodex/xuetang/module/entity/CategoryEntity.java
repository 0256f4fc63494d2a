package com.prirodex.xuetang.module.entity;

import java.util.List;

/**
 * One page of a category's courses. This reply's status is read as a string ("0" is success).
 */
public class CategoryEntity {
    private String status;
    private String msg;
    private DataBean data;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<CourseBean> curriculumList;

        public List<CourseBean> getCurriculumList() {
            return curriculumList;
        }
    }
}
