/*
 * ObjectBox entity with a long key and twenty String fields, which CurriculumDetailBeanCursor
 * writes in groups of four.
 */
package com.prirodex.xuetang.module.entity;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;
import io.objectbox.annotation.NameInDb;

import java.io.Serializable;

@Entity
public class CurriculumDetailBean implements Serializable {
    /**
     * Stored as curriculumId; it is 0 until a put assigns the key, which the cursor then writes
     * back here.
     */
    @Id
    @NameInDb("curriculumId")
    public long dbId;

    public String curriculum_pay;

    public String curriculum_study_beans;

    public String curriculum_score_reward;

    //目录：查看目录
    public String curriculum_catalog;

    //课程介绍
    public String curriculum_detail_title;

    public String curriculum_detail;

    public String curriculum_catalog_total;

    public String curriculum_catalog_number;

    //课程目录：22/51 排序
    public String curriculum_catalog_sort;

    public String curriculum_catalog_not_study;

    public String curriculum_catalog_study;

    public String curriculum_catalog_complete;

    public String curriculum_free_over_a;

    public String curriculum_free_over_b;

    public String curriculum_buy_all_video;

    /**
     * The cursor reaches this field by the same name through CurriculumDetailBean_, so a rename
     * must change both.
     */
    public String curriculum_bug_get_score;

    public String curriculum_value;

    public String curriculum_rmb;

    public String curriculum_yuan;

    public String curriculum_buy;
}
