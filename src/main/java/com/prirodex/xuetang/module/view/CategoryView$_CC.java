/*
 * Forwards an Object to CategoryView.showData after casting it to CategoryEntity; any other type
 * throws ClassCastException.
 */
package com.prirodex.xuetang.module.view;

import com.prirodex.xuetang.module.entity.CategoryEntity;

public final class CategoryView$_CC {
	public static void $default$showData(CategoryView view, Object categoryEntity) {
		view.showData((CategoryEntity) categoryEntity);
	}
}
