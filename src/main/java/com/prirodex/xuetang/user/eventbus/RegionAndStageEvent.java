/*
 * Immutable event carrying a request code and the selected region, both set once by the
 * constructor and exposed only through getters.
 */
package com.prirodex.xuetang.user.eventbus;

import com.prirodex.xuetang.common.bean.Region;

/**
 * 已选省市区域信息和学段信息
 */
public class RegionAndStageEvent {
    private String reqCode;
    private Region regionSelected;

    public RegionAndStageEvent(String reqCode, Region regionSelected) {
        this.reqCode = reqCode;
        this.regionSelected = regionSelected;
    }

    public String getReqCode() {
        return reqCode;
    }

    public Region getRegionSelected() {
        return regionSelected;
    }
}
