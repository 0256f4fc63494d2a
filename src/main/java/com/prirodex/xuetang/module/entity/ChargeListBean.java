/*
 * ObjectBox entity for one charge record; every value except the key is a String.
 */
package com.prirodex.xuetang.module.entity;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;
import io.objectbox.annotation.NameInDb;

import java.io.Serializable;

@Entity
public class ChargeListBean implements Serializable {

    /**
     * Key, stored as clbId; it is 0 on an unsaved object until put assigns one.
     */
    @Id
    @NameInDb("clbId")
    public long dbId;

    public String chargelist_title;

    public String chargelist_time;

    public String chargelist_amount;  //交易金额

    public String chargelist_beans; //交易豆币

    public String chargelist_status;

    public String chargelist_yuan;
}
