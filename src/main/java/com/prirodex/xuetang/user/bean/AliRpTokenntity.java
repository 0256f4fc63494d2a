/*
 * Pairs a BizId with a VerifyToken, both held as public strings.
 */
package com.prirodex.xuetang.user.bean;

import java.io.Serializable;

public class AliRpTokenntity implements Serializable{

    public String BizId;
    public String VerifyToken;
}
