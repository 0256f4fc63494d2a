/*
 * Marked as an ObjectBox entity, it keeps the cash-out record screen's display texts as eight
 * public String fields plus a long key.
 */
package com.prirodex.xuetang.module.entity;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;
import io.objectbox.annotation.NameInDb;

import java.io.Serializable;

@Entity
public class CashoutScholarshipListBean implements Serializable {
    public String cashoutlist_title;//提现记录标题
    public String cashoutlist_nothing;//暂时没有获取过学堂币
    public String cashoutlist_get_title;//获取学堂币标题
    public String cashoutlist_cashout_title;//学堂币提现标题
    public String cashoutlist_cashout_alipay;//提现账户
    public String cashoutlist_cashout_auditing_1;//审核中数字1
    public String cashoutlist_cashout_auditing_2;//审核中数字2
    public String cashoutlist_cashout_auditing_3;//审核中数字3

    /**
     * The key defaults to 0, which marks an object not yet stored. Its stored column name is cId.
     */
    @Id
    @NameInDb("cId")
    public long dbId;
}
