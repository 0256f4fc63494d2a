/*
 * ObjectBox entity with a long id and fifteen public string fields; StudyCenterBeanCursor writes
 * it to the store and copies the assigned id back into dbId.
 */
package com.prirodex.xuetang.module.entity;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;
import io.objectbox.annotation.NameInDb;

import java.io.Serializable;

@Entity
public class StudyCenterBean implements Serializable {
    /**
     * Primary key stored under the name "studyCenterId" while the Java field stays dbId; 0 marks
     * an object not yet stored.
     */
    @Id
    @NameInDb("studyCenterId")
    public long dbId;
    public String study_levelup_tip_a;
    public String study_levelup_tip_b;
    public String study_levelup_tip_c;
    public String study_sign_total;
    public String study_sign_total_unit;
    public String study_studytime_total;
    public String study_studycurriculum_total;
    public String study_studycurriculum_total_unit;
    public String study_my_curriculum;
    public String study_last_study;
    public String study_new_buy;
    public String study_how_many_person_study;
    public String study_buy;
    public String study_percent_study;
    public String study_free_curriculum;
}
