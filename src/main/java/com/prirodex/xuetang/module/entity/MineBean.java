/*
 * ObjectBox entity with ten public string fields and a long id stored under the database name
 * mineId; MineBeanCursor writes it and MineBean_ describes it.
 */
package com.prirodex.xuetang.module.entity;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;
import io.objectbox.annotation.NameInDb;

import java.io.Serializable;

@Entity
public class MineBean implements Serializable{
    @Id
    @NameInDb("mineId")
    public long dbId;
    public String mine_beans;
    public String mine_score;
    public String mine_scholarship;
    public String mine_go_sign;

    public String mine_charge_center;
    public String mine_task_center;
    public String mine_cashout_scholarship;
    public String mine_collection;

    public String mine_kf;
    public String mine_invite_register;
}
