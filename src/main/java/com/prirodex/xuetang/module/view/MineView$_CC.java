/*
 * Forwards an Object to MineView.showData after casting it to MineEntity.
 */
package com.prirodex.xuetang.module.view;

import com.prirodex.xuetang.module.entity.MineEntity;

public final class MineView$_CC {
	public static void $default$showData(MineView view, Object mineEntity) {
		view.showData((MineEntity) mineEntity);
	}
}
