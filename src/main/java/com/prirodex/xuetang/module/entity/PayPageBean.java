/*
 * Holds the seventeen pay_ strings that MyObjectBox's PayPageBean entity lists with property ids 1
 * to 17, in the same order.
 */
package com.prirodex.xuetang.module.entity;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;
import io.objectbox.annotation.NameInDb;

import java.io.Serializable;

@Entity
public class PayPageBean implements Serializable {

    /**
     * Store-side id; when it is 0 on put, ObjectBox assigns a new id and writes it back into this
     * field.
     */
    @Id
    @NameInDb("ppId")
    public long dbId;

    public String pay_title;
    public String pay_beans;
    public String pay_amount_pay;
    public String pay_surplus;
    public String pay_payment;
    public String pay_submit;
    public String pay_not_enough;
    public String pay_wechat;
    public String pay_alipay;
    public String pay_complete_title;
    public String pay_complete_subtitle;
    public String pay_complete_score;
    public String pay_complete_value;
    public String pay_complete_yuan;
    public String pay_complete_description;
    public String pay_complete_back;
    public String pay_complete_more;
}
