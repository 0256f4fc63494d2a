/*
 * Callback carrying one flag: whether a web view's height needs setting.
 */
package com.prirodex.xuetang.live.ui.manager;

public interface NeedSetWebViewHeightListener {
    void onNeedSetWebViewHeight(boolean need);
}
