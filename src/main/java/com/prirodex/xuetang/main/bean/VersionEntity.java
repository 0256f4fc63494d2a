/*
 * Carries the result of a version-update check: the fields inherited from ResultData plus one
 * DataBean with the download link, version name and number, release text and two update flags.
 * Every value is a String behind a plain getter and setter, and both classes are Serializable so
 * the whole object can be passed around in one piece.
 */
package com.prirodex.xuetang.main.bean;

import com.prirodex.xuetang.common.bean.ResultData;

import java.io.Serializable;

/**
 * 类名描述：版本更新
 */
public class VersionEntity extends ResultData implements Serializable {

    /**
     * The update payload; getData returns null while nothing has been assigned.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private String apk_url;
        private String version_name;
        /**
         * Both flags are kept as text, not booleans, so callers compare string values instead of
         * testing them directly.
         */
        private String is_update;
        private String is_fource;
        private String version_number;
        private String version_content;

        public String getApk_url() {
            return apk_url;
        }

        public void setApk_url(String apk_url) {
            this.apk_url = apk_url;
        }

        public String getVersion_name() {
            return version_name;
        }

        public void setVersion_name(String version_name) {
            this.version_name = version_name;
        }

        public String getIs_update() {
            return is_update;
        }

        public void setIs_update(String is_update) {
            this.is_update = is_update;
        }

        public String getIs_fource() {
            return is_fource;
        }

        public void setIs_fource(String is_fource) {
            this.is_fource = is_fource;
        }

        public String getVersion_number() {
            return version_number;
        }

        public void setVersion_number(String version_number) {
            this.version_number = version_number;
        }

        public String getVersion_content() {
            return version_content;
        }

        public void setVersion_content(String version_content) {
            this.version_content = version_content;
        }
    }
}
