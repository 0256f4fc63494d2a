/*
 * Wraps a RegionNew for a sectioned list, either as a header row carrying only a title or as an
 * item row carrying the region.
 */
package com.prirodex.xuetang.common.bean;

import com.chad.library.adapter.base.entity.SectionEntity;

/**
 * 地区选择section
 */
public class RegionSectionNew extends SectionEntity<RegionNew> {
    public RegionSectionNew(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public RegionSectionNew(RegionNew t) {
        super(t);
    }
}
