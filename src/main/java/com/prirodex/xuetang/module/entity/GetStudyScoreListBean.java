/*
 * Defines a stored ObjectBox entity of four public string fields and a long id, which the store
 * names gsslId.
 */
package com.prirodex.xuetang.module.entity;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;
import io.objectbox.annotation.NameInDb;

import java.io.Serializable;

@Entity
public class GetStudyScoreListBean implements Serializable {
    @Id
    @NameInDb("gsslId")
    public long dbId;

    public String getscorelist_title;
    public String getscorelist_date;
    public String getscorelist_score;
    public String getscorelist_operation;
}
