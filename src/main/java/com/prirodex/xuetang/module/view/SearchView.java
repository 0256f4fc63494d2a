package com.prirodex.xuetang.module.view;

import com.prirodex.xuetang.module.base.BaseView;
import com.prirodex.xuetang.module.entity.ClearHistoryEntity;
import com.prirodex.xuetang.module.entity.SearchCurriCulumEntity;
import com.prirodex.xuetang.module.entity.SearchEntity;
import com.prirodex.xuetang.module.entity.SearchNoneEntity;

/**
 * Course search contract: hot and past searches (showData), clearing the history, one page of
 * results, and the suggestions shown when nothing was found.
 */
public interface SearchView extends BaseView<SearchEntity> {

    @Override
    void showData(SearchEntity entity);

    void showClearData(ClearHistoryEntity entity);

    void showCurriculumData(SearchCurriCulumEntity entity);

    void showNoneData(SearchNoneEntity entity);
}
