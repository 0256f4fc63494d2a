/*
 * Holds one user's profile as flat private fields with plain getters and setters, plus nested
 * beans for extra data, role status codes and counters. The outer bean reaches nested data through
 * extData, which holds statsData, authData and userTeacherRoleInfo, and through user_role. None of
 * these nested references is created here, so each stays null until a setter or other code fills
 * it in. Every accessor reads or writes exactly one field, so setter calls can come in any order.
 * Every class in the file implements Serializable, so a whole instance, nested beans included, can
 * go through Java serialization as long as the list contents are serializable too.
 */
package com.prirodex.xuetang.user.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java serialization uses one computed by the JVM from the
 * class shape. Adding, removing or renaming a field or non-private member changes that value, and
 * data serialized before the change then fails to read back with InvalidClassException. The same
 * holds for each nested class below.
 */
public class UserWithStatsBean implements Serializable {
    /**
     * The snake_case field names are repeated in the accessor names, as in getSchool_name and
     * setSchool_name. A rename has to change the field and both accessors together, or the pairing
     * between them is lost.
     */
    private    String school_name;
    private String darlingNickName;
    /**
     * Int codes such as account_type, sex and the status fields default to 0 when never set, so an
     * unset value looks the same as a real 0. The class attaches no meaning to any particular code
     * and does not check ranges.
     */
    private int account_type;
    private String describe_info;
    private String push_id;
    private String subject;
    private String dutuies_name;
    private String province;
    private int register_client_type;
    private int role_type_default;
    private String freeze_remark;
    /**
     * The id is held as a String rather than a number, so comparisons between users must use
     * equals and not ==, and no numeric ordering applies.
     */
    private String id;
    private String area;
    /**
     * lock_status and freeze_status are independent ints with no link in code to freeze_remark.
     * Setting one does not clear or update the others.
     */
    private int lock_status;
    private String area_name;
    private String register_client_ip;
    private String openid;
    private String background_img;
    private int is_publish_content;
    private String user_number;
    private String province_name;
    private int freeze_status;
    private String full_name;
    private int user_real_auth_status;
    private String nick_name;
    private String company_name;
    private String subject_name;
    private String position;
    private String birthday;
    private String unionid;
    private String city;
    /**
     * created_at and updated_at are longs whose unit is not fixed by this class. They default to 0
     * when unset and are never filled in or compared here.
     */
    private long created_at;
    private String address_detail;
    private String school_image;
    private int is_import;
    private int is_care;
    private String city_name;
    private String feature;
    private String user_phone;
    private String invitation_template;
    /**
     * all_role_tag is typed List<?>, so the setter accepts a list of any element type, while
     * readers get elements only as Object and must cast them. Nothing here checks what the list
     * holds.
     */
    private List<?> all_role_tag;
    private long updated_at;
    private int role_type;
    private String register_device_model;
    private int message_notice_not_disturb;
    private String head_img;
    private int sex;
    private String dutuies;
    private String auth_info;
    private String role_tag;
    /**
     * extData is null until set, so a chain like getExtData().getStatsData().getFans_number()
     * throws NullPointerException unless each step is checked first.
     */
    private ExtDataBean extData;
    private String admin_name;
    private int message_social_not_disturb;
    /**
     * The getter and setter for org_role_type sit on either side of the tagInfos field and its
     * accessors further down. Both still touch only this field.
     */
    private int org_role_type;


/**
 * user_role carries the same five auth status codes as ExtDataBean.AuthDataBean, but as a separate
 * object. Nothing here keeps the two in step, so a value set through one is not seen through the
 * other.
 */
private UserRoleBean user_role;
    /**
     * user_role_info and tagInfos are declared as ArrayList rather than List, so their setters
     * accept only ArrayList, or subclasses of it, at compile time.
     */
    private ArrayList<MyUserInfoBean.UserRoleInfo> user_role_info;

