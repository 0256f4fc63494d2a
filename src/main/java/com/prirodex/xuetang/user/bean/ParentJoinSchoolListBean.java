/*
 * Wraps a list of parent school-join records under a data field on top of ResultData. Each record
 * is a static nested Serializable holder of strings, numeric ids and timestamps. Every getter
 * returns the raw stored value, so a null list, string or Date reaches the caller as null. The
 * long timestamps and their Date counterparts are separate fields that no code here keeps in step.
 */
package com.prirodex.xuetang.user.bean;

import com.prirodex.xuetang.common.bean.ResultData;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class ParentJoinSchoolListBean extends ResultData {

    /**
     * Stays null until setData runs; getData hands it back without an empty-list fallback.
     */
    private List<ParentJoinSchoolBean> data;

    public List<ParentJoinSchoolBean> getData() {
        return data;
    }

    public void setData(List<ParentJoinSchoolBean> data) {
        this.data = data;
    }

    /**
     * Static nested, so it holds no reference to the outer list bean, and serializing one record
     * does not pull in the wrapper.
     */
    public static class ParentJoinSchoolBean implements Serializable{
        private String check_user_name;
        private String parent_name;
        private String parent_telephone;
        private String image;
        private String teacher_telephone;
        private String teacher_name;
        private String child_head_image;
        /**
         * Parent and school user ids are longs, while the record's own id is an int.
         */
        private long parent_user_id;
        private long school_user_id;
        private String reason_reason;
        private String school_name;
        /**
         * Raw long with no unit conversion; setCreated_at does not update created_at_date.
         */
        private long created_at;
        /**
         * Separate from created_at; the two can disagree, for example when only one of them is
         * set.
         */
        private Date created_at_date;
        private String school_head_img;
        private String child_name;
        /**
         * Raw long; setting it leaves updated_at_date unchanged, and the reverse holds too.
         */
        private long updated_at;
        private Date updated_at_date;

        private int id;
        private String class_name;
        /**
         * Plain int with no range check; 0 until a setter runs.
         */
        private int status;

        public String getCheck_user_name() {
            return check_user_name;
        }

        public void setCheck_user_name(String check_user_name) {
            this.check_user_name = check_user_name;
        }

        public String getParent_name() {
            return parent_name;
        }

        public void setParent_name(String parent_name) {
            this.parent_name = parent_name;
        }

        public String getParent_telephone() {
            return parent_telephone;
        }

        public void setParent_telephone(String parent_telephone) {
            this.parent_telephone = parent_telephone;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getTeacher_telephone() {
            return teacher_telephone;
        }

        public void setTeacher_telephone(String teacher_telephone) {
            this.teacher_telephone = teacher_telephone;
        }

        public String getTeacher_name() {
            return teacher_name;
        }

        public void setTeacher_name(String teacher_name) {
            this.teacher_name = teacher_name;
        }

        public String getChild_head_image() {
            return child_head_image;
        }

        public void setChild_head_image(String child_head_image) {
            this.child_head_image = child_head_image;
        }

        public long getParent_user_id() {
            return parent_user_id;
        }

        public void setParent_user_id(long parent_user_id) {
            this.parent_user_id = parent_user_id;
        }

        public long getSchool_user_id() {
            return school_user_id;
        }

        public void setSchool_user_id(long school_user_id) {
            this.school_user_id = school_user_id;
        }

        public String getReason_reason() {
            return reason_reason;
        }

        public void setReason_reason(String reason_reason) {
            this.reason_reason = reason_reason;
        }

        public String getSchool_name() {
            return school_name;
        }

        public void setSchool_name(String school_name) {
            this.school_name = school_name;
        }

        public long getCreated_at() {
            return created_at;
        }

        public void setCreated_at(long created_at) {
            this.created_at = created_at;
        }

        public String getSchool_head_img() {
            return school_head_img;
        }

        public void setSchool_head_img(String school_head_img) {
            this.school_head_img = school_head_img;
        }

        public String getChild_name() {
            return child_name;
        }

        public void setChild_name(String child_name) {
            this.child_name = child_name;
        }

        public long getUpdated_at() {
            return updated_at;
        }

        public void setUpdated_at(long updated_at) {
            this.updated_at = updated_at;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public Date getUpdated_at_date() {
            // Returns null unless setUpdated_at_date was called.
            return updated_at_date;
        }

        public void setUpdated_at_date(Date updated_at_date) {
            this.updated_at_date = updated_at_date;
        }

        public String getClass_name() {
            return class_name;
        }

        public void setClass_name(String class_name) {
            this.class_name = class_name;
        }

        public Date getCreated_at_date() {
            // Returns null unless setCreated_at_date was called; getCreated_at can still return a
            // nonzero value.
            return created_at_date;
        }

        public void setCreated_at_date(Date created_at_date) {
            this.created_at_date = created_at_date;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
