/*
 * Plain id and name pair that the position and subject lists parse into.
 */
package com.prirodex.xuetang.user.bean;

import java.io.Serializable;

/**
 * 老师科目和老师职业 bean
 */

public class SchoolPositionSubjectBean implements Serializable {


    public String id;
    public String name;
}
