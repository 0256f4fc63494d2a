package com.prirodex.xuetang.module.entity;

import java.io.Serializable;

/**
 * 课程目录的一节: its number, title, length (minutes) and how much of it the user watched
 * (percent, 0 to 100). color ("白"/"灰") and lastSee are kept by the list; videoUrl is filled once
 * the play info is loaded.
 */
public class SectionBean implements Serializable {

    private String id;
    private String curriculum_id;
    private String title;
    private String video_number;
    private String video_duration;
    private int percent;
    private String color;
    private boolean lastSee;
    public String videoUrl;

    public String getId() {
        return id;
    }

    public String getCurriculum_id() {
        return curriculum_id;
    }

    public String getTitle() {
        return title;
    }

    public String getVideo_number() {
        return video_number;
    }

    public String getVideo_duration() {
        return video_duration;
    }

    public int getPercent() {
        return percent;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public boolean isLastSee() {
        return lastSee;
    }

    public void setLastSee(boolean lastSee) {
        this.lastSee = lastSee;
    }
}
