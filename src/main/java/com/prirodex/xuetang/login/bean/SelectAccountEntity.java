/*
 * Serializable value holding an account's name, avatar address and type label, all as strings.
 */
package com.prirodex.xuetang.login.bean;

import java.io.Serializable;

public class SelectAccountEntity implements Serializable {


    /**
     * The only constructor requires all three values and stores them unchecked, so nulls pass
     * through. There is no no-argument constructor, and the setters can replace any field
     * afterwards.
     */
    public SelectAccountEntity(String accountName, String headerUrl, String accountType) {
        this.accountName = accountName;
        this.headerUrl = headerUrl;
        this.accountType = accountType;
    }
    /**
     * 账号名称
     */
    private String accountName;
    /**
     * 头像地址
     */
    private String headerUrl;
    /**
     * 账号类型
     */
    private String accountType;

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public String getHeaderUrl() {
        return headerUrl;
    }

    public void setHeaderUrl(String headerUrl) {
        this.headerUrl = headerUrl;
    }

    public String getAccountType() {
        return accountType;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }
}
