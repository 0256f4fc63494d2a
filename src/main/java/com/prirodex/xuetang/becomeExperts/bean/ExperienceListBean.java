/*
 * Serializable holder for one experience entry: a title, start and end time strings, two
 * description strings and an education-qualification id and name. The five text getters return ""
 * in place of null, so callers such as the list adapter can join them without the text "null"
 * appearing. The qualification fields are returned as stored.
 */
package com.prirodex.xuetang.becomeExperts.bean;

import java.io.Serializable;

public class ExperienceListBean implements Serializable {

    private String title;//标题、学生职务
    private String start_time;//开始时间
    private String end_time;//结束时间
    private String desc;//描述
    private String desc_2;//描述2
    /**
     * Unlike the text fields, these two have no null guard: the id defaults to 0 and the name may
     * come back null.
     */
    private int eduQualificationId;
    private String eduQualificationName;

    public String getTitle() {
        // The same null-to-empty rule is used by getStart_time, getEnd_time, getDesc and
        // getDesc_2.
        if (title == null)
            return "";
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getStart_time() {
        if (start_time == null)
            return "";
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getEnd_time() {
        if (end_time == null)
            return "";
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getDesc() {
        if (desc == null)
            return "";
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getDesc_2() {
        if (desc_2 == null)
            return "";
        return desc_2;
    }

    public void setDesc_2(String desc_2) {
        this.desc_2 = desc_2;
    }

    public String getEduQualificationName() {
        return eduQualificationName;
    }

    public void setEduQualificationName(String eduQualificationName) {
        this.eduQualificationName = eduQualificationName;
    }

    public int getEduQualificationId() {
        return eduQualificationId;
    }

    public void setEduQualificationId(int eduQualificationId) {
        this.eduQualificationId = eduQualificationId;
    }
}
