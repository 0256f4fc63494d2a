/*
 * Forwards an Object to FillRegisterDataView.showData after casting it to LoginEntity; other types
 * throw ClassCastException.
 */
package com.prirodex.xuetang.module.view;

import com.prirodex.xuetang.module.entity.LoginEntity;

public final class FillRegisterDataView$_CC {
	public static void $default$showData(FillRegisterDataView view, Object loginEntity) {
		view.showData((LoginEntity) loginEntity);
	}
}
