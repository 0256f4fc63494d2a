package com.prirodex.xuetang.becomeExperts.bean;

import java.io.Serializable;

/**
 * One education level (学历) offered by the server.
 */
public class EduQualification implements Serializable {

    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
