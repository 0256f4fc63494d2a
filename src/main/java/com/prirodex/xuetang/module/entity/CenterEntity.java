/*
 * Plain holder for a response made of an integer status, a message and a DataBean payload. It has
 * matching getters and setters and no logic of its own. DataBean carries ten values, every one
 * held as a String, so any arithmetic or comparison on them must parse the value first. A value
 * that was never set is null.
 */
package com.prirodex.xuetang.module.entity;

public class CenterEntity {
    /**
     * Defaults to 0 when never set, so a status of 0 cannot be told apart from a missing one.
     */
    private int status;
    private String msg;
    /**
     * Stays null until setData is called, so callers of getData must check for null before reading
     * its fields.
     */
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested class, so it can be created without an outer CenterEntity. Its getters and
     * setters appear in a different order from the field declarations but match them one to one,
     * and each one only reads or assigns its field.
     */
    public static class DataBean {
        private String studyCurriculumTime;
        private String maxi_experience;
        private String mini_experience;
        private String still_need_to;
        private String next_grade;
        private String user_grade_title;
        private String user_grade;
        private String yesterdayTotal;
        private String curriculumTotal;
        private String learning_ability;

        public String getStudyCurriculumTime() {
            return studyCurriculumTime;
        }

        public void setStudyCurriculumTime(String studyCurriculumTime) {
            this.studyCurriculumTime = studyCurriculumTime;
        }

        public String getLearning_ability() {
            return learning_ability;
        }

        public void setLearning_ability(String learning_ability) {
            this.learning_ability = learning_ability;
        }

        public String getStill_need_to() {
            return still_need_to;
        }

        public void setStill_need_to(String still_need_to) {
            this.still_need_to = still_need_to;
        }

        public String getMini_experience() {
            return mini_experience;
        }

        public void setMini_experience(String mini_experience) {
            this.mini_experience = mini_experience;
        }

        public String getMaxi_experience() {
            return maxi_experience;
        }

        public void setMaxi_experience(String maxi_experience) {
            this.maxi_experience = maxi_experience;
        }

        public String getCurriculumTotal() {
            return curriculumTotal;
        }

        public void setCurriculumTotal(String curriculumTotal) {
            this.curriculumTotal = curriculumTotal;
        }

        public String getYesterdayTotal() {
            return yesterdayTotal;
        }

        public void setYesterdayTotal(String yesterdayTotal) {
            this.yesterdayTotal = yesterdayTotal;
        }

        public String getUser_grade() {
            return user_grade;
        }

        public void setUser_grade(String user_grade) {
            this.user_grade = user_grade;
        }

        public String getUser_grade_title() {
            return user_grade_title;
        }

        public void setUser_grade_title(String user_grade_title) {
            this.user_grade_title = user_grade_title;
        }

        public String getNext_grade() {
            return next_grade;
        }

        public void setNext_grade(String next_grade) {
            this.next_grade = next_grade;
        }
    }
}
