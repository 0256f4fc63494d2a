/*
 * Models a response with an integer status, a message and a nested DataBean payload whose ten
 * fields are all strings: several are display texts and several are numeric-looking counts. Both
 * classes are plain mutable holders. Getters return fields as they are, and setters store
 * arguments without checks.
 */
package com.prirodex.xuetang.module.entity;

public class GainTokenEntity {

    private int status;
    private String msg;
    /**
     * Stays null until setData is called, so a caller chaining getData().getToken() must check it
     * first.
     */
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static, so a DataBean can be created and filled without an enclosing GainTokenEntity.
     */
    public static class DataBean {

        private String invite_text;
        /**
         * Counts and percentages are kept as strings, so any arithmetic needs the caller to parse
         * them and to handle null or non-numeric values.
         */
        private String changeTokenNumber;
        private String getTokenCount;
        private String percent;
        private String percent_text;
        private String sign_text;
        private String study_free_text;
        private String token;
        private String pay_text;
        private String share_text;

        public String getPay_text() {
            return pay_text;
        }

        public void setPay_text(String pay_text) {
            this.pay_text = pay_text;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public String getChangeTokenNumber() {
            return changeTokenNumber;
        }

        public void setChangeTokenNumber(String changeTokenNumber) {
            this.changeTokenNumber = changeTokenNumber;
        }

        /**
         * The field itself starts with get, so its accessor name reads getGetTokenCount.
         */
        public String getGetTokenCount() {
            return getTokenCount;
        }

        public void setGetTokenCount(String getTokenCount) {
            this.getTokenCount = getTokenCount;
        }

        public String getPercent() {
            return percent;
        }

        public void setPercent(String percent) {
            this.percent = percent;
        }

        public String getPercent_text() {
            return percent_text;
        }

        public void setPercent_text(String percent_text) {
            this.percent_text = percent_text;
        }

        public String getSign_text() {
            return sign_text;
        }

        public void setSign_text(String sign_text) {
            this.sign_text = sign_text;
        }

        public String getStudy_free_text() {
            return study_free_text;
        }

        public void setStudy_free_text(String study_free_text) {
            this.study_free_text = study_free_text;
        }

        public String getShare_text() {
            return share_text;
        }

        public void setShare_text(String share_text) {
            this.share_text = share_text;
        }

        public String getInvite_text() {
            return invite_text;
        }

        public void setInvite_text(String invite_text) {
            this.invite_text = invite_text;
        }
    }
}
