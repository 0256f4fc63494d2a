package com.prirodex.xuetang.module.entity;

/**
 * The collect-a-course reply. This reply's status is read as a string ("0" is success).
 */
public class CollectCourseEntity {
    private String status;
    private String msg;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