    /**
     * The stored list itself is returned, not a copy, so a caller adding or removing entries
     * changes this bean's contents directly. The result is null if the list was never set.
     */
    public ArrayList<MyUserInfoBean.UserRoleInfo> getUser_role_info() {
        return user_role_info;
    }

    /**
     * The given list is stored by reference, null included. Later changes the caller makes to that
     * list show through this bean.
     */
    public void setUser_role_info(ArrayList<MyUserInfoBean.UserRoleInfo> user_role_info) {
        this.user_role_info = user_role_info;
    }

    public String getDarlingNickName() {
        return darlingNickName;
    }

    public void setDarlingNickName(String darlingNickName) {
        this.darlingNickName = darlingNickName;
    }

    public String getSchool_name() {
        return school_name;
    }

    public void setSchool_name(String school_name) {
        this.school_name = school_name;
    }

    public String getArea_name() {
        return area_name;
    }

    public void setArea_name(String area_name) {
        this.area_name = area_name;
    }

    public int getAccount_type() {
        return account_type;
    }

    public void setAccount_type(int account_type) {
        this.account_type = account_type;
    }

    public String getDescribe_info() {
        return describe_info;
    }

    public void setDescribe_info(String describe_info) {
        this.describe_info = describe_info;
    }

    public String getPush_id() {
        return push_id;
    }

