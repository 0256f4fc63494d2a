/*
 * Plain serializable holder for one course's detail, its directory, and the user's progress and
 * purchase state. It carries no ObjectBox annotations, so it is not stored the way the entity
 * classes beside it are.
 */
package com.prirodex.xuetang.module.entity;

import java.io.Serializable;

/**
 * 课程详情实体类
 */

public class CourseBean implements Serializable {

    /**
     * Nested type of CourseDetailEntity2, not the CurriculumDetailBean entity in this package.
     * Java serialization of a CourseBean needs this object to be Serializable too.
     */
    public CourseDetailEntity2.CurriculumDetailBean curriculumDetail;
    public String curriculum_token;
    /**
     * Serializable, so it can travel inside a serialized CourseBean.
     */
    public CourseDirEntity dir;
    public int is_outtime;
    public String day;
    public String is_free;
    public String head_img;
    public String teacher_name;
    public String id;
    public String original_price;
    public String present_price;
    public String wallet_amount;
    public String pay_time;
    public String class_number;
    public String picture;
    public String free_end_time;
    public String teacher_picture;
    public int expire_day;
    public String is_new;
    public int score;
    public String gain_token;
    public String expire_time;
    public String teacher_content;
    public String teacher_id;
    public String introduction;
    public String curriculum_time;
    public String is_first_free;
    public String title;
    public int percent;
    public String study_time;
    public String study_type;
    /**
     * The private fields have no accessors in this class, so only reflection or Java serialization
     * can reach them.
     */
    private int is_collection;
    public String deputy_title;
    private String collection_number;
    private String share_url;
    private String share_number;
    private String curriculum_scholarship;
    private String free_watch_often_reward;
    private String user_buy_type;
    private String category_id;
    public boolean curriculumPrivilege;
    public String study_number;
    public String graduate;
    public String curVideoUrl;
    public String curCatalogId;//当前播放课程
}
