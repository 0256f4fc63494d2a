/*
 * Serializable course directory: a privilege flag and a list of catalog entries, read and written
 * through plain getters and setters.
 */
package com.prirodex.xuetang.module.entity;

import java.io.Serializable;
import java.util.List;

/**
 * des:课程目录
 */
public class CourseDirEntity implements Serializable {

    private boolean curriculumPrivilege;
    private List<CourseDirBean> curriculumCatalogList;

    public boolean isCurriculumPrivilege() {
        return curriculumPrivilege;
    }

    public void setCurriculumPrivilege(boolean curriculumPrivilege) {
        this.curriculumPrivilege = curriculumPrivilege;
    }

    /**
     * Returns the held list itself, or null if it was never set, so callers must check before
     * iterating.
     */
    public List<CourseDirBean> getCurriculumCatalogList() {
        return curriculumCatalogList;
    }

    public void setCurriculumCatalogList(List<CourseDirBean> curriculumCatalogList) {
        this.curriculumCatalogList = curriculumCatalogList;
    }

}
