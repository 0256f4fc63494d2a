/*
 * Holds one chapter's sections as SectionBean items. The list is null until set and can be swapped
 * whole through its setter.
 */
package com.prirodex.xuetang.module.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 课程目录的一章: its sections (childList).
 */
public class CourseDirBean implements Serializable {

    private List<SectionBean> childList;

    public List<SectionBean> getChildList() {
        return childList;
    }

    public void setChildList(List<SectionBean> childList) {
        this.childList = childList;
    }
}
