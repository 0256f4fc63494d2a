/*
 * Carries a course's detail as two parts: the course (curriculumDetail) and the play-right flag,
 * with the starting section nested one level further down. All three classes are Serializable, so
 * the whole tree can be written by Java serialization as one object, and any field type added to
 * them must be Serializable too. Most fields are only read. Five have setters: is_collection,
 * collection_number, share_number, free_watch_often_reward and category_id. Those are the values a
 * screen can change after the reply without loading it again.
 */
package com.prirodex.xuetang.module.entity;

import java.io.Serializable;

/**
 * A course's detail (the data of the course detail reply): the course and whether the user may
 * play it.
 */
public class CourseDetailEntity2 implements Serializable {
    /**
     * The outer fields are public and are read and written directly, with no accessors.
     */
    public CurriculumDetailBean curriculumDetail;
    /**
     * A boolean with no default set, so a missing value reads as false, meaning no right to play.
     */
    public boolean curriculumPrivilege;

    /**
     * Also the base of CourseDetailsEntity.DataBean.CurriculumDetailBean, so any field added here
     * shows up in that reply's course as well.
     */
    public static class CurriculumDetailBean implements Serializable {
        /**
         * The first six fields are public. The flash sale ones have no getter and are read as
         * fields. title and deputy_title can be read either way.
         */
        public String title;
        public String deputy_title;
        /** "1" while a flash sale runs, until flash_sale_endtime (seconds). */
        public String is_flash_sale;
        /**
         * Kept as a long in seconds, so compare it with the current time in seconds
         * (currentTimeMillis divided by 1000), not with milliseconds.
         */
        public long flash_sale_endtime;
        public String flash_sale_number;
        public String flash_order_sale;
        private String id;
        private String teacher_id;
        private String teacher_name;
        private String teacher_content;
        private String head_img;
        /** "2" is a free course. */
        private String is_free;
        /** 0 when the user has not collected the course. */
        private int is_collection;
        private String collection_number;
        private String evaluate_number;
        private String share_url;
        private String share_number;
        private String curriculum_token;
        private String curriculum_scholarship;
        /**
         * Prices and counts are held as strings and must be parsed before any arithmetic.
         */
        private String present_price;
        /** "0" never shown, "1" shown, "2" rewarded. */
        private String free_watch_often_reward;
        private String user_buy_type;
        private String category_id;
        /**
         * A nested bean of its own, not a SectionBean, so it carries only an id and a videoUrl.
         */
        private DefaultCurriculumCatalogBean defaultCurriculumCatalog;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getDeputy_title() {
            return deputy_title;
        }

        public String getTeacher_id() {
            return teacher_id;
        }

        public String getTeacher_name() {
            return teacher_name;
        }

        public String getTeacher_content() {
            return teacher_content;
        }

        public String getHead_img() {
            return head_img;
        }

        public String getIs_free() {
            return is_free;
        }

        public int getIs_collection() {
            return is_collection;
        }

        /**
         * Changes only the flag. collection_number has its own setter and is not touched here.
         */
        public void setIs_collection(int is_collection) {
            this.is_collection = is_collection;
        }

        public String getCollection_number() {
            return collection_number;
        }

        public void setCollection_number(String collection_number) {
            this.collection_number = collection_number;
        }

        public String getEvaluate_number() {
            return evaluate_number;
        }

        public String getShare_url() {
            return share_url;
        }

        public String getShare_number() {
            return share_number;
        }

        public void setShare_number(String share_number) {
            this.share_number = share_number;
        }

        public String getCurriculum_token() {
            return curriculum_token;
        }

        public String getCurriculum_scholarship() {
            return curriculum_scholarship;
        }

        public String getPresent_price() {
            return present_price;
        }

        public String getFree_watch_often_reward() {
            return free_watch_often_reward;
        }

        /**
         * Takes any string and checks nothing, so it does not hold the value to the three states
         * listed at the field.
         */
        public void setFree_watch_often_reward(String free_watch_often_reward) {
            this.free_watch_often_reward = free_watch_often_reward;
        }

        public String getUser_buy_type() {
            return user_buy_type;
        }

        public String getCategory_id() {
            return category_id;
        }

        public void setCategory_id(String category_id) {
            this.category_id = category_id;
        }

        public DefaultCurriculumCatalogBean getDefaultCurriculumCatalog() {
            return defaultCurriculumCatalog;
        }
    }

    /** The section a course starts with. */
    public static class DefaultCurriculumCatalogBean implements Serializable {
        private String id;
        /**
         * Read-only here, unlike SectionBean, whose videoUrl is a public field.
         */
        private String videoUrl;

        public String getId() {
            return id;
        }

        public String getVideoUrl() {
            return videoUrl;
        }
    }
}
