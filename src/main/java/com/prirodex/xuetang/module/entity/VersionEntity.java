package com.prirodex.xuetang.module.entity;

/**
 * App version check: the latest version, the lowest version that must update, and the notes.
 */
public class VersionEntity extends BaseEntity<VersionEntity.DataBean> {

    public static class DataBean {
        private String last_version;
        private String force_version;
        private String update_content;

        public String getLast_version() {
            return last_version;
        }

        public String getForce_version() {
            return force_version;
        }

        public String getUpdate_content() {
            return update_content;
        }
    }
}
