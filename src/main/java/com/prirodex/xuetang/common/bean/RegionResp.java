/*
 * Holds the full and the hot region lists, each with its own version string.
 */
package com.prirodex.xuetang.common.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 地区返回实体
 */

public class RegionResp implements Serializable {
    public String version_all;
    public String version_hot;
    public List<Region> list_all;
    public List<Region> list_hot;
}
