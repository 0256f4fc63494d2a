package com.prirodex.xuetang.user.bean;

import java.io.Serializable;

/**
 * Serializable holder for a parent's school-join entry with public mutable fields; four constants
 * name the status codes 1 to 4.
 */
public class ParentJoinSchool implements Serializable {
    public static final int  STATUS_AUDIT_ING = 2;//审核中
    public static final int  STATUS_AUDIT_INVALID = 4;//失效
    public static final int  STATUS_AUDIT_SUC = 1;
    public static final int  STATUS_AUDIT_FAILED = 3;
    public UserBean school;
    public long time;
    public String reason;
    public int status;

}
