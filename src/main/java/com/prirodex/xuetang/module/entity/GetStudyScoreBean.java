/*
 * Defines a stored ObjectBox entity that holds fifteen public string fields of score-page data
 * plus a long id, and implements Serializable.
 */
package com.prirodex.xuetang.module.entity;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;
import io.objectbox.annotation.NameInDb;

import java.io.Serializable;

@Entity
public class GetStudyScoreBean implements Serializable {
    /**
     * The Java field dbId maps to the stored name gssId; in ObjectBox, an id of 0 marks an object
     * that put will insert with a newly assigned id.
     */
    @Id
    @NameInDb("gssId")
    public long dbId;

    public String getscore_title;
    public String getscore_list;
    public String getscore_surplus;
    public String getscore_exchange_total;
    public String getscore_goto_cashout;
    public String getscore_today_score;
    public String getscore_score;
    public String getscore_how_to_get;
    public String getscore_sign;
    public String getscore_study_free;
    public String getscore_share;
    public String getscore_invite_register;
    public String getscore_goto_sign;
    public String getscore_goto_study;
    public String getscore_goto_share;
}
