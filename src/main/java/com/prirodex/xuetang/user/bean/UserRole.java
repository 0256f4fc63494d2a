/*
 * Holds five authorisation status values of a user, one per kind of authorisation, with a plain
 * getter and setter for each.
 */
package com.prirodex.xuetang.user.bean;

public class UserRole {
    /**
     * The fields are Integer, not int, so null can mark a status that was never set, as distinct
     * from 0. Unboxing a null getter result into an int throws NullPointerException, so callers
     * should check for null before comparing numerically.
     */
    private Integer parent_auth_status;
    private Integer license_auth_status;
    private Integer teacher_auth_status;
    private Integer teach_expert_auth_status;
    private Integer teacher_school_auth_status;

    public Integer getParent_auth_status() {
        return parent_auth_status;
    }

    public void setParent_auth_status(Integer parent_auth_status) {
        this.parent_auth_status = parent_auth_status;
    }

    public Integer getLicense_auth_status() {
        return license_auth_status;
    }

    public void setLicense_auth_status(Integer license_auth_status) {
        this.license_auth_status = license_auth_status;
    }

    public Integer getTeacher_auth_status() {
        return teacher_auth_status;
    }

    public void setTeacher_auth_status(Integer teacher_auth_status) {
        this.teacher_auth_status = teacher_auth_status;
    }

    public Integer getTeach_expert_auth_status() {
        return teach_expert_auth_status;
    }

    public void setTeach_expert_auth_status(Integer teach_expert_auth_status) {
        this.teach_expert_auth_status = teach_expert_auth_status;
    }

    public Integer getTeacher_school_auth_status() {
        return teacher_school_auth_status;
    }

    public void setTeacher_school_auth_status(Integer teacher_school_auth_status) {
        this.teacher_school_auth_status = teacher_school_auth_status;
    }
}
