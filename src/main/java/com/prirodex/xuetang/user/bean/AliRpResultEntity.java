/*
 * Holds one VerifyStatus string from a verification result, kept as text.
 */
package com.prirodex.xuetang.user.bean;

import java.io.Serializable;

public class AliRpResultEntity implements Serializable{

    /**
     * VerifyStatus : T
     */
    public String VerifyStatus;
}
