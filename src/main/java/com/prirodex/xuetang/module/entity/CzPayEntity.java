package com.prirodex.xuetang.module.entity;

/**
 * A recharge pay method: type "2" WeChat, "3" Alipay; check marks the chosen one.
 */
public class CzPayEntity {
    private String type;
    private boolean check;

    public CzPayEntity(String type, boolean check) {
        this.type = type;
        this.check = check;
    }

    public String getType() {
        return type;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
