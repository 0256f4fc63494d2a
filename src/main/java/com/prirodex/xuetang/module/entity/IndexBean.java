/*
 * An ObjectBox entity made of 24 public String fields and a long id, with no behaviour of its own;
 * IndexBeanCursor writes the strings and IndexBean_ describes them to the store. It is
 * Serializable, so instances can also go through Java serialization.
 */
package com.prirodex.xuetang.module.entity;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;
import io.objectbox.annotation.NameInDb;

import java.io.Serializable;

@Entity
public class IndexBean implements Serializable {


    /**
     * dbId starts at 0, which ObjectBox reads as a new object; IndexBeanCursor.put writes the
     * assigned id back into this field.
     */
    @NameInDb("indexId")
    @Id
    public long dbId;

    public String index_search_text;
    public String index_get_study_score;

    public String index_cadre_college;
    public String index_commercial_college;
    public String index_edu_college;
    public String index_health_college;
    public String index_news_college;
    public String index_more;


    public String index_today_recommend_title;
    public String index_change_other;

    public String index_free_curriculum_title;
    public String index_how_many_person_study;
    public String index_catalog;
    public String index_study_beans;
    public String index_study_score;

    public String index_week_new_curriculum_title;
    public String index_get_something;
    public String index_free_curriculum;
    public String index_highest_score_curriculum_title;
    public String index_gift_package_1;
    public String index_gift_package_2;
    public String index_gift_package_3;
    public String index_gift_package_4;
    public String index_gift_package_submit;


}
