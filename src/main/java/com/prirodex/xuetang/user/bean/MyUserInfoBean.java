/*
 * Holds one user's profile as a mutable bean whose private fields are reached only through getters
 * and setters. Most String getters turn a null field into "", so callers can show or join text
 * without null checks; the token and WeChat-nickname getters, the object getters and every getter
 * in the nested classes return the raw value instead. The int and long getters hand back the
 * stored number, which is the Java default 0 until a setter runs. UserRoleBean and UserTagBean
 * travel as Parcelables by writing and reading their fields in one fixed order, while UserRoleInfo
 * is a plain holder of string fields. The two local flags, isCurrentLogin and isLocalAccount,
 * start false and change only through their setters.
 */
package com.prirodex.xuetang.user.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * No constructor is declared, so the implicit no-argument one leaves every String, List and object
 * field null and every number 0 until a setter runs.
 */
public class MyUserInfoBean {

    private String id;
    private String user_number;
    private String nick_name;
    private String head_img;
    private String user_phone;
    /**
     * Plain int with no range check; its getter and setter pass values through unchanged.
     */
    private int sex;
    private String openid;
    private String unionid;
    /**
     * Read back through getSubject, which yields "" while this is null.
     */
    private String subject;
    /**
     * 城市编码code
     */
    private String area;

    //用户大角色类型
    private int role_type;
    //用户备注
    private String admin_name;

    private String province;
    //省名字
    private String province_name;
    private String city;
    private String city_name;
    private String area_name;
    private String school_image;
    private String address_detail;
    private String position;
    private String dutuies;
    //职务名称
    private String dutuies_name;
    private int workYears;
    private String subject_name;
    private String feature;
    /**
     * Element type is unknown (List<?>), so callers can read elements only as Object and cannot
     * add typed values through this reference.
     */
    private List<?> all_role_tag;
    private String company_name;

    //零时封装的注册时角色类型
    private int registerRoleType;
    private String birthday;

    //描述
    private String describe_info;

    //role tag 角色标签
    private String role_tag;

    //role_type_default 当前要登陆的是哪个端的数据
    private int role_type_default;
    //user_real_auth_status 用户是否实名认证
    private int user_real_auth_status;
    //org_role_type 机构端角色
    private int org_role_type;

    private String auth_info;

    private String push_id;

    /**
     * Stored as a raw long; no unit or conversion is applied anywhere in this class.
     */
    private long created_at;
    private long updated_at;
    private String background_img;//背景墙

    private int is_import;

    private int message_social_not_disturb;

    private int message_notice_not_disturb;

    private int is_publish_content;//1能发动态，其他不能发动态

    private int freeze_status;

    private String freeze_remark;

    private String invitation_template;

    private int account_type;//是否有密码：费0无密码 1有密码

    private int lock_status;//锁屏状态

    private String register_client_ip;

    private String register_device_model;

    /**
     * Can be null; getUser_role returns it as is, with no empty default.
     */
    private UserRoleBean user_role;
    /**
     * Declared as the concrete ArrayList type, so the setter accepts only an ArrayList and not any
     * List.
     */
    private ArrayList<UserRoleInfo> user_role_info;

    private int register_client_type;

    /**
     * Left null until setTagInfos runs; getTagInfos does not replace null with an empty list.
     */
    private List<UserTagBean> tagInfos;

    private String full_name;

    private String wxNickName;

    /**
     * Unlike most String fields here, this one has no "" fallback in its getter.
     */
    private String userToken;

