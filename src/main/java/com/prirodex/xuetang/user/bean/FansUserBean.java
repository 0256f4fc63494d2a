/*
 * Flat serializable record for one user entry in the follow and fan lists, carrying profile,
 * location, account-status, role and notification fields. Each field is private and has a plain
 * getter and setter that return or store the value unchanged, with no validation, defaults or
 * derived state, and the fields are spread among the accessors. Unset String and List fields read
 * back as null and numbers as 0, unlike SchoolBean, whose getters turn null strings into empty
 * text. No serialVersionUID is declared, so adding, removing or retyping a field changes the one
 * Java computes and stops older serialized instances from loading.
 */
package com.prirodex.xuetang.user.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 功能：关注/粉丝项
 */

public class FansUserBean implements Serializable {

    /**
     * Kept apart from the dutuies field further down; the two have separate setters and nothing
     * links them.
     */
    private String dutuies_name;
    private String auth_info;
    private String full_name;
    private String nick_name;
    private String head_img;
    /**
     * Stored as an int with no code list in this class; it reads 0 until set.
     */
    private int sex;
    private String role_tag;
    /**
     * An int status, separate from the is_real_auth flag in AccountSecurity; nothing here derives
     * one from the other.
     */
    private int user_real_auth_status;

    private  String   id;

    /**
     * Kept as a String even though the sample is numeric, so "21922" compares as text; area_name
     * holds the display name separately.
     */
    private  String   area;                            //          "21922"

    /**
     * A status int kept beside freeze_status and freeze_remark. Each of the three is set on its
     * own, so a nonzero freeze_status does not fill freeze_remark.
     */
    private  int    lock_status;                       //              0

    private  String   register_client_ip;

    private  String   openid;

    private  String   background_img;                  //              ""

    private  int    is_publish_content;                //            0

    private  String   user_number;

    /**
     * Display text paired with the code in province; setting one never updates the other.
     */
    private  String   province_name;                   //              "海南省"

    private  int    freeze_status;                     //              0

    /**
     * A long with no unit stated here and no conversion done; birthday in this class is a String
     * instead.
     */
    private  long created_at;

    /**
     * Nested UserRole object, null until set. Its getter returns the same instance, so edits made
     * through it change this bean.
     */
    private UserRole user_role;


    /**
     * Accessors sit above the field they read, which Java allows. The stored 0/1/2 value takes any
     * int with no range check and is not tied to is_care.
     */
    public int getPreviousFollowState() {
        return previousFollowState;
    }

    public void setPreviousFollowState(int previousFollowState) {
        this.previousFollowState = previousFollowState;
    }

    //当前用户关注状态，0：未关注；1：已关注；2：互相关注
    private int previousFollowState;


    public UserRole getUser_role() {
        return user_role;
    }

    public void setUser_role(UserRole user_role) {
        this.user_role = user_role;
    }

    /**
     * Returns the stored name as is; nothing derives it from the area code.
     */
    public String getArea_name() {
        return area_name;
    }

    public void setArea_name(String area_name) {
        this.area_name = area_name;
    }

    private  String   area_name;


    public int getAccount_type() {
        return account_type;
    }

    public void setAccount_type(int account_type) {
        this.account_type = account_type;
    }

    /**
     * Int account type; the sample shows 1, and an unset value reads 0.
     */
    private int account_type;                   //       1

    public String getDescribe_info() {
        return describe_info;
    }

    public void setDescribe_info(String describe_info) {
        this.describe_info = describe_info;
    }

    /**
     * The sample is empty text, but an unset value reads null, not empty, so these are two
     * distinct cases.
     */
    private  String   describe_info;                   //     ""

    private  String   push_id;                         //         ""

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

    /**
     * subject and subject_name are two fields with separate accessors; setting one leaves the
     * other unchanged.
     */
    private  String   subject;                          //       "数学"

    public int getIs_care() {
        return is_care;
    }

    public void setIs_care(int is_care) {
        this.is_care = is_care;
    }

