/*
 * Holds one record of a parent linked to a school. It carries the child, class, grade, subject,
 * course, teacher, post and school names, phone numbers, pictures, ids, a text status and a
 * creation time. It is a Serializable holder with one getter and one setter per field and no other
 * logic. Values come back exactly as they were set, with no checks and no conversion between
 * related fields.
 */
package com.prirodex.xuetang.user.bean;

import java.io.Serializable;
import java.util.Date;

public class ParentJoinedSchoolBean implements Serializable{

    /**
     * The int id and the three long ids default to 0 until set, so an unset id reads as 0. The
     * String fields default to null.
     */
    private int id;
    /**
     * Field names mix camelCase (gradeName, trainingCourseTitle) with snake_case, and no
     * annotation renames them. A reflection-based mapper such as Gson would therefore match keys
     * to these exact spellings, so renaming a field changes which key fills it.
     */
    private String gradeName;
    /**
     * image, head_img, child_head_image and school_head_img are four independent picture strings.
     * None is derived from another.
     */
    private String image ;
    private String child_name; //孩子名字
    private String class_name; //班级名字
    private String teach_subject_name; //教的科目名
     private String trainingCourseTitle;
    /**
     * status is free text here, while RepeatApplyBean keeps its status as an int. No value is
     * checked when it is set.
     */
    private String status;
    private String parent_name;
    private long parent_user_id;
    private long school_user_id;
    private String parent_telephone;
    private String teacher_telephone;
    private String teacher_name;
    private String child_head_image;
    /**
     * created_at and created_at_date are separate fields, and setting one never updates the other.
     * Calling only setCreated_at leaves getCreated_at_date returning null, so callers that need
     * both must fill both.
     */
    private long created_at;  //unix创建时间
    private String school_name; //学校名称
     private String school_posts_name;
    private long child_id;
    private Date created_at_date;  //创建时间
     private String head_img;

    public String getHead_img() {
        return head_img;
    }

    public void setHead_img(String head_img) {
        this.head_img = head_img;
    }

    public String getTrainingCourseTitle() {
        return trainingCourseTitle;
    }

    public void setTrainingCourseTitle(String trainingCourseTitle) {
        this.trainingCourseTitle = trainingCourseTitle;
    }

    public String getGradeName() {
        return gradeName;
    }

    public void setGradeName(String gradeName) {
        this.gradeName = gradeName;
    }

    public String getTeach_subject_name() {
        return teach_subject_name;
    }

    public void setTeach_subject_name(String teach_subject_name) {
        this.teach_subject_name = teach_subject_name;
    }

    public String getSchool_posts_name() {
        return school_posts_name;
    }

    public void setSchool_posts_name(String school_posts_name) {
        this.school_posts_name = school_posts_name;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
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

    /**
     * This field is declared after its accessors. Java allows field declarations anywhere in the
     * class body, so the getter and setter above still compile against it.
     */
    private String school_head_img;

    public String getChild_name() {
        return child_name;
    }

    public void setChild_name(String child_name) {
        this.child_name = child_name;
    }

    public long getChild_id() {
        return child_id;
    }

    public void setChild_id(long child_id) {
        this.child_id = child_id;
    }

    /**
     * Returns an int, whereas the other ids in this class are long and those in RepeatApplyBean
     * are String.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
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
}
