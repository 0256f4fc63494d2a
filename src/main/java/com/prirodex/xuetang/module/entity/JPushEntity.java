package com.prirodex.xuetang.module.entity;

/**
 * A push message's payload: what it points at (object_type) and its id.
 */
public class JPushEntity {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String object_type;
        private String object_id;

        public String getObject_type() {
            return object_type;
        }

        public String getObject_id() {
            return object_id;
        }
    }
}
