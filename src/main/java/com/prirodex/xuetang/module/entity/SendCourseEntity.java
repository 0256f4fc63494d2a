/*
 * Wraps one CurriculumDetailBean that holds a course's id, picture, title, giver id and name, a
 * sentence and an invite URL, all as strings. The outer object and every detail field start null
 * and change only through the setters, so callers must check getCurriculumDetail before reading
 * details.
 */
package com.prirodex.xuetang.module.entity;

public class SendCourseEntity {

    private CurriculumDetailBean curriculumDetail;

    public CurriculumDetailBean getCurriculumDetail() {
        return curriculumDetail;
    }

    public void setCurriculumDetail(CurriculumDetailBean curriculumDetail) {
        this.curriculumDetail = curriculumDetail;
    }

    /**
     * Detail block with no defaults or checks; each getter returns exactly what its setter last
     * stored, or null if it was never set.
     */
    public static class CurriculumDetailBean {

        private String id;
        private String picture;
        private String title;
        private String giver_user_id;
        private String giver_user_name;
        private String sentence;
        /**
         * Held as a plain string; nothing here checks that it is a well-formed URL.
         */
        private String invite_url;

        public String getInvite_url() {
            return invite_url;
        }

        public void setInvite_url(String invite_url) {
            this.invite_url = invite_url;
        }

        public String getSentence() {
            return sentence;
        }

        public void setSentence(String sentence) {
            this.sentence = sentence;
        }

        public String getGiver_user_name() {
            return giver_user_name;
        }

        public void setGiver_user_name(String giver_user_name) {
            this.giver_user_name = giver_user_name;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getPicture() {
            return picture;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getGiver_user_id() {
            return giver_user_id;
        }

        public void setGiver_user_id(String giver_user_id) {
            this.giver_user_id = giver_user_id;
        }
    }
}
