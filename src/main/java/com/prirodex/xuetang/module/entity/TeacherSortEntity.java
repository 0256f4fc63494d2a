package com.prirodex.xuetang.module.entity;

/**
 * A sort order of the course list: its label, the sortId sent to the server, and whether it is
 * the chosen one.
 */
public class TeacherSortEntity {
    private String name;
    private int id;
    private boolean check;

    public TeacherSortEntity(String name, int id, boolean check) {
        this.name = name;
        this.id = id;
        this.check = check;
    }

    public String getName() {
        return name;
    }

    public int getId() {
        return id;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
