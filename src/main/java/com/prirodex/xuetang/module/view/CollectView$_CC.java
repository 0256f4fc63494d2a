/*
 * Forwards an Object to CollectView.showData after casting it to ClearHistoryEntity; any other
 * type throws ClassCastException.
 */
package com.prirodex.xuetang.module.view;

import com.prirodex.xuetang.module.entity.ClearHistoryEntity;

public final class CollectView$_CC {
	public static void $default$showData(CollectView view, Object clearEntity) {
		view.showData((ClearHistoryEntity) clearEntity);
	}
}
