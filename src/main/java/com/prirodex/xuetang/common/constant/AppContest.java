/*
 * Holds the integer codes used for a user's sex, account type, role and licence review status,
 * plus two string flags that hide or show identity.
 */
package com.prirodex.xuetang.common.constant;

/**
 * Role codes are not consecutive: 10 to 12 and 14 for individual roles, 21 to 25 for kinds of
 * organisation. Licence status runs from 0 to 5, with -1 for not certified, so an unset int field
 * of 0 reads as pending approval.
 */
public class AppContest {

    //---------------用户相关--------------------
    /**
     * 男 性别 - 1 :男
     */
    public static final int SEX_BOY = 1;
    /**
     * 女 性别 - 2 :女
     */
    public static final int SEX_GIRL = 2;
    /**
     * 未知 性别 - 3 :未知
     */
    public static final int SEX_UNKNOW = 3;


    /**
     * 个人 用户类型 1
     */
    public static final int USER_TYPE_PERSONAL = 1;
    /**
     * 单位 用户类型 2
     */
    public static final int USER_TYPE_ORG = 2;

    /**
     * 普通用户
     */
    public static final int ROLE_TYPE_USER = 10;
    /**
     * 家长
     */
    public static final int ROLE_TYPE_PARENTS = 11;
    /**
     * 老师
     */
    public static final int ROLE_TYPE_TEACHER = 12;
    /**
     * 专家
     */
    public static final int ROLE_TYPE_EXPERTS = 14;
    /**
     * 机构 status
     */
    public static final int ROLE_TYPE_ORG = 22;
    /**
     * 学校 status
     */
    public static final int ROLE_TYPE_SCHOOL = 21;
    /**
     * 社区 status
     */
    public static final int ROLE_TYPE_COMMUNITY = 25;
    /*
     * 培训公司用户
     * */
    public static final int ROLE_TYPE_COMPANY = 23;
    /*
     * 媒体公司
     * */
    public static final int ROLE_TYPE_MEDIA_COMPANY = 24;

    //审核状态
    /**
     * 待审批
     */
    public static final int LICENES_STATUS_PENDING_APPROVAL = 0;
    /**
     * 认证通过
     */
    public static final int LICENES_STATUS_CERTIFIED = 1;
    /**
     * 拒绝
     */
    public static final int LICENES_STATUS_REJECTED = 2;
    /**
     * 作废
     */
    public static final int LICENES_STATUS_INVALID = 3;
    /**
     * 已发布
     */
    public static final int LICENES_STATUS_RELEASED = 4;
    /**
     * 已取消
     */
    public static final int LICENES_STATUS_CANCEL = 5;
    /**
     * 未认证
     */
    public static final int LICENES_STATUS_NO = -1;

    /**
     * These identity flags are Strings, not ints, so compare them with equals; "1" hides identity
     * and "2" shows it.
     */
    public final static String HIDE_IDENTITY = "1";
    public final static String SHOW_IDENTITY = "2";

}