    public void setPush_id(String push_id) {
        this.push_id = push_id;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getDutuies_name() {
        return dutuies_name;
    }

    public void setDutuies_name(String dutuies_name) {
        this.dutuies_name = dutuies_name;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public int getRegister_client_type() {
        return register_client_type;
    }

    public void setRegister_client_type(int register_client_type) {
        this.register_client_type = register_client_type;
    }

    public int getRole_type_default() {
        return role_type_default;
    }

    public void setRole_type_default(int role_type_default) {
        this.role_type_default = role_type_default;
    }

    public String getFreeze_remark() {
        return freeze_remark;
    }

    public void setFreeze_remark(String freeze_remark) {
        this.freeze_remark = freeze_remark;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public int getLock_status() {
        return lock_status;
    }

    public void setLock_status(int lock_status) {
        this.lock_status = lock_status;
    }

    public String getRegister_client_ip() {
        return register_client_ip;
    }

    public void setRegister_client_ip(String register_client_ip) {
        this.register_client_ip = register_client_ip;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getBackground_img() {
        return background_img;
    }

    public void setBackground_img(String background_img) {
        this.background_img = background_img;
    }

    public int getIs_publish_content() {
        return is_publish_content;
    }

    public void setIs_publish_content(int is_publish_content) {
        this.is_publish_content = is_publish_content;
    }

    public String getUser_number() {
        return user_number;
    }

    public void setUser_number(String user_number) {
        this.user_number = user_number;
    }

    public String getProvince_name() {
        return province_name;
    }

    public void setProvince_name(String province_name) {
        this.province_name = province_name;
    }

    public int getFreeze_status() {
        return freeze_status;
    }

    public void setFreeze_status(int freeze_status) {
        this.freeze_status = freeze_status;
    }

    public String getFull_name() {
        return full_name;
    }

    public void setFull_name(String full_name) {
        this.full_name = full_name;
    }

    public int getUser_real_auth_status() {
        return user_real_auth_status;
    }

    public void setUser_real_auth_status(int user_real_auth_status) {
        this.user_real_auth_status = user_real_auth_status;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public String getSubject_name() {
        return subject_name;
    }

    public void setSubject_name(String subject_name) {
        this.subject_name = subject_name;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getUnionid() {
        return unionid;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public long getCreated_at() {
        return created_at;
    }

    public void setCreated_at(long created_at) {
        this.created_at = created_at;
    }

    public String getSchool_image() {
        return school_image;
    }

    public void setSchool_image(String school_image) {
        this.school_image = school_image;
    }

    public String getAddress_detail() {
        return address_detail;
    }

    public void setAddress_detail(String address_detail) {
        this.address_detail = address_detail;
    }

    public int getIs_import() {
        return is_import;
    }

    public void setIs_import(int is_import) {
        this.is_import = is_import;
    }

    public int getIs_care() {
        return is_care;
    }

    public void setIs_care(int is_care) {
        this.is_care = is_care;
    }

    /**
     * Returns null when user_role was never set, since no default UserRoleBean is created.
     */
    public UserRoleBean getUser_role() {
        return user_role;
    }

    public void setUser_role(UserRoleBean user_role) {
        this.user_role = user_role;
    }

    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public long getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(long updated_at) {
        this.updated_at = updated_at;
    }

    public String getFeature() {
        return feature;
    }

    public void setFeature(String feature) {
        this.feature = feature;
    }

    public String getUser_phone() {
        return user_phone;
    }

    public void setUser_phone(String user_phone) {
        this.user_phone = user_phone;
    }

    public String getInvitation_template() {
        return invitation_template;
    }

    public void setInvitation_template(String invitation_template) {
        this.invitation_template = invitation_template;
    }

    /**
     * Returns the stored list reference or null, with no copy and no empty-list default.
     */
    public List<?> getAll_role_tag() {
        return all_role_tag;
    }

    public void setAll_role_tag(List<?> all_role_tag) {
        this.all_role_tag = all_role_tag;
    }

    public int getRole_type() {
        return role_type;
    }

    public void setRole_type(int role_type) {
        this.role_type = role_type;
    }

    public String getRegister_device_model() {
        return register_device_model;
    }

    public void setRegister_device_model(String register_device_model) {
        this.register_device_model = register_device_model;
    }

    public int getMessage_notice_not_disturb() {
        return message_notice_not_disturb;
    }

    public void setMessage_notice_not_disturb(int message_notice_not_disturb) {
        this.message_notice_not_disturb = message_notice_not_disturb;
    }

    public String getHead_img() {
        return head_img;
    }

    public void setHead_img(String head_img) {
        this.head_img = head_img;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getDutuies() {
        return dutuies;
    }

    public void setDutuies(String dutuies) {
        this.dutuies = dutuies;
    }

    public String getAuth_info() {
        return auth_info;
    }

    public void setAuth_info(String auth_info) {
        this.auth_info = auth_info;
    }

    public String getRole_tag() {
        return role_tag;
    }

    public void setRole_tag(String role_tag) {
        this.role_tag = role_tag;
    }

    public ExtDataBean getExtData() {
        return extData;
    }

    /**
     * Replaces the whole nested block. Values set earlier on a previous ExtDataBean are not merged
     * into the new one.
     */
    public void setExtData(ExtDataBean extData) {
        this.extData = extData;
    }

    public String getAdmin_name() {
        return admin_name;
    }

    public void setAdmin_name(String admin_name) {
        this.admin_name = admin_name;
    }

    public int getMessage_social_not_disturb() {
        return message_social_not_disturb;
    }

    public void setMessage_social_not_disturb(int message_social_not_disturb) {
        this.message_social_not_disturb = message_social_not_disturb;
    }

    public int getOrg_role_type() {
        return org_role_type;
    }
    /**
     * tagInfos follows the same by-reference rules as user_role_info. Its position between the
     * org_role_type accessors has no effect on behavior.
     */
    private ArrayList<MyUserInfoBean.UserTagBean> tagInfos;

    public ArrayList<MyUserInfoBean.UserTagBean> getTagInfos() {
        return tagInfos;
    }

    public void setTagInfos(ArrayList<MyUserInfoBean.UserTagBean> tagInfos) {
        this.tagInfos = tagInfos;
    }
    public void setOrg_role_type(int org_role_type) {
        this.org_role_type = org_role_type;
    }

    /**
     * Groups statistics, authorisation codes, a last-login address string and teacher role
     * details. Each reference starts null and stays null unless its setter is called.
     */
    public static class ExtDataBean implements Serializable {
        private StatsDataBean statsData;
        private AuthDataBean authData;
        private String userLastLoginAddress;
        /**
         * userTeacherRoleInfo is the only nested bean whose String getters never return null.
         */
        private UserTeacherRoleInfo userTeacherRoleInfo;

        public StatsDataBean getStatsData() {
            return statsData;
        }

        public void setStatsData(StatsDataBean statsData) {
            this.statsData = statsData;
        }

        public AuthDataBean getAuthData() {
            return authData;
        }

        public void setAuthData(AuthDataBean authData) {
            this.authData = authData;
        }

        public String getUserLastLoginAddress() {
            return userLastLoginAddress;
        }

        public void setUserLastLoginAddress(String userLastLoginAddress) {
            this.userLastLoginAddress = userLastLoginAddress;
        }

        public UserTeacherRoleInfo getUserTeacherRoleInfo() {
            return userTeacherRoleInfo;
        }

        public void setUserTeacherRoleInfo(UserTeacherRoleInfo userTeacherRoleInfo) {
            this.userTeacherRoleInfo = userTeacherRoleInfo;
        }

        /**
         * The getters here replace a null field with an empty string, but the setters store null
         * unchanged. The field can therefore still be null inside the object while callers always
         * see a non-null value.
         */
        public static class UserTeacherRoleInfo implements Serializable {
            private   String teacher_user_id;
            private   String school_user_id;
            private String school_name;
            private String school_posts_name;
            private String teach_subject_name;

            public String getTeacher_user_id() {
                // For example, after setTeacher_user_id(null) this returns "", and after
                // setTeacher_user_id("42") it returns "42". The remaining four getters in this
                // class follow the same pattern.
                return teacher_user_id==null? "": teacher_user_id;
            }

            /**
             * No normalisation happens on the way in. A null passed here stays null in the field,
             * and Java serialization writes it as null.
             */
            public void setTeacher_user_id(String teacher_user_id) {
                this.teacher_user_id = teacher_user_id;
            }

            public String getSchool_user_id() {
                return school_user_id==null? "": school_user_id;
            }

            public void setSchool_user_id(String school_user_id) {
                this.school_user_id = school_user_id;
            }

            public String getSchool_name() {
                return school_name==null? "": school_name;
            }

            public void setSchool_name(String school_name) {
                this.school_name = school_name;
            }

            public String getSchool_posts_name() {
                return school_posts_name==null? "": school_posts_name;
            }

            public void setSchool_posts_name(String school_posts_name) {
                this.school_posts_name = school_posts_name;
            }

            public String getTeach_subject_name() {
                return teach_subject_name==null? "": teach_subject_name;
            }

            public void setTeach_subject_name(String teach_subject_name) {
                this.teach_subject_name = teach_subject_name;
            }
        }

        /**
         * Has the same five int fields and accessor names as UserRoleBean but is a distinct class,
         * so one cannot be assigned to the other. Converting between them means copying each field
         * by hand.
         */
        public static class AuthDataBean implements Serializable {

            private int parent_auth_status;
            private int license_auth_status;
            private int teacher_auth_status;
            private int teach_expert_auth_status;
            private int teacher_school_auth_status;

            public int getParent_auth_status() {
                return parent_auth_status;
            }

            public void setParent_auth_status(int parent_auth_status) {
                this.parent_auth_status = parent_auth_status;
            }

            public int getLicense_auth_status() {
                return license_auth_status;
            }

            public void setLicense_auth_status(int license_auth_status) {
                this.license_auth_status = license_auth_status;
            }

            public int getTeacher_auth_status() {
                return teacher_auth_status;
            }

            public void setTeacher_auth_status(int teacher_auth_status) {
                this.teacher_auth_status = teacher_auth_status;
            }

            public int getTeach_expert_auth_status() {
                return teach_expert_auth_status;
            }

            public void setTeach_expert_auth_status(int teach_expert_auth_status) {
                this.teach_expert_auth_status = teach_expert_auth_status;
            }

            public int getTeacher_school_auth_status() {
                return teacher_school_auth_status;
            }

            public void setTeacher_school_auth_status(int teacher_school_auth_status) {
                this.teacher_school_auth_status = teacher_school_auth_status;
            }
        }

        /**
         * Counters are ints that default to 0 when never set. consultNum is the only count kept as
         * a String, and it has its own non-null default.
         */
        public static class StatsDataBean implements Serializable {

            private int care_number;
            private int teacher_number;
            private int fans_number;
            private int parent_number;
            private int user_index_share_number;
            private int thumb_up_number;
            private int user_index_access_number;
            /**
             * Starts as "0" rather than null, so a freshly built StatsDataBean returns "0" until
             * the setter is called.
             */
            private String consultNum="0";

            public String getConsultNum() {
                return consultNum;
            }

            /**
             * Any string is accepted, null included, with no check that it is numeric. Code that
             * parses it, for example with Integer.parseInt, gets NumberFormatException for null or
             * non-numeric text.
             */
            public void setConsultNum(String consultNum) {
                this.consultNum = consultNum;
            }

            public int getTeacher_number() {
                return teacher_number;
            }

            public void setTeacher_number(int teacher_number) {
                this.teacher_number = teacher_number;
            }

            public int getFans_number() {
                return fans_number;
            }

            public void setFans_number(int fans_number) {
                this.fans_number = fans_number;
            }

            public int getParent_number() {
                return parent_number;
            }

            public void setParent_number(int parent_number) {
                this.parent_number = parent_number;
            }

            public int getUser_index_share_number() {
                return user_index_share_number;
            }

            public void setUser_index_share_number(int user_index_share_number) {
                this.user_index_share_number = user_index_share_number;
            }

            public int getThumb_up_number() {
                return thumb_up_number;
            }

            public void setThumb_up_number(int thumb_up_number) {
                this.thumb_up_number = thumb_up_number;
            }

            public int getCare_number() {
                return care_number;
            }

            public void setCare_number(int care_number) {
                this.care_number = care_number;
            }

            public int getUser_index_access_number() {
                return user_index_access_number;
            }

            public void setUser_index_access_number(int user_index_access_number) {
                this.user_index_access_number = user_index_access_number;
            }
        }
    }

    /**
     * Reached through getUser_role on the outer bean. Its getters return the stored ints as-is,
     * with 0 for any code never set.
     */
    public static class UserRoleBean implements Serializable {
        private  int parent_auth_status;
        private  int teacher_auth_status;
        private  int license_auth_status;
        private   int teach_expert_auth_status;
        private  int teacher_school_auth_status;

        public int getParent_auth_status() {
            return parent_auth_status;
        }

        public void setParent_auth_status(int parent_auth_status) {
            this.parent_auth_status = parent_auth_status;
        }

        public int getLicense_auth_status() {
            return license_auth_status;
        }

        public void setLicense_auth_status(int license_auth_status) {
            this.license_auth_status = license_auth_status;
        }

        public int getTeacher_auth_status() {
            return teacher_auth_status;
        }

        public void setTeacher_auth_status(int teacher_auth_status) {
            this.teacher_auth_status = teacher_auth_status;
        }

        public int getTeach_expert_auth_status() {
            return teach_expert_auth_status;
        }

        public void setTeach_expert_auth_status(int teach_expert_auth_status) {
            this.teach_expert_auth_status = teach_expert_auth_status;
        }

        public int getTeacher_school_auth_status() {
            return teacher_school_auth_status;
        }

        public void setTeacher_school_auth_status(int teacher_school_auth_status) {
            this.teacher_school_auth_status = teacher_school_auth_status;
        }
    }
}
