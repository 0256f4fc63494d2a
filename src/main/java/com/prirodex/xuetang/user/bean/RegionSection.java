/*
 * Wraps a Region as a list entry, either as a header row with text or as an item row.
 */
package com.prirodex.xuetang.user.bean;

import com.chad.library.adapter.base.entity.SectionEntity;
import com.prirodex.xuetang.common.bean.Region;

/**
 * 解析地区：省市区
 */
public class RegionSection extends SectionEntity<Region> {

    public RegionSection(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public RegionSection(Region resp) {
        super(resp);
    }
}
