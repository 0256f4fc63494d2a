/*
 * Marked as an ObjectBox entity, it stores the cash-out screen's display texts as 26 public String
 * fields plus a long key. Persistence goes through CashoutBeanCursor and the metadata in
 * CashoutBean_. Both read and write these fields directly rather than through accessors, so
 * renaming or removing a field means changing those two classes in step.
 */
package com.prirodex.xuetang.module.entity;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;
import io.objectbox.annotation.NameInDb;

import java.io.Serializable;

@Entity
public class CashoutBean implements Serializable {
    //学堂币提现相关参数
    public String cashout_scholarship;//学堂币数量
    public String cashout_scholarship_list;//学堂币列表
    public String cashout_can_cashout;//可提现金额
    public String cashout_total_cashout;//累计成功提现
    public String cashout_rule;//提现规则
    public String cashout_alipay;//支付宝
    public String cashout_wechat;//微信
    public String cashout_activity_title;//AD1
    public String cashout_activity_rule;//AD2
    public String cashout_normal_title;//NC1
    public String cashout_do;//学堂币进行提现
    public String cashout_alipay_input_title;//弹框标题
    public String cashout_alipay_input_account;//弹框-绑定账号
    public String cashout_alipay_input_realname;//弹框-真实姓名
    public String cashout_alipay_input_rule1;//弹框-NC2
    public String cashout_alipay_input_rule2;//弹框-NC3
    public String cashout_alipay_input_submit;//弹框-submit
    public String cashout_alipay_return_title;//返回框标题
    public String cashout_alipay_return_rule1;//返回框-NC4
    public String cashout_alipay_return_rule2;//返回框-NC5
    public String cashout_alipay_return_isee;//返回框-isee
    public String cashout_alipay_has_title;//已提现跳转框-标题
    public String cashout_alipay_has_change;//已提现跳转框-更改
    public String cashout_share_title1;//分享作品页面标题1
    public String cashout_share_title2;//分享作品-标题2
    public String cashout_share_description;//分享作品-描述

    /**
     * ObjectBox uses this long as the object key. A value of 0 on put asks the store to assign a
     * new key, and CashoutBeanCursor.put writes the assigned key back into this field.
     */
    @Id
    @NameInDb("cashoutId")
    public long dbId;
}
