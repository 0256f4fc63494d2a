/*
 * Plain serializable region record. The two-argument constructor leaves id at 0 and py at null.
 */
package com.prirodex.xuetang.common.bean;

import java.io.Serializable;

/**
 * 行政区域（省、市、区），code 为行政区划代码，py 为拼音首字母
 */
public class RegionNew implements Serializable {

    public int id;
    public String code;
    public String name;
    public String py;

    public RegionNew() {
    }

    public RegionNew(String code, String name) {
        this.code = code;
        this.name = name;
    }
}
