/*
 * Gives an operator's display name: darlingNickName if it is non-empty, otherwise nickName. It
 * never returns null, giving "" for a null operator or a null nickName.
 */
package com.prirodex.xuetang.message.utils;

import android.text.TextUtils;

import com.prirodex.xuetang.message.bean.Operator;

/**
 * 消息操作人的显示名称：有备注名（darlingNickName）时用备注名，否则用昵称
 */
public class MessageOperateName {
    public static String getOperateName(Operator operator) {
        if (operator == null) {
            return "";
        }
        if (!TextUtils.isEmpty(operator.getDarlingNickName())) {
            return operator.getDarlingNickName();
        }
        return operator.getNickName() == null ? "" : operator.getNickName();
    }
}
