/*
 * Holds twenty-two public text fields for one recharge screen, stored as an ObjectBox entity and
 * serialisable with standard Java serialisation. It has no methods, so callers read and write the
 * fields directly.
 */
package com.prirodex.xuetang.module.entity;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;
import io.objectbox.annotation.NameInDb;

import java.io.Serializable;

/**
 * 充值中心文本
 */
@Entity
public class ChargeCenterBean implements Serializable{
    /**充值中心标题**/
    public String charge_title;
    /**学豆列表标题**/
    public String charge_list_title;
    /**剩余学豆**/
    public String charge_beans_surplus;
    /**选择充值数额标题**/
    public String charge_select_amount_title;
    /**学豆**/
    public String charge_select_beans;
    /**元**/
    public String charge_select_yuan;
    /**提交充值**/
    public String charge_submit;
    /**费用说明标题**/
    public String charge_description_title;
    /**费用说明文案1_a**/
    public String charge_description_1_a;
    /**费用说明文案1_b**/
    public String charge_description_1_b;
    /**费用说明文案2**/
    public String charge_description_2;
    /**费用说明文案3**/
    public String charge_description_3;
    /**费用说明文案3_a**/
    public String charge_description_3_a;
    /**费用说明文案3_b**/
    public String charge_description_3_b;
    /**联系我们标题**/
    public String charge_contact_us_title;
    /**联系我们文案A**/
    public String  charge_contact_us_a;
    /**联系我们文案B**/
    public String  charge_contact_us_b;
    /**联系我们文案C**/
    public String  charge_contact_us_c;
    /**充值二维码标题**/
    public String  charge_qrcode_title;
    /**充值二维码描述标题**/
    public String  charge_qrcode_description_1;
    /**充值二维码描述文案**/
    public String  charge_qrcode_description_2;
    /**保存图片**/
    public String  charge_qrcode_save;
    /**
     * The key is stored under the name crcbId rather than dbId. It starts at 0 for a new object,
     * and the cursor's put writes the assigned id back into it.
     */
    @Id
    @NameInDb("crcbId")
    public long dbId;
}
