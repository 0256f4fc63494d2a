/*
 * Describes one child record, with name, sex, birthday, head image and parent id, plus an
 * ArchivesBean whose school list holds SchoolBean enrolment entries. The outer bean and
 * ArchivesBean return fields exactly as stored, so unset strings, archives and school read back as
 * null. SchoolBean instead maps each null String to empty text in its getter, while its setters
 * store null as given. Numbers default to 0 when unset, which lies outside several of the listed
 * codes.
 */
package com.prirodex.xuetang.user.bean;

import java.io.Serializable;
import java.util.List;

public class MyChildListDangAnBean implements Serializable {

    /**
     * Long timestamps; no unit is fixed here, and none is converted.
     */
    private long updated_at;//更新时间
    private int sex;//性别
    private long created_at;//创建时间
    private String name;//名字
    private String id;
    private String parent_id;//家长id
    /**
     * Int with no code list in the outer bean; it reads 0 until set.
     */
    private int is_delete;
    private String head_image;//头像
    /**
     * A long, unlike the String birthday in FansUserBean, so the two cannot be copied across
     * without conversion.
     */
    private long birthday;//生日

    public long getBirthday() {
        return birthday;
    }

    public void setBirthday(long birthday) {
        this.birthday = birthday;
    }

    public String getHead_image() {
        return head_image;
    }

    public void setHead_image(String head_image) {
        this.head_image = head_image;
    }

    /**
     * Null until set, so chaining getArchives().getSchool() on a record without archives throws
     * NullPointerException.
     */
    private ArchivesBean archives;

    public long getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(long updated_at) {
        this.updated_at = updated_at;
    }

    public String getParent_id() {
        return parent_id;
    }

    public void setParent_id(String parent_id) {
        this.parent_id = parent_id;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getCreated_at() {
        return created_at;
    }

    public void setCreated_at(long created_at) {
        this.created_at = created_at;
    }


    public ArchivesBean getArchives() {
        return archives;
    }

    public void setArchives(ArchivesBean archives) {
        this.archives = archives;
    }
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getIs_delete() {
        return is_delete;
    }

    public void setIs_delete(int is_delete) {
        this.is_delete = is_delete;
    }

    /**
     * Holds only the school list and has no null-to-empty mapping of its own.
     */
    public static class ArchivesBean implements Serializable {
        private List<SchoolBean> school;

        /**
         * Returns the stored list reference, or null when none was set; an empty list and null are
         * different cases.
         */
        public List<SchoolBean> getSchool() {
            return school;
        }

        public void setSchool(List<SchoolBean> school) {
            this.school = school;
        }

        /**
         * One school entry for the child. Each String getter turns null into "", so
         * setSchool_name(null) followed by getSchool_name() gives "" while the field itself stays
         * null. Numeric getters return raw values.
         */
        public static class SchoolBean implements Serializable {
            private String child_id;//孩子id
            private String school_id;//学校id
            private long updated_at;//更新时间
            private String parent_id;//家长id
            private String grade;//年级id
            private String id;
            /**
             * from_time and to_time are ints while created_at and updated_at are longs, so values
             * above 2147483647 fit only the latter two.
             */
            private int to_time;//结束时间
            /**
             * Int flag; it reads 0 when unset and is not limited to 0 or 1 here.
             */
            private int is_current;//是否是当前
            private String grade_name;//年级名称
            private int from_time;//开始时间
            /**
             * An unset entry reads 0, which is neither 1 nor 2, so it is marked neither kept nor
             * deleted.
             */
            private int is_delete;//是否删除 1：未删除；2：已删除
            /**
             * Likewise reads 0 when unset, which is outside the 1 and 2 types listed.
             */
            private int permission_type;//权限类型 1：普通权限 2：特殊权限
            private String learn_stage;//学习阶段
            private String class_name;//班级
            private String learn_stage_name;//学习阶段名称
            private long created_at;//创建时间
            private String school_image;//学校图片
            private String school_name;//学校名字

            /**
             * The null check lives only in the getter. Code reading the field directly, or the
             * serialized form, can still hold null.
             */
            public String getSchool_name() {
                return school_name==null?"":school_name;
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

            public String getSchool_image() {
                return school_image==null?"":school_image;
            }

            public void setSchool_image(String school_image) {
                this.school_image = school_image;
            }

            public String getLearn_stage_name() {
                return learn_stage_name==null?"":learn_stage_name;
            }

            public void setLearn_stage_name(String learn_stage_name) {
                this.learn_stage_name = learn_stage_name;
            }


            public int getFrom_time() {
                return from_time;
            }

            public void setFrom_time(int from_time) {
                this.from_time = from_time;
            }

            public int getIs_delete() {
                return is_delete;
            }

            public void setIs_delete(int is_delete) {
                this.is_delete = is_delete;
            }

            public int getPermission_type() {
                return permission_type;
            }

            public void setPermission_type(int permission_type) {
                this.permission_type = permission_type;
            }
            /**
             * Same null-to-"" rule as the other String getters, so an empty child_id cannot be
             * told apart from a missing one.
             */
            public String getChild_id() {
                return child_id==null?"":child_id;
            }

            public void setChild_id(String child_id) {
                this.child_id = child_id;
            }

            public String getSchool_id() {
                return school_id==null?"":school_id;
            }

            public void setSchool_id(String school_id) {
                this.school_id = school_id;
            }

            public long getUpdated_at() {
                return updated_at;
            }

            public void setUpdated_at(long updated_at) {
                this.updated_at = updated_at;
            }

            public String getParent_id() {
                return parent_id==null?"":parent_id;
            }

            public void setParent_id(String parent_id) {
                this.parent_id = parent_id;
            }

            public String getGrade() {
                return grade==null?"":grade;
            }

            public void setGrade(String grade) {
                this.grade = grade;
            }

            /**
             * Returns "" for a missing id, so an id check must test for empty text rather than
             * null.
             */
            public String getId() {
                return id==null?"":id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public int getTo_time() {
                return to_time;
            }

            public void setTo_time(int to_time) {
                this.to_time = to_time;
            }

            public int getIs_current() {
                return is_current;
            }

            public void setIs_current(int is_current) {
                this.is_current = is_current;
            }

            public String getGrade_name() {
                return grade_name==null?"":grade_name;
            }

            public void setGrade_name(String grade_name) {
                this.grade_name = grade_name;
            }


            public String getClass_name() {
                return class_name==null?"":class_name;
            }

            public void setClass_name(String class_name) {
                this.class_name = class_name;
            }

            public String getLearn_stage() {
                return learn_stage==null?"":learn_stage;
            }

            public void setLearn_stage(String learn_stage) {
                this.learn_stage = learn_stage;
            }
        }


    }
}