    /**
     * Int flag sampled as 0; it holds whatever is set, with no limit to 0 or 1.
     */
    private  int    is_care;                         //     0

    /**
     * Code string, sampled "46", with province_name holding the matching display text.
     */
    private  String   province;                   //      "46"

    private int    register_client_type;            //    1

    /**
     * Separate from role_type lower down; both are plain ints, and either may be set without the
     * other.
     */
    private int    role_type_default;              // 2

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

    /**
     * Sampled empty; read together with freeze_status, though neither setter touches the other.
     */
    private  String   freeze_remark;                 //     ""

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

    /**
     * Birthday is free text here, while the child record in MyChildListDangAnBean keeps birthday
     * as a long.
     */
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


    /**
     * Int read flag, sampled 0; any int is accepted.
     */
    private  int    read_status;//	           0

    public int getRead_status() {
        return read_status;
    }

    public void setRead_status(int read_status) {
        this.read_status = read_status;
    }

    private  String   school_image;
    private  String   address_detail;//学校详细地址
    private  int   is_import;
    private  String   city_name;
    /**
     * A long like created_at; this class fixes no unit for it.
     */
    private long updated_at;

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

    private  String   feature;

    private String user_phone;//用户手机号
    private String invitation_template;//首页分享海报模板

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
     * List of role tags, kept alongside the single role_tag String, with no check that one appears
     * in the other.
     */
    private List<String> all_role_tag;//所有角色
    private int role_type;//角色

    /**
     * Returns the stored list itself, not a copy, and null when nothing was set, so iterating it
     * without a check can throw.
     */
    public List<String> getAll_role_tag() {
        return all_role_tag;
    }

    public void setAll_role_tag(List<String> all_role_tag) {
        this.all_role_tag = all_role_tag;
    }

    public int getRole_type() {
        return role_type;
    }

    public void setRole_type(int role_type) {
        this.role_type = role_type;
    }

    private String register_device_model;//用户注册时使用的手机型号
    /**
     * An unset value reads 0, which is outside the 1 to 3 codes given, so "never set" stays
     * distinct from a real choice.
     */
    private int message_notice_not_disturb;//消息通知免打扰：1：不免打扰；2：已免打扰；3：静音通知
    /**
     * As above, an unset value reads 0, which is none of the seven listed roles.
     */
    private int org_role_type;//1 老师 2 管理员 3 校长 4 家长 5 行政 6 总校长 7 校医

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

    /**
     * Holds dutuies, distinct from dutuies_name; both come back exactly as set.
     */
    private String dutuies;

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

    /**
     * admin_name through subject_name are declared here, after their accessors higher up.
     */
    private String admin_name;
    private String  company_name;
    private String position;
    private String birthday;
    private String unionid;
    private String city;
    private String subject_name;

    public String getAdmin_name() {
        return admin_name;
    }

    public void setAdmin_name(String admin_name) {
        this.admin_name = admin_name;
    }

    //用户模式消息免打扰
    private int message_social_not_disturb;//消息通知免打扰：1：不免打扰；2：已免打扰；3：静音通知

    /**
     * Uses the same 1 to 3 codes as message_notice_not_disturb but is a separate field, so
     * changing one leaves the other as it was.
     */
    public int getMessage_social_not_disturb() {
        return message_social_not_disturb;
    }

    public void setMessage_social_not_disturb(int message_social_not_disturb) {
        this.message_social_not_disturb = message_social_not_disturb;
    }

    public int getOrg_role_type() {
        return org_role_type;
    }

    public void setOrg_role_type(int org_role_type) {
        this.org_role_type = org_role_type;
    }

    /**
     * Camel-case name, unlike the snake-case fields around it; like them, it reads null until set.
     */
    private String darlingNickName;

    public String getDarlingNickName() {
        return darlingNickName;
    }

    public void setDarlingNickName(String darlingNickName) {
        this.darlingNickName = darlingNickName;
    }
}
