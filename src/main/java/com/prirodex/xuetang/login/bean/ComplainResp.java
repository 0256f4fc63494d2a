/*
 * Complaint audit result. audit_status is compared with the STATUS_ constants below, which mirror
 * its values 1 to 3.
 */
package com.prirodex.xuetang.login.bean;

import java.io.Serializable;

public class ComplainResp implements Serializable {

    /**
     * 审核状态 (1:审核中 2:审核通过 3:审核失败)
     */
    public int audit_status;

    /**
     * 审核备注
     */
    public String audit_remark;

    public static final int STATUS_ING = 1;
    public static final int STATUS_SUC = 2;
    public static final int STATUS_FAIL= 3;

}
