/*
 * Single callback that delivers a positioning result as a PositionEntity.
 */
package com.prirodex.xuetang.module.view;

import com.prirodex.xuetang.module.entity.PositionEntity;

public interface PositionView {
    void showPositionData(PositionEntity positionEntity);//定位
}
