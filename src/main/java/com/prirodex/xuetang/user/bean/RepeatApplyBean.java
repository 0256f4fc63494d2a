/*
 * Holds one application record: child, class, parent and teacher names and phones, pictures,
 * reason and description text, an int status, and a creation time in two forms. Every id field
 * here (id, school_user_id, parent_user_id, child_id) is a String. Values such as "12" and "012"
 * therefore stay distinct and are never parsed as numbers. Getters and setters only store and
 * return values, without checks.
 */
package com.prirodex.xuetang.user.bean;

import java.io.Serializable;
import java.util.Date;

public class RepeatApplyBean implements Serializable{

    private String id;
    /**
     * Defaults to 0 until set. No meaning is attached to particular values in this class.
     */
    private int status;
    private String image ;
    /**
     * reason_reason and describe_info are two separate free-text fields, each set on its own.
     */
    private String reason_reason;
    private String child_name;
    private String describe_info;
    private String class_name;
    private String school_user_id;
    /**
     * The school is named through school_user_name next to its String id. This class has no
     * separate school_name field.
     */
    private String school_user_name;
    private String parent_name;
    private String parent_telephone;
    private String teacher_telephone;
    private String teacher_name;
    private String child_head_image;
    private String child_id;
    /**
     * created_at and created_at_date are unrelated fields. Setting one leaves the other at 0 or
     * null respectively.
     */
    private long created_at;
    private String parent_user_id;
    private Date created_at_date;
    private String head_img;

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

    public String getTeacher_name() {
        return teacher_name;
    }

    public void setTeacher_name(String teacher_name) {
        this.teacher_name = teacher_name;
    }

    public String getTeacher_telephone() {
        return teacher_telephone;
    }

    public void setTeacher_telephone(String teacher_telephone) {
        this.teacher_telephone = teacher_telephone;
    }

    public String getChild_head_image() {
        return child_head_image;
    }

    public void setChild_head_image(String child_head_image) {
        this.child_head_image = child_head_image;
    }

    public String getParent_user_id() {
        return parent_user_id;
    }

    public void setParent_user_id(String parent_user_id) {
        this.parent_user_id = parent_user_id;
    }

    public String getDescribe_info() {
        return describe_info;
    }

    public void setDescribe_info(String describe_info) {
        this.describe_info = describe_info;
    }

    public String getSchool_user_id() {
        return school_user_id;
    }

    public void setSchool_user_id(String school_user_id) {
        this.school_user_id = school_user_id;
    }

    public String getHead_img() {
        return head_img;
    }

    public void setHead_img(String head_img) {
        this.head_img = head_img;
    }

    public String getReason_reason() {
        return reason_reason;
    }

    public void setReason_reason(String reason_reason) {
        this.reason_reason = reason_reason;
    }

    public long getCreated_at() {
        return created_at;
    }

    public void setCreated_at(long created_at) {
        this.created_at = created_at;
    }

    public String getChild_name() {
        return child_name;
    }

    public void setChild_name(String child_name) {
        this.child_name = child_name;
    }

    public String getSchool_user_name() {
        return school_user_name;
    }

    public void setSchool_user_name(String school_user_name) {
        this.school_user_name = school_user_name;
    }

    public String getChild_id() {
        return child_id;
    }

    public void setChild_id(String child_id) {
        this.child_id = child_id;
    }

    /**
     * May return null when setId was never called, since the field is a String rather than a
     * primitive.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getClass_name() {
        return class_name;
    }

    public void setClass_name(String class_name) {
        this.class_name = class_name;
    }

    public Date getCreated_at_date() {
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
