/*
 * Callback contract for profile editing that receives city data, the saved profile result, or an
 * error message.
 */
package com.prirodex.xuetang.module.view;

import com.prirodex.xuetang.module.entity.CityInfoEntity;
import com.prirodex.xuetang.module.entity.MineEntity;

public interface EditMyselfInfoView {

    void showCityData(CityInfoEntity entity);
    void showSaveData(MineEntity mineEntity);
    void showError(String message);
}
