/*
 * Single teardown hook that screens call on their presenter when destroyed.
 */
package com.prirodex.xuetang.common.base.viewbinging_base;

public interface IBasePresenter {
        void destroy();
}
