package com.prirodex.xuetang.module.entity;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.e;
import io.objectbox.annotation.l;

import java.io.Serializable;

/**
 * MessageCenterBeanCursor.put writes the assigned id back into dbId after each put.
 */
@Entity
public class MessageCenterBean implements Serializable{
    @e
    @l(a = "msgcId")
    public long dbId;
    public String message_title;
    public String message_go_detail;
}
