/*
 * Callback contract that receives either a catalog entity or a failure string.
 */
package com.prirodex.xuetang.module.view;

import com.prirodex.xuetang.module.entity.ClassContentEntity;

public interface ClassContentView {
	void showCatalogData(ClassContentEntity classContentEntity);

	void showFailData(String failResult);
}
