/*
 * ObjectBox entity with two public string fields; the id is stored under the database name msgcId.
 */
package com.prirodex.xuetang.module.entity;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;
import io.objectbox.annotation.NameInDb;

import java.io.Serializable;

@Entity
public class MessageCenterBean implements Serializable{
    @Id
    @NameInDb("msgcId")
    public long dbId;
    public String message_title;
    public String message_go_detail;
}
