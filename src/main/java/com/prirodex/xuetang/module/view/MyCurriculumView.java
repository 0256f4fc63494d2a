/*
 * Callback contract that receives curriculum data or a signal that loading failed.
 */
package com.prirodex.xuetang.module.view;

import com.prirodex.xuetang.module.entity.MyCurriculumEntity;

public interface MyCurriculumView {
    void showMyCurriculumData(MyCurriculumEntity myCurriculumEntity);
   void loadMyCurriculumDataFaild();
}
