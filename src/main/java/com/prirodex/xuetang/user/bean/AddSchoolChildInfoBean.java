/*
 * AddSchoolChildInfoBean has no fields of its own and only wraps ChildInfo, one child's row of a
 * school-join application. ChildInfo stores strings through plain getters and setters, and nothing
 * is checked or derived. The snake_case fields keep their underscores in their accessors, so they
 * are getClass_name, getTeacher_name and getTeacher_telephone, unlike the camelCase getSchoolName.
 */
package com.prirodex.xuetang.user.bean;

import java.io.Serializable;

/**
 * Holder of the per-child application rows of a parent's request to join a school.
 */
public class AddSchoolChildInfoBean implements Serializable {

    /**
     * One child's application: the school picked, the class and the class teacher's contact, and
     * the proof image.
     */
    public static class ChildInfo implements Serializable {
        /**
         * Every field is a String and stays null until its setter runs.
         */
        private String id;
        private String name;
        private String schoolName;
        /**
         * Renaming this field also renames its get and set methods, because the accessor names
         * follow the field name exactly.
         */
        private String class_name;
        private String teacher_name;
        private String teacher_telephone;
        private String image;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSchoolName() {
            return schoolName;
        }

        public void setSchoolName(String schoolName) {
            this.schoolName = schoolName;
        }

        public String getClass_name() {
            return class_name;
        }

        public void setClass_name(String class_name) {
            this.class_name = class_name;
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

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }
    }
}