    public String getUserToken() {
        // Returns null when no token was set, so callers must check before using it.
        return userToken;
    }

    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }

    /**
     * 是否是当前已登陆的账户，不是的话就是登陆历史
     */
    private boolean isCurrentLogin = false;


    public String getWxNickName() {
        // Returns null when unset, unlike getNick_name, which returns "".
        return wxNickName;
    }

    public void setWxNickName(String wxNickName) {
        this.wxNickName = wxNickName;
    }

    /**
     * 是否是当前手机本地用户
     */
    private boolean isLocalAccount = false;

    public void setLocalAccount(boolean localAccount) {
        isLocalAccount = localAccount;
    }

    public boolean isLocalAccount() {
        return isLocalAccount;
    }

    public void setCurrentLogin(boolean currentLogin) {
        isCurrentLogin = currentLogin;
    }

    public boolean isCurrentLogin() {
        return isCurrentLogin;
    }

    public ArrayList<UserRoleInfo> getUser_role_info() {
        return user_role_info;
    }

    public void setUser_role_info(ArrayList<UserRoleInfo> user_role_info) {
        this.user_role_info = user_role_info;
    }

    public int getRegisterRoleType() {
        return registerRoleType;
    }

    public void setRegisterRoleType(int registerRoleType) {
        this.registerRoleType = registerRoleType;
    }

    public String getArea_name() {
        // Null becomes "", so a null area name adds nothing when joined after city_name: city "X"
        // with null area gives "X".
        return null == area_name ? "" : area_name;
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
        // A null describe_info reads as "", so an empty check cannot tell "unset" apart from "set
        // to empty".
        return null == describe_info ? "" : describe_info;
    }

    public void setDescribe_info(String describe_info) {
        this.describe_info = describe_info;
    }

    public String getPush_id() {
        return null == push_id ? "" : push_id;
    }

    public void setPush_id(String push_id) {
        this.push_id = push_id;
    }

    public String getSubject() {
        return null == subject ? "" : subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getDutuies_name() {
        return null == dutuies_name ? "" : dutuies_name;
    }

    public void setDutuies_name(String dutuies_name) {
        this.dutuies_name = dutuies_name;
    }

    public String getProvince() {
        return null == province ? "" : province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public List<UserTagBean> getTagInfos() {
        // May return null; the caller must guard before iterating.
        return tagInfos;
    }

    public void setTagInfos(List<UserTagBean> tagInfos) {
        this.tagInfos = tagInfos;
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
        // Written as freeze_remark == null with the operands flipped, but it behaves the same as
        // the other getters: null gives "".
        return freeze_remark == null ? "" : freeze_remark;
    }

    public void setFreeze_remark(String freeze_remark) {
        this.freeze_remark = freeze_remark;
    }

    public String getId() {
        // A null id reads as "", so a missing id and an empty id look the same to callers.
        return null == id ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getArea() {
        return null == area ? "" : area;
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

    public int getWorkYears() {
        return workYears;
    }

    public void setWorkYears(int workYears) {
        this.workYears = workYears;
    }

    public String getRegister_client_ip() {
        return null == register_client_ip ? "" : register_client_ip;
    }

    public void setRegister_client_ip(String register_client_ip) {
        this.register_client_ip = register_client_ip;
    }

    public String getOpenid() {
        return null == openid ? "" : openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getBackground_img() {
        return null == background_img ? "" : background_img;
    }

    public void setBackground_img(String background_img) {
        this.background_img = background_img;
    }

    public int getIs_publish_content() {
        // Returns the raw int; per the field comment only 1 allows posting, so 0 and any other
        // value both mean no.
        return is_publish_content;
    }

    public void setIs_publish_content(int is_publish_content) {
        this.is_publish_content = is_publish_content;
    }

    public String getUser_number() {
        return null == user_number ? "" : user_number;
    }

    public void setUser_number(String user_number) {
        this.user_number = user_number;
    }

    public String getProvince_name() {
        return null == province_name ? "" : province_name;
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
        return null == full_name ? "" : full_name;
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
        return null == nick_name ? "" : nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public String getCompany_name() {
        return null == company_name ? "" : company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public String getSubject_name() {
        return null == subject_name ? "" : subject_name;
    }

    public void setSubject_name(String subject_name) {
        this.subject_name = subject_name;
    }

    public String getPosition() {
        return null == position ? "" : position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getBirthday() {
        return null == birthday ? "" : birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getUnionid() {
        return null == unionid ? "" : unionid;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }

    public String getCity() {
        return null == city ? "" : city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public long getCreated_at() {
        // Returns 0 when never set, since long fields default to 0.
        return created_at;
    }

    public void setCreated_at(long created_at) {
        this.created_at = created_at;
    }

    public String getSchool_image() {
        return null == school_image ? "" : school_image;
    }

    public void setSchool_image(String school_image) {
        this.school_image = school_image;
    }

    public String getAddress_detail() {
        return null == address_detail ? "" : address_detail;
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

    public UserRoleBean getUser_role() {
        return user_role;
    }

    public void setUser_role(UserRoleBean user_role) {
        this.user_role = user_role;
    }

    public String getCity_name() {
        return null == city_name ? "" : city_name;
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
        return null == feature ? "" : feature;
    }

    public void setFeature(String feature) {
        this.feature = feature;
    }

    public String getUser_phone() {
        return null == user_phone ? "" : user_phone;
    }

    public void setUser_phone(String user_phone) {
        this.user_phone = user_phone;
    }

    public String getInvitation_template() {
        return null == invitation_template ? "" : invitation_template;
    }

    public void setInvitation_template(String invitation_template) {
        this.invitation_template = invitation_template;
    }

    public List<?> getAll_role_tag() {
        // When the field is null this builds a new empty ArrayList on each call without storing
        // it, so anything added to the result is lost and two calls return different instances.
        return null == all_role_tag ? new ArrayList<>() : all_role_tag;
    }

    public void setAll_role_tag(List<?> all_role_tag) {
        // Passing null brings back the fresh-empty-list behaviour of the getter.
        this.all_role_tag = all_role_tag;
    }

    public int getRole_type() {
        // Returns the raw int role; 0 means it was never set.
        return role_type;
    }

    public void setRole_type(int role_type) {
        this.role_type = role_type;
    }


    public String getRegister_device_model() {
        return null == register_device_model ? "" : register_device_model;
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
        return null == head_img ? "" : head_img;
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
        return null == dutuies ? "" : dutuies;
    }

    public void setDutuies(String dutuies) {
        this.dutuies = dutuies;
    }

    public String getAuth_info() {
        return null == auth_info ? "" : auth_info;
    }

    public void setAuth_info(String auth_info) {
        this.auth_info = auth_info;
    }

    public String getRole_tag() {
        return null == role_tag ? "" : role_tag;
    }

    public void setRole_tag(String role_tag) {
        this.role_tag = role_tag;
    }

    public String getAdmin_name() {
        return null == admin_name ? "" : admin_name;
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

    public void setOrg_role_type(int org_role_type) {
        this.org_role_type = org_role_type;
    }

    /**
     * Carries five int authorization statuses and can pass through a Parcel, for example in an
     * Intent extra.
     */
    public static class UserRoleBean implements Parcelable {

        private int parent_auth_status;
        private int license_auth_status;
        private int teacher_auth_status;
        private int teach_expert_auth_status;
        private int teacher_school_auth_status;

        /**
         * Reads the five ints in the same order writeToParcel writes them; if either order changes
         * alone, the values land in the wrong fields.
         */
        protected UserRoleBean(Parcel in) {
            parent_auth_status = in.readInt();
            license_auth_status = in.readInt();
            teacher_auth_status = in.readInt();
            teach_expert_auth_status = in.readInt();
            teacher_school_auth_status = in.readInt();
        }

        /**
         * Leaves all five statuses at 0.
         */
        public UserRoleBean() {
        }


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


        /**
         * Returns 0 because the Parcel carries only plain ints and no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(parent_auth_status);
            dest.writeInt(license_auth_status);
            dest.writeInt(teacher_auth_status);
            dest.writeInt(teach_expert_auth_status);
            dest.writeInt(teacher_school_auth_status);
        }

        /**
         * Android finds this public static field by the name CREATOR when rebuilding the object
         * from a Parcel, so it must keep that name and type.
         */
        public static final Parcelable.Creator<UserRoleBean> CREATOR = new Parcelable.Creator<UserRoleBean>() {
            @Override
            public UserRoleBean createFromParcel(Parcel in) {
                return new UserRoleBean(in);
            }

            @Override
            public UserRoleBean[] newArray(int size) {
                // Returns an array of the given size filled with null entries.
                return new UserRoleBean[size];
            }
        };
    }

    /**
     * One tag entry made of two int ids and a name, sent through a Parcel in the order referId,
     * flagName, flagId.
     */
    public static class UserTagBean implements Parcelable {

        private int referId;
        private String flagName;
        private int flagId;

        protected UserTagBean(Parcel in) {
            referId = in.readInt();
            // readString can yield null, which getFlagName then passes on unchanged.
            flagName = in.readString();
            flagId = in.readInt();
        }

        public UserTagBean() {
        }

        /**
         * Creator here is the nested Parcelable.Creator, inherited because this class implements
         * Parcelable; it serves the same lookup as UserRoleBean's CREATOR.
         */
        public static final Creator<UserTagBean> CREATOR = new Creator<UserTagBean>() {
            @Override
            public UserTagBean createFromParcel(Parcel in) {
                return new UserTagBean(in);
            }

            @Override
            public UserTagBean[] newArray(int size) {
                return new UserTagBean[size];
            }
        };

        public int getReferId() {
            return referId;
        }

        public void setReferId(int referId) {
            this.referId = referId;
        }

        public String getFlagName() {
            // Returns null if no name was set or a null string was parcelled.
            return flagName;
        }

        public void setFlagName(String flagName) {
            this.flagName = flagName;
        }

        public int getFlagId() {
            return flagId;
        }

        public void setFlagId(int flagId) {
            this.flagId = flagId;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(referId);
            dest.writeString(flagName);
            dest.writeInt(flagId);
        }
    }

    /**
     * Not Parcelable, and all fields are Strings, including flag-like ones such as is_delete and
     * is_hidden; every getter returns null as stored, with no "" fallback.
     */
    public static class UserRoleInfo {

        private String id;
        private String user_id;
        /**
         * A String here, while the outer role_type is an int, so comparing the two needs a
         * conversion.
         */
        private String role_type;
        private String describe_info;
        private String company_name;
        private String position;
        private String is_delete;
        private String is_hidden;
        private String license_audit_status;
        private String auth_apply_id;
        private String school_name;

        public String getSchool_name() {
            return school_name;
        }

        public void setSchool_name(String school_name) {
            this.school_name = school_name;
        }

        public String getRole_type() {
            return role_type;
        }

        public void setRole_type(String role_type) {
            this.role_type = role_type;
        }

        public String getAuth_apply_id() {
            return auth_apply_id;
        }

        public void setAuth_apply_id(String auth_apply_id) {
            this.auth_apply_id = auth_apply_id;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getLicense_audit_status() {
            return license_audit_status;
        }

        public void setLicense_audit_status(String license_audit_status) {
            this.license_audit_status = license_audit_status;
        }

        public String getDescribe_info() {
            return describe_info;
        }

        public void setDescribe_info(String describe_info) {
            this.describe_info = describe_info;
        }

        public String getCompany_name() {
            return company_name;
        }

        public void setCompany_name(String company_name) {
            this.company_name = company_name;
        }

        public String getIs_hidden() {
            return is_hidden;
        }

        public void setIs_hidden(String is_hidden) {
            this.is_hidden = is_hidden;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getPosition() {
            return position;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public String getIs_delete() {
            return is_delete;
        }

        public void setIs_delete(String is_delete) {
            this.is_delete = is_delete;
        }
    }
}
