/*
 * Callbacks for a screen that shows learning stages, a loading indicator, update success or
 * failure, and a child's head image and info.
 */
package com.prirodex.xuetang.user.ui.activity;

import com.prirodex.xuetang.user.bean.ChildInfoEntity;
import com.prirodex.xuetang.user.bean.StageInfoBean;

import java.util.List;

public interface EditChildViewInterface{

    void updateLearnStage(List<StageInfoBean> learnStage);

    void showLoading();

    void hideLoading();

    void showUpdateSuccess();

    void showUpdateFailed();

    void showChildHead(String userBack);

    void showChildInfoView(ChildInfoEntity childInfoEntity);
}
