/*
 * Callback contract that receives MineEntity data along with loading, error and failure state
 * changes as a BaseView of MineEntity.
 */
package com.prirodex.xuetang.module.view;

import com.prirodex.xuetang.module.base.BaseView;
import com.prirodex.xuetang.module.entity.MineEntity;

public interface MineView extends BaseView<MineEntity> {
	@Override
	void hideLoading();

	/**
	 * 展示数据
	 * 
	 * @param mineEntity
	 */
	void showData(MineEntity mineEntity);

	@Override
	void showErrorMessage();

	@Override
	void showFailureMessage(String msg);

	@Override
	void showLoading();
}
