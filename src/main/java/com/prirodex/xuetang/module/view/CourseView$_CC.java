/*
 * Forwards an Object to CourseView.showData after casting it to CourseEntity; other types throw
 * ClassCastException.
 */
package com.prirodex.xuetang.module.view;

import com.prirodex.xuetang.module.entity.CourseEntity;

public final class CourseView$_CC {
	public static void $default$showData(CourseView view, Object courseEntity) {
		view.showData((CourseEntity) courseEntity);
	}
}
